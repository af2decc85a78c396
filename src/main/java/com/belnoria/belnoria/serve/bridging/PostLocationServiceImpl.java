/*
 * Sends the device location to the server: postLocation packs the city name, city code and
 * coordinates into a string map and passes it to ServeRepository. The request runs on an IO thread
 * and its response is delivered on the Android main thread. The method returns before the request
 * completes and gives the caller no result.
 */
package com.belnoria.belnoria.serve.bridging;

import android.content.Context;

import com.belnoria.belnoria.base.bridging.PostLocationService;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PostLocationServiceImpl implements PostLocationService {

    @Override
    public void postLocation(String cityName, String cityCode, double latitude, double longitude) {
        // All four values are stored as Strings. Coordinates go through String.valueOf, so a
        // latitude of 31.5 becomes "31.5", and a null city name or code is kept as a null map
        // value.
        HashMap<String, String> map = new HashMap<>();
        map.put("cityName", cityName);
        map.put("cityCode", cityCode);
        map.put("longitude",String.valueOf(longitude));
        map.put("latitude",String.valueOf(latitude));
        ServeRepository.getInstance().postLocation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void init(Context context) {

    }
}
