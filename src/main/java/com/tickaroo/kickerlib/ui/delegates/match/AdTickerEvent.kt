/*
 * Renders match ticker events (UiTickerEvent items) as rows in a RecyclerView through an ad-aware
 * list delegate, with a small and a big variant of one layout. onCreateViewHolder inflates
 * row_ticker_event and, when isBigLayout is set, enlarges the icons, player images and opta view
 * once, hides the second subtitle line and pins the opta view beside the first subtitle. Binding
 * runs from onBindViewHolderForSmallLayout or onBindViewHolderForBigLayout into the view holder.
 * There bindViewSmall and bindViewBig both start with the shared bindView (event image, players,
 * title, minute, text, icon, guideline, opta stats) and then set player 1 and the subtitle lines
 * themselves. Rows are recycled, so the binds set visibility, layout params and constraints on
 * both branches instead of relying on the inflated defaults.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerEvent
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.views.OptaView
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

/**
 * Delegate for UiTickerEvent rows; the big variant is built from the same layout by resizing views
 * at creation time rather than by a separate layout resource.
 */
class AdTickerEvent(config: AdConfig) : AdListItemAdapterDelegate<UiTickerEvent, AdTickerEvent.TickerEventViewHolder>(config) {

    /**
     * Claims every UiTickerEvent, whatever its position or neighbours in the list.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is UiTickerEvent

    /**
     * Same layout for all widths; the big look comes from the adjustments in onCreateViewHolder.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_ticker_event

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TickerEventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Sizes are multiplied in place, so this must run once per created view and never in a
        // bind, or recycled rows would grow on every reuse. Example: with scaleFactor 1.5 a 25px
        // icon becomes 37px, because toInt truncates 37.5.
        if (isBigLayout) {
            view.findViewById<ImageView>(R.id.ticker_event_icon).apply {
                layoutParams.width = (layoutParams.width.toFloat() * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height.toFloat() * scaleFactor).toInt()
            }
            view.findViewById<OptaView>(R.id.ticker_opta).apply {
                layoutParams.height = parent.context.dimen(R.dimen.ticker_opta_height_big)
                layoutParams.width = parent.context.dimen(R.dimen.ticker_opta_width_big)
            }
            // horizontalPadding sets both left and right padding, here to twice the current left
            // padding, e.g. 8px becomes 16px on each side.
            view.apply { horizontalPadding = paddingLeft * 2 }
            // Player images are doubled outright, unlike the icons, which follow scaleFactor.
            view.findViewById<ImageView>(R.id.ticker_player1).apply {
                layoutParams.width = layoutParams.width * 2
                layoutParams.height = layoutParams.height * 2
            }
            view.findViewById<ImageView>(R.id.ticker_player2).apply {
                layoutParams.width = layoutParams.width * 2
                layoutParams.height = layoutParams.height * 2
            }
            view.findViewById<ImageView>(R.id.ticker_player1_icon).apply {
                layoutParams.width = (layoutParams.width.toFloat() * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height.toFloat() * scaleFactor).toInt()
            }
            view.findViewById<ImageView>(R.id.ticker_player2_icon).apply {
                layoutParams.width = (layoutParams.width.toFloat() * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height.toFloat() * scaleFactor).toInt()
            }
            // The big variant never shows subtitle2; bindViewBig merges both subtitles into
            // subtitle1.
            view.findViewById<TextView>(R.id.ticker_subtitle2).visibility = View.GONE
            // The cast requires the root of row_ticker_event to be a ConstraintLayout; any other
            // root throws ClassCastException here.
            setOptaConstraints(view as ConstraintLayout, true)
        }
        return TickerEventViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerEvent,
                                                viewHolder: TickerEventViewHolder,
                                                payloads: MutableList<Any>) {
        viewHolder.bindViewSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: UiTickerEvent,
                                              viewHolder: TickerEventViewHolder,
                                              payloads: MutableList<Any>): Boolean {
        viewHolder.bindViewBig(item)
        return true
    }

    /**
     * Clones the layout's current constraints so all other views keep theirs, drops only the opta
     * view's left and top anchors, then re-anchors it to the right of and top-aligned with
     * subtitle1 (true) or subtitle2 (false) and applies the set back.
     */
    private fun setOptaConstraints(view: ConstraintLayout, showOptaInFirstLine: Boolean) {
        ConstraintSet().apply {
            this.clone(view)
            this.clear(R.id.ticker_opta, ConstraintSet.LEFT)
            this.clear(R.id.ticker_opta, ConstraintSet.TOP)

            if (showOptaInFirstLine) {
                this.connect(R.id.ticker_opta, ConstraintSet.LEFT, R.id.ticker_subtitle1, ConstraintSet.RIGHT, 0)
                this.connect(R.id.ticker_opta, ConstraintSet.TOP, R.id.ticker_subtitle1, ConstraintSet.TOP, 0)
            } else {
                this.connect(R.id.ticker_opta, ConstraintSet.LEFT, R.id.ticker_subtitle2, ConstraintSet.RIGHT, 0)
                this.connect(R.id.ticker_opta, ConstraintSet.TOP, R.id.ticker_subtitle2, ConstraintSet.TOP, 0)
            }
            this.applyTo(view)
        }
    }

