/*
 * Spaces and paints the items of a RecyclerView whose adapter is a KickerDelegationAdapter, using
 * the item style and divider style that each screen item carries. One of three layout-specific
 * strategies (grid, linear, staggered) is chosen on first use and then kept. getItemOffsets turns
 * the style into outer offsets and padding, reserving the divider height above each item's top
 * margin. onDraw then fills that reserved strip with the divider and paints the style background
 * behind the item. Banner items that are not in the SUCCESS state get no padding, divider or
 * background, only their margins.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiBannerItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * The flags are passed unchanged to every strategy. useMarginScaleFactor also switches on the
 * resource-based scale that this class applies to offsets and paddings.
 */
class KickerScreenItemDecoration(
    context: Context,
    ignoreFirstItemPaddingTop: Boolean = false,
    inverseAllDividerDrawing: Boolean = false,
    inverseOnlyThinDividerDrawing: Boolean = false,
    useMarginScaleFactor: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Candidate strategies, tried in list order. When more than one accepts the layout manager,
     * the earlier one wins.
     */
    private val decorations: List<AbsScreenItemDecoration>
    /**
     * The strategy picked by the first lookup. It is never reset, so changing the RecyclerView's
     * layout manager later keeps the old strategy.
     */
    private var decoration: AbsScreenItemDecoration? = null
    /**
     * Multiplies every margin and padding in getItemOffsets. It is 1 unless useMarginScaleFactor
     * is set.
     */
    private val marginScaleFactor: Float

    init {
        marginScaleFactor = if (useMarginScaleFactor) {
            val typedValue = TypedValue()
            // Reads the factor as a raw float resource, since getDimension would apply display
            // density to it.
            context.resources.getValue(R.dimen.k_scaleFactor_decoration_marginal, typedValue, true)
            typedValue.float
        } else {
            1f
        }

        decorations = listOf(
                KickerScreenItemGridDecoration(
                        context,
                        ignoreFirstItemPaddingTop,
                        inverseAllDividerDrawing,
                        inverseOnlyThinDividerDrawing,
                        useMarginScaleFactor
                ),
                KickerScreenItemLinearDecoration(
                        context,
                        ignoreFirstItemPaddingTop,
                        inverseAllDividerDrawing,
                        inverseOnlyThinDividerDrawing,
                        useMarginScaleFactor
                ),
                KickerScreenItemStaggeredGridDecoration(
                        context,
                        ignoreFirstItemPaddingTop,
                        inverseAllDividerDrawing,
                        inverseOnlyThinDividerDrawing,
                        useMarginScaleFactor
                )
        )
    }

    /**
     * Returns null when no strategy accepts the layout manager. In that case nothing is drawn and
     * getItemOffsets only resets padding to zero. A null result is not cached, so the lookup is
     * retried on the next call.
     */
    private fun getDecorationForLayoutManager(layoutManager: RecyclerView.LayoutManager?): AbsScreenItemDecoration? {
        if (decoration == null) {
            decoration = decorations.firstOrNull { it.isForLayoutManager(layoutManager) }
        }
        return decoration
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // draw divider and background colors
        val adapter = parent.adapter as? KickerDelegationAdapter ?: return
        val itemCount = adapter.itemCount
        val childCount = parent.childCount
        for (i in 0..childCount) {
            val child = parent.getChildAt(i) ?: continue
            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed or are not yet bound report no adapter position (-1)
            // and are skipped.
            if (position > -1) {
                val screenItemDecoration = getDecorationForLayoutManager(parent.layoutManager)
                if (screenItemDecoration != null) {
                    // The strategy may map the child to a different item than the one at its plain
                    // adapter position.
                    val item = screenItemDecoration.getScreenItemForStylingAtPosition(position,
                            parent.layoutManager,
                            adapter.items,
                            child)
                    if (item != null) {
                        // only banner items can have a state other than success; items that are not in the
                        // success state get neither a divider nor a background
                        val bannerItem = item as? IUiBannerItem
                        val bannerItemState = bannerItem?.state ?: IUiBannerItem.BannerState.SUCCESS
                        val bannerItemStateIsSuccess = bannerItemState == IUiBannerItem.BannerState.SUCCESS

                        // The layout params margins are the view's own margins, not the decoration
                        // offsets. The divider strip therefore ends right where those margins
                        // begin.
                        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                        val style = screenItemDecoration.getScreenItemStyle(item)
                        val dividerStyle = item.dividerStyle
                        val context = child.context
                        val dividerHeight = context.resources.getDimensionPixelSize(dividerStyle.height)
                        // Top edge of the child including its own top margin. For example, with
                        // top 120 and topMargin 4 it is 116, so a 2 px divider is drawn from 114
                        // to 116, inside the space that getItemOffsets added for it.
                        val barComponentTop = child.top - layoutParams.topMargin.toFloat()

                        if (bannerItemStateIsSuccess) {
                            // DRAW DIVIDER IF NEEDED (getItemOffsets leaves no room above the first item)
                            if (position > 0 && screenItemDecoration.screenItemShouldDrawDivider(parent.layoutManager,
                                            child,
                                            position,
                                            adapter.items)) {
                                // A divider style whose height resource resolves to 0 px draws
                                // nothing, matching the zero space reserved for it in
                                // getItemOffsets.
                                if (dividerHeight > 0) {
                                    val start = child.left.toFloat()
                                    val startMargin = context.resources.getDimensionPixelSize(dividerStyle.marginStart).toFloat()
                                    val end = child.right.toFloat()
                                    val endMargin = context.resources.getDimensionPixelSize(dividerStyle.marginEnd).toFloat()
                                    // The start and end margins are passed as widths, not
                                    // coordinates. drawItemDivider scales them and places them at
                                    // each edge.
                                    screenItemDecoration.drawItemDivider(dividerStyle,
                                            c,
                                            start,
                                            startMargin,
                                            end,
                                            endMargin,
                                            barComponentTop - dividerHeight,
                                            barComponentTop)
                                }
                            }

                            // DRAW BACKGROUND IF NEEDED
                            val barComponentBottom = child.bottom + layoutParams.bottomMargin.toFloat()
                            // The itemCount check limits backgrounds to positions inside the
                            // adapter's current range.
                            if (screenItemDecoration.screenItemShouldDrawBackground(item) && itemCount >= position + 1) {//showBackground
                                // draw background
                                val backgroundColorRes = style.backgroundColorRes
                                val backgroundInsetStart = context.resources.getDimensionPixelSize(style.backgroundInsetStart)
                                val backgroundInsetTop = context.resources.getDimensionPixelSize(style.backgroundInsetTop)
                                val backgroundInsetEnd = context.resources.getDimensionPixelSize(style.backgroundInsetEnd)
                                val backgroundInsetBottom = context.resources.getDimensionPixelSize(style.backgroundInsetBottom)
                                // Insets shrink the background inside the child horizontally.
                                // Vertically it starts from the margin-extended edges, so it
                                // covers the child's own top and bottom margins before the insets
                                // are applied.
                                val backgroundLeft = child.left.toFloat() + backgroundInsetStart
                                val backgroundTop = barComponentTop + backgroundInsetTop
                                val backgroundRight = child.right.toFloat() - backgroundInsetEnd
                                val backgroundBottom = barComponentBottom - backgroundInsetBottom

                                screenItemDecoration.drawItemBackground(backgroundColorRes,
                                        c,
                                        backgroundLeft,
                                        backgroundTop,
                                        backgroundRight,
                                        backgroundBottom)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for each item before layout. Besides the outer offsets it overwrites the view's
     * padding, so any padding set elsewhere on the item view is replaced on every pass.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val indexOfView = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep their current padding and an empty offset rect.
        if (indexOfView > -1) {
            // default padding
            var paddingLeft = 0
            var paddingTop = 0
            var paddingRight = 0
            var paddingBottom = 0

            // If no strategy or no item is found, the offset rect stays as passed in and the
            // padding falls back to the zero defaults below.
            val decoration = getDecorationForLayoutManager(parent.layoutManager)
            if (decoration != null) {
                val layoutManager = parent.layoutManager
                val adapter = parent.adapter as? KickerDelegationAdapter
                val item = decoration.getScreenItemForStylingAtPosition(
                        indexOfView, layoutManager, adapter?.items, view)

                if (item != null) {
                    // individual style override for this item
                    val style = decoration.getScreenItemStyle(item)
                    val dividerStyle = item.dividerStyle
                    val context = parent.context
                    var screenItemDividerHeight = context.resources.getDimensionPixelSize(dividerStyle.height)
                    // only banner items can have a state other than success; items that are not in the
                    // success state get neither a divider nor paddings
                    val bannerItem = item as? IUiBannerItem
                    val bannerItemState = bannerItem?.state ?: IUiBannerItem.BannerState.SUCCESS

                    val bannerItemStateIsSuccess = bannerItemState == IUiBannerItem.BannerState.SUCCESS

                    val showDivider = decoration.screenItemShouldDrawDivider(layoutManager, view, indexOfView, adapter?.items)
                    // The divider space is dropped for the first item and for hidden dividers,
                    // non-success banners and zero-height styles. This keeps it in step with the
                    // cases where onDraw paints no divider.
                    if (!showDivider || !bannerItemStateIsSuccess || screenItemDividerHeight <= 0 || indexOfView <= 0) screenItemDividerHeight = 0

                    // data driven paddings
                    if (bannerItemStateIsSuccess) {
                        paddingLeft = (context.resources.getDimensionPixelSize(style.paddingStart) * marginScaleFactor).toInt()
                        // With ignoreFirstItemPaddingTop set, the first adapter item gets no top
                        // padding. Its other paddings still apply.
                        paddingTop = if (indexOfView == 0 && decoration.ignoreFirstItemPaddingTop) 0 else (context.resources.getDimensionPixelSize(style.paddingTop) * marginScaleFactor).toInt()
                        paddingRight = (context.resources.getDimensionPixelSize(style.paddingEnd) * marginScaleFactor).toInt()
                        paddingBottom = (context.resources.getDimensionPixelSize(style.paddingBottom) * marginScaleFactor).toInt()
                    }
                    // default margins
                    val left = (context.resources.getDimensionPixelSize(style.marginStart) * marginScaleFactor).toInt()
                    // Divider height is added before scaling. For example, marginTop 8 px, divider
                    // 1 px and factor 1.5 give (8 + 1) * 1.5 = 13.5, truncated to 13.
                    val top = ((context.resources.getDimensionPixelSize(style.marginTop) + screenItemDividerHeight) * marginScaleFactor).toInt()
                    val right = (context.resources.getDimensionPixelSize(style.marginEnd) * marginScaleFactor).toInt()
                    val bottom = (context.resources.getDimensionPixelSize(style.marginBottom) * marginScaleFactor).toInt()

                    // apply margins
                    outRect.set(left, top, right, bottom)
                }
            }

            // Runs whether or not an item was found. Items without style data are therefore reset
            // to zero padding rather than keeping old values.
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Base of the layout-specific strategies. Subclasses decide whether a divider is drawn, and
     * may override item lookup, layout manager matching, style choice and drawing.
     */
    abstract class AbsScreenItemDecoration(
        private val context: Context,
        val ignoreFirstItemPaddingTop: Boolean,
        private val inverseAllDividerDrawing: Boolean,
        private val inverseOnlyThinDividerDrawing: Boolean,
        useMarginScaleFactor: Boolean
    ) {

        /**
         * A fixed factor used only for the divider side widths in drawItemDivider. It is separate
         * from the outer class's resource-based factor.
         */
        private val marginScaleFactor = if (useMarginScaleFactor) {
            1.5f
        } else {
            1f
        }

        /**
         * One paint shared by all background draws. drawItemBackground changes its colour on every
         * call.
         */
        val backgroundPaint: Paint by lazy {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.style = Paint.Style.FILL
            p
        }

        /**
         * Paints the two side pieces of a normal divider in the screen item background colour.
         */
        open val dividerPaint: Paint by lazy {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.color = ContextCompat.getColor(context, R.color.k_background_screen_item)
            p.style = Paint.Style.FILL
            p
        }

        /**
         * Paints the middle piece of an inverted divider in the window background colour.
         */
        val inverseDividerPaint: Paint by lazy {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            p.color = ContextCompat.getColor(context, R.color.k_window_background)
            p.style = Paint.Style.FILL
            p
        }

        /**
         * The base version accepts any LinearLayoutManager, including subclasses of it.
         */
        open fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?): Boolean {
            return layoutManager is LinearLayoutManager
        }

        /**
         * Returns null for a null item list or an out-of-range position. Both callers skip such
         * children.
         */
        open fun getScreenItemForStylingAtPosition(position: Int, layoutManager: RecyclerView.LayoutManager?, items: List<IUiScreenItem>?, view: View): IUiScreenItem? {
            return items?.getOrNull(position)
        }

        abstract fun screenItemShouldDrawDivider(layoutManager: RecyclerView.LayoutManager?, view: View, position: Int, items: List<IUiScreenItem>?): Boolean

        /**
         * Goes through getScreenItemStyle, so a subclass that overrides the style also changes
         * this decision.
         */
        open fun screenItemShouldDrawBackground(item: IUiScreenItem): Boolean {
            return getScreenItemStyle(item).hasBackground()
        }

        open fun getScreenItemStyle(item: IUiScreenItem): IUiScreenItem.ScreenItemStyle {
            return item.itemStyle
        }

        /**
         * left/right rect = margin offsets inside the actual screenItem width/height (it minus the margins on both sides)
         */
        open fun drawItemDivider(screenItemDividerStyle: IUiScreenItem.ScreenItemDividerStyle,
                                 c: Canvas,
                                 left: Float, leftRectWidth: Float, right: Float, rightRectWidth: Float,
                                 top: Float, bottom: Float) {

            // The divider is inverted when all dividers are inverted, or when only thin ones are
            // and this style is DividerThin. Otherwise the normal drawing is used.
            if (!inverseAllDividerDrawing && !(inverseOnlyThinDividerDrawing && screenItemDividerStyle == IUiScreenItem.ScreenItemDividerStyle.DividerThin)) {
                // draw both rects left and right with insets(margins) for the divider
                c.drawRect(left, top, left + leftRectWidth * marginScaleFactor, bottom, dividerPaint)
                // Example: left 0, right 1080, margins 16, factor 1 gives the pieces 0–16 and
                // 1064–1080. The uncovered middle shows what lies behind the list. In inverse mode
                // the single piece spans 16–1064; with factor 1.5 the margins become 24.
                c.drawRect(right - rightRectWidth * marginScaleFactor, top, right, bottom, dividerPaint)
            } else {
                // draw inverse rect: only the part between the left and right insets(margins), in the inverse divider color
                c.drawRect(left + leftRectWidth * marginScaleFactor, top, right - rightRectWidth * marginScaleFactor, bottom, inverseDividerPaint)
            }
        }

        /**
         * rect = background offsets inside the actual screenItem width/height (it minus the margins on both sides)
         */
        open fun drawItemBackground(backgroundColorRes: Int, c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
            // The colour is resolved on each call, because items can use different background
            // colours.
            backgroundPaint.color = ContextCompat.getColor(context, backgroundColorRes)
            c.drawRect(left, top, right, bottom, backgroundPaint)
        }

        /**
         * Walks back from position-1 past non-SUCCESS banners and returns the first other item.
         * For example, if position 3 is asked, item 2 is a loading banner and item 1 is normal,
         * the result is item 1.
         */
        protected open fun getPreviousItemWithoutNotVisibleOnes(position: Int, items: List<IUiScreenItem>?): IUiScreenItem? {

            // For position 0, and whenever the walk reaches 0, item 0 is returned even if it is a
            // non-success banner. Asking for position 0 returns the item itself.
            if (position == 0) return items?.get(position)

            // Returns null when the item list is null.
            val previousOneCandidate = items?.get(Math.max(0, position - 1))

            // banner items that are not in the success state are skipped
            if (previousOneCandidate is IUiBannerItem && previousOneCandidate.state != IUiBannerItem.BannerState.SUCCESS) {
                // Recursion depth grows with the number of consecutive non-success banners before
                // the position.
                return getPreviousItemWithoutNotVisibleOnes(position - 1, items)
            }
            return previousOneCandidate
        }
    }
}
