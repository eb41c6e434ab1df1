/*
 * Binds a player ranking to a RecyclerView whose first row is always the header, so adapter
 * position p shows items[p - 1]. Subclasses provide the header layout and the value strings for
 * each row; the adapter builds the value cells in code on every bind. Rows are either
 * KikStatisticsPlayerItem objects or ad banners, and the adapter tells them apart by type in
 * getItemViewType and again in onBindViewHolder. Clicks on any player row go to the listener given
 * to the constructor, which may be null.
 */
package com.tickaroo.kickerlib.statistics.playerranking

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikMoPubViewHolder
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayer
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsPlayerItem
import com.tickaroo.tiklib.dagger.Injector

/**
 * A player ranking: the header row ([getHeaderLayoutResId]) over the rows of [getListItemsFromModel], each player
 * with rank, name, team (unless [isTeamSpecific]) and the values of [valuesToDisplay]; ad rows show their banner.
 */
abstract class KikStatisticBaseAdapter(
    injector: Injector,
    recyclerView: RecyclerView,
    presenter: KikBaseHttpPresenter<*, *>?,
    private val listener: KikStatisticAdapterListener?,
    seasonId: String?
) : KikBaseRecyclerAdapter<KikStatisticsModel, KikStatisticsItem>(injector, AdapterDelegatesManager()) {

    /**
     * Taken from the RecyclerView and used to create the value TextViews in onBindViewHolder.
     */
    protected val context: Context = recyclerView.context

    /** True when all players are of one team. */
    var isTeamSpecific = false

    abstract fun getHeaderLayoutResId(): Int

    abstract fun valuesToDisplay(statisticsItem: KikStatisticsItem): Array<String>

    /**
     * When this returns true, the last value cell of each row is set bold.
     */
    open fun highlightLastValue() = false

    /** One row per player of the model, in the model's order. */
    override fun getListItemsFromModel(): List<KikStatisticsItem> =
        model.players.orEmpty().mapTo(ArrayList<KikStatisticsItem>()) { KikStatisticsPlayerItem(it, null, !isTeamSpecific) }

    /**
     * True only when the players hold exactly one distinct teamId. A null or empty list gives 0
     * distinct ids and so false, and a null teamId counts as one more team.
     */
    fun containsOnlyOneTeam(players: List<KikStatisticsPlayer>?) = players.orEmpty().map { it.teamId }.distinct().size == 1

    /**
     * Adds one row for the header; with no items at all there is no header either.
     */
    override fun getItemCount() = if (items == null) 0 else items.size + 1

    /**
     * Position 0 is always the header, and other positions look one index back; for example,
     * position 3 shows items[2].
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> TYPE_HEADER
        items[position - 1] is KikAdBannerItem -> TYPE_AD
        else -> TYPE_PLAYER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header is only inflated and never bound, so its layout has to show fixed
            // content.
            TYPE_HEADER -> object : RecyclerView.ViewHolder(inflater.inflate(getHeaderLayoutResId(), parent, false)) {}
            TYPE_AD -> KikMoPubViewHolder(inflater.inflate(R.layout.list_ad_banner, parent, false) as ViewGroup)
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_statistics_player_row, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is nothing to bind for the header row.
        if (position == 0) return
        val item = items[position - 1]
        val view = holder.itemView
        // Ad rows only ever get a KikMoPubViewHolder from onCreateViewHolder, so the cast holds.
        if (item is KikAdBannerItem) {
            (holder as KikMoPubViewHolder).populateBanner(item)
            return
        }
        // Rows built by getListItemsFromModel carry a null rank and leave this cell empty; rows
        // from KikPlayerrankingUtil.editRanks carry text such as "1.".
        view.findViewById<TextView>(R.id.statisticsRank).text = (item as? KikStatisticsPlayerItem)?.rank
        view.findViewById<TextView>(R.id.statisticsName).text = item.player.longName
        view.findViewById<TextView>(R.id.statisticsTeam).apply {
            text = item.player.teamName
            // The team is shown unless the row is a KikStatisticsPlayerItem whose isShowTeam is
            // false. Any other item type keeps the team visible, since null != false.
            visibility = if ((item as? KikStatisticsPlayerItem)?.isShowTeam != false) View.VISIBLE else View.GONE
        }
        val valuesView = view.findViewById<LinearLayout>(R.id.statisticsValues)
        // Recycled rows still hold the previous player's cells, so they are cleared before the new
        // ones are added.
        valuesView.removeAllViews()
        val values = valuesToDisplay(item)
        values.forEachIndexed { index, value ->
            valuesView.addView(TextView(context).apply {
                text = value
                layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.statistics_value_width), ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.END
                // Only the final cell can be bold, and only when highlightLastValue is true; with
                // three values, that is index 2.
                setTypeface(null, if (highlightLastValue() && index == values.size - 1) Typeface.BOLD else Typeface.NORMAL)
            })
        }
        // The listener is set anew on each bind, so a click reports the row's current item and not
        // one from a recycled binding.
        view.setOnClickListener { listener?.onStatisticsItemClicked(item) }
    }

    /** Told of clicks on the rows. */
    interface KikStatisticAdapterListener {
        fun onStatisticsItemClicked(item: KikStatisticsItem)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLAYER = 1
        private const val TYPE_AD = 2
    }
}
