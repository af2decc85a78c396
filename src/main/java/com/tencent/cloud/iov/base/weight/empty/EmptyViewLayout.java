/*
 * A LinearLayout that inflates empty_view and shows an image, a message and an optional note for
 * empty or error states. Each constructor routes to init, which binds the three child views. When
 * XML attributes are present, init applies a preset EmptyType chosen by the emptyType integer,
 * then lets the other attributes override the message, note, text colours and image. setEmptyType
 * can switch presets later. The static light-skin flag, set through isLightSkin, is shared by all
 * instances and only affects setEmptyType calls made after it is set.
 */
package com.tencent.cloud.iov.base.weight.empty;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.iov.base.R;

/**
 * 功能描述:异常情况下， 默认的界面
 */
public class EmptyViewLayout extends LinearLayout {

    TextView mTvEmptyViewMsg;
    ImageView mIvEmptyView;
    TextView mTvEmptyViewNote;
    /**
     * Static, so one value covers every instance in the process.
     */
    private static boolean mIsLightSkin;

    public EmptyViewLayout(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    /**
     * Inflating with attachToRoot true adds the children to this layout and returns this layout,
     * so the findViewById calls search its own children.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, this, true);
        mTvEmptyViewMsg = view.findViewById(R.id.tv_empty_view_msg);
        mIvEmptyView = view.findViewById(R.id.iv_empty_view);
        mTvEmptyViewNote = view.findViewById(R.id.tv_empty_view_msg_notes);

        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyViewLayout);
            // A missing attribute reads as 0 and selects MISSING; values without a case, such as
            // 4, leave the inflated layout's own text and image unchanged.
            int emptyType = ta.getInt(R.styleable.EmptyViewLayout_emptyType, 0);
            switch (emptyType) {
                case 0:
                    //数据丢失
                    setEmptyType(EmptyType.MISSING);
                    break;
                case 1:
                    //数据为空
                    setEmptyType(EmptyType.NO_DATA);
                    break;
                case 2:
                    //网络异常
                    setEmptyType(EmptyType.NET_ERROR);
                    break;
                case 3:
                    //无历史轨迹
                    setEmptyType(EmptyType.NO_HISTORY);
                    break;
                case 5:
                    //请求配置
                    setEmptyType(EmptyType.NO_CONFIG);
                    break;
                default:
                    break;
            }
            // These run after the preset, so a non-empty XML message replaces the preset text and
            // an absent one keeps it, while an absent note hides the note view.
            setEmptyMsg(ta.getString(R.styleable.EmptyViewLayout_empty_msg));
            setEmptyNote(ta.getString(R.styleable.EmptyViewLayout_empty_note));


            //修改字体颜色
            int msgColor = ta.getColor(R.styleable.EmptyViewLayout_empty_msg_color, Color.parseColor("#727272"));
            mTvEmptyViewMsg.setTextColor(msgColor);
            int noteColor = ta.getColor(R.styleable.EmptyViewLayout_empty_note_color, Color.parseColor("#999999"));
            mTvEmptyViewNote.setTextColor(noteColor);
            //修改图片

            int IsEmptyImage = ta.getResourceId(R.styleable.EmptyViewLayout_empty_img,-1);
            if(IsEmptyImage != -1){
                mIvEmptyView.setImageResource(IsEmptyImage);
            }
            // Recycled only after the last attribute read, because the TypedArray must not be used
            // once it is returned.
            ta.recycle();
        }
    }

    /**
     * A null type falls back to MISSING, so the views are always filled.
     */
    public void setEmptyType(EmptyType emptyType) {
        if (null == emptyType) {
            emptyType = EmptyType.MISSING;
        }
        // The swapped image is written into the shared enum constant, so it stays in place even
        // after the light-skin flag is cleared.
        if (mIsLightSkin) {
            if (emptyType.getEmptyImageResId() == R.drawable.empty_img_page_miss) {
                emptyType.setEmptyImageResId(R.drawable.ic_skin_empty_img_page_miss);
            }
        }
        mTvEmptyViewMsg.setText(emptyType.getEmptyMsg());
        mIvEmptyView.setImageResource(emptyType.getEmptyImageResId());
        // The note view is shown only for a non-empty note; every shown constant has an empty
        // note, so presets hide it.
        if(!TextUtils.isEmpty(emptyType.getEmptyNote())){
            mTvEmptyViewNote.setVisibility(VISIBLE);
            mTvEmptyViewNote.setText(emptyType.getEmptyNote());
        }else{
            mTvEmptyViewNote.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text is ignored and the current message stays, unlike setEmptyNote, which
     * hides its view on empty input.
     */
    public void setEmptyMsg(String emptyMsg) {
        if (null != mTvEmptyViewMsg && !TextUtils.isEmpty(emptyMsg)) {
            mTvEmptyViewMsg.setText(emptyMsg);
        }
    }

    public void setEmptyNote(String emptyNote) {
        if (null != mTvEmptyViewNote) {
            if (!TextUtils.isEmpty(emptyNote)) {
                mTvEmptyViewNote.setVisibility(VISIBLE);
            } else {
                mTvEmptyViewNote.setVisibility(GONE);
            }
            mTvEmptyViewNote.setText(emptyNote);
        }
    }

    public void setEmptyView(int emptyView) {
        if (null != mIvEmptyView) {
            mIvEmptyView.setImageResource(emptyView);
        }
    }

    /**
     * Static, so it changes the image choice for all instances, but only in setEmptyType calls
     * made afterwards.
     */
    public static void isLightSkin(boolean isLightSkin) {
        mIsLightSkin = isLightSkin;
    }
}
