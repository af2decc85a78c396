/*
 * Shows a picker dialog with one wheel that lists the names from OfflineTime.toNameList. A
 * PinkerOptions instance styles the title, confirm and cancel buttons. The constructor creates the
 * options first, then initView inflates the content and wires up the buttons and the wheel.
 * Confirm maps the wheel's current position back to an OfflineTime constant and passes it to the
 * listener, and either button dismisses the dialog. setCurrentItemByItem lets callers preselect an
 * entry by its name.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.OfflineTime;
import com.tencent.cloud.uikit.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.cloud.uikit.widget.pickerview.configure.PickerOptions;
import com.tencent.cloud.uikit.widget.pickerview.view.BasePickerView;
import com.tencent.cloud.uikit.widget.wheelview.view.WheelView;

import java.util.List;
import java.util.Objects;

public class OfflineTimeSelector extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    /**
     * Wheel entries in the order returned by toNameList. onClick indexes OfflineTime.values() with
     * the wheel position, so the two orders have to match.
     */
    private final List<String> dataList = OfflineTime.toNameList();
    private OnTimeSelectedListener mOnTimeSelectedListener;
    private WheelView mWheelView;

    public OfflineTimeSelector(Context context) {
        super(context);
        // Created before initView because initView reads its texts, colors and sizes.
        mPickerOptions = new PickerOptions(1);
        initView(context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        LayoutInflater.from(context).inflate(R.layout.offline_line_time_selector, contentContainer);
        TextView tvTitle = (TextView) findViewById(com.tencent.cloud.uikit.R.id.tvTitle);
        RelativeLayout rvTopBar = (RelativeLayout) findViewById(com.tencent.cloud.uikit.R.id.rv_topbar);
        Button btnSubmit = (Button) findViewById(com.tencent.cloud.uikit.R.id.btnSubmit);
        Button btnCancel = (Button) findViewById(com.tencent.cloud.uikit.R.id.btnCancel);
        //设置外部传递的参数
        btnSubmit.setTag(TAG_SUBMIT);
        // The tags tell onClick which button was pressed, since both buttons share this class as
        // their listener.
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // An empty confirm text in the options falls back to the library's submit string, and
        // cancel falls back in the same way below. An empty title shows as blank text.
        btnSubmit.setText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ?
                context.getResources().getString(com.tencent.cloud.uikit.R.string.pickerview_submit) :
                mPickerOptions.textContentConfirm);
        btnCancel.setText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ?
                context.getResources().getString(com.tencent.cloud.uikit.R.string.pickerview_cancel) :
                mPickerOptions.textContentCancel);
        tvTitle.setText(TextUtils.isEmpty(mPickerOptions.textContentTitle) ?
                "" :
                mPickerOptions.textContentTitle);
        btnSubmit.setTextColor(mPickerOptions.textColorConfirm);
        btnCancel.setTextColor(mPickerOptions.textColorCancel);
        tvTitle.setTextColor(mPickerOptions.textColorTitle);
        rvTopBar.setBackgroundColor(mPickerOptions.bgColorTitle);
        btnSubmit.setTextSize(mPickerOptions.textSizeSubmitCancel);
        btnCancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
        tvTitle.setTextSize(mPickerOptions.textSizeTitle);
        mWheelView = (WheelView) findViewById(R.id.hour);
        initWheelView(mWheelView);
    }

    private void initWheelView(WheelView wheelView) {
        ArrayWheelAdapter<String> spSerialAdapter = new ArrayWheelAdapter(dataList);
        // Nine rows are visible, and the list does not wrap from the last entry back to the first.
        wheelView.setItemsVisibleCount(9);
        wheelView.setCyclic(false);
        wheelView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        wheelView.setAdapter(spSerialAdapter);
        wheelView.setOnItemSelectedListener(index -> {
        });
    }

    /**
     * Selects the first entry equal to item. When no entry matches, the wheel falls back to index
     * 5.
     */
    public void setCurrentItemByItem(String item) {
        int index = 5;
        for (int i = 0; i < dataList.size(); i++) {
            if (Objects.equals(dataList.get(i), item)) {
                index = i;
                break;
            }
        }
        mWheelView.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on both buttons carrying the String tags set in initView.
        String tag = (String) v.getTag();
        // Only submit reports a choice. Cancel, and submit with no listener set, go straight to
        // dismiss.
        if (Objects.equals(tag, TAG_SUBMIT)) {
            if (mOnTimeSelectedListener != null) {
                // The wheel position indexes the enum directly; for example, position 2 yields
                // OfflineTime.values()[2].
                OfflineTime time = OfflineTime.values()[mWheelView.getCurrentItem()];
                mOnTimeSelectedListener.onSelected(time);
            }
        }
        dismiss();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.mOnTimeSelectedListener = listener;
    }

    public interface OnTimeSelectedListener {
        void onSelected(OfflineTime time);
    }
}
