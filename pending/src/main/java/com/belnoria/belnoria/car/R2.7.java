package com.belnoria.belnoria.car;

/**
 * The class is final and has only static members, so nothing can extend it. The nested id class
 * groups its constants under one name, for example R2.id.ll_root.
 */
public final class R2 {
  /**
   * Every name here has a distinct int, one apart in the order the names sort, from 0x159d
   * (ll_operate_pop) to 0x17ad (test_radiobutton_android_button_tint). That makes 0x17ad - 0x159d
   * + 1 = 529 entries. Adding a name in the middle means shifting every later value by one;
   * otherwise two names share an int and stop being told apart.
   */
  public static final class id {
    /**
     * Each of these is a static final int set from a literal, so Java copies the number into any
     * class that reads it. It can also be used as a switch case label. If a value here changes,
     * classes compiled earlier keep the old number until they are rebuilt.
     */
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

    public static final int loading = 0x15b6;

    /**
     * Names sort by character code, so an uppercase letter comes before '_', and '_' comes before
     * lowercase. loadingView (0x15b7) therefore precedes loading_view (0x15b8). The same holds for
     * progressBar (0x1659) before progress_bar (0x165b), and rootView (0x16da) before root_view
     * (0x16dd).
     */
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

    public static final int main_view_pager = 0x15c2;

    /**
     * mapView (0x15c3) and map_view (0x15c5) differ only in case and separator, yet they are
     * different ids with map_error between them. Swapping one for the other picks a different
     * value with no compile error.
     */
    public static final int mapView = 0x15c3;

    public static final int map_error = 0x15c4;

    public static final int map_view = 0x15c5;

    public static final int map_view_car_location = 0x15c6;

    public static final int mask = 0x15c7;

    public static final int masked = 0x15c8;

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
     * number_0 to number_7 run one apart from 0x1617 to 0x161e, because single digits sort in
     * numeric order. number_0 + n gives number_n only for n from 0 to 7; n = 8 gives 0x161f, which
     * is off.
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

    public static final int pb_inspection_progress = 0x163a;

    public static final int pb_mileage_progress = 0x163b;

    public static final int pb_power_progress = 0x163c;

    public static final int pb_version_progress = 0x163d;

    public static final int pb_web_error_reload = 0x163e;

    public static final int percent = 0x163f;

    public static final int percentage = 0x1640;

    public static final int performance = 0x1641;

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

    public static final int right = 0x16a6;

    /**
     * right1 to right4 follow right (0x16a6) directly, at 0x16a7 to 0x16aa, so right + n gives
     * right_n here only because no two-digit suffix exists yet. A right10 would sort between
     * right1 and right2 and shift them.
     */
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
     * The rl_link ids follow text order, not numeric order, so rl_link10 and rl_link11 sit between
     * rl_link1 and rl_link2. Arithmetic on them goes wrong: rl_link0 + 2 is 0x16c2, which is
     * rl_link10, while rl_link2 is 0x16c4. Index into these ids through an explicit table, never
     * by offset.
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
     * four separate values, so rootView and root_view do not match.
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
     * stv_close_time, stv_close_time1 and stv_close_time2 are three separate ids, 0x1775 to
     * 0x1777, and the unsuffixed name is not an alias for either numbered one.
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

    /**
     * The order is by text, so stv_resolution_1080 (0x177f) comes before stv_resolution_720
     * (0x1780). Comparing these two values says nothing about the numbers in their names.
     */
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
     * The tag_ names take ten values in a row, 0x1799 to 0x17a8, all below task_container
     * (0x17a9). Any check by range has to use these exact bounds, and the bounds move if a name is
     * added in between.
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

    public static final int test_checkbox_android_button_tint = 0x17ab;

    public static final int test_checkbox_app_button_tint = 0x17ac;

    public static final int test_radiobutton_android_button_tint = 0x17ad;
  }

}
