package com.tordelia.lib;

public final class R {
    public static final class anim {
        public static final int dj_interpolator_slight_anticipate = 0x7f040000;
        public static final int dj_interpolator_slight_overshoot = 0x7f040001;
        public static final int dj_slide_in_from_bottom = 0x7f040002;
        public static final int dj_slide_in_from_top = 0x7f040003;
        public static final int dj_slide_out_to_bottom = 0x7f040004;
        public static final int dj_slide_out_to_top = 0x7f040005;
    }
    public static final class color {
        public static final int dj_toast_default_action_color = 0x7f050003;
        public static final int dj_toast_default_bg_color = 0x7f050000;
        public static final int dj_toast_default_message_color = 0x7f050002;
        public static final int dj_toast_default_title_color = 0x7f050001;
    }
    public static final class drawable {
        public static final int dj_btn_bg_blue = 0x7f020000;
        public static final int dj_btn_bg_tran = 0x7f020001;
        public static final int dj_common_close_icon = 0x7f020002;
        public static final int dj_login_layout_bg = 0x7f02000f;
    }
    public static final class id {
        public static final int dj_user_notice_back_btn = 0x7f080013;
        public static final int dj_user_notice_confirm_btn = 0x7f080015;
        public static final int dj_user_notice_content_rl = 0x7f080014;
        public static final int dj_user_notice_head_rl = 0x7f080012;
        public static final int dj_iv_icon = 0x7f080017;
        public static final int dj_message_bar_layout = 0x7f080016;
        public static final int dj_tv_message = 0x7f080019;
        public static final int dj_tv_title = 0x7f080018;
        public static final int dj_btn_action = 0x7f08001a;
        public static final int dj_btn_action_with_icon = 0x7f08001b;
    }
    public static final class layout {
        public static final int dj_login_notice_layout = 0x7f030004;
        public static final int dj_msg_bar_layout = 0x7f030005;
    }
    public static final class style {
        public static final int DJ_Dialog = 0x7f060000;
        public static final int DJ_Transparent = 0x7f060001;
    }
}
