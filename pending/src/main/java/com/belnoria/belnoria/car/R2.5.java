package com.belnoria.belnoria.car;

// Resource id constants for the styleable and style groups.
public final class R2 {
  /**
   * Holds 74 ids, 8238 through 8311, one apart in declaration order. Declaration order follows
   * plain character order of the names. Uppercase letters sort before the underscore, so
   * AutoCompleteTextViewBase_Compat precedes AutoCompleteTextView_Compat and BaseTheme precedes
   * Base_AlertDialog_AppCompat. To keep the run unbroken, a name added mid-list moves every later
   * value up by one.
   */
  public static final class style {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Callers get the number copied into their own class files, and a changed value reaches them
     * only when they are recompiled. The same fact lets these names serve as switch case labels
     * and annotation arguments.
     */
    public static final int ActionSheetDialogStyle = 8238;
    public static final int ActivityBottomDialogStyle = 8239;
    public static final int ActivityDialogAnimation = 8240;
    public static final int ActivityDialogStyle = 8241;
    public static final int ActivityTranslucent = 8242;
    public static final int AlertDialog_AppCompat = 8243;
    public static final int AlertDialog_AppCompat_Light = 8244;
    public static final int AndroidThemeColorAccentYellow = 8245;
    public static final int Animation_AppCompat_Dialog = 8246;
    public static final int Animation_AppCompat_DropDownUp = 8247;
    public static final int Animation_AppCompat_Tooltip = 8248;
    public static final int Animation_Design_BottomSheetDialog = 8249;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 8250;
    public static final int AppBaseTheme = 8251;
    public static final int AppConfigTheme = 8252;
    public static final int AppRootTheme = 8253;
    public static final int AppTheme = 8254;
    public static final int AutoCompleteTextViewBase_Compat = 8255;
    public static final int AutoCompleteTextView_Compat = 8256;
    public static final int BaseTheme = 8257;
    public static final int Base_AlertDialog_AppCompat = 8258;
    public static final int Base_AlertDialog_AppCompat_Light = 8259;
    public static final int Base_Animation_AppCompat_Dialog = 8260;
    public static final int Base_Animation_AppCompat_DropDownUp = 8261;
    public static final int Base_Animation_AppCompat_Tooltip = 8262;
    public static final int Base_CardView = 8263;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 8264;
    public static final int Base_DialogWindowTitle_AppCompat = 8265;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8266;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8267;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8268;
    public static final int Base_TextAppearance_AppCompat = 8269;
    public static final int Base_TextAppearance_AppCompat_Body1 = 8270;
    public static final int Base_TextAppearance_AppCompat_Body2 = 8271;
    public static final int Base_TextAppearance_AppCompat_Button = 8272;
    public static final int Base_TextAppearance_AppCompat_Caption = 8273;
    public static final int Base_TextAppearance_AppCompat_Display1 = 8274;
    public static final int Base_TextAppearance_AppCompat_Display2 = 8275;
    public static final int Base_TextAppearance_AppCompat_Display3 = 8276;
    public static final int Base_TextAppearance_AppCompat_Display4 = 8277;
    public static final int Base_TextAppearance_AppCompat_Headline = 8278;
    public static final int Base_TextAppearance_AppCompat_Inverse = 8279;
    public static final int Base_TextAppearance_AppCompat_Large = 8280;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8281;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8282;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8283;
    public static final int Base_TextAppearance_AppCompat_Medium = 8284;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8285;
    public static final int Base_TextAppearance_AppCompat_Menu = 8286;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 8287;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8288;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8289;
    public static final int Base_TextAppearance_AppCompat_Small = 8290;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8291;
    public static final int Base_TextAppearance_AppCompat_Subhead = 8292;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8293;
    public static final int Base_TextAppearance_AppCompat_Title = 8294;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8295;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 8296;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8297;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8298;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8299;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8300;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8301;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8302;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8303;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8304;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8305;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8306;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8307;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8308;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8309;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8310;
    /**
     * This is the last style id. The styleable ids start at 12073, so nothing in this class uses
     * 8312 through 12072.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8311;
  }

  /**
   * Holds 286 ids, 12073 through 12358, again one apart in declaration order. Entries are grouped
   * by the name before the attribute part. Groups come in name order, and attributes come in name
   * order within a group. So all ThemeEnforcement_ entries follow all Theme_ entries rather than
   * being mixed in by raw character order.
   */
  public static final class styleable {
    /**
     * No two ids in either group share a value, and no style id equals a styleable id. A repeated
     * value would make a switch over these names fail to compile with a duplicate case label.
     */
    public static final int TextMoreView_max_line = 12073;

