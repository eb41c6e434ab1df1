/*
 * Adapter delegate for KUiRankingCaption rows. It accepts every such item and inflates one fixed
 * layout at any width. Binding goes to its view holder, which fills the three fixed caption labels
 * once when it is created, so each later bind changes only the item's additional text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingCaption

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_ranking_caption.view.*

class KAdRankingCaption(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiRankingCaption, KAdRankingCaption.RankingCaptionViewHolder>(adConfig) {

    // Matching uses the item's type alone; the list and position are not used.
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiRankingCaption

    // viewWidth is ignored, so every width gets the same caption layout.
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_ranking_caption

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RankingCaptionViewHolder =
            RankingCaptionViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolderForSmallLayout(item: KUiRankingCaption, viewHolder: RankingCaptionViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class RankingCaptionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The up, neutral and down labels come from string resources and not from the item, so
         * they are set once per holder instead of on every bind.
         */
        init {
            containerView.k_row_ranking_caption_up_text.text = itemView.context.getStringFancy(R.string.k_ranking_caption_up)
            containerView.k_row_ranking_caption_neutral_text.text = itemView.context.getStringFancy(R.string.k_ranking_caption_neutral)
            containerView.k_row_ranking_caption_down_text.text = itemView.context.getStringFancy(R.string.k_ranking_caption_down)
        }

        fun bind(item: KUiRankingCaption) {
            containerView.k_row_ranking_caption_additional_text.text = item.additionalDetailText
            // The text is assigned before the visibility check, which clears text left by an
            // earlier item; null, empty or whitespace-only text hides the view with GONE, so it
            // takes no space.
            containerView.k_row_ranking_caption_additional_text.visibility = if (!item.additionalDetailText.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
