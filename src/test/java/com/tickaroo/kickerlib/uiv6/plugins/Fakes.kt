package com.tickaroo.kickerlib.uiv6.plugins

import android.app.PendingIntent
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import java.lang.reflect.Proxy

/** An IRefHandler that records each ref and action it is handed. */
fun recordingRefHandler(handled: MutableList<Any>) = object : IRefHandler {
    override val pendingIntentForPodcast: PendingIntent get() = throw UnsupportedOperationException()
    override fun handleUrl(url: String) {}
    override fun handleTextLinksUrl(url: String) = false
    override fun handleRef(ref: IRef) { handled += ref }
    override fun handleAction(action: IAction) { handled += action }
    override fun openUrlExternally(url: String) = false
    override fun provideRichMediaDelegate() = throw UnsupportedOperationException()
}

/** An IImageLoader that loads nothing and records each call as the method name and its arguments but the view. */
fun recordingImageLoader(calls: MutableList<String>) = Proxy.newProxyInstance(IImageLoader::class.java.classLoader, arrayOf(IImageLoader::class.java)) { _, method, args ->
    calls += method.name + args.orEmpty().drop(1).joinToString(",", "(", ")")
    null
} as IImageLoader
