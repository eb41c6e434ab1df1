/*
 * Shows one player in a lineup graphic: a ConstraintLayout that inflates its child views, sizes
 * them by a scale factor and fills them from a KUiLineupPlayer. The constructor reads colors and
 * sizes once and then calls resize, which sets the scaled bubble sizes, playerWidth, playerHeight
 * and the constraint sizes. bind then reads those scaled values to fill the children, build the
 * event icons and wire clicks through setClickActionOnView from PluginClick. resize can be called
 * again later, and the next bind uses its new sizes.
 */
package com.tickaroo.kickerlib.uiv6.views.player

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer

import kotlin.math.roundToInt

import org.jetbrains.anko.dip
import org.jetbrains.anko.dimen
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class LineupPlayerView : ConstraintLayout, PluginClick {

    /**
     * Set by resize as scaled image height plus marginTop minus 2dp plus the scaled minimum bubble
     * size, so callers can read the full height the view takes.
     */
    var playerHeight = 0
    /**
     * Set by resize to playerWidthDimen times scale, truncated by toInt: 99px at scale 0.8 gives
     * 79.
     */
    var playerWidth = 0
    override var rippleApplied = false
    /**
     * Card color behind the ripple drawables; bind also passes it to setClickActionOnView below
     * API 23.
     */
    private val background: Int
    private val cornerTintColor: Int

    private val lineWidth: Int
    private val imageWidth: Int
    private val imageHeight: Int
    private val bubbleSize: Int
    private val minBubbleSize: Int
    private val playerWidthDimen: Int
    private val teamImageSize: Int

    /**
     * Both are set in resize. The scale is clamped to at least 1 there, so a scale below 1 never
     * shrinks bubbles, icons or the team logo.
     */
    private var minBubbleSizeScaled: Int = 0
    private var bubbleSizeScaled: Int = 0
    /**
     * Only read in resize, so a new value takes effect at the next resize call.
     */
    var marginTop: Int

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, scale: Float = 1f, cornerTintColorRes: Int = R.color.k_background_screen_item) : super(context, attrs) {
        background = ContextCompat.getColor(context, R.color.k_background_screen_item_card)
        cornerTintColor = ContextCompat.getColor(context, cornerTintColorRes)
        imageWidth = context.dimen(R.dimen.k_width_player_lineup_image)
        lineWidth = context.dimen(R.dimen.k_width_player_lineup_line)
        imageHeight = context.dimen(R.dimen.k_height_player_lineup_image)
        bubbleSize = context.dimen(R.dimen.k_width_player_lineup_bubble)
        playerWidthDimen = context.dimen(R.dimen.k_width_player_lineup)
        // The minimum bubble, team logo and top margin sizes are fixed dp values converted to
        // pixels here, not read from dimension resources.
        minBubbleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.getResources().getDisplayMetrics()).roundToInt()
        teamImageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.getResources().getDisplayMetrics()).roundToInt()
        marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics()).roundToInt()
        ConstraintLayout.inflate(context, R.layout.k_view_lineup_player, this)
        resize(scale)

        // An android:src set in XML becomes the player image; the layout editor preview skips it.
        if (attrs != null && !isInEditMode()) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src))
            val drawable = array.getDrawable(0)
            array.recycle()
            if (drawable != null) {
                (findViewById(R.id.k_view_lineup_player_image) as ImageView).setImageDrawable(drawable)
            }
        }

        // Gives the image and name ripple backgrounds on the card color and tints both upper arcs
        // with cornerTintColor; skipped in edit mode.
        if (!isInEditMode()) {
            (findViewById(R.id.k_view_lineup_player_image) as ImageView).background = getSelectableDrawable(ViewStyleHelper.getInstance().rippleColorResId, background)
            (findViewById(R.id.k_view_lineup_player_name) as TextView).background = getSelectableDrawable(ViewStyleHelper.getInstance().rippleColorResId, background)
            (findViewById(R.id.k_view_lineup_player_upper_left_arc) as ImageView).setColorFilter(cornerTintColor, PorterDuff.Mode.SRC_IN)
            (findViewById(R.id.k_view_lineup_player_upper_right_arc) as ImageView).setColorFilter(cornerTintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Scales child sizes and recomputes playerWidth and playerHeight. Example with bubbleSize 20px
     * and scale 0.8: max(0.8, 1) is 1, so bubbleSizeScaled stays 20, while the line and image
     * sizes shrink to 80 percent.
     */
    fun resize(scale: Float) {
        bubbleSizeScaled = (bubbleSize.toFloat() * Math.max(scale, 1f)).toInt()
        minBubbleSizeScaled = (minBubbleSize.toFloat() * Math.max(scale, 1f)).toInt()
        val teamLogoWidth = (teamImageSize.toFloat() * Math.max(scale, 1f)).toInt()
        val playerWidth = (playerWidthDimen.toFloat() * scale).toInt()
        this.playerWidth = playerWidth
        // Both sides zero counts as not laid out yet. If only one side is zero, the width is
        // applied at once.
        if (getWidth() <= 0 && getHeight() <= 0) {
            // Not measured yet: apply the width once the view has a size
            getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                // Waits for the first pre-draw with a size, removes itself so it runs once, and
                // applies the playerWidth captured from this resize call. Returning true lets the
                // frame draw.
                override fun onPreDraw(): Boolean {
                    if (getWidth() > 0 || getHeight() > 0) {
                        getViewTreeObserver().removeOnPreDrawListener(this)
                        getLayoutParams().width = playerWidth
                        requestLayout()
                    }
                    return true
                }
            });
        } else {
            getLayoutParams().width = playerWidth
            requestLayout()
        }
        // Cloned from the current constraints, so only the sizes and margin set below change and
        // the rest of the inflated layout stays as it is.
        var set = ConstraintSet()
        set.clone(this)
        val lineWidthScaled = (lineWidth.toFloat() * scale).toInt()
        set.constrainWidth(R.id.k_view_lineup_player_line, lineWidthScaled)

        val imageWidthScaled = (imageWidth.toFloat() * scale).toInt()
        set.constrainWidth(R.id.k_view_lineup_player_image, imageWidthScaled)
        val imageHeightScaled = (imageHeight.toFloat() * scale).toInt()
        set.constrainHeight(R.id.k_view_lineup_player_image, imageHeightScaled)
        // Example at density 2 with scale 1: image height 60px, marginTop 8px, dip(2) 4px, minimum
        // bubble 34px gives playerHeight 60 + 8 - 4 + 34 = 98.
        playerHeight = imageHeightScaled
        set.setMargin(R.id.k_view_lineup_player_image, ConstraintSet.TOP, marginTop)
        playerHeight += marginTop - context.dip(2)
        playerHeight += minBubbleSizeScaled

        set.constrainWidth(R.id.k_view_lineup_player_team_logo, teamLogoWidth)
        set.applyTo(this)

        (findViewById(R.id.k_view_lineup_player_name) as TextView).minHeight = minBubbleSizeScaled
        (findViewById(R.id.k_view_lineup_player_grade) as TextView).minWidth = minBubbleSizeScaled
        (findViewById(R.id.k_view_lineup_player_grade) as TextView).maxWidth = bubbleSizeScaled
        // Lets children draw outside this view's bounds.
        clipChildren = false

    }

    /**
     * A null item or imageLoader makes the view INVISIBLE, so it keeps its space, and returns
     * early. Otherwise every child is refilled and the view is made VISIBLE at the end. The
     * actions container is cleared first, so rebinding does not stack icons.
     */
    fun bind(item: KUiLineupPlayer?, imageLoader: IImageLoader?, refHandler: IRefHandler?) {
        if (item == null || imageLoader == null) {
            visibility = View.INVISIBLE
            return
        }
        imageLoader.loadImage(findViewById(R.id.k_view_lineup_player_image) as ImageView, item.playerImage, R.drawable.k_player_default)
        (findViewById(R.id.k_view_lineup_player_name) as TextView).text = item.playerName
        (findViewById(R.id.k_view_lineup_player_line) as ImageView).clipToOutline = true

        (findViewById(R.id.k_view_lineup_player_line) as ImageView).setImageDrawable(ColorDrawable(item.teamColor
                ?: ContextCompat.getColor(context, R.color.k_text_headline)))

        // useDecimalGrade chooses floatGrade over grade; a blank or null result hides the grade
        // bubble.
        setTextViewData(findViewById(R.id.k_view_lineup_player_grade) as TextView, if (item.useDecimalGrade) item.floatGrade else item.grade)
        setTextViewData(findViewById(R.id.k_view_lineup_player_number) as TextView, item.number)
        (findViewById(R.id.k_view_lineup_player_captain) as TextView).setVisibility(if (item.isCaptain()) View.VISIBLE else View.GONE)

        // The logo shows if there is a non-blank URL or a teamId. The URL wins, otherwise
        // loadTeamLogo gets the teamId, and it is still called when both are missing and the logo
        // is GONE.
        val teamLogoExists = !item.teamImageUrl.isNullOrBlank()
        (findViewById(R.id.k_view_lineup_player_team_logo) as ImageView).setVisibility(if (teamLogoExists || item.teamId != null) View.VISIBLE else View.GONE)
        if (teamLogoExists) {
            imageLoader.loadImage(findViewById(R.id.k_view_lineup_player_team_logo) as ImageView, item.teamImageUrl)
        } else {
            imageLoader.loadTeamLogo(findViewById(R.id.k_view_lineup_player_team_logo) as ImageView, "0", item.teamId)
        }


        (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).removeAllViews()

        // Icons are appended in this fixed order: goals, yellow, red, yellow-red, in, out,
        // injured. Only the two substitution icons get the rounded background.
        if (item.hasGoals()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_1, false))
        }
        if (item.hasYellow()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_2, false))
        }
        if (item.hasRed()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_4, false))
        }
        if (item.hasYellowRed()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_3, false))
        }
        if (item.wentIn()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_5_in, true))
        }
        if (item.wentOut()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_5_out, true))
        }
        if (item.isInjured()) {
            (findViewById(R.id.k_view_lineup_player_actions) as LinearLayout).addView(actionView(R.drawable.k_icon_event_injured, false))
        }

        // Clicks are enabled only when refHandler and playerRef are both non-null. Inside the
        // lambda the !! on playerRef relies on that enabled flag.
        if (Build.VERSION.SDK_INT >= 23) {
            setClickActionOnView(arrayOf((findViewById(R.id.k_view_lineup_player_image) as ImageView), (findViewById(R.id.k_view_lineup_player_name) as TextView)), refHandler != null && item.playerRef != null) {
                if (refHandler != null) {
                    refHandler.handleRef(item.playerRef!!)
                }
            }
        } else {
            // Older devices get the card background color passed explicitly
            setClickActionOnView(arrayOf((findViewById(R.id.k_view_lineup_player_image) as ImageView), (findViewById(R.id.k_view_lineup_player_name) as TextView)), refHandler != null && item.playerRef != null, backgroundColor = background) {
                if (refHandler != null) {
                    refHandler.handleRef(item.playerRef!!)
                }
            }
        }
        // Set last, so a view hidden by an earlier null bind shows again once it is filled.
        visibility = View.VISIBLE
    }

    /**
     * Null or blank data hides the view with GONE; the text is still set either way.
     */
    private fun setTextViewData(textView: TextView, data: String?) {
        textView.visibility = if (!data.isNullOrBlank()) View.VISIBLE else View.GONE
        textView.text = data
    }

    /**
     * Builds one event icon cell with a height of minBubbleSizeScaled, so it follows the last
     * resize. It is centered horizontally in the actions list with a 1dp bottom margin.
     */
    private fun actionView(imageResource: Int, roundCornerBackground: Boolean): FrameLayout {
        val layout = FrameLayout(context)
        val frameLayoutParams = LinearLayout.LayoutParams(wrapContent, minBubbleSizeScaled)
        frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // A null context gives a margin of 0.
        frameLayoutParams.bottomMargin = (layout.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, it.resources.displayMetrics) }
                ?: 0f).roundToInt()
        layout.layoutParams = frameLayoutParams
        var icon = ImageView(layout.context)
        // Substitution icons get a rounded background and 2dp vertical padding. Other icons have
        // background and padding cleared explicitly.
        if (roundCornerBackground) {
            icon.setBackgroundResource(R.drawable.k_background_rectangle_round_corners_background_screen_item)
            icon.verticalPadding = (icon.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, it.resources.displayMetrics) }
                    ?: 0f).roundToInt()
        } else {
            icon.background = null
            icon.setPadding(0, 0, 0, 0)
        }
        icon.setImageResource(imageResource)
        layout.addView(icon)
        return layout
    }
}
