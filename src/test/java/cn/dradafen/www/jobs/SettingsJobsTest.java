/*
 * Drives the app's settings screens under Robolectric against a local StandInServer, one test per
 * settings job, and checks both what the screens show and what the server ends up holding. Each
 * test gets a fresh server and a fresh company mobile in setUp. settings() logs that company in on
 * the phone layout and opens 设置, and small helpers go on from there to the password, system,
 * data-init and code-entry screens. Results are read back as JSON text through server.records or
 * as request lists through server.requests, and are polled with AppDriver.waitFor because the app
 * answers asynchronously. tearDown lets the app settle before the server stops.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.company.CompanyUpdateActivity;
import cn.dradafen.www.view.company.IntegralActivity;
import cn.dradafen.www.view.setting.AboutActivity;
import cn.dradafen.www.view.setting.ChangePwdActivity;
import cn.dradafen.www.view.setting.ConfigSetActivity;
import cn.dradafen.www.view.setting.DataInitActivity;
import cn.dradafen.www.view.setting.InitActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.setting.SettingActivity;
import cn.dradafen.www.view.setting.SystemActivity;
import cn.dradafen.www.view.setting.UserinfoActivity;
import standin.PartnerSeed;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The settings jobs (97–109) from the phone main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobsTest {
    /**
     * One server per test, started in setUp and stopped in tearDown; every records and requests
     * check below reads this instance.
     */
    private StandInServer server;
    /**
     * Driver bound to this test's server; settings() uses it for the login.
     */
    private AppDriver driver;
    /**
     * The company's login mobile for this test. It keys every server.records lookup, and its last
     * four digits also form the company name the tests expect.
     */
    private String mobile;
    /**
     * The main screen reached by settings(). It is set there and reused by
     * job101_rule_settingChangesPurchaseScreen to open the purchase screen the way the home grid
     * does.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        // Builds an 11-digit number from a fixed prefix and five digits taken from the clock. A
        // remainder of 4 gives 1 + 4 = 5, so the mobile is 13921800005, its substring(7) is 0005,
        // and the company name expected later is 店铺0005.
        mobile = String.format("139218%05d", 1 + (int) (System.nanoTime() % 99999));
    }

    @After
    public void tearDown() {
        // Settles the app while the server is still up, and only then stops the server.
        AppDriver.settle(server);
        server.stop();
    }

    /**
     * Root of the activity window's view tree; dialogs have their own windows and are searched
     * through their own decor views instead.
     */
    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * A text counts as shown when AppDriver.findText returns a view for it under root; used both
     * in assertions and as a waitFor condition.
     */
    private static boolean shows(View root, String text) {
        return AppDriver.findText(root, text) != null;
    }

    /** Logs in and opens 设置 from the home tab of the main screen. */
    private SettingActivity settings() {
        // false selects the phone layout. 123456 is the password the server's user starts with,
        // which storedPwd("123456") confirms in the mismatch test.
        main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        // The condition never holds, so this call only lets 500 ms pass before the tap and gives
        // the main screen time to finish starting.
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        // waitForStarted waits up to 5000 ms for the screen the tap starts; a null result fails
        // the next assert here rather than in a later findViewById.
        SettingActivity s = AppDriver.waitForStarted(SettingActivity.class, 5000);
        assertNotNull("settings screen", s);
        return s;
    }

    /** Settings -> the user row -> 修改密码 row. */
    private ChangePwdActivity changePwd() {
        SettingActivity s = settings();
        // The password screen is reached through the user info screen, not straight from settings,
        // so each hop is waited for in turn.
        AppDriver.tap(s.findViewById(R.id.ll_userinfo));
        UserinfoActivity u = AppDriver.waitForStarted(UserinfoActivity.class, 5000);
        assertNotNull("user info screen", u);
        AppDriver.tap(u.findViewById(R.id.ll_pwd));
        ChangePwdActivity c = AppDriver.waitForStarted(ChangePwdActivity.class, 5000);
        assertNotNull("change password screen", c);
        return c;
    }

    /** Settings -> 系统设置, its rows drawn. */
    private SystemActivity system(SettingActivity s) {
        AppDriver.tap(s.findViewById(R.id.ll_sys));
        SystemActivity sys = AppDriver.waitForStarted(SystemActivity.class, 5000);
        assertNotNull("system settings screen", sys);
        // The rows arrive from the server after the screen opens, so the test waits for the 商品单位
        // row before any edit; on failure the message lists the texts that were visible.
        assertTrue("config rows; visible: " + AppDriver.texts(decor(sys)),
                AppDriver.waitFor(() -> shows(decor(sys), "商品单位"), 8000));
        return sys;
    }

    /** Taps the value shown on a text row and enters a new one in the dialog. */
    private static void editRow(SystemActivity sys, String shown, String value) {
        // Taps the view showing the current value, for example 件, which opens the remark dialog.
        // The newest dialog is taken to be that dialog, so no other dialog may open between the
        // tap and the typing.
        AppDriver.clickText(decor(sys), shown);
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), value);
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
    }

    /**
     * Types the new password and its repeat, then taps the submit view; the mismatch test below
     * shows the two entries are compared on the phone before anything is sent.
     */
    private static void submitPwd(ChangePwdActivity c, String pwd, String again) {
        AppDriver.type((EditText) c.findViewById(R.id.et_pwd), pwd);
        AppDriver.type((EditText) c.findViewById(R.id.et_pwd2), again);
        AppDriver.tap(c.findViewById(R.id.tv_pwd));
    }

    /** The value the stand-in keeps for a company setting. */
    private String storedConfig(int id) {
        // Parses the company's config records as a JSON array and returns the value of the first
        // entry whose configid equals id. It returns null while no such entry exists, so a poll
        // keeps waiting until the save lands; for example storedConfig(23) becomes "双" once the
        // unit row is saved.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(
                server.records(mobile, "companyconfig")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("configid").getAsInt() == id) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    private boolean storedPwd(String pwd) {
        // Matches the exact text "pwd":"value" in the raw JSON of the user records, so it depends
        // on the server writing that field with no spaces around the colon.
        return server.records(mobile, "user").contains("\"pwd\":\"" + pwd + "\"");
    }

    @Test
    public void job97_settingsHubShowsCompany() {
        SettingActivity s = settings();
        // The name is not seeded: the server gives the new company 店铺 plus the mobile's last four
        // digits.
        String cname = "店铺" + mobile.substring(7);
        assertTrue("company name shown; visible: " + AppDriver.texts(decor(s)),
                AppDriver.waitFor(() -> shows(decor(s), cname), 8000));
        // The owner's role and a remaining-day count of 0 must be shown as well.
        assertTrue(shows(decor(s), "老板"));
        assertTrue(shows(decor(s), "0（天）"));
        // no rows that do nothing
        assertFalse(shows(decor(s), "Excel导入") || shows(decor(s), "导入记录"));
    }

    @Test
    public void job99_changePassword() {
        ChangePwdActivity c = changePwd();
        submitPwd(c, "654321", "654321");
        // The server's user record is polled until it holds 654321. After that the screen must
        // close, and the phone must keep the same value under sp_user_psw, which later changes
        // send as the old password.
        assertTrue("new password stored", AppDriver.waitFor(() -> storedPwd("654321"), 8000));
        assertTrue("screen closes", AppDriver.waitFor(c::isFinishing, 8000));
        assertTrue(ToolFile.getString("sp_user_psw").equals("654321"));
    }

    /** Rules: the two entries must agree; an old password the server does not hold is refused. */
    @Test
    public void job99_rules_mismatchAndWrongOldPassword() {
        ChangePwdActivity c = changePwd();
        // Entries that differ, 654321 against 654322, are refused on the phone: the dialog text
        // appears, and the single PwdChange request counted below shows this attempt sent nothing.
        submitPwd(c, "654321", "654322");
        AppDriver.idleFor(100);
        assertTrue(shows(AppDriver.latestDialog().getWindow().getDecorView(), "两次输入密码不一致"));
        // The password was changed on another device meanwhile: the one this phone keeps is stale.
        ToolFile.putString("sp_user_psw", "111111");
        submitPwd(c, "654321", "654321");
        // Exactly one PwdChange request: the mismatched attempt sent none, and this one went out
        // with the stale 111111 as its old password.
        assertTrue(AppDriver.waitFor(() -> server.requests("LoginService/PwdChange").size() == 1, 8000));
        // The result of dialogShows is not asserted; the joined texts of the newest dialog are
        // checked instead, so a failure prints what the dialog said.
        AppDriver.dialogShows("原密码错误", 8000);
        String dialog = String.join(" ", AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("原密码错误"));
        // The server still holds the first password, and the screen stays open for another try.
        assertTrue(storedPwd("123456"));
        assertFalse(c.isFinishing());
    }

    /** 99 on the pad: entries that agree once trimmed; the password kept is the one sent, not the second entry. */
    @Test
    public void job99_padPasswordKeptAsSent() {
        // true selects the pad layout, whose screens are the classes under the pad package and are
        // held here as plain Activity.
        main = driver.startAndLogin(mobile, "123456", true);
        if (main == null) main = AppDriver.waitForMain(true);
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.setting.SettingActivity.class, 5000);
        AppDriver.tap(s.findViewById(R.id.ll_userinfo));
        Activity u = AppDriver.waitForStarted(cn.dradafen.www.pad.view.setting.UserinfoActivity.class, 5000);
        AppDriver.tap(u.findViewById(R.id.ll_pwd));
        Activity c = AppDriver.waitForStarted(cn.dradafen.www.pad.view.setting.ChangePwdActivity.class, 5000);
        AppDriver.type((EditText) c.findViewById(R.id.et_pwd), "654321");
        // The repeat carries a trailing space. The app accepts the pair once trimmed, and both the
        // server and sp_user_psw must end up with 654321, not the spaced second entry.
        AppDriver.type((EditText) c.findViewById(R.id.et_pwd2), "654321 ");
        AppDriver.tap(c.findViewById(R.id.tv_pwd));
        assertTrue("new password stored", AppDriver.waitFor(() -> storedPwd("654321"), 8000));
        assertTrue(AppDriver.waitFor(c::isFinishing, 8000));
        assertEquals("654321", ToolFile.getString("sp_user_psw"));
    }

    @Test
    public void job101_systemSettingsSaveAConfig() {
        SystemActivity sys = system(settings());
        assertTrue(shows(decor(sys), "送货单"));
        // Captured before the save only as a handle: once it is detached from the window, the rows
        // were rebuilt from the save's answer.
        View before = FinanceJobsTest.beside(decor(sys), "送货单");
        // Changes the unit row from 件 to 双; the test shows the server keeps it under configid 23,
        // which storedConfig polls.
        editRow(sys, "件", "双");
        assertTrue("saved; stored: " + server.records(mobile, "companyconfig"), AppDriver.waitFor(() ->
                "双".equals(storedConfig(23)), 8000));
        // the app applies the save's answer (the rows rebuilt) before the next save
        assertTrue(AppDriver.waitFor(() -> !before.isAttachedToWindow() && shows(decor(sys), "双"), 8000));
        // 送货单's switch, found by its word, says how it stands; turned, it reads 开启 and the setting is stored on
        android.widget.ToggleButton delivery = (android.widget.ToggleButton) FinanceJobsTest.beside(decor(sys), "送货单");
        // ToggleButton changes its text as soon as it is tapped, before any answer comes back. The
        // reading 关闭 then 开启 is the screen side; storedConfig(47) becoming "1" is the server side.
        assertEquals("关闭", delivery.getText().toString());
        AppDriver.tap(delivery);
        assertEquals("开启", delivery.getText().toString());
        assertTrue("stored: " + storedConfig(47), AppDriver.waitFor(() -> "1".equals(storedConfig(47)), 8000));
        // its answer rebuilds the rows and ends any edit: only then is 自动售价's edit one that its result still finds
        assertTrue("rows rebuilt", AppDriver.waitFor(() -> !delivery.isAttachedToWindow(), 8000));
        // 自动售价, opened by its row's name: the percentage of the cost price is chosen and saved
        AppDriver.clickText(decor(sys), "自动售价");
        Activity price = AppDriver.waitForStarted(cn.dradafen.www.view.setting.SystemPriceActivity.class, 5000);
        assertNotNull("auto price screen", price);
        AppDriver.barOnTop(price, "商品自动计算销售价", R.id.tv_tpricetype1);
        // Choosing 按成本价百分比 brings up the 进价比例 field, and 保存 finishes the screen with a result code
        // and result intent, which are read back from its shadow.
        AppDriver.clickText(decor(price), "按成本价百分比");
        assertTrue(shows(decor(price), "进价比例"));
        AppDriver.clickText(decor(price), "保存");
        // the host hands the finished screen's answer back to 系统设置
        org.robolectric.Shadows.shadowOf(sys).receiveResult(price.getIntent(), org.robolectric.Shadows.shadowOf(price).getResultCode(),
                AppDriver.delivered(org.robolectric.Shadows.shadowOf(price).getResultIntent()));
        // String.valueOf turns a missing entry into "null", so the contains check just fails until
        // the save lands. The stored value is JSON text that must hold "pricetype":3 after the
        // percentage choice.
        assertTrue("stored: " + storedConfig(46), AppDriver.waitFor(() ->
                String.valueOf(storedConfig(46)).contains("\"pricetype\":3"), 8000));
    }

    /** Rule: the product unit set in 系统设置 is the unit the purchase screen counts in. */
    @Test
    public void job101_rule_settingChangesPurchaseScreen() {
        SettingActivity s = settings();
        SystemActivity sys = system(s);
        editRow(sys, "件", "双");
        // The request count is not asserted here; the 设置成功 dialog below is the check that the save
        // finished.
        AppDriver.waitFor(() -> server.requests("company/CompanyConfigSave").size() == 1, 8000);
        // the app has applied the saved setting when it says so
        assertTrue(AppDriver.dialogShows("设置成功", 8000));
        // A short pause, using a condition that never holds, so the dialog's work is done before
        // the purchase screen opens.
        AppDriver.waitFor(() -> false, 300);
        // the 开采购单 tile, as the home grid opens it
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "开采购单");
        InInventoryActivity buy = AppDriver.waitForStarted(InInventoryActivity.class, 5000);
        assertNotNull("purchase screen", buy);
        // Gives the purchase screen a full second to draw its totals line before its texts are
        // joined.
        AppDriver.waitFor(() -> false, 1000);
        String all = String.join(" ", AppDriver.texts(decor(buy)));
        // An empty purchase shows a total of 0 in the configured unit, so 共：0 双 proves the new
        // unit is used and 共：0 件 must be gone.
        assertTrue(all, all.contains("共：0 双"));
        assertFalse(all, all.contains("共：0 件"));
    }

    @Test
    public void job98_changeOwnName() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_userinfo));
        UserinfoActivity u = AppDriver.waitForStarted(UserinfoActivity.class, 5000);
        assertNotNull("user info screen", u);
        // The typed name is sent when the save view is tapped, and the server's user record must
        // then hold "name":"小王".
        AppDriver.type((EditText) u.findViewById(R.id.tv_name), "小王");
        AppDriver.tap(u.findViewById(R.id.save));
        assertTrue("name stored: " + server.records(mobile, "user"),
                AppDriver.waitFor(() -> server.records(mobile, "user").contains("\"name\":\"小王\""), 8000));
        assertTrue(AppDriver.waitFor(u::isFinishing, 8000));
        // The phone keeps the name under a key made of the mobile followed by uname, so each
        // account has its own entry.
        assertTrue("小王".equals(ToolFile.getString(mobile + "uname")));
    }

    /**
     * The keyboard switch is kept with the user; 注销公司 takes only the code the stand-in issued, then the owner's
     * company is gone: its login is refused.
     */
    @Test
    public void job98_keyboardKeptAndCancelWithIssuedCode() throws Exception {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_userinfo));
        UserinfoActivity u = AppDriver.waitForStarted(UserinfoActivity.class, 5000);
        assertNotNull("user info screen", u);
        // A 300 ms idle lets the user info screen finish loading before the switch is tapped.
        AppDriver.idleFor(300);
        // Tapping lliv_jp sends the keyboard choice, which the server's user record must then hold
        // as "keyboardtype":1.
        AppDriver.tap(u.findViewById(R.id.lliv_jp));
        assertTrue("keyboard stored: " + server.records(mobile, "user"), AppDriver.waitFor(() ->
                server.records(mobile, "user").contains("\"keyboardtype\":1"), 8000));
        AppDriver.tap(u.findViewById(R.id.exit));
        assertTrue(AppDriver.dialogShows("确定注销公司?", 8000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        // Confirming 确定注销公司? requests a code from the server (a CanceliCode request, as the count
        // of 2 later shows) before the entry dialog appears.
        assertTrue(AppDriver.waitFor(() -> codeDialog() != null, 8000));
        android.app.Dialog code = codeDialog();
        // Types a code that differs from the issued one: 0000, unless the issued code is 0000, in
        // which case 1111.
        AppDriver.type(code.findViewById(R.id.et_dialog), "0000".equals(issuedCancelCode()) ? "1111" : "0000");
        AppDriver.tap(code.findViewById(R.id.tv_sure));
        AppDriver.waitFor(() -> server.requests("LoginService/UserCancel").size() == 1, 8000);
        // The first UserCancel request was answered with code 1, the refusal, and the user record
        // for the mobile is still there.
        org.junit.Assert.assertEquals("a wrong code cancels nothing", 1, server.requests("LoginService/UserCancel").get(0).code);
        assertTrue(server.records(mobile, "user").contains(mobile));
        // the app has the answer when it shows the refusal, which is closed before 注销公司 again
        assertTrue(AppDriver.dialogShows("验证码错误", 8000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        AppDriver.tap(u.findViewById(R.id.exit));
        assertTrue(AppDriver.dialogShows("确定注销公司?", 8000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        // The second round must have asked for a code again, making two CanceliCode requests, and
        // must have shown a fresh entry dialog.
        assertTrue("second code: " + server.requests(), AppDriver.waitFor(() ->
                server.requests("LoginService/CanceliCode").size() == 2 && codeDialog() != null, 8000));
        android.app.Dialog code2 = codeDialog();
        AppDriver.type(code2.findViewById(R.id.et_dialog), issuedCancelCode());
        AppDriver.tap(code2.findViewById(R.id.tv_sure));
        // Success is the second UserCancel request answered with code 0. The user records for the
        // mobile are then an empty JSON array.
        assertTrue("cancelled: " + server.requests("LoginService/UserCancel"), AppDriver.waitFor(() ->
                server.requests("LoginService/UserCancel").size() == 2
                        && server.requests("LoginService/UserCancel").get(1).code == 0, 8000));
        org.junit.Assert.assertEquals("[]", server.records(mobile, "user"));
    }

    /** The showing code-entry dialog, also when another request's progress dialog came up after it. */
    private static android.app.Dialog codeDialog() {
        // ShadowDialog lists the dialogs shown in this test in the order they were shown. Scanning
        // from the end finds the newest one still showing that has the et_dialog field, and skips
        // a progress dialog opened after it.
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.et_dialog) != null) return shown.get(i);
        }
        return null;
    }

    private String issuedCancelCode() {
        // Returns the code field of the first smscode record for the mobile. An empty array would
        // make get(0) throw, so it is only called after a code has been requested.
        return com.google.gson.JsonParser.parseString(server.records(mobile, "smscode")).getAsJsonArray()
                .get(0).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void job100_editCompanyProfile() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_info));
        CompanyUpdateActivity c = AppDriver.waitForStarted(CompanyUpdateActivity.class, 5000);
        assertNotNull("company screen", c);
        // the filled name and phone, each read by its word
        EditText name = (EditText) FinanceJobsTest.beside(decor(c), "公司名称");
        // The name fills in after the company is loaded, so it is polled; the expected value is
        // the server's default, 店铺 plus the last four digits.
        assertTrue(AppDriver.waitFor(() -> name.getText().toString().equals("店铺" + mobile.substring(7)), 8000));
        assertEquals(mobile, ((android.widget.TextView) FinanceJobsTest.beside(decor(c), "手机号")).getText().toString());
        // the logo's delete stands beside the logo
        int[] logo = new int[2], del = new int[2];
        c.findViewById(R.id.iv_logo).getLocationInWindow(logo);
        AppDriver.reachable(c.findViewById(R.id.iv_del)).getLocationInWindow(del);
        // Both positions are window coordinates. The delete icon's top must lie within the logo's
        // height plus 50 px of the logo's top: a 100 px logo at y 300 allows y 151 to 449.
        assertTrue(logo[1] + " " + del[1], Math.abs(del[1] - logo[1]) < c.findViewById(R.id.iv_logo).getHeight() + 50);
        AppDriver.type(name, "新店名");
        // tv_address2 takes the address; after 保存 the server's company record must hold
        // "address":"人民路1号" next to the new name.
        AppDriver.type((EditText) c.findViewById(R.id.tv_address2), "人民路1号");
        AppDriver.clickText(decor(c), "保存");
        assertTrue("stored: " + server.records(mobile, "company"), AppDriver.waitFor(() -> {
            String co = server.records(mobile, "company");
            return co.contains("\"name\":\"新店名\"") && co.contains("\"address\":\"人民路1号\"");
        }, 8000));
        assertTrue(AppDriver.waitFor(c::isFinishing, 8000));
    }

    /** Rule: an empty company name is refused before anything is sent. */
    @Test
    public void job100_rule_emptyCompanyName() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_info));
        CompanyUpdateActivity c = AppDriver.waitForStarted(CompanyUpdateActivity.class, 5000);
        EditText name = c.findViewById(R.id.tv_name);
        // Waits for the loaded name first, so typing "" clears a real value rather than one that
        // is still on its way.
        assertTrue(AppDriver.waitFor(() -> name.getText().length() > 0, 8000));
        AppDriver.type(name, "");
        // tv_addpic is the view tapped to submit here. The empty name is refused on the phone, so
        // the CompanySave request list must stay empty.
        AppDriver.tap(c.findViewById(R.id.tv_addpic));
        AppDriver.idleFor(100);
        assertTrue(shows(AppDriver.latestDialog().getWindow().getDecorView(), "你输入数据公司名称不能为空"));
        assertTrue(server.requests("company/CompanySave").isEmpty());
    }

    /** 单据配置 -> 清除客户积分, confirmed: every customer's points are 0 again. */
    @Test
    public void job102_clearCustomerPoints() {
        SettingActivity s = settings();
        // Seeds one customer holding 50 points after login, so only the server holds it;
        // confirming the clear must bring the stored integral to 0.
        PartnerSeed.put(server, mobile, "client", "{\"guid\":\"c1\",\"name\":\"积分客户\",\"clienttype\":1,\"integral\":50}");
        AppDriver.tap(s.findViewById(R.id.ll_dxpz));
        ConfigSetActivity cs = AppDriver.waitForStarted(ConfigSetActivity.class, 5000);
        assertNotNull("config screen", cs);
        AppDriver.tap(cs.findViewById(R.id.ll_clearintegral));
        // The newest dialog is taken to be the clear's confirmation.
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        assertTrue("points cleared: " + server.records(mobile, "client"), AppDriver.waitFor(() ->
                server.records(mobile, "client").contains("\"integral\":0"), 8000));
    }

    /** Settings -> 初始化 -> 数据初始化, the rows ticked, the SMS code sent to the company mobile typed in. */
    private DataInitActivity dataInit(SettingActivity s, int... rows) {
        AppDriver.tap(s.findViewById(R.id.ll_init));
        InitActivity init = AppDriver.waitForStarted(InitActivity.class, 5000);
        assertNotNull("init screen", init);
        // ll_init is also an id on the init screen, where it opens 数据初始化.
        AppDriver.tap(init.findViewById(R.id.ll_init));
        DataInitActivity d = AppDriver.waitForStarted(DataInitActivity.class, 5000);
        assertNotNull("data init screen", d);
        assertFalse("no dead 日期 row", shows(decor(d), "日期"));
        for (int row : rows) {
            AppDriver.tap(d.findViewById(row));
            AppDriver.idleFor(50); // ButterKnife takes one click per looper turn
        }
        // Saving has the server send an SMS code. The test waits for the smscode record, then for
        // the dialog that names the company mobile after a line break.
        AppDriver.clickText(decor(d), "保存");
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "smscode").contains("code"), 8000));
        assertTrue("code dialog", AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && shows(AppDriver.latestDialog().getWindow().getDecorView(), "验证码已发送到公司注册手机:\n" + mobile + ",请注意查收"), 8000));
        return d;
    }

    private void enterCode(String code) {
        // Checks that the newest dialog is the SMS code dialog for this mobile before typing the
        // code and confirming with tv_sure.
        android.app.Dialog dialog = AppDriver.latestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "验证码已发送到公司注册手机:\n" + mobile + ",请注意查收"));
        AppDriver.type(dialog.findViewById(R.id.et_dialog), code);
        AppDriver.tap(dialog.findViewById(R.id.tv_sure));
    }

    /** Rule: data initialisation clears only the kinds of data ticked (here customers; suppliers and goods stay). */
    @Test
    public void job103_dataInitClearsOnlyWhatWasChosen() {
        SettingActivity s = settings();
        // Seeds a client of type 1 and one of type 2. Only the customer row lliv_clearcustomer is
        // ticked, and the type 2 client 老供应商 must survive.
        PartnerSeed.client(server, mobile, 1, "老客户", "13800000001", 0);
        PartnerSeed.client(server, mobile, 2, "老供应商", "", 0);
        PartnerSeed.put(server, mobile, "product", "{\"guid\":\"p1\",\"itemno\":\"A1\",\"name\":\"老款\"}");
        DataInitActivity d = dataInit(s, R.id.lliv_clearcustomer);
        // The code to type is read back from the server's smscode records.
        String code = com.google.gson.JsonParser.parseString(server.records(mobile, "smscode")).getAsJsonArray()
                .get(0).getAsJsonObject().get("code").getAsString();
        enterCode(code);
        assertTrue("customer cleared: " + server.records(mobile, "client"), AppDriver.waitFor(() ->
                !server.records(mobile, "client").contains("老客户"), 8000));
        // The other client and the product must still be there, and the screen closes on success.
        assertTrue(server.records(mobile, "client").contains("老供应商"));
        assertTrue(server.records(mobile, "product").contains("老款"));
        assertTrue(AppDriver.waitFor(d::isFinishing, 8000));
    }

    /** Rule: a wrong SMS code clears nothing and the screen stays. */
    @Test
    public void job103_rule_wrongCodeClearsNothing() {
        SettingActivity s = settings();
        PartnerSeed.client(server, mobile, 1, "老客户", "13800000001", 0);
        DataInitActivity d = dataInit(s, R.id.lliv_clearcustomer);
        String code = com.google.gson.JsonParser.parseString(server.records(mobile, "smscode")).getAsJsonArray()
                .get(0).getAsJsonObject().get("code").getAsString();
        // Types a code other than the issued one, by the same rule as the cancel test.
        enterCode(code.equals("0000") ? "1111" : "0000");
        // The wrong code still reaches company/DataInit, so the refusal comes from the server, not
        // from the phone.
        assertTrue(AppDriver.waitFor(() -> server.requests("company/DataInit").size() == 1, 8000));
        AppDriver.dialogShows("验证码错误", 8000);
        String dialog = String.join(" ", AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("验证码错误"));
        assertTrue(server.records(mobile, "client").contains("老客户"));
        assertFalse(d.isFinishing());
    }

    /** 切换: the companion app's launch intent is started (taken from the queue here, not run, so no later test sees it). */
    @Test
    public void job109_switchToCompanionApp() {
        SettingActivity s = settings();
        // A 300 ms pause, using a condition that never holds, so the screens opened so far have
        // queued their starts before the drain.
        AppDriver.waitFor(() -> false, 300);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes and returns the oldest started intent, so looping until
        // null empties the queue, and the first read after the tap is the switch's own intent.
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // drain what the screens before started
        }
        assertTrue(s.findViewById(R.id.ll_change).getVisibility() == View.VISIBLE);
        AppDriver.tap(s.findViewById(R.id.ll_change));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("launch intent started", started);
        assertTrue(started.toString(), "cn.dradafen.www".equals(started.getPackage())
                || (started.getComponent() != null && "cn.dradafen.www".equals(started.getComponent().getPackageName())));
        assertTrue(started.hasCategory(android.content.Intent.CATEGORY_LAUNCHER));
    }

    /** 刷新本地数据: the local database is fetched again and holds what the server holds now. */
    @Test
    public void job105_refreshLocalDatabase() {
        SettingActivity s = settings();
        // a product saved meanwhile on another device
        PartnerSeed.put(server, mobile, "product", "{\"guid\":\"p105\",\"itemno\":\"R105\",\"name\":\"别处新款\"}");
        // Before the refresh the local database lacks the product; localHas also returns false
        // while the database is not open.
        assertFalse(localHas("别处新款"));
        // SyncDataSQL may already have run during login, so the count is taken now and must grow.
        int before = server.requests("LSSet/SyncDataSQL").size();
        AppDriver.tap(s.findViewById(R.id.ll_sql));
        // Success needs exactly one SyncDataDB request, more SyncDataSQL requests than before,
        // ToolSql reporting complete and the product found locally, all polled for up to 15000 ms.
        assertTrue(AppDriver.waitFor(() -> server.requests("LSSet/SyncDataDB").size() == 1
                && server.requests("LSSet/SyncDataSQL").size() > before
                && cn.dradafen.www.utils.ToolSql.getInstance().isComplete() && localHas("别处新款"), 15000));
    }

    private static boolean localHas(String productName) {
        // Reads the database that getDb2 returns; a null or closed one counts as not holding the
        // product.
        android.database.sqlite.SQLiteDatabase db = cn.dradafen.www.app.MyApplication.getInstance().getDb2();
        if (db == null || !db.isOpen()) return false;
        // A parameterised count of products with exactly that name. Any RuntimeException from the
        // query also gives false, so the method can be polled while a refresh is under way.
        try (android.database.Cursor c = db.rawQuery("SELECT count(*) FROM products WHERE name = ?",
                new String[]{productName})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** 积分 of the settings: the sum of the company's points movements; 积分记录: those of the last three months. */
    @Test
    public void job107_companyPointsRecords() throws Exception {
        // The company must exist before points records are seeded for it, so it is created here by
        // a direct login.
        account(mobile);
        // Today's entry falls inside the three-month period; the six-month-old one falls outside
        // it.
        String today = java.time.LocalDate.now() + " 10:00:00";
        String old = java.time.LocalDate.now().minusMonths(6) + " 10:00:00";
        PartnerSeed.put(server, mobile, "addservice", "{\"guid\":\"a1\",\"servicetype\":1,\"remark\":\"注册赠送\","
                + "\"addvalue\":100,\"currvalue\":0,\"balancevalue\":100,\"createtime\":\"" + today + "\"}");
        PartnerSeed.put(server, mobile, "addservice", "{\"guid\":\"a2\",\"servicetype\":2,\"remark\":\"短信消耗\","
                + "\"addvalue\":-5,\"currvalue\":5,\"balancevalue\":0,\"createtime\":\"" + old + "\"}");
        SettingActivity s = settings();
        // The settings total sums addvalue over all movements, 100 + (-5) = 95, including the one
        // too old to be listed.
        assertTrue(AppDriver.waitFor(() -> "95".equals(((android.widget.TextView) s.findViewById(R.id.tv_integer))
                .getText().toString()), 5000));
        AppDriver.tap(s.findViewById(R.id.ll_integral));
        IntegralActivity list = AppDriver.waitForStarted(IntegralActivity.class, 5000);
        assertNotNull("points screen", list);
        assertTrue("row shown; visible: " + AppDriver.texts(decor(list)), AppDriver.waitFor(() ->
                shows(decor(list), "注册赠送"), 8000));
        AppDriver.barOnTop(list, "积分记录", R.id.rl_list);
        // 剩余积分 shows the balancevalue of the listed entry, 100.
        assertTrue(shows(decor(list), "剩余积分：100"));
        assertFalse("older than the period", shows(decor(list), "短信消耗"));
        // the type filter opens the picker of the points types
        AppDriver.clickText(decor(list), "积分消耗/获取类型");
        Activity types = AppDriver.waitForStarted(cn.dradafen.www.view.usershop.UserShopActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> shows(decor(types), "积分消耗/获取类型"), 5000));
    }

    /** 关于: the version check answers that this is the newest version; the terms page opens. */
    @Test
    public void job108_aboutVersionCheckAndTerms() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_about));
        AboutActivity about = AppDriver.waitForStarted(AboutActivity.class, 5000);
        assertNotNull("about screen", about);
        // The version check answers with the app's own version, so both the update line and the
        // current-version line carry ver, and tapping tv_ver gives 已是最新版本.
        String ver = cn.dradafen.www.utils.ToolSysEnv.getInstance().getVersion();
        assertTrue(AppDriver.waitFor(() -> shows(decor(about), "点我更新至: v" + ver), 8000));
        assertTrue(shows(decor(about), "当前版本: v" + ver));
        AppDriver.tap(about.findViewById(R.id.tv_ver));
        AppDriver.idleFor(100);
        assertTrue(shows(AppDriver.latestDialog().getWindow().getDecorView(), "已是最新版本"));
        AppDriver.tap(about.findViewById(R.id.tv_xieyi));
        cn.dradafen.www.view.regist.ProtocolActivity terms =
                AppDriver.waitForStarted(cn.dradafen.www.view.regist.ProtocolActivity.class, 5000);
        assertNotNull("terms screen", terms);
        // Robolectric's WebView shadow records the last URL loaded; the terms page is the bundled
        // protocol.html asset.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview))
                .getLastLoadedUrl().equals("file:///android_asset/protocol.html"));
        // back arrow and title on the bar, above the page; the arrow closes it
        titleBesideBack(terms, "用户协议与隐私政策", R.id.tv_back);
        AppDriver.tap(terms.findViewById(R.id.tv_back));
        // isFinishing is already true right after the tap, because finish() marks the activity at
        // once.
        assertTrue(terms.isFinishing());
        // 教学视频: its title on the bar beside the back arrow, above the page
        AppDriver.clickText(decor(about), "教学视频");
        cn.dradafen.www.view.setting.WebViewActivity video =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.WebViewActivity.class, 5000);
        assertNotNull("video screen", video);
        titleBesideBack(video, "恋商教学视频", R.id.ll_back);
    }

    /**
     * The screen's title stands on its first row, beside the back arrow (the page, a WebView, is not laid out by the
     * host, so the row is told by its place: both at the window's top, side by side).
     */
    static void titleBesideBack(Activity a, String title, int back) {
        View t = AppDriver.reachable(AppDriver.findText(decor(a), title)), b = AppDriver.reachable(a.findViewById(back));
        int[] at = new int[2], bt = new int[2];
        t.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // Passes when the two boxes overlap vertically (each top is above the other's bottom), the
        // title sits to the right of the arrow, and both tops lie in the top sixth of the window.
        // With the 640dp xhdpi qualifiers the window is 1280 px tall, so 1280 / 6 = 213 and both
        // tops must be under 213 px.
        assertTrue(title + " at " + at[0] + "," + at[1] + ", back at " + bt[0] + "," + bt[1], at[1] < bt[1] + b.getHeight()
                && bt[1] < at[1] + t.getHeight() && at[0] > bt[0] && Math.max(at[1], bt[1]) < decor(a).getHeight() / 6);
    }

    /** 1, 108: 关于 -> 隐私政策 shows the privacy page the app ships among its assets. */
    @Test
    public void job108_privacyPageShown() throws Exception {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_about));
        AboutActivity about = AppDriver.waitForStarted(AboutActivity.class, 5000);
        assertNotNull("about screen", about);
        AppDriver.tap(about.findViewById(R.id.tv_ys));
        cn.dradafen.www.view.regist.ProtocolActivity page =
                AppDriver.waitForStarted(cn.dradafen.www.view.regist.ProtocolActivity.class, 5000);
        assertNotNull("privacy screen", page);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview))
                .getLastLoadedUrl();
        // The privacy page is its own asset, protoco2.html. The file is opened from the app's
        // assets and read as UTF-8 to confirm it exists and mentions 隐私政策.
        assertTrue(url, url.equals("file:///android_asset/protoco2.html"));
        try (java.io.InputStream in = page.getAssets().open("protoco2.html")) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    /** 106: 增值服务 -> 积分 opens the points screen once its offer is loaded. */
    @Test
    public void job106_pointsServiceOpensPointsScreen() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_ser));
        cn.dradafen.www.view.setting.ProServiceListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.ProServiceListActivity.class, 5000);
        assertNotNull("services screen", list);
        // The row text 积分 1.0/个 appears once the service list is loaded; tapping it opens the
        // payment screen.
        assertTrue(AppDriver.waitFor(() -> shows(decor(list), "积分 1.0/个"), 8000));
        AppDriver.barOnTop(list, "增值服务", R.id.rl_list);
        AppDriver.clickText(decor(list), "积分 1.0/个");
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.setting.PayIntegralActivity.class, 8000);
        assertNotNull("points screen", pay);
        // each figure with its word before it
        java.util.List<String> t = AppDriver.texts(decor(pay));
        // For each label, the figure is the next entry in the screen's text order, so 单价 and 金额
        // must each be followed by 1.0元: one point at 1.0.
        assertTrue(t.toString(), t.get(t.indexOf("单价") + 1).equals("1.0元") && t.get(t.indexOf("金额") + 1).equals("1.0元"));
    }

    /**
     * 剩余天数: the annual-fee offer (price, payment choices) is shown; 增值服务: the services on sale are listed.
     * Nothing is paid: the stand-in takes no payment.
     */
    @Test
    public void job106_annualFeeOfferAndServices() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_day));
        // Tapping the days row sends one PayServiceInfo request; the offer dialog then shows the
        // price ￥980.0 and the ll_pay row of payment choices.
        assertTrue(AppDriver.waitFor(() -> server.requests("LoginService/PayServiceInfo").size() == 1, 8000));
        AppDriver.dialogShows("现价格", 8000);
        View offer = AppDriver.latestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(offer).toString(), shows(offer, "现价格：￥980.0"));
        assertTrue(offer.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        // Dismissed by hand so the services screen opens from settings with no dialog over it.
        AppDriver.latestDialog().dismiss();
        AppDriver.tap(s.findViewById(R.id.ll_ser));
        cn.dradafen.www.view.setting.ProServiceListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.ProServiceListActivity.class, 5000);
        assertNotNull("services screen", list);
        assertTrue(AppDriver.waitFor(() -> shows(decor(list), "图片空间 200.0/年"), 8000));
        assertTrue(shows(decor(list), "年费 980.0/年"));
    }

    /**
     * 增值服务 -> 订单查询: the company's paid orders of the period. The annual fee ordered from the offer opens a pay
     * order (stored unpaid: the stand-in takes no payment), which the history does not list as paid.
     */
    @Test
    public void job106_orderHistoryListsPaidOrders() {
        SettingActivity s = settings();
        // Three days back lies inside the listed period.
        String day = java.time.LocalDate.now().minusDays(3) + " 09:30:00";
        // A paid order for 图片空间, with paytime set. Its amount 20000 is kept in hundredths and is
        // listed as ￥：200.0.
        PartnerSeed.put(server, mobile, "payorder", "{\"guid\":\"po1\",\"poguid\":\"po1\",\"pstype\":103,"
                + "\"psname\":\"图片空间\",\"amount\":20000,\"ordertime\":\"" + day + "\",\"paytime\":\"" + day + "\"}");
        AppDriver.tap(s.findViewById(R.id.ll_day));
        assertTrue(AppDriver.waitFor(() -> server.requests("LoginService/PayServiceInfo").size() == 1, 8000));
        AppDriver.dialogShows("现价格", 8000);
        // Confirming the offer opens an annual-fee order of 98000, the 980.0 price in hundredths,
        // which is stored without payment.
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        assertTrue("order opened: " + server.records(mobile, "payorder"), AppDriver.waitFor(() ->
                server.records(mobile, "payorder").contains("\"psname\":\"年费\",\"amount\":98000"), 8000));
        AppDriver.tap(s.findViewById(R.id.ll_ser));
        cn.dradafen.www.view.setting.ProServiceListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.ProServiceListActivity.class, 5000);
        assertNotNull("services screen", list);
        AppDriver.clickText(decor(list), "历史记录");
        cn.dradafen.www.view.setting.PayOrderListActivity orders =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.PayOrderListActivity.class, 5000);
        assertNotNull("order history screen", orders);
        assertTrue("paid order shown; visible: " + AppDriver.texts(decor(orders)),
                AppDriver.waitFor(() -> shows(decor(orders), "图片空间"), 8000));
        assertTrue(shows(decor(orders), "￥：200.0"));
        // The opened order has no payment, so 年费 must not appear among the listed paid orders.
        assertFalse("the unpaid order is not listed as paid", shows(decor(orders), "年费"));
    }

    /** 单据配置 -> 标签码识别配置: a barcode rule added and saved is what the screen shows when opened again. */
    @Test
    public void job102_barcodeRuleSavedAndReadBack() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_dxpz));
        ConfigSetActivity cs = AppDriver.waitForStarted(ConfigSetActivity.class, 5000);
        assertNotNull("config screen", cs);
        AppDriver.tap(cs.findViewById(R.id.ll_pz));
        cn.dradafen.www.view.setting.OnlyScanSetActivity scan =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.OnlyScanSetActivity.class, 5000);
        assertNotNull("barcode rules screen", scan);
        // The screen loads its rules with a User/ConfigGet request whose query carries
        // configtype=43.
        assertTrue(AppDriver.waitFor(() -> server.requests("User/ConfigGet").stream()
                .anyMatch(q -> String.valueOf(q.query).contains("configtype=43")), 8000));
        // the barcode rules reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        // A 300 ms pause so the loaded rows are drawn before 新增 is clicked.
        AppDriver.waitFor(() -> false, 300);
        AppDriver.clickText(decor(scan), "新增");
        android.app.Dialog d = AppDriver.latestDialog();
        // typed as the words say: 13 beside 条码长度, 8 beside 从第
        View dialog = d.getWindow().getDecorView();
        // 13 goes into the field beside 条码长度 (the code length) and 8 into the one beside 从第 (the
        // start position).
        AppDriver.type(FinanceJobsTest.beside(dialog, "条码长度"), "13");
        AppDriver.type(FinanceJobsTest.beside(dialog, "从第"), "8");
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        // The row the screen builds from those entries: length 13, starting at position 8,
        // discarding 13 - 8 = 5 digits.
        String row = "1：当条码长度为  13  位 的时候，\n  则从第  8  位开始，舍弃掉  5  位";
        assertTrue(AppDriver.texts(decor(scan)).toString(), AppDriver.waitFor(() -> shows(decor(scan), row), 8000));
        AppDriver.tap(scan.findViewById(R.id.ll_save));
        // Exactly one ConfigSave request counts as the save.
        assertTrue(AppDriver.waitFor(() -> server.requests("User/ConfigSave").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 300);
        // opened afresh: the rows come from the server only
        cn.dradafen.www.view.setting.OnlyScanSetActivity again = org.robolectric.Robolectric
                .buildActivity(cn.dradafen.www.view.setting.OnlyScanSetActivity.class).setup().get();
        // again was built by buildActivity(...).setup() as a new instance taken through create,
        // start and resume, so the row can only come from the saved rules.
        assertTrue("read back; visible: " + AppDriver.texts(decor(again)),
                AppDriver.waitFor(() -> shows(decor(again), row), 8000));
    }

    /** 初始化 -> 商品库存重算: runs with the SMS code sent to the company mobile, which it uses up. */
    @Test
    public void job103_stockRecalculationWithSmsCode() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_init));
        InitActivity init = AppDriver.waitForStarted(InitActivity.class, 5000);
        assertNotNull("init screen", init);
        // ll_sphy starts the stock recalculation, which first has the server send an SMS code; the
        // wait needs both the smscode record and the dialog naming the company mobile.
        AppDriver.tap(init.findViewById(R.id.ll_sphy));
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "smscode").contains("code")
                && shows(AppDriver.latestDialog().getWindow().getDecorView(), "验证码已发送到公司注册手机:\n" + mobile
                + ",请注意查收"), 8000));
        String code = com.google.gson.JsonParser.parseString(server.records(mobile, "smscode")).getAsJsonArray()
                .get(0).getAsJsonObject().get("code").getAsString();
        enterCode(code);
        assertTrue("recalculated, screen closes", AppDriver.waitFor(init::isFinishing, 8000));
        // The mobile's smscode records are an empty array afterwards, so the code is gone once
        // used.
        assertTrue("code used up", server.records(mobile, "smscode").equals("[]"));
    }

    /** A company account that has logged in once (the stand-in makes it at its first login). */
    private void account(String other) throws Exception {
        // POSTs a JSON login with password 123456 straight to the server's app/login_v6 path
        // without going through the app; per the doc comment above, this first login creates the
        // company, and a 200 status is required.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "app/login_v6")
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"username\":\"" + other + "\",\"pwd\":\"123456\"}").getBytes("UTF-8"));
        assertTrue(c.getResponseCode() == 200);
        // Closing the response stream ends the exchange; the body is not read.
        c.getInputStream().close();
    }

    /**
     * 上下游同步: company A applies (by B's mobile) to supply its catalogue to B; B logs in, opens the application
     * under its download records and passes it: A's products are copied into B's catalogue.
     */
    @Test
    public void job104_catalogueSyncApplyAndPass() throws Exception {
        // A second mobile with the prefix 139221 instead of 139218, so it can never equal this
        // test's own mobile; the remainder modulo 99998 gives five digits from 1 to 99998.
        String other = String.format("139221%05d", 1 + (int) (System.nanoTime() % 99998));
        // B has to exist as a company before A can apply to it.
        account(other);
        SettingActivity s = settings();
        // A's product, seeded after A's login, is the one later expected in B's catalogue.
        PartnerSeed.put(server, mobile, "product", "{\"guid\":\"p104\",\"itemno\":\"S104\",\"name\":\"同步款\","
                + "\"tprice\":120000,\"cprice\":80000}");
        AppDriver.tap(s.findViewById(R.id.ll_sxy));
        cn.dradafen.www.view.setting.SyncProListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProListActivity.class, 5000);
        assertNotNull("sync list", list);
        AppDriver.tap(list.findViewById(R.id.iv_add));
        cn.dradafen.www.view.setting.SyncProUpActivity up =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProUpActivity.class, 5000);
        assertNotNull("apply screen", up);
        AppDriver.type((EditText) up.findViewById(R.id.met_phone), other);
        // tv_no_er looks the mobile up; B's company name, 店铺 plus B's last four digits, shows that
        // B was found.
        AppDriver.tap(up.findViewById(R.id.tv_no_er));
        assertTrue(AppDriver.waitFor(() -> shows(decor(up), "店铺" + other.substring(7)), 8000));
        AppDriver.tap(up.findViewById(R.id.ll_save));
        // The application is stored in B's records with applystate 1, and the apply screen closes.
        assertTrue("applied: " + server.records(other, "syncpro"), AppDriver.waitFor(() -> up.isFinishing()
                && server.records(other, "syncpro").contains("\"applystate\":1"), 8000));

        // A logs out (设置 -> 退出登录); B logs in on the login screen that opens
        AppDriver.tap(s.findViewById(R.id.ll_exit));
        Activity login = AppDriver.waitForStarted(cn.dradafen.www.view.regist.LoginActivity.class, 5000);
        assertNotNull("login screen", login);
        AppDriver.idleFor(100);
        AppDriver.submitLogin(login, other, "123456", false);
        Activity mainB = AppDriver.waitForMain(false);
        assertNotNull("B's main screen", mainB);
        AppDriver.settle(server);
        AppDriver.tap(mainB.findViewById(R.id.tv_setting));
        SettingActivity sb = AppDriver.waitForStarted(SettingActivity.class, 5000);
        AppDriver.tap(sb.findViewById(R.id.ll_sxy));
        cn.dradafen.www.view.setting.SyncProListActivity listB =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProListActivity.class, 5000);
        assertNotNull("B's sync list", listB);
        AppDriver.waitFor(() -> false, 300); // ButterKnife takes one click per looper turn
        // 下载记录 lists the applications made to this company; A's company name together with (申请中)
        // marks A's pending one.
        AppDriver.clickText(decor(listB), "下载记录");
        String a = "店铺" + mobile.substring(7);
        assertTrue("application listed; visible: " + AppDriver.texts(decor(listB)),
                AppDriver.waitFor(() -> shows(decor(listB), a) && shows(decor(listB), "(申请中)"), 8000));
        AppDriver.clickText(decor(listB), a);
        cn.dradafen.www.view.setting.SyncProDownActivity down =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProDownActivity.class, 5000);
        assertNotNull("application screen", down);
        // the application's answer has come: the applicant's mobile shows and 通过 is offered
        assertTrue(AppDriver.waitFor(() -> shows(decor(down), mobile) && shows(decor(down), "通过"), 8000));
        // ll_check passes the application: B's product records gain S104, and A's syncpro record
        // moves to applystate 3.
        AppDriver.tap(down.findViewById(R.id.ll_check));
        assertTrue("copied: " + server.records(other, "product"), AppDriver.waitFor(() ->
                server.records(other, "product").contains("\"itemno\":\"S104\""), 8000));
        assertTrue(server.records(other, "product").contains("\"name\":\"同步款\""));
        assertTrue(server.records(mobile, "syncpro").contains("\"applystate\":3"));
    }

    /** Rules: a mobile no company is registered with is not accepted; a company cannot apply to itself. */
    @Test
    public void job104_rule_unknownOrOwnMobile() {
        SettingActivity s = settings();
        AppDriver.tap(s.findViewById(R.id.ll_sxy));
        cn.dradafen.www.view.setting.SyncProListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProListActivity.class, 5000);
        assertNotNull("sync list", list);
        AppDriver.tap(list.findViewById(R.id.iv_add));
        cn.dradafen.www.view.setting.SyncProUpActivity up =
                AppDriver.waitForStarted(cn.dradafen.www.view.setting.SyncProUpActivity.class, 5000);
        assertNotNull("apply screen", up);
        // No company is registered with 13922199999 on this test's fresh server, so the InfoMobile
        // lookup is answered with 请输入正确手机号.
        AppDriver.type((EditText) up.findViewById(R.id.met_phone), "13922199999");
        AppDriver.tap(up.findViewById(R.id.tv_no_er));
        assertTrue(AppDriver.waitFor(() -> server.requests("company/InfoMobile").size() == 1, 8000));
        AppDriver.dialogShows("请输入正确手机号", 8000);
        assertTrue(shows(AppDriver.latestDialog().getWindow().getDecorView(), "请输入正确手机号"));
        AppDriver.latestDialog().dismiss();
        // With the company's own mobile the lookup succeeds and shows its own name, but
        // SyncProApply refuses with 不能向本公司申请 and nothing is stored.
        AppDriver.type((EditText) up.findViewById(R.id.met_phone), mobile);
        AppDriver.tap(up.findViewById(R.id.tv_no_er));
        assertTrue(AppDriver.waitFor(() -> shows(decor(up), "店铺" + mobile.substring(7)), 8000));
        AppDriver.tap(up.findViewById(R.id.ll_save));
        assertTrue(AppDriver.waitFor(() -> server.requests("company/SyncProApply").size() == 1, 8000));
        AppDriver.dialogShows("不能向本公司申请", 8000);
        String dialog = String.join(" ", AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("不能向本公司申请"));
        assertTrue(server.records(mobile, "syncpro").equals("[]"));
        // The apply screen stays open after the refusal.
        assertFalse(up.isFinishing());
    }
}
