package com.belnoria.belnoria.car;

/**
 * Holds only nested classes of integer constants and has no members of its own. Each value is a
 * constant expression, so javac copies the literal into every class that reads it. A value changed
 * here reaches other classes only when they are recompiled too.
 */
public final class R2 {

    /**
     * Ids here run from 97 to 456 without a gap, 360 entries in all. That range shares no value
     * with bool or color below, so within this file a number names exactly one entry.
     */
    public static final class attr {
        /**
         * Names are in ASCII order, so capitalised names come before every lowercase one. Each
         * value is one more than the entry above it. Adding a name in the middle means renumbering
         * everything after it, or the rising order breaks.
         */
        public static final int AutoPlayTime = 97;
        public static final int FloatRatingBarStarBackgroundDrawable = 98;
        public static final int FloatRatingBarStarDistance = 99;
        public static final int FloatRatingBarStarForegroundDrawable = 100;
        public static final int FloatRatingBarStarHeight = 101;
        public static final int FloatRatingBarStarRate = 102;
        public static final int FloatRatingBarStarWidth = 103;
        /**
         * "QMUI" sorts after "Float" and before any lowercase name, because uppercase letters come
         * before lowercase in ASCII.
         */
        public static final int QMUIButtonStyle = 104;
        public static final int QMUICommonListItemViewStyle = 105;
        public static final int QMUIGroupListSectionViewStyle = 106;
        public static final int QMUILoadingStyle = 107;
        public static final int QMUIPullLayoutStyle = 108;
        public static final int QMUIPullLoadMoreStyle = 109;
        public static final int QMUIPullRefreshLayoutStyle = 110;
        public static final int QMUIQQFaceStyle = 111;
        public static final int QMUIRadiusImageViewStyle = 112;
        public static final int QMUISeekBarStyle = 113;
        public static final int QMUISliderStyle = 114;
        public static final int QMUISliderThumbStyle = 115;
        public static final int QMUITabSegmentStyle = 116;
        public static final int QMUITipNewStyle = 117;
        public static final int QMUITipPointStyle = 118;
        public static final int QMUITopBarStyle = 119;
        /**
         * The first lowercase name takes the next free value after the last capitalised one (119 +
         * 1 = 120).
         */
        public static final int actionBarDivider = 120;
        public static final int actionBarItemBackground = 121;
        public static final int actionBarPopupTheme = 122;
        public static final int actionBarSize = 123;
        public static final int actionBarSplitStyle = 124;
        public static final int actionBarStyle = 125;
        public static final int actionBarTabBarStyle = 126;
        public static final int actionBarTabStyle = 127;
        public static final int actionBarTabTextStyle = 128;
        public static final int actionBarTheme = 129;
        public static final int actionBarWidgetTheme = 130;
        public static final int actionButtonStyle = 131;
        public static final int actionDropDownStyle = 132;
        public static final int actionLayout = 133;
        public static final int actionMenuTextAppearance = 134;
        public static final int actionMenuTextColor = 135;
        public static final int actionModeBackground = 136;
        public static final int actionModeCloseButtonStyle = 137;
        public static final int actionModeCloseContentDescription = 138;
        public static final int actionModeCloseDrawable = 139;
        public static final int actionModeCopyDrawable = 140;
        public static final int actionModeCutDrawable = 141;
        public static final int actionModeFindDrawable = 142;
        public static final int actionModePasteDrawable = 143;
        public static final int actionModePopupWindowStyle = 144;
        public static final int actionModeSelectAllDrawable = 145;
        public static final int actionModeShareDrawable = 146;
        public static final int actionModeSplitBackground = 147;
        public static final int actionModeStyle = 148;
        public static final int actionModeTheme = 149;
        public static final int actionModeWebSearchDrawable = 150;
        public static final int actionOverflowButtonStyle = 151;
        public static final int actionOverflowMenuStyle = 152;
        public static final int actionProviderClass = 153;
        public static final int actionTextColorAlpha = 154;
        public static final int actionViewClass = 155;
        public static final int activityAction = 156;
        public static final int activityChooserViewStyle = 157;
        public static final int activityName = 158;
        /**
         * An underscore sorts before every lowercase letter, so "ad_position_type" comes before
         * "aebAnimDurationMillis" and takes 159 just ahead of it.
         */
        public static final int ad_position_type = 159;
        public static final int aebAnimDurationMillis = 160;
        public static final int aebBlurBackground = 161;
        public static final int aebBlurRadius = 162;
        public static final int aebButtonElevation = 163;
        public static final int aebButtonGapDp = 164;
        public static final int aebEndAngleDegree = 165;
        public static final int aebIsSelectionMode = 166;
        public static final int aebMainButtonRotateAnimDurationMillis = 167;
        public static final int aebMainButtonRotateDegree = 168;
        public static final int aebMainButtonSizeDp = 169;
        public static final int aebMainButtonTextColor = 170;
        public static final int aebMainButtonTextSizeSp = 171;
        public static final int aebMaskBackgroundColor = 172;
        public static final int aebRippleColor = 173;
        public static final int aebRippleEffect = 174;
        public static final int aebStartAngleDegree = 175;
        public static final int aebSubButtonSizeDp = 176;
        public static final int aebSubButtonTextColor = 177;
        public static final int aebSubButtonTextSizeSp = 178;
        public static final int alertDialogButtonGroupStyle = 179;
        public static final int alertDialogCenterButtons = 180;
        public static final int alertDialogStyle = 181;
        public static final int alertDialogTheme = 182;
        public static final int alignContent = 183;
        public static final int alignItems = 184;
        public static final int allowStacking = 185;
        public static final int alpha = 186;
        public static final int alphabeticModifiers = 187;
        public static final int altSrc = 188;
        public static final int alwaysExpand = 189;
        /**
         * Mixed underscore and camel-case names are sorted by their raw characters, not
         * reformatted, so "animate_relativeTo" sits between "alwaysExpand" and
         * "animationBackgroundColor".
         */
        public static final int animate_relativeTo = 190;
        public static final int animationBackgroundColor = 191;
        public static final int animationMode = 192;
        public static final int appBarLayoutStyle = 193;
        public static final int applyMotionScene = 194;
        public static final int arcMode = 195;
        public static final int arrowHeadLength = 196;
        public static final int arrowShaftLength = 197;
        public static final int assetName = 198;
        public static final int attributeName = 199;
        public static final int autoCompleteTextViewStyle = 200;
        public static final int autoSizeMaxTextSize = 201;
        public static final int autoSizeMinTextSize = 202;
        public static final int autoSizePresetSizes = 203;
        public static final int autoSizeStepGranularity = 204;
        public static final int autoSizeTextType = 205;
        public static final int autoTransition = 206;
        public static final int av_style = 207;
        /**
         * "background" and "backgroundColor" are separate ids, 208 and 209. A name that is a
         * prefix of another always sorts first.
         */
        public static final int background = 208;
        public static final int backgroundColor = 209;
        public static final int backgroundInsetBottom = 210;
        public static final int backgroundInsetEnd = 211;
        public static final int backgroundInsetStart = 212;
        public static final int backgroundInsetTop = 213;
        public static final int backgroundOverlayColorAlpha = 214;
        public static final int backgroundSplit = 215;
        public static final int backgroundStacked = 216;
        public static final int backgroundTint = 217;
        public static final int backgroundTintMode = 218;
        public static final int badgeGravity = 219;
        public static final int badgeStyle = 220;
        public static final int badgeTextColor = 221;
        public static final int bannerBottomMargin = 222;
        public static final int banner_auto_loop = 223;
        public static final int banner_indicator_gravity = 224;
        public static final int banner_indicator_height = 225;
        public static final int banner_indicator_margin = 226;
        public static final int banner_indicator_marginBottom = 227;
        public static final int banner_indicator_marginLeft = 228;
        public static final int banner_indicator_marginRight = 229;
        public static final int banner_indicator_marginTop = 230;
        public static final int banner_indicator_normal_color = 231;
        public static final int banner_indicator_normal_width = 232;
        public static final int banner_indicator_radius = 233;
        public static final int banner_indicator_selected_color = 234;
        public static final int banner_indicator_selected_width = 235;
        public static final int banner_indicator_space = 236;
        public static final int banner_infinite_loop = 237;
        public static final int banner_loop_time = 238;
        public static final int banner_orientation = 239;
        public static final int banner_radius = 240;
        public static final int banner_round_bottom_left = 241;
        public static final int banner_round_bottom_right = 242;
        public static final int banner_round_top_left = 243;
        public static final int banner_round_top_right = 244;
        public static final int barLength = 245;
        public static final int barrierAllowsGoneWidgets = 246;
        public static final int barrierDirection = 247;
        public static final int barrierMargin = 248;
        public static final int behavior_autoHide = 249;
        public static final int behavior_autoShrink = 250;
        public static final int behavior_draggable = 251;
        public static final int behavior_expandedOffset = 252;
        public static final int behavior_fitToContents = 253;
        public static final int behavior_halfExpandedRatio = 254;
        public static final int behavior_hideable = 255;
        public static final int behavior_overlapTop = 256;
        public static final int behavior_peekHeight = 257;
        public static final int behavior_saveFlags = 258;
        public static final int behavior_skipCollapsed = 259;
        public static final int bgColor = 260;
        public static final int bgDrawable = 261;
        public static final int blacklisted_bg = 262;
        public static final int blacklisted_border_color = 263;
        public static final int blacklisted_text_color = 264;
        public static final int borderWidth = 265;
        public static final int borderlessButtonStyle = 266;
        public static final int bottomAppBarStyle = 267;
        public static final int bottomDrawable = 268;
        public static final int bottomDrawableHeight = 269;
        public static final int bottomDrawableWidth = 270;
        public static final int bottomEdgeSwipeOffset = 271;
        public static final int bottomLeftRadius = 272;
        public static final int bottomNavigationStyle = 273;
        public static final int bottomRightRadius = 274;
        public static final int bottomSheetDialogTheme = 275;
        public static final int bottomSheetStyle = 276;
        public static final int boxBackgroundColor = 277;
        public static final int boxBackgroundMode = 278;
        public static final int boxCollapsedPaddingTop = 279;
        public static final int boxCornerRadiusBottomEnd = 280;
        public static final int boxCornerRadiusBottomStart = 281;
        public static final int boxCornerRadiusTopEnd = 282;
        public static final int boxCornerRadiusTopStart = 283;
        public static final int boxStrokeColor = 284;
        public static final int boxStrokeErrorColor = 285;
        public static final int boxStrokeWidth = 286;
        public static final int boxStrokeWidthFocused = 287;
        public static final int brightness = 288;
        public static final int buttonBarButtonStyle = 289;
        public static final int buttonBarNegativeButtonStyle = 290;
        public static final int buttonBarNeutralButtonStyle = 291;
        public static final int buttonBarPositiveButtonStyle = 292;
        public static final int buttonBarStyle = 293;
        public static final int buttonCompat = 294;
        public static final int buttonGravity = 295;
        public static final int buttonIconDimen = 296;
        public static final int buttonPanelSideLayout = 297;
        public static final int buttonStyle = 298;
        public static final int buttonStyleSmall = 299;
        public static final int buttonTint = 300;
        public static final int buttonTintMode = 301;
        /**
         * Because these are compile-time constants, this value can be used as a case label in a
         * switch or as an annotation argument. A non-final field could not.
         */
        public static final int car_type = 302;
        public static final int cardBackgroundColor = 303;
        public static final int cardCornerRadius = 304;
        public static final int cardDefImg = 305;
        public static final int cardDimensionRatio = 306;
        public static final int cardElevation = 307;
        public static final int cardForegroundColor = 308;
        public static final int cardMaxElevation = 309;
        public static final int cardNameText = 310;
        public static final int cardPreventCornerOverlap = 311;
        public static final int cardShootImgSize = 312;
        public static final int cardType = 313;
        public static final int cardUseCompatPadding = 314;
        public static final int cardViewStyle = 315;
        public static final int chainUseRtl = 316;
        public static final int checkboxStyle = 317;
        public static final int checkedButton = 318;
        public static final int checkedChip = 319;
        public static final int checkedIcon = 320;
        public static final int checkedIconEnabled = 321;
        public static final int checkedIconMargin = 322;
        public static final int checkedIconSize = 323;
        public static final int checkedIconTint = 324;
        public static final int checkedIconVisible = 325;
        public static final int checkedTextViewStyle = 326;
        public static final int chipBackgroundColor = 327;
        public static final int chipCornerRadius = 328;
        public static final int chipEndPadding = 329;
        public static final int chipGroupStyle = 330;
        public static final int chipIcon = 331;
        public static final int chipIconEnabled = 332;
        public static final int chipIconSize = 333;
        public static final int chipIconTint = 334;
        public static final int chipIconVisible = 335;
        public static final int chipMinHeight = 336;
        public static final int chipMinTouchTargetSize = 337;
        public static final int chipSpacing = 338;
        public static final int chipSpacingHorizontal = 339;
        public static final int chipSpacingVertical = 340;
        public static final int chipStandaloneStyle = 341;
        public static final int chipStartPadding = 342;
        public static final int chipStrokeColor = 343;
        public static final int chipStrokeWidth = 344;
        public static final int chipStyle = 345;
        public static final int chipSurfaceColor = 346;
        public static final int circleRadius = 347;
        public static final int circularProgressIndicatorStyle = 348;
        public static final int civ_border_color = 349;
        public static final int civ_border_overlay = 350;
        public static final int civ_border_width = 351;
        public static final int civ_circle_background_color = 352;
        public static final int clearIcon = 353;
        public static final int clearTop = 354;
        public static final int clickAction = 355;
        public static final int clickToClose = 356;
        public static final int clipChildrenLeftRightMargin = 357;
        public static final int clipChildrenTopBottomMargin = 358;
        public static final int clockFaceBackgroundColor = 359;
        public static final int clockHandColor = 360;
        public static final int clockIcon = 361;
        public static final int clockNumberTextColor = 362;
        public static final int closeIcon = 363;
        public static final int closeIconEnabled = 364;
        public static final int closeIconEndPadding = 365;
        public static final int closeIconSize = 366;
        public static final int closeIconStartPadding = 367;
        public static final int closeIconTint = 368;
        public static final int closeIconVisible = 369;
        public static final int closeItemLayout = 370;
        public static final int codeHiddenMask = 371;
        public static final int codeHiddenMode = 372;
        public static final int codeLength = 373;
        public static final int collapseContentDescription = 374;
        public static final int collapseIcon = 375;
        public static final int collapsedSize = 376;
        public static final int collapsedTitleGravity = 377;
        public static final int collapsedTitleTextAppearance = 378;
        public static final int collapsingToolbarLayoutStyle = 379;
        /**
         * "color" here is an attr id, 380. It is not the nested class color further down; the two
         * share a name but not a number.
         */
        public static final int color = 380;
        public static final int colorAccent = 381;
        public static final int colorBackgroundFloating = 382;
        public static final int colorButtonNormal = 383;
        public static final int colorControlActivated = 384;
        public static final int colorControlHighlight = 385;
        public static final int colorControlNormal = 386;
        public static final int colorError = 387;
        public static final int colorOnBackground = 388;
        public static final int colorOnError = 389;
        public static final int colorOnPrimary = 390;
        public static final int colorOnPrimarySurface = 391;
        public static final int colorOnSecondary = 392;
        public static final int colorOnSurface = 393;
        public static final int colorPrimary = 394;
        public static final int colorPrimaryDark = 395;
        public static final int colorPrimarySurface = 396;
        public static final int colorPrimaryVariant = 397;
        public static final int colorSecondary = 398;
        public static final int colorSecondaryVariant = 399;
        public static final int colorSurface = 400;
        public static final int colorSwitchThumbNormal = 401;
        public static final int commitIcon = 402;
        public static final int constraintSet = 403;
        public static final int constraintSetEnd = 404;
        public static final int constraintSetStart = 405;
        public static final int constraint_referenced_ids = 406;
        public static final int constraint_referenced_tags = 407;
        public static final int constraints = 408;
        public static final int content = 409;
        public static final int contentDescription = 410;
        public static final int contentInsetEnd = 411;
        public static final int contentInsetEndWithActions = 412;
        public static final int contentInsetLeft = 413;
        public static final int contentInsetRight = 414;
        public static final int contentInsetStart = 415;
        public static final int contentInsetStartWithNavigation = 416;
        public static final int contentPadding = 417;
        public static final int contentPaddingBottom = 418;
        public static final int contentPaddingEnd = 419;
        public static final int contentPaddingLeft = 420;
        public static final int contentPaddingRight = 421;
        public static final int contentPaddingStart = 422;
        public static final int contentPaddingTop = 423;
        public static final int contentScrim = 424;
        public static final int contrast = 425;
        public static final int controlBackground = 426;
        public static final int coordinatorLayoutStyle = 427;
        public static final int core_bg_color = 428;
        public static final int core_border_color = 429;
        public static final int core_btn_disable_color = 430;
        public static final int core_btn_normal_color = 431;
        public static final int core_btn_pressed_color = 432;
        public static final int core_bubble_bg_color = 433;
        public static final int core_dark_bg_primary_text_color = 434;
        public static final int core_default_group_icon = 435;
        public static final int core_default_user_icon = 436;
        public static final int core_divide_color = 437;
        public static final int core_error_tip_color = 438;
        public static final int core_header_end_color = 439;
        public static final int core_header_start_color = 440;
        public static final int core_light_bg_disable_text_color = 441;
        public static final int core_light_bg_primary_text_color = 442;
        public static final int core_light_bg_secondary2_text_color = 443;
        public static final int core_light_bg_secondary_text_color = 444;
        public static final int core_light_bg_title_text_color = 445;
        public static final int core_line_controller_view_switch_btn_selected_bg = 446;
        public static final int core_primary_bg_color = 447;
        public static final int core_primary_color = 448;
        public static final int core_selected_icon = 449;
        public static final int core_success_tip_color = 450;
        public static final int core_title_bar_back_icon = 451;
        public static final int core_title_bar_bg = 452;
        public static final int core_title_bar_text_bg = 453;
        public static final int cornerFamily = 454;
        public static final int cornerFamilyBottomLeft = 455;
        /**
         * Last attr entry, 456. The next id in this file is 2141 in bool, so nothing between 457
         * and 2140 is used here.
         */
        public static final int cornerFamilyBottomRight = 456;
    }

