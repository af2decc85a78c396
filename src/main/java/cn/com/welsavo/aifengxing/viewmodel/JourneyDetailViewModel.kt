/*
 * Loads a journey's GPS track and photo/video file records from the API and publishes them through
 * two LiveData holders as RefreshStatus values tagged with the caller's index. Each track page has
 * its points converted from GPS to Mars coordinates, stored as a LatLng, before delivery.
 * getTrackAndFile requests the first page of both together, while loadTrack and loadFileRecords
 * request single pages. Results are observed on the main thread, subscriptions go through
 * addDispose, and an error sets the matching LiveData to null.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.bean.JourneyTrackBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.RefreshStatus
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class JourneyDetailViewModel : BaseViewModel() {
    /**
     * 行程轨迹
     */
    @JvmField
    val getJourneyTrackLD = MutableLiveData<RefreshStatus<JourneyTrackBean>>()


    /**
     * Points per track page, used by every track request.
     */
    @JvmField
    val trackPageSize = 200

    /**
     * 拍照录像记录
     */
    @JvmField
    val getJourneyFileRecordsLD = MutableLiveData<RefreshStatus<JourneyFileBean>>()


    /**
     * Default file records per page; getTrackAndFile always uses it.
     */
    @JvmField
    val filePageSize = 18


    private fun getJourneyTrackSingle(vin: String, startTime: Long, endTime: Long, pageNumber: Int, pageSize: Int) = ApiImpl.apiService.getJourneyTrack(vin, startTime, endTime, pageNumber, pageSize)
        .map {
            // Null data skips the conversion and the response passes through unchanged.
            it.data?.apply {
                forEach { track ->
                    // GPS 坐标转换为火星坐标
                    val ds = CoordinateUtil.gps2Mars(track.latitude, track.longitude)
                    // ds[0] is used as latitude and ds[1] as longitude, matching the argument
                    // order given to gps2Mars.
                    track.latlng = LatLng(ds[0], ds[1])
                }
            }
            it
        }

    private fun getJourneyFileRecordsSingle(vin: String, aid: String?, startTime: Long, endTime: Long, pageIndex: Int, pageSize: Int) = ApiImpl.apiService.getJourneyFileRecords(vin, aid, startTime, endTime, pageIndex, pageSize)

    /**
     * 查询行程轨迹和拍照录像记录
     */
    fun getTrackAndFile(index: Int, vin: String, aid: String?, startTime: Long, endTime: Long) {
        //同时查询轨迹和文件列表，都成功才展示
        val trackSingle = getJourneyTrackSingle(vin, startTime, endTime, 1, trackPageSize)
        val fileSingle = getJourneyFileRecordsSingle(vin, aid, startTime, endTime, 1, filePageSize)
        // Waits for both responses; the result carries the track failure first, else the file
        // failure, else both data lists as one array.
        val zipSingle = Single.zip(trackSingle, fileSingle) { trackResp, fileResp ->
            when {
                // Data is replaced by an empty array so every branch yields the same array-typed
                // response.
                !trackResp.isSuccess -> trackResp.copy(arrayOf<Any>())
                !fileResp.isSuccess -> fileResp.copy(arrayOf<Any>())
                else -> trackResp.copy(arrayOf<Any>(trackResp.data ?: emptyList<JourneyTrackBean>(), fileResp.data))
            }
        }.observeOn(AndroidSchedulers.mainThread())
        addDispose(zipSingle.apiSingleObserver {
            onApiSuccess {
                // Slot 0 holds tracks and slot 1 files; both are flagged as a refresh because each
                // request used page 1.
                getJourneyTrackLD.value = RefreshStatus(index, true, it.data[0] as? List<JourneyTrackBean>)
                getJourneyFileRecordsLD.value = RefreshStatus(index, true, it.data[1] as? List<JourneyFileBean>)
            }
            onApiError {
                getJourneyTrackLD.value = null
                getJourneyFileRecordsLD.value = null
                true
            }
        })
    }

    /**
     * 翻页查询汽车行驶经纬度
     */
    fun loadTrack(index: Int, vin: String, startTime: Long, endTime: Long, pageNumber: Int) {
        val single = getJourneyTrackSingle(vin, startTime, endTime, pageNumber, trackPageSize)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                // Page 1 is flagged as a refresh, later pages as further pages.
                getJourneyTrackLD.value = RefreshStatus(index, pageNumber == 1, it.data)
            }
            onApiError {
                getJourneyTrackLD.value = null
                true
            }
        })
    }

    /**
     * 翻页查询拍照，录像记录
     */
    fun loadFileRecords(index: Int, vin: String, aid: String?, startTime: Long, endTime: Long, pageNumber: Int, pageSize: Int = filePageSize) {
        /*体验模式不允许翻页*/
        if (AppEngine.experienceMode) {
            // In experience mode no request is made and the file LiveData keeps its value.
            return
        }
        val single = getJourneyFileRecordsSingle(vin, aid, startTime, endTime, pageNumber, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                getJourneyFileRecordsLD.value = RefreshStatus(index, pageNumber == 1, it.data)
            }
            onApiError {
                getJourneyFileRecordsLD.value = null
                true
            }
        })
    }


}
