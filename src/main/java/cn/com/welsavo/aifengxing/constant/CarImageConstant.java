/*
 * Tables of Android resource ids for drawing a car picture by model, with one int array per model.
 * Each CAR_ array has a drawable id at index 0 followed by 18 view ids. Each BG_CAR_ array has a
 * drawable id followed by four mipmap ids. Code reading them must treat index 0 differently from
 * the rest. Within each family every array uses the same slot order, so one index picks the
 * matching part state or color on any model.
 */
package cn.com.welsavo.aifengxing.constant;

import cn.com.welsavo.aifengxing.R;

/**
 * The arrays are instance fields, so they are read through an object, and every new
 * CarImageConstant allocates its own eleven arrays; final fixes the references but not the
 * elements.
 */
public class CarImageConstant {
    /**
     * Slot layout after index 0, in blue/red pairs with blue at the odd index: 1-2 whole car, 3-4
     * door closed and window closed, 5-6 door closed and window open, 7-8 door open and window
     * closed, 9-10 door open and window open, 11-12 skylight closed, 13-14 skylight open, 15-16
     * trunk closed, 17-18 trunk open. For example, index 8 is the red view for door open and
     * window closed.
     */
    public final int[] CAR_TST = {R.drawable.car_transparent, R.id.tst_car_blue,
            R.id.tst_car_red, R.id.tst_door_close_window_close_blue,
            R.id.tst_door_close_window_close_red, R.id.tst_door_close_window_open_blue,
            R.id.tst_door_close_window_open_red, R.id.tst_door_open_window_close_blue,
            R.id.tst_door_open_window_close_red, R.id.tst_door_open_window_open_blue,
            R.id.tst_door_open_window_open_red, R.id.tst_skylight_close_blue,
            R.id.tst_skylight_close_red, R.id.tst_skylight_open_blue,
            R.id.tst_skylight_open_red, R.id.tst_trunk_close_blue,
            R.id.tst_trunk_close_red, R.id.tst_trunk_open_blue,
            R.id.tst_trunk_open_red};

    public final int[] CAR_SUV = {R.drawable.car_suv, R.id.car_blue,
            R.id.car_red, R.id.door_close_window_close_blue,
            R.id.door_close_window_close_red, R.id.door_close_window_open_blue,
            R.id.door_close_window_open_red, R.id.door_open_window_close_blue,
            R.id.door_open_window_close_red, R.id.door_open_window_open_blue,
            R.id.door_open_window_open_red, R.id.skylight_close_blue,
            R.id.skylight_close_red, R.id.skylight_open_blue,
            R.id.skylight_open_red, R.id.trunk_close_blue,
            R.id.trunk_close_red, R.id.trunk_open_blue,
            R.id.trunk_open_red};

    public final int[] CAR_MPV = {R.drawable.car_mpv, R.id.mpv_car_blue,
            R.id.mpv_car_red, R.id.mpv_door_close_window_close_blue,
            R.id.mpv_door_close_window_close_red, R.id.mpv_door_close_window_open_blue,
            R.id.mpv_door_close_window_open_red, R.id.mpv_door_open_window_close_blue,
            R.id.mpv_door_open_window_close_red, R.id.mpv_door_open_window_open_blue,
            R.id.mpv_door_open_window_open_red, R.id.mpv_skylight_close_blue,
            R.id.mpv_skylight_close_red, R.id.mpv_skylight_open_blue,
            R.id.mpv_skylight_open_red, R.id.mpv_trunk_close_blue,
            R.id.mpv_trunk_close_red, R.id.mpv_trunk_open_blue,
            R.id.mpv_trunk_open_red};

