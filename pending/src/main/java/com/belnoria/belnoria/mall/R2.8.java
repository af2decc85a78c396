package com.belnoria.belnoria.mall;

/**
 * Every member here is a static final int initialised with a literal, so each one is a
 * compile-time constant. Java copies such values into any class that reads them when that class is
 * compiled. Editing a number here therefore has no effect on a class already compiled against the
 * old number until that class is recompiled too.
 */
public final class R2 {
    /**
     * The nested class names are lowercase and match Android's resource type names, so references
     * read as R2.layout.name, R2.string.name and so on. Renaming a nested class changes every such
     * qualified reference.
     */
    public static final class layout {
        /**
         * This is the lowest value in this block; the block's range runs from here up to 6871.
         */
        public static final int abc_action_bar_title_item=6637;
        public static final int abc_action_bar_up_container=6638;
        public static final int abc_action_bar_view_list_nav_layout=6639;
        public static final int abc_action_menu_item_layout=6640;
        public static final int abc_action_menu_layout=6641;
        public static final int abc_action_mode_bar=6642;
        public static final int abc_action_mode_close_item_material=6643;
        public static final int abc_activity_chooser_view=6644;
        public static final int abc_activity_chooser_view_list_item=6645;
        public static final int abc_alert_dialog_button_bar_material=6646;
        public static final int abc_alert_dialog_material=6647;
        public static final int abc_alert_dialog_title_material=6648;
        public static final int abc_cascading_menu_item_layout=6649;
        public static final int abc_dialog_title_material=6650;
        public static final int abc_expanded_menu_layout=6651;
        public static final int abc_list_menu_item_checkbox=6652;
        public static final int abc_list_menu_item_icon=6653;
        public static final int abc_list_menu_item_layout=6654;
        public static final int abc_list_menu_item_radio=6655;
        public static final int abc_popup_menu_header_item_layout=6656;
        public static final int abc_popup_menu_item_layout=6657;
        public static final int abc_screen_content_include=6658;
        public static final int abc_screen_simple=6659;
        public static final int abc_screen_simple_overlay_action_mode=6660;
        public static final int abc_screen_toolbar=6661;
        public static final int abc_search_dropdown_item_icons_2line=6662;
        public static final int abc_search_view=6663;
        public static final int abc_select_dialog_material=6664;
        public static final int abc_tooltip=6665;
        public static final int account_close_view=6666;
        public static final int account_dialog_protocol=6667;
        public static final int activity_after_service_details_view=6668;
        public static final int activity_after_service_index_view=6669;
        public static final int activity_bind_phone=6670;
        public static final int activity_category_goods=6671;
        public static final int activity_close_account=6672;
        public static final int activity_coins_detail=6673;
        public static final int activity_com_evaluate=6674;
        public static final int activity_comment_home=6675;
        public static final int activity_coupon_center=6676;
        public static final int activity_coupon_detail=6677;
        public static final int activity_distributor2=6678;
        public static final int activity_electricity_allowance=6679;
        public static final int activity_electricity_allowance_form=6680;
        public static final int activity_endisable_service=6681;
        public static final int activity_feedback=6682;
        public static final int activity_feedback_detail=6683;
        public static final int activity_goods_category=6684;
        public static final int activity_goods_category2=6685;
        public static final int activity_goods_subcategory=6686;
        public static final int activity_group_buy_detail=6687;
        public static final int activity_image_layout=6688;
        public static final int activity_invitation_register=6689;
        public static final int activity_kwai_login_h5=6690;
        public static final int activity_loading=6691;
        public static final int activity_maintenance_pre_detail=6692;
        /**
         * The name activity_mall appears only once in this block. Other names that share its
         * prefix, such as activity_mall_logistics, are separate constants with their own values,
         * not variants of this one.
         */
        public static final int activity_mall=6693;
        public static final int activity_mall_logistics=6694;
        public static final int activity_message_like_collect=6695;
        public static final int activity_mine_add_address_view=6696;
        public static final int activity_mine_address_list_view=6697;
        public static final int activity_mine_jd_address_view=6698;
        public static final int activity_mine_message=6699;
        public static final int activity_my_comment=6700;
        public static final int activity_my_coupon=6701;
        public static final int activity_my_feedback=6702;
        public static final int activity_my_friend=6703;
        public static final int activity_my_rights_card=6704;
        public static final int activity_new_concern=6705;
        public static final int activity_online_call=6706;
        public static final int activity_order=6707;
        public static final int activity_order_comment=6708;
        public static final int activity_order_comment_details=6709;
        public static final int activity_order_confirm=6710;
        public static final int activity_order_detail=6711;
        public static final int activity_order_notification=6712;
        public static final int activity_partnership_clues=6713;
        public static final int activity_partnership_plan=6714;
        public static final int activity_partnership_share=6715;
        public static final int activity_password_login=6716;
        public static final int activity_password_set=6717;
        public static final int activity_pay=6718;
        public static final int activity_pay_result=6719;
        public static final int activity_permission_management=6720;
        public static final int activity_phone_change_view=6721;
        public static final int activity_phone_login=6722;
        public static final int activity_preview=6723;
        public static final int activity_refund=6724;
        public static final int activity_register_partnership=6725;
        public static final int activity_reserve_driver=6726;
        public static final int activity_reserve_driver2=6727;
        public static final int activity_returns_logistics=6728;
        public static final int activity_scan_qr_code=6729;
        public static final int activity_security_verification=6730;
        public static final int activity_select_city=6731;
        public static final int activity_select_distributor=6732;
        public static final int activity_select_friend_list_view=6733;
        public static final int activity_select_region=6734;
        public static final int activity_service_adviser_info=6735;
        public static final int activity_service_one=6736;
        public static final int activity_service_record=6737;
        public static final int activity_service_record_comment=6738;
        public static final int activity_service_record_detail=6739;
        public static final int activity_set_user_nickname=6740;
        public static final int activity_settings=6741;
        public static final int activity_sign_in_calendar=6742;
        public static final int activity_system_notification=6743;
        public static final int activity_task_center=6744;
        public static final int activity_user_info=6745;
        public static final int activity_video_show_layout=6746;
        public static final int activity_view_apply_after_sale_for_jd=6747;
        public static final int adv_dialog_layout=6748;
        /**
         * Several entries here start with short prefixes (amu_, abc_, hms_, iov_, gv_). They are
         * used exactly as written; a reference must spell the prefix the same way.
         */
        public static final int alphabet_list_item=6749;
        public static final int amu_text_bubble=6750;
        public static final int aweme_open_loading_layout=6751;
        public static final int banner_image=6752;
        public static final int banner_video=6753;
        public static final int base_adapter_empty_view=6754;
        public static final int block_canary_block_row=6755;
        public static final int block_canary_display_leak=6756;
        public static final int block_canary_ref_row=6757;
        public static final int block_canary_ref_top_row=6758;
        public static final int code_input_edit_text=6759;
        public static final int com_layout_view_detail_title=6760;
        public static final int com_pull_refresh_head=6761;
        public static final int com_pull_refresh_root=6762;
        public static final int common_double_line_view=6763;
        public static final int common_switch_button=6764;
        public static final int custom_dialog=6765;
        public static final int design_bottom_navigation_item=6766;
        public static final int design_bottom_sheet_dialog=6767;
        public static final int design_layout_snackbar=6768;
        public static final int design_layout_snackbar_include=6769;
        public static final int design_layout_tab_icon=6770;
        public static final int design_layout_tab_text=6771;
        public static final int design_menu_item_action_area=6772;
        public static final int design_navigation_item=6773;
        public static final int design_navigation_item_header=6774;
        public static final int design_navigation_item_separator=6775;
        public static final int design_navigation_item_subheader=6776;
        public static final int design_navigation_menu=6777;
        public static final int design_navigation_menu_item=6778;
        public static final int design_text_input_end_icon=6779;
        public static final int design_text_input_start_icon=6780;
        public static final int dialog_agreement=6781;
        public static final int dialog_block_puzzle=6782;
        public static final int dialog_comment=6783;
        public static final int dialog_comment_image=6784;
        public static final int dialog_comment_report=6785;
        public static final int dialog_common=6786;
        public static final int dialog_common_dark=6787;
        public static final int dialog_common_view=6788;
        public static final int dialog_group_buy_order=6789;
        public static final int dialog_location=6790;
        public static final int dialog_medal_check_view=6791;
        public static final int dialog_navigation=6792;
        public static final int dialog_partner_ship_vehicle=6793;
        public static final int dialog_permission=6794;
        public static final int dialog_permission_grant=6795;
        public static final int dialog_real_name_agreement=6796;
        public static final int dialog_select_vin=6797;
        public static final int dialog_upgrade_agree=6798;
        public static final int dialog_user_guide=6799;
        public static final int dialog_user_token_view=6800;
        public static final int dialog_version_update=6801;
        public static final int dialog_view_activity_draw=6802;
        public static final int dialog_view_activity_fill_user_address=6803;
        public static final int dialog_view_goods_type=6804;
        public static final int dialog_view_order_coin=6805;
        public static final int dialog_view_order_coupon=6806;
        public static final int dialog_view_order_remark=6807;
        public static final int dialog_view_share=6808;
        public static final int dialog_view_sign_in_reward_draw=6809;
        public static final int dialog_web_privacy_view=6810;
        public static final int dialog_word_captcha=6811;
        public static final int drag_view=6812;
        /**
         * The empty_view names that follow each have their own value. Code that picks one of them
         * by number must not assume they share a value or can be swapped.
         */
        public static final int empty_view=6813;
        public static final int empty_view_error=6814;
        public static final int empty_view_error_with_back=6815;
        public static final int empty_view_logout=6816;
        public static final int empty_view_mall_shelves=6817;
        public static final int empty_view_no_data=6818;
        public static final int empty_view_no_data_2=6819;
        public static final int empty_view_no_data_activity=6820;
        public static final int empty_view_no_data_address=6821;
        public static final int empty_view_no_data_appointment_drive=6822;
        public static final int empty_view_no_data_club=6823;
        public static final int empty_view_no_data_club_relase=6824;
        public static final int empty_view_no_data_comment=6825;
        public static final int empty_view_no_data_dynamic=6826;
        public static final int empty_view_no_data_focus=6827;
        public static final int empty_view_no_data_lottery=6828;
        public static final int empty_view_no_data_msg=6829;
        public static final int empty_view_no_data_order=6830;
        public static final int empty_view_no_data_release_club=6831;
        public static final int empty_view_no_data_shop=6832;
        public static final int empty_view_sold_out=6833;
        public static final int empty_view_sold_out_mall=6834;
        public static final int empty_view_sweeps_take=6835;
        public static final int fixed_notice=6836;
        public static final int fragment_calendar=6837;
        public static final int fragment_calendar_viewpager=6838;
        public static final int fragment_friend_list=6839;
        public static final int fragment_logistics=6840;
        public static final int fragment_mine_main=6841;
        public static final int fragment_my_card=6842;
        public static final int fragment_my_coupon=6843;
        public static final int fragment_my_equity=6844;
        public static final int fragment_search_maintenance=6845;
        public static final int gv_filter_image=6846;
        public static final int gv_filter_image_horizontal=6847;
        public static final int hms_download_progress=6848;
        public static final int include_pickerview_topbar=6849;
        public static final int inner_browser_layout=6850;
        public static final int iov_settings_item=6851;
        public static final int iov_tool_bar=6852;
        public static final int iov_tool_bar_content=6853;
        public static final int item_calendar=6854;
        public static final int item_car_banner=6855;
        public static final int item_coins_detail=6856;
        public static final int item_com_bottom_sheet=6857;
        public static final int item_comment_image=6858;
        public static final int item_comment_type=6859;
        public static final int item_coupon_center=6860;
        public static final int item_feedback_detail_pic=6861;
        public static final int item_feedback_type=6862;
        public static final int item_header_task_type=6863;
        public static final int item_label_select=6864;
        public static final int item_maintence_pre=6865;
        public static final int item_mall_activity_goods=6866;
        public static final int item_mall_bottom=6867;
        public static final int item_mall_cart=6868;
        public static final int item_mall_detail=6869;
        public static final int item_mall_discount=6870;
        /**
         * This is the highest value in the layout block. Nothing else in this file uses a number
         * between here and the menu block's 7201.
         */
        public static final int item_mall_empty=6871;
    }

