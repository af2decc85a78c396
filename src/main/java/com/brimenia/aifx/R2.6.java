package com.brimenia.aifx;

/**
 * Holder for int constants grouped by nested class and read as R2.string.X or R2.style.X. Every
 * field is static final with a literal value, which makes it a compile-time constant. Java copies
 * such values into the classes that use them, so changing a number here only reaches callers once
 * they are recompiled. Because the values are constant expressions, they can also appear in switch
 * case labels and annotation arguments, where a non-constant field would not compile.
 */
public final class R2 {

    /**
     * Keys 9600 through 9715, assigned one per line in declaration order. 9715 - 9600 + 1 = 116,
     * which matches the number of fields, so the block has no gaps and no repeated value. Code
     * that treats 9600 and 9715 as the inclusive bounds of this group depends on that.
     */
    public static final class string {
        /**
         * This is the only field in the group without the TUIKit prefix. It holds the lowest
         * value, 9600, so any prefix-based grouping must not assume the first key belongs to the
         * TUIKit set.
         */
        public static final int OTA_upgrade = 9600;
        /**
         * Identifiers are used exactly as spelled, including their capitalisation, so renaming one
         * breaks every reference to it. Several names differ by a single token, such as the
         * ReqNoNet and RequestNoNet pairs at 9663/9667 and 9664/9668; each is a separate key with
         * its own value.
         */
        public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 9601;
        public static final int TUIKitERRORSDKNetResetByPeer = 9602;
        public static final int TUIKitErrorAutoLoginNeedUserSig = 9603;
        public static final int TUIKitErrorBindFaildIsBinding = 9604;
        public static final int TUIKitErrorBindFaildRegTimeout = 9605;
        public static final int TUIKitErrorCrossThread = 9606;
        public static final int TUIKitErrorDatabaseOperateFailed = 9607;
        public static final int TUIKitErrorEmptyFile = 9608;
        public static final int TUIKitErrorEnableUserStatusOnConsole = 9609;
        public static final int TUIKitErrorExpiredSessionNode = 9610;
        public static final int TUIKitErrorFileNotFound = 9611;
        public static final int TUIKitErrorFileOpenFailed = 9612;
        public static final int TUIKitErrorFileTooLarge = 9613;
        public static final int TUIKitErrorFileTransAuthFailed = 9614;
        public static final int TUIKitErrorFileTransDownloadFailed = 9615;
        public static final int TUIKitErrorFileTransNoServer = 9616;
        public static final int TUIKitErrorFileTransUploadFailed = 9617;
        public static final int TUIKitErrorFileTransUploadFailedNotImage = 9618;
        public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 9619;
        public static final int TUIKitErrorFriendshipProxySyncedFail = 9620;
        public static final int TUIKitErrorFriendshipProxySyncing = 9621;
        public static final int TUIKitErrorGroupInvalidField = 9622;
        public static final int TUIKitErrorGroupStoreageDisabled = 9623;
        public static final int TUIKitErrorHTTPRequestFailed = 9624;
        public static final int TUIKitErrorIOOperateFaild = 9625;
        public static final int TUIKitErrorInProcess = 9626;
        public static final int TUIKitErrorInvalidConveration = 9627;
        public static final int TUIKitErrorInvalidIdentifier = 9628;
        public static final int TUIKitErrorInvalidJson = 9629;
        public static final int TUIKitErrorInvalidMsgElem = 9630;
        public static final int TUIKitErrorInvalidParameters = 9631;
        public static final int TUIKitErrorInvalidSDKObject = 9632;
        public static final int TUIKitErrorLackUGExt = 9633;
        public static final int TUIKitErrorLoadGrpInfoFailed = 9634;
        public static final int TUIKitErrorLoadMsgFailed = 9635;
        public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 9636;
        public static final int TUIKitErrorLoginAuthFailed = 9637;
        public static final int TUIKitErrorLoginKickedOffByOther = 9638;
        public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 9639;
        public static final int TUIKitErrorLoginOpenMsgTimeout = 9640;
        public static final int TUIKitErrorLoginSigExpire = 9641;
        public static final int TUIKitErrorLoginTlsRspParseFailed = 9642;
        public static final int TUIKitErrorLoginTslDecryptFailed = 9643;
        public static final int TUIKitErrorNeverConnectAfterLaunch = 9644;
        public static final int TUIKitErrorNoPreviousLogin = 9645;
        public static final int TUIKitErrorNotLogin = 9646;
        public static final int TUIKitErrorOpenBDHBase = 9647;
        public static final int TUIKitErrorOutOfMemory = 9648;
        public static final int TUIKitErrorPacketFailReqNoAuth = 9649;
        public static final int TUIKitErrorPacketFailReqNoNet = 9650;
        public static final int TUIKitErrorPacketFailRespNoNet = 9651;
        public static final int TUIKitErrorPacketFailRespTimeout = 9652;
        public static final int TUIKitErrorPacketFailSSOErr = 9653;
        public static final int TUIKitErrorPacketFailUnknown = 9654;
        public static final int TUIKitErrorParseResponseFaild = 9655;
        public static final int TUIKitErrorQALNoShortConneAvailable = 9656;
        public static final int TUIKitErrorReqContentAttach = 9657;
        public static final int TUIKitErrorReqFailed = 9658;
        public static final int TUIKitErrorReqInvaidReq = 9659;
        public static final int TUIKitErrorReqInvalidCookie = 9660;
        public static final int TUIKitErrorReqInvalidSign = 9661;
        public static final int TUIKitErrorReqKickOff = 9662;
        public static final int TUIKitErrorReqNoNetOnReq = 9663;
        public static final int TUIKitErrorReqNoNetOnResp = 9664;
        public static final int TUIKitErrorReqOnverLoaded = 9665;
        public static final int TUIKitErrorReqServiceSuspend = 9666;
        /**
         * RequestNoNetOnReq (9667) and ReqNoNetOnReq (9663) are distinct constants. Picking the
         * wrong one compiles without error and just yields a different number.
         */
        public static final int TUIKitErrorRequestNoNetOnReq = 9667;
        public static final int TUIKitErrorRequestNoNetOnRsp = 9668;
        public static final int TUIKitErrorRequestOnverLoaded = 9669;
        public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 9670;
        public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 9671;
        public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 9672;
        public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 9673;
        public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 9674;
        public static final int TUIKitErrorSDKGroupInvalidFaceURL = 9675;
        public static final int TUIKitErrorSDKGroupInvalidID = 9676;
        public static final int TUIKitErrorSDKGroupInvalidIntroduction = 9677;
        public static final int TUIKitErrorSDKGroupInvalidName = 9678;
        public static final int TUIKitErrorSDKGroupInvalidNameCard = 9679;
        public static final int TUIKitErrorSDKGroupInvalidNotification = 9680;
        public static final int TUIKitErrorSDKGroupInviteNoMember = 9681;
        public static final int TUIKitErrorSDKGroupInviteSuperDeny = 9682;
        public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 9683;
        public static final int TUIKitErrorSDKGroupMemberCountLimit = 9684;
        public static final int TUIKitErrorSDKHadInit = 9685;
        public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 9686;
        public static final int TUIKitErrorSDKNetAllreadyConn = 9687;
        public static final int TUIKitErrorSDKNetAuthInvalid = 9688;
        public static final int TUIKitErrorSDKNetCompressFailed = 9689;
        public static final int TUIKitErrorSDKNetConnRefuse = 9690;
        public static final int TUIKitErrorSDKNetConnTimeout = 9691;
        public static final int TUIKitErrorSDKNetConnectReset = 9692;
        public static final int TUIKitErrorSDKNetDecodeFailed = 9693;
        public static final int TUIKitErrorSDKNetDisconnect = 9694;
        public static final int TUIKitErrorSDKNetEncodeFailed = 9695;
        public static final int TUIKitErrorSDKNetFreqLimit = 9696;
        public static final int TUIKitErrorSDKNetHostGetAddressFailed = 9697;
        public static final int TUIKitErrorSDKNetNetUnreach = 9698;
        public static final int TUIKitErrorSDKNetSOcketInvalid = 9699;
        public static final int TUIKitErrorSDKNetSocketNoBuff = 9700;
        public static final int TUIKitErrorSDKNetUncompressFaile = 9701;
        public static final int TUIKitErrorSDKNetWaitAckTimeut = 9702;
        public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 9703;
        public static final int TUIKitErrorSDKNetWaitSendTimeout = 9704;
        public static final int TUIKitErrorSDKNotInit = 9705;
        public static final int TUIKitErrorSDKSVRSSOConnectLimit = 9706;
        public static final int TUIKitErrorSDKSVRSSOVCode = 9707;
        public static final int TUIKitErrorSDKnetReqCountLimit = 9708;
        public static final int TUIKitErrorSVRA2DownInvalid = 9709;
        public static final int TUIKitErrorSVRA2UpInvalid = 9710;
        public static final int TUIKitErrorSVRAccountAdminRequired = 9711;
        public static final int TUIKitErrorSVRAccountBlackList = 9712;
        public static final int TUIKitErrorSVRAccountCountLimit = 9713;
        public static final int TUIKitErrorSVRAccountFreqLimit = 9714;
        /**
         * 9715 is the highest key in this group. The next value used in this file is 11426 in
         * style, so string and style keys never collide here.
         */
        public static final int TUIKitErrorSVRAccountInternalError = 9715;
    }

