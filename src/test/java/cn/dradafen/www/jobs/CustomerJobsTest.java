/*
 * Drives the customer and supplier screens of the phone and pad apps through Robolectric, against
 * a StandInServer started for each test. It checks both what the screens show and what the server
 * stores. Before each test, login() logs in with the account that OWN gives for the method name,
 * or MOBILE otherwise, and uses the pad main screen when the name contains "_pad"; after each
 * test, settle runs and the server stops. Tests seed data through PartnerSeed or post, open
 * screens by tapping or by their static start methods, then poll the screen (waitShows) or the
 * stored records (waitStored). returnResult, started and closed do the system's part of handing
 * results back to the screen that opened a finished one and destroying it.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.view.customer.BirthdayAddActivity;
import cn.dradafen.www.view.customer.BirthdayListActivity;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.customer.CustomerBalanceActivity;
import cn.dradafen.www.view.customer.PushConfigActivity;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.photo.WeixinQrcodeActivity;
import cn.dradafen.www.view.customer.CustomerCategoryActivity;
import cn.dradafen.www.view.customer.CustomerCategoryEditorActivity;
import cn.dradafen.www.view.customer.IntegralListActivity;
import cn.dradafen.www.view.customer.IntegralSaveActivity;
import cn.dradafen.www.view.customer.LevelInfoActivity;
import cn.dradafen.www.view.main.ClientShopListActivity;
import cn.dradafen.www.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import standin.PartnerSeed;
import standin.StandInServer;

import static cn.dradafen.www.AppDriver.clickText;
import static cn.dradafen.www.AppDriver.findText;
import static cn.dradafen.www.AppDriver.texts;
import static cn.dradafen.www.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15–27: customers and suppliers, from the phone main screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomerJobsTest {
    /**
     * The account for every test whose name is not a key of OWN. Seeds that pass MOBILE rather
     * than mobile land in the logged-in shop only for those tests.
     */
    private static final String MOBILE = "13900110001";
    /** The tests added later log in with their own accounts (the pad ones on the pad main screen). */
    private static final Map<String, String> OWN = Map.of(
            "job26_assignProductSupplier", "13921100001",
            "job16_editCustomerAndPickArea", "13921100002",
            "job19_sortLevels", "13921100003",
            "job15_16_padCustomerListAndAdd", "13921100004",
            "customerEditNeedsTheRight", "13921100005",
            "job26_padAssignAndRemoveSupplier", "13921100006",
            "job16_padEditSupplierFromWorkbench", "13921100007",
            "job19_padSortLevels", "13921100008",
            "job19_padLevelRateOnNumberPad", "13921100009",
            "job21_padPointsOnNumberPad", "13921100010");
    /**
     * Gives the running test's method name, which login() uses both to look up the account in OWN
     * and to choose the pad or phone main screen.
     */
    @Rule
    public TestName test = new TestName();
    /**
     * Reset in login() before each test body runs. records() and the seeds of the OWN tests read
     * this field, so they reach the shop that is actually logged in.
     */
    private String mobile = MOBILE;
    private StandInServer server;
    private AppDriver app;
    private Activity main;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        // For example, job19_sortLevels is a key and logs in with its own number, while
        // job15_listSearchSortCustomers is not and falls back to MOBILE.
        mobile = OWN.getOrDefault(test.getMethodName(), MOBILE);
        // The pad flag comes from the name alone. job19_padSortLevels contains "_pad" and gets the
        // pad main screen, and so does job15_16_padCustomerListAndAdd; job19_sortLevels does not.
        main = app.startAndLogin(mobile, "123456", test.getMethodName().contains("_pad"));
        assertNotNull("main screen", main);
    }

    @After
    public void stop() {
        // Runs before stop, while the server still answers.
        AppDriver.settle(server);
        server.stop();
    }

    // ---- helpers ----

    /** The customer (1) or supplier (2) list, opened as the workbench tile 客户/供应商 does. */
    private Activity openList(int type) {
        // Only type varies between the customer list (1) and the supplier list (2); the 2 before
        // it is passed unchanged by both.
        CustomerSupplierActivity.start(main, 2, type);
        // Waits up to five seconds. The assert below fails at once with a clear cause if no list
        // came up, rather than with a null pointer later.
        Activity list = AppDriver.waitForStarted(CustomerSupplierActivity.class, 5000);
        assertNotNull(list);
        return list;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shows(Activity a, String text) {
        return findText(root(a), text) != null;
    }

    private void waitShows(Activity a, String text) {
        // Polls for up to eight seconds. On failure, the message lists the visible texts and every
        // request the server took, which shows whether the screen never asked or got an unexpected
        // answer.
        boolean ok = waitFor(() -> shows(a, text), 8000);
        assertTrue("'" + text + "' not shown; visible: " + texts(root(a)) + "; requests " + server.requests(), ok);
    }

    /** Taps a row of the list and then the item of its grid menu. */
    private static void rowMenu(Activity list, String row, String item) {
        // A tap on a row opens its grid menu as a PopupWindow; the latest popup known to the
        // application shadow is taken to be that menu.
        clickText(root(list), row);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu", pop);
        // Items past the first page of the menu are reached through 更多. It is tapped only when the
        // wanted item is not already shown, so a menu that shows 停用 at once skips it.
        if (findText(pop.getContentView(), item) == null) {
            clickText(pop.getContentView(), "更多");
        }
        clickText(pop.getContentView(), item);
        // A short idle lets the work started by the tap, such as a request or a dialog, begin
        // before the caller checks for it.
        AppDriver.idleFor(100);
    }

    private static void confirm(Dialog d) {
        // The confirm button is found by its id, so this works whatever text the dialog shows.
        AppDriver.tap(d.findViewById(R.id.btn_dialog_confirm));
        AppDriver.idleFor(50);
    }

    /** The host's part: hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // Passes the child's own start intent, its result code and its result intent to the
        // parent's result handling, as the system does once the child has finished; the child must
        // already have set its result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idleFor(50);
    }

    /** Waits until the app starts a screen of the class, and starts it; closed() is the host's part when it finishes. */
    private static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        // A one-element array lets the lambda store the intent it finds, because a captured local
        // must be effectively final.
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(() -> {
            // Each poll takes the next started intent off the queue, so intents for other classes
            // are consumed and dropped while the wait goes on.
            android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only an intent that names cls exactly counts; an intent without a component is
            // skipped.
            if (i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        }, 5000);
        assertNotNull(cls.getSimpleName() + " started", found[0]);
        // Builds a real activity from the app's own intent and runs it through setup, which
        // creates, starts and resumes it. The controller is returned so that closed() can later
        // pause, stop and destroy it.
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /** The host's part when a screen started for a result finishes: the result goes back, the screen is destroyed. */
    private static void closed(Activity parent, ActivityController<? extends Activity> screen) {
        // Fails unless the screen has called finish, so a screen still open is never treated as
        // one that returned a result.
        assertTrue(screen.get().isFinishing());
        returnResult(parent, screen.get());
        // After the result is delivered, the screen is run down to destroy, as when it leaves the
        // back stack.
        screen.pause().stop().destroy();
    }

    /** Waits until the stand-in stored a record of the entity containing the text. */
    private void waitStored(String entity, String text) {
        // records(entity) is the server's stored JSON for the account as one string, so a plain
        // contains is enough, e.g. "\"isstop\":true" for a stopped customer.
        boolean ok = waitFor(() -> records(entity).contains(text), 6000);
        Dialog d = AppDriver.latestDialog();
        assertTrue(entity + " lacks " + text + ": " + records(entity) + "; requests " + server.requests()
                + "; last dialog " + (d == null ? "none" : texts(d.getWindow().getDecorView())), ok);
        // and the app has taken the answer (its progress dialog closed)
        waitFor(() -> AppDriver.latestDialog() == null || !AppDriver.latestDialog().isShowing(), 5000);
        // The idle after the progress dialog has closed lets the app handle its answer on the main
        // looper before the next step.
        AppDriver.idleFor(50);
    }

    /** The shown field whose hint is the word (a field with no label beside it says by its hint what it takes). */
    static View hinted(View root, String hint) {
        // A view that is not visible is skipped together with its whole subtree, so a field in a
        // hidden branch is never returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        // getHint may be null; String.valueOf then gives "null", which matches no real hint, so
        // such views are passed over instead of throwing.
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) return root;
        // Depth-first, in child order: the first match wins, so with two fields hinted 名称 the one
        // earlier in the tree is returned.
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = hinted(((android.view.ViewGroup) root).getChildAt(i), hint);
                if (v != null) return v;
            }
        return null;
    }

    private String records(String entity) {
        // Reads through mobile, not MOBILE, so the tests listed in OWN see their own account's
        // records.
        return server.records(mobile, entity);
    }

    private boolean requested(String path) {
        // True once the server has taken at least one request for the path.
        return !server.requests(path).isEmpty();
    }

    // ---- jobs ----

    @Test
    public void job15_listSearchSortCustomers() {
        // Amounts are in thousandths: 5000 shows as 5.00 and 0 as 0.00, which is the order the
        // balance sort below checks.
        PartnerSeed.client(server, MOBILE, 1, "甲客户", "13800000001", 0);
        PartnerSeed.client(server, MOBILE, 1, "乙客户", "13800000002", 5000);
        // Type 2 makes a supplier, here without a mobile; it must stay out of the customer list.
        PartnerSeed.client(server, MOBILE, 2, "丙供应商", "", 0);
        Activity list = openList(1);
        waitShows(list, "乙客户");
        assertTrue(shows(list, "甲客户"));
        assertFalse("a supplier in the customer list", shows(list, "丙供应商"));
        // sorted by name 乙 comes first; by balance (ascending) 甲 with 0.00 comes before 乙 with 5.00
        AppDriver.tap(list.findViewById(R.id.tv_sort));
        // The sort control opens a popup, and 余额 in it picks the balance order.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "余额");
        // Compared by position in the joined texts: 甲客户 at 0.00 must come before 乙客户 at 5.00. The
        // >= 0 check stops an absent 甲客户, whose index is -1, from passing.
        assertTrue(waitFor(() -> texts(root(list)).indexOf("甲客户") >= 0
                && texts(root(list)).indexOf("甲客户") < texts(root(list)).indexOf("乙客户"), 5000));
        // 升/降序 turns it round: 乙 with 5.00 first
        clickText(root(list), "升/降序");
        assertTrue(waitFor(() -> texts(root(list)).indexOf("乙客户") < texts(root(list)).indexOf("甲客户"), 5000));
        // 搜索 -> 重置 -> 确定 clears the filters, and 升/降序 still turns the order round (so in the supplier list, below)
        searchReset(root(list), cn.dradafen.www.view.search.CustomerSearchActivity.class, list);
        // After the reset, the first toggle must send a list request whose body asks for asc; in
        // the supplier list below, the first toggle asks for desc.
        sortsTo(root(list), "升/降序", "asc");
        // Typing 乙 in the name field leaves only 乙客户 of the two seeded customers.
        AppDriver.type(list.findViewById(R.id.et_customer), "乙");
        // The result of the wait is not asserted here; the two asserts below decide.
        waitFor(() -> !shows(list, "甲客户"), 5000);
        assertTrue(shows(list, "乙客户"));
        assertFalse(shows(list, "甲客户"));
        // the filter's 地区 (the downloaded area database): the district picked keeps that district's customers only
        PartnerSeed.put(server, MOBILE, "client", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000151\",\"name\":\"乙西湖客户\","
                + "\"clienttype\":1,\"areacode\":\"330106\",\"areaname\":\"西湖区\",\"isstop\":false,\"stop\":false}");
        PartnerSeed.put(server, MOBILE, "client", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000152\",\"name\":\"乙滨江客户\","
                + "\"clienttype\":1,\"areacode\":\"330108\",\"areaname\":\"滨江区\",\"isstop\":false,\"stop\":false}");
        // The area picker needs the area database that the app downloads after login, so the test
        // waits for that download before opening the filter.
        areaDownloaded();
        AppDriver.tap(list.findViewById(R.id.iv_search));
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.view.search.CustomerSearchActivity.class, 5000);
        filterByBinjiang(search, cn.dradafen.www.view.search.ClientAreaCodeActivity.class, list);
        // The filter must reach the server: some ClientList_Advance_V3 request body carries
        // 330108, the area code seeded for 滨江区.
        assertTrue(waitFor(() -> server.requests("Client/ClientList_Advance_V3").toString().contains("330108"), 5000));
        waitShows(list, "乙滨江客户");
        // Both the 西湖区 customer and the earlier 乙客户 must drop out of the filtered list.
        assertTrue(texts(root(list)).toString(), waitFor(() -> !shows(list, "乙西湖客户") && !shows(list, "乙客户"), 5000));
        // the customer list left (the host's part: it goes away), the home tile 供应商
        AppDriver.tap(list.findViewById(R.id.ll_back));
        // The back tap only finishes the list; destroying it is left to the test, as the system
        // would do.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(list);
        // The home tile is found by its text inside rl_list on the main screen.
        clickText(main.findViewById(R.id.rl_list), "供应商");
        Activity sup = AppDriver.waitForStarted(CustomerSupplierActivity.class, 5000);
        waitShows(sup, "丙供应商");
        searchReset(root(sup), cn.dradafen.www.view.search.CustomerSearchActivity.class, sup);
        // Here the first toggle after the reset asks for desc, where the customer list's asked for
        // asc.
        sortsTo(root(sup), "升/降序", "desc");
    }

    /** The list's 搜索, then 重置 and 确定 on the search screen, handed back to back. */
    private static void searchReset(View list, Class<? extends Activity> search, Activity back) {
        AppDriver.tap(list.findViewById(R.id.iv_search));
        // started takes the search screen's intent and builds it, so 重置 and 确定 run on a live
        // activity.
        ActivityController<? extends Activity> s = started(search);
        clickText(root(s.get()), "重置");
        clickText(root(s.get()), "确定");
        // closed asserts that 确定 finished the search screen, hands its result to back and destroys
        // it.
        closed(back, s);
    }

    /** Taps the sort control showing the text: the list asks the stand-in again, sorted sort (asc/desc). */
    private void sortsTo(View list, String text, String sort) {
        // Requests already taken are counted, so that the match below skips them and only a
        // request sent after the tap can pass.
        int before = server.requests("Client/ClientList_Advance_V3").size();
        clickText(list, text);
        // The match is on the raw JSON body, e.g. "sort":"desc" when desc is wanted; the failure
        // message lists every request.
        assertTrue(server.requests().toString(), waitFor(() -> server.requests("Client/ClientList_Advance_V3").stream().skip(before)
                .anyMatch(r -> r.body.contains("\"sort\":\"" + sort + "\"")), 5000));
    }

    /** The customer search's 地区 opens the area picker, 滨江区 is picked and shown, and 保存 hands the filter to back. */
    private static void filterByBinjiang(Activity search, Class<? extends Activity> picker, Activity back) {
        AppDriver.tap(search.findViewById(R.id.tv_client_areacode));
        Activity area = AppDriver.waitForStarted(picker, 5000);
        assertNotNull("area picker", area);
        pickBinjiang(area);
        // The picker's result must reach the search screen before its area field is read.
        returnResult(search, area);
        // The search screen shows the picked district's name in its area field.
        assertEquals("滨江区", text(search, R.id.tv_client_areacode));
        AppDriver.tap(search.findViewById(R.id.ll_save));
        // 保存 finishes the search screen, and its filter is then handed to back, the list that
        // opened it.
        returnResult(back, search);
    }

    /**
     * The filter's 选择地区 (phone or pad): 西湖区 ticked and dropped by 清空; the 全选 beside 区 ticks the city's
     * districts, then reads 全不选 and takes them off, while the one beside 市 stays 全选; 滨江区 ticked and saved.
     */
    private static void pickBinjiang(Activity area) {
        // The layout is checked first: heads 省, 市 and 区 each stand over their own list.
        areaHeads(area);
        // The tick is the row's iv_selelct image, found inside the row of lv_country that shows
        // 西湖区.
        AppDriver.tap(rowOf(area.findViewById(R.id.lv_country), "西湖区").findViewById(R.id.iv_selelct));
        clickText(root(area), "清空");
        // The 全选 is searched only inside the parent of the 区 head, so the button of the same text
        // beside 市 is never tapped.
        clickText((View) findText(root(area), "区").getParent(), "全选");
        // FinanceJobsTest.beside gives the view next to a label. After 全选, the 区 button reads 全不选,
        // while the 市 one still reads 全选.
        assertEquals("全不选", ((TextView) FinanceJobsTest.beside(root(area), "区")).getText().toString());
        assertEquals("全选", ((TextView) FinanceJobsTest.beside(root(area), "市")).getText().toString());
        clickText((View) findText(root(area), "区").getParent(), "全不选");
        // 全不选 takes the districts off again and the button turns back to 全选, so no district is
        // ticked before 滨江区.
        assertEquals("全选", ((TextView) FinanceJobsTest.beside(root(area), "区")).getText().toString());
        AppDriver.tap(rowOf(area.findViewById(R.id.lv_country), "滨江区").findViewById(R.id.iv_selelct));
        // Saving finishes the picker with 滨江区 as the only ticked district.
        AppDriver.tap(area.findViewById(R.id.ll_save));
    }

    /** The area picker's heads 省, 市, 区 stand left to right, each over its list, inside the window. */
    static void areaHeads(Activity area) {
        View decor = area.getWindow().getDecorView();
        int[] lists = {R.id.lv_province, R.id.lv_city, R.id.lv_country};
        String[] heads = {"省", "市", "区"};
        // Starts at -1 so that a first head at x 0 still counts as standing right of the one
        // before.
        int left = -1;
        for (int i = 0; i < 3; i++) {
            View head = findText(decor, heads[i]);
            assertNotNull("no head " + heads[i] + " on " + texts(decor), head);
            View list = area.findViewById(lists[i]);
            int[] h = new int[2];
            int[] l = new int[2];
            head.getLocationInWindow(h);
            list.getLocationInWindow(l);
            // Head and list share the same window x, so each head starts exactly where its list
            // starts.
            assertEquals(heads[i] + " over its list", l[0], h[0]);
            // The head's bottom, its top plus its height, must not pass the list's top.
            assertTrue(heads[i] + " above its list", h[1] + head.getHeight() <= l[1]);
            // Each head must lie strictly right of the one before; heads at x 0, 240 and 480 pass,
            // while two at the same x fail.
            assertTrue(heads[i] + " left to right", h[0] > left);
            left = h[0];
            // A list of zero height, or one reaching past the decor's right or bottom edge, fails.
            assertTrue(heads[i] + "'s list inside the window", list.getHeight() > 0 && l[0] + list.getWidth() <= decor.getWidth()
                    && l[1] + list.getHeight() <= decor.getHeight());
        }
    }
    @Test
    public void job16_addCustomerFromList() {
        Activity list = openList(1);
        AppDriver.tap(list.findViewById(R.id.iv_add));
        Activity add = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        assertNotNull(add);
        // tv_center holds the title bar text; a new customer gives a title that starts with 新增.
        assertTrue(text(add, R.id.tv_center).startsWith("新增"));
        AppDriver.barOnTop(add, text(add, R.id.tv_center), R.id.met_customer_name);
        // beside 保存 and 保存并新增 no stand-by 否 reads as a third choice
        assertFalse(texts(add.getWindow().getDecorView()).toString(), texts(add.getWindow().getDecorView()).contains("否"));
        // These fields have no label beside them, so they are found by their hints.
        AppDriver.type(hinted(root(add), "名称"), "新客户甲");
        AppDriver.type(hinted(root(add), "手机"), "13800001111");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        // Saving asks for confirmation in a dialog, and the latest dialog's confirm button is
        // tapped.
        confirm(AppDriver.latestDialog());
        waitStored("client", "新客户甲");
        assertTrue(records("client").contains("13800001111"));
        // back in the list, which reloads and shows the new customer
        assertTrue(waitFor(add::isFinishing, 5000));
        returnResult(list, add);
        waitShows(list, "新客户甲");
    }

    @Test
    public void customerNameRequired() {
        // Opened directly with no customer id, so a new customer is entered.
        CustomerAddActivity.start(main, null, 1);
        Activity add = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        AppDriver.type(add.findViewById(R.id.met_customer_phone), "13800001111");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        // The empty-name message is in the latest dialog right after the tap, without any wait.
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "你输入名称不能为空"));
        AppDriver.idleFor(500);
        // After half a second of idling, no save request has gone out and nothing is stored; "[]"
        // is the empty record list.
        assertTrue(server.requests("client/ClientSave").isEmpty());
        assertEquals("[]", records("client"));
    }

    @Test
    public void job17_stopStartAndDeleteCustomer() {
        PartnerSeed.client(server, MOBILE, 1, "停用客户", "13800000003", 0);
        Activity list = openList(1);
        waitShows(list, "停用客户");
        rowMenu(list, "停用客户", "停用");
        // The stop reaches the server: the stored record now has isstop true.
        waitStored("client", "\"isstop\":true");
        // a stopped customer offers only 启用 and 删除
        clickText(root(list), "停用客户");
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(menu, "启用"));
        assertEquals(null, findText(menu, "编辑"));
        clickText(menu, "启用");
        waitStored("client", "\"isstop\":false");
        rowMenu(list, "停用客户", "停用");
        waitStored("client", "\"isstop\":true");
        // Deleting the stopped customer empties the stored list to "[]", and the row then leaves
        // the screen.
        rowMenu(list, "停用客户", "删除");
        assertTrue(waitFor(() -> records("client").equals("[]"), 5000));
        assertTrue(waitFor(() -> !shows(list, "停用客户"), 8000));
    }

    @Test
    public void job17_balanceAccountAndClearHistoryPrices() {
        // -12000 thousandths is a debt of 12.00, so the row shows 欠款.
        PartnerSeed.client(server, MOBILE, 1, "平账客户", "13800000004", -12000);
        Activity list = openList(1);
        waitShows(list, "平账客户");
        assertTrue(shows(list, "欠款"));
        rowMenu(list, "平账客户", "平账");
        // 平账 stores a fee record containing 平账, and the row then shows 余额.
        waitStored("fee", "平账");
        assertTrue(waitFor(() -> shows(list, "余额"), 5000));
        rowMenu(list, "平账客户", "清历史价格");
        // 清历史价格 asks for confirmation first; after it, the stored customer carries
        // historypricetime.
        confirm(AppDriver.latestDialog());
        waitStored("client", "historypricetime");
    }

    @Test
    public void job18_paymentReminderSms() {
        // -3000 thousandths is a debt of 3.00, the amount the stored sms must contain.
        PartnerSeed.client(server, MOBILE, 1, "欠款客户", "13800000005", -3000);
        PartnerSeed.client(server, MOBILE, 1, "无欠款客户", "13800000006", 0);
        Activity list = openList(1);
        waitShows(list, "欠款客户");
        // the reminder is offered only to a customer who owes
        clickText(root(list), "无欠款客户");
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(null, findText(menu, "催款"));
        // The first menu is dismissed before rowMenu taps the debtor's row and takes the newest
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        rowMenu(list, "欠款客户", "催款");
        // The stored sms record carries the debtor's mobile.
        waitStored("sms", "13800000005");
        assertTrue(records("sms").contains("3.00"));
    }
    @Test
    public void job19_addCustomerLevel() {
        CustomerCategoryActivity.start(main, 1, null);
        Activity levels = AppDriver.waitForStarted(CustomerCategoryActivity.class, 5000);
        AppDriver.barOnTop(levels, text(levels, R.id.tv_center), R.id.lv_list);
        // On this screen tv_save reads 管理 and opens the level editor.
        AppDriver.tap(levels.findViewById(R.id.tv_save)); // 管理
        Activity editor = AppDriver.waitForStarted(CustomerCategoryEditorActivity.class, 5000);
        assertNotNull(editor);
        // The editor shows no 保存 when it opens.
        assertFalse("an idle 保存", shows(editor, "保存"));
        clickText(root(editor), "新增等级");
        Activity info = AppDriver.waitForStarted(LevelInfoActivity.class, 5000);
        AppDriver.type(hinted(root(info), "等级名称"), "金卡");
        AppDriver.tap(info.findViewById(R.id.ll_save));
        waitStored("level", "金卡");
        assertTrue(waitFor(info::isFinishing, 5000));
        // The finished level screen's result goes back to the editor, which then lists the new
        // level.
        returnResult(editor, info);
        // the host's part: the finished screen goes away (the app opens no second one while it is on top)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(info);
        waitShows(editor, "金卡");
        // the level's row opens it again
        clickText(root(editor), "金卡");
        Activity again = AppDriver.waitForStarted(LevelInfoActivity.class, 5000);
        assertNotNull("level screen", again);
        // The reopened screen loads the level and shows its name in met_name.
        assertTrue(waitFor(() -> "金卡".equals(text(again, R.id.met_name)), 5000));
        // The label is matched with its two trailing spaces, as the screen lays it out, and the
        // view beside it holds the name.
        assertEquals("金卡", ((TextView) FinanceJobsTest.beside(root(again), "等级名称  ")).getText().toString());
    }

    /** 19 on the pad: a new level's rate typed on the number pad (its keys 8, 5 and 确定) is shown and saved. */
    @Test
    public void job19_padLevelRateOnNumberPad() {
        cn.dradafen.www.pad.view.customer.CustomerCategoryActivity.start(main, 1, null);
        Activity levels = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerCategoryActivity.class, 5000);
        AppDriver.tap(levels.findViewById(R.id.tv_save)); // 管理
        Activity editor = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerCategoryEditorActivity.class, 5000);
        // On the pad editor, ll_save opens a new level screen.
        AppDriver.tap(editor.findViewById(R.id.ll_save));
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.LevelInfoActivity.class, 5000);
        assertNotNull("pad level screen", info);
        AppDriver.type(hinted(root(info), "等级名称"), "银卡");
        // A tap on the view beside the 折扣 label opens the number pad as a dialog.
        AppDriver.tap(FinanceJobsTest.beside(root(info), "折扣  "));
        View keys = AppDriver.latestDialog().getWindow().getDecorView();
        clickText(keys, "8");
        clickText(keys, "5");
        clickText(keys, "确定");
        // Keys 8 then 5 give 85, which the rate field shows followed by two spaces.
        assertEquals("85  ", text(info, R.id.tv_rate));
        AppDriver.tap(info.findViewById(R.id.ll_save));
        waitStored("level", "银卡");
        // The rate is stored as the whole number 85.
        assertTrue(records("level"), records("level").contains("\"rate\":85"));
    }

    @Test
    public void job21_adjustAndListPoints() {
        // client returns the new customer's guid, which opens both points screens for that
        // customer.
        String guid = PartnerSeed.client(server, MOBILE, 1, "积分客户", "13800000007", 0);
        IntegralSaveActivity.start(main, guid);
        Activity save = AppDriver.waitForStarted(IntegralSaveActivity.class, 5000);
        AppDriver.type(hinted(root(save), "积分"), "50");
        AppDriver.type(hinted(root(save), "备注"), "开业赠送");
        AppDriver.tap(save.findViewById(R.id.ll_save));
        waitStored("integral", "开业赠送");
        // The adjustment of 50 takes the stored integral from 0 to 50.
        assertTrue(records("client").contains("\"integral\":50"));
        IntegralListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(IntegralListActivity.class, 5000);
        waitShows(list, "开业赠送");
        // The history row reads 得：50 for the gain.
        assertTrue(shows(list, "得：50"));
    }

    /** 21: taking points off: the history shows the points before (原) and after (最) the change. */
    @Test
    public void job21_takePointsOffShowsBeforeAndAfter() {
        // The customer is seeded with 80 points straight through put, which returns the guid used
        // below.
        String guid = PartnerSeed.put(server, MOBILE, "client", "{\"guid\":\"" + java.util.UUID.randomUUID()
                + "\",\"name\":\"扣分客户\",\"clienttype\":1,\"mobile\":\"13800000013\",\"integral\":80}");
        IntegralSaveActivity.start(main, guid);
        Activity save = AppDriver.waitForStarted(IntegralSaveActivity.class, 5000);
        // -30 takes points off: 80 - 30 = 50, so the history must show 原：80 and 最：50.
        AppDriver.type(save.findViewById(R.id.met_integral), "-30");
        AppDriver.type(save.findViewById(R.id.et_memo), "兑换礼品");
        AppDriver.tap(save.findViewById(R.id.ll_save));
        waitStored("integral", "兑换礼品");
        IntegralListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(IntegralListActivity.class, 5000);
        waitShows(list, "原：80");
        assertTrue(shows(list, "最：50"));
    }

    /** 21 on the pad: the points typed on the number pad (its keys 3, 0 and 确定) are saved for the customer. */
    @Test
    public void job21_padPointsOnNumberPad() {
        // Seeded through mobile, because this test logs in with its own account from OWN.
        String guid = PartnerSeed.client(server, mobile, 1, "平板积分客户", "13800000030", 0);
        cn.dradafen.www.pad.view.customer.IntegralSaveActivity.start(main, guid);
        Activity save = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.IntegralSaveActivity.class, 5000);
        assertNotNull("pad points screen", save);
        AppDriver.barOnTop(save, "修改积分", R.id.met_integral);
        AppDriver.tap(hinted(root(save), "积分"));
        View keys = AppDriver.latestDialog().getWindow().getDecorView();
        clickText(keys, "3");
        clickText(keys, "0");
        clickText(keys, "确定");
        // Keys 3 then 0 give 30 in the points field.
        assertEquals("30", text(save, R.id.met_integral));
        AppDriver.type(save.findViewById(R.id.et_memo), "平板赠送");
        AppDriver.tap(save.findViewById(R.id.ll_save));
        waitStored("integral", "平板赠送");
        // The stored integral goes from 0 to 30.
        assertTrue(records("client"), records("client").contains("\"integral\":30"));
        // 积分记录's bar 搜索 opens its search
        cn.dradafen.www.pad.view.customer.IntegralListActivity.start(main, guid);
        // The bar's 搜索 is tapped on the newly opened points history.
        clickText(root(AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.IntegralListActivity.class, 5000)), "搜索");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.SearchStayListActivty.class, 5000));
    }

    @Test
    public void job22_addBirthday() {
        String guid = PartnerSeed.client(server, MOBILE, 1, "生日客户", "13800000008", 0);
        BirthdayListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(BirthdayListActivity.class, 5000);
        AppDriver.tap(list.findViewById(R.id.tv_right_btn));
        // started takes the add screen's intent; the controller is kept so that closed can destroy
        // the screen later.
        ActivityController<BirthdayAddActivity> addScreen = started(BirthdayAddActivity.class);
        Activity add = addScreen.get();
        AppDriver.tap(add.findViewById(R.id.ll_save));
        // A save with no name is refused with the empty-name message.
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "你输入名称不能为空"));
        AppDriver.idleFor(100);
        enterBirthday(add, "张三");
        // The stored birthday holds 2000-01-01, the date written when the picker's 确认 is tapped
        // unchanged.
        waitStored("birthday", "2000-01-01");
        // The record also holds the customer's guid, which ties the birthday to that customer.
        assertTrue(records("birthday").contains(guid));
        // the saved birthday is a row of the list: a tap on it edits it, its 删除 deletes it
        closed(list, addScreen);
        waitShows(list, "客户：张三");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rl_list);
        // ll_root2 of the first row opens the birthday for editing; holder in the same row is the
        // delete.
        AppDriver.tap(rows.getChildAt(0).findViewById(R.id.ll_root2));
        ActivityController<BirthdayAddActivity> editScreen = started(BirthdayAddActivity.class);
        Activity edit = editScreen.get();
        // Waits until the edit screen has loaded the stored name into the field beside 名称.
        assertTrue(waitFor(() -> "张三".equals(((TextView) FinanceJobsTest.beside(root(edit), "名称  ")).getText().toString()), 5000));
        AppDriver.type(FinanceJobsTest.beside(root(edit), "名称  "), "李四");
        AppDriver.tap(edit.findViewById(R.id.ll_save));
        waitStored("birthday", "李四");
        // The edit changes the same record: no record with the old name remains.
        assertFalse(records("birthday"), records("birthday").contains("张三"));
        closed(list, editScreen);
        waitShows(list, "客户：李四");
        AppDriver.tap(rows.getChildAt(0).findViewById(R.id.holder));
        // The delete empties the stored list to "[]", and the row then leaves the screen.
        assertTrue(records("birthday"), waitFor(() -> records("birthday").equals("[]"), 6000));
        assertTrue(texts(root(list)).toString(), waitFor(() -> !shows(list, "客户：李四"), 6000));
    }

    /** The add screen's name typed, the date field's picker confirmed (it writes the picked date) and 保存 tapped. */
    private static void enterBirthday(Activity add, String name) {
        AppDriver.type(add.findViewById(R.id.met_name), name);
        AppDriver.tap(add.findViewById(R.id.cet_date));
        // The date picker dialog is confirmed as it stands.
        clickText(AppDriver.latestDialog().getWindow().getDecorView(), "确认");
        AppDriver.tap(add.findViewById(R.id.ll_save));
    }

    /** 22 on the pad: the 生日列表's 新增 opens 新增生日; the birthday saved there is stored and listed. */
    @Test
    public void job22_padAddBirthday() {
        // Seeded through mobile, because this pad test logs in with its own account.
        String guid = PartnerSeed.client(server, mobile, 1, "生日客户", "13800000008", 0);
        cn.dradafen.www.pad.view.customer.BirthdayListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.BirthdayListActivity.class, 5000);
        AppDriver.barOnTop(list, "生日列表", R.id.rl_list);
        clickText(root(list), "新增");
        ActivityController<cn.dradafen.www.pad.view.customer.BirthdayAddActivity> addScreen =
                started(cn.dradafen.www.pad.view.customer.BirthdayAddActivity.class);
        Activity add = addScreen.get();
        waitShows(add, "新增生日");
        enterBirthday(add, "张三");
        waitStored("birthday", "张三");
        assertTrue(records("birthday").contains(guid));
        closed(list, addScreen);
        waitShows(list, "客户：张三");
    }

    @Test
    public void job23_shopsThatMayServeCustomer() {
        PartnerSeed.client(server, MOBILE, 1, "门店客户", "13800000009", 0);
        Activity list = openList(1);
        waitShows(list, "门店客户");
        rowMenu(list, "门店客户", "门店关系");
        Activity shops = AppDriver.waitForStarted(ClientShopListActivity.class, 5000);
        // The shop list first offers 取消授权 for the shop the customer is allowed at.
        waitShows(shops, "取消授权");
        clickText(root(shops), "取消授权");
        // Withdrawing stores an empty shops list on the customer.
        waitStored("client", "\"shops\":[]");
        waitShows(shops, "授权");
        // 授权 gives the shop back: the customer has allowed shops, and the list still loads him
        clickText(root(shops), "授权");
        // Granting again stores a non-empty shops list; the match ends at the opening quote of its
        // first guid.
        waitStored("client", "\"shops\":[\"");
        // Both screens are finished so that openList's wait finds a newly started list.
        shops.finish();
        list.finish();
        waitShows(openList(1), "门店客户");
    }

    /** 23: a shop's balance is the customer's opening balance there less what it owes on its orders there. */
    @Test
    public void job23_balanceAtEachShop() {
        // The account's first stored shop gives the sguid used for both the opening balance and
        // the order.
        String sguid = com.google.gson.JsonParser.parseString(records("shop")).getAsJsonArray().get(0)
                .getAsJsonObject().get("guid").getAsString();
        // Opening balance -20000 at that shop plus an order owing 40000 there: -20.00 - 40.00 =
        // -60.00, the balance the shop row must show.
        String guid = PartnerSeed.put(server, MOBILE, "client", "{\"guid\":\"" + java.util.UUID.randomUUID()
                + "\",\"name\":\"门店欠款客户\",\"clienttype\":1,\"mobile\":\"13800000014\",\"initamount\":-20000,"
                + "\"initshops\":[{\"sguid\":\"" + sguid + "\",\"initamount\":-20000}]}");
        PartnerSeed.put(server, MOBILE, "order", "{\"orderid\":\"o23\",\"ordertype\":1,\"clientguid\":\"" + guid
                + "\",\"sguid\":\"" + sguid + "\",\"actamount\":40000,\"owing\":40000}");
        Activity list = openList(1);
        waitShows(list, "门店欠款客户");
        rowMenu(list, "门店欠款客户", "门店关系");
        Activity shops = AppDriver.waitForStarted(ClientShopListActivity.class, 5000);
        waitShows(shops, "余额：-60.00");
    }

    @Test
    public void job25_debtorCustomers() {
        PartnerSeed.client(server, MOBILE, 1, "欠款甲", "13800000010", -2500);
        PartnerSeed.client(server, MOBILE, 1, "结清乙", "13800000011", 0);
        PartnerSeed.client(server, MOBILE, 2, "欠款供应商", "", -9000);
        CustomerFinanceInfoListActivity.start(main, 1);
        Activity debtors = AppDriver.waitForStarted(CustomerFinanceInfoListActivity.class, 5000);
        waitShows(debtors, "欠款甲");
        AppDriver.barOnTop(debtors, "欠款客户列表", R.id.rl_list);
        assertFalse(shows(debtors, "结清乙"));
        assertFalse("a supplier in the customer debtors", shows(debtors, "欠款供应商"));
        // Among customers only 欠款甲 owes, so the total is 2500 thousandths, 2.50; the supplier's
        // 9000 is left out.
        assertTrue(texts(root(debtors)).toString(), shows(debtors, "欠款总金额：2.50"));
    }
    /** 25 on the pad: the debtor list's 筛选 opens the filter screen. */
    @Test
    public void job25_padDebtorsFilter() {
        cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity.start(main, 1);
        Activity debtors = AppDriver.waitForStarted(cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity.class, 5000);
        waitShows(debtors, "欠款客户列表");
        AppDriver.barOnTop(debtors, "欠款客户列表", R.id.rl_list);
        clickText(root(debtors), "筛选");
        Activity filter = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.DuelistSearchActivity.class, 5000);
        assertNotNull("filter screen", filter);
        waitShows(filter, "筛选");
        AppDriver.barOnTop(filter, "筛选", R.id.et_balance);
    }

    /** 25 on the pad: a balance of 2.01 set in 筛选 is asked for as 2010 thousandths, not 2009. */
    @Test
    public void job25_padDebtorsFilterBalance() {
        cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity.start(main, 1);
        Activity debtors = AppDriver.waitForStarted(cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity.class, 5000);
        waitShows(debtors, "欠款客户列表");
        clickText(root(debtors), "筛选");
        Activity filter = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.DuelistSearchActivity.class, 5000);
        waitShows(filter, "筛选");
        AppDriver.type(filter.findViewById(R.id.et_balance), "2.01");
        AppDriver.tap(filter.findViewById(R.id.ll_save));
        // The filter screen's result reaches the debtor list, which then asks client/duelist_v1
        // again.
        returnResult(debtors, filter);
        // In double arithmetic 2.01 × 1000 is just under 2010, so dropping the fraction would give
        // 2009; the body must carry 2010.
        assertTrue(server.requests("client/duelist_v1").toString(), waitFor(() -> server.requests("client/duelist_v1")
                .stream().anyMatch(l -> l.body.contains("\"balance\":2010")), 8000));
    }

    @Test
    public void job20_openingBalancePerShop() {
        PartnerSeed.client(server, MOBILE, 1, "期初客户", "13800000012", 0);
        Activity list = openList(1);
        waitShows(list, "期初客户");
        rowMenu(list, "期初客户", "期初");
        Activity bal = AppDriver.waitForStarted(CustomerBalanceActivity.class, 5000);
        // ll_add_money holds one row per shop; tv_select is the amount field of the first one.
        android.view.ViewGroup rows = bal.findViewById(R.id.ll_add_money);
        assertNotNull("a row per shop", rows.findViewById(R.id.tv_select));
        AppDriver.tap(rows.findViewById(R.id.tv_select));
        Dialog keys = AppDriver.latestDialog();
        AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "80");
        // The amount goes into the dialog's et_dialog_remark2, and btn_require confirms it.
        AppDriver.tap(keys.findViewById(R.id.btn_require));
        AppDriver.idleFor(100);
        // The date beside 日期 must start in yyyy-MM-dd form.
        String date = ((TextView) FinanceJobsTest.beside(root(bal), "日期  ")).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}.*"));
        AppDriver.tap(bal.findViewById(R.id.tv_save2));
        // 80 is stored as 80000 thousandths.
        waitStored("client", "\"initamount\":80000");
        assertTrue(waitFor(bal::isFinishing, 5000));
    }

    /** Rule: an opening amount of 2.01 is stored as 2.01 (2010 thousandths), not one thousandth less. */
    @Test
    public void job20_openingBalanceKeepsItsLastCent() {
        PartnerSeed.client(server, MOBILE, 1, "期初分客户", "13800000015", 0);
        Activity list = openList(1);
        waitShows(list, "期初分客户");
        rowMenu(list, "期初分客户", "期初");
        Activity bal = AppDriver.waitForStarted(CustomerBalanceActivity.class, 5000);
        android.view.ViewGroup rows = bal.findViewById(R.id.ll_add_money);
        AppDriver.tap(rows.findViewById(R.id.tv_select));
        Dialog keys = AppDriver.latestDialog();
        AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "2.01");
        AppDriver.tap(keys.findViewById(R.id.btn_require));
        AppDriver.idleFor(100);
        AppDriver.tap(bal.findViewById(R.id.tv_save2));
        // 2.01 must be stored as 2010, the same rounding as the pad debtor filter.
        waitStored("client", "\"initamount\":2010");
        assertTrue(waitFor(bal::isFinishing, 5000));
    }

    @Test
    public void job24_wechatNotificationSettings() throws Exception {
        PartnerSeed.client(server, MOBILE, 1, "推送客户", "13800000013", 0);
        Activity list = openList(1);
        waitShows(list, "推送客户");
        rowMenu(list, "推送客户", "推送设置");
        Activity push = AppDriver.waitForStarted(PushConfigActivity.class, 5000);
        // the customer's push settings answered and shown (the screen's rows act on them)
        java.lang.reflect.Field shown = PushConfigActivity.class.getDeclaredField("pushConfig");
        shown.setAccessible(true);
        assertTrue(waitFor(() -> {
            try {
                // The checked exception must be caught inside the lambda; false just keeps the
                // poll going.
                return shown.get(push) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 5000));
        AppDriver.tap(push.findViewById(R.id.ll_pushfee));
        AppDriver.idleFor(100);
        AppDriver.tap(push.findViewById(R.id.tv_save_pay));
        // After ll_pushfee and tv_save_pay, the stored settings have pushfee true.
        waitStored("pushconfig", "\"pushfee\":true");
        // not yet bound: 绑定 opens the QR code that the customer scans
        AppDriver.idleFor(100);
        // The customer is not bound yet, so tv_ubing opens the QR code screen.
        AppDriver.tap(push.findViewById(R.id.tv_ubing));
        Activity qr = AppDriver.waitForStarted(WeixinQrcodeActivity.class, 5000);
        assertNotNull(qr);
        // Opening the QR screen stores a bind ticket on the server.
        waitStored("bindticket", "ticket");
        assertFalse(texts(root(qr)).toString(), shows(qr, "全部"));
    }

    @Test
    public void job27_pickSupplierNotCustomer() {
        PartnerSeed.client(server, MOBILE, 1, "选客户", "13800000014", 0);
        String sup = PartnerSeed.client(server, MOBILE, 2, "选供应商", "13800000015", 0);
        // the app's own local-database sync, as after a 1002 answer, brings the new records down
        assertTrue(waitFor(() -> ToolSql.getInstance().isComplete(), 8000));
        ToolSql.getInstance().sql((BaseActivity) main);
        assertTrue(waitFor(() -> server.requests("LSSet/SyncDataSQL").size() >= 2, 5000));
        assertTrue(waitFor(() -> ToolSql.getInstance().isComplete(), 8000));
        // Started with an empty selection list; the asserts show that only suppliers are offered.
        SelectCSPActivity.start(main, new ArrayList<>(), 2, 1, 1);
        Activity pick = AppDriver.waitForStarted(SelectCSPActivity.class, 5000);
        waitShows(pick, "选供应商");
        assertFalse("a customer in the supplier picker", shows(pick, "选客户"));
        clickText(root(pick), "选供应商");
        // On the phone a tap on a row finishes the picker at once, with the supplier's guid in the
        // extra "guid".
        assertTrue(pick.isFinishing());
        assertEquals(sup, shadowOf(pick).getResultIntent().getStringExtra("guid"));
    }
    @Test
    public void supplierListShowsOnlySuppliers() {
        PartnerSeed.client(server, MOBILE, 1, "某客户", "13800000016", 0);
        PartnerSeed.client(server, MOBILE, 2, "某供应商", "13800000017", 0);
        Activity list = openList(2);
        waitShows(list, "某供应商");
        assertFalse(shows(list, "某客户"));
        // The header count 供应商(1) counts the one supplier only.
        assertTrue(texts(root(list)).toString(), shows(list, "供应商(1)"));
        // a supplier's menu has 打款 and no customer-only items
        clickText(root(list), "某供应商");
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(menu, "打款"));
        assertEquals(null, findText(menu, "回款"));
    }
    @Test
    public void customerWithOrdersCannotBeDeleted() {
        String guid = PartnerSeed.client(server, MOBILE, 1, "有单客户", "13800000019", 0);
        // An order pointing at the customer's guid is what makes deletion refused.
        PartnerSeed.put(server, MOBILE, "order", "{\"orderid\":\"5b0d9c5e-1111-4c1e-9a00-000000000019\",\"ordertype\":1,"
                + "\"clientguid\":\"" + guid + "\",\"orderno\":\"XS0001\",\"actamount\":0,\"owing\":0}");
        Activity list = openList(1);
        waitShows(list, "有单客户");
        // The customer is stopped first, because delete is offered on a stopped customer.
        rowMenu(list, "有单客户", "停用");
        waitStored("client", "\"isstop\":true");
        rowMenu(list, "有单客户", "删除");
        // The refusal quotes the name and the count (1) and must match in full.
        boolean refused = waitFor(() -> AppDriver.latestDialog() != null
                && findText(AppDriver.latestDialog().getWindow().getDecorView(), "“有单客户”已有单据，不能删除(1)") != null, 5000);
        assertTrue(server.requests("Client/BatchDelete_V1") + " "
                + texts(AppDriver.latestDialog().getWindow().getDecorView()), refused);
        // The refused delete leaves both the stored record and the row in place.
        assertTrue(records("client").contains("有单客户"));
        assertTrue(shows(list, "有单客户"));
    }

    // ---- jobs 16 (edit, area), 19 (sort), 26 and the pad ----

    /** Posts to the stand-in as the logged-in user (another device's part: data that exists before the job). */
    private void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The header is read from ToolFile under the logged-in user's name plus "authorization",
        // so the post counts as the same user; login must have stored it.
        c.setRequestProperty("authorization",
                cn.dradafen.www.utils.ToolFile.getString(cn.dradafen.www.utils.ToolFile.getString("sp_user_name") + "authorization"));
        try (java.io.OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Reading the answer to the end makes the request complete before the test goes on; an
        // HTTP error status throws here.
        c.getInputStream().readAllBytes();
    }

    /** The goods list of the goods tab. */
    private static androidx.recyclerview.widget.RecyclerView goodsList(Activity a) {
        View sticky = a.findViewById(R.id.sticky_layout);
        // Null until the goods tab has built its sticky_layout, so waits can poll this without
        // throwing.
        return sticky == null ? null : sticky.findViewById(R.id.rl_view);
    }

    /** Opens the menu of the first goods row (its card) and returns the menu's view. */
    private static View goodsRowMenu(Activity main) {
        // ll_return in the first row is the card whose tap opens the row's menu.
        AppDriver.tap(goodsList(main).getChildAt(0).findViewById(R.id.ll_return));
        AppDriver.idleFor(100);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("goods row menu", pop);
        return pop.getContentView();
    }

    /** The app's own local-database sync (as after a 1002 answer) brings stored customers and goods down. */
    private void syncLocalDb() {
        assertTrue(waitFor(() -> ToolSql.getInstance().isComplete(), 8000));
        // The count taken before the call makes the next wait require a new SyncDataSQL request.
        int before = server.requests("LSSet/SyncDataSQL").size();
        ToolSql.getInstance().sql((BaseActivity) main);
        assertTrue(waitFor(() -> server.requests("LSSet/SyncDataSQL").size() > before, 5000));
        assertTrue(waitFor(() -> ToolSql.getInstance().isComplete(), 8000));
    }

    @Test
    public void job26_assignProductSupplier() throws Exception {
        post("Product/Save_V2", "{\"itemno\":\"S100\",\"name\":\"卫衣\",\"tprice\":100,\"cprice\":60,\"stores\":[{\"quantity\":1}]}");
        String sup = PartnerSeed.client(server, mobile, 2, "布料供应商", "13800000021", 0);
        PartnerSeed.client(server, mobile, 1, "不是供应商", "13800000022", 0);
        // The sync brings the posted product and both partners into the app's local data, where
        // the goods tab and picker read them.
        syncLocalDb();
        AppDriver.tap(main.findViewById(R.id.rb_file));
        // The goods row shows itemno and name joined as S100/卫衣; up to 15 seconds are allowed for
        // the tab to load.
        assertTrue(waitFor(() -> goodsList(main) != null && findText(goodsList(main), "S100/卫衣") != null, 15000));
        clickText(goodsRowMenu(main), "供应商");
        Activity pick = AppDriver.waitForStarted(SelectCSPActivity.class, 5000);
        assertNotNull("supplier picker", pick);
        waitShows(pick, "布料供应商");
        assertFalse("a customer offered as supplier", shows(pick, "不是供应商"));
        clickText(root(pick), "布料供应商");
        assertTrue(pick.isFinishing());
        // The number of list loads is taken before the result is delivered, so the wait below
        // needs a new one.
        int loads = server.requests("product/ProductStoreList").size();
        returnResult(main, pick);
        // the host's part: the finished picker goes away (the app opens no second one while it is on top)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pick);
        // The picked supplier's guid must be stored on the product as supplierguid.
        assertTrue(records("product"), waitFor(() -> records("product").contains("\"supplierguid\":\"" + sup + "\""), 8000));
        // the list reloads
        assertTrue(waitFor(() -> server.requests("product/ProductStoreList").size() > loads, 8000));
    }

    /** The app's own download of the area database after login (LSSet/SyncAreaCode) has run; its pickers open. */
    private void areaDownloaded() {
        // Both conditions are needed: the SyncAreaCode request went out, and ToolFile's issaveDB
        // reads "1", where "0" is the default when unset.
        assertTrue(waitFor(() -> requested("LSSet/SyncAreaCode")
                && "1".equals(cn.dradafen.www.utils.ToolFile.getString("issaveDB", "0")), 8000));
    }

    @Test
    public void job16_editCustomerAndPickArea() {
        areaDownloaded();
        // Seeded with a full area name, which the edit screen shows both beside 所在地区 and in
        // tv_customer_province.
        PartnerSeed.put(server, mobile, "client", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000016\",\"name\":\"旧名客户\","
                + "\"clienttype\":1,\"mobile\":\"13800000023\",\"areacode\":\"330106\",\"areaname\":\"西湖区\","
                + "\"areanamefull\":\"浙江省 杭州市 西湖区\",\"isstop\":false,\"stop\":false,\"itemno\":\"0001\"}");
        Activity list = openList(1);
        waitShows(list, "旧名客户");
        rowMenu(list, "旧名客户", "编辑");
        Activity edit = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        assertNotNull(edit);
        // the stored customer is shown
        assertTrue(waitFor(() -> "旧名客户".equals(text(edit, R.id.met_customer_name)), 5000));
        assertEquals("13800000023", text(edit, R.id.met_customer_phone));
        // each field's word stands beside it
        assertEquals("旧名客户", ((TextView) FinanceJobsTest.beside(root(edit), "名称  ")).getText().toString());
        assertEquals("13800000023", ((TextView) FinanceJobsTest.beside(root(edit), "手机  ")).getText().toString());
        assertEquals("浙江省 杭州市 西湖区", ((TextView) FinanceJobsTest.beside(root(edit), "所在地区  ")).getText().toString());
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.tv_customer_province));
        assertTrue(text(edit, R.id.tv_center), text(edit, R.id.tv_center).startsWith("编辑"));
        // the area picker opens at the customer's district; another district of the city is chosen
        AppDriver.tap(edit.findViewById(R.id.tv_customer_province));
        Activity area = AppDriver.waitForStarted(cn.dradafen.www.view.search.SelectProAreaActivity.class, 5000);
        assertNotNull("area picker", area);
        areaHeads(area);
        // Here the district is picked by tapping its text, not a tick image as in the filter's
        // picker.
        clickText(area.findViewById(R.id.lv_country), "滨江区");
        AppDriver.tap(area.findViewById(R.id.ll_save));
        returnResult(edit, area);
        assertEquals("浙江省 杭州市 滨江区", text(edit, R.id.tv_customer_province));
        AppDriver.type(edit.findViewById(R.id.met_customer_name), "新名客户");
        AppDriver.tap(edit.findViewById(R.id.ll_save));
        confirm(AppDriver.latestDialog());
        waitStored("client", "新名客户");
        // The edit stores 滨江区's code 330108 in place of 西湖区's.
        assertTrue(records("client"), records("client").contains("\"areacode\":\"330108\""));
        // The edit updates the same record: the old name is gone and no second record appears.
        assertFalse("a second record", records("client").contains("旧名客户"));
        assertTrue(waitFor(edit::isFinishing, 5000));
        returnResult(list, edit);
        waitShows(list, "新名客户");
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView; EditText fields also pass, as EditText extends TextView.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void job19_sortLevels() {
        sortLevels(() -> CustomerCategoryActivity.start(main, 1, null), CustomerCategoryActivity.class,
                CustomerCategoryEditorActivity.class,
                cn.dradafen.www.view.customer.LevelSortActivity.class);
    }

    /** The same on the pad's own level screens. */
    @Test
    public void job19_padSortLevels() {
        sortLevels(() -> cn.dradafen.www.pad.view.customer.CustomerCategoryActivity.start(main, 1, null),
                cn.dradafen.www.pad.view.customer.CustomerCategoryActivity.class,
                cn.dradafen.www.pad.view.customer.CustomerCategoryEditorActivity.class,
                cn.dradafen.www.pad.view.customer.LevelSortActivity.class);
    }

    /** Levels: 管理, 排序, 金卡 dragged above 普通, saved; the editor lists them in the new order. */
    private void sortLevels(Runnable openLevels, Class<? extends Activity> category, Class<? extends Activity> editorClass,
                            Class<? extends Activity> sortClass) {
        // 普通 is seeded first and 金卡 second, so 金卡 starts below 普通.
        PartnerSeed.put(server, mobile, "level", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000191\",\"name\":\"普通\",\"clienttype\":1}");
        PartnerSeed.put(server, mobile, "level", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000192\",\"name\":\"金卡\",\"clienttype\":1}");
        openLevels.run(); // as the customer screen's 类型 (level) field does
        Activity levels = AppDriver.waitForStarted(category, 5000);
        AppDriver.tap(levels.findViewById(R.id.tv_save)); // 管理
        Activity editor = AppDriver.waitForStarted(editorClass, 5000);
        // Waits on the editor's first ListView, not the whole screen, so a 金卡 elsewhere cannot
        // satisfy it.
        assertTrue(texts(root(editor)).toString(), waitFor(() -> texts(levelList(editor)).contains("金卡"), 5000));
        AppDriver.tap(editor.findViewById(R.id.tv_save)); // 排序
        Activity sort = AppDriver.waitForStarted(sortClass, 5000);
        assertNotNull("sort screen", sort);
        waitShows(sort, "金卡");
        // long-press 金卡 and drag it above 普通
        android.widget.ListView lv = sort.findViewById(R.id.lv_list);
        int from = lv.indexOfChild(rowOf(lv, "金卡"));
        int to = lv.indexOfChild(rowOf(lv, "普通"));
        // 金卡 must start below 普通, and both rows must be found; a missing row gives index -1.
        assertTrue(from > to && to >= 0);
        // The long press starts the drag of 金卡's row.
        AppDriver.longTap(lv.getChildAt(from));
        // One pixel below the top of 普通's row places the drop on that row.
        float y = lv.getChildAt(to).getTop() + 1;
        // The arguments are down time 0, event time 0, the action, x 10, the target y and no meta
        // state.
        lv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        lv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        AppDriver.idleFor(50);
        AppDriver.tap(sort.findViewById(R.id.ll_save));
        assertTrue(waitFor(sort::isFinishing, 5000));
        // A lower stored orderno means an earlier place; for example 0 for 金卡 and 1 for 普通 passes.
        assertTrue(records("level"), orderno("金卡") < orderno("普通"));
        // back in the editor, which reloads: 金卡 now comes first
        returnResult(editor, sort);
        assertTrue(texts(levelList(editor)).toString(), waitFor(() -> texts(levelList(editor)).indexOf("金卡") >= 0
                && texts(levelList(editor)).indexOf("金卡") < texts(levelList(editor)).indexOf("普通"), 5000));
    }

    /** The level list of the screen. */
    private static View levelList(Activity a) {
        // Breadth-first from the decor view, so the ListView nearest the root is returned.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(List.of(root(a)));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof android.widget.ListView) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no list on " + a);
    }

    /** The place that the stand-in stored for the level of the name. */
    private long orderno(String level) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(records("level")).getAsJsonArray()) {
            com.google.gson.JsonObject l = e.getAsJsonObject();
            // A level without an orderno field counts as 0.
            if (level.equals(l.get("name").getAsString())) return l.has("orderno") ? l.get("orderno").getAsLong() : 0;
        }
        throw new AssertionError("no level " + level + ": " + records("level"));
    }

    /** The rows of the pad customer list. */
    private static View padRows(View tab) {
        return tab.findViewById(R.id.rl_view);
    }

    /** The row (child of the list) that shows the text. */
    private static View rowOf(android.view.ViewGroup list, String text) {
        View v = findText(list, text);
        while (v != null && v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The texts of the row's cells whose middle lies under the title on screen. */
    private static String cellUnder(View title, View row) {
        int[] at = new int[2];
        title.getLocationOnScreen(at);
        StringBuilder out = new StringBuilder();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(List.of(row));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            // Hidden views and their subtrees are skipped.
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            } else if (v instanceof TextView && v.getWidth() > 0) {
                int[] c = new int[2];
                v.getLocationOnScreen(c);
                int middle = c[0] + v.getWidth() / 2;
                // A cell counts when its horizontal middle falls within the title's span. Title at
                // x 400 with width 200: a cell at 450 with width 100 has middle 500 and is taken,
                // while one at 600 is not.
                if (middle >= at[0] && middle < at[0] + title.getWidth()) out.append(((TextView) v).getText());
            }
        }
        return out.toString();
    }

    /** The pad main screen's 客户 tab: its customer list, and a customer added from its "+". */
    @Test
    public void job15_16_padCustomerListAndAdd() {
        // rebate 85 is seeded, which the row must show as 85% under 折扣.
        PartnerSeed.put(server, mobile, "client", "{\"guid\":\"" + java.util.UUID.randomUUID()
                + "\",\"name\":\"平板客户\",\"clienttype\":1,\"mobile\":\"13800000024\",\"rebate\":85}");
        PartnerSeed.client(server, mobile, 2, "平板供应商", "", 0);
        AppDriver.tap(main.findViewById(R.id.rb_cus));
        AppDriver.idleFor(200);
        View tab = null;
        // The customer tab is a fragment of the main screen, so its view is looked up through the
        // fragment manager.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.pad.view.main.fragment.CustomerFragment) tab = f.getView();
        }
        assertNotNull("pad customer tab", tab);
        View list = tab;
        assertTrue(texts(list).toString(), waitFor(() -> findText(padRows(list), "平板客户") != null, 8000));
        assertEquals("a supplier in the customer list", null, findText(padRows(list), "平板供应商"));
        // the row's cells lie under their titles: the mobile under 电话, the rebate under 折扣
        android.view.ViewGroup titles = list.findViewById(R.id.ll_title);
        View row = rowOf((android.view.ViewGroup) padRows(list), "平板客户");
        assertEquals("13800000024", cellUnder(rowOf(titles, "电话"), row));
        assertEquals("85%", cellUnder(rowOf(titles, "折扣"), row));
        AppDriver.tap(list.findViewById(R.id.iv_add));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerAddActivity.class, 5000);
        assertNotNull("pad add screen", add);
        assertFalse(texts(add.getWindow().getDecorView()).toString(), texts(add.getWindow().getDecorView()).contains("否"));
        AppDriver.tap(add.findViewById(R.id.ll_save));
        assertNotNull("name required", findText(AppDriver.latestDialog().getWindow().getDecorView(), "你输入名称不能为空"));
        // The message dialog is dismissed so that the later latestDialog is the save confirmation.
        AppDriver.latestDialog().dismiss();
        AppDriver.idleFor(100);
        AppDriver.type(hinted(root(add), "名称"), "平板新客户");
        AppDriver.type(hinted(root(add), "手机"), "13800000025");
        // 所在地区: the pad's picker (the downloaded area database), 滨江区
        areaDownloaded();
        AppDriver.tap(add.findViewById(R.id.tv_customer_province));
        Activity area = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.SelectProAreaActivity.class, 5000);
        areaHeads(area);
        clickText(area.findViewById(R.id.lv_country), "滨江区");
        AppDriver.tap(area.findViewById(R.id.ll_save));
        returnResult(add, area);
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm(AppDriver.latestDialog());
        waitStored("client", "平板新客户");
        assertTrue(records("client").contains("13800000025"));
        assertTrue(records("client"), records("client").contains("\"areacode\":\"330108\""));
        assertTrue(waitFor(add::isFinishing, 5000));
        // The add screen was started from the pad main screen, which hosts the customer tab, so
        // the result goes to main.
        returnResult(main, add);
        assertTrue(texts(list).toString(), waitFor(() -> findText(padRows(list), "平板新客户") != null, 8000));
        // the filter's 地区: 滨江区 picked, only that district's customers stay listed
        PartnerSeed.put(server, mobile, "client", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000153\",\"name\":\"平板西湖客户\","
                + "\"clienttype\":1,\"areacode\":\"330106\",\"areaname\":\"西湖区\",\"isstop\":false,\"stop\":false}");
        PartnerSeed.put(server, mobile, "client", "{\"guid\":\"6c1e0a52-0000-4000-8000-000000000154\",\"name\":\"平板滨江客户\","
                + "\"clienttype\":1,\"areacode\":\"330108\",\"areaname\":\"滨江区\",\"isstop\":false,\"stop\":false}");
        AppDriver.tap(list.findViewById(R.id.iv_search));
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.pad.view.search.CustomerSearchActivity.class, 5000);
        assertNotNull("pad customer search", search);
        // back is main, because the pad customer list is a fragment of it.
        filterByBinjiang(search, cn.dradafen.www.pad.view.search.ClientAreaCodeActivity.class, main);
        assertTrue(texts(list).toString(), waitFor(() -> findText(padRows(list), "平板滨江客户") != null
                && findText(padRows(list), "平板西湖客户") == null && findText(padRows(list), "平板客户") == null, 8000));
        // The customer added above was saved with 330108, so it stays under the 滨江区 filter.
        assertNotNull("the new customer of 滨江区", findText(padRows(list), "平板新客户"));
        // 搜索 -> 重置 -> 确定, and the head 名称 still turns the order round; so in the supplier list (the home tile)
        searchReset(list, cn.dradafen.www.pad.view.search.CustomerSearchActivity.class, main);
        // On the pad the list head 名称 in ll_title toggles the order; the first toggle after the
        // reset asks for desc.
        sortsTo(list.findViewById(R.id.ll_title), "名称", "desc");
        AppDriver.tap(main.findViewById(R.id.rb_home));
        clickText(padPage(cn.dradafen.www.pad.view.main.fragment.HomeFragment.class).findViewById(R.id.rl_list), "供应商");
        Activity sup = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerSupplierActivity.class, 5000);
        assertTrue(texts(root(sup)).toString(), waitFor(() -> findText(padRows(root(sup)), "平板供应商") != null, 8000));
        searchReset(root(sup), cn.dradafen.www.pad.view.search.CustomerSearchActivity.class, sup);
        sortsTo(root(sup).findViewById(R.id.ll_title), "名称", "desc");
    }

    /** 16 on the pad: 保存并新增 keeps the form open; back in the list, the customer saved so is listed. */
    @Test
    public void job16_padSaveAndAddThenBack() {
        AppDriver.tap(main.findViewById(R.id.rb_cus));
        AppDriver.idleFor(200);
        View list = padPage(cn.dradafen.www.pad.view.main.fragment.CustomerFragment.class);
        AppDriver.tap(list.findViewById(R.id.iv_add));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerAddActivity.class, 5000);
        AppDriver.type(hinted(root(add), "名称"), "连续新增客户");
        // ll_saveadd saves and keeps the form open for another customer.
        AppDriver.tap(add.findViewById(R.id.ll_saveadd));
        confirm(AppDriver.latestDialog());
        waitStored("client", "连续新增客户");
        // The form stays open after the save, so the back tap is what finishes it.
        AppDriver.tap(add.findViewById(R.id.ll_back));
        assertTrue(waitFor(add::isFinishing, 5000));
        returnResult(main, add);
        assertTrue(texts(list).toString(), waitFor(() -> findText(padRows(list), "连续新增客户") != null, 8000));
    }

    @Test
    public void customerEditNeedsTheRight() {
        String guid = PartnerSeed.client(server, mobile, 1, "只读客户", "13800000026", 0);
        // the rights that a staff member's login leaves (cached as ToolConfigid does): customers may be viewed only
        cn.dradafen.www.utils.ToolFile.putString(cn.dradafen.www.utils.ToolFile.getString("sp_user_name") + "roleString",
                "[\"customer_view\"]");
        Activity list = openList(1);
        waitShows(list, "只读客户");
        AppDriver.tap(list.findViewById(R.id.iv_add));
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "没有权限"));
        AppDriver.latestDialog().dismiss();
        AppDriver.idleFor(100);
        rowMenu(list, "只读客户", "编辑");
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "没有权限"));
        // Nothing was started: peekNextStartedActivity is null after the refused 编辑.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // opened from another screen (an order's customer), the customer is shown for viewing
        CustomerAddActivity.start(list, guid, 1);
        Activity view = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        assertTrue(waitFor(() -> "只读客户".equals(text(view, R.id.met_customer_name)), 5000));
        // A view-only screen has a title starting with 查看.
        assertTrue(text(view, R.id.tv_center), text(view, R.id.tv_center).startsWith("查看"));
        assertTrue(shows(view, "更新时间  "));
    }

    /** 16 on the pad: without the edit right, a client opened from another screen is only viewed; save is refused. */
    @Test
    public void job16_padSaveNeedsTheEditRight() {
        String guid = PartnerSeed.client(server, mobile, 1, "只读平板客户", "13800000030", 0);
        cn.dradafen.www.utils.ToolFile.putString(cn.dradafen.www.utils.ToolFile.getString("sp_user_name") + "roleString",
                "[\"customer_view\"]");
        cn.dradafen.www.pad.view.customer.CustomerAddActivity.start(main, guid, 1);
        Activity view = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerAddActivity.class, 5000);
        assertTrue(waitFor(() -> "只读平板客户".equals(text(view, R.id.met_customer_name)), 5000));
        AppDriver.type(view.findViewById(R.id.met_customer_name), "改名的客户");
        AppDriver.tap(view.findViewById(R.id.ll_save));
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "没有权限"));
        // The refused save never sends client/ClientSave.
        assertFalse(requested("client/ClientSave"));
    }

    /** The view of the pad main screen's page (fragment) of the class. */
    private View padPage(Class<?> page) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // The first fragment of the class wins; without one, the test fails with the class
            // named.
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page);
    }

    /** The supplier cell of the first row of the pad goods tab. */
    private TextView padSupplierCell() {
        // findViewById returns the first match in tree order, which is the first row's supplier
        // cell.
        return padRows(padPage(cn.dradafen.www.pad.view.main.fragment.GoodHomeFragment.class)).findViewById(R.id.tv_good_suppliername);
    }

    /** The pad goods tab: a row's supplier cell opens the supplier picker; a supplier is set, then cleared (pad only). */
    @Test
    public void job26_padAssignAndRemoveSupplier() throws Exception {
        post("Product/Save_V2", "{\"itemno\":\"S200\",\"name\":\"夹克\",\"tprice\":100,\"cprice\":60,\"stores\":[{\"quantity\":1}]}");
        String sup = PartnerSeed.client(server, mobile, 2, "面料供应商", "13800000027", 0);
        syncLocalDb();
        // and the main screen's column configs (User/ConfigsGet, asked for with the sync) are in, as the page reads them
        assertTrue(waitFor(() -> !cn.dradafen.www.utils.ToolFile.getString("configsget22").isEmpty(), 5000));
        AppDriver.tap(main.findViewById(R.id.rb_good));
        View goods = padPage(cn.dradafen.www.pad.view.main.fragment.GoodHomeFragment.class);
        boolean shown = waitFor(() -> findText(padRows(goods), "夹克") != null, 10000);
        assertTrue(texts(goods).toString() + texts(padRows(goods)) + server.requests(), shown);
        AppDriver.tap(padSupplierCell());
        Activity pick = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.SelectCSPActivity.class, 5000);
        assertNotNull("supplier picker", pick);
        // The pad picker's row joins name and mobile with a newline, so the full text is matched.
        String row = "面料供应商\n13800000027"; // the pad picker's row: name and mobile
        waitShows(pick, row);
        clickText(root(pick), row);
        // Unlike the phone picker, the pad one finishes only on 确定.
        clickText(root(pick), "确定");
        assertTrue(pick.isFinishing());
        returnResult(main, pick);
        // the host's part: the finished picker goes away (the app opens no second one while it is on top)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pick);
        assertTrue(records("product"), waitFor(() -> records("product").contains("\"supplierguid\":\"" + sup + "\""), 8000));
        boolean named = waitFor(() -> "面料供应商".contentEquals(padSupplierCell().getText()), 8000);
        assertTrue("the supplier cell shows " + padSupplierCell().getText(), named);
        // again from the cell: the picker holds the supplier; 清空 and 确定 take it off the product
        AppDriver.idleFor(100);
        AppDriver.tap(padSupplierCell());
        Activity pick2 = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.SelectCSPActivity.class, 5000);
        assertNotNull("supplier picker", pick2);
        clickText(root(pick2), "清空");
        AppDriver.idleFor(100);
        clickText(root(pick2), "确定");
        returnResult(main, pick2);
        // Clearing the supplier sends Client/SupplierProRemove.
        assertTrue(waitFor(() -> !server.requests("Client/SupplierProRemove").isEmpty(), 5000));
        // The supplier's guid is gone from every stored product.
        assertTrue(records("product"), waitFor(() -> !records("product").contains(sup), 5000));
        assertTrue(waitFor(() -> !"面料供应商".contentEquals(padSupplierCell().getText()), 8000));
    }

    /** The pad home's 供应商 tile: the supplier list (no customers), a row's 编辑, the changed name saved and shown. */
    @Test
    public void job16_padEditSupplierFromWorkbench() {
        PartnerSeed.client(server, mobile, 2, "旧名供应商", "13800000028", 0);
        PartnerSeed.client(server, mobile, 1, "某个客户", "13800000029", 0);
        View home = padPage(cn.dradafen.www.pad.view.main.fragment.HomeFragment.class);
        // Waits for the home page's tiles to be built before tapping 供应商.
        assertTrue(texts(home).toString(), waitFor(() -> findText(home.findViewById(R.id.rl_list), "供应商") != null, 8000));
        clickText(home.findViewById(R.id.rl_list), "供应商");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerSupplierActivity.class, 5000);
        assertNotNull("pad supplier list", list);
        assertTrue(texts(root(list)).toString(), waitFor(() -> findText(padRows(root(list)), "旧名供应商") != null, 8000));
        assertEquals("a customer in the supplier list", null, findText(padRows(root(list)), "某个客户"));
        // A tap on the row opens its menu as a popup, from which 编辑 opens the edit screen.
        clickText(padRows(root(list)), "旧名供应商");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu", pop);
        clickText(pop.getContentView(), "编辑");
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.customer.CustomerAddActivity.class, 5000);
        assertNotNull("pad edit screen", edit);
        assertTrue(waitFor(() -> "旧名供应商".equals(text(edit, R.id.met_customer_name)), 5000));
        assertEquals("13800000028", text(edit, R.id.met_customer_phone));
        assertEquals("旧名供应商", ((TextView) FinanceJobsTest.beside(root(edit), "名称  ")).getText().toString());
        assertEquals("13800000028", ((TextView) FinanceJobsTest.beside(root(edit), "手机  ")).getText().toString());
        AppDriver.type(edit.findViewById(R.id.met_customer_name), "新名供应商");
        AppDriver.tap(edit.findViewById(R.id.ll_save));
        confirm(AppDriver.latestDialog());
        waitStored("client", "新名供应商");
        // The edit changes the same record, so the old name is no longer stored.
        assertFalse("a second record", records("client").contains("旧名供应商"));
        assertTrue(waitFor(edit::isFinishing, 5000));
        returnResult(list, edit);
        assertTrue(waitFor(() -> findText(padRows(root(list)), "新名供应商") != null, 5000));
    }
}
