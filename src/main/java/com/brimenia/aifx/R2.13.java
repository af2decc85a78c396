package com.brimenia.aifx;

/**
 * Holds only compile-time int constants grouped into static nested classes, so a value is read as
 * R2.anim.fade_in with no instance of R2. Because each field is static final with a literal
 * initializer, javac copies the number into every class that reads it. Changing a number here
 * without recompiling those classes leaves them holding the old number.
 */
public final class R2 {

    /**
     * Numbers run from 1 to 84 with no gaps, one per field, and the fields are in ascending name
     * order. Adding a field in the middle means either renumbering every field after it, which
     * changes values that other classes may already hold, or breaking the ascending run.
     */
    public static final class anim {
        /**
         * The lowest value in this file is 1, not 0. A caller that treats 0 as "no value" can
         * never mistake one of these constants for that case.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_dialog_bottom_in = 13;
        public static final int anim_dialog_bottom_out = 14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int decelerate_factor_interpolator = 27;
        public static final int decelerate_low_factor_interpolator = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int dialog_hidden = 33;
        public static final int dialog_show = 34;
        public static final int fade_in = 35;
        public static final int fade_out = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int grow_from_bottom = 38;
        public static final int grow_from_bottomleft_to_topright = 39;
        public static final int grow_from_bottomright_to_topleft = 40;
        public static final int grow_from_top = 41;
        public static final int grow_from_topleft_to_bottomright = 42;
        public static final int grow_from_topright_to_bottomleft = 43;
        public static final int mtrl_bottom_sheet_slide_in = 44;
        public static final int mtrl_bottom_sheet_slide_out = 45;
        public static final int mtrl_card_lowers_interpolator = 46;
        public static final int no_anim = 47;
        public static final int pickerview_dialog_scale_in = 48;
        public static final int pickerview_dialog_scale_out = 49;
        public static final int pickerview_slide_in_bottom = 50;
        public static final int pickerview_slide_out_bottom = 51;
        public static final int picture_anim_album_dismiss = 52;
        public static final int picture_anim_album_show = 53;
        public static final int picture_anim_anticipate_interpolator = 54;
        public static final int picture_anim_down_out = 55;
        public static final int picture_anim_enter = 56;
        public static final int picture_anim_exit = 57;
        public static final int picture_anim_fade_in = 58;
        public static final int picture_anim_fade_out = 59;
        public static final int picture_anim_modal_in = 60;
        public static final int picture_anim_modal_out = 61;
        public static final int picture_anim_overshoot_interpolator = 62;
        public static final int picture_anim_up_in = 63;
        public static final int rotate_animation = 64;
        public static final int scale_in_center = 65;
        public static final int scale_out_center = 66;
        public static final int shrink_from_bottom = 67;
        public static final int shrink_from_bottomleft_to_topright = 68;
        public static final int shrink_from_bottomright_to_topleft = 69;
        public static final int shrink_from_top = 70;
        public static final int shrink_from_topleft_to_bottomright = 71;
        public static final int shrink_from_topright_to_bottomleft = 72;
        public static final int slide_in_from_left = 73;
        public static final int slide_in_from_right = 74;
        public static final int slide_in_up = 75;
        public static final int slide_out_down = 76;
        public static final int slide_out_to_left = 77;
        public static final int slide_out_to_right = 78;
        public static final int ucrop_anim_fade_in = 79;
        public static final int ucrop_close = 80;
        public static final int ucrop_item_animation_fall_down = 81;
        public static final int ucrop_layout_animation_fall_down = 82;
        public static final int ucrop_loader_circle_path = 83;
        /**
         * This is the last value in anim. The next class starts at 85, directly after it. Any new
         * field here at 85 or above would collide with array.error_code_list.
         */
        public static final int ucrop_loader_circle_scale = 84;
    }

