/*
 * Renders a social media account row. The delegate claims every KUiSocialMediaAccount item,
 * inflates k_row_social_media_account for any width and binds it through
 * SocialMediaAccountViewHolder. Binding shows the icon and name text views only when their values
 * are not blank. It wires a click to the account ref through setClickActionOnView, or clears any
 * click when no ref is present.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMediaAccount

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_social_media_account.view.*

class KAdSocialMediaAccount(adConfig: AdConfig) : AdListItemAdapterDelegate<KUiSocialMediaAccount, KAdSocialMediaAccount.SocialMediaAccountViewHolder>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSocialMediaAccount
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): SocialMediaAccountViewHolder {
        return SocialMediaAccountViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_social_media_account
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMediaAccount, viewHolder: SocialMediaAccountViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class SocialMediaAccountViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied = false

        fun bind(item: KUiSocialMediaAccount) {
            // Null or blank values hide the view. The text is assigned either way, replacing the
            // value from the row's previous bind.
            itemView.k_row_social_media_icon.visibility = if(!item.accountIcon.isNullOrBlank()) View.VISIBLE else View.GONE
            itemView.k_row_social_media_icon.text = item.accountIcon
            itemView.k_row_social_media_account.visibility = if(!item.accountName.isNullOrBlank()) View.VISIBLE else View.GONE
            itemView.k_row_social_media_account.text = item.accountName
            // Unlike KAdSocialMedia, this call passes forceApplyRippleColor as true; the second
            // argument reflects whether a ref handler is present.
            item.accountRef?.let { accountRef ->
                // only the fourth flag is set explicitly, the third keeps its default
                setClickActionOnView(arrayOf(itemView), refHandler != null, forceApplyRippleColor = true) {
                    refHandler?.handleRef(accountRef)
                }
            }
            // A row without a ref must not stay clickable from an earlier bind after recycling.
            if (item.accountRef == null) {
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }
}
