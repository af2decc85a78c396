/*
 * Keeps the app alive by briefly playing a looping raw sound resource from a background service
 * that restarts itself. Each start command launches a worker thread that starts the shared
 * MediaPlayer, sleeps three seconds and pauses it. onDestroy stops and releases that player and
 * then starts the service again. The player field is shared between the main thread and these
 * worker threads.
 */
package cn.com.welsavo.aifengxing.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.utils.L;

public class PlayingMusicServices extends Service {

    private Thread thread;

    private MediaPlayer mMediaPlayer;


    public PlayingMusicServices() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A Thread can be started only once, so onStartCommand replaces this thread once it has
        // been started.
        MyThread myThread = new MyThread();
        thread = new Thread(myThread);
        //app后台播放音乐保活
        mMediaPlayer = MediaPlayer.create(AppEngine.getAppContext(), R.raw.no_kill);
        //循环播放
        mMediaPlayer.setLooping(true);
        L.i("onCreate（） 创建播放对象：" + mMediaPlayer.hashCode());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 经 startForegroundService 启动（onDestroy 的重启），须在几秒内转为前台服务，否则系统抛异常杀掉应用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the Notification builder below; on API 26
            // and later startForeground runs on every start command, not only on restarts.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("playing_music", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "playing_music").setSmallIcon(R.mipmap.app_logo).build());
        }
        //开启播放线程
        if (thread.getState() != Thread.State.NEW) {
            thread = new Thread(new MyThread());
        }
        thread.start();
        L.i("播放时 线程名称：" + thread.getName());
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }


    class MyThread implements Runnable {

        @Override
        public void run() {
            startPlaySong();
        }
    }


    /**
     * Runs only on worker threads. The player is null only after stopPlaySong has released it, and
     * a player recreated here is not set to loop.
     */
    private void startPlaySong() {

        //音乐播放
        if (mMediaPlayer == null) {
            //播放音乐
            mMediaPlayer = MediaPlayer.create(AppEngine.getAppContext(), R.raw.no_kill);
            L.i("音乐启动播放,播放对象为： " + mMediaPlayer.hashCode());
            mMediaPlayer.start();
        } else {
            mMediaPlayer.start();
            L.i("音乐启动播放,播放对象为： " + mMediaPlayer.hashCode());
        }

        //音乐保持播放3秒钟
        try {
            Thread.sleep(3 * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //暂停音乐
        if (mMediaPlayer != null) {
            // The player is checked again here because onDestroy may release and clear it during
            // the three-second sleep.
            mMediaPlayer.pause();
            L.i("音乐启动播放,播放对象为： " + mMediaPlayer.hashCode());
            L.i("音乐暂停，播放进度：" + mMediaPlayer.getCurrentPosition());
        }

    }

    /**
     * Pauses and releases the player, then restarts this service. From API 26 (O) on, that goes
     * through startForegroundService (onStartCommand then makes it a foreground service).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //停止并释放当前播放器
        mMediaPlayer.pause();
        L.i("恢复播放 时当前播放器对象：" + mMediaPlayer.hashCode());
        stopPlaySong();

        L.i("应用播放服务被杀死，正在重启");
        // This is true when onDestroy runs within three seconds of a start, while a worker is
        // still sleeping.
        L.i("目标播放工作线程是否存活：" + thread.isAlive());

        //重新启动服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), PlayingMusicServices.class));
        } else {
            startService(new Intent(getApplicationContext(), PlayingMusicServices.class));
        }

    }

    private void stopPlaySong() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();

            L.i("音乐停止播放,播放对象为：" + mMediaPlayer.hashCode());
            L.i("音乐播放器是否在循环：" + mMediaPlayer.isLooping());
            L.i("音乐播放器是否还在播放：" + mMediaPlayer.isPlaying());

            //销毁对象
            mMediaPlayer.release();

            L.i("播放对象销毁,播放对象为：" + mMediaPlayer.hashCode());
            mMediaPlayer = null;

        }
    }

}
