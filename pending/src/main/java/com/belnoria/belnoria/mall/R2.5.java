package com.belnoria.belnoria.mall;

/**
 * Holds only int constants, grouped by name inside the nested class below. All of them are static
 * final ints set to literals, so they are compile-time constants. Java copies their values into
 * every class that uses them. If a value changes here, code compiled against the old value keeps
 * the old number until it is recompiled.
 */
public final class R2 {
  /**
   * Every name follows the pattern Group_attribute, such as QMUILayout_qmui_radius. The part
   * before the first underscore-separated attribute part names the group the attribute belongs to.
   * Values run from 10702 to 10975 with no gaps and no repeats, which gives 274 distinct numbers.
   * Any new entry needs a number outside that span, or the range has to be renumbered. Otherwise
   * two names would share a value.
   */
  public static final class styleable {
    /**
     * First value of the contiguous block. Each later entry is one higher in value order. For
     * example, action_height is 10703 and action_space is 10704.
     */
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10702;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10703;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10704;

    public static final int QMUIDialogActionStyleDef_android_background = 10705;

    public static final int QMUIDialogActionStyleDef_android_gravity = 10706;

    public static final int QMUIDialogActionStyleDef_android_minWidth = 10707;

    public static final int QMUIDialogActionStyleDef_android_textColor = 10708;

    public static final int QMUIDialogActionStyleDef_android_textSize = 10709;

    public static final int QMUIDialogActionStyleDef_android_textStyle = 10710;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10711;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10712;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10713;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10714;

    /**
     * The same attribute name appears in more than one group with a different number. Here it is
     * 10716 under QMUIDialogMenuCheckDef and 10723 under QMUIDialogMenuMarkDef. A constant
     * therefore identifies a group and attribute pair, not the attribute by itself. The two values
     * are not interchangeable.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10715;

    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10716;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10717;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10718;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10719;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10720;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10721;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10722;

    /**
     * Same attribute suffix as QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor,
     * but this is a separate constant with its own value, 10723.
     */
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10723;

    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10724;

    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10725;

    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10726;

    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10727;

    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10728;

    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10729;

    public static final int QMUIEmptyView_qmui_btn_text = 10730;

    public static final int QMUIEmptyView_qmui_detail_text = 10731;

    public static final int QMUIEmptyView_qmui_show_loading = 10732;

    public static final int QMUIEmptyView_qmui_title_text = 10733;

    public static final int QMUIFloatLayout_android_gravity = 10734;

    public static final int QMUIFloatLayout_android_maxLines = 10735;

    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10736;

    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10737;

    public static final int QMUIFloatLayout_qmui_maxNumber = 10738;

    public static final int QMUIFontFitTextView_qmui_maxTextSize = 10739;

    public static final int QMUIFontFitTextView_qmui_minTextSize = 10740;

    public static final int QMUILayout_android_maxHeight = 10741;

    public static final int QMUILayout_android_maxWidth = 10742;

    public static final int QMUILayout_android_minHeight = 10743;

    public static final int QMUILayout_android_minWidth = 10744;

    public static final int QMUILayout_qmui_borderColor = 10745;

    public static final int QMUILayout_qmui_borderWidth = 10746;

    public static final int QMUILayout_qmui_bottomDividerColor = 10747;

    public static final int QMUILayout_qmui_bottomDividerHeight = 10748;

    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10749;

    public static final int QMUILayout_qmui_bottomDividerInsetRight = 10750;

    public static final int QMUILayout_qmui_hideRadiusSide = 10751;

    public static final int QMUILayout_qmui_leftDividerColor = 10752;

    public static final int QMUILayout_qmui_leftDividerInsetBottom = 10753;

    public static final int QMUILayout_qmui_leftDividerInsetTop = 10754;

    public static final int QMUILayout_qmui_leftDividerWidth = 10755;

    public static final int QMUILayout_qmui_outerNormalColor = 10756;

    public static final int QMUILayout_qmui_outlineExcludePadding = 10757;

    public static final int QMUILayout_qmui_outlineInsetBottom = 10758;

    public static final int QMUILayout_qmui_outlineInsetLeft = 10759;

    public static final int QMUILayout_qmui_outlineInsetRight = 10760;

    public static final int QMUILayout_qmui_outlineInsetTop = 10761;

