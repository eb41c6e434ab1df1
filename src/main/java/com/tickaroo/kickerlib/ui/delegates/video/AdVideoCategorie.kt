/*
 * Renders a video category row in an ad-aware list: isForViewType claims every UiVideoCategory
 * item, and the delegate inflates row_video_categorie into a VideoCategorieViewHolder that shares
 * the delegate's refHandler. Binding writes the category name and wires a click that passes the
 * category's action to that handler.
 */
package com.tickaroo.kickerlib.ui.delegates.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiVideoCategory
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

class AdVideoCategorie(adConfig: AdConfig) : AdListItemAdapterDelegate<UiVideoCategory, AdVideoCategorie.VideoCategorieViewHolder>(adConfig) {

    companion object {
        const val VIEW_TYPE = 999
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is UiVideoCategory

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_video_categorie

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VideoCategorieViewHolder = VideoCategorieViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)


    override fun onBindViewHolderForSmallLayout(item: UiVideoCategory, viewHolder: VideoCategorieViewHolder, payloads: MutableList<Any>) {
        // Detaches the row view from whatever ViewGroup currently holds it, if any, before the new
        // content is bound.
        viewHolder.itemView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        viewHolder.bindView(item)
    }

    inner class VideoCategorieViewHolder(itemView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(videoCategorie: UiVideoCategory) {
            // The name is upper-cased with the device's default locale, so "Highlights" is shown
            // as "HIGHLIGHTS".
            itemView.findViewById<TextView>(R.id.video_list_title).text = videoCategorie.name.toUpperCase()
            // isClickable is true only when a handler was passed in and the category carries an
            // action; otherwise the same call is made with isClickable false.
            setClickActionOnView(itemView, isClickable = refHandler != null && videoCategorie.action != null) {
                refHandler?.handleAction(videoCategorie.action!!)
            }
        }
    }
}
