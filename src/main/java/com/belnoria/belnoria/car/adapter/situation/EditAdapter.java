package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 情景编辑页已添加的配置：功能名称和所选值，长按拖动排序（EditTouchHelper）
 */
public class EditAdapter extends ComIovBaseAdapter<FuncSituationBean, EditAdapter.ViewHolder> {

    public EditAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_situation_edit_config_adapter;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean itemData, int position) {
        holder.tvName.setText(itemData.getDisplayName());
        holder.selectValue.setText(itemData.getSelValue());
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_display_name)
        TextView tvName;

        @BindView(R2.id.tv_select_value)
        TextView selectValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
