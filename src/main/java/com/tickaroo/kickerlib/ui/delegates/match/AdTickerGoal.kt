/*
 * Renders UiTickerGoal items as goal rows in a RecyclerView, in either a small or a big variant.
 * onCreateViewHolder inflates a single layout and, when isBigLayout() is true, rewires the
 * constraints and enlarges sizes and margins once per created view. Binding goes through
 * bindViewSmall or bindViewBig. Both call the shared private bindView first, which sets click
 * actions, images, texts and visibilities. Each path then sets the player margin and the minute's
 * vertical bias, and wraps the ticker text in a TextFlowMarginSpan built from a line count and a
 * pixel margin. Because holders are recycled, each bind path resets these values explicitly
 * instead of relying on layout defaults.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerGoal
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.views.OptaView
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView
import com.tickaroo.kickerlib.uiv6.views.textview.TextFlowMarginSpan
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

class AdTickerGoal(
        config: AdConfig
) : AdListItemAdapterDelegate<UiTickerGoal, AdTickerGoal.TickerGoalViewHolder>(config) {

    /**
     * Claims every UiTickerGoal, ignoring position and neighbouring items.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTickerGoal
    }

    /**
     * Width is ignored: both variants use this one layout, and the big variant is produced by
     * mutating the inflated view below.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_ticker_goal

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerGoalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // These changes run once per holder at creation. The multiplications with *= read the
        // layout's current pixel values, so each one doubles the size exactly once.
        if (isBigLayout()) {
            val constraintSet = ConstraintSet()
            with(view as ConstraintLayout) {

                // Cloning keeps every existing constraint. Clearing subtitle2's top and left
                // anchors first lets the new ones place it to the right of the opta view, aligned
                // on subtitle1's baseline.
                constraintSet.clone(this)
                constraintSet.clear(R.id.ticker_goal_subtitle2, ConstraintSet.TOP)
                constraintSet.clear(R.id.ticker_goal_subtitle2, ConstraintSet.LEFT)

                constraintSet.connect(R.id.ticker_goal_subtitle2, ConstraintSet.LEFT, R.id.ticker_opta, ConstraintSet.RIGHT, 0)
                constraintSet.connect(R.id.ticker_goal_subtitle2, ConstraintSet.BASELINE , R.id.ticker_goal_subtitle1, ConstraintSet.BASELINE, 0)

                constraintSet.applyTo(this)
            }

            with(view.findViewById<ImageView>(R.id.ticker_goal_player)) {
                // Example: a 40px player image becomes 80px high here and 80px wide below.
                layoutParams.height *= 2
            }
            with(view.findViewById<ImageView>(R.id.ticker_goal_player)) {
                layoutParams.width *= 2
            }
            // Sets both left and right padding to twice the left padding, replacing any separate
            // right padding. For example, 16px becomes 32px on each side.
            view.horizontalPadding = view.paddingLeft * 2

            // The params are assigned back so the new guideBegin offset reaches the guideline.
            view.findViewById<Guideline>(R.id.ticker_guideline_minute_vertical).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.guideBegin = parent.context.dimen(R.dimen.ticker_minute_width_big)
                it.layoutParams = params
            }

            with(view.findViewById<OptaView>(R.id.ticker_opta)) {
                layoutParams.height = parent.context.dimen(R.dimen.ticker_opta_height_big)
            }

            with(view.findViewById<OptaView>(R.id.ticker_opta)) {
                layoutParams.width = parent.context.dimen(R.dimen.ticker_opta_width_big)
            }

            with(view.findViewById<ImageView>(R.id.ticker_goal_player).layoutParams as MarginLayoutParams) {
                leftMargin *= 2
            }

            with(view.findViewById<TextView>(R.id.ticker_goal_title).layoutParams as MarginLayoutParams) {
                leftMargin *= 2
            }

            with(view.findViewById<TextView>(R.id.ticker_text).layoutParams as MarginLayoutParams) {
                leftMargin *= 2
            }

            with(view.findViewById<TextView>(R.id.ticker_goal_subtitle2).layoutParams as MarginLayoutParams) {
                // Subtitle2 now follows the opta view, so it gets a fixed 6dp margin instead of a
                // doubled one.
                leftMargin = parent.context.dip(6)
            }
        }
        // refHandler and imageLoader come from the delegate and may be null; the holder checks
        // both before use.
        return TickerGoalViewHolder(view, refHandler, imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerGoal, viewHolder: TickerGoalViewHolder, payloads: List<Any>) {
        viewHolder.bindViewSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: UiTickerGoal, viewHolder: TickerGoalViewHolder, payloads: List<Any>): Boolean {
        viewHolder.bindViewBig(item)

        return true
    }

    class TickerGoalViewHolder(itemView: View, val refHandler: IRefHandler?, private val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(itemView), PluginClick {
        /**
         * PluginClick state, starting as false for each new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindViewSmall(item: UiTickerGoal) {
            bindView(item)

            // hasImage drives the player margin, the minute bias and the text indent below.
            val hasImage = item.imageUrl != null
            if (hasImage) {
                with(itemView.findViewById<ImageView>(R.id.ticker_goal_player).layoutParams as MarginLayoutParams) {
                    this.leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal)
                }
                with(itemView.findViewById<TextView>(R.id.ticker_minute).layoutParams as ConstraintLayout.LayoutParams) {
                    // A bias of 0.0 pins the minute to the top of its constraints, while 1.2 in
                    // the else branch pushes it past the bottom anchor.
                    verticalBias = 0.0F
                }
            } else {
                with(itemView.findViewById<ImageView>(R.id.ticker_goal_player).layoutParams as MarginLayoutParams) {
                    this.leftMargin = itemView.context.dip(0)
                }
                with(itemView.findViewById<TextView>(R.id.ticker_minute).layoutParams as ConstraintLayout.LayoutParams) {
                    verticalBias = 1.2f
                }
            }

            item.text?.let {
                val spannableString = SpannableString(it)

                val resources = itemView.context.resources
                // Counts the indented lines: one each for a font scale below 0.85, an empty but
                // non-null subtitle1, and an empty subtitle2. Example: scale 1.0, subtitle1 "" and
                // subtitle2 "2:1" give 1. A null subtitle1 adds nothing, because ?.isEmpty()
                // yields null, not true.
                var numberOfSpaces = 0
                if (resources.configuration.fontScale < 0.85f) {
                    numberOfSpaces++
                }
                if (item.subtitle1?.isEmpty() == true) {
                    numberOfSpaces++
                }
                if (item.subtitle2.isEmpty()) {
                    numberOfSpaces++
                }

                if (hasImage) {
                    // With an image and a count of zero, no span is set, so the text is plain.
                    if (numberOfSpaces > 0) {
                        val pixelLeftMargin = itemView.context.dip(49)
                        spannableString.setSpan(TextFlowMarginSpan(numberOfSpaces, pixelLeftMargin), 0, it.length, 0)
                    }
                } else {
                    // Without an image, one more line is indented.
                    val pixelLeftMargin: Int = itemView.context.dip(39)
                    // Example: a count of 1 without an image gives a span of 2 lines at 39dp.
                    spannableString.setSpan(TextFlowMarginSpan(numberOfSpaces + 1, pixelLeftMargin), 0, it.length, 0)
                }

                itemView.findViewById<TextView>(R.id.ticker_text).apply {
                    text = spannableString
                }
            }
            // Clears text left over from a previously bound item in a recycled holder.
            if (item.text == null) {
                itemView.findViewById<TextView>(R.id.ticker_text).apply { text = "" }
            }
        }

        fun bindViewBig(item: UiTickerGoal) {
            bindView(item)

            with(itemView.findViewById<ImageView>(R.id.ticker_goal_player).layoutParams as MarginLayoutParams) {
                // Double the small layout's margin, matching the doubled sizes from
                // onCreateViewHolder.
                this.leftMargin = itemView.context.dimen(R.dimen.ticker_padding_horizontal) * 2
            }
            with(itemView.findViewById<TextView>(R.id.ticker_minute).layoutParams as ConstraintLayout.LayoutParams) {
                verticalBias = 0.0F
            }

            // The big layout uses fixed counts, 7 without an image and 6 with one, at 133dp,
            // independent of font scale and subtitles.
            item.text?.let {
                val spannableString = SpannableString(it)

                if (item.imageUrl == null) {
                    val pixelLeftMargin: Int = itemView.context.dip(133)
                    spannableString.setSpan(TextFlowMarginSpan(7, pixelLeftMargin), 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    val pixelLeftMargin: Int = itemView.context.dip(133)
                    spannableString.setSpan(TextFlowMarginSpan(6, pixelLeftMargin), 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                // An empty text skips this assignment; the check below then sets the view to an
                // empty string.
                if (spannableString.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.ticker_text).apply {
                        text = spannableString
                    }
                }
            }
            if (item.text.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.ticker_text).apply { text = "" }
            }
        }

        private fun bindView(item: UiTickerGoal) {
            // The player image is clickable only when both refHandler and playerRef are non-null,
            // which makes the !! inside the action rely on that same condition.
            val clickableView = itemView.findViewById<ImageView>(R.id.ticker_goal_player)

            val clickable = refHandler != null && item.playerRef != null
            setClickActionOnView(arrayOf<View>(clickableView), clickable) {
                if (refHandler != null) {
                    refHandler.handleRef(item.playerRef!!)
                }
            }

            // The goal image gets a click action only when an image URL exists; otherwise it is
            // hidden as GONE just below.
            if (item.imageUrl != null) {
                val clickable = refHandler != null && item.imageRef != null
                val clickableView = itemView.findViewById<ParallaxImageView>(R.id.ticker_goal_image)
                setClickActionOnView(arrayOf<View>(clickableView), clickable) {
                    if (refHandler != null) {
                        refHandler.handleRef(item.imageRef!!)
                    }
                }
            }

            itemView.findViewById<ParallaxImageView>(R.id.ticker_goal_image).visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.ticker_goal_image_redline).visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE

            // The requested width is 1.7 times the image view's height at bind time. For example,
            // a height of 200px requests 340px.
            imageLoader?.loadImage(
                    itemView.findViewById(R.id.ticker_goal_image),
                    item.imageUrl,
                    widthInPx = (itemView.findViewById<ParallaxImageView>(R.id.ticker_goal_image).height * 1.7).toInt())

            // Falls back to k_player_default for the player picture.
            imageLoader?.loadImage(itemView.findViewById(R.id.ticker_goal_player), item.playerImageUrl, R.drawable.k_player_default)

            itemView.findViewById<TextView>(R.id.ticker_goal_title).apply { text = item.title }
            itemView.findViewById<TextView>(R.id.ticker_goal_subtitle1).apply {
                text = item.subtitle1
                // Subtitle1 is hidden when null or blank, while subtitle2 below is hidden only
                // when empty, so a blank subtitle2 stays visible.
                visibility = if (item.subtitle1.isNullOrBlank().not()) View.VISIBLE else View.GONE
            }
            itemView.findViewById<TextView>(R.id.ticker_goal_subtitle2).apply {
                text = item.subtitle2
                visibility = if (item.subtitle2.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemView.findViewById<TextView>(R.id.ticker_minute).apply { text = item.minute }

            with(itemView.findViewById<OptaView>(R.id.ticker_opta)) {
                // The opta view shows only when stats exist and subtitle1 is non-null; a blank but
                // non-null subtitle1 still shows it.
                visibility = if (item.optaStats == null || item.subtitle1 == null) View.GONE else View.VISIBLE
            }

            with(itemView.findViewById<OptaView>(R.id.ticker_opta)) {
                // Stats are bound even when the view is hidden, so null stats are passed on as
                // they are.
                bindView(item.optaStats)
            }
        }

    }
}
