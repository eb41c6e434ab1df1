/*
 * A highlight teaser item for a screen list, with many display options. TitleStyle supplies
 * optional text size and colour resources. DocumentHighlightType carries four display flags. The
 * diff methods match items by id and then compare a subset of fields, while equals and hashCode
 * cover every constructor property. findBestMatchingVariant picks one image variant for the device
 * and orientation, working through several fallback chains.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * equals and hashCode are written by hand, so they replace the generated data-class versions. Any
 * new property must be added to both to keep them consistent.
 */
data class KUiDocumentHighlight(
    val id: Number, val title: CharSequence, val teaser: String?, val header: CharSequence?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>, @DrawableRes val iconResId: Int? = null,
    val ref: IRef?, val isFullScreen: Boolean = false,
    val showTeaser: Boolean = false, val isFirstModule: Boolean = false,
    val titleStyle: TitleStyle = TitleStyle.DEFAULT,
    val action: IAction? = null, val topicTitle: String? = null,
    val topicSubtitle: String? = null, val topicRef: IRef? = null,
    val isAdvertorial: Boolean = false,
    @DimenRes val paddingBottom: Int = R.dimen.k_margin_screen_item_vertical,
    val type: DocumentHighlightType = DocumentHighlightType.DocumentHighlightTypeDefault,
    val videoDuration: String? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Both resource ids default to null, so DEFAULT supplies neither a size nor a colour.
     */
    enum class TitleStyle(@DimenRes val textSizeDimen: Int? = null, @ColorRes val textColorRes: Int? = null){
        DEFAULT,
        TEAM_HISTORY(R.dimen.k_textSize_30sp, R.color.kicker_red),
    }

    /**
     * All four flags default to false. Only the timeline subtype passes values through its
     * constructor, so every other subtype has all flags false.
     */
    abstract class DocumentHighlightType(
        val showHeader: Boolean = false,
        val showTimeLine: Boolean = false,
        val showTopicBox: Boolean = false,
        val showTopicTitle: Boolean = false
    ) {
        object DocumentHighlightTypeDefault : DocumentHighlightType()
        /**
         * A plain class without equals, so two separate instances are never equal. Under
         * KUiDocumentHighlight.equals, items that each hold their own video type are therefore
         * unequal.
         */
        class DocumentHighlightTypeVideo(
            var hasAnimated: Boolean = false //has to be set from outside
        ) : DocumentHighlightType()

        /**
         * Also compared by identity: two instances with identical flags are not equal.
         */
        class DocumentHighlightTypeTimeline(
            showHeader: Boolean = false,
            showTimeLine: Boolean = false,
            showTopicBox: Boolean = false,
            showTopicTitle: Boolean = false
        ) : DocumentHighlightType(showHeader, showTimeLine, showTopicBox, showTopicTitle)

        /**
         * A singleton with all flags false, like the default, but a different object, so the two
         * never compare equal.
         */
        object RankingHighlightType : DocumentHighlightType()

    }


    /**
     * Identity rests on id alone. Number equality follows the boxed type, so an Int 1 and a Long 1
     * are different items.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiDocumentHighlight && otherItem.id == this.id
    }

    /**
     * Text fields are compared by toString(). imageVariants is compared only by size, so the same
     * count with different URLs counts as unchanged. ref, action and topicRef are compared by
     * runtime class only. paddingBottom, type, videoDuration and both styles are not checked, so
     * changing only those is not a content change.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        if (otherItem is KUiDocumentHighlight) {
            if (otherItem.id == this.id) {
                if (otherItem.title.toString() == this.title.toString()) {
                    if (otherItem.teaser == this.teaser) {
                        if (otherItem.header?.toString() == this.header?.toString()) {
                            if (otherItem.imageVariants.size == this.imageVariants.size) {
                                if (otherItem.iconResId == this.iconResId) {
                                    if (otherItem.ref?.javaClass == this.ref?.javaClass) {
                                        if (otherItem.isFullScreen == this.isFullScreen) {
                                            if (otherItem.showTeaser == this.showTeaser) {
                                                if (otherItem.isFirstModule == this.isFirstModule) {
                                                    if (otherItem.titleStyle == this.titleStyle) {
                                                        if (otherItem.action?.javaClass == this.action?.javaClass) {
                                                            if (otherItem.topicTitle == this.topicTitle) {
                                                                if (otherItem.topicSubtitle == this.topicSubtitle) {
                                                                    if (otherItem.topicRef?.javaClass == this.topicRef?.javaClass) {
                                                                        if (otherItem.isAdvertorial == this.isAdvertorial) {
                                                                            return true
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when otherItem is another type or any nested check fails.
        return false
    }

    /**
     * title and header are compared with CharSequence equals, not toString(). A String and a
     * styled text with the same characters can be unequal here, even though areContentsTheSame
     * treats them as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KUiDocumentHighlight) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (teaser != other.teaser) return false
        if (header != other.header) return false
        if (imageVariants != other.imageVariants) return false
        if (iconResId != other.iconResId) return false
        if (ref != other.ref) return false
        if (isFullScreen != other.isFullScreen) return false
        if (showTeaser != other.showTeaser) return false
        if (isFirstModule != other.isFirstModule) return false
        if (titleStyle != other.titleStyle) return false
        if (action != other.action) return false
        if (topicTitle != other.topicTitle) return false
        if (topicSubtitle != other.topicSubtitle) return false
        if (topicRef != other.topicRef) return false
        if (isAdvertorial != other.isAdvertorial) return false
        if (paddingBottom != other.paddingBottom) return false
        if (type != other.type) return false
        if (videoDuration != other.videoDuration) return false
        if (itemStyle != other.itemStyle) return false
        if (dividerStyle != other.dividerStyle) return false

        return true
    }

    /**
     * Folds the same properties, in the same order as equals, with the usual multiplier of 31;
     * nulls give 0 and booleans give 1 or 0. Starting from id 5, the second step is 31*5 +
     * title.hashCode(). This keeps equal objects with equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title.hashCode())
        result = 31 * result + (teaser?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (imageVariants.hashCode())
        result = 31 * result + (iconResId?.hashCode() ?: 0)
        result = 31 * result + (ref?.hashCode() ?: 0)
        result = 31 * result + (if (isFullScreen) 1 else 0)
        result = 31 * result + (if (showTeaser) 1 else 0)
        result = 31 * result + (if (isFirstModule) 1 else 0)
        result = 31 * result + (titleStyle?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (topicTitle?.hashCode() ?: 0)
        result = 31 * result + (topicSubtitle?.hashCode() ?: 0)
        result = 31 * result + (topicRef?.hashCode() ?: 0)
        result = 31 * result + (if (isAdvertorial) 1 else 0)
        result = 31 * result + (paddingBottom.hashCode())
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (videoDuration?.hashCode() ?: 0)
        result = 31 * result + (itemStyle?.hashCode() ?: 0)
        result = 31 * result + (dividerStyle?.hashCode() ?: 0)
        return result
    }
}

/**
 * The selection runs in up to three stages: a layout-specific pick, then a device-independent
 * preference list, then the fallback or the list's last entry.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariant(
    isFirstModule: Boolean,
    isPhonePortrait: Boolean,
    isTablet: Boolean,
    fallback: Triple<KUiImageDeviceType, String, Double>? = null
): Triple<KUiImageDeviceType, String, Double>? {
    // A null list skips all selection and returns the fallback, which may itself be null.
    if (this == null) {
        return fallback
    }
    // The branches are tried in order. A single-entry list wins before any device check, whatever
    // its type. With isFirstModule false, isPhonePortrait true and isTablet false, no earlier
    // branch applies, so the large-image branch runs.
    var selectedVariant = when {
        // First, if we only have one option we take that one!
        this.size == 1 -> this.first()
        // If it is the first item in the list and we are on a phone in portrait we show a big image -> 800x600
        isFirstModule && isPhonePortrait -> {
            // Gives null when no 800_600 variant exists, which sends selection to the second pass
            // below.
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }
        }
        // On a phone in landscape we show a small image -> 560x280
        !isTablet && !isPhonePortrait -> {
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_560_280 }
        }
        // Else we show the large image
        else -> {
            // The chain leaves out 1000_562 and 800_600, which only the second pass considers.
            this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
                ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_450 }
        }
    }

    // Runs when the chosen branch found nothing, for any layout. For example, on a tablet with
    // only 560_280 and 800_600 present, the large chain fails and this picks 800_600.
    if (selectedVariant == null) {
        // At least we take the big one, disregard the highlight logic
        selectedVariant = this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1012_570 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_1000_562 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_942_530 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_450 }
            ?: this.firstOrNull { it.first == KUiImageDeviceType.TYPE_800_600 }
    }

    // If no preferred type is present, the caller's fallback wins over the list's own last entry.
    // An empty list with no fallback returns null.
    return selectedVariant ?: fallback ?: this.lastOrNull()
}
