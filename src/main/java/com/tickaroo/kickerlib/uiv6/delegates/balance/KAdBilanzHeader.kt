/*
 * A RecyclerView adapter delegate renders a titles header row for a KUiBilanzHeader item. The row
 * shows a total title count, an optional background image and up to three league rows, each with a
 * trophy icon, count and name. The delegate claims items by type and inflates one fixed layout. It
 * then hands binding to the view holder. The holder sets a constant title string once when it is
 * created; each bind then hides all three league groups and reveals one per displayable title, so
 * a recycled row keeps nothing from its previous item.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.balance.KUiBilanzHeader

import org.jetbrains.anko.textColorResource

class KAdBilanzHeader(config: AdConfig? = null) : AdListItemAdapterDelegate<KUiBilanzHeader, KAdBilanzHeader.BilanzHeaderViewHolder>(config) {

    /**
     * Only KUiBilanzHeader items are claimed; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiBilanzHeader


    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The holder receives the
     * delegate's image loader and ref handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = BilanzHeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), imageLoader, refHandler)


    override fun onBindViewHolderForSmallLayout(item: KUiBilanzHeader, viewHolder: BilanzHeaderViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)


    /**
     * The view width is ignored, so every width gets the same layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_balance_titles_header
    }

    class BilanzHeaderViewHolder(itemView: View, imageLoader: IImageLoader?, val refHandler: IRefHandler?) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * The header text does not depend on the item, so it is set once per holder here rather
         * than on every bind.
         */
        init {
            itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_text).text = itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_successes)
        }

        private val imageLoader = imageLoader

        fun bindView(item: KUiBilanzHeader) {

            // Visibility follows only whether a URL exists. The image is actually loaded further
            // down, and only when the item also has titles.
            itemView.findViewById<ImageView>(R.id.k_row_balance_titles_header_fan_image).visibility = if (item.backgroundImageUrl != null) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_count).text = item.totalTitleCount.toString()

            // All three league groups are hidden first because holders are reused. The loop below
            // re-shows only the slots it fills, so an item with one title leaves slots 2 and 3
            // hidden.
            itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league1).visibility = View.GONE
            itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league2).visibility = View.GONE
            itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league3).visibility = View.GONE

            // With titles, the shadow view is shown and both texts turn white to sit over the
            // background image. Without titles, the shadow is INVISIBLE, which keeps its layout
            // space, and the texts use the regular text color. Both branches set all three
            // properties so no state from a previous item survives.
            if (item.topThreeTitles.isNotEmpty()) {
                itemView.findViewById<View>(R.id.k_row_balance_titles_header_shadow_view).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_count).textColorResource = R.color.text_white
                itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_text).textColorResource = R.color.text_white
                item.backgroundImageUrl?.let {
                    imageLoader?.loadImage(itemView.findViewById<ImageView>(R.id.k_row_balance_titles_header_fan_image), it)
                }
            } else {
                itemView.findViewById<View>(R.id.k_row_balance_titles_header_shadow_view).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_count).textColorResource = R.color.k_text
                itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_title_text).textColorResource = R.color.k_text
            }

            // Filtering happens before indexing, so the index counts only titles that have a
            // trophy icon. For example, [A without icon, B, C] puts B in slot 1 and C in slot 2,
            // and slot 3 stays hidden. The filter also guarantees trophyIconRes is non-null for
            // the !! below. Indexes above 2 match no branch and are skipped.
            item.topThreeTitles.filter { it.trophyIconRes != null }.forEachIndexed { index, title ->
                when (index) {
                    0 -> {
                        itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league1).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_count_1).text = title.count.toString()
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_name_1).text = title.name
                        itemView.findViewById<ImageView>(R.id.k_row_balance_titles_header_league_trophy_1).setImageResource(title.trophyIconRes!!)
                        // A click action is registered only when a ref handler exists. isClickable
                        // follows whether this title has a ref, and the action forwards that ref
                        // to the handler.
                        refHandler?.let {
                            setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_balance_titles_header_click_1)), isClickable = title.ref != null, applyRippleColor = true) {
                                refHandler.handleRef(title.ref!!)
                            }
                        }
                    }
                    // This is the same binding as slot 1, applied to the second set of views.
                    1 -> {
                        itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league2).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_count_2).text = title.count.toString()
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_name_2).text = title.name
                        itemView.findViewById<ImageView>(R.id.k_row_balance_titles_header_league_trophy_2).setImageResource(title.trophyIconRes!!)
                        refHandler?.let {
                            setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_balance_titles_header_click_2)), isClickable = title.ref != null, applyRippleColor = true) {
                                refHandler.handleRef(title.ref!!)
                            }
                        }
                    }
                    // This is the same binding as slot 1, applied to the third set of views.
                    2 -> {
                        itemView.findViewById<Group>(R.id.k_row_balance_titles_header_league3).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_count_3).text = title.count.toString()
                        itemView.findViewById<TextView>(R.id.k_row_balance_titles_header_league_name_3).text = title.name
                        itemView.findViewById<ImageView>(R.id.k_row_balance_titles_header_league_trophy_3).setImageResource(title.trophyIconRes!!)
                        refHandler?.let {
                            setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_balance_titles_header_click_3)), isClickable = title.ref != null, applyRippleColor = true) {
                                refHandler.handleRef(title.ref!!)
                            }
                        }
                    }
                }
            }

        }
    }


}
