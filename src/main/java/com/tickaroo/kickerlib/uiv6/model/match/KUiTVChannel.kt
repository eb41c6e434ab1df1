package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Because isFreeTv has a default but logoHeight and logoWidth after it do not, callers must use
 * named arguments to leave isFreeTv out. The channel-kind flags default to false, and isFreeTv
 * defaults to true.
 */
data class KUiTVChannel constructor(
        /**
         * Alternative text to the [channelIconUrl]. Could be null
         */
        val name: String?,

        /**
         * URL to the channel logo
         */
        val channelIconUrl: String,

        /**
         * A boolean indicating whether this channel is free tv or paid content
         */
        val isFreeTv: Boolean = true,

        /**
         * Height of the [channelIconUrl]
         */
        val logoHeight: Int?,

        /**
         * Width of the [channelIconUrl]
         */
        val logoWidth: Int?,
        val isDazn: Boolean = false,

        /**
         * Flag for the Dazn Austria channel
         */
        val isDaznAustria: Boolean = false,

        /**
         * A boolean indicating that this is a Sky Ticket channel
         */
        val isSkyTicket: Boolean = false,

        /**
         * A boolean indicating that this is a conference channel
         */
        val isConference: Boolean = false,

        /**
         * Navigation reference of this channel, can be null
         */
        val ref: IRef? = null
)
