/*
 * Shows an item's broadcast text in an editable row and reports edits to one listener after typing
 * pauses. Binding first detaches the holder's previous watcher and pending task, then sets the
 * text, then attaches a new watcher, so the programmatic setText never triggers a report. Each
 * edit cancels the pending task. Under 30 characters the task is reposted on the shared handler;
 * at 30 or more a toast shows and the text is reported at once. Each report writes the text back
 * into the item before calling the listener.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 播报文本输入适配器
 */
public class SituBroadcastAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituBroadcastAdapter.ViewHolder> {

    private String TAG="SituBroadcastAdapter";
    private BroadcastChangedListener broadcastChangedListener;

    public SituBroadcastAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_situ_hold_broadcast_text;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_situ_hold_broadcast_text, parent, false); // 加载item的xml
        return new ViewHolder(view); // 返回自定义的ViewHolder
    }

    @Override
    protected SituBroadcastAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Built without a looper argument, so delayed tasks run on the looper of the thread that
     * creates the adapter; one handler serves every row.
     */
    private Handler handler = new Handler();
    /**
     * 10 * 1000 = 10000 milliseconds of quiet after the last edit before the text is reported.
     */
    final long DELAY_TIME = 10*1000;

    /**
     * Reset to false before each edit; afterTextChanged acts only while it is false.
     */
    private boolean isInputComplete=false;//流程输入控制变量

    @Override
    protected void onBindView(SituBroadcastAdapter.ViewHolder holder, ParamInputPropertyBean itemData, int position) {
        Log.w(TAG, "onBindView: "+itemData.getCode()+"--"+itemData.getDisplayName());
        // A recycled holder still carries the watcher and task of the item it showed before;
        // removing them stops them writing into the wrong item.
        if (holder.textWatcher != null) {
            holder.broadcastText.removeTextChangedListener(holder.textWatcher);
        }
        if (holder.inputRunnable != null) {
            handler.removeCallbacks(holder.inputRunnable);
        }
        holder.broadcastText.setText(itemData.getTxt());
        //输入停止10S后执行分发播报事件
        Runnable inputRunnable = new Runnable() {
            @Override
            public void run() {
                if(broadcastChangedListener!=null) {
                    //执行编辑框播报任务
                    String input = holder.broadcastText.getText().toString();
                    itemData.setTxt(input);
                    broadcastChangedListener.onBroadcastChanged(input);
                }
            }
        };
        // Kept on the holder so the next bind of this row can cancel it.
        holder.inputRunnable = inputRunnable;
        // 添加 TextWatcher 监听输入变化
        holder.textWatcher = new TextWatcher() {
            // Cancelling here and reposting in afterTextChanged restarts the wait on every
            // keystroke: with edits at 0 s and 4 s, the report fires at 14 s.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 移除之前的延迟任务
                handler.removeCallbacks(inputRunnable);
                isInputComplete=false;//输入中，设置为false
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if(!isInputComplete) {//最大字数判定
                    // At 30 or more characters no delayed task is posted, so each such edit
                    // reports immediately instead.
                    if(s.length()>=30){
                        ToastUtils.showShort("最多只可输入30字");
                        if(broadcastChangedListener!=null) {
                            //执行编辑框播报任务
                            itemData.setTxt(s.toString());
                            broadcastChangedListener.onBroadcastChanged(s.toString());
                        }
                    }else{
                        // 延迟 10 秒执行
                        handler.postDelayed(inputRunnable, DELAY_TIME);
                    }
                }
            }
        };
        holder.broadcastText.addTextChangedListener(holder.textWatcher);
    }

    public void setBroadcastChangedListener(BroadcastChangedListener broadcastChangedListener) {
        this.broadcastChangedListener=broadcastChangedListener;
    }

    public interface BroadcastChangedListener{
        void onBroadcastChanged(String input);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.text_input_broadcast)
        EditText broadcastText;
        TextWatcher textWatcher;
        Runnable inputRunnable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
