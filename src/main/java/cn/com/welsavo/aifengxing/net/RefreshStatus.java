package cn.com.welsavo.aifengxing.net;

import java.util.List;

/**
 * One page of a paged list: whether it replaces the list (first page) or is appended; index tells
 * which list it belongs to where one screen pages several.
 */
public class RefreshStatus<T> {
    private final int index;
    private final boolean isRefresh;
    private final List<T> list;

    public RefreshStatus(int index, boolean isRefresh, List<T> list) {
        this.index = index;
        this.isRefresh = isRefresh;
        this.list = list;
    }

    public RefreshStatus(boolean isRefresh, List<T> list) {
        this(0, isRefresh, list);
    }

    public int getIndex() {
        return index;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /** The page's rows; null when the call gave none. */
    public List<T> getList() {
        return list;
    }
}
