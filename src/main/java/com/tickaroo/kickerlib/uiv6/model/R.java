package com.tickaroo.kickerlib.uiv6.model;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int triangleColor = 2130969640;

        public static final int triangleDirection = 2130969641;

        public static final int triangleHeight = 2130969642;

        public static final int triangleStrokeColor = 2130969643;

        public static final int triangleStrokeWidth = 2130969644;

        public static final int triangleWidth = 2130969645;
    }

    public static final class bool {

        private bool() {
        }

        public static final int isPhone = 2131034128;

        public static final int isPortrait = 2131034129;

        public static final int showMatchdayAd = 2131034143;

        public static final int useMarginal = 2131034152;
    }

    public static final class color {

        private color() {
        }

        public static final int black = 2131099685;

        public static final int black_light_transparent = 2131099686;

        public static final int gray_dark = 2131099811;

        public static final int gray_light = 2131099812;

        public static final int gray_ultra_light = 2131099814;

        public static final int green_grass = 2131099816;

        public static final int k_almost_black = 2131099822;

        public static final int k_arrow = 2131099823;

        public static final int k_background_dialog = 2131099824;

        public static final int k_background_fallback = 2131099825;

        public static final int k_background_matchday_ad_kicker = 2131099826;

        public static final int k_background_red = 2131099827;

        public static final int k_background_screen_item = 2131099828;

        public static final int k_background_screen_item_card = 2131099829;

        public static final int k_background_tv_channel = 2131099830;

        public static final int k_black = 2131099831;

        public static final int k_blue = 2131099832;

        public static final int k_blue_light = 2131099833;

        public static final int k_button_background_black = 2131099834;

        public static final int k_button_background_grey = 2131099835;

        public static final int k_button_background_red = 2131099836;

        public static final int k_button_background_stroke_black = 2131099837;

        public static final int k_button_background_stroke_grey = 2131099838;

        public static final int k_button_background_stroke_red = 2131099839;

        public static final int k_button_background_tippspiel = 2131099840;

        public static final int k_color_hood_zebra = 2131099841;

        public static final int k_color_icon = 2131099842;

        public static final int k_color_match_event_goal_results_color = 2131099843;

        public static final int k_divider = 2131099844;

        public static final int k_green = 2131099845;

        public static final int k_grey_0 = 2131099846;

        public static final int k_grey_1 = 2131099847;

        public static final int k_grey_2 = 2131099848;

        public static final int k_grey_3 = 2131099849;

        public static final int k_grey_4 = 2131099850;

        public static final int k_grey_5 = 2131099851;

        public static final int k_grey_6 = 2131099852;

        public static final int k_grey_7 = 2131099853;

        public static final int k_grey_8 = 2131099854;

        public static final int k_grey_9 = 2131099855;

        public static final int k_highlight_liveblog = 2131099856;

        public static final int k_placeholder_image = 2131099857;

        public static final int k_red_dark = 2131099858;

        public static final int k_standing_divider_color = 2131099859;

        public static final int k_standing_divider_highlight_color = 2131099860;

        public static final int k_text = 2131099861;

        public static final int k_text_caption = 2131099862;

        public static final int k_text_headline = 2131099863;

        public static final int k_text_subheadline = 2131099864;

        public static final int k_transparent = 2131099865;

        public static final int k_white = 2131099866;

        public static final int k_window_background = 2131099867;

        public static final int k_yellow = 2131099868;

        public static final int kicker_blue_dark = 2131099869;

        public static final int kicker_gray_button = 2131099870;

        public static final int kicker_gray_dark = 2131099871;

        public static final int kicker_gray_light = 2131099872;

        public static final int kicker_gray_ultra_light = 2131099873;

        public static final int kicker_live = 2131099874;

        public static final int kicker_red = 2131099876;

        public static final int kicker_red_dark = 2131099877;

        public static final int kicker_red_fix = 2131099878;

        public static final int kicker_red_live = 2131099879;

        public static final int text_black = 2131100316;

        public static final int text_blue = 2131100317;

        public static final int text_gray = 2131100318;

        public static final int text_white = 2131100319;

        public static final int transparent = 2131100326;

        public static final int white = 2131100328;

        public static final int white_transparent = 2131100329;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int documentinfo_margin_horizontal = 2131165408;

        public static final int documentinfo_margin_vertical = 2131165409;

        public static final int documentinfo_media_icon_padding_horizontal = 2131165410;

        public static final int documentinfo_media_icon_padding_vertical = 2131165411;

        public static final int documentinfo_media_image_height = 2131165412;

        public static final int drawing_match_logo_height = 2131165413;

        public static final int drawing_match_logo_width = 2131165414;

        public static final int drawing_match_vs_height = 2131165415;

        public static final int drawing_match_vs_width = 2131165416;

        public static final int drawing_overview_item_margin_bottom = 2131165417;

        public static final int drawing_overview_item_padding = 2131165418;

        public static final int drawing_overview_list_group_item_margin_left_right = 2131165419;

        public static final int drawing_overview_list_group_seperator_height = 2131165420;

        public static final int drawing_overview_list_header_image_height = 2131165421;

        public static final int drawing_overview_list_header_image_width = 2131165422;

        public static final int drawing_overview_list_header_text_size = 2131165423;

        public static final int drawing_overview_list_logo_height = 2131165424;

        public static final int drawing_overview_list_logo_width = 2131165425;

        public static final int drawing_overview_list_match_item_header_padding_bottom = 2131165426;

        public static final int drawing_overview_list_match_item_header_padding_left = 2131165427;

        public static final int drawing_overview_list_match_item_margin_top = 2131165428;

        public static final int drawing_overview_list_match_item_text_size = 2131165429;

        public static final int drawing_overview_list_match_item_vs_box_height = 2131165430;

        public static final int drawing_overview_list_match_item_vs_box_width = 2131165431;

        public static final int drawing_overview_list_padding_between_items = 2131165432;

        public static final int drawing_overview_list_padding_top = 2131165433;

        public static final int drawing_overview_list_ticker_text_padding_left = 2131165434;

        public static final int drawing_overview_list_ticker_text_padding_right = 2131165435;

        public static final int drawing_overview_match_margin = 2131165436;

        public static final int drawing_ticker_drawlog_group_background_height = 2131165437;

        public static final int drawing_ticker_drawlog_group_background_width = 2131165438;

        public static final int drawing_ticker_drawlog_group_logo_height = 2131165439;

        public static final int drawing_ticker_drawlog_group_logo_width = 2131165440;

        public static final int drawing_ticker_drawlog_group_margin_top = 2131165441;

        public static final int drawing_ticker_drawlog_group_name_margin = 2131165442;

        public static final int drawing_ticker_drawlog_group_potname_width = 2131165443;

        public static final int drawing_ticker_drawlog_group_separator_margin = 2131165444;

        public static final int drawing_ticker_drawlog_guideline = 2131165445;

        public static final int drawing_ticker_drawlog_match_background_height = 2131165446;

        public static final int drawing_ticker_drawlog_match_margin_logo = 2131165447;

        public static final int drawing_ticker_drawlog_match_margin_team = 2131165448;

        public static final int drawing_ticker_drawlog_match_triangle_height = 2131165449;

        public static final int drawing_ticker_drawlog_match_triangle_width = 2131165450;

        public static final int k_alarm_clock_size_normal = 2131165531;

        public static final int k_corner_radius_button = 2131165532;

        public static final int k_documentinfo_absatz_author_text_size = 2131165533;

        public static final int k_documentinfo_absatz_text_size = 2131165534;

        public static final int k_documentinfo_comments_date_size = 2131165535;

        public static final int k_documentinfo_comments_section_size = 2131165536;

        public static final int k_documentinfo_comments_text_size = 2131165537;

        public static final int k_documentinfo_comments_title_size = 2131165538;

        public static final int k_documentinfo_comments_username_size = 2131165539;

        public static final int k_documentinfo_header_text_size = 2131165540;

        public static final int k_documentinfo_teaser_text_size = 2131165541;

        public static final int k_documentinfo_title_text_size = 2131165542;

        public static final int k_documentinfo_zitat_quelle_size = 2131165543;

        public static final int k_documentinfo_zitat_text_size = 2131165544;

        public static final int k_documentinfo_zwischenüberschrift_text_size = 2131165545;

        public static final int k_guideline_person = 2131165546;

        public static final int k_height_anniversary_icon = 2131165547;

        public static final int k_height_document_bullet_point = 2131165548;

        public static final int k_height_document_video_background = 2131165549;

        public static final int k_height_document_video_badge = 2131165550;

        public static final int k_height_event_player_image = 2131165551;

        public static final int k_height_event_substitution_player_image = 2131165552;

        public static final int k_height_graded_person_image = 2131165553;

        public static final int k_height_history_detail_player_image = 2131165554;

        public static final int k_height_kader_image = 2131165555;

        public static final int k_height_lineup_field = 2131165556;

        public static final int k_height_lineup_field_big = 2131165557;

        public static final int k_height_lineup_field_color_line = 2131165558;

        public static final int k_height_lineup_field_color_line_big = 2131165559;

        public static final int k_height_lineup_field_half_line = 2131165560;

        public static final int k_height_lineup_field_half_line_big = 2131165561;

        public static final int k_height_lineup_field_line = 2131165562;

        public static final int k_height_lineup_field_line_big = 2131165563;

        public static final int k_height_lineup_field_middle_line = 2131165564;

        public static final int k_height_lineup_field_middle_line_big = 2131165565;

        public static final int k_height_lineup_field_viewholder = 2131165566;

        public static final int k_height_lineup_field_viewholder_big = 2131165567;

        public static final int k_height_match_result_box = 2131165568;

        public static final int k_height_match_result_box_conference = 2131165569;

        public static final int k_height_match_result_box_halftime = 2131165570;

        public static final int k_height_match_result_box_small = 2131165571;

        public static final int k_height_match_result_box_ticker = 2131165573;

        public static final int k_height_mein_kicker_header = 2131165574;

        public static final int k_height_player_card_image = 2131165575;

        public static final int k_height_player_details_country_image = 2131165576;

        public static final int k_height_player_image = 2131165577;

        public static final int k_height_player_lineup_image = 2131165578;

        public static final int k_height_player_lineup_name = 2131165579;

        public static final int k_height_player_subline = 2131165580;

        public static final int k_height_ranking_image = 2131165581;

        public static final int k_height_ressort_document_highlight_image = 2131165582;

        public static final int k_height_ressort_document_image = 2131165583;

        public static final int k_height_screen_item_divider_big = 2131165584;

        public static final int k_height_screen_item_divider_medium = 2131165585;

        public static final int k_height_screen_item_divider_none = 2131165586;

        public static final int k_height_screen_item_divider_table = 2131165587;

        public static final int k_height_screen_item_divider_thin = 2131165588;

        public static final int k_height_swipelist_item_line = 2131165589;

        public static final int k_height_swipelist_item_underline = 2131165590;

        public static final int k_height_swipelist_viewpager = 2131165591;

        public static final int k_height_tablayout = 2131165592;

        public static final int k_height_tablayout_collapsingtoolbar = 2131165593;

        public static final int k_height_tablayout_toolbar = 2131165594;

        public static final int k_height_team_balance_header = 2131165595;

        public static final int k_height_team_balance_trophy = 2131165596;

        public static final int k_height_ticker_opta = 2131165597;

        public static final int k_height_video_match = 2131165598;

        public static final int k_height_video_title_big = 2131165599;

        public static final int k_heigth_ticker_player_icon = 2131165600;

        public static final int k_iconSize_league_teaser_icon = 2131165601;

        public static final int k_iconSize_match_team_icon = 2131165602;

        public static final int k_iconSize_match_team_icon_conference = 2131165603;

        public static final int k_icon_size_match_lineup_schema = 2131165604;

        public static final int k_icon_size_match_lineup_schema_small = 2131165605;

        public static final int k_margin_bottom_document_video_hexagon = 2131165606;

        public static final int k_margin_bottom_ressort_document_highlight = 2131165607;

        public static final int k_margin_button = 2131165608;

        public static final int k_margin_drawlog_logo_top = 2131165609;

        public static final int k_margin_end_document_video_duration = 2131165610;

        public static final int k_margin_event_substitution = 2131165611;

        public static final int k_margin_horizontal_dialog = 2131165612;

        public static final int k_margin_horizontal_event_minute = 2131165613;

        public static final int k_margin_horizontal_match_conference_small = 2131165614;

        public static final int k_margin_horizontal_match_teamIcon = 2131165615;

        public static final int k_margin_horizontal_match_teamName = 2131165616;

        public static final int k_margin_horizontal_player_details = 2131165617;

        public static final int k_margin_horizontal_ressort = 2131165618;

        public static final int k_margin_horizontal_ressort_document_highlight = 2131165619;

        public static final int k_margin_horizontal_ressort_double_multimedia = 2131165620;

        public static final int k_margin_horizontal_swipelist = 2131165621;

        public static final int k_margin_horizontal_swipelist_double = 2131165622;

        public static final int k_margin_horizontal_transfer = 2131165623;

        public static final int k_margin_match_alarm = 2131165624;

        public static final int k_margin_match_info_horizontal = 2131165625;

        public static final int k_margin_menu_guideline = 2131165626;

        public static final int k_margin_opta_dialog = 2131165627;

        public static final int k_margin_recyclerview_horizontal = 2131165628;

        public static final int k_margin_recyclerview_vertical = 2131165629;

        public static final int k_margin_redbeam_text = 2131165630;

        public static final int k_margin_ressort_teaser_horizontal = 2131165631;

        public static final int k_margin_screen_item_divider_horizontal = 2131165632;

        public static final int k_margin_screen_item_divider_horizontal_none = 2131165633;

        public static final int k_margin_screen_item_horizontal = 2131165634;

        public static final int k_margin_screen_item_horizontal_double = 2131165635;

        public static final int k_margin_screen_item_horizontal_half = 2131165636;

        public static final int k_margin_screen_item_horizontal_none = 2131165637;

        public static final int k_margin_screen_item_vertical = 2131165638;

        public static final int k_margin_screen_item_vertical_double = 2131165639;

        public static final int k_margin_screen_item_vertical_medium = 2131165640;

        public static final int k_margin_screen_item_vertical_minimal = 2131165641;

        public static final int k_margin_screen_item_vertical_none = 2131165642;

        public static final int k_margin_screen_item_vertical_small = 2131165643;

        public static final int k_margin_screen_item_vertical_ticker = 2131165644;

        public static final int k_margin_start_document_video_hexagon = 2131165645;

        public static final int k_margin_start_history_detail_balance = 2131165646;

        public static final int k_margin_start_team_balance_trophy = 2131165647;

        public static final int k_margin_substitute_horizontal = 2131165648;

        public static final int k_margin_substitute_vertical = 2131165649;

        public static final int k_margin_top_history_detail_balance = 2131165650;

        public static final int k_margin_top_ressort_header = 2131165651;

        public static final int k_margin_top_swipelist_card = 2131165652;

        public static final int k_margin_top_swipelist_images = 2131165653;

        public static final int k_margin_top_team_balance_trophy = 2131165654;

        public static final int k_margin_top_team_balance_trophy_1 = 2131165655;

        public static final int k_margin_vertical_common = 2131165656;

        public static final int k_margin_vertical_common_none = 2131165657;

        public static final int k_margin_vertical_common_small = 2131165658;

        public static final int k_margin_vertical_dialog = 2131165659;

        public static final int k_margin_vertical_dialog_section = 2131165660;

        public static final int k_margin_vertical_ressort = 2131165661;

        public static final int k_margin_vertical_ticker_with_beam = 2131165662;

        public static final int k_margin_vertical_transfer = 2131165663;

        public static final int k_match_result_box_height_big = 2131165664;

        public static final int k_match_result_box_width_big = 2131165665;

        public static final int k_maxWidth_dazn_banner = 2131165666;

        public static final int k_mein_kicker_item_height = 2131165667;

        public static final int k_mein_kicker_item_start_width = 2131165668;

        public static final int k_minWidth_history_detail_balance_item = 2131165669;

        public static final int k_paddingBottom_tabLayout = 2131165670;

        public static final int k_padding_background_span = 2131165671;

        public static final int k_padding_button = 2131165672;

        public static final int k_padding_document_video_badge = 2131165673;

        public static final int k_padding_drawlog_horizontal = 2131165674;

        public static final int k_padding_drawlog_vertical = 2131165675;

        public static final int k_padding_horizontal_button_conference = 2131165676;

        public static final int k_padding_horizontal_opta_background = 2131165677;

        public static final int k_padding_horizontal_player_details_additional_info = 2131165678;

        public static final int k_padding_horizontal_ressort_text = 2131165679;

        public static final int k_padding_match_alarm = 2131165680;

        public static final int k_padding_match_plus = 2131165681;

        public static final int k_padding_mein_kicker_header_hexagon = 2131165682;

        public static final int k_padding_opta_dialog = 2131165683;

        public static final int k_padding_ressort_double_multimedia_text = 2131165684;

        public static final int k_padding_ressort_icon = 2131165685;

        public static final int k_padding_start_team_balance_trophy_name = 2131165686;

        public static final int k_padding_team_balance = 2131165687;

        public static final int k_padding_vertical_opta_background = 2131165688;

        public static final int k_padding_vertical_player_details_additional_info = 2131165689;

        public static final int k_padding_vertical_ressort = 2131165690;

        public static final int k_padding_video_list_top = 2131165691;

        public static final int k_padding_video_text_horizontal = 2131165692;

        public static final int k_radius_history_detail_balance_circle = 2131165693;

        public static final int k_radius_round_corners = 2131165694;

        public static final int k_scaleFactor_decoration_marginal = 2131165695;

        public static final int k_scaleFactor_parallax_scale_factor = 2131165696;

        public static final int k_scaleFactor_view_scale_factor = 2131165697;

        public static final int k_screen_item_margin_vertical_table = 2131165698;

        public static final int k_section_match_paddingEnd = 2131165699;

        public static final int k_size_country_flag = 2131165700;

        public static final int k_size_dialog_icon = 2131165701;

        public static final int k_size_dialog_icon_small = 2131165702;

        public static final int k_size_document_icon = 2131165703;

        public static final int k_size_document_short_icon = 2131165704;

        public static final int k_size_document_video_hexagon = 2131165705;

        public static final int k_size_document_video_highlight_center_hexagon = 2131165706;

        public static final int k_size_drawlog_logo = 2131165707;

        public static final int k_size_history_detail_balance_circle = 2131165708;

        public static final int k_size_lineup_field_corner = 2131165709;

        public static final int k_size_lineup_field_corner_big = 2131165710;

        public static final int k_size_mein_kicker_header_hexagon = 2131165711;

        public static final int k_size_mein_kicker_header_icon = 2131165712;

        public static final int k_size_mein_kicker_header_logo = 2131165713;

        public static final int k_size_menu_icon = 2131165714;

        public static final int k_size_menu_text_icon = 2131165715;

        public static final int k_size_play_button_big = 2131165716;

        public static final int k_size_play_button_small = 2131165717;

        public static final int k_size_player_details_icon = 2131165718;

        public static final int k_size_player_history_bubble = 2131165719;

        public static final int k_size_ranking_overview_item = 2131165720;

        public static final int k_size_ressort_header_icon = 2131165721;

        public static final int k_size_social_media_header_icon = 2131165722;

        public static final int k_size_statistic_card_icon = 2131165723;

        public static final int k_size_statistic_card_rank = 2131165724;

        public static final int k_size_statistic_card_team_logo = 2131165725;

        public static final int k_size_swipelist_item_hexagon = 2131165726;

        public static final int k_size_team_balance_title_count = 2131165727;

        public static final int k_size_team_icon_small = 2131165728;

        public static final int k_size_ticker_event = 2131165729;

        public static final int k_size_transfer_divider = 2131165730;

        public static final int k_size_transfer_team_image = 2131165731;

        public static final int k_stroke_width_button = 2131165732;

        public static final int k_tablayout_marginStart = 2131165733;

        public static final int k_tablet_menu_margin_end = 2131165734;

        public static final int k_tablet_menu_margin_start = 2131165735;

        public static final int k_tennis_player_country_image_height = 2131165736;

        public static final int k_tennis_player_country_image_width = 2131165737;

        public static final int k_textSize_12sp = 2131165738;

        public static final int k_textSize_14sp = 2131165739;

        public static final int k_textSize_15sp = 2131165740;

        public static final int k_textSize_16sp = 2131165741;

        public static final int k_textSize_18sp = 2131165742;

        public static final int k_textSize_20sp = 2131165743;

        public static final int k_textSize_22sp = 2131165744;

        public static final int k_textSize_24sp = 2131165745;

        public static final int k_textSize_26sp = 2131165746;

        public static final int k_textSize_30sp = 2131165747;

        public static final int k_textSize_32sp = 2131165748;

        public static final int k_textSize_dialog_header = 2131165749;

        public static final int k_textSize_dialog_text = 2131165750;

        public static final int k_textSize_dialog_title = 2131165751;

        public static final int k_textSize_document_icon = 2131165752;

        public static final int k_textSize_match_conference = 2131165753;

        public static final int k_textSize_match_header = 2131165754;

        public static final int k_textSize_match_plus = 2131165755;

        public static final int k_textSize_match_push = 2131165756;

        public static final int k_textSize_match_push_extra_small = 2131165757;

        public static final int k_textSize_match_push_small = 2131165758;

        public static final int k_textSize_match_result = 2131165759;

        public static final int k_textSize_match_result_conference = 2131165760;

        public static final int k_textSize_match_result_extra_small = 2131165761;

        public static final int k_textSize_match_result_halftime = 2131165762;

        public static final int k_textSize_match_result_header = 2131165763;

        public static final int k_textSize_match_result_header_extra_small = 2131165764;

        public static final int k_textSize_match_result_header_small = 2131165765;

        public static final int k_textSize_match_result_small = 2131165766;

        public static final int k_textSize_match_team_name = 2131165767;

        public static final int k_textSize_match_text = 2131165768;

        public static final int k_textSize_match_text_header = 2131165769;

        public static final int k_textSize_match_tip = 2131165770;

        public static final int k_textSize_match_tip_result = 2131165771;

        public static final int k_textSize_meinkicker_match_rank = 2131165772;

        public static final int k_textSize_meinkicker_match_team = 2131165773;

        public static final int k_textSize_opta_dialog_field = 2131165774;

        public static final int k_textSize_opta_dialog_headline = 2131165775;

        public static final int k_textSize_opta_dialog_value = 2131165776;

        public static final int k_textSize_ressort_document_highlight_header = 2131165777;

        public static final int k_textSize_ressort_document_highlight_header_big = 2131165778;

        public static final int k_textSize_ressort_document_highlight_title = 2131165779;

        public static final int k_textSize_ressort_document_highlight_title_big = 2131165780;

        public static final int k_textSize_ressort_double_multimedia_header = 2131165781;

        public static final int k_textSize_ressort_double_multimedia_title = 2131165782;

        public static final int k_textSize_statistic_card_firstname = 2131165783;

        public static final int k_textSize_statistic_card_info = 2131165784;

        public static final int k_textSize_statistic_card_stat = 2131165785;

        public static final int k_textSize_statistic_card_surname = 2131165786;

        public static final int k_textSize_swipelist_item_header = 2131165787;

        public static final int k_textSize_swipelist_item_hexagon = 2131165788;

        public static final int k_textSize_swipelist_item_title = 2131165789;

        public static final int k_textSize_topic_module_document_button = 2131165790;

        public static final int k_textSize_topic_module_document_header = 2131165791;

        public static final int k_textSize_topic_module_document_title = 2131165792;

        public static final int k_textSize_video_list_extraSmall = 2131165793;

        public static final int k_textSize_video_list_large = 2131165794;

        public static final int k_textSize_video_list_small = 2131165795;

        public static final int k_textTextSize_match_result_conference = 2131165796;

        public static final int k_translationX_document_video_badge_container = 2131165797;

        public static final int k_translationX_document_video_duration = 2131165798;

        public static final int k_translationY_document_video_center = 2131165799;

        public static final int k_video_list_bottom_container_height = 2131165800;

        public static final int k_video_list_bottom_container_height_big = 2131165801;

        public static final int k_video_list_bottom_container_height_small = 2131165802;

        public static final int k_video_play_icon_size_big = 2131165803;

        public static final int k_video_play_icon_size_small = 2131165804;

        public static final int k_width_anniversary_icon = 2131165805;

        public static final int k_width_document_bullet_point = 2131165806;

        public static final int k_width_document_bullet_point_line = 2131165807;

        public static final int k_width_document_video_badge = 2131165808;

        public static final int k_width_document_video_triangle = 2131165809;

        public static final int k_width_event_player_image = 2131165810;

        public static final int k_width_event_player_line = 2131165811;

        public static final int k_width_event_substitution_player_image = 2131165812;

        public static final int k_width_event_substitution_player_line = 2131165813;

        public static final int k_width_graded_person_image = 2131165814;

        public static final int k_width_history_detail_player_image = 2131165815;

        public static final int k_width_history_detail_player_line = 2131165816;

        public static final int k_width_kader_image = 2131165817;

        public static final int k_width_lineup_field_line = 2131165818;

        public static final int k_width_lineup_field_line_big = 2131165819;

        public static final int k_width_lineup_field_penalty_box = 2131165820;

        public static final int k_width_lineup_field_penalty_box_big = 2131165821;

        public static final int k_width_match_alarm = 2131165822;

        public static final int k_width_match_info_image = 2131165823;

        public static final int k_width_match_plus = 2131165824;

        public static final int k_width_match_result_box_conference = 2131165825;

        public static final int k_width_match_result_box_header = 2131165826;

        public static final int k_width_match_result_box_small = 2131165827;

        public static final int k_width_match_result_box_ticker = 2131165829;

        public static final int k_width_mein_kicker_header_spacer = 2131165830;

        public static final int k_width_min_for_big_layout = 2131165831;

        public static final int k_width_player_card_image = 2131165832;

        public static final int k_width_player_image = 2131165833;

        public static final int k_width_player_lineup = 2131165834;

        public static final int k_width_player_lineup_bubble = 2131165835;

        public static final int k_width_player_lineup_image = 2131165836;

        public static final int k_width_player_lineup_line = 2131165837;

        public static final int k_width_player_lineup_preview_image = 2131165838;

        public static final int k_width_ranking_direction = 2131165839;

        public static final int k_width_ranking_image = 2131165840;

        public static final int k_width_ranking_line = 2131165841;

        public static final int k_width_ressort_document_image = 2131165842;

        public static final int k_width_ticker_opta = 2131165843;

        public static final int k_width_ticker_player_icon = 2131165844;

        public static final int k_width_ticker_timeline = 2131165845;

        public static final int k_width_video_image = 2131165846;

        public static final int k_width_video_match = 2131165847;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_trophy_2bl = 2131231044;

        public static final int ic_trophy_3bl = 2131231045;

        public static final int ic_trophy_bl = 2131231046;

        public static final int ic_trophy_cl = 2131231047;

        public static final int ic_trophy_el = 2131231048;

        public static final int ic_trophy_pokal = 2131231049;

        public static final int k_arrow_down_red = 2131231061;

        public static final int k_arrow_up_green = 2131231062;

        public static final int k_background_bilanz_green = 2131231065;

        public static final int k_background_bilanz_grey = 2131231066;

        public static final int k_background_bilanz_red = 2131231067;

        public static final int k_background_bwin = 2131231068;

        public static final int k_background_circle = 2131231069;

        public static final int k_background_circle_black = 2131231070;

        public static final int k_background_circle_grey = 2131231071;

        public static final int k_background_document_highlight_video_duration = 2131231075;

        public static final int k_background_document_highlight_video_duration_2 = 2131231076;

        public static final int k_background_document_video_hexagon = 2131231078;

        public static final int k_background_document_video_triangle = 2131231079;

        public static final int k_background_grade = 2131231080;

        public static final int k_background_lineup_grade = 2131231081;

        public static final int k_background_match_result = 2131231082;

        public static final int k_background_match_result_grey = 2131231083;

        public static final int k_background_match_result_grey_with_halftime = 2131231084;

        public static final int k_background_match_result_ticker = 2131231085;

        public static final int k_background_match_result_with_halftime = 2131231086;

        public static final int k_background_match_tipp = 2131231087;

        public static final int k_background_match_tipp_diff = 2131231088;

        public static final int k_background_match_tipp_exact = 2131231089;

        public static final int k_background_match_tipp_full = 2131231090;

        public static final int k_background_match_tipp_not_tipped = 2131231091;

        public static final int k_background_md_field = 2131231093;

        public static final int k_background_ranking_overview_field = 2131231101;

        public static final int k_background_rectangle_red_stroke = 2131231103;

        public static final int k_background_rectangle_round_bottom_corners_black = 2131231104;

        public static final int k_background_rectangle_round_corners = 2131231105;

        public static final int k_background_rectangle_round_corners_background_screen_item = 2131231106;

        public static final int k_background_rectangle_round_corners_background_screen_item_stroke = 2131231107;

        public static final int k_background_rectangle_round_corners_button_stroke = 2131231108;

        public static final int k_background_rectangle_round_corners_grey0 = 2131231109;

        public static final int k_background_rectangle_round_corners_grey2 = 2131231110;

        public static final int k_background_rectangle_round_corners_grey3 = 2131231111;

        public static final int k_background_rectangle_round_corners_stroke = 2131231112;

        public static final int k_background_rectangle_round_corners_top_background_screen_item = 2131231113;

        public static final int k_background_rectangle_round_corners_white_stroke = 2131231114;

        public static final int k_background_rectangle_round_corners_window_background_stroke = 2131231115;

        public static final int k_background_rectangle_round_right_corners_black = 2131231116;

        public static final int k_background_rectangle_round_top_corners_white = 2131231117;

        public static final int k_background_round_corners_grey = 2131231118;

        public static final int k_background_team_header_logo_dark = 2131231119;

        public static final int k_background_team_header_logo_hexagon = 2131231120;

        public static final int k_background_team_header_logo_hexagon_stroke = 2131231121;

        public static final int k_background_team_header_logo_primary = 2131231122;

        public static final int k_background_tipico_quote = 2131231123;

        public static final int k_background_tipico_quote_odd = 2131231124;

        public static final int k_background_tv_channel = 2131231128;

        public static final int k_background_videolist_match = 2131231129;

        public static final int k_button_round_corners_black = 2131231130;

        public static final int k_button_round_corners_grey = 2131231131;

        public static final int k_button_round_corners_grey_red_stroke = 2131231132;

        public static final int k_button_round_corners_red = 2131231133;

        public static final int k_button_round_corners_white_stroke = 2131231134;

        public static final int k_circle_live = 2131231135;

        public static final int k_circle_outline_red = 2131231136;

        public static final int k_dazn_header_background = 2131231137;

        public static final int k_dazn_header_background_bottom = 2131231138;

        public static final int k_field_center = 2131231139;

        public static final int k_field_center_half = 2131231140;

        public static final int k_field_corner = 2131231141;

        public static final int k_field_goal = 2131231142;

        public static final int k_field_goal_vertical = 2131231143;

        public static final int k_icon_arrow_forward = 2131231144;

        public static final int k_icon_avarage_sign = 2131231145;

        public static final int k_icon_bwin_odds = 2131231146;

        public static final int k_icon_dazn = 2131231147;

        public static final int k_icon_event_0 = 2131231148;

        public static final int k_icon_event_1 = 2131231149;

        public static final int k_icon_event_2 = 2131231150;

        public static final int k_icon_event_3 = 2131231151;

        public static final int k_icon_event_30 = 2131231152;

        public static final int k_icon_event_31 = 2131231153;

        public static final int k_icon_event_4 = 2131231154;

        public static final int k_icon_event_5 = 2131231155;

        public static final int k_icon_event_5_background = 2131231156;

        public static final int k_icon_event_5_field = 2131231157;

        public static final int k_icon_event_5_in = 2131231158;

        public static final int k_icon_event_5_out = 2131231159;

        public static final int k_icon_event_7 = 2131231160;

        public static final int k_icon_event_70 = 2131231161;

        public static final int k_icon_event_71 = 2131231162;

        public static final int k_icon_event_72 = 2131231163;

        public static final int k_icon_event_73 = 2131231164;

        public static final int k_icon_event_74 = 2131231165;

        public static final int k_icon_event_75 = 2131231166;

        public static final int k_icon_event_76 = 2131231167;

        public static final int k_icon_event_injured = 2131231168;

        public static final int k_icon_event_puck = 2131231169;

        public static final int k_icon_kicker_start = 2131231170;

        public static final int k_icon_meinkicker = 2131231171;

        public static final int k_icon_share = 2131231172;

        public static final int k_icon_transfer_arrow = 2131231173;

        public static final int k_icon_transfer_slash = 2131231174;

        public static final int k_img_md_button = 2131231175;

        public static final int k_img_md_gnabry = 2131231176;

        public static final int k_img_md_kicker_logo = 2131231177;

        public static final int k_img_md_matchday_logo = 2131231178;

        public static final int k_logo_klodeckel = 2131231180;

        public static final int k_player_default = 2131231181;

        public static final int k_player_goal = 2131231182;

        public static final int k_rectangle_round_left_corners = 2131231183;

        public static final int k_rectangle_round_top_corners_stroke = 2131231184;

        public static final int k_recyclerview_item_divider = 2131231185;

        public static final int k_topic_module_timeline_point = 2131231187;

        public static final int k_topic_timeline_point = 2131231188;

        public static final int k_triangle_black_transparent = 2131231189;

        public static final int kicker_logo_large = 2131231191;

        public static final int play_icon_dark = 2131231387;

        public static final int play_icon_white = 2131231388;

        public static final int tippapp_button_link = 2131231472;

        public static final int tv_sky_ticket = 2131231493;
    }

    public static final class font {

        private font() {
        }

        public static final int icomoon = 2131296256;

        public static final int knockout_htf29_junior_liteweight = 2131296257;

        public static final int knockout_htf50_welterweight = 2131296258;

        public static final int ringside_compressed_bold = 2131296259;

        public static final int ringside_condensed_bold = 2131296260;

        public static final int ringside_condensed_book = 2131296261;

        public static final int ringside_condensed_semibold = 2131296262;

        public static final int ringside_narrow_bold = 2131296263;

        public static final int ringside_narrow_book = 2131296264;

        public static final int ringside_narrow_book_italic = 2131296265;

        public static final int ringside_narrow_semibold = 2131296266;

        public static final int ringside_narrow_semibold_italic = 2131296267;

        public static final int tiempos_medium = 2131296268;

        public static final int tiempos_regular = 2131296269;

        public static final int tiempos_regular_italic = 2131296270;

        public static final int tiempos_semibold = 2131296271;

        public static final int tiempos_semibold_italic = 2131296272;

        public static final int tippspiel_comic = 2131296273;
    }

    public static final class fraction {

        private fraction() {
        }

        public static final int k_percentage_ranking_overview_field_margin = 2131361792;
    }

    public static final class id {

        private id() {
        }

        public static final int east = 2131427796;

        public static final int k_full_view_width = 2131428139;

        public static final int match_result_halftime_container = 2131429377;

        public static final int north = 2131429519;

        public static final int south = 2131429939;

        public static final int west = 2131430323;
    }

    public static final class integer {

        private integer() {
        }

        public static final int k_percent_substitute_guideline_center_left = 2131492883;

        public static final int k_percent_substitute_guideline_center_right = 2131492884;
    }

    public static final class plurals {

        private plurals() {
        }

        public static final int k_history_detail_balance_games_title = 2131755011;

        public static final int k_history_games_win = 2131755012;

        public static final int k_statistic_assists_long = 2131755013;

        public static final int k_statistic_games = 2131755014;

        public static final int k_statistic_goals = 2131755015;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131886129;

        public static final int base_feed_leagueLogo = 2131886151;

        public static final int base_feed_teamlogo = 2131886153;

        public static final int drawing_ticker_vs = 2131886295;

        public static final int k_ad_disclaimer = 2131886425;

        public static final int k_ad_hide = 2131886426;

        public static final int k_author_quote = 2131886427;

        public static final int k_balance_games_draw_title = 2131886428;

        public static final int k_balance_games_draw_title_short = 2131886429;

        public static final int k_balance_games_lost_title = 2131886430;

        public static final int k_balance_games_won_title = 2131886431;

        public static final int k_button_endless_table = 2131886433;

        public static final int k_day_in_week_friday_short = 2131886434;

        public static final int k_day_in_week_monday_short = 2131886435;

        public static final int k_day_in_week_saturday_short = 2131886436;

        public static final int k_day_in_week_sunday_short = 2131886437;

        public static final int k_day_in_week_thursday_short = 2131886438;

        public static final int k_day_in_week_tuesday_short = 2131886439;

        public static final int k_day_in_week_wednesday_short = 2131886440;

        public static final int k_dazn_ad = 2131886441;

        public static final int k_dazn_free_month = 2131886442;

        public static final int k_dazn_title = 2131886443;

        public static final int k_documentinfo_comments_button = 2131886444;

        public static final int k_eleven_of_day_edit_lineup = 2131886445;

        public static final int k_eleven_of_day_edit_lineup_top = 2131886446;

        public static final int k_eleven_of_day_share_lineup_top = 2131886447;

        public static final int k_formualone_car = 2131886448;

        public static final int k_formualone_current_team = 2131886449;

        public static final int k_formualone_driver_startnumber = 2131886450;

        public static final int k_formualone_gp_driven = 2131886451;

        public static final int k_formualone_gp_won = 2131886452;

        public static final int k_formualone_helmet = 2131886453;

        public static final int k_formualone_model = 2131886454;

        public static final int k_formualone_team_boss = 2131886455;

        public static final int k_formualone_team_debut = 2131886456;

        public static final int k_formualone_team_gp_won = 2131886457;

        public static final int k_formualone_team_pole_positions = 2131886458;

        public static final int k_formualone_team_races = 2131886459;

        public static final int k_formualone_team_sponsor = 2131886460;

        public static final int k_formualone_team_wm_placements = 2131886461;

        public static final int k_formulaone_for = 2131886462;

        public static final int k_formulaone_history = 2131886463;

        public static final int k_formulaone_wm_title = 2131886464;

        public static final int k_header_endless_table = 2131886465;

        public static final int k_headline_ranking_own = 2131886468;

        public static final int k_history_detail_balance_games_d = 2131886469;

        public static final int k_history_detail_balance_games_l = 2131886470;

        public static final int k_history_detail_balance_games_w = 2131886471;

        public static final int k_history_detail_goals_divider = 2131886472;

        public static final int k_history_detail_goals_title = 2131886473;

        public static final int k_history_detail_player_title = 2131886474;

        public static final int k_history_draw = 2131886475;

        public static final int k_history_lost = 2131886476;

        public static final int k_icon_font_icon_abo = 2131886477;

        public static final int k_icon_font_icon_add = 2131886478;

        public static final int k_icon_font_icon_add_team = 2131886479;

        public static final int k_icon_font_icon_analysis = 2131886480;

        public static final int k_icon_font_icon_archive = 2131886481;

        public static final int k_icon_font_icon_arrow_backward = 2131886482;

        public static final int k_icon_font_icon_arrow_bold = 2131886483;

        public static final int k_icon_font_icon_arrow_forward = 2131886484;

        public static final int k_icon_font_icon_arrow_left_l = 2131886485;

        public static final int k_icon_font_icon_arrow_left_s = 2131886486;

        public static final int k_icon_font_icon_arrow_right_l = 2131886487;

        public static final int k_icon_font_icon_arrow_right_s = 2131886488;

        public static final int k_icon_font_icon_audionow = 2131886489;

        public static final int k_icon_font_icon_average = 2131886490;

        public static final int k_icon_font_icon_basketball = 2131886491;

        public static final int k_icon_font_icon_bench = 2131886492;

        public static final int k_icon_font_icon_biathlon = 2131886493;

        public static final int k_icon_font_icon_calculator = 2131886494;

        public static final int k_icon_font_icon_calendar = 2131886495;

        public static final int k_icon_font_icon_canceled = 2131886496;

        public static final int k_icon_font_icon_captain = 2131886497;

        public static final int k_icon_font_icon_card = 2131886498;

        public static final int k_icon_font_icon_cards = 2131886499;

        public static final int k_icon_font_icon_chance = 2131886500;

        public static final int k_icon_font_icon_comment = 2131886501;

        public static final int k_icon_font_icon_comments = 2131886502;

        public static final int k_icon_font_icon_context_menu = 2131886503;

        public static final int k_icon_font_icon_contract_cancelled = 2131886504;

        public static final int k_icon_font_icon_contract_confirmed = 2131886505;

        public static final int k_icon_font_icon_contract_discussion = 2131886506;

        public static final int k_icon_font_icon_contract_extension = 2131886507;

        public static final int k_icon_font_icon_contract_negotiation = 2131886508;

        public static final int k_icon_font_icon_corner = 2131886509;

        public static final int k_icon_font_icon_cycling = 2131886510;

        public static final int k_icon_font_icon_deezer = 2131886511;

        public static final int k_icon_font_icon_distance = 2131886512;

        public static final int k_icon_font_icon_drawing = 2131886513;

        public static final int k_icon_font_icon_drop_down = 2131886514;

        public static final int k_icon_font_icon_drop_left = 2131886515;

        public static final int k_icon_font_icon_drop_null = 2131886516;

        public static final int k_icon_font_icon_drop_right = 2131886517;

        public static final int k_icon_font_icon_drop_up = 2131886518;

        public static final int k_icon_font_icon_eleven_of_day = 2131886519;

        public static final int k_icon_font_icon_enskip = 2131886520;

        public static final int k_icon_font_icon_esports = 2131886521;

        public static final int k_icon_font_icon_facebook = 2131886522;

        public static final int k_icon_font_icon_final_whistle = 2131886523;

        public static final int k_icon_font_icon_formula_one = 2131886524;

        public static final int k_icon_font_icon_games = 2131886525;

        public static final int k_icon_font_icon_goalgetter = 2131886526;

        public static final int k_icon_font_icon_google_podcast = 2131886527;

        public static final int k_icon_font_icon_half_time = 2131886528;

        public static final int k_icon_font_icon_handball = 2131886529;

        public static final int k_icon_font_icon_help = 2131886530;

        public static final int k_icon_font_icon_hexagon = 2131886531;

        public static final int k_icon_font_icon_hexagon_outline = 2131886532;

        public static final int k_icon_font_icon_icehockey = 2131886533;

        public static final int k_icon_font_icon_information = 2131886534;

        public static final int k_icon_font_icon_instagram = 2131886535;

        public static final int k_icon_font_icon_itunes = 2131886536;

        public static final int k_icon_font_icon_kicker_k = 2131886537;

        public static final int k_icon_font_icon_kicker_logo = 2131886538;

        public static final int k_icon_font_icon_kicker_tv = 2131886539;

        public static final int k_icon_font_icon_kickoff = 2131886540;

        public static final int k_icon_font_icon_line = 2131886541;

        public static final int k_icon_font_icon_link = 2131886542;

        public static final int k_icon_font_icon_live = 2131886543;

        public static final int k_icon_font_icon_live_solo = 2131886544;

        public static final int k_icon_font_icon_logout = 2131886545;

        public static final int k_icon_font_icon_magnify = 2131886546;

        public static final int k_icon_font_icon_managergame = 2131886547;

        public static final int k_icon_font_icon_match_info = 2131886548;

        public static final int k_icon_font_icon_medicine_check = 2131886549;

        public static final int k_icon_font_icon_meinkicker = 2131886550;

        public static final int k_icon_font_icon_minus = 2131886551;

        public static final int k_icon_font_icon_misc_sports = 2131886552;

        public static final int k_icon_font_icon_missing = 2131886553;

        public static final int k_icon_font_icon_motorsports = 2131886554;

        public static final int k_icon_font_icon_move = 2131886555;

        public static final int k_icon_font_icon_mute = 2131886556;

        public static final int k_icon_font_icon_news = 2131886557;

        public static final int k_icon_font_icon_news_solo = 2131886558;

        public static final int k_icon_font_icon_newsletter_solo = 2131886559;

        public static final int k_icon_font_icon_nfl = 2131886560;

        public static final int k_icon_font_icon_no_state = 2131886561;

        public static final int k_icon_font_icon_no_topic = 2131886562;

        public static final int k_icon_font_icon_olympics = 2131886563;

        public static final int k_icon_font_icon_open_ressort = 2131886564;

        public static final int k_icon_font_icon_penalty = 2131886565;

        public static final int k_icon_font_icon_person = 2131886566;

        public static final int k_icon_font_icon_person_hexagon = 2131886567;

        public static final int k_icon_font_icon_photo = 2131886568;

        public static final int k_icon_font_icon_play = 2131886569;

        public static final int k_icon_font_icon_player_of_day = 2131886570;

        public static final int k_icon_font_icon_player_of_the_match = 2131886571;

        public static final int k_icon_font_icon_player_profile = 2131886572;

        public static final int k_icon_font_icon_plus = 2131886573;

        public static final int k_icon_font_icon_podcast = 2131886574;

        public static final int k_icon_font_icon_points_loss = 2131886575;

        public static final int k_icon_font_icon_points_win = 2131886576;

        public static final int k_icon_font_icon_preview = 2131886577;

        public static final int k_icon_font_icon_quad = 2131886578;

        public static final int k_icon_font_icon_radio = 2131886579;

        public static final int k_icon_font_icon_ranking = 2131886580;

        public static final int k_icon_font_icon_referee = 2131886581;

        public static final int k_icon_font_icon_reload = 2131886582;

        public static final int k_icon_font_icon_reload_alt = 2131886583;

        public static final int k_icon_font_icon_remove = 2131886584;

        public static final int k_icon_font_icon_report = 2131886585;

        public static final int k_icon_font_icon_result = 2131886586;

        public static final int k_icon_font_icon_scheme = 2131886587;

        public static final int k_icon_font_icon_scorer = 2131886588;

        public static final int k_icon_font_icon_share = 2131886589;

        public static final int k_icon_font_icon_shop = 2131886590;

        public static final int k_icon_font_icon_soccer = 2131886591;

        public static final int k_icon_font_icon_soccer_conference = 2131886592;

        public static final int k_icon_font_icon_socialmedia = 2131886593;

        public static final int k_icon_font_icon_sound = 2131886594;

        public static final int k_icon_font_icon_spectators = 2131886595;

        public static final int k_icon_font_icon_spotify = 2131886596;

        public static final int k_icon_font_icon_stadium = 2131886597;

        public static final int k_icon_font_icon_streaming = 2131886598;

        public static final int k_icon_font_icon_subscribe = 2131886599;

        public static final int k_icon_font_icon_substitution = 2131886600;

        public static final int k_icon_font_icon_surface = 2131886601;

        public static final int k_icon_font_icon_survey = 2131886602;

        public static final int k_icon_font_icon_table = 2131886603;

        public static final int k_icon_font_icon_team_list = 2131886604;

        public static final int k_icon_font_icon_teams_and_leagues = 2131886605;

        public static final int k_icon_font_icon_tennis = 2131886606;

        public static final int k_icon_font_icon_tennis_double = 2131886607;

        public static final int k_icon_font_icon_tennis_single = 2131886608;

        public static final int k_icon_font_icon_thirdquadskip = 2131886609;

        public static final int k_icon_font_icon_thumbnails = 2131886610;

        public static final int k_icon_font_icon_tickaroo = 2131886611;

        public static final int k_icon_font_icon_tippspiel = 2131886612;

        public static final int k_icon_font_icon_toppplayer = 2131886613;

        public static final int k_icon_font_icon_transfer = 2131886614;

        public static final int k_icon_font_icon_trash = 2131886615;

        public static final int k_icon_font_icon_trophy_bl = 2131886616;

        public static final int k_icon_font_icon_trophy_bl2 = 2131886617;

        public static final int k_icon_font_icon_trophy_cl = 2131886618;

        public static final int k_icon_font_icon_trophy_confed_cup = 2131886619;

        public static final int k_icon_font_icon_trophy_default = 2131886620;

        public static final int k_icon_font_icon_trophy_dfb = 2131886621;

        public static final int k_icon_font_icon_trophy_el = 2131886622;

        public static final int k_icon_font_icon_trophy_em = 2131886623;

        public static final int k_icon_font_icon_trophy_eng = 2131886624;

        public static final int k_icon_font_icon_trophy_esp = 2131886625;

        public static final int k_icon_font_icon_trophy_fr = 2131886626;

        public static final int k_icon_font_icon_trophy_ita = 2131886627;

        public static final int k_icon_font_icon_trophy_wm = 2131886628;

        public static final int k_icon_font_icon_tunein = 2131886629;

        public static final int k_icon_font_icon_tv = 2131886630;

        public static final int k_icon_font_icon_twitter = 2131886631;

        public static final int k_icon_font_icon_user_comment = 2131886632;

        public static final int k_icon_font_icon_user_comments = 2131886633;

        public static final int k_icon_font_icon_var_negative = 2131886634;

        public static final int k_icon_font_icon_var_positive = 2131886635;

        public static final int k_icon_font_icon_vid = 2131886636;

        public static final int k_icon_font_icon_video = 2131886637;

        public static final int k_icon_font_icon_vote = 2131886638;

        public static final int k_icon_font_icon_wintersports = 2131886639;

        public static final int k_icon_font_icon_x = 2131886640;

        public static final int k_in_future_many_minutes = 2131886641;

        public static final int k_in_future_soon = 2131886642;

        public static final int k_last_update_1_hour = 2131886643;

        public static final int k_last_update_1_minute = 2131886644;

        public static final int k_last_update_1_second = 2131886645;

        public static final int k_last_update_many_hours = 2131886646;

        public static final int k_last_update_many_minutes = 2131886647;

        public static final int k_last_update_many_seconds = 2131886648;

        public static final int k_last_update_right_now = 2131886649;

        public static final int k_last_update_yesterday = 2131886650;

        public static final int k_liveblog_read_more = 2131886651;

        public static final int k_liveblog_transfer_ressort = 2131886652;

        public static final int k_liveblog_was_important = 2131886653;

        public static final int k_match_info_grade = 2131886654;

        public static final int k_match_result_separator = 2131886655;

        public static final int k_meinKicker_push_add_league = 2131886656;

        public static final int k_meinKicker_push_add_team = 2131886657;

        public static final int k_meinKicker_push_notifications_league = 2131886658;

        public static final int k_meinKicker_push_team_title_matches = 2131886659;

        public static final int k_meinKicker_push_team_title_news = 2131886660;

        public static final int k_meinKicker_push_team_title_videos = 2131886661;

        public static final int k_meinKicker_push_title = 2131886662;

        public static final int k_meinKicker_push_title_meinKicker = 2131886663;

        public static final int k_meinKicker_push_title_notifications = 2131886664;

        public static final int k_placeholder_rankings = 2131886665;

        public static final int k_player_details_additional_info_career = 2131886666;

        public static final int k_player_details_additional_info_career_with_date = 2131886667;

        public static final int k_player_details_additional_info_career_with_number = 2131886668;

        public static final int k_player_details_additional_info_death = 2131886669;

        public static final int k_player_details_additional_info_death_with_birthday = 2131886670;

        public static final int k_player_details_birthday_title = 2131886671;

        public static final int k_player_details_current_team_title = 2131886672;

        public static final int k_player_details_height = 2131886673;

        public static final int k_player_details_height_title = 2131886674;

        public static final int k_player_details_image_description = 2131886675;

        public static final int k_player_details_nationality_title = 2131886676;

        public static final int k_player_details_position_title = 2131886677;

        public static final int k_player_details_weight = 2131886678;

        public static final int k_player_details_weight_title = 2131886679;

        public static final int k_player_formkurve = 2131886680;

        public static final int k_player_stats_assists_title = 2131886681;

        public static final int k_player_stats_button_show_more = 2131886682;

        public static final int k_player_stats_card_count = 2131886683;

        public static final int k_player_stats_cards_title = 2131886684;

        public static final int k_player_stats_goals_title = 2131886685;

        public static final int k_player_stats_grade_title = 2131886686;

        public static final int k_player_stats_ins_title = 2131886687;

        public static final int k_player_stats_opponent_title = 2131886688;

        public static final int k_player_stats_outs_title = 2131886689;

        public static final int k_player_stats_penalties_title = 2131886690;

        public static final int k_ranking_caption_additional = 2131886691;

        public static final int k_ranking_caption_down = 2131886692;

        public static final int k_ranking_caption_neutral = 2131886693;

        public static final int k_ranking_caption_up = 2131886694;

        public static final int k_row_calendar_player_years_label = 2131886695;

        public static final int k_row_match_fact_value_divider = 2131886696;

        public static final int k_row_match_odds_draw_id_text = 2131886697;

        public static final int k_row_match_odds_guest_id_text = 2131886698;

        public static final int k_row_match_odds_home_id_text = 2131886699;

        public static final int k_row_ranking_player_new_text = 2131886700;

        public static final int k_row_ticker_timeline_live_minute_unit = 2131886701;

        public static final int k_row_tv_legend_text_conference = 2131886702;

        public static final int k_row_tv_legend_text_pay = 2131886703;

        public static final int k_select_next_match = 2131886704;

        public static final int k_sky_title = 2131886705;

        public static final int k_tennis_stats_atp_place = 2131886706;

        public static final int k_tennis_stats_atp_ranking = 2131886707;

        public static final int k_tennis_stats_double = 2131886708;

        public static final int k_tennis_stats_lost = 2131886709;

        public static final int k_tennis_stats_single = 2131886710;

        public static final int k_tennis_stats_total = 2131886711;

        public static final int k_tennis_stats_tournament_wins = 2131886712;

        public static final int k_tennis_stats_won = 2131886713;

        public static final int k_text_ranking_own = 2131886714;

        public static final int k_text_tv_channel_dazn_austria_info = 2131886715;

        public static final int k_text_tv_channel_dazn_slogan = 2131886716;

        public static final int k_text_tv_channel_dazn_slogan_with_star = 2131886717;

        public static final int k_text_tv_channel_dazn_successes = 2131886718;

        public static final int k_tip_group_multiple = 2131886719;

        public static final int k_tip_group_one = 2131886720;

        public static final int k_title_ranking_add_player = 2131886726;

        public static final int k_topic_all_articles_button_title = 2131886727;

        public static final int k_topic_button_title = 2131886728;

        public static final int k_topic_detail_timeline = 2131886729;

        public static final int k_topic_title = 2131886730;

        public static final int k_videocenter_share_subject = 2131886732;

        public static final int k_videocenter_share_subject_plain = 2131886733;

        public static final int k_videocenter_share_text = 2131886734;

        public static final int kt_100_years_kicker = 2131886744;

        public static final int kt_abo_service_alert_message_purchase_failed = 2131886745;

        public static final int kt_abo_service_alert_title_purchase_failed = 2131886746;

        public static final int kt_abo_status_abo_active = 2131886747;

        public static final int kt_abo_status_abo_expired = 2131886748;

        public static final int kt_abo_status_duration_one_month = 2131886749;

        public static final int kt_abo_status_duration_one_year = 2131886750;

        public static final int kt_abo_status_fetching = 2131886751;

        public static final int kt_abo_status_no_subscription = 2131886752;

        public static final int kt_abo_status_not_active = 2131886753;

        public static final int kt_abo_status_session_invalid = 2131886754;

        public static final int kt_abo_status_subscription_insufficient = 2131886755;

        public static final int kt_abo_status_token_expired = 2131886756;

        public static final int kt_abo_status_trial_active = 2131886757;

        public static final int kt_abo_status_unknown_error = 2131886758;

        public static final int kt_alert_controller_cancel_button_title_short = 2131886759;

        public static final int kt_alert_controller_message_mail_required = 2131886760;

        public static final int kt_alert_controller_title_hint = 2131886761;

        public static final int kt_bet_and_win_quote_win = 2131886762;

        public static final int kt_bet_and_win_tip_bet = 2131886763;

        public static final int kt_clock_alert_button_cancel = 2131886764;

        public static final int kt_clock_alert_button_ok = 2131886765;

        public static final int kt_clock_alert_confirm_to_league_page = 2131886766;

        public static final int kt_clock_alert_confirm_to_settings = 2131886767;

        public static final int kt_clock_alert_confirm_to_team_page = 2131886768;

        public static final int kt_clock_alert_message_default = 2131886769;

        public static final int kt_clock_alert_message_gameday = 2131886770;

        public static final int kt_clock_alert_message_go_to_gameday = 2131886771;

        public static final int kt_clock_alert_message_go_to_league = 2131886772;

        public static final int kt_clock_alert_message_league = 2131886773;

        public static final int kt_clock_alert_message_mein_verein = 2131886774;

        public static final int kt_clock_alert_title = 2131886775;

        public static final int kt_drawlog_opponent_team_drawn = 2131886776;

        public static final int kt_drawlog_opponent_team_drawn_from_pot = 2131886777;

        public static final int kt_drawlog_team_drawn = 2131886778;

        public static final int kt_drawlog_team_drawn_from_pot = 2131886779;

        public static final int kt_event_game_data_for_player = 2131886780;

        public static final int kt_event_goal = 2131886781;

        public static final int kt_event_goal_for_team = 2131886782;

        public static final int kt_event_instant_replay = 2131886783;

        public static final int kt_event_instant_replay_decision = 2131886784;

        public static final int kt_event_penalty_kick = 2131886785;

        public static final int kt_event_penalty_kick_foul = 2131886786;

        public static final int kt_event_penalty_kick_foul_player_against_player = 2131886787;

        public static final int kt_event_penalty_kick_hand_ball = 2131886788;

        public static final int kt_event_penalty_miss = 2131886789;

        public static final int kt_event_penalty_miss_additional_not = 2131886790;

        public static final int kt_event_penalty_scores = 2131886791;

        public static final int kt_event_player_penalty_miss = 2131886792;

        public static final int kt_event_player_substitution = 2131886793;

        public static final int kt_event_player_substitution_for_player = 2131886794;

        public static final int kt_event_player_substitution_for_player_short = 2131886795;

        public static final int kt_event_player_substitution_joins = 2131886796;

        public static final int kt_event_red_card = 2131886797;

        public static final int kt_event_team_penalty = 2131886798;

        public static final int kt_event_team_penalty_miss = 2131886799;

        public static final int kt_event_team_penalty_score = 2131886800;

        public static final int kt_event_team_penalty_type = 2131886801;

        public static final int kt_event_team_yellow_card = 2131886802;

        public static final int kt_event_video_evidence_check_goal = 2131886803;

        public static final int kt_event_video_evidence_check_penalty = 2131886804;

        public static final int kt_event_video_evidence_check_red = 2131886805;

        public static final int kt_event_video_evidence_check_yellow = 2131886806;

        public static final int kt_event_video_evidence_check_yellow_red = 2131886807;

        public static final int kt_event_video_evidence_done_red = 2131886808;

        public static final int kt_event_video_evidence_done_red_for_player = 2131886809;

        public static final int kt_event_video_evidence_done_yellow = 2131886810;

        public static final int kt_event_video_evidence_done_yellow_for_player = 2131886811;

        public static final int kt_event_video_evidence_done_yellow_red = 2131886812;

        public static final int kt_event_video_evidence_done_yellow_red_for_player = 2131886813;

        public static final int kt_event_video_evidence_no_goal = 2131886814;

        public static final int kt_event_video_evidence_no_penalty = 2131886815;

        public static final int kt_event_video_evidence_no_red = 2131886816;

        public static final int kt_event_video_evidence_no_yellow = 2131886817;

        public static final int kt_event_video_evidence_no_yellow_red = 2131886818;

        public static final int kt_event_whistle_match_finished = 2131886819;

        public static final int kt_event_whistle_match_half_time = 2131886820;

        public static final int kt_event_whistle_match_start = 2131886821;

        public static final int kt_event_whistle_overtime = 2131886822;

        public static final int kt_event_whistle_overtime_finished = 2131886823;

        public static final int kt_event_whistle_overtime_half_time = 2131886824;

        public static final int kt_event_whistle_penalty_shootout = 2131886825;

        public static final int kt_event_whistle_penalty_shootout_finished = 2131886826;

        public static final int kt_event_yellow_card = 2131886827;

        public static final int kt_event_yellow_red = 2131886828;

        public static final int kt_gameshistory_team_loss = 2131886829;

        public static final int kt_gameshistory_team_losses = 2131886830;

        public static final int kt_gameshistory_team_win = 2131886831;

        public static final int kt_gameshistory_team_wins = 2131886832;

        public static final int kt_link_analyzer_object_prefix_conference = 2131886833;

        public static final int kt_link_analyzer_object_prefix_drawing = 2131886834;

        public static final int kt_link_analyzer_object_prefix_gameday = 2131886835;

        public static final int kt_link_analyzer_object_prefix_match = 2131886836;

        public static final int kt_link_analyzer_object_prefix_slideshow = 2131886837;

        public static final int kt_link_analyzer_object_prefix_table = 2131886838;

        public static final int kt_link_analyzer_object_prefix_tickaroo = 2131886839;

        public static final int kt_link_analyzer_object_prefix_video = 2131886840;

        public static final int kt_match_current_period_overtime_engl_short = 2131886841;

        public static final int kt_match_current_period_overtime_finished_short = 2131886842;

        public static final int kt_match_current_period_overtime_short = 2131886843;

        public static final int kt_match_current_period_penalties_11m_short = 2131886844;

        public static final int kt_match_current_period_penalties_7m_short = 2131886845;

        public static final int kt_match_current_period_penalties_finished = 2131886846;

        public static final int kt_match_gametime_changeover = 2131886847;

        public static final int kt_match_gametime_end = 2131886848;

        public static final int kt_match_gametime_halftime = 2131886849;

        public static final int kt_match_gametime_today_date = 2131886850;

        public static final int kt_match_gametime_tomorrow_date = 2131886851;

        public static final int kt_match_own_goal_short = 2131886852;

        public static final int kt_match_penalty_short = 2131886853;

        public static final int kt_match_state_short_aborted = 2131886854;

        public static final int kt_match_state_short_annulled = 2131886855;

        public static final int kt_match_state_short_called_off = 2131886856;

        public static final int kt_match_state_short_cancelled = 2131886857;

        public static final int kt_match_state_short_interrupted = 2131886858;

        public static final int kt_match_state_short_preponed = 2131886859;

        public static final int kt_match_state_short_rated = 2131886860;

        public static final int kt_match_state_short_rescheduled = 2131886861;

        public static final int kt_match_state_short_unrated = 2131886862;

        public static final int kt_match_stats_draw_short = 2131886863;

        public static final int kt_match_stats_loss_short = 2131886864;

        public static final int kt_match_stats_win_short = 2131886865;

        public static final int kt_match_team_rank_away = 2131886866;

        public static final int kt_match_team_rank_home = 2131886867;

        public static final int kt_mein_kicker_button_title = 2131886868;

        public static final int kt_mein_kicker_headline_additional_leagues = 2131886869;

        public static final int kt_mein_kicker_headline_often_viewed_teams = 2131886870;

        public static final int kt_mein_kicker_headline_popular_leagues = 2131886871;

        public static final int kt_mein_kicker_headline_unable_to_find_team = 2131886872;

        public static final int kt_mein_kicker_processor_explainer = 2131886873;

        public static final int kt_mein_kicker_processor_explainer_additional_teams = 2131886874;

        public static final int kt_mein_kicker_ressort_basketball = 2131886875;

        public static final int kt_mein_kicker_ressort_handball = 2131886876;

        public static final int kt_mein_kicker_ressort_icehockey = 2131886877;

        public static final int kt_mein_kicker_ressort_international_cups = 2131886878;

        public static final int kt_mein_kicker_ressort_international_leagues = 2131886879;

        public static final int kt_mein_kicker_ressort_länder_cups = 2131886880;

        public static final int kt_mein_kicker_screen_title = 2131886881;

        public static final int kt_mein_kicker_setting_select_league = 2131886882;

        public static final int kt_mein_kicker_setting_select_team = 2131886883;

        public static final int kt_mein_kicker_setting_title_add_club = 2131886884;

        public static final int kt_mein_kicker_setting_title_add_league = 2131886885;

        public static final int kt_mein_kicker_settings_add_league = 2131886886;

        public static final int kt_mein_kicker_settings_add_team = 2131886887;

        public static final int kt_mein_kicker_settings_done_button = 2131886888;

        public static final int kt_mein_kicker_settings_header_text = 2131886889;

        public static final int kt_mein_kicker_subsection_title = 2131886890;

        public static final int kt_module_button_title_conference = 2131886891;

        public static final int kt_module_button_title_gameday = 2131886892;

        public static final int kt_module_button_title_matchday = 2131886893;

        public static final int kt_module_button_title_table = 2131886894;

        public static final int kt_module_button_title_tipp = 2131886895;

        public static final int kt_module_button_title_tipp_close = 2131886896;

        public static final int kt_navigation_button_title_okay_short = 2131886897;

        public static final int kt_news_timestring_one_day = 2131886898;

        public static final int kt_news_timestring_one_hour = 2131886899;

        public static final int kt_news_timestring_one_minute = 2131886900;

        public static final int kt_news_timestring_several_days = 2131886901;

        public static final int kt_news_timestring_several_hours = 2131886902;

        public static final int kt_news_timestring_several_minutes = 2131886903;

        public static final int kt_page_controls_mapper_all_games = 2131886904;

        public static final int kt_page_controls_mapper_amateurs = 2131886905;

        public static final int kt_page_controls_mapper_clubs = 2131886906;

        public static final int kt_page_controls_mapper_coach_profile = 2131886907;

        public static final int kt_page_controls_mapper_current = 2131886908;

        public static final int kt_page_controls_mapper_driver_profile = 2131886909;

        public static final int kt_page_controls_mapper_gameday = 2131886910;

        public static final int kt_page_controls_mapper_gamedays = 2131886911;

        public static final int kt_page_controls_mapper_history = 2131886912;

        public static final int kt_page_controls_mapper_images = 2131886913;

        public static final int kt_page_controls_mapper_league_conference = 2131886914;

        public static final int kt_page_controls_mapper_league_table = 2131886915;

        public static final int kt_page_controls_mapper_league_table_conference = 2131886916;

        public static final int kt_page_controls_mapper_league_table_division = 2131886917;

        public static final int kt_page_controls_mapper_live_blog = 2131886918;

        public static final int kt_page_controls_mapper_live_highlights = 2131886919;

        public static final int kt_page_controls_mapper_live_important = 2131886920;

        public static final int kt_page_controls_mapper_match_analysis = 2131886921;

        public static final int kt_page_controls_mapper_match_comparison_data = 2131886922;

        public static final int kt_page_controls_mapper_match_comparison_matches = 2131886923;

        public static final int kt_page_controls_mapper_match_data = 2131886924;

        public static final int kt_page_controls_mapper_match_info = 2131886925;

        public static final int kt_page_controls_mapper_match_lineup = 2131886926;

        public static final int kt_page_controls_mapper_match_lineup_voting = 2131886927;

        public static final int kt_page_controls_mapper_match_preview = 2131886928;

        public static final int kt_page_controls_mapper_match_report = 2131886929;

        public static final int kt_page_controls_mapper_match_table = 2131886930;

        public static final int kt_page_controls_mapper_match_ticker = 2131886931;

        public static final int kt_page_controls_mapper_match_toprunners = 2131886932;

        public static final int kt_page_controls_mapper_match_video = 2131886933;

        public static final int kt_page_controls_mapper_matchday = 2131886934;

        public static final int kt_page_controls_mapper_number_of_comments = 2131886935;

        public static final int kt_page_controls_mapper_overview = 2131886936;

        public static final int kt_page_controls_mapper_player_profile = 2131886937;

        public static final int kt_page_controls_mapper_player_profile_female = 2131886938;

        public static final int kt_page_controls_mapper_player_stats = 2131886939;

        public static final int kt_page_controls_mapper_player_stats_female = 2131886940;

        public static final int kt_page_controls_mapper_race_infos = 2131886941;

        public static final int kt_page_controls_mapper_race_report = 2131886942;

        public static final int kt_page_controls_mapper_race_results = 2131886943;

        public static final int kt_page_controls_mapper_race_ticker = 2131886944;

        public static final int kt_page_controls_mapper_ranking = 2131886945;

        public static final int kt_page_controls_mapper_ranking_add_player = 2131886946;

        public static final int kt_page_controls_mapper_ranking_my = 2131886947;

        public static final int kt_page_controls_mapper_ressort_amateurs_federal_states = 2131886948;

        public static final int kt_page_controls_mapper_ressort_amateurs_federations = 2131886949;

        public static final int kt_page_controls_mapper_ressort_amateurs_map = 2131886950;

        public static final int kt_page_controls_mapper_ressort_league_amateurs = 2131886951;

        public static final int kt_page_controls_mapper_ressort_league_basketball = 2131886952;

        public static final int kt_page_controls_mapper_ressort_league_football = 2131886953;

        public static final int kt_page_controls_mapper_ressort_league_handball = 2131886954;

        public static final int kt_page_controls_mapper_ressort_league_history = 2131886955;

        public static final int kt_page_controls_mapper_ressort_league_icehockey = 2131886956;

        public static final int kt_page_controls_mapper_ressort_league_international = 2131886957;

        public static final int kt_page_controls_mapper_ressort_league_international_cups = 2131886958;

        public static final int kt_page_controls_mapper_ressort_league_juniors = 2131886959;

        public static final int kt_page_controls_mapper_ressort_league_top = 2131886960;

        public static final int kt_page_controls_mapper_ressort_league_women = 2131886961;

        public static final int kt_page_controls_mapper_ressort_podcast_kmd = 2131886962;

        public static final int kt_page_controls_mapper_ressort_podcast_news = 2131886963;

        public static final int kt_page_controls_mapper_ressort_podcast_weekend = 2131886964;

        public static final int kt_page_controls_mapper_ressort_settings_additional = 2131886965;

        public static final int kt_page_controls_mapper_ressort_settings_ads = 2131886966;

        public static final int kt_page_controls_mapper_ressort_settings_notifications = 2131886967;

        public static final int kt_page_controls_mapper_ressort_settings_notifications_center = 2131886968;

        public static final int kt_page_controls_mapper_ressort_team_schedule = 2131886969;

        public static final int kt_page_controls_mapper_ressort_transfers = 2131886970;

        public static final int kt_page_controls_mapper_ressort_transfers_bundesliga = 2131886971;

        public static final int kt_page_controls_mapper_ressort_transfers_clubs = 2131886972;

        public static final int kt_page_controls_mapper_ressort_transfers_international = 2131886973;

        public static final int kt_page_controls_mapper_ressort_transfers_liga2 = 2131886974;

        public static final int kt_page_controls_mapper_ressort_transfers_liga3 = 2131886975;

        public static final int kt_page_controls_mapper_season_all_games = 2131886976;

        public static final int kt_page_controls_mapper_season_clubs = 2131886977;

        public static final int kt_page_controls_mapper_season_matchday = 2131886978;

        public static final int kt_page_controls_mapper_season_matchdays = 2131886979;

        public static final int kt_page_controls_mapper_season_stats = 2131886980;

        public static final int kt_page_controls_mapper_season_table = 2131886981;

        public static final int kt_page_controls_mapper_social_media = 2131886982;

        public static final int kt_page_controls_mapper_statistics = 2131886983;

        public static final int kt_page_controls_mapper_statistics_cards = 2131886984;

        public static final int kt_page_controls_mapper_statistics_eleven_of_the_day = 2131886985;

        public static final int kt_page_controls_mapper_statistics_goalgetter = 2131886986;

        public static final int kt_page_controls_mapper_statistics_player_of_the_day = 2131886987;

        public static final int kt_page_controls_mapper_statistics_running = 2131886988;

        public static final int kt_page_controls_mapper_statistics_scorer = 2131886989;

        public static final int kt_page_controls_mapper_statistics_season = 2131886990;

        public static final int kt_page_controls_mapper_statistics_table_away = 2131886991;

        public static final int kt_page_controls_mapper_statistics_table_home = 2131886992;

        public static final int kt_page_controls_mapper_statistics_topplayer = 2131886993;

        public static final int kt_page_controls_mapper_table_calculator = 2131886994;

        public static final int kt_page_controls_mapper_team_bilance = 2131886995;

        public static final int kt_page_controls_mapper_team_calendar = 2131886996;

        public static final int kt_page_controls_mapper_team_history = 2131886997;

        public static final int kt_page_controls_mapper_team_history_cards = 2131886998;

        public static final int kt_page_controls_mapper_team_history_goalgetter = 2131886999;

        public static final int kt_page_controls_mapper_team_history_losses_away = 2131887000;

        public static final int kt_page_controls_mapper_team_history_losses_home = 2131887001;

        public static final int kt_page_controls_mapper_team_history_player_games = 2131887002;

        public static final int kt_page_controls_mapper_team_history_table = 2131887003;

        public static final int kt_page_controls_mapper_team_history_wins_away = 2131887004;

        public static final int kt_page_controls_mapper_team_history_wins_home = 2131887005;

        public static final int kt_page_controls_mapper_team_infos = 2131887006;

        public static final int kt_page_controls_mapper_team_media = 2131887007;

        public static final int kt_page_controls_mapper_team_profile = 2131887008;

        public static final int kt_page_controls_mapper_team_recent = 2131887009;

        public static final int kt_page_controls_mapper_team_roster = 2131887010;

        public static final int kt_page_controls_mapper_team_schedule = 2131887011;

        public static final int kt_page_controls_mapper_team_social = 2131887012;

        public static final int kt_page_controls_mapper_team_stats_cards = 2131887013;

        public static final int kt_page_controls_mapper_team_stats_eleven_of_the_day = 2131887014;

        public static final int kt_page_controls_mapper_team_stats_games = 2131887015;

        public static final int kt_page_controls_mapper_team_stats_goalgetter = 2131887016;

        public static final int kt_page_controls_mapper_team_stats_penalty = 2131887017;

        public static final int kt_page_controls_mapper_team_stats_player_of_the_day = 2131887018;

        public static final int kt_page_controls_mapper_team_stats_scorer = 2131887019;

        public static final int kt_page_controls_mapper_team_stats_topplayer = 2131887020;

        public static final int kt_page_controls_mapper_team_teams = 2131887021;

        public static final int kt_page_controls_mapper_team_transfer_ticker = 2131887022;

        public static final int kt_page_controls_mapper_ticker = 2131887023;

        public static final int kt_page_controls_mapper_tournament_calculator = 2131887024;

        public static final int kt_page_controls_mapper_tournament_double = 2131887025;

        public static final int kt_page_controls_mapper_tournament_info = 2131887026;

        public static final int kt_page_controls_mapper_tournament_live = 2131887027;

        public static final int kt_page_controls_mapper_tournament_single = 2131887028;

        public static final int kt_player_bundesliga1 = 2131887029;

        public static final int kt_player_bundesliga2 = 2131887030;

        public static final int kt_player_bundesliga_stats = 2131887031;

        public static final int kt_player_cards = 2131887032;

        public static final int kt_player_cards_all = 2131887033;

        public static final int kt_player_cards_number = 2131887034;

        public static final int kt_player_cards_yellow = 2131887035;

        public static final int kt_player_centimeter = 2131887036;

        public static final int kt_player_count = 2131887037;

        public static final int kt_player_games = 2131887038;

        public static final int kt_player_games_number = 2131887039;

        public static final int kt_player_goals = 2131887040;

        public static final int kt_player_goals_and_games = 2131887041;

        public static final int kt_player_goals_number = 2131887042;

        public static final int kt_player_height = 2131887043;

        public static final int kt_player_international_matches = 2131887044;

        public static final int kt_player_international_matches_for_country = 2131887045;

        public static final int kt_player_kilogram = 2131887046;

        public static final int kt_player_nation = 2131887047;

        public static final int kt_player_nationality = 2131887048;

        public static final int kt_player_number = 2131887049;

        public static final int kt_player_one_game = 2131887050;

        public static final int kt_player_one_goal = 2131887051;

        public static final int kt_player_several_games = 2131887052;

        public static final int kt_player_several_goals = 2131887053;

        public static final int kt_player_team_member_since = 2131887054;

        public static final int kt_player_weight = 2131887055;

        public static final int kt_podcast_KMD = 2131887056;

        public static final int kt_podcast_KMD_title = 2131887057;

        public static final int kt_podcast_description = 2131887058;

        public static final int kt_podcast_news = 2131887059;

        public static final int kt_podcast_news_title = 2131887060;

        public static final int kt_podcast_player_from_date = 2131887061;

        public static final int kt_podcast_player_kicker = 2131887062;

        public static final int kt_podcast_weekend = 2131887063;

        public static final int kt_podcast_weekend_title = 2131887064;

        public static final int kt_push_message_days_before = 2131887065;

        public static final int kt_push_message_today = 2131887066;

        public static final int kt_push_message_yesterday = 2131887067;

        public static final int kt_push_service_failed = 2131887068;

        public static final int kt_ressort_table_calculator = 2131887069;

        public static final int kt_ressort_tournament_calculator = 2131887070;

        public static final int kt_season_stat_transfer_from_to_team = 2131887071;

        public static final int kt_setting_tipp = 2131887072;

        public static final int kt_setting_tracking = 2131887073;

        public static final int kt_sharing_helper_cancelled = 2131887074;

        public static final int kt_sharing_helper_mail = 2131887075;

        public static final int kt_sharing_helper_whatsapp = 2131887076;

        public static final int kt_splash_error = 2131887077;

        public static final int kt_sso_reason_abo_expired = 2131887078;

        public static final int kt_sso_reason_insufficient_abo = 2131887079;

        public static final int kt_sso_reason_no_abo = 2131887080;

        public static final int kt_sso_reason_sufficient_abo = 2131887081;

        public static final int kt_sso_reason_token_expired = 2131887082;

        public static final int kt_standing_helper_assists_short = 2131887083;

        public static final int kt_standing_helper_basketball_points = 2131887084;

        public static final int kt_standing_helper_club = 2131887085;

        public static final int kt_standing_helper_difference = 2131887086;

        public static final int kt_standing_helper_difference_short = 2131887087;

        public static final int kt_standing_helper_distance_ran = 2131887088;

        public static final int kt_standing_helper_eleven_assignments = 2131887089;

        public static final int kt_standing_helper_formula1_driver = 2131887090;

        public static final int kt_standing_helper_formula1_pitstop = 2131887091;

        public static final int kt_standing_helper_formula1_team = 2131887092;

        public static final int kt_standing_helper_formula1_time = 2131887093;

        public static final int kt_standing_helper_games = 2131887094;

        public static final int kt_standing_helper_games_short = 2131887095;

        public static final int kt_standing_helper_goals = 2131887096;

        public static final int kt_standing_helper_grade = 2131887097;

        public static final int kt_standing_helper_graded_vs_games = 2131887098;

        public static final int kt_standing_helper_graded_vs_games_short = 2131887099;

        public static final int kt_standing_helper_loss_short = 2131887100;

        public static final int kt_standing_helper_overtime_losses_short = 2131887101;

        public static final int kt_standing_helper_overtime_wins_short = 2131887102;

        public static final int kt_standing_helper_penalty = 2131887103;

        public static final int kt_standing_helper_penalty_losses_short = 2131887104;

        public static final int kt_standing_helper_penalty_wins_short = 2131887105;

        public static final int kt_standing_helper_percentage_short = 2131887106;

        public static final int kt_standing_helper_player = 2131887107;

        public static final int kt_standing_helper_points = 2131887108;

        public static final int kt_standing_helper_points_basketball = 2131887109;

        public static final int kt_standing_helper_points_handball = 2131887110;

        public static final int kt_standing_helper_points_short = 2131887111;

        public static final int kt_standing_helper_points_short_football = 2131887112;

        public static final int kt_standing_helper_points_short_formula1 = 2131887113;

        public static final int kt_standing_helper_points_short_handball = 2131887114;

        public static final int kt_standing_helper_points_short_tennis = 2131887115;

        public static final int kt_standing_helper_points_tennis = 2131887116;

        public static final int kt_standing_helper_red = 2131887117;

        public static final int kt_standing_helper_transfer_away = 2131887118;

        public static final int kt_standing_helper_transfer_get = 2131887119;

        public static final int kt_standing_helper_transfer_total_short = 2131887120;

        public static final int kt_standing_helper_win_draw_loss_short = 2131887121;

        public static final int kt_standing_helper_win_loss_draw_short = 2131887122;

        public static final int kt_standing_helper_win_short = 2131887123;

        public static final int kt_standing_helper_yellow = 2131887124;

        public static final int kt_standing_helper_yellow_red_short = 2131887125;

        public static final int kt_statistic_tab_player_cards_yellow_yellowred_red = 2131887126;

        public static final int kt_statistic_tab_player_games = 2131887127;

        public static final int kt_statistic_tab_player_games_goals = 2131887128;

        public static final int kt_statistic_tab_player_games_grade = 2131887129;

        public static final int kt_statistic_tab_player_games_nominations = 2131887130;

        public static final int kt_statistic_tab_player_games_penalties = 2131887131;

        public static final int kt_statistic_tab_player_goals_assists_points = 2131887132;

        public static final int kt_team_bilance_player_bundesliga1_cards = 2131887133;

        public static final int kt_team_bilance_player_bundesliga1_games = 2131887134;

        public static final int kt_team_bilance_player_bundesliga1_goals = 2131887135;

        public static final int kt_team_bilance_player_bundesliga2_cards = 2131887136;

        public static final int kt_team_bilance_player_bundesliga2_games = 2131887137;

        public static final int kt_team_bilance_player_bundesliga2_goals = 2131887138;

        public static final int kt_team_member_born_year = 2131887139;

        public static final int kt_team_member_dead_year_age = 2131887140;

        public static final int kt_ui_filter_sort_by_german_participation = 2131887141;

        public static final int kt_ui_filter_sort_by_kick_off = 2131887142;

        public static final int kt_ui_filter_sort_by_leagues = 2131887143;

        public static final int kt_ui_helper_darkmode_setting_active = 2131887144;

        public static final int kt_ui_helper_darkmode_setting_inactive = 2131887145;

        public static final int kt_ui_helper_darkmode_setting_system = 2131887146;
    }

    public static final class style {

        private style() {
        }

        public static final int k_button = 2131952509;

        public static final int k_documentinfo_absatz_author_text = 2131952510;

        public static final int k_documentinfo_absatz_text = 2131952511;

        public static final int k_documentinfo_comments_date = 2131952512;

        public static final int k_documentinfo_comments_section = 2131952513;

        public static final int k_documentinfo_comments_text = 2131952514;

        public static final int k_documentinfo_comments_title = 2131952515;

        public static final int k_documentinfo_comments_username = 2131952516;

        public static final int k_documentinfo_header_text = 2131952517;

        public static final int k_documentinfo_teaser_text = 2131952518;

        public static final int k_documentinfo_title_text = 2131952519;

        public static final int k_documentinfo_zitat_quelle = 2131952520;

        public static final int k_documentinfo_zitat_text = 2131952521;

        public static final int k_documentinfo_zwischenueberschrift = 2131952522;

        public static final int k_font_editorial = 2131952523;

        public static final int k_font_editorial_bold = 2131952524;

        public static final int k_font_editorial_bold_italic = 2131952525;

        public static final int k_font_editorial_italic = 2131952526;

        public static final int k_font_editorial_medium = 2131952527;

        public static final int k_font_headline = 2131952528;

        public static final int k_font_headline_bold = 2131952529;

        public static final int k_font_icon = 2131952530;

        public static final int k_font_normal = 2131952531;

        public static final int k_font_normal_bold = 2131952532;

        public static final int k_font_normal_bold_cond = 2131952533;

        public static final int k_font_normal_cond = 2131952534;

        public static final int k_font_normal_extra_bold = 2131952535;

        public static final int k_font_normal_extra_bold_comp = 2131952536;

        public static final int k_font_normal_extra_bold_cond = 2131952537;

        public static final int k_font_normal_italic = 2131952538;

        public static final int k_font_score = 2131952539;

        public static final int k_font_tipp = 2131952540;

        public static final int k_image_ticker_player = 2131952541;

        public static final int k_textStyle_base = 2131952542;

        public static final int k_textStyle_base_editorial = 2131952543;

        public static final int k_textStyle_documentinfo_comments_text = 2131952544;

        public static final int k_textStyle_documentinfo_comments_title = 2131952545;

        public static final int k_textStyle_documentinfo_zitat = 2131952546;

        public static final int k_text_graded_person_content = 2131952547;

        public static final int k_text_graded_person_content_bold = 2131952548;

        public static final int k_text_graded_person_name = 2131952549;

        public static final int k_text_graded_person_name_light = 2131952550;

        public static final int k_text_match_header = 2131952551;

        public static final int k_text_match_header_team = 2131952552;

        public static final int k_text_match_plus = 2131952553;

        public static final int k_text_match_result = 2131952554;

        public static final int k_text_match_result_halftime = 2131952555;

        public static final int k_text_match_team_name = 2131952556;

        public static final int k_text_match_text = 2131952557;

        public static final int k_text_match_tip = 2131952558;

        public static final int k_text_match_tip_result = 2131952559;

        public static final int k_text_meinkicker_big_match_gameday = 2131952560;

        public static final int k_text_meinkicker_big_match_header = 2131952561;

        public static final int k_text_meinkicker_big_match_rank = 2131952562;

        public static final int k_text_ressort_double_multimedia_header = 2131952563;

        public static final int k_text_ressort_double_multimedia_title = 2131952564;

        public static final int k_text_ticker_minute = 2131952565;

        public static final int opta_header_count = 2131952603;

        public static final int opta_header_title = 2131952604;

        public static final int opta_header_title_bold = 2131952605;
    }

    public static final class anim {

        private anim() {
        }

        public static final int k_item_in_left = 2130772008;

        public static final int k_item_in_right = 2130772009;

        public static final int k_item_out_left = 2130772010;

        public static final int k_item_out_right = 2130772011;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] TriangleView = {
                2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645
        };

        public static final int TriangleView_triangleColor = 0;

        public static final int TriangleView_triangleDirection = 1;

        public static final int TriangleView_triangleHeight = 2;

        public static final int TriangleView_triangleStrokeColor = 3;

        public static final int TriangleView_triangleStrokeWidth = 4;

        public static final int TriangleView_triangleWidth = 5;
    }
}
