package com.brimenia.aifx;

/**
 * This class holds only int constants, grouped in nested classes, and keeps no state. Each field
 * is static final and set from a literal, so Java treats it as a compile-time constant and copies
 * the number into every class that uses it. A changed value therefore reaches a caller only after
 * that caller is recompiled too. The same rule lets these names appear as switch case labels and
 * as annotation arguments, which a non-final or computed field could not.
 */
public final class R2 {

    /**
     * Each name is a group prefix, an underscore, then an attribute name. Values inside a group
     * are consecutive. The groups are not written in numeric order, though, and the runs are not
     * joined end to end across the class. So never derive one constant by adding an offset to
     * another or to a group's first entry. No two constants in this class share a value.
     */
    
    public static final class styleable {
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 11933;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 11934;

        /**
         * The same attribute name maps to a different number in each group: shapeAppearance is
         * 11935 here but 12004 under Chip. A constant must only be used with the group it is named
         * for.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 11935;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11936;

        public static final int ButtonBarLayout_allowStacking = 11937;

        public static final int CALTABEXWebView_errorView = 11938;
        public static final int CALTABEXWebView_loadingView = 11939;

        public static final int Capability_queryPatterns = 11940;
        public static final int Capability_shortcutMatchRequired = 11941;

        public static final int CardUpdateView_cardDefImg = 11942;
        public static final int CardUpdateView_cardDimensionRatio = 11943;
        public static final int CardUpdateView_cardNameText = 11944;
        public static final int CardUpdateView_cardShootImgSize = 11945;
        public static final int CardUpdateView_cardType = 11946;

        /**
         * In this group the android_ entries hold the lowest values and are not in alphabetical
         * order. minWidth is 11947 and minHeight 11948, even though minHeight is listed first.
         * Code that walks the group in numeric order meets minWidth first. The custom entries then
         * run alphabetically from 11949 to 11959.
         */
        public static final int CardView_android_minHeight = 11948;
        public static final int CardView_android_minWidth = 11947;
        public static final int CardView_cardBackgroundColor = 11949;
        public static final int CardView_cardCornerRadius = 11950;
        public static final int CardView_cardElevation = 11951;
        public static final int CardView_cardMaxElevation = 11952;
        public static final int CardView_cardPreventCornerOverlap = 11953;
        public static final int CardView_cardUseCompatPadding = 11954;
        public static final int CardView_contentPadding = 11955;
        public static final int CardView_contentPaddingBottom = 11956;
        public static final int CardView_contentPaddingLeft = 11957;
        public static final int CardView_contentPaddingRight = 11958;
        public static final int CardView_contentPaddingTop = 11959;

        public static final int CenterRadioButton_crb_drawable_size = 11960;

        /**
         * Numeric order here is the reverse of the listing: summaryOn is 11961, summaryOff 11962
         * and disableDependentsState 11963. The unprefixed attributes of the same names are
         * separate constants at 11964 to 11966. Reading the android_ index and the plain index
         * therefore gives two distinct slots.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 11963;
        public static final int CheckBoxPreference_android_summaryOff = 11962;
        public static final int CheckBoxPreference_android_summaryOn = 11961;
        public static final int CheckBoxPreference_disableDependentsState = 11964;
        public static final int CheckBoxPreference_summaryOff = 11965;
        public static final int CheckBoxPreference_summaryOn = 11966;

        /**
         * ChipGroup is listed before Chip, but its values 12009 to 12015 come straight after
         * Chip's last entry, Chip_textStartPadding at 12008. Listing order says nothing about
         * numeric order between groups.
         */
        public static final int ChipGroup_checkedChip = 12009;
        public static final int ChipGroup_chipSpacing = 12010;
        public static final int ChipGroup_chipSpacingHorizontal = 12011;
        public static final int ChipGroup_chipSpacingVertical = 12012;
        public static final int ChipGroup_selectionRequired = 12013;
        public static final int ChipGroup_singleLine = 12014;
        public static final int ChipGroup_singleSelection = 12015;

        /**
         * Chip's seven android_ entries fill 11967 to 11973 in an order of their own, starting
         * with textAppearance at 11967 and ending with checkable at 11973. The custom attributes
         * then run alphabetically from checkedIcon at 11974 to textStartPadding at 12008, 42
         * values in all.
         */
        public static final int Chip_android_checkable = 11973;
        public static final int Chip_android_ellipsize = 11970;
        public static final int Chip_android_maxWidth = 11971;
        public static final int Chip_android_text = 11972;
        public static final int Chip_android_textAppearance = 11967;
        public static final int Chip_android_textColor = 11969;
        public static final int Chip_android_textSize = 11968;
        public static final int Chip_checkedIcon = 11974;
        public static final int Chip_checkedIconEnabled = 11975;
        public static final int Chip_checkedIconTint = 11976;
        public static final int Chip_checkedIconVisible = 11977;
        public static final int Chip_chipBackgroundColor = 11978;
        public static final int Chip_chipCornerRadius = 11979;
        public static final int Chip_chipEndPadding = 11980;
        public static final int Chip_chipIcon = 11981;
        public static final int Chip_chipIconEnabled = 11982;
        public static final int Chip_chipIconSize = 11983;
        public static final int Chip_chipIconTint = 11984;
        public static final int Chip_chipIconVisible = 11985;
        public static final int Chip_chipMinHeight = 11986;
        public static final int Chip_chipMinTouchTargetSize = 11987;
        public static final int Chip_chipStartPadding = 11988;
        public static final int Chip_chipStrokeColor = 11989;
        public static final int Chip_chipStrokeWidth = 11990;
        public static final int Chip_chipSurfaceColor = 11991;
        public static final int Chip_closeIcon = 11992;
        public static final int Chip_closeIconEnabled = 11993;
        public static final int Chip_closeIconEndPadding = 11994;
        public static final int Chip_closeIconSize = 11995;
        public static final int Chip_closeIconStartPadding = 11996;
        public static final int Chip_closeIconTint = 11997;
        public static final int Chip_closeIconVisible = 11998;
        public static final int Chip_ensureMinTouchTargetSize = 11999;
        public static final int Chip_hideMotionSpec = 12000;
        public static final int Chip_iconEndPadding = 12001;
        public static final int Chip_iconStartPadding = 12002;
        public static final int Chip_rippleColor = 12003;
        public static final int Chip_shapeAppearance = 12004;
        public static final int Chip_shapeAppearanceOverlay = 12005;
        public static final int Chip_showMotionSpec = 12006;
        public static final int Chip_textEndPadding = 12007;
        public static final int Chip_textStartPadding = 12008;

        public static final int CircleImageView_civ_border_color = 12016;
        public static final int CircleImageView_civ_border_overlay = 12017;
        public static final int CircleImageView_civ_border_width = 12018;
        public static final int CircleImageView_civ_circle_background_color = 12019;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 12020;
        public static final int CircularProgressIndicator_indicatorInset = 12021;
        public static final int CircularProgressIndicator_indicatorSize = 12022;

        /**
         * ClassicsFooter and ClassicsHeader share most attribute names but are separate runs.
         * srlAccentColor is 12023 in the footer and 12041 in the header, 18 apart. That gap is not
         * fixed for every shared name, because the header has entries the footer lacks, such as
         * srlEnableLastTime and srlTextSecondary, while the footer has srlTextNothing.
         * srlFinishDuration is 12031 against 12050, 19 apart, and srlTextSizeTitle is 12040
         * against 12060, 20 apart. Never convert a footer index into a header index by a constant
         * offset.
         */
        public static final int ClassicsFooter_srlAccentColor = 12023;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 12024;
        public static final int ClassicsFooter_srlDrawableArrow = 12025;
        public static final int ClassicsFooter_srlDrawableArrowSize = 12026;
        public static final int ClassicsFooter_srlDrawableMarginRight = 12027;
        public static final int ClassicsFooter_srlDrawableProgress = 12028;
        public static final int ClassicsFooter_srlDrawableProgressSize = 12029;
        public static final int ClassicsFooter_srlDrawableSize = 12030;
        public static final int ClassicsFooter_srlFinishDuration = 12031;
        public static final int ClassicsFooter_srlPrimaryColor = 12032;
        public static final int ClassicsFooter_srlTextFailed = 12033;
        public static final int ClassicsFooter_srlTextFinish = 12034;
        public static final int ClassicsFooter_srlTextLoading = 12035;
        public static final int ClassicsFooter_srlTextNothing = 12036;
        public static final int ClassicsFooter_srlTextPulling = 12037;
        public static final int ClassicsFooter_srlTextRefreshing = 12038;
        public static final int ClassicsFooter_srlTextRelease = 12039;
        public static final int ClassicsFooter_srlTextSizeTitle = 12040;

        public static final int ClassicsHeader_srlAccentColor = 12041;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12042;
        public static final int ClassicsHeader_srlDrawableArrow = 12043;
        public static final int ClassicsHeader_srlDrawableArrowSize = 12044;
        public static final int ClassicsHeader_srlDrawableMarginRight = 12045;
        public static final int ClassicsHeader_srlDrawableProgress = 12046;
        public static final int ClassicsHeader_srlDrawableProgressSize = 12047;
        public static final int ClassicsHeader_srlDrawableSize = 12048;
        public static final int ClassicsHeader_srlEnableLastTime = 12049;
        public static final int ClassicsHeader_srlFinishDuration = 12050;
        public static final int ClassicsHeader_srlPrimaryColor = 12051;
        public static final int ClassicsHeader_srlTextFailed = 12052;
        public static final int ClassicsHeader_srlTextFinish = 12053;
        public static final int ClassicsHeader_srlTextLoading = 12054;
        public static final int ClassicsHeader_srlTextPulling = 12055;
        public static final int ClassicsHeader_srlTextRefreshing = 12056;
        public static final int ClassicsHeader_srlTextRelease = 12057;
        public static final int ClassicsHeader_srlTextSecondary = 12058;
        public static final int ClassicsHeader_srlTextSizeTime = 12059;
        public static final int ClassicsHeader_srlTextSizeTitle = 12060;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 12061;
        public static final int ClassicsHeader_srlTextUpdate = 12062;

        public static final int ClearEditText_clearIcon = 12063;
        public static final int ClearEditText_defaultIcon = 12064;
        public static final int ClearEditText_focusVisibility = 12065;

        public static final int ClockFaceView_clockFaceBackgroundColor = 12066;
        public static final int ClockFaceView_clockNumberTextColor = 12067;

        public static final int ClockHandView_clockHandColor = 12068;
        public static final int ClockHandView_materialCircleRadius = 12069;
        public static final int ClockHandView_selectorSize = 12070;

        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12071;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 12072;
        public static final int CollapsingToolbarLayout_contentScrim = 12073;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 12074;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 12075;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 12076;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 12077;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 12078;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 12079;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 12080;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 12081;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 12082;
        public static final int CollapsingToolbarLayout_maxLines = 12083;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12084;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 12085;
        public static final int CollapsingToolbarLayout_statusBarScrim = 12086;
        public static final int CollapsingToolbarLayout_title = 12087;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 12088;
        public static final int CollapsingToolbarLayout_titleEnabled = 12089;
        public static final int CollapsingToolbarLayout_toolbarId = 12090;

        /**
         * CollapsingToolbarLayout_Layout is its own group at 12091 and 12092, directly after
         * CollapsingToolbarLayout_toolbarId at 12090. The longer prefix, not the number, tells
         * which group an entry belongs to.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12091;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12092;

        /**
         * android_color is 12093, android_alpha 12094 and android_lStar 12095, all ahead of plain
         * alpha at 12096 and lStar at 12097. Both alpha and lStar appear twice, once with the
         * android_ prefix and once without, and each has its own index.
         */
        public static final int ColorStateListItem_alpha = 12096;
        public static final int ColorStateListItem_android_alpha = 12094;
        public static final int ColorStateListItem_android_color = 12093;
        public static final int ColorStateListItem_android_lStar = 12095;
        public static final int ColorStateListItem_lStar = 12097;

        public static final int ComItemView_leftTxt = 12098;
        public static final int ComItemView_leftTxtColor = 12099;
        public static final int ComItemView_leftTxtSize = 12100;
        public static final int ComItemView_rightDrawablePadding = 12101;
        public static final int ComItemView_rightHit = 12102;
        public static final int ComItemView_rightHitColor = 12103;
        public static final int ComItemView_rightImg = 12104;
        public static final int ComItemView_rightTxt = 12105;
        public static final int ComItemView_rightTxtColor = 12106;
        public static final int ComItemView_rightTxtSize = 12107;

        public static final int CommonTabLayout_tl_divider_color = 12108;
        public static final int CommonTabLayout_tl_divider_padding = 12109;
        public static final int CommonTabLayout_tl_divider_width = 12110;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 12111;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 12112;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 12113;
        public static final int CommonTabLayout_tl_indicator_color = 12114;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12115;
        public static final int CommonTabLayout_tl_indicator_gravity = 12116;
        public static final int CommonTabLayout_tl_indicator_height = 12117;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 12118;
        public static final int CommonTabLayout_tl_indicator_margin_left = 12119;
        public static final int CommonTabLayout_tl_indicator_margin_right = 12120;
        public static final int CommonTabLayout_tl_indicator_margin_top = 12121;
        public static final int CommonTabLayout_tl_indicator_style = 12122;
        public static final int CommonTabLayout_tl_indicator_width = 12123;
        public static final int CommonTabLayout_tl_indicator_width_equal_title = 12124;
        public static final int CommonTabLayout_tl_tab_padding = 12125;
        public static final int CommonTabLayout_tl_tab_space_equal = 12126;
        public static final int CommonTabLayout_tl_tab_width = 12127;
        public static final int CommonTabLayout_tl_textAllCaps = 12128;
        public static final int CommonTabLayout_tl_textBold = 12129;
        public static final int CommonTabLayout_tl_textSelectColor = 12130;
        public static final int CommonTabLayout_tl_textSelectSize = 12131;
        public static final int CommonTabLayout_tl_textSize = 12132;
        public static final int CommonTabLayout_tl_textUnselectColor = 12133;
        public static final int CommonTabLayout_tl_underline_color = 12134;
        public static final int CommonTabLayout_tl_underline_gravity = 12135;
        public static final int CommonTabLayout_tl_underline_height = 12136;

        public static final int CompoundButton_android_button = 12137;
        public static final int CompoundButton_buttonCompat = 12138;
        public static final int CompoundButton_buttonTint = 12139;
        public static final int CompoundButton_buttonTintMode = 12140;

        /**
         * The fourteen android_ entries fill 12251 to 12264 with no alphabetical order:
         * orientation is first at 12251 and elevation last at 12264. The custom entries continue
         * from barrierAllowsGoneWidgets at 12265 through layout_optimizationLevel at 12341.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 12264;
        public static final int ConstraintLayout_Layout_android_maxHeight = 12259;
        public static final int ConstraintLayout_Layout_android_maxWidth = 12258;
        public static final int ConstraintLayout_Layout_android_minHeight = 12261;
        public static final int ConstraintLayout_Layout_android_minWidth = 12260;
        public static final int ConstraintLayout_Layout_android_orientation = 12251;
        public static final int ConstraintLayout_Layout_android_padding = 12252;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 12256;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 12263;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 12253;
        public static final int ConstraintLayout_Layout_android_paddingRight = 12255;
        public static final int ConstraintLayout_Layout_android_paddingStart = 12262;
        public static final int ConstraintLayout_Layout_android_paddingTop = 12254;
        public static final int ConstraintLayout_Layout_android_visibility = 12257;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 12265;
        public static final int ConstraintLayout_Layout_barrierDirection = 12266;
        public static final int ConstraintLayout_Layout_barrierMargin = 12267;
        public static final int ConstraintLayout_Layout_chainUseRtl = 12268;
        public static final int ConstraintLayout_Layout_constraintSet = 12269;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 12270;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 12271;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 12272;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 12273;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 12274;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 12275;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 12276;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 12277;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 12278;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 12279;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 12280;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 12281;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 12282;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 12283;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 12284;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 12285;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 12286;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 12287;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 12288;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 12289;
        public static final int ConstraintLayout_Layout_layoutDescription = 12290;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 12291;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 12292;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 12293;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 12294;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 12295;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 12296;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 12297;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 12298;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 12299;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 12300;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 12301;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 12302;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 12303;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 12304;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 12305;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 12306;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 12307;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 12308;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 12309;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 12310;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 12311;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 12312;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 12313;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 12314;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 12315;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 12316;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 12317;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 12318;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 12319;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 12320;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 12321;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 12322;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 12323;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 12324;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 12325;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 12326;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 12327;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 12328;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 12329;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 12330;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 12331;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 12332;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 12333;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 12334;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 12335;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 12336;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 12337;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 12338;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 12339;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 12340;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 12341;
        /**
         * The two placeholder entries take 12342 and 12343, straight after
         * ConstraintLayout_Layout_layout_optimizationLevel at 12341. Their names also start with
         * "ConstraintLayout_", so a prefix match on that string alone picks up both groups. Match
         * on "ConstraintLayout_Layout_" or "ConstraintLayout_placeholder_" to keep them apart.
         */
        public static final int ConstraintLayout_placeholder_content = 12342;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 12343;

        /**
         * The values in this group are not consecutive. orientation is 12344, id 12345 and
         * layout_width 12347, and marginStart, marginEnd and elevation sit at 12369, 12370 and
         * 12372. Numbers such as 12346, 12357 and 12358 belong to no field of this class. The
         * count of fields here therefore does not give the group's size, and index arithmetic
         * across the group gives wrong results.
         */
        public static final int ConstraintSet_android_alpha = 12359;
        public static final int ConstraintSet_android_elevation = 12372;
        public static final int ConstraintSet_android_id = 12345;
        public static final int ConstraintSet_android_layout_height = 12348;
        public static final int ConstraintSet_android_layout_marginBottom = 12352;
        public static final int ConstraintSet_android_layout_marginEnd = 12370;
        public static final int ConstraintSet_android_layout_marginLeft = 12349;
        public static final int ConstraintSet_android_layout_marginRight = 12351;
        public static final int ConstraintSet_android_layout_marginStart = 12369;
        public static final int ConstraintSet_android_layout_marginTop = 12350;
        public static final int ConstraintSet_android_layout_width = 12347;
        public static final int ConstraintSet_android_maxHeight = 12354;
        public static final int ConstraintSet_android_maxWidth = 12353;
        public static final int ConstraintSet_android_minHeight = 12356;
        public static final int ConstraintSet_android_minWidth = 12355;
        public static final int ConstraintSet_android_orientation = 12344;
    

  /**
   * Each field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies the number into every class that reads it, and it can serve as a switch case
   * label. A class compiled against an old value keeps that old number until it is recompiled.
   * Changing a value here does not reach code that was already built.
   */
  

