/*
 * Bottom sheet for picking a vehicle by VIN. The constructor inflates and binds the views,
 * subscribes to VIN-selection events on the RxBus, starts a vehicle-list request and shows the
 * dialog, so callers get a visible dialog from the constructor alone. If the account already has a
 * bound car, the request fills the VIN field and locks it. Button taps go to an OnClickListener,
 * and the agree tap also passes the trimmed VIN text. When the owning lifecycle is destroyed,
 * onDestroy releases the bindings, both Rx subscriptions and the observer registration.
 */
package com.belnoria.belnoria.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.event.SelectVinEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * 选择车辆 弹窗
 */
public class SelectCarDialog extends AppCompatDialog implements LifecycleObserver {

    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.et_vin)
    EditText mEtVin;
    @BindView(R2.id.btn_select)
    QMUIRoundButton mBtnSelect;
    @BindView(R2.id.btn_cancel)
    QMUIRoundButton mBtnCancel;
    @BindView(R2.id.btn_agree)
    Button mBtnAgree;
    /**
     * Receives all four button taps and is read at click time. While it is null, every tap except
     * close does nothing.
     */
    private OnClickListener mOnClickListener;
    /**
     * Returned by ButterKnife.bind; unbinding nulls the view fields, so nothing may touch them
     * after onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * RxBus subscription that copies a selected VIN into the input field; disposed in onDestroy.
     */
    private Disposable mSubscribe;
    /**
     * Running vehicle list request, disposed in onDestroy.
     */
    private Disposable mVehicleDisposable;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;


    /**
     * Only this constructor is public, and it fixes the Bottom_DialogTheme style.
     */
    public SelectCarDialog(@NonNull Context context) {
        super(context, R.style.Bottom_DialogTheme);
        initView();
    }

    private SelectCarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private SelectCarDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Runs the vehicle-list request again. Before the request starts, the field becomes editable
     * and the select button is hidden.
     */
    public void requestData() {
        getVehicleList();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_vin, null);
        mUnbinder = ButterKnife.bind(this, view);
        // Registers for ON_DESTROY only when the context is a LifecycleOwner; otherwise onDestroy
        // is never called through the lifecycle.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width and height are set through the window attributes, so the sheet spans the
            // screen width, wraps its content and sits at the bottom.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // distinctUntilChanged drops an event that equals (by equals) the one just before it, so
        // repeating the same selection does not rewrite the field.
        mSubscribe = RxBus.getInstance().toObservable(SelectVinEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectVinEvent -> {
                    mEtVin.setText(selectVinEvent.getValue());
                });
        // Request and show happen in the constructor, so setOnClickListener can only be called
        // once the dialog is already visible.
        getVehicleList();
        show();
    }

    private void getVehicleList() {
        // Resets to the editable state before each request; a successful response with a bound car
        // locks the field again.
        mEtVin.setEnabled(true);
        mBtnSelect.setVisibility(View.GONE);
        showLoadingView();
        // Asks for the first page of five vehicles for the logged-in account's phone number; only
        // those five are searched for a bound car.
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageIndex", 1);
        body.put("pageSize", 5);
        body.put("userName", AccountInfoUtils.getAccountPhone());
        MineRepository.getInstance().getVehicleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .doOnSubscribe(disposable -> mVehicleDisposable = disposable)
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> vehicleBeanBaseCoListResponse) {
                        super.onNext(vehicleBeanBaseCoListResponse);
                        // A code of 0 or 200 counts as success. Any other code, a null response or
                        // null data leaves the field editable.
                        if (vehicleBeanBaseCoListResponse != null && (vehicleBeanBaseCoListResponse.getCode() == 0 || vehicleBeanBaseCoListResponse.getCode() == 200) && vehicleBeanBaseCoListResponse.getData() != null) {
                            List<VehicleBean> dataList = vehicleBeanBaseCoListResponse.getData().getDataList();
                            if (dataList == null || dataList.isEmpty()) {
                                return;
                            }
                            // Takes the first vehicle flagged as bound; if there is none, nothing
                            // changes. Otherwise the VIN is filled and locked, select is shown and
                            // cancel is hidden.
                            Optional<VehicleBean> first = dataList.stream().filter(VehicleBaseBean::isBindCar).findFirst();
                            first.ifPresent(vehicleBean -> {
                                mEtVin.setText(vehicleBean.getVin());
                                mEtVin.setEnabled(false);
                                mBtnSelect.setVisibility(View.VISIBLE);
                                mBtnCancel.setVisibility(View.GONE);
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Runs on the owner's ON_DESTROY: it unbinds the views, disposes the event and request
     * subscriptions, dismisses and unregisters. Disposing the request before the views are used
     * again stops its callbacks from touching the unbound fields.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mSubscribe != null) {
            RxUtils.dispose(mSubscribe);
        }
        if (mVehicleDisposable != null) {
            RxUtils.dispose(mVehicleDisposable);
        }
        this.dismiss();
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }


    /**
     * Dispatches on the view id. Only the close tap also dismisses; for the other buttons, closing
     * is left to the listener.
     */
    @OnClick({R2.id.iv_close, R2.id.btn_select, R2.id.btn_cancel, R2.id.btn_agree})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            if (mOnClickListener != null) {
                mOnClickListener.onClickClose();
            }
            dismiss();
        } else if (id == R.id.btn_select) {
            if (mOnClickListener != null) {
                mOnClickListener.onClickSelect();
            }
        } else if (id == R.id.btn_cancel) {
            if (mOnClickListener != null) {
                mOnClickListener.onClickCancel();
            }

        } else if (id == R.id.btn_agree) {
            if (mOnClickListener != null) {
                // Passes the field text with surrounding whitespace trimmed; an empty field gives
                // an empty string.
                mOnClickListener.onClickAgree(mEtVin.getText().toString().trim());
            }
        }
    }

    /**
     * 展示加载弹幕
     */
    private void showLoadingView() {
        // The loading indicator goes on the top activity of the stack, which may not be the one
        // hosting the dialog. It appears only if that activity is a ComBaseActivity with a base
        // view.
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof ComBaseActivity) {
            if (((ComBaseActivity) topActivity).getBaseIovView() != null) {
                ((ComBaseActivity) topActivity).getBaseIovView().showLoadingView();
            }
        }
    }

    /**
     * 隐藏加载弹幕
     */
    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // Skips activities that are finishing or destroyed, because doFinally may run after the
        // screen has closed.
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
            if (topActivity instanceof ComBaseActivity) {
                if (((ComBaseActivity) topActivity).getBaseIovView() != null) {
                    ((ComBaseActivity) topActivity).getBaseIovView().hideLoadingView();
                }
            }
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickClose();

        void onClickSelect();

        void onClickCancel();

        void onClickAgree(String vins);
    }
}
