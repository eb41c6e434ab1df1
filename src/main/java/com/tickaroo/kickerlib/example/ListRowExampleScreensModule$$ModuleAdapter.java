// Written by hand in the form dagger-compiler gives (the build runs dagger-compiler over TvModule only): the
// module adapter Dagger 1 loads for ListRowExampleScreensModule.
package com.tickaroo.kickerlib.example;

import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class ListRowExampleScreensModule$$ModuleAdapter extends ModuleAdapter<ListRowExampleScreensModule> {
  private static final String[] INJECTS = {
      "members/com.tickaroo.kickerlib.videocenter.KikVideoCenterPresenter",
      "members/com.tickaroo.kickerlib.videocenter.list.KikVideoListPresenter",
      "members/com.tickaroo.kickerlib.videocenter.list.KikVideoListFragment",
      "members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistancePresenter",
      "members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragment", };

  public ListRowExampleScreensModule$$ModuleAdapter() {
    super(ListRowExampleScreensModule.class, INJECTS, new Class<?>[0], false /*overrides*/, new Class<?>[0], true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ListRowExampleScreensModule module) {
    bindings.contributeProvidesBinding("com.tickaroo.kickerlib.imageloader.core.IImageLoader", new ProvideImageLoaderProvidesAdapter(module));
  }

  public static final class ProvideImageLoaderProvidesAdapter extends ProvidesBinding<IImageLoader> {
    private final ListRowExampleScreensModule module;

    public ProvideImageLoaderProvidesAdapter(ListRowExampleScreensModule module) {
      super("com.tickaroo.kickerlib.imageloader.core.IImageLoader", NOT_SINGLETON, "com.tickaroo.kickerlib.example.ListRowExampleScreensModule", "provideImageLoader");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IImageLoader get() {
      return module.provideImageLoader();
    }
  }
}
