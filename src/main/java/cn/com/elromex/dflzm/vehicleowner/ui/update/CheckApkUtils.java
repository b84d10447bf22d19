/*
 * Asks the server whether a newer app version exists and, if one does, opens the update dialog
 * activity with the returned version record. A loading dialog is shown before the asynchronous
 * Retrofit request. Both the response callback and the failure callback dismiss it, so every
 * outcome closes it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.update;

import android.content.Intent;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.APKVersionCodeUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckApkUtils {
    /**
     * isShowToast only controls the "latest version" toast; a network failure toasts its message
     * either way.
     */
    public static void checkApk(BaseActivity mContext, boolean isShowToast) {
        mContext.showDialog();
        String version = APKVersionCodeUtils.getVersionName(mContext);
        String currentVersion= version;
        // Only the part before the first underscore is sent, so a version name of "2.3.1_beta" is
        // reported as "2.3.1"; a name without an underscore is sent whole.
        if(version.contains("_")){
            currentVersion = version.substring(0, version.indexOf("_"));
        }
        Call<BaseResponse<VersionEntity>> call = RetrofitClient.getInstance().create(ApiService.class).updateVersion("0", "1", currentVersion);
        call.enqueue(new Callback<BaseResponse<VersionEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<VersionEntity>> call, Response<BaseResponse<VersionEntity>> response) {
                mContext.dismissDialog();
                BaseResponse rsp = response.body();
                // The dialog opens only when the body is present, isOk() holds and isLatest is 0;
                // any other result falls through to the optional toast.
                if (rsp != null && rsp.isOk() && ((VersionEntity)rsp.data).isLatest==0) {
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, UpdateAppDialogActivity.class);
                    intent1.putExtra("data", (Serializable) rsp.data);
                    // forceUpdate equal to "0" makes the dialog mandatory; any other value,
                    // including null, makes it optional.
                    if("0".equals(((VersionEntity)rsp.data).forceUpdate)) {
                        //是否强制更新
                        intent1.putExtra("isMandatoryUpdate", true);
                    } else {
                        intent1.putExtra("isMandatoryUpdate", false);
                    }

                    mContext.startActivity(intent1);
                } else if(isShowToast){
                    ToastUtils.showShort("当前为最新版本");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<VersionEntity>> call, Throwable t) {
                mContext.dismissDialog();
                ToastUtils.showShort(t.getMessage());
            }
        });

    }
}
