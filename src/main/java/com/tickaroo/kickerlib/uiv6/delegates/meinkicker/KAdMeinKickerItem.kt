/*
 * Provides the RecyclerView adapter delegate for KUiMeinKickerItem rows. It inflates one fixed row
 * layout and, when isBigLayout is set, scales the row height and the logo and menu widths by
 * scaleFactor. The view holder then loads a logo, sets the label and wires the menu icon as a drag
 * handle. The drag only starts when the RecyclerView's adapter implements IItemTouchHelper.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IItemTouchHelper
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerItem

import kotlinx.android.extensions.LayoutContainer

class KAdMeinKickerItem(config: AdConfig) : AdListItemAdapterDelegate<KUiMeinKickerItem, KAdMeinKickerItem.MeinKickerItemViewHolder>(config) {

    /**
     * Matching is by type alone, so position and the surrounding list have no effect.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMeinKickerItem
    }

    /**
     * viewWidth is ignored, so big and small layouts share one resource and differ only by the
     * scaling below.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_mein_kicker_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): MeinKickerItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Scaling starts from the sizes set in the layout XML and truncates, so a height of 56
        // with scaleFactor 1.5 becomes 84. A factor of 1.3 gives 72.8, which becomes 72.
        if (isBigLayout) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = (layoutParams.height * scaleFactor).toInt()
            view.findViewById<ImageView>(R.id.k_mein_kicker_item_logo).let { (it.layoutParams as LinearLayout.LayoutParams).apply { width = (width * scaleFactor).toInt() } }
            view.findViewById<ImageView>(R.id.k_mein_kicker_item_menu).let { (it.layoutParams as LinearLayout.LayoutParams).apply { width = (width * scaleFactor).toInt() } }
        }
        // The loader and handler may be null; every image load below goes through a safe call, so
        // a null loader leaves the logo unloaded without failing.
        return MeinKickerItemViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMeinKickerItem, viewHolder: MeinKickerItemViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class MeinKickerItemViewHolder(override val containerView: View, imageLoader: IImageLoader?, refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val imageLoader: IImageLoader?

        val refHandler: IRefHandler?

        init {
            this.imageLoader = imageLoader
            this.refHandler = refHandler
        }

        fun bindView(item: KUiMeinKickerItem) {
            // League logo takes precedence over team logo, which takes precedence over the icon url
            val leagueId = item.leagueId
            val teamId = item.teamId
            // Only one source is requested per bind. With both leagueId and teamId set, only the
            // league logo is loaded.
            if (leagueId != null) {
                imageLoader?.loadLeagueLogo(itemView.findViewById(R.id.k_mein_kicker_item_logo), "0", leagueId)
            } else if (teamId != null) {
                imageLoader?.loadTeamLogo(itemView.findViewById(R.id.k_mein_kicker_item_logo), "0", teamId)
            } else {
                item.iconUrl?.let {
                    imageLoader?.loadImage(itemView.findViewById(R.id.k_mein_kicker_item_logo), it)
                }
            }

            itemView.findViewById<TextView>(R.id.k_mein_kicker_item_text).apply {
                text = item.text
            }

            // Touching the menu handle starts dragging the row
            itemView.findViewById<ImageView>(R.id.k_mein_kicker_item_menu).setOnTouchListener { _, motionEvent ->
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    (this.itemView.parent as RecyclerView).adapter.let {
                        (it as? IItemTouchHelper)?.itemTouchHelper?.startDrag(this)
                    }
                }
                // Returning false leaves the event unconsumed, so the icon's own touch handling
                // still runs after the drag has been started.
                return@setOnTouchListener false
            }
        }
    }
}
