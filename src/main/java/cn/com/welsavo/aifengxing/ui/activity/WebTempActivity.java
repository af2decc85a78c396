/*
 * Hosts a WebView that opens the address passed in the launching intent and keeps every http or
 * https link inside that same view. It answers page file inputs with a camera photo, a gallery
 * pick or a recorded video, and handles JSON messages that page scripts post through the object
 * named "Android". For file input, the chrome client stores the page callback, then a dialog, a
 * permission check and an external activity run, and onActivityResult returns the chosen URIs. The
 * pending callbacks, photoURI and pageUrl are fields that these steps share. Messages are acted on
 * only while pageUrl has the same origin as the opened address.
 */
package cn.com.welsavo.aifengxing.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import androidx.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.MainThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.com.welsavo.aifengxing.app.Environment;
import cn.com.welsavo.aifengxing.app.JsonData;
import cn.com.welsavo.aifengxing.app.WebData;
import cn.com.welsavo.aifengxing.scan.DownloadUtil;
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData;
import cn.com.welsavo.aifengxing.ui.activity.scan.video.VideoRecordActivity;
import cn.com.welsavo.aifengxing.ui.activity.share.ShareDialogActivity;
import cn.com.welsavo.aifengxing.ui.base.BaseActivity;
import cn.com.welsavo.aifengxing.ui.fragment.Message;
import cn.com.welsavo.aifengxing.ui.widget.CommomDialog;
import cn.com.welsavo.aifengxing.ui.widget.NoNetLayout;
import cn.com.welsavo.aifengxing.ui.widget.OptionDialog;
import cn.com.welsavo.aifengxing.utils.L;
import cn.com.welsavo.aifengxing.utils.ScreenUtils;
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel;

import com.google.gson.Gson;
import com.tencent.tencentmap.net.NetUtil;
import com.dravovio.thirdpartutils.ThirdPartUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/***
 * 内嵌网页页面，页面内跳转均在当前WebView中打开，并处理H5的拍照、录像与消息事件
 */

