/*
 * Wraps one PolicyInfo for a row of the policy list. It turns the policy's fields into bindable
 * title, date and cover values and opens the details screen when the row is clicked.
 */
package cn.com.elromex.module_reservation_maintenance.ui.policy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_reservation_maintenance.ui.policy.details.PolicyDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ServicePolicyItemViewModel extends ItemViewModel<ServicePolicyViewModel> {

    public ObservableField<PolicyInfo> data = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");//标题
    public ObservableField<String> time = new ObservableField<>("");//发布时间
    public ObservableField<String> thumbnail = new ObservableField<>("");//封面
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // putSerializable requires PolicyInfo to be Serializable; the details screen reads the
            // same object under the key "data".
            bundle.putSerializable("data",data.get());
            viewModel.startActivity(PolicyDetailsActivity.class,bundle);
        }
    });

    public ServicePolicyItemViewModel(@NonNull ServicePolicyViewModel viewModel, PolicyInfo policyInfo) {
        super(viewModel);
        data.set(policyInfo);
        title.set(policyInfo.title);
        // Only strings longer than 10 characters are cut to their first 10, so a 19-character time
        // keeps characters 0 to 9. A string of exactly 10 characters is skipped, and if neither
        // time qualifies, time stays empty.
        if (EmptyUtils.isNotEmpty(policyInfo.updateTime) && policyInfo.updateTime.length() > 10) {//更新时间不为空
            time.set(policyInfo.updateTime.substring(0, 10));
        }else if (EmptyUtils.isNotEmpty(policyInfo.productTime) && policyInfo.productTime.length() > 10){//上架时间不为空
            time.set(policyInfo.productTime.substring(0, 10));
        }
        // The cover image address is a fixed image-read address with the thumbnail id appended.
        thumbnail.set("https://img.example:7601/lq/file/imgRead?id=" + policyInfo.thumbnail);
    }

}