    /**
     * qmui_radius also exists under QMUIRoundButton (10853), QMUIRoundFrameLayout (10862),
     * QMUIRoundLinearLayout (10871) and QMUIRoundRelativeLayout (10880). Each group keeps its own
     * number.
     */
    public static final int QMUILayout_qmui_radius = 10762;

    public static final int QMUILayout_qmui_rightDividerColor = 10763;

    public static final int QMUILayout_qmui_rightDividerInsetBottom = 10764;

    public static final int QMUILayout_qmui_rightDividerInsetTop = 10765;

    public static final int QMUILayout_qmui_rightDividerWidth = 10766;

    public static final int QMUILayout_qmui_shadowAlpha = 10767;

    public static final int QMUILayout_qmui_shadowElevation = 10768;

    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10769;

    public static final int QMUILayout_qmui_topDividerColor = 10770;

    public static final int QMUILayout_qmui_topDividerHeight = 10771;

    public static final int QMUILayout_qmui_topDividerInsetLeft = 10772;

    public static final int QMUILayout_qmui_topDividerInsetRight = 10773;

    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10774;

    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10775;

    public static final int QMUILinkTextView_qmui_linkTextColor = 10776;

    public static final int QMUILoadingView_android_color = 10777;

    public static final int QMUILoadingView_qmui_loading_view_size = 10778;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10779;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10780;

    public static final int QMUIProgressBar_android_textColor = 10781;

    public static final int QMUIProgressBar_android_textSize = 10782;

    public static final int QMUIProgressBar_qmui_background_color = 10783;

    public static final int QMUIProgressBar_qmui_max_value = 10784;

    public static final int QMUIProgressBar_qmui_progress_color = 10785;

    public static final int QMUIProgressBar_qmui_stroke_round_cap = 10786;

    public static final int QMUIProgressBar_qmui_stroke_width = 10787;

    public static final int QMUIProgressBar_qmui_type = 10788;

    public static final int QMUIProgressBar_qmui_value = 10789;

    public static final int QMUIPullLayout_qmui_pull_enable_edge = 10790;

    public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 10791;

    public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 10792;

    public static final int QMUIPullLayout_Layout_qmui_is_target = 10793;

    public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 10794;

    public static final int QMUIPullLayout_Layout_qmui_pull_edge = 10795;

    public static final int QMUIPullLayout_Layout_qmui_pull_rate = 10796;

    public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 10797;

    public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 10798;

    public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 10799;

    public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 10800;

    public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 10801;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 10802;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 10803;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 10804;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 10805;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 10806;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 10807;

    public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 10808;

    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 10809;

    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 10810;

    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 10811;

    public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 10812;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10813;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10814;

    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10815;

    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10816;

    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10817;

    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10818;

    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10819;

    public static final int QMUIQQFaceView_android_ellipsize = 10820;

    public static final int QMUIQQFaceView_android_lineSpacingExtra = 10821;

    public static final int QMUIQQFaceView_android_maxLines = 10822;

    public static final int QMUIQQFaceView_android_maxWidth = 10823;

    public static final int QMUIQQFaceView_android_singleLine = 10824;

    public static final int QMUIQQFaceView_android_text = 10825;

    public static final int QMUIQQFaceView_android_textColor = 10826;

    public static final int QMUIQQFaceView_android_textSize = 10827;

    public static final int QMUIQQFaceView_qmui_more_action_bg_color = 10828;

    public static final int QMUIQQFaceView_qmui_more_action_color = 10829;

    public static final int QMUIQQFaceView_qmui_more_action_text = 10830;

    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 10831;

    /**
     * Declaration order here is by name, not by value. The QMUIRadiusImageView2 entries (10841 to
     * 10848) come before the QMUIRadiusImageView entries (10832 to 10840), because
     * "QMUIRadiusImageView2_" sorts ahead of "QMUIRadiusImageView_". Their values still follow
     * QMUIQQFaceView's last value, 10831, only after the QMUIRadiusImageView block. Reading the
     * file top to bottom does not give ascending values at this point.
     */
    public static final int QMUIRadiusImageView2_qmui_border_color = 10841;

    public static final int QMUIRadiusImageView2_qmui_border_width = 10842;

    public static final int QMUIRadiusImageView2_qmui_corner_radius = 10843;

    public static final int QMUIRadiusImageView2_qmui_is_circle = 10844;

    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 10845;

    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 10846;

    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 10847;

    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 10848;

