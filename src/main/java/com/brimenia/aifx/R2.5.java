package com.brimenia.aifx;

/**
 * Holds only int constants, grouped by nested class. Each field is a static final int with a
 * literal value, so Java copies the number into every class that uses it when that class is
 * compiled. A changed value reaches an existing caller only after the caller is recompiled.
 */
public final class R2 {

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
    }

    /**
     * Styleable ids fill 14825 to 14990: 166 entries, each value used once, with no gap. Adding an
     * entry inside the span needs a value that no other entry already holds.
     */
    public static final class styleable {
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
}
