/*
 * Binds buy-car banner pages, each showing either a carousel image or a looping, muted mp4 video
 * with an optional cover picture. onBindView stores the bean's banner info in the holder, chooses
 * image or video by the URL suffix, configures the GSY player and wires the start button and the
 * cover click. The cover click opens the car detail route and posts two analytics events. The
 * holder's visibility helpers swap cover image and player, but leave a video without a cover
 * picture on its player. One OnPlayerListener, set on the adapter, receives prepared and
 * auto-complete reports from every holder.
 */
package com.belnoria.belnoria.car.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.BuyCarBannerBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarResponseListBean;
import com.belnoria.belnoria.car.util.QdCarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class BuyCarBannerImageAdapter extends BannerAdapter<BuyCarResponseListBean, BuyCarBannerImageAdapter.BannerViewHolder> {

    /**
     * Read by every holder's player callbacks when they fire; while null, prepared and completion
     * reports are dropped.
     */
    private OnPlayerListener mOnPlayerListener;
    AppCompatActivity activity;

    public BuyCarBannerImageAdapter(List<BuyCarResponseListBean> mDatas, AppCompatActivity activity) {
        super(mDatas);
        this.activity = activity;
    }

    //创建ViewHolder，可以用布局layout或者ImageView动态创建
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page layout is inflated without attaching, then its params are replaced so each page
        // fills the banner in both directions.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_buy_car_mian_banner, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);

    }


    @Override
    public void onBindView(BannerViewHolder holder, BuyCarResponseListBean data, int position, int size) {

        // Must come first: isVideo, hasVideoImg, showImage, hiddenImage and play() all read the
        // bean stored here.
        holder.setData(data.getBannerInfoResponse());
        String mediaUrl = data.getBannerInfoResponse().getVideoUrl();
        // A banner counts as video only when the URL is non-empty and ends in mp4; a URL ending in
        // .m3u8, for example, falls through to the image branch and shows its carousel picture.
        if (!TextUtils.isEmpty(mediaUrl) && mediaUrl.endsWith("mp4")) {
            String firstFrameUrl = data.getBannerInfoResponse().getVideoPicture();
            // With no cover picture the player itself is shown at once; with one, the cover stays
            // up until the player is prepared.
            if (TextUtils.isEmpty(firstFrameUrl)) {
                holder.imageView.setVisibility(View.GONE);
                holder.tempPlayer.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.tempPlayer.setVisibility(View.GONE);
            }
            Glide.with(holder.imageView)
                    .load(firstFrameUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()) // 渐入动画
                    .into(holder.imageView);
            // Configures this holder's player for the URL and slot; playback is started by the
            // no-arg play() or by the start button.
            holder.play(holder, mediaUrl, position);
            // The start button is taken over as a toggle between pause and resume, falling back to
            // a fresh start for any other player state.
            holder.tempPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 2: 播放中
                    if (holder.tempPlayer.getCurrentState() == 2) {
                        //暂停
                        holder.tempPlayer.onVideoPause();
                    // 5: 已暂停
                    } else if (holder.tempPlayer.getCurrentState() == 5) {
                        //继续播放
                        holder.tempPlayer.onVideoResume();
                    } else {
                        // play() calls startPlayLogic only when the stored banner has a video URL.
                        holder.play();
                    }
                }
            });
        } else {
            String imageUrl = data.getBannerInfoResponse().getCarouselPictureUrl();
            holder.imageView.setVisibility(View.VISIBLE);
            holder.tempPlayer.setVisibility(View.GONE);
            Glide.with(holder.imageView).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imageView);
        }

        // Set for image and video banners alike; a cover tap passes the whole list bean under
        // "data" to the car detail route, then posts analytics for this slot.
        holder.tempPlayer.setOnClickCoverListener(() -> {
            Hashtable<String, Object> mObjectObjectHashtable = new Hashtable<>();
            mObjectObjectHashtable.put("data", data);
            RouterUtils.navigation("/vehicle/path_car_detail_activity", mObjectObjectHashtable);
            bannerClickPost(data, position);
        });
    }

    /**
     * Posts nothing unless the bean carries series info. The impression and the interaction event
     * are both sent with the same parameters, and the slot is reported 1-based, so position 0
     * becomes carousel_pic_pos 1.
     */
    public void bannerClickPost(BuyCarResponseListBean data, int position) {

        if (data != null && data.getSeriesInnfoResponse() != null) {
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("current_tab_name", "购车");
            mHashMap.put("page_name", QdCarUtil.BUY_CAR_NAVI_NAME);
            mHashMap.put("carousel_pic_pos", position + 1);
            mHashMap.put("interaction_name", "点击图片");
            mHashMap.put("carousel_name", "顶部轮播位");
            QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP).addEventParams(mHashMap).postTrack();
            QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_INTRCT).addEventParams(mHashMap).postTrack();
        }
    }

    /**
     * Replaces any earlier listener; callbacks read the field when they fire, so a listener set
     * late still reaches players that are already built.
     */
    public void setOnPlayerPreparedListener(OnPlayerListener listener) {
        mOnPlayerListener = listener;
    }

    /**
     * position is the banner slot given to play; playTime is the position reached at
     * auto-completion and videoDuration the player's total duration.
     */
    public interface OnPlayerListener {

        void onComplete(int position, long playTime, long videoDuration);

        void onPrepared(int position, long videoDuration);
    }

    /**
     * Inner class so its player callbacks can reach the adapter's listener. setData must run
     * before isVideo, hasVideoImg, showImage, hiddenImage or play(), since they dereference the
     * stored bean.
     */
    public class BannerViewHolder extends BaseIovViewHolder {
        /**
         * Play tag handed to the GSY options for every banner video.
         */
        public static final String TAG = "banner_video";
        ImageView imageView;
        ComStandardGSYVideoPlayer tempPlayer;
        GSYVideoOptionBuilder gsyVideoOption;
        private BuyCarBannerBean data;

        public BannerViewHolder(RelativeLayout view) {
            super(view);
            imageView = view.findViewById(R.id.img_banner);
            tempPlayer = view.findViewById(R.id.svp_video_view);
            init(tempPlayer);
        }

        /**
         * Hides the title, back and fullscreen buttons, and creates the option builder that
         * play(holder, url, position) fills again each time the holder is bound.
         */
        public void init(ComStandardGSYVideoPlayer controlPanel) {
            //隐藏title
            controlPanel.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            controlPanel.getBackButton().setVisibility(View.GONE);
            controlPanel.getFullscreenButton().setVisibility(View.GONE);
            controlPanel.setFromPage(1);
            gsyVideoOption = new GSYVideoOptionBuilder();
        }

        /**
         * Touch gestures on, caching while playing into the dflq_cache folder, no auto rotation or
         * auto fullscreen, looping on. position is captured by the callbacks, so listener reports
         * name the slot this player was bound to.
         */
        public void play(BannerViewHolder holder, String mediaUrl, final int position) {

            gsyVideoOption
                    .setIsTouchWiget(true)
                    .setUrl(mediaUrl)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag(TAG)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setLooping(true)
                    .setPlayPosition(position)
                    .setCachePath(FileUtils.getCacheDir(holder.tempPlayer.getContext(), "dflq_cache"))
                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onStartPrepared(String url, Object... objects) {
                            super.onStartPrepared(url, objects);
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Inline playback stays muted; the fullscreen handlers below mute it
                            // as well.
                            if (!tempPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.instance().setNeedMute(true);
                            }

                            // When a cover exists, hiddenImage swaps to the player and a 1000 ms
                            // fade from opaque to transparent is attached to the cover; a video
                            // without a cover skips the fade because its player is already
                            // showing.
                            if (hiddenImage()) {
                                AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
                                aa.setDuration(1000L);
                                holder.imageView.setAnimation(aa);
                            }
                            if (mOnPlayerListener != null) {
                                mOnPlayerListener.onPrepared(position, tempPlayer.getDuration());
                            }
                        }

                        @Override
                        public void onComplete(String url, Object... objects) {
                            super.onComplete(url, objects);
                            // Restores the cover at the end, unless the banner has no cover
                            // picture.
                            showImage();
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Only auto-completion reaches the adapter listener, with the position
                            // reached and the total duration; plain onComplete just restores the
                            // cover.
                            if (mOnPlayerListener != null) {
                                mOnPlayerListener.onComplete(position, tempPlayer.getCurrentPositionWhenPlaying(), tempPlayer.getDuration());
                            }

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            // The title is set on getCurrentPlayer, the player in charge while
                            // fullscreen, rather than on tempPlayer.
                            GSYVideoManager.instance().setNeedMute(true);
                            //objects[0]是title
                            tempPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(holder.tempPlayer);
        }

        /**
         * True when the stored banner info has a non-empty video URL; unlike onBindView, it does
         * not check for the mp4 suffix.
         */
        public boolean isVideo() {
            return !StringUtils.isEmpty(data.getVideoUrl());
        }

        public boolean hasVideoImg() {
            return !StringUtils.isEmpty(data.getVideoPicture());
        }

        public void play() {
            if (tempPlayer != null && isVideo()) {
                tempPlayer.startPlayLogic();
            }
        }

        /**
         * Releases the player, then restores the cover if the banner has one.
         */
        public void release() {
            if (tempPlayer != null) {
                tempPlayer.release();
            }
            showImage();
        }

        /**
         * A video with no cover picture returns false and leaves visibility alone, since its
         * player is all there is to show; every other case shows the image, hides the player and
         * returns true.
         */
        public boolean showImage() {
            if (isVideo() && !hasVideoImg()) {
                return false;
            } else {
                imageView.setVisibility(View.VISIBLE);
                tempPlayer.setVisibility(View.GONE);
                return true;
            }
        }

        /**
         * Mirror of showImage: returns false for a cover-less video, otherwise hides the image,
         * reveals the player and returns true.
         */
        public boolean hiddenImage() {
            if (isVideo() && !hasVideoImg()) {
                return false;
            } else {
                imageView.setVisibility(View.GONE);
                tempPlayer.setVisibility(View.VISIBLE);
                return true;
            }
        }

        public void setData(BuyCarBannerBean dataBean) {
            this.data = dataBean;

        }

    }

}
