/*
 * Shows a KUiGradedPerson item as a clickable list row with a portrait, a first and last name, an
 * origin text and an origin icon. isForViewType claims items of that type, onCreateViewHolder
 * inflates k_row_graded_person, and onBindViewHolderForSmallLayout passes the item to
 * GradedPersonViewHolder.bindView. bindView uses imageLoader for pictures and refHandler for taps.
 * If either is null, images are not loaded or the row is not made clickable.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiGradedPerson

import kotlinx.android.extensions.LayoutContainer

class KAdGradedPerson(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiGradedPerson, KAdGradedPerson.GradedPersonViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiGradedPerson

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_graded_person

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = GradedPersonViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolderForSmallLayout(item: KUiGradedPerson, viewHolder: GradedPersonViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class GradedPersonViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        /**
         * PluginClick requires this flag, and it starts false for every new holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiGradedPerson) {

            imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_graded_person_image), item.iconSmall, R.drawable.k_player_default)

            containerView.findViewById<TextView>(R.id.k_row_graded_person_first_name).text = item.firstName
            // First name and origin are hidden when blank (null, empty or whitespace only, such as
            // " "), while last name is always shown.
            containerView.findViewById<TextView>(R.id.k_row_graded_person_first_name).visibility = if (item.firstName.isNullOrBlank()) View.GONE else View.VISIBLE

            containerView.findViewById<TextView>(R.id.k_row_graded_person_last_name).text = item.lastName

            containerView.findViewById<TextView>(R.id.k_row_graded_person_origin).text = item.origin
            containerView.findViewById<TextView>(R.id.k_row_graded_person_origin).visibility = if (item.origin.isNullOrBlank()) View.GONE else View.VISIBLE

            // A null icon sets the default drawable directly, without imageLoader, so a recycled
            // view never keeps the previous person's picture.
            if (item.iconSmall == null) {
                containerView.findViewById<ImageView>(R.id.k_row_graded_person_image).setImageResource(R.drawable.k_player_default)
            } else {
                imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_graded_person_image), item.iconSmall, R.drawable.k_player_default)
            }

            containerView.findViewById<ImageView>(R.id.k_row_graded_person_image).clipToOutline = true

            // The origin icon source is chosen in order: a non-blank originId loads a team logo,
            // otherwise a non-null originIcon loads that image, otherwise the icon is hidden. In
            // the first two cases the icon is shown only when imageLoader exists.
            if (!item.originId.isNullOrBlank()) {
                imageLoader?.loadTeamLogo(containerView.findViewById<ImageView>(R.id.k_row_graded_person_origin_icon), "0", item.originId, R.drawable.k_logo_klodeckel)
                containerView.findViewById<ImageView>(R.id.k_row_graded_person_origin_icon).visibility = if (imageLoader == null) View.GONE else View.VISIBLE
            } else if (item.originIcon == null) {
                containerView.findViewById<ImageView>(R.id.k_row_graded_person_origin_icon).visibility = View.GONE
            } else {
                imageLoader?.loadImage(containerView.findViewById<ImageView>(R.id.k_row_graded_person_origin_icon), item.originIcon, R.drawable.k_logo_klodeckel)
                containerView.findViewById<ImageView>(R.id.k_row_graded_person_origin_icon).visibility = if (imageLoader == null) View.GONE else View.VISIBLE
            }

            // Clickable needs a refHandler plus a ref or an action. For example, ref null with an
            // action set is clickable, but ref and action both null is not.
            val isClickable = refHandler != null && (item.ref != null || item.action != null)

            setClickActionOnView(itemView, isClickable) {
                // When both are set, ref takes precedence over action, and the null checks run
                // again when the click happens.
                if (item.ref != null) {
                    refHandler?.handleRef(item.ref!!)
                } else if (item.action != null) {
                    refHandler?.handleAction(item.action!!)
                }
            }

        }

    }

}
