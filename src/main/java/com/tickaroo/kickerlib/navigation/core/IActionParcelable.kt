/*
 * An action that can travel in Intents and Bundles, being Parcelable.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

interface IActionParcelable : IAction, Parcelable
