/*
 * Parcelable row whose Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: eight strings, live as an int, then groupName. A new field must go in at the same
 * place in both. Getters return the stored text unchanged, except getIcon and getGroupName, which
 * apply a fallback. The no-argument constructor leaves every field null and live false.
 */
package com.tickaroo.kickerlib.core.model.league;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team's line of a standing. The figures are text, as they are shown.
 */
public class KikTableEntry implements Parcelable {

    /**
     * Parcel looks up this public static CREATOR to rebuild entries; newArray returns an array of
     * nulls.
     */
    public static final Creator<KikTableEntry> CREATOR = new Creator<KikTableEntry>() {
        @Override
        public KikTableEntry createFromParcel(Parcel in) {
            return new KikTableEntry(in);
        }

        @Override
        public KikTableEntry[] newArray(int size) {
            return new KikTableEntry[size];
        }
    };

    String rank;
    String shortName;
    String iconBig;
    String iconSmall;
    String games;
    String points;
    String goalsFor;
    String goalsAgainst;
    /**
     * True while the team plays a match.
     */
    boolean live;
    String groupName;

    public KikTableEntry() {

    }

    protected KikTableEntry(Parcel in) {
        rank = in.readString();
        shortName = in.readString();
        iconBig = in.readString();
        iconSmall = in.readString();
        games = in.readString();
        points = in.readString();
        goalsFor = in.readString();
        goalsAgainst = in.readString();
        // Any value other than 1 reads as false; writeToParcel only ever writes 0 or 1.
        live = in.readInt() == 1;
        groupName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(shortName);
        dest.writeString(iconBig);
        dest.writeString(iconSmall);
        dest.writeString(games);
        dest.writeString(points);
        dest.writeString(goalsFor);
        dest.writeString(goalsAgainst);
        dest.writeInt(live ? 1 : 0);
        dest.writeString(groupName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRank() {
        return rank;
    }

    public String getShortName() {
        return shortName;
    }

    public String getIconBig() {
        return iconBig;
    }

    /**
     * iconSmall only when iconBig is null, as in KikMatchTeam.
     */
    public String getIcon() {
        // Example: iconBig "b.png" and iconSmall "s.png" give "b.png"; iconBig null gives "s.png";
        // an empty iconBig still beats iconSmall.
        return iconBig == null ? iconSmall : iconBig;
    }

    public String getGames() {
        return games;
    }

    public String getPoints() {
        return points;
    }

    public String getGoalsFor() {
        return goalsFor;
    }

    public String getGoalsAgainst() {
        return goalsAgainst;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * "" for a league without groups.
     */
    public String getGroupName() {
        // Callers never see null here, and a missing name reads the same as an empty one.
        return groupName == null ? "" : groupName;
    }
}
