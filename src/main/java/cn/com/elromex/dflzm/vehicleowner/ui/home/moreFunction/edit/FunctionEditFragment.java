/*
 * Edit screen for the home shortcuts. It has a top grid of chosen items, capped at nine and
 * reorderable by drag, and five category grids built from FunctionData, from which items are
 * added. selData is the chosen list and is shared with blockAdapter; all1Data through all5Data
 * hold each category, with isSelect marking by name whether the item is chosen. Adds flow from a
 * category adapter to uploadSelData, and removals flow from blockAdapter to removeData on every
 * category. The activity's "More_Save" message writes selData through SFUtils and posts ("More",
 * 0); until then nothing is persisted, so cancel or back discards the edits.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FFunctionEditBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.DefaultItemCallback;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.DefaultItemTouchHelper;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionData;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionItem;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SFUtils;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FunctionEditFragment extends BaseFragment<FFunctionEditBinding, FunctionEditViewModel> {

    /**
     * Limit on the chosen list, matching the toast text in uploadSelData.
     */
    private static final int MAX_COUNT = 9;
    /**
     * One adapter per category grid, rv1 to rv5, paired with all1Data to all5Data.
     */
    private FunctionEditAdapter adapter1;
    private FunctionEditAdapter adapter2;
    private FunctionEditAdapter adapter3;
    private FunctionEditAdapter adapter4;
    private FunctionEditAdapter adapter5;
    private FunctionEditSeletedAdapter blockAdapter;
    private Disposable mSaveSubscription;

    /**
     * Filled once from SFUtils and handed to blockAdapter as the same list object, so both see
     * every change; this list, in its current order, is what gets saved.
     */
    private List<FunctionItem> selData = new ArrayList<>();

    /**
     * Category lists whose isSelect flags are recomputed against selData in initRecyclerView.
     */
    private List<FunctionItem> all1Data = new ArrayList<>();

    private List<FunctionItem> all2Data = new ArrayList<>();

    private List<FunctionItem> all3Data = new ArrayList<>();

    private List<FunctionItem> all4Data = new ArrayList<>();

    private List<FunctionItem> all5Data = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A single decoration instance is added to all six grids.
        SpaceItemDecoration divider = new SpaceItemDecoration(5,0);

        // Must be loaded before the category loops below, which derive each isSelect from it.
        selData.addAll(SFUtils.getSelectFunctionItem());
        blockAdapter = new FunctionEditSeletedAdapter(getActivity(), selData);
        binding.rvSelected.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rvSelected.setAdapter(blockAdapter);
        binding.rvSelected.addItemDecoration(divider);

        //拖拽移动
        DefaultItemCallback blockCallback = new DefaultItemCallback(blockAdapter);
        // Only the chosen grid gets a touch helper, so only it can be reordered by drag.
        DefaultItemTouchHelper mBlockItemTouchHelper = new DefaultItemTouchHelper(blockCallback);
        mBlockItemTouchHelper.attachToRecyclerView(binding.rvSelected);

        {
            // Matching is by name, not identity, because selData may hold Gson-built objects that
            // are distinct from FunctionData's. Each category item is compared against at most
            // nine chosen items.
            List<FunctionItem> temp = FunctionData.getCarNetworkingData();
            for (FunctionItem item : temp) {
                boolean used = false;
                for (FunctionItem selectItem : selData) {
                    if (item.name.equals(selectItem.name)) {
                        used = true;
                        break;
                    }
                }
                // Assigned in both directions, so a true left on a reused item is cleared when it
                // is no longer chosen.
                item.isSelect = used;
                all1Data.add(item);
            }
        }
        {
            List<FunctionItem> temp = FunctionData.getServiceData();
            for (FunctionItem item : temp) {
                boolean used = false;
                for (FunctionItem selectItem : selData) {
                    if (item.name.equals(selectItem.name)) {
                        used = true;
                        break;
                    }
                }
                item.isSelect = used;
                all2Data.add(item);
            }
        }
        {
            List<FunctionItem> temp = FunctionData.getCommunityData();
            for (FunctionItem item : temp) {
                boolean used = false;
                for (FunctionItem selectItem : selData) {
                    if (item.name.equals(selectItem.name)) {
                        used = true;
                        break;
                    }
                }
                item.isSelect = used;
                all3Data.add(item);
            }
        }
        {
            List<FunctionItem> temp = FunctionData.getMallData();
            for (FunctionItem item : temp) {
                boolean used = false;
                for (FunctionItem selectItem : selData) {
                    if (item.name.equals(selectItem.name)) {
                        used = true;
                        break;
                    }
                }
                item.isSelect = used;
                all4Data.add(item);
            }
        }
        {
            List<FunctionItem> temp = FunctionData.getOtherData();
            for (FunctionItem item : temp) {
                boolean used = false;
                for (FunctionItem selectItem : selData) {
                    if (item.name.equals(selectItem.name)) {
                        used = true;
                        break;
                    }
                }
                item.isSelect = used;
                all5Data.add(item);
            }
        }



        adapter1 = new FunctionEditAdapter(getActivity(), all1Data);
        binding.rv1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv1.setAdapter(adapter1);
        binding.rv1.addItemDecoration(divider);

        adapter2 = new FunctionEditAdapter(getActivity(), all2Data);
        binding.rv2.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv2.setAdapter(adapter2);
        binding.rv2.addItemDecoration(divider);


        adapter3 = new FunctionEditAdapter(getActivity(), all3Data);
        binding.rv3.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv3.setAdapter(adapter3);
        binding.rv3.addItemDecoration(divider);


        adapter4 = new FunctionEditAdapter(getActivity(), all4Data);
        binding.rv4.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv4.setAdapter(adapter4);
        binding.rv4.addItemDecoration(divider);

        adapter5 = new FunctionEditAdapter(getActivity(), all5Data);
        binding.rv5.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rv5.setAdapter(adapter5);
        binding.rv5.addItemDecoration(divider);

        // Must run after every adapter is created, because it dereferences adapter1 to adapter5
        // and blockAdapter.
        addListener();
    }

    public void addListener(){
        adapter1.setOnItemAddListener(new FunctionEditAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                // All five categories share uploadSelData, so the nine-item cap counts across
                // every category.
                return uploadSelData(item);
            }
        });
        adapter2.setOnItemAddListener(new FunctionEditAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return uploadSelData(item);
            }
        });
        adapter3.setOnItemAddListener(new FunctionEditAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return uploadSelData(item);
            }
        });
        adapter4.setOnItemAddListener(new FunctionEditAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return uploadSelData(item);
            }
        });

        adapter5.setOnItemAddListener(new FunctionEditAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem item) {
                return uploadSelData(item);
            }
        });

        // The source category of a removed item isn't recorded, so each category is searched by
        // name and redrawn.
        blockAdapter.setOnItemRemoveListener(new FunctionEditSeletedAdapter.OnItemRemoveListener() {
            @Override
            public void remove(FunctionItem item) {

                removeData(item,all1Data,adapter1);
                removeData(item,all2Data,adapter2);
                removeData(item,all3Data,adapter3);
                removeData(item,all4Data,adapter4);
                removeData(item,all5Data,adapter5);

            }
        });


        // Handles the activity's save tap on the main thread; disposed in onDestroyView.
        mSaveSubscription = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>() {
                    @Override
                    public void accept(RxBusMsg msg) {
                        if (msg.key.equals("More_Save")) {

                        //保存选中数据
                        SFUtils.saveSelectFunctionItem(selData);
                        // The boxed 0 matches the activity's (int) cast and switches it back to
                        // browse mode.
                        RxBus.getDefault().post(new RxBusMsg("More", 0));

                    }
                }
                });
    }

    //写入数据
    private boolean uploadSelData(FunctionItem item) {
        // The cap is checked before adding: with 8 chosen, the add makes 9 and returns true; with
        // 9, the toast shows and false leaves the category item unselected.
        if (null != selData && selData.size() < MAX_COUNT) {
            try {
                selData.add(item);
                // Redraws the chosen grid; the calling category adapter redraws its own grid when
                // it gets true.
                blockAdapter.notifyDataSetChanged();
                item.isSelect = true;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            ToastUtils.showShort("选中的模块不能超过9个");
            return false;
        }
    }

    /**
     * Clears isSelect on the first item in all whose name equals item.name, then redraws the
     * adapter even when nothing matched. A null item or null name changes nothing.
     */
    public void removeData(FunctionItem item,List<FunctionItem> all,FunctionEditAdapter adapter) {

        try {
            if (null != item && null != item.name) {

                for (int i = 0; i < all.size(); i++) {
                    FunctionItem i1 = all.get(i);
                    if (null != i1 && null != i1.name && item.name.equals(i1.name)) {
                        i1.isSelect = false;
                        break;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroyView() {
        // Nulling after dispose keeps a second onDestroyView from disposing again. The activity's
        // fragment replace leads here, ending the save handler.
        if (mSaveSubscription != null) {
            mSaveSubscription.dispose();
            mSaveSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_function_edit;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
