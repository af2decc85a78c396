/*
 * Presents an app update prompt built from a VersionUpdateBean, showing the current and latest
 * version and the update notes, and lets the user download and install the new APK. The
 * constructor first inflates the layout and wires the buttons, then fills the text from the bean.
 * setResponse refills the text and resets the buttons for a new bean. A forced update hides the
 * cancel button and divider. Confirming downloads into an app cache subfolder, shows progress, and
 * hands the file to the system installer. Failure or cancellation shows a message and restores the
 * buttons.
 */
package com.belnoria.belnoria.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.File;
import java.util.HashMap;

public class VersionUpdateDialog extends AlertDialog {
    /**
     * Name of the cache subfolder that downloaded APKs are written to.
     */
    public static final String DISK_APP_SUBDIR = "liuqi_app";

    /**
     * Holds the version text, notes, force flag and APK URL. The click handlers read it when they
     * run, so setResponse changes what they use.
     */
    private VersionUpdateBean response;

    /**
     * Activity kept so download callbacks can post view updates to its UI thread.
     */
    private final Activity mContext;

    //下载中取消下载按钮
    private View mViewDownloadCancel;
    // 下载进度
    private ProgressBar mProgressBar;
    //按钮
    private View mViewBtnContent;
    //下载进度和下载取消按钮
    private View mViewDownloadContent;
    //描述
    private TextView mTvDesc;
    //版本描述
    private TextView mTvVersion;
    //错误提示
    private TextView mTvErrorInfo;
    //主布局
    private View contentView;
    //apk下载中
    private boolean isDownloading=false;


    /**
     * Also calls showBtnView, so a dialog left in the download state returns to the button row.
     */
    public void setResponse(VersionUpdateBean response) {
        this.response = response;
        initData();
        showBtnView();
    }

    /**
     * @param context the parent context
     */
    public VersionUpdateDialog(Activity context, VersionUpdateBean response) {
        super(context, R.style.dialog_transparent_style);
        this.response = response;
        this.mContext = context;
        // initView must run first because initData writes into mTvVersion and mTvDesc, which
        // initView looks up.
        initView(context);
        initData();
    }

    private void initData() {
        String versionName = AppConfigUtils.getInstance().getVersionName();
        // Example: local version 1.2.0 and bean version 1.3.0 produce two lines, current then
        // latest, and only the local version gets the v prefix.
        mTvVersion.setText("当前版本：v" + versionName + "\n" + "最新版本：" + response.getVersion());
        //0：不强制更新 1：强制更新
        if (response.getMustUpgrade() == 1) {
            setForceUpdate();
        } else {
            setNormalUpdate();
        }
        // Null or empty notes are shown as empty text.
        mTvDesc.setText(TextUtils.isEmpty(response.getUpdateContent()) ? "" : response.getUpdateContent());
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        mProgressBar = contentView.findViewById(R.id.pb_version_progress);
        mViewBtnContent = contentView.findViewById(R.id.view_btn_content);
        mViewDownloadContent = contentView.findViewById(R.id.view_download_content);
        mViewDownloadCancel = contentView.findViewById(R.id.tv_cancel_download);
        mTvErrorInfo = contentView.findViewById(R.id.tv_error_desc);
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Records the declined version code and force flag under the update_no_tip cache
                // key as HashMap's toString form, {key=value, key=value}, with entry order not
                // guaranteed.
                HashMap<String, Object> map = new HashMap<>();
                map.put("versionCode",response.getVersionCode());
                map.put("mustUpgrade",response.getMustUpgrade());
                CacheUtils.getInstance().put("update_no_tip",map.toString());
            }
        });
        mTvVersion = contentView.findViewById(R.id.tv_app_version);

        //是否强制更新
        if (response.getMustUpgrade() == 1) {
            setForceUpdate();
        } else {
            setNormalUpdate();
        }

        //描述
        mTvDesc = contentView.findViewById(R.id.tv_desc);
        //确定
        contentView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            if (!isDownloading){
                doDownload();
            }
        });
        //背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags false, back presses and outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setView(contentView);
    }

    private void doDownload() {

        isDownloading =true;
        //显示下载提示并显示进度条
        mViewDownloadContent.setVisibility(View.VISIBLE);
        mViewBtnContent.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        //下载
        String destFileDir = FileUtils.getCacheDir(getContext(), DISK_APP_SUBDIR).getPath();
        String destFileName = System.currentTimeMillis() + ".apk";
        DownloadUtils downloadUtils = new DownloadUtils();
        downloadUtils.download(response.getApk(), destFileDir, destFileName, new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                //下载完成进行相关逻辑操作
                isDownloading =false;
                // The end callbacks switch to the activity's UI thread before touching views or
                // starting the install.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkFile(file);
                    }
                });

            }

            @Override
            public void onDownloading(int progress) {
                mProgressBar.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                isDownloading =false;
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //下载异常进行相关提示操作
                        mTvErrorInfo.setText("下载失败，请重试！");
                        mTvErrorInfo.setVisibility(View.VISIBLE);
                        // Returns to the button row so the confirm button can start a new attempt.
                        showBtnView();
                    }
                });
                LogUtils.e(e.toString());
            }

            @Override
            public void onDownloadCancel() {
                isDownloading =false;
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvErrorInfo.setText("已取消下载");
                        mTvErrorInfo.setVisibility(View.VISIBLE);
                        showBtnView();
                    }
                });
            }
        });

        // Rebound on every download so the cancel button targets the current DownloadUtils
        // instance.
        mViewDownloadCancel.setOnClickListener(v -> {
                    downloadUtils.cancelDownload();
                }
        );

    }

    private void checkFile(File file) {

        //apk文件的本地路径
        AppUtils.installApp(file.getAbsolutePath());
        dismiss();
    }

    private void showBtnView() {
        mViewDownloadContent.setVisibility(View.GONE);
        mViewBtnContent.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void setForceUpdate() {//强制更新
        // Hiding cancel and the divider leaves confirm as the only action.
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.v_divider).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_sure).setVisibility(View.VISIBLE);
    }

    private void setNormalUpdate() {//非强制更新
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_sure).setVisibility(View.VISIBLE);
    }
}
