/*
 * Shows one bill, loaded by the "id" extra of the launching Intent, and lets the user change its
 * category and date or confirm an update or a delete. The view model raises uc events, and the
 * activity answers each one: it builds a bottom category sheet, reopens that sheet with the
 * current category highlighted, opens a date picker, or shows a confirm prompt. Tapping a category
 * icon only writes tempChooseType and temptype. The confirm button copies them into chooseType and
 * type, so closing the sheet another way keeps the earlier choice. The icon fields and the dialog
 * field exist only after initChooseType has been handled, so chooseType depends on it having fired
 * first.
 */
package cn.com.elromex.moduel_my_account.ui.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.AcBillDetailsBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity<AcBillDetailsBinding, BillDetailsViewModel> implements View.OnClickListener {
    /**
     * Icons and confirm text of the income sheet, assigned in initIncomeTypeDialog and null until
     * it runs.
     */
    private ImageView ivWages;
    private ImageView ivPartTime;
    private ImageView ivFreight;
    private ImageView ivFinancial;
    private ImageView ivOthersIncome;
    private TextView tvConfirmIncome;

    /**
     * Icons and confirm text of the expense sheet, assigned in initExpenditureTypeDialog and null
     * until it runs.
     */
    private ImageView ivMaintenance;
    private ImageView ivRefueling;
    private ImageView ivBreakrules;
    private ImageView ivLoan;
    private ImageView ivInsurance;
    private ImageView ivCharge;
    private ImageView ivExpressway;
    private ImageView ivOthers;
    private TextView tvConfirm;

    /**
     * Bill id taken from the Intent extras and passed to queryById.
     */
    private String billId;
    /**
     * Category sheet from whichever init*TypeDialog ran last; each rebuild replaces it.
     */
    private DialogPlus dialog;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
        // getExtras() returns null when the Intent carries no extras, so this screen must be
        // started with an "id" extra.
        billId = getIntent().getExtras().getString("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bill_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Attaches the amount-field watcher, then asks the view model to load the bill.
        initListener();
        viewModel.queryById(billId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Builds the category sheet for the account-book type: 1 picks the income layout and any
        // other value picks the expense layout.
        viewModel.uc.initChooseType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (viewModel.accountBookTypeInteger.get() == 1) {
                    initIncomeTypeDialog();
                } else {
                    initExpenditureTypeDialog();
                }
            }
        });
        viewModel.uc.chooseType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Hides the soft keyboard so the bottom sheet opens over the page rather than
                // under the keyboard.
                KeyBoardUtils.hideSoftInput(BillDetailsActivity.this);
                if (viewModel.accountBookTypeInteger.get() == 1) {
                    // Highlights the icon whose label equals chooseType; a label that matches none
                    // leaves the highlight as it was.
                    if (viewModel.chooseType.get().equals("工资")) {
                        setIncomeType(ivWages);
                    } else if (viewModel.chooseType.get().equals("兼职")) {
                        setIncomeType(ivPartTime);
                    } else if (viewModel.chooseType.get().equals("运费")) {
                        setIncomeType(ivFreight);
                    } else if (viewModel.chooseType.get().equals("理财")) {
                        setIncomeType(ivFinancial);
                    } else if (viewModel.chooseType.get().equals("其他")) {
                        setIncomeType(ivOthersIncome);
                    }
                } else {
                    // "其他" appears in both groups; the account-book type decides whether
                    // ivOthersIncome or ivOthers is meant.
                    if (viewModel.chooseType.get().equals("维保")) {
                        setIncomeType(ivMaintenance);
                    } else if (viewModel.chooseType.get().equals("加油")) {
                        setIncomeType(ivRefueling);
                    } else if (viewModel.chooseType.get().equals("违章")) {
                        setIncomeType(ivBreakrules);
                    } else if (viewModel.chooseType.get().equals("还贷")) {
                        setIncomeType(ivLoan);
                    } else if (viewModel.chooseType.get().equals("保险")) {
                        setIncomeType(ivInsurance);
                    } else if (viewModel.chooseType.get().equals("充电")) {
                        setIncomeType(ivCharge);
                    } else if (viewModel.chooseType.get().equals("过路费")) {
                        setIncomeType(ivExpressway);
                    } else if (viewModel.chooseType.get().equals("其他")) {
                        setIncomeType(ivOthers);
                    }
                }
                //打开弹框时以当前选中的类型作为临时选择
                viewModel.tempChooseType.set(viewModel.chooseType.get());
                // Seeding the temp values means that pressing confirm with no new pick writes the
                // current category back unchanged.
                viewModel.temptype.set(viewModel.type.get());
                dialog.show();
            }
        });

        viewModel.uc.chooseTime.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                initTime();
            }
        });

        viewModel.uc.updateData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showUpdateDialog();
            }
        });
    }

    /**
     * 选择时间
     */
    private void initTime() {
        // The picker range runs from the same day two years back up to today: if today is day D of
        // month M in year Y, the range is Y-2/M/D to Y/M/D.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set(year, month, day) keeps the time of day from getInstance.
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        // This overwrite must come after both bounds are read, because the range is based on today
        // and only the preselected day comes from the bill's time.
        selectedDate.setTime(TimeUtil.stringToDate(viewModel.time.get(), TimeUtil.PATTERN_DAY_));
        TimeDialogHelper timeDialog = new TimeDialogHelper();
        timeDialog.showYearMonthDay(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked day is stored back in the same pattern it was parsed with, so the
                // next opening can parse it again.
                viewModel.time.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
            }
        });
    }

    private void initListener() {
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Dims the amount field to half opacity while it is empty and restores full
                // opacity once it has text.
                if (sequence.length() == 0) {
                    binding.etMoney.setAlpha(0.5f);
                } else {
                    binding.etMoney.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a cancelable, margin-free bottom sheet from the income layout, finds its confirm text
     * and five icons, sends their clicks to onClick, and highlights wages by default.
     */
    private void initIncomeTypeDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_income_type);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();

        // Views are looked up in the sheet's holder view, not in the activity's bound layout.
        tvConfirmIncome = (TextView) dialog.getHolderView().findViewById(R.id.tv_confirm);
        ivWages = (ImageView) dialog.getHolderView().findViewById(R.id.iv_wages);
        ivPartTime = (ImageView) dialog.getHolderView().findViewById(R.id.iv_part_time);
        ivFreight = (ImageView) dialog.getHolderView().findViewById(R.id.iv_freight);
        ivFinancial = (ImageView) dialog.getHolderView().findViewById(R.id.iv_financial);
        ivOthersIncome = (ImageView) dialog.getHolderView().findViewById(R.id.iv_others);

        tvConfirmIncome.setOnClickListener(this);
        ivWages.setOnClickListener(this);
        ivPartTime.setOnClickListener(this);
        ivFreight.setOnClickListener(this);
        ivFinancial.setOnClickListener(this);
        ivOthersIncome.setOnClickListener(this);

        // This default highlight is replaced by the current category when the chooseType event
        // opens the sheet.
        setIncomeType(ivWages);
    }

    /**
     * Same setup as the income sheet, with the expense layout, eight icons and maintenance
     * highlighted by default.
     */
    private void initExpenditureTypeDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_expenditure_type);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();

        // Both layouts share the ids tv_confirm and iv_others, and onClick keeps them apart by the
        // account-book type.
        tvConfirm = (TextView) dialog.getHolderView().findViewById(R.id.tv_confirm);
        ivMaintenance = (ImageView) dialog.getHolderView().findViewById(R.id.iv_maintenance);
        ivRefueling = (ImageView) dialog.getHolderView().findViewById(R.id.iv_refueling);
        ivBreakrules = (ImageView) dialog.getHolderView().findViewById(R.id.iv_breakrules);
        ivLoan = (ImageView) dialog.getHolderView().findViewById(R.id.iv_loan);
        ivInsurance = (ImageView) dialog.getHolderView().findViewById(R.id.iv_insurance);
        ivCharge = (ImageView) dialog.getHolderView().findViewById(R.id.iv_charge);
        ivExpressway = (ImageView) dialog.getHolderView().findViewById(R.id.iv_expressway);
        ivOthers = (ImageView) dialog.getHolderView().findViewById(R.id.iv_others);

        //监听
        tvConfirm.setOnClickListener(this);
        ivMaintenance.setOnClickListener(this);
        ivRefueling.setOnClickListener(this);
        ivBreakrules.setOnClickListener(this);
        ivLoan.setOnClickListener(this);
        ivInsurance.setOnClickListener(this);
        ivCharge.setOnClickListener(this);
        ivExpressway.setOnClickListener(this);
        ivOthers.setOnClickListener(this);

        setIncomeType(ivMaintenance);
    }

    /**
     * 收入类型
     * 工资    wages
     * 兼职    part_time
     * 运费    freight
     * 理财    financial
     * 其他    others
     * <p>
     * 支出类型
     * 维保    maintenance
     * 加油    refueling
     * 违章    breakrules
     * 还贷    loan
     * 保险    insurance
     * 充电    charge
     * 过路费  expressway
     * 其他    others
     */
    @Override
    public void onClick(View v) {
        // Icon clicks highlight the icon and store its label and numeric code in the temp fields,
        // and confirm commits both and closes the sheet. The codes are 1–4 for income and 5–11 for
        // expense. For example, tapping refueling then confirm sets chooseType to "加油" and type to
        // 6.
        if (viewModel.accountBookTypeInteger.get() == 1) {
            if (v.getId() == tvConfirmIncome.getId()) {
                viewModel.chooseType.set(viewModel.tempChooseType.get());
                viewModel.type.set(viewModel.temptype.get());
                dialog.dismiss();
            } else if (v.getId() == ivWages.getId()) {
                setIncomeType(ivWages);
                viewModel.tempChooseType.set("工资");
                viewModel.temptype.set(1);
            } else if (v.getId() == ivPartTime.getId()) {
                setIncomeType(ivPartTime);
                viewModel.tempChooseType.set("兼职");
                viewModel.temptype.set(2);
            } else if (v.getId() == ivFreight.getId()) {
                setIncomeType(ivFreight);
                viewModel.tempChooseType.set("运费");
                viewModel.temptype.set(3);
            } else if (v.getId() == ivFinancial.getId()) {
                setIncomeType(ivFinancial);
                viewModel.tempChooseType.set("理财");
                viewModel.temptype.set(4);
            } else if (v.getId() == ivOthersIncome.getId()) {
                setIncomeType(ivOthersIncome);
                viewModel.tempChooseType.set("其他");
                // Code 12 is used by "其他" in both the income and the expense group.
                viewModel.temptype.set(12);
            }
        } else {
            if (v.getId() == tvConfirm.getId()) {
                viewModel.chooseType.set(viewModel.tempChooseType.get());
                viewModel.type.set(viewModel.temptype.get());
                dialog.dismiss();
            } else if (v.getId() == ivMaintenance.getId()) {
                setIncomeType(ivMaintenance);
                viewModel.tempChooseType.set("维保");
                viewModel.temptype.set(5);
            } else if (v.getId() == ivRefueling.getId()) {
                setIncomeType(ivRefueling);
                viewModel.tempChooseType.set("加油");
                viewModel.temptype.set(6);
            } else if (v.getId() == ivBreakrules.getId()) {
                setIncomeType(ivBreakrules);
                viewModel.tempChooseType.set("违章");
                viewModel.temptype.set(7);
            } else if (v.getId() == ivLoan.getId()) {
                setIncomeType(ivLoan);
                viewModel.tempChooseType.set("还贷");
                viewModel.temptype.set(8);
            } else if (v.getId() == ivInsurance.getId()) {
                setIncomeType(ivInsurance);
                viewModel.tempChooseType.set("保险");
                viewModel.temptype.set(9);
            } else if (v.getId() == ivCharge.getId()) {
                setIncomeType(ivCharge);
                viewModel.tempChooseType.set("充电");
                viewModel.temptype.set(10);
            } else if (v.getId() == ivExpressway.getId()) {
                setIncomeType(ivExpressway);
                viewModel.tempChooseType.set("过路费");
                viewModel.temptype.set(11);
            } else if (v.getId() == ivOthers.getId()) {
                setIncomeType(ivOthers);
                viewModel.tempChooseType.set("其他");
                // Same code 12 as the income "其他", so type alone does not show which group was
                // chosen.
                viewModel.temptype.set(12);
            }
        }

    }

    private void setIncomeType(ImageView view) {
        // Used for both groups: clears the selected state of every icon in the current
        // account-book type's group, then selects the given view, so one icon in that group stays
        // highlighted.
        if (viewModel.accountBookTypeInteger.get() == 1) {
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
        // The given view must belong to the group just cleared, or two icons can end up selected.
        view.setSelected(true);
    }

    /**
     * 更新数据提示框
     */
    private void showUpdateDialog() {
        // Centered confirm prompt with 59 dp side margins. An updateDataType of 1 asks about
        // deleting, and any other value asks about updating.
        ViewHolder holder = new ViewHolder(R.layout.dialog_save);
        // A local dialog separate from the dialog field, so the category sheet is not affected.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59), 0, DensityUtil.dp2px(59), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvDetermine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);

        if (viewModel.updateDataType.get() == 1) {
            tvContent.setText("是否确定删除该账单？");
        } else {
            tvContent.setText("是否确定修改该账单？");
        }
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt closes before the view model call starts.
                dialog.dismiss();
                // updateDataType is read again at tap time, so the action follows its current
                // value.
                if (viewModel.updateDataType.get() == 1) {
                    viewModel.deleteData();
                } else {
                    viewModel.updateBill();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses if the prompt is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
