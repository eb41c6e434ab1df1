package com.tickaroo.kickerlib.uiv6.model.tippspiel

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItem

/**
 * Die UI Komponente, welche den Spieltag Tipp zusammenfasst. Modelliert die Punkte und
 * Rankings der aktuellen Saison für den aktuellen Spieltag und des gesamten Wettbewerbs
 */
data class KUiTipGlobalScore(
    /** Die Liga für welche diese Daten gelten */
    val leagueName: String,

    /** Der Spielrunden Name */
    val roundName: String,

    /** Die Punkte des Users für die aktuelle Runde */
    val pointsGameday: String?,

    /** Das Ranking des Users diese Saison für die aktuelle Runde */
     val rankGameday : String?,

    /** Die Gesamtpunkte der User für diese Saison für alle Runden*/
    val pointsComplete: String?,

    /** Das Ranking in dem Gesamtpunkte Ranking */
    val rankComplete: String?,

    val rankCompleteTendence: Int?,

    val isLive: Boolean = false,

    /** The item divider style */
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerThin
) : IUiScreenItem
