package com.belnoria.belnoria.mall;

/**
 * Holds integer constants grouped into nested classes by kind: anim, array and attr. Every field
 * is public static final with a literal initializer, so each is a compile-time constant. It can be
 * used as a case label or an annotation argument, and the compiler copies its value into every
 * class that refers to it. If a value changes here, classes compiled against the old value keep it
 * until they are recompiled too.
 */
public final class R2 {
    /**
     * There are 89 entries, numbered 1 through 89 with no gaps, in the same order as the names are
     * sorted. The array group starts at 90, right after the last entry here. Adding or removing a
     * name in the middle means renumbering every later entry and the array group, or the values
     * stop being consecutive and may collide.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, not 0, so no constant in this class equals an int field's default
         * value.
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
        /**
         * Names sort byte by byte, so anim_dialog_bottom_in comes after every abc_ name and before
         * btn_. Its value 13 follows abc_tooltip_exit at 12.
         */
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
        public static final int fragment_close_enter = 37;
        public static final int fragment_close_exit = 38;
        public static final int fragment_fade_enter = 39;
        public static final int fragment_fade_exit = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int fragment_open_enter = 42;
        public static final int fragment_open_exit = 43;
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int mtrl_bottom_sheet_slide_in = 50;
        public static final int mtrl_bottom_sheet_slide_out = 51;
        public static final int mtrl_card_lowers_interpolator = 52;
        public static final int no_anim = 53;
        public static final int pickerview_dialog_scale_in = 54;
        public static final int pickerview_dialog_scale_out = 55;
        public static final int pickerview_slide_in_bottom = 56;
        public static final int pickerview_slide_out_bottom = 57;
        public static final int picture_anim_album_dismiss = 58;
        public static final int picture_anim_album_show = 59;
        public static final int picture_anim_anticipate_interpolator = 60;
        public static final int picture_anim_down_out = 61;
        public static final int picture_anim_enter = 62;
        public static final int picture_anim_exit = 63;
        public static final int picture_anim_fade_in = 64;
        public static final int picture_anim_fade_out = 65;
        public static final int picture_anim_modal_in = 66;
        public static final int picture_anim_modal_out = 67;
        public static final int picture_anim_overshoot_interpolator = 68;
        public static final int picture_anim_up_in = 69;
        public static final int scale_in_center = 70;
        public static final int scale_out_center = 71;
        public static final int shrink_from_bottom = 72;
        public static final int shrink_from_bottomleft_to_topright = 73;
        public static final int shrink_from_bottomright_to_topleft = 74;
        public static final int shrink_from_top = 75;
        public static final int shrink_from_topleft_to_bottomright = 76;
        public static final int shrink_from_topright_to_bottomleft = 77;
        public static final int slide_in_from_left = 78;
        public static final int slide_in_from_right = 79;
        public static final int slide_in_up = 80;
        public static final int slide_out_down = 81;
        public static final int slide_out_to_left = 82;
        public static final int slide_out_to_right = 83;
        public static final int ucrop_anim_fade_in = 84;
        public static final int ucrop_close = 85;
        public static final int ucrop_item_animation_fall_down = 86;
        public static final int ucrop_layout_animation_fall_down = 87;
        public static final int ucrop_loader_circle_path = 88;
        /**
         * This is the highest value in anim. The array group continues from 90, so the ranges of
         * the two classes never overlap.
         */
        public static final int ucrop_loader_circle_scale = 89;
    }

    /**
     * There are four entries, 90 through 93. They continue the anim sequence, so a value from this
     * class is never also a value in anim.
     */
    public static final class array {
        /**
         * Keep the alphabetical order and the consecutive numbering when adding entries. Inserting
         * before weekdays would shift it from 93 and push into the next free value.
         */
        public static final int selecter_day = 90;
        public static final int time_unit = 91;
        public static final int waveSideBarLetters = 92;
        public static final int weekdays = 93;
    }

    /**
     * The entries run from 1896 through 2255, which is 2255 - 1896 + 1 = 360 constants. The range
     * is consecutive, and the values rise with the names in byte-wise sort order. Because it
     * starts far above the anim and array values, no attr constant here equals one of those.
     */
    public static final class attr {
        /**
         * The order is case-sensitive. Uppercase letters sort before '_', and '_' sorts before
         * lowercase letters, so every tabX name comes before tab_x names. Each value is one more
         * than the entry above it.
         */
        public static final int tabContentStart = 1896;
        public static final int tabGravity = 1897;
        public static final int tabIconTint = 1898;
        public static final int tabIconTintMode = 1899;
        public static final int tabIndicator = 1900;
        public static final int tabIndicatorAnimationDuration = 1901;
        public static final int tabIndicatorAnimationMode = 1902;
        public static final int tabIndicatorColor = 1903;
        public static final int tabIndicatorFullWidth = 1904;
        public static final int tabIndicatorGravity = 1905;
        public static final int tabIndicatorHeight = 1906;
        public static final int tabInlineLabel = 1907;
        public static final int tabMaxWidth = 1908;
        public static final int tabMinWidth = 1909;
        public static final int tabMode = 1910;
        public static final int tabPadding = 1911;
        public static final int tabPaddingBottom = 1912;
        public static final int tabPaddingEnd = 1913;
        public static final int tabPaddingStart = 1914;
        public static final int tabPaddingTop = 1915;
        public static final int tabRippleColor = 1916;
        public static final int tabSelectedTextColor = 1917;
        public static final int tabStyle = 1918;
        public static final int tabTextAppearance = 1919;
        public static final int tabTextColor = 1920;
        /**
         * tabUnboundedRipple is 1921 and the next entry, tab_badge_anchor_child_index, is 1922.
         * 'U' sorts before '_', so this whole run of camel-case tab names ends before the
         * underscore names begin.
         */
        public static final int tabUnboundedRipple = 1921;
        public static final int tab_badge_anchor_child_index = 1922;
        public static final int tab_badge_circle_offset_x = 1923;
        public static final int tab_badge_circle_offset_y = 1924;
        public static final int tab_badge_circle_radius = 1925;
        public static final int tab_badge_gravity = 1926;
        public static final int tab_badge_ignore_child_padding = 1927;
        public static final int tab_badge_min_height = 1928;
        public static final int tab_badge_min_width = 1929;
        public static final int tab_badge_offset_x = 1930;
        public static final int tab_badge_offset_y = 1931;
        public static final int tab_badge_padding_bottom = 1932;
        public static final int tab_badge_padding_left = 1933;
        public static final int tab_badge_padding_right = 1934;
        public static final int tab_badge_padding_top = 1935;
        public static final int tab_badge_radius = 1936;
        public static final int tab_badge_solid_color = 1937;
        public static final int tab_badge_stroke_color = 1938;
        public static final int tab_badge_stroke_width = 1939;
        public static final int tab_badge_text = 1940;
        public static final int tab_badge_text_color = 1941;
        public static final int tab_badge_text_size = 1942;
        public static final int tab_border_draw_item_background = 1943;
        public static final int tab_border_drawable = 1944;
        public static final int tab_border_item_background_gradient_end_color = 1945;
        public static final int tab_border_item_background_gradient_start_color = 1946;
        public static final int tab_border_item_background_height_offset = 1947;
        public static final int tab_border_item_background_solid_color = 1948;
        public static final int tab_border_item_background_solid_disable_color = 1949;
        public static final int tab_border_item_background_width_offset = 1950;
        public static final int tab_border_keep_item_radius = 1951;
        public static final int tab_border_radius_size = 1952;
        public static final int tab_border_solid_color = 1953;
        public static final int tab_border_stroke_color = 1954;
        public static final int tab_border_stroke_width = 1955;
        public static final int tab_convex_background = 1956;
        public static final int tab_default_index = 1957;
        public static final int tab_deselect_color = 1958;
        public static final int tab_divider_drawable = 1959;
        public static final int tab_divider_height = 1960;
        public static final int tab_divider_margin_bottom = 1961;
        public static final int tab_divider_margin_left = 1962;
        public static final int tab_divider_margin_right = 1963;
        public static final int tab_divider_margin_top = 1964;
        public static final int tab_divider_radius_size = 1965;
        public static final int tab_divider_show_mode = 1966;
        public static final int tab_divider_solid_color = 1967;
        public static final int tab_divider_stroke_color = 1968;
        public static final int tab_divider_stroke_width = 1969;
        public static final int tab_divider_width = 1970;
        public static final int tab_draw_badge = 1971;
        public static final int tab_draw_border = 1972;
        public static final int tab_draw_divider = 1973;
        public static final int tab_draw_highlight = 1974;
        public static final int tab_draw_indicator = 1975;
        public static final int tab_enable_gradient_color = 1976;
        public static final int tab_enable_gradient_scale = 1977;
        public static final int tab_enable_gradient_text_size = 1978;
        public static final int tab_enable_ico_color = 1979;
        public static final int tab_enable_ico_gradient_color = 1980;
        public static final int tab_enable_indicator_gradient_color = 1981;
        public static final int tab_enable_selector_mode = 1982;
        public static final int tab_enable_text_bold = 1983;
        public static final int tab_enable_text_color = 1984;
        public static final int tab_highlight_drawable = 1985;
        public static final int tab_highlight_height = 1986;
        public static final int tab_highlight_height_offset = 1987;
        public static final int tab_highlight_width = 1988;
        public static final int tab_highlight_width_offset = 1989;
        public static final int tab_ico_deselect_color = 1990;
        public static final int tab_ico_select_color = 1991;
        public static final int tab_icon_view_id = 1992;
        public static final int tab_indicator_anim = 1993;
        public static final int tab_indicator_color = 1994;
        public static final int tab_indicator_content_id = 1995;
        public static final int tab_indicator_content_index = 1996;
        public static final int tab_indicator_dash_gap = 1997;
        public static final int tab_indicator_dash_width = 1998;
        public static final int tab_indicator_drawable = 1999;
        public static final int tab_indicator_enable_flash = 2000;
        public static final int tab_indicator_enable_flash_clip = 2001;
        public static final int tab_indicator_enable_flow = 2002;
        public static final int tab_indicator_flow_step = 2003;
        public static final int tab_indicator_gradient_colors = 2004;
        public static final int tab_indicator_gradient_end_color = 2005;
        public static final int tab_indicator_gradient_start_color = 2006;
        public static final int tab_indicator_gravity = 2007;
        public static final int tab_indicator_height = 2008;
        public static final int tab_indicator_height_offset = 2009;
        public static final int tab_indicator_ignore_child_padding = 2010;
        public static final int tab_indicator_radii = 2011;
        public static final int tab_indicator_radius = 2012;
        public static final int tab_indicator_shape = 2013;
        public static final int tab_indicator_solid_color = 2014;
        public static final int tab_indicator_stroke_color = 2015;
        public static final int tab_indicator_stroke_width = 2016;
        public static final int tab_indicator_style = 2017;
        public static final int tab_indicator_width = 2018;
        public static final int tab_indicator_width_offset = 2019;
        public static final int tab_indicator_x_offset = 2020;
        public static final int tab_indicator_y_offset = 2021;
        public static final int tab_item_auto_equ_width = 2022;
        public static final int tab_item_default_height = 2023;
        public static final int tab_item_equ_width_count = 2024;
        public static final int tab_item_equ_width_count_range = 2025;
        public static final int tab_item_is_equ_width = 2026;
        public static final int tab_item_width = 2027;
        public static final int tab_layout_scroll_anim = 2028;
        public static final int tab_max_scale = 2029;
        public static final int tab_min_scale = 2030;
        public static final int tab_orientation = 2031;
        public static final int tab_preview_item_count = 2032;
        public static final int tab_preview_item_layout_id = 2033;
        public static final int tab_scroll_anim_duration = 2034;
        public static final int tab_select_color = 2035;
        public static final int tab_text_max_size = 2036;
        public static final int tab_text_min_size = 2037;
        public static final int tab_text_view_id = 2038;
        public static final int tab_use_typeface_bold = 2039;
        /**
         * tagMargin follows tab_use_typeface_bold because 'g' sorts after 'b' at the third
         * character, even though the name is shorter.
         */
        public static final int tagMargin = 2040;
        /**
         * tag_single_line comes after tagMargin because 'M' sorts before '_'. Moving it would
         * shift the value of every later entry.
         */
        public static final int tag_single_line = 2041;
        public static final int targetId = 2042;
        public static final int telltales_tailColor = 2043;
        public static final int telltales_tailScale = 2044;
        public static final int telltales_velocityMode = 2045;
        public static final int text = 2046;
        public static final int textAllCaps = 2047;
        public static final int textAppearanceBody1 = 2048;
        public static final int textAppearanceBody2 = 2049;
        public static final int textAppearanceButton = 2050;
        public static final int textAppearanceCaption = 2051;
        public static final int textAppearanceHeadline1 = 2052;
        public static final int textAppearanceHeadline2 = 2053;
        public static final int textAppearanceHeadline3 = 2054;
        public static final int textAppearanceHeadline4 = 2055;
        public static final int textAppearanceHeadline5 = 2056;
        public static final int textAppearanceHeadline6 = 2057;
        public static final int textAppearanceLargePopupMenu = 2058;
        public static final int textAppearanceLineHeightEnabled = 2059;
        public static final int textAppearanceListItem = 2060;
        public static final int textAppearanceListItemSecondary = 2061;
        public static final int textAppearanceListItemSmall = 2062;
        public static final int textAppearanceOverline = 2063;
        public static final int textAppearancePopupMenuHeader = 2064;
        public static final int textAppearanceSearchResultSubtitle = 2065;
        public static final int textAppearanceSearchResultTitle = 2066;
        public static final int textAppearanceSmallPopupMenu = 2067;
        public static final int textAppearanceSubtitle1 = 2068;
        public static final int textAppearanceSubtitle2 = 2069;
        public static final int textColor = 2070;
        public static final int textColorAlertDialogListItem = 2071;
        public static final int textColorSearchUrl = 2072;
        public static final int textEndPadding = 2073;
        public static final int textInputLayoutFocusedRectEnabled = 2074;
        public static final int textInputStyle = 2075;
        public static final int textLocale = 2076;
        public static final int textPaddingBottom = 2077;
        public static final int textPaddingLeft = 2078;
        public static final int textPaddingRight = 2079;
        public static final int textPaddingTop = 2080;
        public static final int textSize = 2081;
        public static final int textStartPadding = 2082;
        /**
         * text_normal_color is 2083, directly after textStartPadding at 2082. At the fifth
         * character 'S' sorts before '_', so the underscore names come after all the camel-case
         * text names.
         */
        public static final int text_normal_color = 2083;
        public static final int text_padding = 2084;
        public static final int text_selected_color = 2085;
        public static final int theme = 2086;
        public static final int themeLineHeight = 2087;
        public static final int thickness = 2088;
        public static final int thumbColor = 2089;
        public static final int thumbElevation = 2090;
        public static final int thumbRadius = 2091;
        public static final int thumbStrokeColor = 2092;
        public static final int thumbStrokeWidth = 2093;
        public static final int thumbTextPadding = 2094;
        public static final int thumbTint = 2095;
        public static final int thumbTintMode = 2096;
        public static final int tickColor = 2097;
        public static final int tickColorActive = 2098;
        public static final int tickColorInactive = 2099;
        public static final int tickMark = 2100;
        public static final int tickMarkTint = 2101;
        public static final int tickMarkTintMode = 2102;
        public static final int tickText = 2103;
        public static final int tickVisible = 2104;
        public static final int tileBackgroundColor = 2105;
        public static final int tint = 2106;
        public static final int tintMode = 2107;
        public static final int tipTextColor = 2108;
        public static final int tipTextSize = 2109;
        public static final int title = 2110;
        public static final int titleEnabled = 2111;
        public static final int titleMargin = 2112;
        public static final int titleMarginBottom = 2113;
        public static final int titleMarginEnd = 2114;
        public static final int titleMarginStart = 2115;
        public static final int titleMarginTop = 2116;
        public static final int titleMargins = 2117;
        public static final int titleTextAppearance = 2118;
        public static final int titleTextColor = 2119;
        public static final int titleTextStyle = 2120;
        /**
         * The tl_ entries come after the title entries because 'l' sorts after 'i' at the second
         * character. The 29 tl_ constants use 2121 through 2149.
         */
        public static final int tl_divider_color = 2121;
        public static final int tl_divider_padding = 2122;
        public static final int tl_divider_width = 2123;
        public static final int tl_indicator_anim_duration = 2124;
        public static final int tl_indicator_anim_enable = 2125;
        public static final int tl_indicator_bounce_enable = 2126;
        public static final int tl_indicator_color = 2127;
        public static final int tl_indicator_corner_radius = 2128;
        public static final int tl_indicator_gravity = 2129;
        public static final int tl_indicator_height = 2130;
        public static final int tl_indicator_margin_bottom = 2131;
        public static final int tl_indicator_margin_left = 2132;
        public static final int tl_indicator_margin_right = 2133;
        public static final int tl_indicator_margin_top = 2134;
        public static final int tl_indicator_style = 2135;
        public static final int tl_indicator_width = 2136;
        public static final int tl_indicator_width_equal_title = 2137;
        public static final int tl_tab_padding = 2138;
        public static final int tl_tab_space_equal = 2139;
        public static final int tl_tab_width = 2140;
        public static final int tl_textAllCaps = 2141;
        public static final int tl_textBold = 2142;
        public static final int tl_textSelectColor = 2143;
        public static final int tl_textSelectSize = 2144;
        public static final int tl_textSize = 2145;
        public static final int tl_textUnselectColor = 2146;
        public static final int tl_underline_color = 2147;
        public static final int tl_underline_gravity = 2148;
        public static final int tl_underline_height = 2149;
        public static final int toolbarId = 2150;
        public static final int toolbarNavigationButtonStyle = 2151;
        public static final int toolbarStyle = 2152;
        public static final int tooltipForegroundColor = 2153;
        public static final int tooltipFrameBackground = 2154;
        public static final int tooltipStyle = 2155;
        public static final int tooltipText = 2156;
        public static final int topDrawable = 2157;
        public static final int topDrawableHeight = 2158;
        public static final int topDrawableWidth = 2159;
        public static final int topEdgeSwipeOffset = 2160;
        public static final int topLeftRadius = 2161;
        public static final int topRightRadius = 2162;
        public static final int touchAnchorId = 2163;
        public static final int touchAnchorSide = 2164;
        public static final int touchRegionId = 2165;
        public static final int track = 2166;
        public static final int trackColor = 2167;
        public static final int trackColorActive = 2168;
        public static final int trackColorInactive = 2169;
        public static final int trackCornerRadius = 2170;
        public static final int trackHeight = 2171;
        public static final int trackThickness = 2172;
        public static final int trackTint = 2173;
        public static final int trackTintMode = 2174;
        public static final int transitionDisable = 2175;
        public static final int transitionEasing = 2176;
        public static final int transitionFlags = 2177;
        public static final int transitionPathRotate = 2178;
        public static final int transitionShapeAppearance = 2179;
        public static final int triggerId = 2180;
        public static final int triggerReceiver = 2181;
        public static final int triggerSlack = 2182;
        public static final int ttcIndex = 2183;
        /**
         * Sixteen ucrop_ entries use 2184 through 2199. The aspect-ratio names
         * (ucrop_artv_ratio_*, ucrop_aspect_ratio_*) sit before ucrop_circle_dimmed_layer because
         * 'a' sorts before 'c'.
         */
        public static final int ucrop_artv_ratio_title = 2184;
        public static final int ucrop_artv_ratio_x = 2185;
        public static final int ucrop_artv_ratio_y = 2186;
        public static final int ucrop_aspect_ratio_x = 2187;
        public static final int ucrop_aspect_ratio_y = 2188;
        public static final int ucrop_circle_dimmed_layer = 2189;
        public static final int ucrop_dimmed_color = 2190;
        public static final int ucrop_frame_color = 2191;
        public static final int ucrop_frame_stroke_size = 2192;
        public static final int ucrop_grid_color = 2193;
        public static final int ucrop_grid_column_count = 2194;
        public static final int ucrop_grid_row_count = 2195;
        public static final int ucrop_grid_stroke_size = 2196;
        public static final int ucrop_show_frame = 2197;
        public static final int ucrop_show_grid = 2198;
        public static final int ucrop_show_oval_crop_frame = 2199;
        /**
         * un_follow_bg comes before underlineBaseColor because '_' sorts before 'd' at the third
         * character.
         */
        public static final int un_follow_bg = 2200;
        public static final int un_follow_border_color = 2201;
        public static final int un_follow_text_color = 2202;
        public static final int underlineBaseColor = 2203;
        public static final int underlineCursorColor = 2204;
        public static final int underlineCursorEnabled = 2205;
        public static final int underlineErrorColor = 2206;
        public static final int underlineFilledColor = 2207;
        public static final int underlineReductionScale = 2208;
        public static final int underlineSelectedColor = 2209;
        public static final int underlineStroke = 2210;
        public static final int useCompatPadding = 2211;
        public static final int useMaterialThemeColors = 2212;
        public static final int values = 2213;
        public static final int verticalOffset = 2214;
        public static final int viewInflaterClass = 2215;
        public static final int viewpagerMargin = 2216;
        public static final int visibilityMode = 2217;
        public static final int voiceIcon = 2218;
        public static final int warmth = 2219;
        public static final int waveDecay = 2220;
        public static final int waveOffset = 2221;
        public static final int wavePeriod = 2222;
        public static final int waveShape = 2223;
        public static final int waveVariesBy = 2224;
        public static final int wheelview_dividerColor = 2225;
        public static final int wheelview_dividerWidth = 2226;
        public static final int wheelview_gravity = 2227;
        public static final int wheelview_lineSpacingMultiplier = 2228;
        public static final int wheelview_textColorCenter = 2229;
        public static final int wheelview_textColorOut = 2230;
        public static final int wheelview_textSize = 2231;
        public static final int windowActionBar = 2232;
        public static final int windowActionBarOverlay = 2233;
        public static final int windowActionModeOverlay = 2234;
        public static final int windowFixedHeightMajor = 2235;
        public static final int windowFixedHeightMinor = 2236;
        public static final int windowFixedWidthMajor = 2237;
        public static final int windowFixedWidthMinor = 2238;
        public static final int windowMinWidthMajor = 2239;
        public static final int windowMinWidthMinor = 2240;
        public static final int windowNoTitle = 2241;
        public static final int wm_edit_default_rating = 2242;
        public static final int wm_edit_hint = 2243;
        public static final int wm_edit_number = 2244;
        public static final int wm_edit_rating_hide = 2245;
        public static final int wm_edit_title = 2246;
        public static final int wm_hint = 2247;
        public static final int wm_required = 2248;
        public static final int wm_title = 2249;
        public static final int wordColor = 2250;
        public static final int wordMargin = 2251;
        public static final int yearSelectedStyle = 2252;
        public static final int yearStyle = 2253;
        public static final int yearTodayStyle = 2254;
        /**
         * This is the last and highest value in attr, at 2255. Any entry added after it in sort
         * order would take 2256. An entry inserted earlier would shift every following value,
         * including this one.
         */
        public static final int zoomEnabled = 2255;
    }
}
