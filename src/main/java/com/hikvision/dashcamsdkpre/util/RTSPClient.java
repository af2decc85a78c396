/*
 * Keeps a non-blocking TCP connection from a fixed local address to a remote address. The client
 * thread's run loop polls a selector, and an inner sender thread drains a queue of outgoing
 * messages. Strings get a 12-byte header of four marker bytes, the message id and the content
 * length, and are AES-encrypted first unless the id is 1. The sender copies each message into the
 * shared sendBuf and writes it, while the selector loop finishes connecting and reads incoming
 * bytes into receiveBuf. A read-write lock guards socketChannel: closeRtsp takes the write lock to
 * close it and set it to null, and the other channel users take the read lock.
 */
package com.hikvision.dashcamsdkpre.util;

import android.text.TextUtils;

import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.encryptelibrary.AESUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 功能描述:  RTSPClient
 */
public class RTSPClient extends Thread implements IEvent {
    private static final String TAG = RTSPClient.class.getSimpleName();
    /**
     * Capacity of both direct buffers, so one write or one receive pass handles at most 8 KiB.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    /* 尝试次数 */
    private static final int MAX_TRY_COUNT = 10;

    private final InetSocketAddress remoteAddress;


    private final InetSocketAddress localAddress;

    private SocketChannel socketChannel;

    private Selector selector;

    private final ByteBuffer sendBuf;

    private final ByteBuffer receiveBuf;

    private AtomicBoolean shutdown;

    private SendThread sendThread;

    private CallBack mCall = null;

    /**
     * Counts how many connect events in a row found the channel already connected, checked against
     * MAX_TRY_COUNT.
     */
    private int count = 0;

    private String aesKey;

    /**
     * Read holders use socketChannel; the write holder (closeRtsp) waits for them all before
     * closing the channel and setting it to null.
     */
    private ReadWriteLock rwl = new ReentrantReadWriteLock();

    public RTSPClient(final InetSocketAddress remoteAddress,
                      final InetSocketAddress localAddress) {
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        sendThread = new SendThread();
        sendBuf = ByteBuffer.allocateDirect(BUFFER_SIZE);
        receiveBuf = ByteBuffer.allocateDirect(BUFFER_SIZE);
        // The selector is opened before startup because startup registers the channel with it.
        if (null == selector) {
            try {
                selector = Selector.open();
            } catch (IOException e) {
                DashcamLog.errorLog(TAG, "IOException : " + e.toString());
            }
        }
        // Only the sender thread starts here; the selector loop in run begins when the caller
        // calls start() on this client.
        startup();
        sendThread.start();
        // shutdown must exist before start() is called, because run reads it on every pass.
        shutdown = new AtomicBoolean(false);
    }

    private void startup() {
        DashcamLog.infoLog(TAG, "startup");
        try {
            socketChannel = SocketChannel.open();
            socketChannel.socket().setSoTimeout(9 * 1000);
            socketChannel.configureBlocking(false);
            // Reuse is set before bind so the same local port can be bound again while an earlier
            // socket on it is still closing.
            socketChannel.socket().setReuseAddress(true);
            socketChannel.socket().bind(localAddress);
            // In non-blocking mode connect returns true only if the connection was made at once;
            // otherwise the OP_CONNECT event later reports completion.
            if (socketChannel.connect(remoteAddress)) {
                DashcamLog.infoLog(TAG, "success connect to : " + remoteAddress);
            } else {
                DashcamLog.infoLog(TAG, "try to connect : " + remoteAddress);
            }
            // This client is attached to the key, so select dispatches ready events back to its
            // connect and read methods.
            socketChannel.register(selector, SelectionKey.OP_CONNECT | SelectionKey.OP_WRITE | SelectionKey.OP_READ, this);
            DashcamLog.infoLog(TAG, "socket open success");
        } catch (IOException e) {
            DashcamLog.errorLog(TAG, "IOException : " + e.toString());
        }
    }

