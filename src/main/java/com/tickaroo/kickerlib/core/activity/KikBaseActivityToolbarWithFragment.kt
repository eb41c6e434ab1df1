/*
 * Subclasses supply the fragment, the presenter and the data callbacks; this base class only wires
 * them up in onCreate and sets the toolbar title. P and M are unconstrained, so everything about
 * presenter and data is left to subclasses.
 */
package com.tickaroo.kickerlib.core.activity

import android.os.Bundle
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tickaroo.kickerlib.core.R

/**
 * A page of the library: a toolbar over the one fragment [getFragmentToDisplay] returns. The extras are handed to
 * [readExtras] before the fragment is made; [createPresenter] may bring a presenter that loads the page's data.
 */
abstract class KikBaseActivityToolbarWithFragment<P, M> : FragmentActivity() {

    protected var presenter: P? = null

    abstract fun getFragmentToDisplay(): Fragment

    abstract fun createPresenter(): P?

    abstract fun getIvwTrackingTag(): String?

    abstract fun isSwipeBackEnabled(): Boolean

    abstract fun setData(data: M)

    abstract fun loadData(pullToRefresh: Boolean)

    open fun readExtras(bundle: Bundle) {}

    fun setToolbarTitle(title: String?) {
        // Valid only after onCreate has set the layout; before that, findViewById finds no
        // toolbar.
        findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become an empty bundle, so readExtras never receives null.
        readExtras(intent.extras ?: Bundle())
        setContentView(R.layout.activity_toolbar_with_fragment)
        // Created anew on every onCreate, rotation included, and before the fragment is added, so
        // it already exists when the fragment attaches.
        presenter = createPresenter()
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the old fragment, so
            // getFragmentToDisplay is not called. commitNow attaches the new one before onCreate
            // returns.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, getFragmentToDisplay()).commitNow()
        }
    }
}
