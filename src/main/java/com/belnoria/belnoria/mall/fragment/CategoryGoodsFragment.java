/*
 * Builds a fragment that shows goods for one category. getInstance packs the type, id, subcategory
 * title and selected key into the argument bundle. The fragment hands the base class
 * CategoryGoodsView as its view type.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.view.impl.CategoryGoodsView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class CategoryGoodsFragment extends BaseIovFragment<CategoryGoodsView> {
    /**
     * The type and id go in as ints and the two texts as strings, so readers must use getInt and
     * getString with these exact key strings.
     */
    public static CategoryGoodsFragment getInstance(int type, int id, String subcategoryTitle, String selectedKey) {
        CategoryGoodsFragment categoryGoodsFragment = new CategoryGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("selected_key", selectedKey);
        bundle.putString("subcategory_title", subcategoryTitle);
        bundle.putInt("type_key", type);
        categoryGoodsFragment.setArguments(bundle);
        return categoryGoodsFragment;
    }
    @Override
    protected Class<CategoryGoodsView> createView() {
        return CategoryGoodsView.class;
    }
}
