/*
 * Renders one social media entry into a single view that inflates its own layout: `bindView` fills
 * the shared parts (media image, play button, date, account name, link, text) and then hands off
 * to `bindPlayer`, `bindTeam` or `bindMatch` according to the account type. The player and team
 * paths both end in `bindTitle`, which shows the title and sets or clears its click handling. The
 * media image is resized to the entry's width-to-height ratio, and `lastImageRatio` is kept
 * between binds so the resize only runs when the ratio changes. Navigation goes through the given
 * `IRefHandler`, and with no handler no listeners are attached here.
 */
package com.tickaroo.kickerlib.ui.views.socialmedia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Use KAdSocialMedia instead! only use this one in v4!
 */
@Deprecated("Use KAdSocialMedia instead! only use this one in v4!")
class SocialMediaView : FrameLayout {

    /**
     * Image loader callback used for the media image; only a failed load has an effect, hiding the
     * image, while the prepare and loaded callbacks do nothing.
     */
    lateinit var target: IImageLoader.ITarget
    /**
     * Ratio the media image was last sized for; `bindView` compares against it to skip resizing
     * when a reused view gets an entry with the same ratio.
     */
    var lastImageRatio: Double = 0.0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating into this view must come first, since every `findViewById` call in this class
        // looks up children of the inflated layout.
        View.inflate(context, R.layout.socialmedia, this)

