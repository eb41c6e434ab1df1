/*
 * Loads league or match distance rankings. Each method obtains a request from the inherited
 * requests factory and marks this presenter as its owner. It then hands the request, with the
 * contentPresent flag, to the inherited loadData.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import android.content.Context

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel
import com.tickaroo.tiklib.dagger.Injector
import com.tickaroo.tiklib.mvp.view.TikMvpView

class KikStatisticDistancePresenter(injector: Injector, view: TikMvpView<KikStatisticsModel>) : KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel>(injector, view) {

    fun loadLeagueDistanceRankingData(context: Context, leagueId: String, seasonId: String, contentPresent: Boolean) {
        val distanceRankingLeagueRequest = requests.getDistanceRankingLeagueRequest(context, leagueId, seasonId)
        // The request may be null; setting owner is then skipped, yet the null request is still
        // passed to loadData.
        distanceRankingLeagueRequest?.owner = this
        loadData(distanceRankingLeagueRequest, contentPresent)
    }

    fun loadGameDistanceRankingData(context: Context, matchId: String, contentPresent: Boolean) {
        val distanceRankingGameRequest = requests.getDistanceRankingGameRequest(context, matchId)
        distanceRankingGameRequest?.owner = this
        loadData(distanceRankingGameRequest, contentPresent)
    }
}
