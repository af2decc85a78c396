/*
 * Binds each PageData item of a paged feed: title, optional overview, author, formatted update
 * time, read count and up to three thumbnails. The size of imgList picks the image layout. Null or
 * empty hides the image area, one uses the single-image block and two uses the two-image block.
 * Three or more use the three-image block and show only the first three URLs. Thumbnails get
 * rounded corners from ImageLoader or GlideUtils.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.utils.DensityUtil
import cn.com.welsavo.aifengxing.utils.GlideUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovio.imageloader.base.ImageLoader

class FindFragmentAdapter(layoutResId: Int,data: MutableList<PageData>?) : BaseQuickAdapter<PageData, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PageData) {
        helper.setText(R.id.title, item.title)

        // The overview shows only when it has text and overviewCheck is not "invalid"; "abc"
        // marked "invalid" stays hidden, though its text is still set below.
        if (!item.overview.isNullOrEmpty() && !item.overviewCheck.equals("invalid")) {
            helper.setGone(R.id.overview, false)
        } else {
            helper.setGone(R.id.overview, true)
        }
        helper.setText(R.id.overview, item.overview)
        helper.setText(R.id.author, item.author)
        // The update time and the read count share the typeface from ViewUtils.setTextStyle.
        helper.getView<TextView>(R.id.updated).typeface= ViewUtils.setTextStyle(context)

        // The updated string is first turned into a time value by dateToTime and then formatted by
        // getFormatTime.
        helper.getView<TextView>(R.id.updated).text= TimeUtil.getFormatTime(TimeUtil.dateToTime(item.updated))
        helper.getView<TextView>(R.id.readNum).typeface= ViewUtils.setTextStyle(context)
        // When there is no comment object or no read count, 0 is passed to StringUtils.doOverView.
        helper.getView<TextView>(R.id.readNum).text= StringUtils.doOverView(item.comment?.readNum ?: 0).toString()
        println(item.imgList?.size)

        when (item.imgList?.size) {
            // A null list hides the image area, the same as an empty one.
            null -> helper.setGone(R.id.image_show, true)
            0 -> helper.setGone(R.id.image_show, true)
            // Each branch sets the visibility of all three image blocks, so a recycled row never
            // keeps a block from an item with a different image count.
            1 -> {
                helper.setGone(R.id.image_show, false)
                helper.setGone(R.id.one_image, false)
                helper.setGone(R.id.two_image, true)
                helper.setGone(R.id.three_image, true)
                // The corner radius is 4dp converted to pixels.
                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(0)).into(helper.getView<ImageView>(R.id.one_image_fp))
            }
            2 -> {
                helper.setGone(R.id.image_show, false)
                helper.setGone(R.id.one_image, true)
                helper.setGone(R.id.two_image, false)
                helper.setGone(R.id.three_image, true)

                // GlideUtils gets a radius from DensityUtil.px2dip of 4, plus two zero arguments.
                GlideUtils.loadRoundImageViewHolderAndErr(item.imgList?.get(0), helper.getView<ImageView>(R.id.two_image_fp), DensityUtil.px2dip(context, 4f), 0, 0)
                GlideUtils.loadRoundImageViewHolderAndErr(item.imgList?.get(1), helper.getView<ImageView>(R.id.two_image_sp), DensityUtil.px2dip(context, 4f), 0, 0)

                // ImageLoader also loads the same two URLs into these views, rounding by 4dp in
                // pixels.
                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(0)).into(helper.getView<ImageView>(R.id.two_image_fp))
                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(1)).into(helper.getView<ImageView>(R.id.two_image_sp))
            }
            // Exactly three images are loaded through GlideUtils alone.
            3 -> {
                helper.setGone(R.id.image_show, false)
                helper.setGone(R.id.one_image, true)
                helper.setGone(R.id.two_image, true)
                helper.setGone(R.id.three_image, false)

                GlideUtils.loadRoundImageViewHolderAndErr(item.imgList?.get(0), helper.getView<ImageView>(R.id.three_image_fp), DensityUtil.px2dip(context, 4f), 0, 0)
                GlideUtils.loadRoundImageViewHolderAndErr(item.imgList?.get(1), helper.getView<ImageView>(R.id.three_image_sp), DensityUtil.px2dip(context, 4f), 0, 0)
                GlideUtils.loadRoundImageViewHolderAndErr(item.imgList?.get(2), helper.getView<ImageView>(R.id.three_image_tp), DensityUtil.px2dip(context, 4f), 0, 0)
            }
            else -> {
                helper.setGone(R.id.image_show, false)
                helper.setGone(R.id.one_image, true)
                helper.setGone(R.id.two_image, true)
                helper.setGone(R.id.three_image, false)

                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(0)).into(helper.getView<ImageView>(R.id.three_image_fp))
                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(1)).into(helper.getView<ImageView>(R.id.three_image_sp))
                ImageLoader.with(context).round(DensityUtil.dp2px(context, 4f)).load(item.imgList?.get(2)).into(helper.getView<ImageView>(R.id.three_image_tp))
            }
        }
    }



}
