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
    }
}
