package com.belnoria.belnoria.mall;

/**
 * Nested styleable holder with the constants for the styled views (QR code view,
 * radius and shape widgets, range slider, recycler view, search view and others).
 */
@SuppressWarnings("all")
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * Java copies the value into every class that reads it. That lets these fields serve as switch
   * case labels and annotation arguments. It also means a changed value takes effect in those
   * classes only after they are recompiled.
   */
  public static final class styleable {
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
  }
}
