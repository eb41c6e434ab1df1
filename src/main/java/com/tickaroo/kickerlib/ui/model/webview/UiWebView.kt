/*
 * Screen item pairing a URL with an aspect ratio that defaults to 0.0.
 */
package com.tickaroo.kickerlib.ui.model.webview

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class UiWebView(
        val url: String,
        val aspectRatio: Double = 0.0
) :
        IUiScreenItem
