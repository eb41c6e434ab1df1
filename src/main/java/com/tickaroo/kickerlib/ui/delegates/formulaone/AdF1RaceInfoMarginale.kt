/*
 * Handles UiF1RaceInfo items marked isMarginale by reusing AdF1RaceInfo unchanged, overriding only
 * the item check and inflating the marginal row layout instead of the parent's layout.
 */
package com.tickaroo.kickerlib.ui.delegates.formulaone

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.formulaone.UiF1RaceInfo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdF1RaceInfoMarginale(adConfig: AdConfig) : AdF1RaceInfo(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
            item is UiF1RaceInfo && item.isMarginale

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_f1_race_info_marginal
}
