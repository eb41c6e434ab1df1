/*
 * Renders one team row of a table-calculator standings list in a RecyclerView, using a compact or
 * a full row layout depending on the phone-portrait flag. The delegate claims UiTCStanding items,
 * inflates the layout picked by getLayoutResId and passes every bind to TCStandingViewHolder.bind.
 * The holder fills rank, stats and logo, greys out teams that are not qualified, places the
 * separator and wires the row click to the item's ref. The holder reads the same phone-portrait
 * flag as the layout choice, so bind only touches views of the layout it was inflated with.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStanding
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_tc_standing.view.*
import kotlinx.android.synthetic.main.row_tc_standing_small.view.*
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalPadding

class AdTCStanding(
    config: AdConfig,
) : AdListItemAdapterDelegate<UiTCStanding, AdTCStanding.TCStandingViewHolder>(config) {

    /**
     * Matches by type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTCStanding
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int {
        // Same flag the holder stores as isSmallLayout; the small layout holds only rank, logo,
        // logo name and separator views.
        return if (ViewStyleHelper.getInstance().isPhonePortrait) R.layout.row_tc_standing_small else R.layout.row_tc_standing
    }

    /**
     * The delegate's imageLoader and refHandler go into the holder so bind can load logos and
     * handle clicks; either may be null.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
    ): TCStandingViewHolder = TCStandingViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
        imageLoader,
        refHandler,
    )

    override fun onBindViewHolderForSmallLayout(
        item: UiTCStanding,
        viewHolder: TCStandingViewHolder,
        payloads: MutableList<Any?>,
    ) {
        // Both layouts go through the same bind, which chooses its branch from the holder's own
        // flag.
        viewHolder.bind(item)
    }

    class TCStandingViewHolder(
        override val containerView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Fixed when the holder is built so it agrees with the layout inflated for it; bind relies
         * on it to reach only views that exist in this row.
         */
        private val isSmallLayout = ViewStyleHelper.getInstance().isPhonePortrait

        fun bind(item: UiTCStanding) {
            // -1 keeps the inflated height; any other value, e.g. 120, sets the row to 120 px.
            if (item.rowHeight != -1) {
                itemView.layoutParams.height = item.rowHeight
            }

            // Text colour for every label below: normal text for qualified teams, subheadline
            // colour otherwise.
            @ColorRes
            var color: Int = R.color.k_text
            // Set on every bind because a recycled holder keeps the filter and alpha from the row
            // it showed before.
            when (item.isQualified) {
                true -> (if (isSmallLayout) containerView.tcStandingSmallIcon else containerView.tcStandingIcon).let { icon ->
                    icon.normalIcon()
                }
                false -> (if (isSmallLayout) containerView.tcStandingSmallIcon else containerView.tcStandingIcon).let { icon ->
                    icon.grayOutIcon()
                    color = R.color.k_text_subheadline
                }
            }

            when (isSmallLayout) {
                true -> {
                    containerView.tcStandingSmallRank.setText(item.rank, color)
                    setupSeparator(true, item.showSeparator)
                    // Highlighted rows drop the rank as gone, so it takes no space.
                    containerView.tcStandingSmallRank.isGone = item.isHighlight

                    // Highlight removes the logo's vertical padding; otherwise 4 dp becomes px,
                    // e.g. density 2.625 gives 10.5, truncated to 10 px.
                    when (item.isHighlight) {
                        true -> containerView.tcStandingSmallIcon.verticalPadding =
                            0
                        else -> containerView.tcStandingSmallIcon.verticalPadding =
                            (4 * containerView.context.resources.displayMetrics.density).toInt()
                    }

                    loadIcon(
                        item,
                        containerView.tcStandingSmallIcon,
                        containerView.tcStandingSmallIconName,
                        item.teamLogoName,
                    )

                    when (item.isQualified) {
                        true -> containerView.tcStandingSmallIcon.normalIcon()
                        false -> containerView.tcStandingSmallIcon.grayOutIcon()
                    }
                }

                else -> {
                    containerView.tcStandingIcon.verticalPadding =
                        0
                    loadIcon(
                        item,
                        containerView.tcStandingIcon,
                        containerView.tcStandingIconName,
                        item.teamLogoName,
                    )
                    containerView.tcStandingRank.setText(item.rank, color)
                    containerView.tcStandingName.setText(item.name, color)
                    containerView.tcStandingGames.setText(item.games, color)
                    containerView.tcStandingDiff.setText(item.diff, color)
                    containerView.tcStandingPoints.setText(item.points, color)

                    // showLine decides whether the separator shows at all; showSeparator only
                    // decides where it starts.
                    setupSeparator(item.showLine, item.showSeparator)
                    containerView.tcStandingRank.isGone = item.isHighlight

                    when (item.isHighlight) {
                        true -> containerView.tcStandingIcon.verticalPadding =
                            0
                        else -> containerView.tcStandingIcon.verticalPadding =
                            (4 * containerView.context.resources.displayMetrics.density).toInt()
                    }
                }
            }

            // A recycled row would keep the previous item's listener, so it is cleared when there
            // is no ref or no handler.
            if (item.ref != null && refHandler != null) {
                itemView.setOnClickListener {
                    refHandler.handleRef(item.ref!!)
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * Sets text and colour together so each label gets the qualified or non-qualified colour
         * chosen in bind.
         */
        private fun TextView.setText(message: String?, @ColorRes colorRes: Int) {
            this.text = message
            this.textColorResource = colorRes
        }

        /**
         * Saturation 0 maps every colour to its grey level; built once per holder and reused on
         * each bind.
         */
        private val grayColorFilter: ColorMatrixColorFilter = run {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            ColorMatrixColorFilter(matrix)
        }

        private fun ImageView.grayOutIcon() {
            colorFilter = grayColorFilter
            // 128 of 255 draws the logo at about half opacity.
            imageAlpha = 128
        }

        private fun ImageView.normalIcon() {
            // Clears both effects so a recycled view shows the logo in full colour and opacity.
            colorFilter = null
            imageAlpha = 255
        }

        /**
         * A non-empty teamLogoName shows a fixed drawable with the name in textView instead of
         * loading a logo; otherwise the name view is hidden and the logo is fetched by season and
         * team id.
         */
        private fun loadIcon(item: UiTCStanding, imageView: ImageView, textView: TextView, teamLogoName: String?) {
            if (!teamLogoName.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.k_logo_klodeckel)
                textView.isVisible = true
                textView.text = teamLogoName
            } else {
                textView.isVisible = false
                // Before layout both sides are 0, so loading waits for the first pre-draw pass
                // where either side is positive; a view with one positive side loads at once.
                if (imageView.width <= 0 && imageView.height <= 0) {
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (imageView.width > 0 || imageView.height > 0) {
                                // Removed before loading so the logo is requested once, not on
                                // every frame.
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                imageLoader?.loadTeamLogo(imageView, item.seasonId, item.teamId, true)
                            }
                            return true // Returning true means that the drawing pass continues once the listener is finished.
                        }
                    })
                } else {
                    imageLoader?.loadTeamLogo(imageView, item.seasonId, item.teamId, true)
                }
            }
        }

        /**
         * The small layout's separator follows showSeparator alone and ignores showLine.
         */
        private fun setupSeparator(showLine: Boolean, showSeparator: Boolean) {
            if (isSmallLayout) {
                containerView.tcStandingSmallSeparator.isVisible = showSeparator
            } else if (showLine) {
                containerView.tcStandingSeparator.isVisible = true
                // Rebuilt on each bind because a recycled row keeps the constraint of its previous
                // item; the cast needs the row root to be a ConstraintLayout.
                val constraintSet = ConstraintSet()
                constraintSet.clone(itemView as ConstraintLayout)
                if (showSeparator) {
                    // Full width: the separator starts at the row's start edge.
                    constraintSet.connect(R.id.tcStandingSeparator, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                } else {
                    // Indented: the separator starts where the name column starts.
                    constraintSet.connect(R.id.tcStandingSeparator, ConstraintSet.START, R.id.tcStandingName, ConstraintSet.START)
                }
                constraintSet.applyTo(itemView as ConstraintLayout)
            } else {
                containerView.tcStandingSeparator.isGone = true
            }
        }
    }
}
