/*
 * Adapter delegate that renders a UiElevenPlayerOfDay item as one row: a player of the day next to
 * a team-of-the-day field. onCreateViewHolder inflates the row and sizes the player image, team
 * crest and field view for either the big or small layout. It then passes the computed field and
 * crest sizes, with the delegate's image loader and ref handler, to the view holder. On each bind
 * the holder uses them to load pictures, fill in text, wire clicks to refs and draw the team grid.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiElevenPlayerOfDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.views.player.ElevenOfDayView

import kotlinx.android.synthetic.main.row_eleven_player_of_day.view.*

import org.jetbrains.anko.dip

import kotlin.math.roundToInt

class AdElevenPlayerOfDay(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiElevenPlayerOfDay, AdElevenPlayerOfDay.ElevenPlayerOfDayViewHolder>(adConfig) {

    /**
     * Claims every item of type UiElevenPlayerOfDay, whatever its position or neighbours in the
     * list.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiElevenPlayerOfDay
    }

    /**
     * The same layout is used at any view width; only the sizes set in onCreateViewHolder differ.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_eleven_player_of_day
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ElevenPlayerOfDayViewHolder {
        // All sizes are given in dp and converted to pixels for the screen density. isBigLayout()
        // picks the larger set, for example a player image of 84x99 dp instead of 56x66 dp.
        var imageWidth = parent.context.dip(if (isBigLayout()) 84 else 56)
        var imageHeight = parent.context.dip(if (isBigLayout()) 99 else 66)
        var margin = parent.context.dip(if (isBigLayout()) 15 else 5)
        var crestSize = parent.context.dip(if (isBigLayout()) 26 else 14)
        // The field takes half of the row width, minus its margins
        var fieldWidth = (viewWidth / 2f - (margin * 2) - 4).roundToInt()
        var fieldHeight = parent.context.dip(if (isBigLayout()) 111 else 74)
        var view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        view.findViewById<ImageView>(R.id.elevenPlayerOfDayImage).layoutParams.width = imageWidth
        view.findViewById<ImageView>(R.id.elevenPlayerOfDayImage).layoutParams.height = imageHeight
        view.findViewById<ImageView>(R.id.elevenPlayerOfDayTeamImage).layoutParams.width = crestSize
        view.findViewById<ImageView>(R.id.elevenPlayerOfDayTeamImage).layoutParams.height = crestSize
        view.findViewById<ElevenOfDayView>(R.id.elevenPlayerOfDayTeamBackground).layoutParams.height = fieldHeight
        return ElevenPlayerOfDayViewHolder(view, imageLoader, refHandler, fieldWidth, fieldHeight, crestSize)
    }

    override fun onBindViewHolderForSmallLayout(item: UiElevenPlayerOfDay, viewHolder: ElevenPlayerOfDayViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class ElevenPlayerOfDayViewHolder(itemView: View,
                                      val imageLoader: IImageLoader?,
                                      val refHandler: IRefHandler?,
                                      val fieldWidth: Int,
                                      val fieldHeight: Int,
                                      val logoSize: Int) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        /**
         * Holders are reused, so each bind sets every view's text, image, visibility and click
         * state again from the item.
         */
        fun bindView(item: UiElevenPlayerOfDay) {
            // A null or blank first name hides its label, leaving only the surname.
            itemView.elevenPlayerOfDayFirstname.isVisible = !item.firstName.isNullOrBlank()
            itemView.elevenPlayerOfDayFirstname.text = item.firstName
            itemView.elevenPlayerOfDaySurname.text = item.lastName
            imageLoader?.loadImage(itemView.elevenPlayerOfDayImage, item.playerImageUrl, R.drawable.k_player_default)

            imageLoader?.loadTeamLogo(itemView.elevenPlayerOfDayTeamImage, item.seasonId, item.teamId)

            // When teamName is null the label is hidden but keeps its previous text, because the
            // text is only assigned for a non-null name.
            itemView.elevenPlayerOfDayTeamName.isVisible = item.teamName != null
            item.teamName?.let { itemView.elevenPlayerOfDayTeamName.text = it }

            // The player area gets a click action only when both a ref handler and a player ref
            // exist. The action passes that ref to the handler.
            setClickActionOnView(itemView.elevenPlayerOfDayPlayerBackground,
                    refHandler != null && item.playerOfDayRef != null) {
                refHandler?.handleRef(item.playerOfDayRef!!)
            }

            // Same rule for the field area, using the eleven-of-the-day ref.
            setClickActionOnView(itemView.elevenPlayerOfDayTeamBackground,
                    refHandler != null && item.elevenOfDayRef != null) {
                refHandler?.handleRef(item.elevenOfDayRef!!)
            }

            // The field view draws the team grid with sizes computed once in onCreateViewHolder,
            // so they stay fixed for the lifetime of this holder.
            itemView.elevenPlayerOfDayTeamBackground.bind(item.elevenOfDayTeamGrid,
                    item.seasonId,
                    fieldHeight, fieldWidth, logoSize, imageLoader)
        }

    }

}
