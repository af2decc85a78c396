package cn.com.welsavo.aifengxing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.ui.widget.InterceptSwitch;
import cn.com.welsavo.aifengxing.viewmodel.MsgWanVM;

/**
 * The binding of layout activity_car_setting (variable vm), in the form of the generated data
 * binding class: the head-unit message switch shows vm.getLD and the anti-theft tracking switch
 * vm.getSvtLD, observed for the lifecycle owner. The data binding runtime is not in this build, so
 * it is bound by its own bind() (DataBindingUtil's stand-in calls it).
 */
public class ActivityCarSettingBinding {
    public final View back;
    public final FrameLayout carDestination;
    public final InterceptSwitch carDestinationSwitch;
    public final FrameLayout carMachineManage;
    public final FrameLayout carPermission;
    public final FrameLayout carTraceAvoid;
    public final InterceptSwitch carTraceAvoidSwitch;
    public final TextView textFollowTip;
    public final FrameLayout viewSpar3;
    public final FrameLayout viewSpar4;
    public final FrameLayout viewSpar5;
    public final FrameLayout viewSpar6;
    private final LinearLayout mboundView0;
    private MsgWanVM mVm;
    private LifecycleOwner mLifecycleOwner;
    private final Observer<Boolean> mVmGetLD;
    private final Observer<Boolean> mVmGetSvtLD;

    private ActivityCarSettingBinding(View root) {
        mboundView0 = (LinearLayout) root;
        back = root.findViewById(R.id.back);
        carDestination = root.findViewById(R.id.car_destination);
        carDestinationSwitch = root.findViewById(R.id.car_destination_switch);
        carMachineManage = root.findViewById(R.id.car_machine_manage);
        carPermission = root.findViewById(R.id.car_permission);
        carTraceAvoid = root.findViewById(R.id.car_trace_avoid);
        carTraceAvoidSwitch = root.findViewById(R.id.car_trace_avoid_switch);
        textFollowTip = root.findViewById(R.id.text_follow_tip);
        viewSpar3 = root.findViewById(R.id.view_spar_3);
        viewSpar4 = root.findViewById(R.id.view_spar_4);
        viewSpar5 = root.findViewById(R.id.view_spar_5);
        viewSpar6 = root.findViewById(R.id.view_spar_6);
        mVmGetLD = value -> carDestinationSwitch.setChecked(Boolean.TRUE.equals(value));
        mVmGetSvtLD = value -> carTraceAvoidSwitch.setChecked(Boolean.TRUE.equals(value));
    }

    public static ActivityCarSettingBinding bind(View view) {
        return new ActivityCarSettingBinding(view);
    }

    public static ActivityCarSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_car_setting, root, attachToRoot);
        return bind(attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    public View getRoot() {
        return mboundView0;
    }

    public void setVm(MsgWanVM vm) {
        unbindLiveData();
        mVm = vm;
        bindLiveData();
    }

    public MsgWanVM getVm() {
        return mVm;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        unbindLiveData();
        mLifecycleOwner = lifecycleOwner;
        bindLiveData();
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    private void bindLiveData() {
        if (mVm == null || mLifecycleOwner == null) return;
        mVm.getLD.observe(mLifecycleOwner, mVmGetLD);
        mVm.getSvtLD.observe(mLifecycleOwner, mVmGetSvtLD);
    }

    private void unbindLiveData() {
        if (mVm == null) return;
        mVm.getLD.removeObserver(mVmGetLD);
        mVm.getSvtLD.removeObserver(mVmGetSvtLD);
    }
}
