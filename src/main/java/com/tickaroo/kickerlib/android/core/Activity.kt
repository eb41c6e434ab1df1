package com.tickaroo.kickerlib.android.core

import android.app.Activity
import android.widget.Toast

/**
 * Extension function of activity to easy the creation of Toast messages with [.show]
 */
fun Activity.showToastShoaß(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Extension function of activity to easy the creation of Toast messages with [.show]
 */
fun Activity.showToastShoaß(messageRes: Int){
    // Resolves the text through the formatting overload with no arguments. The long variant below
    // passes the id straight to Toast instead.
    Toast.makeText(this, getStringFancy(messageRes), Toast.LENGTH_SHORT).show()
}

/**
 * Extension function of activity to easy the creation of Toast messages with [.show]
 */
fun Activity.showToastLong(message: String){
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Extension function of activity to easy the creation of Toast messages with [.show]
 */
fun Activity.showToastLong(messageRes: Int){
    Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
}
