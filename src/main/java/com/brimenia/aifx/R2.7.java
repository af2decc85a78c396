package com.brimenia.aifx;

/**
 * Each field is a static final int with a constant initializer, so the Java compiler copies its
 * value into every class that reads it. A class compiled against an old value keeps that number
 * until it is rebuilt. After any renumbering, everything that references these ids must be
 * recompiled together, or it will silently point at whatever name now holds the old number.
 */
public final class R2 {

  /**
   * String resource identifier constants, mapping resource names to their numeric ids.
   */
  public static final class string {

    /**
     * The ids rise by exactly one per entry, in name order, starting here at 0x270E. So
     * block_canary_share_leak is 0x270E + 1 = 0x270F, and the nth entry is 0x270E + (n - 1).
     * Adding a name in the middle and renumbering moves every later id up by one.
     */
    public static final int block_canary_notification_message = 0x270E;

    public static final int block_canary_share_leak = 0x270F;

    public static final int block_canary_share_stack_dump = 0x2710;

    public static final int block_canary_share_with = 0x2711;

    public static final int block_canary_yes = 0x2712;

    public static final int bottom_sheet_behavior = 0x2713;

    /**
     * bottomsheet_action_expand_halfway comes right after bottom_sheet_behavior because '_' is
     * below 's'. Names that differ only by an underscore can sit apart in the list even when they
     * read alike.
     */
    public static final int bottomsheet_action_expand_halfway = 0x2714;

    public static final int btn_title_login = 0x2715;

    public static final int btn_title_photo_album = 0x2716;

    public static final int btn_title_take_photo = 0x2717;

    public static final int call_notification_answer_action = 0x2718;

    public static final int call_notification_answer_video_action = 0x2719;

    public static final int call_notification_decline_action = 0x271A;

    public static final int call_notification_hang_up_action = 0x271B;

    public static final int call_notification_incoming_text = 0x271C;

    public static final int call_notification_ongoing_text = 0x271D;

    public static final int call_notification_screening_text = 0x271E;

    /**
     * call_tel follows the call_notification_ names because 'n' is below 't'. The shared call_
     * prefix does not keep these names in a group of their own.
     */
    public static final int call_tel = 0x271F;

    /**
     * cancel is one of several cancel-like names: dialog_title_cancel, hms_cancel,
     * mtrl_picker_cancel, pickerview_cancel and picture_cancel. Each has its own id, so choosing
     * one over another changes which entry is used.
     */
    public static final int cancel = 0x2720;

    public static final int car_add_config = 0x2721;

    public static final int car_add_situation_title = 0x2722;

    public static final int car_gear = 0x2723;

    public static final int car_parking_in = 0x2724;

    public static final int car_parking_in_tip = 0x2725;

    public static final int car_parking_out = 0x2726;

    public static final int car_parking_out_tip = 0x2727;

    public static final int car_place_input_name = 0x2728;

    public static final int car_place_input_note = 0x2729;

    public static final int car_recall = 0x272A;

    public static final int car_rpa_activity_title = 0x272B;

    public static final int car_rpa_ble_connect = 0x272C;

    public static final int car_rpa_ble_disconnected_tip = 0x272D;

    public static final int car_rpa_command_start = 0x272E;

    public static final int car_rpa_command_stop = 0x272F;

    public static final int car_situation_basic = 0x2730;

    public static final int car_situation_config = 0x2731;

    public static final int car_situs_add_limit_tip = 0x2732;

    public static final int car_situs_content_is_empty = 0x2733;

    public static final int car_situs_empty_tip = 0x2734;

    public static final int car_situs_name_content_is_empty = 0x2735;

    public static final int car_situs_name_is_empty = 0x2736;

    public static final int car_skyeye_activity_title = 0x2737;

    public static final int car_speed = 0x2738;

    public static final int car_summon_activity_title = 0x2739;

    public static final int car_summon_tip = 0x273A;

    public static final int car_update_config = 0x273B;

    public static final int character_counter_content_description = 0x273C;

    public static final int character_counter_overflowed_content_description = 0x273D;

    public static final int character_counter_pattern = 0x273E;

    public static final int checking = 0x273F;

    public static final int chip_text = 0x2740;

