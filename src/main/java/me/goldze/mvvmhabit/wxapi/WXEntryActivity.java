/*
 * Receives results that WeChat sends back to the app. onCreate builds the IWXAPI and hands it the
 * launching Intent, and onNewIntent hands over later Intents, with this activity as the handler.
 * Only responses are acted on: for type 2, a failure is logged and either outcome closes the
 * activity.
 */
package me.goldze.mvvmhabit.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.KLog;

// 这里的包名千万不能改，不然微信回调不到这个类，切记！！！
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This stores the new Intent so later getIntent calls return it rather than the one that
        // created the activity.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_wxentry);

        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == 2) {// 微信分享
                KLog.e("WXEntryActivity", ">>>errCode = " + baseResp.errCode);
                finish();
            }
            // Failed responses of any other type return here without finishing the activity.
            return;
        }
        if (baseResp.getType() == 2) {
            finish();
        }
    }
}
