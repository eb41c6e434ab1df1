/*
 * Collects the string constants for navigation reference tokens in one object, and nearly all of
 * them follow the shape "@@name:". Each is a const val, so the compiler copies the value into
 * every place that reads it, and changing one means rebuilding that code too.
 */
package com.tickaroo.kickerlib.navigation.core

/**
 * Silences the unused-symbol warning, so constants that no code reads yet still compile without
 * warnings.
 */
@Suppress("unused")
object RefConstants {

    const val REF_TOPIC = "@@topic:"
    const val REF_LIVESCORES = "@@livescores:"
    const val REF_LIVECONFERENCE = "@@livekonferenz:"
    const val REF_DOCUMENT = "@@news:"
    const val REF_DRAWING = "@@drawing:"
    const val REF_TEAM = "@@verein:"
    const val REF_TEAM_LIST = "@@vereinsliste:"
    const val REF_TEAMSCHEDULE = "@@teamschedule:"
    const val REF_TEAMROSTER = "@@teamroster:"
    const val REF_MATCH = "@@sppa:"
    const val REF_SOCIAL_MEDIA_TEAM = "@@socialTeam:"
    const val REF_PLAYER = "@@spieler:"
    const val REF_VIDEO = "@@video:"
    const val REF_MATCHPICS = "@@matchpics:"
    const val REF_MATCH_ANALYSIS = "@@spielbericht:"
    const val REF_MATCH_PREVIEW = "@@vorschau:"
    const val REF_GAMEDAY = "@@spieltag:"
    const val REF_GAMEDAYPICS = "@@gamedaypics:"
    const val REF_MAGAZINE = "@@issue:"
    const val REF_STANDING = "@@table:"
    const val REF_TABLE_CALC = "@@tblcalc:"
    const val REF_TOPSCORERS = "@@scorer:"
    const val REF_TOPPLAYERS = "@@topplayer:"
    const val REF_TOPRUNNERS_SEASON = "@@toprunnerssaison:"
    const val REF_TOPRUNNERS = "@@toprunners:"
    const val REF_WEBVIEW = "@@webview:"
    const val REF_WEBVIEW_TITLE = "@@webtitleview:"
    const val REF_GOALGETTER = "@@torjaeger:"
    const val REF_LINEUP_VOTING = "@@splineupvoting:"
    const val REF_RESSORT = "@@ressort:"
    const val REF_RANKING = "@@rangliste:"
    const val REF_TRANSFERMARKET = "@@transfermarkt:"
    const val REF_TICKAROO = "@@tickaroo:"
    const val REF_F1_DRIVER_RANKING = "@@f1fahrerwertung:"
    const val REF_F1_TEAM_RANKING = "@@f1teamwertung:"
    const val REF_F1_RACE = "@@f1rennen:"
    const val REF_F1_RACE_INFO = "@@f1renneninfo:"
    /**
     * Unlike the colon-terminated entries, this value, REF_F1_SCHEDULE and REF_MANAGERGAME close
     * with "@@" rather than ":".
     */
    const val REF_F1_TICKER = "@@f1ticker@@"
    const val REF_F1_SCHEDULE = "@@f1termine@@"
    const val REF_F1_TEAM_INFO = "@@f1teaminfo:"
    const val REF_F1_DRIVER_INFO = "@@f1fahrerinfo:"
    const val REF_CARDS = "@@karten:"
    /**
     * The two PARAM_TITLE values begin with "=" and carry no "@@" marker, so they do not share the
     * shape of the REF_ tokens.
     */
    const val PARAM_TITLE_TEAM = "=vrnID"
    const val PARAM_TITLE_LEAGUE = "=ligID"
    const val REF_MANAGERGAME = "@@managergame@@"
    const val REF_TENNIS_RANKING = "@@tennisweltrangliste:"
    const val REF_SLIDESHOW = "@@slideshownext:"
    /** Photogallery Widget */
    const val REF_SLIDESHOW_2 = "@@slideshow:"

    /** 11 of the day Widget */
    const val REF_ELEVENOFDAY = "@@elevenofday:"
    /** Player of the day Widget */
    const val REF_PLAYEROFDAY = "@@playerofday:"

}
