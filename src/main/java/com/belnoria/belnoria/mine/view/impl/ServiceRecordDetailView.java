/*
 * Shows the detail of one service record, filling the header straight from the ServiceRecordBean
 * in the launching intent and the three item lists plus payment totals later through setData.
 * onComplete must read the intent before initTopData runs. It must also create all three adapters
 * before sending the presenter request, because setData writes into them. Each list title is
 * hidden when its array is null or empty. The whole payment block is hidden when any work or part
 * line has the payment nature "包修".
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.ServiceRecordDetailOtherAdapter;
import com.belnoria.belnoria.mine.adapter.ServiceRecordDetailPartAdapter;
import com.belnoria.belnoria.mine.adapter.ServiceRecordDetailWorkAdapter;
import com.belnoria.belnoria.mine.bean.ServiceRecordBean;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailBean;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailPartBean;
import com.belnoria.belnoria.mine.bean.ServiceRecordDetailWorkBean;
import com.belnoria.belnoria.mine.presenter.impl.ServiceRecordDetailPresenter;

import java.util.Arrays;

/**
 * desc   : 服务记录详情页面
 */
public class ServiceRecordDetailView extends ComBaseIovView<ServiceRecordDetailPresenter> {

    /**
     * Fields are package-visible, not private, so the binding class in the same package can assign
     * them and later clear them.
     */
    @BindView(R2.id.rv_work)
    RecyclerView rvWork;
    @BindView(R2.id.rv_part)
    RecyclerView rvPart;
    @BindView(R2.id.rv_other)
    RecyclerView rvOther;
    @BindView(R2.id.mf_should_pay)
    MultipleFormTextView mMfShouldPay;
    @BindView(R2.id.mf_real_pay)
    MultipleFormTextView mMfRealPay;
    @BindView(R2.id.tv_work_title)
    TextView mTvWorkTitle;
    @BindView(R2.id.tv_part_title)
    TextView mTvPartTitle;
    @BindView(R2.id.tv_other_title)
    TextView mTvOtherTitle;
    @BindView(R2.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R2.id.tv_pay_title)
    TextView mTvPayTitle;

    @BindView(R2.id.mf_order_number)
    MultipleFormTextView mf_order_number;
    @BindView(R2.id.mf_car_number)
    MultipleFormTextView mf_car_number;
    @BindView(R2.id.mf_car_vin)
    MultipleFormTextView mf_car_vin;
    @BindView(R2.id.mf_mileage)
    MultipleFormTextView mf_mileage;
    @BindView(R2.id.mf_station)
    MultipleFormTextView mf_station;
    @BindView(R2.id.mf_consultant)
    MultipleFormTextView mf_consultant;
    @BindView(R2.id.mf_send_time)
    MultipleFormTextView mf_send_time;
    @BindView(R2.id.mf_send_people)
    MultipleFormTextView mf_send_people;

