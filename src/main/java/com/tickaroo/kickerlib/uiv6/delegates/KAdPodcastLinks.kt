/*
 * Renders a row of podcast links whose children are rebuilt on every bind. The delegate claims
 * KUiPodcastLinks items, inflates one fixed layout and passes its refHandler to
 * PodcastLinksViewHolder. For each link, that holder inflates a child view, binds it through a
 * throwaway PodcastLinkViewHolder and appends only the child's itemView to its container.
 * PodcastLinkViewHolder styles the icon text from the link's type and wires a click that forwards
 * the link's ref to the refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPodcastLink
import com.tickaroo.kickerlib.uiv6.model.KUiPodcastLinks

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_item_podcast_link.view.*
import kotlinx.android.synthetic.main.k_row_podcast_links.view.*

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.setTextSizeDimen

class KAdPodcastLinks(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiPodcastLinks, KAdPodcastLinks.PodcastLinksViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPodcastLinks
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_podcast_links
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PodcastLinksViewHolder {
        // The refHandler is captured when the holder is created and is shared by every child link
        // view it builds.
        return PodcastLinksViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler)
    }

    /**
     * Payloads are ignored; every bind discards and recreates all child views.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPodcastLinks, viewHolder: PodcastLinksViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class PodcastLinksViewHolder(override val containerView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(links: KUiPodcastLinks) {
            // Clearing first is required because a recycled row still holds the previous item's
            // children, and new links would otherwise be appended after them; an empty list leaves
            // the container empty.
            containerView.k_row_podcast_links_container.removeAllViews()
            // Children are added in list order, so three links give three stacked child views in
            // the same order.
            links.links.forEach { link ->
                val viewHolder = PodcastLinkViewHolder(
                        LayoutInflater.from(containerView.k_row_podcast_links_container.context).inflate(R.layout.k_item_podcast_link, containerView.k_row_podcast_links_container, false), refHandler
                )
                viewHolder.bindView(link)
                containerView.k_row_podcast_links_container.addView(viewHolder.itemView)
            }
        }
    }

    /**
     * The child holder is not kept after binding; only its itemView stays in the container.
     */
    class PodcastLinkViewHolder(override val containerView: View, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), PluginClick, LayoutContainer {

        /**
         * Required by PluginClick; because a new child holder is created on each bind, it always
         * starts out false here.
         */
        override var rippleApplied: Boolean = false

        fun bindView(link: KUiPodcastLink) {
            containerView.k_item_podcast_link_icon.text = link.icon
            // The link's type supplies the color, text size and background, so links of the same
            // type look the same.
            containerView.k_item_podcast_link_icon.setTextColorResource(link.type.textColor)
            containerView.k_item_podcast_link_icon.setTextSizeDimen(link.type.textSize)
            // A null backgroundDrawable becomes 0, which Android treats as removing the
            // background.
            containerView.k_item_podcast_link_icon.setBackgroundResource(link.type.backgroundDrawable ?: 0)

            containerView.k_item_podcast_link_label.text = link.label
            // isClickable is false whenever refHandler or link.ref is null, and the action asserts
            // ref is non-null with !!, so it depends on that guard.
            setClickActionOnView(
                    views = arrayOf(containerView),
                    isClickable = refHandler != null && link.ref != null,
                    f = { refHandler?.handleRef(link.ref!!) }
            )
        }
    }
}
