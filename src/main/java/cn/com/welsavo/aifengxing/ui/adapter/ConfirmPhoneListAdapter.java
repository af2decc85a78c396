/*
 * Renders rows from string items, where the position picks the account phone and label a row
 * shows. An item of exactly "1" turns the row into a prompt in place of a masked number. The
 * phones are read from the shared user singleton each time a row is bound.
 */
package cn.com.welsavo.aifengxing.ui.adapter;

import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.utils.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimenia.aifx.R;

import java.util.List;

public class ConfirmPhoneListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConfirmPhoneListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean isFirst = TextUtils.equals(item,"1");
        int pos = helper.getAdapterPosition();
        UserBean userBean = UserManager.INSTANCE.getUserBean();
        TextView mPhone = helper.getView(R.id.phone);
        mPhone.setTypeface(ViewUtils.setTextStyle(getContext()));
        TextView mPhoneBelong = helper.getView(cn.com.welsavo.aifengxing.R.id.phone_belong);
        // INVISIBLE hides the label on prompt rows but keeps its layout space.
        mPhoneBelong.setVisibility(isFirst?View.INVISIBLE:View.VISIBLE);
        if(isFirst){
            // The cast requires the phone view's parent to be a RelativeLayout; the center rule is
            // only ever added here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPhone.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            mPhone.setLayoutParams(params);
            mPhone.setTextColor(Color.parseColor("#171821"));
        }
        // Row 0 shows the TSP phone, and every other row shows the mini phone.
        if(pos==0){
            mPhoneBelong.setText("AI风行");
            mPhone.setText(isFirst?"更换手机号码":phone2passwdText(userBean.getTspPhone()));
        }else{
            mPhoneBelong.setText("东风风行俱乐部");
            mPhone.setText(isFirst?"我才是车主":phone2passwdText(userBean.getMiniPhone()));
        }
    }

    private String phone2passwdText(String phone){
        // Only 11-character input is masked, so "13812345678" becomes "138****5678". Null or any
        // other length gives empty text.
        if(phone==null||phone.length()!=11){
            return "";
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