    public static final int clear_text_end_icon_content_description = 0x2741;

    public static final int close = 0x2742;

    public static final int club_create_address = 0x2743;

    public static final int club_create_audit_type = 0x2744;

    public static final int club_create_contact_phone = 0x2745;

    public static final int club_create_contact_wechat = 0x2746;

    public static final int club_create_content_des = 0x2747;

    public static final int club_create_dealer_name = 0x2748;

    public static final int club_create_erp_code = 0x2749;

    public static final int club_create_identity = 0x274A;

    public static final int club_create_model_interest = 0x274B;

    public static final int club_create_other_interest = 0x274C;

    public static final int club_create_region = 0x274D;

    public static final int club_member_remove = 0x274E;

    public static final int club_pic_title = 0x274F;

    public static final int code_invalid = 0x2750;

    public static final int common_request_failed = 0x2751;

    /**
     * confirm likewise has separate ids from dialog_title_confirm, hms_confirm,
     * mtrl_picker_confirm and picture_confirm. They are not interchangeable.
     */
    public static final int confirm = 0x2752;

    public static final int contact_phone = 0x2753;

    public static final int content_qr_code_invalid = 0x2754;

    public static final int content_qr_code_invalid_title = 0x2755;

    public static final int content_qr_code_login_failed = 0x2756;

    public static final int content_qr_code_login_failed_title = 0x2757;

    public static final int content_qr_code_not_match = 0x2758;

    public static final int content_qr_code_not_match_title = 0x2759;

    public static final int control_tip_content_ac = 0x275A;

    public static final int control_tip_content_engine = 0x275B;

    public static final int control_tip_content_find_car = 0x275C;

    public static final int control_tip_content_lock = 0x275D;

    public static final int control_tip_content_once = 0x275E;

    public static final int control_tip_content_seat = 0x275F;

    public static final int control_tip_content_skylight = 0x2760;

    public static final int control_tip_content_trunk = 0x2761;

    public static final int control_tip_content_window = 0x2762;

    public static final int control_tip_title_ac = 0x2763;

    public static final int control_tip_title_engine = 0x2764;

    public static final int control_tip_title_find_car = 0x2765;

    public static final int control_tip_title_lock = 0x2766;

    public static final int control_tip_title_one = 0x2767;

    public static final int control_tip_title_seat = 0x2768;

    public static final int control_tip_title_skylight = 0x2769;

    public static final int control_tip_title_trunk = 0x276A;

    public static final int control_tip_title_window = 0x276B;

    public static final int copy = 0x276C;

    public static final int coupons_available_count = 0x276D;

    public static final int coupons_unavailable_count = 0x276E;

    public static final int create_club = 0x276F;

    public static final int create_long_text = 0x2770;

    public static final int create_question = 0x2771;

    public static final int date_today = 0x2772;

    public static final int device_no_camera = 0x2773;

    public static final int dialog_btn_title_exit = 0x2774;

    public static final int dialog_btn_title_i_know = 0x2775;

    public static final int dialog_login_fail_message = 0x2776;

    /**
     * dialog_login_fail_message1 has its own id, 0x2777, one above dialog_login_fail_message at
     * 0x2776. The two are not aliases, and swapping one for the other selects a different entry.
     */
    public static final int dialog_login_fail_message1 = 0x2777;

    public static final int dialog_login_fail_out_count_message = 0x2778;

    public static final int dialog_title_attention = 0x2779;

    public static final int dialog_title_cancel = 0x277A;

    public static final int dialog_title_confirm = 0x277B;

    public static final int dialog_title_error_message = 0x277C;

    public static final int dialog_title_hint = 0x277D;

    public static final int done = 0x277E;

    public static final int editor = 0x277F;

    public static final int empty_appointment_drive = 0x2780;

    public static final int empty_comment = 0x2781;

    public static final int empty_comment_live = 0x2782;

    public static final int empty_logout = 0x2783;

    public static final int empty_lottery = 0x2784;

    public static final int empty_mall_shelves = 0x2785;

    public static final int empty_msg = 0x2786;

    public static final int empty_net_error = 0x2787;

