/*
 * Binds each BillInfo to a bill list row. Each row shows a short time cut from createTime, a
 * signed and colour-coded amount, an optional remark, and a title and icon chosen by the numeric
 * type. The list given to the constructor is rendered as-is, so changes made to it elsewhere
 * appear after notifyDataSetChanged.
 */
package cn.com.elromex.moduel_my_account.ui.billList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elromex.moduel_my_account.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/*************************************************
 ** 描述：账单
 *************************************************/
public class BillListAdapter extends BaseQuickAdapter<BillInfo, BaseViewHolder> {

    public BillListAdapter(List<BillInfo> mData) {
        super(R.layout.item_bill, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper,final  BillInfo item) {
        // Takes index 5 up to 10 of createTime, so createTime needs at least 10 characters or
        // substring throws.
        helper.setText(R.id.tv_time,item.createTime.substring(5, 10));
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
        TextView tvRemarks = (TextView) helper.getView(R.id.tv_remarks);
        ImageView iv = helper.getView(R.id.iv);
        BaseApplication.setNumberTypeface(tvMoney);
        // accountBookType 1 is income, shown with a plus sign in R.color.ruddy. Any other value is
        // an expense, shown with a minus sign in R.color.text_3. money must parse as a number, or
        // Double.valueOf throws NumberFormatException.
        if(item.accountBookType == 1){
            tvMoney.setText("+" + getMoney(Double.valueOf(item.money)));
            tvMoney.setTextColor(CommonUtils.getColor(R.color.ruddy));
        }else {
            tvMoney.setText("-" + getMoney(Double.valueOf(item.money)));
            tvMoney.setTextColor(CommonUtils.getColor(R.color.text_3));
        }
        // Visibility is set on both branches because row views are recycled. Without this, a
        // remark shown for an earlier item would linger on this row.
        if(EmptyUtils.isNotEmpty(item.remark)){
            tvRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setText(item.remark);
        }else {
            tvRemarks.setVisibility(View.GONE);
        }
        // Types 1 to 12 each set a title and a matching icon. Other values set neither.
        if(item.type == 1){
            tvTitle.setText("工资");
            iv.setImageResource(R.drawable.icon_wages_foc);
        }else if(item.type == 2){
            tvTitle.setText("兼职");
            iv.setImageResource(R.drawable.icon_parttime_job_fac);
        }else if(item.type == 3){
            tvTitle.setText("运费");
            iv.setImageResource(R.drawable.icon_freight_foc);
        }else if(item.type == 4){
            tvTitle.setText("理财");
            iv.setImageResource(R.drawable.icon_financial_foc);
        }else if(item.type == 5){
            tvTitle.setText("维保");
            iv.setImageResource(R.drawable.icon_maintenance_foc);
        }else if(item.type == 6){
            tvTitle.setText("加油");
            iv.setImageResource(R.drawable.icon_refueling_foc);
        }else if(item.type == 7){
            tvTitle.setText("违章");
            iv.setImageResource(R.drawable.icon_breakrules_foc);
        }else if(item.type == 8){
            tvTitle.setText("还贷");
            iv.setImageResource(R.drawable.icon_loan_foc);
        }else if(item.type == 9){
            tvTitle.setText("保险");
            iv.setImageResource(R.drawable.icon_insurance_foc);
        }else if(item.type == 10){
            tvTitle.setText("充电");
            iv.setImageResource(R.drawable.icon_charge_foc);
        }else if(item.type == 11){
            tvTitle.setText("过路费");
            iv.setImageResource(R.drawable.icon_expressway_foc);
        }else if(item.type == 12){
            tvTitle.setText("其他");
            iv.setImageResource(R.drawable.icon_others_foc);
        }
    }

    /**
     * 数字转金额格式
     */
    public String getMoney(double money) {

        // Amounts strictly above 1000000 are shown in units of 10000 with two decimals and the 万
        // suffix, e.g. 1500000 gives 150.00万. An amount of exactly 1000000 or less keeps one
        // decimal, e.g. 12.34 gives 12.3. String.format uses the default locale, so the decimal
        // separator depends on the device.
        if (money > 1000000) {
            double wanM = money / 10000.00;
            return String.format("%.2f", wanM) + "万";
        } else {
            return String.format("%.1f", money);
        }
    }
}
