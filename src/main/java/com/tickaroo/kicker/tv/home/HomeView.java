/*
 * Contract for the home screen view: it receives the ordered header-to-feed map through the base
 * view methods and refreshed data through setReloadedData.
 */
package com.tickaroo.kicker.tv.home;

import com.tickaroo.kicker.tv.model.IconHeaderItem;
import com.tickaroo.kickerlib.core.model.topnews.KikTopNewsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.Map;

public interface HomeView extends TikMvpView<Map<IconHeaderItem, KikTopNewsWrapper>> {
	void setReloadedData(Map<IconHeaderItem, KikTopNewsWrapper> homeDataMap);
}
