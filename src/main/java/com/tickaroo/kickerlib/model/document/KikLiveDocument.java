/*
 * Extends the article model with round, season and matches, which are appended to the parent's
 * parcel data. The Parcel constructor and writeToParcel both call super first, so the parent's
 * twelve values come before roundId, seasonId and matches, in that order.
 */
package com.tickaroo.kickerlib.model.document;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.match.KikMatches;

/**
 * A document that stands for a live match day of one league: league (leagueId), round and season,
 * with the round's matches for the home tile.
 */
public class KikLiveDocument extends KikDocument {

    /**
     * This class needs its own CREATOR so that a parcel it wrote is rebuilt as a KikLiveDocument,
     * not as a plain KikDocument.
     */
    public static final Creator<KikLiveDocument> CREATOR = new Creator<KikLiveDocument>() {
        @Override
        public KikLiveDocument createFromParcel(Parcel in) {
            return new KikLiveDocument(in);
        }

        @Override
        public KikLiveDocument[] newArray(int size) {
            return new KikLiveDocument[size];
        }
    };

    String roundId;
    /**
     * e.g. "2023-24"
     */
    String seasonId;
    KikMatches matches;

    public KikLiveDocument() {

    }

    protected KikLiveDocument(Parcel in) {
        super(in);
        roundId = in.readString();
        seasonId = in.readString();
        // The KikMatches class loader lets the nested parcelable be found. A null matches field is
        // written as null and reads back as null.
        matches = in.readParcelable(KikMatches.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(roundId);
        dest.writeString(seasonId);
        dest.writeParcelable(matches, flags);
    }

    public String getRoundId() {
        return roundId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    /**
     * The season as tracking names it, with "/" between the years: "2023-24" gives "2023/24".
     */
    public String getSeasonIdForTracking() {
        // A null season stays null, and every hyphen is replaced, not only the first one.
        return seasonId == null ? null : seasonId.replace("-", "/");
    }

    public KikMatches getMatches() {
        return matches;
    }
}
