/*
 * Gathers static map helpers: distances in meters and their display strings, decoding of
 * delta-compressed coordinate lists, coordinate checks, and marker, polyline and camera operations
 * on a MapView or TencentMap. It also sends web-service requests through the MapRepository
 * singleton. Every request method subscribes on the IO scheduler and observes on the Android main
 * thread. It then hands the response to an ISearchResultCallBack: a status equal to CODE_SUCCESS
 * goes to onSuccess, and anything else goes to onFailure. The class keeps no state of its own;
 * besides the repository, it only reads the last position cached by TencentLocationHelper.
 */
package com.belnoria.belnoria.map.helper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belnoria.belnoria.bean.map.LatLngTranslateResponse;
import com.belnoria.belnoria.bean.map.LocationBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.bean.map.RoutePlanResponse;
import com.belnoria.belnoria.bean.map.SearchLocationResultResponse;
import com.belnoria.belnoria.bean.map.SearchResultResponse;
import com.belnoria.belnoria.bean.map.StoreSearchResponse;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.entity.GeocoderResponse;
import com.belnoria.belnoria.map.entity.SearchRequestParam;
import com.belnoria.belnoria.map.listener.ISearchResultCallBack;
import com.belnoria.belnoria.map.repo.MapRepository;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentMapHelper {

    /**
     * Every request method compares a response's getStatus() against this value to decide between
     * onSuccess and onFailure.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_DISTANCE_MAX_LIMTE = 373;
    public static final int CODE_DISTANCE_MIN_LIMTE = 374;
    /**
     * Reported through onFailure when there is no server status: a null response, a thrown error,
     * or a JSON failure in searchNearCharging.
     */
    private static final int CODE_ERROR = -1;
    /**
     * Page size sent with nearby searches, charging-station searches and store searches, so
     * callers pass only the page index.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Private, so the class is used only through its static methods.
     */
    private TencentMapHelper() {

    }

    /**
     * 计算两点间的距离，单位：米
     *
     * @param start 起点经纬度
     * @param end   终点经纬度
     * @return 距离
     */
    public static double distanceBetween(LatLng start, LatLng end) {
        // Delegates to the location SDK with plain latitude and longitude doubles. Both points
        // must be non-null or the field access throws NullPointerException.
        return TencentLocationUtils.distanceBetween(start.latitude, start.longitude,
                end.latitude, end.longitude);
    }

    /**
     * 计算两点间的距离，转成合适单位
     *
     * @param mStartPoint 起点经纬度
     * @param mEndPoint 终点经纬度
     * @return 字符串 距离(单位合适)
     */
    public static String formatDistanceBetween(LatLng mStartPoint, LatLng mEndPoint) {
        // The distance in meters feeds distanceUnitConversion, so 1560 m yields the kilometer
        // string with 1.6.
        double distance = distanceBetween(mStartPoint, mEndPoint);
        return distanceUnitConversion(distance);
    }

    /**
     * Note the argument order: longitude comes before latitude for each point, and the values are
     * swapped into LatLng(latitude, longitude). The boxed Doubles are unboxed, so a null argument
     * throws NullPointerException.
     */
    public static String formatDistanceBetween(Double startLongitude, Double startLatitude, Double endLongitude, Double endLatitude){
        double distance = distanceBetween(new LatLng(startLatitude, startLongitude), new LatLng(endLatitude, endLongitude));
        return distanceUnitConversion(distance);
    }

    /**
     * 添加 Polyline
     *
     * @param mapView MapView
     * @param start   起点经纬度
     * @param end     终点经纬度
     * @return Polyline Polyline
     */
    public static Polyline addPolyline(MapView mapView, LatLng start, LatLng end) {
        // Wraps the two endpoints in a list so the single-segment case reuses the styling of the
        // list overload.
        List<LatLng> listPoints = new ArrayList<>();
        listPoints.add(start);
        listPoints.add(end);
        return addPolyline(mapView, listPoints);
    }

    /**
     * 添加 Polyline
     *
     * @param mapView MapView
     * @param listPoints 起终点经纬度列表
     * @return Polyline Polyline
     */
    public static Polyline addPolyline(MapView mapView, List<LatLng> listPoints) {
        // Line width is 4 dp converted to pixels with the view's context, so it looks the same
        // across screen densities; the color is a fixed ARGB value.
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(listPoints)
                .color(Color.parseColor("#ff23b86f"))
                .width(DensityUtils.dp2PxInt(mapView.getContext(), 4f));
        // The line is added to the map at once, and the returned handle is what a caller keeps to
        // remove or change it later.
        return mapView.getMap().addPolyline(polylineOptions);
    }

    /**
     * 将返回的压缩坐标点解析出来
     *
     * @param coors 压缩坐标点
     * @return 经纬度列表
     */
    public static List<LatLng> unZipLocationPoint(List<Double> coors) {
        List<LatLng> leastSquareLatLng = new ArrayList<>();
        List<Double> newList = new ArrayList<>();
        // Null or empty input returns an empty list.
        if (coors == null || coors.isEmpty()) {
            return leastSquareLatLng;
        }
        // The first two values are absolute coordinates and are copied only when more than two
        // values arrive. With one or two values nothing is copied, and the result is an empty
        // list.
        if (coors.size() > 2) {
            newList.add(coors.get(0));
            newList.add(coors.get(1));
        }
        // coorValue is the base for the next delta: the decoded value two places before the one
        // being added. It starts at the first absolute value.
        double coorValue = coors.get(0);
        // 从第三个值起，每个值是相对前两位已解出坐标的差值（乘以 1000000）
        for (int i = 2; i < coors.size(); i++) {
            double value = coors.get(i);
            value /= 1000000d;
            newList.add(coorValue + value);
            // After adding decoded index i, the base moves to index i-1, which lies two places
            // behind the next value. Example: [39.9, 116.4, 1000, 2000] decodes to [39.9, 116.4,
            // 39.901, 116.402].
            coorValue = newList.get(i - 1);
        }

        // Decoded values are paired in order as latitude then longitude, so the example becomes
        // two points; the input must therefore hold an even number of values.
        for (int i = 0; i < newList.size(); i += 2) {
            leastSquareLatLng.add(new LatLng(newList.get(i), newList.get(i + 1)));
        }
        return leastSquareLatLng;
    }

    /**
     * @param wgs84Point 经纬度
     */
    public static void wgs84ToGcj02(LatLng wgs84Point, ISearchResultCallBack searchResultCallBack) {
        // The response reaches the callback on the main thread, so the callback may update views
        // directly.
        MapRepository.getInstance().translateLocation(wgs84Point, 1, "YOUR_TENCENT_MAP_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<LatLngTranslateResponse>() {
                    @Override
                    public void onNext(LatLngTranslateResponse latLngTranslateResponse) {
                        super.onNext(latLngTranslateResponse);
                        // When no callback is given, the response is dropped.
                        if (searchResultCallBack == null) {
                            return;
                        }
                        // There are three outcomes. A null response reports CODE_ERROR with a
                        // fixed message. A status equal to CODE_SUCCESS passes the whole response
                        // to onSuccess. Any other status is forwarded with the server's own status
                        // and message.
                        if (latLngTranslateResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (latLngTranslateResponse != null && latLngTranslateResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(latLngTranslateResponse);
                        } else {
                            searchResultCallBack.onFailure(latLngTranslateResponse.getStatus(), latLngTranslateResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network and parsing errors arrive here and are reported as CODE_ERROR
                        // with the throwable's message.
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    /**
     * 逆地址解析
     *
     * @param wgs84Point 经纬度
     */
    public static void geocoderLocation(LatLng wgs84Point, ISearchResultCallBack searchResultCallBack) {
        // Uses the same threading and result mapping as wgs84ToGcj02, but here the repository
        // takes the key before the numeric argument, the reverse of the translation call.
        MapRepository.getInstance().geocoderLocation(wgs84Point, "YOUR_TENCENT_MAP_KEY", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<GeocoderResponse>() {
                    @Override
                    public void onNext(GeocoderResponse geocoderResponse) {
                        super.onNext(geocoderResponse);
                        if (searchResultCallBack == null) {
                            return;
                        }
                        if (geocoderResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (geocoderResponse != null && geocoderResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(geocoderResponse);
                        } else {
                            searchResultCallBack.onFailure(geocoderResponse.getStatus(), geocoderResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    /**
     * 自驾导航
     *
     * @param mCurrentLocation 当前定位点
     * @param targetLocation   目的地
     */
    public static void navByDriver(LatLng mCurrentLocation, LatLng targetLocation, ISearchResultCallBack searchResultCallBack) {
        // Route plan with the mode string "driving". Only the mode differs from navByWalking, and
        // both deliver a RoutePlanResponse through the same result mapping.
        MapRepository.getInstance().routePlan("driving", mCurrentLocation, targetLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RoutePlanResponse>() {
                    @Override
                    public void onNext(RoutePlanResponse driverResultResponse) {
                        super.onNext(driverResultResponse);
                        if (searchResultCallBack == null) {
                            return;
                        }
                        if (driverResultResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (driverResultResponse != null && driverResultResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(driverResultResponse);
                        } else {
                            searchResultCallBack.onFailure(driverResultResponse.getStatus(), driverResultResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    /**
     * 步行
     *
     * @param mCurrentLocation 当前定位点
     * @param targetLocation   目的地
     */
    public static void navByWalking(LatLng mCurrentLocation, LatLng targetLocation, ISearchResultCallBack searchResultCallBack) {
        // Walking variant, identical to navByDriver apart from the mode string.
        MapRepository.getInstance().routePlan("walking", mCurrentLocation, targetLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RoutePlanResponse>() {
                    @Override
                    public void onNext(RoutePlanResponse driverResultResponse) {
                        super.onNext(driverResultResponse);
                        if (searchResultCallBack == null) {
                            return;
                        }
                        if (driverResultResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (driverResultResponse != null && driverResultResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(driverResultResponse);
                        } else {
                            searchResultCallBack.onFailure(driverResultResponse.getStatus(), driverResultResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    /**
     * 周边搜索
     *
     * @param mCurrentLocation 经纬度
     */
    public static void searchNear(LatLng mCurrentLocation, String region, int pageIndex, ISearchResultCallBack searchResultCallBack, String keyWord) {
        // The region limits the city and the keyword is the search term. Paging uses PAGE_SIZE
        // results per page at the caller's index, centered on the given point.
        SearchRequestParam param = new SearchRequestParam.Builder()
                .addCity(region)
                .addKeyWord(keyWord)
                .setKey("YOUR_TENCENT_MAP_KEY")
                .setPageCount(TencentMapHelper.PAGE_SIZE)
                .setPageIndex(pageIndex)
                .setCenterLatLng(mCurrentLocation).builder();
        MapRepository.getInstance().searchNear(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<SearchResultResponse>() {
                    // This handler has no @Override annotation but still overrides the observer's
                    // onNext, because it matches the signature that super.onNext resolves to.
                    public void onNext(SearchResultResponse searchResultResponse) {
                        super.onNext(searchResultResponse);
                        if (searchResultCallBack == null) {
                            return;
                        }
                        if (searchResultResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (searchResultResponse != null && searchResultResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(searchResultResponse);
                        } else {
                            searchResultCallBack.onFailure(searchResultResponse.getStatus(), searchResultResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    /**
     *  地点联想
     * @param currentCity 城市
     * @param keyword 关键字
     * @param pageIndex 页码
     * @param policy 城市限定行为
     * @param searchResultCallBack 结果回调
     */
    public static void searchSuggestion(final String currentCity, final String keyword,
                                        final int pageIndex, final String policy, ISearchResultCallBack searchResultCallBack) {
        // Keyword suggestions for a city. The policy string is passed through to the repository,
        // and unlike the other searches no service key or page size is set here.
        MapRepository.getInstance().searchSuggestion(currentCity, keyword, pageIndex, policy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<SearchLocationResultResponse>() {
                    @Override
                    public void onNext(SearchLocationResultResponse searchResultResponse) {
                        super.onNext(searchResultResponse);
                        if (searchResultCallBack == null) {
                            return;
                        }
                        if (searchResultResponse == null) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (searchResultResponse != null && searchResultResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(searchResultResponse);
                        } else {
                            searchResultCallBack.onFailure(searchResultResponse.getStatus(), searchResultResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    public static void searchNearFourShop(String key, int pageIndex, LatLng center, ISearchResultCallBack searchResultCallBack) {
        // Sends the caller's key string and the service key as separate arguments, with PAGE_SIZE
        // results per page at pageIndex around center.
        MapRepository.getInstance().searchStores(key, "YOUR_TENCENT_MAP_KEY", PAGE_SIZE, pageIndex, center)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<StoreSearchResponse>() {
                    @Override
                    public void onNext(StoreSearchResponse storeSearchResponse) {
                        super.onNext(storeSearchResponse);
                        if (null == searchResultCallBack) {
                            return;
                        }
                        if (null == storeSearchResponse) {
                            searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                        } else if (null != storeSearchResponse && storeSearchResponse.getStatus() == CODE_SUCCESS) {
                            searchResultCallBack.onSuccess(storeSearchResponse);
                        } else {
                            searchResultCallBack.onFailure(storeSearchResponse.getStatus(), storeSearchResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                    }
                });
    }

    public static void searchNearCharging(LatLng center, String region, int pageIndex
            , String powerName, ISearchResultCallBack searchResultCallBack) {
        try{
            // The filter is serialized as a JSON object with one field, f_tag_str, and passed to
            // the search as extra parameters.
            JSONObject jsonObject = new JSONObject();
            StringBuilder sb = new StringBuilder();
            // The filter always starts with a fixed tag list. When powerName is non-empty, a type
            // segment is appended, so powerName "A" ends the string with ":@类型:A".
            sb.append("top:特来电,普天新能源");
            if(!TextUtils.isEmpty(powerName)){
                sb.append(":@类型:" + powerName);
            }
            jsonObject.put("f_tag_str", sb.toString());
            // Fixed keyword for charging stations, a search radius of 1000 and the JSON filter;
            // the other parameters are built as in searchNear.
            SearchRequestParam param = new SearchRequestParam.Builder()
                    .addCity(region)
                    .addKeyWord("充电站")
                    .setKey("YOUR_TENCENT_MAP_KEY")
                    .setPageCount(TencentMapHelper.PAGE_SIZE)
                    .setPageIndex(pageIndex)
                    .addSearchExtraParams(jsonObject.toString())
                    .addSearchRadius(1000)
                    .setCenterLatLng(center).builder();
            MapRepository.getInstance().searchNear(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<SearchResultResponse>() {
                        // The response is mapped exactly as in searchNear.
                        public void onNext(SearchResultResponse searchResultResponse) {
                            super.onNext(searchResultResponse);
                            if (searchResultCallBack == null) {
                                return;
                            }
                            if (searchResultResponse == null) {
                                searchResultCallBack.onFailure(CODE_ERROR, "request route error");
                            } else if (searchResultResponse != null && searchResultResponse.getStatus() == CODE_SUCCESS) {
                                searchResultCallBack.onSuccess(searchResultResponse);
                            } else {
                                searchResultCallBack.onFailure(searchResultResponse.getStatus(), searchResultResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
                        }
                    });
        }catch (JSONException e){
            // JSONObject.put declares JSONException. If it is thrown, no request is sent and the
            // failure goes straight to the callback with CODE_ERROR.
            searchResultCallBack.onFailure(CODE_ERROR, e.getMessage());
        }
    }

    public static Marker drawMarker(MapView mapView, LatLng latLng, int iconResId) {
        // A null map view returns null without drawing anything.
        if (mapView == null) {
            return null;
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // The icon comes from a resource ID, and the camera is left where it is, unlike in
            // drawMarkerAndMove.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(iconResId));
            return mapView.getMap().addMarker(markerOptions);
        }
    }

    public static Marker drawMarkerAndMove(MapView mapView, LatLng latLng, int iconResId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconResId));
        Marker marker = mapView.getMap().addMarker(markerOptions);
        // Keeps the current zoom level and only recenters on the new marker; moveCamera jumps
        // without animation. There is no null check here, so mapView must be non-null.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, mapView.getMap().getCameraPosition().zoom));
        mapView.getMap().moveCamera(update);
        return marker;
    }

    public static void animateToNewCenter(MapView mapView, LatLng centerPoint) {
        // A null center is ignored. Otherwise the camera animates to the center at the current
        // zoom.
        if (null != centerPoint) {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(centerPoint, mapView.getMap().getCameraPosition().zoom));
            mapView.getMap().animateCamera(update);
        }
    }

    public static void moveMarkerByBounds(MapView mapView, List<LatLng> latLngList) {
        if (mapView == null) {
            return;
        }
        // The bounds grow to cover every point in the list, then the camera fits them with 30 dp
        // of padding converted to pixels.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngList) {
            builder.include(latLng);
        }
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtils.dp2PxInt(mapView.getContext(), 30f)));
    }

    /**
     *
     * @param distance 单位 m
     * @return 单位合适转换后的字符串
     */
    public static String distanceUnitConversion(double distance) {
        // Negative distances are shown as 0 meters.
        if(distance < 0d) {
            return String.format(ResourcesUtils.getString(R.string.meter), 0);
        }
        DecimalFormat df = new DecimalFormat("#.0");
        // Below 1000 m the value is truncated to whole meters, so 999.9 shows as 999. From 1000 m
        // on it is divided by 1000 and formatted with one decimal place, so 1560 shows as 1.6 and
        // 1000 as 1.0.
        if (distance < 1000d) {
            return String.format(ResourcesUtils.getString(R.string.meter), (int)distance);
        } else {
            return String.format(ResourcesUtils.getString(R.string.kilometer), df.format(distance / 1000d));
        }
    }

    /**
     * @param distance 单位 m
     * @return 单位 km
     */
    public static String distanceKmUnitConversion(double distance) {
        // Negative input yields "0" with no unit.
        if (distance < 0d) {
            return "0";
        }
        // Formats the kilometers with three decimals, then trims the trailing zeros. For example,
        // 1500 becomes "1.500" and then "1.5", while 2000 becomes "2.000", then "2.", and finally
        // "2".
        String numberStr = String.format("%.3f", distance / 1000d);
        return stripTrailingZeros(numberStr);
    }

    private static String stripTrailingZeros(String numberStr) {
        // Only strings containing a decimal point are trimmed, so an integer string such as "100"
        // keeps its zeros.
        if (numberStr.indexOf(".") > 0) {
            numberStr = numberStr.replaceAll("0+?$", "");//去掉后面无用的零
            numberStr = numberStr.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        return numberStr;
    }

    /**
     * 校验经纬度是否为0及是否在合法范围内
     */
    public static boolean checkLatLng(double lat, double lon) {
        // Exactly zero in either coordinate counts as invalid, as does latitude outside ±90 or
        // longitude outside ±180. For example, (0, 116.4) and (91, 10) fail, while (39.9, 116.4)
        // passes.
        return !(lat == 0 || lon == 0) && (isLimitLat(lat) && isLimitLng(lon));
    }

    public static MarkerOptions getRoadBookMarkerOptions(LatLng latLng, View view) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        // Anchor (0.5, 1.0) puts the bottom center of the icon on the point. The info window is
        // drawn from a view and offset by -15, and the marker cannot be dragged.
        return new MarkerOptions(latLng)
                .icon(descriptor).
                        infoWindowEnable(true)
                .infoWindowOffset(0, -15)
                .viewInfoWindow(true)
                .flat(false)
                .anchor(0.5f, 1.0f)
                .clockwise(false)
                .draggable(false);
    }

    public static Polyline drawRoadBookPolyline(TencentMap map, List<LatLng> latLngList){
        // A line needs at least two points, so shorter lists return null without drawing.
        if(latLngList.size() < 2) {
            return null;
        }
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(latLngList)
                .lineCap(true)
                .color(Color.GREEN)
                .width(5);
        // The two values 35 and 15 go to pattern to draw the line dashed. The width of 5 is passed
        // as is, unlike the dp-converted width in addPolyline.
        List<Integer> colors = new ArrayList<>();
        colors.add(35);
        colors.add(15);
        polylineOptions.pattern(colors);
        return map.addPolyline(polylineOptions);
    }

    private static boolean isLimitLat(double lat) {
        return lat >= -90 && lat <= 90;
    }

    private static boolean isLimitLng(double lon) {
        return lon >= -180 && lon <= 180;
    }

    public static List<LatLng> transformMarker2LatLng(List<IOverlay> markers){
        // Each overlay is cast to Marker and its position is read from its options; any element
        // that is not a Marker throws ClassCastException.
        List<LatLng> latLngList = markers
                .stream()
                .map(new Function<IOverlay, LatLng>() {
                    @Override
                    public LatLng apply(IOverlay iOverlay) {
                        return ((Marker)iOverlay).getOptions().getPosition();
                    }
                }).collect(Collectors.toList());

        return latLngList;
    }

    public static void moveCameraByMarkerList(TencentMap mMap, List<IOverlay> mMarkerList) {
        List<LatLng> latLngList = transformMarker2LatLng(mMarkerList);
        // Fits the camera to all marker positions with a padding of 150 passed as is, unlike the
        // dp-converted padding in moveMarkerByBounds.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(latLngList).build(), 150));
    }

    public static void animCameraByMarkerList(TencentMap mMap, List<IOverlay> mMarkerList, TencentMap.CancelableCallback callBack) {
        List<LatLng> latLngList = transformMarker2LatLng(mMarkerList);
        // Uses the same bounds as moveCameraByMarkerList but animates the camera; callBack is
        // handed to the map, which reports when the animation finishes or is cancelled.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(latLngList).build(), 150), callBack);
    }

    /**
     *将地图中心点移动到定位点
     */
    public static void moveCameraToLastLocation(TencentMap map) {
        // A null map returns at once.
        if(null == map) return;
        try {
            // Reads the last fix cached by the location helper; without one the camera stays put.
            // Any exception from the lookup is printed rather than thrown.
            TencentLocation location = TencentLocationHelper.getInstance().getLastPosition();
            if (null != location) {
                //地图视角中心点
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PoiBean convertToPoiBean(TencentPoi tencentPoi, TencentLocation tencentLocation){
        // Identity, name, address and coordinates come from the POI, while city and province come
        // from the separate location fix, so both arguments must be non-null.
        PoiBean poiBean = new PoiBean();
        poiBean.setId(tencentPoi.getUid());
        poiBean.setTitle(tencentPoi.getName());
        poiBean.setAddress(tencentPoi.getAddress());
        poiBean.setCity(tencentLocation.getCity());
        poiBean.setProvince(tencentLocation.getProvince());
        poiBean.setLocation(new LocationBean(tencentPoi.getLatitude(), tencentPoi.getLongitude()));
        return poiBean;
    }

}
