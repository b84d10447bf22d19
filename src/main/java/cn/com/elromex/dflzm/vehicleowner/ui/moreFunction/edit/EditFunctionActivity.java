/*
 * Hosts the editor for choosing which function shortcuts appear, pairing two four-column grids
 * with EditFunctionViewModel. initData configures both RecyclerViews first and only then asks the
 * view model to fill its lists from saved preferences.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.edit;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcEditFunctionBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class EditFunctionActivity extends BaseActivity<AcEditFunctionBinding, EditFunctionViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public void initData() {
        super.initData();
        initRecyclerView();
        viewModel.getData();
    }

    private void initRecyclerView() {
        // Top grid for the chosen shortcuts. Its animator gives 200 ms add, remove and change
        // transitions, so items visibly move as they are toggled.
        GridLayoutManager manager1 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvSelected.setLayoutManager(manager1);
        binding.rvSelected.setNestedScrollingEnabled(false);
        binding.rvSelected.setFocusable(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(200);
        itemAnimator.setRemoveDuration(200);
        itemAnimator.setChangeDuration(200);
        binding.rvSelected.setItemAnimator(itemAnimator);

        // Bottom grid lists every available shortcut, also four per row, with no custom animator.
        GridLayoutManager manager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvAll.setLayoutManager(manager2);
        binding.rvAll.setNestedScrollingEnabled(false);
        binding.rvAll.setFocusable(false);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_edit_function;
    }
}