    /**
     * empty_net_error_2 is a separate id, 0x2788, from empty_net_error at 0x2787. The "_2" suffix
     * marks a distinct entry, not a second copy of the same one.
     */
    public static final int empty_net_error_2 = 0x2788;

    public static final int empty_no_activity = 0x2789;

    public static final int empty_no_address = 0x278A;

    public static final int empty_no_attention = 0x278B;

    public static final int empty_no_club = 0x278C;

    public static final int empty_no_coupon = 0x278D;

    public static final int empty_no_data = 0x278E;

    /**
     * empty_no_data_2 (0x278F) sorts between empty_no_data (0x278E) and empty_no_data_config
     * (0x2790). This holds because the digit '2' (0x32) is below 'c' (0x63) and the shorter prefix
     * comes first. Each of the three has its own id.
     */
    public static final int empty_no_data_2 = 0x278F;

    public static final int empty_no_data_config = 0x2790;

    public static final int empty_no_dynamic = 0x2791;

    public static final int empty_no_history = 0x2792;

    public static final int empty_no_msg = 0x2793;

    public static final int empty_no_order = 0x2794;

    public static final int empty_no_shopping = 0x2795;

    public static final int empty_page_miss = 0x2796;

    public static final int empty_sweeps_take = 0x2797;

    public static final int empty_title = 0x2798;

    public static final int error = 0x2799;

    public static final int error_icon_content_description = 0x279A;

    public static final int error_msg_account_has_been_bound = 0x279B;

    public static final int error_msg_bad_auth_code = 0x279C;

    public static final int error_msg_cannot_auth_to_self = 0x279D;

    public static final int error_msg_captcha_error = 0x279E;

    public static final int error_msg_captcha_invalid = 0x279F;

    public static final int error_msg_captcha_verify_failed = 0x27A0;

    public static final int error_msg_code_auth_repeat = 0x27A1;

    public static final int error_msg_code_expired = 0x27A2;

    public static final int error_msg_code_unbind = 0x27A3;

    public static final int error_msg_engine_not_match = 0x27A4;

    public static final int error_msg_has_register = 0x27A5;

    public static final int error_msg_info_not_match = 0x27A6;

    public static final int error_msg_invalid_identify_info = 0x27A7;

    public static final int error_msg_invalid_vin = 0x27A8;

    public static final int error_msg_need_set_pin_first = 0x27A9;

    public static final int error_msg_picture_recognize_failed = 0x27AA;

    public static final int error_msg_send_sms_failed = 0x27AB;

    public static final int error_msg_send_sms_frequent = 0x27AC;

    public static final int error_msg_session_id_invalid = 0x27AD;

    public static final int error_msg_sms_resend_frequently = 0x27AE;

    public static final int error_msg_sms_send_failed = 0x27AF;

    public static final int error_msg_unregistered = 0x27B0;

    public static final int error_msg_username_or_pass_failed = 0x27B1;

    public static final int error_msg_vehicle_auth_count_limit = 0x27B2;

    public static final int error_msg_vehicle_auth_duration_error = 0x27B3;

    public static final int error_msg_vehicle_auth_end_time_error = 0x27B4;

    public static final int error_msg_vehicle_auth_expired = 0x27B5;

    public static final int error_msg_vehicle_auth_no_data = 0x27B6;

    public static final int error_msg_vehicle_has_bound = 0x27B7;

    public static final int error_msg_verify_fail_many_times = 0x27B8;

    public static final int error_msg_verify_flow_error = 0x27B9;

    public static final int error_msg_vin_has_bound = 0x27BA;

    public static final int error_msg_vin_not_matches = 0x27BB;

    public static final int expand_button_title = 0x27BC;

    public static final int exposed_dropdown_menu_content_description = 0x27BD;

    public static final int fab_transformation_scrim_behavior = 0x27BE;

    public static final int fab_transformation_sheet_behavior = 0x27BF;

    public static final int failure = 0x27C0;

    public static final int fans = 0x27C1;

    public static final int feedback_select_name = 0x27C2;

    public static final int feedback_select_phone = 0x27C3;

    public static final int feedback_select_type = 0x27C4;

    public static final int follow = 0x27C5;

    public static final int font_family_medium = 0x27C6;

