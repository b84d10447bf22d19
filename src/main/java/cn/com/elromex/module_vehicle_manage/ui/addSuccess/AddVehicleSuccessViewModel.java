/*
 * Backs the add-vehicle success page: isShow starts hidden and is set by the activity, and the two
 * commands either open the vehicle list and close this page or only close it.
 */
package cn.com.elromex.module_vehicle_manage.ui.addSuccess;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddVehicleSuccessViewModel extends ToolbarViewModel {

    public ObservableField<Integer> isShow = new ObservableField<>(View.GONE);

    public AddVehicleSuccessViewModel(@NonNull Application application) {
        super(application);
        //标题
        setTitleText("添加车辆");
    }

    //返回车辆列表
    public BindingCommand toVehicleListClick = new BindingCommand(() -> {
        // Started before finishing so this page is replaced by the list rather than left in the
        // back stack.
        startActivity(MyVehicleActivity.class);
        finish();
    });

    //关闭当前页面
    public BindingCommand toHomeClick = new BindingCommand(() -> {
        finish();
    });
}
