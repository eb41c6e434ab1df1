/*
 * Model of one feed article, filled from the feed through package-private fields and passed
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order. KikLiveDocument appends its own fields after these. getDate turns
 * the stored date string into a Date on every call.
 */
package com.tickaroo.kickerlib.model.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * A news document (article) of the feeds. Travels as an intent extra; kickerdokument is not
 * parceled, it is read only from a freshly loaded document.
 */
public class KikDocument implements Parcelable {

    /**
     * The platform uses this to rebuild instances. KikLiveDocument declares its own CREATOR so
     * that its extra fields are read back too.
     */
    public static final Creator<KikDocument> CREATOR = new Creator<KikDocument>() {
        @Override
        public KikDocument createFromParcel(Parcel in) {
            return new KikDocument(in);
        }

        @Override
        public KikDocument[] newArray(int size) {
            return new KikDocument[size];
        }
    };

    String id;
    String title;
    String header;
    String teaser;
    String imageModul;
    int orderBy;
    String ressortId;
    String ressortTitle;
    String leagueId;
    String sportId;
    String partner;
    /**
     * Feed date string, see {@link KikDateUtils#FEED_DATE_FORMAT}.
     */
    String date;
    Kickerdokument kickerdokument;

    /**
     * Leaves every field null and orderBy at 0 until the feed reader or the setters fill them.
     */
    public KikDocument() {

    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected KikDocument(Parcel in) {
        // A new field must go in at the same position here and in writeToParcel. A subclass reads
        // its own fields only after this constructor returns.
        id = in.readString();
        title = in.readString();
        header = in.readString();
        teaser = in.readString();
        imageModul = in.readString();
        orderBy = in.readInt();
        ressortId = in.readString();
        ressortTitle = in.readString();
        leagueId = in.readString();
        sportId = in.readString();
        partner = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve values are written, all strings except orderBy, in the order the Parcel
        // constructor reads them back.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(header);
        dest.writeString(teaser);
        dest.writeString(imageModul);
        dest.writeInt(orderBy);
        dest.writeString(ressortId);
        dest.writeString(ressortTitle);
        dest.writeString(leagueId);
        dest.writeString(sportId);
        dest.writeString(partner);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getImageModul() {
        return imageModul;
    }

    public void setImageModul(String imageModul) {
        this.imageModul = imageModul;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getRessortId() {
        return ressortId;
    }

    public String getRessortTitle() {
        return ressortTitle;
    }

    public void setRessortTitle(String ressortTitle) {
        this.ressortTitle = ressortTitle;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getSportId() {
        return sportId;
    }

    public String getPartner() {
        return partner;
    }

    public String getDateStr() {
        return date;
    }

    /**
     * Throws ParseException for a missing or malformed date string.
     */
    public Date getDate() throws ParseException {
        // Nothing is cached: each call parses again, and callers must handle the exception each
        // time. getDateStr gives the raw string without parsing.
        return KikDateUtils.parseFeedDate(date);
    }

    public Kickerdokument getKickerdokument() {
        return kickerdokument;
    }

    /**
     * The article body: its widgets in reading order.
     */
    public static class Kickerdokument {

        /**
         * There is no setter, so the list stays exactly as read from the feed.
         */
        List<KikNewsWidgetModel> flex;

        public List<KikNewsWidgetModel> getFlex() {
            return flex;
        }
    }
}