    /**
     * Adapters for the three detail lists; onComplete creates them and setData fills them, so
     * setData must not run before onComplete.
     */
    ServiceRecordDetailWorkAdapter workAdapter;
    ServiceRecordDetailPartAdapter partAdapter;
    ServiceRecordDetailOtherAdapter otherAdapter;
    /**
     * Record summary read from the intent extra "itemData"; initTopData dereferences it without a
     * null check, so every launcher must pass it.
     */
    ServiceRecordBean itemData;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_record_detail;
    }

    @Override
    public void onComplete() {
        // The order number under "pgdn" is the only value sent to the presenter; the rest of the
        // header comes from itemData.
        String pgdn = getmIntent().getStringExtra("pgdn");
        itemData = (ServiceRecordBean) getmIntent().getSerializableExtra("itemData");
        // Must follow the itemData assignment above, since every header field is read from it.
        initTopData();
        // Each adapter is attached to its RecyclerView before the request goes out, so the
        // response always has a target.
        workAdapter = new ServiceRecordDetailWorkAdapter(getActivity());
        rvWork.setAdapter(workAdapter);
        workAdapter.setUseEmpty(false);
        partAdapter = new ServiceRecordDetailPartAdapter(getActivity());
        rvPart.setAdapter(partAdapter);
        partAdapter.setUseEmpty(false);
        otherAdapter = new ServiceRecordDetailOtherAdapter(getActivity());
        rvOther.setAdapter(otherAdapter);
        otherAdapter.setUseEmpty(false);

        // Issued last, after all three adapters exist, because the detail data is written into
        // them by setData.
        mPresenter.getData(pgdn);
    }

    private void initTopData(){
        // Copies the summary fields into the header rows as they are, with no formatting or empty
        // checks.
        mf_order_number.setText(itemData.getPgdn());
        mf_car_number.setText(itemData.getCph());
        mf_car_vin.setText(itemData.getVin());
        mf_mileage.setText(itemData.getXxlc());
        mf_station.setText(itemData.getFwzmc());
        mf_consultant.setText(itemData.getFwgw());
        mf_send_time.setText(itemData.getSj());
        mf_send_people.setText(itemData.getBxr());
        // Concatenating with an empty string turns any value into a String for setText; a null
        // state becomes the text "null".
        mTvOrderState.setText(""+itemData.getWxzt());
    }

    /**
     * Each array is wrapped with Arrays.asList, a fixed-size list view, before it reaches its
     * adapter. A null array only hides the title and leaves the adapter's earlier rows in place.
     * An empty array is passed on and also hides the title: for example, parts = [] gives
     * partAdapter an empty list and sets the parts title to GONE.
     */
    public void setData(ServiceRecordDetailBean bean){

        if(bean.getItem()==null){
            mTvWorkTitle.setVisibility(View.GONE);
        }else {
            workAdapter.setData(Arrays.asList(bean.getItem()));
            mTvWorkTitle.setVisibility(ListUtil.isEmpty(Arrays.asList(bean.getItem()))?View.GONE:View.VISIBLE);
        }

        if(bean.getParts()==null){
            mTvPartTitle.setVisibility(View.GONE);
        }else {
            partAdapter.setData(Arrays.asList(bean.getParts()));
            mTvPartTitle.setVisibility(ListUtil.isEmpty(Arrays.asList(bean.getParts()))?View.GONE:View.VISIBLE);
        }

        if(bean.getServices()==null){
            mTvOtherTitle.setVisibility(View.GONE);
        }else {
            otherAdapter.setData(Arrays.asList(bean.getServices()));
            mTvOtherTitle.setVisibility(ListUtil.isEmpty(Arrays.asList(bean.getServices()))?View.GONE:View.VISIBLE);
        }

        // Totals appear only when no work or part line is "包修"; other services are not checked, so
        // a "包修" service does not hide them.
        if(hasBaoxiuItem(bean)){
            mMfShouldPay.setVisibility(View.GONE);
            mMfRealPay.setVisibility(View.GONE);
            mTvPayTitle.setVisibility(View.GONE);
        }else{
            mMfShouldPay.setVisibility(View.VISIBLE);
            mMfRealPay.setVisibility(View.VISIBLE);
            mTvPayTitle.setVisibility(View.VISIBLE);
            // Totals are written only in this visible branch, so hidden rows keep whatever text
            // they had before.
            mMfShouldPay.setText(bean.getYfzje());
            mMfRealPay.setText(bean.getSszje());
        }
    }

    /**
     * 判断是否有包修项
     */
    private boolean hasBaoxiuItem(ServiceRecordDetailBean bean){
        // Stops at the first match. Comparing from the literal side means a null payment nature
        // counts as no match. When both arrays are null or neither has a match, the result is
        // false.
        if(bean.getItem()!=null){
            ServiceRecordDetailWorkBean[] work = bean.getItem();
            for (ServiceRecordDetailWorkBean item:work){
                if("包修".equals(item.getPaymentnature())){
                    return true;
                }
            }
        }
        if(bean.getParts()!=null){
            ServiceRecordDetailPartBean[] part = bean.getParts();
            for (ServiceRecordDetailPartBean item:part){
                if("包修".equals(item.getPaymentnature())){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Tells the base view which presenter class to create; mPresenter used in onComplete has this
     * type.
     */
    @Override
    public Class<ServiceRecordDetailPresenter> onCreatePresenter() {
        return ServiceRecordDetailPresenter.class;
    }
}
