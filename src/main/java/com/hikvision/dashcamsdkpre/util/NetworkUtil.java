/*
 * Wi-Fi helpers plus a hand-built HTTP upload over a blocking socket channel. getLocalWifiIP turns
 * the phone's Wi-Fi address into dotted text through intToIp, and uploadFileViaSocket binds its
 * local end to that address before connecting to the URL's host. The upload sends a POST header
 * and waits for a first response line containing "OK". Only then does it stream the file,
 * reporting progress and outcome through an UploadFileListener. uploadFielViaSocketInThread runs
 * the same upload on a new thread.
 */
package com.hikvision.dashcamsdkpre.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.hikvision.dashcamsdkpre.listener.UploadFileListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;

public class NetworkUtil {
    private static final String TAG = NetworkUtil.class
            .getSimpleName();

    public static String getLocalWifiIP(Context context) {
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();

        return intToIp(ipAddress);
    }

    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    /**
     * Returns at once, and the listener callbacks then run on the new worker thread, not the
     * caller's.
     */
    public static void uploadFielViaSocketInThread(final Context context, final String path, final String urlStr, final UploadFileListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadFileViaSocket(context, path, urlStr, listener);
            }
        }).start();

    }

    /**
     * The boolean reports only whether an exception escaped. A rejected header still returns true
     * after onFailure, so the listener is what carries the real outcome.
     */
    public static boolean uploadFileViaSocket(Context context, String path, String urlStr, UploadFileListener listener) {

        final String BREAK_LINE = "\r\n";
        DashcamLog.infoLog("test1", "uploadFileViaSocket " + path);
        SocketChannel channel = null;
        try {
            File file = new File(path);
            // A missing file is only logged here. file.length() then gives 0, so Content-Length is
            // 0. If the server answers OK, opening the file throws FileNotFoundException, which
            // the catch below reports as a failure.
            if (!file.exists()) {
                DashcamLog.infoLog("test1", "not exists " + path);
            }
            DashcamLog.infoLog("test1", urlStr);
            String fileSize = (file.length() + "");
            URL url = new URL(urlStr);
            int port = url.getPort() == -1 ? 80 : url.getPort();

            // 绑定本机WiFi地址的固定端口后连接服务器
            channel = SocketChannel.open();
            channel.socket().setSoTimeout(30000);
            // The socket's plain streams are used below, and they require blocking mode.
            channel.configureBlocking(true);
            // Reuse must be set before bind, so that the fixed local port 9696 can be bound again
            // soon after an earlier upload closed it.
            channel.socket().setReuseAddress(true);
            channel.socket().bind(new InetSocketAddress(getLocalWifiIP(context), 9696));
            channel.connect(new InetSocketAddress(InetAddress.getByName(url.getHost()), port));
            Socket socket = channel.socket();
            DashcamLog.infoLog("test1", "uploadFileViaSocket");

            //请求头
            String headStr = "";

            headStr +=
                    "POST " + url.getPath() + " HTTP/1.1" + BREAK_LINE;
            headStr +=
                    "Accept: image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*"
                            + BREAK_LINE;
            headStr += "Accept-Language: zh-CN" + BREAK_LINE;
            headStr +=
                    "Content-Type: multipart/form-data; boundary=---------------------------7da2137580612"
                            + BREAK_LINE;
            // Content-Length is the raw file size in bytes.
            headStr += "Content-Length: " + fileSize + BREAK_LINE;
            headStr += "Connection: Keep-Alive" + BREAK_LINE;
            headStr += "Host: " + url.getHost() + ":" + port + BREAK_LINE;
            headStr += BREAK_LINE;

            int delayTime = 2000;

            OutputStream os = socket.getOutputStream();
            os.write(headStr.getBytes(Charset.forName("UTF-8")));

            //读取返回信息看是否成功
            InputStream inputStream = socket.getInputStream();
            BufferedReader sr = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            // Blocks for the server's first line after the header, before any file bytes are
            // written; readLine returns null if the server closes first.
            String firstLine = sr.readLine();

            DashcamLog.infoLog("test1", "uploadFileViaSocket");

            // A null or empty line, or any line without "OK", ends the upload here, and onFailure
            // may receive null.
            if (TextUtils.isEmpty(firstLine) || !firstLine.contains("OK")) {
                listener.onFailure(firstLine);
            } else {
                //循环输出文件内容
                FileInputStream fis = new FileInputStream(file);
                long currentLen = 0;
                // Reads in 256 KiB chunks; for a 600,000-byte file, progress reports 262144,
                // 524288 and 600000.
                int len = 256 * 1024;
                byte[] buf = new byte[len];
                while (true) {
                    int read = fis.read(buf, 0, len);
                    if (read == -1) {
                        break;
                    }
                    os.write(buf, 0, read);
                    currentLen += read;
                    listener.onUploading(currentLen, file.length());
                    Log.d(TAG, "len:" + read + ",current:" + currentLen + " / " + file.length());
                }

                // Waits 2000 ms after the last chunk before the trailing CRLF and flush. The sleep
                // below adds 2000 ms more, so the success path takes at least 4 s beyond the
                // transfer.
                Thread.sleep(delayTime);

                //关闭流
                fis.close();
                os.write(BREAK_LINE.getBytes(Charset.forName("UTF-8")));
                os.flush();
                listener.onSuccess(firstLine);
            }
            Thread.sleep(delayTime);
            //关闭socket
            os.close();
            sr.close();
            socket.close();
            return true;
        } catch (SocketTimeoutException e) {
            DashcamLog.infoLog("test1", e.getMessage());
            e.printStackTrace();
            listener.onFailure(e.getMessage());
            return false;
        } catch (Exception ex) {
            DashcamLog.infoLog("test1", ex.getMessage());
            listener.onFailure(ex.getMessage());
            ex.printStackTrace();
            return false;
        } finally {
            // Closing the channel here releases port 9696 on every exit path, including those
            // where an exception skipped the closes above.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
