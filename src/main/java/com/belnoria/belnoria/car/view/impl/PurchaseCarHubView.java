/*
 * Lets the user pick one option from a horizontal list taken from the car configuration held by
 * the hosting BuyCarPurchaseActivity. onComplete builds the list, loads the options and chooses an
 * initial entry. That entry, and each tap on a different item, goes through initTop, which
 * refreshes the header picture, name and price and posts a BuyCarChooseDispositionEvent with type
 * 1. The adapter's select position holds the current choice.
 */
package com.belnoria.belnoria.car.view.impl;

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
import com.belnoria.belnoria.car.adapter.PurchaseCarHubAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.belnoria.belnoria.car.presenter.impl.PurchaseCarHubPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.util.List;
import java.util.Optional;

/**
 * @Description:    轮毂
 */
public class PurchaseCarHubView extends BaseIovView<PurchaseCarHubPresenter> {

    @BindView(R2.id.img_title)
    ImageView img_title;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;


    /**
     * Assigned in initRecyclerView, which must run before setData and setSelectPosition are
     * called.
     */
    PurchaseCarHubAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_purchase_car_hub;
    }

    @Override
    public void onComplete() {
        initRecyclerView();
        // Requires BuyCarPurchaseActivity as host; the cast fails for any other activity.
        List<ModelConfigureBean.ModelHubResponseBean> data = ((BuyCarPurchaseActivity) getActivity()).getBaseIovView().getCarConfig()
                .getModelHubResponse();

        mAdapter.setData(data);

        ModelConfigureBean.ModelHubResponseBean target = null;

        // The initial choice is the first bean flagged isSelect, or else element 0. For example,
        // in [A, B, C] with none flagged, A at position 0 is chosen. An empty list leaves the
        // header untouched.
        Optional<ModelConfigureBean.ModelHubResponseBean> optional = data.stream()
                .filter(bean -> bean.isSelect)
                .findFirst();

        if (optional.isPresent()){
            target = optional.get();
        }else if (!data.isEmpty()){
            target = data.get(0);
        }

        if (target != null){
            // Recovers the index that the stream dropped, so the adapter highlight and the event
            // both use the same position.
            int position = data.indexOf(target);
            mAdapter.setSelectPosition(position);
            initTop(target, position);
        }
    }

    private void initRecyclerView(){
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new PurchaseCarHubAdapter(getActivity());
        mRvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener<ModelConfigureBean.ModelHubResponseBean>() {
            @Override
            public void onItemClick(ModelConfigureBean.ModelHubResponseBean item, int position) {
                // Re-tapping the current item is ignored, which avoids a reload and a repeated
                // event.
                if (mAdapter.getSelectPosition() == position){
                    return;
                }

                mAdapter.setSelectPosition(position);
                initTop(item, position);
            }
        });
    }

    private void initTop(ModelConfigureBean.ModelHubResponseBean item, int position){
        Glide.with(getActivity())
                .load(item.getPicture())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img_title);

        tv_title.setText(item.getHubName());
        // A flag of 1 means the price is shown as included. Otherwise the hub price is formatted
        // by strToQFStr with a "￥" prefix.
        if (1 == item.getModelIsContainPrice()){
            tv_content.setText("价格已包含");
        }else {
            tv_content.setText("￥" + CalculateUtils.strToQFStr(item.getHubPrice()));
        }

        // Type 1 marks this list as the source for event listeners, while type 0 is used by the
        // color view.
        RxBus.getInstance().post(new BuyCarChooseDispositionEvent(1, position, true));
    }

    @Override
    public Class<PurchaseCarHubPresenter> onCreatePresenter() {
        return PurchaseCarHubPresenter.class;
    }
}
