package com.tickaroo.tiklib.reactive.dagger;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A basic class for Dagger-integrated Rx-driven presenter.
 *
 * @param <V> The view that you want to use
 * @param <D> The data source that this presenter will return
 */
public abstract class TikDaggerRxPresenter<V extends TikMvpView<D>, D> extends TikDaggerRxAbsPresenter<V, D> {

  protected TikDaggerRxPresenter(Injector injector) {
    this(injector, null);
  }

  protected TikDaggerRxPresenter(Injector injector, V view) {
    // The super constructor injects first. The view is attached only afterwards, and only when it
    // is not null.
    super(injector);
    if (view != null) {
      setView(view);
    }
  }

}
