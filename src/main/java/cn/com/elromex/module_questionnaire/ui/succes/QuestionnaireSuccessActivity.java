/*
 * Hosts a screen that only names the ac_questionnaire_success layout and binds
 * QuestionnaireSuccessViewModel to its viewModel variable; all behaviour lives in that view model.
 */
package cn.com.elromex.module_questionnaire.ui.succes;

import android.os.Bundle;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireSuccessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class QuestionnaireSuccessActivity extends BaseActivity<AcQuestionnaireSuccessBinding, QuestionnaireSuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_questionnaire_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
