package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the account book of module moduel_my_account. state.accountBooks
 * holds the bills {id, userId, accountBookType (1 income, any other value expense), type (the
 * category 1-12), money (text), createTime (yyyy-MM-dd), remark}. Every figure is summed from the
 * user's bills of the period a request names: "yyyy-MM" a month, "yyyy" a year.
 */
final class AccountBookApi {

    private final BackendStandIn b;

    AccountBookApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("POST", "/lq/app/accountbook/addinfo", this::add);
        b.route("POST", "/lq/app/accountbook/update", this::update);
        b.route("GET", "/lq/app/accountbook/querybyid", c -> ok(bill(c, c.q("id"))));
        b.route("GET", "/lq/app/accountbook/delete", this::delete);
        b.route("GET", "/lq/app/accountbook/queryallaccountbook", this::list);
        b.route("GET", "/lq/app/accountbook/statisticsinfo", c -> {
            JsonObject data = new JsonObject();
            data.add("accountBookDto", totals(bills(c, c.q("year"))));
            return ok(data);
        });
        b.route("GET", "/lq/app/accountbook/coststatistics", this::costStatistics);
        b.route("GET", "/lq/app/accountbook/classifystatistics", this::classifyStatistics);
    }

    private Object add(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", b.newId());
        bill.addProperty("userId", str(user, "id"));
        fill(bill, c.json());
        b.arr("accountBooks").add(bill);
        return ok(null);
    }

    private Object update(BackendStandIn.Call c) {
        JsonObject body = c.json();
        fill(bill(c, str(body, "id")), body);
        return ok(null);
    }

    /** Checks the amount, category and date the app sends and writes them into bill. */
    private static void fill(JsonObject bill, JsonObject body) {
        BigDecimal money;
        try {
            money = new BigDecimal(String.valueOf(str(body, "money")));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        String date = String.valueOf(str(body, "createTime"));
        try {
            LocalDate.parse(date.substring(0, Math.min(10, date.length())));
        } catch (DateTimeParseException e) {
            throw fail("请选择日期");
        }
        if (money.signum() <= 0) {
            throw fail("请输入正确的金额");
        }
        if (type < 1 || type > 12) {
            throw fail("请选择类型");
        }
        bill.addProperty("accountBookType", body.has("accountBookType") ? body.get("accountBookType").getAsInt() : 2);
        bill.addProperty("type", type);
        bill.addProperty("money", money.toPlainString());
        bill.addProperty("createTime", date);
        bill.addProperty("remark", str(body, "remark"));
    }

    /** The user's bill with this id; another user's or an unknown one is refused. */
    private JsonObject bill(BackendStandIn.Call c, String id) {
        JsonObject bill = b.find("accountBooks", "id", id);
        if (bill == null || !str(b.requireUser(c), "id").equals(str(bill, "userId"))) {
            throw fail("账单不存在");
        }
        return bill;
    }

    /** ids: one id or several, separated by commas. */
    private Object delete(BackendStandIn.Call c) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : String.valueOf(c.q("ids")).split(",")) {
            gone.add(bill(c, id.trim()));
        }
        for (JsonObject bill : gone) {
            b.arr("accountBooks").remove(bill);
        }
        return ok(null);
    }

    /** The month's totals and its bills, the latest date first (the latest entered first on a day). */
    private Object list(BackendStandIn.Call c) {
        List<JsonObject> bills = bills(c, c.q("date"));
        JsonObject data = totals(bills);
        List<JsonObject> sorted = new ArrayList<>(bills);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject bill) -> str(bill, "createTime")).reversed());
        JsonArray list = new JsonArray();
        sorted.forEach(list::add);
        data.add("accountBookList", list);
        return ok(data);
    }

    /**
     * flag 1 income, 2 expense, 3 surplus (income less expense), summed per day of a month or per
     * month of a year: {date: the day's or month's number, money}, for each one that has bills.
     */
    private Object costStatistics(BackendStandIn.Call c) {
        int flag = c.qInt("flag", 0);
        String period = c.q("year");
        Map<Integer, BigDecimal> sums = new TreeMap<>();
        for (JsonObject bill : bills(c, period)) {
            String date = str(bill, "createTime");
            int key = Integer.parseInt(period.length() == 7 ? date.substring(8, 10) : date.substring(5, 7));
            BigDecimal money = new BigDecimal(str(bill, "money"));
            if (flag == 3 || flag == kind(bill)) {
                sums.merge(key, flag == 3 && kind(bill) == 2 ? money.negate() : money, BigDecimal::add);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, BigDecimal> e : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("date", String.valueOf(e.getKey()));
            item.addProperty("money", e.getValue());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("monthStatisticsList", list);
        return ok(data);
    }

    /** flag 1 income, 2 expense: the period's total of that kind and its sum per category. */
    private Object classifyStatistics(BackendStandIn.Call c) {
        int flag = c.qInt("flag", 0);
        Map<Integer, BigDecimal> sums = new TreeMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bill : bills(c, c.q("year"))) {
            if (kind(bill) == flag) {
                BigDecimal money = new BigDecimal(str(bill, "money"));
                sums.merge(bill.get("type").getAsInt(), money, BigDecimal::add);
                total = total.add(money);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, BigDecimal> e : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", e.getKey());
            item.addProperty("totalMoney", e.getValue());
            list.add(item);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("total", total);
        stats.add("outcomeStatistics", list);
        JsonObject data = new JsonObject();
        data.add("outcomeStatisticsList", stats);
        return ok(data);
    }

    /** {totalIncome, totalOutcome, surplus} of these bills. */
    private static JsonObject totals(List<JsonObject> bills) {
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject bill : bills) {
            sums[kind(bill)] = sums[kind(bill)].add(new BigDecimal(str(bill, "money")));
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("totalIncome", sums[1]);
        totals.addProperty("totalOutcome", sums[2]);
        totals.addProperty("surplus", sums[1].subtract(sums[2]));
        return totals;
    }

    /** 1 income, 2 expense. */
    private static int kind(JsonObject bill) {
        return bill.get("accountBookType").getAsInt() == 1 ? 1 : 2;
    }

    /** The user's bills dated in the period, "yyyy-MM" or "yyyy", in the order entered. */
    private List<JsonObject> bills(BackendStandIn.Call c, String period) {
        JsonObject user = b.requireUser(c);
        if (isEmpty(period) || !Arrays.asList(4, 7).contains(period.length())) {
            throw fail("请选择时间");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.arr("accountBooks")) {
            JsonObject bill = e.getAsJsonObject();
            if (str(user, "id").equals(str(bill, "userId")) && str(bill, "createTime").startsWith(period + "-")) {
                out.add(bill);
            }
        }
        return out;
    }
}
