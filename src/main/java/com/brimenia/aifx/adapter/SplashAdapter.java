/*
 * Drives a splash banner whose pages each show either a looping video or an image for a
 * SplashBannerEntity. onCreateHolder inflates a page that holds both an ImageView and a
 * ComStandardGSYVideoPlayer, and onBindView picks one per item and hides the other. Each
 * ViewHolder keeps one GSYVideoOptionBuilder, created when the holder is built, and reconfigures
 * it on every video bind before starting playback. release() lets the owner stop the player of the
 * holder that the base adapter hands back.
 */
package com.brimenia.aifx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.brimenia.aifx.R;
import com.belnoria.belnoria.base.entity.SplashBannerEntity;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.FileUtils;
import com.youth.banner.adapter.BannerAdapter;

/**
 * @desc 广告位
 */
public class SplashAdapter extends BannerAdapter<SplashBannerEntity, SplashAdapter.ViewHolder> {

    public SplashAdapter() {
        super(null);
    }

    /**
     * Stops the player of whichever holder the base adapter returns from getViewHolder(), and does
     * nothing when there is no holder.
     */
    public void release() {
        if (getViewHolder() != null) {
            getViewHolder().release();
        }
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout rl_video = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_buy_car_mian_banner, parent, false);
        // The inflated page's layout params are replaced with MATCH_PARENT in both directions, so
        // each page fills the banner whatever the layout file declares.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl_video.setLayoutParams(layoutParams);

        return new ViewHolder(rl_video);
    }

    @Override
    public void onBindView(ViewHolder holder, SplashBannerEntity data, int position, int size) {
        // Video items hide the image and start the player, and the cover picture string is what
        // gets passed as the video URL.
        if (data.isVideo()) {
            //视频
            holder.imageView.setVisibility(View.GONE);
            holder.tempPlayer.setVisibility(View.VISIBLE);
            // Builds the options onto the player first, and then play() starts it with them.
            holder.play(holder.tempPlayer, data.getCoverPicture(), position);
            holder.play();
        } else {
            //图片
            holder.imageView.setVisibility(View.VISIBLE);
            holder.tempPlayer.setVisibility(View.GONE);
            // Image items load the same cover string through Glide with a cross-fade, into an
            // image view that was set to center crop when the holder was made.
            Glide.with(holder.imageView)
                    .load(data.getCoverPicture())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imageView);
        }
        holder.tempPlayer.setOnClickCoverListener(() -> {

        });
    }


    public class ViewHolder extends BaseIovViewHolder {

        ImageView imageView;
        ComStandardGSYVideoPlayer tempPlayer;
        GSYVideoOptionBuilder gsyVideoOption;


        public ViewHolder(RelativeLayout view) {
            super(view);
            imageView = view.findViewById(R.id.img_banner);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tempPlayer = view.findViewById(R.id.svp_video_view);
            init(tempPlayer);
        }

        public static final String TAG = "banner_video";

        /**
         * Hides the player's title, back and fullscreen controls for the banner and creates the
         * builder that play(...) later fills. It must run before play(...), which dereferences
         * gsyVideoOption.
         */
        public void init(ComStandardGSYVideoPlayer videoPlayer) {
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.setFromPage(1);
            gsyVideoOption = new GSYVideoOptionBuilder();
        }

        public void play(ComStandardGSYVideoPlayer videoPlayer, String url, int position) {
            // Each call overwrites the URL, position and callback on this holder's builder. It
            // sets looping playback that caches while playing into a dflq_cache directory, with no
            // auto-rotation or auto-fullscreen, tagged with TAG and the bind position.
            gsyVideoOption.setIsTouchWiget(true)
                    .setUrl(url)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag(TAG)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setLooping(true)
                    .setPlayPosition(position)
                    .setCachePath(FileUtils.getCacheDir(videoPlayer.getContext(), "dflq_cache"))
                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Sound is muted when playback becomes ready in the normal view, while
                            // a player already in fullscreen keeps its current mute setting.
                            if (!tempPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.instance().setNeedMute(true);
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
                            // Entering or leaving fullscreen also mutes, and the fullscreen
                            // player's title is taken from the first callback argument, cast to
                            // String.
                            GSYVideoManager.instance().setNeedMute(true);
                            tempPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(videoPlayer);
        }

        public void play() {
            if (tempPlayer != null) {
                tempPlayer.startPlayLogic();
            }
        }

        public void release() {
            if (tempPlayer != null) {
                tempPlayer.release();
            }
        }
    }
}
