package com.belnoria.belnoria.car;

/**
 * Holds nothing but int constants and cannot be subclassed. Every field is a compile-time
 * constant, so Java copies the value into each class that reads it. Changing a value here leaves
 * old copies in any reader that is not recompiled.
 */
public final class R2 {

    /**
     * Values in this block run from 10514 to 10815 in steps of one, with no gaps and no repeats,
     * so each name maps to exactly one distinct int. Distinct constants can be used together as
     * case labels in one switch. Two equal values would stop such a switch from compiling. If a
     * value is changed or a name added, it must not reuse a number already taken here.
     */
    public static final class styleable {

        /**
         * Each name joins a group name and an attribute name with an underscore. The group part
         * ends at the first underscore only for some entries, so a name cannot be split
         * mechanically.
         */
        public static final int MenuView_android_headerBackground = 10514;
        public static final int MenuView_android_horizontalDivider = 10515;
        public static final int MenuView_android_itemBackground = 10516;
        public static final int MenuView_android_itemIconDisabledAlpha = 10517;
        public static final int MenuView_android_itemTextAppearance = 10518;
        public static final int MenuView_android_verticalDivider = 10519;
        public static final int MenuView_android_windowAnimationStyle = 10520;
        public static final int MenuView_preserveIconSpacing = 10521;
        public static final int MenuView_subMenuArrow = 10522;
        public static final int MockView_mock_diagonalsColor = 10523;
        public static final int MockView_mock_label = 10524;
        public static final int MockView_mock_labelBackgroundColor = 10525;
        public static final int MockView_mock_labelColor = 10526;
        public static final int MockView_mock_showDiagonals = 10527;
        public static final int MockView_mock_showLabel = 10528;
        /**
         * The Motion_ group covers only these six names. MotionHelper_, MotionLayout_,
         * MotionScene_ and MotionTelltales_ begin with the same letters but are separate groups. A
         * test on the text "Motion" alone would pick up all five, so match on "Motion_" to select
         * this group.
         */
        public static final int Motion_animate_relativeTo = 10529;
        public static final int Motion_drawPath = 10530;
        public static final int Motion_motionPathRotate = 10531;
        public static final int Motion_motionStagger = 10532;
        public static final int Motion_pathMotionArc = 10533;
        public static final int Motion_transitionEasing = 10534;
        public static final int MotionHelper_onHide = 10535;
        public static final int MotionHelper_onShow = 10536;
        public static final int MotionLayout_applyMotionScene = 10537;
        public static final int MotionLayout_currentState = 10538;
        public static final int MotionLayout_layoutDescription = 10539;
        public static final int MotionLayout_motionDebug = 10540;
        /**
         * The attribute motionProgress appears again under PropertySet_ with 10647. The key
         * depends on the group as well as the attribute, so 10541 and 10647 are not
         * interchangeable.
         */
        public static final int MotionLayout_motionProgress = 10541;
        public static final int MotionLayout_showPaths = 10542;
        public static final int MotionScene_defaultDuration = 10543;
        public static final int MotionScene_layoutDuringTransition = 10544;
        public static final int MotionTelltales_telltales_tailColor = 10545;
        public static final int MotionTelltales_telltales_tailScale = 10546;
        public static final int MotionTelltales_telltales_velocityMode = 10547;
        public static final int MsgView_mv_backgroundColor = 10548;
        public static final int MsgView_mv_cornerRadius = 10549;
        public static final int MsgView_mv_isRadiusHalfHeight = 10550;
        public static final int MsgView_mv_isWidthHeightEqual = 10551;
        public static final int MsgView_mv_strokeColor = 10552;
        public static final int MsgView_mv_strokeWidth = 10553;
        public static final int MultipleFormPicView_mf_desc = 10554;
        public static final int MultipleFormPicView_mf_max_count = 10555;
        public static final int MultipleFormPicView_mf_required = 10556;
        public static final int MultipleFormPicView_mf_span_count = 10557;
        public static final int MultipleFormPicView_mf_title = 10558;
        public static final int MultipleFormPicView_mf_without_title = 10559;
        public static final int MultipleFormTextView_mf_tv_hint = 10560;
        public static final int MultipleFormTextView_mf_tv_input = 10561;
        public static final int MultipleFormTextView_mf_tv_left_drawable = 10562;
        public static final int MultipleFormTextView_mf_tv_left_drawable_right = 10563;
        public static final int MultipleFormTextView_mf_tv_right_drawable = 10564;
        public static final int MultipleFormTextView_mf_tv_title = 10565;
        public static final int NavigationView_android_background = 10566;
        public static final int NavigationView_android_fitsSystemWindows = 10567;
        public static final int NavigationView_android_maxWidth = 10568;
        public static final int NavigationView_elevation = 10569;
        public static final int NavigationView_headerLayout = 10570;
        /**
         * itemBackground here is 10571, while MenuView_android_itemBackground is 10516. The names
         * differ by their group and by the android_ segment, and each has its own value.
         */
        public static final int NavigationView_itemBackground = 10571;
        public static final int NavigationView_itemHorizontalPadding = 10572;
        public static final int NavigationView_itemIconPadding = 10573;
        public static final int NavigationView_itemIconSize = 10574;
        public static final int NavigationView_itemIconTint = 10575;
        public static final int NavigationView_itemMaxLines = 10576;
        public static final int NavigationView_itemShapeAppearance = 10577;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10578;
        public static final int NavigationView_itemShapeFillColor = 10579;
        public static final int NavigationView_itemShapeInsetBottom = 10580;
        public static final int NavigationView_itemShapeInsetEnd = 10581;
        public static final int NavigationView_itemShapeInsetStart = 10582;
        public static final int NavigationView_itemShapeInsetTop = 10583;
        public static final int NavigationView_itemTextAppearance = 10584;
        public static final int NavigationView_itemTextColor = 10585;
        public static final int NavigationView_menu = 10586;
        public static final int NavigationView_shapeAppearance = 10587;
        public static final int NavigationView_shapeAppearanceOverlay = 10588;
        public static final int NewInputView_input_text_size = 10589;
        public static final int NineGridView_ngv_gridSpacing = 10590;
        public static final int NineGridView_ngv_maxSize = 10591;
        public static final int NineGridView_ngv_mode = 10592;
        public static final int NineGridView_ngv_singleImageRatio = 10593;
        public static final int NineGridView_ngv_singleImageSize = 10594;
        /**
         * The NumberPicker_ group runs from 10595 to 10617, which is 10617 - 10595 + 1 = 23
         * entries. Adding an attribute to this group in the middle means either renumbering
         * everything after it or breaking the steps-of-one run.
         */
        public static final int NumberPicker_np_dividerColor = 10595;
        public static final int NumberPicker_np_dividerDistance = 10596;
        public static final int NumberPicker_np_dividerThickness = 10597;
        public static final int NumberPicker_np_fadingEdgeEnabled = 10598;
        public static final int NumberPicker_np_formatter = 10599;
        public static final int NumberPicker_np_height = 10600;
        public static final int NumberPicker_np_max = 10601;
        public static final int NumberPicker_np_min = 10602;
        public static final int NumberPicker_np_order = 10603;
        public static final int NumberPicker_np_orientation = 10604;
        public static final int NumberPicker_np_scrollerEnabled = 10605;
        public static final int NumberPicker_np_selectedHintSize = 10606;
        public static final int NumberPicker_np_selectedIndicator = 10607;
        public static final int NumberPicker_np_selectedItemHeight = 10608;
        public static final int NumberPicker_np_selectedTextColor = 10609;
        public static final int NumberPicker_np_selectedTextSize = 10610;
        public static final int NumberPicker_np_textColor = 10611;
        public static final int NumberPicker_np_textSize = 10612;
        public static final int NumberPicker_np_typeface = 10613;
        public static final int NumberPicker_np_value = 10614;
        public static final int NumberPicker_np_wheelItemCount = 10615;
        public static final int NumberPicker_np_width = 10616;
        public static final int NumberPicker_np_wrapSelectorWheel = 10617;
        public static final int OnClick_clickAction = 10618;
        public static final int OnClick_targetId = 10619;
        public static final int OnSwipe_dragDirection = 10620;
        public static final int OnSwipe_dragScale = 10621;
        public static final int OnSwipe_dragThreshold = 10622;
        public static final int OnSwipe_limitBoundsTo = 10623;
        public static final int OnSwipe_maxAcceleration = 10624;
        public static final int OnSwipe_maxVelocity = 10625;
        public static final int OnSwipe_moveWhenScrollAtTop = 10626;
        public static final int OnSwipe_nestedScrollFlags = 10627;
        public static final int OnSwipe_onTouchUp = 10628;
        public static final int OnSwipe_touchAnchorId = 10629;
        public static final int OnSwipe_touchAnchorSide = 10630;
        public static final int OnSwipe_touchRegionId = 10631;
        public static final int PictureLongScaleImageView_assetName = 10632;
        public static final int PictureLongScaleImageView_panEnabled = 10633;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 10634;
        public static final int PictureLongScaleImageView_src = 10635;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 10636;
        public static final int PictureLongScaleImageView_zoomEnabled = 10637;
        public static final int PopupWindow_android_popupAnimationStyle = 10638;
        public static final int PopupWindow_android_popupBackground = 10639;
        public static final int PopupWindow_overlapAnchor = 10640;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10641;
        public static final int PreviewView_implementationMode = 10642;
        public static final int PreviewView_scaleType = 10643;
        public static final int PropertySet_android_alpha = 10644;
        public static final int PropertySet_android_visibility = 10645;
        public static final int PropertySet_layout_constraintTag = 10646;
        /**
         * Same attribute name as MotionLayout_motionProgress (10541), but a different group and a
         * different value.
         */
        public static final int PropertySet_motionProgress = 10647;
        public static final int PropertySet_visibilityMode = 10648;
        public static final int PullRefreshLayout_prl_autoLoadingEnable = 10649;
        public static final int PullRefreshLayout_prl_downOverScrollMaxTriggerOffset = 10650;
        public static final int PullRefreshLayout_prl_dragDampingRatio = 10651;
        public static final int PullRefreshLayout_prl_end_text_no_more = 10652;
        public static final int PullRefreshLayout_prl_footerFront = 10653;
        public static final int PullRefreshLayout_prl_footerShowGravity = 10654;
        public static final int PullRefreshLayout_prl_footerViewId = 10655;
        public static final int PullRefreshLayout_prl_headerFront = 10656;
        public static final int PullRefreshLayout_prl_headerShowGravity = 10657;
        public static final int PullRefreshLayout_prl_headerViewId = 10658;
        public static final int PullRefreshLayout_prl_loadMoreEnable = 10659;
        public static final int PullRefreshLayout_prl_loadTriggerDistance = 10660;
        public static final int PullRefreshLayout_prl_overScrollAdjustValue = 10661;
        public static final int PullRefreshLayout_prl_overScrollDampingRatio = 10662;
        public static final int PullRefreshLayout_prl_overScrollMinDuring = 10663;
        public static final int PullRefreshLayout_prl_pullDownMaxDistance = 10664;
        public static final int PullRefreshLayout_prl_pullUpMaxDistance = 10665;
        public static final int PullRefreshLayout_prl_refreshAnimationDuring = 10666;
        public static final int PullRefreshLayout_prl_refreshEnable = 10667;
        public static final int PullRefreshLayout_prl_refreshTriggerDistance = 10668;
        public static final int PullRefreshLayout_prl_resetAnimationDuring = 10669;
        /**
         * Both the targetId here and OnClick_targetId (10619) end in "targetId". They stay
         * separate keys: 10670 and 10619.
         */
        public static final int PullRefreshLayout_prl_targetId = 10670;
        public static final int PullRefreshLayout_prl_topOverScrollMaxTriggerOffset = 10671;
        public static final int PullRefreshLayout_prl_twinkEnable = 10672;
        /**
         * The prefix "QMUICollapsingTopBarLayout_" is shared by two groups. This one runs to
         * 10689. The next two entries add "Layout_" and form their own group, so selecting by the
         * shorter prefix returns both groups.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10673;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10674;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10675;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10676;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10677;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10678;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10679;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10680;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10681;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10682;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 10683;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10684;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10685;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10686;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 10687;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10688;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10689;
        /**
         * Second group under the same leading name. The part between the first and second
         * underscore is "Layout", not the attribute.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10690;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10691;
        public static final int QMUICommonListItemView_qmui_accessory_type = 10692;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 10693;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 10694;
        public static final int QMUICommonListItemView_qmui_orientation = 10695;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10696;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10697;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10698;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10699;
        public static final int QMUIDialogActionStyleDef_android_background = 10700;
        public static final int QMUIDialogActionStyleDef_android_gravity = 10701;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 10702;
        public static final int QMUIDialogActionStyleDef_android_textColor = 10703;
        public static final int QMUIDialogActionStyleDef_android_textSize = 10704;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 10705;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10706;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10707;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10708;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10709;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10710;
        /**
         * The same attribute name appears under QMUIDialogMenuMarkDef_ with 10718. Here it is
         * 10711, so looking up a value by attribute name alone is ambiguous. The group must be
         * part of the key.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10711;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10712;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10713;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10714;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10715;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10716;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10717;
        /**
         * Repeats the attribute name used in QMUIDialogMenuCheckDef_ at 10711. The two values
         * differ by 7.
         */
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10718;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10719;
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10720;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10721;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10722;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10723;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10724;
        public static final int QMUIEmptyView_qmui_btn_text = 10725;
        public static final int QMUIEmptyView_qmui_detail_text = 10726;
        public static final int QMUIEmptyView_qmui_show_loading = 10727;
        public static final int QMUIEmptyView_qmui_title_text = 10728;
        public static final int QMUIFloatLayout_android_gravity = 10729;
        public static final int QMUIFloatLayout_android_maxLines = 10730;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10731;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10732;
        public static final int QMUIFloatLayout_qmui_maxNumber = 10733;
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 10734;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 10735;
        public static final int QMUILayout_android_maxHeight = 10736;
        public static final int QMUILayout_android_maxWidth = 10737;
        public static final int QMUILayout_android_minHeight = 10738;
        public static final int QMUILayout_android_minWidth = 10739;
        public static final int QMUILayout_qmui_borderColor = 10740;
        public static final int QMUILayout_qmui_borderWidth = 10741;
        public static final int QMUILayout_qmui_bottomDividerColor = 10742;
        public static final int QMUILayout_qmui_bottomDividerHeight = 10743;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10744;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 10745;
        public static final int QMUILayout_qmui_hideRadiusSide = 10746;
        public static final int QMUILayout_qmui_leftDividerColor = 10747;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 10748;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 10749;
        public static final int QMUILayout_qmui_leftDividerWidth = 10750;
        public static final int QMUILayout_qmui_outerNormalColor = 10751;
        public static final int QMUILayout_qmui_outlineExcludePadding = 10752;
        public static final int QMUILayout_qmui_outlineInsetBottom = 10753;
        public static final int QMUILayout_qmui_outlineInsetLeft = 10754;
        public static final int QMUILayout_qmui_outlineInsetRight = 10755;
        public static final int QMUILayout_qmui_outlineInsetTop = 10756;
        public static final int QMUILayout_qmui_radius = 10757;
        public static final int QMUILayout_qmui_rightDividerColor = 10758;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 10759;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 10760;
        public static final int QMUILayout_qmui_rightDividerWidth = 10761;
        public static final int QMUILayout_qmui_shadowAlpha = 10762;
        public static final int QMUILayout_qmui_shadowElevation = 10763;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10764;
        public static final int QMUILayout_qmui_topDividerColor = 10765;
        public static final int QMUILayout_qmui_topDividerHeight = 10766;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 10767;
        public static final int QMUILayout_qmui_topDividerInsetRight = 10768;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10769;
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10770;
        public static final int QMUILinkTextView_qmui_linkTextColor = 10771;
        public static final int QMUILoadingView_android_color = 10772;
        public static final int QMUILoadingView_qmui_loading_view_size = 10773;
        /**
         * Another group whose name carries "_Layout_" before the attribute, like
         * QMUICollapsingTopBarLayout_Layout_ above.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10774;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10775;
        public static final int QMUIProgressBar_android_textColor = 10776;
        public static final int QMUIProgressBar_android_textSize = 10777;
        public static final int QMUIProgressBar_qmui_background_color = 10778;
        public static final int QMUIProgressBar_qmui_max_value = 10779;
        public static final int QMUIProgressBar_qmui_progress_color = 10780;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 10781;
        public static final int QMUIProgressBar_qmui_stroke_width = 10782;
        public static final int QMUIProgressBar_qmui_type = 10783;
        public static final int QMUIProgressBar_qmui_value = 10784;
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 10785;
        /**
         * Entries from here to 10796 belong to QMUIPullLayout_Layout_. Only the single entry
         * above, 10785, belongs to QMUIPullLayout_. Both groups share the leading
         * "QMUIPullLayout_" text.
         */
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 10786;
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 10787;
        public static final int QMUIPullLayout_Layout_qmui_is_target = 10788;
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 10789;
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 10790;
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 10791;
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 10792;
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 10793;
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 10794;
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 10795;
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 10796;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 10797;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 10798;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 10799;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 10800;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 10801;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 10802;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 10803;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 10804;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 10805;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 10806;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 10807;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10808;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10809;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10810;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10811;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10812;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10813;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10814;
        /**
         * Highest value in this block. An entry appended after it keeps the run unbroken only with
         * 10816.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 10815;
    }
}
