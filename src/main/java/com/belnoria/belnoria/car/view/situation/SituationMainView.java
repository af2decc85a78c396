/*
 * Shows the account's saved situations for the current vehicle in a list, with an empty view when
 * there are none. The list is requested from the presenter in onComplete and again on every
 * resume. setBaseInfoListData takes a loaded list, fills the adapter, toggles the empty view, sets
 * the host's add menu from the presenter's limit check and rebuilds drag handling. Tapping a row
 * opens the add screen with the row under the editData key, which SituationAddView reads on
 * resume. Deleting a row asks the presenter to delete it and removes it locally only when the
 * presenter reports success.
 */
package com.belnoria.belnoria.car.view.situation;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.activity.situation.CarSituationActivity;
import com.belnoria.belnoria.car.adapter.situation.CarSituationAdapter;
import com.belnoria.belnoria.car.bean.situation.CarSituBaseInfoListBean;
import com.belnoria.belnoria.car.helper.SituItemTouchHelper;
import com.belnoria.belnoria.car.presenter.situation.SituationPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class SituationMainView extends BaseIovView<SituationPresenter> {
    private final String TAG = "SituationMainView";
    @BindView(R2.id.recycler_situations)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_empty)
    LinearLayout emptyView;

    private CarSituationAdapter mSituationAdapter;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Read once at construction; parseLong throws NumberFormatException for a non-numeric account
     * id.
     */
    String vin = VehicleUtil.getInstance().getVin();
    long accountId = Long.parseLong(VehicleUtil.getInstance().getAccountId());
    int lastIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_situation;
    }

    @Override
    public void onComplete() {
        // 获取所有的场景配置文件
        mPresenter.getBaseInfoList(vin, accountId);

        // 尝试使用适配器模式加入循环创建item
        mSituationAdapter = new CarSituationAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //添加上图片分割
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws NullPointerException at once if the divider drawable cannot be
        // loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_1)));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(mSituationAdapter);

        //item子view的点击事件
        mSituationAdapter.setOnItemDeleteListener((holder, data, index) -> {
            // The row is removed only if isDeleteResult is true when checked right after this
            // request; otherwise the list is left as it is.
            mPresenter.deleteSituation(vin, accountId, data.getid());
            if (mPresenter.isDeleteResult()) {
                mSituationAdapter.getData().remove(index);
                // Removing the last row swaps the list for the empty view.
                if (mSituationAdapter.getData().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                mSituationAdapter.notifyDataSetChanged();
            }

        });

        mSituationAdapter.setOnItemClickListener(new CarSituationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CarSituBaseInfoListBean baseInfoListBean) {
                // 传递数据回放
                Hashtable<String, Object> data = new Hashtable<>();
                // The key must match the one SituationAddView.onResume reads.
                data.put("editData", baseInfoListBean);
                //跳转到对应的详情页
                RouterUtils.navigation("/vehicle/situation_add", data);
            }
        });

    }

    @Override
    public Class<SituationPresenter> onCreatePresenter() {
        return SituationPresenter.class;
    }

    public void jump2AddSituationActivity() {
        LogUtils.d("jump2AddSituationActivity");
        ARouter.getInstance().build("/vehicle/situation_add").navigation();
    }

    private void updateUIByData() {
        boolean empty = mSituationAdapter.getData().size() <= 0;
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void updateAddMenuStatus() {
        // The add menu is disabled when the presenter reports the list beyond its maximum.
        boolean disable = mPresenter.isBeyondMaxSituations(mSituationAdapter.getData());
        AppCompatActivity activity = getActivity();
        if (activity instanceof CarSituationActivity) {
            CarSituationActivity act = (CarSituationActivity) activity;
            // Logs the enabled state, the inverse of disable.
            Log.w(TAG, "updateAddMenuStatus: "+ !disable);
            act.updateAddMenuEnable(!disable);
        }
    }

    public void setBaseInfoListData(List<CarSituBaseInfoListBean> situationalModeListData) {
        // A null list is treated as having no situations: the empty view is shown and adding is
        // enabled, while the adapter's data is left untouched.
        if (situationalModeListData == null) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            AppCompatActivity activity = getActivity();
            if (activity instanceof CarSituationActivity) {
                CarSituationActivity act = (CarSituationActivity) activity;
                act.updateAddMenuEnable(true);
            }
            mSituationAdapter.notifyDataSetChanged();
        } else {
            mSituationAdapter.setData(situationalModeListData);
            updateUIByData();
            updateAddMenuStatus();

            handleItemTouchEvent();
        }
    }

    /**
     * Detaches the previous helper before attaching a new one built on the current data list, so
     * after each reload only one helper handles gestures.
     */
    private void handleItemTouchEvent() {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper=new ItemTouchHelper(new SituItemTouchHelper(mSituationAdapter, mSituationAdapter.getData()));
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list again on every resume, in addition to the request made in onComplete.
        mPresenter.getBaseInfoList(vin, accountId);
    }
}
