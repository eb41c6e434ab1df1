/*
 * Callback contract for asking the host to refresh its data.
 */
package com.tickaroo.kicker.tv.livecenter;

public interface OnReloadDataListener {

    void reloadData();

}
