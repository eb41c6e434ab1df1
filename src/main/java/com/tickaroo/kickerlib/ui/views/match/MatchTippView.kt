/*
 * A compound view that inflates the match_tipp layout into itself and fills it from a UiMatchTipp.
 * It sets the team names and the optional team icons, and passes the tipp result on to the child
 * MatchTippResultView's own bindView. Each child is looked up by id on every call, so bindView can
 * be called again to rebind the same view.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView
import com.tickaroo.kickerlib.ui.model.match.UiMatchTipp

class MatchTippView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.match_tipp, this)
    }

    fun bindView(data: UiMatchTipp, imageLoader: IImageLoader?) {

        val homeTeam = findViewById<TextView>(R.id.matchTippHomeTeam)
        homeTeam.text = data.homeTeam

        // With a null loader the icons are left untouched, so a rebound view keeps whatever icon
        // it showed before.
        if (imageLoader != null) {
            val homeTeamIcon = findViewById<ImageView>(R.id.matchTippHomeTeamIcon)
            imageLoader.loadImage(homeTeamIcon, data.homeTeamIcon)
        }

        val guestTeam = findViewById<TextView>(R.id.matchTippGuestTeam)
        guestTeam.text = data.guestTeam

        if (imageLoader != null) {
            val guestTeamIcon = findViewById<ImageView>(R.id.matchTippGuestTeamIcon)
            imageLoader.loadImage(guestTeamIcon, data.guestTeamIcon)
        }

        val result = findViewById<MatchTippResultView>(R.id.matchTippResult)
        result.bindView(data.tippResult)
    }

    /**
     * This is half the result view's width in pixels, rounded down: a width of 121 gives 60.
     * Before layout the width is 0, so this returns 0.
     */
    fun getIncreaseTippMaxSwipeDistance(): Int {
        val result = findViewById<MatchTippResultView>(R.id.matchTippResult)
        return result.width / 2
    }
}
