/*
 * Shows a "player of the day" row in a RecyclerView. The delegate claims every UiPlayerOfDay item
 * and inflates one fixed layout. It builds a view holder that receives the image loader and ref
 * handler the delegate inherits. When isBigLayout is false, it replaces the row's right padding
 * once, at creation time. Binding for the small layout goes through bindView, which fills the text
 * views, hides optional parts whose values are null, starts image loads and wires three click
 * targets that pass refs to the ref handler.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiPlayerOfDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlin.math.roundToInt

class AdPlayerOfDay(
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<UiPlayerOfDay, AdPlayerOfDay.PlayerOfDayViewHolder>(config = adConfig) {

    /**
     * Matches on runtime type alone and ignores the items list and the position, so any
     * UiPlayerOfDay at any position goes to this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem?>, position: Int) =
        item is UiPlayerOfDay

    /**
     * The layout stays the same whatever width is passed in.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_player_of_day

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerOfDayViewHolder {
        // Passing attachToRoot false leaves attaching the view to the RecyclerView, while parent
        // still supplies the layout params.
        val rootView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val playerOfDayViewHolder = PlayerOfDayViewHolder(
            itemView = rootView,
            imageLoader = imageLoader,
            refHandler = refHandler
        )

        //apply padding
        if (!isBigLayout) {
            // Only the right padding changes, because left, top and bottom are read back and
            // passed unchanged to setPadding. At a density of 1.5, for example, the right padding
            // becomes 15 px and replaces the value from the layout.
            val paddingLeft = playerOfDayViewHolder.itemView.paddingLeft
            val paddingTop = playerOfDayViewHolder.itemView.paddingTop
            // 10dp converted to pixels, 0 when there is no context
            val context: Context? = playerOfDayViewHolder.itemView.context
            // roundToInt rounds to the nearest pixel, so a density of 2.625 gives 26.25f and then
            // 26.
            val paddingRight = (if (context != null) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
            } else {
                0f
            }).roundToInt()
            val paddingBottom = playerOfDayViewHolder.itemView.paddingBottom
            playerOfDayViewHolder.itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        return playerOfDayViewHolder
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiPlayerOfDay,
        viewHolder: PlayerOfDayViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind rewrites all of the row's views.
        viewHolder.bindView(item)
    }


    /**
     * Either dependency may be null. A null loader skips both image loads, and a null handler
     * leaves every click flag false.
     */
    class PlayerOfDayViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {
        fun bindView(item: UiPlayerOfDay) {
            itemView.findViewById<TextView>(R.id.playerOfDayHeadline).run {
                text = item.playerName
            }

            imageLoader?.let {
                // The player image gets k_player_default as its placeholder.
                it.loadImage(
                    imageView = itemView.findViewById<ImageView>(R.id.playerOfDayImage),
                    url = item.playerImageUrl,
                    placeholderRes = R.drawable.k_player_default
                )
            }

            itemView.findViewById<TextView>(R.id.playerOfDayText).run {
                text = item.text
            }

            // The position container and its text view share one visibility rule, and the text is
            // set only when playerPosition is non-null.
            itemView.findViewById<View>(R.id.playerOfDayPosition).visibility =
                if (item.playerPosition == null) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.playerOfDayPositionText).run {
                visibility = if (item.playerPosition == null) View.GONE else View.VISIBLE
                if (item.playerPosition != null) {
                    text = item.playerPosition.toString()
                }
            }

            itemView.findViewById<View>(R.id.playerOfDayNominations).visibility =
                if (item.nominationCount == null) View.GONE else View.VISIBLE
            itemView.findViewById<View>(R.id.playerOfDayNominationsText).visibility =
                if (item.nominationCount == null) View.GONE else View.VISIBLE
            // The count is shown through toString, so 3 is displayed as "3".
            item.nominationCount?.let {
                itemView.findViewById<TextView>(R.id.playerOfDayNominationsText).run {
                    text = item.nominationCount.toString()
                }
            }

            imageLoader?.let {
                // Unlike the player image, the team image is loaded with no placeholder.
                it.loadImage(
                    imageView = itemView.findViewById<ImageView>(R.id.playerOfDayTeamImage),
                    url = item.teamImageUrl
                )
            }

            itemView.findViewById<View>(R.id.playerOfDayTeamName).visibility =
                if (item.teamName == null) View.GONE else View.VISIBLE
            item.teamName?.let {
                itemView.findViewById<TextView>(R.id.playerOfDayTeamName).run {
                    text = it
                }
            }

            // The !! in the lambda below depends on this flag, which is true only when playerRef
            // is non-null and a handler exists.
            val clickPlayerEnabled = refHandler != null && item.playerRef != null
            setClickActionOnView(
                arrayOf(itemView.findViewById<ImageView>(R.id.playerOfDayImage)),
                clickPlayerEnabled
            ) {
                refHandler?.handleRef(item.playerRef!!)
            }

            val clickTeamEnabled = refHandler != null && item.teamRef != null
            // The team image and the team name share one action, which opens teamRef.
            setClickActionOnView(
                arrayOf(
                    itemView.findViewById<ImageView>(R.id.playerOfDayTeamImage),
                    itemView.findViewById<TextView>(R.id.playerOfDayTeamName)
                ),
                clickTeamEnabled,
                false,
                true
            ) {
                refHandler?.handleRef(item.teamRef!!)
            }

            val clickItemEnabled = refHandler != null && item.ref != null
            // The root view is the third target, which opens item.ref when the handler and the ref
            // are both present.
            setClickActionOnView(
                arrayOf(itemView),
                clickItemEnabled,
                false,
                true
            ) {
                refHandler?.handleRef(item.ref!!)
            }


        }

        /**
         * Required by PluginClick, and set to false on each new holder.
         */
        override var rippleApplied: Boolean = false
    }
}
