/*
 * Builds the object graph from a TvModule once in onCreate, after ViewStyleHelper.init.
 * getObjectGraph returns null until then, so injection works only once the application has been
 * created.
 */
package com.tickaroo.kicker.tv;

import android.app.Application;

import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

/**
 * Holds the object graph every screen injects itself from.
 */
public class KickerTvApplication extends Application implements Injector {

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        ViewStyleHelper.init(this);
        objectGraph = ObjectGraph.create(new TvModule(this));
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }
}