    /**
     * The Theme_ group spans 12074 to 12183, which is 110 entries.
     * Theme_android_windowAnimationStyle and Theme_android_windowIsFloating sit among them in name
     * order, at 12109 and 12110, between alertDialogTheme and autoCompleteTextViewStyle.
     */
    public static final int Theme_actionBarDivider = 12074;

    public static final int Theme_actionBarItemBackground = 12075;

    public static final int Theme_actionBarPopupTheme = 12076;

    public static final int Theme_actionBarSize = 12077;

    public static final int Theme_actionBarSplitStyle = 12078;

    public static final int Theme_actionBarStyle = 12079;

    public static final int Theme_actionBarTabBarStyle = 12080;

    public static final int Theme_actionBarTabStyle = 12081;

    public static final int Theme_actionBarTabTextStyle = 12082;

    public static final int Theme_actionBarTheme = 12083;

    public static final int Theme_actionBarWidgetTheme = 12084;

    public static final int Theme_actionButtonStyle = 12085;

    public static final int Theme_actionDropDownStyle = 12086;

    public static final int Theme_actionMenuTextAppearance = 12087;

    public static final int Theme_actionMenuTextColor = 12088;

    public static final int Theme_actionModeBackground = 12089;

    public static final int Theme_actionModeCloseButtonStyle = 12090;

    public static final int Theme_actionModeCloseDrawable = 12091;

    public static final int Theme_actionModeCopyDrawable = 12092;

    public static final int Theme_actionModeCutDrawable = 12093;

    public static final int Theme_actionModeFindDrawable = 12094;

    public static final int Theme_actionModePasteDrawable = 12095;

    public static final int Theme_actionModePopupWindowStyle = 12096;

    public static final int Theme_actionModeSelectAllDrawable = 12097;

    public static final int Theme_actionModeShareDrawable = 12098;

    public static final int Theme_actionModeSplitBackground = 12099;

    public static final int Theme_actionModeStyle = 12100;

    public static final int Theme_actionModeWebSearchDrawable = 12101;

    public static final int Theme_actionOverflowButtonStyle = 12102;

    public static final int Theme_actionOverflowMenuStyle = 12103;

    public static final int Theme_activityChooserViewStyle = 12104;

    public static final int Theme_alertDialogButtonGroupStyle = 12105;

    public static final int Theme_alertDialogCenterButtons = 12106;

    public static final int Theme_alertDialogStyle = 12107;

    public static final int Theme_alertDialogTheme = 12108;

    public static final int Theme_android_windowAnimationStyle = 12109;

    public static final int Theme_android_windowIsFloating = 12110;

    public static final int Theme_autoCompleteTextViewStyle = 12111;

    public static final int Theme_borderlessButtonStyle = 12112;

    public static final int Theme_buttonBarButtonStyle = 12113;

    public static final int Theme_buttonBarNegativeButtonStyle = 12114;

    public static final int Theme_buttonBarNeutralButtonStyle = 12115;

    public static final int Theme_buttonBarPositiveButtonStyle = 12116;

    public static final int Theme_buttonBarStyle = 12117;

    public static final int Theme_buttonStyle = 12118;

    public static final int Theme_buttonStyleSmall = 12119;

    public static final int Theme_checkboxStyle = 12120;

    public static final int Theme_checkedTextViewStyle = 12121;

    public static final int Theme_colorAccent = 12122;

    public static final int Theme_colorButtonNormal = 12123;

    public static final int Theme_colorControlActivated = 12124;

    public static final int Theme_colorControlHighlight = 12125;

    public static final int Theme_colorControlNormal = 12126;

    public static final int Theme_colorPrimary = 12127;

    public static final int Theme_colorPrimaryDark = 12128;

    public static final int Theme_colorSwitchThumbNormal = 12129;

    public static final int Theme_controlBackground = 12130;

    public static final int Theme_dialogPreferredPadding = 12131;

    public static final int Theme_dialogTheme = 12132;

    public static final int Theme_dividerHorizontal = 12133;

    public static final int Theme_dividerVertical = 12134;

    public static final int Theme_dropDownListViewStyle = 12135;

    public static final int Theme_dropdownListPreferredItemHeight = 12136;

    public static final int Theme_editTextBackground = 12137;

    public static final int Theme_editTextColor = 12138;