    /**
     * The DslTabLayout entries run 12568 to 12627 with no gaps, one per line in declaration order.
     * Inserting a value inside this run would collide with a neighbour unless every later entry is
     * shifted too.
     */
    public static final int DslTabLayout_tab_enable_ico_gradient_color = 12568;
    public static final int DslTabLayout_tab_enable_indicator_gradient_color = 12569;
    public static final int DslTabLayout_tab_enable_selector_mode = 12570;
    public static final int DslTabLayout_tab_enable_text_bold = 12571;
    public static final int DslTabLayout_tab_enable_text_color = 12572;
    public static final int DslTabLayout_tab_highlight_drawable = 12573;
    public static final int DslTabLayout_tab_highlight_height = 12574;
    public static final int DslTabLayout_tab_highlight_height_offset = 12575;
    public static final int DslTabLayout_tab_highlight_width = 12576;
    public static final int DslTabLayout_tab_highlight_width_offset = 12577;
    public static final int DslTabLayout_tab_ico_deselect_color = 12578;
    public static final int DslTabLayout_tab_ico_select_color = 12579;
    public static final int DslTabLayout_tab_icon_view_id = 12580;
    public static final int DslTabLayout_tab_indicator_anim = 12581;
    public static final int DslTabLayout_tab_indicator_color = 12582;
    public static final int DslTabLayout_tab_indicator_content_id = 12583;
    public static final int DslTabLayout_tab_indicator_content_index = 12584;
    public static final int DslTabLayout_tab_indicator_dash_gap = 12585;
    public static final int DslTabLayout_tab_indicator_dash_width = 12586;
    public static final int DslTabLayout_tab_indicator_drawable = 12587;
    public static final int DslTabLayout_tab_indicator_enable_flash = 12588;
    public static final int DslTabLayout_tab_indicator_enable_flash_clip = 12589;
    public static final int DslTabLayout_tab_indicator_enable_flow = 12590;
    public static final int DslTabLayout_tab_indicator_flow_step = 12591;
    public static final int DslTabLayout_tab_indicator_gradient_colors = 12592;
    public static final int DslTabLayout_tab_indicator_gradient_end_color = 12593;
    public static final int DslTabLayout_tab_indicator_gradient_start_color = 12594;
    public static final int DslTabLayout_tab_indicator_gravity = 12595;
    public static final int DslTabLayout_tab_indicator_height = 12596;
    public static final int DslTabLayout_tab_indicator_height_offset = 12597;
    public static final int DslTabLayout_tab_indicator_ignore_child_padding = 12598;
    public static final int DslTabLayout_tab_indicator_radii = 12599;
    public static final int DslTabLayout_tab_indicator_radius = 12600;
    public static final int DslTabLayout_tab_indicator_shape = 12601;
    public static final int DslTabLayout_tab_indicator_solid_color = 12602;
    public static final int DslTabLayout_tab_indicator_stroke_color = 12603;
    public static final int DslTabLayout_tab_indicator_stroke_width = 12604;
    public static final int DslTabLayout_tab_indicator_style = 12605;
    public static final int DslTabLayout_tab_indicator_width = 12606;
    public static final int DslTabLayout_tab_indicator_width_offset = 12607;
    public static final int DslTabLayout_tab_indicator_x_offset = 12608;
    public static final int DslTabLayout_tab_indicator_y_offset = 12609;
    public static final int DslTabLayout_tab_item_auto_equ_width = 12610;
    public static final int DslTabLayout_tab_item_default_height = 12611;
    public static final int DslTabLayout_tab_item_equ_width_count = 12612;
    public static final int DslTabLayout_tab_item_equ_width_count_range = 12613;
    public static final int DslTabLayout_tab_item_is_equ_width = 12614;
    public static final int DslTabLayout_tab_item_width = 12615;
    public static final int DslTabLayout_tab_layout_scroll_anim = 12616;
    public static final int DslTabLayout_tab_max_scale = 12617;
    public static final int DslTabLayout_tab_min_scale = 12618;
    public static final int DslTabLayout_tab_orientation = 12619;
    public static final int DslTabLayout_tab_preview_item_count = 12620;
    public static final int DslTabLayout_tab_preview_item_layout_id = 12621;
    public static final int DslTabLayout_tab_scroll_anim_duration = 12622;
    public static final int DslTabLayout_tab_select_color = 12623;
    public static final int DslTabLayout_tab_text_max_size = 12624;
    public static final int DslTabLayout_tab_text_min_size = 12625;
    public static final int DslTabLayout_tab_text_view_id = 12626;
    public static final int DslTabLayout_tab_use_typeface_bold = 12627;

    /**
     * No constant in this class uses 12628 to 12638. The numbering picks up again at 12639 and
     * runs without gaps from here to the end of the class.
     */
    public static final int EditTextPreference_useSimpleSummaryProvider = 12639;
    public static final int EmptyViewLayout_emptyType = 12640;
    public static final int EmptyViewLayout_empty_img = 12641;
    public static final int EmptyViewLayout_empty_msg = 12642;
    public static final int EmptyViewLayout_empty_msg_color = 12643;
    public static final int EmptyViewLayout_empty_note = 12644;
    public static final int EmptyViewLayout_empty_note_color = 12645;
    /**
     * Declaration order does not follow value order. These two Behavior_Layout entries hold 12652
     * and 12653, the top of the ExtendedFloatingActionButton range. The entries below them hold
     * the lower values 12646 to 12651. Code must look constants up by name, never by their
     * position in this list.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 12652;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 12653;
    public static final int ExtendedFloatingActionButton_collapsedSize = 12646;
    public static final int ExtendedFloatingActionButton_elevation = 12647;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 12648;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 12649;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 12650;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 12651;

    public static final int FJEditTextCount_etHint = 12654;
    public static final int FJEditTextCount_etHintColor = 12655;
    public static final int FJEditTextCount_etLineColor = 12656;
    public static final int FJEditTextCount_etMaxLength = 12657;
    public static final int FJEditTextCount_etMinHeight = 12658;
    public static final int FJEditTextCount_etPromptPosition = 12659;
    public static final int FJEditTextCount_etPromptTextColor = 12660;
    public static final int FJEditTextCount_etPromptTextSize = 12661;
    public static final int FJEditTextCount_etText = 12662;
    public static final int FJEditTextCount_etTextColor = 12663;
    public static final int FJEditTextCount_etTextSize = 12664;
    public static final int FJEditTextCount_etType = 12665;
    public static final int FlexboxLayout_alignContent = 12666;
    public static final int FlexboxLayout_alignItems = 12667;
    public static final int FlexboxLayout_dividerDrawable = 12668;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 12669;
    public static final int FlexboxLayout_dividerDrawableVertical = 12670;
    public static final int FlexboxLayout_flexDirection = 12671;
    public static final int FlexboxLayout_flexWrap = 12672;
    public static final int FlexboxLayout_justifyContent = 12673;
    public static final int FlexboxLayout_maxLine = 12674;
    public static final int FlexboxLayout_showDivider = 12675;
    public static final int FlexboxLayout_showDividerHorizontal = 12676;
    public static final int FlexboxLayout_showDividerVertical = 12677;
    public static final int FlexboxLayout_Layout_layout_alignSelf = 12678;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 12679;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 12680;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 12681;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 12682;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 12683;
    public static final int FlexboxLayout_Layout_layout_minHeight = 12684;
    public static final int FlexboxLayout_Layout_layout_minWidth = 12685;
    public static final int FlexboxLayout_Layout_layout_order = 12686;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 12687;

    /**
     * This behavior_autoHide entry holds 12705, one above useCompatPadding at 12704, though it is
     * declared first in the FloatingActionButton group. The group spans 12688 to 12705. It is kept
     * apart from the ExtendedFloatingActionButton entry of the same suffix, which holds 12652.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12705;
    public static final int FloatingActionButton_android_enabled = 12688;
    public static final int FloatingActionButton_backgroundTint = 12689;
    public static final int FloatingActionButton_backgroundTintMode = 12690;
    public static final int FloatingActionButton_borderWidth = 12691;
    public static final int FloatingActionButton_elevation = 12692;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 12693;
    public static final int FloatingActionButton_fabCustomSize = 12694;
    public static final int FloatingActionButton_fabSize = 12695;
    public static final int FloatingActionButton_hideMotionSpec = 12696;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 12697;
    public static final int FloatingActionButton_maxImageSize = 12698;
    public static final int FloatingActionButton_pressedTranslationZ = 12699;
    public static final int FloatingActionButton_rippleColor = 12700;
    public static final int FloatingActionButton_shapeAppearance = 12701;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 12702;
    public static final int FloatingActionButton_showMotionSpec = 12703;
    public static final int FloatingActionButton_useCompatPadding = 12704;
    public static final int FlowLayout_itemSpacing = 12706;
    public static final int FlowLayout_lineSpacing = 12707;

    public static final int FollowButton_each_follow_bg = 12708;
    public static final int FollowButton_each_follow_border_color = 12709;
    public static final int FollowButton_each_follow_text_color = 12710;
    public static final int FollowButton_follow_bg = 12711;
    public static final int FollowButton_follow_border_color = 12712;
    public static final int FollowButton_follow_text_color = 12713;
    public static final int FollowButton_has_un_follow_icon = 12714;
    public static final int FollowButton_text_padding = 12715;
    public static final int FollowButton_un_follow_bg = 12716;
    public static final int FollowButton_un_follow_border_color = 12717;
    public static final int FollowButton_un_follow_text_color = 12718;

    public static final int FontFamily_fontProviderAuthority = 12719;
    public static final int FontFamily_fontProviderCerts = 12720;
    public static final int FontFamily_fontProviderFetchStrategy = 12721;
    public static final int FontFamily_fontProviderFetchTimeout = 12722;
    public static final int FontFamily_fontProviderPackage = 12723;
    public static final int FontFamily_fontProviderQuery = 12724;
    public static final int FontFamily_fontProviderSystemFontFamily = 12725;
    /**
     * The android_ attributes of FontFamilyFont are numbered in a different order from their
     * declarations. font is 12726, fontWeight 12727, fontStyle 12728, ttcIndex 12729 and
     * fontVariationSettings 12730. The unprefixed attributes that follow take 12731 to 12735 in
     * declaration order. An android_ entry and the unprefixed entry with the same suffix never
     * share a value.
     */
    public static final int FontFamilyFont_android_font = 12726;
    public static final int FontFamilyFont_android_fontStyle = 12728;
    public static final int FontFamilyFont_android_fontVariationSettings = 12730;
    public static final int FontFamilyFont_android_fontWeight = 12727;
    public static final int FontFamilyFont_android_ttcIndex = 12729;
    public static final int FontFamilyFont_font = 12731;
    public static final int FontFamilyFont_fontStyle = 12732;
    public static final int FontFamilyFont_fontVariationSettings = 12733;
    public static final int FontFamilyFont_fontWeight = 12734;
    public static final int FontFamilyFont_ttcIndex = 12735;
    public static final int ForegroundLinearLayout_android_foreground = 12736;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 12737;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 12738;
    /**
     * Within Fragment, android_name holds the lowest value, 12739, ahead of android_id at 12740
     * and android_tag at 12741. FragmentContainerView continues at 12742 and 12743.
     */
    public static final int Fragment_android_id = 12740;
    public static final int Fragment_android_name = 12739;
    public static final int Fragment_android_tag = 12741;
    public static final int FragmentContainerView_android_name = 12742;
    public static final int FragmentContainerView_android_tag = 12743;
    /**
     * GradientColorItem's two entries, 12756 and 12757, sit numerically just above the whole
     * GradientColor group below, which spans 12744 to 12755. They are declared first anyway.
     * Sorting these lines alphabetically or by value leaves every number unchanged.
     */
    public static final int GradientColorItem_android_color = 12756;
    public static final int GradientColorItem_android_offset = 12757;
    /**
     * GradientColor values follow a fixed order of their own, not the order written here.
     * startColor 12744 is first, then endColor 12745, type 12746, centerX 12747, centerY 12748,
     * gradientRadius 12749, tileMode 12750 and centerColor 12751. The start and end coordinates
     * come last, at 12752 to 12755.
     */
    public static final int GradientColor_android_centerColor = 12751;
    public static final int GradientColor_android_centerX = 12747;
    public static final int GradientColor_android_centerY = 12748;
    public static final int GradientColor_android_endColor = 12745;
    public static final int GradientColor_android_endX = 12754;
    public static final int GradientColor_android_endY = 12755;
    public static final int GradientColor_android_gradientRadius = 12749;
    public static final int GradientColor_android_startColor = 12744;
    public static final int GradientColor_android_startX = 12752;
    public static final int GradientColor_android_startY = 12753;
    public static final int GradientColor_android_tileMode = 12750;
    public static final int GradientColor_android_type = 12746;
    /**
     * ImageFilterView is split in two blocks. altSrc through crossfade hold 12758 to 12761 here.
     * overlay through warmth hold 12762 to 12766 further down. The InputCodeEditText entries begin
     * at 12767, directly after warmth.
     */
    public static final int ImageFilterView_altSrc = 12758;
    public static final int ImageFilterView_brightness = 12759;
    public static final int ImageFilterView_contrast = 12760;
    public static final int ImageFilterView_crossfade = 12761;
    /**
     * InputCodeEditText (12767 to 12778), InputCodeView (12779 to 12792) and InputView (12793,
     * 12794) form one unbroken run. The later ImageFilterView entries declared after them hold
     * lower numbers.
     */
    public static final int InputCodeEditText_pinAnimationType = 12767;
    public static final int InputCodeEditText_pinBackgroundDrawable = 12768;
    public static final int InputCodeEditText_pinBackgroundIsSquare = 12769;
    public static final int InputCodeEditText_pinCharacterMask = 12770;
    public static final int InputCodeEditText_pinCharacterSpacing = 12771;
    public static final int InputCodeEditText_pinIsMask = 12772;
    public static final int InputCodeEditText_pinLineColors = 12773;
    public static final int InputCodeEditText_pinLineStroke = 12774;
    public static final int InputCodeEditText_pinLineStrokeSelected = 12775;
    public static final int InputCodeEditText_pinMode = 12776;
    public static final int InputCodeEditText_pinRepeatedHint = 12777;
    public static final int InputCodeEditText_pinTextBottomPadding = 12778;
    public static final int InputCodeView_codeHiddenMask = 12779;
    public static final int InputCodeView_codeHiddenMode = 12780;
    public static final int InputCodeView_codeLength = 12781;
    public static final int InputCodeView_inputFontStyle = 12782;
    public static final int InputCodeView_textColor = 12783;
    public static final int InputCodeView_textSize = 12784;
    public static final int InputCodeView_underlineBaseColor = 12785;
    public static final int InputCodeView_underlineCursorColor = 12786;
    public static final int InputCodeView_underlineCursorEnabled = 12787;
    public static final int InputCodeView_underlineErrorColor = 12788;
    public static final int InputCodeView_underlineFilledColor = 12789;
    public static final int InputCodeView_underlineReductionScale = 12790;
    public static final int InputCodeView_underlineSelectedColor = 12791;
    public static final int InputCodeView_underlineStroke = 12792;
    public static final int InputView_pwkInputTextSize = 12793;
    public static final int InputView_pwkSelectedDrawable = 12794;
    /**
     * These five ImageFilterView entries, 12762 to 12766, fill the gap between crossfade at 12761
     * and InputCodeEditText_pinAnimationType at 12767. Moving these lines has no effect on their
     * values.
     */
    public static final int ImageFilterView_overlay = 12762;
    public static final int ImageFilterView_round = 12763;
    public static final int ImageFilterView_roundPercent = 12764;
    public static final int ImageFilterView_saturation = 12765;
    public static final int ImageFilterView_warmth = 12766;
    /**
     * Insets resumes the sequence at 12795, one past InputView_pwkSelectedDrawable at 12794.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 12795;
    public static final int Insets_paddingLeftSystemWindowInsets = 12796;
    public static final int Insets_paddingRightSystemWindowInsets = 12797;
    public static final int Insets_paddingTopSystemWindowInsets = 12798;
    /**
     * KeyAttribute's android_ entries are valued in a different order from their declarations.
     * alpha is 12799, transformPivotX/Y 12800 and 12801, translationX/Y 12802 and 12803, scaleX/Y
     * 12804 and 12805, rotation 12806 to 12808, translationZ 12809 and elevation 12810. The
     * unprefixed entries take 12811 to 12816 in declaration order.
     */
    public static final int KeyAttribute_android_alpha = 12799;
    public static final int KeyAttribute_android_elevation = 12810;
    public static final int KeyAttribute_android_rotation = 12806;
    public static final int KeyAttribute_android_rotationX = 12807;
    public static final int KeyAttribute_android_rotationY = 12808;
    public static final int KeyAttribute_android_scaleX = 12804;
    public static final int KeyAttribute_android_scaleY = 12805;
    public static final int KeyAttribute_android_transformPivotX = 12800;
    public static final int KeyAttribute_android_transformPivotY = 12801;
    public static final int KeyAttribute_android_translationX = 12802;
    public static final int KeyAttribute_android_translationY = 12803;
    public static final int KeyAttribute_android_translationZ = 12809;
    public static final int KeyAttribute_curveFit = 12811;
    public static final int KeyAttribute_framePosition = 12812;
    public static final int KeyAttribute_motionProgress = 12813;
    public static final int KeyAttribute_motionTarget = 12814;
    public static final int KeyAttribute_transitionEasing = 12815;
    public static final int KeyAttribute_transitionPathRotate = 12816;
    /**
     * KeyCycle repeats the KeyAttribute layout at 12817 to 12836, but without the transformPivot
     * pair. So translationX is 12818 here rather than two above alpha.
     */
    public static final int KeyCycle_android_alpha = 12817;
    public static final int KeyCycle_android_elevation = 12826;
    public static final int KeyCycle_android_rotation = 12822;
    public static final int KeyCycle_android_rotationX = 12823;
    public static final int KeyCycle_android_rotationY = 12824;
    public static final int KeyCycle_android_scaleX = 12820;
    public static final int KeyCycle_android_scaleY = 12821;
    public static final int KeyCycle_android_translationX = 12818;
    public static final int KeyCycle_android_translationY = 12819;
    public static final int KeyCycle_android_translationZ = 12825;
    public static final int KeyCycle_curveFit = 12827;
    public static final int KeyCycle_framePosition = 12828;
    public static final int KeyCycle_motionProgress = 12829;
    public static final int KeyCycle_motionTarget = 12830;
    public static final int KeyCycle_transitionEasing = 12831;
    public static final int KeyCycle_transitionPathRotate = 12832;
    public static final int KeyCycle_waveOffset = 12833;
    public static final int KeyCycle_wavePeriod = 12834;
    public static final int KeyCycle_waveShape = 12835;
    public static final int KeyCycle_waveVariesBy = 12836;
    public static final int KeyPosition_curveFit = 12837;
    public static final int KeyPosition_drawPath = 12838;
    public static final int KeyPosition_framePosition = 12839;
    public static final int KeyPosition_keyPositionType = 12840;
    public static final int KeyPosition_motionTarget = 12841;
    public static final int KeyPosition_pathMotionArc = 12842;
    public static final int KeyPosition_percentHeight = 12843;
    public static final int KeyPosition_percentWidth = 12844;
    public static final int KeyPosition_percentX = 12845;
    public static final int KeyPosition_percentY = 12846;
    public static final int KeyPosition_sizePercent = 12847;
    public static final int KeyPosition_transitionEasing = 12848;
    /**
     * KeyTimeCycle uses the same layout at 12849 to 12868. It has waveDecay at 12865 but no
     * waveVariesBy, unlike KeyCycle.
     */
    public static final int KeyTimeCycle_android_alpha = 12849;
    public static final int KeyTimeCycle_android_elevation = 12858;
    public static final int KeyTimeCycle_android_rotation = 12854;
    public static final int KeyTimeCycle_android_rotationX = 12855;
    public static final int KeyTimeCycle_android_rotationY = 12856;
    public static final int KeyTimeCycle_android_scaleX = 12852;
    public static final int KeyTimeCycle_android_scaleY = 12853;
    public static final int KeyTimeCycle_android_translationX = 12850;
    public static final int KeyTimeCycle_android_translationY = 12851;
    public static final int KeyTimeCycle_android_translationZ = 12857;
    public static final int KeyTimeCycle_curveFit = 12859;
    public static final int KeyTimeCycle_framePosition = 12860;
    public static final int KeyTimeCycle_motionProgress = 12861;
    public static final int KeyTimeCycle_motionTarget = 12862;
    public static final int KeyTimeCycle_transitionEasing = 12863;
    public static final int KeyTimeCycle_transitionPathRotate = 12864;
    public static final int KeyTimeCycle_waveDecay = 12865;
    public static final int KeyTimeCycle_waveOffset = 12866;
    public static final int KeyTimeCycle_wavePeriod = 12867;
    public static final int KeyTimeCycle_waveShape = 12868;
    public static final int KeyTrigger_framePosition = 12869;
    public static final int KeyTrigger_motionTarget = 12870;
    public static final int KeyTrigger_motion_postLayoutCollision = 12871;
    public static final int KeyTrigger_motion_triggerOnCollision = 12872;
    public static final int KeyTrigger_onCross = 12873;
    public static final int KeyTrigger_onNegativeCross = 12874;
    public static final int KeyTrigger_onPositiveCross = 12875;
    public static final int KeyTrigger_triggerId = 12876;
    public static final int KeyTrigger_triggerReceiver = 12877;
    public static final int KeyTrigger_triggerSlack = 12878;
    public static final int LabelsView_isIndicator = 12879;
    public static final int LabelsView_isTextBold = 12880;
    public static final int LabelsView_labelBackground = 12881;
    public static final int LabelsView_labelGravity = 12882;
    public static final int LabelsView_labelTextColor = 12883;
    public static final int LabelsView_labelTextHeight = 12884;
    public static final int LabelsView_labelTextPadding = 12885;
    public static final int LabelsView_labelTextPaddingBottom = 12886;
    public static final int LabelsView_labelTextPaddingLeft = 12887;
    public static final int LabelsView_labelTextPaddingRight = 12888;
    public static final int LabelsView_labelTextPaddingTop = 12889;
    public static final int LabelsView_labelTextSize = 12890;
    public static final int LabelsView_labelTextWidth = 12891;
    public static final int LabelsView_lineMargin = 12892;
    public static final int LabelsView_maxColumns = 12893;
    public static final int LabelsView_maxLines = 12894;
    public static final int LabelsView_maxSelect = 12895;
    public static final int LabelsView_minSelect = 12896;
    public static final int LabelsView_selectType = 12897;
    public static final int LabelsView_singleLine = 12898;
    public static final int LabelsView_wordMargin = 12899;
    /**
     * In the Layout group, android_orientation holds the lowest value, 12900, though it is
     * declared after all the other android_ entries. The margins are valued top 12904, right
     * 12905, bottom 12906, with start and end at 12907 and 12908.
     */
    public static final int Layout_android_layout_height = 12902;
    public static final int Layout_android_layout_marginBottom = 12906;
    public static final int Layout_android_layout_marginEnd = 12908;
    public static final int Layout_android_layout_marginLeft = 12903;
    public static final int Layout_android_layout_marginRight = 12905;
    public static final int Layout_android_layout_marginStart = 12907;
    public static final int Layout_android_layout_marginTop = 12904;
    public static final int Layout_android_layout_width = 12901;
    public static final int Layout_android_orientation = 12900;
    /**
     * From barrierAllowsGoneWidgets at 12909 onward, Layout entries are valued in declaration
     * order. Each value is one above the previous.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 12909;
    public static final int Layout_barrierDirection = 12910;
    public static final int Layout_barrierMargin = 12911;
    public static final int Layout_chainUseRtl = 12912;
    public static final int Layout_constraint_referenced_ids = 12913;
    public static final int Layout_constraint_referenced_tags = 12914;
    public static final int Layout_layout_constrainedHeight = 12915;
    public static final int Layout_layout_constrainedWidth = 12916;
    public static final int Layout_layout_constraintBaseline_creator = 12917;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 12918;
    public static final int Layout_layout_constraintBottom_creator = 12919;
    public static final int Layout_layout_constraintBottom_toBottomOf = 12920;
    public static final int Layout_layout_constraintBottom_toTopOf = 12921;
    public static final int Layout_layout_constraintCircle = 12922;
    public static final int Layout_layout_constraintCircleAngle = 12923;
    public static final int Layout_layout_constraintCircleRadius = 12924;
    public static final int Layout_layout_constraintDimensionRatio = 12925;
    public static final int Layout_layout_constraintEnd_toEndOf = 12926;
    public static final int Layout_layout_constraintEnd_toStartOf = 12927;
    public static final int Layout_layout_constraintGuide_begin = 12928;
    public static final int Layout_layout_constraintGuide_end = 12929;
  

    /**
     * Every field is a static final int set from a literal, so it is a constant expression. javac
     * copies the number into each class that reads it, and the field can serve as a switch case
     * label. A changed value only reaches readers that are recompiled along with it. The 353
     * fields here use every number from 0x3282 to 0x33e2 exactly once, with no gap and no repeat.
     * A new field needs a number not already taken, or values stop being distinct.
     */
    

