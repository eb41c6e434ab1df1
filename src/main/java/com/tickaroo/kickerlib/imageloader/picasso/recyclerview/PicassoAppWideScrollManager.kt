/*
 * Pauses Picasso requests tagged "PicassoImageLoaderTag" while any registered RecyclerView is
 * scrolling, and resumes them once every tracked list is idle. add() stores the application
 * context, attaches one shared scroll listener and one shared attach listener, and puts the view
 * in a set. The attach listener drops views that leave the window and re-adds them when they
 * return. When a list settles, the scroll listener checks the whole set and decides between pause
 * and resume.
 */
package com.tickaroo.kickerlib.imageloader.picasso.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

object PicassoAppWideScrollManager {

    /**
     * Set only by the first add call. pausePicasso and resumePicasso dereference it with !!.
     */
    private var applicationContext: Context? = null
    /**
     * This is a HashSet, so re-adding a view on reattach does not create a duplicate entry.
     */
    private val recyclerViews = HashSet<RecyclerView>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
            // The listener acts only when a list becomes idle. Leaving idle does not pause here.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shouldPicassoResume()) resumePicasso() else pausePicasso()
            }
        }
    }

    private val windowAttachedListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            if (v is RecyclerView) recyclerViews.remove(v)
        }

        override fun onViewAttachedToWindow(v: View?) {
            if (v is RecyclerView) recyclerViews.add(v)
        }
    }

    private fun pausePicasso() {
        Picasso.with(applicationContext!!).pauseTag("PicassoImageLoaderTag")
    }

    private fun resumePicasso() {
        Picasso.with(applicationContext!!).resumeTag("PicassoImageLoaderTag")
    }

    // Resume only when every tracked RecyclerView is idle
    private fun shouldPicassoResume(): Boolean {
        // Example: with three tracked lists and two idle, 2 != 3 gives false. An empty set gives 0
        // == 0, which is true.
        val collection =
                recyclerViews.filter { recyclerView -> recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        return collection.size == recyclerViews.size
    }

    fun add(recyclerView: RecyclerView) {
        // Keeps the application context rather than the view's own context.
        if (applicationContext == null) applicationContext = recyclerView.context.applicationContext
        // A list added mid-scroll pauses loading at once.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) pausePicasso()
        recyclerView.addOnAttachStateChangeListener(windowAttachedListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerViews.add(recyclerView)
    }
}
