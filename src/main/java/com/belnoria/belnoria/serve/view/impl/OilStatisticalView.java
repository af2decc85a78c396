/*
 * Shows fuel prices for one province: a banner, a list of current prices per fuel grade with their
 * last change, the next price adjustment time, and a line chart of price history. On completion it
 * sets up the list and chart, then works out the province and asks the presenter for the list and
 * chart data. The province comes from a single location fix when none is stored; otherwise the
 * stored one is used. Results come back through showData, setOidChartData and showBannerView.
 * Picking a city opens a region picker whose reply replaces the province and reloads. mXValues is
 * filled by setOidChartData and read later by the x-axis formatter.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.OilAdapter;
import com.belnoria.belnoria.serve.entity.OilBean;
import com.belnoria.belnoria.serve.entity.OilResponseBean;
import com.belnoria.belnoria.serve.entity.OilResponseResultBean;
import com.belnoria.belnoria.serve.presenter.impl.OilStatisticalPresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 油价统计页面
 */
public class OilStatisticalView extends ComBaseIovView<OilStatisticalPresenter> {


    /**
     * Matched in onActivityResult to recognise the region picker's reply.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;

    @BindView(R2.id.rv_oil)
    RecyclerView recyclerView;
    OilAdapter mAdapter;
    @BindView(R2.id.lineChart)
    LineChart mChart;
    @BindView(R2.id.view_oil_banner)
    VideoOrPicBanner mBanner;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_date)
    TextView tv_date;
    //当前省份
    private String mProvinceStr;
    /**
     * Date labels ("MM/dd") indexed by chart x position; rebuilt on each chart update and read
     * lazily by the x-axis formatter.
     */
    private List<String> mXValues;


    @Override
    public
    @LayoutRes
    int getLayoutResId() {
        return R.layout.view_oil_statistical;
    }

    /**
     * Order matters: the adapter and chart must exist before getOilData, because the presenter's
     * callbacks write into them.
     */
    @Override
    public void onComplete() {
        initRecyclerView();
        initLineChart();
        getOilData();
    }

