/*
 * Keeps one TCP connection to the device over Netty and passes raw bytes both ways.
 * connectionParam must be set before connectDevice, which puts an optional secure handler in front
 * of ClientHandler and connects asynchronously, with one retry. ClientHandler stores the channel
 * context when the link comes up. That context is what isConnected reports and what sendData
 * writes through, and received bytes go to the CallBack. disconnect, called by a user or on
 * channel close, clears that state so a later connectDevice starts fresh.
 */
package com.hikvision.dashcamsdkpre;

import android.content.Context;

import com.hikvision.dashcamsdkpre.listener.ConnectListener;
import com.hikvision.dashcamsdkpre.listener.DisconnectListener;
import com.hikvision.dashcamsdkpre.util.CallBack;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

public class DeviceCommunication {

    private final static String TAG = "DeviceCommunication";

    private CallBack        mCallBack;
    /**
     * Failed attempts in the current connect cycle; it is reset to 0 only when a failure is
     * reported.
     */
    private int             mConnectingCount = 0;

    private EventLoopGroup     mWorkerGroup;
    private ChannelFuture      mChannelFuture;
    /**
     * Set in channelActive and cleared in disconnect; whether it is null alone decides
     * isConnected.
     */
    private ChannelHandlerContext mChannelHandlerContext;

    private ConnectListener    mConnectListener;
    private ConnectionParam    mConnectionParam;
    private DisconnectListener mDisconnectListener;

    public DeviceCommunication() {
    }

    public void connectDevice(Context context) {
        if (mConnectionParam == null) {
            throw new RuntimeException("ConnectionParam must not be null!");
        }

        final String ip = mConnectionParam.getIp();
        final int port = mConnectionParam.getPort();
        DashcamLog.infoLog(TAG, "connectDevice " + ip + " " + port);


        // A retry re-enters connectDevice while the group still exists, so both attempts share it.
        // After disconnect the field is null and a new group is made.
        if (mWorkerGroup == null) {
            mWorkerGroup = new NioEventLoopGroup();
        }

        try {
            Bootstrap b = new Bootstrap();
            b.group(mWorkerGroup);
            b.channel(NioSocketChannel.class);
            b.option(ChannelOption.SO_KEEPALIVE, true);
            b.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3000);
            b.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                public void initChannel(SocketChannel ch) throws Exception {
                    // initChannel runs for each attempt's channel. addFirst places the strategy's
                    // handler, when it returns one, ahead of ClientHandler so it sees bytes first.
                    ChannelHandler channelHandler = mConnectionParam.getSecureStrategy().create(context);
                    if (channelHandler != null) {
                        ch.pipeline().addFirst(channelHandler);
                    }
                    ch.pipeline().addLast(new ClientHandler());
                }
            });
            mChannelFuture = b.connect(ip, port);
            // retry once on failure before reporting it
            mChannelFuture.addListener((ChannelFutureListener) future -> {
                DashcamLog.debugLog(TAG, "connect has finished " + future.isSuccess() + "cause = " + future.cause());

                // Trace: the first failure makes the count 1, below 2, so connectDevice runs
                // again. A second failure makes it 2 and reaches the listener branch.
                if (!future.isSuccess()) {
                    mConnectingCount++;
                    if (mConnectingCount < 2) {
                        DashcamLog.debugLog(TAG, "re connectDevice " + mConnectingCount);
                        connectDevice(context);
                    } else {
                        if (mConnectListener != null) {
                            // Resetting here lets the next connect cycle get its retry again.
                            mConnectingCount = 0;
                            mConnectListener.onConnectFailed();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors while setting up the bootstrap are only logged; the connect listener hears
            // nothing.
            DashcamLog.errorLog(TAG, "Exception " + e.getMessage());
        }
    }

    public void disconnect() {
        // Until channelActive has stored a context there is nothing to close, and no listener is
        // told.
        if (mChannelHandlerContext == null) {
            return;
        }

        DashcamLog.infoLog(TAG, "disconnect");

        try {
            if (mChannelHandlerContext != null) {
                mChannelHandlerContext.close();
                mChannelHandlerContext = null;
            }

            if (mChannelFuture != null) {
                mChannelFuture.channel().closeFuture();
                mChannelFuture = null;
            }

            if (mWorkerGroup != null) {
                // Stopping the group ends its threads; nulling it makes the next connectDevice
                // build a new one.
                mWorkerGroup.shutdownGracefully();
                mWorkerGroup = null;
            }

            if (mDisconnectListener != null) {
                mDisconnectListener.onDisconnectSuccess();
            }

            DashcamLog.debugLog(TAG, "disconnect success");
        } catch (Exception e) {
            DashcamLog.debugLog(TAG, "disconnect fail reason = " + e.toString());
            if (mDisconnectListener != null) {
                // The listener gets the exception's cause, which is null when there is none.
                mDisconnectListener.onDisconnectFailed(e.getCause());
            }
        }
    }

    boolean isConnected() {
        return mChannelHandlerContext != null;
    }

    boolean isConnecting() {
        return mChannelFuture != null && !mChannelFuture.isDone();
    }

    public ChannelFuture sendData(byte[] msg) {
        // Read once: disconnect() may clear it on another thread meanwhile, and an exception here
        // would leave DashcamApi's send lock held for good.
        ChannelHandlerContext context = mChannelHandlerContext;
        if (context != null) {
            // The buffer comes from the channel's allocator at payload size. writeAndFlush takes
            // it over, and the returned future reports the write. A null return means no active
            // link.
            ByteBuf message = context.alloc().buffer(msg.length);
            message.writeBytes(msg);
            DashcamLog.debugLog(TAG, "write something");
            return context.writeAndFlush(message);
        }
        return null;
    }

    public DeviceCommunication callBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public DeviceCommunication connectListener(ConnectListener connectListener) {
        mConnectListener = connectListener;
        return this;
    }

    public DeviceCommunication connectionParam(ConnectionParam connectionParam) {
        mConnectionParam = connectionParam;
        return this;
    }

    public DeviceCommunication disconnectListener(DisconnectListener disconnectListener) {
        mDisconnectListener = disconnectListener;
        return this;
    }

    private class ClientHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            DashcamLog.debugLog(TAG, "connect has established " + ctx);
            mChannelHandlerContext = ctx;

            if (mConnectListener != null) {
                mConnectListener.onConnectSuccess();
            }
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            DashcamLog.debugLog(TAG, "something arrived");

            // Each read holds whatever bytes TCP delivered, so one callback chunk may be part of a
            // reply or several replies. Bytes are copied out before release because this handler
            // does not pass the buffer on.
            ByteBuf m = (ByteBuf) msg;
            if (m.isReadable()) {
                byte[] bytes = new byte[m.readableBytes()];
                m.readBytes(bytes);
                if (mCallBack != null) {
                    mCallBack.getMessage(bytes);
                }
            }
            m.release();
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
                throws Exception {
            DashcamLog.debugLog(TAG, "something unexpected happened = " + cause.toString());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            DashcamLog.debugLog(TAG, "channelInactive");

            super.channelInactive(ctx);
            // Calling disconnect here clears state and fires onDisconnectSuccess when the device
            // side closes too.
            disconnect();
        }
    }
}
