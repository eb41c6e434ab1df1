/*
 * Gives news items of a tip group's league list a sort key through getOrderBy.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.tickaroo.kickerlib.model.news.KikNewsItem;

/**
 * An item of a tip group's league list, ordered within its module.
 */
public interface KikTipGroupLeagueItem extends KikNewsItem {

    int getOrderBy();
}
