/*
 * Shows one category of the user's messages as a swipeable, paged list whose data and network work
 * live in GeneralMsgViewModel. The category code and title come from the launching intent and are
 * handed to the view model before the first page is requested. Taps, swipe-menu deletes and pull
 * gestures call into the view model. The view model answers through its uc flags and events, which
 * this screen turns into stopping the refresh or load-more spinners and into adapter notify calls.
 */
package cn.com.elromex.module_message.ui.generalMsg;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcGeneralMsgBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import me.goldze.mvvmhabit.base.BaseActivity;

public class GeneralMsgActivity extends BaseActivity<AcGeneralMsgBinding, GeneralMsgViewModel> {

    private String title;
    private GeneralMsgAdapter mAdapter;
    private int businessType;

    @Override
    public void initParam() {
        super.initParam();
        // Both values are read from the launching intent's extras, so the screen must be started
        // with a bundle; an absent businessType key reads back as 0.
        businessType = getIntent().getExtras().getInt("businessType");
        title = getIntent().getExtras().getString("title");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_general_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This must run before request(false) below, because every list query and read-all call
        // reads businessType from the view model.
        viewModel.businessType.set(businessType);
        viewModel.setTitleText(title);

        initRecyclerView();
        viewModel.request(false);
    }

    private void initRecyclerView() {
        binding.recyclerView.setOnItemClickListener(mItemClickListener);
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // The adapter is given the list held in mDatas. The view model only clears, appends to or
        // removes from that list and never swaps it, so the screen just sends notify calls when
        // changeDatas fires.
        mAdapter = new GeneralMsgAdapter(viewModel.mDatas.get());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(2);
        binding.recyclerView.setAdapter(mAdapter);
        // A pull down asks for page 1 again and a pull up asks for the next page; request sets
        // pageNum accordingly before loading.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.request(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.request(false);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        // clickType picks the repaint: 0 (after a load, mark-read or read-all) redraws everything,
        // 1 (after a delete) animates removal of the row at clickPosition, which the view model
        // has already taken out of the list.
        viewModel.uc.changeDatas.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void avoid) {
                if (viewModel.clickType.get() == 0) {
                    mAdapter.notifyDataSetChanged();
                } else if (viewModel.clickType.get() == 1) {
                    mAdapter.notifyItemRemoved(viewModel.clickPosition.get());
                }
            }
        });
    }

    /**
     * item点击监听
     */
    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // An unread item is first marked read on the server; setRead's success handler then
            // opens it. An item already read opens at once.
            if (viewModel.mDatas.get().get(position).isRead == 0) {
                viewModel.clickType.set(0);
                viewModel.clickPosition.set(position);
                viewModel.setRead(viewModel.mDatas.get().get(position).id);
            } else {
                viewModel.toNext(viewModel.mDatas.get().get(position));
            }
        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.m74);

            // A height of -1 equals MATCH_PARENT, so the delete button spans the whole row height.
            SwipeMenuItem deleteItem = new SwipeMenuItem(GeneralMsgActivity.this).setBackground(R.color.base_bg)
                    .setImage(R.drawable.icon_removal_message)
                    .setWidth(width)
                    .setHeight(-1);
            swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the delete request so the row is not left open while it is
            // being removed.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // -1 is the library's code for the right-hand menu, the only side the creator above
            // fills, so this is the delete button.
            if (direction == -1) {
                viewModel.clickType.set(1);
                viewModel.clickPosition.set(adapterPosition);
                viewModel.deleteMsg(viewModel.mDatas.get().get(adapterPosition).id);
            }
        }
    };
}
