/*
 * Shows the interior trim choices of the car being bought as a horizontal list, with a header
 * showing the chosen trim's image, name and price. onComplete builds the list and reads the trims
 * from the host BuyCarPurchaseActivity's car config. It picks the first item flagged isSelect, or
 * index 0 if none is flagged. initTop then fills the header and posts a
 * BuyCarChooseDispositionEvent. Tapping a different item runs the same initTop path, so listeners
 * get an event for the first choice and for each change.
 */
package com.belnoria.belnoria.car.view.impl;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.activity.BuyCarPurchaseActivity;
import com.belnoria.belnoria.car.adapter.PurchaseCarTrimAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.belnoria.belnoria.car.presenter.impl.PurchaseCarTrimPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.util.List;
import java.util.Optional;

public class PurchaseCarTrimView extends BaseIovView<PurchaseCarTrimPresenter> {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    /**
     * Created in initRecyclerView, so it stays null until onComplete has run.
     */
    PurchaseCarTrimAdapter mAdapter;

    @BindView(R2.id.img_title)
    ImageView img_title;

    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_purchase_car_trim;
    }


    @Override
    public void onComplete() {
        initRecyclerView();

        // The cast assumes the host activity is a BuyCarPurchaseActivity; any other host throws
        // ClassCastException here.
        List<ModelConfigureBean.InnerDecorateResponsesBean> response = ((BuyCarPurchaseActivity)getActivity()).getBaseIovView().getCarConfig().getInnerDecorateResponses();
        mAdapter.setData(response);
        ModelConfigureBean.InnerDecorateResponsesBean firstBean = null;
        // Example: with three trims where only the second has isSelect set, firstBean is that
        // second item and index becomes 1. With none set it is item 0. With an empty list nothing
        // is selected and the header keeps its layout defaults.
        Optional<ModelConfigureBean.InnerDecorateResponsesBean> firstData = response.stream().filter(itemBean -> itemBean.isSelect).findFirst();
        if (firstData.isPresent()){
            firstBean = firstData.get();
        }else {
            if (!response.isEmpty()){
                firstBean = response.get(0);
            }
        }

        if (null!=firstBean){
            // indexOf looks the position up by equals, so the adapter and the header both get the
            // index of the entry chosen above.
            int index = response.indexOf(firstBean);
            mAdapter.setSelectPosition(index);
            initTop(firstBean,index);
        }
    }

    private void initRecyclerView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new PurchaseCarTrimAdapter(getActivity());
        mRvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener<ModelConfigureBean.InnerDecorateResponsesBean>() {
            @Override
            public void onItemClick(ModelConfigureBean.InnerDecorateResponsesBean itemData, int position) {
                int selectPosition = mAdapter.getSelectPosition();
                // 相同的item,点击忽略
                if (selectPosition == position){
                    return;
                }

                mAdapter.setSelectPosition(position);
                initTop(itemData,position);
            }
        });

    }

    private void initTop(ModelConfigureBean.InnerDecorateResponsesBean firstBean,int position){
        Glide.with(getActivity()).load(firstBean.getRelationshipImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
        // An empty or null name is shown as an empty string.
        tv_title.setText(TextUtils.isEmpty(firstBean.getInnerName())?"":firstBean.getInnerName());
        if (1 == firstBean.getModelIsContainPrice()) {//价格是否包含在车型价格内，1:包含
            tv_content.setText("价格已包含");
        } else {
            // Any other flag value shows the trim's own price after a yuan sign, formatted by
            // CalculateUtils.strToQFStr.
            tv_content.setText("￥" + CalculateUtils.strToQFStr(firstBean.getInnerPrice()));
        }
        // The position sent is the index in the trim list the adapter was given, both for the
        // first choice and for later taps.
        RxBus.getInstance().post(new BuyCarChooseDispositionEvent(2,position,true));
    }

    @Override
    public Class<PurchaseCarTrimPresenter> onCreatePresenter() {
        return PurchaseCarTrimPresenter.class;
    }
}
