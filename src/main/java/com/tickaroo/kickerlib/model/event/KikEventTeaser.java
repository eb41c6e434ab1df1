/*
 * Holds an event teaser (title, league id and media id) as a news item and converts it to a
 * UiEventTeaser for display. Only title, league id and media id travel through a Parcel. Module
 * id, module title, width and height are set after construction through setters and come back as 0
 * or null after a parcel round trip. The screen-item hooks return fixed styles, or null or false.
 */
package com.tickaroo.kickerlib.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.ui.model.UiEventTeaser;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

public class KikEventTeaser implements Parcelable, KikNewsItem {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates, so
     * every slot starts null.
     */
    public static final Creator<KikEventTeaser> CREATOR = new Creator<KikEventTeaser>() {
        @Override
        public KikEventTeaser createFromParcel(Parcel in) {
            return new KikEventTeaser(in);
        }

        @Override
        public KikEventTeaser[] newArray(int size) {
            return new KikEventTeaser[size];
        }
    };

    int leagueId;

    long mediaId;

    String title;

    /**
     * Module and size values are plain mutable state with setters; nothing in this class derives
     * them.
     */
    private long moduleId;
    private String moduleTitle;
    private int width;
    private int height;

    public KikEventTeaser() {

    }

    /**
     * Reads title, then leagueId, then mediaId. This order must match writeToParcel exactly,
     * because Parcel values are positional and swapping them would misread the int and the long.
     */
    protected KikEventTeaser(Parcel in) {
        title = in.readString();
        leagueId = in.readInt();
        mediaId = in.readLong();
    }

    public int getLeagueId() {
        return leagueId;
    }

    public long getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three fields in the same order the Parcel constructor reads them. A new field
     * must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(leagueId);
        dest.writeLong(mediaId);
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public long getModuleId() {
        return moduleId;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Title and league id reach the UI model; media and size values are not passed on.
     */
    public UiEventTeaser toUiEventTeaser() {
        return new UiEventTeaser(title, leagueId);
    }


    /**
     * Both diff checks return false for any argument, so two teasers are never treated as the same
     * item or the same content.
     */
    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.ScreenItemStyle.StyleDefault.INSTANCE;
    }

    @Override
    public IUiScreenItem.ScreenItemStyle itemStyleInternal() {
        return IUiScreenItem.ScreenItemStyle.StyleDefault.INSTANCE;
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerThin.INSTANCE;
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle dividerStyleInternal() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerThin.INSTANCE;
    }


}
