package cn.dradafen.www.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import cn.dradafen.www.view.photo.PhotoSettingActivity;
import cn.dradafen.www.view.photo.RuleSaveActivity;
import cn.dradafen.www.view.photo.RuleSetting1Activity;
import cn.dradafen.www.view.photo.RuleSettingActivity;
import cn.dradafen.www.view.photo.fragment.AreaCodeFragment;
import cn.dradafen.www.view.photo.fragment.RuleFragment;
import cn.dradafen.www.present.MyPrePays;
import cn.dradafen.www.present.MyPrePic;
import cn.dradafen.www.present.MyPresentationorder;
import cn.dradafen.www.view.report.DeliverReportActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.view.uploadexcel.ImportListActivity;
import cn.dradafen.www.view.uploadexcel.UpLoadExcelActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.PartnerSeed;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;
import standin.SalesSeed;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Media, import/export, second screen and exception-report jobs (118–123), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaJobsTest {
    private StandInServer server;
    private AppDriver driver;
    private String mobile;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        mobile = String.format("139218%05d", 1 + (int) (System.nanoTime() % 99999));
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    /** A number of the range of the tests added later (13922000001..13922099999). */
    private static String laterMobile() {
        return String.format("139220%05d", 1 + (int) (System.nanoTime() % 99999));
    }

    private Activity login() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        return main != null ? main : AppDriver.waitForMain(false);
    }

    /**
     * A crash on any thread goes to the app's handler, which sends it to app/ExceptionLog with the user and version, and
     * hands the crash on to the platform's handler (on a phone it ends the process) only once the report is stored.
     */
    @Test
    public void job123_crashIsReported() throws Exception {
        Activity main = login();
        assertNotNull("main screen", main);
        // the platform's handler notes what the stand-in holds when it is called; the app's handler goes before it,
        // as the app puts it at its start
        String[] atPlatform = {null};
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> atPlatform[0] = server.records(mobile, "exceptionlog"));
        cn.dradafen.www.exception.CaptureCrashException.getInstance().init(main);
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("w18 test crash");
            }, "w18-worker");
            worker.start();
            worker.join();
        } finally {
            // the host has no platform handler behind the app's
            Thread.setDefaultUncaughtExceptionHandler(null);
            cn.dradafen.www.exception.CaptureCrashException.getInstance().init(main);
        }
        String logs = atPlatform[0];
        assertTrue("report stored when the platform's handler runs: " + logs, logs != null && logs.contains("w18 test crash")
                && logs.contains("\"logflag\":\"androidcrash\"") && logs.contains("\"username\":\"" + mobile + "\""));
    }

    /** Opens a workbench function as its tile does, and returns the screen it opens. */
    private static <T extends Activity> T open(Activity main, String function, Class<T> screen) {
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, function);
        T a = AppDriver.waitForStarted(screen, 5000);
        assertNotNull(function + " opens " + screen.getSimpleName(), a);
        return a;
    }

    /** Waits until the app starts an activity of the class, and starts it; the host later destroys it when it finishes. */
    private static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent[] found = new Intent[1];
        AppDriver.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        }, 3000);
        assertNotNull(cls.getSimpleName() + " started", found[0]);
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /** The host's part when a screen started for a result finishes: the result goes back, the screen is destroyed. */
    private static void returnResult(Activity caller, ActivityController<? extends Activity> screen) {
        Activity done = screen.get();
        assertTrue(done.getClass().getSimpleName() + " finished", done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), AppDriver.delivered(shadowOf(done).getResultIntent()));
        AppDriver.idleFor(100);
        screen.pause().stop().destroy();
    }

    private static void click(View v) {
        AppDriver.tap(v);
        AppDriver.idleFor(100);
    }

    /** The stored value of the user's config of this type. */
    private String config(int type) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "config"))
                .getAsJsonArray()) {
            if (e.getAsJsonObject().get("configtype").getAsInt() == type) {
                return e.getAsJsonObject().get("value").toString();
            }
        }
        return "";
    }

    /** Waits until the album's settings (config 32) are answered and shown on the screen. */
    private static void settingsShown(PhotoSettingActivity photo) throws Exception {
        java.lang.reflect.Field shown = PhotoSettingActivity.class.getDeclaredField("configInfo");
        shown.setAccessible(true);
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return shown.get(photo) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 5000));
        AppDriver.idleFor(300);
    }

    /** 云相册: turning the mini-mall on and picking the goods' order saves the album's settings (config 32). */
    @Test
    public void job118_cloudAlbumMallSettings() throws Exception {
        PhotoSettingActivity photo = albumSettings();
        // its two share controls say where they share to
        View decor = photo.getWindow().getDecorView();
        assertTrue(shows(decor, "分享好友") && shows(decor, "分享朋友圈") && !shows(decor, "保存"));
        click(photo.findViewById(R.id.tgbtn_openmall));
        assertTrue("mall on: " + config(32), AppDriver.waitFor(() -> config(32).contains("\"openmall\":true"), 5000));
        assertTrue(photo.findViewById(R.id.ll_opensamllsetting).getVisibility() == View.VISIBLE);
        click(photo.findViewById(R.id.ll_sorttype));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "按创建时间");
        assertTrue("order saved: " + config(32), AppDriver.waitFor(() -> config(32).contains("\"sorttype\":1")
                && config(32).contains("\"openmall\":true"), 5000));
        assertTrue(((TextView) photo.findViewById(R.id.tv_selelct_sorttype)).getText().toString().equals("按创建时间"));
    }

    /** 118: 订单推送人员 tapped before the album's settings are answered does nothing; once they are, it opens the picker. */
    @Test
    public void job118_pushUsersBeforeSettingsAnswered() throws Exception {
        mobile = laterMobile();
        assertNotNull("main screen", login());
        ActivityController<PhotoSettingActivity> screen = Robolectric.buildActivity(PhotoSettingActivity.class).create();
        PhotoSettingActivity photo = screen.get();
        photo.findViewById(R.id.ll_users).performClick();
        screen.start().postCreate(null).resume().visible();
        settingsShown(photo);
        photo.findViewById(R.id.ll_users).performClick();
        assertNotNull("picker", AppDriver.waitForStarted(cn.dradafen.www.view.usershop.ShopUserActivity.class, 5000));
        screen.pause().stop().destroy();
    }

    /** 118, pad: 云相册's 分享好友 shares the album's picture with WeChat friends (no WeChat here: the app says it needs it). */
    @Test
    public void job118_padCloudAlbumSharesToFriends() throws Exception {
        mobile = laterMobile();
        Activity main = driver.startAndLogin(mobile, "123456", true);
        main = main != null ? main : AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "云相册");
        Activity photo = AppDriver.waitForStarted(cn.dradafen.www.pad.view.photo.PhotoSettingActivity.class, 5000);
        assertNotNull("pad cloud album", photo);
        AppDriver.idleFor(300);
        View decor = photo.getWindow().getDecorView();
        assertTrue(AppDriver.texts(decor).toString(), shows(decor, "分享好友") && !shows(decor, "保存"));
        AppDriver.clickText(decor, "分享好友");
        assertEquals("您需要安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** 118: the mall's address typed on its own screen is kept in the album's settings (config 32). */
    @Test
    public void job118_mallAddressKept() throws Exception {
        PhotoSettingActivity photo = albumSettings();
        AppDriver.tap(photo.findViewById(R.id.tgbtn_openmall)); // 开启商城 and 在线支付 show the mall's hotline and address
        AppDriver.idleFor(500);
        AppDriver.tap(photo.findViewById(R.id.tgbtn_payonline));
        AppDriver.idleFor(500);
        AppDriver.tap(photo.findViewById(R.id.ll_malladdress));
        ActivityController<cn.dradafen.www.view.order.RemarkActivity> screen =
                started(cn.dradafen.www.view.order.RemarkActivity.class);
        AppDriver.barOnTop(screen.get(), "备注", R.id.et_memo);
        // the address takes no picture: no picture controls
        assertTrue(!shows(screen.get().getWindow().getDecorView(), "图片") && !shows(screen.get().getWindow().getDecorView(), "选择"));
        AppDriver.type(screen.get().findViewById(R.id.et_memo), "解放路1号");
        AppDriver.tap(screen.get().findViewById(R.id.tv_save_ivientoty));
        returnResult(photo, screen);
        assertTrue("address saved: " + config(32), AppDriver.waitFor(() -> config(32).contains("解放路1号"), 5000));
    }

    /** 118: a new album category keeps the 排序 number typed on its screen, and its 分类商品 lists and removes goods. */
    @Test
    public void job118_newCategoryKeepsItsOrderNumberAndGoods() throws Exception {
        PhotoSettingActivity photo = albumSettings();
        click(photo.findViewById(R.id.tgbtn_openmall)); // 开启商城 shows 分类显示 and its categories row
        assertTrue("mall on: " + config(32), AppDriver.waitFor(() -> config(32).contains("\"openmall\":true"), 5000));
        AppDriver.idleFor(500);
        click(photo.findViewById(R.id.tgbtn_cateshow));
        assertTrue("categories shown: " + config(32), AppDriver.waitFor(() -> config(32).contains("\"cateshow\":true"), 5000));
        click(photo.findViewById(R.id.ll_cateshowsetting));
        cn.dradafen.www.view.photo.CateListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.photo.CateListActivity.class, 5000);
        assertNotNull("category list", list);
        click(list.findViewById(R.id.tv_right_btn));
        ActivityController<cn.dradafen.www.view.photo.CateSaveActivity> screen =
                started(cn.dradafen.www.view.photo.CateSaveActivity.class);
        AppDriver.barOnTop(screen.get(), "分类", R.id.tv_name);
        AppDriver.reachable(AppDriver.findText(screen.get().getWindow().getDecorView(), "返回"));
        click(screen.get().findViewById(R.id.tv_name));
        android.app.Dialog nameDialog = AppDriver.latestDialog();
        AppDriver.type(AppDriver.firstEditText(nameDialog.getWindow().getDecorView()), "上衣");
        AppDriver.clickText(nameDialog.getWindow().getDecorView(), "确定");
        AppDriver.type(screen.get().findViewById(R.id.met_orderno), "5");
        click(screen.get().findViewById(R.id.tv_saverule));
        assertTrue(AppDriver.waitFor(() -> screen.get().isFinishing(), 5000));
        returnResult(list, screen);
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(list.getWindow().getDecorView(), "[5]上衣") != null, 5000));
        // its 分类商品: two goods added through 添加 → pick → 确定 are listed; a row's delete and the bar's delete take them out
        String shirt = "0a0a0a0a-0000-4000-8000-000000001181", trousers = "0a0a0a0a-0000-4000-8000-000000001182";
        SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"" + shirt + "\",\"itemno\":\"C101\",\"name\":\"衬衫\"}");
        SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"" + trousers + "\",\"itemno\":\"C102\",\"name\":\"长裤\"}");
        SalesJobsTest.sync(photo);
        AppDriver.clickText(list.getWindow().getDecorView(), "[5]上衣");
        click(started(cn.dradafen.www.view.photo.CateSaveActivity.class).get().findViewById(R.id.tv_pro));
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.view.photo.CateProActivity.class, 5000);
        click(goods.findViewById(R.id.iv_add));
        ActivityController<cn.dradafen.www.view.customer.SelectCSPActivity> pick =
                started(cn.dradafen.www.view.customer.SelectCSPActivity.class);
        View offered = pick.get().findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(offered, "长裤") != null, 5000));
        AppDriver.clickText(offered, "衬衫");
        AppDriver.clickText(offered, "长裤");
        click(pick.get().findViewById(R.id.ll_all));
        returnResult(goods, pick);
        View rows = goods.findViewById(R.id.rl_view);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "衬衫\nC101") != null
                && AppDriver.findText(rows, "长裤\nC102") != null, 5000));
        AppDriver.clickText(rows, "衬衫\nC101");
        StaffJobsTest.confirm();
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "衬衫\nC101") == null, 5000));
        String kept = server.records(mobile, "photocatepro");
        assertTrue(kept, AppDriver.findText(rows, "长裤\nC102") != null && kept.contains(trousers) && !kept.contains(shirt));
        click(goods.findViewById(R.id.iv_del));
        StaffJobsTest.confirm();
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "长裤\nC102") == null, 5000));
        assertEquals("[]", server.records(mobile, "photocatepro"));
    }

    /** A new shop's 云相册 settings screen, opened from the workbench, with its settings shown. */
    private PhotoSettingActivity albumSettings() throws Exception {
        mobile = laterMobile();
        Activity main = login();
        assertNotNull("main screen", main);
        PhotoSettingActivity photo = open(main, "云相册", PhotoSettingActivity.class);
        settingsShown(photo);
        return photo;
    }

    /** The rule screen (运费规则 / 区域) as 云相册's 运费设置 row opens it. */
    private RuleSettingActivity ruleScreen() {
        Activity main = login();
        assertNotNull("main screen", main);
        PhotoSettingActivity photo = open(main, "云相册", PhotoSettingActivity.class);
        AppDriver.idleFor(300);
        click(photo.findViewById(R.id.ll_rule));
        RuleSettingActivity rules = AppDriver.waitForStarted(RuleSettingActivity.class, 8000);
        assertNotNull("rule screen", rules);
        return rules;
    }

    /** Adds a freight rule with the + of the rule list: name, base price for the base count, price per further count. */
    private void addRule(RuleSettingActivity rules, String name, String base, String count, String add, String addCount) {
        click(rules.findViewById(R.id.tv_right_btn));
        ActivityController<RuleSaveActivity> screen = started(RuleSaveActivity.class);
        RuleSaveActivity edit = screen.get();
        AppDriver.type(edit.findViewById(R.id.met_name), name);
        AppDriver.type(edit.findViewById(R.id.met_baseamount), base);
        AppDriver.type(edit.findViewById(R.id.met_basequantity), count);
        AppDriver.type(edit.findViewById(R.id.met_addamount), add);
        AppDriver.type(edit.findViewById(R.id.et_addquantity), addCount);
        click(edit.findViewById(R.id.tv_saverule));
        assertTrue("rule saved", AppDriver.waitFor(edit::isFinishing, 5000));
        returnResult(rules, screen);
        View list = page(rules, RuleFragment.class).findViewById(R.id.rl_view);
        assertTrue("listed: " + name, AppDriver.waitFor(() -> shows(list, name), 5000));
    }

    /** On the 区域 page: picks the province, taps the city's rule cell (showing cell) and picks the rule in the list that opens. */
    private void setAreaRule(RuleSettingActivity rules, String province, String city, String cell, String rule) {
        click(rules.findViewById(R.id.rb_areacode));
        View page = page(rules, AreaCodeFragment.class);
        View provinces = page.findViewById(R.id.rl_view);
        View areas = page.findViewById(R.id.rl_view2);
        assertTrue(province, AppDriver.waitFor(() -> shows(provinces, province), 5000));
        AppDriver.clickText(provinces, province);
        assertTrue(city, AppDriver.waitFor(() -> shows(areas, city), 8000));
        AppDriver.clickText(row(areas, city), cell);
        ActivityController<RuleSetting1Activity> picker = started(RuleSetting1Activity.class);
        RuleSetting1Activity pick = picker.get();
        View choices = pick.findViewById(R.id.rl_view);
        assertTrue(AppDriver.waitFor(() -> shows(choices, rule), 5000));
        click(row(choices, rule).findViewById(R.id.tv_rule));
        returnResult(rules, picker);
        assertTrue(city + " shows " + rule, AppDriver.waitFor(() -> shows(areas, city)
                && AppDriver.findText(row(areas, city), rule) != null, 5000));
    }

    /** The view of the screen's page that this fragment class shows. */
    private static View page(RuleSettingActivity rules, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : rules.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (AppDriver.findText(g.getChildAt(i), text) != null) {
                return g.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + AppDriver.texts(list));
    }

    /** 运费设置: a new freight rule is listed with its prices, and a city set to it is stored as covered by it. */
    @Test
    public void job119_freightRuleForDeliveryArea() {
        mobile = laterMobile();
        RuleSettingActivity rules = ruleScreen();
        // the pages' bar stands above the tab row
        AppDriver.barOnTop(rules, "运费规则设定", R.id.rg_bottom);
        addRule(rules, "江浙包邮", "8", "1", "2", "1");
        assertTrue(shows(page(rules, RuleFragment.class).findViewById(R.id.rl_view), "基础运费：8元1件  每增加1件2元"));
        setAreaRule(rules, "浙江省", "杭州市", "选择运费规则", "江浙包邮");
        String ruleid = com.google.gson.JsonParser.parseString(server.records(mobile, "expressrule")).getAsJsonArray()
                .get(0).getAsJsonObject().get("ruleid").getAsString();
        String areas = server.records(mobile, "expressarea");
        assertTrue(areas, areas.contains("\"areacode\":\"330100\",\"ruleid\":\"" + ruleid + "\""));
    }

    /** Rule: a city already covered by a freight rule that is set to another rule moves to it; it is never under two. */
    @Test
    public void job119_rule_areaAlreadyCovered() {
        mobile = laterMobile();
        RuleSettingActivity rules = ruleScreen();
        addRule(rules, "江浙包邮", "0", "1", "0", "0");
        addRule(rules, "偏远加价", "20", "1", "10", "1");
        setAreaRule(rules, "浙江省", "杭州市", "选择运费规则", "江浙包邮");
        setAreaRule(rules, "浙江省", "杭州市", "江浙包邮", "偏远加价");
        String second = null;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(
                server.records(mobile, "expressrule")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("name").getAsString().equals("偏远加价")) {
                second = e.getAsJsonObject().get("ruleid").getAsString();
            }
        }
        String areas = server.records(mobile, "expressarea");
        assertTrue(areas, areas.split("330100", -1).length == 2
                && areas.contains("\"areacode\":\"330100\",\"ruleid\":\"" + second + "\""));
    }

    /** Rule: a freight rule whose price has a fraction (12.5元, set outside the app) is listed and opens with it, and a save keeps it. */
    @Test
    public void job119_rule_priceFractionKept() {
        mobile = laterMobile();
        Activity main = login();
        assertNotNull("main screen", main);
        SalesSeed.call(server, mobile, "Photo/ExpressRuleSave", "{\"ruleid\":\"00000000-0000-0000-0000-000000000000\","
                + "\"name\":\"江浙包邮\",\"baseamount\":12500,\"basequantity\":1,\"addamount\":0,\"addquantity\":0}");
        PhotoSettingActivity photo = open(main, "云相册", PhotoSettingActivity.class);
        AppDriver.idleFor(300);
        click(photo.findViewById(R.id.ll_rule));
        RuleSettingActivity rules = AppDriver.waitForStarted(RuleSettingActivity.class, 8000);
        View list = page(rules, RuleFragment.class).findViewById(R.id.rl_view);
        assertTrue(AppDriver.waitFor(() -> shows(list, "江浙包邮"), 5000));
        assertTrue(AppDriver.texts(list).toString(), shows(list, "基础运费：12.5元1件"));
        click(row(list, "江浙包邮").findViewById(R.id.tv_rule));
        RuleSaveActivity edit = started(RuleSaveActivity.class).get();
        android.widget.TextView base = edit.findViewById(R.id.met_baseamount);
        assertTrue(base.getText().toString(), AppDriver.waitFor(() -> base.getText().length() > 0, 5000));
        assertEquals("12.5", base.getText().toString());
        click(edit.findViewById(R.id.tv_saverule));
        assertTrue("rule saved", AppDriver.waitFor(edit::isFinishing, 5000));
        String kept = server.records(mobile, "expressrule");
        assertTrue(kept, kept.contains("\"baseamount\":12500"));
    }

    /** Rule: 保存 tapped on an opened rule before its fetch has returned does nothing; once the rule is shown, it saves. */
    @Test
    public void job119_rule_saveBeforeRuleLoaded() {
        mobile = laterMobile();
        Activity main = login();
        assertNotNull("main screen", main);
        SalesSeed.call(server, mobile, "Photo/ExpressRuleSave", "{\"ruleid\":\"00000000-0000-0000-0000-000000000000\","
                + "\"name\":\"江浙包邮\",\"baseamount\":8000,\"basequantity\":1,\"addamount\":0,\"addquantity\":0}");
        PhotoSettingActivity photo = open(main, "云相册", PhotoSettingActivity.class);
        AppDriver.idleFor(300);
        click(photo.findViewById(R.id.ll_rule));
        RuleSettingActivity rules = AppDriver.waitForStarted(RuleSettingActivity.class, 8000);
        View list = page(rules, RuleFragment.class).findViewById(R.id.rl_view);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.waitFor(() -> shows(list, "江浙包邮"), 5000));
        RuleSaveActivity edit;
        // a slow server: the stand-in answers nothing while the test holds it, so the rule's fetch has not returned
        synchronized (server) {
            click(row(list, "江浙包邮").findViewById(R.id.tv_rule));
            edit = started(RuleSaveActivity.class).get();
            AppDriver.type(edit.findViewById(R.id.met_name), "江浙");
            click(edit.findViewById(R.id.tv_saverule));
        }
        android.widget.TextView name = edit.findViewById(R.id.met_name);
        assertTrue(name.getText().toString(), AppDriver.waitFor(() -> "江浙包邮".equals(name.getText().toString()), 5000));
        assertTrue(server.requests("Photo/ExpressRuleSave").isEmpty() && !edit.isFinishing());
        click(edit.findViewById(R.id.tv_saverule));
        assertTrue("rule saved", AppDriver.waitFor(edit::isFinishing, 5000));
    }

    /** Writes an .xls file (first row the titles) as a user's spreadsheet would be. */
    private static File xls(String[][] cells) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.xls");
        jxl.write.WritableWorkbook wb = jxl.Workbook.createWorkbook(f);
        jxl.write.WritableSheet sheet = wb.createSheet("goods", 0);
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                sheet.addCell(new jxl.write.Label(j, i, cells[i][j]));
            }
        }
        wb.write();
        wb.close();
        return f;
    }

    /** Logs in, opens Excel导入 and picks the file; the sheet's rows are shown. */
    private UpLoadExcelActivity upload(File file) {
        Activity main = login();
        assertNotNull("main screen", main);
        UpLoadExcelActivity.start(main);
        UpLoadExcelActivity up = AppDriver.waitForStarted(UpLoadExcelActivity.class, 5000);
        assertNotNull("import screen", up);
        AppDriver.waitFor(() -> server.requests("import2/ImpTypeList").size() == 1, 5000);
        // the import types reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.idleFor(100);
        pickFile(up, file, "衬衫");
        return up;
    }

    /** 选择Excel文件: the file picked; its rows are shown. */
    private static void pickFile(UpLoadExcelActivity up, File file, String row) {
        AppDriver.tap(up.findViewById(R.id.tv_exlfile));
        Intent asked = shadowOf(up).getNextStartedActivityForResult().intent;
        shadowOf(up).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue("rows shown", AppDriver.waitFor(() -> shows(up.findViewById(R.id.rl_list), row), 8000));
    }

    /** A list's filter stands under the bar, above the list, with its word beside it; its menu's choice is picked. */
    private static void filter(Activity a, int id, String word, String choice) {
        View f = a.findViewById(id);
        assertNotNull(word, AppDriver.findText((View) f.getParent(), word));
        int[] at = new int[2], list = new int[2];
        f.getLocationInWindow(at);
        a.findViewById(R.id.rl_list).getLocationInWindow(list);
        assertTrue(word + " at y " + at[1] + ", list at y " + list[1], at[1] < list[1]);
        if (choice == null) return;
        AppDriver.tap(f);
        AppDriver.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
    }

    /** Whether the list, as its window lays it out, shows a row with the text. */
    private static boolean shows(View list, String text) {
        return AppDriver.findText(list, text) != null;
    }

    /** Taps the header of a column and picks the field it holds. */
    private static void mapColumn(UpLoadExcelActivity up, int column, String field) {
        ViewGroup titles = up.findViewById(R.id.ll_title);
        AppDriver.tap(titles.getChildAt(column).findViewById(R.id.tv_table_title_0));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.clickText(pop.getContentView(), field);
        AppDriver.idleFor(100);
    }

    private static final String[][] SHEET = {{"货号", "名称", "零售价"}, {"A100", "衬衫", "99"}, {"B200", "长裤", "120"}};

    @Test
    public void job120_importGoodsFromExcel() throws Exception {
        UpLoadExcelActivity up = upload(xls(SHEET));
        // a goods import offers no order's customer (选择) or shop
        assertNull(AppDriver.findText(up.getWindow().getDecorView(), "选择"));
        mapColumn(up, 0, "货号");
        mapColumn(up, 1, "名称");
        mapColumn(up, 2, "零售价");
        // each file row's cells stand in a row, each under its column's header
        ViewGroup titles = up.findViewById(R.id.ll_title);
        for (String[] cell : new String[][]{{"0", "A100"}, {"2", "99"}}) {
            int[] head = new int[2], at = new int[2];
            titles.getChildAt(Integer.parseInt(cell[0])).getLocationOnScreen(head);
            AppDriver.findText(up.findViewById(R.id.rl_list), cell[1]).getLocationOnScreen(at);
            assertTrue(cell[1] + " at " + at[0] + " under " + head[0], Math.abs(at[0] - head[0]) < titles.getChildAt(0).getWidth() / 2);
        }
        AppDriver.tap(up.findViewById(R.id.tv_importexcel));
        assertTrue("goods stored: " + server.records(mobile, "product"), AppDriver.waitFor(() -> {
            String goods = server.records(mobile, "product");
            return goods.contains("\"itemno\":\"A100\",\"name\":\"衬衫\",\"tprice\":99000")
                    && goods.contains("\"name\":\"长裤\"");
        }, 8000));
        String imports = server.records(mobile, "import");
        assertTrue(imports, imports.contains("\"successcount\":2"));
        // the answer opens the import's review (and empties the sheet); back from it,
        AppDriver.waitForStarted(ImportListActivity.class, 8000).finish();
        // then 客户导入 on the same screen: the field menu holds the customer's fields
        AppDriver.tap(up.findViewById(R.id.tv_imptypelist));
        AppDriver.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "客户导入");
        pickFile(up, xls(new String[][]{{"名称", "手机", "地址"}, {"王五", "13800000031", "西湖路1号"}}), "王五");
        mapColumn(up, 0, "名称");
        mapColumn(up, 1, "手机");
        mapColumn(up, 2, "地址");
        AppDriver.tap(up.findViewById(R.id.tv_importexcel));
        assertTrue(server.records(mobile, "client"), AppDriver.waitFor(() -> server.records(mobile, "client")
                .contains("\"name\":\"王五\",\"mobile\":\"13800000031\",\"address\":\"西湖路1号\""), 8000));
    }

    /** Rule: a needed field (货号) left unmatched is refused; nothing is stored. */
    @Test
    public void job120_rule_neededColumnUnmatched() throws Exception {
        UpLoadExcelActivity up = upload(xls(SHEET));
        mapColumn(up, 1, "名称");
        AppDriver.tap(up.findViewById(R.id.tv_importexcel));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && String.join(" ", AppDriver.texts(
                AppDriver.latestDialog().getWindow().getDecorView())).contains("请选择货号所在的列"), 8000));
        assertTrue(server.records(mobile, "product").equals("[]"));
    }

    /** Rule: a row without its name is not stored; the import's review (导入记录) counts it as failed and names the row. */
    @Test
    public void job120_rule_badRowReported() throws Exception {
        mobile = laterMobile();
        UpLoadExcelActivity up = upload(xls(new String[][]{SHEET[0], SHEET[1], {"C300", "", "50"}}));
        mapColumn(up, 0, "货号");
        mapColumn(up, 1, "名称");
        AppDriver.tap(up.findViewById(R.id.tv_importexcel));
        ImportListActivity review = AppDriver.waitForStarted(ImportListActivity.class, 8000);
        assertNotNull("import review", review);
        assertNotNull("title", AppDriver.findText(review.getWindow().getDecorView(), "导入记录"));
        View list = review.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> shows(list, "第3行名称为空"), 5000));
        View row = ((ViewGroup) list).getChildAt(0);
        assertEquals("导入完成", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_successcount)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_errorcount)).getText().toString());
        // its filters under the bar: 类型 客户导入 leaves out the goods import
        filter(review, R.id.tv_bdate, "开始日期", null);
        filter(review, R.id.tv_edate, "结束日期", null);
        filter(review, R.id.tv_type, "类型", "客户导入");
        assertTrue(AppDriver.waitFor(() -> !shows(list, "第3行名称为空"), 5000));
        String goods = server.records(mobile, "product");
        assertTrue(goods, goods.contains("\"itemno\":\"A100\"") && !goods.contains("C300"));
    }

    /**
     * 发货报表's export: the server makes the Excel file of the report's rows (a sales order of 3 for 赵六, none shipped;
     * not the sale beside it), Excel导出 lists it, and 下载 saves it on the device (then offers it to WeChat, which is
     * not installed here).
     */
    @Test
    public void job121_downloadServerMadeExport() throws Exception {
        mobile = laterMobile();
        Activity main = login();
        assertNotNull("main screen", main);
        com.google.gson.JsonObject sale = seedSale("赵六");
        com.google.gson.JsonObject stored = com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        SalesSeed.call(server, mobile, "order/ReserveSave_V1", "{\"ordertype\":6,\"clientguid\":\""
                + stored.get("clientguid").getAsString() + "\",\"details\":" + stored.get("details") + "}");
        DeliverReportActivity report = open(main, "发货报表", DeliverReportActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(report.getWindow().getDecorView(), "赵六"), 5000));
        // the report reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        click(report.findViewById(R.id.tv_toexcel));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        ActivityController<ExcelListActivity> screen = started(ExcelListActivity.class);
        View list = screen.get().findViewById(R.id.rl_list);
        assertTrue("export listed", AppDriver.waitFor(() -> shows(list, "状态： 已完成     DeliverReport_1.xls"), 5000));
        AppDriver.clickText(row(list, "状态： 已完成     DeliverReport_1.xls"), "下载");
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "DeliverReport_1.xls");
        assertTrue("shown with its place", AppDriver.waitFor(() -> shows(list, "下载地址：" + saved.getPath()), 8000));
        jxl.Workbook wb = jxl.Workbook.getWorkbook(saved);
        jxl.Sheet sheet = wb.getSheet(0);
        assertEquals(2, sheet.getRows());
        assertEquals("赵六", sheet.getCell(sheet.findCell("clientname").getColumn(), 1).getContents());
        assertEquals("3", sheet.getCell(sheet.findCell("orderquantity").getColumn(), 1).getContents());
        assertEquals("0", sheet.getCell(sheet.findCell("finishquantity").getColumn(), 1).getContents());
        assertEquals("3", sheet.getCell(sheet.findCell("unfinishquantity").getColumn(), 1).getContents());
        assertNull(sheet.findCell(sale.get("orderno").getAsString()));
        wb.close();
        // 类型 订单报表 (the last of its menu): the shipping report's export is not of it
        filter(screen.get(), R.id.tv_type, "类型", "订单报表");
        assertTrue(AppDriver.waitFor(() -> !shows(list, "状态： 已完成     DeliverReport_1.xls"), 5000));
    }

    /**
     * The pad's sale document on a dual-screen till: the customer-facing second display shows the customer's sale and
     * its amount. The host here is such a till (brand SUNMI, a second display), as the app checks before using it.
     */
    @Test
    public void job122_padSecondScreenShowsSale() {
        mobile = laterMobile();
        Activity main = driver.startAndLogin(mobile, "123456", true);
        main = main != null ? main : AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        com.google.gson.JsonObject order = seedSale("王五");
        cn.dradafen.www.pad.view.order.InInventoryBuyActivity.start(main, 1, order.get("orderid").getAsString(),
                order.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull("sale document", doc);
        assertTrue("second screen shown", AppDriver.waitFor(() -> secondScreen(MyPresentationorder.class) != null, 8000));
        View shown = secondScreen(MyPresentationorder.class).getWindow().getDecorView();
        List<String> texts = AppDriver.texts(shown);
        assertTrue(texts.toString(), texts.contains("「 王五 」销售单") && texts.contains(order.get("orderno").getAsString()));
        // the title on top, the order number after its word
        assertTrue(texts.toString(), texts.indexOf("「 王五 」销售单") == 0
                && texts.get(texts.indexOf("单号") + 1).equals(order.get("orderno").getAsString()));
        AppDriver.barOnTop(doc, "「 王五 」销售单", R.id.sw_layout);
        // a sale paid by scanning: the pay line's 二维码收款 opens the QR screen, whose pay order the second screen
        // shows under its 微信 / 支付宝 tabs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        com.google.gson.JsonObject stored = com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        String paid = SalesSeed.call(server, mobile, "order/OrderSave_V2", "{\"ordertype\":1,\"paysource\":10,\"clientguid\":\""
                + stored.get("clientguid").getAsString() + "\",\"details\":" + stored.get("details") + "}");
        cn.dradafen.www.pad.view.order.PayLineActivity.start(doc, com.google.gson.JsonParser.parseString(paid)
                .getAsJsonObject().get("payguid").getAsString(), 0, 1000);
        Activity line = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayLineActivity.class, 5000);
        assertNotNull("pay line", line);
        AppDriver.barOnTop(line, "扫码支付(我扫客户)", R.id.qrcodeView);
        // the flashlight control, found by its word beside it
        View light = FinanceJobsTest.beside(line.getWindow().getDecorView(), "手电筒");
        assertEquals(R.id.iv_light, light.getId());
        AppDriver.reachable(light);
        AppDriver.clickText(line.getWindow().getDecorView(), "二维码收款");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayErcodeActivity.class, 5000));
        assertTrue("pay order on the second screen", AppDriver.waitFor(() -> secondScreen(MyPrePays.class) != null
                && AppDriver.texts(secondScreen(MyPrePays.class).getWindow().getDecorView()).contains("客户：王五"), 8000));
        texts = AppDriver.texts(secondScreen(MyPrePays.class).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("微信") && texts.contains("支付宝") && !texts.contains("扫描"));
    }

    /**
     * 122, pad: the cashier leaves the QR pay screen at once after its pay order is placed; the second screen's pay
     * window, due a second later, is not put up for the screen that has gone.
     */
    @Test
    public void job122_padQrPayLeftAtOnceShowsNoSecondScreen() {
        mobile = laterMobile();
        Activity main = driver.startAndLogin(mobile, "123456", true);
        main = main != null ? main : AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        seedSale("王五");
        com.google.gson.JsonObject stored = com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        String paid = SalesSeed.call(server, mobile, "order/OrderSave_V2", "{\"ordertype\":1,\"paysource\":10,\"clientguid\":\""
                + stored.get("clientguid").getAsString() + "\",\"details\":" + stored.get("details") + "}");
        cn.dradafen.www.pad.view.order.PayLineActivity.start(main, com.google.gson.JsonParser.parseString(paid)
                .getAsJsonObject().get("payguid").getAsString(), 0, 1000);
        Activity line = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayLineActivity.class, 5000);
        assertNotNull("pay line", line);
        AppDriver.clickText(line.getWindow().getDecorView(), "二维码收款");
        Activity qr = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayErcodeActivity.class, 5000);
        assertNotNull("QR pay screen", qr);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(qr.getWindow().getDecorView()).contains("客户：王五"), 8000));
        AppDriver.tap(qr.findViewById(R.id.ll_back));
        // the host's part: the finished screen goes away
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(qr);
        assertTrue(AppDriver.waitFor(() -> !server.requests("Order/PayCancel_V2").isEmpty(), 5000));
        assertFalse("no pay window for the gone screen", AppDriver.waitFor(() -> secondScreen(MyPrePays.class) != null, 3000));
    }

    /**
     * 122, pad: the cloud album's QR code, loaded on opening by the screen and again by its settings, stands on the
     * second screen in one window: the later load replaces the earlier one's.
     */
    @Test
    public void job122_padAlbumQrInOneSecondScreenWindow() {
        mobile = laterMobile();
        Activity main = driver.startAndLogin(mobile, "123456", true);
        main = main != null ? main : AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "云相册");
        assertNotNull("pad cloud album", AppDriver.waitForStarted(cn.dradafen.www.pad.view.photo.PhotoSettingActivity.class, 5000));
        assertTrue("both loads put up", AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MyPrePic).count() == 2, 8000));
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MyPrePic && d.isShowing()).count());
    }

    /**
     * 122, pad: the album's 会员码 screen left at once after its code is loaded; the second screen's code window, due a
     * second later, is not put up for the screen that has gone.
     */
    @Test
    public void job122_padMemberQrLeftAtOnceShowsNoSecondScreen() throws Exception {
        mobile = laterMobile();
        Activity main = driver.startAndLogin(mobile, "123456", true);
        main = main != null ? main : AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "云相册");
        Activity album = AppDriver.waitForStarted(cn.dradafen.www.pad.view.photo.PhotoSettingActivity.class, 5000);
        assertNotNull("pad cloud album", album);
        AppDriver.tap(album.findViewById(R.id.tv_save));
        cn.dradafen.www.pad.view.photo.WeixinQrcodeActivity qr =
                AppDriver.waitForStarted(cn.dradafen.www.pad.view.photo.WeixinQrcodeActivity.class, 5000);
        assertNotNull("member code screen", qr);
        java.lang.reflect.Field loaded = qr.getClass().getDeclaredField("imageurl");
        loaded.setAccessible(true);
        assertTrue("code loaded", AppDriver.waitFor(() -> {
            try {
                return loaded.get(qr) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 5000));
        AppDriver.tap(qr.findViewById(R.id.ll_back));
        // the host's part: the finished screen goes away
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(qr);
        assertFalse("no code window for the gone screen",
                AppDriver.waitFor(() -> secondScreen(cn.dradafen.www.present.MyPrePicQrcode.class) != null, 3000));
    }

    /** A customer and a sale of 3 shirts to them (50.00 each), through the stand-in's own save endpoints; the saved order. */
    private com.google.gson.JsonObject seedSale(String customer) {
        String c = SalesSeed.call(server, mobile, "client/ClientSave", "{\"name\":\"" + customer + "\",\"clienttype\":1}");
        String cguid = com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
        String pguid = "0a0a0a0a-0000-4000-8000-000000000122", color = "0c0c0c0c-0000-4000-8000-000000000122",
                size = "05050505-0000-4000-8000-000000000122";
        SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + color + "\",\"name\":\"米白\",\"dtype\":1}");
        SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + size + "\",\"name\":\"F码\",\"dtype\":2}");
        SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"" + pguid + "\",\"itemno\":\"A100\",\"name\":\"衬衫\","
                + "\"tprice\":50000,\"sprice\":50000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + color + "\"}],"
                + "\"sizes\":[{\"guid\":\"" + size + "\"}],\"stores\":[{\"colorguid\":\"" + color + "\",\"sizeguid\":\""
                + size + "\",\"quantity\":10}]}");
        String saved = SalesSeed.call(server, mobile, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"details\":[{\"pguid\":\"" + pguid + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + color
                + "\",\"sizeguid\":\"" + size + "\",\"quantity\":3,\"price\":50000}]}],\"payamount\":0}");
        return com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
    }

    /** The presentation of the class showing on the second display, or null. */
    private static android.app.Dialog secondScreen(Class<? extends android.app.Dialog> cls) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
