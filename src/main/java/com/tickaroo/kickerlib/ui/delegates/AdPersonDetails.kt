/*
 * Renders a person-details row in a RecyclerView as an ad-aware list delegate. It claims any
 * UiPersonDetails item, inflates one fixed layout whatever the width, and builds a view holder
 * that carries the delegate's image loader. Binding goes only through the small-layout hook, which
 * hands the item to the holder's bindView. That method shows or hides each optional field,
 * together with its title, depending on whether the value is null. It also loads the portrait and
 * up to two country flags through the loader when one is present.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiPersonDetails
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdPersonDetails(adConfig: AdConfig) : AdListItemAdapterDelegate<UiPersonDetails, AdPersonDetails.PersonDetailsViewHolder>(adConfig) {

    /**
     * Matching is by type alone, and the list and position are ignored, so every UiPersonDetails
     * goes to this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiPersonDetails
    }

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.row_person_details
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): PersonDetailsViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // imageLoader comes from the parent delegate and may be null, in which case the holder
        // skips every image load.
        return PersonDetailsViewHolder(view, imageLoader)
    }

    /**
     * payloads are ignored, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: UiPersonDetails,
        viewHolder: PersonDetailsViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bindView(item)
    }

    class PersonDetailsViewHolder(itemView: View, private val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(itemView), PluginClick {

        /**
         * Required by PluginClick and starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        /**
         * The flag views are looked up once and cached, while the other views are found again on
         * every bind.
         */
        val countryContainer = itemView.findViewById<View>(R.id.countryContainer)
        val countryImage1 = itemView.findViewById<ImageView>(R.id.country1)
        val countryImage2 = itemView.findViewById<ImageView>(R.id.country2)

        @SuppressLint("SetTextI18n")
        fun bindView(item: UiPersonDetails) {
            // Every branch sets visibility in both directions because holders are recycled: a view
            // hidden for one person must be made visible again for the next one.
            when (val number = item.number) {
                null -> {
                    itemView.findViewById<TextView>(R.id.personDetailsNumber).visibility =
                        View.GONE
                }
                else -> {
                    // A number of 10 is shown as "10".
                    itemView.findViewById<TextView>(R.id.personDetailsNumber).text =
                        number.toString()
                    itemView.findViewById<TextView>(R.id.personDetailsNumber).visibility =
                        View.VISIBLE
                }
            }
            // The portrait load passes k_player_default as its default drawable, and it runs even
            // when item.image is null.
            imageLoader?.loadImage(
                itemView.findViewById<ImageView>(R.id.personDetailsImage),
                item.image,
                R.drawable.k_player_default,
            )
            // birthday is put into the view as given, with no date formatting here.
            when (val birthday = item.birthday) {
                null -> {
                    itemView.findViewById<TextView>(R.id.personDetailsAgeTitle).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.personDetailsAge).visibility =
                        View.GONE
                }

                else -> {
                    itemView.findViewById<TextView>(R.id.personDetailsAgeTitle).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsAge).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsAge).text =
                        birthday
                }
            }
            when (val height = item.height) {
                null -> {
                    itemView.findViewById<TextView>(R.id.personDetailsHeightTitle).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.personDetailsHeight).visibility =
                        View.GONE
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.personDetailsHeightTitle).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsHeight).visibility =
                        View.VISIBLE
                    // The height goes into the k_player_details_height string resource as a text
                    // argument, so 184 is passed as "184" and the resource supplies the unit and
                    // layout.
                    itemView.findViewById<TextView>(R.id.personDetailsHeight).text =
                        itemView.context.getStringFancy(
                            R.string.k_player_details_height,
                            height.toString(),
                        )
                }
            }
            when (val weight = item.weight) {
                null -> {
                    itemView.findViewById<TextView>(R.id.personDetailsWeightTitle).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.personDetailsWeight).visibility =
                        View.GONE
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.personDetailsWeightTitle).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsWeight).visibility =
                        View.VISIBLE
                    // Uses the same pattern as height, with the k_player_details_weight resource.
                    itemView.findViewById<TextView>(R.id.personDetailsWeight).text =
                        itemView.context.getStringFancy(
                            R.string.k_player_details_weight,
                            weight.toString(),
                        )
                }
            }
            when (val position = item.position) {
                null -> {
                    itemView.findViewById<TextView>(R.id.personDetailsPositionTitle).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.personDetailsPosition).visibility =
                        View.GONE
                }

                else -> {
                    itemView.findViewById<TextView>(R.id.personDetailsPositionTitle).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsPosition).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.personDetailsPosition).text =
                        position
                }
            }
            // Visibility depends only on null, so an empty first name still leaves the view
            // visible.
            itemView.findViewById<TextView>(R.id.personDetailsFirstname).visibility =
                item.firstName?.let { View.VISIBLE }
                    ?: View.GONE
            itemView.findViewById<TextView>(R.id.personDetailsLastname).visibility =
                item.surName?.let { View.VISIBLE } ?: View.GONE
            // When a name is null, the old text from a previous bind is left in place; it stays
            // unseen only because the view was hidden just above.
            item.firstName?.let {
                itemView.findViewById<TextView>(R.id.personDetailsFirstname).text =
                    it
            }
            item.surName?.let {
                itemView.findViewById<TextView>(R.id.personDetailsLastname).text =
                    it
            }
            // The container is shown if either flag exists. For example, if only country2Url is
            // set, the container is visible, the first image is gone and the second is loaded.
            val hasCountry = item.country1Url != null || item.country2Url != null
            countryContainer.visibility = if (hasCountry) View.VISIBLE else View.GONE
            if (item.country1Url == null) {
                countryImage1.visibility = View.GONE
            } else {
                countryImage1.visibility = View.VISIBLE
                // No placeholder drawable is passed for flags, unlike the portrait.
                imageLoader?.loadImage(
                    countryImage1,
                    item.country1Url,
                )
            }
            // The second flag follows the same null check as the first, so each flag is shown or
            // hidden on its own.
            if (item.country2Url == null) {
                countryImage2.visibility = View.GONE
            } else {
                countryImage2.visibility = View.VISIBLE
                imageLoader?.loadImage(
                    countryImage2,
                    item.country2Url,
                )
            }
        }
    }
}
