/*
 * Base presenter that fetches a model of type M over HTTP and sends the result or the error to its
 * view. The constructor injects httpKit and requests from the injector's object graph before it
 * stores the view. loadData sends a request, routes success to onHttpSuccess and routes failure to
 * the view's showError. Both paths first check isViewAttached.
 */
package com.tickaroo.kickerlib.http.presenter;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import javax.inject.Inject;

/**
 * Base of the library's presenters that load their model {@code M} over HTTP for a view {@code V}. The presenter's
 * class must be among the injects of the host's object graph.
 */
public abstract class KikBaseHttpPresenter<V extends TikMvpView<?>, M> {

    @Inject
    protected HttpKit httpKit;

    @Inject
    protected KikRequests requests;

    private V view;

    public KikBaseHttpPresenter(Injector injector, V view) {
        // Injection runs first, so httpKit and requests are already set when a subclass
        // constructor continues after super().
        injector.getObjectGraph().inject(this);
        this.view = view;
    }

    public boolean isViewAttached() {
        // The view is set only in the constructor and is never cleared here, so this is false only
        // when a null view was passed.
        return view != null;
    }

    public V getView() {
        return view;
    }

    /**
     * Sends the request; its value goes to {@link #onHttpSuccess}, a failure to the view's error state.
     */
    protected void loadData(HttpRequest request, final boolean contentPresent) {
        httpKit.execute(request, new HttpResponseReceiver<M>() {
            @Override
            public void onSuccess(HttpResponse<M> response) {
                // The contentPresent flag given to loadData reaches onHttpSuccess unchanged, and
                // subclasses may override that method to treat the response differently.
                onHttpSuccess(response, contentPresent);
            }

            @Override
            public void onFailure(HttpRequest httpRequest, Exception exception) {
                // When no view is attached, the error is dropped without any other handling.
                if (isViewAttached()) {
                    getView().showError(exception, contentPresent);
                }
            }
        });
    }

    /**
     * Hands the loaded model to the view and shows it.
     */
    @SuppressWarnings("unchecked")
    protected void onHttpSuccess(HttpResponse<M> response, boolean contentPresent) {
        // V is only known as TikMvpView<?>, hence the unchecked cast to TikMvpView<M>. The data is
        // set before showContent, so the view already holds it when it becomes visible.
        if (isViewAttached()) {
            ((TikMvpView<M>) getView()).setData(response.getValue());
            getView().showContent();
        }
    }
}
