package com.tickaroo.kickerlib.imageloader.core

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.R
import timber.log.Timber
import java.io.IOException
import java.net.URI

/**
 * Interface for ImageLoading Strategy needs to get derived by every implementation
 */
interface IImageLoader {

    /**
     * Prefixed to every verbose log line written by the default methods here.
     */
    val LOG_TAG: String

    companion object {
        const val KEY_SHOW_IMAGE_QUALITY_OVERLAY = "showImageQualityOverlay"
    }

    /**
     * value is sent as a path segment of the proxy url. NONE sends the literal text "null".
     */
    enum class Filter(val value: String) {
        NONE("null"),
        THUMBNAILATORCROPRESIZECENTERFILLFILTER("ThumbnailatorCropResizeCenterFillFilter"),
        THUMBNAILATORASPECTRESIZEFILTER("ThumbnailatorAspectResizeFilter"),
        THUMBNAILATORASPECTFITFILTER("ThumbnailatorAspectFitFilter"),
        SVGTOBUFFEREDIMAGEGENERATOR("SvgToBufferedImageGenerator"),
        HQXFILTER("HqxFilter"),
        THUMBNAILATORCROPRESIZEFACEDETECTFILTER("ThumbnailatorCropResizeFaceDetectFilter"),
        IDENTITYFILTER("IdentityFilter")
    }

    /**
     * The proxy url is built as this base, then "/", then the host segment, so it should not end
     * with a slash.
     */
    val baseImageProxyUrl: String

    /**
     * Appended after "normal-" in the options segment of every proxied url.
     */
    val resolutionIdentifier: String

    /**
     * Used both as the league logo prefix and as the replacement for the "LEAGUEICONREQUEST" token
     * in getRequestUrl.
     */
    val baseLeagueLogoUrl: String

    val baseTeamLogoUrl: String

    /**
     * Prefix of the URL that is used to request the user icon
     */
    val baseUserIconPrefix: String

    /**
     * Suffix of the URL that is used to request the user icon
     */
    val baseUserIconSuffix: String

    fun getLeagueLogoRequestUrl(displayType: String = "xl_", seasonId: String?, leagueId: String): String {
        // A null season becomes "0", and slashes are turned into "_" so the id stays one path
        // segment. Example: displayType "xl_", seasonId "a/b", leagueId "12" gives base +
        // "xl_/a_b/12".
        val urlSeasonId = (seasonId ?: "0").replace("/","_")

        // Base and displayType are joined with no separator, so baseLeagueLogoUrl must end with
        // whatever separator the server expects.
        return baseLeagueLogoUrl + displayType + '/' + urlSeasonId + '/' + leagueId
    }

