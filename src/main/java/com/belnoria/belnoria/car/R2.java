/*
 * Declares only named int constants and no methods or mutable state. They are grouped into static
 * nested classes named after resource kinds: styleable, style, string, plurals, menu, layout, id,
 * drawable, attr, bool and color. Each nested class holds its own numeric range, and as declared
 * no two classes overlap: attr 97 to 456, bool 2141 to 2149, color 2641 to 2745, drawable 3817 to
 * 4103, id 5533 to 6721, layout 6750 to 7095, menu and plurals 7301 to 7304, string 8147 to 8237,
 * style 8238 to 8311, styleable 9692 and up. Every field is a static final int with a literal
 * value, so javac copies it into any class that reads it. Such a constant can be used wherever
 * Java needs a constant expression, such as switch case labels and annotation values. Changing a
 * value here only reaches callers once they are recompiled.
 */
package com.belnoria.belnoria.car;

/**
 * The class is final, so it cannot be extended, and it has no members of its own besides its
 * nested classes. Callers therefore write the two-level form, for example R2.id.ll_root or
 * R2.styleable.Toolbar_title. No constructor is declared, so the implicit public no-argument one
 * exists, but an instance gives no access to anything that the static path does not. Reading any
 * of these constants does not initialise R2 or a nested class, because the Java language resolves
 * access to a constant variable at compile time.
 */
public final class R2 {

    
    /**
     * The constants in this class form three runs. The first is written in hex, from 0x25dc (9692)
     * to 0x27b7 (10167); its names are in character-code order, and values are grouped per name
     * prefix rather than rising down the page. The second and third runs are written in decimal,
     * from 10514 to 10815 and from 11734 to 12358. In those two runs each constant is exactly one
     * above the one declared before it. Hex and decimal literals are the same to Java; 0x2718 and
     * 10008 compile to the same int.
     */
    public static final class styleable {
        /**
         * The ConstraintSet_ entries are 80 constants, from 0x26c8 (9928) to 0x2717 (10007), each
         * one above the line before. They come before the Constraint_ block even though their
         * values are higher, because 'S' (0x53) sorts before '_' (0x5f) in character-code order.
         * Many suffixes here also appear under Constraint_, Motion_, PropertySet_ or Transition_,
         * each with its own value. A lookup must therefore use the full prefixed name; matching on
         * the suffix alone would pick the wrong constant.
         */
        public static final int ConstraintSet_barrierMargin = 0x000026c8;
        public static final int ConstraintSet_chainUseRtl = 0x000026c9;
        public static final int ConstraintSet_constraint_referenced_ids = 0x000026ca;
        public static final int ConstraintSet_constraint_referenced_tags = 0x000026cb;
        /**
         * deriveConstraintsFrom is the only ConstraintSet_ suffix with no Constraint_ twin. It is
         * why no single offset maps Constraint_ names onto ConstraintSet_ ones. Before it, the gap
         * is 206: barrierMargin is 0x26c8 here and 0x25fa under Constraint_, and chainUseRtl is
         * 0x26c9 against 0x25fb. After it, the gap is 207: drawPath is 0x26cd against 0x25fe, and
         * layout_constrainedHeight is 0x26e0 against 0x2611.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x000026cc;
        public static final int ConstraintSet_drawPath = 0x000026cd;
        /**
         * The 18 flow_ constants run from 0x26ce to 0x26df. They cover a first, a general and a
         * last bias and style for each axis, plus align, gap, maxElementsWrap and wrapMode. The
         * same 18 suffixes sit under Constraint_ from 0x25ff to 0x2610, each 207 lower, because
         * both blocks hold them in the same order after deriveConstraintsFrom. As an example,
         * ConstraintSet_flow_wrapMode 0x26df minus 207 gives 0x2610, which is
         * Constraint_flow_wrapMode.
         */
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
        /**
         * The 50 layout_ constants run from 0x26e0 (constrainedHeight) to 0x2711 (goneMarginTop)
         * and follow character-code order within the prefix. That is why the five _creator entries
         * are spread among the side they belong to instead of sitting together. For example,
         * layout_constraintBaseline_creator is 0x26e2, while layout_constraintTop_creator is
         * 0x2700.
         */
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
        /**
         * constraintGuide_begin, _end and _percent are adjacent here, at 0x26ed, 0x26ee and
         * 0x26ef. Their Constraint_ twins are 0x261e, 0x261f and 0x2620, each exactly 207 lower,
         * following the same offset rule as the other layout_ entries.
         */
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
        /**
         * The hex literal moves from 0x26ff to 0x2700 between layout_constraintTag and
         * layout_constraintTop_creator. That is an ordinary carry, 9983 to 9984, so the run of
         * single steps is unbroken here.
         */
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
        /**
         * The run ends with six constants from 0x2712 to 0x2717: motionProgress, motionStagger,
         * pathMotionArc, pivotAnchor, transitionEasing and transitionPathRotate. The last of them,
         * 0x2717 (10007), is exactly one below CoordinatorLayout_keylines at 0x2718. By value,
         * therefore, the CoordinatorLayout_ block continues straight on from this one, even though
         * several Constraint_ lines are declared in between.
         */
        public static final int ConstraintSet_motionProgress = 0x00002712;
        public static final int ConstraintSet_motionStagger = 0x00002713;
        public static final int ConstraintSet_pathMotionArc = 0x00002714;
        public static final int ConstraintSet_pivotAnchor = 0x00002715;
        public static final int ConstraintSet_transitionEasing = 0x00002716;
        public static final int ConstraintSet_transitionPathRotate = 0x00002717;
        /**
         * The Constraint_ entries are 110 constants, from 0x25dc (9692) to 0x2649 (9801), each one
         * above the previous line. The count follows from ConstraintSet_'s 80: add the 27 android_
         * entries, animate_relativeTo, barrierAllowsGoneWidgets, barrierDirection and
         * visibilityMode (31 more), then drop deriveConstraintsFrom. That gives 80 + 31 − 1 = 110.
         * The 27 android_ constants, 0x25dc through 0x25f6, come first because "android" sorts
         * before every other suffix in the block.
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
         * These four constants, from 0x25f7 to 0x25fa, are where Constraint_ and ConstraintSet_
         * part ways. animate_relativeTo, barrierAllowsGoneWidgets and barrierDirection exist only
         * under Constraint_ in this pair. barrierMargin, at 0x25fa, is the first suffix the two
         * blocks share, and its twin ConstraintSet_barrierMargin is 0x26c8.
         */
        public static final int Constraint_animate_relativeTo = 0x000025f7;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x000025f8;
        public static final int Constraint_barrierDirection = 0x000025f9;
        public static final int Constraint_barrierMargin = 0x000025fa;
        public static final int Constraint_chainUseRtl = 0x000025fb;
        public static final int Constraint_constraint_referenced_ids = 0x000025fc;
        public static final int Constraint_constraint_referenced_tags = 0x000025fd;
        public static final int Constraint_drawPath = 0x000025fe;
        /**
         * The flow_ sub-block runs from 0x25ff to 0x2610. Its first entry,
         * flow_firstHorizontalBias, sits one above drawPath at 0x25fe, in the same place it holds
         * under ConstraintSet_. The order of the 18 suffixes is identical in both blocks, which is
         * what keeps the 207 offset constant across the whole sub-block.
         */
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
        /**
         * The 50 layout_ constants run from 0x2611 to 0x2642, matching ConstraintSet_ from 0x26e0
         * to 0x2711 name for name. Constraint_layout_editor_absoluteX, at 0x263b, differs from its
         * twin at 0x270a by 0xcf, which is 207.
         */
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
        /**
         * visibilityMode, at 0x2649 (9801), closes the Constraint_ block. Its suffix has no
         * ConstraintSet_ twin, but PropertySet_visibilityMode exists separately as 10648. The two
         * values are unrelated numbers, so a constant from one group cannot be converted into the
         * other by adding a fixed amount.
         */
        public static final int Constraint_visibilityMode = 0x00002649;
        /**
         * The seven CoordinatorLayout_Layout_ constants, 0x271a to 0x2720, are declared before
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground, which are 0x2718
         * and 0x2719. The reason is character order: 'L' (0x4c) sorts before 'k' (0x6b) and 's'.
         * By value the order is reversed, with the two plain entries lowest and the Layout_
         * entries following them.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x0000271a;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x0000271b;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x0000271c;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x0000271d;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x0000271e;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x0000271f;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00002720;
        /**
         * keylines, 0x2718 (10008), is the lowest CoordinatorLayout_ value, and
         * statusBarBackground follows at 0x2719. Together they lead straight into the Layout_
         * entries declared above them, starting with layout_gravity at 0x271a.
         */
        public static final int CoordinatorLayout_keylines = 0x00002718;
        public static final int CoordinatorLayout_statusBarBackground = 0x00002719;
        /**
         * The nine CustomAttribute_ constants run from 0x2721 to 0x2729: attributeName, then one
         * custom type per line (Boolean, ColorDrawableValue, ColorValue, Dimension, FloatValue,
         * IntegerValue, PixelDimension, StringValue). CustomAttribute_attributeName (10017) and
         * attr.attributeName (199) are distinct constants. A value read from one class must not be
         * passed where the other is expected.
         */
        public static final int CustomAttribute_attributeName = 0x00002721;
        public static final int CustomAttribute_customBoolean = 0x00002722;
        public static final int CustomAttribute_customColorDrawableValue = 0x00002723;
        public static final int CustomAttribute_customColorValue = 0x00002724;
        public static final int CustomAttribute_customDimension = 0x00002725;
        public static final int CustomAttribute_customFloatValue = 0x00002726;
        public static final int CustomAttribute_customIntegerValue = 0x00002727;
        public static final int CustomAttribute_customPixelDimension = 0x00002728;
        public static final int CustomAttribute_customStringValue = 0x00002729;
        /**
         * DrawableIndicator_normal_drawable and DrawableIndicator_selected_drawable are 0x272a and
         * 0x272b. They are the only two constants under this prefix, and they lie between
         * CustomAttribute_ and DrawableTextView_ by value.
         */
        public static final int DrawableIndicator_normal_drawable = 0x0000272a;
        public static final int DrawableIndicator_selected_drawable = 0x0000272b;
        /**
         * The 14 DrawableTextView_ constants run from 0x272c to 0x2739. Four sides each have
         * Drawable, DrawableHeight and DrawableWidth, which makes 12, plus customDrawableMargin
         * and layoutGravity. Because the names are sorted, customDrawableMargin (0x272f) and
         * layoutGravity (0x2730) sit between the bottom and left triples. Stepping by three from
         * bottomDrawable (0x272c) therefore reaches 0x272f, not leftDrawable (0x2731).
         */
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
        /**
         * The eight DrawerArrowToggle_ constants run from 0x273a to 0x2741. Several share a bare
         * name with an attr constant that has a far smaller value: arrowHeadLength is 196 in attr,
         * arrowShaftLength 197, barLength 245 and color 380. Each pair consists of two separate
         * ints.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x0000273a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x0000273b;
        public static final int DrawerArrowToggle_barLength = 0x0000273c;
        public static final int DrawerArrowToggle_color = 0x0000273d;
        public static final int DrawerArrowToggle_drawableSize = 0x0000273e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x0000273f;
        public static final int DrawerArrowToggle_spinBars = 0x00002740;
        public static final int DrawerArrowToggle_thickness = 0x00002741;
        /**
         * EmptyViewLayout_ holds six constants, 0x2742 to 0x2747. empty_msg and empty_msg_color
         * are adjacent (0x2744 and 0x2745), as are empty_note and empty_note_color (0x2746 and
         * 0x2747). emptyType comes first, at 0x2742, because uppercase 'T' sorts before '_'.
         */
        public static final int EmptyViewLayout_emptyType = 0x00002742;
        public static final int EmptyViewLayout_empty_img = 0x00002743;
        public static final int EmptyViewLayout_empty_msg = 0x00002744;
        public static final int EmptyViewLayout_empty_msg_color = 0x00002745;
        public static final int EmptyViewLayout_empty_note = 0x00002746;
        public static final int EmptyViewLayout_empty_note_color = 0x00002747;
        /**
         * The two ExtendedFloatingActionButton_Behavior_Layout_ constants, 0x274e and 0x274f, are
         * declared before the six base entries but are numbered after them (0x2748 to 0x274d),
         * since 'B' sorts before 'c'. attr holds separate behavior_autoHide (249) and
         * behavior_autoShrink (250). FloatingActionButton_Behavior_Layout_behavior_autoHide is yet
         * another value, 0x2783.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x0000274e;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x0000274f;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x00002748;
        public static final int ExtendedFloatingActionButton_elevation = 0x00002749;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x0000274a;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x0000274b;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x0000274c;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x0000274d;
        /**
         * The twelve FJEditTextCount_ constants, all prefixed et, run from 0x2750 to 0x275b.
         * etHint and etHintColor are adjacent, as are etText, etTextColor and etTextSize. etType,
         * at 0x275b (10075), is the last; the next value up, 0x275c, belongs to
         * FlexboxLayout_alignContent.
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
         * The ten FlexboxLayout_Layout_ constants run from 0x2768 to 0x2771, above the twelve
         * plain FlexboxLayout_ entries at 0x275c to 0x2767. Character order puts 'L' before 'a',
         * so they are declared first. layout_maxHeight and layout_minHeight (0x276c and 0x276e)
         * are two apart because layout_maxWidth lies between them.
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
         * The plain FlexboxLayout_ block starts with alignContent at 0x275c (10076). Its twins in
         * attr are alignContent 183 and alignItems 184. There are three divider drawable entries
         * (plain, Horizontal and Vertical, 0x275e to 0x2760) and three showDivider entries (0x2765
         * to 0x2767), in the same plain, Horizontal, Vertical order.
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
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0x2783 (10115). It is declared
         * first but is the highest FloatingActionButton_ value, directly after useCompatPadding at
         * 0x2782. Its suffix is shared with
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (0x274e) and with
         * attr.behavior_autoHide (249), which gives three different ints.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00002783;
        /**
         * The seventeen plain FloatingActionButton_ constants run from 0x2772 to 0x2782. elevation
         * here is 0x2776, while ExtendedFloatingActionButton_elevation is 0x2749, so the shared
         * suffix does not mean a shared value. hideMotionSpec and showMotionSpec are likewise
         * 0x277a and 0x2781 here, and 0x274b and 0x274c under ExtendedFloatingActionButton_.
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
         * FlowLayout_itemSpacing and FlowLayout_lineSpacing are 0x2784 and 0x2785. They are the
         * only FlowLayout_ constants and sit between the FloatingActionButton_ block, which ends
         * at 0x2783, and FollowButton_, which starts at 0x2786.
         */
        public static final int FlowLayout_itemSpacing = 0x00002784;
        public static final int FlowLayout_lineSpacing = 0x00002785;
        /**
         * The eleven FollowButton_ constants, 0x2786 to 0x2790, give three follow states
         * (each_follow_, follow_, un_follow_) a bg, border_color and text_color each, plus
         * has_un_follow_icon and text_padding. Those two sort between follow_ and un_follow_, so
         * the un_follow_ triple (0x278e to 0x2790) is five above the follow_ triple (0x2789 to
         * 0x278b), not three.
         */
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
         * The ten FontFamilyFont_ constants, 0x2798 to 0x27a1, are declared before FontFamily_
         * (0x2791 to 0x2797) because 'F' sorts before '_'. Five suffixes appear twice, once with
         * android_ and once without, and each bare copy is exactly five above its android_ copy.
         * For example, android_font is 0x2798 and font is 0x279d; android_ttcIndex is 0x279c and
         * ttcIndex is 0x27a1.
         */
        public static final int FontFamilyFont_android_font = 0x00002798;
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
         * The seven FontFamily_ constants run from fontProviderAuthority at 0x2791 (10129) to
         * fontProviderSystemFontFamily at 0x2797. The last is directly followed by
         * FontFamilyFont_android_font at 0x2798, so, by value, the FontFamily_ block comes before
         * the FontFamilyFont_ block declared above it.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002791;
        public static final int FontFamily_fontProviderCerts = 0x00002792;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002793;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00002794;
        public static final int FontFamily_fontProviderPackage = 0x00002795;
        public static final int FontFamily_fontProviderQuery = 0x00002796;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00002797;
        /**
         * ForegroundLinearLayout_ has three constants, 0x27a2 to 0x27a4: android_foreground,
         * android_foregroundGravity and foregroundInsidePadding. The android_ pair is adjacent and
         * comes first.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x000027a2;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000027a3;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000027a4;
        /**
         * FragmentContainerView_android_name and FragmentContainerView_android_tag, 0x27a8 and
         * 0x27a9, are declared before the Fragment_ lines but numbered after them, because 'C'
         * sorts before '_'. Their Fragment_ twins are 0x27a6 and 0x27a7, two lower. Of the two
         * groups, only Fragment_ has an android_id entry.
         */
        public static final int FragmentContainerView_android_name = 0x000027a8;
        public static final int FragmentContainerView_android_tag = 0x000027a9;
        /**
         * Fragment_ holds android_id, android_name and android_tag at 0x27a5, 0x27a6 and 0x27a7.
         * Fragment_android_id is a separate int from Constraint_android_id (0x25de),
         * State_android_id (11890), Transition_android_id (12239) and ViewStubCompat_android_id
         * (12264).
         */
        public static final int Fragment_android_id = 0x000027a5;
        public static final int Fragment_android_name = 0x000027a6;
        public static final int Fragment_android_tag = 0x000027a7;
        /**
         * GradientColorItem_android_color and GradientColorItem_android_offset are 0x27b6 (10166)
         * and 0x27b7 (10167), one apart. They are the highest values in the hex-literal part of
         * this class.
         */
        public static final int GradientColorItem_android_color = 0x000027b6;
        public static final int GradientColorItem_android_offset = 0x000027b7;
    

    

