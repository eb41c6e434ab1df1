/*
 * Renders a team's textual preview row: its name, a free-text info line and the team logo. The
 * delegate claims KUiPreviewTextualTeamInfos items and inflates one fixed layout for every width.
 * The holder is an inner class, so it reads the delegate's imageLoader at bind time rather than
 * receiving a copy when it is created.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.match.KUiPreviewTextualTeamInfos

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_preview_textual_team_infos.view.*

class KAdPreviewTextualTeamInfos(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiPreviewTextualTeamInfos, KAdPreviewTextualTeamInfos.PreviewTextualTeamInfosViewHolder>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PreviewTextualTeamInfosViewHolder {
        // Only the view is passed; the holder reaches imageLoader through its outer delegate.
        return PreviewTextualTeamInfosViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    // viewWidth is ignored, so every width uses the same layout.
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_preview_textual_team_infos
    }

    // Payloads are ignored, so every update rewrites the name, info and logo.
    override fun onBindViewHolderForSmallLayout(item: KUiPreviewTextualTeamInfos, viewHolder: PreviewTextualTeamInfosViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPreviewTextualTeamInfos
    }

    // Being inner ties each holder to the delegate instance that created it.
    inner class PreviewTextualTeamInfosViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer{
        fun bind(item: KUiPreviewTextualTeamInfos) {
            containerView.k_row_preview_textual_team_infos_team_name.text = item.teamName
            containerView.k_row_preview_textual_team_infos_team_infos.text = item.teamInfo
            // The logo is looked up by seasonId and teamId, with a fixed drawable resource as the
            // last argument; if imageLoader is null, no load is attempted.
            imageLoader?.loadTeamLogo(containerView.k_row_preview_textual_team_infos_team_icon, item.seasonId, item.teamId, R.drawable.k_logo_klodeckel)
        }
    }
}
