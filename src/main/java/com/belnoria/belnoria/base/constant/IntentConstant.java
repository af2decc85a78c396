/*
 * Shared int codes for matching activity requests and results; all six values differ.
 */
package com.belnoria.belnoria.base.constant;

public interface IntentConstant {
    int REQUEST_DISTRIBUTOR_CODE = 101;
    int REQUEST_CITY_CODE = 102;
    int REQUEST_ADDRESS_CODE = 103;
    int RESULT_ADDRESS_CODE = 1003;
    int RESULT_DEALER = 1004;
    int VIDEO_COVER_REQUEST_CODE = 99;
}