        /**
         * This is the lowest value in the run. Most fields below count up by one in declaration
         * order, but not all of them, so a field's position says nothing reliable about its
         * number.
         */
        public static final int Layout_layout_constraintGuide_percent=0x00003282;

        public static final int Layout_layout_constraintHeight_default=0x00003283;

        public static final int Layout_layout_constraintHeight_max=0x00003284;

        public static final int Layout_layout_constraintHeight_min=0x00003285;

        public static final int Layout_layout_constraintHeight_percent=0x00003286;

        public static final int Layout_layout_constraintHorizontal_bias=0x00003287;

        public static final int Layout_layout_constraintHorizontal_chainStyle=0x00003288;

        public static final int Layout_layout_constraintHorizontal_weight=0x00003289;

        public static final int Layout_layout_constraintLeft_creator=0x0000328a;

        public static final int Layout_layout_constraintLeft_toLeftOf=0x0000328b;

        public static final int Layout_layout_constraintLeft_toRightOf=0x0000328c;

        public static final int Layout_layout_constraintRight_creator=0x0000328d;

        public static final int Layout_layout_constraintRight_toLeftOf=0x0000328e;

        public static final int Layout_layout_constraintRight_toRightOf=0x0000328f;

        public static final int Layout_layout_constraintStart_toEndOf=0x00003290;

        public static final int Layout_layout_constraintStart_toStartOf=0x00003291;

        public static final int Layout_layout_constraintTop_creator=0x00003292;

        public static final int Layout_layout_constraintTop_toBottomOf=0x00003293;

        public static final int Layout_layout_constraintTop_toTopOf=0x00003294;

        public static final int Layout_layout_constraintVertical_bias=0x00003295;

        public static final int Layout_layout_constraintVertical_chainStyle=0x00003296;

        public static final int Layout_layout_constraintVertical_weight=0x00003297;

        public static final int Layout_layout_constraintWidth_default=0x00003298;

        public static final int Layout_layout_constraintWidth_max=0x00003299;

        public static final int Layout_layout_constraintWidth_min=0x0000329a;

        public static final int Layout_layout_constraintWidth_percent=0x0000329b;

        public static final int Layout_layout_editor_absoluteX=0x0000329c;

        public static final int Layout_layout_editor_absoluteY=0x0000329d;

        public static final int Layout_layout_goneMarginBottom=0x0000329e;

        public static final int Layout_layout_goneMarginEnd=0x0000329f;

        public static final int Layout_layout_goneMarginLeft=0x000032a0;

        public static final int Layout_layout_goneMarginRight=0x000032a1;

        public static final int Layout_layout_goneMarginStart=0x000032a2;

        public static final int Layout_layout_goneMarginTop=0x000032a3;

        public static final int Layout_maxHeight=0x000032a4;

        public static final int Layout_maxWidth=0x000032a5;

        public static final int Layout_minHeight=0x000032a6;

        public static final int Layout_minWidth=0x000032a7;

        public static final int LicensePlateView_car_type=0x000032a8;

        public static final int LikeWidgetView_icon_direction=0x000032a9;

        public static final int LikeWidgetView_text_normal_color=0x000032aa;

        public static final int LikeWidgetView_text_selected_color=0x000032ab;

        public static final int LimitNumEditText_maxLength=0x000032ac;

        public static final int LineEditText_drawLine=0x000032ad;

        public static final int LineEditText_lineColor=0x000032ae;

        /**
         * Fields are declared in name order, but they are not numbered in that order. These four
         * take 0x32b8 to 0x32bb, after the nine LinearLayoutCompat fields declared below them
         * (0x32af to 0x32b7). Even among the four, width (0x32b9) sits between gravity and height.
         * Moving or sorting lines must never be taken as renumbering.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x000032b8;

        public static final int LinearLayoutCompat_Layout_android_layout_height=0x000032ba;

        public static final int LinearLayoutCompat_Layout_android_layout_weight=0x000032bb;

        public static final int LinearLayoutCompat_Layout_android_layout_width=0x000032b9;

        public static final int LinearLayoutCompat_android_baselineAligned=0x000032b1;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x000032b2;

        /**
         * gravity (0x32af) and orientation (0x32b0) come before baselineAligned (0x32b1), although
         * they are declared after it.
         */
        public static final int LinearLayoutCompat_android_gravity=0x000032af;

        public static final int LinearLayoutCompat_android_orientation=0x000032b0;

        public static final int LinearLayoutCompat_android_weightSum=0x000032b3;

        public static final int LinearLayoutCompat_divider=0x000032b4;

        public static final int LinearLayoutCompat_dividerPadding=0x000032b5;

        public static final int LinearLayoutCompat_measureWithLargestChild=0x000032b6;

        public static final int LinearLayoutCompat_showDividers=0x000032b7;

        public static final int LinearProgressIndicator_indeterminateAnimationType=0x000032bc;

        public static final int LinearProgressIndicator_indicatorDirectionLinear=0x000032bd;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x000032be;

        public static final int ListPopupWindow_android_dropDownVerticalOffset=0x000032bf;

        public static final int ListPreference_android_entries=0x000032c0;

        public static final int ListPreference_android_entryValues=0x000032c1;

        public static final int ListPreference_entries=0x000032c2;

        public static final int ListPreference_entryValues=0x000032c3;

        public static final int ListPreference_useSimpleSummaryProvider=0x000032c4;

        public static final int ListRichView_rich_edit_text_color=0x000032c5;

        public static final int ListRichView_rich_edit_text_hint_color=0x000032c6;

        public static final int ListRichView_rich_edit_text_size=0x000032c7;

        public static final int ListRichView_rich_max_image_num=0x000032c8;

        public static final int ListRichView_rich_max_video_num=0x000032c9;

        public static final int ListRichView_rich_view_is_show=0x000032ca;

        public static final int LottieAnimationView_lottie_autoPlay=0x000032cb;

        public static final int LottieAnimationView_lottie_cacheComposition=0x000032cc;

        public static final int LottieAnimationView_lottie_colorFilter=0x000032cd;

        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=0x000032ce;

        public static final int LottieAnimationView_lottie_fallbackRes=0x000032cf;

        public static final int LottieAnimationView_lottie_fileName=0x000032d0;

        public static final int LottieAnimationView_lottie_imageAssetsFolder=0x000032d1;

        public static final int LottieAnimationView_lottie_loop=0x000032d2;

        public static final int LottieAnimationView_lottie_progress=0x000032d3;

        public static final int LottieAnimationView_lottie_rawRes=0x000032d4;

        public static final int LottieAnimationView_lottie_renderMode=0x000032d5;

        public static final int LottieAnimationView_lottie_repeatCount=0x000032d6;

        public static final int LottieAnimationView_lottie_repeatMode=0x000032d7;

        public static final int LottieAnimationView_lottie_scale=0x000032d8;

        public static final int LottieAnimationView_lottie_speed=0x000032d9;

        public static final int LottieAnimationView_lottie_url=0x000032da;

        public static final int MallBaseComponentView_fromType=0x000032db;

        /**
         * The Theme group is declared first but numbered after MaterialAlertDialog: 0x32e0 to
         * 0x32e4 follow that group's 0x32dc to 0x32df.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=0x000032e0;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=0x000032e1;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=0x000032e2;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=0x000032e3;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=0x000032e4;

        public static final int MaterialAlertDialog_backgroundInsetBottom=0x000032dc;

        public static final int MaterialAlertDialog_backgroundInsetEnd=0x000032dd;

        public static final int MaterialAlertDialog_backgroundInsetStart=0x000032de;

        public static final int MaterialAlertDialog_backgroundInsetTop=0x000032df;

        public static final int MaterialAutoCompleteTextView_android_inputType=0x000032e5;

        /**
         * This group is declared before MaterialButton but numbered after it. MaterialButton ends
         * at 0x32fa, and this group continues at 0x32fb.
         */
        public static final int MaterialButtonToggleGroup_checkedButton=0x000032fb;

        public static final int MaterialButtonToggleGroup_selectionRequired=0x000032fc;

        public static final int MaterialButtonToggleGroup_singleSelection=0x000032fd;

        /**
         * The android_ fields of MaterialButton take the low numbers, 0x32e6 to 0x32eb, but not in
         * name order. For example, checkable is 0x32eb, insetBottom 0x32ea and insetLeft 0x32e7.
         */
        public static final int MaterialButton_android_background=0x000032e6;

        public static final int MaterialButton_android_checkable=0x000032eb;

        public static final int MaterialButton_android_insetBottom=0x000032ea;

        public static final int MaterialButton_android_insetLeft=0x000032e7;

        public static final int MaterialButton_android_insetRight=0x000032e8;

        public static final int MaterialButton_android_insetTop=0x000032e9;

        public static final int MaterialButton_backgroundTint=0x000032ec;

        public static final int MaterialButton_backgroundTintMode=0x000032ed;

        public static final int MaterialButton_cornerRadius=0x000032ee;

        public static final int MaterialButton_elevation=0x000032ef;

        public static final int MaterialButton_icon=0x000032f0;

        public static final int MaterialButton_iconGravity=0x000032f1;

        public static final int MaterialButton_iconPadding=0x000032f2;

        public static final int MaterialButton_iconSize=0x000032f3;

        public static final int MaterialButton_iconTint=0x000032f4;

        public static final int MaterialButton_iconTintMode=0x000032f5;

        public static final int MaterialButton_rippleColor=0x000032f6;

        public static final int MaterialButton_shapeAppearance=0x000032f7;

        public static final int MaterialButton_shapeAppearanceOverlay=0x000032f8;

        public static final int MaterialButton_strokeColor=0x000032f9;

        public static final int MaterialButton_strokeWidth=0x000032fa;

        /**
         * MaterialCalendarItem is declared before MaterialCalendar yet numbered after it.
         * MaterialCalendar runs 0x32fe to 0x3307, and MaterialCalendarItem 0x3308 to 0x3311.
         */
        public static final int MaterialCalendarItem_android_insetBottom=0x0000330b;

        public static final int MaterialCalendarItem_android_insetLeft=0x00003308;

        public static final int MaterialCalendarItem_android_insetRight=0x00003309;

        public static final int MaterialCalendarItem_android_insetTop=0x0000330a;

        public static final int MaterialCalendarItem_itemFillColor=0x0000330c;

        public static final int MaterialCalendarItem_itemShapeAppearance=0x0000330d;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=0x0000330e;

        public static final int MaterialCalendarItem_itemStrokeColor=0x0000330f;

        public static final int MaterialCalendarItem_itemStrokeWidth=0x00003310;

        public static final int MaterialCalendarItem_itemTextColor=0x00003311;

        public static final int MaterialCalendar_android_windowFullscreen=0x000032fe;

        public static final int MaterialCalendar_dayInvalidStyle=0x000032ff;

        public static final int MaterialCalendar_daySelectedStyle=0x00003300;

        public static final int MaterialCalendar_dayStyle=0x00003301;

        public static final int MaterialCalendar_dayTodayStyle=0x00003302;

        public static final int MaterialCalendar_nestedScrollable=0x00003303;

        public static final int MaterialCalendar_rangeFillColor=0x00003304;

        public static final int MaterialCalendar_yearSelectedStyle=0x00003305;

        public static final int MaterialCalendar_yearStyle=0x00003306;

        public static final int MaterialCalendar_yearTodayStyle=0x00003307;

        public static final int MaterialCardView_android_checkable=0x00003312;

        public static final int MaterialCardView_cardForegroundColor=0x00003313;

        public static final int MaterialCardView_checkedIcon=0x00003314;

        public static final int MaterialCardView_checkedIconMargin=0x00003315;

        public static final int MaterialCardView_checkedIconSize=0x00003316;

        public static final int MaterialCardView_checkedIconTint=0x00003317;

        public static final int MaterialCardView_rippleColor=0x00003318;

        public static final int MaterialCardView_shapeAppearance=0x00003319;

        public static final int MaterialCardView_shapeAppearanceOverlay=0x0000331a;

        public static final int MaterialCardView_state_dragged=0x0000331b;

        public static final int MaterialCardView_strokeColor=0x0000331c;

        public static final int MaterialCardView_strokeWidth=0x0000331d;

        public static final int MaterialCheckBox_buttonTint=0x0000331e;

        public static final int MaterialCheckBox_useMaterialThemeColors=0x0000331f;

        public static final int MaterialRadioButton_buttonTint=0x00003320;

        public static final int MaterialRadioButton_useMaterialThemeColors=0x00003321;

        public static final int MaterialShape_shapeAppearance=0x00003322;

        public static final int MaterialShape_shapeAppearanceOverlay=0x00003323;

        public static final int MaterialTextAppearance_android_letterSpacing=0x00003324;

        public static final int MaterialTextAppearance_android_lineHeight=0x00003325;

        public static final int MaterialTextAppearance_lineHeight=0x00003326;

        public static final int MaterialTextView_android_lineHeight=0x00003328;

        /**
         * textAppearance (0x3327) is lower than lineHeight (0x3328), although it is declared after
         * it.
         */
        public static final int MaterialTextView_android_textAppearance=0x00003327;

        public static final int MaterialTextView_lineHeight=0x00003329;

        public static final int MaterialTimePicker_clockIcon=0x0000332a;

        public static final int MaterialTimePicker_keyboardIcon=0x0000332b;

        public static final int MaterialToolbar_navigationIconTint=0x0000332c;

        public static final int MaterialToolbar_subtitleCentered=0x0000332d;

        public static final int MaterialToolbar_titleCentered=0x0000332e;

        /**
         * In MenuGroup, enabled holds the lowest number (0x332f) and checkableBehavior the highest
         * (0x3334), the reverse of their declared positions.
         */
        public static final int MenuGroup_android_checkableBehavior=0x00003334;

        public static final int MenuGroup_android_enabled=0x0000332f;

        public static final int MenuGroup_android_id=0x00003330;

        public static final int MenuGroup_android_menuCategory=0x00003332;

        public static final int MenuGroup_android_orderInCategory=0x00003333;

        public static final int MenuGroup_android_visible=0x00003331;

        /**
         * MenuItem numbers its android_ fields first, 0x3335 to 0x3341, and only then the others.
         * That is why actionLayout, declared first, gets 0x3342.
         */
        public static final int MenuItem_actionLayout=0x00003342;

        public static final int MenuItem_actionProviderClass=0x00003343;

        public static final int MenuItem_actionViewClass=0x00003344;

        public static final int MenuItem_alphabeticModifiers=0x00003345;

        public static final int MenuItem_android_alphabeticShortcut=0x0000333e;

        public static final int MenuItem_android_checkable=0x00003340;

        public static final int MenuItem_android_checked=0x00003338;

        public static final int MenuItem_android_enabled=0x00003336;

        public static final int MenuItem_android_icon=0x00003335;

        public static final int MenuItem_android_id=0x00003337;

        public static final int MenuItem_android_menuCategory=0x0000333a;

        public static final int MenuItem_android_numericShortcut=0x0000333f;

        public static final int MenuItem_android_onClick=0x00003341;

        public static final int MenuItem_android_orderInCategory=0x0000333b;

        public static final int MenuItem_android_title=0x0000333c;

        public static final int MenuItem_android_titleCondensed=0x0000333d;

        public static final int MenuItem_android_visible=0x00003339;

        public static final int MenuItem_contentDescription=0x00003346;

        public static final int MenuItem_iconTint=0x00003347;

        public static final int MenuItem_iconTintMode=0x00003348;

        public static final int MenuItem_numericModifiers=0x00003349;

        public static final int MenuItem_showAsAction=0x0000334a;

        public static final int MenuItem_tooltipText=0x0000334b;

        /**
         * In MenuView, windowAnimationStyle holds the lowest number (0x334c), although it is
         * declared near the end of the group.
         */
        public static final int MenuView_android_headerBackground=0x00003350;

        public static final int MenuView_android_horizontalDivider=0x0000334e;

        public static final int MenuView_android_itemBackground=0x00003351;

        public static final int MenuView_android_itemIconDisabledAlpha=0x00003352;

        public static final int MenuView_android_itemTextAppearance=0x0000334d;

        public static final int MenuView_android_verticalDivider=0x0000334f;

        public static final int MenuView_android_windowAnimationStyle=0x0000334c;

        public static final int MenuView_preserveIconSpacing=0x00003353;

        public static final int MenuView_subMenuArrow=0x00003354;

        public static final int MockView_mock_diagonalsColor=0x00003355;

        public static final int MockView_mock_label=0x00003356;

        public static final int MockView_mock_labelBackgroundColor=0x00003357;

        public static final int MockView_mock_labelColor=0x00003358;

        public static final int MockView_mock_showDiagonals=0x00003359;

        public static final int MockView_mock_showLabel=0x0000335a;

        /**
         * The Motion_ fields declared further down carry 0x335b to 0x3360, which are lower than
         * the 0x3361 and 0x3362 used here.
         */
        public static final int MotionHelper_onHide=0x00003361;

        public static final int MotionHelper_onShow=0x00003362;

        public static final int MotionLayout_applyMotionScene=0x00003363;

        public static final int MotionLayout_currentState=0x00003364;

        public static final int MotionLayout_layoutDescription=0x00003365;

        public static final int MotionLayout_motionDebug=0x00003366;

        public static final int MotionLayout_motionProgress=0x00003367;

        public static final int MotionLayout_showPaths=0x00003368;

        public static final int MotionScene_defaultDuration=0x00003369;

        public static final int MotionScene_layoutDuringTransition=0x0000336a;

        public static final int MotionTelltales_telltales_tailColor=0x0000336b;

        public static final int MotionTelltales_telltales_tailScale=0x0000336c;

        public static final int MotionTelltales_telltales_velocityMode=0x0000336d;

        public static final int Motion_animate_relativeTo=0x0000335b;

        public static final int Motion_drawPath=0x0000335c;

        public static final int Motion_motionPathRotate=0x0000335d;

