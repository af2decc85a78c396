/*
 * A labelled form row whose title, required marker and content hint come from XML attributes. The
 * constructor reads those attributes and then inflates the row layout into itself. It binds the
 * title and content views and registers itself as a lifecycle observer when its context is a
 * LifecycleOwner. Callers set and read the content text through the row. On ON_DESTROY it
 * unregisters and unbinds, after which the bound views are null and the text accessors can no
 * longer be used.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.kernel.util.DrawableTextUtil;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;

public class WmMultipleFormView extends ConstraintLayout implements LifecycleObserver {
    private Unbinder mUnbinder;
    @BindView(R2.id.wm_form_title_tv)
    TextView titleTv;
    @BindView(R2.id.wm_form_content_tv)
    TextView contentTv;

    private String mTitle;
    private boolean isRequired;
    private String mHint;

    public WmMultipleFormView(Context context) {
        this(context, null);
    }

    public WmMultipleFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WmMultipleFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, as when the row is built in code, the title and hint stay null and
        // the required marker stays off.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WmMultipleFormView);
            mTitle = ta.getString(R.styleable.WmMultipleFormView_wm_title);
            isRequired = ta.getBoolean(R.styleable.WmMultipleFormView_wm_required, false);
            mHint = ta.getString(R.styleable.WmMultipleFormView_wm_hint);
            ta.recycle();
        }
        // Runs after the attributes are read because initView applies mTitle, isRequired and
        // mHint.
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_wm_multiple_form, this);
        // Must follow the inflate so that the title and content views already exist for lookup.
        mUnbinder = ButterKnife.bind(this);
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        titleTv.setText(mTitle);
        if (isRequired) {
            DrawableTextUtil.setTextWithRequiredRight(titleTv);
        }
        contentTv.setHint(mHint);
    }

    public void setText(String text) {
        contentTv.setText(text);
    }

    public String getText() {
        return contentTv.getText().toString();
    }

    /**
     * Only null or zero-length text counts as empty; a string of spaces does not.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getText());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner provider) {
        if (provider != null) {
            provider.getLifecycle().removeObserver(this);
        }
        if (mUnbinder !=null) {
            mUnbinder.unbind();
        }
    }
}
