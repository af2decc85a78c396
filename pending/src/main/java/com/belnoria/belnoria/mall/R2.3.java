package com.belnoria.belnoria.mall;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into each class that reads it. A changed value reaches a reader only when
 * that reader is recompiled. Being constants, they can also serve as switch case labels and
 * annotation element values, which a non-constant field could not.
 */
public final class R2 {
    /**
     * Within this class every value is distinct, and values rise by one in name order, apart from
     * the two gaps. Distinctness matters wherever several of these appear as case labels in one
     * switch: two names with the same number there would fail to compile as duplicate labels.
     * Because neighbouring entries are consecutive, a new name placed inside a run has no free
     * number. It needs one of the unused gap values or a renumbering of the names after it.
     */
    public static final class styleable {
        public static final int DslTabLayout_tab_indicator_style = 9994;
        public static final int DslTabLayout_tab_indicator_width = 9995;
        public static final int DslTabLayout_tab_indicator_width_offset = 9996;
        public static final int DslTabLayout_tab_indicator_x_offset = 9997;
        public static final int DslTabLayout_tab_indicator_y_offset = 9998;
        public static final int DslTabLayout_tab_item_auto_equ_width = 9999;
        public static final int DslTabLayout_tab_item_default_height = 10000;
        public static final int DslTabLayout_tab_item_equ_width_count = 10001;
        public static final int DslTabLayout_tab_item_equ_width_count_range = 10002;
        public static final int DslTabLayout_tab_item_is_equ_width = 10003;
        public static final int DslTabLayout_tab_item_width = 10004;
        public static final int DslTabLayout_tab_layout_scroll_anim = 10005;
        public static final int DslTabLayout_tab_max_scale = 10006;
        public static final int DslTabLayout_tab_min_scale = 10007;
        public static final int DslTabLayout_tab_orientation = 10008;
        public static final int DslTabLayout_tab_preview_item_count = 10009;
        public static final int DslTabLayout_tab_preview_item_layout_id = 10010;
        public static final int DslTabLayout_tab_scroll_anim_duration = 10011;
        public static final int DslTabLayout_tab_select_color = 10012;
        public static final int DslTabLayout_tab_text_max_size = 10013;
        public static final int DslTabLayout_tab_text_min_size = 10014;
        public static final int DslTabLayout_tab_text_view_id = 10015;
        public static final int DslTabLayout_tab_use_typeface_bold = 10016;
        /**
         * Values jump from 10016 to 10028 here, so the numbers are not a dense index. 10017
         * through 10027 belong to no name in this class. Stepping from one constant to the next by
         * adding 1 across this point goes wrong: DslTabLayout_tab_use_typeface_bold + 1 gives
         * 10017, not EmptyViewLayout_emptyType (10028).
         */
        public static final int EmptyViewLayout_emptyType = 10028;
        public static final int EmptyViewLayout_empty_img = 10029;
        public static final int EmptyViewLayout_empty_msg = 10030;
        public static final int EmptyViewLayout_empty_msg_color = 10031;
        public static final int EmptyViewLayout_empty_note = 10032;
        public static final int EmptyViewLayout_empty_note_color = 10033;
        public static final int ExtendedFloatingActionButton_collapsedSize = 10034;
        /**
         * The same attribute suffix under a different prefix is a different constant.
         * ExtendedFloatingActionButton_elevation is 10035, while FloatingActionButton_elevation is
         * 10080. Always select by the full name, never by the part after the last underscore.
         */
        public static final int ExtendedFloatingActionButton_elevation = 10035;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10036;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10037;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 10038;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10039;
        /**
         * These two belong to the ExtendedFloatingActionButton_Behavior_Layout prefix (10040,
         * 10041). They are separate from FloatingActionButton_Behavior_Layout_behavior_autoHide,
         * which is 10093, even though the trailing name matches.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10040;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10041;
        public static final int FJEditTextCount_etHint = 10042;
        public static final int FJEditTextCount_etHintColor = 10043;
        public static final int FJEditTextCount_etLineColor = 10044;
        public static final int FJEditTextCount_etMaxLength = 10045;
        public static final int FJEditTextCount_etMinHeight = 10046;
        public static final int FJEditTextCount_etPromptPosition = 10047;
        public static final int FJEditTextCount_etPromptTextColor = 10048;
        public static final int FJEditTextCount_etPromptTextSize = 10049;
        public static final int FJEditTextCount_etText = 10050;
        public static final int FJEditTextCount_etTextColor = 10051;
        public static final int FJEditTextCount_etTextSize = 10052;
        public static final int FJEditTextCount_etType = 10053;
        public static final int FlexboxLayout_alignContent = 10054;
        public static final int FlexboxLayout_alignItems = 10055;
        public static final int FlexboxLayout_dividerDrawable = 10056;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 10057;
        public static final int FlexboxLayout_dividerDrawableVertical = 10058;
        public static final int FlexboxLayout_flexDirection = 10059;
        public static final int FlexboxLayout_flexWrap = 10060;
        public static final int FlexboxLayout_justifyContent = 10061;
        public static final int FlexboxLayout_maxLine = 10062;
        public static final int FlexboxLayout_showDivider = 10063;
        public static final int FlexboxLayout_showDividerHorizontal = 10064;
        public static final int FlexboxLayout_showDividerVertical = 10065;
        /**
         * The FlexboxLayout_Layout entries form their own prefix, distinct from the plain
         * FlexboxLayout entries above and from the Layout group further down. For example,
         * FlexboxLayout_Layout_layout_maxHeight is 10070 while Layout_maxHeight is 10351.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 10066;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 10067;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 10068;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 10069;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 10070;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 10071;
        public static final int FlexboxLayout_Layout_layout_minHeight = 10072;
        public static final int FlexboxLayout_Layout_layout_minWidth = 10073;
        public static final int FlexboxLayout_Layout_layout_order = 10074;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 10075;
        public static final int FloatingActionButton_android_enabled = 10076;
        public static final int FloatingActionButton_backgroundTint = 10077;
        public static final int FloatingActionButton_backgroundTintMode = 10078;
        public static final int FloatingActionButton_borderWidth = 10079;
        public static final int FloatingActionButton_elevation = 10080;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 10081;
        public static final int FloatingActionButton_fabCustomSize = 10082;
        public static final int FloatingActionButton_fabSize = 10083;
        public static final int FloatingActionButton_hideMotionSpec = 10084;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10085;
        public static final int FloatingActionButton_maxImageSize = 10086;
        public static final int FloatingActionButton_pressedTranslationZ = 10087;
        public static final int FloatingActionButton_rippleColor = 10088;
        public static final int FloatingActionButton_shapeAppearance = 10089;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 10090;
        public static final int FloatingActionButton_showMotionSpec = 10091;
        public static final int FloatingActionButton_useCompatPadding = 10092;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10093;
        public static final int FlowLayout_itemSpacing = 10094;
        public static final int FlowLayout_lineSpacing = 10095;
        public static final int FollowButton_each_follow_bg = 10096;
        public static final int FollowButton_each_follow_border_color = 10097;
        public static final int FollowButton_each_follow_text_color = 10098;
        public static final int FollowButton_follow_bg = 10099;
        public static final int FollowButton_follow_border_color = 10100;
        public static final int FollowButton_follow_text_color = 10101;
        public static final int FollowButton_has_un_follow_icon = 10102;
        public static final int FollowButton_text_padding = 10103;
        public static final int FollowButton_un_follow_bg = 10104;
        public static final int FollowButton_un_follow_border_color = 10105;
        public static final int FollowButton_un_follow_text_color = 10106;
        public static final int FontFamily_fontProviderAuthority = 10107;
        public static final int FontFamily_fontProviderCerts = 10108;
        public static final int FontFamily_fontProviderFetchStrategy = 10109;
        public static final int FontFamily_fontProviderFetchTimeout = 10110;
        public static final int FontFamily_fontProviderPackage = 10111;
        public static final int FontFamily_fontProviderQuery = 10112;
        public static final int FontFamily_fontProviderSystemFontFamily = 10113;
        /**
         * Names with an android_ segment sit beside unprefixed names for the same attribute, and
         * both carry their own value. FontFamilyFont_android_font is 10114 and FontFamilyFont_font
         * is 10119. Removing or merging one of a pair changes which constant a reader gets.
         */
        public static final int FontFamilyFont_android_font = 10114;
        public static final int FontFamilyFont_android_fontStyle = 10115;
        public static final int FontFamilyFont_android_fontVariationSettings = 10116;
        public static final int FontFamilyFont_android_fontWeight = 10117;
        public static final int FontFamilyFont_android_ttcIndex = 10118;
        public static final int FontFamilyFont_font = 10119;
        public static final int FontFamilyFont_fontStyle = 10120;
        public static final int FontFamilyFont_fontVariationSettings = 10121;
        public static final int FontFamilyFont_fontWeight = 10122;
        public static final int FontFamilyFont_ttcIndex = 10123;
        public static final int ForegroundLinearLayout_android_foreground = 10124;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10125;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10126;
        /**
         * Fragment and FragmentContainerView share attribute names but not numbers.
         * Fragment_android_name is 10128 and FragmentContainerView_android_name is 10130, and only
         * Fragment has an android_id entry.
         */
        public static final int Fragment_android_id = 10127;
        public static final int Fragment_android_name = 10128;
        public static final int Fragment_android_tag = 10129;
        public static final int FragmentContainerView_android_name = 10130;
        public static final int FragmentContainerView_android_tag = 10131;
        public static final int GradientColor_android_centerColor = 10132;
        public static final int GradientColor_android_centerX = 10133;
        public static final int GradientColor_android_centerY = 10134;
        public static final int GradientColor_android_endColor = 10135;
        public static final int GradientColor_android_endX = 10136;
        public static final int GradientColor_android_endY = 10137;
        public static final int GradientColor_android_gradientRadius = 10138;
        public static final int GradientColor_android_startColor = 10139;
        public static final int GradientColor_android_startX = 10140;
        public static final int GradientColor_android_startY = 10141;
        public static final int GradientColor_android_tileMode = 10142;
        public static final int GradientColor_android_type = 10143;
        public static final int GradientColorItem_android_color = 10144;
        public static final int GradientColorItem_android_offset = 10145;
        public static final int ImageFilterView_altSrc = 10146;
        public static final int ImageFilterView_brightness = 10147;
        public static final int ImageFilterView_contrast = 10148;
        public static final int ImageFilterView_crossfade = 10149;
        public static final int ImageFilterView_overlay = 10150;
        public static final int ImageFilterView_round = 10151;
        public static final int ImageFilterView_roundPercent = 10152;
        public static final int ImageFilterView_saturation = 10153;
        public static final int ImageFilterView_warmth = 10154;
        /**
         * InputCodeEditText, InputCodeView and InputView are three separate prefixes with no
         * shared attribute names among them. Their values run 10155–10166, 10167–10180 and
         * 10181–10182.
         */
        public static final int InputCodeEditText_pinAnimationType = 10155;
        public static final int InputCodeEditText_pinBackgroundDrawable = 10156;
        public static final int InputCodeEditText_pinBackgroundIsSquare = 10157;
        public static final int InputCodeEditText_pinCharacterMask = 10158;
        public static final int InputCodeEditText_pinCharacterSpacing = 10159;
        public static final int InputCodeEditText_pinIsMask = 10160;
        public static final int InputCodeEditText_pinLineColors = 10161;
        public static final int InputCodeEditText_pinLineStroke = 10162;
        public static final int InputCodeEditText_pinLineStrokeSelected = 10163;
        public static final int InputCodeEditText_pinMode = 10164;
        public static final int InputCodeEditText_pinRepeatedHint = 10165;
        public static final int InputCodeEditText_pinTextBottomPadding = 10166;
        public static final int InputCodeView_codeHiddenMask = 10167;
        public static final int InputCodeView_codeHiddenMode = 10168;
        public static final int InputCodeView_codeLength = 10169;
        public static final int InputCodeView_inputFontStyle = 10170;
        public static final int InputCodeView_textColor = 10171;
        public static final int InputCodeView_textSize = 10172;
        public static final int InputCodeView_underlineBaseColor = 10173;
        public static final int InputCodeView_underlineCursorColor = 10174;
        public static final int InputCodeView_underlineCursorEnabled = 10175;
        public static final int InputCodeView_underlineErrorColor = 10176;
        public static final int InputCodeView_underlineFilledColor = 10177;
        public static final int InputCodeView_underlineReductionScale = 10178;
        public static final int InputCodeView_underlineSelectedColor = 10179;
        public static final int InputCodeView_underlineStroke = 10180;
        public static final int InputView_pwkInputTextSize = 10181;
        public static final int InputView_pwkSelectedDrawable = 10182;
        public static final int Insets_paddingBottomSystemWindowInsets = 10183;
        public static final int Insets_paddingLeftSystemWindowInsets = 10184;
        public static final int Insets_paddingRightSystemWindowInsets = 10185;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute names, but each group has
         * its own numbers. For alpha these are 10186, 10204 and 10236. No fixed offset maps one
         * group onto another. KeyCycle to KeyTimeCycle is +32 for alpha (10204 to 10236) but +33
         * for waveOffset (10220 to 10253). The groups also hold different sets: only KeyAttribute
         * has transformPivotX/Y, and only KeyTimeCycle has waveDecay.
         */
        public static final int KeyAttribute_android_alpha = 10186;
        public static final int KeyAttribute_android_elevation = 10187;
        public static final int KeyAttribute_android_rotation = 10188;
        public static final int KeyAttribute_android_rotationX = 10189;
        public static final int KeyAttribute_android_rotationY = 10190;
        public static final int KeyAttribute_android_scaleX = 10191;
        public static final int KeyAttribute_android_scaleY = 10192;
        public static final int KeyAttribute_android_transformPivotX = 10193;
        public static final int KeyAttribute_android_transformPivotY = 10194;
        public static final int KeyAttribute_android_translationX = 10195;
        public static final int KeyAttribute_android_translationY = 10196;
        public static final int KeyAttribute_android_translationZ = 10197;
        public static final int KeyAttribute_curveFit = 10198;
        public static final int KeyAttribute_framePosition = 10199;
        public static final int KeyAttribute_motionProgress = 10200;
        public static final int KeyAttribute_motionTarget = 10201;
        public static final int KeyAttribute_transitionEasing = 10202;
        public static final int KeyAttribute_transitionPathRotate = 10203;
        public static final int KeyCycle_android_alpha = 10204;
        public static final int KeyCycle_android_elevation = 10205;
        public static final int KeyCycle_android_rotation = 10206;
        public static final int KeyCycle_android_rotationX = 10207;
        public static final int KeyCycle_android_rotationY = 10208;
        public static final int KeyCycle_android_scaleX = 10209;
        public static final int KeyCycle_android_scaleY = 10210;
        public static final int KeyCycle_android_translationX = 10211;
        public static final int KeyCycle_android_translationY = 10212;
        public static final int KeyCycle_android_translationZ = 10213;
        public static final int KeyCycle_curveFit = 10214;
        public static final int KeyCycle_framePosition = 10215;
        public static final int KeyCycle_motionProgress = 10216;
        public static final int KeyCycle_motionTarget = 10217;
        public static final int KeyCycle_transitionEasing = 10218;
        public static final int KeyCycle_transitionPathRotate = 10219;
        public static final int KeyCycle_waveOffset = 10220;
        public static final int KeyCycle_wavePeriod = 10221;
        public static final int KeyCycle_waveShape = 10222;
        public static final int KeyCycle_waveVariesBy = 10223;
        public static final int KeyPosition_curveFit = 10224;
        public static final int KeyPosition_drawPath = 10225;
        public static final int KeyPosition_framePosition = 10226;
        public static final int KeyPosition_keyPositionType = 10227;
        public static final int KeyPosition_motionTarget = 10228;
        public static final int KeyPosition_pathMotionArc = 10229;
        public static final int KeyPosition_percentHeight = 10230;
        public static final int KeyPosition_percentWidth = 10231;
        public static final int KeyPosition_percentX = 10232;
        public static final int KeyPosition_percentY = 10233;
        public static final int KeyPosition_sizePercent = 10234;
        public static final int KeyPosition_transitionEasing = 10235;
        public static final int KeyTimeCycle_android_alpha = 10236;
        public static final int KeyTimeCycle_android_elevation = 10237;
        public static final int KeyTimeCycle_android_rotation = 10238;
        public static final int KeyTimeCycle_android_rotationX = 10239;
        public static final int KeyTimeCycle_android_rotationY = 10240;
        public static final int KeyTimeCycle_android_scaleX = 10241;
        public static final int KeyTimeCycle_android_scaleY = 10242;
        public static final int KeyTimeCycle_android_translationX = 10243;
        public static final int KeyTimeCycle_android_translationY = 10244;
        public static final int KeyTimeCycle_android_translationZ = 10245;
        public static final int KeyTimeCycle_curveFit = 10246;
        public static final int KeyTimeCycle_framePosition = 10247;
        public static final int KeyTimeCycle_motionProgress = 10248;
        public static final int KeyTimeCycle_motionTarget = 10249;
        public static final int KeyTimeCycle_transitionEasing = 10250;
        public static final int KeyTimeCycle_transitionPathRotate = 10251;
        public static final int KeyTimeCycle_waveDecay = 10252;
        public static final int KeyTimeCycle_waveOffset = 10253;
        public static final int KeyTimeCycle_wavePeriod = 10254;
        public static final int KeyTimeCycle_waveShape = 10255;
        public static final int KeyTrigger_framePosition = 10256;
        public static final int KeyTrigger_motionTarget = 10257;
        public static final int KeyTrigger_motion_postLayoutCollision = 10258;
        public static final int KeyTrigger_motion_triggerOnCollision = 10259;
        public static final int KeyTrigger_onCross = 10260;
        public static final int KeyTrigger_onNegativeCross = 10261;
        public static final int KeyTrigger_onPositiveCross = 10262;
        public static final int KeyTrigger_triggerId = 10263;
        public static final int KeyTrigger_triggerReceiver = 10264;
        public static final int KeyTrigger_triggerSlack = 10265;
        public static final int LabelsView_isIndicator = 10266;
        public static final int LabelsView_isTextBold = 10267;
        public static final int LabelsView_labelBackground = 10268;
        public static final int LabelsView_labelGravity = 10269;
        public static final int LabelsView_labelTextColor = 10270;
        public static final int LabelsView_labelTextHeight = 10271;
        public static final int LabelsView_labelTextPadding = 10272;
        public static final int LabelsView_labelTextPaddingBottom = 10273;
        public static final int LabelsView_labelTextPaddingLeft = 10274;
        public static final int LabelsView_labelTextPaddingRight = 10275;
        public static final int LabelsView_labelTextPaddingTop = 10276;
        public static final int LabelsView_labelTextSize = 10277;
        public static final int LabelsView_labelTextWidth = 10278;
        public static final int LabelsView_lineMargin = 10279;
        public static final int LabelsView_maxColumns = 10280;
        public static final int LabelsView_maxLines = 10281;
        public static final int LabelsView_maxSelect = 10282;
        public static final int LabelsView_minSelect = 10283;
        public static final int LabelsView_selectType = 10284;
        public static final int LabelsView_singleLine = 10285;
        public static final int LabelsView_wordMargin = 10286;
        /**
         * The Layout group is the longest unbroken run here, from 10287 through 10354, which is 68
         * consecutive values. Its android_-prefixed names sort first. A name added in the middle
         * would shift every later Layout entry and every group after it.
         */
        public static final int Layout_android_layout_height = 10287;
        public static final int Layout_android_layout_marginBottom = 10288;
        public static final int Layout_android_layout_marginEnd = 10289;
        public static final int Layout_android_layout_marginLeft = 10290;
        public static final int Layout_android_layout_marginRight = 10291;
        public static final int Layout_android_layout_marginStart = 10292;
        public static final int Layout_android_layout_marginTop = 10293;
        public static final int Layout_android_layout_width = 10294;
        /**
         * Layout_android_orientation (10295) and LinearConstraintLayout_android_orientation
         * (10362) are separate values under separate prefixes. Code written for one must not be
         * handed the other.
         */
        public static final int Layout_android_orientation = 10295;
        public static final int Layout_barrierAllowsGoneWidgets = 10296;
        public static final int Layout_barrierDirection = 10297;
        public static final int Layout_barrierMargin = 10298;
        public static final int Layout_chainUseRtl = 10299;
        public static final int Layout_constraint_referenced_ids = 10300;
        public static final int Layout_constraint_referenced_tags = 10301;
        public static final int Layout_layout_constrainedHeight = 10302;
        public static final int Layout_layout_constrainedWidth = 10303;
        public static final int Layout_layout_constraintBaseline_creator = 10304;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 10305;
        public static final int Layout_layout_constraintBottom_creator = 10306;
        public static final int Layout_layout_constraintBottom_toBottomOf = 10307;
        public static final int Layout_layout_constraintBottom_toTopOf = 10308;
        public static final int Layout_layout_constraintCircle = 10309;
        public static final int Layout_layout_constraintCircleAngle = 10310;
        public static final int Layout_layout_constraintCircleRadius = 10311;
        public static final int Layout_layout_constraintDimensionRatio = 10312;
        public static final int Layout_layout_constraintEnd_toEndOf = 10313;
        public static final int Layout_layout_constraintEnd_toStartOf = 10314;
        public static final int Layout_layout_constraintGuide_begin = 10315;
        public static final int Layout_layout_constraintGuide_end = 10316;
        public static final int Layout_layout_constraintGuide_percent = 10317;
        public static final int Layout_layout_constraintHeight_default = 10318;
        public static final int Layout_layout_constraintHeight_max = 10319;
        public static final int Layout_layout_constraintHeight_min = 10320;
        public static final int Layout_layout_constraintHeight_percent = 10321;
        public static final int Layout_layout_constraintHorizontal_bias = 10322;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10323;
        public static final int Layout_layout_constraintHorizontal_weight = 10324;
        public static final int Layout_layout_constraintLeft_creator = 10325;
        public static final int Layout_layout_constraintLeft_toLeftOf = 10326;
        public static final int Layout_layout_constraintLeft_toRightOf = 10327;
        public static final int Layout_layout_constraintRight_creator = 10328;
        public static final int Layout_layout_constraintRight_toLeftOf = 10329;
        public static final int Layout_layout_constraintRight_toRightOf = 10330;
        public static final int Layout_layout_constraintStart_toEndOf = 10331;
        public static final int Layout_layout_constraintStart_toStartOf = 10332;
        public static final int Layout_layout_constraintTop_creator = 10333;
        public static final int Layout_layout_constraintTop_toBottomOf = 10334;
        public static final int Layout_layout_constraintTop_toTopOf = 10335;
        public static final int Layout_layout_constraintVertical_bias = 10336;
        public static final int Layout_layout_constraintVertical_chainStyle = 10337;
        public static final int Layout_layout_constraintVertical_weight = 10338;
        public static final int Layout_layout_constraintWidth_default = 10339;
        public static final int Layout_layout_constraintWidth_max = 10340;
        public static final int Layout_layout_constraintWidth_min = 10341;
        public static final int Layout_layout_constraintWidth_percent = 10342;
        public static final int Layout_layout_editor_absoluteX = 10343;
        public static final int Layout_layout_editor_absoluteY = 10344;
        public static final int Layout_layout_goneMarginBottom = 10345;
        public static final int Layout_layout_goneMarginEnd = 10346;
        public static final int Layout_layout_goneMarginLeft = 10347;
        public static final int Layout_layout_goneMarginRight = 10348;
        public static final int Layout_layout_goneMarginStart = 10349;
        public static final int Layout_layout_goneMarginTop = 10350;
        public static final int Layout_maxHeight = 10351;
        public static final int Layout_maxWidth = 10352;
        public static final int Layout_minHeight = 10353;
        public static final int Layout_minWidth = 10354;
        public static final int LicensePlateView_car_type = 10355;
        public static final int LikeWidgetView_icon_direction = 10356;
        public static final int LikeWidgetView_text_normal_color = 10357;
        public static final int LikeWidgetView_text_selected_color = 10358;
        /**
         * LimitNumEditText_maxLength (10359) and FJEditTextCount_etMaxLength (10045) both carry a
         * max length under different names and numbers. Each is tied to its own prefix.
         */
        public static final int LimitNumEditText_maxLength = 10359;
        public static final int LineEditText_drawLine = 10360;
        public static final int LineEditText_lineColor = 10361;
        public static final int LinearConstraintLayout_android_orientation = 10362;
        /**
         * A second gap sits here: LinearConstraintLayout_android_orientation is 10362 and this
         * entry is 10372, so 10363 through 10371 match no name in this class. Any code that walks
         * the values by counting must stop at each gap rather than assume the next number exists.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10372;
    }
}
