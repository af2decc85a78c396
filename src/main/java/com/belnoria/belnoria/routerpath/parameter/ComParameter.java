/*
 * Collects general-purpose key names as public string constants, covering scan results, dialog and
 * category titles, selections, regions, IDs, push and jump flags and the user ID. The class holds
 * no state or logic, and each field is a compile-time constant that callers inline, so changing a
 * value means rebuilding every user. Each value must also stay distinct from the others to avoid
 * key clashes.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * 公共参数
 */
public class ComParameter {

    //扫码结果
    public static final String COM_PARAMETER_QR_RESULTS = "com_parameter_qr_results";

    //类型KEY
    public static final String COM_PARAMETER_TYPE_KEY = "type_key";

    /**
     * Source key, stored as the literal sc_from.
     */
    public static final String COM_PARAMETER_SC_FROM = "sc_from";

    //返回值
    public static final String COM_PARAMETER_RESULT = "com_result";

    //弹窗标题
    public static final String COM_PARAMETER_DIALOG_TITLE = "dialog_title";

    //分类显示的分类页面标题
    public static final String COM_PARAMETER_CATEGORY_TITLE = "category_title";

    //分类显示的子类页面标题
    public static final String COM_PARAMETER_SUBCATEGORY_TITLE = "subcategory_title";

    //分类显示选中子类的position
    public static final String COM_PARAMETER_SUBCATEGORY_POSITION = "subcategory_position";

    //详情KEY
    public static final String COM_PARAMETER_DETAILS_KEY = "details_key";

    //选中的标题位置
    public static final String COM_PARAMETER_POSITION = "title_position";

    //选中参数KEY
    public static final String COM_PARAMETER_SELECTED_KEY = "selected_key";

    //选中参数最大数量
    public static final String COM_PARAMETER_SELECTED_MAX_NUM = "selected_max_num";

    //省份
    public static final String COM_PARAMETER_REGION_PROVINCE_KEY = "region_province_key";
    /**
     * The city and area keys follow the province key and share its region_ prefix, and the three
     * are distinct strings, so each region level can be stored side by side.
     */
    public static final String COM_PARAMETER_REGION_CITY_KEY = "region_city_key";
    public static final String COM_PARAMETER_REGION_AREA_KEY = "region_area_key";

    //区域类型
    public static final String COM_PARAMETER_REGION_TYPE_KEY = "region_type_key";

    //ID
    public static final String COM_PARAMETER_ID = "id";

    //人脸认证KEY
    public static final String COM_PARAMETER_REAL_NAME_BIZTOKEN = "real_name_biztoken";

    //跳转参数
    public static final String COM_JUMP_VALUE = "com_jump_value";

    //是否推送进入页面
    public static final String COM_PARAMETER_IS_PUSH = "is_push";

    //是否好友助力
    public static final String ACTIVITY_IS_FRIEND_HELP = "is_friend_help";

    //问答子类code
    public static final String QD_SECTION_ID = "qd_section_id";

    /**
     * Recommend parameters key for qd pages, stored as qd_recommend_params.
     */
    public static final String COM_QD_RECOMMEND_PARAMETER  = "qd_recommend_params";

    //用户ID
    public static final String COM_PARAMETER_USER_ID_KEY = "user_id_key";
}
