/*
 * Builds a fragment for SubcategoryView from a list of GoodsCategoryEntity. One factory adds an
 * id, source, title and type; the other adds only a grid span count. Both store the list under
 * details_key. Keys a factory does not set read back as Bundle defaults (0 for ints, null for
 * strings).
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.view.impl.SubcategoryView;
import com.tencent.cloud.iov.base.BaseIovFragment;

import java.io.Serializable;
import java.util.List;

public class SubcategoryFragment extends BaseIovFragment<SubcategoryView> {
    /**
     * Sets every key except com_parameter_span_count, so that key reads 0 for instances made here.
     */
    public static SubcategoryFragment getInstance(int type, List<GoodsCategoryEntity> list, int id, String scFrom, String subcategoryTitle) {
        SubcategoryFragment subcategoryFragment = new SubcategoryFragment();
        Bundle bundle = new Bundle();
        // The cast needs a list type that implements Serializable, such as ArrayList; otherwise it
        // throws ClassCastException.
        bundle.putSerializable("details_key", (Serializable) list);
        bundle.putInt("id", id);
        bundle.putString("sc_from", scFrom);
        bundle.putString("subcategory_title", subcategoryTitle);
        bundle.putInt("type_key", type);
        subcategoryFragment.setArguments(bundle);
        return subcategoryFragment;
    }

    /**
     * Only the span count and list are set, so id and type_key read 0 and sc_from and
     * subcategory_title read null.
     */
    public static SubcategoryFragment getInstance(List<GoodsCategoryEntity> list,int spanCount) {
        SubcategoryFragment subcategoryFragment = new SubcategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com_parameter_span_count",spanCount);
        bundle.putSerializable("details_key", (Serializable) list);
        subcategoryFragment.setArguments(bundle);
        return subcategoryFragment;
    }

    @Override
    protected Class<SubcategoryView> createView() {
        return SubcategoryView.class;
    }
}
