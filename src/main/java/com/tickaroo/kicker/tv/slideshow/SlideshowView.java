/*
 * A view contract that receives KikSlideshowWrapper data from its presenter.
 */
package com.tickaroo.kicker.tv.slideshow;

import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface SlideshowView extends TikMvpView<KikSlideshowWrapper>
{

}
