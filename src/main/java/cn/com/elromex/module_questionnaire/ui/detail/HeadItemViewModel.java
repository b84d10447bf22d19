/*
 * Header row that carries only the questionnaire title, passed in by the parent view model for
 * display.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HeadItemViewModel extends MultiItemViewModel<QuestionnaireDetailViewModel> {

    public String title;

    public HeadItemViewModel(QuestionnaireDetailViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
    }
}
