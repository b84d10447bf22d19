package cn.com.elromex.module_message.ui.message;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcMessageBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 我的消息 (route /myMessage/main). The list is reloaded on every resume, so the counts are fresh
 * after returning from a message type.
 */
public class MessageActivity extends BaseActivity<AcMessageBinding, MessageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The message types come in one reply, so there is nothing to load more.
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.smartRefreshLayout.autoRefresh();
    }
}
