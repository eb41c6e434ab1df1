package com.tickaroo.kicker.navigation;

public final class R {
  private R() { }

  public static final class styleable {
    public static final int TriangleView_triangleColor = 0;

    public static final int TriangleView_triangleDirection = 1;

    public static final int TriangleView_triangleHeight = 2;

    public static final int TriangleView_triangleStrokeColor = 3;

    public static final int TriangleView_triangleStrokeWidth = 4;

    public static final int TriangleView_triangleWidth = 5;

    public static final int[] TriangleView = {
      0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c,
      0x7f04042d
    };

    private styleable() { }
  }

  public static final class style {
    public static final int k_button = 0x7f13037d;

    public static final int k_documentinfo_absatz_author_text = 0x7f13037e;

    public static final int k_documentinfo_absatz_text = 0x7f13037f;

    public static final int k_documentinfo_comments_date = 0x7f130380;

    public static final int k_documentinfo_comments_section = 0x7f130381;

    public static final int k_documentinfo_comments_text = 0x7f130382;

    public static final int k_documentinfo_comments_title = 0x7f130383;

    public static final int k_documentinfo_comments_username = 0x7f130384;

    public static final int k_documentinfo_header_text = 0x7f130385;

    public static final int k_documentinfo_teaser_text = 0x7f130386;

    public static final int k_documentinfo_title_text = 0x7f130387;

    public static final int k_documentinfo_zitat_quelle = 0x7f130388;

    public static final int k_documentinfo_zitat_text = 0x7f130389;

    public static final int k_documentinfo_zwischenueberschrift = 0x7f13038a;

    public static final int k_font_editorial = 0x7f13038b;

    public static final int k_font_editorial_bold = 0x7f13038c;

    public static final int k_font_editorial_bold_italic = 0x7f13038d;

    public static final int k_font_editorial_italic = 0x7f13038e;

    public static final int k_font_editorial_medium = 0x7f13038f;

    public static final int k_font_headline = 0x7f130390;

    public static final int k_font_headline_bold = 0x7f130391;

    public static final int k_font_icon = 0x7f130392;

    public static final int k_font_normal = 0x7f130393;

    public static final int k_font_normal_bold = 0x7f130394;

    public static final int k_font_normal_bold_cond = 0x7f130395;

    public static final int k_font_normal_cond = 0x7f130396;

    public static final int k_font_normal_extra_bold = 0x7f130397;

    public static final int k_font_normal_extra_bold_comp = 0x7f130398;

    public static final int k_font_normal_extra_bold_cond = 0x7f130399;

    public static final int k_font_normal_italic = 0x7f13039a;

    public static final int k_font_score = 0x7f13039b;

    public static final int k_font_tipp = 0x7f13039c;

    public static final int k_image_ticker_player = 0x7f13039d;

    public static final int k_textStyle_base = 0x7f13039e;

    public static final int k_textStyle_base_editorial = 0x7f13039f;

    public static final int k_textStyle_documentinfo_comments_text = 0x7f1303a0;

    public static final int k_textStyle_documentinfo_comments_title = 0x7f1303a1;

    public static final int k_textStyle_documentinfo_zitat = 0x7f1303a2;

    public static final int k_text_graded_person_content = 0x7f1303a3;

    public static final int k_text_graded_person_content_bold = 0x7f1303a4;

    public static final int k_text_graded_person_name = 0x7f1303a5;

    public static final int k_text_graded_person_name_light = 0x7f1303a6;

    public static final int k_text_match_header = 0x7f1303a7;

    public static final int k_text_match_header_team = 0x7f1303a8;

    public static final int k_text_match_plus = 0x7f1303a9;

    public static final int k_text_match_result = 0x7f1303aa;

    public static final int k_text_match_result_halftime = 0x7f1303ab;

    public static final int k_text_match_team_name = 0x7f1303ac;

    public static final int k_text_match_text = 0x7f1303ad;

    public static final int k_text_match_tip = 0x7f1303ae;

    public static final int k_text_match_tip_result = 0x7f1303af;

    public static final int k_text_meinkicker_big_match_gameday = 0x7f1303b0;

    public static final int k_text_meinkicker_big_match_header = 0x7f1303b1;

    public static final int k_text_meinkicker_big_match_rank = 0x7f1303b2;

    public static final int k_text_ressort_double_multimedia_header = 0x7f1303b3;

    public static final int k_text_ressort_double_multimedia_title = 0x7f1303b4;

    public static final int k_text_ticker_minute = 0x7f1303b5;

    public static final int match_result = 0x7f1303d2;

    public static final int opta_header_count = 0x7f1303db;

    public static final int opta_header_title = 0x7f1303dc;

    public static final int opta_header_title_bold = 0x7f1303dd;

    private style() { }
  }

  public static final class string {
    public static final int app_name = 0x7f120031;

    public static final int base_feed_leagueLogo = 0x7f120047;

    public static final int base_feed_teamlogo = 0x7f120049;

    public static final int drawing_ticker_vs = 0x7f1200d7;

    public static final int k_ad_disclaimer = 0x7f120159;

    public static final int k_ad_hide = 0x7f12015a;

    public static final int k_author_quote = 0x7f12015b;

    public static final int k_balance_games_draw_title = 0x7f12015c;

    public static final int k_balance_games_draw_title_short = 0x7f12015d;

    public static final int k_balance_games_lost_title = 0x7f12015e;

    public static final int k_balance_games_won_title = 0x7f12015f;

    public static final int k_button_endless_table = 0x7f120161;

    public static final int k_day_in_week_friday_short = 0x7f120162;

    public static final int k_day_in_week_monday_short = 0x7f120163;

    public static final int k_day_in_week_saturday_short = 0x7f120164;

    public static final int k_day_in_week_sunday_short = 0x7f120165;

    public static final int k_day_in_week_thursday_short = 0x7f120166;

    public static final int k_day_in_week_tuesday_short = 0x7f120167;

    public static final int k_day_in_week_wednesday_short = 0x7f120168;

    public static final int k_dazn_ad = 0x7f120169;

    public static final int k_dazn_free_month = 0x7f12016a;

    public static final int k_dazn_title = 0x7f12016b;

    public static final int k_documentinfo_comments_button = 0x7f12016c;

    public static final int k_eleven_of_day_edit_lineup = 0x7f12016d;

    public static final int k_eleven_of_day_edit_lineup_top = 0x7f12016e;

    public static final int k_eleven_of_day_share_lineup_top = 0x7f12016f;

    public static final int k_formualone_car = 0x7f120170;

    public static final int k_formualone_current_team = 0x7f120171;

    public static final int k_formualone_driver_startnumber = 0x7f120172;

    public static final int k_formualone_gp_driven = 0x7f120173;

    public static final int k_formualone_gp_won = 0x7f120174;

    public static final int k_formualone_helmet = 0x7f120175;

    public static final int k_formualone_model = 0x7f120176;

    public static final int k_formualone_team_boss = 0x7f120177;

    public static final int k_formualone_team_debut = 0x7f120178;

    public static final int k_formualone_team_gp_won = 0x7f120179;

    public static final int k_formualone_team_pole_positions = 0x7f12017a;

    public static final int k_formualone_team_races = 0x7f12017b;

    public static final int k_formualone_team_sponsor = 0x7f12017c;

    public static final int k_formualone_team_wm_placements = 0x7f12017d;

    public static final int k_formulaone_for = 0x7f12017e;

    public static final int k_formulaone_history = 0x7f12017f;

    public static final int k_formulaone_wm_title = 0x7f120180;

    public static final int k_header_endless_table = 0x7f120181;

    public static final int k_headline_ranking_own = 0x7f120184;

    public static final int k_history_detail_balance_games_d = 0x7f120185;

    public static final int k_history_detail_balance_games_l = 0x7f120186;

    public static final int k_history_detail_balance_games_w = 0x7f120187;

    public static final int k_history_detail_goals_divider = 0x7f120188;

    public static final int k_history_detail_goals_title = 0x7f120189;

    public static final int k_history_detail_player_title = 0x7f12018a;

    public static final int k_history_draw = 0x7f12018b;

    public static final int k_history_lost = 0x7f12018c;

    public static final int k_icon_font_icon_abo = 0x7f12018d;

    public static final int k_icon_font_icon_add = 0x7f12018e;

    public static final int k_icon_font_icon_add_team = 0x7f12018f;

    public static final int k_icon_font_icon_analysis = 0x7f120190;

    public static final int k_icon_font_icon_archive = 0x7f120191;

    public static final int k_icon_font_icon_arrow_backward = 0x7f120192;

    public static final int k_icon_font_icon_arrow_bold = 0x7f120193;

    public static final int k_icon_font_icon_arrow_forward = 0x7f120194;

    public static final int k_icon_font_icon_arrow_left_l = 0x7f120195;

    public static final int k_icon_font_icon_arrow_left_s = 0x7f120196;

    public static final int k_icon_font_icon_arrow_right_l = 0x7f120197;

    public static final int k_icon_font_icon_arrow_right_s = 0x7f120198;

    public static final int k_icon_font_icon_audionow = 0x7f120199;

    public static final int k_icon_font_icon_average = 0x7f12019a;

    public static final int k_icon_font_icon_basketball = 0x7f12019b;

    public static final int k_icon_font_icon_bench = 0x7f12019c;

    public static final int k_icon_font_icon_biathlon = 0x7f12019d;

    public static final int k_icon_font_icon_calculator = 0x7f12019e;

    public static final int k_icon_font_icon_calendar = 0x7f12019f;

    public static final int k_icon_font_icon_canceled = 0x7f1201a0;

    public static final int k_icon_font_icon_captain = 0x7f1201a1;

    public static final int k_icon_font_icon_card = 0x7f1201a2;

    public static final int k_icon_font_icon_cards = 0x7f1201a3;

    public static final int k_icon_font_icon_chance = 0x7f1201a4;

    public static final int k_icon_font_icon_comment = 0x7f1201a5;

    public static final int k_icon_font_icon_comments = 0x7f1201a6;

    public static final int k_icon_font_icon_context_menu = 0x7f1201a7;

    public static final int k_icon_font_icon_contract_cancelled = 0x7f1201a8;

    public static final int k_icon_font_icon_contract_confirmed = 0x7f1201a9;

    public static final int k_icon_font_icon_contract_discussion = 0x7f1201aa;

    public static final int k_icon_font_icon_contract_extension = 0x7f1201ab;

    public static final int k_icon_font_icon_contract_negotiation = 0x7f1201ac;

    public static final int k_icon_font_icon_corner = 0x7f1201ad;

    public static final int k_icon_font_icon_cycling = 0x7f1201ae;

    public static final int k_icon_font_icon_deezer = 0x7f1201af;

    public static final int k_icon_font_icon_distance = 0x7f1201b0;

    public static final int k_icon_font_icon_drawing = 0x7f1201b1;

    public static final int k_icon_font_icon_drop_down = 0x7f1201b2;

    public static final int k_icon_font_icon_drop_left = 0x7f1201b3;

    public static final int k_icon_font_icon_drop_null = 0x7f1201b4;

    public static final int k_icon_font_icon_drop_right = 0x7f1201b5;

    public static final int k_icon_font_icon_drop_up = 0x7f1201b6;

    public static final int k_icon_font_icon_eleven_of_day = 0x7f1201b7;

    public static final int k_icon_font_icon_enskip = 0x7f1201b8;

    public static final int k_icon_font_icon_esports = 0x7f1201b9;

    public static final int k_icon_font_icon_facebook = 0x7f1201ba;

    public static final int k_icon_font_icon_final_whistle = 0x7f1201bb;

    public static final int k_icon_font_icon_formula_one = 0x7f1201bc;

    public static final int k_icon_font_icon_games = 0x7f1201bd;

    public static final int k_icon_font_icon_goalgetter = 0x7f1201be;

    public static final int k_icon_font_icon_google_podcast = 0x7f1201bf;

    public static final int k_icon_font_icon_half_time = 0x7f1201c0;

    public static final int k_icon_font_icon_handball = 0x7f1201c1;

    public static final int k_icon_font_icon_help = 0x7f1201c2;

    public static final int k_icon_font_icon_hexagon = 0x7f1201c3;

    public static final int k_icon_font_icon_hexagon_outline = 0x7f1201c4;

    public static final int k_icon_font_icon_icehockey = 0x7f1201c5;

    public static final int k_icon_font_icon_information = 0x7f1201c6;

    public static final int k_icon_font_icon_instagram = 0x7f1201c7;

    public static final int k_icon_font_icon_itunes = 0x7f1201c8;

    public static final int k_icon_font_icon_kicker_k = 0x7f1201c9;

    public static final int k_icon_font_icon_kicker_logo = 0x7f1201ca;

    public static final int k_icon_font_icon_kicker_tv = 0x7f1201cb;

    public static final int k_icon_font_icon_kickoff = 0x7f1201cc;

    public static final int k_icon_font_icon_line = 0x7f1201cd;

    public static final int k_icon_font_icon_link = 0x7f1201ce;

    public static final int k_icon_font_icon_live = 0x7f1201cf;

    public static final int k_icon_font_icon_live_solo = 0x7f1201d0;

    public static final int k_icon_font_icon_logout = 0x7f1201d1;

    public static final int k_icon_font_icon_magnify = 0x7f1201d2;

    public static final int k_icon_font_icon_managergame = 0x7f1201d3;

