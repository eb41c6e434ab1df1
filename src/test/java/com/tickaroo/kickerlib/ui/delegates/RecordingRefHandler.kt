/*
 * Shared fixtures for the delegate tests. A RecordingRefHandler collects what rows hand on.
 * delegatesManager and delegationList wire delegates into an adapter on a RecyclerView, and
 * layoutAt measures and lays that list out so its rows exist as child views. A test builds the
 * manager, gets the list and adapter, sets items and calls layoutAt, and only then reads children
 * or clicks them. recordingImageLoader and views help to inspect image-loader calls and view
 * trees.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import java.lang.reflect.Proxy

/** The host app's IRefHandler in the list-row tests (kickerlib.ui and uiv6): records each ref and action it gets. */
open class RecordingRefHandler : IRefHandler {
    /**
     * Refs and actions share this one list in arrival order, so a test can assert both which rows
     * reacted and in what order.
     */
    val handled = mutableListOf<Any>()
    /**
     * Members a row test never expects to reach throw, so any call to them fails the test instead
     * of passing silently.
     */
    override val pendingIntentForPodcast: PendingIntent get() = throw UnsupportedOperationException()
    override fun handleUrl(url: String) {}
    override fun handleTextLinksUrl(url: String) = false
    override fun handleRef(ref: IRef) { handled += ref }
    override fun handleAction(action: IAction) { handled += action }
    override fun openUrlExternally(url: String) = false
    override fun provideRichMediaDelegate() = throw UnsupportedOperationException()
}

/** Measures and lays the list out at the given size, as a screen would. */
fun RecyclerView.layoutAt(width: Int, height: Int) {
    // EXACTLY specs fix the list to this size. With a LinearLayoutManager only rows that fit
    // inside the height become children, so tests pass tall heights to make getChildAt(i) match
    // item i.
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/** A ScreenItemDelegatesManager holding [delegates] in that order. */
fun delegatesManager(vararg delegates: AdapterDelegate<List<IUiScreenItem>>) = ScreenItemDelegatesManager().apply { delegates.forEach { addDelegate(it) } }

/** A list as a host app joins one: a RecyclerView with a LinearLayoutManager and a KickerDelegationAdapter on [manager]. */
fun delegationList(context: Context, manager: ScreenItemDelegatesManager, useAutoDiffResult: Boolean = true): Pair<RecyclerView, KickerDelegationAdapter> {
    val adapter = KickerDelegationAdapter(delegatesManager = manager, useAutoDiffResult = useAutoDiffResult)
    return RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter } to adapter
}

/** An IImageLoader that loads nothing and records each call as the method name and its arguments but the view. */
fun recordingImageLoader(calls: MutableList<String>) = Proxy.newProxyInstance(IImageLoader::class.java.classLoader, arrayOf(IImageLoader::class.java)) { _, method, args ->
    calls += method.name + args.orEmpty().drop(1).joinToString(",", "(", ")")
    null
} as IImageLoader

/** [view] and every view below it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
