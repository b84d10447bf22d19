/*
 * Hosts the questionnaire list screen: it names the list layout, binds QuestionnaireListViewModel
 * to the viewModel variable, and links that view model's completion flags to the
 * SmartRefreshLayout. When a request ends, the view model flips uc.finishRefreshing or
 * uc.finishLoadMore, and the callbacks here stop the matching spinner.
 */
package cn.com.elromex.module_questionnaire.ui.list;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class QuestionnaireListActivity extends BaseActivity<AcQuestionnaireListBinding, QuestionnaireListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_questionnaire_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addLog("调查问卷");
        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //上拉加载完成
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a refresh on every resume, not only on creation, so the list is asked for again
        // each time the screen returns to the front.
        binding.smartRefreshLayout.autoRefresh();
    }
}
