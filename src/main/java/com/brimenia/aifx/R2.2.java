package com.brimenia.aifx;

// Resource-id holder. The nested styleable class holds integer attribute constants.
public final class R2 {

  /**
   * Each field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies the number into every class that reads it, and it can serve as a switch case
   * label. A class compiled against an old value keeps that old number until it is recompiled.
   * Changing a value here does not reach code that was already built.
   */
  public static final class styleable {
    /**
     * The DslTabLayout entries run 12568 to 12627 with no gaps, one per line in declaration order.
     * Inserting a value inside this run would collide with a neighbour unless every later entry is
     * shifted too.
     */
    public static final int DslTabLayout_tab_enable_ico_gradient_color = 12568;
    public static final int DslTabLayout_tab_enable_indicator_gradient_color = 12569;
    public static final int DslTabLayout_tab_enable_selector_mode = 12570;
    public static final int DslTabLayout_tab_enable_text_bold = 12571;
    public static final int DslTabLayout_tab_enable_text_color = 12572;
    public static final int DslTabLayout_tab_highlight_drawable = 12573;
    public static final int DslTabLayout_tab_highlight_height = 12574;
    public static final int DslTabLayout_tab_highlight_height_offset = 12575;
    public static final int DslTabLayout_tab_highlight_width = 12576;
    public static final int DslTabLayout_tab_highlight_width_offset = 12577;
    public static final int DslTabLayout_tab_ico_deselect_color = 12578;
    public static final int DslTabLayout_tab_ico_select_color = 12579;
    public static final int DslTabLayout_tab_icon_view_id = 12580;
    public static final int DslTabLayout_tab_indicator_anim = 12581;
    public static final int DslTabLayout_tab_indicator_color = 12582;
    public static final int DslTabLayout_tab_indicator_content_id = 12583;
    public static final int DslTabLayout_tab_indicator_content_index = 12584;
    public static final int DslTabLayout_tab_indicator_dash_gap = 12585;
    public static final int DslTabLayout_tab_indicator_dash_width = 12586;
    public static final int DslTabLayout_tab_indicator_drawable = 12587;
    public static final int DslTabLayout_tab_indicator_enable_flash = 12588;
    public static final int DslTabLayout_tab_indicator_enable_flash_clip = 12589;
    public static final int DslTabLayout_tab_indicator_enable_flow = 12590;
    public static final int DslTabLayout_tab_indicator_flow_step = 12591;
    public static final int DslTabLayout_tab_indicator_gradient_colors = 12592;
    public static final int DslTabLayout_tab_indicator_gradient_end_color = 12593;
    public static final int DslTabLayout_tab_indicator_gradient_start_color = 12594;
    public static final int DslTabLayout_tab_indicator_gravity = 12595;
    public static final int DslTabLayout_tab_indicator_height = 12596;
    public static final int DslTabLayout_tab_indicator_height_offset = 12597;
    public static final int DslTabLayout_tab_indicator_ignore_child_padding = 12598;
    public static final int DslTabLayout_tab_indicator_radii = 12599;
    public static final int DslTabLayout_tab_indicator_radius = 12600;
    public static final int DslTabLayout_tab_indicator_shape = 12601;
    public static final int DslTabLayout_tab_indicator_solid_color = 12602;
    public static final int DslTabLayout_tab_indicator_stroke_color = 12603;
    public static final int DslTabLayout_tab_indicator_stroke_width = 12604;
    public static final int DslTabLayout_tab_indicator_style = 12605;
    public static final int DslTabLayout_tab_indicator_width = 12606;
    public static final int DslTabLayout_tab_indicator_width_offset = 12607;
    public static final int DslTabLayout_tab_indicator_x_offset = 12608;
    public static final int DslTabLayout_tab_indicator_y_offset = 12609;
    public static final int DslTabLayout_tab_item_auto_equ_width = 12610;
    public static final int DslTabLayout_tab_item_default_height = 12611;
    public static final int DslTabLayout_tab_item_equ_width_count = 12612;
    public static final int DslTabLayout_tab_item_equ_width_count_range = 12613;
    public static final int DslTabLayout_tab_item_is_equ_width = 12614;
    public static final int DslTabLayout_tab_item_width = 12615;
    public static final int DslTabLayout_tab_layout_scroll_anim = 12616;
    public static final int DslTabLayout_tab_max_scale = 12617;
    public static final int DslTabLayout_tab_min_scale = 12618;
    public static final int DslTabLayout_tab_orientation = 12619;
    public static final int DslTabLayout_tab_preview_item_count = 12620;
    public static final int DslTabLayout_tab_preview_item_layout_id = 12621;
    public static final int DslTabLayout_tab_scroll_anim_duration = 12622;
    public static final int DslTabLayout_tab_select_color = 12623;
    public static final int DslTabLayout_tab_text_max_size = 12624;
    public static final int DslTabLayout_tab_text_min_size = 12625;
    public static final int DslTabLayout_tab_text_view_id = 12626;
    public static final int DslTabLayout_tab_use_typeface_bold = 12627;

