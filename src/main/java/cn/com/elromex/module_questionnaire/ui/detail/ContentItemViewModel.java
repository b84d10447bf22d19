/*
 * Turns one question into a list row. It builds one option view model per option, feeds them to a
 * nested RecyclerView adapter and reports which options are checked. For a single-choice question,
 * a callback registered at bind time clears every other option when one is checked, so at most one
 * stays checked. The parent view model reads getCheckArray when it validates and submits answers.
 */
package cn.com.elromex.module_questionnaire.ui.detail;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.BR;
import cn.com.elromex.module_questionnaire.R;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionOptionBinding;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ContentItemViewModel extends MultiItemViewModel<QuestionnaireDetailViewModel> {

    /**
     * Display number, such as "3." for the third question, set once in the constructor.
     */
    public ObservableField<String> serialNum = new ObservableField<>("");
    public SurveysEntity bean;
    /**
     * Copied from the parent; only the value 1 enables the option checkboxes.
     */
    public int answerType = 0;

    public boolean isSingle;
    public boolean isMust;


    public String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 选项数据
     */
    public ObservableList<OptionItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OptionItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<OptionItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OptionItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_question_option);
        }
    });

    public final BindingRecyclerViewAdapter<OptionItemViewModel> adapter = new BindingRecyclerViewAdapter<OptionItemViewModel>() {
        // Holds one change callback per option, keyed by object identity, so each rebind can
        // detach the callback it replaces instead of stacking a new one on every bind.
        private final Map<OptionItemViewModel, Observable.OnPropertyChangedCallback> optionCallbacks = new IdentityHashMap<>();

        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, OptionItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemQuestionOptionBinding itemQuestionOptionBinding = (ItemQuestionOptionBinding) binding;
            // Options can be toggled only when answerType is 1; any other value shows them
            // read-only.
            if (answerType == 1) {
                itemQuestionOptionBinding.checkbox.setEnabled(true);
            } else {
                itemQuestionOptionBinding.checkbox.setEnabled(false);
            }
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The check guard matters: setSingle unchecks the other options, which fires
                    // their callbacks with false, so they do nothing and no loop starts. Position
                    // is the one captured at this bind, so checking index 2 clears indexes 0, 1
                    // and 3.
                    if (item.check.get() && isSingle) {
                        setSingle(position);
                    }
                }
            };
            Observable.OnPropertyChangedCallback previous = optionCallbacks.put(item, callback);
            if (previous != null) {
                item.check.removeOnPropertyChangedCallback(previous);
            }
            item.check.addOnPropertyChangedCallback(callback);
        }
    };

    /**
     * Position is the 1-based question number supplied by the caller. bean.options must not be
     * null, because every option is wrapped here in list order.
     */
    public ContentItemViewModel(QuestionnaireDetailViewModel viewModel, SurveysEntity bean, int answerType, int position) {
        super(viewModel);
        this.bean = bean;
        if (this.bean.type == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }

        if (this.bean.must == 1) {
            isMust = true;
        } else {
            isMust = false;
        }

        this.answerType = answerType;
        serialNum.set(position + ".");
        for (int i = 0; i < bean.options.size(); i++) {
            OptionsEntity optionsEntity = bean.options.get(i);
            observableList.add(new OptionItemViewModel(viewModel, optionsEntity));
        }
    }

    /**
     * Unchecks every option except the one at position. Setting each item back into the list
     * raises change events, and notifyDataSetChanged rebinds the rows, which swaps in fresh
     * callbacks through optionCallbacks.
     */
    public void setSingle(int position) {
        for (int i = 0; i < observableList.size(); i++) {
            if (position != i) {
                OptionItemViewModel itemViewModel = observableList.get(i);
                itemViewModel.setCheck(false);
                observableList.set(i, itemViewModel);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the entities of the checked options in display order, or an empty list when none is
     * checked; it never returns null.
     */
    public List<OptionsEntity> getCheckArray() {
        List<OptionsEntity> list = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            OptionItemViewModel itemViewModel = observableList.get(i);
            if (itemViewModel.check.get()) {
                list.add(itemViewModel.bean);
            }
        }
        return list;
    }
}
