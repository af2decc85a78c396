package com.belnoria.belnoria.mall;

// Integer constants for the styleable attribute indices used by the constraint,
// coordinator, custom attribute, drawable, drawer arrow and tab layout views.
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so Java inlines the value into each
     * class that reads it. A changed number only reaches code that is recompiled. Because the
     * values are compile-time constants, they can also serve as switch case labels and annotation
     * arguments.
     */
    public static final class styleable {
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
    }
}