        public static final int Motion_motionStagger=0x0000335e;

        public static final int Motion_pathMotionArc=0x0000335f;

        public static final int Motion_transitionEasing=0x00003360;

        public static final int MsgView_mv_backgroundColor=0x0000336e;

        public static final int MsgView_mv_cornerRadius=0x0000336f;

        public static final int MsgView_mv_isRadiusHalfHeight=0x00003370;

        public static final int MsgView_mv_isWidthHeightEqual=0x00003371;

        public static final int MsgView_mv_strokeColor=0x00003372;

        public static final int MsgView_mv_strokeWidth=0x00003373;

        public static final int MultiSelectListPreference_android_entries=0x00003374;

        public static final int MultiSelectListPreference_android_entryValues=0x00003375;

        public static final int MultiSelectListPreference_entries=0x00003376;

        public static final int MultiSelectListPreference_entryValues=0x00003377;

        public static final int MultipleFormPicView_mf_desc=0x00003378;

        public static final int MultipleFormPicView_mf_max_count=0x00003379;

        public static final int MultipleFormPicView_mf_required=0x0000337a;

        public static final int MultipleFormPicView_mf_span_count=0x0000337b;

        public static final int MultipleFormPicView_mf_title=0x0000337c;

        public static final int MultipleFormPicView_mf_without_title=0x0000337d;

        public static final int MultipleFormTextView_mf_tv_hint=0x0000337e;

        public static final int MultipleFormTextView_mf_tv_input=0x0000337f;

        public static final int MultipleFormTextView_mf_tv_left_drawable=0x00003380;

        public static final int MultipleFormTextView_mf_tv_left_drawable_right=0x00003381;

        public static final int MultipleFormTextView_mf_tv_right_drawable=0x00003382;

        public static final int MultipleFormTextView_mf_tv_title=0x00003383;

        public static final int NavigationBarView_backgroundTint=0x00003384;

        public static final int NavigationBarView_elevation=0x00003385;

        public static final int NavigationBarView_itemBackground=0x00003386;

        public static final int NavigationBarView_itemIconSize=0x00003387;

        public static final int NavigationBarView_itemIconTint=0x00003388;

        public static final int NavigationBarView_itemRippleColor=0x00003389;

        public static final int NavigationBarView_itemTextAppearanceActive=0x0000338a;

        public static final int NavigationBarView_itemTextAppearanceInactive=0x0000338b;

        public static final int NavigationBarView_itemTextColor=0x0000338c;

        public static final int NavigationBarView_labelVisibilityMode=0x0000338d;

        public static final int NavigationBarView_menu=0x0000338e;

        public static final int NavigationRailView_headerLayout=0x0000338f;

        public static final int NavigationRailView_menuGravity=0x00003390;

        public static final int NavigationView_android_background=0x00003391;

        public static final int NavigationView_android_fitsSystemWindows=0x00003392;

        public static final int NavigationView_android_maxWidth=0x00003393;

        public static final int NavigationView_elevation=0x00003394;

        public static final int NavigationView_headerLayout=0x00003395;

        public static final int NavigationView_itemBackground=0x00003396;

        public static final int NavigationView_itemHorizontalPadding=0x00003397;

        public static final int NavigationView_itemIconPadding=0x00003398;

        public static final int NavigationView_itemIconSize=0x00003399;

        public static final int NavigationView_itemIconTint=0x0000339a;

        public static final int NavigationView_itemMaxLines=0x0000339b;

        public static final int NavigationView_itemShapeAppearance=0x0000339c;

        public static final int NavigationView_itemShapeAppearanceOverlay=0x0000339d;

        public static final int NavigationView_itemShapeFillColor=0x0000339e;

        public static final int NavigationView_itemShapeInsetBottom=0x0000339f;

        public static final int NavigationView_itemShapeInsetEnd=0x000033a0;

        public static final int NavigationView_itemShapeInsetStart=0x000033a1;

        public static final int NavigationView_itemShapeInsetTop=0x000033a2;

        public static final int NavigationView_itemTextAppearance=0x000033a3;

        public static final int NavigationView_itemTextColor=0x000033a4;

        public static final int NavigationView_menu=0x000033a5;

        public static final int NavigationView_shapeAppearance=0x000033a6;

        public static final int NavigationView_shapeAppearanceOverlay=0x000033a7;

        public static final int NewInputView_input_text_size=0x000033a8;

        public static final int NineGridView_ngv_gridSpacing=0x000033a9;

        public static final int NineGridView_ngv_maxSize=0x000033aa;

        public static final int NineGridView_ngv_mode=0x000033ab;

        public static final int NineGridView_ngv_singleImageRatio=0x000033ac;

        public static final int NineGridView_ngv_singleImageSize=0x000033ad;

        public static final int NumberPicker_np_dividerColor=0x000033ae;

        public static final int NumberPicker_np_dividerDistance=0x000033af;

        public static final int NumberPicker_np_dividerThickness=0x000033b0;

        public static final int NumberPicker_np_fadingEdgeEnabled=0x000033b1;

        public static final int NumberPicker_np_formatter=0x000033b2;

        public static final int NumberPicker_np_height=0x000033b3;

        public static final int NumberPicker_np_max=0x000033b4;

        public static final int NumberPicker_np_min=0x000033b5;

        public static final int NumberPicker_np_order=0x000033b6;

        public static final int NumberPicker_np_orientation=0x000033b7;

        public static final int NumberPicker_np_scrollerEnabled=0x000033b8;

        public static final int NumberPicker_np_selectedHintSize=0x000033b9;

        public static final int NumberPicker_np_selectedIndicator=0x000033ba;

        public static final int NumberPicker_np_selectedItemHeight=0x000033bb;

        public static final int NumberPicker_np_selectedTextColor=0x000033bc;

        public static final int NumberPicker_np_selectedTextSize=0x000033bd;

        public static final int NumberPicker_np_textColor=0x000033be;

        public static final int NumberPicker_np_textSize=0x000033bf;

        public static final int NumberPicker_np_typeface=0x000033c0;

        public static final int NumberPicker_np_value=0x000033c1;

        public static final int NumberPicker_np_wheelItemCount=0x000033c2;

        public static final int NumberPicker_np_width=0x000033c3;

        public static final int NumberPicker_np_wrapSelectorWheel=0x000033c4;

        public static final int OnClick_clickAction=0x000033c5;

        public static final int OnClick_targetId=0x000033c6;

        public static final int OnSwipe_dragDirection=0x000033c7;

        public static final int OnSwipe_dragScale=0x000033c8;

        public static final int OnSwipe_dragThreshold=0x000033c9;

        public static final int OnSwipe_limitBoundsTo=0x000033ca;

        public static final int OnSwipe_maxAcceleration=0x000033cb;

        public static final int OnSwipe_maxVelocity=0x000033cc;

        public static final int OnSwipe_moveWhenScrollAtTop=0x000033cd;

        public static final int OnSwipe_nestedScrollFlags=0x000033ce;

        public static final int OnSwipe_onTouchUp=0x000033cf;

        public static final int OnSwipe_touchAnchorId=0x000033d0;

        public static final int OnSwipe_touchAnchorSide=0x000033d1;

        public static final int OnSwipe_touchRegionId=0x000033d2;

        public static final int OrderFormView_form_arrow=0x000033d3;

        public static final int OrderFormView_form_content_hint=0x000033d4;

        public static final int OrderFormView_form_content_text=0x000033d5;

        public static final int OrderFormView_form_content_type=0x000033d6;

        public static final int OrderFormView_form_mandatory=0x000033d7;

        public static final int OrderFormView_form_title_text=0x000033d8;

        public static final int PictureLongScaleImageView_assetName=0x000033d9;

        public static final int PictureLongScaleImageView_panEnabled=0x000033da;

        public static final int PictureLongScaleImageView_quickScaleEnabled=0x000033db;

        public static final int PictureLongScaleImageView_src=0x000033dc;

        public static final int PictureLongScaleImageView_tileBackgroundColor=0x000033dd;

        public static final int PictureLongScaleImageView_zoomEnabled=0x000033de;

        /**
         * This field holds the top value of the whole run (0x33e2), although it is declared before
         * the PopupWindow fields (0x33df to 0x33e1).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=0x000033e2;

        public static final int PopupWindow_android_popupAnimationStyle=0x000033e0;

        public static final int PopupWindow_android_popupBackground=0x000033df;

        public static final int PopupWindow_overlapAnchor=0x000033e1;
    

    /**
     * Every value here is a static final int set from a literal, so each one is a compile-time
     * constant. Code that uses one gets the number copied in when it is compiled, so a renumbering
     * only reaches callers that are rebuilt. The values run from 13283 to 13569 with no gaps and
     * no repeats, one block per group, and the blocks follow the alphabetical order of the group
     * names. Entries are listed by constant name, which does not always match numeric order, so
     * check a range by its numbers, not by where the lines sit.
     */
    

        // ---- 13283-13318: Preference base attributes ----
        public static final int Preference_android_defaultValue = 13294;
        /**
         * In each group the android_ attributes take the lowest indices, and the group's own
         * attributes follow in alphabetical order. The android_ ones are not alphabetical among
         * themselves: icon is 13283, persistent 13284 and enabled 13285, so their order can only
         * be read from the numbers. Offset within the block is the value minus the block start;
         * for example title is 13317 - 13283 = 34, the 35th of 36 entries.
         */
        public static final int Preference_android_dependency = 13293;
        public static final int Preference_android_enabled = 13285;
        public static final int Preference_android_fragment = 13296;
        public static final int Preference_android_icon = 13283;
        public static final int Preference_android_iconSpaceReserved = 13298;
        public static final int Preference_android_key = 13289;
        public static final int Preference_android_layout = 13286;
        public static final int Preference_android_order = 13291;
        public static final int Preference_android_persistent = 13284;
        public static final int Preference_android_selectable = 13288;
        public static final int Preference_android_shouldDisableView = 13295;
        public static final int Preference_android_singleLineTitle = 13297;
        public static final int Preference_android_summary = 13290;
        public static final int Preference_android_title = 13287;
        public static final int Preference_android_widgetLayout = 13292;
        public static final int Preference_allowDividerAbove = 13299;
        public static final int Preference_allowDividerBelow = 13300;
        /**
         * This index (13301) is a different attribute from Preference_android_defaultValue
         * (13294). The same is true of every plain and android_ pair in this group, so one cannot
         * stand in for the other.
         */
        public static final int Preference_defaultValue = 13301;
        public static final int Preference_dependency = 13302;
        public static final int Preference_enableCopying = 13303;
        public static final int Preference_enabled = 13304;
        public static final int Preference_fragment = 13305;
        public static final int Preference_icon = 13306;
        public static final int Preference_iconSpaceReserved = 13307;
        public static final int Preference_isPreferenceVisible = 13308;
        public static final int Preference_key = 13309;
        public static final int Preference_layout = 13310;
        public static final int Preference_order = 13311;
        public static final int Preference_persistent = 13312;
        public static final int Preference_selectable = 13313;
        public static final int Preference_shouldDisableView = 13314;
        public static final int Preference_singleLineTitle = 13315;
        public static final int Preference_summary = 13316;
        public static final int Preference_title = 13317;
        public static final int Preference_widgetLayout = 13318;

        /**
         * Both fragment groups hold four entries in the same order: layout, divider,
         * dividerHeight, then allowDividerAfterLastItem. The Compat block is the same pattern
         * moved up by 4, for example layout is 13319 here and 13323 there.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 13322;
        public static final int PreferenceFragment_android_divider = 13320;
        public static final int PreferenceFragment_android_dividerHeight = 13321;
        public static final int PreferenceFragment_android_layout = 13319;

        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 13326;
        public static final int PreferenceFragmentCompat_android_divider = 13324;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 13325;
        public static final int PreferenceFragmentCompat_android_layout = 13323;

        public static final int PreferenceGroup_android_orderingFromXml = 13327;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 13328;
        public static final int PreferenceGroup_orderingFromXml = 13329;
        /**
         * The framework pair has maxWidth (13330) before maxHeight (13331). The group's own pair
         * has maxHeight (13332) before maxWidth (13333). The two halves follow different ordering
         * rules, so neither order can be copied to the other.
         */
        public static final int PreferenceImageView_android_maxHeight = 13331;
        public static final int PreferenceImageView_android_maxWidth = 13330;
        public static final int PreferenceImageView_maxHeight = 13332;
        public static final int PreferenceImageView_maxWidth = 13333;
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 13334;
        public static final int PreferenceTheme_dialogPreferenceStyle = 13335;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 13336;
        public static final int PreferenceTheme_editTextPreferenceStyle = 13337;
        public static final int PreferenceTheme_preferenceCategoryStyle = 13338;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 13339;
        public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 13340;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 13341;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 13342;
        public static final int PreferenceTheme_preferenceFragmentStyle = 13343;
        public static final int PreferenceTheme_preferenceInformationStyle = 13344;
        public static final int PreferenceTheme_preferenceScreenStyle = 13345;
        public static final int PreferenceTheme_preferenceStyle = 13346;
        public static final int PreferenceTheme_preferenceTheme = 13347;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 13348;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 13349;
        public static final int PreferenceTheme_switchPreferenceStyle = 13350;
        public static final int PreviewView_implementationMode = 13351;
        public static final int PreviewView_scaleType = 13352;
        /**
         * visibility is 13353 and alpha is 13354, the reverse of the listed order.
         */
        public static final int PropertySet_android_alpha = 13354;
        public static final int PropertySet_android_visibility = 13353;
        public static final int PropertySet_layout_constraintTag = 13355;
        public static final int PropertySet_motionProgress = 13356;
        public static final int PropertySet_visibilityMode = 13357;
        public static final int PullRefreshLayout_prl_autoLoadingEnable = 13358;
        public static final int PullRefreshLayout_prl_downOverScrollMaxTriggerOffset = 13359;
        public static final int PullRefreshLayout_prl_dragDampingRatio = 13360;
        public static final int PullRefreshLayout_prl_end_text_no_more = 13361;
        public static final int PullRefreshLayout_prl_footerFront = 13362;
        public static final int PullRefreshLayout_prl_footerShowGravity = 13363;
        public static final int PullRefreshLayout_prl_footerViewId = 13364;
        public static final int PullRefreshLayout_prl_headerFront = 13365;
        public static final int PullRefreshLayout_prl_headerShowGravity = 13366;
        public static final int PullRefreshLayout_prl_headerViewId = 13367;
        public static final int PullRefreshLayout_prl_loadMoreEnable = 13368;
        public static final int PullRefreshLayout_prl_loadTriggerDistance = 13369;
        public static final int PullRefreshLayout_prl_overScrollAdjustValue = 13370;
        public static final int PullRefreshLayout_prl_overScrollDampingRatio = 13371;
        public static final int PullRefreshLayout_prl_overScrollMinDuring = 13372;
        public static final int PullRefreshLayout_prl_pullDownMaxDistance = 13373;
        public static final int PullRefreshLayout_prl_pullUpMaxDistance = 13374;
        public static final int PullRefreshLayout_prl_refreshAnimationDuring = 13375;
        public static final int PullRefreshLayout_prl_refreshEnable = 13376;
        public static final int PullRefreshLayout_prl_refreshTriggerDistance = 13377;
        public static final int PullRefreshLayout_prl_resetAnimationDuring = 13378;
        public static final int PullRefreshLayout_prl_targetId = 13379;
        public static final int PullRefreshLayout_prl_topOverScrollMaxTriggerOffset = 13380;
        public static final int PullRefreshLayout_prl_twinkEnable = 13381;
        /**
         * The Layout_ sub-group is listed first but numbered last. The group's own attributes fill
         * 13382 to 13398, and the two Layout_ entries take 13399 and 13400 right after them.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 13399;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 13400;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 13382;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 13383;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 13384;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 13385;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 13386;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 13387;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 13388;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 13389;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 13390;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 13391;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 13392;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 13393;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 13394;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 13395;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 13396;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 13397;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 13398;
        public static final int QMUICommonListItemView_qmui_accessory_type = 13401;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 13402;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 13403;
        public static final int QMUICommonListItemView_qmui_orientation = 13404;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 13405;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 13406;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 13407;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 13408;
        /**
         * The six android_ entries fill 13409 to 13414 in the order textSize, textStyle,
         * textColor, gravity, background, minWidth. The qmui_ entries start at 13415.
         */
        public static final int QMUIDialogActionStyleDef_android_background = 13413;
        public static final int QMUIDialogActionStyleDef_android_gravity = 13412;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 13414;
        public static final int QMUIDialogActionStyleDef_android_textColor = 13411;
        public static final int QMUIDialogActionStyleDef_android_textSize = 13409;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 13410;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 13415;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 13416;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 13417;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 13418;
        /**
         * check_mark_margin_hor occurs here (13420) and in QMUIDialogMenuMarkDef (13427). The
         * attribute name is shared, but each group has its own index, and the two are not
         * interchangeable.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 13419;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 13420;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 13422;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 13421;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 13423;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 13424;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 13425;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 13426;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 13427;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 13428;
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 13431;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 13430;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 13429;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 13432;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 13433;
        public static final int QMUIEmptyView_qmui_btn_text = 13434;
        public static final int QMUIEmptyView_qmui_detail_text = 13435;
        public static final int QMUIEmptyView_qmui_show_loading = 13436;
        public static final int QMUIEmptyView_qmui_title_text = 13437;
        public static final int QMUIFloatLayout_android_gravity = 13438;
        public static final int QMUIFloatLayout_android_maxLines = 13439;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 13440;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 13441;
        public static final int QMUIFloatLayout_qmui_maxNumber = 13442;
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 13443;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 13444;
        /**
         * The four android_ size limits fill 13445 to 13448 as maxWidth, maxHeight, minWidth,
         * minHeight. The qmui_ attributes follow up to 13478, for 34 entries in all.
         */
        public static final int QMUILayout_android_maxHeight = 13446;
        public static final int QMUILayout_android_maxWidth = 13445;
        public static final int QMUILayout_android_minHeight = 13448;
        public static final int QMUILayout_android_minWidth = 13447;
        public static final int QMUILayout_qmui_borderColor = 13449;
        public static final int QMUILayout_qmui_borderWidth = 13450;
        public static final int QMUILayout_qmui_bottomDividerColor = 13451;
        public static final int QMUILayout_qmui_bottomDividerHeight = 13452;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 13453;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 13454;
        public static final int QMUILayout_qmui_hideRadiusSide = 13455;
        public static final int QMUILayout_qmui_leftDividerColor = 13456;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 13457;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 13458;
        public static final int QMUILayout_qmui_leftDividerWidth = 13459;
        public static final int QMUILayout_qmui_outerNormalColor = 13460;
        public static final int QMUILayout_qmui_outlineExcludePadding = 13461;
        public static final int QMUILayout_qmui_outlineInsetBottom = 13462;
        public static final int QMUILayout_qmui_outlineInsetLeft = 13463;
        public static final int QMUILayout_qmui_outlineInsetRight = 13464;
        public static final int QMUILayout_qmui_outlineInsetTop = 13465;
        public static final int QMUILayout_qmui_radius = 13466;
        public static final int QMUILayout_qmui_rightDividerColor = 13467;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 13468;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 13469;
        public static final int QMUILayout_qmui_rightDividerWidth = 13470;
        public static final int QMUILayout_qmui_shadowAlpha = 13471;
        public static final int QMUILayout_qmui_shadowElevation = 13472;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 13473;
        public static final int QMUILayout_qmui_topDividerColor = 13474;
        public static final int QMUILayout_qmui_topDividerHeight = 13475;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 13476;
        public static final int QMUILayout_qmui_topDividerInsetRight = 13477;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 13478;
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 13479;
        public static final int QMUILinkTextView_qmui_linkTextColor = 13480;
        public static final int QMUILoadingView_android_color = 13481;
        public static final int QMUILoadingView_qmui_loading_view_size = 13482;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 13483;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 13484;
        /**
         * textSize (13485) comes before textColor (13486), the reverse of the listed order.
         */
        public static final int QMUIProgressBar_android_textColor = 13486;
        public static final int QMUIProgressBar_android_textSize = 13485;
        public static final int QMUIProgressBar_qmui_background_color = 13487;
        public static final int QMUIProgressBar_qmui_max_value = 13488;
        public static final int QMUIProgressBar_qmui_progress_color = 13489;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 13490;
        public static final int QMUIProgressBar_qmui_stroke_width = 13491;
        public static final int QMUIProgressBar_qmui_type = 13492;
        public static final int QMUIProgressBar_qmui_value = 13493;
        /**
         * The Layout_ entries fill 13495 to 13505. The group's single own attribute,
         * pull_enable_edge, is listed after them but holds the first index of the range, 13494.
         */
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 13495;
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 13496;
        public static final int QMUIPullLayout_Layout_qmui_is_target = 13497;
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 13498;
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 13499;
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 13500;
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 13501;
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 13502;
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 13503;
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 13504;
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 13505;
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 13494;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 13506;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 13507;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 13508;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 13509;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 13510;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 13511;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 13512;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 13513;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 13514;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 13515;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 13516;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 13517;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 13518;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 13519;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 13520;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 13521;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 13522;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 13523;
        /**
         * The eight android_ attributes fill 13524 to 13531, starting with textSize and ending
         * with lineSpacingExtra. The four qmui_ attributes run from 13532 to 13535.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 13526;
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 13531;
        public static final int QMUIQQFaceView_android_maxLines = 13529;
        public static final int QMUIQQFaceView_android_maxWidth = 13527;
        public static final int QMUIQQFaceView_android_singleLine = 13530;
        public static final int QMUIQQFaceView_android_text = 13528;
        public static final int QMUIQQFaceView_android_textColor = 13525;
        public static final int QMUIQQFaceView_android_textSize = 13524;
        public static final int QMUIQQFaceView_qmui_more_action_bg_color = 13532;
        public static final int QMUIQQFaceView_qmui_more_action_color = 13533;
        public static final int QMUIQQFaceView_qmui_more_action_text = 13534;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 13535;
        /**
         * QMUIRadiusImageView2 is listed before QMUIRadiusImageView but numbered after it. The
         * first group has nine entries (13536 to 13544, including is_oval), and this one has eight
         * (13545 to 13552, without is_oval). Matching names sit 9 apart up to is_circle (13539 and
         * 13548) and 8 apart after it, for example is_touch_select_mode_enabled is 13541 and
         * 13549. An index cannot be converted between the two groups by a fixed offset.
         */
        public static final int QMUIRadiusImageView2_qmui_border_color = 13545;
        public static final int QMUIRadiusImageView2_qmui_border_width = 13546;
        public static final int QMUIRadiusImageView2_qmui_corner_radius = 13547;
        public static final int QMUIRadiusImageView2_qmui_is_circle = 13548;
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 13549;
        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 13550;
        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 13551;
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 13552;
        public static final int QMUIRadiusImageView_qmui_border_color = 13536;
        public static final int QMUIRadiusImageView_qmui_border_width = 13537;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 13538;
        public static final int QMUIRadiusImageView_qmui_is_circle = 13539;
        public static final int QMUIRadiusImageView_qmui_is_oval = 13540;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 13541;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 13542;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 13543;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 13544;
        /**
         * QMUIRoundButton and QMUIRoundFrameLayout use the same attribute names in the same order,
         * nine indices apart; for example radius is 13557 here and 13566 in QMUIRoundFrameLayout.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor = 13553;
        public static final int QMUIRoundButton_qmui_borderColor = 13554;
        public static final int QMUIRoundButton_qmui_borderWidth = 13555;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 13556;
        public static final int QMUIRoundButton_qmui_radius = 13557;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 13558;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 13559;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 13560;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 13561;
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 13562;
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 13563;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 13564;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 13565;
        public static final int QMUIRoundFrameLayout_qmui_radius = 13566;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 13567;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 13568;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 13569;
    

    /**
     * Styleable ids fill 14825 to 14990: 166 entries, each value used once, with no gap. Adding an
     * entry inside the span needs a value that no other entry already holds.
     */
    

