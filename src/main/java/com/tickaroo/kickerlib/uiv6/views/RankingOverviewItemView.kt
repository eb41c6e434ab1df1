/*
 * A square tile that inflates its ranking-overview layout, sizes and decorates itself, then shows
 * one ranking overview item. The init block sets the side length, horizontal margins and
 * background either at once, if the view already has a size, or on the first pre-draw pass where
 * it has one. bind is called afterwards for each item to fill in the icon, title and active marker
 * and to set up the tap that hands the item's ref to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewItem
import kotlinx.android.synthetic.main.k_item_ranking_overview.view.*
import org.jetbrains.anko.lines

class RankingOverviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PluginClick {

    override var rippleApplied = false

    init {
        inflate(context, R.layout.k_item_ranking_overview, this)

        // A view built in code has no size yet, so this path is usually taken; by the time a
        // pre-draw pass sees a non-zero size, the view has been laid out inside a parent, and
        // layoutParams is set.
        if (width <= 0 && height <= 0) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (width > 0 || height > 0) {
                        // Removed before applying the sizes, so this runs only once even though
                        // later passes still report a size.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        layoutParams.height = context.resources.getDimension(R.dimen.k_size_ranking_overview_item).toInt()
                        // The width copies the height, which keeps the tile square.
                        layoutParams.width = layoutParams.height
                        (layoutParams as? MarginLayoutParams)?.apply {
                            marginStart = context.resources.getDimension(R.dimen.k_margin_screen_item_horizontal).toInt()
                            marginEnd = marginStart
                        }
                        setBackgroundResource(R.drawable.k_background_ranking_overview_item)
                    }
                    // Returning true lets the current draw pass go ahead whether or not the sizes
                    // were applied yet.
                    return true
                }
            })
        } else {
            layoutParams.height = context.resources.getDimension(R.dimen.k_size_ranking_overview_item).toInt()
            layoutParams.width = layoutParams.height
            (layoutParams as? MarginLayoutParams)?.apply {
                marginStart = context.resources.getDimension(R.dimen.k_margin_screen_item_horizontal).toInt()
                marginEnd = marginStart
            }
            setBackgroundResource(R.drawable.k_background_ranking_overview_item)
        }
    }

    fun bind(item: KUiRankingOverviewItem, refHandler: IRefHandler?) {
        k_item_ranking_overview_icon.text = item.icon
        // A null or empty icon collapses the icon view instead of leaving an empty gap.
        k_item_ranking_overview_icon.visibility = if (!item.icon.isNullOrEmpty()) View.VISIBLE else View.GONE

        k_item_ranking_overview_title.text = item.title
        // A title without spaces cannot wrap, so it gets one line; for example "Bundesliga" gets 1
        // and "2. Bundesliga" gets 2.
        k_item_ranking_overview_title.lines = if (!item.title.contains(' ')) 1 else 2

        k_item_ranking_overview_active.visibility = if (item.enabled) View.VISIBLE else View.GONE

        k_item_ranking_overview_title.setTextColor(ContextCompat.getColor(context, if (item.enabled) R.color.k_text else R.color.k_text_subheadline))
        // Clicks are enabled only when the item is enabled and both a ref handler and a ref exist.
        setClickActionOnView(
            arrayOf(this),
            item.enabled && refHandler != null && item.ref != null
        ) {
            item.ref?.let {
                refHandler?.handleRef(it)
            }
        }
    }
}