    public static final int font_family_thin = 0x27C7;

    public static final int gaode_map = 0x27C8;

    public static final int give_up = 0x27C9;

    public static final int go_on = 0x27CA;

    public static final int has_select_number = 0x27CB;

    public static final int help = 0x27CC;

    public static final int hide_bottom_view_on_scroll_behavior = 0x27CD;

    public static final int hms_abort = 0x27CE;

    public static final int hms_abort_message = 0x27CF;

    public static final int hms_base_google = 0x27D0;

    public static final int hms_base_vmall = 0x27D1;

    public static final int hms_bindfaildlg_message = 0x27D2;

    public static final int hms_bindfaildlg_title = 0x27D3;

    public static final int hms_cancel = 0x27D4;

    public static final int hms_check_failure = 0x27D5;

    public static final int hms_check_no_update = 0x27D6;

    public static final int hms_checking = 0x27D7;

    public static final int hms_confirm = 0x27D8;

    public static final int hms_download_failure = 0x27D9;

    public static final int hms_download_no_space = 0x27DA;

    public static final int hms_download_retry = 0x27DB;

    public static final int hms_downloading = 0x27DC;

    public static final int hms_downloading_loading = 0x27DD;

    public static final int hms_downloading_new = 0x27DE;

    public static final int hms_gamebox_name = 0x27DF;

    public static final int hms_install = 0x27E0;

    public static final int hms_install_message = 0x27E1;

    public static final int hms_push_channel = 0x27E2;

    public static final int hms_push_google = 0x27E3;

    public static final int hms_push_vmall = 0x27E4;

    public static final int hms_retry = 0x27E5;

    public static final int hms_update = 0x27E6;

    public static final int hms_update_continue = 0x27E7;

    public static final int hms_update_message = 0x27E8;

    public static final int hms_update_message_new = 0x27E9;

    public static final int hms_update_nettype = 0x27EA;

    public static final int hms_update_title = 0x27EB;

    public static final int icon_content_description = 0x27EC;

    public static final int ijkplayer_dummy = 0x27ED;

    public static final int important_notice = 0x27EE;

    public static final int indicator_color_error = 0x27EF;

    public static final int input_num_state = 0x27F0;

    public static final int intent_adviser_type = 0x27F1;

    public static final int intent_distributor_type = 0x27F2;

    public static final int intent_vehicle_type = 0x27F3;

    public static final int invalid_data_place_holder = 0x27F4;

    /**
     * is_SignUp keeps its mixed case. Field names are case-sensitive in Java, so a reference must
     * match it exactly. Its place after invalid_data_place_holder and before
     * item_view_role_description comes from comparing "is" with "it", where 's' is below 't'.
     */
    public static final int is_SignUp = 0x27F5;

    public static final int item_view_role_description = 0x27F6;

    public static final int jump_ad = 0x27F7;

    public static final int kilometer = 0x27F8;

    public static final int known = 0x27F9;

    public static final int living_alarm_timeout_prompt_text = 0x27FA;

    public static final int loading = 0x27FB;

    public static final int loading_activity_handler = 0x27FC;

    public static final int login_agreement = 0x27FD;

    public static final int login_failed = 0x27FE;

    public static final int login_state_expired = 0x27FF;

    public static final int low_version = 0x2800;

    public static final int mall_agreement = 0x2801;

    public static final int mall_buy_agreement = 0x2802;

    public static final int material_clock_display_divider = 0x2803;

    public static final int material_clock_toggle_content_description = 0x2804;

    public static final int material_hour_selection = 0x2805;

    public static final int material_hour_suffix = 0x2806;

    public static final int material_minute_selection = 0x2807;

    public static final int material_minute_suffix = 0x2808;

    public static final int material_motion_easing_accelerated = 0x2809;

    public static final int material_motion_easing_decelerated = 0x280A;

    public static final int material_motion_easing_emphasized = 0x280B;

    public static final int material_motion_easing_linear = 0x280C;

    public static final int material_motion_easing_standard = 0x280D;

    public static final int material_slider_range_end = 0x280E;

    public static final int material_slider_range_start = 0x280F;

    public static final int material_timepicker_am = 0x2810;

