package com.belnoria.belnoria.mall;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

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
    

    /**
     * Every field is a static final int set from a literal, so Java inlines the value into each
     * class that reads it. A changed number only reaches code that is recompiled. Because the
     * values are compile-time constants, they can also serve as switch case labels and annotation
     * arguments.
     */
    

        /**
         * The Constraint group runs from 9541 to 9650 without gaps, which makes 110 attributes.
         * Within the group the numbers rise in the same order as the names, so the android_
         * entries (9541 to 9567) come before animate_relativeTo (9568).
         */
        public static final int Constraint_android_alpha = 9541;
        public static final int Constraint_android_elevation = 9542;
        public static final int Constraint_android_id = 9543;
        public static final int Constraint_android_layout_height = 9544;
        public static final int Constraint_android_layout_marginBottom = 9545;
        public static final int Constraint_android_layout_marginEnd = 9546;
        public static final int Constraint_android_layout_marginLeft = 9547;
        public static final int Constraint_android_layout_marginRight = 9548;
        public static final int Constraint_android_layout_marginStart = 9549;
        public static final int Constraint_android_layout_marginTop = 9550;
        public static final int Constraint_android_layout_width = 9551;
        public static final int Constraint_android_maxHeight = 9552;
        public static final int Constraint_android_maxWidth = 9553;
        public static final int Constraint_android_minHeight = 9554;
        public static final int Constraint_android_minWidth = 9555;
        public static final int Constraint_android_orientation = 9556;
        public static final int Constraint_android_rotation = 9557;
        public static final int Constraint_android_rotationX = 9558;
        public static final int Constraint_android_rotationY = 9559;
        public static final int Constraint_android_scaleX = 9560;
        public static final int Constraint_android_scaleY = 9561;
        public static final int Constraint_android_transformPivotX = 9562;
        public static final int Constraint_android_transformPivotY = 9563;
        public static final int Constraint_android_translationX = 9564;
        public static final int Constraint_android_translationY = 9565;
        public static final int Constraint_android_translationZ = 9566;
        public static final int Constraint_android_visibility = 9567;
        public static final int Constraint_animate_relativeTo = 9568;
        public static final int Constraint_barrierAllowsGoneWidgets = 9569;
        public static final int Constraint_barrierDirection = 9570;
        public static final int Constraint_barrierMargin = 9571;
        public static final int Constraint_chainUseRtl = 9572;
        public static final int Constraint_constraint_referenced_ids = 9573;
        public static final int Constraint_constraint_referenced_tags = 9574;
        public static final int Constraint_drawPath = 9575;
        public static final int Constraint_flow_firstHorizontalBias = 9576;
        public static final int Constraint_flow_firstHorizontalStyle = 9577;
        public static final int Constraint_flow_firstVerticalBias = 9578;
        public static final int Constraint_flow_firstVerticalStyle = 9579;
        public static final int Constraint_flow_horizontalAlign = 9580;
        public static final int Constraint_flow_horizontalBias = 9581;
        public static final int Constraint_flow_horizontalGap = 9582;
        public static final int Constraint_flow_horizontalStyle = 9583;
        public static final int Constraint_flow_lastHorizontalBias = 9584;
        public static final int Constraint_flow_lastHorizontalStyle = 9585;
        public static final int Constraint_flow_lastVerticalBias = 9586;
        public static final int Constraint_flow_lastVerticalStyle = 9587;
        public static final int Constraint_flow_maxElementsWrap = 9588;
        public static final int Constraint_flow_verticalAlign = 9589;
        public static final int Constraint_flow_verticalBias = 9590;
        public static final int Constraint_flow_verticalGap = 9591;
        public static final int Constraint_flow_verticalStyle = 9592;
        public static final int Constraint_flow_wrapMode = 9593;
        public static final int Constraint_layout_constrainedHeight = 9594;
        public static final int Constraint_layout_constrainedWidth = 9595;
        public static final int Constraint_layout_constraintBaseline_creator = 9596;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 9597;
        public static final int Constraint_layout_constraintBottom_creator = 9598;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 9599;
        public static final int Constraint_layout_constraintBottom_toTopOf = 9600;
        public static final int Constraint_layout_constraintCircle = 9601;
        public static final int Constraint_layout_constraintCircleAngle = 9602;
        public static final int Constraint_layout_constraintCircleRadius = 9603;
        public static final int Constraint_layout_constraintDimensionRatio = 9604;
        public static final int Constraint_layout_constraintEnd_toEndOf = 9605;
        public static final int Constraint_layout_constraintEnd_toStartOf = 9606;
        public static final int Constraint_layout_constraintGuide_begin = 9607;
        public static final int Constraint_layout_constraintGuide_end = 9608;
        public static final int Constraint_layout_constraintGuide_percent = 9609;
        public static final int Constraint_layout_constraintHeight_default = 9610;
        public static final int Constraint_layout_constraintHeight_max = 9611;
        public static final int Constraint_layout_constraintHeight_min = 9612;
        public static final int Constraint_layout_constraintHeight_percent = 9613;
        public static final int Constraint_layout_constraintHorizontal_bias = 9614;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 9615;
        public static final int Constraint_layout_constraintHorizontal_weight = 9616;
        public static final int Constraint_layout_constraintLeft_creator = 9617;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 9618;
        public static final int Constraint_layout_constraintLeft_toRightOf = 9619;
        public static final int Constraint_layout_constraintRight_creator = 9620;
        public static final int Constraint_layout_constraintRight_toLeftOf = 9621;
        public static final int Constraint_layout_constraintRight_toRightOf = 9622;
        public static final int Constraint_layout_constraintStart_toEndOf = 9623;
        public static final int Constraint_layout_constraintStart_toStartOf = 9624;
        public static final int Constraint_layout_constraintTag = 9625;
        public static final int Constraint_layout_constraintTop_creator = 9626;
        public static final int Constraint_layout_constraintTop_toBottomOf = 9627;
        public static final int Constraint_layout_constraintTop_toTopOf = 9628;
        public static final int Constraint_layout_constraintVertical_bias = 9629;
        public static final int Constraint_layout_constraintVertical_chainStyle = 9630;
        public static final int Constraint_layout_constraintVertical_weight = 9631;
        public static final int Constraint_layout_constraintWidth_default = 9632;
        public static final int Constraint_layout_constraintWidth_max = 9633;
        public static final int Constraint_layout_constraintWidth_min = 9634;
        public static final int Constraint_layout_constraintWidth_percent = 9635;
        public static final int Constraint_layout_editor_absoluteX = 9636;
        public static final int Constraint_layout_editor_absoluteY = 9637;
        public static final int Constraint_layout_goneMarginBottom = 9638;
        public static final int Constraint_layout_goneMarginEnd = 9639;
        public static final int Constraint_layout_goneMarginLeft = 9640;
        public static final int Constraint_layout_goneMarginRight = 9641;
        public static final int Constraint_layout_goneMarginStart = 9642;
        public static final int Constraint_layout_goneMarginTop = 9643;
        public static final int Constraint_motionProgress = 9644;
        public static final int Constraint_motionStagger = 9645;
        public static final int Constraint_pathMotionArc = 9646;
        public static final int Constraint_pivotAnchor = 9647;
        public static final int Constraint_transitionEasing = 9648;
        public static final int Constraint_transitionPathRotate = 9649;
        /**
         * visibilityMode (9650) closes the Constraint group. No ConstraintSet field with that
         * suffix appears below, so the two groups do not hold the same set of names.
         */
        public static final int Constraint_visibilityMode = 9650;
        /**
         * Attributes that share a suffix with a Constraint field get a different number here. For
         * example, Constraint_flow_horizontalBias is 9581 while this field is 9788. The gap is 207
         * for every matching pair in the class, but no code enforces that, so each name has to be
         * looked up on its own rather than derived from the other group.
         */
        public static final int ConstraintSet_flow_horizontalBias = 9788;
        public static final int ConstraintSet_flow_horizontalGap = 9789;
        public static final int ConstraintSet_flow_horizontalStyle = 9790;
        public static final int ConstraintSet_flow_lastHorizontalBias = 9791;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 9792;
        public static final int ConstraintSet_flow_lastVerticalBias = 9793;
        public static final int ConstraintSet_flow_lastVerticalStyle = 9794;
        public static final int ConstraintSet_flow_maxElementsWrap = 9795;
        public static final int ConstraintSet_flow_verticalAlign = 9796;
        public static final int ConstraintSet_flow_verticalBias = 9797;
        public static final int ConstraintSet_flow_verticalGap = 9798;
        public static final int ConstraintSet_flow_verticalStyle = 9799;
        public static final int ConstraintSet_flow_wrapMode = 9800;
        public static final int ConstraintSet_layout_constrainedHeight = 9801;
        public static final int ConstraintSet_layout_constrainedWidth = 9802;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 9803;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9804;
        public static final int ConstraintSet_layout_constraintBottom_creator = 9805;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9806;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9807;
        public static final int ConstraintSet_layout_constraintCircle = 9808;
        public static final int ConstraintSet_layout_constraintCircleAngle = 9809;
        public static final int ConstraintSet_layout_constraintCircleRadius = 9810;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 9811;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9812;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9813;
        public static final int ConstraintSet_layout_constraintGuide_begin = 9814;
        public static final int ConstraintSet_layout_constraintGuide_end = 9815;
        public static final int ConstraintSet_layout_constraintGuide_percent = 9816;
        public static final int ConstraintSet_layout_constraintHeight_default = 9817;
        public static final int ConstraintSet_layout_constraintHeight_max = 9818;
        public static final int ConstraintSet_layout_constraintHeight_min = 9819;
        public static final int ConstraintSet_layout_constraintHeight_percent = 9820;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 9821;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9822;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 9823;
        public static final int ConstraintSet_layout_constraintLeft_creator = 9824;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9825;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9826;
        public static final int ConstraintSet_layout_constraintRight_creator = 9827;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9828;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 9829;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 9830;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 9831;
        public static final int ConstraintSet_layout_constraintTag = 9832;
        public static final int ConstraintSet_layout_constraintTop_creator = 9833;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9834;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 9835;
        public static final int ConstraintSet_layout_constraintVertical_bias = 9836;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9837;
        public static final int ConstraintSet_layout_constraintVertical_weight = 9838;
        public static final int ConstraintSet_layout_constraintWidth_default = 9839;
        public static final int ConstraintSet_layout_constraintWidth_max = 9840;
        public static final int ConstraintSet_layout_constraintWidth_min = 9841;
        public static final int ConstraintSet_layout_constraintWidth_percent = 9842;
        public static final int ConstraintSet_layout_editor_absoluteX = 9843;
        public static final int ConstraintSet_layout_editor_absoluteY = 9844;
        public static final int ConstraintSet_layout_goneMarginBottom = 9845;
        public static final int ConstraintSet_layout_goneMarginEnd = 9846;
        public static final int ConstraintSet_layout_goneMarginLeft = 9847;
        public static final int ConstraintSet_layout_goneMarginRight = 9848;
        public static final int ConstraintSet_layout_goneMarginStart = 9849;
        public static final int ConstraintSet_layout_goneMarginTop = 9850;
        public static final int ConstraintSet_motionProgress = 9851;
        public static final int ConstraintSet_motionStagger = 9852;
        public static final int ConstraintSet_pathMotionArc = 9853;
        public static final int ConstraintSet_pivotAnchor = 9854;
        public static final int ConstraintSet_transitionEasing = 9855;
        /**
         * ConstraintSet ends at 9856, which is exactly one below CoordinatorLayout_keylines
         * (9857). The two groups' ranges touch but do not overlap.
         */
        public static final int ConstraintSet_transitionPathRotate = 9856;
        /**
         * The Layout_ entries appear first by name, yet their numbers (9859 to 9865) come after
         * keylines and statusBarBackground (9857 and 9858). The base CoordinatorLayout group is
         * numbered ahead of its Layout_ group.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9859;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9860;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9861;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9862;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9863;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9864;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9865;
        /**
         * keylines and statusBarBackground are the two lowest CoordinatorLayout values, even
         * though they sit after the Layout_ entries in the file.
         */
        public static final int CoordinatorLayout_keylines = 9857;
        public static final int CoordinatorLayout_statusBarBackground = 9858;
        /**
         * The CustomAttribute group covers 9866 to 9874, nine entries in a row that follow
         * straight on from CoordinatorLayout_Layout_layout_keyline (9865).
         */
        public static final int CustomAttribute_attributeName = 9866;
        public static final int CustomAttribute_customBoolean = 9867;
        public static final int CustomAttribute_customColorDrawableValue = 9868;
        public static final int CustomAttribute_customColorValue = 9869;
        public static final int CustomAttribute_customDimension = 9870;
        public static final int CustomAttribute_customFloatValue = 9871;
        public static final int CustomAttribute_customIntegerValue = 9872;
        public static final int CustomAttribute_customPixelDimension = 9873;
        public static final int CustomAttribute_customStringValue = 9874;
        /**
         * DrawableIndicator has only two entries, 9875 and 9876. DrawableTextView begins at the
         * next number.
         */
        public static final int DrawableIndicator_normal_drawable = 9875;
        public static final int DrawableIndicator_selected_drawable = 9876;
        /**
         * The DrawableTextView group spans 9877 to 9890, fourteen entries. Each side (bottom,
         * left, right, top) has its own drawable, height and width entry. customDrawableMargin and
         * layoutGravity sit between them because they sort there by name.
         */
        public static final int DrawableTextView_bottomDrawable = 9877;
        public static final int DrawableTextView_bottomDrawableHeight = 9878;
        public static final int DrawableTextView_bottomDrawableWidth = 9879;
        public static final int DrawableTextView_customDrawableMargin = 9880;
        public static final int DrawableTextView_layoutGravity = 9881;
        public static final int DrawableTextView_leftDrawable = 9882;
        public static final int DrawableTextView_leftDrawableHeight = 9883;
        public static final int DrawableTextView_leftDrawableWidth = 9884;
        public static final int DrawableTextView_rightDrawable = 9885;
        public static final int DrawableTextView_rightDrawableHeight = 9886;
        public static final int DrawableTextView_rightDrawableWidth = 9887;
        public static final int DrawableTextView_topDrawable = 9888;
        public static final int DrawableTextView_topDrawableHeight = 9889;
        public static final int DrawableTextView_topDrawableWidth = 9890;
        /**
         * The DrawerArrowToggle group takes 9891 to 9898, eight entries, and ends one below the
         * first DslTabLayout_tab_ value (9899).
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 9891;
        public static final int DrawerArrowToggle_arrowShaftLength = 9892;
        public static final int DrawerArrowToggle_barLength = 9893;
        public static final int DrawerArrowToggle_color = 9894;
        public static final int DrawerArrowToggle_drawableSize = 9895;
        public static final int DrawerArrowToggle_gapBetweenBars = 9896;
        public static final int DrawerArrowToggle_spinBars = 9897;
        public static final int DrawerArrowToggle_thickness = 9898;
        /**
         * The DslTabLayout_Layout_ group is numbered after the whole DslTabLayout_tab_ group
         * (10017 to 10027 against 9899 to 9993), even though it appears first here. Values 9994 to
         * 10016 belong to no field in this class.
         */
        public static final int DslTabLayout_Layout_layout_highlight_drawable = 10017;
        public static final int DslTabLayout_Layout_layout_tab_convex_height = 10018;
        public static final int DslTabLayout_Layout_layout_tab_height = 10019;
        /**
         * Names shared with the tab_ group do not share numbers. This field is 10020, while
         * DslTabLayout_tab_icon_view_id is 9969, so one cannot stand in for the other.
         */
        public static final int DslTabLayout_Layout_layout_tab_icon_view_id = 10020;
        public static final int DslTabLayout_Layout_layout_tab_icon_view_index = 10021;
        /**
         * Likewise, this field is 10022, while DslTabLayout_tab_indicator_content_id is 9972, and
         * the index variants are 10023 and 9973.
         */
        public static final int DslTabLayout_Layout_layout_tab_indicator_content_id = 10022;
        public static final int DslTabLayout_Layout_layout_tab_indicator_content_index = 10023;
        public static final int DslTabLayout_Layout_layout_tab_text_view_id = 10024;
        public static final int DslTabLayout_Layout_layout_tab_text_view_index = 10025;
        public static final int DslTabLayout_Layout_layout_tab_weight = 10026;
        public static final int DslTabLayout_Layout_layout_tab_width = 10027;
        /**
         * The DslTabLayout_tab_ group runs without gaps from 9899 to 9993, which is 95 entries.
         * The numbers follow name order, so badge entries come first and indicator entries last.
         */
        public static final int DslTabLayout_tab_badge_anchor_child_index = 9899;
        public static final int DslTabLayout_tab_badge_circle_offset_x = 9900;
        public static final int DslTabLayout_tab_badge_circle_offset_y = 9901;
        public static final int DslTabLayout_tab_badge_circle_radius = 9902;
        public static final int DslTabLayout_tab_badge_gravity = 9903;
        public static final int DslTabLayout_tab_badge_ignore_child_padding = 9904;
        public static final int DslTabLayout_tab_badge_min_height = 9905;
        public static final int DslTabLayout_tab_badge_min_width = 9906;
        public static final int DslTabLayout_tab_badge_offset_x = 9907;
        public static final int DslTabLayout_tab_badge_offset_y = 9908;
        public static final int DslTabLayout_tab_badge_padding_bottom = 9909;
        public static final int DslTabLayout_tab_badge_padding_left = 9910;
        public static final int DslTabLayout_tab_badge_padding_right = 9911;
        public static final int DslTabLayout_tab_badge_padding_top = 9912;
        public static final int DslTabLayout_tab_badge_radius = 9913;
        public static final int DslTabLayout_tab_badge_solid_color = 9914;
        public static final int DslTabLayout_tab_badge_stroke_color = 9915;
        public static final int DslTabLayout_tab_badge_stroke_width = 9916;
        public static final int DslTabLayout_tab_badge_text = 9917;
        public static final int DslTabLayout_tab_badge_text_color = 9918;
        public static final int DslTabLayout_tab_badge_text_size = 9919;
        public static final int DslTabLayout_tab_border_draw_item_background = 9920;
        public static final int DslTabLayout_tab_border_drawable = 9921;
        public static final int DslTabLayout_tab_border_item_background_gradient_end_color = 9922;
        public static final int DslTabLayout_tab_border_item_background_gradient_start_color = 9923;
        public static final int DslTabLayout_tab_border_item_background_height_offset = 9924;
        public static final int DslTabLayout_tab_border_item_background_solid_color = 9925;
        public static final int DslTabLayout_tab_border_item_background_solid_disable_color = 9926;
        public static final int DslTabLayout_tab_border_item_background_width_offset = 9927;
        public static final int DslTabLayout_tab_border_keep_item_radius = 9928;
        public static final int DslTabLayout_tab_border_radius_size = 9929;
        public static final int DslTabLayout_tab_border_solid_color = 9930;
        public static final int DslTabLayout_tab_border_stroke_color = 9931;
        public static final int DslTabLayout_tab_border_stroke_width = 9932;
        public static final int DslTabLayout_tab_convex_background = 9933;
        public static final int DslTabLayout_tab_default_index = 9934;
        public static final int DslTabLayout_tab_deselect_color = 9935;
        public static final int DslTabLayout_tab_divider_drawable = 9936;
        public static final int DslTabLayout_tab_divider_height = 9937;
        public static final int DslTabLayout_tab_divider_margin_bottom = 9938;
        public static final int DslTabLayout_tab_divider_margin_left = 9939;
        public static final int DslTabLayout_tab_divider_margin_right = 9940;
        public static final int DslTabLayout_tab_divider_margin_top = 9941;
        public static final int DslTabLayout_tab_divider_radius_size = 9942;
        public static final int DslTabLayout_tab_divider_show_mode = 9943;
        public static final int DslTabLayout_tab_divider_solid_color = 9944;
        public static final int DslTabLayout_tab_divider_stroke_color = 9945;
        public static final int DslTabLayout_tab_divider_stroke_width = 9946;
        public static final int DslTabLayout_tab_divider_width = 9947;
        public static final int DslTabLayout_tab_draw_badge = 9948;
        public static final int DslTabLayout_tab_draw_border = 9949;
        public static final int DslTabLayout_tab_draw_divider = 9950;
        public static final int DslTabLayout_tab_draw_highlight = 9951;
        public static final int DslTabLayout_tab_draw_indicator = 9952;
        public static final int DslTabLayout_tab_enable_gradient_color = 9953;
        public static final int DslTabLayout_tab_enable_gradient_scale = 9954;
        public static final int DslTabLayout_tab_enable_gradient_text_size = 9955;
        public static final int DslTabLayout_tab_enable_ico_color = 9956;
        public static final int DslTabLayout_tab_enable_ico_gradient_color = 9957;
        public static final int DslTabLayout_tab_enable_indicator_gradient_color = 9958;
        public static final int DslTabLayout_tab_enable_selector_mode = 9959;
        public static final int DslTabLayout_tab_enable_text_bold = 9960;
        public static final int DslTabLayout_tab_enable_text_color = 9961;
        public static final int DslTabLayout_tab_highlight_drawable = 9962;
        public static final int DslTabLayout_tab_highlight_height = 9963;
        public static final int DslTabLayout_tab_highlight_height_offset = 9964;
        public static final int DslTabLayout_tab_highlight_width = 9965;
        public static final int DslTabLayout_tab_highlight_width_offset = 9966;
        public static final int DslTabLayout_tab_ico_deselect_color = 9967;
        public static final int DslTabLayout_tab_ico_select_color = 9968;
        public static final int DslTabLayout_tab_icon_view_id = 9969;
        /**
         * Within the indicator entries, gradient_colors (9981) sorts and numbers ahead of the
         * separate gradient_end_color (9982) and gradient_start_color (9983) entries.
         */
        public static final int DslTabLayout_tab_indicator_anim = 9970;
        public static final int DslTabLayout_tab_indicator_color = 9971;
        public static final int DslTabLayout_tab_indicator_content_id = 9972;
        public static final int DslTabLayout_tab_indicator_content_index = 9973;
        public static final int DslTabLayout_tab_indicator_dash_gap = 9974;
        public static final int DslTabLayout_tab_indicator_dash_width = 9975;
        public static final int DslTabLayout_tab_indicator_drawable = 9976;
        public static final int DslTabLayout_tab_indicator_enable_flash = 9977;
        public static final int DslTabLayout_tab_indicator_enable_flash_clip = 9978;
        public static final int DslTabLayout_tab_indicator_enable_flow = 9979;
        public static final int DslTabLayout_tab_indicator_flow_step = 9980;
        public static final int DslTabLayout_tab_indicator_gradient_colors = 9981;
        public static final int DslTabLayout_tab_indicator_gradient_end_color = 9982;
        public static final int DslTabLayout_tab_indicator_gradient_start_color = 9983;
        public static final int DslTabLayout_tab_indicator_gravity = 9984;
        public static final int DslTabLayout_tab_indicator_height = 9985;
        public static final int DslTabLayout_tab_indicator_height_offset = 9986;
        public static final int DslTabLayout_tab_indicator_ignore_child_padding = 9987;
        public static final int DslTabLayout_tab_indicator_radii = 9988;
        public static final int DslTabLayout_tab_indicator_radius = 9989;
        public static final int DslTabLayout_tab_indicator_shape = 9990;
        public static final int DslTabLayout_tab_indicator_solid_color = 9991;
        public static final int DslTabLayout_tab_indicator_stroke_color = 9992;
        public static final int DslTabLayout_tab_indicator_stroke_width = 9993;
    

    /**
     * Within this class every value is distinct, and values rise by one in name order, apart from
     * the two gaps. Distinctness matters wherever several of these appear as case labels in one
     * switch: two names with the same number there would fail to compile as duplicate labels.
     * Because neighbouring entries are consecutive, a new name placed inside a run has no free
     * number. It needs one of the unused gap values or a renumbering of the names after it.
     */
    

        public static final int DslTabLayout_tab_indicator_style = 9994;
        public static final int DslTabLayout_tab_indicator_width = 9995;
        public static final int DslTabLayout_tab_indicator_width_offset = 9996;
        public static final int DslTabLayout_tab_indicator_x_offset = 9997;
        public static final int DslTabLayout_tab_indicator_y_offset = 9998;
        public static final int DslTabLayout_tab_item_auto_equ_width = 9999;
        public static final int DslTabLayout_tab_item_default_height = 10000;
        public static final int DslTabLayout_tab_item_equ_width_count = 10001;
        public static final int DslTabLayout_tab_item_equ_width_count_range = 10002;
        public static final int DslTabLayout_tab_item_is_equ_width = 10003;
        public static final int DslTabLayout_tab_item_width = 10004;
        public static final int DslTabLayout_tab_layout_scroll_anim = 10005;
        public static final int DslTabLayout_tab_max_scale = 10006;
        public static final int DslTabLayout_tab_min_scale = 10007;
        public static final int DslTabLayout_tab_orientation = 10008;
        public static final int DslTabLayout_tab_preview_item_count = 10009;
        public static final int DslTabLayout_tab_preview_item_layout_id = 10010;
        public static final int DslTabLayout_tab_scroll_anim_duration = 10011;
        public static final int DslTabLayout_tab_select_color = 10012;
        public static final int DslTabLayout_tab_text_max_size = 10013;
        public static final int DslTabLayout_tab_text_min_size = 10014;
        public static final int DslTabLayout_tab_text_view_id = 10015;
        public static final int DslTabLayout_tab_use_typeface_bold = 10016;
        /**
         * Values jump from 10016 to 10028 here, so the numbers are not a dense index. 10017
         * through 10027 belong to no name in this class. Stepping from one constant to the next by
         * adding 1 across this point goes wrong: DslTabLayout_tab_use_typeface_bold + 1 gives
         * 10017, not EmptyViewLayout_emptyType (10028).
         */
        public static final int EmptyViewLayout_emptyType = 10028;
        public static final int EmptyViewLayout_empty_img = 10029;
        public static final int EmptyViewLayout_empty_msg = 10030;
        public static final int EmptyViewLayout_empty_msg_color = 10031;
        public static final int EmptyViewLayout_empty_note = 10032;
        public static final int EmptyViewLayout_empty_note_color = 10033;
        public static final int ExtendedFloatingActionButton_collapsedSize = 10034;
        /**
         * The same attribute suffix under a different prefix is a different constant.
         * ExtendedFloatingActionButton_elevation is 10035, while FloatingActionButton_elevation is
         * 10080. Always select by the full name, never by the part after the last underscore.
         */
        public static final int ExtendedFloatingActionButton_elevation = 10035;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10036;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10037;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 10038;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10039;
        /**
         * These two belong to the ExtendedFloatingActionButton_Behavior_Layout prefix (10040,
         * 10041). They are separate from FloatingActionButton_Behavior_Layout_behavior_autoHide,
         * which is 10093, even though the trailing name matches.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10040;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10041;
        public static final int FJEditTextCount_etHint = 10042;
        public static final int FJEditTextCount_etHintColor = 10043;
        public static final int FJEditTextCount_etLineColor = 10044;
        public static final int FJEditTextCount_etMaxLength = 10045;
        public static final int FJEditTextCount_etMinHeight = 10046;
        public static final int FJEditTextCount_etPromptPosition = 10047;
        public static final int FJEditTextCount_etPromptTextColor = 10048;
        public static final int FJEditTextCount_etPromptTextSize = 10049;
        public static final int FJEditTextCount_etText = 10050;
        public static final int FJEditTextCount_etTextColor = 10051;
        public static final int FJEditTextCount_etTextSize = 10052;
        public static final int FJEditTextCount_etType = 10053;
        public static final int FlexboxLayout_alignContent = 10054;
        public static final int FlexboxLayout_alignItems = 10055;
        public static final int FlexboxLayout_dividerDrawable = 10056;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 10057;
        public static final int FlexboxLayout_dividerDrawableVertical = 10058;
        public static final int FlexboxLayout_flexDirection = 10059;
        public static final int FlexboxLayout_flexWrap = 10060;
        public static final int FlexboxLayout_justifyContent = 10061;
        public static final int FlexboxLayout_maxLine = 10062;
        public static final int FlexboxLayout_showDivider = 10063;
        public static final int FlexboxLayout_showDividerHorizontal = 10064;
        public static final int FlexboxLayout_showDividerVertical = 10065;
        /**
         * The FlexboxLayout_Layout entries form their own prefix, distinct from the plain
         * FlexboxLayout entries above and from the Layout group further down. For example,
         * FlexboxLayout_Layout_layout_maxHeight is 10070 while Layout_maxHeight is 10351.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 10066;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 10067;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 10068;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 10069;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 10070;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 10071;
        public static final int FlexboxLayout_Layout_layout_minHeight = 10072;
        public static final int FlexboxLayout_Layout_layout_minWidth = 10073;
        public static final int FlexboxLayout_Layout_layout_order = 10074;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 10075;
        public static final int FloatingActionButton_android_enabled = 10076;
        public static final int FloatingActionButton_backgroundTint = 10077;
        public static final int FloatingActionButton_backgroundTintMode = 10078;
        public static final int FloatingActionButton_borderWidth = 10079;
        public static final int FloatingActionButton_elevation = 10080;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 10081;
        public static final int FloatingActionButton_fabCustomSize = 10082;
        public static final int FloatingActionButton_fabSize = 10083;
        public static final int FloatingActionButton_hideMotionSpec = 10084;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10085;
        public static final int FloatingActionButton_maxImageSize = 10086;
        public static final int FloatingActionButton_pressedTranslationZ = 10087;
        public static final int FloatingActionButton_rippleColor = 10088;
        public static final int FloatingActionButton_shapeAppearance = 10089;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 10090;
        public static final int FloatingActionButton_showMotionSpec = 10091;
        public static final int FloatingActionButton_useCompatPadding = 10092;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10093;
        public static final int FlowLayout_itemSpacing = 10094;
        public static final int FlowLayout_lineSpacing = 10095;
        public static final int FollowButton_each_follow_bg = 10096;
        public static final int FollowButton_each_follow_border_color = 10097;
        public static final int FollowButton_each_follow_text_color = 10098;
        public static final int FollowButton_follow_bg = 10099;
        public static final int FollowButton_follow_border_color = 10100;
        public static final int FollowButton_follow_text_color = 10101;
        public static final int FollowButton_has_un_follow_icon = 10102;
        public static final int FollowButton_text_padding = 10103;
        public static final int FollowButton_un_follow_bg = 10104;
        public static final int FollowButton_un_follow_border_color = 10105;
        public static final int FollowButton_un_follow_text_color = 10106;
        public static final int FontFamily_fontProviderAuthority = 10107;
        public static final int FontFamily_fontProviderCerts = 10108;
        public static final int FontFamily_fontProviderFetchStrategy = 10109;
        public static final int FontFamily_fontProviderFetchTimeout = 10110;
        public static final int FontFamily_fontProviderPackage = 10111;
        public static final int FontFamily_fontProviderQuery = 10112;
        public static final int FontFamily_fontProviderSystemFontFamily = 10113;
        /**
         * Names with an android_ segment sit beside unprefixed names for the same attribute, and
         * both carry their own value. FontFamilyFont_android_font is 10114 and FontFamilyFont_font
         * is 10119. Removing or merging one of a pair changes which constant a reader gets.
         */
        public static final int FontFamilyFont_android_font = 10114;
        public static final int FontFamilyFont_android_fontStyle = 10115;
        public static final int FontFamilyFont_android_fontVariationSettings = 10116;
        public static final int FontFamilyFont_android_fontWeight = 10117;
        public static final int FontFamilyFont_android_ttcIndex = 10118;
        public static final int FontFamilyFont_font = 10119;
        public static final int FontFamilyFont_fontStyle = 10120;
        public static final int FontFamilyFont_fontVariationSettings = 10121;
        public static final int FontFamilyFont_fontWeight = 10122;
        public static final int FontFamilyFont_ttcIndex = 10123;
        public static final int ForegroundLinearLayout_android_foreground = 10124;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10125;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10126;
        /**
         * Fragment and FragmentContainerView share attribute names but not numbers.
         * Fragment_android_name is 10128 and FragmentContainerView_android_name is 10130, and only
         * Fragment has an android_id entry.
         */
        public static final int Fragment_android_id = 10127;
        public static final int Fragment_android_name = 10128;
        public static final int Fragment_android_tag = 10129;
        public static final int FragmentContainerView_android_name = 10130;
        public static final int FragmentContainerView_android_tag = 10131;
        public static final int GradientColor_android_centerColor = 10132;
        public static final int GradientColor_android_centerX = 10133;
        public static final int GradientColor_android_centerY = 10134;
        public static final int GradientColor_android_endColor = 10135;
        public static final int GradientColor_android_endX = 10136;
        public static final int GradientColor_android_endY = 10137;
        public static final int GradientColor_android_gradientRadius = 10138;
        public static final int GradientColor_android_startColor = 10139;
        public static final int GradientColor_android_startX = 10140;
        public static final int GradientColor_android_startY = 10141;
        public static final int GradientColor_android_tileMode = 10142;
        public static final int GradientColor_android_type = 10143;
        public static final int GradientColorItem_android_color = 10144;
        public static final int GradientColorItem_android_offset = 10145;
        public static final int ImageFilterView_altSrc = 10146;
        public static final int ImageFilterView_brightness = 10147;
        public static final int ImageFilterView_contrast = 10148;
        public static final int ImageFilterView_crossfade = 10149;
        public static final int ImageFilterView_overlay = 10150;
        public static final int ImageFilterView_round = 10151;
        public static final int ImageFilterView_roundPercent = 10152;
        public static final int ImageFilterView_saturation = 10153;
        public static final int ImageFilterView_warmth = 10154;
        /**
         * InputCodeEditText, InputCodeView and InputView are three separate prefixes with no
         * shared attribute names among them. Their values run 10155–10166, 10167–10180 and
         * 10181–10182.
         */
        public static final int InputCodeEditText_pinAnimationType = 10155;
        public static final int InputCodeEditText_pinBackgroundDrawable = 10156;
        public static final int InputCodeEditText_pinBackgroundIsSquare = 10157;
        public static final int InputCodeEditText_pinCharacterMask = 10158;
        public static final int InputCodeEditText_pinCharacterSpacing = 10159;
        public static final int InputCodeEditText_pinIsMask = 10160;
        public static final int InputCodeEditText_pinLineColors = 10161;
        public static final int InputCodeEditText_pinLineStroke = 10162;
        public static final int InputCodeEditText_pinLineStrokeSelected = 10163;
        public static final int InputCodeEditText_pinMode = 10164;
        public static final int InputCodeEditText_pinRepeatedHint = 10165;
        public static final int InputCodeEditText_pinTextBottomPadding = 10166;
        public static final int InputCodeView_codeHiddenMask = 10167;
        public static final int InputCodeView_codeHiddenMode = 10168;
        public static final int InputCodeView_codeLength = 10169;
        public static final int InputCodeView_inputFontStyle = 10170;
        public static final int InputCodeView_textColor = 10171;
        public static final int InputCodeView_textSize = 10172;
        public static final int InputCodeView_underlineBaseColor = 10173;
        public static final int InputCodeView_underlineCursorColor = 10174;
        public static final int InputCodeView_underlineCursorEnabled = 10175;
        public static final int InputCodeView_underlineErrorColor = 10176;
        public static final int InputCodeView_underlineFilledColor = 10177;
        public static final int InputCodeView_underlineReductionScale = 10178;
        public static final int InputCodeView_underlineSelectedColor = 10179;
        public static final int InputCodeView_underlineStroke = 10180;
        public static final int InputView_pwkInputTextSize = 10181;
        public static final int InputView_pwkSelectedDrawable = 10182;
        public static final int Insets_paddingBottomSystemWindowInsets = 10183;
        public static final int Insets_paddingLeftSystemWindowInsets = 10184;
        public static final int Insets_paddingRightSystemWindowInsets = 10185;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute names, but each group has
         * its own numbers. For alpha these are 10186, 10204 and 10236. No fixed offset maps one
         * group onto another. KeyCycle to KeyTimeCycle is +32 for alpha (10204 to 10236) but +33
         * for waveOffset (10220 to 10253). The groups also hold different sets: only KeyAttribute
         * has transformPivotX/Y, and only KeyTimeCycle has waveDecay.
         */
        public static final int KeyAttribute_android_alpha = 10186;
        public static final int KeyAttribute_android_elevation = 10187;
        public static final int KeyAttribute_android_rotation = 10188;
        public static final int KeyAttribute_android_rotationX = 10189;
        public static final int KeyAttribute_android_rotationY = 10190;
        public static final int KeyAttribute_android_scaleX = 10191;
        public static final int KeyAttribute_android_scaleY = 10192;
        public static final int KeyAttribute_android_transformPivotX = 10193;
        public static final int KeyAttribute_android_transformPivotY = 10194;
        public static final int KeyAttribute_android_translationX = 10195;
        public static final int KeyAttribute_android_translationY = 10196;
        public static final int KeyAttribute_android_translationZ = 10197;
        public static final int KeyAttribute_curveFit = 10198;
        public static final int KeyAttribute_framePosition = 10199;
        public static final int KeyAttribute_motionProgress = 10200;
        public static final int KeyAttribute_motionTarget = 10201;
        public static final int KeyAttribute_transitionEasing = 10202;
        public static final int KeyAttribute_transitionPathRotate = 10203;
        public static final int KeyCycle_android_alpha = 10204;
        public static final int KeyCycle_android_elevation = 10205;
        public static final int KeyCycle_android_rotation = 10206;
        public static final int KeyCycle_android_rotationX = 10207;
        public static final int KeyCycle_android_rotationY = 10208;
        public static final int KeyCycle_android_scaleX = 10209;
        public static final int KeyCycle_android_scaleY = 10210;
        public static final int KeyCycle_android_translationX = 10211;
        public static final int KeyCycle_android_translationY = 10212;
        public static final int KeyCycle_android_translationZ = 10213;
        public static final int KeyCycle_curveFit = 10214;
        public static final int KeyCycle_framePosition = 10215;
        public static final int KeyCycle_motionProgress = 10216;
        public static final int KeyCycle_motionTarget = 10217;
        public static final int KeyCycle_transitionEasing = 10218;
        public static final int KeyCycle_transitionPathRotate = 10219;
        public static final int KeyCycle_waveOffset = 10220;
        public static final int KeyCycle_wavePeriod = 10221;
        public static final int KeyCycle_waveShape = 10222;
        public static final int KeyCycle_waveVariesBy = 10223;
        public static final int KeyPosition_curveFit = 10224;
        public static final int KeyPosition_drawPath = 10225;
        public static final int KeyPosition_framePosition = 10226;
        public static final int KeyPosition_keyPositionType = 10227;
        public static final int KeyPosition_motionTarget = 10228;
        public static final int KeyPosition_pathMotionArc = 10229;
        public static final int KeyPosition_percentHeight = 10230;
        public static final int KeyPosition_percentWidth = 10231;
        public static final int KeyPosition_percentX = 10232;
        public static final int KeyPosition_percentY = 10233;
        public static final int KeyPosition_sizePercent = 10234;
        public static final int KeyPosition_transitionEasing = 10235;
        public static final int KeyTimeCycle_android_alpha = 10236;
        public static final int KeyTimeCycle_android_elevation = 10237;
        public static final int KeyTimeCycle_android_rotation = 10238;
        public static final int KeyTimeCycle_android_rotationX = 10239;
        public static final int KeyTimeCycle_android_rotationY = 10240;
        public static final int KeyTimeCycle_android_scaleX = 10241;
        public static final int KeyTimeCycle_android_scaleY = 10242;
        public static final int KeyTimeCycle_android_translationX = 10243;
        public static final int KeyTimeCycle_android_translationY = 10244;
        public static final int KeyTimeCycle_android_translationZ = 10245;
        public static final int KeyTimeCycle_curveFit = 10246;
        public static final int KeyTimeCycle_framePosition = 10247;
        public static final int KeyTimeCycle_motionProgress = 10248;
        public static final int KeyTimeCycle_motionTarget = 10249;
        public static final int KeyTimeCycle_transitionEasing = 10250;
        public static final int KeyTimeCycle_transitionPathRotate = 10251;
        public static final int KeyTimeCycle_waveDecay = 10252;
        public static final int KeyTimeCycle_waveOffset = 10253;
        public static final int KeyTimeCycle_wavePeriod = 10254;
        public static final int KeyTimeCycle_waveShape = 10255;
        public static final int KeyTrigger_framePosition = 10256;
        public static final int KeyTrigger_motionTarget = 10257;
        public static final int KeyTrigger_motion_postLayoutCollision = 10258;
        public static final int KeyTrigger_motion_triggerOnCollision = 10259;
        public static final int KeyTrigger_onCross = 10260;
        public static final int KeyTrigger_onNegativeCross = 10261;
        public static final int KeyTrigger_onPositiveCross = 10262;
        public static final int KeyTrigger_triggerId = 10263;
        public static final int KeyTrigger_triggerReceiver = 10264;
        public static final int KeyTrigger_triggerSlack = 10265;
        public static final int LabelsView_isIndicator = 10266;
        public static final int LabelsView_isTextBold = 10267;
        public static final int LabelsView_labelBackground = 10268;
        public static final int LabelsView_labelGravity = 10269;
        public static final int LabelsView_labelTextColor = 10270;
        public static final int LabelsView_labelTextHeight = 10271;
        public static final int LabelsView_labelTextPadding = 10272;
        public static final int LabelsView_labelTextPaddingBottom = 10273;
        public static final int LabelsView_labelTextPaddingLeft = 10274;
        public static final int LabelsView_labelTextPaddingRight = 10275;
        public static final int LabelsView_labelTextPaddingTop = 10276;
        public static final int LabelsView_labelTextSize = 10277;
        public static final int LabelsView_labelTextWidth = 10278;
        public static final int LabelsView_lineMargin = 10279;
        public static final int LabelsView_maxColumns = 10280;
        public static final int LabelsView_maxLines = 10281;
        public static final int LabelsView_maxSelect = 10282;
        public static final int LabelsView_minSelect = 10283;
        public static final int LabelsView_selectType = 10284;
        public static final int LabelsView_singleLine = 10285;
        public static final int LabelsView_wordMargin = 10286;
        /**
         * The Layout group is the longest unbroken run here, from 10287 through 10354, which is 68
         * consecutive values. Its android_-prefixed names sort first. A name added in the middle
         * would shift every later Layout entry and every group after it.
         */
        public static final int Layout_android_layout_height = 10287;
        public static final int Layout_android_layout_marginBottom = 10288;
        public static final int Layout_android_layout_marginEnd = 10289;
        public static final int Layout_android_layout_marginLeft = 10290;
        public static final int Layout_android_layout_marginRight = 10291;
        public static final int Layout_android_layout_marginStart = 10292;
        public static final int Layout_android_layout_marginTop = 10293;
        public static final int Layout_android_layout_width = 10294;
        /**
         * Layout_android_orientation (10295) and LinearConstraintLayout_android_orientation
         * (10362) are separate values under separate prefixes. Code written for one must not be
         * handed the other.
         */
        public static final int Layout_android_orientation = 10295;
        public static final int Layout_barrierAllowsGoneWidgets = 10296;
        public static final int Layout_barrierDirection = 10297;
        public static final int Layout_barrierMargin = 10298;
        public static final int Layout_chainUseRtl = 10299;
        public static final int Layout_constraint_referenced_ids = 10300;
        public static final int Layout_constraint_referenced_tags = 10301;
        public static final int Layout_layout_constrainedHeight = 10302;
        public static final int Layout_layout_constrainedWidth = 10303;
        public static final int Layout_layout_constraintBaseline_creator = 10304;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 10305;
        public static final int Layout_layout_constraintBottom_creator = 10306;
        public static final int Layout_layout_constraintBottom_toBottomOf = 10307;
        public static final int Layout_layout_constraintBottom_toTopOf = 10308;
        public static final int Layout_layout_constraintCircle = 10309;
        public static final int Layout_layout_constraintCircleAngle = 10310;
        public static final int Layout_layout_constraintCircleRadius = 10311;
        public static final int Layout_layout_constraintDimensionRatio = 10312;
        public static final int Layout_layout_constraintEnd_toEndOf = 10313;
        public static final int Layout_layout_constraintEnd_toStartOf = 10314;
        public static final int Layout_layout_constraintGuide_begin = 10315;
        public static final int Layout_layout_constraintGuide_end = 10316;
        public static final int Layout_layout_constraintGuide_percent = 10317;
        public static final int Layout_layout_constraintHeight_default = 10318;
        public static final int Layout_layout_constraintHeight_max = 10319;
        public static final int Layout_layout_constraintHeight_min = 10320;
        public static final int Layout_layout_constraintHeight_percent = 10321;
        public static final int Layout_layout_constraintHorizontal_bias = 10322;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10323;
        public static final int Layout_layout_constraintHorizontal_weight = 10324;
        public static final int Layout_layout_constraintLeft_creator = 10325;
        public static final int Layout_layout_constraintLeft_toLeftOf = 10326;
        public static final int Layout_layout_constraintLeft_toRightOf = 10327;
        public static final int Layout_layout_constraintRight_creator = 10328;
        public static final int Layout_layout_constraintRight_toLeftOf = 10329;
        public static final int Layout_layout_constraintRight_toRightOf = 10330;
        public static final int Layout_layout_constraintStart_toEndOf = 10331;
        public static final int Layout_layout_constraintStart_toStartOf = 10332;
        public static final int Layout_layout_constraintTop_creator = 10333;
        public static final int Layout_layout_constraintTop_toBottomOf = 10334;
        public static final int Layout_layout_constraintTop_toTopOf = 10335;
        public static final int Layout_layout_constraintVertical_bias = 10336;
        public static final int Layout_layout_constraintVertical_chainStyle = 10337;
        public static final int Layout_layout_constraintVertical_weight = 10338;
        public static final int Layout_layout_constraintWidth_default = 10339;
        public static final int Layout_layout_constraintWidth_max = 10340;
        public static final int Layout_layout_constraintWidth_min = 10341;
        public static final int Layout_layout_constraintWidth_percent = 10342;
        public static final int Layout_layout_editor_absoluteX = 10343;
        public static final int Layout_layout_editor_absoluteY = 10344;
        public static final int Layout_layout_goneMarginBottom = 10345;
        public static final int Layout_layout_goneMarginEnd = 10346;
        public static final int Layout_layout_goneMarginLeft = 10347;
        public static final int Layout_layout_goneMarginRight = 10348;
        public static final int Layout_layout_goneMarginStart = 10349;
        public static final int Layout_layout_goneMarginTop = 10350;
        public static final int Layout_maxHeight = 10351;
        public static final int Layout_maxWidth = 10352;
        public static final int Layout_minHeight = 10353;
        public static final int Layout_minWidth = 10354;
        public static final int LicensePlateView_car_type = 10355;
        public static final int LikeWidgetView_icon_direction = 10356;
        public static final int LikeWidgetView_text_normal_color = 10357;
        public static final int LikeWidgetView_text_selected_color = 10358;
        /**
         * LimitNumEditText_maxLength (10359) and FJEditTextCount_etMaxLength (10045) both carry a
         * max length under different names and numbers. Each is tied to its own prefix.
         */
        public static final int LimitNumEditText_maxLength = 10359;
        public static final int LineEditText_drawLine = 10360;
        public static final int LineEditText_lineColor = 10361;
        public static final int LinearConstraintLayout_android_orientation = 10362;
        /**
         * A second gap sits here: LinearConstraintLayout_android_orientation is 10362 and this
         * entry is 10372, so 10363 through 10371 match no name in this class. Any code that walks
         * the values by counting must stop at each gap rather than assume the next number exists.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10372;
    

    /**
     * Every member here is a public static final int set from a literal, so each is a compile-time
     * constant. It may appear in a switch case label or an annotation element. The compiler copies
     * its value into every class that refers to it, so changing a number here does not reach a
     * class that was already built until that class is built again.
     */
    

        /**
         * Declaration order does not follow numeric order. The three LinearLayoutCompat_Layout
         * constants come first but hold 10373 to 10375. The LinearLayoutCompat constants after
         * them start lower, at 10363. To find the next or previous value, compare the numbers, not
         * the neighbouring lines.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10373;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10374;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10375;
        /**
         * Within one prefix the values rise with the attribute names. For example, baselineAligned
         * is 10363 and showDividers is 10371. The nested _Layout_ group then continues above the
         * parent's last value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10363;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10364;
        public static final int LinearLayoutCompat_android_gravity = 10365;
        public static final int LinearLayoutCompat_android_orientation = 10366;
        public static final int LinearLayoutCompat_android_weightSum = 10367;
        public static final int LinearLayoutCompat_divider = 10368;
        public static final int LinearLayoutCompat_dividerPadding = 10369;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10370;
        public static final int LinearLayoutCompat_showDividers = 10371;
        /**
         * From here the values mostly rise line by line again, until the MaterialAlertDialog pair
         * below.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10376;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10377;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10378;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10379;
        public static final int ListRichView_rich_edit_text_color = 10380;
        public static final int ListRichView_rich_edit_text_hint_color = 10381;
        public static final int ListRichView_rich_edit_text_size = 10382;
        public static final int ListRichView_rich_max_image_num = 10383;
        public static final int ListRichView_rich_max_video_num = 10384;
        public static final int ListRichView_rich_view_is_show = 10385;
        public static final int LottieAnimationView_lottie_autoPlay = 10386;
        public static final int LottieAnimationView_lottie_cacheComposition = 10387;
        public static final int LottieAnimationView_lottie_colorFilter = 10388;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10389;
        public static final int LottieAnimationView_lottie_fallbackRes = 10390;
        public static final int LottieAnimationView_lottie_fileName = 10391;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 10392;
        public static final int LottieAnimationView_lottie_loop = 10393;
        public static final int LottieAnimationView_lottie_progress = 10394;
        public static final int LottieAnimationView_lottie_rawRes = 10395;
        public static final int LottieAnimationView_lottie_renderMode = 10396;
        public static final int LottieAnimationView_lottie_repeatCount = 10397;
        public static final int LottieAnimationView_lottie_repeatMode = 10398;
        public static final int LottieAnimationView_lottie_scale = 10399;
        public static final int LottieAnimationView_lottie_speed = 10400;
        public static final int LottieAnimationView_lottie_url = 10401;
        public static final int MallBaseComponentView_fromType = 10402;
        /**
         * The MaterialAlertDialogTheme constants hold 10407 to 10411 but sit before
         * MaterialAlertDialog, which holds the lower 10403 to 10406. A prefix that extends another
         * prefix takes the numbers after it, even when it is declared first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10407;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10408;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10409;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10410;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10411;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10403;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10404;
        public static final int MaterialAlertDialog_backgroundInsetStart = 10405;
        public static final int MaterialAlertDialog_backgroundInsetTop = 10406;
        public static final int MaterialAutoCompleteTextView_android_inputType = 10412;
        /**
         * The same pattern holds for MaterialButtonToggleGroup. It holds 10434 to 10436, just
         * above MaterialButton's last value of 10433, although it is declared above
         * MaterialButton.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10434;
        public static final int MaterialButtonToggleGroup_selectionRequired = 10435;
        public static final int MaterialButtonToggleGroup_singleSelection = 10436;
        /**
         * The MaterialButton run covers 21 consecutive values, 10413 to 10433. Inserting an
         * attribute into the middle of it would shift every later number if the run is to stay
         * contiguous.
         */
        public static final int MaterialButton_android_background = 10413;
        public static final int MaterialButton_android_checkable = 10414;
        public static final int MaterialButton_android_insetBottom = 10415;
        public static final int MaterialButton_android_insetLeft = 10416;
        public static final int MaterialButton_android_insetRight = 10417;
        public static final int MaterialButton_android_insetTop = 10418;
        public static final int MaterialButton_backgroundTint = 10419;
        public static final int MaterialButton_backgroundTintMode = 10420;
        public static final int MaterialButton_cornerRadius = 10421;
        /**
         * An attribute name can appear under several components with different values.
         * MaterialButton_elevation is 10422 and NavigationView_elevation is 10568. Always use the
         * constant whose prefix matches the component being read.
         */
        public static final int MaterialButton_elevation = 10422;
        public static final int MaterialButton_icon = 10423;
        public static final int MaterialButton_iconGravity = 10424;
        public static final int MaterialButton_iconPadding = 10425;
        public static final int MaterialButton_iconSize = 10426;
        public static final int MaterialButton_iconTint = 10427;
        public static final int MaterialButton_iconTintMode = 10428;
        public static final int MaterialButton_rippleColor = 10429;
        public static final int MaterialButton_shapeAppearance = 10430;
        public static final int MaterialButton_shapeAppearanceOverlay = 10431;
        public static final int MaterialButton_strokeColor = 10432;
        public static final int MaterialButton_strokeWidth = 10433;
        /**
         * MaterialCalendarItem holds 10447 to 10456, directly after MaterialCalendar's last value
         * of 10446, while its lines appear above MaterialCalendar.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 10447;
        public static final int MaterialCalendarItem_android_insetLeft = 10448;
        public static final int MaterialCalendarItem_android_insetRight = 10449;
        public static final int MaterialCalendarItem_android_insetTop = 10450;
        public static final int MaterialCalendarItem_itemFillColor = 10451;
        public static final int MaterialCalendarItem_itemShapeAppearance = 10452;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10453;
        public static final int MaterialCalendarItem_itemStrokeColor = 10454;
        public static final int MaterialCalendarItem_itemStrokeWidth = 10455;
        public static final int MaterialCalendarItem_itemTextColor = 10456;
        /**
         * MaterialCalendar starts at 10437, one past MaterialButtonToggleGroup's 10436. The
         * numbers run on from the earlier Material groups rather than from the line just above.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10437;
        public static final int MaterialCalendar_dayInvalidStyle = 10438;
        public static final int MaterialCalendar_daySelectedStyle = 10439;
        public static final int MaterialCalendar_dayStyle = 10440;
        public static final int MaterialCalendar_dayTodayStyle = 10441;
        public static final int MaterialCalendar_nestedScrollable = 10442;
        public static final int MaterialCalendar_rangeFillColor = 10443;
        public static final int MaterialCalendar_yearSelectedStyle = 10444;
        public static final int MaterialCalendar_yearStyle = 10445;
        public static final int MaterialCalendar_yearTodayStyle = 10446;
        public static final int MaterialCardView_android_checkable = 10457;
        public static final int MaterialCardView_cardForegroundColor = 10458;
        public static final int MaterialCardView_checkedIcon = 10459;
        public static final int MaterialCardView_checkedIconMargin = 10460;
        public static final int MaterialCardView_checkedIconSize = 10461;
        public static final int MaterialCardView_checkedIconTint = 10462;
        /**
         * This rippleColor is 10463 and MaterialButton_rippleColor is 10429. The two are not
         * interchangeable, even though the attribute name matches.
         */
        public static final int MaterialCardView_rippleColor = 10463;
        public static final int MaterialCardView_shapeAppearance = 10464;
        public static final int MaterialCardView_shapeAppearanceOverlay = 10465;
        public static final int MaterialCardView_state_dragged = 10466;
        public static final int MaterialCardView_strokeColor = 10467;
        public static final int MaterialCardView_strokeWidth = 10468;
        public static final int MaterialCheckBox_buttonTint = 10469;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10470;
        public static final int MaterialRadioButton_buttonTint = 10471;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10472;
        /**
         * MaterialShape, MaterialCheckBox and MaterialRadioButton each repeat attribute names used
         * elsewhere, such as shapeAppearance and buttonTint. Each has its own value under its own
         * prefix.
         */
        public static final int MaterialShape_shapeAppearance = 10473;
        public static final int MaterialShape_shapeAppearanceOverlay = 10474;
        /**
         * MaterialTextAppearance and MaterialTextView both have android_lineHeight and lineHeight.
         * They are four separate values, 10476, 10477, 10478 and 10480.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10475;
        public static final int MaterialTextAppearance_android_lineHeight = 10476;
        public static final int MaterialTextAppearance_lineHeight = 10477;
        public static final int MaterialTextView_android_lineHeight = 10478;
        public static final int MaterialTextView_android_textAppearance = 10479;
        public static final int MaterialTextView_lineHeight = 10480;
        public static final int MaterialTimePicker_clockIcon = 10481;
        public static final int MaterialTimePicker_keyboardIcon = 10482;
        public static final int MaterialToolbar_navigationIconTint = 10483;
        /**
         * MenuGroup and MenuItem share several attribute names, such as android_id,
         * android_enabled and android_visible. MenuGroup_android_id is 10486 and
         * MenuItem_android_id is 10499.
         */
        public static final int MenuGroup_android_checkableBehavior = 10484;
        public static final int MenuGroup_android_enabled = 10485;
        public static final int MenuGroup_android_id = 10486;
        public static final int MenuGroup_android_menuCategory = 10487;
        public static final int MenuGroup_android_orderInCategory = 10488;
        public static final int MenuGroup_android_visible = 10489;
        public static final int MenuItem_actionLayout = 10490;
        public static final int MenuItem_actionProviderClass = 10491;
        public static final int MenuItem_actionViewClass = 10492;
        public static final int MenuItem_alphabeticModifiers = 10493;
        public static final int MenuItem_android_alphabeticShortcut = 10494;
        public static final int MenuItem_android_checkable = 10495;
        public static final int MenuItem_android_checked = 10496;
        public static final int MenuItem_android_enabled = 10497;
        public static final int MenuItem_android_icon = 10498;
        public static final int MenuItem_android_id = 10499;
        public static final int MenuItem_android_menuCategory = 10500;
        public static final int MenuItem_android_numericShortcut = 10501;
        public static final int MenuItem_android_onClick = 10502;
        public static final int MenuItem_android_orderInCategory = 10503;
        public static final int MenuItem_android_title = 10504;
        public static final int MenuItem_android_titleCondensed = 10505;
        public static final int MenuItem_android_visible = 10506;
        public static final int MenuItem_contentDescription = 10507;
        public static final int MenuItem_iconTint = 10508;
        public static final int MenuItem_iconTintMode = 10509;
        public static final int MenuItem_numericModifiers = 10510;
        public static final int MenuItem_showAsAction = 10511;
        public static final int MenuItem_tooltipText = 10512;
        public static final int MenuView_android_headerBackground = 10513;
        public static final int MenuView_android_horizontalDivider = 10514;
        public static final int MenuView_android_itemBackground = 10515;
        public static final int MenuView_android_itemIconDisabledAlpha = 10516;
        public static final int MenuView_android_itemTextAppearance = 10517;
        public static final int MenuView_android_verticalDivider = 10518;
        public static final int MenuView_android_windowAnimationStyle = 10519;
        public static final int MenuView_preserveIconSpacing = 10520;
        public static final int MenuView_subMenuArrow = 10521;
        public static final int MockView_mock_diagonalsColor = 10522;
        public static final int MockView_mock_label = 10523;
        public static final int MockView_mock_labelBackgroundColor = 10524;
        public static final int MockView_mock_labelColor = 10525;
        public static final int MockView_mock_showDiagonals = 10526;
        public static final int MockView_mock_showLabel = 10527;
        /**
         * Motion_ holds 10528 to 10533 and MotionHelper follows with 10534. Here the shorter
         * prefix is both declared first and numbered first.
         */
        public static final int Motion_animate_relativeTo = 10528;
        public static final int Motion_drawPath = 10529;
        public static final int Motion_motionPathRotate = 10530;
        public static final int Motion_motionStagger = 10531;
        public static final int Motion_pathMotionArc = 10532;
        public static final int Motion_transitionEasing = 10533;
        /**
         * MotionHelper, MotionLayout, MotionScene and MotionTelltales continue the run without
         * overlap, up to 10546.
         */
        public static final int MotionHelper_onHide = 10534;
        public static final int MotionHelper_onShow = 10535;
        public static final int MotionLayout_applyMotionScene = 10536;
        public static final int MotionLayout_currentState = 10537;
        public static final int MotionLayout_layoutDescription = 10538;
        public static final int MotionLayout_motionDebug = 10539;
        public static final int MotionLayout_motionProgress = 10540;
        public static final int MotionLayout_showPaths = 10541;
        public static final int MotionScene_defaultDuration = 10542;
        public static final int MotionScene_layoutDuringTransition = 10543;
        public static final int MotionTelltales_telltales_tailColor = 10544;
        public static final int MotionTelltales_telltales_tailScale = 10545;
        public static final int MotionTelltales_telltales_velocityMode = 10546;
        public static final int MsgView_mv_backgroundColor = 10547;
        public static final int MsgView_mv_cornerRadius = 10548;
        public static final int MsgView_mv_isRadiusHalfHeight = 10549;
        public static final int MsgView_mv_isWidthHeightEqual = 10550;
        public static final int MsgView_mv_strokeColor = 10551;
        public static final int MsgView_mv_strokeWidth = 10552;
        public static final int MultipleFormPicView_mf_desc = 10553;
        public static final int MultipleFormPicView_mf_max_count = 10554;
        public static final int MultipleFormPicView_mf_required = 10555;
        public static final int MultipleFormPicView_mf_span_count = 10556;
        public static final int MultipleFormPicView_mf_title = 10557;
        public static final int MultipleFormPicView_mf_without_title = 10558;
        public static final int MultipleFormTextView_mf_tv_hint = 10559;
        public static final int MultipleFormTextView_mf_tv_input = 10560;
        public static final int MultipleFormTextView_mf_tv_left_drawable = 10561;
        public static final int MultipleFormTextView_mf_tv_left_drawable_right = 10562;
        public static final int MultipleFormTextView_mf_tv_right_drawable = 10563;
        public static final int MultipleFormTextView_mf_tv_title = 10564;
        /**
         * NavigationView spans 23 consecutive values, 10565 to 10587. Its android_background,
         * elevation and shapeAppearance entries differ from the same-named MaterialButton entries.
         */
        public static final int NavigationView_android_background = 10565;
        public static final int NavigationView_android_fitsSystemWindows = 10566;
        public static final int NavigationView_android_maxWidth = 10567;
        public static final int NavigationView_elevation = 10568;
        public static final int NavigationView_headerLayout = 10569;
        public static final int NavigationView_itemBackground = 10570;
        public static final int NavigationView_itemHorizontalPadding = 10571;
        public static final int NavigationView_itemIconPadding = 10572;
        public static final int NavigationView_itemIconSize = 10573;
        public static final int NavigationView_itemIconTint = 10574;
        public static final int NavigationView_itemMaxLines = 10575;
        public static final int NavigationView_itemShapeAppearance = 10576;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10577;
        public static final int NavigationView_itemShapeFillColor = 10578;
        public static final int NavigationView_itemShapeInsetBottom = 10579;
        public static final int NavigationView_itemShapeInsetEnd = 10580;
        public static final int NavigationView_itemShapeInsetStart = 10581;
        public static final int NavigationView_itemShapeInsetTop = 10582;
        public static final int NavigationView_itemTextAppearance = 10583;
        public static final int NavigationView_itemTextColor = 10584;
        public static final int NavigationView_menu = 10585;
        public static final int NavigationView_shapeAppearance = 10586;
        public static final int NavigationView_shapeAppearanceOverlay = 10587;
        public static final int NewInputView_input_text_size = 10588;
        public static final int NineGridView_ngv_gridSpacing = 10589;
        public static final int NineGridView_ngv_maxSize = 10590;
        public static final int NineGridView_ngv_mode = 10591;
        public static final int NineGridView_ngv_singleImageRatio = 10592;
        public static final int NineGridView_ngv_singleImageSize = 10593;
        /**
         * NumberPicker spans 10594 to 10616. All of its names carry the np_ prefix after the
         * component name, and that part of the name is kept as it stands.
         */
        public static final int NumberPicker_np_dividerColor = 10594;
        public static final int NumberPicker_np_dividerDistance = 10595;
        public static final int NumberPicker_np_dividerThickness = 10596;
        public static final int NumberPicker_np_fadingEdgeEnabled = 10597;
        public static final int NumberPicker_np_formatter = 10598;
        public static final int NumberPicker_np_height = 10599;
        public static final int NumberPicker_np_max = 10600;
        public static final int NumberPicker_np_min = 10601;
        public static final int NumberPicker_np_order = 10602;
        public static final int NumberPicker_np_orientation = 10603;
        public static final int NumberPicker_np_scrollerEnabled = 10604;
        public static final int NumberPicker_np_selectedHintSize = 10605;
        public static final int NumberPicker_np_selectedIndicator = 10606;
        public static final int NumberPicker_np_selectedItemHeight = 10607;
        public static final int NumberPicker_np_selectedTextColor = 10608;
        public static final int NumberPicker_np_selectedTextSize = 10609;
        public static final int NumberPicker_np_textColor = 10610;
        public static final int NumberPicker_np_textSize = 10611;
        public static final int NumberPicker_np_typeface = 10612;
        public static final int NumberPicker_np_value = 10613;
        public static final int NumberPicker_np_wheelItemCount = 10614;
        public static final int NumberPicker_np_width = 10615;
        public static final int NumberPicker_np_wrapSelectorWheel = 10616;
        /**
         * OnClick_targetId at 10618 and PullRefreshLayout_prl_targetId at 10675 are separate
         * constants, despite the similar attribute names.
         */
        public static final int OnClick_clickAction = 10617;
        public static final int OnClick_targetId = 10618;
        public static final int OnSwipe_dragDirection = 10619;
        public static final int OnSwipe_dragScale = 10620;
        public static final int OnSwipe_dragThreshold = 10621;
        public static final int OnSwipe_limitBoundsTo = 10622;
        public static final int OnSwipe_maxAcceleration = 10623;
        public static final int OnSwipe_maxVelocity = 10624;
        public static final int OnSwipe_moveWhenScrollAtTop = 10625;
        public static final int OnSwipe_nestedScrollFlags = 10626;
        public static final int OnSwipe_onTouchUp = 10627;
        public static final int OnSwipe_touchAnchorId = 10628;
        public static final int OnSwipe_touchAnchorSide = 10629;
        public static final int OnSwipe_touchRegionId = 10630;
        public static final int OrderFormView_form_arrow = 10631;
        public static final int OrderFormView_form_content_hint = 10632;
        public static final int OrderFormView_form_content_text = 10633;
        public static final int OrderFormView_form_content_type = 10634;
        public static final int OrderFormView_form_mandatory = 10635;
        public static final int OrderFormView_form_title_text = 10636;
        public static final int PictureLongScaleImageView_assetName = 10637;
        public static final int PictureLongScaleImageView_panEnabled = 10638;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 10639;
        public static final int PictureLongScaleImageView_src = 10640;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 10641;
        public static final int PictureLongScaleImageView_zoomEnabled = 10642;
        public static final int PopupWindow_android_popupAnimationStyle = 10643;
        public static final int PopupWindow_android_popupBackground = 10644;
        public static final int PopupWindow_overlapAnchor = 10645;
        /**
         * PopupWindowBackgroundState holds 10646, one past PopupWindow's last value of 10645. This
         * is the same prefix-then-extension numbering seen above.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10646;
        public static final int PreviewView_implementationMode = 10647;
        public static final int PreviewView_scaleType = 10648;
        /**
         * PropertySet_motionProgress is 10652 and MotionLayout_motionProgress is 10540. Each
         * component reads its own index.
         */
        public static final int PropertySet_android_alpha = 10649;
        public static final int PropertySet_android_visibility = 10650;
        public static final int PropertySet_layout_constraintTag = 10651;
        public static final int PropertySet_motionProgress = 10652;
        public static final int PropertySet_visibilityMode = 10653;
        /**
         * PullRefreshLayout spans 24 consecutive values, 10654 to 10677, all under the prl_
         * attribute prefix.
         */
        public static final int PullRefreshLayout_prl_autoLoadingEnable = 10654;
        public static final int PullRefreshLayout_prl_downOverScrollMaxTriggerOffset = 10655;
        public static final int PullRefreshLayout_prl_dragDampingRatio = 10656;
        public static final int PullRefreshLayout_prl_end_text_no_more = 10657;
        public static final int PullRefreshLayout_prl_footerFront = 10658;
        public static final int PullRefreshLayout_prl_footerShowGravity = 10659;
        public static final int PullRefreshLayout_prl_footerViewId = 10660;
        public static final int PullRefreshLayout_prl_headerFront = 10661;
        public static final int PullRefreshLayout_prl_headerShowGravity = 10662;
        public static final int PullRefreshLayout_prl_headerViewId = 10663;
        public static final int PullRefreshLayout_prl_loadMoreEnable = 10664;
        public static final int PullRefreshLayout_prl_loadTriggerDistance = 10665;
        public static final int PullRefreshLayout_prl_overScrollAdjustValue = 10666;
        public static final int PullRefreshLayout_prl_overScrollDampingRatio = 10667;
        public static final int PullRefreshLayout_prl_overScrollMinDuring = 10668;
        public static final int PullRefreshLayout_prl_pullDownMaxDistance = 10669;
        public static final int PullRefreshLayout_prl_pullUpMaxDistance = 10670;
        public static final int PullRefreshLayout_prl_refreshAnimationDuring = 10671;
        public static final int PullRefreshLayout_prl_refreshEnable = 10672;
        public static final int PullRefreshLayout_prl_refreshTriggerDistance = 10673;
        public static final int PullRefreshLayout_prl_resetAnimationDuring = 10674;
        public static final int PullRefreshLayout_prl_targetId = 10675;
        public static final int PullRefreshLayout_prl_topOverScrollMaxTriggerOffset = 10676;
        public static final int PullRefreshLayout_prl_twinkEnable = 10677;
        /**
         * The two QMUICollapsingTopBarLayout_Layout constants hold 10695 and 10696 but are
         * declared before the parent's constants, which hold 10678 to 10694. This follows the same
         * order as the LinearLayoutCompat groups at the top.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10695;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10696;
        /**
         * The parent QMUICollapsingTopBarLayout group runs 10678 to 10694, from
         * collapsedTitleGravity to topBarId, in the same order as its declarations.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10678;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10679;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10680;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10681;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10682;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10683;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10684;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10685;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10686;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10687;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 10688;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10689;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10690;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10691;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 10692;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10693;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10694;
        /**
         * QMUICommonListItemView resumes at 10697, after the nested Layout group's 10696. It does
         * not resume after the parent's 10694.
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 10697;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 10698;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 10699;
        public static final int QMUICommonListItemView_qmui_orientation = 10700;
        /**
         * This is the highest value in the class, 10701. A constant added after it in numeric
         * order would take the next free number.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10701;

    

  /**
   * Every name follows the pattern Group_attribute, such as QMUILayout_qmui_radius. The part
   * before the first underscore-separated attribute part names the group the attribute belongs to.
   * Values run from 10702 to 10975 with no gaps and no repeats, which gives 274 distinct numbers.
   * Any new entry needs a number outside that span, or the range has to be renumbered. Otherwise
   * two names would share a value.
   */
  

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
  

  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * Java copies the value into every class that reads it. That lets these fields serve as switch
   * case labels and annotation arguments. It also means a changed value takes effect in those
   * classes only after they are recompiled.
   */
  

    /**
     * Values run from 10976 here to 11293 at the last field, with no gaps and no repeats: 318
     * entries in all. Two fields with the same value would still compile, but they could not both
     * be case labels in one switch, because duplicate labels are a compile error.
     */
    public static final int QRCodeView_qrcv_barcodeRectHeight = 10976;

    public static final int QRCodeView_qrcv_borderColor = 10977;

    public static final int QRCodeView_qrcv_borderSize = 10978;

    public static final int QRCodeView_qrcv_cornerColor = 10979;

    public static final int QRCodeView_qrcv_cornerDisplayType = 10980;

    public static final int QRCodeView_qrcv_cornerLength = 10981;

    public static final int QRCodeView_qrcv_cornerSize = 10982;

    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 10983;

    public static final int QRCodeView_qrcv_customScanLineDrawable = 10984;

    /**
     * QRCodeView entries span 10976 to 11007, 32 in all. The boolean-style names beginning with
     * qrcv_is sit together here, from 10985 to 10994, only because they sort together by name.
     */
    public static final int QRCodeView_qrcv_isAutoZoom = 10985;

    public static final int QRCodeView_qrcv_isBarcode = 10986;

    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 10987;

    public static final int QRCodeView_qrcv_isScanLineReverse = 10988;

    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 10989;

    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 10990;

    public static final int QRCodeView_qrcv_isShowLocationPoint = 10991;

    public static final int QRCodeView_qrcv_isShowTipBackground = 10992;

    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 10993;

    public static final int QRCodeView_qrcv_isTipTextBelowRect = 10994;

    public static final int QRCodeView_qrcv_maskColor = 10995;

    public static final int QRCodeView_qrcv_qrCodeTipText = 10996;

    public static final int QRCodeView_qrcv_rectWidth = 10997;

    public static final int QRCodeView_qrcv_scanLineColor = 10998;

    public static final int QRCodeView_qrcv_scanLineMargin = 10999;

    public static final int QRCodeView_qrcv_scanLineSize = 11000;

    public static final int QRCodeView_qrcv_tipBackgroundColor = 11001;

    public static final int QRCodeView_qrcv_tipTextColor = 11002;

    public static final int QRCodeView_qrcv_tipTextMargin = 11003;

    public static final int QRCodeView_qrcv_tipTextSize = 11004;

    public static final int QRCodeView_qrcv_toolbarHeight = 11005;

    public static final int QRCodeView_qrcv_topOffset = 11006;

    public static final int QRCodeView_qrcv_verticalBias = 11007;

    /**
     * RadialViewGroup has a single entry, 11008. Code must not assume that every prefix owns a run
     * of several values.
     */
    public static final int RadialViewGroup_materialCircleRadius = 11008;

    public static final int RadiusImageView_bottomLeftRadius = 11009;

    public static final int RadiusImageView_bottomRightRadius = 11010;

    public static final int RadiusImageView_radius = 11011;

    public static final int RadiusImageView_topLeftRadius = 11012;

    public static final int RadiusImageView_topRightRadius = 11013;

    public static final int RangeSlider_minSeparation = 11014;

    /**
     * The fields are listed sorted by full name, across prefixes as well as within them, and each
     * value is one more than the one before. So any entry equals 10976 plus its zero-based
     * position in that list. For example, RangeSlider_values is at position 39, and 10976 + 39 =
     * 11015. A field inserted out of order, or with a skipped number, breaks that relation for
     * every later entry.
     */
    public static final int RangeSlider_values = 11015;

    /**
     * The RecycleListView entries (11016 and 11017) come just before the RecyclerView entries
     * because "RecycleL" sorts before "Recycler". The two prefixes are separate and do not share
     * values.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 11016;

    public static final int RecycleListView_paddingTopNoTitle = 11017;

    /**
     * The RecyclerView entries run from 11018 to 11029. The android_ names come first (11018 to
     * 11020) only because they sort ahead of fastScrollEnabled by name. Their place carries no
     * other meaning.
     */
    public static final int RecyclerView_android_clipToPadding = 11018;

    public static final int RecyclerView_android_descendantFocusability = 11019;

    public static final int RecyclerView_android_orientation = 11020;

    public static final int RecyclerView_fastScrollEnabled = 11021;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11022;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11023;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11024;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11025;

    public static final int RecyclerView_layoutManager = 11026;

    public static final int RecyclerView_reverseLayout = 11027;

    public static final int RecyclerView_spanCount = 11028;

    public static final int RecyclerView_stackFromEnd = 11029;

    /**
     * RoundButton has only two entries, 11030 for bgColor and 11031 for wordColor.
     */
    public static final int RoundButton_bgColor = 11030;

    public static final int RoundButton_wordColor = 11031;

    public static final int RoundCornerImageView_left_bottom_radius = 11032;

    public static final int RoundCornerImageView_left_top_radius = 11033;

    /**
     * RoundCornerImageView_radius is 11034, while RadiusImageView_radius above is 11011. The same
     * short attribute name under another prefix is a different constant, so neither field can
     * stand in for the other.
     */
    public static final int RoundCornerImageView_radius = 11034;

    public static final int RoundCornerImageView_right_bottom_radius = 11035;

    public static final int RoundCornerImageView_right_top_radius = 11036;

    /**
     * Scale, like RadialViewGroup, has one entry (11037). It sits between RoundCornerImageView,
     * which ends at 11036, and ScrimInsetsFrameLayout, which has 11038.
     */
    public static final int Scale_disappearedScale = 11037;

    public static final int ScrimInsetsFrameLayout_insetForeground = 11038;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11039;

    /**
     * The SearchView entries run from 11040 to 11056. As with RecyclerView, the four android_
     * names sort ahead of closeIcon and so take the lowest four values of the block.
     */
    public static final int SearchView_android_focusable = 11040;

    public static final int SearchView_android_imeOptions = 11041;

    public static final int SearchView_android_inputType = 11042;

    public static final int SearchView_android_maxWidth = 11043;

    public static final int SearchView_closeIcon = 11044;

    public static final int SearchView_commitIcon = 11045;

    public static final int SearchView_defaultQueryHint = 11046;

    public static final int SearchView_goIcon = 11047;

    public static final int SearchView_iconifiedByDefault = 11048;

    public static final int SearchView_layout = 11049;

    public static final int SearchView_queryBackground = 11050;

    public static final int SearchView_queryHint = 11051;

    public static final int SearchView_searchHintIcon = 11052;

    public static final int SearchView_searchIcon = 11053;

    public static final int SearchView_submitBackground = 11054;

    public static final int SearchView_suggestionRowLayout = 11055;

    public static final int SearchView_voiceIcon = 11056;

    /**
     * The SectorMenuButton names end in unit words such as Dp, Sp, Millis and Degree. The int
     * stored here carries no unit: 11061 for aebButtonGapDp is an identifier, not a size, and no
     * conversion applies to it.
     */
    public static final int SectorMenuButton_aebAnimDurationMillis = 11057;

    public static final int SectorMenuButton_aebBlurBackground = 11058;

    public static final int SectorMenuButton_aebBlurRadius = 11059;

    public static final int SectorMenuButton_aebButtonElevation = 11060;

    public static final int SectorMenuButton_aebButtonGapDp = 11061;

    public static final int SectorMenuButton_aebEndAngleDegree = 11062;

    public static final int SectorMenuButton_aebIsSelectionMode = 11063;

    public static final int SectorMenuButton_aebMainButtonRotateAnimDurationMillis = 11064;

    public static final int SectorMenuButton_aebMainButtonRotateDegree = 11065;

    public static final int SectorMenuButton_aebMainButtonSizeDp = 11066;

    public static final int SectorMenuButton_aebMainButtonTextColor = 11067;

    public static final int SectorMenuButton_aebMainButtonTextSizeSp = 11068;

    public static final int SectorMenuButton_aebMaskBackgroundColor = 11069;

    public static final int SectorMenuButton_aebRippleColor = 11070;

    public static final int SectorMenuButton_aebRippleEffect = 11071;

    public static final int SectorMenuButton_aebStartAngleDegree = 11072;

    public static final int SectorMenuButton_aebSubButtonSizeDp = 11073;

    public static final int SectorMenuButton_aebSubButtonTextColor = 11074;

    public static final int SectorMenuButton_aebSubButtonTextSizeSp = 11075;

    /**
     * ShapeAppearance_cornerFamily (11076) and ShapeAppearance_cornerSize (11081) each sort
     * directly ahead of their four per-corner variants, because the shorter name is a prefix of
     * the longer ones. Each family therefore fills a run of five values.
     */
    public static final int ShapeAppearance_cornerFamily = 11076;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 11077;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 11078;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 11079;

    public static final int ShapeAppearance_cornerFamilyTopRight = 11080;

    public static final int ShapeAppearance_cornerSize = 11081;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 11082;

    public static final int ShapeAppearance_cornerSizeBottomRight = 11083;

    public static final int ShapeAppearance_cornerSizeTopLeft = 11084;

    public static final int ShapeAppearance_cornerSizeTopRight = 11085;

    /**
     * The ShapeButton block runs from 11086 to 11138, 53 entries. The Shape* prefixes share most
     * attribute names, yet every prefix has its own numbers: the plain shape attribute is 11086
     * here, 11139 for ShapeCheckBox, 11201 for ShapeConstraintLayout and 11243 for ShapeEditText.
     * A field from one prefix never matches the attribute of the same name under another.
     */
    public static final int ShapeButton_shape = 11086;

    public static final int ShapeButton_shapeAngle = 11087;

    public static final int ShapeButton_shapeBottomLeftRadius = 11088;

    public static final int ShapeButton_shapeBottomRightRadius = 11089;

    public static final int ShapeButton_shapeCenterColor = 11090;

    public static final int ShapeButton_shapeCenterX = 11091;

    public static final int ShapeButton_shapeCenterY = 11092;

    public static final int ShapeButton_shapeDashGap = 11093;

    public static final int ShapeButton_shapeDashWidth = 11094;

    public static final int ShapeButton_shapeEndColor = 11095;

    public static final int ShapeButton_shapeGradientRadius = 11096;

    public static final int ShapeButton_shapeGradientType = 11097;

    public static final int ShapeButton_shapeHeight = 11098;

    public static final int ShapeButton_shapeInnerRadius = 11099;

    public static final int ShapeButton_shapeInnerRadiusRatio = 11100;

    public static final int ShapeButton_shapeLineGravity = 11101;

    public static final int ShapeButton_shapeRadius = 11102;

    public static final int ShapeButton_shapeShadowColor = 11103;

    public static final int ShapeButton_shapeShadowOffsetX = 11104;

    public static final int ShapeButton_shapeShadowOffsetY = 11105;

    public static final int ShapeButton_shapeShadowSize = 11106;

    public static final int ShapeButton_shapeSolidColor = 11107;

    public static final int ShapeButton_shapeSolidDisabledColor = 11108;

    public static final int ShapeButton_shapeSolidFocusedColor = 11109;

    public static final int ShapeButton_shapeSolidPressedColor = 11110;

    public static final int ShapeButton_shapeSolidSelectedColor = 11111;

    public static final int ShapeButton_shapeStartColor = 11112;

    public static final int ShapeButton_shapeStrokeCenterColor = 11113;

    public static final int ShapeButton_shapeStrokeColor = 11114;

    public static final int ShapeButton_shapeStrokeDisabledColor = 11115;

    public static final int ShapeButton_shapeStrokeEndColor = 11116;

    public static final int ShapeButton_shapeStrokeFocusedColor = 11117;

    public static final int ShapeButton_shapeStrokePressedColor = 11118;

    public static final int ShapeButton_shapeStrokeSelectedColor = 11119;

    public static final int ShapeButton_shapeStrokeStartColor = 11120;

    public static final int ShapeButton_shapeStrokeWidth = 11121;

    public static final int ShapeButton_shapeTextCenterColor = 11122;

    public static final int ShapeButton_shapeTextColor = 11123;

    public static final int ShapeButton_shapeTextDisabledColor = 11124;

    public static final int ShapeButton_shapeTextEndColor = 11125;

    public static final int ShapeButton_shapeTextFocusedColor = 11126;

    public static final int ShapeButton_shapeTextGradientOrientation = 11127;

    public static final int ShapeButton_shapeTextPressedColor = 11128;

    public static final int ShapeButton_shapeTextSelectedColor = 11129;

    public static final int ShapeButton_shapeTextStartColor = 11130;

    public static final int ShapeButton_shapeTextStrokeColor = 11131;

    public static final int ShapeButton_shapeTextStrokeSize = 11132;

    public static final int ShapeButton_shapeThickness = 11133;

    public static final int ShapeButton_shapeThicknessRatio = 11134;

    public static final int ShapeButton_shapeTopLeftRadius = 11135;

    public static final int ShapeButton_shapeTopRightRadius = 11136;

    public static final int ShapeButton_shapeUseLevel = 11137;

    public static final int ShapeButton_shapeWidth = 11138;

    /**
     * The ShapeCheckBox block runs from 11139 to 11200, 62 entries. That is nine more than
     * ShapeButton: the six shapeButton...Drawable entries plus shapeSolidCheckedColor,
     * shapeStrokeCheckedColor and shapeTextCheckedColor. Because those extra names sort in among
     * the shared ones, positions inside the two blocks differ. shapeCenterColor is the fifth
     * ShapeButton entry (11086 + 4 = 11090) but the eleventh ShapeCheckBox entry (11139 + 10 =
     * 11149). A ShapeCheckBox value therefore cannot be found by adding one fixed offset to the
     * ShapeButton value.
     */
    public static final int ShapeCheckBox_shape = 11139;

    public static final int ShapeCheckBox_shapeAngle = 11140;

    public static final int ShapeCheckBox_shapeBottomLeftRadius = 11141;

    public static final int ShapeCheckBox_shapeBottomRightRadius = 11142;

    public static final int ShapeCheckBox_shapeButtonCheckedDrawable = 11143;

    public static final int ShapeCheckBox_shapeButtonDisabledDrawable = 11144;

    public static final int ShapeCheckBox_shapeButtonDrawable = 11145;

    public static final int ShapeCheckBox_shapeButtonFocusedDrawable = 11146;

    public static final int ShapeCheckBox_shapeButtonPressedDrawable = 11147;

    public static final int ShapeCheckBox_shapeButtonSelectedDrawable = 11148;

    public static final int ShapeCheckBox_shapeCenterColor = 11149;

    public static final int ShapeCheckBox_shapeCenterX = 11150;

    public static final int ShapeCheckBox_shapeCenterY = 11151;

    public static final int ShapeCheckBox_shapeDashGap = 11152;

    public static final int ShapeCheckBox_shapeDashWidth = 11153;

    public static final int ShapeCheckBox_shapeEndColor = 11154;

    public static final int ShapeCheckBox_shapeGradientRadius = 11155;

    public static final int ShapeCheckBox_shapeGradientType = 11156;

    public static final int ShapeCheckBox_shapeHeight = 11157;

    public static final int ShapeCheckBox_shapeInnerRadius = 11158;

    public static final int ShapeCheckBox_shapeInnerRadiusRatio = 11159;

    public static final int ShapeCheckBox_shapeLineGravity = 11160;

    public static final int ShapeCheckBox_shapeRadius = 11161;

    public static final int ShapeCheckBox_shapeShadowColor = 11162;

    public static final int ShapeCheckBox_shapeShadowOffsetX = 11163;

    public static final int ShapeCheckBox_shapeShadowOffsetY = 11164;

    public static final int ShapeCheckBox_shapeShadowSize = 11165;

    public static final int ShapeCheckBox_shapeSolidCheckedColor = 11166;

    public static final int ShapeCheckBox_shapeSolidColor = 11167;

    public static final int ShapeCheckBox_shapeSolidDisabledColor = 11168;

    public static final int ShapeCheckBox_shapeSolidFocusedColor = 11169;

    public static final int ShapeCheckBox_shapeSolidPressedColor = 11170;

    public static final int ShapeCheckBox_shapeSolidSelectedColor = 11171;

    public static final int ShapeCheckBox_shapeStartColor = 11172;

    public static final int ShapeCheckBox_shapeStrokeCenterColor = 11173;

    public static final int ShapeCheckBox_shapeStrokeCheckedColor = 11174;

    public static final int ShapeCheckBox_shapeStrokeColor = 11175;

    public static final int ShapeCheckBox_shapeStrokeDisabledColor = 11176;

    public static final int ShapeCheckBox_shapeStrokeEndColor = 11177;

    public static final int ShapeCheckBox_shapeStrokeFocusedColor = 11178;

    public static final int ShapeCheckBox_shapeStrokePressedColor = 11179;

    public static final int ShapeCheckBox_shapeStrokeSelectedColor = 11180;

    public static final int ShapeCheckBox_shapeStrokeStartColor = 11181;

    public static final int ShapeCheckBox_shapeStrokeWidth = 11182;

    public static final int ShapeCheckBox_shapeTextCenterColor = 11183;

    public static final int ShapeCheckBox_shapeTextCheckedColor = 11184;

    public static final int ShapeCheckBox_shapeTextColor = 11185;

    public static final int ShapeCheckBox_shapeTextDisabledColor = 11186;

    public static final int ShapeCheckBox_shapeTextEndColor = 11187;

    public static final int ShapeCheckBox_shapeTextFocusedColor = 11188;

    public static final int ShapeCheckBox_shapeTextGradientOrientation = 11189;

    public static final int ShapeCheckBox_shapeTextPressedColor = 11190;

    public static final int ShapeCheckBox_shapeTextSelectedColor = 11191;

    public static final int ShapeCheckBox_shapeTextStartColor = 11192;

    public static final int ShapeCheckBox_shapeTextStrokeColor = 11193;

    public static final int ShapeCheckBox_shapeTextStrokeSize = 11194;

    public static final int ShapeCheckBox_shapeThickness = 11195;

    public static final int ShapeCheckBox_shapeThicknessRatio = 11196;

    public static final int ShapeCheckBox_shapeTopLeftRadius = 11197;

    public static final int ShapeCheckBox_shapeTopRightRadius = 11198;

    public static final int ShapeCheckBox_shapeUseLevel = 11199;

    public static final int ShapeCheckBox_shapeWidth = 11200;

    /**
     * The ShapeConstraintLayout block runs from 11201 to 11242, 42 entries. It has none of the
     * eleven shapeText... names that ShapeButton has (53 - 11 = 42), so shapeThickness comes
     * straight after shapeStrokeWidth, as 11236 then 11237.
     */
    public static final int ShapeConstraintLayout_shape = 11201;

    public static final int ShapeConstraintLayout_shapeAngle = 11202;

    public static final int ShapeConstraintLayout_shapeBottomLeftRadius = 11203;

    public static final int ShapeConstraintLayout_shapeBottomRightRadius = 11204;

    public static final int ShapeConstraintLayout_shapeCenterColor = 11205;

    public static final int ShapeConstraintLayout_shapeCenterX = 11206;

    public static final int ShapeConstraintLayout_shapeCenterY = 11207;

    public static final int ShapeConstraintLayout_shapeDashGap = 11208;

    public static final int ShapeConstraintLayout_shapeDashWidth = 11209;

    public static final int ShapeConstraintLayout_shapeEndColor = 11210;

    public static final int ShapeConstraintLayout_shapeGradientRadius = 11211;

    public static final int ShapeConstraintLayout_shapeGradientType = 11212;

    public static final int ShapeConstraintLayout_shapeHeight = 11213;

    public static final int ShapeConstraintLayout_shapeInnerRadius = 11214;

    public static final int ShapeConstraintLayout_shapeInnerRadiusRatio = 11215;

    public static final int ShapeConstraintLayout_shapeLineGravity = 11216;

    public static final int ShapeConstraintLayout_shapeRadius = 11217;

    public static final int ShapeConstraintLayout_shapeShadowColor = 11218;

    public static final int ShapeConstraintLayout_shapeShadowOffsetX = 11219;

    public static final int ShapeConstraintLayout_shapeShadowOffsetY = 11220;

    public static final int ShapeConstraintLayout_shapeShadowSize = 11221;

    public static final int ShapeConstraintLayout_shapeSolidColor = 11222;

    public static final int ShapeConstraintLayout_shapeSolidDisabledColor = 11223;

    public static final int ShapeConstraintLayout_shapeSolidFocusedColor = 11224;

    public static final int ShapeConstraintLayout_shapeSolidPressedColor = 11225;

    public static final int ShapeConstraintLayout_shapeSolidSelectedColor = 11226;

    public static final int ShapeConstraintLayout_shapeStartColor = 11227;

    public static final int ShapeConstraintLayout_shapeStrokeCenterColor = 11228;

    public static final int ShapeConstraintLayout_shapeStrokeColor = 11229;

    public static final int ShapeConstraintLayout_shapeStrokeDisabledColor = 11230;

    public static final int ShapeConstraintLayout_shapeStrokeEndColor = 11231;

    public static final int ShapeConstraintLayout_shapeStrokeFocusedColor = 11232;

    public static final int ShapeConstraintLayout_shapeStrokePressedColor = 11233;

    public static final int ShapeConstraintLayout_shapeStrokeSelectedColor = 11234;

    public static final int ShapeConstraintLayout_shapeStrokeStartColor = 11235;

    public static final int ShapeConstraintLayout_shapeStrokeWidth = 11236;

    public static final int ShapeConstraintLayout_shapeThickness = 11237;

    public static final int ShapeConstraintLayout_shapeThicknessRatio = 11238;

    public static final int ShapeConstraintLayout_shapeTopLeftRadius = 11239;

    public static final int ShapeConstraintLayout_shapeTopRightRadius = 11240;

    public static final int ShapeConstraintLayout_shapeUseLevel = 11241;

    public static final int ShapeConstraintLayout_shapeWidth = 11242;

    /**
     * The ShapeEditText block runs from 11243 to 11293, 51 entries. Its last field,
     * shapeTopRightRadius, holds 11293, the highest value in this class.
     */
    public static final int ShapeEditText_shape = 11243;

    public static final int ShapeEditText_shapeAngle = 11244;

    public static final int ShapeEditText_shapeBottomLeftRadius = 11245;

    public static final int ShapeEditText_shapeBottomRightRadius = 11246;

    public static final int ShapeEditText_shapeCenterColor = 11247;

    public static final int ShapeEditText_shapeCenterX = 11248;

    public static final int ShapeEditText_shapeCenterY = 11249;

    public static final int ShapeEditText_shapeDashGap = 11250;

    public static final int ShapeEditText_shapeDashWidth = 11251;

    public static final int ShapeEditText_shapeEndColor = 11252;

    public static final int ShapeEditText_shapeGradientRadius = 11253;

    public static final int ShapeEditText_shapeGradientType = 11254;

    public static final int ShapeEditText_shapeHeight = 11255;

    public static final int ShapeEditText_shapeInnerRadius = 11256;

    public static final int ShapeEditText_shapeInnerRadiusRatio = 11257;

    public static final int ShapeEditText_shapeLineGravity = 11258;

    public static final int ShapeEditText_shapeRadius = 11259;

    public static final int ShapeEditText_shapeShadowColor = 11260;

    public static final int ShapeEditText_shapeShadowOffsetX = 11261;

    public static final int ShapeEditText_shapeShadowOffsetY = 11262;

    public static final int ShapeEditText_shapeShadowSize = 11263;

    public static final int ShapeEditText_shapeSolidColor = 11264;

    public static final int ShapeEditText_shapeSolidDisabledColor = 11265;

    public static final int ShapeEditText_shapeSolidFocusedColor = 11266;

    public static final int ShapeEditText_shapeSolidPressedColor = 11267;

    public static final int ShapeEditText_shapeSolidSelectedColor = 11268;

    public static final int ShapeEditText_shapeStartColor = 11269;

    public static final int ShapeEditText_shapeStrokeCenterColor = 11270;

    public static final int ShapeEditText_shapeStrokeColor = 11271;

    public static final int ShapeEditText_shapeStrokeDisabledColor = 11272;

    public static final int ShapeEditText_shapeStrokeEndColor = 11273;

    public static final int ShapeEditText_shapeStrokeFocusedColor = 11274;

    public static final int ShapeEditText_shapeStrokePressedColor = 11275;

    public static final int ShapeEditText_shapeStrokeSelectedColor = 11276;

    public static final int ShapeEditText_shapeStrokeStartColor = 11277;

    public static final int ShapeEditText_shapeStrokeWidth = 11278;

    public static final int ShapeEditText_shapeTextCenterColor = 11279;

    public static final int ShapeEditText_shapeTextColor = 11280;

    public static final int ShapeEditText_shapeTextDisabledColor = 11281;

    public static final int ShapeEditText_shapeTextEndColor = 11282;

    public static final int ShapeEditText_shapeTextFocusedColor = 11283;

    public static final int ShapeEditText_shapeTextGradientOrientation = 11284;

    public static final int ShapeEditText_shapeTextPressedColor = 11285;

    public static final int ShapeEditText_shapeTextSelectedColor = 11286;

    public static final int ShapeEditText_shapeTextStartColor = 11287;

    public static final int ShapeEditText_shapeTextStrokeColor = 11288;

    public static final int ShapeEditText_shapeTextStrokeSize = 11289;

    public static final int ShapeEditText_shapeThickness = 11290;

    public static final int ShapeEditText_shapeThicknessRatio = 11291;

    public static final int ShapeEditText_shapeTopLeftRadius = 11292;

    public static final int ShapeEditText_shapeTopRightRadius = 11293;
  

  /**
   * Every value in this group is distinct, and the values run one apart with no gaps from 11919
   * through 12293, which is 375 entries. They must stay distinct: two constants with the same
   * number used as case labels in one switch is a compile error, and any map keyed by these
   * numbers would merge the two names into one entry. Entries are grouped by the name part before
   * the first underscore and sorted by name within each group. The numbers follow that order, so a
   * name's position in the list gives its value.
   */
  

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

    /**
     * The nested class names are lowercase and match Android's resource type names, so references
     * read as R2.layout.name, R2.string.name and so on. Renaming a nested class changes every such
     * qualified reference.
     */
    
    public static final class layout {
        /**
         * This is the lowest value in this block; the block's range runs from here up to 6871.
         */
        public static final int abc_action_bar_title_item=6637;
        public static final int abc_action_bar_up_container=6638;
        public static final int abc_action_bar_view_list_nav_layout=6639;
        public static final int abc_action_menu_item_layout=6640;
        public static final int abc_action_menu_layout=6641;
        public static final int abc_action_mode_bar=6642;
        public static final int abc_action_mode_close_item_material=6643;
        public static final int abc_activity_chooser_view=6644;
        public static final int abc_activity_chooser_view_list_item=6645;
        public static final int abc_alert_dialog_button_bar_material=6646;
        public static final int abc_alert_dialog_material=6647;
        public static final int abc_alert_dialog_title_material=6648;
        public static final int abc_cascading_menu_item_layout=6649;
        public static final int abc_dialog_title_material=6650;
        public static final int abc_expanded_menu_layout=6651;
        public static final int abc_list_menu_item_checkbox=6652;
        public static final int abc_list_menu_item_icon=6653;
        public static final int abc_list_menu_item_layout=6654;
        public static final int abc_list_menu_item_radio=6655;
        public static final int abc_popup_menu_header_item_layout=6656;
        public static final int abc_popup_menu_item_layout=6657;
        public static final int abc_screen_content_include=6658;
        public static final int abc_screen_simple=6659;
        public static final int abc_screen_simple_overlay_action_mode=6660;
        public static final int abc_screen_toolbar=6661;
        public static final int abc_search_dropdown_item_icons_2line=6662;
        public static final int abc_search_view=6663;
        public static final int abc_select_dialog_material=6664;
        public static final int abc_tooltip=6665;
        public static final int account_close_view=6666;
        public static final int account_dialog_protocol=6667;
        public static final int activity_after_service_details_view=6668;
        public static final int activity_after_service_index_view=6669;
        public static final int activity_bind_phone=6670;
        public static final int activity_category_goods=6671;
        public static final int activity_close_account=6672;
        public static final int activity_coins_detail=6673;
        public static final int activity_com_evaluate=6674;
        public static final int activity_comment_home=6675;
        public static final int activity_coupon_center=6676;
        public static final int activity_coupon_detail=6677;
        public static final int activity_distributor2=6678;
        public static final int activity_electricity_allowance=6679;
        public static final int activity_electricity_allowance_form=6680;
        public static final int activity_endisable_service=6681;
        public static final int activity_feedback=6682;
        public static final int activity_feedback_detail=6683;
        public static final int activity_goods_category=6684;
        public static final int activity_goods_category2=6685;
        public static final int activity_goods_subcategory=6686;
        public static final int activity_group_buy_detail=6687;
        public static final int activity_image_layout=6688;
        public static final int activity_invitation_register=6689;
        public static final int activity_kwai_login_h5=6690;
        public static final int activity_loading=6691;
        public static final int activity_maintenance_pre_detail=6692;
        /**
         * The name activity_mall appears only once in this block. Other names that share its
         * prefix, such as activity_mall_logistics, are separate constants with their own values,
         * not variants of this one.
         */
        public static final int activity_mall=6693;
        public static final int activity_mall_logistics=6694;
        public static final int activity_message_like_collect=6695;
        public static final int activity_mine_add_address_view=6696;
        public static final int activity_mine_address_list_view=6697;
        public static final int activity_mine_jd_address_view=6698;
        public static final int activity_mine_message=6699;
        public static final int activity_my_comment=6700;
        public static final int activity_my_coupon=6701;
        public static final int activity_my_feedback=6702;
        public static final int activity_my_friend=6703;
        public static final int activity_my_rights_card=6704;
        public static final int activity_new_concern=6705;
        public static final int activity_online_call=6706;
        public static final int activity_order=6707;
        public static final int activity_order_comment=6708;
        public static final int activity_order_comment_details=6709;
        public static final int activity_order_confirm=6710;
        public static final int activity_order_detail=6711;
        public static final int activity_order_notification=6712;
        public static final int activity_partnership_clues=6713;
        public static final int activity_partnership_plan=6714;
        public static final int activity_partnership_share=6715;
        public static final int activity_password_login=6716;
        public static final int activity_password_set=6717;
        public static final int activity_pay=6718;
        public static final int activity_pay_result=6719;
        public static final int activity_permission_management=6720;
        public static final int activity_phone_change_view=6721;
        public static final int activity_phone_login=6722;
        public static final int activity_preview=6723;
        public static final int activity_refund=6724;
        public static final int activity_register_partnership=6725;
        public static final int activity_reserve_driver=6726;
        public static final int activity_reserve_driver2=6727;
        public static final int activity_returns_logistics=6728;
        public static final int activity_scan_qr_code=6729;
        public static final int activity_security_verification=6730;
        public static final int activity_select_city=6731;
        public static final int activity_select_distributor=6732;
        public static final int activity_select_friend_list_view=6733;
        public static final int activity_select_region=6734;
        public static final int activity_service_adviser_info=6735;
        public static final int activity_service_one=6736;
        public static final int activity_service_record=6737;
        public static final int activity_service_record_comment=6738;
        public static final int activity_service_record_detail=6739;
        public static final int activity_set_user_nickname=6740;
        public static final int activity_settings=6741;
        public static final int activity_sign_in_calendar=6742;
        public static final int activity_system_notification=6743;
        public static final int activity_task_center=6744;
        public static final int activity_user_info=6745;
        public static final int activity_video_show_layout=6746;
        public static final int activity_view_apply_after_sale_for_jd=6747;
        public static final int adv_dialog_layout=6748;
        /**
         * Several entries here start with short prefixes (amu_, abc_, hms_, iov_, gv_). They are
         * used exactly as written; a reference must spell the prefix the same way.
         */
        public static final int alphabet_list_item=6749;
        public static final int amu_text_bubble=6750;
        public static final int aweme_open_loading_layout=6751;
        public static final int banner_image=6752;
        public static final int banner_video=6753;
        public static final int base_adapter_empty_view=6754;
        public static final int block_canary_block_row=6755;
        public static final int block_canary_display_leak=6756;
        public static final int block_canary_ref_row=6757;
        public static final int block_canary_ref_top_row=6758;
        public static final int code_input_edit_text=6759;
        public static final int com_layout_view_detail_title=6760;
        public static final int com_pull_refresh_head=6761;
        public static final int com_pull_refresh_root=6762;
        public static final int common_double_line_view=6763;
        public static final int common_switch_button=6764;
        public static final int custom_dialog=6765;
        public static final int design_bottom_navigation_item=6766;
        public static final int design_bottom_sheet_dialog=6767;
        public static final int design_layout_snackbar=6768;
        public static final int design_layout_snackbar_include=6769;
        public static final int design_layout_tab_icon=6770;
        public static final int design_layout_tab_text=6771;
        public static final int design_menu_item_action_area=6772;
        public static final int design_navigation_item=6773;
        public static final int design_navigation_item_header=6774;
        public static final int design_navigation_item_separator=6775;
        public static final int design_navigation_item_subheader=6776;
        public static final int design_navigation_menu=6777;
        public static final int design_navigation_menu_item=6778;
        public static final int design_text_input_end_icon=6779;
        public static final int design_text_input_start_icon=6780;
        public static final int dialog_agreement=6781;
        public static final int dialog_block_puzzle=6782;
        public static final int dialog_comment=6783;
        public static final int dialog_comment_image=6784;
        public static final int dialog_comment_report=6785;
        public static final int dialog_common=6786;
        public static final int dialog_common_dark=6787;
        public static final int dialog_common_view=6788;
        public static final int dialog_group_buy_order=6789;
        public static final int dialog_location=6790;
        public static final int dialog_medal_check_view=6791;
        public static final int dialog_navigation=6792;
        public static final int dialog_partner_ship_vehicle=6793;
        public static final int dialog_permission=6794;
        public static final int dialog_permission_grant=6795;
        public static final int dialog_real_name_agreement=6796;
        public static final int dialog_select_vin=6797;
        public static final int dialog_upgrade_agree=6798;
        public static final int dialog_user_guide=6799;
        public static final int dialog_user_token_view=6800;
        public static final int dialog_version_update=6801;
        public static final int dialog_view_activity_draw=6802;
        public static final int dialog_view_activity_fill_user_address=6803;
        public static final int dialog_view_goods_type=6804;
        public static final int dialog_view_order_coin=6805;
        public static final int dialog_view_order_coupon=6806;
        public static final int dialog_view_order_remark=6807;
        public static final int dialog_view_share=6808;
        public static final int dialog_view_sign_in_reward_draw=6809;
        public static final int dialog_web_privacy_view=6810;
        public static final int dialog_word_captcha=6811;
        public static final int drag_view=6812;
        /**
         * The empty_view names that follow each have their own value. Code that picks one of them
         * by number must not assume they share a value or can be swapped.
         */
        public static final int empty_view=6813;
        public static final int empty_view_error=6814;
        public static final int empty_view_error_with_back=6815;
        public static final int empty_view_logout=6816;
        public static final int empty_view_mall_shelves=6817;
        public static final int empty_view_no_data=6818;
        public static final int empty_view_no_data_2=6819;
        public static final int empty_view_no_data_activity=6820;
        public static final int empty_view_no_data_address=6821;
        public static final int empty_view_no_data_appointment_drive=6822;
        public static final int empty_view_no_data_club=6823;
        public static final int empty_view_no_data_club_relase=6824;
        public static final int empty_view_no_data_comment=6825;
        public static final int empty_view_no_data_dynamic=6826;
        public static final int empty_view_no_data_focus=6827;
        public static final int empty_view_no_data_lottery=6828;
        public static final int empty_view_no_data_msg=6829;
        public static final int empty_view_no_data_order=6830;
        public static final int empty_view_no_data_release_club=6831;
        public static final int empty_view_no_data_shop=6832;
        public static final int empty_view_sold_out=6833;
        public static final int empty_view_sold_out_mall=6834;
        public static final int empty_view_sweeps_take=6835;
        public static final int fixed_notice=6836;
        public static final int fragment_calendar=6837;
        public static final int fragment_calendar_viewpager=6838;
        public static final int fragment_friend_list=6839;
        public static final int fragment_logistics=6840;
        public static final int fragment_mine_main=6841;
        public static final int fragment_my_card=6842;
        public static final int fragment_my_coupon=6843;
        public static final int fragment_my_equity=6844;
        public static final int fragment_search_maintenance=6845;
        public static final int gv_filter_image=6846;
        public static final int gv_filter_image_horizontal=6847;
        public static final int hms_download_progress=6848;
        public static final int include_pickerview_topbar=6849;
        public static final int inner_browser_layout=6850;
        public static final int iov_settings_item=6851;
        public static final int iov_tool_bar=6852;
        public static final int iov_tool_bar_content=6853;
        public static final int item_calendar=6854;
        public static final int item_car_banner=6855;
        public static final int item_coins_detail=6856;
        public static final int item_com_bottom_sheet=6857;
        public static final int item_comment_image=6858;
        public static final int item_comment_type=6859;
        public static final int item_coupon_center=6860;
        public static final int item_feedback_detail_pic=6861;
        public static final int item_feedback_type=6862;
        public static final int item_header_task_type=6863;
        public static final int item_label_select=6864;
        public static final int item_maintence_pre=6865;
        public static final int item_mall_activity_goods=6866;
        public static final int item_mall_bottom=6867;
        public static final int item_mall_cart=6868;
        public static final int item_mall_detail=6869;
        public static final int item_mall_discount=6870;
        /**
         * This is the highest value in the layout block. Nothing else in this file uses a number
         * between here and the menu block's 7201.
         */
        public static final int item_mall_empty=6871;
    
    }

    /**
     * This block holds a single name whose value is 7201. It differs from every layout and string
     * value here, so it can share a switch with them without clashing.
     */
    
    public static final class menu {
        /**
         * This value is exactly one below the plurals value 7202. Changing either one by one would
         * make them collide.
         */
        public static final int ucrop_menu_activity=7201;
    
    }

    /**
     * This block also holds a single constant. Its value sits directly after the one menu constant
     * and below the first string constant, 7864.
     */
    
    public static final class plurals {
        public static final int mtrl_badge_content_description=7202;
    
    }

    /**
     * This block follows the same pattern as the layout block. Names are alphabetical and values
     * rise by one, from 7864 to 8100, which gives 8100 - 7864 + 1 = 237 names.
     */
    
    public static final class string {
        /**
         * This is the lowest value in the string block. The highest layout value, 6871, and the
         * single menu and plurals values are all below it, so no string constant can equal any of
         * them.
         */
        public static final int permission_title=7864;
        public static final int phone_invalid=7865;
        public static final int pickerview_cancel=7866;
        public static final int pickerview_day=7867;
        public static final int pickerview_hours=7868;
        public static final int pickerview_minutes=7869;
        public static final int pickerview_month=7870;
        public static final int pickerview_seconds=7871;
        public static final int pickerview_submit=7872;
        public static final int pickerview_year=7873;
        public static final int picture_all_audio=7874;
        public static final int picture_audio=7875;
        public static final int picture_audio_empty=7876;
        public static final int picture_audio_error=7877;
        public static final int picture_camera=7878;
        public static final int picture_camera_roll=7879;
        public static final int picture_camera_roll_num=7880;
        public static final int picture_cancel=7881;
        public static final int picture_choose_limit_seconds=7882;
        public static final int picture_choose_max_seconds=7883;
        public static final int picture_choose_min_seconds=7884;
        public static final int picture_completed=7885;
        public static final int picture_confirm=7886;
        public static final int picture_data_exception=7887;
        public static final int picture_data_null=7888;
        public static final int picture_default_original_image=7889;
        public static final int picture_done=7890;
        public static final int picture_done_front_num=7891;
        public static final int picture_editor=7892;
        public static final int picture_empty=7893;
        public static final int picture_empty_audio_title=7894;
        public static final int picture_empty_title=7895;
        public static final int picture_error=7896;
        public static final int picture_gif_tag=7897;
        public static final int picture_go_setting=7898;
        public static final int picture_jurisdiction=7899;
        public static final int picture_know=7900;
        public static final int picture_long_chart=7901;
        public static final int picture_message_audio_max_num=7902;
        public static final int picture_message_max_num=7903;
        public static final int picture_message_video_max_num=7904;
        public static final int picture_min_img_num=7905;
        public static final int picture_min_video_num=7906;
        public static final int picture_not_crop_data=7907;
        public static final int picture_original_image=7908;
        public static final int picture_pause_audio=7909;
        public static final int picture_photo_camera=7910;
        public static final int picture_photo_pictures=7911;
        public static final int picture_photo_recording=7912;
        public static final int picture_photograph=7913;
        public static final int picture_play_audio=7914;
        public static final int picture_please=7915;
        public static final int picture_please_select=7916;
        public static final int picture_preview=7917;
        public static final int picture_preview_image_num=7918;
        public static final int picture_preview_num=7919;
        public static final int picture_prompt=7920;
        public static final int picture_prompt_content=7921;
        public static final int picture_quit_audio=7922;
        public static final int picture_record_video=7923;
        public static final int picture_recording_time_is_short=7924;
        public static final int picture_rule=7925;
        public static final int picture_save_error=7926;
        public static final int picture_save_success=7927;
        public static final int picture_select=7928;
        public static final int picture_send=7929;
        public static final int picture_send_num=7930;
        public static final int picture_stop_audio=7931;
        public static final int picture_take_picture=7932;
        public static final int picture_tape=7933;
        public static final int picture_video_error=7934;
        public static final int picture_video_toast=7935;
        public static final int picture_warning=7936;
        public static final int picture_webp_tag=7937;
        public static final int please_wait=7938;
        public static final int please_wait_for_the_refreshing=7939;
        /**
         * This name mixes upper and lower case. Java identifiers are case-sensitive, so references
         * must spell it as preView exactly. It still falls in alphabetical order, because the
         * letters that decide its place ("pre" before "pri") are lowercase.
         */
        public static final int preView=7940;
        public static final int privacy_agreement=7941;
        public static final int pull_to_refresh=7942;
        public static final int pull_to_refresh_with_no_data=7943;
        public static final int push_cat_body=7944;
        public static final int push_cat_head=7945;
        public static final int pwk_change_to_energy=7946;
        public static final int pwk_change_to_energy_disallow=7947;
        public static final int pwk_change_to_normal=7948;
        public static final int pwk_now_is_energy=7949;
        public static final int pwk_now_is_normal=7950;
        public static final int qmui_cancel=7951;
        public static final int qmui_tool_fixellipsize=7952;
        public static final int qr_code_login_success=7953;
        public static final int qrcode=7954;
        /**
         * This name is spelled quite, and references must use that spelling. A differently spelled
         * name would not resolve to this constant.
         */
        public static final int quite=7955;
        public static final int rationale_ask=7956;
        public static final int rationale_ask_again=7957;
        public static final int read_agreement=7958;
        public static final int real_name_agreement=7959;
        public static final int refresh_failed=7960;
        public static final int refresh_footer_failed=7961;
        public static final int refresh_footer_finish=7962;
        public static final int refresh_footer_loading=7963;
        public static final int refresh_footer_loading_more_data=7964;
        public static final int refresh_footer_no_more_data=7965;
        public static final int refresh_footer_pulling=7966;
        public static final int refresh_footer_release=7967;
        public static final int refresh_notice=7968;
        public static final int refresh_success=7969;
        public static final int refreshing_notice=7970;
        public static final int register_agreement=7971;
        public static final int register_partnership_name=7972;
        public static final int register_partnership_phone=7973;
        public static final int register_partnership_type=7974;
        public static final int release_to_refresh=7975;
        public static final int repeat=7976;
        public static final int repeat_mode_title=7977;
        public static final int require_reserve_driver_dealer_title=7978;
        public static final int reserve_driver_agreement=7979;
        public static final int reserve_driver_car_title=7980;
        public static final int reserve_driver_city_title=7981;
        public static final int reserve_driver_dealer_data=7982;
        public static final int reserve_driver_dealer_time=7983;
        public static final int reserve_driver_dealer_title=7984;
        public static final int reserve_driver_name_title=7985;
        public static final int reserve_driver_phone_title=7986;
        public static final int retry=7987;
        public static final int road_book_create_road_book=7988;
        public static final int road_book_search_road_book=7989;
        public static final int search_menu_title=7990;
        public static final int select=7991;
        public static final int select_map=7992;
        public static final int select_time_day_unit=7993;
        public static final int select_time_default_title=7994;
        public static final int select_time_ota_content=7995;
        public static final int select_time_ota_title=7996;
        /**
         * The names ending in wran are used exactly as spelled, both here and at
         * select_time_update_wran. A reference spelled any other way will not compile.
         */
        public static final int select_time_ota_wran=7997;
        public static final int select_time_power_title=7998;
        public static final int select_time_repeat=7999;
        /**
         * This is the first string value with four leading digits above 7999. The run does not
         * skip any number here: 7999 is followed directly by 8000.
         */
        public static final int select_time_title_save=8000;
        public static final int select_time_un_setting=8001;
        public static final int select_time_update_wran=8002;
        public static final int selecter_view_divider=8003;
        public static final int selecter_view_divider_inline=8004;
        public static final int send_verify_code_failed=8005;
        public static final int set_password_failed=8006;
        public static final int setting_item_clean_cache=8007;
        public static final int setting_item_phone=8008;
        public static final int setup=8009;
        public static final int setup_success=8010;
        public static final int share_log_cancel=8011;
        public static final int share_log_file=8012;
        public static final int share_log_ok=8013;
        public static final int social_default_num=8014;
        public static final int sold_out_info_str=8015;
        public static final int srl_component_falsify=8016;
        public static final int srl_content_empty=8017;
        public static final int srl_footer_failed=8018;
        public static final int srl_footer_finish=8019;
        public static final int srl_footer_loading=8020;
        public static final int srl_footer_nothing=8021;
        public static final int srl_footer_pulling=8022;
        public static final int srl_footer_refreshing=8023;
        public static final int srl_footer_release=8024;
        public static final int srl_header_failed=8025;
        public static final int srl_header_finish=8026;
        public static final int srl_header_loading=8027;
        public static final int srl_header_pulling=8028;
        public static final int srl_header_refreshing=8029;
        public static final int srl_header_release=8030;
        public static final int srl_header_secondary=8031;
        public static final int srl_header_update=8032;
        /**
         * As an int constant, this is the same kind of number as every other entry. Nothing in
         * this file ties it to a particular message length or count, so no numeric rule should be
         * read from the name.
         */
        public static final int status_bar_notification_info_overflow=8033;
        public static final int submit=8034;
        public static final int success=8035;
        public static final int support=8036;
        public static final int symbol_celsius=8037;
        public static final int system_default_channel=8038;
        public static final int tencent_map=8039;
        public static final int tip_coming_soon=8040;
        public static final int tips=8041;
        public static final int tips_not_wifi=8042;
        public static final int tips_not_wifi_cancel=8043;
        public static final int tips_not_wifi_confirm=8044;
        public static final int title_activity_kwai_handler=8045;
        public static final int title_settings_dialog=8046;
        public static final int tools=8047;
        public static final int tooltip_open_bind_failed=8048;
        public static final int tooltip_wx_login_failed=8049;
        public static final int ucrop_crop=8050;
        public static final int ucrop_gif_tag=8051;
        public static final int ucrop_label_edit_photo=8052;
        public static final int ucrop_label_original=8053;
        public static final int ucrop_menu_crop=8054;
        public static final int ucrop_rotate=8055;
        public static final int ucrop_scale=8056;
        public static final int unknown_error=8057;
        public static final int upload_picture_failed=8058;
        public static final int upsdk_app_dl_installing=8059;
        public static final int upsdk_app_download_info_new=8060;
        public static final int upsdk_app_size=8061;
        public static final int upsdk_app_version=8062;
        public static final int upsdk_cancel=8063;
        public static final int upsdk_checking_update_prompt=8064;
        public static final int upsdk_choice_update=8065;
        public static final int upsdk_connect_server_fail_prompt_toast=8066;
        public static final int upsdk_detail=8067;
        public static final int upsdk_getting_message_fail_prompt_toast=8068;
        public static final int upsdk_install=8069;
        public static final int upsdk_no_available_network_prompt_toast=8070;
        public static final int upsdk_ota_app_name=8071;
        public static final int upsdk_ota_cancel=8072;
        public static final int upsdk_ota_force_cancel_new=8073;
        public static final int upsdk_ota_notify_updatebtn=8074;
        public static final int upsdk_ota_title=8075;
        public static final int upsdk_storage_utils=8076;
        public static final int upsdk_store_url=8077;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=8078;
        public static final int upsdk_third_app_dl_install_failed=8079;
        public static final int upsdk_third_app_dl_sure_cancel_download=8080;
        public static final int upsdk_update_check_no_new_version=8081;
        public static final int upsdk_updating=8082;
        public static final int user_info_birthday=8083;
        public static final int user_info_family=8084;
        public static final int user_info_gender=8085;
        public static final int user_info_nickname=8086;
        public static final int user_info_use_of_the_car=8087;
        public static final int user_info_work=8088;
        public static final int vehicle_update_estimate_end_time=8089;
        public static final int vehicle_update_progress_countdown=8090;
        public static final int vehicle_update_progress_percent=8091;
        public static final int vehicle_update_progress_remain=8092;
        public static final int web_error_btn_title=8093;
        public static final int web_error_tips=8094;
        public static final int weekly_repeat=8095;
        public static final int weekly_repeat_no_setting=8096;
        public static final int weekly_repeat_work_day=8097;
        public static final int won_praise=8098;
        public static final int word_limit=8099;
        /**
         * This is the highest value in the file. Any name added after it in alphabetical order and
         * kept in the gap-free run would take 8101.
         */
        public static final int you_app=8100;
    
    }

    /**
     * View identifiers. The values rise by exactly one per entry, from 0x18f6 to 0x19d0, so the
     * block holds 0x19d0 - 0x18f6 + 1 = 219 names. The order is by character code, not by
     * dictionary order. Uppercase letters (65 to 90) come before underscore (95), which comes
     * before lowercase (97 to 122). So viewBorder, viewClickMask and viewPager all come before
     * view_after_content_line. Adding a name in its sorted place while keeping the run unbroken
     * means moving every later value up by one.
     */
    
    public static final class id {
        @IdRes public static final int tv_rights_count = 0x18f6;
        @IdRes public static final int tv_rights_end_date = 0x18f7;
        @IdRes public static final int tv_rights_title = 0x18f8;
        @IdRes public static final int tv_sale_cause_info_text_num = 0x18f9;
        @IdRes public static final int tv_save_pic = 0x18fa;
        @IdRes public static final int tv_scan_result = 0x18fb;
        @IdRes public static final int tv_scope = 0x18fc;
        @IdRes public static final int tv_second = 0x18fd;
        @IdRes public static final int tv_select_birthday = 0x18fe;
        /**
         * 0x18ff to 0x1900 is the same kind of carry between tv_select_car_use and
         * tv_select_family, with no gap in the run.
         */
        @IdRes public static final int tv_select_car_use = 0x18ff;
        @IdRes public static final int tv_select_family = 0x1900;
        @IdRes public static final int tv_select_gender = 0x1901;
        @IdRes public static final int tv_select_nickname = 0x1902;
        @IdRes public static final int tv_select_shop = 0x1903;
        @IdRes public static final int tv_select_title = 0x1904;
        @IdRes public static final int tv_select_work = 0x1905;
        @IdRes public static final int tv_selected = 0x1906;
        @IdRes public static final int tv_selector = 0x1907;
        @IdRes public static final int tv_serial_number = 0x1908;
        @IdRes public static final int tv_serial_number_title = 0x1909;
        @IdRes public static final int tv_service_adviser_info = 0x190a;
        @IdRes public static final int tv_service_adviser_name = 0x190b;
        @IdRes public static final int tv_service_adviser_name_title = 0x190c;
        @IdRes public static final int tv_settings_item_des = 0x190d;
        @IdRes public static final int tv_settings_item_name = 0x190e;
        @IdRes public static final int tv_share = 0x190f;
        @IdRes public static final int tv_share_name = 0x1910;
        @IdRes public static final int tv_share_tips = 0x1911;
        @IdRes public static final int tv_shop = 0x1912;
        @IdRes public static final int tv_shop_name = 0x1913;
        @IdRes public static final int tv_sign = 0x1914;
        @IdRes public static final int tv_signature_title = 0x1915;
        @IdRes public static final int tv_single_cancel = 0x1916;
        @IdRes public static final int tv_single_confirm = 0x1917;
        @IdRes public static final int tv_single_title = 0x1918;
        @IdRes public static final int tv_sku = 0x1919;
        @IdRes public static final int tv_social_collect = 0x191a;
        @IdRes public static final int tv_social_comment = 0x191b;
        @IdRes public static final int tv_social_like = 0x191c;
        @IdRes public static final int tv_social_read = 0x191d;
        @IdRes public static final int tv_social_share = 0x191e;
        @IdRes public static final int tv_spec = 0x191f;
        @IdRes public static final int tv_spec_title = 0x1920;
        @IdRes public static final int tv_speed = 0x1921;
        @IdRes public static final int tv_speed_str = 0x1922;
        @IdRes public static final int tv_starting_from = 0x1923;
        @IdRes public static final int tv_state = 0x1924;
        @IdRes public static final int tv_state_pre = 0x1925;
        @IdRes public static final int tv_state_text = 0x1926;
        @IdRes public static final int tv_status = 0x1927;
        @IdRes public static final int tv_status_desc = 0x1928;
        @IdRes public static final int tv_stock = 0x1929;
        @IdRes public static final int tv_street = 0x192a;
        @IdRes public static final int tv_sub = 0x192b;
        @IdRes public static final int tv_submit = 0x192c;
        @IdRes public static final int tv_submit_dispatch_note = 0x192d;
        @IdRes public static final int tv_subtitle = 0x192e;
        @IdRes public static final int tv_sure = 0x192f;
        @IdRes public static final int tv_tab_title = 0x1930;
        @IdRes public static final int tv_tag_item_contain = 0x1931;
        @IdRes public static final int tv_tag_item_delete = 0x1932;
        @IdRes public static final int tv_task_center = 0x1933;
        @IdRes public static final int tv_task_complete_status = 0x1934;
        @IdRes public static final int tv_task_info_coin = 0x1935;
        @IdRes public static final int tv_task_info_des = 0x1936;
        @IdRes public static final int tv_task_info_grow = 0x1937;
        @IdRes public static final int tv_task_info_title = 0x1938;
        @IdRes public static final int tv_task_rights_des = 0x1939;
        @IdRes public static final int tv_task_rights_title = 0x193a;
        @IdRes public static final int tv_text_info = 0x193b;
        @IdRes public static final int tv_three_icon = 0x193c;
        @IdRes public static final int tv_three_title = 0x193d;
        @IdRes public static final int tv_time = 0x193e;
        @IdRes public static final int tv_time_tip = 0x193f;
        /**
         * tv_tip (0x1940) and tv_tips (0x1941) differ by one letter and one value. A typo between
         * them compiles and selects the neighbouring view.
         */
        @IdRes public static final int tv_tip = 0x1940;
        @IdRes public static final int tv_tips = 0x1941;
        @IdRes public static final int tv_title = 0x1942;
        @IdRes public static final int tv_title_dialog_common = 0x1943;
        @IdRes public static final int tv_total_integral = 0x1944;
        @IdRes public static final int tv_total_price = 0x1945;
        @IdRes public static final int tv_two_icon = 0x1946;
        @IdRes public static final int tv_two_title = 0x1947;
        @IdRes public static final int tv_type = 0x1948;
        @IdRes public static final int tv_type_title = 0x1949;
        @IdRes public static final int tv_unbind = 0x194a;
        @IdRes public static final int tv_union_pay_tips = 0x194b;
        /**
         * tv_unit_1 and tv_unit_2 are consecutive (0x194c, 0x194d), so unit n is 0x194b + n for n
         * = 1 or 2. n = 3 would reach tv_unit_price at 0x194e.
         */
        @IdRes public static final int tv_unit_1 = 0x194c;
        @IdRes public static final int tv_unit_2 = 0x194d;
        @IdRes public static final int tv_unit_price = 0x194e;
        @IdRes public static final int tv_usable_coin_tips = 0x194f;
        @IdRes public static final int tv_use_coupon = 0x1950;
        @IdRes public static final int tv_user_glory_title = 0x1951;
        @IdRes public static final int tv_user_info_nickname = 0x1952;
        @IdRes public static final int tv_user_level = 0x1953;
        @IdRes public static final int tv_user_medal_count = 0x1954;
        @IdRes public static final int tv_user_medal_text = 0x1955;
        @IdRes public static final int tv_user_name = 0x1956;
        @IdRes public static final int tv_user_phone = 0x1957;
        @IdRes public static final int tv_user_text_label = 0x1958;
        @IdRes public static final int tv_user_token_car_dealer_title = 0x1959;
        @IdRes public static final int tv_user_token_car_dealer_value = 0x195a;
        @IdRes public static final int tv_user_token_car_series_title = 0x195b;
        @IdRes public static final int tv_user_token_car_series_value = 0x195c;
        @IdRes public static final int tv_user_token_car_status_title = 0x195d;
        @IdRes public static final int tv_user_token_car_status_value = 0x195e;
        @IdRes public static final int tv_user_token_car_time_title = 0x195f;
        @IdRes public static final int tv_user_token_car_time_value = 0x1960;
        @IdRes public static final int tv_user_token_car_vin_title = 0x1961;
        @IdRes public static final int tv_user_token_car_vin_value = 0x1962;
        @IdRes public static final int tv_user_token_head_title = 0x1963;
        @IdRes public static final int tv_user_token_user_name = 0x1964;
        @IdRes public static final int tv_value = 0x1965;
        @IdRes public static final int tv_vehicle = 0x1966;
        @IdRes public static final int tv_vehicle_title = 0x1967;
        @IdRes public static final int tv_vin = 0x1968;
        @IdRes public static final int tv_vin_examine_title = 0x1969;
        @IdRes public static final int tv_wechat_login = 0x196a;
        @IdRes public static final int tv_widget_image_view_delete = 0x196b;
        @IdRes public static final int tv_work_title = 0x196c;
        @IdRes public static final int tv_zone_item_des = 0x196d;
        @IdRes public static final int tv_zone_item_title = 0x196e;
        /**
         * txvAgree and txvDisagree sort after every tv_ name because 'x' (120) is above 'v' (118).
         * This is why they sit here rather than among the tv_ entries.
         */
        @IdRes public static final int txvAgree = 0x196f;
        @IdRes public static final int txvDisagree = 0x1970;
        @IdRes public static final int type_circle = 0x1971;
        @IdRes public static final int type_rect = 0x1972;
        @IdRes public static final int ucrop = 0x1973;
        @IdRes public static final int ucrop_frame = 0x1974;
        @IdRes public static final int ucrop_photobox = 0x1975;
        @IdRes public static final int unchecked = 0x1976;
        @IdRes public static final int uniform = 0x1977;
        @IdRes public static final int unlabeled = 0x1978;
        @IdRes public static final int up = 0x1979;
        /**
         * useLogo comes before utvBottomIconView because 's' (115) is below 't' (116). Within the
         * utv names, the first letter after the prefix decides the order: Bottom, Left, Right,
         * Top.
         */
        @IdRes public static final int useLogo = 0x197a;
        @IdRes public static final int utvBottomIconView = 0x197b;
        @IdRes public static final int utvLeftIconView = 0x197c;
        @IdRes public static final int utvRightIconView = 0x197d;
        @IdRes public static final int utvTopIconView = 0x197e;
        @IdRes public static final int v_2 = 0x197f;
        @IdRes public static final int v_divider = 0x1980;
        @IdRes public static final int v_divider_1 = 0x1981;
        @IdRes public static final int v_divider_2 = 0x1982;
        @IdRes public static final int v_get_coupon = 0x1983;
        @IdRes public static final int v_line_1 = 0x1984;
        @IdRes public static final int v_line_bottom = 0x1985;
        @IdRes public static final int v_line_top = 0x1986;
        @IdRes public static final int v_point = 0x1987;
        @IdRes public static final int v_space = 0x1988;
        @IdRes public static final int version_layout = 0x1989;
        @IdRes public static final int version_textview = 0x198a;
        @IdRes public static final int vertical = 0x198b;
        @IdRes public static final int vertical_divide = 0x198c;
        @IdRes public static final int vertical_scroll_view = 0x198d;
        @IdRes public static final int video_line = 0x198e;
        @IdRes public static final int video_play_preview = 0x198f;
        @IdRes public static final int video_view = 0x1990;
        @IdRes public static final int viewBorder = 0x1991;
        @IdRes public static final int viewClickMask = 0x1992;
        /**
         * viewPager (0x1993) and viewpager (0x19b0) are separate constants, as is vp (0x19b4).
         * Their values are far apart because the underscore names from view_after_content_line to
         * view_user_relation sort between them: '_' is below 'p' and above 'P'.
         */
        @IdRes public static final int viewPager = 0x1993;
        @IdRes public static final int view_after_content_line = 0x1994;
        @IdRes public static final int view_after_content_line_2 = 0x1995;
        @IdRes public static final int view_after_num_content = 0x1996;
        @IdRes public static final int view_banner_reserve_driver = 0x1997;
        @IdRes public static final int view_bg = 0x1998;
        @IdRes public static final int view_bottom_line = 0x1999;
        @IdRes public static final int view_btn_content = 0x199a;
        @IdRes public static final int view_calendar_top_line = 0x199b;
        @IdRes public static final int view_cause_info_pic = 0x199c;
        @IdRes public static final int view_check = 0x199d;
        @IdRes public static final int view_count_tag = 0x199e;
        @IdRes public static final int view_download_content = 0x199f;
        @IdRes public static final int view_group_scan_content = 0x19a0;
        @IdRes public static final int view_image_watcher = 0x19a1;
        @IdRes public static final int view_index_tag = 0x19a2;
        @IdRes public static final int view_line_1 = 0x19a3;
        @IdRes public static final int view_mall_order_line = 0x19a4;
        @IdRes public static final int view_offset_helper = 0x19a5;
        @IdRes public static final int view_overlay = 0x19a6;
        @IdRes public static final int view_photo_image = 0x19a7;
        @IdRes public static final int view_photo_image_loading = 0x19a8;
        @IdRes public static final int view_recommend_line = 0x19a9;
        /**
         * view_select_index_side_bar (0x19aa) and view_tag (0x19ab) are adjacent. Ids close in
         * value are not related by meaning; adjacency comes only from the sort order.
         */
        @IdRes public static final int view_select_index_side_bar = 0x19aa;
        @IdRes public static final int view_tag = 0x19ab;
        @IdRes public static final int view_tree_lifecycle_owner = 0x19ac;
        @IdRes public static final int view_tree_saved_state_registry_owner = 0x19ad;
        @IdRes public static final int view_tree_view_model_store_owner = 0x19ae;
        @IdRes public static final int view_user_relation = 0x19af;
        @IdRes public static final int viewpager = 0x19b0;
        @IdRes public static final int visible = 0x19b1;
        @IdRes public static final int visible_removing_fragment_view_tag = 0x19b2;
        @IdRes public static final int volume_progressbar = 0x19b3;
        @IdRes public static final int vp = 0x19b4;
        @IdRes public static final int vp_image_show = 0x19b5;
        @IdRes public static final int vp_mine_rights_content = 0x19b6;
        /**
         * wb_inner sorts before webView because 'b' (98) is below 'e' (101). The wb_ and webview
         * names are not grouped together by value.
         */
        @IdRes public static final int wb_inner = 0x19b7;
        @IdRes public static final int wb_item_privacy_content = 0x19b8;
        /**
         * webView (0x19b9) and webview (0x19ba) differ only in the case of one letter. Java names
         * are case-sensitive, so these are two constants with different values. Picking the wrong
         * one still compiles, and the lookup then targets the other view. webView sorts first
         * because 'V' (86) is below 'v' (118).
         */
        @IdRes public static final int webView = 0x19b9;
        @IdRes public static final int webview = 0x19ba;
        @IdRes public static final int webview_area = 0x19bb;
        @IdRes public static final int wheel_single_view = 0x19bc;
        @IdRes public static final int white_to_blue = 0x19bd;
        @IdRes public static final int widget_container = 0x19be;
        @IdRes public static final int withText = 0x19bf;
        @IdRes public static final int withinBounds = 0x19c0;
        @IdRes public static final int wordView = 0x19c1;
        @IdRes public static final int word_fl_content = 0x19c2;
        @IdRes public static final int word_iv_cover = 0x19c3;
        @IdRes public static final int wrap = 0x19c4;
        /**
         * This is an id named wrap_content with value 0x19c5. It is not the platform layout size
         * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Passing this constant where a width or
         * height is expected would set a size of 0x19c5 pixels.
         */
        @IdRes public static final int wrap_content = 0x19c5;
        @IdRes public static final int wrap_reverse = 0x19c6;
        @IdRes public static final int wrapper_controls = 0x19c7;
        @IdRes public static final int wrapper_reset_rotate = 0x19c8;
        @IdRes public static final int wrapper_rotate_by_angle = 0x19c9;
        @IdRes public static final int wrapper_states = 0x19ca;
        @IdRes public static final int wv = 0x19cb;
        @IdRes public static final int wvContent = 0x19cc;
        @IdRes public static final int year = 0x19cd;
        @IdRes public static final int yellow = 0x19ce;
        @IdRes public static final int zero_corner_chip = 0x19cf;
        /**
         * This is the last id, at 0x19d0. The drawable block that follows starts lower, at 0x0f5a,
         * so value order across the two nested classes is not continuous.
         */
        @IdRes public static final int zxing_scan_view = 0x19d0;
        @IdRes public static final int accountView = 0x19d1;
        @IdRes public static final int appBar = 0x19d2;
        @IdRes public static final int app_bar = 0x19d3;
        @IdRes public static final int app_bar_detail = 0x19d4;
        @IdRes public static final int banner = 0x19d5;
        @IdRes public static final int bannerCategory = 0x19d6;
        @IdRes public static final int banner_category = 0x19d7;
        @IdRes public static final int btn_cancel = 0x19d8;
        @IdRes public static final int btn_cancel_apply_sale_back = 0x19d9;
        @IdRes public static final int btn_check_logistics = 0x19da;
        @IdRes public static final int btn_check_returns = 0x19db;
        @IdRes public static final int btn_delete = 0x19dc;
        @IdRes public static final int btn_next = 0x19dd;
        @IdRes public static final int btn_next_page = 0x19de;
        @IdRes public static final int btn_order = 0x19df;
        @IdRes public static final int btn_pay = 0x19e0;
        @IdRes public static final int btn_previous_page = 0x19e1;
        @IdRes public static final int btn_reset = 0x19e2;
        @IdRes public static final int btn_submit = 0x19e3;
        @IdRes public static final int cart_count_tv = 0x19e4;
        @IdRes public static final int cb_all = 0x19e5;
        @IdRes public static final int cb_check = 0x19e6;
        @IdRes public static final int cl_address = 0x19e7;
        @IdRes public static final int cl_cart = 0x19e8;
        @IdRes public static final int cl_content = 0x19e9;
        @IdRes public static final int cl_email = 0x19ea;
        @IdRes public static final int cl_freight = 0x19eb;
        @IdRes public static final int cl_history = 0x19ec;
        @IdRes public static final int cl_logistics_company = 0x19ed;
        @IdRes public static final int cl_mix_price = 0x19ee;
        @IdRes public static final int cl_replace_tip = 0x19ef;
        @IdRes public static final int cl_root = 0x19f0;
        @IdRes public static final int cl_signature = 0x19f1;
        @IdRes public static final int common_tab = 0x19f2;
        @IdRes public static final int et_bank_account = 0x19f3;
        @IdRes public static final int et_content = 0x19f4;
        @IdRes public static final int et_count = 0x19f5;
        @IdRes public static final int et_deposit_bank = 0x19f6;
        @IdRes public static final int et_email = 0x19f7;
        @IdRes public static final int et_enterprise_address = 0x19f8;
        @IdRes public static final int et_freight = 0x19f9;
        @IdRes public static final int et_input = 0x19fa;
        @IdRes public static final int et_invoice_title = 0x19fb;
        @IdRes public static final int et_logistics_company = 0x19fc;
        @IdRes public static final int et_mall_search = 0x19fd;
        @IdRes public static final int et_phone = 0x19fe;
        @IdRes public static final int et_sale_cause_info_content = 0x19ff;
        @IdRes public static final int et_taxpayer_registration_number = 0x1a00;
        @IdRes public static final int et_tracking_number = 0x1a01;
        @IdRes public static final int fl = 0x1a02;
        @IdRes public static final int fl_root = 0x1a03;
        @IdRes public static final int formPicView = 0x1a04;
        @IdRes public static final int gp_address = 0x1a05;
        @IdRes public static final int gp_logistic = 0x1a06;
        @IdRes public static final int gp_postage = 0x1a07;
        @IdRes public static final int group_apply_sale_back_address = 0x1a08;
        @IdRes public static final int group_apply_sale_express_address = 0x1a09;
        @IdRes public static final int group_history_info = 0x1a0a;
        @IdRes public static final int group_normal = 0x1a0b;
        @IdRes public static final int imgAdv = 0x1a0c;
        @IdRes public static final int imgClose = 0x1a0d;
        @IdRes public static final int img_check = 0x1a0e;
        @IdRes public static final int img_cover = 0x1a0f;
        @IdRes public static final int img_user_medal_icon = 0x1a10;
        @IdRes public static final int iv_3 = 0x1a11;
        @IdRes public static final int iv_arrow = 0x1a12;
        @IdRes public static final int iv_avatar = 0x1a13;
        @IdRes public static final int iv_bg = 0x1a14;
        @IdRes public static final int iv_close = 0x1a15;
        @IdRes public static final int iv_content = 0x1a16;
        @IdRes public static final int iv_grid = 0x1a17;
        @IdRes public static final int iv_icon = 0x1a18;
        @IdRes public static final int iv_img = 0x1a19;
        @IdRes public static final int iv_label = 0x1a1a;
        @IdRes public static final int iv_mall_image_pic = 0x1a1b;
        @IdRes public static final int iv_mall_pic = 0x1a1c;
        @IdRes public static final int iv_pic = 0x1a1d;
        @IdRes public static final int iv_product = 0x1a1e;
        @IdRes public static final int iv_signature = 0x1a1f;
        @IdRes public static final int iv_user_avatar = 0x1a20;
        @IdRes public static final int iv_user_info_avatar = 0x1a21;
        @IdRes public static final int iv_zoen_head_image = 0x1a22;
        @IdRes public static final int iv_zone_item_pic = 0x1a23;
        @IdRes public static final int ll_address = 0x1a24;
        @IdRes public static final int ll_day = 0x1a25;
        @IdRes public static final int ll_head = 0x1a26;
        @IdRes public static final int ll_nick_name = 0x1a27;
        @IdRes public static final int ll_paper_type = 0x1a28;
        @IdRes public static final int ll_price = 0x1a29;
        @IdRes public static final int ll_select_reason = 0x1a2a;
        @IdRes public static final int ll_sku_progress = 0x1a2b;
        @IdRes public static final int ll_status = 0x1a2c;
        @IdRes public static final int ll_time = 0x1a2d;
        @IdRes public static final int lv_goods_type = 0x1a2e;
        @IdRes public static final int lv_price_discount = 0x1a2f;
        @IdRes public static final int lv_spec_item = 0x1a30;
        @IdRes public static final int mall_activity_flash_sale = 0x1a31;
        @IdRes public static final int mall_activity_product = 0x1a32;
        @IdRes public static final int mall_getCoupon_view = 0x1a33;
        @IdRes public static final int mall_new_product = 0x1a34;
        @IdRes public static final int nested_scroll_view = 0x1a35;
        @IdRes public static final int nine_img_view = 0x1a36;
        @IdRes public static final int orderBtnView = 0x1a37;
        @IdRes public static final int orderTipsView = 0x1a38;
        @IdRes public static final int pb_stock = 0x1a39;
        @IdRes public static final int product_tv = 0x1a3a;
        @IdRes public static final int rating_bar = 0x1a3b;
        @IdRes public static final int rb_alipay = 0x1a3c;
        @IdRes public static final int rb_ccb_pay = 0x1a3d;
        @IdRes public static final int rb_logistics = 0x1a3e;
        @IdRes public static final int rb_price = 0x1a3f;
        @IdRes public static final int rb_production = 0x1a40;
        @IdRes public static final int rb_recommend = 0x1a41;
        @IdRes public static final int rb_sale = 0x1a42;
        @IdRes public static final int rb_service = 0x1a43;
        @IdRes public static final int rb_wechat = 0x1a44;
        @IdRes public static final int rg_pay = 0x1a45;
        @IdRes public static final int rg_tab = 0x1a46;
        @IdRes public static final int rlActivity = 0x1a47;
        @IdRes public static final int rlGood = 0x1a48;
        @IdRes public static final int rl_count = 0x1a49;
        @IdRes public static final int rl_head_type = 0x1a4a;
        @IdRes public static final int rl_invoice_type = 0x1a4b;
        @IdRes public static final int rv = 0x1a4c;
        @IdRes public static final int rvContent = 0x1a4d;
        @IdRes public static final int rvGood = 0x1a4e;
        @IdRes public static final int rv_categories = 0x1a4f;
        @IdRes public static final int rv_content = 0x1a50;
        @IdRes public static final int rv_order_info_content = 0x1a51;
        @IdRes public static final int rv_pic = 0x1a52;
        @IdRes public static final int rv_spec = 0x1a53;
        @IdRes public static final int signature = 0x1a54;
        @IdRes public static final int sr_life = 0x1a55;
        @IdRes public static final int sr_live_zone_detail = 0x1a56;
        @IdRes public static final int srl = 0x1a57;
        @IdRes public static final int stv_apply_after_sale = 0x1a58;
        @IdRes public static final int stv_save = 0x1a59;
        @IdRes public static final int stv_sold_out = 0x1a5a;
        @IdRes public static final int sv_bank_account = 0x1a5b;
        @IdRes public static final int sv_deposit_bank = 0x1a5c;
        @IdRes public static final int sv_email = 0x1a5d;
        @IdRes public static final int sv_enterprise_address = 0x1a5e;
        @IdRes public static final int sv_head_type = 0x1a5f;
        @IdRes public static final int sv_invoice_title = 0x1a60;
        @IdRes public static final int sv_invoice_type = 0x1a61;
        @IdRes public static final int sv_logistics_number = 0x1a62;
        @IdRes public static final int sv_phone = 0x1a63;
        @IdRes public static final int sv_taxpayer_registration_number = 0x1a64;
        @IdRes public static final int tab = 0x1a65;
        @IdRes public static final int toolBar = 0x1a66;
        @IdRes public static final int tvIntegral = 0x1a67;
        @IdRes public static final int tvPrice = 0x1a68;
        @IdRes public static final int tvSubmit = 0x1a69;
        @IdRes public static final int tv_activity_more = 0x1a6a;
        @IdRes public static final int tv_activity_title = 0x1a6b;
        @IdRes public static final int tv_add = 0x1a6c;
        @IdRes public static final int tv_add_cart = 0x1a6d;
        @IdRes public static final int tv_address = 0x1a6e;
        @IdRes public static final int tv_after_service_status = 0x1a6f;
        @IdRes public static final int tv_after_service_status_desc = 0x1a70;
        @IdRes public static final int tv_apply_sale_back_address_value = 0x1a71;
        @IdRes public static final int tv_apply_sale_back_value = 0x1a72;
        @IdRes public static final int tv_apply_sale_express_address_value = 0x1a73;
        @IdRes public static final int tv_apply_sale_num_value = 0x1a74;
        @IdRes public static final int tv_apply_sale_receive_value = 0x1a75;
        @IdRes public static final int tv_back_home = 0x1a76;
        @IdRes public static final int tv_buy = 0x1a77;
        @IdRes public static final int tv_cancel = 0x1a78;
        @IdRes public static final int tv_categories = 0x1a79;
        @IdRes public static final int tv_city = 0x1a7a;
        @IdRes public static final int tv_clear_history = 0x1a7b;
        @IdRes public static final int tv_close = 0x1a7c;
        @IdRes public static final int tv_coin = 0x1a7d;
        @IdRes public static final int tv_coin_shortage = 0x1a7e;
        @IdRes public static final int tv_coin_tips = 0x1a7f;
        @IdRes public static final int tv_content = 0x1a80;
        @IdRes public static final int tv_count = 0x1a81;
        @IdRes public static final int tv_count_title = 0x1a82;
        @IdRes public static final int tv_countdown_time = 0x1a83;
        @IdRes public static final int tv_countdown_tip = 0x1a84;
        @IdRes public static final int tv_coupon_condition = 0x1a85;
        @IdRes public static final int tv_coupon_more = 0x1a86;
        @IdRes public static final int tv_coupon_title = 0x1a87;
        @IdRes public static final int tv_coupon_value = 0x1a88;
        @IdRes public static final int tv_date = 0x1a89;
        @IdRes public static final int tv_day = 0x1a8a;
        @IdRes public static final int tv_deliver_time = 0x1a8b;
        @IdRes public static final int tv_deliver_time_content = 0x1a8c;
        @IdRes public static final int tv_desc = 0x1a8d;
        @IdRes public static final int tv_detail = 0x1a8e;
        @IdRes public static final int tv_draw = 0x1a8f;
        @IdRes public static final int tv_empty = 0x1a90;
        @IdRes public static final int tv_express_number = 0x1a91;
        @IdRes public static final int tv_express_number_content = 0x1a92;
        @IdRes public static final int tv_failure = 0x1a93;
        @IdRes public static final int tv_get_coin = 0x1a94;
        @IdRes public static final int tv_good_more = 0x1a95;
        @IdRes public static final int tv_goods_name = 0x1a96;
        @IdRes public static final int tv_head_type = 0x1a97;
        @IdRes public static final int tv_hour = 0x1a98;
        @IdRes public static final int tv_invoice_status = 0x1a99;
        @IdRes public static final int tv_invoice_type = 0x1a9a;
        @IdRes public static final int tv_item_coupon_type = 0x1a9b;
        @IdRes public static final int tv_join = 0x1a9c;
        @IdRes public static final int tv_leader = 0x1a9d;
        @IdRes public static final int tv_left_content = 0x1a9e;
        @IdRes public static final int tv_level = 0x1a9f;
        @IdRes public static final int tv_logistic = 0x1aa0;
        @IdRes public static final int tv_logistic_company = 0x1aa1;
        @IdRes public static final int tv_logistic_number = 0x1aa2;
        @IdRes public static final int tv_mall_cancel = 0x1aa3;
        @IdRes public static final int tv_mall_goods_name = 0x1aa4;
        @IdRes public static final int tv_mall_goods_num_value = 0x1aa5;
        @IdRes public static final int tv_mall_goods_price = 0x1aa6;
        @IdRes public static final int tv_mall_goods_price_value = 0x1aa7;
        @IdRes public static final int tv_mall_goods_return_address = 0x1aa8;
        @IdRes public static final int tv_mall_goods_return_info_title = 0x1aa9;
        @IdRes public static final int tv_mall_goods_return_name = 0x1aaa;
        @IdRes public static final int tv_mall_goods_return_phone = 0x1aab;
        @IdRes public static final int tv_mall_goods_spec = 0x1aac;
        @IdRes public static final int tv_mall_name = 0x1aad;
        @IdRes public static final int tv_mall_order_name = 0x1aae;
        @IdRes public static final int tv_mall_order_num = 0x1aaf;
        @IdRes public static final int tv_mall_order_price = 0x1ab0;
        @IdRes public static final int tv_mall_order_refund_btn = 0x1ab1;
        @IdRes public static final int tv_mall_order_replace_btn = 0x1ab2;
        @IdRes public static final int tv_mall_order_suk_info = 0x1ab3;
        @IdRes public static final int tv_mall_suk = 0x1ab4;
        @IdRes public static final int tv_minute = 0x1ab5;
        @IdRes public static final int tv_mix_cash = 0x1ab6;
        @IdRes public static final int tv_mix_integral = 0x1ab7;
        @IdRes public static final int tv_mix_price = 0x1ab8;
        @IdRes public static final int tv_money = 0x1ab9;
        @IdRes public static final int tv_more = 0x1aba;
        @IdRes public static final int tv_name = 0x1abb;
        @IdRes public static final int tv_need_num = 0x1abc;
        @IdRes public static final int tv_nickName = 0x1abd;
        @IdRes public static final int tv_nick_name = 0x1abe;
        @IdRes public static final int tv_no_goods = 0x1abf;
        @IdRes public static final int tv_no_stock = 0x1ac0;
        @IdRes public static final int tv_number = 0x1ac1;
        @IdRes public static final int tv_or = 0x1ac2;
        @IdRes public static final int tv_order_price = 0x1ac3;
        @IdRes public static final int tv_original_price = 0x1ac4;
        @IdRes public static final int tv_pay = 0x1ac5;
        @IdRes public static final int tv_pay_result = 0x1ac6;
        @IdRes public static final int tv_pay_type = 0x1ac7;
        @IdRes public static final int tv_postage = 0x1ac8;
        @IdRes public static final int tv_price = 0x1ac9;
        @IdRes public static final int tv_price_type_title = 0x1aca;
        @IdRes public static final int tv_refund_btn = 0x1acb;
        @IdRes public static final int tv_replace_btn = 0x1acc;
        @IdRes public static final int tv_replay = 0x1acd;
        @IdRes public static final int tv_right_content = 0x1ace;
        @IdRes public static final int btn_check = 0x1acf;
        @IdRes public static final int btn_confirm = 0x1ad0;
        @IdRes public static final int btn_coupon = 0x1ad1;
        @IdRes public static final int btn_label = 0x1ad2;
        @IdRes public static final int btn_refund = 0x1ad3;
        @IdRes public static final int cb_not_use = 0x1ad4;
        @IdRes public static final int cb_use = 0x1ad5;
        @IdRes public static final int check_privacy = 0x1ad6;
        @IdRes public static final int et_coin = 0x1ad7;
        @IdRes public static final int et_integral = 0x1ad8;
        @IdRes public static final int form_amount = 0x1ad9;
        @IdRes public static final int form_coupon = 0x1ada;
        @IdRes public static final int form_discount_amount = 0x1adb;
        @IdRes public static final int form_invoice = 0x1adc;
        @IdRes public static final int form_postage = 0x1add;
        @IdRes public static final int form_total_amount = 0x1ade;
        @IdRes public static final int img_arrow = 0x1adf;
        @IdRes public static final int iv_cancel = 0x1ae0;
        @IdRes public static final int line = 0x1ae1;
        @IdRes public static final int ll_mix = 0x1ae2;
        @IdRes public static final int realOrderView = 0x1ae3;
        @IdRes public static final int spline = 0x1ae4;
        @IdRes public static final int stv_diy_coin = 0x1ae5;
        @IdRes public static final int stv_integral_or_cash = 0x1ae6;
        @IdRes public static final int tv = 0x1ae7;
        @IdRes public static final int tv_amount = 0x1ae8;
        @IdRes public static final int tv_amount_title = 0x1ae9;
        @IdRes public static final int tv_and = 0x1aea;
        @IdRes public static final int tv_available_pop_coins = 0x1aeb;
        @IdRes public static final int tv_buy_message = 0x1aec;
        @IdRes public static final int tv_cash = 0x1aed;
        @IdRes public static final int tv_close_order_title = 0x1aee;
        @IdRes public static final int tv_close_time = 0x1aef;
        @IdRes public static final int tv_coin_mine_count = 0x1af0;
        @IdRes public static final int tv_coin_title = 0x1af1;
        @IdRes public static final int tv_copy = 0x1af2;
        @IdRes public static final int tv_coupons = 0x1af3;
        @IdRes public static final int tv_coupons_title = 0x1af4;
        @IdRes public static final int tv_discount = 0x1af5;
        @IdRes public static final int tv_discount_title = 0x1af6;
        @IdRes public static final int tv_gifts_label = 0x1af7;
        @IdRes public static final int tv_maximum_pop_coins_can_be_used = 0x1af8;
        @IdRes public static final int tv_note = 0x1af9;
        @IdRes public static final int tv_note_title = 0x1afa;
        @IdRes public static final int tv_order_state = 0x1afb;
        @IdRes public static final int tv_pay_discount = 0x1afc;
        @IdRes public static final int tv_pay_discount_title = 0x1afd;
        @IdRes public static final int tv_pay_time = 0x1afe;
        @IdRes public static final int tv_pay_time_title = 0x1aff;
        @IdRes public static final int tv_pay_title = 0x1b00;
        @IdRes public static final int tv_place_order = 0x1b01;
        @IdRes public static final int tv_place_order_title = 0x1b02;
        @IdRes public static final int tv_postage_title = 0x1b03;
        @IdRes public static final int tv_qq_number = 0x1b04;
        @IdRes public static final int tv_qq_number_title = 0x1b05;
        @IdRes public static final int tv_recharge_number = 0x1b06;
        @IdRes public static final int tv_recharge_number_title = 0x1b07;
        @IdRes public static final int tv_refund = 0x1b08;
        @IdRes public static final int tv_refundAddress = 0x1b09;
        @IdRes public static final int tv_refundAddress_copy = 0x1b0a;
        @IdRes public static final int tv_refundAddress_title = 0x1b0b;
        @IdRes public static final int tv_refundNumber = 0x1b0c;
        @IdRes public static final int tv_refundNumber_title = 0x1b0d;
        @IdRes public static final int tv_refund_amount = 0x1b0e;
        @IdRes public static final int tv_refund_amount_title = 0x1b0f;
        @IdRes public static final int tv_refund_apply = 0x1b10;
        @IdRes public static final int tv_refund_apply_title = 0x1b11;
        @IdRes public static final int tv_refund_title = 0x1b12;
        @IdRes public static final int v_spline = 0x1b13;
        @IdRes public static final int et_pwd = 0x1b14;
        @IdRes public static final int img_close = 0x1b15;
        @IdRes public static final int rl_activity = 0x1b16;
        @IdRes public static final int rl_good = 0x1b17;
        @IdRes public static final int rv_good = 0x1b18;
        @IdRes public static final int tv_coupon = 0x1b19;
        @IdRes public static final int tv_error = 0x1b1a;
        @IdRes public static final int tv_forget = 0x1b1b;
        @IdRes public static final int tv_freight = 0x1b1c;
    
    }

    /**
     * Drawable identifiers, under the same rules as the id block. They rise by one from 0x0f5a to
     * 0x1042, giving 0x1042 - 0x0f5a + 1 = 233 names in character-code order. This range and the
     * id range (0x18f6 to 0x19d0) do not overlap, so within this class a number alone shows which
     * nested class it belongs to. No two constants here share a value; keep it that way when
     * adding entries, or two names would resolve to the same number.
     */
    
    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x0f5a;
        @DrawableRes public static final int abc_action_bar_item_background_material = 0x0f5b;
        @DrawableRes public static final int abc_btn_borderless_material = 0x0f5c;
        @DrawableRes public static final int abc_btn_check_material = 0x0f5d;
        @DrawableRes public static final int abc_btn_check_material_anim = 0x0f5e;
        /**
         * The suffixes 000 and 015 are part of the names, not offsets. The two values are still
         * only one apart (0x0f5f and 0x0f60), so the numbers in a name say nothing about the gap
         * between values.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x0f5f;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x0f60;
        @DrawableRes public static final int abc_btn_colored_material = 0x0f61;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x0f62;
        @DrawableRes public static final int abc_btn_radio_material = 0x0f63;
        @DrawableRes public static final int abc_btn_radio_material_anim = 0x0f64;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x0f65;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x0f66;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0f67;
        @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0f68;
        /**
         * As above, 00001 and 00012 are name text; the values 0x0f69 and 0x0f6a step by one.
         */
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0f69;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0f6a;
        @DrawableRes public static final int abc_cab_background_internal_bg = 0x0f6b;
        @DrawableRes public static final int abc_cab_background_top_material = 0x0f6c;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x0f6d;
        @DrawableRes public static final int abc_control_background_material = 0x0f6e;
        @DrawableRes public static final int abc_dialog_material_background = 0x0f6f;
        @DrawableRes public static final int abc_dialog_material_background_dark = 0x0f70;
        @DrawableRes public static final int abc_dialog_material_background_light = 0x0f71;
        @DrawableRes public static final int abc_edit_text_material = 0x0f72;
        @DrawableRes public static final int abc_ic_ab_back_material = 0x0f73;
        @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0f74;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x0f75;
        @DrawableRes public static final int abc_ic_clear_material = 0x0f76;
        @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 0x0f77;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0f78;
        @DrawableRes public static final int abc_ic_go_search_api_material = 0x0f79;
        @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 0x0f7a;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0f7b;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x0f7c;
        @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0f7d;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 0x0f7e;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0f7f;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0f80;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x0f81;
        @DrawableRes public static final int abc_ic_search_api_material = 0x0f82;
        @DrawableRes public static final int abc_ic_search_api_mtrl_alpha = 0x0f83;
        @DrawableRes public static final int abc_ic_star_black_16dp = 0x0f84;
        @DrawableRes public static final int abc_ic_star_black_36dp = 0x0f85;
        @DrawableRes public static final int abc_ic_star_black_48dp = 0x0f86;
        @DrawableRes public static final int abc_ic_star_half_black_16dp = 0x0f87;
        @DrawableRes public static final int abc_ic_star_half_black_36dp = 0x0f88;
        @DrawableRes public static final int abc_ic_star_half_black_48dp = 0x0f89;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 0x0f8a;
        @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0f8b;
        @DrawableRes public static final int abc_item_background_holo_dark = 0x0f8c;
        @DrawableRes public static final int abc_item_background_holo_light = 0x0f8d;
        @DrawableRes public static final int abc_list_divider_material = 0x0f8e;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x0f8f;
        @DrawableRes public static final int abc_list_focused_holo = 0x0f90;
        @DrawableRes public static final int abc_list_longpressed_holo = 0x0f91;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 0x0f92;
        @DrawableRes public static final int abc_list_pressed_holo_light = 0x0f93;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x0f94;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x0f95;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x0f96;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x0f97;
        @DrawableRes public static final int abc_list_selector_holo_dark = 0x0f98;
        @DrawableRes public static final int abc_list_selector_holo_light = 0x0f99;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0f9a;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x0f9b;
        @DrawableRes public static final int abc_ratingbar_full_material = 0x0f9c;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 0x0f9d;
        @DrawableRes public static final int abc_ratingbar_material = 0x0f9e;
        @DrawableRes public static final int abc_ratingbar_small_material = 0x0f9f;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x0fa0;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0fa1;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0fa2;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x0fa3;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x0fa4;
        @DrawableRes public static final int abc_seekbar_thumb_material = 0x0fa5;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x0fa6;
        @DrawableRes public static final int abc_seekbar_track_material = 0x0fa7;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x0fa8;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 0x0fa9;
        @DrawableRes public static final int abc_star_black_48dp = 0x0faa;
        @DrawableRes public static final int abc_star_half_black_48dp = 0x0fab;
        @DrawableRes public static final int abc_switch_thumb_material = 0x0fac;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x0fad;
        @DrawableRes public static final int abc_tab_indicator_material = 0x0fae;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x0faf;
        @DrawableRes public static final int abc_text_cursor_material = 0x0fb0;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl = 0x0fb1;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 0x0fb2;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 0x0fb3;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 0x0fb4;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 0x0fb5;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 0x0fb6;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl = 0x0fb7;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 0x0fb8;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 0x0fb9;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x0fba;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x0fbb;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x0fbc;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x0fbd;
        @DrawableRes public static final int abc_textfield_search_material = 0x0fbe;
        @DrawableRes public static final int abc_vector_test = 0x0fbf;
        @DrawableRes public static final int account_ic_check_checked = 0x0fc0;
        @DrawableRes public static final int account_ic_check_normal = 0x0fc1;
        @DrawableRes public static final int account_ic_clear = 0x0fc2;
        @DrawableRes public static final int account_ic_wechat = 0x0fc3;
        @DrawableRes public static final int auth_code_input_dialog_bg = 0x0fc4;
        @DrawableRes public static final int avd_hide_password = 0x0fc5;
        @DrawableRes public static final int avd_show_password = 0x0fc6;
        @DrawableRes public static final int aweme_open_common_retry_bg = 0x0fc7;
        @DrawableRes public static final int bg_activity_pass_exam_option = 0x0fc8;
        @DrawableRes public static final int bg_add_car_default = 0x0fc9;
        @DrawableRes public static final int bg_add_car_default_v6 = 0x0fca;
        @DrawableRes public static final int bg_add_car_default_v9 = 0x0fcb;
        @DrawableRes public static final int bg_bottom_dialog = 0x0fcc;
        @DrawableRes public static final int bg_default = 0x0fcd;
        @DrawableRes public static final int bg_fading_anim = 0x0fce;
        @DrawableRes public static final int bg_float_item = 0x0fcf;
        @DrawableRes public static final int bg_float_item_gradient = 0x0fd0;
        @DrawableRes public static final int bg_goods_condition_popup = 0x0fd1;
        @DrawableRes public static final int bg_gradient_left_to_right = 0x0fd2;
        @DrawableRes public static final int bg_my_coupon_empty = 0x0fd3;
        @DrawableRes public static final int bg_negative_rounded = 0x0fd4;
        @DrawableRes public static final int bg_positive_rounded = 0x0fd5;
        @DrawableRes public static final int bg_wish = 0x0fd6;
        @DrawableRes public static final int block_canary_icon = 0x0fd7;
        @DrawableRes public static final int block_canary_notification = 0x0fd8;
        @DrawableRes public static final int bottom_dialog_shadow_divider = 0x0fd9;
        @DrawableRes public static final int btn_checkbox_checked_mtrl = 0x0fda;
        @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x0fdb;
        @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 0x0fdc;
        @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x0fdd;
        @DrawableRes public static final int btn_radio_off_mtrl = 0x0fde;
        @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 0x0fdf;
        @DrawableRes public static final int btn_radio_on_mtrl = 0x0fe0;
        @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 0x0fe1;
        @DrawableRes public static final int captcha_bg_default = 0x0fe2;
        @DrawableRes public static final int common_button_back_black = 0x0fe3;
        @DrawableRes public static final int common_button_back_nor = 0x0fe4;
        @DrawableRes public static final int common_icon_drop = 0x0fe5;
        /**
         * The nine frames common_icon_loading_0 to common_icon_loading_8 happen to be consecutive,
         * so frame n has value 0x0fe6 + n; for example, n = 8 gives 0x0fee. Indexing by that
         * arithmetic holds only while no other name sorts between the frames.
         * common_icon_loading_failure follows directly at 0x0fef, so n = 9 would land on it
         * without any error.
         */
        @DrawableRes public static final int common_icon_loading_0 = 0x0fe6;
        @DrawableRes public static final int common_icon_loading_1 = 0x0fe7;
        @DrawableRes public static final int common_icon_loading_2 = 0x0fe8;
        @DrawableRes public static final int common_icon_loading_3 = 0x0fe9;
        @DrawableRes public static final int common_icon_loading_4 = 0x0fea;
        @DrawableRes public static final int common_icon_loading_5 = 0x0feb;
        @DrawableRes public static final int common_icon_loading_6 = 0x0fec;
        @DrawableRes public static final int common_icon_loading_7 = 0x0fed;
        @DrawableRes public static final int common_icon_loading_8 = 0x0fee;
        @DrawableRes public static final int common_icon_loading_failure = 0x0fef;
        @DrawableRes public static final int common_icon_success = 0x0ff0;
        @DrawableRes public static final int common_round_btn_bg = 0x0ff1;
        @DrawableRes public static final int con_icon_close = 0x0ff2;
        @DrawableRes public static final int core_default_group_icon_light = 0x0ff3;
        @DrawableRes public static final int core_default_user_icon_light = 0x0ff4;
        @DrawableRes public static final int core_selected_icon_light = 0x0ff5;
        @DrawableRes public static final int core_title_bar_bg_light = 0x0ff6;
        @DrawableRes public static final int coupon_over = 0x0ff7;
        @DrawableRes public static final int coupon_pass = 0x0ff8;
        @DrawableRes public static final int custom_pwk_input_divider_space = 0x0ff9;
        @DrawableRes public static final int default_label_bg = 0x0ffa;
        @DrawableRes public static final int design_bottom_navigation_item_background = 0x0ffb;
        @DrawableRes public static final int design_fab_background = 0x0ffc;
        @DrawableRes public static final int design_ic_visibility = 0x0ffd;
        @DrawableRes public static final int design_ic_visibility_off = 0x0ffe;
        /**
         * 0x0fff to 0x1000 only carries into a fourth hex digit. The step is still one, and both
         * are ordinary positive ints.
         */
        @DrawableRes public static final int design_password_eye = 0x0fff;
        @DrawableRes public static final int design_snackbar_background = 0x1000;
        @DrawableRes public static final int dotted_line = 0x1001;
        @DrawableRes public static final int drag_btn = 0x1002;
        @DrawableRes public static final int drag_btn_error = 0x1003;
        @DrawableRes public static final int drag_btn_n = 0x1004;
        @DrawableRes public static final int drag_btn_success = 0x1005;
        @DrawableRes public static final int drag_flash = 0x1006;
        @DrawableRes public static final int drag_seek_progress = 0x1007;
        @DrawableRes public static final int drag_seek_progress_fail = 0x1008;
        @DrawableRes public static final int drag_seek_progress_success = 0x1009;
        @DrawableRes public static final int drag_seek_thumb = 0x100a;
        @DrawableRes public static final int drawable_star_clip = 0x100b;
        @DrawableRes public static final int driving_car = 0x100c;
        @DrawableRes public static final int empty_drawable = 0x100d;
        @DrawableRes public static final int empty_img_net_error = 0x100e;
        @DrawableRes public static final int empty_img_no_comment_live = 0x100f;
        @DrawableRes public static final int empty_img_no_comment_new = 0x1010;
        @DrawableRes public static final int empty_img_no_coupon = 0x1011;
        @DrawableRes public static final int empty_img_no_data = 0x1012;
        @DrawableRes public static final int empty_img_no_history = 0x1013;
        @DrawableRes public static final int empty_img_page_miss = 0x1014;
        @DrawableRes public static final int empty_sweeps_take = 0x1015;
        @DrawableRes public static final int et_delete = 0x1016;
        @DrawableRes public static final int find_ic_close = 0x1017;
        @DrawableRes public static final int fixed_notice_background = 0x1018;
        @DrawableRes public static final int goods_stock_progress_drawable = 0x1019;
        /**
         * home_img_number_0 to home_img_number_9 are consecutive: digit d has value 0x101a + d, so
         * d = 9 gives 0x1023. The next value, 0x1024, is home_img_number_invalid. An out-of-range
         * d of 10 computed this way would silently pick that drawable, and a negative d would land
         * on ic_* or earlier entries instead.
         */
        @DrawableRes public static final int home_img_number_0 = 0x101a;
        @DrawableRes public static final int home_img_number_1 = 0x101b;
        @DrawableRes public static final int home_img_number_2 = 0x101c;
        @DrawableRes public static final int home_img_number_3 = 0x101d;
        @DrawableRes public static final int home_img_number_4 = 0x101e;
        @DrawableRes public static final int home_img_number_5 = 0x101f;
        @DrawableRes public static final int home_img_number_6 = 0x1020;
        @DrawableRes public static final int home_img_number_7 = 0x1021;
        @DrawableRes public static final int home_img_number_8 = 0x1022;
        @DrawableRes public static final int home_img_number_9 = 0x1023;
        @DrawableRes public static final int home_img_number_invalid = 0x1024;
        @DrawableRes public static final int ic_360_vr_white = 0x1025;
        @DrawableRes public static final int ic_activity_member_empty = 0x1026;
        @DrawableRes public static final int ic_add_pictures = 0x1027;
        @DrawableRes public static final int ic_after_commodity_refund = 0x1028;
        @DrawableRes public static final int ic_after_commodity_replace = 0x1029;
        @DrawableRes public static final int ic_ai_chat = 0x102a;
        @DrawableRes public static final int ic_alipay = 0x102b;
        @DrawableRes public static final int ic_arrow = 0x102c;
        @DrawableRes public static final int ic_arrow_down = 0x102d;
        @DrawableRes public static final int ic_arrow_next = 0x102e;
        @DrawableRes public static final int ic_auth = 0x102f;
        @DrawableRes public static final int ic_bg_remote_park_in = 0x1030;
        @DrawableRes public static final int ic_bg_remote_park_out = 0x1031;
        @DrawableRes public static final int ic_bottom_bg = 0x1032;
        @DrawableRes public static final int ic_buy_car_preview_config_bg = 0x1033;
        @DrawableRes public static final int ic_calendar_black_24dp = 0x1034;
        @DrawableRes public static final int ic_call_answer = 0x1035;
        @DrawableRes public static final int ic_call_answer_low = 0x1036;
        @DrawableRes public static final int ic_call_answer_video = 0x1037;
        @DrawableRes public static final int ic_call_answer_video_low = 0x1038;
        @DrawableRes public static final int ic_call_decline = 0x1039;
        @DrawableRes public static final int ic_call_decline_low = 0x103a;
        @DrawableRes public static final int ic_camera = 0x103b;
        @DrawableRes public static final int ic_car_black = 0x103c;
        @DrawableRes public static final int ic_car_charge_completed = 0x103d;
        @DrawableRes public static final int ic_car_charge_fault = 0x103e;
        @DrawableRes public static final int ic_car_charging = 0x103f;
        @DrawableRes public static final int ic_car_electric = 0x1040;
        @DrawableRes public static final int ic_car_oil = 0x1041;
        /**
         * This is the last drawable, at 0x1042. Anything appended after it in sorted order would
         * take 0x1043, and the numbers must not reach 0x18f6, where the id block begins, or the
         * ranges would overlap.
         */
        @DrawableRes public static final int ic_ccb_pay = 0x1042;
    
    }

  /**
   * The values in this class run without gaps from 3262 to 3689, and no two fields share one. Keep
   * them unique. Two equal numbers used as case labels in one switch fail to compile, and a lookup
   * by number could not tell the fields apart. Adding a field means taking a free number or
   * shifting others, and every recompiled user then sees the shifted numbers.
   */
  
    public static final class dimen {
    /**
     * Declaration order does not follow the numbers. The numbers follow the names sorted character
     * by character. This block starts at 3455 and comes right after the dp_m_ block ending at
     * 3454, even though it is written first. Find a neighbour by name, not by position in the
     * file.
     */
    public static final int dp_m_8=3455;
    public static final int dp_m_9=3456;
    public static final int edit_text_line_height=3457;
    public static final int fastscroll_default_thickness=3458;
    public static final int fastscroll_margin=3459;
    public static final int fastscroll_minimum_range=3460;
    public static final int fix_notice_height=3461;
    public static final int fix_notice_padding_left_right=3462;
    public static final int fix_notice_text_margin_left=3463;
    public static final int fixed_notice_bg_corner_radius=3464;
    public static final int fixed_notice_margin_left_right=3465;
    public static final int fixed_notice_margin_top=3466;
    public static final int float_close_btn_margin_right=3467;
    public static final int float_close_btn_margin_top=3468;
    public static final int float_close_btn_size=3469;
    public static final int float_title_margin_top=3470;
    public static final int float_window_margin_left_right=3471;
    /**
     * The number is not the size in the name. dp_40 holds 3352, not 40, so these values must not
     * be used directly as lengths or pixel counts.
     */
    public static final int dp_4=3351;
    public static final int dp_40=3352;
    public static final int dp_400=3353;
    public static final int dp_403=3354;
    public static final int dp_41=3355;
    public static final int dp_410=3356;
    public static final int dp_42=3357;
    public static final int dp_422=3358;
    public static final int dp_43=3359;
    public static final int dp_44=3360;
    public static final int dp_440=3361;
    public static final int dp_45=3362;
    public static final int dp_458=3363;
    public static final int dp_46=3364;
    public static final int dp_47=3365;
    public static final int dp_472=3366;
    public static final int dp_48=3367;
    public static final int dp_49=3368;
    /**
     * An underscore sorts after every digit, so dp_4_5 (3369) comes after dp_49 (3368) and before
     * dp_5 (3370).
     */
    public static final int dp_4_5=3369;
    public static final int dp_5=3370;
    public static final int dp_50=3371;
    public static final int dp_500=3372;
    public static final int dp_51=3373;
    public static final int dp_52=3374;
    public static final int dp_53=3375;
    public static final int dp_54=3376;
    public static final int dp_55=3377;
    public static final int dp_56=3378;
    public static final int dp_57=3379;
    public static final int dp_58=3380;
    public static final int dp_59=3381;
    public static final int dp_598=3382;
    public static final int dp_5_5=3383;
    public static final int dp_6=3384;
    public static final int dp_60=3385;
    public static final int dp_600=3386;
    public static final int dp_61=3387;
    public static final int dp_62=3388;
    public static final int dp_63=3389;
    public static final int dp_64=3390;
    public static final int dp_640=3391;
    public static final int dp_65=3392;
    public static final int dp_66=3393;
    public static final int dp_67=3394;
    public static final int dp_68=3395;
    public static final int dp_69=3396;
    public static final int dp_6_5=3397;
    public static final int dp_7=3398;
    public static final int dp_70=3399;
    public static final int dp_71=3400;
    public static final int dp_72=3401;
    public static final int dp_720=3402;
    public static final int dp_73=3403;
    public static final int dp_74=3404;
    public static final int dp_75=3405;
    public static final int dp_76=3406;
    public static final int dp_77=3407;
    public static final int dp_78=3408;
    public static final int dp_79=3409;
    public static final int dp_7_5=3410;
    public static final int dp_8=3411;
    public static final int dp_80=3412;
    public static final int dp_81=3413;
    public static final int dp_82=3414;
    public static final int dp_83=3415;
    public static final int dp_84=3416;
    public static final int dp_85=3417;
    public static final int dp_86=3418;
    public static final int dp_87=3419;
    public static final int dp_88=3420;
    public static final int dp_89=3421;
    public static final int dp_8_5=3422;
    public static final int dp_9=3423;
    public static final int dp_90=3424;
    public static final int dp_91=3425;
    public static final int dp_92=3426;
    public static final int dp_93=3427;
    public static final int dp_94=3428;
    public static final int dp_95=3429;
    public static final int dp_96=3430;
    public static final int dp_97=3431;
    public static final int dp_98=3432;
    public static final int dp_99=3433;
    public static final int dp_9_5=3434;
    /**
     * The letter m sorts after the digits, so the dp_m_ names take the numbers after dp_9_5
     * (3434), starting at 3435. Within them, dp_m_10 (3436) comes before dp_m_2 (3446) because the
     * order is by character, not by numeric value.
     */
    public static final int dp_m_1=3435;
    public static final int dp_m_10=3436;
    public static final int dp_m_11=3437;
    public static final int dp_m_12=3438;
    public static final int dp_m_13=3439;
    public static final int dp_m_14=3440;
    public static final int dp_m_15=3441;
    public static final int dp_m_16=3442;
    public static final int dp_m_17=3443;
    public static final int dp_m_18=3444;
    public static final int dp_m_19=3445;
    public static final int dp_m_2=3446;
    public static final int dp_m_20=3447;
    public static final int dp_m_3=3448;
    public static final int dp_m_30=3449;
    public static final int dp_m_4=3450;
    public static final int dp_m_5=3451;
    public static final int dp_m_6=3452;
    public static final int dp_m_60=3453;
    public static final int dp_m_7_5=3454;
    /**
     * 3262 is the lowest value in this class. The run continues without a break through dp_3_5
     * (3350) into dp_4 (3351) in the block above.
     */
    public static final int dp_291=3262;
    public static final int dp_292=3263;
    public static final int dp_293=3264;
    public static final int dp_294=3265;
    public static final int dp_295=3266;
    public static final int dp_296=3267;
    public static final int dp_297=3268;
    public static final int dp_298=3269;
    public static final int dp_299=3270;
    /**
     * Here 3270, 3271 and 3272 go to dp_299, dp_2_5 and dp_3. Character order puts dp_2_5 after
     * all the dp_29x names and before dp_3.
     */
    public static final int dp_2_5=3271;
    public static final int dp_3=3272;
    public static final int dp_30=3273;
    public static final int dp_300=3274;
    public static final int dp_301=3275;
    public static final int dp_302=3276;
    public static final int dp_303=3277;
    public static final int dp_304=3278;
    public static final int dp_305=3279;
    public static final int dp_306=3280;
    public static final int dp_307=3281;
    public static final int dp_308=3282;
    public static final int dp_309=3283;
    public static final int dp_31=3284;
    public static final int dp_310=3285;
    public static final int dp_311=3286;
    public static final int dp_312=3287;
    public static final int dp_313=3288;
    public static final int dp_314=3289;
    public static final int dp_315=3290;
    public static final int dp_316=3291;
    public static final int dp_317=3292;
    public static final int dp_318=3293;
    public static final int dp_319=3294;
    public static final int dp_32=3295;
    public static final int dp_320=3296;
    public static final int dp_321=3297;
    public static final int dp_322=3298;
    public static final int dp_323=3299;
    public static final int dp_324=3300;
    public static final int dp_325=3301;
    public static final int dp_326=3302;
    public static final int dp_327=3303;
    public static final int dp_328=3304;
    public static final int dp_329=3305;
    public static final int dp_33=3306;
    public static final int dp_330=3307;
    public static final int dp_331=3308;
    public static final int dp_332=3309;
    public static final int dp_333=3310;
    public static final int dp_334=3311;
    public static final int dp_335=3312;
    public static final int dp_336=3313;
    public static final int dp_337=3314;
    public static final int dp_338=3315;
    public static final int dp_339=3316;
    public static final int dp_34=3317;
    public static final int dp_340=3318;
    public static final int dp_341=3319;
    public static final int dp_342=3320;
    public static final int dp_343=3321;
    public static final int dp_344=3322;
    public static final int dp_345=3323;
    public static final int dp_346=3324;
    public static final int dp_347=3325;
    public static final int dp_348=3326;
    public static final int dp_349=3327;
    public static final int dp_35=3328;
    public static final int dp_350=3329;
    public static final int dp_351=3330;
    public static final int dp_352=3331;
    public static final int dp_353=3332;
    public static final int dp_354=3333;
    public static final int dp_355=3334;
    public static final int dp_356=3335;
    public static final int dp_357=3336;
    public static final int dp_358=3337;
    public static final int dp_359=3338;
    public static final int dp_36=3339;
    public static final int dp_360=3340;
    /**
     * dp_360 (3340) is followed by dp_365 (3341). The numbers are consecutive across the names
     * present, not across every size, so a size with no field leaves no gap.
     */
    public static final int dp_365=3341;
    public static final int dp_366=3342;
    public static final int dp_37=3343;
    public static final int dp_370=3344;
    public static final int dp_38=3345;
    public static final int dp_380=3346;
    public static final int dp_382=3347;
    public static final int dp_39=3348;
    public static final int dp_390=3349;
    public static final int dp_3_5=3350;
    /**
     * This block resumes at 3472, right after float_window_margin_left_right (3471) at the end of
     * the first block, because h sorts after f.
     */
    public static final int highlight_alpha_material_colored=3472;
    public static final int highlight_alpha_material_dark=3473;
    public static final int highlight_alpha_material_light=3474;
    public static final int hint_alpha_material_dark=3475;
    public static final int hint_alpha_material_light=3476;
    public static final int hint_pressed_alpha_material_dark=3477;
    public static final int hint_pressed_alpha_material_light=3478;
    public static final int image_view_radius=3479;
    public static final int iov_loading_text_margin_top=3480;
    public static final int iov_loading_view_padding_left_right=3481;
    public static final int iov_loading_view_padding_top_bottom=3482;
    public static final int iov_tool_bar_back_icon_margin_right=3483;
    public static final int iov_tool_bar_menu_icon_margin_interval=3484;
    public static final int iov_tool_bar_menu_text_margin_left=3485;
    public static final int iov_tool_bar_padding_left_right=3486;
    public static final int iov_tool_bar_title_padding_left_right=3487;
    public static final int item_touch_helper_max_drag_scroll_per_frame=3488;
    public static final int item_touch_helper_swipe_escape_max_velocity=3489;
    public static final int item_touch_helper_swipe_escape_velocity=3490;
    public static final int ksw_md_thumb_ripple_size=3491;
    public static final int ksw_md_thumb_shadow_inset=3492;
    public static final int ksw_md_thumb_shadow_inset_bottom=3493;
    public static final int ksw_md_thumb_shadow_inset_top=3494;
    public static final int ksw_md_thumb_shadow_offset=3495;
    public static final int ksw_md_thumb_shadow_size=3496;
    public static final int ksw_md_thumb_solid_inset=3497;
    public static final int ksw_md_thumb_solid_size=3498;
    public static final int license_plate_text_padding_bottom=3499;
    public static final int line_height=3500;
    public static final int list_divider_height=3501;
    public static final int list_item_margin_left_right=3502;
    public static final int list_item_margin_left_right_wide=3503;
    public static final int list_item_margin_top_bottom=3504;
    public static final int list_item_margin_top_extra=3505;
    public static final int list_item_padding_left_right=3506;
    public static final int list_item_padding_top_bottom=3507;
    public static final int list_item_spacing=3508;
    public static final int list_item_spacing_extra=3509;
    public static final int list_padding_bottom=3510;
    public static final int list_padding_top=3511;
    public static final int material_clock_display_padding=3512;
    public static final int material_clock_face_margin_top=3513;
    public static final int material_clock_hand_center_dot_radius=3514;
    public static final int material_clock_hand_padding=3515;
    public static final int material_clock_hand_stroke_width=3516;
    public static final int material_clock_number_text_size=3517;
    public static final int material_clock_period_toggle_height=3518;
    public static final int material_clock_period_toggle_margin_left=3519;
    public static final int material_clock_period_toggle_width=3520;
    public static final int material_clock_size=3521;
    public static final int material_cursor_inset_bottom=3522;
    public static final int material_cursor_inset_top=3523;
    public static final int material_cursor_width=3524;
    public static final int material_emphasis_disabled=3525;
    public static final int material_emphasis_high_type=3526;
    public static final int material_emphasis_medium=3527;
    public static final int material_filled_edittext_font_1_3_padding_bottom=3528;
    public static final int material_filled_edittext_font_1_3_padding_top=3529;
    public static final int material_filled_edittext_font_2_0_padding_bottom=3530;
    public static final int material_filled_edittext_font_2_0_padding_top=3531;
    public static final int material_font_1_3_box_collapsed_padding_top=3532;
    public static final int material_font_2_0_box_collapsed_padding_top=3533;
    public static final int material_helper_text_default_padding_top=3534;
    public static final int material_helper_text_font_1_3_padding_horizontal=3535;
    public static final int material_helper_text_font_1_3_padding_top=3536;
    public static final int material_input_text_to_prefix_suffix_padding=3537;
    public static final int material_text_view_test_line_height=3538;
    public static final int material_text_view_test_line_height_override=3539;
    public static final int material_timepicker_dialog_buttons_margin_top=3540;
    public static final int min_margin_between_text=3541;
    public static final int min_margin_between_text_and_btn=3542;
    public static final int min_margin_bottom_with_btn=3543;
    public static final int mtrl_alert_dialog_background_inset_bottom=3544;
    public static final int mtrl_alert_dialog_background_inset_end=3545;
    public static final int mtrl_alert_dialog_background_inset_start=3546;
    public static final int mtrl_alert_dialog_background_inset_top=3547;
    public static final int mtrl_alert_dialog_picker_background_inset=3548;
    public static final int mtrl_badge_horizontal_edge_offset=3549;
    public static final int mtrl_badge_long_text_horizontal_padding=3550;
    public static final int mtrl_badge_radius=3551;
    public static final int mtrl_badge_text_horizontal_edge_offset=3552;
    public static final int mtrl_badge_text_size=3553;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=3554;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=3555;
    public static final int mtrl_badge_with_text_radius=3556;
    public static final int mtrl_bottomappbar_fabOffsetEndMode=3557;
    public static final int mtrl_bottomappbar_fab_bottom_margin=3558;
    public static final int mtrl_bottomappbar_fab_cradle_margin=3559;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=3560;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=3561;
    public static final int mtrl_bottomappbar_height=3562;
    public static final int mtrl_btn_corner_radius=3563;
    public static final int mtrl_btn_dialog_btn_min_width=3564;
    public static final int mtrl_btn_disabled_elevation=3565;
    public static final int mtrl_btn_disabled_z=3566;
    public static final int mtrl_btn_elevation=3567;
    public static final int mtrl_btn_focused_z=3568;
    public static final int mtrl_btn_hovered_z=3569;
    public static final int mtrl_btn_icon_btn_padding_left=3570;
    public static final int mtrl_btn_icon_padding=3571;
    public static final int mtrl_btn_inset=3572;
    public static final int mtrl_btn_letter_spacing=3573;
    public static final int mtrl_btn_padding_bottom=3574;
    public static final int mtrl_btn_padding_left=3575;
    public static final int mtrl_btn_padding_right=3576;
    public static final int mtrl_btn_padding_top=3577;
    public static final int mtrl_btn_pressed_z=3578;
    public static final int mtrl_btn_snackbar_margin_horizontal=3579;
    public static final int mtrl_btn_stroke_size=3580;
    public static final int mtrl_btn_text_btn_icon_padding=3581;
    public static final int mtrl_btn_text_btn_padding_left=3582;
    public static final int mtrl_btn_text_btn_padding_right=3583;
    public static final int mtrl_btn_text_size=3584;
    public static final int mtrl_btn_z=3585;
    public static final int mtrl_calendar_action_confirm_button_min_width=3586;
    public static final int mtrl_calendar_action_height=3587;
    public static final int mtrl_calendar_action_padding=3588;
    public static final int mtrl_calendar_bottom_padding=3589;
    public static final int mtrl_calendar_content_padding=3590;
    public static final int mtrl_calendar_day_corner=3591;
    public static final int mtrl_calendar_day_height=3592;
    public static final int mtrl_calendar_day_horizontal_padding=3593;
    public static final int mtrl_calendar_day_today_stroke=3594;
    public static final int mtrl_calendar_day_vertical_padding=3595;
    public static final int mtrl_calendar_day_width=3596;
    public static final int mtrl_calendar_days_of_week_height=3597;
    public static final int mtrl_calendar_dialog_background_inset=3598;
    public static final int mtrl_calendar_header_content_padding=3599;
    public static final int mtrl_calendar_header_content_padding_fullscreen=3600;
    public static final int mtrl_calendar_header_divider_thickness=3601;
    public static final int mtrl_calendar_header_height=3602;
    public static final int mtrl_calendar_header_height_fullscreen=3603;
    public static final int mtrl_calendar_header_selection_line_height=3604;
    public static final int mtrl_calendar_header_text_padding=3605;
    public static final int mtrl_calendar_header_toggle_margin_bottom=3606;
    public static final int mtrl_calendar_header_toggle_margin_top=3607;
    public static final int mtrl_calendar_landscape_header_width=3608;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=3609;
    public static final int mtrl_calendar_month_horizontal_padding=3610;
    public static final int mtrl_calendar_month_vertical_padding=3611;
    public static final int mtrl_calendar_navigation_bottom_padding=3612;
    public static final int mtrl_calendar_navigation_height=3613;
    public static final int mtrl_calendar_navigation_top_padding=3614;
    public static final int mtrl_calendar_pre_l_text_clip_padding=3615;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=3616;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=3617;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=3618;
    public static final int mtrl_calendar_selection_text_baseline_to_top=3619;
    public static final int mtrl_calendar_text_input_padding_top=3620;
    public static final int mtrl_calendar_title_baseline_to_top=3621;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=3622;
    public static final int mtrl_calendar_year_corner=3623;
    public static final int mtrl_calendar_year_height=3624;
    public static final int mtrl_calendar_year_horizontal_padding=3625;
    public static final int mtrl_calendar_year_vertical_padding=3626;
    public static final int mtrl_calendar_year_width=3627;
    public static final int mtrl_card_checked_icon_margin=3628;
    public static final int mtrl_card_checked_icon_size=3629;
    public static final int mtrl_card_corner_radius=3630;
    public static final int mtrl_card_dragged_z=3631;
    public static final int mtrl_card_elevation=3632;
    public static final int mtrl_card_spacing=3633;
    public static final int mtrl_chip_pressed_translation_z=3634;
    public static final int mtrl_chip_text_size=3635;
    public static final int mtrl_edittext_rectangle_top_offset=3636;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=3637;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=3638;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=3639;
    public static final int mtrl_extended_fab_bottom_padding=3640;
    public static final int mtrl_extended_fab_corner_radius=3641;
    public static final int mtrl_extended_fab_disabled_elevation=3642;
    public static final int mtrl_extended_fab_disabled_translation_z=3643;
    public static final int mtrl_extended_fab_elevation=3644;
    public static final int mtrl_extended_fab_end_padding=3645;
    public static final int mtrl_extended_fab_end_padding_icon=3646;
    public static final int mtrl_extended_fab_icon_size=3647;
    public static final int mtrl_extended_fab_icon_text_spacing=3648;
    public static final int mtrl_extended_fab_min_height=3649;
    public static final int mtrl_extended_fab_min_width=3650;
    public static final int mtrl_extended_fab_start_padding=3651;
    public static final int mtrl_extended_fab_start_padding_icon=3652;
    public static final int mtrl_extended_fab_top_padding=3653;
    public static final int mtrl_extended_fab_translation_z_base=3654;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=3655;
    public static final int mtrl_extended_fab_translation_z_pressed=3656;
    public static final int mtrl_fab_elevation=3657;
    public static final int mtrl_fab_min_touch_target=3658;
    public static final int mtrl_fab_translation_z_hovered_focused=3659;
    public static final int mtrl_fab_translation_z_pressed=3660;
    public static final int mtrl_high_ripple_default_alpha=3661;
    public static final int mtrl_high_ripple_focused_alpha=3662;
    public static final int mtrl_high_ripple_hovered_alpha=3663;
    public static final int mtrl_high_ripple_pressed_alpha=3664;
    public static final int mtrl_large_touch_target=3665;
    public static final int mtrl_low_ripple_default_alpha=3666;
    public static final int mtrl_low_ripple_focused_alpha=3667;
    public static final int mtrl_low_ripple_hovered_alpha=3668;
    public static final int mtrl_low_ripple_pressed_alpha=3669;
    public static final int mtrl_min_touch_target_size=3670;
    public static final int mtrl_navigation_elevation=3671;
    public static final int mtrl_navigation_item_horizontal_padding=3672;
    public static final int mtrl_navigation_item_icon_padding=3673;
    public static final int mtrl_navigation_item_icon_size=3674;
    public static final int mtrl_navigation_item_shape_horizontal_margin=3675;
    public static final int mtrl_navigation_item_shape_vertical_margin=3676;
    public static final int mtrl_progress_circular_inset=3677;
    public static final int mtrl_progress_circular_inset_extra_small=3678;
    public static final int mtrl_progress_circular_inset_medium=3679;
    public static final int mtrl_progress_circular_inset_small=3680;
    public static final int mtrl_progress_circular_radius=3681;
    public static final int mtrl_progress_circular_size=3682;
    public static final int mtrl_progress_circular_size_extra_small=3683;
    public static final int mtrl_progress_circular_size_medium=3684;
    public static final int mtrl_progress_circular_size_small=3685;
    public static final int mtrl_progress_circular_track_thickness_extra_small=3686;
    public static final int mtrl_progress_circular_track_thickness_medium=3687;
    public static final int mtrl_progress_circular_track_thickness_small=3688;
    /**
     * 3689 is the highest value here. If the sorted numbering is kept, a new name that sorts after
     * this one would take 3690.
     */
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=3689;
  
    }

    /**
     * Each nested class holds one resource type, and its values are set apart from the other
     * groups. Attributes use 94 to 95, booleans 2256 to 2264 and colors 2454 to 2859. No value is
     * shared between groups in this class, so a number found here names exactly one entry. A new
     * entry must keep to the free numbers so that this stays true.
     */
    
    public static final class attr {
        /**
         * Within a group the values run one apart in the sort order of their names. Here
         * AutoPlayTime sorts before FloatRatingBarStarBackgroundDrawable, so it gets 94 and the
         * other gets 95. Adding a name in the middle while keeping this order would shift every
         * later value by one.
         */
        public static final int AutoPlayTime = 94;
        public static final int FloatRatingBarStarBackgroundDrawable = 95;
    

    /**
     * The entries run from 1896 through 2255, which is 2255 - 1896 + 1 = 360 constants. The range
     * is consecutive, and the values rise with the names in byte-wise sort order. Because it
     * starts far above the anim and array values, no attr constant here equals one of those.
     */
    

        /**
         * The order is case-sensitive. Uppercase letters sort before '_', and '_' sorts before
         * lowercase letters, so every tabX name comes before tab_x names. Each value is one more
         * than the entry above it.
         */
        public static final int tabContentStart = 1896;
        public static final int tabGravity = 1897;
        public static final int tabIconTint = 1898;
        public static final int tabIconTintMode = 1899;
        public static final int tabIndicator = 1900;
        public static final int tabIndicatorAnimationDuration = 1901;
        public static final int tabIndicatorAnimationMode = 1902;
        public static final int tabIndicatorColor = 1903;
        public static final int tabIndicatorFullWidth = 1904;
        public static final int tabIndicatorGravity = 1905;
        public static final int tabIndicatorHeight = 1906;
        public static final int tabInlineLabel = 1907;
        public static final int tabMaxWidth = 1908;
        public static final int tabMinWidth = 1909;
        public static final int tabMode = 1910;
        public static final int tabPadding = 1911;
        public static final int tabPaddingBottom = 1912;
        public static final int tabPaddingEnd = 1913;
        public static final int tabPaddingStart = 1914;
        public static final int tabPaddingTop = 1915;
        public static final int tabRippleColor = 1916;
        public static final int tabSelectedTextColor = 1917;
        public static final int tabStyle = 1918;
        public static final int tabTextAppearance = 1919;
        public static final int tabTextColor = 1920;
        /**
         * tabUnboundedRipple is 1921 and the next entry, tab_badge_anchor_child_index, is 1922.
         * 'U' sorts before '_', so this whole run of camel-case tab names ends before the
         * underscore names begin.
         */
        public static final int tabUnboundedRipple = 1921;
        public static final int tab_badge_anchor_child_index = 1922;
        public static final int tab_badge_circle_offset_x = 1923;
        public static final int tab_badge_circle_offset_y = 1924;
        public static final int tab_badge_circle_radius = 1925;
        public static final int tab_badge_gravity = 1926;
        public static final int tab_badge_ignore_child_padding = 1927;
        public static final int tab_badge_min_height = 1928;
        public static final int tab_badge_min_width = 1929;
        public static final int tab_badge_offset_x = 1930;
        public static final int tab_badge_offset_y = 1931;
        public static final int tab_badge_padding_bottom = 1932;
        public static final int tab_badge_padding_left = 1933;
        public static final int tab_badge_padding_right = 1934;
        public static final int tab_badge_padding_top = 1935;
        public static final int tab_badge_radius = 1936;
        public static final int tab_badge_solid_color = 1937;
        public static final int tab_badge_stroke_color = 1938;
        public static final int tab_badge_stroke_width = 1939;
        public static final int tab_badge_text = 1940;
        public static final int tab_badge_text_color = 1941;
        public static final int tab_badge_text_size = 1942;
        public static final int tab_border_draw_item_background = 1943;
        public static final int tab_border_drawable = 1944;
        public static final int tab_border_item_background_gradient_end_color = 1945;
        public static final int tab_border_item_background_gradient_start_color = 1946;
        public static final int tab_border_item_background_height_offset = 1947;
        public static final int tab_border_item_background_solid_color = 1948;
        public static final int tab_border_item_background_solid_disable_color = 1949;
        public static final int tab_border_item_background_width_offset = 1950;
        public static final int tab_border_keep_item_radius = 1951;
        public static final int tab_border_radius_size = 1952;
        public static final int tab_border_solid_color = 1953;
        public static final int tab_border_stroke_color = 1954;
        public static final int tab_border_stroke_width = 1955;
        public static final int tab_convex_background = 1956;
        public static final int tab_default_index = 1957;
        public static final int tab_deselect_color = 1958;
        public static final int tab_divider_drawable = 1959;
        public static final int tab_divider_height = 1960;
        public static final int tab_divider_margin_bottom = 1961;
        public static final int tab_divider_margin_left = 1962;
        public static final int tab_divider_margin_right = 1963;
        public static final int tab_divider_margin_top = 1964;
        public static final int tab_divider_radius_size = 1965;
        public static final int tab_divider_show_mode = 1966;
        public static final int tab_divider_solid_color = 1967;
        public static final int tab_divider_stroke_color = 1968;
        public static final int tab_divider_stroke_width = 1969;
        public static final int tab_divider_width = 1970;
        public static final int tab_draw_badge = 1971;
        public static final int tab_draw_border = 1972;
        public static final int tab_draw_divider = 1973;
        public static final int tab_draw_highlight = 1974;
        public static final int tab_draw_indicator = 1975;
        public static final int tab_enable_gradient_color = 1976;
        public static final int tab_enable_gradient_scale = 1977;
        public static final int tab_enable_gradient_text_size = 1978;
        public static final int tab_enable_ico_color = 1979;
        public static final int tab_enable_ico_gradient_color = 1980;
        public static final int tab_enable_indicator_gradient_color = 1981;
        public static final int tab_enable_selector_mode = 1982;
        public static final int tab_enable_text_bold = 1983;
        public static final int tab_enable_text_color = 1984;
        public static final int tab_highlight_drawable = 1985;
        public static final int tab_highlight_height = 1986;
        public static final int tab_highlight_height_offset = 1987;
        public static final int tab_highlight_width = 1988;
        public static final int tab_highlight_width_offset = 1989;
        public static final int tab_ico_deselect_color = 1990;
        public static final int tab_ico_select_color = 1991;
        public static final int tab_icon_view_id = 1992;
        public static final int tab_indicator_anim = 1993;
        public static final int tab_indicator_color = 1994;
        public static final int tab_indicator_content_id = 1995;
        public static final int tab_indicator_content_index = 1996;
        public static final int tab_indicator_dash_gap = 1997;
        public static final int tab_indicator_dash_width = 1998;
        public static final int tab_indicator_drawable = 1999;
        public static final int tab_indicator_enable_flash = 2000;
        public static final int tab_indicator_enable_flash_clip = 2001;
        public static final int tab_indicator_enable_flow = 2002;
        public static final int tab_indicator_flow_step = 2003;
        public static final int tab_indicator_gradient_colors = 2004;
        public static final int tab_indicator_gradient_end_color = 2005;
        public static final int tab_indicator_gradient_start_color = 2006;
        public static final int tab_indicator_gravity = 2007;
        public static final int tab_indicator_height = 2008;
        public static final int tab_indicator_height_offset = 2009;
        public static final int tab_indicator_ignore_child_padding = 2010;
        public static final int tab_indicator_radii = 2011;
        public static final int tab_indicator_radius = 2012;
        public static final int tab_indicator_shape = 2013;
        public static final int tab_indicator_solid_color = 2014;
        public static final int tab_indicator_stroke_color = 2015;
        public static final int tab_indicator_stroke_width = 2016;
        public static final int tab_indicator_style = 2017;
        public static final int tab_indicator_width = 2018;
        public static final int tab_indicator_width_offset = 2019;
        public static final int tab_indicator_x_offset = 2020;
        public static final int tab_indicator_y_offset = 2021;
        public static final int tab_item_auto_equ_width = 2022;
        public static final int tab_item_default_height = 2023;
        public static final int tab_item_equ_width_count = 2024;
        public static final int tab_item_equ_width_count_range = 2025;
        public static final int tab_item_is_equ_width = 2026;
        public static final int tab_item_width = 2027;
        public static final int tab_layout_scroll_anim = 2028;
        public static final int tab_max_scale = 2029;
        public static final int tab_min_scale = 2030;
        public static final int tab_orientation = 2031;
        public static final int tab_preview_item_count = 2032;
        public static final int tab_preview_item_layout_id = 2033;
        public static final int tab_scroll_anim_duration = 2034;
        public static final int tab_select_color = 2035;
        public static final int tab_text_max_size = 2036;
        public static final int tab_text_min_size = 2037;
        public static final int tab_text_view_id = 2038;
        public static final int tab_use_typeface_bold = 2039;
        /**
         * tagMargin follows tab_use_typeface_bold because 'g' sorts after 'b' at the third
         * character, even though the name is shorter.
         */
        public static final int tagMargin = 2040;
        /**
         * tag_single_line comes after tagMargin because 'M' sorts before '_'. Moving it would
         * shift the value of every later entry.
         */
        public static final int tag_single_line = 2041;
        public static final int targetId = 2042;
        public static final int telltales_tailColor = 2043;
        public static final int telltales_tailScale = 2044;
        public static final int telltales_velocityMode = 2045;
        public static final int text = 2046;
        public static final int textAllCaps = 2047;
        public static final int textAppearanceBody1 = 2048;
        public static final int textAppearanceBody2 = 2049;
        public static final int textAppearanceButton = 2050;
        public static final int textAppearanceCaption = 2051;
        public static final int textAppearanceHeadline1 = 2052;
        public static final int textAppearanceHeadline2 = 2053;
        public static final int textAppearanceHeadline3 = 2054;
        public static final int textAppearanceHeadline4 = 2055;
        public static final int textAppearanceHeadline5 = 2056;
        public static final int textAppearanceHeadline6 = 2057;
        public static final int textAppearanceLargePopupMenu = 2058;
        public static final int textAppearanceLineHeightEnabled = 2059;
        public static final int textAppearanceListItem = 2060;
        public static final int textAppearanceListItemSecondary = 2061;
        public static final int textAppearanceListItemSmall = 2062;
        public static final int textAppearanceOverline = 2063;
        public static final int textAppearancePopupMenuHeader = 2064;
        public static final int textAppearanceSearchResultSubtitle = 2065;
        public static final int textAppearanceSearchResultTitle = 2066;
        public static final int textAppearanceSmallPopupMenu = 2067;
        public static final int textAppearanceSubtitle1 = 2068;
        public static final int textAppearanceSubtitle2 = 2069;
        public static final int textColor = 2070;
        public static final int textColorAlertDialogListItem = 2071;
        public static final int textColorSearchUrl = 2072;
        public static final int textEndPadding = 2073;
        public static final int textInputLayoutFocusedRectEnabled = 2074;
        public static final int textInputStyle = 2075;
        public static final int textLocale = 2076;
        public static final int textPaddingBottom = 2077;
        public static final int textPaddingLeft = 2078;
        public static final int textPaddingRight = 2079;
        public static final int textPaddingTop = 2080;
        public static final int textSize = 2081;
        public static final int textStartPadding = 2082;
        /**
         * text_normal_color is 2083, directly after textStartPadding at 2082. At the fifth
         * character 'S' sorts before '_', so the underscore names come after all the camel-case
         * text names.
         */
        public static final int text_normal_color = 2083;
        public static final int text_padding = 2084;
        public static final int text_selected_color = 2085;
        public static final int theme = 2086;
        public static final int themeLineHeight = 2087;
        public static final int thickness = 2088;
        public static final int thumbColor = 2089;
        public static final int thumbElevation = 2090;
        public static final int thumbRadius = 2091;
        public static final int thumbStrokeColor = 2092;
        public static final int thumbStrokeWidth = 2093;
        public static final int thumbTextPadding = 2094;
        public static final int thumbTint = 2095;
        public static final int thumbTintMode = 2096;
        public static final int tickColor = 2097;
        public static final int tickColorActive = 2098;
        public static final int tickColorInactive = 2099;
        public static final int tickMark = 2100;
        public static final int tickMarkTint = 2101;
        public static final int tickMarkTintMode = 2102;
        public static final int tickText = 2103;
        public static final int tickVisible = 2104;
        public static final int tileBackgroundColor = 2105;
        public static final int tint = 2106;
        public static final int tintMode = 2107;
        public static final int tipTextColor = 2108;
        public static final int tipTextSize = 2109;
        public static final int title = 2110;
        public static final int titleEnabled = 2111;
        public static final int titleMargin = 2112;
        public static final int titleMarginBottom = 2113;
        public static final int titleMarginEnd = 2114;
        public static final int titleMarginStart = 2115;
        public static final int titleMarginTop = 2116;
        public static final int titleMargins = 2117;
        public static final int titleTextAppearance = 2118;
        public static final int titleTextColor = 2119;
        public static final int titleTextStyle = 2120;
        /**
         * The tl_ entries come after the title entries because 'l' sorts after 'i' at the second
         * character. The 29 tl_ constants use 2121 through 2149.
         */
        public static final int tl_divider_color = 2121;
        public static final int tl_divider_padding = 2122;
        public static final int tl_divider_width = 2123;
        public static final int tl_indicator_anim_duration = 2124;
        public static final int tl_indicator_anim_enable = 2125;
        public static final int tl_indicator_bounce_enable = 2126;
        public static final int tl_indicator_color = 2127;
        public static final int tl_indicator_corner_radius = 2128;
        public static final int tl_indicator_gravity = 2129;
        public static final int tl_indicator_height = 2130;
        public static final int tl_indicator_margin_bottom = 2131;
        public static final int tl_indicator_margin_left = 2132;
        public static final int tl_indicator_margin_right = 2133;
        public static final int tl_indicator_margin_top = 2134;
        public static final int tl_indicator_style = 2135;
        public static final int tl_indicator_width = 2136;
        public static final int tl_indicator_width_equal_title = 2137;
        public static final int tl_tab_padding = 2138;
        public static final int tl_tab_space_equal = 2139;
        public static final int tl_tab_width = 2140;
        public static final int tl_textAllCaps = 2141;
        public static final int tl_textBold = 2142;
        public static final int tl_textSelectColor = 2143;
        public static final int tl_textSelectSize = 2144;
        public static final int tl_textSize = 2145;
        public static final int tl_textUnselectColor = 2146;
        public static final int tl_underline_color = 2147;
        public static final int tl_underline_gravity = 2148;
        public static final int tl_underline_height = 2149;
        public static final int toolbarId = 2150;
        public static final int toolbarNavigationButtonStyle = 2151;
        public static final int toolbarStyle = 2152;
        public static final int tooltipForegroundColor = 2153;
        public static final int tooltipFrameBackground = 2154;
        public static final int tooltipStyle = 2155;
        public static final int tooltipText = 2156;
        public static final int topDrawable = 2157;
        public static final int topDrawableHeight = 2158;
        public static final int topDrawableWidth = 2159;
        public static final int topEdgeSwipeOffset = 2160;
        public static final int topLeftRadius = 2161;
        public static final int topRightRadius = 2162;
        public static final int touchAnchorId = 2163;
        public static final int touchAnchorSide = 2164;
        public static final int touchRegionId = 2165;
        public static final int track = 2166;
        public static final int trackColor = 2167;
        public static final int trackColorActive = 2168;
        public static final int trackColorInactive = 2169;
        public static final int trackCornerRadius = 2170;
        public static final int trackHeight = 2171;
        public static final int trackThickness = 2172;
        public static final int trackTint = 2173;
        public static final int trackTintMode = 2174;
        public static final int transitionDisable = 2175;
        public static final int transitionEasing = 2176;
        public static final int transitionFlags = 2177;
        public static final int transitionPathRotate = 2178;
        public static final int transitionShapeAppearance = 2179;
        public static final int triggerId = 2180;
        public static final int triggerReceiver = 2181;
        public static final int triggerSlack = 2182;
        public static final int ttcIndex = 2183;
        /**
         * Sixteen ucrop_ entries use 2184 through 2199. The aspect-ratio names
         * (ucrop_artv_ratio_*, ucrop_aspect_ratio_*) sit before ucrop_circle_dimmed_layer because
         * 'a' sorts before 'c'.
         */
        public static final int ucrop_artv_ratio_title = 2184;
        public static final int ucrop_artv_ratio_x = 2185;
        public static final int ucrop_artv_ratio_y = 2186;
        public static final int ucrop_aspect_ratio_x = 2187;
        public static final int ucrop_aspect_ratio_y = 2188;
        public static final int ucrop_circle_dimmed_layer = 2189;
        public static final int ucrop_dimmed_color = 2190;
        public static final int ucrop_frame_color = 2191;
        public static final int ucrop_frame_stroke_size = 2192;
        public static final int ucrop_grid_color = 2193;
        public static final int ucrop_grid_column_count = 2194;
        public static final int ucrop_grid_row_count = 2195;
        public static final int ucrop_grid_stroke_size = 2196;
        public static final int ucrop_show_frame = 2197;
        public static final int ucrop_show_grid = 2198;
        public static final int ucrop_show_oval_crop_frame = 2199;
        /**
         * un_follow_bg comes before underlineBaseColor because '_' sorts before 'd' at the third
         * character.
         */
        public static final int un_follow_bg = 2200;
        public static final int un_follow_border_color = 2201;
        public static final int un_follow_text_color = 2202;
        public static final int underlineBaseColor = 2203;
        public static final int underlineCursorColor = 2204;
        public static final int underlineCursorEnabled = 2205;
        public static final int underlineErrorColor = 2206;
        public static final int underlineFilledColor = 2207;
        public static final int underlineReductionScale = 2208;
        public static final int underlineSelectedColor = 2209;
        public static final int underlineStroke = 2210;
        public static final int useCompatPadding = 2211;
        public static final int useMaterialThemeColors = 2212;
        public static final int values = 2213;
        public static final int verticalOffset = 2214;
        public static final int viewInflaterClass = 2215;
        public static final int viewpagerMargin = 2216;
        public static final int visibilityMode = 2217;
        public static final int voiceIcon = 2218;
        public static final int warmth = 2219;
        public static final int waveDecay = 2220;
        public static final int waveOffset = 2221;
        public static final int wavePeriod = 2222;
        public static final int waveShape = 2223;
        public static final int waveVariesBy = 2224;
        public static final int wheelview_dividerColor = 2225;
        public static final int wheelview_dividerWidth = 2226;
        public static final int wheelview_gravity = 2227;
        public static final int wheelview_lineSpacingMultiplier = 2228;
        public static final int wheelview_textColorCenter = 2229;
        public static final int wheelview_textColorOut = 2230;
        public static final int wheelview_textSize = 2231;
        public static final int windowActionBar = 2232;
        public static final int windowActionBarOverlay = 2233;
        public static final int windowActionModeOverlay = 2234;
        public static final int windowFixedHeightMajor = 2235;
        public static final int windowFixedHeightMinor = 2236;
        public static final int windowFixedWidthMajor = 2237;
        public static final int windowFixedWidthMinor = 2238;
        public static final int windowMinWidthMajor = 2239;
        public static final int windowMinWidthMinor = 2240;
        public static final int windowNoTitle = 2241;
        public static final int wm_edit_default_rating = 2242;
        public static final int wm_edit_hint = 2243;
        public static final int wm_edit_number = 2244;
        public static final int wm_edit_rating_hide = 2245;
        public static final int wm_edit_title = 2246;
        public static final int wm_hint = 2247;
        public static final int wm_required = 2248;
        public static final int wm_title = 2249;
        public static final int wordColor = 2250;
        public static final int wordMargin = 2251;
        public static final int yearSelectedStyle = 2252;
        public static final int yearStyle = 2253;
        public static final int yearTodayStyle = 2254;
        /**
         * This is the last and highest value in attr, at 2255. Any entry added after it in sort
         * order would take 2256. An entry inserted earlier would shift every following value,
         * including this one.
         */
        public static final int zoomEnabled = 2255;
    
    }

    /**
     * The nine boolean identifiers run from 2256 to 2264 without a gap. That is 2264 - 2256 + 1 =
     * 9 entries. An added entry has to fit around the color range, which begins at 2454.
     */
    
    public static final class bool {
        /**
         * These fields are static final ints set to literals, so they are compile time constants.
         * A class that uses one keeps its own copy of the number, so changing a value here does
         * not reach that class until it is compiled again. Being constants, they can also serve as
         * switch case labels and annotation arguments.
         */
        public static final int abc_action_bar_embed_tabs = 2256;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2257;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2258;
        public static final int abc_allow_stacked_button_bar = 2259;
        public static final int abc_config_actionMenuItemAllCaps = 2260;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2261;
        public static final int abc_config_closeDialogWhenTouchOutside = 2262;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2263;
        /**
         * This entry sorts after every abc_ name, so it takes the last boolean value, 2264.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2264;
    
    }

    /**
     * The 406 color identifiers fill 2454 to 2859 without a gap, since 2859 - 2454 + 1 = 406. Each
     * value is one above the entry before it in name order. The sort compares characters by code,
     * so digits come before capital letters and capital letters before small ones.
     */
    
    public static final class color {
        /**
         * This int is an identifier and not a color value. The hex-like suffix in a name plays no
         * part in the number it holds. Code that needs the color itself must look it up through
         * the identifier and must not use this int as a color.
         */
        public static final int color_99000000 = 2454;
        public static final int color_AFE986 = 2455;
        public static final int color_E883A9 = 2456;
        public static final int color_E9D380 = 2457;
        public static final int color_F75559 = 2458;
        public static final int color_F7F7F7 = 2459;
        public static final int color_FDE36F = 2460;
        public static final int color_FF376C80 = 2461;
        public static final int color_FF5841 = 2462;
        public static final int color_FF597BAE = 2463;
        public static final int color_FF8345 = 2464;
        public static final int color_FFBDD9E5 = 2465;
        public static final int color_FFFDD41B = 2466;
        public static final int color_FFFDE36F = 2467;
        public static final int color_FFFF594D = 2468;
        public static final int core_bg_color_light = 2469;
        public static final int core_border_color_light = 2470;
        public static final int core_btn_disable_color_light = 2471;
        public static final int core_btn_normal_color_light = 2472;
        public static final int core_btn_pressed_color_light = 2473;
        public static final int core_bubble_bg_color_light = 2474;
        public static final int core_dark_bg_primary_text_color_light = 2475;
        public static final int core_divide_color_light = 2476;
        public static final int core_error_tip_color_light = 2477;
        public static final int core_header_end_color_light = 2478;
        public static final int core_header_start_color_light = 2479;
        public static final int core_light_bg_disable_text_color_light = 2480;
        public static final int core_light_bg_primary_text_color_light = 2481;
        public static final int core_light_bg_secondary2_text_color_light = 2482;
        public static final int core_light_bg_secondary_text_color_light = 2483;
        public static final int core_light_bg_title_text_color_light = 2484;
        public static final int core_primary_bg_color_light = 2485;
        public static final int core_primary_color_light = 2486;
        public static final int core_success_tip_color_light = 2487;
        public static final int core_title_bar_text_bg_light = 2488;
        public static final int custom_picker_view_divider_color = 2489;
        public static final int custom_picker_view_text_color = 2490;
        public static final int design_bottom_navigation_shadow_color = 2491;
        public static final int design_box_stroke_color = 2492;
        public static final int design_dark_default_color_background = 2493;
        public static final int design_dark_default_color_error = 2494;
        public static final int design_dark_default_color_on_background = 2495;
        public static final int design_dark_default_color_on_error = 2496;
        public static final int design_dark_default_color_on_primary = 2497;
        public static final int design_dark_default_color_on_secondary = 2498;
        public static final int design_dark_default_color_on_surface = 2499;
        public static final int design_dark_default_color_primary = 2500;
        public static final int design_dark_default_color_primary_dark = 2501;
        public static final int design_dark_default_color_primary_variant = 2502;
        public static final int design_dark_default_color_secondary = 2503;
        public static final int design_dark_default_color_secondary_variant = 2504;
        public static final int design_dark_default_color_surface = 2505;
        public static final int design_default_color_background = 2506;
        public static final int design_default_color_error = 2507;
        public static final int design_default_color_on_background = 2508;
        public static final int design_default_color_on_error = 2509;
        public static final int design_default_color_on_primary = 2510;
        public static final int design_default_color_on_secondary = 2511;
        public static final int design_default_color_on_surface = 2512;
        public static final int design_default_color_primary = 2513;
        public static final int design_default_color_primary_dark = 2514;
        public static final int design_default_color_primary_variant = 2515;
        public static final int design_default_color_secondary = 2516;
        public static final int design_default_color_secondary_variant = 2517;
        public static final int design_default_color_surface = 2518;
        public static final int design_error = 2519;
        public static final int design_fab_shadow_end_color = 2520;
        public static final int design_fab_shadow_mid_color = 2521;
        public static final int design_fab_shadow_start_color = 2522;
        public static final int design_fab_stroke_end_inner_color = 2523;
        public static final int design_fab_stroke_end_outer_color = 2524;
        public static final int design_fab_stroke_top_inner_color = 2525;
        public static final int design_fab_stroke_top_outer_color = 2526;
        public static final int design_icon_tint = 2527;
        public static final int design_snackbar_background_color = 2528;
        public static final int dialog_btn_color = 2529;
        public static final int dialog_color_ff933b = 2530;
        public static final int dim_foreground_disabled_material_dark = 2531;
        public static final int dim_foreground_disabled_material_light = 2532;
        public static final int dim_foreground_material_dark = 2533;
        public static final int dim_foreground_material_light = 2534;
        public static final int emui_color_gray_1 = 2535;
        public static final int emui_color_gray_10 = 2536;
        public static final int emui_color_gray_7 = 2537;
        public static final int error_color_material_dark = 2538;
        public static final int error_color_material_light = 2539;
        public static final int fix_notice_bg_color = 2540;
        public static final int fix_notice_text_color = 2541;
        public static final int foreground_material_dark = 2542;
        public static final int foreground_material_light = 2543;
        public static final int highlighted_text_material_dark = 2544;
        public static final int highlighted_text_material_light = 2545;
        public static final int hint_foreground_material_dark = 2546;
        public static final int hint_foreground_material_light = 2547;
        public static final int ksw_md_back_color = 2548;
        public static final int ksw_md_ripple_checked = 2549;
        public static final int ksw_md_ripple_normal = 2550;
        public static final int ksw_md_solid_checked = 2551;
        public static final int ksw_md_solid_checked_disable = 2552;
        public static final int ksw_md_solid_disable = 2553;
        public static final int ksw_md_solid_normal = 2554;
        public static final int ksw_md_solid_shadow = 2555;
        public static final int line = 2556;
        public static final int line_view_bg = 2557;
        public static final int list_divider_color = 2558;
        public static final int material_blue_grey_800 = 2559;
        public static final int material_blue_grey_900 = 2560;
        public static final int material_blue_grey_950 = 2561;
        public static final int material_cursor_color = 2562;
        public static final int material_deep_teal_200 = 2563;
        public static final int material_deep_teal_500 = 2564;
        public static final int material_grey_100 = 2565;
        public static final int material_grey_300 = 2566;
        public static final int material_grey_50 = 2567;
        public static final int material_grey_600 = 2568;
        public static final int material_grey_800 = 2569;
        public static final int material_grey_850 = 2570;
        public static final int material_grey_900 = 2571;
        public static final int material_on_background_disabled = 2572;
        public static final int material_on_background_emphasis_high_type = 2573;
        public static final int material_on_background_emphasis_medium = 2574;
        public static final int material_on_primary_disabled = 2575;
        public static final int material_on_primary_emphasis_high_type = 2576;
        public static final int material_on_primary_emphasis_medium = 2577;
        public static final int material_on_surface_disabled = 2578;
        public static final int material_on_surface_emphasis_high_type = 2579;
        public static final int material_on_surface_emphasis_medium = 2580;
        public static final int material_on_surface_stroke = 2581;
        public static final int material_slider_active_tick_marks_color = 2582;
        public static final int material_slider_active_track_color = 2583;
        public static final int material_slider_halo_color = 2584;
        public static final int material_slider_inactive_tick_marks_color = 2585;
        public static final int material_slider_inactive_track_color = 2586;
        public static final int material_slider_thumb_color = 2587;
        public static final int material_timepicker_button_background = 2588;
        public static final int material_timepicker_button_stroke = 2589;
        public static final int material_timepicker_clock_text_color = 2590;
        public static final int material_timepicker_clockface = 2591;
        public static final int material_timepicker_modebutton_tint = 2592;
        public static final int mtrl_bottom_nav_colored_item_tint = 2593;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2594;
        public static final int mtrl_bottom_nav_item_tint = 2595;
        public static final int mtrl_bottom_nav_ripple_color = 2596;
        public static final int mtrl_btn_bg_color_selector = 2597;
        public static final int mtrl_btn_ripple_color = 2598;
        public static final int mtrl_btn_stroke_color_selector = 2599;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2600;
        public static final int mtrl_btn_text_btn_ripple_color = 2601;
        public static final int mtrl_btn_text_color_disabled = 2602;
        public static final int mtrl_btn_text_color_selector = 2603;
        public static final int mtrl_btn_transparent_bg_color = 2604;
        public static final int mtrl_calendar_item_stroke_color = 2605;
        public static final int mtrl_calendar_selected_range = 2606;
        public static final int mtrl_card_view_foreground = 2607;
        public static final int mtrl_card_view_ripple = 2608;
        public static final int mtrl_chip_background_color = 2609;
        public static final int mtrl_chip_close_icon_tint = 2610;
        public static final int mtrl_chip_ripple_color = 2611;
        public static final int mtrl_chip_surface_color = 2612;
        public static final int mtrl_chip_text_color = 2613;
        public static final int mtrl_choice_chip_background_color = 2614;
        public static final int mtrl_choice_chip_ripple_color = 2615;
        public static final int mtrl_choice_chip_text_color = 2616;
        public static final int mtrl_error = 2617;
        public static final int mtrl_extended_fab_bg_color_selector = 2618;
        public static final int mtrl_extended_fab_ripple_color = 2619;
        public static final int mtrl_extended_fab_text_color_selector = 2620;
        public static final int mtrl_fab_bg_color_selector = 2621;
        public static final int mtrl_fab_icon_text_color_selector = 2622;
        public static final int mtrl_fab_ripple_color = 2623;
        public static final int mtrl_filled_background_color = 2624;
        public static final int mtrl_filled_icon_tint = 2625;
        public static final int mtrl_filled_stroke_color = 2626;
        public static final int mtrl_indicator_text_color = 2627;
        public static final int mtrl_navigation_item_background_color = 2628;
        public static final int mtrl_navigation_item_icon_tint = 2629;
        public static final int mtrl_navigation_item_text_color = 2630;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2631;
        public static final int mtrl_on_surface_ripple_color = 2632;
        public static final int mtrl_outlined_icon_tint = 2633;
        public static final int mtrl_outlined_stroke_color = 2634;
        public static final int mtrl_popupmenu_overlay_color = 2635;
        public static final int mtrl_scrim_color = 2636;
        public static final int mtrl_tabs_colored_ripple_color = 2637;
        public static final int mtrl_tabs_icon_color_selector = 2638;
        public static final int mtrl_tabs_icon_color_selector_colored = 2639;
        public static final int mtrl_tabs_legacy_text_color_selector = 2640;
        public static final int mtrl_tabs_ripple_color = 2641;
        public static final int mtrl_text_btn_text_color_selector = 2642;
        public static final int mtrl_textinput_default_box_stroke_color = 2643;
        public static final int mtrl_textinput_disabled_color = 2644;
        public static final int mtrl_textinput_filled_box_default_background_color = 2645;
        public static final int mtrl_textinput_focused_box_stroke_color = 2646;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2647;
        public static final int notification_action_color_filter = 2648;
        public static final int notification_icon_bg_color = 2649;
        public static final int notification_material_background_media_default_color = 2650;
        public static final int number_picker_indicator_stroke_color = 2651;
        /**
         * Case in the names is kept as declared. The capital S in this name still sorts after the
         * small letters before it because the comparison goes by character code.
         */
        public static final int open_platform_common_System_Primary = 2652;
        public static final int operate_popup_bg_color = 2653;
        public static final int operate_select_btn_color = 2654;
        public static final int pickerview_bgColor_default = 2655;
        public static final int pickerview_bgColor_overlay = 2656;
        public static final int pickerview_bg_topbar = 2657;
        public static final int pickerview_timebtn_nor = 2658;
        public static final int pickerview_timebtn_pre = 2659;
        public static final int pickerview_topbar_title = 2660;
        public static final int pickerview_wheelview_textcolor_center = 2661;
        public static final int pickerview_wheelview_textcolor_divider = 2662;
        public static final int pickerview_wheelview_textcolor_out = 2663;
        public static final int picture_color_20 = 2664;
        public static final int picture_color_20c064 = 2665;
        public static final int picture_color_394a3e = 2666;
        public static final int picture_color_4d = 2667;
        public static final int picture_color_4e4d4e = 2668;
        /**
         * The mixed case in this suffix matters: picture_color_529BeA and picture_color_53575e are
         * separate fields. They sort by the digit after 5, since 2 comes before 3, which gives
         * 2669 and 2670.
         */
        public static final int picture_color_529BeA = 2669;
        public static final int picture_color_53575e = 2670;
        public static final int picture_color_66 = 2671;
        public static final int picture_color_70 = 2672;
        public static final int picture_color_80 = 2673;
        public static final int picture_color_9b = 2674;
        public static final int picture_color_a83 = 2675;
        public static final int picture_color_aab2bd = 2676;
        public static final int picture_color_ba3 = 2677;
        public static final int picture_color_bfe85d = 2678;
        public static final int picture_color_black = 2679;
        public static final int picture_color_blue = 2680;
        public static final int picture_color_e = 2681;
        public static final int picture_color_e0ff6100 = 2682;
        public static final int picture_color_eb = 2683;
        public static final int picture_color_ec = 2684;
        public static final int picture_color_f0 = 2685;
        public static final int picture_color_f2 = 2686;
        public static final int picture_color_fa = 2687;
        public static final int picture_color_fa632d = 2688;
        public static final int picture_color_ff572e = 2689;
        public static final int picture_color_ffd042 = 2690;
        public static final int picture_color_ffe85d = 2691;
        public static final int picture_color_grey = 2692;
        public static final int picture_color_grey_3e = 2693;
        public static final int picture_color_half_grey = 2694;
        public static final int picture_color_half_white = 2695;
        public static final int picture_color_light_grey = 2696;
        public static final int picture_color_transparent = 2697;
        public static final int picture_color_transparent_e0db = 2698;
        public static final int picture_color_transparent_white = 2699;
        public static final int picture_color_white = 2700;
        public static final int picture_list_text_color = 2701;
        public static final int picture_preview_text_color = 2702;
        public static final int pin_normal = 2703;
        public static final int primary_dark_material_dark = 2704;
        public static final int primary_dark_material_light = 2705;
        public static final int primary_material_dark = 2706;
        public static final int primary_material_light = 2707;
        public static final int primary_text_default_material_dark = 2708;
        public static final int primary_text_default_material_light = 2709;
        public static final int primary_text_disabled_material_dark = 2710;
        public static final int primary_text_disabled_material_light = 2711;
        public static final int pwk_border_gray = 2712;
        public static final int pwk_input_item_text_border = 2713;
        public static final int pwk_input_item_text_filled = 2714;
        public static final int pwk_input_white_point_color = 2715;
        public static final int pwk_key_pressed_bubble_text = 2716;
        public static final int pwk_key_pressed_gray = 2717;
        public static final int pwk_keyboard_background = 2718;
        public static final int pwk_keyboard_divider = 2719;
        public static final int pwk_keyboard_key_ok_text = 2720;
        public static final int pwk_keyboard_key_ok_tint_color = 2721;
        public static final int pwk_keyboard_key_text = 2722;
        public static final int pwk_keyboard_primary_color = 2723;
        public static final int pwk_keyboard_primary_dark_color = 2724;
        public static final int pwk_primary_color = 2725;
        public static final int pwk_primary_dark_color = 2726;
        public static final int pwk_text_color = 2727;
        public static final int qmui_btn_blue_bg = 2728;
        public static final int qmui_btn_blue_border = 2729;
        public static final int qmui_btn_blue_text = 2730;
        public static final int qmui_config_color_10_pure_black = 2731;
        public static final int qmui_config_color_10_white = 2732;
        public static final int qmui_config_color_15_pure_black = 2733;
        public static final int qmui_config_color_15_white = 2734;
        public static final int qmui_config_color_25_pure_black = 2735;
        public static final int qmui_config_color_25_white = 2736;
        public static final int qmui_config_color_50_blue = 2737;
        public static final int qmui_config_color_50_pure_black = 2738;
        public static final int qmui_config_color_50_white = 2739;
        public static final int qmui_config_color_60_pure_black = 2740;
        public static final int qmui_config_color_75_pure_black = 2741;
        public static final int qmui_config_color_75_white = 2742;
        public static final int qmui_config_color_background = 2743;
        public static final int qmui_config_color_background_pressed = 2744;
        public static final int qmui_config_color_black = 2745;
        public static final int qmui_config_color_blue = 2746;
        public static final int qmui_config_color_gray_1 = 2747;
        public static final int qmui_config_color_gray_2 = 2748;
        public static final int qmui_config_color_gray_3 = 2749;
        public static final int qmui_config_color_gray_4 = 2750;
        public static final int qmui_config_color_gray_5 = 2751;
        public static final int qmui_config_color_gray_6 = 2752;
        public static final int qmui_config_color_gray_7 = 2753;
        public static final int qmui_config_color_gray_8 = 2754;
        public static final int qmui_config_color_gray_9 = 2755;
        public static final int qmui_config_color_link = 2756;
        public static final int qmui_config_color_pressed = 2757;
        public static final int qmui_config_color_pure_black = 2758;
        public static final int qmui_config_color_red = 2759;
        public static final int qmui_config_color_separator = 2760;
        public static final int qmui_config_color_separator_darken = 2761;
        public static final int qmui_config_color_transparent = 2762;
        public static final int qmui_config_color_white = 2763;
        public static final int qmui_drawable_color_list_pressed = 2764;
        public static final int qmui_drawable_color_list_separator = 2765;
        public static final int qmui_s_link_color = 2766;
        public static final int qmui_s_list_item_text_color = 2767;
        public static final int qmui_s_switch_text_color = 2768;
        public static final int qmui_s_transparent = 2769;
        public static final int qmui_topbar_text_color = 2770;
        public static final int radiobutton_themeable_attribute_color = 2771;
        public static final int relevance_bg_color = 2772;
        public static final int reseller_line_edit_text_color = 2773;
        public static final int ripple_material_dark = 2774;
        public static final int ripple_material_light = 2775;
        public static final int secondary_text_default_material_dark = 2776;
        public static final int secondary_text_default_material_light = 2777;
        public static final int secondary_text_disabled_material_dark = 2778;
        public static final int secondary_text_disabled_material_light = 2779;
        public static final int select_time_divider_color = 2780;
        public static final int selector_club_text = 2781;
        public static final int selector_label_tab_font_color = 2782;
        public static final int shadow_line_color_main = 2783;
        public static final int shadow_line_color_shadow = 2784;
        public static final int state_list_text_color_primary = 2785;
        public static final int state_toast_bg_color = 2786;
        public static final int state_toast_text_color = 2787;
        public static final int style_color = 2788;
        public static final int switch_thumb_disabled_material_dark = 2789;
        public static final int switch_thumb_disabled_material_light = 2790;
        public static final int switch_thumb_material_dark = 2791;
        public static final int switch_thumb_material_light = 2792;
        public static final int switch_thumb_normal_material_dark = 2793;
        public static final int switch_thumb_normal_material_light = 2794;
        public static final int tab_segment_text_color_primary_dark = 2795;
        public static final int tab_segment_title_color = 2796;
        public static final int test_mtrl_calendar_day = 2797;
        public static final int test_mtrl_calendar_day_selected = 2798;
        /**
         * The names text, text_ and text_bg differ only by a trailing underscore or suffix. They
         * are three separate identifiers, 2799, 2800 and 2801, and using one in place of another
         * compiles without complaint.
         */
        public static final int text = 2799;
        public static final int text_ = 2800;
        public static final int text_bg = 2801;
        public static final int text_color_highlight_blue = 2802;
        public static final int text_color_highlight_green = 2803;
        public static final int text_color_highlight_red = 2804;
        public static final int text_color_hint = 2805;
        public static final int text_color_primary = 2806;
        public static final int text_color_primary_dark = 2807;
        public static final int text_color_primary_dark_10 = 2808;
        public static final int text_color_primary_dark_14 = 2809;
        public static final int text_color_warning = 2810;
        public static final int text_color_warning_secondary = 2811;
        public static final int text_color_warning_third = 2812;
        public static final int text_hint = 2813;
        public static final int text_main_color = 2814;
        public static final int tool_bar_color = 2815;
        public static final int tooltip_background_dark = 2816;
        public static final int tooltip_background_light = 2817;
        public static final int ucrop_color_active_aspect_ratio = 2818;
        public static final int ucrop_color_active_controls_color = 2819;
        /**
         * The names ucrop_color_ba3 and picture_color_ba3 share a suffix but hold different
         * values, 2820 and 2677. The prefix decides the value, not the suffix.
         */
        public static final int ucrop_color_ba3 = 2820;
        public static final int ucrop_color_black = 2821;
        public static final int ucrop_color_blaze_orange = 2822;
        public static final int ucrop_color_crop_background = 2823;
        public static final int ucrop_color_default_crop_frame = 2824;
        public static final int ucrop_color_default_crop_grid = 2825;
        public static final int ucrop_color_default_dimmed = 2826;
        public static final int ucrop_color_default_logo = 2827;
        public static final int ucrop_color_ebony_clay = 2828;
        /**
         * The same holds for ucrop_color_ec and picture_color_ec, which hold 2829 and 2684.
         */
        public static final int ucrop_color_ec = 2829;
        public static final int ucrop_color_heather = 2830;
        public static final int ucrop_color_inactive_aspect_ratio = 2831;
        public static final int ucrop_color_inactive_controls_color = 2832;
        public static final int ucrop_color_progress_wheel_line = 2833;
        public static final int ucrop_color_statusbar = 2834;
        public static final int ucrop_color_toolbar = 2835;
        public static final int ucrop_color_toolbar_widget = 2836;
        public static final int ucrop_color_white = 2837;
        public static final int ucrop_color_widget = 2838;
        public static final int ucrop_color_widget_active = 2839;
        public static final int ucrop_color_widget_background = 2840;
        public static final int ucrop_color_widget_rotate_angle = 2841;
        public static final int ucrop_color_widget_rotate_mid_line = 2842;
        public static final int ucrop_color_widget_text = 2843;
        public static final int ucrop_scale_text_view_selector = 2844;
        public static final int underline_base_color = 2845;
        public static final int underline_cursor_color = 2846;
        public static final int underline_error_color = 2847;
        public static final int underline_filled_color = 2848;
        public static final int underline_selected_color = 2849;
        public static final int upsdk_blue_text_007dff = 2850;
        public static final int upsdk_category_button_select_pressed = 2851;
        public static final int upsdk_color_gray_1 = 2852;
        public static final int upsdk_color_gray_10 = 2853;
        public static final int upsdk_color_gray_7 = 2854;
        public static final int upsdk_white = 2855;
        public static final int vehicle_keyboard_text_color = 2856;
        /**
         * The names white, white_50 and white_80 are consecutive, 2857 to 2859, because a name
         * sorts before any longer name that begins with it. The last of them, white_80, holds the
         * highest color value, 2859.
         */
        public static final int white = 2857;
        public static final int white_50 = 2858;
        public static final int white_80 = 2859;
    
    }

    /**
     * There are 89 entries, numbered 1 through 89 with no gaps, in the same order as the names are
     * sorted. The array group starts at 90, right after the last entry here. Adding or removing a
     * name in the middle means renumbering every later entry and the array group, or the values
     * stop being consecutive and may collide.
     */
    
    public static final class anim {
        /**
         * Numbering starts at 1, not 0, so no constant in this class equals an int field's default
         * value.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Names sort byte by byte, so anim_dialog_bottom_in comes after every abc_ name and before
         * btn_. Its value 13 follows abc_tooltip_exit at 12.
         */
        public static final int anim_dialog_bottom_in = 13;
        public static final int anim_dialog_bottom_out = 14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int decelerate_factor_interpolator = 27;
        public static final int decelerate_low_factor_interpolator = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int dialog_hidden = 33;
        public static final int dialog_show = 34;
        public static final int fade_in = 35;
        public static final int fade_out = 36;
        public static final int fragment_close_enter = 37;
        public static final int fragment_close_exit = 38;
        public static final int fragment_fade_enter = 39;
        public static final int fragment_fade_exit = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int fragment_open_enter = 42;
        public static final int fragment_open_exit = 43;
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int mtrl_bottom_sheet_slide_in = 50;
        public static final int mtrl_bottom_sheet_slide_out = 51;
        public static final int mtrl_card_lowers_interpolator = 52;
        public static final int no_anim = 53;
        public static final int pickerview_dialog_scale_in = 54;
        public static final int pickerview_dialog_scale_out = 55;
        public static final int pickerview_slide_in_bottom = 56;
        public static final int pickerview_slide_out_bottom = 57;
        public static final int picture_anim_album_dismiss = 58;
        public static final int picture_anim_album_show = 59;
        public static final int picture_anim_anticipate_interpolator = 60;
        public static final int picture_anim_down_out = 61;
        public static final int picture_anim_enter = 62;
        public static final int picture_anim_exit = 63;
        public static final int picture_anim_fade_in = 64;
        public static final int picture_anim_fade_out = 65;
        public static final int picture_anim_modal_in = 66;
        public static final int picture_anim_modal_out = 67;
        public static final int picture_anim_overshoot_interpolator = 68;
        public static final int picture_anim_up_in = 69;
        public static final int scale_in_center = 70;
        public static final int scale_out_center = 71;
        public static final int shrink_from_bottom = 72;
        public static final int shrink_from_bottomleft_to_topright = 73;
        public static final int shrink_from_bottomright_to_topleft = 74;
        public static final int shrink_from_top = 75;
        public static final int shrink_from_topleft_to_bottomright = 76;
        public static final int shrink_from_topright_to_bottomleft = 77;
        public static final int slide_in_from_left = 78;
        public static final int slide_in_from_right = 79;
        public static final int slide_in_up = 80;
        public static final int slide_out_down = 81;
        public static final int slide_out_to_left = 82;
        public static final int slide_out_to_right = 83;
        public static final int ucrop_anim_fade_in = 84;
        public static final int ucrop_close = 85;
        public static final int ucrop_item_animation_fall_down = 86;
        public static final int ucrop_layout_animation_fall_down = 87;
        public static final int ucrop_loader_circle_path = 88;
        /**
         * This is the highest value in anim. The array group continues from 90, so the ranges of
         * the two classes never overlap.
         */
        public static final int ucrop_loader_circle_scale = 89;
    
    }

    /**
     * There are four entries, 90 through 93. They continue the anim sequence, so a value from this
     * class is never also a value in anim.
     */
    
    public static final class array {
        /**
         * Keep the alphabetical order and the consecutive numbering when adding entries. Inserting
         * before weekdays would shift it from 93 and push into the next free value.
         */
        public static final int selecter_day = 90;
        public static final int time_unit = 91;
        public static final int waveSideBarLetters = 92;
        public static final int weekdays = 93;
    
    }
}
