package com.tickaroo.kickerlib.navigation.core.richmedia

/**
 * This is the interface that each session has to implement.
 * To give more detailed info about the session check out the implementation of the [VideoSession] or [AudioSession].
 */
interface ISession {

    /**
     * The session Id, that the SDK will track. This has to be unique over the application lifecycle.
     */
    val sessionId: Number

    /**
     * Duration of the current video media in milliseconds.
     */
    val duration: Int

    /**
     * name of the page that will be stored in the category tracker
     */
    val pageName: String

    /**
     * [player] stream name that will be stored as in page [category]:[player] as in the comscore SDK.
     */
    val player: String

    /**
     * The title of the channel or the video affiliation if available or change during the video.
     */
    val channelId: Int

    /**
     * For field explanations please refer to *Video Metadata* section in the SDK documentation.
     */
    val category: String

    /**
     * For field explanations please refer to *Video Metadata* section in the SDK documentation.
     */
    val partner: String

    /**
     * indicates in which refresh rate the progress is updated in the SDK.
     */
    val refreshRate: Int get() = if (duration/4000 > 0) Math.max(duration / 4000, 5) else 5

}