        /**
         * The Toolbar entries run from 14825 to 14852 in declaration order. Here, unlike some
         * later groups, the value order and the line order agree.
         */
        public static final int Toolbar_buttonGravity = 14825;
        public static final int Toolbar_collapseContentDescription = 14826;
        public static final int Toolbar_collapseIcon = 14827;
        public static final int Toolbar_contentInsetEnd = 14828;
        public static final int Toolbar_contentInsetEndWithActions = 14829;
        public static final int Toolbar_contentInsetLeft = 14830;
        public static final int Toolbar_contentInsetRight = 14831;
        public static final int Toolbar_contentInsetStart = 14832;
        public static final int Toolbar_contentInsetStartWithNavigation = 14833;
        public static final int Toolbar_logo = 14834;
        public static final int Toolbar_logoDescription = 14835;
        public static final int Toolbar_maxButtonHeight = 14836;
        public static final int Toolbar_menu = 14837;
        public static final int Toolbar_navigationContentDescription = 14838;
        public static final int Toolbar_navigationIcon = 14839;
        public static final int Toolbar_popupTheme = 14840;
        public static final int Toolbar_subtitle = 14841;
        public static final int Toolbar_subtitleTextAppearance = 14842;
        public static final int Toolbar_subtitleTextColor = 14843;
        public static final int Toolbar_title = 14844;
        public static final int Toolbar_titleMargin = 14845;
        public static final int Toolbar_titleMarginBottom = 14846;
        public static final int Toolbar_titleMarginEnd = 14847;
        public static final int Toolbar_titleMarginStart = 14848;
        public static final int Toolbar_titleMarginTop = 14849;
        public static final int Toolbar_titleMargins = 14850;
        public static final int Toolbar_titleTextAppearance = 14851;
        public static final int Toolbar_titleTextColor = 14852;
        /**
         * Tooltip values do not follow declaration order. textAppearance is lowest (14853), then
         * padding (14854), layout_margin (14855), minWidth (14856), minHeight (14857) and text
         * (14858). backgroundTint is last (14859).
         */
        public static final int Tooltip_android_layout_margin = 14855;
        public static final int Tooltip_android_minHeight = 14857;
        public static final int Tooltip_android_minWidth = 14856;
        public static final int Tooltip_android_padding = 14854;
        public static final int Tooltip_android_text = 14858;
        public static final int Tooltip_android_textAppearance = 14853;
        public static final int Tooltip_backgroundTint = 14859;
        /**
         * Transform values start with the two pivot entries (14860, 14861), then translationX and
         * translationY, scaleX and scaleY, and the three rotations. translationZ (14869) and
         * elevation (14870) end the group, so the line order gives no guide to the numbers.
         */
        public static final int Transform_android_elevation = 14870;
        public static final int Transform_android_rotation = 14866;
        public static final int Transform_android_rotationX = 14867;
        public static final int Transform_android_rotationY = 14868;
        public static final int Transform_android_scaleX = 14864;
        public static final int Transform_android_scaleY = 14865;
        public static final int Transform_android_transformPivotX = 14860;
        public static final int Transform_android_transformPivotY = 14861;
        public static final int Transform_android_translationX = 14862;
        public static final int Transform_android_translationY = 14863;
        public static final int Transform_android_translationZ = 14869;
        /**
         * Transition entries run 14871 to 14881 in line order, starting with android_id.
         */
        public static final int Transition_android_id = 14871;
        public static final int Transition_autoTransition = 14872;
        public static final int Transition_constraintSetEnd = 14873;
        public static final int Transition_constraintSetStart = 14874;
        public static final int Transition_duration = 14875;
        public static final int Transition_layoutDuringTransition = 14876;
        public static final int Transition_motionInterpolator = 14877;
        public static final int Transition_pathMotionArc = 14878;
        public static final int Transition_staggered = 14879;
        public static final int Transition_transitionDisable = 14880;
        public static final int Transition_transitionFlags = 14881;
        public static final int Variant_constraints = 14882;
        public static final int Variant_region_heightLessThan = 14883;
        public static final int Variant_region_heightMoreThan = 14884;
        public static final int Variant_region_widthLessThan = 14885;
        public static final int Variant_region_widthMoreThan = 14886;
        /**
         * In this group android_theme precedes android_focusable both in the lines and in value
         * (14887, 14888). The group does not follow alphabetical order the way most groups do.
         */
        public static final int View_android_theme = 14887;
        public static final int View_android_focusable = 14888;
        public static final int View_paddingEnd = 14889;
        public static final int View_paddingStart = 14890;
        public static final int View_theme = 14891;
        public static final int ViewBackgroundHelper_android_background = 14892;
        public static final int ViewBackgroundHelper_backgroundTint = 14893;
        public static final int ViewBackgroundHelper_backgroundTintMode = 14894;
        public static final int ViewPager2_android_orientation = 14895;
        /**
         * layout is numbered 14897 and inflatedId 14898, the reverse of their line order.
         */
        public static final int ViewStubCompat_android_id = 14896;
        public static final int ViewStubCompat_android_inflatedId = 14898;
        public static final int ViewStubCompat_android_layout = 14897;
        public static final int WaveSideBarView_sidebarBackgroundColor = 14899;
        public static final int WaveSideBarView_sidebarBallRadius = 14900;
        public static final int WaveSideBarView_sidebarChooseTextColor = 14901;
        public static final int WaveSideBarView_sidebarLargeTextSize = 14902;
        public static final int WaveSideBarView_sidebarRadius = 14903;
        public static final int WaveSideBarView_sidebarTextColor = 14904;
        public static final int WaveSideBarView_sidebarTextSize = 14905;
        public static final int WmMultipleFormEditView_wm_edit_default_rating = 14906;
        public static final int WmMultipleFormEditView_wm_edit_hint = 14907;
        public static final int WmMultipleFormEditView_wm_edit_number = 14908;
        public static final int WmMultipleFormEditView_wm_edit_rating_hide = 14909;
        public static final int WmMultipleFormEditView_wm_edit_title = 14910;
        public static final int WmMultipleFormView_wm_hint = 14911;
        public static final int WmMultipleFormView_wm_required = 14912;
        public static final int WmMultipleFormView_wm_title = 14913;
        /**
         * The XBanner entries take 28 consecutive values, from 14914 to 14941, in line order.
         */
        public static final int XBanner_AutoPlayTime = 14914;
        public static final int XBanner_bannerBottomMargin = 14915;
        public static final int XBanner_clipChildrenLeftRightMargin = 14916;
        public static final int XBanner_clipChildrenTopBottomMargin = 14917;
        public static final int XBanner_indicatorDrawable = 14918;
        public static final int XBanner_isAutoPlay = 14919;
        public static final int XBanner_isClipChildrenMode = 14920;
        public static final int XBanner_isClipChildrenModeLessThree = 14921;
        public static final int XBanner_isHandLoop = 14922;
        public static final int XBanner_isShowIndicatorOnlyOne = 14923;
        public static final int XBanner_isShowNumberIndicator = 14924;
        public static final int XBanner_isShowTips = 14925;
        public static final int XBanner_isTipsMarquee = 14926;
        public static final int XBanner_numberIndicatorBacgroud = 14927;
        public static final int XBanner_pageChangeDuration = 14928;
        public static final int XBanner_placeholderDrawable = 14929;
        public static final int XBanner_pointContainerLeftRightPadding = 14930;
        public static final int XBanner_pointContainerPosition = 14931;
        public static final int XBanner_pointLeftRightPadding = 14932;
        public static final int XBanner_pointNormal = 14933;
        public static final int XBanner_pointSelect = 14934;
        public static final int XBanner_pointTopBottomPadding = 14935;
        public static final int XBanner_pointsContainerBackground = 14936;
        public static final int XBanner_pointsPosition = 14937;
        public static final int XBanner_pointsVisibility = 14938;
        public static final int XBanner_tipTextColor = 14939;
        public static final int XBanner_tipTextSize = 14940;
        public static final int XBanner_viewpagerMargin = 14941;
        /**
         * The groups with lowercase prefixes follow every capitalised group in value, starting
         * here at 14942 and running through 14990.
         */
        public static final int download_download_bg_line_color = 14942;
        public static final int download_download_bg_line_width = 14943;
        public static final int download_download_line_color = 14944;
        public static final int download_download_line_width = 14945;
        public static final int download_download_text_color = 14946;
        public static final int download_download_text_size = 14947;
        public static final int pickerview_wheelview_dividerColor = 14948;
        public static final int pickerview_wheelview_dividerWidth = 14949;
        public static final int pickerview_wheelview_gravity = 14950;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 14951;
        public static final int pickerview_wheelview_textColorCenter = 14952;
        public static final int pickerview_wheelview_textColorOut = 14953;
        public static final int pickerview_wheelview_textSize = 14954;
        public static final int play_play_bg_line_color = 14955;
        public static final int play_play_bg_line_width = 14956;
        public static final int play_play_line_color = 14957;
        public static final int play_play_line_width = 14958;
        /**
         * The setting entries take 16 consecutive values, 14959 to 14974, in line order.
         */
        public static final int setting_input_hint = 14959;
        public static final int setting_input_max_number = 14960;
        public static final int setting_input_type = 14961;
        public static final int setting_is_input = 14962;
        public static final int setting_left_content = 14963;
        public static final int setting_left_content_bold = 14964;
        public static final int setting_left_content_color = 14965;
        public static final int setting_left_icon = 14966;
        public static final int setting_maxLines = 14967;
        public static final int setting_right_content = 14968;
        public static final int setting_right_content_bold = 14969;
        public static final int setting_right_hint_content = 14970;
        public static final int setting_right_icon_visible = 14971;
        public static final int setting_right_text_color = 14972;
        public static final int setting_sv_margin_vertical = 14973;
        public static final int setting_sv_textSize = 14974;
        /**
         * The ucrop entries close the styleable span, 14975 to 14990. 14990 is the highest
         * styleable id.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 14975;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 14976;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 14977;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 14978;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 14979;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 14980;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 14981;
        public static final int ucrop_UCropView_ucrop_frame_color = 14982;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 14983;
        public static final int ucrop_UCropView_ucrop_grid_color = 14984;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 14985;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 14986;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 14987;
        public static final int ucrop_UCropView_ucrop_show_frame = 14988;
        public static final int ucrop_UCropView_ucrop_show_grid = 14989;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 14990;
    
    }

    /**
     * Style ids fill the span from 10650 to 10805 with no gap. The 156 entries in that span each
     * take one value, so any new id placed inside the span collides with an existing one.
     */
    
    public static final class style {
        /**
         * Java does not check these values for uniqueness, so a duplicate compiles without error.
         * Style values stay below the styleable span that starts at 14825, so the two groups do
         * not overlap.
         */
        public static final int ActionSheetDialogStyle = 10650;
        public static final int ActivityBottomDialogStyle = 10651;
        public static final int ActivityDialogAnimation = 10652;
        public static final int ActivityDialogStyle = 10653;
        public static final int ActivityTranslucent = 10654;
        public static final int AlertDialog_AppCompat = 10655;
        public static final int AlertDialog_AppCompat_Light = 10656;
        public static final int AndroidThemeColorAccentYellow = 10657;
        public static final int Animation_AppCompat_Dialog = 10658;
        public static final int Animation_AppCompat_DropDownUp = 10659;
        public static final int Animation_AppCompat_Tooltip = 10660;
        public static final int Animation_Design_BottomSheetDialog = 10661;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 10662;
        public static final int AppBaseTheme = 10663;
        public static final int AppConfigTheme = 10664;
        public static final int AppRootTheme = 10665;
        public static final int AppTheme = 10666;
        /**
         * This entry is declared after its neighbour but numbered one higher (10668 against
         * 10667). Values here do not follow declaration order, so never derive one constant from
         * the value of the line next to it.
         */
        public static final int AutoCompleteTextViewBase_Compat = 10668;
        public static final int AutoCompleteTextView_Compat = 10667;
        /**
         * These two entries break the run. They are numbered 10890 and 10891, well above the 10805
         * ceiling of every other style id, even though they are declared among the 10660s.
         */
        public static final int BasePreferenceThemeOverlay = 10890;
        public static final int BaseTheme = 10891;
        public static final int Base_AlertDialog_AppCompat = 10669;
        public static final int Base_AlertDialog_AppCompat_Light = 10670;
        public static final int Base_Animation_AppCompat_Dialog = 10671;
        public static final int Base_Animation_AppCompat_DropDownUp = 10672;
        public static final int Base_Animation_AppCompat_Tooltip = 10673;
        public static final int Base_CardView = 10674;
        /**
         * Numbered 10676, one above the entry declared after it (10675). The same swap of
         * neighbours recurs across this class.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 10676;
        public static final int Base_DialogWindowTitle_AppCompat = 10675;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 10677;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 10678;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 10679;
        public static final int Base_TextAppearance_AppCompat = 10680;
        public static final int Base_TextAppearance_AppCompat_Body1 = 10681;
        public static final int Base_TextAppearance_AppCompat_Body2 = 10682;
        public static final int Base_TextAppearance_AppCompat_Button = 10683;
        public static final int Base_TextAppearance_AppCompat_Caption = 10684;
        public static final int Base_TextAppearance_AppCompat_Display1 = 10685;
        public static final int Base_TextAppearance_AppCompat_Display2 = 10686;
        public static final int Base_TextAppearance_AppCompat_Display3 = 10687;
        public static final int Base_TextAppearance_AppCompat_Display4 = 10688;
        public static final int Base_TextAppearance_AppCompat_Headline = 10689;
        public static final int Base_TextAppearance_AppCompat_Inverse = 10690;
        public static final int Base_TextAppearance_AppCompat_Large = 10691;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 10692;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10693;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10694;
        public static final int Base_TextAppearance_AppCompat_Medium = 10695;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 10696;
        public static final int Base_TextAppearance_AppCompat_Menu = 10697;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 10698;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 10699;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 10700;
        public static final int Base_TextAppearance_AppCompat_Small = 10701;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 10702;
        public static final int Base_TextAppearance_AppCompat_Subhead = 10703;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 10704;
        public static final int Base_TextAppearance_AppCompat_Title = 10705;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 10706;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 10707;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 10708;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10709;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10710;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 10711;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10712;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10713;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 10714;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 10715;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10716;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 10717;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 10718;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 10719;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 10720;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 10721;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 10722;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 10723;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10724;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 10725;
        public static final int Base_TextAppearance_MaterialComponents_Button = 10726;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 10727;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 10728;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10729;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10730;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 10731;
        /**
         * The ThemeOverlay block is declared before the Theme block but numbered after it. It uses
         * 10766 to 10777, while the Theme block below uses 10732 to 10765.
         */
        public static final int Base_ThemeOverlay_AppCompat = 10766;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 10767;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 10768;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 10769;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 10770;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 10771;
        public static final int Base_ThemeOverlay_AppCompat_Light = 10772;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 10773;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 10774;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 10775;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 10776;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 10777;
        public static final int Base_Theme_AppCompat = 10732;
        public static final int Base_Theme_AppCompat_CompactMenu = 10733;
        public static final int Base_Theme_AppCompat_Dialog = 10734;
        /**
         * Numbered 10738, after the three Dialog_ entries declared below it (10735 to 10737). The
         * Light and MaterialComponents DialogWhenLarge entries follow the same pattern (10745,
         * 10754, 10764).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 10738;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 10735;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 10736;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 10737;
        public static final int Base_Theme_AppCompat_Light = 10739;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 10740;
        public static final int Base_Theme_AppCompat_Light_Dialog = 10741;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 10745;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 10742;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 10743;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 10744;
        public static final int Base_Theme_MaterialComponents = 10746;
        public static final int Base_Theme_MaterialComponents_Bridge = 10747;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 10748;
        public static final int Base_Theme_MaterialComponents_Dialog = 10749;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 10754;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 10750;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 10751;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 10752;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 10753;
        public static final int Base_Theme_MaterialComponents_Light = 10755;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 10756;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 10757;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10758;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 10759;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 10764;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 10760;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 10761;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 10762;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 10763;
        public static final int Base_Theme_NoActionBar = 10765;
        /**
         * The V14 overlays use 10787 to 10790, after the V14 themes declared below them (10778 to
         * 10786). Only the values keep the themes ahead of the overlays.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 10787;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 10788;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 10789;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 10790;
        public static final int Base_V14_Theme_MaterialComponents = 10778;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 10779;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 10780;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 10781;
        public static final int Base_V14_Theme_MaterialComponents_Light = 10782;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 10783;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10784;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 10785;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 10786;
        /**
         * The V21 overlays again come last by value (10799, 10800), after the V21 themes (10791 to
         * 10798) declared below them.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 10799;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 10800;
        public static final int Base_V21_Theme_AppCompat = 10791;
        public static final int Base_V21_Theme_AppCompat_Dialog = 10792;
        public static final int Base_V21_Theme_AppCompat_Light = 10793;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 10794;
        public static final int Base_V21_Theme_MaterialComponents = 10795;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 10796;
        public static final int Base_V21_Theme_MaterialComponents_Light = 10797;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 10798;
        public static final int Base_V22_Theme_AppCompat = 10801;
        public static final int Base_V22_Theme_AppCompat_Light = 10802;
        public static final int Base_V23_Theme_AppCompat = 10803;
        public static final int Base_V23_Theme_AppCompat_Light = 10804;
        /**
         * This is the highest id in the contiguous style span. The only larger style values are
         * the two entries at 10890 and 10891.
         */
        public static final int Base_V26_Theme_AppCompat = 10805;
    

