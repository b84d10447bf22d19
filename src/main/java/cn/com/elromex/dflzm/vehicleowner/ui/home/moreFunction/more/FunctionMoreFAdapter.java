/*
 * Binds the more-functions rows through the binding-collection adapter, then sets each row's icon
 * by hand. After the default binding, the binding is cast to ItemFunctionMoreBinding, so this
 * adapter suits only rows inflated from that layout.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more;

import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.databinding.ItemFunctionMoreBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionData;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FunctionMoreFAdapter extends BindingRecyclerViewAdapter<FunctionMoreFItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, FunctionMoreFItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemFunctionMoreBinding b = (ItemFunctionMoreBinding) binding;
        b.ivImg.setImageResource(FunctionData.getIconByTitle(item.item.name));
    }
}
