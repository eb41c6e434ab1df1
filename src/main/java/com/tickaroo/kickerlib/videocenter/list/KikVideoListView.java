package com.tickaroo.kickerlib.videocenter.list;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * View of one list of the video centre.
 */
public interface KikVideoListView extends TikMvpView<Object> {
}
