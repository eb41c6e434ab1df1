/*
 * Holds the data for one document entry on a screen: title, optional header and teaser, image
 * details, a navigation ref and a document type, and supplies the item and content checks declared
 * by IUiScreenItem. Item identity rests on the title text alone, while content equality compares
 * the shown fields, with the type compared by its flags.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiDocument(
    val imageRatio: Double,
    override val title: CharSequence,
    override val header: CharSequence?,
    val teaser: String?,
    val imageUrl: String?,
    val iconText: CharSequence? = null,
    override val ref: IRef,
    override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
    val type: DocumentType = DocumentType.DocumentTypeDefault,
    val videoDuration: String? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem, IUiDoubleMediaboxItem {

    /**
     * Four flags describe the kind of document; DocumentTypeTimeline is a class, so each one is a
     * new instance and reference equality cannot match two timelines.
     */
    abstract class DocumentType(
        val isVideo: Boolean = false,
        val isTopicDetail: Boolean = false,
        val noTimelineTop: Boolean = false,
        val noTimelineBottom: Boolean = false
    ) {
        object DocumentTypeDefault : DocumentType()
        object DocumentTypeVideo : DocumentType(isVideo = true)
        class DocumentTypeTimeline(isTopicDetail: Boolean, noTimelineTop: Boolean, noTimelineBottom: Boolean) :
            DocumentType(isTopicDetail = isTopicDetail, noTimelineTop = noTimelineTop, noTimelineBottom = noTimelineBottom)

        /**
         * Compares flag values only, so DocumentTypeDefault and DocumentTypeTimeline(false, false,
         * false) count as the same type.
         */
        fun isTheSame(type : DocumentType): Boolean =
            this.isVideo == type.isVideo &&
                    this.isTopicDetail == type.isTopicDetail &&
                    this.noTimelineTop == type.noTimelineTop &&
                    this.noTimelineBottom == type.noTimelineBottom
    }

    /**
     * Titles are compared through toString so that two different CharSequence implementations with
     * equal text match.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean = otherItem is KUiDocument && otherItem.title.toString() == this.title.toString()

    /**
     * Ref is compared only by its class, and imageVariants only by list size.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean = otherItem is KUiDocument &&
            otherItem.imageRatio == this.imageRatio &&
            otherItem.title.toString() == this.title.toString() &&
            otherItem.header?.toString() == this.header?.toString() &&
            otherItem.teaser == this.teaser &&
            otherItem.imageUrl == this.imageUrl &&
            otherItem.ref::class.java == this.ref::class.java &&
            otherItem.imageVariants?.size == this.imageVariants?.size &&
            otherItem.iconText?.toString() == this.iconText?.toString() &&
            (otherItem.type.isTheSame(this.type))
}
