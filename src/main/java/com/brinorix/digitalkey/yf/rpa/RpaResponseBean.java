/*
 * Declares no fields or methods and serves as the payload type of the park-out start result passed
 * to OnRpaParkListener.
 */
package com.brinorix.digitalkey.yf.rpa;

public class RpaResponseBean {
}
