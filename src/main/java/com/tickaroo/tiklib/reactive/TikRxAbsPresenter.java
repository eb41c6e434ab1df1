package com.tickaroo.tiklib.reactive;

import com.tickaroo.tiklib.mvp.presenter.TikBasePresenter;
import com.tickaroo.tiklib.mvp.view.TikBaseView;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

/**
 * Based presenter for Rx-based backends
 *
 * @param <V> Any class his based on {@link TikBaseView}
 * @param <D> The data object that the observable-backend will return
 */
public abstract class TikRxAbsPresenter<V extends TikBaseView, D> extends Subscriber<D> implements TikBasePresenter<V> {

  /**
   * Held weakly so the presenter never keeps the view alive. getView() can turn null at any time,
   * so callers check isViewAttached() first.
   */
  protected WeakReference<V> viewReference;
  private TikDefaultRxTransformer<D> defaultRxTransformer = new TikDefaultRxTransformer<>();

  protected V getView() {
    return viewReference != null ? viewReference.get() : null;
  }

  public boolean isViewAttached() {
    return getView() != null;
  }

  @Override
  public void setView(V view) {
    viewReference = new WeakReference<>(view);
  }

  @Override
  public void onDestroy(boolean retainSubscription) {
    // cleanup the old view
    if (viewReference != null) {
      // Clearing and dropping the reference detaches the view. With a retained subscription, later
      // callbacks still arrive but find no view.
      viewReference.clear();
      viewReference = null;
    }

    // unsubscribe if wanted
    if (!retainSubscription) {
      // This presenter is itself the Subscriber, so once unsubscribed it stays unsubscribed.
      unsubscribe();
    }

  }

  /**
   * Executes an RX observable with the default RX transformer
   *
   * @param observable the obs you want to run
   */
  protected final void executeObservable(Observable<D> observable) {
    executeObservable(observable, defaultRxTransformer);
  }

  /**
   * Executes the observable with the given rx transformer
   *
   * @param observable the obs you want to run
   * @param rxTransformer the rx trans you want to apply
   * @throws NullPointerException if the obs is <code>null</code>
   */
  protected final void executeObservable(Observable<D> observable, Observable.Transformer<D, D> rxTransformer) {
    if (observable == null) {
      throw new NullPointerException("The Observable is null - did you forget to set it?");
    }
    // A null transformer runs the observable unchanged.
    if (rxTransformer != null) {
      observable = observable.compose(rxTransformer);
    }
    observable.subscribe(this);
  }

  @Override
  public abstract void onCompleted();

  @Override
  public abstract void onError(Throwable e);

  @Override
  public abstract void onNext(D data);

}
