/*
 * Renders a UiText screen item as one styled TextView row inside a delegating RecyclerView
 * adapter. The delegate claims every UiText, inflates row_text_only and hands binding to
 * TextViewHolder. The holder applies the shared styling in bind, then sets the top margin: the
 * plain resource value for the small layout and 1.4 times it for the big one. Taps on the row go
 * to the IRefHandler given to the holder, which handles the item's ref first and then its action.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiText
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen

class AdText(config: AdConfig? = null) : AdListItemAdapterDelegate<UiText, AdText.TextViewHolder>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiText
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_text_only
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The delegate's refHandler is passed into each holder, because the holder's click lambda
        // has no other way to reach navigation.
        return TextViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiText,
        viewHolder: TextViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindViewSmall(item)
    }

    override fun onBindViewHolderForBigLayout(
        item: UiText,
        viewHolder: TextViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        viewHolder.bindViewBig(item)
        return true
    }

    class TextViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bind(item: UiText) {
            (itemView as? TextView)?.run {
                gravity = item.gravity
                text = item.text
                textSizeDimen = item.textSizeRes
                textColor = ContextCompat.getColor(itemView.context, item.textColorRes)
                val (paddingHorizontal, paddingVertical) = itemView.resources.run {
                    getDimensionPixelSize(item.paddingHorizontalRes) to getDimensionPixelSize(item.paddingVerticalRes)
                }
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                // Both branches set the style because holders are recycled, and a row bound
                // earlier as bold must be reset when the next item is not bold.
                if (item.isBold) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
            }
            itemView.backgroundColor = ContextCompat.getColor(itemView.context, item.backgroundColorRes)

            // The flag passed here is true only when a handler exists and the item carries a ref
            // or an action. A null ref or action is simply skipped inside the lambda.
            setClickActionOnView(arrayOf(itemView), refHandler != null && (item.ref != null || item.action != null)) {
                item.ref?.let { refHandler?.handleRef(it) }
                item.action?.let { refHandler?.handleAction(it) }
            }
        }
        fun bindViewSmall(item: UiText) {
            bind(item)
            // The cast throws if the parent did not give this row MarginLayoutParams.
            itemView.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).topMargin = itemView.resources.getDimensionPixelSize(item.marginTopRes)
            }
        }

        fun bindViewBig(item: UiText) {
            bind(item)
            // The big layout scales the top margin by 1.4 and truncates it, so a 10px margin
            // becomes 14px and an 11px margin becomes 15px (from 15.4).
            val margin = (itemView.resources.getDimensionPixelSize(item.marginTopRes) * 1.4).toInt()
            itemView.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).topMargin = margin
            }
        }
    }
}
