/*
 * Drives the account-book screens end to end under Robolectric through AppDriver, against a
 * backend whose JSON state the tests seed, edit and read back. setUp gives each test a new
 * install, backend and driver. openBook logs in, walks from the main screen through more functions
 * to the book, and waits for the seeded balance. The helpers work the date pickers, number wheels
 * and line charts, and each test checks both what the screens show and the records the backend
 * holds.
 */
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
import com.github.mikephil.charting.data.LineData;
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
import java.util.stream.IntStream;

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

    /**
     * Its state is the JSON the app reads and writes, so tests change it before screens load and
     * check it after saves.
     */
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
        // The entry is scrolled into view before the click; get() fails the test if no TextView
        // reads 我的手帐.
        reveal(AppDriver.views(app.root()).stream().filter(v -> v instanceof TextView
                && "我的手帐".contentEquals(((TextView) v).getText())).findFirst().get());
        app.click("我的手帐");
        // 3799.5 is 8000 - 4200.5, so the wait ends only once today's seeded bills are shown.
        app.until(() -> app.current instanceof MyAccountActivity && app.texts().contains("3799.5"));
        return app.current;
    }

    /** Scrolls the page until the view is on screen. */
    private void reveal(View view) {
        // Passing immediate as true asks the scrolling parents to jump without animation; settle
        // then lets the new layout run.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        app.settle();
    }

    private JsonArray bills() {
        return backend.state().getAsJsonArray("accountBooks");
    }

    /** In the open date picker: turns the day wheel to the first day it offers and confirms. */
    private void pickFirstDay() {
        // The day wheel is the third, after year and month.
        pickFirst(2);
    }

    /** In the open date picker: turns its wheel-th wheel (from 0) to the first item and confirms. */
    private void pickFirst(int wheel) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> views = AppDriver.views(picker);
        // skip(wheel) counts WheelViews in view-tree order; confirming then uses the first view in
        // that dialog reading 确定.
        views.stream().filter(v -> v instanceof WheelView).skip(wheel).findFirst().map(v -> (WheelView) v).get().setCurrentItem(0);
        views.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
    }

    /** Turns a number wheel as a finger does: its listener hears of the new value. */
    private void spin(String idName, int value) {
        NumberPicker wheel = app.current.findViewById(app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()));
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify its listener, so the test calls the listener
        // itself with the old and new value, as a finger's scroll would.
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
    }

    /** The y values of a line the chart on screen was handed, one a day or month (none before it has any). */
    private List<Float> line(int index) {
        LineData data = AppDriver.views(app.root()).stream().filter(v -> v instanceof LineChart).map(v -> (LineChart) v)
                .findFirst().get().getData();
        // A chart without data, or with fewer sets than asked for, gives an empty list, so until
        // can poll before the data arrives.
        ILineDataSet set = data == null || data.getDataSetCount() <= index ? null : data.getDataSetByIndex(index);
        return IntStream.range(0, set == null ? 0 : set.getEntryCount()).mapToObj(i -> set.getEntryForIndex(i).getY()).collect(Collectors.toList());
    }

    @Test
    public void addAnIncomeAndAnExpenseThatTheOverviewAndTheBillListShow() {
        Activity book = openBook();
        app.click("记一笔").until(() -> app.current instanceof AddActivity).settle();
        // Saving without an amount only shows the toast; the backend still holds the three seeded
        // bills.
        app.click("保存");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(3, bills().size());

        // income (the first page): 500 of freight on the first of the month
        app.type("0.00", "500").click("工资").settle().tap("iv_freight").click("确定").settle();
        app.click(LocalDate.now().toString()).settle();
        // With the day wheel at its first item, the date becomes the 1st of this month, in
        // yyyy-MM-01 form, which the following click looks up.
        pickFirstDay();
        String first = YearMonth.now().atDay(1).toString();
        app.settle().click(first).settle();
        app.click("保存").until(() -> app.current.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // expense (the second page): 300 of tolls, today
        app.backTo(book).click("记一笔").until(() -> app.current instanceof AddActivity).settle();
        app.click("支出").settle().type("0.00", "300").click("维保").settle().tap("iv_expressway").click("确定").settle();
        app.click("保存").until(() -> app.current.isFinishing());

        // Income is 8000 + 500 = 8500.0, expense is 4200.5 + 300 = 4500.5, and the balance is 8500
        // - 4500.5 = 3999.5.
        app.backTo(book).until(() -> app.texts().contains("8500.0") && app.texts().contains("4500.5") && app.texts().contains("3999.5"));
        // The new bills follow the three seeded ones, at index 3 and 4. In the records,
        // accountBookType 1 is income and 2 is expense; type 3 is freight and 11 is tolls.
        JsonObject income = bills().get(3).getAsJsonObject();
        assertEquals(first + " 1 3 500", income.get("createTime").getAsString() + " " + income.get("accountBookType")
                + " " + income.get("type") + " " + income.get("money").getAsString());
        JsonObject expense = bills().get(4).getAsJsonObject();
        assertEquals("2 11 300", expense.get("accountBookType") + " " + expense.get("type") + " " + expense.get("money").getAsString());

        app.click("我的账单").until(() -> app.current instanceof BillListActivity && app.texts().contains("¥3999.5"));
        String texts = app.texts();
        assertTrue(texts, texts.contains("¥8500.0") && texts.contains("¥4500.5"));
        // substring(5) drops the year, because list rows show the date as MM-dd.
        assertTrue(texts, texts.contains("运费\n+500.0\n" + first.substring(5)) && texts.contains("过路费\n-300.0"));
    }

    @Test
    public void aBillsDetailsEditItsAmountAndDeleteItAndTheListFollows() {
        openBook();
        app.click("我的账单").until(() -> app.current instanceof BillListActivity && app.texts().contains("保险"));
        Activity list = app.current;
        app.click("保险").until(() -> app.current instanceof BillDetailsActivity && app.texts().contains("交强险"));
        // The seeded insurance bill opens as an expense of type 保险 with the remark 交强险.
        assertTrue(app.texts(), app.texts().contains("支出\n切换\n类型\n保险"));
        app.type("0.00", "2500").click("保存").settle().click("确定").until(() -> app.current.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject bill = bills().get(2).getAsJsonObject();
        // Index 2 is the seeded insurance bill: its amount changes, while its type 9 and its
        // remark stay.
        assertEquals("2500 9 交强险", bill.get("money").getAsString() + " " + bill.get("type") + " " + bill.get("remark").getAsString());
        // Expense is 4200.5 - 3000 + 2500 = 3700.5, and the balance is 8000 - 3700.5 = 4299.5.
        app.backTo(list).until(() -> app.texts().contains("¥4299.5") && app.texts().contains("¥3700.5"));
        assertTrue(app.texts().contains("-2500.0"));

        app.click("保险").until(() -> app.current instanceof BillDetailsActivity && app.texts().contains("交强险"));
        app.click("删除").settle().click("确定").until(() -> app.current.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, bills().size());
        // With the insurance bill gone, only fuel is left as expense at 1200.5, so the balance is
        // 8000 - 1200.5 = 6799.5.
        app.backTo(list).until(() -> app.texts().contains("¥6799.5") && app.texts().contains("¥1200.5"));
        assertFalse(app.texts().contains("保险"));
    }

    @Test
    public void theOverviewsChartsAndElectronicBillingShowThePickedMonth() {
        YearMonth month = YearMonth.now().minusMonths(1);
        // Each row is accountBookType, type, money and day. Income is 6000 on the 5th and 2000 on
        // the 20th; expense is 1500 on the 5th and 1000 on the 12th. The month therefore has
        // income 8000, expense 2500 and balance 5500.
        String[][] made = {{"1", "1", "6000", "05"}, {"1", "4", "2000", "20"}, {"2", "6", "1500", "05"}, {"2", "5", "1000", "12"}};
        for (String[] m : made) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "t-" + m[3] + m[1]);
            bill.addProperty("userId", "u-0001");
            bill.addProperty("accountBookType", Integer.parseInt(m[0]));
            bill.addProperty("type", Integer.parseInt(m[1]));
            bill.addProperty("money", m[2]);
            bill.addProperty("createTime", month + "-" + m[3]);
            bills().add(bill);
        }
        openBook();
        // The overview's month label opens the year and month picker.
        app.click(YearMonth.now().toString()).settle();
        // The year is set first because changing it recomputes the month wheel's range and clamps
        // its value, so the month must come after it.
        spin("np_year", month.getYear());
        spin("np_month", month.getMonthValue());
        app.click("确定").until(() -> app.texts().contains("5500.0"));
        assertTrue(app.texts().contains(month.toString()) && app.texts().contains("8000.0") && app.texts().contains("2500.0"));
        // the income line, one point a day: 6000 on the 5th, 2000 on the 20th
        app.until(() -> line(0).size() == month.lengthOfMonth() && line(0).get(4) == 6000f);
        assertEquals(8000f, line(0).stream().reduce(0f, Float::sum), 0f);
        assertEquals(2000f, line(0).get(19), 0f);
        // After rb3 the test expects income minus expense per day: the 12th is 0 - 1000, the 5th
        // is 6000 - 1500 = 4500, and the sum is 8000 - 2500 = 5500.
        app.tap("rb3").until(() -> line(0).get(11) == -1000f);
        assertEquals(4500f, line(0).get(4), 0f);
        assertEquals(5500f, line(0).stream().reduce(0f, Float::sum), 0f);
        assertEquals(-1000f, ((LineChart) app.current.findViewById(R.id.line_chart)).getAxisLeft().getAxisMinimum(), 0f);
        // the category legend: income, then expense
        reveal(app.current.findViewById(R.id.tv_type_5));
        // Income shares are 6000 / 8000 = 75.0% and 2000 / 8000 = 25.0%.
        assertTrue(app.texts(), app.texts().contains("工资\n75.0%\n¥6000.0") && app.texts().contains("理财\n25.0%\n¥2000.0"));
        // rb5 switches the legend to expense: 1000 / 2500 = 40.0% and 1500 / 2500 = 60.0%.
        app.tap("rb5").settle();
        reveal(app.current.findViewById(R.id.tv_type_8));
        app.until(() -> app.texts().contains("维保\n40.0%\n¥1000.0"));
        assertTrue(app.texts(), app.texts().contains("加油\n60.0%\n¥1500.0"));

        // electronic billing of that month, as its message routes to it
        ARouter.getInstance().build("/ElectronicBilling/main").withString("time", month.toString()).navigation();
        app.until(() -> app.current instanceof ElectronicBillingActivity && app.texts().contains("8000.0")
                && app.texts().contains("加油") && line(1).size() == month.lengthOfMonth());
        assertTrue(app.texts().contains("2500.0"));
        assertEquals(List.of(6000f, 2000f), line(0).stream().filter(y -> y != 0).collect(Collectors.toList()));
        assertEquals(1000f, line(1).get(11), 0f);
        assertEquals(2500f, line(1).stream().reduce(0f, Float::sum), 0f);
        String texts = app.texts();
        assertTrue(texts, texts.indexOf("加油") < texts.indexOf("维保") && texts.contains("60.0%") && texts.contains("40.0%"));
        // rb2 switches the breakdown to income categories, which must not include any expense
        // category.
        app.tap("rb2").until(() -> app.texts().contains("工资"));
        assertTrue(app.texts(), app.texts().contains("75.0%") && app.texts().contains("理财") && !app.texts().contains("加油"));
    }

    @Test
    public void aBillGoneAtTheBackendOpensEmptyAndItsTypeButtonsDoNothing() {
        openBook();
        app.click("我的账单").until(() -> app.current instanceof BillListActivity && app.texts().contains("保险"));
        // The bill is removed after the list has loaded, so the list still shows it while its
        // details find none at the backend.
        bills().remove(AppDriver.record("accountBooks", "id", "ab-3"));
        app.click("保险").until(() -> app.current instanceof BillDetailsActivity).settle();
        assertEquals("账单不存在", ShadowToast.getTextOfLatestToast());
        Activity details = app.current;
        // uncaughtDuring gives the exceptions thrown while tapping 切换 and 类型; the test allows
        // none.
        assertEquals(List.of(), AppDriver.uncaughtDuring(() -> app.click("切换").settle().click("类型").settle()));
        assertTrue(app.current == details && !details.isFinishing());
        assertTrue(app.texts(), app.texts().contains("切换\n类型") && !app.texts().contains("支出"));
    }

    @Test
    public void theBillListOfAMonthWithoutBillsShowsZeroTotals() {
        openBook();
        app.click("我的账单").until(() -> app.current instanceof BillListActivity && app.texts().contains("¥3799.5"));
        // The list's month label opens the picker, and pickFirst(0) turns its first wheel, the
        // year.
        app.click(YearMonth.now().toString()).settle();
        // the first year the picker offers, two years back: the seed has no bills then
        pickFirst(0);
        String month = YearMonth.now().minusYears(2).toString();
        app.until(() -> app.texts().contains(month) && app.texts().contains("本月暂无账单"));
        // Empty totals show as ¥0, without a decimal part.
        assertTrue(app.texts(), app.settle().texts().contains("结余(元)\n¥0\n收入\n¥0\n支出\n¥0"));
    }
}
