/*
 * Image banner that shows either image-address strings or BannerEntity covers. Every constructor
 * ends in the three-argument one, which installs a SmartBannerAdapter and a rectangle indicator,
 * so the adapter exists before any setDatas call. setDatas stores the list it receives so getDatas
 * can return it. The two-argument form also hands a scale type to the adapter before passing the
 * list to the base banner.
 */
package com.belnoria.belnoria.base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class SmartBanner extends Banner {

    public SmartBanner(Context context) {
        this(context, null);
    }

    public SmartBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Holds the list reference last passed to setDatas, or null before the first call.
     */
    private List datas;

    SmartBannerAdapter<Object> smartBannerAdapter;

    @Override
    public Banner setDatas(List datas) {
        this.datas = datas;
        return super.setDatas(datas);
    }

    public Banner setDatas(List datas, ImageView.ScaleType scaleType) {
        this.datas = datas;
        if (smartBannerAdapter != null) {
            // The adapter reads the scale type only when it creates holders, so the type is set
            // before the base banner receives the data.
            smartBannerAdapter.setScaleType(scaleType);
        }


        return super.setDatas(datas);
    }


    private void initView() {
        // Registered only when the context is a LifecycleOwner; otherwise no lifecycle observer is
        // added.
        if (getContext() instanceof LifecycleOwner) {
            addBannerLifecycleObserver((LifecycleOwner) getContext());
        }
        setAdapter(smartBannerAdapter = new SmartBannerAdapter<Object>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, Object data, int position, int size) {

                // Null items, and items that are neither String nor BannerEntity, are left
                // unbound, so the holder's image view keeps whatever it already shows.
                if (data == null) {
                    return;
                }
                if (data instanceof String) {
                    // A string is loaded as an image address, with the cover placeholder mipmap
                    // passed as the placeholder resource.
                    IovImageUtils.bindImageView(SmartBanner.this.getContext(), holder.imageView, (String) data, R.mipmap.ic_cover_place);
                }
                if (data instanceof BannerEntity) {
                    IovImageUtils.bindImageView(SmartBanner.this.getContext(), holder.imageView, ((BannerEntity) data).getCoverPicture(), R.mipmap.ic_cover_place);
                }

            }

        });
        setIndicator(new RectangleIndicator(getContext()));
        setIndicatorSelectedColor(ResourcesUtils.getColor(R.color.text_));
        setIndicatorNormalColor(ResourcesUtils.getColor(R.color.white_50));
        // Bar widths of 4dp and 12dp, a height of 4dp and gaps of 5dp, each converted to pixels
        // for the current screen density.
        setIndicatorWidth(DensityUtils.dp2PxInt(getContext(), 4), DensityUtils.dp2PxInt(getContext(), 12));
        setIndicatorHeight(DensityUtils.dp2PxInt(getContext(), 4));
        setIndicatorSpace(DensityUtils.dp2PxInt(getContext(), 5));


    }

    public List getDatas() {
        return datas;
    }

}
