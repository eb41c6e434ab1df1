/*
 * Inflates and binds statistic cards for KUiStatisticsCard items in a RecyclerView.
 * onCreateViewHolder sizes the player image, team logo and rank badge once per holder, using
 * dimension resources, the inherited scaleFactor and this delegate's hasWideImage and isHighlight
 * flags, and records whether the big layout and phone landscape apply. bindView then, for each
 * item, loads images, shows or hides each optional field, picks one of three texts per stat, wires
 * the click to the ref handler and sets the margins. The flags are read only when a holder is
 * created, so changing them affects only holders created afterwards.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import org.jetbrains.anko.dimen
import org.jetbrains.anko.margin

open class KAdStatisticsCard(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiStatisticsCard, KAdStatisticsCard.StatisticCardViewHolder>(adConfig) {

    /**
     * Read only in onCreateViewHolder; when true the player image becomes 1.5 times its scaled
     * width, while its height is unchanged.
     */
    var hasWideImage = false
    /**
     * When true, width is split over one column instead of two, all sizes get an extra 1.3 factor,
     * and margins and enlarged fonts are applied in onCreateViewHolder.
     */
    var isHighlight = false

    override val scaleTextSize: Boolean = false

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Only items with neither a wide image nor the highlight flag match, so this delegate
        // never handles those two variants itself.
        return item is KUiStatisticsCard && !item.hasWideImage && !item.isHighlight
    }

    /**
     * The same layout is used regardless of the width.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_statistic_card
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): StatisticCardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        //the grid layout size depends on the highlight option and the max width
        val gridLayoutSize = if (isHighlight) 1 else 2
        // If viewWidth is not positive, the width of the RecyclerView two levels up is used; if
        // that ancestor is not a RecyclerView, the width is 0.
        val availableWidth = if (viewWidth > 0) viewWidth else (parent.parent as? RecyclerView)?.width ?: 0
        // Example: 1080 px available and not highlighted gives 540 px per item, which later
        // decides useBigLayout.
        val smallLayoutItemWidth = availableWidth / gridLayoutSize

        //resize the views according to scaleFactor
        val originalImageWidth = itemView.context.dimen(R.dimen.k_width_player_image)
        val originalImageHeight = itemView.context.dimen(R.dimen.k_height_player_image)
        val originalTeamImageSize = itemView.context.dimen(R.dimen.k_size_statistic_card_team_logo)
        val originalRankSize = itemView.context.dimen(R.dimen.k_size_statistic_card_rank)
        val customBigFactor = if (isHighlight) 1.3f else 1f
        // Example: scaleFactor 1.2 on a highlighted card gives 1.56, so a 100 px image dimension
        // becomes 156 px, and 234 px wide if hasWideImage is set; toInt truncates the fractions.
        val finalScaleFactor = scaleFactor * customBigFactor
        val finalImageWidth = (originalImageWidth * finalScaleFactor).toInt()
        val adjustedImageWidth = if (hasWideImage) (finalImageWidth * 1.5f).toInt() else finalImageWidth
        val finalImageHeight = (originalImageHeight * finalScaleFactor).toInt()
        val finalTeamImageSize = (originalTeamImageSize * finalScaleFactor).toInt()
        val finalRankSize = (originalRankSize * finalScaleFactor).toInt()

        val imageView: ImageView = itemView.findViewById(R.id.statisticPlayerImage)
        // Sizes are written straight into the layout params that inflate created from the parent,
        // before the view is attached.
        imageView.layoutParams.width = adjustedImageWidth
        imageView.layoutParams.height = finalImageHeight

        val teamImageView: ImageView = itemView.findViewById(R.id.statisticPlayerTeamImage)
        teamImageView.layoutParams.width = finalTeamImageSize
        teamImageView.layoutParams.height = finalTeamImageSize

        val rankView: TextView = itemView.findViewById(R.id.statisticPlayerRank)
        rankView.layoutParams.width = finalRankSize
        rankView.layoutParams.height = finalRankSize

        if (isHighlight) {
            //add horizontal margin
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The same margin, half the horizontal screen item margin, goes on all four sides;
            // bindView sets all four margins again on every bind, replacing these values.
            params.margin = itemView.context.dimen(R.dimen.k_margin_screen_item_horizontal) / 2

            //resize the fonts
            rankView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rankView.textSize * finalScaleFactor)

            val firstNameTextView: TextView = itemView.findViewById(R.id.statisticPlayerFirstName)
            firstNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstNameTextView.textSize * 1.25f)

            val surNameTextView: TextView = itemView.findViewById(R.id.statisticPlayerSurName)
            surNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, surNameTextView.textSize * 1.25f)

            val infoTextView: TextView = itemView.findViewById(R.id.statisticPlayerInfo)
            infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextView.textSize * 1.25f)

        }

        // Whether the big layout applies depends on the per-item width computed above. It and the
        // landscape state are fixed for the holder's lifetime.
        return StatisticCardViewHolder(
                itemView,
                imageLoader,
                refHandler,
                ViewStyleHelper.instance.useBigLayout(smallLayoutItemWidth),
                ViewStyleHelper.instance.isPhoneLandscape()
        )
    }

    /**
     * Payloads are ignored, so every update rebinds the whole card.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiStatisticsCard, viewHolder: StatisticCardViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Holds the layout decisions made at creation and applies an item's data in bindView; the
     * loader and handler may be null, which skips image loading or the click action.
     */
    class StatisticCardViewHolder(
            itemView: View,
            private val imageLoader: IImageLoader?,
            private val refHandler: IRefHandler?,
            private val isBigLayout: Boolean,
            private val isPhoneLandscape: Boolean
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiStatisticsCard) {
            if (null != imageLoader) {
                val playerImageView: ImageView = itemView.findViewById(R.id.statisticPlayerImage)
                // With usePlaceholder the default player drawable is shown while loading,
                // otherwise a transparent colour.
                imageLoader.loadImage(
                        playerImageView,
                        item.image,
                        if (item.usePlaceholder) {
                            R.drawable.k_player_default
                        } else {
                            R.color.transparent
                        }
                )
            }

            // A non-zero local resource wins over the team image URL. With neither and no loader,
            // the view keeps whatever an earlier binding put there.
            if (item.teamImageRes != 0) {
                val teamImageView: ImageView = itemView.findViewById(R.id.statisticPlayerTeamImage)
                teamImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.teamImageRes))
            } else if (null != imageLoader) {
                val teamImageView: ImageView = itemView.findViewById(R.id.statisticPlayerTeamImage)
                imageLoader.loadImage(teamImageView, item.teamImage)
            }

            //show firstName/surname
            val firstNameTextView: TextView = itemView.findViewById(R.id.statisticPlayerFirstName)
            firstNameTextView.visibility = if (null != item.firstName) View.VISIBLE else View.GONE

            val surNameTextView: TextView = itemView.findViewById(R.id.statisticPlayerSurName)
            surNameTextView.visibility = if (null != item.surName) View.VISIBLE else View.GONE

            item.firstName?.let { firstNameTextView.text = it }
            item.surName?.let { surNameTextView.text = it }

            //show the info box
            val showInfo = item.alwaysShowInfo || null != item.info && (item.isHighlight || item.isSubHighlight)
            val infoTextView: TextView = itemView.findViewById(R.id.statisticPlayerInfo)
            infoTextView.visibility = if (showInfo) View.VISIBLE else View.GONE
            if (showInfo) {
                infoTextView.text = item.info

                val teamImageView: ImageView = itemView.findViewById(R.id.statisticPlayerTeamImage)
                // The team logo is hidden only for sub-highlighted items on a landscape phone. Its
                // visibility is touched only when info is shown, so otherwise it keeps its
                // previous state.
                teamImageView.visibility = if (item.isSubHighlight && this.isPhoneLandscape) View.GONE else View.VISIBLE
            }

            // selects the first (0), second (1) or third (2) text of each stat
            val showTextType: Int = when {
                // Examples: highlighted on a big layout gives 2. Highlighted on a small layout
                // gives 1. Not highlighted and not phone landscape gives 1. Not highlighted on a
                // landscape phone gives 0.
                item.isHighlight && isBigLayout -> 2
                !isBigLayout && item.isHighlight ||
                        !this.isPhoneLandscape -> 1
                else -> 0
            }

            //show stat 1 and stat1 icon
            renderStat(item.stat1Text, item.stat1Icon,
                    itemView.findViewById(R.id.statisticPlayerStatText1),
                    itemView.findViewById(R.id.statisticPlayerStatIcon1),
                    showTextType)

            //show stat 2 and stat2 icon
            renderStat(item.stat2Text, item.stat2Icon,
                    itemView.findViewById(R.id.statisticPlayerStatText2),
                    itemView.findViewById(R.id.statisticPlayerStatIcon2),
                    showTextType)

            //show stat 3 and stat3 icon
            renderStat(item.stat3Text, item.stat3Icon,
                    itemView.findViewById(R.id.statisticPlayerStatText3),
                    itemView.findViewById(R.id.statisticPlayerStatIcon3),
                    showTextType)

            //show stat at end
            val showStatEnd = null != item.statEnd
            val statTextEndView: TextView = itemView.findViewById(R.id.statisticPlayerStatTextEnd)
            statTextEndView.visibility = if (showStatEnd) View.VISIBLE else View.GONE
            if (showStatEnd)
                // The first text of the pair is used for types 0 and 1, and the second only for
                // type 2.
                statTextEndView.text = if (showTextType != 2) item.statEnd!!.first else item.statEnd!!.second

            //show the rank serial
            val showRank = null != item.rank
            val rankView: TextView = itemView.findViewById(R.id.statisticPlayerRank)
            rankView.visibility = if (showRank) View.VISIBLE else View.GONE
            if (showRank) {
                rankView.text = item.rank.toString()
                // Rank 1 gets the red circle; every other rank gets the black one.
                if (item.rank != 1) {

                    rankView.background = ContextCompat.getDrawable(itemView.context, R.drawable.k_background_circle_black)
                } else {

                    rankView.background = ContextCompat.getDrawable(itemView.context, R.drawable.red_circle)
                }
            }

            //show the player number
            val showNumber = null != item.number
            val numberView: TextView = itemView.findViewById(R.id.statisticPlayerNumber)
            numberView.visibility = if (showNumber) View.VISIBLE else View.GONE
            if (showNumber)
                numberView.text = item.number.toString()

            // Tells setClickActionOnView whether the card is clickable; both the handler and the
            // item's ref must be present.
            val hasRef = null != refHandler && null != item.ref
            setClickActionOnView(arrayOf(itemView), hasRef) {
                refHandler?.handleRef(item.ref!!)
            }

            // We need to calculate the margin depending on the layout
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // On the big layout, the start-position margins add to the vertical margins and the
            // horizontal ones are zeroed. On the small layout, the start-position margins go to
            // the sides instead.
            if (isBigLayout) {
                params.bottomMargin = item.startPosMarginBottom + item.marginBottom
                params.topMargin = item.startPosMarginTop + item.marginTop
                params.leftMargin = 0
                params.rightMargin = 0
            } else {
                params.topMargin = item.marginTop
                params.bottomMargin = item.marginBottom
                params.leftMargin = item.startPosMarginLeft
                params.rightMargin = item.startPosMarginRight
            }
            // Assigning the params back makes the view pick up the changed margins.
            itemView.layoutParams = params
        }

        private fun renderStat(statText: Triple<String, String, String>?,
                               statIcon: Int?,
                               statTextView: TextView,
                               statIconView: ImageView,
                               showTextType: Int) {
            // Text and icon visibility are set independently, but the icon image is set only when
            // the text is non-null. An icon without text is shown without a new image.
            statTextView.visibility = if (statText != null) View.VISIBLE else View.GONE
            statIconView.visibility = if (statIcon != null) View.VISIBLE else View.GONE
            if (null != statText) {
                // Type 0 selects the first text and 1 the second; any other value, including 2,
                // selects the third.
                statTextView.text = when (showTextType) {
                    0 -> statText.first
                    1 -> statText.second
                    else -> statText.third
                }

                if (null != statIcon)
                    statIconView.setImageResource(statIcon)
            }
        }
    }
}
