/*
 * Pairs a presenter with one view type V: setView attaches the view, and onDestroy ends the
 * pairing.
 */
package com.tickaroo.tiklib.mvp.presenter;

import com.tickaroo.tiklib.mvp.view.TikBaseView;

/**
 * A presenter with an attachable view.
 *
 * @param <V> The view type
 */
public interface TikBasePresenter<V extends TikBaseView> {

  void setView(V view);

  /**
   * Detaches the view; the running subscription is kept only if retainSubscription is true.
   */
  void onDestroy(boolean retainSubscription);

}
