/*
 * Carries a titled video list, with a link URL and a KikDaznVideos container, as an inner news
 * item. The data fields are package-private and read only through getters, except the order value,
 * which the interface can also set. Every screen-item hook returns a constant: the default item
 * style, the thin divider, or null, zero or false.
 */
package com.tickaroo.kickerlib.model.dazn;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikDaznList implements KikInnerNewsItem {

    String title;

    /**
     * The only field with a setter. getOrderBy and setOrderBy expose it through KikInnerNewsItem,
     * so callers can change the entry's position after it is built.
     */
    int orderBy;

    String date;

    String linkurl;

    KikDaznVideos videos;


    public String getTitle() {
        return title;
    }

    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public KikDaznVideos getVideos() {
        return videos;
    }

    /**
     * The style getters and their Internal variants return the same singletons, so both paths
     * always agree.
     */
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

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public Date getDate() throws ParseException {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Both comparisons return false for any argument, even this same instance, so no two list
     * entries are ever reported as the same item or the same content.
     */
    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }
}
