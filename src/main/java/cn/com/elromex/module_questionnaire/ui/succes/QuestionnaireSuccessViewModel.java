/*
 * Sets the toolbar title and exposes checkQuestionnaireClick, which just closes the screen when
 * the bound view fires it.
 */
package cn.com.elromex.module_questionnaire.ui.succes;

import android.app.Application;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionnaireSuccessViewModel extends ToolbarViewModel {

    public QuestionnaireSuccessViewModel(Application application) {
        super(application);
        setTitleText("调查问卷");
    }

    public BindingCommand checkQuestionnaireClick = new BindingCommand<>(() -> {
        finish();
    });

}
