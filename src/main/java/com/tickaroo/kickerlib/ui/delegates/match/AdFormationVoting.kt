/*
 * Shows one formation option of a vote: its name, its voting share as text and as a progress bar,
 * and the formation drawn as a small team grid. The delegate inflates row_formation_voting
 * whatever the width is. It hands the image loader to each view holder, which passes it on to the
 * formation view's bind call. The highlight flag only picks the progress drawable.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiFormationVoting
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_formation_voting.view.*
import kotlin.math.roundToInt

class AdFormationVoting(adConfig: AdConfig? = null) :
        AdListItemAdapterDelegate<UiFormationVoting, AdFormationVoting.FormationVotingViewHolder>(adConfig) {

    class FormationVotingViewHolder(
            override val containerView: View,
            private val imageLoader: IImageLoader?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: UiFormationVoting) {
            with(containerView) {
                formationVotingTitle.text = item.formationTitle
                formationVotingPercent.text = item.formationVotingPercentageText

                // The progress bar reference may be null, in which case this step is skipped. The
                // drawable is replaced before progress is set: red for the highlighted option,
                // gray otherwise.
                formationVotingPercentView?.apply {
                    progressDrawable = ContextCompat.getDrawable(context, if (item.isHighlight) {
                        R.drawable.progress_kicker_red_horizontal
                    } else {
                        R.drawable.progress_kicker_gray_horizontal
                    })
                    progress = item.formationVotingPercentage
                }

                // The three sizes are given in dp and converted to whole pixels using the screen
                // density, falling back to 0 when there is no context. At density 1.5, for
                // example, 40 becomes 60, 62 becomes 93, and 5 becomes 7.5, which rounds to 8.
                formationVotingFormation.bind(
                        item.elevenOfDayTeamGrid,
                        null,
                        itemView.context?.run {
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, resources.displayMetrics).roundToInt()
                        } ?: 0,
                        itemView.context?.run {
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62F, resources.displayMetrics).roundToInt()
                        } ?: 0,
                        itemView.context?.run {
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, resources.displayMetrics).roundToInt()
                        } ?: 0,
                        imageLoader
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): FormationVotingViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row to the parent itself instead of
        // the inflater doing it.
        return FormationVotingViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(
            item: UiFormationVoting,
            viewHolder: FormationVotingViewHolder,
            payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_formation_voting

    override fun isForViewType(
            item: IUiScreenItem,
            items: List<IUiScreenItem>,
            position: Int
    ): Boolean = item is UiFormationVoting
}
