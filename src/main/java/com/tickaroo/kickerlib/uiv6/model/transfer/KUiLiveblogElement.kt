package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

/**
 * Die UI Liveblog Element Komponente in der Transferzone
 */
data class KUiLiveblogElement(

    /** Die Überschrift */
    val title: CharSequence,

    /** Der Prefix Text */
    val header: CharSequence?,

    /** Der optionale Teasertext */
    val teaser: CharSequence?,

    /** Der Datum Text */
    val date: CharSequence?,

    /** Das Image Modul, um das vollständige Bild anzuzeigen */
    val imageModul: String?,

    /**
     * Die List der verschiedenen Images für Bild-Devices
     * Triple: <ImageType, Image, AspectRatio>
     */
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,

    /**
     * Die Referenz zu einem Liveblog Element
     */
    val ref: IRef?,

    val isHighlight : Boolean = false,

    /**
     * Die Item Style
     */
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge,

    /**
     * Der ScreenItem Divider Style
     */
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin) : IUiScreenItem, IUiScreenItemGrid {
    /**
     * Überprüft, ob zwei Implementierungen dasselbe representieren
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean = (otherItem is KUiLiveblogElement) && otherItem.title.toString() == this.title.toString()

    /**
     * Überprüft, ob zwei Implementierungen identisch sind
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        // Items of any other type never count as having the same content.
        val other = otherItem as? KUiLiveblogElement ?: return false
        // Text fields are compared through toString(), so two CharSequences with the same
        // characters match even if their types or styling differ, and two null fields count as
        // equal. Image variants must have the same size and equal triples at each index, and two
        // null lists also match. For ref only the class is compared, not the target it points to.
        return this.title.toString() == other.title.toString() && this.header?.toString().equals(other.header?.toString()) && this.teaser?.toString().equals(other.teaser?.toString()) && this.date?.toString().equals(other.date?.toString()) && this.imageModul == other.imageModul && this.imageVariants?.size == other.imageVariants?.size && (!(other.imageVariants?.mapIndexed { index, triple -> this.imageVariants?.getOrNull(index) != triple }?.any { it }
                ?: false)) && this.ref?.javaClass == other.ref?.javaClass && this.isHighlight== other.isHighlight


    }
}
