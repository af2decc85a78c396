/*
 * Defines question page origin markers for the home, search, collection and like entry points,
 * plus a create-question key.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * 提问问答
 */
public class QuestionParameter {

    //首页
    public static final String QUESTION_FROM_HOME = "question_from_home";

    //搜索
    public static final String QUESTION_FROM_SEARCH = "question_from_search";

    //收藏
    public static final String QUESTION_FROM_COLLECTION = "question_from_collection";

    //点赞
    public static final String QUESTION_FROM_LIKE = "question_from_like";

    /**
     * Create-question marker, named apart from the four question_from_ values.
     */
    public static final String CREATE_QUESTION_FROM_QUEST = "create_question_from_quest";
}