    /**
     * Keys 11426 through 11604. 11604 - 11426 + 1 = 179, which equals the field count, so every
     * value in the range is used once. Declaration order and numeric order agree except in the two
     * MaterialCalendar runs noted below, so a neighbouring line is not always the next number.
     */
    

        public static final int Widget_AppCompat_PopupWindow = 11426;
        public static final int Widget_AppCompat_ProgressBar = 11427;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 11428;
        public static final int Widget_AppCompat_RatingBar = 11429;
        public static final int Widget_AppCompat_RatingBar_Indicator = 11430;
        public static final int Widget_AppCompat_RatingBar_Small = 11431;
        public static final int Widget_AppCompat_SearchView = 11432;
        public static final int Widget_AppCompat_SearchView_ActionBar = 11433;
        public static final int Widget_AppCompat_SeekBar = 11434;
        public static final int Widget_AppCompat_SeekBar_Discrete = 11435;
        public static final int Widget_AppCompat_Spinner = 11436;
        public static final int Widget_AppCompat_Spinner_DropDown = 11437;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 11438;
        public static final int Widget_AppCompat_Spinner_Underlined = 11439;
        public static final int Widget_AppCompat_TextView = 11440;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 11441;
        public static final int Widget_AppCompat_Toolbar = 11442;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 11443;
        public static final int Widget_Compat_NotificationActionContainer = 11444;
        public static final int Widget_Compat_NotificationActionText = 11445;
        public static final int Widget_Design_AppBarLayout = 11446;
        public static final int Widget_Design_BottomNavigationView = 11447;
        public static final int Widget_Design_BottomSheet_Modal = 11448;
        public static final int Widget_Design_CollapsingToolbar = 11449;
        public static final int Widget_Design_FloatingActionButton = 11450;
        public static final int Widget_Design_NavigationView = 11451;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 11452;
        public static final int Widget_Design_Snackbar = 11453;
        public static final int Widget_Design_TabLayout = 11454;
        public static final int Widget_Design_TextInputEditText = 11455;
        public static final int Widget_Design_TextInputLayout = 11456;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 11457;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 11458;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 11459;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 11460;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 11461;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 11462;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 11463;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 11464;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 11465;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 11466;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 11467;
        public static final int Widget_MaterialComponents_Badge = 11468;
        public static final int Widget_MaterialComponents_BottomAppBar = 11469;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 11470;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 11471;
        public static final int Widget_MaterialComponents_BottomNavigationView = 11472;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 11473;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 11474;
        public static final int Widget_MaterialComponents_BottomSheet = 11475;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 11476;
        public static final int Widget_MaterialComponents_Button = 11477;
        public static final int Widget_MaterialComponents_Button_Icon = 11478;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 11479;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 11480;
        public static final int Widget_MaterialComponents_Button_TextButton = 11481;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 11482;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 11483;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 11484;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 11485;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 11486;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 11487;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 11488;
        public static final int Widget_MaterialComponents_CardView = 11489;
        public static final int Widget_MaterialComponents_CheckedTextView = 11490;
        public static final int Widget_MaterialComponents_Chip_Action = 11491;
        public static final int Widget_MaterialComponents_Chip_Choice = 11492;
        public static final int Widget_MaterialComponents_Chip_Entry = 11493;
        public static final int Widget_MaterialComponents_Chip_Filter = 11494;
        public static final int Widget_MaterialComponents_ChipGroup = 11495;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 11496;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 11497;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 11498;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 11499;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 11500;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 11501;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 11502;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 11503;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 11504;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 11505;
        public static final int Widget_MaterialComponents_FloatingActionButton = 11506;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 11507;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 11508;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 11509;
        public static final int Widget_MaterialComponents_MaterialCalendar = 11510;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 11511;
        /**
         * DayTextView is declared right after Day (11511), but its number is 11515, above
         * Day_Invalid, Day_Selected and Day_Today (11512 to 11514). The numbering puts the
         * underscore-separated variants before the letter-continued name, while the declaration
         * order does the opposite. Code that takes the value of the previous line plus one would
         * get the wrong key here.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 11515;
        /**
         * 11512 to 11514 continue from Day at 11511, skipping DayTextView, which sits above them
         * in the source but holds 11515.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 11512;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 11513;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 11514;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 11516;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 11517;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 11518;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 11519;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 11520;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 11521;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 11522;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 11523;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 11524;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 11525;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 11526;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 11527;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 11528;
        /**
         * Same split as the Day run. YearNavigationButton is declared before Year_Selected and
         * Year_Today but is numbered 11531, after their 11529 and 11530. Year itself is 11528.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 11531;
        /**
         * 11529 follows Year (11528) directly. The line above is out of numeric sequence.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 11529;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 11530;
        /**
         * From here the numbers match declaration order again, rising by one per line through
         * 11604.
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 11532;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 11533;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 11534;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 11535;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 11536;
        public static final int Widget_MaterialComponents_NavigationView = 11537;
        public static final int Widget_MaterialComponents_PopupMenu = 11538;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 11539;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 11540;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 11541;
        public static final int Widget_MaterialComponents_ProgressIndicator = 11542;
        public static final int Widget_MaterialComponents_ShapeableImageView = 11543;
        public static final int Widget_MaterialComponents_Slider = 11544;
        public static final int Widget_MaterialComponents_Snackbar = 11545;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 11546;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 11547;
        public static final int Widget_MaterialComponents_TabLayout = 11548;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 11549;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 11550;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 11551;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 11552;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 11553;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11554;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 11555;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 11556;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 11557;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 11558;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 11559;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 11560;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 11561;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 11562;
        public static final int Widget_MaterialComponents_TextView = 11563;
        public static final int Widget_MaterialComponents_TimePicker = 11564;
        public static final int Widget_MaterialComponents_TimePicker_Button = 11565;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 11566;
        public static final int Widget_MaterialComponents_TimePicker_Display = 11567;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 11568;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 11569;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 11570;
        public static final int Widget_MaterialComponents_Toolbar = 11571;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 11572;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 11573;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 11574;
        public static final int Widget_MaterialComponents_Tooltip = 11575;
        public static final int Widget_Support_CoordinatorLayout = 11576;
        /**
         * Lower-case names come after all Widget_ names, in both declaration order and numeric
         * order. Upper-case identifiers are listed before lower-case ones, and the values keep
         * rising by one across that boundary (11576 to 11577).
         */
        public static final int block_canary_BlockCanary_Base = 11577;
        /**
         * custom_dialog (11578) and custom_dialog2 (11579) are separate keys. The shorter name
         * sorts first and takes the lower number.
         */
        public static final int custom_dialog = 11578;
        public static final int custom_dialog2 = 11579;
        public static final int dialog_permission_style = 11580;
        public static final int dialog_style = 11581;
        public static final int dialog_transparent_style = 11582;
        /**
         * The trailing 63 belongs to the identifier and is unrelated to the value 11583.
         */
        public static final int dialog_wrapper_style_63 = 11583;
        public static final int main_menu_animStyle = 11584;
        public static final int operate_anim_style = 11585;
        public static final int picker_view_scale_anim = 11586;
        public static final int picker_view_slide_anim = 11587;
        public static final int picture_WeChat_style = 11588;
        public static final int picture_default_style = 11589;
        public static final int tmu_Bubble_TextAppearance_Dark = 11590;
        public static final int tmu_Bubble_TextAppearance_Light = 11591;
        public static final int tmu_ClusterIcon_TextAppearance = 11592;
        public static final int ucrop_ImageViewWidgetIcon = 11593;
        public static final int ucrop_TextViewCropAspectRatio = 11594;
        public static final int ucrop_TextViewWidget = 11595;
        public static final int ucrop_TextViewWidgetText = 11596;
        public static final int ucrop_WrapperIconState = 11597;
        public static final int ucrop_WrapperRotateButton = 11598;
        public static final int upsdkDlDialog = 11599;
        public static final int vehicle_SearchBarStyle = 11600;
        public static final int vehicle_detail_tab_layout = 11601;
        public static final int video_popup_toast_anim = 11602;
        public static final int video_style_dialog_progress = 11603;
        /**
         * 11604 is the highest key in this file. A new style placed after it without renumbering
         * would need 11605 to keep the run free of gaps.
         */
        public static final int video_vertical_progressBar = 11604;
    
    }

    /**
     * Keys 9600 through 9715, assigned one per line in declaration order. 9715 - 9600 + 1 = 116,
     * which matches the number of fields, so the block has no gaps and no repeated value. Code
     * that treats 9600 and 9715 as the inclusive bounds of this group depends on that.
     */
    
    public static final class string {
        /**
         * This is the only field in the group without the TUIKit prefix. It holds the lowest
         * value, 9600, so any prefix-based grouping must not assume the first key belongs to the
         * TUIKit set.
         */
        public static final int OTA_upgrade = 9600;
        /**
         * Identifiers are used exactly as spelled, including their capitalisation, so renaming one
         * breaks every reference to it. Several names differ by a single token, such as the
         * ReqNoNet and RequestNoNet pairs at 9663/9667 and 9664/9668; each is a separate key with
         * its own value.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 9601;
        public static final int TUIKitERRORSDKNetResetByPeer = 9602;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 9603;
        public static final int TUIKitErrorBindFaildIsBinding = 9604;
        public static final int TUIKitErrorBindFaildRegTimeout = 9605;
        public static final int TUIKitErrorCrossThread = 9606;
        public static final int TUIKitErrorDatabaseOperateFailed = 9607;
        public static final int TUIKitErrorEmptyFile = 9608;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 9609;
        public static final int TUIKitErrorExpiredSessionNode = 9610;
        public static final int TUIKitErrorFileNotFound = 9611;
        public static final int TUIKitErrorFileOpenFailed = 9612;
        public static final int TUIKitErrorFileTooLarge = 9613;
        public static final int TUIKitErrorFileTransAuthFailed = 9614;
        public static final int TUIKitErrorFileTransDownloadFailed = 9615;
        public static final int TUIKitErrorFileTransNoServer = 9616;
        public static final int TUIKitErrorFileTransUploadFailed = 9617;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 9618;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 9619;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 9620;
        public static final int TUIKitErrorFriendshipProxySyncing = 9621;
        public static final int TUIKitErrorGroupInvalidField = 9622;
        public static final int TUIKitErrorGroupStoreageDisabled = 9623;
        public static final int TUIKitErrorHTTPRequestFailed = 9624;
        public static final int TUIKitErrorIOOperateFaild = 9625;
        public static final int TUIKitErrorInProcess = 9626;
        public static final int TUIKitErrorInvalidConveration = 9627;
        public static final int TUIKitErrorInvalidIdentifier = 9628;
        public static final int TUIKitErrorInvalidJson = 9629;
        public static final int TUIKitErrorInvalidMsgElem = 9630;
        public static final int TUIKitErrorInvalidParameters = 9631;
        public static final int TUIKitErrorInvalidSDKObject = 9632;
        public static final int TUIKitErrorLackUGExt = 9633;
        public static final int TUIKitErrorLoadGrpInfoFailed = 9634;
        public static final int TUIKitErrorLoadMsgFailed = 9635;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 9636;
        public static final int TUIKitErrorLoginAuthFailed = 9637;
        public static final int TUIKitErrorLoginKickedOffByOther = 9638;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 9639;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 9640;
        public static final int TUIKitErrorLoginSigExpire = 9641;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 9642;
        public static final int TUIKitErrorLoginTslDecryptFailed = 9643;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 9644;
        public static final int TUIKitErrorNoPreviousLogin = 9645;
        public static final int TUIKitErrorNotLogin = 9646;
        public static final int TUIKitErrorOpenBDHBase = 9647;
        public static final int TUIKitErrorOutOfMemory = 9648;
        public static final int TUIKitErrorPacketFailReqNoAuth = 9649;
        public static final int TUIKitErrorPacketFailReqNoNet = 9650;
        public static final int TUIKitErrorPacketFailRespNoNet = 9651;
        public static final int TUIKitErrorPacketFailRespTimeout = 9652;
        public static final int TUIKitErrorPacketFailSSOErr = 9653;
        public static final int TUIKitErrorPacketFailUnknown = 9654;
        public static final int TUIKitErrorParseResponseFaild = 9655;
        public static final int TUIKitErrorQALNoShortConneAvailable = 9656;
        public static final int TUIKitErrorReqContentAttach = 9657;
        public static final int TUIKitErrorReqFailed = 9658;
        public static final int TUIKitErrorReqInvaidReq = 9659;
        public static final int TUIKitErrorReqInvalidCookie = 9660;
        public static final int TUIKitErrorReqInvalidSign = 9661;
        public static final int TUIKitErrorReqKickOff = 9662;
        public static final int TUIKitErrorReqNoNetOnReq = 9663;
        public static final int TUIKitErrorReqNoNetOnResp = 9664;
        public static final int TUIKitErrorReqOnverLoaded = 9665;
        public static final int TUIKitErrorReqServiceSuspend = 9666;
        /**
         * RequestNoNetOnReq (9667) and ReqNoNetOnReq (9663) are distinct constants. Picking the
         * wrong one compiles without error and just yields a different number.
         */
        public static final int TUIKitErrorRequestNoNetOnReq = 9667;
        public static final int TUIKitErrorRequestNoNetOnRsp = 9668;
        public static final int TUIKitErrorRequestOnverLoaded = 9669;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 9670;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 9671;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 9672;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 9673;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 9674;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 9675;
        public static final int TUIKitErrorSDKGroupInvalidID = 9676;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 9677;
        public static final int TUIKitErrorSDKGroupInvalidName = 9678;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 9679;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 9680;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 9681;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 9682;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 9683;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 9684;
        public static final int TUIKitErrorSDKHadInit = 9685;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 9686;
        public static final int TUIKitErrorSDKNetAllreadyConn = 9687;
        public static final int TUIKitErrorSDKNetAuthInvalid = 9688;
        public static final int TUIKitErrorSDKNetCompressFailed = 9689;
        public static final int TUIKitErrorSDKNetConnRefuse = 9690;
        public static final int TUIKitErrorSDKNetConnTimeout = 9691;
        public static final int TUIKitErrorSDKNetConnectReset = 9692;
        public static final int TUIKitErrorSDKNetDecodeFailed = 9693;
        public static final int TUIKitErrorSDKNetDisconnect = 9694;
        public static final int TUIKitErrorSDKNetEncodeFailed = 9695;
        public static final int TUIKitErrorSDKNetFreqLimit = 9696;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 9697;
        public static final int TUIKitErrorSDKNetNetUnreach = 9698;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 9699;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 9700;
        public static final int TUIKitErrorSDKNetUncompressFaile = 9701;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 9702;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 9703;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 9704;
        public static final int TUIKitErrorSDKNotInit = 9705;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 9706;
        public static final int TUIKitErrorSDKSVRSSOVCode = 9707;
        public static final int TUIKitErrorSDKnetReqCountLimit = 9708;
        public static final int TUIKitErrorSVRA2DownInvalid = 9709;
        public static final int TUIKitErrorSVRA2UpInvalid = 9710;
        public static final int TUIKitErrorSVRAccountAdminRequired = 9711;
        public static final int TUIKitErrorSVRAccountBlackList = 9712;
        public static final int TUIKitErrorSVRAccountCountLimit = 9713;
        public static final int TUIKitErrorSVRAccountFreqLimit = 9714;
        /**
         * 9715 is the highest key in this group. The next value used in this file is 11426 in
         * style, so string and style keys never collide here.
         */
        public static final int TUIKitErrorSVRAccountInternalError = 9715;
    

  /**
   * String resource identifier constants, mapping resource names to their numeric ids.
   */
  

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
  

    /**
     * String ids. They follow the layout rule: one step per entry, in character-code order of the
     * names. The run goes from 10463 to 10649, which is 10649 - 10463 + 1 = 187 entries. It starts
     * above both the menu and plural ids, so an int value alone still picks out a single entry
     * across all four classes here.
     */
    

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
    

    /**
     * Each field is a plain int key, not a measurement. For example, dp_100 holds 3141 and dp_0
     * holds 3136, so the number in a name has no arithmetic link to its value. Across this class
     * the values run from 3049 to 3576 and each one is used once. A new or renamed entry needs a
     * value that no other field here already holds, or two names would become the same key.
     */
    

        /**
         * This entry and the next one sit outside the sorted run below, but their values still fit
         * the numbering. 3055 falls between bg_fading_anim_stroke_width (3054) and btn_margin_left
         * (3056).
         */
        public static final int brightness_icon=3055;
        /**
         * 3576 is the value after float_window_margin_left_right (3575), so it is the highest in
         * the class. Moving this line changes nothing, since only the number matters to readers of
         * the constant.
         */
        public static final int highlight_alpha_material_colored=3576;

        /**
         * From here on, values rise by one per line in name order, starting at 3049. Keeping new
         * lines in that order makes gaps and duplicates easy to spot.
         */
        public static final int abc_text_size_title_material=3049;
        public static final int abc_text_size_title_material_toolbar=3050;
        public static final int action_bar_size=3051;
        public static final int appcompat_dialog_background_inset=3052;
        public static final int auth_float_window_margin_left_right=3053;
        public static final int bg_fading_anim_stroke_width=3054;
        public static final int btn_margin_left=3056;
        public static final int btn_margin_right=3057;
        public static final int btn_padding_left=3058;
        public static final int btn_padding_right=3059;
        public static final int car_purchase_primary_img_height=3060;
        public static final int cardview_compat_inset_shadow=3061;
        public static final int cardview_default_elevation=3062;
        public static final int cardview_default_radius=3063;
        public static final int clock_face_margin_start=3064;
        public static final int code_input_edit_text_height=3065;
        public static final int code_input_edit_text_pin_text_padding_bottom=3066;
        public static final int code_input_edit_text_pin_text_size=3067;
        public static final int code_text_size=3068;
        public static final int com_margin=3069;
        public static final int common_4dp=3070;
        public static final int common_btn_height=3071;
        public static final int common_switch_button_height=3072;
        public static final int common_switch_button_thumb_height=3073;
        public static final int common_switch_button_thumb_range_ratio=3074;
        public static final int common_switch_button_thumb_width=3075;
        public static final int common_switch_button_width=3076;
        public static final int compat_button_inset_horizontal_material=3077;
        public static final int compat_button_inset_vertical_material=3078;
        public static final int compat_button_padding_horizontal_material=3079;
        public static final int compat_button_padding_vertical_material=3080;
        public static final int compat_control_corner_material=3081;
        public static final int compat_notification_large_icon_max_height=3082;
        public static final int compat_notification_large_icon_max_width=3083;
        public static final int custom_pwk_input_view_divider_split_space=3084;
        public static final int default_dimension=3085;
        public static final int default_loading_side=3086;
        public static final int design_appbar_elevation=3087;
        public static final int design_bottom_navigation_active_item_max_width=3088;
        public static final int design_bottom_navigation_active_item_min_width=3089;
        public static final int design_bottom_navigation_active_text_size=3090;
        public static final int design_bottom_navigation_elevation=3091;
        public static final int design_bottom_navigation_height=3092;
        public static final int design_bottom_navigation_icon_size=3093;
        public static final int design_bottom_navigation_item_max_width=3094;
        public static final int design_bottom_navigation_item_min_width=3095;
        public static final int design_bottom_navigation_label_padding=3096;
        public static final int design_bottom_navigation_margin=3097;
        public static final int design_bottom_navigation_shadow_height=3098;
        public static final int design_bottom_navigation_text_size=3099;
        public static final int design_bottom_sheet_elevation=3100;
        public static final int design_bottom_sheet_modal_elevation=3101;
        public static final int design_bottom_sheet_peek_height_min=3102;
        public static final int design_fab_border_width=3103;
        public static final int design_fab_elevation=3104;
        public static final int design_fab_image_size=3105;
        public static final int design_fab_size_mini=3106;
        public static final int design_fab_size_normal=3107;
        public static final int design_fab_translation_z_hovered_focused=3108;
        public static final int design_fab_translation_z_pressed=3109;
        public static final int design_navigation_elevation=3110;
        public static final int design_navigation_icon_padding=3111;
        public static final int design_navigation_icon_size=3112;
        public static final int design_navigation_item_horizontal_padding=3113;
        public static final int design_navigation_item_icon_padding=3114;
        public static final int design_navigation_max_width=3115;
        public static final int design_navigation_padding_bottom=3116;
        public static final int design_navigation_separator_vertical_padding=3117;
        public static final int design_snackbar_action_inline_max_width=3118;
        public static final int design_snackbar_action_text_color_alpha=3119;
        public static final int design_snackbar_background_corner_radius=3120;
        public static final int design_snackbar_elevation=3121;
        public static final int design_snackbar_extra_spacing_horizontal=3122;
        public static final int design_snackbar_max_width=3123;
        public static final int design_snackbar_min_width=3124;
        public static final int design_snackbar_padding_horizontal=3125;
        public static final int design_snackbar_padding_vertical=3126;
        public static final int design_snackbar_padding_vertical_2lines=3127;
        public static final int design_snackbar_text_size=3128;
        public static final int design_tab_max_width=3129;
        public static final int design_tab_scrollable_min_width=3130;
        public static final int design_tab_text_size=3131;
        public static final int design_tab_text_size_2line=3132;
        public static final int design_textinput_caption_translate_y=3133;
        public static final int disabled_alpha_material_dark=3134;
        public static final int disabled_alpha_material_light=3135;

