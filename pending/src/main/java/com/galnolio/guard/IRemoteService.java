/*
 * Binder interface that adds nothing beyond IInterface.asBinder; ServiceProxy implements it.
 */
package com.galnolio.guard;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
