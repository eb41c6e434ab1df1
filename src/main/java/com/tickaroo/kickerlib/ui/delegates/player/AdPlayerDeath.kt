/*
 * Shows a player-death item as a row in a RecyclerView list, with the ad config going to the base
 * delegate. isForViewType claims items by type. onCreateViewHolder inflates the layout id it is
 * given. The small-layout bind passes the item to the view holder, which fills three text views
 * and sets up the row click.
 */
package com.tickaroo.kickerlib.ui.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiPlayerDeath
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

import kotlinx.android.extensions.LayoutContainer

/**
 * Represents a player death
 */
class AdPlayerDeath(
  adConfig: AdConfig
) : AdListItemAdapterDelegate<UiPlayerDeath, AdPlayerDeath.PlayerDeathViewHolder>(adConfig) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    layoutResId: Int
  ): PlayerDeathViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Passes attachToRoot false because RecyclerView attaches item views itself.
    val rootView = inflater.inflate(layoutResId, parent, false)
    return PlayerDeathViewHolder(rootView)
  }

  /**
   * viewWidth is ignored, so every width gets the same row layout.
   */
  override fun getLayoutResId(viewWidth: Int): Int {
    return R.layout.row_player_death
  }

  /**
   * Payloads are ignored, so a partial update re-sets all three texts.
   */
  override fun onBindViewHolderForSmallLayout(
    item: UiPlayerDeath,
    viewHolder: PlayerDeathViewHolder,
    payloads: List<Any>
  ) {
    viewHolder.bind(item)
  }

  override fun isForViewType(
    item: IUiScreenItem,
    items: List<IUiScreenItem>,
    position: Int
  ): Boolean {
    return item is UiPlayerDeath
  }

  inner class PlayerDeathViewHolder(
    override val containerView: View
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
    override var rippleApplied = false

    fun bind(item: UiPlayerDeath) {
      // The views are looked up again on each bind rather than cached in the holder.
      val name = this.containerView.findViewById<View>(R.id.player_death_name) as TextView
      name.text = item.name
      val subline1 = this.containerView.findViewById<View>(R.id.player_death_subline1) as TextView
      subline1.text = item.subline1
      val subline2 = this.containerView.findViewById<View>(R.id.player_death_subline2) as TextView
      subline2.text = item.subline2

      // Clickable only when there is a handler and a target to navigate to
      val refAvailable = refHandler != null && item.ref != null
      // The whole row is the click target, and refAvailable is passed as the flag for whether it
      // is clickable.
      setClickActionOnView(
          arrayOf(this.itemView),
          refAvailable
      ) { refHandler!!.handleRef(item.ref!!) }
    }
  }
}
