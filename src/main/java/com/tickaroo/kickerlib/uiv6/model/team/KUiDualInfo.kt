package com.tickaroo.kickerlib.uiv6.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Generic Ui model for showing nested informations in a info group.
 *
 * e.g. "Address" : "Home street" | "New York"
 * @property infoLeft info that is shown on the left side (e.g. "Address")
 * @property infoRightShort short detail-info on the right side (e.g "Home street")
 * @property infoRightLong (optional) long detail-info on the right side (e.g "Home street")
 */
data class KUiDualInfo(
    val infoLeft: CharSequence?,
    val infoRightShort: CharSequence?,
    val infoRightLong:CharSequence? = null,
    val ref: IRef?=null
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        return if (otherItem is KUiDualInfo) {
            // CharSequence values are compared as strings, so styled text with equal characters
            // matches. Refs count as equal when both are null or share the same class, whatever
            // they point to.
            otherItem.infoLeft?.toString() == infoLeft?.toString()
                && otherItem.infoRightShort?.toString() == infoRightShort?.toString()
                && otherItem.infoRightLong?.toString() == infoRightLong?.toString()
                && otherItem.ref?.javaClass== ref?.javaClass
        } else false
    }

}
