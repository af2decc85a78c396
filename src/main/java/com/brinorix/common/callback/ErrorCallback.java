/*
 * Listener that receives only an integer error code when an operation fails.
 */
package com.brinorix.common.callback;

public interface ErrorCallback {
	void onError(int errCode);
}
