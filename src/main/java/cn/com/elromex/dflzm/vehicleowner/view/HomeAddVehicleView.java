/*
 * Home card with two tap targets: one routes to the vehicle selection page and the other launches
 * a WeChat mini program. init inflates the layout into this view, finds both targets and only then
 * attaches listeners, so the listeners rely on the inflate having run first. Each mini program tap
 * builds its own WeChat API object against the current activity and sends a single launch request.
 */
package cn.com.elromex.dflzm.vehicleowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFrameLayout;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class HomeAddVehicleView extends BaseFrameLayout {
    private RelativeLayout rlAddVehicle;
    private LinearLayout llGo;//车驴到

    public HomeAddVehicleView(Context context) {
        super(context);
    }

    public HomeAddVehicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAddVehicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void init() {
        // Inflating with this as root attaches the layout's children here, which is what lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.layout_home_add_vehicle, this);

        rlAddVehicle = findViewById(R.id.rlAddVehicle);
        llGo = findViewById(R.id.llGo);
        initListener();
    }

    private void initListener() {
        rlAddVehicle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The int extra source=1 is passed to the choose-vehicle route; the card with the
                // plate number sends the same value.
                ARouter.getInstance().build("/vehicleManage/chooseVehicle").withInt("source",1).navigation();
            }
        });
        llGo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                toCLYD("YOUR_MINI_PROGRAM_ORIGINAL_ID");
            }
        });

    }

    /**
     * 跳车驴到小程序
     */
    private void toCLYD(String id){
        // A new API instance is created on every tap, bound to the activity that is current at
        // that moment rather than to this view's context.
        IWXAPI api = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(), "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id; // 填小程序原始id
        req.path = "";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The result of sendReq is not checked, so a failed launch gives no feedback to the user.
        api.sendReq(req);
    }
}
