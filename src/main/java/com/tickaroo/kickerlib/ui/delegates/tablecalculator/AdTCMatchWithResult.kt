/*
 * Renders a UiTCMatch whose viewType is RESULT, using a row in which home and guest result fields
 * sit around a separator. The delegate handles matching, picks the layout and creates the holder,
 * passing it the inherited imageLoader and refHandler. It binds through bind from
 * TCMatchViewHolder. TCMatchWithResultViewHolder fills in that base class's hooks: which views
 * make up the result container, which text views act as the home and guest tip views, and how the
 * result text and colour are written.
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

import org.jetbrains.anko.textColorResource

/**
 * [UiTCMatch] delegated to [TCMatchWithResultViewHolder].
 *
 * Note: Only matches in [com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch.TCMatchViewType.RESULT] state
 * are delegated by this delegate.
 */
class AdTCMatchWithResult(config: AdConfig?) : AdTCMatch<AdTCMatchWithResult.TCMatchWithResultViewHolder>(config) {

    /**
     * as? gives null for any item that is not a UiTCMatch, and null never equals RESULT. Such
     * items are therefore rejected, and so are TIPP matches.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int)
            = ((item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.RESULT)

    /**
     * viewWidth is ignored, so one layout serves every width.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.row_tc_match_with_result

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = TCMatchWithResultViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            imageLoader,
            refHandler
    )

    /**
     * payloads are ignored, so each call does a full bind of the match.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTCMatch, viewHolder: TCMatchWithResultViewHolder,
                                                payloads: MutableList<Any>)
            = viewHolder.bind(item)

    /*
     * View Holder
     */
    class TCMatchWithResultViewHolder(override val containerView: View,
                                      imageLoader: IImageLoader?,
                                      refHandler: IRefHandler?) : TCMatchViewHolder(containerView,
                                                                                         imageLoader,
                                                                                         refHandler) {

        // Holds the container plus its three text children. The TextView type arguments only
        // choose the findViewById type, and the list stores every entry as a View.
        override fun resultContainerViews(): List<View> = listOf(
                containerView.findViewById(R.id.tcMatchResultContainer),
                containerView.findViewById<TextView>(R.id.tcMatchResultHome),
                containerView.findViewById<TextView>(R.id.tcMatchResultSeparator),
                containerView.findViewById<TextView>(R.id.tcMatchResultGuest)
        )

        // Both tip hooks return the same home and guest text views that show the result, so this
        // layout has no separate tip fields.
        override fun tipHomeView() = containerView.findViewById<TextView>(R.id.tcMatchResultHome)

        override fun tipGuestView() = containerView.findViewById<TextView>(R.id.tcMatchResultGuest)

        // Text is set only on home and guest, while item.resultTextColorRes is applied to all
        // three text views. The separator therefore always takes the same colour as the two
        // scores.
        override fun bindResults(item: UiTCMatch) {
            containerView.findViewById<TextView>(R.id.tcMatchResultHome).text = item.homeResultText
            containerView.findViewById<TextView>(R.id.tcMatchResultGuest).text = item.guestResultText
            containerView.findViewById<TextView>(R.id.tcMatchResultHome).textColorResource = item.resultTextColorRes
            containerView.findViewById<TextView>(R.id.tcMatchResultSeparator).textColorResource = item.resultTextColorRes
            containerView.findViewById<TextView>(R.id.tcMatchResultGuest).textColorResource = item.resultTextColorRes
        }
    }
}
