/*
 * Wraps one guide type for the sideways type row. The constructor copies the type id and name and
 * picks a bundled icon from fileId. A click opens CarBookTypeActivity with the id and name under
 * the keys treasureTypeId and name.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.carBookType.CarBookTypeActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CarBookTypeItemViewModel extends ItemViewModel<CarBookViewModel> {

    public ObservableField<String> treasureTypeId = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Starts as icon1, which stays in place when fileId is outside 1 to 16.
     */
    public ObservableField<Integer> pic = new ObservableField<>(R.drawable.icon1);

    public BindingCommand itemClick = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        bundle.putString("treasureTypeId", treasureTypeId.get());
        bundle.putString("name", title.get());
        viewModel.startActivity(CarBookTypeActivity.class, bundle);
    });

    public CarBookTypeItemViewModel(CarBookViewModel viewModel, TreasureTypeEntity bean) {
        super(viewModel);
        treasureTypeId.set(bean.id);
        title.set(bean.name);
        // Only fileId 1 to 16 have their own icons. For example, fileId 7 picks icon7, while 0 or
        // 20 keep the default icon1.
        if (bean.fileId>0 && bean.fileId <= 16){
            pic.set(getDrawableId(bean.fileId));
        }
    }

    /**
     * 根据文件ID获取图片资源ID R.drawable.icon1
     */
    public int getDrawableId(int id) {
        // Maps 1 to 16 onto icon1 to icon16 one to one. Any other id falls through to icon1, so an
        // unknown id still yields a valid drawable.
        if (id == 1){
            return R.drawable.icon1;
        }else if (id == 2){
            return R.drawable.icon2;
        }else if (id == 3){
            return R.drawable.icon3;
        }else if (id == 4){
            return R.drawable.icon4;
        }else if (id == 5){
            return R.drawable.icon5;
        }else if (id == 6){
            return R.drawable.icon6;
        }else if (id == 7){
            return R.drawable.icon7;
        }else if (id == 8){
            return R.drawable.icon8;
        }else if (id == 9){
            return R.drawable.icon9;
        }else if (id == 10){
            return R.drawable.icon10;
        }else if (id == 11){
            return R.drawable.icon11;
        }else if (id == 12){
            return R.drawable.icon12;
        }else if (id == 13){
            return R.drawable.icon13;
        }else if (id == 14){
            return R.drawable.icon14;
        }else if (id == 15){
            return R.drawable.icon15;
        }else if (id == 16){
            return R.drawable.icon16;
        }
        return R.drawable.icon1;
    }

}
