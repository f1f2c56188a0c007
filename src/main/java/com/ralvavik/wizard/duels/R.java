package com.ralvavik.wizard.duels;

public final class R {
    public static final class anim {
        public static final int spellscaleanimationwiz=0x7f040000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060000;
        public static final int common_signin_btn_dark_text_default=0x7f060001;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060004;
        public static final int common_signin_btn_default_background=0x7f060005;
        public static final int common_signin_btn_light_text_default=0x7f060006;
        public static final int common_signin_btn_light_text_disabled=0x7f060007;
        public static final int common_signin_btn_light_text_focused=0x7f060008;
        public static final int common_signin_btn_light_text_pressed=0x7f060009;
        public static final int common_signin_btn_text_dark=0x7f06000a;
        public static final int common_signin_btn_text_light=0x7f06000b;
    }
    public static final class dimen {
        public static final int text_margin=0x7f070000;
    }
    public static final class drawable {
        public static final int again=0x7f020000;
        public static final int aplay=0x7f020001;
        public static final int ralvavik=0x7f020002;
        public static final int common_full_open_on_phone=0x7f020003;
        public static final int common_ic_googleplayservices=0x7f020004;
        public static final int exex=0x7f020005;
        public static final int expro=0x7f020006;
        public static final int exric=0x7f020007;
        public static final int gplay=0x7f020008;
        public static final int handf=0x7f020009;
        public static final int helpbtn=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int mainpage=0x7f02000c;
        public static final int more=0x7f02000d;
        public static final int playbtn=0x7f02000e;
        public static final int proex=0x7f02000f;
        public static final int propro=0x7f020010;
        public static final int proric=0x7f020011;
        public static final int ricex=0x7f020012;
        public static final int ricpro=0x7f020013;
        public static final int ricric=0x7f020014;
        public static final int scroll=0x7f020015;
        public static final int share=0x7f020016;
        public static final int sparkgreen=0x7f020017;
        public static final int sparkred=0x7f020018;
        public static final int victory=0x7f020019;
        public static final int wizardnormal=0x7f02001a;
        public static final int wizexex=0x7f02001b;
        public static final int wizexpro=0x7f02001c;
        public static final int wizexric=0x7f02001d;
        public static final int wizproex=0x7f02001e;
        public static final int wizpropro=0x7f02001f;
        public static final int wizproric=0x7f020020;
        public static final int wizricex=0x7f020021;
        public static final int wizricpro=0x7f020022;
        public static final int wizricric=0x7f020023;
    }
    public static final class id {
        public static final int Play=0x7f0b0005;
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int again=0x7f0b000d;
        public static final int bridgeimage=0x7f0b000a;
        public static final int duellay=0x7f0b0003;
        public static final int frame=0x7f0b000b;
        public static final int howtoplay=0x7f0b0006;
        public static final int imageButton=0x7f0b0009;
        public static final int imageButton2=0x7f0b0008;
        public static final int imageView=0x7f0b0004;
        public static final int more=0x7f0b000c;
        public static final int none=0x7f0b0002;
        public static final int pointwiz=0x7f0b0015;
        public static final int pointyou=0x7f0b0014;
        public static final int potterHit=0x7f0b0013;
        public static final int result=0x7f0b000f;
        public static final int share=0x7f0b000e;
        public static final int spellCenter=0x7f0b0011;
        public static final int textSwitcher=0x7f0b0007;
        public static final int wizardHit=0x7f0b0012;
        public static final int wizardback=0x7f0b0010;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int duel=0x7f030000;
        public static final int home=0x7f030001;
        public static final int littlewiz=0x7f030002;
        public static final int splashscreen=0x7f030003;
        public static final int win=0x7f030004;
        public static final int wizard=0x7f030005;
    }
    public static final class raw {
        public static final int wizard=0x7f050000;
    }
    public static final class string {
        public static final int accept=0x7f090000;
        public static final int ad_unit_id=0x7f090001;
        public static final int app_name=0x7f090002;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f090003;
        public static final int auth_google_play_services_client_google_display_name=0x7f090004;
        public static final int common_android_wear_notification_needs_update_text=0x7f090005;
        public static final int common_android_wear_update_text=0x7f090006;
        public static final int common_android_wear_update_title=0x7f090007;
        public static final int common_google_play_services_api_unavailable_text=0x7f090008;
        public static final int common_google_play_services_enable_button=0x7f090009;
        public static final int common_google_play_services_enable_text=0x7f09000a;
        public static final int common_google_play_services_enable_title=0x7f09000b;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f09000c;
        public static final int common_google_play_services_install_button=0x7f09000d;
        public static final int common_google_play_services_install_text_phone=0x7f09000e;
        public static final int common_google_play_services_install_text_tablet=0x7f09000f;
        public static final int common_google_play_services_install_title=0x7f090010;
        public static final int common_google_play_services_invalid_account_text=0x7f090011;
        public static final int common_google_play_services_invalid_account_title=0x7f090012;
        public static final int common_google_play_services_needs_enabling_title=0x7f090013;
        public static final int common_google_play_services_network_error_text=0x7f090014;
        public static final int common_google_play_services_network_error_title=0x7f090015;
        public static final int common_google_play_services_notification_needs_update_title=0x7f090016;
        public static final int common_google_play_services_notification_ticker=0x7f090017;
        public static final int common_google_play_services_sign_in_failed_text=0x7f090018;
        public static final int common_google_play_services_sign_in_failed_title=0x7f090019;
        public static final int common_google_play_services_unknown_issue=0x7f09001a;
        public static final int common_google_play_services_unsupported_text=0x7f09001b;
        public static final int common_google_play_services_unsupported_title=0x7f09001c;
        public static final int common_google_play_services_update_button=0x7f09001d;
        public static final int common_google_play_services_update_text=0x7f09001e;
        public static final int common_google_play_services_update_title=0x7f09001f;
        public static final int common_google_play_services_updating_text=0x7f090020;
        public static final int common_google_play_services_updating_title=0x7f090021;
        public static final int common_open_on_phone=0x7f090022;
        public static final int create_calendar_message=0x7f090023;
        public static final int create_calendar_title=0x7f090024;
        public static final int decline=0x7f090025;
        public static final int loose=0x7f090026;
        public static final int store_picture_message=0x7f090027;
        public static final int store_picture_title=0x7f090028;
        public static final int title_activity_spells=0x7f090029;
        public static final int win=0x7f09002a;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0a0000;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
    }
}