        /**
         * The decimal run begins with MenuView_android_headerBackground at 10514 and climbs by
         * exactly one per declaration to QMUIQQFaceView_android_ellipsize at 10815, which is 302
         * constants. Unlike the hex part, declaration order is value order here, and names sharing
         * a prefix are not held to strict character order. For example, Motion_ is declared before
         * MotionHelper_, and PopupWindow_ before PopupWindowBackgroundState_.
         */
        public static final int MenuView_android_headerBackground = 10514;
        public static final int MenuView_android_horizontalDivider = 10515;
        public static final int MenuView_android_itemBackground = 10516;
        public static final int MenuView_android_itemIconDisabledAlpha = 10517;
        public static final int MenuView_android_itemTextAppearance = 10518;
        public static final int MenuView_android_verticalDivider = 10519;
        public static final int MenuView_android_windowAnimationStyle = 10520;
        /**
         * MenuView_ ends with its two non-android constants, preserveIconSpacing at 10521 and
         * subMenuArrow at 10522, after seven android_ entries numbered 10514 to 10520. That makes
         * nine MenuView_ constants in all.
         */
        public static final int MenuView_preserveIconSpacing = 10521;
        public static final int MenuView_subMenuArrow = 10522;
        /**
         * The six MockView_ constants run from 10523 to 10528, all with the mock_ prefix.
         * showDiagonals and showLabel (10527 and 10528) follow labelColor, so the switch for each
         * element is not numbered next to that element's colour.
         */
        public static final int MockView_mock_diagonalsColor = 10523;
        public static final int MockView_mock_label = 10524;
        public static final int MockView_mock_labelBackgroundColor = 10525;
        public static final int MockView_mock_labelColor = 10526;
        public static final int MockView_mock_showDiagonals = 10527;
        public static final int MockView_mock_showLabel = 10528;
        /**
         * The six Motion_ constants run from 10529 to 10534. They are declared ahead of
         * MotionHelper_, MotionLayout_ and the rest, even though '_' sorts after capital letters.
         * Motion_motionPathRotate (10531) is a different suffix from
         * Constraint_transitionPathRotate (0x2648); the shared ones are animate_relativeTo,
         * drawPath, motionStagger, pathMotionArc and transitionEasing.
         */
        public static final int Motion_animate_relativeTo = 10529;
        public static final int Motion_drawPath = 10530;
        public static final int Motion_motionPathRotate = 10531;
        public static final int Motion_motionStagger = 10532;
        public static final int Motion_pathMotionArc = 10533;
        public static final int Motion_transitionEasing = 10534;
        /**
         * MotionHelper_onHide and MotionHelper_onShow are 10535 and 10536. They are followed by
         * six MotionLayout_ constants (10537 to 10542), two MotionScene_ constants (10543 and
         * 10544) and three MotionTelltales_ constants (10545 to 10547). Each group's value range
         * begins one above the previous group's end.
         */
        public static final int MotionHelper_onHide = 10535;
        public static final int MotionHelper_onShow = 10536;
        /**
         * MotionLayout_applyMotionScene is 10537. The same run gives MotionLayout_motionProgress
         * the value 10541, while Constraint_motionProgress is 0x2643 (9795),
         * ConstraintSet_motionProgress is 0x2712 (10002) and PropertySet_motionProgress is 10647.
         * That is four distinct ints for one suffix.
         */
        public static final int MotionLayout_applyMotionScene = 10537;
        public static final int MotionLayout_currentState = 10538;
        public static final int MotionLayout_layoutDescription = 10539;
        public static final int MotionLayout_motionDebug = 10540;
        public static final int MotionLayout_motionProgress = 10541;
        public static final int MotionLayout_showPaths = 10542;
        public static final int MotionScene_defaultDuration = 10543;
        public static final int MotionScene_layoutDuringTransition = 10544;
        public static final int MotionTelltales_telltales_tailColor = 10545;
        public static final int MotionTelltales_telltales_tailScale = 10546;
        public static final int MotionTelltales_telltales_velocityMode = 10547;
        /**
         * The six MsgView_ constants, all prefixed mv_, run from 10548 to 10553. The stroke pair,
         * strokeColor and strokeWidth, closes the group at 10552 and 10553. The two
         * boolean-looking names, isRadiusHalfHeight and isWidthHeightEqual, sit between them and
         * the colour and radius entries.
         */
        public static final int MsgView_mv_backgroundColor = 10548;
        public static final int MsgView_mv_cornerRadius = 10549;
        public static final int MsgView_mv_isRadiusHalfHeight = 10550;
        public static final int MsgView_mv_isWidthHeightEqual = 10551;
        public static final int MsgView_mv_strokeColor = 10552;
        public static final int MsgView_mv_strokeWidth = 10553;
        /**
         * MultipleFormPicView_ (10554 to 10559) and MultipleFormTextView_ (10560 to 10565) each
         * hold six constants. Both use the mf_ prefix, but the text view's suffixes carry an extra
         * tv_. The title entries are MultipleFormPicView_mf_title (10558) and
         * MultipleFormTextView_mf_tv_title (10565), two separate ints.
         */
        public static final int MultipleFormPicView_mf_desc = 10554;
        public static final int MultipleFormPicView_mf_max_count = 10555;
        public static final int MultipleFormPicView_mf_required = 10556;
        public static final int MultipleFormPicView_mf_span_count = 10557;
        public static final int MultipleFormPicView_mf_title = 10558;
        public static final int MultipleFormPicView_mf_without_title = 10559;
        public static final int MultipleFormTextView_mf_tv_hint = 10560;
        public static final int MultipleFormTextView_mf_tv_input = 10561;
        public static final int MultipleFormTextView_mf_tv_left_drawable = 10562;
        public static final int MultipleFormTextView_mf_tv_left_drawable_right = 10563;
        public static final int MultipleFormTextView_mf_tv_right_drawable = 10564;
        public static final int MultipleFormTextView_mf_tv_title = 10565;
        /**
         * The 23 NavigationView_ constants run from 10566 to 10588. Eight of them begin with
         * itemShape: Appearance, AppearanceOverlay, FillColor and four Inset sides, from 10577 to
         * 10583. NavigationView_shapeAppearance and NavigationView_shapeAppearanceOverlay (10587
         * and 10588) are separate from the itemShape pair.
         */
        public static final int NavigationView_android_background = 10566;
        public static final int NavigationView_android_fitsSystemWindows = 10567;
        public static final int NavigationView_android_maxWidth = 10568;
        public static final int NavigationView_elevation = 10569;
        public static final int NavigationView_headerLayout = 10570;
        public static final int NavigationView_itemBackground = 10571;
        public static final int NavigationView_itemHorizontalPadding = 10572;
        public static final int NavigationView_itemIconPadding = 10573;
        public static final int NavigationView_itemIconSize = 10574;
        public static final int NavigationView_itemIconTint = 10575;
        public static final int NavigationView_itemMaxLines = 10576;
        public static final int NavigationView_itemShapeAppearance = 10577;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10578;
        public static final int NavigationView_itemShapeFillColor = 10579;
        public static final int NavigationView_itemShapeInsetBottom = 10580;
        public static final int NavigationView_itemShapeInsetEnd = 10581;
        public static final int NavigationView_itemShapeInsetStart = 10582;
        public static final int NavigationView_itemShapeInsetTop = 10583;
        public static final int NavigationView_itemTextAppearance = 10584;
        public static final int NavigationView_itemTextColor = 10585;
        public static final int NavigationView_menu = 10586;
        public static final int NavigationView_shapeAppearance = 10587;
        public static final int NavigationView_shapeAppearanceOverlay = 10588;
        /**
         * NewInputView_input_text_size, 10589, is the only NewInputView_ constant. It sits between
         * NavigationView_shapeAppearanceOverlay (10588) and NineGridView_ngv_gridSpacing (10590).
         */
        public static final int NewInputView_input_text_size = 10589;
        /**
         * The five NineGridView_ constants, all prefixed ngv_, run from 10590 to 10594:
         * gridSpacing, maxSize, mode, singleImageRatio and singleImageSize, in that order.
         */
        public static final int NineGridView_ngv_gridSpacing = 10590;
        public static final int NineGridView_ngv_maxSize = 10591;
        public static final int NineGridView_ngv_mode = 10592;
        public static final int NineGridView_ngv_singleImageRatio = 10593;
        public static final int NineGridView_ngv_singleImageSize = 10594;
        /**
         * The 23 NumberPicker_ constants, all prefixed np_, run from 10595 to 10617. They are
         * sorted by name, so np_max (10601) comes before np_min (10602), and np_selectedTextColor
         * (10609) is two below np_textColor (10611), with np_selectedTextSize between them.
         */
        public static final int NumberPicker_np_dividerColor = 10595;
        public static final int NumberPicker_np_dividerDistance = 10596;
        public static final int NumberPicker_np_dividerThickness = 10597;
        public static final int NumberPicker_np_fadingEdgeEnabled = 10598;
        public static final int NumberPicker_np_formatter = 10599;
        public static final int NumberPicker_np_height = 10600;
        public static final int NumberPicker_np_max = 10601;
        public static final int NumberPicker_np_min = 10602;
        public static final int NumberPicker_np_order = 10603;
        public static final int NumberPicker_np_orientation = 10604;
        public static final int NumberPicker_np_scrollerEnabled = 10605;
        public static final int NumberPicker_np_selectedHintSize = 10606;
        public static final int NumberPicker_np_selectedIndicator = 10607;
        public static final int NumberPicker_np_selectedItemHeight = 10608;
        public static final int NumberPicker_np_selectedTextColor = 10609;
        public static final int NumberPicker_np_selectedTextSize = 10610;
        public static final int NumberPicker_np_textColor = 10611;
        public static final int NumberPicker_np_textSize = 10612;
        public static final int NumberPicker_np_typeface = 10613;
        public static final int NumberPicker_np_value = 10614;
        public static final int NumberPicker_np_wheelItemCount = 10615;
        public static final int NumberPicker_np_width = 10616;
        public static final int NumberPicker_np_wrapSelectorWheel = 10617;
        /**
         * OnClick_clickAction and OnClick_targetId are 10618 and 10619. The twelve OnSwipe_
         * constants that follow run from 10620 (dragDirection) to 10631 (touchRegionId).
         * OnClick_clickAction and attr.clickAction (355) are different values.
         */
        public static final int OnClick_clickAction = 10618;
        public static final int OnClick_targetId = 10619;
        public static final int OnSwipe_dragDirection = 10620;
        public static final int OnSwipe_dragScale = 10621;
        public static final int OnSwipe_dragThreshold = 10622;
        public static final int OnSwipe_limitBoundsTo = 10623;
        public static final int OnSwipe_maxAcceleration = 10624;
        public static final int OnSwipe_maxVelocity = 10625;
        public static final int OnSwipe_moveWhenScrollAtTop = 10626;
        public static final int OnSwipe_nestedScrollFlags = 10627;
        public static final int OnSwipe_onTouchUp = 10628;
        public static final int OnSwipe_touchAnchorId = 10629;
        public static final int OnSwipe_touchAnchorSide = 10630;
        public static final int OnSwipe_touchRegionId = 10631;
        /**
         * The six PictureLongScaleImageView_ constants run from 10632 to 10637. The three enable
         * flags are panEnabled (10633), quickScaleEnabled (10634) and zoomEnabled (10637); they
         * are not consecutive because src and tileBackgroundColor sort between them.
         */
        public static final int PictureLongScaleImageView_assetName = 10632;
        public static final int PictureLongScaleImageView_panEnabled = 10633;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 10634;
        public static final int PictureLongScaleImageView_src = 10635;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 10636;
        public static final int PictureLongScaleImageView_zoomEnabled = 10637;
        /**
         * PopupWindow_ holds 10638 to 10640, and PopupWindowBackgroundState_state_above_anchor
         * comes next at 10641. PopupWindow_android_popupBackground (10639) and
         * Spinner_android_popupBackground (11860) are two different ints.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 10638;
        public static final int PopupWindow_android_popupBackground = 10639;
        public static final int PopupWindow_overlapAnchor = 10640;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10641;
        /**
         * PreviewView_implementationMode is 10642 and PreviewView_scaleType is 10643.
         * PreviewView_scaleType is its own constant, separate from any other scaleType-named
         * field.
         */
        public static final int PreviewView_implementationMode = 10642;
        public static final int PreviewView_scaleType = 10643;
        /**
         * The five PropertySet_ constants, 10644 to 10648, use suffixes that all also appear under
         * Constraint_: android_alpha, android_visibility, layout_constraintTag, motionProgress and
         * visibilityMode. The values are unrelated, though. PropertySet_android_alpha is 10644,
         * while Constraint_android_alpha is 0x25dc (9692).
         */
        public static final int PropertySet_android_alpha = 10644;
        public static final int PropertySet_android_visibility = 10645;
        public static final int PropertySet_layout_constraintTag = 10646;
        public static final int PropertySet_motionProgress = 10647;
        public static final int PropertySet_visibilityMode = 10648;
        /**
         * The 24 PullRefreshLayout_ constants, all prefixed prl_, run from 10649 to 10672. The
         * header and footer pairs are not a fixed distance apart. prl_footerFront (10653) and
         * prl_headerFront (10656) differ by 3, as do prl_footerViewId (10655) and prl_headerViewId
         * (10658), while prl_pullDownMaxDistance and prl_pullUpMaxDistance differ by 1.
         */
        public static final int PullRefreshLayout_prl_autoLoadingEnable = 10649;
        public static final int PullRefreshLayout_prl_downOverScrollMaxTriggerOffset = 10650;
        public static final int PullRefreshLayout_prl_dragDampingRatio = 10651;
        public static final int PullRefreshLayout_prl_end_text_no_more = 10652;
        public static final int PullRefreshLayout_prl_footerFront = 10653;
        public static final int PullRefreshLayout_prl_footerShowGravity = 10654;
        public static final int PullRefreshLayout_prl_footerViewId = 10655;
        public static final int PullRefreshLayout_prl_headerFront = 10656;
        public static final int PullRefreshLayout_prl_headerShowGravity = 10657;
        public static final int PullRefreshLayout_prl_headerViewId = 10658;
        public static final int PullRefreshLayout_prl_loadMoreEnable = 10659;
        public static final int PullRefreshLayout_prl_loadTriggerDistance = 10660;
        public static final int PullRefreshLayout_prl_overScrollAdjustValue = 10661;
        public static final int PullRefreshLayout_prl_overScrollDampingRatio = 10662;
        public static final int PullRefreshLayout_prl_overScrollMinDuring = 10663;
        public static final int PullRefreshLayout_prl_pullDownMaxDistance = 10664;
        public static final int PullRefreshLayout_prl_pullUpMaxDistance = 10665;
        public static final int PullRefreshLayout_prl_refreshAnimationDuring = 10666;
        public static final int PullRefreshLayout_prl_refreshEnable = 10667;
        public static final int PullRefreshLayout_prl_refreshTriggerDistance = 10668;
        public static final int PullRefreshLayout_prl_resetAnimationDuring = 10669;
        public static final int PullRefreshLayout_prl_targetId = 10670;
        public static final int PullRefreshLayout_prl_topOverScrollMaxTriggerOffset = 10671;
        public static final int PullRefreshLayout_prl_twinkEnable = 10672;
        /**
         * The seventeen base QMUICollapsingTopBarLayout_ constants (10673 to 10689) come before
         * the two QMUICollapsingTopBarLayout_Layout_ constants (10690 and 10691). This is the
         * opposite of CoordinatorLayout_, whose _Layout_ lines are declared first. The
         * expandedTitleMargin constants span 10677 to 10681: the combined margin, then Bottom,
         * End, Start and Top.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10673;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10674;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10675;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10676;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10677;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10678;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10679;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10680;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10681;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10682;
        public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 10683;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10684;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10685;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10686;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 10687;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10688;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10689;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10690;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10691;
        /**
         * The four QMUICommonListItemView_ constants run from 10692 to 10695.
         * QMUICommonListItemView_qmui_orientation (10695) is a separate int from
         * NumberPicker_np_orientation (10604) and from ViewPager2_android_orientation (12263).
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 10692;
        public static final int QMUICommonListItemView_qmui_common_list_detail_color = 10693;
        public static final int QMUICommonListItemView_qmui_common_list_title_color = 10694;
        public static final int QMUICommonListItemView_qmui_orientation = 10695;
        /**
         * QMUIDialogActionContainerCustomDef_ holds four constants (10696 to 10699), and
         * QMUIDialogActionStyleDef_ holds ten (10700 to 10709), six of them android_. The two
         * ActionStyleDef text colours, negative (10708) and positive (10709), are the last two
         * entries and are adjacent.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10696;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10697;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10698;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10699;
        public static final int QMUIDialogActionStyleDef_android_background = 10700;
        public static final int QMUIDialogActionStyleDef_android_gravity = 10701;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 10702;
        public static final int QMUIDialogActionStyleDef_android_textColor = 10703;
        public static final int QMUIDialogActionStyleDef_android_textSize = 10704;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 10705;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10706;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10707;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10708;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10709;
        /**
         * QMUIDialogMenuCheckDef_ and QMUIDialogMenuMarkDef_ share the suffix
         * qmui_dialog_menu_item_check_mark_margin_hor but give it different values: 10711 here and
         * 10718 under MarkDef. Reading one of them does not read the other.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10710;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10711;
        /**
         * QMUIDialogMenuContainerStyleDef_ holds six constants, 10712 to 10717. The
         * android_paddingBottom and android_paddingTop pair comes first, followed by four qmui_
         * entries ending with qmui_dialog_menu_item_height.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10712;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10713;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10714;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10715;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10716;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10717;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10718;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10719;
        /**
         * QMUIDialogMenuTextStyleDef_ holds three constants, 10720 to 10722. Its android_gravity
         * (10720) is separate from QMUIDialogActionStyleDef_android_gravity (10701) and
         * QMUIFloatLayout_android_gravity (10729).
         */
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10720;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10721;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10722;
        /**
         * QMUIDialogMessageTvCustomDef_ and QMUIDialogTitleTvCustomDef_ each hold a single
         * constant, 10723 and 10724, one after the other.
         */
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10723;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10724;
        /**
         * The four QMUIEmptyView_ constants run from 10725 to 10728: btn_text, detail_text,
         * show_loading and title_text, each with the qmui_ prefix.
         */
        public static final int QMUIEmptyView_qmui_btn_text = 10725;
        public static final int QMUIEmptyView_qmui_detail_text = 10726;
        public static final int QMUIEmptyView_qmui_show_loading = 10727;
        public static final int QMUIEmptyView_qmui_title_text = 10728;
        /**
         * The five QMUIFloatLayout_ constants run from 10729 to 10733: two android_ entries, the
         * two child spacing entries (qmui_childHorizontalSpacing, qmui_childVerticalSpacing) and
         * qmui_maxNumber.
         */
        public static final int QMUIFloatLayout_android_gravity = 10729;
        public static final int QMUIFloatLayout_android_maxLines = 10730;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10731;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10732;
        public static final int QMUIFloatLayout_qmui_maxNumber = 10733;
        /**
         * QMUIFontFitTextView_ holds qmui_maxTextSize (10734) and qmui_minTextSize (10735),
         * adjacent and in that order.
         */
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 10734;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 10735;
        /**
         * The 34 QMUILayout_ constants run from 10736 to 10769: four android_ size limits, then 30
         * qmui_ entries. The four side dividers are not laid out the same way. The bottom divider
         * has Color, Height and InsetLeft/InsetRight (10742 to 10745), while the left divider has
         * Color, InsetBottom, InsetTop and Width (10747 to 10750), so no fixed step maps one side
         * onto another.
         */
        public static final int QMUILayout_android_maxHeight = 10736;
        public static final int QMUILayout_android_maxWidth = 10737;
        public static final int QMUILayout_android_minHeight = 10738;
        public static final int QMUILayout_android_minWidth = 10739;
        public static final int QMUILayout_qmui_borderColor = 10740;
        public static final int QMUILayout_qmui_borderWidth = 10741;
        public static final int QMUILayout_qmui_bottomDividerColor = 10742;
        public static final int QMUILayout_qmui_bottomDividerHeight = 10743;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10744;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 10745;
        public static final int QMUILayout_qmui_hideRadiusSide = 10746;
        public static final int QMUILayout_qmui_leftDividerColor = 10747;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 10748;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 10749;
        public static final int QMUILayout_qmui_leftDividerWidth = 10750;
        public static final int QMUILayout_qmui_outerNormalColor = 10751;
        public static final int QMUILayout_qmui_outlineExcludePadding = 10752;
        public static final int QMUILayout_qmui_outlineInsetBottom = 10753;
        public static final int QMUILayout_qmui_outlineInsetLeft = 10754;
        public static final int QMUILayout_qmui_outlineInsetRight = 10755;
        public static final int QMUILayout_qmui_outlineInsetTop = 10756;
        public static final int QMUILayout_qmui_radius = 10757;
        public static final int QMUILayout_qmui_rightDividerColor = 10758;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 10759;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 10760;
        public static final int QMUILayout_qmui_rightDividerWidth = 10761;
        public static final int QMUILayout_qmui_shadowAlpha = 10762;
        public static final int QMUILayout_qmui_shadowElevation = 10763;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10764;
        public static final int QMUILayout_qmui_topDividerColor = 10765;
        public static final int QMUILayout_qmui_topDividerHeight = 10766;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 10767;
        public static final int QMUILayout_qmui_topDividerInsetRight = 10768;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10769;
        /**
         * QMUILinkTextView_ holds two constants (10770 and 10771), and QMUILoadingView_ holds two
         * (10772 and 10773). QMUILoadingView_android_color (10772) is a separate int from
         * attr.color (380) and GradientColorItem_android_color (0x27b6).
         */
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10770;
        public static final int QMUILinkTextView_qmui_linkTextColor = 10771;
        public static final int QMUILoadingView_android_color = 10772;
        public static final int QMUILoadingView_qmui_loading_view_size = 10773;
        /**
         * QMUIPriorityLinearLayout_Layout_ holds two constants,
         * qmui_layout_miniContentProtectionSize (10774) and qmui_layout_priority (10775). There
         * are no base QMUIPriorityLinearLayout_ entries among them.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10774;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10775;
        /**
         * The nine QMUIProgressBar_ constants run from 10776 to 10784. They begin with
         * android_textColor and android_textSize and end with qmui_value. qmui_max_value (10779)
         * and qmui_value (10784) are five apart.
         */
        public static final int QMUIProgressBar_android_textColor = 10776;
        public static final int QMUIProgressBar_android_textSize = 10777;
        public static final int QMUIProgressBar_qmui_background_color = 10778;
        public static final int QMUIProgressBar_qmui_max_value = 10779;
        public static final int QMUIProgressBar_qmui_progress_color = 10780;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 10781;
        public static final int QMUIProgressBar_qmui_stroke_width = 10782;
        public static final int QMUIProgressBar_qmui_type = 10783;
        public static final int QMUIProgressBar_qmui_value = 10784;
        /**
         * QMUIPullLayout_qmui_pull_enable_edge (10785) comes before the eleven
         * QMUIPullLayout_Layout_ constants (10786 to 10796). QMUIPullLayout_qmui_pull_enable_edge
         * and QMUIPullLayout_Layout_qmui_pull_edge (10790) are different names and different ints.
         */
        public static final int QMUIPullLayout_qmui_pull_enable_edge = 10785;
        public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 10786;
        public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 10787;
        public static final int QMUIPullLayout_Layout_qmui_is_target = 10788;
        public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 10789;
        public static final int QMUIPullLayout_Layout_qmui_pull_edge = 10790;
        public static final int QMUIPullLayout_Layout_qmui_pull_rate = 10791;
        public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 10792;
        public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 10793;
        public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 10794;
        public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 10795;
        public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 10796;
        /**
         * The eleven QMUIPullLoadMoreView_ constants run from 10797 to 10807. The last four carry
         * a qmui_skin_support_ prefix (arrow tint, bg, loading tint and text colour), so they sort
         * after the seven plain qmui_pull_load_more_ entries.
         */
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 10797;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 10798;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 10799;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 10800;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 10801;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 10802;
        public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 10803;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 10804;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 10805;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 10806;
        public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 10807;
        /**
         * The seven QMUIPullRefreshLayout_ constants run from 10808 to 10814. The auto_calculate
         * pair, refresh_end_offset and refresh_init_offset (10808 and 10809), is separate from the
         * explicit qmui_refresh_end_offset and qmui_refresh_init_offset (10811 and 10812).
         */
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10808;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10809;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10810;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10811;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10812;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10813;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10814;
        /**
         * QMUIQQFaceView_android_ellipsize, 10815, is the last constant of the run that began at
         * 10514. It is the only QMUIQQFaceView_ entry declared here.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 10815;
    

    

        /**
         * The second decimal run starts at 11734 with ShapeView_shapeSolidFocusedColor and rises
         * by one per declaration to ucrop_UCropView_ucrop_show_oval_crop_frame at 12358, 625
         * constants in all. It carries on across the blank lines and the shallower indentation
         * further down, because every one of these fields sits inside the styleable braces.
         */
        public static final int ShapeView_shapeSolidFocusedColor = 11734;
        public static final int ShapeView_shapeSolidPressedColor = 11735;
        public static final int ShapeView_shapeSolidSelectedColor = 11736;
        /**
         * ShapeView_ names are sorted, so the stroke state colours come in this order: Disabled,
         * Focused, Pressed and Selected (11740, 11742, 11743 and 11744), with shapeStrokeEndColor
         * (11741) wedged between Disabled and Focused. shapeStrokeStartColor (11745) follows the
         * Selected entry instead of sitting next to shapeStrokeEndColor.
         */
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
         * The eleven ShapeableImageView_ constants run from 11753 to 11763. The contentPadding
         * family uses seven of them: the combined value plus Bottom, End, Left, Right, Start and
         * Top. ShapeableImageView_shapeAppearance (11760) is a different int from
         * NavigationView_shapeAppearance (10587) and FloatingActionButton_shapeAppearance
         * (0x277f).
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
         * The 22 Slider_ constants run from 11764 to 11785. The range bounds android_valueFrom and
         * android_valueTo (11767 and 11768) are adjacent, and android_value (11766) sits just
         * before them. The three tick colours (11778 to 11780) and the three track colours (11782
         * to 11784) each come in the order plain, Active, Inactive.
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
         * The 37 base SmartRefreshLayout_ constants run from 11786 to 11822, and the two
         * SmartRefreshLayout_Layout_ entries follow at 11823 and 11824. The Enable flags take 18
         * of the 37, from srlEnableAutoLoadMore (11792) to srlEnableScrollContentWhenRefreshed
         * (11808).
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
        /**
         * Five footer/header pairs are exactly five apart: Height, InsetStart, MaxDragRate,
         * TranslationViewId and TriggerRate. For example, srlFooterHeight is 11811 and
         * srlHeaderHeight is 11816. Other pairs break that spacing: srlFixedFooterViewId and
         * srlFixedHeaderViewId (11809 and 11810) differ by one, as do
         * srlEnableClipFooterWhenFixedBehind and srlEnableClipHeaderWhenFixedBehind (11793 and
         * 11794).
         */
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
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11823;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11824;
        /**
         * The three Snackbar_ constants (11825 to 11827) are declared before the eight
         * SnackbarLayout_ constants (11828 to 11835), although 'L' sorts before '_'.
         * SnackbarLayout_backgroundTint (11832) is separate from
         * FloatingActionButton_backgroundTint (0x2773), Tooltip_backgroundTint (12227) and
         * ViewBackgroundHelper_backgroundTint (12261).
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
        /**
         * The 22 SocialLayoutView_ constants, all prefixed sl_, run from 11836 to 11857. Five
         * actions each have hidden_layout, hidden_text and icon; sorting puts direction,
         * drawable_padding, equals and margin between some of those triples. So the icons are not
         * evenly spaced: collect_icon is 11838, comment_icon 11841, like_icon 11847, read_icon
         * 11851 and share_icon 11854.
         */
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
        /**
         * The five Spinner_ constants run from 11858 to 11862. Four carry the android_ prefix
         * (dropDownWidth, entries, popupBackground, prompt), and popupTheme comes last.
         */
        public static final int Spinner_android_dropDownWidth = 11858;
        public static final int Spinner_android_entries = 11859;
        public static final int Spinner_android_popupBackground = 11860;
        public static final int Spinner_android_prompt = 11861;
        public static final int Spinner_popupTheme = 11862;
        /**
         * SplitPairFilter_ holds three constants (11863 to 11865), SplitPairRule_ twelve (11866 to
         * 11877) and SplitPlaceholderRule_ twelve (11878 to 11889). The shared suffixes have no
         * single offset between the two rule groups: animationBackgroundColor and tag differ by
         * 12, while splitLayoutDirection and splitRatio differ by 11. This is because the two
         * groups have different sets of finish and placeholder entries.
         */
        public static final int SplitPairFilter_primaryActivityName = 11863;
        public static final int SplitPairFilter_secondaryActivityAction = 11864;
        public static final int SplitPairFilter_secondaryActivityName = 11865;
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
         * State_android_id and State_constraints are 11890 and 11891. They are declared before the
         * six StateListDrawable_ constants (11892 to 11897),
         * StateListDrawableItem_android_drawable (11898) and StateSet_defaultState (11899). Each
         * later group starts one above the previous group's end.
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
        /**
         * The six StyleFloatRatingBar_ constants run from 11900 to 11905. The matching attr names,
         * FloatRatingBarStarBackgroundDrawable through FloatRatingBarStarWidth, are 98 to 103 in
         * the same order, so each value here is exactly 11802 more than its attr twin. For
         * example, FloatRatingBarStarRate is 11904 here and 102 in attr.
         */
        public static final int StyleFloatRatingBar_FloatRatingBarStarBackgroundDrawable = 11900;
        public static final int StyleFloatRatingBar_FloatRatingBarStarDistance = 11901;
        public static final int StyleFloatRatingBar_FloatRatingBarStarForegroundDrawable = 11902;
        public static final int StyleFloatRatingBar_FloatRatingBarStarHeight = 11903;
        public static final int StyleFloatRatingBar_FloatRatingBarStarRate = 11904;
        public static final int StyleFloatRatingBar_FloatRatingBarStarWidth = 11905;
        /**
         * SuperSwipeRefreshLayout_direction is 11906 and stands alone. The seven SwipeLayout_
         * constants follow (11907 to 11913), then the four SwipeRevealLayout_ constants (11914 to
         * 11917). SwipeLayout_drag_edge (11909) and SwipeRevealLayout_dragEdge (11914) are
         * different names and different ints.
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
        /**
         * The 22 SwitchButton_ constants, all prefixed ksw, run from 11918 to 11939. The thumb
         * margin family (kswThumbMargin plus Bottom, Left, Right and Top) takes the five
         * consecutive values from 11931 to 11935.
         */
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
        /**
         * The fourteen SwitchCompat_ constants run from 11940 to 11953, and
         * SwitchMaterial_useMaterialThemeColors is 11954. The thumb and track tint pairs are
         * thumbTint and thumbTintMode (11949 and 11950) and trackTint and trackTintMode (11952 and
         * 11953). SwitchCompat_track (11951) sits between those two pairs.
         */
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
         * TabItem_ holds three android_ constants (11955 to 11957), and TabLayout_ holds 26 (11958
         * to 11983). The five padding entries, tabPadding and its Bottom, End, Start and Top
         * variants, are consecutive from 11974 to 11978.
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
        /**
         * The seven TagView_ constants run from 11984 to 11990. The four text padding entries
         * (Bottom, Left, Right, Top) are consecutive from 11987 to 11990, after lineMargin,
         * tagMargin and tag_single_line.
         */
        public static final int TagView_lineMargin = 11984;
        public static final int TagView_tagMargin = 11985;
        public static final int TagView_tag_single_line = 11986;
        public static final int TagView_textPaddingBottom = 11987;
        public static final int TagView_textPaddingLeft = 11988;
        public static final int TagView_textPaddingRight = 11989;
        public static final int TagView_textPaddingTop = 11990;
        /**
         * The sixteen TextAppearance_ constants run from 11991 to 12006: twelve android_ entries,
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale. The two fontFamily
         * constants are twelve apart: android_fontFamily is 11991 and fontFamily is 12003.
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
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is 12007. The 63 TextInputLayout_
         * constants follow, from 12008 to 12070. Within them, the box entries run from
         * boxBackgroundColor (12011) to boxStrokeWidthFocused (12021), eleven consecutive values.
         */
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
        /**
         * The endIcon and startIcon entries do not share one offset. Checkable, ContentDescription
         * and Drawable are 35 apart (12028 against 12063, for example), but Tint and TintMode are
         * 34 apart (12032 against 12066), because endIconMode at 12031 has no startIcon twin.
         */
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
        /**
         * placeholderText, prefixText and suffixText each come with an Appearance and a Color
         * entry, as three adjacent trios: 12055 to 12057, 12058 to 12060 and 12068 to 12070. The
         * shapeAppearance and startIcon entries lie between the prefix and suffix trios.
         */
        public static final int TextInputLayout_placeholderText = 12055;
        public static final int TextInputLayout_placeholderTextAppearance = 12056;
        public static final int TextInputLayout_placeholderTextColor = 12057;
        public static final int TextInputLayout_prefixText = 12058;
        public static final int TextInputLayout_prefixTextAppearance = 12059;
        public static final int TextInputLayout_prefixTextColor = 12060;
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
        /**
         * TextMoreView_end_text_color and TextMoreView_end_text_more are 12071 and 12072.
         * TextMoreView_max_line continues at 12073, which confirms that the run is unbroken across
         * the change in indentation that follows.
         */
        public static final int TextMoreView_end_text_color = 12071;
        public static final int TextMoreView_end_text_more = 12072;
    

  