    public static final int material_timepicker_clock_mode_description = 0x2811;

    public static final int material_timepicker_hour = 0x2812;

    public static final int material_timepicker_minute = 0x2813;

    public static final int material_timepicker_pm = 0x2814;

    public static final int material_timepicker_select_time = 0x2815;

    public static final int material_timepicker_text_input_mode_description = 0x2816;

    public static final int meter = 0x2817;

    /**
     * mine_fx_allowance sorts ahead of every mine_fxwy_ name for the same reason: '_' is below
     * 'w'.
     */
    public static final int mine_fx_allowance = 0x2818;

    public static final int mine_fxwy_account_bank = 0x2819;

    public static final int mine_fxwy_account_bank_tips = 0x281A;

    public static final int mine_fxwy_allowance_number = 0x281B;

    public static final int mine_fxwy_bank = 0x281C;

    public static final int mine_fxwy_bank_number = 0x281D;

    public static final int mine_fxwy_bank_number_tips = 0x281E;

    public static final int mine_fxwy_buy_car_date = 0x281F;

    public static final int mine_fxwy_id_card = 0x2820;

    public static final int mine_fxwy_mileage = 0x2821;

    public static final int mine_fxwy_payee = 0x2822;

    public static final int mine_fxwy_union_pay_num = 0x2823;

    public static final int mine_fxwy_union_pay_tips = 0x2824;

    public static final int mine_fxwy_user_name = 0x2825;

    public static final int mine_fxwy_user_phone = 0x2826;

    public static final int mine_fxwy_vin = 0x2827;

    public static final int mine_jd_address_area = 0x2828;

    public static final int mine_jd_address_detail = 0x2829;

    public static final int mine_jd_address_name = 0x282A;

    public static final int mine_jd_address_phone = 0x282B;

    public static final int mine_jd_address_street = 0x282C;

    public static final int more = 0x282D;

    public static final int mtrl_badge_numberless_content_description = 0x282E;

    public static final int mtrl_chip_close_icon_content_description = 0x282F;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x2830;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x2831;

    public static final int mtrl_picker_a11y_next_month = 0x2832;

    public static final int mtrl_picker_a11y_prev_month = 0x2833;

    public static final int mtrl_picker_announce_current_selection = 0x2834;

    public static final int mtrl_picker_cancel = 0x2835;

    public static final int mtrl_picker_confirm = 0x2836;

    public static final int mtrl_picker_date_header_selected = 0x2837;

    public static final int mtrl_picker_date_header_title = 0x2838;

    public static final int mtrl_picker_date_header_unselected = 0x2839;

    public static final int mtrl_picker_day_of_week_column_header = 0x283A;

    public static final int mtrl_picker_invalid_format = 0x283B;

    public static final int mtrl_picker_invalid_format_example = 0x283C;

    public static final int mtrl_picker_invalid_format_use = 0x283D;

    public static final int mtrl_picker_invalid_range = 0x283E;

    public static final int mtrl_picker_navigate_to_year_description = 0x283F;

    public static final int mtrl_picker_out_of_range = 0x2840;

    public static final int mtrl_picker_range_header_only_end_selected = 0x2841;

    public static final int mtrl_picker_range_header_only_start_selected = 0x2842;

    public static final int mtrl_picker_range_header_selected = 0x2843;

    public static final int mtrl_picker_range_header_title = 0x2844;

    public static final int mtrl_picker_range_header_unselected = 0x2845;

    public static final int mtrl_picker_save = 0x2846;

    public static final int mtrl_picker_text_input_date_hint = 0x2847;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x2848;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x2849;

    public static final int mtrl_picker_text_input_day_abbr = 0x284A;

    public static final int mtrl_picker_text_input_month_abbr = 0x284B;

    public static final int mtrl_picker_text_input_year_abbr = 0x284C;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x284D;

    public static final int mtrl_picker_toggle_to_day_selection = 0x284E;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x284F;

    public static final int mtrl_picker_toggle_to_year_selection = 0x2850;

    public static final int name_custom = 0x2851;

    public static final int navigation = 0x2852;

    public static final int network_error = 0x2853;

    public static final int network_error_please_check_network_settings = 0x2854;