    public static final int k_icon_font_icon_match_info = 0x7f1201d4;

    public static final int k_icon_font_icon_medicine_check = 0x7f1201d5;

    public static final int k_icon_font_icon_meinkicker = 0x7f1201d6;

    public static final int k_icon_font_icon_minus = 0x7f1201d7;

    public static final int k_icon_font_icon_misc_sports = 0x7f1201d8;

    public static final int k_icon_font_icon_missing = 0x7f1201d9;

    public static final int k_icon_font_icon_motorsports = 0x7f1201da;

    public static final int k_icon_font_icon_move = 0x7f1201db;

    public static final int k_icon_font_icon_mute = 0x7f1201dc;

    public static final int k_icon_font_icon_news = 0x7f1201dd;

    public static final int k_icon_font_icon_news_solo = 0x7f1201de;

    public static final int k_icon_font_icon_newsletter_solo = 0x7f1201df;

    public static final int k_icon_font_icon_nfl = 0x7f1201e0;

    public static final int k_icon_font_icon_no_state = 0x7f1201e1;

    public static final int k_icon_font_icon_no_topic = 0x7f1201e2;

    public static final int k_icon_font_icon_olympics = 0x7f1201e3;

    public static final int k_icon_font_icon_open_ressort = 0x7f1201e4;

    public static final int k_icon_font_icon_penalty = 0x7f1201e5;

    public static final int k_icon_font_icon_person = 0x7f1201e6;

    public static final int k_icon_font_icon_person_hexagon = 0x7f1201e7;

    public static final int k_icon_font_icon_photo = 0x7f1201e8;

    public static final int k_icon_font_icon_play = 0x7f1201e9;

    public static final int k_icon_font_icon_player_of_day = 0x7f1201ea;

    public static final int k_icon_font_icon_player_of_the_match = 0x7f1201eb;

    public static final int k_icon_font_icon_player_profile = 0x7f1201ec;

    public static final int k_icon_font_icon_plus = 0x7f1201ed;

    public static final int k_icon_font_icon_podcast = 0x7f1201ee;

    public static final int k_icon_font_icon_points_loss = 0x7f1201ef;

    public static final int k_icon_font_icon_points_win = 0x7f1201f0;

    public static final int k_icon_font_icon_preview = 0x7f1201f1;

    public static final int k_icon_font_icon_quad = 0x7f1201f2;

    public static final int k_icon_font_icon_radio = 0x7f1201f3;

    public static final int k_icon_font_icon_ranking = 0x7f1201f4;

    public static final int k_icon_font_icon_referee = 0x7f1201f5;

    public static final int k_icon_font_icon_reload = 0x7f1201f6;

    public static final int k_icon_font_icon_reload_alt = 0x7f1201f7;

    public static final int k_icon_font_icon_remove = 0x7f1201f8;

    public static final int k_icon_font_icon_report = 0x7f1201f9;

    public static final int k_icon_font_icon_result = 0x7f1201fa;

    public static final int k_icon_font_icon_scheme = 0x7f1201fb;

    public static final int k_icon_font_icon_scorer = 0x7f1201fc;

    public static final int k_icon_font_icon_share = 0x7f1201fd;

    public static final int k_icon_font_icon_shop = 0x7f1201fe;

    public static final int k_icon_font_icon_soccer = 0x7f1201ff;

    public static final int k_icon_font_icon_soccer_conference = 0x7f120200;

    public static final int k_icon_font_icon_socialmedia = 0x7f120201;

    public static final int k_icon_font_icon_sound = 0x7f120202;

    public static final int k_icon_font_icon_spectators = 0x7f120203;

    public static final int k_icon_font_icon_spotify = 0x7f120204;

    public static final int k_icon_font_icon_stadium = 0x7f120205;

    public static final int k_icon_font_icon_streaming = 0x7f120206;

    public static final int k_icon_font_icon_subscribe = 0x7f120207;

    public static final int k_icon_font_icon_substitution = 0x7f120208;

    public static final int k_icon_font_icon_surface = 0x7f120209;

    public static final int k_icon_font_icon_survey = 0x7f12020a;

    public static final int k_icon_font_icon_table = 0x7f12020b;

    public static final int k_icon_font_icon_team_list = 0x7f12020c;

    public static final int k_icon_font_icon_teams_and_leagues = 0x7f12020d;

    public static final int k_icon_font_icon_tennis = 0x7f12020e;

    public static final int k_icon_font_icon_tennis_double = 0x7f12020f;

    public static final int k_icon_font_icon_tennis_single = 0x7f120210;

    public static final int k_icon_font_icon_thirdquadskip = 0x7f120211;

    public static final int k_icon_font_icon_thumbnails = 0x7f120212;

    public static final int k_icon_font_icon_tickaroo = 0x7f120213;

    public static final int k_icon_font_icon_tippspiel = 0x7f120214;

    public static final int k_icon_font_icon_toppplayer = 0x7f120215;

    public static final int k_icon_font_icon_transfer = 0x7f120216;

    public static final int k_icon_font_icon_trash = 0x7f120217;

    public static final int k_icon_font_icon_trophy_bl = 0x7f120218;

    public static final int k_icon_font_icon_trophy_bl2 = 0x7f120219;

    public static final int k_icon_font_icon_trophy_cl = 0x7f12021a;

    public static final int k_icon_font_icon_trophy_confed_cup = 0x7f12021b;

    public static final int k_icon_font_icon_trophy_default = 0x7f12021c;

    public static final int k_icon_font_icon_trophy_dfb = 0x7f12021d;

    public static final int k_icon_font_icon_trophy_el = 0x7f12021e;

    public static final int k_icon_font_icon_trophy_em = 0x7f12021f;

    public static final int k_icon_font_icon_trophy_eng = 0x7f120220;

    public static final int k_icon_font_icon_trophy_esp = 0x7f120221;

    public static final int k_icon_font_icon_trophy_fr = 0x7f120222;

    public static final int k_icon_font_icon_trophy_ita = 0x7f120223;

    public static final int k_icon_font_icon_trophy_wm = 0x7f120224;

    public static final int k_icon_font_icon_tunein = 0x7f120225;

    public static final int k_icon_font_icon_tv = 0x7f120226;

    public static final int k_icon_font_icon_twitter = 0x7f120227;

    public static final int k_icon_font_icon_user_comment = 0x7f120228;

    public static final int k_icon_font_icon_user_comments = 0x7f120229;

    public static final int k_icon_font_icon_var_negative = 0x7f12022a;

    public static final int k_icon_font_icon_var_positive = 0x7f12022b;

    public static final int k_icon_font_icon_vid = 0x7f12022c;

    public static final int k_icon_font_icon_video = 0x7f12022d;

    public static final int k_icon_font_icon_vote = 0x7f12022e;

    public static final int k_icon_font_icon_wintersports = 0x7f12022f;

    public static final int k_icon_font_icon_x = 0x7f120230;

    public static final int k_in_future_many_minutes = 0x7f120231;

    public static final int k_in_future_soon = 0x7f120232;

    public static final int k_last_update_1_hour = 0x7f120233;

    public static final int k_last_update_1_minute = 0x7f120234;

    public static final int k_last_update_1_second = 0x7f120235;

    public static final int k_last_update_many_hours = 0x7f120236;

    public static final int k_last_update_many_minutes = 0x7f120237;

    public static final int k_last_update_many_seconds = 0x7f120238;

    public static final int k_last_update_right_now = 0x7f120239;

    public static final int k_last_update_yesterday = 0x7f12023a;

    public static final int k_liveblog_read_more = 0x7f12023b;

    public static final int k_liveblog_transfer_ressort = 0x7f12023c;

    public static final int k_liveblog_was_important = 0x7f12023d;

    public static final int k_match_info_grade = 0x7f12023e;

    public static final int k_match_result_separator = 0x7f12023f;

    public static final int k_meinKicker_push_add_league = 0x7f120240;

    public static final int k_meinKicker_push_add_team = 0x7f120241;

    public static final int k_meinKicker_push_notifications_league = 0x7f120242;

    public static final int k_meinKicker_push_team_title_matches = 0x7f120243;

    public static final int k_meinKicker_push_team_title_news = 0x7f120244;

    public static final int k_meinKicker_push_team_title_videos = 0x7f120245;

    public static final int k_meinKicker_push_title = 0x7f120246;

    public static final int k_meinKicker_push_title_meinKicker = 0x7f120247;

    public static final int k_meinKicker_push_title_notifications = 0x7f120248;

    public static final int k_placeholder_rankings = 0x7f120249;

    public static final int k_player_details_additional_info_career = 0x7f12024a;

    public static final int k_player_details_additional_info_career_with_date = 0x7f12024b;

    public static final int k_player_details_additional_info_career_with_number = 0x7f12024c;

    public static final int k_player_details_additional_info_death = 0x7f12024d;

    public static final int k_player_details_additional_info_death_with_birthday = 0x7f12024e;

    public static final int k_player_details_birthday_title = 0x7f12024f;

    public static final int k_player_details_current_team_title = 0x7f120250;

    public static final int k_player_details_height = 0x7f120251;

    public static final int k_player_details_height_title = 0x7f120252;

    public static final int k_player_details_image_description = 0x7f120253;

    public static final int k_player_details_nationality_title = 0x7f120254;

    public static final int k_player_details_position_title = 0x7f120255;

    public static final int k_player_details_weight = 0x7f120256;

    public static final int k_player_details_weight_title = 0x7f120257;

    public static final int k_player_formkurve = 0x7f120258;

    public static final int k_player_stats_assists_title = 0x7f120259;

    public static final int k_player_stats_button_show_more = 0x7f12025a;

    public static final int k_player_stats_card_count = 0x7f12025b;

    public static final int k_player_stats_cards_title = 0x7f12025c;

    public static final int k_player_stats_goals_title = 0x7f12025d;

    public static final int k_player_stats_grade_title = 0x7f12025e;

    public static final int k_player_stats_ins_title = 0x7f12025f;

    public static final int k_player_stats_opponent_title = 0x7f120260;

    public static final int k_player_stats_outs_title = 0x7f120261;

    public static final int k_player_stats_penalties_title = 0x7f120262;

    public static final int k_ranking_caption_additional = 0x7f120263;

    public static final int k_ranking_caption_down = 0x7f120264;

    public static final int k_ranking_caption_neutral = 0x7f120265;

    public static final int k_ranking_caption_up = 0x7f120266;

    public static final int k_row_calendar_player_years_label = 0x7f120267;

    public static final int k_row_match_fact_value_divider = 0x7f120268;

    public static final int k_row_match_odds_draw_id_text = 0x7f120269;

    public static final int k_row_match_odds_guest_id_text = 0x7f12026a;

    public static final int k_row_match_odds_home_id_text = 0x7f12026b;

    public static final int k_row_ranking_player_new_text = 0x7f12026c;

    public static final int k_row_ticker_timeline_live_minute_unit = 0x7f12026d;

    public static final int k_row_tv_legend_text_conference = 0x7f12026e;

    public static final int k_row_tv_legend_text_pay = 0x7f12026f;

    public static final int k_select_next_match = 0x7f120270;

    public static final int k_sky_title = 0x7f120271;

    public static final int k_tennis_stats_atp_place = 0x7f120272;

    public static final int k_tennis_stats_atp_ranking = 0x7f120273;

    public static final int k_tennis_stats_double = 0x7f120274;

    public static final int k_tennis_stats_lost = 0x7f120275;

    public static final int k_tennis_stats_single = 0x7f120276;

    public static final int k_tennis_stats_total = 0x7f120277;

    public static final int k_tennis_stats_tournament_wins = 0x7f120278;

    public static final int k_tennis_stats_won = 0x7f120279;

    public static final int k_text_ranking_own = 0x7f12027a;

    public static final int k_text_tv_channel_dazn_austria_info = 0x7f12027b;

    public static final int k_text_tv_channel_dazn_slogan = 0x7f12027c;

    public static final int k_text_tv_channel_dazn_slogan_with_star = 0x7f12027d;

    public static final int k_text_tv_channel_dazn_successes = 0x7f12027e;

    public static final int k_tip_group_multiple = 0x7f12027f;

    public static final int k_tip_group_one = 0x7f120280;

    public static final int k_title_ranking_add_player = 0x7f120286;

    public static final int k_topic_all_articles_button_title = 0x7f120287;

    public static final int k_topic_button_title = 0x7f120288;

    public static final int k_topic_detail_timeline = 0x7f120289;

    public static final int k_topic_title = 0x7f12028a;

    public static final int k_videocenter_share_subject = 0x7f12028c;

    public static final int k_videocenter_share_subject_plain = 0x7f12028d;

    public static final int k_videocenter_share_text = 0x7f12028e;

    public static final int kt_100_years_kicker = 0x7f120298;

    public static final int kt_abo_service_alert_message_purchase_failed = 0x7f120299;

    public static final int kt_abo_service_alert_title_purchase_failed = 0x7f12029a;

    public static final int kt_abo_status_abo_active = 0x7f12029b;

    public static final int kt_abo_status_abo_expired = 0x7f12029c;

    public static final int kt_abo_status_duration_one_month = 0x7f12029d;

    public static final int kt_abo_status_duration_one_year = 0x7f12029e;

    public static final int kt_abo_status_fetching = 0x7f12029f;

    public static final int kt_abo_status_no_subscription = 0x7f1202a0;

    public static final int kt_abo_status_not_active = 0x7f1202a1;

