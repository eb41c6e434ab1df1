package com.tickaroo.kickerlib.navigation.core

/**
 * What IRefHandler.handleAction takes: a user interaction that is not a navigation target.
 */
interface IAction
