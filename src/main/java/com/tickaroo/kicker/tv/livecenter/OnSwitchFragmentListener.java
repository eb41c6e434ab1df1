/*
 * Callback contract for asking the host to swap the shown fragment.
 */
package com.tickaroo.kicker.tv.livecenter;

public interface OnSwitchFragmentListener {

    void switchFragment();

}
