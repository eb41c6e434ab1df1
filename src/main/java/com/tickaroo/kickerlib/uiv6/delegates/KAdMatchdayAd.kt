/*
 * Renders a matchday ad row in a RecyclerView and animates its layers while the row scrolls
 * through the list. The delegate creates MatchdayAdViewHolder, binds it through bindView, and
 * registers or removes the holder's scroll listener as the holder is attached to or detached from
 * the window. bindView fires the impression action, measures the matchday icon now or on the next
 * pre-draw, sets the background image and wires the click. On every scroll change handleScroll
 * turns the row's position into a 0..1 progress value and maps it piecewise-linearly onto alpha,
 * scale and translation of the icons, the player and the background. The matchday icon only moves
 * once bindView has stored a measured width and target.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiMatchdayAd
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegate for KUiMatchdayAd rows; all real work happens in the inner view holder.
 */
class KAdMatchdayAd(config: AdConfig) :
    AdListItemAdapterDelegate<KUiMatchdayAd, KAdMatchdayAd.MatchdayAdViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMatchdayAd

    /**
     * The same layout is used whatever the view width.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_matchday_ad

    /**
     * The holder keeps the parent so handleScroll can compare the row's y position against the
     * parent's height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchdayAdViewHolder =
        MatchdayAdViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            imageLoader,
            refHandler,
            parent,
            viewWidth
        )

    /**
     * Payloads are ignored, so each rebind reruns bindView in full, including the impression
     * action.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMatchdayAd, viewHolder: MatchdayAdViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Inner class, so it can reach the delegate's members; the constructor arguments are stored as
     * the holder's own properties.
     */
    inner class MatchdayAdViewHolder(override val containerView: View,
                               val imageLoader: IImageLoader?,
                               val refHandler: IRefHandler?,
                               val parent: ViewGroup,
                               val viewWidth: Int): RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        init {
            // The disclaimer text is set once per holder, not on every bind.
            containerView.findViewById<TextView>(R.id.k_row_matchday_ad_disclaimer).text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)
        }

        /**
         * Added to the player's vertical translation in handleScroll.
         */
        private val toolbarHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.k_height_tablayout)
        /**
         * getIdentifier returns 0 when the resource is not found; takeIf then leaves this null,
         * and magicNumber falls back to the 25dp default.
         */
        private var statusbarHeight: Int? = itemView.context.resources.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { itemView.context.resources.getDimensionPixelSize(it) }

        /**
         * 25dp in pixels, for example 75px at density 3; 0 when there is no context.
         */
        private val defaultStatusBarHeight = (itemView.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, it.resources.displayMetrics) } ?: 0f).roundToInt()
        // Corrects the player translation for status bars differing from the 25dp default, plus 1dp
        private val magicNumber = -((statusbarHeight
                ?: defaultStatusBarHeight) - defaultStatusBarHeight + (itemView.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, it.resources.displayMetrics) } ?: 0f).roundToInt())
        /**
         * Starts false.
         */
        override var rippleApplied = false
        /**
         * Stays 0 until the icon has been measured, and handleScroll skips translating the icon
         * while it is 0.
         */
        var matchdayTranslationTarget = 0f
        var matchdayIconWidth = 0


        fun bindView(item: KUiMatchdayAd) {
            refHandler?.handleAction(item.impressionAction)

            val matchdayIconView = itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_icon)
            // If the icon is already laid out, its size is read now; otherwise the reading waits
            // for the next pre-draw.
            if(matchdayIconView.width > 0 || matchdayIconView.height > 0) {
                matchdayIconWidth = matchdayIconView.measuredWidth
                // Example: viewWidth 1080, icon width 200, margin 48 gives -(540 - 100) + 48 =
                // -392px.
                matchdayTranslationTarget = (-(viewWidth / 2f - (matchdayIconWidth / 2f)) + matchdayIconView.context.resources.getDimensionPixelSize(R.dimen.k_margin_screen_item_horizontal))
            } else {
                matchdayIconView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (matchdayIconView.width > 0 || matchdayIconView.height > 0) {
                            // The listener removes itself once a size is known, so it computes the
                            // target only once; returning true lets the frame draw.
                            matchdayIconView.viewTreeObserver.removeOnPreDrawListener(this)
                            matchdayIconWidth = matchdayIconView.measuredWidth
                            matchdayTranslationTarget = (-(viewWidth / 2f - (matchdayIconWidth / 2f)) + matchdayIconView.context.resources.getDimensionPixelSize(R.dimen.k_margin_screen_item_horizontal))
                        }
                        return true
                    }
                })
            }

            itemView.findViewById<ParallaxImageView>(R.id.k_row_matchday_ad_image).setImageDrawable(ContextCompat.getDrawable(itemView.context, item.backgroundRes))

            // The image is clickable only when refHandler is set; a click handles the ref first,
            // then the click action.
            setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_matchday_ad_image)), refHandler != null, false, f = {
                refHandler?.handleRef(item.ref)
                refHandler?.handleAction(item.clickAction)
            })
        }

        fun handleScroll() {
            // Animates only while the row overlaps the parent vertically, from one row height
            // above the top down to the parent's bottom edge; with those bounds parallaxOffset
            // always lies between 0 and 1.
            if(parent.height > 0 && itemView.height > 0 && -itemView.height <= itemView.y.toInt() && parent.height >= itemView.y.toInt()) {
                // Screen height, used as the base of the player's vertical translation.
                val windowHeight = itemView.context.resources.displayMetrics.heightPixels
                // Progress of the row through the parent: 0 when just above the top, 1 when just below the bottom
                val parallaxOffset = (itemView.y + itemView.height) / (parent.height + itemView.height)
                // Each when below holds one value up to a lower bound and another from an upper
                // bound, and interpolates linearly between them. Example: at offset 0.66 the
                // kicker icon gets (0.66 - 0.65) / 0.02 = 0.5 alpha.
                itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_kicker_icon).apply {
                    fadeView(this, when {
                        abs(parallaxOffset) <= abs(0.65f) -> 0f
                        abs(parallaxOffset) >= abs(0.67f) -> 1f
                        else -> {
                            val base: Float = (0f)
                            val diffRange = (parallaxOffset - 0.65f) / 0.02000004f
                            (base + (1f * diffRange))
                        }
                    })
                }
                // The matchday icon is fully visible up to 0.37 and fades out by 0.4.
                itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_icon).apply {
                    fadeView(this, when {
                        abs(parallaxOffset) <= abs(0.37f) -> 1f
                        abs(parallaxOffset) >= abs(0.4f) -> 0f
                        else -> {
                            val base: Float = (1f)
                            val diffRange = (parallaxOffset - 0.37f) / 0.030000001f
                            (base + (-1f * diffRange))
                        }
                    })
                }
                // The button fades out between 0.26 and 0.29.
                itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_button).apply {
                    fadeView(this, when {
                        abs(parallaxOffset) <= abs(0.26f) -> 1f
                        abs(parallaxOffset) >= abs(0.29f) -> 0f
                        else -> {
                            val base: Float = (1f)
                            val diffRange = (parallaxOffset - 0.26f) / 0.030000001f
                            (base + (-1f * diffRange))
                        }
                    })
                }
                // The background uses two curves. Up to 0.63 restrictedPath is 0, and the alpha
                // starts at 0.7, fades to 0 between 0.33 and 0.4 and stays 0. From 0.63 to 0.66 it
                // rises back to 0.7.
                itemView.findViewById<View>(R.id.k_row_matchday_ad_kicker_background).apply {
                    val restrictedPath = when {
                        abs(parallaxOffset) <= abs(0.63f) -> 0f
                        abs(parallaxOffset) >= abs(0.66f) -> 0.7f
                        else -> {
                            val base: Float = (0f)
                            val diffRange = (parallaxOffset - 0.63f) / 0.030000031f
                            (base + (0.7f * diffRange))
                        }
                    }
                    if (restrictedPath == 0f) {
                        fadeView(this, when {
                            abs(parallaxOffset) <= abs(0.33f) -> 0.7f
                            abs(parallaxOffset) >= abs(0.4f) -> 0f
                            else -> {
                                val base: Float = (0.7f)
                                val diffRange = (parallaxOffset - 0.33f) / 0.06999999f
                                (base + (-0.7f * diffRange))
                            }
                        })
                    } else {
                        fadeView(this, restrictedPath)
                    }
                }
                // The player grows from 1x to 3x between 0.52 and 0.62; for example 0.57 gives 1 +
                // 2 * 0.5 = 2.
                scalePlayer(when {
                    abs(parallaxOffset) <= abs(0.52f) -> 1f
                    abs(parallaxOffset) >= abs(0.62f) -> 3f
                    else -> {
                        val base: Float = (1f)
                        val diffRange = (parallaxOffset - 0.52f) / 0.100000024f
                        (base + (2f * diffRange))
                    }
                })

                itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_player_icon).apply {
                    fadeView(this, when {
                        abs(parallaxOffset) <= abs(0.55f) -> 1f
                        abs(parallaxOffset) >= abs(0.62f) -> 0f
                        else -> {
                            val base: Float = (1f)
                            val diffRange = (parallaxOffset - 0.55f) / 0.06999999f
                            (base + (-1f * diffRange))
                        }
                    })
                }
                // Same curve as the player's alpha, reused as a factor so the player's translation
                // shrinks to 0 as it fades out.
                val alpha = when {
                    abs(parallaxOffset) <= abs(0.55f) -> 1f
                    abs(parallaxOffset) >= abs(0.62f) -> 0f
                    else -> {
                        val base: Float = (1f)
                        val diffRange = (parallaxOffset - 0.55f) / 0.06999999f
                        (base + (-1f * diffRange))
                    }
                }
                // Example: windowHeight 2000, parent 1500, row 500, offset 0.5, toolbar 144,
                // magicNumber -3 gives (1000 - 1000 + 144 - 3) * 1 = 141px.
                translatePlayer((((windowHeight / 2) - ((parent.height + itemView.height) * parallaxOffset)) + (toolbarHeight / 1f) + (magicNumber)) * alpha)
                // Skipped until bindView or its pre-draw listener has stored a measured width and
                // target.
                if (matchdayIconWidth > 0 && viewWidth > 0 && matchdayTranslationTarget != 0f) {
                    val translationAdjustment = when {
                        // The icon keeps its full offset up to 0.26 and slides back to 0 by 0.35.
                        abs(parallaxOffset) <= abs(0.26f) -> matchdayTranslationTarget.toFloat()
                        abs(parallaxOffset) >= abs(0.35f) -> 0f
                        else -> {
                            val base: Float = (matchdayTranslationTarget)
                            val diffRange = (parallaxOffset - 0.26f) / (0.09f)
                            (base + ((0f - matchdayTranslationTarget) * diffRange))
                        }
                    }
                    translateMatchdayIcon(translationAdjustment)
                }
                // Returns here so the reset below applies only when the row is outside the parent.
                return
            }
            // Outside the visible range the background goes back to 0.7 and the three icons are
            // hidden; the player's scale, alpha and translation keep their last values.
            itemView.findViewById<View>(R.id.k_row_matchday_ad_kicker_background).alpha = 0.7f
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_kicker_icon).alpha = 0f
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_button).alpha = 0f
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_icon).alpha = 0f
        }

        /**
         * Sets alpha only; visibility stays unchanged.
         */
        private fun fadeView(view: View, alpha: Float) {
            view.alpha = alpha
        }

        /**
         * Scales both axes equally, so the player grows around its pivot.
         */
        private fun scalePlayer(scale: Float) {
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_player_icon).scaleX = scale
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_player_icon).scaleY = scale
        }

        private fun translatePlayer(translationY: Float) {
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_player_icon).translationY = translationY
        }

        private fun translateMatchdayIcon(translationX: Float) {
            itemView.findViewById<ImageView>(R.id.k_row_matchday_ad_matchday_icon).translationX = translationX
        }

        /**
         * Fires on any scroll change in the window's view tree, so each attached holder recomputes
         * its layers on every scroll.
         */
        private val scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                handleScroll()
            }
        }

        /**
         * Must pair with onDetached so a recycled holder off screen stops reacting to scrolls.
         */
        fun onAttached() {
            itemView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        }

        fun onDetached() {
            itemView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    /**
     * The listener is removed before the base class handles the detach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MatchdayAdViewHolder)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The cast skips holders of other types; only this delegate's holders get the scroll listener.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MatchdayAdViewHolder)?.onAttached()
        super.onViewAttachedToWindow(holder)
    }
}
