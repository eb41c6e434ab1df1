package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * Tracking data handed to ITrackManager.handleTrackInfo.
 */
interface ITrackInfo : Parcelable
