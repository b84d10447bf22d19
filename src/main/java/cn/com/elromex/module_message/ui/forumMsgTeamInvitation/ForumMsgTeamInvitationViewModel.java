/*
 * Loads one fleet invitation and carries out the user's answer. getTeamInvitationDetails fetches
 * it by id. A pending invitation (status 0) shows the accept/refuse section and then loads the
 * user's vehicles into a selectable grid. An already answered one goes straight to the result
 * view. The accept and refuse commands store the choice in status and raise uc.showDialog. After
 * the activity's confirmation, handleInvitationAccept sends the ids of the tapped vehicles, or
 * handleInvitationRefuse sends only the status. Every request shows a loading dialog on subscribe
 * and dismisses it in both callbacks.
 */
package cn.com.elromex.module_message.ui.forumMsgTeamInvitation;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.ItemPlateNumBinding;
import cn.com.elromex.module_message.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Shared state: status holds the user's current choice (0 before any tap). vehicleData,
 * observableList and selectIndex are parallel by position after a vehicle load. selectIndex stays
 * null until vehicles arrive.
 */
public class ForumMsgTeamInvitationViewModel extends ToolbarViewModel {

    //ID
    public ObservableField<String> id = new ObservableField<>("");
    //车队名称
    public ObservableField<String> teamName = new ObservableField<>("");
    //邀请1
    public ObservableField<String> team1 = new ObservableField<>("");
    //邀请2
    public ObservableField<String> team2 = new ObservableField<>("");
    //时间
    public ObservableField<String> time = new ObservableField<>("");
    //名称
    public ObservableField<String> name = new ObservableField<>("");
    //电话
    public ObservableField<String> phone = new ObservableField<>("");
    //公司
    public ObservableField<String> company = new ObservableField<>("");
    //邀请结果
    public ObservableField<String> invitationResult = new ObservableField<>("");
    //1接受  2拒绝
    public ObservableField<Integer> status = new ObservableField<>(0);
    //是否显示我的车辆
    public ObservableField<Integer> isShowMyVehicle = new ObservableField<>(View.GONE);
    //是否显示邀请
    public ObservableField<Integer> isShowInvitation = new ObservableField<>(View.GONE);
    //是否显示邀请结果
    public ObservableField<Integer> isShowInvitationResult = new ObservableField<>(View.GONE);

    //UI改变
    public SingleLiveEvent<Void> changeUI = new SingleLiveEvent<>();
    //邀请结果
    public String result;
    //我的车辆
    public List<VehicleData> vehicleData = new ArrayList<>();
    //选中的车辆
    public int[] selectIndex;

    public ForumMsgTeamInvitationViewModel(Application application) {
        super(application);
        setTitleText("详情");
    }

    /**
     * Request results are bound to the screen's lifecycle and delivered through the shared
     * scheduler transformer. The error callback casts to ResponseThrowable, which assumes
     * exceptionTransformer has already wrapped the failure.
     */
    public void getTeamInvitationDetails() {
        RetrofitClient.getInstance().create(ApiService.class).getTeamInvitationDetails(id.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> this.getTeamInvitationDetailsSuccess(entity), throwable -> getTeamInvitationDetailsFailed((ResponseThrowable) throwable));
    }

