/*
 * Binds transfer rows in a RecyclerView list. The delegate claims every KUiTransfer item, inflates
 * k_row_transfer and hands binding to TransferViewHolder. The holder fills the texts, the player
 * picture and a team-coloured line, then rebuilds a strip of club logos joined by separator icons,
 * sized to fit the row width. Clicks on the row, the picture and each logo go to the optional
 * refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.transfer.KUiTransfer
import org.jetbrains.anko.horizontalMargin
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * adConfig goes to the base delegate and also supplies the image loader and ref handler given to
 * each holder.
 */
class KAdTransfer(val adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiTransfer, KAdTransfer.TransferViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiTransfer

    /**
     * The same layout is used whatever the width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_transfer

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = TransferViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
        adConfig.imageLoader,
        adConfig.refHandler)

    /**
     * Payloads are ignored, so each bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTransfer, viewHolder: TransferViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class TransferViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Separator margins in pixels: 10dp after an old club, 3dp otherwise. At density 2.0 that
         * is 20px and 6px, with toInt truncating fractions.
         */
        private val oldClubPadding = (10 * itemView.context.resources.displayMetrics.density).toInt()
        private val newClubPadding = (3 * itemView.context.resources.displayMetrics.density).toInt()
        private val clubIconSize = itemView.context.resources.getDimensionPixelSize(R.dimen.k_size_transfer_team_image)
        private val dividerIconSize = itemView.context.resources.getDimensionPixelSize(R.dimen.k_size_transfer_divider)

        fun bindView(transfer: KUiTransfer) {
            // The row opens documentInfoRef and falls back to ref. It is only clickable when a
            // handler exists and at least one of the two refs is set, which matches the !!
            // fallback.
            setClickActionOnView(itemView, isClickable = refHandler != null && (transfer.documentInfoRef != null || transfer.ref != null), applyDebounce = true) {
                refHandler?.handleRef(transfer.documentInfoRef ?: transfer.ref!!)
            }
            // The picture opens only transfer.ref, never the document.
            setClickActionOnView(itemView.findViewById<ImageView>(R.id.k_row_transfer_image), isClickable = refHandler != null && transfer.ref != null, applyDebounce = true) {
                refHandler?.handleRef(transfer.ref!!)
            }

            // Blank texts hide their view so no empty gap remains. Visibility is set on every bind
            // because holders are reused.
            itemView.findViewById<TextView>(R.id.k_row_transfer_title)
                .apply {
                    text = transfer.title
                    visibility = if (transfer.title.isNullOrBlank()) View.GONE else View.VISIBLE
                }

            itemView.findViewById<TextView>(R.id.k_row_transfer_text)
                .apply {
                    text = transfer.teaser
                    visibility = if (transfer.teaser.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            imageLoader?.loadImage(itemView.findViewById(R.id.k_row_transfer_image), transfer.picture, R.drawable.k_player_default)

            // Clipping makes the colour fill follow the view's outline rather than its rectangular
            // bounds. Without a team colour, grey is used.
            itemView.findViewById<ImageView>(R.id.k_row_transfer_player_line).clipToOutline = true
            itemView.findViewById<ImageView>(R.id.k_row_transfer_player_line).setImageDrawable(
                ColorDrawable(
                    transfer.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
                )
            )
            itemView.findViewById<TextView>(R.id.k_row_transfer_name)
                .apply {
                    text = transfer.name
                    visibility = if (transfer.name.isNullOrBlank()) View.GONE else View.VISIBLE
                }

            //Clubs
            val playerInfoViewContainer = itemView.findViewById<LinearLayout>(R.id.k_row_transfer_team_container)
            // A recycled holder still holds the previous item's logos, so they are cleared before
            // adding new ones.
            playerInfoViewContainer.removeAllViews()
            val teams = transfer.teams
            if (!teams.isNullOrEmpty()) {
                // The width left for the strip is viewWidth minus the player image width and the
                // item style's start and end paddings.
                val maxContainerWidth = (((viewWidth
                        - playerInfoViewContainer.context.resources.getDimensionPixelSize(R.dimen.k_width_event_player_image))
                        - playerInfoViewContainer.context.resources.getDimensionPixelSize(transfer.itemStyle.paddingStart))
                        - playerInfoViewContainer.context.resources.getDimensionPixelSize(transfer.itemStyle.paddingEnd))
                // The budget counts the dividers, one pair of old-club margins and the new-club
                // margins for the rest. For example, with 3 teams, a 24px divider, margins of 6px
                // and 20px and no padding: 2*24 + 1*2*6 + 40 = 100.
                val separatorWidth = if (teams.size > 1) (teams.size - 1) * dividerIconSize + (teams.size - 2) * 2 * newClubPadding + oldClubPadding * 2 + playerInfoViewContainer.paddingStart * 2 else playerInfoViewContainer.paddingStart
                // Logos share what remains, capped at their normal size. For example, (600-100)/3
                // rounds to 167, so a 96px size cap wins.
                val widthClubIcon = min(((maxContainerWidth - separatorWidth).toFloat() / teams.size).roundToInt(), clubIconSize)
                var lastClubOld = false
                val clubIconList = arrayListOf<ImageView>()
                for ((i, team) in teams.withIndex()) {
                    // A separator goes before every club but the first. After an old club it is an
                    // arrow with wide margins; otherwise it is a slash with narrow ones.
                    if (i != 0) { //separator between clubs
                        val imageView = ImageView(playerInfoViewContainer.context)
                        val layoutParams = LinearLayout.LayoutParams(dividerIconSize, dividerIconSize)
                        layoutParams.horizontalMargin = if (lastClubOld) oldClubPadding else newClubPadding
                        layoutParams.gravity = Gravity.CENTER_VERTICAL
                        imageView.layoutParams = layoutParams
                        imageView.setImageResource(if (lastClubOld) R.drawable.k_icon_transfer_arrow else R.drawable.k_icon_transfer_slash)
                        playerInfoViewContainer.addView(imageView)
                    }
                    val imageView = ImageView(playerInfoViewContainer.context)
                    imageView.layoutParams = LinearLayout.LayoutParams(widthClubIcon, widthClubIcon)
                    // When showKlodeckel is set, the fixed drawable is shown instead of loading a
                    // logo. The same drawable is also the loader's fallback.
                    if (team.showKlodeckel) {
                        imageView.setImageResource(R.drawable.k_logo_klodeckel)
                    } else {
                        imageLoader?.loadTeamLogo(imageView, "0", team.teamId, R.drawable.k_logo_klodeckel)
                    }
                    playerInfoViewContainer.addView(imageView)
                    // A logo only gets a click action when its team has a teamRef.
                    team.teamRef?.let { ref ->
                        setClickActionOnView(imageView, applyDebounce = true) {
                            refHandler?.handleRef(ref)
                        }
                    }
                    clubIconList.add(imageView)
                    // This value decides the next separator's icon and margins.
                    lastClubOld = team.isOld
                }
            }
        }
    }
}
