/*
 * Sends page views, ad impressions and clicks, and video, live-video and audio playback events to
 * the AT Internet tracker. handleTrackInfo takes integer-keyed data maps from TrackInfoAtInternet
 * and routes them to trackAd or trackView. startRichMediaSessionTracking creates a player item and
 * returns SessionCallbacks that the caller drives as playback changes. The tracker gets its
 * configuration in init, before any method can send. When the atinternetDebug resource flag is
 * set, each event is also echoed to a debug overlay or toast and to Timber.
 */
package com.tickaroo.kicker.tv.tracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Audio
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.LiveVideo
import com.atinternet.tracker.Publisher
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Screens
import com.atinternet.tracker.Tracker
import com.atinternet.tracker.Video
import com.hannesdorfmann.debugoverlay.DebugOverlay
import com.tickaroo.kicker.tracking.ITrackManager
import com.tickaroo.kicker.tracking.TrackingNullPagenameException
import com.tickaroo.kicker.tracking.atinternet.AtInternetConstants
import com.tickaroo.kicker.tracking.atinternet.TrackInfoAtInternet
import com.tickaroo.kicker.tv.R
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.ITrackInfo
import com.tickaroo.kickerlib.navigation.core.richmedia.AudioSession
import com.tickaroo.kickerlib.navigation.core.richmedia.ISession
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks.SessionState
import com.tickaroo.kickerlib.navigation.core.richmedia.VideoSession

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Singleton

import timber.log.Timber

/**
 * Holds one tracker and the shared mutable lists below, which every trackView call appends to.
 */
