/*
 * Shows a player's statistics as one row in a RecyclerView list, through the shared ad-aware list
 * adapter delegate base class. The delegate claims KUiPlayerStats items, inflates one layout for
 * them, and builds a view holder that gets the delegate's refHandler. The holder writes the fixed
 * column titles once when it is created. Each bind then fills in the item's values, shows or hides
 * optional parts, and wires the "show more" button to the item's action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStats

import kotlinx.android.extensions.LayoutContainer

/**
 * The optional AdConfig goes straight to AdListItemAdapterDelegate; this class does not read it.
 */
class KAdPlayerStats(
   adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<KUiPlayerStats, KAdPlayerStats.PlayerStatsViewHolder>(adConfig) {

   /**
    * Matches only on the item's runtime type, so the list and position play no part in the choice.
    */
   override fun isForViewType(
      item: IUiScreenItem,
      items: List<IUiScreenItem>,
      position: Int
   ): Boolean {
      return item is KUiPlayerStats
   }

   /**
    * Returns the same layout for every width.
    */
   override fun getLayoutResId(viewWidth: Int): Int {
      return R.layout.k_row_player_stats
   }

   /**
    * The view is inflated with attachToRoot false, because RecyclerView attaches item views
    * itself.
    */
   override fun onCreateViewHolder(
      parent: ViewGroup,
      layoutResId: Int
   ): PlayerStatsViewHolder {
      val view = LayoutInflater.from(parent.context)
         .inflate(layoutResId, parent, false)
      // Passes the refHandler inherited from the base delegate, which may be null, so the holder
      // can forward clicks.
      return PlayerStatsViewHolder(view, refHandler)
   }

   /**
    * Binding uses only the item; payloads are ignored, so every update rebinds the full row.
    */
   override fun onBindViewHolderForSmallLayout(
      item: KUiPlayerStats,
      viewHolder: PlayerStatsViewHolder,
      payloads: List<Any>
   ) {
      viewHolder.bindView(item)
   }

   /**
    * Looks up each view by id on every use instead of caching references.
    */
   class PlayerStatsViewHolder(override val containerView: View, val refHandler: IRefHandler?) :
      RecyclerView.ViewHolder(containerView), LayoutContainer {
      /**
       * These titles do not depend on the item, so they are set once per holder rather than on
       * each bind.
       */
      init {
         containerView.findViewById<TextView>(R.id.k_player_stats_grade_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_grade_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_goals_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_goals_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_assists_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_assists_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_penalties_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_penalties_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_ins_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_ins_title
            )
         containerView.findViewById<TextView>(R.id.k_player_statas_outs_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_outs_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_cards_title).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_cards_title
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_button_show_more).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_button_show_more
            )
      }

      /**
       * Each optional view has its visibility set both ways, because a recycled holder may still
       * hold the state from an earlier item.
       */
      fun bindView(item: KUiPlayerStats) {
         // isNullOrBlank treats null, "" and whitespace alike, so a header of "  " hides the
         // header view.
         val headerIsEmpty = item.header.isNullOrBlank()
         containerView.findViewById<TextView>(R.id.k_player_stats_header).visibility =
            if (headerIsEmpty) View.GONE else View.VISIBLE
         if (!headerIsEmpty)
            containerView.findViewById<TextView>(R.id.k_player_stats_header).text = item.header

         // A blank title hides both the title and the divider, so the divider appears only above a
         // shown title.
         val titleIsEmpty = item.title.isNullOrBlank()
         containerView.findViewById<TextView>(R.id.k_player_stats_title).visibility =
            if (titleIsEmpty) View.GONE else View.VISIBLE
         containerView.findViewById<View>(R.id.k_player_stats_divider).visibility =
            if (titleIsEmpty) View.GONE else View.VISIBLE
         if (!titleIsEmpty)
            containerView.findViewById<TextView>(R.id.k_player_stats_title).text = item.title

         // Nullable numbers go through ?.toString(), so a null goals value sets null text, which a
         // TextView shows as empty.
         containerView.findViewById<TextView>(R.id.k_player_stats_assists).text = item.assists
         containerView.findViewById<TextView>(R.id.k_player_stats_goals).text = item.goals?.toString()
         containerView.findViewById<TextView>(R.id.k_player_stats_penalties).text = item.penalties
         containerView.findViewById<TextView>(R.id.k_player_stats_ins).text = item.subIn?.toString()
         containerView.findViewById<TextView>(R.id.k_player_stats_outs).text = item.subOut?.toString()

         // The average-grade icon is hidden or shown together with the grade.
         if (item.grade.isNullOrBlank()) {
            containerView.findViewById<TextView>(R.id.k_player_stats_grade).visibility = View.GONE
            containerView.findViewById<View>(R.id.k_player_stats_grade_avg_icon).visibility =
               View.GONE
         } else {
            containerView.findViewById<TextView>(R.id.k_player_stats_grade).visibility =
               View.VISIBLE
            containerView.findViewById<View>(R.id.k_player_stats_grade_avg_icon).visibility =
               View.VISIBLE
            containerView.findViewById<TextView>(R.id.k_player_stats_grade).text = item.grade
         }
         // This replaces the grade title set in init with item.gradeTitle on every bind.
         containerView.findViewById<TextView>(R.id.k_player_stats_grade_title).text =
            item.gradeTitle
         containerView.findViewById<TextView>(R.id.k_player_stats_grade_subtitle).text =
            item.gradeSubstring

         // A missing count falls back to 0. For example, a null yellowCards is formatted as the
         // card-count string with 0, and red and yellow-red use the same string and fallback.
         containerView.findViewById<TextView>(R.id.k_player_stats_cards_yellow).text =
            ContextExt.getStringFancy(
               itemView.context,
               R.string.k_player_stats_card_count,
               item.yellowCards ?: 0
            )
         containerView.findViewById<TextView>(R.id.k_player_stats_cards_red).text = ContextExt.getStringFancy(
            itemView.context,
            R.string.k_player_stats_card_count,
            item.redCards ?: 0
         )
         containerView.findViewById<TextView>(R.id.k_player_stats_cards_yellow_red).text =
            ContextExt.getStringFancy(itemView.context, R.string.k_player_stats_card_count, item.yellowRedCards ?: 0)

         // The button appears only when the item has an action.
         if (item.action != null) {
            containerView.findViewById<TextView>(R.id.k_player_stats_button_show_more)
               .setOnClickListener {
                  // item.action is read again when the click happens, and the click does nothing
                  // if no refHandler was given.
                  refHandler?.handleAction(item.action!!)
               }
            containerView.findViewById<TextView>(R.id.k_player_stats_button_show_more).visibility =
               View.VISIBLE
         } else {
            containerView.findViewById<TextView>(R.id.k_player_stats_button_show_more).visibility =
               View.GONE
         }
      }
   }
}
