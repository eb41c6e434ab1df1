/*
 * Bundles a list of podcast links into a single screen item.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

data class KUiPodcastLinks(val links: List<KUiPodcastLink>) : IUiScreenItem
