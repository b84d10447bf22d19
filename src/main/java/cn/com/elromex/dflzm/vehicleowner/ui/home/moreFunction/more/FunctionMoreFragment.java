/*
 * Shows the function screen by binding layout f_function_more to FunctionMoreFViewModel. initData
 * hands the host activity and its vehicle status to the view model, gives six recycler views
 * five-column grids and fills the five category lists once. onResume reloads the selected items
 * from SFUtils, updates the count and rebuilds the selected list, which fires the event that
 * redraws up to five header icons. A property callback on isShowHomeApp switches the visibility of
 * ll.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FFunctionMoreBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionData;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SFUtils;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SpaceItemDecoration;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FunctionMoreFragment extends BaseFragment<FFunctionMoreBinding, FunctionMoreFViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_function_more;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that BaseFragment uses to attach the view model to the layout.
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.context = getActivity();
        // The cast requires the host activity to be a FunctionMoreActivity; any other host throws
        // ClassCastException here.
        viewModel.vehicleIdStatus.set(((FunctionMoreActivity)getActivity()).getVehicleIdStatus());
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // INVISIBLE rather than GONE, so ll keeps its space in the layout while it is hidden.
        viewModel.isShowHomeApp.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isShowHomeApp.get()) {
                    binding.ll.setVisibility(View.INVISIBLE);
                } else {
                    binding.ll.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.changeTopImgEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // All five icons are hidden first so that none is left over from an earlier,
                // longer selection.
                binding.iv1.setVisibility(View.GONE);
                binding.iv2.setVisibility(View.GONE);
                binding.iv3.setVisibility(View.GONE);
                binding.iv4.setVisibility(View.GONE);
                binding.iv5.setVisibility(View.GONE);
                // Example: with 3 selected items, iv1 to iv3 show the icons of items 0 to 2 and
                // iv4 and iv5 stay gone; items past the fifth get no icon.
                int size = viewModel.observableSelectedList.size();
                if (size > 0) {
                    binding.iv1.setVisibility(View.VISIBLE);
                    binding.iv1.setImageResource(FunctionData.getIconByTitle(viewModel.observableSelectedList.get(0).item.name));
                }
                if (size > 1) {
                    binding.iv2.setVisibility(View.VISIBLE);
                    binding.iv2.setImageResource(FunctionData.getIconByTitle(viewModel.observableSelectedList.get(1).item.name));
                }
                if (size > 2) {
                    binding.iv3.setVisibility(View.VISIBLE);
                    binding.iv3.setImageResource(FunctionData.getIconByTitle(viewModel.observableSelectedList.get(2).item.name));
                }
                if (size > 3) {
                    binding.iv4.setVisibility(View.VISIBLE);
                    binding.iv4.setImageResource(FunctionData.getIconByTitle(viewModel.observableSelectedList.get(3).item.name));
                }
                if (size > 4) {
                    binding.iv5.setVisibility(View.VISIBLE);
                    binding.iv5.setImageResource(FunctionData.getIconByTitle(viewModel.observableSelectedList.get(4).item.name));
                }
            }
        });
    }

    private void initRecyclerView() {
        // One decoration instance is shared by all six recycler views.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5, 0);
        binding.rvSelected.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rvSelected.addItemDecoration(itemDecoration);

        binding.rv1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv1.addItemDecoration(itemDecoration);

        binding.rv2.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv2.addItemDecoration(itemDecoration);

        binding.rv3.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv3.addItemDecoration(itemDecoration);

        binding.rv4.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv4.addItemDecoration(itemDecoration);

        binding.rv5.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv5.addItemDecoration(itemDecoration);

        // The category lists are filled here, once per initData; because the add methods append, a
        // second call would duplicate every entry.
        viewModel.addCarNetworkingData(FunctionData.getCarNetworkingData());
        viewModel.addServiceData(FunctionData.getServiceData());
        viewModel.addCommunityData(FunctionData.getCommunityData());
        viewModel.addMallData(FunctionData.getMallData());
        viewModel.addOtherData(FunctionData.getOtherData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so changes to the stored selection show up when the screen
        // returns to the foreground.
        viewModel.seletedData.set(SFUtils.getSelectFunctionItem());
        // seletedData must be set before this line and before addSeletedData, because both read
        // from it.
        viewModel.num.set(viewModel.seletedData.get().size());
        viewModel.addSeletedData();
    }
}
