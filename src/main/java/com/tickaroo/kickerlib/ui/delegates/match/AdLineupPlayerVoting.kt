/*
 * Displays one row of a lineup player voting list. The delegate claims every UiLineupPlayerVoting
 * item and inflates a single layout whatever the width. The view holder then fills that layout
 * from the item in bind. The holder is given the delegate's image loader and ref handler when it
 * is created, and either may be null. With a null loader bind skips the images, and with a null
 * handler it skips the click.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiLineupPlayerVoting
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_lineup_player_voting.view.*

import org.jetbrains.anko.backgroundColorResource

class AdLineupPlayerVoting(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiLineupPlayerVoting, AdLineupPlayerVoting.LineupPlayerVotingViewHolder>(adConfig) {

    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ) = item is UiLineupPlayerVoting

    /**
     * viewWidth is ignored, so narrow and wide lists get the same layout.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_lineup_player_voting

    override fun onCreateViewHolder(
            parent: ViewGroup,
            layoutResId: Int
    ): LineupPlayerVotingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // The loader and handler are read from the base delegate once, here, and the holder keeps
        // these references for as long as it lives.
        return LineupPlayerVotingViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
            item: UiLineupPlayerVoting,
            viewHolder: LineupPlayerVotingViewHolder,
            payloads: List<Any>
    ) {
        // Only the small-layout bind is overridden, and payloads are ignored, so any partial
        // update rebinds the whole row.
        viewHolder.bind(item)
    }

    class LineupPlayerVotingViewHolder(
            override val containerView: View,
            private val imageLoader: IImageLoader?,
            private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: UiLineupPlayerVoting) {
            imageLoader?.loadTeamLogo(
                containerView.lineupPlayerVotingTeamImage,
                "0",
                item.teamId
            )
            imageLoader?.loadImage(containerView.lineupPlayerVotingImage, item.playerUrl)

            // The background is set on every bind because rows are recycled; without the else
            // branch, a row could keep the white background of an earlier item.
            containerView.backgroundColorResource = if (item.useWhiteBackground) R.color.white else R.color.transparent

            containerView.lineupPlayerVotingName.text = item.player
            containerView.lineupPlayerVotingTeam.text = item.team
            containerView.lineupPlayerVotingCircle
                    .setData(item.percentageValues, item.percentageColors)
            containerView.lineupPlayerVotingCircle.setTitle(item.percentageText)

            // The else branch clears the listener, so a recycled row that was clickable for an
            // earlier item stops reacting when the new item has no ref or there is no handler.
            if (item.ref != null && refHandler != null) {
                containerView.setOnClickListener { refHandler.handleRef(item.ref!!) }
            } else {
                containerView.setOnClickListener(null)
            }
        }
    }
}
