/*
 * Connects a LongTextCreateView to its layout. The constructor finds each required child view in
 * source and stores it in a field of the target. It also attaches click listeners and a text
 * watcher that forward to the target's methods. Every view that gets a listener is also kept in a
 * field of this object, so that unbind can detach the listener later. unbind runs once: it nulls
 * the target's view fields, removes each listener it added and drops its own references, and any
 * later call throws.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.uikit.widget.listrich.ListRichView;

public class LongTextCreateView_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind runs; a null value afterwards means the bindings are already
     * cleared.
     */
    private LongTextCreateView target;

    /**
     * Each of these fields holds a view that got a listener in the constructor, so that unbind can
     * remove it; views bound only to target fields are not kept here.
     */
    private View view2131361943;
    private View view2131362029;
    /**
     * Keeps the exact watcher instance, so that unbind can remove it from the title field.
     */
    private TextWatcher view2131362029TextWatcher;
    private View view2131363010;
    private View view2131362994;
    private View view2131362992;
    private View view2131362988;
    private View view2131362987;
    private View view2131362996;
    private View view2131362990;

    public LongTextCreateView_ViewBinding(final LongTextCreateView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string names
        // the field and the method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_head_cover_pic, "field 'mIvCoverPic' and method 'onCoverClick'");
        // castView throws if the view found is not an ImageView, so a change of widget type in the
        // layout fails here during binding.
        target.mIvCoverPic = Utils.castView(view, R.id.iv_head_cover_pic, "field 'mIvCoverPic'", ImageView.class);
        view2131361943 = view;
        // Debounced clicks on the cover image and on the change-tip text both call onCoverClick,
        // so either area starts the same cover action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoverClick();
            }
        });
        // This view is bound as a field only and gets no listener, so this object keeps no
        // reference to it.
        target.mGroupPicAddTip = Utils.findRequiredViewAsType(source, R.id.group_head_pic_add, "field 'mGroupPicAddTip'", Group.class);
        view = Utils.findRequiredView(source, R.id.tv_head_pic_change_text, "field 'mTvCoverChangeTip' and method 'onCoverClick'");
        target.mTvCoverChangeTip = Utils.castView(view, R.id.tv_head_pic_change_text, "field 'mTvCoverChangeTip'", TextView.class);
        view2131363010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoverClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_add_dynamic_title, "field 'mEtDynamicTitle' and method 'onTextChangedTitle'");
        target.mEtDynamicTitle = Utils.castView(view, R.id.et_add_dynamic_title, "field 'mEtDynamicTitle'", EditText.class);
        view2131362029 = view;
        // Only onTextChanged forwards to the target, and the other two callbacks are empty, so
        // onTextChangedTitle runs once for each change to the title text.
        view2131362029TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChangedTitle();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131362029TextWatcher);
        // These seven views get no listener here, so unbind only has to null their target fields.
        target.mTopicLabelView = Utils.findRequiredViewAsType(source, R.id.view_topic_label, "field 'mTopicLabelView'", DynamicLabelView.class);
        target.mTvRelationInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_relation_info, "field 'mTvRelationInfo'", TextView.class);
        target.mListRichView = Utils.findRequiredViewAsType(source, R.id.lrv_list_rich_content, "field 'mListRichView'", ListRichView.class);
        target.mTvLongTextSize = Utils.findRequiredViewAsType(source, R.id.tv_add_long_text_num, "field 'mTvLongTextSize'", TextView.class);
        target.mTvRelationCar = Utils.findRequiredViewAsType(source, R.id.tv_add_relation_car_content, "field 'mTvRelationCar'", TextView.class);
        target.mTvRelationLocation = Utils.findRequiredViewAsType(source, R.id.tv_add_relation_location_content, "field 'mTvRelationLocation'", TextView.class);
        target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
        // From here on each view is looked up only for its click handler and assigned to no target
        // field, so the matching field of this object is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_add_relation_pic, "method 'onClickAddPic'");
        view2131362994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddPic();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_topic, "method 'onClickRelationTopic'");
        view2131362992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationTopic();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_club, "method 'onClickRelationClub'");
        view2131362988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationClub();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_user, "method 'onClickRelationUser'");
        view2131362987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationUser();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_car, "method 'onClickRelationCar'");
        view2131362996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_relation_location, "method 'onClickRelationLocation'");
        view2131362990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRelationLocation();
            }
        });
    }

    @Override
    public void unbind() {
        LongTextCreateView target = this.target;
        // target is set to null before any field is cleared, so a second call to unbind fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields drops its references to the layout once the bindings
        // are cleared.
        target.mIvCoverPic = null;
        target.mGroupPicAddTip = null;
        target.mTvCoverChangeTip = null;
        target.mEtDynamicTitle = null;
        target.mTopicLabelView = null;
        target.mTvRelationInfo = null;
        target.mListRichView = null;
        target.mTvLongTextSize = null;
        target.mTvRelationCar = null;
        target.mTvRelationLocation = null;
        target.img_play = null;

        // Each listener is removed before its view reference is dropped; the handlers capture
        // target, so a listener left on a view would keep the target reachable.
        view2131361943.setOnClickListener(null);
        view2131361943 = null;
        view2131363010.setOnClickListener(null);
        view2131363010 = null;
        ((TextView) view2131362029).removeTextChangedListener(view2131362029TextWatcher);
        // The watcher is removed from the view just above, before its reference is nulled; in the
        // reverse order null would be passed to removeTextChangedListener and the watcher would
        // stay attached.
        view2131362029TextWatcher = null;
        view2131362029 = null;
        view2131362994.setOnClickListener(null);
        view2131362994 = null;
        view2131362992.setOnClickListener(null);
        view2131362992 = null;
        view2131362988.setOnClickListener(null);
        view2131362988 = null;
        view2131362987.setOnClickListener(null);
        view2131362987 = null;
        view2131362996.setOnClickListener(null);
        view2131362996 = null;
        view2131362990.setOnClickListener(null);
        view2131362990 = null;
    }
}
