package com.brimenia.aifx;

/**
 * Holds only int constants, grouped by the nested classes attr, color and bool. Every field is
 * static, final and set from a literal, which makes it a constant variable. The Java compiler
 * therefore copies each value into every class that reads it instead of loading it from here at
 * run time. After a value changes, each class that uses it must be recompiled, or it keeps the old
 * number. The same property lets these fields serve as switch case labels and as annotation
 * element values.
 */
public final class R2 {

    /**
     * Values run without a gap from 91 to 224, which is 224 - 91 + 1 = 134 entries. They follow
     * the order of the names as Java compares Strings, by char code. That is why every name that
     * starts with an uppercase letter comes before "actionBarDivider": 'Q' is 81, which is lower
     * than 'a' at 97. Adding a name in sorted position while keeping the run unbroken moves every
     * later value up by one. Each class that reads a moved value then has to be recompiled.
     */
    public static final class attr {
        /**
         * 91 is the lowest value in this group. Nothing in this file uses a number below it.
         */
        public static final int AutoPlayTime = 91;
        public static final int FloatRatingBarStarBackgroundDrawable = 92;
        public static final int FloatRatingBarStarDistance = 93;
        public static final int FloatRatingBarStarForegroundDrawable = 94;
        public static final int FloatRatingBarStarHeight = 95;
        public static final int FloatRatingBarStarRate = 96;
        public static final int FloatRatingBarStarWidth = 97;
        public static final int QMUIButtonStyle = 98;
        public static final int QMUICommonListItemViewStyle = 99;
        public static final int QMUIGroupListSectionViewStyle = 100;
        public static final int QMUILoadingStyle = 101;
        public static final int QMUIPullLayoutStyle = 102;
        public static final int QMUIPullLoadMoreStyle = 103;
        public static final int QMUIPullRefreshLayoutStyle = 104;
        public static final int QMUIQQFaceStyle = 105;
        public static final int QMUIRadiusImageViewStyle = 106;
        public static final int QMUISeekBarStyle = 107;
        public static final int QMUISliderStyle = 108;
        public static final int QMUISliderThumbStyle = 109;
        public static final int QMUITabSegmentStyle = 110;
        public static final int QMUITipNewStyle = 111;
        public static final int QMUITipPointStyle = 112;
        /**
         * This is the last name that starts with uppercase, at 113. The lowercase run that follows
         * starts at 114, so the group has no gap at the change of case.
         */
        public static final int QMUITopBarStyle = 113;
        /**
         * This is the first lowercase name. Where names share a prefix, as the actionBar... and
         * actionMode... names do here, the shorter name sorts first.
         */
        public static final int actionBarDivider = 114;
        public static final int actionBarItemBackground = 115;
        public static final int actionBarPopupTheme = 116;
        public static final int actionBarSize = 117;
        public static final int actionBarSplitStyle = 118;
        public static final int actionBarStyle = 119;
        public static final int actionBarTabBarStyle = 120;
        public static final int actionBarTabStyle = 121;
        public static final int actionBarTabTextStyle = 122;
        public static final int actionBarTheme = 123;
        public static final int actionBarWidgetTheme = 124;
        public static final int actionButtonStyle = 125;
        public static final int actionDropDownStyle = 126;
        public static final int actionLayout = 127;
        public static final int actionMenuTextAppearance = 128;
        public static final int actionMenuTextColor = 129;
        public static final int actionModeBackground = 130;
        public static final int actionModeCloseButtonStyle = 131;
        public static final int actionModeCloseContentDescription = 132;
        public static final int actionModeCloseDrawable = 133;
        public static final int actionModeCopyDrawable = 134;
        public static final int actionModeCutDrawable = 135;
        public static final int actionModeFindDrawable = 136;
        public static final int actionModePasteDrawable = 137;
        public static final int actionModePopupWindowStyle = 138;
        public static final int actionModeSelectAllDrawable = 139;
        public static final int actionModeShareDrawable = 140;
        public static final int actionModeSplitBackground = 141;
        public static final int actionModeStyle = 142;
        public static final int actionModeTheme = 143;
        public static final int actionModeWebSearchDrawable = 144;
        public static final int actionOverflowButtonStyle = 145;
        public static final int actionOverflowMenuStyle = 146;
        public static final int actionProviderClass = 147;
        public static final int actionTextColorAlpha = 148;
        public static final int actionViewClass = 149;
        public static final int activityAction = 150;
        public static final int activityChooserViewStyle = 151;
        public static final int activityName = 152;
        public static final int ad_position_type = 153;
        public static final int adjustable = 154;
        public static final int aebAnimDurationMillis = 155;
        public static final int aebBlurBackground = 156;
        public static final int aebBlurRadius = 157;
        public static final int aebButtonElevation = 158;
        public static final int aebButtonGapDp = 159;
        public static final int aebEndAngleDegree = 160;
        public static final int aebIsSelectionMode = 161;
        public static final int aebMainButtonRotateAnimDurationMillis = 162;
        public static final int aebMainButtonRotateDegree = 163;
        public static final int aebMainButtonSizeDp = 164;
        public static final int aebMainButtonTextColor = 165;
        public static final int aebMainButtonTextSizeSp = 166;
        public static final int aebMaskBackgroundColor = 167;
        public static final int aebRippleColor = 168;
        public static final int aebRippleEffect = 169;
        public static final int aebStartAngleDegree = 170;
        public static final int aebSubButtonSizeDp = 171;
        public static final int aebSubButtonTextColor = 172;
        public static final int aebSubButtonTextSizeSp = 173;
        public static final int alertDialogButtonGroupStyle = 174;
        public static final int alertDialogCenterButtons = 175;
        public static final int alertDialogStyle = 176;
        public static final int alertDialogTheme = 177;
        public static final int alignContent = 178;
        public static final int alignItems = 179;
        public static final int allowDividerAbove = 180;
        public static final int allowDividerAfterLastItem = 181;
        public static final int allowDividerBelow = 182;
        public static final int allowStacking = 183;
        public static final int alpha = 184;
        public static final int alphabeticModifiers = 185;
        public static final int altSrc = 186;
        public static final int alwaysExpand = 187;
        public static final int animate_relativeTo = 188;
        public static final int animationBackgroundColor = 189;
        public static final int animationMode = 190;
        public static final int appBarLayoutStyle = 191;
        public static final int applyMotionScene = 192;
        public static final int arcMode = 193;
        public static final int arrowHeadLength = 194;
        public static final int arrowShaftLength = 195;
        public static final int assetName = 196;
        public static final int attributeName = 197;
        public static final int autoCompleteTextViewStyle = 198;
        public static final int autoSizeMaxTextSize = 199;
        public static final int autoSizeMinTextSize = 200;
        public static final int autoSizePresetSizes = 201;
        public static final int autoSizeStepGranularity = 202;
        public static final int autoSizeTextType = 203;
        public static final int autoTransition = 204;
        public static final int av_style = 205;
        public static final int background = 206;
        public static final int backgroundColor = 207;
        public static final int backgroundInsetBottom = 208;
        public static final int backgroundInsetEnd = 209;
        public static final int backgroundInsetStart = 210;
        public static final int backgroundInsetTop = 211;
        public static final int backgroundOverlayColorAlpha = 212;
        public static final int backgroundSplit = 213;
        public static final int backgroundStacked = 214;
        public static final int backgroundTint = 215;
        public static final int backgroundTintMode = 216;
        public static final int badgeGravity = 217;
        public static final int badgeStyle = 218;
        public static final int badgeTextColor = 219;
        public static final int bannerBottomMargin = 220;
        public static final int banner_auto_loop = 221;
        public static final int banner_indicator_gravity = 222;
        public static final int banner_indicator_height = 223;
        /**
         * 224 ends this group. The next higher value in this file is 2370, in bool, so 225 to 2369
         * are unused here. A new attr value past 224 does not collide with any constant shown.
         */
        public static final int banner_indicator_margin = 224;
    }

