/*
 * Loads one user's score, current title and full title list in one request and binds them. Score
 * and titleName are header strings, and each title becomes a MyTitleItemViewModel drawn with
 * item_my_title. A loading dialog shows from subscription until the answer or the failure arrives,
 * and both paths dismiss it.
 */
package cn.com.elromex.module_community.ui.myCommunity.myTitle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 头衔：用户的积分、当前头衔和全部头衔（已获得与未获得）。
 */
public class MyTitleViewModel extends ToolbarViewModel {
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * This default stays on screen when the server sends no title name.
     */
    public ObservableField<String> titleName = new ObservableField<>("暂无头衔");
    public ObservableField<String> score = new ObservableField<>("0");

    public ObservableList<MyTitleItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyTitleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_title);

    public MyTitleViewModel(@NonNull Application application) {
        super(application);
        setTitleText("头衔");
    }

    public void requestTitle(String userId) {
        // The user id goes straight into the API call; the activity supplies it from the intent.
        RetrofitClient.getInstance().create(ApiService.class).myBBSTitle(userId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BaseResponse<MyRankInfo> response) {
        dismissDialog();
        // An ok answer without data is treated like an error: its message is toasted and the
        // screen keeps its previous values.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())) {
            MyRankInfo info = response.getData();
            score.set(String.valueOf(info.score));
            if (EmptyUtils.isNotEmpty(info.titleName)) {
                titleName.set(info.titleName);
            }
            // The list is rebuilt rather than appended, so a repeated request shows each title
            // once.
            observableList.clear();
            if (EmptyUtils.isNotEmpty(info.titleList)) {
                for (MyRankEntity entity : info.titleList) {
                    observableList.add(new MyTitleItemViewModel(this, entity));
                }
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable) {
        // On failure the header and list keep whatever they showed before.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
