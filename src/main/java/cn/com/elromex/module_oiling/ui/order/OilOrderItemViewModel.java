/*
 * Turns one OilOrderEntity into display strings that a list row binds to.
 */
package cn.com.elromex.module_oiling.ui.order;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * One oil order: station, status, grade and gun, litres, amount paid and time.
 */
public class OilOrderItemViewModel extends ItemViewModel<OilOrderViewModel> {
    /**
     * Each field starts as "" so a row has text before the constructor fills it.
     */
    public ObservableField<String> gasName = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<String> oilInfo = new ObservableField<>("");
    public ObservableField<String> money = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * The source record stays reachable from the row after the strings are built.
     */
    public OilOrderEntity entity;

    public OilOrderItemViewModel(@NonNull OilOrderViewModel viewModel, OilOrderEntity entity) {
        super(viewModel);
        this.entity = entity;
        gasName.set(entity.gasName);
        status.set(entity.orderStatusName);
        // e.g. "92# 3号枪 35.20L"; the litres are left out when missing.
        oilInfo.set(entity.oilNo + " " + entity.gunNo + "号枪" + (EmptyUtils.isNotEmpty(entity.litre) ? " " + entity.litre + "L" : ""));
        // The amount is prefixed as received, for example "35.50" shows as "¥35.50"; no rounding
        // or formatting is applied.
        money.set("¥" + entity.amountPay);
        time.set(entity.orderTime);
    }
}
