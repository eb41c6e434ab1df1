/*
 * Dagger 1 module for the application's ObjectGraph. ObjectGraph.inject accepts only the classes
 * listed in injects. It provides three singletons, each built on first request and then shared by
 * every injected screen. TvAPI and VideoAPI are Retrofit 1 proxies built from a RestAdapter; only
 * the video one swaps the converter.
 */
package com.tickaroo.kicker.tv;

import android.content.Context;

import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tv.article.ArticleActivity;
import com.tickaroo.kicker.tv.article.ArticlePresenter;
import com.tickaroo.kicker.tv.home.HomeFragment;
import com.tickaroo.kicker.tv.home.HomePresenter;
import com.tickaroo.kicker.tv.livecenter.LivecenterActivity;
import com.tickaroo.kicker.tv.livecenter.LivecenterPresenter;
import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.kicker.tv.model.VideoAPI;
import com.tickaroo.kicker.tv.slideshow.SlideshowActivity;
import com.tickaroo.kicker.tv.slideshow.SlideshowPresenter;
import com.tickaroo.kicker.tv.tracking.TrackManager;
import com.tickaroo.kicker.tv.video.VideoActivity;
import com.tickaroo.kicker.tv.video.VideoPresenter;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.converter.SimpleXMLConverter;

/**
 * The TV app's object graph: the feed API (JSON), the video stream API (XML) and the tracker.
 * Each endpoint is read from a system property first ("kicker.tv.endpoint", "kicker.video.endpoint"),
 * else from the string resources.
 */
@Module(
        injects = {
                HomeFragment.class,
                HomePresenter.class,
                ArticleActivity.class,
                ArticlePresenter.class,
                LivecenterActivity.class,
                LivecenterPresenter.class,
                SlideshowActivity.class,
                SlideshowPresenter.class,
                VideoActivity.class,
                VideoPresenter.class
        }
)
public class TvModule {

    private final Context context;

    public TvModule(Context context) {
        // The application context outlives every screen, so the singletons built from it keep no
        // activity alive.
        this.context = context.getApplicationContext();
    }

    @Provides
    @Singleton
    TvAPI provideTvAPI() {
        // The default argument is read from resources whenever this runs, but @Singleton makes
        // that once per graph; the property must be set before the first injection to take effect.
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("kicker.tv.endpoint", context.getString(R.string.tv_api_endpoint)))
                .build()
                .create(TvAPI.class);
    }

    @Provides
    @Singleton
    VideoAPI provideVideoAPI() {
        // With SimpleXMLConverter, responses go through Simple XML instead of the default
        // converter, so the types this API returns need Simple annotations.
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("kicker.video.endpoint", context.getString(R.string.video_api_endpoint)))
                .setConverter(new SimpleXMLConverter())
                .build()
                .create(VideoAPI.class);
    }

    @Provides
    @Singleton
    ITrackManager provideTrackManager() {
        // Gets the application context as well; being a singleton, one tracker serves every
        // injected class.
        return new TrackManager(context);
    }
}
