package com.tickaroo.kicker.tv.livecenter;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members-injection binding for the presenter. The provide key is null, so Dagger never
 * constructs it; the activity builds it with new and an Injector.
 */
public final class LivecenterPresenter$$InjectAdapter extends Binding<LivecenterPresenter> {
    private Binding<TvAPI> api;
    private Binding<TikDaggerRxMvpPresenter> supertype;

    public LivecenterPresenter$$InjectAdapter() {
        super(null, "members/com.tickaroo.kicker.tv.livecenter.LivecenterPresenter", false, LivecenterPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        api = (Binding<TvAPI>) linker.requestBinding("com.tickaroo.kicker.tv.model.TvAPI", LivecenterPresenter.class, getClass().getClassLoader());
        supertype = (Binding<TikDaggerRxMvpPresenter>) linker.requestBinding("members/com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter", LivecenterPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies for staging injections.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(api);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<T>}.
     */
    @Override
    public void injectMembers(LivecenterPresenter object) {
        // api must stay non-private for this assignment. It is set before the supertype members.
        object.api = api.get();
        supertype.injectMembers(object);
    }

}
