/*
 * Adapter delegate that renders table-calculator match rows which show both a tipp and a result.
 * isForViewType accepts only UiTCMatch items whose view type is TIPP_AND_RESULT. For those it
 * inflates one fixed layout and passes binding to the view holder's bind. The view holder
 * overrides hooks of AdTCMatch.TCMatchViewHolder: it supplies the result and tipp views and the
 * tipp text fields, and bindResults writes the four score texts and colours the result part.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import org.jetbrains.anko.setTextColorResource

/**
 * Creates the Delegate for Matches with tipps and results
 */
internal class AdTCMatchWithTippAndResult(
        config: AdConfig?
) : AdTCMatch<AdTCMatchWithTippAndResult.TCMatchWithTippAndResultViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Items that are not UiTCMatch give null from the safe cast, and null never equals
        // TIPP_AND_RESULT, so they are rejected instead of throwing.
        return (item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.TIPP_AND_RESULT
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        // viewWidth is ignored, so every width gets the same layout.
        return R.layout.row_tc_match_with_tip_and_result
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) =
            TCMatchWithTippAndResultViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, refHandler)

    override fun onBindViewHolderForSmallLayout(item: UiTCMatch, viewHolder: TCMatchWithTippAndResultViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bind(item)
    }

    class TCMatchWithTippAndResultViewHolder(
            override val containerView: View,
            imageLoader: IImageLoader?,
            refHandler: IRefHandler?
    ) : AdTCMatch.TCMatchViewHolder(containerView, imageLoader, refHandler) {

        override fun resultContainerViews(): List<View> {
            // Eight views in total: the result group and the tipp group, each as its container
            // followed by its home, separator and guest texts.
            return listOf<View>(
                    containerView.findViewById(R.id.tcMatchResultContainer),
                    containerView.findViewById<TextView>(R.id.tcMatchResultHome),
                    containerView.findViewById<TextView>(R.id.tcMatchResultSeparator),
                    containerView.findViewById<TextView>(R.id.tcMatchResultGuest),
                    containerView.findViewById(R.id.tcMatchTippContainer),
                    containerView.findViewById<TextView>(R.id.tcMatchTippHome),
                    containerView.findViewById<TextView>(R.id.tcMatchTippSeparator),
                    containerView.findViewById<TextView>(R.id.tcMatchTippGuest)
            )
        }

        override fun tipHomeView(): TextView {
            return containerView.findViewById(R.id.tcMatchTippHome)
        }

        override fun tipGuestView(): TextView {
            return containerView.findViewById(R.id.tcMatchTippGuest)
        }

        override fun bindResults(item: UiTCMatch) {
            // Each view is looked up again by id on every bind rather than held in a field.
            containerView.findViewById<TextView>(R.id.tcMatchTippHome).text = item.homeTippText
            containerView.findViewById<TextView>(R.id.tcMatchTippGuest).text = item.guestTippText
            containerView.findViewById<TextView>(R.id.tcMatchResultHome).text = item.homeResultText
            containerView.findViewById<TextView>(R.id.tcMatchResultGuest).text = item.guestResultText

            // Only the result texts and their separator take resultTextColorRes; the tipp texts
            // keep the colour set in the layout.
            containerView.findViewById<TextView>(R.id.tcMatchResultHome).setTextColorResource(item.resultTextColorRes)
            containerView.findViewById<TextView>(R.id.tcMatchResultSeparator).setTextColorResource(item.resultTextColorRes)
            containerView.findViewById<TextView>(R.id.tcMatchResultGuest).setTextColorResource(item.resultTextColorRes)
        }
    }

}
