/*
 * Three-option selector (close, cooling, heating) for the fridge state, built from an inflated
 * layout with a text label and an indicator image for each option. A tap does not change the
 * display; it reports the requested state through OnCarFridgeStateChangedListener. The highlight
 * moves only when the owner calls setCarFridgeState, which routes to applyStyle. mCarFridgeState
 * starts null, so any tap made before the first setCarFridgeState is reported.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarFridgeState;
import com.belnoria.belnoria.car.util.ViewUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import javax.validation.constraints.NotNull;

public class CarFridgeController extends ConstraintLayout {

    private final static String TAG = "CarFridgeController";

    private AppCompatTextView mTvClose;
    private AppCompatTextView mTvCooling;
    private AppCompatTextView mTvHeating;

    private ImageFilterView mIfvClose;
    private ImageFilterView mIfvCooling;
    private ImageFilterView mIfvHeating;

    private AppCompatTextView mSelectedTv;
    private ImageFilterView mSelectedIfv;
    /**
     * Both colors are parsed once per instance and used by applyStyle.
     */
    private final int unSelectedTextColor = Color.parseColor("#4E4E4E");
    private final int selectedTextColor = Color.parseColor("#333333");

    /**
     * Null until the first setCarFridgeState. The click handlers compare against it to drop
     * requests for the state already in effect.
     */
    private CarFridgeState mCarFridgeState;

    private OnCarFridgeStateChangedListener mOnCarFridgeStateChangedListener;

    public CarFridgeController(@NonNull Context context) {
        this(context, null);
    }

    public CarFridgeController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarFridgeController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.car_fridge_controller, this);
        mTvClose = findViewById(R.id.tv_close);
        mIfvClose = findViewById(R.id.ifv_close);

        mTvCooling = findViewById(R.id.tv_cooling);
        mIfvCooling = findViewById(R.id.ifv_cooling);

        mTvHeating = findViewById(R.id.tv_heating);
        mIfvHeating = findViewById(R.id.ifv_heating);

        // Clicks are debounced. A tap on the option already in effect is ignored; any other tap is
        // only forwarded to the listener.
        ViewUtils.setDebounceClickListener(mTvClose, v -> {
            if (!CarFridgeState.CLOSED.equals(mCarFridgeState)) {
                notifyStateChanged(CarFridgeState.CLOSED);
            }
        });
        ViewUtils.setDebounceClickListener(mTvCooling, v -> {
            if (!CarFridgeState.COOLING.equals(mCarFridgeState)) {
                notifyStateChanged(CarFridgeState.COOLING);
            }
        });
        ViewUtils.setDebounceClickListener(mTvHeating, v -> {
            if (!CarFridgeState.HEATING.equals(mCarFridgeState)) {
                notifyStateChanged(CarFridgeState.HEATING);
            }
        });
    }

    public void setCarFridgeState(@NotNull CarFridgeState carFridgeState) {
        // On the first call the field is null, so the comparison fails and a style is always
        // applied.
        if (mCarFridgeState == carFridgeState) {
            LogUtils.d(TAG, "setCarFridgeState: 当前已经是" + mCarFridgeState.getName());
            return;
        }
        mCarFridgeState = carFridgeState;
        // Each state maps to its own label and indicator pair, which is passed to applyStyle.
        switch (mCarFridgeState) {
            case CLOSED:
                applyStyle(mTvClose, mIfvClose);
                break;
            case COOLING:
                applyStyle(mTvCooling, mIfvCooling);
                break;
            case HEATING:
                applyStyle(mTvHeating, mIfvHeating);
                break;
        }
    }

    /**
     * If no listener is set, the request is logged and then dropped.
     */
    private void notifyStateChanged(@NotNull CarFridgeState carFridgeState) {
        LogUtils.d(TAG, "notifyStateChanged: carFridgeState = " + carFridgeState);
        if (mOnCarFridgeStateChangedListener != null) {
            mOnCarFridgeStateChangedListener.onChanged(carFridgeState);
        }
    }

    private void applyStyle(@NonNull AppCompatTextView textView, @NonNull ImageFilterView imageView) {
        // The previous selection is copied to a local first, so it can be compared before the
        // fields are reassigned.
        AppCompatTextView selectedTv = mSelectedTv;
        // On the first selection there is nothing to revert, so only the new pair is highlighted.
        if (selectedTv == null) {
            mSelectedTv = textView;
            mSelectedIfv = imageView;
            mSelectedTv.setTextColor(selectedTextColor);
            mSelectedIfv.setVisibility(VISIBLE);
            mSelectedTv.setTypeface(null, Typeface.BOLD);
            return;
        }
        // Selecting the pair that is already highlighted does nothing.
        if (selectedTv == textView) {
            return;
        }
        // The previous pair is reverted (indicator hidden, normal weight, unselected color) before
        // the new pair is highlighted and recorded.
        mSelectedIfv.setVisibility(GONE);
        mSelectedTv.setTypeface(null, Typeface.NORMAL);
        mSelectedTv.setTextColor(unSelectedTextColor);

        imageView.setVisibility(VISIBLE);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(selectedTextColor);

        mSelectedTv = textView;
        mSelectedIfv = imageView;
    }

    /**
     * Receives the state the user tapped; the owner decides whether to apply it through
     * setCarFridgeState.
     */
    public interface OnCarFridgeStateChangedListener {
        void onChanged(CarFridgeState carFridgeState);
    }

    public CarFridgeState getCarFridgeState() {
        return mCarFridgeState;
    }

    public void setOnCarFridgeStateChangedListener(OnCarFridgeStateChangedListener onCarFridgeStateChangedListener) {
        mOnCarFridgeStateChangedListener = onCarFridgeStateChangedListener;
    }
}
