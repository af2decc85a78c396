/*
 * A vertical editor whose children are EditTexts mixed with image and video widgets. Inserting
 * media splits the focused EditText at the cursor, or appends the media plus a fresh EditText.
 * Deleting a widget calls updateView to merge the text fields that become adjacent. The focus
 * listener keeps mNowEditText pointing at the last focused field. Text, widget and merge changes
 * funnel into onDataChange, which recounts characters, images and videos for the size listener.
 * getRichList serialises children in order, and initChildView rebuilds them. isShowRich makes the
 * editor read-only.
 */
package com.tencent.cloud.uikit.widget.listrich;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;
import com.tencent.cloud.uikit.widget.listrich.bean.RichInfoBean;
import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;
import com.tencent.cloud.uikit.widget.listrich.listener.IPictureEngine;
import com.tencent.cloud.uikit.widget.listrich.listener.IRichDataSizeListener;
import com.tencent.cloud.uikit.widget.listrich.listener.IRichWidgetListener;
import com.tencent.cloud.uikit.widget.listrich.listener.IViewClickListener;
import com.tencent.cloud.uikit.widget.listrich.wigdet.ImageRichView;
import com.tencent.cloud.uikit.widget.listrich.wigdet.VideoRichView;

import java.util.ArrayList;
import java.util.List;

public class ListRichView extends LinearLayout {

    private int mMaxVideoCount = 1;
    /**
     * Without attributes this stays 20; from XML the fallback is 30.
     */
    private int mMaxImageCount = 20;
    /**
     * Minimum height given to the trailing EditText when not in show mode.
     */
    private int mMinLastEditHeight = 400;
    private int mEditTextColor = Color.BLACK;
    private int mEditTextHintColor = Color.GRAY;
    /**
     * Applied in pixels, because getEditTextView uses COMPLEX_UNIT_PX.
     */
    private float mEditTextSize = 15;
    private boolean isShowRich;
    /**
     * The last EditText that gained focus; it is null until one does and is not cleared when focus
     * leaves.
     */
    private EditText mNowEditText;


    private IViewClickListener mViewClickListener;
    private IRichDataSizeListener mRichDataSizeListener;
    private IPictureEngine mPictureEngine;

    public ListRichView(Context context) {
        super(context);
        initBaseView(context, null);
    }

