/*
 * Runs a one-time entrance animation on video highlight rows in a RecyclerView, then shows the row
 * in its settled state on every later bind. The delegate claims the video variant of
 * KUiDocumentHighlight, inflates the row and hands each holder the parent list. bindView registers
 * a scroll listener on that parent, and when scrolling goes idle, scrollStateChanged starts the
 * animation once and records hasAnimated on the item. resetAnimation and setAnimationFinished put
 * the views into the animation's start and end states, and doNotTranslate decides whether the
 * badge slide is part of it. onDetached clears the running flag and removes the listener.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.leftPadding

/**
 * AdapterDelegate for [KUiDocumentHighlight] objects.
 */
class KAdDocumentHighlightVideo(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiDocumentHighlight, KAdDocumentHighlightVideo.DocumentHighlightVideoViewHolder>(adConfig) {

    /**
     * Claims an item only when it is a KUiDocumentHighlight whose type is the video variant; the
     * list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return ((item is KUiDocumentHighlight) && item.type is KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeVideo)
    }

    /**
     * The same layout is returned for every view width.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_document_highlight_video

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DocumentHighlightVideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The parent is handed to the holder so that the holder can add and remove its own scroll
        // listener on it when it is a RecyclerView.
        return DocumentHighlightVideoViewHolder(view, imageLoader, refHandler, parent, scaleFactor)
    }

    /**
     * Payloads are ignored, so every bind, partial or full, goes through the complete bindView
     * path.
     */
    public override fun onBindViewHolderForSmallLayout(item: KUiDocumentHighlight, viewHolder: DocumentHighlightVideoViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * The safe cast lets holders of other types pass straight to super; a detached video holder
     * stops receiving scroll-state callbacks.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DocumentHighlightVideoViewHolder)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Keeps per-row animation state; the item's hasAnimated flag carries the played-once state
     * across recycling, because the holder's own flags are reused for other items.
     */
    class DocumentHighlightVideoViewHolder(override val containerView: View,
                                           private val imageLoader: IImageLoader?,
                                           private val refHandler: IRefHandler?,
                                           private val parent: ViewGroup,
                                           private val scaleFactor: Float) : RecyclerView.ViewHolder(containerView), PluginDocumentHighlight, LayoutContainer {

        /**
         * Set for the lifetime of a running AnimatorSet; while true, binds and scroll callbacks
         * leave the views alone so the animation is not overwritten mid-run.
         */
        private var isAnimating = false
        private var currentItem: KUiDocumentHighlight? = null
        /**
         * True when the item has no visible duration text; the badge then only fades in and keeps
         * its offset padding and translations.
         */
        private var doNotTranslate = false

        /**
         * Forwards only state changes, not scroll deltas, so the animation can start after
         * scrolling ends rather than during it.
         */
        private val scrollChangedListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollStateChanged(newState)
            }
        }

        /**
         * Declared by PluginDocumentHighlight and kept on the holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiDocumentHighlight) {
            currentItem = item

            // Must be computed before the reset or finished state below, since both read it to
            // place the badge and the duration.
            doNotTranslate = item.videoDuration.isNullOrBlank()

            (parent as? RecyclerView)?.addOnScrollListener(scrollChangedListener)

            // A rebind during a running animation skips both branches, so the animator keeps
            // control of the views.
            if (!isAnimating) {
                if ((currentItem?.type as? KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeVideo)?.hasAnimated == true) {
                    this.setAnimationFinished()
                } else {
                    resetAnimation()
                }
            }

            // The shared highlight content is bound after the animation state has been set; the
            // duration text is filled in afterwards.
            super.bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)

            itemView.findViewById<TextView>(R.id.k_row_document_highlight_duration).text = item.videoDuration
            // A null or blank duration hides the label with GONE, the same condition that sets
            // doNotTranslate.
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_duration).visibility = if (!item.videoDuration.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        fun scrollStateChanged(newState: Int) {
            // An item that already animated is only snapped to its end state, so it never replays
            // however often the scroll state changes.
            if ((currentItem?.type as? KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeVideo)?.hasAnimated == true && !isAnimating) {
                this.setAnimationFinished()
            } else if (newState == 0 && !isAnimating) {
                // hasAnimated is set as soon as the animation starts, not when it ends, so a
                // cancelled run is not started again.
                startAnimation()
                (currentItem?.type as? KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeVideo)?.hasAnimated = true
            }
        }

        /**
         * Start state of the animation: the centre hexagon and play label are fully shown at rest,
         * the badge is hidden, and the badge, container and duration sit at their dimension
         * offsets.
         */
        private fun resetAnimation() {
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon).alpha = 1f
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon).scaleX = 1f
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon).scaleY = 1f
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon).translationY = 0f

            itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play).alpha = 1f
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play).scaleX = 1f
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play).scaleY = 1f
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play).translationY = 0f

            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge).alpha = 0f
            // This padding is the start value that the slide animator later reduces to 0.
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge).leftPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge)
            itemView.findViewById<ConstraintLayout>(R.id.k_row_document_highlight_video_badge_container).translationX = itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat()
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_duration).translationX = itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat()
        }

        /**
         * End state of the animation; with doNotTranslate the offsets are kept, matching the
         * shorter animation that never slides them.
         */
        private fun setAnimationFinished() {
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon).alpha = 0f

            itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play).alpha = 0f

            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge).alpha = 1f
            itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge).leftPadding = if (doNotTranslate) itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge) else 0
            itemView.findViewById<ConstraintLayout>(R.id.k_row_document_highlight_video_badge_container).translationX = if (doNotTranslate) itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat() else 0f
            itemView.findViewById<TextView>(R.id.k_row_document_highlight_duration).translationX = if (doNotTranslate) itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat() else 0f
        }

        /**
         * Timeline, in milliseconds: hexagon and play scale from 1 to 0.5 and fade out over 0–300,
         * move down over 100–400, the badge fades in over 300–600, and padding, container and
         * duration slide to 0 over 600–900.
         */
        private fun startAnimation() {
            isAnimating = true
            // These holders are shared by the hexagon and play animators; each ObjectAnimator
            // applies them to its own target.
            val scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, .5f)
            val scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, .5f)
            val alphaOpacityPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            val alphaVisiblePropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            // Both centre views move down by the same dimension, starting from translationY 0,
            // which resetAnimation sets.
            val translationYPropertyValuesHolder = PropertyValuesHolder.ofFloat("translationY", 0f, itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationY_document_video_center).toFloat())
            // The slides run from the resting offsets used in resetAnimation to 0, which matches
            // the non-doNotTranslate branch of setAnimationFinished.
            val durationTranslationXPropertyValuesHolder = PropertyValuesHolder.ofFloat("translationX", itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat(), 0f)
            val badgeTranslationXPropertyValuesHolder = PropertyValuesHolder.ofFloat("translationX", itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat(), 0f)

            val hexagonScaleOpacityAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon), scaleXPropertyValuesHolder, scaleYPropertyValuesHolder, alphaOpacityPropertyValuesHolder)
            hexagonScaleOpacityAnimation.duration = 300

            val hexagonTranslateAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<ImageView>(R.id.k_row_document_highlight_center_hexagon), translationYPropertyValuesHolder)
            hexagonTranslateAnimation.startDelay = 100
            hexagonTranslateAnimation.duration = 300

            val playOpacityScaleAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play), scaleXPropertyValuesHolder, scaleYPropertyValuesHolder, alphaOpacityPropertyValuesHolder)
            playOpacityScaleAnimation.duration = 300

            val playTranslateAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<TextView>(R.id.k_row_document_highlight_center_play), translationYPropertyValuesHolder)
            playTranslateAnimation.startDelay = 100
            playTranslateAnimation.duration = 300

            val videoBadgeFadeAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge), alphaVisiblePropertyValuesHolder)
            videoBadgeFadeAnimation.duration = 300
            videoBadgeFadeAnimation.startDelay = 300

            // Left padding is driven by an update listener and not by a named property; with a 24
            // px dimension, the padding steps from 24 down to 0 over 300 ms.
            val videoBadgeSlideAnimation = ValueAnimator.ofFloat(itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge).toFloat(), 0f)
            videoBadgeSlideAnimation.addUpdateListener {
                // animatedValue is a Float here; it is truncated to whole pixels, and 0 is used if
                // the cast fails.
                itemView.findViewById<ImageView>(R.id.k_row_document_highlight_video_badge).leftPadding = (it.animatedValue as? Float)?.toInt() ?: 0
            }
            videoBadgeSlideAnimation.duration = 300
            videoBadgeSlideAnimation.startDelay = 600

            val durationTranslateAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<TextView>(R.id.k_row_document_highlight_duration), durationTranslationXPropertyValuesHolder)
            durationTranslateAnimation.duration = 300
            durationTranslateAnimation.startDelay = 600

            val videoBadgeContainerSlideAnimation = ObjectAnimator.ofPropertyValuesHolder(itemView.findViewById<ConstraintLayout>(R.id.k_row_document_highlight_video_badge_container), badgeTranslationXPropertyValuesHolder)
            videoBadgeContainerSlideAnimation.duration = 300
            videoBadgeContainerSlideAnimation.startDelay = 600

            val animatorSet = AnimatorSet()
            // Without a duration, five animators play and the three slide animators stay out of
            // the set, so the badge only fades in place.
            if (doNotTranslate) {
                animatorSet.playTogether(hexagonScaleOpacityAnimation, hexagonTranslateAnimation, playOpacityScaleAnimation, playTranslateAnimation, videoBadgeFadeAnimation)
            } else {
                animatorSet.playTogether(hexagonScaleOpacityAnimation, hexagonTranslateAnimation, playOpacityScaleAnimation, playTranslateAnimation, videoBadgeFadeAnimation, videoBadgeSlideAnimation, videoBadgeContainerSlideAnimation, durationTranslateAnimation)
            }

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                    // Not interested
                }

                // End and cancel both clear the flag, so the next bind or scroll-idle event can
                // move the views again.
                override fun onAnimationEnd(animation: Animator?) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                    isAnimating = false
                }

                override fun onAnimationStart(animation: Animator?) {
                    // Not interested
                }
            })
            animatorSet.start()
        }

        /**
         * Clearing the flag lets the next bind of this holder reset or finish the views, even if
         * the animator was still running when the view left the window.
         */
        fun onDetached() {
            isAnimating = false

            (parent as? RecyclerView)?.removeOnScrollListener(scrollChangedListener)
        }
    }
}
