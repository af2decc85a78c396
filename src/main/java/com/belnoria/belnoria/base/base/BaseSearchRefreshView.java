/*
 * Adds a search box to the paged list. Pressing search, done or Enter refreshes with the trimmed
 * text, and clearing the box refreshes after a 500 ms pause; typing other text does not refresh by
 * itself. onRefresh records the keyword before delegating, and every page request, whether refresh
 * or load-more, passes that recorded keyword to the subclass.
 */
package com.belnoria.belnoria.base.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.base.presenter.IBaseIovPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 加入了搜索的一个列表，通用列表
 */
public abstract class BaseSearchRefreshView<Adapter extends RecyclerView.Adapter, P extends IBaseIovPresenter> extends BaseRefreshView<Adapter, P> {

    //手动输入搜索防抖间隔时长
    public static final long TIME_POST_DELAYED = 500L;

    @BindView(R.id.et_search_content)
    protected EditText mEtSearchContent;

    /**
     * Keyword from the last refresh. Load-more keeps using it even if the box has been edited
     * since, e.g. "abc" stays in use after typing "abd" without searching.
     */
    private String mSearchKey;

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the view.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRunnable = () -> {
        // Guards against the delayed run arriving after the search box field has been cleared.
        if (mEtSearchContent != null) {
            onRefresh();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.view_base_search_refresh_list;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Set up after the adapter exists, so a search action can start a refresh right away.
        initEditor();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            private Paint paint = new Paint();

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(ResourcesUtils.getColor(R.color.black_40));
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View childView = parent.getChildAt(i);
                    // Draws a half-pixel line over the bottom edge of each visible row. No item
                    // offsets are added, so the line overlaps the row instead of taking extra
                    // space.
                    c.drawRect(childView.getLeft(), (float) (childView.getBottom() - 0.5),
                            childView.getRight(), childView.getBottom(), paint);
                }
            }
        };
    }

    /**
     * 初始化 EditText 相关数据
     */
    protected void initEditor() {
        mEtSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Keyboard search or done actions, or an Enter key-down, trigger the search; any other
            // action falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && null != event
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                onRefresh();
                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
    }

    /**
     * 搜索关键字变换，清空时延迟刷新列表
     *
     * @param s {@link Editable}
     */
    @OnTextChanged(value = R.id.et_search_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchTextChanged(Editable s) {
        String searchKey = mEtSearchContent.getText().toString().trim();
        // Each change cancels any pending delayed refresh. For example, deleting the last
        // character schedules a refresh 500 ms later, and typing again within that time cancels
        // it.
        mHandler.removeCallbacks(mRunnable);
        if (TextUtils.isEmpty(searchKey)) {
            mHandler.postDelayed(mRunnable, TIME_POST_DELAYED);
        }
    }

    @Override
    public void onRefresh() {
        mSearchKey = mEtSearchContent.getText().toString().trim();
        super.onRefresh();
    }

    @Override
    protected void getData(int pageNum) {
        getData(pageNum, mSearchKey);
    }
    
    /**
     * 获取数据
     *
     * @param pageNum  页码
     * @param searchKey 搜索关键字
     */
    public abstract void getData(int pageNum, String searchKey);
}
