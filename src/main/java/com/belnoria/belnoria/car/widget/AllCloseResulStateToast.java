/*
 * Shows a centered, long-duration toast that summarizes the per-item results of an all-close
 * control. initView inflates a layout with a title and a vertical list, and keeps the adapter and
 * title view in fields. show() pushes the event list into the adapter, counts the successes, picks
 * one of three titles and then displays the toast. Because the views are built only once, the same
 * instance can be shown again with new data.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.car.StateResultAdapter;
import com.belnoria.belnoria.car.event.AllCloseControlEvent;
import com.belnoria.belnoria.car.event.BaseControlEvent;
import com.tencent.cloud.iov.util.DensityUtils;

import java.util.List;

public class AllCloseResulStateToast extends Toast {

    TextView mTvStateTitleText;

    StateResultAdapter mResultAdapter;

    public AllCloseResulStateToast(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View toastTrainedView = LayoutInflater.from(context).inflate(R.layout.toast_all_close_control_state_view, null);
        // The root is inflated with no parent, so its layout params are set here by hand;
        // MATCH_PARENT width plus 40dp padding on each side lets the content span the screen with
        // a margin.
        toastTrainedView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        toastTrainedView.setPadding(DensityUtils.dip2px(context, 40), 0, DensityUtils.dip2px(context, 40), 0);

        mTvStateTitleText = toastTrainedView.findViewById(R.id.tv_state_title_text);
        RecyclerView rvStateResuList = toastTrainedView.findViewById(R.id.rv_state_resul_list);

        rvStateResuList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept in a field so that each show() call can replace its data without
        // rebuilding the list.
        rvStateResuList.setAdapter(mResultAdapter = new StateResultAdapter(context));

        this.setView(toastTrainedView);
        this.setGravity(Gravity.CENTER, 0, 0);

        this.setDuration(Toast.LENGTH_LONG);
    }

    public void show(List<AllCloseControlEvent> eventList) {
        mResultAdapter.setData(eventList);
        // Counts the events whose isSuccess is true. An empty list gives size 0 and count 0, so
        // the first branch wins and the all-success title is shown.
        long successCount = eventList.stream().filter(BaseControlEvent::isSuccess).count();

        String title = "";
        // For example, 3 of 3 successes gives the success title, 0 of 3 gives the failure title,
        // and 1 of 3 gives the partial-failure title.
        if (eventList.size() == successCount) {
            // 全部成功
            title = "一键关闭指令执行成功";
        } else if (successCount == 0) {
            title = "一键关闭指令执行失败";
        } else {
            title = "一键关闭指令执行部分执行失败";
        }

        mTvStateTitleText.setText(title);

        super.show();
    }
}
