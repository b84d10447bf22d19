/*
 * Hosts the buyer grid. It sets up the RecyclerView as a two-column grid, passes its "type"
 * argument into BuyerFViewModel and asks for the first page. It listens to the view model's two
 * finish flags and stops the SmartRefreshLayout's refresh or load-more animation on each change.
 * Create it through newInstance, because onViewCreated reads the "type" argument that only
 * newInstance puts in.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FBuyerBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.goldze.mvvmhabit.utils.decoration.SpacesItemDecoration;

public class BuyerFragment extends BaseFragment<FBuyerBinding, BuyerFViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Runs on any change, whichever way the flag flipped, because questDone toggles the flag
        // rather than setting it to true.
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    public static BuyerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        BuyerFragment fragment = new BuyerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();

        // getArguments() holds "type" only when the fragment was built by newInstance.
        int type=getArguments().getInt("type");

        viewModel.type.set(type);

        // Asks for page 1, which clears the list, adds ten rows and fires finishRefreshing.
        viewModel.requestList(false);

    }

    private void initRecyclerView(){
        // Two columns, scrolling vertically: a page of ten rows fills five grid lines.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2,RecyclerView.VERTICAL,false);

        binding.rv.setLayoutManager(gridLayoutManager);
        int spacing=UIUtils.dp2px(10);

        // Both spacing values are 10 dp, converted to pixels before use.
        binding.rv.addItemDecoration(new SpacesItemDecoration(spacing,UIUtils.dp2px(10)));
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setFocusable(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_buyer;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
