/*
 * Renders a draw-log group row for any KUiDrawlogGroup item, using one inflated layout whose
 * guideline, logo, pot name and background sizes are multiplied by the inherited scaleFactor when
 * isBigLayout is set. Binding fills the drawn team's logo and texts, then rebuilds the list of
 * other teams from scratch, building one horizontal cell per team in code. The cell whose id
 * equals the drawn team's id gets bold text and an east-pointing triangle in front of its logo.
 * Every other cell gets a left margin of the same width, so all logos line up. otherTeamIds and
 * otherTeamNames are read as parallel lists.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogGroup
import com.tickaroo.kickerlib.uiv6.views.triangle.TriangleView

import org.jetbrains.anko.dip

class KAdDrawlogGroup(config: AdConfig) :
    AdListItemAdapterDelegate<KUiDrawlogGroup, KAdDrawlogGroup.DrawlogGroupViewHolder>(config) {

    /**
     * Width in dp of the triangle slot in front of the drawn team's logo; non-drawn cells use it
     * as a left margin so their logos start at the same x.
     */
    private val groupCellPaddingBetweenDrawnAndGroup = 40f
    private val groupCellMarginBottom = 2f
    /**
     * Padding in dp on all four sides of a cell's logo and name; it is added twice to the logo
     * dimens so the padded image still shows the full dimen-sized content.
     */
    private val groupCellPadding = 4f

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Only the item's type decides; the list and position are not consulted.
        return item is KUiDrawlogGroup
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        // The same layout is used for every width; big-layout sizing is applied afterwards in
        // onCreateViewHolder.
        return R.layout.k_row_drawlog_group
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): DrawlogGroupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Scaling runs once per inflated view, not per bind, so a recycled holder is never scaled
        // twice. Example: guideBegin 48px with scaleFactor 1.5 becomes 72px.
        if (isBigLayout) {
            (view.findViewById<View>(R.id.k_row_drawlog_group_guideline_minute_vertical) as Guideline).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.guideBegin = (params.guideBegin * scaleFactor).toInt()
            }
            (view.findViewById<View>(R.id.k_row_drawlog_group_drawnteam_logo) as ImageView).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.width = (params.width * scaleFactor).toInt()
                params.height = (params.height * scaleFactor).toInt()
            }
            (view.findViewById<View>(R.id.k_row_drawlog_group_potname) as TextView).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.width = (params.width * scaleFactor).toInt()
            }
            view.findViewById<View>(R.id.k_row_drawlog_group_background).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.width = (params.width * scaleFactor).toInt()
            }
        }

        return DrawlogGroupViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDrawlogGroup,
        viewHolder: DrawlogGroupViewHolder,
        payloads: MutableList<Any>
    ) {
        // payloads are ignored, so every partial update rebinds the whole row.
        viewHolder.bindView(item)
    }

    /**
     * Inner class so the cell builder can read the delegate's scaleFactor and dp constants.
     */
    inner class DrawlogGroupViewHolder(
        itemView: View,
        val imageLoader: IImageLoader?,
        val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindView(item: KUiDrawlogGroup) {

            // The team logo is only requested when an image loader is present.
            imageLoader?.let {
                itemView.findViewById<ImageView>(R.id.k_row_drawlog_group_drawnteam_logo).apply {
                    imageLoader.loadTeamLogo(this, item.seasonId, item.drawnTeamId)
                }
            }

            itemView.findViewById<TextView>(R.id.k_row_drawlog_group_drawnteam).apply {
                text = item.drawnTeamName
            }

            itemView.findViewById<TextView>(R.id.k_row_drawlog_group_potname).apply {
                text = item.potName
            }

            itemView.findViewById<TextView>(R.id.k_row_drawlog_group_name).apply {
                text = item.groupName
            }

            itemView.findViewById<TextView>(R.id.k_row_drawlog_group_time).apply {
                text = item.timeStr
            }

            itemView.findViewById<LinearLayout>(R.id.k_row_drawlog_group_otherteams_container).apply {
                // Holders are recycled, so old team cells are removed first; without this each
                // bind would append another full set.
                removeAllViews()

                // Ids are looked up by the name's index, so otherTeamIds must be at least as long
                // as otherTeamNames or this throws. A cell counts as drawn only when its id equals
                // drawnTeamId.
                item.otherTeamNames.forEachIndexed { i, name ->
                    this.addView(
                        buildTeamGroupCell(
                            item.otherTeamIds[i],
                            name,
                            item.seasonId,
                            item.otherTeamIds[i] == item.drawnTeamId
                        )
                    )
                }
            }
        }

        private fun buildTeamGroupCell(
            teamId: String,
            teamName: String,
            seasonId: String,
            isDrawn: Boolean
        ): LinearLayout {
            val context = itemView.context
            return LinearLayout(context).apply {
                // getDimension returns pixels, so padding is converted with dip before adding.
                // Example: a 24px dimen and dip(4) of 8px at density 2 give (24 + 16) * 1.5 =
                // 60px.
                val height =
                    (context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) + context.dip(
                        groupCellPadding
                    ) * 2) * scaleFactor

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toInt()
                ).apply {
                    // Leaves a 2dp gap below each cell.
                    setMargins(0, 0, 0, context.dip(groupCellMarginBottom))
                }

                orientation = LinearLayout.HORIZONTAL
                // The logo box gets the same padded, scaled size as the cell height, so the image
                // sits inside the padding.
                val logo = ImageView(context).apply {
                    val width =
                        (context.resources.getDimension(R.dimen.drawing_overview_list_logo_width) + context.dip(
                            groupCellPadding
                        ) * 2) * scaleFactor
                    val height =
                        (context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) + context.dip(
                            groupCellPadding
                        ) * 2) * scaleFactor
                    layoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                    setPadding(
                        context.dip(groupCellPadding), context.dip(
                            groupCellPadding
                        ), context.dip(groupCellPadding),
                        context.dip(groupCellPadding)
                    )
                }
                val name = TextView(context).apply {
                    // Only the drawn team's name is bold.
                    typeface =
                        if (isDrawn) ViewStyleHelper.instance.typefaceNormalBold else ViewStyleHelper.instance.typefaceNormal
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    this.setPadding(
                        context.dip(groupCellPadding),
                        context.dip(groupCellPadding),
                        context.dip(groupCellPadding),
                        context.dip(groupCellPadding)
                    )
                    this.gravity = Gravity.CENTER_VERTICAL
                    this.isSingleLine = true
                    this.maxLines = 1
                    this.ellipsize = TextUtils.TruncateAt.END
                    // textSize is set in sp, so the base 15sp is multiplied by the layout scale on
                    // top of the user's font scaling.
                    this.textSize = 15 * scaleFactor // scales with font

                    this.setTextColor(ContextCompat.getColor(context, R.color.k_text_headline))
                }

                // The logo is requested before the view is attached to the cell.
                imageLoader?.let {
                    imageLoader.loadTeamLogo(logo, seasonId, teamId)
                }

                name.text = teamName
                // For the drawn team the triangle is added before the logo, so it sits at the left
                // of the cell in the slot the other cells fill with a margin.
                if (isDrawn) {
                    val triangle = TriangleView(context)
                    this.addView(triangle)

                    triangle.layoutParams = LinearLayout.LayoutParams(
                        context.dip(groupCellPaddingBetweenDrawnAndGroup),
                        (context.resources.getDimension(R.dimen.drawing_overview_list_logo_height) * scaleFactor).toInt()
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        // The negative start margin pulls the triangle 1.3dp left so its edge
                        // overlaps the neighbouring border.
                        marginStart = context.dip(-1.3f)
                    }
                    triangle.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.k_button_background_stroke_grey
                        )
                    )
                    triangle.setTriangleColor(ContextCompat.getColor(context, R.color.k_background_screen_item))
                    triangle.setStrokeWidth(context.dip(1).toFloat())
                    triangle.setDirection(TriangleView.TriangleViewDirection.EAST)
                    // The triangle spans half the slot, scaled. Example: dip(40) of 80px at
                    // density 2 gives 40px, times 1.5 gives 60px.
                    triangle.setTriangleWidth(((context.dip(groupCellPaddingBetweenDrawnAndGroup) / 2) * scaleFactor).toInt())
                } else {
                    // Non-drawn cells replace the triangle with an equal left margin on the logo
                    // so they align with the drawn cell.
                    val params = logo.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        context.dip(groupCellPaddingBetweenDrawnAndGroup),
                        0,
                        0,
                        0
                    )
                }
                // Final child order is triangle (drawn only), logo, name; the name's MATCH_PARENT
                // width takes the remaining space and ellipsizes long names on one line.
                this.addView(logo)
                this.addView(name)
            }
        }
    }
}
