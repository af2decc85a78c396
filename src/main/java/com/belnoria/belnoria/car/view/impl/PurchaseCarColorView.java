/*
 * Lets the user pick one option from a horizontal list taken from the car configuration held by
 * the hosting BuyCarPurchaseActivity. onComplete builds the list, loads the options and chooses an
 * initial entry. That entry, and every later tap on a different item, goes through initTop, which
 * updates the header image, name and price and posts a BuyCarChooseDispositionEvent with type 0.
 * The adapter's select position is the only record of the current choice.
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
import com.belnoria.belnoria.car.adapter.PurchaseCarColorAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.event.BuyCarChooseDispositionEvent;
import com.belnoria.belnoria.car.presenter.impl.PurchaseCarColorPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.util.List;
import java.util.Optional;

/**
 * @Description:    外观
 */
public class PurchaseCarColorView extends BaseIovView<PurchaseCarColorPresenter> {

    @BindView(R2.id.img_title)
    ImageView img_title;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;


    /**
     * Created in initRecyclerView, which onComplete calls before any use of it.
     */
    PurchaseCarColorAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_purchase_car_color;
    }

    @Override
    public void onComplete() {
        initRecyclerView();
        // Casts the host activity, so this view only works inside BuyCarPurchaseActivity; any
        // other host throws ClassCastException.
        List<ModelConfigureBean.OuterDecorateResponsesBean> data = ((BuyCarPurchaseActivity) getActivity()).getBaseIovView().getCarConfig()
                .getOuterDecorateResponses();

        mAdapter.setData(data);

        ModelConfigureBean.OuterDecorateResponsesBean target = null;

        // The initial choice is the first bean with isSelect set, or else the first item. For
        // example, with [A, B(isSelect), C(isSelect)] B is chosen at position 1. With an empty
        // list nothing is chosen and the header keeps its layout defaults.
        Optional<ModelConfigureBean.OuterDecorateResponsesBean> optional = data.stream()
                .filter(bean -> bean.isSelect)
                .findFirst();

        if (optional.isPresent()){
            target = optional.get();
        }else if (!data.isEmpty()){
            target = data.get(0);
        }

        if (target != null){
            // The stream does not keep positions, so the index is looked up again to sync the
            // adapter and the event.
            int position = data.indexOf(target);
            mAdapter.setSelectPosition(position);
            initTop(target, position);
        }
    }

    private void initRecyclerView(){
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new PurchaseCarColorAdapter(getActivity());
        mRvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener<ModelConfigureBean.OuterDecorateResponsesBean>() {
            @Override
            public void onItemClick(ModelConfigureBean.OuterDecorateResponsesBean item, int position) {
                // Tapping the item that is already selected returns early, so the image is not
                // reloaded and no duplicate event is posted.
                if (mAdapter.getSelectPosition() == position){
                    return;
                }

                mAdapter.setSelectPosition(position);

                initTop(item, position);
            }
        });
    }

    private void initTop(ModelConfigureBean.OuterDecorateResponsesBean item, int position){
        Glide.with(getActivity())
                .load(item.getRelationshipImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img_title);

        tv_title.setText(item.getOuterName());
        // A flag of 1 shows the included-price text. Any other value shows "￥" plus the outer
        // price formatted by strToQFStr.
        if (1 == item.getModelIsContainPrice()){
            tv_content.setText("价格已包含");
        }else {
            tv_content.setText("￥" + CalculateUtils.strToQFStr(item.getOuterPrice()));
        }

        // Type 0 tells listeners the choice came from this list; position is the index in the
        // adapter's data.
        RxBus.getInstance().post(new BuyCarChooseDispositionEvent(0, position, true));
    }

    @Override
    public Class<PurchaseCarColorPresenter> onCreatePresenter() {
        return PurchaseCarColorPresenter.class;
    }
}
