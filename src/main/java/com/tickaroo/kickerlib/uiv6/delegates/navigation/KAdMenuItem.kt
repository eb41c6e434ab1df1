/*
 * Binds KUiMenuItem entries into rows of the k_row_menu_item layout inside an ad-aware list
 * adapter delegate. isForViewType claims items by type, and onCreateViewHolder inflates whichever
 * layout the base class passes in. onBindViewHolderForSmallLayout hands each item to the inner
 * view holder. The holder sets the title's line count, picks a bundled or loaded icon, wires
 * clicks to the ref handler and toggles both separators from one flag.
 */
package com.tickaroo.kickerlib.uiv6.delegates.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.kickerlib.uiv6.model.menu.KUiMenuItem

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.lines

@Suppress("unused")
class KAdMenuItem(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiMenuItem, KAdMenuItem.MenuItemViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiMenuItem

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return MenuItemViewHolder(view)
    }

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_menu_item

    override fun onBindViewHolderForSmallLayout(item: KUiMenuItem, viewHolder: MenuItemViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    inner class MenuItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        override var rippleApplied = false

        fun bindView(menuItem: KUiMenuItem) {
            val menuItemText = containerView.findViewById<TextView>(R.id.k_row_menu_item_text)
            menuItemText.text = menuItem.title
            // A title without a space gets one line and any title with a space gets two, e.g.
            // "Bundesliga" gives 1 and "2. Bundesliga" gives 2.
            menuItemText.lines = if (!menuItem.title.contains(" ")) 1 else 2

            // A bundled resource wins over the image fields; only without one is an image loaded,
            // and that load is skipped when imageLoader is null.
            if (menuItem.iconResId == null) {
                // In dark mode icondark is used, falling back to icon when icondark is null.
                imageLoader?.loadImage(containerView.findViewById<AppCompatImageView>(R.id.k_row_menu_item_icon),
                    if (itemView.context.isDarkModeEnabled()) menuItem.icondark ?: menuItem.icon else menuItem.icon)
            } else {
                val menuItemIcon = containerView.findViewById<AppCompatImageView>(R.id.k_row_menu_item_icon)
                // The else branch is reached only when iconResId is non-null, so the !! cannot
                // fail here.
                menuItemIcon.setImageResource(menuItem.iconResId!!)
            }

            // The flag is true only when a ref can be handled or an action exists; when both ref
            // and action are set, the click runs handleRef first and then handleAction.
            setClickActionOnView(arrayOf(itemView), (refHandler != null && menuItem.ref != null) || menuItem.action != null) {
                menuItem.ref?.let { ref ->
                    refHandler?.handleRef(ref)
                }

                menuItem.action?.let { action ->
                    refHandler?.handleAction(action)
                }
            }

            // The bottom and end separators both follow showBorders, so they are always shown or
            // hidden together.
            val separatorBottom = containerView.findViewById<View>(R.id.k_row_menu_item_separator_bottom)
            separatorBottom.visibility = if (menuItem.showBorders) View.VISIBLE else View.GONE

            val separatorEnd = containerView.findViewById<View>(R.id.k_row_menu_item_separator_end)
            separatorEnd.visibility = if (menuItem.showBorders) View.VISIBLE else View.GONE
        }
    }
}