    /**
     * Creates the absolute URL to the image proxy server which transforms the provided original url into a transformed one
     * according to the parameters and sends it back to the device within the HTTP response
     * URLs starting with http are returned unchanged.
     * If the url starts with LEAGUEICONREQUEST, it gets replaced with proper league icon url
     * @param url The original image URL the proxy will load and transform
     * @param filter The transformation the image proxy will apply to the image before sending it to the device
     * @param widthInPx Optional custom width for the displayed image
     * @param heightInPx  Optional custom height for the displayed image
     * @return The request URL, or null if no url is given
     *
     */
    fun getRequestUrl(url: String?, filter: Filter, widthInPx: Int?, heightInPx: Int?): String? {
        // Null, empty or whitespace-only urls yield null rather than a proxy url.
        if(url == null || url.isBlank()) {
            Timber.v("$LOG_TAG -> no url specified!")
            return null
        }

        var transformedUrl:String? = null

        // Any scheme starting with "http", including https, is kept as given, except for the maps
        // host handled below.
        if (url.startsWith("http")) {
            transformedUrl = url
        }
        else if (url.startsWith("LEAGUEICONREQUEST")) {
            // Every occurrence of the token is replaced, not only the prefix. The result counts as
            // final and is not sent through the proxy.
            transformedUrl = url.replace("LEAGUEICONREQUEST", baseLeagueLogoUrl)
        }

        // java.net.URI rejects literal spaces, so they are encoded as %20 before parsing. The
        // original url is parsed, not transformedUrl. Any parse failure leaves oldUri null, which
        // makes later steps fall back to the raw string.
        val oldUri = try {
            URI(url.replace(" ", "%20"))
        } catch (e: Exception) {
            Timber.v("$LOG_TAG -> url encoding failed for url = $url!")
            null
        }

        // This runs after the http branch and overrides it, so a maps.googleapis.com url comes
        // back in its parsed form with spaces as %20. It is never routed through the proxy.
        if (oldUri?.host == "maps.googleapis.com") {
            transformedUrl = oldUri.toString()
        }

        // Only urls that neither start with "http" nor "LEAGUEICONREQUEST" reach this point, such
        // as relative paths. Their parsed host is null, so "mediadb.example" becomes the host
        // segment.
        if(transformedUrl == null) {
            val host = oldUri?.host?.replace("www.", "") ?: "mediadb.example"
            // If parsing failed, the whole raw url, including any query, is used as the path. No
            // query is appended separately in that case.
            var path: String = url

            if (oldUri != null) {
                // rawPath keeps percent-escapes such as %20 and excludes the query, which is
                // re-added below.
                path = oldUri.rawPath
            }

            // Stripped so the path does not produce a double slash after the options segment.
            if (path.startsWith("/")) {
                path = path.substring(1)
            }

            val requestOptions = StringBuilder("")

            // A null, zero or negative width is left out of the options, and the same applies to
            // height.
            if ((widthInPx ?: 0) > 0) {
                requestOptions.append("w" + widthInPx + "dp")
            }

            if ((heightInPx ?: 0) > 0) {
                // The dash separates the height from a preceding width only, so a height alone
                // gives "h50dp".
                if (requestOptions.isNotEmpty()) requestOptions.append("-")
                requestOptions.append("h" + heightInPx + "dp")
            }

            if (requestOptions.isNotEmpty()) requestOptions.append("-")
            // The options segment always ends with "normal-" plus resolutionIdentifier. With no
            // size given it is just "normal-<resolutionIdentifier>".
            requestOptions.append("normal-" + resolutionIdentifier)

            // Example: url "/img/a.jpg", filter IDENTITYFILTER, width 100, height 50 and
            // resolutionIdentifier "xhdpi" give
            // "<baseImageProxyUrl>/mediadb.example/IdentityFilter/w100dp-h50dp-normal-xhdpi/img/a.jpg".
            transformedUrl = "$baseImageProxyUrl/$host/${filter.value}/$requestOptions/$path"
            // URI.query is the decoded query, so escapes in the original query are not preserved
            // in the appended part.
            val queryParams = oldUri?.query

            if (queryParams != null) {
                transformedUrl += "?$queryParams"
            }
        }

        Timber.v("$LOG_TAG -> url = $transformedUrl")
        return transformedUrl
    }

    fun getTeamLogoRequestUrl(displayType: String = "xl_", seasonId: String?, teamId: String): String {
        // Same rules as the league logo: a null season becomes "0" and "/" becomes "_". Example:
        // seasonId null, teamId "7" gives base + "xl_/0/7".
        val urlSeasonId = (seasonId ?: "0").replace("/","_")
        return baseTeamLogoUrl + displayType + '/' + urlSeasonId + '/' + teamId
    }

    /**
     * Loads an image and puts it into the given image view.
     * If the url is null or empty, a trans drawable gets shown
     * @param imageView The view to put the image in
     * @param url The url of the image
     */
    fun loadImage(imageView: ImageView, url: String?) {
        loadImage(imageView, url, IImageLoader.Filter.IDENTITYFILTER)
    }

