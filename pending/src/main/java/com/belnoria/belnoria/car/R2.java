package com.belnoria.belnoria.car;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that uses it. Changing a value here
 * has no effect on those classes until they are recompiled too. The same property lets these
 * fields appear in annotation arguments and as switch case labels.
 */
public final class R2 {
    /**
     * The constants are reached only through the nested class name, as R2.styleable.X, so no
     * instance of either class is needed. Within this block the values run from 9163 to 9495 in
     * steps of exactly one, with no gaps and no repeats. That is 333 fields for 333 numbers.
     * Anything that relies on two names being different numbers, such as two case labels in one
     * switch, keeps working only while that holds.
     */
    public final static class styleable {
        /**
         * This is the lowest value in the block; each following line is one more than the line
         * above it. A new entry added with a literal already in use would give two names one
         * number. Used as switch case labels, those two would be a duplicate-label compile error;
         * anywhere else they would be indistinguishable at run time.
         */
        public static final int AccountView_av_style = 9163;
        public static final int ActionBar_background = 9164;
        public static final int ActionBar_backgroundSplit = 9165;
        public static final int ActionBar_backgroundStacked = 9166;
        public static final int ActionBar_contentInsetEnd = 9167;
        public static final int ActionBar_contentInsetEndWithActions = 9168;
        public static final int ActionBar_contentInsetLeft = 9169;
        public static final int ActionBar_contentInsetRight = 9170;
        public static final int ActionBar_contentInsetStart = 9171;
        public static final int ActionBar_contentInsetStartWithNavigation = 9172;
        public static final int ActionBar_customNavigationLayout = 9173;
        public static final int ActionBar_displayOptions = 9174;
        public static final int ActionBar_divider = 9175;
        public static final int ActionBar_elevation = 9176;
        public static final int ActionBar_height = 9177;
        public static final int ActionBar_hideOnContentScroll = 9178;
        public static final int ActionBar_homeAsUpIndicator = 9179;
        public static final int ActionBar_homeLayout = 9180;
        public static final int ActionBar_icon = 9181;
        public static final int ActionBar_indeterminateProgressStyle = 9182;
        public static final int ActionBar_itemPadding = 9183;
        public static final int ActionBar_logo = 9184;
        public static final int ActionBar_navigationMode = 9185;
        public static final int ActionBar_popupTheme = 9186;
        public static final int ActionBar_progressBarPadding = 9187;
        public static final int ActionBar_progressBarStyle = 9188;
        public static final int ActionBar_subtitle = 9189;
        public static final int ActionBar_subtitleTextStyle = 9190;
        public static final int ActionBar_title = 9191;
        public static final int ActionBar_titleTextStyle = 9192;
        /**
         * The listing is grouped by the prefix before the first underscore, not sorted strictly by
         * character code. All ActionBar_ names (9164 to 9192, 29 fields) come before
         * ActionBarLayout_, even though plain ASCII ordering would put ActionBarLayout first.
         * Re-sorting the lines does not change any value, because each number is written out
         * rather than computed from its position.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9193;
        public static final int ActionMenuItemView_android_minWidth = 9194;
        public static final int ActionMode_background = 9195;
        public static final int ActionMode_backgroundSplit = 9196;
        public static final int ActionMode_closeItemLayout = 9197;
        public static final int ActionMode_height = 9198;
        public static final int ActionMode_subtitleTextStyle = 9199;
        public static final int ActionMode_titleTextStyle = 9200;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9201;
        public static final int ActivityChooserView_initialActivityCount = 9202;
        public static final int ActivityFilter_activityAction = 9203;
        public static final int ActivityFilter_activityName = 9204;
        public static final int ActivityRule_alwaysExpand = 9205;
        public static final int ActivityRule_tag = 9206;
        public static final int AdvertisementView_ad_position_type = 9207;
        public static final int AlertDialog_android_layout = 9208;
        public static final int AlertDialog_buttonIconDimen = 9209;
        public static final int AlertDialog_buttonPanelSideLayout = 9210;
        public static final int AlertDialog_listItemLayout = 9211;
        public static final int AlertDialog_listLayout = 9212;
        public static final int AlertDialog_multiChoiceItemLayout = 9213;
        public static final int AlertDialog_showTitle = 9214;
        public static final int AlertDialog_singleChoiceItemLayout = 9215;
        public static final int AlignTextView_suffixMode = 9216;
        public static final int AlignTextView_text = 9217;
        public static final int AndRatingBar_bgColor = 9218;
        public static final int AndRatingBar_bgDrawable = 9219;
        public static final int AndRatingBar_keepOriginColor = 9220;
        public static final int AndRatingBar_right2Left = 9221;
        public static final int AndRatingBar_scaleFactor = 9222;
        public static final int AndRatingBar_starColor = 9223;
        public static final int AndRatingBar_starDrawable = 9224;
        public static final int AndRatingBar_starSpacing = 9225;
        public static final int AndRatingBar_subStarColor = 9226;
        /**
         * The segment after the group prefix is part of the field name as written, including the
         * android_ part. Code that refers to these fields must spell it the same way, since Java
         * resolves the name exactly.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9227;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9228;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9229;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9230;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9231;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9232;
        public static final int AnimatedStateListDrawableItem_android_drawable = 9233;
        public static final int AnimatedStateListDrawableItem_android_id = 9234;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9235;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9236;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9237;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9238;
        public static final int AppBarLayout_android_background = 9239;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9240;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9241;
        public static final int AppBarLayout_elevation = 9242;
        public static final int AppBarLayout_expanded = 9243;
        public static final int AppBarLayout_liftOnScroll = 9244;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9245;
        public static final int AppBarLayout_statusBarForeground = 9246;
        /**
         * Here AppBarLayoutStates_ (9247 to 9250) comes before AppBarLayout_Layout_ (9251 and
         * 9252), although both follow the AppBarLayout_ group. The numbers simply follow the line
         * order. Moving a group to satisfy a different sort would require renumbering by hand if
         * the one-step sequence is to be kept.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9247;
        public static final int AppBarLayoutStates_state_collapsible = 9248;
        public static final int AppBarLayoutStates_state_liftable = 9249;
        public static final int AppBarLayoutStates_state_lifted = 9250;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9251;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9252;
        public static final int AppCompatImageView_android_src = 9253;
        public static final int AppCompatImageView_srcCompat = 9254;
        public static final int AppCompatImageView_tint = 9255;
        public static final int AppCompatImageView_tintMode = 9256;
        public static final int AppCompatSeekBar_android_thumb = 9257;
        public static final int AppCompatSeekBar_tickMark = 9258;
        public static final int AppCompatSeekBar_tickMarkTint = 9259;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9260;
        public static final int AppCompatTextHelper_android_drawableBottom = 9261;
        public static final int AppCompatTextHelper_android_drawableEnd = 9262;
        public static final int AppCompatTextHelper_android_drawableLeft = 9263;
        public static final int AppCompatTextHelper_android_drawableRight = 9264;
        public static final int AppCompatTextHelper_android_drawableStart = 9265;
        public static final int AppCompatTextHelper_android_drawableTop = 9266;
        public static final int AppCompatTextHelper_android_textAppearance = 9267;
        public static final int AppCompatTextView_android_textAppearance = 9268;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9269;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9270;
        public static final int AppCompatTextView_autoSizePresetSizes = 9271;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9272;
        public static final int AppCompatTextView_autoSizeTextType = 9273;
        public static final int AppCompatTextView_drawableBottomCompat = 9274;
        public static final int AppCompatTextView_drawableEndCompat = 9275;
        public static final int AppCompatTextView_drawableLeftCompat = 9276;
        public static final int AppCompatTextView_drawableRightCompat = 9277;
        public static final int AppCompatTextView_drawableStartCompat = 9278;
        public static final int AppCompatTextView_drawableTint = 9279;
        public static final int AppCompatTextView_drawableTintMode = 9280;
        public static final int AppCompatTextView_drawableTopCompat = 9281;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9282;
        public static final int AppCompatTextView_fontFamily = 9283;
        public static final int AppCompatTextView_fontVariationSettings = 9284;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9285;
        public static final int AppCompatTextView_lineHeight = 9286;
        public static final int AppCompatTextView_textAllCaps = 9287;
        public static final int AppCompatTextView_textLocale = 9288;
        /**
         * The AppCompatTheme_ group is the largest run in the block: 9289 to 9415, which is 127
         * consecutive values. Removing a field from the middle leaves a gap in the sequence rather
         * than shifting later values, since none of them depend on their neighbours.
         */
        public static final int AppCompatTheme_actionBarDivider = 9289;
        public static final int AppCompatTheme_actionBarItemBackground = 9290;
        public static final int AppCompatTheme_actionBarPopupTheme = 9291;
        public static final int AppCompatTheme_actionBarSize = 9292;
        public static final int AppCompatTheme_actionBarSplitStyle = 9293;
        public static final int AppCompatTheme_actionBarStyle = 9294;
        public static final int AppCompatTheme_actionBarTabBarStyle = 9295;
        public static final int AppCompatTheme_actionBarTabStyle = 9296;
        public static final int AppCompatTheme_actionBarTabTextStyle = 9297;
        public static final int AppCompatTheme_actionBarTheme = 9298;
        public static final int AppCompatTheme_actionBarWidgetTheme = 9299;
        public static final int AppCompatTheme_actionButtonStyle = 9300;
        public static final int AppCompatTheme_actionDropDownStyle = 9301;
        public static final int AppCompatTheme_actionMenuTextAppearance = 9302;
        public static final int AppCompatTheme_actionMenuTextColor = 9303;
        public static final int AppCompatTheme_actionModeBackground = 9304;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9305;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 9306;
        public static final int AppCompatTheme_actionModeCloseDrawable = 9307;
        public static final int AppCompatTheme_actionModeCopyDrawable = 9308;
        public static final int AppCompatTheme_actionModeCutDrawable = 9309;
        public static final int AppCompatTheme_actionModeFindDrawable = 9310;
        public static final int AppCompatTheme_actionModePasteDrawable = 9311;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 9312;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9313;
        public static final int AppCompatTheme_actionModeShareDrawable = 9314;
        public static final int AppCompatTheme_actionModeSplitBackground = 9315;
        public static final int AppCompatTheme_actionModeStyle = 9316;
        public static final int AppCompatTheme_actionModeTheme = 9317;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9318;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 9319;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 9320;
        public static final int AppCompatTheme_activityChooserViewStyle = 9321;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9322;
        public static final int AppCompatTheme_alertDialogCenterButtons = 9323;
        public static final int AppCompatTheme_alertDialogStyle = 9324;
        public static final int AppCompatTheme_alertDialogTheme = 9325;
        public static final int AppCompatTheme_android_windowAnimationStyle = 9326;
        public static final int AppCompatTheme_android_windowIsFloating = 9327;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9328;
        public static final int AppCompatTheme_borderlessButtonStyle = 9329;
        public static final int AppCompatTheme_buttonBarButtonStyle = 9330;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9331;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9332;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9333;
        public static final int AppCompatTheme_buttonBarStyle = 9334;
        public static final int AppCompatTheme_buttonStyle = 9335;
        public static final int AppCompatTheme_buttonStyleSmall = 9336;
        public static final int AppCompatTheme_checkboxStyle = 9337;
        public static final int AppCompatTheme_checkedTextViewStyle = 9338;
        public static final int AppCompatTheme_colorAccent = 9339;
        public static final int AppCompatTheme_colorBackgroundFloating = 9340;
        public static final int AppCompatTheme_colorButtonNormal = 9341;
        public static final int AppCompatTheme_colorControlActivated = 9342;
        public static final int AppCompatTheme_colorControlHighlight = 9343;
        public static final int AppCompatTheme_colorControlNormal = 9344;
        public static final int AppCompatTheme_colorError = 9345;
        public static final int AppCompatTheme_colorPrimary = 9346;
        public static final int AppCompatTheme_colorPrimaryDark = 9347;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 9348;
        public static final int AppCompatTheme_controlBackground = 9349;
        public static final int AppCompatTheme_dialogCornerRadius = 9350;
        public static final int AppCompatTheme_dialogPreferredPadding = 9351;
        public static final int AppCompatTheme_dialogTheme = 9352;
        public static final int AppCompatTheme_dividerHorizontal = 9353;
        public static final int AppCompatTheme_dividerVertical = 9354;
        public static final int AppCompatTheme_dropDownListViewStyle = 9355;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9356;
        public static final int AppCompatTheme_editTextBackground = 9357;
        public static final int AppCompatTheme_editTextColor = 9358;
        public static final int AppCompatTheme_editTextStyle = 9359;
        public static final int AppCompatTheme_homeAsUpIndicator = 9360;
        public static final int AppCompatTheme_imageButtonStyle = 9361;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9362;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9363;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9364;
        public static final int AppCompatTheme_listDividerAlertDialog = 9365;
        public static final int AppCompatTheme_listMenuViewStyle = 9366;
        public static final int AppCompatTheme_listPopupWindowStyle = 9367;
        public static final int AppCompatTheme_listPreferredItemHeight = 9368;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 9369;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 9370;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9371;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9372;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 9373;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 9374;
        public static final int AppCompatTheme_panelBackground = 9375;
        public static final int AppCompatTheme_panelMenuListTheme = 9376;
        public static final int AppCompatTheme_panelMenuListWidth = 9377;
        public static final int AppCompatTheme_popupMenuStyle = 9378;
        public static final int AppCompatTheme_popupWindowStyle = 9379;
        public static final int AppCompatTheme_radioButtonStyle = 9380;
        public static final int AppCompatTheme_ratingBarStyle = 9381;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 9382;
        public static final int AppCompatTheme_ratingBarStyleSmall = 9383;
        public static final int AppCompatTheme_searchViewStyle = 9384;
        public static final int AppCompatTheme_seekBarStyle = 9385;
        public static final int AppCompatTheme_selectableItemBackground = 9386;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9387;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 9388;
        public static final int AppCompatTheme_spinnerStyle = 9389;
        public static final int AppCompatTheme_switchStyle = 9390;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9391;
        public static final int AppCompatTheme_textAppearanceListItem = 9392;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 9393;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 9394;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9395;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9396;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9397;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9398;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 9399;
        public static final int AppCompatTheme_textColorSearchUrl = 9400;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9401;
        public static final int AppCompatTheme_toolbarStyle = 9402;
        public static final int AppCompatTheme_tooltipForegroundColor = 9403;
        public static final int AppCompatTheme_tooltipFrameBackground = 9404;
        public static final int AppCompatTheme_viewInflaterClass = 9405;
        public static final int AppCompatTheme_windowActionBar = 9406;
        public static final int AppCompatTheme_windowActionBarOverlay = 9407;
        public static final int AppCompatTheme_windowActionModeOverlay = 9408;
        public static final int AppCompatTheme_windowFixedHeightMajor = 9409;
        public static final int AppCompatTheme_windowFixedHeightMinor = 9410;
        public static final int AppCompatTheme_windowFixedWidthMajor = 9411;
        public static final int AppCompatTheme_windowFixedWidthMinor = 9412;
        public static final int AppCompatTheme_windowMinWidthMajor = 9413;
        public static final int AppCompatTheme_windowMinWidthMinor = 9414;
        public static final int AppCompatTheme_windowNoTitle = 9415;
        public static final int AttachButton_customIsAttach = 9416;
        public static final int AttachButton_customIsDrag = 9417;
        /**
         * A short name such as Badge_number or Badge_backgroundColor is only unique because of its
         * group prefix. Other groups define the same trailing name, as ActionBar_elevation,
         * AppBarLayout_elevation and BottomAppBar_elevation do. Dropping the prefix would turn
         * these into clashing declarations in the same class.
         */
        public static final int Badge_backgroundColor = 9418;
        public static final int Badge_badgeGravity = 9419;
        public static final int Badge_badgeTextColor = 9420;
        public static final int Badge_horizontalOffset = 9421;
        public static final int Badge_maxCharacterCount = 9422;
        public static final int Badge_number = 9423;
        public static final int Badge_verticalOffset = 9424;
        public static final int Banner_banner_auto_loop = 9425;
        public static final int Banner_banner_indicator_gravity = 9426;
        public static final int Banner_banner_indicator_height = 9427;
        public static final int Banner_banner_indicator_margin = 9428;
        public static final int Banner_banner_indicator_marginBottom = 9429;
        public static final int Banner_banner_indicator_marginLeft = 9430;
        public static final int Banner_banner_indicator_marginRight = 9431;
        public static final int Banner_banner_indicator_marginTop = 9432;
        public static final int Banner_banner_indicator_normal_color = 9433;
        public static final int Banner_banner_indicator_normal_width = 9434;
        public static final int Banner_banner_indicator_radius = 9435;
        public static final int Banner_banner_indicator_selected_color = 9436;
        public static final int Banner_banner_indicator_selected_width = 9437;
        public static final int Banner_banner_indicator_space = 9438;
        public static final int Banner_banner_infinite_loop = 9439;
        public static final int Banner_banner_loop_time = 9440;
        public static final int Banner_banner_orientation = 9441;
        public static final int Banner_banner_radius = 9442;
        public static final int Banner_banner_round_bottom_left = 9443;
        public static final int Banner_banner_round_bottom_right = 9444;
        public static final int Banner_banner_round_top_left = 9445;
        public static final int Banner_banner_round_top_right = 9446;
        public static final int BaseProgressIndicator_android_indeterminate = 9447;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 9448;
        public static final int BaseProgressIndicator_indicatorColor = 9449;
        public static final int BaseProgressIndicator_minHideDelay = 9450;
        public static final int BaseProgressIndicator_showAnimationBehavior = 9451;
        public static final int BaseProgressIndicator_showDelay = 9452;
        public static final int BaseProgressIndicator_trackColor = 9453;
        public static final int BaseProgressIndicator_trackCornerRadius = 9454;
        public static final int BaseProgressIndicator_trackThickness = 9455;
        public static final int BlacklistButton_blacklisted_bg = 9456;
        public static final int BlacklistButton_blacklisted_border_color = 9457;
        public static final int BlacklistButton_blacklisted_text_color = 9458;
        public static final int BlacklistButton_normal_bg = 9459;
        public static final int BlacklistButton_normal_border_color = 9460;
        public static final int BlacklistButton_normal_text_color = 9461;
        public static final int BlacklistButton_text_padding = 9462;
        public static final int BottomAppBar_backgroundTint = 9463;
        public static final int BottomAppBar_elevation = 9464;
        public static final int BottomAppBar_fabAlignmentMode = 9465;
        public static final int BottomAppBar_fabAnimationMode = 9466;
        public static final int BottomAppBar_fabCradleMargin = 9467;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9468;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9469;
        public static final int BottomAppBar_hideOnScroll = 9470;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9471;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9472;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 9473;
        public static final int BottomNavigationView_backgroundTint = 9474;
        public static final int BottomNavigationView_elevation = 9475;
        public static final int BottomNavigationView_itemBackground = 9476;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9477;
        public static final int BottomNavigationView_itemIconSize = 9478;
        public static final int BottomNavigationView_itemIconTint = 9479;
        public static final int BottomNavigationView_itemRippleColor = 9480;
        public static final int BottomNavigationView_itemTextAppearanceActive = 9481;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 9482;
        public static final int BottomNavigationView_itemTextColor = 9483;
        public static final int BottomNavigationView_labelVisibilityMode = 9484;
        public static final int BottomNavigationView_menu = 9485;
        public static final int BottomSheetBehavior_Layout_android_elevation = 9486;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 9487;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9488;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9489;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9490;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9491;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9492;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9493;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9494;
        /**
         * This is the highest value in the block. A field appended after it would continue the run
         * at 9496. The public fields are final, so callers can read them but cannot reassign them.
         * Any change in value has to be made in this file.
         */
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9495;
    }
}
