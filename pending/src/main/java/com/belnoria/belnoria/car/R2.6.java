package com.belnoria.belnoria.car;

/**
 * Holds int constants grouped by nested class. Every value is a compile-time constant, so javac
 * copies it into each class that reads it. After any value here changes, those classes must be
 * recompiled, or they keep using the old number. In the shown code no value repeats, either within
 * one group or across groups. Keeping them distinct matters because two equal constants cannot
 * both be case labels in one switch statement. It would also make the two names indistinguishable
 * at run time.
 */
public final class R2 {
    /**
     * The 91 entries run from 0x1fd3 to 0x202d with no gaps (0x202d - 0x1fd3 + 1 = 0x5b = 91).
     * Values rise by one in the alphabetical order of the names, so there is no free number
     * between two neighbours. A new name cannot be slotted in without renumbering everything after
     * it, and renumbering risks landing on a value another group already uses.
     */
    public static final class string {
        public static final int situation_seat_position_title = 0x1fd3;
        public static final int situation_seat_ventilation_title = 0x1fd4;
        public static final int situation_window_title = 0x1fd5;
        public static final int sky_eye_timeout_prompt_text = 0x1fd6;
        public static final int social_default_num = 0x1fd7;
        public static final int sold_out_info_str = 0x1fd8;
        public static final int srl_component_falsify = 0x1fd9;
        public static final int srl_content_empty = 0x1fda;
        public static final int srl_footer_failed = 0x1fdb;
        public static final int srl_footer_finish = 0x1fdc;
        public static final int srl_footer_loading = 0x1fdd;
        public static final int srl_footer_nothing = 0x1fde;
        public static final int srl_footer_pulling = 0x1fdf;
        public static final int srl_footer_refreshing = 0x1fe0;
        public static final int srl_footer_release = 0x1fe1;
        public static final int srl_header_failed = 0x1fe2;
        public static final int srl_header_finish = 0x1fe3;
        public static final int srl_header_loading = 0x1fe4;
        public static final int srl_header_pulling = 0x1fe5;
        public static final int srl_header_refreshing = 0x1fe6;
        public static final int srl_header_release = 0x1fe7;
        public static final int srl_header_secondary = 0x1fe8;
        public static final int srl_header_update = 0x1fe9;
        /**
         * The count runs straight from 0x1fff here to 0x2000 two entries on. Nothing in the group
         * treats that boundary differently, so values are compared as plain ints.
         */
        public static final int status_bar_notification_info_overflow = 0x1fea;
        public static final int submit = 0x1feb;
        public static final int success = 0x1fec;
        public static final int support = 0x1fed;
        public static final int symbol_celsius = 0x1fee;
        public static final int system_default_channel = 0x1fef;
        public static final int tencent_map = 0x1ff0;
        public static final int text_ambient_breath = 0x1ff1;
        public static final int text_ambient_light_color = 0x1ff2;
        public static final int text_ambient_lightness = 0x1ff3;
        public static final int text_ambient_theme = 0x1ff4;
        public static final int text_hint_intelligent_recharge = 0x1ff5;
        public static final int text_place_input_broadcast = 0x1ff6;
        public static final int tip_coming_soon = 0x1ff7;
        public static final int tips = 0x1ff8;
        public static final int tips_not_wifi = 0x1ff9;
        public static final int tips_not_wifi_cancel = 0x1ffa;
        public static final int tips_not_wifi_confirm = 0x1ffb;
        public static final int title_activity_kwai_handler = 0x1ffc;
        public static final int title_settings_dialog = 0x1ffd;
        public static final int tools = 0x1ffe;
        /**
         * 0x1fff and 0x2000 are adjacent values in the same consecutive run. The second digit
         * changing carries no meaning for the order.
         */
        public static final int tooltip_open_bind_failed = 0x1fff;
        public static final int tooltip_wx_login_failed = 0x2000;
        public static final int ucrop_crop = 0x2001;
        public static final int ucrop_gif_tag = 0x2002;
        public static final int ucrop_label_edit_photo = 0x2003;
        public static final int ucrop_label_original = 0x2004;
        public static final int ucrop_menu_crop = 0x2005;
        public static final int ucrop_rotate = 0x2006;
        public static final int ucrop_scale = 0x2007;
        public static final int unknown_error = 0x2008;
        public static final int upload_picture_failed = 0x2009;
        public static final int upsdk_app_dl_installing = 0x200a;
        public static final int upsdk_app_download_info_new = 0x200b;
        public static final int upsdk_app_size = 0x200c;
        public static final int upsdk_app_version = 0x200d;
        public static final int upsdk_cancel = 0x200e;
        public static final int upsdk_checking_update_prompt = 0x200f;
        public static final int upsdk_choice_update = 0x2010;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x2011;
        public static final int upsdk_detail = 0x2012;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x2013;
        public static final int upsdk_install = 0x2014;
        public static final int upsdk_no_available_network_prompt_toast = 0x2015;
        public static final int upsdk_ota_app_name = 0x2016;
        public static final int upsdk_ota_cancel = 0x2017;
        public static final int upsdk_ota_force_cancel_new = 0x2018;
        public static final int upsdk_ota_notify_updatebtn = 0x2019;
        public static final int upsdk_ota_title = 0x201a;
        public static final int upsdk_storage_utils = 0x201b;
        public static final int upsdk_store_url = 0x201c;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x201d;
        public static final int upsdk_third_app_dl_install_failed = 0x201e;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x201f;
        public static final int upsdk_update_check_no_new_version = 0x2020;
        public static final int upsdk_updating = 0x2021;
        public static final int vehicle_update_estimate_end_time = 0x2022;
        public static final int vehicle_update_progress_countdown = 0x2023;
        public static final int vehicle_update_progress_percent = 0x2024;
        public static final int vehicle_update_progress_remain = 0x2025;
        public static final int web_error_btn_title = 0x2026;
        public static final int web_error_tips = 0x2027;
        public static final int weekly_repeat = 0x2028;
        public static final int weekly_repeat_no_setting = 0x2029;
        public static final int weekly_repeat_work_day = 0x202a;
        public static final int won_praise = 0x202b;
        public static final int word_limit = 0x202c;
        /**
         * This is the last value in the string group and the highest value in the class, 0x202d.
         */
        public static final int you_app = 0x202d;
    }
    
