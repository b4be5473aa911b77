package com.garbelio.lvyinshenhua;

public final class R {
    public static final class anim {
        public static final int dj_interpolator_slight_anticipate = 2131034112;
        public static final int dj_interpolator_slight_overshoot = 2131034113;
        public static final int dj_slide_in_from_bottom = 2131034114;
        public static final int dj_slide_in_from_top = 2131034115;
        public static final int dj_slide_out_to_bottom = 2131034116;
        public static final int dj_slide_out_to_top = 2131034117;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 2131296256;
        public static final int colorPrimary = 2131296257;
        public static final int colorPrimaryDark = 2131296258;
        public static final int dj_toast_default_action_color = 2131296259;
        public static final int dj_toast_default_bg_color = 2131296260;
        public static final int dj_toast_default_message_color = 2131296261;
        public static final int dj_toast_default_title_color = 2131296262;
        public static final int progressdialog_background = 2131296263;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int dj_btn_bg_blue = 2130837506;
        public static final int dj_btn_bg_tran = 2130837507;
        public static final int dj_gamet_activity_bg = 2130837508;
        public static final int dj_gamet_edittext_bg = 2130837509;
        public static final int dj_gamet_edittext_normal_bg = 2130837510;
        public static final int dj_gamet_float_dark = 2130837511;
        public static final int dj_gamet_float_dark_left = 2130837512;
        public static final int dj_gamet_float_dark_right = 2130837513;
        public static final int dj_gamet_float_light = 2130837514;
        public static final int dj_gamet_float_no_transparent = 2130837515;
        public static final int dj_gamet_login_btn_bg = 2130837516;
        public static final int dj_login_layout_bg = 2130837517;
    }

    public static final class id {
        public static final int activity_main = 2131427328;
        public static final int demo_delect_account = 2131427343;
        public static final int demo_dialog_title_layout = 2131427338;
        public static final int demo_edit_user = 2131427339;
        public static final int demo_line = 2131427332;
        public static final int demo_login_account_list = 2131427342;
        public static final int demo_login_account_more_btn = 2131427341;
        public static final int demo_login_btn = 2131427340;
        public static final int demo_logout_btn = 2131427334;
        public static final int demo_pay_cancel_btn = 2131427347;
        public static final int demo_pay_fail_btn = 2131427346;
        public static final int demo_pay_success_btn = 2131427345;
        public static final int demo_pay_title = 2131427344;
        public static final int demo_role_info = 2131427335;
        public static final int demo_switch_user_btn = 2131427333;
        public static final int demo_title = 2131427331;
        public static final int demo_user_info = 2131427336;
        public static final int dj_btn_action = 2131427357;
        public static final int dj_btn_action_with_icon = 2131427358;
        public static final int dj_iv_icon = 2131427354;
        public static final int dj_message_bar_layout = 2131427353;
        public static final int dj_tv_message = 2131427356;
        public static final int dj_tv_title = 2131427355;
        public static final int dj_user_notice_back_btn = 2131427350;
        public static final int dj_user_notice_confirm_btn = 2131427352;
        public static final int dj_user_notice_content_rl = 2131427351;
        public static final int dj_user_notice_head_rl = 2131427349;
        public static final int pay_name = 2131427348;
        public static final int playerLayout = 2131427329;
        public static final int splashLayout = 2131427330;
        public static final int version_title = 2131427337;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int dj_gamet_float_activity = 2130968577;
        public static final int dj_gamet_login_activity = 2130968578;
        public static final int dj_gamet_login_more_account_listview = 2130968579;
        public static final int dj_gamet_pay_activity = 2130968580;
        public static final int dj_login_notice_layout = 2130968581;
        public static final int dj_msg_bar_layout = 2130968582;
    }

    public static final class mipmap {
        public static final int dj_common_close_icon = 2130903040;
        public static final int dj_gamet_account_delect = 2130903041;
        public static final int dj_gamet_account_login = 2130903042;
        public static final int dj_gamet_account_more = 2130903043;
        public static final int dj_gamet_float_dark = 2130903044;
        public static final int dj_gamet_float_dark_left = 2130903045;
        public static final int dj_gamet_float_dark_right = 2130903046;
        public static final int dj_gamet_float_light = 2130903047;
        public static final int dj_gamet_float_no_transparent = 2130903048;
        public static final int ic_launcher = 2130903049;
        public static final int splash = 2130903050;
    }

    public static final class string {
        public static final int app_name = 2131361792;
    }

    public static final class style {
        public static final int DJ_DemoLogin_Dialog = 2131165185;
        public static final int DJ_Dialog = 2131165186;
        public static final int DJ_Transparent = 2131165187;
        public static final int Transparent = 2131165188;
        public static final int UnityThemeSelector = 2131165184;
    }

    public static final class xml {
        public static final int file_paths = 2131099648;
    }
}
