/*
 * Renders a promotional banner row in a ticker list. The delegate claims every
 * KUiEventInternalBanner item, inflates one fixed row layout and passes the config's ref handler
 * and image loader to a view holder. The view holder sets the disclaimer label once when it is
 * created. On each bind it fires the item's show-track action, applies the item's text styling and
 * background, sizes and loads the logo, and installs a click listener. That listener runs the
 * click-track action before handing the item's ref to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventInternalBanner
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_event_internal_banner.*
import kotlinx.android.synthetic.main.k_row_event_internal_banner.view.*

class KAdEventInternalBanner(config: AdConfig?) : AdListItemAdapterDelegate<KUiEventInternalBanner, KAdEventInternalBanner.EventInternalBannerViewHolder>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiEventInternalBanner
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_event_internal_banner
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EventInternalBannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Config is nullable, so the handler and loader may both be null; the row still shows its
        // text, but image loading, tracking and clicks then do nothing.
        val refHandler = config?.refHandler
        val imageLoader = config?.imageLoader
        return EventInternalBannerViewHolder(view, refHandler, imageLoader)
    }

    // Payloads are ignored, so every bind redraws the whole row.
    override fun onBindViewHolderForSmallLayout(item: KUiEventInternalBanner, viewHolder: EventInternalBannerViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    class EventInternalBannerViewHolder(override val containerView: View, val refHandler: IRefHandler?, val imageLoader: IImageLoader?) : RecyclerView.ViewHolder(containerView), PluginMatchResults, LayoutContainer {
        init {
            // Set once per holder rather than per bind, since the label does not depend on the
            // item.
            k_row_event_internal_banner_minute.text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)
        }

        fun bindView(item: KUiEventInternalBanner) {
            // Runs on every bind, so a row scrolled back into view fires its show-track action
            // again.
            item.showTrackAction?.let { refHandler?.handleAction(it) }

            itemView.k_row_event_internal_banner_text.text = item.text
            // Null or empty text hides the view so it takes no space in the layout.
            itemView.k_row_event_internal_banner_text.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.textOptions?.let {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a malformed color fails the bind.
                it.textColor?.let { itemView.k_row_event_internal_banner_text.setTextColor(Color.parseColor(it)) }
                itemView.k_row_event_internal_banner_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize)
                itemView.k_row_event_internal_banner_text.gravity = it.textAlignment
            }

            item.backColor?.let { itemView.k_row_event_internal_banner_background.setBackgroundColor(Color.parseColor(it)) }
            item.imageOptions?.let {
                val imgWidth = it.imgWidth
                // A null, zero or negative width falls through to the else branch, which lets the
                // logo wrap its content.
                if (imgWidth != null && imgWidth > 0) {
                    // Image width is a fraction of the screen width, capped at the maximum banner width
                    val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    var width = size.x
                    if (width > itemView.context.resources.getDimensionPixelSize(R.dimen.k_maxWidth_dazn_banner)) {
                        width = itemView.context.resources.getDimensionPixelSize(R.dimen.k_maxWidth_dazn_banner)
                    }

                    // Example: a 1080px screen capped at a 720px maximum, with imgWidth 0.5, gives
                    // a 360px width; an imgRatio of 0.25 then gives a 90px height. Without
                    // imgRatio, the height keeps whatever the params already held.
                    val widthFloat = width * it.imgWidth!!
                    val params = itemView.k_row_event_internal_banner_logo.layoutParams as ConstraintLayout.LayoutParams

                    params.width = widthFloat.toInt()
                    if (it.imgRatio != null) {
                        params.height = (widthFloat * it.imgRatio!!.toDouble()).toInt()
                    }

                    // The params are assigned back so the view requests a new layout; changing the
                    // object alone would not.
                    itemView.k_row_event_internal_banner_logo.layoutParams = params
                } else {
                    val params = itemView.k_row_event_internal_banner_logo.layoutParams as ConstraintLayout.LayoutParams

                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    itemView.k_row_event_internal_banner_logo.layoutParams = params
                }

                it.imgPadding?.let { padding -> padding.apply(itemView.k_row_event_internal_banner_logo) }
            }
            // The load is requested even for a null or empty URL; the next line then hides the
            // logo in that case.
            imageLoader?.loadImage(itemView.k_row_event_internal_banner_logo, item.imageUrl)

            itemView.k_row_event_internal_banner_logo.visibility = if (item.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The listener is replaced on each bind, so it always refers to the current item.
            // Without a ref, a click does nothing, and the click-track action is not fired either.
            itemView.setOnClickListener {
                item.ref?.let {
                    item.clickTrackAction?.let {
                        refHandler?.handleAction(it)
                    }

                    refHandler?.handleRef(it)
                }
            }
        }
    }
}
