/*
 * Holds the access-point settings sent to the dashcam: SSID prefix and suffix, password and Wi-Fi
 * frequency type. toJSONString turns them into a JSON command with msgId 39319. The class is also
 * Parcelable so it can cross process boundaries. Both the parcel constructor and readFromParcel
 * read the base-class fields first and then these four, in the same order writeToParcel writes
 * them.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.NetworkCapability.WifiFrequencyType;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAPParamDTO extends BaseDTO implements Parcelable {
   private String mPrefixSsid;
   private String mSuffixSsid;
   private String mPassword;
   private WifiFrequencyType mWifiFrequencyType;
   public static final Creator<SetAPParamDTO> CREATOR = new Creator<SetAPParamDTO>() {
      public SetAPParamDTO createFromParcel(Parcel parcel) {
         return new SetAPParamDTO(parcel);
      }

      public SetAPParamDTO[] newArray(int size) {
         return new SetAPParamDTO[size];
      }
   };

   public SetAPParamDTO() {
   }

   /**
    * Base-class fields are read first because writeToParcel writes them first; the four strings
    * and the enum follow in the same fixed order.
    */
   protected SetAPParamDTO(Parcel parcel) {
      super(parcel);
      this.mPrefixSsid = parcel.readString();
      this.mSuffixSsid = parcel.readString();
      this.mPassword = parcel.readString();
      // The frequency type is carried as a Serializable, so the object read back is cast to the
      // enum.
      this.mWifiFrequencyType = (WifiFrequencyType)parcel.readSerializable();
   }

   public String getPassword() {
      return this.mPassword;
   }

   public String getPrefixSsid() {
      return this.mPrefixSsid;
   }

   public String getSuffixSsid() {
      return this.mSuffixSsid;
   }

   public WifiFrequencyType getWifiFrequencyType() {
      return this.mWifiFrequencyType;
   }

   public void setPassword(String password) {
      this.mPassword = password;
   }

   public void setPrefixSsid(String prefixSsid) {
      this.mPrefixSsid = prefixSsid;
   }

   public void setSuffixSsid(String suffixSsid) {
      this.mSuffixSsid = suffixSsid;
   }

   public void setWifiFrequencyType(WifiFrequencyType wifiFrequencyType) {
      this.mWifiFrequencyType = wifiFrequencyType;
   }

   /**
    * Builds a JSON object with msgId 39319 and a param object, attached through addParamObject.
    * The frequency type must be set first, because getType is called on it. Null string fields are
    * left out, since JSONObject.put with a null value removes the key. On a JSONException the
    * error is logged and an empty string is returned.
    */
   public String toJSONString() {
      JSONObject object = new JSONObject();

      try {
         object.put("msgId", 39319);
         JSONObject param = new JSONObject();
         param.put("prefixSsid", this.mPrefixSsid);
         param.put("suffixSsid", this.mSuffixSsid);
         // The device-side key for the password is "passwd", not "password".
         param.put("passwd", this.mPassword);
         param.put("frequency", this.mWifiFrequencyType.getType());
         this.addParamObject(object, param);
         return object.toString();
      } catch (JSONException e) {
         DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
         return "";
      }
   }

   /**
    * No file descriptors are written, so the content flags are 0.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.mPrefixSsid);
      parcel.writeString(this.mSuffixSsid);
      parcel.writeString(this.mPassword);
      parcel.writeSerializable(this.mWifiFrequencyType);
   }

   /**
    * Refills an existing instance; the read order must mirror writeToParcel exactly.
    */
   public void readFromParcel(Parcel parcel) {
      super.readFromParcel(parcel);
      this.mPrefixSsid = parcel.readString();
      this.mSuffixSsid = parcel.readString();
      this.mPassword = parcel.readString();
      this.mWifiFrequencyType = (WifiFrequencyType)parcel.readSerializable();
   }
}
