package com.belnoria.belnoria.mall;

/**
 * Holds only constants, grouped by kind in nested classes. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. After a number here changes, every
 * class that uses it must be recompiled, or it keeps the old value. Because they are constants,
 * they may also appear in annotation values and in switch case labels, which a non-final or
 * computed field could not. The suppression silences warnings for members that nothing reads.
 */
@SuppressWarnings("unused")
public final class R2 {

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
}