    /**
     * Values run without a gap from 2680 to 2969, which is 2969 - 2680 + 1 = 290 entries, ordered
     * by name in the same way as attr. A name's value is tied only to this field. The hex-like or
     * numeric endings in some names are part of the identifiers and set nothing by themselves.
     */
    public static final class color {
        /**
         * 2680 is the lowest color value. It sits above all of bool (2370 to 2373), even though
         * bool is declared later in the file. Declaration order in this file does not decide the
         * numbers.
         */
        public static final int material_on_background_emphasis_high_type = 2680;
        public static final int material_on_background_emphasis_medium = 2681;
        public static final int material_on_primary_disabled = 2682;
        public static final int material_on_primary_emphasis_high_type = 2683;
        public static final int material_on_primary_emphasis_medium = 2684;
        public static final int material_on_surface_disabled = 2685;
        public static final int material_on_surface_emphasis_high_type = 2686;
        public static final int material_on_surface_emphasis_medium = 2687;
        public static final int material_on_surface_stroke = 2688;
        public static final int material_slider_active_tick_marks_color = 2689;
        public static final int material_slider_active_track_color = 2690;
        public static final int material_slider_halo_color = 2691;
        public static final int material_slider_inactive_tick_marks_color = 2692;
        public static final int material_slider_inactive_track_color = 2693;
        public static final int material_slider_thumb_color = 2694;
        public static final int material_timepicker_button_background = 2695;
        public static final int material_timepicker_button_stroke = 2696;
        public static final int material_timepicker_clock_text_color = 2697;
        public static final int material_timepicker_clockface = 2698;
        public static final int material_timepicker_modebutton_tint = 2699;
        public static final int mtrl_btn_bg_color_selector = 2700;
        public static final int mtrl_btn_ripple_color = 2701;
        public static final int mtrl_btn_stroke_color_selector = 2702;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2703;
        public static final int mtrl_btn_text_btn_ripple_color = 2704;
        public static final int mtrl_btn_text_color_disabled = 2705;
        public static final int mtrl_btn_text_color_selector = 2706;
        public static final int mtrl_btn_transparent_bg_color = 2707;
        public static final int mtrl_calendar_item_stroke_color = 2708;
        public static final int mtrl_calendar_selected_range = 2709;
        public static final int mtrl_card_view_foreground = 2710;
        public static final int mtrl_card_view_ripple = 2711;
        public static final int mtrl_chip_background_color = 2712;
        public static final int mtrl_chip_close_icon_tint = 2713;
        public static final int mtrl_chip_surface_color = 2714;
        public static final int mtrl_chip_text_color = 2715;
        public static final int mtrl_choice_chip_background_color = 2716;
        public static final int mtrl_choice_chip_ripple_color = 2717;
        public static final int mtrl_choice_chip_text_color = 2718;
        public static final int mtrl_error = 2719;
        public static final int mtrl_fab_bg_color_selector = 2720;
        public static final int mtrl_fab_icon_text_color_selector = 2721;
        public static final int mtrl_fab_ripple_color = 2722;
        public static final int mtrl_filled_background_color = 2723;
        public static final int mtrl_filled_icon_tint = 2724;
        public static final int mtrl_filled_stroke_color = 2725;
        public static final int mtrl_indicator_text_color = 2726;
        public static final int mtrl_navigation_bar_colored_item_tint = 2727;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2728;
        public static final int mtrl_navigation_bar_item_tint = 2729;
        public static final int mtrl_navigation_bar_ripple_color = 2730;
        public static final int mtrl_navigation_item_background_color = 2731;
        public static final int mtrl_navigation_item_icon_tint = 2732;
        public static final int mtrl_navigation_item_text_color = 2733;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2734;
        public static final int mtrl_on_surface_ripple_color = 2735;
        public static final int mtrl_outlined_icon_tint = 2736;
        public static final int mtrl_outlined_stroke_color = 2737;
        public static final int mtrl_popupmenu_overlay_color = 2738;
        public static final int mtrl_scrim_color = 2739;
        public static final int mtrl_tabs_colored_ripple_color = 2740;
        public static final int mtrl_tabs_icon_color_selector = 2741;
        public static final int mtrl_tabs_icon_color_selector_colored = 2742;
        public static final int mtrl_tabs_legacy_text_color_selector = 2743;
        public static final int mtrl_tabs_ripple_color = 2744;
        public static final int mtrl_text_btn_text_color_selector = 2745;
        public static final int mtrl_textinput_default_box_stroke_color = 2746;
        public static final int mtrl_textinput_disabled_color = 2747;
        public static final int mtrl_textinput_filled_box_default_background_color = 2748;
        public static final int mtrl_textinput_focused_box_stroke_color = 2749;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2750;
        public static final int notification_action_color_filter = 2751;
        public static final int notification_icon_bg_color = 2752;
        public static final int notification_material_background_media_default_color = 2753;
        public static final int number_picker_indicator_stroke_color = 2754;
        /**
         * The uppercase letters in the middle of this name are part of the identifier. Java names
         * are case-sensitive, so code must refer to it with exactly this spelling.
         */
        public static final int open_platform_common_System_Primary = 2755;
        public static final int operate_popup_bg_color = 2756;
        public static final int operate_select_btn_color = 2757;
        public static final int permissionx_default_dialog_bg = 2758;
        public static final int permissionx_split_line = 2759;
        public static final int permissionx_text_color = 2760;
        public static final int permissionx_tint_color = 2761;
        public static final int pickerview_bgColor_default = 2762;
        public static final int pickerview_bgColor_overlay = 2763;
        public static final int pickerview_bg_topbar = 2764;
        public static final int pickerview_timebtn_nor = 2765;
        public static final int pickerview_timebtn_pre = 2766;
        public static final int pickerview_topbar_title = 2767;
        public static final int pickerview_wheelview_textcolor_center = 2768;
        public static final int pickerview_wheelview_textcolor_divider = 2769;
        public static final int pickerview_wheelview_textcolor_out = 2770;
        public static final int picture_color_20 = 2771;
        public static final int picture_color_20c064 = 2772;
        public static final int picture_color_394a3e = 2773;
        public static final int picture_color_4d = 2774;
        public static final int picture_color_4e4d4e = 2775;
        /**
         * The mixed case in this name must be kept as written. A reference spelled
         * picture_color_529bea would not compile.
         */
        public static final int picture_color_529BeA = 2776;
        public static final int picture_color_53575e = 2777;
        public static final int picture_color_66 = 2778;
        public static final int picture_color_70 = 2779;
        public static final int picture_color_80 = 2780;
        public static final int picture_color_9b = 2781;
        public static final int picture_color_a83 = 2782;
        public static final int picture_color_aab2bd = 2783;
        public static final int picture_color_ba3 = 2784;
        public static final int picture_color_bfe85d = 2785;
        public static final int picture_color_black = 2786;
        public static final int picture_color_blue = 2787;
        public static final int picture_color_e = 2788;
        public static final int picture_color_e0ff6100 = 2789;
        public static final int picture_color_eb = 2790;
        public static final int picture_color_ec = 2791;
        public static final int picture_color_f0 = 2792;
        public static final int picture_color_f2 = 2793;
        public static final int picture_color_fa = 2794;
        public static final int picture_color_fa632d = 2795;
        public static final int picture_color_ff572e = 2796;
        public static final int picture_color_ffd042 = 2797;
        public static final int picture_color_ffe85d = 2798;
        public static final int picture_color_grey = 2799;
        public static final int picture_color_grey_3e = 2800;
        public static final int picture_color_half_grey = 2801;
        public static final int picture_color_half_white = 2802;
        public static final int picture_color_light_grey = 2803;
        public static final int picture_color_transparent = 2804;
        public static final int picture_color_transparent_e0db = 2805;
        public static final int picture_color_transparent_white = 2806;
        public static final int picture_color_white = 2807;
        public static final int picture_list_text_color = 2808;
        public static final int picture_preview_text_color = 2809;
        public static final int pin_normal = 2810;
        public static final int preference_fallback_accent_color = 2811;
        public static final int primary_dark_material_dark = 2812;
        public static final int primary_dark_material_light = 2813;
        public static final int primary_material_dark = 2814;
        public static final int primary_material_light = 2815;
        public static final int primary_text_default_material_dark = 2816;
        public static final int primary_text_default_material_light = 2817;
        public static final int primary_text_disabled_material_dark = 2818;
        public static final int primary_text_disabled_material_light = 2819;
        public static final int pwk_border_gray = 2820;
        public static final int pwk_input_item_text_border = 2821;
        public static final int pwk_input_item_text_filled = 2822;
        public static final int pwk_input_white_point_color = 2823;
        public static final int pwk_key_pressed_bubble_text = 2824;
        public static final int pwk_key_pressed_gray = 2825;
        public static final int pwk_keyboard_background = 2826;
        public static final int pwk_keyboard_divider = 2827;
        public static final int pwk_keyboard_key_ok_text = 2828;
        public static final int pwk_keyboard_key_ok_tint_color = 2829;
        public static final int pwk_keyboard_key_text = 2830;
        public static final int pwk_keyboard_primary_color = 2831;
        public static final int pwk_keyboard_primary_dark_color = 2832;
        public static final int pwk_primary_color = 2833;
        public static final int pwk_primary_dark_color = 2834;
        public static final int pwk_text_color = 2835;
        public static final int qmui_btn_blue_bg = 2836;
        public static final int qmui_btn_blue_border = 2837;
        public static final int qmui_btn_blue_text = 2838;
        public static final int qmui_config_color_10_pure_black = 2839;
        public static final int qmui_config_color_10_white = 2840;
        public static final int qmui_config_color_15_pure_black = 2841;
        public static final int qmui_config_color_15_white = 2842;
        public static final int qmui_config_color_25_pure_black = 2843;
        public static final int qmui_config_color_25_white = 2844;
        public static final int qmui_config_color_50_blue = 2845;
        public static final int qmui_config_color_50_pure_black = 2846;
        public static final int qmui_config_color_50_white = 2847;
        public static final int qmui_config_color_60_pure_black = 2848;
        public static final int qmui_config_color_75_pure_black = 2849;
        public static final int qmui_config_color_75_white = 2850;
        public static final int qmui_config_color_background = 2851;
        public static final int qmui_config_color_background_pressed = 2852;
        public static final int qmui_config_color_black = 2853;
        public static final int qmui_config_color_blue = 2854;
        public static final int qmui_config_color_gray_1 = 2855;
        public static final int qmui_config_color_gray_2 = 2856;
        public static final int qmui_config_color_gray_3 = 2857;
        public static final int qmui_config_color_gray_4 = 2858;
        public static final int qmui_config_color_gray_5 = 2859;
        public static final int qmui_config_color_gray_6 = 2860;
        public static final int qmui_config_color_gray_7 = 2861;
        public static final int qmui_config_color_gray_8 = 2862;
        public static final int qmui_config_color_gray_9 = 2863;
        public static final int qmui_config_color_link = 2864;
        public static final int qmui_config_color_pressed = 2865;
        public static final int qmui_config_color_pure_black = 2866;
        public static final int qmui_config_color_red = 2867;
        public static final int qmui_config_color_separator = 2868;
        public static final int qmui_config_color_separator_darken = 2869;
        public static final int qmui_config_color_transparent = 2870;
        public static final int qmui_config_color_white = 2871;
        public static final int qmui_drawable_color_list_pressed = 2872;
        public static final int qmui_drawable_color_list_separator = 2873;
        public static final int qmui_s_link_color = 2874;
        public static final int qmui_s_list_item_text_color = 2875;
        public static final int qmui_s_switch_text_color = 2876;
        public static final int qmui_s_transparent = 2877;
        public static final int qmui_topbar_text_color = 2878;
        public static final int radiobutton_text_color = 2879;
        public static final int radiobutton_text_color_sky_eye = 2880;
        public static final int radiobutton_themeable_attribute_color = 2881;
        public static final int relevance_bg_color = 2882;
        public static final int reseller_line_edit_text_color = 2883;
        public static final int ripple_material_dark = 2884;
        public static final int ripple_material_light = 2885;
        public static final int secondary_text_default_material_dark = 2886;
        public static final int secondary_text_default_material_light = 2887;
        public static final int secondary_text_disabled_material_dark = 2888;
        public static final int secondary_text_disabled_material_light = 2889;
        public static final int select_time_divider_color = 2890;
        public static final int selector_club_text = 2891;
        public static final int selector_label_tab_font_color = 2892;
        public static final int shadow_line_color_main = 2893;
        public static final int shadow_line_color_shadow = 2894;
        public static final int state_list_text_color_primary = 2895;
        public static final int state_toast_bg_color = 2896;
        public static final int state_toast_text_color = 2897;
        public static final int style_color = 2898;
        public static final int switch_thumb_disabled_material_dark = 2899;
        public static final int switch_thumb_disabled_material_light = 2900;
        public static final int switch_thumb_material_dark = 2901;
        public static final int switch_thumb_material_light = 2902;
        public static final int switch_thumb_normal_material_dark = 2903;
        public static final int switch_thumb_normal_material_light = 2904;
        public static final int tab_segment_text_color_primary_dark = 2905;
        public static final int tab_segment_title_color = 2906;
        public static final int test_mtrl_calendar_day = 2907;
        public static final int test_mtrl_calendar_day_selected = 2908;
        /**
         * "text" and "text_" (next line) are two different identifiers with values one apart, 2909
         * and 2910. Dropping or adding the trailing underscore at a use site silently selects the
         * other constant, and the compiler gives no error.
         */
        public static final int text = 2909;
        public static final int text_ = 2910;
        public static final int text_bg = 2911;
        public static final int text_color_highlight_blue = 2912;
        public static final int text_color_highlight_green = 2913;
        public static final int text_color_highlight_red = 2914;
        public static final int text_color_hint = 2915;
        public static final int text_color_primary = 2916;
        public static final int text_color_primary_dark = 2917;
        public static final int text_color_primary_dark_10 = 2918;
        public static final int text_color_primary_dark_14 = 2919;
        public static final int text_color_warning = 2920;
        public static final int text_color_warning_secondary = 2921;
        public static final int text_color_warning_third = 2922;
        public static final int text_hint = 2923;
        public static final int text_main_color = 2924;
        public static final int tool_bar_color = 2925;
        public static final int tooltip_background_dark = 2926;
        public static final int tooltip_background_light = 2927;
        public static final int ucrop_color_active_aspect_ratio = 2928;
        public static final int ucrop_color_active_controls_color = 2929;
        public static final int ucrop_color_ba3 = 2930;
        public static final int ucrop_color_black = 2931;
        public static final int ucrop_color_blaze_orange = 2932;
        public static final int ucrop_color_crop_background = 2933;
        public static final int ucrop_color_default_crop_frame = 2934;
        public static final int ucrop_color_default_crop_grid = 2935;
        public static final int ucrop_color_default_dimmed = 2936;
        public static final int ucrop_color_default_logo = 2937;
        public static final int ucrop_color_ebony_clay = 2938;
        public static final int ucrop_color_ec = 2939;
        public static final int ucrop_color_heather = 2940;
        public static final int ucrop_color_inactive_aspect_ratio = 2941;
        public static final int ucrop_color_inactive_controls_color = 2942;
        public static final int ucrop_color_progress_wheel_line = 2943;
        public static final int ucrop_color_statusbar = 2944;
        public static final int ucrop_color_toolbar = 2945;
        public static final int ucrop_color_toolbar_widget = 2946;
        public static final int ucrop_color_white = 2947;
        public static final int ucrop_color_widget = 2948;
        public static final int ucrop_color_widget_active = 2949;
        public static final int ucrop_color_widget_background = 2950;
        public static final int ucrop_color_widget_rotate_angle = 2951;
        public static final int ucrop_color_widget_rotate_mid_line = 2952;
        public static final int ucrop_color_widget_text = 2953;
        public static final int ucrop_scale_text_view_selector = 2954;
        public static final int underline_base_color = 2955;
        public static final int underline_cursor_color = 2956;
        public static final int underline_error_color = 2957;
        public static final int underline_filled_color = 2958;
        public static final int underline_selected_color = 2959;
        public static final int upsdk_blue_text_007dff = 2960;
        public static final int upsdk_category_button_select_pressed = 2961;
        public static final int upsdk_color_gray_1 = 2962;
        public static final int upsdk_color_gray_10 = 2963;
        public static final int upsdk_color_gray_7 = 2964;
        public static final int upsdk_white = 2965;
        public static final int vehicle_keyboard_text_color = 2966;
        /**
         * "white" comes before "white_50" and "white_80" because a String that is a prefix of
         * another sorts first. All three stay consecutive: 2967, 2968, 2969.
         */
        public static final int white = 2967;
        public static final int white_50 = 2968;
        /**
         * 2969 ends the color group. Any value added after it must stay clear of numbers already
         * used in attr and bool.
         */
        public static final int white_80 = 2969;
    }

    /**
     * Only four values, 2370 to 2373, in name order. Across all three groups the ranges 91–224,
     * 2370–2373 and 2680–2969 never overlap. So every number in this file belongs to exactly one
     * constant. That matters where constants from different groups share one switch, because
     * duplicate case labels do not compile.
     */
    public static final class bool {
        /**
         * The "abc_" prefix puts this name first under String ordering, since 'a' is the lowest
         * leading char here. That is why it holds the lowest bool value.
         */
        public static final int abc_action_bar_embed_tabs = 2370;
        public static final int abc_config_actionMenuItemAllCaps = 2371;
        public static final int config_materialPreferenceIconSpaceReserved = 2372;
        /**
         * 2373 is the highest bool value. The next value up that this file uses is 2680, in color.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2373;
    }
}
