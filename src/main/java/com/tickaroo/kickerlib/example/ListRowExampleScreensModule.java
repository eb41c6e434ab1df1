/*
 * Dagger module for the example's video and distance-ranking screens: the presenters and fragments
 * listed in injects can be injected from it, and the image loader is its only explicit binding. It
 * keeps the Context given at construction and hands that same context to every loader it builds.
 */
package com.tickaroo.kickerlib.example;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader;
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragment;
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistancePresenter;
import com.tickaroo.kickerlib.videocenter.KikVideoCenterPresenter;
import com.tickaroo.kickerlib.videocenter.list.KikVideoListFragment;
import com.tickaroo.kickerlib.videocenter.list.KikVideoListPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Object graph of the example's library screens (video centre, distance ranking): what they inject. The feed
 * requests (KikRequests) and HttpKit come by their @Inject constructors.
 */
@Module(
        injects = {
                KikVideoCenterPresenter.class,
                KikVideoListPresenter.class,
                KikVideoListFragment.class,
                KikStatisticDistancePresenter.class,
                KikStatisticDistanceFragment.class
        }
)
public class ListRowExampleScreensModule {

    private final Context context;

    public ListRowExampleScreensModule(Context context) {
        this.context = context;
    }

    @Provides
    IImageLoader provideImageLoader() {
        // Each call builds a new PicassoImageLoader from the held context, the density name
        // "xxxhdpi" as it stands, and the Picasso instance that Picasso.with returns for that
        // context. The method is not marked @Singleton, so every injection point can get its own
        // loader.
        return new PicassoImageLoader(context, "xxxhdpi", Picasso.with(context));
    }
}
