/*
 * Marker interface with no members, used only as a type tag.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

interface IUiScreenItemDivider