public class WebTempActivity extends BaseActivity {
    private static final String TAG = "WebTempActivity";
    public static final String EXTRA_URL = "EXTRA_URL";
    private static final int FILECHOOSER_RESULTCODE = 1;
    private WebView mWebView;
    private FrameLayout flWebview;
    private FrameLayout navLayout;
    private ProgressBar pbWebview;
    private NoNetLayout noNetWeb;
    /**
     * Normalized opened address: the origin reference for isSameOrigin and the base of the shared
     * link.
     */
    private String url = "";
    // 当前主页面的地址（onPageStarted 记下），H5 事件只应答与本页打开地址同源的页面
    private volatile String pageUrl;
    /**
     * Single-Uri callback from the openFileChooser overloads; set to null once answered so a
     * result is delivered only once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Array callback from onShowFileChooser; onActivityResult prefers it over mUploadMessage when
     * both are set.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final int REQ_CAMERA = 2;
    private static final int REQ_CHOOSE = 3;

    /**
     * onActivityResult never branches on the request codes; any result answers whichever upload
     * callback is pending.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 4;
    private static final int ABLUM_PERMISSIONS_REQUEST_CODE = 5;
    private static final int SCAN_CODE = 6;
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT and returned to the page when the camera
     * sends back no data.
     */
    private Uri photoURI;
    String currentPhotoPath;
    public static final String IS_HIDDEN_BACK = "hide_back";
    private boolean backHidden = false;
    private int VIDEO_REQUEST = 120;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.com.welsavo.aifengxing.R.layout.activity_web_notitle);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mWebView = findViewById(com.brimenia.aifx.R.id.wvWeb);
        flWebview = findViewById(com.brimenia.aifx.R.id.flWebview);
        pbWebview = findViewById(com.brimenia.aifx.R.id.pbWebview);
        noNetWeb = findViewById(com.brimenia.aifx.R.id.noNetWeb);
        navLayout = findViewById(cn.com.welsavo.aifengxing.R.id.layout_nav_back);
        navLayout.setOnClickListener(v -> WebTempActivity.this.finish());
        ScreenUtils.statusBarCompat(getWindow(), false);
        backHidden = getIntent().getBooleanExtra(IS_HIDDEN_BACK, false);
        navLayout.setVisibility(backHidden ? View.GONE : View.VISIBLE);
        url = getIntent().getStringExtra(EXTRA_URL);
        if (!url.startsWith("http"))
            url = "http://" + url;
        // Also starts the first load, through loadUrl.
        initWebView();
        Log.w(TAG, "devtrace load3 url:" + url);
    }

    private void initWebView() {
        // Colour 0 is fully transparent, so the layout behind shows until the page paints.
        mWebView.setBackgroundColor(0);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 是否支持缩放
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        // 开启DOM storage API功能
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Exposes this activity's @JavascriptInterface methods, here only postMessage, to page
        // scripts as window.Android.
        mWebView.addJavascriptInterface(this,"Android");


        // Only blob: URLs act here; the file is fetched from the host given by Environment, not
        // from the blob, and is named with a "yyyy-MM-dd HH:mm:ss" timestamp.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Log.w("dbg-","dbg-url="+url);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
            final String fix = simpleDateFormat.format(System.currentTimeMillis());
            if(url != null && url.startsWith("blob:")) {
                String downloadUrl =Environment.getCERTIFICATE_TO_DOWNLOAD_HOST();
                Log.w(TAG,"dbg-onDownloadStart ="+downloadUrl);
                // First listener downloads and closes the dialog; second listener only closes it.
                new OptionDialog(WebTempActivity.this, dialog -> {
                    downFile(fix,downloadUrl);
                    dialog.dismiss();
                }, dialog -> {
                    dialog.dismiss();
                }).show();
            }
        });


        // loadUrl sets pageUrl itself, so the origin check has a value before onPageStarted first
        // fires.
        loadUrl();


        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {
            // Override page so it's load on my view only
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case means other schemes such as tel: or intent: are
                // neither loaded nor handed to another app.
                if (isWebScheme(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated on each main-page start; the field is volatile because postMessage reads
                // it on the bridge thread.
                pageUrl = url;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

        });

    }

    private static boolean isWebScheme(String target) {
        if (target == null) {
            return false;
        }
        String scheme = Uri.parse(target).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** 与本页打开的地址协议、主机、端口均相同 */
    private boolean isSameOrigin(String target) {
        if (target == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri current = Uri.parse(target);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(current.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(current.getScheme())
                && page.getPort() == current.getPort();
    }

    private void loadUrl() {
        // When offline, the no-network layout and a toast are shown and nothing loads; pageUrl
        // keeps its old value.
        if(NetUtil.isNetAvailable(this)) {
            noNetWeb.setNoNet(false);
            pageUrl = url;
            mWebView.loadUrl(url);
        }else{
            L.showShort(this, cn.com.welsavo.aifengxing.R.string.check_network);
            noNetWeb.setNoNet(true);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The flWebview container shows at progress 0 and hides at 100; values in between only
            // move the bar.
            if (newProgress == 0) {
                flWebview.setVisibility(View.VISIBLE);
            } else if (newProgress == 100) {
                flWebview.setVisibility(View.GONE);
            }
            pbWebview.setProgress(newProgress);

        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Kept until onActivityResultAboveL or cancelPendingUpload answers it.
            mUploadCallbackAboveL = filePathCallback;
            String [] acceptTypes = fileChooserParams.getAcceptTypes();
            for (String acceptType : acceptTypes) {
                Log.w(TAG,"dbg-acceptTypes="+acceptType);
            }

            if(acceptTypes.length > 0 && (acceptTypes[0].equals("video/*") || acceptTypes[0].equals("video/x-m4v") || acceptTypes[0].equals("video/mp4"))){
                startRecording();
                Log.w("dbg-onShowFileChooser","startRecording");
            }else{
                takePhoto();
                Log.w("dbg-onShowFileChooser","takePhoto");
            }

            // True tells the WebView that this client will call filePathCallback itself.
            return true;
        }

        /**
         * Each of these three overloads stores the single-Uri callback and opens the photo dialog,
         * ignoring acceptType and capture.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            takePhoto();
        }
    }

    /**
     * First button leads to the camera path and second to the gallery; dismissing by cancel
     * answers the page with nothing.
     */
    public void takePhoto() {
        CommomDialog dialog = new CommomDialog(WebTempActivity.this, d -> {
            checkCameraPermission();
            d.dismiss();
        }, d -> {
            checkAblumPermission();
            d.dismiss();
        });
        dialog.setOnCancelListener(d -> cancelPendingUpload());
        dialog.show();
    }

    /** Answers the page's pending file input with nothing, so it is not left waiting. */
    private void cancelPendingUpload() {
        // The array form gets an empty array and the single form gets null; each field is then
        // cleared so a later activity result cannot deliver again.
        if (mUploadCallbackAboveL != null) mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
        mUploadCallbackAboveL = null;
        if (mUploadMessage != null) mUploadMessage.onReceiveValue(null);
        mUploadMessage = null;
    }

    private void startRecording(){
        // No permission is requested here; the recorded video URI comes back in the result
        // intent's data through onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //录制视频的编码质量, 高质量的因素包括文件尺寸更大，时间长。低质量意味着更少的文件空间和传播时间，
        //但是质量相对较差。值范围为0到1. 0为最低质量1为最高质量。
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        //限制视频的最大录制时间
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * Handling the permission
     */
    public void checkCameraPermission() {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted to go straight to the camera;
        // otherwise both are requested and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            // Camera permission has been granted, proceed with camera operations.
            dispatchTakePictureIntent();
        }

    }

    /**
     * Nothing starts if no camera app resolves the intent or the image file cannot be created.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write into this app's private
                // Pictures directory.
                photoURI = FileProvider.getUriForFile(this,
                        "com.brimenia.aifx.PhotoPicker", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external directory, so no shared-storage path is used here.
        File storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  //prefix
                ".jpg",         //suffix
                storageDir      //directory
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but the request asks for CAMERA as well.
     */
    public void checkAblumPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    ABLUM_PERMISSIONS_REQUEST_CODE);
        } else {
            showAblum();
        }

    }

    /**
     * Opens any app that returns an openable image; the picked URI comes back as the result
     * intent's data.
     */
    public void showAblum() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(i, REQ_CHOOSE);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requests list CAMERA first, so grantResults[0] is the CAMERA answer in either case.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Request for camera permission.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // camera permission has been granted
                dispatchTakePictureIntent();

            } else {
                // Answering empty here stops the page's file input from waiting after a denial.
                cancelPendingUpload();
                Toast.makeText(this, "你拒绝了权限，该功能不可用\n可在应用设置里授权拍照哦", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (requestCode == ABLUM_PERMISSIONS_REQUEST_CODE){
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showAblum();
            } else {
                cancelPendingUpload();
                Toast.makeText(this, "你拒绝了权限，该功能不可用\n可在应用设置里授权查看相册哦", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // With no pending callback the result is ignored, whatever request produced it.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) return;

        // For the single-Uri callback, a cancelled result or missing intent yields null.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            // Cameras that write to EXTRA_OUTPUT often return no data, so the saved photoURI is
            // used instead.
            if (intent == null || (intent.getDataString() == null && intent.getClipData() == null)) {
                results = new Uri[]{photoURI};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData fills one slot per item; a non-null data string then replaces the whole
                // array with that single URI.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancel or other non-OK result gives the page an empty array rather than null.
        if (results == null) {
            results = new Uri[]{};
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * H5端post调用app事件
     *
     * @param json
     */
    @JavascriptInterface
    @MainThread
    public void postMessage(String json) {
        Log.w(TAG, "devtrace post json:" + json);
        // Messages that are null or empty, or that arrive while the current page is off the opened
        // origin, are dropped.
        if (json == null || json.isEmpty() || !isSameOrigin(pageUrl))
            return;
        // This is a plain substring test run before parsing, so any JSON text containing that word
        // closes the page.
        if (json.contains("reportGoBackAction")) {
            finish();
            return;
        }

        // Runs for every message; the switch below still handles the same JSON afterwards.
        handleShareEvent(json);


        Message message = new Gson().fromJson(json, Message.class);
        String type = message.getType();
        switch (type) {
            case "networkError": // 无网
                // Bridge calls arrive on a WebView background thread, so the view change is posted
                // to the UI thread.
                runOnUiThread(() -> noNetWeb.setNoNet(true));
                break;
            case "popViewController": // 退出当前页
                finish();
                break;
            case "appLaunchMiniProgram": // 打开小程序
                // The JSON is parsed again as WebData because the mini-program fields live in its
                // JsonData.
                gotoMiniProgram(new Gson().fromJson(json, WebData.class).getData());
                break;
            case "carAuthor": // 跳转车辆认证
                break;
            case "skipToPage": // 交易事件跳转
                // Each listed action, and several types above, only ends its case without further
                // work.
                String action = message.getData().getAction();
                switch (action) {
                    case "vehilceManage": // 车辆管理
                        break;
                    case "loadWebview": // 保养车辆选择页面
                        break;
                    case "maintenanceComment": // 保养服务评价页面
                        break;
                    case "rescueHistory": // 求救历史记录查询
                        break;
                    case "resuceComment": // 求救服务评价页面
                        break;
                    case "maintenanceHistory": // 保养服务历史查询
                        break;
                    case "lastOneKilometer": // 最后一公里
                        break;
                }

                break;
            case "actionStatistical": // H5完成指定埋点请求
                break;
            case "MachineManage": // 车机管理
                break;
            case "personVehicleInternet": // 个人上网
                // Only vin, userName, idNumber and idType come from the message; the other text
                // fields are blank, and the two cos pictures go in as the images list.
                AuthData personData = new AuthData(message.getData().getVin(), false, message.getData().getUserName(), "",
                        message.getData().getIdNumber(), "", "", "", "", "", "", "",
                        message.getData().getIdType(), null);
                ArrayList<String> personImages = new ArrayList<>();
                personImages.add(message.getData().getCosPic1());
                personImages.add(message.getData().getCosPic2());
                Intent personIntent = new Intent();
                personIntent.putExtra("type", "personal");
                personIntent.putExtra("authData", personData);
                personIntent.putStringArrayListExtra("images", personImages);
                personIntent.setClass(WebTempActivity.this, VideoRecordActivity.class);
                startActivity(personIntent);
                break;
            // Same as the personal case except that the "type" extra is "company".
            case "companyVehicleInternet": // 公务上网
                AuthData comData = new AuthData(message.getData().getVin(), false, message.getData().getUserName(), "",
                        message.getData().getIdNumber(), "", "", "", "", "", "", "",
                        message.getData().getIdType(), null);
                ArrayList<String> comImages = new ArrayList<>();
                comImages.add(message.getData().getCosPic1());
                comImages.add(message.getData().getCosPic2());
                Intent company = new Intent();
                company.putExtra("type", "company");
                company.putExtra("authData", comData);
                company.putStringArrayListExtra("images", comImages);
                company.setClass(WebTempActivity.this, VideoRecordActivity.class);
                startActivity(company);
                break;
            case "noticeMsgContent": // H5完成了指定msg请求
                break;

        }
    }

    private void handleShareEvent(String json) {

        // Acts only for type "shareMyCarReport" with non-null data; any other type does nothing
        // here.
        WebData webData = new Gson().fromJson(json, WebData.class);
        if (webData != null && TextUtils.equals("shareMyCarReport", webData.getType())) {
            if (webData.getData() != null) {
                String shareTitle = webData.getData().getContent();
                Log.w(TAG, "devtrace handleShareEvent:" + shareTitle);
                Intent intent = new Intent(WebTempActivity.this, ShareDialogActivity.class);
                intent.putExtra("shareUrl", url + "s");
                intent.putExtra("shareTitle", shareTitle);
                startActivity(intent);
            }
        }
    }

    /**
     * A null userName skips the jump; path is passed on as is, null included.
     */
    private void gotoMiniProgram(@NotNull JsonData jsonData) {
        String originId = jsonData.getUserName();
        String path = jsonData.getPath();
        if (originId != null ) {
            Log.w(TAG,"devtrace handleShareEvent userName:" + originId+"devtrace handleShareEvent path:" + path);
            ThirdPartUtils.jumpToMiniProgram(this,originId, path);
        }
    }


    public void downFile(String title, String url){
        // Saves to the Download folder under the external storage root as title plus ".pdf";
        // progress and failure callbacks do nothing.
        DownloadUtil.get().download(url, android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"Download", title+".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File paramFile) {
                Log.w(TAG,"下载成功");
                // The toast is posted to the UI thread because the listener may be called off it.
                runOnUiThread(() -> Toast.makeText(WebTempActivity.this, "下载成功,文件已存入手机内部存储设备根目录下Download文件夹中", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onDownloading(int paramInt) {

            }

            @Override
            public void onDownloadFailed(Exception paramException) {

            }
        });

    }
}
