package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.R;

/**
 * Base of the app's Application: keeps the application context for code that has no other, and
 * sets up the router.
 */
public class BaseApplication extends Application {

    private static Context mContext;

    /**
     * The route tables generated for this app (com.alibaba.android.arouter.routes), plus those
     * that come with arouter-api itself. ARouter finds its tables by scanning the dex files,
     * which does not work where the app runs from plain class files (e.g. on the JVM), so the
     * list is given to it through its own router-map cache before it starts.
     */
    private static final String[] ROUTER_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_attendance_card",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_my_account",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_questionnaire",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_ranking_list",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_remote_control",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_trip_report",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_vehicle_manage",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_vehiclestate",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_attendance_card",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_car_examination",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_fuel_analysis",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_message",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_my_account",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_questionnaire",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_ranking_list",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_remote_control",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_reservation_maintenance",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_sweep_code",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_track_playback",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_trip_report",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_vehicle_location",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_vehicle_manage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_vehiclestate",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_web_view",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mvvmhabit",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        initRouter(this);
    }

    /**
     * 获取全局上下文
     */
    public static Context getmContext() {
        return mContext;
    }

    /**
     * 数字字体：给显示数值的TextView设置数字专用字体(dinot_bold)
     */
    public static void setNumberTypeface(TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.dinot_bold));
    }

    /**
     * Starts ARouter with every route table of ROUTER_TABLES loaded. The tables are written to
     * the router-map cache under the current version, so ARouter takes them from there instead of
     * scanning the dex files.
     */
    private static void initRouter(Application application) {
        PackageInfo packageInfo;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Set<String> tables = new HashSet<>(Arrays.asList(ROUTER_TABLES));
        SharedPreferences sp = application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
        sp.edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
                .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
                .commit();
        ARouter.init(application);
    }
}
