/*
 * Exercises three KUiMatch behaviours through one factory with default values: the list diff
 * callback, the ordering of two versions of one match, and the merge that builds one match from an
 * older and a newer version. Each case changes one or two defaults. The baseline is a running
 * soccer match "m1" in period 1, minute 30, at 1:0, with push off.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.uiv6.core.adapter.KickerItemCallback
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch.MatchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A match's diff rules, which of two versions of a match is newer, and how a newer version is merged in. */
class KUiMatchTest {

    /**
     * Home team with every field filled except the second; the merge case checks that these values
     * survive a sparse newer team.
     */
    private val home = KUiTeam("1", null, "Nordstadt", "NOR", "small-1", "big-1", "12")
    /**
     * Guest team without a big icon, so its icon lookup falls back to the small one ("small-2").
     */
    private val guest = KUiTeam("2", "Westhafen", "FC Westhafen", "WES", "small-2", null, "12")

    private fun match(
        results: KUiMatchResults? = KUiMatchResults(1, 0),
        period: Int = 1,
        minute: Int? = 30,
        state: MatchState = MatchState.RUNNING,
        homeTeam: KUiTeam? = home,
        stateText: String? = "läuft",
        pushForMatch: Boolean = false
    ) = KUiMatch(
        id = "m1", homeTeam = homeTeam, guestTeam = guest, results = results, approvalId = 0, completed = false,
        currentPeriod = period, state = stateText, date = null, timeConfirmed = true, currentMinute = minute, leagueId = "1",
        sportId = 1, matchState = state, matchStateText = stateText, isLive = true, showAnalyse = false, showReport = false,
        isOrWasInShootout = false, isOrWasInOvertime = false, isSoccer = true, stats = null, alarmClockData = null,
        pushAction = null, roundId = 34, seasonId = "2024-25", pushEnabledForMatch = pushForMatch
    )

    @Test
    fun diffRules() {
        // Compares two separately built but equal matches, so equality comes from the data and not
        // from the same instance.
        val callback = KickerItemCallback()
        val m = match()
        assertTrue(callback.areItemsTheSame(m, match()))
        assertTrue(callback.areContentsTheSame(m, match()))
        // A new score is the same item with new content; another id is another item.
        assertTrue(callback.areItemsTheSame(m, match(results = KUiMatchResults(2, 0))))
        assertFalse(callback.areContentsTheSame(m, match(results = KUiMatchResults(2, 0))))
        assertFalse(callback.areItemsTheSame(m, m.copy(id = "m2")))
    }

    @Test
    fun isNewerThan() {
        val running = match()
        assertFalse(running.isNewerThan(match()))
        assertTrue(running.isNewerThan(null))
        // A copy that differs only by isInTipMode = true counts as older than the same match
        // without tip mode.
        assertTrue(running.isNewerThan(running.copy(isInTipMode = true)))
        // FINISHED wins over a higher period, a higher period over more goals.
        assertTrue(match(state = MatchState.FINISHED).isNewerThan(match(period = 2, results = KUiMatchResults(3, 3))))
        assertFalse(match(period = 2).isNewerThan(match(state = MatchState.FINISHED)))
        assertTrue(match(period = 2, results = KUiMatchResults(0, 0)).isNewerThan(match(results = KUiMatchResults(1, 0))))
        // Results beat none, more goals are newer; fewer goals fall through to the minute.
        assertTrue(match().isNewerThan(match(results = null)))
        assertFalse(match(results = null).isNewerThan(match()))
        assertTrue(match(results = KUiMatchResults(1, 1)).isNewerThan(match()))
        // Worked case: 0:0 at minute 31 against 1:0 at minute 30 is newer, because the later
        // minute decides; at minute 29 (next line) it is not.
        assertTrue(match(results = KUiMatchResults(0, 0), minute = 31).isNewerThan(match()))
        assertFalse(match(results = KUiMatchResults(0, 0), minute = 29).isNewerThan(match()))
        // Any minute is newer than no minute at all.
        assertTrue(match(minute = 1).isNewerThan(match(minute = null)))
    }

    @Test
    fun createMatchWithMergedInfo() {
        // The old side carries minute 40 and push enabled. The newer side has a later period and
        // score but an earlier minute (35), no state text, and a home team with only its second
        // field and "0" set.
        val old = match(minute = 40, pushForMatch = true)
        val newer = match(
            results = KUiMatchResults(2, 1), period = 2, minute = 35, stateText = null, pushForMatch = false,
            homeTeam = KUiTeam("1", "NOR", null, null, null, null, "0")
        )
        val merged = old.createMatchWithMergedInfo(newer)
        assertEquals(KUiMatchResults(2, 1), merged.results)
        assertEquals(2, merged.currentPeriod)
        // The minute is not simply taken from the newer match: the old 40 stays over the newer 35.
        assertEquals(40, merged.currentMinute)
        // A null state text in the newer match keeps the old "läuft".
        assertEquals("läuft", merged.state)
        // By default push comes from the newer match (false); mergePushFromOldMatch on the next
        // line takes it from the old match instead.
        assertFalse(merged.pushEnabledForMatch)
        assertTrue(old.createMatchWithMergedInfo(newer, mergePushFromOldMatch = true).pushEnabledForMatch)
        // The team keeps what the newer one lacks; a defaultLeagueId "0" counts as none.
        assertEquals(KUiTeam("1", "NOR", "Nordstadt", "NOR", "small-1", "big-1", "12"), merged.homeTeam)
        // Traced: the newer "NOR" fills the old null second field, and the newer nulls keep
        // "Nordstadt", both icons and the old "12". The short-or-long name then resolves to the
        // short "NOR".
        assertEquals("NOR", merged.homeTeamShortOrLongName)
        assertEquals("big-1", merged.homeTeamIconBigOrSmall)
        assertEquals("small-2", merged.guestTeamIconBigOrSmall)
        // No team on the old side stays none, and the old results stay when the newer match has none.
        assertEquals(null, match(homeTeam = null).createMatchWithMergedInfo(newer).homeTeam)
        assertEquals(KUiMatchResults(1, 0), old.createMatchWithMergedInfo(match(results = null)).results)
    }
}
