/*
 * Adapter delegate that claims KUiConferenceImage items, inflates one fixed row layout and shows
 * each item as an image with headline, title, an optional match with results, and an optional
 * click target. onCreateViewHolder pads the row by a 7dp step that depends on isBigLayout.
 * onBindViewHolderForSmallLayout passes the item to the holder's bindView, which fills the views.
 * The holder is nested rather than inner, so the delegate's image loader and ref handler reach it
 * through its constructor when it is created.
 */
package com.tickaroo.kickerlib.uiv6.delegates.conference

import android.util.TypedValue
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
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceImage
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults

import kotlin.math.roundToInt

/**
 * Adapter Delegate for conference image items
 */
class KAdConferenceImage(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiConferenceImage, KAdConferenceImage.ConferenceImageViewHolder>(adConfig) {

    /**
     * Matches by runtime type only; the list and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiConferenceImage
    }

    /**
     * Uses the same layout at every width; viewWidth is ignored.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_conference_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): ConferenceImageViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = ConferenceImageViewHolder(v, imageLoader, refHandler)

        // 7dp converted to pixels, 0 without a context
        val context = holder.itemView.context
        // roundToInt rounds the float pixel size: at density 1.5, 7dp is 10.5px, which becomes 11.
        val pxToDp = (if (context != null) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics) else 0f).roundToInt()

        // The big layout gets half the step on the left and right, using integer division, and
        // twice the step at the bottom, so 11px gives 5, 0, 5, 22. Otherwise only the bottom is
        // padded.
        if(isBigLayout) {
            holder.itemView.setPadding(
                pxToDp.div(2),
                0,
                pxToDp.div(2),
                pxToDp * 2
            )
        } else {
            holder.itemView.setPadding(
                0,
                0,
                0,
                pxToDp * 2)
        }

        return holder
    }

    override fun onBindViewHolderForSmallLayout(item: KUiConferenceImage, viewHolder: ConferenceImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class ConferenceImageViewHolder(itemView: View,
                                    override val imageLoader: IImageLoader?,
                                    val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick, PluginMatch, PluginMatchResults {

        /**
         * Per-holder flag declared by one of the implemented plugin interfaces; it starts false.
         */
        override var rippleApplied: Boolean = false

        fun bindView(image: KUiConferenceImage) {
            // Match and result views are bound only when a match exists, and results only when
            // that match carries them.
            if (image.match != null) {
                // Both Boolean arguments are fixed to false here, while KAdConferenceMatch passes
                // isBigLayout as the second one.
                bindMatchView(itemView, image.match!!, refHandler, false, false, PluginMatch.KMatchViewStyle.KMatchViewStyleConferenceImage)
                image.match?.results?.let { results ->
                    bindResultsView(itemView, results, false, textSizeDimen = R.dimen.k_textSize_match_result_conference, textTextSizeDimen = R.dimen.k_textTextSize_match_result_conference)
                }
            }
            // Headline and text each toggle their own view and set the other view's line count. A
            // missing headline hides the header and gives the title 2 lines, and a missing text
            // hides the title and gives the header 2 lines. Both branches set visibility and lines
            // on every bind, because holders are reused and would otherwise keep the previous
            // item's state.
            if (image.headline ==null){
                itemView.findViewById<TextView>(R.id.k_row_conference_image_header).visibility = View.GONE
                // hack to adjust title text height when image headline not exists
                itemView.findViewById<TextView>(R.id.k_row_conference_image_title).setLines(2)
            } else {
                itemView.findViewById<TextView>(R.id.k_row_conference_image_header).text = image.headline
                itemView.findViewById<TextView>(R.id.k_row_conference_image_header).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.k_row_conference_image_title).setLines(1)
            }
            if (image.text ==null){
                itemView.findViewById<TextView>(R.id.k_row_conference_image_title).visibility = View.GONE
                // hack to adjust headline text height when image text not exists
                itemView.findViewById<TextView>(R.id.k_row_conference_image_header).setLines(2)
            } else {
                itemView.findViewById<TextView>(R.id.k_row_conference_image_title).text = image.text
                itemView.findViewById<TextView>(R.id.k_row_conference_image_title).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.k_row_conference_image_header).setLines(1)
            }

            // Loads image.url with the placeholder colour; nothing loads when the delegate has no
            // image loader.
            imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.k_row_conference_image_image), image.url, R.color.k_placeholder_image)
            // Clicking is enabled only when both a handler and a ref exist.
            val hasClickAction = refHandler != null && image.ref != null
            setClickActionOnView(views = arrayOf(itemView), isClickable = hasClickAction, f = { refHandler?.handleRef(image.ref!!) })
        }
    }
}
