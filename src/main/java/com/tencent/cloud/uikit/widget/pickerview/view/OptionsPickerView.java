package com.tencent.cloud.uikit.widget.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.cloud.uikit.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.cloud.uikit.widget.pickerview.configure.PickerOptions;
import com.tencent.cloud.uikit.widget.wheelview.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * 条件选择器：一到三列联动滚轮。
 * The second column lists options2.get(first), the third options3.get(first).get(second); a
 * change in a column moves the columns after it back to their first row. With a layout res set
 * (setLayoutRes), that layout is shown above the wheels instead of the cancel/submit bar, and the
 * caller confirms through returnData().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        initAnim();
        setDialogOutSideCancelable();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, content, false);
            content.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            content.addView(createTopBar(v -> dismiss(), v -> {
                returnData(v);
                dismiss();
            }));
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3};
        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheelView = new WheelView(context);
            wheelView.setCyclic(cyclic[i]);
            wheelView.setTextSize(mPickerOptions.textSizeContent);
            wheelView.setTextColorCenter(mPickerOptions.textColorCenter);
            wheelView.setTextColorOut(mPickerOptions.textColorOut);
            wheelView.setDividerColor(mPickerOptions.dividerColor);
            wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheelView.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheelView.setVisibility(View.GONE);
            wheels.addView(wheelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheelView;
        }
        mWheels[0].setOnItemSelectedListener(index -> updateSecond());
        mWheels[1].setOnItemSelectedListener(index -> updateThird());
        content.addView(wheels);
        contentContainer.addView(content);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        mWheels[0].setCurrentItem(0);
        mWheels[0].setVisibility(View.VISIBLE);
        mWheels[1].setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        mWheels[2].setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        updateSecond();
    }

    private void updateSecond() {
        if (mOptions2 != null) {
            int first = mWheels[0].getCurrentItem();
            mWheels[1].setAdapter(new ArrayWheelAdapter<>(first < mOptions2.size() ? mOptions2.get(first) : Collections.emptyList()));
            mWheels[1].setCurrentItem(0);
        }
        updateThird();
    }

    private void updateThird() {
        if (mOptions3 != null) {
            int first = mWheels[0].getCurrentItem();
            int second = mWheels[1].getCurrentItem();
            List<T> items = first < mOptions3.size() && second < mOptions3.get(first).size()
                    ? mOptions3.get(first).get(second) : Collections.emptyList();
            mWheels[2].setAdapter(new ArrayWheelAdapter<>(items));
            mWheels[2].setCurrentItem(0);
        }
    }

    /**
     * Passes the current row of each column to the listener; unused columns report 0.
     */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getCurrentItem(),
                    mOptions2 != null ? mWheels[1].getCurrentItem() : 0,
                    mOptions3 != null ? mWheels[2].getCurrentItem() : 0, v);
        }
    }
}
