/*
 * Presenter for one video list: it wires an injector and a KikVideoListView into
 * KikBaseHttpPresenter with Object as data and adds no behaviour of its own.
 */
package com.tickaroo.kickerlib.videocenter.list;

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Presenter of one list of the video centre; the list comes with the fragment's arguments, so it loads nothing.
 */
public class KikVideoListPresenter extends KikBaseHttpPresenter<KikVideoListView, Object> {

    public KikVideoListPresenter(Injector injector, KikVideoListView view) {
        super(injector, view);
    }
}
