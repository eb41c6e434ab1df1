/*
 * Renders a ticker substitution row in a RecyclerView. The delegate claims every
 * KUiEventSubstitution item, inflates k_row_event_substitution at any width, and passes each item
 * to EventSubstitutionViewHolder.bindView. The holder receives the delegate's imageLoader and
 * refHandler when it is created. It fills in the player images, the names, the team-colored lines
 * and an OptaView, and registers image clicks that pass a player's ref to the refHandler. The
 * second player's views are shown only when secondPlayerName is non-null.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventSubstitution
import com.tickaroo.kickerlib.uiv6.views.OptaView

import kotlinx.android.extensions.LayoutContainer

class KAdEventSubstitution(config: AdConfig) :
        AdListItemAdapterDelegate<KUiEventSubstitution, KAdEventSubstitution.EventSubstitutionViewHolder>(config) {

    /**
     * Matches by runtime type only; the position and the surrounding list are not consulted.
     */
    override fun isForViewType(
            item: IUiScreenItem,
            items: MutableList<IUiScreenItem>,
            position: Int
    ): Boolean {
        return item is KUiEventSubstitution
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): EventSubstitutionViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // imageLoader and refHandler are passed on as they are and may be null. Without an
        // imageLoader no images load, and without a refHandler the click flags below are false.
        return EventSubstitutionViewHolder(itemView, imageLoader, refHandler)
    }

    /**
     * viewWidth is ignored, so every width gets the same row layout.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return R.layout.k_row_event_substitution
    }

    override fun onBindViewHolderForSmallLayout(
            item: KUiEventSubstitution,
            viewHolder: EventSubstitutionViewHolder,
            payloads: List<Any>
    ) {
        // payloads are ignored, so each bind rewrites the whole row.
        viewHolder.bindView(item)
    }

    class EventSubstitutionViewHolder(
            override val containerView: View,
            val imageLoader: IImageLoader?,
            val refHandler: IRefHandler?) :
            RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {

        override var rippleApplied: Boolean = false

        init {

            // The connector text does not depend on the item, so it is set once per holder rather
            // than on every bind.
            val nameText = containerView.findViewById<TextView>(R.id.k_row_event_substitution_name_text)
            nameText.text = ContextExt.getStringFancy(itemView.context, R.string.k_formulaone_for)
        }

        fun bindView(
                item: KUiEventSubstitution
        ) {

            // The second player counts as present by its name alone; the image URL and ref are not
            // checked. For example, a null name with a set ref still hides the second name and
            // image.
            val hasSecondPlayer = item.secondPlayerName != null

            // Without an imageLoader neither image is loaded, but the rest of the row is still
            // bound. Each load is given k_player_default as its fallback drawable.
            imageLoader?.let {
                val firstImage = itemView.findViewById<ImageView>(R.id.k_row_event_substitution_first_image)
                imageLoader.loadImage(
                        firstImage,
                        item.firstPlayerImageUrl,
                        R.drawable.k_player_default
                )

                if (hasSecondPlayer) {

                    val secondImage = itemView.findViewById<ImageView>(R.id.k_row_event_substitution_second_image)
                    imageLoader.loadImage(
                            secondImage,
                            item.secondPlayerImageUrl,
                            R.drawable.k_player_default
                    )
                }
            }

            val firstLine = itemView.findViewById<ImageView>(R.id.k_row_event_substitution_first_line)
            // Clips the color drawable to the view's outline rather than to its plain bounds.
            firstLine.clipToOutline = true
            // Both lines share one color: the item's teamColor when it is set, otherwise k_grey_4
            // from resources.
            val colorLine = item.teamColor
                    ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
            firstLine.setImageDrawable(ColorDrawable(colorLine))

            val secondLine = itemView.findViewById<ImageView>(R.id.k_row_event_substitution_second_line)
            secondLine.clipToOutline = true
            secondLine.setImageDrawable(ColorDrawable(colorLine))

            val firstName = itemView.findViewById<TextView>(R.id.k_row_event_substitution_first_name)
            firstName.text = item.firstPlayerName

            val secondName = itemView.findViewById<TextView>(R.id.k_row_event_substitution_second_name)
            // isGone switches between GONE and VISIBLE, so a recycled holder that hid these views
            // shows them again for the next item that has a second player.
            secondName.isGone = !hasSecondPlayer
            val secondImage = itemView.findViewById<ImageView>(R.id.k_row_event_substitution_second_image)
            secondImage.isGone = !hasSecondPlayer

            // Assigning a null name clears text left over from a previous bind.
            secondName.text = item.secondPlayerName

            val opta = itemView.findViewById<OptaView>(R.id.k_row_event_substitution_opta)
            // bindView is still called when optaStats is null; the view is only hidden in that
            // case.
            opta.isGone = item.optaStats == null
            opta.bindView(item.optaStats)

            // The flag is true only when both the ref and a refHandler exist. The lambda reads
            // firstPlayerRef from the item captured at this bind, at the moment the click runs.
            setClickActionOnView(
                    arrayOf<View>(itemView.findViewById<ImageView>(R.id.k_row_event_substitution_first_image)),
                    item.firstPlayerRef != null && refHandler != null
            ) {
                refHandler?.handleRef(item.firstPlayerRef!!)
            }
            setClickActionOnView(
                    arrayOf<View>(itemView.findViewById<ImageView>(R.id.k_row_event_substitution_second_image)),
                    item.secondPlayerRef != null && refHandler != null
            ) {
                refHandler?.handleRef(item.secondPlayerRef!!)
            }
        }

    }
}
