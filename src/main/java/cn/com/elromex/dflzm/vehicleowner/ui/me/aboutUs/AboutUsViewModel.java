/*
 * Holds the About Us screen state: it fetches the about text from the server and exposes it, with
 * a visibility flag, for data binding, and offers two link commands. getContent shows the loading
 * dialog on subscribe and hands the result to success or failed, and each of those closes that
 * dialog first.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUsViewModel extends ToolbarViewModel {
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Starts hidden, so no empty block shows before the request returns non-empty text.
     */
    public ObservableField<Integer> isShowContent = new ObservableField<>(View.GONE);

    public BindingCommand privacyPolicyClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        startActivity(UserAgreementActivity.class, bundle);
    });

    /**
     * Routes to the web view screen with an empty title and the community standard address, with
     * the cached openid added as a query parameter.
     */
    public BindingCommand communitySpecificationClick = new BindingCommand(() -> ARouter.getInstance().build("/WebView/main")
            .withString("web_view_title", "")
            .withString("web_view_url", WXUrls.WX_COMMUNITY_STANDARD + "?openid=" + CacheUtil.getOpenId())
            .navigation());

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("关于我们");
    }

    public void getContent() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAboutusContent()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }


    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        // Reports the error as a short toast; the content block keeps whatever visibility it
        // already had.
        ToastUtils.showShort(throwable.message);
    }

    private void success(BaseResponse<AboutusEntity> response) {
        dismissDialog();
        // The text shows only when the response is OK, has data and that data has non-empty
        // content; any other outcome hides the block and leaves the earlier content value as it
        // was.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.content)) {
            content.set(response.data.content);
            isShowContent.set(View.VISIBLE);
        } else {
            isShowContent.set(View.GONE);
        }

    }

}
