/*
 * Maps string keys to HubType constants. Each constant carries its key in type, and the companion
 * builds a lookup map once from all values so that fromType can turn a key back into a constant.
 * Lookup is an exact, case-sensitive string match. Any key that is not listed yields null rather
 * than throwing, so callers must handle the null case.
 */
package com.tickaroo.kickerlib.navigation.core

/**
 * type is the key that fromType matches against. Keys mix lowercase and camelCase, for example
 * "podCast" and "kickerTV", so the exact spelling matters when a key is produced or compared.
 */
enum class HubType(val type: String) {
    HUBTYPE_HOME("home"),
    HUBTYPE_SHOP("shop"),
    HUBTYPE_NEWSMAGAZINE("newsmagazine"),
    HUBTYPE_PODCAST("podCast"),
    HUBTYPE_DAZN_PODCAST("daznPodCast"),
    HUBTYPE_REGIOCAST("regioCast"),
    HUBTYPE_WEEKEND_REGIOCAST("weekendRegioCast"),
    HUBTYPE_MANAGERGAME("managerGame"),
    HUBTYPE_KICKERTV("kickerTV"),
    HUBTYPE_MYKICKER("myKicker"),
    HUBTYPE_SETTINGS("settings"),
    HUBTYPE_RESSORT("ressort"),
    HUBTYPE_MATCHDAY("matchday"),
    HUBTYPE_STANDING("standing"),
    HUBTYPE_SOCIALMEDIA("socialmedia"),
    /**
     * Shares the key "socialmedia" with HUBTYPE_PLAYER_SOCIAL_MEDIA further down; the comment
     * there explains which of the two fromType returns.
     */
    HUBTYPE_SOCIALMEDIA_TEAM("socialmediateam"),
    HUBTYPE_STATISTICS("statistics"),
    HUBTYPE_TEAMS("teams"),
    HUBTYPE_TRANSFERS("transfers"),
    HUBTYPE_HISTORY("history"),
    HUBTYPE_DOCUMENT("document"),
    HUBTYPE_LEAGUELIST("leaguelist"),
    HUBTYPE_LEAGUETEASER("leagueteaser"),
    HUBTYPE_WEBVIEW("webview"),
    HUBTYPE_RACELIST("racelist"),
    HUBTYPE_DRIVERRANKING("driverranking"),
    HUBTYPE_TEAMRANKING("teamranking"),
    HUBTYPE_TOURNAMENTLIST("tournamentlist"),
    /**
     * The key is the bare "ranking", separate from "driverranking", "teamranking" and
     * "rankingoverview", so only an exact "ranking" resolves to this constant.
     */
    HUBTYPE_TENNISRANKING("ranking"),
    HUBTYPE_TICKAROOTICKER("tickarooticker"),
    HUBTYPE_TABLECALC("tblcalc"),
    HUBTYPE_TABLECALC_STANDING("tblcalcstanding"),
    HUBTYPE_TOPIC("topic"),
    HUBTYPE_RELATED_TOPICS("relatedtopics"),
    HUBTYPE_AMATEURE_ASSOCIATIONS("amaassociation"),
    HUBTYPE_AMATEURE_STATES("amastate"),
    HUBTYPE_AMATEURE_MAP("amamap"),
    HUBTYPE_LIVECENTER("livecenter"),
    HUBTYPE_LIVEBLOG("liveblog"),
    HUBTYPE_LIVEBLOG_HIGHTLIGHTS("liveblogHighlights"),
    HUBTYPE_LIVECENTER_TOP_MATCHES("topmatches"),
    HUBTYPE_VIDEOCENTER("videocenter"),
    HUBTYPE_TENNISPLAYERINFO("tennisplayerinfo"),
    HUBTYPE_TRANSFERSTEAMS("transfersteams"),
    HUBTYPE_RACEREPORT("racereport"),
    HUBTYPE_RACERESULT("raceresult"),
    HUBTYPE_RACETICKER("raceticker"),
    HUBTYPE_RACEINFO("raceinfo"),
    HUBTYPE_RACESTARTPOSITION("racestartposition"),
    HUBTYPE_RACEDRIVERINFO("driverinfo"),
    HUBTYPE_RACEDRIVERTEAMINFO("driverteaminfo"),
    HUBTYPE_ISSUE("issue"),
    HUBTYPE_ROSTER("roster"),
    HUBTYPE_SCHEDULE("schedule"),
    HUBTYPE_TEAMINFO("teaminfo"),
    HUBTYPE_MEDIA("media"),
    HUBTYPE_TEAM_TEAMS("teamteams"),
    HUBTYPE_BILANZ("teambilance"),
    HUBTYPE_ENDLESSTABLE("historytable"),
    HUBTYPE_BILANZGOALS("topscorerhistory"),
    HUBTYPE_BILANZCARDS("cardshistory"),
    HUBTYPE_BILANZGAMESPLAYED("historygames"),
    HUBTYPE_BILANZMATCHES("teamtopgames"),
    HUBTYPE_HOMETABLE("hometable"),
    HUBTYPE_AWAYTABLE("awaytable"),
    HUBTYPE_FIRSTROUND_TABLE("firstroundtable"),
    HUBTYPE_SECONDROUND_TABLE("secondroundtable"),
    HUBTYPE_GOALGETTER("goalgetter"),
    HUBTYPE_SCORER("scorer"),
    HUBTYPE_TOPPLAYER("topplayer"),
    HUBTYPE_CARDS("cards"),
    HUBTYPE_TOPRUNNERS("toprunners"),
    HUBTYPE_PLAYEROFDAY("playerofday"),
    HUBTYPE_ELEVENOFDAY("elevenofday"),
    HUBTYPE_ANALYSE("analyse"),
    HUBTYPE_REPORT("report"),
    HUBTYPE_TICKER("ticker"),
    HUBTYPE_PREVIEW("matchpreview"),
    HUBTYPE_LINEUP_VOTING("lineupvoting"),
    HUBTYPE_MATCHINFO("matchinfo"),
    HUBTYPE_LINEUP("matchlineup"),
    HUBTYPE_MATCHMEDIA("matchmedia"),
    HUBTYPE_OPTA("opta"),
    HUBTYPE_COMPARISONMATCHES("comparisonMatches"),
    HUBTYPE_COMPARISONDATA("comparisonData"),
    HUBTYPE_CONFERENCE("conference"),
    HUBTYPE_MATCH_TOP_RUNNERS("matchtoprunners"),
    HUBTYPE_MATCH_VIDEO("matchvideo"),
    HUBTYPE_AMATEURE("amateure"),
    HUBTYPE_TIPPSPIEL("tippGame"),
    HUBTYPE_TENNISTOURNAMENTINFO("tennistournamentinfo"),
    HUBTYPE_TENNISTOURNAMENTLIVE("tennistournamentlive"),
    HUBTYPE_TENNISTOURNAMENTSINGLE("tennistournamentsingle"),
    HUBTYPE_TENNISTOURNAMENTDOUBLE("tennistournamentdouble"),
    HUBTYPE_DRAWINGTICKER("drawingticker"),
    HUBTYPE_DRAWINGOVERVIEW("drawingoverview"),
    HUBTYPE_PLAYER_INFO("playerinfo"),
    HUBTYPE_PLAYER_NEWS("playernews"),
    HUBTYPE_PLAYER_STATS("seasonstats"),
    HUBTYPE_PLAYER_HISTORY("teamhistory"),
    /**
     * Same key as HUBTYPE_SOCIALMEDIA. associateBy keeps the last element for a repeated key, so
     * fromType("socialmedia") returns this constant. HUBTYPE_SOCIALMEDIA can then be reached only
     * by referring to it directly, never through fromType.
     */
    HUBTYPE_PLAYER_SOCIAL_MEDIA("socialmedia"),
    HUBTYPE_LEAGUE_MEDIA("leaguemedia"),
    HUBTYPE_LIVE_STATISTICS("livestatistics"),
    HUBTYPE_TITLE_HISTORY("titlehistory"),
    HUBTYPE_SEASON_HISTORY("seasonhistory"),
    HUBTYPE_SEASON_HISTORY_DETAIL("seasonhistorydetail"),
    HUBTYPE_TEAM_SCHEDULE_LEAGUE("teamscheduleleague"),
    HUBTYPE_TEAM_HISTORY_ROSTER("teamhistoryroster"),
    HUBTYPE_TEAM_SCHEDULE_HISTORY("teamschedulehistory"),
    HUBTYPE_TEAM_TOPPLAYERS("topplayers"),
    HUBTYPE_TEAM_DETAILS_GOALGETTERS("teamgoalgetters"),
    HUBTYPE_TEAM_DETAILS_SCORERS("teamscorers"),
    HUBTYPE_TEAM_DETAILS_TOPSPIELER("teamtopplayers"),
    HUBTYPE_TEAM_DETAILS_CARDS("teamcards"),
    HUBTYPE_TEAM_DETAILS_MATCHES("teammatches"),
    HUBTYPE_TEAM_DETAILS_ELFMETER("teamelfmeter"),
    HUBTYPE_TEAM_DETAILS_ELFDESTAGES("teamelfdestages"),
    HUBTYPE_RANKING_OVERVIEW("rankingoverview"),
    HUBTYPE_RANKING_OWN("rankingown"),
    HUBTYPE_RANKING_OWN_ADD("rankingownadd");

    /**
     * Holds the key lookup shared by every caller, so the map is built once instead of on each
     * call.
     */
    companion object {
        /**
         * Built in declaration order when the companion initializes. On duplicate keys associateBy
         * overwrites the earlier entry, so the map holds one entry fewer than values() has
         * constants.
         */
        private val map = HubType.values().associateBy(HubType::type)
        /**
         * Returns null for unknown or differently cased keys. For example, fromType("podcast") is
         * null, while fromType("podCast") gives HUBTYPE_PODCAST.
         */
        fun fromType(type: String) = map[type]
    }
}
