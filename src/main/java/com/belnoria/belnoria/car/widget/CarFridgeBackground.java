/*
 * Background layer for the fridge panel. It shows an inner and outer pair of views for cooling or
 * for heating, and shows neither pair when the state is closed. setCarFridgeState hides the pair
 * currently recorded, then shows the pair for the new state and records it. The state starts as
 * CLOSED with no pair recorded.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarFridgeState;
import com.tencent.cloud.iov.util.log.LogUtils;

public class CarFridgeBackground extends FrameLayout {

    private final static String TAG = "CarFridgeBackground";

    private View mCoolingInnerLayer;
    private View mCoolingOuterLayer;
    private View mHeatingInnerLayer;
    private View mHeatingOuterLayer;
    /**
     * The pair currently shown; it is null while CLOSED, so the hide step skips it.
     */
    private View mCurrentInnerLayer;
    private View mCurrentOuterLayer;

    private CarFridgeState mCarFridgeState = CarFridgeState.CLOSED;

    public CarFridgeBackground(@NonNull Context context) {
        this(context, null);
    }

    public CarFridgeBackground(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarFridgeBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.car_fridge_background, this);
        mCoolingInnerLayer = findViewById(R.id.v_bg_cooling);
        mCoolingOuterLayer = findViewById(R.id.v_bg_cooling2);
        mHeatingInnerLayer = findViewById(R.id.v_bg_heating);
        mHeatingOuterLayer = findViewById(R.id.v_bg_heating2);
    }

    public void setCarFridgeState(CarFridgeState carFridgeState) {
        // Repeating the current state only writes a debug log and leaves visibility untouched.
        if (mCarFridgeState == carFridgeState) {
            LogUtils.d(TAG, "setCarFridgeState: 当前已经是" + carFridgeState.getName());
            return;
        }
        mCarFridgeState = carFridgeState;

        // The previous pair is hidden before the new one is shown. For example, going from COOLING
        // to HEATING hides both cooling views and then shows both heating views.
        if (mCurrentInnerLayer != null) {
            mCurrentInnerLayer.setVisibility(GONE);
        }
        if (mCurrentOuterLayer != null) {
            mCurrentOuterLayer.setVisibility(GONE);
        }
        switch (mCarFridgeState) {
            case CLOSED:
                // 关机默认啥都不显示
                mCurrentInnerLayer = null;
                mCurrentOuterLayer = null;
                break;
            case COOLING:
                mCoolingInnerLayer.setVisibility(VISIBLE);
                mCoolingOuterLayer.setVisibility(VISIBLE);
                mCurrentInnerLayer = mCoolingInnerLayer;
                mCurrentOuterLayer = mCoolingOuterLayer;
                break;
            case HEATING:
                mHeatingInnerLayer.setVisibility(VISIBLE);
                mHeatingOuterLayer.setVisibility(VISIBLE);
                mCurrentInnerLayer = mHeatingInnerLayer;
                mCurrentOuterLayer = mHeatingOuterLayer;
                break;
        }
    }
}
