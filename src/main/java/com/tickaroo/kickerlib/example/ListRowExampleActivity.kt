/*
 * Sets up a standalone screen that shows one sample of each list-row type from both row libraries
 * in a single RecyclerView. onCreate builds a shared AdConfig from a Picasso-backed image loader
 * and a logging ref handler, and registers every delegate with one ScreenItemDelegatesManager. It
 * then wraps the manager in the adapter and grid layout manager and hands EXAMPLE_ITEMS to show.
 * Clicks and navigation from the rows end in LoggingRefHandler, which logs them and only opens web
 * pages. The sample items are built once in the companion object, with exampleMatch and
 * ExamplePushAction supplying the match rows.
 */
package com.tickaroo.kickerlib.example

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.navigation.actions.CalendarDateChangedAction
import com.tickaroo.kicker.navigation.actions.GamedayChangeAction
import com.tickaroo.kicker.navigation.actions.TrackUrlAction
import com.tickaroo.kicker.navigation.frames.WebViewFrame
import com.tickaroo.kicker.navigation.refs.MatchRef
import com.tickaroo.kicker.navigation.refs.TeamRef
import com.tickaroo.kicker.navigation.refs.TennisTournamentRef
import com.tickaroo.kicker.navigation.refs.VideoRef
import com.tickaroo.kicker.navigation.refs.WebViewRef
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.navigation.core.TitleInfo
import com.tickaroo.kickerlib.navigation.core.richmedia.IRichMediaDelegate
import com.tickaroo.kickerlib.navigation.core.richmedia.ISession
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks
import com.tickaroo.kickerlib.news.utils.separator.AdModuleSeparatorLine
import com.tickaroo.kickerlib.ui.calendar.AdCalendar
import com.tickaroo.kickerlib.ui.calendar.model.UiCalendar
import com.tickaroo.kickerlib.ui.delegates.*
import com.tickaroo.kickerlib.ui.delegates.balance.*
import com.tickaroo.kickerlib.ui.delegates.common.*
import com.tickaroo.kickerlib.ui.delegates.formulaone.*
import com.tickaroo.kickerlib.ui.delegates.league.*
import com.tickaroo.kickerlib.ui.delegates.league.gameday.*
import com.tickaroo.kickerlib.ui.delegates.match.*
import com.tickaroo.kickerlib.ui.delegates.player.*
import com.tickaroo.kickerlib.ui.delegates.socialmedia.AdSocialMedia
import com.tickaroo.kickerlib.ui.delegates.tablecalculator.*
import com.tickaroo.kickerlib.ui.delegates.team.*
import com.tickaroo.kickerlib.ui.delegates.tennis.AdTennisTextWithIcon
import com.tickaroo.kickerlib.ui.delegates.tippspiel.*
import com.tickaroo.kickerlib.ui.delegates.video.AdVideoCategorie
import com.tickaroo.kickerlib.ui.delegates.webview.*
import com.tickaroo.kickerlib.ui.model.UiPersonDetails
import com.tickaroo.kickerlib.ui.model.UiRessortVideo
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStats
import com.tickaroo.kickerlib.ui.model.common.UiListView
import com.tickaroo.kickerlib.ui.model.common.UiText
import com.tickaroo.kickerlib.ui.model.formulaone.UiF1RaceInfo
import com.tickaroo.kickerlib.ui.model.league.gameday.UiGamedayDay
import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn
import com.tickaroo.kickerlib.ui.model.league.standing.UiTable
import com.tickaroo.kickerlib.ui.model.match.UiPlayerOfDay
import com.tickaroo.kickerlib.ui.model.match.UiTickerGoal
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournament
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipNowButton
import com.tickaroo.kickerlib.ui.model.webview.UiWebView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.layoutmanager.KickerGridLayoutManager
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.delegates.*
import com.tickaroo.kickerlib.uiv6.delegates.balance.*
import com.tickaroo.kickerlib.uiv6.delegates.common.*
import com.tickaroo.kickerlib.uiv6.delegates.conference.*
import com.tickaroo.kickerlib.uiv6.delegates.dazn.KAdDaznVideoList
import com.tickaroo.kickerlib.uiv6.delegates.document.*
import com.tickaroo.kickerlib.uiv6.delegates.drawing.*
import com.tickaroo.kickerlib.uiv6.delegates.formulaone.*
import com.tickaroo.kickerlib.uiv6.delegates.liveblog.KAdSectionLiveblog
import com.tickaroo.kickerlib.uiv6.delegates.match.*
import com.tickaroo.kickerlib.uiv6.delegates.meinkicker.*
import com.tickaroo.kickerlib.uiv6.delegates.navigation.*
import com.tickaroo.kickerlib.uiv6.delegates.pagerlist.KAdSwipeList
import com.tickaroo.kickerlib.uiv6.delegates.player.*
import com.tickaroo.kickerlib.uiv6.delegates.ranking.*
import com.tickaroo.kickerlib.uiv6.delegates.settings.*
import com.tickaroo.kickerlib.uiv6.delegates.socialmedia.*
import com.tickaroo.kickerlib.uiv6.delegates.team.*
import com.tickaroo.kickerlib.uiv6.delegates.tennis.*
import com.tickaroo.kickerlib.uiv6.delegates.ticker.*
import com.tickaroo.kickerlib.uiv6.delegates.tippspiel.KAdTippGlobalScore
import com.tickaroo.kickerlib.uiv6.delegates.video.KAdVideoList
import com.tickaroo.kickerlib.uiv6.model.*
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailBilanz
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiLine
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs
import com.tickaroo.kickerlib.uiv6.model.common.KUiTextWithIcon
import com.tickaroo.kickerlib.uiv6.model.conference.KUiConferenceMatchItem
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoAbsatz
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogGroup
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiDriverStats
import com.tickaroo.kickerlib.uiv6.model.league.KUiGameday
import com.tickaroo.kickerlib.uiv6.model.match.*
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerHeader
import com.tickaroo.kickerlib.uiv6.model.menu.KUiMenuItem
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer.RankingPlayerDirection
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMedia
import com.tickaroo.kickerlib.uiv6.model.team.KUiTeamInfoPerson
import com.tickaroo.kickerlib.uiv6.model.tennis.*
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineEvent
import com.tickaroo.kickerlib.uiv6.model.tippspiel.KUiTipGlobalScore
import com.tickaroo.kickerlib.uiv6.model.transfer.*
import com.tickaroo.kickerlib.web.KikWebViewActivity
import org.threeten.bp.LocalDateTime