    /**
     * This block fills 10832 to 10840. That is the gap left between QMUIQQFaceView (ending at
     * 10831) and QMUIRadiusImageView2 (starting at 10841). It has one more entry than
     * QMUIRadiusImageView2, qmui_is_oval at 10836, so the two groups are not aligned index for
     * index.
     */
    public static final int QMUIRadiusImageView_qmui_border_color = 10832;

    public static final int QMUIRadiusImageView_qmui_border_width = 10833;

    public static final int QMUIRadiusImageView_qmui_corner_radius = 10834;

    public static final int QMUIRadiusImageView_qmui_is_circle = 10835;

    public static final int QMUIRadiusImageView_qmui_is_oval = 10836;

    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 10837;

    public static final int QMUIRadiusImageView_qmui_selected_border_color = 10838;

    public static final int QMUIRadiusImageView_qmui_selected_border_width = 10839;

    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 10840;

    /**
     * From here on, values again rise one by one in declaration order, starting at 10849, right
     * after QMUIRadiusImageView2's last value, 10848.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 10849;

    public static final int QMUIRoundButton_qmui_borderColor = 10850;

    public static final int QMUIRoundButton_qmui_borderWidth = 10851;

    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 10852;

    public static final int QMUIRoundButton_qmui_radius = 10853;

    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 10854;

    public static final int QMUIRoundButton_qmui_radiusBottomRight = 10855;

    public static final int QMUIRoundButton_qmui_radiusTopLeft = 10856;

    public static final int QMUIRoundButton_qmui_radiusTopRight = 10857;

    /**
     * The four QMUIRound groups repeat the same nine attribute suffixes in the same order. Each
     * group therefore occupies nine consecutive values: 10849 to 10857, 10858 to 10866, 10867 to
     * 10875 and 10876 to 10884. Matching attributes differ by exactly 9 between neighbouring
     * groups. For example, qmui_radius is 10853, 10862, 10871 and 10880.
     */
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 10858;

    public static final int QMUIRoundFrameLayout_qmui_borderColor = 10859;

    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 10860;

    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 10861;

    public static final int QMUIRoundFrameLayout_qmui_radius = 10862;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 10863;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 10864;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 10865;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 10866;

    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 10867;

    public static final int QMUIRoundLinearLayout_qmui_borderColor = 10868;

    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 10869;

    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 10870;

    public static final int QMUIRoundLinearLayout_qmui_radius = 10871;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 10872;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 10873;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 10874;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 10875;

    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 10876;

    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 10877;

    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 10878;

    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 10879;

    public static final int QMUIRoundRelativeLayout_qmui_radius = 10880;

    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 10881;

    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 10882;

    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 10883;

    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 10884;

    public static final int QMUISeekBar_qmui_seek_bar_tick_height = 10885;

    public static final int QMUISeekBar_qmui_seek_bar_tick_width = 10886;

    /**
     * QMUISkinDef is the largest single run of consecutive values in the tail of the file, with 22
     * entries from 10887 to 10908.
     */
    public static final int QMUISkinDef_qmui_skin_alpha = 10887;

    public static final int QMUISkinDef_qmui_skin_background = 10888;

    public static final int QMUISkinDef_qmui_skin_bg_tint_color = 10889;

    public static final int QMUISkinDef_qmui_skin_border = 10890;

    public static final int QMUISkinDef_qmui_skin_hint_color = 10891;

    public static final int QMUISkinDef_qmui_skin_more_bg_color = 10892;

    public static final int QMUISkinDef_qmui_skin_more_text_color = 10893;

    public static final int QMUISkinDef_qmui_skin_progress_color = 10894;

    public static final int QMUISkinDef_qmui_skin_second_text_color = 10895;

    public static final int QMUISkinDef_qmui_skin_separator_bottom = 10896;

    public static final int QMUISkinDef_qmui_skin_separator_left = 10897;

    public static final int QMUISkinDef_qmui_skin_separator_right = 10898;

    public static final int QMUISkinDef_qmui_skin_separator_top = 10899;

    public static final int QMUISkinDef_qmui_skin_src = 10900;

    public static final int QMUISkinDef_qmui_skin_text_color = 10901;

    public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 10902;

    public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 10903;

    public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 10904;

    public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 10905;

    public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 10906;

    public static final int QMUISkinDef_qmui_skin_tint_color = 10907;

    public static final int QMUISkinDef_qmui_skin_underline = 10908;

    public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 10909;

    public static final int QMUISlider_qmui_slider_bar_height = 10910;

    public static final int QMUISlider_qmui_slider_bar_normal_color = 10911;

