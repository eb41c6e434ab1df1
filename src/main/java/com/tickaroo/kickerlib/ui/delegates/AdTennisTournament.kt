/*
 * Shows UiTennisTournament items as rows with a name, a date and an icon that can be tapped to
 * follow the item's ref. The delegate picks items by type, inflates row_tennis_tournament and
 * passes its optional image loader and ref handler to each holder. The holder also implements
 * PluginClick, which supplies the click setup used at bind time.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournament
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

class AdTennisTournament @JvmOverloads constructor(
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler? = null
) : AbsListItemAdapterDelegate<UiTennisTournament, IUiScreenItem, AdTennisTournament.TennisTournamentViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int)
            : Boolean = item is UiTennisTournament

    override fun onCreateViewHolder(parent: ViewGroup): AdTennisTournament.TennisTournamentViewHolder =
            TennisTournamentViewHolder(LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.row_tennis_tournament, parent, false), imageLoader, refHandler)

    override fun onBindViewHolder(item: UiTennisTournament, viewHolder: AdTennisTournament.TennisTournamentViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisTournamentViewHolder constructor(
            itemView: View,
            val imageLoader: IImageLoader?,
            val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Backs the rippleApplied property that PluginClick requires; each new holder starts at
         * false.
         */
        override var rippleApplied: Boolean = false

        fun bindView(tennisTournament: UiTennisTournament) {
            // Set on every bind, so a recycled row always gets the selectable background with the
            // shared ripple colour.
            itemView.background = getSelectableDrawable(ViewStyleHelper.getInstance().rippleColorResId)

            itemView.findViewById<TextView>(R.id.tennis_tournament_name).text =
                    tennisTournament.name
            itemView.findViewById<TextView>(R.id.tennis_tournament_date).text =
                    tennisTournament.date

            // The icon is not loaded when no image loader was given.
            imageLoader?.loadImage(
                    itemView.findViewById(R.id.tennis_tournament_image)
                    , tennisTournament.icon
            )

            // The second argument is true only when a ref handler exists and the item has a
            // non-null ref.
            setClickActionOnView(arrayOf(itemView), (refHandler != null && tennisTournament.ref != null)) {
                refHandler?.handleRef(tennisTournament.ref!!)
            }
        }
    }
}
