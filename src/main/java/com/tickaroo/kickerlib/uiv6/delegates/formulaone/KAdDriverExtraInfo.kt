/*
 * Renders a Formula One driver's extra-info row in a RecyclerView list. The delegate claims items
 * of type KUiDriverExtraInfo, inflates one fixed layout and hands each item to its view holder.
 * The holder sets the headline texts once when it is created. On each bind it fills in the team
 * and start number, then shows or hides the car and helmet sections depending on whether their
 * images are present. Images are loaded through the imageLoader that the delegate passes to the
 * holder at creation.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiDriverExtraInfo

import kotlinx.android.synthetic.main.k_row_formulaone_driver_extrainfo.view.*

/**
 * AdapterDelegate: KAdDriverExtraInfo
 * ItemType: [KUiDriverExtraInfo]
 * LayoutID: [R.layout.k_row_formulaone_driver_extrainfo]
 */

class KAdDriverExtraInfo(adConfig: AdConfig) :
    AdListItemAdapterDelegate<KUiDriverExtraInfo, KAdDriverExtraInfo.DriverExtraInfosViewHolder>(adConfig) {

    // Only the item's type decides the match; the list and position are not used.
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) =
        item is KUiDriverExtraInfo

    // viewWidth is ignored, so every width gets the same layout.
    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_formulaone_driver_extrainfo

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DriverExtraInfosViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return DriverExtraInfosViewHolder(
            view,
            imageLoader,
            refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDriverExtraInfo,
        viewHolder: DriverExtraInfosViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, partial or not, rewrites the whole row.
        viewHolder.bindView(item)
    }

    class DriverExtraInfosViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * These headlines do not depend on the item, so they are set once per holder rather than
         * on every bind.
         */
        init {
            itemView.driver_extra_info_team_headline.text =
                itemView.context.getStringFancy(R.string.k_formualone_current_team)
            itemView.driver_extra_info_car.text = itemView.context.getStringFancy(R.string.k_formualone_car)
            itemView.driver_extra_info_car_modell_headline.text =
                itemView.context.getStringFancy(R.string.k_formualone_model)
            itemView.driver_extra_info_helm_headline.text =
                itemView.context.getStringFancy(R.string.k_formualone_helmet)
        }

        fun bindView(details: KUiDriverExtraInfo) {
            itemView.driver_extra_info_team.text = details.currentTeam
            // A null start number is passed to the format string as an empty string.
            itemView.driver_extra_info_startnumber.text =
                itemView.context.getStringFancy(R.string.k_formualone_driver_startnumber, details.startnummer.orEmpty())

            // Fahrzeug
            val hasCar = details.carImage != null
            // Visibility is set on every bind because holders are reused, so a section hidden for
            // one driver must be shown again for the next. Only carImage decides it: with carImage
            // null and carModel set, the line, label, image, model and headline are all GONE.
            itemView.line1.visibility = if (hasCar) View.VISIBLE else View.GONE
            itemView.driver_extra_info_car.visibility = if (hasCar) View.VISIBLE else View.GONE
            itemView.driver_extra_info_car_image.visibility = if (hasCar) View.VISIBLE else View.GONE
            itemView.driver_extra_info_car_modell.visibility = if (hasCar) View.VISIBLE else View.GONE
            itemView.driver_extra_info_car_modell.text = details.carModel
            itemView.driver_extra_info_car_modell_headline.visibility = if (hasCar) View.VISIBLE else View.GONE
            // Nothing is loaded when imageLoader is null, even though the section stays visible.
            details.carImage?.let { image ->
                imageLoader?.loadImage(itemView.driver_extra_info_car_image, image)
            }

            // Helm
            val hasHelm = details.helmetIcon != null
            // The helmet section follows the same rule, decided only by whether helmetIcon is
            // present.
            itemView.line2.visibility = if (hasHelm) View.VISIBLE else View.GONE
            itemView.driver_extra_info_helm_headline.visibility = if (hasHelm) View.VISIBLE else View.GONE
            itemView.driver_extra_info_helm.visibility = if (hasHelm) View.VISIBLE else View.GONE
            details.helmetIcon?.let { image ->
                imageLoader?.loadImage(itemView.driver_extra_info_helm, image)
            }
        }
    }
}