    public static final int kt_abo_status_session_invalid = 0x7f1202a2;

    public static final int kt_abo_status_subscription_insufficient = 0x7f1202a3;

    public static final int kt_abo_status_token_expired = 0x7f1202a4;

    public static final int kt_abo_status_trial_active = 0x7f1202a5;

    public static final int kt_abo_status_unknown_error = 0x7f1202a6;

    public static final int kt_alert_controller_cancel_button_title_short = 0x7f1202a7;

    public static final int kt_alert_controller_message_mail_required = 0x7f1202a8;

    public static final int kt_alert_controller_title_hint = 0x7f1202a9;

    public static final int kt_bet_and_win_quote_win = 0x7f1202aa;

    public static final int kt_bet_and_win_tip_bet = 0x7f1202ab;

    public static final int kt_clock_alert_button_cancel = 0x7f1202ac;

    public static final int kt_clock_alert_button_ok = 0x7f1202ad;

    public static final int kt_clock_alert_confirm_to_league_page = 0x7f1202ae;

    public static final int kt_clock_alert_confirm_to_settings = 0x7f1202af;

    public static final int kt_clock_alert_confirm_to_team_page = 0x7f1202b0;

    public static final int kt_clock_alert_message_default = 0x7f1202b1;

    public static final int kt_clock_alert_message_gameday = 0x7f1202b2;

    public static final int kt_clock_alert_message_go_to_gameday = 0x7f1202b3;

    public static final int kt_clock_alert_message_go_to_league = 0x7f1202b4;

    public static final int kt_clock_alert_message_league = 0x7f1202b5;

    public static final int kt_clock_alert_message_mein_verein = 0x7f1202b6;

    public static final int kt_clock_alert_title = 0x7f1202b7;

    public static final int kt_drawlog_opponent_team_drawn = 0x7f1202b8;

    public static final int kt_drawlog_opponent_team_drawn_from_pot = 0x7f1202b9;

    public static final int kt_drawlog_team_drawn = 0x7f1202ba;

    public static final int kt_drawlog_team_drawn_from_pot = 0x7f1202bb;

    public static final int kt_event_game_data_for_player = 0x7f1202bc;

    public static final int kt_event_goal = 0x7f1202bd;

    public static final int kt_event_goal_for_team = 0x7f1202be;

    public static final int kt_event_instant_replay = 0x7f1202bf;

    public static final int kt_event_instant_replay_decision = 0x7f1202c0;

    public static final int kt_event_penalty_kick = 0x7f1202c1;

    public static final int kt_event_penalty_kick_foul = 0x7f1202c2;

    public static final int kt_event_penalty_kick_foul_player_against_player = 0x7f1202c3;

    public static final int kt_event_penalty_kick_hand_ball = 0x7f1202c4;

    public static final int kt_event_penalty_miss = 0x7f1202c5;

    public static final int kt_event_penalty_miss_additional_not = 0x7f1202c6;

    public static final int kt_event_penalty_scores = 0x7f1202c7;

    public static final int kt_event_player_penalty_miss = 0x7f1202c8;

    public static final int kt_event_player_substitution = 0x7f1202c9;

    public static final int kt_event_player_substitution_for_player = 0x7f1202ca;

    public static final int kt_event_player_substitution_for_player_short = 0x7f1202cb;

    public static final int kt_event_player_substitution_joins = 0x7f1202cc;

    public static final int kt_event_red_card = 0x7f1202cd;

    public static final int kt_event_team_penalty = 0x7f1202ce;

    public static final int kt_event_team_penalty_miss = 0x7f1202cf;

    public static final int kt_event_team_penalty_score = 0x7f1202d0;

    public static final int kt_event_team_penalty_type = 0x7f1202d1;

    public static final int kt_event_team_yellow_card = 0x7f1202d2;

    public static final int kt_event_video_evidence_check_goal = 0x7f1202d3;

    public static final int kt_event_video_evidence_check_penalty = 0x7f1202d4;

    public static final int kt_event_video_evidence_check_red = 0x7f1202d5;

    public static final int kt_event_video_evidence_check_yellow = 0x7f1202d6;

    public static final int kt_event_video_evidence_check_yellow_red = 0x7f1202d7;

    public static final int kt_event_video_evidence_done_red = 0x7f1202d8;

    public static final int kt_event_video_evidence_done_red_for_player = 0x7f1202d9;

    public static final int kt_event_video_evidence_done_yellow = 0x7f1202da;

    public static final int kt_event_video_evidence_done_yellow_for_player = 0x7f1202db;

    public static final int kt_event_video_evidence_done_yellow_red = 0x7f1202dc;

    public static final int kt_event_video_evidence_done_yellow_red_for_player = 0x7f1202dd;

    public static final int kt_event_video_evidence_no_goal = 0x7f1202de;

    public static final int kt_event_video_evidence_no_penalty = 0x7f1202df;

    public static final int kt_event_video_evidence_no_red = 0x7f1202e0;

    public static final int kt_event_video_evidence_no_yellow = 0x7f1202e1;

    public static final int kt_event_video_evidence_no_yellow_red = 0x7f1202e2;

    public static final int kt_event_whistle_match_finished = 0x7f1202e3;

    public static final int kt_event_whistle_match_half_time = 0x7f1202e4;

    public static final int kt_event_whistle_match_start = 0x7f1202e5;

    public static final int kt_event_whistle_overtime = 0x7f1202e6;

    public static final int kt_event_whistle_overtime_finished = 0x7f1202e7;

    public static final int kt_event_whistle_overtime_half_time = 0x7f1202e8;

    public static final int kt_event_whistle_penalty_shootout = 0x7f1202e9;

    public static final int kt_event_whistle_penalty_shootout_finished = 0x7f1202ea;

    public static final int kt_event_yellow_card = 0x7f1202eb;

    public static final int kt_event_yellow_red = 0x7f1202ec;

    public static final int kt_gameshistory_team_loss = 0x7f1202ed;

    public static final int kt_gameshistory_team_losses = 0x7f1202ee;

    public static final int kt_gameshistory_team_win = 0x7f1202ef;

    public static final int kt_gameshistory_team_wins = 0x7f1202f0;

    public static final int kt_link_analyzer_object_prefix_conference = 0x7f1202f1;

    public static final int kt_link_analyzer_object_prefix_drawing = 0x7f1202f2;

    public static final int kt_link_analyzer_object_prefix_gameday = 0x7f1202f3;

    public static final int kt_link_analyzer_object_prefix_match = 0x7f1202f4;

    public static final int kt_link_analyzer_object_prefix_slideshow = 0x7f1202f5;

    public static final int kt_link_analyzer_object_prefix_table = 0x7f1202f6;

    public static final int kt_link_analyzer_object_prefix_tickaroo = 0x7f1202f7;

    public static final int kt_link_analyzer_object_prefix_video = 0x7f1202f8;

    public static final int kt_match_current_period_overtime_engl_short = 0x7f1202f9;

    public static final int kt_match_current_period_overtime_finished_short = 0x7f1202fa;

    public static final int kt_match_current_period_overtime_short = 0x7f1202fb;

    public static final int kt_match_current_period_penalties_11m_short = 0x7f1202fc;

    public static final int kt_match_current_period_penalties_7m_short = 0x7f1202fd;

    public static final int kt_match_current_period_penalties_finished = 0x7f1202fe;

    public static final int kt_match_gametime_changeover = 0x7f1202ff;

    public static final int kt_match_gametime_end = 0x7f120300;

    public static final int kt_match_gametime_halftime = 0x7f120301;

    public static final int kt_match_gametime_today_date = 0x7f120302;

    public static final int kt_match_gametime_tomorrow_date = 0x7f120303;

    public static final int kt_match_own_goal_short = 0x7f120304;

    public static final int kt_match_penalty_short = 0x7f120305;

    public static final int kt_match_state_short_aborted = 0x7f120306;

    public static final int kt_match_state_short_annulled = 0x7f120307;

    public static final int kt_match_state_short_called_off = 0x7f120308;

    public static final int kt_match_state_short_cancelled = 0x7f120309;

    public static final int kt_match_state_short_interrupted = 0x7f12030a;

    public static final int kt_match_state_short_preponed = 0x7f12030b;

    public static final int kt_match_state_short_rated = 0x7f12030c;

    public static final int kt_match_state_short_rescheduled = 0x7f12030d;

    public static final int kt_match_state_short_unrated = 0x7f12030e;

    public static final int kt_match_stats_draw_short = 0x7f12030f;

    public static final int kt_match_stats_loss_short = 0x7f120310;

    public static final int kt_match_stats_win_short = 0x7f120311;

    public static final int kt_match_team_rank_away = 0x7f120312;

    public static final int kt_match_team_rank_home = 0x7f120313;

    public static final int kt_mein_kicker_button_title = 0x7f120314;

    public static final int kt_mein_kicker_headline_additional_leagues = 0x7f120315;

    public static final int kt_mein_kicker_headline_often_viewed_teams = 0x7f120316;

    public static final int kt_mein_kicker_headline_popular_leagues = 0x7f120317;

    public static final int kt_mein_kicker_headline_unable_to_find_team = 0x7f120318;

    public static final int kt_mein_kicker_processor_explainer = 0x7f120319;

    public static final int kt_mein_kicker_processor_explainer_additional_teams = 0x7f12031a;

    public static final int kt_mein_kicker_ressort_basketball = 0x7f12031b;

    public static final int kt_mein_kicker_ressort_handball = 0x7f12031c;

    public static final int kt_mein_kicker_ressort_icehockey = 0x7f12031d;

    public static final int kt_mein_kicker_ressort_international_cups = 0x7f12031e;

    public static final int kt_mein_kicker_ressort_international_leagues = 0x7f12031f;

    public static final int kt_mein_kicker_ressort_länder_cups = 0x7f120320;

    public static final int kt_mein_kicker_screen_title = 0x7f120321;

    public static final int kt_mein_kicker_setting_select_league = 0x7f120322;

    public static final int kt_mein_kicker_setting_select_team = 0x7f120323;

    public static final int kt_mein_kicker_setting_title_add_club = 0x7f120324;

    public static final int kt_mein_kicker_setting_title_add_league = 0x7f120325;

    public static final int kt_mein_kicker_settings_add_league = 0x7f120326;

    public static final int kt_mein_kicker_settings_add_team = 0x7f120327;

    public static final int kt_mein_kicker_settings_done_button = 0x7f120328;

    public static final int kt_mein_kicker_settings_header_text = 0x7f120329;

    public static final int kt_mein_kicker_subsection_title = 0x7f12032a;

    public static final int kt_module_button_title_conference = 0x7f12032b;

    public static final int kt_module_button_title_gameday = 0x7f12032c;

    public static final int kt_module_button_title_matchday = 0x7f12032d;

    public static final int kt_module_button_title_table = 0x7f12032e;

    public static final int kt_module_button_title_tipp = 0x7f12032f;

    public static final int kt_module_button_title_tipp_close = 0x7f120330;

    public static final int kt_navigation_button_title_okay_short = 0x7f120331;

    public static final int kt_news_timestring_one_day = 0x7f120332;

    public static final int kt_news_timestring_one_hour = 0x7f120333;

    public static final int kt_news_timestring_one_minute = 0x7f120334;

    public static final int kt_news_timestring_several_days = 0x7f120335;

    public static final int kt_news_timestring_several_hours = 0x7f120336;

    public static final int kt_news_timestring_several_minutes = 0x7f120337;

    public static final int kt_page_controls_mapper_all_games = 0x7f120338;

    public static final int kt_page_controls_mapper_amateurs = 0x7f120339;

    public static final int kt_page_controls_mapper_clubs = 0x7f12033a;

    public static final int kt_page_controls_mapper_coach_profile = 0x7f12033b;

    public static final int kt_page_controls_mapper_current = 0x7f12033c;

    public static final int kt_page_controls_mapper_driver_profile = 0x7f12033d;

    public static final int kt_page_controls_mapper_gameday = 0x7f12033e;

    public static final int kt_page_controls_mapper_gamedays = 0x7f12033f;

    public static final int kt_page_controls_mapper_history = 0x7f120340;

    public static final int kt_page_controls_mapper_images = 0x7f120341;

    public static final int kt_page_controls_mapper_league_conference = 0x7f120342;

    public static final int kt_page_controls_mapper_league_table = 0x7f120343;

    public static final int kt_page_controls_mapper_league_table_conference = 0x7f120344;

    public static final int kt_page_controls_mapper_league_table_division = 0x7f120345;

    public static final int kt_page_controls_mapper_live_blog = 0x7f120346;

    public static final int kt_page_controls_mapper_live_highlights = 0x7f120347;

    public static final int kt_page_controls_mapper_live_important = 0x7f120348;

    public static final int kt_page_controls_mapper_match_analysis = 0x7f120349;

    public static final int kt_page_controls_mapper_match_comparison_data = 0x7f12034a;

    public static final int kt_page_controls_mapper_match_comparison_matches = 0x7f12034b;

    public static final int kt_page_controls_mapper_match_data = 0x7f12034c;

    public static final int kt_page_controls_mapper_match_info = 0x7f12034d;

    public static final int kt_page_controls_mapper_match_lineup = 0x7f12034e;

    public static final int kt_page_controls_mapper_match_lineup_voting = 0x7f12034f;

    public static final int kt_page_controls_mapper_match_preview = 0x7f120350;

