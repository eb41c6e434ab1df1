/*
 * Renders a head-to-head summary row in a match list. The delegate claims `KUiOptaHeader` items
 * and inflates one fixed layout. When `isBigLayout` is set, it multiplies the layout's declared
 * sizes by `scaleFactor`. The inner view holder's `bindView` fills in team names, counts,
 * percentages and the `OptaCircle` chart. Each item decides whether the draw column is shown, and
 * the circle's text sizes follow that choice.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaHeader
import com.tickaroo.kickerlib.uiv6.views.OptaCircle

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_opta_header.view.*

import org.jetbrains.anko.find
import org.jetbrains.anko.textColor

class KAdOptaHeader(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiOptaHeader, KAdOptaHeader.OptaHeaderViewHolder>(adConfig) {

    /**
     * Matching is by type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiOptaHeader
    }

    /**
     * Scaling multiplies the sizes declared in the inflated layout params and truncates the
     * result, e.g. a width of 101 px with a `scaleFactor` of 1.5 gives 151.5, stored as 151.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): OptaHeaderViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        if (isBigLayout) {
            v.find<TextView>(R.id.win_title).layoutParams.width = (v.find<TextView>(R.id.win_title).layoutParams.width * scaleFactor).toInt()
            v.find<TextView>(R.id.lost_title).layoutParams.width = (v.find<TextView>(R.id.lost_title).layoutParams.width * scaleFactor).toInt()
            v.find<TextView>(R.id.draw_title).layoutParams.width = (v.find<TextView>(R.id.draw_title).layoutParams.width * scaleFactor).toInt()
            v.find<TextView>(R.id.win_percent).layoutParams.width = (v.find<TextView>(R.id.win_percent).layoutParams.width * scaleFactor).toInt()
            v.find<TextView>(R.id.draw_percent).layoutParams.width = (v.find<TextView>(R.id.draw_percent).layoutParams.width * scaleFactor).toInt()
            v.find<TextView>(R.id.lost_percent).layoutParams.width = (v.find<TextView>(R.id.lost_percent).layoutParams.width * scaleFactor).toInt()
            v.find<OptaCircle>(R.id.opta_circle).layoutParams.width = (v.find<OptaCircle>(R.id.opta_circle).layoutParams.width * scaleFactor).toInt()
            v.find<OptaCircle>(R.id.opta_circle).layoutParams.height = (v.find<OptaCircle>(R.id.opta_circle).layoutParams.height * scaleFactor).toInt()
        }
        return OptaHeaderViewHolder(v)
    }

    /**
     * The `viewWidth` argument is ignored, so every width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_opta_header
    }

    /**
     * Binding goes entirely through `bindView`. Payloads are ignored, so any partial update
     * rebinds every field.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiOptaHeader, viewHolder: OptaHeaderViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }


    inner class OptaHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The draw title does not depend on the item, so it is set once when the holder is
            // created rather than on every bind.
            containerView.draw_title.text = itemView.context.getStringFancy(R.string.optaheader_draw_title_short)
        }

        fun bindView(optaHeader: KUiOptaHeader) {
            // A null `drawCount` selects the two-column variant without a draw column. Every
            // visibility is reset in both branches so recycled rows do not keep the previous
            // item's state.
            if (optaHeader.drawCount != null) {
                itemView.draw_count.text = optaHeader.drawCount
                itemView.draw_percent.text = optaHeader.drawPercentage

                itemView.draw_title.visibility = View.VISIBLE
                itemView.draw_percent.visibility = View.VISIBLE
                itemView.draw_count.visibility = View.VISIBLE
                // `applyDimension` turns sp into pixels using the display metrics. `toInt` then
                // drops the fraction, e.g. 26 sp at a scaled density of 2.625 gives 68.25, passed
                // as 68f.
                itemView.opta_circle.setTextsize(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, itemView.context.resources.displayMetrics).toInt().toFloat(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, itemView.context.resources.displayMetrics).toInt().toFloat())
            } else {
                // `INVISIBLE` keeps the draw title's space in the layout, while `GONE` removes the
                // percent and count views entirely.
                itemView.draw_title.visibility = View.INVISIBLE
                itemView.draw_percent.visibility = View.GONE
                itemView.draw_count.visibility = View.GONE
                itemView.opta_circle.setTextsize(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, itemView.context.resources.displayMetrics).toInt().toFloat(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, itemView.context.resources.displayMetrics).toInt().toFloat())
            }
            itemView.win_title.text = optaHeader.homeTeamShortName
            itemView.lost_title.text = optaHeader.guestTeamShortName
            itemView.win_count.text = optaHeader.winCount
            // A null team colour falls back to the headline colour. The colour is set on every
            // bind so a recycled view never keeps another team's colour.
            itemView.win_count.textColor = optaHeader.homeColorInt ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)

            itemView.lost_count.text = optaHeader.lostCount
            itemView.lost_count.textColor = optaHeader.guestColorInt ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)

            itemView.win_percent.text = optaHeader.winPercentage
            itemView.lost_percent.text = optaHeader.lostPercentage

            itemView.opta_circle.setTitle(optaHeader.matchCount)
            itemView.opta_circle.setSubtitle(optaHeader.circleSubtitle)
            // The circle receives the percentage values together with a parallel list of colours.
            itemView.opta_circle.setData(optaHeader.percentageValues, optaHeader.percentageColors)
        }
    }
}
