/*
 * Dagger binding that fills in a HomePresenter's members. attach asks the linker for a TvAPI
 * binding and for the members binding of TikDaggerRxMvpPresenter, and getDependencies reports
 * both. injectMembers sets the api field, then passes the object to the supertype binding for
 * inherited members, so attach must run first.
 */
package com.tickaroo.kicker.tv.home;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomePresenter$$InjectAdapter extends Binding<HomePresenter> {
  private Binding<TvAPI> api;
  private Binding<TikDaggerRxMvpPresenter> supertype;

  public HomePresenter$$InjectAdapter() {
    // The null provide key means this binding only injects an instance that already exists and
    // never constructs one.
    super(null, "members/com.tickaroo.kicker.tv.home.HomePresenter", false, HomePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<TvAPI>) linker.requestBinding("com.tickaroo.kicker.tv.model.TvAPI", HomePresenter.class, getClass().getClassLoader());
    supertype = (Binding<TikDaggerRxMvpPresenter>) linker.requestBinding("members/com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter", HomePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(HomePresenter object) {
    object.api = api.get();
    supertype.injectMembers(object);
  }

}
