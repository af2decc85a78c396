/*
 * Shares a map location to a WeChat chat as a web-page message. A marker URL is built from the
 * coordinates, title and address, and the given bitmap is compressed into the thumbnail. The
 * request then goes out through the WeChat open SDK.
 */
package com.tencent.cloud.iov.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SharePositionUtils{

  public static void sharePosition(Context context,String title,String address,String latitude,String longitude,Bitmap bitmap){

    Bitmap thumb = BitmapUtils.compressBitmap(bitmap, 500000L);

    //构造地点标注url
    String placeUrl ="https://apis.map.qq.com/uri/v1//marker?marker=coord:"+latitude+","+longitude
      +";title:"+title+";addr:"+address;

    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    api.registerApp("YOUR_WECHAT_APP_ID"); //将应用注册到微信

    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = placeUrl;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = title;
    msg.description = address;
    msg.setThumbImage(thumb);

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The transaction tag is the fixed string "position", so every share sent from here carries
    // the same tag.
    req.transaction = "position";
    req.message = msg;
    req.scene= SendMessageToWX.Req.WXSceneSession; //分享到微信会话
    api.sendReq(req);
  }

}
