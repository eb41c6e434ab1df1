/*
 * Builds AT Internet tracking payloads for articles, slideshows, ressort pages and live centers,
 * each as an integer-keyed map of strings wrapped in TrackInfoAtInternet. Every builder reads the
 * shared lists held on this object, so these must be assigned before tracking; otherwise lookups
 * find nothing and the optional keys are left out. All four builders resolve sport names through
 * getSportstypeFromSportId. The map keys come from AtInternetConstants, and the channel id is
 * looked up by name in the same class and stored as a string.
 */
package com.tickaroo.kicker.tv.tracking

import com.tickaroo.kicker.tracking.atinternet.AtInternetConstants
import com.tickaroo.kicker.tracking.atinternet.TrackInfoAtInternet
import com.tickaroo.kickerlib.core.model.navigation.KikRessort
import com.tickaroo.kickerlib.model.document.KikDocument
import com.tickaroo.kickerlib.model.document.KikLiveDocument
import com.tickaroo.kickerlib.model.league.KikLeague
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow
import com.tickaroo.kickerlib.model.sport.KikSport

object AtInternetInfoHelper {
    /**
     * Shared lookup data, replaced by assigning a whole new list. The defaults are empty, so every
     * find against them returns null until they are set.
     */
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

        // This is null when the document's leagueId is not in allLeagues, which drops both the sub
        // section fallback and the league key.
        val league = allLeagues.find { it.id == document.leagueId }

        var pageName = "artikel: ${document.title}"
        val sportId: String? = document.sportId

