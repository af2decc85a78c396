/*
 * A settings row with a left label, right text, an arrow icon and an edit field that stays hidden
 * unless enabled. All of these are set from the "setting" XML attributes when the view is built.
 * The constructors inflate the row layout and bind the child views. If the context is a
 * LifecycleOwner, they register the view as its observer, then read the attributes. The bindings
 * depend on that inflate step, so attributes must be read after binding. On the owner's ON_DESTROY
 * the view removes itself as observer and releases the bindings, after which the child view fields
 * are null.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class SettingView extends ConstraintLayout implements LifecycleObserver {
 
    @BindView(R2.id.tv_left_content)
    TextView mTvLeftContent;
    @BindView(R2.id.tv_right_content)
    TextView mTvRightContent;
    @BindView(R2.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R2.id.et_input)
    AppCompatEditText mEtInput;
    /**
     * Holds the bindings for the child views; onDestroy sets it to null so it is released only
     * once.
     */
    private Unbinder mBind;


    public SettingView(Context context) {
        super(context);
        initView(context, null);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, @Nullable AttributeSet attrs) {
        // The layout is inflated into this view itself, so the binding that follows can find the
        // four child ids.
        inflate(getContext(), R.layout.layout_setting_item, this);
        mBind = ButterKnife.bind(this);
        // The view is only tied to a lifecycle when its context is a LifecycleOwner; otherwise
        // onDestroy is never called for it.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        initAttr(context, attrs);
    }


    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.setting);
        // Every value below has a default, so a view declared without these attributes still gets
        // an arrow, a 120-character input limit and plain sentence-capitalised text input.
        if (a != null) {
            String leftContent = a.getString(R.styleable.setting_left_content);
            String rightContent = a.getString(R.styleable.setting_right_content);
            String rightHintContent = a.getString(R.styleable.setting_right_hint_content);
            int leftIconResource = a.getResourceId(R.styleable.setting_left_icon, 0);
            int leftContentColor = a.getResourceId(R.styleable.setting_left_content_color, 0);
            int rightTextColor = a.getResourceId(R.styleable.setting_right_text_color, 0);

            boolean rightIconVisible = a.getBoolean(R.styleable.setting_right_icon_visible, true);
            boolean leftIsBold = a.getBoolean(R.styleable.setting_left_content_bold, false);
            boolean rightIsBld = a.getBoolean(R.styleable.setting_right_content_bold, false);
            boolean isInput = a.getBoolean(R.styleable.setting_is_input, false);
            // Despite its name, this value is used as the input length limit, or as the number
            // passed to the money filter.
            int maxLineNumber = a.getInt(R.styleable.setting_input_max_number, 120);
            int svTextSize = a.getInt(R.styleable.setting_sv_textSize, -1);
            int margin_vertical = a.getInt(R.styleable.setting_sv_margin_vertical, -1);
            String inputHint = a.getString(R.styleable.setting_input_hint);
            int maxLines = a.getInt(R.styleable.setting_maxLines, -1);
            int inputType = a.getInt(R.styleable.setting_input_type, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);


            // Size is read as a plain integer and applied in sp, the unit TextView.setTextSize
            // uses, to all three text views; values of 0 or less keep the layout's sizes.
            if (svTextSize > 0) {
                mTvLeftContent.setTextSize(svTextSize);
                mTvRightContent.setTextSize(svTextSize);
                mEtInput.setTextSize(svTextSize);
            }
            // The vertical margin is given in dp and converted to pixels before being set as both
            // top and bottom margin of the left label.
            if (margin_vertical > 0) {
                LayoutParams lp = (LayoutParams) mTvLeftContent.getLayoutParams();
                lp.topMargin = DensityUtils.dip2px(mTvLeftContent.getContext(), margin_vertical);
                lp.bottomMargin = DensityUtils.dip2px(mTvLeftContent.getContext(), margin_vertical);

                // With the arrow hidden, both texts lose their bottom constraint. The right text
                // is then placed 12 dp after the left label rather than at the row's end.
                if (!rightIconVisible) {
                    //去除底部约束
                    lp.bottomToBottom = -1;

                    LayoutParams rightLayoutParams = (LayoutParams) mTvRightContent.getLayoutParams();
                    rightLayoutParams.bottomToBottom = -1;
                    rightLayoutParams.startToEnd = R.id.tv_left_content;
                    rightLayoutParams.leftMargin = DensityUtils.dip2px(mTvLeftContent.getContext(),
                            12);

                }
            }

            mTvLeftContent.setText(leftContent);

            if (leftIsBold) {
                mTvLeftContent.getPaint().setFakeBoldText(true);
            }

            if (rightIsBld) {
                mTvRightContent.getPaint().setFakeBoldText(true);
            }

            if (leftContentColor != 0) {
                mTvLeftContent.setTextColor(ResourcesUtils.getColor(leftContentColor));
            }
            if (rightTextColor != 0) {
                mTvRightContent.setTextColor(ResourcesUtils.getColor(rightTextColor));
            }

            // A non-empty hint replaces the right text that was just set and paints it in the grey
            // hint colour, overriding any right text colour from the attributes.
            mTvRightContent.setText(rightContent);
            if (!TextUtils.isEmpty(rightHintContent)) {
                mTvRightContent.setText(rightHintContent);
                mTvRightContent.setTextColor(ResourcesUtils.getColor(R.color.clr_CCCCCC));
            }

            if (leftIconResource != 0) {
                Drawable leftDrawable = ResourcesUtils.getDrawable(leftIconResource);
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                mTvLeftContent.setCompoundDrawables(leftDrawable, null, null, null);
            }

            if (maxLines > 0) {
                // A value of 1 makes the field single-line, larger values cap its line count, and
                // 0 or less leaves the layout's setting.
                if (maxLines == 1) {
                    mEtInput.setSingleLine();
                } else {
                    mEtInput.setMaxLines(maxLines);
                }
            }


            mIvArrow.setVisibility(rightIconVisible ? VISIBLE : GONE);

            // Only a true attribute shows the edit field; a false value leaves whatever visibility
            // the layout gives it.
            if (isInput) {
                mEtInput.setVisibility(VISIBLE);
            }

            mEtInput.setInputType(inputType);
            // Length is capped at maxLineNumber characters unless the decimal-number check below
            // replaces this filter.
            mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLineNumber)});
            mEtInput.setHint(inputHint);
            // Only the exact combination of number class plus decimal flag matches, and then the
            // length filter is replaced by a MoneyValueFilter limited by the same number.
            if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                mEtInput.setFilters(new InputFilter[]{new MoneyValueFilter().setMaxNumber(maxLineNumber)});
            }
            a.recycle();
        }
    }


    public void setRightArrowVisible(boolean rightArrowVisible) {
        mIvArrow.setVisibility(rightArrowVisible ? VISIBLE : GONE);
    }

    /**
     * Returns the typed text with surrounding whitespace removed, so input made only of spaces
     * yields an empty string.
     */
    public String getInputContent() {
        return mEtInput.getText().toString().trim();
    }

    public String getRightContent() {
        return mTvRightContent.getText().toString().trim();
    }

    public void setRightContent(String winterMileage) {
        mTvRightContent.setText(winterMileage);
    }

    /**
     * The colour is an already resolved colour value, not a resource id.
     */
    public void setRightContent(String winterMileage, int color) {
        mTvRightContent.setText(winterMileage);
        mTvRightContent.setTextColor(color);
    }


    public void setLeftContent(String winterMileage) {
        mTvLeftContent.setText(winterMileage);
    }

    public void setRightInputContent(String content) {
        mEtInput.setText(content);
    }

    /**
     * 状态监听  页面销毁解除绑定
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Removing the observer stops further lifecycle calls for this view.
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        // Unbinding clears the child view fields; the null check keeps a second call from
        // unbinding again.
        if (mBind != null) {
            mBind.unbind();
            mBind = null;
        }
    }

    public AppCompatEditText getEditText() {
        return mEtInput;
    }

}
