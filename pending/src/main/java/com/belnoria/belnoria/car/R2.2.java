package com.belnoria.belnoria.car;

/**
 * Every field is a static final int set from a literal, so Java treats each one as a compile-time
 * constant. Code that reads a field gets the value copied in at its own compile time. After a
 * value here changes, every class that uses it must be recompiled, or it keeps the old number.
 * Because they are constants, they can also be used as switch case labels and annotation
 * arguments.
 */
public final class R2 {
    /**
     * The fields are listed in ASCII order of their full names, not in order of value. In ASCII,
     * uppercase letters sort before '_' and lowercase letters sort after it. For example,
     * "ConstraintSet_" comes before "Constraint_" because 'S' (0x53) is less than '_' (0x5F), yet
     * the Constraint_ values (0x25dc..) are lower than the ConstraintSet_ values (0x26c8..). Never
     * infer a field's value from its position in this list.
     */
    public static final class styleable {
        /**
         * The ConstraintSet_ group runs without gaps from 0x26c8 to 0x2717, which is 80 fields,
         * one per line in name order. Adding, removing or reordering a name inside the group
         * shifts every value after it. Any code that relies on two of these being adjacent must be
         * checked against the whole run.
         */
        public static final int ConstraintSet_barrierMargin = 0x000026c8;
        public static final int ConstraintSet_chainUseRtl = 0x000026c9;
        public static final int ConstraintSet_constraint_referenced_ids = 0x000026ca;
        public static final int ConstraintSet_constraint_referenced_tags = 0x000026cb;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x000026cc;
        public static final int ConstraintSet_drawPath = 0x000026cd;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x000026ce;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x000026cf;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x000026d0;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x000026d1;
        public static final int ConstraintSet_flow_horizontalAlign = 0x000026d2;
        public static final int ConstraintSet_flow_horizontalBias = 0x000026d3;
        public static final int ConstraintSet_flow_horizontalGap = 0x000026d4;
        public static final int ConstraintSet_flow_horizontalStyle = 0x000026d5;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x000026d6;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x000026d7;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x000026d8;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x000026d9;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x000026da;
        public static final int ConstraintSet_flow_verticalAlign = 0x000026db;
        public static final int ConstraintSet_flow_verticalBias = 0x000026dc;
        public static final int ConstraintSet_flow_verticalGap = 0x000026dd;
        public static final int ConstraintSet_flow_verticalStyle = 0x000026de;
        public static final int ConstraintSet_flow_wrapMode = 0x000026df;
        public static final int ConstraintSet_layout_constrainedHeight = 0x000026e0;
        public static final int ConstraintSet_layout_constrainedWidth = 0x000026e1;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x000026e2;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x000026e3;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x000026e4;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x000026e5;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x000026e6;
        public static final int ConstraintSet_layout_constraintCircle = 0x000026e7;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x000026e8;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x000026e9;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x000026ea;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x000026eb;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x000026ec;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x000026ed;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x000026ee;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x000026ef;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x000026f0;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x000026f1;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x000026f2;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x000026f3;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x000026f4;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x000026f5;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x000026f6;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x000026f7;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x000026f8;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x000026f9;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x000026fa;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x000026fb;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x000026fc;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x000026fd;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x000026fe;
        public static final int ConstraintSet_layout_constraintTag = 0x000026ff;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00002700;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00002701;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00002702;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00002703;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00002704;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00002705;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00002706;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00002707;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00002708;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00002709;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x0000270a;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x0000270b;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x0000270c;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x0000270d;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x0000270e;
        public static final int ConstraintSet_layout_goneMarginRight = 0x0000270f;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00002710;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00002711;
        public static final int ConstraintSet_motionProgress = 0x00002712;
        public static final int ConstraintSet_motionStagger = 0x00002713;
        public static final int ConstraintSet_pathMotionArc = 0x00002714;
        public static final int ConstraintSet_pivotAnchor = 0x00002715;
        public static final int ConstraintSet_transitionEasing = 0x00002716;
        public static final int ConstraintSet_transitionPathRotate = 0x00002717;
        /**
         * The Constraint_ group is one unbroken run from 0x25dc to 0x2649, which is 110 fields. It
         * also shares many suffixes with ConstraintSet_, such as barrierMargin and flow_wrapMode.
         * A field with the same suffix in the other group still has a different value, so the two
         * groups are not interchangeable.
         */
        public static final int Constraint_android_alpha = 0x000025dc;
        public static final int Constraint_android_elevation = 0x000025dd;
        public static final int Constraint_android_id = 0x000025de;
        public static final int Constraint_android_layout_height = 0x000025df;
        public static final int Constraint_android_layout_marginBottom = 0x000025e0;
        public static final int Constraint_android_layout_marginEnd = 0x000025e1;
        public static final int Constraint_android_layout_marginLeft = 0x000025e2;
        public static final int Constraint_android_layout_marginRight = 0x000025e3;
        public static final int Constraint_android_layout_marginStart = 0x000025e4;
        public static final int Constraint_android_layout_marginTop = 0x000025e5;
        public static final int Constraint_android_layout_width = 0x000025e6;
        public static final int Constraint_android_maxHeight = 0x000025e7;
        public static final int Constraint_android_maxWidth = 0x000025e8;
        public static final int Constraint_android_minHeight = 0x000025e9;
        public static final int Constraint_android_minWidth = 0x000025ea;
        public static final int Constraint_android_orientation = 0x000025eb;
        public static final int Constraint_android_rotation = 0x000025ec;
        public static final int Constraint_android_rotationX = 0x000025ed;
        public static final int Constraint_android_rotationY = 0x000025ee;
        public static final int Constraint_android_scaleX = 0x000025ef;
        public static final int Constraint_android_scaleY = 0x000025f0;
        public static final int Constraint_android_transformPivotX = 0x000025f1;
        public static final int Constraint_android_transformPivotY = 0x000025f2;
        public static final int Constraint_android_translationX = 0x000025f3;
        public static final int Constraint_android_translationY = 0x000025f4;
        public static final int Constraint_android_translationZ = 0x000025f5;
        public static final int Constraint_android_visibility = 0x000025f6;
        /**
         * Within this group, every android_ name sorts ahead of the remaining names, and its value
         * is lower as well. Constraint_android_visibility is 0x25f6, and
         * Constraint_animate_relativeTo follows it at 0x25f7.
         */
        public static final int Constraint_animate_relativeTo = 0x000025f7;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x000025f8;
        public static final int Constraint_barrierDirection = 0x000025f9;
        public static final int Constraint_barrierMargin = 0x000025fa;
        public static final int Constraint_chainUseRtl = 0x000025fb;
        public static final int Constraint_constraint_referenced_ids = 0x000025fc;
        public static final int Constraint_constraint_referenced_tags = 0x000025fd;
        public static final int Constraint_drawPath = 0x000025fe;
        public static final int Constraint_flow_firstHorizontalBias = 0x000025ff;
        public static final int Constraint_flow_firstHorizontalStyle = 0x00002600;
        public static final int Constraint_flow_firstVerticalBias = 0x00002601;
        public static final int Constraint_flow_firstVerticalStyle = 0x00002602;
        public static final int Constraint_flow_horizontalAlign = 0x00002603;
        public static final int Constraint_flow_horizontalBias = 0x00002604;
        public static final int Constraint_flow_horizontalGap = 0x00002605;
        public static final int Constraint_flow_horizontalStyle = 0x00002606;
        public static final int Constraint_flow_lastHorizontalBias = 0x00002607;
        public static final int Constraint_flow_lastHorizontalStyle = 0x00002608;
        public static final int Constraint_flow_lastVerticalBias = 0x00002609;
        public static final int Constraint_flow_lastVerticalStyle = 0x0000260a;
        public static final int Constraint_flow_maxElementsWrap = 0x0000260b;
        public static final int Constraint_flow_verticalAlign = 0x0000260c;
        public static final int Constraint_flow_verticalBias = 0x0000260d;
        public static final int Constraint_flow_verticalGap = 0x0000260e;
        public static final int Constraint_flow_verticalStyle = 0x0000260f;
        public static final int Constraint_flow_wrapMode = 0x00002610;
        public static final int Constraint_layout_constrainedHeight = 0x00002611;
        public static final int Constraint_layout_constrainedWidth = 0x00002612;
        public static final int Constraint_layout_constraintBaseline_creator = 0x00002613;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x00002614;
        public static final int Constraint_layout_constraintBottom_creator = 0x00002615;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x00002616;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x00002617;
        public static final int Constraint_layout_constraintCircle = 0x00002618;
        public static final int Constraint_layout_constraintCircleAngle = 0x00002619;
        public static final int Constraint_layout_constraintCircleRadius = 0x0000261a;
        public static final int Constraint_layout_constraintDimensionRatio = 0x0000261b;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x0000261c;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x0000261d;
        public static final int Constraint_layout_constraintGuide_begin = 0x0000261e;
        public static final int Constraint_layout_constraintGuide_end = 0x0000261f;
        public static final int Constraint_layout_constraintGuide_percent = 0x00002620;
        public static final int Constraint_layout_constraintHeight_default = 0x00002621;
        public static final int Constraint_layout_constraintHeight_max = 0x00002622;
        public static final int Constraint_layout_constraintHeight_min = 0x00002623;
        public static final int Constraint_layout_constraintHeight_percent = 0x00002624;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x00002625;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x00002626;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x00002627;
        public static final int Constraint_layout_constraintLeft_creator = 0x00002628;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x00002629;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x0000262a;
        public static final int Constraint_layout_constraintRight_creator = 0x0000262b;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x0000262c;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x0000262d;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x0000262e;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x0000262f;
        public static final int Constraint_layout_constraintTag = 0x00002630;
        public static final int Constraint_layout_constraintTop_creator = 0x00002631;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x00002632;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x00002633;
        public static final int Constraint_layout_constraintVertical_bias = 0x00002634;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x00002635;
        public static final int Constraint_layout_constraintVertical_weight = 0x00002636;
        public static final int Constraint_layout_constraintWidth_default = 0x00002637;
        public static final int Constraint_layout_constraintWidth_max = 0x00002638;
        public static final int Constraint_layout_constraintWidth_min = 0x00002639;
        public static final int Constraint_layout_constraintWidth_percent = 0x0000263a;
        public static final int Constraint_layout_editor_absoluteX = 0x0000263b;
        public static final int Constraint_layout_editor_absoluteY = 0x0000263c;
        public static final int Constraint_layout_goneMarginBottom = 0x0000263d;
        public static final int Constraint_layout_goneMarginEnd = 0x0000263e;
        public static final int Constraint_layout_goneMarginLeft = 0x0000263f;
        public static final int Constraint_layout_goneMarginRight = 0x00002640;
        public static final int Constraint_layout_goneMarginStart = 0x00002641;
        public static final int Constraint_layout_goneMarginTop = 0x00002642;
        public static final int Constraint_motionProgress = 0x00002643;
        public static final int Constraint_motionStagger = 0x00002644;
        public static final int Constraint_pathMotionArc = 0x00002645;
        public static final int Constraint_pivotAnchor = 0x00002646;
        public static final int Constraint_transitionEasing = 0x00002647;
        public static final int Constraint_transitionPathRotate = 0x00002648;
        public static final int Constraint_visibilityMode = 0x00002649;
        /**
         * The nested CoordinatorLayout_Layout_ fields (0x271a to 0x2720) are listed before the
         * plain CoordinatorLayout_ fields, because 'L' sorts before lowercase 'k'. By value they
         * come after: keylines is 0x2718, statusBarBackground is 0x2719, and layout_gravity
         * continues at 0x271a.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x0000271a;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x0000271b;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x0000271c;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x0000271d;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x0000271e;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x0000271f;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00002720;
        /**
         * These two values sit directly below the CoordinatorLayout_Layout_ run. Together the two
         * groups form one span from 0x2718 to 0x2720 with no gap.
         */
        public static final int CoordinatorLayout_keylines = 0x00002718;
        public static final int CoordinatorLayout_statusBarBackground = 0x00002719;
        public static final int CustomAttribute_attributeName = 0x00002721;
        public static final int CustomAttribute_customBoolean = 0x00002722;
        public static final int CustomAttribute_customColorDrawableValue = 0x00002723;
        public static final int CustomAttribute_customColorValue = 0x00002724;
        public static final int CustomAttribute_customDimension = 0x00002725;
        public static final int CustomAttribute_customFloatValue = 0x00002726;
        public static final int CustomAttribute_customIntegerValue = 0x00002727;
        public static final int CustomAttribute_customPixelDimension = 0x00002728;
        public static final int CustomAttribute_customStringValue = 0x00002729;
        public static final int DrawableIndicator_normal_drawable = 0x0000272a;
        public static final int DrawableIndicator_selected_drawable = 0x0000272b;
        public static final int DrawableTextView_bottomDrawable = 0x0000272c;
        public static final int DrawableTextView_bottomDrawableHeight = 0x0000272d;
        public static final int DrawableTextView_bottomDrawableWidth = 0x0000272e;
        public static final int DrawableTextView_customDrawableMargin = 0x0000272f;
        public static final int DrawableTextView_layoutGravity = 0x00002730;
        public static final int DrawableTextView_leftDrawable = 0x00002731;
        public static final int DrawableTextView_leftDrawableHeight = 0x00002732;
        public static final int DrawableTextView_leftDrawableWidth = 0x00002733;
        public static final int DrawableTextView_rightDrawable = 0x00002734;
        public static final int DrawableTextView_rightDrawableHeight = 0x00002735;
        public static final int DrawableTextView_rightDrawableWidth = 0x00002736;
        public static final int DrawableTextView_topDrawable = 0x00002737;
        public static final int DrawableTextView_topDrawableHeight = 0x00002738;
        public static final int DrawableTextView_topDrawableWidth = 0x00002739;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x0000273a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x0000273b;
        public static final int DrawerArrowToggle_barLength = 0x0000273c;
        public static final int DrawerArrowToggle_color = 0x0000273d;
        public static final int DrawerArrowToggle_drawableSize = 0x0000273e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x0000273f;
        public static final int DrawerArrowToggle_spinBars = 0x00002740;
        public static final int DrawerArrowToggle_thickness = 0x00002741;
        /**
         * EmptyViewLayout_emptyType sorts before empty_img because 'T' is less than '_'. The
         * values follow that same name order, so emptyType is 0x2742 and empty_img is 0x2743.
         */
        public static final int EmptyViewLayout_emptyType = 0x00002742;
        public static final int EmptyViewLayout_empty_img = 0x00002743;
        public static final int EmptyViewLayout_empty_msg = 0x00002744;
        public static final int EmptyViewLayout_empty_msg_color = 0x00002745;
        public static final int EmptyViewLayout_empty_note = 0x00002746;
        public static final int EmptyViewLayout_empty_note_color = 0x00002747;
        /**
         * As with CoordinatorLayout, the Behavior_Layout_ pair is listed first but has the higher
         * values, 0x274e and 0x274f. These follow the plain ExtendedFloatingActionButton_ fields,
         * which run from 0x2748 to 0x274d.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x0000274e;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000274f;
        /**
         * ExtendedFloatingActionButton_elevation (0x2749) and FloatingActionButton_elevation
         * (0x2776) share a suffix but are separate fields with different values. The same holds
         * for hideMotionSpec and showMotionSpec in the two groups.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x00002748;
        public static final int ExtendedFloatingActionButton_elevation = 0x00002749;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x0000274a;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x0000274b;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x0000274c;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000274d;
        /**
         * The FJEditTextCount_ group is contiguous from 0x2750 to 0x275b. It starts right after
         * the last ExtendedFloatingActionButton_ value.
         */
        public static final int FJEditTextCount_etHint = 0x00002750;
        public static final int FJEditTextCount_etHintColor = 0x00002751;
        public static final int FJEditTextCount_etLineColor = 0x00002752;
        public static final int FJEditTextCount_etMaxLength = 0x00002753;
        public static final int FJEditTextCount_etMinHeight = 0x00002754;
        public static final int FJEditTextCount_etPromptPosition = 0x00002755;
        public static final int FJEditTextCount_etPromptTextColor = 0x00002756;
        public static final int FJEditTextCount_etPromptTextSize = 0x00002757;
        public static final int FJEditTextCount_etText = 0x00002758;
        public static final int FJEditTextCount_etTextColor = 0x00002759;
        public static final int FJEditTextCount_etTextSize = 0x0000275a;
        public static final int FJEditTextCount_etType = 0x0000275b;
        /**
         * The FlexboxLayout_Layout_ fields run from 0x2768 to 0x2771. They follow the plain
         * FlexboxLayout_ run, which goes from 0x275c to 0x2767, even though they are listed first.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0x00002768;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x00002769;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 0x0000276a;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 0x0000276b;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 0x0000276c;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 0x0000276d;
        public static final int FlexboxLayout_Layout_layout_minHeight = 0x0000276e;
        public static final int FlexboxLayout_Layout_layout_minWidth = 0x0000276f;
        public static final int FlexboxLayout_Layout_layout_order = 0x00002770;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x00002771;
        /**
         * Within the plain FlexboxLayout_ group, dividerDrawable is 0x275e. The names that extend
         * it, dividerDrawableHorizontal and dividerDrawableVertical, get 0x275f and 0x2760.
         * showDivider and its two variants follow the same pattern at 0x2765 to 0x2767.
         */
        public static final int FlexboxLayout_alignContent = 0x0000275c;
        public static final int FlexboxLayout_alignItems = 0x0000275d;
        public static final int FlexboxLayout_dividerDrawable = 0x0000275e;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 0x0000275f;
        public static final int FlexboxLayout_dividerDrawableVertical = 0x00002760;
        public static final int FlexboxLayout_flexDirection = 0x00002761;
        public static final int FlexboxLayout_flexWrap = 0x00002762;
        public static final int FlexboxLayout_justifyContent = 0x00002763;
        public static final int FlexboxLayout_maxLine = 0x00002764;
        public static final int FlexboxLayout_showDivider = 0x00002765;
        public static final int FlexboxLayout_showDividerHorizontal = 0x00002766;
        public static final int FlexboxLayout_showDividerVertical = 0x00002767;
        /**
         * The single Behavior_Layout_ field is listed first but holds the highest value in the
         * FloatingActionButton family, 0x2783. It sits one past useCompatPadding (0x2782).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002783;
        /**
         * The plain FloatingActionButton_ fields are contiguous from 0x2772 (android_enabled) to
         * 0x2782.
         */
        public static final int FloatingActionButton_android_enabled = 0x00002772;
        public static final int FloatingActionButton_backgroundTint = 0x00002773;
        public static final int FloatingActionButton_backgroundTintMode = 0x00002774;
        public static final int FloatingActionButton_borderWidth = 0x00002775;
        public static final int FloatingActionButton_elevation = 0x00002776;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00002777;
        public static final int FloatingActionButton_fabCustomSize = 0x00002778;
        public static final int FloatingActionButton_fabSize = 0x00002779;
        public static final int FloatingActionButton_hideMotionSpec = 0x0000277a;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x0000277b;
        public static final int FloatingActionButton_maxImageSize = 0x0000277c;
        public static final int FloatingActionButton_pressedTranslationZ = 0x0000277d;
        public static final int FloatingActionButton_rippleColor = 0x0000277e;
        public static final int FloatingActionButton_shapeAppearance = 0x0000277f;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00002780;
        public static final int FloatingActionButton_showMotionSpec = 0x00002781;
        public static final int FloatingActionButton_useCompatPadding = 0x00002782;
        /**
         * FlowLayout_ holds only itemSpacing and lineSpacing, at 0x2784 and 0x2785. FollowButton_
         * continues without a gap at 0x2786 and ends at 0x2790.
         */
        public static final int FlowLayout_itemSpacing = 0x00002784;
        public static final int FlowLayout_lineSpacing = 0x00002785;
        public static final int FollowButton_each_follow_bg = 0x00002786;
        public static final int FollowButton_each_follow_border_color = 0x00002787;
        public static final int FollowButton_each_follow_text_color = 0x00002788;
        public static final int FollowButton_follow_bg = 0x00002789;
        public static final int FollowButton_follow_border_color = 0x0000278a;
        public static final int FollowButton_follow_text_color = 0x0000278b;
        public static final int FollowButton_has_un_follow_icon = 0x0000278c;
        public static final int FollowButton_text_padding = 0x0000278d;
        public static final int FollowButton_un_follow_bg = 0x0000278e;
        public static final int FollowButton_un_follow_border_color = 0x0000278f;
        public static final int FollowButton_un_follow_text_color = 0x00002790;
        /**
         * FontFamilyFont_ (0x2798 to 0x27a1) is listed before FontFamily_ because 'F' sorts before
         * '_'. By value it comes after FontFamily_, which runs from 0x2791 to 0x2797.
         */
        public static final int FontFamilyFont_android_font = 0x00002798;
        /**
         * Each android_-prefixed font field has a matching unprefixed field with a different
         * value, for example android_fontStyle at 0x2799 and fontStyle at 0x279e. The values are
         * five apart across the five names that appear in both forms.
         */
        public static final int FontFamilyFont_android_fontStyle = 0x00002799;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x0000279a;
        public static final int FontFamilyFont_android_fontWeight = 0x0000279b;
        public static final int FontFamilyFont_android_ttcIndex = 0x0000279c;
        public static final int FontFamilyFont_font = 0x0000279d;
        public static final int FontFamilyFont_fontStyle = 0x0000279e;
        public static final int FontFamilyFont_fontVariationSettings = 0x0000279f;
        public static final int FontFamilyFont_fontWeight = 0x000027a0;
        public static final int FontFamilyFont_ttcIndex = 0x000027a1;
        /**
         * The FontFamily_ fields run from 0x2791 to 0x2797 with no gap, in name order.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002791;
        public static final int FontFamily_fontProviderCerts = 0x00002792;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002793;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00002794;
        public static final int FontFamily_fontProviderPackage = 0x00002795;
        public static final int FontFamily_fontProviderQuery = 0x00002796;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00002797;
        /**
         * ForegroundLinearLayout_ follows the font fields directly, at 0x27a2 to 0x27a4.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x000027a2;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000027a3;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000027a4;
        /**
         * FragmentContainerView_ (0x27a8 and 0x27a9) sorts ahead of Fragment_ because 'C' is less
         * than '_'. By value it comes after Fragment_, whose three fields are 0x27a5 to 0x27a7.
         */
        public static final int FragmentContainerView_android_name = 0x000027a8;
        public static final int FragmentContainerView_android_tag = 0x000027a9;
        /**
         * Fragment_android_id, Constraint_android_id and FragmentContainerView_android_name carry
         * android_ prefixes but are still separate fields of this class. Each has its own value,
         * so a value from one group cannot stand in for another.
         */
        public static final int Fragment_android_id = 0x000027a5;
        public static final int Fragment_android_name = 0x000027a6;
        public static final int Fragment_android_tag = 0x000027a7;
        /**
         * The run breaks here. FragmentContainerView_android_tag ends at 0x27a9, while the
         * GradientColorItem_ pair starts at 0x27b6 and 0x27b7. The values are not contiguous
         * across the whole class, so no code should assume the next field's value is one more than
         * the last.
         */
        public static final int GradientColorItem_android_color = 0x000027b6;
        public static final int GradientColorItem_android_offset = 0x000027b7;
    }
}
