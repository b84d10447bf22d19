/*
 * Turns one BillInfo into observable, display-ready fields for a list row: a signed money string,
 * a title chosen from the numeric type, a short time and a remark whose visibility follows whether
 * it has text. All of this is worked out once in the constructor, so later changes to the BillInfo
 * are not reflected in these fields.
 */
package cn.com.elromex.moduel_my_account.ui.billList;

import android.view.View;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class BillItemViewModel extends ItemViewModel<BillViewModel> {
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Integer> accountBookType = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<Integer> isShowRemark = new ObservableField<>(View.GONE);
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BillItemViewModel(BillViewModel viewModel, final BillInfo info) {
        super(viewModel);
        id.set(info.id);
        accountBookType.set(info.accountBookType);
        // Only accountBookType 1 counts as income and gets a plus sign. Every other value is
        // treated as an expense and gets a minus sign. The sign is prepended to the raw money
        // text, which is not reformatted here.
        if(info.accountBookType == 1){
            money.set("+" + info.money);
        }else {
            money.set("-" + info.money);
        }
        type.set(info.type);
        if(EmptyUtils.isNotEmpty(info.remark)){
            isShowRemark.set(View.VISIBLE);
            remark.set(info.remark);
        }else {
            isShowRemark.set(View.GONE);
        }
        // Types 1 to 12 each map to a fixed title. Any other value leaves title unset, so it stays
        // null.
        if(info.type == 1){
            title.set("工资");
        }else if(info.type == 2){
            title.set("兼职");
        }else if(info.type == 3){
            title.set("运费");
        }else if(info.type == 4){
            title.set("理财");
        }else if(info.type == 5){
            title.set("维保");
        }else if(info.type == 6){
            title.set("加油");
        }else if(info.type == 7){
            title.set("违章");
        }else if(info.type == 8){
            title.set("还贷");
        }else if(info.type == 9){
            title.set("保险");
        }else if(info.type == 10){
            title.set("充电");
        }else if(info.type == 11){
            title.set("过路费");
        }else if(info.type == 12){
            title.set("其他");
        }
        // Keeps the five characters at index 5 through 9 of createTime. createTime must therefore
        // be at least 10 characters long, or substring throws.
        time.set(info.createTime.substring(5, 10));
    }

}
