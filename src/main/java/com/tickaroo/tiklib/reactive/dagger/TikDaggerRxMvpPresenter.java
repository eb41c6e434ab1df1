package com.tickaroo.tiklib.reactive.dagger;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import com.tickaroo.tiklib.reactive.TikRxMvpPresenter;

/**
 * A basic class for Dagger-integrated Rx-driven MVP presenter
 *
 * @param <V> The view that you want to use
 * @param <D> The data source that this presenter will return
 */
public abstract class TikDaggerRxMvpPresenter<V extends TikMvpView<D>, D> extends TikRxMvpPresenter<V, D> {

  protected TikDaggerRxMvpPresenter(Injector injector) {
    this(injector, null);
  }

  protected TikDaggerRxMvpPresenter(Injector injector, V view) {
    // Injection runs before the view is set. Subclass field initializers run after this
    // constructor and can overwrite injected fields.
    injector.getObjectGraph()
        .inject(this);
    if (view != null) {
      setView(view);
    }
  }

}
