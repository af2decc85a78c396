/*
 * Carries time-lapse recording settings (a frame interval, a video frame value and a play frame
 * value) as a JSON command with msgId 8194. It is also Parcelable, writing the base fields and
 * then the three ints in a fixed order that both read paths mirror. Fields that are never set stay
 * 0 and are sent as 0.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRecordTimelapseParamDTO extends BaseDTO implements Parcelable {
   /**
    * Sent to the device under the key "sampleFrame", not under its own name.
    */
   private int mFrameInterval;
   private int videoFrame;
   private int playFrame;
   public static final Creator<SetRecordTimelapseParamDTO> CREATOR = new Creator<SetRecordTimelapseParamDTO>() {
      public SetRecordTimelapseParamDTO createFromParcel(Parcel parcel) {
         return new SetRecordTimelapseParamDTO(parcel);
      }

      public SetRecordTimelapseParamDTO[] newArray(int size) {
         return new SetRecordTimelapseParamDTO[size];
      }
   };

   public SetRecordTimelapseParamDTO() {
   }

   /**
    * The three ints are read in the order writeToParcel writes them: interval, video frame, play
    * frame.
    */
   protected SetRecordTimelapseParamDTO(Parcel parcel) {
      super(parcel);
      this.mFrameInterval = parcel.readInt();
      this.videoFrame = parcel.readInt();
      this.playFrame = parcel.readInt();
   }

   public void setFrameInterval(int frameInterval) {
      this.mFrameInterval = frameInterval;
   }

   public void setVideoFrame(int videoFrame) {
      this.videoFrame = videoFrame;
   }

   public void setPlayFrame(int playFrame) {
      this.playFrame = playFrame;
   }

   /**
    * Changing this order without changing the constructor and readFromParcel would shift values
    * between fields on the receiving side.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.mFrameInterval);
      parcel.writeInt(this.videoFrame);
      parcel.writeInt(this.playFrame);
   }

   public void readFromParcel(Parcel parcel) {
      super.readFromParcel(parcel);
      this.mFrameInterval = parcel.readInt();
      this.videoFrame = parcel.readInt();
      this.playFrame = parcel.readInt();
   }

   /**
    * Writes the three ints as numbers under param, so a default instance sends
    * {"sampleFrame":0,"videoFrame":0,"playFrame":0}. On a JSONException the error is logged and an
    * empty string is returned.
    */
   public String toJSONString() {
      JSONObject object = new JSONObject();

      try {
         object.put("msgId", 8194);
         JSONObject param = new JSONObject();
         param.put("sampleFrame", this.mFrameInterval);
         param.put("videoFrame", this.videoFrame);
         param.put("playFrame", this.playFrame);
         this.addParamObject(object, param);
         return object.toString();
      } catch (JSONException e) {
         DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
         return "";
      }
   }

   /**
    * No file descriptors are parcelled, so this returns 0.
    */
   public int describeContents() {
      return 0;
   }
}
