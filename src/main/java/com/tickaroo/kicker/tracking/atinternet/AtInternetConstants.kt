package com.tickaroo.kicker.tracking.atinternet

/**
 * Integer keys use -1 to -14 and 1 to 20. A new key needs an unused value, or two fields would
 * share one slot in a keyed map.
 */
object AtInternetConstants {

    const val AT_CHANNEL_ID = -1

    const val AT_VIDEO_CATEGORY = -2

    const val AT_VIDEO_PLAYER = -3

    const val AT_VIDEO_PARTNER = -4

    const val AT_RESSORT = -5
    /** AT NAME: s1  */
    const val AT_SUB_SECTION_1 = 1

    /** AT NAME: s2  */
    const val AT_SUB_SECTION_2 = 2

    /** AT NAME: s3  */
    const val AT_SUB_SECTION_3 = 3

    /** AT NAME: s4  */
    const val AT_SUB_SECTION_4 = 4

    /** AT NAME: tc_platform  */
    const val AT_PLATFORM = 5

    /**
     * TrackInfo ObjektId
     */
    const val AT_OBJECT_ID = 6

    /**
     * AT NAME: tc_contenttype
     */
    const val AT_CONTENT_TYPE = 7

    /** AT Name mandant   */
    const val AT_MANDANT = 8

    /** AT NAME: ir_slideshow  */
    const val AT_SLIDESHOW = 9

    /** AT Column temp1   */
    const val AT_TEAM = 10

    /** AT NAME: ir_freehit  */
    const val AT_MATCH = 11

    /** At Column temp2  */
    const val AT_LEAGUE = 12

    /** AT NAME: ir_vote  */
    const val AT_SEASON = 13

    /** AT NAME tc_matchday  */
    const val AT_MATCHDAY = 14

    /** AT NAME ir_topic  */
    const val AT_SPORTS = 15

    /** AT NAME tc_contentgroup  */
    const val AT_CONTENT_GROUP = 16

    /** AT NAME tc_status */
    const val AT_LOG_STATUS = 17

    /** AT NAME tc_page_type */
    const val AT_PAGE_TYPE = 18

    /** AT NAME: tc_page_name  */
    const val AT_PAGE_NAME = 19

    /** AT NAME tc_referer  */
    const val AT_REFERER = 20

    /**
     * Strings
     */
    const val PREVENT_NULL = "%!!?&\$<>#*"

    /**
     * ad placement/variants/...
     */
    const val AD_VARIANT = "Special-Offer"

    const val AD_CREATION = "Special-Offer"

    const val AD_FORMAT = "342x750"

    const val AD_GENERAL_PLACEMENT = "AndroidApp"

    /**
     * Ad tracking keys
     */
    const val AT_AD_CAMPAIGN_ID = -6

    const val AT_AD_CREATION = -7

    const val AT_AD_VARIANT = -8

    const val AT_AD_FORMAT = -9

    const val AT_AD_GENERAL_PLACEMENT = -10

    const val AT_AD_DETAILED_PLACEMENT = -11

    const val AT_AD_ADVERTISER_ID = -12

    const val AT_AD_ADVERTISER_LABEL = -13

    const val AT_AD_URL = -14

    /**
     * DAZN Home Widget
     */
    const val DAZN_ADVERTISER_ID = "1"

    const val DAZN_ADVERTISER_LABEL = "dazn"

    const val DAZN_CAMPAIGN_ID = "DAZN Football Widget"

    /**
     * Matchday Home Widget
     */
    const val MATCHDAY_ADVERTISER_ID = "2"

    const val MATCHDAY_ADVERTISER_LABEL = "matchday"

    const val MATCHDAY_CAMPAIGN_ID = "Matchday native Ad"

    @Suppress("unused")
    const val AT_CUSTOM_DARKMODE = "darkmode"

    const val MATCHDAY_HOME_TAG = "matchday_2000_home"

    const val MATCHDAY_TAG = "matchday_3100_startseite"

    /**
     * Home Button Products
     */
    const val DAZN_HOME_TAG = "dazn_2000_home"

    const val DAZN_TAG = "dazn_8100_startseite"

    const val LEAGUE_PLACEHOLDER = ">>||LEAGUE||<<"

    /**
     * Podcast
     */
    const val PODCAST_HOME_TAG = "podcast_2000_home"

    const val PODCAST_TAG = "podcast_rest"

    /**
     * Matching is exact and case-sensitive. Any other name, for example "News", gives 0.
     */
    @JvmStatic
    fun getChannelIdForChannelName(channelName: String): Int {
        return when (channelName) {
            "news" -> 1
            "games" -> 2
            "community" -> 3
            "shop" -> 4
            "abo" -> 5
            "mobile" -> 6
            "esport" -> 7
            else ->
                // unknown channel
                0
        }
    }

    /**
     * Only ids 1–4 and 8 are mapped. Any other id, for example 5, gives null, so callers must
     * handle a missing title.
     */
    fun getTitleNameForSportId(sportId: Int): String? {
        return when (sportId) {
            1 -> "Fu\u00dfball"
            2 -> "Handball"
            3 -> "Eishockey"
            4 -> "Basketball"
            8 -> "Tennis"
            else -> null
        }
    }

    /**
     * This is the same mapping as getTitleNameForSportId, but kept separately, so editing one does
     * not change the other.
     */
    fun getSportstypeFromSportId(sportId: Int): String? {
        return when (sportId) {
            1 -> "Fu\u00dfball"
            2 -> "Handball"
            3 -> "Eishockey"
            4 -> "Basketball"
            8 -> "Tennis"
            else -> null
        }
    }

}