    public static final int kt_page_controls_mapper_match_report = 0x7f120351;

    public static final int kt_page_controls_mapper_match_table = 0x7f120352;

    public static final int kt_page_controls_mapper_match_ticker = 0x7f120353;

    public static final int kt_page_controls_mapper_match_toprunners = 0x7f120354;

    public static final int kt_page_controls_mapper_match_video = 0x7f120355;

    public static final int kt_page_controls_mapper_matchday = 0x7f120356;

    public static final int kt_page_controls_mapper_number_of_comments = 0x7f120357;

    public static final int kt_page_controls_mapper_overview = 0x7f120358;

    public static final int kt_page_controls_mapper_player_profile = 0x7f120359;

    public static final int kt_page_controls_mapper_player_profile_female = 0x7f12035a;

    public static final int kt_page_controls_mapper_player_stats = 0x7f12035b;

    public static final int kt_page_controls_mapper_player_stats_female = 0x7f12035c;

    public static final int kt_page_controls_mapper_race_infos = 0x7f12035d;

    public static final int kt_page_controls_mapper_race_report = 0x7f12035e;

    public static final int kt_page_controls_mapper_race_results = 0x7f12035f;

    public static final int kt_page_controls_mapper_race_ticker = 0x7f120360;

    public static final int kt_page_controls_mapper_ranking = 0x7f120361;

    public static final int kt_page_controls_mapper_ranking_add_player = 0x7f120362;

    public static final int kt_page_controls_mapper_ranking_my = 0x7f120363;

    public static final int kt_page_controls_mapper_ressort_amateurs_federal_states = 0x7f120364;

    public static final int kt_page_controls_mapper_ressort_amateurs_federations = 0x7f120365;

    public static final int kt_page_controls_mapper_ressort_amateurs_map = 0x7f120366;

    public static final int kt_page_controls_mapper_ressort_league_amateurs = 0x7f120367;

    public static final int kt_page_controls_mapper_ressort_league_basketball = 0x7f120368;

    public static final int kt_page_controls_mapper_ressort_league_football = 0x7f120369;

    public static final int kt_page_controls_mapper_ressort_league_handball = 0x7f12036a;

    public static final int kt_page_controls_mapper_ressort_league_history = 0x7f12036b;

    public static final int kt_page_controls_mapper_ressort_league_icehockey = 0x7f12036c;

    public static final int kt_page_controls_mapper_ressort_league_international = 0x7f12036d;

    public static final int kt_page_controls_mapper_ressort_league_international_cups = 0x7f12036e;

    public static final int kt_page_controls_mapper_ressort_league_juniors = 0x7f12036f;

    public static final int kt_page_controls_mapper_ressort_league_top = 0x7f120370;

    public static final int kt_page_controls_mapper_ressort_league_women = 0x7f120371;

    public static final int kt_page_controls_mapper_ressort_podcast_kmd = 0x7f120372;

    public static final int kt_page_controls_mapper_ressort_podcast_news = 0x7f120373;

    public static final int kt_page_controls_mapper_ressort_podcast_weekend = 0x7f120374;

    public static final int kt_page_controls_mapper_ressort_settings_additional = 0x7f120375;

    public static final int kt_page_controls_mapper_ressort_settings_ads = 0x7f120376;

    public static final int kt_page_controls_mapper_ressort_settings_notifications = 0x7f120377;

    public static final int kt_page_controls_mapper_ressort_settings_notifications_center = 0x7f120378;

    public static final int kt_page_controls_mapper_ressort_team_schedule = 0x7f120379;

    public static final int kt_page_controls_mapper_ressort_transfers = 0x7f12037a;

    public static final int kt_page_controls_mapper_ressort_transfers_bundesliga = 0x7f12037b;

    public static final int kt_page_controls_mapper_ressort_transfers_clubs = 0x7f12037c;

    public static final int kt_page_controls_mapper_ressort_transfers_international = 0x7f12037d;

    public static final int kt_page_controls_mapper_ressort_transfers_liga2 = 0x7f12037e;

    public static final int kt_page_controls_mapper_ressort_transfers_liga3 = 0x7f12037f;

    public static final int kt_page_controls_mapper_season_all_games = 0x7f120380;

    public static final int kt_page_controls_mapper_season_clubs = 0x7f120381;

    public static final int kt_page_controls_mapper_season_matchday = 0x7f120382;

    public static final int kt_page_controls_mapper_season_matchdays = 0x7f120383;

    public static final int kt_page_controls_mapper_season_stats = 0x7f120384;

    public static final int kt_page_controls_mapper_season_table = 0x7f120385;

    public static final int kt_page_controls_mapper_social_media = 0x7f120386;

    public static final int kt_page_controls_mapper_statistics = 0x7f120387;

    public static final int kt_page_controls_mapper_statistics_cards = 0x7f120388;

    public static final int kt_page_controls_mapper_statistics_eleven_of_the_day = 0x7f120389;

    public static final int kt_page_controls_mapper_statistics_goalgetter = 0x7f12038a;

    public static final int kt_page_controls_mapper_statistics_player_of_the_day = 0x7f12038b;

    public static final int kt_page_controls_mapper_statistics_running = 0x7f12038c;

    public static final int kt_page_controls_mapper_statistics_scorer = 0x7f12038d;

    public static final int kt_page_controls_mapper_statistics_season = 0x7f12038e;

    public static final int kt_page_controls_mapper_statistics_table_away = 0x7f12038f;

    public static final int kt_page_controls_mapper_statistics_table_home = 0x7f120390;

    public static final int kt_page_controls_mapper_statistics_topplayer = 0x7f120391;

    public static final int kt_page_controls_mapper_table_calculator = 0x7f120392;

    public static final int kt_page_controls_mapper_team_bilance = 0x7f120393;

    public static final int kt_page_controls_mapper_team_calendar = 0x7f120394;

    public static final int kt_page_controls_mapper_team_history = 0x7f120395;

    public static final int kt_page_controls_mapper_team_history_cards = 0x7f120396;

    public static final int kt_page_controls_mapper_team_history_goalgetter = 0x7f120397;

    public static final int kt_page_controls_mapper_team_history_losses_away = 0x7f120398;

    public static final int kt_page_controls_mapper_team_history_losses_home = 0x7f120399;

    public static final int kt_page_controls_mapper_team_history_player_games = 0x7f12039a;

    public static final int kt_page_controls_mapper_team_history_table = 0x7f12039b;

    public static final int kt_page_controls_mapper_team_history_wins_away = 0x7f12039c;

    public static final int kt_page_controls_mapper_team_history_wins_home = 0x7f12039d;

    public static final int kt_page_controls_mapper_team_infos = 0x7f12039e;

    public static final int kt_page_controls_mapper_team_media = 0x7f12039f;

    public static final int kt_page_controls_mapper_team_profile = 0x7f1203a0;

    public static final int kt_page_controls_mapper_team_recent = 0x7f1203a1;

    public static final int kt_page_controls_mapper_team_roster = 0x7f1203a2;

    public static final int kt_page_controls_mapper_team_schedule = 0x7f1203a3;

    public static final int kt_page_controls_mapper_team_social = 0x7f1203a4;

    public static final int kt_page_controls_mapper_team_stats_cards = 0x7f1203a5;

    public static final int kt_page_controls_mapper_team_stats_eleven_of_the_day = 0x7f1203a6;

    public static final int kt_page_controls_mapper_team_stats_games = 0x7f1203a7;

    public static final int kt_page_controls_mapper_team_stats_goalgetter = 0x7f1203a8;

    public static final int kt_page_controls_mapper_team_stats_penalty = 0x7f1203a9;

    public static final int kt_page_controls_mapper_team_stats_player_of_the_day = 0x7f1203aa;

    public static final int kt_page_controls_mapper_team_stats_scorer = 0x7f1203ab;

    public static final int kt_page_controls_mapper_team_stats_topplayer = 0x7f1203ac;

    public static final int kt_page_controls_mapper_team_teams = 0x7f1203ad;

    public static final int kt_page_controls_mapper_team_transfer_ticker = 0x7f1203ae;

    public static final int kt_page_controls_mapper_ticker = 0x7f1203af;

    public static final int kt_page_controls_mapper_tournament_calculator = 0x7f1203b0;

    public static final int kt_page_controls_mapper_tournament_double = 0x7f1203b1;

    public static final int kt_page_controls_mapper_tournament_info = 0x7f1203b2;

    public static final int kt_page_controls_mapper_tournament_live = 0x7f1203b3;

    public static final int kt_page_controls_mapper_tournament_single = 0x7f1203b4;

    public static final int kt_player_bundesliga1 = 0x7f1203b5;

    public static final int kt_player_bundesliga2 = 0x7f1203b6;

    public static final int kt_player_bundesliga_stats = 0x7f1203b7;

    public static final int kt_player_cards = 0x7f1203b8;

    public static final int kt_player_cards_all = 0x7f1203b9;

    public static final int kt_player_cards_number = 0x7f1203ba;

    public static final int kt_player_cards_yellow = 0x7f1203bb;

    public static final int kt_player_centimeter = 0x7f1203bc;

    public static final int kt_player_count = 0x7f1203bd;

    public static final int kt_player_games = 0x7f1203be;

    public static final int kt_player_games_number = 0x7f1203bf;

    public static final int kt_player_goals = 0x7f1203c0;

    public static final int kt_player_goals_and_games = 0x7f1203c1;

    public static final int kt_player_goals_number = 0x7f1203c2;

    public static final int kt_player_height = 0x7f1203c3;

    public static final int kt_player_international_matches = 0x7f1203c4;

    public static final int kt_player_international_matches_for_country = 0x7f1203c5;

    public static final int kt_player_kilogram = 0x7f1203c6;

    public static final int kt_player_nation = 0x7f1203c7;

    public static final int kt_player_nationality = 0x7f1203c8;

    public static final int kt_player_number = 0x7f1203c9;

    public static final int kt_player_one_game = 0x7f1203ca;

    public static final int kt_player_one_goal = 0x7f1203cb;

    public static final int kt_player_several_games = 0x7f1203cc;

    public static final int kt_player_several_goals = 0x7f1203cd;

    public static final int kt_player_team_member_since = 0x7f1203ce;

    public static final int kt_player_weight = 0x7f1203cf;

    public static final int kt_podcast_KMD = 0x7f1203d0;

    public static final int kt_podcast_KMD_title = 0x7f1203d1;

    public static final int kt_podcast_description = 0x7f1203d2;

    public static final int kt_podcast_news = 0x7f1203d3;

    public static final int kt_podcast_news_title = 0x7f1203d4;

    public static final int kt_podcast_player_from_date = 0x7f1203d5;

    public static final int kt_podcast_player_kicker = 0x7f1203d6;

    public static final int kt_podcast_weekend = 0x7f1203d7;

    public static final int kt_podcast_weekend_title = 0x7f1203d8;

    public static final int kt_push_message_days_before = 0x7f1203d9;

    public static final int kt_push_message_today = 0x7f1203da;

    public static final int kt_push_message_yesterday = 0x7f1203db;

    public static final int kt_push_service_failed = 0x7f1203dc;

    public static final int kt_ressort_table_calculator = 0x7f1203dd;

    public static final int kt_ressort_tournament_calculator = 0x7f1203de;

    public static final int kt_season_stat_transfer_from_to_team = 0x7f1203df;

    public static final int kt_setting_tipp = 0x7f1203e0;

    public static final int kt_setting_tracking = 0x7f1203e1;

    public static final int kt_sharing_helper_cancelled = 0x7f1203e2;

    public static final int kt_sharing_helper_mail = 0x7f1203e3;

    public static final int kt_sharing_helper_whatsapp = 0x7f1203e4;

    public static final int kt_splash_error = 0x7f1203e5;

    public static final int kt_sso_reason_abo_expired = 0x7f1203e6;

    public static final int kt_sso_reason_insufficient_abo = 0x7f1203e7;

    public static final int kt_sso_reason_no_abo = 0x7f1203e8;

    public static final int kt_sso_reason_sufficient_abo = 0x7f1203e9;

    public static final int kt_sso_reason_token_expired = 0x7f1203ea;

    public static final int kt_standing_helper_assists_short = 0x7f1203eb;

    public static final int kt_standing_helper_basketball_points = 0x7f1203ec;

    public static final int kt_standing_helper_club = 0x7f1203ed;

    public static final int kt_standing_helper_difference = 0x7f1203ee;

    public static final int kt_standing_helper_difference_short = 0x7f1203ef;

    public static final int kt_standing_helper_distance_ran = 0x7f1203f0;

    public static final int kt_standing_helper_eleven_assignments = 0x7f1203f1;

    public static final int kt_standing_helper_formula1_driver = 0x7f1203f2;

    public static final int kt_standing_helper_formula1_pitstop = 0x7f1203f3;

    public static final int kt_standing_helper_formula1_team = 0x7f1203f4;

    public static final int kt_standing_helper_formula1_time = 0x7f1203f5;

    public static final int kt_standing_helper_games = 0x7f1203f6;

    public static final int kt_standing_helper_games_short = 0x7f1203f7;

    public static final int kt_standing_helper_goals = 0x7f1203f8;

    public static final int kt_standing_helper_grade = 0x7f1203f9;

    public static final int kt_standing_helper_graded_vs_games = 0x7f1203fa;

    public static final int kt_standing_helper_graded_vs_games_short = 0x7f1203fb;

