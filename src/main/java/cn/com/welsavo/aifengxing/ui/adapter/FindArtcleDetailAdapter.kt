/*
 * Fills each row of an article's comment list. It sets the author name, formatted creation time,
 * text, praise count and a circular avatar, then switches the reply controls, the praise icon, the
 * deleted state and a badge to match the item. The init block makes the reply and praise views
 * report taps, and LoadMoreModule lets the list page in more comments.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CommentListBean
import cn.com.welsavo.aifengxing.extensions.setTypefaceText
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovio.imageloader.base.ImageLoader

class FindArtcleDetailAdapter(layoutResId: Int,data: MutableList<CommentListBean>?): BaseQuickAdapter<CommentListBean, BaseViewHolder>(layoutResId,data), LoadMoreModule {

    init {
        // The rows' reply, reply-detail and praise taps reach the item-child click listener.
        addChildClickViewIds(R.id.go_reply_detail, R.id.go_reply, R.id.r_praise)
    }


    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CommentListBean) {
        helper.getView<TextView>(R.id.name).setTypefaceText(item.name)
        helper.getView<TextView>(R.id.createTime).setTypefaceText( TimeUtil.getFormatTime(item.createTime))
        helper.setText(R.id.content, item.content)
        helper.getView<TextView>(R.id.praiseNum).setTypefaceText(item.praiseNum.toString())

        // A comment with replies shows the go_reply_detail link and hides go_reply; replyNum 3,
        // for example, reads 查看全部3条回复. A comment without replies hides the reply area if it is the
        // current user's own; anyone else's shows go_reply instead.
        if (item.replyNum  !=0){
            helper.getView<TextView>(R.id.replyNum).setTypefaceText("查看全部"+item.replyNum  +"条回复")
            helper.setGone(R.id.go_reply_detail, false)
            helper.setGone(R.id.go_reply, true)
            helper.setVisible(R.id.r_reply, true)
        }else{
            if (item.accountId == UserManager.userBean.accountId){
                helper.setVisible(R.id.r_reply, false)
            }else{
                helper.setVisible(R.id.r_reply, true)
                helper.setGone(R.id.go_reply_detail, true)
                helper.setGone(R.id.go_reply, false)
            }

        }
        // A filled icon marks a comment the user has praised, and an empty icon marks one not yet
        // praised.
        if (item.isPraise) {
            helper.setImageResource(R.id.praise_icon, R.mipmap.zan_click)
        }else{
            helper.setImageResource(R.id.praise_icon, R.mipmap.zan_noclick)
        }

        // A deleted comment shows the delete placeholder and removes both its text and the praise
        // control, so it can no longer be praised.
        if (item.isDelete) {
            helper.setGone(R.id.delete, false)
            helper.setGone(R.id.content, true)
            helper.setGone(R.id.r_praise, true)
        }else{
            helper.setGone(R.id.delete, true)
            helper.setGone(R.id.content, false)
            helper.setGone(R.id.r_praise, false)
        }
        // The default profile image shows until the avatar URL loads and is cropped to a circle.
        ImageLoader.with(context).placeholder(R.drawable.img_profile_default_l).circle(true).load(item.avatar).into(helper.getView<ImageView>(R.id.head_pic))
        // The add_v badge appears only on comments from system users.
        if (item.isSystemUser){
            helper.setGone(R.id.add_v, false)
        }else{
            helper.setGone(R.id.add_v, true)
        }
    }

}
