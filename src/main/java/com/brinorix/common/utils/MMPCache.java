/*
 * Persistent double buffer over one memory-mapped file: two regions of size bytes each, followed
 * by a 4-byte flag that picks the active region. put appends to the active region; when data no
 * longer fits, or when forceFull is called, the region's bytes go to the listener, the region is
 * cleared and the flag flips. The flag and each region's length live in the file, so they survive
 * reopening.
 */
package com.brinorix.common.utils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class MMPCache {
    private static class MappedByteBufferWrapper {
        private final MappedByteBuffer mbb;

        public MappedByteBufferWrapper(String path, long position, long size) throws IOException {
            mbb = new RandomAccessFile(path, "rw").getChannel().map(FileChannel.MapMode.READ_WRITE, position, size);
        }

        public int maxLength() {
            // The first 4 bytes of each region hold the used length, so a size of 1024 leaves 1020
            // bytes for data.
            return mbb.limit() - 4;
        }

        public int length() {
            return mbb.getInt(0);
        }

        public synchronized boolean put(byte[] data) {
            int length = length();
            if (data.length + length <= maxLength()) {
                for (int i = 0; i < data.length; i++) {
                    mbb.put(4 + length + i, data[i]);
                }

                mbb.putInt(0, length + data.length);
                return true;
            } else {
                return false;
            }
        }

        public byte[] get() {
            int len = length();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = mbb.get(4 + i);
            }
            return data;
        }

        public void clear() {
            mbb.putInt(0, 0);
        }
    }

    private final MappedByteBufferWrapper wrapper1;
    private final MappedByteBufferWrapper wrapper2;
    private final MappedByteBuffer mbbActive;

    public MMPCache(String path, long size) throws IOException {
        FileUtils.createEmptyFile(path);
        wrapper1 = new MappedByteBufferWrapper(path, 0, size);
        wrapper2 = new MappedByteBufferWrapper(path, size, size);
        // Regions sit at [0, size) and [size, 2*size), and the flag follows at 2*size.
        mbbActive = new RandomAccessFile(path, "rw").getChannel().map(FileChannel.MapMode.READ_WRITE, size * 2, 4);
    }

    private MappedByteBufferWrapper getWrapper() {
        return mbbActive.getInt(0) == 0 ? wrapper1 : wrapper2;
    }

    private synchronized void switchWrapper() {
        int active = mbbActive.getInt(0);
        mbbActive.putInt(0, 1 - active);
    }

    private OnCacheStateListener onCacheStateListener;

    public synchronized void put(byte[] data) {
        MappedByteBufferWrapper wrapper = getWrapper();
        // Example: with size 1024, 800 bytes stored and 300 more arriving, 1100 > 1020, so the 800
        // bytes are handed off and the 300 go to the other region.
        if (!wrapper.put(data)) {
            byte[] data1 = wrapper.get();
            wrapper.clear();
            if (onCacheStateListener != null) {
                // The listener runs on the calling thread while this cache's lock is held.
                onCacheStateListener.onCacheFull(data1);
            }

            switchWrapper();
            wrapper = getWrapper();
            // If data alone exceeds size - 4, this second put also fails and the data is not
            // stored.
            wrapper.put(data);
        }
    }

    public synchronized void forceFull() {
        MappedByteBufferWrapper wrapper = getWrapper();
        // An empty region is left as it is and the flag does not flip.
        if (wrapper.length() > 0) {
            byte[] data1 = wrapper.get();
            wrapper.clear();
            if (onCacheStateListener != null) {
                onCacheStateListener.onCacheFull(data1);
            }

            switchWrapper();
        }
    }

    public void setOnCacheStateListener(OnCacheStateListener onCacheStateListener) {
        this.onCacheStateListener = onCacheStateListener;
    }

    public interface OnCacheStateListener {
        void onCacheFull(byte[] data);
    }
}
