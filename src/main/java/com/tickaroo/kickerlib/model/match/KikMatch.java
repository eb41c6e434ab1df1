/*
 * Model of one match with its live state, passed as a Parcelable and updated in place on reload
 * through mergeInfoForTv. getMatchState derives the display state from stateMessage, completed and
 * currentPeriod. getTeamName maps a team id, such as an event's teamId, to that team's long name.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * A match of a match day with its live state. The two "scored" flags are no feed data: the TV
 * livecenter sets them when a reload brings a new score.
 */
public class KikMatch implements Parcelable {

    public static final Creator<KikMatch> CREATOR = new Creator<KikMatch>() {
        @Override
        public KikMatch createFromParcel(Parcel in) {
            return new KikMatch(in);
        }

        @Override
        public KikMatch[] newArray(int size) {
            return new KikMatch[size];
        }
    };

    /**
     * Computed only by getMatchState, never stored or parceled.
     */
    public enum MatchState {
        PRE_GAME, RUNNING, FINISHED, UNEXPEXCTED_MESSAGE
    }

    String id;
    KikMatchTeam homeTeam;
    KikMatchTeam guestTeam;
    KikMatchResults results;
    /**
     * Minute of play as text, e.g. "67"; empty before kick-off.
     */
    String currentMinute;
    /**
     * 0 before kick-off, 1 to 4 regular time, 5 and more extra time.
     */
    int currentPeriod;
    boolean completed;
    /**
     * Set only when the match does not run as planned, e.g. "abgesagt".
     */
    String stateMessage;
    /**
     * Kick-off, see {@link KikDateUtils#FEED_DATE_FORMAT}.
     */
    String date;

    /**
     * transient keeps Gson from reading or writing these flags, and they are also left out of the
     * parcel, so any copy starts with both false.
     */
    transient boolean homeTeamScored;
    transient boolean guestTeamScored;

    public KikMatch() {

    }

    protected KikMatch(Parcel in) {
        id = in.readString();
        homeTeam = in.readParcelable(KikMatchTeam.class.getClassLoader());
        guestTeam = in.readParcelable(KikMatchTeam.class.getClassLoader());
        results = in.readParcelable(KikMatchResults.class.getClassLoader());
        currentMinute = in.readString();
        currentPeriod = in.readInt();
        // completed travels as an int, 1 for true, because writeToParcel writes it with writeInt.
        completed = in.readInt() == 1;
        stateMessage = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Teams and results are nested parcelables that may be null, written in the order the
        // Parcel constructor reads them.
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(guestTeam, flags);
        dest.writeParcelable(results, flags);
        dest.writeString(currentMinute);
        dest.writeInt(currentPeriod);
        dest.writeInt(completed ? 1 : 0);
        dest.writeString(stateMessage);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A state message wins over everything else; then a completed match is finished, one with a
     * period under way is running, and any other has not started yet.
     */
    public MatchState getMatchState() {
        // Example: any message with completed true still gives UNEXPEXCTED_MESSAGE. With no
        // message, completed false and currentPeriod 2 give RUNNING, and currentPeriod 0 gives
        // PRE_GAME.
        if (KikStringUtils.isNotEmpty(stateMessage)) {
            return MatchState.UNEXPEXCTED_MESSAGE;
        } else if (completed) {
            return MatchState.FINISHED;
        } else if (currentPeriod > 0) {
            return MatchState.RUNNING;
        }
        return MatchState.PRE_GAME;
    }

    /**
     * Takes the live state (score, minute, period, completion, state message, kick-off) of a newer
     * copy of this match. Id, teams and the scored flags stay.
     */
    public void mergeInfoForTv(KikMatch newer) {
        // results is taken by reference, so after the call this match shares the newer match's
        // KikMatchResults and the old score is gone. A caller comparing scores must read them
        // first.
        results = newer.results;
        currentMinute = newer.currentMinute;
        currentPeriod = newer.currentPeriod;
        completed = newer.completed;
        stateMessage = newer.stateMessage;
        date = newer.date;
    }

    /**
     * The long name of the home or guest team with the given id; "" when neither has it.
     */
    public String getTeamName(String teamId) {
        // Home is checked first, so it wins if both teams carry the same id. A null teamId matches
        // neither team, since equals(null) is false.
        if (homeTeam != null && homeTeam.getId() != null && homeTeam.getId().equals(teamId)) {
            return homeTeam.getLongName();
        }
        if (guestTeam != null && guestTeam.getId() != null && guestTeam.getId().equals(teamId)) {
            return guestTeam.getLongName();
        }
        // Returning "" rather than null lets the result go straight into getHeadlineForTv, which
        // then leaves out the brackets.
        return "";
    }

    public String getId() {
        return id;
    }

    public KikMatchTeam getHomeTeam() {
        return homeTeam;
    }

    public KikMatchTeam getGuestTeam() {
        return guestTeam;
    }

    public KikMatchResults getResults() {
        return results;
    }

    public String getCurrentMinute() {
        return currentMinute;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public String getDateStr() {
        return date;
    }

    public Date getDate() throws ParseException {
        return KikDateUtils.parseFeedDate(date);
    }

    public boolean getHomeTeamScored() {
        return homeTeamScored;
    }

    public void setHomeTeamScored(boolean homeTeamScored) {
        this.homeTeamScored = homeTeamScored;
    }

    public boolean getGuestTeamScored() {
        return guestTeamScored;
    }

    public void setGuestTeamScored(boolean guestTeamScored) {
        this.guestTeamScored = guestTeamScored;
    }
}
