/*
 * Adds to KikNewsItem a settable order, a Date whose parsing may throw ParseException, and
 * getIdForDeterminingAdBannerPos.
 */
package com.tickaroo.kickerlib.model.news;

import java.text.ParseException;
import java.util.Date;

/**
 * A news item inside a module: ordered within it and dated.
 */
public interface KikInnerNewsItem extends KikNewsItem {

    int getOrderBy();

    void setOrderBy(int orderBy);

    Date getDate() throws ParseException;

    String getIdForDeterminingAdBannerPos();
}
