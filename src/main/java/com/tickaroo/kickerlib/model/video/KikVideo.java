/*
 * Holds one video list entry and moves it between screens as a Parcelable. The Parcel constructor
 * reads ten values in exactly the order writeToParcel writes them, with orderBy as the one int,
 * fourth in line. A field added or moved on one side only shifts every later value. All other
 * values stay strings as the feed delivers them, including livestream and the unparsed date.
 */
package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of the video feeds. livestream is "1" for a live stream; hlsUrl is the stream's address
 * as the list knows it (may be absent).
 */
public class KikVideo implements Parcelable {

    /**
     * Rebuilds videos through the Parcel constructor, and also creates arrays of them.
     */
    public static final Creator<KikVideo> CREATOR = new Creator<KikVideo>() {
        @Override
        public KikVideo createFromParcel(Parcel in) {
            return new KikVideo(in);
        }

        @Override
        public KikVideo[] newArray(int size) {
            return new KikVideo[size];
        }
    };

    String id;
    String title;
    String teaser;
    int orderBy;
    String imageModulForTv;
    String livestream;
    String hlsUrl;
    String categoryName;
    String partner;
    String date;

    public KikVideo() {

    }

    protected KikVideo(Parcel in) {
        id = in.readString();
        title = in.readString();
        teaser = in.readString();
        // Must stay fourth and be read as an int, matching the writeInt in writeToParcel;
        // otherwise every later string is read from the wrong position.
        orderBy = in.readInt();
        imageModulForTv = in.readString();
        livestream = in.readString();
        hlsUrl = in.readString();
        categoryName = in.readString();
        partner = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(teaser);
        dest.writeInt(orderBy);
        dest.writeString(imageModulForTv);
        dest.writeString(livestream);
        dest.writeString(hlsUrl);
        dest.writeString(categoryName);
        dest.writeString(partner);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTeaser() {
        return teaser;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getImageModulForTv() {
        return imageModulForTv;
    }

    public String getLivestream() {
        return livestream;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPartner() {
        return partner;
    }

    /**
     * Publication date in the feed's format (yyyy-MM-dd'T'HH:mm:ssXXX); the video centre's lists read it.
     */
    public String getDate() {
        return date;
    }
}
