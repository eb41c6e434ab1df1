/*
 * Extends the MVP view contract with a countdown screen that precedes playing the given video.
 */
package com.tickaroo.kicker.tv.video;

import com.tickaroo.kickerlib.core.model.video.KikHlsVideoWrapper;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface VideoView extends TikMvpView<KikHlsVideoWrapper>
{
	void showAutoplayLoadingView(KikVideo video);
}
