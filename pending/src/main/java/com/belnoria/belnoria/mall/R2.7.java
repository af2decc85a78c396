package com.belnoria.belnoria.mall;

/**
 * Holds only int constants, read as R2.styleable.Name. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. The compiler copies the number into each
 * class that reads it. Changing a value here therefore has no effect on callers that were already
 * compiled until they are compiled again. The same property is what allows these names to be used
 * as switch case labels and as annotation arguments.
 */
public final class R2 {
  /**
   * Every value in this group is distinct, and the values run one apart with no gaps from 11919
   * through 12293, which is 375 entries. They must stay distinct: two constants with the same
   * number used as case labels in one switch is a compile error, and any map keyed by these
   * numbers would merge the two names into one entry. Entries are grouped by the name part before
   * the first underscore and sorted by name within each group. The numbers follow that order, so a
   * name's position in the list gives its value.
   */
  public static final class styleable {
    public static final int SwitchCompat_switchMinWidth=11919;
    public static final int SwitchCompat_switchPadding=11920;
    public static final int SwitchCompat_switchTextAppearance=11921;
    public static final int SwitchCompat_thumbTextPadding=11922;
    public static final int SwitchCompat_thumbTint=11923;
    public static final int SwitchCompat_thumbTintMode=11924;
    public static final int SwitchCompat_track=11925;
    public static final int SwitchCompat_trackTint=11926;
    public static final int SwitchCompat_trackTintMode=11927;
    public static final int SwitchMaterial_useMaterialThemeColors=11928;
    public static final int TabItem_android_icon=11929;
    public static final int TabItem_android_layout=11930;
    public static final int TabItem_android_text=11931;
    /**
     * The TabLayout group holds 26 consecutive values, 11932 through 11957. The next group,
     * TagView, starts at 11958, directly after tabUnboundedRipple. Because the numbering has no
     * gaps, adding or removing one entry inside a group shifts every later number by one. It also
     * changes the numbers of all the groups that follow.
     */
    public static final int TabLayout_tabBackground=11932;
    public static final int TabLayout_tabContentStart=11933;
    public static final int TabLayout_tabGravity=11934;
    public static final int TabLayout_tabIconTint=11935;
    public static final int TabLayout_tabIconTintMode=11936;
    public static final int TabLayout_tabIndicator=11937;
    public static final int TabLayout_tabIndicatorAnimationDuration=11938;
    public static final int TabLayout_tabIndicatorAnimationMode=11939;
    public static final int TabLayout_tabIndicatorColor=11940;
    public static final int TabLayout_tabIndicatorFullWidth=11941;
    public static final int TabLayout_tabIndicatorGravity=11942;
    public static final int TabLayout_tabIndicatorHeight=11943;
    public static final int TabLayout_tabInlineLabel=11944;
    public static final int TabLayout_tabMaxWidth=11945;
    public static final int TabLayout_tabMinWidth=11946;
    public static final int TabLayout_tabMode=11947;
    public static final int TabLayout_tabPadding=11948;
    public static final int TabLayout_tabPaddingBottom=11949;
    public static final int TabLayout_tabPaddingEnd=11950;
    public static final int TabLayout_tabPaddingStart=11951;
    public static final int TabLayout_tabPaddingTop=11952;
    public static final int TabLayout_tabRippleColor=11953;
    public static final int TabLayout_tabSelectedTextColor=11954;
    public static final int TabLayout_tabTextAppearance=11955;
    public static final int TabLayout_tabTextColor=11956;
    public static final int TabLayout_tabUnboundedRipple=11957;
    public static final int TagView_lineMargin=11958;
    public static final int TagView_tagMargin=11959;
    public static final int TagView_tag_single_line=11960;
    public static final int TagView_textPaddingBottom=11961;
    public static final int TagView_textPaddingLeft=11962;
    public static final int TagView_textPaddingRight=11963;
    public static final int TagView_textPaddingTop=11964;
    /**
     * TextAppearance_android_fontFamily (11965) and TextAppearance_fontFamily (11977) are two
     * separate constants. The android_ part belongs to the name and selects a different number, so
     * code reading one of these must not substitute the other. The same pairing exists elsewhere,
     * for example View_android_theme (12230) and View_theme (12233).
     */
    public static final int TextAppearance_android_fontFamily=11965;
    public static final int TextAppearance_android_shadowColor=11966;
    public static final int TextAppearance_android_shadowDx=11967;
    public static final int TextAppearance_android_shadowDy=11968;
    public static final int TextAppearance_android_shadowRadius=11969;
    public static final int TextAppearance_android_textColor=11970;
    public static final int TextAppearance_android_textColorHint=11971;
    public static final int TextAppearance_android_textColorLink=11972;
    public static final int TextAppearance_android_textFontWeight=11973;
    public static final int TextAppearance_android_textSize=11974;
    public static final int TextAppearance_android_textStyle=11975;
    public static final int TextAppearance_android_typeface=11976;
    public static final int TextAppearance_fontFamily=11977;
    public static final int TextAppearance_fontVariationSettings=11978;
    public static final int TextAppearance_textAllCaps=11979;
    public static final int TextAppearance_textLocale=11980;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=11981;
    /**
     * The attribute part of a name is not unique across groups.
     * TextInputLayout_android_textColorHint is 11984 and TextAppearance_android_textColorHint is
     * 11971. Likewise TabItem_android_text is 11931 and Tooltip_android_text is 12199. The group
     * prefix decides which number is meant, so a lookup has to use the full prefixed name.
     */
    public static final int TextInputLayout_android_enabled=11982;
    public static final int TextInputLayout_android_hint=11983;
    public static final int TextInputLayout_android_textColorHint=11984;
    public static final int TextInputLayout_boxBackgroundColor=11985;
    public static final int TextInputLayout_boxBackgroundMode=11986;
    public static final int TextInputLayout_boxCollapsedPaddingTop=11987;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=11988;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=11989;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=11990;
    public static final int TextInputLayout_boxCornerRadiusTopStart=11991;
    public static final int TextInputLayout_boxStrokeColor=11992;
    public static final int TextInputLayout_boxStrokeErrorColor=11993;
    public static final int TextInputLayout_boxStrokeWidth=11994;
    public static final int TextInputLayout_boxStrokeWidthFocused=11995;
    public static final int TextInputLayout_counterEnabled=11996;
    public static final int TextInputLayout_counterMaxLength=11997;
    public static final int TextInputLayout_counterOverflowTextAppearance=11998;
    public static final int TextInputLayout_counterOverflowTextColor=11999;
    public static final int TextInputLayout_counterTextAppearance=12000;
    public static final int TextInputLayout_counterTextColor=12001;
    public static final int TextInputLayout_endIconCheckable=12002;
    public static final int TextInputLayout_endIconContentDescription=12003;
    public static final int TextInputLayout_endIconDrawable=12004;
    public static final int TextInputLayout_endIconMode=12005;
    public static final int TextInputLayout_endIconTint=12006;
    public static final int TextInputLayout_endIconTintMode=12007;
    public static final int TextInputLayout_errorContentDescription=12008;
    public static final int TextInputLayout_errorEnabled=12009;
    public static final int TextInputLayout_errorIconDrawable=12010;
    public static final int TextInputLayout_errorIconTint=12011;
    public static final int TextInputLayout_errorIconTintMode=12012;
    public static final int TextInputLayout_errorTextAppearance=12013;
    public static final int TextInputLayout_errorTextColor=12014;
    public static final int TextInputLayout_expandedHintEnabled=12015;
    public static final int TextInputLayout_helperText=12016;
    public static final int TextInputLayout_helperTextEnabled=12017;
    public static final int TextInputLayout_helperTextTextAppearance=12018;
    public static final int TextInputLayout_helperTextTextColor=12019;
    public static final int TextInputLayout_hintAnimationEnabled=12020;
    public static final int TextInputLayout_hintEnabled=12021;
    public static final int TextInputLayout_hintTextAppearance=12022;
    public static final int TextInputLayout_hintTextColor=12023;
    public static final int TextInputLayout_passwordToggleContentDescription=12024;
    public static final int TextInputLayout_passwordToggleDrawable=12025;
    public static final int TextInputLayout_passwordToggleEnabled=12026;
    public static final int TextInputLayout_passwordToggleTint=12027;
    public static final int TextInputLayout_passwordToggleTintMode=12028;
    public static final int TextInputLayout_placeholderText=12029;
    public static final int TextInputLayout_placeholderTextAppearance=12030;
    public static final int TextInputLayout_placeholderTextColor=12031;
    public static final int TextInputLayout_prefixText=12032;
    public static final int TextInputLayout_prefixTextAppearance=12033;
    public static final int TextInputLayout_prefixTextColor=12034;
    public static final int TextInputLayout_shapeAppearance=12035;
    public static final int TextInputLayout_shapeAppearanceOverlay=12036;
    public static final int TextInputLayout_startIconCheckable=12037;
    public static final int TextInputLayout_startIconContentDescription=12038;
    public static final int TextInputLayout_startIconDrawable=12039;
    public static final int TextInputLayout_startIconTint=12040;
    public static final int TextInputLayout_startIconTintMode=12041;
    public static final int TextInputLayout_suffixText=12042;
    public static final int TextInputLayout_suffixTextAppearance=12043;
    public static final int TextInputLayout_suffixTextColor=12044;
    public static final int TextMoreView_end_text_color=12045;
    public static final int TextMoreView_end_text_more=12046;
    public static final int TextMoreView_max_line=12047;
    /**
     * The Theme group holds 110 entries, 12048 through 12157. Theme_ names come before
     * ThemeEnforcement_ names even though a character-by-character sort would put 'E' ahead of
     * '_'. The order goes by group name first, and Theme sorts before ThemeEnforcement. A new
     * entry therefore belongs in its group's block and cannot be placed by sorting whole names.
     */
    public static final int Theme_actionBarDivider=12048;
    public static final int Theme_actionBarItemBackground=12049;
    public static final int Theme_actionBarPopupTheme=12050;
    public static final int Theme_actionBarSize=12051;
    public static final int Theme_actionBarSplitStyle=12052;
    public static final int Theme_actionBarStyle=12053;
    public static final int Theme_actionBarTabBarStyle=12054;
    public static final int Theme_actionBarTabStyle=12055;
    public static final int Theme_actionBarTabTextStyle=12056;
    public static final int Theme_actionBarTheme=12057;
    public static final int Theme_actionBarWidgetTheme=12058;
    public static final int Theme_actionButtonStyle=12059;
    public static final int Theme_actionDropDownStyle=12060;
    public static final int Theme_actionMenuTextAppearance=12061;
    public static final int Theme_actionMenuTextColor=12062;
    public static final int Theme_actionModeBackground=12063;
    public static final int Theme_actionModeCloseButtonStyle=12064;
    public static final int Theme_actionModeCloseDrawable=12065;
    public static final int Theme_actionModeCopyDrawable=12066;
    public static final int Theme_actionModeCutDrawable=12067;
    public static final int Theme_actionModeFindDrawable=12068;
    public static final int Theme_actionModePasteDrawable=12069;
    public static final int Theme_actionModePopupWindowStyle=12070;
    public static final int Theme_actionModeSelectAllDrawable=12071;
    public static final int Theme_actionModeShareDrawable=12072;
    public static final int Theme_actionModeSplitBackground=12073;
    public static final int Theme_actionModeStyle=12074;
    public static final int Theme_actionModeWebSearchDrawable=12075;
    public static final int Theme_actionOverflowButtonStyle=12076;
    public static final int Theme_actionOverflowMenuStyle=12077;
    public static final int Theme_activityChooserViewStyle=12078;
    public static final int Theme_alertDialogButtonGroupStyle=12079;
    public static final int Theme_alertDialogCenterButtons=12080;
    public static final int Theme_alertDialogStyle=12081;
    public static final int Theme_alertDialogTheme=12082;
    public static final int Theme_android_windowAnimationStyle=12083;
    public static final int Theme_android_windowIsFloating=12084;
    public static final int Theme_autoCompleteTextViewStyle=12085;
    public static final int Theme_borderlessButtonStyle=12086;
    public static final int Theme_buttonBarButtonStyle=12087;
    public static final int Theme_buttonBarNegativeButtonStyle=12088;
    public static final int Theme_buttonBarNeutralButtonStyle=12089;
    public static final int Theme_buttonBarPositiveButtonStyle=12090;
    public static final int Theme_buttonBarStyle=12091;
    public static final int Theme_buttonStyle=12092;
    public static final int Theme_buttonStyleSmall=12093;
    public static final int Theme_checkboxStyle=12094;
    public static final int Theme_checkedTextViewStyle=12095;
    public static final int Theme_colorAccent=12096;
    public static final int Theme_colorButtonNormal=12097;
    public static final int Theme_colorControlActivated=12098;
    public static final int Theme_colorControlHighlight=12099;
    public static final int Theme_colorControlNormal=12100;
    public static final int Theme_colorPrimary=12101;
    public static final int Theme_colorPrimaryDark=12102;
    public static final int Theme_colorSwitchThumbNormal=12103;
    public static final int Theme_controlBackground=12104;
    public static final int Theme_dialogPreferredPadding=12105;
    public static final int Theme_dialogTheme=12106;
    public static final int Theme_dividerHorizontal=12107;
    public static final int Theme_dividerVertical=12108;
    public static final int Theme_dropDownListViewStyle=12109;
    public static final int Theme_dropdownListPreferredItemHeight=12110;
    public static final int Theme_editTextBackground=12111;
    public static final int Theme_editTextColor=12112;
    public static final int Theme_editTextStyle=12113;
    public static final int Theme_homeAsUpIndicator=12114;
    public static final int Theme_imageButtonStyle=12115;
    public static final int Theme_listChoiceBackgroundIndicator=12116;
    public static final int Theme_listDividerAlertDialog=12117;
    public static final int Theme_listPopupWindowStyle=12118;
    public static final int Theme_listPreferredItemHeight=12119;
    public static final int Theme_listPreferredItemHeightLarge=12120;
    public static final int Theme_listPreferredItemHeightSmall=12121;
    public static final int Theme_listPreferredItemPaddingLeft=12122;
    public static final int Theme_listPreferredItemPaddingRight=12123;
    public static final int Theme_panelBackground=12124;
    public static final int Theme_panelMenuListTheme=12125;
    public static final int Theme_panelMenuListWidth=12126;
    public static final int Theme_popupMenuStyle=12127;
    public static final int Theme_popupWindowStyle=12128;
    public static final int Theme_radioButtonStyle=12129;
    public static final int Theme_ratingBarStyle=12130;
    public static final int Theme_searchViewStyle=12131;
    public static final int Theme_seekBarStyle=12132;
    public static final int Theme_selectableItemBackground=12133;
    public static final int Theme_selectableItemBackgroundBorderless=12134;
    public static final int Theme_spinnerDropDownItemStyle=12135;
    public static final int Theme_spinnerStyle=12136;
    public static final int Theme_switchStyle=12137;
    public static final int Theme_textAppearanceLargePopupMenu=12138;
    public static final int Theme_textAppearanceListItem=12139;
    public static final int Theme_textAppearanceListItemSmall=12140;
    public static final int Theme_textAppearanceSearchResultSubtitle=12141;
    public static final int Theme_textAppearanceSearchResultTitle=12142;
    public static final int Theme_textAppearanceSmallPopupMenu=12143;
    public static final int Theme_textColorAlertDialogListItem=12144;
    public static final int Theme_textColorSearchUrl=12145;
    public static final int Theme_toolbarNavigationButtonStyle=12146;
    public static final int Theme_toolbarStyle=12147;
    public static final int Theme_windowActionBar=12148;
    public static final int Theme_windowActionBarOverlay=12149;
    public static final int Theme_windowActionModeOverlay=12150;
    public static final int Theme_windowFixedHeightMajor=12151;
    public static final int Theme_windowFixedHeightMinor=12152;
    public static final int Theme_windowFixedWidthMajor=12153;
    public static final int Theme_windowFixedWidthMinor=12154;
    public static final int Theme_windowMinWidthMajor=12155;
    public static final int Theme_windowMinWidthMinor=12156;
    public static final int Theme_windowNoTitle=12157;
    /**
     * The ThemeEnforcement group starts right after Theme_windowNoTitle (12157) and takes 12158
     * through 12160. The android_textAppearance entry here is a different constant from
     * Tooltip_android_textAppearance (12200).
     */
    public static final int ThemeEnforcement_android_textAppearance=12158;
    public static final int ThemeEnforcement_enforceMaterialTheme=12159;
    public static final int ThemeEnforcement_enforceTextAppearance=12160;
    public static final int TimerTextView_finishText=12161;
    public static final int TimerTextView_intervalTime=12162;
    public static final int TimerTextView_sumTime=12163;
    public static final int TimerTextView_tickText=12164;
    public static final int Toolbar_android_gravity=12165;
    public static final int Toolbar_android_minHeight=12166;
    public static final int Toolbar_buttonGravity=12167;
    public static final int Toolbar_collapseContentDescription=12168;
    public static final int Toolbar_collapseIcon=12169;
    public static final int Toolbar_contentInsetEnd=12170;
    public static final int Toolbar_contentInsetEndWithActions=12171;
    public static final int Toolbar_contentInsetLeft=12172;
    public static final int Toolbar_contentInsetRight=12173;
    public static final int Toolbar_contentInsetStart=12174;
    public static final int Toolbar_contentInsetStartWithNavigation=12175;
    public static final int Toolbar_logo=12176;
    public static final int Toolbar_logoDescription=12177;
    public static final int Toolbar_maxButtonHeight=12178;
    public static final int Toolbar_menu=12179;
    public static final int Toolbar_navigationContentDescription=12180;
    public static final int Toolbar_navigationIcon=12181;
    public static final int Toolbar_popupTheme=12182;
    public static final int Toolbar_subtitle=12183;
    public static final int Toolbar_subtitleTextAppearance=12184;
    public static final int Toolbar_subtitleTextColor=12185;
    public static final int Toolbar_title=12186;
    public static final int Toolbar_titleMargin=12187;
    public static final int Toolbar_titleMarginBottom=12188;
    public static final int Toolbar_titleMarginEnd=12189;
    public static final int Toolbar_titleMarginStart=12190;
    public static final int Toolbar_titleMarginTop=12191;
    public static final int Toolbar_titleMargins=12192;
    public static final int Toolbar_titleTextAppearance=12193;
    public static final int Toolbar_titleTextColor=12194;
    public static final int Tooltip_android_layout_margin=12195;
    public static final int Tooltip_android_minHeight=12196;
    public static final int Tooltip_android_minWidth=12197;
    public static final int Tooltip_android_padding=12198;
    public static final int Tooltip_android_text=12199;
    public static final int Tooltip_android_textAppearance=12200;
    public static final int Tooltip_backgroundTint=12201;
    public static final int Transform_android_elevation=12202;
    public static final int Transform_android_rotation=12203;
    public static final int Transform_android_rotationX=12204;
    public static final int Transform_android_rotationY=12205;
    public static final int Transform_android_scaleX=12206;
    public static final int Transform_android_scaleY=12207;
    public static final int Transform_android_transformPivotX=12208;
    public static final int Transform_android_transformPivotY=12209;
    public static final int Transform_android_translationX=12210;
    public static final int Transform_android_translationY=12211;
    public static final int Transform_android_translationZ=12212;
    /**
     * Transition_android_id (12213) and ViewStubCompat_android_id (12238) share an attribute part
     * but not a number. This is one more case where only the group prefix tells the two apart.
     */
    public static final int Transition_android_id=12213;
    public static final int Transition_autoTransition=12214;
    public static final int Transition_constraintSetEnd=12215;
    public static final int Transition_constraintSetStart=12216;
    public static final int Transition_duration=12217;
    public static final int Transition_layoutDuringTransition=12218;
    public static final int Transition_motionInterpolator=12219;
    public static final int Transition_pathMotionArc=12220;
    public static final int Transition_staggered=12221;
    public static final int Transition_transitionDisable=12222;
    public static final int Transition_transitionFlags=12223;
    public static final int Variant_constraints=12224;
    public static final int Variant_region_heightLessThan=12225;
    public static final int Variant_region_heightMoreThan=12226;
    public static final int Variant_region_widthLessThan=12227;
    public static final int Variant_region_widthMoreThan=12228;
    /**
     * The View group holds five entries, 12229 through 12233. android_ entries sort ahead of the
     * plain names in it, because the comparison runs on the full attribute part and "android_..."
     * comes before "paddingEnd" and "theme".
     */
    public static final int View_android_focusable=12229;
    public static final int View_android_theme=12230;
    public static final int View_paddingEnd=12231;
    public static final int View_paddingStart=12232;
    public static final int View_theme=12233;
    public static final int ViewBackgroundHelper_android_background=12234;
    public static final int ViewBackgroundHelper_backgroundTint=12235;
    public static final int ViewBackgroundHelper_backgroundTintMode=12236;
    public static final int ViewPager2_android_orientation=12237;
    public static final int ViewStubCompat_android_id=12238;
    public static final int ViewStubCompat_android_inflatedId=12239;
    public static final int ViewStubCompat_android_layout=12240;
    public static final int WaveSideBarView_sidebarBackgroundColor=12241;
    public static final int WaveSideBarView_sidebarBallRadius=12242;
    public static final int WaveSideBarView_sidebarChooseTextColor=12243;
    public static final int WaveSideBarView_sidebarLargeTextSize=12244;
    public static final int WaveSideBarView_sidebarRadius=12245;
    public static final int WaveSideBarView_sidebarTextColor=12246;
    public static final int WaveSideBarView_sidebarTextSize=12247;
    public static final int WmMultipleFormEditView_wm_edit_default_rating=12248;
    public static final int WmMultipleFormEditView_wm_edit_hint=12249;
    public static final int WmMultipleFormEditView_wm_edit_number=12250;
    public static final int WmMultipleFormEditView_wm_edit_rating_hide=12251;
    public static final int WmMultipleFormEditView_wm_edit_title=12252;
    public static final int WmMultipleFormView_wm_hint=12253;
    public static final int WmMultipleFormView_wm_required=12254;
    public static final int WmMultipleFormView_wm_title=12255;
    /**
     * XBanner_AutoPlayTime sorts first in its group because uppercase letters order before
     * lowercase ones. The group spans 12256 through 12283, which is 28 entries. Names here are
     * used exactly as spelled, and a corrected spelling would be a different constant that nothing
     * in this class defines.
     */
    public static final int XBanner_AutoPlayTime=12256;
    public static final int XBanner_bannerBottomMargin=12257;
    public static final int XBanner_clipChildrenLeftRightMargin=12258;
    public static final int XBanner_clipChildrenTopBottomMargin=12259;
    public static final int XBanner_indicatorDrawable=12260;
    public static final int XBanner_isAutoPlay=12261;
    public static final int XBanner_isClipChildrenMode=12262;
    public static final int XBanner_isClipChildrenModeLessThree=12263;
    public static final int XBanner_isHandLoop=12264;
    public static final int XBanner_isShowIndicatorOnlyOne=12265;
    public static final int XBanner_isShowNumberIndicator=12266;
    public static final int XBanner_isShowTips=12267;
    public static final int XBanner_isTipsMarquee=12268;
    public static final int XBanner_numberIndicatorBacgroud=12269;
    public static final int XBanner_pageChangeDuration=12270;
    public static final int XBanner_placeholderDrawable=12271;
    public static final int XBanner_pointContainerLeftRightPadding=12272;
    public static final int XBanner_pointContainerPosition=12273;
    public static final int XBanner_pointLeftRightPadding=12274;
    public static final int XBanner_pointNormal=12275;
    public static final int XBanner_pointSelect=12276;
    public static final int XBanner_pointTopBottomPadding=12277;
    public static final int XBanner_pointsContainerBackground=12278;
    public static final int XBanner_pointsPosition=12279;
    public static final int XBanner_pointsVisibility=12280;
    public static final int XBanner_tipTextColor=12281;
    public static final int XBanner_tipTextSize=12282;
    public static final int XBanner_viewpagerMargin=12283;
    /**
     * The two groups whose names start with a lowercase letter come after all the uppercase-named
     * groups, following the same uppercase-before-lowercase rule. The download group spans 12284
     * through 12289. pickerview follows and ends the class at 12293, the highest value here.
     * Appending after the last entry is the only change that leaves every existing number in
     * place. Any insertion earlier in the list moves later numbers, and every class that reads an
     * affected constant has to be compiled again, because it still holds the old number.
     */
    public static final int download_download_bg_line_color=12284;
    public static final int download_download_bg_line_width=12285;
    public static final int download_download_line_color=12286;
    public static final int download_download_line_width=12287;
    public static final int download_download_text_color=12288;
    public static final int download_download_text_size=12289;
    /**
     * Last group in the class, 12290 through 12293. Any new entry placed after it would take 12294
     * under the one-apart numbering.
     */
    public static final int pickerview_wheelview_dividerColor=12290;
    public static final int pickerview_wheelview_dividerWidth=12291;
    public static final int pickerview_wheelview_gravity=12292;
    public static final int pickerview_wheelview_lineSpacingMultiplier=12293;
  }
}