    /**
     * The single value 0x1c88 directly follows the last menu value 0x1c87. These two small groups
     * therefore form one continuous block. An extra menu entry would need 0x1c88, which this
     * constant already takes.
     */
    public static final class plurals {
        /**
         * A plurals constant is a single int like the others. The count-dependent choice of text
         * is not encoded in this number.
         */
        public static final int mtrl_badge_content_description = 0x1c88;
    }
    
    /**
     * Three consecutive values from 0x1c85 to 0x1c87, again ordered by name. The first entry comes
     * one value above the layout group's end only if the layout group were extended past 0x1bb7 up
     * to this point. As shown, the numbers between 0x1bb8 and 0x1c84 are not used by any group
     * here.
     */
    public static final class menu {
        /**
         * The two names differ only by the trailing digit and take adjacent values, 0x1c85 and
         * 0x1c86.
         */
        public static final int example_menu = 0x1c85;
        public static final int example_menu2 = 0x1c86;
        public static final int ucrop_menu_activity = 0x1c87;
    }
    
    /**
     * The largest group, 346 entries from 0x1a5e to 0x1bb7 (0x1bb7 - 0x1a5e + 1 = 0x15a = 346).
     * Like the string group, the values are consecutive and follow the alphabetical order of the
     * names, so each name's value depends on how many names sort before it. Its range lies
     * entirely below the menu, plurals and string ranges.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x1a5e;
        public static final int abc_action_bar_up_container = 0x1a5f;
        public static final int abc_action_bar_view_list_nav_layout = 0x1a60;
        public static final int abc_action_menu_item_layout = 0x1a61;
        public static final int abc_action_menu_layout = 0x1a62;
        public static final int abc_action_mode_bar = 0x1a63;
        public static final int abc_action_mode_close_item_material = 0x1a64;
        public static final int abc_activity_chooser_view = 0x1a65;
        public static final int abc_activity_chooser_view_list_item = 0x1a66;
        public static final int abc_alert_dialog_button_bar_material = 0x1a67;
        public static final int abc_alert_dialog_material = 0x1a68;
        public static final int abc_alert_dialog_title_material = 0x1a69;
        public static final int abc_cascading_menu_item_layout = 0x1a6a;
        public static final int abc_dialog_title_material = 0x1a6b;
        public static final int abc_expanded_menu_layout = 0x1a6c;
        public static final int abc_list_menu_item_checkbox = 0x1a6d;
        public static final int abc_list_menu_item_icon = 0x1a6e;
        public static final int abc_list_menu_item_layout = 0x1a6f;
        public static final int abc_list_menu_item_radio = 0x1a70;
        public static final int abc_popup_menu_header_item_layout = 0x1a71;
        public static final int abc_popup_menu_item_layout = 0x1a72;
        public static final int abc_screen_content_include = 0x1a73;
        public static final int abc_screen_simple = 0x1a74;
        public static final int abc_screen_simple_overlay_action_mode = 0x1a75;
        public static final int abc_screen_toolbar = 0x1a76;
        public static final int abc_search_dropdown_item_icons_2line = 0x1a77;
        public static final int abc_search_view = 0x1a78;
        public static final int abc_select_dialog_material = 0x1a79;
        public static final int abc_tooltip = 0x1a7a;
        public static final int account_close_view = 0x1a7b;
        public static final int account_dialog_protocol = 0x1a7c;
        /**
         * The double underscore is part of the name, and callers must spell it exactly this way.
         * Sorting by name places it ahead of activity_add_car because the second underscore sorts
         * before letters.
         */
        public static final int activity__purchase_car_service_detail = 0x1a7d;
        public static final int activity_add_car = 0x1a7e;
        public static final int activity_add_car_select_type = 0x1a7f;
        public static final int activity_big_image_video = 0x1a80;
        public static final int activity_bind_phone = 0x1a81;
        public static final int activity_blu_key_pairing_code_view = 0x1a82;
        public static final int activity_bluetooth_calibration = 0x1a83;
        public static final int activity_bluetooth_init_view = 0x1a84;
        public static final int activity_buy_car_index_list = 0x1a85;
        public static final int activity_buy_car_loans_detail = 0x1a86;
        public static final int activity_buy_car_pay = 0x1a87;
        public static final int activity_buy_car_pop_item = 0x1a88;
        public static final int activity_buy_car_preview_config = 0x1a89;
        public static final int activity_buy_car_preview_config_content1 = 0x1a8a;
        public static final int activity_buy_car_preview_config_content2 = 0x1a8b;
        public static final int activity_buy_car_preview_config_content3 = 0x1a8c;
        public static final int activity_buy_car_preview_config_money_detail = 0x1a8d;
        public static final int activity_buy_car_purchase = 0x1a8e;
        public static final int activity_buy_car_qy_item = 0x1a8f;
        public static final int activity_buy_car_qy_view = 0x1a90;
        public static final int activity_buy_car_sure_order = 0x1a91;
        public static final int activity_buy_car_sure_order_index = 0x1a92;
        public static final int activity_car_authorization = 0x1a93;
        public static final int activity_car_detail = 0x1a94;
        public static final int activity_car_details = 0x1a95;
        public static final int activity_car_fridge = 0x1a96;
        public static final int activity_car_intelligent_recharge = 0x1a97;
        public static final int activity_car_manage = 0x1a98;
        public static final int activity_car_model_choose_view = 0x1a99;
        public static final int activity_car_order_detail = 0x1a9a;
        public static final int activity_car_order_refund = 0x1a9b;
        public static final int activity_car_order_small_to_big = 0x1a9c;
        public static final int activity_car_position = 0x1a9d;
        public static final int activity_car_situation = 0x1a9e;
        public static final int activity_car_situation_air_condition_page = 0x1a9f;
        public static final int activity_car_situation_ambient_light_page = 0x1aa0;
        public static final int activity_car_situation_window_page = 0x1aa1;
        public static final int activity_car_unactivated = 0x1aa2;
        public static final int activity_car_unbind_sms_code = 0x1aa3;
        public static final int activity_car_widget = 0x1aa4;
        public static final int activity_carmera_guide_card = 0x1aa5;
        public static final int activity_close_account = 0x1aa6;
        public static final int activity_com_evaluate = 0x1aa7;
        public static final int activity_comment_home = 0x1aa8;
        public static final int activity_commpany_real_name_auth = 0x1aa9;
        public static final int activity_company_add_car = 0x1aaa;
        /**
         * Names ending in a digit sort directly after the same name without it, as with
         * activity_distributor2 following whatever comes before it in order. Variants with
         * suffixes get the next consecutive value rather than one grouped by meaning.
         */
        public static final int activity_distributor2 = 0x1aab;
        public static final int activity_driving_drecorder_main = 0x1aac;
        public static final int activity_driving_track = 0x1aad;
        public static final int activity_driving_track_details = 0x1aae;
        public static final int activity_emergency_contact = 0x1aaf;
        public static final int activity_endisable_service = 0x1ab0;
        public static final int activity_financial_calculator = 0x1ab1;
        public static final int activity_forget_operation_code = 0x1ab2;
        public static final int activity_forget_operation_code2 = 0x1ab3;
        public static final int activity_has_auth_user_details = 0x1ab4;
        public static final int activity_image_layout = 0x1ab5;
        public static final int activity_item_car_situation_function_bottom = 0x1ab6;
        public static final int activity_kwai_login_h5 = 0x1ab7;
        public static final int activity_loading = 0x1ab8;
        public static final int activity_login_car_scan_result = 0x1ab9;
        public static final int activity_new_add_situation = 0x1aba;
        public static final int activity_operation_code_close = 0x1abb;
        public static final int activity_operation_code_manage = 0x1abc;
        public static final int activity_ota_upgrade = 0x1abd;
        public static final int activity_park = 0x1abe;
        public static final int activity_park_help = 0x1abf;
        public static final int activity_password_login = 0x1ac0;
        public static final int activity_password_set = 0x1ac1;
        public static final int activity_personal_detection = 0x1ac2;
        public static final int activity_personal_detection_new = 0x1ac3;
        public static final int activity_personal_real_name_auth = 0x1ac4;
        public static final int activity_phone_change_view = 0x1ac5;
        public static final int activity_phone_login = 0x1ac6;
        public static final int activity_preview = 0x1ac7;
        public static final int activity_real_name_auth_confirm_car = 0x1ac8;
        public static final int activity_real_name_signature = 0x1ac9;
        public static final int activity_real_name_success = 0x1aca;
        public static final int activity_register_recommendation_officer = 0x1acb;
        public static final int activity_reserve_driver = 0x1acc;
        public static final int activity_reserve_driver2 = 0x1acd;
        public static final int activity_scan_qr_code = 0x1ace;
        public static final int activity_scan_vehicle_confirm_view = 0x1acf;
        public static final int activity_security_verification = 0x1ad0;
        public static final int activity_select_city = 0x1ad1;
        public static final int activity_select_distributor = 0x1ad2;
        public static final int activity_select_region = 0x1ad3;
        public static final int activity_sentry_mode = 0x1ad4;
        public static final int activity_setting = 0x1ad5;
        public static final int activity_setting_name = 0x1ad6;
        public static final int activity_settting_operation_code = 0x1ad7;
        public static final int activity_situ_add = 0x1ad8;
        public static final int activity_situ_hold_adapter = 0x1ad9;
        public static final int activity_situ_hold_custom_adapter = 0x1ada;
        public static final int activity_situ_hold_light_theme = 0x1adb;
        public static final int activity_situation_air_condition = 0x1adc;
        public static final int activity_situation_car_machine = 0x1add;
        public static final int activity_situation_config_adapter = 0x1ade;
        public static final int activity_situation_edit_config_adapter = 0x1adf;
        public static final int activity_situation_fragrance_system = 0x1ae0;
        public static final int activity_situation_function_bottom_dialog = 0x1ae1;
        public static final int activity_situation_seat_heating = 0x1ae2;
        public static final int activity_situation_seat_massage = 0x1ae3;
        public static final int activity_situation_seat_position = 0x1ae4;
        public static final int activity_situation_seat_ventilation = 0x1ae5;
        public static final int activity_sky_eye = 0x1ae6;
        public static final int activity_sky_eye2 = 0x1ae7;
        public static final int activity_system_prepare = 0x1ae8;
        public static final int activity_tachograph = 0x1ae9;
        public static final int activity_test_drive_order_detail = 0x1aea;
        public static final int activity_unbind_no_net_car = 0x1aeb;
        public static final int activity_update_car_license_plate_view = 0x1aec;
        public static final int activity_update_operation_code = 0x1aed;
        public static final int activity_user_reports = 0x1aee;
        public static final int activity_vehicle_inspection_view = 0x1aef;
        public static final int activity_video_show_layout = 0x1af0;
        public static final int activity_view_vehicle_diff = 0x1af1;
        public static final int adv_dialog_layout = 0x1af2;
        public static final int alphabet_list_item = 0x1af3;
        public static final int amu_text_bubble = 0x1af4;
        public static final int aweme_open_loading_layout = 0x1af5;
        public static final int banner_image = 0x1af6;
        public static final int banner_video = 0x1af7;
        public static final int base_adapter_empty_view = 0x1af8;
        public static final int block_canary_block_row = 0x1af9;
        public static final int block_canary_display_leak = 0x1afa;
        public static final int block_canary_ref_row = 0x1afb;
        public static final int block_canary_ref_top_row = 0x1afc;
        public static final int car_fridge_background = 0x1afd;
        public static final int car_fridge_controller = 0x1afe;
        public static final int car_fridge_loading_view = 0x1aff;
        public static final int car_fridge_screen = 0x1b00;
        public static final int car_fridge_toast = 0x1b01;
        public static final int code_input_edit_text = 0x1b02;
        public static final int com_layout_view_detail_title = 0x1b03;
        public static final int com_pull_refresh_head = 0x1b04;
        public static final int com_pull_refresh_root = 0x1b05;
        public static final int common_double_line_view = 0x1b06;
        public static final int common_switch_button = 0x1b07;
        public static final int custom_dialog = 0x1b08;
        public static final int design_bottom_navigation_item = 0x1b09;
        public static final int design_bottom_sheet_dialog = 0x1b0a;
        public static final int design_layout_snackbar = 0x1b0b;
        public static final int design_layout_snackbar_include = 0x1b0c;
        public static final int design_layout_tab_icon = 0x1b0d;
        public static final int design_layout_tab_text = 0x1b0e;
        public static final int design_menu_item_action_area = 0x1b0f;
        public static final int design_navigation_item = 0x1b10;
        public static final int design_navigation_item_header = 0x1b11;
        public static final int design_navigation_item_separator = 0x1b12;
        public static final int design_navigation_item_subheader = 0x1b13;
        public static final int design_navigation_menu = 0x1b14;
        public static final int design_navigation_menu_item = 0x1b15;
        public static final int design_text_input_end_icon = 0x1b16;
        public static final int design_text_input_start_icon = 0x1b17;
        public static final int dialog_agreement = 0x1b18;
        public static final int dialog_block_puzzle = 0x1b19;
        public static final int dialog_car_balance_payment = 0x1b1a;
        public static final int dialog_car_config = 0x1b1b;
        public static final int dialog_car_config_service = 0x1b1c;
        public static final int dialog_comment = 0x1b1d;
        public static final int dialog_comment_image = 0x1b1e;
        public static final int dialog_comment_report = 0x1b1f;
        public static final int dialog_common = 0x1b20;
        public static final int dialog_common_dark = 0x1b21;
        public static final int dialog_common_view = 0x1b22;
        public static final int dialog_finger = 0x1b23;
        public static final int dialog_location = 0x1b24;
        public static final int dialog_navigation = 0x1b25;
        public static final int dialog_park_user_hint = 0x1b26;
        public static final int dialog_permission = 0x1b27;
        public static final int dialog_real_name_agreement = 0x1b28;
        public static final int dialog_select_net_car_view = 0x1b29;
        public static final int dialog_upgrade_agree = 0x1b2a;
        public static final int dialog_user_guide = 0x1b2b;
        public static final int dialog_version_update = 0x1b2c;
        public static final int dialog_view_activity_draw = 0x1b2d;
        public static final int dialog_view_activity_fill_user_address = 0x1b2e;
        public static final int dialog_view_share = 0x1b2f;
        public static final int dialog_web_privacy_view = 0x1b30;
        public static final int dialog_word_captcha = 0x1b31;
        public static final int drag_view = 0x1b32;
        public static final int empty_view = 0x1b33;
        public static final int empty_view_error = 0x1b34;
        public static final int empty_view_error_with_back = 0x1b35;
        public static final int empty_view_logout = 0x1b36;
        public static final int empty_view_mall_shelves = 0x1b37;
        public static final int empty_view_no_data = 0x1b38;
        public static final int empty_view_no_data_2 = 0x1b39;
        public static final int empty_view_no_data_activity = 0x1b3a;
        public static final int empty_view_no_data_address = 0x1b3b;
        public static final int empty_view_no_data_appointment_drive = 0x1b3c;
        public static final int empty_view_no_data_club = 0x1b3d;
        public static final int empty_view_no_data_club_relase = 0x1b3e;
        public static final int empty_view_no_data_comment = 0x1b3f;
        public static final int empty_view_no_data_dynamic = 0x1b40;
        public static final int empty_view_no_data_focus = 0x1b41;
        public static final int empty_view_no_data_lottery = 0x1b42;
        public static final int empty_view_no_data_msg = 0x1b43;
        public static final int empty_view_no_data_order = 0x1b44;
        public static final int empty_view_no_data_release_club = 0x1b45;
        public static final int empty_view_no_data_shop = 0x1b46;
        public static final int empty_view_sold_out = 0x1b47;
        public static final int empty_view_sold_out_mall = 0x1b48;
        public static final int empty_view_sweeps_take = 0x1b49;
        public static final int fixed_notice = 0x1b4a;
        public static final int fragment_buy_car_mian = 0x1b4b;
        public static final int fragment_buy_car_mian_banner = 0x1b4c;
        public static final int fragment_buy_car_mian_bottom = 0x1b4d;
        public static final int fragment_buy_car_mian_header = 0x1b4e;
        public static final int fragment_buy_car_mian_header_wish = 0x1b4f;
        public static final int fragment_buy_car_mian_header_wish_edit = 0x1b50;
        public static final int fragment_buy_car_mian_top = 0x1b51;
        public static final int fragment_car_main = 0x1b52;
        public static final int fragment_driving_drecorder_setting = 0x1b53;
        public static final int fragment_logistics = 0x1b54;
        public static final int fragment_memory_card = 0x1b55;
        public static final int fragment_purchase_car_color = 0x1b56;
        public static final int fragment_purchase_car_hub = 0x1b57;
        public static final int fragment_purchase_car_trim = 0x1b58;
        public static final int fragment_search_maintenance = 0x1b59;
        /**
         * This name is kept as spelled. Its place in the run follows the spelling as written,
         * which is why it sits after the fragment_ entries rather than among them.
         */
        public static final int framgent_preview = 0x1b5a;
        public static final int gv_filter_image = 0x1b5b;
        public static final int gv_filter_image_horizontal = 0x1b5c;
        public static final int hms_download_progress = 0x1b5d;
        public static final int ime_base_split_test_activity = 0x1b5e;
        public static final int ime_secondary_split_test_activity = 0x1b5f;
        public static final int include_pickerview_topbar = 0x1b60;
        public static final int inner_browser_layout = 0x1b61;
        public static final int iov_settings_item = 0x1b62;
        public static final int iov_tool_bar = 0x1b63;
        public static final int iov_tool_bar_content = 0x1b64;
        public static final int item_car_detail_img = 0x1b65;
        public static final int item_com_bottom_sheet = 0x1b66;
        public static final int item_com_car_instruction_bottom_sheet = 0x1b67;
        public static final int item_comment_image = 0x1b68;
        public static final int item_label_select = 0x1b69;
        public static final int item_photoview = 0x1b6a;
        public static final int item_system_prepare = 0x1b6b;
        public static final int item_user_list_view = 0x1b6c;
        public static final int layout_aweme_open_common_error = 0x1b6d;
        public static final int layout_basepickerview = 0x1b6e;
        public static final int layout_block_base_empty_view = 0x1b6f;
        public static final int layout_bottom_sheet_dialog = 0x1b70;
        public static final int layout_com_bottom_sheet_dialog = 0x1b71;
        public static final int layout_com_car_instruction_bottom_sheet_dialog = 0x1b72;
        public static final int layout_dynamic_create_bottom_sheet = 0x1b73;
        public static final int layout_has_auth_user_manage_head = 0x1b74;
        public static final int layout_head_hide = 0x1b75;
        public static final int layout_loading = 0x1b76;
        public static final int layout_login_machine_management_head_view = 0x1b77;
        public static final int layout_multiple_form_pics = 0x1b78;
        public static final int layout_multiple_form_text_view = 0x1b79;
        public static final int layout_open_loading_view = 0x1b7a;
        public static final int layout_open_network_error_dialog = 0x1b7b;
        public static final int layout_open_web_authorize = 0x1b7c;
        public static final int layout_select_region_picker = 0x1b7d;
        public static final int layout_setting_item = 0x1b7e;
        public static final int layout_single_sheet_dialog = 0x1b7f;
        public static final int layout_social = 0x1b80;
        public static final int layout_weibo = 0x1b81;
        /**
         * The value follows alphabetical position under this exact spelling, between layout_weibo
         * and list_divider_horizontal. Callers must use the name as written.
         */
        public static final int layput_view_historical_remote_head = 0x1b82;
        public static final int list_divider_horizontal = 0x1b83;
        public static final int loading_view = 0x1b84;
        public static final int material_chip_input_combo = 0x1b85;
        public static final int material_clock_display = 0x1b86;
        public static final int material_clock_display_divider = 0x1b87;
        public static final int material_clock_period_toggle = 0x1b88;
        public static final int material_clock_period_toggle_land = 0x1b89;
        public static final int material_clockface_textview = 0x1b8a;
        public static final int material_clockface_view = 0x1b8b;
        public static final int material_radial_view_group = 0x1b8c;
        public static final int material_textinput_timepicker = 0x1b8d;
        public static final int material_time_chip = 0x1b8e;
        public static final int material_time_input = 0x1b8f;
        public static final int material_timepicker = 0x1b90;
        public static final int material_timepicker_dialog = 0x1b91;
        public static final int material_timepicker_textinput_display = 0x1b92;
        public static final int mtrl_alert_dialog = 0x1b93;
        public static final int mtrl_alert_dialog_actions = 0x1b94;
        public static final int mtrl_alert_dialog_title = 0x1b95;
        public static final int mtrl_alert_select_dialog_item = 0x1b96;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1b97;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1b98;
        public static final int mtrl_calendar_day = 0x1b99;
        public static final int mtrl_calendar_day_of_week = 0x1b9a;
        public static final int mtrl_calendar_days_of_week = 0x1b9b;
        public static final int mtrl_calendar_horizontal = 0x1b9c;
        public static final int mtrl_calendar_month = 0x1b9d;
        public static final int mtrl_calendar_month_labeled = 0x1b9e;
        public static final int mtrl_calendar_month_navigation = 0x1b9f;
        public static final int mtrl_calendar_months = 0x1ba0;
        public static final int mtrl_calendar_vertical = 0x1ba1;
        public static final int mtrl_calendar_year = 0x1ba2;
        public static final int mtrl_layout_snackbar = 0x1ba3;
        public static final int mtrl_layout_snackbar_include = 0x1ba4;
        public static final int mtrl_picker_actions = 0x1ba5;
        public static final int mtrl_picker_dialog = 0x1ba6;
        public static final int mtrl_picker_fullscreen = 0x1ba7;
        public static final int mtrl_picker_header_dialog = 0x1ba8;
        public static final int mtrl_picker_header_fullscreen = 0x1ba9;
        public static final int mtrl_picker_header_selection_text = 0x1baa;
        public static final int mtrl_picker_header_title_text = 0x1bab;
        public static final int mtrl_picker_header_toggle = 0x1bac;
        public static final int mtrl_picker_text_input_date = 0x1bad;
        public static final int mtrl_picker_text_input_date_range = 0x1bae;
        public static final int notification_action = 0x1baf;
        public static final int notification_action_tombstone = 0x1bb0;
        public static final int notification_media_action = 0x1bb1;
        public static final int notification_media_cancel_action = 0x1bb2;
        public static final int notification_template_big_media = 0x1bb3;
        public static final int notification_template_big_media_custom = 0x1bb4;
        public static final int notification_template_big_media_narrow = 0x1bb5;
        public static final int notification_template_big_media_narrow_custom = 0x1bb6;
        /**
         * This is the last layout value, 0x1bb7. Any entry that sorts after this name would need
         * 0x1bb8, which no group shown here uses.
         */
        public static final int notification_template_custom_big = 0x1bb7;
    }
}
