/*
 * Checks how KickerItemCallback compares two KUiDocumentHighlight instances, as list diffing does.
 * Identity rests on the id, and the content check leaves out some fields that equals still counts.
 * It also checks how the findBestMatchingVariant extension picks one image variant from a list of
 * type, url and ratio triples, using the three flags it takes and an optional fallback.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerItemCallback
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The highlight teaser's diff rules as the adapter's KickerItemCallback uses them, its equals/hashCode, and the image variant choice by device. */
class KUiDocumentHighlightTest {

    /**
     * Only the type differs between calls, so two variants made here are equal exactly when their
     * types are.
     */
    private fun v(type: KUiImageDeviceType) = Triple(type, "https://img.example/${type.name}.jpg", 1.5)

    private val item = KUiDocumentHighlight(
        id = 7, title = "Nordstadt sichert sich den Titel", teaser = "Teaser", header = "Liga",
        imageVariants = listOf(v(TYPE_800_600), v(TYPE_942_530)), ref = MatchRef("1")
    )

    @Test
    fun diffRulesAndEquality() {
        val callback = KickerItemCallback()
        // Same item, same content: image variants count only by number, videoDuration is not part of the content.
        val sameContent = item.copy(imageVariants = listOf(v(TYPE_560_280), v(TYPE_1012_570)), videoDuration = "1:30")
        assertTrue(callback.areItemsTheSame(item, sameContent))
        assertTrue(callback.areContentsTheSame(item, sameContent))
        // Changed content, same identity.
        val changed = item.copy(teaser = "Neuer Teaser")
        assertTrue(callback.areItemsTheSame(item, changed))
        assertFalse(callback.areContentsTheSame(item, changed))
        assertFalse(callback.areContentsTheSame(item, item.copy(imageVariants = listOf(v(TYPE_800_600)))))
        // Changed identity: another id, or the same number as a Long.
        assertFalse(callback.areItemsTheSame(item, item.copy(id = 8)))
        // copy(id = 7L) compiles, so id is not typed Int. A boxed Long 7 never equals an Int 7, so
        // the two count as different items.
        assertFalse(callback.areItemsTheSame(item, item.copy(id = 7L)))

        // equals/hashCode cover every field, also those the content check leaves out.
        assertEquals(item, item.copy())
        assertEquals(item.hashCode(), item.copy().hashCode())
        // sameContent differs in its variants and videoDuration. The content check ignores these,
        // but equals counts them.
        assertNotEquals(item, sameContent)
        assertNotEquals(item, item.copy(paddingBottom = 0))
    }

    @Test
    fun findBestMatchingVariantByDeviceAndFallback() {
        val variants = listOf(v(TYPE_800_600), v(TYPE_560_280), v(TYPE_942_530), v(TYPE_1000_562))
        // First module on a phone in portrait: 800x600.
        assertEquals(TYPE_800_600, variants.findBestMatchingVariant(true, true, false)?.first)
        // Phone in landscape: 560x280.
        assertEquals(TYPE_560_280, variants.findBestMatchingVariant(false, false, false)?.first)
        // Tablet, or a later module on a phone in portrait: the large image, 942x530 before 1000x562.
        assertEquals(TYPE_942_530, variants.findBestMatchingVariant(true, false, true)?.first)
        // Here the flags differ from the previous call, yet the same large variant comes first in
        // the chain.
        assertEquals(TYPE_942_530, variants.findBestMatchingVariant(false, true, false)?.first)
        // Phone landscape without 560x280 falls back to the big chain (1000x562 here).
        assertEquals(TYPE_1000_562, listOf(v(TYPE_800_600), v(TYPE_1000_562)).findBestMatchingVariant(false, false, false)?.first)

        // Nothing of the chains: the given fallback, else the last entry; a single entry is always taken.
        val small = listOf(v(TYPE_560_280), v(TYPE_260_195))
        val fallback = v(DEFAULT)
        assertEquals(fallback, small.findBestMatchingVariant(false, false, true, fallback))
        // With no fallback given, the last entry (260x195) is returned.
        assertEquals(TYPE_260_195, small.findBestMatchingVariant(false, false, true)?.first)
        assertEquals(TYPE_110_83, listOf(v(TYPE_110_83)).findBestMatchingVariant(true, true, false)?.first)
        // Even a null list yields the fallback, since the extension is declared on a nullable
        // receiver.
        assertEquals(fallback, null.findBestMatchingVariant(true, true, false, fallback))
    }
}
