/*
 * Drives the app's marketing, coupon, SMS-template, employee, role, shop and birthday screens
 * under Robolectric, and checks what each action leaves in the server's records. setUp gives every
 * test a new StandInServer and a logged-in main screen, and tearDown lets pending app work settle
 * before that server stops. Tests seed data through post(), which sends the token stored at login
 * and fails on any answer lacking "code":0. They then reach screens through open() or a screen's
 * own start method and act on them with AppDriver taps and typing. Test names containing "_pad"
 * log in as a pad and use the pad screens. Because the looper is paused, each step is followed by
 * a wait on a condition or a fixed pause, and finished child screens' results are handed back by
 * hand through receiveResult or SalesJobsTest.returnResult.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 85-96: marketing, coupons, SMS, employees, roles and shops, through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffJobsTest {
    /**
     * The boss account's login number: server.records(MOBILE, ...) reads the data kept under this
     * account, and ToolFile keys such as MOBILE + "ispay" and MOBILE + "XS" are built from it.
     */
    private static final String MOBILE = "13900160101";
    /**
     * A new server for every test, created in setUp and stopped in tearDown;
     * padTapsLostToTheNetwork also stops it partway through to cut the app off from it.
     */
    private StandInServer server;
    /**
     * Driver bound to this test's server for login; most other helpers used here are AppDriver's
     * static methods.
     */
    private AppDriver app;
    /**
     * The screen reached after login; workbench navigation, direct screen starts and the sale
     * buttons are all launched from it.
     */
    private Activity main;
    /**
     * Gives the running test's method name, which setUp and openEmployee read to choose between
     * pad and phone.
     */
    @org.junit.Rule
    public org.junit.rules.TestName name = new org.junit.rules.TestName();

    @Before
    public void setUp() throws Exception {
        // Started on port 0; every URL used later is built from server.baseUrl(), never from a
        // fixed port.
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        // A method name containing "_pad" makes the login a pad login, so those tests land on the
        // pad's main screen and pad workbench.
        main = app.startAndLogin(MOBILE, "123456", name.getMethodName().contains("_pad"));
        assertTrue(main != null);
    }

    @After
    public void tearDown() throws Exception {
        // Called while the server still runs, so app work still pending at the end of a test can
        // finish against it before stop.
        AppDriver.settle(server);
        server.stop();
    }

    // ---- helpers ----

    /** POSTs JSON to the stand-in with the token the login stored, as the app's requests carry it; returns the answer. */
    String post(String path, String json) throws Exception {
        // The token sits under a key made of the stored user name plus "authorization", so it
        // exists to be read only after setUp's login stored it.
        String token = ToolFile.getString(ToolFile.getString("sp_user_name") + "authorization");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The same header the app's requests carry, so the server files the seeded data under the
        // logged-in account.
        c.setRequestProperty("authorization", token);
        // Written as UTF-8 to match the declared charset, which the Chinese names in most bodies
        // need.
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection.getInputStream throws an IOException on an HTTP error status, so such
        // an answer fails the test here before the code check.
        try (InputStream in = c.getInputStream()) {
            String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The whole answer is the failure message, so a refused request shows the server's
            // reason; rule93 parses the returned text for data.guid.
            assertTrue(out, out.contains("\"code\":0"));
            return out;
        }
    }

    /** Saves a customer (1) or supplier (2) and returns its guid. */
    String client(String name, int type) throws Exception {
        // The guid is made here and sent with the save, so the caller has it without reading the
        // answer.
        String guid = UUID.randomUUID().toString();
        post("client/ClientSave", "{\"guid\":\"" + guid + "\",\"name\":\"" + name + "\",\"clienttype\":" + type + "}");
        return guid;
    }

    /** Saves an order of one line (price in thousandths) for the client on the given day; returns its orderid. */
    String order(int type, String clientguid, String date, String pguid, String goods, long qty, long price)
            throws Exception {
        String id = UUID.randomUUID().toString();
        // Amounts are in thousandths like the price: 2 pieces at 30000 (30.00) give 60000 (60.00),
        // sent as total, actual and paid amount with owing 0, so the order owes nothing.
        long amt = qty * price;
        post("order/OrderSave_V2", "{\"orderid\":\"" + id + "\",\"ordertype\":" + type + ",\"orderdate\":\"" + date
                + "\",\"clientguid\":\"" + clientguid + "\",\"totalamount\":" + amt + ",\"actamount\":" + amt
                + ",\"payamount\":" + amt + ",\"owing\":0,\"totalquantity\":" + qty + ",\"version\":1,\"details\":[{"
                + "\"pguid\":\"" + pguid + "\",\"itemno\":\"" + goods + "\",\"name\":\"" + goods + "\",\"price\":"
                + price + ",\"quantity\":" + qty + ",\"amount\":" + amt + "}]}");
        return id;
    }

    /**
     * The test machine's current date in LocalDate's yyyy-MM-dd form.
     */
    static String today() {
        return LocalDate.now().toString();
    }

    /** Opens the workbench tile (the pad's workbench for a pad screen) and waits for its screen. */
    <T extends Activity> T open(String tile, Class<T> cls) {
        // Pad screens live in packages containing ".pad.", so the class asked for decides which
        // workbench navigator taps the tile.
        if (cls.getName().contains(".pad.")) cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, tile);
        else PhoneWorkbenchNavigator.navigate((BaseActivity) main, tile);
        // Fails with the screen's simple name if no screen of that class started within five
        // seconds.
        T a = AppDriver.waitForStarted(cls, 5000);
        assertTrue("no " + cls.getSimpleName(), a != null);
        // A condition that never holds makes waitFor a plain 1.5-second pause, giving the new
        // screen's first requests and layout time under the paused looper.
        AppDriver.waitFor(() -> false, 1500);
        return a;
    }

    /** The visible texts of the screen. */
    static List<String> texts(Activity a) {
        // Read from the decor view so title bars and bottom bars count as well as the content.
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** Taps the list row that shows the text (its nearest clickable holder). */
    static void clickRow(android.view.View list, String text) {
        AppDriver.clickText(list, text);
    }

    /** Swipes the list up as a finger does until the text is in sight. */
    static void swipeTo(androidx.recyclerview.widget.RecyclerView list, String text) {
        // At most 30 half-height scrolls: a list 800 pixels high moves 400 pixels per step, so up
        // to 12000 pixels are searched before the loop gives up.
        for (int i = 0; i < 30 && AppDriver.findText(list, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            // Each step idles 50 ms so the RecyclerView binds the rows scrolled in before the next
            // search.
            AppDriver.idleFor(50);
        }
        // Searched again because the loop may have ended on its count rather than on a find.
        android.view.View v = AppDriver.findText(list, text);
        // A found row may be only partly in view; asking for its whole rectangle with immediate
        // set to true scrolls it fully in so a tap lands on it; when nothing was found, nothing
        // more is scrolled.
        if (v != null) v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppDriver.idleFor(50);
    }

    /** Taps the confirm button of the dialog now showing. */
    static void confirm() {
        // Relies on the newest dialog being one whose layout has btn_dialog_confirm; an earlier
        // dialog still open is not looked at.
        AppDriver.tap(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.btn_dialog_confirm));
    }

    // ---- jobs ----

    @Test
    public void job85_createCoupon() throws Exception {
        // The marketing tile opens the activity list, whose 优惠券 tab lists coupons and whose 活动 tab
        // lists activities.
        Activity list = open("营销活动", cn.dradafen.www.view.coupons.ActivityListActivity.class);
        android.view.View decor = list.getWindow().getDecorView();
        // the tabs say what they list: 优惠券 lists the coupons
        AppDriver.clickText(decor, "优惠券");
        // Waiting for the coupon list request means the tab has switched before the add button is
        // tapped; the wait's result is not asserted, as later steps fail if it never came.
        AppDriver.waitFor(() -> !server.requests("coupon/coupon/getList").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        // The same right-hand button opens the coupon form from this tab and the activity form
        // from the 活动 tab, so the tab showing decides which screen starts.
        AppDriver.tap(list.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponAddActivity.class, 8000);
        android.view.View form = add.getWindow().getDecorView();
        // The type picker is a dialog; its 满减券 entry is what makes the save carry couponType 2.
        AppDriver.tap(CustomerJobsTest.hinted(form, "优惠券类型"));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "满减券");
        AppDriver.type(CustomerJobsTest.hinted(form, "活动名称"), "满100减10");
        // Values are typed in yuan and stored in thousandths: 10 becomes 10000 and the threshold
        // 100 becomes 100000, as the assertion below checks.
        AppDriver.type(FinanceJobsTest.beside(form, "金额  "), "10");
        AppDriver.type(FinanceJobsTest.beside(form, "门槛  "), "100");
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        // The form finishes itself after a save the server accepted, so finishing is the sign of
        // success.
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        String stored = server.records(MOBILE, "coupon");
        assertTrue(stored, stored.contains("\"couponName\":\"满100减10\"") && stored.contains("\"couponAmount\":10000")
                && stored.contains("\"couponThreshold\":100000") && stored.contains("\"couponType\":2"));
        // 活动 lists the activities (none), 优惠券 again the coupons, the new one among them
        int acts = server.requests("coupon/activity/getList").size();
        AppDriver.clickText(decor, "活动");
        assertTrue(AppDriver.waitFor(() -> server.requests("coupon/activity/getList").size() > acts, 5000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.clickText(decor, "优惠券");
        // The texts of the whole screen go into the failure message to show what the list held
        // instead.
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.waitFor(() -> AppDriver.findText(decor, "优惠券名称：满100减10") != null, 5000));
        // a new activity's 优惠券 opens 选择优惠券, whose 清空 returns no coupon
        AppDriver.clickText(decor, "活动");
        AppDriver.waitFor(() -> false, 300);
        // From the 活动 tab the same button opens the activity form.
        AppDriver.tap(list.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        Activity act = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.ActivityAddActivity.class, 8000);
        AppDriver.tap(act.findViewById(cn.dradafen.www.R.id.tv_coupons));
        Activity sel = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouPonSelectActivity.class, 8000);
        AppDriver.barOnTop(sel, "选择优惠券", cn.dradafen.www.R.id.et_customer);
        AppDriver.clickText(sel.getWindow().getDecorView(), "清空");
        // Checked at once with no wait: 清空 is expected to finish the picker within the click
        // itself.
        assertTrue(sel.isFinishing());
    }

    /** 85: a total count beyond int range, typed on the coupon screen, is saved as the largest count, not a crash. */
    @Test
    public void job85_rule_hugeTotalCountSaved() throws Exception {
        // Same path as job85_createCoupon to the coupon form, with the type left as the form
        // offers it.
        Activity list = open("营销活动", cn.dradafen.www.view.coupons.ActivityListActivity.class);
        AppDriver.clickText(list.getWindow().getDecorView(), "优惠券");
        assertTrue(AppDriver.waitFor(() -> !server.requests("coupon/coupon/getList").isEmpty(), 5000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(list.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponAddActivity.class, 8000);
        android.view.View form = add.getWindow().getDecorView();
        AppDriver.type(CustomerJobsTest.hinted(form, "活动名称"), "立减5");
        AppDriver.type(FinanceJobsTest.beside(form, "金额  "), "5");
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it cannot be held as an int; the
        // save must still go through with the count held at 2147483647.
        AppDriver.type(FinanceJobsTest.beside(form, "总数量  "), "3000000000");
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        String stored = server.records(MOBILE, "coupon");
        assertTrue(stored, stored.contains("\"couponName\":\"立减5\"") && stored.contains("\"couponTotalCount\":" + Integer.MAX_VALUE));
    }

    /** 85: an amount with cents, typed on the coupon screen, is stored to the cent (2.01 is 2010, not 2009). */
    @Test
    public void job85_rule_centsAmountStoredExactly() throws Exception {
        Activity list = open("营销活动", cn.dradafen.www.view.coupons.ActivityListActivity.class);
        AppDriver.clickText(list.getWindow().getDecorView(), "优惠券");
        assertTrue(AppDriver.waitFor(() -> !server.requests("coupon/coupon/getList").isEmpty(), 5000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(list.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponAddActivity.class, 8000);
        android.view.View form = add.getWindow().getDecorView();
        AppDriver.type(CustomerJobsTest.hinted(form, "活动名称"), "立减2.01");
        // 2.01 × 1000 in double arithmetic is 2009.9999999999998, so a conversion that truncates
        // would give 2009; the check wants 2010.
        AppDriver.type(FinanceJobsTest.beside(form, "金额  "), "2.01");
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        String stored = server.records(MOBILE, "coupon");
        assertTrue(stored, stored.contains("\"couponName\":\"立减2.01\"") && stored.contains("\"couponAmount\":2010"));
    }

    @Test
    public void job92_addEmployee() throws Exception {
        Activity users = open("员工", cn.dradafen.www.view.usershop.UserActivity.class);
        // 老板 on the list shows the employee list has loaded with the logged-in boss before the add
        // button is used.
        assertTrue(texts(users).contains("老板"));
        AppDriver.tap(users.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        // The phone and pad tests share saveNewEmployee, so both add screens must offer the same
        // hints and ll_save.
        saveNewEmployee(AppDriver.waitForStarted(cn.dradafen.www.view.usershop.EmployeeAddActivity.class, 8000));
    }

    /** 92 on the pad: 员工's 新增 opens 新增员工, and the employee saved there is stored. */
    @Test
    public void job92_padAddEmployee() throws Exception {
        Activity users = open("员工", cn.dradafen.www.pad.view.usershop.UserActivity.class);
        // The pad list offers 新增 as text in place of the phone's tv_right_btn.
        AppDriver.clickText(users.getWindow().getDecorView(), "新增");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.EmployeeAddActivity.class, 8000);
        assertTrue(texts(add).toString(), texts(add).contains("新增员工"));
        saveNewEmployee(add);
    }

    /** The add screen's name, mobile and code filled and saved: the stand-in keeps the employee. */
    void saveNewEmployee(Activity add) {
        android.view.View form = add.getWindow().getDecorView();
        AppDriver.type(CustomerJobsTest.hinted(form, "员工姓名"), "小王");
        AppDriver.type(CustomerJobsTest.hinted(form, "员工手机号"), "13900160102");
        AppDriver.type(CustomerJobsTest.hinted(form, "验证码"), "1234");
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        // The wait's result is not asserted; the assertion below repeats the read and shows the
        // stored users if the employee never arrived.
        AppDriver.waitFor(() -> server.records(MOBILE, "user").contains("13900160102"), 5000);
        String stored = server.records(MOBILE, "user");
        // the initial password is the last four digits of the mobile, as the screen fills it
        assertTrue(stored, stored.contains("\"name\":\"小王\"") && stored.contains("\"pwd\":\"0102\""));
    }

    /** A coupon (10 off from 100, valid 30 days once given) in an activity on shelf, saved as the add screens post them. */
    void couponActivity() throws Exception {
        // As the first coupon saved on this test's new server, it is referred to below as couponId
        // 1; 10000 and 100000 are 10.00 off from 100.00 in thousandths.
        post("coupon/coupon/save", "{\"couponName\":\"满100减10\",\"couponType\":1,\"couponAmount\":10000,"
                + "\"couponThreshold\":100000,\"couponTimeType\":2,\"couponEffectiveDays\":30,\"couponTotalCount\":99}");
        // The activity runs from today's 00:00:00 to the end of the tenth day after, so it is
        // current whenever the test runs; activityStatus 1 is the on-shelf state.
        post("coupon/activity/save", "{\"activityName\":\"双十二\",\"activityType\":1,\"activityStatus\":1,"
                + "\"activityStartTime\":\"" + LocalDate.now() + " 00:00:00\",\"activityEndTime\":\""
                + LocalDate.now().plusDays(10) + " 23:59:59\",\"coupons\":[{\"couponId\":1,\"couponNums\":1}]}");
    }

    @Test
    public void job86_giveCouponToCustomer() throws Exception {
        couponActivity();
        String c = client("张三", 1);
        // customer menu 25, as CustomerFragment opens it
        cn.dradafen.www.view.coupons.ActivitySelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.ActivitySelectActivity.class, 8000);
        // Waits for the activity row so the click below lands on a loaded list.
        AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "活动名称：双十二") != null, 5000);
        AppDriver.clickText(a.getWindow().getDecorView(), "活动名称：双十二");
        // Tapping the activity gives its coupons to the customer and closes the screen; finishing
        // is the sign the give went through.
        assertTrue(AppDriver.waitFor(a::isFinishing, 5000));
        String stored = server.records(MOBILE, "usercoupon");
        // The stored user coupons must hold both this customer's guid and the coupon's name.
        assertTrue(stored, stored.contains(c) && stored.contains("满100减10"));
    }

    /**
     * Native graphics lays text out with real font measures, which badgeShows' geometry needs.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job87_viewAndDeleteCustomersCoupon() throws Exception {
        String c = client("张三", 1);
        // Two coupons get ids 1 and 2 and reach this customer through one activity.
        giveCoupons(c, coupon("满100减10", 10000, 100000), gift());
        // customer menu 24
        cn.dradafen.www.view.coupons.CouponshowSelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponshowSelectActivity.class, 8000);
        // 赠衬衫 is the gift coupon; seeing it means the list has loaded both coupons before the
        // badges are measured.
        AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "赠衬衫") != null, 5000);
        badgeShows(a.getWindow().getDecorView(), "满减券");
        badgeShows(a.getWindow().getDecorView(), "赠送券");
        // Tapping a coupon row asks whether to delete it; 确定 in that dialog deletes it.
        AppDriver.clickText(a.getWindow().getDecorView(), "满100减10");
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定");
        // Passes once the stored user coupons no longer mention 满100减10.
        assertTrue(AppDriver.waitFor(() -> !server.records(MOBILE, "usercoupon").contains("满100减10"), 5000));
    }

    /** 87 on the pad: the customer's coupons (the pad customer menu's 优惠券), each type badge showing its word whole. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job87_padCustomersCouponBadges() throws Exception {
        String c = client("张三", 1);
        giveCoupons(c, coupon("满100减10", 10000, 100000), gift());
        // The pad screen is started directly with the customer's guid and name.
        cn.dradafen.www.pad.view.coupons.CouponshowSelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.pad.view.coupons.CouponshowSelectActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "赠衬衫") != null, 5000));
        badgeShows(a.getWindow().getDecorView(), "满减券");
        badgeShows(a.getWindow().getDecorView(), "赠送券");
    }

    /**
     * The coupon row's type badge (RotateTextView, which draws its word turned 45° about its middle) shows its word
     * whole: the badge has a visible area in the window and the word's line, so turned, lies inside it. 赠送券's word
     * reads on its ground (black0d): opaque, contrast at least 4.5.
     */
    static void badgeShows(android.view.View list, String word) {
        // The found view goes through AppDriver.reachable and must then be tv_couponType, so the
        // word has to sit in the type badge, not elsewhere on the row.
        android.widget.TextView t = (android.widget.TextView) AppDriver.reachable(AppDriver.findText(list, word));
        assertEquals(cn.dradafen.www.R.id.tv_couponType, t.getId());
        android.text.Layout l = t.getLayout();
        // The first line's box in layout coordinates; the check below also demands exactly one
        // line, so a word wrapped onto two lines fails.
        android.graphics.RectF line = new android.graphics.RectF(l.getLineLeft(0), l.getLineTop(0), l.getLineRight(0), l.getLineBottom(0));
        // Shifting by the total padding turns layout coordinates into the view's own, since text
        // is drawn inside the padding.
        line.offset(t.getTotalPaddingLeft(), t.getTotalPaddingTop());
        android.graphics.Matrix turn = new android.graphics.Matrix();
        // Turned about the view's centre; mapRect then replaces the box with the upright box
        // around its turned corners.
        turn.setRotate(45, t.getWidth() / 2f, t.getHeight() / 2f);
        turn.mapRect(line);
        assertTrue(word + " turned " + line + " in " + t.getWidth() + "x" + t.getHeight(), l.getLineCount() == 1
                && new android.graphics.RectF(0, 0, t.getWidth(), t.getHeight()).contains(line));
        // Only the gift badge gets the colour and contrast check, through
        // ReportJobsTest.readsOnGround.
        if (word.equals("赠送券")) ReportJobsTest.readsOnGround(t);
    }

    @Test
    public void job93_rolesList() throws Exception {
        // Only the list's loading is checked: 老板 must show within five seconds.
        Activity roles = open("角色管理", cn.dradafen.www.view.usershop.RoleListActivity.class);
        assertTrue(texts(roles).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(roles.getWindow().getDecorView(), "老板") != null, 5000));
    }

    @Test
    public void job94_addShop() throws Exception {
        // the licence gate: adding a shop needs the paid state, set here as ToolLogin writes it
        ToolFile.putBoolean(MOBILE + "ispay", true);
        // An employee to pick as the new shop's staff, saved with an empty shops list.
        employee("13921700003", "小赵");
        Activity shops = open("店铺", cn.dradafen.www.view.usershop.ShopActivity.class);
        // 总店 is the shop the account already has.
        assertTrue(texts(shops).toString(), AppDriver.findText(shops.getWindow().getDecorView(), "总店") != null);
        AppDriver.tap(shops.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopAddActivity.class, 8000);
        // a new shop offers none of a saved shop's controls
        for (String saved : new String[] {"删除", "停用", "启用", "合作伙伴余额", "授权客户"}) assertFalse(saved, texts(add).contains(saved));
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_shop_name), "二店");
        // its staff: 选择店员, the employee 小赵 ticked, 保存
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.fl_user));
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopUserNetActivity.class, 8000);
        // Rows read name/mobile; the wait lets the picker's list load before the row is ticked.
        AppDriver.waitFor(() -> AppDriver.findText(pick.getWindow().getDecorView(), "小赵/13921700003") != null, 5000);
        AppDriver.clickText(pick.findViewById(cn.dradafen.www.R.id.rl_list), "小赵/13921700003");
        AppDriver.tap(pick.findViewById(cn.dradafen.www.R.id.tv_save_end));
        // The finished picker's result is passed to the shop form here, doing the host's part of
        // returning a result.
        SalesJobsTest.returnResult(pick, add);
        // Picks 西湖区, whose code 330106 the assertions below look for.
        pickArea(add, cn.dradafen.www.view.search.SelectProAreaActivity.class);
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        // Unasserted wait; the next assertion fails with the stored shops in its message if 二店
        // never arrived.
        AppDriver.waitFor(() -> server.records(MOBILE, "shop").contains("二店"), 5000);
        assertTrue(server.records(MOBILE, "shop"), server.records(MOBILE, "shop").contains("二店"));
        assertTrue(server.records(MOBILE, "shop"), server.records(MOBILE, "shop").contains("\"areacode\":\"330106\""));
        // the save carries the picked staff (the stand-in keeps no staff per shop)
        assertTrue(server.requests("shop/ShopSave").toString().contains("13921700003"));
        // The shop list behind the form must not show a 保存 button after the form was used.
        assertFalse("an idle 保存 on 店铺", texts(shops).contains("保存"));
    }

    /** 94 on the pad (paid, as job94_addShop): 店铺's 新增 opens 新增门店; the shop saved there is stored. */
    @Test
    public void job94_padAddShop() throws Exception {
        // The same paid flag as job94_addShop, set before the shop list opens.
        ToolFile.putBoolean(MOBILE + "ispay", true);
        Activity shops = open("店铺", cn.dradafen.www.pad.view.usershop.ShopActivity.class);
        AppDriver.clickText(shops.getWindow().getDecorView(), "新增");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.ShopAddActivity.class, 8000);
        assertTrue(texts(add).toString(), texts(add).contains("新增门店"));
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_shop_name), "二店");
        // The pad picker class is passed so pickArea waits for the pad's area screen.
        pickArea(add, cn.dradafen.www.pad.view.search.SelectProAreaActivity.class);
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_save));
        assertTrue(server.records(MOBILE, "shop"), AppDriver.waitFor(() -> server.records(MOBILE, "shop").contains("二店"), 5000));
        assertTrue(server.records(MOBILE, "shop"), server.records(MOBILE, "shop").contains("\"areacode\":\"330106\""));
    }

    /** 94 on the pad: a shop of 西湖区 opened and its area picker confirmed unchanged: 西湖区 is saved again, not its province. */
    @Test
    public void job94_padShopAreaConfirmedUnchanged() throws Exception {
        // Seeds a shop already holding 西湖区; this is the first shop/ShopSave request, so the app's
        // own save will be the second.
        post("shop/ShopSave", "{\"shop\":{\"name\":\"二店\",\"areacode\":\"330106\",\"areaname\":\"西湖区\","
                + "\"areanamefull\":\"浙江省 杭州市 西湖区\"},\"users\":[]}");
        Activity shops = open("店铺", cn.dradafen.www.pad.view.usershop.ShopActivity.class);
        assertTrue(texts(shops).toString(), AppDriver.waitFor(() -> AppDriver.findText(shops.getWindow().getDecorView(), "二店") != null, 5000));
        AppDriver.clickText(shops.getWindow().getDecorView(), "二店");
        Activity shop = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.ShopAddActivity.class, 8000);
        // The full area name shown means the details arrived, and issaveDB reading "1" (default
        // "0") means the local area database is ready for the picker.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(shop.getWindow().getDecorView(), "浙江省 杭州市 西湖区") != null
                && "1".equals(ToolFile.getString("issaveDB", "0")), 8000));
        AppDriver.tap(shop.findViewById(cn.dradafen.www.R.id.tv_shop_province));
        Activity area = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.SelectProAreaActivity.class, 5000);
        // Confirms the picker with no area touched, the case under test.
        AppDriver.tap(area.findViewById(cn.dradafen.www.R.id.ll_save));
        SalesJobsTest.returnResult(area, shop);
        AppDriver.tap(shop.findViewById(cn.dradafen.www.R.id.ll_save));
        // Two saves in all, the seeding post and the app's, so get(1) below is the app's body.
        assertTrue(server.requests().toString(), AppDriver.waitFor(() -> server.requests("shop/ShopSave").size() == 2, 5000));
        String sent = server.requests("shop/ShopSave").get(1).body;
        assertTrue(sent, sent.contains("\"areacode\":\"330106\"") && sent.contains("\"areaname\":\"西湖区\""));
    }

    /** The shop form's 地区 opens its picker once the app's download of the area database ran: 西湖区, 确定. */
    private void pickArea(Activity add, Class<? extends Activity> picker) {
        // Both the SyncAreaCode request and the issaveDB flag must be seen within eight seconds;
        // the default "0" keeps a missing flag from counting as ready.
        assertTrue(AppDriver.waitFor(() -> !server.requests("LSSet/SyncAreaCode").isEmpty()
                && "1".equals(ToolFile.getString("issaveDB", "0")), 8000));
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.tv_shop_province));
        Activity area = AppDriver.waitForStarted(picker, 5000);
        CustomerJobsTest.areaHeads(area);
        // 西湖区 is clicked in lv_country, then ll_save confirms the pick.
        AppDriver.clickText(area.findViewById(cn.dradafen.www.R.id.lv_country), "西湖区");
        AppDriver.tap(area.findViewById(cn.dradafen.www.R.id.ll_save));
        // The picker's result is handed back to the shop form before the caller saves.
        SalesJobsTest.returnResult(area, add);
    }

    @Test
    public void job91_upcomingBirthdays() throws Exception {
        // Five days ahead but in 1990: only month and day count for an upcoming birthday;
        // LocalDate.withYear turns 29 February into 28 February for 1990.
        String soon = LocalDate.now().plusDays(5).withYear(1990).toString();
        // Three months ahead, in 1991, which lies outside the 30 days shown.
        String later = LocalDate.now().plusMonths(3).withYear(1991).toString();
        post("client/ClientSave", "{\"guid\":\"" + UUID.randomUUID() + "\",\"name\":\"张三\",\"clienttype\":1,"
                + "\"birthdays\":[{\"name\":\"本人\",\"birthday\":\"" + soon + "\"}]}");
        post("client/ClientSave", "{\"guid\":\"" + UUID.randomUUID() + "\",\"name\":\"李四\",\"clienttype\":1,"
                + "\"birthdays\":[{\"name\":\"本人\",\"birthday\":\"" + later + "\"}]}");
        // The list is opened only after both customers are saved, so its first load includes them.
        Activity a = open("生日", cn.dradafen.www.view.main.BirthdayPersonActivity.class);
        // the next 30 days: only 张三
        assertTrue(texts(a).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(a.getWindow().getDecorView(), "张三 / 本人") != null, 5000));
        // Checked only after 张三 appeared, so the missing 李四 is not just an unloaded list.
        assertTrue(AppDriver.findText(a.getWindow().getDecorView(), "李四 / 本人") == null);
        // the range's dates stand beside 生日 and 至
        assertTrue(AppDriver.texts((android.view.View) a.findViewById(cn.dradafen.www.R.id.tv_bdate).getParent()).containsAll(List.of("生日", "至")));
    }

    /** 91 on the pad: 至's picker opens on the end date, and 确认 keeps both dates of the range. */
    @Test
    public void job91_padEndDatePickerKeepsTheRange() throws Exception {
        Activity a = open("生日", cn.dradafen.www.pad.view.main.BirthdayPersonActivity.class);
        // The range's two date views, read before any tap to compare with after the picker.
        android.widget.TextView from = a.findViewById(cn.dradafen.www.R.id.tv_bdate), to = a.findViewById(cn.dradafen.www.R.id.tv_edate);
        String start = from.getText().toString(), end = to.getText().toString();
        // Request count before the tap, so the wait can see the reload that 确认 triggers.
        int asked = server.requests("client/BirthdayPerson").size();
        AppDriver.tap(to);
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确认");
        assertTrue(AppDriver.waitFor(() -> server.requests("client/BirthdayPerson").size() > asked, 5000));
        // Compared as one joined string so a failure shows both dates side by side.
        assertEquals(start + " 至 " + end, from.getText() + " 至 " + to.getText());
    }

    @Test
    public void rule86_endedActivityIsNotOffered() throws Exception {
        couponActivity();
        // A second activity, 国庆, on shelf but ended yesterday at 23:59:59, pointing at the same
        // couponId 1.
        post("coupon/activity/save", "{\"activityName\":\"国庆\",\"activityType\":1,\"activityStatus\":1,"
                + "\"activityStartTime\":\"" + LocalDate.now().minusDays(20) + " 00:00:00\",\"activityEndTime\":\""
                + LocalDate.now().minusDays(1) + " 23:59:59\",\"coupons\":[{\"couponId\":1,\"couponNums\":1}]}");
        String c = client("张三", 1);
        cn.dradafen.www.view.coupons.ActivitySelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.ActivitySelectActivity.class, 8000);
        // The current activity showing proves the list loaded, so a missing 国庆 row below means it
        // was left out.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "活动名称：双十二") != null, 5000));
        assertTrue(texts(a).toString(), AppDriver.findText(a.getWindow().getDecorView(), "活动名称：国庆") == null);
    }

    /** 93: a new role with the sales group's 查看 right: the role screen shows the groups and rights, the save keeps them. */
    @Test
    public void job93_newRoleWithRights() throws Exception {
        Activity roles = open("角色管理", cn.dradafen.www.view.usershop.RoleListActivity.class);
        AppDriver.tap(roles.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        // The phone's add button starts the role screen that saveNewRole fills.
        saveNewRole(AppDriver.waitForStarted(cn.dradafen.www.view.usershop.RoleInfoActivity.class, 8000));
    }

    /** 93 on the pad: 角色管理's 新增 opens 新增角色; the role saved there keeps its right. */
    @Test
    public void job93_padNewRoleWithRights() throws Exception {
        Activity roles = open("角色管理", cn.dradafen.www.pad.view.usershop.RoleListActivity.class);
        AppDriver.barOnTop(roles, "角色管理", cn.dradafen.www.R.id.rl_list);
        AppDriver.clickText(roles.getWindow().getDecorView(), "新增");
        Activity role = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.RoleInfoActivity.class, 8000);
        assertTrue(texts(role).toString(), texts(role).contains("新增角色"));
        saveNewRole(role);
        // the host's part: the finished screen goes away; then 老板's 更多 menu, laid out whole, takes 复制
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(role);
        // 老板 on the pad list opens the boss role's screen.
        AppDriver.clickText(roles.getWindow().getDecorView(), "老板");
        Activity boss = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.RoleInfoActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(boss.findViewById(cn.dradafen.www.R.id.lv_right), "查看") != null, 5000));
        // The name beside its label must read 老板, showing the boss role loaded rather than a blank
        // new role.
        assertEquals("老板", ((android.widget.TextView) FinanceJobsTest.beside(boss.getWindow().getDecorView(), "角色名称  ")).getText().toString());
        AppDriver.clickText(boss.getWindow().getDecorView(), "更多");
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "复制");
        // The dialog that 复制 opens asks for the copy's name.
        android.app.Dialog name = AppDriver.latestDialog();
        AppDriver.type(name.findViewById(cn.dradafen.www.R.id.et_dialog_remark), "店长");
        AppDriver.tap(name.findViewById(cn.dradafen.www.R.id.btn_remark_dialog_sure));
        // Copying saves and closes the role screen; the stored roles must then hold 店长.
        assertTrue(AppDriver.waitFor(boss::isFinishing, 5000));
        assertTrue(server.records(MOBILE, "role"), server.records(MOBILE, "role").contains("\"name\":\"店长\""));
    }

    /** 93 on the pad: 采购 taken whole through the head above its rights brings 成本价, which its print and return need. */
    @Test
    public void job93_padWholePurchaseGroupBringsCostPrice() throws Exception {
        Activity roles = open("角色管理", cn.dradafen.www.pad.view.usershop.RoleListActivity.class);
        AppDriver.clickText(roles.getWindow().getDecorView(), "新增");
        Activity role = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.RoleInfoActivity.class, 8000);
        android.view.View rights = role.findViewById(cn.dradafen.www.R.id.lv_right);
        // Waits for the rights list to fill before the group is changed.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rights, "查看") != null, 5000));
        // lv_left lists the groups; clicking 采购 switches the rights list to that group.
        AppDriver.clickText(role.findViewById(cn.dradafen.www.R.id.lv_left), "采购");
        // The wait ends when 只看自己的单 is gone from the rights list, the sign this test takes that
        // the list has switched to 采购's rights.
        assertTrue(AppDriver.texts(rights).toString(), AppDriver.waitFor(() -> AppDriver.findText(rights, "只看自己的单") == null, 5000));
        AppDriver.tap(rights.findViewById(cn.dradafen.www.R.id.rl_view)); // the head: the whole group
        AppDriver.type(CustomerJobsTest.hinted(role.getWindow().getDecorView(), "角色名称"), "采购员");
        // ll_bottom is the role screen's save; finishing shows the server took it.
        AppDriver.tap(role.findViewById(cn.dradafen.www.R.id.ll_bottom));
        assertTrue(AppDriver.waitFor(role::isFinishing, 5000));
        String stored = server.records(MOBILE, "role");
        String keys = "";
        // Parses the stored roles as a JSON array and keeps the roleinfo of the role named 采购员;
        // keys stays empty if none matches, and the failure then shows an empty string.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(stored).getAsJsonArray()) {
            if ("采购员".equals(e.getAsJsonObject().get("name").getAsString())) keys = e.getAsJsonObject().get("roleinfo").toString();
        }
        // Searched with their quotes, so a key that merely contains these names does not count.
        assertTrue(keys, keys.contains("\"buyorder_print\"") && keys.contains("\"product_costprice\""));
    }

    /** The role 店员 named on the role screen with the sales group's 查看 right and saved: the stand-in keeps both. */
    void saveNewRole(Activity role) {
        android.view.View rights = role.findViewById(cn.dradafen.www.R.id.lv_right);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rights, "查看") != null, 5000));
        AppDriver.type(CustomerJobsTest.hinted(role.getWindow().getDecorView(), "角色名称"), "店员");
        // Clicks the first 查看 found in the rights list, which the assertion expects to be
        // sellorder_view.
        AppDriver.clickText(rights, "查看");
        AppDriver.tap(role.findViewById(cn.dradafen.www.R.id.ll_bottom));
        assertTrue(AppDriver.waitFor(role::isFinishing, 5000));
        String stored = server.records(MOBILE, "role");
        // The roleinfo must be exactly that one key, so any right added along with 查看 fails the
        // check.
        assertTrue(stored, stored.contains("\"name\":\"店员\"") && stored.contains("\"roleinfo\":[\"sellorder_view\"]"));
    }

    /** 93: 老板 copied under a new name keeps its rights; 老板 itself is a system role that can't be deleted. */
    @Test
    public void job93_copyBossRole() throws Exception {
        Activity roles = open("角色管理", cn.dradafen.www.view.usershop.RoleListActivity.class);
        // 老板 on the list opens the boss role.
        AppDriver.clickText(roles.getWindow().getDecorView(), "老板");
        Activity role = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.RoleInfoActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(role.findViewById(cn.dradafen.www.R.id.lv_right), "查看") != null, 5000));
        assertEquals("老板", ((android.widget.TextView) FinanceJobsTest.beside(role.getWindow().getDecorView(), "角色名称  ")).getText().toString());
        // tv_right_btn opens a menu offering 删除 and 复制.
        AppDriver.tap(role.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "删除");
        // The system role is refused with this message; the dialog is dismissed before the menu is
        // used again.
        assertTrue(AppDriver.dialogShows("系统角色不能被删除", 3000));
        AppDriver.latestDialog().dismiss();
        AppDriver.tap(role.findViewById(cn.dradafen.www.R.id.tv_right_btn));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "复制");
        android.app.Dialog name = AppDriver.latestDialog();
        AppDriver.type(name.findViewById(cn.dradafen.www.R.id.et_dialog_remark), "店长");
        AppDriver.tap(name.findViewById(cn.dradafen.www.R.id.btn_remark_dialog_sure));
        assertTrue(AppDriver.waitFor(role::isFinishing, 5000));
        String stored = server.records(MOBILE, "role");
        assertTrue(stored, stored.contains("\"name\":\"店长\"") && stored.contains("\"name\":\"老板\""));
        // Splitting on the start of 老板's roleinfo with limit -1 gives one more piece than matches,
        // so 3 pieces means exactly two roles, 老板 and its copy, begin with those two rights in
        // that order.
        assertTrue(stored, stored.split("\"roleinfo\":\\[\"sellorder_view\",\"sellorder_viewself\"", -1).length == 3);
    }

    /** A new employee added, then opened from 员工 as the list's row opens it, its details answered and shown. */
    private Activity openEmployee(String mobile, String name) throws Exception {
        // Added through the server before the list opens, so the employee shows as a row.
        post("LoginService/adduser", "{\"user\":{\"mobile\":\"" + mobile + "\",\"name\":\"" + name + "\"}}");
        // this.name because the name parameter hides the TestName rule.
        boolean pad = this.name.getMethodName().contains("_pad");
        Class<? extends Activity> list = pad ? cn.dradafen.www.pad.view.usershop.UserActivity.class : cn.dradafen.www.view.usershop.UserActivity.class;
        Activity users = open("员工", list);
        AppDriver.clickText(users.getWindow().getDecorView(), name);
        Activity emp = AppDriver.waitForStarted(pad ? cn.dradafen.www.pad.view.usershop.EmployeeAddActivity.class
                : cn.dradafen.www.view.usershop.EmployeeAddActivity.class, 8000);
        // The employee's name showing means its details have answered.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(emp.getWindow().getDecorView()).contains(name), 8000));
        // the name stands beside its word when editing too
        assertEquals(name, ((android.widget.TextView) FinanceJobsTest.beside(emp.getWindow().getDecorView(), "员工姓名")).getText().toString());
        return emp;
    }

    /** The shop opened from 店铺 as the list's row opens it, its details answered and shown (the screen acts on them). */
    private Activity openShop(String name) throws Exception {
        Activity shops = open("店铺", cn.dradafen.www.view.usershop.ShopActivity.class);
        AppDriver.clickText(shops.getWindow().getDecorView(), name);
        Activity shop = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopAddActivity.class, 8000);
        // The name field holding the shop's name means the details answered; until then the screen
        // has nothing loaded to act on.
        assertTrue(AppDriver.waitFor(() -> name.equals(((android.widget.EditText) shop.findViewById(cn.dradafen.www.R.id.met_shop_name))
                .getText().toString()), 8000));
        assertEquals(name, shopField(shop, "门店名称"));
        return shop;
    }

    /** The value beside its word on the shop form. */
    private static String shopField(Activity shop, String word) {
        // Labels on the shop form end in two spaces, so the word is looked up with them.
        return ((android.widget.TextView) FinanceJobsTest.beside(shop.getWindow().getDecorView(), word + "  ")).getText().toString();
    }

    /** 93: an employee given the sales group's 查看 right on the employee's rights screen holds that right. */
    @Test
    public void job93_giveEmployeeARight() throws Exception {
        Activity emp = openEmployee("13900160105", "小孙");
        // tv_role_group opens the rights screen for this employee rather than for a role.
        AppDriver.tap(emp.findViewById(cn.dradafen.www.R.id.tv_role_group));
        Activity role = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.RoleInfoActivity.class, 8000);
        android.view.View rights = role.findViewById(cn.dradafen.www.R.id.lv_right);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rights, "查看") != null, 5000));
        AppDriver.clickText(rights, "查看");
        AppDriver.tap(role.findViewById(cn.dradafen.www.R.id.ll_bottom));
        assertTrue(AppDriver.waitFor(role::isFinishing, 5000));
        String stored = server.records(MOBILE, "user");
        // The right is stored on the user record, not as a new role.
        assertTrue(stored, stored.contains("\"roleinfo\":[\"sellorder_view\"]"));
    }

    /**
     * 92: an employee without a login window opens the 登录时间 screen at the time of day; the window set on its wheels,
     * start 09:00:00 and end 18:00:00, and 确认: the stand-in keeps that window and the employee screen shows it.
     */
    @Test
    public void job92_loginTimeOfEmployeeWithoutWindow() throws Exception {
        loginWindow(cn.dradafen.www.view.usershop.TimeSelectActivity.class);
    }

    /** 92 on the pad: the same steps on the pad's 登录时间 window, its 确认 below both rows of wheels. */
    @Test
    public void job92_padLoginTimeOfEmployeeWithoutWindow() throws Exception {
        loginWindow(cn.dradafen.www.pad.view.usershop.TimeSelectActivity.class);
    }

    void loginWindow(Class<? extends Activity> timeScreen) throws Exception {
        Activity emp = openEmployee("13900160103", "小李");
        AppDriver.tap(emp.findViewById(cn.dradafen.www.R.id.tv_time));
        Activity time = AppDriver.waitForStarted(timeScreen, 8000);
        assertTrue(time != null);
        String start = ((android.widget.TextView) time.findViewById(cn.dradafen.www.R.id.tv_start)).getText().toString();
        // The start row reads 开始： then hours, minutes and seconds, showing the screen opened with
        // a time filled in.
        assertTrue(start, start.matches("开始：\\d+:\\d+:\\d+"));
        // Each wheel is turned separately: hours, minutes and seconds of the start, then of the
        // end.
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_hour_start), "09");
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_minis_start), "00");
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_second_start), "00");
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_hour_end), "18");
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_minis_end), "00");
        AppDriver.turn(time.findViewById(cn.dradafen.www.R.id.number_second_end), "00");
        // Both rows must show the turned values before 确认.
        assertTrue(texts(time).toString(), texts(time).contains("开始：09:00:00") && texts(time).contains("结束：18:00:00"));
        AppDriver.clickText(time.getWindow().getDecorView(), "确认");
        // 确认 finishes the screen within the click, so this is checked at once.
        assertTrue(time.isFinishing());
        // The finished screen's request intent, result code and result intent (passed through
        // AppDriver.delivered) go to the employee screen, as a host would return them.
        org.robolectric.Shadows.shadowOf(emp).receiveResult(time.getIntent(), org.robolectric.Shadows.shadowOf(time).getResultCode(),
                AppDriver.delivered(org.robolectric.Shadows.shadowOf(time).getResultIntent()));
        // Exactly one SetWorkTime request, so 确认 saved once.
        assertTrue(AppDriver.waitFor(() -> server.requests("shop/SetWorkTime").size() == 1, 5000));
        AppDriver.waitFor(() -> false, 300);
        String stored = server.records(MOBILE, "user");
        // The window is kept as a JSON string inside the user record, so its quotes are escaped:
        // the stored text holds \"btime\":\"09:00:00\", which the Java literal spells with three
        // backslashes per quote.
        assertTrue(stored, stored.contains("\\\"btime\\\":\\\"09:00:00\\\"") && stored.contains("\\\"etime\\\":\\\"18:00:00\\\""));
        // The employee screen shows the window as start~end.
        assertTrue(texts(emp).toString(), texts(emp).contains("09:00:00~18:00:00"));
    }

    /** 92: deleting an employee removes it from the stored staff. */
    @Test
    public void job92_deleteEmployee() throws Exception {
        Activity emp = openEmployee("13900160104", "小赵");
        // ll_del opens the confirm dialog, whose 确定 deletes.
        AppDriver.tap(emp.findViewById(cn.dradafen.www.R.id.ll_del));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定");
        assertTrue(server.records(MOBILE, "user"), AppDriver.waitFor(
                () -> !server.records(MOBILE, "user").contains("13900160104"), 5000));
    }

    /** 92: an employee gone from the server when its screen opens: 删除 still asks to confirm (no crash). */
    @Test
    public void job92_deleteEmployeeNotLoaded() throws Exception {
        // Started directly with a mobile no employee was added under, so the server has no such
        // employee.
        cn.dradafen.www.view.usershop.EmployeeAddActivity.start(main, "13900160106");
        Activity emp = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.EmployeeAddActivity.class, 8000);
        // The app first reports the missing employee; the dialog is dismissed so the delete button
        // can be tapped.
        assertTrue(AppDriver.dialogShows("员工不存在", 8000));
        AppDriver.latestDialog().dismiss();
        AppDriver.tap(emp.findViewById(cn.dradafen.www.R.id.ll_del));
        // Even with no details loaded, the confirm text carries the mobile the screen was started
        // with.
        assertTrue(AppDriver.dialogShows("确定删除员工(13900160106)?", 5000));
    }

    /** 94: stopping a shop (after the warning that its stock is cleared) stores it as stopped. */
    @Test
    public void job94_stopShop() throws Exception {
        post("shop/ShopSave", "{\"shop\":{\"name\":\"二店\",\"tel\":\"0571-88880001\",\"address\":\"文三路1号\"},\"users\":[]}");
        Activity shop = openShop("二店");
        // The phone and address saved with the shop must arrive in their fields.
        assertEquals("0571-88880001", shopField(shop, "电话"));
        assertEquals("文三路1号", shopField(shop, "地址"));
        AppDriver.clickText(shop.getWindow().getDecorView(), "停用");
        // 继续 on the warning that stopping clears stock goes ahead with the stop.
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "继续");
        assertTrue(server.records(MOBILE, "shop"), AppDriver.waitFor(
                () -> server.records(MOBILE, "shop").contains("\"isstop\":true"), 5000));
    }

    /** 94 on the pad: the shop screen's 更多 offers 停用; after the warning the shop is stored as stopped. */
    @Test
    public void job94_padStopShopFromMore() throws Exception {
        post("shop/ShopSave", "{\"shop\":{\"name\":\"二店\"},\"users\":[]}");
        // Navigates with the pad navigator directly; the checks below fail with their own messages
        // if a screen does not come up.
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "店铺");
        Activity shops = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.ShopActivity.class, 5000);
        assertTrue("no pad shop list", shops != null);
        assertTrue(texts(shops).toString(), AppDriver.waitFor(() -> AppDriver.findText(shops.getWindow().getDecorView(), "二店") != null, 5000));
        AppDriver.clickText(shops.getWindow().getDecorView(), "二店");
        Activity shop = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.ShopAddActivity.class, 8000);
        assertTrue("no pad shop screen", shop != null);
        assertTrue(AppDriver.waitFor(() -> "二店".equals(((android.widget.EditText) shop.findViewById(cn.dradafen.www.R.id.met_shop_name))
                .getText().toString()), 8000));
        // 更多 is looked for inside tv_right_more, then the menu's 停用 and the warning's 继续 are
        // clicked in turn.
        AppDriver.clickText(shop.findViewById(cn.dradafen.www.R.id.tv_right_more), "更多");
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "停用");
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "继续");
        assertTrue(server.records(MOBILE, "shop"), AppDriver.waitFor(
                () -> server.records(MOBILE, "shop").contains("\"isstop\":true"), 5000));
    }

    /** 94: an employee picked as a shop's staff works there too (the shop's staff list), and keeps its own shop. */
    @Test
    public void job94_shopStaff() throws Exception {
        post("shop/ShopSave", "{\"shop\":{\"name\":\"二店\"},\"users\":[]}");
        // The employee to pick as 二店's staff.
        post("LoginService/adduser", "{\"user\":{\"mobile\":\"13900160106\",\"name\":\"小钱\"}}");
        Activity shop = openShop("二店");
        AppDriver.tap(shop.findViewById(cn.dradafen.www.R.id.fl_user));
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopUserNetActivity.class, 8000);
        AppDriver.waitFor(() -> AppDriver.findText(pick.getWindow().getDecorView(), "小钱/13900160106") != null, 5000);
        AppDriver.clickText(pick.getWindow().getDecorView(), "小钱/13900160106");
        AppDriver.tap(pick.findViewById(cn.dradafen.www.R.id.tv_save_end));
        // the host hands the picker's result back to the shop screen
        org.robolectric.Shadows.shadowOf(shop).receiveResult(pick.getIntent(),
                org.robolectric.Shadows.shadowOf(pick).getResultCode(), org.robolectric.Shadows.shadowOf(pick).getResultIntent());
        // A short idle lets the shop screen take in the picked staff before 保存.
        AppDriver.idleFor(100);
        AppDriver.tap(shop.findViewById(cn.dradafen.www.R.id.ll_save));
        String second = null;
        // Finds 二店's guid among the stored shops; it is read right after the tap and used inside
        // the wait below.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(MOBILE, "shop")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("name").getAsString().equals("二店")) second = e.getAsJsonObject().get("guid").getAsString();
        }
        // Copied to an effectively final local so the lambda can use it.
        String shopGuid = second;
        assertTrue(server.records(MOBILE, "user"), AppDriver.waitFor(() -> {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(MOBILE, "user")).getAsJsonArray()) {
                com.google.gson.JsonObject u = e.getAsJsonObject();
                if (u.get("mobile").getAsString().equals("13900160106")) {
                    // The employee must list 二店 among its shopguids while sguid, its own shop, is
                    // still a different shop.
                    return u.has("shopguids") && u.get("shopguids").toString().contains(shopGuid)
                            && !u.get("sguid").getAsString().equals(shopGuid);
                }
            }
            // No stored user with that mobile yet keeps the wait going.
            return false;
        }, 5000));
    }

    /** 91: a birthday added to a saved customer is among the upcoming ones. */
    @Test
    public void job91_birthdayAddedToSavedCustomer() throws Exception {
        String c = client("王五", 1);
        // A birthday three days ahead, in 2015, saved as 女儿 onto the existing customer 王五.
        post("client/BirthdaySave", "{\"clientguid\":\"" + c + "\",\"name\":\"女儿\",\"birthday\":\""
                + LocalDate.now().plusDays(3).withYear(2015) + "\"}");
        Activity a = open("生日", cn.dradafen.www.view.main.BirthdayPersonActivity.class);
        assertTrue(texts(a).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(a.getWindow().getDecorView(), "王五 / 女儿") != null, 5000));
    }

    // ---- checkout, SMS, shop lists, login rules ----

    /** Saves the coupons (coupon/coupon/save bodies, ids 1..n) in one activity on shelf and gives them to the client. */
    void giveCoupons(String clientguid, String... coupons) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < coupons.length; i++) {
            post("coupon/coupon/save", coupons[i]);
            // Ids count from 1 because these are the first coupons saved on this test's new
            // server; two coupons give {"couponId":1,...},{"couponId":2,...}, with no comma before
            // the first.
            ids.append(i == 0 ? "" : ",").append("{\"couponId\":").append(i + 1).append(",\"couponNums\":1}");
        }
        // One activity from today to ten days on, holding one of each coupon.
        post("coupon/activity/save", "{\"activityName\":\"店庆\",\"activityType\":1,\"activityStatus\":1,"
                + "\"activityStartTime\":\"" + LocalDate.now() + " 00:00:00\",\"activityEndTime\":\""
                + LocalDate.now().plusDays(10) + " 23:59:59\",\"coupons\":[" + ids + "]}");
        // activityId 1 holds because this is the first activity saved on the server; the customer
        // then receives all its coupons.
        post("coupon/use/receiveCoupon", "{\"activityId\":1,\"clientguid\":[\"" + clientguid + "\"]}");
    }

    /** The customer 张三 with a mobile number (the sale screen's customer search shows it). */
    String customer() throws Exception {
        String guid = UUID.randomUUID().toString();
        // The mobile lets the sale screen's customer search find 张三.
        post("client/ClientSave", "{\"guid\":\"" + guid + "\",\"name\":\"张三\",\"clienttype\":1,"
                + "\"mobile\":\"13921700021\"}");
        return guid;
    }

    static String coupon(String name, long amount, long threshold) {
        // couponType 2 is the type the add form stores for 满减券; amounts are in thousandths, so
        // coupon("满30减5", 5000, 30000) is 5.00 off from 30.00, valid 30 days from giving.
        return "{\"couponName\":\"" + name + "\",\"couponType\":2,\"couponAmount\":" + amount + ",\"couponThreshold\":"
                + threshold + ",\"couponTimeType\":2,\"couponEffectiveDays\":30,\"couponTotalCount\":99}";
    }

    /** A 赠送券 (type 4) that gives one A100 衬衫. */
    static String gift() {
        // No amount: a gift coupon gives goods, here one piece of SalesJobsTest's product A100.
        return "{\"couponName\":\"赠衬衫\",\"couponType\":4,\"couponThreshold\":0,\"couponTimeType\":2,"
                + "\"couponEffectiveDays\":30,\"couponTotalCount\":99,\"goodsGiveList\":[{\"pguid\":\""
                + SalesJobsTest.PGUID + "\",\"itemno\":\"A100\",\"pname\":\"衬衫\",\"goodsNums\":1}]}";
    }

    /** Retail mode (config 22 零售, where checkout offers coupons), goods A100 at 50.00 and the local data loaded. */
    void retail() throws Exception {
        // Config 22 set to 零售 before any sale screen opens.
        post("company/CompanyConfigSave", "{\"configid\":22,\"name\":\"零售批发\",\"value\":\"零售\"}");
        // Colour and size entries come first, so the product can refer to them by guid.
        standin.SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + SalesJobsTest.COLOR
                + "\",\"name\":\"米白\",\"dtype\":1}");
        standin.SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + SalesJobsTest.SIZE
                + "\",\"name\":\"F码\",\"dtype\":2}");
        // A100 with tprice and sprice 50000 (50.00), cprice 30000, one colour and one size, and 10
        // in stock.
        standin.SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + SalesJobsTest.PGUID
                + "\",\"itemno\":\"A100\",\"name\":\"衬衫\",\"tprice\":50000,\"sprice\":50000,\"cprice\":30000,"
                + "\"packagecount\":1,\"colors\":[{\"guid\":\"" + SalesJobsTest.COLOR + "\",\"name\":\"米白\"}],"
                + "\"sizes\":[{\"guid\":\"" + SalesJobsTest.SIZE + "\",\"name\":\"F码\"}],\"skus\":[{\"colorguid\":\""
                + SalesJobsTest.COLOR + "\",\"sizeguid\":\"" + SalesJobsTest.SIZE + "\",\"tprice\":0,\"cprice\":0}],"
                + "\"stores\":[{\"colorguid\":\"" + SalesJobsTest.COLOR + "\",\"sizeguid\":\"" + SalesJobsTest.SIZE
                + "\",\"quantity\":10}]}");
        // Loads the server's data into the local database, so the sale screen finds the product
        // and the customer.
        syncLocal();
    }

    /** retail(); the centre button 开销售单, the customer 张三 and one A100 picked, then 去收款: the checkout screen. */
    Activity checkout() throws Exception {
        retail();
        // 开销售单 on the main screen opens the phone sale screen.
        AppDriver.clickText(main.getWindow().getDecorView(), "开销售单");
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.SaleOrderActivity.class, 5000);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(sale.findViewById(cn.dradafen.www.R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        // Typing 张三 into the customer field searches; the match appears in lvis_supplier and is
        // picked.
        AppDriver.type(sale.findViewById(cn.dradafen.www.R.id.tv_customer), "张三");
        AppDriver.waitFor(() -> false, 500);
        android.view.View found = sale.findViewById(cn.dradafen.www.R.id.lvis_supplier);
        AppDriver.waitFor(() -> AppDriver.texts(found).contains("张三"), 5000);
        clickRow(found, "张三");
        // The same for goods: A100 typed, and its row opens the add-goods screen.
        AppDriver.type(sale.findViewById(cn.dradafen.www.R.id.cet_add_goods), "A100");
        AppDriver.waitFor(() -> false, 500);
        clickRow(sale.findViewById(cn.dradafen.www.R.id.lvis_goods), "A100");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 5000);
        AppDriver.waitFor(() -> false, 500);
        // tv_add adds one piece and ll_requst_blue confirms; the result then goes back to the sale
        // by hand.
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.tv_add));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        SalesJobsTest.returnResult(add, sale);
        AppDriver.waitFor(() -> false, 500);
        // tv_save_pay leads to the checkout screen that is returned.
        AppDriver.tap(sale.findViewById(cn.dradafen.www.R.id.tv_save_pay));
        AppDriver.waitFor(() -> false, 500);
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryPayActivity.class, 8000);
        AppDriver.waitFor(() -> false, 500);
        return pay;
    }

    /** Loads the stand-in's data into the app's local database, as the app does after login. */
    void syncLocal() {
        cn.dradafen.www.utils.ToolSql sql = cn.dradafen.www.utils.ToolSql.getInstance();
        // Waits for any sync already running to end, so the count below is taken before the new
        // one starts.
        AppDriver.waitFor(sql::isComplete, 5000);
        int n = server.requests("LSSet/SyncDataSQL").size();
        sql.sql((BaseActivity) main);
        // Passes when a new SyncDataSQL request was seen and the sync reports complete.
        AppDriver.waitFor(() -> server.requests("LSSet/SyncDataSQL").size() > n && sql.isComplete(), 8000);
    }

    /** The checkout's 优惠券 row: the coupon picker with the client's coupons listed. */
    Activity couponPicker(Activity pay, String shown) {
        AppDriver.tap(pay.findViewById(cn.dradafen.www.R.id.tv_coupon));
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.InventdateItemActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(pick.getWindow().getDecorView(), shown) != null, 5000));
        return pick;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job88_useCouponAtCheckout() throws Exception {
        giveCoupons(customer(), coupon("满30减5", 5000, 30000), gift());
        Activity pay = checkout();
        Activity pick = couponPicker(pay, "满30减5");
        // The gift coupon listed too means the picker shows both coupons before the badges are
        // measured.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(pick.getWindow().getDecorView(), "赠衬衫") != null, 5000));
        badgeShows(pick.getWindow().getDecorView(), "满减券");
        badgeShows(pick.getWindow().getDecorView(), "赠送券");
        AppDriver.clickText(pick.getWindow().getDecorView(), "满30减5");
        SalesJobsTest.returnResult(pick, pay);
        AppDriver.waitFor(() -> false, 300);
        // The coupon row now shows its 5 off.
        assertTrue(((android.widget.TextView) pay.findViewById(cn.dradafen.www.R.id.tv_coupon)).getText().toString()
                .startsWith("5"));
        // 45.00 in cash: the 50.00 less the coupon
        android.view.View row = (android.view.View) AppDriver.findText(pay.getWindow().getDecorView(), "现金").getParent();
        while (row.findViewById(cn.dradafen.www.R.id.cet_add_money) == null) row = (android.view.View) row.getParent();
        // The loop above climbed from the 现金 label to the first ancestor holding cet_add_money, so
        // this taps the cash row's amount.
        AppDriver.tap(row.findViewById(cn.dradafen.www.R.id.cet_add_money));
        android.app.Dialog kb = AppDriver.latestDialog();
        // 45 = 50.00 − 5.00, so the order should owe nothing.
        AppDriver.type(kb.findViewById(cn.dradafen.www.R.id.et_dialog_remark2), "45");
        AppDriver.tap(kb.findViewById(cn.dradafen.www.R.id.btn_require));
        AppDriver.waitFor(() -> false, 300);
        // ll_save, then the confirm dialog, save the sale.
        AppDriver.tap(pay.findViewById(cn.dradafen.www.R.id.ll_save));
        AppDriver.waitFor(() -> false, 500);
        confirm();
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        String order = server.records(MOBILE, "order");
        // couponamount 5000 is 5.00 in thousandths; "owing":0 followed by a comma matches zero but
        // not 0.5; the open dialogs' texts are added to the failure message.
        assertTrue(order + dialogTexts(), order.contains("\"couponamount\":5000") && order.contains("满30减5")
                && order.contains("\"owing\":0,"));
        // the coupon is used by that order: the next checkout no longer offers it
        assertTrue(server.records(MOBILE, "usercoupon"), server.records(MOBILE, "usercoupon").contains("\"useFlag\":1"));
        // the order's document shows its coupon row; tapped, the coupon it used
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(order).getAsJsonArray().get(0).getAsJsonObject();
        // The storage permission is granted before the order's document screen opens.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The document screen opens with the first stored order's id and number.
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, o.get("orderid").getAsString(),
                o.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        // the document's answer has reached the screen when its coupon row shows the amount (the row is shown already
        // before, with no tap handler yet)
        AppDriver.waitFor(() -> doc.findViewById(cn.dradafen.www.R.id.ll_coupons).getVisibility() == android.view.View.VISIBLE
                && ((android.widget.TextView) doc.findViewById(cn.dradafen.www.R.id.tv_coupons)).length() > 0, 5000);
        // Tapping the coupon row opens the screen listing the coupon the order used.
        AppDriver.tap(doc.findViewById(cn.dradafen.www.R.id.ll_coupons));
        Activity used = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.InventdateshowActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(used.getWindow().getDecorView(), "满30减5") != null, 5000));
        badgeShows(used.getWindow().getDecorView(), "满减券");
    }

    /** 88: the goods of a gift coupon in colours only (no sizes): the second colour is picked and counted as the first. */
    @Test
    public void job88_giftGoodsInColoursOnly() throws Exception {
        // A new product and colour made here, apart from retail()'s goods.
        String pguid = UUID.randomUUID().toString(), navy = UUID.randomUUID().toString();
        // The coupon is given before the product exists; its goods row names the product's guid,
        // B200 and an empty url.
        giveCoupons(customer(), "{\"couponName\":\"赠T恤\",\"couponType\":4,\"couponThreshold\":0,\"couponTimeType\":2,"
                + "\"couponEffectiveDays\":30,\"couponTotalCount\":99,\"goodsGiveList\":[{\"pguid\":\"" + pguid
                + "\",\"itemno\":\"B200\",\"pname\":\"T恤\",\"url\":\"\",\"goodsNums\":1}]}");
        standin.SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + navy + "\",\"name\":\"藏青\",\"dtype\":1}");
        // Two colours and an empty sizes list: the colours-only case.
        standin.SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + pguid + "\",\"itemno\":\"B200\",\"name\":\"T恤\","
                + "\"tprice\":20000,\"sprice\":20000,\"cprice\":10000,\"packagecount\":1,\"colors\":[{\"guid\":\""
                + SalesJobsTest.COLOR + "\",\"name\":\"米白\"},{\"guid\":\"" + navy + "\",\"name\":\"藏青\"}],\"sizes\":[]}");
        Activity pay = checkout();
        Activity pick = couponPicker(pay, "赠T恤");
        AppDriver.clickText(pick.getWindow().getDecorView(), "赠T恤");
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponsGoodsActivity.class, 5000);
        android.view.View rows = goods.findViewById(cn.dradafen.www.R.id.lv_show);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rows, "B200/T恤") != null, 5000));
        clickRow(rows, "B200/T恤");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.AddCounponsActivity.class, 5000);
        android.view.View colours = add.findViewById(cn.dradafen.www.R.id.gv_pro);
        assertTrue("colour grid with 藏青", AppDriver.waitFor(() -> AppDriver.findText(colours, "藏青") != null, 5000));
        // Picks 藏青, the second colour, not the first.
        AppDriver.clickText(colours, "藏青");
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.tv_add));
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_requst_blue));
        // The picked goods are read from ToolFile's "item" entry, which must carry 藏青's guid.
        String item = ToolFile.getString("item");
        assertTrue(item, item.contains("\"colorguid\":\"" + navy + "\""));
        // the sale is left unsaved: its draft, which outlives the test, goes
        ToolFile.delfile(MOBILE + "XS");
    }

    /** 88: a gift coupon's goods counted on their spec screen: back on the goods screen, the footer counts that piece. */
    @Test
    public void job88_giftGoodsFooterCountsEditedRow() throws Exception {
        String pguid = UUID.randomUUID().toString();
        giveCoupons(customer(), "{\"couponName\":\"赠T恤\",\"couponType\":4,\"couponThreshold\":0,\"couponTimeType\":2,"
                + "\"couponEffectiveDays\":30,\"couponTotalCount\":99,\"goodsGiveList\":[{\"pguid\":\"" + pguid
                + "\",\"itemno\":\"B200\",\"pname\":\"T恤\",\"url\":\"\",\"goodsNums\":1}]}");
        standin.SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + pguid + "\",\"itemno\":\"B200\",\"name\":\"T恤\",\"picurl\":\"\","
                + "\"tprice\":20000,\"sprice\":20000,\"cprice\":10000,\"packagecount\":1,\"colors\":[{\"guid\":\""
                + SalesJobsTest.COLOR + "\",\"name\":\"米白\"}],\"sizes\":[]}");
        Activity pay = checkout();
        Activity pick = couponPicker(pay, "赠T恤");
        AppDriver.clickText(pick.getWindow().getDecorView(), "赠T恤");
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponsGoodsActivity.class, 5000);
        android.view.View rows = goods.findViewById(cn.dradafen.www.R.id.lv_show);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rows, "B200/T恤") != null, 5000));
        clickRow(rows, "B200/T恤");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.AddCounponsActivity.class, 5000);
        // 米白 shown means the colour grid has loaded.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(add.findViewById(cn.dradafen.www.R.id.gv_pro), "米白") != null, 5000));
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.tv_add));
        AppDriver.tap(add.findViewById(cn.dradafen.www.R.id.ll_requst_blue));
        // The spec screen's result goes back to the goods screen before its footer is read.
        SalesJobsTest.returnResult(add, goods);
        android.widget.TextView footer = goods.findViewById(cn.dradafen.www.R.id.tv_pack);
        // One style and one piece, counted from the edited row.
        assertTrue(footer.getText().toString(), AppDriver.waitFor(() -> "1 款 1 件".contentEquals(footer.getText()), 5000));
        // the sale is left unsaved: its draft, which outlives the test, goes
        ToolFile.delfile(MOBILE + "XS");
    }

    /** 88 on the pad: a retail sale to 陈一 taken to 收款 lists the customer's coupons, each type badge showing its word whole. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void job88_padCouponBadgesAtCheckout() throws Exception {
        String c = UUID.randomUUID().toString();
        // A customer with a mobile, for the pad sale.
        post("client/ClientSave", "{\"guid\":\"" + c + "\",\"name\":\"陈一\",\"clienttype\":1,\"mobile\":\"13921309999\"}");
        giveCoupons(c, coupon("满30减5", 5000, 30000), gift());
        retail();
        // iv_add on the pad main screen opens the picture sale screen.
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderPicActivity.class, 5000);
        // A100 shown means the goods grid has loaded from the local data.
        AppDriver.waitFor(() -> AppDriver.findText(sale.getWindow().getDecorView(), "A100") != null, 5000);
        PadSalesJobsTest.pickCustomer(sale);
        AppDriver.tap(PadSalesJobsTest.goodsCell(sale, "A100", cn.dradafen.www.R.id.tv_add));
        // The total confirms one A100 at 50.00 before going to pay.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("1款 1件 金额：50.00"), 3000));
        AppDriver.tap(sale.findViewById(cn.dradafen.www.R.id.tv_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryPayActivity.class, 8000);
        // The pad pay screen lists the coupons itself, with no picker.
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(pay.getWindow().getDecorView(), "赠衬衫") != null, 5000));
        badgeShows(pay.getWindow().getDecorView(), "满减券");
        badgeShows(pay.getWindow().getDecorView(), "赠送券");
    }

    @Test
    public void rule88_expiredOrUnderThresholdCouponIsRefused() throws Exception {
        // Neither coupon suits the 50.00 sale: 满100减10 needs 100.00, and 国庆券, with fixed dates
        // under couponTimeType 1, ended yesterday.
        giveCoupons(customer(), coupon("满100减10", 10000, 100000),
                "{\"couponName\":\"国庆券\",\"couponType\":1,\"couponAmount\":5000,\"couponThreshold\":0,"
                        + "\"couponTimeType\":1,\"couponStartTime\":\"" + LocalDate.now().minusDays(20)
                        + " 00:00:00\",\"couponEndTime\":\"" + LocalDate.now().minusDays(1) + " 23:59:59\"}");
        Activity pay = checkout();
        Activity pick = couponPicker(pay, "满100减10");
        android.view.View root = pick.getWindow().getDecorView();
        // 国庆券 must be listed, yet no row says 可用.
        assertTrue(AppDriver.texts(root).toString(), AppDriver.findText(root, "国庆券") != null
                && !AppDriver.texts(root).contains("可用"));
        // Each tap must show 优惠券不可用 and leave the picker open.
        for (String name : new String[]{"满100减10", "国庆券"}) {
            AppDriver.clickText(root, name);
            assertTrue(AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).contains("优惠券不可用"));
            assertFalse(pick.isFinishing());
        }
    }

    @Test
    public void job89_smsTemplateForBirthdays() throws Exception {
        smsTemplate(cn.dradafen.www.view.coupons.dx.DxListActivity.class, cn.dradafen.www.view.coupons.SminfoActivity.class);
    }

    /** 89 on the pad: the same picks and unpicks on the pad's 生日祝福 screen. */
    @Test
    public void job89_padSmsTemplateForBirthdays() throws Exception {
        smsTemplate(cn.dradafen.www.pad.view.coupons.dx.DxListActivity.class, cn.dradafen.www.pad.view.coupons.SminfoActivity.class);
    }

    /** 89 on the pad: a pick lost to the network is undone, and the templates take the next tap. */
    @Test
    public void job89_padPickLostToTheNetwork() throws Exception {
        padTapsLostToTheNetwork(false);
    }

    /** 89 on the pad: an unpick lost to the network is undone, and the templates take the next tap. */
    @Test
    public void job89_padUnpickLostToTheNetwork() throws Exception {
        padTapsLostToTheNetwork(true);
    }

    void padTapsLostToTheNetwork(boolean picked) {
        Activity list = open("短信模版", cn.dradafen.www.pad.view.coupons.dx.DxListActivity.class);
        android.view.View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(root, "生日祝福") != null, 5000));
        AppDriver.clickText(root, "生日祝福");
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.pad.view.coupons.SminfoActivity.class, 8000);
        // The template text both shown on the screen and stored when picked.
        String text = "生日快乐！感谢您一直以来的支持，祝您天天开心。";
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(info.getWindow().getDecorView(), text) != null, 5000));
        // For the unpick case the template is picked first, while the server still answers.
        if (picked) {
            AppDriver.clickText(info.getWindow().getDecorView(), text);
            assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "sms").contains(text), 5000));
        }
        // The progress dialog must close before the server stops, so no earlier request is cut
        // off.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 5000));
        // From here every request the app makes fails.
        server.stop();
        // Two taps: the second shows the screen still takes taps after the first failed.
        for (int i = 0; i < 2; i++) {
            AppDriver.clickText(info.getWindow().getDecorView(), text);
            assertTrue("tap " + i, AppDriver.waitFor(() -> AppDriver.latestDialog().isShowing() && AppDriver.findText(
                    AppDriver.latestDialog().getWindow().getDecorView(), "网络出现异常, 请稍后重试") != null, 8000));
            AppDriver.latestDialog().dismiss();
            // 未选择模板 shows exactly when nothing is picked, so it must still match the state held
            // before the failing taps.
            assertTrue(texts(info).toString(), texts(info).contains("未选择模板") != picked);
        }
    }

    void smsTemplate(Class<? extends Activity> types, Class<? extends Activity> screen) {
        Activity list = open("短信模版", types);
        android.view.View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(root, "生日祝福") != null, 5000));
        AppDriver.clickText(root, "生日祝福");
        Activity info = AppDriver.waitForStarted(screen, 8000);
        // no template picked yet: the screen says so
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(info.getWindow().getDecorView(), "未选择模板") != null, 5000));
        // A birthday template offers no 发送.
        assertFalse("发送 on a birthday template", texts(info).contains("发送"));
        String text = "生日快乐！感谢您一直以来的支持，祝您天天开心。";
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(info.getWindow().getDecorView(), text) != null, 5000));
        AppDriver.clickText(info.getWindow().getDecorView(), text);
        AppDriver.waitFor(() -> server.records(MOBILE, "sms").contains(text), 5000);
        String stored = server.records(MOBILE, "sms");
        // smstype 3 is the birthday template and state 1 the picked state.
        assertTrue(stored, stored.contains("\"smstype\":3") && stored.contains(text) && stored.contains("\"state\":1"));
        // unpicked and picked again, three times: each tap waits for the app to have the last answer (its progress
        // dialog closes then), and each is stored (a refused save shows its error instead)
        for (int i = 0; i < 3; i++) {
            // false then true: an unpick then a pick, six taps over the three rounds.
            for (boolean picked : new boolean[]{false, true}) {
                // The progress dialog closing shows the last answer has arrived.
                assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 5000));
                AppDriver.clickText(info.getWindow().getDecorView(), text);
                assertTrue(i + " " + picked + " " + server.records(MOBILE, "sms"),
                        AppDriver.waitFor(() -> server.records(MOBILE, "sms").contains(text) == picked, 5000));
                // 未选择模板 shows exactly when the template is unpicked.
                assertTrue(picked == (AppDriver.findText(info.getWindow().getDecorView(), "未选择模板") == null));
            }
        }
    }

    /** 89: the birthday row's lead days, changed through its number dialog after a template is picked, are stored. */
    @Test
    public void job89_birthdayLeadDaysSaved() throws Exception {
        Activity list = open("短信模版", cn.dradafen.www.view.coupons.dx.DxListActivity.class);
        android.view.View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(root, "生日祝福") != null, 5000));
        AppDriver.clickText(root, "生日祝福");
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.SminfoActivity.class, 8000);
        String text = "生日快乐！感谢您一直以来的支持，祝您天天开心。";
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(info.getWindow().getDecorView(), text) != null, 5000));
        AppDriver.clickText(info.getWindow().getDecorView(), text);
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "sms").contains(text), 5000));
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 5000));
        // tv_preday opens the number dialog for the lead days.
        AppDriver.tap(info.findViewById(cn.dradafen.www.R.id.tv_preday));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
        AppDriver.type(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.et_dialog_remark2), "5");
        AppDriver.tap(AppDriver.latestDialog().findViewById(cn.dradafen.www.R.id.btn_require));
        // The row text updates from the dialog before the save is seen.
        assertTrue(AppDriver.texts(info.getWindow().getDecorView()).contains("生日前(5)天发送"));
        assertTrue(server.records(MOBILE, "sms"), AppDriver.waitFor(() -> server.records(MOBILE, "sms").contains("\"preday\":5"), 5000));
    }

    @Test
    public void job90_sendMarketingSms() throws Exception {
        String text = "新品上市，全场满100减10，欢迎到店选购。";
        // A marketing template, smstype 7, saved through the server.
        post("Sms/Save", "{\"id\":0,\"smstype\":7,\"typename\":\"营销短信\",\"content\":\"" + text + "\"}");
        post("client/ClientSave", "{\"guid\":\"" + UUID.randomUUID() + "\",\"name\":\"李四\",\"clienttype\":1,"
                + "\"mobile\":\"13921700011\"}");
        // Synced so the local customers include 李四 for the recipient picker.
        syncLocal();
        Activity list = open("短信模版", cn.dradafen.www.view.coupons.dx.DxListActivity.class);
        AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "营销短信") != null, 5000);
        AppDriver.clickText(list.getWindow().getDecorView(), "营销短信");
        Activity mine = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.SmListActivity.class, 8000);
        // The template list's title must be its type.
        assertTrue("营销短信".contentEquals(((android.widget.TextView) mine.findViewById(cn.dradafen.www.R.id.tv_center)).getText()));
        AppDriver.waitFor(() -> AppDriver.findText(mine.getWindow().getDecorView(), "已启用") != null, 5000);
        // 已启用 opens the enabled template.
        AppDriver.clickText(mine.getWindow().getDecorView(), "已启用");
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.SminfoActivity.class, 8000);
        AppDriver.waitFor(() -> false, 500);
        // 发送 opens the customer picker.
        AppDriver.clickText(info.getWindow().getDecorView(), "发送");
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.view.customer.SelectCSPActivity.class, 8000);
        AppDriver.waitFor(() -> false, 500);
        clickRow(pick.findViewById(cn.dradafen.www.R.id.rl_list), "李四");
        AppDriver.clickText(pick.getWindow().getDecorView(), "确定");
        AppDriver.waitFor(() -> false, 300);
        // The send is confirmed in a dialog.
        confirm();
        AppDriver.waitFor(() -> server.records(MOBILE, "marketingsms").contains("13921700011"), 5000);
        String sent = server.records(MOBILE, "marketingsms");
        // The sent record must hold 李四's mobile and the template text.
        assertTrue(sent, sent.contains("13921700011") && sent.contains(text));
    }

    /** 店铺 → the shop 总店 → its edit screen. */
    Activity headShop() {
        Activity shops = open("店铺", cn.dradafen.www.view.usershop.ShopActivity.class);
        AppDriver.clickText(shops.getWindow().getDecorView(), "总店");
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopAddActivity.class, 8000);
        // A one-second pause lets the shop's details load.
        AppDriver.waitFor(() -> false, 1000);
        return edit;
    }

    @Test
    public void job95_shopSupplierBalances() throws Exception {
        // A supplier (type 2); the order below is a purchase (ordertype 2) of 30000, 30.00, paid
        // 0.
        String sup = client("供应商甲", 2);
        // a purchase at the 总店 left 30.00 unpaid
        post("order/OrderSave_V2", "{\"orderid\":\"" + UUID.randomUUID() + "\",\"ordertype\":2,\"clientguid\":\"" + sup
                + "\",\"payamount\":0,\"version\":1,\"details\":[{\"pguid\":\"" + UUID.randomUUID()
                + "\",\"itemno\":\"A100\",\"price\":30000,\"quantity\":1,\"amount\":30000}]}");
        Activity edit = headShop();
        // ll_hzhb opens the shop's supplier balances.
        AppDriver.tap(edit.findViewById(cn.dradafen.www.R.id.ll_hzhb));
        Activity bal = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopBalanceActivity.class, 8000);
        AppDriver.barOnTop(bal, "门店供应商列表", cn.dradafen.www.R.id.et_customer);
        // No 下一个 on the balance screen.
        assertFalse(texts(bal).contains("下一个"));
        android.view.View rows = bal.findViewById(cn.dradafen.www.R.id.rl_list);
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("供应商甲"), 5000);
        List<String> shown = AppDriver.texts(rows);
        // The unpaid 30.00 shows as 余额：-30.00.
        assertTrue(shown.toString(), shown.contains("供应商甲") && shown.contains("余额：-30.00"));
    }

    @Test
    public void job96_customersAllowedAtShop() throws Exception {
        client("王五", 1);
        Activity edit = headShop();
        // ll_kh opens the shop's customers.
        AppDriver.tap(edit.findViewById(cn.dradafen.www.R.id.ll_kh));
        Activity cus = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopCustomerActivity.class, 8000);
        android.view.View rows = cus.findViewById(cn.dradafen.www.R.id.rl_list);
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("取消授权"), 5000);
        // 王五 may trade at every shop until limited: 取消授权 takes this shop from him
        clickRow(rows, "取消授权");
        // Removing this shop leaves shops as an empty list in the stored client.
        AppDriver.waitFor(() -> server.records(MOBILE, "client").contains("\"shops\":[]"), 5000);
        AppDriver.waitFor(() -> !AppDriver.texts(rows).contains("取消授权"), 5000);
        // The 未授权 tab must now list 王五 first.
        AppDriver.clickText(cus.getWindow().getDecorView(), "未授权");
        AppDriver.waitFor(() -> AppDriver.texts(rows).contains("授权"), 5000);
        // The first row must start with 王五.
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).get(0).startsWith("王五"));
        // 授权 gives the shop back to him: 已授权 lists him again
        clickRow(rows, "授权");
        AppDriver.waitFor(() -> !AppDriver.texts(rows).contains("授权"), 5000);
        AppDriver.clickText(cus.getWindow().getDecorView(), "已授权");
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.texts(rows).contains("取消授权")
                && AppDriver.texts(rows).stream().anyMatch(t -> t.startsWith("王五")), 5000));
    }

    /** The texts of the dialogs still showing. */
    static List<String> dialogTexts() {
        List<String> out = new java.util.ArrayList<>();
        // getShownDialogs may include closed dialogs, so only those still showing count.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.addAll(AppDriver.texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    /** An employee of the boss's shop (password 1234). */
    void employee(String mobile, String name) throws Exception {
        // The password 1234 matches what logOutAndLogIn is given for these employees.
        post("LoginService/adduser", "{\"user\":{\"mobile\":\"" + mobile + "\",\"name\":\"" + name
                + "\",\"pwd\":\"1234\"},\"shops\":[]}");
    }

    /** 设置 → 退出登录, and the login screen it opens used with another number. */
    Activity logOutAndLogIn(String mobile, String pwd) {
        AppDriver.tap(main.findViewById(cn.dradafen.www.R.id.tv_setting));
        // A short idle lets the settings screen start; nextStarted takes it without naming its
        // class.
        AppDriver.idleFor(10);
        Activity setting = AppDriver.nextStarted();
        AppDriver.tap(setting.findViewById(cn.dradafen.www.R.id.ll_exit));
        AppDriver.idleFor(10);
        Activity login = AppDriver.waitForStarted(cn.dradafen.www.view.regist.LoginActivity.class, 8000);
        // false: a phone login, not a pad.
        AppDriver.submitLogin(login, mobile, pwd, false);
        return login;
    }

    @Test
    public void rule92_employeeOutsideLoginWindowIsRefused() throws Exception {
        employee("13921700001", "小李");
        java.time.format.DateTimeFormatter hms = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss");
        // Opens two hours from now for one hour, e.g. 10:15:00 gives 12:15:00–13:15:00; LocalTime
        // wraps past midnight, so 23:30:00 gives 01:30:00–02:30:00 and now still lies outside.
        java.time.LocalTime from = java.time.LocalTime.now().plusHours(2);
        // worktime is a JSON string nested in the body, hence the escaped quotes.
        post("shop/SetWorkTime", "{\"worktime\":\"{\\\"btime\\\":\\\"" + from.format(hms) + "\\\",\\\"etime\\\":\\\""
                + from.plusHours(1).format(hms) + "\\\"}\",\"mobiles\":[\"13921700001\"]}");
        logOutAndLogIn("13921700001", "1234");
        assertTrue(dialogTexts().toString(), AppDriver.waitFor(
                () -> dialogTexts().toString().contains("不在允许登录的时间内"), 5000));
        // No main screen within half a second.
        assertTrue(AppDriver.waitForStarted(cn.dradafen.www.view.main.MainActivity.class, 500) == null);
    }

    @Test
    public void rule93_roleWithoutPermissionHidesItsScreen() throws Exception {
        // A role with shop_view and sellorder_view but no user_view.
        String role = post("company/RoleGroupSaveRole", "{\"name\":\"店长\",\"roleinfo\":[\"shop_view\",\"sellorder_view\"]}");
        // The role's guid is read from data.guid in the save's answer.
        String id = com.google.gson.JsonParser.parseString(role).getAsJsonObject().getAsJsonObject("data")
                .get("guid").getAsString();
        employee("13921700002", "小张");
        // The role is given to the employee before the login.
        post("company/UserRoleSave", "{\"mobile\":\"13921700002\",\"guid\":\"" + id + "\"}");
        logOutAndLogIn("13921700002", "1234");
        Activity home = AppDriver.waitForMain(false);
        assertTrue(home != null);
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(cn.dradafen.www.R.id.rl_list);
        // Nine tiles in the home grid.
        AppDriver.waitFor(() -> grid.getAdapter().getItemCount() == 9, 5000);
        // A RecyclerView binds only rows near the view, so scrolling to position 8 lays out the
        // end tile where 更多 is clicked.
        grid.scrollToPosition(8);
        AppDriver.idleFor(100);
        AppDriver.clickText(grid, "更多");
        Activity more = AppDriver.waitForStarted(cn.dradafen.www.view.main.MoreActivity.class, 8000);
        androidx.recyclerview.widget.RecyclerView all = more.findViewById(cn.dradafen.www.R.id.rl_list);
        AppDriver.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0, 5000);
        // 员工 may lie below the first page of the more list.
        swipeTo(all, "员工");
        // the role lacks user_view: 员工 answers 没有权限 and opens nothing
        AppDriver.clickText(more.getWindow().getDecorView(), "员工");
        // The refusal shows 没有权限.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("没有权限"));
        assertTrue(AppDriver.waitForStarted(cn.dradafen.www.view.usershop.UserActivity.class, 500) == null);
        // the role holds shop_view: 店铺 opens
        AppDriver.latestDialog().dismiss();
        // 店铺 may also lie out of view.
        swipeTo(all, "店铺");
        AppDriver.clickText(more.getWindow().getDecorView(), "店铺");
        assertTrue(AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopActivity.class, 8000) != null);
    }
}
