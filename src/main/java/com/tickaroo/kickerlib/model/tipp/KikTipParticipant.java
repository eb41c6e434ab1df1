/*
 * Holds one member of a tip group in its package-private fields, together with flags that decide
 * how the member is shown, and formats the member's statistics and score as display text. The
 * object is Parcelable through a generated ParcelablePlease helper, which writeToParcel and
 * CREATOR both use. It also answers the screen-item interfaces it implements with fixed values.
 * getTipsSpannable and getScoreForType read the counts, score and rankingType, and their output
 * changes with the me flag and rankingType, so those must be set before the text is built.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupRankingItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingItem;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * With ignorePrivateFields set, the generated helper skips private fields. That means me,
 * rankingType, tipGroupId, showPoints and showZigZag are not carried across a parcel and come back
 * at their field defaults: showPoints true, the others false or null.
 */
@ParcelablePlease(ignorePrivateFields = true)
public class KikTipParticipant implements Parcelable, KikTipGroupLeagueItem, KikTipGroupHomeItem, KikTipGroupRankingItem, KikTipMatchItem, TipMatchTippsItem, KikTipRankingItem {

    /**
     * Values of type that isFounder and isAdmin compare against; createFounder writes the first
     * one.
     */
    public static final String TYPE_FOUNDER = "founder";
    public static final String TYPE_ADMIN = "admin";

    String id;
    String type;
    String name;
    String score;
    String rank;
    /**
     * Selects the single-colour white rendering in getTipsSpannable instead of the two-colour one.
     */
    private boolean me;
    /**
     * Decides the wording in getScoreForType. Null or empty gives the raw score, "season" gives
     * plain points, and any other value gives a plus-prefixed gain.
     */
    private String rankingType;
    private String tipGroupId;
    String userId;
    Long mediaId;

    /**
     * Any of the four counts may be null; getTipsSpannable returns null unless all four are set.
     */
    Integer tipCountTotal;
    Integer tipCountCorrect;
    Integer tipCountTrend;
    Integer tipCountDistance;


    KikTipResultTip tip;
    Integer invitations;

    /**
     * Grants admin status on its own, independent of type; isAdmin checks both.
     */
    boolean isAdmin;

    /**
     * Starts true, so a participant shows points unless a caller turns it off.
     */
    private boolean showPoints = true;

    private boolean showZigZag;


    /**
     * Builds a participant whose type makes isFounder return true. isAdmin stays false for it,
     * because only the flag or an admin type count there.
     */
    public static KikTipParticipant createFounder(String participantId, String participantName) {
        KikTipParticipant founder = new KikTipParticipant();
        founder.setId(participantId);
        founder.setType(TYPE_FOUNDER);
        founder.setName(participantName);
        return founder;
    }

    /**
     * CREATOR needs this no-argument constructor, since it fills an empty instance from the
     * parcel.
     */
    public KikTipParticipant() {

    }

