/*
 * Sets up the application process: when the base context is attached it gives WebView a data
 * directory suffix, and on creation it starts the third-party SDKs, but only if the cache says
 * this is not the first launch. On a first launch, init must be called from elsewhere, since
 * onCreate skips it.
 */
package cn.com.elromex.dflzm.vehicleowner.app;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.just.agentweb.AgentWebCompat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.jessyan.autosize.AutoSize;

public class App extends BaseApplication {

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        //为WebView设置数据目录后缀
        AgentWebCompat.setDataDirectorySuffix(context);
    }

    /**
     * 非首次启动时直接初始化第三方SDK
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // When isFirst() is true nothing is initialised here, so push, screen adaptation and
        // WeChat stay off until something calls the public static init.
        if (!CacheUtil.isFirst()){
            init();
        }
    }
    private static void registerWX() {
        IWXAPI api = WXAPIFactory.createWXAPI(getmContext(),"YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Runs screen adaptation first, then push in debug mode, then WeChat registration, all with
     * the shared application context.
     */
    public static void init(){
        AutoSize.initCompatMultiProcess(getmContext());
        // 初始化极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getmContext());
        //注册微信
        registerWX();
    }
}
