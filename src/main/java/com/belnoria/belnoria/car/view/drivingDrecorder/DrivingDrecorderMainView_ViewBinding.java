/*
 * Wires DrivingDrecorderMainView's pager and tab group from a layout and routes clicks on the four
 * tab buttons to onClickTab, then undoes all of it in unbind. Each button is kept in a field so
 * its listener can be removed later.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class DrivingDrecorderMainView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this marks the bindings as cleared.
     */
    private DrivingDrecorderMainView target;

    private View viewPreview;
    private View viewCard;
    private View viewPhoto;
    private View viewSetting;

    /**
     * The findRequired lookups fail with an exception naming the field or method if the view is
     * absent or of the wrong type.
     */
    public DrivingDrecorderMainView_ViewBinding(final DrivingDrecorderMainView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.tab_radio_group, "field 'mRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.main_radiobutton_preview, "method 'onClickTab'");
        viewPreview = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the
        // main thread, has run, so rapid taps switch the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.main_radiobutton_card, "method 'onClickTab'");
        viewCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.main_radiobutton_photo, "method 'onClickTab'");
        viewPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.main_radiobutton_setting, "method 'onClickTab'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });

    }

    /**
     * A second call throws IllegalStateException because target is nulled on the first; listeners
     * are removed so the buttons no longer reference the view.
     */
    @Override
    public void unbind() {
        DrivingDrecorderMainView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mRadioGroup = null;

        viewPreview.setOnClickListener(null);
        viewPreview = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
