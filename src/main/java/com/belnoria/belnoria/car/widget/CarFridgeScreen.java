/*
 * Shows the fridge state by switching between three views: the closed label, the cooling group and
 * the heating group. mCurrentDisplayView tracks the view that is visible and starts at the closed
 * label. setCarFridgeState hides that view, then shows and records the view for the new state.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarFridgeState;
import com.tencent.cloud.iov.util.log.LogUtils;

public class CarFridgeScreen extends ConstraintLayout {

    private final static String TAG = "CarFridgeScreen";

    private AppCompatTextView mTvClosed;
    private Group mGroupCooling;
    private Group mGroupHeating;

    private View mCurrentDisplayView;

    /**
     * The initial state CLOSED matches the initial view, the closed label, so setting CLOSED first
     * is a no-op.
     */
    private CarFridgeState mCarFridgeState = CarFridgeState.CLOSED;

    public CarFridgeScreen(@NonNull Context context) {
        this(context, null);
    }

    public CarFridgeScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarFridgeScreen(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.car_fridge_screen, this);

        mTvClosed = findViewById(R.id.tv_closed);
        mGroupCooling = findViewById(R.id.g_cooling);
        mGroupHeating = findViewById(R.id.g_heating);

        mCurrentDisplayView = mTvClosed;
    }

    public void setCarFridgeState(CarFridgeState carFridgeState) {
        if (mCarFridgeState == carFridgeState) {
            LogUtils.d(TAG, "setCarFridgeState: 当前已经是" + carFridgeState.getName());
            return;
        }
        mCarFridgeState = carFridgeState;
        // Setting visibility on a ConstraintLayout Group applies it to every view the group
        // references. For example, going from HEATING to COOLING hides all heating views and shows
        // all cooling views.
        mCurrentDisplayView.setVisibility(GONE);
        switch (mCarFridgeState) {
            case CLOSED:
                mTvClosed.setVisibility(VISIBLE);
                mCurrentDisplayView = mTvClosed;
                break;
            case COOLING:
                mGroupCooling.setVisibility(VISIBLE);
                mCurrentDisplayView = mGroupCooling;
                break;
            case HEATING:
                mGroupHeating.setVisibility(VISIBLE);
                mCurrentDisplayView = mGroupHeating;
                break;
        }
    }
}
