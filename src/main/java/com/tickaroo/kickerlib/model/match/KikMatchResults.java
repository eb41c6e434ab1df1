/*
 * Holds the two current scores as ints, parceled home first and then guest. There are no setters,
 * so values come only from the feed or a parcel, and each stays 0 until set.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The current score of a {@link KikMatch}.
 */
public class KikMatchResults implements Parcelable {

    public static final Creator<KikMatchResults> CREATOR = new Creator<KikMatchResults>() {
        @Override
        public KikMatchResults createFromParcel(Parcel in) {
            return new KikMatchResults(in);
        }

        @Override
        public KikMatchResults[] newArray(int size) {
            return new KikMatchResults[size];
        }
    };

    int currentHomeScore;
    int currentGuestScore;

    public KikMatchResults() {

    }

    /**
     * Home is read before guest, matching writeToParcel; swapping either order would swap the
     * scores.
     */
    protected KikMatchResults(Parcel in) {
        currentHomeScore = in.readInt();
        currentGuestScore = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentHomeScore);
        dest.writeInt(currentGuestScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentHomeScore() {
        return currentHomeScore;
    }

    public int getCurrentGuestScore() {
        return currentGuestScore;
    }
}
