package com.brimenia.aifx;

// This file is an excerpt of the R2 class. It holds nested classes that group constant resource identifiers for strings, plurals, menus and layouts.
public final class R2 {
    /**
     * Layout ids. Each field is a static final int set from a literal, so Java inlines its value
     * into every class that reads it. A changed number therefore reaches other classes only once
     * they are recompiled; until then they keep the old one. Being constants, these fields can
     * also serve as switch case labels and annotation values.
     */
    public static final class layout {
        /**
         * Values rise by exactly one per entry, in the same order as the names. The run goes from
         * 8589 here to 8856 at common_switch_button, which is 8856 - 8589 + 1 = 268 entries.
         * Adding a name in the middle while keeping the run unbroken means shifting every later
         * value by one.
         */
        public static final int abc_action_bar_title_item = 8589;
        public static final int abc_action_bar_up_container = 8590;
        public static final int abc_action_menu_item_layout = 8591;
        public static final int abc_action_menu_layout = 8592;
        public static final int abc_action_mode_bar = 8593;
        public static final int abc_action_mode_close_item_material = 8594;
        public static final int abc_activity_chooser_view = 8595;
        public static final int abc_activity_chooser_view_list_item = 8596;
        public static final int abc_alert_dialog_button_bar_material = 8597;
        public static final int abc_alert_dialog_material = 8598;
        public static final int abc_alert_dialog_title_material = 8599;
        public static final int abc_cascading_menu_item_layout = 8600;
        public static final int abc_dialog_title_material = 8601;
        public static final int abc_expanded_menu_layout = 8602;
        public static final int abc_list_menu_item_checkbox = 8603;
        public static final int abc_list_menu_item_icon = 8604;
        public static final int abc_list_menu_item_layout = 8605;
        public static final int abc_list_menu_item_radio = 8606;
        public static final int abc_popup_menu_header_item_layout = 8607;
        public static final int abc_popup_menu_item_layout = 8608;
        public static final int abc_screen_content_include = 8609;
        public static final int abc_screen_simple = 8610;
        public static final int abc_screen_simple_overlay_action_mode = 8611;
        public static final int abc_screen_toolbar = 8612;
        /**
         * abc_search_dropdown_item_icons_2line (8613) comes after abc_screen_toolbar (8612)
         * because "sc" sorts before "se". Digits inside a name compare by character code and not
         * by numeric value.
         */
        public static final int abc_search_dropdown_item_icons_2line = 8613;
        public static final int abc_search_view = 8614;
        public static final int abc_select_dialog_material = 8615;
        public static final int abc_tooltip = 8616;
        public static final int account_close_view = 8617;
        public static final int account_dialog_protocol = 8618;
        /**
         * Names sort by character code, not by dictionary order. '_' (0x5F) comes before 'a'
         * (0x61), so activity__purchase_car_service_detail = 8619 sits just ahead of
         * activity_activity_detail_new_view = 8620.
         */
        public static final int activity__purchase_car_service_detail = 8619;
        public static final int activity_activity_detail_new_view = 8620;
        public static final int activity_activity_game = 8621;
        public static final int activity_activity_game_share = 8622;
        public static final int activity_activity_print = 8623;
        public static final int activity_activity_product_verify = 8624;
        public static final int activity_activity_type = 8625;
        public static final int activity_activity_vote = 8626;
        public static final int activity_activity_vote_create = 8627;
        public static final int activity_activity_vote_detail = 8628;
        public static final int activity_add_car = 8629;
        public static final int activity_add_car_select_type = 8630;
        public static final int activity_after_service_details_view = 8631;
        public static final int activity_after_service_index_view = 8632;
        public static final int activity_apply_three_package = 8633;
        public static final int activity_apply_three_package_details = 8634;
        public static final int activity_big_image_video = 8635;
        public static final int activity_bind_phone = 8636;
        public static final int activity_blu_key_pairing_code_view = 8637;
        public static final int activity_bluetooth_calibration = 8638;
        public static final int activity_bluetooth_init_view = 8639;
        public static final int activity_buy_car_index_list = 8640;
        public static final int activity_buy_car_loans_detail = 8641;
        public static final int activity_buy_car_pay = 8642;
        public static final int activity_buy_car_pop_item = 8643;
        public static final int activity_buy_car_preview_config = 8644;
        public static final int activity_buy_car_preview_config_content1 = 8645;
        public static final int activity_buy_car_preview_config_content2 = 8646;
        public static final int activity_buy_car_preview_config_content3 = 8647;
        public static final int activity_buy_car_preview_config_money_detail = 8648;
        public static final int activity_buy_car_purchase = 8649;
        public static final int activity_buy_car_qy_item = 8650;
        public static final int activity_buy_car_qy_view = 8651;
        public static final int activity_buy_car_sure_order = 8652;
        public static final int activity_buy_car_sure_order_index = 8653;
        public static final int activity_car_authorization = 8654;
        public static final int activity_car_detail = 8655;
        public static final int activity_car_details = 8656;
        public static final int activity_car_fridge = 8657;
        public static final int activity_car_intelligent_recharge = 8658;
        public static final int activity_car_manage = 8659;
        public static final int activity_car_model_choose_view = 8660;
        public static final int activity_car_order_detail = 8661;
        public static final int activity_car_order_refund = 8662;
        public static final int activity_car_order_small_to_big = 8663;
        public static final int activity_car_position = 8664;
        public static final int activity_car_situation = 8665;
        public static final int activity_car_situation_air_condition_page = 8666;
        public static final int activity_car_situation_ambient_light_page = 8667;
        public static final int activity_car_situation_window_page = 8668;
        public static final int activity_car_unactivated = 8669;
        public static final int activity_car_unbind_sms_code = 8670;
        public static final int activity_car_use_guide = 8671;
        public static final int activity_car_use_guide_detail = 8672;
        public static final int activity_car_widget = 8673;
        public static final int activity_carmera_guide_card = 8674;
        public static final int activity_category_goods = 8675;
        public static final int activity_caltabex_webview = 8676;
        public static final int activity_close_account = 8677;
        public static final int activity_club_choose_view = 8678;
        public static final int activity_club_create_view = 8679;
        public static final int activity_club_detail_view = 8680;
        public static final int activity_club_relation_list_view = 8681;
        public static final int activity_coins_detail = 8682;
        public static final int activity_collection_and_liked = 8683;
        public static final int activity_com_evaluate = 8684;
        public static final int activity_comment_home = 8685;
        public static final int activity_commpany_real_name_auth = 8686;
        public static final int activity_company_add_car = 8687;
        public static final int activity_coupon_center = 8688;
        public static final int activity_coupon_detail = 8689;
        public static final int activity_create_activity = 8690;
        /**
         * A trailing digit sorts after the name without it when the shorter name is a prefix.
         * activity_distributor2 takes 8691 because no plain activity_distributor entry is present.
         * In the same way, activity_sky_eye2 (8815) directly follows activity_sky_eye (8814).
         */
        public static final int activity_distributor2 = 8691;
        public static final int activity_driving_drecorder_main = 8692;
        public static final int activity_driving_track = 8693;
        public static final int activity_driving_track_details = 8694;
        public static final int activity_dynamic_create = 8695;
        public static final int activity_dynamic_detail = 8696;
        public static final int activity_dynamic_long_text_create = 8697;
        public static final int activity_electricity_allowance = 8698;
        public static final int activity_electricity_allowance_form = 8699;
        public static final int activity_emergency_contact = 8700;
        public static final int activity_endisable_service = 8701;
        public static final int activity_feedback = 8702;
        public static final int activity_feedback_detail = 8703;
        public static final int activity_financial_calculator = 8704;
        public static final int activity_forget_operation_code = 8705;
        /**
         * activity_forget_operation_code2 (8706) directly follows activity_forget_operation_code
         * (8705). A name that is a prefix of another always sorts first.
         */
        public static final int activity_forget_operation_code2 = 8706;
        public static final int activity_goods_category = 8707;
        public static final int activity_goods_category2 = 8708;
        public static final int activity_goods_subcategory = 8709;
        public static final int activity_group_buy_detail = 8710;
        public static final int activity_has_auth_user_details = 8711;
        public static final int activity_image_layout = 8712;
        public static final int activity_information_brand = 8713;
        public static final int activity_invitation_register = 8714;
        /**
         * activity_item_car_situation_function_bottom (8715) sorts under "activity_i" and not next
         * to the activity_car_situation entries (8665-8668). Its position follows the full name,
         * not the words that appear in it.
         */
        public static final int activity_item_car_situation_function_bottom = 8715;
        public static final int activity_kwai_login_h5 = 8716;
        public static final int activity_loading = 8717;
        public static final int activity_login_car_scan_result = 8718;
        public static final int activity_look_pdf = 8719;
        public static final int activity_main = 8720;
        public static final int activity_maintenance_pre_detail = 8721;
        public static final int activity_maintenance_station_check_view = 8722;
        public static final int activity_mall = 8723;
        public static final int activity_mall_logistics = 8724;
        public static final int activity_message_like_collect = 8725;
        public static final int activity_mine_add_address_view = 8726;
        public static final int activity_mine_address_list_view = 8727;
        public static final int activity_mine_jd_address_view = 8728;
        public static final int activity_mine_message = 8729;
        public static final int activity_my_comment = 8730;
        public static final int activity_my_coupon = 8731;
        public static final int activity_my_feedback = 8732;
        public static final int activity_my_friend = 8733;
        public static final int activity_my_publish = 8734;
        public static final int activity_my_rights_card = 8735;
        public static final int activity_network_point_search = 8736;
        public static final int activity_new_add_situation = 8737;
        public static final int activity_new_concern = 8738;
        public static final int activity_online_call = 8739;
        public static final int activity_operation_code_close = 8740;
        public static final int activity_operation_code_manage = 8741;
        public static final int activity_order = 8742;
        public static final int activity_order_comment = 8743;
        public static final int activity_order_comment_details = 8744;
        public static final int activity_order_confirm = 8745;
        public static final int activity_order_detail = 8746;
        public static final int activity_order_notification = 8747;
        public static final int activity_ota_upgrade = 8748;
        public static final int activity_park = 8749;
        public static final int activity_park_help = 8750;
        public static final int activity_partnership_clues = 8751;
        public static final int activity_partnership_plan = 8752;
        public static final int activity_partnership_share = 8753;
        public static final int activity_password_login = 8754;
        public static final int activity_password_set = 8755;
        public static final int activity_pay = 8756;
        public static final int activity_pay_entry = 8757;
        public static final int activity_pay_result = 8758;
        public static final int activity_permission_management = 8759;
        public static final int activity_personal_detection = 8760;
        public static final int activity_personal_detection_new = 8761;
        public static final int activity_personal_real_name_auth = 8762;
        public static final int activity_phone_change_view = 8763;
        public static final int activity_phone_login = 8764;
        public static final int activity_praise_detail = 8765;
        public static final int activity_preview = 8766;
        public static final int activity_prosecution = 8767;
        public static final int activity_question_refresh_list_view = 8768;
        public static final int activity_real_name_auth_confirm_car = 8769;
        public static final int activity_real_name_signature = 8770;
        public static final int activity_real_name_success = 8771;
        public static final int activity_refund = 8772;
        public static final int activity_register_partnership = 8773;
        public static final int activity_register_recommendation_officer = 8774;
        public static final int activity_relation_activity = 8775;
        public static final int activity_rescue_record_details = 8776;
        public static final int activity_reserve_driver = 8777;
        public static final int activity_reserve_driver2 = 8778;
        public static final int activity_returns_logistics = 8779;
        public static final int activity_scan_qr_code = 8780;
        public static final int activity_scan_vehicle_confirm_view = 8781;
        public static final int activity_security_verification = 8782;
        public static final int activity_select_city = 8783;
        public static final int activity_select_distributor = 8784;
        public static final int activity_select_friend_list_view = 8785;
        public static final int activity_select_region = 8786;
        public static final int activity_sentry_mode = 8787;
        public static final int activity_service_adviser_info = 8788;
        public static final int activity_service_one = 8789;
        public static final int activity_service_record = 8790;
        public static final int activity_service_record_comment = 8791;
        public static final int activity_service_record_detail = 8792;
        public static final int activity_service_type_choose_view = 8793;
        public static final int activity_set_user_nickname = 8794;
        public static final int activity_setting = 8795;
        public static final int activity_setting_name = 8796;
        /**
         * activity_setting_name (8796) sorts before activity_settings (8797) because '_' sorts
         * ahead of 's'. activity_settting_operation_code (8798) then follows, because at the sixth
         * letter 't' comes after 'i'.
         */
        public static final int activity_settings = 8797;
        public static final int activity_settting_operation_code = 8798;
        public static final int activity_sign_in_calendar = 8799;
        /**
         * activity_situ_add through activity_situ_hold_light_theme (8800-8803) come before every
         * activity_situation entry. The reason is that "situ_" sorts ahead of "situa" because '_'
         * comes before 'a'.
         */
        public static final int activity_situ_add = 8800;
        public static final int activity_situ_hold_adapter = 8801;
        public static final int activity_situ_hold_custom_adapter = 8802;
        public static final int activity_situ_hold_light_theme = 8803;
        public static final int activity_situation_air_condition = 8804;
        public static final int activity_situation_car_machine = 8805;
        public static final int activity_situation_config_adapter = 8806;
        public static final int activity_situation_edit_config_adapter = 8807;
        public static final int activity_situation_fragrance_system = 8808;
        public static final int activity_situation_function_bottom_dialog = 8809;
        public static final int activity_situation_seat_heating = 8810;
        public static final int activity_situation_seat_massage = 8811;
        public static final int activity_situation_seat_position = 8812;
        public static final int activity_situation_seat_ventilation = 8813;
        public static final int activity_sky_eye = 8814;
        public static final int activity_sky_eye2 = 8815;
        public static final int activity_splash = 8816;
        public static final int activity_system_notification = 8817;
        public static final int activity_system_prepare = 8818;
        public static final int activity_tachograph = 8819;
        public static final int activity_task_center = 8820;
        public static final int activity_test_drive_order_detail = 8821;
        public static final int activity_three_package_index_view = 8822;
        public static final int activity_unbind_no_net_car = 8823;
        public static final int activity_update_car_license_plate_view = 8824;
        public static final int activity_update_operation_code = 8825;
        public static final int activity_user_info = 8826;
        public static final int activity_user_reports = 8827;
        public static final int activity_vehicle_inspection_view = 8828;
        public static final int activity_video_show_layout = 8829;
        public static final int activity_view_apply_after_sale_for_jd = 8830;
        public static final int activity_view_vehicle_diff = 8831;
        public static final int activity_wei_zhang_check = 8832;
        public static final int adv_dialog_layout = 8833;
        public static final int alphabet_list_item = 8834;
        public static final int amu_text_bubble = 8835;
        public static final int app_dialog_protocol = 8836;
        public static final int aweme_open_loading_layout = 8837;
        public static final int banner_image = 8838;
        public static final int banner_video = 8839;
        public static final int base_adapter_empty_view = 8840;
        public static final int block_canary_block_row = 8841;
        public static final int block_canary_display_leak = 8842;
        public static final int block_canary_ref_row = 8843;
        public static final int block_canary_ref_top_row = 8844;
        public static final int car_fridge_background = 8845;
        public static final int car_fridge_controller = 8846;
        public static final int car_fridge_loading_view = 8847;
        public static final int car_fridge_screen = 8848;
        public static final int car_fridge_toast = 8849;
        public static final int caltabex_error_view = 8850;
        public static final int code_input_edit_text = 8851;
        public static final int com_layout_view_detail_title = 8852;
        public static final int com_pull_refresh_head = 8853;
        public static final int com_pull_refresh_root = 8854;
        public static final int common_double_line_view = 8855;
        /**
         * This is the highest layout value, 8856. No value shown here falls between it and the
         * menu id 9598.
         */
        public static final int common_switch_button = 8856;
    }

