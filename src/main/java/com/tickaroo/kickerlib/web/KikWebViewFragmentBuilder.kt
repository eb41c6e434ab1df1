/*
 * Gathers the fragment arguments in one Bundle through chainable setters, each returning the
 * builder via apply, and attaches that Bundle in build.
 */
package com.tickaroo.kickerlib.web

import android.os.Bundle

/**
 * Builds a [KikWebViewFragment] with its arguments: the url, and optionally forceInternal, the IVW tag and the
 * HTTP user name and password.
 */
class KikWebViewFragmentBuilder(url: String) {

    /**
     * The url goes in at construction, so every built fragment has it.
     */
    private val args = Bundle().apply { putString(ARG_URL, url) }

    fun forceInternal(forceInternal: Boolean) = apply { args.putBoolean(ARG_FORCE_INTERNAL, forceInternal) }

    fun ivwTag(ivwTag: String?) = apply { args.putString(ARG_IVW_TAG, ivwTag) }

    fun userName(userName: String?) = apply { args.putString(ARG_USER_NAME, userName) }

    fun password(password: String?) = apply { args.putString(ARG_PASSWORD, password) }

    fun build() = KikWebViewFragment().also { it.arguments = args }

    /**
     * Shared keys: the fragment reads its values back with these constants.
     */
    companion object {
        const val ARG_URL = "url"
        const val ARG_FORCE_INTERNAL = "forceInternal"
        const val ARG_IVW_TAG = "ivwTag"
        const val ARG_USER_NAME = "userName"
        const val ARG_PASSWORD = "password"
    }
}
