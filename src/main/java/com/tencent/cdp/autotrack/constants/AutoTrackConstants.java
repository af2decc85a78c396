/*
 * Declares AutoTrackConstants as an empty class with no fields or methods.
 */
package com.tencent.cdp.autotrack.constants;

public class AutoTrackConstants {
}
