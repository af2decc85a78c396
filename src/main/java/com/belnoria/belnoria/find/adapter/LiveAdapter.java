/*
 * Renders the live feed, in which each DynamicEntity row holds a video player, an expandable text
 * block, an account widget and like, comment, collect and share counters. A full bind fills every
 * view and wires the start button, the thumbnail and the seek-bar stop. A payload bind takes a
 * string and updates one counter or the account view in place, changing the entity too. When an
 * idle player's start is tapped, the adapter asks StartLiveListener to start that position, and
 * natural completion is reported to AutoFinishLiveListener. The startLiveCheck flag shows or hides
 * the interaction controls of every row at once.
 */
package com.belnoria.belnoria.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.ExpandTextView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;

import java.util.List;

public class LiveAdapter extends ComIovBaseAdapter<DynamicEntity, LiveAdapter.ViewHolder> {




    /**
     * The cast means the context must be an Activity. width is the screen width minus 130dp: if
     * 130dp is 390px on a 1080px-wide screen, width is 690.
     */
    public LiveAdapter(Context ctx) {
        super(ctx);
        width = ((Activity) ctx).getWindowManager().getDefaultDisplay().getWidth() - DisplayUtils.dp2px(ctx, 130.0F);
    }

    /**
     * The drawable goes above the text. setCompoundDrawables draws nothing sensible without
     * bounds, so the bounds are first set to the drawable's minimum size.
     */
    private void checkDrawable(TextView tv, int drawable) {
        Drawable img_like =ResourcesUtils.getDrawable(drawable);

        img_like.setBounds(0, 0, img_like.getMinimumWidth(), img_like.getMinimumHeight());
        tv.setCompoundDrawables(null, img_like, null, null);

    }

