/*
 * Renders a quote row: the delegate claims KUiKickerQuote items, inflates the quote layout, and
 * binds each item through KickerQuoteViewHolder. The holder is an inner class, so bind reads the
 * delegate's viewWidth and imageLoader directly. It sizes the background from the item's ratio,
 * then fills the title, author and quote text. The author image and the background go through the
 * optional image loader.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiKickerQuote
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_kicker_quote.*

class KAdKickerQuote(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiKickerQuote, KAdKickerQuote.KickerQuoteViewHolder>(adConfig) {


    // Items of any other type are left for other delegates.
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiKickerQuote

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_kicker_quote

    // The payloads are ignored, so every bind is a full rebind of the row.
    override fun onBindViewHolderForSmallLayout(item: KUiKickerQuote, viewHolder: KickerQuoteViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): KickerQuoteViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return KickerQuoteViewHolder(v)
    }



    // Through LayoutContainer, the synthetic view properties resolve against containerView.
    inner class KickerQuoteViewHolder(override  val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // This is set once per holder, because it is a view property that does not depend on
            // the item.
            k_row_kicker_quote_author_image.clipToOutline = true
        }

        fun bind(item: KUiKickerQuote) {

            // The background's size depends only on width and ratio.
            val target = k_row_kicker_quote_background

            // Fall back to the display width when the view width is not known yet
            val containerRatio = item.backgroundRatio
            var width = viewWidth
            if (width == 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
                val windowManager = target.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getSize(point)
                width = point.x
            }

            // The height keeps the item's aspect ratio: for example, a width of 1080 and a ratio
            // of 2 give a height of 540.
            val heigth = width / containerRatio


            target.layoutParams.width = width
            target.layoutParams.height = heigth.toInt()
            // This is needed because the layoutParams fields were changed in place, and that alone
            // does not trigger a new layout pass.
            target.requestLayout()

            // The title is a fixed string resource and does not come from the item.
            k_row_kicker_quote_title.text = itemView.context.getStringFancy(R.string.kt_100_years_kicker)


            imageLoader?.loadImage(k_row_kicker_quote_author_image, item.image)

            // The image is hidden when there is no image value or no loader.
            k_row_kicker_quote_author_image.isVisible = !item.image.isNullOrEmpty() && imageLoader != null
            k_row_kicker_quote_author.text = item.author
            k_row_kicker_quote_author_subtitle.text = item.authorSubtitle

            // The background is always this fixed image, whatever the item.
            imageLoader?.loadImage(k_row_kicker_quote_background, "https://images.example/image/upload/x_68,y_180,w_3104,h_1746,c_crop/w_1000,h_563,q_auto/p38j0pmd98v36ybi0k3e.jpg")
            k_row_kicker_quote_text.text = item.quote
        }






    }
}
