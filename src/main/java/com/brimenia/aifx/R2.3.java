package com.brimenia.aifx;

/**
 * Holds nothing but compile-time int constants, grouped in the nested class below. There is no
 * state or behaviour to keep in step with them.
 */
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so it is a constant expression. javac
     * copies the number into each class that reads it, and the field can serve as a switch case
     * label. A changed value only reaches readers that are recompiled along with it. The 353
     * fields here use every number from 0x3282 to 0x33e2 exactly once, with no gap and no repeat.
     * A new field needs a number not already taken, or values stop being distinct.
     */
    public static final class styleable {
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
    }
}