    public static final int kt_standing_helper_loss_short = 0x7f1203fc;

    public static final int kt_standing_helper_overtime_losses_short = 0x7f1203fd;

    public static final int kt_standing_helper_overtime_wins_short = 0x7f1203fe;

    public static final int kt_standing_helper_penalty = 0x7f1203ff;

    public static final int kt_standing_helper_penalty_losses_short = 0x7f120400;

    public static final int kt_standing_helper_penalty_wins_short = 0x7f120401;

    public static final int kt_standing_helper_percentage_short = 0x7f120402;

    public static final int kt_standing_helper_player = 0x7f120403;

    public static final int kt_standing_helper_points = 0x7f120404;

    public static final int kt_standing_helper_points_basketball = 0x7f120405;

    public static final int kt_standing_helper_points_handball = 0x7f120406;

    public static final int kt_standing_helper_points_short = 0x7f120407;

    public static final int kt_standing_helper_points_short_football = 0x7f120408;

    public static final int kt_standing_helper_points_short_formula1 = 0x7f120409;

    public static final int kt_standing_helper_points_short_handball = 0x7f12040a;

    public static final int kt_standing_helper_points_short_tennis = 0x7f12040b;

    public static final int kt_standing_helper_points_tennis = 0x7f12040c;

    public static final int kt_standing_helper_red = 0x7f12040d;

    public static final int kt_standing_helper_transfer_away = 0x7f12040e;

    public static final int kt_standing_helper_transfer_get = 0x7f12040f;

    public static final int kt_standing_helper_transfer_total_short = 0x7f120410;

    public static final int kt_standing_helper_win_draw_loss_short = 0x7f120411;

    public static final int kt_standing_helper_win_loss_draw_short = 0x7f120412;

    public static final int kt_standing_helper_win_short = 0x7f120413;

    public static final int kt_standing_helper_yellow = 0x7f120414;

    public static final int kt_standing_helper_yellow_red_short = 0x7f120415;

    public static final int kt_statistic_tab_player_cards_yellow_yellowred_red = 0x7f120416;

    public static final int kt_statistic_tab_player_games = 0x7f120417;

    public static final int kt_statistic_tab_player_games_goals = 0x7f120418;

    public static final int kt_statistic_tab_player_games_grade = 0x7f120419;

    public static final int kt_statistic_tab_player_games_nominations = 0x7f12041a;

    public static final int kt_statistic_tab_player_games_penalties = 0x7f12041b;

    public static final int kt_statistic_tab_player_goals_assists_points = 0x7f12041c;

    public static final int kt_team_bilance_player_bundesliga1_cards = 0x7f12041d;

    public static final int kt_team_bilance_player_bundesliga1_games = 0x7f12041e;

    public static final int kt_team_bilance_player_bundesliga1_goals = 0x7f12041f;

    public static final int kt_team_bilance_player_bundesliga2_cards = 0x7f120420;

    public static final int kt_team_bilance_player_bundesliga2_games = 0x7f120421;

    public static final int kt_team_bilance_player_bundesliga2_goals = 0x7f120422;

    public static final int kt_team_member_born_year = 0x7f120423;

    public static final int kt_team_member_dead_year_age = 0x7f120424;

    public static final int kt_ui_filter_sort_by_german_participation = 0x7f120425;

    public static final int kt_ui_filter_sort_by_kick_off = 0x7f120426;

    public static final int kt_ui_filter_sort_by_leagues = 0x7f120427;

    public static final int kt_ui_helper_darkmode_setting_active = 0x7f120428;

    public static final int kt_ui_helper_darkmode_setting_inactive = 0x7f120429;

    public static final int kt_ui_helper_darkmode_setting_system = 0x7f12042a;

    public static final int livecenter_header = 0x7f120493;

    public static final int rating_overlay_headline = 0x7f120545;

    public static final int rating_overlay_negative = 0x7f120546;

    public static final int rating_overlay_neutral = 0x7f120547;

    public static final int rating_overlay_positive = 0x7f120548;

    public static final int rating_overlay_subline = 0x7f120549;

    public static final int tennis_tournament_info_covering = 0x7f1205eb;

    public static final int tennis_tournament_info_location = 0x7f1205ec;

    public static final int tennis_tournament_info_name = 0x7f1205ed;

    public static final int tennis_tournament_info_participant_count_double = 0x7f1205ee;

    public static final int tennis_tournament_info_participant_count_single = 0x7f1205ef;

    public static final int tennis_tournament_info_participants = 0x7f1205f0;

    public static final int tennis_tournament_info_pricemoney = 0x7f1205f1;

    public static final int tennis_tournament_info_startdate = 0x7f1205f2;

    public static final int tennis_tournament_info_type = 0x7f1205f3;

    public static final int tipButtonsOpenPastSingle = 0x7f12060e;

    private string() { }
  }

  public static final class plurals {
    public static final int k_history_detail_balance_games_title = 0x7f100003;

    public static final int k_history_games_win = 0x7f100004;

    public static final int k_statistic_assists_long = 0x7f100005;

    public static final int k_statistic_games = 0x7f100006;

    public static final int k_statistic_goals = 0x7f100007;

    private plurals() { }
  }

  public static final class integer {
    public static final int k_percent_substitute_guideline_center_left = 0x7f0c0013;

    public static final int k_percent_substitute_guideline_center_right = 0x7f0c0014;

    public static final int tcGroupWeightBig = 0x7f0c0050;

    public static final int tcGroupWeightSmall = 0x7f0c0051;

    private integer() { }
  }

  public static final class id {
    public static final int east = 0x7f0b01d4;

    public static final int k_full_view_width = 0x7f0b032b;

    public static final int match_result_halftime_container = 0x7f0b0801;

    public static final int north = 0x7f0b088f;

    public static final int south = 0x7f0b0a33;

    public static final int table_highlight = 0x7f0b0a7a;

    public static final int table_icon_parent = 0x7f0b0a7b;

    public static final int table_pulse_anim = 0x7f0b0a7d;

    public static final int west = 0x7f0b0bb3;

    private id() { }
  }

  public static final class fraction {
    public static final int k_percentage_ranking_overview_field_margin = 0x7f0a0000;

    private fraction() { }
  }

  public static final class font {
    public static final int icomoon = 0x7f090000;

    public static final int knockout_htf29_junior_liteweight = 0x7f090001;

    public static final int knockout_htf50_welterweight = 0x7f090002;

    public static final int ringside_compressed_bold = 0x7f090003;

    public static final int ringside_condensed_bold = 0x7f090004;

    public static final int ringside_condensed_book = 0x7f090005;

    public static final int ringside_condensed_semibold = 0x7f090006;

    public static final int ringside_narrow_bold = 0x7f090007;

    public static final int ringside_narrow_book = 0x7f090008;

    public static final int ringside_narrow_book_italic = 0x7f090009;

    public static final int ringside_narrow_semibold = 0x7f09000a;

    public static final int ringside_narrow_semibold_italic = 0x7f09000b;

    public static final int tiempos_medium = 0x7f09000c;

    public static final int tiempos_regular = 0x7f09000d;

    public static final int tiempos_regular_italic = 0x7f09000e;

    public static final int tiempos_semibold = 0x7f09000f;

    public static final int tiempos_semibold_italic = 0x7f090010;

    public static final int tippspiel_comic = 0x7f090011;

    private font() { }
  }

  public static final class drawable {
    public static final int analysis_icon = 0x7f08005e;

    public static final int button_brown_round_corners = 0x7f08007b;

    public static final int button_direction_down = 0x7f08007c;

    public static final int button_direction_up = 0x7f08007d;

    public static final int button_gray_round_corners = 0x7f08007f;

    public static final int button_red_round_corners = 0x7f080080;

    public static final int document_short_default = 0x7f0800f4;

    public static final int eventicon_0 = 0x7f0800fc;

    public static final int eventicon_1 = 0x7f0800fd;

    public static final int eventicon_30 = 0x7f080100;

    public static final int eventicon_31 = 0x7f080101;

    public static final int eventicon_3_np = 0x7f080102;

    public static final int eventicon_4_np = 0x7f080104;

    public static final int eventicon_5 = 0x7f080105;

    public static final int eventicon_7 = 0x7f080106;

    public static final int eventicon_70 = 0x7f080107;

    public static final int eventicon_71 = 0x7f080108;

    public static final int eventicon_72 = 0x7f080109;

    public static final int eventicon_73 = 0x7f08010a;

    public static final int eventicon_74 = 0x7f08010b;

    public static final int eventicon_75 = 0x7f08010c;

    public static final int eventicon_76 = 0x7f08010d;

    public static final int game_cancel = 0x7f08010f;

    public static final int game_over = 0x7f080110;

    public static final int gray_circle = 0x7f080114;

    public static final int ic_bwin = 0x7f08011e;

    public static final int ic_game_with_video = 0x7f080128;

    public static final int ic_interwetten = 0x7f08012b;

    public static final int ic_motorsportmagazin = 0x7f080132;

    public static final int ic_penalty_hit = 0x7f08013a;

    public static final int ic_penalty_miss = 0x7f08013b;

    public static final int ic_sort = 0x7f08013e;

    public static final int ic_tipico = 0x7f080143;

    public static final int ic_trophy_2bl = 0x7f080144;

    public static final int ic_trophy_3bl = 0x7f080145;

    public static final int ic_trophy_bl = 0x7f080146;

    public static final int ic_trophy_cl = 0x7f080147;

    public static final int ic_trophy_el = 0x7f080148;

    public static final int ic_trophy_pokal = 0x7f080149;

    public static final int icon_whistle = 0x7f08014e;

    public static final int k_arrow_down_red = 0x7f080155;

    public static final int k_arrow_up_green = 0x7f080156;

    public static final int k_background_bilanz_green = 0x7f080159;

    public static final int k_background_bilanz_grey = 0x7f08015a;

    public static final int k_background_bilanz_red = 0x7f08015b;

    public static final int k_background_bwin = 0x7f08015c;

    public static final int k_background_circle = 0x7f08015d;

    public static final int k_background_circle_black = 0x7f08015e;

    public static final int k_background_circle_grey = 0x7f08015f;

    public static final int k_background_document_highlight_video_duration = 0x7f080163;

    public static final int k_background_document_highlight_video_duration_2 = 0x7f080164;

    public static final int k_background_document_video_hexagon = 0x7f080166;

    public static final int k_background_document_video_triangle = 0x7f080167;

    public static final int k_background_grade = 0x7f080168;

    public static final int k_background_lineup_grade = 0x7f080169;

    public static final int k_background_match_result = 0x7f08016a;

    public static final int k_background_match_result_grey = 0x7f08016b;

    public static final int k_background_match_result_grey_with_halftime = 0x7f08016c;

    public static final int k_background_match_result_ticker = 0x7f08016d;

    public static final int k_background_match_result_with_halftime = 0x7f08016e;

    public static final int k_background_match_tipp = 0x7f08016f;

    public static final int k_background_match_tipp_diff = 0x7f080170;

    public static final int k_background_match_tipp_exact = 0x7f080171;

    public static final int k_background_match_tipp_full = 0x7f080172;

    public static final int k_background_match_tipp_not_tipped = 0x7f080173;

    public static final int k_background_md_field = 0x7f080175;

    public static final int k_background_ranking_overview_field = 0x7f08017d;

    public static final int k_background_rectangle_red_stroke = 0x7f08017f;

    public static final int k_background_rectangle_round_bottom_corners_black = 0x7f080180;

    public static final int k_background_rectangle_round_corners = 0x7f080181;

    public static final int k_background_rectangle_round_corners_background_screen_item = 0x7f080182;

    public static final int k_background_rectangle_round_corners_background_screen_item_stroke = 0x7f080183;

    public static final int k_background_rectangle_round_corners_button_stroke = 0x7f080184;

    public static final int k_background_rectangle_round_corners_grey0 = 0x7f080185;

    public static final int k_background_rectangle_round_corners_grey2 = 0x7f080186;

    public static final int k_background_rectangle_round_corners_grey3 = 0x7f080187;

    public static final int k_background_rectangle_round_corners_stroke = 0x7f080188;

    public static final int k_background_rectangle_round_corners_top_background_screen_item = 0x7f080189;

    public static final int k_background_rectangle_round_corners_white_stroke = 0x7f08018a;

    public static final int k_background_rectangle_round_corners_window_background_stroke = 0x7f08018b;

    public static final int k_background_rectangle_round_right_corners_black = 0x7f08018c;

    public static final int k_background_rectangle_round_top_corners_white = 0x7f08018d;

    public static final int k_background_round_corners_grey = 0x7f08018e;

    public static final int k_background_team_header_logo_dark = 0x7f08018f;

    public static final int k_background_team_header_logo_hexagon = 0x7f080190;

    public static final int k_background_team_header_logo_hexagon_stroke = 0x7f080191;

    public static final int k_background_team_header_logo_primary = 0x7f080192;

    public static final int k_background_tipico_quote = 0x7f080193;

    public static final int k_background_tipico_quote_odd = 0x7f080194;

    public static final int k_background_tv_channel = 0x7f080198;

    public static final int k_background_videolist_match = 0x7f080199;

    public static final int k_button_round_corners_black = 0x7f08019a;

    public static final int k_button_round_corners_grey = 0x7f08019b;

    public static final int k_button_round_corners_grey_red_stroke = 0x7f08019c;