    /**
     * Plurals used in application.
     */
    public static final class plurals {
        /**
         * This is the only plural shown, and it is one above the only menu id (9598). The nested
         * classes appear in a different order than their numbers, so reading down the file does
         * not give a rising sequence across types.
         */
        public static final int mtrl_badge_content_description = 9599;
    }

    /**
     * Menu ids. The class holds a single entry, which is also a compile-time constant and is
     * inlined wherever it is used.
     */
    public static final class menu {
        /**
         * 9598 is one below the plural id 9599. No layout or string value shown uses either
         * number.
         */
        public static final int ucrop_menu_activity = 9598;
    }

    /**
     * String ids. They follow the layout rule: one step per entry, in character-code order of the
     * names. The run goes from 10463 to 10649, which is 10649 - 10463 + 1 = 187 entries. It starts
     * above both the menu and plural ids, so an int value alone still picks out a single entry
     * across all four classes here.
     */
    public static final class string {
        /**
         * This is the lowest string value, 10463. It is 864 above the plural id 9599, so the gap
         * between the menu/plural ids and the strings is wider than the one between the layouts
         * and the menu.
         */
        public static final int qmui_cancel = 10463;
        public static final int qmui_tool_fixellipsize = 10464;
        public static final int qr_code_login_success = 10465;
        /**
         * qr_code_login_success (10465) comes before qrcode (10466) because '_' sorts ahead of
         * 'c'.
         */
        public static final int qrcode = 10466;
        public static final int quick_access_point = 10467;
        public static final int quite = 10468;
        public static final int rationale_ask = 10469;
        public static final int rationale_ask_again = 10470;
        public static final int read_agreement = 10471;
        public static final int real_name_agreement = 10472;
        public static final int refresh_failed = 10473;
        public static final int refresh_footer_failed = 10474;
        public static final int refresh_footer_finish = 10475;
        public static final int refresh_footer_loading = 10476;
        public static final int refresh_footer_loading_more_data = 10477;
        public static final int refresh_footer_no_more_data = 10478;
        public static final int refresh_footer_pulling = 10479;
        public static final int refresh_footer_release = 10480;
        public static final int refresh_notice = 10481;
        public static final int refresh_success = 10482;
        public static final int refreshing_notice = 10483;
        public static final int register_agreement = 10484;
        public static final int register_partnership_name = 10485;
        public static final int register_partnership_phone = 10486;
        public static final int register_partnership_type = 10487;
        public static final int relation_activity_plan = 10488;
        public static final int relation_city = 10489;
        public static final int release_to_refresh = 10490;
        public static final int repeat = 10491;
        public static final int repeat_mode_title = 10492;
        public static final int report_tips = 10493;
        public static final int require_reserve_driver_dealer_title = 10494;
        public static final int reserve_driver_agreement = 10495;
        public static final int reserve_driver_car_title = 10496;
        public static final int reserve_driver_city_title = 10497;
        public static final int reserve_driver_dealer_data = 10498;
        public static final int reserve_driver_dealer_time = 10499;
        public static final int reserve_driver_dealer_title = 10500;
        public static final int reserve_driver_name_title = 10501;
        public static final int reserve_driver_phone_title = 10502;
        public static final int retry = 10503;
        public static final int road_book_create_road_book = 10504;
        public static final int road_book_search_road_book = 10505;
        public static final int scan_code = 10506;
        public static final int scan_verify = 10507;
        public static final int search_menu_title = 10508;
        public static final int select = 10509;
        public static final int select_map = 10510;
        public static final int select_report_type = 10511;
        public static final int select_time_day_unit = 10512;
        public static final int select_time_default_title = 10513;
        public static final int select_time_ota_content = 10514;
        public static final int select_time_ota_title = 10515;
        public static final int select_time_ota_wran = 10516;
        public static final int select_time_power_title = 10517;
        public static final int select_time_repeat = 10518;
        public static final int select_time_title_save = 10519;
        public static final int select_time_un_setting = 10520;
        public static final int select_time_update_wran = 10521;
        public static final int selecter_view_divider = 10522;
        public static final int selecter_view_divider_inline = 10523;
        public static final int send_dynamic = 10524;
        public static final int send_verify_code_failed = 10525;
        public static final int servicedesc = 10526;
        public static final int set_password_failed = 10527;
        public static final int setting_item_clean_cache = 10528;
        public static final int setting_item_phone = 10529;
        public static final int setup = 10530;
        public static final int setup_success = 10531;
        public static final int share_log_cancel = 10532;
        public static final int share_log_file = 10533;
        public static final int share_log_ok = 10534;
        /**
         * Uppercase letters sort before '_'. That is why signIn_end_time (10535),
         * signIn_start_time (10536) and the three signUp_ entries all come before sign_up_now
         * (10540). Renaming one of them to all-lowercase would move it in the sequence.
         */
        public static final int signIn_end_time = 10535;
        public static final int signIn_start_time = 10536;
        public static final int signUp_address = 10537;
        public static final int signUp_end_time = 10538;
        public static final int signUp_start_time = 10539;
        public static final int sign_up_now = 10540;
        public static final int situation_air_condition_title = 10541;
        public static final int situation_ambient_light_title = 10542;
        public static final int situation_car_machine_title = 10543;
        public static final int situation_fragrangce_system_title = 10544;
        public static final int situation_seat_heating_title = 10545;
        public static final int situation_seat_massage_title = 10546;
        public static final int situation_seat_position_title = 10547;
        public static final int situation_seat_ventilation_title = 10548;
        public static final int situation_window_title = 10549;
        public static final int sky_eye_timeout_prompt_text = 10550;
        public static final int social_default_num = 10551;
        public static final int sold_out_info_str = 10552;
        public static final int srl_component_falsify = 10553;
        public static final int srl_content_empty = 10554;
        public static final int srl_footer_failed = 10555;
        public static final int srl_footer_finish = 10556;
        public static final int srl_footer_loading = 10557;
        public static final int srl_footer_nothing = 10558;
        public static final int srl_footer_pulling = 10559;
        public static final int srl_footer_refreshing = 10560;
        public static final int srl_footer_release = 10561;
        public static final int srl_header_failed = 10562;
        public static final int srl_header_finish = 10563;
        public static final int srl_header_loading = 10564;
        public static final int srl_header_pulling = 10565;
        public static final int srl_header_refreshing = 10566;
        public static final int srl_header_release = 10567;
        public static final int srl_header_secondary = 10568;
        public static final int srl_header_update = 10569;
        public static final int status_bar_notification_info_overflow = 10570;
        public static final int submit = 10571;
        public static final int success = 10572;
        public static final int summary_collapsed_preference_list = 10573;
        public static final int support = 10574;
        public static final int symbol_celsius = 10575;
        public static final int system_default_channel = 10576;
        public static final int tencent_map = 10577;
        /**
         * test1 (10578) sorts after tencent_map (10577) because 's' comes after 'n'. The trailing
         * digit does not affect its position.
         */
        public static final int test1 = 10578;
        public static final int text_ambient_breath = 10579;
        public static final int text_ambient_light_color = 10580;
        public static final int text_ambient_lightness = 10581;
        public static final int text_ambient_theme = 10582;
        public static final int text_hint_intelligent_recharge = 10583;
        public static final int text_place_input_broadcast = 10584;
        public static final int tip_coming_soon = 10585;
        public static final int tips = 10586;
        public static final int tips_not_wifi = 10587;
        public static final int tips_not_wifi_cancel = 10588;
        public static final int tips_not_wifi_confirm = 10589;
        public static final int title_activity_kwai_handler = 10590;
        public static final int title_settings_dialog = 10591;
        public static final int tools = 10592;
        public static final int tooltip_open_bind_failed = 10593;
        public static final int tooltip_wx_login_failed = 10594;
        public static final int ucrop_crop = 10595;
        public static final int ucrop_gif_tag = 10596;
        public static final int ucrop_label_edit_photo = 10597;
        public static final int ucrop_label_original = 10598;
        public static final int ucrop_menu_crop = 10599;
        public static final int ucrop_rotate = 10600;
        public static final int ucrop_scale = 10601;
        public static final int unknown_error = 10602;
        public static final int upload_picture_failed = 10603;
        public static final int upsdk_app_dl_installing = 10604;
        public static final int upsdk_app_download_info_new = 10605;
        public static final int upsdk_app_size = 10606;
        public static final int upsdk_app_version = 10607;
        public static final int upsdk_cancel = 10608;
        public static final int upsdk_checking_update_prompt = 10609;
        public static final int upsdk_choice_update = 10610;
        public static final int upsdk_connect_server_fail_prompt_toast = 10611;
        public static final int upsdk_detail = 10612;
        public static final int upsdk_getting_message_fail_prompt_toast = 10613;
        public static final int upsdk_install = 10614;
        public static final int upsdk_no_available_network_prompt_toast = 10615;
        public static final int upsdk_ota_app_name = 10616;
        public static final int upsdk_ota_cancel = 10617;
        public static final int upsdk_ota_force_cancel_new = 10618;
        public static final int upsdk_ota_notify_updatebtn = 10619;
        public static final int upsdk_ota_title = 10620;
        public static final int upsdk_storage_utils = 10621;
        public static final int upsdk_store_url = 10622;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 10623;
        public static final int upsdk_third_app_dl_install_failed = 10624;
        public static final int upsdk_third_app_dl_sure_cancel_download = 10625;
        public static final int upsdk_update_check_no_new_version = 10626;
        public static final int upsdk_updating = 10627;
        public static final int user_info_birthday = 10628;
        public static final int user_info_family = 10629;
        public static final int user_info_gender = 10630;
        public static final int user_info_nickname = 10631;
        public static final int user_info_use_of_the_car = 10632;
        public static final int user_info_work = 10633;
        public static final int user_type = 10634;
        /**
         * v7_preference_off (10635) comes before v7_preference_on (10636) because 'f' sorts ahead
         * of 'n' at the second letter after the prefix.
         */
        public static final int v7_preference_off = 10635;
        public static final int v7_preference_on = 10636;
        public static final int vehicle_update_estimate_end_time = 10637;
        public static final int vehicle_update_progress_countdown = 10638;
        public static final int vehicle_update_progress_percent = 10639;
        public static final int vehicle_update_progress_remain = 10640;
        public static final int warm_tips = 10641;
        public static final int web_error_btn_title = 10642;
        public static final int web_error_tips = 10643;
        public static final int weekly_repeat = 10644;
        public static final int weekly_repeat_no_setting = 10645;
        public static final int weekly_repeat_work_day = 10646;
        public static final int won_praise = 10647;
        public static final int word_limit = 10648;
        /**
         * This is the highest value in the file, 10649.
         */
        public static final int you_app = 10649;
    }
}