    /**
     * This field and every one after it, down to the closing brace after the ucrop entries, is
     * still a member of the styleable nested class despite the four-space indentation. It is
     * reached as R2.styleable.TextMoreView_max_line, not as a direct member of R2.
     */
    public static final int TextMoreView_max_line = 12073;

    /**
     * The 110 Theme_ constants run from 12074 (actionBarDivider) to 12183 (windowNoTitle).
     * Theme_actionBarDivider and attr.actionBarDivider (120) are two different ints. The same
     * holds for every Theme_ suffix that also names an attr constant.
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

    /**
     * Theme_android_windowAnimationStyle (12109) and Theme_android_windowIsFloating (12110) sit
     * among the unprefixed Theme_ entries rather than at the start. They sort there because
     * "android" falls between "alertDialogTheme" and "autoCompleteTextViewStyle".
     */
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

    /**
     * The Theme_ colour entries run from colorAccent (12122) to colorSwitchThumbNormal (12129).
     * Their attr twins are 381, 383, 384, 385, 386, 394, 395 and 401. Those are not consecutive,
     * because attr sorts many other color names (colorBackgroundFloating, colorError, colorOn* and
     * more) among them.
     */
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

    /**
     * The ten Theme_window entries run from 12174 to 12183. The fixed sizes come as Major and
     * Minor pairs: windowFixedHeightMajor and Minor at 12177 and 12178, windowFixedWidthMajor and
     * Minor at 12179 and 12180, and windowMinWidthMajor and Minor at 12181 and 12182.
     */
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
     * ThemeEnforcement_ holds three constants, 12184 to 12186. Its android_textAppearance (12184)
     * is separate from Tooltip_android_textAppearance (12226).
     */
    public static final int ThemeEnforcement_android_textAppearance = 12184;

    public static final int ThemeEnforcement_enforceMaterialTheme = 12185;

    public static final int ThemeEnforcement_enforceTextAppearance = 12186;

    /**
     * The four TimerTextView_ constants run from 12187 to 12190: finishText, intervalTime, sumTime
     * and tickText.
     */
    public static final int TimerTextView_finishText = 12187;

    public static final int TimerTextView_intervalTime = 12188;

    public static final int TimerTextView_sumTime = 12189;

    public static final int TimerTextView_tickText = 12190;

    /**
     * The 30 Toolbar_ constants run from 12191 to 12220. The contentInset family (End,
     * EndWithActions, Left, Right, Start, StartWithNavigation) takes the six consecutive values
     * from 12196 to 12201.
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

    /**
     * Toolbar_titleMargin (12213) and Toolbar_titleMargins (12218) are different constants. The
     * four side margins, Bottom, End, Start and Top (12214 to 12217), sit between them, so a
     * one-letter slip in the name picks a value five away.
     */
    public static final int Toolbar_titleMargin = 12213;

    public static final int Toolbar_titleMarginBottom = 12214;

    public static final int Toolbar_titleMarginEnd = 12215;

    public static final int Toolbar_titleMarginStart = 12216;

    public static final int Toolbar_titleMarginTop = 12217;

    public static final int Toolbar_titleMargins = 12218;

    public static final int Toolbar_titleTextAppearance = 12219;

    public static final int Toolbar_titleTextColor = 12220;

    /**
     * The seven Tooltip_ constants run from 12221 to 12227. Six are android_ entries, and
     * backgroundTint closes the group.
     */
    public static final int Tooltip_android_layout_margin = 12221;

    public static final int Tooltip_android_minHeight = 12222;

    public static final int Tooltip_android_minWidth = 12223;

    public static final int Tooltip_android_padding = 12224;

    public static final int Tooltip_android_text = 12225;

    public static final int Tooltip_android_textAppearance = 12226;

    public static final int Tooltip_backgroundTint = 12227;

    /**
     * The eleven Transform_ constants, 12228 to 12238, all carry android_ suffixes that also exist
     * under Constraint_, but with no fixed offset between them. Transform_android_elevation
     * (12228) minus Constraint_android_elevation (0x25dd, 9693) is 2535, while for rotation it is
     * 12229 minus 0x25ec (9708), which is 2521.
     */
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

    /**
     * The eleven Transition_ constants run from 12239 to 12249. Transition_pathMotionArc (12246)
     * is one of four pathMotionArc ints, alongside Motion_ (10533), Constraint_ (0x2645) and
     * ConstraintSet_ (0x2714). Transition_layoutDuringTransition (12244) likewise differs from
     * MotionScene_layoutDuringTransition (10544).
     */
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

    /**
     * The five Variant_ constants run from 12250 to 12254. constraints comes first, followed by
     * four region_ bounds: heightLessThan, heightMoreThan, widthLessThan and widthMoreThan.
     */
    public static final int Variant_constraints = 12250;

    public static final int Variant_region_heightLessThan = 12251;

    public static final int Variant_region_heightMoreThan = 12252;

    public static final int Variant_region_widthLessThan = 12253;

    public static final int Variant_region_widthMoreThan = 12254;

    /**
     * The five View_ constants run from 12255 to 12259. View_android_theme (12256) and View_theme
     * (12259) are separate ints, and so are View_paddingEnd and View_paddingStart (12257 and
     * 12258).
     */
    public static final int View_android_focusable = 12255;

    public static final int View_android_theme = 12256;

    public static final int View_paddingEnd = 12257;

    public static final int View_paddingStart = 12258;

    public static final int View_theme = 12259;

    /**
     * ViewBackgroundHelper_ holds three constants (12260 to 12262), ViewPager2_android_orientation
     * stands alone at 12263, and ViewStubCompat_ holds three android_ entries (12264 to 12266).
     * Each group starts one above where the previous one ends.
     */
    public static final int ViewBackgroundHelper_android_background = 12260;

    public static final int ViewBackgroundHelper_backgroundTint = 12261;

    public static final int ViewBackgroundHelper_backgroundTintMode = 12262;

    public static final int ViewPager2_android_orientation = 12263;

    public static final int ViewStubCompat_android_id = 12264;

    public static final int ViewStubCompat_android_inflatedId = 12265;

    public static final int ViewStubCompat_android_layout = 12266;

    /**
     * The seven WaveSideBarView_ constants, all prefixed sidebar, run from 12267 to 12273. The
     * three text entries, sidebarTextColor and sidebarTextSize (12272 and 12273) plus
     * sidebarLargeTextSize (12270), are not adjacent, because sidebarRadius sorts between them.
     */
    public static final int WaveSideBarView_sidebarBackgroundColor = 12267;

    public static final int WaveSideBarView_sidebarBallRadius = 12268;

    public static final int WaveSideBarView_sidebarChooseTextColor = 12269;

    public static final int WaveSideBarView_sidebarLargeTextSize = 12270;

    public static final int WaveSideBarView_sidebarRadius = 12271;

    public static final int WaveSideBarView_sidebarTextColor = 12272;

    public static final int WaveSideBarView_sidebarTextSize = 12273;

    /**
     * WmMultipleFormEditView_ holds five constants (12274 to 12278), and WmMultipleFormView_ holds
     * three (12279 to 12281). Their title entries, wm_edit_title (12278) and wm_title (12281), are
     * separate ints.
     */
    public static final int WmMultipleFormEditView_wm_edit_default_rating = 12274;

    public static final int WmMultipleFormEditView_wm_edit_hint = 12275;

    public static final int WmMultipleFormEditView_wm_edit_number = 12276;

    public static final int WmMultipleFormEditView_wm_edit_rating_hide = 12277;

    public static final int WmMultipleFormEditView_wm_edit_title = 12278;

    public static final int WmMultipleFormView_wm_hint = 12279;

    public static final int WmMultipleFormView_wm_required = 12280;

    public static final int WmMultipleFormView_wm_title = 12281;

    /**
     * The 28 XBanner_ constants run from 12282 to 12309. Several share a bare name with an attr
     * constant, and the two values always differ: XBanner_AutoPlayTime is 12282 against attr
     * AutoPlayTime 97, and bannerBottomMargin is 12283 against 222.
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
     * The lowercase-prefixed groups come last: download_, pickerview_, play_, setting_ and ucrop_.
     * They still continue the one-per-line numbering, with download_ taking six values from 12310
     * to 12315.
     */
    public static final int download_download_bg_line_color = 12310;

    public static final int download_download_bg_line_width = 12311;

    public static final int download_download_line_color = 12312;

    public static final int download_download_line_width = 12313;

    public static final int download_download_text_color = 12314;

    public static final int download_download_text_size = 12315;

    /**
     * The seven pickerview_wheelview_ constants run from 12316 to 12322: dividerColor,
     * dividerWidth, gravity, lineSpacingMultiplier, two text colours (Center, Out) and textSize.
     */
    public static final int pickerview_wheelview_dividerColor = 12316;

    public static final int pickerview_wheelview_dividerWidth = 12317;

    public static final int pickerview_wheelview_gravity = 12318;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 12319;

    public static final int pickerview_wheelview_textColorCenter = 12320;

    public static final int pickerview_wheelview_textColorOut = 12321;

    public static final int pickerview_wheelview_textSize = 12322;

    /**
     * play_ holds four constants, 12323 to 12326. Their suffixes (play_bg_line_color,
     * play_bg_line_width, play_line_color, play_line_width) mirror four of the download_ ones, but
     * the values are unrelated: download_download_line_color is 12312, while play_play_line_color
     * is 12325.
     */
    public static final int play_play_bg_line_color = 12323;

    public static final int play_play_bg_line_width = 12324;

    public static final int play_play_line_color = 12325;

    public static final int play_play_line_width = 12326;

    /**
     * The sixteen setting_ constants run from 12327 to 12342. The left_content trio (12331 to
     * 12333) is content, bold and color. The right side is spread out: right_content (12336),
     * right_content_bold (12337), right_hint_content (12338), right_icon_visible (12339) and
     * right_text_color (12340).
     */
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

    /**
     * ucrop_AspectRatioTextView_ holds three constants (12343 to 12345). The ratio_x and ratio_y
     * pair here (12344 and 12345) is separate from ucrop_UCropView_ucrop_aspect_ratio_x and _y
     * (12346 and 12347).
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12343;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12344;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12345;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12346;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12347;

    /**
     * The thirteen ucrop_UCropView_ constants run from 12346 to 12358. The grid entries (colour,
     * column count, row count, stroke size) are consecutive from 12352 to 12355. The three show
     * flags (frame, grid, oval crop frame) close the class at 12356 to 12358.
     */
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

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12358;
  
    }

  
    /**
     * The 74 style constants run from 8238 to 8311, one apart in declaration order. The first,
     * ActionSheetDialogStyle at 8238, is exactly one above string.you_app (0x202d, 8237), so the
     * style and string ranges meet without overlap.
     */
    public static final class style {
    public static final int ActionSheetDialogStyle = 8238;
    public static final int ActivityBottomDialogStyle = 8239;
    public static final int ActivityDialogAnimation = 8240;
    public static final int ActivityDialogStyle = 8241;
    public static final int ActivityTranslucent = 8242;
    /**
     * AlertDialog_AppCompat (8243) and AlertDialog_AppCompat_Light (8244) are separate from
     * Base_AlertDialog_AppCompat (8258) and Base_AlertDialog_AppCompat_Light (8259). The Base_
     * forms are fifteen higher because everything starting with A, and B before "ase_", sorts
     * ahead of them.
     */
    public static final int AlertDialog_AppCompat = 8243;
    public static final int AlertDialog_AppCompat_Light = 8244;
    public static final int AndroidThemeColorAccentYellow = 8245;
    public static final int Animation_AppCompat_Dialog = 8246;
    public static final int Animation_AppCompat_DropDownUp = 8247;
    public static final int Animation_AppCompat_Tooltip = 8248;
    public static final int Animation_Design_BottomSheetDialog = 8249;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 8250;
    /**
     * AppBaseTheme, AppConfigTheme, AppRootTheme and AppTheme are 8251 to 8254. BaseTheme is 8257,
     * not adjacent to them, because the two AutoCompleteTextView styles sort between.
     */
    public static final int AppBaseTheme = 8251;
    public static final int AppConfigTheme = 8252;
    public static final int AppRootTheme = 8253;
    public static final int AppTheme = 8254;
    /**
     * AutoCompleteTextViewBase_Compat (8255) precedes AutoCompleteTextView_Compat (8256) because
     * 'B' sorts before '_'.
     */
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
    /**
     * The Base_TextAppearance_AppCompat styles begin at 8269 and run to the last style shown,
     * 8311. An _Inverse variant always sits one above its base name, for example Large at 8280 and
     * Large_Inverse at 8281, or Title at 8294 and Title_Inverse at 8295.
     */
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
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8311;
  
    }

    
    /**
     * The 91 string constants run from 0x1fd3 (8147) to 0x202d (8237), one apart in declaration
     * order. The hex literals carry from 0x1fff to 0x2000 between tooltip_open_bind_failed and
     * tooltip_wx_login_failed without a break in the sequence.
     */
    public static final class string {
        public static final int situation_seat_position_title = 0x1fd3;
        public static final int situation_seat_ventilation_title = 0x1fd4;
        public static final int situation_window_title = 0x1fd5;
        public static final int sky_eye_timeout_prompt_text = 0x1fd6;
        public static final int social_default_num = 0x1fd7;
        public static final int sold_out_info_str = 0x1fd8;
        /**
         * The srl_ strings are srl_component_falsify, srl_content_empty, seven srl_footer_ entries
         * (0x1fdb to 0x1fe1) and eight srl_header_ entries (0x1fe2 to 0x1fe9). footer has nothing
         * and header has secondary and update, so the pair offsets vary: failed is 7 apart (0x1fdb
         * and 0x1fe2), but pulling is 6 apart (0x1fdf and 0x1fe5).
         */
        public static final int srl_component_falsify = 0x1fd9;
        public static final int srl_content_empty = 0x1fda;
        public static final int srl_footer_failed = 0x1fdb;
        public static final int srl_footer_finish = 0x1fdc;
        public static final int srl_footer_loading = 0x1fdd;
        public static final int srl_footer_nothing = 0x1fde;
        public static final int srl_footer_pulling = 0x1fdf;
        public static final int srl_footer_refreshing = 0x1fe0;
        public static final int srl_footer_release = 0x1fe1;
        public static final int srl_header_failed = 0x1fe2;
        public static final int srl_header_finish = 0x1fe3;
        public static final int srl_header_loading = 0x1fe4;
        public static final int srl_header_pulling = 0x1fe5;
        public static final int srl_header_refreshing = 0x1fe6;
        public static final int srl_header_release = 0x1fe7;
        public static final int srl_header_secondary = 0x1fe8;
        public static final int srl_header_update = 0x1fe9;
        public static final int status_bar_notification_info_overflow = 0x1fea;
        public static final int submit = 0x1feb;
        public static final int success = 0x1fec;
        public static final int support = 0x1fed;
        public static final int symbol_celsius = 0x1fee;
        public static final int system_default_channel = 0x1fef;
        public static final int tencent_map = 0x1ff0;
        public static final int text_ambient_breath = 0x1ff1;
        public static final int text_ambient_light_color = 0x1ff2;
        public static final int text_ambient_lightness = 0x1ff3;
        public static final int text_ambient_theme = 0x1ff4;
        public static final int text_hint_intelligent_recharge = 0x1ff5;
        public static final int text_place_input_broadcast = 0x1ff6;
        public static final int tip_coming_soon = 0x1ff7;
        public static final int tips = 0x1ff8;
        public static final int tips_not_wifi = 0x1ff9;
        public static final int tips_not_wifi_cancel = 0x1ffa;
        public static final int tips_not_wifi_confirm = 0x1ffb;
        public static final int title_activity_kwai_handler = 0x1ffc;
        public static final int title_settings_dialog = 0x1ffd;
        public static final int tools = 0x1ffe;
        public static final int tooltip_open_bind_failed = 0x1fff;
        public static final int tooltip_wx_login_failed = 0x2000;
        public static final int ucrop_crop = 0x2001;
        public static final int ucrop_gif_tag = 0x2002;
        public static final int ucrop_label_edit_photo = 0x2003;
        public static final int ucrop_label_original = 0x2004;
        public static final int ucrop_menu_crop = 0x2005;
        public static final int ucrop_rotate = 0x2006;
        public static final int ucrop_scale = 0x2007;
        public static final int unknown_error = 0x2008;
        public static final int upload_picture_failed = 0x2009;
        /**
         * The 24 upsdk_ strings run from 0x200a to 0x2021. upsdk_cancel (0x200e) and
         * upsdk_ota_cancel (0x2017) are different constants, and upsdk_ota_force_cancel_new
         * (0x2018) is a third.
         */
        public static final int upsdk_app_dl_installing = 0x200a;
        public static final int upsdk_app_download_info_new = 0x200b;
        public static final int upsdk_app_size = 0x200c;
        public static final int upsdk_app_version = 0x200d;
        public static final int upsdk_cancel = 0x200e;
        public static final int upsdk_checking_update_prompt = 0x200f;
        public static final int upsdk_choice_update = 0x2010;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x2011;
        public static final int upsdk_detail = 0x2012;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x2013;
        public static final int upsdk_install = 0x2014;
        public static final int upsdk_no_available_network_prompt_toast = 0x2015;
        public static final int upsdk_ota_app_name = 0x2016;
        public static final int upsdk_ota_cancel = 0x2017;
        public static final int upsdk_ota_force_cancel_new = 0x2018;
        public static final int upsdk_ota_notify_updatebtn = 0x2019;
        public static final int upsdk_ota_title = 0x201a;
        public static final int upsdk_storage_utils = 0x201b;
        public static final int upsdk_store_url = 0x201c;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x201d;
        public static final int upsdk_third_app_dl_install_failed = 0x201e;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x201f;
        public static final int upsdk_update_check_no_new_version = 0x2020;
        public static final int upsdk_updating = 0x2021;
        /**
         * The four vehicle_update_ strings run from 0x2022 to 0x2025: estimate_end_time, then
         * three progress_ forms (countdown, percent, remain).
         */
        public static final int vehicle_update_estimate_end_time = 0x2022;
        public static final int vehicle_update_progress_countdown = 0x2023;
        public static final int vehicle_update_progress_percent = 0x2024;
        public static final int vehicle_update_progress_remain = 0x2025;
        public static final int web_error_btn_title = 0x2026;
        public static final int web_error_tips = 0x2027;
        /**
         * weekly_repeat, weekly_repeat_no_setting and weekly_repeat_work_day are 0x2028 to 0x202a,
         * three separate strings in that order.
         */
        public static final int weekly_repeat = 0x2028;
        public static final int weekly_repeat_no_setting = 0x2029;
        public static final int weekly_repeat_work_day = 0x202a;
        public static final int won_praise = 0x202b;
        public static final int word_limit = 0x202c;
        public static final int you_app = 0x202d;
    
    }

    
    
