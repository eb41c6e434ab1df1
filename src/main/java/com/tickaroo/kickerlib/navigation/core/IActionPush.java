/*
 * An action with a push notification switch that is read and set through plain accessors.
 */
package com.tickaroo.kickerlib.navigation.core;

/**
 * Java accessors, so Kotlin callers may use both the property enablePush and getEnablePush()/setEnablePush().
 */
public interface IActionPush extends IAction {

    boolean getEnablePush();

    void setEnablePush(boolean enablePush);
}
