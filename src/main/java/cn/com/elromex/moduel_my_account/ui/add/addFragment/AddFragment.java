/*
 * Drives a screen for entering one income or expenditure record. The amount field is corrected as
 * the user types and copied into the view model's money, and the remark field rejects input that
 * matches an emoji-style pattern. A bottom dialog picks the record category. The mode is read once
 * from the fragment arguments and decides the background, the dialog layout and which set of
 * category icons exists: 1 takes the income branch, any other value the expenditure branch. The
 * category passes through two view-model pairs, tempChooseType/temptype while the dialog is open
 * and chooseType/type once confirmed, and a date picker opened on the chooseTime event writes the
 * chosen day back to time.
 */
package cn.com.elromex.moduel_my_account.ui.add.addFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.FAddBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 * Implements OnClickListener so that every icon and confirm button in whichever dialog was built
 * routes to the single onClick, which tells them apart by view id.
 */
public class AddFragment extends BaseFragment<FAddBinding, AddFViewModel> implements View.OnClickListener {
    /**
     * Built once in onViewCreated by either initIncomeTypeDialog or initExpenditureTypeDialog and
     * reused every time it opens; the chooseType observer and onClick use it without a null check.
     */
    private DialogPlus dialog;
    /**
     * Expenditure icons. They are assigned only in initExpenditureTypeDialog and stay null in
     * income mode, so each use sits behind the same accountBookType check.
     */
    private ImageView ivMaintenance;
    private ImageView ivRefueling;
    private ImageView ivBreakrules;
    private ImageView ivLoan;
    private ImageView ivInsurance;
    private ImageView ivCharge;
    private ImageView ivExpressway;
    private ImageView ivOthers;
    /**
     * Income icons, assigned only in initIncomeTypeDialog and null in expenditure mode.
     */
    private ImageView ivWages;
    private ImageView ivPartTime;
    private ImageView ivFreight;
    private ImageView ivFinancial;
    private ImageView ivOthersIncome;
    /**
     * Confirm buttons of the two dialog layouts. Both are looked up with the same id,
     * R.id.tv_confirm, and only the one for the current mode is ever assigned.
     */
    private TextView tvConfirm;
    private TextView tvConfirmIncome;
    /**
     * Attached to the remark field in initViewObservable. Returning an empty string discards the
     * whole inserted chunk and shows a toast, while returning null accepts the edit unchanged, per
     * the InputFilter contract. The pattern is searched across the entire source sequence, not
     * only the start..end range.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    /**
     * Stores the mode in the fragment arguments, which the framework keeps across recreation, so
     * onViewCreated can read it back.
     */
    public static AddFragment newInstance(int accountBookType) {
        Bundle b = new Bundle();
        b.putInt("accountBookType", accountBookType);
        AddFragment fragment = new AddFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects arguments set by newInstance; a missing key reads as 0, which falls to the
        // expenditure branch.
        int accountBookType = getArguments().getInt("accountBookType");
        viewModel.accountBookType.set(accountBookType);
        initUI();
        initListener();
        // Seeds the date shown before the picker is used; initTime later parses this value with
        // TimeUtil.PATTERN_DAY_.
        viewModel.time.set(DateTimeUtil.getCurrentTime());
        // Exactly one dialog is built per view, so the mode must already be set here; each builder
        // also preselects a default category, code 1 for income and 5 for expenditure.
        if(viewModel.accountBookType.get() == 1)
            initIncomeTypeDialog();
        else
            initExpenditureTypeDialog();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_add;
    }

