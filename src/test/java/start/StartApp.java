package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/**
 * The start: runs the app under Robolectric from its launcher, as a user opens it, against the
 * backend stand-in on loopback; prints the screen it reaches and the text on it, and writes a PNG
 * of it to target/start.png. With -Dstart.login=true it agrees to the first-launch dialog and logs
 * in with the seeded user (-Dstart.phone, -Dstart.password to give another).
 * Run it with the README's start command; the test run leaves it out (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Activity current;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        System.setProperty("app.backend", backend.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            launcher.setClassName(app, info.activityInfo.name);
            open(launcher);
            settle();
            if (Boolean.getBoolean("start.login")) {
                click("同意");
                settle();
                type("请输入手机号", System.getProperty("start.phone", "13800000000"));
                type("请输入您的密码", System.getProperty("start.password", "Owner@2024"));
                click("登录");
                settle();
            }
            report();
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run, and follows each screen the app opens, until nothing changes for 2 s. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    private View root() {
        return current.getWindow().getDecorView();
    }

    private void click(String text) {
        for (View view : views(root())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + current.getClass().getName());
    }

    private void type(String hint, String value) {
        for (View view : views(root())) {
            if (view instanceof EditText && view.isShown() && ((EditText) view).getHint() != null
                    && hint.contentEquals(((EditText) view).getHint())) {
                ((EditText) view).setText(value);
                return;
            }
        }
        throw new AssertionError("no field \"" + hint + "\" on " + current.getClass().getName());
    }

    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    private void report() throws Exception {
        System.out.println("Screen: " + current.getClass().getName());
        for (View view : views(root())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
        }
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