    public static final int no_data = 0x2855;

    public static final int no_net = 0x2856;

    public static final int no_url = 0x2857;

    public static final int normal_tips_mandatory = 0x2858;

    public static final int not_installed_qq = 0x2859;

    public static final int not_installed_wechat = 0x285A;

    public static final int not_set = 0x285B;

    public static final int notice = 0x285C;

    public static final int once = 0x285D;

    public static final int open = 0x285E;

    public static final int open_living_prompt_text = 0x285F;

    public static final int open_sky_eye_prompt_text = 0x2860;

    public static final int order_after_sale_replace_goods = 0x2861;

    public static final int ota_agreement = 0x2862;

    public static final int ota_change_content = 0x2863;

    public static final int ota_upgrade_upgrade_terms = 0x2864;

    public static final int others = 0x2865;

    public static final int park_help = 0x2866;

    public static final int park_user_clause = 0x2867;

    public static final int password_toggle_content_description = 0x2868;

    public static final int path_password_eye = 0x2869;

    public static final int path_password_eye_mask_strike_through = 0x286A;

    public static final int path_password_eye_mask_visible = 0x286B;

    public static final int path_password_strike_through = 0x286C;

    public static final int permission_essential = 0x286D;

    public static final int permission_rationale = 0x286E;

    public static final int permission_rationale_background_location = 0x286F;

    public static final int permission_rationale_background_location_setting = 0x2870;

    public static final int permission_rationale_bluetooth_setting = 0x2871;

    public static final int permission_rationale_call_phone = 0x2872;

    public static final int permission_rationale_camera = 0x2873;

    public static final int permission_rationale_camera_setting = 0x2874;

    public static final int permission_rationale_location = 0x2875;

    public static final int permission_rationale_location_setting = 0x2876;

    public static final int permission_rationale_storage = 0x2877;

    public static final int permission_rationale_storage_all = 0x2878;

    public static final int permission_rationale_storage_map = 0x2879;

    public static final int permission_rationale_storage_setting = 0x287A;

    public static final int permission_read_contacts = 0x287B;

    public static final int permission_request_background_location_failed = 0x287C;

    public static final int permission_request_storage_failed = 0x287D;

    public static final int permission_title = 0x287E;

    /**
     * permissionx_ names follow permission_title because '_' (0x5F) is below 'x' (0x78). The
     * prefix permission_ therefore sorts ahead of permissionx_, and the two groups do not
     * interleave.
     */
    public static final int permissionx_access_background_location = 0x287F;

    public static final int permissionx_body_sensor_background = 0x2880;

    public static final int permissionx_manage_external_storage = 0x2881;

    public static final int permissionx_post_notification = 0x2882;

    public static final int permissionx_request_install_packages = 0x2883;

    public static final int permissionx_system_alert_window = 0x2884;

    public static final int permissionx_write_settings = 0x2885;

    public static final int personal_detection_hit = 0x2886;

    public static final int phone_invalid = 0x2887;

    public static final int pickerview_cancel = 0x2888;

    public static final int pickerview_day = 0x2889;

    public static final int pickerview_hours = 0x288A;

    public static final int pickerview_minutes = 0x288B;

    public static final int pickerview_month = 0x288C;

    public static final int pickerview_seconds = 0x288D;

    public static final int pickerview_submit = 0x288E;

    public static final int pickerview_year = 0x288F;

    public static final int picture_all_audio = 0x2890;

    public static final int picture_audio = 0x2891;

    public static final int picture_audio_empty = 0x2892;

    public static final int picture_audio_error = 0x2893;

    public static final int picture_camera = 0x2894;

    public static final int picture_camera_roll = 0x2895;

    public static final int picture_camera_roll_num = 0x2896;

    public static final int picture_cancel = 0x2897;

    public static final int picture_choose_limit_seconds = 0x2898;

    public static final int picture_choose_max_seconds = 0x2899;

    public static final int picture_choose_min_seconds = 0x289A;

    public static final int picture_completed = 0x289B;

    public static final int picture_confirm = 0x289C;

    public static final int picture_data_exception = 0x289D;

    public static final int picture_data_null = 0x289E;

    public static final int picture_default_original_image = 0x289F;