    public static final int k_button_round_corners_red = 0x7f08019d;

    public static final int k_button_round_corners_white_stroke = 0x7f08019e;

    public static final int k_circle_live = 0x7f08019f;

    public static final int k_circle_outline_red = 0x7f0801a0;

    public static final int k_dazn_header_background = 0x7f0801a1;

    public static final int k_dazn_header_background_bottom = 0x7f0801a2;

    public static final int k_field_center = 0x7f0801a3;

    public static final int k_field_center_half = 0x7f0801a4;

    public static final int k_field_corner = 0x7f0801a5;

    public static final int k_field_goal = 0x7f0801a6;

    public static final int k_field_goal_vertical = 0x7f0801a7;

    public static final int k_icon_arrow_forward = 0x7f0801a8;

    public static final int k_icon_avarage_sign = 0x7f0801a9;

    public static final int k_icon_bwin_odds = 0x7f0801aa;

    public static final int k_icon_dazn = 0x7f0801ab;

    public static final int k_icon_event_0 = 0x7f0801ac;

    public static final int k_icon_event_1 = 0x7f0801ad;

    public static final int k_icon_event_2 = 0x7f0801ae;

    public static final int k_icon_event_3 = 0x7f0801af;

    public static final int k_icon_event_30 = 0x7f0801b0;

    public static final int k_icon_event_31 = 0x7f0801b1;

    public static final int k_icon_event_4 = 0x7f0801b2;

    public static final int k_icon_event_5 = 0x7f0801b3;

    public static final int k_icon_event_5_background = 0x7f0801b4;

    public static final int k_icon_event_5_field = 0x7f0801b5;

    public static final int k_icon_event_5_in = 0x7f0801b6;

    public static final int k_icon_event_5_out = 0x7f0801b7;

    public static final int k_icon_event_7 = 0x7f0801b8;

    public static final int k_icon_event_70 = 0x7f0801b9;

    public static final int k_icon_event_71 = 0x7f0801ba;

    public static final int k_icon_event_72 = 0x7f0801bb;

    public static final int k_icon_event_73 = 0x7f0801bc;

    public static final int k_icon_event_74 = 0x7f0801bd;

    public static final int k_icon_event_75 = 0x7f0801be;

    public static final int k_icon_event_76 = 0x7f0801bf;

    public static final int k_icon_event_injured = 0x7f0801c0;

    public static final int k_icon_event_puck = 0x7f0801c1;

    public static final int k_icon_kicker_start = 0x7f0801c2;

    public static final int k_icon_meinkicker = 0x7f0801c3;

    public static final int k_icon_share = 0x7f0801c4;

    public static final int k_icon_transfer_arrow = 0x7f0801c5;

    public static final int k_icon_transfer_slash = 0x7f0801c6;

    public static final int k_img_md_button = 0x7f0801c7;

    public static final int k_img_md_gnabry = 0x7f0801c8;

    public static final int k_img_md_kicker_logo = 0x7f0801c9;

    public static final int k_img_md_matchday_logo = 0x7f0801ca;

    public static final int k_logo_klodeckel = 0x7f0801cc;

    public static final int k_player_default = 0x7f0801cd;

    public static final int k_player_goal = 0x7f0801ce;

    public static final int k_rectangle_round_left_corners = 0x7f0801cf;

    public static final int k_rectangle_round_top_corners_stroke = 0x7f0801d0;

    public static final int k_recyclerview_item_divider = 0x7f0801d1;

    public static final int k_topic_module_timeline_point = 0x7f0801d3;

    public static final int k_topic_timeline_point = 0x7f0801d4;

    public static final int k_triangle_black_transparent = 0x7f0801d5;

    public static final int kicker_logo_large = 0x7f0801d7;

    public static final int match_halftime = 0x7f080237;

    public static final int mediabox_basketball = 0x7f08024a;

    public static final int mediabox_bicyle = 0x7f08024b;

    public static final int mediabox_calculator = 0x7f08024c;

    public static final int mediabox_cards_white = 0x7f08024d;

    public static final int mediabox_drawing = 0x7f08024e;

    public static final int mediabox_elf_des_tages_white = 0x7f08024f;

    public static final int mediabox_football = 0x7f080250;

    public static final int mediabox_formula1 = 0x7f080251;

    public static final int mediabox_gallery = 0x7f080252;

    public static final int mediabox_gamedays = 0x7f080253;

    public static final int mediabox_goalgetter_white = 0x7f080254;

    public static final int mediabox_handball = 0x7f080255;

    public static final int mediabox_icehockey = 0x7f080256;

    public static final int mediabox_laufleistung_white = 0x7f080258;

    public static final int mediabox_livecenter = 0x7f080259;

    public static final int mediabox_motorsport = 0x7f08025d;

    public static final int mediabox_open_ressort = 0x7f08025f;

    public static final int mediabox_play = 0x7f080260;

    public static final int mediabox_player = 0x7f080262;

    public static final int mediabox_scorer_white = 0x7f080263;

    public static final int mediabox_soccerconference = 0x7f080264;

    public static final int mediabox_soccergame = 0x7f080266;

    public static final int mediabox_socialmedia_white = 0x7f080267;

    public static final int mediabox_spieler_des_tages_white = 0x7f080268;

    public static final int mediabox_teamlist_white = 0x7f080269;

    public static final int mediabox_tennis = 0x7f08026a;

    public static final int mediabox_tickaroo = 0x7f08026b;

    public static final int mediabox_topplayer_white = 0x7f08026c;

    public static final int mediabox_transferticker = 0x7f08026d;

    public static final int mediabox_web = 0x7f08026e;

    public static final int play_icon_dark = 0x7f08029b;

    public static final int play_icon_white = 0x7f08029c;

    public static final int player_assist = 0x7f08029d;

    public static final int small_gray_k = 0x7f0802c9;

    public static final int small_red_k = 0x7f0802ca;

    public static final int ticker_halftime = 0x7f0802e6;

    public static final int tippapp_button_link = 0x7f0802f0;

    public static final int tv_icon = 0x7f080304;

    public static final int tv_sky_ticket = 0x7f080305;

    private drawable() { }
  }

  public static final class dimen {
    public static final int commen_item_padding_grid_horizontal = 0x7f070092;

    public static final int commen_item_padding_grid_vertical = 0x7f070093;

    public static final int commen_item_padding_vertical = 0x7f070094;

    public static final int common_divider_height = 0x7f070096;

    public static final int common_divider_line_height = 0x7f070098;

    public static final int common_divider_line_height_extra_bold = 0x7f070099;

    public static final int common_divider_line_height_thin = 0x7f07009a;

    public static final int common_horizontal_margin = 0x7f07009b;

    public static final int common_horizontal_margin_small = 0x7f07009c;

    public static final int common_icon_size = 0x7f07009d;

    public static final int common_no_margin = 0x7f07009e;

    public static final int common_vertical_margin = 0x7f07009f;

    public static final int common_vertical_margin_none = 0x7f0700a0;

    public static final int common_vertical_margin_small = 0x7f0700a1;

    public static final int dialog_horizontal_padding = 0x7f0700db;

    public static final int documentinfo_margin_horizontal = 0x7f0700e0;

    public static final int documentinfo_margin_vertical = 0x7f0700e1;

    public static final int documentinfo_media_icon_padding_horizontal = 0x7f0700e2;

    public static final int documentinfo_media_icon_padding_vertical = 0x7f0700e3;

    public static final int documentinfo_media_image_height = 0x7f0700e4;

    public static final int drawing_match_logo_height = 0x7f0700e5;

    public static final int drawing_match_logo_width = 0x7f0700e6;

    public static final int drawing_match_vs_height = 0x7f0700e7;

    public static final int drawing_match_vs_width = 0x7f0700e8;

    public static final int drawing_overview_item_margin_bottom = 0x7f0700e9;

    public static final int drawing_overview_item_padding = 0x7f0700ea;

    public static final int drawing_overview_list_group_item_margin_left_right = 0x7f0700eb;

    public static final int drawing_overview_list_group_seperator_height = 0x7f0700ec;

    public static final int drawing_overview_list_header_image_height = 0x7f0700ed;

    public static final int drawing_overview_list_header_image_width = 0x7f0700ee;

    public static final int drawing_overview_list_header_text_size = 0x7f0700ef;

    public static final int drawing_overview_list_logo_height = 0x7f0700f0;

    public static final int drawing_overview_list_logo_width = 0x7f0700f1;

    public static final int drawing_overview_list_match_item_header_padding_bottom = 0x7f0700f2;

    public static final int drawing_overview_list_match_item_header_padding_left = 0x7f0700f3;

    public static final int drawing_overview_list_match_item_margin_top = 0x7f0700f4;

    public static final int drawing_overview_list_match_item_text_size = 0x7f0700f5;

    public static final int drawing_overview_list_match_item_vs_box_height = 0x7f0700f6;

    public static final int drawing_overview_list_match_item_vs_box_width = 0x7f0700f7;

    public static final int drawing_overview_list_padding_between_items = 0x7f0700f8;

    public static final int drawing_overview_list_padding_top = 0x7f0700f9;

    public static final int drawing_overview_list_ticker_text_padding_left = 0x7f0700fa;

    public static final int drawing_overview_list_ticker_text_padding_right = 0x7f0700fb;

    public static final int drawing_overview_match_margin = 0x7f0700fc;

    public static final int drawing_ticker_drawlog_group_background_height = 0x7f0700fd;

    public static final int drawing_ticker_drawlog_group_background_width = 0x7f0700fe;

    public static final int drawing_ticker_drawlog_group_logo_height = 0x7f0700ff;

    public static final int drawing_ticker_drawlog_group_logo_width = 0x7f070100;

    public static final int drawing_ticker_drawlog_group_margin_top = 0x7f070101;

    public static final int drawing_ticker_drawlog_group_name_margin = 0x7f070102;

    public static final int drawing_ticker_drawlog_group_potname_width = 0x7f070103;

    public static final int drawing_ticker_drawlog_group_separator_margin = 0x7f070104;

    public static final int drawing_ticker_drawlog_guideline = 0x7f070105;

    public static final int drawing_ticker_drawlog_match_background_height = 0x7f070106;

    public static final int drawing_ticker_drawlog_match_margin_logo = 0x7f070107;

    public static final int drawing_ticker_drawlog_match_margin_team = 0x7f070108;

    public static final int drawing_ticker_drawlog_match_triangle_height = 0x7f070109;

    public static final int drawing_ticker_drawlog_match_triangle_width = 0x7f07010a;

    public static final int k_alarm_clock_size_normal = 0x7f07015b;

    public static final int k_corner_radius_button = 0x7f07015c;

    public static final int k_documentinfo_absatz_author_text_size = 0x7f07015d;

    public static final int k_documentinfo_absatz_text_size = 0x7f07015e;

    public static final int k_documentinfo_comments_date_size = 0x7f07015f;

    public static final int k_documentinfo_comments_section_size = 0x7f070160;

    public static final int k_documentinfo_comments_text_size = 0x7f070161;

    public static final int k_documentinfo_comments_title_size = 0x7f070162;

    public static final int k_documentinfo_comments_username_size = 0x7f070163;

    public static final int k_documentinfo_header_text_size = 0x7f070164;

    public static final int k_documentinfo_teaser_text_size = 0x7f070165;

    public static final int k_documentinfo_title_text_size = 0x7f070166;

    public static final int k_documentinfo_zitat_quelle_size = 0x7f070167;

    public static final int k_documentinfo_zitat_text_size = 0x7f070168;

    public static final int k_documentinfo_zwischenüberschrift_text_size = 0x7f070169;

    public static final int k_guideline_person = 0x7f07016a;

    public static final int k_height_anniversary_icon = 0x7f07016b;

    public static final int k_height_document_bullet_point = 0x7f07016c;

    public static final int k_height_document_video_background = 0x7f07016d;

    public static final int k_height_document_video_badge = 0x7f07016e;

    public static final int k_height_event_player_image = 0x7f07016f;

    public static final int k_height_event_substitution_player_image = 0x7f070170;

    public static final int k_height_graded_person_image = 0x7f070171;

    public static final int k_height_history_detail_player_image = 0x7f070172;

    public static final int k_height_kader_image = 0x7f070173;

    public static final int k_height_lineup_field = 0x7f070174;

    public static final int k_height_lineup_field_big = 0x7f070175;

    public static final int k_height_lineup_field_color_line = 0x7f070176;

    public static final int k_height_lineup_field_color_line_big = 0x7f070177;

    public static final int k_height_lineup_field_half_line = 0x7f070178;

    public static final int k_height_lineup_field_half_line_big = 0x7f070179;

    public static final int k_height_lineup_field_line = 0x7f07017a;

    public static final int k_height_lineup_field_line_big = 0x7f07017b;

    public static final int k_height_lineup_field_middle_line = 0x7f07017c;

    public static final int k_height_lineup_field_middle_line_big = 0x7f07017d;

    public static final int k_height_lineup_field_viewholder = 0x7f07017e;

    public static final int k_height_lineup_field_viewholder_big = 0x7f07017f;

    public static final int k_height_match_result_box = 0x7f070180;

    public static final int k_height_match_result_box_conference = 0x7f070181;

    public static final int k_height_match_result_box_halftime = 0x7f070182;

    public static final int k_height_match_result_box_small = 0x7f070183;

    public static final int k_height_match_result_box_ticker = 0x7f070185;

