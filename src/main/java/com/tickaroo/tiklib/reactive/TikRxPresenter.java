package com.tickaroo.tiklib.reactive;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

import rx.Observable;

/**
 * Base presenter for Rx-backends
 *
 * @param <V> Any class his based on {@link TikMvpView}
 * @param <D> The data object that the observable-backend will return
 */
public class TikRxPresenter<V extends TikMvpView<D>, D> extends TikRxAbsPresenter<V, D> {

  private TikDefaultRxTransformer<D> defaultRxTransformer = new TikDefaultRxTransformer<>();
  /**
   * Set by the last executeObservable call and passed to showError, so an error can be shown over
   * existing content.
   */
  private boolean contentPresent;

  /**
   * Creates a presenter and attaches a given view
   *
   * @param view the view to attach
   */
  public TikRxPresenter(V view) {
    if (view != null) {
      setView(view);
    }
  }

  public TikRxPresenter() {
    this(null);
  }

  /**
   * Executes an RX observable with the default RX transformer
   *
   * @param observable the obs you want to run
   */
  protected final void executeObservable(Observable<D> observable, boolean contentPresent) {
    executeObservable(observable, defaultRxTransformer, contentPresent);
  }

  /**
   * Executes the observable with the given rx transformer
   *
   * @param observable the obs you want to run
   * @param rxTransformer the rx trans you want to apply
   */
  protected final void executeObservable(Observable<D> observable, Observable.Transformer<D, D> rxTransformer, boolean contentPresent) {
    this.contentPresent = contentPresent;
    // Loading is shown only when there is no content, so showLoading always gets false here.
    // Example: executeObservable(obs, true) shows no loading, and a later error reports
    // contentPresent as true.
    if (!contentPresent && isViewAttached()) {
      getView().showLoading(contentPresent);
    }
    executeObservable(observable, rxTransformer);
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
      // The original Throwable becomes the cause of the wrapped Exception.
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
