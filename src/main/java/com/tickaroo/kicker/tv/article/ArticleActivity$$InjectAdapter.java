package com.tickaroo.kicker.tv.article;

import com.tickaroo.kicker.tracking.ITrackManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ArticleActivity$$InjectAdapter extends Binding<ArticleActivity> {
  private Binding<ITrackManager> trackManager;

  public ArticleActivity$$InjectAdapter() {
    super("com.tickaroo.kicker.tv.article.ArticleActivity", "members/com.tickaroo.kicker.tv.article.ArticleActivity", false, ArticleActivity.class);
  }

  /**
   * Used internally by {@link dagger.ObjectGraph} to inject dependencies.
   */
  @Override public void attach(Linker linker) {
    // The key must match an ITrackManager binding in the graph, or linking fails.
    trackManager = (Binding<ITrackManager>) linker.requestBinding("com.tickaroo.kicker.tracking.ITrackManager", ArticleActivity.class, getClass().getClassLoader());
  }

  /**
   * Used internally by {@link dagger.ObjectGraph} to inject dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency, because it is field-injected, not a constructor argument.
    injectMembersBindings.add(trackManager);
  }

  /**
   * Returns a fully-injected instance of this activity.
   */
  @Override public ArticleActivity get() {
    ArticleActivity result = new ArticleActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects injectable fields and methods of {@code ArticleActivity}
   */
  @Override public void injectMembers(ArticleActivity object) {
    object.trackManager = trackManager.get();
  }

}
