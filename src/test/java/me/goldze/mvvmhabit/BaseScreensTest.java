/*
 * Opens the base module's developing and rich-text screens through their ARouter routes with
 * string extras, then checks what their data-bound views show. The open helper sends the postcard
 * on the application context, takes the Intent Robolectric recorded, checks it names the expected
 * class and builds the activity from that Intent, so the screen receives exactly the extras the
 * route delivered. The binding helper and collectTexts then read the resulting view tree.
 */
package me.goldze.mvvmhabit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import me.goldze.mvvmhabit.databinding.AcDevelopingBinding;
import me.goldze.mvvmhabit.databinding.AcRichTextWebViewBinding;
import me.goldze.mvvmhabit.widget.developing.DevelopingActivity;
import me.goldze.mvvmhabit.widget.richtext.RichTextWebViewActivity;

/** The base module's own screens, opened through their ARouter routes as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** Navigates to the route and opens the activity that ARouter started. */
    private static <T extends Activity> T open(Class<T> type, String path, String... extras) {
        Application app = RuntimeEnvironment.getApplication();
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
        // Extras must come in key-value pairs: ("title", "配件商城") gives one withString call.
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        // Navigation only records the start on the shadow application; no activity exists until it
        // is built below.
        postcard.navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if the route resolves to a different activity class than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs tasks the screen posted during setup, so its views are filled before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <B extends androidx.databinding.ViewDataBinding> B binding(Activity activity) {
        // The content frame's first child is the layout the activity set, which carries its data
        // binding.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    @Test
    public void developingRouteShowsTheTitlePassedAndBackArrowFinishes() {
        DevelopingActivity activity = open(DevelopingActivity.class, "/developing/main", "title", "配件商城");
        AcDevelopingBinding binding = binding(activity);
        assertEquals("配件商城", binding.include.tvTitle.getText().toString());

        binding.include.ivBack.performClick();
        // The back arrow's click may post its work, so the looper runs before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void richTextRouteShowsTitleTimeAndHtmlContent() {
        RichTextWebViewActivity activity = open(RichTextWebViewActivity.class, "/RichText/main",
                "title", "保养通知", "time", "2026-12-01 09:30", "content", "<p>请按时<b>保养</b></p>");
        AcRichTextWebViewBinding binding = binding(activity);
        StringBuilder texts = new StringBuilder();
        collectTexts(binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.toString().contains("保养通知"));
        assertTrue(texts.toString(), texts.toString().contains("2026-12-01 09:30"));
        // The HTML goes to a WebView, which collectTexts cannot read, so the shadow's last loaded
        // data is checked instead.
        ShadowWebView web = shadowOf(binding.tvContent);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("请按时<b>保养</b>"));
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Buttons and EditTexts are TextViews too and are collected here; each text ends with a
        // newline.
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
