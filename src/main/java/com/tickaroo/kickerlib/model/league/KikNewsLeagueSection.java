/*
 * Wraps a KikLeague with an order value as an inner news item and maps it to a UiLeagueSection for
 * display. The order is set at construction and can be changed through the interface setter. The
 * remaining interface members return fixed styles, or null, zero or false.
 */
package com.tickaroo.kickerlib.model.league;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.ui.model.league.UiLeagueSection;
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikNewsLeagueSection implements KikInnerNewsItem {


    /**
     * Set only by the constructor and not null-checked. toUi dereferences it, so a null league
     * makes toUi throw NullPointerException.
     */
    private KikLeague league;

    private int orderBy;

    public KikNewsLeagueSection(KikLeague league, int orderBy) {
        this.league = league;
        this.orderBy = orderBy;
    }

    public KikLeague getLeague() {
        return league;
    }

    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Passes the league's id, icon and long name in that argument order, and null for the last two
     * UiLeagueSection arguments. Integer.valueOf produces the Integer the first argument needs.
     */
    public UiLeagueSection toUi() {
        return new UiLeagueSection(Integer.valueOf(league.getId()), league.getIcon(), league.getLongName(), null, null);

    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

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

    /**
     * Diff checks always return false, so a section is never matched with an earlier one, not even
     * with itself.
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
