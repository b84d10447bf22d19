/*
 * Shows the bills for one month, with balance, income and expenditure figures above the list.
 * BillViewModel fetches into its mDatas list, which BillListAdapter renders directly, and fires
 * chooseData once a query result arrives; this screen then rewrites the three summary texts and
 * refreshes the adapter. The chooseTime event opens a year-month picker, and the picked month goes
 * back into viewModel.time before a new query. Tapping a row opens BillDetailsActivity, and a
 * right-side swipe button asks the ViewModel to delete that bill.
 */
package cn.com.elromex.moduel_my_account.ui.billList;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.AcBillListBinding;
import cn.com.elromex.moduel_my_account.ui.details.BillDetailsActivity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/*************************************************
 ** 描述：账单列表
 *************************************************/
public class BillListActivity extends BaseActivity<AcBillListBinding, BillViewModel> {

    /**
     * Created in initRecyclerView over viewModel.mDatas. The chooseData observer calls
     * notifyDataSetChanged on it, so it has to exist before the first query result arrives.
     */
    public BillListAdapter mAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bill_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Seeds the query month. initTime later parses this value with TimeUtil.PATTERN_YM, so it
        // has to be in that pattern.
        viewModel.time.set(DateTimeUtil.getCurrentDateMM());
        // Zero amounts stay on screen until the first chooseData event replaces them with the
        // ViewModel's formatted totals.
        binding.tvBalance.setText(String.format(CommonUtils.getString(R.string.money),"0"));
        binding.tvIncome.setText(String.format(CommonUtils.getString(R.string.money),"0"));
        binding.tvExpenditure.setText(String.format(CommonUtils.getString(R.string.money),"0"));
        BaseApplication.setNumberTypeface(binding.tvBalance);
        BaseApplication.setNumberTypeface(binding.tvIncome);
        BaseApplication.setNumberTypeface(binding.tvExpenditure);

        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.chooseTime.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                initTime();
            }
        });
        // Fires after every query outcome, success or failure, once mDatas has been refilled or
        // cleared. Both the summary texts and the rows are redrawn here from ViewModel state.
        viewModel.uc.chooseData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                binding.tvBalance.setText(String.format(CommonUtils.getString(R.string.money),viewModel.surplus.get()));
                binding.tvIncome.setText(String.format(CommonUtils.getString(R.string.money),viewModel.totalIncome.get()));
                binding.tvExpenditure.setText(String.format(CommonUtils.getString(R.string.money),viewModel.totalOutcome.get()));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Bundle bundle = new Bundle();
            // The position can index mDatas directly because the adapter is backed by that same
            // list and no header rows are added. The bill id is passed to the details screen under
            // the key "id".
            bundle.putString("id",viewModel.mDatas.get(position).id);
            startActivity(BillDetailsActivity.class,bundle);
        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            {
                // Every row gets the same single right-side item: a delete icon R.dimen.m74 wide
                // that fills the row height. viewType is ignored.
                int width = getResources().getDimensionPixelSize(R.dimen.m74);
                SwipeMenuItem deleteItem = new SwipeMenuItem(BillListActivity.this)
                        .setBackground(R.color.base_bg)
                        .setImage(R.drawable.icon_removal_message)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            // 点击右侧菜单，删除该Item。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The bill id is sent for deletion, but the list itself is not edited here. It is
                // refreshed when the ViewModel re-queries after a successful delete.
                viewModel.clickPosition.set(position);
                viewModel.deleteData(viewModel.mDatas.get(position).id);
            }
        }
    };

    /**
     * Wires the item click, swipe menu and menu click listeners, then attaches an adapter over
     * viewModel.mDatas with a vertical linear layout and a scale-in item animation.
     */
    private void initRecyclerView(){
        binding.recyclerView.setOnItemClickListener(mItemClickListener);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        mAdapter = new BillListAdapter(viewModel.mDatas);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Limits the picker to the last two years. startDate keeps today's month and day but takes the
     * year minus two, and endDate is today; in year Y the range therefore runs from this day in
     * Y-2 to this day in Y.
     */
    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //起始时间
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //结束时间
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        // The picker opens on the month already stored in viewModel.time rather than on today.
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.time.get(), TimeUtil.PATTERN_YM));
        TimeDialogHelper dialogHelper = new TimeDialogHelper();
        dialogHelper.showYearMonth(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen month is stored in PATTERN_YM form, and the bills are then re-queried
                // for it.
                viewModel.time.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_YM));
                viewModel.queryallaccountbook();
            }
        });
    }
}
