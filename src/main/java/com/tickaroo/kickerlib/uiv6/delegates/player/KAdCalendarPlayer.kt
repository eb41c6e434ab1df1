/*
 * Binds calendar player entries into RecyclerView rows. isForViewType claims only
 * KUiCalendarPlayer items, and getLayoutResId picks one layout for every width. onCreateViewHolder
 * inflates that layout into a CalendarPlayerViewHolder, and onBindViewHolderForSmallLayout hands
 * each item to the holder's bind. The holder is an inner class, so it reads imageLoader and
 * refHandler from the enclosing delegate at bind time instead of receiving them. The photo, the
 * two arcs and the death overlay depend on one hasImage condition, so they appear or vanish
 * together.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiCalendarPlayer
import kotlinx.android.extensions.LayoutContainer

class KAdCalendarPlayer(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiCalendarPlayer, KAdCalendarPlayer.CalendarPlayerViewHolder>(adConfig)  {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiCalendarPlayer
    }

    /**
     * The width argument is ignored, so narrow and wide screens get the same row layout.
     */
    override fun getLayoutResId(viewWidthMdpi: Int): Int {
        return R.layout.k_row_calendar_player
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): CalendarPlayerViewHolder
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        val listItem = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return CalendarPlayerViewHolder(listItem)

    }

    override fun onBindViewHolderForSmallLayout(item: KUiCalendarPlayer, viewHolder: CalendarPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * rippleApplied starts false for each new holder; how it is used is decided by PluginClick.
     */
    inner class CalendarPlayerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false

        /**
         * The years label is fixed text, so it is set once when the holder is created rather than
         * on every bind.
         */
        init {
            val ageLabel = containerView.findViewById<TextView>(R.id.k_row_calendar_player_years)

            ageLabel.text = itemView.context.getStringFancy(R.string.k_row_calendar_player_years_label)
        }

        fun bind(item: KUiCalendarPlayer) {
            // An image counts only when the URL has non-blank text and the delegate has a loader;
            // a URL of "   " hides the photo and both arcs just like a null one.
            val hasImage = !item.imageUrl.isNullOrBlank() && imageLoader != null

            containerView.findViewById<ImageView>(R.id.k_row_calendar_player_image).visibility = if(hasImage) {View.VISIBLE } else { View.GONE }
            containerView.findViewById<ImageView>(R.id.k_row_calendar_player_upper_left_arc).visibility = if(hasImage) {View.VISIBLE } else { View.GONE }
            containerView.findViewById<ImageView>(R.id.k_row_calendar_player_upper_right_arc).visibility = if(hasImage) {View.VISIBLE } else { View.GONE }
            if (hasImage){
                imageLoader!!.loadImage(containerView.findViewById(R.id.k_row_calendar_player_image), item.imageUrl, R.drawable.k_player_default)
            }
            // The death background needs both an image and isDead, so a dead player without a
            // photo shows no overlay.
            containerView.findViewById<View>(R.id.k_row_calendar_player_death_background).visibility = if(hasImage && item.isDead) { View.VISIBLE } else { View.GONE }

            containerView.findViewById<TextView>(R.id.k_row_calendar_player_firstname).text = item.firstName
            // A blank first name hides its view, while the surname view stays visible whatever its
            // value.
            containerView.findViewById<View>(R.id.k_row_calendar_player_firstname).visibility = if(item.firstName.isNullOrBlank()) { View.GONE } else { View.VISIBLE }
            containerView.findViewById<TextView>(R.id.k_row_calendar_player_name).text = item.surName
            containerView.findViewById<TextView>(R.id.k_row_calendar_player_subline).text = item.subline
            // A null age leaves the text null and hides both the number and its years label; an
            // age of 34 shows "34".
            containerView.findViewById<TextView>(R.id.k_row_calendar_player_age).text = item.age?.toString()
            containerView.findViewById<View>(R.id.k_row_calendar_player_age).visibility = if(item.age == null) { View.GONE } else { View.VISIBLE }
            containerView.findViewById<View>(R.id.k_row_calendar_player_years).visibility = if(item.age == null) { View.GONE } else { View.VISIBLE }

            // The enable flag is true only when both a handler and a ref exist; the lambda then
            // passes the item's ref to the handler.
            setClickActionOnView(itemView, refHandler != null && item.ref != null) { refHandler!!.handleRef(item.ref!!)  }
        }
    }
}
