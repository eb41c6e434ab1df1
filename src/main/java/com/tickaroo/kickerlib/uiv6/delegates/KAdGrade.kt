/*
 * Shows a KUiGrade screen item as one row in a RecyclerView list, as an ad-aware adapter delegate.
 * The adapter asks isForViewType which items to claim. onCreateViewHolder inflates k_row_grade,
 * and onBindViewHolderForSmallLayout passes the item to GradeViewHolder.bind. bind fills in the
 * grade and description and hides whichever part has no content.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiGrade

import kotlinx.android.extensions.LayoutContainer

class KAdGrade(adConfig: AdConfig?
) : AdListItemAdapterDelegate<KUiGrade, KAdGrade.GradeViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) =
        GradeViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * Every width gets the same row layout, so viewWidth has no effect here.
     */
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_grade

    override fun onBindViewHolderForSmallLayout(item: KUiGrade, viewHolder: GradeViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiGrade

    inner class GradeViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The label text never changes, so it is set once per holder when the holder is created
         * rather than on every bind.
         */
        init {
            containerView.findViewById<TextView>(R.id.k_row_grade_match_info_grade_label).text = itemView.context.getStringFancy(R.string.k_match_info_grade)
        }

        fun bind(item: KUiGrade) {
            containerView.findViewById<TextView>(R.id.k_row_grade_grade).text = item.grade
            containerView.findViewById<TextView>(R.id.k_row_grade_description).text = item.description
            // Visibility is set both ways on every bind because holders are recycled. Otherwise a
            // row that hid an empty description would stay hidden for the next item.
            containerView.findViewById<TextView>(R.id.k_row_grade_description).visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The whole grade container collapses, not just the grade text, when grade is null or
            // "".
            containerView.findViewById<LinearLayout>(R.id.k_row_grade_grade_container).visibility = if (item.grade.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    }

}
