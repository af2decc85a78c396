package com.brimenia.aifx;

/**
 * Final, so it cannot be subclassed. All its members are static and are read without creating an
 * instance.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies the number into each class that reads it. A changed value therefore
     * reaches another class only once that class is recompiled.
     */
    public static final class attr {

        /**
         * The numbers in this class start at 739, not at 0 or 1. Each field takes one value, and
         * the set runs without gaps up to 1216, the last field.
         */
        public static final int isShowIndicatorOnlyOne = 739;

        public static final int isShowNumberIndicator = 740;

        public static final int isShowTips = 741;

        public static final int isTextBold = 742;

        public static final int isTipsMarquee = 743;

        public static final int is_input = 744;

        public static final int itemBackground = 745;

        public static final int itemFillColor = 746;

        public static final int itemHorizontalPadding = 747;

        public static final int itemHorizontalTranslationEnabled = 748;

        public static final int itemIconPadding = 749;

        public static final int itemIconSize = 750;

        public static final int itemIconTint = 751;

        public static final int itemMaxLines = 752;

        public static final int itemPadding = 753;

        public static final int itemRippleColor = 754;

        public static final int itemShapeAppearance = 755;

        public static final int itemShapeAppearanceOverlay = 756;

        public static final int itemShapeFillColor = 757;

        public static final int itemShapeInsetBottom = 758;

        public static final int itemShapeInsetEnd = 759;

        public static final int itemShapeInsetStart = 760;

        public static final int itemShapeInsetTop = 761;

        public static final int itemSpacing = 762;

        public static final int itemStrokeColor = 763;

        public static final int itemStrokeWidth = 764;

        public static final int itemTextAppearance = 765;

        public static final int itemTextAppearanceActive = 766;

        public static final int itemTextAppearanceInactive = 767;

        public static final int itemTextColor = 768;

        public static final int justifyContent = 769;

        public static final int keepOriginColor = 770;

        public static final int key = 771;

        public static final int keyPositionType = 772;

        public static final int keyboardIcon = 773;

        public static final int keylines = 774;

        public static final int kswAnimationDuration = 775;

        public static final int kswBackColor = 776;

        public static final int kswBackDrawable = 777;

        public static final int kswBackRadius = 778;

        public static final int kswFadeBack = 779;

        public static final int kswTextAdjust = 780;

        public static final int kswTextExtra = 781;

        public static final int kswTextOff = 782;

        public static final int kswTextOn = 783;

        public static final int kswTextThumbInset = 784;

        public static final int kswThumbColor = 785;

        public static final int kswThumbDrawable = 786;

        public static final int kswThumbHeight = 787;

        public static final int kswThumbMargin = 788;

        public static final int kswThumbMarginBottom = 789;

        public static final int kswThumbMarginLeft = 790;

        public static final int kswThumbMarginRight = 791;

        public static final int kswThumbMarginTop = 792;

        public static final int kswThumbRadius = 793;

        public static final int kswThumbRangeRatio = 794;

        public static final int kswThumbWidth = 795;

        public static final int kswTintColor = 796;

        public static final int lStar = 797;

        public static final int labelBackground = 798;

        public static final int labelBehavior = 799;

        public static final int labelGravity = 800;

        public static final int labelStyle = 801;

        public static final int labelTextColor = 802;

        public static final int labelTextHeight = 803;

        public static final int labelTextPadding = 804;

        public static final int labelTextPaddingBottom = 805;

        public static final int labelTextPaddingLeft = 806;

        public static final int labelTextPaddingRight = 807;

        public static final int labelTextPaddingTop = 808;

        public static final int labelTextSize = 809;

        public static final int labelTextWidth = 810;

        public static final int labelVisibilityMode = 811;

        public static final int lastBaselineToBottomHeight = 812;

        public static final int layout = 813;

        public static final int layoutDescription = 814;

        public static final int layoutDuringTransition = 815;

        public static final int layoutGravity = 816;

        public static final int layoutManager = 817;

        public static final int layout_alignSelf = 818;

        public static final int layout_anchor = 819;

        public static final int layout_anchorGravity = 820;

        public static final int layout_behavior = 821;

        public static final int layout_collapseMode = 822;

        public static final int layout_collapseParallaxMultiplier = 823;

        public static final int layout_constrainedHeight = 824;

        public static final int layout_constrainedWidth = 825;

        public static final int layout_constraintBaseline_creator = 826;

        public static final int layout_constraintBaseline_toBaselineOf = 827;

        public static final int layout_constraintBottom_creator = 828;

        public static final int layout_constraintBottom_toBottomOf = 829;

        public static final int layout_constraintBottom_toTopOf = 830;

        public static final int layout_constraintCircle = 831;

        public static final int layout_constraintCircleAngle = 832;

        public static final int layout_constraintCircleRadius = 833;

        public static final int layout_constraintDimensionRatio = 834;

        public static final int layout_constraintEnd_toEndOf = 835;

        public static final int layout_constraintEnd_toStartOf = 836;

        public static final int layout_constraintGuide_begin = 837;

        public static final int layout_constraintGuide_end = 838;

        public static final int layout_constraintGuide_percent = 839;

        public static final int layout_constraintHeight_default = 840;

        public static final int layout_constraintHeight_max = 841;

        public static final int layout_constraintHeight_min = 842;

        public static final int layout_constraintHeight_percent = 843;

        public static final int layout_constraintHorizontal_bias = 844;

        public static final int layout_constraintHorizontal_chainStyle = 845;

        public static final int layout_constraintHorizontal_weight = 846;

        public static final int layout_constraintLeft_creator = 847;

        public static final int layout_constraintLeft_toLeftOf = 848;

        public static final int layout_constraintLeft_toRightOf = 849;

        public static final int layout_constraintRight_creator = 850;

        public static final int layout_constraintRight_toLeftOf = 851;

        public static final int layout_constraintRight_toRightOf = 852;

        public static final int layout_constraintStart_toEndOf = 853;

        public static final int layout_constraintStart_toStartOf = 854;

        public static final int layout_constraintTag = 855;

        public static final int layout_constraintTop_creator = 856;

        public static final int layout_constraintTop_toBottomOf = 857;

        public static final int layout_constraintTop_toTopOf = 858;

        public static final int layout_constraintVertical_bias = 859;

        public static final int layout_constraintVertical_chainStyle = 860;

        public static final int layout_constraintVertical_weight = 861;

        public static final int layout_constraintWidth_default = 862;

        public static final int layout_constraintWidth_max = 863;

        public static final int layout_constraintWidth_min = 864;

        public static final int layout_constraintWidth_percent = 865;

        public static final int layout_dodgeInsetEdges = 866;

        public static final int layout_editor_absoluteX = 867;

        public static final int layout_editor_absoluteY = 868;

        public static final int layout_flexBasisPercent = 869;

        public static final int layout_flexGrow = 870;

        public static final int layout_flexShrink = 871;

        public static final int layout_goneMarginBottom = 872;

        public static final int layout_goneMarginEnd = 873;

        public static final int layout_goneMarginLeft = 874;

        public static final int layout_goneMarginRight = 875;

        public static final int layout_goneMarginStart = 876;

        public static final int layout_goneMarginTop = 877;

        public static final int layout_highlight_drawable = 878;

        public static final int layout_insetEdge = 879;

        public static final int layout_keyline = 880;

        public static final int layout_maxHeight = 881;

        public static final int layout_maxWidth = 882;

        public static final int layout_minHeight = 883;

        public static final int layout_minWidth = 884;

        public static final int layout_optimizationLevel = 885;

        public static final int layout_order = 886;

        public static final int layout_scrollFlags = 887;

        public static final int layout_scrollInterpolator = 888;

        public static final int layout_srlBackgroundColor = 889;

        public static final int layout_srlSpinnerStyle = 890;

        public static final int layout_tab_convex_height = 891;

        public static final int layout_tab_height = 892;

        public static final int layout_tab_icon_view_id = 893;

        public static final int layout_tab_icon_view_index = 894;

        public static final int layout_tab_indicator_content_id = 895;

        public static final int layout_tab_indicator_content_index = 896;

        public static final int layout_tab_text_view_id = 897;

        public static final int layout_tab_text_view_index = 898;

        public static final int layout_tab_weight = 899;

        public static final int layout_tab_width = 900;

        public static final int layout_wrapBefore = 901;

        public static final int leftDrawable = 902;

        public static final int leftDrawableHeight = 903;

        public static final int leftDrawableWidth = 904;

        public static final int leftEdgeSwipeOffset = 905;

        public static final int leftTxt = 906;

        public static final int leftTxtColor = 907;

        public static final int leftTxtSize = 908;

        public static final int left_bottom_radius = 909;

        public static final int left_content = 910;

        public static final int left_content_bold = 911;

        public static final int left_content_color = 912;

        public static final int left_icon = 913;

        public static final int left_top_radius = 914;

        public static final int liftOnScroll = 915;

        public static final int liftOnScrollTargetViewId = 916;

        public static final int limitBoundsTo = 917;

        public static final int lineColor = 918;

        public static final int lineHeight = 919;

        public static final int lineMargin = 920;

        public static final int lineSpacing = 921;

        public static final int linearProgressIndicatorStyle = 922;

        public static final int listChoiceBackgroundIndicator = 923;

        public static final int listChoiceIndicatorMultipleAnimated = 924;

        public static final int listChoiceIndicatorSingleAnimated = 925;

        public static final int listDividerAlertDialog = 926;

        public static final int listItemLayout = 927;

        public static final int listLayout = 928;

        public static final int listMenuViewStyle = 929;

        public static final int listPopupWindowStyle = 930;

        public static final int listPreferredItemHeight = 931;

        public static final int listPreferredItemHeightLarge = 932;

        public static final int listPreferredItemHeightSmall = 933;

        public static final int listPreferredItemPaddingEnd = 934;

        public static final int listPreferredItemPaddingLeft = 935;

        public static final int listPreferredItemPaddingRight = 936;

        public static final int listPreferredItemPaddingStart = 937;

        public static final int loadingView = 938;

        public static final int logo = 939;

        public static final int logoDescription = 940;

        public static final int lottie_autoPlay = 941;

        public static final int lottie_cacheComposition = 942;

        public static final int lottie_colorFilter = 943;

        public static final int lottie_enableMergePathsForKitKatAndAbove = 944;

        public static final int lottie_fallbackRes = 945;

        public static final int lottie_fileName = 946;

        public static final int lottie_imageAssetsFolder = 947;

        public static final int lottie_loop = 948;

        public static final int lottie_progress = 949;

        public static final int lottie_rawRes = 950;

        public static final int lottie_renderMode = 951;

        public static final int lottie_repeatCount = 952;

        public static final int lottie_repeatMode = 953;

        public static final int lottie_scale = 954;

        public static final int lottie_speed = 955;

        public static final int lottie_url = 956;

        public static final int materialAlertDialogBodyTextStyle = 957;

        public static final int materialAlertDialogTheme = 958;

        public static final int materialAlertDialogTitleIconStyle = 959;

        public static final int materialAlertDialogTitlePanelStyle = 960;

        public static final int materialAlertDialogTitleTextStyle = 961;

        public static final int materialButtonOutlinedStyle = 962;

        public static final int materialButtonStyle = 963;

        public static final int materialButtonToggleGroupStyle = 964;

        public static final int materialCalendarDay = 965;

        public static final int materialCalendarFullscreenTheme = 966;

        public static final int materialCalendarHeaderCancelButton = 967;

        public static final int materialCalendarHeaderConfirmButton = 968;

        public static final int materialCalendarHeaderDivider = 969;

        public static final int materialCalendarHeaderLayout = 970;

        public static final int materialCalendarHeaderSelection = 971;

        public static final int materialCalendarHeaderTitle = 972;

        public static final int materialCalendarHeaderToggleButton = 973;

        public static final int materialCalendarMonth = 974;

        public static final int materialCalendarMonthNavigationButton = 975;

        public static final int materialCalendarStyle = 976;

        public static final int materialCalendarTheme = 977;

        public static final int materialCalendarYearNavigationButton = 978;

        public static final int materialCardViewStyle = 979;

        public static final int materialCircleRadius = 980;

        public static final int materialClockStyle = 981;

        public static final int materialThemeOverlay = 982;

        public static final int materialTimePickerStyle = 983;

        public static final int materialTimePickerTheme = 984;

        public static final int maxAcceleration = 985;

        public static final int maxActionInlineWidth = 986;

        public static final int maxButtonHeight = 987;

        public static final int maxCharacterCount = 988;

        public static final int maxColumns = 989;

        public static final int maxHeight = 990;

        public static final int maxImageSize = 991;

        public static final int maxLength = 992;

        public static final int maxLine = 993;

        /**
         * maxLine (993), maxLines (994) and max_line (998) are three separate constants with
         * different values. Picking the wrong one of these similar names passes a different
         * number.
         */
        public static final int maxLines = 994;

        public static final int maxSelect = 995;

        public static final int maxVelocity = 996;

        public static final int maxWidth = 997;

        public static final int max_line = 998;

        public static final int measureWithLargestChild = 999;

        public static final int menu = 1000;

        public static final int menuGravity = 1001;

        public static final int mf_desc = 1002;

        public static final int mf_max_count = 1003;

        public static final int mf_required = 1004;

        public static final int mf_span_count = 1005;

        public static final int mf_title = 1006;

        public static final int mf_tv_hint = 1007;

        public static final int mf_tv_input = 1008;

        public static final int mf_tv_left_drawable = 1009;

        public static final int mf_tv_left_drawable_right = 1010;

        public static final int mf_tv_right_drawable = 1011;

        public static final int mf_tv_title = 1012;

        public static final int mf_without_title = 1013;

        public static final int min = 1014;

        public static final int minDistRequestDisallowParent = 1015;

        public static final int minHeight = 1016;

        public static final int minHideDelay = 1017;

        public static final int minSelect = 1018;

        public static final int minSeparation = 1019;

        public static final int minTouchTargetSize = 1020;

        public static final int minWidth = 1021;

        public static final int mock_diagonalsColor = 1022;

        public static final int mock_label = 1023;

        public static final int mock_labelBackgroundColor = 1024;

        public static final int mock_labelColor = 1025;

        public static final int mock_showDiagonals = 1026;

        public static final int mock_showLabel = 1027;

        public static final int mode = 1028;

        public static final int motionDebug = 1029;

        public static final int motionDurationLong1 = 1030;

        public static final int motionDurationLong2 = 1031;

        public static final int motionDurationMedium1 = 1032;

        public static final int motionDurationMedium2 = 1033;

        public static final int motionDurationShort1 = 1034;

        public static final int motionDurationShort2 = 1035;

        public static final int motionEasingAccelerated = 1036;

        public static final int motionEasingDecelerated = 1037;

        public static final int motionEasingEmphasized = 1038;

        public static final int motionEasingLinear = 1039;

        public static final int motionEasingStandard = 1040;

        public static final int motionInterpolator = 1041;

        public static final int motionPath = 1042;

        public static final int motionPathRotate = 1043;

        public static final int motionProgress = 1044;

        public static final int motionStagger = 1045;

        public static final int motionTarget = 1046;

        public static final int motion_postLayoutCollision = 1047;

        public static final int motion_triggerOnCollision = 1048;

        public static final int moveWhenScrollAtTop = 1049;

        public static final int multiChoiceItemLayout = 1050;

        public static final int mv_backgroundColor = 1051;

        public static final int mv_cornerRadius = 1052;

        public static final int mv_isRadiusHalfHeight = 1053;

        public static final int mv_isWidthHeightEqual = 1054;

        public static final int mv_strokeColor = 1055;

        public static final int mv_strokeWidth = 1056;

        public static final int navigationContentDescription = 1057;

        public static final int navigationIcon = 1058;

        public static final int navigationIconTint = 1059;

        public static final int navigationMode = 1060;

        public static final int navigationRailStyle = 1061;

        public static final int navigationViewStyle = 1062;

        public static final int negativeButtonText = 1063;

        public static final int nestedScrollFlags = 1064;

        public static final int nestedScrollViewStyle = 1065;

        public static final int nestedScrollable = 1066;

        public static final int ngv_gridSpacing = 1067;

        public static final int ngv_maxSize = 1068;

        public static final int ngv_mode = 1069;

        public static final int ngv_singleImageRatio = 1070;

        public static final int ngv_singleImageSize = 1071;

        public static final int normal_bg = 1072;

        public static final int normal_border_color = 1073;

        public static final int normal_drawable = 1074;

        public static final int normal_text_color = 1075;

        public static final int np_dividerColor = 1076;

        public static final int np_dividerDistance = 1077;

        public static final int np_dividerThickness = 1078;

        public static final int np_fadingEdgeEnabled = 1079;

        public static final int np_formatter = 1080;

        public static final int np_height = 1081;

        public static final int np_max = 1082;

        public static final int np_min = 1083;

        public static final int np_order = 1084;

        public static final int np_orientation = 1085;

        public static final int np_scrollerEnabled = 1086;

        public static final int np_selectedHintSize = 1087;

        public static final int np_selectedIndicator = 1088;

        public static final int np_selectedItemHeight = 1089;

        public static final int np_selectedTextColor = 1090;

        public static final int np_selectedTextSize = 1091;

        public static final int np_textColor = 1092;

        public static final int np_textSize = 1093;

        public static final int np_typeface = 1094;

        public static final int np_value = 1095;

        public static final int np_wheelItemCount = 1096;

        public static final int np_width = 1097;

        public static final int np_wrapSelectorWheel = 1098;

        public static final int number = 1099;

        public static final int numberIndicatorBacgroud = 1100;

        public static final int numberPickerStyle = 1101;

        public static final int numericModifiers = 1102;

        public static final int onCross = 1103;

        public static final int onHide = 1104;

        public static final int onNegativeCross = 1105;

        public static final int onPositiveCross = 1106;

        public static final int onShow = 1107;

        public static final int onTouchUp = 1108;

        public static final int order = 1109;

        public static final int orderingFromXml = 1110;

        public static final int overlapAnchor = 1111;

        public static final int overlay = 1112;

        public static final int paddingBottomNoButtons = 1113;

        public static final int paddingBottomSystemWindowInsets = 1114;

        public static final int paddingEnd = 1115;

        public static final int paddingLeftSystemWindowInsets = 1116;

        public static final int paddingRightSystemWindowInsets = 1117;

        public static final int paddingStart = 1118;

        public static final int paddingTopNoTitle = 1119;

        public static final int paddingTopSystemWindowInsets = 1120;

        public static final int pageChangeDuration = 1121;

        public static final int panEnabled = 1122;

        public static final int panelBackground = 1123;

        public static final int panelMenuListTheme = 1124;

        public static final int panelMenuListWidth = 1125;

        public static final int passwordToggleContentDescription = 1126;

        public static final int passwordToggleDrawable = 1127;

        public static final int passwordToggleEnabled = 1128;

        public static final int passwordToggleTint = 1129;

        public static final int passwordToggleTintMode = 1130;

        public static final int pathMotionArc = 1131;

        public static final int path_percent = 1132;

        public static final int percentHeight = 1133;

        public static final int percentWidth = 1134;

        public static final int percentX = 1135;

        public static final int percentY = 1136;

        public static final int perpendicularPath_percent = 1137;

        public static final int persistent = 1138;

        public static final int picture_ac_preview_bottom_bg = 1139;

        public static final int picture_ac_preview_complete_textColor = 1140;

        public static final int picture_ac_preview_title_bg = 1141;

        public static final int picture_ac_preview_title_textColor = 1142;

        public static final int picture_arrow_down_icon = 1143;

        public static final int picture_arrow_up_icon = 1144;

        public static final int picture_bottom_bg = 1145;

        public static final int picture_checked_style = 1146;

        public static final int picture_complete_textColor = 1147;

        public static final int picture_container_backgroundColor = 1148;

        public static final int picture_crop_status_color = 1149;

        public static final int picture_crop_title_color = 1150;

        public static final int picture_crop_toolbar_bg = 1151;

        /**
         * Here declaration order and numeric order part ways. This field holds 1154 but comes
         * before the fields holding 1152 and 1153. A value cannot be worked out from a field's
         * position, so check the actual numbers before reusing or adding one.
         */
        public static final int picture_folder_checked_dot = 1154;

        public static final int picture_folder_textColor = 1152;

        public static final int picture_folder_textSize = 1153;

        public static final int picture_leftBack_icon = 1155;

        public static final int picture_num_style = 1156;

        public static final int picture_original_check_style = 1157;

        public static final int picture_original_text_color = 1158;

        public static final int picture_preview_leftBack_icon = 1159;

        public static final int picture_preview_textColor = 1160;

        public static final int picture_right_textColor = 1161;

        public static final int picture_status_color = 1162;

        public static final int picture_statusFontColor = 1163;

        public static final int picture_style_checkNumMode = 1164;

        public static final int picture_style_numComplete = 1165;

        public static final int picture_title_textColor = 1166;

        public static final int picture_titleBar_height = 1167;

        public static final int picture_titleRightArrow_LeftPadding = 1168;

        public static final int pinAnimationType = 1169;

        public static final int pinBackgroundDrawable = 1170;

        public static final int pinBackgroundIsSquare = 1171;

        public static final int pinCharacterMask = 1172;

        public static final int pinCharacterSpacing = 1173;

        public static final int pinIsMask = 1174;

        public static final int pinLineColors = 1175;

        public static final int pinLineStroke = 1176;

        public static final int pinLineStrokeSelected = 1177;

        public static final int pinMode = 1178;

        public static final int pinRepeatedHint = 1179;

        public static final int pinTextBottomPadding = 1180;

        public static final int pivotAnchor = 1181;

        public static final int placeholderActivityName = 1182;

        public static final int placeholderDrawable = 1183;

        public static final int placeholderText = 1184;

        public static final int placeholderTextAppearance = 1185;

        public static final int placeholderTextColor = 1186;

        public static final int placeholder_emptyVisibility = 1187;

        public static final int play_bg_line_color = 1188;

        public static final int play_bg_line_width = 1189;

        public static final int play_line_color = 1190;

        public static final int play_line_width = 1191;

        public static final int pointContainerLeftRightPadding = 1192;

        public static final int pointContainerPosition = 1193;

        public static final int pointLeftRightPadding = 1194;

        public static final int pointNormal = 1195;

        public static final int pointSelect = 1196;

        public static final int pointTopBottomPadding = 1197;

        public static final int pointsContainerBackground = 1198;

        public static final int pointsPosition = 1199;

        public static final int pointsVisibility = 1200;

        public static final int popupMenuBackground = 1201;

        public static final int popupMenuStyle = 1202;

        public static final int popupTheme = 1203;

        public static final int popupWindowStyle = 1204;

        public static final int positiveButtonText = 1205;

        public static final int preferenceCategoryStyle = 1206;

        public static final int preferenceCategoryTitleTextAppearance = 1207;

        public static final int preferenceCategoryTitleTextColor = 1208;

        public static final int preferenceFragmentCompatStyle = 1209;

        public static final int preferenceFragmentListStyle = 1210;

        public static final int preferenceFragmentStyle = 1211;

        public static final int preferenceInformationStyle = 1212;

        public static final int preferenceScreenStyle = 1213;

        public static final int preferenceStyle = 1214;

        public static final int preferenceTheme = 1215;

        /**
         * This is the highest value in the class. The 478 fields hold exactly the numbers 739 to
         * 1216, each used once, so a new field needs a number outside that range to stay unique.
         */
        public static final int prefixText = 1216;
    }
}
