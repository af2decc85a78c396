/*
 * Holds the string codes that tag community content and page types. Sub-types are written as the
 * parent code, an underscore and a number, such as 6_1, 6_2 and 6_3 under news 6, and 8_1 under 8.
 */
package com.belnoria.belnoria.base.constant;

public class CommunityTypeConstant {

        //首页推荐
        public static final String COMMUNITY_MAIN = "1";

        //活动首页
        public static final String COMMUNITY_TYPE_ACTIVITY = "2";

        //俱乐部首页
        public static final String COMMUNITY_TYPE_CLUB = "3";
        /**
         * Shares the value 3 with COMMUNITY_TYPE_CLUB, and COMMUNITY_TYPE_TOPIC shares 4 with
         * COMMUNITY_TYPE_CLUB_ACTIVITY. A string switch cannot list both names of a pair as
         * separate cases, and comparisons cannot tell them apart.
         */
        public static final String COMMUNITY_TYPE_PRString = "3";

        //专题列表
        public static final String COMMUNITY_TYPE_TOPIC = "4";

        //问答列表
        public static final String COMMUNITY_TYPE_QA = "5";


        //资讯列表
        public static final String COMMUNITY_TYPE_NEWS = "6";

        //资讯热度榜
        public static final String COMMUNITY_TYPE_NEWS_POPULAR = "6_2";
        //资讯-热度榜-子级跳转
        public static final String COMMUNITY_TYPE_NEWS_CHILD_POPULAR = "6_3";

        //资讯品牌活动
        public static final String COMMUNITY_TYPE_NEWS_BRAND = "6_1";

        //口碑推荐
        public static final String COMMUNITY_TYPE_WORDOFMOUTH = "7";


        //动态详情
        public static final String COMMUNITY_TYPE_DYNAMIC = "8";

        //直播
        public static final String COMMUNITY_TYPE_LIVE = "8_1";

        //账号绑定
        public static final String COMMUNITY_TYPE_ACCOUNT = "9";

        //俱乐部活动
        public static final String COMMUNITY_TYPE_CLUB_ACTIVITY = "4";

        //打开网页
        public static final String COMMUNITY_TYPE_WEB = "10";

        //我的爱车
        public static final String COMMUNITY_TYPE_VEHICLE = "11";

        public static final String COMMUNITY_TYPE_PARTNERSHIP_PLAN = "12";

}
