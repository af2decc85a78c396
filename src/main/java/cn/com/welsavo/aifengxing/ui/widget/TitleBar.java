/*
 * Builds a full-width, fixed-height bar whose items stack inward from the left edge, inward from
 * the right edge, or sit in the middle. Each add method gives its view an id and hands it to
 * addViewInternal. That method chains the view by RelativeLayout rules to the item added just
 * before on the same side, and records it at the front of leftList or rightList. setCenter is
 * meant to run after all items are added. It stretches the center view between the innermost side
 * items, then adds a margin on the next pre-draw so the view's middle matches the bar's middle.
 */
package cn.com.welsavo.aifengxing.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.utils.ViewUtils;

import com.dravovio.pressable.PressableImageView;
import com.dravovio.pressable.PressableTextView;
import com.dravovio.pressable.PressableUtils;

import java.util.ArrayList;
import java.util.List;

public class TitleBar extends RelativeLayout {
    private final int titleBarHeight = getContext().getResources().getDimensionPixelSize( R.dimen.titlebar_height);
    private final int paddingH = getContext().getResources().getDimensionPixelSize( R.dimen.titlePaddingV);
    private Context context;
    private List<View> leftList;
    private List<View> rightList;
    private View centerView;

    public TitleBar(Context context) {
        this(context, null);

        // This goes through the override below, so the bar becomes full width and titleBarHeight
        // tall.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight));
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // In the layout editor only a placeholder title is added, and init is skipped, so leftList
        // and rightList stay null.
        if (isInEditMode()) {
            addTextView(Gravity.CENTER, "title");
            return;
        }

        init();
    }

    private void init() {
        setId(com.brimenia.aifx.R.id.titleBar);
        leftList = new ArrayList<>(2);
        rightList = new ArrayList<>(2);
    }

    /**
     * The requested size is ignored and written over in the caller's params object: width becomes
     * MATCH_PARENT and height becomes titleBarHeight.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = titleBarHeight;
        super.setLayoutParams(params);
    }

    public PressableImageView addImgView(int gravity, int imageResId) {
        PressableImageView imageView = new PressableImageView(context);
        imageView.setId(ViewUtils.generateViewId());
        imageView.setImageResource(imageResId);
        PressableUtils.setPressableDrawable(imageView, context.getResources().getColor(R.color.default_black_pressed_color),
                true, 1000, 0.2f);
        addViewInternal(gravity, imageView);
        return imageView;
    }

    public PressableTextView addTextView(int gravity, int stringId) {
        return addTextView(gravity, context.getString(stringId));
    }

    public PressableTextView addTextView(int gravity, String text) {
        PressableTextView textView = new PressableTextView(context);
        textView.setId(ViewUtils.generateViewId());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.text_black));
        // Side items get 14sp text and a pressed-state drawable. The centered title is one 16sp
        // line, ellipsized at the end, with no pressed effect. Any other gravity leaves the text
        // unstyled, and addViewInternal then does not add it.
        switch (gravity) {
            case Gravity.LEFT:
                textView.setTextSize(14.0f);
                PressableUtils.setPressableDrawable(textView, context.getResources().getColor(R.color.default_black_pressed_color),
                        true, 1000, 0.2f);
                break;
            case Gravity.RIGHT:
                textView.setTextSize(14.0f);
                PressableUtils.setPressableDrawable(textView, context.getResources().getColor(R.color.default_black_pressed_color),
                        true, 1000, 0.2f);
                break;
            case Gravity.CENTER:
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(16.0f);
                break;
            case Gravity.START:
                textView.setTextSize(14.0f);
                PressableUtils.setPressableDrawable(textView, context.getResources().getColor(R.color.default_black_pressed_color),
                        true, 1000, 0.2f);
                break;
            case Gravity.END:
                textView.setTextSize(14.0f);
                PressableUtils.setPressableDrawable(textView, context.getResources().getColor(R.color.default_black_pressed_color),
                        true, 1000, 0.2f);
                break;
        }
        addViewInternal(gravity, textView);
        return textView;
    }

    public void addCustomView(int gravity, View view) {
        // An id the caller already set is kept, since side items are chained to each other by id.
        if (view.getId() == View.NO_ID) {
            view.setId(ViewUtils.generateViewId());
        }
        addViewInternal(gravity, view);
    }

    private void addViewInternal(int gravity, View view) {
        view.setPadding(paddingH, 0, paddingH, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.START:
                // The lists are newest-first, so get(0) is the innermost item on that side. Adding
                // A then B on the left pins A to the parent's left edge and places B right of A,
                // leaving leftList as [B, A].
                if (leftList.size() == 0) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                } else {
                    params.addRule(RelativeLayout.RIGHT_OF, leftList.get(0).getId());
                }
                addView(view, params);
                leftList.add(0, view);
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                if (rightList.size() == 0) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    params.addRule(RelativeLayout.LEFT_OF, rightList.get(0).getId());
                }
                addView(view, params);
                rightList.add(0, view);
                break;
            case Gravity.CENTER:
                // There is only one center view, and a new one replaces the old.
                if (centerView != null) {
                    removeView(centerView);
                }
                centerView = view;
                // A view that already carries layout params keeps them and gets no centering rule.
                if (view.getLayoutParams() == null) {
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    addView(view, params);
                } else {
                    addView(view);
                }
                break;
        }
    }

    /**
     * A center view must already have been added. Side items added after this call are not taken
     * into account.
     */
    public void setCenter() {
        final RelativeLayout.LayoutParams lp = (LayoutParams) centerView.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        if (rightList.size() > 0) {
            lp.addRule(RelativeLayout.LEFT_OF, rightList.get(0).getId());
        }
        if (leftList.size() > 0) {
            lp.addRule(RelativeLayout.RIGHT_OF, leftList.get(0).getId());
        }
        // The gaps are known only after layout, so the margin is set on the next pre-draw, and the
        // listener removes itself so this happens once.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                int leftMargin = centerView.getLeft();
                int rightMargin = getWidth() - centerView.getRight();
                // The narrower side is padded by the difference. In a 1000px bar with the center
                // view spanning 100 to 800, the gaps are 100 and 200, so leftMargin becomes 100
                // and both gaps end at 200.
                if (leftMargin > rightMargin) {
                    lp.rightMargin = leftMargin - rightMargin;
                } else {
                    lp.leftMargin = rightMargin - leftMargin;
                }
                centerView.setLayoutParams(lp);
                // Returning false skips this frame, so the view is drawn only after the new
                // margins are laid out.
                return false;
            }
        });

    }
}
