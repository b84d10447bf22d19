/*
 * Runs a diagnosis for the currently cached vehicle and holds the results for FaultListActivity.
 * startClick calls getDiagnosis, which checks the vehicle and its VIN, posts state 1 and sends the
 * VIN to ApiService.diagnosis. The success callback fills observableList with ItemFaultViewModel
 * rows and posts 2 or 3. A non-ok response or an error sets errorMsg first and then posts 4,
 * because the activity reads errorMsg when the state changes.
 */
package cn.com.elromex.module_car_examination.ui.faultList;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.ItemFaultBinding;
import cn.com.elromex.module_car_examination.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FaultListViewModel extends ToolbarViewModel {
    //状态  0:默认，1:诊断中 ,2：已诊断有故障，3：已诊断无故障，4:诊断失败
    public SingleLiveEvent<Integer> diagnosticState = new SingleLiveEvent<>();
    public ObservableField<String> errorMsg = new ObservableField<>("");
    /**
     * Each row inflates item_fault with its ItemFaultViewModel set as the binding variable
     * viewModel.
     */
    public ItemBinding<ItemFaultViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fault);
    public ObservableList<ItemFaultViewModel> observableList = new ObservableArrayList<>();
    /**
     * Besides the normal binding, this picks the row header background from faultLevel: empty
     * gives background 4, and "1", "2" or "3" give backgrounds 1 to 3. Any other non-empty level
     * sets nothing, so the header keeps whatever background it already had.
     */
    public final BindingRecyclerViewAdapter<ItemFaultViewModel> adapter = new BindingRecyclerViewAdapter<ItemFaultViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ItemFaultViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemFaultBinding itemBinding = (ItemFaultBinding) binding;
            if (EmptyUtils.isEmpty(item.entity.get().faultLevel)) {
                itemBinding.llTop.setBackgroundResource(R.drawable.bg_fault_title_4);
            } else {
                if (item.entity.get().faultLevel.equals("1")) {
                    itemBinding.llTop.setBackgroundResource(R.drawable.bg_fault_title_1);
                } else if (item.entity.get().faultLevel.equals("2")) {
                    itemBinding.llTop.setBackgroundResource(R.drawable.bg_fault_title_2);
                } else if (item.entity.get().faultLevel.equals("3")) {
                    itemBinding.llTop.setBackgroundResource(R.drawable.bg_fault_title_3);
                }
            }
        }
    };

    public FaultListViewModel(@NonNull Application application) {
        super(application);
        setTitleText("远程诊断");
    }

    //开始诊断
    public BindingCommand startClick = new BindingCommand(() -> {
        // State 1 means a request is still in flight, so a second tap only shows a toast and
        // starts no parallel call.
        if (diagnosticState.getValue()==1){
            ToastUtils.showShort("正在诊断，请稍后！");
        }else {
            getDiagnosis();
        }
    });

    //获取诊断信息
    public void getDiagnosis() {
        VehicleData cVD = CacheUtil.getCurrentVehicleData();
        // Without a cached vehicle or VIN it returns before changing state, so the screen stays as
        // it was.
        if (EmptyUtils.isEmpty(cVD)) {
            ToastUtils.showShort("请先选择车辆");
            return;
        }
        if (EmptyUtils.isEmpty(cVD.vin)){
            ToastUtils.showShort("当前车辆VIN为空！");
            return;
        }
        // Posting 1 before the request shows the spinner and makes startClick refuse repeat taps
        // until a callback posts 2, 3 or 4. The old error text is cleared.
        diagnosticState.setValue(1);
        errorMsg.set("");
        RetrofitClient.getInstance().create(ApiService.class)
                .diagnosis(cVD.vin)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(diagnosisEntity -> getDiagnosisSuccess(diagnosisEntity), throwable -> failed((ResponseThrowable) throwable));
    }

    //获取诊断信息成功
    private void getDiagnosisSuccess(BaseListEntity<DiagnosisEntity> diagnosisEntity) {
        dismissDialog();
        // Rows from the previous run are removed on every response, so an empty or failed result
        // does not leave stale faults in the list.
        observableList.clear();
        if (diagnosisEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(diagnosisEntity)&&EmptyUtils.isNotEmpty(diagnosisEntity.data)&&diagnosisEntity.data.size() > 0) {
                // State 2 is posted before the rows are added. This works because observableList
                // is observable, so the bound list still picks up each add.
                diagnosticState.setValue(2);
                for (DiagnosisEntity entity : diagnosisEntity.data) {
                    observableList.add(new ItemFaultViewModel(this, entity));
                }
            } else {
                diagnosticState.setValue(3);
            }
        } else {
            // Concatenating with "" keeps errorMsg a String even when msg is null; a null msg
            // becomes the text "null".
            errorMsg.set(""+diagnosisEntity.msg);
            diagnosticState.setValue(4);
        }
    }

    //获取诊断信息失败
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        // Same order as the non-ok branch: the message is set before state 4 so the activity shows
        // it.
        errorMsg.set(""+throwable.message);
        diagnosticState.setValue(4);
    }
}