        target = object : IImageLoader.ITarget {
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                val image = findViewById(R.id.socialmedia_image) as ImageView
                image.visibility = View.GONE

            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap?) {
            }

        }

        // The value from `ViewStyleHelper` is passed straight to `setLinkTextColor` on the link
        // view.
        val textStyle = ViewStyleHelper.getInstance().getTextColorResId()
        val applyLinkView: TextView = findViewById(R.id.socialmedia_link)!!
        applyLinkView.setLinkTextColor(textStyle)

        // Starting at 1.0 means a first entry with ratio 1.0 keeps the layout's own image size and
        // is not resized.
        lastImageRatio = 1.0

    }

    /**
     * Binds every child in a fixed order: media, date, account name and icon, click targets,
     * account-type branch, link, text. The two flags only decide whether the player or team branch
     * receives `refHandler`.
     */
    fun bindView(socialMedia: UiSocialMedia, imageLoader: IImageLoader?, refHandler: IRefHandler?, isPlayerClickable: Boolean = true, isTeamClickable: Boolean = true) {
        //adjust image size to width / ratio

        val image = socialMedia.image

        // Without an image or a loader, the else branch hides both the image and the play button.
        if (image != null && imageLoader != null) {
            val imageView = findViewById(R.id.socialmedia_image) as ImageView
            // Clearing the bitmap first stops a reused view from showing the previous entry's
            // picture while the new one loads.
            imageView.setImageBitmap(null)
            imageView.visibility = View.VISIBLE

            //we need to adjust the image size
            if (lastImageRatio != socialMedia.imageRatio) {
                val imageView = findViewById(R.id.socialmedia_image) as ImageView
                // If the view already has a size, it is resized now; if it has neither a width nor
                // a height yet, the resize is deferred to the pre-draw listener below.
                if (imageView.width > 0 || imageView.height > 0) {
                    val ratio = socialMedia.imageRatio

                    var currentWidth = imageView.width
                    // The width can still be 0 when only the height is known, so the display width
                    // is used instead.
                    if (currentWidth == 0 || currentWidth == -1) {
                        //try using window width
                        val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = windowManager.defaultDisplay

                        val p = Point()
                        display.getSize(p)
                        currentWidth = p.x
                    }

                    // Example: a width of 1080 and a ratio of 1.5 give 720.0, so the height
                    // becomes 720.
                    val currentHeight = currentWidth / ratio
                    imageView.layoutParams.width = currentWidth
                    imageView.layoutParams.height = currentHeight.toInt()

                    imageView.requestLayout()
                } else {
                    // resize once the view has been measured
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        // The listener stays registered until a pass has a measured width, then
                        // removes itself. Returning true lets each draw go ahead.
                        override fun onPreDraw(): Boolean {
                            if (imageView.measuredWidth > 0) {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                val measuredWidth = imageView.measuredWidth
                                imageView.layoutParams.width = measuredWidth
                                imageView.layoutParams.height = (measuredWidth / socialMedia.imageRatio).toInt()
                                imageView.requestLayout()
                            }
                            return true
                        }
                    })
                }

                // Recorded even when the resize was deferred, so a later bind with the same ratio
                // does not add a second listener.
                lastImageRatio = socialMedia.imageRatio
            }

            // Passing `target` is what makes a failed load hide the image.
            imageLoader.loadImage(socialMedia.image, imageView, target)

            val playButton = findViewById(R.id.socialmedia_play_button) as KickerImageView
            // The play button is shown only for `VIDEO` media.
            playButton.visibility = if (socialMedia.mediaType == UiSocialMedia.MediaType.VIDEO) View.VISIBLE else View.GONE
        } else {
            val image = findViewById(R.id.socialmedia_image) as ImageView
            image.visibility = View.GONE

            val playButton = findViewById(R.id.socialmedia_play_button) as KickerImageView
            playButton.visibility = View.GONE
        }

        val dateView: TextView = findViewById(R.id.socialmedia_date) as TextView
        // A blank date hides the date view; it does not leave an empty line.
        val isBlank = socialMedia.date.isBlank()
        dateView.text = socialMedia.date
        dateView.visibility = if (!isBlank) View.VISIBLE else View.GONE

        val accountName = findViewById(R.id.socialmedia_account_name) as TextView
        accountName.text = socialMedia.accountName

        val drawableResResId = socialMedia.accountImageResId
        // Without a resource id, the account type image keeps whatever drawable it already had.
        if (drawableResResId != null) {
            val accountType = findViewById(R.id.socialmedia_account_type_image) as ImageView
            accountType.setImageDrawable(ContextCompat.getDrawable(context, drawableResResId))
        }


        if (refHandler != null) {
            // The account name and the account type icon both open the same account ref.
            socialMedia.accountRef?.let({ ref ->
                val accountName = findViewById(R.id.socialmedia_account_name) as TextView
                accountName.setOnClickListener {
                    refHandler.handleRef(ref)
                }
            })

            socialMedia.accountRef?.let({ ref ->
                val accountType = findViewById(R.id.socialmedia_account_type_image) as ImageView
                accountType.setOnClickListener {
                    refHandler.handleRef(ref)
                }
            })

            // A tap anywhere else on the view opens the entry ref.
            socialMedia.entryRef?.let({ ref ->
                setOnClickListener {
                    refHandler.handleRef(ref)
                }
            })
        }

        // Passing null for a non-clickable player or team makes `bindTitle` clear the title and
        // icon listeners.
        when (socialMedia.accountType) {
            UiSocialMedia.AccountType.PLAYER -> {
                bindPlayer(socialMedia, imageLoader, if (isPlayerClickable) refHandler else null)
            }
            UiSocialMedia.AccountType.TEAM -> {
                bindTeam(socialMedia, imageLoader, if (isTeamClickable) refHandler else null)
            }
            UiSocialMedia.AccountType.MATCH -> {
                bindMatch(socialMedia)
            }
        }

        //link
        val linkView = findViewById<TextView>(R.id.socialmedia_link)!!
        // A null or blank link hides the link view.
        linkView.visibility = if (!socialMedia.link.isNullOrBlank()) View.VISIBLE else View.GONE
        linkView.text = socialMedia.link


        val textView = findViewById<TextView>(R.id.socialmedia_text)!!
        textView.text = socialMedia.text
    }

    /**
     * Shows the round player icon and hides the team icon. A resource id takes precedence over an
     * icon loaded through `imageLoader`.
     */
    private fun bindPlayer(socialMedia: UiSocialMedia, imageLoader: IImageLoader?, refHandler: IRefHandler?) {
        val playerImage = findViewById(R.id.socialmedia_account_image_player) as CircleImageView
        val iconResId = socialMedia.iconResId
        val icon = socialMedia.icon
        // The icon stays hidden when the entry has neither a resource id nor an icon.
        playerImage.visibility = if (iconResId == null && icon == null) View.GONE else View.VISIBLE

        val teamImage = findViewById(R.id.socialmedia_account_image_team) as ImageView
        teamImage.visibility = View.GONE


        if (iconResId != null) {
            val playerImage = findViewById(R.id.socialmedia_account_image_player) as CircleImageView
            playerImage.setImageResource(iconResId)
        } else if (icon != null && imageLoader != null) {
            val playerImage = findViewById(R.id.socialmedia_account_image_player) as CircleImageView
            imageLoader.loadImage(playerImage, socialMedia.icon)
        }


        // The player ref is what the title and icon open.
        bindTitle(socialMedia, playerImage, socialMedia.playerRef, refHandler)
    }

    /**
     * Mirrors `bindPlayer`: the team icon is shown, the player icon is hidden, and the team ref is
     * passed to the title.
     */
    private fun bindTeam(socialMedia: UiSocialMedia, imageLoader: IImageLoader?, refHandler: IRefHandler?) {
        val playerImage = findViewById(R.id.socialmedia_account_image_player) as CircleImageView
        playerImage.visibility = View.GONE


        val teamImage = findViewById(R.id.socialmedia_account_image_team) as ImageView
        val iconResId = socialMedia.iconResId
        val icon = socialMedia.icon
        teamImage.visibility = if (iconResId == null && icon == null) View.GONE else View.VISIBLE


        if (iconResId != null) {
            // A resource id wins here as well; the loader is used only when no resource id exists
            // and `imageLoader` is present.
            teamImage?.setImageResource(iconResId)
        } else if (icon != null && imageLoader != null) {
            imageLoader.loadImage(teamImage, socialMedia.icon)
        }

        bindTitle(socialMedia, teamImage, socialMedia.teamRef, refHandler)
    }

    /**
     * Shows the title, and lets it and [image] open [ref]. Listeners are cleared when there is no
     * target, so a reused view never opens the previous player or team.
     */
    private fun bindTitle(socialMedia: UiSocialMedia, image: View, ref: IRef?, refHandler: IRefHandler?) {
        val hasTitle = !socialMedia.title.isNullOrBlank()
        val titleView = findViewById<TextView>(R.id.socialmedia_title)!!
        // A null or blank title hides the view, though the click handling below is still applied
        // to it.
        if (hasTitle) {
            titleView.visibility = View.VISIBLE
            titleView.text = socialMedia.title
        } else {
            titleView.visibility = View.GONE
        }

        // Both a ref and a handler are needed; if either is missing, both listeners are removed.
        if (ref != null && refHandler != null) {
            titleView.setOnClickListener { refHandler.handleRef(ref) }
            image.setOnClickListener { refHandler.handleRef(ref) }
        } else {
            titleView.setOnClickListener(null)
            image.setOnClickListener(null)
        }
    }

    /**
     * Match entries have no account icon or title, so both icons and the title are hidden and the
     * title and team icon lose their listeners.
     */
    private fun bindMatch(socialMedia: UiSocialMedia) {
        val playerImage = findViewById(R.id.socialmedia_account_image_player) as CircleImageView
        playerImage.visibility = View.GONE
        val teamImage = findViewById(R.id.socialmedia_account_image_team) as ImageView
        teamImage.visibility = View.GONE
        val titleView = findViewById<TextView>(R.id.socialmedia_title)!!
        titleView.visibility = View.GONE
        titleView.setOnClickListener(null)
        teamImage.setOnClickListener(null)
    }
}
