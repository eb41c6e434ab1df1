/*
 * Builds its WebView in code from the builder's arguments and hands navigation and login prompts
 * to a WebViewClient closed over those arguments, which decides per link between loading it in
 * place and starting another app.
 */
package com.tickaroo.kickerlib.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows the page at its url argument in a WebView; pages opened from it stay in the WebView, so its history can be
 * stepped back. Links to other than web addresses (mail, phone, stores) go to the app that handles them, unless
 * forceInternal is set. A user name and password answer the page's HTTP authentication. Built by
 * [KikWebViewFragmentBuilder].
 */
class KikWebViewFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; callers must check.
     */
    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the fragment has no arguments, e.g. when it was made without the builder.
        val args = requireArguments()
        // An unset flag reads as false.
        val forceInternal = args.getBoolean(KikWebViewFragmentBuilder.ARG_FORCE_INTERNAL)
        val userName = args.getString(KikWebViewFragmentBuilder.ARG_USER_NAME)
        val password = args.getString(KikWebViewFragmentBuilder.ARG_PASSWORD)
        val view = WebView(inflater.context)
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // False lets the WebView load the link itself.
                if (forceInternal || url.scheme == "http" || url.scheme == "https") return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; stay on the current page.
                }
                // True keeps the WebView from loading the link, whether or not an app took it.
                return true
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                // Needs both values; with either missing the prompt is cancelled.
                if (userName != null && password != null) handler.proceed(userName, password) else handler.cancel()
            }
        }
        // A missing url throws here.
        view.loadUrl(args.getString(KikWebViewFragmentBuilder.ARG_URL)!!)
        webView = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped with it.
        webView = null
    }
}
