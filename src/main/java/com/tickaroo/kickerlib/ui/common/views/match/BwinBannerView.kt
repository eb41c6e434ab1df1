/*
 * Lays out the banner in code: the text on top and, below it, a row of three equally weighted odd
 * cells in the order home, draw, guest. bindView fills the cells and sets fresh click listeners on
 * every call, replacing those of an earlier item. It also reports the show tracking action every
 * time it runs.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiBwinBanner

/**
 * The betting banner: its text above the home, draw and guest odds, each with its team name. Binding
 * reports the banner's showTrackAction; a tap on the text or an odd reports the clickTrackAction and
 * hands on the ref of what was tapped.
 */
class BwinBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface BwinBannerViewClickListener {
        fun onOddClicked(ref: IRef?)
        fun doTrackingCall(action: IAction?)
    }

    private val text = TextView(context)
    /**
     * Index 0 is home, 1 is draw and 2 is guest, matching the order of the triples in bindView.
     */
    private val odds = List(3) { TextView(context).apply { gravity = Gravity.CENTER } }

    init {
        orientation = VERTICAL
        addView(text)
        addView(LinearLayout(context).apply {
            odds.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        })
    }

    fun bindView(item: KUiBwinBanner, listener: BwinBannerViewClickListener?) {
        text.text = item.text
        bindClick(text, item.textRef, item, listener)
        // Each cell shows the team and the odd on two lines; a null value is dropped, so a null
        // team leaves only the odd.
        listOf(
            Triple(item.homeTeam, item.homeOdd, item.homeRef),
            Triple(item.drawTeam, item.drawOdd, item.drawRef),
            Triple(item.guestTeam, item.guestOdd, item.guestRef),
        ).forEachIndexed { i, (team, odd, ref) ->
            odds[i].text = listOfNotNull(team, odd).joinToString("\n")
            bindClick(odds[i], ref, item, listener)
        }
        listener?.doTrackingCall(item.showTrackAction)
    }

    private fun bindClick(view: TextView, ref: IRef?, item: KUiBwinBanner, listener: BwinBannerViewClickListener?) {
        view.setOnClickListener {
            // Tracking is reported before the ref is handed on, and a null ref is passed on as it
            // is.
            listener?.doTrackingCall(item.clickTrackAction)
            listener?.onOddClicked(ref)
        }
    }
}