    /**
     * A non-ok response or empty data only dismisses the loader and leaves every section hidden.
     * Each text field is filled by inserting the response value into a resource format string.
     */
    public void getTeamInvitationDetailsSuccess(BaseResponse<TeamInvitationEntity> response) {
        dismissDialog();
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())) {
            teamName.set(response.getData().teamName);
            team1.set(String.format(getApplication().getResources().getString(R.string.team_invitation_1), response.getData().teamName));
            team2.set(String.format(getApplication().getResources().getString(R.string.team_invitation_2), response.getData().teamName));
            // Keeps the first 16 characters. For example, a 19-character timestamp with seconds is
            // cut at the minutes. Values of 16 characters or fewer are not set at all, so time
            // keeps its previous value.
            if (EmptyUtils.isNotEmpty(response.getData().createTime) && response.getData().createTime.length() > 16) {
                time.set(response.getData().createTime.substring(0, 16));
            }
            name.set(String.format(getApplication().getResources().getString(R.string.team_invitation_3), response.getData().leadUserName));
            phone.set(String.format(getApplication().getResources().getString(R.string.team_invitation_4), response.getData().contactPhone));
            company.set(String.format(getApplication().getResources().getString(R.string.team_invitation_5), response.getData().customerName));
            // Only status 0 shows the action controls and triggers the vehicle load. 1 and 2
            // switch to the result view. Any other value leaves all three sections hidden.
            if (response.getData().status == 0) {
                //邀请
                isShowInvitation.set(View.VISIBLE);
                isShowInvitationResult.set(View.GONE);
                //获取我的车辆
                getMyVehicles();
            } else if (response.getData().status == 1) {
                //已接受
                setInvitationResult("已接受");
            } else if (response.getData().status == 2) {
                //已拒绝
                setInvitationResult("已拒绝");
            }
        }
    }

    public void getTeamInvitationDetailsFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * status must be set before the event fires, because both the dialog text and the confirm
     * branch read it.
     */
    public BindingCommand refuseClick = new BindingCommand(() -> {
        status.set(2);
        this.uc.showDialog.call();
    });

    public BindingCommand acceptClick = new BindingCommand(() -> {
        status.set(1);
        this.uc.showDialog.call();
    });

    /**
     * Refusal sends only the invitation id and status (2 here); no vehicle ids are involved.
     */
    public void handleInvitationRefuse() {
        RetrofitClient.getInstance().create(ApiService.class).handleInvitation(id.get(), status.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> this.handleInvitationSuccess(entity), throwable -> this.handleInvitationFailed((ResponseThrowable) throwable));
    }

    /**
     * Joins the ids of vehicles whose selectIndex slot is 1, comma-separated with no leading
     * comma. For example, selectIndex [1,0,1] over ids "7","8","9" gives "7,9". If vehicles never
     * loaded or nothing is selected, an empty string is sent.
     */
    public void handleInvitationAccept() {
        StringBuilder builder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(selectIndex) && selectIndex.length > 0) {
            for (int i = 0; i < selectIndex.length; i++) {
                if (selectIndex[i] == 1) {
                    if (builder.length() == 0) {
                        builder.append(vehicleData.get(i).id);
                    } else {
                        builder.append("," + vehicleData.get(i).id);
                    }
                }
            }
        }
        RetrofitClient.getInstance().create(ApiService.class).handleInvitation(id.get(), status.get(), builder.toString())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> this.handleInvitationSuccess(entity), throwable -> this.handleInvitationFailed((ResponseThrowable) throwable));
    }

    /**
     * The result view and toast appear only when the server reports success. A non-ok reply just
     * clears the loader and keeps the action section visible.
     */
    private void handleInvitationSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            if (status.get() == 1) {
                setInvitationResult("已接受");
                ToastUtils.showShort("您已接受邀请");
            } else if (status.get() == 2) {
                setInvitationResult("已拒绝");
                ToastUtils.showShort("您已拒绝邀请");
            }
        }
    }

    private void handleInvitationFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Hides the vehicle and action sections and shows the result one. result must be assigned
     * before changeUI.call(), because the activity's observer reads it immediately.
     */
    private void setInvitationResult(String result) {
        isShowMyVehicle.set(View.GONE);
        isShowInvitation.set(View.GONE);
        isShowInvitationResult.set(View.VISIBLE);
        this.result = result;
        changeUI.call();
    }

    //-------------------------------------------------------获取我的车辆-------------------------------------------------------

    //给RecyclerView添加ObservableList
    public ObservableList<PlateNumItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<PlateNumItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_plate_num);
    //用来缓存item选中状态
    public final BindingRecyclerViewAdapter<PlateNumItemViewModel> adapter = new BindingRecyclerViewAdapter<PlateNumItemViewModel>() {
        // Every bind attaches a fresh click listener that captures this position. Selection lives
        // in two places: the views' selected state for display, and selectIndex[position] for the
        // accept request.
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, PlateNumItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemPlateNumBinding itemPlateNumBinding = (ItemPlateNumBinding) binding;
            itemPlateNumBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's own selected flag decides the toggle. Deselecting hides the two
                    // marker views and writes 0; selecting shows them and writes 1.
                    if (itemPlateNumBinding.rlItem.isSelected()) {
                        itemPlateNumBinding.rlItem.setSelected(false);
                        itemPlateNumBinding.tvPlateNo.setSelected(false);
                        itemPlateNumBinding.v1.setVisibility(View.GONE);
                        itemPlateNumBinding.v2.setVisibility(View.GONE);
                        selectIndex[position] = 0;
                    } else {
                        itemPlateNumBinding.rlItem.setSelected(true);
                        itemPlateNumBinding.tvPlateNo.setSelected(true);
                        itemPlateNumBinding.v1.setVisibility(View.VISIBLE);
                        itemPlateNumBinding.v2.setVisibility(View.VISIBLE);
                        selectIndex[position] = 1;
                    }
                }
            });
        }
    };

    /**
     * Uses the shared library's ApiService rather than this module's, and only when the invitation
     * is still pending.
     */
    public void getMyVehicles() {
        RetrofitClient.getInstance().create(me.goldze.mvvmhabit.http.ApiService.class).myVehicles()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> this.getVehicleListSuccess(entity), throwable -> this.getVehicleListFailed((ResponseThrowable) throwable));
    }

    /**
     * Simulated vehicles are skipped, so observableList and vehicleData hold only real ones in the
     * same order. An ok reply with an empty list changes nothing, and selectIndex stays null. A
     * non-ok reply shows the server message instead.
     */
    private void getVehicleListSuccess(BaseListEntity<VehicleData> entity) {
        dismissDialog();
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data) && entity.data.size() > 0) {
                observableList.clear();
                for (int i = 0; i < entity.data.size(); i++) {
                    if (entity.data.get(i).getIsSimulation() == false) {
                        observableList.add(new PlateNumItemViewModel(this, entity.data.get(i), i));
                        vehicleData.add(entity.data.get(i));
                    }
                }
                if (observableList.size() > 0) {
                    isShowMyVehicle.set(View.VISIBLE);
                }
                // Sized to the filtered count, with every slot 0 (nothing selected). This lets
                // adapter positions index both selectIndex and vehicleData.
                selectIndex = new int[observableList.size()];
            }
        } else {
            ToastUtils.showShort(entity.msg);
        }
    }

    private void getVehicleListFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //UI改变封装的类
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the confirm-dialog event so the activity can observe it separately from changeUI.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> showDialog = new SingleLiveEvent<>();
    }

}
