/*
 * Drives the paged questionnaire list. The refresh and load-more commands call requestList, which
 * posts the page number and size as JSON; the result comes back through success or failed. Both of
 * those first call questDone, which hides the dialog, flips the matching uc flag and empties
 * observableList when page 1 was requested. success then appends one item view model per record.
 * pageIndex is shared by all of these steps and is rolled back when a later page fails or comes
 * back empty.
 */
package cn.com.elromex.module_questionnaire.ui.list;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionnaireListBinding;
import cn.com.elromex.module_questionnaire.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireListViewModel extends ToolbarViewModel {
    /**
     * This is the page being requested, starting at 1. requestList moves it before sending, and
     * success or failed move it back on a failed or empty later page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The two booleans carry no meaning in their value; questDone inverts them so that each
     * completion is a change that fires the activity's callbacks.
     */
    public class UIChangeObservable {
        //拉去数据完毕
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);//下拉刷新
        //拉去数据完毕
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);//上拉加载
    }

    public QuestionnaireListViewModel(Application application) {
        super(application);
        setTitleText("调查问卷");
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        requestList(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        requestList(true);
    });

    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_questionnaire_list);

    //RecyclerView数据源
    public ObservableList<QuestionnaireListItemViewModel> observableList = new ObservableArrayList<>();

    //条目Adapter
    public final BindingRecyclerViewAdapter<QuestionnaireListItemViewModel> adapter = new BindingRecyclerViewAdapter<QuestionnaireListItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, QuestionnaireListItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemQuestionnaireListBinding dataBinding = (ItemQuestionnaireListBinding) binding;
            if (item.answerType == 4) {
                dataBinding.tv3.setText("已参与");
                dataBinding.tv3.setEnabled(false);
            }else if(item.answerType == 3){
                dataBinding.tv3.setText("未开始");
                dataBinding.tv3.setEnabled(false);
            }else if(item.answerType == 2){
                dataBinding.tv3.setText("已结束");
                dataBinding.tv3.setEnabled(false);
            }else{
                dataBinding.tv3.setText("参与调研");
                dataBinding.tv3.setEnabled(true);
            }
        }
    };


    /**
     * For example, after pages 1 and 2 have loaded, a load-more sends {"pageNum":3,"pageSize":10}.
     * A refresh always sends pageNum 1.
     */
    public void requestList(boolean isLoadMore){
        if(isLoadMore){
            pageIndex++;
        }else{
            pageIndex=1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",pageIndex);
            object.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        QuestionnaireListViewModel model = this;
        // The loading dialog shown on subscribe is closed by questDone on both the success path
        // and the error path.
        RetrofitClient.getInstance().create(ApiService.class).getQuestionnaireList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    showDialog();//显示加载框
                })
                .subscribe(basePageEntityBaseResult -> {
                    model.success(basePageEntityBaseResult);
                }, throwable -> {
                    model.failed((ResponseThrowable) throwable);
                });
    }

    /**
     * questDone must run before the records are added. On page 1 it clears the old rows, so a
     * refresh replaces the list while a later page appends to it.
     */
    private void success(BasePageEntity<QuestionnaireEntity> entity) {
        questDone();
        if(entity.isOk()){
            if(EmptyUtils.isNotEmpty(entity.data) && EmptyUtils.isNotEmpty(entity.data.records) && entity.data.records.size()>0){
                for (int i = 0; i < entity.data.records.size(); i++) {
                    QuestionnaireListItemViewModel item = new QuestionnaireListItemViewModel(this,entity.data.records.get(i));
                    observableList.add(item);
                }
            }else{
                // An empty page 1 leaves the list cleared and shows a no-data toast. An empty
                // later page undoes the increment: e.g. asking for page 4 with nothing left sets
                // pageIndex back to 3, so the next load-more asks for page 4 again.
                if (pageIndex == 1) {
                    ToastUtils.showShort("暂无数据！");
                } else {
                    pageIndex--;
                    ToastUtils.showShort("没有更多数据");
                }
            }
        }else{
            // A response that is not ok shows the server's msg; on page 1, questDone has already
            // cleared the list.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showShort(entity.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        questDone();
        // The rollback comes after questDone, so questDone still sees the later page and ends the
        // load-more spinner instead of clearing rows. For example, a failed page 3 toggles
        // finishLoadMore, and then pageIndex returns to 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Picks refresh or load-more from pageIndex alone, so callers must run it before any rollback
     * of pageIndex.
     */
    private void questDone() {
        dismissDialog();//隐藏加载框
        if(pageIndex==1){
            uc.finishRefreshing.set(!uc.finishRefreshing.get()); //下拉刷新完成
            observableList.clear();
        }else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get()); //上拉结束
        }
    }

}