        /**
         * The dp_ names are ordered character by character, not by the number they contain. That
         * is why dp_10 (3140) comes before dp_100 (3141), and why dp_2 (3264) lands after dp_1_5
         * (3263).
         */
        public static final int dp_0=3136;

        public static final int dp_0_1=3137;
        public static final int dp_0_5=3138;

        public static final int dp_1=3139;

        public static final int dp_10=3140;

        public static final int dp_100=3141;
        public static final int dp_101=3142;
        public static final int dp_102=3143;
        public static final int dp_103=3144;
        public static final int dp_104=3145;
        public static final int dp_104_5=3146;
        public static final int dp_105=3147;
        public static final int dp_106=3148;
        public static final int dp_107=3149;
        public static final int dp_108=3150;
        public static final int dp_109=3151;
        /**
         * An underscore sorts after every digit, so dp_10_5 gets 3152 and follows dp_109 (3151),
         * not dp_10 (3140).
         */
        public static final int dp_10_5=3152;
        public static final int dp_11=3153;
        public static final int dp_110=3154;
        public static final int dp_111=3155;
        public static final int dp_112=3156;
        public static final int dp_113=3157;
        public static final int dp_114=3158;
        public static final int dp_115=3159;
        public static final int dp_116=3160;
        public static final int dp_117=3161;
        public static final int dp_118=3162;
        public static final int dp_119=3163;
        /**
         * This name ends in an underscore and is a separate field from dp_11 (3153). It takes 3164
         * because it sorts after dp_119 (3163) and before dp_12 (3165).
         */
        public static final int dp_11_=3164;
        public static final int dp_12=3165;
        public static final int dp_120=3166;
        public static final int dp_121=3167;
        public static final int dp_122=3168;
        public static final int dp_123=3169;
        public static final int dp_124=3170;
        public static final int dp_125=3171;
        public static final int dp_126=3172;
        public static final int dp_127=3173;
        public static final int dp_128=3174;
        public static final int dp_129=3175;
        public static final int dp_12_5=3176;
        public static final int dp_13=3177;
        public static final int dp_130=3178;
        public static final int dp_131=3179;
        public static final int dp_132=3180;
        public static final int dp_133=3181;
        public static final int dp_134=3182;
        public static final int dp_134_5=3183;
        public static final int dp_135=3184;
        public static final int dp_136=3185;
        public static final int dp_137=3186;
        public static final int dp_138=3187;
        public static final int dp_139=3188;
        public static final int dp_13_5=3189;
        public static final int dp_14=3190;
        public static final int dp_140=3191;
        public static final int dp_141=3192;
        public static final int dp_142=3193;
        public static final int dp_143=3194;
        public static final int dp_144=3195;
        public static final int dp_145=3196;
        public static final int dp_146=3197;
        public static final int dp_147=3198;
        public static final int dp_148=3199;
        public static final int dp_149=3200;
        public static final int dp_14_5=3201;
        public static final int dp_15=3202;
        public static final int dp_150=3203;
        public static final int dp_151=3204;
        public static final int dp_152=3205;
        public static final int dp_153=3206;
        public static final int dp_154=3207;
        public static final int dp_155=3208;
        public static final int dp_156=3209;
        public static final int dp_157=3210;
        public static final int dp_158=3211;
        public static final int dp_159=3212;
        public static final int dp_15_5=3213;
        public static final int dp_16=3214;
        public static final int dp_160=3215;
        public static final int dp_161=3216;
        public static final int dp_162=3217;
        public static final int dp_163=3218;
        public static final int dp_164=3219;
        public static final int dp_165=3220;
        public static final int dp_166=3221;
        public static final int dp_167=3222;
        public static final int dp_168=3223;
        public static final int dp_169=3224;
        public static final int dp_16_5=3225;
        public static final int dp_17=3226;
        public static final int dp_170=3227;
        public static final int dp_171=3228;
        public static final int dp_172=3229;
        public static final int dp_173=3230;
        public static final int dp_174=3231;
        public static final int dp_175=3232;
        public static final int dp_176=3233;
        public static final int dp_177=3234;
        public static final int dp_178=3235;
        public static final int dp_179=3236;
        public static final int dp_17_5=3237;
        public static final int dp_18=3238;
        public static final int dp_180=3239;
        public static final int dp_181=3240;
        public static final int dp_182=3241;
        public static final int dp_183=3242;
        public static final int dp_184=3243;
        public static final int dp_185=3244;
        public static final int dp_186=3245;
        public static final int dp_187=3246;
        public static final int dp_188=3247;
        public static final int dp_189=3248;
        public static final int dp_18_5=3249;
        public static final int dp_19=3250;
        public static final int dp_190=3251;
        public static final int dp_191=3252;
        public static final int dp_191_25=3253;
        public static final int dp_192=3254;
        public static final int dp_193=3255;
        public static final int dp_194=3256;
        public static final int dp_195=3257;
        public static final int dp_196=3258;
        public static final int dp_197=3259;
        public static final int dp_198=3260;
        public static final int dp_199=3261;
        public static final int dp_19_5=3262;
        public static final int dp_1_5=3263;
        public static final int dp_2=3264;
        public static final int dp_20=3265;
        public static final int dp_200=3266;
        public static final int dp_201=3267;
        public static final int dp_202=3268;
        public static final int dp_203=3269;
        public static final int dp_204=3270;
        public static final int dp_205=3271;
        public static final int dp_206=3272;
        public static final int dp_207=3273;
        public static final int dp_208=3274;
        public static final int dp_209=3275;
        public static final int dp_21=3276;
        public static final int dp_210=3277;
        public static final int dp_211=3278;
        public static final int dp_212=3279;
        public static final int dp_213=3280;
        public static final int dp_214=3281;
        public static final int dp_215=3282;
        public static final int dp_216=3283;
        public static final int dp_217=3284;
        public static final int dp_218=3285;
        public static final int dp_219=3286;
        public static final int dp_22=3287;
        public static final int dp_220=3288;
        public static final int dp_221=3289;
        public static final int dp_222=3290;
        public static final int dp_223=3291;
        public static final int dp_224=3292;
        public static final int dp_225=3293;
        public static final int dp_226=3294;
        public static final int dp_227=3295;
        public static final int dp_228=3296;
        public static final int dp_229=3297;
        public static final int dp_23=3298;
        public static final int dp_230=3299;
        public static final int dp_231=3300;
        public static final int dp_232=3301;
        public static final int dp_233=3302;
        public static final int dp_234=3303;
        public static final int dp_235=3304;
        public static final int dp_236=3305;
        public static final int dp_237=3306;
        public static final int dp_238=3307;
        public static final int dp_239=3308;
        public static final int dp_24=3309;
        public static final int dp_240=3310;
        public static final int dp_241=3311;
        public static final int dp_242=3312;
        public static final int dp_243=3313;
        public static final int dp_244=3314;
        public static final int dp_245=3315;
        public static final int dp_246=3316;
        public static final int dp_247=3317;
        public static final int dp_248=3318;
        public static final int dp_249=3319;
        public static final int dp_25=3320;
        public static final int dp_250=3321;
        public static final int dp_251=3322;
        public static final int dp_252=3323;
        public static final int dp_253=3324;
        public static final int dp_254=3325;
        public static final int dp_255=3326;
        public static final int dp_256=3327;
        public static final int dp_257=3328;
        public static final int dp_258=3329;
        public static final int dp_259=3330;
        public static final int dp_26=3331;
        public static final int dp_260=3332;
        public static final int dp_261=3333;
        public static final int dp_262=3334;
        public static final int dp_263=3335;
        public static final int dp_264=3336;
        public static final int dp_265=3337;
        public static final int dp_266=3338;
        public static final int dp_267=3339;
        public static final int dp_268=3340;
        public static final int dp_269=3341;
        public static final int dp_27=3342;
        public static final int dp_270=3343;
        public static final int dp_271=3344;
        public static final int dp_272=3345;
        public static final int dp_273=3346;
        public static final int dp_274=3347;
        public static final int dp_275=3348;
        public static final int dp_276=3349;
        public static final int dp_277=3350;
        public static final int dp_278=3351;
        public static final int dp_279=3352;
        public static final int dp_28=3353;
        public static final int dp_280=3354;
        public static final int dp_281=3355;
        public static final int dp_282=3356;
        public static final int dp_283=3357;
        public static final int dp_284=3358;
        public static final int dp_285=3359;
        public static final int dp_286=3360;
        public static final int dp_287=3361;
        public static final int dp_288=3362;
        public static final int dp_289=3363;
        public static final int dp_29=3364;
        public static final int dp_290=3365;
        public static final int dp_291=3366;
        public static final int dp_292=3367;
        public static final int dp_293=3368;
        public static final int dp_294=3369;
        public static final int dp_295=3370;
        public static final int dp_296=3371;
        public static final int dp_297=3372;
        public static final int dp_298=3373;
        public static final int dp_299=3374;
        public static final int dp_2_5=3375;
        public static final int dp_3=3376;
        public static final int dp_30=3377;
        public static final int dp_300=3378;
        public static final int dp_301=3379;
        public static final int dp_302=3380;
        public static final int dp_303=3381;
        public static final int dp_304=3382;
        public static final int dp_305=3383;
        public static final int dp_306=3384;
        public static final int dp_307=3385;
        public static final int dp_308=3386;
        public static final int dp_309=3387;
        public static final int dp_31=3388;
        public static final int dp_310=3389;
        public static final int dp_311=3390;
        public static final int dp_312=3391;
        public static final int dp_313=3392;
        public static final int dp_314=3393;
        public static final int dp_315=3394;
        public static final int dp_316=3395;
        public static final int dp_317=3396;
        public static final int dp_318=3397;
        public static final int dp_319=3398;
        public static final int dp_32=3399;
        public static final int dp_320=3400;
        public static final int dp_321=3401;
        public static final int dp_322=3402;
        public static final int dp_323=3403;
        public static final int dp_324=3404;
        public static final int dp_325=3405;
        public static final int dp_326=3406;
        public static final int dp_327=3407;
        public static final int dp_328=3408;
        public static final int dp_329=3409;
        public static final int dp_33=3410;
        public static final int dp_330=3411;
        public static final int dp_331=3412;
        public static final int dp_332=3413;
        public static final int dp_333=3414;
        public static final int dp_334=3415;
        public static final int dp_335=3416;
        public static final int dp_336=3417;
        public static final int dp_337=3418;
        public static final int dp_338=3419;
        public static final int dp_339=3420;
        public static final int dp_34=3421;
        public static final int dp_340=3422;
        public static final int dp_341=3423;
        public static final int dp_342=3424;
        public static final int dp_343=3425;
        public static final int dp_344=3426;
        public static final int dp_345=3427;
        public static final int dp_346=3428;
        public static final int dp_347=3429;
        public static final int dp_348=3430;
        public static final int dp_349=3431;
        public static final int dp_35=3432;
        public static final int dp_350=3433;
        public static final int dp_351=3434;
        public static final int dp_352=3435;
        public static final int dp_353=3436;
        public static final int dp_354=3437;
        public static final int dp_355=3438;
        public static final int dp_356=3439;
        public static final int dp_357=3440;
        public static final int dp_358=3441;
        public static final int dp_359=3442;
        public static final int dp_36=3443;
        public static final int dp_360=3444;
        public static final int dp_365=3445;
        public static final int dp_366=3446;
        public static final int dp_37=3447;
        public static final int dp_370=3448;
        public static final int dp_38=3449;
        public static final int dp_380=3450;
        public static final int dp_382=3451;
        public static final int dp_39=3452;
        public static final int dp_390=3453;
        public static final int dp_3_5=3454;
        public static final int dp_4=3455;
        public static final int dp_40=3456;
        public static final int dp_400=3457;
        public static final int dp_403=3458;
        public static final int dp_41=3459;
        public static final int dp_410=3460;
        public static final int dp_42=3461;
        public static final int dp_422=3462;
        public static final int dp_43=3463;
        public static final int dp_44=3464;
        public static final int dp_440=3465;
        public static final int dp_45=3466;
        public static final int dp_458=3467;
        public static final int dp_46=3468;
        public static final int dp_47=3469;
        public static final int dp_472=3470;
        public static final int dp_48=3471;
        public static final int dp_49=3472;
        public static final int dp_4_5=3473;
        public static final int dp_5=3474;
        public static final int dp_50=3475;
        public static final int dp_500=3476;
        public static final int dp_51=3477;
        public static final int dp_52=3478;
        public static final int dp_53=3479;
        public static final int dp_54=3480;
        public static final int dp_55=3481;
        public static final int dp_56=3482;
        public static final int dp_57=3483;
        public static final int dp_58=3484;
        public static final int dp_59=3485;
        public static final int dp_598=3486;
        public static final int dp_5_5=3487;
        public static final int dp_6=3488;
        public static final int dp_60=3489;
        public static final int dp_600=3490;
        public static final int dp_61=3491;
        public static final int dp_62=3492;
        public static final int dp_63=3493;
        public static final int dp_64=3494;
        public static final int dp_640=3495;
        public static final int dp_65=3496;
        public static final int dp_66=3497;
        public static final int dp_67=3498;
        public static final int dp_68=3499;
        public static final int dp_69=3500;
        public static final int dp_6_5=3501;
        public static final int dp_7=3502;
        public static final int dp_70=3503;
        public static final int dp_71=3504;
        public static final int dp_72=3505;
        public static final int dp_720=3506;
        public static final int dp_73=3507;
        public static final int dp_74=3508;
        public static final int dp_75=3509;
        public static final int dp_76=3510;
        public static final int dp_77=3511;
        public static final int dp_78=3512;
        public static final int dp_79=3513;
        public static final int dp_7_5=3514;
        public static final int dp_8=3515;
        public static final int dp_80=3516;
        public static final int dp_81=3517;
        public static final int dp_82=3518;
        public static final int dp_83=3519;
        public static final int dp_84=3520;
        public static final int dp_85=3521;
        public static final int dp_86=3522;
        public static final int dp_87=3523;
        public static final int dp_88=3524;
        public static final int dp_89=3525;
        public static final int dp_8_5=3526;
        public static final int dp_9=3527;
        public static final int dp_90=3528;
        public static final int dp_91=3529;
        public static final int dp_92=3530;
        public static final int dp_93=3531;
        public static final int dp_94=3532;
        public static final int dp_95=3533;
        public static final int dp_96=3534;
        public static final int dp_97=3535;
        public static final int dp_98=3536;
        public static final int dp_99=3537;
        public static final int dp_9_5=3538;
        /**
         * These names sort after every digit-and-underscore form, so they follow dp_9_5 (3538).
         * Their values are still positive keys from 3539 to 3560 like the rest. Among them, dp_m_2
         * (3550) follows dp_m_19 (3549) under the same character-by-character rule.
         */
        public static final int dp_m_1=3539;
        public static final int dp_m_10=3540;
        public static final int dp_m_11=3541;
        public static final int dp_m_12=3542;
        public static final int dp_m_13=3543;
        public static final int dp_m_14=3544;
        public static final int dp_m_15=3545;
        public static final int dp_m_16=3546;
        public static final int dp_m_17=3547;
        public static final int dp_m_18=3548;
        public static final int dp_m_19=3549;
        public static final int dp_m_2=3550;
        public static final int dp_m_20=3551;
        public static final int dp_m_3=3552;
        public static final int dp_m_30=3553;
        public static final int dp_m_4=3554;
        public static final int dp_m_5=3555;
        public static final int dp_m_6=3556;
        public static final int dp_m_60=3557;
        public static final int dp_m_7_5=3558;
        public static final int dp_m_8=3559;
        public static final int dp_m_9=3560;
        public static final int edit_text_line_height=3561;
        public static final int fastscroll_default_thickness=3562;
        public static final int fastscroll_margin=3563;
        public static final int fastscroll_minimum_range=3564;
        public static final int fix_notice_height=3565;
        public static final int fix_notice_padding_left_right=3566;
        public static final int fix_notice_text_margin_left=3567;
        public static final int fixed_notice_bg_corner_radius=3568;
        public static final int fixed_notice_margin_left_right=3569;
        public static final int fixed_notice_margin_top=3570;
        public static final int float_close_btn_margin_right=3571;
        public static final int float_close_btn_margin_top=3572;
        public static final int float_close_btn_size=3573;
        public static final int float_title_margin_top=3574;
        /**
         * 3575 ends the sorted run. The only larger value in the class is
         * highlight_alpha_material_colored, declared near the top.
         */
        public static final int float_window_margin_left_right=3575;

    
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
    

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies the number into each class that reads it. A changed value therefore
     * reaches another class only once that class is recompiled.
     */
    

        /**
         * The numbers in this class start at 739, not at 0 or 1. Each field takes one value, and
         * the set runs without gaps up to 1216, the last field.
         */
        public static final int isShowIndicatorOnlyOne = 739;

        public static final int isShowNumberIndicator = 740;

        public static final int isShowTips = 741;

        public static final int isTextBold = 742;

        public static final int isTipsMarquee = 743;

        public static final int is_input = 744;

        public static final int itemBackground = 745;

        public static final int itemFillColor = 746;

        public static final int itemHorizontalPadding = 747;

        public static final int itemHorizontalTranslationEnabled = 748;

        public static final int itemIconPadding = 749;

        public static final int itemIconSize = 750;

        public static final int itemIconTint = 751;

        public static final int itemMaxLines = 752;

        public static final int itemPadding = 753;

        public static final int itemRippleColor = 754;

        public static final int itemShapeAppearance = 755;

        public static final int itemShapeAppearanceOverlay = 756;

        public static final int itemShapeFillColor = 757;

        public static final int itemShapeInsetBottom = 758;

        public static final int itemShapeInsetEnd = 759;

        public static final int itemShapeInsetStart = 760;

        public static final int itemShapeInsetTop = 761;

        public static final int itemSpacing = 762;

        public static final int itemStrokeColor = 763;

        public static final int itemStrokeWidth = 764;

        public static final int itemTextAppearance = 765;

        public static final int itemTextAppearanceActive = 766;

        public static final int itemTextAppearanceInactive = 767;

        public static final int itemTextColor = 768;

        public static final int justifyContent = 769;

        public static final int keepOriginColor = 770;

        public static final int key = 771;

        public static final int keyPositionType = 772;

        public static final int keyboardIcon = 773;

        public static final int keylines = 774;

        public static final int kswAnimationDuration = 775;

        public static final int kswBackColor = 776;

        public static final int kswBackDrawable = 777;

        public static final int kswBackRadius = 778;

        public static final int kswFadeBack = 779;

        public static final int kswTextAdjust = 780;

        public static final int kswTextExtra = 781;

        public static final int kswTextOff = 782;

        public static final int kswTextOn = 783;

        public static final int kswTextThumbInset = 784;

        public static final int kswThumbColor = 785;

        public static final int kswThumbDrawable = 786;

        public static final int kswThumbHeight = 787;

        public static final int kswThumbMargin = 788;

        public static final int kswThumbMarginBottom = 789;

        public static final int kswThumbMarginLeft = 790;

        public static final int kswThumbMarginRight = 791;

        public static final int kswThumbMarginTop = 792;

        public static final int kswThumbRadius = 793;

        public static final int kswThumbRangeRatio = 794;

        public static final int kswThumbWidth = 795;

        public static final int kswTintColor = 796;

        public static final int lStar = 797;

        public static final int labelBackground = 798;

        public static final int labelBehavior = 799;

        public static final int labelGravity = 800;

        public static final int labelStyle = 801;

        public static final int labelTextColor = 802;

