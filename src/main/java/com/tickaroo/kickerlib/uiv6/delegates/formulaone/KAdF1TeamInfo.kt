/*
 * Renders a Formula One team info row. The delegate claims every KUiF1TeamInfo item, inflates
 * k_row_formulaone_team_info and binds it through TeamInfoViewHolder.bindView. The holder sets its
 * two static headlines once, when it is created. On each bind it shows the team logo, car image
 * and car model only when the item has them, and loads the images through the delegate's
 * imageLoader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiF1TeamInfo

import kotlinx.android.extensions.LayoutContainer

class KAdF1TeamInfo(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiF1TeamInfo, KAdF1TeamInfo.TeamInfoViewHolder>(adConfig) {


    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item is KUiF1TeamInfo)
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_formulaone_team_info
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TeamInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutResId, parent, false)
        return TeamInfoViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiF1TeamInfo, viewHolder: TeamInfoViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * The holder is declared inner so that bindView can use the enclosing delegate's imageLoader
     * without it being passed in.
     */
    inner class TeamInfoViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            containerView.findViewById<TextView>(R.id.formulaone_team_info_car_headline).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formualone_car)
            containerView.findViewById<TextView>(R.id.formulaone_team_info_car_modell_headline).text =
                    ContextExt.getStringFancy(itemView.context, R.string.k_formualone_model)
        }


        fun bindView(data: KUiF1TeamInfo){
            val hasTeamIcon = data.teamIcon != null
            val logoImage = itemView.findViewById<ImageView>(R.id.formulaone_team_info_logo)
            logoImage.visibility = if (hasTeamIcon) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.line1).visibility = if (hasTeamIcon) View.VISIBLE else View.GONE
            // A load starts only when teamIcon is non-null; when it is null the logo view has
            // already been set to GONE.
            data.teamIcon?.let { imageLoader?.loadImage(logoImage, it) }

            val hasCarImage = data.carImage != null
            val carImage = itemView.findViewById<ImageView>(R.id.formulaone_team_info_car_image)
            carImage.visibility = if (hasCarImage) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.formulaone_team_info_car_headline).visibility = if (hasCarImage) View.VISIBLE else View.GONE
            // line1 was already set from hasTeamIcon, and this later assignment overrides it, so
            // its final visibility follows hasCarImage alone. For example, an item with a logo but
            // no car image leaves line1 GONE.
            itemView.findViewById<View>(R.id.line1).visibility = if (hasCarImage) View.VISIBLE else View.GONE
            data.carImage?.let { imageLoader?.loadImage(carImage, it) }

            // Unlike the images, the model is hidden for an empty string as well as for null.
            val hasCarModel = !data.carModel.isNullOrEmpty()
            val carModelText = itemView.findViewById<TextView>(R.id.formulaone_team_info_car_modell)
            carModelText.visibility = if (hasCarModel) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.formulaone_team_info_car_modell_headline).visibility = if (hasCarModel) View.VISIBLE else View.GONE
            // The text is assigned even when the view is hidden, so the view never keeps a
            // previous item's model.
            carModelText.text = data.carModel

        }
    }

}
