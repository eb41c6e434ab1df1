/*
 * Holds one gallery picture's address and captions, and parcels them as four strings. The Parcel
 * constructor reads url, headline, text and credit in exactly the order writeToParcel writes them;
 * swapping two lines on one side only would silently swap those values. Each string may be null,
 * and Parcel writes it and reads it back as null.
 */
package com.tickaroo.kickerlib.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a slideshow with its headline, text and copyright holder (credit).
 */
public class KikSlideshowImage implements Parcelable {

    /**
     * KikSlideshow's createTypedArrayList uses this to rebuild each image of its list.
     */
    public static final Creator<KikSlideshowImage> CREATOR = new Creator<KikSlideshowImage>() {
        @Override
        public KikSlideshowImage createFromParcel(Parcel in) {
            return new KikSlideshowImage(in);
        }

        @Override
        public KikSlideshowImage[] newArray(int size) {
            return new KikSlideshowImage[size];
        }
    };

    String url;
    String headline;
    String text;
    String credit;

    public KikSlideshowImage() {

    }

    protected KikSlideshowImage(Parcel in) {
        url = in.readString();
        headline = in.readString();
        text = in.readString();
        credit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(headline);
        dest.writeString(text);
        dest.writeString(credit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public String getHeadline() {
        return headline;
    }

    public String getText() {
        return text;
    }

    public String getCredit() {
        return credit;
    }
}
