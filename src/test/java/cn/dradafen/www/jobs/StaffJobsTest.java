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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 85-96: marketing, coupons, SMS, employees, roles and shops, through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffJobsTest {
    private static final String MOBILE = "13900160101";
    private StandInServer server;
    private AppDriver app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        main = app.startAndLogin(MOBILE, "123456", false);
        assertTrue(main != null);
    }

    @After
    public void tearDown() {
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

    /** The visible texts after a layout pass of the whole window (lists filled after the first pass). */
    static List<String> texts(Activity a) {
        android.view.View d = a.getWindow().getDecorView();
        d.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 720, 1280);
        return AppDriver.texts(d);
    }

    // ---- jobs ----

    @Test
    public void job85_createCoupon() throws Exception {
        Activity list = open("营销活动", cn.dradafen.www.view.coupons.ActivityListActivity.class);
        list.findViewById(cn.dradafen.www.R.id.tv_right).performClick();
        AppDriver.waitFor(() -> false, 1000);
        list.findViewById(cn.dradafen.www.R.id.tv_right_btn).performClick();
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponAddActivity.class, 3000);
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_name), "满100减10");
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_couponAmount), "10");
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_couponThreshold), "100");
        add.findViewById(cn.dradafen.www.R.id.ll_save).performClick();
        assertTrue(AppDriver.waitFor(add::isFinishing, 5000));
        String stored = server.records(MOBILE, "coupon");
        assertTrue(stored, stored.contains("\"couponName\":\"满100减10\"") && stored.contains("\"couponAmount\":10000")
                && stored.contains("\"couponThreshold\":100000"));
    }

    @Test
    public void job92_addEmployee() throws Exception {
        Activity users = open("员工", cn.dradafen.www.view.usershop.UserActivity.class);
        assertTrue(texts(users).contains("老板"));
        users.findViewById(cn.dradafen.www.R.id.tv_right_btn).performClick();
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.EmployeeAddActivity.class, 3000);
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_user_name), "小王");
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_user_mobile), "13900160102");
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_user_icode), "1234");
        add.findViewById(cn.dradafen.www.R.id.ll_save).performClick();
        AppDriver.waitFor(() -> server.records(MOBILE, "user").contains("13900160102"), 5000);
        String stored = server.records(MOBILE, "user");
        // the initial password is the last four digits of the mobile, as the screen fills it
        assertTrue(stored, stored.contains("\"name\":\"小王\"") && stored.contains("\"pwd\":\"0102\""));
    }

    /** A coupon (10 off from 100, valid 30 days once given) in an activity on shelf, saved as the add screens post them. */
    void couponActivity() throws Exception {
        post("coupon/coupon/save", "{\"couponName\":\"满100减10\",\"couponType\":1,\"couponAmount\":10000,"
                + "\"couponThreshold\":100000,\"couponTimeType\":2,\"couponEffectiveDays\":30,\"couponTotalCount\":99}");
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
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.ActivitySelectActivity.class, 3000);
        AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "活动名称：双十二") != null, 5000);
        AppDriver.clickText(a.getWindow().getDecorView(), "活动名称：双十二");
        assertTrue(AppDriver.waitFor(a::isFinishing, 5000));
        String stored = server.records(MOBILE, "usercoupon");
        assertTrue(stored, stored.contains(c) && stored.contains("满100减10"));
    }

    @Test
    public void job87_viewAndDeleteCustomersCoupon() throws Exception {
        couponActivity();
        String c = client("张三", 1);
        post("coupon/use/receiveCoupon", "{\"activityId\":1,\"clientguid\":[\"" + c + "\"]}");
        // customer menu 24
        cn.dradafen.www.view.coupons.CouponshowSelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.CouponshowSelectActivity.class, 3000);
        AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "满100减10") != null, 5000);
        AppDriver.clickText(a.getWindow().getDecorView(), "满100减10");
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确定");
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "usercoupon").equals("[]"), 5000));
    }

    @Test
    public void job93_rolesList() throws Exception {
        Activity roles = open("角色管理", cn.dradafen.www.view.usershop.RoleListActivity.class);
        assertTrue(texts(roles).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(roles.getWindow().getDecorView(), "老板") != null, 5000));
    }

    @Test
    public void job94_addShop() throws Exception {
        // the licence gate: adding a shop needs the paid state, set here as ToolLogin writes it
        ToolFile.putBoolean(MOBILE + "ispay", true);
        Activity shops = open("店铺", cn.dradafen.www.view.usershop.ShopActivity.class);
        assertTrue(texts(shops).toString(), AppDriver.findText(shops.getWindow().getDecorView(), "总店") != null);
        shops.findViewById(cn.dradafen.www.R.id.tv_right_btn).performClick();
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopAddActivity.class, 3000);
        AppDriver.type(add.findViewById(cn.dradafen.www.R.id.met_shop_name), "二店");
        add.findViewById(cn.dradafen.www.R.id.ll_save).performClick();
        AppDriver.waitFor(() -> server.records(MOBILE, "shop").contains("二店"), 5000);
        assertTrue(server.records(MOBILE, "shop"), server.records(MOBILE, "shop").contains("二店"));
    }

    @Test
    public void job91_upcomingBirthdays() throws Exception {
        String soon = LocalDate.now().plusDays(5).withYear(1990).toString();
        String later = LocalDate.now().plusMonths(3).withYear(1991).toString();
        post("client/ClientSave", "{\"guid\":\"" + UUID.randomUUID() + "\",\"name\":\"张三\",\"clienttype\":1,"
                + "\"birthdays\":[{\"name\":\"本人\",\"birthday\":\"" + soon + "\"}]}");
        post("client/ClientSave", "{\"guid\":\"" + UUID.randomUUID() + "\",\"name\":\"李四\",\"clienttype\":1,"
                + "\"birthdays\":[{\"name\":\"本人\",\"birthday\":\"" + later + "\"}]}");
        Activity a = open("生日", cn.dradafen.www.view.main.BirthdayPersonActivity.class);
        // the next 30 days: only 张三
        assertTrue(texts(a).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(a.getWindow().getDecorView(), "张三 / 本人") != null, 5000));
        assertTrue(AppDriver.findText(a.getWindow().getDecorView(), "李四 / 本人") == null);
    }

    @Test
    public void rule86_endedActivityIsNotOffered() throws Exception {
        couponActivity();
        post("coupon/activity/save", "{\"activityName\":\"国庆\",\"activityType\":1,\"activityStatus\":1,"
                + "\"activityStartTime\":\"" + LocalDate.now().minusDays(20) + " 00:00:00\",\"activityEndTime\":\""
                + LocalDate.now().minusDays(1) + " 23:59:59\",\"coupons\":[{\"couponId\":1,\"couponNums\":1}]}");
        String c = client("张三", 1);
        cn.dradafen.www.view.coupons.ActivitySelectActivity.start(main, c, "张三");
        Activity a = AppDriver.waitForStarted(cn.dradafen.www.view.coupons.ActivitySelectActivity.class, 3000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(a.getWindow().getDecorView(), "活动名称：双十二") != null, 5000));
        assertTrue(texts(a).toString(), AppDriver.findText(a.getWindow().getDecorView(), "活动名称：国庆") == null);
    }
}
