package me.goldze.mvvmhabit.widget.dialog.timeSelect;

import android.view.View;

import java.util.Date;

/**
 * 按年/按月时间选择的回调
 */
public interface OnTimeSelectModelListener {

    /**
     * @param date  选中的时间：按年时为该年 1 月 1 日，按月时为该月 1 日
     * @param v     被点击的确定按钮
     * @param model 选择方式：{@link TimeDialogHelper#MODEL_YEAR} 按年，{@link TimeDialogHelper#MODEL_YEAR_MONTH} 按月
     */
    void onTimeSelect(Date date, View v, int model);
}
