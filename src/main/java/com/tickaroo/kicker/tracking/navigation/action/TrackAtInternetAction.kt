/*
 * Wraps any ITrackInfo as a parcelable navigation action. Serializing the payload is left to the
 * payload's own Parcelable implementation, so a nested TrackInfoIvw is rebuilt through its
 * CREATOR.
 */
package com.tickaroo.kicker.tracking.navigation.action

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.ITrackInfo

/**
 * Action for Tracking at Internet
 */
data class TrackAtInternetAction(val trackInfo: ITrackInfo) : IActionParcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the payload's concrete class name ahead of its contents, which
        // lets readParcelable rebuild the right ITrackInfo type.
        dest.writeParcelable(trackInfo, flags)
    }

    class Creator : Parcelable.Creator<TrackAtInternetAction> {
        override fun createFromParcel(parcel: Parcel): TrackAtInternetAction {
            // The stored class name is resolved with this class's class loader, and a null result
            // fails the !! assertion.
            return TrackAtInternetAction(parcel.readParcelable<ITrackInfo>(TrackAtInternetAction::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<TrackAtInternetAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackAtInternetAction> = Creator()
    }
}
