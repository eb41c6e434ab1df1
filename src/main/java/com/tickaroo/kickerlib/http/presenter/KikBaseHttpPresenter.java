package com.tickaroo.kickerlib.http.presenter;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Base of the library's presenters that load their model {@code M} over HTTP for a view {@code V}.
 */
public abstract class KikBaseHttpPresenter<V extends TikMvpView<?>, M> {

    private V view;

    public KikBaseHttpPresenter(Injector injector, V view) {
        injector.getObjectGraph().inject(this);
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
