package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef

interface IUiDoubleMediaboxItem {

    val title: CharSequence
    val header: CharSequence?
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?
    val ref: IRef

    fun areContentsTheSame(otherItem: IUiDoubleMediaboxItem): Boolean {
        // Compares title and header as text, the image variants position by position
        // and the kind of ref.
        if (otherItem.title.toString() != title.toString()) return false
        if (otherItem.header?.toString() != header?.toString()) return false
        // Null variants on otherItem skip this check, and extra trailing variants on this item are
        // ignored.
        otherItem.imageVariants?.let { oldItemImages ->
            if (oldItemImages.mapIndexed { index, oldValue -> imageVariants?.getOrNull(index) != oldValue }.any { it })
                return false
        }
        // Refs match by class alone, not by value.
        return otherItem.ref::class == ref::class
    }
}
