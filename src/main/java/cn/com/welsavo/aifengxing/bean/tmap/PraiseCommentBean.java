package cn.com.welsavo.aifengxing.bean.tmap;

/**
 * Reply to liking or un-liking a comment: whether the comment is now liked.
 */
public class PraiseCommentBean {
    private boolean isPraise;

    public boolean isPraise() {
        return isPraise;
    }
}
