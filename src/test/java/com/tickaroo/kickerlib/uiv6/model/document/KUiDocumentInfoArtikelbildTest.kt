/*
 * Builds one article picture without variants and one that differs only by a single image variant.
 * It then checks the content comparison against copies and across both pictures in each direction,
 * so that a variant list present on only one side is never treated as equal.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An article picture's content check: equal pictures without variants are the same content (the old check rebound them on every refresh); a missing variant is a change. */
class KUiDocumentInfoArtikelbildTest {

    @Test
    fun contentCheckWithAndWithoutVariants() {
        val plain = KUiDocumentInfoArtikelbild(null, "https://img.example/a.jpg", "Foto", 1.5, "Titel", null, false)
        assertTrue(plain.areContentsTheSame(plain.copy()))
        val variant = Triple(KUiImageDeviceType.TYPE_800_450, "https://img.example/b.jpg", 1.77)
        // copy changes only imageVariants, so any difference found below comes from the variant
        // list alone.
        val withVariants = plain.copy(imageVariants = listOf(variant))
        assertTrue(withVariants.areContentsTheSame(withVariants.copy()))
        assertFalse(plain.areContentsTheSame(withVariants))
        assertFalse(withVariants.areContentsTheSame(plain))
    }
}
