/*
 * Shows a centered dialog that lists the user's connected vehicles as single-choice rows. When the
 * confirm button is tapped, it reports the chosen row through OnBtnClickListener. Rows come from
 * the list passed to the constructor; if that list is null or empty, they come from a paged
 * vehicle request that keeps only vehicles with telematics and maps them to NetCarBean. Selection
 * lives in each bean's select flag, which the item-click handler rewrites and the adapter reads
 * when binding. The listener is read at click time, so it can be set any time before confirm is
 * tapped.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.NetCarBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectNetCarDialog extends AppCompatDialog {
    private RecyclerView mRvContent;
    private OnBtnClickListener mOnBtnClickListener;
    private SelectNetCarAdapter mAdapter;
    private List<NetCarBean> list;

    public SelectNetCarDialog(@NonNull Context context) {
        super(context);
        init(context);
    }


    public SelectNetCarDialog(@NonNull Context context, List<NetCarBean> list) {
        super(context);
        // Assigned before init because init reads it to choose between showing these rows and
        // fetching from the network. The other constructors leave it null, so they always fetch.
        this.list = list;
        init(context);
    }

    public SelectNetCarDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_net_car_view, null);
        setContentView(view);
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The decor view padding, not the window width, is what insets the dialog. With
            // MATCH_PARENT width and 40 dp on each side, a 360 dp wide screen shows a 280 dp wide
            // dialog.
            window.getDecorView().setPadding(ConvertUtils.dp2px(40), 0, ConvertUtils.dp2px(40), 0);
        }
        mRvContent = (RecyclerView) view.findViewById(R.id.rv_content);
        mAdapter = new SelectNetCarAdapter(getContext());
        mAdapter.setUseEmpty(false);
        mRvContent.setAdapter(mAdapter);
        // Dismisses first, then walks every row and calls the listener once per selected bean. A
        // row tap leaves exactly one row selected, but loaded data can mark several rows or none,
        // so the listener may run zero or several times.
        view.findViewById(R.id.tv_right_dialog_common).setOnClickListener(v -> {
            dismiss();
            if (mOnBtnClickListener != null) {
                mAdapter.getData().forEach(netCarBean -> {
                    if (netCarBean.isSelect()) {
                        mOnBtnClickListener.onClick(netCarBean);
                    }
                });
            }
        });
        // An empty passed list falls through to the network fetch, the same as null.
        if (list != null && list.size() > 0) {
            mAdapter.setData(list);
        } else {
            getData();
        }
        // Tapping the row that is already selected does nothing. Tapping another row clears every
        // flag, selects it and rebinds all rows so the old highlight disappears.
        mAdapter.setOnItemClickListener((item, position) -> {
                    if (item.isSelect()) {
                        return;
                    }
                    mAdapter.getData().forEach(netCarBean -> netCarBean.setSelect(false));
                    item.setSelect(true);
                    mAdapter.notifyDataSetChanged();
                }
        );
    }

    /**
     * Requests the first page of at most 5 vehicles for the current account phone on the io
     * scheduler and handles the result on the main thread, so no more than 5 rows can appear.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("pageIndex", 1);
        params.put("pageSize", 5);
        params.put("userName", AccountInfoUtils.getAccountPhone());

        VehicleRepository.getInstance().getVehicleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Codes 0 and 200 both count as success. Any other code, a null response
                        // or null data shows the no-bound-car toast and leaves the adapter as it
                        // was.
                        if (baseResponse != null && (baseResponse.getCode() == 0 || baseResponse.getCode() == 200) && baseResponse.getData() != null) {
                            List<NetCarBean> lists = new ArrayList<>();
                            List<VehicleBean> dataList = baseResponse.getData().getDataList();
                            for (int i = 0; i < dataList.size(); i++) {
                                VehicleBean vehicleBean = dataList.get(i);
                                // Vehicles without telematics are skipped. For example, a page of
                                // 5 with 2 equipped vehicles yields 2 rows.
                                if (vehicleBean.isEquippedWithTelematics()) {
                                    NetCarBean bean = new NetCarBean();
                                    bean.setVin(vehicleBean.getVin());
                                    bean.setIccid(vehicleBean.getIccid());
                                    bean.setNickName(vehicleBean.getNickName());
                                    //车牌号
                                    String carNumber = "";
                                    // Without a plate, the brand and series are joined by a space,
                                    // so brand X and series Y give "X Y". onBindView adds its own
                                    // prefix when the text is shown.
                                    if (!TextUtils.isEmpty(vehicleBean.getLicensePlate())) {
                                        carNumber = vehicleBean.getLicensePlate();
                                        bean.setPlateNo(carNumber);
                                    } else {
                                        //没有车牌号显示品牌名称+系列
                                        carNumber = vehicleBean.getBrandName() + " " + vehicleBean.getSeriesName();
                                        bean.setPlateNo(carNumber);
                                    }
                                    bean.setIccid(vehicleBean.getIccid());
                                    // 是否选择
                                    bean.setSelect("default".equals(vehicleBean.getStatus()));
                                    lists.add(bean);
                                }

                            }
                            // The adapter gets the list even when it is empty, which replaces any
                            // earlier rows before the toast about no matching vehicle.
                            mAdapter.setData(lists);
                            if (lists.size() == 0) {
                                ToastUtils.showShort("你还没绑定车辆网车");
                            }
                        } else {
                            ToastUtils.showShort("你还没绑定车辆网车");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectNetCarDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
        return this;
    }


    public interface OnBtnClickListener {
        void onClick(NetCarBean netCarBean);
    }

    public static class SelectNetCarViewHolder extends BaseIovViewHolder {
        TextView mTvContent;

        public SelectNetCarViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);

        }
    }

    /**
     * Binds each NetCarBean to a single text row whose view selected state follows the bean's
     * select flag.
     */
    public static class SelectNetCarAdapter extends BaseIovAdapter<NetCarBean, SelectNetCarViewHolder> {

        public SelectNetCarAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_holder_select_net_car;
        }

        @Override
        protected SelectNetCarViewHolder getViewHolder(View view) {
            return new SelectNetCarViewHolder(view);
        }

        @Override
        protected void onBindView(SelectNetCarViewHolder holder, NetCarBean itemData, int position) {
            // The row text is a fixed prefix, a space, then the plate or the brand and series
            // fallback.
            holder.mTvContent.setText("车联网" + " " + itemData.getPlateNo());
        holder.mTvContent.setSelected(itemData.isSelect());
        }
    }
}
