/*
 * Pauses Picasso requests tagged "PicassoImageLoaderTag" whenever the observed list leaves the
 * idle state, and resumes them when it becomes idle again. It covers one list, not the app-wide
 * set.
 */
package com.tickaroo.kickerlib.imageloader.picasso.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

open class PicassoRecyclerViewScrollListener(context: Context) : RecyclerView.OnScrollListener() {

    protected val picasso: Picasso = Picasso.with(context)

    override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            picasso.pauseTag("PicassoImageLoaderTag")
        } else {
            picasso.resumeTag("PicassoImageLoaderTag")
        }
    }
}
