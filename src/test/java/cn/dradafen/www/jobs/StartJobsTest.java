/*
 * Robolectric tests that drive the app's start, login, registration, main, notice and pad screens
 * on emulated phone and pad screen sizes, against a StandInServer that is started before each test
 * and stopped after it. Each test steps through screens with AppDriver, then checks the requests
 * and records the server kept, the values stored through ToolFile, and what the screens show. The
 * call helper posts JSON straight to the server, so a test can create accounts, goods, orders and
 * notices before the app logs in. The last test walks every visible tab and checks each control it
 * finds with touchable, which relies on controls, taker, scrollsSideways and within. Robolectric's
 * lists of shown dialogs and started activities are read and drained as the steps go.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.LauncherActivity;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.main.MoreActivity;
import cn.dradafen.www.view.regist.LoginActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–14: the start, login and main screens, phone and pad, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {
    /**
     * Replaced before each test and stopped after it, so requests and records from one test never
     * carry into the next.
     */
    private StandInServer server;
    /**
     * Bound to this test's server; the tests use it to start the app and log in.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // The server is started before the driver is built, so AppDriver is handed a running
        // server.
        server = new StandInServer().start(0);
        app = new AppDriver(server);
    }

    @After
    public void tearDown() {
        // The driver settles against the server while it still runs; only then is the server
        // stopped.
        AppDriver.settle(server);
        server.stop();
    }

    // ---- helpers ----

    /** Launcher, consent, login screen with the server address set. */
    private Activity loginScreen() {
        // Consent is agreed on the launcher's newest dialog, which leads to the login screen. The
        // address is then set so that the app's requests go to this test's server.
        AppDriver.launch();
        Activity login = AppDriver.agree(AppDriver.latestDialog());
        AppDriver.setAddress(login, server.baseUrl());
        return login;
    }

    /** The texts of the dialogs shown so far that are still showing. */
    private static List<String> dialogTexts() {
        // Dialogs that were shown and then dismissed are skipped, so a message from an earlier
        // step does not satisfy a later check. The order of the texts follows getShownDialogs.
        List<String> out = new java.util.ArrayList<>();
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.addAll(AppDriver.texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Calls the stand-in as another client would (setup of stored data); returns the answer envelope. */
    private JsonObject call(String path, String token, String json) throws Exception {
        // Paths are given with no leading slash and are appended directly to baseUrl.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The token goes in the "authorization" header only when one is given. Login and code
        // requests pass null.
        if (token != null) c.setRequestProperty("authorization", token);
        // The body must be written before the answer is read. getInputStream throws on an HTTP
        // error status, and that fails the test.
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The whole answer is parsed as one JSON object, the envelope with its code and data.
            // A body that is not an object throws.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Logs in over the stand-in's own login (a new number creates the shop); returns the token. */
    private String token(String mobile, String pwd) throws Exception {
        // The token is read from data.mac of the login answer. The JSON is built by joining
        // strings, so mobile and pwd must not contain quotes or backslashes.
        return call("app/login_v6", null, "{\"username\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\"}")
                .getAsJsonObject("data").get("mac").getAsString();
    }

    /** Resets the password over the stand-in's own paths, with the code it issues to the number. */
    private void resetPwd(String mobile, String pwd) throws Exception {
        // First the server is asked to issue a code for the number, sent as a cipher of the
        // number, a timestamp and a random value. The code only exists after this call, which is
        // why ForgetPwd reads it back next.
        call("APP/SendIdentityCode_V2", null, "{\"cipher\":\"" + cn.dradafen.www.utils.IdentityCodeCipher.encrypt(mobile,
                cn.dradafen.www.utils.IdentityCodeCipher.timestamp(), cn.dradafen.www.utils.IdentityCodeCipher.random()) + "\"}");
        call("app/ForgetPwd", null, "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\",\"icode\":\""
                + server.identityCode(mobile) + "\"}");
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife's guard among it). */
    private static void click(View v) {
        // Idling after the tap lets work posted by the click run before the next check.
        AppDriver.tap(v);
        AppDriver.idleFor(10);
    }

    /** The text of the screen's own view with the id (rows of its lists, which reuse ids, left aside). */
    private static String text(Activity a, int id) {
        // Throws a NullPointerException if no view outside the lists has the id.
        return ((TextView) outsideLists(a.getWindow().getDecorView(), id)).getText().toString();
    }

    /**
     * Depth-first and in child order; the first match wins. A RecyclerView can itself match,
     * because the id is checked before its rows are skipped.
     */
    private static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        // A plain view that does not match ends this branch. A RecyclerView's rows are never
        // searched.
        if (!(v instanceof android.view.ViewGroup) || v instanceof androidx.recyclerview.widget.RecyclerView) return null;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = outsideLists(g.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void job01_consentAndPhoneOrPadChoice() {
        // pad device: the consent, then the login screen's pad box chooses the pad main screen
        org.robolectric.RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge-land-mdpi");
        // The pad qualifiers are set before the launch, so the first run already uses pad
        // resources.
        AppDriver.launch();
        Dialog consent = AppDriver.latestDialog();
        assertNotNull("consent dialog on first run", consent);
        Activity login = AppDriver.agree(consent);
        assertTrue(login instanceof LoginActivity);
        // Agreeing stores isfirst as 1, which is why the second start below skips the consent.
        assertEquals(1, ToolFile.getInt("isfirst", 0));
        // The pad box on the login screen is visible on this screen size.
        assertEquals(View.VISIBLE, login.findViewById(R.id.cb_hd).getVisibility());
        AppDriver.setAddress(login, server.baseUrl());
        // The last argument ticks the pad box, so waitForMain is expected to find the pad main
        // screen.
        AppDriver.submitLogin(login, "13900100001", "123456", true);
        assertNotNull("pad main screen", AppDriver.waitForMain(true));
        // A pad login leaves the number's "hb" key set to 1.
        assertEquals(1, ToolFile.getInt("13900100001hb", 0));
        // the next start goes without consent to the pad login screen
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher is given time to pass before the pad login screen is looked for.
        AppDriver.idleFor(2100);
        // This is the pad package's LoginActivity, a different class from the phone's
        // LoginActivity imported above.
        Activity padLogin = AppDriver.waitForStarted(cn.dradafen.www.pad.view.regist.LoginActivity.class, 8000);
        assertNotNull(padLogin);
        // its 隐私协议 link, under the form, is within reach
        AppDriver.reachable(AppDriver.findText(padLogin.getWindow().getDecorView(), "隐私协议"));
        // it opens the agreement screen, whose title stands on its bar, above the page, beside the back arrow
        AppDriver.clickText(padLogin.getWindow().getDecorView(), "隐私协议");
        Activity terms = AppDriver.waitForStarted(cn.dradafen.www.pad.view.regist.ProtocolActivity.class, 5000);
        assertNotNull("agreement screen", terms);
        // The check of the title beside the back arrow is shared with SettingsJobsTest.
        SettingsJobsTest.titleBesideBack(terms, "用户协议与隐私政策", R.id.tv_back);
        AppDriver.tap(terms.findViewById(R.id.tv_back));
        // The back arrow finishes the agreement screen.
        assertTrue(terms.isFinishing());
    }

    /** 1: a start left with back before its second is up opens no login screen afterwards. */
    @Test
    public void job01_backOnLauncherOpensNoLogin() {
        // With isfirst already 1, the launcher shows no consent dialog.
        ToolFile.putInt("isfirst", 1);
        org.robolectric.android.controller.ActivityController<LauncherActivity> launcher =
                Robolectric.buildActivity(LauncherActivity.class).setup();
        launcher.get().onBackPressed();
        assertTrue(launcher.get().isFinishing());
        // Robolectric does not move a finished activity through the rest of its lifecycle, so the
        // test does it.
        launcher.pause().stop().destroy(); // the system's part for a finished screen
        AppDriver.idleFor(1500);
        // Even after the launcher's delay has passed, nothing was started.
        assertNull("login screen opened after the start was left", AppDriver.nextStarted());
    }

    @Test
    public void job02_logIn() {
        // false means the pad box is left unticked, so a phone MainActivity is expected.
        Activity main = app.startAndLogin("13900100002", "123456", false);
        assertTrue(main instanceof MainActivity);
        // The first login request recorded by the server succeeded with code 0.
        assertEquals(0, server.requests("app/login_v6").get(0).code);
        assertEquals("13900100002", ToolFile.getString("sp_user_name"));
        // The token is stored under the number followed by "authorization".
        assertTrue(ToolFile.getString("13900100002authorization").length() > 0);
    }

    @Test
    public void rules_loginRefusesEmptyOrMalformedNumberAndWrongPassword() throws Exception {
        // A direct login creates the account with password 123456 and records one login_v6
        // request.
        token("13900100003", "123456");
        Activity login = loginScreen();
        AppDriver.submitLogin(login, "", "123456", false);
        AppDriver.idleFor(10);
        // The empty number is refused locally, with a dialog.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("你输入手机号不能为空"));
        AppDriver.submitLogin(login, "1390010", "123456", false);
        AppDriver.idleFor(10);
        // A seven-digit number is refused locally as well.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("你输入的电话号码格式不正确"));
        // The only login_v6 request is the one made by token(), so neither refused form reached
        // the server.
        assertTrue(server.requests("app/login_v6").size() == 1);
        // A well-formed number with the wrong password does reach the server, and the refusal
        // comes back as a dialog.
        AppDriver.submitLogin(login, "13900100003", "654321", false);
        AppDriver.waitFor(() -> dialogTexts().toString().contains("密码错误，请重新输入"), 5000);
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("密码错误，请重新输入"));
        // No main screen opens within the short wait.
        assertNull(AppDriver.waitForStarted(MainActivity.class, 500));
    }

    @Test
    public void job03_registerCompany() {
        // No server address is set yet, because the screen that registers is built separately
        // below.
        AppDriver.launch();
        Activity login = AppDriver.agree(AppDriver.latestDialog());
        // 注册 opens the registration screen only on channel 3 (hidden menu "切换版本3")
        AppDriver.longTap(login.findViewById(R.id.iv_show));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "切换版本3");
        click(login.findViewById(R.id.tv_regist));
        // Robolectric only records the started intent. The screen is built by hand from it below.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(cn.dradafen.www.view.regist.RegistActivity.class.getName(), opened.getComponent().getClassName());
        // the try goes on at that screen with the address set to the stand-in
        AppDriver.setAddress(login, server.baseUrl());
        Activity reg = Robolectric.buildActivity(cn.dradafen.www.view.regist.RegistActivity.class, opened).setup().get();
        AppDriver.barOnTop(reg, "注册", R.id.tv_phone);
        AppDriver.type(reg.findViewById(R.id.tv_phone), "13900100013");
        AppDriver.type(reg.findViewById(R.id.tv_pwd), "123456");
        // 获取验证码: the stand-in issues a code to the number (the SMS it would send)
        AppDriver.tap(reg.findViewById(R.id.tv_text));
        // The number's code exists only once the server has handled the code request.
        assertTrue(AppDriver.waitFor(() -> server.identityCode("13900100013") != null, 8000));
        AppDriver.type(reg.findViewById(R.id.tv_code), server.identityCode("13900100013"));
        AppDriver.type(reg.findViewById(R.id.tv_cname), "星星服饰");
        click(reg.findViewById(R.id.tv_regist));
        // Submitting without an industry chosen is refused with a dialog.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请选择行业类别"));
        click(reg.findViewById(R.id.tv_hy));
        // The wait holds until the chosen industry is shown and exactly one CategoryList request
        // has been made.
        AppDriver.waitFor(() -> !text(reg, R.id.tv_hy).isEmpty() && server.requests("app/CategoryList").size() == 1, 5000);
        assertEquals("服装鞋帽", text(reg, R.id.tv_hy));
        // ll_check is ticked before the second submit, which goes through and logs in.
        click(reg.findViewById(R.id.ll_check));
        click(reg.findViewById(R.id.tv_regist));
        assertNotNull("logged in after registering", AppDriver.waitForMain(false));
        // The company name reached the server's records for the number.
        assertTrue(server.records("13900100013", "company").contains("星星服饰"));
    }

    @Test
    public void job04_resetForgottenPassword() throws Exception {
        // The account exists with 123456 before the reset to 654321.
        token("13900100004", "123456");
        Activity login = loginScreen();
        click(login.findViewById(R.id.tv_forgetpwd));
        Activity forget = AppDriver.nextStarted();
        AppDriver.type(forget.findViewById(R.id.tv_phone), "13900100004");
        AppDriver.type(forget.findViewById(R.id.tv_pwd), "654321");
        // 获取验证码: the stand-in issues a code to the number; a code other than that one is refused
        AppDriver.tap(forget.findViewById(R.id.tv_text));
        assertTrue(AppDriver.waitFor(() -> server.identityCode("13900100004") != null, 8000));
        String code = server.identityCode("13900100004");
        // Picks a code guaranteed to differ from the issued one: "1111" when the issued code is
        // "0000", otherwise "0000".
        AppDriver.type(forget.findViewById(R.id.tv_code), code.equals("0000") ? "1111" : "0000");
        click(forget.findViewById(R.id.tv_forget));
        AppDriver.waitFor(() -> dialogTexts().toString().contains("验证码错误"), 5000);
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("验证码错误"));
        // The error dialog is confirmed, so it stops showing before the second try.
        click(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        AppDriver.type(forget.findViewById(R.id.tv_code), code);
        click(forget.findViewById(R.id.tv_forget));
        Activity main = AppDriver.waitForMain(false);
        assertNotNull("logged in with the new password; " + server.requests() + dialogTexts(), main);
        // Index 1 is the second ForgetPwd request, the one with the right code; the first was
        // refused.
        assertEquals(0, server.requests("app/ForgetPwd").get(1).code);
        // After the reset the new password logs in with code 0 and the old one is refused with
        // code 1.
        assertEquals(0, call("app/login_v6", null, "{\"username\":\"13900100004\",\"pwd\":\"654321\"}").get("code").getAsInt());
        assertEquals(1, call("app/login_v6", null, "{\"username\":\"13900100004\",\"pwd\":\"123456\"}").get("code").getAsInt());
    }

    @Test
    public void job06_hiddenLocalGoodsView() throws Exception {
        String m = "13900100006";
        String t = token(m, "123456");
        // The product is stored for the account before the app logs in, so the goods view has a
        // row to show.
        call("Product/Save_V2", t, "{\"itemno\":\"A606\",\"name\":\"本地货品\",\"tprice\":80}");
        Activity main = app.startAndLogin(m, "123456", false);
        // log out: the login screen comes up on the same phone
        click(main.findViewById(R.id.tv_setting));
        // Logging out from the settings screen leads back to the login screen.
        click(AppDriver.nextStarted().findViewById(R.id.ll_exit));
        Activity login = AppDriver.waitForStarted(LoginActivity.class, 8000);
        AppDriver.longTap(login.findViewById(R.id.iv_show));
        View menu = AppDriver.latestDialog().getWindow().getDecorView();
        // The menu entry's label includes the flavour's display name, so it is built the same way
        // here.
        AppDriver.clickText(menu, "产品查看（" + cn.dradafen.www.manager.ConstantManager.getFlavorDisplayName() + "）");
        Dialog prompt = AppDriver.latestDialog();
        AppDriver.type(prompt.findViewById(R.id.et_dialog_remark), "PASSWORD_PLACEHOLDER");
        click(prompt.findViewById(R.id.btn_remark_dialog_sure));
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.view.regist.GoodlistActivity.class, 8000);
        assertNotNull("local goods view", goods);
        // The row is awaited first; the assertion then reports the screen's texts if it is
        // missing.
        AppDriver.waitFor(() -> AppDriver.findText(root(goods), "A606/本地货品") != null, 8000);
        assertNotNull(AppDriver.texts(root(goods)).toString(), AppDriver.findText(root(goods), "A606/本地货品"));
        // the price switch shows the cost price in place of the sale price
        assertNotNull(AppDriver.findText(root(goods), "销售价"));
        // After the switch, the texts are awaited to show "成本价".
        AppDriver.clickText(root(goods), "成本价/销售价");
        assertTrue(AppDriver.texts(root(goods)).toString(), AppDriver.waitFor(() -> AppDriver.findText(root(goods), "成本价") != null, 5000));
    }

    @Test
    public void job07_logOut() throws Exception {
        String m = "13900100007";
        Activity main = app.startAndLogin(m, "123456", false);
        // A sale draft is written after login so that the logout can be seen to clear it.
        ToolFile.writeFile(m + "XS", "{\"details\":[]}");
        click(main.findViewById(R.id.tv_setting));
        Activity setting = AppDriver.nextStarted();
        click(setting.findViewById(R.id.ll_exit));
        assertNotNull(AppDriver.waitForStarted(LoginActivity.class, 8000));
        // After logout, the stored password, token and draft are empty and the flag is "0".
        assertEquals("", ToolFile.getString("sp_user_psw"));
        assertEquals("", ToolFile.getString(m + "authorization"));
        assertEquals("0", ToolFile.getString(m + "flag"));
        assertEquals("", ToolFile.getRead(m + "XS", ""));
        // The settings screen that was left is finishing.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void job08_bindWeChat() {
        Activity main = app.startAndLogin("13900100008", "123456", false);
        click(main.findViewById(R.id.tv_setting));
        Activity setting = AppDriver.nextStarted();
        click(setting.findViewById(R.id.ll_userinfo));
        Activity info = AppDriver.nextStarted();
        // The binding request is awaited first, then its progress dialog closing.
        AppDriver.waitFor(() -> !server.requests("LoginService/GetUserWXInfo").isEmpty(), 8000);
        // the WeChat binding reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        assertEquals(0, server.requests("LoginService/GetUserWXInfo").get(0).code);
        // the WeChat SDK as served: no WeChat client on this device, so no authorisation is asked
        click(info.findViewById(R.id.ll_wx));
        // The toast text is what the WeChat SDK reports when no client is installed.
        assertEquals("您还未安装微信客户端。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No update of the binding was sent.
        assertTrue(server.requests("LoginService/UpDateUserWXInfo_v1").isEmpty());
    }

    @Test
    public void job09_homeFiguresFromStoredOrders() throws Exception {
        String m = "13900100009";
        String t = token(m, "123456");
        // a sale of 3 pieces at 50.00 (amounts in thousandths of a yuan) stored by the stand-in (saved as the app's order screen saves it)
        JsonObject saved = call("order/OrderSave_V2", t, "{\"ordertype\":1,\"payamount\":100000,"
                + "\"details\":[{\"pguid\":\"p1\",\"price\":50000,\"colorsizes\":[{\"quantity\":3,\"price\":50000}]}]}");
        // The order was stored: code 0.
        assertEquals(0, saved.get("code").getAsInt());
        Activity main = app.startAndLogin(m, "123456", false);
        // The figures start masked.
        AppDriver.waitFor(() -> "***".equals(text(main, R.id.tv_amount)), 5000);
        assertEquals("figures masked at first", "***", text(main, R.id.tv_amount));
        // the eye (report_bussiness, filled into the local tables at login) shows them
        click(main.findViewById(R.id.iv_icon));
        AppDriver.idleFor(100);
        // 150000 thousandths start with "150", whatever decimals the screen adds.
        assertTrue(text(main, R.id.tv_amount), text(main, R.id.tv_amount).startsWith("150"));
        // The goods figure is the 3 pieces of the single line.
        assertEquals("3", text(main, R.id.tv_goods));
        // a screen gated by the same permission opens: 经营分析
        click(main.findViewById(R.id.tv_zdy_analysis));
        List<String> started = new java.util.ArrayList<>();
        android.content.Intent i;
        // Every activity started so far is drained from the application's queue and its class name
        // collected, since other screens may have started before BusNewActivity.
        while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(cn.dradafen.www.view.report.bussnew.act.BusNewActivity.class.getName()));
    }

    /** Tapping a home figure lists it per product from the stored sales (DateSettle/BusIndexDetail). */
    @Test
    public void job09_tapFigureListsItByProduct() throws Exception {
        String m = "13900100019";
        String t = token(m, "123456");
        call("order/OrderSave_V2", t, "{\"ordertype\":1,\"payamount\":100000,\"details\":[{\"pguid\":\"p1\","
                + "\"name\":\"红裙\",\"price\":50000,\"colorsizes\":[{\"quantity\":3,\"price\":50000}]}]}");
        Activity main = app.startAndLogin(m, "123456", false);
        AppDriver.waitFor(() -> "***".equals(text(main, R.id.tv_amount)), 5000);
        // the home page's own eye and figure (the main screen and the grid's tiles have views of the same ids; the page's come first)
        View page = (View) main.findViewById(R.id.tv_zdy_analysis).getParent().getParent();
        // The eye is tapped before the figure, with the same short idle as the other test.
        AppDriver.tap(page.findViewById(R.id.iv_icon));
        AppDriver.idleFor(100);
        AppDriver.tap(page.findViewById(R.id.tv_amount));
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.view.report.bussiness.BusinessOtherActivity.class, 8000);
        assertNotNull("figure detail", detail);
        View root = detail.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).toString(), AppDriver.waitFor(() -> AppDriver.findText(root, "红裙") != null, 8000));
        // a table under its bar: the amount stands under its head 金额
        AppDriver.barOnTop(detail, "销售额", R.id.pulltorefreshview);
        // The header and the cell must share the same x, with the header higher; 150000
        // thousandths show as "150.00".
        int[] h = new int[2], c = new int[2];
        AppDriver.findText(root, "金额").getLocationInWindow(h);
        AppDriver.findText(root, "150.00").getLocationInWindow(c);
        assertTrue(h[0] + "," + h[1] + " " + c[0] + "," + c[1], h[0] == c[0] && h[1] < c[1]);
        // Exactly one detail request was made for the figure.
        assertEquals(1, server.requests("DateSettle/BusIndexDetail").size());
    }

    @Test
    public void job10_workbenchAndMore() {
        String m = "13900100010";
        Activity main = app.startAndLogin(m, "123456", false);
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.rl_list);
        // The workbench grid has nine tiles; index 8 is the last.
        AppDriver.waitFor(() -> grid.getAdapter().getItemCount() == 9, 5000);
        assertNotNull(AppDriver.findText(grid, "开销售单"));
        grid.scrollToPosition(8);
        AppDriver.idleFor(100);
        // Even scrolled to its end, the grid holds no "盘点报表" tile; that tile is only on the More
        // screen.
        assertNull(AppDriver.findText(grid, "盘点报表"));
        AppDriver.clickText(grid, "更多");
        Activity more = AppDriver.waitForStarted(MoreActivity.class, 8000);
        AppDriver.waitFor(() -> AppDriver.findText(root(more), "盘点报表") != null, 5000);
        // its title bar stands above the list
        int[] t = new int[2], l = new int[2];
        AppDriver.findText(root(more), "业务列表").getLocationInWindow(t);
        more.findViewById(R.id.rl_list).getLocationInWindow(l);
        // Window y of the title is smaller than the list's, so the bar is above the list.
        assertTrue(t[1] + " " + l[1], t[1] < l[1]);
        // 编辑 keeps a gap from the title; a section's heading stands above its tiles
        View title = AppDriver.findText(root(more), "业务列表");
        int[] e = new int[2], h = new int[2], tile = new int[2];
        AppDriver.findText(root(more), "编辑").getLocationInWindow(e);
        // Left edge plus half the view width is the title's centre, and half the text width more
        // is where the centred text ends. For example, x 100, width 200 and text 80 give 240, so
        // "编辑" must start past 240.
        assertTrue(t[0] + " " + e[0], t[0] + (title.getWidth() + (int) ((TextView) title).getPaint().measureText("业务列表")) / 2 < e[0]);
        AppDriver.findText(root(more), "采购").getLocationInWindow(h);
        AppDriver.findText(root(more), "开采购单").getLocationInWindow(tile);
        assertTrue(h[1] + " " + tile[1], h[1] < tile[1]);
        // Edit, toggle the tile, then finish. This saves the configuration once, and it then holds
        // both the added tile and the existing "开销售单".
        AppDriver.clickText(root(more), "编辑");
        AppDriver.clickText(root(more), "盘点报表");
        AppDriver.clickText(root(more), "完成");
        AppDriver.waitFor(() -> server.requests("User/ConfigSave").size() == 1, 5000);
        assertTrue(server.records(m, "config").contains("盘点报表"));
        assertTrue(server.records(m, "config").contains("开销售单"));
    }

    @Test
    public void job11_notifications() throws Exception {
        String m = "13900100011";
        // The account starts with 111111, so the reset to 123456 below is a real change that
        // leaves a notice.
        token(m, "111111");
        // a password reset leaves a notice for the user
        resetPwd(m, "123456");
        Activity main = app.startAndLogin(m, "123456", false);
        // The main screen shows one unread notice.
        assertEquals("1", text(main, R.id.tv_push));
        click(main.findViewById(R.id.ll_push));
        Activity push = AppDriver.nextStarted();
        AppDriver.waitFor(() -> AppDriver.findText(root(push), "密码修改") != null, 5000);
        assertNotNull(AppDriver.findText(root(push), "未读"));
        AppDriver.clickText(root(push), "密码修改");
        AppDriver.waitFor(() -> AppDriver.findText(root(push), "已读") != null, 5000);
        // Reading the notice marks it read on the server.
        assertTrue(server.records(m, "notice").contains("\"isread\":true"));
        // The default is -1, so a missing key fails instead of passing as 0.
        assertEquals(0, ToolFile.getInt(m + "notifycount", -1));
    }

    /** 11: 全部已读 marks every notice of the user read. */
    @Test
    public void job11_markAllNoticesRead() throws Exception {
        String m = "13900100111";
        token(m, "111111");
        // Two resets, so more than one notice has to be marked.
        resetPwd(m, "222222");
        resetPwd(m, "123456");
        Activity main = app.startAndLogin(m, "123456", false);
        AppDriver.tap(main.findViewById(R.id.ll_push));
        Activity push = AppDriver.nextStarted();
        AppDriver.waitFor(() -> AppDriver.findText(root(push), "密码修改") != null, 5000);
        AppDriver.clickText(root(push), "全部已读");
        // All of the user's notices must be read: "true" is present and no "false" is left.
        assertTrue(server.records(m, "notice"), AppDriver.waitFor(() -> server.records(m, "notice").contains("\"isread\":true")
                && !server.records(m, "notice").contains("\"isread\":false"), 5000));
    }

    /** 25: the home figure 供应商欠款, chosen among the figures, opens the list of suppliers owed. */
    @Test
    public void job25_supplierDebtFigureOpensSupplierDebtors() throws Exception {
        String m = "13900100025";
        String t = token(m, "123456");
        // One figure is configured before login: the supplier debt field, checked and grouped
        // under funds.
        call("User/ConfigSave", t, "{\"configtype\":1,\"config\":[{\"fieldname\":\"供应商欠款\",\"fieldvalue\":"
                + "\"duesuppamount\",\"fieldtype\":\"金额\",\"check\":true,\"groupname\":\"资金\"}]}");
        // clienttype 2 with a negative opening amount; the random guid keeps the record new on
        // each run.
        call("client/ClientSave", t, "{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"欠款供应商\","
                + "\"clienttype\":2,\"initamount\":-9000}");
        Activity main = app.startAndLogin(m, "123456", false);
        // The home figures are fetched, then given a short idle to be drawn.
        AppDriver.waitFor(() -> !server.requests("DateSettle/BusinessInfo").isEmpty(), 5000);
        AppDriver.idleFor(300);
        // The first tv_amount outside any list is the only configured figure.
        AppDriver.tap(outsideLists(root(main), R.id.tv_amount));
        Activity debtors = AppDriver.waitForStarted(cn.dradafen.www.view.main.CustomerFinanceInfoListActivity.class, 5000);
        assertNotNull("debtor list", debtors);
        // The debtor list is opened with id 3 in its intent.
        assertEquals(3, debtors.getIntent().getIntExtra("id", 0));
        assertTrue(AppDriver.texts(root(debtors)).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(root(debtors), "欠款供应商") != null, 5000));
    }

    @Test
    public void job12_reopenDraftAfterRestart() {
        String m = "13900100012";
        app.startAndLogin(m, "123456", false);
        // the sale screen keeps its unfinished order as the XS draft, written as it writes it: the order as JSON,
        // each line with its colour/size cells
        cn.dradafen.www.view.modle.InventoryItemData cell = new cn.dradafen.www.view.modle.InventoryItemData();
        cell.setPguid("p1");
        cell.setCguid("c1");
        cell.setColorname("藏青");
        cell.setSguid("s1");
        cell.setSizename("F码");
        cell.setPrice(5600);
        cell.setQuantity(2);
        cell.setAmount(11200);
        cn.dradafen.www.view.modle.InventoryDateDetail line = new cn.dradafen.www.view.modle.InventoryDateDetail();
        line.setPguid("p1");
        line.setItemno("A12");
        line.setName("A12");
        line.setQuantity(2);
        line.setAmount(11200);
        line.setColorsizes(new java.util.ArrayList<>(java.util.List.of(cell)));
        cn.dradafen.www.view.modle.InventoryDate draft = new cn.dradafen.www.view.modle.InventoryDate();
        draft.setOrdertype(1);
        draft.setDetails(new java.util.ArrayList<>(java.util.List.of(line)));
        // The draft is written with the app's own Gson setup, under the number followed by "XS".
        ToolFile.writeFile(m + "XS", cn.dradafen.www.utils.ToolGson.getInstance().toJson(draft));
        // The storage permission is granted before the restart.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // restart: the launcher, the login screen logs in by itself, the main screen reopens the draft
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNotNull(AppDriver.waitForStarted(LoginActivity.class, 8000));
        assertNotNull(AppDriver.waitForStarted(MainActivity.class, 10000));
        // the main screen asks whether a payment of the draft is pending, then reopens the sale screen with the line
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.SaleOrderActivity.class, 5000);
        assertNotNull("draft reopened", sale);
        // Exactly one payment check was made for the draft before the sale screen opened.
        assertEquals(1, server.requests("Order/IsPayInfo").size());
        assertTrue(AppDriver.texts(root(sale)).toString(),
                AppDriver.waitFor(() -> AppDriver.findText(root(sale), "A12") != null, 5000));
    }

    @Test
    public void job13_spokenPaymentAnnouncement() {
        Activity main = app.startAndLogin("13900100014", "123456", false);
        // the device's part: its speech engine reports ready
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's speech engine does not call back by itself, so onInit is invoked with
        // SUCCESS to mark it ready.
        org.robolectric.Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        AppDriver.idleFor(100);
        // the QR payment screen announces the amount received when it closes
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.dradafen.www.bus.RxPay(1, "收款128.50元"));
        AppDriver.idleFor(100);
        // The spoken text is exactly the event's text.
        assertEquals("收款128.50元", org.robolectric.Shadows.shadowOf(tts).getLastSpokenText());
        assertNotNull(main);
    }

    @Test
    public void job14_padListColumns() {
        String m = "13900100015";
        // true ticks the pad box, so the pad main screen opens.
        Activity main = app.startAndLogin(m, "123456", true);
        click(main.findViewById(R.id.rb_cus));
        AppDriver.idleFor(200);
        View zdy = null;
        // The customer fragment is found among the active fragments; if several match, the last
        // one's tv_zdy is kept.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.pad.view.main.fragment.CustomerFragment) zdy = f.getView().findViewById(R.id.tv_zdy);
        }
        assertNotNull(zdy);
        click(zdy);
        Activity zdyLb = AppDriver.waitForStarted(cn.dradafen.www.pad.view.main.ZdyLbActivity.class, 8000);
        AppDriver.waitFor(() -> AppDriver.findText(root(zdyLb), "余额") != null, 5000);
        // The balance column is toggled, then the choice confirmed, which saves the configuration
        // once.
        AppDriver.clickText(root(zdyLb), "余额");
        AppDriver.clickText(root(zdyLb), "确定");
        AppDriver.waitFor(() -> server.requests("User/ConfigSave").size() == 1, 5000);
        String saved = server.records(m, "config");
        // The saved columns keep "mobile" and no longer hold "balance".
        assertTrue(saved, saved.contains("mobile") && !saved.contains("balance"));
    }

    @Test
    public void job05_switchChannelAndSetAddress() {
        AppDriver.launch();
        Activity login = AppDriver.agree(AppDriver.latestDialog());
        AppDriver.longTap(login.findViewById(R.id.iv_show));
        // the menu lists no 网络检查, which only closed it
        assertNull(AppDriver.findText(AppDriver.latestDialog().getWindow().getDecorView(), "网络检查"));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "切换版本3");
        // Switching to channel 3 sets the application's API address to that channel's address.
        assertEquals("https://g3api.example/", cn.dradafen.www.app.MyApplication.getInstance().getApi());
        AppDriver.setAddress(login, server.baseUrl());
        // Setting the address afterwards replaces it with the server's.
        assertEquals(server.baseUrl(), cn.dradafen.www.app.MyApplication.getInstance().getApi());
        AppDriver.submitLogin(login, "13900100005", "123456", false);
        assertNotNull(AppDriver.waitForMain(false));
        // The login then goes through on this test's server.
        assertEquals(0, server.requests("app/login_v6").get(0).code);
    }

    /**
     * A 360 x 740 dp phone, walked by touch from the start: the login screen, each tab of the main screen,
     * and each screen or dialog that a control of a tab opens. Every control shown there is more than 0 px, lies in
     * the window (or comes into it by a swipe), whole unless it scrolls sideways, and takes a touch at its middle.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void walkFromTheStartReachesEachControl() {
        // The method's own Config gives a taller 740 dp phone than the class's 640 dp.
        AppDriver.launch();
        Activity login = AppDriver.agree(AppDriver.latestDialog());
        List<String> faults = new java.util.ArrayList<>();
        // The login screen is checked before any field is filled.
        touchable("login", root(login), faults);
        AppDriver.setAddress(login, server.baseUrl());
        AppDriver.submitLogin(login, "13900100077", "123456", false);
        Activity main = AppDriver.waitForMain(false);
        // The app's requests are settled before the data is seeded through the server.
        AppDriver.settle(server);
        // a customer and a product, so that the lists of the tabs have a row to tap
        standin.SalesSeed.call(server, "13900100077", "client/ClientSave", "{\"name\":\"陈一\",\"clienttype\":1}");
        standin.SalesSeed.call(server, "13900100077", "Product/ProDictSave", "{\"guid\":\"0c0c0c0c-0000-4000-8000-000000000077\",\"name\":\"米白\",\"dtype\":1}");
        standin.SalesSeed.call(server, "13900100077", "Product/Save_V2", "{\"itemno\":\"A100\",\"name\":\"衬衫\",\"sprice\":50000,"
                + "\"packagecount\":1,\"colors\":[{\"guid\":\"0c0c0c0c-0000-4000-8000-000000000077\"}]}");
        // The app's local tables are refilled from the server and awaited, so the tabs' lists show
        // the seeded rows.
        cn.dradafen.www.utils.ToolSql.getInstance().sql((cn.dradafen.www.base.BaseActivity) main);
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 5000);
        android.widget.RadioGroup tabs = main.findViewById(R.id.rg_bottom);
        for (int t = 0; t < tabs.getChildCount(); t++) {
            // Hidden tabs are skipped. Each visible tab is tapped, settled, then checked.
            if (tabs.getChildAt(t).getVisibility() != View.VISIBLE) continue;
            AppDriver.tap(tabs.getChildAt(t));
            AppDriver.settle(server);
            String tab = String.valueOf(((TextView) tabs.getChildAt(t)).getText());
            // Only controls that were reached are tapped; the others are already recorded as
            // faults.
            List<View> controls = touchable(tab, root(main), faults);
            for (View c : controls) {
                // Tab buttons, back controls and controls no longer shown are not tapped, so the
                // walk stays on this tab.
                if (c.getParent() == tabs || c.getId() == R.id.ll_back || c.getId() == R.id.iv_back || !c.isShown()) continue;
                // A snapshot of the dialogs already shown, so only those this tap opened are
                // checked and dismissed.
                java.util.Set<Dialog> before = new java.util.HashSet<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
                AppDriver.tap(c);
                String at = tab + " > " + AppDriver.name(c);
                for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    if (before.contains(d) || !d.isShowing()) continue;
                    touchable(at, d.getWindow().getDecorView(), faults);
                    d.dismiss();
                }
                // Only the newest popup is checked, and only if it is still showing.
                android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (pop != null && pop.isShowing()) {
                    touchable(at, pop.getContentView().getRootView(), faults);
                    pop.dismiss();
                }
                android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // The tap started no screen; go on to the next control.
                if (next == null || next.getComponent() == null) continue;
                org.robolectric.android.controller.ActivityController<? extends Activity> screen;
                try {
                    // The started screen is built from its intent by class name, checked, then
                    // taken down.
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded fails the walk.
                    throw new AssertionError(e);
                }
                AppDriver.settle(server);
                touchable(at + " > " + next.getComponent().getShortClassName(), root(screen.get()), faults);
                screen.pause().stop().destroy();
                // Drains the queue so that the next control's tap is judged only by what that tap
                // starts.
                while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
            }
        }
        // All faults are reported at once, one per line. An empty string means every control
        // passed.
        assertEquals("", String.join("\n", faults));
    }

    /** The shown controls below root, a list's shown rows among them, that a finger reaches; a fault for each other. */
    private static List<View> touchable(String screen, View root, List<String> faults) {
        // controls lists the candidates; reached keeps those with no fault, in the same order.
        List<View> controls = new java.util.ArrayList<>(), reached = new java.util.ArrayList<>();
        controls(root, controls);
        for (View c : controls) {
            String why = null;
            try {
                // Any AssertionError from the reach check becomes a fault, not a failure, so the
                // walk goes on.
                AppDriver.reachable(c); // more than 0 px, in the window or swiped into it
            } catch (AssertionError e) {
                // Only the first line of the message is kept.
                why = e.getMessage().split("\n")[0];
            }
            android.graphics.Rect r = new android.graphics.Rect();
            // The cover and side checks run only when the control is reachable and part of it is
            // on screen.
            if (why == null && c.getGlobalVisibleRect(r)) {
                // The centre of the visible part stands for the finger.
                View taker = taker(c.getRootView(), r.centerX(), r.centerY());
                // A taker that neither lies inside the control nor contains it is covering it.
                if (taker != null && !within(taker, c) && !within(c, taker)) why = AppDriver.name(c) + " is covered by " + AppDriver.name(taker);
                else if (r.width() < c.getWidth() && !scrollsSideways(c)) why = AppDriver.name(c) + " runs off the side (" + r.width() + " of " + c.getWidth() + " px shown)";
            }
            if (why != null) faults.add(screen + ": " + why);
            else reached.add(c);
        }
        return reached;
    }

    /**
     * Depth-first and parent first, so a clickable parent and its clickable children are all
     * listed.
     */
    private static void controls(View v, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree, so none of it is listed.
        if (v.getVisibility() != View.VISIBLE) return;
        // A ViewPager page with no part on screen is skipped with its subtree.
        if (v.getParent() instanceof androidx.viewpager.widget.ViewPager && !v.getGlobalVisibleRect(new android.graphics.Rect())) return; // another tab's page
        // Anything with a click listener, a checkable control or a text field counts as a control.
        if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton || v instanceof android.widget.EditText) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) controls(g.getChildAt(i), out);
        }
    }

    /** The view that a touch at (x, y) of the window reaches: the last drawn child under it that takes touches. */
    private static View taker(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view that is not VISIBLE, or whose window bounds do not hold the point, takes no
        // touch. The right and bottom edges are excluded.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Children are tried from the last to the first, because later children are drawn over
            // earlier ones. A child that takes nothing lets earlier siblings be tried.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = taker(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        // With no child taking the touch, the view takes it only if it is clickable or
        // long-clickable; otherwise its parent is tried.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean scrollsSideways(View v) {
        // Walks up the ancestors. A HorizontalScrollView always counts; a RecyclerView counts only
        // if it can scroll left or right.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof android.widget.HorizontalScrollView || p instanceof androidx.recyclerview.widget.RecyclerView
                    && (((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1))) return true;
        return false;
    }

    /**
     * The view counts as within itself. Otherwise the walk goes up its parents until it meets
     * outer or runs out of views.
     */
    private static boolean within(View outer, View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }
}
