/*
 * Defines tracking tag strings as compile-time constants, each a number and a lowercase label
 * joined by a comma and followed by IVW_SUFFIX. There is no logic here: the only thing the
 * constants share is that suffix, and the number-comma-label shape every caller receives.
 */
package com.tickaroo.kicker.tracking.ivw

object IvwConstants {
    /**
     * Appended to every tag below. Because these are const val, each concatenation is folded at
     * compile time and inlined where it is used, so changing this value only takes effect in
     * callers that are recompiled.
     */
    const val IVW_SUFFIX = ""
    /**
     * Same number-comma-label shape as every other tag here: the part before the comma is a
     * number, and the part after it is a label.
     */
    const val IVW_DEFAULT_STRING = "30001,ki_def" + IVW_SUFFIX

    const val IVW_HOME = "1000,ki_homepage" + IVW_SUFFIX
    const val IVW_MENU = "1010,ki_menue" + IVW_SUFFIX
    const val IVW_LOGIN = "100400,ki_comm_anmelden" + IVW_SUFFIX
    const val IVW_REGISTER = "1300,ki_comm_reg" + IVW_SUFFIX
    const val IVW_SOCCER = "1100,ki_fuba" + IVW_SUFFIX

    /**
     * These five tags share the label prefix fu_rl_, and their numbers run from 5220 to 5260 in
     * steps of 10.
     */
    const val IVW_RL_NORD = "5220,fu_rl_nord" + IVW_SUFFIX
    const val IVW_RL_NORDOST = "5230,fu_rl_nordost" + IVW_SUFFIX
    const val IVW_RL_WEST = "5240,fu_rl_west" + IVW_SUFFIX
    const val IVW_RL_BAYERN = "5250,fu_rl_bay" + IVW_SUFFIX
    const val IVW_RL_SUEDWEST = "5260,fu_rl_suedwest" + IVW_SUFFIX

    const val IVW_ESPORT_DOCUMENT = "60001,ga_egames" + IVW_SUFFIX
    const val IVW_ESPORT_SLIDESHOW = "60004,ga_egames_slide" + IVW_SUFFIX

    /**
     * Each statistics tag's label ends in statistikdetail and differs only by the competition part
     * before it, together with its own number.
     */
    const val IVW_STATS_BL = "3810,fu_bl_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_BL2 = "4810,fu_2_bl_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_EL = "11810,fu_el_uefa_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_CL = "9810,fu_cl_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_BL3 = "26810,fu_3_liga_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_WM = "12810,fu_wm_statistikdetail" + IVW_SUFFIX
    const val IVW_STATS_EM = "28110,fu_em_statistikdetail" + IVW_SUFFIX

    /**
     * These two tags differ only by the _play label ending and by their numbers, 40000 and 40001.
     */
    const val IVW_VIDEOCENTER = "40000,ki_tv" + IVW_SUFFIX
    const val IVW_VIDEOCENTER_PLAY = "40001,ki_tv_play" + IVW_SUFFIX

    const val IVW_MEINKICKER = "1301,ki_meinkicker" + IVW_SUFFIX

    const val IVW_ABO = "101212,ec_abo_heftinfo" + IVW_SUFFIX

    const val IVW_TRANSFER_INT_SOCCER = "8650,fu_int_wechselboerse" + IVW_SUFFIX
    const val IVW_TRANSFER_TEAMS = "1156,fu_vereine_wechselboerse" + IVW_SUFFIX

    const val IVW_PODCAST_CLICK = "77500,ki_podcast" + IVW_SUFFIX
    const val IVW_TIPPSPIEL = "69000,ga_tippspiel" + IVW_SUFFIX
    const val IVW_WM_LINEUP_VOTING = "12125,fu_wm_wunschelf" + IVW_SUFFIX
}
