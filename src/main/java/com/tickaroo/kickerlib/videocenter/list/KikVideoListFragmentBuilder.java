/*
 * Packs a video list into a Bundle under the "videos" key, creates KikVideoListFragments with it,
 * and reads it back into a fragment's videos field. injectArguments throws if the arguments or
 * that key are missing.
 */
package com.tickaroo.kickerlib.videocenter.list;

import android.os.Bundle;

import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;

import java.util.ArrayList;

public final class KikVideoListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikVideoListFragmentBuilder(ArrayList<KUiRessortVideo> videos) {
    mArguments.putSerializable("videos", videos);
  }

  public KikVideoListFragment build() {
    KikVideoListFragment fragment = new KikVideoListFragment();
    // Each build call hands the same Bundle instance to the new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static KikVideoListFragment newKikVideoListFragment(ArrayList<KUiRessortVideo> videos) {
    return new KikVideoListFragmentBuilder(videos)
      .build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to it leave the builder's arguments alone.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikVideoListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if(!args.containsKey("videos")) {
      throw new IllegalStateException("required argument videos is not set");
    }
    fragment.videos = (ArrayList<KUiRessortVideo>) args.getSerializable("videos");
  }

}
