package com.tencent.cloud.iov.base.presenter;

/**
 * 父类接口
 */
public interface IBaseIovPresenter<V extends IBaseIovView> {
    /**
     * 当View初始化完成 会回调这个方法
     */
    void init(V view);

    /**
     * 当View销毁时
     */
    void onDestroy();
    /**
     * 界面重新加载数据
     */
    void reloadData();
}
