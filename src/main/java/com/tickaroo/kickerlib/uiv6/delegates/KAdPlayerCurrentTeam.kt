/*
 * Renders a player's current-team row in a RecyclerView list. The delegate claims
 * KUiPlayerCurrentTeam items, inflates one fixed layout and passes its image loader and ref
 * handler into each view holder. The holder's bind then sets up the click, loads the team logo and
 * fills the name and extra-text fields.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerCurrentTeam

class KAdPlayerCurrentTeam(
  adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiPlayerCurrentTeam, KAdPlayerCurrentTeam.PlayerCurrentTeamViewHolder>(adConfig) {

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiPlayerCurrentTeam
  }

  /**
   * The width is ignored, so every width gets the same row layout.
   */
  override fun getLayoutResId(viewWidth: Int): Int {
    return R.layout.k_row_player_current_team
  }

  override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): PlayerCurrentTeamViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

    return PlayerCurrentTeamViewHolder(view, imageLoader, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(item: KUiPlayerCurrentTeam, viewHolder: PlayerCurrentTeamViewHolder, payloads: MutableList<Any?>) {
    viewHolder.bind(item)
  }

  class PlayerCurrentTeamViewHolder(itemView: View, private val imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {
    override var rippleApplied: Boolean = false

    fun bind(item: KUiPlayerCurrentTeam) {
      this.setClickActionOnView(
        views = arrayOf(itemView),
        isClickable = (refHandler != null && item.ref != null)
      ) {
        refHandler?.handleRef(item.ref!!)
      }

      when {
        !item.currentTeamId.isNullOrBlank() -> imageLoader?.loadTeamLogo(itemView.findViewById<ImageView>(R.id.k_row_player_current_team_logo), "0", item.currentTeamId)
        !item.currentTeamLogo.isNullOrBlank() -> imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.k_row_player_current_team_logo), item.currentTeamLogo)
      }

      // The view is hidden only when both sources are blank. With a null image loader it stays
      // visible but receives no image.
      itemView.findViewById<ImageView>(R.id.k_row_player_current_team_logo).visibility = if (item.currentTeamId.isNullOrBlank() && item.currentTeamLogo.isNullOrBlank()) View.GONE else View.VISIBLE

      // Null text becomes empty, so a recycled holder never keeps an earlier row's name.
      itemView.findViewById<TextView>(R.id.k_row_player_current_team_name).text = item.currentTeam ?: ""
      itemView.findViewById<TextView>(R.id.k_row_player_current_team_since).text = item.currentTeamExtraText ?: ""
    }

  }
}
