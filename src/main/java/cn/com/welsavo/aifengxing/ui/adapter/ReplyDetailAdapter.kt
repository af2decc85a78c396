/*
 * Binds reply rows: author name and formatted time in the custom typeface, the content with an
 * optional @nickname, a round avatar and a badge for system users. Taps on the reply-count view
 * reach the adapter's child-click listener, and that view is hidden on replies written by the
 * signed-in user.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.ReplyListBean
import cn.com.welsavo.aifengxing.extensions.setTypefaceText
import cn.com.welsavo.aifengxing.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovio.imageloader.base.ImageLoader

class ReplyDetailAdapter(layoutResId: Int, data: List<ReplyListBean>?) : BaseQuickAdapter<ReplyListBean, BaseViewHolder>(layoutResId, data?.toMutableList()), LoadMoreModule {

    init {
        // Registering the id is what routes its taps to the child-click listener.
        addChildClickViewIds(R.id.replyNum)
    }

    override fun convert(helper: BaseViewHolder, item: ReplyListBean) {
        val name = helper.getView<TextView>(R.id.name)
        name.setTypefaceText(item.name)
        val createTime = helper.getView<TextView>(R.id.createTime)
        createTime.setTypefaceText(TimeUtil.getFormatTime(item.createTime))

        // Both null and empty nicknames fall back to plain content; otherwise content "Nice" with
        // nickname "Li" shows "Nice@Li".
        if (item.replyNickName != null && item.replyNickName != "") {
            helper.setText(R.id.content, item.content + "@" + item.replyNickName)

        } else {
            helper.setText(R.id.content, item.content)
        }
        // Compares the reply's account with the signed-in user's, so people cannot reply to
        // themselves from this row.
        if (item.accountId == UserManager.userBean.accountId) {
            helper.setGone(R.id.replyNum, true)
        } else {
            helper.setGone(R.id.replyNum, false)
        }
        ImageLoader.with(context).placeholder(R.drawable.img_profile_default_l).circle(true).load(item.avatar).into(helper.getView<ImageView>(R.id.head_pic))
        // Only system users get the add_v badge; every other row hides it.
        if (item.isSystemUser) {
            helper.setGone(R.id.add_v, false)
        } else {
            helper.setGone(R.id.add_v, true)
        }
    }
}
