/*
 * A base presenter that holds its view, passes deprecated string actions on to a listener, and
 * provides RxJava transformers for the network streams of its subclasses. init stores the view,
 * registers that view as the action listener, and then calls the onSubscription hook. Each
 * transformer subscribes upstream on the IO scheduler, logs, and delivers on the Android main
 * thread. A stream ends on the first of two signals: the shared dispose subject firing, or the
 * fragment or activity lifecycle reaching DESTROY. onDestroy fires that subject and drops the
 * cached transformers, so any later call builds new ones.
 */
package com.tencent.cloud.iov.base;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.base.presenter.IActionPresenter;
import com.tencent.cloud.iov.base.presenter.IBaseIovPresenter;
import com.tencent.cloud.iov.base.presenter.IBaseIovView;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

/**
 * Presenter基类
 */

public abstract class BaseIovPresenter<V extends IBaseIovView> implements IActionPresenter, IBaseIovPresenter<V> {
    /**
     * Set by init. The transformers read it when a stream is composed, not when the transformer is
     * first created.
     */
    public V mBaseIovView;
    private IActionListener mActionListener;
    /**
     * A single signal shared by every stream composed through either transformer. It is created
     * lazily by getDisposeSubject and cleared in onDestroy.
     */
    private BehaviorSubject<Boolean> mDisposeSubject;
    /**
     * Cached by getDisposeTransformer so that all callers share one instance until onDestroy.
     */
    private ObservableTransformer mDisposeTransformer;
    private ObservableTransformer mObservableTransformer;

    @Override
    public void init(V view) {
        this.mBaseIovView = view;
        setActionListener(mBaseIovView);
        // Runs after the view is stored, so overrides may use mBaseIovView and the transformers.
        onSubscription();
    }

    /**
     * The view is told of success before the loading dialog is hidden.
     */
    protected void loadSuccess() {
        mBaseIovView.loadSuccess();
        mBaseIovView.hideLoadingView();
    }

    protected void onNetFail() {
        mBaseIovView.onNetFail();
    }

    protected void showLoadState(Class clazz) {
        mBaseIovView.showLoadState(clazz);
    }

    protected void onSubscription(){}

    @Override
    public void onDestroy() {
        mActionListener = null;
        if (mDisposeSubject != null) {
            // Emitting true makes every takeUntil on this subject complete its stream. The field
            // is then nulled so that streams composed later get a fresh subject.
            mDisposeSubject.onNext(true);
            mDisposeSubject = null;
        }
        mDisposeTransformer = null;
        mObservableTransformer = null;
    }

    @Override
    public void setActionListener(IActionListener listener) {
        this.mActionListener = listener;
    }

    @Deprecated
    @Override
    public final boolean onAction(String event, Object... objects) {
        // Returns false when no listener is set, for example after onDestroy.
        return mActionListener != null && mActionListener.onAction(event, objects);
    }

    @Override
    public void reloadData() {

    }

    public HashMap<String, Object> getPageMap(int pageIndex, int pageSize) {
        // For example, getPageMap(2, 20) gives {pageIndex=2, pageSize=20}.
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("pageIndex", pageIndex);
        pageMap.put("pageSize", pageSize);
        return pageMap;
    }

    public HashMap<String, Object> buildParameter(Object... obj) {
        // Arguments are alternating key and value. A null array or an odd count returns null. An
        // empty array returns an empty map. buildParameter("id", 5, "type", "a") gives {id=5,
        // type=a}, while buildParameter("id") gives null.
        if (obj == null || obj.length % 2 != 0) {
            return null;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < obj.length; i += 2) {
            // Keys come from toString(), so a null key throws NullPointerException. A repeated key
            // keeps its last value.
            hashMap.put(obj[i].toString(), obj[i + 1]);
        }
        return hashMap;
    }

    /**
     * Java picks this overload when every argument is a String, because String... is more specific
     * than Object....
     */
    public HashMap<String, Object> buildParameter(String... obj) {
        if (obj == null || obj.length % 2 != 0) {
            return null;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < obj.length; i += 2) {
            hashMap.put(obj[i], obj[i + 1]);
        }
        return hashMap;
    }

    /**
     * 对流进行一些接口切换和生命周期切换的封装
     *
     * @return 返回transformer，不替换原来的流
     */
    @SuppressWarnings({"unchecked"})
    protected final <T> ObservableTransformer<T, T> getDisposeTransformer() {
        // Built once and reused. Which branch applies is decided again each time the transformer
        // is applied to a stream.
        if (mDisposeTransformer == null) {
            mDisposeTransformer = new ObservableTransformer() {
                @Override
                public ObservableSource apply(Observable upstream) {
                    // The fragment case takes priority. Here the stream is also cut off at the
                    // fragment's DESTROY event.
                    if (mBaseIovView != null && mBaseIovView.getFragment() != null) {
                        return upstream.takeUntil(getDisposeSubject())
                                .subscribeOn(Schedulers.io())
                                .compose(new SimpleLogTransformer<>())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(mBaseIovView.getLifecycle().bindUntilEvent(FragmentEvent.DESTROY));
                    }
                    // Used when there is no fragment. In this branch logging is composed after
                    // observeOn, unlike the other two branches.
                    if (mBaseIovView != null && mBaseIovView.getActivity() != null && mBaseIovView.getLifecycle() != null) {
                        return upstream.takeUntil(getDisposeSubject())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(new SimpleLogTransformer<>())
                                .compose(mBaseIovView.getLifecycle().bindUntilEvent(ActivityEvent.DESTROY));
                    }
                    // Fallback with no lifecycle binding, so only the dispose subject stops the
                    // stream.
                    return upstream.takeUntil(getDisposeSubject())
                            .subscribeOn(Schedulers.io())
                            .compose(new SimpleLogTransformer<>())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
        return mDisposeTransformer;
    }

    private ObservableSource<Boolean> getDisposeSubject() {
        if (mDisposeSubject == null) {
            // A BehaviorSubject replays its latest value, so a stream that subscribed after true
            // was emitted would end at once. onDestroy nulls the field for that reason.
            mDisposeSubject = BehaviorSubject.create();
        }
        return mDisposeSubject;
    }

    @SuppressWarnings({"unchecked"})
    protected final <T> ObservableTransformer<T, T> applySchedulers() {
        if (mObservableTransformer == null) {
            mObservableTransformer = new ObservableTransformer() {
                @Override
                public ObservableSource apply(Observable upstream) {
                    if (mBaseIovView != null && mBaseIovView.getFragment() != null) {
                        return upstream.takeUntil(getDisposeSubject())
                                .subscribeOn(Schedulers.io())
                                .compose(new SimpleLogTransformer<>())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(mBaseIovView.getLifecycle().bindUntilEvent(FragmentEvent.DESTROY));
                    }
                    // Checks the lifecycle field itself before binding to the activity's DESTROY
                    // event.
                    if (mBaseIovView != null && mBaseIovView.getActivity() != null && mBaseIovView.lifecycle != null) {
                        return upstream.takeUntil(getDisposeSubject())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(new SimpleLogTransformer<>())
                                .compose(mBaseIovView.lifecycle.bindUntilEvent(ActivityEvent.DESTROY));
                    }
                    return upstream.takeUntil(getDisposeSubject())
                            .subscribeOn(Schedulers.io())
                            .compose(new SimpleLogTransformer<>())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
        return mObservableTransformer;
    }
}
