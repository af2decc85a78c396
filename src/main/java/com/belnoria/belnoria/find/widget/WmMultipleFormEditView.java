/*
 * A form row built on ConstraintLayout, holding a title label, a length-limited text input with a
 * live count/max counter, and a rating bar, all set from XML attributes. The constructor reads the
 * attributes, then initView inflates the layout, binds the child views and observes the context's
 * lifecycle when it has one. Each text change rewrites the counter and is passed on to an optional
 * callback. getBean packs the text and rating into a request item, and the owner's destroy event
 * releases the observer and the bindings.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.PraiseCreateRequest;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

/**
 * WmMultipleFormEditView
 * 支持多组表单
 */
public class WmMultipleFormEditView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R2.id.tv)
    TextView tv;
    @BindView(R2.id.et)
    EditText et;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.ratingBar)
    IovRatingBar ratingBar;

    private String title,hint;
    private int number,mDefRating;
    private Unbinder mUnbinder;

    private boolean isHideRatingBar = false;

    public WmMultipleFormEditView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // With null attrs the fields keep their Java defaults, so number is 0 and the length
        // filter lets no characters in.
        if (attrs!=null) {
            TypedArray arr = context.obtainStyledAttributes(attrs,R.styleable.WmMultipleFormEditView);
            title = arr.getString(R.styleable.WmMultipleFormEditView_wm_edit_title);
            hint = arr.getString(R.styleable.WmMultipleFormEditView_wm_edit_hint);
            number = arr.getInteger(R.styleable.WmMultipleFormEditView_wm_edit_number, 200);
            mDefRating = arr.getInteger(R.styleable.WmMultipleFormEditView_wm_edit_default_rating,5);
            isHideRatingBar = arr.getBoolean(R.styleable.WmMultipleFormEditView_wm_edit_rating_hide, false);
            arr.recycle();
        }
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_wm_multiple_form_edit,this);
        // Binding must follow inflate, because the bound views exist only after the layout is
        // added to this view.
        mUnbinder = ButterKnife.bind(this);
        // 将自定义控件与组件绑定
        if (getContext() instanceof LifecycleOwner){
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

        tv.setText(title);
        et.setHint(hint);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        // The counter starts at 0/max; for example, with max 200 and 12 typed characters it later
        // reads 12/200.
        tvNumber.setText("0/"+number);
        ratingBar.setProgress(0);
        ratingBar.setVisibility(isHideRatingBar ? View.GONE : View.VISIBLE);

    }

    /**
     * Optional listener, replaced by setOnContentTextChanged and called after the counter update.
     */
    ContentTextChanged contentTextChanged;
    /**
     * et 值改变
     */
    @OnTextChanged(R2.id.et)
    public void onContentTextChanged(CharSequence charSequence) {
        // 当输入框输入文本时，计算长度并显示
        tvNumber.setText(String.format("%d/" + number, TextUtils.isEmpty(charSequence) ? 0 :charSequence.length()));

        if (contentTextChanged!=null){
            contentTextChanged.onContentTextChanged(charSequence);
        }
    }

    /**
     * 内容
     */
    public String getText(){
        // An empty input gives "", so callers never get null.
        return TextUtils.isEmpty(et.getText().toString())?
                "":
                et.getText().toString();
    }

    /**
     * 有内容
     */
    public boolean isNotEmpty(){
        // True once at least one character is entered.
        return !TextUtils.isEmpty(getText());
    }

    public Float getRatingBar(){
        return ratingBar.getRating();
    }

    public PraiseCreateRequest.Vo getBean(int scoreType){
        PraiseCreateRequest.Vo vo = new PraiseCreateRequest.Vo();
        vo.setComment(getText());
        // Going through the Float's string keeps the decimal as shown, so 4.5f becomes exactly
        // 4.5.
        vo.setScore(Double.parseDouble(getRatingBar().toString()));
        vo.setScoreType(scoreType);
        return vo;
    }

    /**
     * Runs when a LifecycleOwner context, registered in initView, is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (owner!=null){
            owner.getLifecycle().removeObserver(this);
        }
        if (mUnbinder!=null){
            mUnbinder.unbind();
        }
    }

    /**
     * Passing null stops forwarding of text changes.
     */
    public void setOnContentTextChanged(ContentTextChanged callBack){
        contentTextChanged=callBack;
    }

    public interface ContentTextChanged{
        void onContentTextChanged(CharSequence charSequence);
    }

}
