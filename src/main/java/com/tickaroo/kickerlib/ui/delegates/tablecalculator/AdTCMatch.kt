/*
 * Renders one table-calculator match row for a RecyclerView and lets the user raise the home or
 * guest tip, either by tapping or through the IMatchTipp gesture methods. The delegate only hands
 * each UiTCMatch to its view holder. bind stores the match, shows logos or logo-name text, colours
 * and greys the icons, lets the subclass bind result views in bindResults, and then wires the
 * click handlers. Taps and a successful animateBack both go through increment. increment rewrites
 * the tip text views and returns the home or guest tip action, which the caller passes to
 * refHandler. bind must run before increment or isTipable, because both read the lateinit match.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.ui.utils.IMatchTipp
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.AdListItemAdapterDelegate
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick

import kotlinx.android.extensions.LayoutContainer

import org.jetbrains.anko.setTextColorResource

/**
 * Subclasses choose the concrete view holder; only the small layout is bound here, by passing the
 * item to the holder.
 */
abstract class AdTCMatch<VH : AdTCMatch.TCMatchViewHolder>(config: AdConfig?) :
        AdListItemAdapterDelegate<UiTCMatch, VH>(config) {

    /**
     * The payloads are ignored, so every bind is a full rebind of the row.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTCMatch, viewHolder: VH, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * containerView is both the item view and the root that every view lookup below searches.
     */
    abstract class TCMatchViewHolder(override val containerView: View,
                                     private val imageLoader: IImageLoader?,
                                     val refHandler: IRefHandler?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, IMatchTipp, PluginClick {

        /**
         * The same interpolator instance is reused by every animateBack call on this holder.
         */
        private val bounceInterPolator: BounceInterpolator = BounceInterpolator()

        /**
         * A saturation of 0 turns the icon greyscale; the filter is built once per holder and
         * shared by both icons.
         */
        private val grayColorFilter: ColorMatrixColorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

        override var rippleApplied: Boolean = true

        /**
         * Set by bind; increment and isTipable read it, so calling either before the first bind
         * throws.
         */
        private lateinit var match: UiTCMatch

        /**
         * Each of these getters calls findViewById on every access, so the view tree is searched
         * each time instead of being cached.
         */
        private val homeTeam: TextView
            get() = containerView.findViewById(R.id.tcMatchHomeTeam)

        private val guestTeam: TextView
            get() = containerView.findViewById(R.id.tcMatchGuestTeam)

        private val homeTeamIcon: ImageView
            get() = containerView.findViewById(R.id.tcMatchHomeTeamIcon)

        private val guestTeamIcon: ImageView
            get() = containerView.findViewById(R.id.tcMatchGuestTeamIcon)

        private val homeTeamIconName: TextView
            get() = containerView.findViewById(R.id.tcMatchHomeTeamIconName)

        private val guestTeamIconName: TextView
            get() = containerView.findViewById(R.id.tcMatchGuestTeamIconName)

        private val tipHomeIncrease: TextView
            get() = containerView.findViewById(R.id.tcMatchTippHomeIncrease)

        private val tipGuestIncrease: TextView
            get() = containerView.findViewById(R.id.tcMatchTippGuestIncrease)

        private val tipHomeContainer: View
            get() = containerView.findViewById(R.id.tcMatchHomeContainer)

        private val tipGuestContainer: View
            get() = containerView.findViewById(R.id.tcMatchGuestContainer)

        private val tipHomePlus: TextView
            get() = containerView.findViewById(R.id.tcMatchTippHomePlus)

        private val tipGuestPlus: TextView
            get() = containerView.findViewById(R.id.tcMatchTippGuestPlus)

        private val resultBackground: View
            get() = containerView.findViewById(R.id.tcMatchResultBackground)

        fun bind(item: UiTCMatch) {
            // Stored first because the click lambdas below call increment, which reads match.
            match = item

            loadIcon(homeTeamIcon, homeTeamIconName, item.homeId, item.seasonId, item.homeTeamLogoName)

            loadIcon(guestTeamIcon, guestTeamIconName, item.guestId, item.seasonId, item.guestTeamLogoName)

            // Both branches are needed because holders are recycled, and the filter or alpha from
            // a previous item must be reset.
            if (item.grayOutHomeIcon) {
                grayOutIcon(homeTeamIcon)
            } else {
                normalHomeIcon(homeTeamIcon)
            }

            if (item.grayOutGuestIcon) {
                grayOutIcon(guestTeamIcon)
            } else {
                normalHomeIcon(guestTeamIcon)
            }

            homeTeam.text = item.homeTeam

            guestTeam.text = item.guestTeam

            homeTeam.setTextColorResource(item.textColorResHomeTeam)

            guestTeam.setTextColorResource(item.textColorResGuestTeam)

            // Both increase labels always show the same text; increment relies on this when it
            // checks only the home label.
            tipHomeIncrease.text = item.tippIncrease
            tipGuestIncrease.text = item.tippIncrease

            bindResults(item)


            // The flag depends only on refHandler and action or ivwAction, not on homeTippAction,
            // so a tap can still yield a null action and dispatch nothing further.
            val isHomeClickable = refHandler != null && (item.action != null || item.ivwAction != null)
            setClickActionOnView(arrayOf(tipHomeContainer, tipHomePlus), isHomeClickable) {
                val action = increment(true)
                if (action != null) {
                    refHandler?.handleAction(action)
                }
            }


            val isGuestClickable = refHandler != null && (item.action != null || item.ivwAction != null)
            setClickActionOnView(arrayOf(tipGuestContainer, tipGuestPlus), isGuestClickable) {
                val action = increment(false)
                if (action != null) {
                    refHandler?.handleAction(action)
                }
            }

            val isResultClickable = refHandler != null && (item.action != null || item.ivwAction != null)
            setClickActionOnView(resultContainerViews().toTypedArray(), isResultClickable) {
                // ivwAction is dispatched before action when both are set.
                item.ivwAction?.let { refHandler?.handleAction(it) }
                item.action?.let { refHandler?.handleAction(it) }
            }
        }

        /**
         * There are three cases: a logo name hides the image as INVISIBLE, keeping its space, and
         * shows the text; a team id other than "0" loads the logo; otherwise a question mark is
         * shown. A null id counts as "0", so null id with null logo name gives the question mark.
         */
        private fun loadIcon(imageView: ImageView,
                             textView: TextView,
                             teamId: String?,
                             seasonId: String?,
                             logoName: String?) {

            if (logoName != null) {
                imageView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                textView.text = logoName
            } else if ((teamId ?: "0") != "0") {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                imageLoader?.loadTeamLogo(imageView, seasonId, teamId)
            } else {
                textView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.questionmark)
            }
        }

        private fun grayOutIcon(imageView: ImageView) {
            imageView.colorFilter = grayColorFilter
            // 128 out of 255 draws the icon at about half opacity.
            imageView.imageAlpha = 128
        }

        /**
         * Restores no filter and full opacity (255); it is also used for the guest icon.
         */
        private fun normalHomeIcon(imageView: ImageView) {
            imageView.colorFilter = null
            imageView.imageAlpha = 255
        }

        /**
         * ivwAction is dispatched on every call, but the returned tip action is left for the
         * caller to dispatch. When the home label reads "0", both labels become "+1" and the other
         * side's tip is set to the same new value. For example, a guest tap with guest text "1"
         * then sets both tips to "2".
         */
        private fun increment(isHome: Boolean): IAction? {
            match.ivwAction?.let { refHandler?.handleAction(it) }
            val isTipEqual = tipHomeIncrease.text == "0"
            if (isTipEqual) {
                tipHomeIncrease.text = "+1"
                tipGuestIncrease.text = "+1"
            }
            val action: IAction?
            if (isHome) {
                // The value comes from the view text, then match.homeTipp, then -1. So with empty
                // text and no stored tip, the new value is 0; with "2" it becomes "3".
                val homeTipp = (tipHomeView()?.text?.toString()?.toIntOrNull()
                        ?: match.homeTipp ?: -1)
                tipHomeView()?.text = (homeTipp + 1).toString()
                if (isTipEqual) {
                    tipGuestView()?.text = ((homeTipp + 1)).toString()
                }
                action = match.homeTippAction
            } else {
                val guestTipp = (tipGuestView()?.text?.toString()?.toIntOrNull()
                        ?: match.guestTipp ?: -1)
                tipGuestView()?.text = (guestTipp + 1).toString()
                if (isTipEqual) {
                    tipHomeView()?.text = (guestTipp + 1).toString()
                }
                action = match.guestTippAction
            }

            return action
        }

        /**
         * Called at the end of bind, after names and icons and before the click handlers are set.
         */
        abstract fun bindResults(item: UiTCMatch)

        /**
         * These may return null; increment then skips the writes and starts from the value stored
         * in match.
         */
        abstract fun tipHomeView(): TextView?
        abstract fun tipGuestView(): TextView?

        abstract fun resultContainerViews(): List<View>

        /**
         * These are the views that move with one side's team during translateXTeamTipp and
         * animateBack.
         */
        private fun homeViews(): List<View> = listOf(homeTeam, homeTeamIcon, homeTeamIconName)
        private fun guestViews(): List<View> = listOf(guestTeam, guestTeamIcon, guestTeamIconName)

        override fun getTippView(): View {
            return itemView
        }

        /**
         * True only when each side has a non-"0" id or a logo name; for example, homeId "0" with
         * no home logo name gives false.
         */
        override fun isTipable(): Boolean = ((match.homeId ?: "0") != "0" || match.homeTeamLogoName != null) && ((match.guestId
                ?: "0") != "0" || match.guestTeamLogoName != null)

        override fun getIncreaseTippMaxSwipeDistance(): Int {
            // This is half the result background's width, which is 0 before layout.
            return resultBackground.width / 2
        }

        override fun isInTipMode(): Boolean {
            return true
        }

        /**
         * Sets an absolute translationX, not a delta. The result views and both plus labels move
         * only when the flag is set; the chosen side's team views always move.
         */
        override fun translateXTeamTipp(isHome: Boolean, translateResultContainer: Boolean, x: Float) {
            if (translateResultContainer) {
                (resultContainerViews() +
                        listOf(tipHomePlus, tipGuestPlus))
                        .forEach { it.translationX = x }
            }
            (if (isHome) homeViews() else guestViews()).forEach { it.translationX = x }
        }

        /**
         * Returns all result views, both plus labels and the chosen team's views to translationX
         * 0, even ones that were not moved. Only the result views and plus labels bounce.
         */
        override fun animateBack(isHome: Boolean, success: Boolean) {
            val animSet = AnimatorSet()
            // A duration set on the AnimatorSet applies to every child animator.
            animSet.duration = 400

            val teamAnimationTargets = if (isHome) homeViews() else guestViews()

            val items = ArrayList<Animator>()
            (resultContainerViews() + listOf(tipHomePlus, tipGuestPlus))
                    .forEach {
                        val i = ObjectAnimator.ofFloat(it, "translationX", 0f)
                        i.interpolator = bounceInterPolator
                        items.add(i)
                    }
            teamAnimationTargets.forEach {
                val i = ObjectAnimator.ofFloat(it, "translationX", 0f)
                items.add(i)
            }

            animSet.playTogether(items)

            // On success, increment updates the text at once, before the animation. Its action is
            // sent only when the animation ends. When success is false, the views just return to
            // 0.
            if (success) {
                val action = increment(isHome)
                if (action != null) {
                    animSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}
                        override fun onAnimationCancel(animation: Animator?) {}
                        override fun onAnimationStart(animation: Animator?) {}
                        override fun onAnimationEnd(a: Animator?) {
                            refHandler?.handleAction(action)
                            // The listener removes itself after its first end callback, so the
                            // action is sent once per animation.
                            animSet.removeListener(this)
                        }
                    })
                }
            }
            animSet.start()
        }
    }
}
