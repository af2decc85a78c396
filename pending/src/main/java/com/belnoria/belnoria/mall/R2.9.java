package com.belnoria.belnoria.mall;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every member of this class is a static final int set from a literal, so each is a compile-time
 * constant. That lets them appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it: changing a value here does not reach
 * already compiled callers until they are rebuilt against this file.
 */
public final class R2 {
    /**
     * View identifiers. The values rise by exactly one per entry, from 0x18f6 to 0x19d0, so the
     * block holds 0x19d0 - 0x18f6 + 1 = 219 names. The order is by character code, not by
     * dictionary order. Uppercase letters (65 to 90) come before underscore (95), which comes
     * before lowercase (97 to 122). So viewBorder, viewClickMask and viewPager all come before
     * view_after_content_line. Adding a name in its sorted place while keeping the run unbroken
     * means moving every later value up by one.
     */
    public static final class id {
        @IdRes public static final int tv_rights_count = 0x18f6;
        @IdRes public static final int tv_rights_end_date = 0x18f7;
        @IdRes public static final int tv_rights_title = 0x18f8;
        @IdRes public static final int tv_sale_cause_info_text_num = 0x18f9;
        @IdRes public static final int tv_save_pic = 0x18fa;
        @IdRes public static final int tv_scan_result = 0x18fb;
        @IdRes public static final int tv_scope = 0x18fc;
        @IdRes public static final int tv_second = 0x18fd;
        @IdRes public static final int tv_select_birthday = 0x18fe;
        /**
         * 0x18ff to 0x1900 is the same kind of carry between tv_select_car_use and
         * tv_select_family, with no gap in the run.
         */
        @IdRes public static final int tv_select_car_use = 0x18ff;
        @IdRes public static final int tv_select_family = 0x1900;
        @IdRes public static final int tv_select_gender = 0x1901;
        @IdRes public static final int tv_select_nickname = 0x1902;
        @IdRes public static final int tv_select_shop = 0x1903;
        @IdRes public static final int tv_select_title = 0x1904;
        @IdRes public static final int tv_select_work = 0x1905;
        @IdRes public static final int tv_selected = 0x1906;
        @IdRes public static final int tv_selector = 0x1907;
        @IdRes public static final int tv_serial_number = 0x1908;
        @IdRes public static final int tv_serial_number_title = 0x1909;
        @IdRes public static final int tv_service_adviser_info = 0x190a;
        @IdRes public static final int tv_service_adviser_name = 0x190b;
        @IdRes public static final int tv_service_adviser_name_title = 0x190c;
        @IdRes public static final int tv_settings_item_des = 0x190d;
        @IdRes public static final int tv_settings_item_name = 0x190e;
        @IdRes public static final int tv_share = 0x190f;
        @IdRes public static final int tv_share_name = 0x1910;
        @IdRes public static final int tv_share_tips = 0x1911;
        @IdRes public static final int tv_shop = 0x1912;
        @IdRes public static final int tv_shop_name = 0x1913;
        @IdRes public static final int tv_sign = 0x1914;
        @IdRes public static final int tv_signature_title = 0x1915;
        @IdRes public static final int tv_single_cancel = 0x1916;
        @IdRes public static final int tv_single_confirm = 0x1917;
        @IdRes public static final int tv_single_title = 0x1918;
        @IdRes public static final int tv_sku = 0x1919;
        @IdRes public static final int tv_social_collect = 0x191a;
        @IdRes public static final int tv_social_comment = 0x191b;
        @IdRes public static final int tv_social_like = 0x191c;
        @IdRes public static final int tv_social_read = 0x191d;
        @IdRes public static final int tv_social_share = 0x191e;
        @IdRes public static final int tv_spec = 0x191f;
        @IdRes public static final int tv_spec_title = 0x1920;
        @IdRes public static final int tv_speed = 0x1921;
        @IdRes public static final int tv_speed_str = 0x1922;
        @IdRes public static final int tv_starting_from = 0x1923;
        @IdRes public static final int tv_state = 0x1924;
        @IdRes public static final int tv_state_pre = 0x1925;
        @IdRes public static final int tv_state_text = 0x1926;
        @IdRes public static final int tv_status = 0x1927;
        @IdRes public static final int tv_status_desc = 0x1928;
        @IdRes public static final int tv_stock = 0x1929;
        @IdRes public static final int tv_street = 0x192a;
        @IdRes public static final int tv_sub = 0x192b;
        @IdRes public static final int tv_submit = 0x192c;
        @IdRes public static final int tv_submit_dispatch_note = 0x192d;
        @IdRes public static final int tv_subtitle = 0x192e;
        @IdRes public static final int tv_sure = 0x192f;
        @IdRes public static final int tv_tab_title = 0x1930;
        @IdRes public static final int tv_tag_item_contain = 0x1931;
        @IdRes public static final int tv_tag_item_delete = 0x1932;
        @IdRes public static final int tv_task_center = 0x1933;
        @IdRes public static final int tv_task_complete_status = 0x1934;
        @IdRes public static final int tv_task_info_coin = 0x1935;
        @IdRes public static final int tv_task_info_des = 0x1936;
        @IdRes public static final int tv_task_info_grow = 0x1937;
        @IdRes public static final int tv_task_info_title = 0x1938;
        @IdRes public static final int tv_task_rights_des = 0x1939;
        @IdRes public static final int tv_task_rights_title = 0x193a;
        @IdRes public static final int tv_text_info = 0x193b;
        @IdRes public static final int tv_three_icon = 0x193c;
        @IdRes public static final int tv_three_title = 0x193d;
        @IdRes public static final int tv_time = 0x193e;
        @IdRes public static final int tv_time_tip = 0x193f;
        /**
         * tv_tip (0x1940) and tv_tips (0x1941) differ by one letter and one value. A typo between
         * them compiles and selects the neighbouring view.
         */
        @IdRes public static final int tv_tip = 0x1940;
        @IdRes public static final int tv_tips = 0x1941;
        @IdRes public static final int tv_title = 0x1942;
        @IdRes public static final int tv_title_dialog_common = 0x1943;
        @IdRes public static final int tv_total_integral = 0x1944;
        @IdRes public static final int tv_total_price = 0x1945;
        @IdRes public static final int tv_two_icon = 0x1946;
        @IdRes public static final int tv_two_title = 0x1947;
        @IdRes public static final int tv_type = 0x1948;
        @IdRes public static final int tv_type_title = 0x1949;
        @IdRes public static final int tv_unbind = 0x194a;
        @IdRes public static final int tv_union_pay_tips = 0x194b;
        /**
         * tv_unit_1 and tv_unit_2 are consecutive (0x194c, 0x194d), so unit n is 0x194b + n for n
         * = 1 or 2. n = 3 would reach tv_unit_price at 0x194e.
         */
        @IdRes public static final int tv_unit_1 = 0x194c;
        @IdRes public static final int tv_unit_2 = 0x194d;
        @IdRes public static final int tv_unit_price = 0x194e;
        @IdRes public static final int tv_usable_coin_tips = 0x194f;
        @IdRes public static final int tv_use_coupon = 0x1950;
        @IdRes public static final int tv_user_glory_title = 0x1951;
        @IdRes public static final int tv_user_info_nickname = 0x1952;
        @IdRes public static final int tv_user_level = 0x1953;
        @IdRes public static final int tv_user_medal_count = 0x1954;
        @IdRes public static final int tv_user_medal_text = 0x1955;
        @IdRes public static final int tv_user_name = 0x1956;
        @IdRes public static final int tv_user_phone = 0x1957;
        @IdRes public static final int tv_user_text_label = 0x1958;
        @IdRes public static final int tv_user_token_car_dealer_title = 0x1959;
        @IdRes public static final int tv_user_token_car_dealer_value = 0x195a;
        @IdRes public static final int tv_user_token_car_series_title = 0x195b;
        @IdRes public static final int tv_user_token_car_series_value = 0x195c;
        @IdRes public static final int tv_user_token_car_status_title = 0x195d;
        @IdRes public static final int tv_user_token_car_status_value = 0x195e;
        @IdRes public static final int tv_user_token_car_time_title = 0x195f;
        @IdRes public static final int tv_user_token_car_time_value = 0x1960;
        @IdRes public static final int tv_user_token_car_vin_title = 0x1961;
        @IdRes public static final int tv_user_token_car_vin_value = 0x1962;
        @IdRes public static final int tv_user_token_head_title = 0x1963;
        @IdRes public static final int tv_user_token_user_name = 0x1964;
        @IdRes public static final int tv_value = 0x1965;
        @IdRes public static final int tv_vehicle = 0x1966;
        @IdRes public static final int tv_vehicle_title = 0x1967;
        @IdRes public static final int tv_vin = 0x1968;
        @IdRes public static final int tv_vin_examine_title = 0x1969;
        @IdRes public static final int tv_wechat_login = 0x196a;
        @IdRes public static final int tv_widget_image_view_delete = 0x196b;
        @IdRes public static final int tv_work_title = 0x196c;
        @IdRes public static final int tv_zone_item_des = 0x196d;
        @IdRes public static final int tv_zone_item_title = 0x196e;
        /**
         * txvAgree and txvDisagree sort after every tv_ name because 'x' (120) is above 'v' (118).
         * This is why they sit here rather than among the tv_ entries.
         */
        @IdRes public static final int txvAgree = 0x196f;
        @IdRes public static final int txvDisagree = 0x1970;
        @IdRes public static final int type_circle = 0x1971;
        @IdRes public static final int type_rect = 0x1972;
        @IdRes public static final int ucrop = 0x1973;
        @IdRes public static final int ucrop_frame = 0x1974;
        @IdRes public static final int ucrop_photobox = 0x1975;
        @IdRes public static final int unchecked = 0x1976;
        @IdRes public static final int uniform = 0x1977;
        @IdRes public static final int unlabeled = 0x1978;
        @IdRes public static final int up = 0x1979;
        /**
         * useLogo comes before utvBottomIconView because 's' (115) is below 't' (116). Within the
         * utv names, the first letter after the prefix decides the order: Bottom, Left, Right,
         * Top.
         */
        @IdRes public static final int useLogo = 0x197a;
        @IdRes public static final int utvBottomIconView = 0x197b;
        @IdRes public static final int utvLeftIconView = 0x197c;
        @IdRes public static final int utvRightIconView = 0x197d;
        @IdRes public static final int utvTopIconView = 0x197e;
        @IdRes public static final int v_2 = 0x197f;
        @IdRes public static final int v_divider = 0x1980;
        @IdRes public static final int v_divider_1 = 0x1981;
        @IdRes public static final int v_divider_2 = 0x1982;
        @IdRes public static final int v_get_coupon = 0x1983;
        @IdRes public static final int v_line_1 = 0x1984;
        @IdRes public static final int v_line_bottom = 0x1985;
        @IdRes public static final int v_line_top = 0x1986;
        @IdRes public static final int v_point = 0x1987;
        @IdRes public static final int v_space = 0x1988;
        @IdRes public static final int version_layout = 0x1989;
        @IdRes public static final int version_textview = 0x198a;
        @IdRes public static final int vertical = 0x198b;
        @IdRes public static final int vertical_divide = 0x198c;
        @IdRes public static final int vertical_scroll_view = 0x198d;
        @IdRes public static final int video_line = 0x198e;
        @IdRes public static final int video_play_preview = 0x198f;
        @IdRes public static final int video_view = 0x1990;
        @IdRes public static final int viewBorder = 0x1991;
        @IdRes public static final int viewClickMask = 0x1992;
        /**
         * viewPager (0x1993) and viewpager (0x19b0) are separate constants, as is vp (0x19b4).
         * Their values are far apart because the underscore names from view_after_content_line to
         * view_user_relation sort between them: '_' is below 'p' and above 'P'.
         */
        @IdRes public static final int viewPager = 0x1993;
        @IdRes public static final int view_after_content_line = 0x1994;
        @IdRes public static final int view_after_content_line_2 = 0x1995;
        @IdRes public static final int view_after_num_content = 0x1996;
        @IdRes public static final int view_banner_reserve_driver = 0x1997;
        @IdRes public static final int view_bg = 0x1998;
        @IdRes public static final int view_bottom_line = 0x1999;
        @IdRes public static final int view_btn_content = 0x199a;
        @IdRes public static final int view_calendar_top_line = 0x199b;
        @IdRes public static final int view_cause_info_pic = 0x199c;
        @IdRes public static final int view_check = 0x199d;
        @IdRes public static final int view_count_tag = 0x199e;
        @IdRes public static final int view_download_content = 0x199f;
        @IdRes public static final int view_group_scan_content = 0x19a0;
        @IdRes public static final int view_image_watcher = 0x19a1;
        @IdRes public static final int view_index_tag = 0x19a2;
        @IdRes public static final int view_line_1 = 0x19a3;
        @IdRes public static final int view_mall_order_line = 0x19a4;
        @IdRes public static final int view_offset_helper = 0x19a5;
        @IdRes public static final int view_overlay = 0x19a6;
        @IdRes public static final int view_photo_image = 0x19a7;
        @IdRes public static final int view_photo_image_loading = 0x19a8;
        @IdRes public static final int view_recommend_line = 0x19a9;
        /**
         * view_select_index_side_bar (0x19aa) and view_tag (0x19ab) are adjacent. Ids close in
         * value are not related by meaning; adjacency comes only from the sort order.
         */
        @IdRes public static final int view_select_index_side_bar = 0x19aa;
        @IdRes public static final int view_tag = 0x19ab;
        @IdRes public static final int view_tree_lifecycle_owner = 0x19ac;
        @IdRes public static final int view_tree_saved_state_registry_owner = 0x19ad;
        @IdRes public static final int view_tree_view_model_store_owner = 0x19ae;
        @IdRes public static final int view_user_relation = 0x19af;
        @IdRes public static final int viewpager = 0x19b0;
        @IdRes public static final int visible = 0x19b1;
        @IdRes public static final int visible_removing_fragment_view_tag = 0x19b2;
        @IdRes public static final int volume_progressbar = 0x19b3;
        @IdRes public static final int vp = 0x19b4;
        @IdRes public static final int vp_image_show = 0x19b5;
        @IdRes public static final int vp_mine_rights_content = 0x19b6;
        /**
         * wb_inner sorts before webView because 'b' (98) is below 'e' (101). The wb_ and webview
         * names are not grouped together by value.
         */
        @IdRes public static final int wb_inner = 0x19b7;
        @IdRes public static final int wb_item_privacy_content = 0x19b8;
        /**
         * webView (0x19b9) and webview (0x19ba) differ only in the case of one letter. Java names
         * are case-sensitive, so these are two constants with different values. Picking the wrong
         * one still compiles, and the lookup then targets the other view. webView sorts first
         * because 'V' (86) is below 'v' (118).
         */
        @IdRes public static final int webView = 0x19b9;
        @IdRes public static final int webview = 0x19ba;
        @IdRes public static final int webview_area = 0x19bb;
        @IdRes public static final int wheel_single_view = 0x19bc;
        @IdRes public static final int white_to_blue = 0x19bd;
        @IdRes public static final int widget_container = 0x19be;
        @IdRes public static final int withText = 0x19bf;
        @IdRes public static final int withinBounds = 0x19c0;
        @IdRes public static final int wordView = 0x19c1;
        @IdRes public static final int word_fl_content = 0x19c2;
        @IdRes public static final int word_iv_cover = 0x19c3;
        @IdRes public static final int wrap = 0x19c4;
        /**
         * This is an id named wrap_content with value 0x19c5. It is not the platform layout size
         * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Passing this constant where a width or
         * height is expected would set a size of 0x19c5 pixels.
         */
        @IdRes public static final int wrap_content = 0x19c5;
        @IdRes public static final int wrap_reverse = 0x19c6;
        @IdRes public static final int wrapper_controls = 0x19c7;
        @IdRes public static final int wrapper_reset_rotate = 0x19c8;
        @IdRes public static final int wrapper_rotate_by_angle = 0x19c9;
        @IdRes public static final int wrapper_states = 0x19ca;
        @IdRes public static final int wv = 0x19cb;
        @IdRes public static final int wvContent = 0x19cc;
        @IdRes public static final int year = 0x19cd;
        @IdRes public static final int yellow = 0x19ce;
        @IdRes public static final int zero_corner_chip = 0x19cf;
        /**
         * This is the last id, at 0x19d0. The drawable block that follows starts lower, at 0x0f5a,
         * so value order across the two nested classes is not continuous.
         */
        @IdRes public static final int zxing_scan_view = 0x19d0;
    }