    public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 10912;

    public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 10913;

    public static final int QMUISlider_qmui_slider_bar_progress_color = 10914;

    public static final int QMUISlider_qmui_slider_bar_record_progress_color = 10915;

    public static final int QMUISlider_qmui_slider_bar_thumb_size = 10916;

    public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 10917;

    public static final int QMUISlider_qmui_slider_bar_tick_count = 10918;

    public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 10919;

    public static final int QMUITabSegment_android_textSize = 10920;

    public static final int QMUITabSegment_qmui_tab_has_indicator = 10921;

    public static final int QMUITabSegment_qmui_tab_icon_position = 10922;

    public static final int QMUITabSegment_qmui_tab_indicator_height = 10923;

    public static final int QMUITabSegment_qmui_tab_indicator_top = 10924;

    public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 10925;

    public static final int QMUITabSegment_qmui_tab_mode = 10926;

    public static final int QMUITabSegment_qmui_tab_normal_text_size = 10927;

    public static final int QMUITabSegment_qmui_tab_select_no_animation = 10928;

    public static final int QMUITabSegment_qmui_tab_selected_text_size = 10929;

    public static final int QMUITabSegment_qmui_tab_space = 10930;

    public static final int QMUITextAppearance_android_shadowColor = 10931;

    public static final int QMUITextAppearance_android_shadowDx = 10932;

    public static final int QMUITextAppearance_android_shadowDy = 10933;

    public static final int QMUITextAppearance_android_shadowRadius = 10934;

    public static final int QMUITextAppearance_android_textColor = 10935;

    public static final int QMUITextAppearance_android_textColorHint = 10936;

    public static final int QMUITextAppearance_android_textSize = 10937;

    public static final int QMUITextAppearance_android_textStyle = 10938;

    public static final int QMUITextAppearance_android_typeface = 10939;

    /**
     * This name has no android_ or qmui_ part after the group name, unlike its neighbours. Its
     * value still follows the same one-step sequence, at 10940.
     */
    public static final int QMUITextAppearance_textAllCaps = 10940;

    public static final int QMUITextCommonStyleDef_android_background = 10941;

    public static final int QMUITextCommonStyleDef_android_drawablePadding = 10942;

    public static final int QMUITextCommonStyleDef_android_ellipsize = 10943;

    public static final int QMUITextCommonStyleDef_android_gravity = 10944;

    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 10945;

    public static final int QMUITextCommonStyleDef_android_maxLines = 10946;

    public static final int QMUITextCommonStyleDef_android_paddingBottom = 10947;

    public static final int QMUITextCommonStyleDef_android_paddingLeft = 10948;

    public static final int QMUITextCommonStyleDef_android_paddingRight = 10949;

    public static final int QMUITextCommonStyleDef_android_paddingTop = 10950;

    public static final int QMUITextCommonStyleDef_android_singleLine = 10951;

    public static final int QMUITextCommonStyleDef_android_textColor = 10952;

    public static final int QMUITextCommonStyleDef_android_textColorHint = 10953;

    public static final int QMUITextCommonStyleDef_android_textSize = 10954;

    public static final int QMUITextCommonStyleDef_android_textStyle = 10955;

    public static final int QMUITopBar_android_ellipsize = 10956;

    public static final int QMUITopBar_qmui_topbar_image_btn_height = 10957;

    public static final int QMUITopBar_qmui_topbar_image_btn_width = 10958;

    public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 10959;

    public static final int QMUITopBar_qmui_topbar_subtitle_bold = 10960;

    public static final int QMUITopBar_qmui_topbar_subtitle_color = 10961;

    public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 10962;

    public static final int QMUITopBar_qmui_topbar_text_btn_bold = 10963;

    public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 10964;

    public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 10965;

    public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 10966;

    public static final int QMUITopBar_qmui_topbar_title_bold = 10967;

    public static final int QMUITopBar_qmui_topbar_title_color = 10968;

    public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 10969;

    public static final int QMUITopBar_qmui_topbar_title_gravity = 10970;

    public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 10971;

    public static final int QMUITopBar_qmui_topbar_title_text_size = 10972;

    public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 10973;

    public static final int QRCodeView_qrcv_animTime = 10974;

    /**
     * Last value of the contiguous block, 10975. A constant added after it would start at 10976 to
     * keep the numbers unique.
     */
    public static final int QRCodeView_qrcv_barCodeTipText = 10975;
  }
}