    /**
     * The banner is requested every time. When no province is known yet, the oil requests wait for
     * a location result; otherwise they go out at once.
     */
    private void getOilData() {
        mPresenter.getBanner();
        if (TextUtils.isEmpty(mProvinceStr)) {
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {

                @Override
                public void onLocationSuccessful(TencentLocation tencentLocation) {
                    super.onLocationSuccessful(tencentLocation);
                    // A success callback with a null location issues no oil request.
                    if (tencentLocation != null) {
                        // An empty province from the fix falls back to a fixed default name.
                        mProvinceStr = TextUtils.isEmpty(tencentLocation.getProvince()) ? "广西" : tencentLocation.getProvince();
                        if (tvCity != null) {
                            tvCity.setText(mProvinceStr);
                        }
                        getOilDataInfo();
                    }
                }

                @Override
                public void onLocationFailure(int errorCode, String msg) {
                    super.onLocationFailure(errorCode, msg);
                    // On failure the requests still go out with mProvinceStr as it stands, which
                    // is null on a first load.
                    getOilDataInfo();
                }

            }, getActivity());
        } else {
            getOilDataInfo();
        }
    }

    /**
     * The price list and the chart history are both requested for the same province; with no
     * presenter nothing is sent.
     */
    private void getOilDataInfo() {
        if (mPresenter != null) {
            mPresenter.getOilData(mProvinceStr);
            mPresenter.getOidChartData(mProvinceStr);
        }
    }


    private void initLineChart() {
        /***图表设置***/
        //是否展示网格线
        mChart.setDrawGridBackground(false);
        //是否显示边界
        mChart.setDrawBorders(false);
        mChart.setScrollContainer(true);
        mChart.setNoDataText("暂无数据");
        mChart.setDescription(null);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.getLegend().setEnabled(false);
        //---------------X轴设置显示位置在底部
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制轴线
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        //绘制标签指x轴上的对应数值
        xAxis.setDrawLabels(true);
        //不绘制格线
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds the axis value to the nearest index so a float such as 2.9999 still maps
                // to entry 2, and 3.4 maps to 3. Before any data arrives, or past the last label,
                // the library's default numeric text is used.
                int index = (int) (value + 0.5);
                return mXValues != null && mXValues.size() > index ? mXValues.get(index) : super.getFormattedValue(value);
            }
        });
        xAxis.setTextColor(Color.parseColor("#66000000"));
        xAxis.setAxisLineColor(Color.parseColor("#66000000"));

        //设置Y轴
        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis carries price labels.
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(true);
        //X轴从0开始
        xAxis.setAxisMinimum(0);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#66000000"));
        leftAxis.setAxisLineColor(Color.parseColor("#66000000"));


    }

    public void setOidChartData(List<OilResponseResultBean> result) {
        // Null or empty input clears the chart so it shows the no-data text set in initLineChart.
        if (result == null || result.isEmpty()) {
            mChart.setData(null);
            mChart.invalidate();
            return;
        }
        //按时间先后排序
        List<OilResponseResultBean> sortedData = result.stream()
                .sorted((a, b) -> {
                    // Orders records oldest first by their parsed "yyyy-MM-dd HH:mm:ss"
                    // timestamps, so x positions run left to right in time.
                    return DateTimeUtils.dateToStamp(a.getTime(), "yyyy-MM-dd HH:mm:ss") - DateTimeUtils.dateToStamp(b.getTime(), "yyyy-MM-dd HH:mm:ss") >= 0 ? 1 : -1;
                })
                .collect(Collectors.toCollection(() -> new ArrayList<OilResponseResultBean>()));
        List<Entry> p92Entries = new ArrayList<>();
        List<Entry> p95Entries = new ArrayList<>();
        List<Entry> p98Entries = new ArrayList<>();
        List<Entry> p0Entries = new ArrayList<>();
        mXValues = new ArrayList<>();
        int xValue = 0;
        for (OilResponseResultBean items : sortedData) {
            try {
                // A record missing its time or any of the four prices is skipped whole. This keeps
                // all four series and mXValues on the same x positions.
                if (TextUtils.isEmpty(items.getTime()) || TextUtils.isEmpty(items.getP92()) || TextUtils.isEmpty(items.getP95()) || TextUtils.isEmpty(items.getP98()) || TextUtils.isEmpty(items.getP0())) {
                    continue;
                }

                float p92 = Float.parseFloat(items.getP92());
                float p95 = Float.parseFloat(items.getP95());
                float p98 = Float.parseFloat(items.getP98());
                float p0 = Float.parseFloat(items.getP0());
                long time = DateTimeUtils.dateToStamp(items.getTime(), "yyyy-MM-dd HH:mm:ss");
                mXValues.add(DateTimeUtils.getDateTime(time, "MM/dd"));
                p92Entries.add(new Entry(xValue, p92));
                p95Entries.add(new Entry(xValue, p95));
                p98Entries.add(new Entry(xValue, p98));
                p0Entries.add(new Entry(xValue, p0));
                // xValue advances only after a record is fully parsed and appended, so x positions
                // stay contiguous even when records are skipped.
                xValue++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LineData lineData = new LineData();
        lineData.addDataSet(getLineDataSet(p92Entries, R.color.color_E883A9));
        lineData.addDataSet(getLineDataSet(p95Entries, R.color.color_88C9EA));
        lineData.addDataSet(getLineDataSet(p98Entries, R.color.color_E9D380));
        lineData.addDataSet(getLineDataSet(p0Entries, R.color.color_AFE986));
        // Requests one label fewer than the number of points; for example, 7 valid records ask for
        // 6 labels.
        mChart.getXAxis().setLabelCount(mXValues.size() - 1);
        mChart.setData(lineData);
        mChart.invalidate();
    }

    @NonNull
    private LineDataSet getLineDataSet(List<Entry> listData, int colerResId) {
        // Label left empty because the legend is disabled in initLineChart.
        LineDataSet dataSet = new LineDataSet(listData, "");
        dataSet.setDrawValues(true);
        // The same resolved colour is used for the line and its point markers.
        dataSet.setColor(ResourcesUtils.getColor(colerResId));
        dataSet.setCircleColor(ResourcesUtils.getColor(colerResId));
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(2);
        return dataSet;
    }

    private void initRecyclerView() {
        mAdapter = new OilAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public Class<OilStatisticalPresenter> onCreatePresenter() {
        return OilStatisticalPresenter.class;
    }

    @OnClick(R2.id.tv_city)
    public void onSelectCity(View view) {
        // Opens the region picker with region type 2 and waits for its reply under
        // REQUEST_CODE_ADDRESS.
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 2)
                .navigation(getActivity(), REQUEST_CODE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply carrying data updates the province. The short name becomes both
        // the label and the query key. getOilData then reloads the banner and data without
        // locating again, since mProvinceStr is now set.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            SelectCityEntity provincesBean;
            provincesBean = (SelectCityEntity) data.getSerializableExtra("region_province_key");
            tvCity.setText(provincesBean.getShortName());
            mProvinceStr = provincesBean.getShortName();
            getOilData();
        }
    }

    public void showData(OilResponseBean data) {
        // A null response only clears the list; the city and date labels keep their previous text.
        if (data == null) {
            mAdapter.clear();
            return;
        }
        // The city label is overwritten with the province name returned by the server.
        tvCity.setText(data.getResult().getProv());
        // Four rows in a fixed order (92, 95, 98, diesel), each price suffixed with "/L" and
        // paired with its last change.
        List<OilBean> items = new ArrayList<>();
        items.add(new OilBean("92#汽油", data.getResult().getP92() + "/L", data.getLastTimeChangeResult().getP92Change()));
        items.add(new OilBean("95#汽油", data.getResult().getP95() + "/L", data.getLastTimeChangeResult().getP95Change()));
        items.add(new OilBean("98#汽油", data.getResult().getP98() + "/L", data.getLastTimeChangeResult().getP98Change()));
        items.add(new OilBean("0#柴油", data.getResult().getP0() + "/L", data.getLastTimeChangeResult().getP0Change()));
        mAdapter.setData(items);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The next change time is treated as epoch milliseconds and formatted in the device's
        // default time zone.
        tv_date.setText("下次调价：" + formatter.format(new Date(data.getNextChangePriceTime())));
    }

    public void showBannerView(List<BannerEntity> bannerEntityList) {
        // The list is passed straight to the banner widget.
        mBanner.setDatas(bannerEntityList);
    }
}
