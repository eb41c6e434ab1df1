/*
 * Renders a UiTable as one horizontal row of column views inside a RecyclerView. AdTable accepts
 * UiTable items and builds an empty LinearLayout through TableUi. It then hands binding to
 * TableViewHolder. On each bind the holder sets the row height and works out which columns fit the
 * width. It rebuilds the child views only when the column layout changed since the last bind, then
 * fills them in setValues. Child views are looked up by each column's viewId, so the build step
 * must run before values are set, and the holder's private fields carry the state between binds.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn
import com.tickaroo.kickerlib.ui.model.league.standing.UiTable
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.lines
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class AdTable @JvmOverloads constructor(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiTable, AdTable.TableViewHolder>(adConfig) {

  /**
   * Any UiTable is claimed, whatever its position or neighbours.
   */
  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
    return item is UiTable
  }

  /**
   * layoutResId is ignored because the row is built in code. The parent's height is read once, at
   * creation, and stays fixed as viewHeight for the holder's whole life.
   */
  override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): TableViewHolder {
    val ui = TableUi()
    val view = ui.createView(AnkoContext.create(parent.context, parent))
    return TableViewHolder(view, imageLoader, refHandler, viewWidth, parent.height)
  }

  override fun onBindViewHolderForSmallLayout(item: UiTable, viewHolder: TableViewHolder, payloads: List<Any>) {
    viewHolder.bindView(item)
  }

  /**
   * Returns -1 because there is no XML layout; onCreateViewHolder builds the view with Anko
   * instead.
   */
  override fun getLayoutResId(viewWidth: Int): Int {
    return -1
  }

  class TableViewHolder(itemView: View, val imageLoader: IImageLoader?, val refHandler: IRefHandler?, var viewWidth: Int, val viewHeight: Int) : RecyclerView.ViewHolder(itemView), PluginClick, ITableSpaceHelper {
    /**
     * Indices into table.columns of the columns that fit viewWidth. This stays null until the
     * first bind.
     */
    private var visibleColumnsIndizes: List<Int>? = null
    /**
     * The fields from here on record the last bind, so the next bind can skip recomputing or
     * rebuilding.
     */
    private var lastTableCreationId: Long = 0
    private var wasBig = false
    private var wasPulsating = false
    private var columnViewIds: List<Int>? = null
    private var oldColumns: List<UiColumn>? = null

    private val vPadding = itemView.context.dimen(R.dimen.k_screen_item_margin_vertical_table)
    /**
     * This is a var because bindView shrinks it when rows are sized from the screen height.
     */
    private var iconSize = itemView.context.dimen(R.dimen.common_icon_size)
    private val bigIconWidth = itemView.context.dimen(R.dimen.table_player_statistic_big_icon_width)
    private val bigIconHeight = itemView.context.dimen(R.dimen.table_player_statistic_big_icon_height)
    private val smallIconSize = itemView.context.dimen(R.dimen.table_player_statistic_small_icon_size)

    /**
     * True when the row height is derived from viewHeight divided by teamsCount instead of
     * wrapping its content.
     */
    private var useOnlyScreenHeight = false

    override var rippleApplied = false
    /**
     * This 6dp margin feeds the column width calculations and becomes the start or end padding of
     * text columns.
     */
    private val hMargin = itemView.context.dip(6)
    /**
     * Width of the highlight strip that createViewsAndSetValues always adds as the first child.
     */
    private val highlightWidth = itemView.context.dip(5)

    fun bindView(table: UiTable) {
      // A teamsCount of -1 means the row wraps its content; any other value splits viewHeight
      // evenly. Example: viewHeight 1000 and teamsCount 20 give a height of 1000/20 = 50 and an
      // iconSize of (50 * 0.8).toInt() = 40.
      useOnlyScreenHeight = table.teamsCount != -1
      if(useOnlyScreenHeight) {
        itemView.layoutParams.height = viewHeight / table.teamsCount
        iconSize = (viewHeight / table.teamsCount * 0.8).toInt()
      }else{
        itemView.layoutParams.height = wrapContent
      }

      // Visible indices are recomputed only when the column count or tableCreationId differs from
      // the previous bind; otherwise the cached list is reused.
      if (visibleColumnsIndizes != null) {
        if (oldColumnCount == null || oldColumnCount != table.columns.size || lastTableCreationId != table.tableCreationId) {
          visibleColumnsIndizes = calculateVisibleColumnIndizes(table.columns, viewWidth, hMargin, table.widthOfAllRequiredColumns, table.widthOfAllRequiredTruncatableColumns)
        }
      } else {
        visibleColumnsIndizes = calculateVisibleColumnIndizes(table.columns, viewWidth, hMargin, table.widthOfAllRequiredColumns, table.widthOfAllRequiredTruncatableColumns)
      }

      // first and second are passed on as the complete expandable width and the non-expandable
      // width; third is the list of columns to build.
      val pair = calculateVisibleColumnData(table.columns, this.visibleColumnsIndizes!!, viewWidth, hMargin, table.widthOfAllRequiredColumns, table.widthOfAllRequiredTruncatableColumns)
      val visibleColumns = pair.third

      // childCount - 1 leaves out the highlight strip, which is always child 0. The views are
      // rebuilt unless the count, ids, column widths, big state, pulsating state and creation id
      // all match the last build. Otherwise the existing views are reused and only refilled.
      if (!(visibleColumns.size == (itemView as LinearLayout).childCount - 1 && columnViewIds != null && columnViewIds!!.containsAll(table.columns.map { it.viewId }) && wasBig == table.isBig && wasPulsating == table.columns.any { it.isPulsating }
              && table.columns.all { column -> oldColumns?.firstOrNull { it.viewId == column.viewId }?.let { it.width == column.width } ?: false }
              && lastTableCreationId == table.tableCreationId)) {
        // Only the visible columns are built, but the cache below records ids and widths of all
        // table.columns, which the next comparison checks against.
        createViewsAndSetValues(visibleColumns, pair.first, pair.second, table.isBig)
        this.columnViewIds = table.columns.map { it.viewId }
        wasBig = table.isBig
        oldColumns = table.columns
      }
      // These are updated on every bind, whether or not the views were rebuilt.
      oldColumnCount = table.columns.size
      this.lastTableCreationId = table.tableCreationId
      wasPulsating = table.columns.any { it.isPulsating }
      // Runs over all table.columns. Columns without a built view are found as null and fall
      // through both view branches.
      setValues(table, table.background)
    }

    private var oldColumnCount: Int? = null
    /**
     * Multiplies the current scale, so repeated calls compound: two calls give 1.5 * 1.5 = 2.25.
     * Only the first icon column is affected.
     */
    fun scaleIcon(item: UiTable) {
      item.columns.firstOrNull { it.isIcon }?.let {
        itemView.findViewById<View>(it.viewId).scaleX = itemView.findViewById<View>(it.viewId).scaleX * 1.5f
        itemView.findViewById<View>(it.viewId).scaleY = itemView.findViewById<View>(it.viewId).scaleY * 1.5f
      }
    }

    /**
     * Clears the row and adds the highlight strip first, so it is child 0, which bindView's
     * childCount - 1 relies on. It then adds one view per column in list order. The view type
     * chosen here decides which branch setValues takes later.
     */
    private fun createViewsAndSetValues(columns: List<UiColumn>, completeExpandableWidth: Int, notExpandableWidth: Int, isBig: Boolean) {
      (itemView as LinearLayout).removeAllViews()
      val manager = itemView as ViewManager

      // Gets the id table_highlight so setValues can recolor it on every bind.
      manager.view {
        id = R.id.table_highlight
        layoutParams = ViewGroup.LayoutParams(highlightWidth, matchParent)
        backgroundColor = ViewStyleHelper.instance.backgroundColorResId
      }

      // Icon columns are checked in this order: direction icon, icon name, big with secondary
      // image, pulsating, plain image. Text columns are checked in this order: big multi-line,
      // bold, normal.
      columns.forEach { column ->
        if (column.isIcon) {
          if (column.directionIcon != null) {
            manager.textView {
              id = column.viewId
              text = column.directionIcon
              layoutParams = LinearLayout.LayoutParams(column.width, wrapContent)
              (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
              setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            }
          } else if (column.iconName != null) {
            // The icon name is drawn as text over the k_logo_klodeckel background in an iconSize
            // square. Here grayFilterSaturation is applied as alpha, not as a color filter.
            manager.textView {
              id = column.viewId
              text = column.iconName
              textColorResource = R.color.k_text
              textSizeDimen = R.dimen.text_size_8sp
              column.grayFilterSaturation?.let { alpha = it }
              layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
              (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
              setBackgroundResource(R.drawable.k_logo_klodeckel)
              typeface = ViewStyleHelper.instance.typefaceNormal
            }
          } else if(isBig && column.secondaryIconId != null && column.secondaryViewId != null) {
            // In big mode a frame holds the secondary image at full size and the primary image
            // small in its bottom-end corner. The frame's fixed id table_icon_parent is used by
            // setValues to center it.
            manager.frameLayout {
              id = R.id.table_icon_parent
              layoutParams = LinearLayout.LayoutParams(bigIconWidth, bigIconHeight)
              (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER

              imageView {
                id = column.secondaryViewId!!
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
              }

              imageView {
                id = column.viewId
                layoutParams = FrameLayout.LayoutParams(smallIconSize, smallIconSize)
                (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.END
              }
            }
          } else if (column.isPulsating) {
            // A static image with an animated copy layered on top. The copy gets the same drawable
            // in setValues through the id table_pulse_anim.
            manager.frameLayout {
              layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
              (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER

              imageView {
                id = column.viewId
                column.grayFilterSaturation?.let {
                  // Saturation 0 renders the image in grayscale and 1 leaves its colors unchanged.
                  val cm = ColorMatrix()
                  cm.setSaturation(it)
                  val filter = ColorMatrixColorFilter(cm)
                  colorFilter = filter
                }
                layoutParams = FrameLayout.LayoutParams(column.width, FrameLayout.LayoutParams.WRAP_CONTENT)
                (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
              }

              imageView {
                id = R.id.table_pulse_anim
                layoutParams = FrameLayout.LayoutParams(column.width, iconSize)
                scaleX = 0.4f
                scaleY = 0.4f
                (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                // Each cycle grows the copy from 0.4 to full size while fading it from opaque to
                // transparent, repeating every 1500 ms without end.
                val pulse = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                pulse.duration = 1500
                pulse.repeatCount = ValueAnimator.INFINITE
                pulse.interpolator = PathInterpolatorCompat.create(0.66f, 0.0f, 0f, 1f)
                // start at the next full 1500 ms period of the wall clock
                pulse.startDelay = 1500L - (System.currentTimeMillis() % 1500L)
                // Example: at a clock value of 12300 ms, 12300 % 1500 = 300, so the delay is 1200.
                // Every row therefore starts at a multiple of 1500 and pulses in step with the
                // others.
                pulse.start()
              }
            }
          } else {
            manager.imageView {
              id = column.viewId
              column.grayFilterSaturation?.let {
                val cm = ColorMatrix()
                cm.setSaturation(it)
                val filter = ColorMatrixColorFilter(cm)
                colorFilter = filter
              }
              // Drawable columns take the column width. Loaded images use iconWidth and iconHeight
              // when given, and fall back to iconSize.
              if (column.drawableRes != null) {
                layoutParams = LinearLayout.LayoutParams(column.width, wrapContent)
              } else {
                layoutParams = LinearLayout.LayoutParams(column.iconWidth ?: iconSize, column.iconHeight ?: iconSize)
              }
              (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
            }
          }
        }
        else if (isBig && column.multiLineEnabled) {
          // In big mode this text gets two lines at the big icon height, ellipsized at the end.
          manager.textView {
            // Expandable columns get a width from calculateColumnWidth, based on the free space;
            // others keep their fixed column.width.
            val width = if (column.isExpandable) calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin) else column.width
            id = column.viewId
            textSizeDimen = R.dimen.k_textSize_18sp
            setWidth(width)
            setHeight(bigIconHeight)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            verticalPadding = vPadding
            lines = 2
            maxLines = 2
            typeface = ViewStyleHelper.instance.typefaceNormalCond
          }
        } else if (column.isBold) {
          // Same as the normal text column below except for the bold condensed typeface.
          manager.textView {
            val width = if (column.isExpandable) calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin) else column.width
            id = column.viewId
            textSizeDimen = R.dimen.k_textSize_18sp
            setWidth(width)
            setHeight(if (isBig) bigIconHeight else wrapContent)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            verticalPadding = vPadding
            typeface = ViewStyleHelper.instance.typefaceNormalBoldCond
          }
        } else {
          manager.textView {
            val width = if (column.isExpandable) calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin) else column.width
            id = column.viewId
            textSizeDimen = R.dimen.k_textSize_18sp
            setWidth(width)
            setHeight(if (isBig) bigIconHeight else wrapContent)
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            verticalPadding = vPadding
            typeface = ViewStyleHelper.instance.typefaceNormalCond
          }
        }
      }
    }


    /**
     * Fills the built views from the table, looking each one up by column viewId. It can run on
     * reused views, so every property it sets is set again on each bind.
     */
    private fun setValues(table: UiTable, background: Int) {
      // The strip keeps its place in the layout; only its color switches between the style color
      // and transparent.
      if (table.isHighlight) {
        itemView.findViewById<View>(R.id.table_highlight).setBackgroundColor(ViewStyleHelper.instance.backgroundColorResId)
      } else {
        itemView.findViewById<View>(R.id.table_highlight).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
      }
      val bgColor = ContextCompat.getColor(itemView.context, background)
      // Both branches set the same background. The older-SDK branch also passes bgColor to
      // setClickActionOnView. Clicks are enabled only when both refHandler and table.ref are
      // present.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        itemView.background = getSelectableDrawable(ViewStyleHelper.instance.rippleColorResId, bgColor)
        setClickActionOnView(itemView, refHandler != null && table.ref != null) { refHandler?.handleRef(table.ref!!) }
      } else {
        itemView.background = getSelectableDrawable(ViewStyleHelper.instance.rippleColorResId, bgColor)
        setClickActionOnView(itemView, refHandler != null && table.ref != null, backgroundColor = bgColor) { refHandler?.handleRef(table.ref!!) }
      }

      table.columns.forEachIndexed { index, column ->
        val view = itemView.findViewById<View>(column.viewId)
        // Which branch runs depends on the view type that createViewsAndSetValues built for the
        // column.
        if (view is TextView) {
          if (column.isIcon) {
            if (column.directionIcon != null) {
              view.text = column.directionIcon
              view.gravity = Gravity.CENTER
            } else {
              view.text = column.iconName
              view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
              (view.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams, (column.width / 4.5).toInt()) }
            }
          } else {
            val maxWidth = if (index == 0) null else view.maxWidth
            var text = column.valueForWidth(maxWidth ?: view.maxWidth)
            // Numeric text may be reduced below; non-numeric text is shown as returned by
            // valueForWidth.
            var num = text.toString().toIntOrNull()
            // subtract the numeric values of the related columns that are shown
            if (num != null && column.relatedIds != null) {
              // Only related ids whose views exist in this row are counted, so hidden columns are
              // not subtracted.
              val shownRelatedIds = column.relatedIds!!.filter { ids -> itemView.findViewById<View>(ids) != null }
              num = table.columns.filter { c -> shownRelatedIds.contains(c.viewId) }
                      .map { c -> c.value }
                      .fold(num, { acc, c ->
                        var num = c.toString().toIntOrNull()
                        acc - (num ?: 0)
                      })
            }

            text = num?.toString() ?: text
            view.text = text
            view.gravity = Gravity.CENTER_VERTICAL or column.gravity
            // Padding is added only on the side the text is aligned to, so centered text gets
            // none.
            if (column.gravity == Gravity.START) {
              view.leftPadding = hMargin
            } else if (column.gravity == Gravity.END) {
              view.rightPadding = hMargin
            }
            // Falls back to k_text when the column has no color of its own.
            view.setTextColor(ContextCompat.getColor(itemView.context, column.textColor ?: R.color.k_text))
            (view.layoutParams as? LinearLayout.LayoutParams)?.run {
              gravity = Gravity.CENTER_VERTICAL
            }
            (view.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams) }
          }
        } else if (view is ImageView) {
          // Images come from a drawable resource, a team logo, or the column value passed to the
          // image loader, in that order of preference.
          if (column.drawableRes != null) {
            view.setImageResource(column.drawableRes!!)
            (view.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams) }
            (view.layoutParams as? FrameLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams) }
            if(column.isPulsating) {
              val pulseAnim = itemView.findViewById<ImageView>(R.id.table_pulse_anim)
              pulseAnim?.let {
                pulseAnim.setImageResource(column.drawableRes!!)
                (pulseAnim.layoutParams as? FrameLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams) }
              }
            }
          } else if (column.useTeamLogoId) {
            // The margin centers an iconSize image in its column: width 60 and iconSize 40 give
            // (60 - 40) / 2 = 10 on each side.
            imageLoader?.loadTeamLogo(view, "0", column.value.toString())
            (view.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams, (column.width - iconSize) / 2) }
          } else {
            imageLoader?.loadImage(view, column.value.toString())
            (view.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams -> setMargins(index, layoutParams, (column.width - iconSize) / 2) }
          }
        } else if (column.isIcon) {
        }

        // Secondary images are loaded only in big mode, with a placeholder when the column
        // supplies one.
        if (table.isBig) {
          column.secondaryViewId?.let { secViewId ->
            itemView.findViewById<ImageView>(secViewId)?.let { iv ->
              if(column.secondaryIconPlaceholderRes != null){
                imageLoader?.loadImage(iv, column.secondaryIconId, column.secondaryIconPlaceholderRes!!)
              } else {
                imageLoader?.loadImage(iv, column.secondaryIconId)
              }
            }

            (itemView.findViewById<FrameLayout>(R.id.table_icon_parent)?.layoutParams as? LinearLayout.LayoutParams?)?.let { layoutParams -> setMargins(index, layoutParams, (column.width - bigIconWidth) / 2) }
          }
        }
      }

    }

    /**
     * Applies hMargin to left and right and vMargin to top and bottom; the index makes no
     * difference to the result.
     */
    private fun setMargins(index: Int, layoutParams: FrameLayout.LayoutParams, hMargin: Int = 0, vMargin: Int = 0) {
      if (index == 0) {
        layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
      } else {
        layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
      }
    }

    /**
     * Same as the FrameLayout overload, for views placed directly in the row.
     */
    private fun setMargins(index: Int, layoutParams: LinearLayout.LayoutParams, hMargin: Int = 0, vMargin: Int = 0) {
      if (index == 0) {
        layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
      } else {
        layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
      }
    }
  }

  /**
   * Builds the empty row container at full width with wrapped height; bindView may later replace
   * the height and fills in the children.
   */
  class TableUi : AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): View = ui.apply {
      linearLayout {
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
      }
    }.view
  }
}
