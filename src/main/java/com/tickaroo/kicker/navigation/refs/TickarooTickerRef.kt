/*
 * Parcels a ticker reference made of a frame and a hub type, which CREATOR reads back in the same
 * order: frame, then hub type.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefHub

data class TickarooTickerRef(override val frame: IFrame,
                             override val hubType: HubType = HubType.HUBTYPE_TICKAROOTICKER) : IRefHub {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(frame, flags)
    // hubType is non-null, so no presence flag is needed. Its name is stored, so a non-default
    // type survives the round trip instead of falling back to HUBTYPE_TICKAROOTICKER.
    parcel.writeString(hubType.name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TickarooTickerRef> = object : Parcelable.Creator<TickarooTickerRef> {
      override fun createFromParcel(source: Parcel): TickarooTickerRef {
        val frame: IFrame = source.readParcelable(TickarooTickerRef::class.java.classLoader)
        val hubType = HubType.valueOf(source.readString())
        return TickarooTickerRef(frame, hubType)
      }

      override fun newArray(size: Int): Array<TickarooTickerRef?> = arrayOfNulls(size)
    }
  }
}
