/*
 * Action carrying a URL whose placeholder keys are substituted when the tracking URL is requested.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class TrackUrlAction(val url:String) : IAction {

    /**
     * Declared outside the constructor, so it is ignored by equals and hashCode; each supplier
     * runs again on every getTrackUrl call.
     */
    var replaceMap : Map<String, () -> String>? = null

    fun getTrackUrl() : String {
        var additiveUrl = url

        replaceMap?.forEach { (key, value) ->
            additiveUrl = additiveUrl.replace(key, value())
        }


        return additiveUrl
    }

}
