/*
 * Holds the explore screen's state: a visibility flag, starting INVISIBLE, that ExploreFragment
 * changes on page switches, and a click command that opens MyCommunityActivity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.ui.myCommunity.MyCommunityActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExploreViewModel extends BaseViewModel {
    /**
     * Holds a View visibility constant, not a boolean.
     */
    public ObservableField<Integer> myCommunityShow = new ObservableField<>(View.INVISIBLE);
    public BindingCommand myCommunityClick = new BindingCommand(() -> {
        startActivity(MyCommunityActivity.class);
    });

    public ExploreViewModel(@NonNull Application application) {
        super(application);
    }
}
