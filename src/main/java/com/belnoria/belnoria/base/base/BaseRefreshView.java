/*
 * Provides a pull-to-refresh, load-more list for subclasses that supply data page by page.
 * onComplete wires up the refresh layout, the RecyclerView and the adapter, then starts the first
 * load at once or on each resume. A refresh resets the page to 1 and a load-more asks for the
 * current page, both through the subclass's getData. The subclass hands results back through
 * setData, which ends the spinners, fills or extends the adapter and advances the page.
 * isResRequest lets only one request run at a time. When getAdapter is not overridden, the adapter
 * is built by reflection from the generic type argument.
 */
package com.belnoria.belnoria.base.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.listener.RecyclerScrollListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.presenter.IBaseIovPresenter;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Adapter is the list adapter type, which newInstanceAdapter can instantiate when it is a
 * BaseIovAdapter or BlockRecyclerAdapter subtype; P is the presenter type passed to BaseIovView.
 */
public abstract class BaseRefreshView<Adapter extends RecyclerView.Adapter,P extends IBaseIovPresenter> extends BaseIovView<P> implements OnRefreshLoadMoreListener {
    @BindView(R.id.srl)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    protected RecyclerView mRvContent;
    @Nullable
    @BindView(R.id.iv_scroll_to)
    protected ImageView ivScrollTo;
    protected Adapter mAdapter;
    /**
     * Next page to request. A refresh sets it to 1 and each setData increments it, so after the
     * first page arrives it is 2.
     */
    protected int mPageNum;
    /**
     * True from the moment getData is called until setData or resetNetParameter runs; while it is
     * set, refresh and load-more calls are dropped.
     */
    protected boolean isResRequest;

