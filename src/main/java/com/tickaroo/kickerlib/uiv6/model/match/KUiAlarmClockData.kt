package com.tickaroo.kickerlib.uiv6.model.match

import org.threeten.bp.LocalDateTime

/**
 * What the alarm clock of a match row shows: sportstype and currentPeriod are the ids of
 * AlarmClockView's Sportstype and RoundDefinition.
 */
data class KUiAlarmClockData(
    val sportstype: Int,
    val currentPeriod: Int,
    val date: LocalDateTime?,
    val currentMinute: Int? = null,
    val currentMinuteExtraTime: Int? = null,
    val pushEnabled: Boolean = false,
    val showVideo: Boolean = false,
    val hideIcon: Boolean = false,
    val hasAnalysis: Boolean = false,
    val isCompleted: Boolean = false,
    val isCanceled: Boolean = false,
    val showKickerK: Boolean = false
)
