package com.tickaroo.kickerlib.model.tipp.ui;

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

/**
 * An item of a tip game ranking.
 */
public interface KikTipRankingItem extends IUiScreenItem {
}
