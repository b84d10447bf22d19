/*
 * Downloads the update package with OkHttp as soon as it is bound, writes it to the public
 * Downloads directory and then launches the system installer. onBind reads the file size, name,
 * version and URL from the binding Intent, prepares the target file and notification, and starts
 * the asynchronous request before returning the binder. The caller then sets a
 * VersionUpdateCallback through the binder. Progress is pushed both to that callback and to a
 * notification from the OkHttp thread. The notification builder, manager, target file, expected
 * size and last report time are fields shared between onBind and those callbacks.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import cn.com.elromex.dflzm.vehicleowner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.APKVersionCodeUtils;
import me.goldze.mvvmhabit.utils.FileUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VersionUpdateService extends Service {

    /**
     * Returned from onBind; its getService gives the bound activity this instance so it can call
     * setCallback.
     */
    private DownLoadBinder downLoadBinder = new DownLoadBinder();
    /**
     * Null until the client sets it after binding, while the download already runs from onBind, so
     * every use checks for null first.
     */
    private VersionUpdateCallback callback = null;

    private Notification notification = null;
    private NotificationManager notificationManager = null;
    private Intent updateIntent = null;
    private PendingIntent pendingIntent = null;
    private long fileSize;
    private String appName;
    private String numVersions;
    private String url;
    /**
     * Time of the last progress report; it starts at 0 so the first chunk always reports, and it
     * is never reset.
     */
    private long lastTime = 0;


    public void setCallback(VersionUpdateCallback callback) {
        this.callback = callback;
    }

    public VersionUpdateService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // A missing fileSize extra becomes -1.
        if (intent != null) {
            fileSize = intent.getLongExtra("fileSize", -1);
            appName = intent.getStringExtra("appName");
            numVersions = intent.getStringExtra("numVersions");
            url = intent.getStringExtra("Url");
        }

        // Android normally calls onBind once for bindings with a matching Intent and reuses the
        // returned binder, so this set-up and download run once for them.
        filePath =   Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getPath()+ "/";
        FileUtils.mkDir(filePath);
        // With appName "App" and numVersions "2.3.1" the target is "App_2.3.1.apk"; a file of that
        // name is deleted first, but only while external storage is mounted.
        apkFile = new File(filePath, appName + "_"+numVersions+".apk");
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (apkFile.exists()) {
                apkFile.delete();
            }

        }
        // Notification and builder must exist before the download starts, because the OkHttp
        // callbacks update them.
        createNotify();
        downLoad(url);
        return downLoadBinder;
    }

    /**
     * @param intent  启动服务的Intent
     * @param flags   标志
     * @param startId 开启服务的ID
     * @return 父类方法返回值
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Starting the service with startService does only the default; downloads begin only from
        // onBind.
        return super.onStartCommand(intent, flags, startId);
    }

    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    private static final int PUSH_NOTIFICATION_ID = 1;
    Notification.Builder builder;

    /**
     * Builds the download notification with a progress bar and shows it under ID 1; every later
     * update reuses ID 1 and replaces this one.
     */
    public void createNotify() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        //根据不同的版本 创建通知的样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder is first created on this channel, but on API 26 and later setChannelId
            // below moves it to the "to-do" channel.
            NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, PUSH_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setSmallIcon(R.mipmap.logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
        builder.setTicker("开始下载");
        //5.设置标题
        builder.setContentTitle(APKVersionCodeUtils.getAppName(this));
        //6.设置内容
        builder.setContentText("正在下载:");
        //设置发送时间
        builder.setWhen(System.currentTimeMillis());
        //设置铃声震动 默认效果是震动
        builder.setDefaults(Notification.DEFAULT_VIBRATE).setVibrate(new long[]{0}).setSound(null);
        // On API 26 and later, channel settings override the builder's sound and vibration, so
        // this channel turns lights, vibration and sound off for the download notification.
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "to-do";
            NotificationChannel notificationChannel = new NotificationChannel(id, "下载", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(id);
        }
        builder.setAutoCancel(true);
        // Maximum 100 and determinate, so later updates pass a plain percentage.
        builder.setProgress(100, 0, false);

        //8.通过建造者创建通知
        notification = builder.build();
        //9.显示通知
        manager.notify(PUSH_NOTIFICATION_ID, notification);
    }

    //下载后的文件路径
    String filePath;
    File apkFile;

    /**
     * enqueue returns at once; both callbacks run on an OkHttp worker thread, not the main thread.
     */
    private void downLoad(String url) {
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);


        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.taskFail();


                builder.setContentText("下载失败，请稍后重试");
                notification = builder.build();
                notificationManager.notify(1, notification);


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and goes through onFailure with a message
                // such as "HTTP 404", so client and notification take the same path as a network
                // error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                writeResponseBodyToDisk(response.body());
            }
        });
    }



    /**
     * Streams the body into apkFile, reporting throttled progress. On an exact size match it
     * reports completion and starts the install; otherwise it reports failure.
     */
    private void writeResponseBodyToDisk(ResponseBody body) {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {


                    // Reads and writes in 4096-byte chunks.
                    byte[] fileReader = new byte[4096];

                    long currentFileLength = 0;


                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(apkFile);
                    while (true) {
                        int outSize = inputStream.read(fileReader);
                        if (outSize == -1) {
                            break;
                        }
                        outputStream.write(fileReader, 0, outSize);

                        currentFileLength = currentFileLength + outSize;
                        // 每隔500毫秒以上才更新一次进度
                        long now = System.currentTimeMillis();
                        // Reports at most about twice a second, so a download of thousands of
                        // chunks does not flood the notification and UI.
                        if (now - lastTime > 500) {
                            lastTime = now;
                            if (callback != null)
                                callback.running((int)(1 * 100 * currentFileLength / fileSize));
                            builder.setProgress(100, (int) (1 * 100 * currentFileLength / fileSize), false);
                            builder.setContentText("正在下载:" + 1 * 100 * currentFileLength / fileSize + "/100");
                            notification = builder.build();
                            notificationManager.notify(1, notification);
                        }
                    }
                    // Completion requires the byte count to equal fileSize exactly; any other
                    // total throws and is handled as a failure below.
                    if(currentFileLength==fileSize){
                        if (callback != null)
                            callback.taskComplete();
                        builder.setProgress(100, 100, false);

                        builder.setContentText("下载完成");
                        notification = builder.build();
                        notificationManager.notify(1, notification);
                        // Uses the application context because the service has no activity;
                        // install adds the new-task flag this needs.
                        install(getApplicationContext(), apkFile);
                    } else {
                        throw new IOException("incomplete download: " + currentFileLength + "/" + fileSize);
                    }
                    outputStream.flush();
                } catch (IOException e) {
                    // Catches read and write errors as well as the incomplete-size exception, and
                    // reports all of them as a failure.
                    e.printStackTrace();
                    if (callback != null)
                        callback.taskFail();
                    builder.setContentText("下载失败，请稍后重试");
                    notification = builder.build();
                    notificationManager.notify(1, notification);
                } finally {
                    // A failure while closing these streams escapes to the outer catch, where it
                    // is only logged.
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The body is closed on every path. This includes unmounted storage, where nothing is
            // written and neither callback fires.
            if (body != null) {
                body.close();
            }
        }
    }

    //安装应用
    public static void install(Context context, File outFile) {
        // Asks the system package installer to open outFile.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(context, "cn.com.elromex.dflzm.vehicleowner.fileprovider", outFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(outFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);


    }

    /**
     * 下载模块Binder类
     */
    public class DownLoadBinder extends Binder {
        /**
         * Returns the enclosing service instance, which the bound activity uses to register its
         * callback.
         */
        public VersionUpdateService getService() {
            return VersionUpdateService.this;
        }
    }


}
