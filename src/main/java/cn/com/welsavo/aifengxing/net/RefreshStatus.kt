package cn.com.welsavo.aifengxing.net

/**
 * One page of a paged list: whether it replaces the list (first page) or is appended; [index]
 * tells which list it belongs to where one screen pages several.
 */
class RefreshStatus<T>(val index: Int, val isRefresh: Boolean, val list: List<T>?) {
    constructor(isRefresh: Boolean, list: List<T>?) : this(0, isRefresh, list)
}
