/*
 * Article screen view contract, typed to KikNewsDocument, adding no methods.
 */
package com.tickaroo.kicker.tv.article;

import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface ArticleView extends TikMvpView<KikNewsDocument> {
}