    public static final int k_height_mein_kicker_header = 0x7f070186;

    public static final int k_height_player_card_image = 0x7f070187;

    public static final int k_height_player_details_country_image = 0x7f070188;

    public static final int k_height_player_image = 0x7f070189;

    public static final int k_height_player_lineup_image = 0x7f07018a;

    public static final int k_height_player_lineup_name = 0x7f07018b;

    public static final int k_height_player_subline = 0x7f07018c;

    public static final int k_height_ranking_image = 0x7f07018d;

    public static final int k_height_ressort_document_highlight_image = 0x7f07018e;

    public static final int k_height_ressort_document_image = 0x7f07018f;

    public static final int k_height_screen_item_divider_big = 0x7f070190;

    public static final int k_height_screen_item_divider_medium = 0x7f070191;

    public static final int k_height_screen_item_divider_none = 0x7f070192;

    public static final int k_height_screen_item_divider_table = 0x7f070193;

    public static final int k_height_screen_item_divider_thin = 0x7f070194;

    public static final int k_height_swipelist_item_line = 0x7f070195;

    public static final int k_height_swipelist_item_underline = 0x7f070196;

    public static final int k_height_swipelist_viewpager = 0x7f070197;

    public static final int k_height_tablayout = 0x7f070198;

    public static final int k_height_tablayout_collapsingtoolbar = 0x7f070199;

    public static final int k_height_tablayout_toolbar = 0x7f07019a;

    public static final int k_height_team_balance_header = 0x7f07019b;

    public static final int k_height_team_balance_trophy = 0x7f07019c;

    public static final int k_height_ticker_opta = 0x7f07019d;

    public static final int k_height_video_match = 0x7f07019e;

    public static final int k_height_video_title_big = 0x7f07019f;

    public static final int k_heigth_ticker_player_icon = 0x7f0701a0;

    public static final int k_iconSize_league_teaser_icon = 0x7f0701a1;

    public static final int k_iconSize_match_team_icon = 0x7f0701a2;

    public static final int k_iconSize_match_team_icon_conference = 0x7f0701a3;

    public static final int k_icon_size_match_lineup_schema = 0x7f0701a4;

    public static final int k_icon_size_match_lineup_schema_small = 0x7f0701a5;

    public static final int k_margin_bottom_document_video_hexagon = 0x7f0701a6;

    public static final int k_margin_bottom_ressort_document_highlight = 0x7f0701a7;

    public static final int k_margin_button = 0x7f0701a8;

    public static final int k_margin_drawlog_logo_top = 0x7f0701a9;

    public static final int k_margin_end_document_video_duration = 0x7f0701aa;

    public static final int k_margin_event_substitution = 0x7f0701ab;

    public static final int k_margin_horizontal_dialog = 0x7f0701ac;

    public static final int k_margin_horizontal_event_minute = 0x7f0701ad;

    public static final int k_margin_horizontal_match_conference_small = 0x7f0701ae;

    public static final int k_margin_horizontal_match_teamIcon = 0x7f0701af;

    public static final int k_margin_horizontal_match_teamName = 0x7f0701b0;

    public static final int k_margin_horizontal_player_details = 0x7f0701b1;

    public static final int k_margin_horizontal_ressort = 0x7f0701b2;

    public static final int k_margin_horizontal_ressort_document_highlight = 0x7f0701b3;

    public static final int k_margin_horizontal_ressort_double_multimedia = 0x7f0701b4;

    public static final int k_margin_horizontal_swipelist = 0x7f0701b5;

    public static final int k_margin_horizontal_swipelist_double = 0x7f0701b6;

    public static final int k_margin_horizontal_transfer = 0x7f0701b7;

    public static final int k_margin_match_alarm = 0x7f0701b8;

    public static final int k_margin_match_info_horizontal = 0x7f0701b9;

    public static final int k_margin_menu_guideline = 0x7f0701ba;

    public static final int k_margin_opta_dialog = 0x7f0701bb;

    public static final int k_margin_recyclerview_horizontal = 0x7f0701bc;

    public static final int k_margin_recyclerview_vertical = 0x7f0701bd;

    public static final int k_margin_redbeam_text = 0x7f0701be;

    public static final int k_margin_ressort_teaser_horizontal = 0x7f0701bf;

    public static final int k_margin_screen_item_divider_horizontal = 0x7f0701c0;

    public static final int k_margin_screen_item_divider_horizontal_none = 0x7f0701c1;

    public static final int k_margin_screen_item_horizontal = 0x7f0701c2;

    public static final int k_margin_screen_item_horizontal_double = 0x7f0701c3;

    public static final int k_margin_screen_item_horizontal_half = 0x7f0701c4;

    public static final int k_margin_screen_item_horizontal_none = 0x7f0701c5;

    public static final int k_margin_screen_item_vertical = 0x7f0701c6;

    public static final int k_margin_screen_item_vertical_double = 0x7f0701c7;

    public static final int k_margin_screen_item_vertical_medium = 0x7f0701c8;

    public static final int k_margin_screen_item_vertical_minimal = 0x7f0701c9;

    public static final int k_margin_screen_item_vertical_none = 0x7f0701ca;

    public static final int k_margin_screen_item_vertical_small = 0x7f0701cb;

    public static final int k_margin_screen_item_vertical_ticker = 0x7f0701cc;

    public static final int k_margin_start_document_video_hexagon = 0x7f0701cd;

    public static final int k_margin_start_history_detail_balance = 0x7f0701ce;

    public static final int k_margin_start_team_balance_trophy = 0x7f0701cf;

    public static final int k_margin_substitute_horizontal = 0x7f0701d0;

    public static final int k_margin_substitute_vertical = 0x7f0701d1;

    public static final int k_margin_top_history_detail_balance = 0x7f0701d2;

    public static final int k_margin_top_ressort_header = 0x7f0701d3;

    public static final int k_margin_top_swipelist_card = 0x7f0701d4;

    public static final int k_margin_top_swipelist_images = 0x7f0701d5;

    public static final int k_margin_top_team_balance_trophy = 0x7f0701d6;

    public static final int k_margin_top_team_balance_trophy_1 = 0x7f0701d7;

    public static final int k_margin_vertical_common = 0x7f0701d8;

    public static final int k_margin_vertical_common_none = 0x7f0701d9;

    public static final int k_margin_vertical_common_small = 0x7f0701da;

    public static final int k_margin_vertical_dialog = 0x7f0701db;

    public static final int k_margin_vertical_dialog_section = 0x7f0701dc;

    public static final int k_margin_vertical_ressort = 0x7f0701dd;

    public static final int k_margin_vertical_ticker_with_beam = 0x7f0701de;

    public static final int k_margin_vertical_transfer = 0x7f0701df;

    public static final int k_match_result_box_height_big = 0x7f0701e0;

    public static final int k_match_result_box_width_big = 0x7f0701e1;

    public static final int k_maxWidth_dazn_banner = 0x7f0701e2;

    public static final int k_mein_kicker_item_height = 0x7f0701e3;

    public static final int k_mein_kicker_item_start_width = 0x7f0701e4;

    public static final int k_minWidth_history_detail_balance_item = 0x7f0701e5;

    public static final int k_paddingBottom_tabLayout = 0x7f0701e6;

    public static final int k_padding_background_span = 0x7f0701e7;

    public static final int k_padding_button = 0x7f0701e8;

    public static final int k_padding_document_video_badge = 0x7f0701e9;

    public static final int k_padding_drawlog_horizontal = 0x7f0701ea;

    public static final int k_padding_drawlog_vertical = 0x7f0701eb;

    public static final int k_padding_horizontal_button_conference = 0x7f0701ec;

    public static final int k_padding_horizontal_opta_background = 0x7f0701ed;

    public static final int k_padding_horizontal_player_details_additional_info = 0x7f0701ee;

    public static final int k_padding_horizontal_ressort_text = 0x7f0701ef;

    public static final int k_padding_match_alarm = 0x7f0701f0;

    public static final int k_padding_match_plus = 0x7f0701f1;

    public static final int k_padding_mein_kicker_header_hexagon = 0x7f0701f2;

    public static final int k_padding_opta_dialog = 0x7f0701f3;

    public static final int k_padding_ressort_double_multimedia_text = 0x7f0701f4;

    public static final int k_padding_ressort_icon = 0x7f0701f5;

    public static final int k_padding_start_team_balance_trophy_name = 0x7f0701f6;

    public static final int k_padding_team_balance = 0x7f0701f7;

    public static final int k_padding_vertical_opta_background = 0x7f0701f8;

    public static final int k_padding_vertical_player_details_additional_info = 0x7f0701f9;

    public static final int k_padding_vertical_ressort = 0x7f0701fa;

    public static final int k_padding_video_list_top = 0x7f0701fb;

    public static final int k_padding_video_text_horizontal = 0x7f0701fc;

    public static final int k_radius_history_detail_balance_circle = 0x7f0701fd;

    public static final int k_radius_round_corners = 0x7f0701fe;

    public static final int k_scaleFactor_decoration_marginal = 0x7f0701ff;

    public static final int k_scaleFactor_parallax_scale_factor = 0x7f070200;

    public static final int k_scaleFactor_view_scale_factor = 0x7f070201;

    public static final int k_screen_item_margin_vertical_table = 0x7f070202;

    public static final int k_section_match_paddingEnd = 0x7f070203;

    public static final int k_size_country_flag = 0x7f070204;

    public static final int k_size_dialog_icon = 0x7f070205;

    public static final int k_size_dialog_icon_small = 0x7f070206;

    public static final int k_size_document_icon = 0x7f070207;

    public static final int k_size_document_short_icon = 0x7f070208;

    public static final int k_size_document_video_hexagon = 0x7f070209;

    public static final int k_size_document_video_highlight_center_hexagon = 0x7f07020a;

    public static final int k_size_drawlog_logo = 0x7f07020b;

    public static final int k_size_history_detail_balance_circle = 0x7f07020c;

    public static final int k_size_lineup_field_corner = 0x7f07020d;

    public static final int k_size_lineup_field_corner_big = 0x7f07020e;

    public static final int k_size_mein_kicker_header_hexagon = 0x7f07020f;

    public static final int k_size_mein_kicker_header_icon = 0x7f070210;

    public static final int k_size_mein_kicker_header_logo = 0x7f070211;

    public static final int k_size_menu_icon = 0x7f070212;

    public static final int k_size_menu_text_icon = 0x7f070213;

    public static final int k_size_play_button_big = 0x7f070214;

    public static final int k_size_play_button_small = 0x7f070215;

    public static final int k_size_player_details_icon = 0x7f070216;

    public static final int k_size_player_history_bubble = 0x7f070217;

    public static final int k_size_ranking_overview_item = 0x7f070218;

    public static final int k_size_ressort_header_icon = 0x7f070219;

    public static final int k_size_social_media_header_icon = 0x7f07021a;

    public static final int k_size_statistic_card_icon = 0x7f07021b;

    public static final int k_size_statistic_card_rank = 0x7f07021c;

    public static final int k_size_statistic_card_team_logo = 0x7f07021d;

    public static final int k_size_swipelist_item_hexagon = 0x7f07021e;

    public static final int k_size_team_balance_title_count = 0x7f07021f;

    public static final int k_size_team_icon_small = 0x7f070220;

    public static final int k_size_ticker_event = 0x7f070221;

    public static final int k_size_transfer_divider = 0x7f070222;

    public static final int k_size_transfer_team_image = 0x7f070223;

    public static final int k_stroke_width_button = 0x7f070224;

    public static final int k_tablayout_marginStart = 0x7f070225;

    public static final int k_tablet_menu_margin_end = 0x7f070226;

    public static final int k_tablet_menu_margin_start = 0x7f070227;

    public static final int k_tennis_player_country_image_height = 0x7f070228;

    public static final int k_tennis_player_country_image_width = 0x7f070229;

    public static final int k_textSize_12sp = 0x7f07022a;

    public static final int k_textSize_14sp = 0x7f07022b;

    public static final int k_textSize_15sp = 0x7f07022c;

    public static final int k_textSize_16sp = 0x7f07022d;

    public static final int k_textSize_18sp = 0x7f07022e;

    public static final int k_textSize_20sp = 0x7f07022f;

    public static final int k_textSize_22sp = 0x7f070230;

    public static final int k_textSize_24sp = 0x7f070231;

    public static final int k_textSize_26sp = 0x7f070232;

    public static final int k_textSize_30sp = 0x7f070233;

    public static final int k_textSize_32sp = 0x7f070234;

    public static final int k_textSize_dialog_header = 0x7f070235;

    public static final int k_textSize_dialog_text = 0x7f070236;

    public static final int k_textSize_dialog_title = 0x7f070237;

    public static final int k_textSize_document_icon = 0x7f070238;

    public static final int k_textSize_match_conference = 0x7f070239;

    public static final int k_textSize_match_header = 0x7f07023a;

    public static final int k_textSize_match_plus = 0x7f07023b;

    public static final int k_textSize_match_push = 0x7f07023c;

    public static final int k_textSize_match_push_extra_small = 0x7f07023d;

    public static final int k_textSize_match_push_small = 0x7f07023e;

    public static final int k_textSize_match_result = 0x7f07023f;

    public static final int k_textSize_match_result_conference = 0x7f070240;

    public static final int k_textSize_match_result_extra_small = 0x7f070241;

    public static final int k_textSize_match_result_halftime = 0x7f070242;