    /**
     * Loads an image and puts it into the given image view.
     * If the url is null or empty, a trans drawable gets shown
     * @param imageView The view to put the image in
     * @param url The url of the image
     * @param filter The filter to apply to the image
     */
    fun loadImage(imageView: ImageView, url: String?, filter: IImageLoader.Filter) {
        // R.color.transparent is the default placeholder for the overloads that take none.
        loadImage(imageView, url, filter, R.color.transparent)
    }

    /**
     * Loads an image and puts it into the given image view.
     * If the url is null or empty, the drawable with placeholderRes gets shown
     * @param imageView The view to put the image in
     * @param url The url of the image
     * @param filter The filter to apply to the image
     * @param placeholderRes The placeholder resource to show when the url is empty
     */
    fun loadImage(imageView: ImageView, url: String?, filter: IImageLoader.Filter, placeholderRes: Int) {
        loadImage(imageView, url, filter, placeholderRes,null,null)
    }

    /**
     * Loads an image and puts it into the given image view with custom width and height.
     * @param imageView The view to put the image in
     * @param url The url of the image
     * @param filter The filter to apply to the image
     * @param placeholderRes The placeholder resource to show when the url is empty
     * @param widthInPx Custom Width of the requested image
     * @param heightInPx Custom Height of the requested image
     */
    fun loadImage(imageView: ImageView, url: String?, filter: IImageLoader.Filter, placeholderRes: Int,widthInPx: Int?, heightInPx: Int?) {
        loadImage(imageView, url, filter, placeholderRes,widthInPx,heightInPx,false)
    }

    /**
     * Loads an image and puts it into the given image view with custom width and height.
     * @param imageView The view to put the image in
     * @param url The url of the image
     * @param widthInPx Custom Width of the requested image
     * @param heightInPx Custom Height of the requested image
     */
    fun loadImage(imageView: ImageView, url: String?, widthInPx: Int?, heightInPx: Int?) {
        // Requests a sized image with IDENTITYFILTER and a transparent placeholder.
        loadImage(imageView, url, IImageLoader.Filter.IDENTITYFILTER,R.color.transparent,widthInPx,heightInPx)
    }

