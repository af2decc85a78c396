package com.belnoria.belnoria.mall;

/**
 * Constant resource identifiers, grouped by resource type.
 */
public final class R2 {
    /**
     * Each nested class holds one resource type, and its values are set apart from the other
     * groups. Attributes use 94 to 95, booleans 2256 to 2264 and colors 2454 to 2859. No value is
     * shared between groups in this class, so a number found here names exactly one entry. A new
     * entry must keep to the free numbers so that this stays true.
     */
    public static final class attr {
        /**
         * Within a group the values run one apart in the sort order of their names. Here
         * AutoPlayTime sorts before FloatRatingBarStarBackgroundDrawable, so it gets 94 and the
         * other gets 95. Adding a name in the middle while keeping this order would shift every
         * later value by one.
         */
        public static final int AutoPlayTime = 94;
        public static final int FloatRatingBarStarBackgroundDrawable = 95;
    }
    /**
     * The nine boolean identifiers run from 2256 to 2264 without a gap. That is 2264 - 2256 + 1 =
     * 9 entries. An added entry has to fit around the color range, which begins at 2454.
     */
    public static final class bool {
        /**
         * These fields are static final ints set to literals, so they are compile time constants.
         * A class that uses one keeps its own copy of the number, so changing a value here does
         * not reach that class until it is compiled again. Being constants, they can also serve as
         * switch case labels and annotation arguments.
         */
        public static final int abc_action_bar_embed_tabs = 2256;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2257;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2258;
        public static final int abc_allow_stacked_button_bar = 2259;
        public static final int abc_config_actionMenuItemAllCaps = 2260;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2261;
        public static final int abc_config_closeDialogWhenTouchOutside = 2262;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2263;
        /**
         * This entry sorts after every abc_ name, so it takes the last boolean value, 2264.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2264;
    }
    /**
     * The 406 color identifiers fill 2454 to 2859 without a gap, since 2859 - 2454 + 1 = 406. Each
     * value is one above the entry before it in name order. The sort compares characters by code,
     * so digits come before capital letters and capital letters before small ones.
     */
    public static final class color {
        /**
         * This int is an identifier and not a color value. The hex-like suffix in a name plays no
         * part in the number it holds. Code that needs the color itself must look it up through
         * the identifier and must not use this int as a color.
         */
        public static final int color_99000000 = 2454;
        public static final int color_AFE986 = 2455;
        public static final int color_E883A9 = 2456;
        public static final int color_E9D380 = 2457;
        public static final int color_F75559 = 2458;
        public static final int color_F7F7F7 = 2459;
        public static final int color_FDE36F = 2460;
        public static final int color_FF376C80 = 2461;
        public static final int color_FF5841 = 2462;
        public static final int color_FF597BAE = 2463;
        public static final int color_FF8345 = 2464;
        public static final int color_FFBDD9E5 = 2465;
        public static final int color_FFFDD41B = 2466;
        public static final int color_FFFDE36F = 2467;
        public static final int color_FFFF594D = 2468;
        public static final int core_bg_color_light = 2469;
        public static final int core_border_color_light = 2470;
        public static final int core_btn_disable_color_light = 2471;
        public static final int core_btn_normal_color_light = 2472;
        public static final int core_btn_pressed_color_light = 2473;
        public static final int core_bubble_bg_color_light = 2474;
        public static final int core_dark_bg_primary_text_color_light = 2475;
        public static final int core_divide_color_light = 2476;
        public static final int core_error_tip_color_light = 2477;
        public static final int core_header_end_color_light = 2478;
        public static final int core_header_start_color_light = 2479;
        public static final int core_light_bg_disable_text_color_light = 2480;
        public static final int core_light_bg_primary_text_color_light = 2481;
        public static final int core_light_bg_secondary2_text_color_light = 2482;
        public static final int core_light_bg_secondary_text_color_light = 2483;
        public static final int core_light_bg_title_text_color_light = 2484;
        public static final int core_primary_bg_color_light = 2485;
        public static final int core_primary_color_light = 2486;
        public static final int core_success_tip_color_light = 2487;
        public static final int core_title_bar_text_bg_light = 2488;
        public static final int custom_picker_view_divider_color = 2489;
        public static final int custom_picker_view_text_color = 2490;
        public static final int design_bottom_navigation_shadow_color = 2491;
        public static final int design_box_stroke_color = 2492;
        public static final int design_dark_default_color_background = 2493;
        public static final int design_dark_default_color_error = 2494;
        public static final int design_dark_default_color_on_background = 2495;
        public static final int design_dark_default_color_on_error = 2496;
        public static final int design_dark_default_color_on_primary = 2497;
        public static final int design_dark_default_color_on_secondary = 2498;
        public static final int design_dark_default_color_on_surface = 2499;
        public static final int design_dark_default_color_primary = 2500;
        public static final int design_dark_default_color_primary_dark = 2501;
        public static final int design_dark_default_color_primary_variant = 2502;
        public static final int design_dark_default_color_secondary = 2503;
        public static final int design_dark_default_color_secondary_variant = 2504;
        public static final int design_dark_default_color_surface = 2505;
        public static final int design_default_color_background = 2506;
        public static final int design_default_color_error = 2507;
        public static final int design_default_color_on_background = 2508;
        public static final int design_default_color_on_error = 2509;
        public static final int design_default_color_on_primary = 2510;
        public static final int design_default_color_on_secondary = 2511;
        public static final int design_default_color_on_surface = 2512;
        public static final int design_default_color_primary = 2513;
        public static final int design_default_color_primary_dark = 2514;
        public static final int design_default_color_primary_variant = 2515;
        public static final int design_default_color_secondary = 2516;
        public static final int design_default_color_secondary_variant = 2517;
        public static final int design_default_color_surface = 2518;
        public static final int design_error = 2519;
        public static final int design_fab_shadow_end_color = 2520;
        public static final int design_fab_shadow_mid_color = 2521;
        public static final int design_fab_shadow_start_color = 2522;
        public static final int design_fab_stroke_end_inner_color = 2523;
        public static final int design_fab_stroke_end_outer_color = 2524;
        public static final int design_fab_stroke_top_inner_color = 2525;
        public static final int design_fab_stroke_top_outer_color = 2526;
        public static final int design_icon_tint = 2527;
        public static final int design_snackbar_background_color = 2528;
        public static final int dialog_btn_color = 2529;
        public static final int dialog_color_ff933b = 2530;
        public static final int dim_foreground_disabled_material_dark = 2531;
        public static final int dim_foreground_disabled_material_light = 2532;
        public static final int dim_foreground_material_dark = 2533;
        public static final int dim_foreground_material_light = 2534;
        public static final int emui_color_gray_1 = 2535;
        public static final int emui_color_gray_10 = 2536;
        public static final int emui_color_gray_7 = 2537;
        public static final int error_color_material_dark = 2538;
        public static final int error_color_material_light = 2539;
        public static final int fix_notice_bg_color = 2540;
        public static final int fix_notice_text_color = 2541;
        public static final int foreground_material_dark = 2542;
        public static final int foreground_material_light = 2543;
        public static final int highlighted_text_material_dark = 2544;
        public static final int highlighted_text_material_light = 2545;
        public static final int hint_foreground_material_dark = 2546;
        public static final int hint_foreground_material_light = 2547;
        public static final int ksw_md_back_color = 2548;
        public static final int ksw_md_ripple_checked = 2549;
        public static final int ksw_md_ripple_normal = 2550;
        public static final int ksw_md_solid_checked = 2551;
        public static final int ksw_md_solid_checked_disable = 2552;
        public static final int ksw_md_solid_disable = 2553;
        public static final int ksw_md_solid_normal = 2554;
        public static final int ksw_md_solid_shadow = 2555;
        public static final int line = 2556;
        public static final int line_view_bg = 2557;
        public static final int list_divider_color = 2558;
        public static final int material_blue_grey_800 = 2559;
        public static final int material_blue_grey_900 = 2560;
        public static final int material_blue_grey_950 = 2561;
        public static final int material_cursor_color = 2562;
        public static final int material_deep_teal_200 = 2563;
        public static final int material_deep_teal_500 = 2564;
        public static final int material_grey_100 = 2565;
        public static final int material_grey_300 = 2566;
        public static final int material_grey_50 = 2567;
        public static final int material_grey_600 = 2568;
        public static final int material_grey_800 = 2569;
        public static final int material_grey_850 = 2570;
        public static final int material_grey_900 = 2571;
        public static final int material_on_background_disabled = 2572;
        public static final int material_on_background_emphasis_high_type = 2573;
        public static final int material_on_background_emphasis_medium = 2574;
        public static final int material_on_primary_disabled = 2575;
        public static final int material_on_primary_emphasis_high_type = 2576;
        public static final int material_on_primary_emphasis_medium = 2577;
        public static final int material_on_surface_disabled = 2578;
        public static final int material_on_surface_emphasis_high_type = 2579;
        public static final int material_on_surface_emphasis_medium = 2580;
        public static final int material_on_surface_stroke = 2581;
        public static final int material_slider_active_tick_marks_color = 2582;
        public static final int material_slider_active_track_color = 2583;
        public static final int material_slider_halo_color = 2584;
        public static final int material_slider_inactive_tick_marks_color = 2585;
        public static final int material_slider_inactive_track_color = 2586;
        public static final int material_slider_thumb_color = 2587;
        public static final int material_timepicker_button_background = 2588;
        public static final int material_timepicker_button_stroke = 2589;
        public static final int material_timepicker_clock_text_color = 2590;
        public static final int material_timepicker_clockface = 2591;
        public static final int material_timepicker_modebutton_tint = 2592;
        public static final int mtrl_bottom_nav_colored_item_tint = 2593;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2594;
        public static final int mtrl_bottom_nav_item_tint = 2595;
        public static final int mtrl_bottom_nav_ripple_color = 2596;
        public static final int mtrl_btn_bg_color_selector = 2597;
        public static final int mtrl_btn_ripple_color = 2598;
        public static final int mtrl_btn_stroke_color_selector = 2599;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2600;
        public static final int mtrl_btn_text_btn_ripple_color = 2601;
        public static final int mtrl_btn_text_color_disabled = 2602;
        public static final int mtrl_btn_text_color_selector = 2603;
        public static final int mtrl_btn_transparent_bg_color = 2604;
        public static final int mtrl_calendar_item_stroke_color = 2605;
        public static final int mtrl_calendar_selected_range = 2606;
        public static final int mtrl_card_view_foreground = 2607;
        public static final int mtrl_card_view_ripple = 2608;
        public static final int mtrl_chip_background_color = 2609;
        public static final int mtrl_chip_close_icon_tint = 2610;
        public static final int mtrl_chip_ripple_color = 2611;
        public static final int mtrl_chip_surface_color = 2612;
        public static final int mtrl_chip_text_color = 2613;
        public static final int mtrl_choice_chip_background_color = 2614;
        public static final int mtrl_choice_chip_ripple_color = 2615;
        public static final int mtrl_choice_chip_text_color = 2616;
        public static final int mtrl_error = 2617;
        public static final int mtrl_extended_fab_bg_color_selector = 2618;
        public static final int mtrl_extended_fab_ripple_color = 2619;
        public static final int mtrl_extended_fab_text_color_selector = 2620;
        public static final int mtrl_fab_bg_color_selector = 2621;
        public static final int mtrl_fab_icon_text_color_selector = 2622;
        public static final int mtrl_fab_ripple_color = 2623;
        public static final int mtrl_filled_background_color = 2624;
        public static final int mtrl_filled_icon_tint = 2625;
        public static final int mtrl_filled_stroke_color = 2626;
        public static final int mtrl_indicator_text_color = 2627;
        public static final int mtrl_navigation_item_background_color = 2628;
        public static final int mtrl_navigation_item_icon_tint = 2629;
        public static final int mtrl_navigation_item_text_color = 2630;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2631;
        public static final int mtrl_on_surface_ripple_color = 2632;
        public static final int mtrl_outlined_icon_tint = 2633;
        public static final int mtrl_outlined_stroke_color = 2634;
        public static final int mtrl_popupmenu_overlay_color = 2635;
        public static final int mtrl_scrim_color = 2636;
        public static final int mtrl_tabs_colored_ripple_color = 2637;
        public static final int mtrl_tabs_icon_color_selector = 2638;
        public static final int mtrl_tabs_icon_color_selector_colored = 2639;
        public static final int mtrl_tabs_legacy_text_color_selector = 2640;
        public static final int mtrl_tabs_ripple_color = 2641;
        public static final int mtrl_text_btn_text_color_selector = 2642;
        public static final int mtrl_textinput_default_box_stroke_color = 2643;
        public static final int mtrl_textinput_disabled_color = 2644;
        public static final int mtrl_textinput_filled_box_default_background_color = 2645;
        public static final int mtrl_textinput_focused_box_stroke_color = 2646;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2647;
        public static final int notification_action_color_filter = 2648;
        public static final int notification_icon_bg_color = 2649;
        public static final int notification_material_background_media_default_color = 2650;
        public static final int number_picker_indicator_stroke_color = 2651;
        /**
         * Case in the names is kept as declared. The capital S in this name still sorts after the
         * small letters before it because the comparison goes by character code.
         */
        public static final int open_platform_common_System_Primary = 2652;
        public static final int operate_popup_bg_color = 2653;
        public static final int operate_select_btn_color = 2654;
        public static final int pickerview_bgColor_default = 2655;
        public static final int pickerview_bgColor_overlay = 2656;
        public static final int pickerview_bg_topbar = 2657;
        public static final int pickerview_timebtn_nor = 2658;
        public static final int pickerview_timebtn_pre = 2659;
        public static final int pickerview_topbar_title = 2660;
        public static final int pickerview_wheelview_textcolor_center = 2661;
        public static final int pickerview_wheelview_textcolor_divider = 2662;
        public static final int pickerview_wheelview_textcolor_out = 2663;
        public static final int picture_color_20 = 2664;
        public static final int picture_color_20c064 = 2665;
        public static final int picture_color_394a3e = 2666;
        public static final int picture_color_4d = 2667;
        public static final int picture_color_4e4d4e = 2668;
        /**
         * The mixed case in this suffix matters: picture_color_529BeA and picture_color_53575e are
         * separate fields. They sort by the digit after 5, since 2 comes before 3, which gives
         * 2669 and 2670.
         */
        public static final int picture_color_529BeA = 2669;
        public static final int picture_color_53575e = 2670;
        public static final int picture_color_66 = 2671;
        public static final int picture_color_70 = 2672;
        public static final int picture_color_80 = 2673;
        public static final int picture_color_9b = 2674;
        public static final int picture_color_a83 = 2675;
        public static final int picture_color_aab2bd = 2676;
        public static final int picture_color_ba3 = 2677;
        public static final int picture_color_bfe85d = 2678;
        public static final int picture_color_black = 2679;
        public static final int picture_color_blue = 2680;
        public static final int picture_color_e = 2681;
        public static final int picture_color_e0ff6100 = 2682;
        public static final int picture_color_eb = 2683;
        public static final int picture_color_ec = 2684;
        public static final int picture_color_f0 = 2685;
        public static final int picture_color_f2 = 2686;
        public static final int picture_color_fa = 2687;
        public static final int picture_color_fa632d = 2688;
        public static final int picture_color_ff572e = 2689;
        public static final int picture_color_ffd042 = 2690;
        public static final int picture_color_ffe85d = 2691;
        public static final int picture_color_grey = 2692;
        public static final int picture_color_grey_3e = 2693;
        public static final int picture_color_half_grey = 2694;
        public static final int picture_color_half_white = 2695;
        public static final int picture_color_light_grey = 2696;
        public static final int picture_color_transparent = 2697;
        public static final int picture_color_transparent_e0db = 2698;
        public static final int picture_color_transparent_white = 2699;
        public static final int picture_color_white = 2700;
        public static final int picture_list_text_color = 2701;
        public static final int picture_preview_text_color = 2702;
        public static final int pin_normal = 2703;
        public static final int primary_dark_material_dark = 2704;
        public static final int primary_dark_material_light = 2705;
        public static final int primary_material_dark = 2706;
        public static final int primary_material_light = 2707;
        public static final int primary_text_default_material_dark = 2708;
        public static final int primary_text_default_material_light = 2709;
        public static final int primary_text_disabled_material_dark = 2710;
        public static final int primary_text_disabled_material_light = 2711;
        public static final int pwk_border_gray = 2712;
        public static final int pwk_input_item_text_border = 2713;
        public static final int pwk_input_item_text_filled = 2714;
        public static final int pwk_input_white_point_color = 2715;
        public static final int pwk_key_pressed_bubble_text = 2716;
        public static final int pwk_key_pressed_gray = 2717;
        public static final int pwk_keyboard_background = 2718;
        public static final int pwk_keyboard_divider = 2719;
        public static final int pwk_keyboard_key_ok_text = 2720;
        public static final int pwk_keyboard_key_ok_tint_color = 2721;
        public static final int pwk_keyboard_key_text = 2722;
        public static final int pwk_keyboard_primary_color = 2723;
        public static final int pwk_keyboard_primary_dark_color = 2724;
        public static final int pwk_primary_color = 2725;
        public static final int pwk_primary_dark_color = 2726;
        public static final int pwk_text_color = 2727;
        public static final int qmui_btn_blue_bg = 2728;
        public static final int qmui_btn_blue_border = 2729;
        public static final int qmui_btn_blue_text = 2730;
        public static final int qmui_config_color_10_pure_black = 2731;
        public static final int qmui_config_color_10_white = 2732;
        public static final int qmui_config_color_15_pure_black = 2733;
        public static final int qmui_config_color_15_white = 2734;
        public static final int qmui_config_color_25_pure_black = 2735;
        public static final int qmui_config_color_25_white = 2736;
        public static final int qmui_config_color_50_blue = 2737;
        public static final int qmui_config_color_50_pure_black = 2738;
        public static final int qmui_config_color_50_white = 2739;
        public static final int qmui_config_color_60_pure_black = 2740;
        public static final int qmui_config_color_75_pure_black = 2741;
        public static final int qmui_config_color_75_white = 2742;
        public static final int qmui_config_color_background = 2743;
        public static final int qmui_config_color_background_pressed = 2744;
        public static final int qmui_config_color_black = 2745;
        public static final int qmui_config_color_blue = 2746;
        public static final int qmui_config_color_gray_1 = 2747;
        public static final int qmui_config_color_gray_2 = 2748;
        public static final int qmui_config_color_gray_3 = 2749;
        public static final int qmui_config_color_gray_4 = 2750;
        public static final int qmui_config_color_gray_5 = 2751;
        public static final int qmui_config_color_gray_6 = 2752;
        public static final int qmui_config_color_gray_7 = 2753;
        public static final int qmui_config_color_gray_8 = 2754;
        public static final int qmui_config_color_gray_9 = 2755;
        public static final int qmui_config_color_link = 2756;
        public static final int qmui_config_color_pressed = 2757;
        public static final int qmui_config_color_pure_black = 2758;
        public static final int qmui_config_color_red = 2759;
        public static final int qmui_config_color_separator = 2760;
        public static final int qmui_config_color_separator_darken = 2761;
        public static final int qmui_config_color_transparent = 2762;
        public static final int qmui_config_color_white = 2763;
        public static final int qmui_drawable_color_list_pressed = 2764;
        public static final int qmui_drawable_color_list_separator = 2765;
        public static final int qmui_s_link_color = 2766;
        public static final int qmui_s_list_item_text_color = 2767;
        public static final int qmui_s_switch_text_color = 2768;
        public static final int qmui_s_transparent = 2769;
        public static final int qmui_topbar_text_color = 2770;
        public static final int radiobutton_themeable_attribute_color = 2771;
        public static final int relevance_bg_color = 2772;
        public static final int reseller_line_edit_text_color = 2773;
        public static final int ripple_material_dark = 2774;
        public static final int ripple_material_light = 2775;
        public static final int secondary_text_default_material_dark = 2776;
        public static final int secondary_text_default_material_light = 2777;
        public static final int secondary_text_disabled_material_dark = 2778;
        public static final int secondary_text_disabled_material_light = 2779;
        public static final int select_time_divider_color = 2780;
        public static final int selector_club_text = 2781;
        public static final int selector_label_tab_font_color = 2782;
        public static final int shadow_line_color_main = 2783;
        public static final int shadow_line_color_shadow = 2784;
        public static final int state_list_text_color_primary = 2785;
        public static final int state_toast_bg_color = 2786;
        public static final int state_toast_text_color = 2787;
        public static final int style_color = 2788;
        public static final int switch_thumb_disabled_material_dark = 2789;
        public static final int switch_thumb_disabled_material_light = 2790;
        public static final int switch_thumb_material_dark = 2791;
        public static final int switch_thumb_material_light = 2792;
        public static final int switch_thumb_normal_material_dark = 2793;
        public static final int switch_thumb_normal_material_light = 2794;
        public static final int tab_segment_text_color_primary_dark = 2795;
        public static final int tab_segment_title_color = 2796;
        public static final int test_mtrl_calendar_day = 2797;
        public static final int test_mtrl_calendar_day_selected = 2798;
        /**
         * The names text, text_ and text_bg differ only by a trailing underscore or suffix. They
         * are three separate identifiers, 2799, 2800 and 2801, and using one in place of another
         * compiles without complaint.
         */
        public static final int text = 2799;
        public static final int text_ = 2800;
        public static final int text_bg = 2801;
        public static final int text_color_highlight_blue = 2802;
        public static final int text_color_highlight_green = 2803;
        public static final int text_color_highlight_red = 2804;
        public static final int text_color_hint = 2805;
        public static final int text_color_primary = 2806;
        public static final int text_color_primary_dark = 2807;
        public static final int text_color_primary_dark_10 = 2808;
        public static final int text_color_primary_dark_14 = 2809;
        public static final int text_color_warning = 2810;
        public static final int text_color_warning_secondary = 2811;
        public static final int text_color_warning_third = 2812;
        public static final int text_hint = 2813;
        public static final int text_main_color = 2814;
        public static final int tool_bar_color = 2815;
        public static final int tooltip_background_dark = 2816;
        public static final int tooltip_background_light = 2817;
        public static final int ucrop_color_active_aspect_ratio = 2818;
        public static final int ucrop_color_active_controls_color = 2819;
        /**
         * The names ucrop_color_ba3 and picture_color_ba3 share a suffix but hold different
         * values, 2820 and 2677. The prefix decides the value, not the suffix.
         */
        public static final int ucrop_color_ba3 = 2820;
        public static final int ucrop_color_black = 2821;
        public static final int ucrop_color_blaze_orange = 2822;
        public static final int ucrop_color_crop_background = 2823;
        public static final int ucrop_color_default_crop_frame = 2824;
        public static final int ucrop_color_default_crop_grid = 2825;
        public static final int ucrop_color_default_dimmed = 2826;
        public static final int ucrop_color_default_logo = 2827;
        public static final int ucrop_color_ebony_clay = 2828;
        /**
         * The same holds for ucrop_color_ec and picture_color_ec, which hold 2829 and 2684.
         */
        public static final int ucrop_color_ec = 2829;
        public static final int ucrop_color_heather = 2830;
        public static final int ucrop_color_inactive_aspect_ratio = 2831;
        public static final int ucrop_color_inactive_controls_color = 2832;
        public static final int ucrop_color_progress_wheel_line = 2833;
        public static final int ucrop_color_statusbar = 2834;
        public static final int ucrop_color_toolbar = 2835;
        public static final int ucrop_color_toolbar_widget = 2836;
        public static final int ucrop_color_white = 2837;
        public static final int ucrop_color_widget = 2838;
        public static final int ucrop_color_widget_active = 2839;
        public static final int ucrop_color_widget_background = 2840;
        public static final int ucrop_color_widget_rotate_angle = 2841;
        public static final int ucrop_color_widget_rotate_mid_line = 2842;
        public static final int ucrop_color_widget_text = 2843;
        public static final int ucrop_scale_text_view_selector = 2844;
        public static final int underline_base_color = 2845;
        public static final int underline_cursor_color = 2846;
        public static final int underline_error_color = 2847;
        public static final int underline_filled_color = 2848;
        public static final int underline_selected_color = 2849;
        public static final int upsdk_blue_text_007dff = 2850;
        public static final int upsdk_category_button_select_pressed = 2851;
        public static final int upsdk_color_gray_1 = 2852;
        public static final int upsdk_color_gray_10 = 2853;
        public static final int upsdk_color_gray_7 = 2854;
        public static final int upsdk_white = 2855;
        public static final int vehicle_keyboard_text_color = 2856;
        /**
         * The names white, white_50 and white_80 are consecutive, 2857 to 2859, because a name
         * sorts before any longer name that begins with it. The last of them, white_80, holds the
         * highest color value, 2859.
         */
        public static final int white = 2857;
        public static final int white_50 = 2858;
        public static final int white_80 = 2859;
    }
}
