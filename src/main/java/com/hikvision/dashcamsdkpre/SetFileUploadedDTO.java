/*
 * Builds the command that tells the dashcam a named file has been uploaded. The command is a JSON
 * object with msgId 16386 and a param of type "upLoadStatus" that wraps the file name in an info
 * object. The file name is also parcelled after the base-class fields, so the object can cross
 * processes.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SetFileUploadedDTO extends BaseDTO implements Parcelable {
   /**
    * The only payload; it is sent inside param.info.fileName and omitted from the JSON if it is
    * null.
    */
   private String fileName;
   public static final Creator<SetFileUploadedDTO> CREATOR = new Creator<SetFileUploadedDTO>() {
      public SetFileUploadedDTO createFromParcel(Parcel parcel) {
         return new SetFileUploadedDTO(parcel);
      }

      public SetFileUploadedDTO[] newArray(int size) {
         return new SetFileUploadedDTO[size];
      }
   };

   public SetFileUploadedDTO() {
   }

   /**
    * The base fields come first, then the file name, matching writeToParcel.
    */
   protected SetFileUploadedDTO(Parcel parcel) {
      super(parcel);
      this.fileName = parcel.readString();
   }

   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Produces roughly {"msgId":16386,…} with param {"type":"upLoadStatus","info":{"fileName":…}}
    * attached through addParamObject. Any JSONException is logged and yields an empty string.
    */
   public String toJSONString() {
      JSONObject object = new JSONObject();

      try {
         object.put("msgId", 16386);
         JSONObject param = new JSONObject();
         param.put("type", "upLoadStatus");
         JSONObject info = new JSONObject();
         info.put("fileName", this.fileName);
         param.put("info", info);
         this.addParamObject(object, param);
         return object.toString();
      } catch (JSONException e) {
         DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
         return "";
      }
   }

   /**
    * The write order must match the parcel constructor and readFromParcel: base fields, then the
    * file name.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.fileName);
   }

   public void readFromParcel(Parcel parcel) {
      super.readFromParcel(parcel);
      this.fileName = parcel.readString();
   }
}