    public KikTipParticipant(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public KikTipParticipant(String id, String name, String type) {
        this(id, name);
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowZigZag(boolean showZigZag) {
        this.showZigZag = showZigZag;
    }

    public boolean isShowZigZag() {
        return showZigZag;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public KikTipResultTip getTip() {
        return tip;
    }

    public void setTip(KikTipResultTip tip) {
        this.tip = tip;
    }

    public Integer getInvitations() {
        return invitations;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getTipCountCorrect() {
        return tipCountCorrect;
    }

    public Integer getTipCountDistance() {
        return tipCountDistance;
    }

    public Integer getTipCountTotal() {
        return tipCountTotal;
    }

    public Integer getTipCountTrend() {
        return tipCountTrend;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Builds the line "Tipps:<total>/R:<correct>/D:<distance>/T:<trend>". For example, total 12,
     * correct 3, distance 4 and trend 5 give "Tipps:12/R:3/D:4/T:5". Returns null if any count is
     * null, so callers must handle a missing line.
     */
    public Spannable getTipsSpannable(Context context) {
        Spannable tippSpannable = null;
        if (tipCountCorrect != null && tipCountDistance != null && tipCountTotal != null && tipCountTrend != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder("Tipps:");
            // For the current user, one white span is laid over the whole text, from index 0 to
            // its full length.
            if (isMe()) {
                builder.append(String.valueOf(this.tipCountTotal)).append("/R:").append(String.valueOf(this.tipCountCorrect))
                        .append("/D:").append(String.valueOf(this.tipCountDistance)).append("/T:").append(String.valueOf(this.tipCountTrend));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_white));
                builder.setSpan(colorSpan, 0, builder.toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tippSpannable = builder;
            } else {
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.kicker_blue_dark)), 0, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                String tipCountString = String.valueOf(this.tipCountTotal);
                // start is taken before each append so that each span begins at the first
                // character of the text just added. Reusing an earlier start would recolour the
                // pieces before it.
                int start = builder.length();
                builder.append(tipCountString).setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                String correctString = String.valueOf(this.tipCountCorrect);
                start = builder.length();
                builder.append("/R:").setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.kicker_blue_dark)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                start = builder.length();
                builder.append(correctString).setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                String distString = String.valueOf(this.tipCountDistance);
                start = builder.length();
                builder.append("/D:").setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.kicker_blue_dark)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                start = builder.length();
                builder.append(distString).setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                String trendString = String.valueOf(this.tipCountTrend);
                start = builder.length();
                builder.append("/T:").setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.kicker_blue_dark)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                start = builder.length();
                builder.append(trendString).setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_black)), start, builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tippSpannable = builder;
            }

        }
        return tippSpannable;
    }


    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public boolean isMe() {
        return me;
    }


    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    public String getRankingType() {
        return rankingType;
    }

    /**
     * A null or empty type is checked first, so equals is never called on null.
     */
    public boolean isFounder() {
        return KikStringUtils.isNotEmpty(type) && type.equals(TYPE_FOUNDER);
    }

    /**
     * True through either the isAdmin field or an admin type; a founder type alone does not count.
     */
    public boolean isAdmin() {
        return isAdmin || (KikStringUtils.isNotEmpty(type) && type.equals(TYPE_ADMIN));
    }

    /**
     * An empty score gives "0 Punkte". Score "1" with rankingType "season" gives "1 Punkt". Score
     * "7" with any other non-empty rankingType gives "+7 Punkte". With no rankingType, the score
     * string is returned unchanged. The singular form is chosen only for the exact string "1".
     */
    public String getScoreForType() {
        if (TextUtils.isEmpty(score)) {
            return "0 Punkte";
        }
        if (TextUtils.isEmpty(rankingType)) {
            return score;
        } else if (rankingType.equals("season")) {
            return score.equals("1") ? (score + " Punkt") : (score + " Punkte");
        }
        return score.equals("1") ? ("+" + score + " Punkt") : ("+" + score + " Punkte");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikTipParticipantParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty participant and lets the generated helper read the fields back in the order
     * writeToParcel wrote them.
     */
    public static final Creator<KikTipParticipant> CREATOR = new Creator<KikTipParticipant>() {
        public KikTipParticipant createFromParcel(Parcel source) {
            KikTipParticipant target = new KikTipParticipant();
            KikTipParticipantParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipParticipant[] newArray(int size) {
            return new KikTipParticipant[size];
        }
    };

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTipGroupId() {
        return tipGroupId;
    }

    public void setTipGroupId(String tipGroupId) {
        this.tipGroupId = tipGroupId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The screen-item members from here on give fixed answers: default style, thin divider, no map
     * key, title or change payload, module id and order 0, and no item ever reported as the same
     * as another.
     */
    @Override
    public ScreenItemStyle getItemStyle() {
        return ScreenItemStyle.StyleDefault.INSTANCE;
    }

    @Override
    public ScreenItemStyle itemStyleInternal() {
        return ScreenItemStyle.StyleDefault.INSTANCE;
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerThin.INSTANCE;
    }

    @Override
    public ScreenItemDividerStyle dividerStyleInternal() {
        return ScreenItemDividerStyle.DividerThin.INSTANCE;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public int getOrderBy() {
        return 0;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem item) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem item) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem item) {
        return null;
    }
}
