package me.goldze.mvvmhabit.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

/**
 * Receives the outcome of a DownLoadManager download, which is written to destFileDir/destFileName
 * (an existing file is replaced). onSuccess, progress and onError are called on the main thread.
 *
 * @param <T> the type handed to onSuccess: the downloaded ResponseBody
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir; // 本地文件存放路径
    private final String destFileName; // 文件名

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    /**
     * @param progress bytes written so far
     * @param total    the body's length, or -1 when the server did not send one
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * Writes the body to the destination file, reporting the bytes written after each chunk.
     * Runs on the download thread.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        byte[] buf = new byte[2048];
        final long total = body.contentLength();
        long sum = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            fos = new FileOutputStream(file);
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                final long written = sum;
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        progress(written, total);
                    }
                });
            }
            fos.flush();
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }
}
