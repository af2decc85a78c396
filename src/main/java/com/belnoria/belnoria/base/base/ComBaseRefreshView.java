/*
 * Base view for paged pull-to-refresh lists built on SmartRefreshLayout and a RecyclerView.
 * onComplete wires up the layout, listeners and adapter, then starts the first refresh either at
 * once or on each resume. Refresh and load-more call the subclass's getData with a page number,
 * and the subclass hands results back through setData, which fills or appends to the adapter and
 * advances the page. isResRequest blocks overlapping requests until setData or resetNetParameter
 * clears it.
 */
package com.belnoria.belnoria.base.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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

public abstract class ComBaseRefreshView<Adapter extends RecyclerView.Adapter, P extends IBaseIovPresenter>
        extends BaseIovView<P> implements OnRefreshLoadMoreListener {

    @BindView(R.id.srl)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    protected RecyclerView mRvContent;
    @BindView(R.id.iv_scroll_to)
    protected ImageView ivScrollTo;

    protected Adapter mAdapter;
    /**
     * Page to request next: refresh resets it to 1, and every setData call increments it, even one
     * with an empty list.
     */
    protected int mPageNum;
    /**
     * True while a request is outstanding; onRefresh and onLoadMore return early while it is set.
     */
    protected boolean isResRequest;
    private boolean mResumeRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.view_com_base_refresh_list;
    }


    @Override
    public final void onComplete() {

        initBeforeComplete();

        initScrollTo(false);

        mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        mRefreshLayout.setEnableRefresh(isEnableRefresh());
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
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
        // If getAdapter returns null, the adapter is built by reflection; if that also fails,
        // mAdapter stays null and null is still set on the RecyclerView.
        if (null == mAdapter) {
            mAdapter = newInstanceAdapter();
        }
        mRvContent.setAdapter(mAdapter);

        initAfterComplete();

        mResumeRequest = isResumeRequest();
        // With isResumeRequest true, the load is left to onResume, which repeats it on every
        // resume; otherwise it runs once here.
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
     * When true, rvContentListener hides the button at the top of the list and shows it once the
     * list is scrolled.
     */
    boolean topGone;

    protected void initScrollTo(boolean topGone) {
        this.topGone = topGone;
        if (this.topGone && ivScrollTo != null) {
            // A click jumps to the first item, hides the button, then calls the scrollToTopClick
            // hook.
            ivScrollTo.setOnClickListener(v -> {
                if (this.topGone) {
                    ivScrollTo.setVisibility(View.GONE);
                }
                mRvContent.scrollToPosition(0);
                scrollToTopClick();
            });

            if (!this.topGone) {
                ivScrollTo.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void scrollToTopClick() {

    }


    /**
     * Receives every page when the adapter is neither a BaseIovAdapter nor a BlockRecyclerAdapter;
     * the default ignores the data.
     */
    protected <T> void setAdapterData(Adapter adapter, List<T> list) {
    }

    protected void onNoMoreDataLoaded() {
    }

    public <T> void setData(List<T> list) {
        // Returns before touching anything while views are unbound, which leaves isResRequest and
        // mPageNum unchanged.
        if (null == mRefreshLayout) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        isResRequest = false;

        // Example: with mPageNum 3 and an empty list, onNoMoreDataLoaded runs, load-more is marked
        // as having no more data, the empty list goes to the append branch, and mPageNum becomes
        // 4. An empty first page replaces the contents without calling the hook.
        boolean loadEnd = list == null || list.isEmpty();
        boolean isFirstPage = mPageNum == 1;

        if (loadEnd) {
            if (!isFirstPage) {
                //非第一页没数据
                onNoMoreDataLoaded();
            }
            mRefreshLayout.setNoMoreData(true);
        } else {
            mRefreshLayout.setNoMoreData(false);
        }

        if (mAdapter instanceof BaseIovAdapter) {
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
            setAdapterData(mAdapter, list);
        }

        // Example: after page 1 is delivered this becomes 2, so the next onLoadMore requests page
        // 2.
        mPageNum++;
    }

    public Adapter newInstanceAdapter() {
        Class<?> viewClass = getClass();
        Class<?> instancedGenericAdapterClass = null;
        // Walks from the concrete class up through its superclasses. It stops at the first class
        // whose generic superclass carries a matching adapter type argument, or when no superclass
        // is left.
        do {
            if (instancedGenericAdapterClass != null || null == viewClass) {
                break;
            }
            instancedGenericAdapterClass = getInstancedGenericKClass(viewClass);
            viewClass = viewClass.getSuperclass();

        } while (true);

        if (null == instancedGenericAdapterClass) {

            return null;
        }
        return createBaseGenericKInstance(instancedGenericAdapterClass);
    }

    /**
     * A BaseIovAdapter subclass needs a public constructor taking a Context and receives the
     * current activity. Other adapters need a no-argument constructor, which may be non-public.
     * Any reflective failure returns null.
     */
    private Adapter createBaseGenericKInstance(Class<?> clazz) {
        Adapter adapter = null;
        try {
            if (BaseIovAdapter.class.isAssignableFrom(clazz)) {
                Constructor<?> adapterConstructor = clazz.getConstructor(Context.class);
                adapterConstructor.setAccessible(true);
                adapter = (Adapter) adapterConstructor.newInstance(getActivity());
            } else {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                adapter = (Adapter) constructor.newInstance();
            }
        } catch (Exception e) {
            return null;
        }

        return adapter;
    }

    /**
     * Checks only the direct generic superclass of clazz and returns the first type argument that
     * is a BaseIovAdapter or BlockRecyclerAdapter class, or the raw class of such a parameterized
     * argument. For example, for FooView extends ComBaseRefreshView<FooAdapter, FooPresenter>, it
     * returns FooAdapter.
     */
    private static Class<?> getInstancedGenericKClass(Class<?> clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type temp : types) {
                if (temp instanceof Class) {
                    if (BaseIovAdapter.class.isAssignableFrom((Class) temp)
                            || BlockRecyclerAdapter.class.isAssignableFrom((Class) temp)) {
                        return (Class<?>) temp;
                    }
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if ((rawType instanceof Class
                            && BaseIovAdapter.class.isAssignableFrom((Class<?>) rawType))
                            || BlockRecyclerAdapter.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    protected void setBackgroundColor(int color) {
        mRvContent.setBackgroundColor(color);
    }

    protected Adapter getAdapter() {
        return null;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    protected boolean isEnableRefresh() {
        return true;
    }

    protected void initBeforeComplete() {
    }

    protected void initAfterComplete() {
    }

    protected boolean isResumeRequest() {
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isResRequest) {
            return;
        }
        // Clears the no-more-data flag and requests mPageNum, the page after the last one
        // delivered.
        refreshLayout.setNoMoreData(false);
        isResRequest = true;
        getData(mPageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isResRequest) {
            return;
        }
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        }
        isResRequest = true;
        mPageNum = 1;
        getData(mPageNum);
    }

    public void onRefresh() {
        onRefresh(mRefreshLayout);
    }

    /**
     * Clears the pending flag and resets the page without making a request, so refresh and
     * load-more are accepted again even if an earlier request never reached setData.
     */
    public void resetNetParameter() {
        isResRequest = false;
        mPageNum = 1;
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableRefresh(isEnableRefresh());
            mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        }
    }

    protected int getCurrentPageNum() {
        return mPageNum;
    }

    /**
     * The subclass must eventually call setData with the page's items so the layout ends its
     * animation and isResRequest is cleared.
     */
    protected abstract void getData(int pageNum);

    private RecyclerView.OnScrollListener rvContentListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so visibility changes only when scrolling
            // stops; canScrollVertically(-1) is false at the very top.
            if (newState == 0) {
                if (topGone) {
                    if (!mRvContent.canScrollVertically(-1)) {
                        ivScrollTo.setVisibility(View.GONE);
                    } else {
                        ivScrollTo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };
}
