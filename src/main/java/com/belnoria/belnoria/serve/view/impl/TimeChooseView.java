/*
 * Bottom-sheet picker for half-hour booking slots on the date passed as "selectDate". Slots run
 * from 8:00 to 18:00. For today's date, the first slot starts four hours after the current hour,
 * with a tweak for the half hour. Tapping a slot returns its text as "details_key" with RESULT_OK
 * and closes the screen. If no date is passed, the list stays empty.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.TimeChooseAdapter;
import com.belnoria.belnoria.serve.presenter.impl.TimeChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeChooseView extends ComBaseIovView<TimeChoosePresenter> {

    @BindView(R2.id.recycler_car_model_content_view)
    RecyclerView mRvModelContent;

    @BindView(R2.id.tv_car_model_content_title)
    TextView tv_car_model_content_title;

    TimeChooseAdapter mChooseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_type_choose_view;
    }

    @Override
    public Class<TimeChoosePresenter> onCreatePresenter() {
        return TimeChoosePresenter.class;
    }

    @Override
    public void onComplete() {
        tv_car_model_content_title.setText("预约时间");
        initWindow();
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before the data is set, so an empty list is shown whenever no
        // date arrives.
        mChooseAdapter = new TimeChooseAdapter(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int layoutPosition) {
                Intent intent = new Intent();
                intent.putExtra("details_key",item);
                getActivity().setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        // Without "selectDate" no slots are built and only closing the screen remains.
        Date date = (Date) getmIntent().getSerializableExtra("selectDate");
        if(null != date){
            List<String> list = new ArrayList<>();
            boolean todayFlag = false;
            boolean isOut30 = false;
            int startHour = 8;
            int endHour =18 ;
            int time = startHour;
            // For a date other than today, time stays at startHour, giving 10 hours × 2 = 20 slots
            // from "8:00-8:30" to "17:30-18:00".
            if(DateTimeUtils.isNow(date)){
                // 当天只能预约 4 小时之后的时段
                todayFlag = true;
                Date now  = new Date();
                // Example: at 10:40 today, time = 14 and isOut30 = true.
                time = now.getHours() + 4;
                isOut30 = now.getMinutes()>29;
            }else {
                time = startHour;
            }
            // Clamps early-morning results: at 02:10, time = 6 is raised to 8.
            if(time<startHour){
                time = startHour;
            }
            // Runs endHour − time times; at 14 that is 4 hours. At 14:00 or later, time is at
            // least 18 and the list is empty.
            for(int i = 0;i<endHour-time;i++){
                int currTime = time + i ;
                if(todayFlag){
                    // 超过半点时跳过第一个整点时段
                    if(!isOut30 || i != 0){
                        list.add(currTime+":00-"+currTime+":30");
                    }
                }else {
                    list.add(currTime+":00-"+currTime+":30");
                }
                // The post-increment is read before the second operand, so with currTime = 14 the
                // text is "14:30-15:00". The change stays local to this iteration.
                list.add(currTime++ +":30-"+currTime+":00");
            }
            mChooseAdapter.setData(list);
        }
    }

    /**
     * Makes the window full screen width and aligns it to the bottom.
     */
    private void initWindow() {
        Window win = getActivity().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    /**
     * Both the backdrop and the close icon simply close the picker with no result.
     */
    @OnClick({R2.id.view_car_model_content_back, R2.id.iv_car_modle_close})
    public void onClickBack() {
        finish();
    }

}
