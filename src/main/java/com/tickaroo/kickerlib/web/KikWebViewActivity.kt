/*
 * Hosts a web-page fragment inside a toolbar activity and configures it from intent extras.
 * readExtras fills the private fields, with an ACTION_VIEW deep link overriding the URL and
 * possibly the title. getFragmentToDisplay then passes those fields to the fragment builder. Back
 * presses walk the WebView's history before leaving the activity.
 */
package com.tickaroo.kickerlib.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.utils.KikStringUtils

/**
 * WebView Activity for displaying WebViews
 */
class KikWebViewActivity : KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter<*, *>, Any>() {

    private var title: String? = null
    private var ivwTag: String? = null
    private var url: String? = null
    private var forceInternal = false
    private var userName: String? = null
    private var password: String? = null
    private var tickerId: String? = null

    /**
     * Dereferences url with !!, so it throws a NullPointerException if url is still null when this
     * is called.
     */
    override fun getFragmentToDisplay() = KikWebViewFragmentBuilder(url!!)
            .forceInternal(forceInternal)
            .ivwTag(ivwTag)
            .userName(userName)
            .password(password).build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(title)
    }

    override fun createPresenter(): KikBaseHttpPresenter<*, *>? = null

    override fun readExtras(bundle: Bundle) {
        super.readExtras(bundle)
        url = bundle.getString(KEY_EXTRA_WEBVIEW_URL)
        // When the extra is missing or stored as null (getWebViewIntent stores null by default),
        // the title falls back to the app name.
        title = bundle.getString(KEY_EXTRA_TITLE, resources.getString(R.string.app_name))
        // Uses the same literal key that getWebViewIntent writes; an empty string means no
        // tracking tag.
        ivwTag = bundle.getString("base_activity_ivw_tag", "")
        forceInternal = bundle.getBoolean(KEY_EXTRA_FORCEINTERNAL, false)
        userName = bundle.getString(KEY_EXTRA_USERNAME, null)
        password = bundle.getString(KEY_EXTRA_PASSWORD, null)
        tickerId = bundle.getString(KEY_EXTRA_TICKER_ID, null)

        if (KikStringUtils.isNotEmpty(intent.action)) {
            if (intent.action == Intent.ACTION_VIEW) {
                // Strip the scheme; a non-http remainder may carry "title;url"
                url = intent.data.toString().replace("${intent.data?.scheme}://".toRegex(), "")
                // A remainder that already starts with "http", or one without a semicolon, is used
                // unchanged as the URL.
                if (!url.isNullOrBlank() && !url!!.startsWith("http")) {
                    val index = url!!.indexOf(";")
                    if (index != -1) {
                        title = url!!.substring(0, index)
                        url = url!!.substring(index + 1)
                    }
                }
            }
        }
    }

    override fun getIvwTrackingTag(): String? {
        // Converts the empty-string default from readExtras into null.
        return if (KikStringUtils.isNotEmpty(ivwTag)) ivwTag else null
    }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun setData(data: Any) {}

    override fun loadData(pullToRefresh: Boolean) {}

    override fun onBackPressed() {
        //Check if it is safe to cast to a fragment to not cause a ClassCastException
        val fragment: KikWebViewFragment? = supportFragmentManager.fragments.first() as? KikWebViewFragment
        val webView = (fragment as? KikWebViewFragment)?.webView
        // A missing fragment or WebView counts as having no history, so back falls through to the
        // default behaviour.
        val webViewCanGoBack = webView?.canGoBack() ?: false

        if (webViewCanGoBack) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val KEY_EXTRA_WEBVIEW_URL = "webview_activity_url"
        const val KEY_EXTRA_TITLE = "webview_activity_title"
        const val KEY_EXTRA_FORCEINTERNAL = "webview_activity_forceinternal"
        const val KEY_EXTRA_USERNAME = "webview_activity_username"
        const val KEY_EXTRA_PASSWORD = "webview_activity_password"
        /**
         * getWebViewIntent never writes this key, so tickerId stays null unless the caller adds
         * the extra itself.
         */
        const val KEY_EXTRA_TICKER_ID = "webview_ticker_id"

        @JvmOverloads
        fun getWebViewIntent(context: Context, url: String, title: String? = null, ivw: String? = null, forceInternal: Boolean = false, userName: String? = null, password: String? = null) : Intent {
            val intent = Intent(context, KikWebViewActivity::class.java)
            intent.putExtra(KEY_EXTRA_WEBVIEW_URL, url)
            intent.putExtra(KEY_EXTRA_TITLE, title)
            intent.putExtra("base_activity_ivw_tag", ivw)
            intent.putExtra(KEY_EXTRA_FORCEINTERNAL, forceInternal)
            intent.putExtra(KEY_EXTRA_USERNAME, userName)
            intent.putExtra(KEY_EXTRA_PASSWORD, password)
            return intent
        }
    }
}
