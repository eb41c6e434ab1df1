/*
 * Marker for navigation references that declares no members beyond Parcelable.
 */
package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

interface IRef : Parcelable
