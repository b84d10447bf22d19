/*
 * Row model for the bottom grid. It holds its FunctionButton and copies the button's name and
 * drawableId for binding. Its observable imageLevel, 1 for chosen and 0 for not, is written by
 * setChecked and mirrored by the row icon. The level starts at 1 until getData or a tap sets it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit;

import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;

import cn.com.elromex.dflzm.vehicleowner.ui.home.FunctionButton;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemEditFunctionViewModel extends ItemViewModel<EditFunctionViewModel> {
    public ObservableField<Integer> imageLevel = new ObservableField(1);
    public ObservableField<FunctionButton> fb = new ObservableField();
    public String name;
    public int imageId;

    public ItemEditFunctionViewModel(@NonNull EditFunctionViewModel viewModel, FunctionButton _fb) {
        super(viewModel);
        fb.set(_fb);
        name = _fb.name;
        imageId = _fb.drawableId;
    }

    public void setChecked(Integer type) {
        imageLevel.set(type);
    }
}
