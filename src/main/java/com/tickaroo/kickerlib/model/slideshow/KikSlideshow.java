/*
 * Holds a gallery's metadata and its ordered images, and moves it between screens as a Parcelable.
 * The Parcel constructor reads eight values in the same order that writeToParcel writes them:
 * orderBy is an int between the strings, and the images come last as a typed list. Any field added
 * must go into both methods at the same place. Links is a nested holder for the leagues the
 * gallery belongs to.
 */
package com.tickaroo.kickerlib.model.slideshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.List;

/**
 * A picture gallery. Travels as an intent extra; links is not parceled, it is read only from a
 * freshly loaded slideshow.
 */
public class KikSlideshow implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; Android looks this field up by name when
     * unparceling.
     */
    public static final Creator<KikSlideshow> CREATOR = new Creator<KikSlideshow>() {
        @Override
        public KikSlideshow createFromParcel(Parcel in) {
            return new KikSlideshow(in);
        }

        @Override
        public KikSlideshow[] newArray(int size) {
            return new KikSlideshow[size];
        }
    };

    String id;
    String title;
    String header;
    String imageModul;
    int orderBy;
    String sportId;
    String partner;
    List<KikSlideshowImage> images;
    /**
     * Stays null on any instance rebuilt from a Parcel, since neither parcel method touches it.
     */
    Links links;

    public KikSlideshow() {

    }

    protected KikSlideshow(Parcel in) {
        id = in.readString();
        title = in.readString();
        header = in.readString();
        imageModul = in.readString();
        orderBy = in.readInt();
        sportId = in.readString();
        partner = in.readString();
        // Returns null when a null image list was written, so getImages may give null after
        // unparceling.
        images = in.createTypedArrayList(KikSlideshowImage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(header);
        dest.writeString(imageModul);
        dest.writeInt(orderBy);
        dest.writeString(sportId);
        dest.writeString(partner);
        dest.writeTypedList(images);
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

    public String getHeader() {
        return header;
    }

    public String getImageModul() {
        return imageModul;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getSportId() {
        return sportId;
    }

    public String getPartner() {
        return partner;
    }

    public List<KikSlideshowImage> getImages() {
        return images;
    }

    public Links getLinks() {
        return links;
    }

    /**
     * What the slideshow is about; leagues hold at least their id.
     */
    public static class Links {

        List<KikLeague> leagues;

        public List<KikLeague> getLeagues() {
            return leagues;
        }
    }
}