    /**
     * mtrl_badge_content_description, 0x1c88 (7304), is the only plurals constant. It sits
     * directly above menu's last value, 0x1c87.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x1c88;
    
    }

    
    
    /**
     * The three menu constants run from 0x1c85 (7301) to 0x1c87 (7303). ucrop_menu_activity
     * (0x1c87) is a different int from string.ucrop_menu_crop (0x2005) and id.menu_crop (0x15dd).
     */
    public static final class menu {
        public static final int example_menu = 0x1c85;
        public static final int example_menu2 = 0x1c86;
        public static final int ucrop_menu_activity = 0x1c87;
    
    }

    
    
    /**
     * The 346 layout constants run from 0x1a5e (6750) to 0x1bb7 (7095), one apart in declaration
     * order. Several names also exist in id with other values: loading_view is 0x1b84 here and
     * 0x15b8 in id, and material_clock_display is 0x1b86 here and 0x15c9 in id. A layout constant
     * must not be passed where an id is expected.
     */
    public static final class layout {
        /**
         * The 29 abc_ layouts run from 0x1a5e to 0x1a7a, ending with abc_tooltip. The next value,
         * 0x1a7b, is account_close_view.
         */
        public static final int abc_action_bar_title_item = 0x1a5e;
        public static final int abc_action_bar_up_container = 0x1a5f;
        public static final int abc_action_bar_view_list_nav_layout = 0x1a60;
        public static final int abc_action_menu_item_layout = 0x1a61;
        public static final int abc_action_menu_layout = 0x1a62;
        public static final int abc_action_mode_bar = 0x1a63;
        public static final int abc_action_mode_close_item_material = 0x1a64;
        public static final int abc_activity_chooser_view = 0x1a65;
        public static final int abc_activity_chooser_view_list_item = 0x1a66;
        public static final int abc_alert_dialog_button_bar_material = 0x1a67;
        public static final int abc_alert_dialog_material = 0x1a68;
        public static final int abc_alert_dialog_title_material = 0x1a69;
        public static final int abc_cascading_menu_item_layout = 0x1a6a;
        public static final int abc_dialog_title_material = 0x1a6b;
        public static final int abc_expanded_menu_layout = 0x1a6c;
        public static final int abc_list_menu_item_checkbox = 0x1a6d;
        public static final int abc_list_menu_item_icon = 0x1a6e;
        public static final int abc_list_menu_item_layout = 0x1a6f;
        public static final int abc_list_menu_item_radio = 0x1a70;
        public static final int abc_popup_menu_header_item_layout = 0x1a71;
        public static final int abc_popup_menu_item_layout = 0x1a72;
        public static final int abc_screen_content_include = 0x1a73;
        public static final int abc_screen_simple = 0x1a74;
        public static final int abc_screen_simple_overlay_action_mode = 0x1a75;
        public static final int abc_screen_toolbar = 0x1a76;
        public static final int abc_search_dropdown_item_icons_2line = 0x1a77;
        public static final int abc_search_view = 0x1a78;
        public static final int abc_select_dialog_material = 0x1a79;
        public static final int abc_tooltip = 0x1a7a;
        public static final int account_close_view = 0x1a7b;
        public static final int account_dialog_protocol = 0x1a7c;
        /**
         * activity__purchase_car_service_detail (0x1a7d), with its double underscore, sorts first
         * among the activity layouts because '_' (0x5f) is lower than any lowercase letter. The
         * activity_ names continue through activity_view_vehicle_diff at 0x1af1, which is 117
         * constants.
         */
        public static final int activity__purchase_car_service_detail = 0x1a7d;
        public static final int activity_add_car = 0x1a7e;
        public static final int activity_add_car_select_type = 0x1a7f;
        public static final int activity_big_image_video = 0x1a80;
        public static final int activity_bind_phone = 0x1a81;
        public static final int activity_blu_key_pairing_code_view = 0x1a82;
        public static final int activity_bluetooth_calibration = 0x1a83;
        public static final int activity_bluetooth_init_view = 0x1a84;
        public static final int activity_buy_car_index_list = 0x1a85;
        public static final int activity_buy_car_loans_detail = 0x1a86;
        public static final int activity_buy_car_pay = 0x1a87;
        public static final int activity_buy_car_pop_item = 0x1a88;
        public static final int activity_buy_car_preview_config = 0x1a89;
        public static final int activity_buy_car_preview_config_content1 = 0x1a8a;
        public static final int activity_buy_car_preview_config_content2 = 0x1a8b;
        public static final int activity_buy_car_preview_config_content3 = 0x1a8c;
        public static final int activity_buy_car_preview_config_money_detail = 0x1a8d;
        public static final int activity_buy_car_purchase = 0x1a8e;
        public static final int activity_buy_car_qy_item = 0x1a8f;
        public static final int activity_buy_car_qy_view = 0x1a90;
        public static final int activity_buy_car_sure_order = 0x1a91;
        public static final int activity_buy_car_sure_order_index = 0x1a92;
        public static final int activity_car_authorization = 0x1a93;
        public static final int activity_car_detail = 0x1a94;
        public static final int activity_car_details = 0x1a95;
        public static final int activity_car_fridge = 0x1a96;
        public static final int activity_car_intelligent_recharge = 0x1a97;
        public static final int activity_car_manage = 0x1a98;
        public static final int activity_car_model_choose_view = 0x1a99;
        public static final int activity_car_order_detail = 0x1a9a;
        public static final int activity_car_order_refund = 0x1a9b;
        public static final int activity_car_order_small_to_big = 0x1a9c;
        public static final int activity_car_position = 0x1a9d;
        public static final int activity_car_situation = 0x1a9e;
        public static final int activity_car_situation_air_condition_page = 0x1a9f;
        public static final int activity_car_situation_ambient_light_page = 0x1aa0;
        public static final int activity_car_situation_window_page = 0x1aa1;
        public static final int activity_car_unactivated = 0x1aa2;
        public static final int activity_car_unbind_sms_code = 0x1aa3;
        public static final int activity_car_widget = 0x1aa4;
        public static final int activity_carmera_guide_card = 0x1aa5;
        public static final int activity_close_account = 0x1aa6;
        public static final int activity_com_evaluate = 0x1aa7;
        public static final int activity_comment_home = 0x1aa8;
        public static final int activity_commpany_real_name_auth = 0x1aa9;
        public static final int activity_company_add_car = 0x1aaa;
        public static final int activity_distributor2 = 0x1aab;
        public static final int activity_driving_drecorder_main = 0x1aac;
        public static final int activity_driving_track = 0x1aad;
        public static final int activity_driving_track_details = 0x1aae;
        public static final int activity_emergency_contact = 0x1aaf;
        public static final int activity_endisable_service = 0x1ab0;
        public static final int activity_financial_calculator = 0x1ab1;
        public static final int activity_forget_operation_code = 0x1ab2;
        public static final int activity_forget_operation_code2 = 0x1ab3;
        public static final int activity_has_auth_user_details = 0x1ab4;
        public static final int activity_image_layout = 0x1ab5;
        public static final int activity_item_car_situation_function_bottom = 0x1ab6;
        public static final int activity_kwai_login_h5 = 0x1ab7;
        public static final int activity_loading = 0x1ab8;
        public static final int activity_login_car_scan_result = 0x1ab9;
        public static final int activity_new_add_situation = 0x1aba;
        public static final int activity_operation_code_close = 0x1abb;
        public static final int activity_operation_code_manage = 0x1abc;
        public static final int activity_ota_upgrade = 0x1abd;
        public static final int activity_park = 0x1abe;
        public static final int activity_park_help = 0x1abf;
        public static final int activity_password_login = 0x1ac0;
        public static final int activity_password_set = 0x1ac1;
        public static final int activity_personal_detection = 0x1ac2;
        public static final int activity_personal_detection_new = 0x1ac3;
        public static final int activity_personal_real_name_auth = 0x1ac4;
        public static final int activity_phone_change_view = 0x1ac5;
        public static final int activity_phone_login = 0x1ac6;
        public static final int activity_preview = 0x1ac7;
        public static final int activity_real_name_auth_confirm_car = 0x1ac8;
        public static final int activity_real_name_signature = 0x1ac9;
        public static final int activity_real_name_success = 0x1aca;
        public static final int activity_register_recommendation_officer = 0x1acb;
        public static final int activity_reserve_driver = 0x1acc;
        public static final int activity_reserve_driver2 = 0x1acd;
        public static final int activity_scan_qr_code = 0x1ace;
        public static final int activity_scan_vehicle_confirm_view = 0x1acf;
        public static final int activity_security_verification = 0x1ad0;
        public static final int activity_select_city = 0x1ad1;
        public static final int activity_select_distributor = 0x1ad2;
        public static final int activity_select_region = 0x1ad3;
        public static final int activity_sentry_mode = 0x1ad4;
        public static final int activity_setting = 0x1ad5;
        public static final int activity_setting_name = 0x1ad6;
        public static final int activity_settting_operation_code = 0x1ad7;
        public static final int activity_situ_add = 0x1ad8;
        public static final int activity_situ_hold_adapter = 0x1ad9;
        public static final int activity_situ_hold_custom_adapter = 0x1ada;
        public static final int activity_situ_hold_light_theme = 0x1adb;
        public static final int activity_situation_air_condition = 0x1adc;
        public static final int activity_situation_car_machine = 0x1add;
        public static final int activity_situation_config_adapter = 0x1ade;
        public static final int activity_situation_edit_config_adapter = 0x1adf;
        public static final int activity_situation_fragrance_system = 0x1ae0;
        public static final int activity_situation_function_bottom_dialog = 0x1ae1;
        public static final int activity_situation_seat_heating = 0x1ae2;
        public static final int activity_situation_seat_massage = 0x1ae3;
        public static final int activity_situation_seat_position = 0x1ae4;
        public static final int activity_situation_seat_ventilation = 0x1ae5;
        public static final int activity_sky_eye = 0x1ae6;
        public static final int activity_sky_eye2 = 0x1ae7;
        public static final int activity_system_prepare = 0x1ae8;
        public static final int activity_tachograph = 0x1ae9;
        public static final int activity_test_drive_order_detail = 0x1aea;
        public static final int activity_unbind_no_net_car = 0x1aeb;
        public static final int activity_update_car_license_plate_view = 0x1aec;
        public static final int activity_update_operation_code = 0x1aed;
        public static final int activity_user_reports = 0x1aee;
        public static final int activity_vehicle_inspection_view = 0x1aef;
        public static final int activity_video_show_layout = 0x1af0;
        public static final int activity_view_vehicle_diff = 0x1af1;
        public static final int adv_dialog_layout = 0x1af2;
        public static final int alphabet_list_item = 0x1af3;
        public static final int amu_text_bubble = 0x1af4;
        public static final int aweme_open_loading_layout = 0x1af5;
        public static final int banner_image = 0x1af6;
        public static final int banner_video = 0x1af7;
        public static final int base_adapter_empty_view = 0x1af8;
        /**
         * The four block_canary_ layouts run from 0x1af9 to 0x1afc: block_row, display_leak,
         * ref_row and ref_top_row, in character order.
         */
        public static final int block_canary_block_row = 0x1af9;
        public static final int block_canary_display_leak = 0x1afa;
        public static final int block_canary_ref_row = 0x1afb;
        public static final int block_canary_ref_top_row = 0x1afc;
        public static final int car_fridge_background = 0x1afd;
        public static final int car_fridge_controller = 0x1afe;
        public static final int car_fridge_loading_view = 0x1aff;
        public static final int car_fridge_screen = 0x1b00;
        public static final int car_fridge_toast = 0x1b01;
        public static final int code_input_edit_text = 0x1b02;
        public static final int com_layout_view_detail_title = 0x1b03;
        public static final int com_pull_refresh_head = 0x1b04;
        public static final int com_pull_refresh_root = 0x1b05;
        public static final int common_double_line_view = 0x1b06;
        public static final int common_switch_button = 0x1b07;
        public static final int custom_dialog = 0x1b08;
        /**
         * The fifteen design_ layouts run from 0x1b09 to 0x1b17. design_navigation_item through
         * design_navigation_menu_item take six consecutive values, from 0x1b10 to 0x1b15.
         */
        public static final int design_bottom_navigation_item = 0x1b09;
        public static final int design_bottom_sheet_dialog = 0x1b0a;
        public static final int design_layout_snackbar = 0x1b0b;
        public static final int design_layout_snackbar_include = 0x1b0c;
        public static final int design_layout_tab_icon = 0x1b0d;
        public static final int design_layout_tab_text = 0x1b0e;
        public static final int design_menu_item_action_area = 0x1b0f;
        public static final int design_navigation_item = 0x1b10;
        public static final int design_navigation_item_header = 0x1b11;
        public static final int design_navigation_item_separator = 0x1b12;
        public static final int design_navigation_item_subheader = 0x1b13;
        public static final int design_navigation_menu = 0x1b14;
        public static final int design_navigation_menu_item = 0x1b15;
        public static final int design_text_input_end_icon = 0x1b16;
        public static final int design_text_input_start_icon = 0x1b17;
        /**
         * The 26 dialog_ layouts run from 0x1b18 (dialog_agreement) to 0x1b31
         * (dialog_word_captcha). dialog_common, dialog_common_dark and dialog_common_view are the
         * three adjacent values from 0x1b20 to 0x1b22.
         */
        public static final int dialog_agreement = 0x1b18;
        public static final int dialog_block_puzzle = 0x1b19;
        public static final int dialog_car_balance_payment = 0x1b1a;
        public static final int dialog_car_config = 0x1b1b;
        public static final int dialog_car_config_service = 0x1b1c;
        public static final int dialog_comment = 0x1b1d;
        public static final int dialog_comment_image = 0x1b1e;
        public static final int dialog_comment_report = 0x1b1f;
        public static final int dialog_common = 0x1b20;
        public static final int dialog_common_dark = 0x1b21;
        public static final int dialog_common_view = 0x1b22;
        public static final int dialog_finger = 0x1b23;
        public static final int dialog_location = 0x1b24;
        public static final int dialog_navigation = 0x1b25;
        public static final int dialog_park_user_hint = 0x1b26;
        public static final int dialog_permission = 0x1b27;
        public static final int dialog_real_name_agreement = 0x1b28;
        public static final int dialog_select_net_car_view = 0x1b29;
        public static final int dialog_upgrade_agree = 0x1b2a;
        public static final int dialog_user_guide = 0x1b2b;
        public static final int dialog_version_update = 0x1b2c;
        public static final int dialog_view_activity_draw = 0x1b2d;
        public static final int dialog_view_activity_fill_user_address = 0x1b2e;
        public static final int dialog_view_share = 0x1b2f;
        public static final int dialog_web_privacy_view = 0x1b30;
        public static final int dialog_word_captcha = 0x1b31;
        public static final int drag_view = 0x1b32;
        /**
         * The 23 empty_view layouts run from 0x1b33 (empty_view) to 0x1b49
         * (empty_view_sweeps_take). Sixteen of them are empty_view_no_data variants, from 0x1b38
         * to 0x1b46. layout.empty_view_no_data is a separate int from id.no_data (0x160f).
         */
        public static final int empty_view = 0x1b33;
        public static final int empty_view_error = 0x1b34;
        public static final int empty_view_error_with_back = 0x1b35;
        public static final int empty_view_logout = 0x1b36;
        public static final int empty_view_mall_shelves = 0x1b37;
        public static final int empty_view_no_data = 0x1b38;
        public static final int empty_view_no_data_2 = 0x1b39;
        public static final int empty_view_no_data_activity = 0x1b3a;
        public static final int empty_view_no_data_address = 0x1b3b;
        public static final int empty_view_no_data_appointment_drive = 0x1b3c;
        public static final int empty_view_no_data_club = 0x1b3d;
        public static final int empty_view_no_data_club_relase = 0x1b3e;
        public static final int empty_view_no_data_comment = 0x1b3f;
        public static final int empty_view_no_data_dynamic = 0x1b40;
        public static final int empty_view_no_data_focus = 0x1b41;
        public static final int empty_view_no_data_lottery = 0x1b42;
        public static final int empty_view_no_data_msg = 0x1b43;
        public static final int empty_view_no_data_order = 0x1b44;
        public static final int empty_view_no_data_release_club = 0x1b45;
        public static final int empty_view_no_data_shop = 0x1b46;
        public static final int empty_view_sold_out = 0x1b47;
        public static final int empty_view_sold_out_mall = 0x1b48;
        public static final int empty_view_sweeps_take = 0x1b49;
        public static final int fixed_notice = 0x1b4a;
        /**
         * The seven fragment_buy_car_mian layouts run from 0x1b4b to 0x1b51, and header_wish and
         * header_wish_edit are adjacent at 0x1b4f and 0x1b50. fragment_car_main follows at 0x1b52.
         */
        public static final int fragment_buy_car_mian = 0x1b4b;
        public static final int fragment_buy_car_mian_banner = 0x1b4c;
        public static final int fragment_buy_car_mian_bottom = 0x1b4d;
        public static final int fragment_buy_car_mian_header = 0x1b4e;
        public static final int fragment_buy_car_mian_header_wish = 0x1b4f;
        public static final int fragment_buy_car_mian_header_wish_edit = 0x1b50;
        public static final int fragment_buy_car_mian_top = 0x1b51;
        public static final int fragment_car_main = 0x1b52;
        public static final int fragment_driving_drecorder_setting = 0x1b53;
        public static final int fragment_logistics = 0x1b54;
        public static final int fragment_memory_card = 0x1b55;
        public static final int fragment_purchase_car_color = 0x1b56;
        public static final int fragment_purchase_car_hub = 0x1b57;
        public static final int fragment_purchase_car_trim = 0x1b58;
        public static final int fragment_search_maintenance = 0x1b59;
        public static final int framgent_preview = 0x1b5a;
        public static final int gv_filter_image = 0x1b5b;
        public static final int gv_filter_image_horizontal = 0x1b5c;
        public static final int hms_download_progress = 0x1b5d;
        public static final int ime_base_split_test_activity = 0x1b5e;
        public static final int ime_secondary_split_test_activity = 0x1b5f;
        public static final int include_pickerview_topbar = 0x1b60;
        public static final int inner_browser_layout = 0x1b61;
        public static final int iov_settings_item = 0x1b62;
        public static final int iov_tool_bar = 0x1b63;
        public static final int iov_tool_bar_content = 0x1b64;
        public static final int item_car_detail_img = 0x1b65;
        public static final int item_com_bottom_sheet = 0x1b66;
        public static final int item_com_car_instruction_bottom_sheet = 0x1b67;
        public static final int item_comment_image = 0x1b68;
        public static final int item_label_select = 0x1b69;
        public static final int item_photoview = 0x1b6a;
        public static final int item_system_prepare = 0x1b6b;
        public static final int item_user_list_view = 0x1b6c;
        public static final int layout_aweme_open_common_error = 0x1b6d;
        public static final int layout_basepickerview = 0x1b6e;
        public static final int layout_block_base_empty_view = 0x1b6f;
        public static final int layout_bottom_sheet_dialog = 0x1b70;
        public static final int layout_com_bottom_sheet_dialog = 0x1b71;
        public static final int layout_com_car_instruction_bottom_sheet_dialog = 0x1b72;
        public static final int layout_dynamic_create_bottom_sheet = 0x1b73;
        public static final int layout_has_auth_user_manage_head = 0x1b74;
        public static final int layout_head_hide = 0x1b75;
        public static final int layout_loading = 0x1b76;
        public static final int layout_login_machine_management_head_view = 0x1b77;
        public static final int layout_multiple_form_pics = 0x1b78;
        public static final int layout_multiple_form_text_view = 0x1b79;
        public static final int layout_open_loading_view = 0x1b7a;
        public static final int layout_open_network_error_dialog = 0x1b7b;
        public static final int layout_open_web_authorize = 0x1b7c;
        public static final int layout_select_region_picker = 0x1b7d;
        public static final int layout_setting_item = 0x1b7e;
        public static final int layout_single_sheet_dialog = 0x1b7f;
        public static final int layout_social = 0x1b80;
        public static final int layout_weibo = 0x1b81;
        public static final int layput_view_historical_remote_head = 0x1b82;
        public static final int list_divider_horizontal = 0x1b83;
        public static final int loading_view = 0x1b84;
        /**
         * The fourteen material_ layouts run from 0x1b85 to 0x1b92, and the 28 mtrl_ layouts from
         * 0x1b93 to 0x1bae. material_timepicker (0x1b90) and id.material_timepicker_container
         * (0x15d6) are unrelated numbers.
         */
        public static final int material_chip_input_combo = 0x1b85;
        public static final int material_clock_display = 0x1b86;
        public static final int material_clock_display_divider = 0x1b87;
        public static final int material_clock_period_toggle = 0x1b88;
        public static final int material_clock_period_toggle_land = 0x1b89;
        public static final int material_clockface_textview = 0x1b8a;
        public static final int material_clockface_view = 0x1b8b;
        public static final int material_radial_view_group = 0x1b8c;
        public static final int material_textinput_timepicker = 0x1b8d;
        public static final int material_time_chip = 0x1b8e;
        public static final int material_time_input = 0x1b8f;
        public static final int material_timepicker = 0x1b90;
        public static final int material_timepicker_dialog = 0x1b91;
        public static final int material_timepicker_textinput_display = 0x1b92;
        public static final int mtrl_alert_dialog = 0x1b93;
        public static final int mtrl_alert_dialog_actions = 0x1b94;
        public static final int mtrl_alert_dialog_title = 0x1b95;
        public static final int mtrl_alert_select_dialog_item = 0x1b96;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1b97;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1b98;
        public static final int mtrl_calendar_day = 0x1b99;
        public static final int mtrl_calendar_day_of_week = 0x1b9a;
        public static final int mtrl_calendar_days_of_week = 0x1b9b;
        public static final int mtrl_calendar_horizontal = 0x1b9c;
        public static final int mtrl_calendar_month = 0x1b9d;
        public static final int mtrl_calendar_month_labeled = 0x1b9e;
        public static final int mtrl_calendar_month_navigation = 0x1b9f;
        public static final int mtrl_calendar_months = 0x1ba0;
        public static final int mtrl_calendar_vertical = 0x1ba1;
        public static final int mtrl_calendar_year = 0x1ba2;
        public static final int mtrl_layout_snackbar = 0x1ba3;
        public static final int mtrl_layout_snackbar_include = 0x1ba4;
        public static final int mtrl_picker_actions = 0x1ba5;
        public static final int mtrl_picker_dialog = 0x1ba6;
        public static final int mtrl_picker_fullscreen = 0x1ba7;
        public static final int mtrl_picker_header_dialog = 0x1ba8;
        public static final int mtrl_picker_header_fullscreen = 0x1ba9;
        public static final int mtrl_picker_header_selection_text = 0x1baa;
        public static final int mtrl_picker_header_title_text = 0x1bab;
        public static final int mtrl_picker_header_toggle = 0x1bac;
        public static final int mtrl_picker_text_input_date = 0x1bad;
        public static final int mtrl_picker_text_input_date_range = 0x1bae;
        /**
         * The notification_ layouts start at 0x1baf. notification_template_custom_big, at 0x1bb7
         * (7095), is the highest layout value.
         */
        public static final int notification_action = 0x1baf;
        public static final int notification_action_tombstone = 0x1bb0;
        public static final int notification_media_action = 0x1bb1;
        public static final int notification_media_cancel_action = 0x1bb2;
        public static final int notification_template_big_media = 0x1bb3;
        public static final int notification_template_big_media_custom = 0x1bb4;
        public static final int notification_template_big_media_narrow = 0x1bb5;
        public static final int notification_template_big_media_narrow_custom = 0x1bb6;
        public static final int notification_template_custom_big = 0x1bb7;
    
    }

  
    /**
     * The id constants fall into two runs, each one apart per declaration. The first runs from
     * 0x159d (5533, ll_operate_pop) to 0x17ad (6061, test_radiobutton_android_button_tint) with
     * blank lines between entries, 529 constants. The second runs from 0x19ad (6573) to 0x1a41
     * (6721), 149 constants. As in layout, ids sharing a name with a layout constant have
     * different values.
     */
    public static final class id {
    public static final int ll_operate_pop = 0x159d;

