package com.tickaroo.kickerlib.model.tipp.match;

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

/**
 * An item of a tip game's match screen.
 */
public interface KikTipMatchItem extends IUiScreenItem {
}
