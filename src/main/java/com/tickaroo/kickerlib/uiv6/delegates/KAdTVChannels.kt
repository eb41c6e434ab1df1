/*
 * Renders a KUiTVChannels screen item as a card that lists the channels showing a match. Items
 * reach this delegate through isForViewType, and onCreateViewHolder inflates the row with the
 * delegate's current viewWidth. Each bind clears the card and rebuilds it from the item's
 * channels. DAZN and Sky Ticket entries toggle fixed blocks from the layout. Every other channel
 * becomes a logo tile built in code and packed into horizontal rows that wrap by remaining width.
 * Taps are forwarded to refHandler with the channel's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiTVChannels
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.k_row_tvchannels.*
import kotlinx.android.synthetic.main.k_row_tvchannels.view.*
import kotlin.math.min
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class KAdTVChannels(config: AdConfig) : AdListItemAdapterDelegate<KUiTVChannels, KAdTVChannels.TVChannelViewHolder>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiTVChannels

    override fun getLayoutResId(viewWidth: Int): Int = R.layout.k_row_tvchannels

    /**
     * viewWidth is read once here, so each holder's pixel sizes stay fixed to the width in effect
     * when it was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TVChannelViewHolder = TVChannelViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), viewWidth)

    /**
     * Only the small-layout bind is overridden, and all rendering happens in bindView.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTVChannels, viewHolder: TVChannelViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Holds the rippleApplied state required by PluginClick and converts all dp sizes to pixels
     * once at creation, so bindView only does integer arithmetic.
     */
    inner class TVChannelViewHolder(override val containerView: View, viewWidth: Int) : RecyclerView.ViewHolder(containerView), LayoutContainer, PluginClick {
        override var rippleApplied: Boolean = false
        /**
         * Usable row width is the view width minus 20dp. For example, at density 2 a viewWidth of
         * 1080 gives 1080 - 40 = 1040 px.
         */
        private val containerWidth = viewWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, itemView.context.resources.displayMetrics).roundToInt()
        private val channelPaddingVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, itemView.context.resources.displayMetrics).roundToInt()
        private val channelPaddingHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, itemView.context.resources.displayMetrics).roundToInt()
        private val channelMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, itemView.context.resources.displayMetrics).roundToInt()
        private val payTVWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, itemView.context.resources.displayMetrics).roundToInt()
        private val channelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30F, itemView.context.resources.displayMetrics).roundToInt()
        private val dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, itemView.context.resources.displayMetrics).roundToInt()
        /**
         * Rounded to whole pixels and then passed to setTextSize in PX units, so system font
         * scaling does not apply.
         */
        private val conferenceTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13F, itemView.context.resources.displayMetrics).roundToInt().toFloat()

        /**
         * The slogan does not depend on the item, so it is set once per holder rather than on
         * every bind.
         */
        init {
            skySlogan.text = itemView.context.getStringFancy(R.string.k_sky_title)
        }

        fun bindView(item: KUiTVChannels) {
            // Holders are recycled, so the rows added by the previous bind are removed and both
            // special blocks are hidden first. Without this, tiles would pile up and stale blocks
            // would stay visible.
            k_row_tvchannels_channel_container.removeAllViews()
            k_row_tvchannels_dazn_container.visibility = View.GONE
            k_row_tvchannels_sky.visibility = View.GONE

            k_row_tvchannels_title.text = item.channelTypeName

            // widthLeftInRow counts the pixels still free in currentRow. firstNonDaznChannelFound
            // forces a row to be created for the first tile even though the width starts full.
            var widthLeftInRow = containerWidth
            var firstNonDaznChannelFound = true

            var currentRow: LinearLayout? = null

            item.channels.forEach { channelItem ->

                if (channelItem.isDazn == true) {
                    k_row_tvchannels_dazn_container.visibility = View.VISIBLE
                    k_row_tvchannels_dazn_container.daznAustriaInfo.visibility = if (channelItem.isDaznAustria) View.VISIBLE else View.GONE
                    k_row_tvchannels_dazn_container.daznSlogan1.text = if (channelItem.isDaznAustria) itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_slogan_with_star) else itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_slogan)

                    // The block is clickable only when both refHandler and ref exist, and that
                    // check is what keeps the ref!! from throwing.
                    setClickActionOnView(arrayOf(k_row_tvchannels_dazn_container), refHandler != null && channelItem.ref != null) {
                        refHandler?.handleRef(channelItem.ref!!)
                    }

                } else if (channelItem.isSkyTicket == true) {
                    // A null isFreeTv counts as free here, so the pay-TV legend appears only for
                    // an explicit false.
                    val showPayTv = channelItem.isFreeTv == false
                    val isConference = channelItem.isConference == true
                    k_row_tvchannels_sky.k_view_tvchannels_legend_pay_tv.visibility = if (showPayTv) View.VISIBLE else View.GONE
                    k_row_tvchannels_sky.k_view_tvchannels_legend_conference.visibility = if (isConference) View.VISIBLE else View.GONE
                    // The divider separates the two legend entries, so it is shown only when both
                    // are visible.
                    k_row_tvchannels_sky.k_view_tvchannels_legend_divider.visibility = if (isConference && showPayTv) View.VISIBLE else View.GONE

                    k_row_tvchannels_sky.visibility = View.VISIBLE

                    setClickActionOnView(arrayOf(k_row_tvchannels_sky), refHandler != null && channelItem.ref != null) {
                        refHandler?.handleRef(channelItem.ref!!)
                    }
                } else {

                    // The scale fits the logo to channelHeight. For example, a 60 px height (30dp
                    // at density 2) with logoHeight 120 gives 0.5. When logoHeight is missing, the
                    // scale is 1.
                    val scale = channelItem.logoHeight?.let { logoHeight ->
                        channelHeight.toFloat() / logoHeight
                    } ?: 1f

                    // Tile width is the scaled logo plus horizontal padding, capped at half the
                    // row minus two margins. For example, logoWidth 200 at scale 0.5 gives 100 +
                    // 2*20 = 140, under the cap of 1040/2 - 24 = 496. Without logoWidth the tile
                    // takes half the row minus one margin, 508.
                    val itemWidth = channelItem.logoWidth?.let { logoWidth ->
                        min((logoWidth * scale).roundToInt() + channelPaddingHorizontal * 2, containerWidth / 2 - channelMargin * 2)
                    } ?: (containerWidth / 2 - channelMargin)

                    // The side strip is 8dp plus 4dp on each side, 32 px at density 2. It is
                    // reserved only when a pay-TV icon or conference glyph will be drawn, and 0
                    // otherwise.
                    val payTvPlaceHolderWidth = if (channelItem.isFreeTv == false || channelItem.isConference == true) payTVWidth + channelPaddingVertical * 2 else 0

                    // start a new row for the first channel or when the channel does not fit anymore
                    if (firstNonDaznChannelFound || widthLeftInRow - itemWidth < 0) {
                        firstNonDaznChannelFound = false
                        // Anko's linearLayout called on the container appends a new full-width
                        // horizontal row as its child.
                        currentRow = k_row_tvchannels_channel_container.linearLayout {
                            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                            orientation = LinearLayout.HORIZONTAL
                        }
                        // Each new row starts with the whole container width free again.
                        widthLeftInRow = containerWidth
                    }

                    // currentRow is a var captured by the forEach lambda, so it cannot be
                    // smart-cast and needs the safe call, although a row always exists by this
                    // point.
                    currentRow?.apply {

                        linearLayout {
                            // The tile height is the logo height plus vertical padding. Margins
                            // are set on the top, right and bottom only, so tiles start flush with
                            // the row's left edge.
                            layoutParams = LinearLayout.LayoutParams(itemWidth, channelHeight + channelPaddingVertical * 2).also {
                                it.setMargins(0, channelMargin, channelMargin, channelMargin)
                            }
                            backgroundResource = R.drawable.k_background_tv_channel
                            val channelView = imageView {
                                // The logo takes the tile width minus the strip, so logo and strip
                                // together fill exactly itemWidth.
                                layoutParams = LinearLayout.LayoutParams(itemWidth - payTvPlaceHolderWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                                setPadding(channelPaddingHorizontal, channelPaddingVertical, channelPaddingHorizontal, channelPaddingVertical)
                            }

                            // Without a refHandler no click action is attached. With one, the logo
                            // is clickable only when the channel has a ref.
                            refHandler?.let { refHandler ->
                                setClickActionOnView(arrayOf(channelView), channelItem.ref != null) {
                                    refHandler.handleRef(channelItem.ref!!)
                                }
                            }

                            // Uses the delegate's image loader, and if it is null the logo stays
                            // empty.
                            this@KAdTVChannels.imageLoader?.loadImage(channelView, channelItem.channelIconUrl)

                            if (channelItem.isFreeTv == false || channelItem.isConference == true) {
                                // The icon and the glyph each get height 0 with weight 1, so when
                                // both are present they split the strip height equally around the
                                // 1dp divider.
                                verticalLayout {
                                    layoutParams = LinearLayout.LayoutParams(payTvPlaceHolderWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                                    backgroundResource = R.drawable.k_background_rectangle_round_corners_grey3
                                    gravity = Gravity.CENTER
                                    if (channelItem.isFreeTv == false) {
                                        //show pay tv icon
                                        imageView {
                                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f)
                                            imageResource = R.drawable.ic_pay_tv
                                            setPadding(channelPaddingVertical, channelPaddingVertical, channelPaddingVertical, channelPaddingVertical)
                                            setColorFilter(ContextCompat.getColor(context, R.color.k_grey_7), PorterDuff.Mode.SRC_IN)
                                        }
                                    }

                                    if (channelItem.isConference == true) {
                                        //show conference info
                                        if (channelItem.isFreeTv == false) {
                                            view {
                                                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dividerHeight)
                                                backgroundColorResource = R.color.white
                                            }
                                        }
                                        textView {
                                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f)
                                            gravity = Gravity.CENTER
                                            includeFontPadding = false

                                            textColorResource = R.color.k_grey_7
                                            setTextSize(TypedValue.COMPLEX_UNIT_PX, conferenceTextSize)
                                            // The conference mark is a glyph from the icon
                                            // typeface, selected by the string resource below.
                                            typeface = ViewStyleHelper.instance.getTypefaceIcon()

                                            setText(R.string.k_icon_font_icon_soccer_conference)
                                        }
                                    }
                                }
                            }
                        }

                        // Only the tile width is deducted. For example, with 1040 free, seven 140
                        // px tiles leave 60, so the eighth 140 px tile goes to a new row.
                        widthLeftInRow -= itemWidth

                    }
                }
            }
        }
    }
}