        public static final int labelTextHeight = 803;

        public static final int labelTextPadding = 804;

        public static final int labelTextPaddingBottom = 805;

        public static final int labelTextPaddingLeft = 806;

        public static final int labelTextPaddingRight = 807;

        public static final int labelTextPaddingTop = 808;

        public static final int labelTextSize = 809;

        public static final int labelTextWidth = 810;

        public static final int labelVisibilityMode = 811;

        public static final int lastBaselineToBottomHeight = 812;

        public static final int layout = 813;

        public static final int layoutDescription = 814;

        public static final int layoutDuringTransition = 815;

        public static final int layoutGravity = 816;

        public static final int layoutManager = 817;

        public static final int layout_alignSelf = 818;

        public static final int layout_anchor = 819;

        public static final int layout_anchorGravity = 820;

        public static final int layout_behavior = 821;

        public static final int layout_collapseMode = 822;

        public static final int layout_collapseParallaxMultiplier = 823;

        public static final int layout_constrainedHeight = 824;

        public static final int layout_constrainedWidth = 825;

        public static final int layout_constraintBaseline_creator = 826;

        public static final int layout_constraintBaseline_toBaselineOf = 827;

        public static final int layout_constraintBottom_creator = 828;

        public static final int layout_constraintBottom_toBottomOf = 829;

        public static final int layout_constraintBottom_toTopOf = 830;

        public static final int layout_constraintCircle = 831;

        public static final int layout_constraintCircleAngle = 832;

        public static final int layout_constraintCircleRadius = 833;

        public static final int layout_constraintDimensionRatio = 834;

        public static final int layout_constraintEnd_toEndOf = 835;

        public static final int layout_constraintEnd_toStartOf = 836;

        public static final int layout_constraintGuide_begin = 837;

        public static final int layout_constraintGuide_end = 838;

        public static final int layout_constraintGuide_percent = 839;

        public static final int layout_constraintHeight_default = 840;

        public static final int layout_constraintHeight_max = 841;

        public static final int layout_constraintHeight_min = 842;

        public static final int layout_constraintHeight_percent = 843;

        public static final int layout_constraintHorizontal_bias = 844;

        public static final int layout_constraintHorizontal_chainStyle = 845;

        public static final int layout_constraintHorizontal_weight = 846;

        public static final int layout_constraintLeft_creator = 847;

        public static final int layout_constraintLeft_toLeftOf = 848;

        public static final int layout_constraintLeft_toRightOf = 849;

        public static final int layout_constraintRight_creator = 850;

        public static final int layout_constraintRight_toLeftOf = 851;

        public static final int layout_constraintRight_toRightOf = 852;

        public static final int layout_constraintStart_toEndOf = 853;

        public static final int layout_constraintStart_toStartOf = 854;

        public static final int layout_constraintTag = 855;

        public static final int layout_constraintTop_creator = 856;

        public static final int layout_constraintTop_toBottomOf = 857;

        public static final int layout_constraintTop_toTopOf = 858;

        public static final int layout_constraintVertical_bias = 859;

        public static final int layout_constraintVertical_chainStyle = 860;

        public static final int layout_constraintVertical_weight = 861;

        public static final int layout_constraintWidth_default = 862;

        public static final int layout_constraintWidth_max = 863;

        public static final int layout_constraintWidth_min = 864;

        public static final int layout_constraintWidth_percent = 865;

        public static final int layout_dodgeInsetEdges = 866;

        public static final int layout_editor_absoluteX = 867;

        public static final int layout_editor_absoluteY = 868;

        public static final int layout_flexBasisPercent = 869;

        public static final int layout_flexGrow = 870;

        public static final int layout_flexShrink = 871;

        public static final int layout_goneMarginBottom = 872;

        public static final int layout_goneMarginEnd = 873;

        public static final int layout_goneMarginLeft = 874;

        public static final int layout_goneMarginRight = 875;

        public static final int layout_goneMarginStart = 876;

        public static final int layout_goneMarginTop = 877;

        public static final int layout_highlight_drawable = 878;

        public static final int layout_insetEdge = 879;

        public static final int layout_keyline = 880;

        public static final int layout_maxHeight = 881;

        public static final int layout_maxWidth = 882;

        public static final int layout_minHeight = 883;

        public static final int layout_minWidth = 884;

        public static final int layout_optimizationLevel = 885;

        public static final int layout_order = 886;

        public static final int layout_scrollFlags = 887;

        public static final int layout_scrollInterpolator = 888;

        public static final int layout_srlBackgroundColor = 889;

        public static final int layout_srlSpinnerStyle = 890;

        public static final int layout_tab_convex_height = 891;

        public static final int layout_tab_height = 892;

        public static final int layout_tab_icon_view_id = 893;

        public static final int layout_tab_icon_view_index = 894;

        public static final int layout_tab_indicator_content_id = 895;

        public static final int layout_tab_indicator_content_index = 896;

        public static final int layout_tab_text_view_id = 897;

        public static final int layout_tab_text_view_index = 898;

        public static final int layout_tab_weight = 899;

        public static final int layout_tab_width = 900;

        public static final int layout_wrapBefore = 901;

        public static final int leftDrawable = 902;

        public static final int leftDrawableHeight = 903;

        public static final int leftDrawableWidth = 904;

        public static final int leftEdgeSwipeOffset = 905;

        public static final int leftTxt = 906;

        public static final int leftTxtColor = 907;

        public static final int leftTxtSize = 908;

        public static final int left_bottom_radius = 909;

        public static final int left_content = 910;

        public static final int left_content_bold = 911;

        public static final int left_content_color = 912;

        public static final int left_icon = 913;

        public static final int left_top_radius = 914;

        public static final int liftOnScroll = 915;

        public static final int liftOnScrollTargetViewId = 916;

        public static final int limitBoundsTo = 917;

        public static final int lineColor = 918;

        public static final int lineHeight = 919;

        public static final int lineMargin = 920;

        public static final int lineSpacing = 921;

        public static final int linearProgressIndicatorStyle = 922;

        public static final int listChoiceBackgroundIndicator = 923;

        public static final int listChoiceIndicatorMultipleAnimated = 924;

        public static final int listChoiceIndicatorSingleAnimated = 925;

        public static final int listDividerAlertDialog = 926;

        public static final int listItemLayout = 927;

        public static final int listLayout = 928;

        public static final int listMenuViewStyle = 929;

        public static final int listPopupWindowStyle = 930;

        public static final int listPreferredItemHeight = 931;

        public static final int listPreferredItemHeightLarge = 932;

        public static final int listPreferredItemHeightSmall = 933;

        public static final int listPreferredItemPaddingEnd = 934;

        public static final int listPreferredItemPaddingLeft = 935;

        public static final int listPreferredItemPaddingRight = 936;

        public static final int listPreferredItemPaddingStart = 937;

        public static final int loadingView = 938;

        public static final int logo = 939;

        public static final int logoDescription = 940;

        public static final int lottie_autoPlay = 941;

        public static final int lottie_cacheComposition = 942;

        public static final int lottie_colorFilter = 943;

        public static final int lottie_enableMergePathsForKitKatAndAbove = 944;

        public static final int lottie_fallbackRes = 945;

        public static final int lottie_fileName = 946;

        public static final int lottie_imageAssetsFolder = 947;

        public static final int lottie_loop = 948;

        public static final int lottie_progress = 949;

        public static final int lottie_rawRes = 950;

        public static final int lottie_renderMode = 951;

        public static final int lottie_repeatCount = 952;

        public static final int lottie_repeatMode = 953;

        public static final int lottie_scale = 954;

        public static final int lottie_speed = 955;

        public static final int lottie_url = 956;

        public static final int materialAlertDialogBodyTextStyle = 957;

        public static final int materialAlertDialogTheme = 958;

        public static final int materialAlertDialogTitleIconStyle = 959;

        public static final int materialAlertDialogTitlePanelStyle = 960;

        public static final int materialAlertDialogTitleTextStyle = 961;

        public static final int materialButtonOutlinedStyle = 962;

        public static final int materialButtonStyle = 963;

        public static final int materialButtonToggleGroupStyle = 964;

        public static final int materialCalendarDay = 965;

        public static final int materialCalendarFullscreenTheme = 966;

        public static final int materialCalendarHeaderCancelButton = 967;

        public static final int materialCalendarHeaderConfirmButton = 968;

        public static final int materialCalendarHeaderDivider = 969;

        public static final int materialCalendarHeaderLayout = 970;

        public static final int materialCalendarHeaderSelection = 971;

        public static final int materialCalendarHeaderTitle = 972;

        public static final int materialCalendarHeaderToggleButton = 973;

        public static final int materialCalendarMonth = 974;

        public static final int materialCalendarMonthNavigationButton = 975;

        public static final int materialCalendarStyle = 976;

        public static final int materialCalendarTheme = 977;

        public static final int materialCalendarYearNavigationButton = 978;

        public static final int materialCardViewStyle = 979;

        public static final int materialCircleRadius = 980;

        public static final int materialClockStyle = 981;

        public static final int materialThemeOverlay = 982;

        public static final int materialTimePickerStyle = 983;

        public static final int materialTimePickerTheme = 984;

        public static final int maxAcceleration = 985;

        public static final int maxActionInlineWidth = 986;

        public static final int maxButtonHeight = 987;

        public static final int maxCharacterCount = 988;

        public static final int maxColumns = 989;

        public static final int maxHeight = 990;

        public static final int maxImageSize = 991;

        public static final int maxLength = 992;

        public static final int maxLine = 993;

        /**
         * maxLine (993), maxLines (994) and max_line (998) are three separate constants with
         * different values. Picking the wrong one of these similar names passes a different
         * number.
         */
        public static final int maxLines = 994;

        public static final int maxSelect = 995;

        public static final int maxVelocity = 996;

        public static final int maxWidth = 997;

        public static final int max_line = 998;

        public static final int measureWithLargestChild = 999;

        public static final int menu = 1000;

        public static final int menuGravity = 1001;

        public static final int mf_desc = 1002;

        public static final int mf_max_count = 1003;

        public static final int mf_required = 1004;

        public static final int mf_span_count = 1005;

        public static final int mf_title = 1006;

        public static final int mf_tv_hint = 1007;

        public static final int mf_tv_input = 1008;

        public static final int mf_tv_left_drawable = 1009;

        public static final int mf_tv_left_drawable_right = 1010;

        public static final int mf_tv_right_drawable = 1011;

        public static final int mf_tv_title = 1012;

        public static final int mf_without_title = 1013;

        public static final int min = 1014;

        public static final int minDistRequestDisallowParent = 1015;

        public static final int minHeight = 1016;

        public static final int minHideDelay = 1017;

        public static final int minSelect = 1018;

        public static final int minSeparation = 1019;

        public static final int minTouchTargetSize = 1020;

        public static final int minWidth = 1021;

        public static final int mock_diagonalsColor = 1022;

        public static final int mock_label = 1023;

        public static final int mock_labelBackgroundColor = 1024;

        public static final int mock_labelColor = 1025;

        public static final int mock_showDiagonals = 1026;

        public static final int mock_showLabel = 1027;

        public static final int mode = 1028;

        public static final int motionDebug = 1029;

        public static final int motionDurationLong1 = 1030;

        public static final int motionDurationLong2 = 1031;

        public static final int motionDurationMedium1 = 1032;

        public static final int motionDurationMedium2 = 1033;

        public static final int motionDurationShort1 = 1034;

        public static final int motionDurationShort2 = 1035;

        public static final int motionEasingAccelerated = 1036;

        public static final int motionEasingDecelerated = 1037;

        public static final int motionEasingEmphasized = 1038;

        public static final int motionEasingLinear = 1039;

        public static final int motionEasingStandard = 1040;

        public static final int motionInterpolator = 1041;

        public static final int motionPath = 1042;

        public static final int motionPathRotate = 1043;

        public static final int motionProgress = 1044;

        public static final int motionStagger = 1045;

        public static final int motionTarget = 1046;

        public static final int motion_postLayoutCollision = 1047;

        public static final int motion_triggerOnCollision = 1048;

        public static final int moveWhenScrollAtTop = 1049;

        public static final int multiChoiceItemLayout = 1050;

        public static final int mv_backgroundColor = 1051;

        public static final int mv_cornerRadius = 1052;

        public static final int mv_isRadiusHalfHeight = 1053;

        public static final int mv_isWidthHeightEqual = 1054;

        public static final int mv_strokeColor = 1055;

        public static final int mv_strokeWidth = 1056;

        public static final int navigationContentDescription = 1057;

        public static final int navigationIcon = 1058;

        public static final int navigationIconTint = 1059;

        public static final int navigationMode = 1060;

        public static final int navigationRailStyle = 1061;

        public static final int navigationViewStyle = 1062;

        public static final int negativeButtonText = 1063;

        public static final int nestedScrollFlags = 1064;

        public static final int nestedScrollViewStyle = 1065;

        public static final int nestedScrollable = 1066;

        public static final int ngv_gridSpacing = 1067;

        public static final int ngv_maxSize = 1068;

        public static final int ngv_mode = 1069;

        public static final int ngv_singleImageRatio = 1070;

        public static final int ngv_singleImageSize = 1071;

        public static final int normal_bg = 1072;

        public static final int normal_border_color = 1073;

        public static final int normal_drawable = 1074;

        public static final int normal_text_color = 1075;

        public static final int np_dividerColor = 1076;

        public static final int np_dividerDistance = 1077;

        public static final int np_dividerThickness = 1078;

        public static final int np_fadingEdgeEnabled = 1079;

        public static final int np_formatter = 1080;

        public static final int np_height = 1081;

        public static final int np_max = 1082;

        public static final int np_min = 1083;

        public static final int np_order = 1084;

        public static final int np_orientation = 1085;

        public static final int np_scrollerEnabled = 1086;

        public static final int np_selectedHintSize = 1087;

        public static final int np_selectedIndicator = 1088;

        public static final int np_selectedItemHeight = 1089;

        public static final int np_selectedTextColor = 1090;

        public static final int np_selectedTextSize = 1091;

        public static final int np_textColor = 1092;

        public static final int np_textSize = 1093;

        public static final int np_typeface = 1094;

        public static final int np_value = 1095;

        public static final int np_wheelItemCount = 1096;

        public static final int np_width = 1097;

        public static final int np_wrapSelectorWheel = 1098;

        public static final int number = 1099;

        public static final int numberIndicatorBacgroud = 1100;

        public static final int numberPickerStyle = 1101;

        public static final int numericModifiers = 1102;

        public static final int onCross = 1103;

        public static final int onHide = 1104;

        public static final int onNegativeCross = 1105;

        public static final int onPositiveCross = 1106;

        public static final int onShow = 1107;

        public static final int onTouchUp = 1108;

        public static final int order = 1109;

        public static final int orderingFromXml = 1110;

        public static final int overlapAnchor = 1111;

        public static final int overlay = 1112;

        public static final int paddingBottomNoButtons = 1113;

        public static final int paddingBottomSystemWindowInsets = 1114;

        public static final int paddingEnd = 1115;

        public static final int paddingLeftSystemWindowInsets = 1116;

        public static final int paddingRightSystemWindowInsets = 1117;

        public static final int paddingStart = 1118;

        public static final int paddingTopNoTitle = 1119;

        public static final int paddingTopSystemWindowInsets = 1120;

        public static final int pageChangeDuration = 1121;

        public static final int panEnabled = 1122;

        public static final int panelBackground = 1123;

        public static final int panelMenuListTheme = 1124;

        public static final int panelMenuListWidth = 1125;

        public static final int passwordToggleContentDescription = 1126;

        public static final int passwordToggleDrawable = 1127;

        public static final int passwordToggleEnabled = 1128;

        public static final int passwordToggleTint = 1129;

        public static final int passwordToggleTintMode = 1130;

        public static final int pathMotionArc = 1131;

        public static final int path_percent = 1132;

        public static final int percentHeight = 1133;

        public static final int percentWidth = 1134;

        public static final int percentX = 1135;

        public static final int percentY = 1136;

        public static final int perpendicularPath_percent = 1137;

        public static final int persistent = 1138;

        public static final int picture_ac_preview_bottom_bg = 1139;

        public static final int picture_ac_preview_complete_textColor = 1140;

        public static final int picture_ac_preview_title_bg = 1141;

        public static final int picture_ac_preview_title_textColor = 1142;

        public static final int picture_arrow_down_icon = 1143;

        public static final int picture_arrow_up_icon = 1144;

        public static final int picture_bottom_bg = 1145;

        public static final int picture_checked_style = 1146;

        public static final int picture_complete_textColor = 1147;

        public static final int picture_container_backgroundColor = 1148;

        public static final int picture_crop_status_color = 1149;

        public static final int picture_crop_title_color = 1150;

        public static final int picture_crop_toolbar_bg = 1151;

        /**
         * Here declaration order and numeric order part ways. This field holds 1154 but comes
         * before the fields holding 1152 and 1153. A value cannot be worked out from a field's
         * position, so check the actual numbers before reusing or adding one.
         */
        public static final int picture_folder_checked_dot = 1154;

        public static final int picture_folder_textColor = 1152;

        public static final int picture_folder_textSize = 1153;

        public static final int picture_leftBack_icon = 1155;

        public static final int picture_num_style = 1156;

        public static final int picture_original_check_style = 1157;

        public static final int picture_original_text_color = 1158;

        public static final int picture_preview_leftBack_icon = 1159;

        public static final int picture_preview_textColor = 1160;

        public static final int picture_right_textColor = 1161;

        public static final int picture_status_color = 1162;

        public static final int picture_statusFontColor = 1163;

        public static final int picture_style_checkNumMode = 1164;

        public static final int picture_style_numComplete = 1165;

        public static final int picture_title_textColor = 1166;

        public static final int picture_titleBar_height = 1167;

        public static final int picture_titleRightArrow_LeftPadding = 1168;

        public static final int pinAnimationType = 1169;

        public static final int pinBackgroundDrawable = 1170;

        public static final int pinBackgroundIsSquare = 1171;

        public static final int pinCharacterMask = 1172;

        public static final int pinCharacterSpacing = 1173;

        public static final int pinIsMask = 1174;

        public static final int pinLineColors = 1175;

        public static final int pinLineStroke = 1176;

        public static final int pinLineStrokeSelected = 1177;

        public static final int pinMode = 1178;

        public static final int pinRepeatedHint = 1179;

        public static final int pinTextBottomPadding = 1180;

        public static final int pivotAnchor = 1181;

        public static final int placeholderActivityName = 1182;

        public static final int placeholderDrawable = 1183;

        public static final int placeholderText = 1184;

        public static final int placeholderTextAppearance = 1185;

        public static final int placeholderTextColor = 1186;

        public static final int placeholder_emptyVisibility = 1187;

        public static final int play_bg_line_color = 1188;

        public static final int play_bg_line_width = 1189;

        public static final int play_line_color = 1190;

        public static final int play_line_width = 1191;

        public static final int pointContainerLeftRightPadding = 1192;

        public static final int pointContainerPosition = 1193;

        public static final int pointLeftRightPadding = 1194;

        public static final int pointNormal = 1195;

        public static final int pointSelect = 1196;

        public static final int pointTopBottomPadding = 1197;

        public static final int pointsContainerBackground = 1198;

        public static final int pointsPosition = 1199;

        public static final int pointsVisibility = 1200;

        public static final int popupMenuBackground = 1201;

        public static final int popupMenuStyle = 1202;

        public static final int popupTheme = 1203;

        public static final int popupWindowStyle = 1204;

        public static final int positiveButtonText = 1205;

        public static final int preferenceCategoryStyle = 1206;

        public static final int preferenceCategoryTitleTextAppearance = 1207;

        public static final int preferenceCategoryTitleTextColor = 1208;

        public static final int preferenceFragmentCompatStyle = 1209;

        public static final int preferenceFragmentListStyle = 1210;

        public static final int preferenceFragmentStyle = 1211;

        public static final int preferenceInformationStyle = 1212;

        public static final int preferenceScreenStyle = 1213;

        public static final int preferenceStyle = 1214;

        public static final int preferenceTheme = 1215;

        /**
         * This is the highest value in the class. The 478 fields hold exactly the numbers 739 to
         * 1216, each used once, so a new field needs a number outside that range to stay unique.
         */
        public static final int prefixText = 1216;
    

    /**
     * Values run from 2012 to 2369 with no gaps, which is 2369 - 2012 + 1 = 358 fields. Starting
     * at 2012, well above array's 90, keeps these numbers apart from anim and array. A constant
     * from any of the three classes can therefore share a switch or a map key space with the
     * others.
     */
    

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
}
