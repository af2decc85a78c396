/*
 * Lists like, collect, comment and reply notifications. Each row shows the sender's avatar, name
 * and rank, a sentence built from the operation type and the target's type label, an optional
 * quoted comment, the target's cover, title, time and type label. Tapping the content block cll
 * opens the target's detail screen chosen by entity type, and tapping the user block cl opens the
 * sender's home page. The type set through setType changes how reply rows (item type 5) are worded
 * and rebinds every visible row.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class MsgLikeCollectAdapter extends ComIovBaseAdapter<MessageListBean, MsgLikeCollectAdapter.ItemViewHolder> {

    /**
     * When 1, reply rows show only the reply text; any other value prefixes it with the action
     * phrase.
     */
    private int type;
    public void setType(int type){
        this.type= type;
        notifyDataSetChanged();
    }

    public MsgLikeCollectAdapter(Context mContext) {
        super(mContext);
        // Registers cll as a child click target, so taps on it reach the listener below with the
        // row's bean and position.
        addChildViewClickIds(R.id.cll);
        setOnItemChildClickListener(new OnItemChildClickListener<MessageListBean>() {
            @Override
            public void onItemChildClick(MessageListBean itemData, int position, View view) {
                // Entity type picks the route: 1 information, 2, 4, 7 and 8 dynamic, 9 issue, 3
                // and 6 activity, 10 word of mouth; any other value, such as 5, makes the tap do
                // nothing.
                switch (itemData.getEntityType()){
                    case 1:
                        ARouter.getInstance()
                                .build("/find/information_detail")
                                .withString("id", itemData.getEntityId())
                                .navigation();
                        break;
                    case 2:
                    case 4:
                    case 7:
                    case 8:
                        ARouter.getInstance()
                                .build("/find/dynamic_detail")
                                .withString("id", itemData.getEntityId())
                                .navigation();
                        break;
                    case 9:
                        ARouter.getInstance()
                                .build("/find/issue_detail")
                                .withString("id", itemData.getEntityId())
                                .withInt("type_key",position)
                                .navigation();
                        break;
                    case 3:
                    case 6:
                        RouterUtils.navigation("/activity/activity_detail","id",itemData.getEntityId());
                        break;
                    case 10:
                        ARouter.getInstance()
                                .build("/find/word_of_mouth_details")
                                .withString("id",itemData.getEntityId())
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_msg_like_collect;
    }

    @Override
    protected ItemViewHolder getViewHolder(View convertView) {
        return new ItemViewHolder(convertView);
    }

    @Override
    protected void onBindView(ItemViewHolder holder, MessageListBean itemData, int position) {
        Glide.with(getmContext()).load(itemData.getUserIcon())
                .error(R.drawable.iv_avatar_default)  //加载错误之后的错误图
                .placeholder(R.drawable.iv_avatar_default)
                .into(holder.imageView);
        holder.tvNickname.setText(itemData.getUsername());
        // An empty rank clears the text so a recycled row does not keep the previous sender's
        // rank.
        if (TextUtils.isEmpty(itemData.getRankName())){
            holder.mTvLevel.setText("");
        }else{
            holder.mTvLevel.setText(itemData.getRankName());
        }
        // With no username the whole user block is hidden; otherwise a fresh click handler opens
        // the sender's home page with sendId converted to a string.
        if (TextUtils.isEmpty(itemData.getUsername())){
            holder.cl.setVisibility(View.GONE);
        }else{
            holder.cl.setVisibility(View.VISIBLE);
            holder.cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.navigation("/find/account_home_page", "user_id_key", "" + itemData.getSendId());
                }
            });
        }
        String reply = "";
        // Operation 1 is a like, 2 a collect, 3 a comment, and any other value is treated as a
        // reply.
        switch (itemData.getOperationType()){
            case 1:
                reply="赞了你的";
                break;
            case 2:
                reply="收藏了你的";
                break;
            case 3:
                reply="评论了你";
                break;
            default:
                reply="回复了你";
                break;
        }
        // Without liked comment text the sentence ends with the target's type label, looked up by
        // entity type in the bean's entity map, e.g. operation 1 gives "赞了你的" plus that label;
        // with text it becomes "赞了你的评论: " plus the comment.
        boolean isTextEmpty = TextUtils.isEmpty(itemData.getLikedCommentContent());
        holder.tvReply.setText(reply+(isTextEmpty?(String) itemData.getEntity().get(itemData.getEntityType()):"评论")+(isTextEmpty?"":": "+itemData.getLikedCommentContent()));
        // Hidden by default so a recycled row never shows a quoted comment left from another
        // notification.
        holder.tvComment.setVisibility(View.GONE);
        // Reply rows override the sentence built above.
        if (itemData.getType() == 5){
            //回复
            if (type!=1){
                // Both branches set the same sentence, e.g. "回复了你: ok" for reply text "ok"; only
                // the first also shows the quoted original comment.
                if (!TextUtils.isEmpty(itemData.getRepliedCommentContent())){
                    holder.tvReply.setText(reply+(TextUtils.isEmpty(itemData.getReplyCommentContent())?"":": "+itemData.getReplyCommentContent()));
                    holder.tvComment.setText(itemData.getRepliedCommentContent());
                    holder.tvComment.setVisibility(View.VISIBLE);
                }else{
                    holder.tvReply.setText(reply+(TextUtils.isEmpty(itemData.getReplyCommentContent())?"":": "+itemData.getReplyCommentContent()));
                }
            }else{
                // In this mode the sentence is the bare reply text, and the quoted comment shows
                // only when present.
                holder.tvReply.setText(TextUtils.isEmpty(itemData.getReplyCommentContent())?"":itemData.getReplyCommentContent());
                if (!TextUtils.isEmpty(itemData.getRepliedCommentContent())){
                    holder.tvComment.setText(itemData.getRepliedCommentContent());
                    holder.tvComment.setVisibility(View.VISIBLE);
                }
            }
        }
        // A null or empty picture list throws on get(0) and the catch hides the cover; otherwise
        // the first picture is loaded and shown.
        try {
            Glide.with(getmContext()).load(itemData.getEntityPicture().get(0))
                    .into(holder.ivCover);
            holder.ivCover.setVisibility(View.VISIBLE);
        }catch (Exception e){
            holder.ivCover.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(itemData.getEntityName());
        // The target's creation time is formatted with this date pattern before display.
        holder.tvTime.setText(DateTimeUtils.getDateTime(itemData.getEntityCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        // The same entity-map lookup as the sentence above supplies the type label shown on its
        // own.
        holder.tvType.setText((String) itemData.getEntity().get(itemData.getEntityType()));

    }

    /**
     * Holder that looks up every view of the row by id once when it is created.
     */
    static class ItemViewHolder extends BaseIovViewHolder{
        ConstraintLayout cl;
        ConstraintLayout cll;
        CircleImageView imageView;
        ImageView ivCover;
        TextView tvRead;
        TextView tvNickname;
        TextView mTvLevel;
        TextView tvReply;
        TextView tvComment;
        TextView tvTitle;
        TextView tvTime;
        TextView tvType;
        public ItemViewHolder(View view) {
            super(view);
            cl = view.findViewById(R.id.cl);
            cll = view.findViewById(R.id.cll);
            imageView = view.findViewById(R.id.img_avatar);
            ivCover = view.findViewById(R.id.iv_cover);
            tvRead = view.findViewById(R.id.tv_read);
            tvNickname = view.findViewById(R.id.tv_nickName);
            mTvLevel = view.findViewById(R.id.tv_level);
            tvReply = view.findViewById(R.id.tv_reply);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvType = view.findViewById(R.id.tv_type);
            tvComment = view.findViewById(R.id.tv_comment);
        }
    }
}
