/*
 * Binds the five views of a topic row into the holder's fields: cover image, title, content, date
 * and the top marker button. It nulls them again on unbind. Each lookup is required and typed, so
 * the topic layout must contain all five ids with matching view classes.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class TopicAdapter$TopicViewHolder_ViewBinding implements Unbinder {
    private TopicAdapter.TopicViewHolder target;

    public TopicAdapter$TopicViewHolder_ViewBinding(TopicAdapter.TopicViewHolder target, View source) {
        this.target = target;

        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        TopicAdapter.TopicViewHolder target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvDate = null;
        target.mTvTop = null;
    }
}