    @Override
    public int initVariableId() {
        // Layout binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // setFilters replaces any filters declared on the remark field with just the emoji filter.
        binding.etRemark.setFilters(new InputFilter[]{inputFilter});
        //得到ViewModel中的点击事件，并对这些事件进行观察
        viewModel.uc.chooseType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                KeyBoardUtils.hideSoftInput(getActivity());
                // Re-highlights the icon of the committed label, so a pick that was tapped but not
                // confirmed last time is not shown. A label that matches no branch leaves the last
                // highlight as it was.
                if(viewModel.accountBookType.get() == 1){
                    if(viewModel.chooseType.get().equals("工资")){
                        setIncomeType(ivWages);
                    } else if(viewModel.chooseType.get().equals("兼职")){
                        setIncomeType(ivPartTime);
                    } else if(viewModel.chooseType.get().equals("运费")){
                        setIncomeType(ivFreight);
                    } else if(viewModel.chooseType.get().equals("理财")){
                        setIncomeType(ivFinancial);
                    } else if(viewModel.chooseType.get().equals("其他")){
                        setIncomeType(ivOthersIncome);
                    }
                } else {
                    if(viewModel.chooseType.get().equals("维保")){
                        setIncomeType(ivMaintenance);
                    } else if(viewModel.chooseType.get().equals("加油")){
                        setIncomeType(ivRefueling);
                    } else if(viewModel.chooseType.get().equals("违章")){
                        setIncomeType(ivBreakrules);
                    } else if(viewModel.chooseType.get().equals("还贷")){
                        setIncomeType(ivLoan);
                    } else if(viewModel.chooseType.get().equals("保险")){
                        setIncomeType(ivInsurance);
                    } else if(viewModel.chooseType.get().equals("充电")){
                        setIncomeType(ivCharge);
                    } else if(viewModel.chooseType.get().equals("过路费")){
                        setIncomeType(ivExpressway);
                    } else if(viewModel.chooseType.get().equals("其他")){
                        setIncomeType(ivOthers);
                    }
                }
                // Copying the committed pair into the temp pair means a dismissal without confirm
                // leaves chooseType and type unchanged, and the next opening starts from them
                // again.
                viewModel.tempChooseType.set(viewModel.chooseType.get());
                viewModel.temptype.set(viewModel.type.get());
                dialog.show();
            }
        });
        viewModel.uc.chooseTime.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // A new picker is built on each request, so its range and initial day follow the
                // current date and the current time value.
                initTime();
            }
        });
    }

    /**
     * 初始化UI
     */
    private void initUI(){
        // Mode 1 gets the income background, any other value the expenditure one.
        if(viewModel.accountBookType.get() == 1)
            binding.rlMoney.setBackgroundResource(R.drawable.bg_income);
        else
            binding.rlMoney.setBackgroundResource(R.drawable.bg_expenditure);

        // Dims the amount field while money is empty; the text watcher keeps this in step
        // afterwards.
        if(EmptyUtils.isNotEmpty(viewModel.money.get())){
            binding.etMoney.setAlpha(1);
        } else {
            binding.etMoney.setAlpha(0.5f);
        }
    }

    private void initListener(){
        // Each setText below re-enters this watcher, so a corrected value passes through all
        // checks again before money is updated.
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除“.”后面超过2位后的数据
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // Keeps at most two digits after the point. For "12.345" the point is at index
                    // 2 and 6-1-2 = 3 exceeds 2, so the text is cut to indexes 0..4, giving
                    // "12.34", and the cursor moves to the end.
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(s.length());
                }
                // A lone "." becomes "0." with the cursor after the point. The next check then
                // finds "." at index 1 and leaves it alone.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(2);
                }
                // A leading zero may only be followed by the point. Typing "05" resets the field
                // to "0" and returns early; the nested callback triggered by setText is what
                // stores "0" into money.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etMoney.setText(s.subSequence(0, 1));
                        binding.etMoney.setSelection(1);
                        return;
                    }
                }
                // Dims the field again once it has been cleared.
                if(s.length() == 0){
                    binding.etMoney.setAlpha(0.5f);
                } else {
                    binding.etMoney.setAlpha(1);
                }
                // Reads the field rather than s, because s may be a local corrected copy while the
                // field holds the final text after nested callbacks.
                viewModel.money.set(binding.etMoney.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 初始化收入类型选择dialog
     */
    private void initIncomeTypeDialog(){
        // The dialog is cancelable, so back or an outside tap closes it without touching the
        // committed category.
        ViewHolder holder = new ViewHolder(R.layout.dialog_income_type);
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        tvConfirmIncome = (TextView) dialog.getHolderView().findViewById(R.id.tv_confirm);
        ivWages = (ImageView) dialog.getHolderView().findViewById(R.id.iv_wages);
        ivPartTime = (ImageView) dialog.getHolderView().findViewById(R.id.iv_part_time);
        ivFreight = (ImageView) dialog.getHolderView().findViewById(R.id.iv_freight);
        ivFinancial = (ImageView) dialog.getHolderView().findViewById(R.id.iv_financial);
        ivOthersIncome = (ImageView) dialog.getHolderView().findViewById(R.id.iv_others);
        // The five icons and the confirm button all share the fragment's onClick.
        tvConfirmIncome.setOnClickListener(AddFragment.this);
        ivWages.setOnClickListener(AddFragment.this);
        ivPartTime.setOnClickListener(AddFragment.this);
        ivFreight.setOnClickListener(AddFragment.this);
        ivFinancial.setOnClickListener(AddFragment.this);
        ivOthersIncome.setOnClickListener(AddFragment.this);
        // Defaults to code 1 and its label; these stay the committed values until the user
        // confirms another choice.
        setIncomeType(ivWages);
        viewModel.chooseType.set("工资");
        viewModel.type.set(1);
    }

    /**
     * 初始化支出类型选择dialog
     */
    private void initExpenditureTypeDialog(){
        // Same construction as the income dialog, with the eight expenditure icons.
        ViewHolder holder = new ViewHolder(R.layout.dialog_expenditure_type);
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        tvConfirm = (TextView) dialog.getHolderView().findViewById(R.id.tv_confirm);
        ivMaintenance = dialog.getHolderView().findViewById(R.id.iv_maintenance);
        ivRefueling = dialog.getHolderView().findViewById(R.id.iv_refueling);
        ivBreakrules = dialog.getHolderView().findViewById(R.id.iv_breakrules);
        ivLoan = dialog.getHolderView().findViewById(R.id.iv_loan);
        ivInsurance = dialog.getHolderView().findViewById(R.id.iv_insurance);
        ivCharge = dialog.getHolderView().findViewById(R.id.iv_charge);
        ivExpressway = dialog.getHolderView().findViewById(R.id.iv_expressway);
        ivOthers = dialog.getHolderView().findViewById(R.id.iv_others);
        tvConfirm.setOnClickListener(AddFragment.this);
        ivMaintenance.setOnClickListener(AddFragment.this);
        ivRefueling.setOnClickListener(AddFragment.this);
        ivBreakrules.setOnClickListener(AddFragment.this);
        ivLoan.setOnClickListener(AddFragment.this);
        ivInsurance.setOnClickListener(AddFragment.this);
        ivCharge.setOnClickListener(AddFragment.this);
        ivExpressway.setOnClickListener(AddFragment.this);
        ivOthers.setOnClickListener(AddFragment.this);
        // The expenditure default is code 5 with its label.
        setIncomeType(ivMaintenance);
        viewModel.chooseType.set("维保");
        viewModel.type.set(5);
    }

    /**
     * 选择账单类型
     */
    private void setIncomeType(ImageView view){
        // Clears every icon of the current mode and then selects the given one, so at most one
        // icon in the dialog shows as selected. The view passed in must belong to the current
        // mode's set.
        if(viewModel.accountBookType.get() == 1){
            ivWages.setSelected(false);
            ivPartTime.setSelected(false);
            ivFreight.setSelected(false);
            ivFinancial.setSelected(false);
            ivOthersIncome.setSelected(false);
        } else {
            ivMaintenance.setSelected(false);
            ivRefueling.setSelected(false);
            ivBreakrules.setSelected(false);
            ivLoan.setSelected(false);
            ivInsurance.setSelected(false);
            ivCharge.setSelected(false);
            ivExpressway.setSelected(false);
            ivOthers.setSelected(false);
        }
        view.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // Icon taps change only the highlight and the temp pair, while the confirm button commits
        // the temp pair to chooseType and type and closes the dialog. Income codes are 1 to 4 and
        // 12, expenditure codes are 5 to 11 and 12, and the others label maps to 12 in both modes.
        if(viewModel.accountBookType.get() == 1){
            if(view.getId() == tvConfirmIncome.getId()){
                viewModel.chooseType.set(viewModel.tempChooseType.get());
                viewModel.type.set(viewModel.temptype.get());
                dialog.dismiss();
            } else if(view.getId() == ivWages.getId()){
                setIncomeType(ivWages);
                viewModel.tempChooseType.set("工资");
                viewModel.temptype.set(1);
            } else if(view.getId() == ivPartTime.getId()){
                setIncomeType(ivPartTime);
                viewModel.tempChooseType.set("兼职");
                viewModel.temptype.set(2);
            } else if(view.getId() == ivFreight.getId()){
                setIncomeType(ivFreight);
                viewModel.tempChooseType.set("运费");
                viewModel.temptype.set(3);
            } else if(view.getId() == ivFinancial.getId()){
                setIncomeType(ivFinancial);
                viewModel.tempChooseType.set("理财");
                viewModel.temptype.set(4);
            } else if(view.getId() == ivOthersIncome.getId()){
                setIncomeType(ivOthersIncome);
                viewModel.tempChooseType.set("其他");
                viewModel.temptype.set(12);
            }
        } else {
            // Mirrors the income branch for the expenditure icons and their codes 5 to 12.
            if(view.getId() == tvConfirm.getId()){
                viewModel.chooseType.set(viewModel.tempChooseType.get());
                viewModel.type.set(viewModel.temptype.get());
                dialog.dismiss();
            } else if(view.getId() == ivMaintenance.getId()){
                setIncomeType(ivMaintenance);
                viewModel.tempChooseType.set("维保");
                viewModel.temptype.set(5);
            } else if(view.getId() == ivRefueling.getId()){
                setIncomeType(ivRefueling);
                viewModel.tempChooseType.set("加油");
                viewModel.temptype.set(6);
            } else if(view.getId() == ivBreakrules.getId()){
                setIncomeType(ivBreakrules);
                viewModel.tempChooseType.set("违章");
                viewModel.temptype.set(7);
            } else if(view.getId() == ivLoan.getId()){
                setIncomeType(ivLoan);
                viewModel.tempChooseType.set("还贷");
                viewModel.temptype.set(8);
            } else if(view.getId() == ivInsurance.getId()){
                setIncomeType(ivInsurance);
                viewModel.tempChooseType.set("保险");
                viewModel.temptype.set(9);
            } else if(view.getId() == ivCharge.getId()){
                setIncomeType(ivCharge);
                viewModel.tempChooseType.set("充电");
                viewModel.temptype.set(10);
            } else if(view.getId() == ivExpressway.getId()){
                setIncomeType(ivExpressway);
                viewModel.tempChooseType.set("过路费");
                viewModel.temptype.set(11);
            } else if(view.getId() == ivOthers.getId()){
                setIncomeType(ivOthers);
                viewModel.tempChooseType.set("其他");
                viewModel.temptype.set(12);
            }
        }
    }

    /**
     * 初始化时间选择
     */
    private void initTime() {
        // The range runs from the same calendar day two years back up to today, and Calendar.set
        // keeps the current time of day. With the default lenient calendar, a start day that does
        // not exist two years back rolls over into the next month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        // The initial selection comes from the stored time string, parsed with the same pattern
        // that onTimeSelect writes, so values round-trip between picker openings.
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.time.get(), TimeUtil.PATTERN_DAY_));
        TimeDialogHelper helper = new TimeDialogHelper();
        helper.showYearMonthDay(getActivity(), selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes back using PATTERN_DAY_, the format initTime parses on the next opening.
                viewModel.time.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard whenever the screen returns to the foreground, and again in
        // onPause when it leaves.
        KeyBoardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(getActivity());
    }
}
