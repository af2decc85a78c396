/*
 * Defines the route strings for the main app shell, all under "/main/": home page, jump page,
 * splash screen and splash video.
 */
package com.belnoria.belnoria.routerpath.path;

public class MainAppPath extends BasePath {

    private static final String PATH_MAIN_APP_PREFIX = PATH_BASE_MAIN;
    /**
     * Resolves to "/main/home_page".
     */
    public static final String MAIN_PATH_HOME_PAGE = PATH_MAIN_APP_PREFIX+"home_page";

    public static final String MAIN_PATH_JUMP_PAGE = PATH_MAIN_APP_PREFIX+"main_path_jump_page";

    public static final String MAIN_PATH_SPLASH_ACTIVITY = PATH_MAIN_APP_PREFIX+"splash_activity";

    public static final String MAIN_PATH_SPLASH_VIDEO = PATH_MAIN_APP_PREFIX+"splash_video";

    /**
     * 新首页
     */
    @Deprecated
    public static final String MAIN_PATH_NEW_HOME_PAGE = PATH_MAIN_APP_PREFIX+"new_home_page";
}
