/*
 * Renders the add row of the Mein Kicker list in a RecyclerView through the ad-aware delegate base
 * class. The delegate claims each KUiMeinKickerAdd item, inflates one fixed layout, enlarges it
 * for big layouts and hands the view to MeinKickerAddViewHolder. The holder sets its plus icon
 * once when created. On each bind it writes the item's text and wires a click that passes the
 * item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerAdd

import kotlinx.android.extensions.LayoutContainer

class KAdMeinKickerAdd(
    config: AdConfig
) :
    AdListItemAdapterDelegate<KUiMeinKickerAdd, KAdMeinKickerAdd.MeinKickerAddViewHolder>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matching is by type alone; the list and position are ignored.
        return item is KUiMeinKickerAdd
    }

    /**
     * The width is ignored, so every row uses the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_mein_kicker_add
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MeinKickerAddViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Big layout: scale row height and icon width
        if (isBigLayout()) {
            // Inflating with the parent but without attaching gives the root LayoutParams from the
            // layout XML. They are scaled in place before the holder exists: a height of 40 with a
            // factor of 1.5 becomes 60, and toInt truncates any fraction.
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.height = (lp.height * scaleFactor).toInt()

            view.findViewById<TextView>(R.id.k_mein_kicker_add_icon).apply {
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.width = (lp.width * scaleFactor).toInt()
            }
        }

        return MeinKickerAddViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMeinKickerAdd,
        viewHolder: MeinKickerAddViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * ViewHolder
     */
    class MeinKickerAddViewHolder(
        override val containerView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer,
        PluginClick {

        /**
         * The plus glyph is the same for every item, so it is set once per holder rather than on
         * each bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_mein_kicker_add_icon).also {
                it.text = itemView.context.getStringFancy(R.string.k_icon_font_icon_plus)
            }
        }

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiMeinKickerAdd) {
            containerView.findViewById<TextView>(R.id.k_mein_kicker_add_text)
                .also {
                    it.text = item.text
                }

            // The click flag depends on whether a refHandler exists, and the safe call inside the
            // lambda also handles a null handler.
            val hasClickHandler = refHandler != null

            setClickActionOnView(arrayOf(itemView), hasClickHandler) {
                refHandler?.handleRef(item.ref)
            }
        }
    }
}
