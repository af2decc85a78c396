/*
 * A source-retained annotation whose int constants name the four card states that NFCCardInfo
 * labels.
 */
package com.brinorix.digitalkey.yf.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NFCCardState {
    int STATE_ACTIVATED = 1;
    int STATE_TERMINATED = 2;
    int STATE_RESUME = 3;
    int STATE_SUSPENDED = 4;
}
