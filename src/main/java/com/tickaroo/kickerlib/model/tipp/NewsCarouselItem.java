/*
 * Wraps a list of documents as a single news item whose only data is that list. Only the list is
 * parcelled: writeToParcel writes it as a typed list, and the protected Parcel constructor reads
 * it back through the document CREATOR, so the two must stay in step. The screen-item methods
 * return fixed values.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

import java.util.List;

public class NewsCarouselItem implements KikNewsItem {

    /**
     * Keeps the caller's list reference as given, without copying it, so later changes to that
     * list show through here.
     */
    public NewsCarouselItem(List<KikDocument> documents) {
        this.documents = documents;
    }

    private List<KikDocument> documents;

    public List<KikDocument> getDocuments() {
        return documents;
    }


    /**
     * Fixed screen-item answers: default style, thin divider, no key, title or payload, module id
     * 0, and never the same as another item.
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


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null, so a null list survives the round trip.
        dest.writeTypedList(documents);
    }

    public static final Parcelable.Creator<NewsCarouselItem> CREATOR = new Parcelable.Creator<NewsCarouselItem>() {
        @Override
        public NewsCarouselItem createFromParcel(Parcel in) {
            return new NewsCarouselItem(in);
        }

        @Override
        public NewsCarouselItem[] newArray(int size) {
            return new NewsCarouselItem[size];
        }
    };

    /**
     * Reads the list that writeToParcel wrote; each entry is rebuilt through KikDocument.CREATOR.
     */
    protected NewsCarouselItem(Parcel in) {
        documents = in.createTypedArrayList(KikDocument.CREATOR);
    }
}