    public static final int ll_other_item_check = 0x159e;

    public static final int ll_part_one = 0x159f;

    public static final int ll_person = 0x15a0;

    public static final int ll_read_agree = 0x15a1;

    public static final int ll_reduced_price = 0x15a2;

    public static final int ll_report = 0x15a3;

    public static final int ll_rhythmic_pattern = 0x15a4;

    public static final int ll_root = 0x15a5;

    public static final int ll_search = 0x15a6;

    public static final int ll_search_click = 0x15a7;

    public static final int ll_select_reason = 0x15a8;

    public static final int ll_select_time = 0x15a9;

    public static final int ll_service_adviser = 0x15aa;

    public static final int ll_service_contain = 0x15ab;

    public static final int ll_service_content = 0x15ac;

    public static final int ll_share = 0x15ad;

    public static final int ll_situ_func = 0x15ae;

    public static final int ll_speed = 0x15af;

    public static final int ll_start_time = 0x15b0;

    public static final int ll_test_drive_buy_content = 0x15b1;

    public static final int ll_title = 0x15b2;

    public static final int ll_top = 0x15b3;

    public static final int ll_view = 0x15b4;

    public static final int ll_web_error = 0x15b5;

    /**
     * loading (0x15b6), loadingView (0x15b7) and loading_view (0x15b8) are three distinct ids,
     * ordered that way because 'V' sorts before '_'. layout.loading_view (0x1b84) and
     * layout.layout_loading (0x1b76) are other numbers again.
     */
    public static final int loading = 0x15b6;

    public static final int loadingView = 0x15b7;

    public static final int loading_view = 0x15b8;

    public static final int locale = 0x15b9;

    public static final int lock_screen = 0x15ba;

    public static final int longImg = 0x15bb;

    public static final int lottie_layer_name = 0x15bc;

    public static final int ltr = 0x15bd;

    public static final int main_radiobutton_card = 0x15be;

    public static final int main_radiobutton_photo = 0x15bf;

    public static final int main_radiobutton_preview = 0x15c0;

    public static final int main_radiobutton_setting = 0x15c1;

    /**
     * main_view_pager (0x15c2), mapView (0x15c3), map_error (0x15c4) and map_view (0x15c5) are all
     * separate. mapView and map_view differ by two, with map_error between them because 'V' sorts
     * before '_'.
     */
    public static final int main_view_pager = 0x15c2;

    public static final int mapView = 0x15c3;

    public static final int map_error = 0x15c4;

    public static final int map_view = 0x15c5;

    public static final int map_view_car_location = 0x15c6;

    public static final int mask = 0x15c7;

    public static final int masked = 0x15c8;

    /**
     * The fourteen material_ ids run from 0x15c9 to 0x15db. material_clock_display,
     * material_clock_period_toggle and material_textinput_timepicker also exist in layout, at
     * 0x1b86, 0x1b88 and 0x1b8d, which are different constants.
     */
    public static final int material_clock_display = 0x15c9;

    public static final int material_clock_face = 0x15ca;

    public static final int material_clock_hand = 0x15cb;

    public static final int material_clock_period_am_button = 0x15cc;

    public static final int material_clock_period_pm_button = 0x15cd;

    public static final int material_clock_period_toggle = 0x15ce;

    public static final int material_hour_text_input = 0x15cf;

    public static final int material_hour_tv = 0x15d0;

    public static final int material_label = 0x15d1;

    public static final int material_minute_text_input = 0x15d2;

    public static final int material_minute_tv = 0x15d3;

    public static final int material_textinput_timepicker = 0x15d4;

    public static final int material_timepicker_cancel_button = 0x15d5;

    public static final int material_timepicker_container = 0x15d6;

    public static final int material_timepicker_edit_text = 0x15d7;

    public static final int material_timepicker_mode_button = 0x15d8;

    public static final int material_timepicker_ok_button = 0x15d9;

    public static final int material_timepicker_view = 0x15da;

    public static final int material_value_index = 0x15db;

    public static final int media_actions = 0x15dc;

    public static final int menu_crop = 0x15dd;

    public static final int menu_loader = 0x15de;

    public static final int message = 0x15df;

    public static final int mf_pics = 0x15e0;

    public static final int middle = 0x15e1;

    public static final int min = 0x15e2;

    public static final int mini = 0x15e3;

    public static final int mini_content_protection = 0x15e4;

    public static final int missing = 0x15e5;

    public static final int mode_control = 0x15e6;

    public static final int month = 0x15e7;

    public static final int month_grid = 0x15e8;

    public static final int month_navigation_bar = 0x15e9;

    public static final int month_navigation_fragment_toggle = 0x15ea;

    public static final int month_navigation_next = 0x15eb;

    public static final int month_navigation_previous = 0x15ec;

    public static final int month_title = 0x15ed;

    public static final int motion_base = 0x15ee;

    public static final int mtrl_anchor_parent = 0x15ef;

    /**
     * The mtrl_ ids run from 0x15ef to 0x1605. mtrl_calendar_days_of_week (0x15f1 here and 0x1b9b
     * in layout) and mtrl_picker_fullscreen (0x15fc here and 0x1ba7 in layout) are two pairs whose
     * names match across classes but whose values do not.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x15f0;

    public static final int mtrl_calendar_days_of_week = 0x15f1;

    public static final int mtrl_calendar_frame = 0x15f2;

    public static final int mtrl_calendar_main_pane = 0x15f3;

    public static final int mtrl_calendar_months = 0x15f4;

    public static final int mtrl_calendar_selection_frame = 0x15f5;

    public static final int mtrl_calendar_text_input_frame = 0x15f6;

    public static final int mtrl_calendar_year_selector_frame = 0x15f7;

    public static final int mtrl_card_checked_layer_id = 0x15f8;

    public static final int mtrl_child_content_container = 0x15f9;

    public static final int mtrl_internal_children_alpha_tag = 0x15fa;

    public static final int mtrl_motion_snapshot_view = 0x15fb;

    public static final int mtrl_picker_fullscreen = 0x15fc;

    public static final int mtrl_picker_header = 0x15fd;

    public static final int mtrl_picker_header_selection_text = 0x15fe;

    public static final int mtrl_picker_header_title_and_selection = 0x15ff;

    public static final int mtrl_picker_header_toggle = 0x1600;

    public static final int mtrl_picker_text_input_date = 0x1601;

    public static final int mtrl_picker_text_input_range_end = 0x1602;

    public static final int mtrl_picker_text_input_range_start = 0x1603;

    public static final int mtrl_picker_title_text = 0x1604;

    public static final int mtrl_view_tag_bottom_padding = 0x1605;

    public static final int multiply = 0x1606;

    public static final int musicSeekBar = 0x1607;

    public static final int name_layout = 0x1608;

    public static final int name_textview = 0x1609;

    public static final int navigation_header_container = 0x160a;

    public static final int net_error = 0x160b;

    public static final int net_history = 0x160c;

    public static final int never = 0x160d;

    public static final int no_config = 0x160e;

    public static final int no_data = 0x160f;

    public static final int none = 0x1610;

    public static final int normal = 0x1611;

    public static final int notification_background = 0x1612;

    public static final int notification_main_column = 0x1613;

    public static final int notification_main_column_container = 0x1614;

    public static final int nowrap = 0x1615;

    public static final int np__numberpicker_input = 0x1616;

    /**
     * number_0 to number_7 take consecutive values from 0x1617 to 0x161e, so among these eight
     * constants number_0 plus k equals number_k. For example, 0x1617 plus 5 is 0x161c, which is
     * number_5.
     */
    public static final int number_0 = 0x1617;

    public static final int number_1 = 0x1618;

    public static final int number_2 = 0x1619;

    public static final int number_3 = 0x161a;

    public static final int number_4 = 0x161b;

    public static final int number_5 = 0x161c;

    public static final int number_6 = 0x161d;

    public static final int number_7 = 0x161e;

    public static final int off = 0x161f;

    public static final int offline_mode_switch = 0x1620;

    public static final int oil_power_information = 0x1621;

    public static final int on = 0x1622;

    public static final int open_header_view = 0x1623;

    public static final int open_loading_group = 0x1624;

    public static final int open_rl_container = 0x1625;

    /**
     * options1, options2 and options3 are consecutive at 0x1626 to 0x1628, and optionspicker
     * follows at 0x1629.
     */
    public static final int options1 = 0x1626;

    public static final int options2 = 0x1627;

    public static final int options3 = 0x1628;

    public static final int optionspicker = 0x1629;

    public static final int ota_image = 0x162a;

    public static final int outline = 0x162b;

    public static final int outmost_container = 0x162c;

    public static final int outside_calibration = 0x162d;

    public static final int outward = 0x162e;

    public static final int oval = 0x162f;

    public static final int packed = 0x1630;

    public static final int parallax = 0x1631;

    public static final int parent = 0x1632;

    public static final int parentPanel = 0x1633;

    public static final int parentRelative = 0x1634;

    public static final int parent_matrix = 0x1635;

    public static final int password_toggle = 0x1636;

    public static final int path = 0x1637;

    public static final int pathRelative = 0x1638;

    public static final int pb = 0x1639;

    /**
     * The five pb_ ids with suffixes run from 0x163a to 0x163e: inspection, mileage, power and
     * version progress, then web_error_reload.
     */
    public static final int pb_inspection_progress = 0x163a;

    public static final int pb_mileage_progress = 0x163b;

    public static final int pb_power_progress = 0x163c;

    public static final int pb_version_progress = 0x163d;

    public static final int pb_web_error_reload = 0x163e;

    public static final int percent = 0x163f;

    public static final int percentage = 0x1640;

    public static final int performance = 0x1641;

    /**
     * The picture ids run from pictureLeftBack (0x1642) to picture_tv_video (0x164b).
     * pictureLeftBack sorts first because 'L' comes before '_'.
     */
    public static final int pictureLeftBack = 0x1642;

    public static final int picture_id_editor = 0x1643;

    public static final int picture_id_preview = 0x1644;

    public static final int picture_recycler = 0x1645;

    public static final int picture_right = 0x1646;

    public static final int picture_title = 0x1647;

    public static final int picture_tv_cancel = 0x1648;

    public static final int picture_tv_ok = 0x1649;

    public static final int picture_tv_photo = 0x164a;

    public static final int picture_tv_video = 0x164b;

    public static final int pin = 0x164c;

    public static final int placeholder = 0x164d;

    public static final int placeholder_center = 0x164e;

    public static final int placeholder_follow = 0x164f;

    public static final int player = 0x1650;

    public static final int player_view = 0x1651;

    public static final int popIn = 0x1652;

    public static final int position = 0x1653;

    public static final int postLayout = 0x1654;

    public static final int preview_image = 0x1655;

    public static final int preview_layout = 0x1656;

    public static final int preview_pager = 0x1657;

    public static final int progress = 0x1658;

    public static final int progressBar = 0x1659;

    public static final int progressBarLayout = 0x165a;

    public static final int progress_bar = 0x165b;

    /**
     * The progress_ ids with suffixes run from 0x165c to 0x1663, after progress, progressBar and
     * progressBarLayout (0x1658 to 0x165a) and progress_bar (0x165b). progressBar and progress_bar
     * are distinct ints.
     */
    public static final int progress_brightness = 0x165c;

    public static final int progress_car_electric = 0x165d;

    public static final int progress_car_oil = 0x165e;

    public static final int progress_circular = 0x165f;

    public static final int progress_electric = 0x1660;

    public static final int progress_fuel = 0x1661;

    public static final int progress_horizontal = 0x1662;

    public static final int progress_refresh = 0x1663;

    public static final int promptDn = 0x1664;

    public static final int promptUp = 0x1665;

    public static final int pull_out = 0x1666;

    public static final int pv = 0x1667;

    /**
     * The 22 qmui_ ids run from 0x166a to 0x167f. The six qmui_skin_ entries are consecutive from
     * 0x1675 to 0x167a.
     */
    public static final int qbtn_love_car = 0x1668;

    public static final int qbtn_switches = 0x1669;

    public static final int qmui_bottom_sheet_cancel = 0x166a;

    public static final int qmui_bottom_sheet_title = 0x166b;

    public static final int qmui_click_debounce_action = 0x166c;

    public static final int qmui_click_timestamp = 0x166d;

    public static final int qmui_dialog_content_id = 0x166e;

    public static final int qmui_dialog_edit_input = 0x166f;

    public static final int qmui_dialog_edit_right_icon = 0x1670;

    public static final int qmui_dialog_operator_layout_id = 0x1671;

    public static final int qmui_dialog_title_id = 0x1672;

    public static final int qmui_do_not_intercept_keyboard_inset = 0x1673;

    public static final int qmui_popup_close_btn_id = 0x1674;

    public static final int qmui_skin_adapter = 0x1675;

    public static final int qmui_skin_apply_listener = 0x1676;

    public static final int qmui_skin_current = 0x1677;

    public static final int qmui_skin_default_attr_provider = 0x1678;

    public static final int qmui_skin_skip_for_maker = 0x1679;

    public static final int qmui_skin_value = 0x167a;

    public static final int qmui_tab_segment_item_id = 0x167b;

    public static final int qmui_topbar_item_left_back = 0x167c;

    public static final int qmui_view_can_not_cache_tag = 0x167d;

    public static final int qmui_view_offset_helper = 0x167e;

    public static final int qmui_window_inset_keyboard_area_consumer = 0x167f;

    public static final int radial = 0x1680;

    public static final int radio = 0x1681;

    public static final int radio_all = 0x1682;

    public static final int radio_room = 0x1683;

    public static final int rating_bar = 0x1684;

    public static final int rb_car_invoice = 0x1685;

    public static final int rb_car_license = 0x1686;

    public static final int rb_company = 0x1687;

    public static final int rb_money_all = 0x1688;

    public static final int rb_money_dk = 0x1689;

    public static final int rb_person = 0x168a;

    public static final int rb_select = 0x168b;

    public static final int rectangle = 0x168c;

    public static final int rectangles = 0x168d;

    public static final int recyclerView = 0x168e;

    /**
     * The recycler_ ids run from recycler_car_mechine_inner (0x168f) to recycler_view (0x169c).
     * recyclerView (0x168e) sorts just before them because 'V' comes before '_'.
     */
    public static final int recycler_car_mechine_inner = 0x168f;

    public static final int recycler_car_model_content_view = 0x1690;

    public static final int recycler_layout = 0x1691;

    public static final int recycler_seat_heating = 0x1692;

    public static final int recycler_seat_ventilation = 0x1693;

    public static final int recycler_situ_ambient = 0x1694;

    public static final int recycler_situ_ambient_inner = 0x1695;

    public static final int recycler_situ_inner = 0x1696;

    public static final int recycler_situ_inner1 = 0x1697;

    public static final int recycler_situ_window = 0x1698;

    public static final int recycler_situ_window_inner = 0x1699;

    public static final int recycler_situation_current = 0x169a;

    public static final int recycler_situations = 0x169b;

    public static final int recycler_view = 0x169c;

    public static final int report_drawn = 0x169d;

    public static final int restart = 0x169e;

    public static final int retreatProgress = 0x169f;

    public static final int reverse = 0x16a0;

    public static final int reverseSawtooth = 0x16a1;

    public static final int rg_money = 0x16a2;

    public static final int rg_person_company = 0x16a3;

    public static final int rhythm_control = 0x16a4;

    public static final int rhythmic_pattern_icon = 0x16a5;

    /**
     * right, right1, right2, right3 and right4 are consecutive from 0x16a6 to 0x16aa, so right1
     * plus k minus 1 equals right_k for k from 1 to 4. For example, right3 is 0x16a6 plus 3, which
     * is 0x16a9.
     */
    public static final int right = 0x16a6;

    public static final int right1 = 0x16a7;

    public static final int right2 = 0x16a8;

    public static final int right3 = 0x16a9;

    public static final int right4 = 0x16aa;

    public static final int rightToLeft = 0x16ab;

    public static final int right_icon = 0x16ac;

    public static final int right_side = 0x16ad;

    public static final int ring = 0x16ae;

    public static final int rlAlbum = 0x16af;

    public static final int rlSeekBar = 0x16b0;

    public static final int rl_action_container = 0x16b1;

    public static final int rl_agency = 0x16b2;

    public static final int rl_balance_need_pay = 0x16b3;

    public static final int rl_balance_paid = 0x16b4;

    public static final int rl_balance_payment = 0x16b5;

    public static final int rl_certificate_type = 0x16b6;

    public static final int rl_city = 0x16b7;

    public static final int rl_custom_img_main = 0x16b8;

    public static final int rl_custom_view_container = 0x16b9;

    public static final int rl_custom_view_menu = 0x16ba;

    public static final int rl_d_inflated_price = 0x16bb;

    public static final int rl_first_step = 0x16bc;

    public static final int rl_forget_code = 0x16bd;

    public static final int rl_inflated_amount = 0x16be;

    public static final int rl_item_container = 0x16bf;

    /**
     * rl_link0 to rl_link11 follow character order, not numeric order: rl_link10 (0x16c2) and
     * rl_link11 (0x16c3) come straight after rl_link1 (0x16c1). Adding k to rl_link0 gives
     * rl_link_k only for k equal to 0 or 1. For example, 0x16c0 plus 2 is 0x16c2, which is
     * rl_link10, not rl_link2 (0x16c4).
     */
    public static final int rl_link0 = 0x16c0;

    public static final int rl_link1 = 0x16c1;

    public static final int rl_link10 = 0x16c2;

    public static final int rl_link11 = 0x16c3;

    public static final int rl_link2 = 0x16c4;

    public static final int rl_link3 = 0x16c5;

    public static final int rl_link4 = 0x16c6;

    public static final int rl_link5 = 0x16c7;

    public static final int rl_link6 = 0x16c8;

    public static final int rl_link7 = 0x16c9;

    public static final int rl_link8 = 0x16ca;

    public static final int rl_link9 = 0x16cb;

    public static final int rl_loadingView = 0x16cc;

    public static final int rl_max = 0x16cd;

    public static final int rl_more_shop = 0x16ce;

    public static final int rl_need_pay_money_content = 0x16cf;

    public static final int rl_offline_pay = 0x16d0;

    public static final int rl_photo = 0x16d1;

    public static final int rl_pin_check = 0x16d2;

    public static final int rl_price = 0x16d3;

    public static final int rl_root = 0x16d4;

    public static final int rl_second_step = 0x16d5;

    public static final int rl_setting_code = 0x16d6;

    public static final int rl_small_blind = 0x16d7;

