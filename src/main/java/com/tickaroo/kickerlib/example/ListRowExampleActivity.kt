package com.tickaroo.kickerlib.example

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.navigation.frames.WebViewFrame
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.WebViewRef
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.navigation.core.TitleInfo
import com.tickaroo.kickerlib.navigation.core.richmedia.IRichMediaDelegate
import com.tickaroo.kickerlib.navigation.core.richmedia.ISession
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.layoutmanager.KickerGridLayoutManager
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.KAdSpace
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdButton
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdLine
import com.tickaroo.kickerlib.uiv6.model.KUiSpace
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine
import com.tickaroo.kickerlib.web.KikWebViewActivity

/**
 * Example host of the list-row library: does what an app does before the rows can show (styles, delegates, image
 * loader, ref handler, adapter, layout manager, decoration) and shows [EXAMPLE_ITEMS]. Each delegate in the build
 * is registered here.
 */
class ListRowExampleActivity : Activity() {

    lateinit var adapter: KickerDelegationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewStyleHelper.init(this)
        val config = AdConfig(imageLoader = PicassoImageLoader(this, picasso = Picasso.with(this)), refHandler = LoggingRefHandler())
        val delegates = ScreenItemDelegatesManager()
        delegates.addDelegate(KAdSpace(config))
        delegates.addDelegate(KAdLine(config))
        delegates.addDelegate(KAdButton(config))
        val adapter = KickerDelegationAdapter(delegatesManager = delegates)
        this.adapter = adapter
        setContentView(RecyclerView(this).apply {
            layoutManager = KickerGridLayoutManager(context, SPAN_COUNT, adapter)
            addItemDecoration(KickerScreenItemDecoration(context))
            setBackgroundResource(R.color.k_window_background)
            this.adapter = adapter
        })
        show(EXAMPLE_ITEMS)
    }

    fun show(items: List<IUiScreenItem>) = adapter.setItems(items)

    /** Logs (tag [TAG]) and prints each ref, action or url the rows hand over. */
    inner class LoggingRefHandler : IRefHandler {
        private fun log(what: String, value: Any): Boolean {
            Log.i(TAG, "$what: $value")
            println("$TAG $what: $value")
            return true
        }

        override val pendingIntentForPodcast: PendingIntent
            get() = PendingIntent.getActivity(this@ListRowExampleActivity, 0, Intent(this@ListRowExampleActivity, ListRowExampleActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

        override fun handleUrl(url: String) { log("url", url) }
        override fun handleTextLinksUrl(url: String) = log("text link", url)
        override fun handleRef(ref: IRef) {
            log("ref", ref)
            // a web page opens in the library's web screen
            val frame = (ref as? WebViewRef)?.frame as? WebViewFrame ?: return
            startActivity(KikWebViewActivity.getWebViewIntent(this@ListRowExampleActivity, frame.url, ref.titleInfo?.title, forceInternal = frame.forceInternal))
        }
        override fun handleAction(action: IAction) { log("action", action) }
        override fun openUrlExternally(url: String) = log("external url", url)
        override fun provideRichMediaDelegate() = object : IRichMediaDelegate {
            override fun startRichMediaSession(session: ISession): SessionCallbacks = object : SessionCallbacks {
                override var lastState: SessionCallbacks.SessionState? = null
                override fun onPlay() { log("session play", session) }
                override fun onPause() { log("session pause", session) }
                override fun onCursorMove() { log("session cursor", session) }
                override fun onStop() { log("session stop", session) }
            }
        }
    }

    companion object {
        const val TAG = "ListRowExample"
        const val SPAN_COUNT = 2

        val EXAMPLE_ITEMS: List<IUiScreenItem> = listOf(
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND),
            KUiLine(),
            KUiButton("Zum Spiel", ref = MatchRef("4711"), type = KUiButton.ButtonType.RED),
            KUiButton("Konferenz", ref = MatchRef("4712"), type = KUiButton.ButtonType.CONFERENCE),
            KUiButton("Impressum", ref = WebViewRef(WebViewFrame(System.getProperty("kicker.example.web", "http://localhost:8080/web/impressum.html")), TitleInfo("Impressum"))),
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND_SMALL, dividerStyle = ScreenItemDividerStyle.DividerThin, spanSizeInSmallLayout = 1),
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND_SMALL, dividerStyle = ScreenItemDividerStyle.DividerThin, spanSizeInSmallLayout = 1),
            KUiLine(color = R.color.kicker_red, height = R.dimen.k_height_screen_item_divider_medium),
            KUiSpace(KUiSpace.SpaceStyle.DIVIDER_BIG_EDGE_TO_EDGE, dividerStyle = ScreenItemDividerStyle.DividerMediumEdgeToEdge),
            KUiSpace(KUiSpace.SpaceStyle.TRANSPARENT, dividerStyle = ScreenItemDividerStyle.DividerThin)
        )
    }
}
