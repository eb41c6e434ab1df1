/*
 * Renders list items of type KUiIconTitle as a row with an icon, a title and an optional subtitle.
 * The delegate claims such items, inflates k_row_icon_title and passes its imageLoader and
 * refHandler to each view holder it creates. On bind, the holder fills the text views, picks one
 * logo or image to load, and sets up a click that goes to either a ref or an action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiIconTitle

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_icon_title.*

class KAdIconTitle(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiIconTitle, KAdIconTitle.IconTitleViewHolder>(config) {
    // Selection depends only on the item's class; the list and position are ignored.
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiIconTitle
    }

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_icon_title

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): IconTitleViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return IconTitleViewHolder(itemView, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiIconTitle, viewHolder: IconTitleViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    // Views are reached through the synthetic accessors on containerView, which LayoutContainer
    // supplies. rippleApplied starts false for each new holder.
    class IconTitleViewHolder(override val containerView: View, private val imageLoader: IImageLoader?, internal val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied = false

        fun bindView(item: KUiIconTitle) {
            k_icon_text_title.text = item.title
            // alpha
            k_icon_text_title.alpha = item.alpha
            k_icon_text_subtitle.text = item.subtitle
            // alpha
            k_icon_text_subtitle.alpha = item.alpha
            // A null, empty or whitespace-only subtitle is set to GONE so it takes no space.
            // Otherwise it is made visible again, which matters when a recycled holder had hidden
            // it.
            k_icon_text_subtitle.visibility = if (item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE

            // Only one source is loaded, checked in the order team logo, league logo, plain icon
            // URL, so an item with both teamId and icon shows the team logo. If all three are
            // blank, nothing is loaded and the icon view is hidden below.
            when {
                !item.teamId.isNullOrBlank() -> imageLoader?.loadTeamLogo(k_icon_text_icon, "0", item.teamId)
                !item.leagueId.isNullOrBlank() -> imageLoader?.loadLeagueLogo(k_icon_text_icon, "0", item.leagueId)
                !item.icon.isNullOrBlank() -> item.icon?.let {
                    imageLoader?.loadImage(k_icon_text_icon, it)
                }
            }

            // alpha
            k_icon_text_icon.alpha = item.alpha
            k_icon_text_icon.visibility = if (item.icon.isNullOrBlank() && item.teamId.isNullOrBlank() && item.leagueId.isNullOrBlank()) View.GONE else View.VISIBLE

            // The row is clickable only when a ref handler exists and the item carries a ref or an
            // action.
            val isClickable = refHandler != null && (item.ref != null || item.action != null)
            setClickActionOnView(arrayOf(itemView), isClickable) {
                // A ref takes precedence; the action is used only when ref is null.
                if (item.ref != null) refHandler?.handleRef(item.ref!!) else refHandler?.handleAction(item.action!!)
            }
        }
    }
}
