/*
 * Turns the device's basic-capability reply into flags, a sensor count, three lists and two paths
 * that callers query through getters. resolve reads the param object that the inherited
 * resolveParamObject extracts, mapping numeric codes to PowerOffDelayType and GSensorType values
 * and nested objects to RTSPServerBO entries. The Parcel constructor, readFromParcel and
 * writeToParcel share one order that differs from declaration order: sensor count, six flags,
 * three lists, two more flags, then the two paths. A new field has to go in at the same position
 * in all three.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.DeviceCapability.PowerOffDelayType;
import com.hikvision.dashcamsdkpre.enums.IntelligentCapability.GSensorType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetBasicCapabilitiesBO extends BaseBO implements Serializable, Parcelable {

    /**
     * g-sensor灵敏度个数
     */
    private int mSensorNum;
    /**
     * 是否有恢复出厂设置
     */
    private boolean hasParamRestore;
    /**
     * 是否有删除文件功能，0-不支持（默认），1-支持
     */
    private boolean hasDeleteFile;
    /**
     * 是否有重启功能
     */
    private boolean hasRestart;
    /**
     * 是否有显示录像开关
     */
    private boolean hasRecordSwitch;
    /**
     * 是否有关机功能
     */
    private boolean hasShutdown;
    /**
     * 是否支持canbus功能
     */
    private boolean hasCanComm;
    /**
     * 固件升级路径
     */
    private String mUpdateFirmwarePath;
    /**
     * 下载路径
     */
    private String mDownloadPath;

    /**
     * 停车监控power off延时时间
     */
    private ArrayList<PowerOffDelayType> mPowerOffDelayList = new ArrayList<>();
    /**
     * RTSP server entries, each resolved by RTSPServerBO from one element of "rtspServer".
     */
    private ArrayList<RTSPServerBO> mRTSPServerList = new ArrayList<>();
    /**
     * g-sensor灵敏度能力集
     */
    private List<GSensorType> mSensorList = new ArrayList<>();
    /**
     * 是否支持停车监控参数
     */
    private boolean hasParkMonitor;
    /**
     * 是否支持隐私协议
     */
    private boolean hasPrivateInfo;

    public GetBasicCapabilitiesBO() {
        super();
    }

    /**
     * readList adds into the empty lists created by the field initialisers, which Java runs before
     * this constructor body.
     */
    protected GetBasicCapabilitiesBO(Parcel in) {
        super(in);
        mSensorNum = in.readInt();
        hasParamRestore = in.readByte() != 0;
        hasDeleteFile = in.readByte() != 0;
        hasRestart = in.readByte() != 0;
        hasRecordSwitch = in.readByte() != 0;
        hasShutdown = in.readByte() != 0;
        hasCanComm = in.readByte() != 0;
        in.readList(mPowerOffDelayList, PowerOffDelayType.class.getClassLoader());
        in.readList(mRTSPServerList, RTSPServerBO.class.getClassLoader());
        in.readList(mSensorList, GSensorType.class.getClassLoader());
        hasParkMonitor = in.readByte() != 0;
        hasPrivateInfo = in.readByte() != 0;
        mUpdateFirmwarePath = in.readString();
        mDownloadPath = in.readString();
    }

    public static final Creator<GetBasicCapabilitiesBO> CREATOR = new Creator<GetBasicCapabilitiesBO>() {
        @Override
        public GetBasicCapabilitiesBO createFromParcel(Parcel in) {
            return new GetBasicCapabilitiesBO(in);
        }

        @Override
        public GetBasicCapabilitiesBO[] newArray(int size) {
            return new GetBasicCapabilitiesBO[size];
        }
    };

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject paramObject = resolveParamObject(jsonObject);
        if (paramObject == null) {
            return;
        }
        // A missing "totalSensor" yields 0; the count is taken as given and not compared with the
        // length of "gSensorSensitivity".
        mSensorNum = paramObject.optInt("totalSensor");
        JSONArray powerOffDelayArray = paramObject.optJSONArray("poweroffDelay");
        if (powerOffDelayArray != null) {
            // A present array replaces the delay list; an absent one leaves it as it was.
            mPowerOffDelayList = new ArrayList<>();
            for (int i = 0; i < powerOffDelayArray.length(); i++) {
                // Each element goes through optInt, so an element that cannot be read as a number
                // becomes 0 before the lookup.
                mPowerOffDelayList.add(PowerOffDelayType.getValue(powerOffDelayArray.optInt(i)));
            }
        }
        // Only presence counts here: "factoryRestore": 0 still sets the flag, unlike deleteFile
        // below, which needs the value 1.
        hasParamRestore = paramObject.has("factoryRestore");
        JSONArray RTSPServerArray = paramObject.optJSONArray("rtspServer");
        if (RTSPServerArray != null) {
            mRTSPServerList = new ArrayList<>();
            // One entry is added per array element, so the list length equals the array length.
            for (int i = 0; i < RTSPServerArray.length(); i++) {
                RTSPServerBO rtspServerBO = new RTSPServerBO();
                rtspServerBO.resolve(RTSPServerArray.optJSONObject(i));
                mRTSPServerList.add(rtspServerBO);
            }
        }
        // deleteFile, supportReboot, supportShutdown and supportCanComm need exactly 1; 0, 2 or a
        // missing key give false, whereas recordSwitch needs only the key to exist.
        hasDeleteFile = paramObject.optInt("deleteFile") == 1;
        hasRestart = paramObject.optInt("supportReboot") == 1;
        hasRecordSwitch = paramObject.has("recordSwitch");
        hasShutdown = paramObject.optInt("supportShutdown") == 1;
        hasCanComm = paramObject.optInt("supportCanComm") == 1;

        JSONArray sensorArray = paramObject.optJSONArray("gSensorSensitivity");
        if (sensorArray != null) {
            // Sensitivity codes are appended to the current contents of mSensorList, which is not
            // replaced here.
            for (int i = 0; i < sensorArray.length(); i++) {
                mSensorList.add(GSensorType.getValue(sensorArray.optInt(i)));
            }
        }
        // parkMonitor is another presence check, whereas privateInfo on the next line needs the
        // value 1.
        hasParkMonitor = paramObject.has("parkMonitor");
        hasPrivateInfo = (paramObject.optInt("privateInfo") == 1);
        // Missing paths come back as empty strings from optString.
        mUpdateFirmwarePath = paramObject.optString("updateFirmwarePath");
        mDownloadPath = paramObject.optString("downloadPath");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor and readFromParcel, which call super
        // first, consume them before the fields here.
        super.writeToParcel(dest, flags);
        dest.writeInt(mSensorNum);
        dest.writeByte((byte) (hasParamRestore ? 1 : 0));
        dest.writeByte((byte) (hasDeleteFile ? 1 : 0));
        dest.writeByte((byte) (hasRestart ? 1 : 0));
        dest.writeByte((byte) (hasRecordSwitch ? 1 : 0));
        dest.writeByte((byte) (hasShutdown ? 1 : 0));
        dest.writeByte((byte) (hasCanComm ? 1 : 0));
        // writeList tags each element with its type, and the reading side passes the element
        // classes' loaders so readList can rebuild them.
        dest.writeList(mPowerOffDelayList);
        dest.writeList(mRTSPServerList);
        dest.writeList(mSensorList);
        dest.writeByte((byte) (hasParkMonitor ? 1 : 0));
        dest.writeByte((byte) (hasPrivateInfo ? 1 : 0));
        dest.writeString(mUpdateFirmwarePath);
        dest.writeString(mDownloadPath);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        mSensorNum = source.readInt();
        hasParamRestore = source.readByte() != 0;
        hasDeleteFile = source.readByte() != 0;
        hasRestart = source.readByte() != 0;
        hasRecordSwitch = source.readByte() != 0;
        hasShutdown = source.readByte() != 0;
        hasCanComm = source.readByte() != 0;
        // readList appends to the list it is given, so these three lists end up holding their
        // earlier contents plus the parcelled ones.
        source.readList(mPowerOffDelayList, PowerOffDelayType.class.getClassLoader());
        source.readList(mRTSPServerList, RTSPServerBO.class.getClassLoader());
        source.readList(mSensorList, GSensorType.class.getClassLoader());
        hasParkMonitor = source.readByte() != 0;
        hasPrivateInfo = source.readByte() != 0;
        mUpdateFirmwarePath = source.readString();
        mDownloadPath = source.readString();
    }

    public int getSensorNum() {
        return mSensorNum;
    }

    public String getUpdateFirmwarePath() {
        return mUpdateFirmwarePath;
    }

    public String getDownloadPath() {
        return mDownloadPath;
    }

    public List<PowerOffDelayType> getPowerOffDelayList() {
        return mPowerOffDelayList;
    }

    public List<RTSPServerBO> getRTSPServerList() {
        return mRTSPServerList;
    }

    public List<GSensorType> getSensorList() {
        return mSensorList;
    }

    public boolean hasParamRestore() {
        return hasParamRestore;
    }

    public boolean hasDeleteFile() {
        return hasDeleteFile;
    }

    public boolean hasRestart() {
        return hasRestart;
    }

    public boolean hasRecordSwitch() {
        return hasRecordSwitch;
    }

    public boolean hasShutdown() {
        return hasShutdown;
    }

    public boolean hasCanComm() {
        return hasCanComm;
    }

    public boolean hasParkMonitor() {
        return hasParkMonitor;
    }

    public boolean hasPrivateInfo() {
        return hasPrivateInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
