package com.belnoria.belnoria.car;

/**
 * Holder for int constants only; it declares no methods or state. Being final, it cannot be
 * subclassed, so every reference goes through this exact class name.
 */
public final class R2 {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies the number into every class that uses it instead of reading this field at run time.
     * If a value here changes, any class compiled against the old value keeps the old number until
     * it is recompiled too. Because they are constant expressions, these names can also appear in
     * switch case labels and annotation arguments, which plain fields could not.
     */
    public static final class styleable {
        /**
         * The values form one unbroken run, one higher per line, starting at 11734 here and ending
         * at 12072 at the bottom: 12072 - 11734 + 1 = 339 entries for 339 names. Inserting a name
         * in the middle pushes every later value up by one. Any hand edit must renumber the rest
         * of the run and keep all values distinct, or two names will share a number.
         */
        public static final int ShapeView_shapeSolidFocusedColor = 11734;
        public static final int ShapeView_shapeSolidPressedColor = 11735;
        public static final int ShapeView_shapeSolidSelectedColor = 11736;
        public static final int ShapeView_shapeStartColor = 11737;
        public static final int ShapeView_shapeStrokeCenterColor = 11738;
        public static final int ShapeView_shapeStrokeColor = 11739;
        public static final int ShapeView_shapeStrokeDisabledColor = 11740;
        public static final int ShapeView_shapeStrokeEndColor = 11741;
        public static final int ShapeView_shapeStrokeFocusedColor = 11742;
        public static final int ShapeView_shapeStrokePressedColor = 11743;
        public static final int ShapeView_shapeStrokeSelectedColor = 11744;
        public static final int ShapeView_shapeStrokeStartColor = 11745;
        public static final int ShapeView_shapeStrokeWidth = 11746;
        public static final int ShapeView_shapeThickness = 11747;
        public static final int ShapeView_shapeThicknessRatio = 11748;
        public static final int ShapeView_shapeTopLeftRadius = 11749;
        public static final int ShapeView_shapeTopRightRadius = 11750;
        public static final int ShapeView_shapeUseLevel = 11751;
        public static final int ShapeView_shapeWidth = 11752;
        /**
         * A new owner prefix does not restart the count. ShapeableImageView continues from
         * ShapeView's last value 11752 with 11753, so group boundaries carry no numeric gap.
         */
        public static final int ShapeableImageView_contentPadding = 11753;
        public static final int ShapeableImageView_contentPaddingBottom = 11754;
        public static final int ShapeableImageView_contentPaddingEnd = 11755;
        public static final int ShapeableImageView_contentPaddingLeft = 11756;
        public static final int ShapeableImageView_contentPaddingRight = 11757;
        public static final int ShapeableImageView_contentPaddingStart = 11758;
        public static final int ShapeableImageView_contentPaddingTop = 11759;
        public static final int ShapeableImageView_shapeAppearance = 11760;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 11761;
        public static final int ShapeableImageView_strokeColor = 11762;
        public static final int ShapeableImageView_strokeWidth = 11763;
        /**
         * Names with an android_ part are separate constants from same-named attributes under
         * other owners. For example, Slider_android_enabled is 11764 and
         * TextInputLayout_android_enabled is 12008. The owner prefix is the only thing that tells
         * them apart.
         */
        public static final int Slider_android_enabled = 11764;
        public static final int Slider_android_stepSize = 11765;
        public static final int Slider_android_value = 11766;
        public static final int Slider_android_valueFrom = 11767;
        public static final int Slider_android_valueTo = 11768;
        public static final int Slider_haloColor = 11769;
        public static final int Slider_haloRadius = 11770;
        public static final int Slider_labelBehavior = 11771;
        public static final int Slider_labelStyle = 11772;
        public static final int Slider_thumbColor = 11773;
        public static final int Slider_thumbElevation = 11774;
        public static final int Slider_thumbRadius = 11775;
        public static final int Slider_thumbStrokeColor = 11776;
        public static final int Slider_thumbStrokeWidth = 11777;
        public static final int Slider_tickColor = 11778;
        public static final int Slider_tickColorActive = 11779;
        public static final int Slider_tickColorInactive = 11780;
        public static final int Slider_tickVisible = 11781;
        public static final int Slider_trackColor = 11782;
        public static final int Slider_trackColorActive = 11783;
        public static final int Slider_trackColorInactive = 11784;
        public static final int Slider_trackHeight = 11785;
        /**
         * Entries are grouped by owner prefix, and each group's values are contiguous.
         * SmartRefreshLayout runs from 11786 to 11822, which is 37 entries. Adding an attribute to
         * one group shifts every group after it.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 11786;
        public static final int SmartRefreshLayout_android_clipToPadding = 11787;
        public static final int SmartRefreshLayout_srlAccentColor = 11788;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11789;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11790;
        public static final int SmartRefreshLayout_srlDragRate = 11791;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11792;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 11793;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 11794;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 11795;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 11796;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11797;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 11798;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 11799;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 11800;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 11801;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 11802;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 11803;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 11804;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 11805;
        public static final int SmartRefreshLayout_srlEnableRefresh = 11806;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 11807;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 11808;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 11809;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 11810;
        public static final int SmartRefreshLayout_srlFooterHeight = 11811;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 11812;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11813;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 11814;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11815;
        public static final int SmartRefreshLayout_srlHeaderHeight = 11816;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 11817;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 11818;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 11819;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 11820;
        public static final int SmartRefreshLayout_srlPrimaryColor = 11821;
        public static final int SmartRefreshLayout_srlReboundDuration = 11822;
        /**
         * This two-part prefix follows the whole single-prefix SmartRefreshLayout group instead of
         * being sorted in among it by character code. Since upper-case L sorts before lower-case
         * s, a strict character sort would put these two names first. Keep this grouping when
         * inserting, or the numbering order changes.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11823;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11824;
        /**
         * Snackbar and SnackbarLayout are separate groups despite the shared start of the name.
         * Snackbar takes 11825 to 11827, and SnackbarLayout begins at 11828.
         */
        public static final int Snackbar_snackbarButtonStyle = 11825;
        public static final int Snackbar_snackbarStyle = 11826;
        public static final int Snackbar_snackbarTextViewStyle = 11827;
        public static final int SnackbarLayout_actionTextColorAlpha = 11828;
        public static final int SnackbarLayout_android_maxWidth = 11829;
        public static final int SnackbarLayout_animationMode = 11830;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11831;
        public static final int SnackbarLayout_backgroundTint = 11832;
        public static final int SnackbarLayout_backgroundTintMode = 11833;
        public static final int SnackbarLayout_elevation = 11834;
        public static final int SnackbarLayout_maxActionInlineWidth = 11835;
        public static final int SocialLayoutView_sl_collect_hidden_layout = 11836;
        public static final int SocialLayoutView_sl_collect_hidden_text = 11837;
        public static final int SocialLayoutView_sl_collect_icon = 11838;
        public static final int SocialLayoutView_sl_comment_hidden_layout = 11839;
        public static final int SocialLayoutView_sl_comment_hidden_text = 11840;
        public static final int SocialLayoutView_sl_comment_icon = 11841;
        public static final int SocialLayoutView_sl_direction = 11842;
        public static final int SocialLayoutView_sl_drawable_padding = 11843;
        public static final int SocialLayoutView_sl_equals = 11844;
        public static final int SocialLayoutView_sl_like_hidden_layout = 11845;
        public static final int SocialLayoutView_sl_like_hidden_text = 11846;
        public static final int SocialLayoutView_sl_like_icon = 11847;
        public static final int SocialLayoutView_sl_margin = 11848;
        public static final int SocialLayoutView_sl_read_hidden_layout = 11849;
        public static final int SocialLayoutView_sl_read_hidden_text = 11850;
        public static final int SocialLayoutView_sl_read_icon = 11851;
        public static final int SocialLayoutView_sl_share_hidden_layout = 11852;
        public static final int SocialLayoutView_sl_share_hidden_text = 11853;
        public static final int SocialLayoutView_sl_share_icon = 11854;
        public static final int SocialLayoutView_sl_text_color_def = 11855;
        public static final int SocialLayoutView_sl_text_color_sel = 11856;
        public static final int SocialLayoutView_sl_text_size = 11857;
        public static final int Spinner_android_dropDownWidth = 11858;
        public static final int Spinner_android_entries = 11859;
        public static final int Spinner_android_popupBackground = 11860;
        public static final int Spinner_android_prompt = 11861;
        public static final int Spinner_popupTheme = 11862;
        public static final int SplitPairFilter_primaryActivityName = 11863;
        public static final int SplitPairFilter_secondaryActivityAction = 11864;
        public static final int SplitPairFilter_secondaryActivityName = 11865;
        /**
         * Several attribute names repeat under the two Split rule owners, each with its own value.
         * SplitPairRule_splitRatio is 11876, while SplitPlaceholderRule_splitRatio is 11887. Pick
         * the constant by its full name, not by the attribute part alone.
         */
        public static final int SplitPairRule_animationBackgroundColor = 11866;
        public static final int SplitPairRule_clearTop = 11867;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 11868;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 11869;
        public static final int SplitPairRule_splitLayoutDirection = 11870;
        public static final int SplitPairRule_splitMaxAspectRatioInLandscape = 11871;
        public static final int SplitPairRule_splitMaxAspectRatioInPortrait = 11872;
        public static final int SplitPairRule_splitMinHeightDp = 11873;
        public static final int SplitPairRule_splitMinSmallestWidthDp = 11874;
        public static final int SplitPairRule_splitMinWidthDp = 11875;
        public static final int SplitPairRule_splitRatio = 11876;
        public static final int SplitPairRule_tag = 11877;
        public static final int SplitPlaceholderRule_animationBackgroundColor = 11878;
        public static final int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 11879;
        public static final int SplitPlaceholderRule_placeholderActivityName = 11880;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 11881;
        public static final int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 11882;
        public static final int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 11883;
        public static final int SplitPlaceholderRule_splitMinHeightDp = 11884;
        public static final int SplitPlaceholderRule_splitMinSmallestWidthDp = 11885;
        public static final int SplitPlaceholderRule_splitMinWidthDp = 11886;
        public static final int SplitPlaceholderRule_splitRatio = 11887;
        public static final int SplitPlaceholderRule_stickyPlaceholder = 11888;
        public static final int SplitPlaceholderRule_tag = 11889;
        /**
         * A group may be very short: State has two entries, 11890 and 11891, and StateSet has just
         * one at 11899. The run still continues without a gap across these small groups.
         */
        public static final int State_android_id = 11890;
        public static final int State_constraints = 11891;
        public static final int StateListDrawable_android_constantSize = 11892;
        public static final int StateListDrawable_android_dither = 11893;
        public static final int StateListDrawable_android_enterFadeDuration = 11894;
        public static final int StateListDrawable_android_exitFadeDuration = 11895;
        public static final int StateListDrawable_android_variablePadding = 11896;
        public static final int StateListDrawable_android_visible = 11897;
        public static final int StateListDrawableItem_android_drawable = 11898;
        public static final int StateSet_defaultState = 11899;
        public static final int StyleFloatRatingBar_FloatRatingBarStarBackgroundDrawable = 11900;
        public static final int StyleFloatRatingBar_FloatRatingBarStarDistance = 11901;
        public static final int StyleFloatRatingBar_FloatRatingBarStarForegroundDrawable = 11902;
        public static final int StyleFloatRatingBar_FloatRatingBarStarHeight = 11903;
        public static final int StyleFloatRatingBar_FloatRatingBarStarRate = 11904;
        public static final int StyleFloatRatingBar_FloatRatingBarStarWidth = 11905;
        /**
         * A single-entry group sits between two larger ones. SuperSwipeRefreshLayout_direction
         * takes 11906, and SwipeLayout then starts at 11907.
         */
        public static final int SuperSwipeRefreshLayout_direction = 11906;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 11907;
        public static final int SwipeLayout_clickToClose = 11908;
        public static final int SwipeLayout_drag_edge = 11909;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 11910;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 11911;
        public static final int SwipeLayout_show_mode = 11912;
        public static final int SwipeLayout_topEdgeSwipeOffset = 11913;
        public static final int SwipeRevealLayout_dragEdge = 11914;
        public static final int SwipeRevealLayout_flingVelocity = 11915;
        public static final int SwipeRevealLayout_minDistRequestDisallowParent = 11916;
        public static final int SwipeRevealLayout_mode = 11917;
        public static final int SwitchButton_kswAnimationDuration = 11918;
        public static final int SwitchButton_kswBackColor = 11919;
        public static final int SwitchButton_kswBackDrawable = 11920;
        public static final int SwitchButton_kswBackRadius = 11921;
        public static final int SwitchButton_kswFadeBack = 11922;
        public static final int SwitchButton_kswTextAdjust = 11923;
        public static final int SwitchButton_kswTextExtra = 11924;
        public static final int SwitchButton_kswTextOff = 11925;
        public static final int SwitchButton_kswTextOn = 11926;
        public static final int SwitchButton_kswTextThumbInset = 11927;
        public static final int SwitchButton_kswThumbColor = 11928;
        public static final int SwitchButton_kswThumbDrawable = 11929;
        public static final int SwitchButton_kswThumbHeight = 11930;
        public static final int SwitchButton_kswThumbMargin = 11931;
        public static final int SwitchButton_kswThumbMarginBottom = 11932;
        public static final int SwitchButton_kswThumbMarginLeft = 11933;
        public static final int SwitchButton_kswThumbMarginRight = 11934;
        public static final int SwitchButton_kswThumbMarginTop = 11935;
        public static final int SwitchButton_kswThumbRadius = 11936;
        public static final int SwitchButton_kswThumbRangeRatio = 11937;
        public static final int SwitchButton_kswThumbWidth = 11938;
        public static final int SwitchButton_kswTintColor = 11939;
        public static final int SwitchCompat_android_textOff = 11940;
        public static final int SwitchCompat_android_textOn = 11941;
        public static final int SwitchCompat_android_thumb = 11942;
        public static final int SwitchCompat_showText = 11943;
        public static final int SwitchCompat_splitTrack = 11944;
        public static final int SwitchCompat_switchMinWidth = 11945;
        public static final int SwitchCompat_switchPadding = 11946;
        public static final int SwitchCompat_switchTextAppearance = 11947;
        public static final int SwitchCompat_thumbTextPadding = 11948;
        public static final int SwitchCompat_thumbTint = 11949;
        public static final int SwitchCompat_thumbTintMode = 11950;
        public static final int SwitchCompat_track = 11951;
        public static final int SwitchCompat_trackTint = 11952;
        public static final int SwitchCompat_trackTintMode = 11953;
        public static final int SwitchMaterial_useMaterialThemeColors = 11954;
        /**
         * TabItem and TabLayout are distinct owners with adjacent runs: TabItem ends at 11957 and
         * TabLayout starts at 11958. Attributes for one must not be read with the other's
         * constants.
         */
        public static final int TabItem_android_icon = 11955;
        public static final int TabItem_android_layout = 11956;
        public static final int TabItem_android_text = 11957;
        public static final int TabLayout_tabBackground = 11958;
        public static final int TabLayout_tabContentStart = 11959;
        public static final int TabLayout_tabGravity = 11960;
        public static final int TabLayout_tabIconTint = 11961;
        public static final int TabLayout_tabIconTintMode = 11962;
        public static final int TabLayout_tabIndicator = 11963;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11964;
        public static final int TabLayout_tabIndicatorAnimationMode = 11965;
        public static final int TabLayout_tabIndicatorColor = 11966;
        public static final int TabLayout_tabIndicatorFullWidth = 11967;
        public static final int TabLayout_tabIndicatorGravity = 11968;
        public static final int TabLayout_tabIndicatorHeight = 11969;
        public static final int TabLayout_tabInlineLabel = 11970;
        public static final int TabLayout_tabMaxWidth = 11971;
        public static final int TabLayout_tabMinWidth = 11972;
        public static final int TabLayout_tabMode = 11973;
        public static final int TabLayout_tabPadding = 11974;
        public static final int TabLayout_tabPaddingBottom = 11975;
        public static final int TabLayout_tabPaddingEnd = 11976;
        public static final int TabLayout_tabPaddingStart = 11977;
        public static final int TabLayout_tabPaddingTop = 11978;
        public static final int TabLayout_tabRippleColor = 11979;
        public static final int TabLayout_tabSelectedTextColor = 11980;
        public static final int TabLayout_tabTextAppearance = 11981;
        public static final int TabLayout_tabTextColor = 11982;
        public static final int TabLayout_tabUnboundedRipple = 11983;
        public static final int TagView_lineMargin = 11984;
        public static final int TagView_tagMargin = 11985;
        public static final int TagView_tag_single_line = 11986;
        public static final int TagView_textPaddingBottom = 11987;
        public static final int TagView_textPaddingLeft = 11988;
        public static final int TagView_textPaddingRight = 11989;
        public static final int TagView_textPaddingTop = 11990;
        /**
         * TextAppearance_android_fontFamily (11991) and TextAppearance_fontFamily (12003) are two
         * different constants under the same owner. Swapping them would select a different entry.
         */
        public static final int TextAppearance_android_fontFamily = 11991;
        public static final int TextAppearance_android_shadowColor = 11992;
        public static final int TextAppearance_android_shadowDx = 11993;
        public static final int TextAppearance_android_shadowDy = 11994;
        public static final int TextAppearance_android_shadowRadius = 11995;
        public static final int TextAppearance_android_textColor = 11996;
        public static final int TextAppearance_android_textColorHint = 11997;
        public static final int TextAppearance_android_textColorLink = 11998;
        public static final int TextAppearance_android_textFontWeight = 11999;
        public static final int TextAppearance_android_textSize = 12000;
        public static final int TextAppearance_android_textStyle = 12001;
        public static final int TextAppearance_android_typeface = 12002;
        public static final int TextAppearance_fontFamily = 12003;
        public static final int TextAppearance_fontVariationSettings = 12004;
        public static final int TextAppearance_textAllCaps = 12005;
        public static final int TextAppearance_textLocale = 12006;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12007;
        public static final int TextInputLayout_android_enabled = 12008;
        public static final int TextInputLayout_android_hint = 12009;
        public static final int TextInputLayout_android_textColorHint = 12010;
        public static final int TextInputLayout_boxBackgroundColor = 12011;
        public static final int TextInputLayout_boxBackgroundMode = 12012;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 12013;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12014;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 12015;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 12016;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 12017;
        public static final int TextInputLayout_boxStrokeColor = 12018;
        public static final int TextInputLayout_boxStrokeErrorColor = 12019;
        public static final int TextInputLayout_boxStrokeWidth = 12020;
        public static final int TextInputLayout_boxStrokeWidthFocused = 12021;
        public static final int TextInputLayout_counterEnabled = 12022;
        public static final int TextInputLayout_counterMaxLength = 12023;
        public static final int TextInputLayout_counterOverflowTextAppearance = 12024;
        public static final int TextInputLayout_counterOverflowTextColor = 12025;
        public static final int TextInputLayout_counterTextAppearance = 12026;
        public static final int TextInputLayout_counterTextColor = 12027;
        public static final int TextInputLayout_endIconCheckable = 12028;
        public static final int TextInputLayout_endIconContentDescription = 12029;
        public static final int TextInputLayout_endIconDrawable = 12030;
        public static final int TextInputLayout_endIconMode = 12031;
        public static final int TextInputLayout_endIconTint = 12032;
        public static final int TextInputLayout_endIconTintMode = 12033;
        public static final int TextInputLayout_errorContentDescription = 12034;
        public static final int TextInputLayout_errorEnabled = 12035;
        public static final int TextInputLayout_errorIconDrawable = 12036;
        public static final int TextInputLayout_errorIconTint = 12037;
        public static final int TextInputLayout_errorIconTintMode = 12038;
        public static final int TextInputLayout_errorTextAppearance = 12039;
        public static final int TextInputLayout_errorTextColor = 12040;
        public static final int TextInputLayout_expandedHintEnabled = 12041;
        public static final int TextInputLayout_helperText = 12042;
        public static final int TextInputLayout_helperTextEnabled = 12043;
        public static final int TextInputLayout_helperTextTextAppearance = 12044;
        public static final int TextInputLayout_helperTextTextColor = 12045;
        public static final int TextInputLayout_hintAnimationEnabled = 12046;
        public static final int TextInputLayout_hintEnabled = 12047;
        public static final int TextInputLayout_hintTextAppearance = 12048;
        public static final int TextInputLayout_hintTextColor = 12049;
        public static final int TextInputLayout_passwordToggleContentDescription = 12050;
        public static final int TextInputLayout_passwordToggleDrawable = 12051;
        public static final int TextInputLayout_passwordToggleEnabled = 12052;
        public static final int TextInputLayout_passwordToggleTint = 12053;
        public static final int TextInputLayout_passwordToggleTintMode = 12054;
        public static final int TextInputLayout_placeholderText = 12055;
        public static final int TextInputLayout_placeholderTextAppearance = 12056;
        public static final int TextInputLayout_placeholderTextColor = 12057;
        public static final int TextInputLayout_prefixText = 12058;
        public static final int TextInputLayout_prefixTextAppearance = 12059;
        public static final int TextInputLayout_prefixTextColor = 12060;
        /**
         * The attribute name shapeAppearance also appears under ShapeableImageView as 11760. This
         * one is 12061, so the owner prefix decides which number is used.
         */
        public static final int TextInputLayout_shapeAppearance = 12061;
        public static final int TextInputLayout_shapeAppearanceOverlay = 12062;
        public static final int TextInputLayout_startIconCheckable = 12063;
        public static final int TextInputLayout_startIconContentDescription = 12064;
        public static final int TextInputLayout_startIconDrawable = 12065;
        public static final int TextInputLayout_startIconTint = 12066;
        public static final int TextInputLayout_startIconTintMode = 12067;
        public static final int TextInputLayout_suffixText = 12068;
        public static final int TextInputLayout_suffixTextAppearance = 12069;
        public static final int TextInputLayout_suffixTextColor = 12070;
        public static final int TextMoreView_end_text_color = 12071;
        /**
         * This is the last value in the run, 12072. A name appended after it would take 12073 to
         * keep the sequence unbroken.
         */
        public static final int TextMoreView_end_text_more = 12072;
    }
}
