/*
 * Binds InformationBrandView's toolbar, app bar, icons and header views after the base binding has
 * set up the inherited fields. unbind nulls these fields and then passes on to the base unbind.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;

public class InformationBrandView_ViewBinding extends BaseRefreshView_ViewBinding {
    private InformationBrandView target;

    public InformationBrandView_ViewBinding(InformationBrandView target, View source) {
        // The base bindings run first, so the inherited refresh views are assigned before these
        // fields.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; no listeners
        // are attached here, since the view sets its own in initToolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
        target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
        target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'mIvShareIcon'", ImageView.class);
        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBrandInfo = Utils.findRequiredViewAsType(source, R.id.tv_brand_info, "field 'tvBrandInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationBrandView target = this.target;
        // A second call throws here, before it can reach the base unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.appBarLayout = null;
        target.mIvBackIcon = null;
        target.mIvShareIcon = null;
        target.ivBrand = null;
        target.tvTitle = null;
        target.tvBrandInfo = null;

        // The base unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
