/*
 * Wraps one QuestionnaireEntity as a list row. The constructor turns the record's completed flag
 * into an answerType code, and the list adapter reads that code to label the row's button. A click
 * opens QuestionnaireDetailActivity with the record's id, title and answerType in a Bundle.
 */
package cn.com.elromex.module_questionnaire.ui.list;

import android.os.Bundle;

import cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.TimeUtil;

public class QuestionnaireListItemViewModel  extends ItemViewModel<QuestionnaireListViewModel> {
    public QuestionnaireEntity bean;
    public int answerType=0;//=0 默认  =1 未填写  =2 已经结束   =3 未开始   =4 已参与

    public QuestionnaireListItemViewModel(QuestionnaireListViewModel viewModel, QuestionnaireEntity bean) {
        super(viewModel);
        this.bean = bean;
        // This branch sets only two codes: 4 when completed and 1 otherwise. The adapter shows 4
        // as a disabled participated label, and 1 falls to its default branch as an enabled join
        // button.
        if(bean.completed){
            answerType = 4;
        } else {
            answerType = 1;
        }
    }

    /**
     * Navigation goes through the owning list view model's startActivity; the detail screen is
     * handed the keys "id", "title" and "answerType".
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id",bean.id);
            bundle.putString("title",bean.surveyTitle);
            bundle.putInt("answerType",answerType);
            viewModel.startActivity(QuestionnaireDetailActivity.class,bundle);
        }
    });

    private boolean noBegin(String sBegin) {
        long timeBegin = TimeUtil.stringToLong(sBegin, TimeUtil.PATTERN_ALL);
        long now = System.currentTimeMillis();
        if(now < timeBegin){//未开始
            return true;
        }else{
            return false;
        }
    }

    private boolean hasEnd(String sEnd) {
        long timeEnd = TimeUtil.stringToLong(sEnd, TimeUtil.PATTERN_ALL);
        long now = System.currentTimeMillis();
        if(now > timeEnd){//已结束
            return true;
        }else{
            return false;
        }
    }

}
