package com.brimenia.aifx;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the value into each class that reads it, and a changed number only
 * reaches a caller once that caller is recompiled too. Because they are constant expressions,
 * these fields can also serve as switch case labels and annotation element values, which non-final
 * or computed fields cannot.
 */
public final class R2 {

    /**
     * Each field is a plain int key, not a measurement. For example, dp_100 holds 3141 and dp_0
     * holds 3136, so the number in a name has no arithmetic link to its value. Across this class
     * the values run from 3049 to 3576 and each one is used once. A new or renamed entry needs a
     * value that no other field here already holds, or two names would become the same key.
     */
    public static final class dimen {
        /**
         * This entry and the next one sit outside the sorted run below, but their values still fit
         * the numbering. 3055 falls between bg_fading_anim_stroke_width (3054) and btn_margin_left
         * (3056).
         */
        public static final int brightness_icon=3055;
        /**
         * 3576 is the value after float_window_margin_left_right (3575), so it is the highest in
         * the class. Moving this line changes nothing, since only the number matters to readers of
         * the constant.
         */
        public static final int highlight_alpha_material_colored=3576;

        /**
         * From here on, values rise by one per line in name order, starting at 3049. Keeping new
         * lines in that order makes gaps and duplicates easy to spot.
         */
        public static final int abc_text_size_title_material=3049;
        public static final int abc_text_size_title_material_toolbar=3050;
        public static final int action_bar_size=3051;
        public static final int appcompat_dialog_background_inset=3052;
        public static final int auth_float_window_margin_left_right=3053;
        public static final int bg_fading_anim_stroke_width=3054;
        public static final int btn_margin_left=3056;
        public static final int btn_margin_right=3057;
        public static final int btn_padding_left=3058;
        public static final int btn_padding_right=3059;
        public static final int car_purchase_primary_img_height=3060;
        public static final int cardview_compat_inset_shadow=3061;
        public static final int cardview_default_elevation=3062;
        public static final int cardview_default_radius=3063;
        public static final int clock_face_margin_start=3064;
        public static final int code_input_edit_text_height=3065;
        public static final int code_input_edit_text_pin_text_padding_bottom=3066;
        public static final int code_input_edit_text_pin_text_size=3067;
        public static final int code_text_size=3068;
        public static final int com_margin=3069;
        public static final int common_4dp=3070;
        public static final int common_btn_height=3071;
        public static final int common_switch_button_height=3072;
        public static final int common_switch_button_thumb_height=3073;
        public static final int common_switch_button_thumb_range_ratio=3074;
        public static final int common_switch_button_thumb_width=3075;
        public static final int common_switch_button_width=3076;
        public static final int compat_button_inset_horizontal_material=3077;
        public static final int compat_button_inset_vertical_material=3078;
        public static final int compat_button_padding_horizontal_material=3079;
        public static final int compat_button_padding_vertical_material=3080;
        public static final int compat_control_corner_material=3081;
        public static final int compat_notification_large_icon_max_height=3082;
        public static final int compat_notification_large_icon_max_width=3083;
        public static final int custom_pwk_input_view_divider_split_space=3084;
        public static final int default_dimension=3085;
        public static final int default_loading_side=3086;
        public static final int design_appbar_elevation=3087;
        public static final int design_bottom_navigation_active_item_max_width=3088;
        public static final int design_bottom_navigation_active_item_min_width=3089;
        public static final int design_bottom_navigation_active_text_size=3090;
        public static final int design_bottom_navigation_elevation=3091;
        public static final int design_bottom_navigation_height=3092;
        public static final int design_bottom_navigation_icon_size=3093;
        public static final int design_bottom_navigation_item_max_width=3094;
        public static final int design_bottom_navigation_item_min_width=3095;
        public static final int design_bottom_navigation_label_padding=3096;
        public static final int design_bottom_navigation_margin=3097;
        public static final int design_bottom_navigation_shadow_height=3098;
        public static final int design_bottom_navigation_text_size=3099;
        public static final int design_bottom_sheet_elevation=3100;
        public static final int design_bottom_sheet_modal_elevation=3101;
        public static final int design_bottom_sheet_peek_height_min=3102;
        public static final int design_fab_border_width=3103;
        public static final int design_fab_elevation=3104;
        public static final int design_fab_image_size=3105;
        public static final int design_fab_size_mini=3106;
        public static final int design_fab_size_normal=3107;
        public static final int design_fab_translation_z_hovered_focused=3108;
        public static final int design_fab_translation_z_pressed=3109;
        public static final int design_navigation_elevation=3110;
        public static final int design_navigation_icon_padding=3111;
        public static final int design_navigation_icon_size=3112;
        public static final int design_navigation_item_horizontal_padding=3113;
        public static final int design_navigation_item_icon_padding=3114;
        public static final int design_navigation_max_width=3115;
        public static final int design_navigation_padding_bottom=3116;
        public static final int design_navigation_separator_vertical_padding=3117;
        public static final int design_snackbar_action_inline_max_width=3118;
        public static final int design_snackbar_action_text_color_alpha=3119;
        public static final int design_snackbar_background_corner_radius=3120;
        public static final int design_snackbar_elevation=3121;
        public static final int design_snackbar_extra_spacing_horizontal=3122;
        public static final int design_snackbar_max_width=3123;
        public static final int design_snackbar_min_width=3124;
        public static final int design_snackbar_padding_horizontal=3125;
        public static final int design_snackbar_padding_vertical=3126;
        public static final int design_snackbar_padding_vertical_2lines=3127;
        public static final int design_snackbar_text_size=3128;
        public static final int design_tab_max_width=3129;
        public static final int design_tab_scrollable_min_width=3130;
        public static final int design_tab_text_size=3131;
        public static final int design_tab_text_size_2line=3132;
        public static final int design_textinput_caption_translate_y=3133;
        public static final int disabled_alpha_material_dark=3134;
        public static final int disabled_alpha_material_light=3135;

