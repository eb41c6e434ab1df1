/*
 * Finds the fragment on the current page of a ViewPager by building the tag a fragment pager
 * adapter registers and looking it up in that adapter's FragmentManager.
 */
package com.tickaroo.kickerlib.kotlin.v4

import androidx.viewpager.widget.ViewPager

fun <T: androidx.fragment.app.Fragment> ViewPager.currentFragment() : T? {
    val fragmentPagerAdapter = if (adapter is ScreenAddonFragmentPagerAdapter){
        adapter as ScreenAddonFragmentPagerAdapter
    } else {
        throw RuntimeException("Adapter of ViewPager is not supported. It must provide a way to access the FragmentManager")
    }

    // The result is null when no fragment carries the tag, and the cast to T is not checked.
    val fm = (fragmentPagerAdapter as ScreenAddonFragmentPagerAdapter).fragmentManager

    // Tag under which a fragment pager adapter registers its page fragments
    return fm.findFragmentByTag("android:switcher:$id:$currentItem") as T?
}
