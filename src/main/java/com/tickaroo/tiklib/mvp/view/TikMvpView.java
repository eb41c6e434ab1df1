/*
 * Contract a presenter drives through loading, content and error states, passing pullToRefresh to
 * loading and error and the payload to setData.
 */
package com.tickaroo.tiklib.mvp.view;

/**
 * A state-based view: loading, content or error, fed with data of type D.
 *
 * @param <D> The data the view displays
 */
public interface TikMvpView<D> extends TikBaseView {

  void showLoading(boolean pullToRefresh);

  void showContent();

  void showError(Exception e, boolean pullToRefresh);

  void setData(D data);

}
