package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.utils.DisplayUtils;

/**
 * 标题栏：左侧返回，中间标题，右侧菜单区域。
 * The menu area holds, in order, a text menu with an optional icon after it, an icon menu and any
 * views added by the caller. A click on the menu area itself runs the icon menu listener.
 */
public class IovToolbar extends RelativeLayout {

    private LinearLayout mBackContainer;
    private ImageView mBackImageView;
    private TextView mHomeTextView;
    private TextView mTitleView;
    private LinearLayout mMenuContainer;
    private TextView mMenuTextView;
    private ImageView mMenuTextRightIcon;
    private ImageView mMenuIconView;
    private View mCustomMenuView;

    public IovToolbar(Context context) {
        super(context);
        init(context);
    }

    public IovToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IovToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int padding = DisplayUtils.dp2px(context, 12);
        int textColor = context.getColor(R.color.text_color_primary);

        mBackContainer = new LinearLayout(context);
        mBackContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackContainer.setPadding(padding, 0, padding, 0);
        mBackImageView = new ImageView(context);
        mBackImageView.setImageResource(R.drawable.common_button_back_nor);
        mBackContainer.addView(mBackImageView);
        mHomeTextView = new TextView(context);
        mHomeTextView.setTextColor(textColor);
        mHomeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mHomeTextView.setVisibility(GONE);
        mBackContainer.addView(mHomeTextView);
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        addView(mBackContainer, backLp);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(textColor);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        // Keeps the centred title clear of the back and menu areas.
        int titleMargin = DisplayUtils.dp2px(context, 80);
        titleLp.setMargins(titleMargin, 0, titleMargin, 0);
        addView(mTitleView, titleLp);

        mMenuContainer = new LinearLayout(context);
        mMenuContainer.setGravity(Gravity.CENTER_VERTICAL);
        mMenuContainer.setPadding(padding, 0, padding, 0);
        mMenuTextView = new TextView(context);
        mMenuTextView.setTextColor(textColor);
        mMenuTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMenuTextView.setVisibility(GONE);
        mMenuContainer.addView(mMenuTextView);
        mMenuTextRightIcon = new ImageView(context);
        mMenuTextRightIcon.setPadding(padding, 0, 0, 0);
        mMenuTextRightIcon.setVisibility(GONE);
        mMenuContainer.addView(mMenuTextRightIcon);
        mMenuIconView = new ImageView(context);
        mMenuIconView.setVisibility(GONE);
        mMenuContainer.addView(mMenuIconView);
        LayoutParams menuLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        menuLp.addRule(ALIGN_PARENT_END);
        addView(mMenuContainer, menuLp);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public String getTitleStr() {
        return mTitleView.getText().toString();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setMenuTitleBold() {
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Colours the title and the menu text, and tints the back and menu icons.
     */
    public void setColorToolbar(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        mTitleView.setTextColor(color);
        mHomeTextView.setTextColor(color);
        mMenuTextView.setTextColor(color);
        mBackImageView.setImageTintList(tint);
        mMenuIconView.setImageTintList(tint);
    }

    public void setHomeAsUpListener(View.OnClickListener listener) {
        mBackContainer.setOnClickListener(listener);
    }

    /**
     * 返回按钮带文字，文字为空时只显示图标
     */
    public void setHomeAsUp(CharSequence text, View.OnClickListener listener) {
        mHomeTextView.setText(text);
        mHomeTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        setHomeAsUpListener(listener);
    }

    public void setHomeAsUpIndicator(int resId) {
        mBackImageView.setImageResource(resId);
    }

    /**
     * Moves the back (close) button to the right edge; the menu area then sits to its left.
     */
    public void setCloseOnRight(boolean closeOnRight) {
        LayoutParams backLp = (LayoutParams) mBackContainer.getLayoutParams();
        LayoutParams menuLp = (LayoutParams) mMenuContainer.getLayoutParams();
        backLp.removeRule(ALIGN_PARENT_START);
        backLp.removeRule(ALIGN_PARENT_END);
        menuLp.removeRule(ALIGN_PARENT_END);
        menuLp.removeRule(START_OF);
        if (mBackContainer.getId() == NO_ID) {
            mBackContainer.setId(View.generateViewId());
        }
        if (closeOnRight) {
            backLp.addRule(ALIGN_PARENT_END);
            menuLp.addRule(START_OF, mBackContainer.getId());
        } else {
            backLp.addRule(ALIGN_PARENT_START);
            menuLp.addRule(ALIGN_PARENT_END);
        }
        mBackContainer.setLayoutParams(backLp);
        mMenuContainer.setLayoutParams(menuLp);
    }

    public ImageView getmBackImageView() {
        return mBackImageView;
    }

    public View getmMenuContainer() {
        return mMenuContainer;
    }

    public void showMenuContainer() {
        mMenuContainer.setVisibility(VISIBLE);
    }

    public void hideMenuContainer() {
        mMenuContainer.setVisibility(GONE);
    }

    /**
     * 文字菜单
     */
    public void setMenu(String text, View.OnClickListener listener) {
        setMenuText(text);
        setMenuTextClickListener(listener);
    }

    public void setMenuText(String text) {
        mMenuTextView.setText(text);
        mMenuTextView.setVisibility(VISIBLE);
    }

    /**
     * @param colorResId 颜色资源 id
     */
    public void setMenuTextColor(int colorResId) {
        mMenuTextView.setTextColor(getContext().getColor(colorResId));
    }

    public void setMenuTextClickListener(View.OnClickListener listener) {
        mMenuTextView.setOnClickListener(listener);
    }

    public void setMenuTextViewRightIcon(Drawable drawable) {
        mMenuTextRightIcon.setImageDrawable(drawable);
        mMenuTextRightIcon.setVisibility(VISIBLE);
    }

    public void setMenuTextViewRightIconClickListener(View.OnClickListener listener) {
        mMenuTextRightIcon.setOnClickListener(listener);
    }

    /**
     * 图标菜单
     */
    public void setMenuIcon(int resId) {
        mMenuIconView.setImageResource(resId);
        mMenuIconView.setVisibility(VISIBLE);
    }

    public void setMenuIcon(Drawable drawable) {
        mMenuIconView.setImageDrawable(drawable);
        mMenuIconView.setVisibility(VISIBLE);
    }

    public void setMenuIcon(int resId, View.OnClickListener listener) {
        setMenuIcon(resId);
        setMenuClickListener(listener);
    }

    public void hideMenuIcon() {
        mMenuIconView.setVisibility(GONE);
    }

    /**
     * The listener is set on the whole menu area, so a tap anywhere in it (outside the text menu)
     * counts.
     */
    public void setMenuClickListener(View.OnClickListener listener) {
        mMenuContainer.setOnClickListener(listener);
    }

    /**
     * Replaces the built-in text and icon menus with the given view. A later call replaces the
     * previous custom view.
     */
    public void setCustomMenuView(View view) {
        if (mCustomMenuView != null) {
            mMenuContainer.removeView(mCustomMenuView);
        }
        mMenuTextView.setVisibility(GONE);
        mMenuTextRightIcon.setVisibility(GONE);
        mMenuIconView.setVisibility(GONE);
        mCustomMenuView = view;
        mMenuContainer.addView(view);
    }

    /**
     * Appends a view to the menu area, keeping what is already there.
     */
    public void addMenu(View view) {
        mMenuContainer.addView(view);
    }
}
