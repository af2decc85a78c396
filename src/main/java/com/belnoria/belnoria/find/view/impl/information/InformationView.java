/*
 * Builds the news feed screen: a paged list of hot news items beneath a header that holds up to
 * three related articles and up to three album covers with their names. Page one also asks the
 * presenter for the album and article lists, which graphicInformationView and albumInformationView
 * place into the header; later pages only load more news. Tapping a news item opens its detail
 * page and reports the tap, and updateComment adjusts a loaded item's comment count in place. When
 * the fragment's arguments carry the flag checked in initAfterComplete, the list is pushed down to
 * sit below a top bar.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.adapter.InformationAboutAdapter;
import com.belnoria.belnoria.find.adapter.InformationAdapter;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.presenter.impl.information.InformationPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 资讯
 */
public class InformationView extends BaseRefreshView<InformationAdapter, InformationPresenter> implements View.OnClickListener {

    /**
     * Adapter for the related-articles row inside the header; it is created in initAfterComplete
     * and filled by graphicInformationView.
     */
    private InformationAboutAdapter aboutAdapter;
    /**
     * Name and cover slots for the three album entries, matched by position in
     * albumInformationView.
     */
    private TextView tvPictureOne, tvPictureTwo, tvPictureThree;
    private ImageView ivPictureOne, ivPictureTwo, ivPictureThree;

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Inflated with the list as parent but not attached, so its layout params fit the
        // RecyclerView; the adapter attaches it as the header.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_information_head, mRvContent, false);
        if (getFragment() != null) {
            Bundle arguments = getFragment().getArguments();
            if (arguments != null && arguments.getBoolean(" sc_from_find", false)) {
                // initToolbar must run first because it fills paddingHeight, which is still 0
                // otherwise, leaving the top margin empty.
                initToolbar();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams();
                layoutParams.setMargins(0, paddingHeight, 0, 0);
                mRefreshLayout.setLayoutParams(layoutParams);
            }
        }
        RecyclerView rvAbout = headView.findViewById(R.id.rv_about);
        TextView tv_info_more = headView.findViewById(R.id.tv_info_more);
        tv_info_more.setOnClickListener(this);
        aboutAdapter = new InformationAboutAdapter(getActivity());
        rvAbout.setAdapter(aboutAdapter);
        aboutAdapter.setUseEmpty(false);

        TextView tv_img_more = headView.findViewById(R.id.tv_img_more);
        tv_img_more.setOnClickListener(this);
        ivPictureOne = headView.findViewById(R.id.iv_picture_one);
        tvPictureOne = headView.findViewById(R.id.tv_picture_one);
        ivPictureTwo = headView.findViewById(R.id.iv_picture_two);
        tvPictureTwo = headView.findViewById(R.id.tv_picture_two);
        ivPictureThree = headView.findViewById(R.id.iv_picture_three);
        tvPictureThree = headView.findViewById(R.id.tv_picture_three);
        mAdapter.setHeaderView(headView);

        // The tapped position is sent as type_key along with the entity as a serializable extra,
        // and the same position goes into the tap report.
        mAdapter.setOnItemClickListener((entity, position) -> {
            ARouter.getInstance().build("/find/information_detail")
                    .withString("id", entity.getId())
                    .withInt("type_key", position)
                    .withSerializable("details_key", entity).navigation();
            //点击查看详情 跳转资讯详情统计
            mPresenter.postTrickCli("点击查看详情", entity, position);
        });
    }

    int statusBarHeight;
    /**
     * Top margin for the refresh layout: status bar height plus 82 dp in pixels, e.g. a 72 px
     * status bar with 82 dp converting to 246 px gives 318 px; it stays 0 unless initToolbar ran.
     */
    int paddingHeight;

    private void initToolbar() {
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82);
    }

    @Override
    protected void getData(int page) {
        // Header lists are fetched only with the first page, so a refresh reloads them while
        // load-more fetches news alone.
        if (page == 1) {
            mPresenter.getAlbumInformationList();
            mPresenter.getGraphicInformationList();
        }
        mPresenter.getNewsHotList(page);
    }

    public void graphicInformationView(List<GraphicInformationBean> list) {
        // Keeps at most the first three articles: a list of 5 becomes entries 0 to 2, while a list
        // of up to 2 passes through unchanged.
        if (list.size() > 2) list = list.subList(0, 3);
        aboutAdapter.setData(list);
    }

    public void albumInformationView(List<AlbumInformationBean> list) {
        List<ImageView> imageViews = Arrays.asList(ivPictureOne, ivPictureTwo, ivPictureThree);
        List<TextView> textViews = Arrays.asList(tvPictureOne, tvPictureTwo, tvPictureThree);
        for (AlbumInformationBean infoBean : list) {
            // The entry's position in the list picks the slot; slots with no matching entry keep
            // their earlier content.
            int index = list.indexOf(infoBean);
            String url=infoBean.getCoverPicture();
            // Only URLs containing cos-app get the thumbnail query appended; others load as given,
            // and a failed load shows the placeholder cover.
            if (!TextUtils.isEmpty(url)&&url.contains("cos-app")){
                url=url+"?imageMogr2/thumbnail/!1000x1000r";
            }
            Glide.with(getActivity()).load(url)
                    .error(R.mipmap.ic_cover_place)
                    .into(imageViews.get(index));
            textViews.get(index).setText(infoBean.getCategoryName());
            imageViews.get(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/find/information_picture_list").withString("id", infoBean.getId()).navigation();
                }
            });
            // Stops after the third entry because there are only three slots; a fourth entry would
            // otherwise index past the slot lists.
            if (index == 2) break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_info_more) {
            RouterUtils.navigation("/find/information_about");
        } else if (id == R.id.tv_img_more) {
            RouterUtils.navigation("/find/information_picture");
        }
    }

    @Override
    public Class<InformationPresenter> onCreatePresenter() {
        return InformationPresenter.class;
    }

    public void updateComment(String id, int count) {
        List<NewsEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            NewsEntity entity = list.get(i);
            if (TextUtils.equals(entity.getId(), id)) {
                // Adds count to the stored number, so a negative count lowers it; the social data
                // is cleared before the row is redrawn.
                entity.setCommentNumber(entity.getCommentNumber() + count);
                entity.setSocialEntity(null);
                // The header takes adapter position 0, so data index i sits at i + 1 when a header
                // exists, e.g. index 4 redraws position 5.
                mAdapter.notifyItemChanged(mAdapter.isHasHeader() ? i + 1 : i);
                // Only the first item with a matching id is updated.
                break;
            }
        }
    }

}
