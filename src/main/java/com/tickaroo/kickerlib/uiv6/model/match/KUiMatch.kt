/*
 * KUiMatch is an immutable screen-list model of one match. It carries teams, results, kickoff and
 * live status, display flags and per-scope push settings. List diffing identifies an item by id
 * alone, and the name helpers choose a long or short team name by measuring text with a shared
 * paint object. isNewerThan ranks two snapshots of a match through a fixed chain of checks, and
 * createMatchWithMergedInfo copies this snapshot while taking fresher values from a newer one.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.graphics.Typeface

import com.tickaroo.kickerlib.kotlin.StringObjects
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid

import org.threeten.bp.LocalDateTime

import kotlin.math.max

/**
 * Being a data class, the generated equals and copy cover every constructor property, while
 * areItemsTheSame looks only at id.
 */
data class KUiMatch(
    // Identifier
    val id: String,

    // Team
    val homeTeam: KUiTeam?, // Heimteam
    val guestTeam: KUiTeam?, // Auswärtsteam

    // Results
    val results: KUiMatchResults?,

    val approvalId: Int,

    // Status|Time
    val completed: Boolean, // Abgepfiffen?
    val currentPeriod: Int,
    val state: String?,
    val date: LocalDateTime?, // Anstoßzeit
    val timeConfirmed: Boolean, // Anstoßzeit steht fest?
    val currentMinute: Int?, // Gibt an die wie vielte Minute im Spiel ist

    // Specials
    val leagueId: String?,
    val sportId: Int?,

    // UI
    val matchState: MatchState,
    val matchStateText: String?,
    val isLive: Boolean,
    val showAnalyse: Boolean,
    val showReport: Boolean,
    val isOrWasInShootout: Boolean,
    val isOrWasInOvertime: Boolean,
    val isSoccer: Boolean,
    val stats: KUiStats?,

    // Alarmclock
    val alarmClockData: KUiAlarmClockData?,

    // Background
    val backgroundColorRes: Int? = null,

    val matchRef: IRef? = null,
    val matchTipRef: IRef? = null,

    // Push
    val pushAction: IActionPush?,

    val roundId: Int,
    val seasonId: String,
    val tipResult: KUiMatchTippResult? = null,

    val tipAble: Boolean = false,
    val isInTipMode: Boolean = false,

    val pushEnabledForMatch: Boolean = false,
    val pushEnabledForLeagueOfMatch: Boolean = false,
    val pushEnabledForHomeTeam: Boolean = false,
    val pushEnabledForGuestTeam: Boolean = false,
    val pushEnabledForGameday: Boolean = false,

    val displayMode: DisplayMode = DisplayMode.NORMAL,

    override val moduleId: Int = 0,
    val showTable: Boolean = false,
    val markTeamAsKnockedOut: Pair<Boolean, Boolean> = Pair(false, false),
    val includeTippResult: Boolean = true,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault,
) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid {
    enum class DisplayMode {
        NORMAL,
        MEIN_KICKER_LEAGUE,
        MEIN_KICKER_TEAM
    }

    enum class MatchState {
        RUNNING, // Spiel läuft
        BREAK, // Halbzeit
        UNEXPECTED_MESSAGE, // z.B. wegen Unterbrechung
        PRE_GAME, // Vor dem Spiel
        FINISHED, // Ende des Spiels
    }

    companion object {
        const val ITEM_DELAY = 50
        const val KEY_TIP_MODE_ENABLED = "tipModeEnabled"
        const val KEY_TIPS_LOADED = "tipsLoaded"
        const val KEY_TIP_ROTATE_DELAY = "tipRotateDelay"
    }

    // Two snapshots of the same match count as the same item even when their scores or states
    // differ.
    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        return otherItem is KUiMatch && otherItem.id == id
    }

    // Returns true as soon as any one of the five push scopes is enabled; only all five false
    // gives false.
    fun pushEnabled(): Boolean {
        return pushEnabledForMatch ||
            pushEnabledForLeagueOfMatch ||
            pushEnabledForHomeTeam ||
            pushEnabledForGuestTeam ||
            pushEnabledForGameday
    }

    // Any id with the prefix "ama" reports no details, and every other id, including an empty one,
    // reports details.
    fun hasDetails(): Boolean {
        return !id.startsWith("ama")
    }

    // Writes textSizeSpRes and a bold typeface into the shared StringObjects paint, so later users
    // of that paint see these settings. It then measures the long name. The long name is returned
    // only when availableWidth is strictly greater than the width: 200 against 180.5 gives the
    // long name, and 200 against 200 gives the short one.
    fun getHomeTeamNameForTextViewLength(
        textSizeSpRes: Float,
        availableWidth: Int
    ): String? {
        val longName = homeTeam?.longName

        // Without a long name the width counts as -1
        val textWidth = if (longName != null) {
            val textPaint = StringObjects.textPaint
            val boundingBoxRect = StringObjects.textRect

            val typeface = Typeface.DEFAULT_BOLD

            // Parse bold style
            textPaint.textSize = textSizeSpRes;
            textPaint.typeface = typeface;


            // Get estimated length
            textPaint.getTextBounds(longName, 0, longName.length, boundingBoxRect);
            // The branch yields the advance width from measureText; the bounds written into the
            // shared rect are not read here.
            textPaint.measureText(longName);
        } else {
            -1.0f
        }


        // Return string
        return if (availableWidth > textWidth) {
            // With no long name the width is -1, so any availableWidth of 0 or more lands here and
            // returns null rather than the short name.
            homeTeam?.longName;
        } else {
            homeTeam?.shortName;
        }
    }

    // Mirrors the home-team version, using the guest team's names, with the same strict comparison
    // and null behaviour.
    fun getGuestTeamNameForTextViewLength(
        textSizeSpRes: Float,
        availableWidth: Int
    ): String? {
        val longName = guestTeam?.longName

        // Without a long name the width counts as -1
        val textWidth = if (longName != null) {
            val textPaint = StringObjects.textPaint
            val boundingBoxRect = StringObjects.textRect

            val typeface = Typeface.DEFAULT_BOLD;

            // Parse bold style
            textPaint.textSize = textSizeSpRes;
            textPaint.typeface = typeface;

            // Get estimated length
            textPaint.getTextBounds(longName, 0, longName.length, boundingBoxRect);
            textPaint.measureText(longName);
        } else {
            -1.0f
        }

        // Return string
        return if (availableWidth > textWidth) {
            guestTeam?.longName
        } else {
            guestTeam?.shortName
        }
    }

    // Prefers the short name, the opposite order to the width-based helpers, which prefer the long
    // name.
    val homeTeamShortOrLongName: String?
        get() = homeTeam?.shortName ?: homeTeam?.longName

    val guestTeamShortOrLongName: String?
        get() = guestTeam?.shortName ?: guestTeam?.longName

    // The big icon wins whenever it is non-null; the small one is only a fallback.
    val homeTeamIconBigOrSmall: String?
        get() = homeTeam?.iconBig ?: homeTeam?.iconSmall

    val guestTeamIconBigOrSmall: String?
        get() = guestTeam?.iconBig ?: guestTeam?.iconSmall


    // Checks run in a fixed order and the first decisive one returns. For example, if both matches
    // are RUNNING and this one is in period 2 while the other is in period 1, the result is true
    // without looking at goals or minutes.
    fun isNewerThan(otherMatch: KUiMatch?): Boolean {
        // Bekomme das current Objekt ist irgend was anderes als otherMatch was auf jeden Fall zu einem Update führt.
        if (otherMatch == null
            || this.isInTipMode != otherMatch.isInTipMode
            || this.tipResult != otherMatch.tipResult
        ) {
            // A missing other snapshot, or a change in tip mode or tip result, always counts as
            // newer regardless of match progress.
            return true
        }

        // Jetzt wird geschaut ob das Objekt mehr Informationen besitzt als das aktuelle vorhandene.

        // Wert ist FINISHED
        if (matchState == MatchState.FINISHED && otherMatch.matchState != MatchState.FINISHED) {
            // Passing this check means both snapshots are FINISHED or neither is.
            return true;
        } else if (matchState != MatchState.FINISHED && otherMatch.matchState == MatchState.FINISHED) {
            return false;
        }

        // Drittelzeit ist größer
        if (currentPeriod != otherMatch.currentPeriod) {
            // With equal periods, the comparison moves on to the results.
            return currentPeriod > otherMatch.currentPeriod
        }

        // Tore wurden hinzugefügt
        if (this.results != null && otherMatch.results == null) {
            // Having results when the other snapshot has none counts as newer, and the reverse
            // counts as older.
            return true
        } else if (this.results == null && otherMatch.results != null) {
            return false
        }

        // Toranzahl ist neuer
        if (this.results != null && otherMatch.results != null) {
            // Only a positive comparison decides here. Zero or a negative value falls through to
            // the minute check, so older results can still be outweighed by a later minute.
            if (this.results.isNewerThan(otherMatch.results) > 0) {
                return true
            }
        }

        // Darf nicht FINISHED sein
        if (matchState != MatchState.FINISHED && otherMatch.matchState != MatchState.FINISHED) {
            // Reached only when neither snapshot is FINISHED. A known minute beats an unknown one,
            // and 67 against 65 gives true.
            if (currentMinute == null && otherMatch.currentMinute != null) {
                return false
            } else if (currentMinute != null && otherMatch.currentMinute == null) {
                return true
            } else if (currentMinute != null && otherMatch.currentMinute != null) {
                // Equal minutes return false here.
                return currentMinute > otherMatch.currentMinute
            }
        }

        // Two FINISHED snapshots with equal period and no newer result end here as not newer, as
        // do identical snapshots.
        return false;
    }

    // Die Daten im aktuellen Objekt werden vorher immer in oldMatch landen
    fun createMatchWithMergedInfo(
        newerMatch: KUiMatch,
        mergePushFromOldMatch: Boolean = false
    ): KUiMatch {
        // Properties not listed, such as id, date and leagueId, stay from this object. A team is
        // merged only when both snapshots have one, so a null team here stays null. Results,
        // state, matchStateText and tipResult keep the old value when the newer one is null.
        // Period takes the larger value, and minute takes the larger value with null read as 0, so
        // two nulls become 0. Push flags and alarm data come from this object when
        // mergePushFromOldMatch is true, otherwise from newerMatch.
        return this.copy(
            // Teams, die nicht null sind, erhalten das Team aus dem newerMatch
            // Immer gegenseitig mergen, falls es hier Informationen gibt die nicht rein fallen
            homeTeam = if (newerMatch.homeTeam != null) homeTeam?.createTeamWithMergedInfo(newerMatch.homeTeam) else homeTeam,
            guestTeam = if (newerMatch.guestTeam != null) guestTeam?.createTeamWithMergedInfo(newerMatch.guestTeam) else guestTeam,

            // include new/old push information
            pushEnabledForMatch = if (mergePushFromOldMatch) pushEnabledForMatch else newerMatch.pushEnabledForMatch,
            pushEnabledForLeagueOfMatch = if (mergePushFromOldMatch) pushEnabledForLeagueOfMatch else newerMatch.pushEnabledForLeagueOfMatch,
            pushEnabledForGameday = if (mergePushFromOldMatch) pushEnabledForGameday else newerMatch.pushEnabledForGameday,
            pushEnabledForHomeTeam = if (mergePushFromOldMatch) pushEnabledForHomeTeam else newerMatch.pushEnabledForHomeTeam,
            pushEnabledForGuestTeam = if (mergePushFromOldMatch) pushEnabledForGuestTeam else newerMatch.pushEnabledForGuestTeam,

            // Ergebnisse werden direkt übernommen, da diese wahrscheinlich immer aktueller als im alten Objekt sind
            results = if (newerMatch.results != null) newerMatch.results else this.results,

            currentPeriod = if (this.currentPeriod > newerMatch.currentPeriod) this.currentPeriod else newerMatch.currentPeriod,

            state = if (newerMatch.state == null) this.state else newerMatch.state,
            timeConfirmed = newerMatch.timeConfirmed,
            currentMinute = max(this.currentMinute ?: 0, newerMatch.currentMinute ?: 0),

            matchState = newerMatch.matchState,
            matchStateText = if (newerMatch.matchStateText != null) newerMatch.matchStateText else this.matchStateText,
            isLive = newerMatch.isLive,
            showAnalyse = newerMatch.showAnalyse,
            showReport = newerMatch.showReport,
            isOrWasInShootout = newerMatch.isOrWasInShootout,
            isOrWasInOvertime = newerMatch.isOrWasInOvertime,

            alarmClockData = if (mergePushFromOldMatch) this.alarmClockData else newerMatch.alarmClockData,

            seasonId = newerMatch.seasonId,
            tipResult = if (newerMatch.tipResult == null) this.tipResult else newerMatch.tipResult, // Ergebnisse vom Tipp

            // Diese Variablen sollten immer die Informationen von newerMatch haben
            isInTipMode = newerMatch.isInTipMode,
        );
    }
}
