package com.tickaroo.kicker.tv.tracking

import com.tickaroo.kicker.tracking.atinternet.AtInternetConstants
import com.tickaroo.kicker.tracking.atinternet.TrackInfoAtInternet
import com.tickaroo.kickerlib.core.model.navigation.KikRessort
import com.tickaroo.kickerlib.model.document.KikDocument
import com.tickaroo.kickerlib.model.document.KikLiveDocument
import com.tickaroo.kickerlib.model.league.KikLeague
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow
import com.tickaroo.kickerlib.model.sport.KikSport

/**
 * All four lists start empty, so until they are assigned every lookup below finds nothing and the
 * league, sport and ressort fields are left out.
 */
object AtInternetInfoHelper {
    @JvmStatic
    var sports: List<KikSport> = mutableListOf()
    @JvmStatic
    var ressorts: List<KikRessort> = mutableListOf()
    @JvmStatic
    var allLeagues: List<KikLeague> = listOf()
    @JvmStatic
    var topRessorts: List<KikRessort> = mutableListOf()


    @JvmStatic
    fun getAtInternetDocumentInfo(document: KikDocument): TrackInfoAtInternet {
        val hashMap = HashMap<Int, String>()

        val league = allLeagues.find { it.id == document.leagueId }

        var pageName = "artikel: ${document.title}"
        val sportId: String? = document.sportId

        document?.apply {
            // A non-blank ressort title on the document wins over the league's tracking ressort
            // for key 1. Only that title is appended to the page name.
            if (ressortTitle?.isNotBlank() == true) {
                pageName += " - $ressortTitle"
                hashMap.put(1, "${document.ressortTitle}-${document.ressortId}")
            } else if (league?.trackRessortName != null) {
                hashMap.put(1, "${league.trackRessortName}-${league.trackRessortId}")
            }
        }

        hashMap.put(19, pageName)
        hashMap.put(6, "artikel: ${document.id}")
        hashMap.put(7, "artikel")
        sportId?.run {
            val sportstype: String? = getSportstypeFromSportId(this)
            if (sportstype != null) {
                hashMap.put(15, sportstype)
            }
        }


        // Key 12 joins the league url name and id, e.g. urlName "bundesliga" and id 1 give
        // "bundesliga_1".
        league?.let { it.urlName?.let { hashMap.put(12, "${it}_${league.id}") } }
        // key -1 holds the channel id
        hashMap.put(-1, AtInternetConstants.getChannelIdForChannelName(if (document.partner == "esport") "esport" else "news").toString())
        hashMap.put(16, "Artikel")
        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getAtInternetSlideshowInfo(slideshow: KikSlideshow): TrackInfoAtInternet {
        val hashMap = HashMap<Int, String>()
        val leagueId = slideshow.links?.leagues?.firstOrNull()?.id
        val league = allLeagues.find { it.id == leagueId }

        hashMap.put(19, "slideshow: ${slideshow.title} - Bildergalerie")
        hashMap.put(6, "slideshow: ${slideshow.id}")
        hashMap.put(7, "slideshow")
        hashMap.put(9, "${slideshow.id}_${slideshow.title}")
        hashMap.put(16, "Slideshow")

        // Prefers the slideshow's own sport id and falls back to the first linked league's sport
        // id.
        val sportId: String = slideshow.sportId ?: league?.sportId ?: ""
        getSportstypeFromSportId(sportId)?.run { hashMap.put(15, this) }

        if (league?.trackRessortName != null) {
            hashMap.put(1, "${league.trackRessortName}-${league.trackRessortId}")
        }

        hashMap.put(-1, AtInternetConstants.getChannelIdForChannelName(if (slideshow?.partner == "esport") "esport" else "news").toString())

        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getAtInternetRessort(ressortId: String): TrackInfoAtInternet {
        val hashMap = HashMap<Int, String>()

        val ressort = ressorts.find { it.ressortId == ressortId }

        // Picks the first top ressort that lists this id among its sub-ressorts. Its title is used
        // for the page name ahead of the ressort's own title.
        val topRessort: KikRessort? = topRessorts.find { it.subRessorts.any { it.ressortId == ressortId } }

        // "2000" is the home ressort
        if (ressortId == "2000") {
            // For the home ressort, key 1 is fixed and no ressort title is looked up.
            hashMap.put(19, "startseite: Sportnachrichten")
            hashMap.put(1, "Home-2000")
        } else {
            var pageName = topRessort?.title ?: ressort?.title
            hashMap.put(19, "startseite: ${pageName ?: "%!!?&$<>#*"}")
            topRessort?.let { if (it.title != null && it.ressortId != null) hashMap.put(1, "${it.title}-${it.ressortId}") }
        }
        hashMap.put(-1, AtInternetConstants.getChannelIdForChannelName("news").toString())
        hashMap.put(7, "startseite")
        hashMap.put(6, "startseite: $ressortId")

        if (ressort != null && ressort.sportId != null && ressort.sportId?.toString() == "32") {
            // This replaces the news channel id stored under key -1 above, so it has to run after
            // that put.
            hashMap.put(-1, AtInternetConstants.getChannelIdForChannelName("esport").toString())
        }

        if (ressort != null && ressort.currentRoundId != null) {
            hashMap.put(14, ressort.currentRoundId.toString())
        }

        ressort?.sportId?.let { getSportstypeFromSportId(it)?.run { hashMap.put(15, this) } }
        hashMap.put(16, "Ressort")

        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getSportstypeFromSportId(sportstype: String): String? {
        // Returns the long name of the first sport with a matching id, or null when none matches.
        sports.find { it.id == sportstype }?.let { return it.longName }
        return null
    }

    @JvmStatic
    fun getAtInternetLivecenter(liveDocument: KikLiveDocument): TrackInfoAtInternet {

        // specify TrackInfoFields
        val hashMap = HashMap<Int, String>()

        val league = allLeagues.find { it.id == liveDocument.leagueId }
        val sportsType = getSportstypeFromSportId(league?.sportId ?: "")
        val category = AtInternetConstants.getTitleNameForSportId(league?.sportId?.toIntOrNull() ?: -1)

        // If either the sport type or the category is missing or blank, no field is set and an
        // empty map is returned.
        if (!sportsType.isNullOrBlank() && !category.isNullOrBlank()) {
            val leagueName = league?.longName ?: liveDocument.leagueId // there is a leagueId case, where it's not in allLeagues
            val pagePath = "livecenter" + ": " + "Liga: $leagueName, Saison: ${liveDocument.seasonIdForTracking}, Spieltag: ${liveDocument.roundId}"

            hashMap.put(-1, AtInternetConstants.getChannelIdForChannelName("news").toString())

            hashMap.put(1, "livecenter" + "-" + league?.trackRessortName + "-" + league?.trackRessortId)
            hashMap.put(6, "livecenter" + ": " + league?.sportId)
            hashMap.put(7, "livecenter")
            league?.let { it.urlName?.let { hashMap.put(12, "${it}_${league.id}") } }
            hashMap.put(13, liveDocument.seasonId)
            hashMap.put(14, liveDocument.roundId)
            hashMap.put(15, sportsType)
            hashMap.put(16, "livecenter")
            hashMap.put(19, pagePath)

        }

        return TrackInfoAtInternet(hashMap)
    }
}
