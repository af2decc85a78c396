/*
 * One block of long-text content, holding its text or media reference plus a string type code.
 */
package com.belnoria.belnoria.find.entity;

import com.tencent.cloud.uikit.widget.listrich.bean.RichInfoBean;

import java.io.Serializable;

public class LongTextTypeBean implements Serializable {

  private String content;// 内容
  private String type; // 1文字 2图片 3视频

  public LongTextTypeBean(String content, String type) {
    this.content = content;
    this.type = type;
  }

  /**
   * Maps the rich editor block type Text, Image or Video to "1", "2" or "3". Any other type leaves
   * type null, while content is copied in every case.
   */
  public LongTextTypeBean(RichInfoBean richInfoBean){
    this.content = richInfoBean.getContent();
    switch (richInfoBean.getType()){
      case Text:
        this.type = "1";
        break;
      case Image:
        this.type = "2";
        break;
      case Video:
        this.type = "3";
        break;
    }
  }

  public LongTextTypeBean() {
  }

  public String getContent() {
    return content;
  }

  public String getType() {
    return type;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setType(String type) {
    this.type = type;
  }
}