    public static final int rl_storage = 0x16d8;

    public static final int rl_update_code = 0x16d9;

    /**
     * rootView (0x16da), rootViewBg (0x16db), root_position (0x16dc) and root_view (0x16dd) are
     * four separate ids. rootView and root_view are three apart and must not be mixed up.
     */
    public static final int rootView = 0x16da;

    public static final int rootViewBg = 0x16db;

    public static final int root_position = 0x16dc;

    public static final int root_view = 0x16dd;

    public static final int rotate_scroll_wheel = 0x16de;

    public static final int rounded = 0x16df;

    public static final int row = 0x16e0;

    public static final int row_index_key = 0x16e1;

    public static final int row_reverse = 0x16e2;

    public static final int rtl = 0x16e3;

    public static final int rtv_msg_tip = 0x16e4;

    public static final int rv = 0x16e5;

    /**
     * The rv_ ids with suffixes start at rvQy (0x16e6), which sorts before rv_auth_ble_item
     * because 'Q' comes before '_'. They run to rv_topbar at 0x16fd.
     */
    public static final int rvQy = 0x16e6;

    public static final int rv_auth_ble_item = 0x16e7;

    public static final int rv_auth_item = 0x16e8;

    public static final int rv_auth_other_item = 0x16e9;

    public static final int rv_auth_time = 0x16ea;

    public static final int rv_car_detail_images = 0x16eb;

    public static final int rv_car_service_expand = 0x16ec;

    public static final int rv_child = 0x16ed;

    public static final int rv_city = 0x16ee;

    public static final int rv_com_content = 0x16ef;

    public static final int rv_content = 0x16f0;

    public static final int rv_details_content = 0x16f1;

    public static final int rv_dialog_evaluate_content = 0x16f2;

    public static final int rv_gallery = 0x16f3;

    public static final int rv_img = 0x16f4;

    public static final int rv_inspection_vehicle_info_content = 0x16f5;

    public static final int rv_main_control_content = 0x16f6;

    public static final int rv_main_control_indicator = 0x16f7;

    public static final int rv_main_service_content = 0x16f8;

    public static final int rv_pic = 0x16f9;

    public static final int rv_search = 0x16fa;

    public static final int rv_situation_function = 0x16fb;

    public static final int rv_state_resul_list = 0x16fc;

    public static final int rv_topbar = 0x16fd;

    public static final int same_level = 0x16fe;

    public static final int save_non_transition_alpha = 0x16ff;

    public static final int save_overlay_view = 0x1700;

    public static final int sawtooth = 0x1701;

    public static final int sb_add = 0x1702;

    public static final int sb_car_details_save = 0x1703;

    /**
     * sb_destination (0x1704) and sb_destination_10 (0x1705) are adjacent but separate ids. The
     * sb_ group continues to sb_update_car_license_plate at 0x170f.
     */
    public static final int sb_destination = 0x1704;

    public static final int sb_destination_10 = 0x1705;

    public static final int sb_dynamic = 0x1706;

    public static final int sb_loop = 0x1707;

    public static final int sb_pin_check = 0x1708;

    public static final int sb_radio = 0x1709;

    public static final int sb_save = 0x170a;

    public static final int sb_send = 0x170b;

    public static final int sb_stop_monitor = 0x170c;

    public static final int sb_tracking = 0x170d;

    public static final int sb_travel = 0x170e;

    public static final int sb_update_car_license_plate = 0x170f;

    public static final int sbt_setting_ads = 0x1710;

    public static final int sbt_setting_def = 0x1711;

    public static final int sbt_setting_evaluate = 0x1712;

    public static final int scale = 0x1713;

    public static final int scale_scroll_wheel = 0x1714;

    public static final int score_title_tv = 0x1715;

    public static final int screen = 0x1716;

    /**
     * scrollIndicatorDown (0x1717), scrollIndicatorUp (0x1718), scrollView (0x1719) and
     * scroll_layout (0x171a) follow character order, so the camel-case names precede the
     * underscore ones.
     */
    public static final int scrollIndicatorDown = 0x1717;

    public static final int scrollIndicatorUp = 0x1718;

    public static final int scrollView = 0x1719;

    public static final int scroll_layout = 0x171a;

    public static final int scroll_view_content = 0x171b;

    public static final int scrollable = 0x171c;

    public static final int search_badge = 0x171d;

    public static final int search_bar = 0x171e;

    public static final int search_button = 0x171f;

    public static final int search_close_btn = 0x1720;

    public static final int search_edit_frame = 0x1721;

    public static final int search_go_btn = 0x1722;

    public static final int search_mag_icon = 0x1723;

    public static final int search_plate = 0x1724;

    public static final int search_src_text = 0x1725;

    public static final int search_voice_btn = 0x1726;

    public static final int second = 0x1727;

    public static final int seekBar = 0x1728;

    public static final int select_bar_layout = 0x1729;

    public static final int select_dialog_listview = 0x172a;

    public static final int select_item_divider = 0x172b;

    public static final int selected = 0x172c;

    public static final int selection_type = 0x172d;

    public static final int sentry_mode_layer = 0x172e;

    public static final int shortcut = 0x172f;

    public static final int showCustom = 0x1730;

    public static final int showHome = 0x1731;

    public static final int showTitle = 0x1732;

    public static final int signature = 0x1733;

    public static final int sin = 0x1734;

    public static final int singular = 0x1735;

    public static final int situ_func_img = 0x1736;

    public static final int situ_func_name = 0x1737;

    public static final int situation_model_name = 0x1738;

    public static final int situation_model_note = 0x1739;

    public static final int size_layout = 0x173a;

    public static final int skyEyeAngleView = 0x173b;

    public static final int slide = 0x173c;

    public static final int smallLabel = 0x173d;

    public static final int small_close = 0x173e;

    public static final int small_id = 0x173f;

    public static final int snackbar_action = 0x1740;

    public static final int snackbar_text = 0x1741;

    public static final int software = 0x1742;

    public static final int space_around = 0x1743;

    public static final int space_between = 0x1744;

    public static final int space_evenly = 0x1745;

    public static final int spacer = 0x1746;

    public static final int special_effects_controller_view_tag = 0x1747;

    public static final int spline = 0x1748;

    public static final int split_action_bar = 0x1749;

    public static final int spread = 0x174a;

    public static final int spread_inside = 0x174b;

    public static final int square = 0x174c;

    public static final int src_atop = 0x174d;

    public static final int src_in = 0x174e;

    public static final int src_over = 0x174f;

    /**
     * The ten srl_ ids run from srl (0x1750) to srl_tag (0x1759). Five srl_classics_ entries are
     * consecutive from 0x1752 to 0x1756. These are different ints from the srl_ strings in string.
     */
    public static final int srl = 0x1750;

    public static final int srl_car_main = 0x1751;

    public static final int srl_classics_arrow = 0x1752;

    public static final int srl_classics_center = 0x1753;

    public static final int srl_classics_progress = 0x1754;

    public static final int srl_classics_title = 0x1755;

    public static final int srl_classics_update = 0x1756;

    public static final int srl_main_buy_cay = 0x1757;

    public static final int srl_root = 0x1758;

    public static final int srl_tag = 0x1759;

    public static final int standard = 0x175a;

    public static final int start = 0x175b;

    public static final int startHorizontal = 0x175c;

    public static final int startToEnd = 0x175d;

    public static final int startVertical = 0x175e;

    /**
     * The thirteen state_ ids run from 0x175f (state_aspect_ratio) to 0x176b
     * (state_touch_scale_rotate). The four state_touch_ entries are the last four values, 0x1768
     * to 0x176b.
     */
    public static final int state_aspect_ratio = 0x175f;

    public static final int state_current = 0x1760;

    public static final int state_default = 0x1761;

    public static final int state_exit = 0x1762;

    public static final int state_origin = 0x1763;

    public static final int state_rotate = 0x1764;

    public static final int state_scale = 0x1765;

    public static final int state_temp = 0x1766;

    public static final int state_thumb = 0x1767;

    public static final int state_touch_down = 0x1768;

    public static final int state_touch_drag = 0x1769;

    public static final int state_touch_scale = 0x176a;

    public static final int state_touch_scale_rotate = 0x176b;

    public static final int staticLayout = 0x176c;

    public static final int staticPostLayout = 0x176d;

    public static final int status_bar_latest_event_content = 0x176e;

    public static final int statusbar_image_view_offset = 0x176f;

    public static final int statusbar_status_bar_view = 0x1770;

    public static final int step_progress = 0x1771;

    public static final int stop = 0x1772;

    public static final int stretch = 0x1773;

    public static final int stroke = 0x1774;

    /**
     * stv_resolution (0x177e), stv_resolution_1080 (0x177f) and stv_resolution_720 (0x1780) follow
     * character order, so 1080 comes before 720. The sensitivity, duration and wifi suffixes 1 to
     * 3 are consecutive within their own groups.
     */
    public static final int stv_close_time = 0x1775;

    public static final int stv_close_time1 = 0x1776;

    public static final int stv_close_time2 = 0x1777;

    public static final int stv_delete = 0x1778;

    public static final int stv_drive = 0x1779;

    public static final int stv_duration_time1 = 0x177a;

    public static final int stv_duration_time2 = 0x177b;

    public static final int stv_duration_time3 = 0x177c;

    public static final int stv_login_car_btn = 0x177d;

    public static final int stv_resolution = 0x177e;

    public static final int stv_resolution_1080 = 0x177f;

    public static final int stv_resolution_720 = 0x1780;

    public static final int stv_save = 0x1781;

    public static final int stv_send = 0x1782;

    public static final int stv_sensitivity1 = 0x1783;

    public static final int stv_sensitivity2 = 0x1784;

    public static final int stv_sensitivity3 = 0x1785;

    public static final int stv_wifi1 = 0x1786;

    public static final int stv_wifi2 = 0x1787;

    public static final int sub_divider = 0x1788;

    public static final int submenuarrow = 0x1789;

    public static final int submit_area = 0x178a;

    public static final int surface_container = 0x178b;

    public static final int surface_wrapper = 0x178c;

    public static final int sv_camera_run_hit = 0x178d;

    public static final int sv_green = 0x178e;

    public static final int sv_login = 0x178f;

    public static final int sv_red = 0x1790;

    public static final int svp_banner_video_view = 0x1791;

    public static final int svp_video_view = 0x1792;

    public static final int sw_recharge_btn = 0x1793;

    public static final int sweep = 0x1794;

    public static final int swipe_layout = 0x1795;

    public static final int switcher = 0x1796;

    public static final int tabMode = 0x1797;

    public static final int tab_radio_group = 0x1798;

    /**
     * The sixteen tag_ ids run from 0x1799 to 0x17a8. tag_accessibility_ takes four (0x1799 to
     * 0x179c) and tag_on_ three (0x179f to 0x17a1).
     */
    public static final int tag_accessibility_actions = 0x1799;

    public static final int tag_accessibility_clickable_spans = 0x179a;

    public static final int tag_accessibility_heading = 0x179b;

    public static final int tag_accessibility_pane_title = 0x179c;

    public static final int tag_item_is_footer = 0x179d;

    public static final int tag_item_is_header = 0x179e;

    public static final int tag_on_apply_window_listener = 0x179f;

    public static final int tag_on_receive_content_listener = 0x17a0;

    public static final int tag_on_receive_content_mime_types = 0x17a1;

    public static final int tag_screen_reader_focusable = 0x17a2;

    public static final int tag_state_description = 0x17a3;

    public static final int tag_transition_group = 0x17a4;

    public static final int tag_unhandled_key_event_manager = 0x17a5;

    public static final int tag_unhandled_key_listeners = 0x17a6;

    public static final int tag_view_alpha_enabled = 0x17a7;

    public static final int tag_window_insets_animation_callback = 0x17a8;

    public static final int task_container = 0x17a9;

    public static final int tb_activity_bar = 0x17aa;

    /**
     * The test_ ids are the last three of the first run: test_checkbox_android_button_tint
     * (0x17ab), test_checkbox_app_button_tint (0x17ac) and test_radiobutton_android_button_tint
     * (0x17ad, 6061).
     */
    public static final int test_checkbox_android_button_tint = 0x17ab;

    public static final int test_checkbox_app_button_tint = 0x17ac;

    public static final int test_radiobutton_android_button_tint = 0x17ad;
  

    

