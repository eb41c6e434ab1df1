/*
 * Renders KUiTextWithIcon items in a RecyclerView as a row with an icon, a title and an optional
 * subline. The delegate claims the items, inflates the row layout and, for the big layout, widens
 * the text guideline. Binding for the small layout hands the item to the view holder. The holder
 * sets the icon, texts, alpha and visibility, then wires a click that forwards the item's ref or
 * action to refHandler.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiTextWithIcon

import kotlinx.android.extensions.LayoutContainer

class KAdTextWithIcon(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiTextWithIcon, KAdTextWithIcon.TextWithIconViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiTextWithIcon

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_text_with_icon

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TextWithIconViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The guideline is changed by cloning the layout's constraints, editing them and applying
        // them back. This runs once per created holder, so holders inflated while isBigLayout() is
        // false keep the start offset from the layout XML.
        if(isBigLayout()) {
            val constraintSet = ConstraintSet()
            val constraintLayout = itemView as ConstraintLayout
            constraintSet.clone(constraintLayout)
            constraintSet.setGuidelineBegin(R.id.row_text_with_icon_guideline,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.textGuidelineStartBig))
            constraintSet.applyTo(constraintLayout)
        }
        return TextWithIconViewHolder(itemView)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTextWithIcon, viewHolder: TextWithIconViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class TextWithIconViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            PluginClick, LayoutContainer {
        fun bindView(item: KUiTextWithIcon) {
            // Icon source order: if the icon string is blank and a teamId exists, the team logo is
            // loaded. Otherwise an iconRes other than -1 sets a local drawable. Otherwise the icon
            // string is loaded as an image. If imageLoader is null, the first and last branches
            // leave the image untouched.
            if (item.icon.isNullOrBlank() && item.teamId != null) {
                imageLoader?.loadTeamLogo(containerView.findViewById(R.id.row_text_with_icon_icon), "0", item.teamId)
            } else if (item.iconRes != -1) {
                containerView.findViewById<ImageView>(R.id.row_text_with_icon_icon).apply {
                    this.setImageResource(item.iconRes)
                }
            } else {
                imageLoader?.loadImage(containerView.findViewById(R.id.row_text_with_icon_icon), item.icon)
            }
            containerView.findViewById<ImageView>(R.id.row_text_with_icon_icon).apply {
                this.alpha = item.alpha
            }
            containerView.findViewById<TextView>(R.id.row_text_with_icon_text).apply {
                this.text = item.text
            }
            containerView.findViewById<TextView>(R.id.row_text_with_icon_text).apply {
                this.alpha = item.alpha
            }
            containerView.findViewById<ImageView>(R.id.row_text_with_icon_icon).apply {
                this.visibility = item.iconVisibility
            }
            containerView.findViewById<TextView>(R.id.row_text_with_icon_subline).apply {
                this.text = item.subTitle
            }
            containerView.findViewById<TextView>(R.id.row_text_with_icon_subline).apply {
                // A null or empty subtitle removes the subline with GONE rather than leaving an
                // empty text line in the layout.
                this.visibility = if (item.subTitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            containerView.findViewById<TextView>(R.id.row_text_with_icon_subline).apply {
                this.alpha = item.alpha
            }
            // The row reacts to clicks only when a refHandler is set and the item carries a ref or
            // an action. If both are present, the ref wins and the action is ignored.
            val clickable: Boolean = refHandler != null && (item.ref != null || item.action != null)
            setClickActionOnView(arrayOf(itemView), clickable) {
                if (item.ref != null) {
                    refHandler?.handleRef(item.ref!!)
                } else if (item.action != null) {
                    refHandler?.handleAction(item.action!!)
                }
            }
        }

        override var rippleApplied: Boolean = false
    }
}
