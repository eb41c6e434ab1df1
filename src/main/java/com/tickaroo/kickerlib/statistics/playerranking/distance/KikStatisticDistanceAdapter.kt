/*
 * Adapter for the player running-distance ranking, working either for a league or for a single
 * match depending on whether matchId is null. The base adapter builds the items. This subclass
 * inserts an ad banner and then adjusts ranks from the players in the loaded KikDistanceWrapper.
 * It uses the same matchId switch to choose the header layout and the displayed columns.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter
import com.tickaroo.kickerlib.statistics.playerranking.distance.model.KikDistanceWrapper
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil
import com.tickaroo.kickerlib.utils.math.KikMathUtils
import com.tickaroo.tiklib.dagger.Injector

import java.util.Locale

class KikStatisticDistanceAdapter(
    private val injector: Injector,
    val recyclerView: RecyclerView,
    presenter: KikBaseHttpPresenter<*, *>?,
    listener: KikStatisticBaseAdapter.KikStatisticAdapterListener?,
    seasonId: String?,
    val matchId: String?,
    val leagueId: String
) : KikStatisticBaseAdapter(injector, recyclerView, presenter, listener, seasonId) {

    override fun getHeaderLayoutResId(): Int {
        return if (matchId == null) {
            R.layout.list_statistics_player_distance_header
        } else {
            R.layout.list_statistics_player_distance_match_header
        }
    }

    override fun getListItemsFromModel(): List<KikStatisticsItem> {
        var listItems = super.getListItemsFromModel()

        // Inject our ad
        KikAdBannerInjector.getInstance(injector.objectGraph).injectPresenterDynamic(
            getPresenterBannerInfo(),
            listItems,
            context
        )

        // Rang anpassungen
        val distance = (model as KikDistanceWrapper).distance
        // Without distance data, the list keeps the ranks from the base adapter.
        if (distance != null) {

            val players = distance.players

            // isTeamSpecific is stored on the adapter before editRanks, which receives it as its
            // last argument.
            isTeamSpecific = containsOnlyOneTeam(players)

            listItems = KikPlayerrankingUtil
                .editRanks(listItems, players, true, isTeamSpecific)
        }

        return listItems
    }

    /**
     * League mode shows games played and distance, while match mode shows distance only.
     * Locale.GERMANY formats with a decimal comma, so 10.456 becomes "10,46 km".
     */
    override fun valuesToDisplay(statisticsItem: KikStatisticsItem): Array<String> {
        return if (matchId == null) {
            arrayOf(
                statisticsItem.player.spiele,
                String.format(Locale.GERMANY, "%.2f", statisticsItem.player.distance) + " km"
            )
        } else {
            arrayOf(String.format(Locale.GERMANY, "%.2f", statisticsItem.player.distance) + " km")
        }
    }

    private fun getPresenterBannerInfo(): KikAdBannerInfoBundle {
        return KikAdBannerInfoBundle(injector.objectGraph)
            .setControllerName("StatisticsCtrl")
            .setAlias("kic_mob_statistik_pre-top-5")
            .setLeagueId(leagueId)
            .setGroupId(KikMathUtils.randomInt())
            .setExternalKeywords("special=toprunners")
            .setSportId("1")
    }

    override fun highlightLastValue() = true
}
