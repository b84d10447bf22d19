/*
 * Footer row that holds the submit button. Its click command passes straight to the parent view
 * model's submit, which does the validation and sends the request. The parent adds this row only
 * when answerType is 1.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FootItemViewModel extends MultiItemViewModel<QuestionnaireDetailViewModel> {


    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.submit();
        }
    });


    public FootItemViewModel(QuestionnaireDetailViewModel viewModel) {
        super(viewModel);
    }
}
