/*
 * Shows KUiInfo items as one padded, HTML-formatted TextView in the ad-aware list adapter.
 * isForViewType claims the items, and onCreateViewHolder has InfoUI build the TextView in code
 * rather than inflating a layout. Each bind parses the item's text into spans, and when showLinks
 * is true, tapped links go to the delegate's refHandler.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod
import com.tickaroo.kickerlib.ui.model.league.standing.KUiInfo
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dimen
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * showLinks is handed to every InfoUI; when it is false, no link movement method or link colour is
 * set on the created views.
 */
class KAdInfo(adConfig: AdConfig? = null, private val showLinks: Boolean = true) : AdListItemAdapterDelegate<KUiInfo, KAdInfo.InfoViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): InfoViewHolder {
        val view = InfoUI(showLinks).createView(AnkoContext.create(parent.getContext(), parent))
        return InfoViewHolder(view)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiInfo, viewHolder: InfoViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * No XML layout backs this row, so -1 is returned; onCreateViewHolder ignores its layoutResId
     * and builds the view through InfoUI.
     */
    override fun getLayoutResId(viewWidth: Int): Int {
        return -1
    }

    class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: KUiInfo) {
            // The cast holds because InfoUI returns the TextView itself as the row's root view.
            val view = itemView as TextView
            val spanned: Spanned
            // The two-argument fromHtml exists only from API 24 (N), so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                spanned = Html.fromHtml(item.text)
            }
            view.text = spanned
        }
    }

    /**
     * Declared inner so the link lambda can reach the delegate's refHandler, which is read when a
     * link is tapped, not when the view is built.
     */
    inner class InfoUI(private val showLinks: Boolean) : AnkoComponent<ViewGroup> {
        override fun createView(ui: AnkoContext<ViewGroup>): View {
            return with(ui) {
                val view = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    textSizeDimen = R.dimen.text_size_content
                    textColor = ContextCompat.getColor(context, R.color.k_text_headline)
                    val padding = context.dimen(R.dimen.common_horizontal_margin)
                    setPadding(padding, padding, padding, padding)
                    if (showLinks) {
                        // Each URL is wrapped as @@url@@ before it goes to handleTextLinksUrl;
                        // with no refHandler the lambda returns false.
                        movementMethod = KickerLinkMovementMethod { url -> refHandler?.handleTextLinksUrl("@@$url@@") ?: false }
                        setLinkTextColor(ContextCompat.getColor(context, R.color.k_text))
                    }
                }
                view
            }
        }
    }
}
