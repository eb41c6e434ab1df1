/*
 * Creates and fills VideoActivity objects for Dagger. attach resolves the ITrackManager binding
 * and getDependencies reports it. get builds an activity with the no-arg constructor, and
 * injectMembers sets trackManager.
 */
package com.tickaroo.kicker.tv.video;

import com.tickaroo.kicker.tracking.ITrackManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for {@link VideoActivity}'s needs.
 */
public final class VideoActivity$$InjectAdapter extends Binding<VideoActivity> {
  private Binding<ITrackManager> trackManager;

  public VideoActivity$$InjectAdapter() {
    super("com.tickaroo.kicker.tv.video.VideoActivity", "members/com.tickaroo.kicker.tv.video.VideoActivity", false, VideoActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    trackManager = (Binding<ITrackManager>) linker.requestBinding("com.tickaroo.kicker.tracking.ITrackManager", VideoActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trackManager);
  }

  @Override
  public VideoActivity get() {
    // Unlike a members-only binding, this one has a provide key, so it can construct the activity
    // itself; attach must have run first or trackManager.get() throws.
    VideoActivity result = new VideoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VideoActivity object) {
    object.trackManager = trackManager.get();
  }

}
