package com.tickaroo.kicker.tv.home;

import androidx.leanback.app.BrowseFragment;

import com.tickaroo.kicker.tracking.ITrackManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for methods and fields annotated with {@literal @}{@link javax.inject.Inject} in {@link HomeFragment}.
 */
public final class HomeFragment$$InjectAdapter extends Binding<HomeFragment> {
  /**
   * Resolved in attach() before any injection.
   */
  private Binding<ITrackManager> trackManager;
  private Binding<BrowseFragment> supertype;

  public HomeFragment$$InjectAdapter() {
    super("com.tickaroo.kicker.tv.home.HomeFragment", "members/com.tickaroo.kicker.tv.home.HomeFragment", false, HomeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    trackManager = (Binding<ITrackManager>) linker.requestBinding("com.tickaroo.kicker.tracking.ITrackManager", HomeFragment.class, getClass().getClassLoader());
    // Members of the superclass are injected through this binding after this class's own fields.
    supertype = (Binding<BrowseFragment>) linker.requestBinding("members/androidx.leanback.app.BrowseFragment", HomeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trackManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new {@link HomeFragment} and injects its members.
   */
  @Override
  public HomeFragment get() {
    // Every get() builds and injects a new fragment.
    HomeFragment result = new HomeFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}. Subclasses must invoke
   * the same method on the rest of the class's hierarchy.
   */
  @Override
  public void injectMembers(HomeFragment object) {
    // The field is assigned first, then superclass members are injected. attach() must have run,
    // or these bindings are null.
    object.trackManager = trackManager.get();
    supertype.injectMembers(object);
  }

}
