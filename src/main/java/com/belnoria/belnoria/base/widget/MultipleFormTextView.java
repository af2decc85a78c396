/*
 * A form row with a title and a ClickableEditText that is either editable or read-only, configured
 * from XML attributes. The constructor reads the styled attributes and also scans the raw
 * attribute set for inputType. initView then inflates and binds the views and applies the title,
 * hint, input type and optional required and arrow icons. Text changes reach onContentTextChanged
 * through the binding's watcher and are passed on to the single ContentTextChanged callback. When
 * the context is a LifecycleOwner, its destroy event releases the bindings.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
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

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.tencent.cloud.iov.util.DensityUtils;

/**
 * @Des 表单输入框
 */
public class MultipleFormTextView extends ConstraintLayout implements LifecycleObserver{

    @BindView(R2.id.tv_title)
    TextView tvTitle;// 标题
    @BindView(R2.id.tv_content)
    ClickableEditText tvContent;// 输入框

    /**
     * May be null; it is set through setOnContentTextChanged and checked before each call.
     */
    ContentTextChanged contentTextChanged;// 输入内容变化的回调接口

    private Unbinder mUnbinder;
    private boolean etEnabled;
    private String title;
    private String hint;
    /**
     * -1 marks that no inputType attribute was found, which leaves the layout's own input type in
     * place.
     */
    private int inputType = -1;
    private boolean leftDrawable,leftDrawableRight;
    private boolean rightDrawable;

    public MultipleFormTextView(Context context) {
        this(context,null);
    }

    public MultipleFormTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MultipleFormTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleFormTextView);
            etEnabled = typedArray.getBoolean(R.styleable.MultipleFormTextView_mf_tv_input,false);
            title = typedArray.getString(R.styleable.MultipleFormTextView_mf_tv_title);
            hint = typedArray.getString(R.styleable.MultipleFormTextView_mf_tv_hint);
            leftDrawable = typedArray.getBoolean(R.styleable.MultipleFormTextView_mf_tv_left_drawable,false);
            leftDrawableRight = typedArray.getBoolean(R.styleable.MultipleFormTextView_mf_tv_left_drawable_right,false);
            rightDrawable = typedArray.getBoolean(R.styleable.MultipleFormTextView_mf_tv_right_drawable,false);
            typedArray.recycle();

            // inputType is not read from the styleable above, so it is found by matching the raw
            // attribute name. getAttributeIntValue falls back to 0 when the value is not an
            // integer.
            int attributeCount = attrs.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                String attrName = attrs.getAttributeName(i);
                if (TextUtils.equals(attrName,"inputType")) {
                    inputType = attrs.getAttributeIntValue(i,0);
                }
            }
        }

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_multiple_form_text_view, this);
        mUnbinder = ButterKnife.bind(this);
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // An editable field never shows the arrow: rightDrawable is forced off here, before the
        // icon step reads it.
        if (etEnabled) {
            tvContent.setEnabled(true);
            rightDrawable = false;
        } else {
            tvContent.setEnabled(false);
        }
        tvTitle.setText(title);
        tvContent.setHint(hint);
        // Only a positive value is applied, so a missing attribute (-1) or a fallback 0 keeps the
        // layout's type.
        if (inputType > 0) {
            tvContent.setInputType(inputType);
        }
        if (leftDrawable) {
            //左边图标
            Drawable left = getContext().getResources().getDrawable(R.drawable.ic_required);
            //设置图片宽高
            left.setBounds(0, 0, DensityUtils.dp2PxInt(getContext(),7), DensityUtils.dp2PxInt(getContext(),7));
            // setCompoundDrawables uses the drawable's own bounds, which is why the icon is sized
            // explicitly to a 7 dp square. The icon sits 2 dp from the text.
            tvTitle.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getContext(),2));
            // leftDrawableRight moves the required icon to the end of the title instead of the
            // start.
            if (leftDrawableRight) {
                tvTitle.setCompoundDrawables(null, null, left, null);
            } else {
                tvTitle.setCompoundDrawables(left, null, null, null);
            }

        }

        // The arrow is sized like the required icon and drawn at the end of the content field.
        if (rightDrawable) {
            Drawable right = getContext().getResources().getDrawable(R.drawable.ic_arrow);
            //设置图片宽高
            right.setBounds(0, 0, DensityUtils.dp2PxInt(getContext(),7), DensityUtils.dp2PxInt(getContext(),7));
            tvContent.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getContext(),2));
            tvContent.setCompoundDrawables(null, null, right, null);
        }

    }

    public void setText(String message) {
        tvContent.setText(message);
    }

    public void setContentColor(@ColorInt int color) {
        tvContent.setTextColor(color);
    }

    public void setContentFlags(int flags){
        tvContent.setPaintFlags(flags);
    }

    public void setHint(String message) {
        tvContent.setHint(message);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMaxLength(int length) {
        // Replaces any filters already on the field with this single length filter.
        tvContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public String getText() {
        // Returns the field's current text as a String, which is empty when nothing has been
        // typed.
        return tvContent.getText().toString();
    }

    @Deprecated
    public boolean isEmpty() {
        // Returns true when getText is non-empty.
        return !TextUtils.isEmpty(getText());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Reached through the binding's TextWatcher, which calls this on every onTextChanged.
     */
    @OnTextChanged(value = R2.id.tv_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onContentTextChanged(CharSequence text) {
        if (contentTextChanged != null) {
            contentTextChanged.onContentTextChanged(text);
        }
    }

    public interface ContentTextChanged {
        void onContentTextChanged(CharSequence text);
    }

    public void setOnContentTextChanged(ContentTextChanged onContentTextChanged) {
        this.contentTextChanged = onContentTextChanged;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Replacing the field does not move the text watcher; it stays on the originally bound view.
     */
    public void setTvContent(ClickableEditText tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
