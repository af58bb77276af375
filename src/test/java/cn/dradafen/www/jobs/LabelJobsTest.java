package cn.dradafen.www.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.Charset;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.lblabel.GoodTempActivity;
import cn.dradafen.www.view.lblabel.TempDbActivity;
import cn.dradafen.www.view.lblabel.TempPicActivity;
import cn.dradafen.www.view.print.PrintSettingActivity;
import cn.dradafen.www.view.setting.SettingActivity;
import cn.dradafen.www.view.lblabel.TemplateInfoActivity;
import cn.dradafen.www.view.lblabel.TemplateListActivity;
import cn.dradafen.www.view.lblabel.UsedListActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import standin.PartnerSeed;
import standin.SalesSeed;
import standin.StandInPrinter;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Label / cutting-ticket templates and label printing (jobs 115, 116), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LabelJobsTest {
    private StandInServer server;
    private AppDriver driver;
    private String mobile;
    private Activity main;
    private StandInPrinter printer;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        mobile = String.format("13921%06d", 950001 + (int) (System.nanoTime() % 49999));
    }

    @After
    public void tearDown() {
        if (printer != null) printer.stop();
        AppDriver.settle(server);
        server.stop();
    }

    /** Logs in and opens the workbench tile 标签模版 (the editor needs the storage grant, given as a user would). */
    private TemplateListActivity templates() {
        main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        TemplateListActivity list = AppDriver.waitForStarted(TemplateListActivity.class, 5000);
        assertNotNull("template list", list);
        return list;
    }

    /** The fields in the row of the label, in their order. */
    private static java.util.List<EditText> fieldsBeside(View root, String label) {
        View shown = AppDriver.findText(root, label);
        assertNotNull("no label " + label + ": " + AppDriver.texts(root), shown);
        android.view.ViewGroup row = (android.view.ViewGroup) shown.getParent();
        java.util.List<EditText> out = new java.util.ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) out.add((EditText) row.getChildAt(i));
        }
        return out;
    }

    /** The category list's "+": a new category by name. */
    private void addCategory(TemplateListActivity list, String name) {
        View cates = list.findViewById(R.id.lv_main);
        assertTrue(server.requests() + " " + AppDriver.texts(list.getWindow().getDecorView()),
                AppDriver.waitFor(() -> AppDriver.findText(cates, "+\n添加类别") != null, 5000));
        AppDriver.clickText(cates, "+\n添加类别");
        Dialog d = AppDriver.latestDialog();
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark), name);
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        assertTrue("category shown", AppDriver.waitFor(() -> AppDriver.findText(cates, name) != null, 5000));
    }

    /**
     * The editor's shown settings dialog of that class, filled by its labels: the name, size 40/60 (width/height), one
     * more column; its window.
     */
    private static View fillSettings(Class<? extends Dialog> dialog, String name) {
        Dialog set = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isInstance(d)) set = d;
        }
        assertNotNull("settings dialog", set);
        View form = set.getWindow().getDecorView();
        AppDriver.type(fieldsBeside(form, "标签名称").get(0), name);
        AppDriver.type(fieldsBeside(form, "标签尺寸（宽/高）").get(0), "40");
        AppDriver.type(fieldsBeside(form, "标签尺寸（宽/高）").get(1), "60");
        int columns = Integer.parseInt(fieldsBeside(form, "标签列数").get(0).getText().toString()) + 1;
        AppDriver.clickText((View) AppDriver.findText(form, "标签列数").getParent(), "加");
        assertEquals(String.valueOf(columns), fieldsBeside(form, "标签列数").get(0).getText().toString());
        return form;
    }

    /** 标签模版: a category added, 新增模版 opens the editor, the settings (name, size) confirmed and saved; the list shows it. */
    @Test
    public void job115_addAndSaveTemplate() {
        TemplateListActivity list = templates();
        addCategory(list, "吊牌");
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "新增模版") != null, 5000));
        AppDriver.clickText(grid, "新增模版");
        TemplateInfoActivity edit = AppDriver.waitForStarted(TemplateInfoActivity.class, 5000);
        assertNotNull("template editor", edit);
        AppDriver.idleFor(300);
        // the editor shows no stand-by word (上一个) where its code writes nothing
        assertTrue(AppDriver.findText(edit.getWindow().getDecorView(), "上一个") == null);
        View form = fillSettings(cn.dradafen.www.widget.dialog.SettingDialog.class, "吊牌40x60");
        // the chosen 方向 (a new template's 正向) is written opaque and dark on its ground
        ReportJobsTest.readsOnGround((android.widget.TextView) AppDriver.findText(form, "正向"));
        String columns = fieldsBeside(form, "标签列数").get(0).getText().toString(); // one more than before
        AppDriver.clickText(form, "确定");
        AppDriver.idleFor(100);
        AppDriver.tap(edit.findViewById(R.id.tv_savetemp));
        assertTrue("stored: " + server.records(mobile, "lbtemplate"), AppDriver.waitFor(() ->
                server.records(mobile, "lbtemplate").contains("\"name\":\"吊牌40x60\""), 8000));
        String stored = server.records(mobile, "lbtemplate");
        assertTrue(stored, stored.contains("\"width\":40") && stored.contains("\"height\":60") && stored.contains("\"colcount\":" + columns));
        assertTrue(AppDriver.waitFor(() -> edit.isFinishing(), 5000));
        // The editor's RESULT_OK goes back to the list (request 1), which reloads the category's templates.
        shadowOf(list).receiveResult(new Intent(list, TemplateInfoActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue("list shows it: " + AppDriver.texts(grid) + server.requests("LBLabel/TemplateListType").size(), AppDriver.waitFor(() -> AppDriver.findText(grid, "吊牌40x60") != null, 5000));
    }

    /**
     * 标签模版: a new template's settings with a width of 11 digits (too large for the size) and 确定: the dialog asks for
     * a proper number and stays open instead of failing.
     */
    @Test
    public void job115_oversizedWidthAsksForNumber() {
        TemplateListActivity list = templates();
        addCategory(list, "吊牌");
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "新增模版") != null, 5000));
        AppDriver.clickText(grid, "新增模版");
        assertNotNull("template editor", AppDriver.waitForStarted(TemplateInfoActivity.class, 5000));
        AppDriver.idleFor(300);
        View form = fillSettings(cn.dradafen.www.widget.dialog.SettingDialog.class, "吊牌大号");
        AppDriver.type(fieldsBeside(form, "标签尺寸（宽/高）").get(0), "12345678901");
        AppDriver.clickText(form, "确定");
        assertTrue(AppDriver.dialogShows("请填写正确的数字", 5000));
        assertTrue("settings still open", form.isShown());
    }

    /**
     * 标签模版 with a category and a template of the company stored: the template's 上传 puts it into the cloud library
     * (shared by the companies); 云模版 lists it; tapping it opens it in the editor, whose save takes a copy into the
     * company's category; the list shows both, and the copy's select icon makes it the label default.
     */
    @Test
    public void job115_cloudLibraryUploadAndTake() {
        main = driver.startAndLogin(mobile, "123456", false);
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        companyTemplate();
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        TemplateListActivity list = AppDriver.waitForStarted(TemplateListActivity.class, 5000);
        assertNotNull("template list", list);
        View grid = list.findViewById(R.id.rl_list);
        upload(grid);
        assertTrue("uploaded: " + server.records(mobile, "lbcloud"), AppDriver.waitFor(() ->
                server.records(mobile, "lbcloud").contains("水洗标A"), 5000));

        AppDriver.clickText(list.findViewById(R.id.toolbar), "云模版");
        UsedListActivity cloud = AppDriver.waitForStarted(UsedListActivity.class, 5000);
        assertNotNull("cloud library", cloud);
        View cloudGrid = cloud.findViewById(R.id.rl_list);
        assertTrue(AppDriver.texts(cloudGrid).toString(), AppDriver.waitFor(() -> AppDriver.findText(cloudGrid, "水洗标A") != null, 5000));
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        // the search field says what it takes, and its key goes to the cloud list
        android.widget.EditText key = AppDriver.firstEditText(cloud.getWindow().getDecorView());
        assertEquals("搜索模版", String.valueOf(key.getHint()));
        AppDriver.type(key, "水洗标");
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/UsedList").stream().anyMatch(r -> r.body.contains("水洗标")), 5000));
        AppDriver.waitFor(() -> false, 600);
        AppDriver.clickText(cloudGrid, "水洗标A");
        TemplateInfoActivity edit = AppDriver.waitForStarted(TemplateInfoActivity.class, 5000);
        assertNotNull("cloud template in the editor", edit);
        AppDriver.idleFor(300);
        AppDriver.tap(edit.findViewById(R.id.tv_savetemp));
        assertTrue("taken: " + server.records(mobile, "lbtemplate"), AppDriver.waitFor(() ->
                server.records(mobile, "lbtemplate").split("水洗标A", -1).length == 3, 8000));
        assertTrue(AppDriver.waitFor(() -> edit.isFinishing(), 5000));
        AppDriver.tap(cloud.findViewById(R.id.ll_back));
        assertTrue(cloud.isFinishing());
        // The cloud screen's RESULT_OK goes back to the list (request 1), which reloads the category's templates.
        shadowOf(list).receiveResult(new Intent(list, UsedListActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue("list shows both: " + AppDriver.texts(grid), AppDriver.waitFor(() ->
                AppDriver.texts(grid).stream().filter("水洗标A"::equals).count() == 2, 5000));
        // The grid: 新增模版, the company's template, the copy (the account's first saved template: id 2).
        AppDriver.tap(((android.view.ViewGroup) grid).getChildAt(2).findViewById(R.id.iv_select));
        assertTrue("default: " + server.records(mobile, "lbdefault"), AppDriver.waitFor(() ->
                server.records(mobile, "lbdefault").matches("(?s).*\"id\":2[,}].*"), 5000));
    }

    /**
     * The pad's 标签模版 (the company's category stored): 新增模版 opens the pad editor with its settings dialog; the name
     * typed beside 标签名称, the size, one more column through 加, 反向 chosen and 确定; 文本 adds a typed text through the
     * text dialog's 确定 and a field through its 插入字段; the editor's save stores the settings and both elements.
     */
    @Test
    public void job115_padEditorSettingDialogStoresSettings() {
        main = driver.startAndLogin(mobile, "123456", true);
        if (main == null) main = AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        companyTemplate();
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TemplateListActivity.class, 5000);
        assertNotNull("pad template list", list);
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.texts(grid).toString(), AppDriver.waitFor(() -> AppDriver.findText(grid, "水洗标A") != null, 5000));
        // the bar's control opens the cloud library and says so
        AppDriver.reachable(AppDriver.findText(list.findViewById(R.id.toolbar), "云模版"));
        AppDriver.clickText(grid, "新增模版");
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TemplateInfoActivity.class, 5000);
        assertNotNull("pad template editor", edit);
        AppDriver.idleFor(300);
        assertTrue(AppDriver.findText(edit.getWindow().getDecorView(), "上一个") == null);
        View form = fillSettings(cn.dradafen.www.pad.widget.dialog.SettingDialog.class, "吊牌平板");
        String columns = fieldsBeside(form, "标签列数").get(0).getText().toString(); // one more than before
        AppDriver.clickText(form, "反向");
        AppDriver.clickText(form, "确定");
        AppDriver.idleFor(400);
        // the label, drawn at the code's 2x, is reached whole: a finger on the left ruler swipes the page up until the
        // canvas's drawn foot shows inside the window, then down until its top does
        View canvas = edit.findViewById(R.id.ac_canvasView);
        assertTrue("foot of a " + canvas.getHeight() + " px canvas drawn at " + canvas.getScaleY() + "x",
                swipeRuler(edit, true, () -> drawnEdgeSeen(canvas, true)));
        assertTrue("top", swipeRuler(edit, false, () -> drawnEdgeSeen(canvas, false)));
        // 文本: a typed text added through the dialog's 确定, then a field through 插入字段 (选择变量) and 确定.
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/TemplateFontList").size() == 1, 5000));
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000)); // the fonts arrived
        AppDriver.clickText(edit.findViewById(R.id.iv_text), "文本");
        View text = AppDriver.latestDialog().getWindow().getDecorView();
        AppDriver.type(fieldsBeside(text, "文字").get(0), "纯棉");
        AppDriver.clickText(text, "确定");
        AppDriver.clickText(edit.findViewById(R.id.iv_text), "文本");
        View field = AppDriver.latestDialog().getWindow().getDecorView();
        AppDriver.clickText(field, "插入字段");
        Activity fields = AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TempDbActivity.class, 5000);
        assertNotNull("pad field picker", fields);
        View rows = fields.findViewById(R.id.rl_list);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "itemno") != null, 5000));
        AppDriver.clickText(rows, "itemno");
        assertTrue("picked", fields.isFinishing());
        shadowOf(edit).receiveResult(new Intent(edit, cn.dradafen.www.pad.view.lblabel.TempDbActivity.class),
                shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        AppDriver.clickText(field, "确定");
        AppDriver.tap(edit.findViewById(R.id.tv_savetemp));
        assertTrue("stored: " + server.records(mobile, "lbtemplate"), AppDriver.waitFor(() ->
                server.records(mobile, "lbtemplate").contains("\"name\":\"吊牌平板\""), 8000));
        String stored = server.records(mobile, "lbtemplate");
        assertTrue(stored, stored.contains("\"colcount\":" + columns) && stored.contains("\"direction\":false"));
        java.util.List<String> parts = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement t : com.google.gson.JsonParser.parseString(stored).getAsJsonArray()) {
            if ("吊牌平板".equals(t.getAsJsonObject().get("name").getAsString())) {
                for (com.google.gson.JsonElement p : t.getAsJsonObject().getAsJsonArray("contentjsonModel")) {
                    parts.add(p.getAsJsonObject().get("type").getAsInt() + ":" + p.getAsJsonObject().get("contentvalue").getAsString());
                }
            }
        }
        assertEquals(java.util.Arrays.asList("1:纯棉", "1:{itemno}"), parts);
    }

    /**
     * The pad's 标签模版: a new template's settings show 粗细 0; its 减 leaves it at 0 instead of going negative.
     */
    @Test
    public void job115_padThicknessMinusStopsAtZero() {
        main = driver.startAndLogin(mobile, "123456", true);
        if (main == null) main = AppDriver.waitForMain(true);
        assertNotNull("pad main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        companyTemplate();
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TemplateListActivity.class, 5000);
        assertNotNull("pad template list", list);
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "新增模版") != null, 5000));
        AppDriver.clickText(grid, "新增模版");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TemplateInfoActivity.class, 5000));
        AppDriver.idleFor(300);
        Dialog set = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.dradafen.www.pad.widget.dialog.SettingDialog) set = d;
        }
        assertNotNull("settings dialog", set);
        View form = set.getWindow().getDecorView();
        EditText thickness = fieldsBeside(form, "粗细").get(0);
        assertEquals("0", thickness.getText().toString());
        AppDriver.clickText((View) AppDriver.findText(form, "粗细").getParent(), "减");
        assertEquals("0", thickness.getText().toString());
    }

    /** The canvas's drawn (scaled) foot or top edge lies in its visible part, inside the window. */
    private static boolean drawnEdgeSeen(View canvas, boolean foot) {
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        int edge = at[1] + (foot ? Math.round(canvas.getHeight() * canvas.getScaleY()) : 0);
        return canvas.getGlobalVisibleRect(seen) && (foot ? seen.bottom : seen.top) == edge
                && edge >= 0 && edge <= canvas.getRootView().getHeight();
    }

    /**
     * A finger on the pad editor's left ruler drags its page from near one end of the page to near the other (up or
     * down), holds and lifts, until seen holds (at most 15 swipes).
     */
    private static boolean swipeRuler(Activity edit, boolean up, java.util.function.BooleanSupplier seen) {
        View ruler = edit.findViewById(R.id.scv), page = (View) ruler.getParent().getParent();
        for (int i = 0; i < 15 && !seen.getAsBoolean(); i++) {
            int[] at = new int[2];
            page.getLocationInWindow(at);
            float x = at[0] + ruler.getWidth() / 2f, from = at[1] + page.getHeight() * (up ? .9f : .1f), d = (up ? -.8f : .8f) * page.getHeight();
            long t = android.os.SystemClock.uptimeMillis();
            for (float[] s : new float[][] {{android.view.MotionEvent.ACTION_DOWN, 0, 0}, {android.view.MotionEvent.ACTION_MOVE, 50, d / 4},
                    {android.view.MotionEvent.ACTION_MOVE, 300, d}, {android.view.MotionEvent.ACTION_MOVE, 1000, d},
                    {android.view.MotionEvent.ACTION_UP, 1000, d}}) {
                android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + (long) s[1], (int) s[0], x, from + s[2], 0);
                page.getRootView().dispatchTouchEvent(e);
                e.recycle();
            }
            AppDriver.idleFor(50);
        }
        return seen.getAsBoolean();
    }

    /** The company's category 吊牌 with its template 水洗标A (id 100), stored as the editor's save stores them. */
    private void companyTemplate() {
        String cateid = java.util.UUID.randomUUID().toString();
        PartnerSeed.put(server, mobile, "lbcate", "{\"guid\":\"" + cateid + "\",\"cateid\":\"" + cateid
                + "\",\"name\":\"吊牌\",\"typeid\":1}");
        PartnerSeed.put(server, mobile, "lbtemplate", "{\"guid\":\"100\",\"id\":100,\"tguid\":\"" + java.util.UUID.randomUUID()
                + "\",\"name\":\"水洗标A\",\"typeid\":1,\"cateid\":\"" + cateid + "\",\"width\":30,\"height\":50,"
                + "\"contentjsonModel\":[{\"type\":1,\"left\":8,\"top\":8,\"width\":200,\"height\":30,\"fontsize\":24,"
                + "\"contentvalue\":\"货号:{itemno}\"}]}");
    }

    /** The template list shows 水洗标A; its 上传 is tapped. */
    private static void upload(View grid) {
        assertTrue(AppDriver.texts(grid).toString(), AppDriver.waitFor(() -> AppDriver.findText(grid, "水洗标A") != null, 5000));
        AppDriver.tap(((View) AppDriver.findText(grid, "水洗标A").getParent()).findViewById(R.id.tv_upload));
    }

    /**
     * Rule: only the company's owner shares templates with the cloud library (CloudCanUpLoad): an employee's 上传 is
     * refused with the reason shown, and the cloud library stays without the template.
     */
    @Test
    public void job115_rule_employeeUploadRefused() throws Exception {
        main = driver.startAndLogin(mobile, "123456", false);
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        companyTemplate();
        // The boss adds an employee whose role has the label right (the tile 标签模版 asks for product_labelprint).
        String employee = "1392194" + mobile.substring(7);
        SalesSeed.call(server, mobile, "LoginService/adduser", "{\"user\":{\"mobile\":\"" + employee + "\",\"name\":\"小李\",\"pwd\":\"1234\"},\"shops\":[]}");
        String role = SalesSeed.call(server, mobile, "company/RoleGroupSaveRole", "{\"name\":\"店员\",\"roleinfo\":[\"product_labelprint\"]}");
        SalesSeed.call(server, mobile, "company/UserRoleSave", "{\"mobile\":\"" + employee + "\",\"guid\":\""
                + com.google.gson.JsonParser.parseString(role).getAsJsonObject().get("guid").getAsString() + "\"}");
        // 设置 → 退出登录, and the employee logs in.
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        AppDriver.idleFor(10);
        AppDriver.tap(AppDriver.nextStarted().findViewById(R.id.ll_exit));
        AppDriver.idleFor(10);
        Activity login = AppDriver.waitForStarted(cn.dradafen.www.view.regist.LoginActivity.class, 8000);
        AppDriver.submitLogin(login, employee, "1234", false);
        main = AppDriver.waitForMain(false);
        assertNotNull("employee's main screen", main);
        AppDriver.settle(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        TemplateListActivity list = AppDriver.waitForStarted(TemplateListActivity.class, 5000);
        assertNotNull("template list", list);
        upload(list.findViewById(R.id.rl_list));
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/CloudUpLoad").size() == 1, 5000));
        assertTrue("refusal shown", AppDriver.waitFor(() -> {
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppDriver.texts(d.getWindow().getDecorView()).toString().contains("没有上传云模版的权限")) {
                    return true;
                }
            }
            return false;
        }, 5000));
        assertEquals("[]", server.records(mobile, "lbcloud"));
    }

    /**
     * The editor's pickers: a new template's 文本 takes a data field from 选择变量 (LBTemplateInfo: the fields the label
     * printing fills), the 图形 tool an icon from 图形选择 (GetLBIcon: the icon library, its pictures served by the
     * stand-in); the saved template keeps the text element with the field and the icon element with the picture's address.
     */
    @Test
    public void job115_insertFieldAndIconInEditor() {
        TemplateListActivity list = templates();
        addCategory(list, "吊牌");
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "新增模版") != null, 5000));
        AppDriver.clickText(grid, "新增模版");
        TemplateInfoActivity edit = AppDriver.waitForStarted(TemplateInfoActivity.class, 5000);
        assertNotNull("template editor", edit);
        AppDriver.idleFor(300);
        Dialog set = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.dradafen.www.widget.dialog.SettingDialog) set = d;
        }
        AppDriver.type((EditText) set.findViewById(R.id.cet_name), "字段吊牌");
        AppDriver.type((EditText) set.findViewById(R.id.cet_width), "40");
        AppDriver.type((EditText) set.findViewById(R.id.cet_height), "60");
        AppDriver.tap(set.findViewById(R.id.btn_dialog_confirm));
        AppDriver.idleFor(100);

        // 文本 → the text dialog's 变量 opens the field picker; 货号's field goes into the text.
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/TemplateFontList").size() == 1, 5000));
        // the fonts reached the editor (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.waitFor(() -> false, 600); // the fonts reach the editor
        AppDriver.tap(edit.findViewById(R.id.iv_text));
        Dialog text = AppDriver.latestDialog();
        AppDriver.clickText(text.getWindow().getDecorView(), "插入字段");
        TempDbActivity fields = AppDriver.waitForStarted(TempDbActivity.class, 5000);
        assertNotNull("field picker", fields);
        View rows = fields.findViewById(R.id.rl_list);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "itemno") != null, 5000));
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        assertEquals(java.util.Arrays.asList("itemno", "name", "price", "color", "size"), AppDriver.texts(rows));
        AppDriver.clickText(rows, "itemno");
        assertTrue(fields.isFinishing());
        shadowOf(edit).receiveResult(new Intent(edit, TempDbActivity.class), shadowOf(fields).getResultCode(),
                shadowOf(fields).getResultIntent());
        AppDriver.tap(text.findViewById(R.id.btn_remark_dialog_sure));
        AppDriver.idleFor(100);

        // 图形 → 图形选择 shows the library's first group and title; its first icon is taken.
        AppDriver.tap(edit.findViewById(R.id.iv_flag));
        TempPicActivity icons = AppDriver.waitForStarted(TempPicActivity.class, 5000);
        assertNotNull("icon picker", icons);
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/GetLBIcon").size() == 1, 5000));
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        View groups = icons.findViewById(R.id.ls_main_parent);
        assertTrue(AppDriver.texts(groups).toString(), AppDriver.findText(groups, "警示标志") != null);
        android.view.ViewGroup pictures = icons.findViewById(R.id.gl_main);
        assertEquals(2, pictures.getChildCount());
        assertTrue("picture loaded", AppDriver.waitFor(() -> ((android.widget.ImageView) pictures.getChildAt(0)
                .findViewById(R.id.iv_show)).getDrawable() != null, 5000));
        AppDriver.tap(pictures.getChildAt(0));
        assertTrue(icons.isFinishing());
        shadowOf(edit).receiveResult(new Intent(edit, TempPicActivity.class), shadowOf(icons).getResultCode(),
                shadowOf(icons).getResultIntent());
        AppDriver.idleFor(100);

        AppDriver.tap(edit.findViewById(R.id.tv_savetemp));
        assertTrue("stored: " + server.records(mobile, "lbtemplate"), AppDriver.waitFor(() ->
                server.records(mobile, "lbtemplate").contains("字段吊牌"), 8000));
        com.google.gson.JsonArray parts = com.google.gson.JsonParser.parseString(server.records(mobile, "lbtemplate"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("contentjsonModel");
        assertEquals(parts.toString(), 2, parts.size());
        assertEquals(1, parts.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals("{itemno}", parts.get(0).getAsJsonObject().get("contentvalue").getAsString());
        assertEquals(3, parts.get(1).getAsJsonObject().get("type").getAsInt());
        assertEquals(server.baseUrl() + "mediainfo3/get/lbicon-wash-1",
                parts.get(1).getAsJsonObject().get("contentvalue").getAsString());
    }

    /** A product's sizes S and M. */
    private static final String S_M = "[{\"guid\":\"s1\",\"name\":\"S\"},{\"guid\":\"s2\",\"name\":\"M\"}]";

    /**
     * Logs in, stores a product of the given sizes (S_M, or none: []) and a label template with the given fields in the
     * stand-in, sets the paid state (label printing is gated by it) and a LAN label printer (labelPrinter), then opens
     * 标签打印 (phone or pad) for the product with that template, as the template list's caller does.
     */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A labelPrint(String fields, boolean pad, String sizes) throws Exception {
        main = driver.startAndLogin(mobile, "123456", pad);
        if (main == null) main = AppDriver.waitForMain(pad);
        assertNotNull("main screen", main);
        // Licence gate: the stand-in is unpaid; this test sets the paid state as ToolLogin writes it.
        ToolFile.putBoolean(mobile + "ispay", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"p1\",\"name\":\"衬衫\",\"itemno\":\"A100\",\"price\":99,\"sizes\":" + sizes + "}");
        PartnerSeed.put(server, mobile, "lbtemplate", "{\"guid\":\"1\",\"id\":1,\"tguid\":\"t1\",\"name\":\"吊牌\","
                + "\"typeid\":1,\"width\":40,\"height\":60,\"contentjsonModel\":" + fields + "}");
        // The app's own local-database sync (as after a 1002 answer) brings the stored product down.
        assertTrue(AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000));
        int before = server.requests("LSSet/SyncDataSQL").size();
        cn.dradafen.www.utils.ToolSql.getInstance().sql((BaseActivity) main);
        assertTrue(AppDriver.waitFor(() -> server.requests("LSSet/SyncDataSQL").size() > before, 5000));
        assertTrue(AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000));
        labelPrinter(pad);
        if (pad) cn.dradafen.www.pad.view.lblabel.GoodTempActivity.start(main, "p1", "t1", null, 1);
        else GoodTempActivity.start(main, "p1", "t1", null, 1);
        Activity g = AppDriver.waitForStarted(pad ? cn.dradafen.www.pad.view.lblabel.GoodTempActivity.class : GoodTempActivity.class, 5000);
        assertNotNull("label print screen", g);
        assertTrue(AppDriver.waitFor(() -> server.requests("Product/ProStoreInfo_v2").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        return (A) g;
    }

    /**
     * 标签打印: two of the product's pieces set, printed: the LAN printer gets the template's fields filled from the product.
     * Then S×2 and M×1: 预览打印 opens the preview with each size's label picture, and its 打印 prints 2 S and 1 M labels.
     */
    @Test
    public void job116_printLabelsForProduct() throws Exception {
        GoodTempActivity g = labelPrint("[{\"type\":1,\"contentvalue\":\"货号:{itemno}\"},{\"type\":1,\"contentvalue\":\"{name}\"},"
                + "{\"type\":1,\"contentvalue\":\"尺码:{size}\"}]", false, S_M);
        // the title bar on top holds the title and 模版
        View bar = g.findViewById(R.id.toolbar);
        assertNotNull(AppDriver.findText(bar, "标签打印"));
        AppDriver.reachable(AppDriver.findText(bar, "模版"));
        // the size row: its figures beside 库存 and 打印数量; 加1 adds one label to print, 减1 takes it back
        android.widget.TextView num = g.findViewById(R.id.tv_add_num);
        String before = num.getText().toString();
        View row = (View) num.getParent();
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).containsAll(java.util.List.of("库存", "打印数量")));
        AppDriver.clickText(row, "加1");
        assertEquals(String.valueOf(Long.parseLong(before) + 1), ((android.widget.TextView) g.findViewById(R.id.tv_add_num)).getText().toString());
        AppDriver.clickText((View) g.findViewById(R.id.tv_add_num).getParent(), "减1");
        assertEquals(before, ((android.widget.TextView) g.findViewById(R.id.tv_add_num)).getText().toString());
        printTwo(g);
        assertTrue("printer received a job", AppDriver.waitFor(() -> printer.jobs().size() >= 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.split("货号:A100", -1).length == 3 && printed.contains("衬衫"));
        AppDriver.clickText((View) AppDriver.findText(g.findViewById(R.id.explv_in), "M").getParent(), "加1");
        String job = printPreviewed(preview(g, cn.dradafen.www.view.good.GoodsTempPicActivity.class, 2));
        assertEquals(job, 2, job.split("尺码:S", -1).length - 1);
        assertEquals(job, 1, job.split("尺码:M", -1).length - 1);
    }

    /** 预览 on a label screen: the preview opens and shows the given number of label pictures. */
    private static Activity preview(Activity screen, Class<? extends Activity> previewScreen, int pictures) {
        AppDriver.tap(screen.findViewById(R.id.ll_requst_yl));
        Activity pic = AppDriver.waitForStarted(previewScreen, 8000);
        assertNotNull("preview; screen: " + AppDriver.texts(screen.getWindow().getDecorView()), pic);
        androidx.recyclerview.widget.RecyclerView pager = pic.findViewById(R.id.main_viewpager);
        assertTrue(AppDriver.waitFor(() -> pager.getAdapter().getItemCount() == pictures && pager.getChildCount() > 0, 8000));
        assertNotNull(((android.widget.ImageView) AppDriver.reachable(pager.getChildAt(0).findViewById(R.id.iv_show))).getDrawable());
        return pic;
    }

    /** The preview's 打印: what the LAN label printer receives for it. */
    private String printPreviewed(Activity pic) {
        int done = printer.jobs().size();
        AppDriver.tap(pic.findViewById(R.id.ll_print));
        assertTrue("printer received the labels", AppDriver.waitFor(() -> printer.jobs().size() > done, 15000));
        return new String(printer.jobs().get(done), Charset.forName("GBK"));
    }

    /**
     * A LAN label printer (content type 8) stored in the stand-in at the stand-in printer's port (the app's own setting,
     * default 9100), and 设置 -> 打印设置 opened so that the app keeps the printer list its label printing picks from.
     */
    private void labelPrinter(boolean pad) throws Exception {
        printer = new StandInPrinter().start(0);
        ToolFile.putString(mobile + "netport", String.valueOf(printer.port()));
        PartnerSeed.put(server, mobile, "printer", "{\"guid\":\"1\",\"id\":1,\"contenttypes\":[8],\"printconfigtype\":2,"
                + "\"printconnect\":{\"connecttype\":1,\"ipaddress\":\"127.0.0.1\"},"
                + "\"printerset\":{\"printpaper\":2,\"printercmd\":2},\"printerinfo\":{\"printername\":\"标签机\"}}");
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        Activity s = AppDriver.waitForStarted(pad ? cn.dradafen.www.pad.view.setting.SettingActivity.class : SettingActivity.class, 5000);
        AppDriver.tap(s.findViewById(R.id.ll_printset));
        assertNotNull(AppDriver.waitForStarted(pad ? cn.dradafen.www.pad.view.print.PrintSettingActivity.class : PrintSettingActivity.class, 5000));
        AppDriver.waitFor(() -> ToolFile.getString(mobile + "PrintConfigList", "").contains("127.0.0.1"), 5000);
    }

    /**
     * The pad's 标签打印 for a product of no colours or sizes (none in stock): the keypad asks the count at once; the
     * product's row then shows its stock and the count beside their words, and 加1 adds one label. 预览打印 opens the
     * preview with the label's picture, and its 打印 prints the 3 labels.
     */
    @Test
    public void job116_padLabelRowShowsCountAndStock() throws Exception {
        Activity g = labelPrint("[{\"type\":1,\"contentvalue\":\"{name}\"}]", true, "[]");
        // no colours or sizes, one row: the keypad asks the count at once
        Dialog[] keypad = new Dialog[1];
        boolean asked = AppDriver.waitFor(() -> {
            for (Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.et_dialog_remark2) != null) keypad[0] = shown;
            }
            return keypad[0] != null;
        }, 8000);
        assertTrue("keypad; screen: " + AppDriver.texts(g.getWindow().getDecorView()) + " requests: " + server.requests(), asked);
        Dialog d = keypad[0];
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark2), "2");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        AppDriver.idleFor(300);
        // the product's row: its stock and count, each beside its word
        View rows = g.findViewById(R.id.explv_in);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "打印数量") != null, 5000));
        assertEquals("0", ((android.widget.TextView) AppDriver.reachable(FinanceJobsTest.beside(rows, "库存"))).getText().toString());
        assertEquals("2", ((android.widget.TextView) AppDriver.reachable(FinanceJobsTest.beside(rows, "打印数量"))).getText().toString());
        AppDriver.clickText(rows, "加1");
        assertEquals("3", ((android.widget.TextView) FinanceJobsTest.beside(g.findViewById(R.id.explv_in), "打印数量")).getText().toString());
        String job = printPreviewed(preview(g, cn.dradafen.www.pad.view.good.GoodsTempPicActivity.class, 1));
        assertEquals(job, 3, job.split("衬衫", -1).length - 1);
    }

    /** The pad's 标签打印 for sizes S and M: each row's 加1 sets S×2 and M×1; 预览打印 shows 2 pictures, its 打印 2 S and 1 M labels. */
    @Test
    public void job116_padPreviewPrintsSizeCounts() throws Exception {
        Activity g = labelPrint("[{\"type\":1,\"contentvalue\":\"尺码:{size}\"}]", true, S_M);
        View rows = g.findViewById(R.id.explv_in);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "M") != null, 5000));
        for (String size : new String[] {"S", "S", "M"}) AppDriver.clickText((View) AppDriver.findText(rows, size).getParent(), "加1");
        String job = printPreviewed(preview(g, cn.dradafen.www.pad.view.good.GoodsTempPicActivity.class, 2));
        assertEquals(job, 2, job.split("尺码:S", -1).length - 1);
        assertEquals(job, 1, job.split("尺码:M", -1).length - 1);
    }

    /**
     * The pad preview's 切换模板 (the category 吊牌 with the account's first templates 甲牌 and 乙牌, saved as the editor saves
     * them): the list's select mark picks 乙牌, then 切换模板 picks the first, 甲牌, again: the stand-in keeps it as the
     * default and the preview's 打印 prints its labels.
     */
    @Test
    public void job116_padPreviewSwitchesTemplateBack() throws Exception {
        Activity g = labelPrint("[{\"type\":1,\"contentvalue\":\"尺码:{size}\"}]", true, S_M);
        View rows = g.findViewById(R.id.explv_in);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rows, "S") != null, 5000));
        AppDriver.clickText((View) AppDriver.findText(rows, "S").getParent(), "加1");
        Activity pic = preview(g, cn.dradafen.www.pad.view.good.GoodsTempPicActivity.class, 1);
        String cateid = PartnerSeed.put(server, mobile, "lbcate", "{\"guid\":\"c1\",\"cateid\":\"c1\",\"name\":\"吊牌\",\"typeid\":1}");
        String[] names = {"甲牌", "乙牌"}, ids = new String[2], tguids = new String[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = SalesSeed.call(server, mobile, "LBLabel/TemplateSave_V1", "{\"id\":0,\"name\":\"" + names[i] + "\",\"typeid\":1,\"cateid\":\""
                    + cateid + "\",\"width\":40,\"height\":60,\"contentjsonModel\":[{\"type\":1,\"contentvalue\":\"" + names[i] + ":{size}\"}]}");
            tguids[i] = com.google.gson.JsonParser.parseString(SalesSeed.call(server, mobile, "LBLabel/TemplateInfo_V1?id=" + ids[i], null))
                    .getAsJsonObject().get("tguid").getAsString();
        }
        for (int i : new int[] {1, 0}) {
            AppDriver.tap(pic.findViewById(R.id.ll_change));
            Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.lblabel.TemplateListActivity.class, 5000);
            View grid = list.findViewById(R.id.rl_list);
            assertTrue(AppDriver.texts(grid).toString(), AppDriver.waitFor(() -> AppDriver.findText(grid, names[i]) != null, 5000));
            AppDriver.tap(((View) AppDriver.findText(grid, names[i]).getParent()).findViewById(R.id.iv_select));
            assertTrue(names[i] + " picked: " + server.requests("LBLabel/UserDefaultSetByType"), AppDriver.waitFor(list::isFinishing, 5000));
            // the host's part: the list's result reaches the preview, the list goes away
            SalesJobsTest.returnResult(list, pic);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(list);
            // the preview asks the picked template's labels
            assertTrue(AppDriver.waitFor(() -> server.requests("Print_V5/LBPrint").stream().anyMatch(r -> r.body.contains(tguids[i])), 8000));
        }
        assertTrue(server.records(mobile, "lbdefault"), server.records(mobile, "lbdefault").contains("\"id\":" + ids[0] + "}"));
        String job = printPreviewed(pic);
        assertTrue(job, job.contains("甲牌:S") && !job.contains("乙牌"));
    }

    /** 数量 for all rows set to 2 through the keypad dialog, then 打印. */
    private static void printTwo(GoodTempActivity g) {
        AppDriver.tap(g.findViewById(R.id.tv_add_num));
        Dialog d = AppDriver.latestDialog();
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark2), "2");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        AppDriver.idleFor(1000);
        AppDriver.tap(g.findViewById(R.id.ll_requst_blue));
    }

    /** Rule: a template with no fields prints nothing: the server refuses and the app shows why. */
    @Test
    public void job116_rule_templateWithoutFields() throws Exception {
        GoodTempActivity g = labelPrint("[]", false, S_M);
        printTwo(g);
        assertTrue(AppDriver.waitFor(() -> server.requests("Print_V5/LBPrint").size() == 1, 8000));
        assertTrue("refusal shown", AppDriver.waitFor(() -> {
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppDriver.texts(d.getWindow().getDecorView()).toString().contains("模板没有内容,无法打印")) {
                    return true;
                }
            }
            return false;
        }, 5000));
        AppDriver.idleFor(500);
        assertEquals(0, printer.jobs().size());
    }

    /**
     * The order half: a sale of two lines (衬衫 米白/F码 ×2, 裤子 藏青/XL ×3) opened as a document, 标签打印 from its menu
     * (perm product_labelprint: the boss has it). The labels screen lists both lines with their quantities; with none
     * ticked it refuses to print; ticked again and printed, the LAN label printer gets each line's labels, one per piece;
     * 预览 opens the preview. The order path reads no paid state (no ispay check on it), so none is set here.
     */
    @Test
    public void job116_printLabelsForOrderLines() throws Exception {
        com.google.gson.JsonObject sale = saleWithLabels(false);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, sale.get("orderid").getAsString(),
                sale.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("周九"), 5000));
        SalesJobsTest.clickMenu(doc, "标签打印");
        cn.dradafen.www.view.order.OrderTempActivity o = AppDriver.waitForStarted(cn.dradafen.www.view.order.OrderTempActivity.class, 5000);
        assertNotNull("label print screen", o);
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/UserDefaultGet").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 600); // the answer reaches the screen
        View rows = o.findViewById(R.id.rl_show);
        java.util.List<String> shown = AppDriver.texts(rows);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("A100/衬衫", "数量: 2", "B200/裤子", "数量: 3")));

        // Rule: with no line ticked (全选 off) nothing is asked for.
        AppDriver.tap(o.findViewById(R.id.ll_check));
        AppDriver.tap(o.findViewById(R.id.ll_requst_blue));
        assertEquals("暂无选择商品,无法打印标签", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppDriver.tap(o.findViewById(R.id.ll_check));
        AppDriver.tap(o.findViewById(R.id.ll_requst_blue));
        assertTrue("printer received a job", AppDriver.waitFor(() -> printer.jobs().size() >= 1, 15000));
        assertEquals(1, server.requests("Print_V5/LBPrintMulti").size());
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertEquals(printed, 2, printed.split("A100 衬衫\n米白/F码", -1).length - 1);
        assertEquals(printed, 3, printed.split("B200 裤子\n藏青/XL", -1).length - 1);
        // 预览 of the ticked lines opens the preview with a label's picture
        preview(o, cn.dradafen.www.view.good.GoodsTempPicActivity.class, 1);
    }

    /**
     * Logs in (phone or pad) and stores a sale of two lines (衬衫 米白/F码 ×2, 裤子 藏青/XL ×3) to 周九, the label template 吊牌
     * and a LAN label printer (labelPrinter); returns the sale's answer.
     */
    private com.google.gson.JsonObject saleWithLabels(boolean pad) throws Exception {
        main = driver.startAndLogin(mobile, "123456", pad);
        if (main == null) main = AppDriver.waitForMain(pad);
        assertNotNull("main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        String[][] goods = {{"0a0a0a0a-0000-4000-8000-000000000011", "A100", "衬衫", "米白", "F码"},
                {"0a0a0a0a-0000-4000-8000-000000000012", "B200", "裤子", "藏青", "XL"}};
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < goods.length; i++) {
            String[] g = goods[i];
            String color = "0c0c0c0c-0000-4000-8000-00000000001" + i, size = "05050505-0000-4000-8000-00000000001" + i;
            standin.SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + color + "\",\"name\":\"" + g[3] + "\",\"dtype\":1}");
            standin.SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + size + "\",\"name\":\"" + g[4] + "\",\"dtype\":2}");
            standin.SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"" + g[0] + "\",\"itemno\":\"" + g[1] + "\",\"name\":\""
                    + g[2] + "\",\"tprice\":50000,\"sprice\":50000,\"cprice\":30000,\"packagecount\":1,"
                    + "\"colors\":[{\"guid\":\"" + color + "\",\"name\":\"" + g[3] + "\"}],\"sizes\":[{\"guid\":\"" + size + "\",\"name\":\"" + g[4] + "\"}],"
                    + "\"stores\":[{\"colorguid\":\"" + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":10}]}");
            details.append(i == 0 ? "" : ",").append("{\"pguid\":\"").append(g[0]).append("\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"")
                    .append(color).append("\",\"sizeguid\":\"").append(size).append("\",\"quantity\":").append(i + 2).append(",\"price\":50000}]}");
        }
        String c = standin.SalesSeed.call(server, mobile, "client/ClientSave", "{\"name\":\"周九\",\"clienttype\":1}");
        String cguid = com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
        com.google.gson.JsonObject sale = com.google.gson.JsonParser.parseString(standin.SalesSeed.call(server, mobile, "order/OrderSave_V2",
                "{\"ordertype\":1,\"clientguid\":\"" + cguid + "\",\"details\":[" + details + "],\"payamount\":0}")).getAsJsonObject();
        PartnerSeed.put(server, mobile, "lbtemplate", "{\"guid\":\"1\",\"id\":1,\"tguid\":\"t1\",\"name\":\"吊牌\",\"typeid\":1,"
                + "\"width\":40,\"height\":60,\"contentjsonModel\":[{\"type\":1,\"contentvalue\":\"{itemno} {name}\"},"
                + "{\"type\":1,\"contentvalue\":\"{color}/{size}\"}]}");
        labelPrinter(pad);
        return sale;
    }

    /** The pad's order half: the sale's document, 更多 -> 标签打印, then 预览 opens the pad preview with a label's picture. */
    @Test
    public void job116_padPreviewLabelsForOrderLines() throws Exception {
        com.google.gson.JsonObject sale = saleWithLabels(true);
        cn.dradafen.www.pad.view.order.InInventoryBuyActivity.start(main, 1, sale.get("orderid").getAsString(),
                sale.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> doc.findViewById(R.id.tv_over).getVisibility() == View.GONE, 5000));
        AppDriver.tap(doc.findViewById(R.id.tv_more));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "标签打印");
        Activity o = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.OrderTempActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(o.getWindow().getDecorView(), "A100/衬衫") != null, 8000));
        preview(o, cn.dradafen.www.pad.view.good.GoodsTempPicActivity.class, 1);
    }
}