        document?.apply {
            // The document's own ressort wins over the league's tracking ressort, and only it is
            // appended to the page name. For example, a ressortTitle of "Bundesliga" with
            // ressortId "3" gives "artikel: T - Bundesliga" and sub section "Bundesliga-3".
            if (ressortTitle?.isNotBlank() == true) {
                pageName += " - $ressortTitle"
                hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "${document.ressortTitle}-${document.ressortId}")
            } else if (league?.trackRessortName != null) {
                hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "${league.trackRessortName}-${league.trackRessortId}")
            }
        }

        hashMap.put(AtInternetConstants.AT_PAGE_NAME, pageName)
        hashMap.put(AtInternetConstants.AT_OBJECT_ID, "artikel: ${document.id}")
        hashMap.put(AtInternetConstants.AT_CONTENT_TYPE, "artikel")
        // The sports key is added only when sportId is non-null and matches an entry in sports.
        sportId?.run {
            val sportstype: String? = getSportstypeFromSportId(this)
            if (sportstype != null) {
                hashMap.put(AtInternetConstants.AT_SPORTS, sportstype)
            }
        }


        // The league key has the form urlName_id, for example "bundesliga_1". It is skipped when
        // the league or its urlName is missing.
        league?.let { it.urlName?.let { hashMap.put(AtInternetConstants.AT_LEAGUE, "${it}_${league.id}") } }
        // key -1 holds the channel id
        hashMap.put(AtInternetConstants.AT_CHANNEL_ID, AtInternetConstants.getChannelIdForChannelName(if (document.partner == "esport") "esport" else "news").toString())
        hashMap.put(AtInternetConstants.AT_CONTENT_GROUP, "Artikel")
        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getAtInternetSlideshowInfo(slideshow: KikSlideshow): TrackInfoAtInternet {
        val hashMap = HashMap<Int, String>()
        // Only the first linked league is used for the league lookup.
        val leagueId = slideshow.links?.leagues?.firstOrNull()?.id
        val league = allLeagues.find { it.id == leagueId }

        hashMap.put(AtInternetConstants.AT_PAGE_NAME, "slideshow: ${slideshow.title} - Bildergalerie")
        hashMap.put(AtInternetConstants.AT_OBJECT_ID, "slideshow: ${slideshow.id}")
        hashMap.put(AtInternetConstants.AT_CONTENT_TYPE, "slideshow")
        hashMap.put(AtInternetConstants.AT_SLIDESHOW, "${slideshow.id}_${slideshow.title}")
        hashMap.put(AtInternetConstants.AT_CONTENT_GROUP, "Slideshow")

        // The sport id falls back from the slideshow to its league. The sports key is written only
        // when the resolved id matches an entry in sports.
        val sportId: String = slideshow.sportId ?: league?.sportId ?: ""
        getSportstypeFromSportId(sportId)?.run { hashMap.put(AtInternetConstants.AT_SPORTS, this) }

        if (league?.trackRessortName != null) {
            hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "${league.trackRessortName}-${league.trackRessortId}")
        }

        hashMap.put(AtInternetConstants.AT_CHANNEL_ID, AtInternetConstants.getChannelIdForChannelName(if (slideshow?.partner == "esport") "esport" else "news").toString())

        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getAtInternetRessort(ressortId: String): TrackInfoAtInternet {
        val hashMap = HashMap<Int, String>()

        val ressort = ressorts.find { it.ressortId == ressortId }

        // Finds the top-level ressort that lists ressortId among its subRessorts. Its title is
        // preferred over the ressort's own title for the page name.
        val topRessort: KikRessort? = topRessorts.find { it.subRessorts.any { it.ressortId == ressortId } }

        // "2000" is the home ressort
        if (ressortId == "2000") {
            hashMap.put(AtInternetConstants.AT_PAGE_NAME, "startseite: Sportnachrichten")
            hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "Home-2000")
        } else {
            var pageName = topRessort?.title ?: ressort?.title
            // When neither ressort is found, the page name uses the fixed literal after the colon.
            hashMap.put(AtInternetConstants.AT_PAGE_NAME, "startseite: ${pageName ?: "%!!?&$<>#*"}")
            topRessort?.let { if (it.title != null && it.ressortId != null) hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "${it.title}-${it.ressortId}") }
        }
        hashMap.put(AtInternetConstants.AT_CHANNEL_ID, AtInternetConstants.getChannelIdForChannelName("news").toString())
        hashMap.put(AtInternetConstants.AT_CONTENT_TYPE, "startseite")
        hashMap.put(AtInternetConstants.AT_OBJECT_ID, "startseite: $ressortId")

        // This deliberately overwrites the channel id written just above, so the put at that
        // earlier line must stay before this check.
        if (ressort != null && ressort.sportId != null && ressort.sportId?.toString() == "32") {
            hashMap.put(AtInternetConstants.AT_CHANNEL_ID, AtInternetConstants.getChannelIdForChannelName("esport").toString())
        }

        // The matchday key is added only for a known ressort with a current round.
        if (ressort != null && ressort.currentRoundId != null) {
            hashMap.put(AtInternetConstants.AT_MATCHDAY, ressort.currentRoundId.toString())
        }

        ressort?.sportId?.let { getSportstypeFromSportId(it)?.run { hashMap.put(AtInternetConstants.AT_SPORTS, this) } }
        hashMap.put(AtInternetConstants.AT_CONTENT_GROUP, "Ressort")

        return TrackInfoAtInternet(hashMap)
    }

    @JvmStatic
    fun getSportstypeFromSportId(sportstype: String): String? {
        // Linear search that returns the longName of the first sport whose id matches. It returns
        // null when nothing matches.
        sports.find { it.id == sportstype }?.let { return it.longName }
        return null
    }

    @JvmStatic
    fun getAtInternetLivecenter(liveDocument: KikLiveDocument): TrackInfoAtInternet {

        // specify TrackInfoFields
        val hashMap = HashMap<Int, String>()

        val league = allLeagues.find { it.id == liveDocument.leagueId }
        val sportsType = getSportstypeFromSportId(league?.sportId ?: "")
        // A missing or non-numeric league sportId is passed as -1.
        val category = AtInternetConstants.getTitleNameForSportId(league?.sportId?.toIntOrNull() ?: -1)

        // If either the sport name or the category is null or blank, no key is written and an
        // empty map is returned.
        if (!sportsType.isNullOrBlank() && !category.isNullOrBlank()) {
            val leagueName = league?.longName ?: liveDocument.leagueId // there is a leagueId case, where it's not in allLeagues
            // The page path has the form "livecenter: Liga: L, Saison: S, Spieltag: R". The league
            // long name falls back to the raw leagueId.
            val pagePath = "livecenter" + ": " + "Liga: $leagueName, Saison: ${liveDocument.seasonIdForTracking}, Spieltag: ${liveDocument.roundId}"

            hashMap.put(AtInternetConstants.AT_CHANNEL_ID, AtInternetConstants.getChannelIdForChannelName("news").toString())

            hashMap.put(AtInternetConstants.AT_SUB_SECTION_1, "livecenter" + "-" + league?.trackRessortName + "-" + league?.trackRessortId)
            hashMap.put(AtInternetConstants.AT_OBJECT_ID, "livecenter" + ": " + league?.sportId)
            hashMap.put(AtInternetConstants.AT_CONTENT_TYPE, "livecenter")
            league?.let { it.urlName?.let { hashMap.put(AtInternetConstants.AT_LEAGUE, "${it}_${league.id}") } }
            // The season key uses seasonId, while the page path above uses seasonIdForTracking.
            hashMap.put(AtInternetConstants.AT_SEASON, liveDocument.seasonId)
            hashMap.put(AtInternetConstants.AT_MATCHDAY, liveDocument.roundId)
            hashMap.put(AtInternetConstants.AT_SPORTS, sportsType)
            hashMap.put(AtInternetConstants.AT_CONTENT_GROUP, "livecenter")
            hashMap.put(AtInternetConstants.AT_PAGE_NAME, pagePath)

        }

        return TrackInfoAtInternet(hashMap)
    }
}
