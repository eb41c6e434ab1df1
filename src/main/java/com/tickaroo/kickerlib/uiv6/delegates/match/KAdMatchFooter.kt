/*
 * Adapter delegate that claims KUiMatchFooter items and shows up to three buttons side by side in
 * a LinearLayout. The holder receives the delegate's refHandler and passes it to every button it
 * builds. Each bind empties the container and rebuilds the buttons in order: button1, then button2
 * (or buttonToTippApp when isInTippSpielMode is set), then button3.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchFooter

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegate to create and bind rows for KUiMatchFooter items
 */

class KAdMatchFooter @JvmOverloads constructor(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiMatchFooter, KAdMatchFooter.MatchFooterViewHolder>(adConfig) {

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_match_footer
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMatchFooter
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MatchFooterViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MatchFooterViewHolder(v, refHandler)
    }

    public override fun onBindViewHolderForSmallLayout(
        item: KUiMatchFooter,
        viewHolder: MatchFooterViewHolder,
        payloads : List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class MatchFooterViewHolder(
        override val containerView : View,
        private val refHandler: IRefHandler? = null)
        :RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        override var rippleApplied: Boolean = true

        fun bindView(item: KUiMatchFooter) {
            // Holders are recycled, so without this clear the buttons of an earlier item would
            // remain and the new ones would be appended after them.
            containerView.findViewById<LinearLayout>(R.id.k_match_footer_container).removeAllViews()

            // Middle truncation applies whenever button2 and button3 are both non-null, even when
            // isInTippSpielMode hides button2. In every other case text is cut at the end.
            val ellipsize = if (item.button2 != null && item.button3 != null)
                TextUtils.TruncateAt.MIDDLE
            else
                TextUtils.TruncateAt.END

            // With all three buttons present and the flag false, three buttons are added with
            // MIDDLE. With the flag true, button1 and button2 are skipped, buttonToTippApp is
            // added if present, and button3 follows.
            if (item.button1 != null && !item.isInTippSpielMode) {
                item.button1?.let { addButton(it, ellipsize) }
            }
            if (item.button2 != null && !item.isInTippSpielMode) {
                item.button2?.let { addButton(it, ellipsize) }
            } else if (item.isInTippSpielMode) {
                item.buttonToTippApp?.let { addButton(it, ellipsize) }
            }
            if (item.button3 != null) {
                item.button3?.let { addButton(it, ellipsize) }
            }
        }

        private fun addButton(button: KUiButton, ellipsize: TextUtils.TruncateAt) {
            val newButton = LayoutInflater.from(containerView.findViewById<LinearLayout>(R.id.k_match_footer_container).context)
                    .inflate(R.layout.k_row_button, containerView.findViewById(R.id.k_match_footer_container), false)
            // The cast holds because the button is inflated against the LinearLayout container.
            // Width 0 with weight 1 splits the row equally, so three buttons get a third each.
            var params: LinearLayout.LayoutParams = newButton.layoutParams as LinearLayout.LayoutParams
            params.width = 0
            params.weight = 1.toFloat()
            // Only buttons after the first get a start margin, so the gaps fall between buttons
            // rather than at the start edge. This count depends on the clear in bindView.
            if (containerView.findViewById<LinearLayout>(R.id.k_match_footer_container).childCount > 0) {
                params.marginStart = newButton.context.resources.getDimensionPixelSize(R.dimen.k_margin_button)
            }
            newButton.layoutParams = params

            val buttonContainer = containerView.findViewById<LinearLayout>(R.id.k_match_footer_container)
            // A throwaway holder binds the button's content and its ref handling; only its
            // itemView is kept in the container.
            val viewHolder = KAdButton.ButtonContainerViewHolder(newButton, refHandler)
            viewHolder.bindView(button, ellipsize)
            buttonContainer.addView(viewHolder.itemView)
        }
    }
}
