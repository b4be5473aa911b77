package com.evvenor.zuqiu;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class anim {
		public static final int dj_interpolator_slight_anticipate=0x7f050000;
		public static final int dj_interpolator_slight_overshoot=0x7f050001;
		public static final int dj_slide_in_from_bottom=0x7f050002;
		public static final int dj_slide_in_from_top=0x7f050003;
		public static final int dj_slide_out_to_bottom=0x7f050004;
		public static final int dj_slide_out_to_top=0x7f050005;
	}
	public static final class color {
		public static final int colorAccent=0x7f090000;
		public static final int colorPrimary=0x7f090001;
		public static final int colorPrimaryDark=0x7f090002;
		public static final int dj_toast_default_action_color=0x7f090003;
		public static final int dj_toast_default_bg_color=0x7f090004;
		public static final int dj_toast_default_message_color=0x7f090005;
		public static final int dj_toast_default_title_color=0x7f090006;
		public static final int progressdialog_background=0x7f090007;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080000;
	}
	public static final class drawable {
		public static final int dj_btn_bg_blue=0x7f020002;
		public static final int dj_btn_bg_tran=0x7f020003;
		public static final int dj_gamet_activity_bg=0x7f020004;
		public static final int dj_gamet_edittext_bg=0x7f020005;
		public static final int dj_gamet_edittext_normal_bg=0x7f020006;
		public static final int dj_gamet_float_dark=0x7f020007;
		public static final int dj_gamet_float_dark_left=0x7f020008;
		public static final int dj_gamet_float_dark_right=0x7f020009;
		public static final int dj_gamet_float_light=0x7f02000a;
		public static final int dj_gamet_float_no_transparent=0x7f02000b;
		public static final int dj_gamet_login_btn_bg=0x7f02000c;
		public static final int dj_login_layout_bg=0x7f02000d;
	}
	public static final class id {
		public static final int activity_main=0x7f0b0000;
		public static final int playerLayout=0x7f0b0001;
		public static final int splashLayout=0x7f0b0002;
		public static final int demo_title=0x7f0b0003;
		public static final int demo_line=0x7f0b0004;
		public static final int demo_switch_user_btn=0x7f0b0005;
		public static final int demo_logout_btn=0x7f0b0006;
		public static final int demo_role_info=0x7f0b0007;
		public static final int demo_user_info=0x7f0b0008;
		public static final int version_title=0x7f0b0009;
		public static final int demo_dialog_title_layout=0x7f0b000a;
		public static final int demo_edit_user=0x7f0b000b;
		public static final int demo_login_btn=0x7f0b000c;
		public static final int demo_login_account_more_btn=0x7f0b000d;
		public static final int demo_login_account_list=0x7f0b000e;
		public static final int demo_delect_account=0x7f0b000f;
		public static final int demo_pay_title=0x7f0b0010;
		public static final int demo_pay_success_btn=0x7f0b0011;
		public static final int demo_pay_fail_btn=0x7f0b0012;
		public static final int demo_pay_cancel_btn=0x7f0b0013;
		public static final int pay_name=0x7f0b0014;
		public static final int dj_user_notice_head_rl=0x7f0b0015;
		public static final int dj_user_notice_back_btn=0x7f0b0016;
		public static final int dj_user_notice_content_rl=0x7f0b0017;
		public static final int dj_user_notice_confirm_btn=0x7f0b0018;
		public static final int dj_message_bar_layout=0x7f0b0019;
		public static final int dj_iv_icon=0x7f0b001a;
		public static final int dj_tv_title=0x7f0b001b;
		public static final int dj_tv_message=0x7f0b001c;
		public static final int dj_btn_action=0x7f0b001d;
		public static final int dj_btn_action_with_icon=0x7f0b001e;
	}
	public static final class layout {
		public static final int activity_main=0x7f040000;
		public static final int dj_gamet_float_activity=0x7f040001;
		public static final int dj_gamet_login_activity=0x7f040002;
		public static final int dj_gamet_login_more_account_listview=0x7f040003;
		public static final int dj_gamet_pay_activity=0x7f040004;
		public static final int dj_login_notice_layout=0x7f040005;
		public static final int dj_msg_bar_layout=0x7f040006;
	}
	public static final class mipmap {
		public static final int dj_common_close_icon=0x7f030000;
		public static final int dj_gamet_account_delect=0x7f030001;
		public static final int dj_gamet_account_login=0x7f030002;
		public static final int dj_gamet_account_more=0x7f030003;
		public static final int dj_gamet_float_dark=0x7f030004;
		public static final int dj_gamet_float_dark_left=0x7f030005;
		public static final int dj_gamet_float_dark_right=0x7f030006;
		public static final int dj_gamet_float_light=0x7f030007;
		public static final int dj_gamet_float_no_transparent=0x7f030008;
		public static final int ic_launcher=0x7f030009;
		public static final int splash=0x7f03000a;
	}
	public static final class string {
		public static final int app_name=0x7f0a0000;
	}
	public static final class style {
		public static final int DJ_DemoLogin_Dialog=0x7f070001;
		public static final int DJ_Dialog=0x7f070002;
		public static final int DJ_Transparent=0x7f070003;
		public static final int Transparent=0x7f070004;
	}
	public static final class xml {
		public static final int file_paths=0x7f060000;
	}
}
