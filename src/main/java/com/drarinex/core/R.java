package com.drarinex.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_000 = 2131034173;
        public static final int color_21253A = 2131034182;
        public static final int color_253041 = 2131034183;
        public static final int color_33C8C8C8 = 2131034189;
        public static final int color_66999999 = 2131034205;
        public static final int color_6B43FF = 2131034208;
        public static final int color_80000000 = 2131034210;
        public static final int color_FF333333 = 2131034246;
        public static final int color_FFFBF5 = 2131034283;
        public static final int color_c8c8c8 = 2131034296;
        public static final int color_fff = 2131034315;

        private color() {
        }
    }

    public static final class drawable {
        public static final int empty_data = 2131165355;
        public static final int jz_loading = 2131165461;
        public static final int main_feed_loading = 2131165472;
        public static final int shape_radius29_98ddc8 = 2131165632;
        public static final int shape_radius29_f4f4f4 = 2131165633;
        public static final int shape_radius_8_90000000 = 2131165647;
        public static final int toast_back = 2131165674;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bitmap_view = 2131230849;
        public static final int content = 2131230918;
        public static final int cv_1 = 2131230940;
        public static final int cv_2 = 2131230941;
        public static final int head_box = 2131231060;
        public static final int iv_bg = 2131231114;
        public static final int line1 = 2131231227;
        public static final int line2 = 2131231228;
        public static final int my_wallpaper_item_list_loading = 2131231310;
        public static final int share_pop_bottom_view = 2131231447;
        public static final int toast_img = 2131231551;
        public static final int toast_text = 2131231552;
        public static final int tv_1 = 2131231600;
        public static final int tv_2 = 2131231601;
        public static final int tv_content = 2131231629;
        public static final int tv_left = 2131231668;
        public static final int tv_permission_name = 2131231692;
        public static final int tv_right = 2131231710;
        public static final int tv_text = 2131231723;
        public static final int tv_title = 2131231726;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_common = 2131427437;
        public static final int dialog_empty_loading = 2131427438;
        public static final int dialog_loading = 2131427442;
        public static final int dialog_permission = 2131427445;
        public static final int dialog_share_bitmap = 2131427446;
        public static final int toast_layout = 2131427634;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_permission = 2131558405;
        public static final int icon_permission_album = 2131558435;
        public static final int icon_permission_calendar = 2131558436;
        public static final int icon_permission_camera = 2131558437;
        public static final int icon_permission_location = 2131558438;
        public static final int icon_permission_voice = 2131558439;
        public static final int icon_unselect_permission = 2131558442;
        public static final int toast_false = 2131558473;
        public static final int toast_suss = 2131558474;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int translucent = 2131821622;

        private style() {
        }
    }
}
