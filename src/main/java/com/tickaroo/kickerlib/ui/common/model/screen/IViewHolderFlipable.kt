package com.tickaroo.kickerlib.ui.common.model.screen

/**
 * Marks a view holder whose row can be flipped.
 */
interface IViewHolderFlipable
