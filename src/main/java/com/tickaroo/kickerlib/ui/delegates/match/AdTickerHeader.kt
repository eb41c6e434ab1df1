/*
 * Renders a match ticker header row in a RecyclerView list through an ad-capable adapter delegate
 * that handles UiTickerHeader items. The delegate inflates row_ticker_header and passes its ref
 * handler, scale factor and view width to TickerHeaderViewHolder. That holder fills a container
 * with one inflated entry row per header event, then adds an optional first-leg result row. Each
 * entry row shows either a divider or a home or guest line with a score or an icon, and it sends
 * taps to the ref handler. prevHeader is the only state kept between binds, and a header equal to
 * the last one bound skips the rebuild.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeader
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderEvent
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_ticker_header.view.*
import kotlinx.android.synthetic.main.row_ticker_header_entry.view.*
import kotlinx.android.synthetic.main.row_ticker_header_first_leg.view.*

public class AdTickerHeader(
  adConfig: AdConfig? = null
) : AdListItemAdapterDelegate<UiTickerHeader, AdTickerHeader.TickerHeaderViewHolder>(adConfig) {

  // Accepts any UiTickerHeader, whatever its position or neighbours in the list.
  override fun isForViewType(
    item: IUiScreenItem,
    items: List<IUiScreenItem>,
    position: Int
  ): Boolean = item is UiTickerHeader

  // Every view width gets the same layout, so the width does not choose the layout here.
  override fun getLayoutResId(viewWidth: Int): Int = R.layout.row_ticker_header

  override fun onCreateViewHolder(
    parent: ViewGroup,
    layoutResId: Int
  ): TickerHeaderViewHolder {
    // refHandler, scaleFactor and viewWidth are not declared in this class, so they come from the
    // base delegate. The holder stores them as vals, so it keeps the values it was created with.
    return TickerHeaderViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(layoutResId, parent, false), refHandler, scaleFactor, viewWidth
    )
  }

  override fun onBindViewHolderForSmallLayout(
    item: UiTickerHeader,
    viewHolder: TickerHeaderViewHolder,
    payloads: List<Any>
  ) {
    // Payloads are ignored, and each call goes through bindView, which rebuilds the rows unless
    // the header equals the last one bound.
    viewHolder.bindView(item)
  }

  /**
   * The row_ticker_header ViewHolder holds a collection of inflated row_ticker_header-entry.xml layouts for each
   * UiTickerHeaderEvent which is coming in
   */

  public class TickerHeaderViewHolder(
    override val containerView: View,
    private val refHandler: IRefHandler?,
    private val scaleFactor: Float,
    private val viewWidth: Int
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // The header which has been bound last. It is used to check, if the header which is coming is
    // really new and the view should be rebuilt, or if it is the one already shown
    private var prevHeader: UiTickerHeader? = null

    fun bindView(header: UiTickerHeader) {

      // Only a header with the same content returns here and keeps the views from the previous
      // bind; any other header rebuilds the rows.
      if (this@TickerHeaderViewHolder.prevHeader == header) {
        return
      }

      // Rows are only ever appended below, so this clear must come first. Without it, a recycled
      // holder would show the previous header's rows next to the new ones.
      containerView.row_ticker_header_container.removeAllViews()

      header.events.forEach {
        // Each event gets a fresh holder and view, and only the view is kept in the container. An
        // empty events list leaves only the optional first-leg row.
        val entryViewHolder = TickerHeaderEntryViewHolder(
          LayoutInflater.from(containerView.row_ticker_header_container.context).inflate(
            R.layout.row_ticker_header_entry,
            containerView.row_ticker_header_container,
            false
          ), scaleFactor, refHandler
        )
        // Text sizes are scaled for this holder's view width before the texts are bound.
        entryViewHolder.scaleTextSizeForAllTextViews(viewWidth)
        entryViewHolder.bindView(it)
        itemView.row_ticker_header_container.addView(entryViewHolder.itemView)
      }

      // Add complete result of first leg if available and change views accordingly
      val completeResult = header.completeResult
      if (completeResult != null) {
        // This row is added after all event rows, so when present it is always the last child of
        // the container.
        val completeResultViewHolder = TickerHeaderTextViewHolder(
          LayoutInflater.from(containerView.row_ticker_header_container.context).inflate(
            R.layout.row_ticker_header_first_leg,
            containerView.row_ticker_header_container,
            false
          )
        )
        completeResultViewHolder.scaleTextSizeForAllTextViews(viewWidth)
        completeResultViewHolder.bindView(completeResult)
        // The first-leg label view is inside the outer row layout, and its text is set only when a
        // complete result exists.
        itemView.row_ticker_header_container.addView(completeResultViewHolder.itemView)

        // first leg abbreviation has to be added afterwards according to current setup
        containerView.tickerHeaderFirstLegText.text =
          itemView.context.getStringFancy(R.string.ticker_headline_complete_result)
      }

      // This is reached only after a full rebuild, because the early return leaves the stored
      // header unchanged.
      this@TickerHeaderViewHolder.prevHeader = header
    }
  }

  // The pair's first value is the result text, and its second value shows the divider when true
  // and removes it (GONE) when false.
  private class TickerHeaderTextViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindView(item: Pair<String, Boolean>) {
      containerView.tickerHeaderFirstLegResult.text = item.first
      containerView.tickerHeaderFirstLegDivider.visibility = if (item.second) View.VISIBLE else View.GONE
    }
  }

  /**
   * Here the single entry event is inflated with the data of the Event
   */

  internal class TickerHeaderEntryViewHolder(override val containerView: View, val scaleFactor: Float,
      private val refHandler: IRefHandler?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * bindView must run before any tap reaches the click listener, because reading an unset
     * lateinit property throws.
     */
    private lateinit var entryEvent: UiTickerHeaderEvent

    init {
      // The listener is set once per holder and reads entryEvent when the tap happens, so it uses
      // the latest bound event. A null refHandler makes taps do nothing.
      itemView.setOnClickListener {
        refHandler?.handleAction(entryEvent.onClickAction)
      }

      // These four column widths are scaled once, when the holder is created, not on each bind.
      containerView.row_ticker_header_entry_score_home.let { scaleTextViewWitdhs(it) }
      containerView.row_ticker_header_entry_player_home_minute.let { scaleTextViewWitdhs(it) }
      containerView.row_ticker_header_entry_score_guest.let { scaleTextViewWitdhs(it) }
      containerView.row_ticker_header_entry_player_guest_minute.let { scaleTextViewWitdhs(it) }
    }

    /**
     * A view that already has a size is scaled at once; for example, width 100 with scaleFactor
     * 1.2 becomes layout width 120. A freshly inflated view usually has no size yet, so the
     * scaling waits for a pre-draw pass.
     */
    private fun scaleTextViewWitdhs(textView: TextView) {
      if (textView.width > 0 || textView.height > 0) {
        textView.layoutParams.width = (textView.width * scaleFactor).toInt()
        textView.requestLayout()
      } else {
        // The listener removes itself on the first pass where a size is known, so each view is
        // scaled only once. Returning true lets every draw go ahead.
        textView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            if (textView.width > 0 || textView.height > 0) {
              textView.getViewTreeObserver().removeOnPreDrawListener(this);
              textView.layoutParams.width = (textView.width * scaleFactor).toInt()
              textView.requestLayout();
            }
            return true;
          }
        })
      }
    }

    /**
     * A divider entry shows only the divider. Any other entry fills one team side, then either the
     * icon or the score, and hides the divider.
     */
    fun bindView(entry: UiTickerHeaderEvent) {
      entryEvent = entry

      // a divider entry hides all other view elements
      if (entry.showDivider) {
        containerView.row_ticker_header_entry_divider.visibility = View.VISIBLE
        containerView.row_ticker_header_entry_icon.visibility = View.GONE
        containerView.row_ticker_header_entry_score.visibility = View.GONE
        containerView.row_ticker_header_entry_score_home.visibility = View.GONE
        containerView.row_ticker_header_entry_score_guest.visibility = View.GONE
        containerView.row_ticker_header_entry_player_home.visibility = View.GONE
        containerView.row_ticker_header_entry_player_home_minute.visibility = View.GONE
        containerView.row_ticker_header_entry_player_guest.visibility = View.GONE
        containerView.row_ticker_header_entry_player_guest_minute.visibility = View.GONE
      } else {
        // set text info vs. images
        if (entry.home) {
          containerView.row_ticker_header_entry_player_home.text = entry.text
          // A text ending in ")" is cut in the middle, which keeps its closing bracketed part
          // visible. Other texts are cut at the end.
          containerView.row_ticker_header_entry_player_home.ellipsize = if (entry.text.endsWith(")")) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
          containerView.row_ticker_header_entry_player_home_minute.text = entry.minuteWithExtraTime
          containerView.row_ticker_header_entry_player_home_minute.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_player_home.visibility = View.VISIBLE
          // Showing the home side hides both guest views, so only one team column is visible.
          containerView.row_ticker_header_entry_player_guest_minute.visibility = View.GONE
          containerView.row_ticker_header_entry_player_guest.visibility = View.GONE
        } else {
          containerView.row_ticker_header_entry_player_guest.text = entry.text
          containerView.row_ticker_header_entry_player_guest.ellipsize = if (entry.text.endsWith(")")) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
          containerView.row_ticker_header_entry_player_guest_minute.text = entry.minuteWithExtraTime
          containerView.row_ticker_header_entry_player_guest_minute.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_player_guest.visibility = View.VISIBLE
        }

        // The icon takes priority over the score when both are possible. The score views become
        // INVISIBLE rather than GONE, so they still take up space and the row keeps its alignment.
        if (entry.showIcon && entry.iconRes != null) {
          containerView.row_ticker_header_entry_icon.setImageResource(entry.iconRes!!) // only null if not provided (condition checks this)
          containerView.row_ticker_header_entry_icon.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_score.visibility = View.INVISIBLE
          containerView.row_ticker_header_entry_score_home.visibility = View.INVISIBLE
          containerView.row_ticker_header_entry_score_guest.visibility = View.INVISIBLE
        } else {
          // Without an icon, both scores are shown, and the icon is removed (GONE) so it takes no
          // space.
          containerView.row_ticker_header_entry_score_home.text = entry.scoreHome
          containerView.row_ticker_header_entry_score_guest.text = entry.scoreGuest
          containerView.row_ticker_header_entry_score.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_score_home.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_score_guest.visibility = View.VISIBLE
          containerView.row_ticker_header_entry_icon.visibility = View.GONE
        }
        containerView.row_ticker_header_entry_divider.visibility = View.GONE
      }
    }
  }
}
