/*
 * Loads one questionnaire, turns it into a flat list of rows and submits the answers. getList
 * fetches the questions, then success fills observableList with a head row, one
 * ContentItemViewModel per question and, only when answerType is 1, a foot row; the three type
 * keys pick each row's layout. On submit, checkAll stops the request if any required question has
 * no checked option. Otherwise the answers are collected from the content rows and posted with the
 * stored id and beginTime, and a successful reply opens the success screen and closes this one.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionContentBinding;
import cn.com.elromex.module_questionnaire.http.ApiService;
import cn.com.elromex.module_questionnaire.ui.succes.QuestionnaireSuccessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.MapToRequestBody;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QuestionnaireDetailViewModel extends ToolbarViewModel {

    /**
     * Row type keys; each row is tagged with one of them through multiItemType, and both
     * itemBinding and adapter branch on it.
     */
    public final String Head = "head";
    public final String Content = "content";
    public final String Foot = "foot";

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // A row tagged with any other type gets no layout set.
            if (Head.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_head);
            } else if (Foot.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_foot);
            } else if (Content.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_content);
            }

        }
    });
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            if (Head.equals(item.getItemType())) {
            } else if (Foot.equals(item.getItemType())) {
            } else if (Content.equals(item.getItemType())) {
                // The nested option lists leave scrolling to the outer list and do not take focus.
                ItemQuestionContentBinding itemQuestionContentBinding = (ItemQuestionContentBinding) binding;
                itemQuestionContentBinding.rv.setNestedScrollingEnabled(false);
                itemQuestionContentBinding.rv.setHasFixedSize(true);
                itemQuestionContentBinding.rv.setFocusable(false);

                // 将标题末尾的题型说明（单选/多选）置灰
                String str = itemQuestionContentBinding.tvTitle.getText().toString();
                int right = str.length();
                SpannableString spannableString = new SpannableString(str);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                // The span covers the last four characters, which is the length of each type
                // suffix. For example, a title "Color? （多选）" of length 11 is greyed from 7 to 11.
                spannableString.setSpan(foregroundColorSpan, right - 4, right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemQuestionContentBinding.tvTitle.setText(spannableString);
            }
        }
    };


    /**
     * The activity sets screenWidthPx, title and answerType before it calls getList; answerType 1
     * enables the checkboxes and the submit row.
     */
    public int screenWidthPx;
    public int answerType = 0;
    /**
     * Server time from the loaded detail, sent back unchanged with the answers.
     */
    public String beginTime;
    public String title;
    /**
     * Questionnaire id from the last getList call, sent as mainId on submit.
     */
    public String id;

    public QuestionnaireDetailViewModel(Application application) {
        super(application);
        setTitleText("调查问卷");

    }

    /**
     * Clearing first means a reload replaces the rows instead of adding to them. The lifecycle
     * binding ties the request to the screen, and the progress dialog opens on subscribe and is
     * closed by both success and failed.
     */
    public void getList(String id) {
        this.id = id;
        observableList.clear();
        RetrofitClient.getInstance().create(ApiService.class).getQuestionnaireDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    success((BaseResponse<QuestionnaireDataEntity>) response);
                }, throwable -> {
                    // The error handler casts to ResponseThrowable and relies on the exception
                    // transformer earlier in the chain to deliver errors as that type.
                    failed((ResponseThrowable) throwable);
                });
    }

    private void success(BaseResponse<QuestionnaireDataEntity> response) {
        dismissDialog();
        // With no data or no questions the list stays empty, since getList cleared it, and no head
        // or foot row is shown.
        if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().surveys) && response.getData().surveys.size() > 0) {
            HeadItemViewModel headItemViewModel = new HeadItemViewModel(this, this.title);
            headItemViewModel.multiItemType(Head);
            observableList.add(headItemViewModel);

            beginTime = response.getData().time;
            for (int i = 0; i < response.getData().surveys.size(); i++) {
                // Question numbers start at 1, so the first question reads "1.".
                ContentItemViewModel contentItemViewModel = new ContentItemViewModel(this, response.getData().surveys.get(i), answerType, i + 1);
                contentItemViewModel.multiItemType(Content);
                observableList.add(contentItemViewModel);
            }
            // Without answerType 1 there is no submit row, so the screen is read-only.
            if (answerType == 1) {
                FootItemViewModel footItemViewModel = new FootItemViewModel(this);
                footItemViewModel.multiItemType(Foot);
                observableList.add(footItemViewModel);
            }
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


    /**
     * Builds one entry for each question that has at least one checked option, in row order;
     * unanswered optional questions are left out. For example, question q1 with options o1 and o3
     * checked gives surveyId q1 and optionId [o1, o3].
     */
    public List<OptionAnswerVo> getCheckedOptions() {
        List<OptionAnswerVo> list = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            MultiItemViewModel multiItemViewModel = observableList.get(i);
            if (multiItemViewModel instanceof ContentItemViewModel) {
                ContentItemViewModel contentItemViewModel = (ContentItemViewModel) multiItemViewModel;
                if (EmptyUtils.isNotEmpty(contentItemViewModel.getCheckArray()) && contentItemViewModel.getCheckArray().size() > 0) {
                    OptionAnswerVo vo = new OptionAnswerVo();
                    vo.surveyId = contentItemViewModel.bean.id;
                    List<String> stringList = new ArrayList<>();
                    for (int j = 0; j < contentItemViewModel.getCheckArray().size(); j++) {
                        stringList.add(contentItemViewModel.getCheckArray().get(j).id);
                    }
                    vo.optionId = stringList.toArray(new String[stringList.size()]);
                    list.add(vo);
                }
            }
        }
        return list;
    }

    /**
     * Returns false at the first required question with no checked option. Optional questions and
     * rows that are not questions are ignored, and an empty list passes.
     */
    private boolean checkAll() {
        for (int i = 0; i < observableList.size(); i++) {
            MultiItemViewModel multiItemViewModel = observableList.get(i);
            if (multiItemViewModel instanceof ContentItemViewModel) {
                ContentItemViewModel contentItemViewModel = (ContentItemViewModel) multiItemViewModel;
                if (contentItemViewModel.isMust) {
                    if (contentItemViewModel.getCheckArray() == null || contentItemViewModel.getCheckArray().size() == 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void submit() {
        if (!checkAll()) {
            ToastUtils.showShort("还有题目尚未选择！");
            return;
        }

        // The body holds mainId, beginTime and answers (the list from getCheckedOptions),
        // converted by MapToRequestBody.
        Map<String, Object> map = new HashMap<>();
        map.put("mainId", id);
        map.put("beginTime", beginTime);
        map.put("answers", getCheckedOptions());

        RetrofitClient.getInstance().create(ApiService.class).addAnswer(MapToRequestBody.mapToRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    submitSuccess((BaseResponse) response);
                }, throwable -> {
                    submitFailed((ResponseThrowable) throwable);
                });
    }

    private void submitSuccess(BaseResponse response) {
        dismissDialog();
        // Only an ok response leaves the screen; otherwise the server message is shown and the
        // answers stay editable.
        if (response.isOk()) {
            startActivity(QuestionnaireSuccessActivity.class);
            finish();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * An error keeps the user on the screen and shows its message.
     */
    private void submitFailed(ResponseThrowable throwable) {
        dismissDialog();
        ToastUtils.showShort(throwable.message);
    }
}
