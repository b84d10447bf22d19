/*
 * Loads the team list for a titled list screen with an empty-state view. The owner must call
 * getMyTeamList to start the request. An ok response with at least one team rebuilds
 * observableList with one item view model per team and hides the empty state. A non-ok response,
 * an empty list or a request error shows the empty state instead. Each item view model keeps a
 * reference back here so a tap can return the chosen team through finishWithResult.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseTeam;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VehicleTeamListViewModel extends ToolbarViewModel
{
    /**
     * Starts visible, so the empty state shows until a non-empty ok response arrives; it is set to
     * GONE only in that case.
     */
    public ObservableField<Integer> noTeamVisibility = new ObservableField<>(View.VISIBLE);

    //给RecyclerView添加ObservableList
    public ObservableList<VehicleTeamListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates item_vehicle_team and receives its item view model through the viewModel
     * binding variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_vehicle_team);
    public final BindingRecyclerViewAdapter<VehicleTeamListItemViewModel> adapter =
            new BindingRecyclerViewAdapter<>();

    public VehicleTeamListViewModel(Application application) {
        super(application);
        setTitleText("车队列表");
    }

    public void getMyTeamList()
    {
        // The loading dialog shown on subscribe is dismissed by whichever handler runs, success or
        // error.
        RetrofitClient.getInstance().create(ApiService.class).getMyTeamList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤和replay问题
                .doOnSubscribe(disposable -> showDialog())      // 开始Subscribe,显示弹窗
                .subscribe(response ->
                {
                    unbindTeamSuccess(response);
                }, throwable ->
                {
                    unbindTeamFailed((ResponseThrowable) throwable);
                });
    }

    /**
     * Runs for every delivered response, whether or not the server marks it ok.
     */
    private void unbindTeamSuccess(BaseListEntity<ChooseTeamInfo> response) {
        dismissDialog();
        if (response.isOk())
        {
            if (EmptyUtils.isNotEmpty(response.data) && response.data.size() > 0)
            {
                // The list is cleared only on this path, so an empty or non-ok response leaves
                // earlier rows in place while the empty-state view is shown.
                observableList.clear();
                noTeamVisibility.set(View.GONE);
                for (ChooseTeamInfo listBean: response.data)
                {
                    VehicleTeamListItemViewModel itemViewModel = new VehicleTeamListItemViewModel(this,listBean);
                    observableList.add(itemViewModel);
                }

            } else {
                noTeamVisibility.set(View.VISIBLE);
            }
        } else
        {
            // A non-ok response toasts the server message and falls back to the empty state.
            ToastUtils.showShort(response.msg);
            noTeamVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Request errors dismiss the dialog, show the empty state and toast the error message.
     */
    private void unbindTeamFailed(ResponseThrowable throwable)
    {
        dismissDialog();
        noTeamVisibility.set(View.VISIBLE);
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
