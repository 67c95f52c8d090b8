package com.drarinex.ljyh;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_in = 2130771982;

    public static final int bottom_out = 2130771983;

    public static final int bottom_silent = 2130771984;

    private anim() {}
  }

  public static final class attr {
    public static final int child_margin = 2130903209;

    public static final int fullscreenBackgroundColor = 2130903505;

    public static final int fullscreenTextColor = 2130903506;

    private attr() {}
  }

  public static final class color {
    public static final int Transparent = 2131034112;

    public static final int bg_fff1f1f1 = 2131034153;

    public static final int black = 2131034154;

    public static final int black_overlay = 2131034155;

    public static final int colorEDEDEE = 2131034170;

    public static final int color_000 = 2131034173;

    public static final int color_151B25 = 2131034174;

    public static final int color_1A000000 = 2131034175;

    public static final int color_1AC8C8C8 = 2131034176;

    public static final int color_1FDB8C00 = 2131034177;

    public static final int color_1a6b43ff = 2131034178;

    public static final int color_1aa2dcff = 2131034179;

    public static final int color_1affffff = 2131034180;

    public static final int color_1f1f1f = 2131034181;

    public static final int color_21253A = 2131034182;

    public static final int color_253041 = 2131034183;

    public static final int color_26C8C8C8 = 2131034184;

    public static final int color_30C8C8C8 = 2131034185;

    public static final int color_30c8c8c8 = 2131034186;

    public static final int color_33000000 = 2131034187;

    public static final int color_33253041 = 2131034188;

    public static final int color_33C8C8C8 = 2131034189;

    public static final int color_45C8C8C8 = 2131034190;

    public static final int color_475058 = 2131034191;

    public static final int color_4D000000 = 2131034192;

    public static final int color_4D21253A = 2131034193;

    public static final int color_4D253041 = 2131034194;

    public static final int color_4D2A2A2A = 2131034195;

    public static final int color_4D666666 = 2131034196;

    public static final int color_4DC8C8C8 = 2131034197;

    public static final int color_4DFFFFFF = 2131034198;

    public static final int color_4da2dcff = 2131034199;

    public static final int color_4db6a0ff = 2131034200;

    public static final int color_57000000 = 2131034201;

    public static final int color_57FFFBF5 = 2131034202;

    public static final int color_66000000 = 2131034203;

    public static final int color_66253041 = 2131034204;

    public static final int color_66999999 = 2131034205;

    public static final int color_66c8c8c8 = 2131034206;

    public static final int color_66ffffff = 2131034207;

    public static final int color_6B43FF = 2131034208;

    public static final int color_737A85 = 2131034209;

    public static final int color_80000000 = 2131034210;

    public static final int color_80253041 = 2131034211;

    public static final int color_808FD8B5 = 2131034212;

    public static final int color_80C8C8C8 = 2131034213;

    public static final int color_80FFFFFF = 2131034214;

    public static final int color_88bbff = 2131034215;

    public static final int color_8C000000 = 2131034216;

    public static final int color_8FD8B5 = 2131034217;

    public static final int color_98DDC8 = 2131034218;

    public static final int color_99000000 = 2131034219;

    public static final int color_9921253a = 2131034220;

    public static final int color_99333333 = 2131034221;

    public static final int color_99666666 = 2131034222;

    public static final int color_996b43ff = 2131034223;

    public static final int color_999999 = 2131034224;

    public static final int color_99999999 = 2131034225;

    public static final int color_99FFFFFF = 2131034226;

    public static final int color_99c8c8c8 = 2131034227;

    public static final int color_99ffffff = 2131034228;

    public static final int color_AB000000 = 2131034229;

    public static final int color_B3000000 = 2131034230;

    public static final int color_B3fd5c49 = 2131034231;

    public static final int color_CCFFFBF5 = 2131034232;

    public static final int color_D8CDFF = 2131034233;

    public static final int color_D8D8D8 = 2131034234;

    public static final int color_DB8C00 = 2131034235;

    public static final int color_E6000000 = 2131034236;

    public static final int color_E6D8CDFF = 2131034237;

    public static final int color_E6F1ED = 2131034238;

    public static final int color_EBEFF2 = 2131034239;

    public static final int color_F85555 = 2131034240;

    public static final int color_FF050505 = 2131034241;

    public static final int color_FF17CC7B = 2131034242;

    public static final int color_FF21253A = 2131034243;

    public static final int color_FF253041 = 2131034244;

    public static final int color_FF2A2A2A = 2131034245;

    public static final int color_FF333333 = 2131034246;

    public static final int color_FF666666 = 2131034247;

    public static final int color_FF67D0BF = 2131034248;

    public static final int color_FF6B43FF = 2131034249;

    public static final int color_FF98DDC8 = 2131034250;

    public static final int color_FFA5C2F4 = 2131034251;

    public static final int color_FFA8A8A8 = 2131034252;

    public static final int color_FFAECDE5 = 2131034253;

    public static final int color_FFC0DBD2 = 2131034254;

    public static final int color_FFCCCCCC_FF999999 = 2131034255;

    public static final int color_FFD0E99C = 2131034256;

    public static final int color_FFD6F1E9 = 2131034257;

    public static final int color_FFD95E = 2131034258;

    public static final int color_FFD9D6C3 = 2131034259;

    public static final int color_FFDBB3DF = 2131034260;

    public static final int color_FFDBE7FB = 2131034261;

    public static final int color_FFDFEBF5 = 2131034262;

    public static final int color_FFE3FF4C = 2131034263;

    public static final int color_FFE6F1ED = 2131034264;

    public static final int color_FFEAB7B3 = 2131034265;

    public static final int color_FFECA251 = 2131034266;

    public static final int color_FFECF6D7 = 2131034267;

    public static final int color_FFEEA797 = 2131034268;

    public static final int color_FFF0EFE7 = 2131034269;

    public static final int color_FFF1E1F2 = 2131034270;

    public static final int color_FFF2C183 = 2131034271;

    public static final int color_FFF3BA9A = 2131034272;

    public static final int color_FFF4A7BF = 2131034273;

    public static final int color_FFF4F0EC = 2131034274;

    public static final int color_FFF7DAB9 = 2131034275;

    public static final int color_FFF7E2E1 = 2131034276;

    public static final int color_FFF8DCD5 = 2131034277;

    public static final int color_FFFAD59B = 2131034278;

    public static final int color_FFFAE3D7 = 2131034279;

    public static final int color_FFFAE6CD = 2131034280;

    public static final int color_FFFBCF52 = 2131034281;

    public static final int color_FFFBDCE5 = 2131034282;

    public static final int color_FFFBF5 = 2131034283;

    public static final int color_FFFDECBA = 2131034284;

    public static final int color_FFFDEED7 = 2131034285;

    public static final int color_FFFF294D = 2131034286;

    public static final int color_FFFF7437 = 2131034287;

    public static final int color_FFFFD756 = 2131034288;

    public static final int color_FFFFF0D8 = 2131034289;

    public static final int color_FFFFFBF4 = 2131034290;

    public static final int color_a2dcff = 2131034291;

    public static final int color_b3000000 = 2131034292;

    public static final int color_b3a2dcff = 2131034293;

    public static final int color_b6a0ff = 2131034294;

    public static final int color_bfbfbf = 2131034295;

    public static final int color_c8c8c8 = 2131034296;

    public static final int color_cccccc = 2131034297;

    public static final int color_ccffffff = 2131034298;

    public static final int color_e3ff4c = 2131034299;

    public static final int color_e6C8C8C8 = 2131034300;

    public static final int color_e6c9c9c9 = 2131034301;

    public static final int color_e6f4f4f4 = 2131034302;

    public static final int color_e6f9f9f9 = 2131034303;

    public static final int color_f9f9f9 = 2131034304;

    public static final int color_ff3a4454 = 2131034305;

    public static final int color_ff428dff = 2131034306;

    public static final int color_ff6b43ff = 2131034307;

    public static final int color_ff73d5b7 = 2131034308;

    public static final int color_ff7437 = 2131034309;

    public static final int color_ff8ad57d = 2131034310;

    public static final int color_ffbce7 = 2131034311;

    public static final int color_ffc8c8c8 = 2131034312;

    public static final int color_ffd756 = 2131034313;

    public static final int color_ffdddddd = 2131034314;

    public static final int color_fff = 2131034315;

    public static final int color_fff9ef = 2131034316;

    public static final int color_fffd5c49 = 2131034317;

    public static final int color_ffff2c2c = 2131034318;

    public static final int color_ffff7437 = 2131034319;

    public static final int color_ffffb4d8 = 2131034320;

    public static final int color_fffff0d8 = 2131034321;

    public static final int final_message_color_FF21253A = 2131034369;

    public static final int final_message_color_FF333333 = 2131034370;

    public static final int image_default_color = 2131034375;

    public static final int light_blue_600 = 2131034376;

    public static final int light_blue_900 = 2131034377;

    public static final int light_blue_A200 = 2131034378;

    public static final int light_blue_A400 = 2131034379;

    public static final int message_color_21253A = 2131034795;

    public static final int message_color_333333 = 2131034796;

    public static final int message_color_666666 = 2131034797;

    public static final int message_color_7fd5d5d5 = 2131034798;

    public static final int message_color_999999 = 2131034799;

    public static final int message_color_CEF0E5 = 2131034800;

    public static final int message_color_F4F4F4 = 2131034801;

    public static final int message_color_FF050505 = 2131034802;

    public static final int message_color_FF49C29F = 2131034803;

    public static final int message_color_FFCCCCCC = 2131034804;

    public static final int message_color_FFE6E6E6 = 2131034805;

    public static final int message_color_FFF1F1F1 = 2131034806;

    public static final int message_color_FFF4F4F4 = 2131034807;

    public static final int message_color_FFFEDBDB = 2131034808;

    public static final int message_color_e8e8e8 = 2131034809;

    public static final int message_color_ffdbdfff = 2131034810;

    public static final int mito_theme = 2131034811;

    public static final int mito_theme_color = 2131034812;

    public static final int persion_color_E3E9F9 = 2131034867;

    public static final int persion_color_F4F4F4 = 2131034868;

    public static final int purple_200 = 2131034920;

    public static final int purple_500 = 2131034921;

    public static final int purple_700 = 2131034922;

    public static final int teal_200 = 2131034937;

    public static final int teal_700 = 2131034938;

    public static final int transparent = 2131034944;

    public static final int transparent_background_sound = 2131034945;

    public static final int white = 2131034983;

    private color() {}
  }

  public static final class dimen {
    public static final int continue_play = 2131099743;

    public static final int dp_04 = 2131099800;

    public static final int dp_08 = 2131099801;

    public static final int dp_0_5 = 2131099799;

    public static final int dp_1 = 2131099802;

    public static final int dp_10 = 2131099803;

    public static final int dp_100 = 2131099804;

    public static final int dp_12 = 2131099805;

    public static final int dp_15 = 2131099806;

    public static final int dp_16 = 2131099807;

    public static final int dp_2 = 2131099808;

    public static final int dp_20 = 2131099809;

    public static final int dp_24 = 2131099810;

    public static final int dp_32 = 2131099811;

    public static final int dp_40 = 2131099812;

    public static final int dp_5 = 2131099813;

    public static final int look_all = 2131099829;

    private dimen() {}
  }

  public static final class drawable {
    public static final int baseline_expand_more_24 = 2131165297;

    public static final int baseline_search_24 = 2131165298;

    public static final int baseline_search_enter_24 = 2131165299;

    public static final int bg_fbcf52_5dp = 2131165302;

    public static final int bg_radius_8_45d8d8d8 = 2131165308;

    public static final int bg_radius_8_80d8d8d8 = 2131165309;

    public static final int check_login = 2131165330;

    public static final int edit_search = 2131165353;

    public static final int edit_search_gary = 2131165354;

    public static final int home_logo = 2131165368;

    public static final int ic_add_image = 2131165370;

    public static final int ic_close_black_round = 2131165375;

    public static final int ic_delete_history_24 = 2131165376;

    public static final int ic_empty_timeline_comments = 2131165378;

    public static final int ic_follow_fan_selected = 2131165379;

    public static final int ic_launcher_background = 2131165382;

    public static final int ic_launcher_foreground = 2131165383;

    public static final int ic_main_1_normal = 2131165387;

    public static final int ic_main_1_selected = 2131165388;

    public static final int ic_main_2_normal = 2131165389;

    public static final int ic_main_2_selected = 2131165390;

    public static final int ic_main_3_normal = 2131165391;

    public static final int ic_main_3_selected = 2131165392;

    public static final int ic_main_4_normal = 2131165393;

    public static final int ic_main_4_selected = 2131165394;

    public static final int ic_main_5_normal = 2131165395;

    public static final int ic_main_5_selected = 2131165396;

    public static final int ic_main_title = 2131165397;

    public static final int ic_mine_timeline_setting = 2131165399;

    public static final int ic_qianbao = 2131165404;

    public static final int ic_qz_desc_setting = 2131165405;

    public static final int ic_qz_member_setting = 2131165406;

    public static final int ic_qz_new_link = 2131165407;

    public static final int ic_qz_new_need_pay = 2131165408;

    public static final int ic_qz_new_open = 2131165409;

    public static final int ic_qz_new_task_unlock = 2131165410;

    public static final int ic_search_history_delete_24 = 2131165411;

    public static final int ic_search_shequ = 2131165412;

    public static final int ic_selected_right_bottom = 2131165413;

    public static final int ic_shequ_bottom_bac = 2131165414;

    public static final int ic_shequ_top_bac = 2131165415;

    public static final int ic_tile_line_more = 2131165416;

    public static final int ic_time_line_pl = 2131165417;

    public static final int ic_time_line_share = 2131165418;

    public static final int ic_time_line_zan = 2131165419;

    public static final int ic_time_line_zan_selected = 2131165420;

    public static final int ic_timeline_follow_bac = 2131165421;

    public static final int ic_unlock_suo = 2131165422;

    public static final int ic_user_feed_back = 2131165423;

    public static final int ic_user_top_bac = 2131165424;

    public static final int ic_video_play = 2131165425;

    public static final int ic_vip = 2131165426;

    public static final int ic_wallet_exit_money = 2131165427;

    public static final int ic_wallet_pay_manager = 2131165428;

    public static final int ic_wallet_quest = 2131165429;

    public static final int icon_look_ad_get_vip = 2131165431;

    public static final int icon_me_account = 2131165432;

    public static final int icon_me_clear = 2131165433;

    public static final int icon_me_feed_back = 2131165434;

    public static final int icon_me_private = 2131165435;

    public static final int icon_me_safe = 2131165436;

    public static final int icon_me_tougao = 2131165437;

    public static final int image_loader_loading = 2131165438;

    public static final int image_loading = 2131165439;

    public static final int iv_more_image_num_bac = 2131165444;

    public static final int iv_user_feed_back_2 = 2131165445;

    public static final int new_time_line_top = 2131165502;

    public static final int selector_switch = 2131165590;

    public static final int shape_bg_album_fg = 2131165596;

    public static final int shape_btn_bind_submit = 2131165598;

    public static final int shape_btn_bind_submit_disenable = 2131165599;

    public static final int shape_btn_follow_fan_normal = 2131165600;

    public static final int shape_btn_follow_fan_selected = 2131165601;

    public static final int shape_btn_theme_content = 2131165602;

    public static final int shape_btn_white_content_gray_stoken = 2131165603;

    public static final int shape_button_center_transparent = 2131165604;

    public static final int shape_create_qz_add_head = 2131165605;

    public static final int shape_create_qz_btn = 2131165606;

    public static final int shape_create_qz_input_text_bac = 2131165607;

    public static final int shape_dialog_cancel_bac_app_theme = 2131165608;

    public static final int shape_dialog_submit_bac_app_theme = 2131165609;

    public static final int shape_et_bac_gray_12 = 2131165612;

    public static final int shape_et_bac_write_12 = 2131165613;

    public static final int shape_fff_user = 2131165614;

    public static final int shape_home_hot_bac = 2131165616;

    public static final int shape_home_top_layout_line = 2131165617;

    public static final int shape_home_user_info = 2131165618;

    public static final int shape_iiv_add_image = 2131165619;

    public static final int shape_look_ad_get_vip = 2131165620;

    public static final int shape_not_vip_tag_bac = 2131165621;

    public static final int shape_pop_bac = 2131165627;

    public static final int shape_qz_pop_pay_bac = 2131165628;

    public static final int shape_tiline_line_item_link_qz_join_bac = 2131165653;

    public static final int shape_time_line_image_preload = 2131165654;

    public static final int shape_tixian_button_bac = 2131165655;

    public static final int shape_top_bottom_bac = 2131165656;

    public static final int shape_transparent = 2131165657;

    public static final int shape_ver_tab_image_selected = 2131165658;

    public static final int shape_ver_tab_selected = 2131165659;

    public static final int shape_vip_bottom_bac = 2131165660;

    public static final int shape_vip_enter = 2131165661;

    public static final int shape_vip_join = 2131165662;

    public static final int shape_vip_product_bac_normal = 2131165663;

    public static final int shape_vip_product_bac_selected = 2131165664;

    public static final int shape_vip_product_zk_bac = 2131165665;

    public static final int shape_wallet_earnings_money = 2131165666;

    public static final int shape_zj_detail_item_bac = 2131165670;

    public static final int wlecome_icon = 2131165720;

    private drawable() {}
  }

  public static final class id {
    public static final int account_custom = 2131230786;

    public static final int account_switch = 2131230787;

    public static final int account_view = 2131230788;

    public static final int account_yinsi = 2131230789;

    public static final int agree_view = 2131230815;

    public static final int albumRecyclerview = 2131230816;

    public static final int appbar = 2131230826;

    public static final int back_layout = 2131230838;

    public static final int bind_title_view = 2131230847;

    public static final int bind_type_text = 2131230848;

    public static final int bottom_navigation = 2131230856;

    public static final int btn = 2131230862;

    public static final int btn_embezzle = 2131230868;

    public static final int btn_plagiarize = 2131230871;

    public static final int cache_size_text = 2131230876;

    public static final int cancel_button = 2131230879;

    public static final int center = 2131230883;

    public static final int ck_agreement = 2131230900;

    public static final int ck_vip = 2131230901;

    public static final int cl_title = 2131230902;

    public static final int clear_account_view = 2131230904;

    public static final int clear_view = 2131230906;

    public static final int collapsingToolbar = 2131230912;

    public static final int copy_btn = 2131230926;

    public static final int copy_btn_2 = 2131230927;

    public static final int copy_text_view = 2131230928;

    public static final int cv1 = 2131230936;

    public static final int cv2 = 2131230937;

    public static final int cv3 = 2131230938;

    public static final int cv4 = 2131230939;

    public static final int cv_add_description = 2131230942;

    public static final int cv_bg = 2131230943;

    public static final int cv_bottom = 2131230944;

    public static final int cv_embezzle = 2131230945;

    public static final int cv_plagiarize = 2131230947;

    public static final int cv_submit = 2131230948;

    public static final int desc_view = 2131230957;

    public static final int empty_view = 2131230988;

    public static final int et_account = 2131230994;

    public static final int et_add_description = 2131230995;

    public static final int et_code = 2131230996;

    public static final int et_code_1 = 2131230997;

    public static final int et_code_2 = 2131230998;

    public static final int et_code_3 = 2131230999;

    public static final int et_code_4 = 2131231000;

    public static final int et_code_5 = 2131231001;

    public static final int et_code_6 = 2131231002;

    public static final int et_input = 2131231003;

    public static final int et_input_num = 2131231004;

    public static final int et_input_price = 2131231005;

    public static final int et_input_qz_desc = 2131231006;

    public static final int et_input_qz_name = 2131231007;

    public static final int et_mobile = 2131231008;

    public static final int et_name = 2131231009;

    public static final int et_search = 2131231010;

    public static final int feed_back_view = 2131231015;

    public static final int fl = 2131231023;

    public static final int fl_common = 2131231025;

    public static final int fl_fans = 2131231026;

    public static final int fl_follow = 2131231027;

    public static final int fl_join = 2131231028;

    public static final int fl_mine = 2131231030;

    public static final int fl_more = 2131231031;

    public static final int fl_phone_login = 2131231032;

    public static final int fl_qq_login = 2131231033;

    public static final int fl_qz = 2131231034;

    public static final int fl_root = 2131231036;

    public static final int fl_sort_hot = 2131231037;

    public static final int fl_sort_new = 2131231038;

    public static final int fl_title = 2131231039;

    public static final int fl_wx_login = 2131231040;

    public static final int history_recyclerview = 2131231063;

    public static final int hopRecyclerview = 2131231067;

    public static final int imgs = 2131231088;

    public static final int input_num_view = 2131231092;

    public static final int input_view = 2131231093;

    public static final int item_root = 2131231097;

    public static final int iv1 = 2131231099;

    public static final int iv2 = 2131231100;

    public static final int iv3 = 2131231101;

    public static final int iv4 = 2131231102;

    public static final int iv_01 = 2131231107;

    public static final int iv_02 = 2131231108;

    public static final int iv_about = 2131231109;

    public static final int iv_add_image = 2131231110;

    public static final int iv_app = 2131231111;

    public static final int iv_back = 2131231113;

    public static final int iv_bg = 2131231114;

    public static final int iv_bottom_look = 2131231115;

    public static final int iv_class = 2131231116;

    public static final int iv_close = 2131231117;

    public static final int iv_common = 2131231118;

    public static final int iv_delete = 2131231119;

    public static final int iv_desktop = 2131231120;

    public static final int iv_fans = 2131231122;

    public static final int iv_follow = 2131231123;

    public static final int iv_gif1 = 2131231125;

    public static final int iv_gif2 = 2131231126;

    public static final int iv_gif3 = 2131231127;

    public static final int iv_gif4 = 2131231128;

    public static final int iv_head = 2131231129;

    public static final int iv_head_2 = 2131231130;

    public static final int iv_icon_video = 2131231132;

    public static final int iv_image = 2131231133;

    public static final int iv_image1 = 2131231134;

    public static final int iv_image2 = 2131231135;

    public static final int iv_image3 = 2131231136;

    public static final int iv_image4 = 2131231137;

    public static final int iv_listitem_express = 2131231138;

    public static final int iv_lock_screen = 2131231139;

    public static final int iv_mine = 2131231140;

    public static final int iv_more = 2131231141;

    public static final int iv_pl = 2131231143;

    public static final int iv_qb = 2131231148;

    public static final int iv_qz = 2131231149;

    public static final int iv_search = 2131231150;

    public static final int iv_setting = 2131231151;

    public static final int iv_share = 2131231152;

    public static final int iv_sort_hot = 2131231153;

    public static final int iv_sort_new = 2131231154;

    public static final int iv_top_look = 2131231155;

    public static final int iv_user_head = 2131231156;

    public static final int iv_video = 2131231157;

    public static final int iv_vip = 2131231158;

    public static final int iv_zan = 2131231159;

    public static final int iv_zj = 2131231160;

    public static final int lin_01 = 2131231173;

    public static final int lin_02 = 2131231174;

    public static final int lin_ad_join = 2131231175;

    public static final int lin_admin = 2131231176;

    public static final int lin_alipay = 2131231177;

    public static final int lin_alipay_account = 2131231178;

    public static final int lin_alipay_manager = 2131231179;

    public static final int lin_all = 2131231180;

    public static final int lin_cancel = 2131231181;

    public static final int lin_create_qz = 2131231182;

    public static final int lin_data = 2131231183;

    public static final int lin_desc = 2131231184;

    public static final int lin_empty = 2131231185;

    public static final int lin_exit = 2131231186;

    public static final int lin_exit_money = 2131231187;

    public static final int lin_fans = 2131231188;

    public static final int lin_follow = 2131231189;

    public static final int lin_free = 2131231190;

    public static final int lin_get_code = 2131231191;

    public static final int lin_history = 2131231192;

    public static final int lin_input = 2131231193;

    public static final int lin_join_price = 2131231194;

    public static final int lin_join_type = 2131231195;

    public static final int lin_link = 2131231196;

    public static final int lin_logout = 2131231197;

    public static final int lin_look_ad = 2131231198;

    public static final int lin_look_ad_download = 2131231199;

    public static final int lin_look_ad_get_vip = 2131231200;

    public static final int lin_member_new = 2131231201;

    public static final int lin_only_mine = 2131231202;

    public static final int lin_open = 2131231203;

    public static final int lin_open_type = 2131231204;

    public static final int lin_pay = 2131231205;

    public static final int lin_pay_join = 2131231206;

    public static final int lin_pay_unlock = 2131231207;

    public static final int lin_pl = 2131231208;

    public static final int lin_quest = 2131231209;

    public static final int lin_qz_desc_setting = 2131231210;

    public static final int lin_qz_member_setting = 2131231211;

    public static final int lin_reply_list = 2131231212;

    public static final int lin_report = 2131231213;

    public static final int lin_search = 2131231214;

    public static final int lin_share = 2131231215;

    public static final int lin_task_unlock = 2131231216;

    public static final int lin_timer = 2131231217;

    public static final int lin_top_bac = 2131231218;

    public static final int lin_top_user = 2131231219;

    public static final int lin_unlock = 2131231220;

    public static final int lin_unlock_qz_timeline = 2131231221;

    public static final int lin_user_info = 2131231222;

    public static final int lin_wechat = 2131231223;

    public static final int lin_xy = 2131231224;

    public static final int lin_zan = 2131231225;

    public static final int ll_find = 2131231234;

    public static final int ll_home = 2131231236;

    public static final int ll_image = 2131231237;

    public static final int ll_shequ = 2131231239;

    public static final int ll_submit = 2131231240;

    public static final int ll_user = 2131231241;

    public static final int logout_view = 2131231246;

    public static final int next_btn = 2131231321;

    public static final int ok_btn = 2131231331;

    public static final int private_view = 2131231368;

    public static final int progress = 2131231369;

    public static final int rl_join_price = 2131231406;

    public static final int rl_time_line_link_qz = 2131231407;

    public static final int rl_unlock = 2131231409;

    public static final int root = 2131231410;

    public static final int rv_data = 2131231417;

    public static final int rv_data_comment = 2131231418;

    public static final int rv_list = 2131231419;

    public static final int rv_reply_data = 2131231420;

    public static final int search_recyclerview = 2131231440;

    public static final int show_wallpaper_item_loading = 2131231454;

    public static final int smart = 2131231459;

    public static final int switch_task_unlock = 2131231501;

    public static final int tabLayout = 2131231502;

    public static final int tablayout = 2131231504;

    public static final int title = 2131231545;

    public static final int title_view = 2131231550;

    public static final int tougao_view = 2131231563;

    public static final int tv1 = 2131231590;

    public static final int tv2 = 2131231591;

    public static final int tv3 = 2131231592;

    public static final int tv4 = 2131231593;

    public static final int tv_01 = 2131231598;

    public static final int tv_02 = 2131231599;

    public static final int tv_1 = 2131231600;

    public static final int tv_2 = 2131231601;

    public static final int tv_add_description = 2131231602;

    public static final int tv_agree = 2131231603;

    public static final int tv_agreement_1 = 2131231604;

    public static final int tv_agreement_2 = 2131231605;

    public static final int tv_agreement_3 = 2131231606;

    public static final int tv_agreement_4 = 2131231607;

    public static final int tv_alipay_account = 2131231608;

    public static final int tv_back = 2131231615;

    public static final int tv_bi_count = 2131231616;

    public static final int tv_bottom_line = 2131231618;

    public static final int tv_buy = 2131231619;

    public static final int tv_cancel_follow = 2131231621;

    public static final int tv_center = 2131231622;

    public static final int tv_change_bind = 2131231623;

    public static final int tv_class_name = 2131231624;

    public static final int tv_close = 2131231625;

    public static final int tv_comment_date = 2131231626;

    public static final int tv_common = 2131231627;

    public static final int tv_content = 2131231629;

    public static final int tv_count = 2131231630;

    public static final int tv_date = 2131231634;

    public static final int tv_day = 2131231635;

    public static final int tv_delete_timeline = 2131231636;

    public static final int tv_desc = 2131231637;

    public static final int tv_dismiss = 2131231638;

    public static final int tv_download = 2131231639;

    public static final int tv_empty = 2131231641;

    public static final int tv_end_time = 2131231642;

    public static final int tv_exit = 2131231643;

    public static final int tv_expand_more = 2131231644;

    public static final int tv_fans = 2131231645;

    public static final int tv_fans_num = 2131231646;

    public static final int tv_follow = 2131231648;

    public static final int tv_follow_num = 2131231649;

    public static final int tv_get_code = 2131231650;

    public static final int tv_get_money = 2131231651;

    public static final int tv_hint = 2131231653;

    public static final int tv_id = 2131231655;

    public static final int tv_image_count = 2131231656;

    public static final int tv_image_source = 2131231657;

    public static final int tv_index = 2131231658;

    public static final int tv_input_len = 2131231659;

    public static final int tv_item = 2131231660;

    public static final int tv_join = 2131231661;

    public static final int tv_join_price = 2131231662;

    public static final int tv_join_price_dw = 2131231663;

    public static final int tv_join_qz = 2131231664;

    public static final int tv_join_submit = 2131231665;

    public static final int tv_join_type = 2131231666;

    public static final int tv_join_vip = 2131231667;

    public static final int tv_length = 2131231669;

    public static final int tv_line = 2131231670;

    public static final int tv_link_qz_name = 2131231671;

    public static final int tv_load_more = 2131231672;

    public static final int tv_look_more = 2131231673;

    public static final int tv_look_number = 2131231674;

    public static final int tv_member_id = 2131231676;

    public static final int tv_member_name = 2131231677;

    public static final int tv_member_new = 2131231678;

    public static final int tv_mine = 2131231679;

    public static final int tv_mobile = 2131231680;

    public static final int tv_money = 2131231681;

    public static final int tv_month = 2131231682;

    public static final int tv_more = 2131231683;

    public static final int tv_name = 2131231684;

    public static final int tv_not_vip_tag = 2131231685;

    public static final int tv_num = 2131231686;

    public static final int tv_old_mobile = 2131231687;

    public static final int tv_origin_price = 2131231688;

    public static final int tv_pay_count = 2131231690;

    public static final int tv_pl = 2131231694;

    public static final int tv_pl_num = 2131231695;

    public static final int tv_preview = 2131231696;

    public static final int tv_price = 2131231697;

    public static final int tv_progress = 2131231698;

    public static final int tv_qz = 2131231699;

    public static final int tv_qz_name = 2131231700;

    public static final int tv_qz_new_need_pay = 2131231701;

    public static final int tv_qz_open = 2131231702;

    public static final int tv_qz_state = 2131231703;

    public static final int tv_qz_timeline_count = 2131231704;

    public static final int tv_rematk = 2131231705;

    public static final int tv_remove = 2131231706;

    public static final int tv_replay_comment = 2131231707;

    public static final int tv_report = 2131231708;

    public static final int tv_retry_get_code = 2131231709;

    public static final int tv_search_submit = 2131231712;

    public static final int tv_setting = 2131231714;

    public static final int tv_signature = 2131231715;

    public static final int tv_sort_hot = 2131231716;

    public static final int tv_sort_new = 2131231717;

    public static final int tv_start_bind = 2131231718;

    public static final int tv_state = 2131231720;

    public static final int tv_submit = 2131231721;

    public static final int tv_submit_comment = 2131231722;

    public static final int tv_time_line_count = 2131231724;

    public static final int tv_time_stamp = 2131231725;

    public static final int tv_title = 2131231726;

    public static final int tv_topon = 2131231727;

    public static final int tv_topon_product_desc = 2131231728;

    public static final int tv_tubi = 2131231730;

    public static final int tv_unbind = 2131231731;

    public static final int tv_unlock = 2131231732;

    public static final int tv_unlock_qz_time_line = 2131231733;

    public static final int tv_unlock_title = 2131231734;

    public static final int tv_update_count = 2131231735;

    public static final int tv_update_num = 2131231736;

    public static final int tv_user_info = 2131231737;

    public static final int tv_user_name = 2131231738;

    public static final int tv_username = 2131231739;

    public static final int tv_username_2 = 2131231740;

    public static final int tv_vip_dyxy = 2131231741;

    public static final int tv_vip_xy = 2131231742;

    public static final int tv_wallpaper_class = 2131231743;

    public static final int tv_withdrawAble = 2131231744;

    public static final int tv_year = 2131231745;

    public static final int tv_zan = 2131231746;

    public static final int tv_zan_count = 2131231747;

    public static final int tv_zj_name = 2131231748;

    public static final int tv_zk_desc = 2131231749;

    public static final int user_id_view = 2131231759;

    public static final int video = 2131231761;

    public static final int viewpager = 2131231772;

    public static final int vp_content = 2131231775;

    public static final int vp_image = 2131231776;

    public static final int vpcontent = 2131231777;

    public static final int wallpaper_item_footer_ll = 2131231779;

    private id() {}
  }

  public static final class layout {
    public static final int ac_class_wp_list = 2131427373;

    public static final int ac_create_qz = 2131427374;

    public static final int ac_emoji_details = 2131427375;

    public static final int ac_emoji_list = 2131427376;

    public static final int ac_first_install_vip = 2131427377;

    public static final int ac_follow_and_fans_list = 2131427378;

    public static final int ac_gif_wallpaper_setting = 2131427379;

    public static final int ac_head_details = 2131427380;

    public static final int ac_head_portrait_list = 2131427381;

    public static final int ac_login_transition = 2131427382;

    public static final int ac_main = 2131427383;

    public static final int ac_moments_details = 2131427384;

    public static final int ac_moments_list = 2131427385;

    public static final int ac_new_qz_time_line = 2131427386;

    public static final int ac_new_time_line = 2131427387;

    public static final int ac_qz_choose = 2131427388;

    public static final int ac_qz_detail = 2131427389;

    public static final int ac_qz_setting = 2131427390;

    public static final int ac_qz_setting_desc = 2131427391;

    public static final int ac_qz_setting_member = 2131427392;

    public static final int ac_report_wallpaper = 2131427393;

    public static final int ac_time_line_detail = 2131427394;

    public static final int ac_time_line_image_details = 2131427395;

    public static final int ac_time_line_video_details = 2131427396;

    public static final int ac_user_time_line = 2131427397;

    public static final int ac_vip = 2131427398;

    public static final int ac_wallet = 2131427399;

    public static final int ac_welcome = 2131427401;

    public static final int ac_wp_details = 2131427402;

    public static final int ac_wpuser_album_list = 2131427403;

    public static final int ac_zj_detail = 2131427404;

    public static final int ac_zj_detail_item_details = 2131427405;

    public static final int activity_account_clear = 2131427406;

    public static final int activity_account_manager = 2131427407;

    public static final int activity_account_privacy = 2131427408;

    public static final int activity_bind_alipay = 2131427409;

    public static final int activity_change_bind_alipay = 2131427410;

    public static final int activity_search = 2131427411;

    public static final int activity_tixian = 2131427412;

    public static final int activity_user_feed_back = 2131427413;

    public static final int activity_wallet_detail = 2131427414;

    public static final int activity_wallet_detail_info = 2131427415;

    public static final int activity_zj_home = 2131427416;

    public static final int dialog_account_clear = 2131427434;

    public static final int dialog_exit_first_install = 2131427439;

    public static final int dialog_exit_new_time_line = 2131427440;

    public static final int dialog_exit_qz = 2131427441;

    public static final int dialog_loaout = 2131427443;

    public static final int dialog_look_ad_get_vip = 2131427444;

    public static final int dialog_user_feed_back = 2131427448;

    public static final int dialog_user_privacy_agreement = 2131427449;

    public static final int fra_class_wallpaper = 2131427450;

    public static final int fra_common_home = 2131427451;

    public static final int fra_emoji_class = 2131427452;

    public static final int fra_follow_fans = 2131427453;

    public static final int fra_gif_home = 2131427454;

    public static final int fra_head_portrait_class = 2131427455;

    public static final int fra_meitu_market = 2131427456;

    public static final int fra_mine_time_line = 2131427457;

    public static final int fra_moments_class = 2131427458;

    public static final int fra_qz = 2131427459;

    public static final int fra_qz_home = 2131427460;

    public static final int fra_she_qu = 2131427461;

    public static final int fra_shequ_time_line = 2131427462;

    public static final int fra_user = 2131427463;

    public static final int fra_wallpaper_home = 2131427464;

    public static final int item_add_image = 2131427466;

    public static final int item_class_list_wp = 2131427468;

    public static final int item_emoji_class = 2131427469;

    public static final int item_emoji_image = 2131427470;

    public static final int item_follow_fan = 2131427471;

    public static final int item_head_image = 2131427473;

    public static final int item_head_portrait = 2131427474;

    public static final int item_head_portrait_class = 2131427475;

    public static final int item_interactive_wallpaper = 2131427477;

    public static final int item_mine_time_line = 2131427478;

    public static final int item_mine_time_line_item_image = 2131427479;

    public static final int item_moments_bg_class = 2131427480;

    public static final int item_moments_image = 2131427481;

    public static final int item_qz_desc = 2131427482;

    public static final int item_qz_list = 2131427483;

    public static final int item_qz_member = 2131427484;

    public static final int item_qz_timeline = 2131427485;

    public static final int item_search_history = 2131427486;

    public static final int item_search_item = 2131427487;

    public static final int item_shequ_follow = 2131427488;

    public static final int item_time_line_comment_list = 2131427489;

    public static final int item_time_line_comment_replay_list = 2131427490;

    public static final int item_time_line_item_image = 2131427491;

    public static final int item_time_line_item_image_detail = 2131427492;

    public static final int item_user_time_line_list = 2131427493;

    public static final int item_vip_product = 2131427494;

    public static final int item_wallet_detail_layout = 2131427495;

    public static final int item_wallet_topon_product = 2131427496;

    public static final int item_wp_120_240 = 2131427498;

    public static final int item_zj_detail_item = 2131427501;

    public static final int item_zj_item = 2131427502;

    public static final int listitem_ad_native_express = 2131427511;

    public static final int pop_bind_alipay_confirm = 2131427575;

    public static final int pop_choose_unlock_zj_type = 2131427576;

    public static final int pop_get_money_confirm = 2131427577;

    public static final int pop_join_pay_price = 2131427578;

    public static final int pop_pay_way = 2131427579;

    public static final int pop_qz_join_choose_type = 2131427580;

    public static final int pop_qz_join_type = 2131427581;

    public static final int pop_qz_member_option = 2131427582;

    public static final int pop_qz_send_type = 2131427583;

    public static final int pop_qz_timeline_choose_unlock_type = 2131427584;

    public static final int pop_qz_timeline_open_type = 2131427585;

    public static final int pop_show_time_line_detail_more = 2131427586;

    public static final int pop_show_user_info = 2131427587;

    public static final int pop_show_user_time_line_more = 2131427588;

    public static final int pop_wallet_top_on_list = 2131427589;

    public static final int wallpaper_item_footer = 2131427650;

    private layout() {}
  }

  public static final class mipmap {
    public static final int about = 2131558400;

    public static final int app_logo = 2131558401;

    public static final int bac_timeline_fans = 2131558402;

    public static final int bac_timeline_follow = 2131558403;

    public static final int bg_btn = 2131558404;

    public static final int common_icon_close = 2131558409;

    public static final int fans_empty = 2131558412;

    public static final int ic_close_gray = 2131558414;

    public static final int ic_empty_user_time_line = 2131558415;

    public static final int ic_launcher = 2131558416;

    public static final int ic_launcher_round = 2131558417;

    public static final int ic_pay_wechat = 2131558418;

    public static final int ic_timeline_fans = 2131558419;

    public static final int ic_timeline_follow = 2131558420;

    public static final int ic_vip_ql_1 = 2131558421;

    public static final int ic_vip_ql_2 = 2131558422;

    public static final int ic_vip_ql_3 = 2131558423;

    public static final int ic_vip_ql_4 = 2131558424;

    public static final int icon_alipay = 2131558426;

    public static final int icon_alipay_bind_detail = 2131558427;

    public static final int icon_bi = 2131558428;

    public static final int icon_download_wp = 2131558432;

    public static final int icon_login_qq = 2131558433;

    public static final int icon_login_wx = 2131558434;

    public static final int icon_set_wp = 2131558440;

    public static final int icon_toright_gray = 2131558441;

    public static final int icon_wp_back = 2131558444;

    public static final int icon_wp_preview = 2131558445;

    public static final int icon_wp_user_info = 2131558446;

    public static final int image_ad_get_vip = 2131558447;

    public static final int image_look_ad_get_vip_top = 2131558448;

    public static final int img_duanju = 2131558449;

    public static final int img_empty_qz = 2131558450;

    public static final int img_empty_wallet_detail = 2131558451;

    public static final int img_first_install_vip_desc = 2131558452;

    public static final int img_first_install_vip_top = 2131558453;

    public static final int img_fitst_install_bac = 2131558454;

    public static final int img_new_time_line_top = 2131558455;

    public static final int img_other_user_top = 2131558456;

    public static final int img_shequ_top = 2131558457;

    public static final int img_timeline_link_qz = 2131558458;

    public static final int img_tubi = 2131558459;

    public static final int img_vip_top_bac = 2131558460;

    public static final int img_vip_top_bac_01 = 2131558461;

    public static final int interactive_wallpaper_lock = 2131558463;

    public static final int moments_user_head = 2131558465;

    public static final int oc_pay_alipay = 2131558466;

    public static final int shanyan_check_2 = 2131558469;

    public static final int top_back = 2131558477;

    public static final int wallpaper_app = 2131558483;

    public static final int wel_icon = 2131558486;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static final int LoookWallpaper_Fullscreen = 2131820838;

    public static final int ThemeOverlay_LoookWallpaper_FullscreenContainer = 2131821165;

    public static final int Theme_LoookWallpaper = 2131821081;

    public static final int Widget_LoookWallpaper_ActionBar_Fullscreen = 2131821340;

    public static final int Widget_LoookWallpaper_ButtonBar_Fullscreen = 2131821341;

    public static final int welcomeTheme = 2131821643;

    private style() {}
  }

  public static final class styleable {
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;

    public static final int SquareViewPager_child_margin = 0;

    public static final int[] FullscreenAttrs = new int[] {
      2130903505, 2130903506
    };

    public static final int[] SquareViewPager = new int[] {
      2130903209
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int csj_file_paths = 2131951617;

    public static final int data_extraction_rules = 2131951618;

    public static final int file_paths = 2131951619;

    public static final int gifwallpaper = 2131951621;

    public static final int network_security_config = 2131951622;

    private xml() {}
  }
}
