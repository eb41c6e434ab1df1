package com.tickaroo.kickerlib.navigation.core.richmedia

/**
 * AudioSession holds relevant info delivered by the app to the audio comscore sdk.
 */
class AudioSession(override val sessionId: Int,
        /**
         * Duration of the current audio media in milliseconds.
         */
                   override val duration: Int,
        /**
         * name of the page that will be stored in the category tracker
         */
                   override val pageName: String,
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
                   override val category: String,
        /**
         * For field explanations please refer to *Video Metadata* section in the SDK documentation.
         */
                   override val partner: String) : ISession {

    /**
     * A value of -1 for duration or channelId, or a blank string, counts as unset and is left out.
     * For example, duration 30000 and pageName "x", with the rest unset, gives "AudioSession with
     * -> duration: 30000, pageName: x".
     */
    override fun toString(): String {
        return "AudioSession with -> " +
                (if (duration != -1) "duration: $duration" else "") +
                (if (pageName.isNotBlank()) ", pageName: $pageName" else "") +
                (if (category.isNotBlank()) ", category: $category" else "") +
                (if (player.isNotBlank()) ", player: $player" else "") +
                (if (channelId != -1) ", channelId: $channelId" else "") +
                (if (partner.isNotBlank()) ", partner: $partner" else "")
    }

}
