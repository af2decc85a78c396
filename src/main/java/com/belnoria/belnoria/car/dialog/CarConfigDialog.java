/*
 * A bottom dialog that lets the user pick one car option: exterior colour, wheel hub or interior
 * trim, chosen by setType. setType must be called first. It sets the title, creates the matching
 * adapter on a horizontal list and wires item clicks to update the selection and the preview at
 * the top (image, name, price). The matching setData method then fills that adapter and preselects
 * the first entry flagged isSelect. Confirming reports the selected position plus the type to the
 * registered listener and closes the dialog.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.PurchaseCarColorAdapter;
import com.belnoria.belnoria.car.adapter.PurchaseCarHubAdapter;
import com.belnoria.belnoria.car.adapter.PurchaseCarTrimAdapter;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.ScreenUtil;

import java.util.List;

public class CarConfigDialog extends BaseDialog {
    CarConfigListener listener;
    @BindView(R2.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R2.id.rv)
    protected RecyclerView rv;
    private PurchaseCarColorAdapter mAdapter;
    //轮毂样式适配器
    private PurchaseCarHubAdapter mAdapter2;
    //内饰样式适配器
    private PurchaseCarTrimAdapter mAdapter3;
    /**
     * Set by setType: 0 for colour, 1 for hub, 2 for trim. onClickSure reads it to decide which
     * adapter's selection to report.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_config;
    }

    public CarConfigDialog(Context context) {
        // The dialog asks BaseDialog for 60% of the screen height, truncated by the int cast; for
        // example, a 2340 px screen gives 1404.
        super(context, 0, 0, (int) (ScreenUtil.getScreenHeight(context) * 0.6));
    }


    @OnClick(R2.id.close)
    public void onClick(View view) {
        dismiss();
    }

    @OnClick(R2.id.tv_sure)
    public void onClickSure(View view) {
        // With no listener registered, tapping confirm does nothing at all, not even dismiss.
        if (null != listener) {
            // A type outside 0..2 skips the listener but still dismisses. Only the adapter created
            // for the current type is read, so the other two may still be null here.
            switch (type) {
                case 2:
                    listener.onCarConfigListener(mAdapter3.getSelectPosition(), type);
                    break;
                case 1:
                    listener.onCarConfigListener(mAdapter2.getSelectPosition(), type);
                    break;
                case 0:
                    listener.onCarConfigListener(mAdapter.getSelectPosition(), type);
                    break;

            }
            dismiss();
        }
    }

    public interface CarConfigListener {
        void onCarConfigListener(int position, int type);
    }

    @BindView(R2.id.img_title)
    protected ImageView img_title;
    @BindView(R2.id.tv_name)
    protected TextView tv_name;
    @BindView(R2.id.tv_content)
    protected TextView tv_content;
    @BindView(R2.id.tv_sure)
    protected TextView tv_sure;

    /**
     * Only the adapter for the given type is created, and each call replaces the RecyclerView's
     * adapter. The matching setData method must run after this call, since it uses the adapter
     * built here.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 0:
                tvTitle.setText("配置颜色");

                mAdapter = new PurchaseCarColorAdapter(getContext());
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(mAdapter);
                // A tap moves the highlighted position and redraws the preview from the tapped
                // bean. The position is what onClickSure later reports.
                mAdapter.setOnItemClickListener((bean, pos) -> {
                    mAdapter.setSelectPosition(pos);
                    initTopView(bean.getRelationshipImageUrl(), bean.getModelIsContainPrice(), bean.getOuterPrice(), bean.getOuterName());
                });
                break;
            case 1:
                tvTitle.setText("配置轮毂");

                mAdapter2 = new PurchaseCarHubAdapter(getContext());
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(mAdapter2);
                mAdapter2.setOnItemClickListener((bean, pos) -> {
                    mAdapter2.setSelectPosition(pos);
                    initTopView(bean.getPicture(), bean.getModelIsContainPrice(), bean.getHubPrice(), bean.getHubName());
                });
                break;
            case 2:
                tvTitle.setText("配置内饰");

                mAdapter3 = new PurchaseCarTrimAdapter(getContext());
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(mAdapter3);
                mAdapter3.setOnItemClickListener((bean, pos) -> {
                    mAdapter3.setSelectPosition(pos);
                    initTopView(bean.getRelationshipImageUrl(), bean.getModelIsContainPrice(), bean.getInnerPrice(), bean.getInnerName());
                });
                break;
            default:
                break;
        }
    }

    /**
     * Needs a prior setType(2), because mAdapter3 is only created there.
     */
    public void setDataInner(List<ModelConfigureBean.InnerDecorateResponsesBean> list) {
        mAdapter3.setData(list);
        // Only the first bean with isSelect set is preselected and previewed. If none is flagged,
        // or the list is empty, no selection is set and the preview keeps whatever it showed
        // before.
        for (int i = 0; i < list.size(); i++) {
            ModelConfigureBean.InnerDecorateResponsesBean bean = list.get(i);
            if (bean.isSelect) {
                mAdapter3.setSelectPosition(i);
                initTopView(bean.getRelationshipImageUrl(), bean.getModelIsContainPrice(), bean.getInnerPrice(), bean.getInnerName());
                break;
            }
        }
    }

    /**
     * This is the shared preview writer for all three option kinds. It loads the image with a
     * cross-fade into the title image and shows the name.
     */
    private void initTopView(String url, int isPrice, String price, String name) {
        Glide.with(getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
        tv_name.setText(name);
        // A flag of 1 means the option's price is already in the model price, so a fixed text
        // replaces the amount. Any other value shows "¥" followed by the price string formatted by
        // CalculateUtils.strToQFStr.
        if (isPrice == 1) {
            tv_content.setText("价格已包含");
        } else {
            tv_content.setText("¥" + CalculateUtils.strToQFStr(price));
        }
    }

    /**
     * Needs a prior setType(1). It uses the hub picture and hub price for the preview, with the
     * same first-isSelect rule as setDataInner.
     */
    public void setDataHub(List<ModelConfigureBean.ModelHubResponseBean> list) {
        mAdapter2.setData(list);
        for (int i = 0; i < list.size(); i++) {
            ModelConfigureBean.ModelHubResponseBean bean = list.get(i);
            if (bean.isSelect) {
                mAdapter2.setSelectPosition(i);
                initTopView(bean.getPicture(), bean.getModelIsContainPrice(), bean.getHubPrice(), bean.getHubName());
                break;
            }
        }
    }

    /**
     * Needs a prior setType(0). It previews the first entry flagged isSelect, using the exterior
     * image, price and name.
     */
    public void setDataColor(List<ModelConfigureBean.OuterDecorateResponsesBean> list) {
        mAdapter.setData(list);
        for (int i = 0; i < list.size(); i++) {
            ModelConfigureBean.OuterDecorateResponsesBean bean = list.get(i);
            if (bean.isSelect) {
                mAdapter.setSelectPosition(i);
                initTopView(bean.getRelationshipImageUrl(), bean.getModelIsContainPrice(), bean.getOuterPrice(), bean.getOuterName());
                break;
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setCarConfigListener(CarConfigListener listener) {
        this.listener = listener;
    }
}
