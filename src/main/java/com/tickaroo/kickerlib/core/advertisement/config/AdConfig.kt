package com.tickaroo.kickerlib.core.advertisement.config

import android.os.Parcelable

interface AdConfig : Parcelable {
    var alias: String?

    val keywords: Map<String, String>

    var groupId: Int

    /**
     * Returns all the keywords in a single string, each entry in key=value form, separated by "|".
     */
    fun keywordsAsString(): String{
        // For keywords a=1 and b=2 this yields "a=1|b=2".
        return keywords.entries.joinToString("|")
    }
}
