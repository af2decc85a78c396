/*
 * Shows one labelled form row whose content is either a read-only TextView (content type 0) or an
 * EditText (content type 1), with an optional arrow and a mandatory marker on the title. The
 * constructor inflates the row layout and binds its child views. When XML attributes are given, it
 * builds an OrderFormEntity from them and renders it through setFormData. That entity is shared
 * state: later edits in the EditText are trimmed and written back into it, and setContent and
 * getContentWidget read its content type. The owner must register the view as a lifecycle observer
 * so that onDestroyView can release the bindings.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderFormEntity;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 允许显示外观：
 * 1、允许编辑 or 只读
 */
public class OrderFormView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.et_content)
    EditText mEtContent;

    private Unbinder mUnbinder;
    /**
     * Set only by setFormData. setContent and getContentWidget dereference it, so setFormData or
     * the XML attributes must have supplied an entity before they are called.
     */
    private OrderFormEntity mFormEntity;
    //控件content监听
    private OnAfterTextChanged mOnAfterTextChanged;

    public OrderFormView(Context context) {
        this(context, null, -1);
    }

    public OrderFormView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OrderFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.layout_order_form, this);
        // Binding happens here, before any setFormData call, and attaches the after-change
        // watcher. Because of that order, even the constructor's own setText on the EditText
        // already passes through onTextListener.
        mUnbinder = ButterKnife.bind(this, OrderFormView.this);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OrderFormView);
            String titleText = typedArray.getString(R.styleable.OrderFormView_form_title_text);
            String contentText = typedArray.getString(R.styleable.OrderFormView_form_content_text);
            String contentHint = typedArray.getString(R.styleable.OrderFormView_form_content_hint);
            boolean showArrow = typedArray.getBoolean(R.styleable.OrderFormView_form_arrow, false);
            // Defaults to 0 when the attribute is absent, so such rows use the read-only TextView.
            int type = typedArray.getInt(R.styleable.OrderFormView_form_content_type, 0);
            boolean mustFull = typedArray.getBoolean(R.styleable.OrderFormView_form_mandatory, false);

            OrderFormEntity orderFormEntity = new OrderFormEntity();
            orderFormEntity.setTitle(titleText);
            orderFormEntity.setContent(contentText);
            orderFormEntity.setContentHint(contentHint);
            orderFormEntity.setShowArrow(showArrow);
            orderFormEntity.setContentType(type);
            orderFormEntity.setMustFull(mustFull);
            setFormData(orderFormEntity);

            // Recycled only after every attribute has been read from it.
            typedArray.recycle();
        }

        // Sets full width and a fixed height of 54dp converted to pixels; on a screen with density
        // 3.0 that is 162px.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2PxInt(this.getContext(), 54.0F)));
    }

    /**
     * 设置表单数据
     */
    public void setFormData(OrderFormEntity orderFormEntity) {
        if (orderFormEntity == null) {
            return;
        }

        mFormEntity = orderFormEntity;
        // For a mandatory row, the title is formatted into a string resource and parsed as HTML,
        // so any markup in that resource or in the title is rendered rather than shown as text.
        if (mFormEntity.getMustFull()) {
            String mustFullTip = ResourcesUtils.getString(R.string.normal_tips_mandatory, orderFormEntity.getTitle());
            mTvTitle.setText(Html.fromHtml(mustFullTip));
        } else {
            mTvTitle.setText(mFormEntity.getTitle());
        }
        mImgArrow.setVisibility(mFormEntity.isShowArrow() ? View.VISIBLE : View.GONE);

        // Content types other than 0 and 1 leave both content widgets untouched, keeping whatever
        // text and visibility they already had.
        switch (mFormEntity.getContentType()) {
            case 1:
                // mFormEntity is already assigned, so this setText fires onTextListener. That
                // writes the trimmed text back into the entity and notifies any listener; e.g.
                // content " abc " is stored as "abc" while the field still shows " abc ".
                mEtContent.setText(mFormEntity.getContent());
                mEtContent.setHint(mFormEntity.getContentHint());
                mTvContent.setVisibility(View.GONE);
                mEtContent.setVisibility(View.VISIBLE);
                break;
            case 0:
                mTvContent.setText(mFormEntity.getContent());
                mTvContent.setHint(mFormEntity.getContentHint());
                mTvContent.setVisibility(View.VISIBLE);
                mEtContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setArrowView(boolean showArrow) {
        mImgArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(value = R2.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextListener() {
        // Runs after every change to the EditText, including programmatic setText. Only type-1
        // rows copy the trimmed text into both the content and the value of the entity and then
        // notify the listener.
        if (mFormEntity != null && 1 == mFormEntity.getContentType()) {
            String content = mEtContent.getText().toString().trim();
            mFormEntity.setContent(content);
            mFormEntity.setValue(content);
            if (mOnAfterTextChanged != null) {
                mOnAfterTextChanged.onAfterTextChanged(content);
            }
        }
    }

    /**
     * 设置表单的content
     *
     * @param content
     */
    public void setContent(String content) {
        // For type-1 rows the setText below also goes through onTextListener, so the stored
        // content ends up trimmed.
        mFormEntity.setContent(content);
        switch (mFormEntity.getContentType()) {
            case 1:
                mEtContent.setText(mFormEntity.getContent());
                mEtContent.setHint(mFormEntity.getContentHint());
                break;
            case 0:
                mTvContent.setText(mFormEntity.getContent());
                mTvContent.setHint(mFormEntity.getContentHint());
                break;
            default:
                break;
        }
    }

    public TextView getContentWidget() {
        // Returns null for any content type other than 0 or 1.
        switch (mFormEntity.getContentType()) {
            case 0:
                return mTvContent;
            case 1:
                return mEtContent;
            default:
                return null;

        }
    }

    /**
     * 根据选中与否设置content的选中状态
     *
     * @param selected
     */
    public void setContentSelected(boolean selected) {
        // Only the read-only TextView gets the selected state; the EditText is left as it is.
        mTvContent.setSelected(selected);
    }

    public void setPhoneStyle() {
        mEtContent.setInputType(InputType.TYPE_CLASS_PHONE);
        // Replaces any existing filters with a single 11-character cap; input beyond 11 characters
        // is dropped.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public void setNormalStyle() {
        mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // An empty array removes every filter, including the 11-character cap set by
        // setPhoneStyle.
        mEtContent.setFilters(new InputFilter[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(@Nullable LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    public void setOnAfterTextChanged(OnAfterTextChanged onAfterTextChanged) {
        // Only one listener is held: a new call replaces the previous one, and null turns
        // notifications off.
        mOnAfterTextChanged = onAfterTextChanged;
    }

    public interface OnAfterTextChanged {
        void onAfterTextChanged(String text);
    }
}
