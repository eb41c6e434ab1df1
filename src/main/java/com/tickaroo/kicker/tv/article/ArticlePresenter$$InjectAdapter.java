/*
 * Dagger binding that fills the fields of an ArticlePresenter created elsewhere; the null first
 * constructor argument and the absence of a get override mean it never constructs one. attach
 * resolves the TvAPI binding and the members binding of the TikDaggerRxMvpPresenter superclass.
 * injectMembers sets api, then lets the superclass binding inject inherited fields into the same
 * object.
 */
package com.tickaroo.kicker.tv.article;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ArticlePresenter$$InjectAdapter extends Binding<ArticlePresenter> {
  private Binding<TvAPI> api;
  private Binding<TikDaggerRxMvpPresenter> supertype;

  public ArticlePresenter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kicker.tv.article.ArticlePresenter", false, ArticlePresenter.class);
  }

  /**
   * Used internally by {@link dagger.ObjectGraph} to inject dependencies.
   */
  @Override public void attach(Linker linker) {
    api = (Binding<TvAPI>) linker.requestBinding("com.tickaroo.kicker.tv.model.TvAPI", ArticlePresenter.class, getClass().getClassLoader());
    supertype = (Binding<TikDaggerRxMvpPresenter>) linker.requestBinding("members/com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter", ArticlePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by {@link dagger.ObjectGraph} to inject dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects injectable fields and methods of {@code ArticlePresenter}
   */
  @Override public void injectMembers(ArticlePresenter object) {
    object.api = api.get();
    // The superclass's fields are injected into the same object after api is set.
    supertype.injectMembers(object);
  }

}
