/*
 * Binds topic beans into rows of a select-capable list with the check mark hidden, and sends an
 * impression event each time a row is attached to the window. Each row shows a cover image, a
 * "#"-prefixed name, participant and post counts, and a start-to-end date range. The top marker
 * shows only after enableTop has been called and the bean is flagged as top. The flag is read only
 * while binding, so call enableTop before rows are bound, or rebind afterwards.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.BaseIovSelectAdapter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 类描述：话题列表 适配器
 */
public class TopicAdapter extends BaseIovSelectAdapter<TopicBean, TopicAdapter.TopicViewHolder> {

    /**
     * Stays false unless enableTop is called, and nothing here sets it back to false.
     */
    private boolean mEnableTop;

    public TopicAdapter(Context context) {
        super(context);
        setHideCheck(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_topic;
    }

    @Override
    protected TopicViewHolder getViewDataHolder(View view) {
        return new TopicViewHolder(view);
    }

    @Override
    protected void onBindViewData(TopicViewHolder holder, TopicBean bean, int position) {

        // Both conditions must hold: a topped bean still hides the marker while the flag is false.
        holder.mTvTop.setVisibility(mEnableTop && bean.getIsTop() ? View.VISIBLE : View.GONE);

        IovImageUtils.bindImageView(getmContext(),
                holder.mImgCover,
                bean.getCoverPicture(),
                R.mipmap.ic_cover_place,
                R.mipmap.ic_cover_place);

        // A null or empty name still shows a bare "#".
        holder.mTvTitle.setText("#" + (TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()));

        // For example, 12 participants and 5 posts give "12人讨论｜5条动态".
        holder.mTvContent.setText(String.format("%d人讨论｜%d条动态",
                bean.getRelationPersonNumber(),
                bean.getRelationContentNumber()));

        // Both ends use the same dotted day pattern and are joined by a hyphen with no spaces.
        String date = DateTimeUtils.getDateTime(bean.getStartTime(), "yyyy.MM.dd") + "-" + DateTimeUtils.getDateTime(bean.getEndTime(), "yyyy.MM.dd");

        holder.mTvDate.setText(date);
    }

    @Override
    public void onItemViewAttachedToWindow(BaseIovSelectViewHolder<TopicViewHolder> holder) {

        super.onItemViewAttachedToWindow(holder);

        // The item is looked up by the holder's current position, and the null check below skips
        // the event when no bean comes back for it.
        int position = holder.getAbsoluteAdapterPosition();
        TopicBean entity = getItem(position);
        if (entity == null){
            return;
        }

        // Runs on every attach, so a row scrolled out of view and back in is reported again.
        postTopicImp(entity, position);
    }

    private void postTopicImp(TopicBean entity, int position){
        // The position is sent 1-based, so the first row reports 1. Text and URL are sent as empty
        // strings, and the period uses a second-precision slash format instead of the list's
        // dotted day format.
        QDAnalyticsUtils.build("app_fxap_explr_tpiclst_imp")
                .addEventParams("topic_title", entity.getName())
                .addEventParams("topic_pos", position + 1)
                .addEventParams("topic_text","")
                .addEventParams("topic_url", "")
                .addEventParams("topic_participant_number", entity.getRelationPersonNumber())
                .addEventParams("topic_content_qty", entity.getRelationContentNumber())
                .addEventParams("topic_period", DateTimeUtils.getDateTime(entity.getStartTime(), "yyyy/MM/dd HH:mm:ss") + "-" + DateTimeUtils.getDateTime(entity.getEndTime(), "yyyy/MM/dd HH:mm:ss"))
                .postTrack();
    }

    public void enableTop(){
        mEnableTop = true;
    }

    public static class TopicViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.img_cover)
        ImageView mImgCover;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        @BindView(R2.id.tv_date)
        TextView mTvDate;

        @BindView(R2.id.tv_top)
        QMUIRoundButton mTvTop;

        public TopicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
