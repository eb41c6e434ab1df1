/*
 * Model of one match-day event, read from the feeds and passed as a Parcelable, with a fixed field
 * order shared by the Parcel constructor and writeToParcel. getHeadlineForTv builds an HTML
 * headline from the event's texts and a team name supplied by the caller. The caller can get that
 * name from KikMatch.getTeamName with teamId. getExtraMinute and getDate normalize or parse the
 * raw strings on each call.
 */
package com.tickaroo.kickerlib.model.event;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * One event of a match day (goal, penalty, card, substitution, comment ...), linked to its match
 * and team by id.
 */
public class KikEvent implements Parcelable {

    public static final Creator<KikEvent> CREATOR = new Creator<KikEvent>() {
        @Override
        public KikEvent createFromParcel(Parcel in) {
            return new KikEvent(in);
        }

        @Override
        public KikEvent[] newArray(int size) {
            return new KikEvent[size];
        }
    };

    /**
     * 1 goal, 31 penalty, 0 an event without a minute of play (e.g. a comment); other ids name
     * their kind in eventtypeName.
     */
    int eventtypeId;
    /**
     * The display name of the event kind, which getHeadlineForTv shows in bold.
     */
    String eventtypeName;
    String matchId;
    String teamId;
    String gameMinute;
    /**
     * Added time within the minute, e.g. "2" in 45'2; empty when there is none.
     */
    String extraMinute;
    /**
     * Score after the event, e.g. "1:0".
     */
    String score;
    String player1shortName;
    String player1Icon;
    /**
     * The second player, shown after "für" only when player1shortName is also set.
     */
    String player2shortName;
    /**
     * For penalties: 50 scored, 51 missed.
     */
    int state1Id;
    String text;
    /**
     * When the event was reported, see {@link KikDateUtils#FEED_DATE_FORMAT}.
     */
    String date;

    public KikEvent() {

    }

    /**
     * Reads in writeToParcel's order: the two ints are first and eleventh, and all other values
     * are strings.
     */
    protected KikEvent(Parcel in) {
        eventtypeId = in.readInt();
        eventtypeName = in.readString();
        matchId = in.readString();
        teamId = in.readString();
        gameMinute = in.readString();
        extraMinute = in.readString();
        score = in.readString();
        player1shortName = in.readString();
        player1Icon = in.readString();
        player2shortName = in.readString();
        state1Id = in.readInt();
        text = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor, because a field added to one but not
        // the other shifts every later value.
        dest.writeInt(eventtypeId);
        dest.writeString(eventtypeName);
        dest.writeString(matchId);
        dest.writeString(teamId);
        dest.writeString(gameMinute);
        dest.writeString(extraMinute);
        dest.writeString(score);
        dest.writeString(player1shortName);
        dest.writeString(player1Icon);
        dest.writeString(player2shortName);
        dest.writeInt(state1Id);
        dest.writeString(text);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * HTML line for an event row: the kind in bold, the player (with "für" the one replaced), the
     * team in brackets, then the event text on a line of its own. Parts the event lacks are left
     * out, e.g. "<b>Gelbe Karte</b> Kimmich (FC Bayern München)". The context is not needed for
     * these texts.
     */
    public String getHeadlineForTv(Context context, String teamName) {
        StringBuilder headline = new StringBuilder();
        if (KikStringUtils.isNotEmpty(eventtypeName)) {
            headline.append("<b>").append(eventtypeName).append("</b>");
        }
        if (KikStringUtils.isNotEmpty(player1shortName)) {
            headline.append(' ').append(player1shortName);
            // Without player1shortName, player2shortName is skipped even when it is set.
            if (KikStringUtils.isNotEmpty(player2shortName)) {
                headline.append(" für ").append(player2shortName);
            }
        }
        // The name comes from the caller, not from teamId, so an empty name such as getTeamName's
        // "" leaves out the brackets.
        if (KikStringUtils.isNotEmpty(teamName)) {
            headline.append(" (").append(teamName).append(')');
        }
        if (KikStringUtils.isNotEmpty(text)) {
            // The break is added only after earlier content, so an event with only text gives just
            // that text, with no leading <br/>.
            if (headline.length() > 0) {
                headline.append("<br/>");
            }
            headline.append(text);
        }
        // trim drops the leading space left when there is a player but no kind: player "X" alone
        // gives " X", which becomes "X".
        return headline.toString().trim();
    }

    public int getEventtypeId() {
        return eventtypeId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getGameMinute() {
        return gameMinute;
    }

    /**
     * "" when the event has no added time, so "45'" + getExtraMinute() reads "45'".
     */
    public String getExtraMinute() {
        return extraMinute == null ? "" : extraMinute;
    }

    public String getScore() {
        return score;
    }

    public String getPlayer1shortName() {
        return player1shortName;
    }

    public String getPlayer1Icon() {
        return player1Icon;
    }

    public int getState1Id() {
        return state1Id;
    }

    public String getDateStr() {
        return date;
    }

    public Date getDate() throws ParseException {
        return KikDateUtils.parseFeedDate(date);
    }
}