    public void clearQueue() {
        sendThread.clearQueue();
    }

    private byte[] getMsgHeader(int msgId, int contentLen) {

        /* 生成数据包头：包头，msgId, 长度 */
        byte[] head = {(byte) 0x46, (byte) 0x41, (byte) 0x41, (byte) 0x42};

        // 4 marker bytes + 4 for the id + 4 for the length = 12; for msgId 3 and contentLen 20 the
        // full packet is 12 + 20 = 32 bytes.
        int headLen = head.length + 4 + 4;
        byte[] msgHeader = new byte[headLen];
        System.arraycopy(head, 0, msgHeader, 0, head.length);
        //msgID
        System.arraycopy(ParseUtil.intToByteArray(msgId), 0, msgHeader, head.length, 4);
        //msgLen
        System.arraycopy(ParseUtil.intToByteArray(contentLen), 0, msgHeader, head.length + 4, 4);
        return msgHeader;
    }

    /**
     * Frames and queues a text message; setAesKey must be called first for any id other than 1,
     * since those are encrypted with aesKey.
     */
    public void addSendDataString(int msg, String content) {
        /** AES加密 */
        String encryContent = content;

        /* 消息类型1不加密 */
        if (1 != msg) {
            encryContent = AESUtils.AESEncrypt(content, aesKey);
        }

        // Null or empty content, or an encryption result that is null or empty, is dropped without
        // queuing anything.
        if (TextUtils.isEmpty(encryContent)) {
            return;
        }

        /* 组包 */
        byte[] header = getMsgHeader(msg, encryContent.getBytes().length);

        /* 打log观察下真实发送的数据 */
        String realLog = ParseUtil.bytesToHexString(header) + encryContent;
        DashcamLog.infoLog(DashcamApi.TAG, "send data is " + realLog);

        // The length uses the byte count of the default-charset encoding, not the character count,
        // matching the length written into the header.
        byte[] realContent = new byte[header.length + encryContent.getBytes().length];

        System.arraycopy(header, 0, realContent, 0, header.length);
        System.arraycopy(encryContent.getBytes(), 0, realContent, header.length, encryContent.getBytes().length);

        addSendData(msg, realContent);
    }

    /**
     * Wraps already framed bytes with their id and hands them to the sender thread, which wakes if
     * it was waiting.
     */
    public void addSendData(int msg, byte[] data) {

        if ((null == data) || (data.length < 1)) {
            DashcamLog.errorLog(TAG, "addSendData null");
            return;
        }

        SendDataModel dataModel = new SendDataModel();
        dataModel.setMsgId(msg);
        dataModel.setData(data);
        sendThread.addData(dataModel);
    }

    @Override
    public void write() throws IOException {
        DashcamLog.infoLog(TAG, "write");
        if (!isConnected()) {
            DashcamLog.errorLog(TAG, "socket is null or device not connected");
            return;
        }
        // A single non-blocking write of the bytes between sendBuf's position and limit; ret is
        // how many the channel accepted.
        int ret = socketChannel.write(sendBuf);
        DashcamLog.infoLog(TAG, "write ret : " + ret);
    }

    private byte[] receive() {
        byte[] data;
        DashcamLog.infoLog(TAG, "receive");
        if (!isConnected()) {
            DashcamLog.errorLog(TAG, "socket is null or device not connected");
            return null;
        }
        try {
            int len = 0;
            // Locking receiveBuf keeps two receive calls from interleaving their clear, read and
            // flip steps on the shared buffer.
            synchronized (receiveBuf) {
                receiveBuf.clear();

                // 读取服务器端数据
                try {
                    rwl.readLock().lock();
                    while (true) {
                        int size = socketChannel.read(receiveBuf);
                        // The loop ends when read returns 0 (nothing more available now) or -1
                        // (end of stream), so len is the total gathered in this pass.
                        if (size <= 0) {
                            break;
                        }
                        len += size;
                    }
                    DashcamLog.infoLog(TAG, "read size is " + len);

                } finally {
                    rwl.readLock().unlock();
                    // flip sets the limit to the bytes read, so get copies exactly len bytes from
                    // the start of the buffer.
                    receiveBuf.flip();
                }
                if (len > 0) {
                    data = new byte[len];
                    receiveBuf.get(data);
                } else {
                    DashcamLog.errorLog(TAG, "receiver buffer is empty");
                    return null;
                }
            }
            return data;
        } catch (IOException e) {
            DashcamLog.errorLog(TAG, "IOException : " + e.toString());
        }
        return null;
    }

