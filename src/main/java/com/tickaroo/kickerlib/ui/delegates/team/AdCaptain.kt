/*
 * Shows a team captain row in a RecyclerView list. The delegate claims UiCaptain items, inflates
 * row_captain and binds each item through an inner view holder. Because the holder is inner, it
 * reads imageLoader and refHandler from the enclosing delegate at bind time. Each bind loads the
 * captain image with a default player drawable, sets the title and subtitle, and wires a click
 * that passes the item's ref to the handler.
 */
package com.tickaroo.kickerlib.ui.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.team.UiCaptain
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_captain.view.*

class AdCaptain(adConfig: AdConfig) : AdListItemAdapterDelegate<UiCaptain, AdCaptain.CaptainViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): CaptainViewHolder =
            CaptainViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_captain

    override fun onBindViewHolderForSmallLayout(item: UiCaptain, viewHolder: CaptainViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiCaptain

    inner class CaptainViewHolder(
            override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        /**
         * State required by PluginClick. It is kept per view holder and starts as false.
         */
        override var rippleApplied: Boolean = false

        fun bind(item: UiCaptain) {
            containerView.captain_image.loadImage(imageLoader, item.image, R.drawable.k_player_default)
            containerView.captain_title.text = item.title
            containerView.captain_subtitle.text = item.subTitle
            // A null or empty subtitle is hidden with GONE, so it takes no space. For example,
            // subTitle "" hides the view, and "Kapitän" shows it.
            containerView.captain_subtitle.visibility = if (item.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The enabled flag is true only when the item has a ref and the delegate has a
            // refHandler. The lambda's non-null assertion on ref matches that condition.
            setClickActionOnView(
                    arrayOf(itemView),
                    item.ref != null && refHandler != null,
                    f = {
                        refHandler?.handleRef(item.ref!!)
                    }

            )
        }
    }

}