    public static final int picture_done = 0x28A0;

    public static final int picture_done_front_num = 0x28A1;

    public static final int picture_editor = 0x28A2;

    public static final int picture_empty = 0x28A3;

    public static final int picture_empty_audio_title = 0x28A4;

    public static final int picture_empty_title = 0x28A5;

    public static final int picture_error = 0x28A6;

    public static final int picture_gif_tag = 0x28A7;

    public static final int picture_go_setting = 0x28A8;

    public static final int picture_jurisdiction = 0x28A9;

    public static final int picture_know = 0x28AA;

    public static final int picture_long_chart = 0x28AB;

    public static final int picture_message_audio_max_num = 0x28AC;

    public static final int picture_message_max_num = 0x28AD;

    public static final int picture_message_video_max_num = 0x28AE;

    public static final int picture_min_img_num = 0x28AF;

    public static final int picture_min_video_num = 0x28B0;

    public static final int picture_not_crop_data = 0x28B1;

    public static final int picture_original_image = 0x28B2;

    public static final int picture_pause_audio = 0x28B3;

    public static final int picture_photo_camera = 0x28B4;

    public static final int picture_photo_pictures = 0x28B5;

    public static final int picture_photo_recording = 0x28B6;

    public static final int picture_photograph = 0x28B7;

    public static final int picture_play_audio = 0x28B8;

    public static final int picture_please = 0x28B9;

    public static final int picture_please_select = 0x28BA;

    public static final int picture_preview = 0x28BB;

    public static final int picture_preview_image_num = 0x28BC;

    public static final int picture_preview_num = 0x28BD;

    public static final int picture_prompt = 0x28BE;

    public static final int picture_prompt_content = 0x28BF;

    public static final int picture_quit_audio = 0x28C0;

    public static final int picture_record_video = 0x28C1;

    public static final int picture_recording_time_is_short = 0x28C2;

    public static final int picture_rule = 0x28C3;

    public static final int picture_save_error = 0x28C4;

    public static final int picture_save_success = 0x28C5;

    public static final int picture_select = 0x28C6;

    public static final int picture_send = 0x28C7;

    public static final int picture_send_num = 0x28C8;

    public static final int picture_stop_audio = 0x28C9;

    public static final int picture_take_picture = 0x28CA;

    public static final int picture_tape = 0x28CB;

    public static final int picture_video_error = 0x28CC;

    public static final int picture_video_toast = 0x28CD;

    public static final int picture_warning = 0x28CE;

    public static final int picture_webp_tag = 0x28CF;

    public static final int please_wait = 0x28D0;

    public static final int please_wait_for_the_refreshing = 0x28D1;

    /**
     * preView sorts ahead of preference_copied because the list is ordered by raw character code,
     * not case-insensitively: uppercase 'V' (0x56) is below lowercase 'f' (0x66). Ignoring case
     * would put preference_copied first. A new name must follow the same byte-wise order to land
     * where the rest of the table expects it.
     */
    public static final int preView = 0x28D2;

    public static final int preference_copied = 0x28D3;

    public static final int privacy_agreement = 0x28D4;

    public static final int pull_to_refresh = 0x28D5;

    public static final int pull_to_refresh_with_no_data = 0x28D6;

    public static final int push_cat_body = 0x28D7;

    public static final int push_cat_head = 0x28D8;

    /**
     * pw_digits precedes the pwk_ group because '_' is below 'k'. The same underscore-first rule
     * seen elsewhere in the list applies here.
     */
    public static final int pw_digits = 0x28D9;

    public static final int pwk_change_to_energy = 0x28DA;

    public static final int pwk_change_to_energy_disallow = 0x28DB;

    public static final int pwk_change_to_normal = 0x28DC;

    public static final int pwk_now_is_energy = 0x28DD;

    /**
     * This is the last entry, at 0x28DE. The span is 0x28DE - 0x270E = 0x1D0 = 464 steps, so the
     * block holds 465 ids with no gaps and no repeats. Only these ids are declared for string. Any
     * numbering a later block continues from must start above 0x28DE, or two names would share one
     * id.
     */
    public static final int pwk_now_is_normal = 0x28DE;
  }
}
