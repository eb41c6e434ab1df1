package com.tickaroo.kicker.tv.livecenter;

import com.tickaroo.kicker.tv.model.LivecenterWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * setData delivers the first complete load; reloads deliver through setReloadedData.
 */
public interface LivecenterView extends TikMvpView<LivecenterWrapper> {

    /** Called when a reload is done. */
    void setReloadedData(LivecenterWrapper data);

}
