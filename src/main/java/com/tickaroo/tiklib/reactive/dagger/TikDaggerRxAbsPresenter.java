package com.tickaroo.tiklib.reactive.dagger;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikBaseView;
import com.tickaroo.tiklib.reactive.TikRxAbsPresenter;

/**
 * A basic class for Dagger-integrated Rx-driven presenter.
 *
 * @param <V> The view that you want to use
 * @param <D> The data source that this presenter will return
 */
public abstract class TikDaggerRxAbsPresenter<V extends TikBaseView, D> extends TikRxAbsPresenter<V, D> {

  public TikDaggerRxAbsPresenter(Injector injector) {
    // Injection runs in this constructor, before subclass field initializers, which can overwrite
    // injected fields. A null injector throws.
    injector.getObjectGraph()
        .inject(this);
  }

}
