/*
 * Collects Android glue for an embedding SDK layer: intents for the dialer, browser, camera,
 * gallery, map apps and scheme URLs, permission and GPS checks, a location lookup, window inset
 * readings, a mini-program launch and a login call. Most methods keep no state and report back
 * through Boolean returns or caller-supplied lambdas. Location runs in stages: requestLocation
 * checks both location permissions and GPS, then requestGPSLocation listens to GPS for three
 * seconds. If no fix arrives, switchToNetworkLocation falls back to the network provider for three
 * more seconds, and either handleGpsLocation (on a fix) or handleLocationTimeout ends the attempt
 * by clearing the handler and removing the shared listener. The coroutine methods run on the
 * object's MainScope.
 */
package app.integration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat

import com.caltabex.sdk.h5.api.CALTABEX
import com.caltabex.sdk.h5.bean.InitStatusBean
import com.caltabex.sdk.h5.bean.MapAppParams
import com.caltabex.sdk.h5.bean.TokenBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.network.ApiHolder
import app.network.ErrorMessageMapper

import java.io.File
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by delegating to a private MainScope, so each launch inside the object
 * runs on the main dispatcher under a supervisor job.
 */
object ThirdPartyAppHelper : CoroutineScope{
    /**
     * Returns the object itself, giving callers an instance-style accessor to the same singleton.
     */
    val instance: ThirdPartyAppHelper get() = this
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /*打电话*/
    fun callPhone(context: Context, url:String):Boolean{
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; url is parsed as given and must carry its own scheme, such as a "tel:" prefix.
        // The method returns true whenever startActivity does not throw.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        context.startActivity(intent)
        return true
    }
    /*检查定位权限*/
    fun checkLocationPermission(context: Context,mPermissionAction: (Boolean) -> Unit){
        // Starts as granted and turns false at the first missing permission, so the callback gets
        // true only when both fine and coarse location are granted.
        var mGranted = true
        for (perm in arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                mGranted = false
                break
            }
        }
        mPermissionAction.invoke(mGranted)
    }
    /*scheme跳转微信、支付宝*/
    fun launchAppByScheme(context: Context, url:String):Boolean{

        if((isAppInstalled(context,"com.eg.android.AlipayGphone")&&url.startsWith("alipays://"))||(isAppInstalled(context,"com.tencent.mm"))&& url.startsWith("weixin://")){
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }else{
            val type = if(url.startsWith("weixin://")) "微信" else if(url.startsWith("alipays://")) "支付宝" else "应用"
            Toast.makeText(context,"检测到您尚未安装${type}，请前往应用商店进行下载安装后使用",Toast.LENGTH_SHORT).show()
        }
        return true
    }
    /*判断应用是否已安装*/
    fun isAppInstalled(context: Context, pkgName: String): Boolean {
        // Uses the presence of a launcher intent as the test, so an installed package with no
        // launchable activity counts as not installed.
        val packageManager: PackageManager = context.getPackageManager()
        val launchIntentForPackage: Intent? =
            packageManager.getLaunchIntentForPackage(pkgName)
        return launchIntentForPackage != null
    }
    /*判断GPS是否开启*/
    fun checkGpsStatus(context: Context, mGPSStatusAction: (Boolean) -> Unit) {
        mGPSStatusAction.invoke(isGpsEnabled(context))
    }
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider; a device with only network location switched on reads as
        // false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
    /*调起地图*/
    fun launchMapNavigation(context: Context, params: MapAppParams?, result: (String, Boolean) -> Unit) {
        // Only "gaode" and "baidu" are handled; a null params or any other type returns without
        // calling result, so callers must not wait on it. Each handled branch reports its type
        // name and whether the package was found, and opens params.url unchanged.
        if(params?.type == "gaode"){
            if(isAppInstalled(context,"com.autonavi.minimap")){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(params?.url)
                context.startActivity(intent)
                result.invoke("gaode",true)
            }else{
                result.invoke("gaode",false)
            }
        }else if(params?.type == "baidu"){
            if(isAppInstalled(context,"com.baidu.BaiduMap")){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(params?.url)
                context.startActivity(intent)
                result.invoke("baidu",true)
            }else{
                result.invoke("baidu",false)
            }
        }
    }
    /*判断是否配置微信AppId*/
    fun isWxAppIdConfigured(mActivity: Activity):Boolean{
        try {
            // GET_META_DATA is required for metaData to be filled in. A missing meta-data bundle
            // makes getString throw a NullPointerException, which the catch turns into false, the
            // same answer as a missing or empty value.
            val appInfo: ApplicationInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(),
                PackageManager.GET_META_DATA)
            val value = appInfo.metaData.getString("com.caltabex.sdk.WXAppId")
            Log.d("PaoPao","--isWXAppIDOk----value:${value}-----${!value.isNullOrEmpty()}")
            return !value.isNullOrEmpty()
        }catch (e:Exception){
            Log.d("PaoPao","--isWXAppIDOk----Exception:${e}")
            return false
        }
    }
    /*获取定位*/
    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, onLocationResult: (Boolean, String, String, String, String) -> Unit) {
        Log.d("PaoPao","------------getLocation")
        // Repeats the both-permissions check so that a missing permission yields (false, "", "",
        // "", "") before any LocationManager call.
        var isPermission = true
        for (perm in arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                isPermission = false
                break
            }
        }
        if(!isPermission){
            onLocationResult.invoke(false,"","","","")
            return
        }
        Log.d("PaoPao","------------getLocation---permission")
        // GPS must be on to start at all; with GPS off the result is failure, even though the
        // later fallback uses the network provider.
        if(isGpsEnabled(context)){
            requestGPSLocation(context, onLocationResult)
        }else{
            onLocationResult.invoke(false,"","","","")
        }

    }
    // 先请求GPS定位，3秒内无结果则切换到网络定位
    @JvmStatic
    private fun requestGPSLocation(mContext: Context, onLocationResult: (Boolean, String, String, String, String) -> Unit) {
        val mGPSLocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // One Handler on the main looper carries both timeout steps, so
        // removeCallbacksAndMessages(null) in any later step cancels whichever timeout is pending.
        var mHandler: Handler? = Handler(mContext.getMainLooper())
        // The listener is held in an ObjectRef so the lambda can hand a reference to itself to
        // handleGpsLocation, and so the fallback can re-register the same listener on the network
        // provider.
        val mGPSLocationLisener: Ref.ObjectRef<LocationListener?> = Ref.ObjectRef()

        mGPSLocationLisener.element = LocationListener { location: Location ->
            run {
                handleGpsLocation(mHandler!!, mGPSLocationManager, mGPSLocationLisener, mContext, onLocationResult, location)
            }
        }
        // This provider check only logs; the request below targets GPS in both cases.
        if (mGPSLocationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            Log.d("PaoPao","---------LocationManager.GPS_PROVIDER")
        } else {
            Log.d("PaoPao","---------LocationManager.NetWork")
        }
        // Minimum interval 3000 ms and 0 m distance; the first fix delivered ends the attempt
        // because handleGpsLocation unregisters the listener.
        mGPSLocationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 3000, 0f,
            mGPSLocationLisener.element!!
        )
        mHandler!!.postDelayed(Runnable { switchToNetworkLocation(mHandler!!, mGPSLocationManager, mGPSLocationLisener, onLocationResult) }, 3 * 1000)
    }
    @JvmStatic
    private fun handleGpsLocation(mHandler: Handler, mGPSLocationManager:LocationManager, mGPSLocationLisener:Ref.ObjectRef<LocationListener?>,  mContext:Context, onLocationResult:(Boolean, String, String, String, String) -> Unit, location:Location) {
        // Clearing the handler first cancels the pending fallback or timeout, so a fix at 2 s
        // stops switchToNetworkLocation from running at 3 s. Because the network fallback reuses
        // this listener, network fixes also arrive here.
        mHandler.removeCallbacksAndMessages(null)
        mGPSLocationManager.removeUpdates(mGPSLocationLisener.element!!)
        Log.d("PaoPao","------------getLocation--onLocationChanged--location:${location}")
        Log.d("PaoPao","------------getLocation--onLocationChanged--Adrress:${getAddressFromLocation(mContext,location)}")
        // Only the first address's first line is used; with no geocoder result the callback still
        // reports success with coordinates and an empty address. Coordinates are Double.toString
        // output, e.g. 31.23 becomes "31.23", tagged "WGS84".
        val addresses:List<Address>? = getAddressFromLocation(mContext, location)
        if (addresses!= null && addresses.isNotEmpty()) {
            val address = addresses[0]
            Log.d("PaoPao", "convertAddress()--->${address}")
            val sb = StringBuilder()
            sb.append(address.getAddressLine(0) ?: "")
            Log.d("PaoPao", "convertAddress()--->${sb}")
            onLocationResult.invoke(true,"WGS84",location.latitude.toString(),location.longitude.toString(),sb.toString())
        }else{
            onLocationResult.invoke(true,"WGS84",location.latitude.toString(),location.longitude.toString(),"")
        }
    }
    @JvmStatic
    private fun switchToNetworkLocation(mHandler: Handler, mGPSLocationManager:LocationManager, mGPSLocationLisener:Ref.ObjectRef<LocationListener?>, onLocationResult:(Boolean, String, String, String, String) -> Unit) {
        // Runs 3 s after the GPS request if no fix came; it drops the GPS registration,
        // re-registers the same listener on the network provider and arms a second 3 s timeout, so
        // a result comes about 6 s after the start at the latest.
        mHandler.removeCallbacksAndMessages(null)
        mGPSLocationManager.removeUpdates(mGPSLocationLisener.element)
        mGPSLocationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            3000,
            0f,
            mGPSLocationLisener.element!!
        )
        mHandler.postDelayed(Runnable { handleLocationTimeout(mHandler, mGPSLocationManager, mGPSLocationLisener, onLocationResult) }, 3 * 1000)
    }
    @JvmStatic
    private fun handleLocationTimeout(mHandler: Handler, mGPSLocationManager:LocationManager, mGPSLocationLisener:Ref.ObjectRef<LocationListener?>, onLocationResult:(Boolean, String, String, String, String) -> Unit) {
        // Final step when neither provider gave a fix in its window: the flag is true but
        // latitude, longitude and address are empty, so callers must check the coordinate strings,
        // not just the flag.
        mHandler.removeCallbacksAndMessages(null)
        mGPSLocationManager.removeUpdates(mGPSLocationLisener.element)
        onLocationResult.invoke(true,"WGS84","","","")
    }

    private fun getAddressFromLocation(mContext: Context, location: Location?): List<Address>? {
        var result:List<Address>? = null
        try {
            if (location != null) {
                // Asks for at most one result. Any exception, such as an IOException when the
                // geocoder backend is unreachable, is caught and leaves result null; a null
                // location also returns null.
                val gc = Geocoder(mContext, Locale.getDefault())
                result = gc.getFromLocation(location.latitude, location.longitude, 1)
                Log.v("PaoPao","获取地址信息：" + result.toString());
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /*状态栏定位*/
    fun getTopInset(activity: Activity): Int {
        // Both branches read the same top inset; the value is 0 when the decor view has no root
        // insets yet, e.g. before it is attached to a window.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            insets?.systemWindowInsetTop ?: 0
        } else {
            val insets = activity.window.decorView.rootWindowInsets
            insets?.systemWindowInsetTop ?: 0
        }
    }
    fun getBottomInset(activity: Activity): Int {
        // Mirrors getTopInset for the bottom inset, with the same 0 fallback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            insets?.systemWindowInsetBottom ?: 0
        } else {
            val insets = activity.window.decorView.rootWindowInsets
            insets?.systemWindowInsetBottom ?: 0
        }
    }
    /*拍摄视频*/
    fun captureVideo(mContext: Context,launcherIntent: ActivityResultLauncher<Intent>): Uri{
        // Files go under the app-specific external Movies directory in a video subfolder, named by
        // SystemClock.currentThreadTimeMillis(), the calling thread's CPU time in milliseconds,
        // e.g. "4821.mp4".
        val videoPath:String = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "video" + File.separator
        val file = File(videoPath, "${android.os.SystemClock.currentThreadTimeMillis()}.mp4")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        var mVideoUri = Uri.fromFile(file)
        // The FileProvider content URI replaces the file URI; the authority packageName +
        // ".fileProvider" must match a provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        mVideoUri = FileProvider.getUriForFile(
            mContext,
            mContext.packageName + ".fileProvider",
            file
        )

        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,0.5)
        intent.putExtra(MediaStore.EXTRA_OUTPUT,mVideoUri)
        // EXTRA_DURATION_LIMIT is in seconds, so recording is capped at 10 s.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,10)
        launcherIntent.launch(intent)

        // The output location is chosen here, so the caller keeps this URI to find the video once
        // the launcher's result arrives.
        return mVideoUri

    }
    /*选择图片*/
    fun pickImage(launcherIntent: ActivityResultLauncher<Intent>){
        val launchIntent = Intent()
        launchIntent.action = Intent.ACTION_PICK
        // The chosen image's URI comes back as the result intent's data in the launcher callback.
        launchIntent.setType("image/*")
        launcherIntent.launch(launchIntent)
    }
    /*拍摄图片*/
    fun takePhoto(mContext: Context,launcherIntent: ActivityResultLauncher<Intent>): Uri{
        // Same layout as captureVideo, under Pictures in an images subfolder with a ".jpg" name
        // from the same thread CPU-time clock.
        val imagePath:String = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + "images" + File.separator
        val file = File(imagePath, "${android.os.SystemClock.currentThreadTimeMillis()}.jpg")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        var mImageUri = Uri.fromFile(file)

        mImageUri = FileProvider.getUriForFile(
            mContext,
            mContext.packageName + ".fileProvider",
            file
        )
        Log.i("==========","mImageUri=$mImageUri")
        val launchIntent = Intent()
        // The grant flags let the camera app write into the FileProvider URI passed as
        // EXTRA_OUTPUT; the picture lands at the returned URI.
        launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        launchIntent.action = MediaStore.ACTION_IMAGE_CAPTURE

        launchIntent.putExtra(MediaStore.EXTRA_OUTPUT,mImageUri)
        launcherIntent.launch(launchIntent)
        return mImageUri
    }
    /*浏览器打开H5*/
    fun openInBrowser(mContext: Context,url:String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // CATEGORY_BROWSABLE limits handlers to activities that accept links from a browser; if
        // none matches, startActivity throws ActivityNotFoundException.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        mContext.startActivity(intent)
    }
    /*打开微信小程序*/
    @Throws(PackageManager.NameNotFoundException::class)
    fun launchMiniProgram(mActivity: Activity, mAppID:String,mPath:String,mEV:String) {

        // The app id for createWXAPI comes from the same "com.caltabex.sdk.WXAppId" meta-data that
        // isWxAppIdConfigured checks, so that check belongs before this call.
        val appInfo: ApplicationInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(),
            PackageManager.GET_META_DATA)
        val api: IWXAPI = WXAPIFactory.createWXAPI(mActivity, appInfo.metaData.getString("com.caltabex.sdk.WXAppId"))
        var req = WXLaunchMiniProgram.Req()
        req.userName = mAppID
        req.path = mPath
        // Any value other than the three known strings falls back to the test type, e.g. "prod"
        // opens the development build.
        val mEnv = when (mEV) {
            "release" -> WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
            "trial" ->  WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW  // 体验版
            "develop" ->  WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST   // 开发版
            else ->  WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
        }
        req.miniprogramType = mEnv
        api.sendReq(req)
    }
    /*授权登录*/
    fun  oauthLogin(mCode:String,mCallBack: (Int, Any?) -> Unit){
        // Runs on the object's MainScope, so ApiHolder.getApi() and api.login are called from a
        // coroutine on the Main dispatcher.
        launch {
            try {
                val api = ApiHolder.getApi()
                // Request body: oemId from CALTABEX, the authorization code passed in, and the
                // fixed appCode "oil".
                val param = mutableMapOf<String, Any>()
                param["oemId"] = CALTABEX.mOemID
                param["code"] = mCode
                param["appCode"] = "oil"
                val response = api.login(param)
                // Callback contract: (0, TokenBean) on success; otherwise (1, InitStatusBean) with
                // status -1 for a null body, 1 with the server message (or "") for a non-zero
                // code, or 2 with ErrorMessageMapper's text when the call throws.
                if (response.code == 0) {
                    val mData: TokenBean? = response.data
                    Log.d("PaoPao","----------mOrderInfor:${mData}")
                    if (mData != null) {
                        // The tokens are stored in CALTABEX before the callback runs, so the
                        // callback can read them.
                        CALTABEX.mRefreshToken = mData.refreshToken
                        CALTABEX.mUserId = mData.userId
                        mCallBack.invoke(0,mData)
                    }else{
                        mCallBack.invoke(1, InitStatusBean(-1,"请求token为空"))
                    }
                }else{
                    mCallBack.invoke(1, InitStatusBean(1, response.msg ?: ""))
                }
            }catch (e:Exception){
                Log.d("PaoPao","--------SDK--OAuth--login---Exception:${e}")
                mCallBack.invoke(1, InitStatusBean(2,ErrorMessageMapper.toErrorMessage(e)))
            }
        }
    }
    /*鉴权*/
    fun initStatus( mCallBack: (Int, Any?) -> Unit){

        // Starts refreshTokenCoroutine on the same MainScope and hands it the callback unchanged;
        // the method returns before any result arrives.
        launch { refreshTokenCoroutine(mCallBack) }
    }

}
