/*
 * Loads and deletes bills for the bill list screen. queryallaccountbook runs on every onResume,
 * after a month is picked and after a successful delete, and asks for the cached user's bills for
 * the month in time. Its success and failure handlers both refill or clear mDatas, set the
 * data/no-data visibility flags and fire uc.chooseData so the view redraws. Totals are kept as
 * strings formatted by getMoney.
 */
package cn.com.elromex.moduel_my_account.ui.billList;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.moduel_my_account.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*************************************************
 ** 描述：账单列表
 *************************************************/
public class BillViewModel extends ToolbarViewModel {

    /**
     * Month being queried. It is sent as-is with the request, and the picker expects it in
     * TimeUtil.PATTERN_YM form.
     */
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> totalIncome = new ObservableField<>("0");
    public ObservableField<String> surplus = new ObservableField<>("0");
    public ObservableField<String> totalOutcome = new ObservableField<>("0");
    public ObservableField<Integer> dataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> clickPosition = new ObservableField<>(-1);
    /**
     * Only raises the chooseTime event; the activity owns the picker dialog.
     */
    public BindingCommand chooseTimeClick = new BindingCommand(() -> this.uc.chooseTime.call());
    /**
     * Same list instance that BillListAdapter renders, so it is only changed in place with clear
     * and addAll and is never replaced.
     */
    public List<BillInfo> mDatas = new ArrayList<>();

    public BillViewModel(Application application) {
        super(application);
        setTitleText("我的账单");
    }

    @Override
    public void onResume() {
        super.onResume();
        queryallaccountbook();
    }

    /**
     * 描述：查询账单列表
     */
    public void queryallaccountbook() {
        // Cleared when the response arrives, right before chooseData, so rows never accumulate
        // across queries and the screen is told of the change at once.
        totalIncome.set("0");
        surplus.set("0");
        totalOutcome.set("0");
        // The error handler casts to ResponseThrowable, which relies on exceptionTransformer
        // having converted the error. The dialog shown on subscribe is dismissed in both handlers.
        RetrofitClient.getInstance().create(ApiService.class).queryallaccountbook(CacheUtil.getUserInfo().id, time.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> queryallaccountbookSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void queryallaccountbookSuccess(BaseResponse<BillEntity> response) {
        dismissDialog();
        // A non-OK, null or empty response leaves the list empty instead of showing the previous
        // query's rows.
        mDatas.clear();
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData())) {
                // The totals are filled only when the list has entries; an empty month keeps the
                // zero totals set before the request.
                if (EmptyUtils.isNotEmpty(response.getData().accountBookList)
                        && response.getData().accountBookList.size() > 0) {
                    totalIncome.set(getMoney(response.getData().totalIncome));
                    surplus.set(getMoney(response.getData().surplus));
                    totalOutcome.set(getMoney(response.getData().totalOutcome));
                    dataVisibility.set(View.VISIBLE);
                    noDataVisibility.set(View.GONE);
                    mDatas.addAll(response.getData().accountBookList);
                } else {
                    dataVisibility.set(View.GONE);
                    noDataVisibility.set(View.VISIBLE);
                }
            } else {
                dataVisibility.set(View.GONE);
                noDataVisibility.set(View.VISIBLE);
            }
        } else {
            dataVisibility.set(View.GONE);
            noDataVisibility.set(View.VISIBLE);
        }
        // Fires on every path, so the view redraws even when nothing was loaded.
        uc.chooseData.call();
    }


    /**
     * 数字转金额格式
     */
    public String getMoney(double money) {
        // Same rule as the adapter's getMoney. Above 1000000 the value is divided by 10000 and
        // shown with two decimals plus 万, e.g. 2345678 gives 234.57万. Otherwise it gets one
        // decimal, e.g. 0 gives 0.0.
        if (money > 1000000) {
            double wanM = money / 10000.00;
            return String.format("%.2f", wanM) + "万";
        } else {
            return String.format("%.1f", money);
        }
    }

    /**
     * Failures clear the list, show the no-data state and fire chooseData just like a result does.
     * The totals stay at the zeros set before the request.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        mDatas.clear();
        throwable.printStackTrace();
        dataVisibility.set(View.GONE);
        noDataVisibility.set(View.VISIBLE);
        uc.chooseData.call();
    }

    /**
     * 描述：删除账单
     */
    public void deleteData(String id) {
        RetrofitClient.getInstance().create(ApiService.class).deleteData(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> deleteDataSuccess(response),throwable -> deleteDataFailed((ResponseThrowable) throwable));
    }

    /**
     * Success triggers a full re-query rather than removing the row locally, so the list and
     * totals come back from the server. A non-OK response only shows its message.
     */
    private void deleteDataSuccess(BaseResponse response) {
        dismissDialog();
        if(response.isOk()){
            queryallaccountbook();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void deleteDataFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events for the view. chooseTime asks it to open the month picker, and chooseData
     * tells it to redraw the totals and rows after a query.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<Void> chooseTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> chooseData = new SingleLiveEvent<>();
    }
}
