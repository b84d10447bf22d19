/*
 * One row of the team list. The constructor copies a team's id and name into observable fields for
 * the item layout, and the click command hands both back through the parent list view model's
 * finishWithResult.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseTeam;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VehicleTeamListItemViewModel extends ItemViewModel<VehicleTeamListViewModel>
{
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> teamName = new ObservableField<>();

    public BindingCommand chooseClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The keys "id" and "teamName" must match the extras
            // ChooseVehicleActivity.onActivityResult reads; values are taken from the fields at
            // click time.
            bundle.putString("id", id.get());
            bundle.putString("teamName", teamName.get());
            viewModel.finishWithResult(bundle);
        }
    });

    public VehicleTeamListItemViewModel(VehicleTeamListViewModel viewModel, ChooseTeamInfo chooseTeamInfo) {
        super(viewModel);
        id.set(chooseTeamInfo.id);
        teamName.set(chooseTeamInfo.name);

    }
}
