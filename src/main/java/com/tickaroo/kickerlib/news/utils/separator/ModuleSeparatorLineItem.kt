/*
 * A separator list entry that carries only a module id and title and can be passed through a
 * Parcel. The secondary constructor and writeToParcel must keep the same field order, long then
 * string, or reading back would misalign.
 */
package com.tickaroo.kickerlib.news.utils.separator

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.model.news.KikNewsItem

data class ModuleSeparatorLineItem(override val moduleId: Long, override val moduleTitle: String): KikNewsItem, Parcelable {

    /**
     * readString is forced non-null. This holds because writeToParcel always writes the non-null
     * moduleTitle, so the pair round-trips.
     */
    constructor(source: Parcel) : this(source.readLong(), source.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(moduleId)
        dest.writeString(moduleTitle)
    }

    override fun getMapKey(): String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleSeparatorLineItem> = object : Parcelable.Creator<ModuleSeparatorLineItem> {
            override fun createFromParcel(source: Parcel): ModuleSeparatorLineItem {
                return ModuleSeparatorLineItem(source)
            }

            override fun newArray(size: Int): Array<ModuleSeparatorLineItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
