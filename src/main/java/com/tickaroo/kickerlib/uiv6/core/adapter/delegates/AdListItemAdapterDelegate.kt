package com.tickaroo.kickerlib.uiv6.core.adapter.delegates

import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.guessScreenWidth
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import kotlin.math.roundToInt

/**
 * Base Class für ListItems in Adaptern
 */
abstract class AdListItemAdapterDelegate<I : IUiScreenItem, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    val config: AdConfig? = null
) : ScreenItemAdapterDelegate<I, VH>() {

    val imageLoader: IImageLoader? = config?.imageLoader
    val refHandler: IRefHandler? = config?.refHandler
    protected val isMainView = config?.mainView ?: true
    protected val useParallaxScrolling: Boolean = config?.useParallaxScrolling ?: false


    var viewWidth = 0
        protected set
    /** Konfiguriert, ob die Textgröße skaliert werden soll. Default ist true. Kann in den Subklassen überschrieben werden */
    protected open val scaleTextSize = true
    //** Faktor, um den Screen ViewGroup Hintergründe zu skallieren */
    protected var scaleFactor = 1f
    //** Faktor, um den parallax offset zu berechnen */
    protected var parallaxFactor = 0.5f


    override fun onCreateViewHolder(parent: ViewGroup): VH {
        return createViewHolder(parent)
    }

    private fun createViewHolder(parent: ViewGroup): VH {
        // Values are computed once per delegate and then reused for every view holder. A viewWidth
        // of 0 means "not yet computed", so a zero result is recomputed on the next creation.
        if (viewWidth == 0) {
            calculateValues(parent)
        }

        val vh = onCreateViewHolder(parent, getLayoutResId(viewWidth))
        if (scaleTextSize) {
            vh.scaleTextSizeForAllTextViews(viewWidth)
        }
        return vh
    }

    /**
     * Determines the available width from the view tag, the parent width, the grandparent width or the
     * RecyclerView layout params. Views tagged "bigLayout" fall back to 600dp, all others to the guessed screen width.
     * Also derives [isBigLayout], [scaleFactor] and [parallaxFactor].
     */
    private fun calculateValues(parent: ViewGroup) {
        // Width sources are tried in order: the k_full_view_width tag, the parent, the
        // grandparent, then RecyclerView layout params. The 600dp value is used only for views
        // tagged "bigLayout". Its also-block still runs for every view, so the pre-draw listener
        // may be registered even when the value is discarded.
        val iWidth = parent.getTag(R.id.k_full_view_width) as? Int
            ?: parent.width.takeIf { it > 0 }
            ?: (parent.parent as? ViewGroup)?.width?.takeIf { it > 0 }
            ?: (parent as? RecyclerView)?.layoutParams?.width?.takeIf { it > 0 }
            ?: (parent.context?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 600f, it.resources.displayMetrics)
            } ?: 0f).roundToInt().also {
                // Since the measured width/height is 0 we need to add the listeners.
                if (parent.width <= 0 && parent.height <= 0) {
                    parent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                        // Fires on every frame until the parent has a size. The listener then
                        // removes itself and stores parent.width. isBigLayout, scaleFactor and
                        // parallaxFactor are not recomputed here.
                        override fun onPreDraw(): Boolean {
                            if (parent.width > 0 || parent.height > 0) {
                                parent.viewTreeObserver.removeOnPreDrawListener(this)
                                viewWidth = parent.width
                            }
                            return true
                        }
                    })
                } else {
                    viewWidth = parent.width
                }
            }.takeIf { parent.tag == "bigLayout" }

        // Falls back to the guessed screen width when no width source above gives a value.
        viewWidth = iWidth ?: parent.context.guessScreenWidth(isMainView)

        isBigLayout = ViewStyleHelper.getInstance().useBigLayout(viewWidth)
        // The scale factor stays 1 in small layout. The big-layout factor is read as a float dimen
        // resource.
        scaleFactor = if (isBigLayout) {
            TypedValue().also { parent.resources.getValue(R.dimen.k_scaleFactor_view_scale_factor, it, true) }.float
        } else 1f
        parallaxFactor = TypedValue().also { parent.resources.getValue(R.dimen.k_scaleFactor_parallax_scale_factor, it, true) }.float
    }

    abstract fun getLayoutResId(viewWidth: Int): Int

    abstract fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): VH

    override fun bindViewHolder(item: I, viewHolder: VH, payloads: List<Any?>) {
        // Falls Views abhängig von der Breite gesetzt werden müssen
        val boundBigSuccessful = isBigLayout && onBindViewHolderForBigLayout(item, viewHolder, payloads)
        if (!boundBigSuccessful) {
            onBindViewHolderForSmallLayout(item, viewHolder, payloads)
        }
        // Items spanning the full width in small layout take the full span in tablet portrait
        if (item is IUiScreenItemGrid && item.spanSizeInSmallLayout == IUiScreenItemGrid.SPAN_SIZE_MAX && viewHolder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val lp = viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (!lp.isFullSpan) {
                val isPortrait = ViewStyleHelper.getInstance().isTabletPortrait
                if (isPortrait) {
                    lp.isFullSpan = true
                }
            }
        }
    }

}
