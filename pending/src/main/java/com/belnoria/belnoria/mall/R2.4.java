package com.belnoria.belnoria.mall;

/**
 * Resource-index class. It holds the nested styleable index constants for a
 * range of UI component attributes.
 */
public final class R2 {

    /**
     * Every member here is a public static final int set from a literal, so each is a compile-time
     * constant. It may appear in a switch case label or an annotation element. The compiler copies
     * its value into every class that refers to it, so changing a number here does not reach a
     * class that was already built until that class is built again.
     */
    public static final class styleable {

        /**
         * Declaration order does not follow numeric order. The three LinearLayoutCompat_Layout
         * constants come first but hold 10373 to 10375. The LinearLayoutCompat constants after
         * them start lower, at 10363. To find the next or previous value, compare the numbers, not
         * the neighbouring lines.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10373;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10374;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10375;
        /**
         * Within one prefix the values rise with the attribute names. For example, baselineAligned
         * is 10363 and showDividers is 10371. The nested _Layout_ group then continues above the
         * parent's last value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10363;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10364;
        public static final int LinearLayoutCompat_android_gravity = 10365;
        public static final int LinearLayoutCompat_android_orientation = 10366;
        public static final int LinearLayoutCompat_android_weightSum = 10367;
        public static final int LinearLayoutCompat_divider = 10368;
        public static final int LinearLayoutCompat_dividerPadding = 10369;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10370;
        public static final int LinearLayoutCompat_showDividers = 10371;
        /**
         * From here the values mostly rise line by line again, until the MaterialAlertDialog pair
         * below.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10376;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10377;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10378;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10379;
        public static final int ListRichView_rich_edit_text_color = 10380;
        public static final int ListRichView_rich_edit_text_hint_color = 10381;
        public static final int ListRichView_rich_edit_text_size = 10382;
        public static final int ListRichView_rich_max_image_num = 10383;
        public static final int ListRichView_rich_max_video_num = 10384;
        public static final int ListRichView_rich_view_is_show = 10385;
        public static final int LottieAnimationView_lottie_autoPlay = 10386;
        public static final int LottieAnimationView_lottie_cacheComposition = 10387;
        public static final int LottieAnimationView_lottie_colorFilter = 10388;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10389;
        public static final int LottieAnimationView_lottie_fallbackRes = 10390;
        public static final int LottieAnimationView_lottie_fileName = 10391;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 10392;
        public static final int LottieAnimationView_lottie_loop = 10393;
        public static final int LottieAnimationView_lottie_progress = 10394;
        public static final int LottieAnimationView_lottie_rawRes = 10395;
        public static final int LottieAnimationView_lottie_renderMode = 10396;
        public static final int LottieAnimationView_lottie_repeatCount = 10397;
        public static final int LottieAnimationView_lottie_repeatMode = 10398;
        public static final int LottieAnimationView_lottie_scale = 10399;
        public static final int LottieAnimationView_lottie_speed = 10400;
        public static final int LottieAnimationView_lottie_url = 10401;
        public static final int MallBaseComponentView_fromType = 10402;
        /**
         * The MaterialAlertDialogTheme constants hold 10407 to 10411 but sit before
         * MaterialAlertDialog, which holds the lower 10403 to 10406. A prefix that extends another
         * prefix takes the numbers after it, even when it is declared first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10407;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10408;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10409;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10410;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10411;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10403;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10404;
        public static final int MaterialAlertDialog_backgroundInsetStart = 10405;
        public static final int MaterialAlertDialog_backgroundInsetTop = 10406;
        public static final int MaterialAutoCompleteTextView_android_inputType = 10412;
        /**
         * The same pattern holds for MaterialButtonToggleGroup. It holds 10434 to 10436, just
         * above MaterialButton's last value of 10433, although it is declared above
         * MaterialButton.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10434;
        public static final int MaterialButtonToggleGroup_selectionRequired = 10435;
        public static final int MaterialButtonToggleGroup_singleSelection = 10436;
        /**
         * The MaterialButton run covers 21 consecutive values, 10413 to 10433. Inserting an
         * attribute into the middle of it would shift every later number if the run is to stay
         * contiguous.
         */
        public static final int MaterialButton_android_background = 10413;
        public static final int MaterialButton_android_checkable = 10414;
        public static final int MaterialButton_android_insetBottom = 10415;
        public static final int MaterialButton_android_insetLeft = 10416;
        public static final int MaterialButton_android_insetRight = 10417;
        public static final int MaterialButton_android_insetTop = 10418;
        public static final int MaterialButton_backgroundTint = 10419;
        public static final int MaterialButton_backgroundTintMode = 10420;
        public static final int MaterialButton_cornerRadius = 10421;
        /**
         * An attribute name can appear under several components with different values.
         * MaterialButton_elevation is 10422 and NavigationView_elevation is 10568. Always use the
         * constant whose prefix matches the component being read.
         */
        public static final int MaterialButton_elevation = 10422;
        public static final int MaterialButton_icon = 10423;
        public static final int MaterialButton_iconGravity = 10424;
        public static final int MaterialButton_iconPadding = 10425;
        public static final int MaterialButton_iconSize = 10426;
        public static final int MaterialButton_iconTint = 10427;
        public static final int MaterialButton_iconTintMode = 10428;
        public static final int MaterialButton_rippleColor = 10429;
        public static final int MaterialButton_shapeAppearance = 10430;
        public static final int MaterialButton_shapeAppearanceOverlay = 10431;
        public static final int MaterialButton_strokeColor = 10432;
        public static final int MaterialButton_strokeWidth = 10433;
        /**
         * MaterialCalendarItem holds 10447 to 10456, directly after MaterialCalendar's last value
         * of 10446, while its lines appear above MaterialCalendar.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 10447;
        public static final int MaterialCalendarItem_android_insetLeft = 10448;
        public static final int MaterialCalendarItem_android_insetRight = 10449;
        public static final int MaterialCalendarItem_android_insetTop = 10450;
        public static final int MaterialCalendarItem_itemFillColor = 10451;
        public static final int MaterialCalendarItem_itemShapeAppearance = 10452;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10453;
        public static final int MaterialCalendarItem_itemStrokeColor = 10454;
        public static final int MaterialCalendarItem_itemStrokeWidth = 10455;
        public static final int MaterialCalendarItem_itemTextColor = 10456;
        /**
         * MaterialCalendar starts at 10437, one past MaterialButtonToggleGroup's 10436. The
         * numbers run on from the earlier Material groups rather than from the line just above.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10437;
        public static final int MaterialCalendar_dayInvalidStyle = 10438;
        public static final int MaterialCalendar_daySelectedStyle = 10439;
        public static final int MaterialCalendar_dayStyle = 10440;
        public static final int MaterialCalendar_dayTodayStyle = 10441;
        public static final int MaterialCalendar_nestedScrollable = 10442;
        public static final int MaterialCalendar_rangeFillColor = 10443;
        public static final int MaterialCalendar_yearSelectedStyle = 10444;
        public static final int MaterialCalendar_yearStyle = 10445;
        public static final int MaterialCalendar_yearTodayStyle = 10446;
        public static final int MaterialCardView_android_checkable = 10457;
        public static final int MaterialCardView_cardForegroundColor = 10458;
        public static final int MaterialCardView_checkedIcon = 10459;
        public static final int MaterialCardView_checkedIconMargin = 10460;
        public static final int MaterialCardView_checkedIconSize = 10461;
        public static final int MaterialCardView_checkedIconTint = 10462;
        /**
         * This rippleColor is 10463 and MaterialButton_rippleColor is 10429. The two are not
         * interchangeable, even though the attribute name matches.
         */
        public static final int MaterialCardView_rippleColor = 10463;
        public static final int MaterialCardView_shapeAppearance = 10464;
        public static final int MaterialCardView_shapeAppearanceOverlay = 10465;
        public static final int MaterialCardView_state_dragged = 10466;
        public static final int MaterialCardView_strokeColor = 10467;
        public static final int MaterialCardView_strokeWidth = 10468;
        public static final int MaterialCheckBox_buttonTint = 10469;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10470;
        public static final int MaterialRadioButton_buttonTint = 10471;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10472;
        /**
         * MaterialShape, MaterialCheckBox and MaterialRadioButton each repeat attribute names used
         * elsewhere, such as shapeAppearance and buttonTint. Each has its own value under its own
         * prefix.
         */
        public static final int MaterialShape_shapeAppearance = 10473;
        public static final int MaterialShape_shapeAppearanceOverlay = 10474;
        /**
         * MaterialTextAppearance and MaterialTextView both have android_lineHeight and lineHeight.
         * They are four separate values, 10476, 10477, 10478 and 10480.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10475;
        public static final int MaterialTextAppearance_android_lineHeight = 10476;
        public static final int MaterialTextAppearance_lineHeight = 10477;
        public static final int MaterialTextView_android_lineHeight = 10478;
        public static final int MaterialTextView_android_textAppearance = 10479;
        public static final int MaterialTextView_lineHeight = 10480;
        public static final int MaterialTimePicker_clockIcon = 10481;
        public static final int MaterialTimePicker_keyboardIcon = 10482;
        public static final int MaterialToolbar_navigationIconTint = 10483;
        /**
         * MenuGroup and MenuItem share several attribute names, such as android_id,
         * android_enabled and android_visible. MenuGroup_android_id is 10486 and
         * MenuItem_android_id is 10499.
         */
        public static final int MenuGroup_android_checkableBehavior = 10484;
        public static final int MenuGroup_android_enabled = 10485;
        public static final int MenuGroup_android_id = 10486;
        public static final int MenuGroup_android_menuCategory = 10487;
        public static final int MenuGroup_android_orderInCategory = 10488;
        public static final int MenuGroup_android_visible = 10489;
        public static final int MenuItem_actionLayout = 10490;
        public static final int MenuItem_actionProviderClass = 10491;
        public static final int MenuItem_actionViewClass = 10492;
        public static final int MenuItem_alphabeticModifiers = 10493;
        public static final int MenuItem_android_alphabeticShortcut = 10494;
        public static final int MenuItem_android_checkable = 10495;
        public static final int MenuItem_android_checked = 10496;
        public static final int MenuItem_android_enabled = 10497;
        public static final int MenuItem_android_icon = 10498;
        public static final int MenuItem_android_id = 10499;
        public static final int MenuItem_android_menuCategory = 10500;
        public static final int MenuItem_android_numericShortcut = 10501;
        public static final int MenuItem_android_onClick = 10502;
        public static final int MenuItem_android_orderInCategory = 10503;
        public static final int MenuItem_android_title = 10504;
        public static final int MenuItem_android_titleCondensed = 10505;
        public static final int MenuItem_android_visible = 10506;
        public static final int MenuItem_contentDescription = 10507;
        public static final int MenuItem_iconTint = 10508;
        public static final int MenuItem_iconTintMode = 10509;
        public static final int MenuItem_numericModifiers = 10510;
        public static final int MenuItem_showAsAction = 10511;
        public static final int MenuItem_tooltipText = 10512;
        public static final int MenuView_android_headerBackground = 10513;
        public static final int MenuView_android_horizontalDivider = 10514;
        public static final int MenuView_android_itemBackground = 10515;
        public static final int MenuView_android_itemIconDisabledAlpha = 10516;
        public static final int MenuView_android_itemTextAppearance = 10517;
        public static final int MenuView_android_verticalDivider = 10518;
        public static final int MenuView_android_windowAnimationStyle = 10519;
        public static final int MenuView_preserveIconSpacing = 10520;
        public static final int MenuView_subMenuArrow = 10521;
        public static final int MockView_mock_diagonalsColor = 10522;
        public static final int MockView_mock_label = 10523;
        public static final int MockView_mock_labelBackgroundColor = 10524;
        public static final int MockView_mock_labelColor = 10525;
        public static final int MockView_mock_showDiagonals = 10526;
        public static final int MockView_mock_showLabel = 10527;
        /**
         * Motion_ holds 10528 to 10533 and MotionHelper follows with 10534. Here the shorter
         * prefix is both declared first and numbered first.
         */
        public static final int Motion_animate_relativeTo = 10528;
        public static final int Motion_drawPath = 10529;
        public static final int Motion_motionPathRotate = 10530;
        public static final int Motion_motionStagger = 10531;
        public static final int Motion_pathMotionArc = 10532;
        public static final int Motion_transitionEasing = 10533;
        /**
         * MotionHelper, MotionLayout, MotionScene and MotionTelltales continue the run without
         * overlap, up to 10546.
         */
        public static final int MotionHelper_onHide = 10534;
        public static final int MotionHelper_onShow = 10535;
        public static final int MotionLayout_applyMotionScene = 10536;
        public static final int MotionLayout_currentState = 10537;
        public static final int MotionLayout_layoutDescription = 10538;
        public static final int MotionLayout_motionDebug = 10539;
        public static final int MotionLayout_motionProgress = 10540;
        public static final int MotionLayout_showPaths = 10541;
        public static final int MotionScene_defaultDuration = 10542;
        public static final int MotionScene_layoutDuringTransition = 10543;
        public static final int MotionTelltales_telltales_tailColor = 10544;
        public static final int MotionTelltales_telltales_tailScale = 10545;
        public static final int MotionTelltales_telltales_velocityMode = 10546;
        public static final int MsgView_mv_backgroundColor = 10547;
        public static final int MsgView_mv_cornerRadius = 10548;
        public static final int MsgView_mv_isRadiusHalfHeight = 10549;
        public static final int MsgView_mv_isWidthHeightEqual = 10550;
        public static final int MsgView_mv_strokeColor = 10551;
        public static final int MsgView_mv_strokeWidth = 10552;
        public static final int MultipleFormPicView_mf_desc = 10553;
        public static final int MultipleFormPicView_mf_max_count = 10554;
        public static final int MultipleFormPicView_mf_required = 10555;
        public static final int MultipleFormPicView_mf_span_count = 10556;
        public static final int MultipleFormPicView_mf_title = 10557;
        public static final int MultipleFormPicView_mf_without_title = 10558;
        public static final int MultipleFormTextView_mf_tv_hint = 10559;
        public static final int MultipleFormTextView_mf_tv_input = 10560;
        public static final int MultipleFormTextView_mf_tv_left_drawable = 10561;
        public static final int MultipleFormTextView_mf_tv_left_drawable_right = 10562;
        public static final int MultipleFormTextView_mf_tv_right_drawable = 10563;
        public static final int MultipleFormTextView_mf_tv_title = 10564;
        /**
         * NavigationView spans 23 consecutive values, 10565 to 10587. Its android_background,
         * elevation and shapeAppearance entries differ from the same-named MaterialButton entries.
         */
        public static final int NavigationView_android_background = 10565;
        public static final int NavigationView_android_fitsSystemWindows = 10566;
        public static final int NavigationView_android_maxWidth = 10567;
        public static final int NavigationView_elevation = 10568;
        public static final int NavigationView_headerLayout = 10569;
        public static final int NavigationView_itemBackground = 10570;
        public static final int NavigationView_itemHorizontalPadding = 10571;
        public static final int NavigationView_itemIconPadding = 10572;
        public static final int NavigationView_itemIconSize = 10573;
        public static final int NavigationView_itemIconTint = 10574;
        public static final int NavigationView_itemMaxLines = 10575;
        public static final int NavigationView_itemShapeAppearance = 10576;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10577;
        public static final int NavigationView_itemShapeFillColor = 10578;
        public static final int NavigationView_itemShapeInsetBottom = 10579;
        public static final int NavigationView_itemShapeInsetEnd = 10580;
        public static final int NavigationView_itemShapeInsetStart = 10581;
        public static final int NavigationView_itemShapeInsetTop = 10582;
        public static final int NavigationView_itemTextAppearance = 10583;
        public static final int NavigationView_itemTextColor = 10584;
        public static final int NavigationView_menu = 10585;
        public static final int NavigationView_shapeAppearance = 10586;
        public static final int NavigationView_shapeAppearanceOverlay = 10587;
        public static final int NewInputView_input_text_size = 10588;
        public static final int NineGridView_ngv_gridSpacing = 10589;
        public static final int NineGridView_ngv_maxSize = 10590;
        public static final int NineGridView_ngv_mode = 10591;
        public static final int NineGridView_ngv_singleImageRatio = 10592;
        public static final int NineGridView_ngv_singleImageSize = 10593;
        /**
         * NumberPicker spans 10594 to 10616. All of its names carry the np_ prefix after the
         * component name, and that part of the name is kept as it stands.
         */
        public static final int NumberPicker_np_dividerColor = 10594;
        public static final int NumberPicker_np_dividerDistance = 10595;
        public static final int NumberPicker_np_dividerThickness = 10596;
        public static final int NumberPicker_np_fadingEdgeEnabled = 10597;
        public static final int NumberPicker_np_formatter = 10598;
        public static final int NumberPicker_np_height = 10599;
        public static final int NumberPicker_np_max = 10600;
        public static final int NumberPicker_np_min = 10601;
        public static final int NumberPicker_np_order = 10602;
        public static final int NumberPicker_np_orientation = 10603;
        public static final int NumberPicker_np_scrollerEnabled = 10604;
        public static final int NumberPicker_np_selectedHintSize = 10605;
        public static final int NumberPicker_np_selectedIndicator = 10606;
        public static final int NumberPicker_np_selectedItemHeight = 10607;
        public static final int NumberPicker_np_selectedTextColor = 10608;
        public static final int NumberPicker_np_selectedTextSize = 10609;
        public static final int NumberPicker_np_textColor = 10610;
        public static final int NumberPicker_np_textSize = 10611;
        public static final int NumberPicker_np_typeface = 10612;
        public static final int NumberPicker_np_value = 10613;
        public static final int NumberPicker_np_wheelItemCount = 10614;
        public static final int NumberPicker_np_width = 10615;
        public static final int NumberPicker_np_wrapSelectorWheel = 10616;
        /**
         * OnClick_targetId at 10618 and PullRefreshLayout_prl_targetId at 10675 are separate
         * constants, despite the similar attribute names.
         */
        public static final int OnClick_clickAction = 10617;
        public static final int OnClick_targetId = 10618;
        public static final int OnSwipe_dragDirection = 10619;
        public static final int OnSwipe_dragScale = 10620;
        public static final int OnSwipe_dragThreshold = 10621;
        public static final int OnSwipe_limitBoundsTo = 10622;
        public static final int OnSwipe_maxAcceleration = 10623;
        public static final int OnSwipe_maxVelocity = 10624;
        public static final int OnSwipe_moveWhenScrollAtTop = 10625;
        public static final int OnSwipe_nestedScrollFlags = 10626;
        public static final int OnSwipe_onTouchUp = 10627;
        public static final int OnSwipe_touchAnchorId = 10628;
        public static final int OnSwipe_touchAnchorSide = 10629;
        public static final int OnSwipe_touchRegionId = 10630;
        public static final int OrderFormView_form_arrow = 10631;
        public static final int OrderFormView_form_content_hint = 10632;
        public static final int OrderFormView_form_content_text = 10633;
        public static final int OrderFormView_form_content_type = 10634;
        public static final int OrderFormView_form_mandatory = 10635;
        public static final int OrderFormView_form_title_text = 10636;
        public static final int PictureLongScaleImageView_assetName = 10637;
        public static final int PictureLongScaleImageView_panEnabled = 10638;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 10639;
        public static final int PictureLongScaleImageView_src = 10640;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 10641;
        public static final int PictureLongScaleImageView_zoomEnabled = 10642;
        public static final int PopupWindow_android_popupAnimationStyle = 10643;
        public static final int PopupWindow_android_popupBackground = 10644;
        public static final int PopupWindow_overlapAnchor = 10645;
        /**
         * PopupWindowBackgroundState holds 10646, one past PopupWindow's last value of 10645. This
         * is the same prefix-then-extension numbering seen above.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10646;
        public static final int PreviewView_implementationMode = 10647;
        public static final int PreviewView_scaleType = 10648;
        /**
         * PropertySet_motionProgress is 10652 and MotionLayout_motionProgress is 10540. Each
         * component reads its own index.
         */
        public static final int PropertySet_android_alpha = 10649;
        public static final int PropertySet_android_visibility = 10650;
        public static final int PropertySet_layout_constraintTag = 10651;
        public static final int PropertySet_motionProgress = 10652;
        public static final int PropertySet_visibilityMode = 10653;
        /**
         * PullRefreshLayout spans 24 consecutive values, 10654 to 10677, all under the prl_
         * attribute prefix.
         */
        public static final int PullRefreshLayout_prl_autoLoadingEnable = 10654;
        public static final int PullRefreshLayout_prl_downOverScrollMaxTriggerOffset = 10655;
        public static final int PullRefreshLayout_prl_dragDampingRatio = 10656;
        public static final int PullRefreshLayout_prl_end_text_no_more = 10657;
        public static final int PullRefreshLayout_prl_footerFront = 10658;
        public static final int PullRefreshLayout_prl_footerShowGravity = 10659;
        public static final int PullRefreshLayout_prl_footerViewId = 10660;
        public static final int PullRefreshLayout_prl_headerFront = 10661;
        public static final int PullRefreshLayout_prl_headerShowGravity = 10662;
        public static final int PullRefreshLayout_prl_headerViewId = 10663;
        public static final int PullRefreshLayout_prl_loadMoreEnable = 10664;
        public static final int PullRefreshLayout_prl_loadTriggerDistance = 10665;
        public static final int PullRefreshLayout_prl_overScrollAdjustValue = 10666;
        public static final int PullRefreshLayout_prl_overScrollDampingRatio = 10667;
        public static final int PullRefreshLayout_prl_overScrollMinDuring = 10668;
        public static final int PullRefreshLayout_prl_pullDownMaxDistance = 10669;
        public static final int PullRefreshLayout_prl_pullUpMaxDistance = 10670;
        public static final int PullRefreshLayout_prl_refreshAnimationDuring = 10671;
        public static final int PullRefreshLayout_prl_refreshEnable = 10672;
        public static final int PullRefreshLayout_prl_refreshTriggerDistance = 10673;
        public static final int PullRefreshLayout_prl_resetAnimationDuring = 10674;
        public static final int PullRefreshLayout_prl_targetId = 10675;
        public static final int PullRefreshLayout_prl_topOverScrollMaxTriggerOffset = 10676;
        public static final int PullRefreshLayout_prl_twinkEnable = 10677;
        /**
         * The two QMUICollapsingTopBarLayout_Layout constants hold 10695 and 10696 but are
         * declared before the parent's constants, which hold 10678 to 10694. This follows the same
         * order as the LinearLayoutCompat groups at the top.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10695;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10696;
        /**
         * The parent QMUICollapsingTopBarLayout group runs 10678 to 10694, from
         * collapsedTitleGravity to topBarId, in the same order as its declarations.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10678;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10679;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10680;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10681;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10682;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10683;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10684;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10685;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10686;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10687;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 10688;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10689;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10690;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10691;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 10692;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10693;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10694;
        /**
         * QMUICommonListItemView resumes at 10697, after the nested Layout group's 10696. It does
         * not resume after the parent's 10694.
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 10697;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 10698;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 10699;
        public static final int QMUICommonListItemView_qmui_orientation = 10700;
        /**
         * This is the highest value in the class, 10701. A constant added after it in numeric
         * order would take the next free number.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10701;

    }
}
