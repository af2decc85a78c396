/*
 * Adapts a list of SalesNetBean dealer outlets to rows with a title, distance and address, an
 * optional sales-adviser block, and four tappable child views. onBindView sets each row's text and
 * visibility from the bean. The constructor's single child-click listener dispatches on the view
 * id to show a QR dialog, place a call, open a navigation dialog, or post a clue for a logged-in
 * user. Rows are recycled, so every visibility the listener relies on is reset on each bind.
 */
package com.belnoria.belnoria.map.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.dialog.QrCodeShowDialog;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

public class DistributorAdapter extends BaseIovAdapter<SalesNetBean, DistributorAdapter.DistributorViewHolder> {

    /**
     * "0.#" keeps at most one decimal and drops a trailing zero. For example, 3.46 formats as
     * "3.5" and 2.0 as "2".
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public DistributorAdapter(Context context) {
        super(context);

        // Only these four ids reach the listener below; taps elsewhere in the row are not routed
        // to it.
        addChildViewClickIds(R.id.tv_qrCode, R.id.tv_phone, R.id.tv_navigation, R.id.img_avatar);
        setOnItemChildClickListener((bean, position, view) -> {
            if (view.getId() == R.id.tv_qrCode) {
                new QrCodeShowDialog(getmContext())
                        .setData(bean.getEmployee(), bean.getDealerCode(), bean.getSalesNetCode())
                        .show();
            } else if (view.getId() == R.id.tv_phone) {
                // Only the employee is checked for null. Its mobile number is passed on as is,
                // even when empty.
                SalesNetBean.Empty em = bean.getEmployee();
                if (em != null) {
                    CallTelUtil.callTel(((Activity) context), bean.getEmployee().getMobile());
                } else {
                    ToastUtils.showShort("经销商暂未公布电话");
                }
            } else if (view.getId() == R.id.tv_navigation) {
                double lat = 0;
                double lng = 0;
                // Unparsable or null coordinates leave 0 in place. If only the longitude fails,
                // the parsed latitude is kept with a longitude of 0, and the dialog opens with
                // those values either way.
                try {
                    lat = Double.parseDouble(bean.getSalesNetLat());
                    lng = Double.parseDouble(bean.getSalesNetLng());
                } catch (Exception e) {
                }
                new NavigationDialog(context, lat, lng, bean.getSalesNetName()).show();
            } else if (view.getId() == R.id.img_avatar) {
                // Guests get no feedback here; the tap does nothing.
                if (!LoginManager.getInstance().isLogin()) return;
                // Fire-and-forget: the request runs on the IO scheduler, and SimpleObserver takes
                // the result on the main thread without it reaching this adapter.
                CommentRepository.getInstance().postClue(1, bean.getDealerCode(), bean.getSalesNetCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<>());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_distributor;
    }

    @Override
    protected DistributorViewHolder getViewHolder(View v) {
        return new DistributorViewHolder(v);
    }

    @Override
    protected void onBindView(DistributorViewHolder holder, SalesNetBean bean, int position) {
        holder.mTvTitle.setText(bean.getSalesNetName());
        StringBuilder sb = new StringBuilder();
        // A missing, non-numeric or zero distance leaves 0, so the prefix is skipped. For example,
        // "12.34" yields "距你12.3km | " followed by the address.
        double distance = 0;
        if (!TextUtils.isEmpty(bean.getDistance())) {
            try {
                distance = Double.parseDouble(bean.getDistance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (distance > 0)
            sb.append("距你").append(mDecimalFormat.format(distance)).append("km | ");
        sb.append(bean.getSalesNetAddress());
        holder.mTvDesc.setText(sb);


        if (!TextUtils.isEmpty(bean.getSalesNetLat()) && !TextUtils.isEmpty(bean.getSalesNetLng())) {
            holder.mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift when coordinates are missing.
            holder.mTvNavigation.setVisibility(View.INVISIBLE);
        }
        // Each branch sets every adviser view's visibility explicitly, because a recycled holder
        // may carry values from a previous bean.
        if (bean.getEmployee() != null) {
            holder.mTvNickName.setVisibility(View.VISIBLE);
            holder.mImgAvatar.setVisibility(View.VISIBLE);
            holder.mTvPhoneTips.setVisibility(View.VISIBLE);
            holder.mTvQrCode.setVisibility(View.VISIBLE);

            holder.mTvNickName.setText("金牌销售顾问：" + bean.getEmployee().getName());
            // With no mobile, a dash placeholder replaces the number and the call button is
            // hidden.
            if (!TextUtils.isEmpty(bean.getEmployee().getMobile())) {
                holder.mTvPhoneTips.setText("联系电话：" + bean.getEmployee().getMobile());
                holder.mTvPhone.setVisibility(View.VISIBLE);
            } else {
                holder.mTvPhoneTips.setText("联系电话：-");
                holder.mTvPhone.setVisibility(View.GONE);
            }
            // This check overrides the VISIBLE set a few lines above, so the QR button shows only
            // when the adviser has a QR code.
            if(!TextUtils.isEmpty(bean.getEmployee().getQrCode())){
                holder.mTvQrCode.setVisibility(View.VISIBLE);
            } else {
                holder.mTvQrCode.setVisibility(View.GONE);
            }

            IovImageUtils.bindImageView(getmContext(),
                    holder.mImgAvatar,
                    bean.getEmployee().getAvatar(),
                    R.drawable.iv_avatar_default);
        } else {
            holder.mTvNickName.setVisibility(View.GONE);
            holder.mImgAvatar.setVisibility(View.GONE);
            holder.mTvPhoneTips.setVisibility(View.GONE);
            holder.mTvQrCode.setVisibility(View.GONE);
            holder.mTvPhone.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private so the generated
     * DistributorAdapter$DistributorViewHolder_ViewBinding class can assign them.
     */
    public static class DistributorViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img_cover)
        ImageView mImgCover;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_desc)
        TextView mTvDesc;

        @BindView(R2.id.tv_nickName)
        TextView mTvNickName;
        @BindView(R2.id.tv_phone_tips)
        TextView mTvPhoneTips;
        @BindView(R2.id.tv_phone)
        TextView mTvPhone;

        @BindView(R2.id.tv_navigation)
        TextView mTvNavigation;

        @BindView(R2.id.tv_qrCode)
        TextView mTvQrCode;

        @BindView(R2.id.img_avatar)
        ImageView mImgAvatar;

        public DistributorViewHolder(View itemView) {
            super(itemView);
        }
    }


}