    /**
     * Holds one row; its bind methods look views up by id on every call instead of caching them.
     */
    inner class TickerEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Required by PluginClick; nothing in this file reads or changes it.
         */
        override var rippleApplied: Boolean = false

        /**
         * Big-variant bind: shared parts first, then player 1 and the merged subtitle line.
         */
        fun bindViewBig(item: UiTickerEvent) {
            bindView(item)

            itemView.findViewById<TextView>(R.id.ticker_subtitle1).apply {
                // Merge rule: subtitle1 "A" and subtitle2 "B" give "A B"; only "B" gives "B"; both
                // blank hides the view, and its text is then set to subtitle2 anyway.
                val hasSubtitle = !item.subtitle1.isNullOrBlank() || !item.subtitle2.isNullOrBlank()
                visibility = if (hasSubtitle) View.VISIBLE else View.GONE

                if (!item.subtitle1.isNullOrBlank() && !item.subtitle2.isNullOrBlank()) {
                    text = "${item.subtitle1} ${item.subtitle2}"
                } else {
                    text = if (!item.subtitle1.isNullOrBlank()) item.subtitle1 else item.subtitle2
                }
            }

            itemView.findViewById<ImageView>(R.id.ticker_player1).apply {
                visibility = if (item.showPlayer1) View.VISIBLE else View.GONE
                // The player 1 icon follows showPlayer1 first and is then narrowed below by
                // whether an icon resource exists.
                itemView.findViewById<ImageView>(R.id.ticker_player1_icon).visibility =
                        if (item.showPlayer1) View.VISIBLE else View.GONE
                if (item.showPlayer1) {
                    // Loads player 1's image with k_player_default passed alongside the URL.
                    imageLoader?.loadImage(this, item.player1Image, R.drawable.k_player_default)
                    itemView.findViewById<ImageView>(R.id.ticker_player1_icon).apply {
                        visibility = if (item.player1IconResId != null) View.VISIBLE else View.GONE
                        // Reads back the visibility set on the line before, so the resource is set
                        // only when player1IconResId is non-null and the !! cannot throw.
                        if (visibility == View.VISIBLE) {
                            setImageResource(item.player1IconResId!!)
                        }
                    }
                }

            }

            itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    goneRightMargin = itemView.context.dip(8)
                    // goneRightMargin is the right margin ConstraintLayout uses when the view's
                    // right-hand target is GONE; the bias moves player 2 further down (0.82) when
                    // an event image is shown and to the top (0.0) otherwise.
                    verticalBias = if (item.imageUrl != null) 0.82f else 0.0f
                }
            }
        }

        /**
         * Small-variant bind: player 1 is always hidden, player 2's layout params depend on the
         * event image, and substitutions get two subtitle lines.
         */
        fun bindViewSmall(item: UiTickerEvent) {
            bindView(item)

            /* Remove images from UI at first */
            itemView.findViewById<ImageView>(R.id.ticker_player1).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.ticker_player1_icon).apply {
                visibility = View.GONE
            }
            // Both branches set both goneRightMargin and verticalBias, so a recycled row never
            // keeps values from an earlier item: 8dp and 0.85 with an image, 0 and 0.0 without.
            if (item.imageUrl != null) {
                itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                    (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        goneRightMargin = itemView.context.dip(8)
                    }
                }
                itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                    (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        verticalBias = 0.85f
                    }
                }
            } else {
                itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                    (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        goneRightMargin = 0
                    }
                }
                itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                    (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                        verticalBias = 0.0f
                    }
                }
            }
            val subtitle1 = itemView.findViewById<TextView>(R.id.ticker_subtitle1)
            val subtitle2 = itemView.findViewById<TextView>(R.id.ticker_subtitle2)

            /* Substitutions show both subtitle lines */
            val isSubstitution = item.isSubstitution && !item.subtitle2.isNullOrBlank()
            // A row counts as a substitution here only when the flag is set and subtitle2 has
            // text; a flagged item with blank subtitle2 falls through to the merged default below.
            subtitle1.apply {
                visibility = if (isSubstitution) View.VISIBLE else View.GONE
            }
            subtitle2.apply {
                visibility = if (isSubstitution) View.VISIBLE else View.GONE
            }

            // Substitution rows show the two subtitles on separate lines, unmerged.
            if (isSubstitution) {
                subtitle1.text = item.subtitle1
                subtitle2.text = item.subtitle2
            } else { // Default value
                subtitle1.apply {
                    val hasSubtitle = !item.subtitle1.isNullOrBlank() || !item.subtitle2.isNullOrBlank()
                    visibility = if (hasSubtitle) View.VISIBLE else View.GONE

                    if (!item.subtitle1.isNullOrBlank() && !item.subtitle2.isNullOrBlank()) {
                        text = "${item.subtitle1} ${item.subtitle2}"
                    } else {
                        text = if (!item.subtitle1.isNullOrBlank()) item.subtitle1 else item.subtitle2
                    }
                }
            }

            // Driven by item.isSubstitution alone, not by the blank check above: substitution
            // items put the opta view beside subtitle2, all others beside subtitle1. Repeated on
            // every bind because recycled rows may hold the other anchoring.
            setOptaConstraints(itemView as ConstraintLayout, !item.isSubstitution)
        }

        /**
         * Shared by both variants; every later step only sets state for the item passed in.
         */
        private fun bindView(item: UiTickerEvent) {
            item.imageUrl?.let {
                // hasRef is true only when both refHandler and imageRef exist; it is passed
                // alongside the click handler, whose !! assumes imageRef is set when the click
                // fires.
                val hasRef = refHandler != null && item.imageRef != null
                setClickActionOnView(
                        arrayOf<View>(itemView.findViewById<ParallaxImageView>(R.id.ticker_event_image)),
                        hasRef) {
                    refHandler?.handleRef(item.imageRef!!)
                }
            }
            itemView.findViewById<ParallaxImageView>(R.id.ticker_event_image).apply {
                // The event image is shown only when imageUrl is non-null.
                visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE

                // The requested height is 1.7 times the view's current height, e.g. 200px gives
                // 340px; before the first layout height is 0, so 0 is requested.
                imageLoader?.loadImage(
                        imageView = this,
                        url = item.imageUrl,
                        heightInPx = (this.height * 1.7).toInt(),
                        filter = IImageLoader.Filter.THUMBNAILATORCROPRESIZECENTERFILLFILTER
                )
            }


            // Player 2's icon starts hidden and is shown again below only when showPlayer2 holds.
            itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                visibility = if (item.showPlayer2) View.VISIBLE else View.GONE
            }
            itemView.findViewById<ImageView>(R.id.ticker_player2_icon).apply {
                visibility = View.GONE
            }
            // Each player image gets a click that opens its own ref; only player 1 passes
            // applyRippleColor, and player 1 is hidden in the small variant.
            setClickActionOnView(
                    arrayOf<View>(itemView.findViewById<ImageView>(R.id.ticker_player2)),
                    refHandler != null && item.player2Ref != null) {
                refHandler?.handleRef(item.player2Ref!!)
            }
            setClickActionOnView(
                    arrayOf<View>(itemView.findViewById<ImageView>(R.id.ticker_player1)),
                    refHandler != null && item.player1Ref != null, applyRippleColor = true) {
                refHandler?.handleRef(item.player1Ref!!)
            }

            if (item.showPlayer2) {
                itemView.findViewById<ImageView>(R.id.ticker_player2).apply {
                    imageLoader?.loadImage(this, item.player2Image, R.drawable.k_player_default)
                }
                itemView.findViewById<ImageView>(R.id.ticker_player2_icon)?.apply {
                    // With an icon resource the icon is shown; otherwise it is INVISIBLE, keeping
                    // its space, when an event image exists, and GONE when none exists.
                    visibility = when {
                        item.player2IconResId != null -> {
                            setImageResource(item.player2IconResId!!)
                            View.VISIBLE
                        }
                        item.imageUrl != null -> View.INVISIBLE
                        else -> View.GONE
                    }
                }
            }

            /* Make title bold and team name gray */
            val titleMarkup = item.title + if (item.titleTeam == null) "" else " (${item.titleTeam})"
            // Example: title "Goal" with titleTeam "FCB" builds "Goal (FCB)"; bold covers 0..4 and
            // gray covers 4..10, which includes the space and parentheses. Without a team only the
            // bold span is set.
            SpannableString(titleMarkup).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, item.title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.titleTeam?.let {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context,
                            R.color.text_gray)), item.title.length, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.also {
                itemView.findViewById<TextView>(R.id.ticker_title).text = it
            }

            // The strike is a background drawable rather than a text span, and it is cleared in
            // the else branch so a recycled row loses it.
            if (item.titleStrikethrough) {
                itemView.findViewById<TextView>(R.id.ticker_title).backgroundDrawable =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_strikethrough)
            } else {
                itemView.findViewById<TextView>(R.id.ticker_title).backgroundDrawable = null
            }

            /* Minute */
            val hasMinute = item.minute != null
            // Only a null minute hides the view; text is assigned even when the view is hidden.
            itemView.findViewById<TextView>(R.id.ticker_minute).apply {
                visibility = if (hasMinute) View.VISIBLE else View.GONE
                text = item.minute
            }

            /* Minor text*/
            itemView.findViewById<TextView>(R.id.ticker_text).apply {
                // Unlike the minute, blank text also hides this view.
                visibility = if (!item.text.isNullOrBlank()) View.VISIBLE else View.GONE
                text = item.text
            }

            /* Icon */
            val hasIcon = item.iconResId != null
            itemView.findViewById<ImageView>(R.id.ticker_event_icon).apply {
                visibility = if (hasIcon) View.VISIBLE else View.GONE
                if (hasIcon) {
                    // hasIcon guarantees iconResId is non-null, so this !! cannot throw.
                    setImageResource(item.iconResId!!)
                }
            }

            /* Constraints adjustment */
            ConstraintSet().apply {
                // The cast again needs a ConstraintLayout root; cloning keeps every constraint
                // except the ones changed below.
                this.clone(itemView as ConstraintLayout)

                // With neither minute nor icon the vertical guideline moves to 0 so the content
                // starts at the left edge; otherwise the guideline offset and the END margins of
                // minute and icon come from the big or small dimens.
                if (!hasMinute && !hasIcon) {
                    this.setGuidelineBegin(R.id.ticker_guideline_minute_vertical, 0)
                } else {
                    this.setGuidelineBegin(R.id.ticker_guideline_minute_vertical,
                            if (isBigLayout) itemView.context.dimen(R.dimen.ticker_minute_width_guideline_big)
                            else itemView.context.dimen(R.dimen.ticker_minute_width_guideline))
                    this.setMargin(R.id.ticker_minute, ConstraintSet.END,
                            if (isBigLayout) itemView.context.dimen(R.dimen.ticker_minute_margin_right_big)
                            else itemView.context.dimen(R.dimen.ticker_minute_margin_right))
                    this.setMargin(R.id.ticker_event_icon, ConstraintSet.END,
                            if (isBigLayout) itemView.context.dimen(R.dimen.ticker_minute_margin_right_big)
                            else itemView.context.dimen(R.dimen.ticker_minute_margin_right))
                }

                // Without applyTo, the ConstraintSet changes would never reach the view.
                this.applyTo(itemView as ConstraintLayout)
            }

            /* Opta stats */
            itemView.findViewById<OptaView>(R.id.ticker_opta).visibility =
                    if (item.optaStats == null) View.GONE else View.VISIBLE
            // The opta view receives item.optaStats even when it is null and the view is hidden.
            itemView.findViewById<OptaView>(R.id.ticker_opta).bindView(item.optaStats)
        }

    }

}
