/*
 * Backs the electronic bill screen for the period in `time`, loading totals, monthly income and
 * outcome lists, and a category ranking from ApiService. Every request reads the cached user id
 * and `time`, so `time` must be set before any request is made. Each request shows a dialog when
 * subscribed and dismisses it in both its success and its error handler. getIncomeList chains into
 * getOutcomeList only after a non-empty income result, and the outcome result then fires
 * `uc.changeLine`. classifystatistics sorts the category totals by amount and turns them into row
 * view models in `observableList`, which the overridden adapter draws.
 */
package cn.com.elromex.moduel_my_account.ui.electronicBilling;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.ItemIncomeAndExpenditureRankingBinding;
import cn.com.elromex.moduel_my_account.http.ApiService;
import cn.com.elromex.moduel_my_account.ui.myAccount.AccountDataBean;
import cn.com.elromex.moduel_my_account.ui.myAccount.ClassifystatisticsEntity;
import cn.com.elromex.moduel_my_account.ui.myAccount.CoststatisticsEntity;
import cn.com.elromex.moduel_my_account.ui.myAccount.MonthStatisticsList;
import cn.com.elromex.moduel_my_account.ui.myAccount.OutcomeStatistics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ElectronicBillingViewModel extends ToolbarViewModel{

    //当前时间
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Integer> timeModel = new ObservableField<>(0);
    public ObservableField<Date> timeDate = new ObservableField<>();
    /**
     * Holds the formatted income total from statisticsInfo; set to "0" when the data is empty or
     * the request fails.
     */
    public ObservableField<String> totalIncome = new ObservableField<>("");
    public ObservableField<String> totalOutcome = new ObservableField<>("");
    /**
     * The month lists are cleared when their own request starts and are filled only by a non-empty
     * successful response.
     */
    public List<MonthStatisticsList> incomeList = new ArrayList<>();
    public List<MonthStatisticsList> outcomeList = new ArrayList<>();

    //id 1为收入排行，2为支出排行
    public ObservableField<Integer> classifystatisticsFlag = new ObservableField<>(2);

    //给RecyclerView添加ObservableList
    public ObservableList<IncomeAndExpenditureRankingItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<IncomeAndExpenditureRankingItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,R.layout.item_income_and_expenditure_ranking);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events for the view to observe; `changeLine` fires only after the outcome month list has
     * loaded, which itself only happens after a non-empty income list.
     */
    public class UIChangeObservable {
        //切换图表样式
        public SingleLiveEvent<Void> changeLine = new SingleLiveEvent<>();

    }

    public ElectronicBillingViewModel(Application application) {
        super(application);
        setTitleText("电子账单");
    }

    public final BindingRecyclerViewAdapter<IncomeAndExpenditureRankingItemViewModel> adapter = new BindingRecyclerViewAdapter<IncomeAndExpenditureRankingItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, IncomeAndExpenditureRankingItemViewModel item) {
            // The super call binds the item to `BR.viewModel` first; the manual view changes below
            // then override that binding for the progress bar, title and icon.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // The cast holds because `itemBinding` always inflates
            // `item_income_and_expenditure_ranking`.
            ItemIncomeAndExpenditureRankingBinding itemIncomeAndExpenditureRankingBinding = (ItemIncomeAndExpenditureRankingBinding) binding;
            ImageView iv = itemIncomeAndExpenditureRankingBinding.iv;
            TextView tvTitle = itemIncomeAndExpenditureRankingBinding.tvTitle;
            // `proportion` is the item's whole-number percent of the category total, so the bar
            // receives values such as 25 for a quarter.
            itemIncomeAndExpenditureRankingBinding.progressBar.setProgress(item.proportion.get());

            // Types 1 to 12 each map to a fixed title and icon; any other type leaves the title
            // and icon as the binding already had them.
            if(item.type.get() == 1){
                tvTitle.setText("工资");
                iv.setImageResource(R.drawable.icon_wages_foc);
            }else if(item.type.get() == 2){
                tvTitle.setText("兼职");
                iv.setImageResource(R.drawable.icon_parttime_job_fac);
            }else if(item.type.get() == 3){
                tvTitle.setText("运费");
                iv.setImageResource(R.drawable.icon_freight_foc);
            }else if(item.type.get() == 4){
                tvTitle.setText("理财");
                iv.setImageResource(R.drawable.icon_financial_foc);
            }else if(item.type.get() == 5){
                tvTitle.setText("维保");
                iv.setImageResource(R.drawable.icon_maintenance_foc);
            }else if(item.type.get() == 6){
                tvTitle.setText("加油");
                iv.setImageResource(R.drawable.icon_refueling_foc);
            }else if(item.type.get() == 7){
                tvTitle.setText("违章");
                iv.setImageResource(R.drawable.icon_breakrules_foc);
            }else if(item.type.get() == 8){
                tvTitle.setText("还贷");
                iv.setImageResource(R.drawable.icon_loan_foc);
            }else if(item.type.get() == 9){
                tvTitle.setText("保险");
                iv.setImageResource(R.drawable.icon_insurance_foc);
            }else if(item.type.get() == 10){
                tvTitle.setText("充电");
                iv.setImageResource(R.drawable.icon_charge_foc);
            }else if(item.type.get() == 11){
                tvTitle.setText("过路费");
                iv.setImageResource(R.drawable.icon_expressway_foc);
            }else if(item.type.get() == 12){
                tvTitle.setText("其他");
                iv.setImageResource(R.drawable.icon_others_foc);
            }

        }
    };

    public void statisticsInfo(){
        // The lifecycle binding ties the request to the view's lifecycle, and the schedulers
        // transformer moves work off the main thread and returns results to it; the error handler
        // below casts to ResponseThrowable, relying on exceptionTransformer having wrapped
        // failures as that type.
        RetrofitClient.getInstance().create(ApiService.class).statisticsInfo(CacheUtil.getUserInfo().id,time.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    statisticsInfoSuccess(response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    /**
     * A response that is not OK leaves both totals unchanged; an OK response with no data or no
     * accountBookDto shows "0" for both.
     */
    private void statisticsInfoSuccess(BaseResponse<AccountDataBean> response){
        dismissDialog();
        if (response.isOk()) {
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().accountBookDto)){
                totalIncome.set(getMoney(response.getData().accountBookDto.totalIncome));
                totalOutcome.set(getMoney(response.getData().accountBookDto.totalOutcome));
            }else {
                totalIncome.set("0");
                totalOutcome.set("0");
            }
        }
    }

    /**
     * Amounts above 1,000,000 are shown in units of ten thousand with two decimals, e.g. 1234567 →
     * 123.4567 → "123.46万". Anything up to and including 1,000,000 keeps one decimal, e.g. 1000000
     * → "1000000.0". String.format uses the default locale, so the decimal separator follows the
     * device.
     */
    public String getMoney(double money){
        if(money>1000000){
            double wan = money/10000;
            String v = String.format("%.2f", wan) + "万";
            return v;
        }else {
            String v2 = String.format("%.1f", money);
            return v2;
        }
    }

    /**
     * Resets both totals so a failed refresh does not leave the previous period's figures on
     * screen.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        totalIncome.set("0");
        totalOutcome.set("0");
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Requests the income month statistics, with 1 as the category argument.
     */
    public void getIncomeList(){
        incomeList.clear();
        RetrofitClient.getInstance().create(ApiService.class).coststatistics(CacheUtil.getUserInfo().id,time.get(),1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    getIncomeListSuccess(response);
                }, throwable -> {
                    coststatisticsFailed((ResponseThrowable) throwable);
                });

    }

    private void getIncomeListSuccess(BaseResponse<CoststatisticsEntity> response){
        dismissDialog();
        if (response.isOk()) {
            // Only a non-empty list starts the outcome request. When income is empty, outcomeList
            // stays cleared only if getOutcomeList was not called some other way, and `changeLine`
            // never fires.
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().monthStatisticsList) && response.getData().monthStatisticsList.size() > 0){
                incomeList.addAll(response.getData().monthStatisticsList);
                getOutcomeList();
            }
        }
    }

    /**
     * Shared by both month requests. The list of the failed request stays empty because it was
     * cleared before the call.
     */
    private void coststatisticsFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Requests the outcome month statistics with 2 as the category argument. It can also be called
     * on its own, but then `changeLine` fires with whatever incomeList currently holds.
     */
    public void getOutcomeList(){
        outcomeList.clear();
        RetrofitClient.getInstance().create(ApiService.class).
                coststatistics(CacheUtil.getUserInfo().id,time.get(),2)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    getOutcomeListSuccess(response);
                }, throwable -> {
                    coststatisticsFailed((ResponseThrowable) throwable);
                });
    }

    private void getOutcomeListSuccess(BaseResponse<CoststatisticsEntity> response){
        dismissDialog();
        if (response.isOk()) {
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().monthStatisticsList) && response.getData().monthStatisticsList.size() > 0){
                outcomeList.addAll(response.getData().monthStatisticsList);
                // This is the only place `changeLine` fires, so the view can read both month lists
                // here.
                uc.changeLine.call();
            }
        }
    }

    /**
     * `classifystatisticsFlag` picks the ranking, 1 for income and 2 for expense (the default).
     * Old rows are removed at once so they do not show while loading.
     */
    public void classifystatistics(){
        observableList.clear();
        RetrofitClient.getInstance().create(ApiService.class).
                classifystatistics(CacheUtil.getUserInfo().id,time.get(),classifystatisticsFlag.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    classifystatisticsSuccess(response);
                }, throwable -> {
                    classifystatisticsFailed((ResponseThrowable) throwable);
                });
    }

    private void classifystatisticsSuccess(BaseResponse<ClassifystatisticsEntity> response){
        dismissDialog();
        // Clears again so only this response's rows remain, even if an earlier overlapping call
        // already added rows.
        observableList.clear();
        if (response.isOk()) {
            if(EmptyUtils.isNotEmpty(response.getData()) &&
                    EmptyUtils.isNotEmpty(response.getData().outcomeStatisticsList) &&
                    EmptyUtils.isNotEmpty(response.getData().outcomeStatisticsList.outcomeStatistics) && response.getData().outcomeStatisticsList.outcomeStatistics.size() > 0){

                // select reorders the server list in place, putting the largest amount first. The
                // same `total` is given to every row so each can compute its share.
                List<OutcomeStatistics> list = select(response.getData().outcomeStatisticsList.outcomeStatistics);

                for (OutcomeStatistics sele : list) {
                    IncomeAndExpenditureRankingItemViewModel itemViewModel = new IncomeAndExpenditureRankingItemViewModel(this,sele,response.getData().outcomeStatisticsList.total);
                    observableList.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Selection sort, largest first, which mutates and returns the same list in O(n²). Example
     * [3,7,5]: at i=0 the max is 7, giving [7,3,5]; at i=1 the max is 5, giving [7,5,3]. Equal
     * amounts may change relative order.
     */
    public List<OutcomeStatistics> select(List<OutcomeStatistics> list) {
        for (int i = 0; i < list.size(); i++) {
            int index = i;
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(j).totalMoney > list.get(index).totalMoney) {
                    index = j;
                }
            }
            // The swap happens only when a strictly larger amount was found later, so a position
            // already holding the maximum is left alone.
            if (list.get(i).totalMoney < list.get(index).totalMoney) {
                OutcomeStatistics temp = list.get(i);
                list.set(i, list.get(index));
                list.set(index, temp);
            }
        }
        return list;
    }

    private void classifystatisticsFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

}
