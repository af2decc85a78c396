/*
 * Holds a user name and password read from the JSON keys "username" and "password"; the
 * constructor dereferences json, so it must not be null.
 */
package com.hikvision.dashcamsdkpre;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>文件描述：用户名和密码信息类<p>
 */
public class AuthInfo implements Serializable{

  private String userName;
  private String password;
  public AuthInfo(JSONObject json){
    userName = json.optString("username");
    password = json.optString("password");
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }
}
