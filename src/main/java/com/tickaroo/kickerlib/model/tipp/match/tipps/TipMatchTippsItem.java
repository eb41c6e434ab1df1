package com.tickaroo.kickerlib.model.tipp.match.tipps;

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem;

/**
 * An item of the list of tips on a match.
 */
public interface TipMatchTippsItem extends IUiScreenItem {
}
