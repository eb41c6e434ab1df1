/*
 * Renders a "Mein Kicker" header row with a logo, a hexagon decoration, an optional home icon and
 * a title, plus an optional click action. onCreateViewHolder inflates the row and, when
 * isBigLayout is set, multiplies the fixed sizes of the logo and its background views by
 * scaleFactor. onBindViewHolderForSmallLayout hands the item to the holder's bindView. In
 * bindView, one flag, showHighlight, decides the logo background, the home icon, the title colour
 * and where the logo sits horizontally.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerHeader
import kotlinx.android.extensions.LayoutContainer
import org.jetbrains.anko.textColor

class KAdMeinKickerHeader(config: AdConfig) : AdListItemAdapterDelegate<KUiMeinKickerHeader,
    KAdMeinKickerHeader.MeinKickerHeaderViewHolder>(config) {

    /**
     * Matching goes by item type alone; the list and position are ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiMeinKickerHeader

    /**
     * The same layout is returned for every width; the big variant differs only by the scaling
     * done in onCreateViewHolder.
     */
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_mein_kicker_header

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MeinKickerHeaderViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Scaling happens once, at inflation, so a recycled holder is never scaled a second time.
        if (isBigLayout) {
            val imageView = v.findViewById<ImageView>(R.id.k_row_mein_kicker_header_logo)
            scaleView(imageView)
            val background = v.findViewById<View>(R.id.k_row_mein_kicker_header_logo_background)
            scaleView(background)
            val darkBackgroundImg = v.findViewById<ImageView>(R.id.k_row_mein_kicker_header_logo_background_dark)
            scaleView(darkBackgroundImg)
            val hexagon = v.findViewById<ImageView>(R.id.k_row_mein_kicker_header_hexagon)
            scaleView(hexagon)
            val hexagonBottom = v.findViewById<ImageView>(R.id.k_row_mein_kicker_header_hexagon_stroke)
            scaleView(hexagonBottom)
        }

        return MeinKickerHeaderViewHolder(v, imageLoader, refHandler)
    }

    /**
     * Changes the layout params in place without calling setLayoutParams, which works because the
     * view has only just been inflated. A width of 40 with a scaleFactor of 1.5 becomes 60.
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) would be multiplied too, so these views need fixed
     * sizes.
     */
    private fun scaleView(view: View) {
        val imgParams = view.layoutParams
        imgParams.width = (imgParams.width * scaleFactor).toInt()
        imgParams.height = (imgParams.height * scaleFactor).toInt()
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMeinKickerHeader,
        viewHolder: MeinKickerHeaderViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class MeinKickerHeaderViewHolder(override val containerView: View,
                                           private val imageLoader: IImageLoader?,
                                           val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        override var rippleApplied: Boolean = false

        fun bindView(item: KUiMeinKickerHeader) {
            val logoView = containerView.findViewById<ImageView>(R.id.k_row_mein_kicker_header_logo)
            // Visibility here depends only on the icon, even when a team or league logo is loaded
            // into the same view below.
            logoView.visibility = if (item.icon != null) View.VISIBLE else View.GONE

            // A highlight needs a background colour plus an icon or a team id. A league id with a
            // colour gives false, and so does a colour with neither an icon nor a team.
            val showHighlight = (item.icon != null || item.teamId != null) && item.backgroundColor != null
            // Sources are tried in order: team logo first, then league logo, then the plain icon,
            // so only one of them loads.
            if (item.teamId != null) {
                imageLoader?.loadTeamLogo(containerView.findViewById(R.id.k_row_mein_kicker_header_logo),
                        "0", item.teamId, R.color.transparent, if (showHighlight) View.INVISIBLE else View.GONE)
            } else if (item.leagueId != null) {
                imageLoader?.loadLeagueLogo(containerView.findViewById(R.id.k_row_mein_kicker_header_logo),
                        "0", item.leagueId, R.color.transparent, View.GONE)
            } else if (item.icon != null) {
                imageLoader?.loadImage(containerView.findViewById(R.id.k_row_mein_kicker_header_logo), item.icon)
            }

            // SRC_IN keeps the stroke image's shape and replaces its pixels with the background
            // colour.
            item.backgroundColor?.apply {
                val hexStrokeImg = containerView.findViewById<ImageView>(R.id.k_row_mein_kicker_header_hexagon_stroke)
                hexStrokeImg.setColorFilter(this, PorterDuff.Mode.SRC_IN)
            }

            val logoBackgroundGroup = containerView.findViewById<Group>(R.id.k_row_mein_kicker_header_logo_background_group)
            logoBackgroundGroup.visibility = if (showHighlight) View.VISIBLE else View.GONE
            val homeIcon = containerView.findViewById<ImageView>(R.id.k_row_mein_kicker_header_icon)
            // The home icon appears only for home items that are not highlighted.
            homeIcon.visibility = if (showHighlight || !item.isHome) View.GONE else View.VISIBLE
            val titleText = containerView.findViewById<AppCompatTextView>(R.id.k_row_mein_kicker_header_title)
            titleText.text = item.title
            // When highlighted without its own text colour, the item falls back to the headline
            // colour, the same as when it is not highlighted.
            containerView.findViewById<TextView>(R.id.k_row_mein_kicker_header_title).textColor =
                    if (showHighlight) item.textColor ?: ContextCompat.getColor(itemView.context, R.color.k_text_headline)
                    else ContextCompat.getColor(itemView.context, R.color.k_text_headline)
            val titleView = containerView.findViewById<AppCompatTextView>(R.id.k_row_mein_kicker_header_title)
            // The title shows only with an icon or when showTeamName is set.
            titleView.visibility = if (item.icon != null || item.showTeamName) View.VISIBLE else View.GONE

            val logoBackground = containerView.findViewById<View>(R.id.k_row_mein_kicker_header_logo_background)
            // Without a colour, the background is reset to transparent, so a recycled row does not
            // keep the previous colour.
            logoBackground.setBackgroundColor(item.backgroundColor
                    ?: ContextCompat.getColor(itemView.context, R.color.transparent))

            // The cast requires the row root to be a ConstraintLayout. The current constraints are
            // cloned so that only the logo's bias changes.
            val cSet = ConstraintSet()
            cSet.clone(itemView as ConstraintLayout)
            // 0.5 centres the logo in the big layout. A highlighted small row nudges it slightly
            // off the start edge, and otherwise it is pinned to the start.
            cSet.setHorizontalBias(R.id.k_row_mein_kicker_header_logo, if (isBigLayout) {
                0.5f
            } else {
                if (showHighlight) {
                    0.03f
                } else {
                    0f
                }
            })
            cSet.applyTo(itemView as ConstraintLayout)
            itemView.requestLayout()

            // A click action is attached only when both the handler and the ref exist, which is
            // what makes the ref!! below hold.
            val setRef = refHandler != null && item.ref != null
            setClickActionOnView(arrayOf(itemView), setRef) {
                refHandler?.handleRef(item.ref!!)
            }
        }
    }
}