    /**
     * Continues the count from anim: 84 anim entries end at 84, so the six entries here take 85 to
     * 90. The values are unique across anim and array, so one switch can use constants from both
     * classes as case labels. Two equal values in one switch would not compile.
     */
    public static final class array {
        /**
         * Fields are ordered by name, and the numbers follow that order. error_code_list comes
         * before error_reason_list because "c" sorts before "r".
         */
        public static final int error_code_list = 85;
        public static final int error_reason_list = 86;
        public static final int selecter_day = 87;
        public static final int time_unit = 88;
        public static final int waveSideBarLetters = 89;
        public static final int weekdays = 90;
    }

    /**
     * Values run from 2012 to 2369 with no gaps, which is 2369 - 2012 + 1 = 358 fields. Starting
     * at 2012, well above array's 90, keeps these numbers apart from anim and array. A constant
     * from any of the three classes can therefore share a switch or a map key space with the
     * others.
     */
    public static final class attr {
        /**
         * Ordering is by character code, not by case-insensitive name. Uppercase letters (65 to
         * 90) sort before the underscore (95), and the underscore sorts before lowercase letters
         * (97 to 122). So every "tab" name with an uppercase next letter comes before every "tab_"
         * name.
         */
        public static final int tabIndicatorFullWidth = 2012;
        public static final int tabIndicatorGravity = 2013;
        public static final int tabIndicatorHeight = 2014;
        public static final int tabInlineLabel = 2015;
        public static final int tabMaxWidth = 2016;
        public static final int tabMinWidth = 2017;
        public static final int tabMode = 2018;
        public static final int tabPadding = 2019;
        public static final int tabPaddingBottom = 2020;
        public static final int tabPaddingEnd = 2021;
        public static final int tabPaddingStart = 2022;
        public static final int tabPaddingTop = 2023;
        public static final int tabRippleColor = 2024;
        public static final int tabSelectedTextColor = 2025;
        public static final int tabStyle = 2026;
        public static final int tabTextAppearance = 2027;
        public static final int tabTextColor = 2028;
        public static final int tabUnboundedRipple = 2029;
        /**
         * Follows tabUnboundedRipple because "_" (95) sorts after "U" (85). Here the numbering
         * moves from the camel-case names to the underscore-separated ones.
         */
        public static final int tab_badge_anchor_child_index = 2030;
        public static final int tab_badge_circle_offset_x = 2031;
        public static final int tab_badge_circle_offset_y = 2032;
        public static final int tab_badge_circle_radius = 2033;
        public static final int tab_badge_gravity = 2034;
        public static final int tab_badge_ignore_child_padding = 2035;
        public static final int tab_badge_min_height = 2036;
        public static final int tab_badge_min_width = 2037;
        public static final int tab_badge_offset_x = 2038;
        public static final int tab_badge_offset_y = 2039;
        public static final int tab_badge_padding_bottom = 2040;
        public static final int tab_badge_padding_left = 2041;
        public static final int tab_badge_padding_right = 2042;
        public static final int tab_badge_padding_top = 2043;
        public static final int tab_badge_radius = 2044;
        public static final int tab_badge_solid_color = 2045;
        public static final int tab_badge_stroke_color = 2046;
        public static final int tab_badge_stroke_width = 2047;
        public static final int tab_badge_text = 2048;
        public static final int tab_badge_text_color = 2049;
        public static final int tab_badge_text_size = 2050;
        public static final int tab_border_draw_item_background = 2051;
        public static final int tab_border_drawable = 2052;
        public static final int tab_border_item_background_gradient_end_color = 2053;
        public static final int tab_border_item_background_gradient_start_color = 2054;
        public static final int tab_border_item_background_height_offset = 2055;
        public static final int tab_border_item_background_solid_color = 2056;
        public static final int tab_border_item_background_solid_disable_color = 2057;
        public static final int tab_border_item_background_width_offset = 2058;
        public static final int tab_border_keep_item_radius = 2059;
        public static final int tab_border_radius_size = 2060;
        public static final int tab_border_solid_color = 2061;
        public static final int tab_border_stroke_color = 2062;
        public static final int tab_border_stroke_width = 2063;
        public static final int tab_convex_background = 2064;
        public static final int tab_default_index = 2065;
        public static final int tab_deselect_color = 2066;
        public static final int tab_divider_drawable = 2067;
        public static final int tab_divider_height = 2068;
        public static final int tab_divider_margin_bottom = 2069;
        public static final int tab_divider_margin_left = 2070;
        public static final int tab_divider_margin_right = 2071;
        public static final int tab_divider_margin_top = 2072;
        public static final int tab_divider_radius_size = 2073;
        public static final int tab_divider_show_mode = 2074;
        public static final int tab_divider_solid_color = 2075;
        public static final int tab_divider_stroke_color = 2076;
        public static final int tab_divider_stroke_width = 2077;
        public static final int tab_divider_width = 2078;
        public static final int tab_draw_badge = 2079;
        public static final int tab_draw_border = 2080;
        public static final int tab_draw_divider = 2081;
        public static final int tab_draw_highlight = 2082;
        public static final int tab_draw_indicator = 2083;
        public static final int tab_enable_gradient_color = 2084;
        public static final int tab_enable_gradient_scale = 2085;
        public static final int tab_enable_gradient_text_size = 2086;
        public static final int tab_enable_ico_color = 2087;
        public static final int tab_enable_ico_gradient_color = 2088;
        public static final int tab_enable_indicator_gradient_color = 2089;
        public static final int tab_enable_selector_mode = 2090;
        public static final int tab_enable_text_bold = 2091;
        public static final int tab_enable_text_color = 2092;
        public static final int tab_highlight_drawable = 2093;
        public static final int tab_highlight_height = 2094;
        public static final int tab_highlight_height_offset = 2095;
        public static final int tab_highlight_width = 2096;
        public static final int tab_highlight_width_offset = 2097;
        public static final int tab_ico_deselect_color = 2098;
        public static final int tab_ico_select_color = 2099;
        public static final int tab_icon_view_id = 2100;
        public static final int tab_indicator_anim = 2101;
        public static final int tab_indicator_color = 2102;
        public static final int tab_indicator_content_id = 2103;
        public static final int tab_indicator_content_index = 2104;
        public static final int tab_indicator_dash_gap = 2105;
        public static final int tab_indicator_dash_width = 2106;
        public static final int tab_indicator_drawable = 2107;
        public static final int tab_indicator_enable_flash = 2108;
        public static final int tab_indicator_enable_flash_clip = 2109;
        public static final int tab_indicator_enable_flow = 2110;
        public static final int tab_indicator_flow_step = 2111;
        public static final int tab_indicator_gradient_colors = 2112;
        public static final int tab_indicator_gradient_end_color = 2113;
        public static final int tab_indicator_gradient_start_color = 2114;
        public static final int tab_indicator_gravity = 2115;
        public static final int tab_indicator_height = 2116;
        public static final int tab_indicator_height_offset = 2117;
        public static final int tab_indicator_ignore_child_padding = 2118;
        public static final int tab_indicator_radii = 2119;
        public static final int tab_indicator_radius = 2120;
        public static final int tab_indicator_shape = 2121;
        public static final int tab_indicator_solid_color = 2122;
        public static final int tab_indicator_stroke_color = 2123;
        public static final int tab_indicator_stroke_width = 2124;
        public static final int tab_indicator_style = 2125;
        public static final int tab_indicator_width = 2126;
        public static final int tab_indicator_width_offset = 2127;
        public static final int tab_indicator_x_offset = 2128;
        public static final int tab_indicator_y_offset = 2129;
        public static final int tab_item_auto_equ_width = 2130;
        public static final int tab_item_default_height = 2131;
        public static final int tab_item_equ_width_count = 2132;
        public static final int tab_item_equ_width_count_range = 2133;
        public static final int tab_item_is_equ_width = 2134;
        public static final int tab_item_width = 2135;
        public static final int tab_layout_scroll_anim = 2136;
        public static final int tab_max_scale = 2137;
        public static final int tab_min_scale = 2138;
        public static final int tab_orientation = 2139;
        public static final int tab_preview_item_count = 2140;
        public static final int tab_preview_item_layout_id = 2141;
        public static final int tab_scroll_anim_duration = 2142;
        public static final int tab_select_color = 2143;
        public static final int tab_text_max_size = 2144;
        public static final int tab_text_min_size = 2145;
        public static final int tab_text_view_id = 2146;
        public static final int tab_use_typeface_bold = 2147;
        /**
         * "tag" sorts before "tagMargin" because it is a prefix of it. "tagMargin" sorts before
         * "tag_single_line" because "M" (77) comes before "_" (95).
         */
        public static final int tag = 2148;
        public static final int tagMargin = 2149;
        public static final int tag_single_line = 2150;
        /**
         * Follows the "tag" names because "r" sorts after "g" in the third character.
         */
        public static final int targetId = 2151;
        public static final int telltales_tailColor = 2152;
        public static final int telltales_tailScale = 2153;
        public static final int telltales_velocityMode = 2154;
        /**
         * A bare name such as text sorts before every longer name that starts with it. That is why
         * it comes before textAllCaps.
         */
        public static final int text = 2155;
        public static final int textAllCaps = 2156;
        public static final int textAppearanceBody1 = 2157;
        public static final int textAppearanceBody2 = 2158;
        public static final int textAppearanceButton = 2159;
        public static final int textAppearanceCaption = 2160;
        public static final int textAppearanceHeadline1 = 2161;
        public static final int textAppearanceHeadline2 = 2162;
        public static final int textAppearanceHeadline3 = 2163;
        public static final int textAppearanceHeadline4 = 2164;
        public static final int textAppearanceHeadline5 = 2165;
        public static final int textAppearanceHeadline6 = 2166;
        public static final int textAppearanceLargePopupMenu = 2167;
        public static final int textAppearanceLineHeightEnabled = 2168;
        public static final int textAppearanceListItem = 2169;
        public static final int textAppearanceListItemSecondary = 2170;
        public static final int textAppearanceListItemSmall = 2171;
        public static final int textAppearanceOverline = 2172;
        public static final int textAppearancePopupMenuHeader = 2173;
        public static final int textAppearanceSearchResultSubtitle = 2174;
        public static final int textAppearanceSearchResultTitle = 2175;
        public static final int textAppearanceSmallPopupMenu = 2176;
        public static final int textAppearanceSubtitle1 = 2177;
        public static final int textAppearanceSubtitle2 = 2178;
        public static final int textColor = 2179;
        public static final int textColorAlertDialogListItem = 2180;
        public static final int textColorSearchUrl = 2181;
        public static final int textEndPadding = 2182;
        public static final int textInputLayoutFocusedRectEnabled = 2183;
        public static final int textInputStyle = 2184;
        public static final int textLocale = 2185;
        public static final int textPaddingBottom = 2186;
        public static final int textPaddingLeft = 2187;
        public static final int textPaddingRight = 2188;
        public static final int textPaddingTop = 2189;
        public static final int textSize = 2190;
        public static final int textStartPadding = 2191;
        /**
         * Comes after textStartPadding, not near text, because "_" (95) sorts after "S" (83).
         * Every "text_" name comes after every "textX" name with an uppercase X.
         */
        public static final int text_normal_color = 2192;
        public static final int text_padding = 2193;
        public static final int text_selected_color = 2194;
        /**
         * Returns to lowercase-led names after the "text" group because "h" sorts after "e" in the
         * second character.
         */
        public static final int theme = 2195;
        public static final int themeLineHeight = 2196;
        public static final int thickness = 2197;
        public static final int thumbColor = 2198;
        public static final int thumbElevation = 2199;
        public static final int thumbRadius = 2200;
        public static final int thumbStrokeColor = 2201;
        public static final int thumbStrokeWidth = 2202;
        public static final int thumbTextPadding = 2203;
        public static final int thumbTint = 2204;
        public static final int thumbTintMode = 2205;
        public static final int tickColor = 2206;
        public static final int tickColorActive = 2207;
        public static final int tickColorInactive = 2208;
        public static final int tickMark = 2209;
        public static final int tickMarkTint = 2210;
        public static final int tickMarkTintMode = 2211;
        public static final int tickText = 2212;
        public static final int tickVisible = 2213;
        public static final int tileBackgroundColor = 2214;
        public static final int tint = 2215;
        public static final int tintMode = 2216;
        public static final int tipTextColor = 2217;
        public static final int tipTextSize = 2218;
        public static final int title = 2219;
        public static final int titleCentered = 2220;
        public static final int titleCollapseMode = 2221;
        public static final int titleEnabled = 2222;
        public static final int titleMargin = 2223;
        public static final int titleMarginBottom = 2224;
        public static final int titleMarginEnd = 2225;
        public static final int titleMarginStart = 2226;
        public static final int titleMarginTop = 2227;
        public static final int titleMargins = 2228;
        public static final int titleTextAppearance = 2229;
        public static final int titleTextColor = 2230;
        public static final int titleTextStyle = 2231;
        /**
         * The "tl_" group follows all "title" names because "l" sorts after "i" in the second
         * character.
         */
        public static final int tl_divider_color = 2232;
        public static final int tl_divider_padding = 2233;
        public static final int tl_divider_width = 2234;
        public static final int tl_indicator_anim_duration = 2235;
        public static final int tl_indicator_anim_enable = 2236;
        public static final int tl_indicator_bounce_enable = 2237;
        public static final int tl_indicator_color = 2238;
        public static final int tl_indicator_corner_radius = 2239;
        public static final int tl_indicator_gravity = 2240;
        public static final int tl_indicator_height = 2241;
        public static final int tl_indicator_margin_bottom = 2242;
        public static final int tl_indicator_margin_left = 2243;
        public static final int tl_indicator_margin_right = 2244;
        public static final int tl_indicator_margin_top = 2245;
        public static final int tl_indicator_style = 2246;
        public static final int tl_indicator_width = 2247;
        public static final int tl_indicator_width_equal_title = 2248;
        public static final int tl_tab_padding = 2249;
        public static final int tl_tab_space_equal = 2250;
        public static final int tl_tab_width = 2251;
        public static final int tl_textAllCaps = 2252;
        public static final int tl_textBold = 2253;
        public static final int tl_textSelectColor = 2254;
        public static final int tl_textSelectSize = 2255;
        public static final int tl_textSize = 2256;
        public static final int tl_textUnselectColor = 2257;
        public static final int tl_underline_color = 2258;
        public static final int tl_underline_gravity = 2259;
        public static final int tl_underline_height = 2260;
        /**
         * Starts the "to" group, which follows "tl_" because "o" sorts after "l".
         */
        public static final int toolbarId = 2261;
        public static final int toolbarNavigationButtonStyle = 2262;
        public static final int toolbarStyle = 2263;
        public static final int tooltipForegroundColor = 2264;
        public static final int tooltipFrameBackground = 2265;
        public static final int tooltipStyle = 2266;
        public static final int tooltipText = 2267;
        public static final int topDrawable = 2268;
        public static final int topDrawableHeight = 2269;
        public static final int topDrawableWidth = 2270;
        public static final int topEdgeSwipeOffset = 2271;
        public static final int topLeftRadius = 2272;
        public static final int topRightRadius = 2273;
        public static final int touchAnchorId = 2274;
        public static final int touchAnchorSide = 2275;
        public static final int touchRegionId = 2276;
        public static final int track = 2277;
        public static final int trackColor = 2278;
        public static final int trackColorActive = 2279;
        public static final int trackColorInactive = 2280;
        public static final int trackCornerRadius = 2281;
        public static final int trackHeight = 2282;
        public static final int trackThickness = 2283;
        public static final int trackTint = 2284;
        public static final int trackTintMode = 2285;
        public static final int transitionDisable = 2286;
        public static final int transitionEasing = 2287;
        public static final int transitionFlags = 2288;
        public static final int transitionPathRotate = 2289;
        public static final int transitionShapeAppearance = 2290;
        public static final int triggerId = 2291;
        public static final int triggerReceiver = 2292;
        public static final int triggerSlack = 2293;
        public static final int ttcIndex = 2294;
        /**
         * Lowercase "ucrop_" names follow the "t" names. Within the group, "artv" sorts before
         * "aspect" because "r" comes before "s".
         */
        public static final int ucrop_artv_ratio_title = 2295;
        public static final int ucrop_artv_ratio_x = 2296;
        public static final int ucrop_artv_ratio_y = 2297;
        public static final int ucrop_aspect_ratio_x = 2298;
        public static final int ucrop_aspect_ratio_y = 2299;
        public static final int ucrop_circle_dimmed_layer = 2300;
        public static final int ucrop_dimmed_color = 2301;
        public static final int ucrop_frame_color = 2302;
        public static final int ucrop_frame_stroke_size = 2303;
        public static final int ucrop_grid_color = 2304;
        public static final int ucrop_grid_column_count = 2305;
        public static final int ucrop_grid_row_count = 2306;
        public static final int ucrop_grid_stroke_size = 2307;
        public static final int ucrop_show_frame = 2308;
        public static final int ucrop_show_grid = 2309;
        public static final int ucrop_show_oval_crop_frame = 2310;
        /**
         * "un_" sorts before "underline" because "_" (95) comes before "d" (100).
         */
        public static final int un_follow_bg = 2311;
        public static final int un_follow_border_color = 2312;
        public static final int un_follow_text_color = 2313;
        public static final int underlineBaseColor = 2314;
        public static final int underlineCursorColor = 2315;
        public static final int underlineCursorEnabled = 2316;
        public static final int underlineErrorColor = 2317;
        public static final int underlineFilledColor = 2318;
        public static final int underlineReductionScale = 2319;
        public static final int underlineSelectedColor = 2320;
        public static final int underlineStroke = 2321;
        public static final int updatesContinuously = 2322;
        public static final int useCompatPadding = 2323;
        public static final int useMaterialThemeColors = 2324;
        public static final int useSimpleSummaryProvider = 2325;
        public static final int values = 2326;
        public static final int verticalOffset = 2327;
        public static final int viewInflaterClass = 2328;
        public static final int viewpagerMargin = 2329;
        public static final int visibilityMode = 2330;
        public static final int voiceIcon = 2331;
        public static final int warmth = 2332;
        public static final int waveDecay = 2333;
        public static final int waveOffset = 2334;
        public static final int wavePeriod = 2335;
        public static final int waveShape = 2336;
        public static final int waveVariesBy = 2337;
        /**
         * Each name in the wheelview_ group keeps its underscore and camel-case mix exactly as
         * written. A renamed field is a new name for every class that refers to it, even though
         * the number stays the same.
         */
        public static final int wheelview_dividerColor = 2338;
        public static final int wheelview_dividerWidth = 2339;
        public static final int wheelview_gravity = 2340;
        public static final int wheelview_lineSpacingMultiplier = 2341;
        public static final int wheelview_textColorCenter = 2342;
        public static final int wheelview_textColorOut = 2343;
        public static final int wheelview_textSize = 2344;
        public static final int widgetLayout = 2345;
        public static final int windowActionBar = 2346;
        public static final int windowActionBarOverlay = 2347;
        public static final int windowActionModeOverlay = 2348;
        public static final int windowFixedHeightMajor = 2349;
        public static final int windowFixedHeightMinor = 2350;
        public static final int windowFixedWidthMajor = 2351;
        public static final int windowFixedWidthMinor = 2352;
        public static final int windowMinWidthMajor = 2353;
        public static final int windowMinWidthMinor = 2354;
        public static final int windowNoTitle = 2355;
        /**
         * "wm_" sorts before "wordColor" because "m" comes before "o" in the second character.
         */
        public static final int wm_edit_default_rating = 2356;
        public static final int wm_edit_hint = 2357;
        public static final int wm_edit_number = 2358;
        public static final int wm_edit_rating_hide = 2359;
        public static final int wm_edit_title = 2360;
        public static final int wm_hint = 2361;
        public static final int wm_required = 2362;
        public static final int wm_title = 2363;
        public static final int wordColor = 2364;
        public static final int wordMargin = 2365;
        public static final int yearSelectedStyle = 2366;
        public static final int yearStyle = 2367;
        public static final int yearTodayStyle = 2368;
        /**
         * The highest value in the file is 2369. A new attr field placed after this one in name
         * order would take 2370. Inserting one earlier would shift every later number by one.
         */
        public static final int zoomEnabled = 2369;
    }
}
