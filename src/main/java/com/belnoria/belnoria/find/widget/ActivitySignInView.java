/*
 * Marks a single sign-in address on a map. It centres the camera on a position, drops a marker
 * with a custom icon and opens an info window that shows the address. initView installs the
 * info-window adapter, which supplies the title text for setSignAddress's marker. Both methods do
 * nothing when getMap() returns null.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.map.widget.TMapView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class ActivitySignInView extends TMapView {

    private Marker mMarker;

    public ActivitySignInView(Context context) {
        this(context, null);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ActivitySignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (getMap() == null) {
            return;
        }
        getMap().setMyLocationEnabled(true);
        getMap().enableMultipleInfowindow(true);

        // getInfoWindow builds the whole window from layout_activity_sign_address, with the marker
        // title as its text. getInfoContents returns null because the full custom window is used
        // instead.
        getMap().setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                View view = View.inflate(getContext(), R.layout.layout_activity_sign_address, null);
                ((TextView)view.findViewById(R.id.tv_title)).setText(marker.getTitle());
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

    public void setSignAddress(LatLng position, String address) {
        if (getMap() == null) {
            return;
        }
        // Zoom 10, with zero tilt and zero bearing, applied without animation.
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 10f, 0f, 0f));
        getMap().moveCamera(cameraUpdate);

        MarkerOptions options = new MarkerOptions(position);
        options.title(address);
        // Each call adds another marker, and mMarker keeps only the latest one.
        mMarker = getMap().addMarker(options);

        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_activity_sign_address);
        mMarker.setIcon(descriptor);

        // The window comes from the adapter set in initView and shows the address passed as the
        // marker title.
        mMarker.showInfoWindow();
    }
}
