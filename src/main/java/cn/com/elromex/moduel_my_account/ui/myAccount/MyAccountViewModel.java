/*
 * Backs the account summary screen with three separate server requests. Each request is keyed by
 * the cached user id and the current time string, and fills bindable fields: one for the income,
 * outcome and balance totals, one for the monthly line chart, and one for the category pie chart.
 * Each request shows a dialog on subscribe and dismisses it in both its success and failure
 * handlers. The line and pie success handlers end by firing an event in uc so the view can redraw
 * from monthStatisticsList and pedals. The requests read time and the two flags at call time, so
 * those must be set first.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.http.ApiService;
import cn.com.elromex.moduel_my_account.ui.billList.BillListActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyAccountViewModel extends ToolbarViewModel {

    public ObservableField<String> balance = new ObservableField<>("");//剩余
    public ObservableField<String> totalIncome = new ObservableField<>("");//收入
    public ObservableField<String> totalOutcome = new ObservableField<>("");//支出
    /**
     * lineChartVisibility and noLineChartVisibility are always set together as opposites by the
     * cost handlers, so exactly one of the chart and its empty state shows.
     */
    public ObservableField<Integer> lineChartVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> noLineChartVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * The only pie toggle; it becomes GONE only on the path that ran setPieData.
     */
    public ObservableField<Integer> noPieChartVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Date> timeDate = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<Integer> timeModel = new ObservableField<>(1);
    /**
     * The list instance is only cleared and refilled in place, never replaced through set(), so
     * field observers are not notified; the changeLine event tells the view to reread it.
     */
    public ObservableField<List<MonthStatisticsList>> monthStatisticsList = new ObservableField<>(new ArrayList<>());
    /**
     * Sent as the third argument of the cost request; classifystatisticsFlag below is sent with
     * the pie request and also decides which slot category 12 fills.
     */
    public ObservableField<Integer> coststatisticsFlag = new ObservableField<>(1);
    public ObservableField<Integer> classifystatisticsFlag = new ObservableField<>(1);
    public ObservableField<String> desc = new ObservableField<>("收入");
    /**
     * One pie entry per returned category, holding the amount and its color, in response order.
     */
    public ObservableField<List<AccountPedalBean>> pedals = new ObservableField<>(new ArrayList<>());
    /**
     * percents1..8 and money1..8 are legend slots written by setPieData. They are never reset
     * between requests, so a slot keeps its last written value when a later response omits its
     * category.
     */
    public ObservableField<String> percents1 = new ObservableField<>("0%");
    public ObservableField<String> percents2 = new ObservableField<>("0%");
    public ObservableField<String> percents3 = new ObservableField<>("0%");
    public ObservableField<String> percents4 = new ObservableField<>("0%");
    public ObservableField<String> percents5 = new ObservableField<>("0%");
    public ObservableField<String> percents6 = new ObservableField<>("0%");
    public ObservableField<String> percents7 = new ObservableField<>("0%");
    public ObservableField<String> percents8 = new ObservableField<>("0%");
    public ObservableField<String> money1 = new ObservableField<>("¥0");
    public ObservableField<String> money2 = new ObservableField<>("¥0");
    public ObservableField<String> money3 = new ObservableField<>("¥0");
    public ObservableField<String> money4 = new ObservableField<>("¥0");
    public ObservableField<String> money5 = new ObservableField<>("¥0");
    public ObservableField<String> money6 = new ObservableField<>("¥0");
    public ObservableField<String> money7 = new ObservableField<>("¥0");
    public ObservableField<String> money8 = new ObservableField<>("¥0");
    public ObservableField<Integer> legendVisibility = new ObservableField<>(View.GONE);
    /**
     * Total from the latest pie response; it is the denominator for every percentage in setPieData
     * and is assigned before that method runs.
     */
    public double totalConsumption;


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Payload-free events the view observes to pick a time or redraw the line or pie chart.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> changeTime = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> changeLine = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> changePie = new SingleLiveEvent<>();
    }

    /**
     * Sets up the toolbar, including a visible right-hand text whose click is handled by
     * rightTextOnClick.
     */
    public MyAccountViewModel(Application application) {
        super(application);


        setTitleText("我的手账");

        setRightText("我的账单");
        setRightTextVisible(View.VISIBLE);
    }


    /**
     * Only raises changeTime; choosing the time is left to the view.
     */
    public BindingCommand chooseTimeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.changeTime.call();
        }
    });

    public BindingCommand addAccount = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/MyAccount/add").navigation();
        }
    });


    /**
     * Builds a new command on each call; its click opens the bill list screen.
     */
    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(BillListActivity.class);
            }
        });
    }

    public void statisticsInfo() {
        // The lifecycle binding drops the request when the view's lifecycle ends, and the
        // scheduler transformer moves the work off the main thread. The cast to ResponseThrowable
        // in the error lambda relies on exceptionTransformer handing errors over in that type.
        RetrofitClient.getInstance().create(ApiService.class).statisticsInfo(CacheUtil.getUserInfo().id, time.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> statisticsInfoSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void statisticsInfoSuccess(BaseResponse<AccountDataBean> response) {
        dismissDialog();
        // A response that is not ok leaves the three totals unchanged and shows no message; only
        // the dialog is dismissed.
        if (response.isOk()) {
            // A missing body or a missing accountBookDto both reset the totals to "0", which
            // differs from the "0.0" that getMoney would give for zero.
            if (EmptyUtils.isNotEmpty(response.getData())) {
                if (EmptyUtils.isNotEmpty(response.getData().accountBookDto)) {
                    totalIncome.set(getMoney(response.getData().accountBookDto.totalIncome));
                    totalOutcome.set(getMoney(response.getData().accountBookDto.totalOutcome));
                    balance.set(getMoney(response.getData().accountBookDto.surplus));
                } else {
                    totalIncome.set("0");
                    totalOutcome.set("0");
                    balance.set("0");
                }
            } else {
                totalIncome.set("0");
                totalOutcome.set("0");
                balance.set("0");
            }
        }

    }

    /**
     * Amounts above 1,000,000 are shown in units of ten thousand with two decimals and a 万 suffix.
     * For example, 2,345,678 gives "234.57万", while exactly 1,000,000 gives "1000000.0". The
     * format uses the default locale, so the decimal separator can vary.
     */
    public String getMoney(double money) {
        if (money > 1000000) {
            return String.format("%.2f", money / 10000d) + "万";
        } else {
            return String.format("%.1f", money);
        }
    }

    /**
     * Any request error zeroes all three totals and shows the error's message as a toast.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        totalIncome.set("0");
        totalOutcome.set("0");
        balance.set("0");
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void coststatistics() {
        RetrofitClient.getInstance().create(ApiService.class).coststatistics(CacheUtil.getUserInfo().id, time.get(), coststatisticsFlag.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> coststatisticsSuccess(response), throwable -> coststatisticsFailed((ResponseThrowable) throwable));
    }

    private void coststatisticsSuccess(BaseResponse<CoststatisticsEntity> response) {
        dismissDialog();
        // Cleared before the result is checked, so old months never survive a new response.
        monthStatisticsList.get().clear();
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().monthStatisticsList) && response.getData().monthStatisticsList.size() > 0) {
                monthStatisticsList.get().addAll(response.getData().monthStatisticsList);
                lineChartVisibility.set(View.VISIBLE);
                noLineChartVisibility.set(View.GONE);
            } else {
                lineChartVisibility.set(View.GONE);
                noLineChartVisibility.set(View.VISIBLE);
            }
        } else {
            lineChartVisibility.set(View.GONE);
            noLineChartVisibility.set(View.VISIBLE);
        }
        // Fired on every success path, including a response that is not ok. The failure handler
        // below does not fire it.
        uc.changeLine.call();
    }

    private void coststatisticsFailed(ResponseThrowable throwable) {
        dismissDialog();
        // Shows the empty line state without firing changeLine.
        monthStatisticsList.get().clear();
        lineChartVisibility.set(View.GONE);
        noLineChartVisibility.set(View.VISIBLE);
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void classifystatistics() {
        // Cleared here before the request as well, so after a failure the list is already empty
        // even though the failure handler does not touch it.
        pedals.get().clear();
        RetrofitClient.getInstance().create(ApiService.class).classifystatistics(CacheUtil.getUserInfo().id, time.get(), classifystatisticsFlag.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> classifystatisticsSuccess(response), throwable -> classifystatisticsFailed((ResponseThrowable) throwable));
    }

    private void classifystatisticsSuccess(BaseResponse<ClassifystatisticsEntity> response) {
        dismissDialog();
        pedals.get().clear();
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().outcomeStatisticsList)) {
                // Kept even when the category list turns out to be empty.
                totalConsumption = response.getData().outcomeStatisticsList.total;
                if (EmptyUtils.isNotEmpty(response.getData().outcomeStatisticsList.outcomeStatistics) && response.getData().outcomeStatisticsList.outcomeStatistics.size() > 0) {
                    setPieData(response.getData().outcomeStatisticsList.outcomeStatistics);
                    noPieChartVisibility.set(View.GONE);
                } else {
                    noPieChartVisibility.set(View.VISIBLE);
                }
            } else {
                noPieChartVisibility.set(View.VISIBLE);
            }
        } else {
            noPieChartVisibility.set(View.VISIBLE);
        }
        // Fired on every success path; the failure handler does not fire it.
        uc.changePie.call();
    }

    private void classifystatisticsFailed(ResponseThrowable throwable) {
        dismissDialog();
        noPieChartVisibility.set(View.VISIBLE);
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Each category's share is totalMoney / totalConsumption * 100. If that value truncates to 100
     * the text is "100%"; otherwise it is formatted to one decimal. For example, 250 of 1000 gives
     * "25.0%", while 999.9 of 1000 gives 99.99, which truncates to 99 but formats as "100.0%".
     */
    private void setPieData(List<OutcomeStatistics> outcomeStatistics) {
        // Declared outside the loop, so a type outside 1–12 keeps the previous item's color, or
        // this teal if it is the first item.
        int color = Color.rgb(107, 213, 205);
        for (OutcomeStatistics outcomeStatistic : outcomeStatistics) {
            String percent = "";
            if ((int) (outcomeStatistic.totalMoney / totalConsumption * 100) == 100) {
                percent = "100%";
            } else {
                percent = String.format("%.1f", outcomeStatistic.totalMoney / totalConsumption * 100) + "%";
            }

            // Slot mapping: types 1–4 and 5–8 both write slots 1–4, and types 9–11 write slots
            // 5–7. When two types share a slot, the one later in the list wins.
            if (outcomeStatistic.type == 1) {
                color = CommonUtils.getColor(R.color.account_1);
                percents1.set(percent);
                money1.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 2) {
                color = CommonUtils.getColor(R.color.account_2);
                percents2.set(percent);
                money2.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 3) {
                color = CommonUtils.getColor(R.color.account_3);
                percents3.set(percent);
                money3.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 4) {
                color = CommonUtils.getColor(R.color.account_4);
                percents4.set(percent);
                money4.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 5) {
                color = CommonUtils.getColor(R.color.account_5);
                percents1.set(percent);
                money1.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 6) {
                color = CommonUtils.getColor(R.color.account_6);
                percents2.set(percent);
                money2.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 7) {
                color = CommonUtils.getColor(R.color.account_7);
                percents3.set(percent);
                money3.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 8) {
                color = CommonUtils.getColor(R.color.account_8);
                percents4.set(percent);
                money4.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 9) {
                color = CommonUtils.getColor(R.color.account_9);
                percents5.set(percent);
                money5.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 10) {
                color = CommonUtils.getColor(R.color.account_10);
                percents6.set(percent);
                money6.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 11) {
                color = CommonUtils.getColor(R.color.account_11);
                percents7.set(percent);
                money7.set(getMoney2(outcomeStatistic.totalMoney));
            } else if (outcomeStatistic.type == 12) {
                color = CommonUtils.getColor(R.color.account_12);
                // With flag 1, category 12 fills slot 5; any other flag puts it in slot 8.
                if (classifystatisticsFlag.get() == 1) {
                    percents5.set(percent);
                    money5.set(getMoney2(outcomeStatistic.totalMoney));
                } else {
                    percents8.set(percent);
                    money8.set(getMoney2(outcomeStatistic.totalMoney));
                }

            }
            // Added for every item, whatever its type, with the amount narrowed to float for the
            // chart.
            pedals.get().add(new AccountPedalBean((float) outcomeStatistic.totalMoney, color));

        }

    }

    /**
     * Same thresholds and formatting as getMoney, with a ¥ prefix matching the money fields' "¥0"
     * default.
     */
    public String getMoney2(double money) {
        if (money > 1000000) {
            return "¥" + String.format("%.2f", money / 10000d) + "万";
        } else {
            return "¥" + String.format("%.1f", money);
        }
    }
}
