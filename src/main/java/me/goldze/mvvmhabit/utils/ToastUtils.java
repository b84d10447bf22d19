/*
 * Shows short or long toasts from any thread by posting off-main calls to a Handler on the main
 * looper. The single static toast is cancelled before the next one is made, so messages replace
 * each other instead of queuing.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 吐司：可在任意线程调用，统一在主线程显示；新吐司替换正在显示的吐司
 */
public final class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only in showNow, which always runs on the main thread, so no locking is
     * needed.
     */
    private static Toast sToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (text == null) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread. In that case
        // the toast shows at once instead of after queued work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, duration);
                }
            });
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The toast is built on the application context, so it holds no activity.
        sToast = Toast.makeText(BaseApplication.getmContext(), text, duration);
        sToast.show();
    }
}
