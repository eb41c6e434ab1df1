/*
 * Contract for a banner item with mutable load state, visibility and tip-mode hiding.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

interface IUiBannerItem {

    enum class BannerState {
        INITIALIZED,
        LOADING,
        SUCCESS,
        ERROR
    }

    val hideInTipMode: Boolean

    var state: BannerState
    var isVisible: Boolean
}
