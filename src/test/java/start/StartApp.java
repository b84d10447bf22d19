package start;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import support.AppDriver;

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

    @Test
    public void start() throws Exception {
        AppDriver.backend();
        AppDriver app = new AppDriver();
        if (!Boolean.getBoolean("start.login")) {
            app.launch().settle();
        } else {
            app.passwordLogin(System.getProperty("start.phone", "13800000000"),
                    System.getProperty("start.password", "Owner@2024")).settle();
        }
        System.out.println("Screen: " + app.current.getClass().getName());
        System.out.print(app.texts().replaceAll("(?m)^", "  "));
        Bitmap bitmap = app.draw();
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
