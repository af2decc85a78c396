/*
 * Declares loading one page of comment data by route and id.
 */
package com.belnoria.belnoria.base.presenter;

public interface ICommentPresenter {
    void getCommentData(int page, String route, String id);
}
