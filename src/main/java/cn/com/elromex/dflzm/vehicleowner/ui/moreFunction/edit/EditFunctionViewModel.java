/*
 * Backs the shortcut editor with a top list of chosen FunctionButton entries and a bottom list of
 * all entries. Each entry has an imageLevel of 1 when chosen and 0 when not. getData seeds both
 * lists from the id string saved under custom_function1, or from a default of nine ids. Taps in
 * either grid keep the lists in step by matching entries on their FunctionButton. Confirming
 * writes the chosen ids back in the slash-separated form getData reads. Adding stops at nine
 * entries, and saving needs at least one.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit;

import android.app.Application;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemEditFunctionBinding;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemEditFunctionTopBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.FunctionButton;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EditFunctionViewModel extends ToolbarViewModel {

    public EditFunctionViewModel(@NonNull Application application) {
        super(application);
        setTitleText("更多功能");

        setRightTextVisible(View.VISIBLE);
        setRightText("确认");
    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // An empty selection is refused with a toast, so a string saved here always holds
                // at least one id. Otherwise the ids are stored and the screen closes.
                if (observableSelectedList.size() == 0) {
                    ToastUtils.showShort("最少添加1个应用");
                } else {
                    SPUtils.getInstance("custom_function_db").put("custom_function1", getSelectedIds());
                    finish();
                }
            }
        });
    }

    /**
     * Joins the chosen ids in list order, each followed by a slash: ids 3 and 9 give "3/9/".
     * String.split drops trailing empty strings, so getData reads this back as ["3", "9"].
     */
    private String getSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < observableSelectedList.size(); i++) {
            stringBuffer.append(observableSelectedList.get(i).fb.get().id).append("/");
        }
        return stringBuffer.toString();
    }

    /**
     * Copies the tapped top item's imageLevel onto each bottom item with the same FunctionButton,
     * then redraws the bottom grid. The caller sets that level to 0 first, so the matching entry
     * shows as unchosen.
     */
    private void notifyALLStatus(ItemSelectEditFunctionViewModel itemViewModel) {
        for (int i = 0; i < observableAllList.size(); i++) {
            ItemEditFunctionViewModel viewModel = observableAllList.get(i);
            if (itemViewModel.fb.get().equals(viewModel.fb.get())) {
                viewModel.setChecked(itemViewModel.imageLevel.get());
            }
        }
        allAdapter.notifyDataSetChanged();
    }

    /**
     * New top items go to the end of the list, so newly added shortcuts follow the existing ones.
     */
    private void addSelectedItem(ItemEditFunctionViewModel itemViewModel) {
        ItemSelectEditFunctionViewModel viewModel = new ItemSelectEditFunctionViewModel(this, itemViewModel.fb.get());
        viewModel.setChecked(1);
        observableSelectedList.add(viewModel);
        selectedAdapter.notifyDataSetChanged();
    }

    private void deleteSelectedItem(ItemEditFunctionViewModel itemViewModel) {
        // Removes the first top item whose FunctionButton matches. The break right after the
        // removal keeps the for-each iterator from advancing over the changed list, which would
        // throw ConcurrentModificationException.
        for (ItemSelectEditFunctionViewModel viewModel : observableSelectedList) {
            if (viewModel.fb.get().equals(itemViewModel.fb.get())) {
                viewModel.setChecked(0);
                observableSelectedList.remove(viewModel);
                selectedAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * For each recycled row binding, these maps hold the level it listens to and the callback
     * registered on it.
     */
    private final Map<ViewDataBinding, Observable> boundLevels = new HashMap<>();
    private final Map<ViewDataBinding, Observable.OnPropertyChangedCallback> levelCallbacks = new HashMap<>();

    /**
     * Detaches the callback left on the level this binding showed before, so a recycled row stops
     * repainting when an item it no longer shows changes. Both maps are updated together, so their
     * entries for a binding stay paired.
     */
    private void watchLevel(ViewDataBinding binding, Observable level, Observable.OnPropertyChangedCallback callback) {
        Observable oldLevel = boundLevels.put(binding, level);
        Observable.OnPropertyChangedCallback oldCallback = levelCallbacks.put(binding, callback);
        if (oldLevel != null && oldCallback != null) {
            oldLevel.removeOnPropertyChangedCallback(oldCallback);
        }
        level.addOnPropertyChangedCallback(callback);
    }

    public ItemBinding itemSelectedBinding = ItemBinding.of(2, R.layout.item_edit_function_top);
    public ObservableList<ItemSelectEditFunctionViewModel> observableSelectedList = new ObservableArrayList();

    public final BindingRecyclerViewAdapter<ItemSelectEditFunctionViewModel> selectedAdapter = new BindingRecyclerViewAdapter<ItemSelectEditFunctionViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding _binding, int variableId, int layoutRes, int position, ItemSelectEditFunctionViewModel item) {
            super.onBindBinding(_binding, variableId, layoutRes, position, item);
            ItemEditFunctionTopBinding binding = (ItemEditFunctionTopBinding) _binding;
            // Sets the icon level now and again on each later imageLevel change, so toggles
            // repaint without a rebind.
            binding.iv.setImageLevel(item.imageLevel.get());
            watchLevel(binding, item.imageLevel, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    binding.iv.setImageLevel(item.imageLevel.get());
                }
            });
            binding.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The level must be cleared before notifyALLStatus, which copies it onto the
                    // matching bottom item.
                    item.imageLevel.set(0);
                    observableSelectedList.remove(item);
                    selectedAdapter.notifyDataSetChanged();
                    notifyALLStatus(item);
                }
            });
        }
    };

    public ItemBinding itemAllBinding = ItemBinding.of(2, R.layout.item_edit_function);
    public ObservableList<ItemEditFunctionViewModel> observableAllList = new ObservableArrayList();
    public final BindingRecyclerViewAdapter<ItemEditFunctionViewModel> allAdapter = new BindingRecyclerViewAdapter<ItemEditFunctionViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding _binding, int variableId, int layoutRes, int position, ItemEditFunctionViewModel item) {
            super.onBindBinding(_binding, variableId, layoutRes, position, item);
            ItemEditFunctionBinding binding = (ItemEditFunctionBinding) _binding;
            binding.iv.setImageLevel(item.imageLevel.get());
            watchLevel(binding, item.imageLevel, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    binding.iv.setImageLevel(item.imageLevel.get());
                }
            });
            binding.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Level 0 means not chosen. A tap adds the entry unless nine are already
                    // chosen, in which case only a toast appears. Any other level removes the
                    // entry from the top list.
                    if (item.imageLevel.get() == 0) {
                        if (observableSelectedList.size() >= 9) {
                            ToastUtils.showShort("最多添加9个应用");
                        } else {
                            item.imageLevel.set(1);
                            addSelectedItem(item);
                            allAdapter.notifyDataSetChanged();
                        }
                    } else {
                        item.imageLevel.set(0);
                        deleteSelectedItem(item);
                        allAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    /**
     * Reads the saved ids, falling back to the default when none are stored, and appends to both
     * lists without clearing them. The top list follows the stored order and skips id 0 and ids
     * that match no FunctionButton. A repeated id gives a repeated top entry. A segment that is
     * not an integer makes Integer.valueOf throw NumberFormatException.
     */
    public void getData() {
        String ids = SPUtils.getInstance("custom_function_db").getString("custom_function1");

        if (EmptyUtils.isEmpty(ids)) {
            ids = "3/9/2/10/1/5/6/7/8";
        }

        String[] split = ids.split("/");
        for (int i = 0; i < split.length; i++) {
            for (FunctionButton fb : FunctionButton.values()) {
                if (Integer.valueOf(split[i]) == fb.id && fb.id != 0) {
                    // Top items start at level 1 from their field initializer.
                    ItemSelectEditFunctionViewModel itemViewModel = new ItemSelectEditFunctionViewModel(this, fb);
                    observableSelectedList.add(itemViewModel);
                    break;
                }
            }
        }
        // The bottom list follows enum order instead. Each FunctionButton with a nonzero id
        // appears once, at level 1 if its id occurs in the string and 0 otherwise. For example,
        // with "3/9/" the buttons with ids 3 and 9 get level 1 and all others get 0, while the top
        // list holds 3 then 9.
        for (FunctionButton fb : FunctionButton.values()) {
            if (fb.id != 0) {
                boolean bool = false;
                for (int i = 0; i < split.length; i++) {
                    if (Integer.valueOf(split[i]) == fb.id) {
                        bool = true;
                        ItemEditFunctionViewModel itemViewModel = new ItemEditFunctionViewModel(this, fb);
                        itemViewModel.setChecked(1);
                        observableAllList.add(itemViewModel);
                        break;
                    }
                }
                if (!bool) {
                    ItemEditFunctionViewModel itemViewModel = new ItemEditFunctionViewModel(this, fb);
                    itemViewModel.setChecked(0);
                    observableAllList.add(itemViewModel);
                }
            }
        }
    }
}
