/*
 * Lets a Dagger 1 object graph create and inject SlideshowActivity. attach asks the linker for the
 * ITrackManager binding and for the members binding of FragmentActivity. getDependencies reports
 * both bindings as members-injection dependencies. injectMembers sets trackManager and then passes
 * the object on so the superclass members get injected too.
 */
package com.tickaroo.kicker.tv.slideshow;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kicker.tracking.ITrackManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

@SuppressWarnings( {"unchecked","cast"} )
public final class SlideshowActivity$$InjectAdapter extends Binding<SlideshowActivity> {
    private Binding<ITrackManager> trackManager;
    private Binding<FragmentActivity> supertype;

    public SlideshowActivity$$InjectAdapter() {
        super("com.tickaroo.kicker.tv.slideshow.SlideshowActivity", "members/com.tickaroo.kicker.tv.slideshow.SlideshowActivity", false, SlideshowActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        trackManager = (Binding<ITrackManager>) linker.requestBinding("com.tickaroo.kicker.tracking.ITrackManager", SlideshowActivity.class, getClass().getClassLoader());
        // The "members/" key asks for member injection of FragmentActivity rather than a provider
        // for it.
        supertype = (Binding<FragmentActivity>) linker.requestBinding("members/androidx.fragment.app.FragmentActivity", SlideshowActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SlideshowActivity get() {
        // get builds the activity with its no-argument constructor and then fills its fields.
        SlideshowActivity result = new SlideshowActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SlideshowActivity object) {
        // The track manager is assigned before the superclass members are injected.
        object.trackManager = trackManager.get();
        supertype.injectMembers(object);
    }

}
