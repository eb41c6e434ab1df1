/*
 * Renders a ticker event title row. The delegate claims every KUiEventTitle, inflates
 * k_row_event_title at any width, and EventTitleViewHolder.bindView styles the row from the item.
 * isGoal picks either a highlighted or a plain color set for the background, divider, minute and
 * title. The minute, title and icon are each hidden when their value is missing.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventTitle

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

class KAdEventTitle(config: AdConfig) :
        AdListItemAdapterDelegate<KUiEventTitle, KAdEventTitle.EventTitleViewHolder>(config){

    override fun isForViewType(
            item: IUiScreenItem,
            items: MutableList<IUiScreenItem>,
            position: Int
    ): Boolean {
        // Matches by runtime type only.
        return item is KUiEventTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EventTitleViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        return EventTitleViewHolder(itemView)
    }

    /**
     * The width argument is not used; one layout serves all widths.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_event_title
    }

    override fun onBindViewHolderForSmallLayout(
            item: KUiEventTitle,
            viewHolder: EventTitleViewHolder,
            payloads: List<Any>
    ) {
        // payloads are ignored, so every bind restyles the whole row.
        viewHolder.bindView(item)
    }

    class EventTitleViewHolder(
            itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        fun bindView(
                item: KUiEventTitle
        ) {

            // All four colors depend on isGoal. For a goal, the background is k_blue_light and the
            // divider, minute and title use kicker_red. Otherwise the background is transparent
            // and the others use their plain divider and text colors.
            itemView.setBackgroundColorResource(
                    if (item.isGoal) R.color.k_blue_light else R.color.transparent
            )

            val divider = itemView.findViewById<View>(R.id.k_row_event_title_divider)
            divider.setBackgroundColorResource(
                    if (item.isGoal) R.color.kicker_red else R.color.k_divider
            )

            val minute = itemView.findViewById<TextView>(R.id.k_row_event_title_minute)
            minute.setTextColorResource(
                    if (item.isGoal) R.color.kicker_red else R.color.k_text_subheadline
            )
            val title = itemView.findViewById<TextView>(R.id.k_row_event_title_title)
            title.setTextColorResource(
                    if (item.isGoal) R.color.kicker_red else R.color.k_text_headline
            )

            // isNullOrBlank hides the minute for null, empty or whitespace-only text such as " ".
            // The text is still assigned while the view is hidden.
            minute.isGone = item.minuteText.isNullOrBlank()
            minute.text = item.minuteText

            title.isGone = item.eventTitle.isNullOrBlank()
            title.text = item.eventTitle

            val icon = itemView.findViewById<ImageView>(R.id.k_row_event_title_icon)
            // The icon is hidden when iconRes is null; an image is assigned only when one is
            // given.
            icon.isGone = item.iconRes == null
            item.iconRes?.let { res ->
                icon.imageResource = res
            }
        }

    }
}