    /**
     * Ids run from 2141 to 2149, nine entries with no gap. Only a number in that range is a bool
     * id from this file.
     */
    public static final class bool {
        /**
         * Each constant is an id, not the boolean itself. Its int value says nothing about whether
         * the flag is true or false.
         */
        public static final int abc_action_bar_embed_tabs = 2141;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2142;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2143;
        public static final int abc_allow_stacked_button_bar = 2144;
        public static final int abc_config_actionMenuItemAllCaps = 2145;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2146;
        public static final int abc_config_closeDialogWhenTouchOutside = 2147;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2148;
        /**
         * Last bool entry, 2149. "mtrl" sorts after every "abc" name, which is why it comes last.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2149;
    }

    /**
     * Ids run from 2641 to 2745, 105 entries with no gap. They are ids, not packed color values;
     * treating one as an ARGB int would give an arbitrary color.
     */
    public static final class color {
        /**
         * The list starts in the middle of the alphabet at "qmui". All 105 entries still follow
         * ASCII order, each one higher than the last.
         */
        public static final int qmui_config_color_pressed = 2641;
        public static final int qmui_config_color_pure_black = 2642;
        public static final int qmui_config_color_red = 2643;
        public static final int qmui_config_color_separator = 2644;
        public static final int qmui_config_color_separator_darken = 2645;
        public static final int qmui_config_color_transparent = 2646;
        public static final int qmui_config_color_white = 2647;
        public static final int qmui_drawable_color_list_pressed = 2648;
        public static final int qmui_drawable_color_list_separator = 2649;
        public static final int qmui_s_link_color = 2650;
        public static final int qmui_s_list_item_text_color = 2651;
        public static final int qmui_s_switch_text_color = 2652;
        public static final int qmui_s_transparent = 2653;
        public static final int qmui_topbar_text_color = 2654;
        public static final int radiobutton_text_color = 2655;
        public static final int radiobutton_text_color_sky_eye = 2656;
        public static final int radiobutton_themeable_attribute_color = 2657;
        public static final int relevance_bg_color = 2658;
        public static final int reseller_line_edit_text_color = 2659;
        public static final int ripple_material_dark = 2660;
        public static final int ripple_material_light = 2661;
        public static final int secondary_text_default_material_dark = 2662;
        public static final int secondary_text_default_material_light = 2663;
        public static final int secondary_text_disabled_material_dark = 2664;
        public static final int secondary_text_disabled_material_light = 2665;
        public static final int select_time_divider_color = 2666;
        public static final int selector_club_text = 2667;
        public static final int selector_label_tab_font_color = 2668;
        public static final int shadow_line_color_main = 2669;
        public static final int shadow_line_color_shadow = 2670;
        public static final int state_list_text_color_primary = 2671;
        public static final int state_toast_bg_color = 2672;
        public static final int state_toast_text_color = 2673;
        public static final int style_color = 2674;
        public static final int switch_thumb_disabled_material_dark = 2675;
        public static final int switch_thumb_disabled_material_light = 2676;
        public static final int switch_thumb_material_dark = 2677;
        public static final int switch_thumb_material_light = 2678;
        public static final int switch_thumb_normal_material_dark = 2679;
        public static final int switch_thumb_normal_material_light = 2680;
        public static final int tab_segment_text_color_primary_dark = 2681;
        public static final int tab_segment_title_color = 2682;
        public static final int test_mtrl_calendar_day = 2683;
        public static final int test_mtrl_calendar_day_selected = 2684;
        /**
         * "text" and "text_" are two entries, 2685 and 2686. They differ only by the trailing
         * underscore, so a lookup by name must match exactly.
         */
        public static final int text = 2685;
        /**
         * An underscore sorts before lowercase letters, so "text_" and "text_bg" come before
         * "text_color_highlight_blue" and take the lower values.
         */
        public static final int text_ = 2686;
        public static final int text_bg = 2687;
        public static final int text_color_highlight_blue = 2688;
        public static final int text_color_highlight_green = 2689;
        public static final int text_color_highlight_red = 2690;
        public static final int text_color_hint = 2691;
        public static final int text_color_primary = 2692;
        public static final int text_color_primary_dark = 2693;
        /**
         * Numeric suffixes sort as characters, not as numbers. "text_color_primary_dark_10"
         * therefore comes before "_14", and it would also come before a "_9" if one were added.
         */
        public static final int text_color_primary_dark_10 = 2694;
        public static final int text_color_primary_dark_14 = 2695;
        public static final int text_color_warning = 2696;
        public static final int text_color_warning_secondary = 2697;
        public static final int text_color_warning_third = 2698;
        public static final int text_hint = 2699;
        public static final int text_main_color = 2700;
        public static final int tool_bar_color = 2701;
        public static final int tooltip_background_dark = 2702;
        public static final int tooltip_background_light = 2703;
        public static final int ucrop_color_active_aspect_ratio = 2704;
        public static final int ucrop_color_active_controls_color = 2705;
        /**
         * "ba3" sorts after "active_controls_color" because 'b' follows 'a'. Digits in a name play
         * no special part in the order.
         */
        public static final int ucrop_color_ba3 = 2706;
        public static final int ucrop_color_black = 2707;
        public static final int ucrop_color_blaze_orange = 2708;
        public static final int ucrop_color_crop_background = 2709;
        public static final int ucrop_color_default_crop_frame = 2710;
        public static final int ucrop_color_default_crop_grid = 2711;
        public static final int ucrop_color_default_dimmed = 2712;
        public static final int ucrop_color_default_logo = 2713;
        public static final int ucrop_color_ebony_clay = 2714;
        public static final int ucrop_color_ec = 2715;
        public static final int ucrop_color_heather = 2716;
        public static final int ucrop_color_inactive_aspect_ratio = 2717;
        public static final int ucrop_color_inactive_controls_color = 2718;
        public static final int ucrop_color_progress_wheel_line = 2719;
        public static final int ucrop_color_statusbar = 2720;
        public static final int ucrop_color_toolbar = 2721;
        public static final int ucrop_color_toolbar_widget = 2722;
        public static final int ucrop_color_white = 2723;
        public static final int ucrop_color_widget = 2724;
        public static final int ucrop_color_widget_active = 2725;
        public static final int ucrop_color_widget_background = 2726;
        public static final int ucrop_color_widget_rotate_angle = 2727;
        public static final int ucrop_color_widget_rotate_mid_line = 2728;
        public static final int ucrop_color_widget_text = 2729;
        public static final int ucrop_scale_text_view_selector = 2730;
        public static final int underline_base_color = 2731;
        public static final int underline_cursor_color = 2732;
        public static final int underline_error_color = 2733;
        public static final int underline_filled_color = 2734;
        public static final int underline_selected_color = 2735;
        /**
         * This name is kept exactly as written. The digits and letters inside it are part of the
         * key and carry no meaning in this file.
         */
        public static final int upsdk_blue_text_007dff = 2736;
        public static final int upsdk_category_button_select_pressed = 2737;
        public static final int upsdk_color_gray_1 = 2738;
        /**
         * "gray_10" precedes "gray_7" because the character '1' sorts before '7', even though ten
         * is the larger number.
         */
        public static final int upsdk_color_gray_10 = 2739;
        public static final int upsdk_color_gray_7 = 2740;
        public static final int upsdk_white = 2741;
        public static final int vehicle_keyboard_text_color = 2742;
        /**
         * "white" comes before "white_50" and "white_80", as a prefix always sorts first. The
         * suffixes are part of the name only, and nothing in this file reads them as amounts.
         */
        public static final int white = 2743;
        public static final int white_50 = 2744;
        /**
         * Last color entry, 2745. Adding a name after it in ASCII order takes 2746 and leaves
         * every earlier value as it is.
         */
        public static final int white_80 = 2745;
    }
}
