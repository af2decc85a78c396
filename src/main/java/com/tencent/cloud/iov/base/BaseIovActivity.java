/*
 * Base activity that builds its screen from a BaseIovView subclass. onCreate sets window flags,
 * animation and background, then creates the class returned by createView and installs its layout,
 * wrapped in a FitsWindowsFrameLayout when fitsSystemWindows is true. It then shows the toolbar
 * and calls onComplete. The base view is registered as a lifecycle observer and also receives
 * onNewIntent, onActivityResult and onDestroy. Results go first to fragments, then to a one-shot
 * callback keyed by request code, then to the base view. Subclasses change behaviour by overriding
 * the boolean hooks, which are read during onCreate and setContentView.
 */
package com.tencent.cloud.iov.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tencent.cloud.iov.base.lifecycle.IActivityResultDispatcher;
import com.tencent.cloud.iov.base.lifecycle.OnActivityResultCallback;
import com.tencent.cloud.iov.util.DensityConfig;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.widget.FitsWindowsFrameLayout;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public abstract class BaseIovActivity<T extends BaseIovView> extends RxAppCompatActivity implements IActivityResultDispatcher {
    /**
     * Holds one-shot result callbacks keyed by request code. dispatch removes an entry when it
     * returns it, so each registration fires at most once.
     */
    private final SparseArray<OnActivityResultCallback> mActivityResultCallbacks = new SparseArray<>();
    protected T mBaseIovView;
    /**
     * Created lazily by prepareFitsWindowsFrameLayout. It stays null when fitsSystemWindows is
     * false, and getFitsView then returns null.
     */
    private FitsWindowsFrameLayout mFitsWindowsFrameLayout;


    /**
     * 固定字体缩放比例与屏幕密度
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Resources resources = newBase.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.fontScale = 1.0f;

        // density and scaledDensity get the same fixed value, so sp sizes scale like dp. Together
        // with fontScale 1.0, a system font scale of 1.3 no longer enlarges text. The display
        // metrics of newBase's resources are changed in place, while the font scale goes into a
        // copied configuration used for the new context.
        float fixedDensity = DensityConfig.getOriginalDensity();
        metrics.density = fixedDensity;
        metrics.scaledDensity = fixedDensity;

        LogUtils.d("ACTIVITY_DENSITY", "Using fixed density: " + fixedDensity);

        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These keys are removed before super.onCreate restores state, so fragments from a
        // previous instance are not recreated.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
        }
        super.onCreate(savedInstanceState);
        System.gc();
        LogUtils.d(getClass().getSimpleName() + " onCreate()");

        // requestWindowFeature must come before any setContentView, and both
        // prepareFitsWindowsFrameLayout and createBaseView call it below.
        if (isNoTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //是否开启防录屏
        if (!isAllowSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (isModalType()) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }

        SystemUiUtils.translucent(this);
        getWindow().setBackgroundDrawable(getWindowBackground());
        // Preparing the wrapper before createBaseView makes it the content view first, so the base
        // view's layout is inflated into it.
        if (fitsSystemWindows()) {
            prepareFitsWindowsFrameLayout();
        }

        createBaseView();

        if (isNeedActivityTitle()) {
            setActivityTitle();
        }
        // mBaseIovView can be non-null even when createBaseView caught an exception after
        // instantiating it, so onComplete can reach a base view whose layout was never set.
        if (mBaseIovView != null) {
            mBaseIovView.onComplete();
        }
    }

    protected void setActivityTitle() {
        // A null or empty title becomes "". getActivityTitle is called up to twice here.
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(this, TextUtils.isEmpty(getActivityTitle()) ? "" : getActivityTitle());
        if (iovToolbar != null) {
            // The back arrow calls onBackPressed through a click listener guarded by
            // SingleClickAspect.
            iovToolbar.setHomeAsUpListener(new BaseIovActivity$1(this));
        }
        // initTitle is called even when showActionBar returns null, so overrides get a null
        // toolbar in that case.
        initTitle(iovToolbar);
    }

    /**
     * 设置actionbar标题，如果有子类需要修改标题，则重写此借口
     *
     * @return 标题
     */
    protected abstract String getActivityTitle();

    /**
     * 初始化标题，如果需要添加其他元素，则重写此接口
     */
    protected void initTitle(IovToolbar toolbar) {
    }

    /**
     * ToolBar标题
     */
    public String getActivityTitleStr() {
        return getActivityTitle();
    }

    /**
     * 是否需要设置ActivityTitle
     */
    protected boolean isNeedActivityTitle() {
        return true;
    }

    /**
     * 是否隐藏窗口标题
     */
    protected boolean isNoTitle() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mBaseIovView != null) {
            mBaseIovView.onNewIntent(getIntent());
        }
    }

    /**
     * 是否允许截屏录屏,true 允许，false 开启防录屏
     */
    protected boolean isAllowSecure() {
        return true;
    }

    /**
     * 创建baseview实体对象
     */
    private void createBaseView() {
        LogUtils.d("BaseIovView createBaseView()：" + getClass().getSimpleName());
        // A null createView skips the base view entirely, and mBaseIovView stays null. Every later
        // forward checks for that.
        if (createView() != null) {
            try {
                mBaseIovView = createView().newInstance();
                if (mBaseIovView != null) {
                    mBaseIovView.injectLifecycle(this);
                    mBaseIovView.setmIntent(getIntent());
                    mBaseIovView.init(this);
                    // -1 means no layout resource, so the prepared layout view is tried next. If
                    // both are missing, the exception below is caught and only logged, and the
                    // activity is left without content.
                    if (mBaseIovView.getLayoutResId() != -1) {
                        setContentView(mBaseIovView.getLayoutResId());
                    } else if (mBaseIovView.getLayoutView() != null) {
                        setContentView(mBaseIovView.getLayoutView());
                    } else {
                        throw new RuntimeException("not find base view info");
                    }
                    // onReady and observer registration run only after the layout has been set.
                    mBaseIovView.onReady(this);
                    getLifecycle().addObserver(mBaseIovView);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(getClass().getSimpleName() + "createBaseView Exception +\n" + e.toString());
            }
        }
    }

    /**
     * 设置当前窗口的背景
     */
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.white));
    }

    /**
     * 是否是模态
     *
     * @return true 打开与关闭时使用自下而上滑入、向下滑出的动画
     */
    protected boolean isModalType() {
        return false;
    }

    /**
     * 是否fit状态栏
     *
     * @return true 将状态栏留出来，false 内容即展示在状态栏，也在bar栏
     */
    protected boolean fitsSystemWindows() {
        return true;
    }


    /**
     * 是否浮动嵌套actionbar
     */
    protected boolean isActionBarOverlay() {
        return false;
    }

    /**
     * 是否浮动嵌套statusbar
     */
    protected boolean isStatusBarOverlay() {
        return false;
    }

    /**
     * 创建子类baseView实体
     */
    protected abstract Class<T> createView();

    public T getBaseIovView() {
        return mBaseIovView;
    }

    public View getFitsView() {
        return mFitsWindowsFrameLayout;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates into the fits wrapper instead of replacing the window content.
        // prepareFitsWindowsFrameLayout makes sure the wrapper exists and is already installed.
        if (fitsSystemWindows()) {
            prepareFitsWindowsFrameLayout();
            LayoutInflater.from(this).inflate(layoutResID, mFitsWindowsFrameLayout, true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        // The identity check stops recursion: prepareFitsWindowsFrameLayout passes the wrapper
        // itself here, and it falls through to the platform setContentView. Any other view
        // replaces the wrapper's children.
        if (fitsSystemWindows() && mFitsWindowsFrameLayout != view) {
            prepareFitsWindowsFrameLayout();
            mFitsWindowsFrameLayout.removeAllViews();
            mFitsWindowsFrameLayout.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same as the single-view overload, and the caller's layout params stay on the child.
        if (fitsSystemWindows() && mFitsWindowsFrameLayout != view) {
            prepareFitsWindowsFrameLayout();
            mFitsWindowsFrameLayout.removeAllViews();
            mFitsWindowsFrameLayout.addView(view, params);
        } else {
            super.setContentView(view, params);
        }
    }

    private void prepareFitsWindowsFrameLayout() {
        // Runs once per activity. The overlay hooks are read only when the wrapper is created.
        if (mFitsWindowsFrameLayout == null) {
            mFitsWindowsFrameLayout = new FitsWindowsFrameLayout(this);
            mFitsWindowsFrameLayout.setActionBarOverlay(isActionBarOverlay());
            mFitsWindowsFrameLayout.setStatusBarOverlay(isStatusBarOverlay());
            setContentView(mFitsWindowsFrameLayout);
        }
    }

    public View getContentView() {
        // Returns the window content root, which holds the fits wrapper when one is used, not the
        // base view's layout directly.
        return findViewById(android.R.id.content);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives every result first, whatever the request code. The registered
        // callback and the base view come after.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // dispatch removes the callback, so a second result with the same code finds nothing.
        OnActivityResultCallback resultCallback = dispatch(requestCode);
        if (resultCallback != null) {
            resultCallback.onActivityResult(requestCode, resultCode, data);
        }

        if (mBaseIovView != null) {
            mBaseIovView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Modal screens slide down on close, matching the slide-up entry set in onCreate.
        if (isModalType()) {//模态窗口
            overridePendingTransition(0, R.anim.slide_out_down);
        }
    }

    @Override
    public void addResultCallback(int requestCode, OnActivityResultCallback resultCallback) {
        // Registering again with the same request code replaces the earlier callback.
        mActivityResultCallbacks.put(requestCode, resultCallback);
    }

    @Override
    public OnActivityResultCallback dispatch(int requestCode) {
        OnActivityResultCallback resultCallback = mActivityResultCallbacks.get(requestCode);
        if (resultCallback != null) {
            mActivityResultCallbacks.remove(requestCode);
            return resultCallback;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.d("BaseIovView onDestroy()：" + getClass().getSimpleName());
        // The base view is torn down before the activity's own onDestroy runs.
        if (mBaseIovView != null) {
            mBaseIovView.onDestroy();
        }
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        ImageUtils.clear(this);
    }

    @Override
    public void onTrimMemory(int level) {
        // Every trim level, light ones included, clears images the same way onLowMemory does.
        super.onTrimMemory(level);
        System.gc();
        ImageUtils.clear(this);
    }
}
