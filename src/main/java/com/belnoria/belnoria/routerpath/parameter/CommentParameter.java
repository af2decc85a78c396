package com.belnoria.belnoria.routerpath.parameter;

/**
 * 评论
 */
public class CommentParameter {

    //1 销售评价   2 试驾  3 服务  4 满意度

    //销售评价
    public static final int EVALUATE_TYPE_SALE = 1;

    //试驾
    public static final int EVALUATE_TYPE_DRIVE = 2;

    //服务
    public static final int EVALUATE_TYPE_SERVICE = 3;

    //满意度
    public static final int EVALUATE_TYPE_SATISFACTION = 4;

    /**
     * 评价关联的关联人
     */
    public static final String EVALUATE_RELATION_KEY = "evaluate_relation_key";

    /**
     * 场景
     */
    public static final String EVALUATE_SCENE_KEY = "scene";

    /**
     * 是否可见KEY
     */
    public static final String EVALUATE_IS_SEE_KEY = "isSee";

    //评论实体类ID
    public static final String COMMENT_ENTITY_ID_KEY = "comment_entity_id_key";

    //评论实体类type
    public static final String COMMENT_ENTITY_TYPE_KEY = "comment_entity_type_key";

    //再评论是否刷新显示
    public static final String COMMENT_SUPPORT_REFRESH_KEY = "comment_entity_support_refresh";

    //再评论是否加载更多
    public static final String COMMENT_SUPPORT_LOADMORE_KEY = "comment_support_loadmore_key";

    //评论empty
    public static final String COMMENT_EMPTY_COMMENT = "comment_empty_view";
}
