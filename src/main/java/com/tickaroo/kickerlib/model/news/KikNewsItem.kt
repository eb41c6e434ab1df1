/*
 * Kotlin interface extending IUiScreenItemParcelable with a nullable map key, a non-null moduleId
 * and a nullable moduleTitle.
 */
package com.tickaroo.kickerlib.model.news

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

/**
 * An item of a news list, with the module it belongs to.
 */
interface KikNewsItem : IUiScreenItemParcelable {

    fun getMapKey(): String?

    val moduleId: Long

    val moduleTitle: String?
}