    /**
     * Loads an image and puts it into the given image view.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * The placeholderRes is shown until the image gets loaded.
     * @param imageView The view to put the image in
     * @param url The url of the image
     * @param placeholderRes The placeholder resource to show when the url is empty
     */
    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int) {
        loadImage(imageView, url, IImageLoader.Filter.IDENTITYFILTER, placeholderRes)
    }

    /**
     * Loads an image and puts it into the given image view.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * The placeholderRes is shown until the image gets loaded.
     * @param imageView
     * @param url The url of the image
     * @param placeholderRes The placeholder resource to show when the url is empty
     * @param resizeImage Resize option for the requested image
     */
    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int, resizeImage: Boolean) {
        // Width and height stay null, so only resizeImage influences sizing.
        loadImage(imageView, url, IImageLoader.Filter.IDENTITYFILTER, placeholderRes,null,null, resizeImage)
    }

    /**
     * Loads an image and puts it into the given image view with optional parameters.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * The placeholderRes is shown until the image gets loaded.
     * @param imageView
     * @param url The url of the image
     * @param filter The filter which should get applied to the image
     * @param placeholderRes The placeholder resource to show when the url is empty
     * @param widthInPx Custom Width of the requested image
     * @param heightInPx Custom Height of the requested image
     * @param resizeImage Resize option for the requested image
     */
    fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: IImageLoader.Filter = IImageLoader.Filter.IDENTITYFILTER,
        placeholderRes: Int = R.color.transparent,
        widthInPx: Int? = null,
        heightInPx: Int? = null,
        resizeImage: Boolean = false
    )

    /**
     * Loads an image and puts it into the given remote views.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * @param remoteViews The remoteViews to put the image in
     * @param viewId The id of the remote view to put the images in
     * @param url The url of the image
     */
    fun loadImage(remoteViews: RemoteViews, viewId: Int, notificationId: Int, notification: Notification, url: String?) {
        // Defaults to IDENTITYFILTER with no size.
        loadImage(remoteViews, viewId, notificationId, notification, url, IImageLoader.Filter.IDENTITYFILTER, null, null)
    }

    /**
     * Loads an image and puts it into the given remote views.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * @param remoteViews The remoteViews to put the image in
     * @param viewId The id of the remote view to put the images in
     * @param url The url of the image
     * @param widthInPx Custom Width of the requested image
     * @param heightInPx Custom Height of the requested image
     */
    fun loadImage(remoteViews: RemoteViews, viewId: Int, notificationId: Int, notification: Notification, url: String?, widthInPx: Int?, heightInPx: Int?) {
        loadImage(remoteViews, viewId, notificationId, notification, url, IImageLoader.Filter.IDENTITYFILTER, widthInPx, heightInPx)
    }

    /**
     * Loads an image and puts it into the given remote views.
     * If the url is null or empty it does NOT show a drawable, so maybe the old image still shows!
     * @param remoteViews The remoteViews to put the image in
     * @param viewId The id of the remote view to put the images in
     * @param url The url of the image
     * @param filter The filter which should get applied to the image
     * @param widthInPx Custom Width of the requested image
     * @param heightInPx Custom Height of the requested image
     */
    fun loadImage(remoteViews: RemoteViews, viewId: Int, notificationId: Int, notification: Notification, url: String? = null, filter: Filter = Filter.IDENTITYFILTER, widthInPx: Int? = null, heightInPx: Int? = null)


    /**
     * Starts a asynchron image download.
     * @param url Url of the image
     * @param imageView The image view the download belongs to
     * @param target The target, which gets called, when the image is downloaded successfully or not
     */
    fun loadImage(url: String?, imageView: ImageView, target: ITarget)


    /**
     * Loads an image synchron as bitmap and returns it. Should only be used if it is NOT necessary to be on ui thread, otherwise will block the whole ui thread!
     * @param url The url to the image
     * @return The ready image as bitmap
     */
    @Throws(IOException::class)
    fun loadImageSynchron(url: String?): Bitmap? {
        // Same as calling the full synchronous overload with IDENTITYFILTER and no size.
        return loadImageSynchron(url, filter = IImageLoader.Filter.IDENTITYFILTER)
    }


    /**
     * Loads an image synchron as bitmap and returns it. Should only be used if it is NOT necessary to be on ui thread, otherwise will block the whole ui thread!
     * @param url The url to the image
     * @param filter The filter which should get applied to the image
     * @return The ready image as bitmap
     */
    @Throws(IOException::class)
    fun loadImageSynchron(url: String?, filter: IImageLoader.Filter): Bitmap? {
        return loadImageSynchron(url, filter,null,null)
    }

    /**
     * Loads an image synchron as bitmap and returns it. Should only be used if it is NOT necessary to be on ui thread, otherwise will block the whole ui thread!
     * @param url The url to the image
     * @param filter The filter which should get applied to the image
     * @return The ready image as bitmap
     */
    @Throws(IOException::class)
    fun loadImageSynchron(url: String?, filter: IImageLoader.Filter = IImageLoader.Filter.IDENTITYFILTER, widthInPx: Int? = null, heightInPx: Int? = null): Bitmap?

    /**
     * Loads a league logo with the right size, seasonID and leagueID.
     * If one given parameter is null or empty, the image get not loaded
     * @param imageView ImageView the image gets stored in
     * @param seasonId id of the season
     * @param leagueId id of the league the logo should get downloaded for
     */
    fun loadLeagueLogo(imageView: ImageView, seasonId: String?, leagueId: String?) {
        // An onErrorVisibility of 0 is View.VISIBLE, so the view stays visible on error.
        loadLeagueLogo(imageView, seasonId, leagueId,R.color.transparent,0)
    }

    /**
     * Loads a league logo with the right size, seasonID and leagueID.
     * If one given parameter is null or empty, the image get not loaded
     * @param imageView ImageView the image gets stored in
     * @param seasonId id of the season
     * @param leagueId id of the league the logo should get downloaded for
     * @param placeholder Resource ID of the placeholder which is loaded before the actual image response arrives.
     * @param onErrorVisibility Target view's visibility in case of any error.
     */
    fun loadLeagueLogo(imageView: ImageView, seasonId: String?, leagueId: String?, placeholder: Int = R.color.transparent, onErrorVisibility: Int = 0)

    /**
     * Loads a team logo with the right size, seasonID and teamID.
     * If one give parameter is null or empty, the image gets not loaded and a dummy of the right dimension is put into the imageview
     * @param imageView ImageView the image gets stored in
     * @param seasonId id of the season
     * @param teamId id of the team the logo should get downloaded for
     * @param placeholder Resource ID of the placeholder which is loaded before the actual image response arrives.
     * @param onErrorVisibility Target view's visibility in case of any error.
     * @param cacheOriginalSize Cache full size of the image sent by the server. Could be helpful when team logo needs to get loaded multiple times with different sizes.
     */
    fun loadTeamLogo(imageView: ImageView, seasonId: String?, teamId: String?, placeholder: Int = R.color.transparent, onErrorVisibility: Int = 0, cacheOriginalSize: Boolean = false)

    /**
     * Loads a team logo with the right size, seasonID and teamID.
     * If one give parameter is null or empty, the image gets not loaded and a dummy of the right dimension is put into the imageview
     * @param imageView ImageView the image gets stored in
     * @param seasonId id of the season
     * @param teamId id of the team the logo should get downloaded for
     * @param cacheOriginalSize Cache full size of the image sent by the server. Could be helpful when team logo needs to get loaded multiple times with different sizes.
     */
    fun loadTeamLogo(imageView: ImageView, seasonId: String?, teamId: String?, cacheOriginalSize: Boolean = false) {
        // Uses the transparent placeholder and visibility 0 while passing cacheOriginalSize
        // through.
        loadTeamLogo(imageView, seasonId, teamId, R.color.transparent, 0, cacheOriginalSize)
    }

    /**
     * Loads a team logo with the right size, seasonID and teamID.
     * If one give parameter is null or empty, the image gets not loaded and a dummy of the right dimension is put into the imageview
     * @param remoteViews The remote views on which the team logo will get set
     * @param viewId The id in the remote views where the imageview where the team logo should get displayed in
     * @param notificationId The notification id of the notification which gets updated with the downloaded image
     * @param notification The notification which gets updated with the downloaded image
     * @param seasonId id of the season
     * @param teamId id of the team the logo should get downloaded for
     * @param cacheOriginalSize Cache full size of the image sent by the server.
     */
    fun loadTeamLogo(remoteViews: RemoteViews, viewId: Int, notificationId: Int, notification: Notification, seasonId: String?, teamId: String?, cacheOriginalSize: Boolean= false)

    /**
     * Loads a team logo as bitmap with the right size, seasonID and teamID. Synchron and only use it if it is not on the mainthread, otherwise it will block
     * @param teamId id of the team the logo should get downloaded for
     * @param seasonId id of the season
     * @return The ready image as bitmap
     */
    @Throws(IOException::class)
    fun loadTeamLogoSynchron(seasonId: String? = "0", teamId: String?): Bitmap?

    /**
     * Loads the User Icon. All Parts of the URL (Prefix, ID and Suffix) have to be given to it works correctly.
     * @param imageView ImageView the image gets stored in
     * @param userId The ID of the User
     * @param defaultRes The Default Placeholder
     */
    fun loadUserIcon(imageView: ImageView, userId: Long, defaultRes: Int) {
        // The id is placed between prefix and suffix as its decimal text. This overload uses
        // defaultRes as the placeholder and IDENTITYFILTER.
        loadImage(imageView, baseUserIconPrefix + userId + baseUserIconSuffix, defaultRes)
    }

    /**
     * Loads a resource into the ImageView without potentially doing any further network or image processing requests to the server.
     * @param view ImageView the image gets shown in
     * @param resId The resource id of the drawable
     */
    fun showErrorPlaceholder(view: ImageView, resId: Int) {
        try {
            val value = TypedValue()
            val context = view.context
            // Resources.getValue throws for an unknown id, which lands in the catch below.
            context.resources.getValue(resId, value, true)

            // Color resources, including those reached through references because resolveRefs is
            // true, come back as inline color ints and are shown as a ColorDrawable.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                view.setImageDrawable(ColorDrawable(value.data))
            } else if (value.type == TypedValue.TYPE_REFERENCE) {
                view.setImageDrawable(ContextCompat.getDrawable(context, resId))
            } else {
                view.setImageResource(resId)
            }
        } catch (e: Exception) {
            // Any failure clears the image instead of propagating, so the view shows nothing
            // rather than a stale image.
            e.printStackTrace()
            view.setImageDrawable(null)
        }
    }

    fun requestUrlForBandwidth(
        requestUrl: String?,
        bandwidthClassOrder: Int,
        context: Context
    ): String? {
        // imageQualityOverlayText always returns "", so the parameter is exactly "q_auto",
        // "q_auto:eco" or "q_auto:low".
        val imageQualityOverlayText = imageQualityOverlayText(
            context,
            bandwidthClassOrder
        )

        val adaptiveUrl = requestUrl?.let {

            // only derivate URLs carry a quality parameter
            if (it.startsWith("https://derivates.example/image/upload") || it.startsWith("http://derivates.example/image/upload")) {
                // Example: ".../upload/q_auto/x/q_auto/a.jpg" with LOW becomes
                // ".../upload/q_auto/x/q_auto:low/a.jpg". Only the last occurrence changes, and a
                // url without "q_auto" gains no quality parameter.
                val imaginaryKeyword = "q_auto"

                // Any order value other than ECO, ECO_TIMEOUT or LOW gets plain "q_auto", the same
                // as GOOD.
                val qualityParameter = when {
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.GOOD.order -> {
                        "$imaginaryKeyword$imageQualityOverlayText"
                    }
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.ECO.order ||
                            bandwidthClassOrder == BandwidthIndicator.BandwidthClass.ECO_TIMEOUT.order -> {
                        "$imaginaryKeyword:eco$imageQualityOverlayText"
                    }
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.LOW.order -> {
                        "$imaginaryKeyword:low$imageQualityOverlayText"
                    }
                    else -> {
                        "$imaginaryKeyword$imageQualityOverlayText"
                    }
                }

                // replace only the last occurrence of "q_auto" with the new quality parameter:
                replaceLast(it, imaginaryKeyword, qualityParameter)
            } else {
                it
            }
        }

        // Logged only when there is a url to return.
        adaptiveUrl?.let { Timber.v("$LOG_TAG -> adaptive url = $adaptiveUrl") }
        return adaptiveUrl
    }

    /**
     * Matches by plain text with lastIndexOf, not as a regular expression. If the keyword is
     * absent, the text is returned unchanged.
     */
    private fun replaceLast(text: String, regex: String, replacement: String): String {
        val pos = text.lastIndexOf(regex)
        return if (pos == -1) text else text.substring(0, pos) + replacement + text.substring(pos + regex.length)
    }

    private fun imageQualityOverlayText(
        context: Context,
        bandwidthClassOrder: Int
    ): String {
        return ""
    }

    /**
     * Callback used by loadImage(url, imageView, target) for placeholder, success and failure.
     */
    interface ITarget {
        fun onBitmapLoaded(bitmap: Bitmap?)

        fun onBitmapFailed(errorDrawable: Drawable?)

        fun onPrepareLoad(placeHolderDrawable: Drawable?)
    }
}
