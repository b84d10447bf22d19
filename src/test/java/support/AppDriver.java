package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Drives the app under Robolectric as a user does: opens its launcher (or the screen an Intent
 * names), follows every screen the app starts, and clicks and types in the views on screen. It
 * runs one backend stand-in per JVM, with the app's base-URL setting pointed at it.
 */
public class AppDriver {

    private static BackendStandIn backend;

    public Activity current;

    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Every screen opened since the last fresh install, which closes them all, as the user leaves the app. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** The screen each screen was opened from, which gets its result back. */
    private final Map<Activity, Activity> openedFrom = new HashMap<>();

    /** The backend stand-in, started on first use and put back to its seed. */
    public static synchronized BackendStandIn backend() {
        if (backend == null) {
            backend = BackendStandIn.start();
            System.setProperty("app.backend", backend.url());
        }
        return backend;
    }

    /**
     * A fresh install for each test: the backend back to its seed, and no preferences cached, nor
     * router context kept, from an earlier test's application (Robolectric gives each test a new
     * one, in the same class loader, and ARouter starts only once there).
     */
    public static void freshInstall() {
        // an earlier test's screens still poll the backend (the vehicle position, say) until paused
        for (ActivityController<? extends Activity> screen : OPENED) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        OPENED.clear();
        backend().reset();
        try {
            Field cache = SPUtils.class.getDeclaredField("sSPMap");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            routerContext.setAccessible(true);
            routerContext.set(null, app());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The record of the backend's state array key whose field has this value, or null. */
    public static com.google.gson.JsonObject record(String key, String field, String value) {
        for (com.google.gson.JsonElement e : backend().state().getAsJsonArray(key)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Runs the steps; what they throw that nothing catches would crash the app on a device. */
    public static List<Throwable> uncaughtDuring(Runnable steps) {
        List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            steps.run();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        return thrown;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the app from its launcher, as a user taps its icon. */
    public AppDriver launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app(), info.activityInfo.name);
        return open(launcher);
    }

    @SuppressWarnings("unchecked")
    public AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            OPENED.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return this;
    }

    /**
     * Back on a screen that an opened one covered, once that one has finished: Android stops the
     * covered screen while the other shows, and restarts and resumes it on the way back.
     */
    public AppDriver backTo(Activity screen) {
        controllers.get(screen).pause().stop().restart().resume();
        current = screen;
        return this;
    }

    /**
     * Once the screen that another opened for a result has finished, hands its result to the
     * screen that asked, which comes to the front.
     */
    public AppDriver returnResult(Activity asker, Activity finished) {
        until(finished::isFinishing);
        shadowOf(asker).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        current = asker;
        return this;
    }

    /** From the launcher: agrees to the first-launch dialog and logs in with phone and password. */
    public AppDriver passwordLogin(String phone, String password) {
        return launch().settle().click("同意").settle().click("账户登录").settle()
                .type("请输入手机号", phone).type("请输入您的密码", password).click("登录");
    }

    /** Runs the main looper, following the screens the app opens, until nothing changes for 1.5 s. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1500) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return this;
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public AppDriver until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current.getClass().getName() + " (last toast: "
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "):\n" + texts());
            }
            step();
        }
        return this;
    }

    private boolean step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        draw();
        Intent next = shadowOf(app()).getNextStartedActivity();
        boolean opened = next != null && next.getComponent() != null;
        if (opened) {
            Activity from = current;
            open(next);
            openedFrom.put(current, from);
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return opened;
    }

    /**
     * Holds a QR code of the text before the open scanner's camera: draws it with zxing into a
     * preview frame of the camera's preview size and format and hands that to the camera's preview
     * callback. A scanner that closes with a result hands it back to the screen it was opened from,
     * which comes to the front.
     */
    public AppDriver scan(String text) {
        try {
            return showCamera(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240));
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the open scanner's camera a preview frame with no code in it. */
    public AppDriver scanNothing() {
        return showCamera(null);
    }

    private AppDriver showCamera(BitMatrix code) {
        Activity scanner = current;
        Camera camera = camera(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (camera.getParameters().getPreviewFormat() != android.graphics.ImageFormat.NV21) {
            throw new AssertionError("preview format " + camera.getParameters().getPreviewFormat());
        }
        // NV21: a luminance byte per pixel (the code's dark modules black on white, centred), then
        // the chroma, neutral
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        int left = code == null ? 0 : (size.width - code.getWidth()) / 2;
        int top = code == null ? 0 : (size.height - code.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = code != null && x >= left && x < left + code.getWidth() && y >= top
                        && y < top + code.getHeight() && code.get(x - left, y - top);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
        Activity caller = openedFrom.get(scanner);
        if (scanner.isFinishing() && current == scanner && caller != null
                && shadowOf(scanner).getResultCode() == Activity.RESULT_OK) {
            // as on Android: the result reaches the covered screen before it restarts and resumes
            controllers.get(caller).pause().stop();
            returnResult(caller, scanner);
            controllers.get(caller).restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    /** The scanner's open camera; the preview surface appears first where it has not yet. */
    private static Camera camera(Activity scanner) {
        Camera camera = cameraOf(scanner);
        if (camera == null) {
            for (View view : views(scanner.getWindow().getDecorView())) {
                if (view instanceof SurfaceView) {
                    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
                    for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                        callback.surfaceCreated(holder);
                    }
                }
            }
            camera = cameraOf(scanner);
        }
        if (camera == null) {
            throw new AssertionError("no camera open on " + scanner.getClass().getName());
        }
        return camera;
    }

    private static Camera cameraOf(Activity scanner) {
        for (Class<?> type = scanner.getClass(); type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == Camera.class) {
                    try {
                        field.setAccessible(true);
                        return (Camera) field.get(scanner);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return null;
    }

    /** Draws the screen, as the display does each frame: scrolls and animations advance on it. */
    public Bitmap draw() {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public View root() {
        return current.getWindow().getDecorView();
    }

    public static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** Whether a user sees the view: shown, and inside the window (not on a page scrolled away). */
    public static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * The TextView on screen with this text; where a title and a button share it, the button (the
     * last clickable one, below the title bar).
     */
    public TextView find(String text) {
        TextView found = null;
        for (View view : views(root())) {
            if (view instanceof TextView && onScreen(view) && text.contentEquals(((TextView) view).getText())
                    && (found == null || view.isClickable())) {
                found = (TextView) view;
            }
        }
        return found;
    }

    /** Scrolls the screen, as a finger does, until the shown text is in view. */
    public AppDriver scrollTo(String text) {
        for (View view : views(root())) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            }
        }
        return this;
    }

    public AppDriver click(String text) {
        TextView view = find(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getName() + ":\n" + texts());
        }
        // a tap goes to the innermost clickable view under the finger
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        return this;
    }

    /** Taps a view that shows no text (an icon), found by its id's name. */
    public AppDriver tap(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        for (View view : views(root())) {
            if (view.getId() == id && onScreen(view)) {
                view.performClick();
                return this;
            }
        }
        throw new AssertionError("no " + idName + " on " + current.getClass().getName());
    }

    public AppDriver type(String hint, String value) {
        for (View view : views(root())) {
            if (view instanceof EditText && onScreen(view) && ((EditText) view).getHint() != null
                    && hint.contentEquals(((EditText) view).getHint())) {
                ((EditText) view).setText(value);
                return this;
            }
        }
        throw new AssertionError("no field \"" + hint + "\" on " + current.getClass().getName() + ":\n" + texts());
    }

    /** The HTML last loaded into a web view on screen, or "". */
    public String webContent() {
        for (View view : views(root())) {
            if (view instanceof android.webkit.WebView && view.isShown()
                    && shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() != null) {
                return shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data;
            }
        }
        return "";
    }

    /** The text of every TextView on screen, a line each. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View view : views(root())) {
            if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** What the map on screen holds of this type (markers, polylines, ...), in the order added. */
    public <T> List<T> onMap(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (View view : views(root())) {
            if (view instanceof com.amap.api.maps.MapView && onScreen(view)) {
                try {
                    Field overlays = com.amap.api.maps.AMap.class.getDeclaredField("overlays");
                    overlays.setAccessible(true);
                    for (Object o : (List<?>) overlays.get(((com.amap.api.maps.MapView) view).getMap())) {
                        if (type.isInstance(o)) {
                            found.add(type.cast(o));
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return found;
    }

    /**
     * Draws a pattern on a 3x3 gesture grid (found by its id's name) as a finger does: down on the
     * first point, sliding in small moves through the points in order, up on the last. Points are
     * numbered 0-8 by rows; the grid is the view's content square, centred.
     */
    public AppDriver drawGesture(String idName, int... points) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View grid = root().findViewById(id);
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        int width = grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        int height = grid.getHeight() - grid.getPaddingTop() - grid.getPaddingBottom();
        float cell = Math.min(width, height) / 3f;
        float left = at[0] + grid.getPaddingLeft() + (width - cell * 3) / 2f;
        float top = at[1] + grid.getPaddingTop() + (height - cell * 3) / 2f;
        long downTime = android.os.SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < points.length; i++) {
            float toX = left + cell * (points[i] % 3) + cell / 2f;
            float toY = top + cell * (points[i] / 3) + cell / 2f;
            for (int step = 1; i > 0 && step <= 8; step++) {
                touch(downTime, android.view.MotionEvent.ACTION_MOVE, x + (toX - x) * step / 8, y + (toY - y) * step / 8);
            }
            if (i == 0) {
                touch(downTime, android.view.MotionEvent.ACTION_DOWN, toX, toY);
            }
            x = toX;
            y = toY;
        }
        touch(downTime, android.view.MotionEvent.ACTION_UP, x, y);
        return this;
    }

    private void touch(long downTime, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        root().dispatchTouchEvent(event);
        event.recycle();
    }
}
