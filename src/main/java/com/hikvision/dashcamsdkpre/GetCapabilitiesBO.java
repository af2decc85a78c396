/*
 * Records which capability groups a device reports: basic, image encoding, network, storage and
 * intelligent driving. resolve sets each flag from the param object that the inherited
 * resolveParamObject extracts. The flags then cross a Parcel as five bytes after the base-class
 * fields, written and read in the same order.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class GetCapabilitiesBO extends BaseBO implements Parcelable {

    /**
     * 是否有基本能力集
     */
    private boolean hasBasicCapability;
    /**
     * 是否有图像能力集
     */
    private boolean hasImageCapability;
    /**
     * 是否有网络能力集
     */
    private boolean hasNetworkCapability;
    /**
     * 是否有存储能力集
     */
    private boolean hasStorageCapability;
    /**
     * 是否有智能驾驶能力集
     */
    private boolean hasIntelliDriveCapability;

    /**
     * Leaves every flag false; the base part is set up by the implicit super() call.
     */
    public GetCapabilitiesBO() {
    }

    /**
     * Each flag is one byte, nonzero meaning true, read in the order writeToParcel writes them.
     */
    protected GetCapabilitiesBO(Parcel in) {
        super(in);
        hasBasicCapability = in.readByte() != 0;
        hasImageCapability = in.readByte() != 0;
        hasNetworkCapability = in.readByte() != 0;
        hasStorageCapability = in.readByte() != 0;
        hasIntelliDriveCapability = in.readByte() != 0;
    }

    public static final Creator<GetCapabilitiesBO> CREATOR = new Creator<GetCapabilitiesBO>() {
        @Override
        public GetCapabilitiesBO createFromParcel(Parcel in) {
            return new GetCapabilitiesBO(in);
        }

        @Override
        public GetCapabilitiesBO[] newArray(int size) {
            return new GetCapabilitiesBO[size];
        }
    };

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject paramObject = resolveParamObject(jsonObject);
        // With no param object the flags keep their current values, all false on a new instance.
        if (paramObject == null) {
            return;
        }
        // Only the value 1 counts as supported: "basic": 1 gives true, while 0, 2 or a missing key
        // give false through the default 0.
        hasBasicCapability = paramObject.optInt("basic", 0) == 1;
        hasImageCapability = paramObject.optInt("imageEncode", 0) == 1;
        hasNetworkCapability = paramObject.optInt("network", 0) == 1;
        hasStorageCapability = paramObject.optInt("storage", 0) == 1;
        hasIntelliDriveCapability = paramObject.optInt("intelligence", 0) == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Booleans are stored as byte 1 or 0, and the reading side turns them back with readByte()
        // != 0.
        dest.writeByte((byte) (hasBasicCapability ? 1 : 0));
        dest.writeByte((byte) (hasImageCapability ? 1 : 0));
        dest.writeByte((byte) (hasNetworkCapability ? 1 : 0));
        dest.writeByte((byte) (hasStorageCapability ? 1 : 0));
        dest.writeByte((byte) (hasIntelliDriveCapability ? 1 : 0));
    }

    @Override
    public void readFromParcel(Parcel source) {
        // super.readFromParcel must run first so the base fields are consumed before these five
        // bytes.
        super.readFromParcel(source);
        hasBasicCapability = source.readByte() != 0;
        hasImageCapability = source.readByte() != 0;
        hasNetworkCapability = source.readByte() != 0;
        hasStorageCapability = source.readByte() != 0;
        hasIntelliDriveCapability = source.readByte() != 0;
    }

    public boolean hasBasicCapability() {
        return hasBasicCapability;
    }

    public boolean hasImageCapability() {
        return hasImageCapability;
    }

    public boolean hasNetworkCapability() {
        return hasNetworkCapability;
    }

    public boolean hasStorageCapability() {
        return hasStorageCapability;
    }

    public boolean hasIntelliDriveCapability() {
        return hasIntelliDriveCapability;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
