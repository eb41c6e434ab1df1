/*
 * Screen item holding a topic's title, subtitle and abstract points.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class KUiTopic(val title: String?, val subTitle: String?, val abstractPoints: List<CharSequence>?) : IUiScreenItem
