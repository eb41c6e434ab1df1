package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

/**
 * Topic block holding its own screen items; by default drawn without padding, with a big
 * edge-to-edge divider.
 */
data class KUiTopicModule(
    val title: String?,
    val subtitle: String?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>,
    val topicItems: List<IUiScreenItem>,
    val topicRef: IRef?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerCustom(parentStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge),
    override val spanSizeInBigLayout: Int = IUiScreenItemGrid.SPAN_SIZE_MAX
) : IUiScreenItem, IUiScreenItemGrid
