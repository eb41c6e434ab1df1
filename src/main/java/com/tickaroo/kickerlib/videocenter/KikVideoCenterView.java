/*
 * Video-centre view contract: the TikMvpView states with a KikVideoHashMap as data, plus one
 * callback for the finished lists.
 */
package com.tickaroo.kickerlib.videocenter;

import com.tickaroo.kickerlib.core.model.video.KikVideoHashMap;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * View of the video centre: gets the lists of the tabs once categories and videos are loaded.
 */
public interface KikVideoCenterView extends TikMvpView<KikVideoHashMap> {

    void onVideoListsLoaded(KikVideoHashMap videoHashMap);
}
