/*
 * Gives presenters and screens the Dagger ObjectGraph they inject from.
 */
package com.tickaroo.tiklib.dagger;

import dagger.ObjectGraph;

/**
 * Implemented by whatever owns the Dagger object graph (the application, and screens that hand it on).
 */
public interface Injector {

  ObjectGraph getObjectGraph();

}
