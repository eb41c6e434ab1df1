package com.tickaroo.kickerlib.navigation.core.richmedia

/**
 * VideoSession holds relevant info delivered by the app to the video comscore sdk.
 */
class VideoSession(override val sessionId: Long,
        /**
         * Duration of the current video media in milliseconds.
         */
                   override val duration: Int,
        /**
         * name of the page that will be stored in the category tracker
         */
                   override val pageName: String,
        /**
         * For field explanations please refer to *Video Metadata* section in the SDK documentation.
         */
                   override val category: String,
        /**
         * [player] stream name that will be stored as in page [category]:[player] as in the comscore SDK.
         */
                   override val player: String,
        /**
         * The title of the channel or the video affiliation if available or change during the video.
         */
                   override val channelId: Int,
        /**
         * For field explanations please refer to *Video Metadata* section in the SDK documentation.
         */
                   override val partner: String,
        /**
         * video id is the id of the video that was delivered.
         * if it's a live stream leave it [null]
         */
                   val videoId: String? = null, val isLive : Boolean = false) : ISession {

    /**
     * Pre-roll sessions are marked only by this prefix on pageName. There is no separate flag for
     * them.
     */
    companion object {
        /**
         * Alias used when preparing sessions for Pre Roll play back.
         */
        const val PRE_ROLL_ALIAS : String = "pre-roll_"
    }

    /**
     * The check is case-sensitive and needs the exact prefix "pre-roll_" at the start of pageName.
     * A name that only contains it elsewhere does not count.
     */
    fun isPreRollSession() : Boolean = pageName.startsWith(PRE_ROLL_ALIAS)

    /**
     * A null or blank videoId is left out. Otherwise it comes first with its own trailing ", ". A
     * duration or channelId of -1, or any blank string, is also left out as unset.
     */
    override fun toString(): String {
        return "VideoSession with -> " +
                (if (!videoId.isNullOrBlank()) "videoId: $videoId, " else "") +
                (if (duration != -1) "duration: $duration" else "") +
                (if (pageName.isNotBlank()) ", pageName: $pageName" else "") +
                (if (category.isNotBlank()) ", category: $category" else "") +
                (if (player.isNotBlank()) ", player: $player" else "") +
                (if (channelId != -1) ", channelId: $channelId" else "") +
                (if (partner.isNotBlank()) ", partner: $partner" else "")
    }
}
