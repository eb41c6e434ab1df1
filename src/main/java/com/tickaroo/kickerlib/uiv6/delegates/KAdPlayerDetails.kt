/*
 * Renders a player details row in a list of screen items. The delegate claims every
 * KUiPlayerDetails item and inflates one row layout. For the big layout it moves the number
 * hexagon by changing constraint biases. Each view holder sets its localized section headers once,
 * when it is created. On every bind it shows or hides each header and value pair depending on
 * whether the item has that value, and it loads the portrait and country flags through the
 * optional image loader. It clears and rebuilds the nationality list on each bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerDetails
import com.tickaroo.kickerlib.uiv6.model.icon
import com.tickaroo.kickerlib.uiv6.model.name

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_player_details.view.*
import kotlinx.android.synthetic.main.k_view_player_details_country.view.*

import org.jetbrains.anko.internals.AnkoInternals

/**
 * The AdConfig is only passed on to the base delegate.
 */
class KAdPlayerDetails(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiPlayerDetails, KAdPlayerDetails.PlayerDetailsViewHolder>(adConfig) {

    /**
     * The match is made on the item's type alone, so the list and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
            item is KUiPlayerDetails

    /**
     * Every width gets the same layout, and the big-layout changes are made to the inflated view
     * in onCreateViewHolder.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_player_details

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Aligning hexagon view for the big layout.
        if (isBigLayout) {
            val constraintSet = ConstraintSet()
            // The cast needs the root of k_row_player_details to be a ConstraintLayout, or it
            // throws ClassCastException.
            val constraintLayout = view as ConstraintLayout
            // The existing constraints are cloned first, so applyTo keeps them and changes only
            // the two biases set below.
            constraintSet.clone(constraintLayout)

            // A bias of 0.85 places the hexagon 85% of the way through the free space between its
            // horizontal constraints, toward the end; the vertical 0.935 pushes it almost to the
            // bottom.
            constraintSet.setHorizontalBias(R.id.k_row_player_details_hexagon, 0.85f)
            constraintSet.setVerticalBias(R.id.k_row_player_details_hexagon, 0.935f)

            constraintSet.applyTo(constraintLayout)
        }

        // imageLoader can be null, and the holder then skips every image load.
        return PlayerDetailsViewHolder(view, imageLoader)
    }

    /**
     * Payloads are ignored, so each bind is a full rebind of the row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPlayerDetails, viewHolder: PlayerDetailsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * The holder keeps the loader it is given, and every image call in bindView goes through it.
     */
    class PlayerDetailsViewHolder(override val containerView: View, private val imageLoader: IImageLoader?)
        : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        /**
         * The header labels never depend on the item, so they are set once per holder instead of
         * on every bind.
         */
        init {
            // Language specific stuff
            containerView.k_row_player_details_position_header.text = itemView.context.getStringFancy(R.string.k_player_details_position_title)
            containerView.k_row_player_details_birthday_header.text = itemView.context.getStringFancy(R.string.k_player_details_birthday_title)
            containerView.k_row_player_details_height_header.text = itemView.context.getStringFancy(R.string.k_player_details_height_title)
            containerView.k_row_player_details_weight_header.text = itemView.context.getStringFancy(R.string.k_player_details_weight_title)
            containerView.k_row_player_details_nationality_header.text = itemView.context.getStringFancy(R.string.k_player_details_nationality_title)
            containerView.k_row_player_details_position_header.text = itemView.context.getStringFancy(R.string.k_player_details_position_title)
            containerView.k_row_player_details_position_header.text = itemView.context.getStringFancy(R.string.k_player_details_position_title)
        }

        /**
         * This is the state the PluginClick interface needs, and it starts false for each new
         * holder.
         */
        override var rippleApplied: Boolean = false

        fun bindView(item: KUiPlayerDetails) {
            // Bind hexagon view.
            val hasNumber = item.number != null
            // The hexagon and the number always share one visibility, so a missing number hides
            // the whole badge.
            containerView.k_row_player_details_hexagon.visibility = if (hasNumber) View.VISIBLE else View.GONE
            containerView.k_row_player_details_number.visibility = if (hasNumber) View.VISIBLE else View.GONE

            // When the number is null the old text is left from a recycled bind, but it is hidden
            // by the step above.
            item.number?.let {
                containerView.k_row_player_details_number.text = it.toString()
            }

            // R.drawable.k_player_default is passed as the fallback image for the portrait.
            imageLoader?.loadImage(
                    containerView.k_row_player_details_image,
                    item.image,
                    R.drawable.k_player_default)
            // The border color is resolved from the item view's context on each bind.
            containerView.k_row_player_details_image.setBorderColor(ContextCompat.getColor(itemView.context, R.color.k_grey_2))

            // Bind birthday, height, weight, position, nationality.
            val hasBirthday = item.birthday != null
            containerView.k_row_player_details_birthday_header.visibility =
                    if (hasBirthday) View.VISIBLE
                    else View.GONE
            containerView.k_row_player_details_birthday.visibility =
                    if (hasBirthday) View.VISIBLE
                    else View.GONE

            // A null birthday keeps the stale text, which stays hidden together with its header.
            item.birthday?.let {
                containerView.k_row_player_details_birthday.text = it
            }

            val hasHeight = item.height != null
            containerView.k_row_player_details_height_header.visibility =
                    if (hasHeight) View.VISIBLE
                    else View.GONE
            containerView.k_row_player_details_height.visibility =
                    if (hasHeight) View.VISIBLE
                    else View.GONE

            // The number goes into a format string resource, so 185 becomes the "185" argument of
            // k_player_details_height.
            item.height?.let {
                containerView.k_row_player_details_height.text = itemView.context.getStringFancy(
                        R.string.k_player_details_height,
                        it.toString())
            }

            val hasWeight = item.weight != null
            containerView.k_row_player_details_weight_header.visibility =
                    if (hasWeight) View.VISIBLE
                    else View.GONE
            containerView.k_row_player_details_weight.visibility =
                    if (hasWeight) View.VISIBLE
                    else View.GONE

            // The weight uses the same pattern with the k_player_details_weight format.
            item.weight?.let {
                containerView.k_row_player_details_weight.text = itemView.context.getStringFancy(
                        R.string.k_player_details_weight,
                        it.toString())
            }

            val hasPosition = item.position != null
            containerView.k_row_player_details_position_header.visibility =
                    if (hasPosition) View.VISIBLE
                    else View.GONE
            containerView.k_row_player_details_position.visibility =
                    if (hasPosition) View.VISIBLE
                    else View.GONE

            item.position?.let {
                containerView.k_row_player_details_position.text = it
            }

            // An empty countries list hides both the nationality header and its container.
            val hasCountries = item.countries.isNotEmpty()
            containerView.k_row_player_details_nationality_header.visibility = if (hasCountries) View.VISIBLE else View.GONE
            containerView.k_row_player_details_nationality_container.visibility = if (hasCountries) View.VISIBLE else View.GONE

            // The container is cleared on every bind because holders are reused, and without this
            // the flags of earlier players would pile up.
            containerView.k_row_player_details_nationality_container?.let { parent ->
                parent.removeAllViews()

                if (hasCountries) {
                    item.countries.forEach {
                        // Inflate the country row with the parent's layout params, then attach it.
                        val inflater = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parent), 0)
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Passing the parent with attachToRoot false gives the row layout params
                        // that match the container, and the row is added by hand just below.
                        val country = inflater.inflate(R.layout.k_view_player_details_country, parent, false)
                        // No fallback drawable is given here, unlike the portrait.
                        imageLoader?.loadImage(country.k_view_player_details_country_logo, it.icon())
                        country.k_view_player_details_country_name.text = it.name()
                        // Rows are appended in list order, so the countries show in the same order
                        // as item.countries.
                        AnkoInternals.addView(parent, country)
                    }
                }
            }

            // Bind additional information.
            containerView.k_row_player_details_additional_info.visibility =
                    if (item.additionalInfo == null) View.GONE
                    else View.VISIBLE

            // A null additionalInfo clears the text, and the view is hidden by the step above.
            containerView.k_row_player_details_additional_info.text = item.additionalInfo
        }
    }
}
