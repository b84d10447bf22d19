package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.moduel_my_account.ui.add.AddActivity;
import cn.com.elromex.moduel_my_account.ui.billList.BillListActivity;
import cn.com.elromex.moduel_my_account.ui.details.BillDetailsActivity;
import cn.com.elromex.moduel_my_account.ui.electronicBilling.ElectronicBillingActivity;
import cn.com.elromex.moduel_my_account.ui.myAccount.MyAccountActivity;
import support.AppDriver;

/**
 * My account book, from "我的手帐" in more functions, as the seeded user: the seed's bills of today
 * are 8000 of wages, 1200.5 of fuel and 3000 of insurance (income 8000.0, expense 4200.5, balance
 * 3799.5).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBookJobsTest {

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    private Activity openBook() {
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle().click("更多");
        app.until(() -> app.current instanceof FunctionMoreActivity);
        View entry = AppDriver.views(app.root()).stream().filter(v -> v instanceof TextView
                && "我的手帐".contentEquals(((TextView) v).getText())).findFirst().get();
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        app.settle().click("我的手帐");
        app.until(() -> app.current instanceof MyAccountActivity && app.texts().contains("3799.5"));
        return app.current;
    }

    private JsonArray bills() {
        return backend.state().getAsJsonArray("accountBooks");
    }

    /** In the open date picker: turns the day wheel to the first day it offers and confirms. */
    private void pickFirstDay() {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> views = AppDriver.views(picker);
        views.stream().filter(v -> v instanceof WheelView).skip(2).findFirst().map(v -> (WheelView) v).get().setCurrentItem(0);
        views.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
    }

    /** Turns a number wheel as a finger does: its listener hears of the new value. */
    private void spin(String idName, int value) {
        NumberPicker wheel = app.current.findViewById(app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()));
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** The y values of a line the chart on screen was handed, one a day or month. */
    private List<Float> line(int index) {
        ILineDataSet set = AppDriver.views(app.root()).stream().filter(v -> v instanceof LineChart).map(v -> (LineChart) v)
                .findFirst().get().getData().getDataSetByIndex(index);
        return java.util.stream.IntStream.range(0, set.getEntryCount()).mapToObj(i -> set.getEntryForIndex(i).getY()).collect(Collectors.toList());
    }

    @Test
    public void addAnIncomeAndAnExpenseThatTheOverviewAndTheBillListShow() {
        Activity book = openBook();
        app.click("记一笔").until(() -> app.current instanceof AddActivity).settle();
        app.click("保存");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(3, bills().size());

        // income (the first page): 500 of freight on the first of the month
        app.type("0.00", "500").click("工资").settle().tap("iv_freight").click("确定").settle();
        app.click(LocalDate.now().toString()).settle();
        pickFirstDay();
        String first = YearMonth.now().atDay(1).toString();
        app.settle().click(first).settle();
        app.click("保存").until(() -> app.current.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // expense (the second page): 300 of tolls, today
        app.backTo(book).click("记一笔").until(() -> app.current instanceof AddActivity).settle();
        app.click("支出").settle().type("0.00", "300").click("维保").settle().tap("iv_expressway").click("确定").settle();
        app.click("保存").until(() -> app.current.isFinishing());

        app.backTo(book).until(() -> app.texts().contains("8500.0") && app.texts().contains("4500.5") && app.texts().contains("3999.5"));
        JsonObject income = bills().get(3).getAsJsonObject();
        assertEquals(first + " 1 3 500", income.get("createTime").getAsString() + " " + income.get("accountBookType")
                + " " + income.get("type") + " " + income.get("money").getAsString());
        JsonObject expense = bills().get(4).getAsJsonObject();
        assertEquals("2 11 300", expense.get("accountBookType") + " " + expense.get("type") + " " + expense.get("money").getAsString());

        app.click("我的账单").until(() -> app.current instanceof BillListActivity && app.texts().contains("¥3999.5"));
        String texts = app.texts();
        assertTrue(texts, texts.contains("¥8500.0") && texts.contains("¥4500.5"));
        assertTrue(texts, texts.contains("运费\n+500.0\n" + first.substring(5)) && texts.contains("过路费\n-300.0"));
    }
}
