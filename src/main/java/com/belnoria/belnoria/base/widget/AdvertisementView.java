/*
 * Banner container for one ad placement: it resolves a placement type, fetches that placement's
 * banner list and shows it. initView inflates and binds the layout, keeps the view hidden, and
 * takes positionType from the constructor argument or the ad_position_type attribute. It maps that
 * type to BannerRouteEnum and, when a mapping exists, requests data on an IO thread with results
 * delivered on the main thread. A non-empty successful list is handed to the banner and makes the
 * view visible. When the hosting lifecycle is destroyed, the view unregisters itself and unbinds.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertisementView extends ConstraintLayout implements LifecycleObserver {
    /**
     * -1 means the type is not set yet. The int constructor assigns it before initView, so the XML
     * attribute cannot override it.
     */
    private int positionType = -1;
    @BindView(R.id.banner)
    VideoOrPicBanner mBanner;

    private Unbinder mUnbinder;

    public AdvertisementView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AdvertisementView(@NonNull Context context, int positionType) {
        super(context);
        this.positionType = positionType;
        initView(context, null);
    }

    public AdvertisementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AdvertisementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_advertisement, this, true);
        mUnbinder = ButterKnife.bind(this);
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // The view stays INVISIBLE, keeping its layout space, until a non-empty list arrives.
        setVisibility(View.INVISIBLE);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AdvertisementView);
        // For example, new AdvertisementView(ctx, 3) keeps 3, while an XML view without the
        // attribute gets 0.
        if (ta != null && positionType == -1) {
            positionType = ta.getInt(R.styleable.AdvertisementView_ad_position_type, 0);
        }

        // A type with no enum mapping sends no request, so the view stays invisible.
        BannerRouteEnum typeEnum = BannerRouteEnum.getTypeEnum(positionType);
        if (typeEnum != null) {
            getData(typeEnum);
        }
    }

    private void getData(BannerRouteEnum typeEnum) {
        ComRepository.getInstance().getBannerData(typeEnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<BannerEntity>> response) {
                        super.onNext(response);
                        // Codes 0 and 200 both count as success; any other code, or null data, is
                        // ignored and nothing is shown.
                        if (response != null && (response.getCode() == 0 || response.getCode() == 200)) {
                            if (response.getData() != null) {
                                setData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void setData(@NonNull List<BannerEntity> data) {
        // mBanner is null after unbinding, so a response arriving after destroy returns here.
        if (mBanner == null) {
            return;
        }
        if (data != null && !data.isEmpty()) {
            mBanner.setDatas(data);
            mBanner.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            // An empty list hides only the banner; the container stays invisible from initView.
            mBanner.setVisibility(GONE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (owner != null) {
            // The observer is removed first, so this handler runs once per owner.
            owner.getLifecycle().removeObserver(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mBanner != null) {
            mBanner.stop();
            mBanner.destroy();
        }
    }

}