    /**
     * The check runs under the read lock so it cannot see the channel halfway through closeRtsp
     * closing it and setting it to null.
     */
    public boolean isConnected() {
        rwl.readLock().lock();
        if (null == socketChannel) {
            DashcamLog.errorLog(TAG, "socket channel is null");
        }
        if (null != socketChannel && !socketChannel.isConnected()) {
            DashcamLog.errorLog(TAG, "socket is not connected!");
        }
        boolean result = (null != socketChannel) && (socketChannel.isConnected());
        rwl.readLock().unlock();
        DashcamLog.infoLog(TAG, "isConnected return " + result);
        return result;
    }

    private void select() {
        try {
            final Selector selector = this.selector;
            // Waits up to 1000 ms for a ready key; on timeout, no ready keys or an error the pass
            // just ends and run tries again.
            if (selector == null || selector.select(1000) <= 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Set<SelectionKey> selectionKeys = selector.selectedKeys();
        Iterator<SelectionKey> iterator = selectionKeys.iterator();
        while (iterator.hasNext()) {
            SelectionKey selectionKey = iterator.next();
            // Selected keys stay in the set until removed, so each one is removed here or it would
            // be handled again on the next pass.
            iterator.remove();
            final IEvent event;

            if (!selectionKey.isValid()) {
                continue;
            }
            event = (IEvent) selectionKey.attachment();
            try {
                // If a key is both connectable and readable, only the connect is handled in this
                // pass.
                if (selectionKey.isConnectable()) {
                    event.connect(selectionKey);
                } else if (selectionKey.isReadable()) {
                    event.read(selectionKey);
                }
            } catch (Exception ex) {
                rwl.readLock().unlock();
                event.error(ex);
                // Cancelling the key stops all further events for this channel after an exception.
                selectionKey.cancel();
            }
        }
    }

    /**
     * Can run from any thread and also from run after the loop ends; a second call finds
     * socketChannel null and returns early.
     */
    public void closeRtsp() {
        rwl.writeLock().lock();
        DashcamLog.infoLog(TAG, "closeRtsp");
        // Stops the sender thread and sets the flag that ends run's loop before the channel is
        // closed.
        sendThread.interrupt();
        shutdown.set(true);
        if (socketChannel == null) {
            DashcamLog.infoLog(TAG, "socketChannel is null");
            rwl.writeLock().unlock();
            return;
        }
        try {
            socketChannel.close();
            DashcamLog.infoLog(TAG, "socket close success");
        } catch (IOException e) {
            DashcamLog.errorLog(TAG, "IOException : " + e.toString());
        } finally {
            // Set to null even when close fails, so isConnected reports false from then on.
            socketChannel = null;
            DashcamLog.infoLog(TAG, "finish close socket");
            rwl.writeLock().unlock();
        }
    }


    @Override
    public void run() {
        // Each pass selects for up to 1000 ms, then sleeps 50 ms.
        while (!shutdown.get()) {
            try {
                select();
                try {
                    sleep(50);
                } catch (Exception e) {
                    DashcamLog.errorLog(TAG, e.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DashcamLog.debugLog(TAG, "close rtsp in RTSPClient thread");
        closeRtsp();
    }

    @Override
    public void connect(SelectionKey selectionKey) throws IOException {
        DashcamLog.infoLog(TAG, "connect");

        // 判断连接状态
        boolean alreadyConnected = isConnected();
        // When already connected, up to MAX_TRY_COUNT events return early; with count at 10 the
        // test fails, count resets to 0 and finishConnect runs again.
        if (alreadyConnected && count++ < MAX_TRY_COUNT) {
            return;
        } else {
            count = 0;
        }

        rwl.readLock().lock();
        socketChannel.finishConnect();
        rwl.readLock().unlock();

        // Blocks the selector thread in 300 ms steps until the connection completes; finishConnect
        // throws if the connection fails, ending the wait.
        while (!socketChannel.isConnected()) {
            try {
                sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            socketChannel.finishConnect();
        }
    }


    @Override
    public void error(Exception ex) {
        ex.printStackTrace();
    }

    /**
     * 功能描述: 读取回调数据
     */
    @Override
    public void read(SelectionKey selectionKey) throws IOException {
        byte[] data = receive();
        if (null != data) {
            ParseUtil.bytesToHexString(data);
        } else {
            // A null result (not connected, nothing read or an I/O error) cancels the key, so no
            // further events arrive for this channel.
            selectionKey.cancel();
        }
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    // 建立接扣
    public void setCallBackListener(CallBack callBack) {
        this.mCall = callBack;
    }


    /**
     * 功能描述: 数据发送线程
     */
    private class SendThread extends Thread {
        /**
         * Messages wait here in arrival order until the loop in run takes them.
         */
        private DataQueue dataQueue;

        private boolean isRunning;

        private final Object syncObj = new Object();

        // 同类型消息的发送间隔判断
        private int ambaType = -1;
        /**
         * Time of the last send; a message with the same id as the last one is dropped if it
         * arrives within MIN_SEND_MILLIONS ms.
         */
        private long preSendTime = 0;
        private static final long MIN_SEND_MILLIONS = 0 * 100;


        public SendThread() {
            dataQueue = new DataQueue();
            isRunning = true;
        }

        public void addData(final SendDataModel data) {
            dataQueue.queue(data);

            // The notify happens under syncObj, which run holds from its size check until wait
            // releases it, so a message queued just before waiting still wakes the thread.
            synchronized (syncObj) {
                syncObj.notify();
            }
        }

        public void clearQueue() {
            dataQueue.clear();
        }

        @Override
        public void run() {
            while (isRunning) {
                try {
                    synchronized (syncObj) {
                        if (dataQueue.size() == 0) {
                            syncObj.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }

                if (!dataQueue.hasRequest()) {
                    continue;
                }

                SendDataModel dataModel = dataQueue.dequeue();
                if (dataModel == null) {
                    continue;
                }

                DashcamLog.infoLog(TAG, "send msg id is " + dataModel.getMsgId());
                // Only a message with the same id as the previous send is subject to the minimum
                // interval.
                if (ambaType == dataModel.getMsgId()) {
                    if (System.currentTimeMillis() - preSendTime < MIN_SEND_MILLIONS) {
                        continue;
                    }
                }
                ambaType = dataModel.getMsgId();
                preSendTime = System.currentTimeMillis();

                byte[] send = dataModel.getData();
                // clear, put and flip leave sendBuf holding just this message, with the limit at
                // its length, for write to send.
                sendBuf.clear();
                sendBuf.put(send);
                sendBuf.flip();
                try {
                    RTSPClient.this.write();
                    // The 100 ms pause spaces consecutive writes; an interrupt during it ends the
                    // thread.
                    sleep(100);
                } catch (IOException e) {
                    DashcamLog.errorLog(TAG, "write data failed");
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }

        @Override
        public void interrupt() {
            // Clearing the flag ends the loop even if the interrupt arrives while the thread is
            // neither waiting nor sleeping.
            isRunning = false;
            super.interrupt();
        }
    }

}