    /**
     * Keys 11426 through 11604. 11604 - 11426 + 1 = 179, which equals the field count, so every
     * value in the range is used once. Declaration order and numeric order agree except in the two
     * MaterialCalendar runs noted below, so a neighbouring line is not always the next number.
     */
    public static final class style {
        public static final int Widget_AppCompat_PopupWindow = 11426;
        public static final int Widget_AppCompat_ProgressBar = 11427;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 11428;
        public static final int Widget_AppCompat_RatingBar = 11429;
        public static final int Widget_AppCompat_RatingBar_Indicator = 11430;
        public static final int Widget_AppCompat_RatingBar_Small = 11431;
        public static final int Widget_AppCompat_SearchView = 11432;
        public static final int Widget_AppCompat_SearchView_ActionBar = 11433;
        public static final int Widget_AppCompat_SeekBar = 11434;
        public static final int Widget_AppCompat_SeekBar_Discrete = 11435;
        public static final int Widget_AppCompat_Spinner = 11436;
        public static final int Widget_AppCompat_Spinner_DropDown = 11437;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 11438;
        public static final int Widget_AppCompat_Spinner_Underlined = 11439;
        public static final int Widget_AppCompat_TextView = 11440;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 11441;
        public static final int Widget_AppCompat_Toolbar = 11442;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 11443;
        public static final int Widget_Compat_NotificationActionContainer = 11444;
        public static final int Widget_Compat_NotificationActionText = 11445;
        public static final int Widget_Design_AppBarLayout = 11446;
        public static final int Widget_Design_BottomNavigationView = 11447;
        public static final int Widget_Design_BottomSheet_Modal = 11448;
        public static final int Widget_Design_CollapsingToolbar = 11449;
        public static final int Widget_Design_FloatingActionButton = 11450;
        public static final int Widget_Design_NavigationView = 11451;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 11452;
        public static final int Widget_Design_Snackbar = 11453;
        public static final int Widget_Design_TabLayout = 11454;
        public static final int Widget_Design_TextInputEditText = 11455;
        public static final int Widget_Design_TextInputLayout = 11456;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 11457;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 11458;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 11459;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 11460;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 11461;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 11462;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 11463;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 11464;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 11465;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 11466;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 11467;
        public static final int Widget_MaterialComponents_Badge = 11468;
        public static final int Widget_MaterialComponents_BottomAppBar = 11469;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 11470;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 11471;
        public static final int Widget_MaterialComponents_BottomNavigationView = 11472;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 11473;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 11474;
        public static final int Widget_MaterialComponents_BottomSheet = 11475;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 11476;
        public static final int Widget_MaterialComponents_Button = 11477;
        public static final int Widget_MaterialComponents_Button_Icon = 11478;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 11479;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 11480;
        public static final int Widget_MaterialComponents_Button_TextButton = 11481;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 11482;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 11483;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 11484;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 11485;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 11486;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 11487;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 11488;
        public static final int Widget_MaterialComponents_CardView = 11489;
        public static final int Widget_MaterialComponents_CheckedTextView = 11490;
        public static final int Widget_MaterialComponents_Chip_Action = 11491;
        public static final int Widget_MaterialComponents_Chip_Choice = 11492;
        public static final int Widget_MaterialComponents_Chip_Entry = 11493;
        public static final int Widget_MaterialComponents_Chip_Filter = 11494;
        public static final int Widget_MaterialComponents_ChipGroup = 11495;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 11496;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 11497;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 11498;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 11499;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 11500;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 11501;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 11502;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 11503;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 11504;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 11505;
        public static final int Widget_MaterialComponents_FloatingActionButton = 11506;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 11507;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 11508;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 11509;
        public static final int Widget_MaterialComponents_MaterialCalendar = 11510;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 11511;
        /**
         * DayTextView is declared right after Day (11511), but its number is 11515, above
         * Day_Invalid, Day_Selected and Day_Today (11512 to 11514). The numbering puts the
         * underscore-separated variants before the letter-continued name, while the declaration
         * order does the opposite. Code that takes the value of the previous line plus one would
         * get the wrong key here.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 11515;
        /**
         * 11512 to 11514 continue from Day at 11511, skipping DayTextView, which sits above them
         * in the source but holds 11515.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 11512;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 11513;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 11514;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 11516;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 11517;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 11518;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 11519;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 11520;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 11521;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 11522;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 11523;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 11524;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 11525;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 11526;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 11527;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 11528;
        /**
         * Same split as the Day run. YearNavigationButton is declared before Year_Selected and
         * Year_Today but is numbered 11531, after their 11529 and 11530. Year itself is 11528.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 11531;
        /**
         * 11529 follows Year (11528) directly. The line above is out of numeric sequence.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 11529;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 11530;
        /**
         * From here the numbers match declaration order again, rising by one per line through
         * 11604.
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 11532;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 11533;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 11534;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 11535;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 11536;
        public static final int Widget_MaterialComponents_NavigationView = 11537;
        public static final int Widget_MaterialComponents_PopupMenu = 11538;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 11539;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 11540;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 11541;
        public static final int Widget_MaterialComponents_ProgressIndicator = 11542;
        public static final int Widget_MaterialComponents_ShapeableImageView = 11543;
        public static final int Widget_MaterialComponents_Slider = 11544;
        public static final int Widget_MaterialComponents_Snackbar = 11545;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 11546;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 11547;
        public static final int Widget_MaterialComponents_TabLayout = 11548;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 11549;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 11550;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 11551;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 11552;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 11553;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11554;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 11555;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 11556;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 11557;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 11558;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 11559;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 11560;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 11561;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 11562;
        public static final int Widget_MaterialComponents_TextView = 11563;
        public static final int Widget_MaterialComponents_TimePicker = 11564;
        public static final int Widget_MaterialComponents_TimePicker_Button = 11565;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 11566;
        public static final int Widget_MaterialComponents_TimePicker_Display = 11567;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 11568;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 11569;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 11570;
        public static final int Widget_MaterialComponents_Toolbar = 11571;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 11572;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 11573;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 11574;
        public static final int Widget_MaterialComponents_Tooltip = 11575;
        public static final int Widget_Support_CoordinatorLayout = 11576;
        /**
         * Lower-case names come after all Widget_ names, in both declaration order and numeric
         * order. Upper-case identifiers are listed before lower-case ones, and the values keep
         * rising by one across that boundary (11576 to 11577).
         */
        public static final int block_canary_BlockCanary_Base = 11577;
        /**
         * custom_dialog (11578) and custom_dialog2 (11579) are separate keys. The shorter name
         * sorts first and takes the lower number.
         */
        public static final int custom_dialog = 11578;
        public static final int custom_dialog2 = 11579;
        public static final int dialog_permission_style = 11580;
        public static final int dialog_style = 11581;
        public static final int dialog_transparent_style = 11582;
        /**
         * The trailing 63 belongs to the identifier and is unrelated to the value 11583.
         */
        public static final int dialog_wrapper_style_63 = 11583;
        public static final int main_menu_animStyle = 11584;
        public static final int operate_anim_style = 11585;
        public static final int picker_view_scale_anim = 11586;
        public static final int picker_view_slide_anim = 11587;
        public static final int picture_WeChat_style = 11588;
        public static final int picture_default_style = 11589;
        public static final int tmu_Bubble_TextAppearance_Dark = 11590;
        public static final int tmu_Bubble_TextAppearance_Light = 11591;
        public static final int tmu_ClusterIcon_TextAppearance = 11592;
        public static final int ucrop_ImageViewWidgetIcon = 11593;
        public static final int ucrop_TextViewCropAspectRatio = 11594;
        public static final int ucrop_TextViewWidget = 11595;
        public static final int ucrop_TextViewWidgetText = 11596;
        public static final int ucrop_WrapperIconState = 11597;
        public static final int ucrop_WrapperRotateButton = 11598;
        public static final int upsdkDlDialog = 11599;
        public static final int vehicle_SearchBarStyle = 11600;
        public static final int vehicle_detail_tab_layout = 11601;
        public static final int video_popup_toast_anim = 11602;
        public static final int video_style_dialog_progress = 11603;
        /**
         * 11604 is the highest key in this file. A new style placed after it without renumbering
         * would need 11605 to keep the run free of gaps.
         */
        public static final int video_vertical_progressBar = 11604;
    }
}
