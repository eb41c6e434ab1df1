/*
 * Shows KUiSwitchPrefs items of BOLD type with the k_row_switch_bold layout. It inherits view
 * holder creation and binding unchanged from KAdSwitchPrefs and differs only in the type it
 * accepts and the layout it returns.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs

open class KAdSwitchPrefsBold(config: AdConfig) : KAdSwitchPrefs(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSwitchPrefs && item.type == KUiSwitchPrefs.SwitchPrefsType.BOLD
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_switch_bold
    }
}
