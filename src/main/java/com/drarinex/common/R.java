package com.drarinex.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int activity_bottom_in = 0x7f01000c;
        public static final int activity_bottom_silent = 0x7f01000d;
        public static final int fade_in = 0x7f01003f;
        public static final int fade_out = 0x7f010040;
        public static final int fade_out_500 = 0x7f010041;
        public static final int pickerview_dialog_scale_in = 0x7f010046;
        public static final int pickerview_dialog_scale_out = 0x7f010047;
        public static final int pickerview_slide_in_bottom = 0x7f010048;
        public static final int pickerview_slide_out_bottom = 0x7f010049;

        private anim() {
        }
    }

    public static final class attr {
        public static final int PileLayout_pileWidth = 0x7f030000;
        public static final int PileLayout_vertivalSpace = 0x7f030001;
        public static final int background_hint = 0x7f03004e;
        public static final int bigValue = 0x7f030064;
        public static final int btn_text = 0x7f03007b;
        public static final int content_hint = 0x7f03011e;
        public static final int content_hint_2 = 0x7f03011f;
        public static final int end_margin = 0x7f03017a;
        public static final int equal = 0x7f03017e;
        public static final int hasRule = 0x7f0301d9;
        public static final int imageBig = 0x7f0301f8;
        public static final int imageLow = 0x7f0301fa;
        public static final int imageheight = 0x7f0301ff;
        public static final int imagewidth = 0x7f030200;
        public static final int inCircleColor = 0x7f030201;
        public static final int inColor = 0x7f030202;
        public static final int isTeenager = 0x7f03020f;
        public static final int is_default = 0x7f030210;
        public static final int is_scroll = 0x7f030211;
        public static final int lineHeight = 0x7f030285;
        public static final int lineWidth = 0x7f030287;
        public static final int max = 0x7f0302c0;
        public static final int mv_backgroundColor = 0x7f0302f7;
        public static final int mv_cornerRadius = 0x7f0302f8;
        public static final int mv_isRadiusHalfHeight = 0x7f0302f9;
        public static final int mv_isWidthHeightEqual = 0x7f0302fa;
        public static final int mv_strokeColor = 0x7f0302fb;
        public static final int mv_strokeWidth = 0x7f0302fc;
        public static final int normal_text_color = 0x7f030306;
        public static final int normal_text_size = 0x7f030307;
        public static final int outCircleColor = 0x7f030311;
        public static final int outColor = 0x7f030312;
        public static final int progressColor = 0x7f03033e;
        public static final int roundColor = 0x7f03035b;
        public static final int roundProgressColor = 0x7f03035d;
        public static final int roundWidth = 0x7f03035e;
        public static final int ruleColor = 0x7f03035f;
        public static final int ruleLineHeight = 0x7f030360;
        public static final int ruleTextColor = 0x7f030361;
        public static final int ruleTextSize = 0x7f030362;
        public static final int ruleUnit = 0x7f030363;
        public static final int rv_backgroundColor = 0x7f030364;
        public static final int rv_backgroundPressColor = 0x7f030365;
        public static final int rv_cornerRadius = 0x7f030366;
        public static final int rv_cornerRadius_BL = 0x7f030367;
        public static final int rv_cornerRadius_BR = 0x7f030368;
        public static final int rv_cornerRadius_TL = 0x7f030369;
        public static final int rv_cornerRadius_TR = 0x7f03036a;
        public static final int rv_isRadiusHalfHeight = 0x7f03036b;
        public static final int rv_isRippleEnable = 0x7f03036c;
        public static final int rv_isWidthHeightEqual = 0x7f03036d;
        public static final int rv_strokeColor = 0x7f03036e;
        public static final int rv_strokePressColor = 0x7f03036f;
        public static final int rv_strokeWidth = 0x7f030370;
        public static final int rv_textPressColor = 0x7f030371;
        public static final int selected_indicator_color = 0x7f03037d;
        public static final int selected_indicator_height = 0x7f03037e;
        public static final int selected_text_color = 0x7f03037f;
        public static final int selected_text_size = 0x7f030380;
        public static final int smallValue = 0x7f03039d;
        public static final int startAngle = 0x7f0303e9;
        public static final int start_margin = 0x7f0303ef;
        public static final int style = 0x7f0303fc;
        public static final int sweepAngle = 0x7f03040c;
        public static final int tab_margin = 0x7f03042d;
        public static final int textBold = 0x7f03045d;
        public static final int textColor = 0x7f03045e;
        public static final int textColorRoundProgress = 0x7f030460;
        public static final int textIsDisplayable = 0x7f03046c;
        public static final int textSize = 0x7f030472;
        public static final int textSizeRoundProgress = 0x7f030473;
        public static final int tip_background = 0x7f03048e;
        public static final int tip_corner_position = 0x7f03048f;
        public static final int tip_start_dis_x = 0x7f030490;
        public static final int tip_text = 0x7f030491;
        public static final int tip_text_color = 0x7f030492;
        public static final int tip_text_size = 0x7f030493;
        public static final int tip_text_v_padding = 0x7f030494;
        public static final int tl_divider_color = 0x7f0304a3;
        public static final int tl_divider_padding = 0x7f0304a4;
        public static final int tl_divider_width = 0x7f0304a5;
        public static final int tl_iconGravity = 0x7f0304a6;
        public static final int tl_iconHeight = 0x7f0304a7;
        public static final int tl_iconMargin = 0x7f0304a8;
        public static final int tl_iconVisible = 0x7f0304a9;
        public static final int tl_iconWidth = 0x7f0304aa;
        public static final int tl_indicator_anim_duration = 0x7f0304ab;
        public static final int tl_indicator_anim_enable = 0x7f0304ac;
        public static final int tl_indicator_bounce_enable = 0x7f0304ad;
        public static final int tl_indicator_color = 0x7f0304ae;
        public static final int tl_indicator_corner_radius = 0x7f0304af;
        public static final int tl_indicator_gravity = 0x7f0304b0;
        public static final int tl_indicator_height = 0x7f0304b1;
        public static final int tl_indicator_margin_bottom = 0x7f0304b2;
        public static final int tl_indicator_margin_left = 0x7f0304b3;
        public static final int tl_indicator_margin_right = 0x7f0304b4;
        public static final int tl_indicator_margin_top = 0x7f0304b5;
        public static final int tl_indicator_style = 0x7f0304b6;
        public static final int tl_indicator_width = 0x7f0304b7;
        public static final int tl_indicator_width_equal_title = 0x7f0304b8;
        public static final int tl_tab_padding = 0x7f0304b9;
        public static final int tl_tab_space_equal = 0x7f0304ba;
        public static final int tl_tab_width = 0x7f0304bb;
        public static final int tl_textAllCaps = 0x7f0304bc;
        public static final int tl_textBold = 0x7f0304bd;
        public static final int tl_textSelectColor = 0x7f0304be;
        public static final int tl_textSelectSize = 0x7f0304bf;
        public static final int tl_textUnSelectSize = 0x7f0304c0;
        public static final int tl_textUnselectColor = 0x7f0304c1;
        public static final int tl_underline_color = 0x7f0304c2;
        public static final int tl_underline_gravity = 0x7f0304c3;
        public static final int tl_underline_height = 0x7f0304c4;
        public static final int unit = 0x7f0304f4;
        public static final int wheelview_dividerColor = 0x7f030509;
        public static final int wheelview_dividerWidth = 0x7f03050a;
        public static final int wheelview_gravity = 0x7f03050b;
        public static final int wheelview_lineSpacingMultiplier = 0x7f03050c;
        public static final int wheelview_textColorCenter = 0x7f03050d;
        public static final int wheelview_textColorOut = 0x7f03050e;
        public static final int wheelview_textSize = 0x7f03050f;

        private attr() {
        }
    }

    public static final class color {
        public static final int Transparent = 0x7f050000;
        public static final int bg_fff1f1f1 = 0x7f050029;
        public static final int colorAccent;
        public static final int colorEDEDEE = 0x7f05003a;
        public static final int colorPrimary;
        public static final int colorPrimaryDark;
        public static final int color_000;
        public static final int color_151B25 = 0x7f05003e;
        public static final int color_1A000000 = 0x7f05003f;
        public static final int color_1AC8C8C8 = 0x7f050040;
        public static final int color_1FDB8C00 = 0x7f050041;
        public static final int color_1a6b43ff = 0x7f050042;
        public static final int color_1aa2dcff = 0x7f050043;
        public static final int color_1affffff = 0x7f050044;
        public static final int color_1f1f1f = 0x7f050045;
        public static final int color_253041 = 0x7f050047;
        public static final int color_26C8C8C8 = 0x7f050048;
        public static final int color_30C8C8C8 = 0x7f050049;
        public static final int color_30c8c8c8 = 0x7f05004a;
        public static final int color_33000000 = 0x7f05004b;
        public static final int color_33253041 = 0x7f05004c;
        public static final int color_33C8C8C8 = 0x7f05004d;
        public static final int color_45C8C8C8 = 0x7f05004e;
        public static final int color_475058 = 0x7f05004f;
        public static final int color_4D000000 = 0x7f050050;
        public static final int color_4D21253A = 0x7f050051;
        public static final int color_4D253041 = 0x7f050052;
        public static final int color_4D2A2A2A = 0x7f050053;
        public static final int color_4D666666 = 0x7f050054;
        public static final int color_4DC8C8C8 = 0x7f050055;
        public static final int color_4DFFFFFF = 0x7f050056;
        public static final int color_4da2dcff = 0x7f050057;
        public static final int color_4db6a0ff = 0x7f050058;
        public static final int color_57000000 = 0x7f050059;
        public static final int color_57FFFBF5 = 0x7f05005a;
        public static final int color_66000000 = 0x7f05005b;
        public static final int color_66253041 = 0x7f05005c;
        public static final int color_66c8c8c8 = 0x7f05005e;
        public static final int color_66ffffff = 0x7f05005f;
        public static final int color_6B43FF = 0x7f050060;
        public static final int color_737A85 = 0x7f050061;
        public static final int color_80000000 = 0x7f050062;
        public static final int color_80253041 = 0x7f050063;
        public static final int color_808FD8B5 = 0x7f050064;
        public static final int color_80C8C8C8 = 0x7f050065;
        public static final int color_80FFFFFF = 0x7f050066;
        public static final int color_88bbff = 0x7f050067;
        public static final int color_8C000000 = 0x7f050068;
        public static final int color_8FD8B5 = 0x7f050069;
        public static final int color_98DDC8 = 0x7f05006a;
        public static final int color_99000000 = 0x7f05006b;
        public static final int color_9921253a = 0x7f05006c;
        public static final int color_99333333 = 0x7f05006d;
        public static final int color_99666666 = 0x7f05006e;
        public static final int color_996b43ff = 0x7f05006f;
        public static final int color_999999 = 0x7f050070;
        public static final int color_99999999 = 0x7f050071;
        public static final int color_99FFFFFF = 0x7f050072;
        public static final int color_99c8c8c8 = 0x7f050073;
        public static final int color_99ffffff = 0x7f050074;
        public static final int color_AB000000 = 0x7f050075;
        public static final int color_B3000000 = 0x7f050076;
        public static final int color_B3fd5c49 = 0x7f050077;
        public static final int color_CCFFFBF5 = 0x7f050078;
        public static final int color_D8CDFF = 0x7f050079;
        public static final int color_D8D8D8 = 0x7f05007a;
        public static final int color_DB8C00 = 0x7f05007b;
        public static final int color_E6000000 = 0x7f05007c;
        public static final int color_E6D8CDFF = 0x7f05007d;
        public static final int color_E6F1ED = 0x7f05007e;
        public static final int color_EBEFF2 = 0x7f05007f;
        public static final int color_F85555 = 0x7f050080;
        public static final int color_FF050505 = 0x7f050081;
        public static final int color_FF17CC7B = 0x7f050082;
        public static final int color_FF21253A = 0x7f050083;
        public static final int color_FF253041 = 0x7f050084;
        public static final int color_FF2A2A2A = 0x7f050085;
        public static final int color_FF333333;
        public static final int color_FF666666 = 0x7f050087;
        public static final int color_FF67D0BF = 0x7f050088;
        public static final int color_FF6B43FF = 0x7f050089;
        public static final int color_FF98DDC8 = 0x7f05008a;
        public static final int color_FFA5C2F4 = 0x7f05008b;
        public static final int color_FFA8A8A8 = 0x7f05008c;
        public static final int color_FFAECDE5 = 0x7f05008d;
        public static final int color_FFC0DBD2 = 0x7f05008e;
        public static final int color_FFCCCCCC_FF999999 = 0x7f05008f;
        public static final int color_FFD0E99C = 0x7f050090;
        public static final int color_FFD6F1E9 = 0x7f050091;
        public static final int color_FFD95E = 0x7f050092;
        public static final int color_FFD9D6C3 = 0x7f050093;
        public static final int color_FFDBB3DF = 0x7f050094;
        public static final int color_FFDBE7FB = 0x7f050095;
        public static final int color_FFDFEBF5 = 0x7f050096;
        public static final int color_FFE3FF4C = 0x7f050097;
        public static final int color_FFE6F1ED = 0x7f050098;
        public static final int color_FFEAB7B3 = 0x7f050099;
        public static final int color_FFECA251 = 0x7f05009a;
        public static final int color_FFECF6D7 = 0x7f05009b;
        public static final int color_FFEEA797 = 0x7f05009c;
        public static final int color_FFF0EFE7 = 0x7f05009d;
        public static final int color_FFF1E1F2 = 0x7f05009e;
        public static final int color_FFF2C183 = 0x7f05009f;
        public static final int color_FFF3BA9A = 0x7f0500a0;
        public static final int color_FFF4A7BF = 0x7f0500a1;
        public static final int color_FFF4F0EC = 0x7f0500a2;
        public static final int color_FFF7DAB9 = 0x7f0500a3;
        public static final int color_FFF7E2E1 = 0x7f0500a4;
        public static final int color_FFF8DCD5 = 0x7f0500a5;
        public static final int color_FFFAD59B = 0x7f0500a6;
        public static final int color_FFFAE3D7 = 0x7f0500a7;
        public static final int color_FFFAE6CD = 0x7f0500a8;
        public static final int color_FFFBCF52 = 0x7f0500a9;
        public static final int color_FFFBDCE5 = 0x7f0500aa;
        public static final int color_FFFBF5 = 0x7f0500ab;
        public static final int color_FFFDECBA = 0x7f0500ac;
        public static final int color_FFFDEED7 = 0x7f0500ad;
        public static final int color_FFFF294D = 0x7f0500ae;
        public static final int color_FFFF7437 = 0x7f0500af;
        public static final int color_FFFFD756 = 0x7f0500b0;
        public static final int color_FFFFF0D8 = 0x7f0500b1;
        public static final int color_FFFFFBF4 = 0x7f0500b2;
        public static final int color_a2dcff = 0x7f0500b3;
        public static final int color_b3000000 = 0x7f0500b4;
        public static final int color_b3a2dcff = 0x7f0500b5;
        public static final int color_b6a0ff = 0x7f0500b6;
        public static final int color_bfbfbf = 0x7f0500b7;
        public static final int color_c8c8c8 = 0x7f0500b8;
        public static final int color_cccccc = 0x7f0500b9;
        public static final int color_ccffffff = 0x7f0500ba;
        public static final int color_e3ff4c = 0x7f0500bb;
        public static final int color_e6C8C8C8 = 0x7f0500bc;
        public static final int color_e6c9c9c9 = 0x7f0500bd;
        public static final int color_e6f4f4f4 = 0x7f0500be;
        public static final int color_e6f9f9f9 = 0x7f0500bf;
        public static final int color_f9f9f9 = 0x7f0500c0;
        public static final int color_ff3a4454 = 0x7f0500c1;
        public static final int color_ff428dff = 0x7f0500c2;
        public static final int color_ff6b43ff = 0x7f0500c3;
        public static final int color_ff73d5b7 = 0x7f0500c4;
        public static final int color_ff7437 = 0x7f0500c5;
        public static final int color_ff8ad57d = 0x7f0500c6;
        public static final int color_ffbce7 = 0x7f0500c7;
        public static final int color_ffc8c8c8 = 0x7f0500c8;
        public static final int color_ffd756 = 0x7f0500c9;
        public static final int color_ffdddddd = 0x7f0500ca;
        public static final int color_fff = 0x7f0500cb;
        public static final int color_fff9ef = 0x7f0500cc;
        public static final int color_fffd5c49 = 0x7f0500cd;
        public static final int color_ffff2c2c = 0x7f0500ce;
        public static final int color_ffff7437 = 0x7f0500cf;
        public static final int color_fffff0d8 = 0x7f0500d1;
        public static final int final_message_color_FF21253A = 0x7f050101;
        public static final int final_message_color_FF333333 = 0x7f050102;
        public static final int image_default_color = 0x7f050107;
        public static final int message_color_21253A = 0x7f0502ab;
        public static final int message_color_333333 = 0x7f0502ac;
        public static final int message_color_666666 = 0x7f0502ad;
        public static final int message_color_7fd5d5d5 = 0x7f0502ae;
        public static final int message_color_999999 = 0x7f0502af;
        public static final int message_color_CEF0E5 = 0x7f0502b0;
        public static final int message_color_F4F4F4 = 0x7f0502b1;
        public static final int message_color_FF050505 = 0x7f0502b2;
        public static final int message_color_FF49C29F = 0x7f0502b3;
        public static final int message_color_FFCCCCCC = 0x7f0502b4;
        public static final int message_color_FFE6E6E6 = 0x7f0502b5;
        public static final int message_color_FFF1F1F1 = 0x7f0502b6;
        public static final int message_color_FFF4F4F4 = 0x7f0502b7;
        public static final int message_color_FFFEDBDB = 0x7f0502b8;
        public static final int message_color_e8e8e8 = 0x7f0502b9;
        public static final int message_color_ffdbdfff = 0x7f0502ba;
        public static final int persion_color_E3E9F9 = 0x7f0502f3;
        public static final int persion_color_F4F4F4 = 0x7f0502f4;
        public static final int select_white_black = 0x7f050332;
        public static final int transparent = 0x7f050340;
        public static final int transparent_background_sound = 0x7f050341;
        public static final int white = 0x7f050367;

        static {
            colorAccent = 0x7f050039;
            colorPrimary = 0x7f05003b;
            colorPrimaryDark = 0x7f05003c;
            color_000 = 0x7f05003d;
            color_FF333333 = 0x7f050086;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottomsheet_landscape_peek = 0x7f060053;
        public static final int continue_play = 0x7f06005f;
        public static final int dm_14 = 0x7f060096;
        public static final int dp_04 = 0x7f060098;
        public static final int dp_08 = 0x7f060099;
        public static final int dp_0_5 = 0x7f060097;
        public static final int dp_1 = 0x7f06009a;
        public static final int dp_10 = 0x7f06009b;
        public static final int dp_100 = 0x7f06009c;
        public static final int dp_12 = 0x7f06009d;
        public static final int dp_15 = 0x7f06009e;
        public static final int dp_16 = 0x7f06009f;
        public static final int dp_2 = 0x7f0600a0;
        public static final int dp_20 = 0x7f0600a1;
        public static final int dp_24 = 0x7f0600a2;
        public static final int dp_32 = 0x7f0600a3;
        public static final int dp_40 = 0x7f0600a4;
        public static final int dp_5 = 0x7f0600a5;
        public static final int jz_start_button_w_h_fullscreen = 0x7f0600b3;
        public static final int jz_start_button_w_h_normal = 0x7f0600b4;
        public static final int look_all = 0x7f0600b5;
        public static final int position = 0x7f060249;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_000000 = 0x7f070074;
        public static final int bg_e8e8e8 = 0x7f070075;
        public static final int bg_grey_gradient = 0x7f070077;
        public static final int bg_radius_12_12_0_0_fffbf5 = 0x7f070078;
        public static final int bg_radius_12_12_0_0_ffffff = 0x7f070079;
        public static final int bg_radius_3_ffffff = 0x7f07007a;
        public static final int bg_radius_6_ffffff = 0x7f07007b;
        public static final int bg_select_show_style = 0x7f070080;
        public static final int bg_shape_grey_gradient = 0x7f070081;
        public static final int bg_stroke_corner_16 = 0x7f070082;
        public static final int bg_white_1dp = 0x7f070083;
        public static final int btn_bg = 0x7f070084;
        public static final int bubble_message_shape = 0x7f07008d;
        public static final int bubble_news_shape = 0x7f07008e;
        public static final int buy_prop_shape = 0x7f07008f;
        public static final int cancel_collect_bg = 0x7f070090;
        public static final int charm_shape_bg = 0x7f070091;
        public static final int circle_7a000000 = 0x7f070093;
        public static final int circle_b3000000 = 0x7f070094;
        public static final int circle_black = 0x7f070095;
        public static final int circle_details_select = 0x7f070096;
        public static final int circle_details_selector = 0x7f070097;
        public static final int circle_details_shape_unselect = 0x7f070098;
        public static final int circular_white = 0x7f070099;
        public static final int collection_gif_shape = 0x7f07009a;
        public static final int color_cursor = 0x7f07009b;
        public static final int comment_input_bg = 0x7f07009c;
        public static final int constellation_progressbar = 0x7f07009d;
        public static final int contact_d8_2dp = 0x7f07009e;
        public static final int delault_radius13_black = 0x7f07009f;
        public static final int e3e3e3_radius3 = 0x7f0700a5;
        public static final int ed_cursor = 0x7f0700a6;
        public static final int ed_cursor333333 = 0x7f0700a7;
        public static final int ed_cursor_6b43ff = 0x7f0700a8;
        public static final int f4f4f4_radius3 = 0x7f0700ac;
        public static final int fffff_radius6 = 0x7f0700ad;
        public static final int fffffbf5_radius12 = 0x7f0700ae;
        public static final int frame_radius6_000 = 0x7f0700af;
        public static final int frame_radius6_000_white = 0x7f0700b0;
        public static final int frame_radius6_4dc8c8c8 = 0x7f0700b1;
        public static final int frame_radius6_4dc8c8c8_white = 0x7f0700b2;
        public static final int frame_radius6_c8c8c8 = 0x7f0700b3;
        public static final int gift_select = 0x7f0700b4;
        public static final int gift_selector = 0x7f0700b5;
        public static final int gift_unselect = 0x7f0700b6;
        public static final int head_radius = 0x7f0700b7;
        public static final int home_share_bg = 0x7f0700b9;
        public static final int ic_baseline_clear_24 = 0x7f0700bb;
        public static final int ic_bg_discount = 0x7f0700bc;
        public static final int ic_black_clear_24 = 0x7f0700bd;
        public static final int ic_down_arrow = 0x7f0700c1;
        public static final int ic_icon_arrow_badge = 0x7f0700c4;
        public static final int ic_message_bg = 0x7f0700d6;
        public static final int ice_shape_mqwd = 0x7f0700f6;
        public static final int indeed_lucky_shape_bg = 0x7f070100;
        public static final int interactivetags_bottom_pop_bg = 0x7f070101;
        public static final int interactivetags_bottom_pop_shape = 0x7f070102;
        public static final int interactivetags_bottom_pop_shape_black = 0x7f070103;
        public static final int jz_bottom_progress = 0x7f07010f;
        public static final int jz_bottom_progress_detail = 0x7f070110;
        public static final int jz_bottom_seek_progress = 0x7f070111;
        public static final int jz_bottom_seek_progress_detail = 0x7f070112;
        public static final int jz_bottom_seek_thumb = 0x7f070113;
        public static final int jz_dialog_progress = 0x7f070114;
        public static final int jz_seek_thumb_normal = 0x7f070116;
        public static final int jz_seek_thumb_pressed = 0x7f070117;
        public static final int main_select_seekbar = 0x7f070121;
        public static final int message_shape = 0x7f07012c;
        public static final int message_shape_bg = 0x7f07012d;
        public static final int message_shape_text_bg = 0x7f07012e;
        public static final int more_num_shape = 0x7f07012f;
        public static final int msg_tips_shape = 0x7f070130;
        public static final int my_bubble_pop_shape = 0x7f07013b;
        public static final int mybubble_item_shape = 0x7f07013c;
        public static final int news_shape = 0x7f07013f;
        public static final int pg = 0x7f07014c;
        public static final int phb1_bg = 0x7f07014d;
        public static final int phb2_bg = 0x7f07014e;
        public static final int phb3_bg = 0x7f07014f;
        public static final int radius_10dp_white = 0x7f07018e;
        public static final int radius_3_33c8c8c8 = 0x7f07018f;
        public static final int radius_6_33c8c8c8 = 0x7f070190;
        public static final int radius_8dp_setting = 0x7f070191;
        public static final int ranking_list_shape_bg = 0x7f070192;
        public static final int recharge_select = 0x7f070193;
        public static final int recharge_unselect = 0x7f070194;
        public static final int semi_circle_orangeonecolro_bg = 0x7f070197;
        public static final int shadow = 0x7f070198;
        public static final int shadow_6dp = 0x7f070199;
        public static final int shadow_top_12dp = 0x7f07019a;
        public static final int shape_b3000_3dp = 0x7f07019b;
        public static final int shape_bottom_8dp_ffffff_292929 = 0x7f07019d;
        public static final int shape_dotted_line = 0x7f0701aa;
        public static final int shape_e4e4_round_20 = 0x7f0701ab;
        public static final int shape_ffffff = 0x7f0701af;
        public static final int shape_online = 0x7f0701b6;
        public static final int shape_oval_30000000 = 0x7f0701b7;
        public static final int shape_oval_b3000000 = 0x7f0701b8;
        public static final int shape_oval_black = 0x7f0701b9;
        public static final int shape_oval_stoke_4d000000 = 0x7f0701ba;
        public static final int shape_radius24_98ddc8 = 0x7f0701bd;
        public static final int shape_radius24_f4f4f4 = 0x7f0701be;
        public static final int shape_radius27_f4f4f4 = 0x7f0701bf;
        public static final int shape_radius3_000 = 0x7f0701c2;
        public static final int shape_radius3_000_07 = 0x7f0701c3;
        public static final int shape_radius3_66000000 = 0x7f0701c4;
        public static final int shape_radius3_66ffffff = 0x7f0701c5;
        public static final int shape_radius3_6b43ff = 0x7f0701c6;
        public static final int shape_radius3_ff253041 = 0x7f0701c7;
        public static final int shape_radius3_ffc8c8c8 = 0x7f0701c8;
        public static final int shape_radius3_fff2 = 0x7f0701c9;
        public static final int shape_radius6_6b43ff = 0x7f0701ca;
        public static final int shape_radius6_ff253041 = 0x7f0701cb;
        public static final int shape_radius6_ff7437 = 0x7f0701cc;
        public static final int shape_radius6_fffff0d8 = 0x7f0701cd;
        public static final int shape_radius_3_99000000 = 0x7f0701ce;
        public static final int shape_radius_ffc8c8c8 = 0x7f0701d0;
        public static final int shape_register_select = 0x7f0701d1;
        public static final int shape_register_unselect = 0x7f0701d2;
        public static final int shape_sex_select = 0x7f0701d3;
        public static final int shape_sex_unselect = 0x7f0701d4;
        public static final int shape_wdl = 0x7f0701e3;
        public static final int shape_white_6dp = 0x7f0701e4;
        public static final int shape_ydl = 0x7f0701e5;
        public static final int talent_shape_bg = 0x7f0701e7;
        public static final int top_bs_bg = 0x7f0701ed;
        public static final int update_progressbar = 0x7f070215;
        public static final int update_progressbar_clip = 0x7f070216;
        public static final int upload_avatar_btn_radius3 = 0x7f070217;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BLOCK = 0x7f080001;
        public static final int BOTH = 0x7f080002;
        public static final int BOTTOM = 0x7f080003;
        public static final int FILL = 0x7f080007;
        public static final int LEFT = 0x7f08000b;
        public static final int NONE = 0x7f08000e;
        public static final int NORMAL = 0x7f08000f;
        public static final int RIGHT = 0x7f080011;
        public static final int SELECT = 0x7f080012;
        public static final int STROKE = 0x7f080017;
        public static final int TOP = 0x7f08001a;
        public static final int TRIANGLE = 0x7f08001d;
        public static final int bottom_left = 0x7f080085;
        public static final int bottom_right = 0x7f080089;
        public static final int btn_refresh;
        public static final int center = 0x7f0800a3;
        public static final int cl_top;
        public static final int cv_num;
        public static final int fl_center;
        public static final int fl_left;
        public static final int fl_right;
        public static final int img_load_sucess = 0x7f08016e;
        public static final int iv_gif;
        public static final int iv_hint_bg;
        public static final int iv_image;
        public static final int jz_fullscreen_id = 0x7f0801bb;
        public static final int jz_tiny_id = 0x7f0801bc;
        public static final int left = 0x7f0801c2;
        public static final int ll_go_vip;
        public static final int load_pro;
        public static final int load_tvnomore;
        public static final int photo1 = 0x7f080276;
        public static final int photo2 = 0x7f080277;
        public static final int photo3 = 0x7f080278;
        public static final int photo4 = 0x7f080279;
        public static final int photo5 = 0x7f08027a;
        public static final int photo6 = 0x7f08027b;
        public static final int photo7 = 0x7f08027c;
        public static final int photo8 = 0x7f08027d;
        public static final int photo9 = 0x7f08027e;
        public static final int progressBar;
        public static final int right = 0x7f0802a9;
        public static final int rv_list;
        public static final int statusbarutil_fake_status_bar_view;
        public static final int statusbarutil_translucent_view;
        public static final int top_left = 0x7f080346;
        public static final int top_right = 0x7f080348;
        public static final int tv_bottom;
        public static final int tv_content;
        public static final int tv_count;
        public static final int tv_hint;
        public static final int tv_hint_2;
        public static final int tv_num;
        public static final int tv_start_teenager;
        public static final int vp_content;
        public static final int webview;

        static {
            btn_refresh = 0x7f080098;
            cl_top = 0x7f0800b7;
            cv_num = 0x7f0800e2;
            fl_center = 0x7f080130;
            fl_left = 0x7f080135;
            fl_right = 0x7f08013b;
            iv_gif = 0x7f080194;
            iv_hint_bg = 0x7f08019b;
            iv_image = 0x7f08019d;
            ll_go_vip = 0x7f080203;
            load_pro = 0x7f08020a;
            load_tvnomore = 0x7f08020b;
            progressBar = 0x7f08028a;
            rv_list = 0x7f0802bb;
            statusbarutil_fake_status_bar_view = 0x7f080305;
            statusbarutil_translucent_view = 0x7f080306;
            tv_bottom = 0x7f080381;
            tv_content = 0x7f08038d;
            tv_count = 0x7f08038e;
            tv_hint = 0x7f0803a5;
            tv_hint_2 = 0x7f0803a6;
            tv_num = 0x7f0803c6;
            tv_start_teenager = 0x7f0803e7;
            vp_content = 0x7f08041f;
            webview = 0x7f080424;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int anim_duration_long = 0x7f090002;
        public static final int anim_duration_medium = 0x7f090003;
        public static final int photos_columns_easy_photos = 0x7f09002e;

        private integer() {
        }
    }

    public static final class layout {
        public static final int ac_big_image;
        public static final int ac_web_view;
        public static final int dialog_ad;
        public static final int dialog_bottom;
        public static final int dialog_teenager_out_time;
        public static final int item_ad_parent;
        public static final int item_big_image;
        public static final int item_gif_image;
        public static final int item_image;
        public static final int item_wp_100_167;
        public static final int item_wp_1_1;
        public static final int item_wp_details;
        public static final int layout_empty_data;
        public static final int layout_title;
        public static final int layout_transparent;
        public static final int loadmorefooter_layout;
        public static final int mask_wp_num;

        static {
            ac_big_image = 0x7f0b002c;
            ac_web_view = 0x7f0b0048;
            dialog_ad = 0x7f0b006b;
            dialog_bottom = 0x7f0b006c;
            dialog_teenager_out_time = 0x7f0b0077;
            item_ad_parent = 0x7f0b0089;
            item_big_image = 0x7f0b008b;
            item_gif_image = 0x7f0b0090;
            item_image = 0x7f0b0094;
            item_wp_100_167 = 0x7f0b00a9;
            item_wp_1_1 = 0x7f0b00ab;
            item_wp_details = 0x7f0b00ac;
            layout_empty_data = 0x7f0b00b4;
            layout_title = 0x7f0b00b5;
            layout_transparent = 0x7f0b00b6;
            loadmorefooter_layout = 0x7f0b00b8;
            mask_wp_num = 0x7f0b00bc;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_teenager_out_time = 0x7f0d0006;
        public static final int bg_time = 0x7f0d0007;
        public static final int collection_arrangement = 0x7f0d0008;
        public static final int common_icon_close = 0x7f0d0009;
        public static final int date_hint = 0x7f0d000a;
        public static final int explain = 0x7f0d000b;
        public static final int find_wallpager_title = 0x7f0d000d;
        public static final int ice_logo = 0x7f0d0019;
        public static final int icon_black_close = 0x7f0d001d;
        public static final int icon_black_go = 0x7f0d001e;
        public static final int icon_download_all = 0x7f0d001f;
        public static final int icon_video = 0x7f0d002b;
        public static final int interactive_wallpaper_dock = 0x7f0d003e;
        public static final int main_open = 0x7f0d0040;
        public static final int play_video_white = 0x7f0d0043;
        public static final int shanyan_check_1 = 0x7f0d0044;
        public static final int shanyan_check_2 = 0x7f0d0045;
        public static final int talent_grade_bg = 0x7f0d0046;
        public static final int thumb = 0x7f0d0047;
        public static final int title_left = 0x7f0d0048;
        public static final int toleft = 0x7f0d004b;
        public static final int toleft_no = 0x7f0d004c;
        public static final int top_back;
        public static final int top_back_write = 0x7f0d004e;
        public static final int video_pause = 0x7f0d004f;
        public static final int video_play = 0x7f0d0050;
        public static final int voice_no_white = 0x7f0d0051;
        public static final int voice_ok_white = 0x7f0d0052;
        public static final int wallpaper_gif = 0x7f0d0054;
        public static final int wdl_bg = 0x7f0d0055;
        public static final int welcome1 = 0x7f0d0057;
        public static final int welcome2 = 0x7f0d0058;
        public static final int welcome3 = 0x7f0d0059;
        public static final int xz_emoj = 0x7f0d005a;
        public static final int yaowang_icon = 0x7f0d005b;
        public static final int ythank = 0x7f0d005c;
        public static final int zfb_logo = 0x7f0d005d;

        static {
            top_back = 0x7f0d004d;
        }

        private mipmap() {
        }
    }

    public static final class string {
        public static final int hello_blank_fragment = 0x7f100029;
        public static final int home_top_size = 0x7f10002b;
        public static final int pickerview_cancel = 0x7f100088;
        public static final int pickerview_day = 0x7f100089;
        public static final int pickerview_hours = 0x7f10008a;
        public static final int pickerview_minutes = 0x7f10008b;
        public static final int pickerview_month = 0x7f10008c;
        public static final int pickerview_seconds = 0x7f10008d;
        public static final int pickerview_submit = 0x7f10008e;
        public static final int pickerview_year = 0x7f10008f;

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreenDialog = 0x7f110124;
        public static final int Theme_AppCompat_Light_NoActionBar_Transparent = 0x7f110211;
        public static final int WindowStyle = 0x7f110423;
        public static final int cb_style = 0x7f110426;
        public static final int circleImageStyle = 0x7f110427;
        public static final int custom_dialog2 = 0x7f110429;
        public static final int dialog_soft_input = 0x7f11042a;
        public static final int picker_view_scale_anim = 0x7f11042d;
        public static final int roundedCornerBottomImageStyle6dp = 0x7f11042e;
        public static final int roundedCornerImageStyle12dp = 0x7f11042f;
        public static final int roundedCornerImageStyle2dp = 0x7f110430;
        public static final int roundedCornerImageStyle3dp = 0x7f110431;
        public static final int roundedCornerImageStyle4dp = 0x7f110432;
        public static final int roundedCornerImageStyle6dp = 0x7f110433;
        public static final int roundedCornerImageStyle7dp = 0x7f110434;
        public static final int roundedCornerImageStyle8dp = 0x7f110435;
        public static final int translucent = 0x7f110436;
        public static final int translucentTheme = 0x7f110437;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleProgressBar_inCircleColor;
        public static final int CircleProgressBar_lineWidth;
        public static final int CircleProgressBar_outCircleColor;
        public static final int CircleProgressBar_progressColor;
        public static final int CircleProgressBar_textBold;
        public static final int CircleProgressBar_textColor;
        public static final int CommonTabLayout_tl_divider_color = 0x00000000;
        public static final int CommonTabLayout_tl_divider_padding = 0x00000001;
        public static final int CommonTabLayout_tl_divider_width = 0x00000002;
        public static final int CommonTabLayout_tl_iconGravity = 0x00000003;
        public static final int CommonTabLayout_tl_iconHeight = 0x00000004;
        public static final int CommonTabLayout_tl_iconMargin = 0x00000005;
        public static final int CommonTabLayout_tl_iconVisible = 0x00000006;
        public static final int CommonTabLayout_tl_iconWidth = 0x00000007;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 0x00000008;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 0x00000009;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x0000000a;
        public static final int CommonTabLayout_tl_indicator_color = 0x0000000b;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 0x0000000c;
        public static final int CommonTabLayout_tl_indicator_gravity = 0x0000000d;
        public static final int CommonTabLayout_tl_indicator_height = 0x0000000e;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x0000000f;
        public static final int CommonTabLayout_tl_indicator_margin_left = 0x00000010;
        public static final int CommonTabLayout_tl_indicator_margin_right = 0x00000011;
        public static final int CommonTabLayout_tl_indicator_margin_top = 0x00000012;
        public static final int CommonTabLayout_tl_indicator_style = 0x00000013;
        public static final int CommonTabLayout_tl_indicator_width = 0x00000014;
        public static final int CommonTabLayout_tl_tab_padding = 0x00000015;
        public static final int CommonTabLayout_tl_tab_space_equal = 0x00000016;
        public static final int CommonTabLayout_tl_tab_width = 0x00000017;
        public static final int CommonTabLayout_tl_textAllCaps = 0x00000018;
        public static final int CommonTabLayout_tl_textBold = 0x00000019;
        public static final int CommonTabLayout_tl_textSelectColor = 0x0000001a;
        public static final int CommonTabLayout_tl_textSelectSize = 0x0000001b;
        public static final int CommonTabLayout_tl_textUnSelectSize = 0x0000001c;
        public static final int CommonTabLayout_tl_textUnselectColor = 0x0000001d;
        public static final int CommonTabLayout_tl_underline_color = 0x0000001e;
        public static final int CommonTabLayout_tl_underline_gravity = 0x0000001f;
        public static final int CommonTabLayout_tl_underline_height = 0x00000020;
        public static final int CornerTipView_tip_background = 0x00000000;
        public static final int CornerTipView_tip_corner_position = 0x00000001;
        public static final int CornerTipView_tip_start_dis_x = 0x00000002;
        public static final int CornerTipView_tip_text = 0x00000003;
        public static final int CornerTipView_tip_text_color = 0x00000004;
        public static final int CornerTipView_tip_text_size = 0x00000005;
        public static final int CornerTipView_tip_text_v_padding = 0x00000006;
        public static final int DoubleSlideSeekBar_bigValue = 0x00000000;
        public static final int DoubleSlideSeekBar_equal = 0x00000001;
        public static final int DoubleSlideSeekBar_hasRule = 0x00000002;
        public static final int DoubleSlideSeekBar_imageBig = 0x00000003;
        public static final int DoubleSlideSeekBar_imageLow = 0x00000004;
        public static final int DoubleSlideSeekBar_imageheight = 0x00000005;
        public static final int DoubleSlideSeekBar_imagewidth = 0x00000006;
        public static final int DoubleSlideSeekBar_inColor = 0x00000007;
        public static final int DoubleSlideSeekBar_lineHeight = 0x00000008;
        public static final int DoubleSlideSeekBar_outColor = 0x00000009;
        public static final int DoubleSlideSeekBar_ruleColor = 0x0000000a;
        public static final int DoubleSlideSeekBar_ruleLineHeight = 0x0000000b;
        public static final int DoubleSlideSeekBar_ruleTextColor = 0x0000000c;
        public static final int DoubleSlideSeekBar_ruleTextSize = 0x0000000d;
        public static final int DoubleSlideSeekBar_ruleUnit = 0x0000000e;
        public static final int DoubleSlideSeekBar_smallValue = 0x0000000f;
        public static final int DoubleSlideSeekBar_textColor = 0x00000010;
        public static final int DoubleSlideSeekBar_textSize = 0x00000011;
        public static final int DoubleSlideSeekBar_unit = 0x00000012;
        public static final int EmptyDataFrameLayout_background_hint = 0x00000000;
        public static final int EmptyDataFrameLayout_btn_text;
        public static final int EmptyDataFrameLayout_content_hint;
        public static final int EmptyDataFrameLayout_content_hint_2;
        public static final int MsgView_mv_backgroundColor = 0x00000000;
        public static final int MsgView_mv_cornerRadius = 0x00000001;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00000002;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00000003;
        public static final int MsgView_mv_strokeColor = 0x00000004;
        public static final int MsgView_mv_strokeWidth = 0x00000005;
        public static final int PileLayout_PileLayout_pileWidth;
        public static final int PileLayout_PileLayout_vertivalSpace;
        public static final int RoundConstraintLayout_rv_backgroundColor = 0x00000000;
        public static final int RoundConstraintLayout_rv_backgroundPressColor = 0x00000001;
        public static final int RoundConstraintLayout_rv_cornerRadius = 0x00000002;
        public static final int RoundConstraintLayout_rv_cornerRadius_BL = 0x00000003;
        public static final int RoundConstraintLayout_rv_cornerRadius_BR = 0x00000004;
        public static final int RoundConstraintLayout_rv_cornerRadius_TL = 0x00000005;
        public static final int RoundConstraintLayout_rv_cornerRadius_TR = 0x00000006;
        public static final int RoundConstraintLayout_rv_isRadiusHalfHeight = 0x00000007;
        public static final int RoundConstraintLayout_rv_isRippleEnable = 0x00000008;
        public static final int RoundConstraintLayout_rv_isWidthHeightEqual = 0x00000009;
        public static final int RoundConstraintLayout_rv_strokeColor = 0x0000000a;
        public static final int RoundConstraintLayout_rv_strokePressColor = 0x0000000b;
        public static final int RoundConstraintLayout_rv_strokeWidth = 0x0000000c;
        public static final int RoundFrameLayout_rv_backgroundColor = 0x00000000;
        public static final int RoundFrameLayout_rv_backgroundPressColor = 0x00000001;
        public static final int RoundFrameLayout_rv_cornerRadius = 0x00000002;
        public static final int RoundFrameLayout_rv_cornerRadius_BL = 0x00000003;
        public static final int RoundFrameLayout_rv_cornerRadius_BR = 0x00000004;
        public static final int RoundFrameLayout_rv_cornerRadius_TL = 0x00000005;
        public static final int RoundFrameLayout_rv_cornerRadius_TR = 0x00000006;
        public static final int RoundFrameLayout_rv_isRadiusHalfHeight = 0x00000007;
        public static final int RoundFrameLayout_rv_isRippleEnable = 0x00000008;
        public static final int RoundFrameLayout_rv_isWidthHeightEqual = 0x00000009;
        public static final int RoundFrameLayout_rv_strokeColor = 0x0000000a;
        public static final int RoundFrameLayout_rv_strokePressColor = 0x0000000b;
        public static final int RoundFrameLayout_rv_strokeWidth = 0x0000000c;
        public static final int RoundLinearLayout_rv_backgroundColor = 0x00000000;
        public static final int RoundLinearLayout_rv_backgroundPressColor = 0x00000001;
        public static final int RoundLinearLayout_rv_cornerRadius = 0x00000002;
        public static final int RoundLinearLayout_rv_cornerRadius_BL = 0x00000003;
        public static final int RoundLinearLayout_rv_cornerRadius_BR = 0x00000004;
        public static final int RoundLinearLayout_rv_cornerRadius_TL = 0x00000005;
        public static final int RoundLinearLayout_rv_cornerRadius_TR = 0x00000006;
        public static final int RoundLinearLayout_rv_isRadiusHalfHeight = 0x00000007;
        public static final int RoundLinearLayout_rv_isRippleEnable = 0x00000008;
        public static final int RoundLinearLayout_rv_isWidthHeightEqual = 0x00000009;
        public static final int RoundLinearLayout_rv_strokeColor = 0x0000000a;
        public static final int RoundLinearLayout_rv_strokePressColor = 0x0000000b;
        public static final int RoundLinearLayout_rv_strokeWidth = 0x0000000c;
        public static final int RoundProgressBar_max = 0x00000000;
        public static final int RoundProgressBar_roundColor = 0x00000001;
        public static final int RoundProgressBar_roundProgressColor = 0x00000002;
        public static final int RoundProgressBar_roundWidth = 0x00000003;
        public static final int RoundProgressBar_startAngle = 0x00000004;
        public static final int RoundProgressBar_style = 0x00000005;
        public static final int RoundProgressBar_sweepAngle = 0x00000006;
        public static final int RoundProgressBar_textColorRoundProgress = 0x00000007;
        public static final int RoundProgressBar_textIsDisplayable = 0x00000008;
        public static final int RoundProgressBar_textSizeRoundProgress = 0x00000009;
        public static final int RoundRelativeLayout_rv_backgroundColor = 0x00000000;
        public static final int RoundRelativeLayout_rv_backgroundPressColor = 0x00000001;
        public static final int RoundRelativeLayout_rv_cornerRadius = 0x00000002;
        public static final int RoundRelativeLayout_rv_cornerRadius_BL = 0x00000003;
        public static final int RoundRelativeLayout_rv_cornerRadius_BR = 0x00000004;
        public static final int RoundRelativeLayout_rv_cornerRadius_TL = 0x00000005;
        public static final int RoundRelativeLayout_rv_cornerRadius_TR = 0x00000006;
        public static final int RoundRelativeLayout_rv_isRadiusHalfHeight = 0x00000007;
        public static final int RoundRelativeLayout_rv_isRippleEnable = 0x00000008;
        public static final int RoundRelativeLayout_rv_isWidthHeightEqual = 0x00000009;
        public static final int RoundRelativeLayout_rv_strokeColor = 0x0000000a;
        public static final int RoundRelativeLayout_rv_strokePressColor = 0x0000000b;
        public static final int RoundRelativeLayout_rv_strokeWidth = 0x0000000c;
        public static final int RoundTextView_rv_backgroundColor;
        public static final int RoundTextView_rv_backgroundPressColor;
        public static final int RoundTextView_rv_cornerRadius;
        public static final int RoundTextView_rv_cornerRadius_BL;
        public static final int RoundTextView_rv_cornerRadius_BR;
        public static final int RoundTextView_rv_cornerRadius_TL;
        public static final int RoundTextView_rv_cornerRadius_TR;
        public static final int RoundTextView_rv_isRadiusHalfHeight;
        public static final int RoundTextView_rv_isRippleEnable;
        public static final int RoundTextView_rv_isWidthHeightEqual;
        public static final int RoundTextView_rv_strokeColor;
        public static final int RoundTextView_rv_strokePressColor;
        public static final int RoundTextView_rv_strokeWidth;
        public static final int RoundTextView_rv_textPressColor;
        public static final int RyTabLayout_end_margin = 0x00000000;
        public static final int RyTabLayout_is_default;
        public static final int RyTabLayout_is_scroll;
        public static final int RyTabLayout_normal_text_color;
        public static final int RyTabLayout_normal_text_size;
        public static final int RyTabLayout_selected_indicator_color;
        public static final int RyTabLayout_selected_indicator_height;
        public static final int RyTabLayout_selected_text_color;
        public static final int RyTabLayout_selected_text_size;
        public static final int RyTabLayout_start_margin;
        public static final int RyTabLayout_tab_margin;
        public static final int Teenager_isTeenager = 0x00000000;
        public static final int pickerview_wheelview_dividerColor = 0x00000000;
        public static final int pickerview_wheelview_dividerWidth = 0x00000001;
        public static final int pickerview_wheelview_gravity = 0x00000002;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00000003;
        public static final int pickerview_wheelview_textColorCenter = 0x00000004;
        public static final int pickerview_wheelview_textColorOut = 0x00000005;
        public static final int pickerview_wheelview_textSize = 0x00000006;
        public static final int[] CircleProgressBar;
        public static final int[] CommonTabLayout;
        public static final int[] CornerTipView;
        public static final int[] DoubleSlideSeekBar;
        public static final int[] EmptyDataFrameLayout;
        public static final int[] MsgView;
        public static final int[] PileLayout;
        public static final int[] RoundConstraintLayout;
        public static final int[] RoundFrameLayout;
        public static final int[] RoundLinearLayout;
        public static final int[] RoundProgressBar;
        public static final int[] RoundRelativeLayout;
        public static final int[] RoundTextView;
        public static final int[] RyTabLayout;
        public static final int[] Teenager;
        public static final int[] pickerview;

        static {
            CircleProgressBar_inCircleColor = 0x00000000;
            CircleProgressBar_lineWidth = 0x00000001;
            CircleProgressBar_outCircleColor = 0x00000002;
            CircleProgressBar_progressColor = 0x00000003;
            CircleProgressBar_textBold = 0x00000004;
            CircleProgressBar_textColor = 0x00000005;
            EmptyDataFrameLayout_btn_text = 0x00000001;
            EmptyDataFrameLayout_content_hint = 0x00000002;
            EmptyDataFrameLayout_content_hint_2 = 0x00000003;
            PileLayout_PileLayout_pileWidth = 0x00000000;
            PileLayout_PileLayout_vertivalSpace = 0x00000001;
            RoundTextView_rv_backgroundColor = 0x00000000;
            RoundTextView_rv_backgroundPressColor = 0x00000001;
            RoundTextView_rv_cornerRadius = 0x00000002;
            RoundTextView_rv_cornerRadius_BL = 0x00000003;
            RoundTextView_rv_cornerRadius_BR = 0x00000004;
            RoundTextView_rv_cornerRadius_TL = 0x00000005;
            RoundTextView_rv_cornerRadius_TR = 0x00000006;
            RoundTextView_rv_isRadiusHalfHeight = 0x00000007;
            RoundTextView_rv_isRippleEnable = 0x00000008;
            RoundTextView_rv_isWidthHeightEqual = 0x00000009;
            RoundTextView_rv_strokeColor = 0x0000000a;
            RoundTextView_rv_strokePressColor = 0x0000000b;
            RoundTextView_rv_strokeWidth = 0x0000000c;
            RoundTextView_rv_textPressColor = 0x0000000d;
            RyTabLayout_is_default = 0x00000001;
            RyTabLayout_is_scroll = 0x00000002;
            RyTabLayout_normal_text_color = 0x00000003;
            RyTabLayout_normal_text_size = 0x00000004;
            RyTabLayout_selected_indicator_color = 0x00000005;
            RyTabLayout_selected_indicator_height = 0x00000006;
            RyTabLayout_selected_text_color = 0x00000007;
            RyTabLayout_selected_text_size = 0x00000008;
            RyTabLayout_start_margin = 0x00000009;
            RyTabLayout_tab_margin = 0x0000000a;
            CircleProgressBar = new int[]{R.attr.inCircleColor, R.attr.lineWidth, R.attr.outCircleColor, R.attr.progressColor, R.attr.textBold, R.attr.textColor};
            CommonTabLayout = new int[]{R.attr.tl_divider_color, R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_iconGravity, R.attr.tl_iconHeight, R.attr.tl_iconMargin, R.attr.tl_iconVisible, R.attr.tl_iconWidth, R.attr.tl_indicator_anim_duration, R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable, R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_gravity, R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top, R.attr.tl_indicator_style, R.attr.tl_indicator_width, R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width, R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textSelectSize, R.attr.tl_textUnSelectSize, R.attr.tl_textUnselectColor, R.attr.tl_underline_color, R.attr.tl_underline_gravity, R.attr.tl_underline_height};
            CornerTipView = new int[]{R.attr.tip_background, R.attr.tip_corner_position, R.attr.tip_start_dis_x, R.attr.tip_text, R.attr.tip_text_color, R.attr.tip_text_size, R.attr.tip_text_v_padding};
            DoubleSlideSeekBar = new int[]{R.attr.bigValue, R.attr.equal, R.attr.hasRule, R.attr.imageBig, R.attr.imageLow, R.attr.imageheight, R.attr.imagewidth, R.attr.inColor, R.attr.lineHeight, R.attr.outColor, R.attr.ruleColor, R.attr.ruleLineHeight, R.attr.ruleTextColor, R.attr.ruleTextSize, R.attr.ruleUnit, R.attr.smallValue, R.attr.textColor, R.attr.textSize, R.attr.unit};
            EmptyDataFrameLayout = new int[]{R.attr.background_hint, R.attr.btn_text, R.attr.content_hint, R.attr.content_hint_2};
            MsgView = new int[]{R.attr.mv_backgroundColor, R.attr.mv_cornerRadius, R.attr.mv_isRadiusHalfHeight, R.attr.mv_isWidthHeightEqual, R.attr.mv_strokeColor, R.attr.mv_strokeWidth};
            PileLayout = new int[]{R.attr.PileLayout_pileWidth, R.attr.PileLayout_vertivalSpace};
            RoundConstraintLayout = new int[]{R.attr.rv_backgroundColor, R.attr.rv_backgroundPressColor, R.attr.rv_cornerRadius, R.attr.rv_cornerRadius_BL, R.attr.rv_cornerRadius_BR, R.attr.rv_cornerRadius_TL, R.attr.rv_cornerRadius_TR, R.attr.rv_isRadiusHalfHeight, R.attr.rv_isRippleEnable, R.attr.rv_isWidthHeightEqual, R.attr.rv_strokeColor, R.attr.rv_strokePressColor, R.attr.rv_strokeWidth};
            RoundFrameLayout = new int[]{R.attr.rv_backgroundColor, R.attr.rv_backgroundPressColor, R.attr.rv_cornerRadius, R.attr.rv_cornerRadius_BL, R.attr.rv_cornerRadius_BR, R.attr.rv_cornerRadius_TL, R.attr.rv_cornerRadius_TR, R.attr.rv_isRadiusHalfHeight, R.attr.rv_isRippleEnable, R.attr.rv_isWidthHeightEqual, R.attr.rv_strokeColor, R.attr.rv_strokePressColor, R.attr.rv_strokeWidth};
            RoundLinearLayout = new int[]{R.attr.rv_backgroundColor, R.attr.rv_backgroundPressColor, R.attr.rv_cornerRadius, R.attr.rv_cornerRadius_BL, R.attr.rv_cornerRadius_BR, R.attr.rv_cornerRadius_TL, R.attr.rv_cornerRadius_TR, R.attr.rv_isRadiusHalfHeight, R.attr.rv_isRippleEnable, R.attr.rv_isWidthHeightEqual, R.attr.rv_strokeColor, R.attr.rv_strokePressColor, R.attr.rv_strokeWidth};
            RoundProgressBar = new int[]{R.attr.max, R.attr.roundColor, R.attr.roundProgressColor, R.attr.roundWidth, R.attr.startAngle, R.attr.style, R.attr.sweepAngle, R.attr.textColorRoundProgress, R.attr.textIsDisplayable, R.attr.textSizeRoundProgress};
            RoundRelativeLayout = new int[]{R.attr.rv_backgroundColor, R.attr.rv_backgroundPressColor, R.attr.rv_cornerRadius, R.attr.rv_cornerRadius_BL, R.attr.rv_cornerRadius_BR, R.attr.rv_cornerRadius_TL, R.attr.rv_cornerRadius_TR, R.attr.rv_isRadiusHalfHeight, R.attr.rv_isRippleEnable, R.attr.rv_isWidthHeightEqual, R.attr.rv_strokeColor, R.attr.rv_strokePressColor, R.attr.rv_strokeWidth};
            RoundTextView = new int[]{R.attr.rv_backgroundColor, R.attr.rv_backgroundPressColor, R.attr.rv_cornerRadius, R.attr.rv_cornerRadius_BL, R.attr.rv_cornerRadius_BR, R.attr.rv_cornerRadius_TL, R.attr.rv_cornerRadius_TR, R.attr.rv_isRadiusHalfHeight, R.attr.rv_isRippleEnable, R.attr.rv_isWidthHeightEqual, R.attr.rv_strokeColor, R.attr.rv_strokePressColor, R.attr.rv_strokeWidth, R.attr.rv_textPressColor};
            RyTabLayout = new int[]{R.attr.end_margin, R.attr.is_default, R.attr.is_scroll, R.attr.normal_text_color, R.attr.normal_text_size, R.attr.selected_indicator_color, R.attr.selected_indicator_height, R.attr.selected_text_color, R.attr.selected_text_size, R.attr.start_margin, R.attr.tab_margin};
            Teenager = new int[]{R.attr.isTeenager};
            pickerview = new int[]{R.attr.wheelview_dividerColor, R.attr.wheelview_dividerWidth, R.attr.wheelview_gravity, R.attr.wheelview_lineSpacingMultiplier, R.attr.wheelview_textColorCenter, R.attr.wheelview_textColorOut, R.attr.wheelview_textSize};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 0x7f130003;
        public static final int gdt_file_path = 0x7f130004;
        public static final int pangle_file_paths = 0x7f130007;
        public static final int reape_provider_paths = 0x7f130009;

        private xml() {
        }
    }
}
