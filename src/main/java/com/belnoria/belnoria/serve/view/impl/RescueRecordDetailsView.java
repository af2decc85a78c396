/*
 * Shows one rescue record as read-only. onComplete takes the record id from the launching intent,
 * sets up a rescue-item list that starts hidden, and asks the presenter for the details. setData
 * fills the form fields and the photo list from the returned bean, stores the bean, and asks the
 * presenter for the selectable item types. setQueryTypeData then marks the types named in the
 * stored record as selected and shows the list. The stored bean is the state these two callbacks
 * share, so setData must run before setQueryTypeData.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.ImgAdapter;
import com.belnoria.belnoria.serve.adapter.QuestTypeAdapter;
import com.belnoria.belnoria.serve.entity.RescueRecordDetailsBean;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.belnoria.belnoria.serve.presenter.impl.RescueRecordDetailsPresenter;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RescueRecordDetailsView extends ComBaseIovView<RescueRecordDetailsPresenter> {

    @BindView(R2.id.mf_vin)
    MultipleFormTextView mfVin;
    @BindView(R2.id.mf_plate)
    MultipleFormTextView mfPlate;
    @BindView(R2.id.mf_series_name)
    MultipleFormTextView mfSeriesName;
    @BindView(R2.id.mf_customer_name)
    MultipleFormTextView mfCustomerName;
    @BindView(R2.id.mf_customer_phone)
    MultipleFormTextView mfCustomerPhone;
    @BindView(R2.id.mf_demand)
    MultipleFormTextView mfDemand;
    @BindView(R2.id.mf_type)
    MultipleFormTextView mfType;
    @BindView(R2.id.mf_address)
    MultipleFormTextView mfAddress;
    @BindView(R2.id.mf_buy_shop)
    MultipleFormTextView mfBuyShop;
    @BindView(R2.id.mf_shop_name)
    MultipleFormTextView mfShopName;
    @BindView(R2.id.mf_desc)
    MultipleFormTextView mfDesc;
    @BindView(R2.id.sb_is_stop)
    SwitchButton mSbIsStop;
    @BindView(R2.id.mf_rescue_project)
    MultipleFormTextView mfQuestType;
    @BindView(R2.id.rv_pics)
    RecyclerView mRvPics;
    @BindView(R2.id.rv_rescue_roject)
    RecyclerView mRvQuestType;

    /**
     * The adapter is created once in onComplete, and setQueryTypeData refills this same list in
     * place before notifying it, so the list object must not be swapped for another.
     */
    private QuestTypeAdapter mQuestTypeAdapter;
    private List<TypeBean> mQuestTypeList = new ArrayList<>();

    /**
     * Set by setData and read by setQueryTypeData to learn which item types the record already
     * contains.
     */
    RescueRecordDetailsBean dataDetailsBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rescue_record_details;
    }

    @Override
    public void onComplete() {
        String id = getmIntent().getStringExtra("id");

        mQuestTypeAdapter = new QuestTypeAdapter(getActivity(), false);
        mQuestTypeAdapter.setData(mQuestTypeList);
        mRvQuestType.setAdapter(mQuestTypeAdapter);
        // The list stays hidden until setQueryTypeData has at least one type to show.
        mRvQuestType.setVisibility(View.GONE);

        mPresenter.getRepairDetails(id);
        // The switch only reflects the record's value; turning off clicks keeps users from
        // toggling it here.
        mSbIsStop.setClickable(false);

    }

    public void setData(RescueRecordDetailsBean bean) {
        // The bean is stored before the type request because setQueryTypeData reads it.
        this.dataDetailsBean = bean;
        mPresenter.getQueryType();

        // With no getGdxx() section, no form field is filled and the photo list keeps its layout
        // visibility.
        if (bean.getGdxx() != null) {
            mfVin.setText(bean.getGdxx().getVin());
            mfPlate.setText(bean.getGdxx().getCph());
            mfSeriesName.setText(bean.getGdxx().getCx());
            mfCustomerName.setText(bean.getGdxx().getKhxm());
            mfCustomerPhone.setText(bean.getGdxx().getKhdh());
            // The switch is checked only when getSfts() is exactly 1; any other value shows it
            // off.
            mSbIsStop.setChecked(bean.getGdxx().getSfts() == 1);
            // The demand field always shows this fixed text rather than a value from the bean.
            mfDemand.setText("救援");
            mfType.setText(bean.getGdxx().getXqlb());
            mfAddress.setText(bean.getGdxx().getJywzmc());
            mfBuyShop.setText(bean.getGdxx().getGcjxsmc());
            mfShopName.setText(bean.getGdxx().getTjzydmc());
            mfDesc.setText(bean.getGdxx().getWtms());
            // A new image adapter is built on each call; a null or empty getFjmx() hides the photo
            // list instead.
            if (bean.getFjmx() != null && bean.getFjmx().size() > 0) {
                ImgAdapter adapter = new ImgAdapter(getActivity());
                adapter.setData(bean.getFjmx());
                mRvPics.setAdapter(adapter);
                mRvPics.setVisibility(View.VISIBLE);
            } else {
                mRvPics.setVisibility(View.GONE);
            }
        }
    }

    public void setQueryTypeData(List<TypeBean> dataList) {
        // The list is cleared first so that repeated calls replace the shown types rather than
        // append to them.
        mQuestTypeList.clear();

        // getJyxm() is split on commas without trimming, so a type matches only if its name equals
        // a piece exactly: "A,B" selects types named "A" and "B", but "A, B" yields " B", which
        // does not match "B".
        String[] split = dataDetailsBean.getGdxx() != null
                ? dataDetailsBean.getGdxx().getJyxm().split(",") : new String[0];
        if (split != null && split.length > 0) {
            List<String> stringList = Arrays.asList(split);
            for (int i = 0; i < dataList.size(); i++) {
                if (stringList.contains(dataList.get(i).getName())) {
                    // This only ever sets the flag to true, on the caller's own TypeBean objects;
                    // types that are not named keep whatever flag they already had.
                    dataList.get(i).setSelect(true);
                }
            }
        }

        mQuestTypeList.addAll(dataList);
        // An empty type list hides the recycler view.
        if (mQuestTypeList.size() > 0) {
            mRvQuestType.setVisibility(View.VISIBLE);
        } else {
            mRvQuestType.setVisibility(View.GONE);
        }
        mQuestTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Class<RescueRecordDetailsPresenter> onCreatePresenter() {
        return RescueRecordDetailsPresenter.class;
    }
}
