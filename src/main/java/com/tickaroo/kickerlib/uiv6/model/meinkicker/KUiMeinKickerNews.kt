package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort

/**
 * Ui Model für News bei MeinKicker im Grid-Format.
 */
data class KUiMeinKickerNews(val documents: List<KUiDocument>?,
                             val shortDocuments: List<KUiDocumentShort>?,
                             override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX)
    : IUiScreenItem, IUiScreenItemGrid