    /**
     * No constant in this class uses 12628 to 12638. The numbering picks up again at 12639 and
     * runs without gaps from here to the end of the class.
     */
    public static final int EditTextPreference_useSimpleSummaryProvider = 12639;
    public static final int EmptyViewLayout_emptyType = 12640;
    public static final int EmptyViewLayout_empty_img = 12641;
    public static final int EmptyViewLayout_empty_msg = 12642;
    public static final int EmptyViewLayout_empty_msg_color = 12643;
    public static final int EmptyViewLayout_empty_note = 12644;
    public static final int EmptyViewLayout_empty_note_color = 12645;
    /**
     * Declaration order does not follow value order. These two Behavior_Layout entries hold 12652
     * and 12653, the top of the ExtendedFloatingActionButton range. The entries below them hold
     * the lower values 12646 to 12651. Code must look constants up by name, never by their
     * position in this list.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 12652;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 12653;
    public static final int ExtendedFloatingActionButton_collapsedSize = 12646;
    public static final int ExtendedFloatingActionButton_elevation = 12647;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 12648;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 12649;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 12650;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 12651;

    public static final int FJEditTextCount_etHint = 12654;
    public static final int FJEditTextCount_etHintColor = 12655;
    public static final int FJEditTextCount_etLineColor = 12656;
    public static final int FJEditTextCount_etMaxLength = 12657;
    public static final int FJEditTextCount_etMinHeight = 12658;
    public static final int FJEditTextCount_etPromptPosition = 12659;
    public static final int FJEditTextCount_etPromptTextColor = 12660;
    public static final int FJEditTextCount_etPromptTextSize = 12661;
    public static final int FJEditTextCount_etText = 12662;
    public static final int FJEditTextCount_etTextColor = 12663;
    public static final int FJEditTextCount_etTextSize = 12664;
    public static final int FJEditTextCount_etType = 12665;
    public static final int FlexboxLayout_alignContent = 12666;
    public static final int FlexboxLayout_alignItems = 12667;
    public static final int FlexboxLayout_dividerDrawable = 12668;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 12669;
    public static final int FlexboxLayout_dividerDrawableVertical = 12670;
    public static final int FlexboxLayout_flexDirection = 12671;
    public static final int FlexboxLayout_flexWrap = 12672;
    public static final int FlexboxLayout_justifyContent = 12673;
    public static final int FlexboxLayout_maxLine = 12674;
    public static final int FlexboxLayout_showDivider = 12675;
    public static final int FlexboxLayout_showDividerHorizontal = 12676;
    public static final int FlexboxLayout_showDividerVertical = 12677;
    public static final int FlexboxLayout_Layout_layout_alignSelf = 12678;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 12679;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 12680;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 12681;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 12682;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 12683;
    public static final int FlexboxLayout_Layout_layout_minHeight = 12684;
    public static final int FlexboxLayout_Layout_layout_minWidth = 12685;
    public static final int FlexboxLayout_Layout_layout_order = 12686;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 12687;

    /**
     * This behavior_autoHide entry holds 12705, one above useCompatPadding at 12704, though it is
     * declared first in the FloatingActionButton group. The group spans 12688 to 12705. It is kept
     * apart from the ExtendedFloatingActionButton entry of the same suffix, which holds 12652.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12705;
    public static final int FloatingActionButton_android_enabled = 12688;
    public static final int FloatingActionButton_backgroundTint = 12689;
    public static final int FloatingActionButton_backgroundTintMode = 12690;
    public static final int FloatingActionButton_borderWidth = 12691;
    public static final int FloatingActionButton_elevation = 12692;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 12693;
    public static final int FloatingActionButton_fabCustomSize = 12694;
    public static final int FloatingActionButton_fabSize = 12695;
    public static final int FloatingActionButton_hideMotionSpec = 12696;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 12697;
    public static final int FloatingActionButton_maxImageSize = 12698;
    public static final int FloatingActionButton_pressedTranslationZ = 12699;
    public static final int FloatingActionButton_rippleColor = 12700;
    public static final int FloatingActionButton_shapeAppearance = 12701;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 12702;
    public static final int FloatingActionButton_showMotionSpec = 12703;
    public static final int FloatingActionButton_useCompatPadding = 12704;
    public static final int FlowLayout_itemSpacing = 12706;
    public static final int FlowLayout_lineSpacing = 12707;

    public static final int FollowButton_each_follow_bg = 12708;
    public static final int FollowButton_each_follow_border_color = 12709;
    public static final int FollowButton_each_follow_text_color = 12710;
    public static final int FollowButton_follow_bg = 12711;
    public static final int FollowButton_follow_border_color = 12712;
    public static final int FollowButton_follow_text_color = 12713;
    public static final int FollowButton_has_un_follow_icon = 12714;
    public static final int FollowButton_text_padding = 12715;
    public static final int FollowButton_un_follow_bg = 12716;
    public static final int FollowButton_un_follow_border_color = 12717;
    public static final int FollowButton_un_follow_text_color = 12718;

    public static final int FontFamily_fontProviderAuthority = 12719;
    public static final int FontFamily_fontProviderCerts = 12720;
    public static final int FontFamily_fontProviderFetchStrategy = 12721;
    public static final int FontFamily_fontProviderFetchTimeout = 12722;
    public static final int FontFamily_fontProviderPackage = 12723;
    public static final int FontFamily_fontProviderQuery = 12724;
    public static final int FontFamily_fontProviderSystemFontFamily = 12725;
    /**
     * The android_ attributes of FontFamilyFont are numbered in a different order from their
     * declarations. font is 12726, fontWeight 12727, fontStyle 12728, ttcIndex 12729 and
     * fontVariationSettings 12730. The unprefixed attributes that follow take 12731 to 12735 in
     * declaration order. An android_ entry and the unprefixed entry with the same suffix never
     * share a value.
     */
    public static final int FontFamilyFont_android_font = 12726;
    public static final int FontFamilyFont_android_fontStyle = 12728;
    public static final int FontFamilyFont_android_fontVariationSettings = 12730;
    public static final int FontFamilyFont_android_fontWeight = 12727;
    public static final int FontFamilyFont_android_ttcIndex = 12729;
    public static final int FontFamilyFont_font = 12731;
    public static final int FontFamilyFont_fontStyle = 12732;
    public static final int FontFamilyFont_fontVariationSettings = 12733;
    public static final int FontFamilyFont_fontWeight = 12734;
    public static final int FontFamilyFont_ttcIndex = 12735;
    public static final int ForegroundLinearLayout_android_foreground = 12736;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 12737;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 12738;
    /**
     * Within Fragment, android_name holds the lowest value, 12739, ahead of android_id at 12740
     * and android_tag at 12741. FragmentContainerView continues at 12742 and 12743.
     */
    public static final int Fragment_android_id = 12740;
    public static final int Fragment_android_name = 12739;
    public static final int Fragment_android_tag = 12741;
    public static final int FragmentContainerView_android_name = 12742;
    public static final int FragmentContainerView_android_tag = 12743;
    /**
     * GradientColorItem's two entries, 12756 and 12757, sit numerically just above the whole
     * GradientColor group below, which spans 12744 to 12755. They are declared first anyway.
     * Sorting these lines alphabetically or by value leaves every number unchanged.
     */
    public static final int GradientColorItem_android_color = 12756;
    public static final int GradientColorItem_android_offset = 12757;
    /**
     * GradientColor values follow a fixed order of their own, not the order written here.
     * startColor 12744 is first, then endColor 12745, type 12746, centerX 12747, centerY 12748,
     * gradientRadius 12749, tileMode 12750 and centerColor 12751. The start and end coordinates
     * come last, at 12752 to 12755.
     */
    public static final int GradientColor_android_centerColor = 12751;
    public static final int GradientColor_android_centerX = 12747;
    public static final int GradientColor_android_centerY = 12748;
    public static final int GradientColor_android_endColor = 12745;
    public static final int GradientColor_android_endX = 12754;
    public static final int GradientColor_android_endY = 12755;
    public static final int GradientColor_android_gradientRadius = 12749;
    public static final int GradientColor_android_startColor = 12744;
    public static final int GradientColor_android_startX = 12752;
    public static final int GradientColor_android_startY = 12753;
    public static final int GradientColor_android_tileMode = 12750;
    public static final int GradientColor_android_type = 12746;
    /**
     * ImageFilterView is split in two blocks. altSrc through crossfade hold 12758 to 12761 here.
     * overlay through warmth hold 12762 to 12766 further down. The InputCodeEditText entries begin
     * at 12767, directly after warmth.
     */
    public static final int ImageFilterView_altSrc = 12758;
    public static final int ImageFilterView_brightness = 12759;
    public static final int ImageFilterView_contrast = 12760;
    public static final int ImageFilterView_crossfade = 12761;
    /**
     * InputCodeEditText (12767 to 12778), InputCodeView (12779 to 12792) and InputView (12793,
     * 12794) form one unbroken run. The later ImageFilterView entries declared after them hold
     * lower numbers.
     */
    public static final int InputCodeEditText_pinAnimationType = 12767;
    public static final int InputCodeEditText_pinBackgroundDrawable = 12768;
    public static final int InputCodeEditText_pinBackgroundIsSquare = 12769;
    public static final int InputCodeEditText_pinCharacterMask = 12770;
    public static final int InputCodeEditText_pinCharacterSpacing = 12771;
    public static final int InputCodeEditText_pinIsMask = 12772;
    public static final int InputCodeEditText_pinLineColors = 12773;
    public static final int InputCodeEditText_pinLineStroke = 12774;
    public static final int InputCodeEditText_pinLineStrokeSelected = 12775;
    public static final int InputCodeEditText_pinMode = 12776;
    public static final int InputCodeEditText_pinRepeatedHint = 12777;
    public static final int InputCodeEditText_pinTextBottomPadding = 12778;
    public static final int InputCodeView_codeHiddenMask = 12779;
    public static final int InputCodeView_codeHiddenMode = 12780;
    public static final int InputCodeView_codeLength = 12781;
    public static final int InputCodeView_inputFontStyle = 12782;
    public static final int InputCodeView_textColor = 12783;
    public static final int InputCodeView_textSize = 12784;
    public static final int InputCodeView_underlineBaseColor = 12785;
    public static final int InputCodeView_underlineCursorColor = 12786;
    public static final int InputCodeView_underlineCursorEnabled = 12787;
    public static final int InputCodeView_underlineErrorColor = 12788;
    public static final int InputCodeView_underlineFilledColor = 12789;
    public static final int InputCodeView_underlineReductionScale = 12790;
    public static final int InputCodeView_underlineSelectedColor = 12791;
    public static final int InputCodeView_underlineStroke = 12792;
    public static final int InputView_pwkInputTextSize = 12793;
    public static final int InputView_pwkSelectedDrawable = 12794;
    /**
     * These five ImageFilterView entries, 12762 to 12766, fill the gap between crossfade at 12761
     * and InputCodeEditText_pinAnimationType at 12767. Moving these lines has no effect on their
     * values.
     */
    public static final int ImageFilterView_overlay = 12762;
    public static final int ImageFilterView_round = 12763;
    public static final int ImageFilterView_roundPercent = 12764;
    public static final int ImageFilterView_saturation = 12765;
    public static final int ImageFilterView_warmth = 12766;
    /**
     * Insets resumes the sequence at 12795, one past InputView_pwkSelectedDrawable at 12794.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 12795;
    public static final int Insets_paddingLeftSystemWindowInsets = 12796;
    public static final int Insets_paddingRightSystemWindowInsets = 12797;
    public static final int Insets_paddingTopSystemWindowInsets = 12798;
    /**
     * KeyAttribute's android_ entries are valued in a different order from their declarations.
     * alpha is 12799, transformPivotX/Y 12800 and 12801, translationX/Y 12802 and 12803, scaleX/Y
     * 12804 and 12805, rotation 12806 to 12808, translationZ 12809 and elevation 12810. The
     * unprefixed entries take 12811 to 12816 in declaration order.
     */
    public static final int KeyAttribute_android_alpha = 12799;
    public static final int KeyAttribute_android_elevation = 12810;
    public static final int KeyAttribute_android_rotation = 12806;
    public static final int KeyAttribute_android_rotationX = 12807;
    public static final int KeyAttribute_android_rotationY = 12808;
    public static final int KeyAttribute_android_scaleX = 12804;
    public static final int KeyAttribute_android_scaleY = 12805;
    public static final int KeyAttribute_android_transformPivotX = 12800;
    public static final int KeyAttribute_android_transformPivotY = 12801;
    public static final int KeyAttribute_android_translationX = 12802;
    public static final int KeyAttribute_android_translationY = 12803;
    public static final int KeyAttribute_android_translationZ = 12809;
    public static final int KeyAttribute_curveFit = 12811;
    public static final int KeyAttribute_framePosition = 12812;
    public static final int KeyAttribute_motionProgress = 12813;
    public static final int KeyAttribute_motionTarget = 12814;
    public static final int KeyAttribute_transitionEasing = 12815;
    public static final int KeyAttribute_transitionPathRotate = 12816;
    /**
     * KeyCycle repeats the KeyAttribute layout at 12817 to 12836, but without the transformPivot
     * pair. So translationX is 12818 here rather than two above alpha.
     */
    public static final int KeyCycle_android_alpha = 12817;
    public static final int KeyCycle_android_elevation = 12826;
    public static final int KeyCycle_android_rotation = 12822;
    public static final int KeyCycle_android_rotationX = 12823;
    public static final int KeyCycle_android_rotationY = 12824;
    public static final int KeyCycle_android_scaleX = 12820;
    public static final int KeyCycle_android_scaleY = 12821;
    public static final int KeyCycle_android_translationX = 12818;
    public static final int KeyCycle_android_translationY = 12819;
    public static final int KeyCycle_android_translationZ = 12825;
    public static final int KeyCycle_curveFit = 12827;
    public static final int KeyCycle_framePosition = 12828;
    public static final int KeyCycle_motionProgress = 12829;
    public static final int KeyCycle_motionTarget = 12830;
    public static final int KeyCycle_transitionEasing = 12831;
    public static final int KeyCycle_transitionPathRotate = 12832;
    public static final int KeyCycle_waveOffset = 12833;
    public static final int KeyCycle_wavePeriod = 12834;
    public static final int KeyCycle_waveShape = 12835;
    public static final int KeyCycle_waveVariesBy = 12836;
    public static final int KeyPosition_curveFit = 12837;
    public static final int KeyPosition_drawPath = 12838;
    public static final int KeyPosition_framePosition = 12839;
    public static final int KeyPosition_keyPositionType = 12840;
    public static final int KeyPosition_motionTarget = 12841;
    public static final int KeyPosition_pathMotionArc = 12842;
    public static final int KeyPosition_percentHeight = 12843;
    public static final int KeyPosition_percentWidth = 12844;
    public static final int KeyPosition_percentX = 12845;
    public static final int KeyPosition_percentY = 12846;
    public static final int KeyPosition_sizePercent = 12847;
    public static final int KeyPosition_transitionEasing = 12848;
    /**
     * KeyTimeCycle uses the same layout at 12849 to 12868. It has waveDecay at 12865 but no
     * waveVariesBy, unlike KeyCycle.
     */
    public static final int KeyTimeCycle_android_alpha = 12849;
    public static final int KeyTimeCycle_android_elevation = 12858;
    public static final int KeyTimeCycle_android_rotation = 12854;
    public static final int KeyTimeCycle_android_rotationX = 12855;
    public static final int KeyTimeCycle_android_rotationY = 12856;
    public static final int KeyTimeCycle_android_scaleX = 12852;
    public static final int KeyTimeCycle_android_scaleY = 12853;
    public static final int KeyTimeCycle_android_translationX = 12850;
    public static final int KeyTimeCycle_android_translationY = 12851;
    public static final int KeyTimeCycle_android_translationZ = 12857;
    public static final int KeyTimeCycle_curveFit = 12859;
    public static final int KeyTimeCycle_framePosition = 12860;
    public static final int KeyTimeCycle_motionProgress = 12861;
    public static final int KeyTimeCycle_motionTarget = 12862;
    public static final int KeyTimeCycle_transitionEasing = 12863;
    public static final int KeyTimeCycle_transitionPathRotate = 12864;
    public static final int KeyTimeCycle_waveDecay = 12865;
    public static final int KeyTimeCycle_waveOffset = 12866;
    public static final int KeyTimeCycle_wavePeriod = 12867;
    public static final int KeyTimeCycle_waveShape = 12868;
    public static final int KeyTrigger_framePosition = 12869;
    public static final int KeyTrigger_motionTarget = 12870;
    public static final int KeyTrigger_motion_postLayoutCollision = 12871;
    public static final int KeyTrigger_motion_triggerOnCollision = 12872;
    public static final int KeyTrigger_onCross = 12873;
    public static final int KeyTrigger_onNegativeCross = 12874;
    public static final int KeyTrigger_onPositiveCross = 12875;
    public static final int KeyTrigger_triggerId = 12876;
    public static final int KeyTrigger_triggerReceiver = 12877;
    public static final int KeyTrigger_triggerSlack = 12878;
    public static final int LabelsView_isIndicator = 12879;
    public static final int LabelsView_isTextBold = 12880;
    public static final int LabelsView_labelBackground = 12881;
    public static final int LabelsView_labelGravity = 12882;
    public static final int LabelsView_labelTextColor = 12883;
    public static final int LabelsView_labelTextHeight = 12884;
    public static final int LabelsView_labelTextPadding = 12885;
    public static final int LabelsView_labelTextPaddingBottom = 12886;
    public static final int LabelsView_labelTextPaddingLeft = 12887;
    public static final int LabelsView_labelTextPaddingRight = 12888;
    public static final int LabelsView_labelTextPaddingTop = 12889;
    public static final int LabelsView_labelTextSize = 12890;
    public static final int LabelsView_labelTextWidth = 12891;
    public static final int LabelsView_lineMargin = 12892;
    public static final int LabelsView_maxColumns = 12893;
    public static final int LabelsView_maxLines = 12894;
    public static final int LabelsView_maxSelect = 12895;
    public static final int LabelsView_minSelect = 12896;
    public static final int LabelsView_selectType = 12897;
    public static final int LabelsView_singleLine = 12898;
    public static final int LabelsView_wordMargin = 12899;
    /**
     * In the Layout group, android_orientation holds the lowest value, 12900, though it is
     * declared after all the other android_ entries. The margins are valued top 12904, right
     * 12905, bottom 12906, with start and end at 12907 and 12908.
     */
    public static final int Layout_android_layout_height = 12902;
    public static final int Layout_android_layout_marginBottom = 12906;
    public static final int Layout_android_layout_marginEnd = 12908;
    public static final int Layout_android_layout_marginLeft = 12903;
    public static final int Layout_android_layout_marginRight = 12905;
    public static final int Layout_android_layout_marginStart = 12907;
    public static final int Layout_android_layout_marginTop = 12904;
    public static final int Layout_android_layout_width = 12901;
    public static final int Layout_android_orientation = 12900;
    /**
     * From barrierAllowsGoneWidgets at 12909 onward, Layout entries are valued in declaration
     * order. Each value is one above the previous.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 12909;
    public static final int Layout_barrierDirection = 12910;
    public static final int Layout_barrierMargin = 12911;
    public static final int Layout_chainUseRtl = 12912;
    public static final int Layout_constraint_referenced_ids = 12913;
    public static final int Layout_constraint_referenced_tags = 12914;
    public static final int Layout_layout_constrainedHeight = 12915;
    public static final int Layout_layout_constrainedWidth = 12916;
    public static final int Layout_layout_constraintBaseline_creator = 12917;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 12918;
    public static final int Layout_layout_constraintBottom_creator = 12919;
    public static final int Layout_layout_constraintBottom_toBottomOf = 12920;
    public static final int Layout_layout_constraintBottom_toTopOf = 12921;
    public static final int Layout_layout_constraintCircle = 12922;
    public static final int Layout_layout_constraintCircleAngle = 12923;
    public static final int Layout_layout_constraintCircleRadius = 12924;
    public static final int Layout_layout_constraintDimensionRatio = 12925;
    public static final int Layout_layout_constraintEnd_toEndOf = 12926;
    public static final int Layout_layout_constraintEnd_toStartOf = 12927;
    public static final int Layout_layout_constraintGuide_begin = 12928;
    public static final int Layout_layout_constraintGuide_end = 12929;
  }
}
