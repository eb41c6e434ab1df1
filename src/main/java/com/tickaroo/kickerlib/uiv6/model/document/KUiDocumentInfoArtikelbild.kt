package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.Padding
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType

/**
 * A Picture in an article. It can have image variations, one per [KUiImageDeviceType].
 * Please see [Triple.first] for the variations.
 *
 * @param [Triple.first] The [KUiImageDeviceType] applicable for the given url and aspect ratio.
 * @param [Triple.second] The url of the image for the given [KUiImageDeviceType].
 * @param [Triple.third] The aspect ratio of the image for the given [KUiImageDeviceType].
 * @param credit Some text which credits the image to the photographer. If no credit is given leave it empty or null.
 * @param imageRatio The aspect ratio of all the images.
 * @param title An optional title.
**/
data class KUiDocumentInfoArtikelbild(
	val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
	val imageUrl: String?,
	val credit: String?,
	val imageRatio: Double?,
	val title: String?,
	val date: String?,
	val showInstallButton: Boolean,
	val action: IAction? = null,
	val padding: Padding? = null,
	val ratioIsRelativeToDisplayHeight: Boolean = false,
	val halfWidth: Boolean = false ,
	val commentCount: String? = null,
	val adsEnabled: Boolean = false,
	val scrollToAction: IAction? = null,
	val parallaxScrollingEnabled: Boolean = true,
	override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
	override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
): IUiScreenItem {
	/**
	 * Only some fields count: action is compared by class alone, and parallaxScrollingEnabled,
	 * dividerStyle and itemStyle are not compared, so a change to just these still reports the
	 * same content.
	 */
	override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
		if (otherItem is KUiDocumentInfoArtikelbild) {
			// every image variant of the other item needs an equal variant in this item; no variants
			// on either side count as equal
			return (otherItem.imageVariants?.none {
				// The check runs one way: if the other item has variants [A] and this one [A, B],
				// it passes; swapped, it fails. An empty variant list on the other item always
				// passes this check.
				this.imageVariants?.any {myImage ->
					it.first == myImage.first && it.second == myImage.second && it.third == myImage.third
				} != true
			} ?: (this.imageVariants == null)) &&
				otherItem.imageUrl == this.imageUrl &&
					otherItem.credit == this.credit &&
					otherItem.imageRatio == this.imageRatio &&
					otherItem.title.toString() == this.title.toString() &&
					otherItem.date.toString() == this.date.toString() &&
					otherItem.showInstallButton == this.showInstallButton &&
					otherItem.action?.javaClass == this.action?.javaClass &&
					otherItem.padding == this.padding &&
					otherItem.ratioIsRelativeToDisplayHeight == this.ratioIsRelativeToDisplayHeight &&
					otherItem.halfWidth == this.halfWidth &&
					otherItem.commentCount == this.commentCount &&
					otherItem.adsEnabled == this.adsEnabled &&
					otherItem.scrollToAction == this.scrollToAction
		} else {
			return false
		}
	}
}
