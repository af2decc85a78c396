/*
 * ButterKnife binding for CarSkyEyeView2: the constructor finds the required views by id and
 * assigns them to the target's fields. It also attaches debounced click listeners to three image
 * views that call the target's handler methods. The views holding listeners are kept in this
 * object so that unbind, which may run once, can detach the listeners after nulling the target's
 * fields.
 */
package com.belnoria.belnoria.car.view.skyEye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.widget.SkyEyeAngleView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CarSkyEyeView2_ViewBinding implements Unbinder {
    private CarSkyEyeView2 target;

    /**
     * These keep the views that carry click listeners, so unbind can still reach them after the
     * target's fields are nulled.
     */
    private View flashLightView;
    private View flashWhistleView;
    private View fullscreenView;

    public CarSkyEyeView2_ViewBinding(final CarSkyEyeView2 target, View source) {
        this.target = target;

        target.mAngleView = Utils.findRequiredViewAsType(source, R.id.skyEyeAngleView, "field 'mAngleView'", SkyEyeAngleView.class);
        View view;
        // findRequiredView followed by castView lets the same View object fill the field and host
        // the listener; the message names both uses for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'mIvFlashLight' and method 'onClickWhistle'");
        target.mIvFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'mIvFlashLight'", ImageView.class);
        flashLightView = view;
        // The listener on the flash-light view calls onClickWhistle, and the one on the whistle
        // view calls onClickFlashLight.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWhistle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flash_whistle, "field 'mIvFlashWhistle' and method 'onClickFlashLight'");
        target.mIvFlashWhistle = Utils.castView(view, R.id.iv_flash_whistle, "field 'mIvFlashWhistle'", ImageView.class);
        flashWhistleView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so each handler runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFlashLight(p0);
            }
        });
        target.mGroupSkyEye = Utils.findRequiredViewAsType(source, R.id.group_sky_eye, "field 'mGroupSkyEye'", RadioGroup.class);
        target.mRbAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRbAll'", RadioButton.class);
        target.mRbRoom = Utils.findRequiredViewAsType(source, R.id.radio_room, "field 'mRbRoom'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'mIvFullscreen' and method 'onClickFullscreen'");
        target.mIvFullscreen = Utils.castView(view, R.id.iv_fullscreen, "field 'mIvFullscreen'", ImageView.class);
        fullscreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFullscreen(p0);
            }
        });
        // The remaining views are bound without listeners and are required: a missing id or a
        // wrong type fails at bind time.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", TXCloudVideoView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ConstraintLayout.class);
        target.layoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layoutPlayer'", ConstraintLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mTvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'mTvTimeout'", TextView.class);
        target.groupControl = Utils.findRequiredViewAsType(source, R.id.group_control, "field 'groupControl'", Group.class);
    }

    @Override
    public void unbind() {
        CarSkyEyeView2 target = this.target;
        // Clearing the target first makes a repeated unbind throw instead of running the cleanup
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAngleView = null;
        target.mIvFlashLight = null;
        target.mIvFlashWhistle = null;
        target.mGroupSkyEye = null;
        target.mRbAll = null;
        target.mRbRoom = null;
        target.mIvFullscreen = null;
        target.playerView = null;
        target.layoutRoot = null;
        target.layoutPlayer = null;
        target.mLayoutLoading = null;
        target.mTvTimeout = null;
        target.groupControl = null;

        // Removing the listeners drops the anonymous classes' references to the target, which the
        // views would otherwise keep holding.
        flashLightView.setOnClickListener(null);
        flashLightView = null;
        flashWhistleView.setOnClickListener(null);
        flashWhistleView = null;
        fullscreenView.setOnClickListener(null);
        fullscreenView = null;
    }
}