    public final int[] CAR_X5G ={R.drawable.car_x5g,R.id.x5g_car_blue,R.id.x5g_car_red,
            R.id.x5g_door_close_window_close_blue,R.id.x5g_door_close_window_close_red,
            R.id.x5g_door_close_window_open_blue,R.id.x5g_door_close_window_open_red,
            R.id.x5g_door_open_window_close_blue,R.id.x5g_door_open_window_close_red,
            R.id.x5g_door_open_window_open_blue,R.id.x5g_door_open_window_open_red,
            R.id.x5g_skylight_close_blue,R.id.x5g_skylight_close_red,
            R.id.x5g_skylight_open_blue,R.id.x5g_skylight_open_red,
            R.id.x5g_trunk_close_blue,R.id.x5g_trunk_close_red,
            R.id.x5g_trunk_open_blue,R.id.x5g_trunk_open_red};

    /**
     * The EV ids have different names but fill the same positions; ev_skylight sits at 11-12 and
     * ev_skylight_n at 13-14, so each index keeps its slot across models.
     */
    public final int[] CAR_EV ={R.drawable.car_ev,R.id.ev_car_blue,R.id.ev_car_red,
            R.id.ev_door_close_blue,R.id.ev_door_close_red,
            R.id.ev_window_open_blue,R.id.ev_window_open_red,
            R.id.ev_door_open_blue,R.id.ev_door_open_red,
            R.id.ev_door_window_open_blue,R.id.ev_door_window_open_red,
            R.id.ev_skylight_blue, R.id.ev_skylight_red,
            R.id.ev_skylight_n_blue, R.id.ev_skylight_n_red,
            R.id.ev_trunk_close_blue, R.id.ev_trunk_close_red,
            R.id.ev_trunk_open_blue, R.id.ev_trunk_open_red};

    /**
     * The M4 door and window ids at 3-4 and 9-10 use combined door_window names but sit in the
     * same slots as the other models.
     */
    public final int[] CAR_M4 ={R.drawable.car_m4,R.id.m4_car_blue,R.id.m4_car_red,
            R.id.m4_door_window_close_blue,R.id.m4_door_window_close_red,
            R.id.m4_door_close_window_open_blue,R.id.m4_door_close_window_open_red,
            R.id.m4_door_open_window_close_blue,R.id.m4_door_open_window_close_red,
            R.id.m4_door_window_open_blue,R.id.m4_door_window_open_red,
            R.id.m4_skylight_close_blue, R.id.m4_skylight_close_red,
            R.id.m4_skylight_open_blue, R.id.m4_skylight_open_red,
            R.id.m4_trunk_close_blue, R.id.m4_trunk_close_red,
            R.id.m4_trunk_open_blue, R.id.m4_trunk_open_red};

    /**
     * Background layout: a drawable at index 0, then plain at 1, blue at 2, gray at 3 and red at
     * 4, so index 3 picks gray in every BG_ array.
     */
    public final int[] BG_CAR_SUV = {R.drawable.cardf, R.mipmap.bg_car1,
            R.mipmap.bg_car_blue1, R.mipmap.bg_car_gray1,
            R.mipmap.bg_car_red1};

    /**
     * X5G uses the unsuffixed mipmap names, while SUV uses the names ending in 1, so the two
     * arrays point at different images.
     */
    public final int[] BG_CAR_X5G = {R.drawable.cardf_new, R.mipmap.bg_car,
            R.mipmap.bg_car_blue, R.mipmap.bg_car_gray,
            R.mipmap.bg_car_red};

    public final int[] BG_CAR_MPV = {R.drawable.cardf_mpv, R.mipmap.bg_car_mpv,
            R.mipmap.bg_car_blue_mpv, R.mipmap.bg_car_gray_mpv,
            R.mipmap.bg_car_red_mpv};
    public final int[] BG_CAR_EV = {R.drawable.cardf_ev, R.mipmap.bg_car_ev,
            R.mipmap.bg_car_blue_ev, R.mipmap.bg_car_gray_ev,
            R.mipmap.bg_car_red_ev};

    public final int[] BG_CAR_M4 = {R.drawable.cardf_m4, R.mipmap.bg_car_m4,
            R.mipmap.bg_car_blue_m4, R.mipmap.bg_car_gray_m4,
            R.mipmap.bg_car_red_m4};
}
