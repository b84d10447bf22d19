/*
 * Hosts the function screen at route /MoreFunction/main and sets up two four-column grids, one for
 * the user's selected functions and one for the full list. It hands itself to the view model so
 * item taps can show dialogs and request permissions, and it reloads both lists on every resume.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcMoreFunctionBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.UIUtils;
import me.goldze.mvvmhabit.utils.decoration.SpacesItemDecoration;

@Route(path = "/MoreFunction/main")
public class MoreFunctionActivity extends BaseActivity<AcMoreFunctionBinding, MoreFunctionViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before any item tap, since item view models build dialogs and permission
        // requests on viewModel.activity.
        viewModel.activity = this;
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up a selection changed on another screen; getData clears both lists
        // first, so repeated resumes never duplicate items.
        viewModel.getData();
    }

    private void initRecyclerView() {
        int horizontalSpacing = UIUtils.dp2px(10);
        int verticalSpacing = UIUtils.dp2px(10);
        //用户选择好的
        GridLayoutManager selectedLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvSelected.setLayoutManager(selectedLayoutManager);
        binding.rvSelected.setNestedScrollingEnabled(false);
        binding.rvSelected.setFocusable(false);
        //全部
        GridLayoutManager allLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvAll.setLayoutManager(allLayoutManager);
        // Only the full grid gets the 10dp spacing decoration.
        binding.rvAll.addItemDecoration(new SpacesItemDecoration(horizontalSpacing, verticalSpacing));
        binding.rvAll.setNestedScrollingEnabled(false);
        binding.rvAll.setFocusable(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_more_function;
    }

    @Override
    public int initVariableId() {
        // Must match the variable id the view model's item bindings use, which is also 2.
        return 2;
    }
}
