package com.tickaroo.kicker.tv.livecenter;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kicker.tracking.ITrackManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members-injection binding for the activity. trackManager must stay non-private for the
 * direct assignment below.
 */
public final class LivecenterActivity$$InjectAdapter extends Binding<LivecenterActivity> {
    private Binding<ITrackManager> trackManager;
    private Binding<FragmentActivity> supertype;

    public LivecenterActivity$$InjectAdapter() {
        // The provide key is set because the class has a no-argument constructor, which get()
        // uses. The false marks it as not a singleton.
        super("com.tickaroo.kicker.tv.livecenter.LivecenterActivity", "members/com.tickaroo.kicker.tv.livecenter.LivecenterActivity", false, LivecenterActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        trackManager = (Binding<ITrackManager>) linker.requestBinding("com.tickaroo.kicker.tracking.ITrackManager", LivecenterActivity.class, getClass().getClassLoader());
        // Supertype members come from this binding and are injected after the activity's own
        // field.
        supertype = (Binding<FragmentActivity>) linker.requestBinding("members/androidx.fragment.app.FragmentActivity", LivecenterActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies for staging injections.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<T>}.
     */
    @Override
    public LivecenterActivity get() {
        LivecenterActivity result = new LivecenterActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<T>}.
     */
    @Override
    public void injectMembers(LivecenterActivity object) {
        // The own field is set first, then the supertype members.
        object.trackManager = trackManager.get();
        supertype.injectMembers(object);
    }

}