    public static final int Theme_editTextStyle = 12139;

    public static final int Theme_homeAsUpIndicator = 12140;

    public static final int Theme_imageButtonStyle = 12141;

    public static final int Theme_listChoiceBackgroundIndicator = 12142;

    public static final int Theme_listDividerAlertDialog = 12143;

    public static final int Theme_listPopupWindowStyle = 12144;

    public static final int Theme_listPreferredItemHeight = 12145;

    public static final int Theme_listPreferredItemHeightLarge = 12146;

    public static final int Theme_listPreferredItemHeightSmall = 12147;

    public static final int Theme_listPreferredItemPaddingLeft = 12148;

    public static final int Theme_listPreferredItemPaddingRight = 12149;

    public static final int Theme_panelBackground = 12150;

    public static final int Theme_panelMenuListTheme = 12151;

    public static final int Theme_panelMenuListWidth = 12152;

    public static final int Theme_popupMenuStyle = 12153;

    public static final int Theme_popupWindowStyle = 12154;

    public static final int Theme_radioButtonStyle = 12155;

    public static final int Theme_ratingBarStyle = 12156;

    public static final int Theme_searchViewStyle = 12157;

    public static final int Theme_seekBarStyle = 12158;

    public static final int Theme_selectableItemBackground = 12159;

    public static final int Theme_selectableItemBackgroundBorderless = 12160;

    public static final int Theme_spinnerDropDownItemStyle = 12161;

    public static final int Theme_spinnerStyle = 12162;

    public static final int Theme_switchStyle = 12163;

    public static final int Theme_textAppearanceLargePopupMenu = 12164;

    public static final int Theme_textAppearanceListItem = 12165;

    public static final int Theme_textAppearanceListItemSmall = 12166;

    public static final int Theme_textAppearanceSearchResultSubtitle = 12167;

    public static final int Theme_textAppearanceSearchResultTitle = 12168;

    public static final int Theme_textAppearanceSmallPopupMenu = 12169;

    public static final int Theme_textColorAlertDialogListItem = 12170;

    public static final int Theme_textColorSearchUrl = 12171;

    public static final int Theme_toolbarNavigationButtonStyle = 12172;

    public static final int Theme_toolbarStyle = 12173;

    public static final int Theme_windowActionBar = 12174;

    public static final int Theme_windowActionBarOverlay = 12175;

    public static final int Theme_windowActionModeOverlay = 12176;

    public static final int Theme_windowFixedHeightMajor = 12177;

    public static final int Theme_windowFixedHeightMinor = 12178;

    public static final int Theme_windowFixedWidthMajor = 12179;

    public static final int Theme_windowFixedWidthMinor = 12180;

    public static final int Theme_windowMinWidthMajor = 12181;

    public static final int Theme_windowMinWidthMinor = 12182;

    public static final int Theme_windowNoTitle = 12183;

    /**
     * ThemeEnforcement_ starts right after Theme_windowNoTitle, at 12184. It sits here because
     * groups are ordered by full group name, and Theme sorts before ThemeEnforcement.
     */
    public static final int ThemeEnforcement_android_textAppearance = 12184;

    public static final int ThemeEnforcement_enforceMaterialTheme = 12185;

    public static final int ThemeEnforcement_enforceTextAppearance = 12186;

    public static final int TimerTextView_finishText = 12187;

    public static final int TimerTextView_intervalTime = 12188;

    public static final int TimerTextView_sumTime = 12189;

    public static final int TimerTextView_tickText = 12190;

    /**
     * Toolbar_ spans 12191 to 12220, which is 30 entries. Toolbar_titleMargins follows
     * Toolbar_titleMarginTop because an uppercase letter sorts before a lowercase one.
     */
    public static final int Toolbar_android_gravity = 12191;

    public static final int Toolbar_android_minHeight = 12192;

    public static final int Toolbar_buttonGravity = 12193;

    public static final int Toolbar_collapseContentDescription = 12194;

    public static final int Toolbar_collapseIcon = 12195;

    public static final int Toolbar_contentInsetEnd = 12196;

    public static final int Toolbar_contentInsetEndWithActions = 12197;

    public static final int Toolbar_contentInsetLeft = 12198;

    public static final int Toolbar_contentInsetRight = 12199;

    public static final int Toolbar_contentInsetStart = 12200;

    public static final int Toolbar_contentInsetStartWithNavigation = 12201;

    public static final int Toolbar_logo = 12202;

    public static final int Toolbar_logoDescription = 12203;

