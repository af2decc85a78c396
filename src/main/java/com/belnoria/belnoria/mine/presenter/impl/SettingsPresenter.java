/*
 * Backs the settings page: getSettingsData builds the fixed list of entries, each with a label, an
 * optional tip such as the phone number, cache size or version name, and a route string, and shows
 * it; clearCache later rewrites the cache entry's tip in that same stored list, so getSettingsData
 * must run first. The other methods each make one repository call and report back through the view
 * or toasts: checking for an app update, reading and writing the recommend and push switches, and
 * uploading recent log files named with a yyyy_MM_dd date together with the account's phone
 * number.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.belnoria.belnoria.mine.bean.PushConfigBean;
import com.belnoria.belnoria.mine.bean.SettingPageEntity;
import com.belnoria.belnoria.mine.presenter.ISettingPagePresenter;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.SettingPageView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsPresenter extends ComIovPresenter<SettingPageView> implements ISettingPagePresenter {

    /**
     * Entries shown by getSettingsData; null until it runs, and clearCache edits these same
     * objects in place.
     */
    private List<SettingPageEntity> mSettingPageEntities;

    /**
     * 在进入界面获取数据
     */
    @Override
    public void getSettingsData() {
        // A fresh list on each call, so reopening the page picks up the current phone number,
        // cache size and version name.
        mSettingPageEntities = new ArrayList<>();
        // 账户类功能
        mSettingPageEntities.add(new SettingPageEntity(true, "地址管理", null, true, "/mine/path_mine_address_activity"));
        mSettingPageEntities.add(new SettingPageEntity(true, "个人信息", null, true, "/mine/user_info"));
        mSettingPageEntities.add(new SettingPageEntity(true, "证件信息", null, true, "page_setting_document_info"));
        mSettingPageEntities.add(new SettingPageEntity(true, "手机号", getAccountPhone(), true, "page_setting_phone"));
        mSettingPageEntities.add(new SettingPageEntity(true, "密码设置", null, true, "/account/bind_sms_verify"));
        // 通用功能
        mSettingPageEntities.add(new SettingPageEntity(false, "清除缓存", getCacheSize(), true, "page_setting_clear_cache"));
        mSettingPageEntities.add(new SettingPageEntity(true, "故障上报", null, true, "page_setting_log_upload"));
        mSettingPageEntities.add(new SettingPageEntity(false, "版本更新", AppConfigUtils.getInstance().getVersionName(), true, "page_setting_checkout_version"));
        mSettingPageEntities.add(new SettingPageEntity(false, "用户协议", null, true, "page_setting_user_agreement"));
        mSettingPageEntities.add(new SettingPageEntity(false, "隐私协议", null, true, "page_setting_user_privacy"));
        mSettingPageEntities.add(new SettingPageEntity(false, "隐私协议摘要", null, true, "page_setting_user_privacy_summary"));
        mSettingPageEntities.add(new SettingPageEntity(false, "个人信息收集清单", null, true, "page_setting_user"));
        mSettingPageEntities.add(new SettingPageEntity(false, "第三方SDK收集个人信息清单", null, true, "page_sdk_setting_user"));
        mSettingPageEntities.add(new SettingPageEntity(false, "系统授权管理", null, true, "page_setting_permission"));
        mSettingPageEntities.add(new SettingPageEntity(true, "注销账号", null, true, "/account/account_close"));
        mSettingPageEntities.add(new SettingPageEntity(true, "我要吐槽", null, true, "/mine/setting_feedback"));
        mBaseIovView.showSettingView(mSettingPageEntities);
    }

    /**
     * 获取手机号
     *
     * @return String 手机号
     */
    @Override
    public String getAccountPhone() {
        // Returns "" when no account info is stored, so a missing account gives an empty tip
        // instead of failing.
        return AccountInfoUtils.getAccountInfo() != null ? AccountInfoUtils.getAccountInfo().getPhone() : "";
    }

    /**
     * 获取缓存大小
     *
     * @return String 缓存
     */
    @Override
    public String getCacheSize() {
        return CacheUtils.getInstance().getSize(mBaseIovView.getActivity());
    }

    /**
     * 清理缓存
     */
    @Override
    public void clearCache() {
        CacheUtils.getInstance().clearCache(mBaseIovView.getActivity());
        // The map changes each entity in place and returns it, so the collected list holds the
        // same objects as mSettingPageEntities; only the entry whose route is
        // "page_setting_clear_cache" gets the tip "0MB", and the size is not measured again.
        List<SettingPageEntity> list = mSettingPageEntities.stream().map(entity -> {
            if (TextUtils.equals("page_setting_clear_cache", entity.getRoutePath())) {
                entity.setItemTips("0MB");
            }
            return entity;
        }).collect(Collectors.toList());
        mBaseIovView.showSettingView(list);
    }


    /**
     * 检查版本
     *
     */
    public void checkVersion() {
        ComRepository.getInstance().getVersionInfo()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VersionUpdateBean>>() {
                    @Override
                    public void onNext(BaseResponse<VersionUpdateBean> versionUpdateBean) {
                        super.onNext(versionUpdateBean);
                        // A successful response passes the update info to the view; a failed one
                        // shows the server's message, and a network error shows a generic one.
                        if (isSuccess(versionUpdateBean)) {
                            mBaseIovView.checkAppVersionSuccess(versionUpdateBean.getData());
                        } else {
                            showErrorMsg(versionUpdateBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取推荐配置
     */
    public void getRecommendConfig() {
        MineRepository.getInstance().getRecommendConfig()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<PushConfigBean>>() {
                    @Override
                    public void onNext(BaseListResponse<PushConfigBean> pushConfigBeans) {
                        super.onNext(pushConfigBeans);
                        if (isSuccessWithDataNotNull(pushConfigBeans)) {
                            // Only the keys "recommend" and "push" update the view and other keys
                            // are ignored; if a key appears twice, the view is set once per entry,
                            // with the later one applied last.
                            for (PushConfigBean config :
                                    pushConfigBeans.getData()) {
                                if (TextUtils.equals(config.getKeyInfo(), "recommend")) {   // 推荐
                                    mBaseIovView.setRecommendConfig(config.isOpen());
                                } else if (TextUtils.equals(config.getKeyInfo(), "push")) {   // 消息通知开关
                                    mBaseIovView.setPushConfig(config.isOpen());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 设置推荐配置
     *
     * @param keyInfo 标识
     * @param isOpen  状态
     */
    public void setRecommendConfig(String keyInfo, boolean isOpen) {
        PushConfigBean configBean = new PushConfigBean();
        configBean.setKeyInfo(keyInfo);
        // The server takes the switch as 1 for on and 0 for off.
        configBean.setValue(isOpen ? 1 : 0);

        MineRepository.getInstance().setRecommendConfig(configBean)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("设置成功！");
                        } else {
                            showErrorMsg(baseResponse);
                            // Re-reads both switches from the server so the view drops a toggle
                            // the server did not store; the error path does the same.
                            getRecommendConfig();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        getRecommendConfig();
                    }
                });
    }


    public void upLoadFiles() {
        // File logging is switched off while the log files are gathered and sent, and turned back
        // on in onNext or onError once the request ends.
        LogUtils.getConfig().setLog2FileSwitch(false);
        String logDir = FileUtils.getExternalFileDirPath(UtilServices.getContext(), "logs");
        File directory = new File(logDir);
        // listFiles returns null when the path is not a directory or cannot be listed; the files
        // check below then leaves mm empty and the upload still goes out with no parts.
        File[] files = directory.listFiles();
        // 创建一个新的文件列表，用于存储符合条件的文件
        List<MultipartBody.Part> mm = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
            // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, or 48 hours, which fits in an int before
            // it is subtracted from the current time.
            long twoDaysAgo = new Date().getTime() - (2 * 24 * 60 * 60 * 1000); // 2天前的时间戳
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();
                    // A name with no yyyy_MM_dd date gives "", and that file is skipped
                    // rather than parsed.
                    String datePart = findDate(fileName);
                    if (TextUtils.isEmpty(datePart)) {
                        continue;
                    }
                    // The date part parses to midnight of that day in the default time zone, so a
                    // file dated today or yesterday passes, while one dated the day before
                    // yesterday, whose midnight is already 48 to 72 hours back, is left out except
                    // at the exact moment it is 48. sdf is lenient by default, so an impossible
                    // date such as month 13 rolls forward instead of failing.
                    if (Objects.requireNonNull(sdf.parse(datePart)).getTime() >= twoDaysAgo) {
                        // 创建 MultipartBody.Part 对象
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                                "files",
                                fileName,
                                RequestBody.create(MediaType.parse("multipart/form-data"), file)
                        );
                        // 将 filePart 添加到列表中
                        mm.add(filePart);
                    }
                }
            }
        } catch (ParseException e) {
            // Any ParseException aborts the whole upload before a request is made.
            throw new RuntimeException(e);
        }


        showLoadingView();
        // The account phone number is sent with the files, and it is "" when no account info
        // exists.
        MineRepository.getInstance().upLoadFiles(mm, getAccountPhone())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> booleanBaseResponse) {
                        super.onNext(booleanBaseResponse);
                        if (isSuccess(booleanBaseResponse)) {
                            // A successful response can still carry the string "false", which is
                            // shown as a failed upload; any other payload counts as success.
                            String noZip = "false";
                            if (booleanBaseResponse.getData().equals(noZip))
                                showToast("上传失败！");
                            else
                                showToast("上传成功！");
                        } else {
                            showErrorMsg(booleanBaseResponse);
                        }
                        LogUtils.getConfig().setLog2FileSwitch(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        LogUtils.getConfig().setLog2FileSwitch(true);
                    }
                });
    }

    /**
     * Returns the first run of four digits, underscore, two digits, underscore, two digits
     * anywhere in input, or "" when there is none; the pattern checks only for digits, not whether
     * they form a real date.
     */
    private static String findDate(String input) {
        // 定义日期格式的正则表达式
        String datePattern = "[0-9]{4}_[0-9]{2}_[0-9]{2}";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(datePattern);
        // 创建一个 Matcher 对象
        Matcher matcher = pattern.matcher(input);

        // 查找匹配项
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

}
