/*
 * Screen shell for the full product category list on ComBaseActivity, using SubcategoryMainView
 * with a fixed title. It keeps the base toolbar setup and then adds a search icon to the menu
 * slot.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.view.impl.SubcategoryMainView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class SubcategoryMainActivity extends ComBaseActivity<SubcategoryMainView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        // The icon is added only when a toolbar exists; tapping it routes to the /mall/search
        // path, as on the category goods screen.
        if (iovToolbar != null) {
            iovToolbar.setMenuIcon(R.mipmap.iv_search, v ->
                    RouterUtils.navigation("/mall/search"));
        }
    }

    @Override
    protected Class<SubcategoryMainView> createView() {
        return SubcategoryMainView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "全部商品分类";
    }
}
