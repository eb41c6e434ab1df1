package com.tickaroo.kickerlib.uiv6.core.model.screen

/**
 * Both move directions default to isMovable, so override one of them to block moving past
 * neighbours in that direction only.
 */
interface IUiScreenItemTouch : IUiScreenItem {

    /**
     * determines whether an item can be moved or not
     */
    val isMovable: Boolean

    /**
     * determines whether it should be possible to move an item above it's neighbours
     */
    val isMovableAbove: Boolean
        get() = isMovable

    /**
     * determines whether it should be possible to move an item below it's neighbours
     */
    val isMovableBelow: Boolean
        get() = isMovable

    /**
     * determines whether the item can be swiped away by touch
     */
    val isSwipeDismissEnabled: Boolean
}
