/*
 * Shows an HTML banner built from a string resource inside a list row. The delegate claims
 * UiWebViewBanner items and reuses the row_webview_banner layout. Each holder enables JavaScript
 * and installs a link-handling WebViewClient once. bind then formats the banner markup from the
 * item's resource and ids, loads it against the item's base URL, and sets the background color on
 * every bind.
 */
package com.tickaroo.kickerlib.ui.delegates.webview

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewBanner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.backgroundColor

class AdWebViewBanner(config: AdConfig) : AdListItemAdapterDelegate<UiWebViewBanner, AdWebViewBanner.WebViewBannerViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiWebViewBanner

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_webview_banner

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): WebViewBannerViewHolder = WebViewBannerViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))


    override fun onBindViewHolderForSmallLayout(item: UiWebViewBanner, viewHolder: WebViewBannerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class WebViewBannerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * This is the resource id of the last loaded banner template; only the id is compared, so
         * the banner params are read only when the id changes.
         */
        private var prevUrl: Int = 0

        init {
            containerView.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            containerView.findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                // Both overloads return true, so the WebView never navigates itself, and the
                // tapped link is handed to an ACTION_VIEW intent started from the view's context.
                // The String overload serves platform versions that do not call the request
                // overload.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true.also { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url?.toString()))) }
                @Suppress("OverridingDeprecatedMember") override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = true.also {
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }

        fun bind(item: UiWebViewBanner) {
            if (prevUrl != item.bannerUrlRes) {
                // The resource string is a format template filled with bannerId, leagueId, roundId
                // and matchId in that order, then loaded as UTF-8 HTML with the item's base URL.
                containerView.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(item.baseUrl,
                        itemView.context.getString(item.bannerUrlRes, item.bannerUrlParams.bannerId, item.bannerUrlParams.leagueId, item.bannerUrlParams.roundId, item.bannerUrlParams.matchId),
                        "text/html", "UTF-8", null)
                prevUrl = item.bannerUrlRes
            }
            containerView.findViewById<WebView>(R.id.webView).run {
                // A backgroundColor of 0 means transparent; any other value is resolved as a color
                // resource id.
                backgroundColor = if (item.backgroundColor == 0) Color.TRANSPARENT else ContextCompat.getColor(itemView.context, item.backgroundColor)
            }
        }
    }
}
