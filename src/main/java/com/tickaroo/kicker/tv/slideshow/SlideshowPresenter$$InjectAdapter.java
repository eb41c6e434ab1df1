/*
 * Lets Dagger fill the injected fields of an existing SlideshowPresenter. attach resolves the
 * TvAPI binding and the members binding of TikDaggerRxMvpPresenter, and getDependencies reports
 * both. injectMembers sets api and then passes the object to the parent binding. attach must run
 * first, or both fields are still null.
 */
package com.tickaroo.kicker.tv.slideshow;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for {@link SlideshowPresenter}'s needs.
 */
public final class SlideshowPresenter$$InjectAdapter extends Binding<SlideshowPresenter> {
  private Binding<TvAPI> api;
  private Binding<TikDaggerRxMvpPresenter> supertype;

  public SlideshowPresenter$$InjectAdapter() {
    // The null provide key means this binding offers no get(); it only injects members of
    // instances built elsewhere.
    super(null, "members/com.tickaroo.kicker.tv.slideshow.SlideshowPresenter", false, SlideshowPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<TvAPI>) linker.requestBinding("com.tickaroo.kicker.tv.model.TvAPI", SlideshowPresenter.class, getClass().getClassLoader());
    supertype = (Binding<TikDaggerRxMvpPresenter>) linker.requestBinding("members/com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter", SlideshowPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SlideshowPresenter object) {
    object.api = api.get();
    supertype.injectMembers(object);
  }

}
