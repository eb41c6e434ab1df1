/*
 * Renders a match info row with an optional left text and an optional right text, each styled from
 * the item's type. isForViewType claims KUiMatchInfoText items, and the inflated row is wrapped in
 * MatchInfoViewHolder. Its bind method sets the texts, hides empty sides, and applies text size,
 * typeface and the left background from item.type. It then sets up a click that forwards the
 * item's ref. A single type value drives the styling of both sides.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiMatchInfoText
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_match_info_text.view.*
import org.jetbrains.anko.textSizeDimen

class KAdMatchInfoText(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiMatchInfoText, KAdMatchInfoText.MatchInfoViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchInfoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MatchInfoViewHolder(v)
    }

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_match_info_text
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMatchInfoText,
        viewHolder: MatchInfoViewHolder,
        payloads: List<Any?>
    ) {
        // Payloads are not used, so every bind rewrites the whole row.
        viewHolder.bind(item)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiMatchInfoText
    }

    inner class MatchInfoViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, PluginClick {
        override var rippleApplied = false

        fun bind(item: KUiMatchInfoText) {
            itemView.k_row_match_info_text_left.text = item.leftText
            itemView.k_row_match_info_text_right.text = item.rightText

            // A side whose text is null or empty is collapsed with GONE rather than INVISIBLE, so
            // it takes no space. For example, leftText "" with rightText "1:0" shows only the
            // right text.
            itemView.k_row_match_info_text_left.visibility =
                    if (item.leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.k_row_match_info_text_right.visibility =
                    if (item.rightText.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Styling runs only for a visible side. A recycled view that is GONE keeps its old
            // styling, which cannot show while it stays hidden.
            if (!item.leftText.isNullOrEmpty()) {
                // A null background resource becomes 0, which setBackgroundResource treats as
                // removing the background. This stops a recycled row from keeping the previous
                // item's background.
                itemView.k_row_match_info_text_left_container
                    .setBackgroundResource(item.type.leftTextBackgroundRes ?: 0)
                // textSizeDimen reads the size from a dimension resource, not from a raw pixel
                // value.
                itemView.k_row_match_info_text_left.textSizeDimen = item.type.leftTextSizeRes
                // The left side uses the bold variants of the chosen font. The when is used as an
                // expression, so it must cover every InfoTextFont value.
                itemView.k_row_match_info_text_left.typeface =
                        when (item.type.font) {
                            KUiMatchInfoText.InfoTextFont.NARROW -> {
                                ViewStyleHelper.instance.typefaceNormalBold
                            }
                            KUiMatchInfoText.InfoTextFont.CONDENSED -> {
                                ViewStyleHelper.instance.typefaceNormalBoldCond
                            }
                        }
            }

            if (!item.rightText.isNullOrEmpty()) {
                itemView.k_row_match_info_text_right.textSizeDimen = item.type.rightTextSizeRes
                // The right side uses the regular weight of the same font family the type selects
                // for the left.
                itemView.k_row_match_info_text_right.typeface =
                        when (item.type.font) {
                            KUiMatchInfoText.InfoTextFont.NARROW -> {
                                ViewStyleHelper.instance.typefaceNormal
                            }
                            KUiMatchInfoText.InfoTextFont.CONDENSED -> {
                                ViewStyleHelper.instance.typefaceNormalCond
                            }
                        }
            }

            // The row is clickable only with both a ref and a handler; the ref!! below assumes
            // this condition.
            val shouldBeClickable = item.ref != null && refHandler != null
            setClickActionOnView(arrayOf(itemView), shouldBeClickable) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
