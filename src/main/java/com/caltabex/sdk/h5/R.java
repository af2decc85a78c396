package com.caltabex.sdk.h5;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int caltabex_error = 2131296587;
        public static final int caltabex_error_retry_view = 2131296588;
        public static final int iv_caltabex_net_error = 2131297198;
        public static final int messageText = 2131297629;
        public static final int negativeBtn = 2131297738;
        public static final int negativeLayout = 2131297739;
        public static final int permissionIcon = 2131297808;
        public static final int permissionText = 2131297809;
        public static final int permissionsLayout = 2131297810;
        public static final int positiveBtn = 2131297831;
        public static final int positiveLayout = 2131297832;
        public static final int root = 2131298032;
        public static final int tv_caltabex_net_error = 2131298681;
        public static final int tv_cancel = 2131298625;
        public static final int tv_content = 2131298758;
        public static final int tv_sure = 2131299404;
        public static final int tv_title = 2131299435;
        public static final int v_bg = 2131299566;
        public static final int v_camera = 2131299571;
        public static final int v_cancel = 2131299572;
        public static final int v_photo = 2131299581;
        public static final int webview = 2131299695;

        private id() {
        }
    }

    public static final class color {
        public static final int permissionx_default_dialog_bg = 2131100032;
        public static final int permissionx_split_line = 2131100033;
        public static final int permissionx_text_color = 2131100034;
        public static final int permissionx_tint_color = 2131100035;

        private color() {
        }
    }

    public static final class drawable {
        public static final int permissionx_default_dialog_bg = 2131231662;
        public static final int permissionx_ic_alert = 2131231663;
        public static final int permissionx_ic_install = 2131231664;
        public static final int permissionx_ic_notification = 2131231665;
        public static final int permissionx_ic_setting = 2131231666;
        public static final int shape_bt_caltabex_error_refresh_bg = 2131231861;
        public static final int shape_ffffff_10 = 2131231872;
        public static final int shape_ffffff_10_top = 2131231873;
        public static final int shape_progress_bar = 2131231892;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_caltabex_webview = 2131492951;
        public static final int caltabex_error_view = 2131493125;
        public static final int dialog_caltabex_loading = 2131493161;
        public static final int dialog_caltabex_permission_explain = 2131493162;
        public static final int dialog_caltabex_photo_select = 2131493163;
        public static final int permissionx_default_dialog_layout = 2131493453;
        public static final int permissionx_permission_item = 2131493454;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_caltabex_back = 2131624004;
        public static final int ic_caltabex_loading = 2131624005;
        public static final int ic_caltabex_net_error = 2131624006;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int permissionx_access_background_location = 2131821311;
        public static final int permissionx_body_sensor_background = 2131821312;
        public static final int permissionx_manage_external_storage = 2131821313;
        public static final int permissionx_post_notification = 2131821314;
        public static final int permissionx_request_install_packages = 2131821315;
        public static final int permissionx_system_alert_window = 2131821316;
        public static final int permissionx_write_settings = 2131821317;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomCALTABEXDilaog = 2131886332;
        public static final int LoadingCALTABEXDilaog = 2131886366;
        public static final int PermissionXDefaultDialog = 2131886393;

        private style() {
        }
    }

    public static final class attr {
        public static final int errorView = 2130969069;
        public static final int loadingView = 2130969423;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] CALTABEXWebView = {R.attr.errorView, R.attr.loadingView};
        public static final int CALTABEXWebView_errorView = 0;
        public static final int CALTABEXWebView_loadingView = 1;

        private styleable() {
        }
    }
}
