package cn.com.welsavo.aifengxing.ui.adapter;

import androidx.annotation.Nullable;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.bean.FunctionButtonBean;
import cn.com.welsavo.aifengxing.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds each function-button bean to a row, loading its icon through the image helper into
 * function_img and putting its name in function_name.
 */
public class FunctionButtonAdapter extends BaseQuickAdapter<FunctionButtonBean, BaseViewHolder> {

    public FunctionButtonAdapter(int layoutResId, @Nullable List<FunctionButtonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionButtonBean item) {
        // The layout id passed to the constructor must contain both the function_img and
        // function_name views.
        GlideUtils.loadImageView(item.getIcon(),helper.getView(R.id.function_img));
        helper.setText(R.id.function_name,item.getFunctionName());
    }
}
