package com.tickaroo.kickerlib.ui.delegates

import android.app.PendingIntent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler

/** The host app's IRefHandler in the ui delegate tests: records each ref and action it gets. */
class RecordingRefHandler : IRefHandler {
    val handled = mutableListOf<Any>()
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
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}
