package com.tickaroo.tiklib.reactive;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

import rx.Observable;

/**
 * A special {@link TikRxPresenter} that glues rx-based backhends to the {@link TikMvpView} architecture. Use this
 * presenter, if you want a fully-connected MVP architecture with a state-based view.
 *
 * @param <V> The {@link TikMvpView} that you want to use
 * @param <D> The data that will be returned by the backend
 */
public abstract class TikRxMvpPresenter<V extends TikMvpView<D>, D> extends TikRxPresenter<V, D> {

  private boolean contentPresent;

  public TikRxMvpPresenter(V view) {
    if (view != null) {
      setView(view);
    }
  }

  public TikRxMvpPresenter() {
    this(null);
  }

  /**
   * With content already shown, no loading is requested. The flag is kept so that a later error
   * tells the view whether content is still on screen.
   */
  protected void subscribe(Observable<D> observable, boolean content) {
    this.contentPresent = content;
    if (!content && isViewAttached()) {
      getView().showLoading(content);
    }
    super.executeObservable(observable);
  }

  @Override
  public void onCompleted() {
    if (isViewAttached()) {
      getView().showContent();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (isViewAttached()) {
      // The original Throwable becomes the cause of the Exception passed to the view.
      getView().showError(new Exception(e), contentPresent);
    }
  }

  @Override
  public void onNext(D data) {
    if (isViewAttached()) {
      getView().setData(data);
    }
  }

}
