/*
 * Hosts two library screens in one vertical layout, each taking half the height. The top is a
 * ViewPager whose tabs come from the video-centre presenter; the bottom is a container holding the
 * running-distance ranking fragment. The activity is the dagger Injector for its fragments, the
 * KikVideoCenterView the presenter reports to, and an EventBus subscriber for video clicks. These
 * callbacks only log or fill the pager.
 */
package com.tickaroo.kickerlib.example

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import com.tickaroo.kickerlib.core.model.video.KikVideoHashMap
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragmentBuilder
import com.tickaroo.kickerlib.videocenter.KikVideoCenterPresenter
import com.tickaroo.kickerlib.videocenter.KikVideoCenterTabAdapter
import com.tickaroo.kickerlib.videocenter.KikVideoCenterView
import com.tickaroo.kickerlib.videocenter.events.KikVideoClickEvent
import com.tickaroo.tiklib.dagger.Injector
import dagger.ObjectGraph
import de.greenrobot.event.EventBus

/**
 * Example host of the library's screens: the video centre (one tab per list) over the running-distance ranking of
 * league [LEAGUE_ID], season [SEASON_ID] (or of the match the extra [EXTRA_MATCH_ID] names). Both load from the feed
 * of KikRequests; a clicked video arrives here as a KikVideoClickEvent.
 */
class ListRowExampleScreensActivity : FragmentActivity(), Injector, KikVideoCenterView {

    private lateinit var objectGraph: ObjectGraph
    lateinit var videoPager: ViewPager
    private var rankingId = View.NO_ID
    val tabAdapter by lazy { KikVideoCenterTabAdapter(supportFragmentManager) }

    override fun getObjectGraph() = objectGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate, so a fragment restored there that asks this Injector for
        // the graph already finds it.
        objectGraph = ObjectGraph.create(ListRowExampleScreensModule(this))
        super.onCreate(savedInstanceState)
        videoPager = ViewPager(this).apply {
            // Both container ids come back from the saved state, so the restored ranking fragment
            // and pager state match views with the same ids; freshly generated ids would not
            // match.
            id = savedInstanceState?.getInt(KEY_PAGER_ID) ?: View.generateViewId()
            addView(PagerTabStrip(context), ViewPager.LayoutParams().apply { height = LinearLayout.LayoutParams.WRAP_CONTENT })
        }
        val ranking = FrameLayout(this).apply { id = savedInstanceState?.getInt(KEY_RANKING_ID) ?: View.generateViewId() }
        rankingId = ranking.id
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(videoPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ranking, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Only on first creation: after recreation the fragment manager restores the ranking
        // fragment itself, and adding it again would put a second one into the same container.
        if (savedInstanceState == null) {
            val builder = KikStatisticDistanceFragmentBuilder(LEAGUE_ID, SEASON_ID)
            intent.getStringExtra(EXTRA_MATCH_ID)?.let { builder.matchId(it) }
            // commitNow runs the transaction at once, before the video load below starts.
            supportFragmentManager.beginTransaction().add(ranking.id, builder.build()).commitNow()
        }
        // Paired with unregister in onDestroy. onEvent is the method name this EventBus calls for
        // each posted KikVideoClickEvent.
        EventBus.getDefault().register(this)
        KikVideoCenterPresenter(this, this).loadVideoList(this, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGER_ID, videoPager.id)
        outState.putInt(KEY_RANKING_ID, rankingId)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The pager gets its adapter only once the lists exist. Each later load hands the new map over
     * and sets the adapter again.
     */
    override fun onVideoListsLoaded(videoHashMap: KikVideoHashMap) {
        tabAdapter.setVideoHashMap(videoHashMap)
        videoPager.adapter = tabAdapter
    }

    /** A video row was clicked (EventBus). */
    fun onEvent(event: KikVideoClickEvent) = log("video clicked: ${event.video.title} (${event.video.ref})")

    override fun showLoading(pullToRefresh: Boolean) = log("video centre loading")

    override fun showContent() = log("video centre shown")

    override fun showError(e: Exception, pullToRefresh: Boolean) = log("video centre failed: $e")

    override fun setData(data: KikVideoHashMap) = onVideoListsLoaded(data)

    private fun log(text: String) {
        Log.i(TAG, text)
        println("$TAG $text")
    }

    companion object {
        const val TAG = "ListRowExampleScreens"
        const val LEAGUE_ID = "1"
        const val SEASON_ID = "2024-25"
        const val EXTRA_MATCH_ID = "matchId"
        private const val KEY_PAGER_ID = "pagerId"
        private const val KEY_RANKING_ID = "rankingId"
    }
}
