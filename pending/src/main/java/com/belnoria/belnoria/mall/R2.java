package com.belnoria.belnoria.mall;

/**
 * Holds the resource ID constants for the styleable attributes.
 */
public final class R2 {
    /**
     * Every member here is a static final int with a constant initializer, so it is a compile-time
     * constant. Java copies the number straight into each class that reads it, and that is why it
     * can serve as a switch case label. Changing a value here does not reach callers that were
     * already compiled until they are rebuilt.
     */
    public static final class styleable {
        /**
         * Numbering starts at 9358 and rises by exactly one per line, in the order the names are
         * listed, up to 9540. That first run holds 183 names (9540 - 9358 + 1).
         */
        public static final int ButtonBarLayout_allowStacking = 9358;
        public static final int Capability_queryPatterns = 9359;
        public static final int Capability_shortcutMatchRequired = 9360;
        public static final int CardUpdateView_cardDefImg = 9361;
        public static final int CardUpdateView_cardDimensionRatio = 9362;
        public static final int CardUpdateView_cardNameText = 9363;
        public static final int CardUpdateView_cardShootImgSize = 9364;
        public static final int CardUpdateView_cardType = 9365;
        public static final int CardView_android_minHeight = 9366;
        public static final int CardView_android_minWidth = 9367;
        public static final int CardView_cardBackgroundColor = 9368;
        public static final int CardView_cardCornerRadius = 9369;
        public static final int CardView_cardElevation = 9370;
        public static final int CardView_cardMaxElevation = 9371;
        public static final int CardView_cardPreventCornerOverlap = 9372;
        public static final int CardView_cardUseCompatPadding = 9373;
        public static final int CardView_contentPadding = 9374;
        public static final int CardView_contentPaddingBottom = 9375;
        public static final int CardView_contentPaddingLeft = 9376;
        public static final int CardView_contentPaddingRight = 9377;
        public static final int CardView_contentPaddingTop = 9378;
        public static final int CenterRadioButton_crb_drawable_size = 9379;
        public static final int Chip_android_checkable = 9380;
        public static final int Chip_android_ellipsize = 9381;
        public static final int Chip_android_maxWidth = 9382;
        public static final int Chip_android_text = 9383;
        public static final int Chip_android_textAppearance = 9384;
        public static final int Chip_android_textColor = 9385;
        public static final int Chip_android_textSize = 9386;
        public static final int Chip_checkedIcon = 9387;
        public static final int Chip_checkedIconEnabled = 9388;
        public static final int Chip_checkedIconTint = 9389;
        public static final int Chip_checkedIconVisible = 9390;
        public static final int Chip_chipBackgroundColor = 9391;
        public static final int Chip_chipCornerRadius = 9392;
        public static final int Chip_chipEndPadding = 9393;
        public static final int Chip_chipIcon = 9394;
        public static final int Chip_chipIconEnabled = 9395;
        public static final int Chip_chipIconSize = 9396;
        public static final int Chip_chipIconTint = 9397;
        public static final int Chip_chipIconVisible = 9398;
        public static final int Chip_chipMinHeight = 9399;
        public static final int Chip_chipMinTouchTargetSize = 9400;
        public static final int Chip_chipStartPadding = 9401;
        public static final int Chip_chipStrokeColor = 9402;
        public static final int Chip_chipStrokeWidth = 9403;
        public static final int Chip_chipSurfaceColor = 9404;
        public static final int Chip_closeIcon = 9405;
        public static final int Chip_closeIconEnabled = 9406;
        public static final int Chip_closeIconEndPadding = 9407;
        public static final int Chip_closeIconSize = 9408;
        public static final int Chip_closeIconStartPadding = 9409;
        public static final int Chip_closeIconTint = 9410;
        public static final int Chip_closeIconVisible = 9411;
        public static final int Chip_ensureMinTouchTargetSize = 9412;
        public static final int Chip_hideMotionSpec = 9413;
        public static final int Chip_iconEndPadding = 9414;
        public static final int Chip_iconStartPadding = 9415;
        public static final int Chip_rippleColor = 9416;
        public static final int Chip_shapeAppearance = 9417;
        public static final int Chip_shapeAppearanceOverlay = 9418;
        public static final int Chip_showMotionSpec = 9419;
        public static final int Chip_textEndPadding = 9420;
        public static final int Chip_textStartPadding = 9421;
        public static final int ChipGroup_checkedChip = 9422;
        public static final int ChipGroup_chipSpacing = 9423;
        public static final int ChipGroup_chipSpacingHorizontal = 9424;
        public static final int ChipGroup_chipSpacingVertical = 9425;
        public static final int ChipGroup_selectionRequired = 9426;
        public static final int ChipGroup_singleLine = 9427;
        public static final int ChipGroup_singleSelection = 9428;
        public static final int CircleImageView_civ_border_color = 9429;
        public static final int CircleImageView_civ_border_overlay = 9430;
        public static final int CircleImageView_civ_border_width = 9431;
        public static final int CircleImageView_civ_circle_background_color = 9432;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 9433;
        public static final int CircularProgressIndicator_indicatorInset = 9434;
        public static final int CircularProgressIndicator_indicatorSize = 9435;
        /**
         * Footer and header attributes share many names but each gets its own number.
         * ClassicsFooter_srlAccentColor is 9436 and ClassicsHeader_srlAccentColor is 9454. A
         * footer constant therefore cannot stand in for the header one with the same suffix.
         */
        public static final int ClassicsFooter_srlAccentColor = 9436;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9437;
        public static final int ClassicsFooter_srlDrawableArrow = 9438;
        public static final int ClassicsFooter_srlDrawableArrowSize = 9439;
        public static final int ClassicsFooter_srlDrawableMarginRight = 9440;
        public static final int ClassicsFooter_srlDrawableProgress = 9441;
        public static final int ClassicsFooter_srlDrawableProgressSize = 9442;
        public static final int ClassicsFooter_srlDrawableSize = 9443;
        public static final int ClassicsFooter_srlFinishDuration = 9444;
        public static final int ClassicsFooter_srlPrimaryColor = 9445;
        public static final int ClassicsFooter_srlTextFailed = 9446;
        public static final int ClassicsFooter_srlTextFinish = 9447;
        public static final int ClassicsFooter_srlTextLoading = 9448;
        public static final int ClassicsFooter_srlTextNothing = 9449;
        public static final int ClassicsFooter_srlTextPulling = 9450;
        public static final int ClassicsFooter_srlTextRefreshing = 9451;
        public static final int ClassicsFooter_srlTextRelease = 9452;
        public static final int ClassicsFooter_srlTextSizeTitle = 9453;
        /**
         * The header run covers 22 names (9454 to 9475) against the footer's 18 (9436 to 9453).
         * The two blocks are not a fixed distance apart for a given suffix. For example,
         * srlTextSizeTitle is 9453 in the footer and 9473 in the header, a difference of 20, while
         * srlAccentColor differs by 18.
         */
        public static final int ClassicsHeader_srlAccentColor = 9454;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9455;
        public static final int ClassicsHeader_srlDrawableArrow = 9456;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9457;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9458;
        public static final int ClassicsHeader_srlDrawableProgress = 9459;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9460;
        public static final int ClassicsHeader_srlDrawableSize = 9461;
        public static final int ClassicsHeader_srlEnableLastTime = 9462;
        public static final int ClassicsHeader_srlFinishDuration = 9463;
        public static final int ClassicsHeader_srlPrimaryColor = 9464;
        public static final int ClassicsHeader_srlTextFailed = 9465;
        public static final int ClassicsHeader_srlTextFinish = 9466;
        public static final int ClassicsHeader_srlTextLoading = 9467;
        public static final int ClassicsHeader_srlTextPulling = 9468;
        public static final int ClassicsHeader_srlTextRefreshing = 9469;
        public static final int ClassicsHeader_srlTextRelease = 9470;
        public static final int ClassicsHeader_srlTextSecondary = 9471;
        public static final int ClassicsHeader_srlTextSizeTime = 9472;
        public static final int ClassicsHeader_srlTextSizeTitle = 9473;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 9474;
        public static final int ClassicsHeader_srlTextUpdate = 9475;
        public static final int ClearEditText_clearIcon = 9476;
        public static final int ClearEditText_defaultIcon = 9477;
        public static final int ClearEditText_focusVisibility = 9478;
        public static final int ClockFaceView_clockFaceBackgroundColor = 9479;
        public static final int ClockFaceView_clockNumberTextColor = 9480;
        public static final int ClockHandView_clockHandColor = 9481;
        public static final int ClockHandView_materialCircleRadius = 9482;
        public static final int ClockHandView_selectorSize = 9483;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9484;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9485;
        public static final int CollapsingToolbarLayout_contentScrim = 9486;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 9487;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 9488;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9489;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9490;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9491;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9492;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9493;
        public static final int CollapsingToolbarLayout_maxLines = 9494;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9495;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9496;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9497;
        public static final int CollapsingToolbarLayout_title = 9498;
        public static final int CollapsingToolbarLayout_titleEnabled = 9499;
        public static final int CollapsingToolbarLayout_toolbarId = 9500;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9501;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9502;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate numbers (9503
         * and 9504), as are lStar and android_lStar (9507 and 9506). The prefixed and unprefixed
         * forms are not interchangeable.
         */
        public static final int ColorStateListItem_alpha = 9503;
        public static final int ColorStateListItem_android_alpha = 9504;
        public static final int ColorStateListItem_android_color = 9505;
        public static final int ColorStateListItem_android_lStar = 9506;
        public static final int ColorStateListItem_lStar = 9507;
        public static final int CommonTabLayout_tl_divider_color = 9508;
        public static final int CommonTabLayout_tl_divider_padding = 9509;
        public static final int CommonTabLayout_tl_divider_width = 9510;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 9511;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9512;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 9513;
        public static final int CommonTabLayout_tl_indicator_color = 9514;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 9515;
        public static final int CommonTabLayout_tl_indicator_gravity = 9516;
        public static final int CommonTabLayout_tl_indicator_height = 9517;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 9518;
        public static final int CommonTabLayout_tl_indicator_margin_left = 9519;
        public static final int CommonTabLayout_tl_indicator_margin_right = 9520;
        public static final int CommonTabLayout_tl_indicator_margin_top = 9521;
        public static final int CommonTabLayout_tl_indicator_style = 9522;
        public static final int CommonTabLayout_tl_indicator_width = 9523;
        public static final int CommonTabLayout_tl_indicator_width_equal_title = 9524;
        public static final int CommonTabLayout_tl_tab_padding = 9525;
        public static final int CommonTabLayout_tl_tab_space_equal = 9526;
        public static final int CommonTabLayout_tl_tab_width = 9527;
        public static final int CommonTabLayout_tl_textAllCaps = 9528;
        public static final int CommonTabLayout_tl_textBold = 9529;
        public static final int CommonTabLayout_tl_textSelectColor = 9530;
        public static final int CommonTabLayout_tl_textSelectSize = 9531;
        public static final int CommonTabLayout_tl_textSize = 9532;
        public static final int CommonTabLayout_tl_textUnselectColor = 9533;
        public static final int CommonTabLayout_tl_underline_color = 9534;
        public static final int CommonTabLayout_tl_underline_gravity = 9535;
        public static final int CommonTabLayout_tl_underline_height = 9536;
        public static final int CompoundButton_android_button = 9537;
        public static final int CompoundButton_buttonCompat = 9538;
        public static final int CompoundButton_buttonTint = 9539;
        /**
         * This is the last value of the first consecutive run.
         */
        public static final int CompoundButton_buttonTintMode = 9540;
        /**
         * The numbers jump here from 9540 to 9651, and no name in this class uses 9541 through
         * 9650. Code that steps from one constant to the next by adding 1 would land on an unused
         * number at this point.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 9651;
        public static final int ConstraintLayout_Layout_android_maxHeight = 9652;
        public static final int ConstraintLayout_Layout_android_maxWidth = 9653;
        public static final int ConstraintLayout_Layout_android_minHeight = 9654;
        public static final int ConstraintLayout_Layout_android_minWidth = 9655;
        public static final int ConstraintLayout_Layout_android_orientation = 9656;
        public static final int ConstraintLayout_Layout_android_padding = 9657;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 9658;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 9659;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 9660;
        public static final int ConstraintLayout_Layout_android_paddingRight = 9661;
        public static final int ConstraintLayout_Layout_android_paddingStart = 9662;
        public static final int ConstraintLayout_Layout_android_paddingTop = 9663;
        public static final int ConstraintLayout_Layout_android_visibility = 9664;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9665;
        public static final int ConstraintLayout_Layout_barrierDirection = 9666;
        public static final int ConstraintLayout_Layout_barrierMargin = 9667;
        public static final int ConstraintLayout_Layout_chainUseRtl = 9668;
        public static final int ConstraintLayout_Layout_constraintSet = 9669;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9670;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9671;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9672;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9673;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9674;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9675;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9676;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9677;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 9678;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9679;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9680;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9681;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9682;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9683;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9684;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 9685;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 9686;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 9687;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 9688;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 9689;
        public static final int ConstraintLayout_Layout_layoutDescription = 9690;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9691;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9692;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9693;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9694;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9695;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9696;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9697;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9698;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9699;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9700;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9701;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9702;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9703;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9704;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9705;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9706;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9707;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9708;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9709;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9710;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9711;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9712;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9713;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9714;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9715;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9716;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9717;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9718;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9719;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9720;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9721;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 9722;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9723;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9724;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9725;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9726;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9727;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9728;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9729;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9730;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9731;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9732;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9733;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9734;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9735;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9736;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9737;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9738;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9739;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9740;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9741;
        /**
         * This and the two constants after it take three separate numbers, 9742 to 9744, even
         * though two of the names end in the same emptyVisibility suffix.
         */
        public static final int ConstraintLayout_placeholder_content = 9742;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 9743;
        /**
         * The repeated "placeholder_placeholder" in this name is its actual spelling. Its number,
         * 9744, differs from ConstraintLayout_placeholder_emptyVisibility at 9743.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9744;
        /**
         * ConstraintSet attributes that mirror ConstraintLayout_Layout ones carry different
         * numbers. For example, ConstraintSet_barrierDirection is 9776 while
         * ConstraintLayout_Layout_barrierDirection is 9666.
         */
        public static final int ConstraintSet_android_alpha = 9745;
        public static final int ConstraintSet_android_elevation = 9746;
        public static final int ConstraintSet_android_id = 9747;
        public static final int ConstraintSet_android_layout_height = 9748;
        public static final int ConstraintSet_android_layout_marginBottom = 9749;
        public static final int ConstraintSet_android_layout_marginEnd = 9750;
        public static final int ConstraintSet_android_layout_marginLeft = 9751;
        public static final int ConstraintSet_android_layout_marginRight = 9752;
        public static final int ConstraintSet_android_layout_marginStart = 9753;
        public static final int ConstraintSet_android_layout_marginTop = 9754;
        public static final int ConstraintSet_android_layout_width = 9755;
        public static final int ConstraintSet_android_maxHeight = 9756;
        public static final int ConstraintSet_android_maxWidth = 9757;
        public static final int ConstraintSet_android_minHeight = 9758;
        public static final int ConstraintSet_android_minWidth = 9759;
        public static final int ConstraintSet_android_orientation = 9760;
        public static final int ConstraintSet_android_pivotX = 9761;
        public static final int ConstraintSet_android_pivotY = 9762;
        public static final int ConstraintSet_android_rotation = 9763;
        public static final int ConstraintSet_android_rotationX = 9764;
        public static final int ConstraintSet_android_rotationY = 9765;
        public static final int ConstraintSet_android_scaleX = 9766;
        public static final int ConstraintSet_android_scaleY = 9767;
        public static final int ConstraintSet_android_transformPivotX = 9768;
        public static final int ConstraintSet_android_transformPivotY = 9769;
        public static final int ConstraintSet_android_translationX = 9770;
        public static final int ConstraintSet_android_translationY = 9771;
        public static final int ConstraintSet_android_translationZ = 9772;
        public static final int ConstraintSet_android_visibility = 9773;
        public static final int ConstraintSet_animate_relativeTo = 9774;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9775;
        public static final int ConstraintSet_barrierDirection = 9776;
        public static final int ConstraintSet_barrierMargin = 9777;
        public static final int ConstraintSet_chainUseRtl = 9778;
        public static final int ConstraintSet_constraint_referenced_ids = 9779;
        public static final int ConstraintSet_constraint_referenced_tags = 9780;
        public static final int ConstraintSet_deriveConstraintsFrom = 9781;
        public static final int ConstraintSet_drawPath = 9782;
        public static final int ConstraintSet_flow_firstHorizontalBias = 9783;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 9784;
        public static final int ConstraintSet_flow_firstVerticalBias = 9785;
        public static final int ConstraintSet_flow_firstVerticalStyle = 9786;
        /**
         * The second run ends at 9787, holding 137 names (9787 - 9651 + 1), for 320 names in all.
         * The span from 9358 to 9787 is 430 numbers wide, so the count of names cannot be derived
         * from the first and last values.
         */
        public static final int ConstraintSet_flow_horizontalAlign = 9787;
    }
}