        /**
         * The dp_ names are ordered character by character, not by the number they contain. That
         * is why dp_10 (3140) comes before dp_100 (3141), and why dp_2 (3264) lands after dp_1_5
         * (3263).
         */
        public static final int dp_0=3136;

        public static final int dp_0_1=3137;
        public static final int dp_0_5=3138;

        public static final int dp_1=3139;

        public static final int dp_10=3140;

        public static final int dp_100=3141;
        public static final int dp_101=3142;
        public static final int dp_102=3143;
        public static final int dp_103=3144;
        public static final int dp_104=3145;
        public static final int dp_104_5=3146;
        public static final int dp_105=3147;
        public static final int dp_106=3148;
        public static final int dp_107=3149;
        public static final int dp_108=3150;
        public static final int dp_109=3151;
        /**
         * An underscore sorts after every digit, so dp_10_5 gets 3152 and follows dp_109 (3151),
         * not dp_10 (3140).
         */
        public static final int dp_10_5=3152;
        public static final int dp_11=3153;
        public static final int dp_110=3154;
        public static final int dp_111=3155;
        public static final int dp_112=3156;
        public static final int dp_113=3157;
        public static final int dp_114=3158;
        public static final int dp_115=3159;
        public static final int dp_116=3160;
        public static final int dp_117=3161;
        public static final int dp_118=3162;
        public static final int dp_119=3163;
        /**
         * This name ends in an underscore and is a separate field from dp_11 (3153). It takes 3164
         * because it sorts after dp_119 (3163) and before dp_12 (3165).
         */
        public static final int dp_11_=3164;
        public static final int dp_12=3165;
        public static final int dp_120=3166;
        public static final int dp_121=3167;
        public static final int dp_122=3168;
        public static final int dp_123=3169;
        public static final int dp_124=3170;
        public static final int dp_125=3171;
        public static final int dp_126=3172;
        public static final int dp_127=3173;
        public static final int dp_128=3174;
        public static final int dp_129=3175;
        public static final int dp_12_5=3176;
        public static final int dp_13=3177;
        public static final int dp_130=3178;
        public static final int dp_131=3179;
        public static final int dp_132=3180;
        public static final int dp_133=3181;
        public static final int dp_134=3182;
        public static final int dp_134_5=3183;
        public static final int dp_135=3184;
        public static final int dp_136=3185;
        public static final int dp_137=3186;
        public static final int dp_138=3187;
        public static final int dp_139=3188;
        public static final int dp_13_5=3189;
        public static final int dp_14=3190;
        public static final int dp_140=3191;
        public static final int dp_141=3192;
        public static final int dp_142=3193;
        public static final int dp_143=3194;
        public static final int dp_144=3195;
        public static final int dp_145=3196;
        public static final int dp_146=3197;
        public static final int dp_147=3198;
        public static final int dp_148=3199;
        public static final int dp_149=3200;
        public static final int dp_14_5=3201;
        public static final int dp_15=3202;
        public static final int dp_150=3203;
        public static final int dp_151=3204;
        public static final int dp_152=3205;
        public static final int dp_153=3206;
        public static final int dp_154=3207;
        public static final int dp_155=3208;
        public static final int dp_156=3209;
        public static final int dp_157=3210;
        public static final int dp_158=3211;
        public static final int dp_159=3212;
        public static final int dp_15_5=3213;
        public static final int dp_16=3214;
        public static final int dp_160=3215;
        public static final int dp_161=3216;
        public static final int dp_162=3217;
        public static final int dp_163=3218;
        public static final int dp_164=3219;
        public static final int dp_165=3220;
        public static final int dp_166=3221;
        public static final int dp_167=3222;
        public static final int dp_168=3223;
        public static final int dp_169=3224;
        public static final int dp_16_5=3225;
        public static final int dp_17=3226;
        public static final int dp_170=3227;
        public static final int dp_171=3228;
        public static final int dp_172=3229;
        public static final int dp_173=3230;
        public static final int dp_174=3231;
        public static final int dp_175=3232;
        public static final int dp_176=3233;
        public static final int dp_177=3234;
        public static final int dp_178=3235;
        public static final int dp_179=3236;
        public static final int dp_17_5=3237;
        public static final int dp_18=3238;
        public static final int dp_180=3239;
        public static final int dp_181=3240;
        public static final int dp_182=3241;
        public static final int dp_183=3242;
        public static final int dp_184=3243;
        public static final int dp_185=3244;
        public static final int dp_186=3245;
        public static final int dp_187=3246;
        public static final int dp_188=3247;
        public static final int dp_189=3248;
        public static final int dp_18_5=3249;
        public static final int dp_19=3250;
        public static final int dp_190=3251;
        public static final int dp_191=3252;
        public static final int dp_191_25=3253;
        public static final int dp_192=3254;
        public static final int dp_193=3255;
        public static final int dp_194=3256;
        public static final int dp_195=3257;
        public static final int dp_196=3258;
        public static final int dp_197=3259;
        public static final int dp_198=3260;
        public static final int dp_199=3261;
        public static final int dp_19_5=3262;
        public static final int dp_1_5=3263;
        public static final int dp_2=3264;
        public static final int dp_20=3265;
        public static final int dp_200=3266;
        public static final int dp_201=3267;
        public static final int dp_202=3268;
        public static final int dp_203=3269;
        public static final int dp_204=3270;
        public static final int dp_205=3271;
        public static final int dp_206=3272;
        public static final int dp_207=3273;
        public static final int dp_208=3274;
        public static final int dp_209=3275;
        public static final int dp_21=3276;
        public static final int dp_210=3277;
        public static final int dp_211=3278;
        public static final int dp_212=3279;
        public static final int dp_213=3280;
        public static final int dp_214=3281;
        public static final int dp_215=3282;
        public static final int dp_216=3283;
        public static final int dp_217=3284;
        public static final int dp_218=3285;
        public static final int dp_219=3286;
        public static final int dp_22=3287;
        public static final int dp_220=3288;
        public static final int dp_221=3289;
        public static final int dp_222=3290;
        public static final int dp_223=3291;
        public static final int dp_224=3292;
        public static final int dp_225=3293;
        public static final int dp_226=3294;
        public static final int dp_227=3295;
        public static final int dp_228=3296;
        public static final int dp_229=3297;
        public static final int dp_23=3298;
        public static final int dp_230=3299;
        public static final int dp_231=3300;
        public static final int dp_232=3301;
        public static final int dp_233=3302;
        public static final int dp_234=3303;
        public static final int dp_235=3304;
        public static final int dp_236=3305;
        public static final int dp_237=3306;
        public static final int dp_238=3307;
        public static final int dp_239=3308;
        public static final int dp_24=3309;
        public static final int dp_240=3310;
        public static final int dp_241=3311;
        public static final int dp_242=3312;
        public static final int dp_243=3313;
        public static final int dp_244=3314;
        public static final int dp_245=3315;
        public static final int dp_246=3316;
        public static final int dp_247=3317;
        public static final int dp_248=3318;
        public static final int dp_249=3319;
        public static final int dp_25=3320;
        public static final int dp_250=3321;
        public static final int dp_251=3322;
        public static final int dp_252=3323;
        public static final int dp_253=3324;
        public static final int dp_254=3325;
        public static final int dp_255=3326;
        public static final int dp_256=3327;
        public static final int dp_257=3328;
        public static final int dp_258=3329;
        public static final int dp_259=3330;
        public static final int dp_26=3331;
        public static final int dp_260=3332;
        public static final int dp_261=3333;
        public static final int dp_262=3334;
        public static final int dp_263=3335;
        public static final int dp_264=3336;
        public static final int dp_265=3337;
        public static final int dp_266=3338;
        public static final int dp_267=3339;
        public static final int dp_268=3340;
        public static final int dp_269=3341;
        public static final int dp_27=3342;
        public static final int dp_270=3343;
        public static final int dp_271=3344;
        public static final int dp_272=3345;
        public static final int dp_273=3346;
        public static final int dp_274=3347;
        public static final int dp_275=3348;
        public static final int dp_276=3349;
        public static final int dp_277=3350;
        public static final int dp_278=3351;
        public static final int dp_279=3352;
        public static final int dp_28=3353;
        public static final int dp_280=3354;
        public static final int dp_281=3355;
        public static final int dp_282=3356;
        public static final int dp_283=3357;
        public static final int dp_284=3358;
        public static final int dp_285=3359;
        public static final int dp_286=3360;
        public static final int dp_287=3361;
        public static final int dp_288=3362;
        public static final int dp_289=3363;
        public static final int dp_29=3364;
        public static final int dp_290=3365;
        public static final int dp_291=3366;
        public static final int dp_292=3367;
        public static final int dp_293=3368;
        public static final int dp_294=3369;
        public static final int dp_295=3370;
        public static final int dp_296=3371;
        public static final int dp_297=3372;
        public static final int dp_298=3373;
        public static final int dp_299=3374;
        public static final int dp_2_5=3375;
        public static final int dp_3=3376;
        public static final int dp_30=3377;
        public static final int dp_300=3378;
        public static final int dp_301=3379;
        public static final int dp_302=3380;
        public static final int dp_303=3381;
        public static final int dp_304=3382;
        public static final int dp_305=3383;
        public static final int dp_306=3384;
        public static final int dp_307=3385;
        public static final int dp_308=3386;
        public static final int dp_309=3387;
        public static final int dp_31=3388;
        public static final int dp_310=3389;
        public static final int dp_311=3390;
        public static final int dp_312=3391;
        public static final int dp_313=3392;
        public static final int dp_314=3393;
        public static final int dp_315=3394;
        public static final int dp_316=3395;
        public static final int dp_317=3396;
        public static final int dp_318=3397;
        public static final int dp_319=3398;
        public static final int dp_32=3399;
        public static final int dp_320=3400;
        public static final int dp_321=3401;
        public static final int dp_322=3402;
        public static final int dp_323=3403;
        public static final int dp_324=3404;
        public static final int dp_325=3405;
        public static final int dp_326=3406;
        public static final int dp_327=3407;
        public static final int dp_328=3408;
        public static final int dp_329=3409;
        public static final int dp_33=3410;
        public static final int dp_330=3411;
        public static final int dp_331=3412;
        public static final int dp_332=3413;
        public static final int dp_333=3414;
        public static final int dp_334=3415;
        public static final int dp_335=3416;
        public static final int dp_336=3417;
        public static final int dp_337=3418;
        public static final int dp_338=3419;
        public static final int dp_339=3420;
        public static final int dp_34=3421;
        public static final int dp_340=3422;
        public static final int dp_341=3423;
        public static final int dp_342=3424;
        public static final int dp_343=3425;
        public static final int dp_344=3426;
        public static final int dp_345=3427;
        public static final int dp_346=3428;
        public static final int dp_347=3429;
        public static final int dp_348=3430;
        public static final int dp_349=3431;
        public static final int dp_35=3432;
        public static final int dp_350=3433;
        public static final int dp_351=3434;
        public static final int dp_352=3435;
        public static final int dp_353=3436;
        public static final int dp_354=3437;
        public static final int dp_355=3438;
        public static final int dp_356=3439;
        public static final int dp_357=3440;
        public static final int dp_358=3441;
        public static final int dp_359=3442;
        public static final int dp_36=3443;
        public static final int dp_360=3444;
        public static final int dp_365=3445;
        public static final int dp_366=3446;
        public static final int dp_37=3447;
        public static final int dp_370=3448;
        public static final int dp_38=3449;
        public static final int dp_380=3450;
        public static final int dp_382=3451;
        public static final int dp_39=3452;
        public static final int dp_390=3453;
        public static final int dp_3_5=3454;
        public static final int dp_4=3455;
        public static final int dp_40=3456;
        public static final int dp_400=3457;
        public static final int dp_403=3458;
        public static final int dp_41=3459;
        public static final int dp_410=3460;
        public static final int dp_42=3461;
        public static final int dp_422=3462;
        public static final int dp_43=3463;
        public static final int dp_44=3464;
        public static final int dp_440=3465;
        public static final int dp_45=3466;
        public static final int dp_458=3467;
        public static final int dp_46=3468;
        public static final int dp_47=3469;
        public static final int dp_472=3470;
        public static final int dp_48=3471;
        public static final int dp_49=3472;
        public static final int dp_4_5=3473;
        public static final int dp_5=3474;
        public static final int dp_50=3475;
        public static final int dp_500=3476;
        public static final int dp_51=3477;
        public static final int dp_52=3478;
        public static final int dp_53=3479;
        public static final int dp_54=3480;
        public static final int dp_55=3481;
        public static final int dp_56=3482;
        public static final int dp_57=3483;
        public static final int dp_58=3484;
        public static final int dp_59=3485;
        public static final int dp_598=3486;
        public static final int dp_5_5=3487;
        public static final int dp_6=3488;
        public static final int dp_60=3489;
        public static final int dp_600=3490;
        public static final int dp_61=3491;
        public static final int dp_62=3492;
        public static final int dp_63=3493;
        public static final int dp_64=3494;
        public static final int dp_640=3495;
        public static final int dp_65=3496;
        public static final int dp_66=3497;
        public static final int dp_67=3498;
        public static final int dp_68=3499;
        public static final int dp_69=3500;
        public static final int dp_6_5=3501;
        public static final int dp_7=3502;
        public static final int dp_70=3503;
        public static final int dp_71=3504;
        public static final int dp_72=3505;
        public static final int dp_720=3506;
        public static final int dp_73=3507;
        public static final int dp_74=3508;
        public static final int dp_75=3509;
        public static final int dp_76=3510;
        public static final int dp_77=3511;
        public static final int dp_78=3512;
        public static final int dp_79=3513;
        public static final int dp_7_5=3514;
        public static final int dp_8=3515;
        public static final int dp_80=3516;
        public static final int dp_81=3517;
        public static final int dp_82=3518;
        public static final int dp_83=3519;
        public static final int dp_84=3520;
        public static final int dp_85=3521;
        public static final int dp_86=3522;
        public static final int dp_87=3523;
        public static final int dp_88=3524;
        public static final int dp_89=3525;
        public static final int dp_8_5=3526;
        public static final int dp_9=3527;
        public static final int dp_90=3528;
        public static final int dp_91=3529;
        public static final int dp_92=3530;
        public static final int dp_93=3531;
        public static final int dp_94=3532;
        public static final int dp_95=3533;
        public static final int dp_96=3534;
        public static final int dp_97=3535;
        public static final int dp_98=3536;
        public static final int dp_99=3537;
        public static final int dp_9_5=3538;
        /**
         * These names sort after every digit-and-underscore form, so they follow dp_9_5 (3538).
         * Their values are still positive keys from 3539 to 3560 like the rest. Among them, dp_m_2
         * (3550) follows dp_m_19 (3549) under the same character-by-character rule.
         */
        public static final int dp_m_1=3539;
        public static final int dp_m_10=3540;
        public static final int dp_m_11=3541;
        public static final int dp_m_12=3542;
        public static final int dp_m_13=3543;
        public static final int dp_m_14=3544;
        public static final int dp_m_15=3545;
        public static final int dp_m_16=3546;
        public static final int dp_m_17=3547;
        public static final int dp_m_18=3548;
        public static final int dp_m_19=3549;
        public static final int dp_m_2=3550;
        public static final int dp_m_20=3551;
        public static final int dp_m_3=3552;
        public static final int dp_m_30=3553;
        public static final int dp_m_4=3554;
        public static final int dp_m_5=3555;
        public static final int dp_m_6=3556;
        public static final int dp_m_60=3557;
        public static final int dp_m_7_5=3558;
        public static final int dp_m_8=3559;
        public static final int dp_m_9=3560;
        public static final int edit_text_line_height=3561;
        public static final int fastscroll_default_thickness=3562;
        public static final int fastscroll_margin=3563;
        public static final int fastscroll_minimum_range=3564;
        public static final int fix_notice_height=3565;
        public static final int fix_notice_padding_left_right=3566;
        public static final int fix_notice_text_margin_left=3567;
        public static final int fixed_notice_bg_corner_radius=3568;
        public static final int fixed_notice_margin_left_right=3569;
        public static final int fixed_notice_margin_top=3570;
        public static final int float_close_btn_margin_right=3571;
        public static final int float_close_btn_margin_top=3572;
        public static final int float_close_btn_size=3573;
        public static final int float_title_margin_top=3574;
        /**
         * 3575 ends the sorted run. The only larger value in the class is
         * highlight_alpha_material_colored, declared near the top.
         */
        public static final int float_window_margin_left_right=3575;

    }

}
