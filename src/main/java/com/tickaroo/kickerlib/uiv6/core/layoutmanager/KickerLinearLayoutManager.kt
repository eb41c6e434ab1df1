/*
 * Extends LinearLayoutManager in two more ways. A field lets callers force a fixed amount of extra
 * layout space, falling back to the base calculation while it is unset. Predictive item animations
 * are also switched on, and the nested Throwable type exists only to carry caught layout failures
 * to Timber.
 */
package com.tickaroo.kickerlib.uiv6.core.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * A LinearLayoutManager that logs IndexOutOfBoundsException and IllegalArgumentException
 * thrown while laying out children instead of crashing.
 */
class KickerLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    // region ===================================== Members ==========================================

    var extraLayoutSpace: Int? = null

    // endregion

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The wrapper copies the caught exception's message and cause and gets its own stack
            // trace, so the log points at this manager; both catch blocks log the same way.
            Timber.e(KickerLinearLayoutManagerOnLayoutChildrenException(e.message, e.cause), "KickerLinearLayoutManager(recycler=$recycler, state=$state)")
        } catch (e: IllegalArgumentException) {
            Timber.e(KickerLinearLayoutManagerOnLayoutChildrenException(e.message, e.cause), "KickerLinearLayoutManager(recycler=$recycler, state=$state)")
        }
    }

    /**
     * A set value, for example 500, makes the manager lay out 500 extra pixels beyond the visible
     * area; null restores the base behaviour.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State) = extraLayoutSpace ?: super.getExtraLayoutSpace(state)

    /**
     * Returning true lets RecyclerView run a pre-layout pass, so animations can show items moving
     * into and out of view.
     */
    override fun supportsPredictiveItemAnimations() = true

    /**
     * Wraps an exception caught in onLayoutChildren for logging.
     */
    class KickerLinearLayoutManagerOnLayoutChildrenException(message: String?, override val cause: Throwable?) : Throwable(message, cause)
}
