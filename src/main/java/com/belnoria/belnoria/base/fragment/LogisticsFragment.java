/*
 * Fragment whose view is LogisticsView. getInstance copies a LogisticsValueEntity's id, type and
 * com values into the argument bundle for that view to read.
 */
package com.belnoria.belnoria.base.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.view.impl.LogisticsView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class LogisticsFragment extends BaseIovFragment<LogisticsView> {

    @Override
    protected Class<LogisticsView> createView() {
        return LogisticsView.class;
    }

    public static LogisticsFragment getInstance(LogisticsValueEntity logisticsValueEntity){
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        Bundle bundle=new Bundle();
        // The entity's com value goes under "details_key", not under a key named after it; a
        // reader must use that name.
        bundle.putString("id",logisticsValueEntity.getId());
        bundle.putSerializable("type_key",logisticsValueEntity.getType());
        bundle.putSerializable("details_key",logisticsValueEntity.getCom());
        logisticsFragment.setArguments(bundle);
        return logisticsFragment;
    }

}