/**
 * Example host of the list-row library: does what an app does before the rows can show (styles, delegates, image
 * loader, ref handler, adapter, layout manager, decoration) and shows [EXAMPLE_ITEMS]. Each delegate in the build
 * is registered here.
 */
class ListRowExampleActivity : Activity() {

    /**
     * Set in onCreate before the first show call; because the property is lateinit, calling show
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: KickerDelegationAdapter

    /**
     * The order is styles, shared config, delegate registration, fallback, adapter and view, and
     * the items come last, once everything the adapter relies on is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first, ahead of every delegate and view created below.
        ViewStyleHelper.init(this)
        // One image loader instance backs every row. It goes into config and is also passed
        // directly to the older delegates that take imageLoader and refHandler as separate
        // arguments: AdVideo, AdSingleImage, AdDoubleImage and AdTennisTournament.
        val imageLoader = PicassoImageLoader(this, picasso = Picasso.with(this))
        // The same handler object serves as the IRefHandler in config and as the click listener
        // that the older image, video and event-teaser delegates receive directly, so all
        // navigation and clicks end in one place.
        val refHandler = LoggingRefHandler()
        // One AdConfig instance is shared by every delegate that takes config, so all rows get the
        // same image loader and ref handler.
        val config = AdConfig(imageLoader = imageLoader, refHandler = refHandler)
        // This manager is handed to the container delegates (KAdVerticalItems, AdListView,
        // KAdGridView, AdGridRessort, AdTCGroup) while registration is still running. Because they
        // receive the manager object itself, delegates added after them in this method are in it
        // too.
        val delegates = ScreenItemDelegatesManager()
        // KAdVerticalItems and AdGridRessort both get this same pool, so views recycled by one can
        // be handed out again to the other.
        val pool = RecyclerView.RecycledViewPool()
        // the list-row library (uiv6)
        listOf(KAdSpace(config), KAdLine(config), KAdButton(config), KAdIconTitle(config), KAdImage(config), KAdRadioButtonPrefs(config),
            KAdSectionHeader(config), KAdSectionHeaderBold(config), KAdSectionHeaderBoldCondensed(config), KAdSectionHeaderCondensed(config),
            KAdSectionHeaderDate(config), KAdSectionHeaderTimeline(config), KAdSwitchAction(config), KAdSwitchPrefs(config), KAdSwitchPrefsBold(config),
            KAdTitleTextVertical(config), KAdVerticalItems(delegates, pool, config),
            KAdDocument(config), KAdDocumentTimeline(config), KAdDocumentVideo(config), KAdDocumentBig(config), KAdDocumentWithoutImage(config),
            KAdDocumentWithoutImageHighlight(config), KAdDocumentShortBold(config), KAdDocumentShort(config), KAdDoubleMedia(config), KAdMedia(config),
            KAdTopicModule(config), KAdLeagueTeaser(config), KAdRessortHeader(config), KAdDocumentHighlight(config), KAdDocumentHighlightVideo(config),
            KAdDocumentTimelineHighlight(config), KAdRankingHighlight(config), KAdKickerQuote(config), KAdModuleQuote(config),
            KAdDocumentInfoTitle(config), KAdDocumentInfoTeaser(config), KAdDocumentInfoZwischenueberschrift(config), KAdDocumentInfoHeader(config),
            KAdDocumentInfoZitat(config), KAdDocumentInfoAbsatz(config), KAdDocumentInfoAutor(config), KAdDocumentInfoComment(config),
            KAdDocumentInfoMedia(config), KAdDocumentInfoArtikelbild(config), KAdDocumentInfoArtikelbildWithoutParallax(config),
            KAdMatch(config), KAdMatchWithTipp(config), KAdMatchFooter(config), KAdIconFooter(config), KAdMatchFact(config), KAdMatchInfoText(config),
            KAdMatchOdds(config), KAdOpta(config), KAdOptaHeader(config), KAdPreviewTextualTeamInfos(config), KAdTVChannels(config), KAdTvLegend(config),
            KAdGrade(config), KAdGradedPerson(config), KAdMatchdayAd(config), KAdGameday(config), KAdLivecenterSort(config), KAdConferenceMatch(config),
            KAdConferenceImage(config),
            KAdLineupTeam(config), KAdLineupPlayers(config), KAdSubstituteRow(config), KAdLineupSchema(config), KAdTrainer(config), KAdEventTitle(config),
            KAdEventPlayer(config), KAdEventSubstitution(config), KAdEventImage(config), KAdEventInternalBanner(config), KAdTickerTextSeparator(config),
            KAdTickerTimeline(config), KAdTickerTimelineEvent(config), KAdTickerTimelineLiveMinute(config), KAdTickerTimelinePause(config),
            KAdLiveblogHeader(config), KAdLiveblogElement(config), KAdSectionLiveblog(config), KAdTransfer(config),
            KAdRankingPlayer(config), KAdRankingCaption(config), KAdRankingOwnHeader(config), KAdRankingOwnPlayer(config), KAdRankingOwnAdd(config),
            KAdRankingOverviewField(config), KAdRankingOverviewList(config), KAdPlayerDetails(config), KAdPlayerCurrentTeam(config),
            KAdPlayerHistory(config), KAdPlayerLeagueStats(config), KAdPlayerStats(config), KAdPlayerStatsMatch(config), KAdPlayerStatsMatchHeader(config),
            KAdStatisticsCard(config), KAdKaderPlayer(config), KAdCalendarPlayer(config), KAdCalendarDate(config), KAdPersonAdditionalInfo(config),
            KAdTeamInfoPerson(config), KAdDualInfo(config), KAdElevenOfDay(config), KAdBilanzHeader(config), KAdBilanzTitle(config),
            KAdHistoryDetailBilanz(config), KAdHistoryDetailGoals(config), KAdHistoryDetailPlayer(config), KAdTennisMatch(config),
            KAdTennisPlayerStats(config), KAdDriverExtraInfo(config), KAdDriverStats(config), KAdF1TeamInfo(config), KAdTeamExtraInfo(config),
            KAdWmStats(config), KAdDrawingOverviewHeader(config), KAdDrawingOverviewGroupsItem(config), KAdDrawingOverviewMatch(config),
            KAdDrawingComment(config), KAdDrawlogGroup(config), KAdDrawlogMatch(config),
            KAdTippGlobalScore(config), KAdMeinKickerHeader(config), KAdMeinKickerItem(config), KAdMeinKickerAdd(config), KAdMeinKickerNews(config),
            KAdMeinKickerMatchBig(config), KAdDaznVideoList(config), KAdVideoList(config), KAdVideoCenterVideo(config), KAdSwipeList(config),
            KAdSocialMedia(config), KAdSocialMediaAccount(config), KAdSocialMediaHeader(config), KAdPodcastLinks(config), KAdPush(config),
            KAdPushInfoIcon(config), KAdMenuItem(config), KAdMenuSection(config), KAdText(config), KAdTextBold(config), KAdTextBoldCond(config),
            KAdTextCond(config), KAdTextEditorial(config), KAdTickerText(config)
        ).forEach { delegates.addDelegate(it) }
        // the older list-row library (kickerlib.ui); AdFallback shows every item no other delegate claims
        listOf(AdText(config), KAdTextWithIcon(config), AdTennisTextWithIcon(config), AdLoadingSpinner(config), AdEmptyGameday(config),
            AdHiddenAction(config), AdTrackingFooter(config), AdListView(delegates, config), KAdGridView(delegates, config),
            AdGridRessort(delegates, pool, config), AdTable(config), AdTableGroup(config), KAdInfo(config), AdLeagueSection(config), AdHistory(config),
            AdGamedaySwitch(config), AdPlayoff(config), AdWebView(config, showAds = true), AdWebViewBanner(config), AdWebViewCard(config), AdCalendar(config),
            AdTickerEvent(config), AdTickerGoal(config), AdTickerText(config), AdTickerTextIcon(config), AdTickerTextImage(config), AdTickerLine(config),
            AdTickerHeader(config), AdTickerHeaderPenalties(config), AdInfoEvent(config), AdHistoricMatch(config), AdMatchVideo(config),
            AdTCGroup(delegates, config), AdTCMatchWithTipp(config), AdTCMatchWithResult(config), AdTCMatchWithTippAndResult(config), AdTCStanding(config),
            AdTCStandingHeader(config), AdTCWinner(config), AdTipNowButton(config), AdTipTendence(config), AdBwinBanner(config),
            AdPersonDetails(config), AdPlayerDetailsBox(config), AdPlayerDeath(config), AdPlayerImage(config), AdCaptain(config), AdPlayer(config),
            AdTeamStats(config), AdPlayerOfDay(config), AdElevenPlayerOfDay(config), AdPlayerAward(config), AdFormationVoting(config),
            AdLineupPlayerVoting(config), KAdStatisticCardHighlight(config), KAdStatisticCardWideImage(config), KAdStatisticCardWideImageHighlight(config),
            AdBilanzLeagueStats(config), AdBilanzLeagueStatsList(config), AdRessortVideo(config), AdVideo(imageLoader, refHandler), AdVideoCategorie(config),
            AdSingleImage(imageLoader, refHandler), AdDoubleImage(imageLoader, refHandler), AdEventTeaser(refHandler), AdSocialMedia(config),
            AdF1RaceInfo(config), AdF1RaceInfoMarginale(config), AdTennisSection(config), AdTennisTournament(imageLoader, refHandler),
            AdTennisTournamentInfo(), AdTennisTournamentRoundInfo(), AdModuleSeparatorLine()
        ).forEach { delegates.addDelegate(it) }
        // Set only after every addDelegate call, so the fallback is the last resort once the full
        // registry has been tried.
        delegates.setFallbackDelegate(AdFallback(config))
        // A local val as well as the property. Inside RecyclerView.apply below, a bare adapter
        // resolves to this local before RecyclerView's own adapter property, which is what lets
        // the view take it.
        val adapter = KickerDelegationAdapter(delegatesManager = delegates)
        this.adapter = adapter
        // The list is built in code and set as the whole content view, with no layout file.
        setContentView(RecyclerView(this).apply {
            // The layout manager receives the same adapter, and SPAN_COUNT sets the grid width
            // that the sample items' span sizes are counted against.
            layoutManager = KickerGridLayoutManager(context, SPAN_COUNT, adapter)
            addItemDecoration(KickerScreenItemDecoration(context))
            setBackgroundResource(R.color.k_window_background)
            // Here this is the RecyclerView, so the view's adapter is set, not the activity's
            // property.
            this.adapter = adapter
        })
        // Runs last, once adapter, layout manager and decoration are attached.
        show(EXAMPLE_ITEMS)
    }

    /**
     * Hands a whole new item list to the adapter; calling it again swaps EXAMPLE_ITEMS for any
     * other list.
     */
    fun show(items: List<IUiScreenItem>) = adapter.setItems(items)

