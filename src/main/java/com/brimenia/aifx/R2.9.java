package com.brimenia.aifx;

/**
 * Holds only static nested holders of int constants and is final, so it is never subclassed, and
 * the shown code never needs an instance. Each constant is a compile-time constant, so the
 * compiler copies its value into every class that reads it. Changing a value here does nothing to
 * classes built earlier until they are recompiled. Because the values are constants, they can also
 * be used where Java requires one, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The nested class names match Android resource type names, so a lookup reads as
     * R2.dimen.name. The values in this group run without gaps from 2970 to 3048, which is 3048 -
     * 2970 + 1 = 79 entries, one per line. None of them overlaps the drawable group, which starts
     * at 4731.
     */
    public static final class dimen {
        /**
         * Entries are sorted by name in plain character order, and each value is one more than the
         * one above it. An underscore sorts before a lowercase letter, and an uppercase letter
         * sorts before a lowercase one. For example, abc_config_prefDialogWidth sits between
         * abc_cascading_menus_min_smallest_width and abc_control_corner_material. A new name added
         * in the middle keeps this one-apart pattern only if every later value moves up by one.
         * Because the values are copied into callers, such a shift reaches them only after they
         * are recompiled.
         */
        public static final int abc_action_bar_content_inset_material = 2970;
        public static final int abc_action_bar_content_inset_with_nav = 2971;
        public static final int abc_action_bar_default_height_material = 2972;
        public static final int abc_action_bar_default_padding_end_material = 2973;
        public static final int abc_action_bar_default_padding_start_material = 2974;
        public static final int abc_action_bar_elevation_material = 2975;
        public static final int abc_action_bar_icon_vertical_padding_material = 2976;
        public static final int abc_action_bar_overflow_padding_end_material = 2977;
        public static final int abc_action_bar_overflow_padding_start_material = 2978;
        public static final int abc_action_bar_stacked_max_height = 2979;
        public static final int abc_action_bar_stacked_tab_max_width = 2980;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2981;
        public static final int abc_action_bar_subtitle_top_margin_material = 2982;
        public static final int abc_action_button_min_height_material = 2983;
        public static final int abc_action_button_min_width_material = 2984;
        public static final int abc_action_button_min_width_overflow_material = 2985;
        public static final int abc_alert_dialog_button_bar_height = 2986;
        public static final int abc_alert_dialog_button_dimen = 2987;
        public static final int abc_button_inset_horizontal_material = 2988;
        public static final int abc_button_inset_vertical_material = 2989;
        public static final int abc_button_padding_horizontal_material = 2990;
        public static final int abc_button_padding_vertical_material = 2991;
        public static final int abc_cascading_menus_min_smallest_width = 2992;
        /**
         * The mixed-case name is used exactly as written. A reference has to match it character
         * for character, including the capital D and W.
         */
        public static final int abc_config_prefDialogWidth = 2993;
        public static final int abc_control_corner_material = 2994;
        public static final int abc_control_inset_material = 2995;
        public static final int abc_control_padding_material = 2996;
        public static final int abc_dialog_corner_radius_material = 2997;
        public static final int abc_dialog_fixed_height_major = 2998;
        public static final int abc_dialog_fixed_height_minor = 2999;
        /**
         * The value 3000 is only the next number in the run. It has no meaning of its own beyond
         * being distinct from its neighbours.
         */
        public static final int abc_dialog_fixed_width_major = 3000;
        public static final int abc_dialog_fixed_width_minor = 3001;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 3002;
        public static final int abc_dialog_list_padding_top_no_title = 3003;
        public static final int abc_dialog_min_width_major = 3004;
        public static final int abc_dialog_min_width_minor = 3005;
        public static final int abc_dialog_padding_material = 3006;
        public static final int abc_dialog_padding_top_material = 3007;
        public static final int abc_dialog_title_divider_material = 3008;
        public static final int abc_disabled_alpha_material_dark = 3009;
        public static final int abc_disabled_alpha_material_light = 3010;
        public static final int abc_dropdownitem_icon_width = 3011;
        public static final int abc_dropdownitem_text_padding_left = 3012;
        public static final int abc_dropdownitem_text_padding_right = 3013;
        public static final int abc_edit_text_inset_bottom_material = 3014;
        public static final int abc_edit_text_inset_horizontal_material = 3015;
        public static final int abc_edit_text_inset_top_material = 3016;
        public static final int abc_floating_window_z = 3017;
        public static final int abc_list_item_height_large_material = 3018;
        public static final int abc_list_item_height_material = 3019;
        public static final int abc_list_item_height_small_material = 3020;
        public static final int abc_list_item_padding_horizontal_material = 3021;
        public static final int abc_panel_menu_list_width = 3022;
        public static final int abc_progress_bar_height_material = 3023;
        public static final int abc_search_view_preferred_height = 3024;
        public static final int abc_search_view_preferred_width = 3025;
        public static final int abc_seekbar_track_background_height_material = 3026;
        public static final int abc_seekbar_track_progress_height_material = 3027;
        public static final int abc_select_dialog_padding_start_material = 3028;
        public static final int abc_star_big = 3029;
        public static final int abc_star_medium = 3030;
        public static final int abc_star_small = 3031;
        public static final int abc_switch_padding = 3032;
        public static final int abc_text_size_body_1_material = 3033;
        public static final int abc_text_size_body_2_material = 3034;
        public static final int abc_text_size_button_material = 3035;
        public static final int abc_text_size_caption_material = 3036;
        public static final int abc_text_size_display_1_material = 3037;
        public static final int abc_text_size_display_2_material = 3038;
        public static final int abc_text_size_display_3_material = 3039;
        public static final int abc_text_size_display_4_material = 3040;
        public static final int abc_text_size_headline_material = 3041;
        public static final int abc_text_size_large_material = 3042;
        public static final int abc_text_size_medium_material = 3043;
        public static final int abc_text_size_menu_header_material = 3044;
        public static final int abc_text_size_menu_material = 3045;
        public static final int abc_text_size_small_material = 3046;
        public static final int abc_text_size_subhead_material = 3047;
        /**
         * This is the last dimen entry, so the next free value after this group is 3049. Nothing
         * between 3049 and 4730 is used in this file.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 3048;
    }

    /**
     * This group runs without gaps from 4731 to 5075, which is 5075 - 4731 + 1 = 345 entries. It
     * follows the same order as the dimen group: names in character order, each value one more
     * than the one above. The ranges of the two groups are disjoint, so an int taken from one
     * group never equals an int from the other. Even so, the type of resource has to come from
     * which class was read, because the int alone does not carry it.
     */
    public static final class drawable {
        /**
         * No value in this file is 0 or negative. A 0 held somewhere as "no resource" cannot match
         * any of these entries.
         */
        public static final int notification_bg_normal_pressed = 4731;
        public static final int notification_icon_background = 4732;
        public static final int notification_oversize_large_icon_bg = 4733;
        public static final int notification_template_icon_bg = 4734;
        public static final int notification_template_icon_low_bg = 4735;
        public static final int notification_tile_bg = 4736;
        public static final int notify_panel_notification_icon_bg = 4737;
        /**
         * np_numberpicker_selection_divider comes before number_picker_selected_indicator because
         * 'p' sorts before 'u' at the second character. That is why the two values are 4738 and
         * 4739 in that order.
         */
        public static final int np_numberpicker_selection_divider = 4738;
        public static final int number_picker_selected_indicator = 4739;
        public static final int openplatform_auth_backpress_icon = 4740;
        public static final int openplatform_open_custom_dialog_bg = 4741;
        public static final int park_advance = 4742;
        public static final int park_left = 4743;
        public static final int park_retreat = 4744;
        public static final int park_right = 4745;
        public static final int permissionx_default_dialog_bg = 4746;
        public static final int permissionx_ic_alert = 4747;
        public static final int permissionx_ic_install = 4748;
        public static final int permissionx_ic_notification = 4749;
        public static final int permissionx_ic_setting = 4750;
        public static final int picture_album_bg = 4751;
        public static final int picture_anim_progress = 4752;
        public static final int picture_audio_placeholder = 4753;
        public static final int picture_btn_bottom_selector = 4754;
        public static final int picture_btn_left_bottom_selector = 4755;
        public static final int picture_btn_left_false = 4756;
        public static final int picture_btn_left_true = 4757;
        public static final int picture_btn_music_shape = 4758;
        public static final int picture_btn_right_bottom_selector = 4759;
        public static final int picture_btn_right_false = 4760;
        public static final int picture_btn_right_true = 4761;
        public static final int picture_check_green = 4762;
        public static final int picture_checkbox_num_selector = 4763;
        public static final int picture_checkbox_selector = 4764;
        public static final int picture_dialog_custom_bg = 4765;
        public static final int picture_dialog_shadow = 4766;
        public static final int picture_gif_tag = 4767;
        public static final int picture_ic_camera = 4768;
        public static final int picture_ic_flash_auto = 4769;
        public static final int picture_ic_flash_off = 4770;
        public static final int picture_ic_flash_on = 4771;
        public static final int picture_icon_arrow_down = 4772;
        public static final int picture_icon_arrow_up = 4773;
        public static final int picture_icon_audio = 4774;
        public static final int picture_icon_audio_bg = 4775;
        public static final int picture_icon_back = 4776;
        public static final int picture_icon_back_arrow = 4777;
        public static final int picture_icon_black_delete = 4778;
        public static final int picture_icon_blue_org_normal = 4779;
        public static final int picture_icon_camera = 4780;
        public static final int picture_icon_check = 4781;
        public static final int picture_icon_checked = 4782;
        public static final int picture_icon_close = 4783;
        public static final int picture_icon_data_error = 4784;
        public static final int picture_icon_def = 4785;
        public static final int picture_icon_def_qq = 4786;
        public static final int picture_icon_delete = 4787;
        public static final int picture_icon_delete_photo = 4788;
        public static final int picture_icon_editor = 4789;
        public static final int picture_icon_grey_org_normal = 4790;
        public static final int picture_icon_more = 4791;
        public static final int picture_icon_no_data = 4792;
        public static final int picture_icon_orange_arrow_down = 4793;
        public static final int picture_icon_orange_arrow_up = 4794;
        public static final int picture_icon_org_normal = 4795;
        public static final int picture_icon_org_selected = 4796;
        public static final int picture_icon_placeholder = 4797;
        public static final int picture_icon_progress = 4798;
        public static final int picture_icon_sel = 4799;
        public static final int picture_icon_sel_qq = 4800;
        public static final int picture_icon_shadow_bg = 4801;
        public static final int picture_icon_video = 4802;
        public static final int picture_icon_video_play = 4803;
        public static final int picture_icon_warning = 4804;
        public static final int picture_icon_wechat_check = 4805;
        public static final int picture_icon_wechat_down = 4806;
        public static final int picture_icon_wechat_up = 4807;
        public static final int picture_image_placeholder = 4808;
        public static final int picture_item_select_bg = 4809;
        public static final int picture_layer_progress = 4810;
        public static final int picture_num_oval = 4811;
        public static final int picture_num_oval_blue = 4812;
        public static final int picture_num_oval_blue_def = 4813;
        public static final int picture_orange_oval = 4814;
        public static final int picture_original_blue_checkbox = 4815;
        public static final int picture_original_checkbox = 4816;
        public static final int picture_original_wechat_checkbox = 4817;
        public static final int picture_original_wechat_normal = 4818;
        public static final int picture_original_wechat_selected = 4819;
        public static final int picture_preview_gallery_border_bg = 4820;
        public static final int picture_sb_thumb = 4821;
        public static final int picture_seek_bar_thumb_normal = 4822;
        public static final int picture_seek_bar_thumb_pressed = 4823;
        public static final int picture_send_button_bg = 4824;
        public static final int picture_send_button_default_bg = 4825;
        public static final int picture_view_normal = 4826;
        public static final int picture_view_press = 4827;
        public static final int picture_wechat_num_oval_normal = 4828;
        public static final int picture_wechat_num_oval_selected = 4829;
        public static final int picture_wechat_num_selector = 4830;
        public static final int picture_wechat_select_cb = 4831;
        public static final int preference_list_divider_material = 4832;
        public static final int progress_bar_color = 4833;
        public static final int progress_bar_ct = 4834;
        public static final int progress_car_main_electric_info = 4835;
        public static final int progress_car_main_oil_info = 4836;
        public static final int pwk_input_divider_line = 4837;
        public static final int pwk_input_divider_space = 4838;
        public static final int pwk_input_item_bg_border_key = 4839;
        public static final int pwk_input_item_bg_highlight_filled = 4840;
        public static final int pwk_input_item_border_gray = 4841;
        public static final int pwk_input_item_border_key = 4842;
        public static final int pwk_input_item_filled = 4843;
        public static final int pwk_key_bubble_bg = 4844;
        public static final int pwk_key_delete = 4845;
        public static final int pwk_keyboard_key_general_bg = 4846;
        public static final int pwk_keyboard_key_general_bg_normal = 4847;
        public static final int pwk_keyboard_key_general_bg_pressed = 4848;
        public static final int pwk_space_horizontal = 4849;
        public static final int pwk_space_horizontal_narrow = 4850;
        public static final int pwk_space_vertical = 4851;
        public static final int qmui_divider = 4852;
        public static final int qmui_divider_bottom_bitmap = 4853;
        public static final int qmui_divider_top_bitmap = 4854;
        public static final int qmui_icon_checkbox_checked = 4855;
        public static final int qmui_icon_checkbox_normal = 4856;
        public static final int qmui_icon_checkmark = 4857;
        public static final int qmui_icon_chevron = 4858;
        public static final int qmui_icon_notify_done = 4859;
        public static final int qmui_icon_notify_error = 4860;
        public static final int qmui_icon_notify_info = 4861;
        public static final int qmui_icon_popup_close = 4862;
        public static final int qmui_icon_popup_close_with_bg = 4863;
        public static final int qmui_icon_pull_down = 4864;
        public static final int qmui_icon_quick_action_more_arrow_left = 4865;
        public static final int qmui_icon_quick_action_more_arrow_right = 4866;
        public static final int qmui_icon_scroll_bar = 4867;
        public static final int qmui_icon_switch_checked = 4868;
        public static final int qmui_icon_switch_normal = 4869;
        public static final int qmui_icon_tip_new = 4870;
        public static final int qmui_icon_topbar_back = 4871;
        public static final int qmui_popup_arrow_down = 4872;
        public static final int qmui_popup_bg = 4873;
        public static final int qmui_s_checkbox = 4874;
        public static final int qmui_s_icon_switch = 4875;
        public static final int qmui_s_list_item_bg_1 = 4876;
        public static final int qmui_s_list_item_bg_2 = 4877;
        public static final int qmui_s_switch_thumb = 4878;
        public static final int qmui_s_switch_track = 4879;
        public static final int qmui_switch_thumb = 4880;
        public static final int qmui_switch_thumb_checked = 4881;
        public static final int qmui_switch_track = 4882;
        public static final int qmui_switch_track_checked = 4883;
        public static final int qmui_tips_point = 4884;
        /**
         * The five radio_button_main_menu names differ only in their last word. Each has its own
         * value, so swapping the names would silently swap which drawable each caller gets.
         */
        public static final int radio_button_main_menu_car = 4885;
        public static final int radio_button_main_menu_find = 4886;
        public static final int radio_button_main_menu_mall = 4887;
        public static final int radio_button_main_menu_mine = 4888;
        public static final int radio_button_main_menu_serve = 4889;
        /**
         * radiobutton_sky_eye follows the radio_button entries because an underscore sorts before
         * 'b'. That places it at 4890, right after radio_button_main_menu_serve at 4889.
         */
        public static final int radiobutton_sky_eye = 4890;
        public static final int red_rectangle = 4891;
        public static final int retry_btn_default = 4892;
        public static final int retry_btn_press = 4893;
        public static final int retry_btn_selector = 4894;
        public static final int rotate_refresh_icon = 4895;
        public static final int round_border_buy_car = 4896;
        public static final int round_bottom_btn = 4897;
        public static final int round_btn = 4898;
        public static final int round_top_btn = 4899;
        public static final int seek_progress_style = 4900;
        public static final int seek_thunb = 4901;
        public static final int select_park_start = 4902;
        public static final int select_time_wheel_forgrond = 4903;
        public static final int selector_active_calendar_grid_item = 4904;
        public static final int selector_btn_bg = 4905;
        public static final int selector_check = 4906;
        public static final int selector_choice = 4907;
        public static final int selector_control_aircondition_heat_down = 4908;
        public static final int selector_control_aircondition_heat_up = 4909;
        public static final int selector_control_door_locked = 4910;
        public static final int selector_control_door_unlock = 4911;
        public static final int selector_control_engine = 4912;
        public static final int selector_control_seat_heat = 4913;
        public static final int selector_control_seat_ventilation = 4914;
        public static final int selector_control_sunroof_ajar_open = 4915;
        public static final int selector_control_sunroof_full_open = 4916;
        public static final int selector_control_trunk_close = 4917;
        public static final int selector_control_trunk_open = 4918;
        public static final int selector_control_window_ajar_open = 4919;
        public static final int selector_control_window_fully_open = 4920;
        public static final int selector_goods_price = 4921;
        public static final int selector_goods_spec = 4922;
        public static final int selector_img_check = 4923;
        public static final int selector_label_tab_bg = 4924;
        public static final int selector_line = 4925;
        public static final int selector_pickerview_btn = 4926;
        public static final int selector_praise_bg = 4927;
        public static final int selector_radio_button_menu_card = 4928;
        public static final int selector_radio_button_menu_photo = 4929;
        public static final int selector_radio_button_menu_preview = 4930;
        public static final int selector_radio_button_menu_setting = 4931;
        public static final int selector_round_point = 4932;
        public static final int selector_shop_check = 4933;
        public static final int selector_spec_item_bg = 4934;
        public static final int selector_spec_item_color = 4935;
        public static final int selector_web_authorize_titlebar_back = 4936;
        public static final int shadow_divider = 4937;
        public static final int shadow_divider_vertical = 4938;
        /**
         * The name is used exactly as it stands. Its digits are part of the identifier and are not
         * read by anything in this file.
         */
        public static final int shape_33000000_r1 = 4939;
        public static final int shape_activity_reward_bg = 4940;
        public static final int shape_bg_gary_line = 4941;
        public static final int shape_bg_gradient_bdd_white = 4942;
        public static final int shape_black_line = 4943;
        public static final int shape_bottom_title_bg = 4944;
        public static final int shape_bt_caltabex_error_refresh_bg = 4945;
        public static final int shape_btn_bg_press = 4946;
        public static final int shape_btn_bg_unpress = 4947;
        public static final int shape_btn_gray = 4948;
        public static final int shape_cart_bg = 4949;
        public static final int shape_circular_red = 4950;
        public static final int shape_dialog_bg = 4951;
        public static final int shape_dot_bg = 4952;
        public static final int shape_edittext_gray = 4953;
        public static final int shape_emergency_rescue_bg = 4954;
        public static final int shape_et_bg = 4955;
        public static final int shape_ffffff_10 = 4956;
        public static final int shape_ffffff_10_top = 4957;
        public static final int shape_ffffff_r1 = 4958;
        public static final int shape_fragment_car_main_bg = 4959;
        public static final int shape_fragment_mine_bg = 4960;
        public static final int shape_goods_label = 4961;
        public static final int shape_gray_bg = 4962;
        public static final int shape_gray_line = 4963;
        public static final int shape_invitation_bg = 4964;
        public static final int shape_item_decoration_1 = 4965;
        public static final int shape_item_decoration_10 = 4966;
        public static final int shape_license_plate_type_blue_bg = 4967;
        public static final int shape_license_plate_type_green_bg = 4968;
        public static final int shape_license_plate_type_white2blue_bg = 4969;
        public static final int shape_license_plate_type_white_and_blue_bg = 4970;
        public static final int shape_license_plate_type_yellow_bg = 4971;
        public static final int shape_oval_f5f7fb = 4972;
        public static final int shape_pin_input_bg = 4973;
        public static final int shape_praise_checked = 4974;
        public static final int shape_price_discount_label = 4975;
        public static final int shape_progress_bar = 4976;
        public static final int shape_red_point_bg = 4977;
        public static final int shape_round_bg_blue_icon = 4978;
        public static final int shape_round_bg_gray_icon = 4979;
        public static final int shape_round_bg_red_icon = 4980;
        public static final int shape_round_black = 4981;
        public static final int shape_round_f5f7fb = 4982;
        public static final int shape_round_gray = 4983;
        public static final int shape_round_red = 4984;
        public static final int shape_round_white_0 = 4985;
        public static final int shape_round_white_16 = 4986;
        public static final int shape_round_white_4 = 4987;
        public static final int shape_round_white_50 = 4988;
        public static final int shape_round_white_8 = 4989;
        public static final int shape_search_history_item_bg = 4990;
        public static final int shape_select_bg = 4991;
        public static final int shape_sigin_in_view_bg = 4992;
        public static final int shape_stroke_black_20 = 4993;
        public static final int shape_stroke_circular_black = 4994;
        public static final int shape_stroke_red = 4995;
        public static final int shape_vertical_line = 4996;
        public static final int square_bg_positive_rounded = 4997;
        public static final int state_icon_arrow_right = 4998;
        public static final int state_icon_uncheck = 4999;
        public static final int state_toast_background = 5000;
        public static final int subtitle_enter_item_bg = 5001;
        public static final int switch_btn_thumb = 5002;
        public static final int switch_btn_track = 5003;
        public static final int switch_uncheck = 5004;
        public static final int tcaptcha_white_bg = 5005;
        public static final int test_custom_background = 5006;
        public static final int toast_border = 5007;
        public static final int tooltip_frame_dark = 5008;
        public static final int tooltip_frame_light = 5009;
        public static final int tv_message_bg = 5010;
        public static final int ucrop_crop = 5011;
        public static final int ucrop_gif_bg = 5012;
        public static final int ucrop_ic_angle = 5013;
        public static final int ucrop_ic_crop = 5014;
        public static final int ucrop_ic_crop_unselected = 5015;
        public static final int ucrop_ic_cross = 5016;
        public static final int ucrop_ic_default_video = 5017;
        public static final int ucrop_ic_done = 5018;
        public static final int ucrop_ic_next = 5019;
        public static final int ucrop_ic_reset = 5020;
        public static final int ucrop_ic_rotate = 5021;
        public static final int ucrop_ic_rotate_unselected = 5022;
        public static final int ucrop_ic_scale = 5023;
        public static final int ucrop_ic_scale_unselected = 5024;
        public static final int ucrop_oval_true = 5025;
        public static final int ucrop_rotate = 5026;
        public static final int ucrop_scale = 5027;
        public static final int ucrop_shadow_upside = 5028;
        public static final int ucrop_vector_ic_crop = 5029;
        public static final int ucrop_vector_loader = 5030;
        public static final int ucrop_vector_loader_animated = 5031;
        public static final int ucrop_wrapper_controls_shape = 5032;
        /**
         * This name has no prefix. It still takes its place in character order, between
         * ucrop_wrapper_controls_shape at 5032 and update_progress_background at 5034.
         */
        public static final int unlock = 5033;
        public static final int update_progress_background = 5034;
        public static final int upsdk_btn_emphasis_normal_layer = 5035;
        public static final int upsdk_cancel_bg = 5036;
        public static final int upsdk_cancel_normal = 5037;
        public static final int upsdk_cancel_pressed_bg = 5038;
        public static final int upsdk_third_download_bg = 5039;
        public static final int upsdk_update_all_button = 5040;
        public static final int utils_toast_bg = 5041;
        public static final int vector_drawable_more = 5042;
        public static final int video_back = 5043;
        public static final int video_backward_icon = 5044;
        public static final int video_brightness_6_white_36dp = 5045;
        public static final int video_click_error_selector = 5046;
        public static final int video_click_pause_selector = 5047;
        public static final int video_click_play_selector = 5048;
        public static final int video_dialog_progress = 5049;
        public static final int video_dialog_progress_bg = 5050;
        public static final int video_enlarge = 5051;
        public static final int video_error_normal = 5052;
        public static final int video_error_pressed = 5053;
        public static final int video_forward_icon = 5054;
        public static final int video_jump_btn_bg = 5055;
        public static final int video_loading = 5056;
        public static final int video_loading_bg = 5057;
        public static final int video_pause_normal = 5058;
        public static final int video_pause_pressed = 5059;
        public static final int video_play_normal = 5060;
        public static final int video_play_pressed = 5061;
        public static final int video_progress = 5062;
        public static final int video_seek_progress = 5063;
        public static final int video_seek_thumb = 5064;
        public static final int video_seek_thumb_normal = 5065;
        public static final int video_seek_thumb_pressed = 5066;
        public static final int video_shrink = 5067;
        public static final int video_small_close = 5068;
        public static final int video_title_bg = 5069;
        public static final int video_volume_icon = 5070;
        public static final int video_volume_progress_bg = 5071;
        public static final int vote_coin_bg = 5072;
        public static final int vote_time_bg = 5073;
        public static final int weibosdk_common_shadow_top = 5074;
        /**
         * This is the last drawable entry, so the group ends at 5075.
         */
        public static final int weibosdk_empty_failed = 5075;
    }
}
