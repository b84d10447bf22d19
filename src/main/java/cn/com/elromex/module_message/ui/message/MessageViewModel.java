package cn.com.elromex.module_message.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.http.ApiService;
import cn.com.elromex.module_message.ui.myMessage.MyMessageInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 我的消息: a head row with the total unread count and read-all, then one row per message type
 * from messageListVehicle. A row opens GeneralMsgActivity for its type.
 */
public class MessageViewModel extends ToolbarViewModel {

    /**
     * Row kinds; onItemBind picks the layout by them.
     */
    public static final String HEAD = "head";
    public static final String ITEM = "item";

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (HEAD.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_message_head);
            } else if (ITEM.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_message);
            }
        }
    });
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }

    public MessageViewModel(@NonNull Application application) {
        super(application);
        setTitleText("我的消息");
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> getMyMsg());

    public void getMyMsg() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getMyMsg(CacheUtil.getUserInfo().id, "0")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> getMyMsgSuccess(entity), throwable -> getMyMsgFailed((ResponseThrowable) throwable));
    }

    /**
     * The rows are rebuilt from the reply: the head row first, then the types in server order.
     * A reply that is not ok keeps the rows shown.
     */
    private void getMyMsgSuccess(BaseListEntity<MyMessageInfo> entity) {
        // Toggled rather than set, so the change callback fires on every completion.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        if (entity.isOk()) {
            observableList.clear();
            int unReadCount = 0;
            if (EmptyUtils.isNotEmpty(entity.data)) {
                for (MyMessageInfo info : entity.data) {
                    unReadCount += info.unReadCount;
                }
            }
            MessageHeadItemViewModel head = new MessageHeadItemViewModel(this, unReadCount);
            head.multiItemType(HEAD);
            observableList.add(head);
            if (EmptyUtils.isNotEmpty(entity.data)) {
                for (MyMessageInfo info : entity.data) {
                    MessageItemViewModel item = new MessageItemViewModel(this, info);
                    item.multiItemType(ITEM);
                    observableList.add(item);
                }
            }
        } else {
            ToastUtils.showShort(entity.msg);
        }
    }

    private void getMyMsgFailed(ResponseThrowable throwable) {
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 一键已读: marks every message of the user read, then reloads the rows.
     */
    public void setAllRead() {
        RetrofitClient.getInstance().create(ApiService.class)
                .setAllRead(CacheUtil.getUserInfo().id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> setAllReadSuccess(response), throwable -> setAllReadFailed((ResponseThrowable) throwable));
    }

    private void setAllReadSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            getMyMsg();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void setAllReadFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