    /**
     * Cached result of isResumeRequest, read once in onComplete.
     */
    private boolean mResumeRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.view_base_refresh_list;
    }

    /**
     * Final so the setup order is fixed: subclass hook, scroll button, refresh flags, layout
     * manager, decoration and adapter, then initAfterComplete with the adapter in place, then the
     * first request.
     */
    @Override
    public final void onComplete() {
        //======布局前=======
        initBeforeComplete();
        //======滚动到顶部=======
        initScrollTo(false);
        //======刷新与加载=======
        mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        mRefreshLayout.setEnableRefresh(isEnableRefresh());
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        //======设置RV=======
        mRvContent.addOnScrollListener(new RecyclerScrollListener());
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (null != layoutManager) {
            mRvContent.setLayoutManager(layoutManager);
        }
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (null != itemDecoration) {
            mRvContent.addItemDecoration(itemDecoration);
        }
        mAdapter = getAdapter();
        if (null == mAdapter) {
            // Falls back to reflection, which returns null when no suitable type argument or
            // constructor is found.
            mAdapter = newInstanceAdapter();
        }
        mRvContent.setAdapter(mAdapter);
        //======布局后=======
        initAfterComplete();
        //=======请求处理========
        mResumeRequest = isResumeRequest();
        // With resume requests on, loading is left to onResume, which then reloads on every
        // resume.
        if (!mResumeRequest) {
            onRefresh();
        }
        mRvContent.addOnScrollListener(rvContentListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mResumeRequest) {
            onRefresh();
        }
    }

    /**
     * 布局前
     */
    protected void initBeforeComplete() {

    }

    /**
     * 布局后
     */
    protected void initAfterComplete() {
    }

    /**
     * When true, the scroll-to-top button hides itself once the list is back at the top;
     * onComplete sets it to false.
     */
    boolean topGone;

    /**
     * 初始化滚动到顶部
     */
    protected void initScrollTo(boolean topGone) {
        //设置隐藏
        this.topGone = topGone;
        //==============================
        if (topGone && null != ivScrollTo) {
            // The click handler is installed only when topGone is true and the optional button
            // exists; onComplete passes false, so a subclass has to call this with true.
            ivScrollTo.setOnClickListener(view -> {
                if (this.topGone) ivScrollTo.setVisibility(View.GONE);
                mRvContent.scrollToPosition(0);
                scrollToTopClick();
            });
            if (!this.topGone) ivScrollTo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 对于非BaseIovAdapter的实现这个接口
     */
    protected <T> void setAdapterData(Adapter adapter, List<T> list) {
    }

    /**
     * 滚动到顶部回调
     */
    protected void scrollToTopClick() {
    }

    /**
     * 获取布局管理器
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * 获取 RV 分隔线
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * 是否在onResume 时候请求
     * 一些二级页面，在返回之后，需要重新刷新
     * false：在正常Activity生命周期中
     * 打开Activity 请求一次，不在 onResume 请求数据
     * true : 每次返回的时候都重新请求
     */
    protected boolean isResumeRequest() {
        return false;
    }

    /**
     * 是否启用刷新，true 启用，false 不启用;
     * 默认开启
     */
    protected boolean isEnableRefresh() {
        return true;
    }

    /**
     * 是否启用上拉加载，true 启用，false 不启用;
     * 默认开启
     */
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Scrolling can fire load-more repeatedly; the flag ignores calls until the current page
        // is delivered.
        if (isResRequest) return; //防止出现滚动的时候多次回调此函数
        isResRequest = true;
        // Asks for mPageNum, which setData has already advanced, e.g. page 2 after the first page.
        getData(mPageNum);
    }

    private RecyclerView.OnScrollListener rvContentListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //返回到顶部时判断一下是否进行显示隐藏操作
                if (!topGone) return;
                // canScrollVertically(-1) is false only at the top of the list, which is where the
                // button is hidden.
                if (!mRvContent.canScrollVertically(-1)) {
                    ivScrollTo.setVisibility(View.GONE);
                } else {
                    ivScrollTo.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isResRequest) return;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        }
        isResRequest = true;
        // Resets paging so that setData treats the result as page 1 and replaces the list.
        mPageNum = 1;
        getData(mPageNum);
    }

    /**
     * 重置参数
     */
    public void resetNetParameter() {
        // Clears the in-flight flag, e.g. after a failed request where setData was never called;
        // without this, later refreshes and load-mores stay ignored.
        isResRequest = false;
        mPageNum = 1;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(isEnableRefresh());
            mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        }
    }

    /**
     * 外部调用，相当于下拉刷新
     */
    public void onRefresh() {
        onRefresh(mRefreshLayout);
    }

    public <T> void setData(List<T> list) {
        // With no bound views nothing happens, and isResRequest stays set.
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;
        if (null == list || list.isEmpty()) {
            // An empty or null page marks the end of the data, but the page counter still advances
            // below.
            mRefreshLayout.setNoMoreData(true);
        }
        if (mAdapter instanceof BaseIovAdapter) {
            // Page 1 replaces the list and scrolls to the top; later pages are appended.
            if (1 == mPageNum) {
                ((BaseIovAdapter) mAdapter).setData(list);
                mRvContent.scrollToPosition(0);
            } else {
                ((BaseIovAdapter) mAdapter).appendList(list);
            }
        } else if (mAdapter instanceof BlockRecyclerAdapter) {
            if (1 == mPageNum) {
                ((BlockRecyclerAdapter) mAdapter).refresh(list);
                mRvContent.scrollToPosition(0);
            } else {
                ((BlockRecyclerAdapter) mAdapter).swapData(list);
            }
        } else {
            // Any other adapter type is handed to the setAdapterData hook, which is empty by
            // default.
            setAdapterData(mAdapter, list);
        }
        ++mPageNum;
    }

    //需要子类处理的
    protected abstract void getData(int pageNum);

    //返回Adapter的类
    protected Adapter getAdapter() {
        return null;
    }

    /**
     * 改变布局颜色
     */
    protected void setBackgroundColor(int resId) {
        mRvContent.setBackgroundColor(resId);
    }

    /**
     * 代码创建对应Adapter
     */
    public Adapter newInstanceAdapter() {
        Class<?> superClass = this.getClass();
        Class<?> baseKClass = null;
        // Walks from the runtime class up through its parents and stops at the first class whose
        // superclass type arguments name a supported adapter; e.g. MyView extends
        // BaseRefreshView<MyAdapter, MyPresenter> yields MyAdapter on the first step.
        while (baseKClass == null && null != superClass) {
            baseKClass = getInstancedGenericKClass(superClass);
            superClass = superClass.getSuperclass();
        }

        if (null != baseKClass) {
            //泛型为 BaseIovAdapter 或 BlockRecyclerAdapter
            return createBaseGenericKInstance(baseKClass);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Adapter createBaseGenericKInstance(@NonNull Class<?> entityClass) {
        // BaseIovAdapter types need a public constructor that takes a Context, and they are given
        // the activity; other types use a no-argument constructor of any visibility. Any exception
        // is swallowed and null is returned.
        RecyclerView.Adapter instance = null;
        try {

            //泛型是 BaseIovAdapter
            if (BaseIovAdapter.class.isAssignableFrom(entityClass)) {
                Constructor<?> declaredConstructor = entityClass.getConstructor(Context.class);
                declaredConstructor.setAccessible(true);
                instance = (RecyclerView.Adapter<?>) declaredConstructor.newInstance(getActivity());
            } else {
                Constructor<?> declaredConstructor = entityClass.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                instance = (RecyclerView.Adapter<?>) declaredConstructor.newInstance();
            }
        } catch (Exception ignore) {
        }
        return (Adapter) instance;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static Class<?> getInstancedGenericKClass(@NonNull Class<?> z) {
        // Only a parameterized generic superclass is inspected. A type-variable argument, as in a
        // subclass that is still generic, matches neither branch, so the search moves up a level.
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type temp : types) {
                if (temp instanceof Class) {
                    if (BaseIovAdapter.class.isAssignableFrom((Class<?>) temp) || BlockRecyclerAdapter.class.isAssignableFrom((Class<?>) temp)) {
                        return (Class<?>) temp;
                    }
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if ((rawType instanceof Class && BaseIovAdapter.class.isAssignableFrom((Class<?>) rawType)) || BlockRecyclerAdapter.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * After setData this is the next page to fetch, not the last one loaded.
     */
    protected int getCurrentPageNum() {
        return mPageNum;
    }
}