        /**
         * The second run of id constants starts at tv_total_title (0x19ad, 6573) and rises by one
         * per line to zxing_scan_view (0x1a41). The deeper indentation does not change membership:
         * these are still fields of id.
         */
        public static final int tv_total_title = 0x19ad;
        public static final int tv_tracking = 0x19ae;
        public static final int tv_ts = 0x19af;
        public static final int tv_type = 0x19b0;
        /**
         * tv_type_1, tv_type_2 and tv_type_3 are consecutive from 0x19b1 to 0x19b3, so tv_type_1
         * plus k minus 1 gives tv_type_k for k from 1 to 3. tv_type (0x19b0) comes just before
         * them.
         */
        public static final int tv_type_1 = 0x19b1;
        public static final int tv_type_2 = 0x19b2;
        public static final int tv_type_3 = 0x19b3;
        public static final int tv_type_tips = 0x19b4;
        public static final int tv_type_title = 0x19b5;
        public static final int tv_understanding = 0x19b6;
        public static final int tv_update_config = 0x19b7;
        public static final int tv_update_pw = 0x19b8;
        public static final int tv_update_time = 0x19b9;
        public static final int tv_user_medal_text = 0x19ba;
        public static final int tv_user_text_label = 0x19bb;
        public static final int tv_veh_count = 0x19bc;
        public static final int tv_vehicle = 0x19bd;
        public static final int tv_vehicle_network = 0x19be;
        public static final int tv_video_time = 0x19bf;
        public static final int tv_view_1 = 0x19c0;
        public static final int tv_view_2 = 0x19c1;
        public static final int tv_vin = 0x19c2;
        public static final int tv_vr = 0x19c3;
        public static final int tv_vr_360 = 0x19c4;
        public static final int tv_wechat_login = 0x19c5;
        public static final int tv_whistle = 0x19c6;
        public static final int tv_widget_image_view_delete = 0x19c7;
        public static final int tv_wish = 0x19c8;
        public static final int tv_wish_buy = 0x19c9;
        public static final int tv_wish_content = 0x19ca;
        public static final int tv_wish_money = 0x19cb;
        public static final int tv_wish_name = 0x19cc;
        public static final int tv_x_m_price = 0x19cd;
        public static final int tv_xfOryf = 0x19ce;
        public static final int tv_yg = 0x19cf;
        public static final int txvAgree = 0x19d0;
        public static final int txvDisagree = 0x19d1;
        public static final int type_circle = 0x19d2;
        public static final int type_rect = 0x19d3;
        public static final int ucrop = 0x19d4;
        public static final int ucrop_frame = 0x19d5;
        public static final int ucrop_photobox = 0x19d6;
        public static final int unchecked = 0x19d7;
        public static final int uniform = 0x19d8;
        public static final int unlabeled = 0x19d9;
        public static final int up = 0x19da;
        public static final int upgrade_purpose = 0x19db;
        public static final int upgrade_target_content = 0x19dc;
        public static final int useLogo = 0x19dd;
        /**
         * The four utv icon view ids run from 0x19de to 0x19e1 in Bottom, Left, Right, Top order,
         * as sorted by name rather than by screen position.
         */
        public static final int utvBottomIconView = 0x19de;
        public static final int utvLeftIconView = 0x19df;
        public static final int utvRightIconView = 0x19e0;
        public static final int utvTopIconView = 0x19e1;
        public static final int v_2 = 0x19e2;
        /**
         * v_bg_cooling, v_bg_cooling2, v_bg_heating and v_bg_heating2 are consecutive from 0x19e3
         * to 0x19e6. v_divider_1 and v_divider_2 follow v_divider at 0x19e8 and 0x19e9.
         */
        public static final int v_bg_cooling = 0x19e3;
        public static final int v_bg_cooling2 = 0x19e4;
        public static final int v_bg_heating = 0x19e5;
        public static final int v_bg_heating2 = 0x19e6;
        public static final int v_divider = 0x19e7;
        public static final int v_divider_1 = 0x19e8;
        public static final int v_divider_2 = 0x19e9;
        public static final int v_line_bottom = 0x19ea;
        public static final int v_line_top = 0x19eb;
        public static final int v_point = 0x19ec;
        public static final int v_sentry_mode_switch = 0x19ed;
        public static final int v_space = 0x19ee;
        public static final int vc_bottom = 0x19ef;
        public static final int version_layout = 0x19f0;
        public static final int version_number = 0x19f1;
        public static final int version_textview = 0x19f2;
        public static final int vertical = 0x19f3;
        public static final int vertical_divide = 0x19f4;
        public static final int vertical_scroll_view = 0x19f5;
        public static final int video_line = 0x19f6;
        public static final int video_play_preview = 0x19f7;
        public static final int video_view = 0x19f8;
        /**
         * viewBorder (0x19f9), viewClickMask (0x19fa) and viewPager (0x19fb) come before every
         * view_ id because capital letters sort before '_'.
         */
        public static final int viewBorder = 0x19f9;
        public static final int viewClickMask = 0x19fa;
        public static final int viewPager = 0x19fb;
        public static final int view_banner_reserve_driver = 0x19fc;
        public static final int view_bg = 0x19fd;
        public static final int view_bottom_content = 0x19fe;
        public static final int view_btn_all_close = 0x19ff;
        public static final int view_btn_content = 0x1a00;
        public static final int view_car_license_input = 0x1a01;
        public static final int view_car_main_base_content = 0x1a02;
        public static final int view_car_model_content_back = 0x1a03;
        public static final int view_count_tag = 0x1a04;
        public static final int view_dialog_lin = 0x1a05;
        public static final int view_dialog_pin_lin = 0x1a06;
        public static final int view_download_content = 0x1a07;
        public static final int view_group_scan_content = 0x1a08;
        public static final int view_image_watcher = 0x1a09;
        public static final int view_index_tag = 0x1a0a;
        public static final int view_offset_helper = 0x1a0b;
        public static final int view_overlay = 0x1a0c;
        public static final int view_photo_image = 0x1a0d;
        public static final int view_photo_image_loading = 0x1a0e;
        public static final int view_rectangle = 0x1a0f;
        public static final int view_seprator = 0x1a10;
        public static final int view_seprator1 = 0x1a11;
        public static final int view_seprator2 = 0x1a12;
        public static final int view_shelter = 0x1a13;
        public static final int view_situ_pick = 0x1a14;
        public static final int view_split = 0x1a15;
        public static final int view_state_line = 0x1a16;
        public static final int view_tag = 0x1a17;
        public static final int view_toolbar = 0x1a18;
        /**
         * The four view_tree_ ids are consecutive from 0x1a19 to 0x1a1c: lifecycle_owner,
         * on_back_pressed_dispatcher_owner, saved_state_registry_owner and view_model_store_owner.
         */
        public static final int view_tree_lifecycle_owner = 0x1a19;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x1a1a;
        public static final int view_tree_saved_state_registry_owner = 0x1a1b;
        public static final int view_tree_view_model_store_owner = 0x1a1c;
        /**
         * view_white_1 to view_white_5 are consecutive from 0x1a1d to 0x1a21, so view_white_1 plus
         * k minus 1 gives view_white_k for k from 1 to 5. For example, 0x1a1d plus 3 is 0x1a20,
         * which is view_white_4.
         */
        public static final int view_white_1 = 0x1a1d;
        public static final int view_white_2 = 0x1a1e;
        public static final int view_white_3 = 0x1a1f;
        public static final int view_white_4 = 0x1a20;
        public static final int view_white_5 = 0x1a21;
        public static final int visible = 0x1a22;
        public static final int visible_removing_fragment_view_tag = 0x1a23;
        public static final int volume_progressbar = 0x1a24;
        public static final int vp_image_show = 0x1a25;
        public static final int w_select_value = 0x1a26;
        public static final int w_tv_expand = 0x1a27;
        public static final int w_tv_name = 0x1a28;
        public static final int w_window_clear = 0x1a29;
        public static final int wb_inner = 0x1a2a;
        public static final int wb_item_privacy_content = 0x1a2b;
        public static final int webview = 0x1a2c;
        public static final int webview_area = 0x1a2d;
        public static final int wheel_single_view = 0x1a2e;
        public static final int white_to_blue = 0x1a2f;
        public static final int widget_container = 0x1a30;
        public static final int withText = 0x1a31;
        public static final int withinBounds = 0x1a32;
        public static final int wordView = 0x1a33;
        public static final int word_fl_content = 0x1a34;
        public static final int word_iv_cover = 0x1a35;
        /**
         * wrap (0x1a36), wrap_content (0x1a37) and wrap_reverse (0x1a38) are three distinct ids.
         * The wrapper_ ids follow from 0x1a39 to 0x1a3c.
         */
        public static final int wrap = 0x1a36;
        public static final int wrap_content = 0x1a37;
        public static final int wrap_reverse = 0x1a38;
        public static final int wrapper_controls = 0x1a39;
        public static final int wrapper_reset_rotate = 0x1a3a;
        public static final int wrapper_rotate_by_angle = 0x1a3b;
        public static final int wrapper_states = 0x1a3c;
        public static final int wvContent = 0x1a3d;
        public static final int year = 0x1a3e;
        public static final int yellow = 0x1a3f;
        public static final int zero_corner_chip = 0x1a40;
        /**
         * zxing_scan_view, 0x1a41 (6721), is the highest id value. The lowest layout value is
         * 0x1a5e (6750), so the id and layout ranges do not overlap.
         */
        public static final int zxing_scan_view = 0x1a41;
    
    }

    
    /**
     * The 287 drawable constants run from 0x0ee9 (3817) to 0x1007 (4103), one apart in declaration
     * order. The hex literal carries from 0x0fff to 0x1000 between ic_car_location and
     * ic_car_low_battery_icon with no break.
     */
    public static final class drawable {
        /**
         * The 102 abc_ drawables run from 0x0ee9 to 0x0f4e (abc_vector_test).
         * account_ic_check_checked follows at 0x0f4f.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0ee9;
        public static final int abc_action_bar_item_background_material = 0x0eea;
        public static final int abc_btn_borderless_material = 0x0eeb;
        public static final int abc_btn_check_material = 0x0eec;
        public static final int abc_btn_check_material_anim = 0x0eed;
        /**
         * The animated check and radio frames come in pairs: abc_btn_check_to_on_mtrl_000 and _015
         * (0x0eee and 0x0eef), and abc_btn_radio_to_on_mtrl_000 and _015 (0x0ef4 and 0x0ef5), each
         * beside its own _material and _material_anim entries.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0eee;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0eef;
        public static final int abc_btn_colored_material = 0x0ef0;
        public static final int abc_btn_default_mtrl_shape = 0x0ef1;
        public static final int abc_btn_radio_material = 0x0ef2;
        public static final int abc_btn_radio_material_anim = 0x0ef3;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0ef4;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0ef5;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0ef6;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0ef7;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0ef8;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0ef9;
        public static final int abc_cab_background_internal_bg = 0x0efa;
        public static final int abc_cab_background_top_material = 0x0efb;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0efc;
        public static final int abc_control_background_material = 0x0efd;
        public static final int abc_dialog_material_background = 0x0efe;
        public static final int abc_dialog_material_background_dark = 0x0eff;
        public static final int abc_dialog_material_background_light = 0x0f00;
        public static final int abc_edit_text_material = 0x0f01;
        public static final int abc_ic_ab_back_material = 0x0f02;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0f03;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x0f04;
        public static final int abc_ic_clear_material = 0x0f05;
        public static final int abc_ic_clear_mtrl_alpha = 0x0f06;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0f07;
        public static final int abc_ic_go_search_api_material = 0x0f08;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0f09;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0f0a;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0f0b;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0f0c;
        public static final int abc_ic_menu_overflow_material = 0x0f0d;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0f0e;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0f0f;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0f10;
        public static final int abc_ic_search_api_material = 0x0f11;
        public static final int abc_ic_search_api_mtrl_alpha = 0x0f12;
        public static final int abc_ic_star_black_16dp = 0x0f13;
        public static final int abc_ic_star_black_36dp = 0x0f14;
        public static final int abc_ic_star_black_48dp = 0x0f15;
        public static final int abc_ic_star_half_black_16dp = 0x0f16;
        public static final int abc_ic_star_half_black_36dp = 0x0f17;
        public static final int abc_ic_star_half_black_48dp = 0x0f18;
        public static final int abc_ic_voice_search_api_material = 0x0f19;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0f1a;
        public static final int abc_item_background_holo_dark = 0x0f1b;
        public static final int abc_item_background_holo_light = 0x0f1c;
        public static final int abc_list_divider_material = 0x0f1d;
        public static final int abc_list_divider_mtrl_alpha = 0x0f1e;
        public static final int abc_list_focused_holo = 0x0f1f;
        public static final int abc_list_longpressed_holo = 0x0f20;
        public static final int abc_list_pressed_holo_dark = 0x0f21;
        public static final int abc_list_pressed_holo_light = 0x0f22;
        public static final int abc_list_selector_background_transition_holo_dark = 0x0f23;
        public static final int abc_list_selector_background_transition_holo_light = 0x0f24;
        public static final int abc_list_selector_disabled_holo_dark = 0x0f25;
        public static final int abc_list_selector_disabled_holo_light = 0x0f26;
        public static final int abc_list_selector_holo_dark = 0x0f27;
        public static final int abc_list_selector_holo_light = 0x0f28;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0f29;
        public static final int abc_popup_background_mtrl_mult = 0x0f2a;
        public static final int abc_ratingbar_full_material = 0x0f2b;
        public static final int abc_ratingbar_indicator_material = 0x0f2c;
        public static final int abc_ratingbar_material = 0x0f2d;
        public static final int abc_ratingbar_small_material = 0x0f2e;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0f2f;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0f30;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0f31;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x0f32;
        public static final int abc_scrubber_track_mtrl_alpha = 0x0f33;
        public static final int abc_seekbar_thumb_material = 0x0f34;
        public static final int abc_seekbar_tick_mark_material = 0x0f35;
        public static final int abc_seekbar_track_material = 0x0f36;
        public static final int abc_spinner_mtrl_am_alpha = 0x0f37;
        public static final int abc_spinner_textfield_background_material = 0x0f38;
        public static final int abc_star_black_48dp = 0x0f39;
        public static final int abc_star_half_black_48dp = 0x0f3a;
        public static final int abc_switch_thumb_material = 0x0f3b;
        public static final int abc_switch_track_mtrl_alpha = 0x0f3c;
        public static final int abc_tab_indicator_material = 0x0f3d;
        public static final int abc_tab_indicator_mtrl_alpha = 0x0f3e;
        public static final int abc_text_cursor_material = 0x0f3f;
        /**
         * The nine abc_text_select_handle_ drawables run from 0x0f40 to 0x0f48 as left, middle and
         * right, each with plain, _dark and _light. The plain left, middle and right handles are
         * therefore three apart: 0x0f40, 0x0f43 and 0x0f46.
         */
        public static final int abc_text_select_handle_left_mtrl = 0x0f40;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x0f41;
        public static final int abc_text_select_handle_left_mtrl_light = 0x0f42;
        public static final int abc_text_select_handle_middle_mtrl = 0x0f43;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x0f44;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x0f45;
        public static final int abc_text_select_handle_right_mtrl = 0x0f46;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x0f47;
        public static final int abc_text_select_handle_right_mtrl_light = 0x0f48;
        public static final int abc_textfield_activated_mtrl_alpha = 0x0f49;
        public static final int abc_textfield_default_mtrl_alpha = 0x0f4a;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x0f4b;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x0f4c;
        public static final int abc_textfield_search_material = 0x0f4d;
        public static final int abc_vector_test = 0x0f4e;
        public static final int account_ic_check_checked = 0x0f4f;
        public static final int account_ic_check_normal = 0x0f50;
        public static final int account_ic_clear = 0x0f51;
        public static final int account_ic_wechat = 0x0f52;
        public static final int anim_ic_refresh_widget = 0x0f53;
        public static final int auth_code_input_dialog_bg = 0x0f54;
        public static final int avd_hide_password = 0x0f55;
        public static final int avd_show_password = 0x0f56;
        public static final int aweme_open_common_retry_bg = 0x0f57;
        public static final int bg_activity_pass_exam_option = 0x0f58;
        public static final int bg_bottom_dialog = 0x0f59;
        public static final int bg_calibration_seek_bar = 0x0f5a;
        public static final int bg_cooling = 0x0f5b;
        public static final int bg_default = 0x0f5c;
        public static final int bg_dk_no = 0x0f5d;
        public static final int bg_dk_yes = 0x0f5e;
        public static final int bg_fading_anim = 0x0f5f;
        public static final int bg_float_item = 0x0f60;
        public static final int bg_float_item_gradient = 0x0f61;
        public static final int bg_gradient_left_to_right = 0x0f62;
        public static final int bg_heating = 0x0f63;
        public static final int bg_negative_rounded = 0x0f64;
        public static final int bg_parking_scan = 0x0f65;
        public static final int bg_positive_rounded = 0x0f66;
        public static final int bg_rb_selector = 0x0f67;
        public static final int bg_seek_bar = 0x0f68;
        public static final int bg_seek_bar_thumb = 0x0f69;
        public static final int bg_widget = 0x0f6a;
        public static final int bg_widget_control = 0x0f6b;
        public static final int bg_wish = 0x0f6c;
        public static final int block_canary_icon = 0x0f6d;
        public static final int block_canary_notification = 0x0f6e;
        public static final int bottom_dialog_shadow_divider = 0x0f6f;
        /**
         * The eight btn_checkbox_ and btn_radio_ drawables run from 0x0f70 to 0x0f77. Each state
         * drawable is followed by its transition animation, for example btn_radio_off_mtrl at
         * 0x0f74 and btn_radio_off_to_on_mtrl_animation at 0x0f75.
         */
        public static final int btn_checkbox_checked_mtrl = 0x0f70;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x0f71;
        public static final int btn_checkbox_unchecked_mtrl = 0x0f72;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x0f73;
        public static final int btn_radio_off_mtrl = 0x0f74;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x0f75;
        public static final int btn_radio_on_mtrl = 0x0f76;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x0f77;
        public static final int captcha_bg_default = 0x0f78;
        public static final int common_button_back_black = 0x0f79;
        public static final int common_button_back_nor = 0x0f7a;
        public static final int common_icon_drop = 0x0f7b;
        /**
         * common_icon_loading_0 to _8 are consecutive from 0x0f7c to 0x0f84, so loading_0 plus k
         * gives loading_k for k from 0 to 8. common_icon_loading_failure follows at 0x0f85. For
         * example, 0x0f7c plus 6 is 0x0f82, which is loading_6.
         */
        public static final int common_icon_loading_0 = 0x0f7c;
        public static final int common_icon_loading_1 = 0x0f7d;
        public static final int common_icon_loading_2 = 0x0f7e;
        public static final int common_icon_loading_3 = 0x0f7f;
        public static final int common_icon_loading_4 = 0x0f80;
        public static final int common_icon_loading_5 = 0x0f81;
        public static final int common_icon_loading_6 = 0x0f82;
        public static final int common_icon_loading_7 = 0x0f83;
        public static final int common_icon_loading_8 = 0x0f84;
        public static final int common_icon_loading_failure = 0x0f85;
        public static final int common_icon_success = 0x0f86;
        public static final int common_round_btn_bg = 0x0f87;
        public static final int con_icon_close = 0x0f88;
        public static final int core_default_group_icon_light = 0x0f89;
        public static final int core_default_user_icon_light = 0x0f8a;
        public static final int core_selected_icon_light = 0x0f8b;
        public static final int core_title_bar_bg_light = 0x0f8c;
        public static final int custom_pwk_input_divider_space = 0x0f8d;
        public static final int design_bottom_navigation_item_background = 0x0f8e;
        public static final int design_fab_background = 0x0f8f;
        public static final int design_ic_visibility = 0x0f90;
        public static final int design_ic_visibility_off = 0x0f91;
        public static final int design_password_eye = 0x0f92;
        public static final int design_snackbar_background = 0x0f93;
        public static final int dotted_line = 0x0f94;
        /**
         * The drag_ drawables run from drag_btn (0x0f95) to drag_seek_thumb (0x0f9d). The three
         * drag_btn_ states (error, n, success) are 0x0f96 to 0x0f98, and the three
         * drag_seek_progress forms are 0x0f9a to 0x0f9c.
         */
        public static final int drag_btn = 0x0f95;
        public static final int drag_btn_error = 0x0f96;
        public static final int drag_btn_n = 0x0f97;
        public static final int drag_btn_success = 0x0f98;
        public static final int drag_flash = 0x0f99;
        public static final int drag_seek_progress = 0x0f9a;
        public static final int drag_seek_progress_fail = 0x0f9b;
        public static final int drag_seek_progress_success = 0x0f9c;
        public static final int drag_seek_thumb = 0x0f9d;
        public static final int drawable_star_clip = 0x0f9e;
        public static final int driving_car = 0x0f9f;
        public static final int empty_drawable = 0x0fa0;
        /**
         * The eight empty_img_ drawables run from 0x0fa1 to 0x0fa8, the last being
         * empty_sweeps_take. drawable.empty_drawable (0x0fa0) and layout.empty_view (0x1b33) are
         * different ints.
         */
        public static final int empty_img_net_error = 0x0fa1;
        public static final int empty_img_no_comment_live = 0x0fa2;
        public static final int empty_img_no_comment_new = 0x0fa3;
        public static final int empty_img_no_coupon = 0x0fa4;
        public static final int empty_img_no_data = 0x0fa5;
        public static final int empty_img_no_history = 0x0fa6;
        public static final int empty_img_page_miss = 0x0fa7;
        public static final int empty_sweeps_take = 0x0fa8;
        public static final int et_delete = 0x0fa9;
        public static final int find_ic_close = 0x0faa;
        public static final int fixed_notice_background = 0x0fab;
        /**
         * home_img_number_0 to _9 are consecutive from 0x0fac to 0x0fb5, so home_img_number_0 plus
         * d gives the drawable for digit d from 0 to 9. For example, 0x0fac plus 7 is 0x0fb3,
         * which is home_img_number_7. home_img_number_invalid sits one past the last digit, at
         * 0x0fb6.
         */
        public static final int home_img_number_0 = 0x0fac;
        public static final int home_img_number_1 = 0x0fad;
        public static final int home_img_number_2 = 0x0fae;
        public static final int home_img_number_3 = 0x0faf;
        public static final int home_img_number_4 = 0x0fb0;
        public static final int home_img_number_5 = 0x0fb1;
        public static final int home_img_number_6 = 0x0fb2;
        public static final int home_img_number_7 = 0x0fb3;
        public static final int home_img_number_8 = 0x0fb4;
        public static final int home_img_number_9 = 0x0fb5;
        public static final int home_img_number_invalid = 0x0fb6;
        public static final int ic_360_vr_white = 0x0fb7;
        public static final int ic_activity_member_empty = 0x0fb8;
        public static final int ic_add_pictures = 0x0fb9;
        public static final int ic_ai_chat = 0x0fba;
        public static final int ic_alipay = 0x0fbb;
        public static final int ic_arrow = 0x0fbc;
        public static final int ic_arrow_down = 0x0fbd;
        public static final int ic_arrow_down_big = 0x0fbe;
        public static final int ic_arrow_next = 0x0fbf;
        public static final int ic_auth = 0x0fc0;
        public static final int ic_bg_remote_park_in = 0x0fc1;
        public static final int ic_bg_remote_park_out = 0x0fc2;
        public static final int ic_black_close = 0x0fc3;
        public static final int ic_ble_phone_icon = 0x0fc4;
        public static final int ic_bottom_bg = 0x0fc5;
        public static final int ic_buy_car_home_white = 0x0fc6;
        public static final int ic_buy_car_preview_config_bg = 0x0fc7;
        public static final int ic_buy_car_purchase_type_car_bg_no = 0x0fc8;
        public static final int ic_buy_car_purchase_type_car_bg_no_bottom = 0x0fc9;
        public static final int ic_buy_car_purchase_type_car_bg_yes = 0x0fca;
        public static final int ic_buy_car_purchase_type_car_bg_yes_00 = 0x0fcb;
        public static final int ic_buy_car_purchase_type_car_bg_yes_33 = 0x0fcc;
        public static final int ic_buy_car_purchase_type_car_bg_yes_bottom = 0x0fcd;
        public static final int ic_calendar_black_24dp = 0x0fce;
        public static final int ic_calibration_progress_74d7ba = 0x0fcf;
        public static final int ic_calibration_progress_gray = 0x0fd0;
        public static final int ic_calibration_progress_green = 0x0fd1;
        /**
         * The six ic_call_ drawables run from 0x0fd2 to 0x0fd7. Each answer, answer video and
         * decline icon is followed by its _low variant, one higher.
         */
        public static final int ic_call_answer = 0x0fd2;
        public static final int ic_call_answer_low = 0x0fd3;
        public static final int ic_call_answer_video = 0x0fd4;
        public static final int ic_call_answer_video_low = 0x0fd5;
        public static final int ic_call_decline = 0x0fd6;
        public static final int ic_call_decline_low = 0x0fd7;
        public static final int ic_car_battery_warm_up = 0x0fd8;
        public static final int ic_car_black = 0x0fd9;
        public static final int ic_car_charge_completed = 0x0fda;
        public static final int ic_car_charge_fault = 0x0fdb;
        public static final int ic_car_charging = 0x0fdc;
        public static final int ic_car_close = 0x0fdd;
        public static final int ic_car_company = 0x0fde;
        /**
         * Most ic_car_control_ entries are triples of plain, _default and _selected at +0, +1 and
         * +2. Examples are door_lock at 0x0fdf, 0x0fe0 and 0x0fe1, and engine at 0x0feb, 0x0fec
         * and 0x0fed, the last named _seleted. ic_car_control_icon_find_car (0x0fee) has no
         * triple, so seat_heat starts at 0x0fef, not on a multiple of three from door_lock.
         */
        public static final int ic_car_control_door_lock = 0x0fdf;
        public static final int ic_car_control_door_lock_default = 0x0fe0;
        public static final int ic_car_control_door_lock_selected = 0x0fe1;
        public static final int ic_car_control_icon_air = 0x0fe2;
        public static final int ic_car_control_icon_air_default = 0x0fe3;
        public static final int ic_car_control_icon_air_selected = 0x0fe4;
        public static final int ic_car_control_icon_auth_start = 0x0fe5;
        public static final int ic_car_control_icon_auth_start_default = 0x0fe6;
        public static final int ic_car_control_icon_auth_start_selected = 0x0fe7;
        public static final int ic_car_control_icon_bluetooth_key = 0x0fe8;
        public static final int ic_car_control_icon_bluetooth_key_default = 0x0fe9;
        public static final int ic_car_control_icon_bluetooth_key_selected = 0x0fea;
        public static final int ic_car_control_icon_engine = 0x0feb;
        public static final int ic_car_control_icon_engine_default = 0x0fec;
        public static final int ic_car_control_icon_engine_seleted = 0x0fed;
        public static final int ic_car_control_icon_find_car = 0x0fee;
        public static final int ic_car_control_icon_seat_heat = 0x0fef;
        public static final int ic_car_control_icon_seat_heat_default = 0x0ff0;
        public static final int ic_car_control_icon_seat_heat_selected = 0x0ff1;
        public static final int ic_car_control_icon_skylight = 0x0ff2;
        public static final int ic_car_control_icon_skylight_default = 0x0ff3;
        public static final int ic_car_control_icon_skylight_selected = 0x0ff4;
        public static final int ic_car_control_icon_trunk = 0x0ff5;
        public static final int ic_car_control_icon_trunk_default = 0x0ff6;
        public static final int ic_car_control_icon_trunk_selected = 0x0ff7;
        public static final int ic_car_control_icon_window = 0x0ff8;
        public static final int ic_car_control_icon_window_default = 0x0ff9;
        public static final int ic_car_control_icon_window_selected = 0x0ffa;
        public static final int ic_car_electric = 0x0ffb;
        public static final int ic_car_enterprise = 0x0ffc;
        public static final int ic_car_finding = 0x0ffd;
        public static final int ic_car_honking_flash = 0x0ffe;
        public static final int ic_car_location = 0x0fff;
        public static final int ic_car_low_battery_icon = 0x1000;
        public static final int ic_car_oil = 0x1001;
        public static final int ic_car_open = 0x1002;
        public static final int ic_car_personal = 0x1003;
        /**
         * The four ic_car_service_ drawables run from 0x1004 to 0x1007. ic_car_service_car_fridge
         * (0x1005) and ic_car_service_fridge (0x1007) are two separate drawables, two apart.
         */
        public static final int ic_car_service_battery_preheating = 0x1004;
        public static final int ic_car_service_car_fridge = 0x1005;
        public static final int ic_car_service_flow_renewal = 0x1006;
        public static final int ic_car_service_fridge = 0x1007;
    
    }

    
    /**
     * The 360 attr constants run from 97 to 456, one apart in declaration order. They are the
     * lowest values in R2, well below bool's 2141. Many bare names here also appear as suffixes in
     * styleable with values in the thousands, so the two classes are not interchangeable.
     */
    public static final class attr {
        /**
         * The 23 names starting with a capital letter come first, from AutoPlayTime (97) to
         * QMUITopBarStyle (119), because capitals sort before lowercase. actionBarDivider starts
         * the lowercase names at 120.
         */
        public static final int AutoPlayTime = 97;
        public static final int FloatRatingBarStarBackgroundDrawable = 98;
        public static final int FloatRatingBarStarDistance = 99;
        public static final int FloatRatingBarStarForegroundDrawable = 100;
        public static final int FloatRatingBarStarHeight = 101;
        public static final int FloatRatingBarStarRate = 102;
        public static final int FloatRatingBarStarWidth = 103;
        public static final int QMUIButtonStyle = 104;
        public static final int QMUICommonListItemViewStyle = 105;
        public static final int QMUIGroupListSectionViewStyle = 106;
        public static final int QMUILoadingStyle = 107;
        public static final int QMUIPullLayoutStyle = 108;
        public static final int QMUIPullLoadMoreStyle = 109;
        public static final int QMUIPullRefreshLayoutStyle = 110;
        public static final int QMUIQQFaceStyle = 111;
        public static final int QMUIRadiusImageViewStyle = 112;
        public static final int QMUISeekBarStyle = 113;
        public static final int QMUISliderStyle = 114;
        public static final int QMUISliderThumbStyle = 115;
        public static final int QMUITabSegmentStyle = 116;
        public static final int QMUITipNewStyle = 117;
        public static final int QMUITipPointStyle = 118;
        public static final int QMUITopBarStyle = 119;
        public static final int actionBarDivider = 120;
        public static final int actionBarItemBackground = 121;
        public static final int actionBarPopupTheme = 122;
        public static final int actionBarSize = 123;
        public static final int actionBarSplitStyle = 124;
        public static final int actionBarStyle = 125;
        public static final int actionBarTabBarStyle = 126;
        public static final int actionBarTabStyle = 127;
        public static final int actionBarTabTextStyle = 128;
        public static final int actionBarTheme = 129;
        public static final int actionBarWidgetTheme = 130;
        public static final int actionButtonStyle = 131;
        public static final int actionDropDownStyle = 132;
        public static final int actionLayout = 133;
        public static final int actionMenuTextAppearance = 134;
        public static final int actionMenuTextColor = 135;
        public static final int actionModeBackground = 136;
        public static final int actionModeCloseButtonStyle = 137;
        public static final int actionModeCloseContentDescription = 138;
        public static final int actionModeCloseDrawable = 139;
        public static final int actionModeCopyDrawable = 140;
        public static final int actionModeCutDrawable = 141;
        public static final int actionModeFindDrawable = 142;
        public static final int actionModePasteDrawable = 143;
        public static final int actionModePopupWindowStyle = 144;
        public static final int actionModeSelectAllDrawable = 145;
        public static final int actionModeShareDrawable = 146;
        public static final int actionModeSplitBackground = 147;
        public static final int actionModeStyle = 148;
        public static final int actionModeTheme = 149;
        public static final int actionModeWebSearchDrawable = 150;
        public static final int actionOverflowButtonStyle = 151;
        public static final int actionOverflowMenuStyle = 152;
        public static final int actionProviderClass = 153;
        public static final int actionTextColorAlpha = 154;
        public static final int actionViewClass = 155;
        public static final int activityAction = 156;
        public static final int activityChooserViewStyle = 157;
        public static final int activityName = 158;
        public static final int ad_position_type = 159;
        /**
         * The nineteen aeb attrs run from 160 to 178. The main button entries
         * (RotateAnimDurationMillis, RotateDegree, SizeDp, TextColor, TextSizeSp) are consecutive
         * from 167 to 171, and the three sub button entries from 176 to 178.
         */
        public static final int aebAnimDurationMillis = 160;
        public static final int aebBlurBackground = 161;
        public static final int aebBlurRadius = 162;
        public static final int aebButtonElevation = 163;
        public static final int aebButtonGapDp = 164;
        public static final int aebEndAngleDegree = 165;
        public static final int aebIsSelectionMode = 166;
        public static final int aebMainButtonRotateAnimDurationMillis = 167;
        public static final int aebMainButtonRotateDegree = 168;
        public static final int aebMainButtonSizeDp = 169;
        public static final int aebMainButtonTextColor = 170;
        public static final int aebMainButtonTextSizeSp = 171;
        public static final int aebMaskBackgroundColor = 172;
        public static final int aebRippleColor = 173;
        public static final int aebRippleEffect = 174;
        public static final int aebStartAngleDegree = 175;
        public static final int aebSubButtonSizeDp = 176;
        public static final int aebSubButtonTextColor = 177;
        public static final int aebSubButtonTextSizeSp = 178;
        public static final int alertDialogButtonGroupStyle = 179;
        public static final int alertDialogCenterButtons = 180;
        public static final int alertDialogStyle = 181;
        public static final int alertDialogTheme = 182;
        public static final int alignContent = 183;
        public static final int alignItems = 184;
        public static final int allowStacking = 185;
        public static final int alpha = 186;
        public static final int alphabeticModifiers = 187;
        public static final int altSrc = 188;
        public static final int alwaysExpand = 189;
        public static final int animate_relativeTo = 190;
        public static final int animationBackgroundColor = 191;
        public static final int animationMode = 192;
        public static final int appBarLayoutStyle = 193;
        public static final int applyMotionScene = 194;
        public static final int arcMode = 195;
        public static final int arrowHeadLength = 196;
        public static final int arrowShaftLength = 197;
        public static final int assetName = 198;
        public static final int attributeName = 199;
        public static final int autoCompleteTextViewStyle = 200;
        public static final int autoSizeMaxTextSize = 201;
        public static final int autoSizeMinTextSize = 202;
        public static final int autoSizePresetSizes = 203;
        public static final int autoSizeStepGranularity = 204;
        public static final int autoSizeTextType = 205;
        public static final int autoTransition = 206;
        public static final int av_style = 207;
        public static final int background = 208;
        public static final int backgroundColor = 209;
        public static final int backgroundInsetBottom = 210;
        public static final int backgroundInsetEnd = 211;
        public static final int backgroundInsetStart = 212;
        public static final int backgroundInsetTop = 213;
        public static final int backgroundOverlayColorAlpha = 214;
        public static final int backgroundSplit = 215;
        public static final int backgroundStacked = 216;
        public static final int backgroundTint = 217;
        public static final int backgroundTintMode = 218;
        public static final int badgeGravity = 219;
        public static final int badgeStyle = 220;
        public static final int badgeTextColor = 221;
        public static final int bannerBottomMargin = 222;
        /**
         * The 22 banner_ attrs run from 223 to 244. The eight banner_indicator_ entries (gravity
         * through margin variants, normal_color, normal_width, radius, selected_color,
         * selected_width, space) are spread from 224 to 236. The four banner_round_ corners close
         * the group at 241 to 244.
         */
        public static final int banner_auto_loop = 223;
        public static final int banner_indicator_gravity = 224;
        public static final int banner_indicator_height = 225;
        public static final int banner_indicator_margin = 226;
        public static final int banner_indicator_marginBottom = 227;
        public static final int banner_indicator_marginLeft = 228;
        public static final int banner_indicator_marginRight = 229;
        public static final int banner_indicator_marginTop = 230;
        public static final int banner_indicator_normal_color = 231;
        public static final int banner_indicator_normal_width = 232;
        public static final int banner_indicator_radius = 233;
        public static final int banner_indicator_selected_color = 234;
        public static final int banner_indicator_selected_width = 235;
        public static final int banner_indicator_space = 236;
        public static final int banner_infinite_loop = 237;
        public static final int banner_loop_time = 238;
        public static final int banner_orientation = 239;
        public static final int banner_radius = 240;
        public static final int banner_round_bottom_left = 241;
        public static final int banner_round_bottom_right = 242;
        public static final int banner_round_top_left = 243;
        public static final int banner_round_top_right = 244;
        public static final int barLength = 245;
        public static final int barrierAllowsGoneWidgets = 246;
        public static final int barrierDirection = 247;
        public static final int barrierMargin = 248;
        /**
         * The eleven behavior_ attrs run from 249 to 259. behavior_autoHide (249) and
         * behavior_autoShrink (250) are the values that styleable's
         * ExtendedFloatingActionButton_Behavior_Layout_ entries share a suffix with, but those
         * styleable values are 0x274e and 0x274f.
         */
        public static final int behavior_autoHide = 249;
        public static final int behavior_autoShrink = 250;
        public static final int behavior_draggable = 251;
        public static final int behavior_expandedOffset = 252;
        public static final int behavior_fitToContents = 253;
        public static final int behavior_halfExpandedRatio = 254;
        public static final int behavior_hideable = 255;
        public static final int behavior_overlapTop = 256;
        public static final int behavior_peekHeight = 257;
        public static final int behavior_saveFlags = 258;
        public static final int behavior_skipCollapsed = 259;
        public static final int bgColor = 260;
        public static final int bgDrawable = 261;
        public static final int blacklisted_bg = 262;
        public static final int blacklisted_border_color = 263;
        public static final int blacklisted_text_color = 264;
        public static final int borderWidth = 265;
        public static final int borderlessButtonStyle = 266;
        public static final int bottomAppBarStyle = 267;
        public static final int bottomDrawable = 268;
        public static final int bottomDrawableHeight = 269;
        public static final int bottomDrawableWidth = 270;
        public static final int bottomEdgeSwipeOffset = 271;
        public static final int bottomLeftRadius = 272;
        public static final int bottomNavigationStyle = 273;
        public static final int bottomRightRadius = 274;
        public static final int bottomSheetDialogTheme = 275;
        public static final int bottomSheetStyle = 276;
        /**
         * The eleven box attrs run from 277 to 287, matching the eleven TextInputLayout_box
         * styleable entries (12011 to 12021) name for name. Each attr value is therefore 11734
         * below its styleable twin: boxStrokeWidth is 286 here and 12020 there.
         */
        public static final int boxBackgroundColor = 277;
        public static final int boxBackgroundMode = 278;
        public static final int boxCollapsedPaddingTop = 279;
        public static final int boxCornerRadiusBottomEnd = 280;
        public static final int boxCornerRadiusBottomStart = 281;
        public static final int boxCornerRadiusTopEnd = 282;
        public static final int boxCornerRadiusTopStart = 283;
        public static final int boxStrokeColor = 284;
        public static final int boxStrokeErrorColor = 285;
        public static final int boxStrokeWidth = 286;
        public static final int boxStrokeWidthFocused = 287;
        public static final int brightness = 288;
        public static final int buttonBarButtonStyle = 289;
        public static final int buttonBarNegativeButtonStyle = 290;
        public static final int buttonBarNeutralButtonStyle = 291;
        public static final int buttonBarPositiveButtonStyle = 292;
        public static final int buttonBarStyle = 293;
        public static final int buttonCompat = 294;
        public static final int buttonGravity = 295;
        public static final int buttonIconDimen = 296;
        public static final int buttonPanelSideLayout = 297;
        public static final int buttonStyle = 298;
        public static final int buttonStyleSmall = 299;
        public static final int buttonTint = 300;
        public static final int buttonTintMode = 301;
        public static final int car_type = 302;
        public static final int cardBackgroundColor = 303;
        public static final int cardCornerRadius = 304;
        public static final int cardDefImg = 305;
        public static final int cardDimensionRatio = 306;
        public static final int cardElevation = 307;
        public static final int cardForegroundColor = 308;
        public static final int cardMaxElevation = 309;
        public static final int cardNameText = 310;
        public static final int cardPreventCornerOverlap = 311;
        public static final int cardShootImgSize = 312;
        public static final int cardType = 313;
        public static final int cardUseCompatPadding = 314;
        public static final int cardViewStyle = 315;
        public static final int chainUseRtl = 316;
        public static final int checkboxStyle = 317;
        public static final int checkedButton = 318;
        public static final int checkedChip = 319;
        public static final int checkedIcon = 320;
        public static final int checkedIconEnabled = 321;
        public static final int checkedIconMargin = 322;
        public static final int checkedIconSize = 323;
        public static final int checkedIconTint = 324;
        public static final int checkedIconVisible = 325;
        public static final int checkedTextViewStyle = 326;
        /**
         * The chip attrs run from 327 to 346. chipIcon, chipIconEnabled, chipIconSize,
         * chipIconTint and chipIconVisible are consecutive from 331 to 335, and chipSpacing with
         * its Horizontal and Vertical forms takes 338 to 340.
         */
        public static final int chipBackgroundColor = 327;
        public static final int chipCornerRadius = 328;
        public static final int chipEndPadding = 329;
        public static final int chipGroupStyle = 330;
        public static final int chipIcon = 331;
        public static final int chipIconEnabled = 332;
        public static final int chipIconSize = 333;
        public static final int chipIconTint = 334;
        public static final int chipIconVisible = 335;
        public static final int chipMinHeight = 336;
        public static final int chipMinTouchTargetSize = 337;
        public static final int chipSpacing = 338;
        public static final int chipSpacingHorizontal = 339;
        public static final int chipSpacingVertical = 340;
        public static final int chipStandaloneStyle = 341;
        public static final int chipStartPadding = 342;
        public static final int chipStrokeColor = 343;
        public static final int chipStrokeWidth = 344;
        public static final int chipStyle = 345;
        public static final int chipSurfaceColor = 346;
        public static final int circleRadius = 347;
        public static final int circularProgressIndicatorStyle = 348;
        /**
         * The four civ_ attrs run from 349 to 352: border_color, border_overlay, border_width and
         * circle_background_color.
         */
        public static final int civ_border_color = 349;
        public static final int civ_border_overlay = 350;
        public static final int civ_border_width = 351;
        public static final int civ_circle_background_color = 352;
        public static final int clearIcon = 353;
        public static final int clearTop = 354;
        public static final int clickAction = 355;
        public static final int clickToClose = 356;
        public static final int clipChildrenLeftRightMargin = 357;
        public static final int clipChildrenTopBottomMargin = 358;
        public static final int clockFaceBackgroundColor = 359;
        public static final int clockHandColor = 360;
        public static final int clockIcon = 361;
        public static final int clockNumberTextColor = 362;
        public static final int closeIcon = 363;
        public static final int closeIconEnabled = 364;
        public static final int closeIconEndPadding = 365;
        public static final int closeIconSize = 366;
        public static final int closeIconStartPadding = 367;
        public static final int closeIconTint = 368;
        public static final int closeIconVisible = 369;
        public static final int closeItemLayout = 370;
        public static final int codeHiddenMask = 371;
        public static final int codeHiddenMode = 372;
        public static final int codeLength = 373;
        public static final int collapseContentDescription = 374;
        public static final int collapseIcon = 375;
        public static final int collapsedSize = 376;
        public static final int collapsedTitleGravity = 377;
        public static final int collapsedTitleTextAppearance = 378;
        public static final int collapsingToolbarLayoutStyle = 379;
        /**
         * attr.color is 380, a single bare name. It is different from colorAccent (381) and from
         * the color nested class, whose constants are all between 2641 and 2745.
         */
        public static final int color = 380;
        public static final int colorAccent = 381;
        public static final int colorBackgroundFloating = 382;
        public static final int colorButtonNormal = 383;
        public static final int colorControlActivated = 384;
        public static final int colorControlHighlight = 385;
        public static final int colorControlNormal = 386;
        public static final int colorError = 387;
        public static final int colorOnBackground = 388;
        public static final int colorOnError = 389;
        public static final int colorOnPrimary = 390;
        public static final int colorOnPrimarySurface = 391;
        public static final int colorOnSecondary = 392;
        public static final int colorOnSurface = 393;
        public static final int colorPrimary = 394;
        public static final int colorPrimaryDark = 395;
        public static final int colorPrimarySurface = 396;
        public static final int colorPrimaryVariant = 397;
        public static final int colorSecondary = 398;
        public static final int colorSecondaryVariant = 399;
        public static final int colorSurface = 400;
        public static final int colorSwitchThumbNormal = 401;
        public static final int commitIcon = 402;
        public static final int constraintSet = 403;
        public static final int constraintSetEnd = 404;
        public static final int constraintSetStart = 405;
        public static final int constraint_referenced_ids = 406;
        public static final int constraint_referenced_tags = 407;
        public static final int constraints = 408;
        public static final int content = 409;
        public static final int contentDescription = 410;
        public static final int contentInsetEnd = 411;
        public static final int contentInsetEndWithActions = 412;
        public static final int contentInsetLeft = 413;
        public static final int contentInsetRight = 414;
        public static final int contentInsetStart = 415;
        public static final int contentInsetStartWithNavigation = 416;
        public static final int contentPadding = 417;
        public static final int contentPaddingBottom = 418;
        public static final int contentPaddingEnd = 419;
        public static final int contentPaddingLeft = 420;
        public static final int contentPaddingRight = 421;
        public static final int contentPaddingStart = 422;
        public static final int contentPaddingTop = 423;
        public static final int contentScrim = 424;
        public static final int contrast = 425;
        public static final int controlBackground = 426;
        public static final int coordinatorLayoutStyle = 427;
        /**
         * The 26 core_ attrs run from 428 to 453. core_default_group_icon (435) and
         * core_default_user_icon (436) are different from the drawables
         * core_default_group_icon_light (0x0f89) and core_default_user_icon_light (0x0f8a).
         */
        public static final int core_bg_color = 428;
        public static final int core_border_color = 429;
        public static final int core_btn_disable_color = 430;
        public static final int core_btn_normal_color = 431;
        public static final int core_btn_pressed_color = 432;
        public static final int core_bubble_bg_color = 433;
        public static final int core_dark_bg_primary_text_color = 434;
        public static final int core_default_group_icon = 435;
        public static final int core_default_user_icon = 436;
        public static final int core_divide_color = 437;
        public static final int core_error_tip_color = 438;
        public static final int core_header_end_color = 439;
        public static final int core_header_start_color = 440;
        public static final int core_light_bg_disable_text_color = 441;
        public static final int core_light_bg_primary_text_color = 442;
        public static final int core_light_bg_secondary2_text_color = 443;
        public static final int core_light_bg_secondary_text_color = 444;
        public static final int core_light_bg_title_text_color = 445;
        public static final int core_line_controller_view_switch_btn_selected_bg = 446;
        public static final int core_primary_bg_color = 447;
        public static final int core_primary_color = 448;
        public static final int core_selected_icon = 449;
        public static final int core_success_tip_color = 450;
        public static final int core_title_bar_back_icon = 451;
        public static final int core_title_bar_bg = 452;
        public static final int core_title_bar_text_bg = 453;
        /**
         * cornerFamily (454), cornerFamilyBottomLeft (455) and cornerFamilyBottomRight (456) close
         * the attr class. 456 is the highest attr value.
         */
        public static final int cornerFamily = 454;
        public static final int cornerFamilyBottomLeft = 455;
        public static final int cornerFamilyBottomRight = 456;
    
    }

    
    /**
     * The nine bool constants run from 2141 to 2149. Eight are abc_ entries, and
     * mtrl_btn_textappearance_all_caps is the last, at 2149.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2141;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2142;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2143;
        public static final int abc_allow_stacked_button_bar = 2144;
        public static final int abc_config_actionMenuItemAllCaps = 2145;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2146;
        public static final int abc_config_closeDialogWhenTouchOutside = 2147;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2148;
        public static final int mtrl_btn_textappearance_all_caps = 2149;
    
    }

    
    /**
     * The color constants shown run from 2641 to 2745, one apart in declaration order. They lie
     * above bool (up to 2149) and below drawable (from 3817), so none of them collides with
     * another class's value.
     */
    public static final class color {
        /**
         * The fourteen qmui_ colours run from 2641 to 2654. The seven qmui_config_color_ entries
         * take 2641 to 2647; qmui_config_color_separator and qmui_config_color_separator_darken
         * are adjacent at 2644 and 2645.
         */
        public static final int qmui_config_color_pressed = 2641;
        public static final int qmui_config_color_pure_black = 2642;
        public static final int qmui_config_color_red = 2643;
        public static final int qmui_config_color_separator = 2644;
        public static final int qmui_config_color_separator_darken = 2645;
        public static final int qmui_config_color_transparent = 2646;
        public static final int qmui_config_color_white = 2647;
        public static final int qmui_drawable_color_list_pressed = 2648;
        public static final int qmui_drawable_color_list_separator = 2649;
        public static final int qmui_s_link_color = 2650;
        public static final int qmui_s_list_item_text_color = 2651;
        public static final int qmui_s_switch_text_color = 2652;
        public static final int qmui_s_transparent = 2653;
        public static final int qmui_topbar_text_color = 2654;
        public static final int radiobutton_text_color = 2655;
        public static final int radiobutton_text_color_sky_eye = 2656;
        public static final int radiobutton_themeable_attribute_color = 2657;
        public static final int relevance_bg_color = 2658;
        public static final int reseller_line_edit_text_color = 2659;
        /**
         * The ripple, secondary_text and switch_thumb colours come in _dark and _light pairs one
         * apart, with _dark first. Examples are ripple_material_dark (2660) and
         * ripple_material_light (2661), and switch_thumb_normal_material_dark (2679) and _light
         * (2680).
         */
        public static final int ripple_material_dark = 2660;
        public static final int ripple_material_light = 2661;
        public static final int secondary_text_default_material_dark = 2662;
        public static final int secondary_text_default_material_light = 2663;
        public static final int secondary_text_disabled_material_dark = 2664;
        public static final int secondary_text_disabled_material_light = 2665;
        public static final int select_time_divider_color = 2666;
        public static final int selector_club_text = 2667;
        public static final int selector_label_tab_font_color = 2668;
        public static final int shadow_line_color_main = 2669;
        public static final int shadow_line_color_shadow = 2670;
        public static final int state_list_text_color_primary = 2671;
        public static final int state_toast_bg_color = 2672;
        public static final int state_toast_text_color = 2673;
        public static final int style_color = 2674;
        public static final int switch_thumb_disabled_material_dark = 2675;
        public static final int switch_thumb_disabled_material_light = 2676;
        public static final int switch_thumb_material_dark = 2677;
        public static final int switch_thumb_material_light = 2678;
        public static final int switch_thumb_normal_material_dark = 2679;
        public static final int switch_thumb_normal_material_light = 2680;
        public static final int tab_segment_text_color_primary_dark = 2681;
        public static final int tab_segment_title_color = 2682;
        public static final int test_mtrl_calendar_day = 2683;
        public static final int test_mtrl_calendar_day_selected = 2684;
        /**
         * text (2685), text_ (2686) and text_bg (2687) are three distinct colours, ordered by name
         * length and character. text_color_primary_dark_10 (2694) and text_color_primary_dark_14
         * (2695) are likewise separate.
         */
        public static final int text = 2685;
        public static final int text_ = 2686;
        public static final int text_bg = 2687;
        public static final int text_color_highlight_blue = 2688;
        public static final int text_color_highlight_green = 2689;
        public static final int text_color_highlight_red = 2690;
        public static final int text_color_hint = 2691;
        public static final int text_color_primary = 2692;
        public static final int text_color_primary_dark = 2693;
        public static final int text_color_primary_dark_10 = 2694;
        public static final int text_color_primary_dark_14 = 2695;
        public static final int text_color_warning = 2696;
        public static final int text_color_warning_secondary = 2697;
        public static final int text_color_warning_third = 2698;
        public static final int text_hint = 2699;
        public static final int text_main_color = 2700;
        public static final int tool_bar_color = 2701;
        public static final int tooltip_background_dark = 2702;
        public static final int tooltip_background_light = 2703;
        /**
         * The 26 ucrop_color_ entries run from 2704 to 2729, and ucrop_scale_text_view_selector
         * follows at 2730. Five ucrop_color_widget_ entries run from 2725 to 2729, after
         * ucrop_color_widget itself at 2724.
         */
        public static final int ucrop_color_active_aspect_ratio = 2704;
        public static final int ucrop_color_active_controls_color = 2705;
        public static final int ucrop_color_ba3 = 2706;
        public static final int ucrop_color_black = 2707;
        public static final int ucrop_color_blaze_orange = 2708;
        public static final int ucrop_color_crop_background = 2709;
        public static final int ucrop_color_default_crop_frame = 2710;
        public static final int ucrop_color_default_crop_grid = 2711;
        public static final int ucrop_color_default_dimmed = 2712;
        public static final int ucrop_color_default_logo = 2713;
        public static final int ucrop_color_ebony_clay = 2714;
        public static final int ucrop_color_ec = 2715;
        public static final int ucrop_color_heather = 2716;
        public static final int ucrop_color_inactive_aspect_ratio = 2717;
        public static final int ucrop_color_inactive_controls_color = 2718;
        public static final int ucrop_color_progress_wheel_line = 2719;
        public static final int ucrop_color_statusbar = 2720;
        public static final int ucrop_color_toolbar = 2721;
        public static final int ucrop_color_toolbar_widget = 2722;
        public static final int ucrop_color_white = 2723;
        public static final int ucrop_color_widget = 2724;
        public static final int ucrop_color_widget_active = 2725;
        public static final int ucrop_color_widget_background = 2726;
        public static final int ucrop_color_widget_rotate_angle = 2727;
        public static final int ucrop_color_widget_rotate_mid_line = 2728;
        public static final int ucrop_color_widget_text = 2729;
        public static final int ucrop_scale_text_view_selector = 2730;
        /**
         * The five underline_ colours are consecutive from 2731 to 2735: base, cursor, error,
         * filled and selected.
         */
        public static final int underline_base_color = 2731;
        public static final int underline_cursor_color = 2732;
        public static final int underline_error_color = 2733;
        public static final int underline_filled_color = 2734;
        public static final int underline_selected_color = 2735;
        /**
         * The six upsdk_ colours run from 2736 to 2741. upsdk_white (2741) and the plain white
         * colour (2743) are different constants.
         */
        public static final int upsdk_blue_text_007dff = 2736;
        public static final int upsdk_category_button_select_pressed = 2737;
        public static final int upsdk_color_gray_1 = 2738;
        public static final int upsdk_color_gray_10 = 2739;
        public static final int upsdk_color_gray_7 = 2740;
        public static final int upsdk_white = 2741;
        public static final int vehicle_keyboard_text_color = 2742;
        /**
         * white (2743), white_50 (2744) and white_80 (2745) close the color class. white_80, at
         * 2745, is its highest value.
         */
        public static final int white = 2743;
        public static final int white_50 = 2744;
        public static final int white_80 = 2745;
    
    }
}
