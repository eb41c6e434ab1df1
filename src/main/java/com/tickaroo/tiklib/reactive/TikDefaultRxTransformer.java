/*
 * Applied with compose(), it runs the upstream subscription on RxJava's io scheduler and delivers
 * emissions on the Android main thread, where subscribers may touch views.
 */
package com.tickaroo.tiklib.reactive;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscribes on an io thread and delivers on the Android main thread.
 *
 * @param <T> The type the observable emits
 */
public class TikDefaultRxTransformer<T> implements Observable.Transformer<T, T> {

  @Override
  public Observable<T> call(Observable<T> observable) {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
