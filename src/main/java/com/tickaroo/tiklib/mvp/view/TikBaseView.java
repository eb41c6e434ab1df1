package com.tickaroo.tiklib.mvp.view;

/**
 * Marker for every view a presenter can be attached to.
 */
public interface TikBaseView {
}
