/*
 * Fragment for the distance ranking that reads an optional matchId argument and wires up the
 * distance adapter and presenter. A null matchId loads the league ranking; otherwise the ranking
 * for that single match is loaded.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment

@FragmentWithArgs
class KikStatisticDistanceFragment : KikStatisticBaseFragment<KikStatisticDistancePresenter, KikStatisticDistanceAdapter>() {

    @Arg(required = false)
    var matchId: String? = null

    override fun init(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Arguments are injected before super.init, so matchId is already set for anything the
        // base init triggers.
        KikStatisticDistanceFragmentBuilder.injectArguments(this)
        super.init(view, container, savedInstanceState)
    }

    override fun createAdapter() = KikStatisticDistanceAdapter(    this, contentView as RecyclerView, presenter, this, seasonId, matchId, leagueId)

    override fun createPresenter(savedInstanceState: Bundle?) = KikStatisticDistancePresenter(this, this)

    override fun loadData(contentVisible: Boolean) {
        if (matchId == null) {
            presenter.loadLeagueDistanceRankingData(context!!, leagueId, seasonId, contentVisible)
        } else {
            // matchId is a mutable property, so Kotlin cannot smart-cast it, and the non-null
            // assertion is needed despite the null check.
            presenter.loadGameDistanceRankingData(context!!, matchId!!, contentVisible)
        }
    }
}
