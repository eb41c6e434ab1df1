/*
 * Implements IImageLoader on top of a supplied Picasso instance. Public load methods build a
 * request URL through getRequestUrl, getTeamLogoRequestUrl or getLeagueLogoRequestUrl, then hand
 * it to Picasso for an ImageView, a RemoteViews notification, a callback target or a blocking
 * Bitmap fetch. Most requests carry REQUEST_TAG so they can be addressed as one group. When IDs or
 * URLs are missing, ImageView requests fall back to showErrorPlaceholder, while other requests
 * load nothing.
 */
package com.tickaroo.kickerlib.imageloader.picasso

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RemoteViews
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import timber.log.Timber
import java.io.IOException

class PicassoImageLoader(
    context: Context,
    override val resolutionIdentifier: String = "xxxhdpi",
    private val picasso: Picasso
) : IImageLoader {

    companion object {

        const val REQUEST_TAG = "PicassoImageLoaderTag"

        /**
         * Holds strong references to pending Picasso targets, because Picasso keeps targets only
         * weakly and an anonymous target could otherwise be collected before its callback fires.
         * The list lives in the companion, so it is shared by every instance. Each entry is
         * removed when its load succeeds or fails.
         */
        internal val targets = ArrayList<com.squareup.picasso.Target>()
    }

    override val LOG_TAG = "ImageLoading (Picasso)"

    /**
     * Base URLs are read from resources once, at construction, and the Context is not stored.
     */
    override val baseImageProxyUrl: String = context.resources.getString(R.string.base_feed_images_proxy)

    override val baseTeamLogoUrl: String = context.resources.getString(R.string.base_feed_teamlogo)

    override val baseLeagueLogoUrl: String = context.resources.getString(R.string.base_feed_leagueLogo)


    override val baseUserIconPrefix: String = context.resources.getString(R.string.base_feed_userIcon_prefix)

    override val baseUserIconSuffix: String = context.resources.getString(R.string.base_feed_userIcon_suffix)

    override fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: IImageLoader.Filter,
        placeholderRes: Int,
        widthInPx: Int?,
        heightInPx: Int?,
        resizeImage: Boolean
    ) {

        val reqCreator = getRequestCreator(imageView, url, filter, placeholderRes, widthInPx, heightInPx, resizeImage)
        // A null creator means getRequestCreator has already shown the placeholder, so nothing
        // more is needed here.
        if (reqCreator != null) {
            reqCreator.into(imageView)
        }
    }

    override fun loadImage(
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        url: String?,
        filter: IImageLoader.Filter,
        widthInPx: Int?,
        heightInPx: Int?
    ) {
        // Unlike the ImageView variant, this sets no placeholder, and a null URL leaves the remote
        // view unchanged.
        val proxyUrl = getRequestUrl(url, filter, widthInPx, heightInPx)
        if (proxyUrl != null) {
            picasso.load(proxyUrl).into(remoteViews, viewId, notificationId, notification)
        }
    }

    /**
     * Picasso's get() blocks the calling thread and refuses to run on the main thread. Load
     * failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun loadImageSynchron(
        url: String?,
        filter: IImageLoader.Filter,
        widthInPx: Int?,
        heightInPx: Int?
    ): Bitmap? {
        val url = getRequestUrl(url, filter, widthInPx, heightInPx)
        if (url != null) {
            return picasso.load(url).tag(PicassoImageLoader.REQUEST_TAG).get()
        } else {
            return null
        }
    }

    override fun loadImage(url: String?, imageView: ImageView, target: IImageLoader.ITarget) {
        // For a null or blank URL the method only logs, so none of the target's callbacks are ever
        // invoked.
        if (url == null || url.isBlank()) {
            Timber.v(LOG_TAG + " -> no url specified!")
        } else {
            // The identity filter and null sizes request the image without any size constraint.
            val proxyUrl = getRequestUrl(url, IImageLoader.Filter.IDENTITYFILTER, null, null)
            if (proxyUrl != null) {
                Timber.v(LOG_TAG + " -> load into target with url = " + proxyUrl + " started")

                val picassoTarget = object : com.squareup.picasso.Target {
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        Timber.v(LOG_TAG + " -> onPrepareLoad: url = " + proxyUrl)
                        target.onPrepareLoad(placeHolderDrawable)
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        Timber.v(LOG_TAG + " -> onBitmapLoaded: url = " + proxyUrl)
                        target.onBitmapLoaded(bitmap)
                        targets.remove(this)
                    }

                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        Timber.v(LOG_TAG + " -> onBitmapFailed: url = " + proxyUrl)
                        target.onBitmapFailed(errorDrawable)
                        targets.remove(this)
                    }
                }

                // The target is added before into(), because Picasso can deliver a memory-cached
                // bitmap synchronously inside into(). The remove() in the callback must find the
                // entry, or it would stay in the list forever.
                targets.add(picassoTarget)
                picasso.load(proxyUrl).tag(PicassoImageLoader.REQUEST_TAG).into(picassoTarget)
            }
        }
    }

    override fun loadLeagueLogo(
        imageView: ImageView,
        seasonId: String?,
        leagueId: String?,
        placeholder: Int,
        onErrorVisibility: Int
    ) {
        // Only leagueId is checked for null here, while seasonId must also be non-blank.
        if (leagueId == null || seasonId == null || seasonId.isBlank()) {
            showErrorPlaceholder(imageView, placeholder)
        } else {
            // The "xl_" prefix is fixed, whatever the size of the view.
            loadLogo(
                getLeagueLogoRequestUrl("xl_", seasonId, leagueId),
                imageView,
                placeholder,
                onErrorVisibility
            )
        }
    }

    override fun loadTeamLogo(
        imageView: ImageView,
        seasonId: String?,
        teamId: String?,
        placeholder: Int,
        onErrorVisibility: Int,
        cacheOriginalSize: Boolean
    ) {
        if (teamId == null || seasonId == null || seasonId.isBlank()) {
            showErrorPlaceholder(imageView, placeholder)
        } else {
            val requestUrl = getTeamLogoRequestUrl("xl_", seasonId, teamId)
            loadLogo(requestUrl, imageView, placeholder, onErrorVisibility)
        }
    }

    override fun loadTeamLogo(
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        seasonId: String?,
        teamId: String?,
        cacheOriginalSize: Boolean
    ) {

        // With a missing team or season, nothing is loaded and the remote view keeps its current
        // content.
        if (teamId == null || seasonId == null || seasonId.isBlank()) {
        } else {
            val requestUrl = getTeamLogoRequestUrl("xl_", seasonId, teamId)
            // The notification view is updated when Picasso finishes, so the log line below runs
            // before the image arrives.
            picasso.load(requestUrl).tag(PicassoImageLoader.REQUEST_TAG)
                .into(remoteViews, viewId, notificationId, notification)
            Timber.v(LOG_TAG + " -> url=" + requestUrl)
        }
    }

    @Throws(IOException::class)
    override fun loadTeamLogoSynchron(seasonId: String?, teamId: String?): Bitmap? {
        // Only teamId is checked, and a null seasonId is passed straight to getTeamLogoRequestUrl.
        return if (teamId == null) {
            null
        } else {
            val teamLogoRequestUrl = getTeamLogoRequestUrl("xl_", seasonId, teamId)
            picasso.load(teamLogoRequestUrl).tag(PicassoImageLoader.REQUEST_TAG).get()
        }
    }

    private fun loadLogo(
        requestUrl: String,
        imageView: ImageView,
        placeholder: Int,
        onErrorVisibility: Int
    ) {
        // The same resource serves as both the loading placeholder and the error image.
        if (requestUrl.isNotBlank()) {
            picasso
                .load(requestUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .tag(PicassoImageLoader.REQUEST_TAG).into(imageView)
            Timber.v(LOG_TAG + " -> url = " + requestUrl)
        } else {
            showErrorPlaceholder(imageView, placeholder)
        }
    }

    /**
     * Returns null after showing the placeholder when the resolved URL is null or blank. Otherwise
     * it returns a tagged request that the caller must still send with into().
     */
    private fun getRequestCreator(
        imageView: ImageView,
        url: String?,
        filter: IImageLoader.Filter,
        placeholderRes: Int,
        widthInPx: Int?,
        heightInPx: Int?,
        resizeImage: Boolean
    ): RequestCreator? {
        val proxyUrl = getRequestUrl(url, filter, widthInPx, heightInPx)
        return if (proxyUrl.isNullOrBlank()) {
            showErrorPlaceholder(imageView, placeholderRes)
            null
        } else {
            val creator = picasso
                .load(proxyUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .tag(PicassoImageLoader.REQUEST_TAG)
            // Resizing needs both dimensions to be positive, so an unmeasured view loads the full
            // image. For example, a view measured at 300x200 gets resize(300, 200), while a view
            // with width 0 gets no resize at all.
            if (resizeImage && imageView.width > 0 && imageView.height > 0) {
                creator.resize(imageView.width, imageView.height)
            }
            creator
        }
    }
}
