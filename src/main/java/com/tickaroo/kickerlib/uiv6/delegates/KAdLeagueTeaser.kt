/*
 * Renders a league teaser row: the delegate claims KUiLeagueTeaser items, inflates the teaser
 * layout, and hands each item to LeagueTeaserViewholder. For the big layout, the name's height and
 * the icon's size are scaled when the view is created. The holder gets the delegate's image loader
 * and ref handler when it is constructed. It fills the name and icon, and it makes the row
 * clickable so that the item's ref goes to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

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
import com.tickaroo.kickerlib.uiv6.model.KUiLeagueTeaser
import kotlinx.android.synthetic.main.k_row_league_teaser.view.*

class KAdLeagueTeaser(config: AdConfig) : AdListItemAdapterDelegate<KUiLeagueTeaser, KAdLeagueTeaser.LeagueTeaserViewholder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiLeagueTeaser

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_league_teaser
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LeagueTeaserViewholder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)


        // The scaling happens only here, when the view is created, so a bound holder keeps
        // whatever sizes it was created with. For example, a 40-pixel icon with a scaleFactor of
        // 1.5 becomes 60 pixels.
        if (isBigLayout) {
            v.k_row_league_teaser_name.layoutParams.height =
                (v.k_row_league_teaser_name.layoutParams.height * scaleFactor).toInt()

            v.k_row_league_teaser_icon.layoutParams.width =
                (v.k_row_league_teaser_icon.layoutParams.width * scaleFactor).toInt()
            v.k_row_league_teaser_icon.layoutParams.height =
                (v.k_row_league_teaser_icon.layoutParams.height * scaleFactor).toInt()
        }


        return LeagueTeaserViewholder(v, imageLoader, refHandler)
    }

    // The loader and handler are captured when the holder is created, not looked up again on each
    // bind.
    inner class LeagueTeaserViewholder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiLeagueTeaser) {

            // The icon is loaded only when a loader exists; otherwise the view keeps whatever
            // image it already shows.
            itemView.k_row_league_teaser_name.text = item.leagueName
            if (imageLoader != null) {
                imageLoader?.loadImage(itemView.k_row_league_teaser_icon, item.icon)
            }

            // Clicks are enabled only when both a refHandler and item.ref exist.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                // The ref is read from the item captured at bind time, so a rebind replaces the
                // action.
                item.ref?.let { refHandler?.handleRef(it) }
            }
        }

    }


    // Payloads are ignored here too, so every bind fully rebinds the row.
    override fun onBindViewHolderForSmallLayout(item: KUiLeagueTeaser, viewHolder: LeagueTeaserViewholder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)

    }
}
