/*
 * Renders plain text rows and is the base for the bold and condensed variants, which change only
 * the layout and the font they accept. The delegate creates a TextViewHolder with the current
 * viewWidth and refHandler. The holder styles the TextView from the item's type, limits its lines
 * and wires a click that dispatches the item's action and ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeDimen
import com.tickaroo.kickerlib.uiv6.model.KUiText

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

open class KAdText(adConfig: AdConfig?) : AdListItemAdapterDelegate<KUiText, KAdText.TextViewHolder>(adConfig) {

    /**
     * The holder is not an inner class, so viewWidth and refHandler are captured once when it is
     * created rather than read at each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TextViewHolder = TextViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), viewWidth, refHandler)

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_text

    override fun onBindViewHolderForSmallLayout(item: KUiText, viewHolder: TextViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiText && item.type.font == KUiText.TextFont.NORMAL

    class TextViewHolder(override val containerView: View, private val viewWidth: Int, private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiText) {
            // The root of the inflated layout must itself be a TextView, or this cast throws.
            with(itemView as TextView) {
                text = item.text

                setTextSizeDimen(viewWidth, item.type.textSizeDimen)

                gravity = item.type.gravity

                textColorResource = item.type.textColorRes

                backgroundColorResource = item.type.backgroundColorRes

                // A null maxLines means unlimited lines with no ellipsis. With maxLines 2, a
                // longer text is cut after two lines and ends with an ellipsis.
                maxLines = item.maxLines ?: Integer.MAX_VALUE
                ellipsize = if (item.maxLines != null) TextUtils.TruncateAt.END else null

                val isClickable = (refHandler != null && (item.ref != null || item.action != null))

                // The row is clickable when a handler exists and either an action or a ref is set.
                // When both are set, the action is handled before the ref.
                setClickActionOnView(this, isClickable = isClickable) {
                    item.action?.let {
                        refHandler?.handleAction(it)
                    }

                    item.ref?.let {
                        refHandler?.handleRef(it)
                    }
                }
            }
        }
    }
}