    /**
     * This block holds a single name whose value is 7201. It differs from every layout and string
     * value here, so it can share a switch with them without clashing.
     */
    public static final class menu {
        /**
         * This value is exactly one below the plurals value 7202. Changing either one by one would
         * make them collide.
         */
        public static final int ucrop_menu_activity=7201;
    }

    /**
     * This block also holds a single constant. Its value sits directly after the one menu constant
     * and below the first string constant, 7864.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description=7202;
    }

    /**
     * This block follows the same pattern as the layout block. Names are alphabetical and values
     * rise by one, from 7864 to 8100, which gives 8100 - 7864 + 1 = 237 names.
     */
    public static final class string {
        /**
         * This is the lowest value in the string block. The highest layout value, 6871, and the
         * single menu and plurals values are all below it, so no string constant can equal any of
         * them.
         */
        public static final int permission_title=7864;
        public static final int phone_invalid=7865;
        public static final int pickerview_cancel=7866;
        public static final int pickerview_day=7867;
        public static final int pickerview_hours=7868;
        public static final int pickerview_minutes=7869;
        public static final int pickerview_month=7870;
        public static final int pickerview_seconds=7871;
        public static final int pickerview_submit=7872;
        public static final int pickerview_year=7873;
        public static final int picture_all_audio=7874;
        public static final int picture_audio=7875;
        public static final int picture_audio_empty=7876;
        public static final int picture_audio_error=7877;
        public static final int picture_camera=7878;
        public static final int picture_camera_roll=7879;
        public static final int picture_camera_roll_num=7880;
        public static final int picture_cancel=7881;
        public static final int picture_choose_limit_seconds=7882;
        public static final int picture_choose_max_seconds=7883;
        public static final int picture_choose_min_seconds=7884;
        public static final int picture_completed=7885;
        public static final int picture_confirm=7886;
        public static final int picture_data_exception=7887;
        public static final int picture_data_null=7888;
        public static final int picture_default_original_image=7889;
        public static final int picture_done=7890;
        public static final int picture_done_front_num=7891;
        public static final int picture_editor=7892;
        public static final int picture_empty=7893;
        public static final int picture_empty_audio_title=7894;
        public static final int picture_empty_title=7895;
        public static final int picture_error=7896;
        public static final int picture_gif_tag=7897;
        public static final int picture_go_setting=7898;
        public static final int picture_jurisdiction=7899;
        public static final int picture_know=7900;
        public static final int picture_long_chart=7901;
        public static final int picture_message_audio_max_num=7902;
        public static final int picture_message_max_num=7903;
        public static final int picture_message_video_max_num=7904;
        public static final int picture_min_img_num=7905;
        public static final int picture_min_video_num=7906;
        public static final int picture_not_crop_data=7907;
        public static final int picture_original_image=7908;
        public static final int picture_pause_audio=7909;
        public static final int picture_photo_camera=7910;
        public static final int picture_photo_pictures=7911;
        public static final int picture_photo_recording=7912;
        public static final int picture_photograph=7913;
        public static final int picture_play_audio=7914;
        public static final int picture_please=7915;
        public static final int picture_please_select=7916;
        public static final int picture_preview=7917;
        public static final int picture_preview_image_num=7918;
        public static final int picture_preview_num=7919;
        public static final int picture_prompt=7920;
        public static final int picture_prompt_content=7921;
        public static final int picture_quit_audio=7922;
        public static final int picture_record_video=7923;
        public static final int picture_recording_time_is_short=7924;
        public static final int picture_rule=7925;
        public static final int picture_save_error=7926;
        public static final int picture_save_success=7927;
        public static final int picture_select=7928;
        public static final int picture_send=7929;
        public static final int picture_send_num=7930;
        public static final int picture_stop_audio=7931;
        public static final int picture_take_picture=7932;
        public static final int picture_tape=7933;
        public static final int picture_video_error=7934;
        public static final int picture_video_toast=7935;
        public static final int picture_warning=7936;
        public static final int picture_webp_tag=7937;
        public static final int please_wait=7938;
        public static final int please_wait_for_the_refreshing=7939;
        /**
         * This name mixes upper and lower case. Java identifiers are case-sensitive, so references
         * must spell it as preView exactly. It still falls in alphabetical order, because the
         * letters that decide its place ("pre" before "pri") are lowercase.
         */
        public static final int preView=7940;
        public static final int privacy_agreement=7941;
        public static final int pull_to_refresh=7942;
        public static final int pull_to_refresh_with_no_data=7943;
        public static final int push_cat_body=7944;
        public static final int push_cat_head=7945;
        public static final int pwk_change_to_energy=7946;
        public static final int pwk_change_to_energy_disallow=7947;
        public static final int pwk_change_to_normal=7948;
        public static final int pwk_now_is_energy=7949;
        public static final int pwk_now_is_normal=7950;
        public static final int qmui_cancel=7951;
        public static final int qmui_tool_fixellipsize=7952;
        public static final int qr_code_login_success=7953;
        public static final int qrcode=7954;
        /**
         * This name is spelled quite, and references must use that spelling. A differently spelled
         * name would not resolve to this constant.
         */
        public static final int quite=7955;
        public static final int rationale_ask=7956;
        public static final int rationale_ask_again=7957;
        public static final int read_agreement=7958;
        public static final int real_name_agreement=7959;
        public static final int refresh_failed=7960;
        public static final int refresh_footer_failed=7961;
        public static final int refresh_footer_finish=7962;
        public static final int refresh_footer_loading=7963;
        public static final int refresh_footer_loading_more_data=7964;
        public static final int refresh_footer_no_more_data=7965;
        public static final int refresh_footer_pulling=7966;
        public static final int refresh_footer_release=7967;
        public static final int refresh_notice=7968;
        public static final int refresh_success=7969;
        public static final int refreshing_notice=7970;
        public static final int register_agreement=7971;
        public static final int register_partnership_name=7972;
        public static final int register_partnership_phone=7973;
        public static final int register_partnership_type=7974;
        public static final int release_to_refresh=7975;
        public static final int repeat=7976;
        public static final int repeat_mode_title=7977;
        public static final int require_reserve_driver_dealer_title=7978;
        public static final int reserve_driver_agreement=7979;
        public static final int reserve_driver_car_title=7980;
        public static final int reserve_driver_city_title=7981;
        public static final int reserve_driver_dealer_data=7982;
        public static final int reserve_driver_dealer_time=7983;
        public static final int reserve_driver_dealer_title=7984;
        public static final int reserve_driver_name_title=7985;
        public static final int reserve_driver_phone_title=7986;
        public static final int retry=7987;
        public static final int road_book_create_road_book=7988;
        public static final int road_book_search_road_book=7989;
        public static final int search_menu_title=7990;
        public static final int select=7991;
        public static final int select_map=7992;
        public static final int select_time_day_unit=7993;
        public static final int select_time_default_title=7994;
        public static final int select_time_ota_content=7995;
        public static final int select_time_ota_title=7996;
        /**
         * The names ending in wran are used exactly as spelled, both here and at
         * select_time_update_wran. A reference spelled any other way will not compile.
         */
        public static final int select_time_ota_wran=7997;
        public static final int select_time_power_title=7998;
        public static final int select_time_repeat=7999;
        /**
         * This is the first string value with four leading digits above 7999. The run does not
         * skip any number here: 7999 is followed directly by 8000.
         */
        public static final int select_time_title_save=8000;
        public static final int select_time_un_setting=8001;
        public static final int select_time_update_wran=8002;
        public static final int selecter_view_divider=8003;
        public static final int selecter_view_divider_inline=8004;
        public static final int send_verify_code_failed=8005;
        public static final int set_password_failed=8006;
        public static final int setting_item_clean_cache=8007;
        public static final int setting_item_phone=8008;
        public static final int setup=8009;
        public static final int setup_success=8010;
        public static final int share_log_cancel=8011;
        public static final int share_log_file=8012;
        public static final int share_log_ok=8013;
        public static final int social_default_num=8014;
        public static final int sold_out_info_str=8015;
        public static final int srl_component_falsify=8016;
        public static final int srl_content_empty=8017;
        public static final int srl_footer_failed=8018;
        public static final int srl_footer_finish=8019;
        public static final int srl_footer_loading=8020;
        public static final int srl_footer_nothing=8021;
        public static final int srl_footer_pulling=8022;
        public static final int srl_footer_refreshing=8023;
        public static final int srl_footer_release=8024;
        public static final int srl_header_failed=8025;
        public static final int srl_header_finish=8026;
        public static final int srl_header_loading=8027;
        public static final int srl_header_pulling=8028;
        public static final int srl_header_refreshing=8029;
        public static final int srl_header_release=8030;
        public static final int srl_header_secondary=8031;
        public static final int srl_header_update=8032;
        /**
         * As an int constant, this is the same kind of number as every other entry. Nothing in
         * this file ties it to a particular message length or count, so no numeric rule should be
         * read from the name.
         */
        public static final int status_bar_notification_info_overflow=8033;
        public static final int submit=8034;
        public static final int success=8035;
        public static final int support=8036;
        public static final int symbol_celsius=8037;
        public static final int system_default_channel=8038;
        public static final int tencent_map=8039;
        public static final int tip_coming_soon=8040;
        public static final int tips=8041;
        public static final int tips_not_wifi=8042;
        public static final int tips_not_wifi_cancel=8043;
        public static final int tips_not_wifi_confirm=8044;
        public static final int title_activity_kwai_handler=8045;
        public static final int title_settings_dialog=8046;
        public static final int tools=8047;
        public static final int tooltip_open_bind_failed=8048;
        public static final int tooltip_wx_login_failed=8049;
        public static final int ucrop_crop=8050;
        public static final int ucrop_gif_tag=8051;
        public static final int ucrop_label_edit_photo=8052;
        public static final int ucrop_label_original=8053;
        public static final int ucrop_menu_crop=8054;
        public static final int ucrop_rotate=8055;
        public static final int ucrop_scale=8056;
        public static final int unknown_error=8057;
        public static final int upload_picture_failed=8058;
        public static final int upsdk_app_dl_installing=8059;
        public static final int upsdk_app_download_info_new=8060;
        public static final int upsdk_app_size=8061;
        public static final int upsdk_app_version=8062;
        public static final int upsdk_cancel=8063;
        public static final int upsdk_checking_update_prompt=8064;
        public static final int upsdk_choice_update=8065;
        public static final int upsdk_connect_server_fail_prompt_toast=8066;
        public static final int upsdk_detail=8067;
        public static final int upsdk_getting_message_fail_prompt_toast=8068;
        public static final int upsdk_install=8069;
        public static final int upsdk_no_available_network_prompt_toast=8070;
        public static final int upsdk_ota_app_name=8071;
        public static final int upsdk_ota_cancel=8072;
        public static final int upsdk_ota_force_cancel_new=8073;
        public static final int upsdk_ota_notify_updatebtn=8074;
        public static final int upsdk_ota_title=8075;
        public static final int upsdk_storage_utils=8076;
        public static final int upsdk_store_url=8077;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=8078;
        public static final int upsdk_third_app_dl_install_failed=8079;
        public static final int upsdk_third_app_dl_sure_cancel_download=8080;
        public static final int upsdk_update_check_no_new_version=8081;
        public static final int upsdk_updating=8082;
        public static final int user_info_birthday=8083;
        public static final int user_info_family=8084;
        public static final int user_info_gender=8085;
        public static final int user_info_nickname=8086;
        public static final int user_info_use_of_the_car=8087;
        public static final int user_info_work=8088;
        public static final int vehicle_update_estimate_end_time=8089;
        public static final int vehicle_update_progress_countdown=8090;
        public static final int vehicle_update_progress_percent=8091;
        public static final int vehicle_update_progress_remain=8092;
        public static final int web_error_btn_title=8093;
        public static final int web_error_tips=8094;
        public static final int weekly_repeat=8095;
        public static final int weekly_repeat_no_setting=8096;
        public static final int weekly_repeat_work_day=8097;
        public static final int won_praise=8098;
        public static final int word_limit=8099;
        /**
         * This is the highest value in the file. Any name added after it in alphabetical order and
         * kept in the gap-free run would take 8101.
         */
        public static final int you_app=8100;
    }
}
