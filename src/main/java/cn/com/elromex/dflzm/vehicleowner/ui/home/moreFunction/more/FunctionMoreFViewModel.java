/*
 * Holds the state for a screen of function items: one list of the user's selected items and five
 * category lists, each exposed as an observable list with its own item binding and adapter for a
 * grid. Incoming FunctionItem lists are wrapped one by one in FunctionMoreFItemViewModel objects
 * that receive a reference back to this view model. The selected list is rebuilt from seletedData
 * on request, and each rebuild fires changeTopImgEvent so the view can redraw its header icons.
 * Two binding commands toggle isShowHomeApp and post an RxBus message.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SFUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FunctionMoreFViewModel extends BaseViewModel
{    public ObservableField<List<FunctionItem>> seletedData = new ObservableField(SFUtils.getSelectFunctionItem());
    /**
     * Set by the fragment to the number of selected items.
     */
    public ObservableField<Integer> num = new ObservableField(0);
    public ObservableField<Boolean> isShowHomeApp = new ObservableField(false);
    /**
     * Copied from the host activity in the fragment's initData; stays 0 until then.
     */
    public ObservableField<Integer> vehicleIdStatus = new ObservableField(0);

    public ItemBinding itemSelectedBinding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observableSelectedList = new ObservableArrayList<>();
    public FunctionMoreFAdapter selectedAdapter = new FunctionMoreFAdapter();

    public ItemBinding<FunctionMoreFItemViewModel> item1Binding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observable1List = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter1 = new FunctionMoreFAdapter();

    public ItemBinding<FunctionMoreFItemViewModel> item2Binding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observable2List = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter2 = new FunctionMoreFAdapter();

    public ItemBinding<FunctionMoreFItemViewModel> item3Binding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observable3List = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter3 = new FunctionMoreFAdapter();

    public ItemBinding<FunctionMoreFItemViewModel> item4Binding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observable4List = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter4 = new FunctionMoreFAdapter();

    public ItemBinding<FunctionMoreFItemViewModel> item5Binding = ItemBinding.of(2, R.layout.item_function_more);
    public ObservableList<FunctionMoreFItemViewModel> observable5List = new ObservableArrayList<>();
    public FunctionMoreFAdapter adapter5 = new FunctionMoreFAdapter();

    /**
     * Assigned by the fragment in initData, so it is null before that call.
     */
    public FragmentActivity context;
    /**
     * Carries no value; it only signals that observableSelectedList has just been rebuilt.
     */
    public SingleLiveEvent<Void> changeTopImgEvent = new SingleLiveEvent<Void>();

    public FunctionMoreFViewModel(@NonNull Application application) {
        super(application);
    }

    public void addSeletedData() {
        // Clearing first keeps repeated calls, one per onResume, from piling up copies of the same
        // items.
        observableSelectedList.clear();
        for (FunctionItem item : seletedData.get()) {
            observableSelectedList.add(new FunctionMoreFItemViewModel(this,item,1));
        }
        // Fired only after the loop, so an observer reading the list size sees the finished list.
        changeTopImgEvent.call();
    }

    /**
     * Appends to observable1List without clearing it, so entries from earlier calls stay in place.
     */
    public void addCarNetworkingData(List<FunctionItem> items) {

        for (FunctionItem item : items) {
            observable1List.add(new FunctionMoreFItemViewModel(this,item,1));
        }
    }

    /**
     * Appends to observable2List in the same way, without clearing.
     */
    public void addServiceData(List<FunctionItem> items) {
        for (FunctionItem item : items) {
            observable2List.add(new FunctionMoreFItemViewModel(this,item,1));
        }
    }

    /**
     * Appends to observable3List, without clearing.
     */
    public void addCommunityData(List<FunctionItem> items) {

        for (FunctionItem item : items) {
            observable3List.add(new FunctionMoreFItemViewModel(this,item,1));
        }
    }

    /**
     * Appends to observable4List, without clearing.
     */
    public void addMallData(List<FunctionItem> items) {

        for (FunctionItem item : items) {
            observable4List.add(new FunctionMoreFItemViewModel(this,item,1));
        }
    }

    /**
     * Appends to observable5List, without clearing.
     */
    public void addOtherData(List<FunctionItem> items) {

        for (FunctionItem item : items) {
            observable5List.add(new FunctionMoreFItemViewModel(this,item,1));
        }
    }

    /**
     * Flips the flag; since it starts false, the first click sets it true and the fragment's
     * callback then hides ll.
     */
    public BindingCommand showHomeAppClick = new BindingCommand<>(() -> {
        isShowHomeApp.set(!isShowHomeApp.get());
    });

    /**
     * Posts a message with tag "More" and code 1 on the default bus for any subscriber.
     */
    public BindingCommand toEditClick = new BindingCommand<>(() -> {
        RxBus.getDefault().post(new RxBusMsg("More",1) );
    });
}
