/*
 * Parcelable wrapper around the feed's match list. The list is written with writeTypedList and
 * read back with createTypedArrayList using KikMatch.CREATOR. Each match therefore goes through
 * KikMatch's own writeToParcel, and its transient scored flags do not survive.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A list of matches as the feeds wrap it: {"matches": [...]}. The list is an ArrayList, whether read
 * by Gson or from a parcel.
 */
public class KikMatches implements Parcelable {

    public static final Creator<KikMatches> CREATOR = new Creator<KikMatches>() {
        @Override
        public KikMatches createFromParcel(Parcel in) {
            return new KikMatches(in);
        }

        @Override
        public KikMatches[] newArray(int size) {
            return new KikMatches[size];
        }
    };

    List<KikMatch> matches;

    public KikMatches() {

    }

    protected KikMatches(Parcel in) {
        // A null list written by writeTypedList reads back as null here, not as an empty list.
        matches = in.createTypedArrayList(KikMatch.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(matches);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<KikMatch> getMatches() {
        return matches;
    }
}
