/*
 * Parcels as an empty record: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a tip comes back as a fresh blank instance. Any field added must be written and read
 * in the same order on both sides.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A participant's tip on a match result; parcelled with its participant.
 */
public class KikTipResultTip implements Parcelable {

    public KikTipResultTip() {
    }

    protected KikTipResultTip(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<KikTipResultTip> CREATOR = new Creator<KikTipResultTip>() {
        @Override
        public KikTipResultTip createFromParcel(Parcel in) {
            return new KikTipResultTip(in);
        }

        @Override
        public KikTipResultTip[] newArray(int size) {
            return new KikTipResultTip[size];
        }
    };
}
