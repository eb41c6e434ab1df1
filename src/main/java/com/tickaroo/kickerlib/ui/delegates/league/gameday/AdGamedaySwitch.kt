/*
 * Renders a gameday row in an ad-capable list: a title on the left that takes the remaining width,
 * and a date in a fixed 87dp column on the right. GamedaySwitchUi builds the row in code instead
 * of inflating it, so getLayoutResId returns -1 and onCreateViewHolder ignores its layout id. On
 * every bind, GamedaySwitchViewHolder looks up both text views by id and sets their text, colour
 * and weight from the UiGamedayDay. It also wires a click that forwards the item's action to
 * refHandler.
 */
package com.tickaroo.kickerlib.ui.delegates.league.gameday

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.gameday.UiGamedayDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class AdGamedaySwitch(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<UiGamedayDay, AdGamedaySwitch.GamedaySwitchViewHolder>(adConfig) {

    inner class GamedaySwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PluginClick {
        override var rippleApplied: Boolean = false

        /**
         * Every styled property is overwritten on each call, so a recycled row never keeps the
         * colour or bold typeface of the item it showed before.
         */
        fun bindView(gamedayDay: UiGamedayDay) {
            itemView.findViewById<TextView>(R.id.gameday_switch_title).run {
                text = gamedayDay.title
                setTextColor(ContextCompat.getColor(context, gamedayDay.titleColorResId))
                typeface = if (gamedayDay.isBold) {
                    ViewStyleHelper.instance.typefaceNormalBold
                } else {
                    ViewStyleHelper.instance.typefaceNormal
                }
            }
            itemView.findViewById<TextView>(R.id.gameday_switch_date).run {
                text = gamedayDay.date
            }

            // A click only has something to do when both a handler and an action exist; the flag
            // goes to setClickActionOnView together with the lambda that dispatches the action.
            val hasClickAction = refHandler != null && gamedayDay.action != null

            setClickActionOnView(arrayOf(itemView), hasClickAction) {
                refHandler?.handleAction(gamedayDay.action!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int): GamedaySwitchViewHolder {
        return GamedaySwitchUi().createView(AnkoContext.create(parent.context, parent)).let {
            GamedaySwitchViewHolder(it)
        }
    }

    override fun onBindViewHolderForSmallLayout(
            item: UiGamedayDay,
            viewHolder: AdGamedaySwitch.GamedaySwitchViewHolder,
            payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * The row is built in code, so there is no layout resource to name; onCreateViewHolder never
     * reads this value.
     */
    override fun getLayoutResId(viewWidth: Int): Int = -1

    override fun isForViewType(
            item: IUiScreenItem,
            items: MutableList<IUiScreenItem>,
            position: Int
    ): Boolean = item is UiGamedayDay

    class GamedaySwitchUi() : AnkoComponent<ViewGroup> {
        override fun createView(ui: AnkoContext<ViewGroup>) = ui.apply {
            linearLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

                // A width of 0 with a weight of 1 lets the title take whatever width is left after
                // the 87dp date column.
                textView {
                    typeface = ViewStyleHelper.instance.typefaceNormal
                    id = R.id.gameday_switch_title
                    // These are only the starting colour and typeface; bindView replaces both with
                    // the values of the bound item.
                    setTextColor(ContextCompat.getColor(context, R.color.k_text))
                    textSizeDimen = R.dimen.text_size_headline_big
                    verticalPadding = dip(8)
                }.lparams(width = 0, weight = 1f)

                textView {
                    typeface = ViewStyleHelper.instance.typefaceNormal
                    id = R.id.gameday_switch_date
                    textSizeDimen = R.dimen.text_size_12sp
                    // applies to the enclosing linear layout
                    verticalGravity = android.view.Gravity.CENTER
                    gravity = android.view.Gravity.END
                    setTextColor(ContextCompat.getColor(context, R.color.k_text_headline))
                }.lparams(width = dip(87))

            }
        }.view
    }
}
