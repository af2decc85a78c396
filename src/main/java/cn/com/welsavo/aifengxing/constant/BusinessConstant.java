/*
 * Hard-coded service base addresses and two plain values, grouped by the environment prefixes TSP,
 * UAT and LIVE, with one constant per service in each group. The class holds no selection logic.
 * The endings differ: some addresses end in a slash, one family ends in an open query key, some
 * end in a hash route and some end with no slash, so any text joined onto a constant must suit
 * that ending. Several TSP and UAT entries hold the same value, so editing one leaves its twin
 * unchanged.
 */
package cn.com.welsavo.aifengxing.constant;

public class BusinessConstant {

    public static final String APP_ID = "460";
    public static final String SUCCEED = "SUCCEED";
    /**
     * TSP_API_HOST and UAT_API_HOST are the same string. All three API hosts end with a slash, so
     * a relative path joined onto them should not start with one.
     */
    public static final String TSP_API_HOST = "https://api-test.carmaker.example:8008/";
    public static final String UAT_API_HOST = "https://api-test.carmaker.example:8008/";
    public static final String LIVE_API_HOST = "https://api.carmaker.example:8008/";
    /**
     * The VIN hosts end with an open vin query parameter, so the vehicle identification number is
     * joined straight after it with no separator.
     */
    public static final String UAT_API_VIN_HOST = "http://vin-uat.carmaker.example:8005/vehicle/strain/getStainByVin?vin=";
    public static final String TSP_API_VIN_HOST = "http://203.0.113.10:8080/vehicle/strain/getStainByVin?vin=";
    public static final String LIVE_API_VIN_HOST = "http://vin.carmaker.example:8005/vehicle/strain/getStainByVin?vin=";

    /**
     * The TEST_ENV hosts have no trailing slash, unlike the API hosts, so a path joined onto them
     * needs its own leading slash.
     */
    public static final String TSP_TEST_ENV_HOST = "http://dk-uat.keyvendor.example";
    public static final String LIVE_TEST_ENV_HOST = "https://dk.keyvendor.example";

    /**
     * The TSP and UAT VSM hosts are identical, and the LIVE one differs in address and port. None
     * of them ends in a slash.
     */
    public static final String TSP_TEST_VSM_HOST = "http://203.0.113.20:9099";
    public static final String UAT_TEST_VSM_HOST = "http://203.0.113.20:9099";
    public static final String LIVE_TEST_VSM_HOST = "http://203.0.113.21:9091";


    //TSP
    public static final String TSP_CERTIFICATION_H5_HOST = "https://training-test.carmaker.example//api/v0/h5/utility/redirect/tjp0r8k7";
    public static final String TSP_CERTIFICATE_TO_DOWNLOAD_HOST = "https://training-test.carmaker.example/api/v0/h5/utility/company-authorization";

    /**
     * Ends inside the testDrive hash route with a trailing slash, so appended text extends that
     * route.
     */
    public static final String TSP_TEST_DRIVE_H5_HOST = "http://203.0.113.30:8116/#/testDrive/";
    public static final String TSP_MINI_INTELLIGENTCENTER_HOST = "https://wx-test.carmaker.example/tg-car-api/mini/miniIntelligentCenter/";
    public static final String TSP_OPERATION_HOST = "https://operation-uat.carmaker.example/";    //兑换码
    /**
     * TSP_OWNER_BIND_HOST differs from UAT_OWNER_BIND_HOST, while the operation, auto H5 and
     * manual hosts are identical for TSP and UAT.
     */
    public static final String TSP_OWNER_BIND_HOST = "https://owner-bind-dev.carmaker.example/";   //车主绑定码
    public static final String TSP_AUTO_H5_HOST = "https://auto-h5-uat.carmaker.example/"; // tsp陪测页面
    //h5 用车手册
    public static final String TSP_H5_HOST = "http://manual-uat.carmaker.example:8080/";
    /**
     * For hosts ending in a hash and a slash, appended text falls after the fragment marker, so
     * the page reads it in the browser and it is not sent to the server in the request.
     */
    public static final String TSP_COLLECTION_HOST = "http://203.0.113.10:8300/#/"; // h5地址
    //    中心环境配置信息
    public static final String TSP_TEST_CENTER_HOST = "http://203.0.113.40:8080";

    public static final String TSP_CAR_H5_HOST = "https://configurator.engine-vendor.example/#/"; // 选配


    //UAT
    public static final String UAT_TEST_ENV_HOST = "http://dk-uat.keyvendor.example";
    public static final String UAT_CERTIFICATION_H5_HOST = "https://training-test.carmaker.example//api/v0/h5/utility/redirect/tjp0r8k7";
    public static final String UAT_CERTIFICATE_TO_DOWNLOAD_HOST = "https://training-test.carmaker.example/api/v0/h5/utility/company-authorization";
    public static final String UAT_TEST_DRIVE_H5_HOST = "http://203.0.113.30:8116/#/testDrive/";// 试驾
    public static final String UAT_MINI_INTELLIGENTCENTER_HOST = "https://wx-test.carmaker.example/tg-car-api/mini/miniIntelligentCenter/";  //智能中控
    public static final String UAT_OPERATION_HOST = "https://operation-uat.carmaker.example/";  //兑换码
    public static final String UAT_OWNER_BIND_HOST = "https://owner-bind-uat.carmaker.example/"; //车主绑定码
    public static final String UAT_AUTO_H5_HOST = "https://auto-h5-uat.carmaker.example/";  // 陪测页面
    public static final String UAT_H5_HOST = "http://manual-uat.carmaker.example:8080/"; //用车手册
    public static final String UAT_COLLECTION_HOST = "https://collection-uat.carmaker.example/#/"; // h5
    public static final String UAT_TEST_CENTER_HOST = "http://203.0.113.40:8080"; //远控测试

    public static final String UAT_CAR_H5_HOST = "https://configurator-uat.carmaker.example/#/"; // 选配

    //LIVE
    public static final String LIVE_TEST_DRIVE_H5_HOST = "https://test-drive.carmaker.example/#/testDrive/";// 试驾
    public static final String LIVE_MINI_INTELLIGENTCENTER_HOST = "https://wx.carmaker.example/tg-car-api/mini/miniIntelligentCenter/";  //智能中控
    public static final String LIVE_OPERATION_HOST = "https://operation.carmaker.example/";  //兑换码
    public static final String LIVE_OWNER_BIND_HOST = "https://owner-bind.carmaker.example/";//车主绑定码
    public static final String LIVE_AUTO_H5_HOST = "https://auto-h5.carmaker.example/";// 陪测页面
    public static final String LIVE_H5_HOST = "https://manual.carmaker.example/";  //用车手册
    public static final String LIVE_COLLECTION_HOST = "https://collection.carmaker.example/#/"; // h5
    /**
     * Holds the same address as the TSP and UAT test-center hosts, so all three environments point
     * at one service.
     */
    public static final String LIVE_TEST_CENTER_HOST = "http://203.0.113.40:8080";  //远控测试
    public static final String LIVE_CAR_H5_HOST = "https://configurator.carmaker.example/#/"; // 选配
    public static final String LIVE_CERTIFICATE_TO_DOWNLOAD_HOST = "https://training.carmaker.example/api/v0/h5/utility/company-authorization";  //课程证书
    public static final String LIVE_CERTIFICATION_H5_HOST = "https://training.carmaker.example/api/v0/h5/utility/redirect/906tw0dv"; //课程认证
}
