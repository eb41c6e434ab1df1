package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.view.View

/**
 * The result box the matchResultView builder adds; it draws nothing of its own.
 */
class MatchResultView2(ctx: Context) : View(ctx)