    /** Logs (tag [TAG]) and prints each ref, action or url the rows hand over, and what the listener rows report. */
    inner class LoggingRefHandler : IRefHandler, AdVideo.VideoListener, AdSingleImage.IADSingleImageListener, AdDoubleImage.IADDoubleImageListener,
        AdEventTeaser.EventTeaserListener {
        // Writes to both logcat and standard output and always returns true. That true is the
        // Boolean result of the expression-bodied overrides handleTextLinksUrl and
        // openUrlExternally; the block-bodied overrides drop it.
        private fun log(what: String, value: Any): Boolean {
            Log.i(TAG, "$what: $value")
            println("$TAG $what: $value")
            return true
        }

        // A getter, so each read builds a PendingIntent that reopens this activity with request
        // code 0. For the same request code and target the platform hands back an equal intent.
        // FLAG_IMMUTABLE is the explicit mutability flag newer platform releases require.
        override val pendingIntentForPodcast: PendingIntent
            get() = PendingIntent.getActivity(this@ListRowExampleActivity, 0, Intent(this@ListRowExampleActivity, ListRowExampleActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

        // Only logs; unlike handleRef it never opens anything.
        override fun handleUrl(url: String) { log("url", url) }
        override fun handleTextLinksUrl(url: String) = log("text link", url)
        // Every ref is logged, but only a WebViewRef whose frame is a WebViewFrame goes further.
        // Any other ref, such as the MatchRef and TeamRef items in EXAMPLE_ITEMS, returns right
        // after the log.
        override fun handleRef(ref: IRef) {
            log("ref", ref)
            // a web page opens in the library's web screen
            val frame = (ref as? WebViewRef)?.frame as? WebViewFrame ?: return
            // The title comes from the ref's TitleInfo and may be null; for example, the Impressum
            // button passes TitleInfo("Impressum"). forceInternal is passed straight from the
            // frame.
            startActivity(KikWebViewActivity.getWebViewIntent(this@ListRowExampleActivity, frame.url, ref.titleInfo?.title, forceInternal = frame.forceInternal))
        }
        // Actions such as the TrackUrlAction and GamedayChangeAction items carry are only logged,
        // through their toString.
        override fun handleAction(action: IAction) { log("action", action) }
        override fun openUrlExternally(url: String) = log("external url", url)
        // Logs only the video's ref, not the whole row model.
        override fun onVideoClicked(video: UiRessortVideo) { log("video", video.ref) }
        override fun onSingleImageClicked(matchId: Long, position: Int) { log("image", "match $matchId, position $position") }
        override fun onDoubleImageClicked(matchId: Int, position: Int) { log("image", "match $matchId, position $position") }
        override fun onEventTeaserClicked(leagueId: Int?) { log("event teaser", "league $leagueId") }
        // Each session started gets its own callbacks object, whose handlers only log the session.
        // lastState starts null and nothing here assigns it.
        override fun provideRichMediaDelegate() = object : IRichMediaDelegate {
            override fun startRichMediaSession(session: ISession): SessionCallbacks = object : SessionCallbacks {
                override var lastState: SessionCallbacks.SessionState? = null
                override fun onPlay() { log("session play", session) }
                override fun onPause() { log("session pause", session) }
                override fun onCursorMove() { log("session cursor", session) }
                override fun onStop() { log("session stop", session) }
            }
        }
    }

    companion object {
        /**
         * Shared by logcat and as the prefix of the standard-output lines in log.
         */
        const val TAG = "ListRowExample"
        /**
         * Grid width in spans for KickerGridLayoutManager; span sizes of 1 or 2 on the sample
         * items are counted out of this total.
         */
        const val SPAN_COUNT = 2
        /**
         * Prefix for the sample image URLs: "${MEDIA}1.png" appends a file name to it, so every
         * sample image points into the same folder.
         */
        private const val MEDIA = "http://localhost:8080/media/"

        /**
         * Built once when the companion object initialises, so CalendarDay.today() and the
         * Html.fromHtml span are fixed at that moment. The Impressum button also reads the system
         * property kicker.example.web then, using its default when the property is unset. Worked
         * values: the gameday row gets the labels "1. Spieltag" to "34. Spieltag" from (1..34).
         * The table's column widths 40 + 150 + 40 add up to the 230 given as
         * widthOfAllRequiredColumns.
         */
        val EXAMPLE_ITEMS: List<IUiScreenItem> = listOf(
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND),
            KUiLine(),
            KUiButton("Zum Spiel", ref = MatchRef("4711"), type = KUiButton.ButtonType.RED),
            KUiButton("Konferenz", ref = MatchRef("4712"), type = KUiButton.ButtonType.CONFERENCE),
            KUiButton("Impressum", ref = WebViewRef(WebViewFrame(System.getProperty("kicker.example.web", "http://localhost:8080/web/impressum.html")), TitleInfo("Impressum"))),
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND_SMALL, dividerStyle = ScreenItemDividerStyle.DividerThin, spanSizeInSmallLayout = 1),
            KUiSpace(KUiSpace.SpaceStyle.BACKGROUND_SMALL, dividerStyle = ScreenItemDividerStyle.DividerThin, spanSizeInSmallLayout = 1),
            KUiLine(color = R.color.kicker_red, height = R.dimen.k_height_screen_item_divider_medium),
            KUiSpace(KUiSpace.SpaceStyle.DIVIDER_BIG_EDGE_TO_EDGE, dividerStyle = ScreenItemDividerStyle.DividerMediumEdgeToEdge),
            KUiSpace(KUiSpace.SpaceStyle.TRANSPARENT, dividerStyle = ScreenItemDividerStyle.DividerThin),
            // documents, highlights, quotes, article details
            KUiDocument(1.5, "Nordstadt sichert sich den Titel", "Nordliga", null, "${MEDIA}1.png", ref = MatchRef("4713")),
            KUiDocumentHighlight(1, "Die Bilder des Spieltags", null, null,
                listOf(Triple(KUiImageDeviceType.TYPE_800_600, "${MEDIA}2.png", 1.5)), ref = MatchRef("4714")),
            KUiModuleQuote("Stimme zum Spiel", "Wir haben verdient gewonnen.", "Nach dem Abpfiff", null, null, null, null, "Der Trainer"),
            KUiDocumentInfoAbsatz(Html.fromHtml("Mehr im <a href=\"http://localhost:8080/bericht\">Spielbericht</a>.", Html.FROM_HTML_MODE_LEGACY)),
            // match, conference, opta, TV channels, gameday
            exampleMatch("4720", KUiMatchResults(2, 1, 1, 0), KUiAlarmClockData(1, 3, null, currentMinute = 70, pushEnabled = true)),
            KUiConferenceMatchItem(exampleMatch("4722", KUiMatchResults(1, 1), KUiAlarmClockData(1, 1, null, currentMinute = 20)), useToken = false,
                isGoal = true, spanSizeInBigLayout = 1, spanSizeInSmallLayout = 2),
            KUiOpta("Torschüsse", 0.6f, 0.4f, "12", "8", Color.RED, Color.BLUE, 20, 10, 30, 14f, Typeface.BOLD, Typeface.NORMAL, 1f, 0.6f),
            KUiTVChannels(0, "TV", listOf(KUiTVChannel("Sport 1", "", isFreeTv = false, logoHeight = 20, logoWidth = 60, isConference = true, ref = MatchRef("tv"))),
                ScreenItemDividerStyle.DividerThin),
            KUiGameday("34. Spieltag", TrackUrlAction("gameday"), TrackUrlAction("gameday-change"), (1..34).map { "$it. Spieltag" }),
            // lineup, ticker, liveblog, transfer
            KUiLineupTeam(true, "Nordstadt", players = listOf(KUiLineupPlayer("Keeper", position = 11, captain = true, playerRef = MatchRef("4720")),
                KUiLineupPlayer("Stürmer", position = 93, goals = 1, yellowCards = 1))),
            KUiTickerTimelineEvent("67'", title1 = "Muster", subtitle1 = "Kopfball", result1 = "1:0", event1IconResId = R.drawable.k_icon_event_1,
                player1Ref = MatchRef("4721")),
            KUiLiveblogElement("Muster wechselt nach Westhafen", "Transferticker", null, "14:05", null, null, MatchRef("4722")),
            KUiTransfer("Wechsel perfekt", "Muster unterschreibt bis 2030.", null, documentInfoRef = MatchRef("4723"), name = "Jan Muster",
                teams = listOf(KUiTransferTeam("Nordstadt", null, null, isOld = true, showKlodeckel = true),
                    KUiTransferTeam("Westhafen", null, null, isOld = false, showKlodeckel = true))),
            // ranking, player, team, balance, tennis, formula one, drawing
            KUiRankingPlayer("Max", "Muster", null, "1", RankingPlayerDirection.UP, "ST", null, null, MatchRef("4713")),
            KUiPlayerDetails(listOf("" to "Deutschland"), null, "01.02.1990", height = 184),
            KUiTeamInfoPerson(null, "Max", "Muster", 40, null, MatchRef("4714"), null),
            KUiHistoryDetailBilanz(10, 5, 3, 2),
            KUiTennisMatch(null, listOf(KUiTennisPlayer("A", null, true)), listOf(KUiTennisPlayer("B", null, false)), "A",
                KUiTennisResult("2", "1", listOf(KUiTennisSetResult("6", "4"))), MatchRef("4715")),
            KUiDriverStats("2", "Nordstadt/1.;Westhafen/4.", 10, 100),
            KUiDrawlogGroup("0", "t2", "Westhafen", "Topf 2", "Gruppe A", "20:15", listOf("Nordstadt", "Westhafen"), listOf("t1", "t2")),
            // tip game, MeinKicker, video, social media, podcast, settings, menu, text and section header
            KUiTipGlobalScore("Nordliga", "34. Spieltag", "12", "3", "400", "17", -2, true),
            KUiMeinKickerHeader("Nordstadt", "${MEDIA}3.png", "1", null, MatchRef("4716"), backgroundColor = 0xff0000, isHome = true),
            KUiVideoCenterVideo("Highlights: Nordstadt gegen Westhafen", "Fußball", LocalDateTime.of(2024, 5, 1, 15, 30), null, true,
                exampleMatch("4720", KUiMatchResults(2, 1), KUiAlarmClockData(1, 0, null)), TrackUrlAction("video")),
            KUiSocialMedia("p1", "Was für ein Spiel!", "${MEDIA}1.png", 4.0 / 3, MatchRef("4717"), false),
            KUiPodcastLinks(listOf(KUiPodcastLink("Spotify", "S", MatchRef("podcast"), KUiPodcastLink.PodlinkType.SPOTIFY))),
            KUiSwitchPrefs("Dunkles Design", action = TrackUrlAction("dark mode")),
            KUiMenuItem("Nordliga Live", null, null, 1, MatchRef("menu"), null),
            KUiSectionHeader("Mehr aus der Nordliga"),
            KUiText("Der Spieltag im Überblick", ref = MatchRef("4718")),
            // older rows: generic, nested list, league table, gameday, web, calendar
            UiText("Tabelle", ref = MatchRef("table")),
            UiListView(listOf(KUiTextWithIcon("Nordstadt", subTitle = "Nordliga", ref = TeamRef("1")), KUiTextWithIcon("Westhafen", ref = TeamRef("2")))),
            UiTable(listOf(UiColumn("1", 40, viewId = 101, isExpandable = false), UiColumn("Nordstadt", 150, viewId = 102, gravity = Gravity.START),
                UiColumn("70", 40, viewId = 103, isExpandable = false)), widthOfAllRequiredColumns = 230, widthOfAllRequiredTruncatableColumns = 230,
                ref = TeamRef("1"), tableCreationId = 1),
            UiGamedayDay(1, "12. Spieltag", "Sa, 03.05.", R.color.k_text, true, GamedayChangeAction(null, 12)),
            UiWebView("http://localhost:8080/web/datenschutz.html", aspectRatio = 2.0),
            UiCalendar(listOf(CalendarDay.today()), dayChangedAction = CalendarDateChangedAction(), monthChangedAction = null),
            // ticker, table calculator, tip game (older rows)
            UiTickerGoal("g1", SpannableString("Tor für Nordstadt"), "Kopfball", "", "Nach einer Ecke köpft Muster ins lange Eck.", SpannableString("23'"),
                null, null, null, MatchRef("player"), KUiOptaStats("Torschuss", listOf(Triple("xG", "0.42", 0.42f)))),
            UiTCMatch("1", "2", "Nordstadt", "Westhafen", null, null, "2024", "+1", 1, "1", 0, "0", "2", "1", R.color.text_white,
                TrackUrlAction("tip home"), TrackUrlAction("tip guest"), R.color.k_text, R.color.k_text, false, false, TrackUrlAction("tip result"),
                TrackUrlAction("ivw"), UiTCMatch.TCMatchViewType.TIPP),
            UiTipNowButton(MatchRef("tip")),
            // profile, award and voting, balance, media, formula one, tennis (older rows)
            UiPersonDetails("Max", "Muster", null, null, null, "01.02.1995", height = 185, weight = 80, position = "Sturm", number = 9),
            UiPlayerOfDay("Tom Tor", teamName = "Nordstadt", text = "Zwei Tore", playerImageUrl = null, playerRef = MatchRef("1"), teamRef = TeamRef("2"), ref = MatchRef("3")),
            UiBilanzLeagueStats(12, 6, 3, 21, 30, 20, "1", "1. Liga", "Nordliga"),
            UiRessortVideo(1, "Highlights", LocalDateTime.of(2024, 5, 3, 15, 30), "03.05.2024", null, null, "Video", null, null, null, null, false, 1.78,
                null, VideoRef(1), null, null, null, null),
            UiF1RaceInfo(false, null, "Fr 13:30", "Sa 16:00", "So 15:00", "Nordstadt", 58, "5,3 km", "307 km", "16", "strecke.example",
                WebViewRef(WebViewFrame("http://localhost:8080/web/impressum.html")), "A. Fahrer", "B. Fahrer", "1:31,4"),
            UiTennisTournament("Nordstadt Open", "24.06. - 07.07.", null, TennisTournamentRef("wb", null, null))
        )

        /** A match row's push toggle: the alarm clock flips enablePush and hands the action on. */
        private class ExamplePushAction(private var enablePush: Boolean) : IActionPush {
            // enablePush is mutable state per instance. Each exampleMatch call builds its own
            // instance, so toggling one match row leaves the others as they were.
            override fun getEnablePush() = enablePush
            override fun setEnablePush(enablePush: Boolean) { this.enablePush = enablePush }
            // Shows the current flag, so a logged instance reveals the state after any toggle.
            override fun toString() = "ExamplePushAction(enablePush=$enablePush)"
        }

        /**
         * Builds a running match between the same two sample teams. completed, currentPeriod and
         * currentMinute come from clock, and isLive is set when currentMinute is not null; the
         * first call, with currentMinute = 70, yields isLive true. matchState stays RUNNING
         * whatever the clock says. matchTipRef is "tipp-" plus the id, e.g. "tipp-4720".
         * pushAction and pushEnabledForMatch both start from clock.pushEnabled, so the toggle and
         * the flag agree at first.
         */
        private fun exampleMatch(id: String, results: KUiMatchResults, clock: KUiAlarmClockData) = KUiMatch(
            id = id, homeTeam = KUiTeam("1", "Nordstadt", "FC Nordstadt", "NOR", null, null, "1"),
            guestTeam = KUiTeam("2", "Westhafen", "SV Westhafen", "WES", null, null, "1"), results = results, approvalId = 0,
            completed = clock.isCompleted, currentPeriod = clock.currentPeriod, state = null, date = null, timeConfirmed = true,
            currentMinute = clock.currentMinute, leagueId = "1", sportId = 1, matchState = KUiMatch.MatchState.RUNNING, matchStateText = null,
            isLive = clock.currentMinute != null, showAnalyse = false, showReport = false, isOrWasInShootout = false, isOrWasInOvertime = false,
            isSoccer = true, stats = null, alarmClockData = clock, matchRef = MatchRef(id), matchTipRef = MatchRef("tipp-$id"),
            pushAction = ExamplePushAction(clock.pushEnabled), roundId = 1, seasonId = "2024", pushEnabledForMatch = clock.pushEnabled,
            includeTippResult = false)
    }
}
