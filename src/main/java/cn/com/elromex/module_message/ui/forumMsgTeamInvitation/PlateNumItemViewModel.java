/*
 * Backs one cell of the vehicle grid. It holds the plate number to display and the index it was
 * given at creation; which cells are selected is tracked by the parent's adapter and selectIndex,
 * not here.
 */
package cn.com.elromex.module_message.ui.forumMsgTeamInvitation;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.entity.VehicleData;

public class PlateNumItemViewModel extends ItemViewModel<ForumMsgTeamInvitationViewModel> {

    public ObservableField<String> plateNum = new ObservableField<>("");
    public ObservableField<Integer> position = new ObservableField<>(0); //第几个item

    public PlateNumItemViewModel(ForumMsgTeamInvitationViewModel viewModel, VehicleData vehicleData, int position) {
        super(viewModel);
        plateNum.set(vehicleData.getPlateNo());
        this.position.set(position);
    }

}
