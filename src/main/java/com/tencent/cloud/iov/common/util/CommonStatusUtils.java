/*
 * Turns a numeric status code into a user-facing error message and shows it in an error dialog. A
 * static table, built once at class load, gives the messages for known server codes, and codes not
 * in the table are looked up in LocalStatusEnum. The showToast overloads all chain down to the
 * String form. That form prefers the looked-up message and otherwise falls back to the text the
 * caller passed, so the caller's text only appears when the code has no message of its own.
 */
package com.tencent.cloud.iov.common.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.StringRes;

import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.constant.ServerStatusCode;
import com.tencent.cloud.iov.kernel.constant.LocalStatusEnum;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 异常提示信息
 */
public class CommonStatusUtils {

  /**
   * Keyed by status code. Whether a key is present matters as much as its value, because
   * getStatusMsg stops at any key found here even when the stored message is null.
   */
  private static final SparseArray<String> sStatusCodeMap;

  static {
    sStatusCodeMap = new SparseArray<>();
    // Mapping these two codes to null makes getStatusMsg return null for them without consulting
    // LocalStatusEnum, so showToast falls back to the caller's text.
    sStatusCodeMap.put(12018, null);
    sStatusCodeMap.put(11008, null);
    // Several codes can share one message, as 11005 and 12001 do here.
    sStatusCodeMap.put(11005, ServerStatusCode.MSG_SESSION_ID_INVALID);
    sStatusCodeMap.put(12001, ServerStatusCode.MSG_SESSION_ID_INVALID);
    sStatusCodeMap.put(11002, ServerStatusCode.MSG_INVALID_VIN);
    sStatusCodeMap.put(11015, ServerStatusCode.MSG_SMS_SEND_FREQUENT);
    sStatusCodeMap.put(11019, ServerStatusCode.MSG_ENGINE_NOT_MATCH_VIN);
    sStatusCodeMap.put(11007, ServerStatusCode.MSG_PICTURE_RECOGNIZE_FAILED);
    sStatusCodeMap.put(11023, ServerStatusCode.MSG_CANNOT_AUTH_TO_SELF);
    sStatusCodeMap.put(11024, ServerStatusCode.MSG_INVALID_IDENTIFY_INFO);
    sStatusCodeMap.put(12002, ServerStatusCode.MSG_SMS_RESEND_FREQUENTLY);
    sStatusCodeMap.put(12003, ServerStatusCode.MSG_SMS_CAPTCHA_ERROR);
    sStatusCodeMap.put(12004, ServerStatusCode.MSG_SMS_CAPTCHA_MULTI_ERROR);
    sStatusCodeMap.put(12005, ServerStatusCode.MSG_SMS_CAPTCHA_FLOW_ERROR);
    sStatusCodeMap.put(12006, ServerStatusCode.MSG_HAS_REGISTER);
    sStatusCodeMap.put(12008, ServerStatusCode.MSG_UNREGISTERED);
    sStatusCodeMap.put(12010, ServerStatusCode.MSG_ACCOUNT_SEND_SMS_FAILED);
    sStatusCodeMap.put(12011, ServerStatusCode.MSG_CAPTCHA_VERIFY_FAILED);
    sStatusCodeMap.put(12012, ServerStatusCode.MSG_USERNAME_OR_PWD_ERROR);
    sStatusCodeMap.put(11014, ServerStatusCode.MSG_USED_CAPTCHA);
    sStatusCodeMap.put(11021, ServerStatusCode.MSG_ID_INFO_NOT_MATCH);
    sStatusCodeMap.put(11016, ServerStatusCode.MSG_VERIFY_FAIL_MANY_TIMES);
    sStatusCodeMap.put(11017, ServerStatusCode.MSG_CAPTCHA_ERROR);
    sStatusCodeMap.put(11013, ServerStatusCode.MSG_ACCESS_SEND_SMS_FAILED);
    sStatusCodeMap.put(12017, ServerStatusCode.MSG_ACCOUNT_PICTURE_RECOGNIZE_FAILED);
    sStatusCodeMap.put(11028, ServerStatusCode.MSG_CAR_AUTH_COUNT_LIMIT);
    sStatusCodeMap.put(11029, ServerStatusCode.MSG_CAR_AUTH_END_TIME_ERROR);
    sStatusCodeMap.put(11030, ServerStatusCode.MSG_CAR_AUTH_DURATION_ERROR);
    sStatusCodeMap.put(11031, ServerStatusCode.MSG_CAR_AUTH_EXPIRE);
    sStatusCodeMap.put(11032, ServerStatusCode.MSG_CAR_AUTH_NO_DATA);
    sStatusCodeMap.put(11035, ServerStatusCode.MSG_NEED_SET_PIN_FIRST);
    sStatusCodeMap.put(11043, ServerStatusCode.MSG_CAR_AUTH_REPEAT);
    sStatusCodeMap.put(11045, ServerStatusCode.MSG_VIN_NOT_MATCH);
    sStatusCodeMap.put(11038, ServerStatusCode.MSG_CAR_HAS_BOUND);
    sStatusCodeMap.put(11042, ServerStatusCode.MSG_BAD_AUTH_CODE);
    sStatusCodeMap.put(12049, ServerStatusCode.MSG_QR_CODE_HAS_BOUND);
    sStatusCodeMap.put(12050, ServerStatusCode.MSG_QR_CODE_UNBIND);
    sStatusCodeMap.put(12059, ServerStatusCode.MSG_QR_CODE_INVALID);
    sStatusCodeMap.put(12073, ServerStatusCode.MSG_ACCOUNT_HAS_BEEN_BOUND);
  }

  public static void showToast(Activity activity, int statusCode) {
    // Uses the common request-failed string resource as the fallback text.
    showToast(activity, statusCode, R.string.common_request_failed);
  }

  public static void showToast(Activity activity, int statusCode, @StringRes int stringRes) {
    showToast(activity, statusCode, ResourcesUtils.getString(stringRes));
  }

  /**
   * Does nothing for a null activity. For 11002 it shows MSG_INVALID_VIN whatever msg holds, and
   * for 12018 it shows msg. When both the looked-up message and msg are empty, no dialog appears.
   */
  public static void showToast(Activity activity, int statusCode, String msg) {
    if (activity == null) {
      return;
    }
    String message = getStatusMsg(statusCode);
    if (!TextUtils.isEmpty(message)) {
      ComTipDialog.showError(activity, message);
    } else if (!TextUtils.isEmpty(msg)) {
      ComTipDialog.showError(activity, msg);
    }
  }

  /**
   * Appends the code in parentheses with no space, so "Request failed" and 11002 give "Request
   * failed(11002)". A null msg becomes the text "null" through string concatenation.
   */
  public static String appendCode(int statusCode, String msg) {
    return msg + "(" + statusCode + ")";
  }

  public static String getStatusMsg(int statusCode) {
    // Uses indexOfKey rather than get, because get returns null both for a missing key and for a
    // key stored with null, and only a missing key should fall through to LocalStatusEnum.
    if (sStatusCodeMap.indexOfKey(statusCode) >= 0) {
      return sStatusCodeMap.get(statusCode);
    }

    LocalStatusEnum statusEnum = LocalStatusEnum.valueOf(statusCode);
    // Reports both a null enum and an empty message as null, so callers need only one emptiness
    // check.
    if (statusEnum == null || TextUtils.isEmpty(statusEnum.message())) {
      return null;
    } else {
      return statusEnum.message();
    }
  }
}
