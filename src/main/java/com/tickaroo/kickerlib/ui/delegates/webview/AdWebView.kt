/*
 * Shows a web page inside a list row whose height follows the item's aspect ratio. The delegate
 * claims UiWebView items, inflates row_webview_banner and hands the showAds flag to each
 * WebViewViewHolder. The holder enables JavaScript and sets side margins once. After that, bind
 * reloads the page only when the URL changes and resizes the WebView only when the ratio changes,
 * keeping both in per-holder fields. Sizing is applied at once when the view already has a size,
 * or deferred to a pre-draw listener until it has been measured.
 */
package com.tickaroo.kickerlib.ui.delegates.webview

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.webview.UiWebView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.addWebViewHashTag

import kotlinx.android.extensions.LayoutContainer

class AdWebView(config: AdConfig, private val showAds: Boolean) : AdListItemAdapterDelegate<UiWebView, AdWebView.WebViewViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiWebView

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_webview_banner

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): WebViewViewHolder = WebViewViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), showAds)


    override fun onBindViewHolderForSmallLayout(item: UiWebView, viewHolder: WebViewViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class WebViewViewHolder(override val containerView: View, private val showAds: Boolean) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * These hold the last URL and aspect ratio applied by bind, so a recycled holder skips
         * reloading or resizing when the new item repeats them.
         */
        private var prevUrl: String? = null
        private var prevAspectRatio: Double = 0.0

        init {
            val webView = containerView.findViewById<WebView>(R.id.webView)
            webView.settings?.javaScriptEnabled = true

            val lp = webView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(webView.context.resources.getDimensionPixelSize(R.dimen.common_horizontal_margin), 0, webView.context.resources.getDimensionPixelSize(R.dimen.common_horizontal_margin), 0)
        }

        fun bind(item: UiWebView) {
            if (prevUrl != item.url) {
                prevUrl = item.url
                // Before loading, addWebViewHashTag appends a hash fragment to the URL and
                // receives the showAds flag.
                containerView.findViewById<WebView>(R.id.webView).loadUrl(item.url.addWebViewHashTag(itemView.context, showAds))
            }
            if (prevAspectRatio != item.aspectRatio) {
                val webView = containerView.findViewById<WebView>(R.id.webView)
                // Before the first layout pass both dimensions are zero or less, so the height
                // cannot be derived yet and is computed in onPreDraw instead.
                if (webView.width <= 0 && webView.height <= 0) {
                    webView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Apply the aspect ratio once, as soon as the view has been measured
                            if (webView.measuredWidth > 0 && webView.measuredHeight > 0) {
                                webView.viewTreeObserver.removeOnPreDrawListener(this)
                                webView.layoutParams.apply {
                                    width = webView.width
                                    // The height is the width divided by the ratio, truncated:
                                    // 1080 px at 16/9 gives 607 px.
                                    height = (webView.width / item.aspectRatio).toInt()
                                }
                                webView.requestLayout()
                            }
                            // Returning true in every case lets the pending frame draw, and the
                            // listener stays registered until a pass with a measured size arrives.
                            return true
                        }
                    })
                } else {
                    // When the view reports a width of 0 or -1, the display's width is used
                    // instead; for example, a 1440 px display and a ratio of 2.0 give a height of
                    // 720.
                    val hh = webView.run {
                        item.aspectRatio.let { aspect ->
                            (width.takeIf { it != 0 && it != -1 }
                                    ?: (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.run {
                                        Point().also { getSize(it) }.let { it.x }
                                    }).let { w ->
                                w / aspect
                            }
                        }
                    }
                    webView.layoutParams.apply {
                        // The same width fallback is repeated so that the layout width matches the
                        // width the height was computed from.
                        width = webView.run { width.takeIf { it != 0 && it != -1 } } ?: (webView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.run {
                            Point().also { getSize(it) }.let { it.x }
                        }
                        height = hh.toInt()
                    }
                    webView.requestLayout()
                }
                // The ratio is recorded even when sizing was deferred to the listener, so a rebind
                // with the same ratio does not register a second listener.
                prevAspectRatio = item.aspectRatio
            }
        }
    }
}
