/*
 * Shows KUiPushInfoIcon rows with a title, an optional subtitle, a team or league icon and a
 * switch, through an AdListItemAdapterDelegate. Binding stores the item in pushItem, fills the
 * views and loads the icon through the delegate's imageLoader. The switch mirrors the item's
 * IActionPush; a toggle writes enablePush back to it and passes it to the refHandler. The listener
 * is removed when the row leaves the window and set again when it returns, so bindView must run
 * before any attach.
 */
package com.tickaroo.kickerlib.uiv6.delegates.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.settings.KUiPushInfoIcon

import kotlinx.android.extensions.LayoutContainer

class KAdPushInfoIcon : AdListItemAdapterDelegate<KUiPushInfoIcon, KAdPushInfoIcon.PushInfoIconViewHolder> {

    constructor(adConfig: AdConfig? = null) : super(adConfig)

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPushInfoIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PushInfoIconViewHolder {
        return PushInfoIconViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
                refHandler,
                imageLoader
        )
    }

    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_push_info_icon
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPushInfoIcon, viewHolder: PushInfoIconViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Drops the switch listener so no toggle handler stays on a row that is off screen.
     */
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        (viewHolder as? PushInfoIconViewHolder)?.detachOnCheckedChangedListener()
    }

    /**
     * Reattaching also resets the switch to the stored action's current enablePush value.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        (viewHolder as? PushInfoIconViewHolder)?.attachOnCheckedChangeListener()
    }

    class PushInfoIconViewHolder : RecyclerView.ViewHolder, PluginClick, LayoutContainer {
        override val containerView: View

        override var rippleApplied = false

        private val imageLoader: IImageLoader?

        private val refHandler: IRefHandler?

        private lateinit var pushItem: KUiPushInfoIcon

        constructor(containerView: View,
                    refHandler: IRefHandler?,
                    imageLoader: IImageLoader?) : super(containerView) {
            this.containerView = containerView
            this.refHandler = refHandler
            this.imageLoader = imageLoader
        }

        fun bindView(item: KUiPushInfoIcon) {
            pushItem = item
            containerView.findViewById<TextView>(R.id.k_push_info_title).text = item.title
            containerView.findViewById<TextView>(R.id.k_push_info_subtitle).text = item.subtitle
            // Hides the subtitle view entirely when there is no subtitle, rather than leaving an
            // empty line.
            containerView.findViewById<TextView>(R.id.k_push_info_subtitle).visibility = if (item.subtitle != null) View.VISIBLE else View.GONE
            // Runs on every bind, so a recycled holder's switch shows and drives the new item's
            // action rather than the old one's.
            attachOnCheckedChangeListener()
            setClickActionOnView(arrayOf(containerView), item.ref != null && refHandler != null) {
                refHandler?.handleRef(item.ref!!)
            }

            when (item.iconType) {
                KUiPushInfoIcon.IconType.LEAGUE -> {
                    imageLoader?.let {
                        it.loadLeagueLogo(containerView.findViewById(R.id.k_push_info_icon), "0", item.iconId)
                    }
                }
                KUiPushInfoIcon.IconType.TEAM -> {
                    imageLoader?.let {
                        it.loadTeamLogo(containerView.findViewById(R.id.k_push_info_icon), "0", item.iconId)
                    }
                }
                // Without an icon type, no image load is started.
                null -> {}
            }
        }

        /**
         * Requires pushItem to be set and its pushAction to be an IActionPush; otherwise the
         * lateinit access or the cast throws.
         */
        fun attachOnCheckedChangeListener() {
            // Clearing the old listener first keeps the isChecked assignment below from firing a
            // listener and sending an action to handleAction; setting the state with a listener
            // attached would report a change on every rebind.
            detachOnCheckedChangedListener()
            containerView.findViewById<Switch>(R.id.k_push_info_switch).apply {
                // The switch shows the push action's enabled state, which a toggle writes below
                isChecked = (pushItem.pushAction as IActionPush).enablePush
                setOnCheckedChangeListener { _, isChecked ->
                    refHandler?.also {
                        val pushAction = pushItem.pushAction as IActionPush
                        // The action is changed in place before handleAction, so the item keeps
                        // the new state and a later rebind shows it on the switch.
                        pushAction.enablePush = isChecked
                        it.handleAction(pushAction)
                    }
                }
            }
        }

        fun detachOnCheckedChangedListener() {
            containerView.findViewById<Switch>(R.id.k_push_info_switch)?.setOnCheckedChangeListener(null)
        }

    }
}
