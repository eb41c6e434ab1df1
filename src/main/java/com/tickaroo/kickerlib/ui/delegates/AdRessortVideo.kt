/*
 * Shows a ressort video entry using the shared document row layout. onCreateViewHolder makes the
 * second headline visible with up to four lines. It also hands the delegate's imageLoader and
 * refHandler to the holder. Each bind fills header and title, picks text sizes from the
 * phone-portrait state, shows the icon only if the item has one, loads the image and attaches a
 * click that passes the item's ref to the handler.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.views.imageview.RedlineImageView
import com.tickaroo.kickerlib.ui.model.UiRessortVideo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

/**
 * adConfig defaults to null, so the delegate can be built without an ad configuration.
 */
class AdRessortVideo(
    adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<UiRessortVideo, AdRessortVideo.VideoViewHolder>(
    adConfig
) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
        item is UiRessortVideo

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_document

    /**
     * The second-headline setup is done here, not in bind, because it is the same for every item
     * and only has to be applied once per inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        view.findViewById<TextView>(R.id.document_headline_second).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.document_headline_second).maxLines = 4

        // The loader and handler are captured when the holder is created, so later binds use these
        // same instances.
        return VideoViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiRessortVideo,
        viewHolder: VideoViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class VideoViewHolder(
        itemView: View,
        private val imageLoader: IImageLoader?,
        private val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(item: UiRessortVideo) {
            itemView.findViewById<TextView>(R.id.document_headline_first).text = item.header
            itemView.findViewById<TextView>(R.id.document_headline_second).text = item.title

            val defaultFirstPart =
                if (ViewStyleHelper.getInstance().isPhonePortrait) itemView.context.resources.getDimension(R.dimen.text_size_16sp)
                else itemView.context.resources.getDimension(R.dimen.text_size_18sp)
            val defaultSecondPart =
                if (ViewStyleHelper.getInstance().isPhonePortrait) itemView.context.resources.getDimension(R.dimen.text_size_20sp)
                else itemView.context.resources.getDimension(R.dimen.text_size_22sp)

            itemView.findViewById<TextView>(R.id.document_headline_first).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFirstPart)
            itemView.findViewById<TextView>(R.id.document_headline_second).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSecondPart)
            // Visibility is reset on every bind so that a recycled row does not keep an icon from
            // an earlier item that had one.
            itemView.findViewById<ImageView>(R.id.document_icon).visibility = item.iconResId?.let { View.VISIBLE } ?: View.GONE

            // The drawable is set only when an id exists; otherwise the view is already GONE, so
            // any old drawable stays hidden.
            item.iconResId?.let {
                itemView.findViewById<ImageView>(R.id.document_icon).setImageResource(it)
            }

            itemView.findViewById<RedlineImageView>(R.id.document_image).loadImage(imageLoader, item.imageUrl)

            // The second argument is whether a refHandler exists; the click lambda forwards the
            // bound item's ref to that handler.
            setClickActionOnView(arrayOf(itemView), refHandler != null) {
                refHandler?.handleRef(item.ref)
            }
        }
    }
}
