/*
 * Renders a mixed list of mall goods cards and category banner rows, and routes taps on them.
 * Items that are GoodsCategoryEntity get type 1 with the banner layout and holder; every other
 * item is treated as a GoodMallBean and drawn as a goods card. The setters (source code, ids,
 * titles, recommend mode) must be called before binding, because binding, click routing and
 * analytics all read them. Binding a goods card first resets the recycled views, then writes the
 * computed sale price back into the item, then applies overrides for the seckill ("5") and
 * group-buy ("6") sources. Click and impression tracking later read those stored values.
 */
package com.belnoria.belnoria.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.bridging.SelectCarService;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.GoodsListItem;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.donkingliang.labels.LabelsView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class LiveListAdapter extends BaseIovAdapter<GoodsListItem, BaseIovViewHolder> {
    /**
     * Source code that picks the behaviour: "1", "2" and "3" turn on tracking, "5" is seckill, "6"
     * is group buy, and "type_activity" turns on the sold-out badge.
     */
    private String mFrom;
    private String mId;
    private int mPosition;
    private int mSubPosition;
    private boolean mIsRecommend;
    /**
     * Width in dp. It is used only in recommend mode, where it sizes both the card width and the
     * image height.
     */
    private int mImgWidth = 136;
    private String mTitle;
    private String mSubTitle;
    private String mSubSubTitle;
    private int mSubSubPosition;

    public LiveListAdapter(Context context) {
        super(context);
        // This must run before any tap so that mSelectCarService is filled. It may still be null
        // if the route does not resolve.
        ARouter.getInstance().inject(this);
        // A banner row is sent to the banner handler. Any other item is cast to GoodMallBean, so
        // the list must hold only these two kinds.
        setOnItemClickListener((item, position) -> {
            if (item instanceof GoodsCategoryEntity){
                setBannerItemClick((GoodsCategoryEntity)item, position);
            }else {
                setGoodsItemClick((GoodMallBean) item, position);
            }
        });
        // Only the banner layout's tv_detail is registered for child clicks, and the listener
        // below acts only on banner items.
        addChildViewClickIds(R.id.tv_detail);
        setOnItemChildClickListener((item, position, view) -> {
            if (item instanceof GoodsCategoryEntity){
                // Opens the category goods page for this banner's category id and level. It passes
                // the adapter's mId as subcategory_title and mSubTitle as sc_from.
                ARouter.getInstance()
                        .build("/mall/category_goods")
                        .withString("id", ((GoodsCategoryEntity)item).getId())
                        .withString("subcategory_title", mId)
                        .withString("sc_from", mSubTitle)
                        .withString("type_key", ((GoodsCategoryEntity)item).getCategoryLevel())
                        .navigation();
            }
        });
    }

    private void setBannerItemClick(GoodsCategoryEntity item, int position) {

    }

    /**
     * Handles a tap on a goods card. It either opens the vehicle selection dialog or the goods
     * detail page, then posts a click event for tracked sources.
     */
    private void setGoodsItemClick(GoodMallBean item, int position) {
        // When the adapter id or the item id equals one of these two fixed values, the tap opens
        // the vehicle selection dialog instead of the detail page.
        if (TextUtils.equals("1700000000000000000",mId) ||
                TextUtils.equals("1795373951402344450",item.getId())){
            // If the user is not logged in, the method returns here, so no click event is posted
            // for this tap.
            if (!LoginManager.getInstance().checkAndStartLogin()) {
                return;
            }
            if (mSelectCarService != null){
                mSelectCarService.showSelectCarDialog();
            }
        }else {
            // The detail page gets the item id, the group-buy activity id and all three title
            // levels, so these setters must be called before taps.
            ARouter.getInstance()
                    .build("/mall/goods_detail")
                    .withString("id", item.getId())
                    .withString("sc_from", mFrom)
                    .withString("subcategory_title", mId)
                    .withString("parameter_group_buy_act_id", item.getGroupActivityId())
                    .withString("parameter_category_title", mTitle)
                    .withString("parameter_category_sub_title", mSubTitle)
                    .withString("parameter_category_sub_sub_title", mSubSubTitle)
                    .navigation();

        }
        // Click tracking runs for sources "1", "2" and "3" only, after navigation has already
        // started.
        if (TextUtils.equals(mFrom, "1") || TextUtils.equals(mFrom, "2") || TextUtils.equals(mFrom, "3")) {
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_CLK)
                    .setEventParams(getQDParam(item, position))
                    .postTrack();
        }
    }
    /**
     * 设置获取商品埋点参数
     */
    public HashMap<String, Object> getQDParam(GoodMallBean item, int position) {
        // The function fields follow the shared QdUtil navigation position: 1, 2 and 3 select the
        // recommend, service and brand values, and any other value falls back to position 1 with a
        // fixed name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("navi_name", QdUtil.MALL_NAVI_NAME);
        params.put("navi_pos", QdUtil.MALL_NAVI_POSITION);
        if (QdUtil.MALL_NAVI_POSITION == 1) {
            params.put("function_pos", QdUtil.MALL_RECOMMEND_NAVI_POSITION);
            params.put("function_name", QdUtil.MALL_RECOMMEND_NAVI_TITLE);
        } else if (QdUtil.MALL_NAVI_POSITION == 2) {
            params.put("function_pos", QdUtil.MALL_SERVICE_NAVI_POSITION);
            params.put("function_name", QdUtil.MALL_SERVICE_NAVI_TITLE);
        } else if (QdUtil.MALL_NAVI_POSITION == 3) {
            params.put("function_pos", QdUtil.MALL_BRAND_NAVI_POSITION);
            params.put("function_name", QdUtil.MALL_BRAND_NAVI_TITLE);
        }else{
            params.put("function_pos", 1);
            params.put("function_name", "热兑推荐");

        }
        params.put("shop_name", item.getProductName());
        params.put("shop_description", item.getDescription());
        params.put("shop_url", String.format(ApiH5Const.API_H5_MALL_GOODS_SHARE, item.getId()));
        // The tracked position is 1-based: adapter position 0 is reported as 1.
        params.put("shop_pos", position + 1);
        params.put("commodity_id", item.getId());
        // Pay type 0 is coin-only and 1 is cash-only; any other pay type reports "否" for both.
        params.put("commodity_coin_only", item.getPayType() == 0 ? "是" : "否");
        params.put("commodity_cash_only", item.getPayType() == 1 ? "是" : "否");
        params.put("commodity_category_name", "推荐");
        if (!TextUtils.isEmpty(mSubTitle)) {
            params.put("commodity_subcategory_name", mSubTitle);
        }
        // The sale price is stored in hundredths, so 1999 is reported as 19.99. It is the value
        // setPrice wrote into the item during binding, and it goes to the coin key only for pay
        // type 0.
        if (item.getPayType() == 0) {
            params.put("commodity_coin_price", item.getSalePrice() * 0.01);
        } else {
            params.put("commodity_cash_price", item.getSalePrice() * 0.01);
        }
        return params;
    }
    @Override
    public void onItemViewAttachedToWindow(@NonNull BaseIovViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        int adapterPosition=holder.getAbsoluteAdapterPosition();
        // Banner rows fail this check and are not tracked.
        if (!(getItem(adapterPosition) instanceof GoodMallBean)) return;
        GoodMallBean item = (GoodMallBean) getItem(adapterPosition);
        if (item == null){
            return;
        }
        // Impressions use the same source filter as clicks: "1", "2" and "3".
        if (TextUtils.equals(mFrom, "1") || TextUtils.equals(mFrom, "2") || TextUtils.equals(mFrom, "3")) {
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_IMP)
                    .setEventParams(getQDParam(item, adapterPosition))
                    .postTrack();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_item_live_list;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType==1){
            return R.layout.view_item_head_tertiary_category;
        }
        return R.layout.view_item_live_list;
    }

    @Override
    public int getItemType(int position) {
        // 1: category banner, 0: goods item
        if (mData.get(position) instanceof GoodsCategoryEntity){
            return 1;
        }
        return 0;
    }

    @Override
    protected BaseIovViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected BaseIovViewHolder getViewHolder(View itemView, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(itemView);
        } else {
            return new GoodsBannerViewHolder(itemView);
        }
    }

    @Override
    protected void onBindView(BaseIovViewHolder holder, GoodsListItem listItem, int position) {
        // Any row that is not a banner holder with a category item is cast to a goods holder with
        // a GoodMallBean, which throws if the list holds another item type.
        if (holder instanceof GoodsBannerViewHolder && listItem instanceof GoodsCategoryEntity){
            setBannerItemView((GoodsBannerViewHolder)holder, (GoodsCategoryEntity) listItem, position);
        }else {
            setGoodsItemView((ViewHolder)holder, (GoodMallBean) listItem, position);
        }
    }

    private void setBannerItemView(GoodsBannerViewHolder holder, GoodsCategoryEntity item, int position) {
        // The banner image has no placeholder; it shows img_def only if loading fails.
        Glide.with(getmContext()).load(item.getCategoryBackground())
                .error(R.mipmap.img_def)
                .into(holder.mIvImg);
        holder.mTvTitle.setText(item.getName());
        holder.mTvDesc.setText(item.getDescription());
    }

    /**
     * The order matters: setDefUI clears state left by a recycled holder, the generic price and
     * labels follow, and setCustomUI comes last so its seckill or group-buy changes win.
     */
    private void setGoodsItemView(ViewHolder holder, GoodMallBean item, int position) {
        // Recommend mode sets the card width and the image height to the same dp value, so the
        // default 136 gives a 136dp-wide card with a 136dp-tall image.
        if (mIsRecommend) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = DensityUtils.dip2px(getmContext(), mImgWidth);
            holder.itemView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams params = holder.mIvPic.getLayoutParams();
            params.height = DensityUtils.dip2px(getmContext(), mImgWidth);
            holder.mIvPic.setLayoutParams(params);
        }

        setDefUI(holder, item);

        Glide.with(getmContext()).load(item.getPicture())
                .placeholder(R.mipmap.ic_cover_place)
                .error(R.mipmap.ic_cover_place)
                .into(holder.mIvPic);

        if (TextUtils.isEmpty(item.getProductBrandName()))
            holder.mTvContent.setVisibility(View.GONE);
        else {
            holder.mTvContent.setText(item.getProductBrandName());
            holder.mTvContent.setVisibility(View.VISIBLE);
        }
        holder.mTvTitle.setText(
                TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());

        //设置价格
        setPrice(holder, item, true);

        // The starting-from marker shows only when isShowStart is exactly 1.
        holder.mTvStartingFrom.setVisibility(item.getIsShowStart()==1?View.VISIBLE:View.GONE);

        //商品标签
        setProductLabel(holder, item);

        //价格标签
        setPriceLabel(holder, item);

        // The sold-out badge shows only for the "type_activity" source when showStock is 0; it is
        // hidden otherwise, so a recycled holder never keeps it by mistake.
        if (TextUtils.equals(mFrom, "type_activity") && item.getShowStock() == 0)
            holder.mStvSoldOut.setVisibility(View.VISIBLE);
        else holder.mStvSoldOut.setVisibility(View.GONE);

        //设置个性化UI
        setCustomUI(holder, item);
    }

    /**
     * Resets each view that setCustomUI may change, so a holder reused from a seckill or group-buy
     * card does not carry its red price, original price or progress over.
     */
    private void setDefUI(ViewHolder holder, GoodMallBean item) {
        holder.mTvPriceTypeTitle.setVisibility(View.GONE);
        //价格
        holder.mTvPrice.setTextColor(ResourcesUtils.getColor(R.color.text));
        //原价
        holder.mTvOriginalPrice.setVisibility(View.GONE);
        //秒杀进度
        holder.mLlSkuProgress.setVisibility(View.GONE);
    }

    /**
     * Writes the effective price back into the item. A non-empty preferentialPrice wins, and
     * Integer.parseInt throws if it is not a whole number. Otherwise the role info overrides pay
     * type, price (the cast drops fractions) and points. Failing that, a positive activity price
     * is used. Running it again for the same item gives the same result, so calling it twice
     * during binding is harmless.
     */
    private void setPrice(ViewHolder holder, GoodMallBean item, boolean showYen) {
        if (!TextUtils.isEmpty(item.getPreferentialPrice()))
            item.setSalePrice(Integer.parseInt(item.getPreferentialPrice()));
        else {
            if (item.getRoleInfo() != null) {
                item.setPayType(item.getRoleInfo().getPayType());
                item.setSalePrice((int) item.getRoleInfo().getSalePrice());
                item.setAvailableIntegral(item.getRoleInfo().getAvailableIntegral());
            } else if (item.getActivityPrice() > 0) {
                item.setSalePrice(item.getActivityPrice());
            }
        }

        // A points price shows the coin icon and the raw number, so 500 shows "500". A cash price
        // is in hundredths, so 1999 shows "¥19.99"; with showYen false, "%1s" pads the empty
        // prefix to one space.
        if (MallPayTypeEnum.Integral == MallPayTypeEnum.getInstance(item.getPayType())) {
            holder.mTvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            holder.mTvPrice.setText(item.getSalePrice() + "");

        } else {
            holder.mTvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.mTvPrice.setText(String.format("%1s%.2f", showYen ? "\u00A5" : "", item.getSalePrice() / 100.0f));

            // The struck-through original price is set only for cash prices. For group buy ("6")
            // it uses the source sale price instead of the line price; for example, 2999 shows
            // "¥29.99". Whether it is visible is decided by setDefUI and setCustomUI.
            Long lineCommodityPrice = item.getLinePrice();
            Long lineSalePrice = lineCommodityPrice;
            if (TextUtils.equals(mFrom, "6")) {
                // 活动商品价
                lineSalePrice = (long) item.getSourceSalePrice();
            }
            holder.mTvOriginalPrice.setText(String.format("\u00A5%.2f", lineSalePrice / 100.0f));
        }
    }

    /**
     * productTasks holds a JSON array of strings. The group-buy source adds a label built from the
     * group size, such as "3人团" for a size of 3.
     */
    private void setProductLabel(ViewHolder holder, GoodMallBean item) {
        //多个标签(后台复杂 简单提取list)
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getProductTasks()))
            labels.addAll(GsonHelper.jsonArrayToList(item.getProductTasks(), String.class));
        if (TextUtils.equals(mFrom, "6")) {
            labels.add(String.format("%s人团", item.getGroupSize()));
        }

        // The emptiness check runs before blank strings are filtered out, so a list of blanks
        // leaves the view visible with no labels. INVISIBLE, unlike GONE, keeps the row's space.
        if (!labels.isEmpty()) {
            holder.mLvGoodsType.setLabels(labels.stream().filter(text -> !TextUtils.isEmpty(text)).collect(Collectors.toList()));
            holder.mLvGoodsType.setVisibility(View.VISIBLE);
        } else {
            holder.mLvGoodsType.setVisibility(View.INVISIBLE);
        }
    }

    private void setPriceLabel(ViewHolder holder, GoodMallBean item) {
        //多个标签(后台复杂 简单提取list)
        if (TextUtils.equals(mFrom, "5")) return;
        List<String> labels = new ArrayList<>();
        //活动标签
        if (item.getActivityDes() != null && !item.getActivityDes().isEmpty())
            labels.addAll(item.getActivityDes());
        //专属标签
        if (item.getRoleInfo() != null)
            labels.add(item.getRoleInfo().getTag());

        if (!labels.isEmpty()) {
            holder.mLvPriceDiscount.setLabels(labels);
            holder.mLvPriceDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.mLvPriceDiscount.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setCustomUI(ViewHolder holder, GoodMallBean item) {
        if (TextUtils.equals(mFrom, "5")) {
            //from == 活动->秒杀
            holder.mTvPriceTypeTitle.setText("秒杀价¥");
            holder.mTvPriceTypeTitle.setVisibility(View.GONE);
            holder.mTvPrice.setTextColor(ResourcesUtils.getColor(R.color.clr_F53E31));
            // 活动商品价
            setPrice(holder, item, true);
            holder.mTvOriginalPrice.setVisibility(View.VISIBLE);
            //已抢
            int progress = 100;
            double zsl = 100.0;

            // The grabbed share is (init − remaining) / init, floored at 0. For example, init 200
            // and max 50 give 150/200 = 75.0, so progress 75 and the text "已抢75.00%". When initNum
            // is 0 or less, the division is skipped and both values stay at 100.
            if (item.getInitNum() > 0) {
                int sub = Math.max(0, item.getInitNum() - item.getMaxNum());
                double d = (double) sub / item.getInitNum();
                zsl = 100 * d;
                // Math.min caps the bar at 100, but zsl is not capped, so the text shows the
                // unrounded share.
                progress = (int) Math.min(100, Math.round(zsl));
            }

            holder.mPbStock.setProgress(progress);
            holder.mTvStock.setText(String.format("已抢%.2f%%", zsl));
            holder.mLlSkuProgress.setVisibility(View.GONE);
        }

        if (TextUtils.equals(mFrom, "6")) {
            holder.mTvPriceTypeTitle.setText("拼团价¥");
            holder.mTvPriceTypeTitle.setVisibility(View.GONE);
            holder.mTvPrice.setTextColor(ResourcesUtils.getColor(R.color.clr_F53E31));
            // Because mFrom is "6" here, setPrice takes the source-sale-price branch for the
            // original price.
            setPrice(holder, item, true);
            holder.mTvOriginalPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Goods card holder. Its fields are filled by LiveListAdapter$ViewHolder_ViewBinding from the
     * matching R.id values, and must already be set when the constructor body runs.
     */
    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_pic)
        ImageFilterView mIvPic;
        @BindView(R2.id.lv_goods_type)
        LabelsView mLvGoodsType;
        @BindView(R2.id.stv_sold_out)
        ShapeTextView mStvSoldOut;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_price_type_title)
        TextView mTvPriceTypeTitle;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_starting_from)
        TextView mTvStartingFrom;
        @BindView(R2.id.ll_price)
        LinearLayout mLlPrice;
        @BindView(R2.id.tv_original_price)
        TextView mTvOriginalPrice;
        @BindView(R2.id.pb_stock)
        ProgressBar mPbStock;
        @BindView(R2.id.tv_stock)
        TextView mTvStock;
        @BindView(R2.id.ll_sku_progress)
        LinearLayout mLlSkuProgress;
        @BindView(R2.id.lv_price_discount)
        LabelsView mLvPriceDiscount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //中划线
            mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Category banner row holder. mTvDetail is the child view registered for clicks in the adapter
     * constructor.
     */
    static class GoodsBannerViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.iv_img)
        ImageFilterView mIvImg;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_desc)
        TextView mTvDesc;
        @BindView(R2.id.tv_detail)
        TextView mTvDetail;

        public GoodsBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Filled from the same route by ARouter inject in the constructor; it is checked for null
     * before use.
     */
    @Autowired(name = "/vehicle/select_car_dialog")
    SelectCarService mSelectCarService;

    /**
     * This is a one-way switch with no way to turn it off, so the same adapter cannot mix normal
     * and recommend-sized cards.
     */
    public void isRecommend() {
        mIsRecommend = true;
    }

    /**
     * Setting this to null or an unknown code turns off tracking, the sold-out badge and both
     * custom price styles, because every check compares it with fixed strings.
     */
    public void setFrom(String from) {
        mFrom = from;
    }


    /**
     * mId is sent as subcategory_title on both navigations and compared with a fixed id to decide
     * whether a tap opens the vehicle dialog.
     */
    public void setId(String mId) {
        this.mId = mId;
    }

    /**
     * Takes effect only in recommend mode, and only on cards bound after the call.
     */
    public void setImgWidth(int imgWidth) {
        mImgWidth = imgWidth;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setSubPosition(int subPosition) {
        mSubPosition = subPosition;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * mSubTitle is also sent as sc_from for banner navigation, and as the subcategory name in
     * tracking when it is not empty.
     */
    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setSubSubTitle(String subSubTitle) {
        mSubSubTitle = subSubTitle;
    }

    public void setSubSubPosition(int subSubPosition) {
        mSubSubPosition = subSubPosition;
    }
}