    public static final int k_textSize_match_result_header = 0x7f070243;

    public static final int k_textSize_match_result_header_extra_small = 0x7f070244;

    public static final int k_textSize_match_result_header_small = 0x7f070245;

    public static final int k_textSize_match_result_small = 0x7f070246;

    public static final int k_textSize_match_team_name = 0x7f070247;

    public static final int k_textSize_match_text = 0x7f070248;

    public static final int k_textSize_match_text_header = 0x7f070249;

    public static final int k_textSize_match_tip = 0x7f07024a;

    public static final int k_textSize_match_tip_result = 0x7f07024b;

    public static final int k_textSize_meinkicker_match_rank = 0x7f07024c;

    public static final int k_textSize_meinkicker_match_team = 0x7f07024d;

    public static final int k_textSize_opta_dialog_field = 0x7f07024e;

    public static final int k_textSize_opta_dialog_headline = 0x7f07024f;

    public static final int k_textSize_opta_dialog_value = 0x7f070250;

    public static final int k_textSize_ressort_document_highlight_header = 0x7f070251;

    public static final int k_textSize_ressort_document_highlight_header_big = 0x7f070252;

    public static final int k_textSize_ressort_document_highlight_title = 0x7f070253;

    public static final int k_textSize_ressort_document_highlight_title_big = 0x7f070254;

    public static final int k_textSize_ressort_double_multimedia_header = 0x7f070255;

    public static final int k_textSize_ressort_double_multimedia_title = 0x7f070256;

    public static final int k_textSize_statistic_card_firstname = 0x7f070257;

    public static final int k_textSize_statistic_card_info = 0x7f070258;

    public static final int k_textSize_statistic_card_stat = 0x7f070259;

    public static final int k_textSize_statistic_card_surname = 0x7f07025a;

    public static final int k_textSize_swipelist_item_header = 0x7f07025b;

    public static final int k_textSize_swipelist_item_hexagon = 0x7f07025c;

    public static final int k_textSize_swipelist_item_title = 0x7f07025d;

    public static final int k_textSize_topic_module_document_button = 0x7f07025e;

    public static final int k_textSize_topic_module_document_header = 0x7f07025f;

    public static final int k_textSize_topic_module_document_title = 0x7f070260;

    public static final int k_textSize_video_list_extraSmall = 0x7f070261;

    public static final int k_textSize_video_list_large = 0x7f070262;

    public static final int k_textSize_video_list_small = 0x7f070263;

    public static final int k_textTextSize_match_result_conference = 0x7f070264;

    public static final int k_translationX_document_video_badge_container = 0x7f070265;

    public static final int k_translationX_document_video_duration = 0x7f070266;

    public static final int k_translationY_document_video_center = 0x7f070267;

    public static final int k_video_list_bottom_container_height = 0x7f070268;

    public static final int k_video_list_bottom_container_height_big = 0x7f070269;

    public static final int k_video_list_bottom_container_height_small = 0x7f07026a;

    public static final int k_video_play_icon_size_big = 0x7f07026b;

    public static final int k_video_play_icon_size_small = 0x7f07026c;

    public static final int k_width_anniversary_icon = 0x7f07026d;

    public static final int k_width_document_bullet_point = 0x7f07026e;

    public static final int k_width_document_bullet_point_line = 0x7f07026f;

    public static final int k_width_document_video_badge = 0x7f070270;

    public static final int k_width_document_video_triangle = 0x7f070271;

    public static final int k_width_event_player_image = 0x7f070272;

    public static final int k_width_event_player_line = 0x7f070273;

    public static final int k_width_event_substitution_player_image = 0x7f070274;

    public static final int k_width_event_substitution_player_line = 0x7f070275;

    public static final int k_width_graded_person_image = 0x7f070276;

    public static final int k_width_history_detail_player_image = 0x7f070277;

    public static final int k_width_history_detail_player_line = 0x7f070278;

    public static final int k_width_kader_image = 0x7f070279;

    public static final int k_width_lineup_field_line = 0x7f07027a;

    public static final int k_width_lineup_field_line_big = 0x7f07027b;

    public static final int k_width_lineup_field_penalty_box = 0x7f07027c;

    public static final int k_width_lineup_field_penalty_box_big = 0x7f07027d;

    public static final int k_width_match_alarm = 0x7f07027e;

    public static final int k_width_match_info_image = 0x7f07027f;

    public static final int k_width_match_plus = 0x7f070280;

    public static final int k_width_match_result_box_conference = 0x7f070281;

    public static final int k_width_match_result_box_header = 0x7f070282;

    public static final int k_width_match_result_box_small = 0x7f070283;

    public static final int k_width_match_result_box_ticker = 0x7f070285;

    public static final int k_width_mein_kicker_header_spacer = 0x7f070286;

    public static final int k_width_min_for_big_layout = 0x7f070287;

    public static final int k_width_player_card_image = 0x7f070288;

    public static final int k_width_player_image = 0x7f070289;

    public static final int k_width_player_lineup = 0x7f07028a;

    public static final int k_width_player_lineup_bubble = 0x7f07028b;

    public static final int k_width_player_lineup_image = 0x7f07028c;

    public static final int k_width_player_lineup_line = 0x7f07028d;

    public static final int k_width_player_lineup_preview_image = 0x7f07028e;

    public static final int k_width_ranking_direction = 0x7f07028f;

    public static final int k_width_ranking_image = 0x7f070290;

    public static final int k_width_ranking_line = 0x7f070291;

    public static final int k_width_ressort_document_image = 0x7f070292;

    public static final int k_width_ticker_opta = 0x7f070293;

    public static final int k_width_ticker_player_icon = 0x7f070294;

    public static final int k_width_ticker_timeline = 0x7f070295;

    public static final int k_width_video_image = 0x7f070296;

    public static final int k_width_video_match = 0x7f070297;

    public static final int match_alarm_padding = 0x7f07043f;

    public static final int match_date_font_size = 0x7f070440;

    public static final int match_result_box_padding_vertical = 0x7f070461;

    public static final int match_result_font_size = 0x7f070465;

    public static final int match_result_font_size_extra_small = 0x7f070466;

    public static final int match_result_font_size_small = 0x7f070467;

    public static final int match_team_font_size = 0x7f07046c;

    public static final int match_team_icon_padding = 0x7f07046d;

    public static final int ressort_document_highlight_text_padding_horizontal = 0x7f070589;

    public static final int ressort_document_highlight_textsize = 0x7f07058a;

    public static final int ressort_padding = 0x7f07059c;

    public static final int section_margin_bottom = 0x7f0705a3;

    public static final int section_margin_bottom_small = 0x7f0705a4;

    public static final int section_margin_top = 0x7f0705a5;

    public static final int section_margin_top_big = 0x7f0705a6;

    public static final int section_margin_top_small = 0x7f0705a7;

    public static final int table_player_statistic_big_icon_height = 0x7f0705bb;

    public static final int table_player_statistic_big_icon_width = 0x7f0705bc;

    public static final int tcStandingHeaderHeight = 0x7f0705be;

    public static final int text_size_10sp = 0x7f0705cd;

    public static final int text_size_11sp = 0x7f0705ce;

    public static final int text_size_12sp = 0x7f0705cf;

    public static final int text_size_14sp = 0x7f0705d0;

    public static final int text_size_15sp = 0x7f0705d1;

    public static final int text_size_16sp = 0x7f0705d2;

    public static final int text_size_17sp = 0x7f0705d3;

    public static final int text_size_18sp = 0x7f0705d4;

    public static final int text_size_19sp = 0x7f0705d5;

    public static final int text_size_20sp = 0x7f0705d6;

    public static final int text_size_22sp = 0x7f0705d7;

    public static final int text_size_24sp = 0x7f0705d8;

    public static final int text_size_26sp = 0x7f0705d9;

    public static final int text_size_8sp = 0x7f0705da;

    public static final int text_size_9sp = 0x7f0705db;

    public static final int text_size_content = 0x7f0705dc;

    public static final int text_size_content_big = 0x7f0705dd;

    public static final int text_size_headline_big = 0x7f0705df;

    public static final int transfer_icon_margin_horizontal = 0x7f0705fe;

    public static final int transfer_team_arrow_width = 0x7f070600;

    public static final int transfer_team_icon_size = 0x7f070602;

    public static final int video_image_height = 0x7f070619;

    public static final int video_text_padding_horizontal = 0x7f07061e;

    private dimen() { }
  }

  public static final class color {
    public static final int black = 0x7f060025;

    public static final int black_light_transparent = 0x7f060026;

    public static final int gray_dark = 0x7f0600a3;

    public static final int gray_light = 0x7f0600a4;

    public static final int gray_ultra_light = 0x7f0600a6;

    public static final int green_grass = 0x7f0600a8;

    public static final int k_almost_black = 0x7f0600ae;

    public static final int k_arrow = 0x7f0600af;

    public static final int k_background_dialog = 0x7f0600b0;

    public static final int k_background_fallback = 0x7f0600b1;

    public static final int k_background_matchday_ad_kicker = 0x7f0600b2;

    public static final int k_background_red = 0x7f0600b3;

    public static final int k_background_screen_item = 0x7f0600b4;

    public static final int k_background_screen_item_card = 0x7f0600b5;

    public static final int k_background_tv_channel = 0x7f0600b6;

    public static final int k_black = 0x7f0600b7;

    public static final int k_blue = 0x7f0600b8;

    public static final int k_blue_light = 0x7f0600b9;

    public static final int k_button_background_black = 0x7f0600ba;

    public static final int k_button_background_grey = 0x7f0600bb;

    public static final int k_button_background_red = 0x7f0600bc;

    public static final int k_button_background_stroke_black = 0x7f0600bd;

    public static final int k_button_background_stroke_grey = 0x7f0600be;

    public static final int k_button_background_stroke_red = 0x7f0600bf;

    public static final int k_button_background_tippspiel = 0x7f0600c0;

    public static final int k_color_hood_zebra = 0x7f0600c1;

    public static final int k_color_icon = 0x7f0600c2;

    public static final int k_color_match_event_goal_results_color = 0x7f0600c3;

    public static final int k_divider = 0x7f0600c4;

    public static final int k_green = 0x7f0600c5;

    public static final int k_grey_0 = 0x7f0600c6;

    public static final int k_grey_1 = 0x7f0600c7;

    public static final int k_grey_2 = 0x7f0600c8;

    public static final int k_grey_3 = 0x7f0600c9;

    public static final int k_grey_4 = 0x7f0600ca;

    public static final int k_grey_5 = 0x7f0600cb;

    public static final int k_grey_6 = 0x7f0600cc;

    public static final int k_grey_7 = 0x7f0600cd;

    public static final int k_grey_8 = 0x7f0600ce;

    public static final int k_grey_9 = 0x7f0600cf;

    public static final int k_highlight_liveblog = 0x7f0600d0;

    public static final int k_placeholder_image = 0x7f0600d1;

    public static final int k_red_dark = 0x7f0600d2;

    public static final int k_standing_divider_color = 0x7f0600d3;

    public static final int k_standing_divider_highlight_color = 0x7f0600d4;

    public static final int k_text = 0x7f0600d5;

    public static final int k_text_caption = 0x7f0600d6;

    public static final int k_text_headline = 0x7f0600d7;

    public static final int k_text_subheadline = 0x7f0600d8;

    public static final int k_transparent = 0x7f0600d9;

    public static final int k_white = 0x7f0600da;

    public static final int k_window_background = 0x7f0600db;

    public static final int k_yellow = 0x7f0600dc;

    public static final int kicker_blue_dark = 0x7f0600dd;

    public static final int kicker_gray_button = 0x7f0600de;

    public static final int kicker_gray_dark = 0x7f0600df;

    public static final int kicker_gray_light = 0x7f0600e0;

    public static final int kicker_gray_ultra_light = 0x7f0600e1;

    public static final int kicker_live = 0x7f0600e2;

    public static final int kicker_red = 0x7f0600e4;

    public static final int kicker_red_dark = 0x7f0600e5;

    public static final int kicker_red_fix = 0x7f0600e6;

    public static final int kicker_red_live = 0x7f0600e7;

    public static final int text_black = 0x7f06029c;

    public static final int text_blue = 0x7f06029d;

    public static final int text_gray = 0x7f06029e;

    public static final int text_white = 0x7f06029f;

    public static final int transparent = 0x7f0602a6;

    public static final int white = 0x7f0602a8;

    public static final int white_transparent = 0x7f0602a9;

    private color() { }
  }

  public static final class bool {
    public static final int isPhone = 0x7f050010;

    public static final int isPortrait = 0x7f050011;

    public static final int showMatchdayAd = 0x7f05001f;

    public static final int useMarginal = 0x7f050028;

    private bool() { }
  }

  public static final class attr {
    public static final int triangleColor = 0x7f040428;

    public static final int triangleDirection = 0x7f040429;

    public static final int triangleHeight = 0x7f04042a;

    public static final int triangleStrokeColor = 0x7f04042b;

    public static final int triangleStrokeWidth = 0x7f04042c;

    public static final int triangleWidth = 0x7f04042d;

    private attr() { }
  }

  public static final class anim {
    public static final int k_item_in_left = 0x7f010028;

    public static final int k_item_in_right = 0x7f010029;

    public static final int k_item_out_left = 0x7f01002a;

    public static final int k_item_out_right = 0x7f01002b;

    private anim() { }
  }
}
