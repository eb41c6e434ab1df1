/*
 * Renders a Formula One race-info row in a RecyclerView list. It claims UiF1RaceInfo items that
 * are not flagged isMarginale, inflates row_f1_race_info and binds through the inner
 * RaceInfoViewHolder. The holder's init sets the fixed header labels once per inflated view, while
 * bindView fills the values for each item. bindView first makes a fixed set of views visible, then
 * hides each group whose field is null, so that reset has to run before the checks. imageLoader
 * and refHandler come from the enclosing delegate and are only used through safe calls.
 */
package com.tickaroo.kickerlib.ui.delegates.formulaone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.formulaone.UiF1RaceInfo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

open class AdF1RaceInfo(adConfig: AdConfig) : AdListItemAdapterDelegate<UiF1RaceInfo, AdF1RaceInfo.RaceInfoViewHolder>(adConfig) {

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    public override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_f1_race_info
    }

    /**
     * payloads are ignored, so even a partial update rebinds every field of the row.
     */
    public override fun onBindViewHolderForSmallLayout(item: UiF1RaceInfo, viewHolder: RaceInfoViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Only the item's own type and flag decide the match, so items and position play no part;
     * marginale race infos are left to other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiF1RaceInfo && !item.isMarginale
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to parent itself; the parent is
     * still passed so the layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): RaceInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return RaceInfoViewHolder(view)
    }

    /**
     * Declared inner so bindView can reach imageLoader and refHandler on the enclosing delegate
     * instance.
     */
    inner class RaceInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Header texts do not depend on the item, so they are set once here when the view is
         * created rather than on every bind.
         */
        init {
            itemView.findViewById<TextView>(R.id.locationHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_location)
            itemView.findViewById<TextView>(R.id.roundsHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_rounds)
            itemView.findViewById<TextView>(R.id.curvesHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_corners)
            itemView.findViewById<TextView>(R.id.websiteHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_url)
            // Title of the session-dates section; its visibility is decided per item in bindView.
            val racedata = itemView.findViewById<TextView>(R.id.racedata)
            racedata.text = itemView.context.getStringFancy(R.string.formulaone_race_info_racedata)
            itemView.findViewById<TextView>(R.id.raceDateHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_race)
            itemView.findViewById<TextView>(R.id.winnerLastYearHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_winner)
            itemView.findViewById<TextView>(R.id.raceLengthHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_racelength)
            itemView.findViewById<TextView>(R.id.trainingDateHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_training)
            itemView.findViewById<TextView>(R.id.qualifyingDateHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_qualifying)
            itemView.findViewById<TextView>(R.id.roundsLengthHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_roundlength)

            // Title of the previous-year results section, shown or hidden per item in bindView.
            val lastYearResults = itemView.findViewById<TextView>(R.id.lastRaceResults)
            lastYearResults.text = itemView.context.getStringFancy(R.string.formulaone_race_info_lastyear)
            itemView.findViewById<TextView>(R.id.poleLastYearHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_pole)
            itemView.findViewById<TextView>(R.id.fastestRoundLastYearHeader).text = itemView.context.getStringFancy(R.string.formulaone_race_info_fastest_lap)

            // The safe call lets a layout without circuitData inflate without failing, unlike the
            // other lookups here, which expect their ids to exist.
            itemView.findViewById<TextView>(R.id.circuitData)?.text = itemView.context.getStringFancy(R.string.formulaone_race_info_trackdata)

        }

        fun bindView(info: UiF1RaceInfo) {

            // When imageLoader is null the whole call is skipped and nothing is loaded into the
            // track image.
            imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.tackImage), info.trackImageUrl, R.color.k_placeholder_image)

            // A recycled holder may have hidden some of these for an earlier item, so all are shown
            // again before the checks below.
            for (id in intArrayOf(R.id.locationIcon, R.id.locationHeader, R.id.location, R.id.roundsIcon, R.id.roundsHeader, R.id.rounds,
                    R.id.roundsLengthIcon, R.id.roundsLengthHeader, R.id.roundsLength, R.id.raceLengthIcon, R.id.raceLengthHeader, R.id.raceLength,
                    R.id.curvesIcon, R.id.curvesHeader, R.id.curves, R.id.websiteIcon, R.id.websiteHeader, R.id.website,
                    R.id.trainingDateHeader, R.id.trainingDate, R.id.qualifyingDateHeader, R.id.qualifyingDate, R.id.raceDateHeader, R.id.raceDate,
                    R.id.winnerLastYearHeader, R.id.winnerLastYear, R.id.poleLastYearHeader, R.id.poleLastYear,
                    R.id.fastestRoundLastYearHeader, R.id.fastestRoundLastYear)) {
                // The reset list leaves out tackImage, racedata, lastRaceResults and circuitData;
                // the two section titles get their visibility set explicitly further down.
                itemView.findViewById<View>(id).visibility = View.VISIBLE
            }

            // Each optional field either fills its value view or hides the whole group of icon,
            // header and value. For example, a null place removes all three location views, and
            // the reset above brings them back on the next bind.
            if (info.place != null) {
                val place = itemView.findViewById<TextView>(R.id.location)
                place.text = info.place
            } else {
                itemView.findViewById<ImageView>(R.id.locationIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.locationHeader).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.location).visibility = View.GONE
            }
            // rounds is not used as text directly; toString() turns it into the text shown.
            if (info.rounds != null) {
                val round = itemView.findViewById<TextView>(R.id.rounds)
                round.text = info.rounds.toString()
            } else {
                itemView.findViewById<ImageView>(R.id.roundsIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.roundsHeader).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.rounds).visibility = View.GONE
            }

            if (info.roundDistance != null) {
                val distance = itemView.findViewById<TextView>(R.id.roundsLength)
                distance.text = info.roundDistance
            } else {
                itemView.findViewById<TextView>(R.id.roundsLength).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.roundsLengthIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.roundsLengthHeader).visibility = View.GONE
            }

            // Same show-or-hide pattern for the total race distance, keyed on totalDinstance.
            if (info.totalDinstance != null) {
                val distance = itemView.findViewById<TextView>(R.id.raceLength)
                distance.text = info.totalDinstance
            } else {
                itemView.findViewById<TextView>(R.id.raceLength).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.raceLengthIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.raceLengthHeader).visibility = View.GONE
            }

            if (info.curves != null) {
                val curve = itemView.findViewById<TextView>(R.id.curves)
                curve.text = info.curves
            } else {
                itemView.findViewById<TextView>(R.id.curves).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.curvesIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.curvesHeader).visibility = View.GONE
            }

            // Whether the website row is shown depends only on website; websiteRef matters only
            // when the row is clicked.
            if (info.website != null) {
                val website = itemView.findViewById<TextView>(R.id.website)
                website.text = info.website
                // A fresh listener is set on every bind and replaces the one from the holder's
                // previous item. The lambda captures this item's info, so a click always acts on
                // the row currently shown.
                itemView.findViewById<TextView>(R.id.website).setOnClickListener {
                    // A website with a null websiteRef still shows its text, but clicking it does
                    // nothing, and nothing happens either when refHandler is null.
                    if (info.websiteRef != null) { refHandler?.handleRef(info.websiteRef!!) }
                }
            } else {
                itemView.findViewById<TextView>(R.id.website).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.websiteIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.websiteHeader).visibility = View.GONE
            }



            // The section title follows the item's hasMinimumOneRaceDateInfo flag instead of the
            // three session checks below.
            itemView.findViewById<TextView>(R.id.racedata).visibility = if (info.hasMinimumOneRaceDateInfo) View.VISIBLE else View.GONE

            // Session rows have no icon, so only the header and the value are hidden when a start
            // is missing.
            if (info.trainingSessionStart != null) {
                val trainingSession = itemView.findViewById<TextView>(R.id.trainingDate)
                trainingSession.text = info.trainingSessionStart
            } else {
                itemView.findViewById<TextView>(R.id.trainingDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.trainingDateHeader).visibility = View.GONE
            }
            if (info.qualifyingSessionStart != null) {
                val qualifyingDate = itemView.findViewById<TextView>(R.id.qualifyingDate)
                qualifyingDate.text = info.qualifyingSessionStart
            } else {
                itemView.findViewById<TextView>(R.id.qualifyingDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.qualifyingDateHeader).visibility = View.GONE
            }
            if (info.raceSessionStart != null) {
                val raceSession = itemView.findViewById<TextView>(R.id.raceDate)
                raceSession.text = info.raceSessionStart
            } else {
                itemView.findViewById<TextView>(R.id.raceDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.raceDateHeader).visibility = View.GONE
            }

            // As with the dates title, the last-year title follows the item's flag rather than the
            // three checks below.
            itemView.findViewById<TextView>(R.id.lastRaceResults).visibility = if (info.hasMinimumOneLastYearInfo) View.VISIBLE else View.GONE

            // If winnerLastYear, polePositionLastYear and fastestRoundLastYear are all null, all
            // six views of this section are hidden, whatever happens to the title above.
            if (info.winnerLastYear != null) {
                val winnerLast = itemView.findViewById<TextView>(R.id.winnerLastYear)
                winnerLast.text = info.winnerLastYear
            } else {
                itemView.findViewById<TextView>(R.id.winnerLastYear).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.winnerLastYearHeader).visibility = View.GONE
            }

            if (info.polePositionLastYear != null) {
                val poleLast = itemView.findViewById<TextView>(R.id.poleLastYear)
                poleLast.text = info.polePositionLastYear
            } else {
                itemView.findViewById<TextView>(R.id.poleLastYear).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.poleLastYearHeader).visibility = View.GONE
            }

            // Last group bound; because of the reset at the start of bindView, visibility from an
            // earlier item never carries over into this one.
            if (info.fastestRoundLastYear != null) {
                val fastestRound = itemView.findViewById<TextView>(R.id.fastestRoundLastYear)
                fastestRound.text = info.fastestRoundLastYear
            } else {
                itemView.findViewById<TextView>(R.id.fastestRoundLastYear).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.fastestRoundLastYearHeader).visibility = View.GONE
            }
        }
    }
}