    public ListRichView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBaseView(context, attrs);
    }

    public ListRichView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBaseView(context, attrs);
    }

    public ListRichView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBaseView(context, attrs);
    }

    private void initBaseView(Context context, AttributeSet attrs) {
        // -2 is WRAP_CONTENT.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2));
        setOrientation(LinearLayout.VERTICAL);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ListRichView);
            mMaxVideoCount = ta.getInt(R.styleable.ListRichView_rich_max_video_num, 1);
            mMaxImageCount = ta.getInt(R.styleable.ListRichView_rich_max_image_num, 30);
            mEditTextSize = ta.getDimension(R.styleable.ListRichView_rich_edit_text_size, 15);
            mEditTextColor = ta.getColor(R.styleable.ListRichView_rich_edit_text_color, Color.BLACK);
            mEditTextHintColor = ta.getColor(R.styleable.ListRichView_rich_edit_text_hint_color, Color.GRAY);
            isShowRich = ta.getBoolean(R.styleable.ListRichView_rich_view_is_show, false);
            ta.recycle();
        }
        // Every instance starts with one empty EditText to type in.
        addEditTextView("", -1);
    }

    /**
     * A position of -1, or one equal to the child count, appends the field. The appended field
     * becomes the only one with the minimum height. Inserting mid-list leaves all minimum heights
     * untouched.
     */
    public EditText addEditTextView(String txt, int position) {
        EditText editText = getEditTextView(txt);
        if (getChildCount() == position || position == -1) {
            if (!isShowRich) {
                editText.setMinHeight(mMinLastEditHeight);
            }

            // The reset runs before addView, so the new field keeps its minimum height.
            for (View view : getChildListView()) {
                if (view instanceof EditText) {
                    ((EditText) view).setMinHeight(0);
                }
            }
            addView(editText);
        } else {
            addView(editText, position);
        }
        // The hint is refreshed after adding, because it depends on the new child count.
        postSetDes();
        invalidate();
        return editText;
    }


    /**
     * The hint shows only when the editor has exactly one child and it is an EditText. Any other
     * count clears the hint on every field.
     */
    private void postSetDes() {
        if (isShowRich) {
            return;
        }
        List<View> list = getChildListView();
        if (list.size() == 1) {
            View view = list.get(0);
            if (view instanceof EditText) {
                ((EditText) view).setHint("分享用车生活");
            }
        } else {
            for (View view : list) {
                if (view instanceof EditText) {
                    ((EditText) view).setHint("");
                }
            }
        }
    }


    /**
     * Every field shares the same key, focus and text-watcher instances. A field is enabled only
     * in edit mode.
     */
    private EditText getEditTextView(String content) {
        EditText editText = new EditText(getContext());
        editText.setText(TextUtils.isEmpty(content) ? "" : content);
        editText.setOnKeyListener(mKeyListener);
        editText.setOnFocusChangeListener(mFocusChangeListener);
        editText.setBackground(null);
        editText.setGravity(Gravity.START);
        editText.setHintTextColor(mEditTextHintColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize);
        editText.addTextChangedListener(mTextWatcher);
        editText.setTextColor(mEditTextColor);
        editText.setEnabled(!isShowRich);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        editText.setLayoutParams(new LayoutParams(-1, -2));
        return editText;
    }


    /**
     * The limit is checked before anything changes, and a toast shows the maximum. When appending,
     * the image goes last and is followed by a new focused EditText so text can continue after it.
     * Otherwise the image lands between the two halves of the split field.
     */
    public void addImageRichView(String url) {
        if (checkImageViewCount()) {
            StateToast.show(getContext(), "最多只能添加" + mMaxImageCount + "张图片");
            return;
        }

        int position = getNowViewIndex();
        if (position == -1) {
            addView(getImageView(url));
            addEditTextView("", -1).requestFocus();
        } else {
            addView(getImageView(url), position);
        }
        onDataChange();
        invalidate();

    }

    // Splits the focused EditText at the cursor and returns the index to insert at, or -1 to append
    private int getNowViewIndex() {
        if (mNowEditText == null) {
            return -1;
        }
        int editTextSize = mNowEditText.getText().length();
        int selectionStart = mNowEditText.getSelectionStart();
        // A cursor at the end of the field, including in an empty field or a field mid-list,
        // yields -1, so the media is appended after the last child.
        if (selectionStart == editTextSize) {
            return -1;
        }
        int oldIndex = indexOfChild(mNowEditText);

        // Example: "hello" with the cursor at 2 splits into "he" and "llo". The children become
        // [he, llo] and index 1 is returned, so the media sits between the halves.
        String oldText = mNowEditText.getText().toString().substring(0, selectionStart);
        String newText = mNowEditText.getText().toString().substring(selectionStart, editTextSize);
        addEditTextView(oldText, oldIndex);
        EditText newEditText = addEditTextView(newText, oldIndex + 1);
        // The old field is removed after both halves are inserted. Its index shifts as they are
        // added, so the halves end at oldIndex and oldIndex+1.
        removeView(mNowEditText);
        // Focusing the second half makes the focus listener track it, with its cursor at the
        // start.
        newEditText.requestFocus();
        newEditText.setSelection(0);
        return oldIndex + 1;
    }

    private ImageRichView getImageView(String url) {
        ImageRichView imageView = new ImageRichView(getContext());
        imageView.setPictureEngine(mPictureEngine);
        imageView.setRichWidgetListener(mRichWidgetListener);
        imageView.setUrl(url);
        imageView.setIsShow(isShowRich);
        return imageView;
    }

    /**
     * Returns true once the image count reaches the maximum; for example, 20 images with a maximum
     * of 20 blocks a new one.
     */
    private boolean checkImageViewCount() {
        for (View view : getChildListView()) {
            if (view instanceof ImageRichView) {
            }
        }
        return getImageCount() >= mMaxImageCount;
    }

    /**
     * Only direct children are counted.
     */
    public int getImageCount() {
        int count = 0;
        List<View> list = getChildListView();
        for (View childView : list) {
            if (childView instanceof ImageRichView) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same flow as adding an image but with the video limit; with the default maximum of 1, a
     * second video is refused.
     */
    public void addVideoRichView(String url) {
        if (checkVideoViewCount()) {
            StateToast.show(getContext(), "最多只能添加" + mMaxVideoCount + "个视频");
            return;
        }
        int position = getNowViewIndex();
        if (position == -1) {
            addView(getVideoView(url));
            addEditTextView("", -1).requestFocus();
        } else {
            addView(getVideoView(url), position);
        }
        onDataChange();
        invalidate();

    }


    private VideoRichView getVideoView(String url) {
        VideoRichView videoView = new VideoRichView(getContext());
        videoView.setPictureEngine(mPictureEngine);
        videoView.setRichWidgetListener(mRichWidgetListener);
        videoView.setUrl(url);
        videoView.setIsShow(isShowRich);
        return videoView;
    }

    private boolean checkVideoViewCount() {
        int count = 0;
        for (View view : getChildListView()) {
            if (view instanceof VideoRichView) {
                count++;
            }
        }
        return count >= mMaxVideoCount;
    }


    // Merges the first pair of adjacent EditTexts left after a widget was removed
    public void updateView() {
        KeyboardUtils.hideSoftInput(this);
        List<View> childViewList = getChildListView();
        // The live children are indexed using the snapshot's size; the loop returns right after
        // its only removal. Example: [E0 "a", E1 "b"] after an image is deleted becomes E0 "a\nb".
        for (int i = 0; i < childViewList.size(); i++) {
            View view = getChildAt(i);
            View nextView = null;
            if (i + 1 < childViewList.size()) {
                nextView = getChildAt(i + 1);
            }
            if (view instanceof EditText && nextView instanceof EditText) {
                EditText editText = (EditText) view;
                EditText nextEditText = (EditText) nextView;

                String oldEditText = editText.getText().toString();

                String curText = nextEditText.getText().toString();

                // Joins the two texts with a newline. Counts are refreshed again once the second
                // field has been removed.
                editText.setText(oldEditText + "\n" + curText);

                removeView(nextView);
                // If the removed field was being tracked, tracking moves to the merged field.
                if (mNowEditText == nextEditText) {
                    mNowEditText = editText;
                }

                // When the tracked field is the merged one, it gets the last-field minimum height
                // whatever its position. A null mNowEditText gives index -1 and skips this step.
                int nowTextIndex = indexOfChild(mNowEditText);
                if (nowTextIndex == i) {
                    mNowEditText = editText;
                    editText.setMinHeight(mMinLastEditHeight);
                }


                // The child count dropped, so the hint is recomputed.
                postSetDes();
                onDataChange();

                return;
            }
        }

        onDataChange();

    }


    /**
     * Every text change in any field recounts the whole editor.
     */
    private final SimpleTextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            onDataChange();
        }
    };
    /**
     * Shared by every media widget. A delete removes the widget, then merges the text fields
     * around it.
     */
    private final IRichWidgetListener mRichWidgetListener = new IRichWidgetListener() {


        @Override
        public void onWidgetDelete(View view) {
            removeView(view);
            updateView();
        }

        @Override
        public void onWidgetClick(String url, RichTypeEnum richType) {
            if (mViewClickListener != null) {
                mViewClickListener.onViewClick(url,richType);
            }
        }
    };

    /**
     * Returning false lets the EditText still handle the key itself.
     */
    private final OnKeyListener mKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    EditText edit = (EditText) v;
                    onBackspacePress(edit);
                }
            }
            return false;
        }
    };

    /**
     * Tracking is updated only when focus is gained. Losing focus keeps the field, so media
     * insertion targets the last focused field.
     */
    private final OnFocusChangeListener mFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mNowEditText = (EditText) v;
            }
        }
    };


    private void onBackspacePress(EditText editText) {
        try {
            editText.getSelectionStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Counts untrimmed characters across all fields, including newlines added by merges; it
     * matches the text count sent by onDataChange.
     */
    public int getEditTextSize() {
        int count = 0;
        for (View view : getChildListView()) {
            if (view instanceof EditText) {
                String src = ((EditText) view).getText().toString();
                if (!TextUtils.isEmpty(src)) {
                    count = count + src.length();
                }
            }
        }


        return count;
    }


    /**
     * Everything is recounted on each call. The maxima are sent alongside the image and video
     * counts. Nothing is reported while no listener is set.
     */
    public void onDataChange() {
        int textCount = 0;
        int imageCount = 0;
        int videoCount = 0;
        for (View view : getChildListView()) {
            if (view instanceof ImageRichView) {
                imageCount++;
            } else if (view instanceof VideoRichView) {
                videoCount++;
            } else if (view instanceof EditText) {
                String src = ((EditText) view).getText().toString();
                if (!TextUtils.isEmpty(src)) {
                    textCount = textCount + src.length();
                }
            }
        }
        if (mRichDataSizeListener != null) {
            mRichDataSizeListener.onChangeTextSize(textCount);
            mRichDataSizeListener.onChangeImageSize(imageCount, mMaxImageCount);
            mRichDataSizeListener.onChangeVideoSize(videoCount, mMaxVideoCount);
        }
    }

    /**
     * Returns a snapshot; later adds or removes do not change it.
     */
    private List<View> getChildListView() {
        List<View> list = new ArrayList<>();
        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View view = getChildAt(i);
            list.add(view);
        }
        return list;
    }




    /**
     * All children are removed first, including the initial EditText. Null or empty input
     * therefore leaves no field to type in. Entries with a null type, and text entries with empty
     * content, are skipped. No hint, minimum height or onDataChange call follows. The picture
     * engine should be set before this, because widgets take it when they are created.
     */
    public void initChildView(List<RichInfoBean> richInfoBeanList){
        removeAllViews();
        if (richInfoBeanList == null || richInfoBeanList.isEmpty()){
            return;
        }

        for (RichInfoBean richInfoBean : richInfoBeanList){
            if (richInfoBean.getType() == null){
                continue;
            }
            switch (richInfoBean.getType()){
                case Image:
                    addView(getImageView(richInfoBean.getContent()));
                    break;
                case Video:
                    addView(getVideoView(richInfoBean.getContent()));
                    break;
                case Text:
                    if (!TextUtils.isEmpty(richInfoBean.getContent())){
                        addView(getEditTextView(richInfoBean.getContent()));
                    }
                    break;
                default:
                    break;
            }
        }
        invalidate();
    }


    /**
     * Children are kept in order. Text is trimmed and blank fields are skipped; media URLs are
     * taken from the widgets.
     */
    public List<RichInfoBean> getRichList() {
        List<RichInfoBean> richList = new ArrayList<>();
        for (View view : getChildListView()) {
            if (view instanceof ImageRichView) {
                ImageRichView imageRichView = (ImageRichView) view;
                richList.add(new RichInfoBean(RichTypeEnum.Image, imageRichView.getUrl()));
            } else if (view instanceof VideoRichView) {
                VideoRichView videoRichView = (VideoRichView) view;
                richList.add(new RichInfoBean(RichTypeEnum.Video, videoRichView.getUrl()));
            } else if (view instanceof EditText) {
                String text = ((EditText) view).getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    richList.add(new RichInfoBean(RichTypeEnum.Text, text));
                }
            }
        }
        return richList;
    }

    /**
     * Builds the full list only to count it.
     */
    public int getRichListSize() {
        return getRichList().size();
    }
    /**
     * Returns true on the first media widget or non-blank field, so it agrees with
     * getRichListSize() > 0.
     */
    public boolean isRightRichView() {
        for (View view : getChildListView()) {
            if (view instanceof ImageRichView) {
                return true;
            } else if (view instanceof VideoRichView) {
                return true;
            } else if (view instanceof EditText) {
                String text = ((EditText) view).getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getMaxImageCount() {
        return mMaxImageCount;
    }

    /**
     * Only widgets created after this call receive the engine.
     */
    public void setPictureEngine(IPictureEngine pictureEngine) {
        this.mPictureEngine = pictureEngine;
    }

    public void setRichDataSizeListener(IRichDataSizeListener richDataSizeListener) {
        this.mRichDataSizeListener = richDataSizeListener;
    }

    public void setViewClickListener(IViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }
}
