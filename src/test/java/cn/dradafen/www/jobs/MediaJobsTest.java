package cn.dradafen.www.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.view.uploadexcel.UpLoadExcelActivity;
import org.robolectric.RuntimeEnvironment;
import standin.PartnerSeed;
import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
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
        server.stop();
    }

    private Activity login() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        return main != null ? main : AppDriver.waitForMain(false);
    }

    /** A crash on any thread goes to the app's handler, which sends it to app/ExceptionLog with the user and version. */
    @Test
    public void job123_crashIsReported() throws Exception {
        Activity main = login();
        assertNotNull("main screen", main);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("w18 test crash");
        }, "w18-worker");
        worker.start();
        worker.join();
        assertTrue("report stored: " + server.records(mobile, "exceptionlog"), AppDriver.waitFor(() -> {
            String logs = server.records(mobile, "exceptionlog");
            return logs.contains("w18 test crash") && logs.contains("\"logflag\":\"androidcrash\"")
                    && logs.contains("\"username\":\"" + mobile + "\"");
        }, 8000));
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
        AppDriver.idleFor(100);
        up.findViewById(R.id.tv_exlfile).performClick();
        Intent asked = shadowOf(up).getNextStartedActivityForResult().intent;
        shadowOf(up).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue("rows shown", AppDriver.waitFor(() -> shows(up.findViewById(R.id.rl_list), "衬衫"), 8000));
        return up;
    }

    /** The list's rows, laid out on a phone-sized area as the screen would show them when scrolled to. */
    private static boolean shows(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return AppDriver.findText(list, text) != null;
    }

    /** Taps the header of a column and picks the field it holds. */
    private static void mapColumn(UpLoadExcelActivity up, int column, String field) {
        ViewGroup titles = up.findViewById(R.id.ll_title);
        titles.getChildAt(column).findViewById(R.id.tv_table_title_0).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.clickText(pop.getContentView(), field);
        AppDriver.idleFor(100);
    }

    private static final String[][] SHEET = {{"货号", "名称", "零售价"}, {"A100", "衬衫", "99"}, {"B200", "长裤", "120"}};

    @Test
    public void job120_importGoodsFromExcel() throws Exception {
        UpLoadExcelActivity up = upload(xls(SHEET));
        mapColumn(up, 0, "货号");
        mapColumn(up, 1, "名称");
        mapColumn(up, 2, "零售价");
        up.findViewById(R.id.tv_importexcel).performClick();
        assertTrue("goods stored: " + server.records(mobile, "product"), AppDriver.waitFor(() -> {
            String goods = server.records(mobile, "product");
            return goods.contains("\"itemno\":\"A100\",\"name\":\"衬衫\",\"tprice\":99000")
                    && goods.contains("\"name\":\"长裤\"");
        }, 8000));
        String imports = server.records(mobile, "import");
        assertTrue(imports, imports.contains("\"successcount\":2"));
    }

    /** Rule: a needed field (货号) left unmatched is refused; nothing is stored. */
    @Test
    public void job120_rule_neededColumnUnmatched() throws Exception {
        UpLoadExcelActivity up = upload(xls(SHEET));
        mapColumn(up, 1, "名称");
        up.findViewById(R.id.tv_importexcel).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && String.join(" ", AppDriver.texts(
                AppDriver.latestDialog().getWindow().getDecorView())).contains("请选择货号所在的列"), 8000));
        assertTrue(server.records(mobile, "product").equals("[]"));
    }

    /** Logs in and opens 运费设置 as the cloud-album settings screen does. */
    private cn.dradafen.www.view.photo.RuleSettingActivity freightRules() {
        Activity main = login();
        assertNotNull("main screen", main);
        cn.dradafen.www.view.photo.RuleSettingActivity.start(main);
        cn.dradafen.www.view.photo.RuleSettingActivity rs =
                AppDriver.waitForStarted(cn.dradafen.www.view.photo.RuleSettingActivity.class, 5000);
        assertNotNull("freight rules screen", rs);
        return rs;
    }

    private static androidx.fragment.app.Fragment page(androidx.fragment.app.FragmentActivity a, Class<?> cls) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** 区域 tab: taps the rule column of the city's row, picks the rule shown with this text, and hands the pick back. */
    private static void setAreaRule(cn.dradafen.www.view.photo.RuleSettingActivity rs, String city, String ruleText) {
        rs.findViewById(R.id.rb_areacode).performClick();
        View areas = page(rs, cn.dradafen.www.view.photo.fragment.AreaCodeFragment.class).getView();
        assertTrue("cities listed", AppDriver.waitFor(() -> shows(areas.findViewById(R.id.rl_view2), city), 8000));
        View row = (View) AppDriver.findText(areas.findViewById(R.id.rl_view2), city).getParent();
        row.findViewById(R.id.tv_setrule).performClick();
        cn.dradafen.www.view.photo.RuleSetting1Activity pick =
                AppDriver.waitForStarted(cn.dradafen.www.view.photo.RuleSetting1Activity.class, 5000);
        assertNotNull("rule choice", pick);
        View list = pick.findViewById(R.id.rl_view);
        assertTrue("rules listed", AppDriver.waitFor(() -> shows(list, ruleText), 8000));
        AppDriver.findText(list, ruleText).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(rs).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    /** A new freight rule entered on its screen, then given to a city on the area tab. */
    @Test
    public void job119_freightRuleAndArea() {
        cn.dradafen.www.view.photo.RuleSettingActivity rs = freightRules();
        View rules = page(rs, cn.dradafen.www.view.photo.fragment.RuleFragment.class).getView();
        rules.findViewById(R.id.tv_right_btn).performClick();
        cn.dradafen.www.view.photo.RuleSaveActivity add =
                AppDriver.waitForStarted(cn.dradafen.www.view.photo.RuleSaveActivity.class, 5000);
        assertNotNull("new rule screen", add);
        AppDriver.type(add.findViewById(R.id.met_name), "江浙沪");
        AppDriver.type(add.findViewById(R.id.met_baseamount), "8");
        AppDriver.type(add.findViewById(R.id.met_basequantity), "1");
        AppDriver.type(add.findViewById(R.id.et_addquantity), "1");
        AppDriver.type(add.findViewById(R.id.met_addamount), "2");
        add.findViewById(R.id.tv_saverule).performClick();
        assertTrue("rule stored: " + server.records(mobile, "expressrule"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "expressrule");
            return kept.contains("\"name\":\"江浙沪\"") && kept.contains("\"baseamount\":8000")
                    && kept.contains("\"addamount\":2000");
        }, 8000));
        assertTrue(AppDriver.waitFor(add::isFinishing, 3000));
        // the host's part: the closed screen's result goes back to the rule page that asked for it
        shadowOf(rs).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        setAreaRule(rs, "杭州市", "基础运费：8元1件  每增加1件2元");
        assertTrue("area stored: " + server.records(mobile, "expressarea"), AppDriver.waitFor(() ->
                server.records(mobile, "expressarea").contains("\"areacode\":\"330100\""), 8000));
        View areas = page(rs, cn.dradafen.www.view.photo.fragment.AreaCodeFragment.class).getView();
        assertTrue(AppDriver.waitFor(() -> shows(areas.findViewById(R.id.rl_view2), "江浙沪"), 3000));
    }

    /** Rule: a city already covered by one freight rule is not given a second one. */
    @Test
    public void job119_rule_areaAlreadyCovered() {
        cn.dradafen.www.view.photo.RuleSettingActivity rs = freightRules();
        PartnerSeed.put(server, mobile, "expressrule", "{\"guid\":\"r1\",\"ruleid\":\"r1\",\"name\":\"江浙沪\","
                + "\"baseamount\":8000,\"basequantity\":1,\"isdefault\":1}");
        PartnerSeed.put(server, mobile, "expressrule", "{\"guid\":\"r2\",\"ruleid\":\"r2\",\"name\":\"偏远\","
                + "\"baseamount\":20000,\"basequantity\":1,\"isdefault\":0}");
        PartnerSeed.put(server, mobile, "expressarea", "{\"guid\":\"330100\",\"areacode\":\"330100\","
                + "\"areaname\":\"杭州市\",\"areanamefull\":\"浙江省杭州市\",\"ruleid\":\"r1\"}");
        setAreaRule(rs, "杭州市", "基础运费：20元1件");
        assertTrue(AppDriver.waitFor(() -> server.requests("Photo/ExpressAreaCodeSave").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 500);
        String dialog = String.join(" ", AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("已设置运费规则：江浙沪"));
        assertTrue(server.records(mobile, "expressarea").contains("\"ruleid\":\"r1\""));
    }

    /** 云相册: the mall is opened and online payment turned on; both are kept in the user's config 32. */
    @Test
    public void job118_mallSettings() {
        Activity main = login();
        assertNotNull("main screen", main);
        cn.dradafen.www.view.photo.PhotoSettingActivity.start(main);
        cn.dradafen.www.view.photo.PhotoSettingActivity ps =
                AppDriver.waitForStarted(cn.dradafen.www.view.photo.PhotoSettingActivity.class, 5000);
        assertNotNull("cloud album settings", ps);
        assertTrue(AppDriver.waitFor(() -> server.requests("User/ConfigGet").stream()
                .anyMatch(l -> "configtype=32".equals(l.query)), 8000));
        AppDriver.waitFor(() -> false, 300);
        ((android.widget.ToggleButton) ps.findViewById(R.id.tgbtn_openmall)).setChecked(true);
        assertTrue("mall opened: " + server.records(mobile, "config"), AppDriver.waitFor(() ->
                server.records(mobile, "config").contains("\"openmall\":true"), 8000));
        assertTrue(ps.findViewById(R.id.ll_opensamllsetting).getVisibility() == View.VISIBLE);
        // online payment on: the hotline row of the mall shows
        ((android.widget.ToggleButton) ps.findViewById(R.id.tgbtn_payonline)).setChecked(true);
        assertTrue("payment kept: " + server.records(mobile, "config"), AppDriver.waitFor(() ->
                server.records(mobile, "config").contains("\"payonline\":true"), 8000));
        assertTrue(ps.findViewById(R.id.ll_malhot).getVisibility() == View.VISIBLE);
        assertTrue(server.records(mobile, "config").contains("\"openmall\":true"));
    }

    /** Excel导出: the files the server made for the company are listed with their state, newest first. */
    @Test
    public void job121_exportList() {
        Activity main = login();
        assertNotNull("main screen", main);
        PartnerSeed.put(server, mobile, "export", "{\"guid\":\"e1\",\"id\":1,\"exceltype\":1,\"filename\":\"goods.xls\","
                + "\"username\":\"老板\",\"createtime\":\"2026-01-02 10:00:00\",\"updatetime\":\"2026-01-02 10:01:00\"}");
        PartnerSeed.put(server, mobile, "export", "{\"guid\":\"e2\",\"id\":2,\"exceltype\":5,\"filename\":\"clients.xls\","
                + "\"username\":\"老板\",\"createtime\":\"2026-01-03 10:00:00\",\"updatetime\":null}");
        cn.dradafen.www.view.uploadexcel.ExcelListActivity.start(main, 0);
        cn.dradafen.www.view.uploadexcel.ExcelListActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.uploadexcel.ExcelListActivity.class, 5000);
        assertNotNull("export list", list);
        View rows = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> shows(rows, "状态： 已完成     goods.xls"), 8000));
        assertTrue(shows(rows, "状态： 处理中     clients.xls"));
    }
}
