/*
 * Renders tennis-type UiTextWithIcon2 items as list rows with an icon, a title, an optional
 * subtitle, margins and click handling. The RecyclerView adapter asks isForViewType whether an
 * item belongs here, takes the fixed layout from getLayoutResId, and calls onCreateViewHolder,
 * which inflates the row and hands the delegate's imageLoader and refHandler to the view holder.
 * Each bind goes through onBindViewHolderForSmallLayout into bindView, which rewrites every view
 * from the item.
 */
package com.tickaroo.kickerlib.ui.delegates.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiTextWithIcon2
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.synthetic.main.row_text_with_icon_tennis.view.*

import org.jetbrains.anko.setVerticalMargin

class AdTennisTextWithIcon(config: AdConfig) :
    AdListItemAdapterDelegate<UiTextWithIcon2, AdTennisTextWithIcon.TextWithIconTennisViewHolder>(
        config
    ) {

    /**
     * UiTextWithIcon2 items whose type is anything other than TENNIS return false, so this
     * delegate claims only the tennis variant.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is UiTextWithIcon2
            &&
            item.type == UiTextWithIcon2.UiTextWithIcon2Type.TENNIS

    /**
     * The same layout is returned for every viewWidth.
     */
    @LayoutRes
    override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_text_with_icon_tennis

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutResId: Int
    ): TextWithIconTennisViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout's own layout params are kept.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return TextWithIconTennisViewHolder(view, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiTextWithIcon2,
        viewHolder: TextWithIconTennisViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or not, redraws the whole row.
        viewHolder.bindView(item)
    }

    class TextWithIconTennisViewHolder(
        itemView: View,
        private val imageLoader: IImageLoader?,
        internal val refHandler: IRefHandler?
    ) :
        RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        fun bindView(item: UiTextWithIcon2) {
            // GONE here, unlike the INVISIBLE case below, so the row collapses the icon's space.
            if (item.forceHideIconGone) {
                itemView.textWithIconTennisIcon.isVisible = false
            } else {
                // INVISIBLE rather than GONE, so the icon still takes up its space when no team,
                // league, icon or drawable is given.
                val showEmptyIconSpace =
                    item.icon.isNullOrBlank() && item.drawableRes == null && item.teamId == null &&
                        item.leagueId == null
                itemView.textWithIconTennisIcon.isInvisible = showEmptyIconSpace
                // Sources are tried in order: team, league, URL icon, drawable. For example, an
                // item with both a teamId and an icon shows the team logo. If imageLoader is null,
                // the first three branches load nothing, even though the icon stays visible.
                when {
                    item.teamId != null -> {
                        imageLoader?.apply {
                            loadTeamLogo(itemView.textWithIconTennisIcon, "0", teamId = item.teamId)
                        }
                    }
                    item.leagueId != null -> {
                        imageLoader?.apply {
                            loadLeagueLogo(
                                itemView.textWithIconTennisIcon,
                                "0",
                                item.leagueId
                            )
                        }
                    }
                    item.icon.isNullOrBlank().not() -> {
                        imageLoader?.apply {
                            loadImage(itemView.textWithIconTennisIcon, item.icon)
                        }
                    }
                    item.drawableRes != null -> {
                        itemView.textWithIconTennisIcon.setImageResource(item.drawableRes!!)
                    }
                }
            }
            itemView.textWithIconTennisTitle.text = item.title
            itemView.textWithIconTennisSubTitle.text = item.subTitle
            // Only null or empty hides the subtitle; a whitespace-only subtitle is still shown.
            itemView.textWithIconTennisSubTitle.isVisible =
                item.subTitle.isNullOrEmpty().not()

            // Margin
            (itemView.layoutParams as MarginLayoutParams).apply {
                // Top and bottom margins are set first, then marginTop overrides only the top. For
                // example, if marginVertical gives 8px and marginTop gives 16px, the row ends up
                // 16px on top and 8px below.
                setVerticalMargin(itemView.context.resources.getDimensionPixelSize(item.marginVertical))
                item.marginTop?.let {
                    topMargin = itemView.context.resources.getDimensionPixelSize(it)
                }
            }

            // Clicks are enabled only when a refHandler exists and the item carries a ref or an
            // action.
            val hasClickOrRef = refHandler != null && (item.ref != null || item.action != null)
            setClickActionOnView(arrayOf(itemView), hasClickOrRef) {
                // When an item has both a ref and an action, the ref wins.
                if (item.ref != null) {
                    refHandler?.handleRef(item.ref!!)
                } else {
                    refHandler?.handleAction(item.action!!)
                }
            }
        }
    }
}