    public static final int Toolbar_maxButtonHeight = 12204;

    public static final int Toolbar_menu = 12205;

    public static final int Toolbar_navigationContentDescription = 12206;

    public static final int Toolbar_navigationIcon = 12207;

    public static final int Toolbar_popupTheme = 12208;

    public static final int Toolbar_subtitle = 12209;

    public static final int Toolbar_subtitleTextAppearance = 12210;

    public static final int Toolbar_subtitleTextColor = 12211;

    public static final int Toolbar_title = 12212;

    public static final int Toolbar_titleMargin = 12213;

    public static final int Toolbar_titleMarginBottom = 12214;

    public static final int Toolbar_titleMarginEnd = 12215;

    public static final int Toolbar_titleMarginStart = 12216;

    public static final int Toolbar_titleMarginTop = 12217;

    public static final int Toolbar_titleMargins = 12218;

    public static final int Toolbar_titleTextAppearance = 12219;

    public static final int Toolbar_titleTextColor = 12220;

    public static final int Tooltip_android_layout_margin = 12221;

    public static final int Tooltip_android_minHeight = 12222;

    public static final int Tooltip_android_minWidth = 12223;

    public static final int Tooltip_android_padding = 12224;

    public static final int Tooltip_android_text = 12225;

    public static final int Tooltip_android_textAppearance = 12226;

    public static final int Tooltip_backgroundTint = 12227;

    public static final int Transform_android_elevation = 12228;

    public static final int Transform_android_rotation = 12229;

    public static final int Transform_android_rotationX = 12230;

    public static final int Transform_android_rotationY = 12231;

    public static final int Transform_android_scaleX = 12232;

    public static final int Transform_android_scaleY = 12233;

    public static final int Transform_android_transformPivotX = 12234;

    public static final int Transform_android_transformPivotY = 12235;

    public static final int Transform_android_translationX = 12236;

    public static final int Transform_android_translationY = 12237;

    public static final int Transform_android_translationZ = 12238;

    public static final int Transition_android_id = 12239;

    public static final int Transition_autoTransition = 12240;

    public static final int Transition_constraintSetEnd = 12241;

    public static final int Transition_constraintSetStart = 12242;

    public static final int Transition_duration = 12243;

    public static final int Transition_layoutDuringTransition = 12244;

    public static final int Transition_motionInterpolator = 12245;

    public static final int Transition_pathMotionArc = 12246;

    public static final int Transition_staggered = 12247;

    public static final int Transition_transitionDisable = 12248;

    public static final int Transition_transitionFlags = 12249;

    public static final int Variant_constraints = 12250;

    public static final int Variant_region_heightLessThan = 12251;

    public static final int Variant_region_heightMoreThan = 12252;

    public static final int Variant_region_widthLessThan = 12253;

    public static final int Variant_region_widthMoreThan = 12254;

    public static final int View_android_focusable = 12255;

    public static final int View_android_theme = 12256;

    public static final int View_paddingEnd = 12257;

    public static final int View_paddingStart = 12258;

    public static final int View_theme = 12259;

    public static final int ViewBackgroundHelper_android_background = 12260;

    public static final int ViewBackgroundHelper_backgroundTint = 12261;

    public static final int ViewBackgroundHelper_backgroundTintMode = 12262;

    public static final int ViewPager2_android_orientation = 12263;

    public static final int ViewStubCompat_android_id = 12264;

    public static final int ViewStubCompat_android_inflatedId = 12265;

    public static final int ViewStubCompat_android_layout = 12266;

    public static final int WaveSideBarView_sidebarBackgroundColor = 12267;

    public static final int WaveSideBarView_sidebarBallRadius = 12268;

    public static final int WaveSideBarView_sidebarChooseTextColor = 12269;

    public static final int WaveSideBarView_sidebarLargeTextSize = 12270;

    public static final int WaveSideBarView_sidebarRadius = 12271;

    public static final int WaveSideBarView_sidebarTextColor = 12272;

    public static final int WaveSideBarView_sidebarTextSize = 12273;

    public static final int WmMultipleFormEditView_wm_edit_default_rating = 12274;

    public static final int WmMultipleFormEditView_wm_edit_hint = 12275;

    public static final int WmMultipleFormEditView_wm_edit_number = 12276;

    public static final int WmMultipleFormEditView_wm_edit_rating_hide = 12277;

    public static final int WmMultipleFormEditView_wm_edit_title = 12278;

