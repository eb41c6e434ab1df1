/*
 * Renders a UiTCMatch whose viewType is TIPP, using a row with home and guest tip fields inside a
 * tip container. The delegate handles matching, chooses the layout and builds the holder with the
 * inherited imageLoader and refHandler, then binds through bind from TCMatchViewHolder.
 * TCMatchWithTippViewHolder fills in that base class's hooks with the tip container views and the
 * tip text fields. In bindResults it writes the tip texts and chooses the container background
 * from isTipable().
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import org.jetbrains.anko.backgroundDrawable

/**
 * [UiTCMatch] delegated to [TCMatchWithTippViewHolder].
 *
 * Note: Only matches in [com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch.TCMatchViewType.TIPP] state
 * are delegated by this delegate.
 */
class AdTCMatchWithTipp(config: AdConfig?) : AdTCMatch<AdTCMatchWithTipp.TCMatchWithTippViewHolder>(config) {

    /**
     * as? yields null for items that are not a UiTCMatch, which never equals TIPP. Only tip-state
     * matches are claimed here, and RESULT matches are rejected.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int)
            = ((item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.TIPP)

    /**
     * viewWidth is ignored, so the same tip layout is used at every width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_tc_match_with_tip

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = TCMatchWithTippViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            imageLoader,
            refHandler
    )

    /**
     * payloads are ignored, so each call binds the whole match again.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTCMatch, viewHolder: TCMatchWithTippViewHolder,
                                                payloads: MutableList<Any>)
            = viewHolder.bind(item)

    /*
     * ViewHolder
     */
    class TCMatchWithTippViewHolder(override val containerView: View,
                                    imageLoader: IImageLoader?,
                                    refHandler: IRefHandler?) : TCMatchViewHolder(containerView,
                                                                                         imageLoader,
                                                                                         refHandler) {

        // Holds the tip container and its three text children. The typed lookups only pick the
        // findViewById type, and the list holds them all as View.
        override fun resultContainerViews(): List<View> = listOf(
                containerView.findViewById(R.id.tcMatchTippContainer),
                containerView.findViewById<TextView>(R.id.tcMatchTippHome),
                containerView.findViewById<TextView>(R.id.tcMatchTippSeparator),
                containerView.findViewById<TextView>(R.id.tcMatchTippGuest)
        )

        override fun tipHomeView() = containerView.findViewById<TextView>(R.id.tcMatchTippHome)

        override fun tipGuestView() = containerView.findViewById<TextView>(R.id.tcMatchTippGuest)

        // Writes the tip texts, not the result texts, and unlike the result holder it sets no text
        // colour.
        override fun bindResults(item: UiTCMatch) {
            containerView.findViewById<TextView>(R.id.tcMatchTippHome).text = item.homeTippText
            containerView.findViewById<TextView>(R.id.tcMatchTippGuest).text = item.guestTippText
            // isTipable() resolves to the holder, not to the View receiver. Because holders are
            // recycled, the background is set again on every bind: the full drawable when the
            // match is tipable, otherwise the gray one. This keeps a previous match's background
            // from carrying over.
            containerView.findViewById<View>(R.id.tcMatchTippContainer).apply {
                backgroundDrawable = ContextCompat.getDrawable(itemView.context,
                        if (isTipable()) R.drawable.k_background_match_tipp_full else R.drawable.match_tipp_bg_full_gray)
            }
        }
    }
}