    /**
     * Drawable identifiers, under the same rules as the id block. They rise by one from 0x0f5a to
     * 0x1042, giving 0x1042 - 0x0f5a + 1 = 233 names in character-code order. This range and the
     * id range (0x18f6 to 0x19d0) do not overlap, so within this class a number alone shows which
     * nested class it belongs to. No two constants here share a value; keep it that way when
     * adding entries, or two names would resolve to the same number.
     */
    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x0f5a;
        @DrawableRes public static final int abc_action_bar_item_background_material = 0x0f5b;
        @DrawableRes public static final int abc_btn_borderless_material = 0x0f5c;
        @DrawableRes public static final int abc_btn_check_material = 0x0f5d;
        @DrawableRes public static final int abc_btn_check_material_anim = 0x0f5e;
        /**
         * The suffixes 000 and 015 are part of the names, not offsets. The two values are still
         * only one apart (0x0f5f and 0x0f60), so the numbers in a name say nothing about the gap
         * between values.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x0f5f;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x0f60;
        @DrawableRes public static final int abc_btn_colored_material = 0x0f61;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x0f62;
        @DrawableRes public static final int abc_btn_radio_material = 0x0f63;
        @DrawableRes public static final int abc_btn_radio_material_anim = 0x0f64;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x0f65;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x0f66;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0f67;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0f68;
        /**
         * As above, 00001 and 00012 are name text; the values 0x0f69 and 0x0f6a step by one.
         */
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0f69;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0f6a;
        @DrawableRes public static final int abc_cab_background_internal_bg = 0x0f6b;
        @DrawableRes public static final int abc_cab_background_top_material = 0x0f6c;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x0f6d;
        @DrawableRes public static final int abc_control_background_material = 0x0f6e;
        @DrawableRes public static final int abc_dialog_material_background = 0x0f6f;
        @DrawableRes public static final int abc_dialog_material_background_dark = 0x0f70;
        @DrawableRes public static final int abc_dialog_material_background_light = 0x0f71;
        @DrawableRes public static final int abc_edit_text_material = 0x0f72;
        @DrawableRes public static final int abc_ic_ab_back_material = 0x0f73;
        @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0f74;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x0f75;
        @DrawableRes public static final int abc_ic_clear_material = 0x0f76;
        @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 0x0f77;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0f78;
        @DrawableRes public static final int abc_ic_go_search_api_material = 0x0f79;
        @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 0x0f7a;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0f7b;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x0f7c;
        @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0f7d;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 0x0f7e;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0f7f;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0f80;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x0f81;
        @DrawableRes public static final int abc_ic_search_api_material = 0x0f82;
        @DrawableRes public static final int abc_ic_search_api_mtrl_alpha = 0x0f83;
        @DrawableRes public static final int abc_ic_star_black_16dp = 0x0f84;
        @DrawableRes public static final int abc_ic_star_black_36dp = 0x0f85;
        @DrawableRes public static final int abc_ic_star_black_48dp = 0x0f86;
        @DrawableRes public static final int abc_ic_star_half_black_16dp = 0x0f87;
        @DrawableRes public static final int abc_ic_star_half_black_36dp = 0x0f88;
        @DrawableRes public static final int abc_ic_star_half_black_48dp = 0x0f89;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 0x0f8a;
        @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0f8b;
        @DrawableRes public static final int abc_item_background_holo_dark = 0x0f8c;
        @DrawableRes public static final int abc_item_background_holo_light = 0x0f8d;
        @DrawableRes public static final int abc_list_divider_material = 0x0f8e;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x0f8f;
        @DrawableRes public static final int abc_list_focused_holo = 0x0f90;
        @DrawableRes public static final int abc_list_longpressed_holo = 0x0f91;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 0x0f92;
        @DrawableRes public static final int abc_list_pressed_holo_light = 0x0f93;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x0f94;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x0f95;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x0f96;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x0f97;
        @DrawableRes public static final int abc_list_selector_holo_dark = 0x0f98;
        @DrawableRes public static final int abc_list_selector_holo_light = 0x0f99;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0f9a;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x0f9b;
        @DrawableRes public static final int abc_ratingbar_full_material = 0x0f9c;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 0x0f9d;
        @DrawableRes public static final int abc_ratingbar_material = 0x0f9e;
        @DrawableRes public static final int abc_ratingbar_small_material = 0x0f9f;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x0fa0;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0fa1;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0fa2;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x0fa3;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x0fa4;
        @DrawableRes public static final int abc_seekbar_thumb_material = 0x0fa5;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x0fa6;
        @DrawableRes public static final int abc_seekbar_track_material = 0x0fa7;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x0fa8;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 0x0fa9;
        @DrawableRes public static final int abc_star_black_48dp = 0x0faa;
        @DrawableRes public static final int abc_star_half_black_48dp = 0x0fab;
        @DrawableRes public static final int abc_switch_thumb_material = 0x0fac;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x0fad;
        @DrawableRes public static final int abc_tab_indicator_material = 0x0fae;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x0faf;
        @DrawableRes public static final int abc_text_cursor_material = 0x0fb0;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl = 0x0fb1;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 0x0fb2;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 0x0fb3;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 0x0fb4;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 0x0fb5;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 0x0fb6;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl = 0x0fb7;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 0x0fb8;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 0x0fb9;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x0fba;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x0fbb;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x0fbc;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x0fbd;
        @DrawableRes public static final int abc_textfield_search_material = 0x0fbe;
        @DrawableRes public static final int abc_vector_test = 0x0fbf;
        @DrawableRes public static final int account_ic_check_checked = 0x0fc0;
        @DrawableRes public static final int account_ic_check_normal = 0x0fc1;
        @DrawableRes public static final int account_ic_clear = 0x0fc2;
        @DrawableRes public static final int account_ic_wechat = 0x0fc3;
        @DrawableRes public static final int auth_code_input_dialog_bg = 0x0fc4;
        @DrawableRes public static final int avd_hide_password = 0x0fc5;
        @DrawableRes public static final int avd_show_password = 0x0fc6;
        @DrawableRes public static final int aweme_open_common_retry_bg = 0x0fc7;
        @DrawableRes public static final int bg_activity_pass_exam_option = 0x0fc8;
        @DrawableRes public static final int bg_add_car_default = 0x0fc9;
        @DrawableRes public static final int bg_add_car_default_v6 = 0x0fca;
        @DrawableRes public static final int bg_add_car_default_v9 = 0x0fcb;
        @DrawableRes public static final int bg_bottom_dialog = 0x0fcc;
        @DrawableRes public static final int bg_default = 0x0fcd;
        @DrawableRes public static final int bg_fading_anim = 0x0fce;
        @DrawableRes public static final int bg_float_item = 0x0fcf;
        @DrawableRes public static final int bg_float_item_gradient = 0x0fd0;
        @DrawableRes public static final int bg_goods_condition_popup = 0x0fd1;
        @DrawableRes public static final int bg_gradient_left_to_right = 0x0fd2;
        @DrawableRes public static final int bg_my_coupon_empty = 0x0fd3;
        @DrawableRes public static final int bg_negative_rounded = 0x0fd4;
        @DrawableRes public static final int bg_positive_rounded = 0x0fd5;
        @DrawableRes public static final int bg_wish = 0x0fd6;
        @DrawableRes public static final int block_canary_icon = 0x0fd7;
        @DrawableRes public static final int block_canary_notification = 0x0fd8;
        @DrawableRes public static final int bottom_dialog_shadow_divider = 0x0fd9;
        @DrawableRes public static final int btn_checkbox_checked_mtrl = 0x0fda;
        @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x0fdb;
        @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 0x0fdc;
        @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x0fdd;
        @DrawableRes public static final int btn_radio_off_mtrl = 0x0fde;
        @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 0x0fdf;
        @DrawableRes public static final int btn_radio_on_mtrl = 0x0fe0;
        @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 0x0fe1;
        @DrawableRes public static final int captcha_bg_default = 0x0fe2;
        @DrawableRes public static final int common_button_back_black = 0x0fe3;
        @DrawableRes public static final int common_button_back_nor = 0x0fe4;
        @DrawableRes public static final int common_icon_drop = 0x0fe5;
        /**
         * The nine frames common_icon_loading_0 to common_icon_loading_8 happen to be consecutive,
         * so frame n has value 0x0fe6 + n; for example, n = 8 gives 0x0fee. Indexing by that
         * arithmetic holds only while no other name sorts between the frames.
         * common_icon_loading_failure follows directly at 0x0fef, so n = 9 would land on it
         * without any error.
         */
        @DrawableRes public static final int common_icon_loading_0 = 0x0fe6;
        @DrawableRes public static final int common_icon_loading_1 = 0x0fe7;
        @DrawableRes public static final int common_icon_loading_2 = 0x0fe8;
        @DrawableRes public static final int common_icon_loading_3 = 0x0fe9;
        @DrawableRes public static final int common_icon_loading_4 = 0x0fea;
        @DrawableRes public static final int common_icon_loading_5 = 0x0feb;
        @DrawableRes public static final int common_icon_loading_6 = 0x0fec;
        @DrawableRes public static final int common_icon_loading_7 = 0x0fed;
        @DrawableRes public static final int common_icon_loading_8 = 0x0fee;
        @DrawableRes public static final int common_icon_loading_failure = 0x0fef;
        @DrawableRes public static final int common_icon_success = 0x0ff0;
        @DrawableRes public static final int common_round_btn_bg = 0x0ff1;
        @DrawableRes public static final int con_icon_close = 0x0ff2;
        @DrawableRes public static final int core_default_group_icon_light = 0x0ff3;
        @DrawableRes public static final int core_default_user_icon_light = 0x0ff4;
        @DrawableRes public static final int core_selected_icon_light = 0x0ff5;
        @DrawableRes public static final int core_title_bar_bg_light = 0x0ff6;
        @DrawableRes public static final int coupon_over = 0x0ff7;
        @DrawableRes public static final int coupon_pass = 0x0ff8;
        @DrawableRes public static final int custom_pwk_input_divider_space = 0x0ff9;
        @DrawableRes public static final int default_label_bg = 0x0ffa;
        @DrawableRes public static final int design_bottom_navigation_item_background = 0x0ffb;
        @DrawableRes public static final int design_fab_background = 0x0ffc;
        @DrawableRes public static final int design_ic_visibility = 0x0ffd;
        @DrawableRes public static final int design_ic_visibility_off = 0x0ffe;
        /**
         * 0x0fff to 0x1000 only carries into a fourth hex digit. The step is still one, and both
         * are ordinary positive ints.
         */
        @DrawableRes public static final int design_password_eye = 0x0fff;
        @DrawableRes public static final int design_snackbar_background = 0x1000;
        @DrawableRes public static final int dotted_line = 0x1001;
        @DrawableRes public static final int drag_btn = 0x1002;
        @DrawableRes public static final int drag_btn_error = 0x1003;
        @DrawableRes public static final int drag_btn_n = 0x1004;
        @DrawableRes public static final int drag_btn_success = 0x1005;
        @DrawableRes public static final int drag_flash = 0x1006;
        @DrawableRes public static final int drag_seek_progress = 0x1007;
        @DrawableRes public static final int drag_seek_progress_fail = 0x1008;
        @DrawableRes public static final int drag_seek_progress_success = 0x1009;
        @DrawableRes public static final int drag_seek_thumb = 0x100a;
        @DrawableRes public static final int drawable_star_clip = 0x100b;
        @DrawableRes public static final int driving_car = 0x100c;
        @DrawableRes public static final int empty_drawable = 0x100d;
        @DrawableRes public static final int empty_img_net_error = 0x100e;
        @DrawableRes public static final int empty_img_no_comment_live = 0x100f;
        @DrawableRes public static final int empty_img_no_comment_new = 0x1010;
        @DrawableRes public static final int empty_img_no_coupon = 0x1011;
        @DrawableRes public static final int empty_img_no_data = 0x1012;
        @DrawableRes public static final int empty_img_no_history = 0x1013;
        @DrawableRes public static final int empty_img_page_miss = 0x1014;
        @DrawableRes public static final int empty_sweeps_take = 0x1015;
        @DrawableRes public static final int et_delete = 0x1016;
        @DrawableRes public static final int find_ic_close = 0x1017;
        @DrawableRes public static final int fixed_notice_background = 0x1018;
        @DrawableRes public static final int goods_stock_progress_drawable = 0x1019;
        /**
         * home_img_number_0 to home_img_number_9 are consecutive: digit d has value 0x101a + d, so
         * d = 9 gives 0x1023. The next value, 0x1024, is home_img_number_invalid. An out-of-range
         * d of 10 computed this way would silently pick that drawable, and a negative d would land
         * on ic_* or earlier entries instead.
         */
        @DrawableRes public static final int home_img_number_0 = 0x101a;
        @DrawableRes public static final int home_img_number_1 = 0x101b;
        @DrawableRes public static final int home_img_number_2 = 0x101c;
        @DrawableRes public static final int home_img_number_3 = 0x101d;
        @DrawableRes public static final int home_img_number_4 = 0x101e;
        @DrawableRes public static final int home_img_number_5 = 0x101f;
        @DrawableRes public static final int home_img_number_6 = 0x1020;
        @DrawableRes public static final int home_img_number_7 = 0x1021;
        @DrawableRes public static final int home_img_number_8 = 0x1022;
        @DrawableRes public static final int home_img_number_9 = 0x1023;
        @DrawableRes public static final int home_img_number_invalid = 0x1024;
        @DrawableRes public static final int ic_360_vr_white = 0x1025;
        @DrawableRes public static final int ic_activity_member_empty = 0x1026;
        @DrawableRes public static final int ic_add_pictures = 0x1027;
        @DrawableRes public static final int ic_after_commodity_refund = 0x1028;
        @DrawableRes public static final int ic_after_commodity_replace = 0x1029;
        @DrawableRes public static final int ic_ai_chat = 0x102a;
        @DrawableRes public static final int ic_alipay = 0x102b;
        @DrawableRes public static final int ic_arrow = 0x102c;
        @DrawableRes public static final int ic_arrow_down = 0x102d;
        @DrawableRes public static final int ic_arrow_next = 0x102e;
        @DrawableRes public static final int ic_auth = 0x102f;
        @DrawableRes public static final int ic_bg_remote_park_in = 0x1030;
        @DrawableRes public static final int ic_bg_remote_park_out = 0x1031;
        @DrawableRes public static final int ic_bottom_bg = 0x1032;
        @DrawableRes public static final int ic_buy_car_preview_config_bg = 0x1033;
        @DrawableRes public static final int ic_calendar_black_24dp = 0x1034;
        @DrawableRes public static final int ic_call_answer = 0x1035;
        @DrawableRes public static final int ic_call_answer_low = 0x1036;
        @DrawableRes public static final int ic_call_answer_video = 0x1037;
        @DrawableRes public static final int ic_call_answer_video_low = 0x1038;
        @DrawableRes public static final int ic_call_decline = 0x1039;
        @DrawableRes public static final int ic_call_decline_low = 0x103a;
        @DrawableRes public static final int ic_camera = 0x103b;
        @DrawableRes public static final int ic_car_black = 0x103c;
        @DrawableRes public static final int ic_car_charge_completed = 0x103d;
        @DrawableRes public static final int ic_car_charge_fault = 0x103e;
        @DrawableRes public static final int ic_car_charging = 0x103f;
        @DrawableRes public static final int ic_car_electric = 0x1040;
        @DrawableRes public static final int ic_car_oil = 0x1041;
        /**
         * This is the last drawable, at 0x1042. Anything appended after it in sorted order would
         * take 0x1043, and the numbers must not reach 0x18f6, where the id block begins, or the
         * ranges would overlap.
         */
        @DrawableRes public static final int ic_ccb_pay = 0x1042;
    }
}
