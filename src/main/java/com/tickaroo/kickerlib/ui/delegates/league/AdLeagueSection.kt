/*
 * Shows a league entry (icon, league name and country name) in a RecyclerView list, following the
 * same delegate flow as the other league rows: type check, fixed layout, inflation, then
 * LeagueSectionViewHolder.bindView for each UiLeagueSection. The holder gets the base delegate's
 * ref handler and image loader when it is created and uses them to load the icon and route taps.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.UiLeagueSection
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdLeagueSection(
    adConfig: AdConfig? = null,
    ) : AdListItemAdapterDelegate<UiLeagueSection, AdLeagueSection.LeagueSectionViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiLeagueSection

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): LeagueSectionViewHolder {
       // The holder takes refHandler before imageLoader, so the argument order here has to match
       // its constructor.
       return LeagueSectionViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler, imageLoader)
    }

    /**
     * The same layout is returned for any viewWidth.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_league_section

    override fun onBindViewHolderForSmallLayout(
        item: UiLeagueSection,
        viewHolder: LeagueSectionViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind sets all fields again.
        viewHolder.bindView(item)
    }

    class LeagueSectionViewHolder(
        itemView: View,

        val refHandler: IRefHandler?,
        val imageLoader: IImageLoader?,
    ) : RecyclerView.ViewHolder(itemView),  PluginClick {
        override var rippleApplied: Boolean = false
        fun bindView(item: UiLeagueSection) {
            // The icon is loaded only when an image loader was supplied; the text fields below are
            // set either way.
            if (imageLoader != null) {
                val uri = item.icon
                imageLoader.loadImage(itemView.findViewById<ImageView>(R.id.league_section_icon), uri)

            }
            itemView.findViewById<TextView>(R.id.league_section_league_name).text = item.leagueName
            itemView.findViewById<TextView>(R.id.league_section_country_name).text = item.countryName
            // Clicks are enabled only when both a ref handler and item.ref exist, the same rule
            // the history rows use.
            setClickActionOnView(arrayOf(itemView), refHandler != null && item.ref != null) {
                refHandler?.handleRef(item.ref!!)
            }
        }

    }
}
