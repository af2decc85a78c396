/*
 * Fans one action out to registered listeners in registration order and reports it handled as soon
 * as one listener returns true.
 */
package com.tencent.cloud.iov.action;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 这个类支持在一个类里面注册多个 Listener
 *
 */

public class CompositeActionListener implements IActionListener {

    /**
     * Created on first add, so until then remove and clear do nothing and onAction returns false;
     * copy-on-write lets the list change during dispatch without affecting a running loop.
     */
    private List<IActionListener> mActionListeners;

    public void add(IActionListener l) {
        if (mActionListeners == null) {
            mActionListeners = new CopyOnWriteArrayList<IActionListener>();
        }
        // Duplicates are kept, so a listener added twice may be called twice.
        mActionListeners.add(l);
    }

    public void remove(IActionListener l) {
        if (mActionListeners != null) {
            mActionListeners.remove(l);
        }
    }

    public void clear() {
        if (mActionListeners != null) {
            mActionListeners.clear();
        }
    }

    @Override
    public boolean onAction(String actionId, Object... params) {
        boolean handled = false;
        if (mActionListeners != null && !mActionListeners.isEmpty()) {
            for (IActionListener actionListener : mActionListeners) {
                if (actionListener.onAction(actionId, params)) {
                    handled = true;
                    break;
                }
            }
        }
        return handled;
    }

}
