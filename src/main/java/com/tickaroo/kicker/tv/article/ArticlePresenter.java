/*
 * Loads one article through the injected TvAPI for an ArticleView. loadArticle shows loading on an
 * attached view, then subscribes to the request, with work on the io scheduler and results
 * delivered on the Android main thread.
 */
package com.tickaroo.kicker.tv.article;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.reactive.TikDefaultRxTransformer;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticlePresenter extends TikDaggerRxMvpPresenter<ArticleView, KikNewsDocument> {

    @Inject
    TvAPI api;

    public ArticlePresenter(Injector injector) {
        super(injector);
    }

    public void loadArticle(String articleId) {
        if (isViewAttached()) {
            getView().showLoading(false);
        }
        // A non-numeric id is swallowed and leaves 0. For example, "abc" requests getArticle(0)
        // rather than failing.
        int id = 0;
        try {
            id = Integer.parseInt(articleId);
        } catch (Exception e) {}
        subscribe(api.getArticle(id)
                .compose(new TikDefaultRxTransformer<KikNewsDocument>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), false
        );

    }
}
