package com.tickaroo.kickerlib.ui.delegates.webview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewCard
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_webview.view.*

class AdWebViewCard(config: AdConfig) : AdListItemAdapterDelegate<UiWebViewCard, AdWebViewCard.WebViewCardViewHolder>(config) {


    // Claims every UiWebViewCard, whatever its list or position.
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiWebViewCard
    }

    // Every view width uses the same layout.
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_webview

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): WebViewCardViewHolder {
        // The row is inflated without attaching it, because RecyclerView attaches it itself; all
        // holders share this delegate's refHandler.
        return WebViewCardViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)
    }

    // Payloads are ignored, so each bind goes through the URL check in bind.
    override fun onBindViewHolderForSmallLayout(item: UiWebViewCard, viewHolder: WebViewCardViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class WebViewCardViewHolder(override val containerView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Sizing runs once per holder. For example, a phone in portrait at 1080x1920 pixels gives
         * a web view of 1026x1440.
         */
        init {
            // Fractions of the screen width and height, depending on device type and orientation
            val (widthFactor, heightFactor) = if (ViewStyleHelper.getInstance().isPhonePortrait) {
                Pair(0.95, 0.75)
            } else if (ViewStyleHelper.getInstance().isPhoneLandscape) {
                Pair(0.60, 1.50)
            } else if (ViewStyleHelper.getInstance().isTabletPortrait) {
                Pair(0.77, 0.80)
            } else {
                Pair(0.42, 0.80)
            }

            containerView.webView.settings?.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            // The params are assigned back so the view takes the new size.
            containerView.webView.layoutParams.apply {
                width = (widthFactor * containerView.webView.context.resources.displayMetrics.widthPixels).toInt()
                height = (heightFactor * containerView.webView.context.resources.displayMetrics.heightPixels).toInt()
            }.run {
                containerView.webView.layoutParams = this
            }
            // The row gets the same height as the web view so the whole page area fits; the row
            // width comes from the layout.
            containerView.layoutParams.apply {
                height = (heightFactor * itemView.context.resources.displayMetrics.heightPixels).toInt()
            }.run {
                containerView.layoutParams = this
            }
        }

        /**
         * Keeps the last loaded URL so rebinding the same item does not reload the page.
         */
        private var prevUrl = ""

        fun bind(item: UiWebViewCard) {

            // If A is bound, then A again, then B, A loads once and B loads once.
            if (prevUrl != item.url) {
                prevUrl = item.url
                containerView.webView.loadUrl(item.url)
                if (item.clickableKeys != null) {
                    // A new client is made per new URL and captures this item, so clicks are
                    // checked against the keys of the item whose page is loaded.
                    containerView.webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // Returning true stops the web view from navigating itself.
                            return if (handleUrl(request?.url?.toString())) {
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        }

                        // This String overload handles older Android versions that call it instead
                        // of the request overload.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            return if (handleUrl(url)) {
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }

                        private fun handleUrl(url: String?): Boolean {
                            val ref: IRef? = item.clickableKeys!![url?.replace("maphttp://", "")]
                            if (ref != null) {
                                // A match counts as handled even when refHandler is null, so the
                                // web view still stays on its page.
                                refHandler?.handleRef(ref)
                                return true
                            }
                            return false
                        }
                    }
                }
            }
        }
    }


}
