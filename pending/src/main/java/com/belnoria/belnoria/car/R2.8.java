package com.belnoria.belnoria.car;

/**
 * Holds only int constants, grouped by nested class, with no methods or state. Each field is a
 * compile-time constant, so callers copy its value when they are compiled. Changing a number here
 * has no effect on already compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * Names in this class run in ascending character order, and each value is one more than the
     * one before. That gives 0x1a41 - 0x19ad + 1 = 0x95 = 149 entries, one per field, with no gaps
     * and no repeats. If a name is inserted in the middle, every later value must move up by one
     * to keep that rule. Otherwise two names could end up sharing a number.
     */
    public static final class id {
        /**
         * The lowest value in this class. The range 0x19ad to 0x1a41 does not overlap the drawable
         * range 0x0ee9 to 0x1007 below. Within this file, a value therefore belongs to exactly one
         * nested class.
         */
        public static final int tv_total_title = 0x19ad;
        public static final int tv_tracking = 0x19ae;
        public static final int tv_ts = 0x19af;
        public static final int tv_type = 0x19b0;
        public static final int tv_type_1 = 0x19b1;
        public static final int tv_type_2 = 0x19b2;
        public static final int tv_type_3 = 0x19b3;
        public static final int tv_type_tips = 0x19b4;
        public static final int tv_type_title = 0x19b5;
        public static final int tv_understanding = 0x19b6;
        public static final int tv_update_config = 0x19b7;
        public static final int tv_update_pw = 0x19b8;
        public static final int tv_update_time = 0x19b9;
        public static final int tv_user_medal_text = 0x19ba;
        public static final int tv_user_text_label = 0x19bb;
        public static final int tv_veh_count = 0x19bc;
        public static final int tv_vehicle = 0x19bd;
        public static final int tv_vehicle_network = 0x19be;
        public static final int tv_video_time = 0x19bf;
        public static final int tv_view_1 = 0x19c0;
        public static final int tv_view_2 = 0x19c1;
        public static final int tv_vin = 0x19c2;
        public static final int tv_vr = 0x19c3;
        public static final int tv_vr_360 = 0x19c4;
        public static final int tv_wechat_login = 0x19c5;
        public static final int tv_whistle = 0x19c6;
        public static final int tv_widget_image_view_delete = 0x19c7;
        public static final int tv_wish = 0x19c8;
        public static final int tv_wish_buy = 0x19c9;
        public static final int tv_wish_content = 0x19ca;
        public static final int tv_wish_money = 0x19cb;
        public static final int tv_wish_name = 0x19cc;
        public static final int tv_x_m_price = 0x19cd;
        public static final int tv_xfOryf = 0x19ce;
        public static final int tv_yg = 0x19cf;
        /**
         * The ordering compares characters by code, not by word. So txvAgree sorts after tv_yg
         * because 'x' comes after 'v', and before type_circle because 'x' comes before 'y'.
         */
        public static final int txvAgree = 0x19d0;
        public static final int txvDisagree = 0x19d1;
        public static final int type_circle = 0x19d2;
        public static final int type_rect = 0x19d3;
        public static final int ucrop = 0x19d4;
        public static final int ucrop_frame = 0x19d5;
        public static final int ucrop_photobox = 0x19d6;
        public static final int unchecked = 0x19d7;
        public static final int uniform = 0x19d8;
        public static final int unlabeled = 0x19d9;
        public static final int up = 0x19da;
        public static final int upgrade_purpose = 0x19db;
        public static final int upgrade_target_content = 0x19dc;
        public static final int useLogo = 0x19dd;
        public static final int utvBottomIconView = 0x19de;
        public static final int utvLeftIconView = 0x19df;
        public static final int utvRightIconView = 0x19e0;
        public static final int utvTopIconView = 0x19e1;
        public static final int v_2 = 0x19e2;
        public static final int v_bg_cooling = 0x19e3;
        public static final int v_bg_cooling2 = 0x19e4;
        public static final int v_bg_heating = 0x19e5;
        public static final int v_bg_heating2 = 0x19e6;
        public static final int v_divider = 0x19e7;
        public static final int v_divider_1 = 0x19e8;
        public static final int v_divider_2 = 0x19e9;
        public static final int v_line_bottom = 0x19ea;
        public static final int v_line_top = 0x19eb;
        public static final int v_point = 0x19ec;
        public static final int v_sentry_mode_switch = 0x19ed;
        public static final int v_space = 0x19ee;
        public static final int vc_bottom = 0x19ef;
        public static final int version_layout = 0x19f0;
        public static final int version_number = 0x19f1;
        public static final int version_textview = 0x19f2;
        public static final int vertical = 0x19f3;
        public static final int vertical_divide = 0x19f4;
        public static final int vertical_scroll_view = 0x19f5;
        public static final int video_line = 0x19f6;
        public static final int video_play_preview = 0x19f7;
        public static final int video_view = 0x19f8;
        /**
         * Uppercase letters sort before the underscore (0x42 and 0x50 are below 0x5f). That is why
         * viewBorder, viewClickMask and viewPager come before view_banner_reserve_driver. A new
         * camel-case name must follow the same comparison to keep values ascending.
         */
        public static final int viewBorder = 0x19f9;
        public static final int viewClickMask = 0x19fa;
        public static final int viewPager = 0x19fb;
        public static final int view_banner_reserve_driver = 0x19fc;
        public static final int view_bg = 0x19fd;
        public static final int view_bottom_content = 0x19fe;
        public static final int view_btn_all_close = 0x19ff;
        /**
         * Carries on the +1 sequence from view_btn_all_close at 0x19ff. Nothing about the rule
         * changes where the low byte wraps to 0x00.
         */
        public static final int view_btn_content = 0x1a00;
        public static final int view_car_license_input = 0x1a01;
        public static final int view_car_main_base_content = 0x1a02;
        public static final int view_car_model_content_back = 0x1a03;
        public static final int view_count_tag = 0x1a04;
        public static final int view_dialog_lin = 0x1a05;
        public static final int view_dialog_pin_lin = 0x1a06;
        public static final int view_download_content = 0x1a07;
        public static final int view_group_scan_content = 0x1a08;
        public static final int view_image_watcher = 0x1a09;
        public static final int view_index_tag = 0x1a0a;
        public static final int view_offset_helper = 0x1a0b;
        public static final int view_overlay = 0x1a0c;
        public static final int view_photo_image = 0x1a0d;
        public static final int view_photo_image_loading = 0x1a0e;
        public static final int view_rectangle = 0x1a0f;
        public static final int view_seprator = 0x1a10;
        public static final int view_seprator1 = 0x1a11;
        public static final int view_seprator2 = 0x1a12;
        public static final int view_shelter = 0x1a13;
        public static final int view_situ_pick = 0x1a14;
        public static final int view_split = 0x1a15;
        public static final int view_state_line = 0x1a16;
        public static final int view_tag = 0x1a17;
        public static final int view_toolbar = 0x1a18;
        /**
         * This and the three names after it are plain ints like every other entry here. Being in
         * this class gives them no special handling in the shown code.
         */
        public static final int view_tree_lifecycle_owner = 0x1a19;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x1a1a;
        public static final int view_tree_saved_state_registry_owner = 0x1a1b;
        public static final int view_tree_view_model_store_owner = 0x1a1c;
        public static final int view_white_1 = 0x1a1d;
        public static final int view_white_2 = 0x1a1e;
        public static final int view_white_3 = 0x1a1f;
        public static final int view_white_4 = 0x1a20;
        public static final int view_white_5 = 0x1a21;
        public static final int visible = 0x1a22;
        public static final int visible_removing_fragment_view_tag = 0x1a23;
        public static final int volume_progressbar = 0x1a24;
        public static final int vp_image_show = 0x1a25;
        public static final int w_select_value = 0x1a26;
        public static final int w_tv_expand = 0x1a27;
        public static final int w_tv_name = 0x1a28;
        public static final int w_window_clear = 0x1a29;
        public static final int wb_inner = 0x1a2a;
        public static final int wb_item_privacy_content = 0x1a2b;
        public static final int webview = 0x1a2c;
        public static final int webview_area = 0x1a2d;
        public static final int wheel_single_view = 0x1a2e;
        public static final int white_to_blue = 0x1a2f;
        public static final int widget_container = 0x1a30;
        public static final int withText = 0x1a31;
        /**
         * Placed after withText because 'T' (0x54) sorts before 'i' (0x69). A name that differs
         * only in letter case can land far from where an alphabetical reading would put it.
         */
        public static final int withinBounds = 0x1a32;
        public static final int wordView = 0x1a33;
        public static final int word_fl_content = 0x1a34;
        public static final int word_iv_cover = 0x1a35;
        public static final int wrap = 0x1a36;
        public static final int wrap_content = 0x1a37;
        public static final int wrap_reverse = 0x1a38;
        public static final int wrapper_controls = 0x1a39;
        public static final int wrapper_reset_rotate = 0x1a3a;
        public static final int wrapper_rotate_by_angle = 0x1a3b;
        public static final int wrapper_states = 0x1a3c;
        public static final int wvContent = 0x1a3d;
        /**
         * Because these are constant expressions, callers may use them as switch case labels or
         * annotation arguments. Turning any of them into a non-final or computed field would break
         * such uses at compile time.
         */
        public static final int year = 0x1a3e;
        public static final int yellow = 0x1a3f;
        public static final int zero_corner_chip = 0x1a40;
        /**
         * The highest value in this class. The next free value under the +1 rule is 0x1a42, and
         * only a name that sorts after zxing_scan_view can take it without renumbering.
         */
        public static final int zxing_scan_view = 0x1a41;
    }

    /**
     * Same rules as the id class: ascending character order and values that rise by exactly one.
     * That gives 0x1007 - 0x0ee9 + 1 = 0x11f = 287 entries.
     */
    public static final class drawable {
        /**
         * The lowest drawable value. The whole drawable range sits below the id range, so the two
         * classes never share a number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0ee9;
        public static final int abc_action_bar_item_background_material = 0x0eea;
        public static final int abc_btn_borderless_material = 0x0eeb;
        public static final int abc_btn_check_material = 0x0eec;
        /**
         * A name that extends another name sorts right after it. So abc_btn_check_material_anim
         * follows abc_btn_check_material and comes before abc_btn_check_to_on_mtrl_000, with
         * values 0x0eed, 0x0eec and 0x0eef in line with that order.
         */
        public static final int abc_btn_check_material_anim = 0x0eed;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0eee;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0eef;
        public static final int abc_btn_colored_material = 0x0ef0;
        public static final int abc_btn_default_mtrl_shape = 0x0ef1;
        public static final int abc_btn_radio_material = 0x0ef2;
        public static final int abc_btn_radio_material_anim = 0x0ef3;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0ef4;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0ef5;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0ef6;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0ef7;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0ef8;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0ef9;
        public static final int abc_cab_background_internal_bg = 0x0efa;
        public static final int abc_cab_background_top_material = 0x0efb;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0efc;
        public static final int abc_control_background_material = 0x0efd;
        public static final int abc_dialog_material_background = 0x0efe;
        public static final int abc_dialog_material_background_dark = 0x0eff;
        public static final int abc_dialog_material_background_light = 0x0f00;
        public static final int abc_edit_text_material = 0x0f01;
        public static final int abc_ic_ab_back_material = 0x0f02;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0f03;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x0f04;
        public static final int abc_ic_clear_material = 0x0f05;
        public static final int abc_ic_clear_mtrl_alpha = 0x0f06;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0f07;
        public static final int abc_ic_go_search_api_material = 0x0f08;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0f09;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0f0a;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0f0b;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0f0c;
        public static final int abc_ic_menu_overflow_material = 0x0f0d;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0f0e;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0f0f;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0f10;
        public static final int abc_ic_search_api_material = 0x0f11;
        public static final int abc_ic_search_api_mtrl_alpha = 0x0f12;
        public static final int abc_ic_star_black_16dp = 0x0f13;
        public static final int abc_ic_star_black_36dp = 0x0f14;
        public static final int abc_ic_star_black_48dp = 0x0f15;
        public static final int abc_ic_star_half_black_16dp = 0x0f16;
        public static final int abc_ic_star_half_black_36dp = 0x0f17;
        public static final int abc_ic_star_half_black_48dp = 0x0f18;
        public static final int abc_ic_voice_search_api_material = 0x0f19;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0f1a;
        public static final int abc_item_background_holo_dark = 0x0f1b;
        public static final int abc_item_background_holo_light = 0x0f1c;
        public static final int abc_list_divider_material = 0x0f1d;
        public static final int abc_list_divider_mtrl_alpha = 0x0f1e;
        public static final int abc_list_focused_holo = 0x0f1f;
        public static final int abc_list_longpressed_holo = 0x0f20;
        public static final int abc_list_pressed_holo_dark = 0x0f21;
        public static final int abc_list_pressed_holo_light = 0x0f22;
        public static final int abc_list_selector_background_transition_holo_dark = 0x0f23;
        public static final int abc_list_selector_background_transition_holo_light = 0x0f24;
        public static final int abc_list_selector_disabled_holo_dark = 0x0f25;
        public static final int abc_list_selector_disabled_holo_light = 0x0f26;
        public static final int abc_list_selector_holo_dark = 0x0f27;
        public static final int abc_list_selector_holo_light = 0x0f28;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0f29;
        public static final int abc_popup_background_mtrl_mult = 0x0f2a;
        public static final int abc_ratingbar_full_material = 0x0f2b;
        public static final int abc_ratingbar_indicator_material = 0x0f2c;
        public static final int abc_ratingbar_material = 0x0f2d;
        public static final int abc_ratingbar_small_material = 0x0f2e;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0f2f;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0f30;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0f31;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x0f32;
        public static final int abc_scrubber_track_mtrl_alpha = 0x0f33;
        public static final int abc_seekbar_thumb_material = 0x0f34;
        public static final int abc_seekbar_tick_mark_material = 0x0f35;
        public static final int abc_seekbar_track_material = 0x0f36;
        public static final int abc_spinner_mtrl_am_alpha = 0x0f37;
        public static final int abc_spinner_textfield_background_material = 0x0f38;
        public static final int abc_star_black_48dp = 0x0f39;
        public static final int abc_star_half_black_48dp = 0x0f3a;
        public static final int abc_switch_thumb_material = 0x0f3b;
        public static final int abc_switch_track_mtrl_alpha = 0x0f3c;
        public static final int abc_tab_indicator_material = 0x0f3d;
        public static final int abc_tab_indicator_mtrl_alpha = 0x0f3e;
        public static final int abc_text_cursor_material = 0x0f3f;
        public static final int abc_text_select_handle_left_mtrl = 0x0f40;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x0f41;
        public static final int abc_text_select_handle_left_mtrl_light = 0x0f42;
        public static final int abc_text_select_handle_middle_mtrl = 0x0f43;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x0f44;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x0f45;
        public static final int abc_text_select_handle_right_mtrl = 0x0f46;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x0f47;
        public static final int abc_text_select_handle_right_mtrl_light = 0x0f48;
        public static final int abc_textfield_activated_mtrl_alpha = 0x0f49;
        public static final int abc_textfield_default_mtrl_alpha = 0x0f4a;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x0f4b;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x0f4c;
        public static final int abc_textfield_search_material = 0x0f4d;
        /**
         * Digits and underscores inside names follow the same character comparison. The sequence
         * here stays unbroken at +1 per entry, moving into the account_ names at 0x0f4f.
         */
        public static final int abc_vector_test = 0x0f4e;
        public static final int account_ic_check_checked = 0x0f4f;
        public static final int account_ic_check_normal = 0x0f50;
        public static final int account_ic_clear = 0x0f51;
        public static final int account_ic_wechat = 0x0f52;
        public static final int anim_ic_refresh_widget = 0x0f53;
        public static final int auth_code_input_dialog_bg = 0x0f54;
        public static final int avd_hide_password = 0x0f55;
        public static final int avd_show_password = 0x0f56;
        public static final int aweme_open_common_retry_bg = 0x0f57;
        public static final int bg_activity_pass_exam_option = 0x0f58;
        public static final int bg_bottom_dialog = 0x0f59;
        public static final int bg_calibration_seek_bar = 0x0f5a;
        public static final int bg_cooling = 0x0f5b;
        public static final int bg_default = 0x0f5c;
        public static final int bg_dk_no = 0x0f5d;
        public static final int bg_dk_yes = 0x0f5e;
        public static final int bg_fading_anim = 0x0f5f;
        public static final int bg_float_item = 0x0f60;
        public static final int bg_float_item_gradient = 0x0f61;
        public static final int bg_gradient_left_to_right = 0x0f62;
        public static final int bg_heating = 0x0f63;
        public static final int bg_negative_rounded = 0x0f64;
        public static final int bg_parking_scan = 0x0f65;
        public static final int bg_positive_rounded = 0x0f66;
        public static final int bg_rb_selector = 0x0f67;
        public static final int bg_seek_bar = 0x0f68;
        public static final int bg_seek_bar_thumb = 0x0f69;
        public static final int bg_widget = 0x0f6a;
        public static final int bg_widget_control = 0x0f6b;
        public static final int bg_wish = 0x0f6c;
        public static final int block_canary_icon = 0x0f6d;
        public static final int block_canary_notification = 0x0f6e;
        public static final int bottom_dialog_shadow_divider = 0x0f6f;
        public static final int btn_checkbox_checked_mtrl = 0x0f70;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x0f71;
        public static final int btn_checkbox_unchecked_mtrl = 0x0f72;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x0f73;
        public static final int btn_radio_off_mtrl = 0x0f74;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x0f75;
        public static final int btn_radio_on_mtrl = 0x0f76;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x0f77;
        public static final int captcha_bg_default = 0x0f78;
        public static final int common_button_back_black = 0x0f79;
        public static final int common_button_back_nor = 0x0f7a;
        public static final int common_icon_drop = 0x0f7b;
        /**
         * The common_icon_loading_0 to _8 entries take consecutive values 0x0f7c to 0x0f84, in the
         * same order as their numeric suffixes. That holds only because single-digit suffixes sort
         * in numeric order. A tenth frame named _10 would sort between _1 and _2 and break that
         * match.
         */
        public static final int common_icon_loading_0 = 0x0f7c;
        public static final int common_icon_loading_1 = 0x0f7d;
        public static final int common_icon_loading_2 = 0x0f7e;
        public static final int common_icon_loading_3 = 0x0f7f;
        public static final int common_icon_loading_4 = 0x0f80;
        public static final int common_icon_loading_5 = 0x0f81;
        public static final int common_icon_loading_6 = 0x0f82;
        public static final int common_icon_loading_7 = 0x0f83;
        public static final int common_icon_loading_8 = 0x0f84;
        public static final int common_icon_loading_failure = 0x0f85;
        public static final int common_icon_success = 0x0f86;
        public static final int common_round_btn_bg = 0x0f87;
        public static final int con_icon_close = 0x0f88;
        public static final int core_default_group_icon_light = 0x0f89;
        public static final int core_default_user_icon_light = 0x0f8a;
        public static final int core_selected_icon_light = 0x0f8b;
        public static final int core_title_bar_bg_light = 0x0f8c;
        public static final int custom_pwk_input_divider_space = 0x0f8d;
        public static final int design_bottom_navigation_item_background = 0x0f8e;
        public static final int design_fab_background = 0x0f8f;
        public static final int design_ic_visibility = 0x0f90;
        public static final int design_ic_visibility_off = 0x0f91;
        public static final int design_password_eye = 0x0f92;
        public static final int design_snackbar_background = 0x0f93;
        public static final int dotted_line = 0x0f94;
        public static final int drag_btn = 0x0f95;
        public static final int drag_btn_error = 0x0f96;
        public static final int drag_btn_n = 0x0f97;
        public static final int drag_btn_success = 0x0f98;
        public static final int drag_flash = 0x0f99;
        public static final int drag_seek_progress = 0x0f9a;
        public static final int drag_seek_progress_fail = 0x0f9b;
        public static final int drag_seek_progress_success = 0x0f9c;
        public static final int drag_seek_thumb = 0x0f9d;
        public static final int drawable_star_clip = 0x0f9e;
        public static final int driving_car = 0x0f9f;
        public static final int empty_drawable = 0x0fa0;
        public static final int empty_img_net_error = 0x0fa1;
        public static final int empty_img_no_comment_live = 0x0fa2;
        public static final int empty_img_no_comment_new = 0x0fa3;
        public static final int empty_img_no_coupon = 0x0fa4;
        public static final int empty_img_no_data = 0x0fa5;
        public static final int empty_img_no_history = 0x0fa6;
        public static final int empty_img_page_miss = 0x0fa7;
        public static final int empty_sweeps_take = 0x0fa8;
        public static final int et_delete = 0x0fa9;
        public static final int find_ic_close = 0x0faa;
        public static final int fixed_notice_background = 0x0fab;
        /**
         * home_img_number_0 to _9 likewise map to 0x0fac to 0x0fb5, so the value for digit n is
         * 0x0fac + n (for n = 7, 0x0fb3). Any code that relies on that arithmetic depends on these
         * ten names keeping consecutive values, with home_img_number_invalid after them at 0x0fb6.
         */
        public static final int home_img_number_0 = 0x0fac;
        public static final int home_img_number_1 = 0x0fad;
        public static final int home_img_number_2 = 0x0fae;
        public static final int home_img_number_3 = 0x0faf;
        public static final int home_img_number_4 = 0x0fb0;
        public static final int home_img_number_5 = 0x0fb1;
        public static final int home_img_number_6 = 0x0fb2;
        public static final int home_img_number_7 = 0x0fb3;
        public static final int home_img_number_8 = 0x0fb4;
        public static final int home_img_number_9 = 0x0fb5;
        public static final int home_img_number_invalid = 0x0fb6;
        public static final int ic_360_vr_white = 0x0fb7;
        public static final int ic_activity_member_empty = 0x0fb8;
        public static final int ic_add_pictures = 0x0fb9;
        public static final int ic_ai_chat = 0x0fba;
        public static final int ic_alipay = 0x0fbb;
        public static final int ic_arrow = 0x0fbc;
        public static final int ic_arrow_down = 0x0fbd;
        public static final int ic_arrow_down_big = 0x0fbe;
        public static final int ic_arrow_next = 0x0fbf;
        public static final int ic_auth = 0x0fc0;
        public static final int ic_bg_remote_park_in = 0x0fc1;
        public static final int ic_bg_remote_park_out = 0x0fc2;
        public static final int ic_black_close = 0x0fc3;
        public static final int ic_ble_phone_icon = 0x0fc4;
        public static final int ic_bottom_bg = 0x0fc5;
        public static final int ic_buy_car_home_white = 0x0fc6;
        public static final int ic_buy_car_preview_config_bg = 0x0fc7;
        public static final int ic_buy_car_purchase_type_car_bg_no = 0x0fc8;
        public static final int ic_buy_car_purchase_type_car_bg_no_bottom = 0x0fc9;
        public static final int ic_buy_car_purchase_type_car_bg_yes = 0x0fca;
        public static final int ic_buy_car_purchase_type_car_bg_yes_00 = 0x0fcb;
        public static final int ic_buy_car_purchase_type_car_bg_yes_33 = 0x0fcc;
        public static final int ic_buy_car_purchase_type_car_bg_yes_bottom = 0x0fcd;
        public static final int ic_calendar_black_24dp = 0x0fce;
        public static final int ic_calibration_progress_74d7ba = 0x0fcf;
        public static final int ic_calibration_progress_gray = 0x0fd0;
        public static final int ic_calibration_progress_green = 0x0fd1;
        public static final int ic_call_answer = 0x0fd2;
        public static final int ic_call_answer_low = 0x0fd3;
        public static final int ic_call_answer_video = 0x0fd4;
        public static final int ic_call_answer_video_low = 0x0fd5;
        public static final int ic_call_decline = 0x0fd6;
        public static final int ic_call_decline_low = 0x0fd7;
        public static final int ic_car_battery_warm_up = 0x0fd8;
        public static final int ic_car_black = 0x0fd9;
        public static final int ic_car_charge_completed = 0x0fda;
        public static final int ic_car_charge_fault = 0x0fdb;
        public static final int ic_car_charging = 0x0fdc;
        public static final int ic_car_close = 0x0fdd;
        public static final int ic_car_company = 0x0fde;
        public static final int ic_car_control_door_lock = 0x0fdf;
        public static final int ic_car_control_door_lock_default = 0x0fe0;
        public static final int ic_car_control_door_lock_selected = 0x0fe1;
        public static final int ic_car_control_icon_air = 0x0fe2;
        public static final int ic_car_control_icon_air_default = 0x0fe3;
        public static final int ic_car_control_icon_air_selected = 0x0fe4;
        public static final int ic_car_control_icon_auth_start = 0x0fe5;
        public static final int ic_car_control_icon_auth_start_default = 0x0fe6;
        public static final int ic_car_control_icon_auth_start_selected = 0x0fe7;
        public static final int ic_car_control_icon_bluetooth_key = 0x0fe8;
        public static final int ic_car_control_icon_bluetooth_key_default = 0x0fe9;
        public static final int ic_car_control_icon_bluetooth_key_selected = 0x0fea;
        public static final int ic_car_control_icon_engine = 0x0feb;
        public static final int ic_car_control_icon_engine_default = 0x0fec;
        /**
         * Fields are referenced by their exact spelling. Renaming this or any other entry breaks
         * every caller at compile time rather than at run time.
         */
        public static final int ic_car_control_icon_engine_seleted = 0x0fed;
        public static final int ic_car_control_icon_find_car = 0x0fee;
        public static final int ic_car_control_icon_seat_heat = 0x0fef;
        public static final int ic_car_control_icon_seat_heat_default = 0x0ff0;
        public static final int ic_car_control_icon_seat_heat_selected = 0x0ff1;
        public static final int ic_car_control_icon_skylight = 0x0ff2;
        public static final int ic_car_control_icon_skylight_default = 0x0ff3;
        public static final int ic_car_control_icon_skylight_selected = 0x0ff4;
        public static final int ic_car_control_icon_trunk = 0x0ff5;
        public static final int ic_car_control_icon_trunk_default = 0x0ff6;
        public static final int ic_car_control_icon_trunk_selected = 0x0ff7;
        public static final int ic_car_control_icon_window = 0x0ff8;
        public static final int ic_car_control_icon_window_default = 0x0ff9;
        public static final int ic_car_control_icon_window_selected = 0x0ffa;
        public static final int ic_car_electric = 0x0ffb;
        public static final int ic_car_enterprise = 0x0ffc;
        public static final int ic_car_finding = 0x0ffd;
        public static final int ic_car_honking_flash = 0x0ffe;
        public static final int ic_car_location = 0x0fff;
        /**
         * Continues the +1 sequence across the 0x0fff to 0x1000 step from ic_car_location. The
         * rule does not depend on the number of hex digits.
         */
        public static final int ic_car_low_battery_icon = 0x1000;
        public static final int ic_car_oil = 0x1001;
        public static final int ic_car_open = 0x1002;
        public static final int ic_car_personal = 0x1003;
        public static final int ic_car_service_battery_preheating = 0x1004;
        public static final int ic_car_service_car_fridge = 0x1005;
        public static final int ic_car_service_flow_renewal = 0x1006;
        /**
         * The highest drawable value. The next value under the +1 rule would be 0x1008, which is
         * still far below the first id at 0x19ad, so adding drawables here does not collide with
         * the id range.
         */
        public static final int ic_car_service_fridge = 0x1007;
    }
}
