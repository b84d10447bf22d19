/*
 * Screen for one questionnaire. It reads the id, title and answerType from the launching intent,
 * hands them to the view model and starts loading the questions into its RecyclerView. On every
 * resume it also tells the user when the survey has not started (answerType 3) or has ended
 * (answerType 2).
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import android.os.Bundle;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UIUtils;

public class QuestionnaireDetailActivity extends BaseActivity<AcQuestionnaireDetailBinding, QuestionnaireDetailViewModel> {

    String id;
    String title;
    int answerType;

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry extras, or getExtras returns null; a missing answerType reads as
        // 0.
        id = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        answerType = getIntent().getExtras().getInt("answerType");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_questionnaire_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.rlView.setNestedScrollingEnabled(false);
        binding.rlView.setHasFixedSize(true);
        binding.rlView.setFocusable(false);

        viewModel.screenWidthPx = UIUtils.getScreenWidth(this);
        // Title and answerType must be set before getList, because building the rows reads both.
        viewModel.title = title;
        viewModel.answerType = answerType;
        viewModel.getList(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (answerType == 3) {
            ToastUtils.showShort("调研未开始");
        } else if (answerType == 2) {
            ToastUtils.showShort("调研已结束");
        }
    }


}
