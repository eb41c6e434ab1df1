/*
 * Shows one match event as a list row: a player image or a team logo, the minute, an event text, a
 * team name, an assist, a goal text and an event icon. onCreateViewHolder inflates a single
 * layout. For the big layout it also scales the player image and shifts the divider guideline by
 * scaleFactor, once per created holder. The holder is a nested class, so refHandler is passed in
 * when it is built and the image loader on every bind. bindView then hides every optional text
 * whose value is null or blank.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.views.imageview.RedlineImageView
import com.tickaroo.kickerlib.ui.model.match.UiInfoEvent
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * adConfig defaults to null, so the delegate can be built without an ad configuration.
 */
class AdInfoEvent(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiInfoEvent, AdInfoEvent.InfoEventViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiInfoEvent
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_info_event
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): InfoEventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // The scaling happens at creation and not at bind, so recycled holders keep their scaled
        // size. For example, a scaleFactor of 1.5 turns 40 px into 60 px.
        if (isBigLayout) {
            val playerImage = view.findViewById<RedlineImageView>(R.id.infoEventPlayer)
            val playerImageLayoutParams = playerImage.layoutParams
            playerImageLayoutParams.height = (scaleFactor * playerImageLayoutParams.height).toInt()
            playerImageLayoutParams.width = (scaleFactor * playerImageLayoutParams.width).toInt()

            // move the divider guideline to a scaled 75dp offset
            val set = ConstraintSet()
            // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws a
            // ClassCastException.
            val layout = view as ConstraintLayout
            set.clone(layout)
            // The offset is converted from dp to pixels with the display metrics. For example, a
            // scaleFactor of 1.2 and a density of 2 give 75 × 1.2 = 90 dp, which is 180 px. If the
            // context is null, the offset falls back to 0.
            val dividerResId = view.context?.resources?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75 * scaleFactor, it.displayMetrics) }
                    ?: 0F
            set.setGuidelineBegin(R.id.infoEventDivider, dividerResId.toInt())
            // applyTo writes the edited copy of the constraints back onto the layout. Without this
            // call the guideline change would have no effect.
            set.applyTo(layout)
        }

        // refHandler is captured here once, so the holder keeps whatever handler the delegate held
        // at creation time.
        return InfoEventViewHolder(view, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: UiInfoEvent, viewHolder: InfoEventViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, imageLoader)
    }

    /**
     * The class is nested rather than inner, so all delegate state reaches it through the
     * constructor or the bindView arguments.
     */
    class InfoEventViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: UiInfoEvent, imageloader: IImageLoader?) {
            // The player image and the team icon are switched as a pair, so exactly one of them is
            // visible on every bind.
            itemView.findViewById<RedlineImageView>(R.id.infoEventPlayer).visibility = if (item.showPlayerImage) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.infoTeamIcon).visibility = if (!item.showPlayerImage) View.VISIBLE else View.GONE

            if (item.showPlayerImage) {
                // The image goes into the inner redlineimageview_image view of the
                // RedlineImageView, with k_player_default passed as the default drawable.
                imageloader?.loadImage(itemView.findViewById<RedlineImageView>(R.id.infoEventPlayer).findViewById(R.id.redlineimageview_image),
                        item.playerImageUrl, R.drawable.k_player_default)
            } else {
                // The team logo is looked up by seasonId and teamId. The safe calls skip it when
                // the view is missing or no loader was given.
                itemView.findViewById<ImageView>(R.id.infoTeamIcon)?.let { imageloader?.loadTeamLogo(it, item.seasonId, item.teamId) }
            }



            val infoEventTitle = itemView.findViewById<TextView>(R.id.infoEventTitle)
            infoEventTitle.text = item.name
            // The text is set even when it is hidden, and a null or blank name collapses the view
            // with GONE.
            infoEventTitle.visibility = if (!item.name.isNullOrBlank()) View.VISIBLE else View.GONE

            val infoEventTime = itemView.findViewById<TextView>(R.id.infoEventTime)
            // The minute has no visibility toggle, so it stays shown even when empty.
            infoEventTime.text = item.minute

            val infoEventEvent = itemView.findViewById<TextView>(R.id.infoEventEvent)
            infoEventEvent.text = item.event
            infoEventEvent.visibility = if (!item.event.isNullOrBlank()) View.VISIBLE else View.GONE

            val infoEventTeam = itemView.findViewById<TextView>(R.id.infoEventTeam)
            infoEventTeam.text = item.team
            infoEventTeam.visibility = if (!item.team.isNullOrBlank()) View.VISIBLE else View.GONE

            val infoEventAssist = itemView.findViewById<TextView>(R.id.infoEventAssist)
            infoEventAssist.text = item.assistText
            infoEventAssist.visibility = if (!item.assistText.isNullOrBlank()) View.VISIBLE else View.GONE

            val infoEventIcon = itemView.findViewById<ImageView>(R.id.infoEventIcon)
            // An iconRes of 0 clears the background and hides the icon.
            infoEventIcon.setBackgroundResource(item.iconRes)
            infoEventIcon.visibility = if (item.iconRes != 0) View.VISIBLE else View.GONE


            val infoEventGoal = itemView.findViewById<TextView>(R.id.infoEventGoal)
            infoEventGoal.text = item.goal
            infoEventGoal.visibility = if (!item.goal.isNullOrBlank()) View.VISIBLE else View.GONE


            // Clicks are enabled only when a handler and a ref both exist. The !! on the ref
            // assumes the lambda runs only while this flag is true.
            val clickActionIsActive = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), clickActionIsActive) {
                refHandler?.handleRef(item.ref!!)
            }
        }

    }

}
