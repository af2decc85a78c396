/*
 * A thread-safe last-in-first-out holder of SendDataModel items, with every access guarded by one
 * private lock. queue skips null and any item whose msgId equals the top item's, and it trims when
 * the stack is over the size limit. dequeue returns the newest item.
 */
package com.hikvision.dashcamsdkpre.util;

import java.util.Stack;

public class DataQueue {
    private Stack<SendDataModel> queue = new Stack<>();
    private final Object lock = new Object();
    private int mTileStackSizeLimit = 10;
    private static final int MAX_SIZE = 10;

    DataQueue() {
    }

    DataQueue(int sizeLimit) {
        this.mTileStackSizeLimit = sizeLimit;
    }

    public void queue(SendDataModel model) {
        synchronized (this.lock) {
            if (model != null && !this.contains(model)) {
                // With the default limit of 10, trimming starts only once 11 items are held. It
                // removes the top, newest element rather than the oldest, and a limit of 0 or less
                // disables trimming.
                if (this.mTileStackSizeLimit > 0 && this.queue.size() > this.mTileStackSizeLimit) {
                    this.queue.remove(this.queue.lastElement());
                }

                this.queue.push(model);
            }

        }
    }

    public boolean contains(SendDataModel model) {
        synchronized (this.lock) {
            // Only the top element is compared, so a duplicate msgId deeper in the stack is still
            // pushed.
            return !this.queue.empty() && this.queue.peek().getMsgId() == model.getMsgId();
        }
    }

    public SendDataModel dequeue() {
        synchronized (this.lock) {
            // Stack.pop throws EmptyStackException when the stack is empty, so check hasRequest
            // first.
            return this.queue.pop();
        }
    }

    public boolean hasRequest() {
        synchronized (this.lock) {
            return this.queue.size() != 0;
        }
    }

    public void clear() {
        synchronized (this.lock) {
            this.queue.clear();
        }
    }

    public int size() {
        synchronized (this.lock) {
            return this.queue.size();
        }
    }
}