    /**
     * Partial-bind path, which runs after the base class's own handling. Only payloads.get(0) is
     * read, and it is cast to String, so this path needs at least one payload and the first must
     * be a String.
     */
    @Override
    protected void onBindView(LiveAdapter.ViewHolder holder, DynamicEntity module, int position, List<Object> payloads) {
        super.onBindView(holder, module, position, payloads);
        String payload = (String) payloads.get(0);
        // A payload of "common,12" sets the comment count to 12 in both the entity and the view. A
        // non-numeric suffix throws NumberFormatException, and "common," splits to a single
        // element, so index 1 throws.
        if (payload.startsWith("common,")) {
            int commentNumber = Integer.parseInt(payload.split(",")[1]);
            module.setCommentNumber(commentNumber);
            holder.tvComment.setText(commentNumber+"");
            return;
        }
        // All other payloads are matched exactly, and an unknown string falls through without any
        // change.
        switch (payload) {
            // Toggles liked and moves the count one step in the same direction. For example, liked
            // 0 with 5 likes becomes liked 1 with 6 and the filled icon. Any liked value other
            // than 1 counts as unliked and becomes 1.
            case "like":
                if (module.getLiked() == 1) {
                    module.setLiked(0);
                } else {
                    module.setLiked(1);
                }
                if (module.getLiked() == 1) {
                    module.setLikeNumber(module.getLikeNumber() + 1);
                    checkDrawable(holder.tvLike, R.mipmap.live_like_on);
                } else {
                    module.setLikeNumber(module.getLikeNumber() - 1);
                    checkDrawable(holder.tvLike, R.mipmap.live_like);
                }
                holder.tvLike.setText(module.getLikeNumber() + "");
                break;
            case "accountInfo":
                holder.accountView.setAccountInfo(module.getAccountInfo());
                break;
            // Uses the same toggle rule as like, applied to collectioned, the collection count and
            // the collect icon.
            case "collection":
                if (module.getCollectioned() == 1) {
                    module.setCollectioned(0);
                } else {
                    module.setCollectioned(1);
                }
                if (module.getCollectioned() == 1) {
                    module.setCollectionNumber(module.getCollectionNumber() + 1);
                    checkDrawable(holder.tvCollect, R.mipmap.live_collect_on);
                } else {
                    module.setCollectionNumber(module.getCollectionNumber() - 1);
                    checkDrawable(holder.tvCollect, R.mipmap.live_collect);
                }
                holder.tvCollect.setText(module.getCollectionNumber() + "");
                break;
            // The share count only ever goes up, and the new value is written to both the entity
            // and the view.
            case "share_live":
                int shareNumber = module.getShareNumber() + 1;
                module.setShareNumber(shareNumber);
                holder.tvShare.setText(shareNumber + "");
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_live_find;
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Pixel width given to tvContent.initWidth on every full bind. It is set only in the
     * constructor.
     */
    int width;

    /**
     * The full bind reads every count from the entity. The payload path above therefore has to
     * keep the entity in step with what it displays, or a later rebind would show the old numbers.
     */
    @Override
    protected void onBindView(ViewHolder holder, final DynamicEntity module, int position) {

        // Rebuilds this holder's player options for the row's URL and cover without calling
        // startPlayLogic. Only the no-argument play() does that.
        holder.play(holder.player, module.getVideo(), module.getVideoCover(), position);
        holder.tvTitle.setText(module.getTitle());
        holder.tvContent.initWidth(width);
        holder.tvContent.setMaxLines(2);

        holder.tvContent.setOriginalText(module.getDynamicWords());

        holder.accountView.setAccountInfo(module.getAccountInfo());

        holder.tvLike.setText(module.getLikeNumber() + "");
        holder.tvComment.setText(module.getCommentNumber() + "");
        holder.tvCollect.setText(module.getCollectionNumber() + "");
        holder.tvShare.setText(module.getShareNumber() + "");

        // Both icons are set on every bind because holders are recycled. Without this, a row could
        // keep the icon of the row it showed before.
        if (module.getLiked() == 1) {
            checkDrawable(holder.tvLike, R.mipmap.live_like_on);
        } else {
            checkDrawable(holder.tvLike, R.mipmap.live_like);
        }
        if (module.getCollectioned() == 1) {
            checkDrawable(holder.tvCollect, R.mipmap.live_collect_on);
        } else {
            checkDrawable(holder.tvCollect, R.mipmap.live_collect);
        }

        // All four counters and the comment-on label share one visibility, taken from the
        // adapter-wide startLiveCheck flag.
        if (startLiveCheck) {
            holder.tvCommentOn.setVisibility(View.VISIBLE);
            holder.tvLike.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvCollect.setVisibility(View.VISIBLE);
            holder.tvShare.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentOn.setVisibility(View.GONE);
            holder.tvLike.setVisibility(View.GONE);
            holder.tvComment.setVisibility(View.GONE);
            holder.tvCollect.setVisibility(View.GONE);
            holder.tvShare.setVisibility(View.GONE);
        }


        holder.player.setTag(position);

        // The start button acts as a three-way switch. A playing video pauses and returns to the
        // normal UI, and a paused one resumes. Any other state asks startLiveListener to start
        // playback for the position captured at this bind.
        holder.player.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    holder.player.onVideoPause();
                    holder.player.changeUiToNormal();
                } else if (holder.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                    holder.player.onVideoResume();
                } else {
                    startLiveListener.onStartLive(position);
                }

            }
        });
        // A tap on the cover is forwarded to the start button, so both follow the same three-way
        // switch.
        holder.player.getThumbImageViewLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.player.getStartButton().performClick();

            }
        });
        // When the player reports that a seek-bar drag has stopped while paused, it resumes, so
        // seeking from a paused state ends in playback.
        holder.player.setOnSeekBarSTop(new ComStandardGSYVideoPlayer.onSeekBarStop() {
            @Override
            public void onSeekBarStop() {
                if (holder.player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                    holder.player.onVideoResume();
                }
            }
        });

    }


    /**
     * Defaults to false, so the interaction controls stay hidden until setStartLiveCheck(true) is
     * called.
     */
    boolean startLiveCheck;

    /**
     * notifyDataSetChanged sends every visible row back through the full bind so the new
     * visibility takes effect. This also rebuilds each row's player options through holder.play.
     */
    public void setStartLiveCheck(boolean startLiveCheck) {
        this.startLiveCheck = startLiveCheck;
        notifyDataSetChanged();
    }

    /**
     * Creates a new ImageView on each call and cross-fades the cover into it. The four-argument
     * play calls this, so every full bind hands the player a fresh thumbnail view.
     */
    private View getThumbView(String url) {
        ImageView imageView = new ImageView(getmContext());
        Glide.with(getmContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        return imageView;
    }





    public class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.play)
        ComStandardGSYVideoPlayer player;


        @BindView(R2.id.tv_like)
        TextView tvLike;
        @BindView(R2.id.tv_comment)
        TextView tvComment;
        @BindView(R2.id.tv_collect)
        TextView tvCollect;
        @BindView(R2.id.tv_share)
        TextView tvShare;
        @BindView(R2.id.accountView)
        AccountView accountView;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_content)
        ExpandTextView tvContent;
        @BindView(R2.id.tv_comment_on)
        TextView tvCommentOn;

        /**
         * Created once in init and reused by every four-argument play call. Each call sets the
         * same full set of options again.
         */
        GSYVideoOptionBuilder gsyVideoOption;

        public ViewHolder(View itemView) {
            super(itemView);
            // init dereferences player straight away, so player must already be non-null when
            // super(itemView) returns.
            init(player);

        }

        /**
         * Hides the title, back and fullscreen buttons once for the holder's lifetime, and creates
         * the option builder that play reuses.
         */
        public void init(ComStandardGSYVideoPlayer player) {
            player.getTitleTextView().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            player.getFullscreenButton().setVisibility(View.GONE);
            gsyVideoOption = new GSYVideoOptionBuilder();
        }

        /**
         * Applies a fixed set of options for inline playback: touch gestures are off in the list
         * view but on in fullscreen, the video is cached while it plays, there is no looping or
         * auto-rotation, and the row position is recorded. build(player) applies it all to the
         * given player.
         */
        public void play(ComStandardGSYVideoPlayer player, String url, String coverUrl, int position) {
            gsyVideoOption.setIsTouchWiget(false)
                    .setUrl(url)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setThumbPlay(false)
                    .setLooping(false)
                    .setShowDragProgressTextOnSeekBar(true)
                    .setIsTouchWigetFull(true)
                    .setPlayPosition(position)
                    .setCachePath(FileUtils.getCacheDir(player.getContext(), "dflq_cache"))
                    .setVideoTitle("")
                    .setGSYStateUiListener(new GSYStateUiListener() {
                        @Override
                        public void onStateChanged(int state) {
                            LogUtils.e("----live---onStateChanged" + state);
                        }
                    })
                    .setVideoAllCallBack(new VideoAllCallBack() {
                        @Override
                        public void onStartPrepared(String url, Object... objects) {
                            LogUtils.e("----live---onStartPrepared");
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            LogUtils.e("----live---onPrepared");
                        }

                        @Override
                        public void onClickStartIcon(String url, Object... objects) {
                            LogUtils.e("----live---onClickStartIcon");
                        }

                        @Override
                        public void onClickStartError(String url, Object... objects) {
                            LogUtils.e("----live---onClickStartError");
                        }

                        @Override
                        public void onClickStop(String url, Object... objects) {
                            LogUtils.e("----live---onClickStop");
                        }

                        @Override
                        public void onClickStopFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onClickStopFullscreen");
                        }

                        @Override
                        public void onClickResume(String url, Object... objects) {
                            LogUtils.e("----live---onClickResume");
                        }

                        @Override
                        public void onClickResumeFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onClickResumeFullscreen");
                        }

                        @Override
                        public void onClickSeekbar(String url, Object... objects) {
                            LogUtils.e("----live---onClickSeekbar");
                        }

                        @Override
                        public void onClickSeekbarFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onClickSeekbarFullscreen");
                        }

                        // Fired when playback reaches the end on its own. It reports the position
                        // captured by the last play call, and the null check makes this listener
                        // optional.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            LogUtils.e("----live---onAutoComplete");
                            if (autoFinishLiveListener != null) {
                                autoFinishLiveListener.onAutoLive(position);
                            }

                        }

                        @Override
                        public void onComplete(String url, Object... objects) {
                            LogUtils.e("----live---onComplete");
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onEnterFullscreen");
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onQuitFullscreen");
                        }

                        @Override
                        public void onQuitSmallWidget(String url, Object... objects) {
                            LogUtils.e("----live---onQuitSmallWidget");
                        }

                        @Override
                        public void onEnterSmallWidget(String url, Object... objects) {
                            LogUtils.e("----live---onEnterSmallWidget");
                        }

                        @Override
                        public void onTouchScreenSeekVolume(String url, Object... objects) {
                            LogUtils.e("----live---onTouchScreenSeekVolume");
                        }

                        @Override
                        public void onTouchScreenSeekPosition(String url, Object... objects) {
                            LogUtils.e("----live---onTouchScreenSeekPosition");
                        }

                        @Override
                        public void onTouchScreenSeekLight(String url, Object... objects) {
                            LogUtils.e("----live---onTouchScreenSeekLight");
                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            LogUtils.e("----live---onPlayError");
                        }

                        @Override
                        public void onClickStartThumb(String url, Object... objects) {
                            LogUtils.e("----live---onClickStartThumb");
                        }

                        @Override
                        public void onClickBlank(String url, Object... objects) {
                            LogUtils.e("----live---onClickBlank");
                            // A tap on the blank video area goes through the start button, so it
                            // pauses, resumes or requests a start just as a button tap would.
                            player.getStartButton().performClick();
                        }

                        @Override
                        public void onClickBlankFullscreen(String url, Object... objects) {
                            LogUtils.e("----live---onClickBlankFullscreen");
                        }
                    })
                    .setThumbImageView(getThumbView(coverUrl))
                    .build(player);

        }

        /**
         * Starts playback with the options last applied by the four-argument play. It does nothing
         * if player is null.
         */
        public void play() {
            if (player != null) {
                player.startPlayLogic();
            }
        }

        /**
         * Frees the player's resources. Like play, it is skipped if player is null.
         */
        public void release() {
            if (player != null) {
                player.release();
            }
        }
    }




    /**
     * Both listeners are read when a click or a completion happens, not at bind time. Replacing
     * one therefore takes effect for rows that are already bound.
     */
    private StartLiveListener startLiveListener;
    private AutoFinishLiveListener autoFinishLiveListener;

    public void setAutoFinishLiveListener(AutoFinishLiveListener autoFinishLiveListener) {
        this.autoFinishLiveListener = autoFinishLiveListener;
    }

    public void setStartLiveListener(StartLiveListener startLiveListener) {
        this.startLiveListener = startLiveListener;
    }

    /**
     * Receives the position of a row whose video reached its end without user action.
     */
    public interface AutoFinishLiveListener {
        void onAutoLive(int position);
    }

    /**
     * Receives the position of a row whose start was tapped while its player was neither playing
     * nor paused.
     */
    public interface StartLiveListener {
        void onStartLive(int position);
    }
}
