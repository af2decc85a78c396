package com.brimenia.aifx;

/**
 * Resource index constants, including the styleable attribute indices for the
 * preference and QMUI view groups.
 */
public final class R2 {

    /**
     * Every value here is a static final int set from a literal, so each one is a compile-time
     * constant. Code that uses one gets the number copied in when it is compiled, so a renumbering
     * only reaches callers that are rebuilt. The values run from 13283 to 13569 with no gaps and
     * no repeats, one block per group, and the blocks follow the alphabetical order of the group
     * names. Entries are listed by constant name, which does not always match numeric order, so
     * check a range by its numbers, not by where the lines sit.
     */
    public static final class styleable {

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
    }
}
