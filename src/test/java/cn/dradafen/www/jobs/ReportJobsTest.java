package cn.dradafen.www.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import cn.dradafen.www.base.BaseActivity;
import standin.SalesSeed;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 75–84: the reports, over orders put in the stand-in through its own save routes as the app posts them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportJobsTest {
    private static final String MOBILE = "13921600001";
    private StandInServer server;
    private AppDriver app;
    private Activity main;
    @Rule
    public TestName name = new TestName();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        // the pad's 统计 tab (job 84, the pad page of job 83) needs the pad's main screen
        main = app.startAndLogin(MOBILE, "123456", name.getMethodName().matches("job84.*|.*_pad.*"));
        assertTrue(main != null);
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    // ---- helpers ----

    /** POSTs JSON to the stand-in with the token the login stored, as the app's requests carry it; returns the answer. */
    String post(String path, String json) throws Exception {
        String token = ToolFile.getString(ToolFile.getString("sp_user_name") + "authorization");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("authorization", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(out, out.contains("\"code\":0"));
            return out;
        }
    }

    /** Saves a customer (1) or supplier (2) and returns its guid. */
    String client(String name, int type) throws Exception {
        String guid = UUID.randomUUID().toString();
        post("client/ClientSave", "{\"guid\":\"" + guid + "\",\"name\":\"" + name + "\",\"clienttype\":" + type + "}");
        return guid;
    }

    /** Saves an order of one line (price in thousandths) for the client on the given day; returns its orderid. */
    String order(int type, String clientguid, String date, String pguid, String goods, long qty, long price)
            throws Exception {
        String id = UUID.randomUUID().toString();
        long amt = qty * price;
        post("order/OrderSave_V2", "{\"orderid\":\"" + id + "\",\"ordertype\":" + type + ",\"orderdate\":\"" + date
                + "\",\"clientguid\":\"" + clientguid + "\",\"totalamount\":" + amt + ",\"actamount\":" + amt
                + ",\"payamount\":" + amt + ",\"owing\":0,\"totalquantity\":" + qty + ",\"version\":1,\"details\":[{"
                + "\"pguid\":\"" + pguid + "\",\"itemno\":\"" + goods + "\",\"name\":\"" + goods + "\",\"price\":"
                + price + ",\"quantity\":" + qty + ",\"amount\":" + amt + "}]}");
        return id;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    <T extends Activity> T open(String tile, Class<T> cls) {
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, tile);
        T a = AppDriver.waitForStarted(cls, 5000);
        assertTrue("no " + cls.getSimpleName(), a != null);
        AppDriver.waitFor(() -> false, 1500);
        return a;
    }

    /** The visible texts of the window as it is laid out at the screen's size (after the pending layout pass). */
    static List<String> texts(Activity a) {
        AppDriver.idleFor(50);
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** A view's place on screen: left, top, right, bottom. */
    static int[] box(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[]{at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /** The text of the shown text view below v that covers the point x, y on screen. */
    static String textAt(android.view.View v, int x, int y) {
        return textAt(v, x, x + 1, y);
    }

    /** The text of the shown text views below v that cover the height y and part of the span x0..x1 on screen. */
    static String textAt(android.view.View v, int x0, int x1, int y) {
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        String s = "";
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s += textAt(((android.view.ViewGroup) v).getChildAt(i), x0, x1, y);
        }
        int[] b = box(v);
        return v instanceof android.widget.TextView && b[0] < x1 && x0 < b[2] && b[1] <= y && y < b[3]
                ? s + ((android.widget.TextView) v).getText() : s;
    }

    /**
     * The table's cell under the head (its column, by place on screen) on the line of the named row (null: the total
     * row): the head row stands above the rows, right of the row names, and the total row's first cell below the rows.
     * On the pad the row's name is its first cell, and the total row's is 汇总.
     */
    static String cell(Activity a, String row, String head) {
        // the lists bind their rows apart after the answer: the cell is read again until it shows (or 30 s pass)
        String[] got = {""};
        AppDriver.waitFor(() -> !(got[0] = cellNow(a, row, head)).isEmpty(), 30000);
        return got[0];
    }

    static String cellNow(Activity a, String row, String head) {
        texts(a);
        android.view.View names = a.findViewById(cn.dradafen.www.R.id.left_container_listview);
        android.view.View body = a.findViewById(cn.dradafen.www.R.id.right_container_listview);
        android.view.View foot = a.findViewById(cn.dradafen.www.R.id.right_title_bottom);
        android.view.View rows = names == null ? body : names;
        int[] h = box(AppDriver.findText(a.findViewById(cn.dradafen.www.R.id.right_title_container), head));
        int[] r = box(row != null ? AppDriver.findText(rows, row)
                : names == null ? AppDriver.findText(foot, "汇总") : a.findViewById(cn.dradafen.www.R.id.ll_left_bottom));
        int[] l = box(rows);
        assertTrue(head + " at " + java.util.Arrays.toString(h) + ", " + row + " at " + java.util.Arrays.toString(r)
                + ", rows at " + java.util.Arrays.toString(l), h[3] <= l[1] && (names == null || h[0] >= l[2])
                && (row != null || r[1] >= l[3]));
        return textAt(row == null ? foot : body, h[0], h[2], (r[1] + r[3]) / 2);
    }

    /** Taps the row in the list and returns the detail screen it opens, once its table's rows show the text. */
    static Activity detail(android.view.View list, String row, Class<? extends Activity> cls, String shows) {
        AppDriver.clickText(list, row);
        Activity d = AppDriver.waitForStarted(cls, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(d.findViewById(cn.dradafen.www.R.id.right_container_listview)).contains(shows), 5000);
        return d;
    }

    // ---- jobs ----

    @Test
    public void job75_businessOverviewOfTheDay() throws Exception {
        String c = client("张三", 1);
        order(1, c, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, c, today(), UUID.randomUUID().toString(), "A002", 1, 20000);
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.tv_zdy));
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussiness.BusinessInfoActivity.class, 5000);
        AppDriver.waitFor(() -> texts(a).contains("销售单数"), 5000);
        List<String> t = texts(a);
        // two sales today: 2 orders, 4 pieces, 170 yuan
        // each figure's value is drawn before its name
        assertTrue(t.toString(), t.get(t.indexOf("销售单数") - 1).equals("2"));
        assertTrue(t.toString(), t.get(t.indexOf("销售数量") - 1).equals("4"));
        assertTrue(t.toString(), t.get(t.indexOf("销售额") - 1).equals("170.00"));
        // 上一天: the day before today, 昨天
        AppDriver.clickText(a.getWindow().getDecorView(), "上一天");
        assertEquals("昨天", ((android.widget.TextView) a.findViewById(cn.dradafen.www.R.id.tv_time)).getText().toString());
        pickDebtFigure(a, cn.dradafen.www.view.report.bussiness.BusinessZdyActivity.class,
                cn.dradafen.www.view.report.bussiness.BusinessConfiAllActivity.class,
                cn.dradafen.www.view.main.CustomerFinanceInfoListActivity.class);
    }

    /** 75 on the pad: the same choice of a home figure through the pad's screens. */
    @Test
    public void job75_padPickHomeFigure() {
        AppDriver.clickText(padLayout(), "自定义经营信息");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussiness.BusinessInfoActivity.class, 5000);
        pickDebtFigure(a, cn.dradafen.www.pad.view.report.bussiness.BusinessZdyActivity.class,
                cn.dradafen.www.pad.view.report.bussiness.BusinessConfiAllActivity.class,
                cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity.class);
    }

    /**
     * 设置 in the overview's bar → the second figure → 数据选择: a finger on 客户欠款's row picks it; 保存, and back on
     * the home 客户欠款 stands among the figures and opens the customer debtors (job 25).
     */
    void pickDebtFigure(Activity info, Class<? extends Activity> zdyCls, Class<? extends Activity> pickCls,
                        Class<? extends Activity> debtorsCls) {
        AppDriver.tap(info.findViewById(cn.dradafen.www.R.id.tv_setting));
        Activity zdy = AppDriver.waitForStarted(zdyCls, 5000);
        AppDriver.tap(zdy.findViewById(cn.dradafen.www.R.id.ll_data2));
        Activity pick = AppDriver.waitForStarted(pickCls, 5000);
        AppDriver.waitFor(() -> AppDriver.findText(pick.getWindow().getDecorView(), "销售额") != null, 5000);
        AppDriver.clickText(pick.getWindow().getDecorView(), "客户欠款");
        assertTrue("数据选择 picked nothing", pick.isFinishing());
        returned(zdy, pick);
        assertEquals("客户欠款", ((android.widget.TextView) zdy.findViewById(cn.dradafen.www.R.id.tv_data2)).getText().toString());
        AppDriver.clickText(zdy.getWindow().getDecorView(), "保存");
        assertTrue(AppDriver.waitFor(zdy::isFinishing, 5000));
        returned(info, zdy);
        AppDriver.tap(info.findViewById(cn.dradafen.www.R.id.ll_back));
        returned(main, info);
        android.view.View figure = main.findViewById(cn.dradafen.www.R.id.ll_type2);
        assertTrue(AppDriver.texts(figure).toString(), AppDriver.waitFor(() -> AppDriver.texts(figure).contains("客户欠款"), 5000));
        AppDriver.clickText(figure, "客户欠款");
        AppDriver.barOnTop(AppDriver.waitForStarted(debtorsCls, 5000), "欠款客户列表", cn.dradafen.www.R.id.rl_list);
    }

    /** The text is drawn opaque, at a contrast of 4.5 or more on its ground (a plain colour or a plain-colour shape). */
    static void readsOnGround(android.widget.TextView t) {
        android.graphics.drawable.Drawable back = t.getBackground();
        int ink = t.getCurrentTextColor(), ground = back instanceof android.graphics.drawable.ColorDrawable
                ? ((android.graphics.drawable.ColorDrawable) back).getColor()
                : ((android.graphics.drawable.GradientDrawable) back).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(ink) + " on " + Integer.toHexString(ground), android.graphics.Color.alpha(ink) == 255
                && androidx.core.graphics.ColorUtils.calculateContrast(ink, ground) >= 4.5);
    }

    /** Hands the finished screen's result to the screen that started it, as the host does. */
    static void returned(Activity caller, Activity done) {
        org.robolectric.Shadows.shadowOf(caller).receiveResult(done.getIntent(), org.robolectric.Shadows.shadowOf(done)
                .getResultCode(), AppDriver.delivered(org.robolectric.Shadows.shadowOf(done).getResultIntent()));
    }

    @Test
    public void job77_salesReportByProduct() throws Exception {
        String c = client("张三", 1);
        order(1, c, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, c, today(), UUID.randomUUID().toString(), "A002", 2, 50000);
        Activity a = open("销售报表", cn.dradafen.www.view.report.BuyReportActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("A001") && t.contains("A002") && t.contains("汇总 2"));
        // A001's row splits further: the groups its orders have (no colour, no salesman), and 张三 under 客户
        assertEquals("150.00", cell(a, "A001", "金额"));
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "150.00");
        List<String> groups = AppDriver.texts(popup());
        assertTrue(groups.toString(), groups.containsAll(List.of("单据列表", "日期", buyerWord(), "门店")) && !groups.contains("颜色"));
        AppDriver.clickText(popup(), buyerWord());
        assertTrue(AppDriver.waitFor(() -> texts(a).contains("张三"), 5000));
        // its search: 只看欠款 with its switch beside it (含停用门店, laid out alike, shows only where the shops show)
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.view.search.BuyReportSearchActivity.class, 5000);
        switchBesideWord(s, "只看欠款");
        filledWithWords(s);
    }

    /** The report search opens filled, each value with its word beside it: the last six months, the boss as 开单员. */
    static void filledWithWords(Activity s) {
        cn.dradafen.www.utils.ToolDateTime d = cn.dradafen.www.utils.ToolDateTime.getInstance();
        assertEquals(d.getdateOlderMonth(-6), besideWord(s, "开始日期"));
        assertEquals(d.getdate(), besideWord(s, "结束日期"));
        assertEquals("老板", besideWord(s, "开单员"));
    }

    /**
     * The switch on the row of its word, right of it (the report search's 只看欠款): it reads 关闭, and 开启 once tapped.
     */
    static void switchBesideWord(Activity s, String word) {
        android.view.View label = AppDriver.findText(s.getWindow().getDecorView(), word);
        assertTrue("no " + word + " in " + texts(s), label != null);
        android.widget.ToggleButton sw = null;
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.ToggleButton) sw = (android.widget.ToggleButton) row.getChildAt(i);
        }
        assertTrue("no switch beside " + word, sw != null);
        AppDriver.reachable(sw);
        int[] w = box(label), b = box(sw);
        assertTrue(word + " at " + java.util.Arrays.toString(w) + ", its switch at " + java.util.Arrays.toString(b),
                b[0] >= w[2] && b[1] < (w[1] + w[3]) / 2 && (w[1] + w[3]) / 2 < b[3]);
        assertEquals("关闭", sw.getText().toString());
        AppDriver.tap(sw);
        assertEquals("开启", sw.getText().toString());
    }

    /** The pop-up last shown (a report row's groups). */
    static android.view.View popup() {
        AppDriver.idleFor(50);
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void job77_padSalesReportPage() throws Exception {
        String c = client("张三", 1);
        order(1, c, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, c, today(), UUID.randomUUID().toString(), "A002", 2, 50000);
        // the pad's 销售报表 tile: its report page (ReportFragment) takes its columns from the answer's heads
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "销售报表");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.BuyReportActivity.class, 5000);
        assertTrue(a != null);
        AppDriver.waitFor(() -> AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_view)).contains("A001"), 5000);
        // by product: the picture column, then the stand-in's columns of the grouping
        List<String> heads = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.right_title_container));
        assertTrue(heads.toString(), heads.equals(List.of("图片", "货号", "名称", "数量", "金额", "成本", "毛利")));
        // one row per product, by name descending: quantity and amount of its orders (no cost stored), then the
        // list's end (both rows came on the first page)
        List<String> rows = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_view));
        assertTrue(rows.toString(), rows.equals(List.of("A002", "A002", "2", "100.00", "0.00", "100.00",
                "A001", "A001", "3", "150.00", "0.00", "150.00", "没有更多数据了")));
        List<String> total = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.right_title_bottom));
        assertTrue(total.toString(), total.equals(List.of("汇总", "5", "250.00", "0.00", "250.00")));
        // its bar shows no 更多/保存, which the page doesn't handle
        assertTrue(texts(a).toString(), java.util.Collections.disjoint(texts(a), List.of("更多", "保存")));
        // a row's groups: what it splits by further
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.rl_view), "150.00");
        assertTrue(AppDriver.texts(popup()).toString(), AppDriver.texts(popup()).containsAll(List.of("单据列表", "日期")));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // its search: 只看欠款 with its switch beside it (含停用门店, laid out alike, shows only where the shops show)
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.BuyReportSearchActivity.class, 5000);
        switchBesideWord(s, "只看欠款");
        filledWithWords(s);
    }

    /** 77 on the pad: the report search's 重置 turns 只看欠款 off again, as it clears the filter it saves. */
    @Test
    public void job77_padSearchResetTurnsOwingOff() throws Exception {
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "销售报表");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.BuyReportActivity.class, 5000);
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.BuyReportSearchActivity.class, 5000);
        switchBesideWord(s, "只看欠款");
        AppDriver.clickText(s.getWindow().getDecorView(), "重置");
        android.widget.ToggleButton sw = s.findViewById(cn.dradafen.www.R.id.tgbtn_showexpress);
        assertEquals("关闭", sw.getText().toString());
    }

    @Test
    public void rule77_dateRangeLeavesOutOlderOrder() throws Exception {
        String zhang = client("张三", 1);
        order(1, zhang, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, zhang, LocalDate.now().minusYears(1).toString(), UUID.randomUUID().toString(), "OLD1", 1, 50000);
        // by product, last six months: the year-old order is left out
        Activity a = open("销售报表", cn.dradafen.www.view.report.BuyReportActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("A001") && !t.contains("OLD1") && t.contains("汇总 1"));
    }

    @Test
    public void rule77_customerMenuReportHasOnlyHisOrders() throws Exception {
        String zhang = client("张三", 1);
        String li = client("李四", 1);
        order(1, zhang, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, li, today(), UUID.randomUUID().toString(), "B001", 1, 50000);
        // from the customer's menu (as CustomerFragment opens it): only his goods
        cn.dradafen.www.view.report.BuyReportActivity.start(main, "张三", zhang, 1);
        Activity b = AppDriver.waitForStarted(cn.dradafen.www.view.report.BuyReportActivity.class, 5000);
        AppDriver.waitFor(() -> false, 1500);
        List<String> t = texts(b);
        assertTrue(t.toString(), t.contains("A001") && !t.contains("B001") && t.contains("汇总 1"));
    }

    /**
     * 77, 单据列表 of a product sold 25 times: its second page, lost to the network, is asked for again by the
     * footer's retry, and the list then holds all 25 orders.
     */
    @Test
    public void rule77_orderListPageLostToTheNetworkIsRetried() throws Exception {
        String c = client("张三", 1);
        String p = UUID.randomUUID().toString();
        for (int i = 1; i <= 25; i++) {
            order(1, c, today(), p, "A001", i, 10000);
        }
        Activity a = open("销售报表", cn.dradafen.www.view.report.BuyReportActivity.class);
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), cell(a, "A001", "金额"));
        AppDriver.clickText(popup(), "单据列表");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.BuyReportDetailActivity.class, 5000);
        androidx.recyclerview.widget.RecyclerView list = d.findViewById(cn.dradafen.www.R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 20, 5000));
        int port = server.port();
        server.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list, "加载失败，点击重试") != null, 15000));
        AppDriver.latestDialog().dismiss();
        server.start(port);
        AppDriver.clickText(list, "加载失败，点击重试");
        assertTrue(AppDriver.waitFor(() -> server.requests("report_v1/orderlist").stream()
                .anyMatch(r -> r.body.replace(" ", "").contains("\"pageindex\":2")), 5000));
        // scrolled through to its end, the list shows each of the 25 orders once
        java.util.Set<String> shown = new java.util.HashSet<>();
        AppDriver.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppDriver.idleFor(20);
                AppDriver.texts(list).stream().filter(t -> t.startsWith("单号：")).forEach(shown::add);
            }
            return shown.size() == 25;
        }, 5000);
        assertEquals(shown.toString(), 25, shown.size());
    }

    /** A second shop, saved as the shop screen posts it; returns its guid. */
    String shop(String name) throws Exception {
        String guid = UUID.randomUUID().toString();
        post("shop/ShopSave", "{\"shop\":{\"guid\":\"" + guid + "\",\"name\":\"" + name + "\"}}");
        return guid;
    }

    @Test
    public void rule75_overviewCountsOnlyTheShop() throws Exception {
        String c = client("张三", 1);
        order(1, c, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        String other = shop("二店");
        post("order/OrderSave_V2", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":1,\"sguid\":\"" + other
                + "\",\"clientguid\":\"" + c + "\",\"actamount\":250000,\"totalamount\":250000,\"version\":1,"
                + "\"details\":[{\"pguid\":\"" + UUID.randomUUID() + "\",\"name\":\"B001\",\"price\":50000,\"quantity\":5}]}");
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.tv_zdy));
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussiness.BusinessInfoActivity.class, 5000);
        AppDriver.waitFor(() -> texts(a).contains("销售单数"), 5000);
        AppDriver.waitFor(() -> false, 1000);
        List<String> t = texts(a);
        // the login shop's day: the other shop's order is not in it
        assertTrue(t.toString(), t.get(t.indexOf("销售单数") - 1).equals("1"));
        assertTrue(t.toString(), t.get(t.indexOf("销售数量") - 1).equals("3"));
    }

    @Test
    public void job78_stockMovementReport() throws Exception {
        String p = UUID.randomUUID().toString();
        order(2, client("供A", 2), today(), p, "A001", 10, 20000);
        order(1, client("张三", 1), today(), p, "A001", 3, 50000);
        Activity a = open("进销存报表", cn.dradafen.www.view.report.InvoicingReportActivity.class);
        List<String> t = texts(a);
        // bought 10, sold 3, 7 in stock
        // the product's row: stock 7, bought 10, sold 3 (its figures in column order, labels aside)
        List<String> figures = new java.util.ArrayList<>(t);
        figures.removeIf(x -> !x.matches("-?\\d+"));
        int at = figures.indexOf("7");
        assertTrue(t.toString(), at >= 0 && figures.get(at + 1).equals("10") && figures.get(at + 2).equals("3"));
        // the table's corners: the row names' title above them, 合计 at the total row; no stand-by 上一个
        assertEquals(List.of("货号/品名"), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_left_top)));
        assertEquals(List.of("合计"), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.ll_left_bottom)));
        assertFalse(t.toString(), t.contains("上一个"));
        // a table: each figure under its head, on its row's line; the totals at the foot
        assertEquals("7", cell(a, "A001", "库存"));
        assertEquals("10", cell(a, "A001", "采购数量"));
        assertEquals("3", cell(a, "A001", "销售数量"));
        assertEquals("3", cell(a, null, "销售数量"));
        // the row opens its detail, a table of the same form
        Activity d = detail(a.findViewById(cn.dradafen.www.R.id.left_container_listview), "A001",
                cn.dradafen.www.view.report.InvoicingReportDetailActivity.class, "3");
        assertEquals("3", cell(d, "均色", "销售数量"));
        assertEquals("3", cell(d, null, "销售数量"));
    }

    @Test
    public void job80_transferReport() throws Exception {
        String other = shop("二店");
        String p = UUID.randomUUID().toString();
        order(2, client("供A", 2), today(), p, "T001", 10, 20000);
        post("OrderAllocate/Save", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":4,\"clientguid\":\"" + other
                + "\",\"version\":1,\"details\":[{\"pguid\":\"" + p + "\",\"itemno\":\"T001\",\"name\":\"T001\","
                + "\"price\":20000,\"quantity\":4}]}");
        Activity a = open("调拨报表", cn.dradafen.www.view.report.AllocationReportActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("T001") && t.contains("4"));
        // the row's cells take their widths from the heads once laid out (on a busy machine that can take a while)
        android.view.View right = a.findViewById(cn.dradafen.www.R.id.right_container_listview);
        assertTrue("the row's cell 4 has no width after 30 s", AppDriver.waitFor(() -> AppDriver.findText(right, "4") != null
                && AppDriver.findText(right, "4").getWidth() > 0
                && ((android.view.View) AppDriver.findText(right, "4").getParent()).getWidth() > 0, 30000));
        // the heads are the row's figures: no 名称 (the product stands left of the table) over the quantity
        assertEquals(List.of("数量", "金额", "成本"), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.right_title_container)));
        assertEquals("4", cell(a, "T001", "数量"));
        assertEquals("80.00", cell(a, "T001", "金额"));
        // the row splits by the other groupings
        AppDriver.clickText(right, "4");
        assertTrue(AppDriver.texts(popup()).toString(), AppDriver.texts(popup()).equals(List.of("日期", "调出门店", "调入门店")));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 日期 opens the date pop-up, whose 确定 applies the range shown: the report is asked again
        int asked = server.requests("OrderAllocate/Report").size();
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_day));
        // an unpicked preset (今天) reads dark and opaque on its light ground
        readsOnGround(popup().findViewById(cn.dradafen.www.R.id.tv_today));
        AppDriver.clickText(popup(), "确定");
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderAllocate/Report").size() > asked, 5000));
    }

    @Test
    public void job79_stockCountReport() throws Exception {
        String p = UUID.randomUUID().toString();
        order(2, client("供A", 2), today(), p, "C001", 10, 20000);
        post("OrderCheck/Save", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":3,\"version\":1,"
                + "\"details\":[{\"pguid\":\"" + p + "\",\"itemno\":\"C001\",\"name\":\"C001\",\"quantity\":8}]}");
        Activity a = open("盘点报表", cn.dradafen.www.view.report.CheckReportActivity.class);
        List<String> t = texts(a);
        // 10 in stock, 8 counted: 2 short
        assertTrue(t.toString(), t.contains("C001") && t.contains("盈亏数：-2"));
        // the product's cell opens 盘点详情: the count that counted it
        AppDriver.clickText(a.getWindow().getDecorView(), "C001");
        AppDriver.waitFor(() -> texts(a).contains("实盘数：8"), 3000);
        AppDriver.clickText(a.getWindow().getDecorView(), "实盘数：8");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.CheckDetailActivity.class, 5000);
        assertTrue(texts(d).toString(), AppDriver.waitFor(() -> texts(d).containsAll(List.of("原库存：10", "盈亏数：-2"))
                && texts(d).stream().anyMatch(x -> x.startsWith("PD")), 3000));
    }

    /**
     * A sales (6) or purchase (7) reservation of one line, of which `finished` pieces are shipped, saved through the
     * stand-in's own order save as this user; returns its orderid.
     */
    String reserve(int type, String clientguid, String pguid, String goods, long qty, long finished) {
        String id = UUID.randomUUID().toString();
        SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"orderid\":\"" + id + "\",\"ordertype\":" + type
                + ",\"orderdate\":\"" + today() + "\",\"clientguid\":\"" + clientguid + "\",\"version\":1,\"details\":[{"
                + "\"pguid\":\"" + pguid + "\",\"itemno\":\"" + goods + "\",\"name\":\"" + goods + "\",\"price\":10000,"
                + "\"quantity\":" + qty + ",\"finishquantity\":" + finished + "}]}");
        return id;
    }

    /** The figures of the right-hand table (the rows' quantities in column order; the cells' picture label aside). */
    static List<String> figures(Activity a) {
        texts(a);
        List<String> f = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.right_container_listview));
        f.removeIf("图片"::equals);
        return f;
    }

    @Test
    public void job81_shippingReportByCustomer() throws Exception {
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        // a purchase reservation belongs to the arrival report, not to this one
        reserve(7, client("供A", 2), UUID.randomUUID().toString(), "P001", 9, 0);
        Activity a = open("发货报表", cn.dradafen.www.view.report.DeliverReportActivity.class);
        List<String> t = texts(a);
        // ordered 5, shipped 2, 3 left, then the row's 发货 action
        assertTrue(t.toString(), t.contains("张三") && !t.contains("供A") && t.contains("汇总 1"));
        assertTrue(figures(a).toString(), figures(a).equals(List.of("5", "2", "3", "发货")));
        // the corners: the buyer column's title above the names, the count at the total row; no stand-by 上一个
        assertEquals(List.of(buyerWord()), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_left_top)));
        assertEquals(List.of("汇总 1"), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.ll_left_bottom)));
        assertFalse(t.toString(), t.contains("上一个"));
        assertEquals("5", cell(a, "张三", "下单"));
        assertEquals("3", cell(a, "张三", "未发"));
        assertEquals("3", cell(a, null, "未发"));
        // the row's 明细: the order's line with its quantity
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "5");
        AppDriver.clickText(popup(), "明细");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.DeliverDetail2Activity.class, 5000);
        assertTrue(texts(d).toString(), AppDriver.waitFor(() -> texts(d).contains("R001")
                && AppDriver.texts(d.findViewById(cn.dradafen.www.R.id.right_container_listview)).contains("5"), 5000));
        // a table: the corner 日期 above the dates, the quantity under its head; no 更多 that nothing handles
        assertEquals(List.of("日期"), AppDriver.texts(d.findViewById(cn.dradafen.www.R.id.rl_left_top)));
        assertEquals("5", cell(d, today(), "数量"));
        assertFalse(texts(d).toString(), texts(d).contains("更多"));
        d.finish();
        // its 商品, then the goods' colour/size screen: the same figures (均色)
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "5");
        AppDriver.clickText(popup(), "商品");
        Activity g = AppDriver.waitForStarted(cn.dradafen.www.view.report.DeliverReportDetailActivity.class, 5000);
        AppDriver.waitFor(() -> texts(g).contains("R001"), 5000);
        Activity cs = detail(g.findViewById(cn.dradafen.www.R.id.right_container_listview), "5",
                cn.dradafen.www.view.report.DeliverReportColorSizeActivity.class, "3");
        assertTrue(figures(cs).toString(), figures(cs).containsAll(List.of("5", "2", "3")));
    }

    @Test
    public void rule81_productGroupDetailOpensTheGoodsLines() throws Exception {
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        Activity a = open("发货报表", cn.dradafen.www.view.report.DeliverReportActivity.class);
        clickTab(a, cn.dradafen.www.R.id.rl_ordertype, "产品分组");
        assertTrue(texts(a).toString(), AppDriver.waitFor(() -> texts(a).contains("R001") && !texts(a).contains("张三"), 5000));
        // the goods row's 商品明细: the goods' order lines by date, as a buyer row's 明细 gives his
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "5");
        AppDriver.clickText(popup(), "商品明细");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.DeliverDetail2Activity.class, 5000);
        assertEquals("5", cell(d, today(), "数量"));
    }

    @Test
    public void rule81_searchStaysOpenWhenTheScreenTurns() throws Exception {
        Activity a = open("发货报表", cn.dradafen.www.view.report.DeliverReportActivity.class);
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.view.search.DeliverReportReportSearchActivity.class, 5000);
        // the phone turns: the search screen is made anew from the intent it was opened with
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        s.recreate();
        AppDriver.idleFor(50);
        Activity again = cn.dradafen.www.app.MyApplication.getInstance().activityTop();
        assertTrue(String.valueOf(again), again != s
                && again instanceof cn.dradafen.www.view.search.DeliverReportReportSearchActivity);
        assertTrue(texts(again).toString(), texts(again).contains("搜索") && texts(again).contains("商品"));
    }

    /** The word for a buyer by the shop's pay type: 客户 (批发) or 会员. */
    static String buyerWord() {
        return cn.dradafen.www.utils.ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
    }

    @Test
    public void job82_pendingShipmentThenShipAll() throws Exception {
        String id = reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        Activity a = open("待发报表", cn.dradafen.www.view.report.WaitDeliverReportActivity.class);
        assertTrue(figures(a).toString(), figures(a).equals(List.of("5", "2", "3", "发货")));
        assertEquals("2", cell(a, "张三", "已发"));
        assertEquals("2", cell(a, null, "已发"));
        // its search (no dates, states or shops here) still shows the other fields, each with its word
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.view.search.DeliverReportReportSearchActivity.class, 5000);
        for (String word : List.of("商品", "属性", "颜色", "尺码")) AppDriver.reachable(AppDriver.findText(s.getWindow().getDecorView(), word));
        assertTrue(texts(s).toString(), java.util.Collections.disjoint(texts(s), List.of("卡片", "日期", "状态")));
        s.finish();
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "发货");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.DeliverReport3DetailActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(d.getWindow().getDecorView()).contains("R001"), 5000);
        // 一键全发 with its confirm: the 3 pieces left are shipped in one batch
        AppDriver.tap(d.findViewById(cn.dradafen.www.R.id.tv_all));
        AppDriver.tap(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.btn_dialog_confirm));
        AppDriver.waitFor(d::isFinishing, 5000);
        assertTrue(d.isFinishing());
        String order = server.records(MOBILE, "order");
        assertTrue(order, order.contains(id) && order.contains("\"finishquantity\":5,\"unfinishquantity\":0"));
    }

    @Test
    public void rule82_shippingMoreThanIsLeftIsRejected() throws Exception {
        String p = UUID.randomUUID().toString();
        String id = reserve(6, client("张三", 1), p, "R001", 5, 2);
        Activity a = open("待发报表", cn.dradafen.www.view.report.WaitDeliverReportActivity.class);
        figures(a);
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "发货");
        Activity d = AppDriver.waitForStarted(cn.dradafen.www.view.report.DeliverReport3DetailActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(d.getWindow().getDecorView()).contains("R001"), 5000);
        // meanwhile 2 of the 3 pieces left are shipped elsewhere: the screen's 一键全发 (3) is more than is left
        SalesSeed.call(server, MOBILE, "OrderSR/BatchSRSave", "[{\"oguid\":\"" + id + "\",\"pguid\":\"" + p
                + "\",\"quantity\":2}]");
        AppDriver.tap(d.findViewById(cn.dradafen.www.R.id.tv_all));
        AppDriver.tap(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.btn_dialog_confirm));
        AppDriver.waitFor(() -> AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).toString()
                .contains("超出"), 5000);
        List<String> shown = AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("超出未完成数量 1") && !d.isFinishing());
        String order = server.records(MOBILE, "order");
        assertTrue(order, order.contains("\"finishquantity\":4,\"unfinishquantity\":1"));
    }

    @Test
    public void job83_salesReservationReportShowsUnfinished() throws Exception {
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        // 李四's order is fully shipped: the default state (未完成) leaves it out
        reserve(6, client("李四", 1), UUID.randomUUID().toString(), "R002", 3, 3);
        Activity a = open("销售订单报表", cn.dradafen.www.view.report.ReportUnFinishActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("张三") && !t.contains("李四") && t.contains("汇总 1"));
        assertTrue(t.toString(), t.containsAll(List.of("5", "2", "3")));
        assertEquals(List.of(buyerWord()), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_left_top)));
        assertEquals(List.of("汇总 1"), AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.ll_left_bottom)));
        assertFalse(t.toString(), t.contains("上一个"));
        assertEquals("5", cell(a, "张三", "下单量"));
        assertEquals("3", cell(a, "张三", "未完工数量"));
        assertEquals("3", cell(a, null, "未完工数量"));
    }

    /** Scrolls the horizontal tab list to each tab in turn until the named one shows, and clicks it. */
    static void clickTab(Activity a, int listId, String tab) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            AppDriver.idleFor(50);
            if (AppDriver.findText(rv, tab) != null) {
                AppDriver.clickText(rv, tab);
                return;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void rule77_groupByCustomerOrByProduct() throws Exception {
        String zhang = client("张三", 1);
        String li = client("李四", 1);
        String a1 = UUID.randomUUID().toString();
        order(1, zhang, today(), a1, "A001", 3, 50000);
        order(1, zhang, today(), UUID.randomUUID().toString(), "B001", 1, 50000);
        order(1, li, today(), a1, "A001", 2, 50000);
        Activity a = open("销售报表", cn.dradafen.www.view.report.BuyReportActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("A001") && t.contains("B001") && !t.contains("张三") && t.contains("汇总 2"));
        // the customer tab (客户, or 会员 by pay type): one row per buyer
        clickTab(a, cn.dradafen.www.R.id.rl_ordertype, cn.dradafen.www.utils.ToolString.getInstance().getPayType().equals("批发")
                ? "客户" : "会员");
        AppDriver.waitFor(() -> texts(a).contains("李四"), 5000);
        t = texts(a);
        assertTrue(t.toString(), t.contains("张三") && t.contains("李四") && !t.contains("B001") && t.contains("汇总 2"));
    }

    /** The pad's main window as it is laid out at the screen's size (after the pending layout pass). */
    android.view.View padLayout() {
        AppDriver.idleFor(50);
        return main.getWindow().getDecorView();
    }

    @Test
    public void job84_padStatisticsTab() throws Exception {
        String p = UUID.randomUUID().toString();
        order(2, client("供A", 2), today(), p, "A001", 10, 20000);
        post("OrderCheck/Save", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":3,\"version\":1,\"orderdate\":\""
                + today() + "\",\"details\":[{\"pguid\":\"" + p + "\",\"itemno\":\"A001\",\"name\":\"A001\",\"quantity\":8}]}");
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.rb_report));
        AppDriver.waitFor(() -> AppDriver.findText(padLayout(), "发货报表") != null, 5000);
        AppDriver.clickText(padLayout(), "发货报表");
        AppDriver.waitFor(() -> AppDriver.texts(padLayout()).contains("张三"), 5000);
        padLayout();
        // the 统计 tab's own view: its 发货报表 page shows the sales order's row (ordered 5, shipped 2, 3 left)
        android.view.View tab = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .getFragments()) {
            if (f instanceof cn.dradafen.www.pad.view.main.fragment.ReportAllFragment) {
                tab = f.getView();
            }
        }
        List<String> t = AppDriver.texts(tab);
        assertTrue(t.toString(), t.contains("张三") && t.containsAll(List.of("5", "2", "3")));
        // its row opens the order's goods (81 on the pad): a table, each figure under its head on its row's line, 汇总 at the foot
        Activity d = detail(padPage(cn.dradafen.www.pad.view.main.fragment.DeliverFragment.class, 1, "张三")
                .findViewById(cn.dradafen.www.R.id.rl_view), "张三", cn.dradafen.www.pad.view.report.DeliverReportDetailActivity.class, "R001");
        assertEquals("3", cell(d, "R001", "未发数量"));
        assertEquals("3", cell(d, null, "未发数量"));
        assertFalse(texts(d).toString(), texts(d).contains("搜索"));
        // the line's colour/size screen: its figures
        AppDriver.clickText(d.findViewById(cn.dradafen.www.R.id.right_container_listview), "R001");
        Activity cs = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.DeliverReportColorSizeActivity.class, 5000);
        assertTrue(texts(cs).toString(), AppDriver.waitFor(() -> texts(cs).containsAll(List.of("未发数量", "5", "2", "3")), 5000));
        cs.finish();
        d.finish();
        // the 进销存 and 盘点报表 pages show no title bar of their own inside the main screen
        padReportTab("进销存");
        t = AppDriver.texts(padPage(cn.dradafen.www.pad.view.main.fragment.InvoReportFragment.class, 0, "搜索"));
        assertTrue(t.toString(), java.util.Collections.disjoint(t, List.of("标题", "下一个", "返回")));
        // A001's row (bought 10) opens its detail (78 on the pad), a table of the same form
        Activity v = detail(padPage(cn.dradafen.www.pad.view.main.fragment.InvoReportFragment.class, 0, "A001")
                .findViewById(cn.dradafen.www.R.id.rl_view), "A001", cn.dradafen.www.pad.view.report.InvoicingReportDetailActivity.class, "均色");
        assertEquals("10", cell(v, "均色", "采购数量"));
        assertEquals("10", cell(v, null, "采购数量"));
        assertFalse(texts(v).toString(), texts(v).contains("下一个"));
        v.finish();
        padReportTab("盘点报表");
        t = AppDriver.texts(padPage(cn.dradafen.www.pad.view.main.fragment.CheckFragment.class, 0, "搜索"));
        assertTrue(t.toString(), java.util.Collections.disjoint(t, List.of("标题", "下一个", "返回")));
        // A001's row: 2 short, right of its word 盈亏数
        android.view.View check = padPage(cn.dradafen.www.pad.view.main.fragment.CheckFragment.class, 0, "A001");
        int[] w = box(AppDriver.findText(check.findViewById(cn.dradafen.www.R.id.rl_view), "盈亏数"));
        assertEquals("-2", textAt(check, w[2] + 1, (w[1] + w[3]) / 2).trim());
        assertTrue(AppDriver.texts(check).toString(), AppDriver.texts(check).contains("盈亏金额"));
        // A001's row opens its colour/size screen: its bar on top, each cell under its head (2 short under 盈亏数)
        AppDriver.clickText(padPage(cn.dradafen.www.pad.view.main.fragment.CheckFragment.class, 0, "A001"), "A001");
        Activity cc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.CheckColorActivity.class, 5000);
        AppDriver.barOnTop(cc, "A001 /A001", cn.dradafen.www.R.id.ll_title);
        AppDriver.waitFor(() -> texts(cc).contains("-2"), 3000);
        android.view.ViewGroup rows = cc.findViewById(cn.dradafen.www.R.id.rl_view);
        int[] h = box(AppDriver.findText(cc.findViewById(cn.dradafen.www.R.id.ll_title), "盈亏数")), r = box(rows.getChildAt(0));
        assertEquals("-2", textAt(rows, h[0], h[2], (r[1] + r[3]) / 2).trim());
    }

    @Test
    public void job76_businessAnalysisWithTrendChart() throws Exception {
        String c = client("张三", 1);
        order(1, c, today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        order(1, c, today(), UUID.randomUUID().toString(), "B001", 1, 50000);
        // yesterday, the period before today's: 100 yuan
        order(1, c, LocalDate.now().minusDays(1).toString(), UUID.randomUUID().toString(), "A002", 1, 100000);
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.tv_zdy_analysis));
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussnew.act.BusNewActivity.class, 5000);
        android.widget.TextView amount = a.findViewById(cn.dradafen.www.R.id.tv_sales_amount);
        AppDriver.waitFor(() -> amount.getText().toString().startsWith("¥2"), 5000);
        String growth = ((android.widget.TextView) a.findViewById(cn.dradafen.www.R.id.tv_sales_amount_growth)).getText()
                .toString();
        // today 200 yuan of 4 pieces, 100% up on yesterday
        assertTrue(amount.getText().toString(), amount.getText().toString().equals("¥200.00"));
        assertTrue(((android.widget.TextView) a.findViewById(cn.dradafen.www.R.id.tv_sales_quantity)).getText().toString()
                .equals("4"));
        assertTrue(growth, growth.startsWith("100"));
        // the trend chart draws today's point: 200 yuan
        com.github.mikephil.charting.charts.LineChart chart = a.findViewById(cn.dradafen.www.R.id.line_chart);
        AppDriver.waitFor(() -> chart.getData() != null, 8000);
        assertTrue(String.valueOf(chart.getData()), chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() == 200f);
        // tapping the sales amount: the amount per product, A001's 150 yuan first
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.card_sales_amount));
        Activity detail = AppDriver.waitForStarted(
                cn.dradafen.www.view.report.bussiness.BusinessOtherAllActivity.class, 5000);
        AppDriver.waitFor(() -> texts(detail).contains("A001"), 5000);
        List<String> rows = texts(detail);
        assertTrue(rows.toString(), rows.containsAll(List.of("A001", "150.00", "B001", "50.00"))
                && rows.indexOf("A001") < rows.indexOf("B001"));
        // the sales analysis: class A holds A001 (75% of the amount), B001 falls in class B
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.ll_qs));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussnew.act.SaleBusActivity.class, 5000);
        AppDriver.waitFor(() -> texts(sale).contains("A001/A001"), 5000);
        List<String> t = texts(sale);
        assertTrue(t.toString(), t.contains("A001/A001") && !t.contains("B001/B001"));
        // no stand-by 否, and 更多 only in the bar, where it acts
        assertTrue(t.toString(), !t.contains("否") && t.indexOf("更多") == t.lastIndexOf("更多"));
        // the customer analysis: one customer bought today
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_dj));
        Activity cust = AppDriver.waitForStarted(
                cn.dradafen.www.view.report.bussnew.act.CustomerAnalysisActivity.class, 5000);
        android.widget.TextView active = cust.findViewById(cn.dradafen.www.R.id.tv_active_rate);
        AppDriver.waitFor(() -> active.getText().toString().equals("1"), 5000);
        assertTrue(active.getText().toString(), active.getText().toString().equals("1"));
        // each figure stands right of its word: 1 customer bought, 2 orders of 200 yuan
        assertEquals("1", besideWord(cust, "活跃客户数"));
        assertEquals("¥100.00", besideWord(cust, "平均客单价"));
    }

    /** 76: 客户分析 started with no settings (its start that takes none) opens on today: 张三 bought today. */
    @Test
    public void rule76_customerAnalysisWithoutSettingsOpensOnToday() throws Exception {
        order(1, client("张三", 1), today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        cn.dradafen.www.view.report.bussnew.act.CustomerAnalysisActivity.start(main);
        Activity cust = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussnew.act.CustomerAnalysisActivity.class, 5000);
        String day = cn.dradafen.www.utils.ToolDateTime.getInstance().getdate();
        assertEquals(day + "~" + day, ((android.widget.TextView) cust.findViewById(cn.dradafen.www.R.id.tv_daytime)).getText().toString());
        assertTrue(texts(cust).toString(), AppDriver.waitFor(() -> "1".equals(besideWord(cust, "活跃客户数")), 5000));
    }

    /** The figure right of the word, on its row. */
    static String besideWord(Activity a, String word) {
        android.view.View window = a.getWindow().getDecorView();
        android.view.View label = AppDriver.findText(window, word);
        assertTrue("no " + word + " in " + texts(a), label != null);
        int[] w = box(AppDriver.reachable(label));
        return textAt(window, w[2] + 1, a.getWindow().getDecorView().getWidth(), (w[1] + w[3]) / 2).trim();
    }

    /** 76 on the pad: the home's 经营分析 shows today's sales amount right below its title 销售额, inside the window. */
    @Test
    public void job76_padFiguresStandWithTitles() throws Exception {
        order(1, client("张三", 1), today(), UUID.randomUUID().toString(), "A001", 3, 50000);
        AppDriver.clickText(padLayout(), "经营分析");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.BusNewActivity.class, 5000);
        assertTrue("no pad 经营分析", a != null);
        android.widget.TextView amount = a.findViewById(cn.dradafen.www.R.id.tv_sales_amount);
        assertTrue(amount.getText().toString(), AppDriver.waitFor(() -> amount.getText().toString().equals("¥150.00"), 5000));
        android.view.View window = a.getWindow().getDecorView();
        android.view.View title = AppDriver.findText(window, "销售额");
        AppDriver.idleFor(50);
        int[] t = new int[2], f = new int[2];
        title.getLocationInWindow(t);
        amount.getLocationInWindow(f);
        String where = "title at " + t[1] + ", figure at " + f[1] + ", window " + window.getHeight();
        assertTrue(where, f[1] >= t[1] + title.getHeight() && f[1] <= t[1] + 2 * title.getHeight()
                && f[1] + amount.getHeight() <= window.getHeight());
        // the period row shows in the first window, and each growth figure has its word 增长率 left of it
        int[] day = box(AppDriver.findText(window, "今日"));
        assertTrue(java.util.Arrays.toString(day), day[1] >= 0 && day[3] <= window.getHeight());
        for (int id : new int[]{cn.dradafen.www.R.id.tv_sales_amount_growth, cn.dradafen.www.R.id.tv_sales_quantity_growth,
                cn.dradafen.www.R.id.tv_gross_profit_rate, cn.dradafen.www.R.id.tv_purchase_growth}) {
            int[] g = box(a.findViewById(id));
            assertEquals("增长率", textAt(window, g[0] - 1, (g[1] + g[3]) / 2).trim());
        }
        // 收款明细 opens its list under the bar on top
        AppDriver.clickText(window, "收款明细");
        Activity flow = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.OtherListActivity.class, 5000);
        AppDriver.barOnTop(flow, "资金分析", cn.dradafen.www.R.id.rl_list);
        flow.finish();
        // 销售分析: its title on top, and its 今日 tab
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.ll_qs));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.SaleBusActivity.class, 5000);
        AppDriver.barOnTop(sale, "销售分析", cn.dradafen.www.R.id.lineChart);
        AppDriver.reachable(AppDriver.findText(sale.getWindow().getDecorView(), "今日"));
        sale.finish();
        // 客户分析: 张三 bought today, the figure right of its word
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_dj));
        Activity cust = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.CustomerAnalysisActivity.class, 5000);
        assertTrue(texts(cust).toString(), AppDriver.waitFor(() -> "1".equals(besideWord(cust, "活跃客户数")), 5000));
    }

    /** 76 on the pad: 本周 picked on 经营分析 stays lit on the 客户分析 it opens for that week. */
    @Test
    public void job76_padCustomerAnalysisKeepsThisWeekLit() throws Exception {
        AppDriver.clickText(padLayout(), "经营分析");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.BusNewActivity.class, 5000);
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_today3));
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_dj));
        Activity cust = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.CustomerAnalysisActivity.class, 5000);
        android.widget.TextView week = cust.findViewById(cn.dradafen.www.R.id.tv_today3);
        assertEquals(Integer.toHexString(android.graphics.Color.WHITE), Integer.toHexString(week.getCurrentTextColor()));
    }

    /** 76 on the pad: 经营分析's 账户 list reloaded with the show-cancelled switch on asks for the cancelled too. */
    @Test
    public void job76_padAccountListShowCancelledIsSent() throws Exception {
        AppDriver.clickText(padLayout(), "经营分析");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.bussnew.act.BusNewActivity.class, 5000);
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_accountlist2));
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussnew.act.AccountListActivity.class, 5000);
        AppDriver.settle(server);
        int asked = server.requests("DateSettle/ShopBusinessDetailList_V2").size();
        AppDriver.tap(list.findViewById(cn.dradafen.www.R.id.tgbtn_cancle));
        assertTrue(AppDriver.waitFor(() -> server.requests("DateSettle/ShopBusinessDetailList_V2").size() > asked, 5000));
        String body = server.requests("DateSettle/ShopBusinessDetailList_V2").get(asked).body;
        assertTrue(body, body.contains("\"showcancel\":true"));
    }

    /** Opens the pad's 统计 tab and, in its title row, the named report. */
    void padReportTab(String tab) {
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.rb_report));
        android.view.View[] all = new android.view.View[1];
        AppDriver.waitFor(() -> {
            padLayout();
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main)
                    .getSupportFragmentManager().getFragments()) {
                if (f instanceof cn.dradafen.www.pad.view.main.fragment.ReportAllFragment && f.getView() != null) {
                    all[0] = f.getView();
                }
            }
            return all[0] != null && AppDriver.findText(all[0], tab) != null;
        }, 5000);
        AppDriver.clickText(all[0], tab);
    }

    /** The view of the 统计 tab's page of the given fragment class and ordertype (0: any), once it shows the text. */
    android.view.View padPage(Class<?> cls, int ordertype, String shown) {
        android.view.View[] page = new android.view.View[1];
        AppDriver.waitFor(() -> {
            padLayout();
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main)
                    .getSupportFragmentManager().getFragments()) {
                if (f instanceof cn.dradafen.www.pad.view.main.fragment.ReportAllFragment) {
                    for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (cls.isInstance(c) && (ordertype == 0 || c.getArguments().getInt("ordertype") == ordertype)) {
                            page[0] = c.getView();
                        }
                    }
                }
            }
            return page[0] != null && AppDriver.texts(page[0]).contains(shown);
        }, 5000);
        assertTrue("no page showing " + shown, page[0] != null);
        return page[0];
    }

    @Test
    public void job83_padPurchaseReservationReport() throws Exception {
        reserve(7, client("供A", 2), UUID.randomUUID().toString(), "P001", 9, 4);
        // a sales reservation belongs to the 销售订单 page, not to this one
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        padReportTab("采购订单");
        android.view.View page = padPage(cn.dradafen.www.pad.view.main.fragment.ReseverFragment.class, 7, "P001");
        List<String> t = AppDriver.texts(page);
        // ordered 9, received 4, 5 left
        assertTrue(t.toString(), t.containsAll(List.of("未完成数量", "P001", "9", "4", "5")) && !t.contains("R001"));
        // the totals row, cell by title: 4 received under 完成数量, 5 left under 未完成数量
        android.view.ViewGroup heads = page.findViewById(cn.dradafen.www.R.id.right_title_container);
        android.view.ViewGroup totals = page.findViewById(cn.dradafen.www.R.id.right_title_bottom);
        java.util.Map<String, List<String>> total = new java.util.HashMap<>();
        for (int i = 0; i < heads.getChildCount(); i++) {
            total.put(String.join("", AppDriver.texts(heads.getChildAt(i))), AppDriver.texts(totals.getChildAt(i)));
        }
        assertTrue(total.toString(), List.of("4").equals(total.get("完成数量")) && List.of("5").equals(total.get("未完成数量")));
        // the row splits further: its order list and the groupings other than the product
        AppDriver.clickText(page.findViewById(cn.dradafen.www.R.id.rl_view), "P001");
        List<String> groups = AppDriver.texts(popup());
        assertTrue(groups.toString(), groups.containsAll(List.of("单据列表", "日期", "供应商", "门店")) && !groups.contains("产品"));
    }

    /**
     * Job 80 on the pad: 调拨报表's page draws the columns the stand-in answers for its grouping (by product: item number,
     * name, quantity, amount) and the transfer's row under them.
     */
    @Test
    public void job80_padTransferReportColumns() throws Exception {
        String other = shop("二店");
        String p = UUID.randomUUID().toString();
        post("OrderAllocate/Save", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":4,\"clientguid\":\"" + other
                + "\",\"version\":1,\"details\":[{\"pguid\":\"" + p + "\",\"itemno\":\"T001\",\"name\":\"外套\","
                + "\"price\":20000,\"quantity\":4}]}");
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "调拨报表");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.AllocationReportActivity.class, 5000);
        assertTrue(a != null);
        AppDriver.waitFor(() -> AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_view)).contains("T001"), 5000);
        List<String> heads = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.right_title_container));
        assertTrue(heads.toString(), String.join("|", heads).endsWith("货号|名称|数量|金额|成本"));
        List<String> rows = AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_view));
        assertTrue(rows.toString(), String.join("|", rows).contains("T001|外套|4|80.00"));
        assertTrue(texts(a).toString(), java.util.Collections.disjoint(texts(a), List.of("更多", "保存")));
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.rl_view), "80.00");
        assertTrue(AppDriver.texts(popup()).toString(), AppDriver.texts(popup()).containsAll(List.of("日期", "调入门店")));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 搜索 → 重置 → 确定: the last six months (as the sales report search's 重置), which 日期 then opens on
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_right_search));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.AllocationReportSearchActivity.class, 5000);
        AppDriver.tap(s.findViewById(cn.dradafen.www.R.id.ll_saveadd));
        String from = cn.dradafen.www.utils.ToolDateTime.getInstance().getdateOlderMonth(-6);
        assertTrue(texts(s).toString(), texts(s).contains(from));
        int asked = server.requests("OrderAllocate/Report").size();
        AppDriver.tap(s.findViewById(cn.dradafen.www.R.id.ll_save));
        returned(a, s);
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderAllocate/Report").size() > asked, 5000));
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.tv_day));
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        assertTrue(AppDriver.texts(pop).toString(), AppDriver.texts(pop).contains(from));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // the grouping strip shows its tabs side by side; tapping 日期 asks the report grouped by date
        android.view.View strip = a.findViewById(cn.dradafen.www.R.id.rl_ordertype);
        assertEquals(List.of("产品", "日期", "调出门店", "调入门店"), AppDriver.texts(strip));
        // 右移 moves the strip on by a tab (it then stands at the strip's end), 左移 back; each says so at its end
        int x0 = box(AppDriver.findText(strip, "产品"))[0];
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.iv_right));
        assertTrue("产品 still at " + x0, AppDriver.waitFor(() -> box(AppDriver.findText(strip, "产品"))[0] != x0, 3000));
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.iv_left));
        AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.iv_left));
        assertEquals("已是最左侧，不能移动了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            AppDriver.tap(a.findViewById(cn.dradafen.www.R.id.iv_right));
        }
        assertEquals("已是最右侧，不能移动了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        int before = server.requests("OrderAllocate/Report").size();
        AppDriver.clickText(strip, "日期");
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderAllocate/Report").stream().skip(before)
                .anyMatch(r -> r.body.replace(" ", "").contains("\"grouptype\":2")), 5000));
    }

    /**
     * Job 83, 转销售: 张三's reservation of 5 (2 shipped) opened from 销售订单报表 (3 left to convert), 一键转单 confirmed: the stand-in keeps a
     * sale of the 3 left to 张三 made from the reservation, which has nothing left.
     */
    @Test
    public void job83_convertReservationToSale() throws Exception {
        String zhang = client("张三", 1);
        String res = reserve(6, zhang, UUID.randomUUID().toString(), "R001", 5, 2);
        Activity a = open("销售订单报表", cn.dradafen.www.view.report.ReportUnFinishActivity.class);
        assertTrue(texts(a).toString(), AppDriver.waitFor(() -> texts(a).contains("转销售"), 5000));
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_container_listview), "转销售");
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.view.report.ReportUnFinish3DetailActivity.class, 5000);
        assertTrue("no detail", detail != null);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains("未转单:3"), 5000));
        // 张三's goods: the line reads the product (item number/name), 张三 stands in the title only
        List<String> lines = AppDriver.texts(detail.findViewById(cn.dradafen.www.R.id.lv_show));
        assertTrue(lines.toString(), lines.contains("R001/R001") && !lines.contains("张三"));
        // no 发送 that only the shipping screen handles
        assertFalse(AppDriver.texts(detail.getWindow().getDecorView()).contains("发送"));
        AppDriver.tap(detail.findViewById(cn.dradafen.www.R.id.tv_all));
        assertTrue(AppDriver.dialogShows("一次性全部转单据", 3000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.btn_dialog_confirm));
        assertTrue(AppDriver.waitFor(detail::isFinishing, 8000));
        com.google.gson.JsonArray orders = com.google.gson.JsonParser.parseString(server.records(MOBILE, "order")).getAsJsonArray();
        com.google.gson.JsonObject sale = null, reservation = null;
        for (com.google.gson.JsonElement e : orders) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("ordertype").getAsInt() == 1) sale = o;
            if (o.get("orderid").getAsString().equals(res)) reservation = o;
        }
        assertTrue(orders.toString(), sale != null && sale.get("totalquantity").getAsLong() == 3
                && sale.get("clientguid").getAsString().equals(zhang) && sale.get("reserveguid").getAsString().equals(res));
        assertTrue(reservation.toString(), reservation.get("unfinishquantity").getAsLong() == 0
                && reservation.get("finishquantity").getAsLong() == 5);
    }

    /**
     * Job 82 on the pad: 待发报表's row opens the customer's goods, a sales table (已发/未发) with each figure under its head;
     * the 发货报表 and 盘点报表 (79) bars' 搜索 opens their search.
     */
    @Test
    public void job82_padPendingShipmentDetail() throws Exception {
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 2);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "待发报表");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.WaitDeliverReportActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(a.findViewById(cn.dradafen.www.R.id.rl_view)).contains("张三"), 5000);
        Activity d = detail(a.findViewById(cn.dradafen.www.R.id.rl_view), "张三",
                cn.dradafen.www.pad.view.report.DeliverReportDetailActivity.class, "R001");
        assertEquals("3", cell(d, "R001", "未发数量"));
        assertEquals("2", cell(d, null, "已发数量"));
        d.finish();
        a.finish();
        String[][] bars = {{"发货报表", "DeliverReportActivity", "DeliverReportReportSearchActivity"},
                {"盘点报表", "CheckReportActivity", "InvoicingReportSearchActivity"}};
        for (String[] bar : bars) {
            cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, bar[0]);
            Activity r = AppDriver.waitForStarted(Class.forName("cn.dradafen.www.pad.view.report." + bar[1])
                    .asSubclass(Activity.class), 5000);
            AppDriver.clickText(r.getWindow().getDecorView(), "搜索");
            Activity s = AppDriver.waitForStarted(Class.forName("cn.dradafen.www.pad.view.search." + bar[2]).asSubclass(Activity.class), 5000);
            assertTrue(bar[0], s != null);
            if (bar[0].equals("发货报表")) {
                // the search's choices and pickers have their words; the report's export square reads 导出Excel
                assertTrue(texts(s).toString(), texts(s).containsAll(List.of("状态", "全部", "商品", "属性", "颜色", "尺码")));
                s.finish();
                java.util.ArrayList<android.view.View> export = new java.util.ArrayList<>();
                r.getWindow().getDecorView().findViewsWithText(export, "导出Excel", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                AppDriver.tap(export.get(0));
                assertTrue(AppDriver.dialogShows("确定导出Excel", 3000));
            }
            r.finish();
        }
    }

    /** 82 on the pad: a tap on 下单量's head asks the stand-in for the 待发 rows sorted by it, the first tap ascending. */
    @Test
    public void job82_padPendingShipmentSortsByHead() throws Exception {
        reserve(6, client("张三", 1), UUID.randomUUID().toString(), "R001", 5, 0);
        reserve(6, client("李四", 1), UUID.randomUUID().toString(), "R002", 2, 0);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "待发报表");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.report.WaitDeliverReportActivity.class, 5000);
        android.view.View rows = a.findViewById(cn.dradafen.www.R.id.rl_view);
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("李四"), 5000);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).indexOf("张三") < AppDriver.texts(rows).indexOf("李四"));
        AppDriver.clickText(a.findViewById(cn.dradafen.www.R.id.right_title_container), "下单量");
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() ->
                AppDriver.texts(rows).indexOf("李四") < AppDriver.texts(rows).indexOf("张三"), 5000));
    }
}
