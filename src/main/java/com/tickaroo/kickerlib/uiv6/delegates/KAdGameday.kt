/*
 * Renders one gameday header row in a list: a title shown in a text switcher, an optional down
 * arrow that fires the item's action, and previous/next arrows that step through the item's titles
 * in place. The delegate accepts only KUiGameday items, inflates k_row_gameday and leaves binding
 * to GamedayViewHolder. The holder keeps a click offset from the item's current title index. Each
 * arrow click slides the new title in from the matching side and sends the running offset to the
 * ref handler inside a GamedayChangeActionWrapper. Binding resets that offset to zero.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.model.league.KUiGameday
import org.jetbrains.anko.textSizeDimen

class KAdGameday @JvmOverloads constructor(adConfig: AdConfig? = null) : AdListItemAdapterDelegate<KUiGameday, KAdGameday.GamedayViewHolder>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiGameday

    /**
     * refHandler and isMainView are read from the delegate when the holder is created and stay
     * fixed for the holder's whole life, even when it is rebound to other items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutResId: Int) = GamedayViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), refHandler, isMainView)

    override fun getLayoutResId(viewWidth: Int) = R.layout.k_row_gameday

    override fun onBindViewHolderForSmallLayout(item: KUiGameday, viewHolder: KAdGameday.GamedayViewHolder, payloads: MutableList<Any>) = viewHolder.bindView(item)

    class GamedayViewHolder(itemView: View, val refHandler: IRefHandler?, val isMainView: Boolean) : RecyclerView.ViewHolder(itemView), PluginClick {

        // Loaded once per holder. Previous uses in-left/out-right and next uses in-right/out-left,
        // and they are assigned before each title change, so the switcher slides the title in the
        // direction of travel.
        internal val animInLeft = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_in_left)
        internal val animOutLeft = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_out_left)
        internal val animInRight = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_in_right)
        internal val animOutRight = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_out_right)

        override var rippleApplied: Boolean = false
        private var handler: Handler? = null

        // Offset of the shown title from gameday.currentTitleIndex: it goes up after a next click
        // and down after a previous click.
        private var clickCount = 0

        init {
            itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).apply switcher@{
                // The factory builds the two TextViews the switcher alternates between. Both get
                // the same bold style, horizontal margins, vertical padding, 18sp text size and
                // red colour, so only the animation shows when the title changes.
                setFactory {
                    TextView(ContextThemeWrapper(context, R.style.k_font_normal_bold)).apply {
                        val marginAndPadding = this@switcher.resources.getDimensionPixelOffset(R.dimen.k_margin_screen_item_vertical)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.marginStart = marginAndPadding
                        lp.marginEnd = marginAndPadding
                        layoutParams = lp
                        setPadding(0, marginAndPadding, 0, marginAndPadding)
                        textSizeDimen = R.dimen.k_textSize_18sp
                        setTextColor(ContextCompat.getColor(this@switcher.context, R.color.kicker_red))
                    }
                }
            }
        }

        fun bindView(gameday: KUiGameday) {
            // Holders are recycled, so an offset left over from another item would shift every
            // title lookup for this one.
            clickCount = 0

            // setCurrentText swaps the text without playing the in/out animations, so a rebind
            // does not slide.
            itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).setCurrentText(gameday.title)

            // down icon
            itemView.findViewById<ImageView>(R.id.k_row_gameday_icon_down).visibility = if (isMainView) View.VISIBLE else View.GONE
            // The title area is clickable only when gameday.action is non-null, and the !! in the
            // click lambda depends on that check.
            val isClickable = refHandler != null && isMainView && gameday.action != null
            setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_gameday_title_click_area)), isClickable, applyDebounce = true) { refHandler?.handleAction(gameday.action!!) }

            // previous/next icons
            itemView.findViewById<ImageView>(R.id.k_row_gameday_icon_previous).visibility = if (gameday.gamedayChangeAction != null) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.k_row_gameday_icon_next).visibility = if (gameday.gamedayChangeAction != null) View.VISIBLE else View.GONE
            // The arrows are visible whenever a change action exists, but they are clickable only
            // in the main view with a handler; their listeners are set only in this branch.
            if (gameday.gamedayChangeAction != null) {
                // click on previous
                val isPreviousClickable = refHandler != null && isMainView
                setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_gameday_previous_click_area)), isPreviousClickable, applyDebounce = true) {
                    itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).inAnimation = animInLeft
                    itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).outAnimation = animOutRight
                    handleClick(gameday, gameday.gamedayChangeAction, false)
                }

                // click on next
                val isNextClickable = refHandler != null && isMainView
                setClickActionOnView(arrayOf(itemView.findViewById(R.id.k_row_gameday_next_click_area)), isNextClickable, applyDebounce = true) {
                    itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).inAnimation = animInRight
                    itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).outAnimation = animOutLeft
                    handleClick(gameday, gameday.gamedayChangeAction, true)
                }
            }
        }

        // The target index is currentTitleIndex + clickCount ± 1. For example, with
        // currentTitleIndex 3, clickCount 0 and five titles, next gives index 4: the title changes
        // and clickCount becomes 1. A second next gives index 5, where getOrNull returns null, so
        // nothing changes and no action is sent. Previous from index 0 stops the same way.
        fun handleClick(gameday: KUiGameday, action: IAction?, isIncrement: Boolean) {
            val increment = if (isIncrement) 1 else -1
            val newTitle = gameday.titles.getOrNull(gameday.currentTitleIndex + clickCount + increment)
            if (newTitle != null) {
                clickCount += increment
                itemView.findViewById<TextSwitcher>(R.id.k_row_gameday_title).setText(newTitle)
                // The handler receives the running offset from the starting title, not the single
                // step.
                refHandler?.handleAction(GamedayChangeActionWrapper(action, clickCount))
            }
        }
    }

    /**
     * Wraps the actual action together with the click count, so the calling RefHandler knows what happened.
     */
    data class GamedayChangeActionWrapper(val action: IAction?, val clickCount: Int) : IAction
}
