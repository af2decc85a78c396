/*
 * Declares the callbacks a post detail screen provides: rendering the loaded post, opening the
 * function and share dialogs, refreshing the comment count from a CommentEvent, and showing
 * toolbar buttons by author status.
 */
package com.belnoria.belnoria.find.view;

import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.DynamicEntity;

public interface IDynamicDetailView {
    void showDynamicDetail(DynamicEntity forumDetail);

    /**
     * 展示举报，屏蔽，不感兴趣弹窗
     * <p>
     * isAuthor 是否是作者
     */
    void showFuncationDialog();

    /**
     * 展示分享弹窗
     */
    void showShareDialog();

    /**
     * 刷新评论数量
     */
    void showRefreshCommentCountView(CommentEvent event);

    /**
     * 是否是作者
     */
    boolean isAuthor();

    /**
     * 显示动态详情的工具栏的按钮(收藏，分享)
     */
    void showToolBarMenuView();
}
