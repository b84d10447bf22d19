/*
 * Supplies the function screen with two lists: up to four selected functions parsed from a stored
 * slash-separated id string, and every function button whose id is non-zero. getData rebuilds both
 * from scratch on each call, and editClick opens the editing screen. The hosting activity fills
 * the activity field, which item view models use for dialogs and permissions.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more;

import android.app.Application;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.FunctionButton;
import cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit.EditFunctionActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MoreFunctionViewModel extends ToolbarViewModel {
    public ItemBinding itemSelectedBinding = ItemBinding.of(2, R.layout.item_selected_more_function);
    public ObservableList<ItemSelectedViewModel> observableSelectedList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<ItemSelectedViewModel> selectedAdapter = new BindingRecyclerViewAdapter<>();

    public ItemBinding itemAllBinding = ItemBinding.of(2, R.layout.item_more_function);
    public ObservableList<ItemMoreFunctionViewModel> observableAllList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<ItemMoreFunctionViewModel> allAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Package-private; set by MoreFunctionActivity in initData and null until then.
     */
    FragmentActivity activity;
    public MoreFunctionViewModel(@NonNull Application application) {
        super(application);
        setTitleText("更多功能");

    }

    public void getData(){
        observableSelectedList.clear();
        observableAllList.clear();
        //自定义功能栏的功能id，以"/"分隔
        String str = SPUtils.getInstance("custom_function_db").getString("custom_function1");
        // An absent or empty stored value falls back to the default string, giving four selected
        // items in that order.
        str =  EmptyUtils.isEmpty(str) ? "3/9/2/10" : str;
        String[] bottomStrings = str.split("/");
        for (String s : bottomStrings) {
            FunctionButton[] fbs = FunctionButton.values();
            for ( FunctionButton fb:fbs ) {
                // Each segment is parsed once per enum entry; a non-numeric or empty segment, such
                // as one from a doubled slash, throws NumberFormatException. Unknown ids and id 0
                // add nothing.
                if (Integer.valueOf(s) == fb.id){
                    if (fb.id != 0) {
                        // The cap keeps at most four items: with 3/9/2/10/5 the fifth id matches
                        // but is dropped. A repeated id adds one item per occurrence.
                        if (observableSelectedList.size() < 4){
                            ItemSelectedViewModel item = new ItemSelectedViewModel(this,fb);
                            observableSelectedList.add(item);
                        }
                        break;
                    }
                }
            }
        }
        FunctionButton[] fbs2 = FunctionButton.values();
        // The full list follows enum declaration order, skips id 0 and ignores the stored
        // selection.
        for ( FunctionButton fb:fbs2 ) {
            if (fb.id != 0) {
                ItemMoreFunctionViewModel item = new ItemMoreFunctionViewModel(this,fb);
                observableAllList.add(item);
            }
        }
    }

    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(EditFunctionActivity.class);
        }
    });
}
