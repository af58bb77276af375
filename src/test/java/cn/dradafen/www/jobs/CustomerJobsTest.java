package cn.dradafen.www.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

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
    private static final String MOBILE = "13900110001";
    private StandInServer server;
    private AppDriver app;
    private Activity main;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        main = app.startAndLogin(MOBILE, "123456", false);
        assertNotNull("main screen", main);
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- helpers ----

    /** The customer (1) or supplier (2) list, opened as the workbench tile 客户/供应商 does. */
    private Activity openList(int type) {
        CustomerSupplierActivity.start(main, 2, type);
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
        boolean ok = waitFor(() -> shows(a, text), 8000);
        assertTrue("'" + text + "' not shown; visible: " + texts(root(a)) + "; requests " + server.requests(), ok);
    }

    /** Taps a row of the list and then the item of its grid menu. */
    private static void rowMenu(Activity list, String row, String item) {
        clickText(root(list), row);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu", pop);
        if (findText(pop.getContentView(), item) == null) {
            clickText(pop.getContentView(), "更多");
        }
        clickText(pop.getContentView(), item);
        AppDriver.idleFor(100);
    }

    private static void confirm(Dialog d) {
        d.findViewById(R.id.btn_dialog_confirm).performClick();
        AppDriver.idleFor(50);
    }

    /** The host's part: hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idleFor(50);
    }

    /** Waits until the stand-in stored a record of the entity containing the text. */
    private void waitStored(String entity, String text) {
        boolean ok = waitFor(() -> records(entity).contains(text), 6000);
        Dialog d = AppDriver.latestDialog();
        assertTrue(entity + " lacks " + text + ": " + records(entity) + "; requests " + server.requests()
                + "; last dialog " + (d == null ? "none" : texts(d.getWindow().getDecorView())), ok);
        // and the app has taken the answer (its progress dialog closed)
        waitFor(() -> AppDriver.latestDialog() == null || !AppDriver.latestDialog().isShowing(), 5000);
        AppDriver.idleFor(50);
    }

    private String records(String entity) {
        return server.records(MOBILE, entity);
    }

    private boolean requested(String path) {
        return !server.requests(path).isEmpty();
    }

    // ---- jobs ----

    @Test
    public void job15_listSearchSortCustomers() {
        PartnerSeed.client(server, MOBILE, 1, "甲客户", "13800000001", 0);
        PartnerSeed.client(server, MOBILE, 1, "乙客户", "13800000002", 5000);
        PartnerSeed.client(server, MOBILE, 2, "丙供应商", "", 0);
        Activity list = openList(1);
        waitShows(list, "乙客户");
        assertTrue(shows(list, "甲客户"));
        assertFalse("a supplier in the customer list", shows(list, "丙供应商"));
        // sorted by name 乙 comes first; by balance (ascending) 甲 with 0.00 comes before 乙 with 5.00
        list.findViewById(R.id.tv_sort).performClick();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "余额");
        assertTrue(waitFor(() -> texts(root(list)).indexOf("甲客户") >= 0
                && texts(root(list)).indexOf("甲客户") < texts(root(list)).indexOf("乙客户"), 5000));
        AppDriver.type(list.findViewById(R.id.et_customer), "乙");
        waitFor(() -> !shows(list, "甲客户"), 5000);
        assertTrue(shows(list, "乙客户"));
        assertFalse(shows(list, "甲客户"));
    }
    @Test
    public void job16_addCustomerFromList() {
        Activity list = openList(1);
        list.findViewById(R.id.iv_add).performClick();
        Activity add = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        assertNotNull(add);
        AppDriver.type(add.findViewById(R.id.met_customer_name), "新客户甲");
        AppDriver.type(add.findViewById(R.id.met_customer_phone), "13800001111");
        add.findViewById(R.id.ll_save).performClick();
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
        CustomerAddActivity.start(main, null, 1);
        Activity add = AppDriver.waitForStarted(CustomerAddActivity.class, 5000);
        AppDriver.type(add.findViewById(R.id.met_customer_phone), "13800001111");
        add.findViewById(R.id.ll_save).performClick();
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "你输入名称不能为空"));
        AppDriver.idleFor(500);
        assertTrue(server.requests("client/ClientSave").isEmpty());
        assertEquals("[]", records("client"));
    }

    @Test
    public void job17_stopStartAndDeleteCustomer() {
        PartnerSeed.client(server, MOBILE, 1, "停用客户", "13800000003", 0);
        Activity list = openList(1);
        waitShows(list, "停用客户");
        rowMenu(list, "停用客户", "停用");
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
        rowMenu(list, "停用客户", "删除");
        assertTrue(waitFor(() -> records("client").equals("[]"), 5000));
        assertTrue(waitFor(() -> !shows(list, "停用客户"), 3000));
    }

    @Test
    public void job17_balanceAccountAndClearHistoryPrices() {
        PartnerSeed.client(server, MOBILE, 1, "平账客户", "13800000004", -12000);
        Activity list = openList(1);
        waitShows(list, "平账客户");
        assertTrue(shows(list, "欠款"));
        rowMenu(list, "平账客户", "平账");
        waitStored("fee", "平账");
        assertTrue(waitFor(() -> shows(list, "余额"), 5000));
        rowMenu(list, "平账客户", "清历史价格");
        confirm(AppDriver.latestDialog());
        waitStored("client", "historypricetime");
    }

    @Test
    public void job18_paymentReminderSms() {
        PartnerSeed.client(server, MOBILE, 1, "欠款客户", "13800000005", -3000);
        PartnerSeed.client(server, MOBILE, 1, "无欠款客户", "13800000006", 0);
        Activity list = openList(1);
        waitShows(list, "欠款客户");
        // the reminder is offered only to a customer who owes
        clickText(root(list), "无欠款客户");
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(null, findText(menu, "催款"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        rowMenu(list, "欠款客户", "催款");
        waitStored("sms", "13800000005");
        assertTrue(records("sms").contains("3.00"));
    }
    @Test
    public void job19_addCustomerLevel() {
        CustomerCategoryActivity.start(main, 1, null);
        Activity levels = AppDriver.waitForStarted(CustomerCategoryActivity.class, 5000);
        levels.findViewById(R.id.tv_save).performClick(); // 管理
        Activity editor = AppDriver.waitForStarted(CustomerCategoryEditorActivity.class, 5000);
        assertNotNull(editor);
        editor.findViewById(R.id.ll_save).performClick();
        Activity info = AppDriver.waitForStarted(LevelInfoActivity.class, 5000);
        AppDriver.type(info.findViewById(R.id.met_name), "金卡");
        info.findViewById(R.id.ll_save).performClick();
        waitStored("level", "金卡");
        assertTrue(waitFor(info::isFinishing, 5000));
        returnResult(editor, info);
        waitShows(editor, "金卡");
    }

    @Test
    public void job21_adjustAndListPoints() {
        String guid = PartnerSeed.client(server, MOBILE, 1, "积分客户", "13800000007", 0);
        IntegralSaveActivity.start(main, guid);
        Activity save = AppDriver.waitForStarted(IntegralSaveActivity.class, 5000);
        AppDriver.type(save.findViewById(R.id.met_integral), "50");
        AppDriver.type(save.findViewById(R.id.et_memo), "开业赠送");
        save.findViewById(R.id.ll_save).performClick();
        waitStored("integral", "开业赠送");
        assertTrue(records("client").contains("\"integral\":50"));
        IntegralListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(IntegralListActivity.class, 5000);
        waitShows(list, "开业赠送");
        assertTrue(shows(list, "得：50"));
    }

    @Test
    public void job22_addBirthday() {
        String guid = PartnerSeed.client(server, MOBILE, 1, "生日客户", "13800000008", 0);
        BirthdayListActivity.start(main, guid);
        Activity list = AppDriver.waitForStarted(BirthdayListActivity.class, 5000);
        list.findViewById(R.id.tv_right_btn).performClick();
        Activity add = AppDriver.waitForStarted(BirthdayAddActivity.class, 5000);
        add.findViewById(R.id.ll_save).performClick();
        assertNotNull(findText(AppDriver.latestDialog().getWindow().getDecorView(), "你输入名称不能为空"));
        AppDriver.idleFor(100);
        AppDriver.type(add.findViewById(R.id.met_name), "张三");
        // the host's date picker: the chosen date as it writes it into the field
        ((android.widget.TextView) add.findViewById(R.id.cet_date)).setText("1990-05-20");
        add.findViewById(R.id.ll_save).performClick();
        waitStored("birthday", "1990-05-20");
        assertTrue(records("birthday").contains(guid));
    }

    @Test
    public void job23_shopsThatMayServeCustomer() {
        PartnerSeed.client(server, MOBILE, 1, "门店客户", "13800000009", 0);
        Activity list = openList(1);
        waitShows(list, "门店客户");
        rowMenu(list, "门店客户", "门店关系");
        Activity shops = AppDriver.waitForStarted(ClientShopListActivity.class, 5000);
        waitShows(shops, "取消授权");
        clickText(root(shops), "取消授权");
        waitStored("client", "\"shops\":[]");
        waitShows(shops, "授权");
    }

    @Test
    public void job25_debtorCustomers() {
        PartnerSeed.client(server, MOBILE, 1, "欠款甲", "13800000010", -2500);
        PartnerSeed.client(server, MOBILE, 1, "结清乙", "13800000011", 0);
        PartnerSeed.client(server, MOBILE, 2, "欠款供应商", "", -9000);
        CustomerFinanceInfoListActivity.start(main, 1);
        Activity debtors = AppDriver.waitForStarted(CustomerFinanceInfoListActivity.class, 5000);
        waitShows(debtors, "欠款甲");
        assertFalse(shows(debtors, "结清乙"));
        assertFalse("a supplier in the customer debtors", shows(debtors, "欠款供应商"));
        assertTrue(texts(root(debtors)).toString(), shows(debtors, "欠款总金额：2.50"));
    }
    @Test
    public void job20_openingBalancePerShop() {
        PartnerSeed.client(server, MOBILE, 1, "期初客户", "13800000012", 0);
        Activity list = openList(1);
        waitShows(list, "期初客户");
        rowMenu(list, "期初客户", "期初");
        Activity bal = AppDriver.waitForStarted(CustomerBalanceActivity.class, 5000);
        android.view.ViewGroup rows = bal.findViewById(R.id.ll_add_money);
        assertNotNull("a row per shop", rows.findViewById(R.id.tv_select));
        rows.findViewById(R.id.tv_select).performClick();
        Dialog keys = AppDriver.latestDialog();
        AppDriver.type(keys.findViewById(R.id.et_dialog_remark), "80");
        AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "80");
        keys.findViewById(R.id.btn_require).performClick();
        AppDriver.idleFor(100);
        bal.findViewById(R.id.tv_save2).performClick();
        waitStored("client", "\"initamount\":80000");
        assertTrue(waitFor(bal::isFinishing, 5000));
    }

    @Test
    public void job24_wechatNotificationSettings() {
        PartnerSeed.client(server, MOBILE, 1, "推送客户", "13800000013", 0);
        Activity list = openList(1);
        waitShows(list, "推送客户");
        rowMenu(list, "推送客户", "推送设置");
        Activity push = AppDriver.waitForStarted(PushConfigActivity.class, 5000);
        assertTrue(waitFor(() -> !server.requests("Client/PushConfigGet").isEmpty(), 5000));
        AppDriver.idleFor(200);
        push.findViewById(R.id.ll_pushfee).performClick();
        AppDriver.idleFor(100);
        push.findViewById(R.id.tv_save_pay).performClick();
        waitStored("pushconfig", "\"pushfee\":true");
        // not yet bound: 绑定 opens the QR code that the customer scans
        AppDriver.idleFor(100);
        push.findViewById(R.id.tv_ubing).performClick();
        assertNotNull(AppDriver.waitForStarted(WeixinQrcodeActivity.class, 5000));
        waitStored("bindticket", "ticket");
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
        SelectCSPActivity.start(main, new ArrayList<>(), 2, 1, 1);
        Activity pick = AppDriver.waitForStarted(SelectCSPActivity.class, 5000);
        waitShows(pick, "选供应商");
        assertFalse("a customer in the supplier picker", shows(pick, "选客户"));
        clickText(root(pick), "选供应商");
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
        PartnerSeed.put(server, MOBILE, "order", "{\"orderid\":\"5b0d9c5e-1111-4c1e-9a00-000000000019\",\"ordertype\":1,"
                + "\"clientguid\":\"" + guid + "\",\"orderno\":\"XS0001\",\"actamount\":0,\"owing\":0}");
        Activity list = openList(1);
        waitShows(list, "有单客户");
        rowMenu(list, "有单客户", "停用");
        waitStored("client", "\"isstop\":true");
        rowMenu(list, "有单客户", "删除");
        boolean refused = waitFor(() -> AppDriver.latestDialog() != null
                && findText(AppDriver.latestDialog().getWindow().getDecorView(), "“有单客户”已有单据，不能删除(1)") != null, 5000);
        assertTrue(server.requests("Client/BatchDelete_V1") + " "
                + texts(AppDriver.latestDialog().getWindow().getDecorView()), refused);
        assertTrue(records("client").contains("有单客户"));
        assertTrue(shows(list, "有单客户"));
    }
}