@Singleton
class TrackManager
constructor(private val context: Context) : ITrackManager {

    // The tracker is looked up by name from the ATInternet singleton; its log domains and site ID
    // are set in init.
    private val tracker: Tracker = ATInternet.getInstance().getTracker("kickerAndroidTracker")
    // Receives each merged map that trackView builds, whether or not it was sent, because the add
    // at the end of trackView is outside the page-name checks.
    private val trackDataStack = mutableListOf<Map<Int, String>>()
    // Only non-null league names are added, so positions in this list need not line up with
    // trackDataStack.
    private val leagueNameStack = mutableListOf<String>()
    private val seasonIdStack = mutableListOf<String>()

    // BehaviorSubject replays its latest value to new subscribers, so a subscriber sees false
    // until something emits.
    override val trackingAtInternetDebugSubject = BehaviorSubject.createDefault(false)
    override val trackingIvwDebugSubject = BehaviorSubject.createDefault(false)

    // Read once at construction; it gates printSessionLog, printAdLog and printLog, so changing
    // the resource needs a new instance.
    private val atLoggingEnabled = context.resources.getBoolean(R.bool.atinternetDebug)
    // Time-of-day prefix for debug messages, e.g. "14:03:27".
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.GERMANY)

    companion object {
        // Prefix for the Timber lines written by printAdLog and printLog.
        const val LOG_TAG = "TRACK_MANAGER"
    }

    init {
        // set atinternet configuration for the tracker
        val configuration = HashMap<String, Any>()
        configuration["log"] = context.getString(R.string.atInternetLog) // log server domain
        configuration["logSSL"] = context.getString(R.string.atInternetLogSSL) // log ssl server domain

        // The site ID is an integer resource and goes into the Any-typed map as an Int, unlike the
        // two string domains.
        configuration["site"] = context.resources.getInteger(R.integer.atInternetSite) // Site ID
        tracker.setConfig(configuration, null)
    }

    // Any ITrackInfo that is not TrackInfoAtInternet is dropped without logging.
    override fun handleTrackInfo(trackInfo: ITrackInfo) {
        if (trackInfo is TrackInfoAtInternet) { // empty TrackInfoAtInternet are not tracked
            if (trackInfo.data.isEmpty()) {
                return
            }

            // AD sends an impression, AD_CLICKED a click, and every other type, including unknown
            // ones, is sent as a page view.
            when (trackInfo.trackInfoType) {
                TrackInfoAtInternet.TrackInfAtInternetType.AD -> trackAd(trackInfo, false)
                TrackInfoAtInternet.TrackInfAtInternetType.AD_CLICKED -> trackAd(trackInfo, true)
                else -> trackView(trackInfo)
            }
        }
    }

    // Returns null for session types other than VideoSession and AudioSession, and also when the
    // library returns no player item. The caller must keep the returned callbacks and call them.
    override fun startRichMediaSessionTracking(session: ISession): SessionCallbacks? {
        Timber.d("TrackDelegate -> createRichMediaSession $session")
        return when (session) {
            is VideoSession -> {
                if (!session.isLive) {
                    trackVideo(session)
                } else {
                    trackLiveVideo(session)
                }
            }
            is AudioSession -> {
                trackAudio(session)
            }
            else -> {
                null
            }
        }
    }

    // plus returns a new map, so trackInfo.data is left unchanged. The -10 entry is never set on
    // the Publisher; it only appears in the debug log. Nothing is sent when there is no detailed
    // placement, but printAdLog still runs.
    private fun trackAd(trackInfo: TrackInfoAtInternet, isClicked: Boolean) {
        val trackData = trackInfo.data.plus(-10 to "AndroidApp") // always tracking android app
        trackData[AtInternetConstants.AT_AD_DETAILED_PLACEMENT]?.let { detailedPlacement ->

            val pub: Publisher = tracker.Publishers().add(detailedPlacement)
            // Each optional field is skipped when it is missing, blank or contains the substring
            // "null", so a value such as "annulled" is skipped too. Kept values are URL-encoded
            // and put in brackets, e.g. "Top Banner" becomes "[Top+Banner]".
            trackData[AtInternetConstants.AT_AD_CAMPAIGN_ID]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { campaignId ->
                pub.setCampaignId("[" + URLEncoder.encode(campaignId, "UTF-8") + "]")
            }
            trackData[AtInternetConstants.AT_AD_CREATION]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { creation ->
                pub.setCreation("[" + URLEncoder.encode(creation, "UTF-8") + "]")
            }
            trackData[AtInternetConstants.AT_AD_VARIANT]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { variant ->
                pub.setVariant("[" + URLEncoder.encode(variant, "UTF-8") + "]")
            }
            trackData[AtInternetConstants.AT_AD_FORMAT]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { format ->
                pub.setFormat("[" + URLEncoder.encode(format, "UTF-8") + "]")
            }
            trackData[AtInternetConstants.AT_AD_GENERAL_PLACEMENT]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { generalPlacement ->
                pub.setGeneralPlacement("[" + URLEncoder.encode(generalPlacement, "UTF-8") + "]")
            }
            // The detailed placement both names the Publisher entry and is set as its bracketed
            // field.
            pub.setDetailedPlacement("[" + URLEncoder.encode(detailedPlacement, "UTF-8") + "]")
            // The advertiser is set only when both id and label pass the check. The id is raw and
            // only the label is encoded, e.g. "123" and "Shop A" give "123[Shop+A]".
            trackData[AtInternetConstants.AT_AD_ADVERTISER_ID]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { advertiserId ->
                trackData[AtInternetConstants.AT_AD_ADVERTISER_LABEL]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { advertiserLabel ->
                    pub.setAdvertiserId(advertiserId + "[" + URLEncoder.encode(advertiserLabel, "UTF-8") + "]")
                }
            }
            trackData[AtInternetConstants.AT_AD_URL]?.takeIf { it.isNotBlank() && !it.contains("null") }?.let { url ->
                pub.setUrl("[" + URLEncoder.encode(url, "UTF-8") + "]")
            }

            // The same Publisher setup serves both cases; only the send call differs.
            if (isClicked) {
                pub.sendTouch()
            } else {
                pub.sendImpression()
            }
        }
        // Runs even when nothing was sent, so the debug log can show ads that never reached the
        // tracker.
        printAdLog(trackData, isClicked)
    }

    // Merged after the caller's data in trackView, so these values replace any the caller supplied
    // for the same keys.
    private val defaultContextData = hashMapOf(AtInternetConstants.AT_MANDANT to "kicker", AtInternetConstants.AT_PLATFORM to "AndroidTVApp")

    private fun trackView(trackInfo: TrackInfoAtInternet) {
        // With Map plus, the right-hand entry wins on duplicate keys, so login status and
        // sub-section 2 override both the caller's data and the defaults. A caller value "phone"
        // for AT_PLATFORM ends up as "AndroidTVApp".
        val trackData = trackInfo.data + defaultContextData + (AtInternetConstants.AT_LOG_STATUS to "Not logged-in") + (AtInternetConstants.AT_SUB_SECTION_2 to "landscape")
        // Without a page name nothing is sent or logged, yet the map is still stacked below.
        trackData[AtInternetConstants.AT_PAGE_NAME]?.let { page ->
            if (page.isNotBlank() && !page.contains("%!!?&\$<>#*") && !page.contains(">>||LEAGUE||<<")) {
                // Screens() and add are declared nullable. If either returns null, no view is sent
                // but printLog still runs.
                val screens: Screens? = tracker.Screens()
                if (screens != null) {
                    val screen: Screen? = screens.add(page)
                    if (screen != null) {
                        // Zero and negative keys, such as the channel id and the default context
                        // entries, never become custom vars. Values that are blank or contain
                        // "null" are dropped, and the rest are URL-encoded in brackets.
                        trackData
                                .filter { it.key > 0 } // only track valid custom vars
                                .forEach { entry ->
                                    if (entry.value.isNotBlank() && !entry.value.contains("null")) {
                                        screen.CustomVars().add(entry.key, "[" + URLEncoder.encode(entry.value, "UTF-8") + "]",
                                                CustomVar.CustomVarType.App)
                                    }
                                }
                        // level2 comes from key -1, defaulting to 1
                        val level2 = trackData[AtInternetConstants.AT_CHANNEL_ID]?.toInt() ?: 1
                        // A channel id that is not numeric makes toInt throw before this call, so
                        // no view is sent and the exception leaves trackView.
                        screen.setLevel2(level2)
                        screen.sendView()
                    }
                }
                printLog(trackData)
            } else {
                // Timber gets an exception object, so the failure carries a stack trace as well as
                // the full merged data.
                Timber.e(TrackingNullPagenameException("AtInternet tracking failed: Prevented sending tracking info with null in pagename. Trackdata: $trackData"))
            }
        }
        // Appended in every case, including missing, rejected or unsent page names.
        trackDataStack.add(trackData)

        val leagueName = trackInfo.leagueName
        if (leagueName != null) {
            leagueNameStack.add(leagueName)
        }
    }

    // A new player is added for each session, and the returned callbacks capture this Video
    // object. Chapters are URL-encoded without the bracket wrapping used for custom vars.
    private fun trackVideo(session: VideoSession): SessionCallbacks? {
        val video: Video? = tracker.Players().add().Videos().add(session.pageName, session.duration / 1000)
        return if (video != null) {
            video.setChapter1(URLEncoder.encode(session.partner, "UTF-8"))
            video.setChapter2(URLEncoder.encode(session.category, "UTF-8"))
            video.setChapter3(URLEncoder.encode(session.player, "UTF-8"))
            video.setLevel2(session.channelId)
            object : SessionCallbacks {

                // Kept per callbacks object; each state event is guarded by isSessionUpdate, and a
                // false result skips both the log and the send.
                override var lastState: SessionState? = null

                // Seeks are not guarded by isSessionUpdate, so every call sends a move. The null
                // state makes the log show "Seek".
                override fun onCursorMove() {
                    printSessionLog(session, null)
                    video.sendMove()
                }

                override fun onPlay() {
                    if (isSessionUpdate(SessionState.PLAYING)) {
                        printSessionLog(session, SessionState.PLAYING)
                        // On-demand play passes the session's refresh rate; the live variant's
                        // sendPlay takes no argument.
                        video.sendPlay(session.refreshRate)
                    }
                }

                override fun onPause() {
                    if (isSessionUpdate(SessionState.PAUSED)) {
                        printSessionLog(session, SessionState.PAUSED)
                        video.sendPause()
                    }
                }

                override fun onStop() {
                    if (isSessionUpdate(SessionState.STOPPED)) {
                        printSessionLog(session, SessionState.STOPPED)
                        video.sendStop()
                    }
                }

            }
        } else {
            null
        }
    }

    // Live streams are added without a duration. Logs pass isLive = true, so their messages carry
    // a "Live" prefix.
    private fun trackLiveVideo(session: VideoSession): SessionCallbacks? {
        val liveVideo: LiveVideo? = tracker.Players().add().LiveVideos().add(session.pageName)
        return if (liveVideo != null) {

            liveVideo.setChapter1(URLEncoder.encode(session.partner, "UTF-8"))
            liveVideo.setChapter2(URLEncoder.encode(session.category, "UTF-8"))
            liveVideo.setChapter3(URLEncoder.encode(session.player, "UTF-8"))
            liveVideo.setLevel2(session.channelId)

            object : SessionCallbacks {

                override var lastState: SessionState? = null

                override fun onCursorMove() {
                    printSessionLog(session, null)
                    liveVideo.sendMove()
                }

                override fun onPlay() {
                    if (isSessionUpdate(SessionState.PLAYING)) {
                        printSessionLog(session, SessionState.PLAYING, true)
                        liveVideo.sendPlay()
                    }
                }

                override fun onPause() {
                    if (isSessionUpdate(SessionState.PAUSED)) {
                        printSessionLog(session, SessionState.PAUSED, true)
                        liveVideo.sendPause()
                    }
                }

                override fun onStop() {
                    if (isSessionUpdate(SessionState.STOPPED)) {
                        printSessionLog(session, SessionState.STOPPED, true)
                        liveVideo.sendStop()
                    }
                }

            }
        } else {
            null
        }
    }


    // Audio sets level2 to a fixed 1 rather than a channel id. Unlike video, onCursorMove sends
    // without logging.
    private fun trackAudio(session: AudioSession): SessionCallbacks? {
        val audio: Audio? = tracker.Players().add().Audios().add(session.pageName, session.duration / 1000)
        return if (audio != null) {
            audio.setChapter2(URLEncoder.encode(session.category, "UTF-8"))
            audio.setChapter3(URLEncoder.encode(session.player, "UTF-8"))
            audio.setChapter1(URLEncoder.encode(session.partner, "UTF-8"))
            audio.setLevel2(1)
            object : SessionCallbacks {

                override var lastState: SessionState? = null

                override fun onCursorMove() {
                    audio.sendMove()
                }

                override fun onPlay() {
                    if (isSessionUpdate(SessionState.PLAYING)) {
                        printSessionLog(session, SessionState.PLAYING)
                        audio.sendPlay(session.refreshRate)
                    }
                }

                override fun onPause() {
                    if (isSessionUpdate(SessionState.PAUSED)) {
                        printSessionLog(session, SessionState.PAUSED)
                        audio.sendPause()
                    }
                }

                override fun onStop() {
                    if (isSessionUpdate(SessionState.STOPPED)) {
                        printSessionLog(session, SessionState.STOPPED)
                        audio.sendStop()
                    }
                }

            }
        } else {
            null
        }
    }

    // A null state, and any state other than the three listed, prints as "Seek".
    fun printSessionLog(session: ISession, sessionState: SessionCallbacks.SessionState?, isLive: Boolean = false) {
        if (atLoggingEnabled) {
            val state = if (sessionState != null) {
                when (sessionState) {
                    SessionState.PLAYING -> "Playing"
                    SessionState.PAUSED -> "Paused"
                    SessionState.STOPPED -> "Stopped"
                    else -> "Seek"
                }
            } else {
                "Seek"
            }
            // When the overlay permission is missing on API 23 or later, each call opens the
            // system overlay-permission screen and the message is not shown on screen. It falls
            // back to a toast only if starting that screen throws.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on a
                        // Context that may not be an Activity.
                        val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(myIntent)
                    } catch (e: Exception) {
                        // The toast is posted to the main thread through a Single, so callers on
                        // other threads can log too.
                        Single.just(session).observeOn(AndroidSchedulers.mainThread()).subscribe { s ->
                            Toast.makeText(context, "${sdf.format(Date())} - AtInternet ($state): ${if (isLive) "Live" else ""}$s", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } else {
                Single.just(session).observeOn(AndroidSchedulers.mainThread()).subscribe { s ->
                    DebugOverlay.with(context).log("${sdf.format(Date())} - AtInternet ($state): ${if (isLive) "Live" else ""}$s")
                }
            }
            // Timber logging is also posted to the main thread and runs whichever display branch
            // was taken.
            Single.just(session).observeOn(AndroidSchedulers.mainThread()).subscribe { s ->
                Timber.d("${sdf.format(Date())} - AtInternet ($state): ${if (isLive) "Live" else ""}$s")
            }
        }
    }

    // Uses the same permission and toast-or-overlay branching as printSessionLog, but shows the
    // toast or overlay directly on the calling thread instead of posting it.
    private fun printAdLog(trackData: Map<Int, String>, isClicked: Boolean) {
        if (atLoggingEnabled) {
            // Built once and reused for the toast, overlay and Timber output.
            val adTrackDataMapWithKeys = getAdTrackDataMapWithKeys(trackData)
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(myIntent)
                    } catch (e: Exception) {
                        Toast.makeText(context, "${sdf.format(Date())} - AtInternet Ad ${if (isClicked) "Click" else "Impression"}: $adTrackDataMapWithKeys", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                DebugOverlay.with(context).log("${sdf.format(Date())} - AtInternet Ad ${if (isClicked) "Click" else "Impression"}: $adTrackDataMapWithKeys")
            }
            Timber.d("$LOG_TAG -> $adTrackDataMapWithKeys")
        }
    }

    private fun printLog(trackData: Map<Int, String>) {
        if (atLoggingEnabled) {
            // Keys sort ascending, so negative keys such as the channel id come first.
            val sortedTrackData = trackData.toSortedMap()
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(myIntent)
                    } catch (e: Exception) {
                        Toast.makeText(context, "${sdf.format(Date())} - AtInternet: $sortedTrackData", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                DebugOverlay.with(context).log("${sdf.format(Date())} - AtInternet: $sortedTrackData")
            }
            Timber.d("$LOG_TAG -> $sortedTrackData")
        }
    }

    // Maps the known ad keys to readable labels in descending key order; mutableMapOf keeps that
    // insertion order. Every unknown key maps to "", so such keys overwrite each other and the
    // smallest one wins. For example, -10 "AndroidApp" replaces any larger unknown key.
    private fun getAdTrackDataMapWithKeys(trackData: Map<Int, String>): MutableMap<String, String> {
        val sortedTrackData = trackData.toSortedMap(compareByDescending<Int> { it })
        val sortedMap: MutableMap<String, String> = mutableMapOf()
        sortedTrackData.forEach { customVarInfos ->
            val customVarInfoKey = when (customVarInfos.key) {
                AtInternetConstants.AT_AD_CAMPAIGN_ID -> "campaign id"
                AtInternetConstants.AT_AD_CREATION -> "creation"
                AtInternetConstants.AT_AD_VARIANT -> "variant"
                AtInternetConstants.AT_AD_FORMAT -> "format"
                AtInternetConstants.AT_AD_GENERAL_PLACEMENT -> "general placement"
                AtInternetConstants.AT_AD_DETAILED_PLACEMENT -> "detailed placement"
                AtInternetConstants.AT_AD_ADVERTISER_ID -> "advertiser id"
                AtInternetConstants.AT_AD_ADVERTISER_LABEL -> "advertiser label"
                AtInternetConstants.AT_AD_URL -> "url"
                else -> ""
            }
            sortedMap[customVarInfoKey] = customVarInfos.value
        }
        return sortedMap
    }

    // Required by ITrackManager; frames produce no tracking here.
    override fun trackIvwForFrame(frame: IFrame, pullToRefresh: Boolean) {
        // do nothing
    }
}