    public static final int WmMultipleFormView_wm_hint = 12279;

    public static final int WmMultipleFormView_wm_required = 12280;

    public static final int WmMultipleFormView_wm_title = 12281;

    /**
     * XBanner_ spans 12282 to 12309, which is 28 entries. XBanner_numberIndicatorBacgroud is
     * spelled as shown here, and any reference to it must use that exact spelling.
     */
    public static final int XBanner_AutoPlayTime = 12282;

    public static final int XBanner_bannerBottomMargin = 12283;

    public static final int XBanner_clipChildrenLeftRightMargin = 12284;

    public static final int XBanner_clipChildrenTopBottomMargin = 12285;

    public static final int XBanner_indicatorDrawable = 12286;

    public static final int XBanner_isAutoPlay = 12287;

    public static final int XBanner_isClipChildrenMode = 12288;

    public static final int XBanner_isClipChildrenModeLessThree = 12289;

    public static final int XBanner_isHandLoop = 12290;

    public static final int XBanner_isShowIndicatorOnlyOne = 12291;

    public static final int XBanner_isShowNumberIndicator = 12292;

    public static final int XBanner_isShowTips = 12293;

    public static final int XBanner_isTipsMarquee = 12294;

    public static final int XBanner_numberIndicatorBacgroud = 12295;

    public static final int XBanner_pageChangeDuration = 12296;

    public static final int XBanner_placeholderDrawable = 12297;

    public static final int XBanner_pointContainerLeftRightPadding = 12298;

    public static final int XBanner_pointContainerPosition = 12299;

    public static final int XBanner_pointLeftRightPadding = 12300;

    public static final int XBanner_pointNormal = 12301;

    public static final int XBanner_pointSelect = 12302;

    public static final int XBanner_pointTopBottomPadding = 12303;

    public static final int XBanner_pointsContainerBackground = 12304;

    public static final int XBanner_pointsPosition = 12305;

    public static final int XBanner_pointsVisibility = 12306;

    public static final int XBanner_tipTextColor = 12307;

    public static final int XBanner_tipTextSize = 12308;

    public static final int XBanner_viewpagerMargin = 12309;

    /**
     * Groups whose names begin in lowercase (download, pickerview, play, setting, ucrop) come
     * after every uppercase group, from 12310 onward.
     */
    public static final int download_download_bg_line_color = 12310;

    public static final int download_download_bg_line_width = 12311;

    public static final int download_download_line_color = 12312;

    public static final int download_download_line_width = 12313;

    public static final int download_download_text_color = 12314;

    public static final int download_download_text_size = 12315;

    public static final int pickerview_wheelview_dividerColor = 12316;

    public static final int pickerview_wheelview_dividerWidth = 12317;

    public static final int pickerview_wheelview_gravity = 12318;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 12319;

    public static final int pickerview_wheelview_textColorCenter = 12320;

    public static final int pickerview_wheelview_textColorOut = 12321;

    public static final int pickerview_wheelview_textSize = 12322;

    public static final int play_play_bg_line_color = 12323;

    public static final int play_play_bg_line_width = 12324;

    public static final int play_play_line_color = 12325;

    public static final int play_play_line_width = 12326;

    public static final int setting_input_hint = 12327;

    public static final int setting_input_max_number = 12328;

    public static final int setting_input_type = 12329;

    public static final int setting_is_input = 12330;

    public static final int setting_left_content = 12331;

    public static final int setting_left_content_bold = 12332;

    public static final int setting_left_content_color = 12333;

    public static final int setting_left_icon = 12334;

    public static final int setting_maxLines = 12335;

    public static final int setting_right_content = 12336;

    public static final int setting_right_content_bold = 12337;

    public static final int setting_right_hint_content = 12338;

    public static final int setting_right_icon_visible = 12339;

    public static final int setting_right_text_color = 12340;

    public static final int setting_sv_margin_vertical = 12341;

    public static final int setting_sv_textSize = 12342;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12343;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12344;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12345;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12346;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12347;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12348;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 12349;

    public static final int ucrop_UCropView_ucrop_frame_color = 12350;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12351;

    public static final int ucrop_UCropView_ucrop_grid_color = 12352;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 12353;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 12354;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12355;

    public static final int ucrop_UCropView_ucrop_show_frame = 12356;

    public static final int ucrop_UCropView_ucrop_show_grid = 12357;

    /**
     * This is the last styleable id: 12358 - 12073 + 1 = 286 entries in this group.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12358;
  }
}
