package com.belnoria.belnoria.base.aj_captcha.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.aj_captcha.model.CaptchaCheckIt;
import com.belnoria.belnoria.base.aj_captcha.model.WordCaptchaGetIt;
import com.belnoria.belnoria.base.aj_captcha.network.BaseResponse;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.google.gson.Gson;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 文字点选验证码弹窗：按顺序点击图中文字，校验通过后回调验证结果
 */
public class WordCaptchaDialog extends AppCompatDialog {

    private static final String CAPTCHA_TYPE = "clickWord";

    private int mAction;
    private OnResultsListener mOnResultsListener;
    private OnCloseListener mOnCloseListener;

    private TextView mTvTips;
    private FrameLayout mFlImage;
    private ImageView mIvImage;
    private Bitmap mBitmap;
    private WordCaptchaGetIt mCaptcha;
    private final List<Map<String, Integer>> mPoints = new ArrayList<>();

    public WordCaptchaDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        setCanceledOnTouchOutside(false);
        int padding = SizeUtils.dp2px(16);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);

        LinearLayout titleBar = new LinearLayout(getContext());
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        mTvTips = new TextView(getContext());
        mTvTips.setTextColor(Color.parseColor("#333333"));
        mTvTips.setTextSize(15);
        titleBar.addView(mTvTips, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvRefresh = new TextView(getContext());
        tvRefresh.setText("换一张");
        tvRefresh.setTextColor(Color.parseColor("#597BAE"));
        tvRefresh.setPadding(padding / 2, 0, padding / 2, 0);
        tvRefresh.setOnClickListener(v -> loadCaptcha());
        titleBar.addView(tvRefresh);
        TextView tvClose = new TextView(getContext());
        tvClose.setText("✕");
        tvClose.setTextSize(18);
        tvClose.setTextColor(Color.parseColor("#999999"));
        tvClose.setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }
            dismiss();
        });
        titleBar.addView(tvClose);
        root.addView(titleBar);

        mFlImage = new FrameLayout(getContext());
        mIvImage = new ImageView(getContext());
        mIvImage.setAdjustViewBounds(true);
        mIvImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mFlImage.addView(mIvImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = padding / 2;
        root.addView(mFlImage, imageParams);
        // 点击位置换算为原图坐标后记录
        mIvImage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onImageClick(event.getX(), event.getY());
            }
            return true;
        });
        setContentView(root, new ViewGroup.LayoutParams(SizeUtils.dp2px(320), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 验证码对应的用户行为，取 UserAction 的 code
     */
    public void setAction(int action) {
        this.mAction = action;
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.mOnResultsListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.mOnCloseListener = listener;
    }

    @Override
    public void show() {
        super.show();
        loadCaptcha();
    }

    private void loadCaptcha() {
        clearPoints();
        mCaptcha = null;
        mTvTips.setText("加载中...");
        ComRepository.getInstance().getWordCaptcha(mAction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<WordCaptchaGetIt>>() {
                    @Override
                    public void onNext(BaseResponse<WordCaptchaGetIt> response) {
                        super.onNext(response);
                        if (response != null && response.isSuccess() && response.getRepData() != null) {
                            showCaptcha(response.getRepData());
                        } else {
                            mTvTips.setText(response == null || TextUtils.isEmpty(response.getRepMsg()) ? "加载失败，请重试" : response.getRepMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTvTips.setText("加载失败，请重试");
                    }
                });
    }

    private void showCaptcha(WordCaptchaGetIt captcha) {
        mCaptcha = captcha;
        mTvTips.setText("请依次点击【" + TextUtils.join(",", captcha.getWordList()) + "】");
        byte[] bytes = Base64.decode(captcha.getOriginalImageBase64(), Base64.DEFAULT);
        mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mIvImage.setImageBitmap(mBitmap);
    }

    private void onImageClick(float x, float y) {
        if (mCaptcha == null || mBitmap == null || mIvImage.getWidth() == 0 || mIvImage.getHeight() == 0
                || mPoints.size() >= mCaptcha.getWordList().size()) {
            return;
        }
        Map<String, Integer> point = new LinkedHashMap<>();
        point.put("x", (int) (x * mBitmap.getWidth() / mIvImage.getWidth()));
        point.put("y", (int) (y * mBitmap.getHeight() / mIvImage.getHeight()));
        mPoints.add(point);
        addMarker(x, y, mPoints.size());
        if (mPoints.size() == mCaptcha.getWordList().size()) {
            checkCaptcha();
        }
    }

    private void addMarker(float x, float y, int index) {
        int size = SizeUtils.dp2px(22);
        TextView marker = new TextView(getContext());
        marker.setText(String.valueOf(index));
        marker.setTextColor(Color.WHITE);
        marker.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#1ABD6C"));
        marker.setBackground(circle);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size / 2;
        mFlImage.addView(marker, params);
    }

    private void clearPoints() {
        mPoints.clear();
        if (mFlImage.getChildCount() > 1) {
            mFlImage.removeViews(1, mFlImage.getChildCount() - 1);
        }
    }

    private void checkCaptcha() {
        final WordCaptchaGetIt captcha = mCaptcha;
        final String pointsJson = new Gson().toJson(mPoints);
        Map<String, Object> map = new HashMap<>();
        map.put("captchaType", CAPTCHA_TYPE);
        map.put("token", captcha.getToken());
        map.put("pointJson", encrypt(pointsJson, captcha.getSecretKey()));
        ComRepository.getInstance().checkWordCaptcha(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<CaptchaCheckIt>>() {
                    @Override
                    public void onNext(BaseResponse<CaptchaCheckIt> response) {
                        super.onNext(response);
                        if (response != null && response.isSuccess()) {
                            // 二次校验参数：token---点选坐标，有密钥时加密
                            String verification = encrypt(captcha.getToken() + "---" + pointsJson, captcha.getSecretKey());
                            dismiss();
                            onVerified(captcha.getToken(), verification);
                        } else {
                            ToastUtils.showShort(response == null || TextUtils.isEmpty(response.getRepMsg()) ? "验证失败" : response.getRepMsg());
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络异常，请稍后再试！");
                        loadCaptcha();
                    }
                });
    }

    /**
     * 校验通过
     *
     * @param token        验证码 token
     * @param verification 二次校验参数
     */
    protected void onVerified(String token, String verification) {
        if (mOnResultsListener != null) {
            mOnResultsListener.onResultsClick(verification);
        }
    }

    /**
     * AES/ECB/PKCS5Padding 加密后 base64；无密钥时原样返回
     */
    private static String encrypt(String content, String key) {
        if (TextUtils.isEmpty(key)) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return content;
        }
    }

    public interface OnResultsListener {
        void onResultsClick(String result);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
