/*
 * Holds one option and its checked state, which starts from the server's choose flag. A click
 * flips check, and ContentItemViewModel listens to that field to enforce single choice; setCheck
 * writes the field directly.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OptionItemViewModel extends ItemViewModel<QuestionnaireDetailViewModel> {

    public OptionsEntity bean;

    public ObservableBoolean check = new ObservableBoolean(false);

    public BindingCommand checkBoxClick = new BindingCommand(() -> {
        check.set(!check.get());
    });

    public OptionItemViewModel(QuestionnaireDetailViewModel viewModel, OptionsEntity dataBean) {
        super(viewModel);
        this.bean = dataBean;
        check.set(dataBean.choose);
    }

    public void setCheck(boolean isCheck) {
        check.set(isCheck);
    }

}
