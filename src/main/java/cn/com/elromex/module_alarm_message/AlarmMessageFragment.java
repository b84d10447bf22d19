/*
 * Shows one tab's alarm list. The type number passed to newInstance travels in the fragment
 * arguments and is copied into the view model once the view exists. The list request follows right
 * after that. It also listens to two flags in the view model and ends the pull-to-refresh or
 * load-more animation of the refresh layout whenever either flag changes.
 */
package cn.com.elromex.module_alarm_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import cn.com.elromex.module_alarm_message.databinding.FAlarmMessageBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AlarmMessageFragment extends BaseFragment<FAlarmMessageBinding, AlarmMessageFragmentViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_alarm_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback fires on any change of the flag, not only on true. The view model flips the
        // flag each time so that every completed load produces a change.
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

    /**
     * Storing the type in the arguments bundle lets it survive when the system recreates the
     * fragment. Create instances through this method so that getArguments is not null in
     * onViewCreated.
     */
    public static AlarmMessageFragment newInstance(int int_args) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", int_args);
        AlarmMessageFragment fragment = new AlarmMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null if the fragment was not built by newInstance, and the call would
        // then throw.
        int type = getArguments().getInt("type");
        // The type must be set before requestList, so that the request runs with this tab's type
        // rather than the default of -1.
        viewModel.type.set(type);
        viewModel.requestList();
    }
}
