/*
 * Narrows the inherited KAdDocumentInfoArtikelbild delegate so it only claims
 * KUiDocumentInfoArtikelbild items whose parallaxScrollingEnabled is false; everything else is
 * inherited unchanged, and the class stays open for further subclassing.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoArtikelbild

open class KAdDocumentInfoArtikelbildWithoutParallax(config: AdConfig) :
    KAdDocumentInfoArtikelbild(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoArtikelbild && !item.parallaxScrollingEnabled
    }
}
