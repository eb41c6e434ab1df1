/*
 * Renders a team-info person row in a RecyclerView. The delegate claims every KUiTeamInfoPerson
 * item, inflates one fixed layout whatever the width, and passes its imageLoader and refHandler to
 * each holder it creates. Binding fills two images and the name and age texts, then makes the
 * whole row open the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.team.KUiTeamInfoPerson

import kotlinx.android.extensions.LayoutContainer

class KAdTeamInfoPerson @JvmOverloads constructor(
    config: AdConfig? = null
) : AdListItemAdapterDelegate<KUiTeamInfoPerson, KAdTeamInfoPerson.TeamInfoPersonViewHolder>(
    config
) {

    /**
     * Selection goes by item type alone; the list and position are not consulted.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem?>,
        position: Int
    ): Boolean {
        return item is KUiTeamInfoPerson
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_team_info_person
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamInfoPersonViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent is
        // still passed so the root's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return TeamInfoPersonViewHolder(view, imageLoader = imageLoader, refHandler = refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTeamInfoPerson,
        viewHolder: TeamInfoPersonViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class TeamInfoPersonViewHolder(
        override val containerView: View,
        private val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false

        /**
         * Every text field is overwritten on each bind, with nulls mapped to an empty string, so a
         * recycled holder never keeps the previous person's values. With no imageLoader, both
         * image loads are skipped.
         */
        fun bindView(item: KUiTeamInfoPerson) {
            imageLoader?.loadImage(
                containerView.findViewById<ImageView>(R.id.k_team_info_person_image),
                item.imageUrl
            )
            imageLoader?.loadImage(
                containerView.findViewById<ImageView>(R.id.k_team_info_person_country_image),
                item.countryUrl
            )
            containerView.findViewById<TextView>(R.id.k_team_info_person_firstname)
                .text = item.firstname ?: ""
            containerView.findViewById<TextView>(R.id.k_team_info_person_lastname)
                .text = item.lastname ?: ""
            // For age 27 the text becomes "27 Jahre"; a null age clears the field.
            containerView.findViewById<TextView>(R.id.k_team_info_person_age)
                .text = item.age?.let { "$it Jahre" } ?: ""

            // The row is only marked clickable when both a handler and a ref exist; the click
            // lambda still null-checks both before calling handleRef.
            val clickable = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), clickable) {
                item.ref?.let { refHandler?.handleRef(it) }
            }
        }
    }
}
