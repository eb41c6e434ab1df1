/*
 * Describes a section header item in a screen list: headline, toolbar title, module id, navigation
 * ref, icon, and a style type that supplies its colours. By default it spans the whole grid width
 * and forces a big edge-to-edge divider. Items are matched by module id alone, and the content
 * check then compares the text fields and the ref's class.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.ColorRes
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * represents the ressortHeader-TeaserBox
 */
data class KUiRessortHeader(
        val headline: CharSequence? = null,
        val toolbarTitle: String? = null,
        val moduleId: Int? = null,
        val ref: IRef? = null,
        val type: RessortType = RessortType.DEFAULT,
        val icon: String? = null,
        val tintIcon: Boolean = false,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge, forceDivider = true),
        override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid {

    companion object {
        // ressort header teaser types
        const val BOXTYPE_ARTIKEL = 0
        const val BOXTYPE_NEWS = 1
        const val BOXTYPE_MATCH = 2
        const val BOXTYPE_DOUBLE = 3
        const val BOXTYPE_DOUBLE_MULTIMEDIA = 4
        const val BOXTYPE_NEWSBLOCK = 5
        const val BOXTYPE_ADDITIONAL_NEWS_BLOG = 45
        const val BOXTYPE_APESTER = 199
        const val BOXTYPE_KMD_PODCAST = 97
        const val BOXTYPE_LIVEBLOG = 98
        const val BOXTYPE_PODCAST = 99
        const val BOXTYPE_TOPIC = 102
        const val BOXTYPE_ZITAT = 101
        const val BOXTYPE_RANKING = 103
    }

    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        // Two headers whose moduleId are both null count as the same item.
        return otherItem is KUiRessortHeader && otherItem.moduleId == moduleId
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Headlines are compared as plain text, so styling spans are ignored; ref is compared only
        // by class, so two refs of one class pointing elsewhere still count as equal.
        return otherItem is KUiRessortHeader && headline?.toString() == otherItem.headline?.toString()
                && toolbarTitle == otherItem.toolbarTitle
                && moduleId == otherItem.moduleId
                && ref?.javaClass == otherItem.ref?.javaClass
    }

    /**
     * DEFAULT keeps the screen-item background and headline text colours, while LIVEBLOG overrides
     * both.
     */
    enum class RessortType(
            @ColorRes val backgroundColorRes: Int = R.color.k_background_screen_item,
            @ColorRes val textColorRes: Int = R.color.k_text_headline
    ) {
        DEFAULT,
        LIVEBLOG(backgroundColorRes = R.color.k_background_red, textColorRes = R.color.white),
    }
}
