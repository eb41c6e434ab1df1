/*
 * Screen item type that is also an Android Parcelable.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import android.os.Parcelable

interface IUiScreenItemParcelable : IUiScreenItem, Parcelable
