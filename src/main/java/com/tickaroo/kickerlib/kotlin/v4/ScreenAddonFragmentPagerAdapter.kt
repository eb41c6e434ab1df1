package com.tickaroo.kickerlib.kotlin.v4

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A FragmentPagerAdapter that tells the FragmentManager holding its pages.
 */
abstract class ScreenAddonFragmentPagerAdapter(val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager)
