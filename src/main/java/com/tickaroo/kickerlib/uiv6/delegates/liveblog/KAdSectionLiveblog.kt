/*
 * Adapter delegate that claims KUiSectionLiveblog items and shows each one as a single-text row.
 * getLayoutResId returns one layout, onCreateViewHolder inflates whatever id it is handed, and
 * binding only copies the item's text into the row's title view.
 */
package com.tickaroo.kickerlib.uiv6.delegates.liveblog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiSectionLiveblog

import kotlinx.android.extensions.LayoutContainer

/**
 * Delegate to create and bind rows for KUiSectionLiveblog items
 */
class KAdSectionLiveblog @JvmOverloads constructor(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiSectionLiveblog, KAdSectionLiveblog.SectionLiveblogViewHolder>(adConfig) {

    /**
     * viewWidth is ignored, so narrow and wide lists share one layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_section_liveblog
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // The item's type alone decides the match; the surrounding items and the position play no
        // part.
        return item is KUiSectionLiveblog
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SectionLiveblogViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        val v = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return SectionLiveblogViewHolder(v)
    }

    public override fun onBindViewHolderForSmallLayout(
        item: KUiSectionLiveblog,
        viewHolder: SectionLiveblogViewHolder,
        payloads : List<Any>
    ) {
        viewHolder.bind(item)
    }

    class SectionLiveblogViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: KUiSectionLiveblog) {
            containerView.findViewById<TextView>(R.id.k_row_section_liveblog_title).text = item.text
        }
    }
}
