package cn.dradafen.www.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.importorder.InputOrderActivity;
import cn.dradafen.www.view.order.AddGoodsInIventoryActivity;
import cn.dradafen.www.view.order.AllocationListActivity;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.report.ListSRActivity;
import cn.dradafen.www.view.report.onwayreport.OnWayReportActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 57–63: purchase orders, imports, receiving records, stock counts, transfers, the in-transit report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockJobsTest {
    private static final String PWD = "123456";
    private StandInServer server;
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    @Test
    public void job57_createPurchaseOrder() throws Exception {
        String mobile = "13900140102";
        Activity main = login(mobile);
        // a product of two colours, so that its add-goods screen offers the two-dimension table
        String pguid = post(mobile, "Product/Save_V2", "{\"itemno\":\"P100\",\"name\":\"P100款\",\"price\":10000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"红色\"},{\"guid\":\""
                + java.util.UUID.randomUUID() + "\",\"name\":\"黑色\"}],\"sizes\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"M\"}]}");
        // the goods screen's 开采购单 opens the purchase order with this product
        InInventoryActivity.start(main, pguid, 1);
        Activity order = AppDriver.waitForStarted(InInventoryActivity.class, 8000);
        Activity add = AppDriver.waitForStarted(AddGoodsInIventoryActivity.class, 8000);
        assertNotNull("add goods screen", add);
        assertTrue("colours shown", AppDriver.waitFor(() -> shows(add, "红色"), 8000));
        // the screen opens in the two-dimension table; 一维显示 turns it to the size list, which has no 价格输入界面 (its
        // switch acts on the table only), and 二维显示 back to the table, where 价格输入界面 turns the cells to prices (its
        // word then offers 数量输入界面) and back
        android.widget.ListView grid = add.findViewById(R.id.right_container_listview);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(grid).contains("M") && grid.getChildCount() > 2, 5000));
        click(add, R.id.iv_er);
        assertTrue(AppDriver.texts(decor(add)).toString(), shown(decor(add), "价格输入界面").isEmpty() && shows(add, "二维显示"));
        click(add, R.id.iv_er);
        assertTrue(AppDriver.texts(decor(add)).toString(), shows(add, "一维显示"));
        // the switch beside 价格输入界面
        View priceSwitch = add.findViewById(R.id.iv_pricechange);
        assertTrue(priceSwitch.getParent() == AppDriver.findText(decor(add), "价格输入界面").getParent());
        click(add, R.id.iv_pricechange);
        assertTrue(AppDriver.texts(decor(add)).toString(), shows(add, "数量输入界面"));
        click(add, R.id.iv_pricechange);
        assertTrue(AppDriver.texts(decor(add)).toString(), shows(add, "价格输入界面"));
        // 5 typed into the 红色 row's M cell
        AppDriver.tap(((android.view.ViewGroup) grid.getChildAt(1).findViewById(R.id.ll_item)).getChildAt(0).findViewById(R.id.tv_table_title_0));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
        Dialog keys = AppDriver.latestDialog();
        AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "5");
        AppDriver.tap(keys.findViewById(R.id.btn_require));
        click(add, R.id.ll_requst_blue);
        assertTrue(add.isFinishing());
        shadowOf(order).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.idleFor(500);
        assertTrue(AppDriver.texts(order.getWindow().getDecorView()).toString(), shows(order, "1款 5"));
        assertTrue(shown(decor(order), "搜索").isEmpty() && shown(decor(order), "新增").isEmpty()); // none that does nothing
        // a finger on the line's 小计 opens its colour/size group, a second finger there closes it again
        AppDriver.clickText(decor(order), "小计：0.00");
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> shows(order, "红色/M"), 3000));
        AppDriver.clickText(decor(order), "小计：0.00");
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> !shows(order, "红色/M"), 3000));
        click(order, R.id.tv_save_owing);
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("order/OrderSave_V2").size() == 1, 5000));
        String stored = server.records(mobile, "order");
        assertTrue(stored, stored.contains("\"ordertype\":2") && stored.contains("\"totalquantity\":5"));
    }

    /** Job 57 on the pad: 开采购单 for a product of two colours opens its add-goods screen on the colours. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job57_padPurchaseOpensAddGoods() throws Exception {
        String mobile = "13921400012";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("main screen", main);
        String pguid = post(mobile, "Product/Save_V2", "{\"itemno\":\"P110\",\"name\":\"P110款\",\"price\":10000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"红色\"},{\"guid\":\""
                + java.util.UUID.randomUUID() + "\",\"name\":\"黑色\"}],\"sizes\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"M\"}]}");
        cn.dradafen.www.pad.view.order.InInventoryActivity.start(main, pguid, 1);
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryActivity.class, 8000));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsInIventoryActivity.class, 8000);
        assertNotNull("add goods screen", add);
        assertTrue(AppDriver.texts(decor(add)).toString(), AppDriver.waitFor(() -> shows(add, "红色") && shows(add, "黑色"), 8000));
    }

    /**
     * Jobs 57 and 58 on the pad: 开采购单's picture screen shows 字母键盘 only with its keys (选择供应商 opens them), and there it
     * opens the letter keys; the 采购单 page's 日期 opens on today while no date is chosen, the list's filter unchanged
     * until a range is picked (上一年), which the list then asks for. Neither that page's 挂单 row nor 采购进货's 挂单 page
     * offers the counts' 合并盘点 (or a 全部 opening it); a purchase taken to 收款 shows no delete-picture square.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job57_padPictureOrderKeysAndPurchaseDates() throws Exception {
        Activity main = driver.startAndLogin("13921400011", PWD, true);
        assertNotNull("main screen", main);
        addProduct("13921400011", "P300");
        SalesJobsTest.sync(main);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "开采购单");
        Activity order = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InventOrderPicActivity.class, 5000);
        assertTrue(AppDriver.texts(decor(order)).toString(), shown(decor(order), "字母键盘").isEmpty());
        click(order, R.id.tv_customer_show);
        AppDriver.clickText(decor(order), "字母键盘");
        assertTrue(AppDriver.texts(decor(order)).toString(), shown(decor(order), "字母键盘").isEmpty()
                && order.findViewById(R.id.left_keyboard).getVisibility() == View.VISIBLE);
        leave(order, R.id.ll_back);
        click(main, R.id.rb_buy);
        View tabs = null, page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment c : f instanceof cn.dradafen.www.pad.view.main.fragment.BuyListFragment
                    && AppDriver.findText(f.getView(), "采购单") != null ? f.getChildFragmentManager().getFragments() : java.util.List.<androidx.fragment.app.Fragment>of())
                if (c instanceof cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment) { tabs = f.getView(); page = c.getView(); }
        AppDriver.clickText(tabs, "采购单");
        AppDriver.waitFor(() -> false, 1000);
        int asked = server.requests("report_v1/orderlist").size();
        AppDriver.tap(page.findViewById(R.id.tv_day));
        lastYearReloads("report_v1/orderlist", asked);
        // the page's 挂单 row, and 采购进货's 挂单 page, offer neither 合并盘点 (the counts' merge) nor a 全部 that opens it
        assertTrue(AppDriver.texts(page).toString(), shown(page, "全部").isEmpty() && shown(page, "合并盘点").isEmpty());
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "采购进货");
        Activity buys = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.BuyListActivity.class, 5000);
        assertNotNull("采购进货", buys);
        AppDriver.clickText(decor(buys), "挂单");
        assertTrue(AppDriver.waitFor(() -> buys.findViewById(R.id.ll_stay).isShown(), 3000));
        assertTrue(AppDriver.texts(decor(buys)).toString(), shown(decor(buys), "全部").isEmpty() && shown(decor(buys), "合并盘点").isEmpty());
        leave(buys, R.id.ll_back);
        // 开采购单 again, the goods' + and 收款: the pay screen shows no delete-picture square while there is no picture
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "开采购单");
        Activity order2 = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InventOrderPicActivity.class, 5000);
        AppDriver.tap(PadSalesJobsTest.goodsCell(order2, "P300", R.id.tv_add));
        assertTrue(AppDriver.texts(decor(order2)).toString(), AppDriver.waitFor(() -> shows(order2, "1款"), 3000));
        click(order2, R.id.tv_pay);
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InPayOrderActivity.class, 8000);
        assertNotNull("pay screen", pay);
        assertTrue(AppDriver.texts(decor(pay)).toString(), AppDriver.waitFor(() -> shows(pay, "选择图片"), 3000));
        assertFalse(pay.findViewById(R.id.iv_btn_del).isShown());
    }

    /**
     * Job 61 on the pad: 门店盘点's 日期 opens on today while no date is chosen and asks nothing; a range picked (上一年)
     * reloads the count list for it. Its 挂单 page's 日期 opens on today too, and its 合并盘点 opens the merge screen.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job61_padCountDates() throws Exception {
        Activity main = driver.startAndLogin("13921400012", PWD, true);
        assertNotNull("main screen", main);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "门店盘点");
        Activity counts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.OrdercheckActivity.class, 5000);
        assertNotNull("门店盘点", counts);
        AppDriver.waitFor(() -> !server.requests("OrderCheck/List").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 1000);
        int asked = server.requests("OrderCheck/List").size();
        click(counts, R.id.tv_day);
        String today = lastYearReloads("OrderCheck/List", asked);
        // 挂单: its 日期 opens on today as well; 合并盘点 (no bare 全部) opens the merge screen
        click(counts, R.id.tv_right);
        assertTrue(AppDriver.waitFor(() -> counts.findViewById(R.id.ll_stay).isShown(), 3000));
        click(counts, R.id.tv_day1);
        View pop1 = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppDriver.texts(pop1).toString(), shown(pop1, today).size() == 2);
        AppDriver.tap(pop1.findViewById(R.id.tv_add));
        assertTrue(AppDriver.texts(decor(counts)).toString(), shown(decor(counts), "全部").isEmpty());
        AppDriver.clickText(decor(counts), "合并盘点");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.CheckMergeActivity.class, 5000));
    }

    /**
     * Job 61 on the pad: a parked stock count listed under 门店盘点's 挂单 page; its delete icon asks 是否删除?, and
     * confirmed, the parked count is gone from the stand-in.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job61_padDeleteParkedCount() throws Exception {
        String mobile = "13921400021";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("main screen", main);
        standin.SalesSeed.call(server, mobile, "OrderUp/save_v1", "{\"ordertype\":3,\"clientname\":\"门店盘点\",\"details\":"
                + SalesJobsTest.line(2) + "}");
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "门店盘点");
        Activity counts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.OrdercheckActivity.class, 5000);
        assertNotNull("门店盘点", counts);
        click(counts, R.id.tv_right);
        assertTrue(AppDriver.texts(decor(counts)).toString(), AppDriver.waitFor(() -> shows(counts, "合计: 2"), 5000));
        View row = shown(decor(counts), "合计: 2").get(0);
        while (row.findViewById(R.id.iv_del) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.iv_del));
        assertTrue("the delete icon asks nothing", AppDriver.dialogShows("是否删除?", 3000));
        confirm();
        AppDriver.waitFor(() -> !server.records(mobile, "orderup").contains("门店盘点"), 5000);
        assertFalse(server.records(mobile, "orderup"), server.records(mobile, "orderup").contains("门店盘点"));
    }

    /**
     * Job 61: 门店盘点's 挂单 page with 25 parked counts: scrolled to its end, it loads the next page, and the list stays
     * where it was (it does not jump back to its first row).
     */
    @Test
    public void job61_parkedCountsLoadMoreKeepsPlace() throws Exception {
        String mobile = "13921400031";
        Activity main = login(mobile);
        for (int i = 0; i < 25; i++) {
            standin.SalesSeed.call(server, mobile, "OrderUp/save_v1", "{\"ordertype\":3,\"clientname\":\"门店盘点\",\"details\":"
                    + SalesJobsTest.line(2) + "}");
        }
        Activity counts = open(main, "门店盘点", cn.dradafen.www.view.order.OrderCheckActivity.class);
        click(counts, R.id.tv_right);
        keepsPlace(counts.findViewById(R.id.rl_view));
    }

    /** Job 61 on the pad: the same on 门店盘点's 挂单 page. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job61_padParkedCountsLoadMoreKeepsPlace() throws Exception {
        String mobile = "13921400032";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("main screen", main);
        for (int i = 0; i < 25; i++) {
            standin.SalesSeed.call(server, mobile, "OrderUp/save_v1", "{\"ordertype\":3,\"clientname\":\"门店盘点\",\"details\":"
                    + SalesJobsTest.line(2) + "}");
        }
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "门店盘点");
        Activity counts = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.OrdercheckActivity.class, 5000);
        assertNotNull("门店盘点", counts);
        click(counts, R.id.tv_right);
        keepsPlace(counts.findViewById(R.id.rl_view));
    }

    /** The list's first page of 20 in, scrolled to its end: the next page's 5 are added and the list still shows its end. */
    private static void keepsPlace(androidx.recyclerview.widget.RecyclerView list) {
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 20, 5000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() >= 25, 5000));
        AppDriver.idleFor(100);
        int first = ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue("first row shown: " + first, first > 0);
    }

    @Test
    public void job58_listPurchases() throws Exception {
        String mobile = "13921400004";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "B100");
        saveOrder(pguid, 1, 4, "order/OrderSave_V2");
        // 采购进货 lists the purchase with its quantity
        Activity list = open(main, "采购进货", BuyListActivity.class);
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shows(list, "合计: 4"), 5000));
        // its search: 单号 beside its field, the purchase's state choices with their words
        click(list, R.id.iv_search);
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.view.search.BuySearchActivity.class, 8000);
        assertNotNull(search);
        assertTrue(search.findViewById(R.id.met_orderno) == FinanceJobsTest.beside(decor(search), "单号"));
        assertTrue(shows(search, "到货状态") && shows(search, "未付清") && shows(search, "不含退货") && shows(search, "未打印"));
    }

    @Test
    public void job59_importBySupplierCode() throws Exception {
        String mobile = "13921400006";
        Activity main = login(mobile);
        // an earlier scan's task is still waiting
        post(mobile, "import2/CreateImportTask_V6", "{\"url\":\"https://receipt.example/order?no=XS0000\"}");
        // a phone with a camera, allowed to use it
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity scan = open(main, "导入中心", GoodsAddSufaceViewActivity.class);
        String code = "https://receipt.example/order?no=XS0001";
        // the camera spots the supplier's receipt code
        assertTrue(find(decor(scan), cn.bingoogolapple.qrcode.core.QRCodeView.class).deliverScanResult(code));
        Activity input = AppDriver.waitForStarted(InputOrderActivity.class, 8000);
        assertNotNull("import screen", input);
        assertTrue(AppDriver.waitFor(() -> shows(input, code), 8000));
        // the screen's import settings (order/LastImportSet_V2) answered before 保存 reads them
        java.lang.reflect.Field set = InputOrderActivity.class.getDeclaredField("importOrderSet");
        set.setAccessible(true);
        assertTrue("import settings", AppDriver.waitFor(() -> {
            try {
                return set.get(input) != null && ((cn.dradafen.www.view.modle.ImportOrderSet) set.get(input)).getPriceset() != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 8000));
        click(input, R.id.tv_save_ivientoty);
        assertTrue(AppDriver.waitFor(() -> server.requests("import2/CreateImportTask_V6").size() == 2, 5000)); // the earlier task's and this one
        assertTrue(server.records(mobile, "importtask"), server.records(mobile, "importtask").contains(code));
        // the purchase list opens; its 单据 tab lists documents, its 暂存 tab heads the waiting import tasks (with the
        // imported goods' zero-price setting)
        Activity list = AppDriver.waitForStarted(BuyListActivity.class, 8000);
        assertNotNull("purchase list", list);
        AppDriver.clickText(decor(list), "单据");
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shown(decor(list), "导入中").isEmpty()
                && shown(decor(list), "导入商品零价格设置").isEmpty(), 5000));
        AppDriver.clickText(decor(list), "暂存");
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shown(decor(list), "导入中").size() == 2
                && shown(decor(list), "导入商品零价格设置").size() == 1, 5000));
        // both waiting tasks inside the window
        for (View task : shown(decor(list), "导入中")) {
            AppDriver.reachable(task);
        }
        // the earlier task's row (the list is newest first: the second) deleted through its icon, confirmed
        View earlier = shown(decor(list), "导入中").get(1);
        while (earlier.getId() != R.id.rl_item) earlier = (View) earlier.getParent();
        AppDriver.tap(earlier.findViewById(R.id.tv_time2));
        confirm();
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shown(decor(list), "导入中").size() == 1, 5000));
        String left = server.records(mobile, "importtask");
        assertTrue(left, left.contains(code) && !left.contains("XS0000"));
        // 导入商品零价格设置 opens its screen, its bar on top
        AppDriver.clickText(decor(list), "导入商品零价格设置");
        Activity zero = AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodIncludeActivity.class, 8000);
        assertNotNull(zero);
        AppDriver.barOnTop(zero, "导入商品零价格设置", R.id.rl_list);
    }

    @Test
    public void job60_receivingRecords() throws Exception {
        String mobile = "13921400005";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "S100");
        // 送货单 on: the purchase is saved with its goods still to receive
        post(mobile, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        saveOrder(pguid, 1, 4, "order/OrderSave_V2");
        // 3 of the 4 received, as the purchase's 到货 screen sends it
        com.google.gson.JsonObject buy = com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        com.google.gson.JsonObject line = buy.getAsJsonArray("details").get(0).getAsJsonObject();
        line.getAsJsonArray("colorsizes").get(0).getAsJsonObject().addProperty("quantity", 3);
        buy.addProperty("originguid", buy.get("orderid").getAsString());
        buy.addProperty("orderid", "");
        buy.addProperty("ordertype", 101);
        post(mobile, "OrderSR/Save_V1", buy.toString());
        // 收货记录 lists it
        Activity list = open(main, "收货记录", ListSRActivity.class);
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shows(list, "收货记录")
                && shows(list, "合计: 3") && shows(list, "款数: 1"), 5000));
    }

    @Test
    public void job61_countStock() throws Exception {
        String mobile = "13900140101";
        Activity main = login(mobile);
        // K100 in one colour and two sizes, so the count's line holds two colour/size cells
        String pguid = addProduct(mobile, "K100", "M", "L");
        // the goods screen's 开盘点单 opens the count with this product
        InInventoryActivity.start(main, pguid, 5);
        Activity order = AppDriver.waitForStarted(InInventoryActivity.class, 8000);
        Activity add = AppDriver.waitForStarted(AddGoodsInIventoryActivity.class, 8000);
        assertNotNull("add goods screen", add);
        assertTrue("colours shown", AppDriver.waitFor(() -> shows(add, "红色"), 8000));
        // one colour: the size list only, without the table's 价格输入界面 (its switch acts on the table alone)
        assertTrue(AppDriver.texts(decor(add)).toString(), shown(decor(add), "价格输入界面").isEmpty() && shows(add, "加1"));
        for (int i = 0; i < 2; i++) {
            click(add, R.id.tv_add); // 加1 over the sizes: 2 of M, 2 of L
        }
        AppDriver.tap(((View) AppDriver.findText(decor(add), "L").getParent()).findViewById(R.id.tv_add)); // the L row's 加1: 3 of L
        click(add, R.id.ll_requst_blue);
        assertTrue(add.isFinishing());
        shadowOf(order).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.idleFor(500);
        assertTrue(AppDriver.texts(order.getWindow().getDecorView()).toString(), shows(order, "1款 5"));
        // a finger on the line's header (the row, not its name) opens its colour/size group; the 红色/M row's
        // delete mark asks, then takes that cell out of the line and its count: 红色/L stays
        View head = AppDriver.findText(decor(order), "K100/K100款");
        while (!(head.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            head = (View) head.getParent();
        }
        AppDriver.tap(head);
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> shows(order, "红色/M") && shows(order, "红色/L"), 8000));
        AppDriver.tap(((View) AppDriver.findText(decor(order), "红色/M").getParent()).findViewById(R.id.iv_del));
        assertTrue(AppDriver.dialogShows("确定删除[K100款/K100/红色/M]?", 8000));
        confirm();
        assertTrue(AppDriver.texts(decor(order)).toString(), AppDriver.waitFor(() -> !shows(order, "红色/M") && shows(order, "红色/L")
                && shows(order, "1款 3"), 8000));
        assertTrue(shown(decor(order), "搜索").isEmpty() && shown(decor(order), "新增").isEmpty()); // none that does nothing
        click(order, R.id.tv_save_pay); // 盘点 (a count has no 欠款 button)
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderCheck/Save").size() == 1, 5000));
        String stored = server.records(mobile, "order");
        assertTrue(stored, stored.contains("\"ordertype\":3") && stored.contains("\"totalquantity\":3")
                && stored.contains(pguid) && stored.contains("\"sizename\":\"L\"") && !stored.contains("\"sizename\":\"M\""));
    }

    @Test
    public void job62_transferReceivedInTransit() throws Exception {
        String mobile = "13921400001";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "D100");
        String branch = addShop(mobile, "分店");
        saveOrder(pguid, 1, 5, "order/OrderSave_V2");
        String home = ToolFile.getString(mobile + "sguid");
        transfer(pguid, "分店", 2);
        // sent: gone from the sending shop, not yet in the receiving one
        assertEquals(3, stock(mobile, pguid, home));
        assertEquals(0, stock(mobile, pguid, branch));
        // 货品调拨 (调出): the sending shop's view of the transfer in transit offers no 保存
        Activity list = open(main, "货品调拨", AllocationListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(list, "调入：分店"), 5000));
        AppDriver.clickText(decor(list), "调入：分店");
        Activity sent = AppDriver.waitForStarted(InInventoryBuyActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(sent, "调拨调出"), 5000));
        assertTrue(AppDriver.texts(decor(sent)).toString(), shown(decor(sent), "保存").isEmpty());
        for (String w : new String[]{"新增", "刷新", "优惠券", "定金"}) { // a sale's rows, which a transfer neither fills nor handles
            assertTrue(w, shown(decor(sent), w).isEmpty());
        }
        leave(sent, R.id.ll_back);
        // 调入 -> 在途: the row opens the in-transit transfer, its 保存 takes it in
        receive(list, "调入：分店", InInventoryBuyActivity.class);
        assertEquals(3, stock(mobile, pguid, home));
        assertEquals(2, stock(mobile, pguid, branch));
    }

    /** Job 62 on the pad: the workbench 货品调拨 (its list screen), 调入, 在途: the in-transit row is received. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job62_padReceiveInTransitFromWorkbench() throws Exception {
        Activity main = padInTransit("13921400007");
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "货品调拨");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AllocationListActivity.class, 5000);
        assertNotNull(list);
        // 调出: the sending shop's view of the transfer in transit offers no 保存
        assertTrue(AppDriver.waitFor(() -> shows(list, padTransferNo), 5000));
        // 调入 counts the transfer waiting; the row's cells stand under their heads
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shows(list, "调入(1)"), 5000));
        underHead(decor(list), "单号", padTransferNo);
        AppDriver.clickText(decor(list), padTransferNo);
        Activity sent = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(sent, "调拨调出"), 5000));
        assertTrue(AppDriver.texts(decor(sent)).toString(), shown(decor(sent), "保存").isEmpty());
        leave(sent, R.id.ll_back33);
        padReceive(list);
    }

    /** Job 62 on the pad: the 仓库 tab's 货品调拨 page, 调入, 在途: the in-transit row is received. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job62_padReceiveInTransitFromStoreTab() throws Exception {
        Activity main = padInTransit("13921400008");
        click(main, R.id.rb_ware);
        AppDriver.clickText(decor(main), "货品调拨");
        padReceive(main);
    }

    private String padPguid, padHome, padBranch, padMobile, padTransferNo;

    /** Pad login; D400 bought 5 in the home shop, 2 of them sent to 分店 (3 left at home, 2 in transit). */
    private Activity padInTransit(String mobile) throws Exception {
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("main screen", main);
        assertTrue("first sync", AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000));
        padMobile = mobile;
        padPguid = addProduct(mobile, "D400");
        padBranch = addShop(mobile, "分店");
        saveOrder(padPguid, 1, 5, "order/OrderSave_V2");
        padHome = ToolFile.getString(mobile + "sguid");
        transfer(padPguid, "分店", 2);
        assertEquals(0, stock(mobile, padPguid, padBranch));
        for (com.google.gson.JsonElement o : com.google.gson.JsonParser.parseString(server.records(mobile, "order")).getAsJsonArray()) {
            if (o.getAsJsonObject().get("ordertype").getAsInt() == 4) padTransferNo = o.getAsJsonObject().get("orderno").getAsString();
        }
        return main;
    }

    /** In the window holding the pad transfer list: the transfer received in transit (receive). */
    private void padReceive(Activity host) throws Exception {
        receive(host, padTransferNo, cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class);
        assertEquals(3, stock(padMobile, padPguid, padHome));
        assertEquals(2, stock(padMobile, padPguid, padBranch));
    }

    /** In the window holding a transfer list: 调入, 在途, the transfer's row opens it in transit, 保存 and 确定 take it in. */
    private void receive(Activity host, String row, Class<? extends Activity> screen) throws Exception {
        click(host, R.id.tv_purchase_in);
        click(host, R.id.tv_purchase_distribution);
        assertTrue(AppDriver.texts(decor(host)).toString(), AppDriver.waitFor(() -> shows(host, "在途(1)") && shows(host, row), 5000));
        AppDriver.clickText(decor(host), row);
        Activity onWay = AppDriver.waitForStarted(screen, 8000);
        assertNotNull(onWay);
        assertTrue(AppDriver.waitFor(() -> shows(onWay, "在途"), 5000));
        AppDriver.clickText(decor(onWay), "保存");
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderAllocate/OnWayConfirm").size() == 1, 5000));
        assertTrue(AppDriver.waitFor(onWay::isFinishing, 8000));
    }

    @Test
    public void job63_inTransitReport() throws Exception {
        String mobile = "13921400003";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "D300");
        addShop(mobile, "分店");
        saveOrder(pguid, 1, 5, "order/OrderSave_V2");
        transfer(pguid, "分店", 2);
        // 货品调拨's report icon opens the in-transit report, by product
        Activity list = open(main, "货品调拨", AllocationListActivity.class);
        click(list, R.id.tv_report);
        Activity report = AppDriver.waitForStarted(OnWayReportActivity.class, 8000);
        assertNotNull(report);
        assertTrue(AppDriver.texts(decor(report)).toString(), AppDriver.waitFor(() -> shows(report, "D300款")
                && AppDriver.texts(decor(report)).contains("2"), 5000));
        // its group column (商品分组) reads 货号; the quantity stands under its head 数量
        assertTrue(shows(report, "货号") && !shows(report, "上一个"));
        underHead(decor(report), "数量", "2");
    }

    /** Rule: a transfer its sender cancels (撤销 on the transfer out) while in transit gives the stock back to the sender. */
    @Test
    public void cancelledTransferReturnsStock() throws Exception {
        String mobile = "13921400002";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "D200");
        String branch = addShop(mobile, "分店");
        saveOrder(pguid, 1, 5, "order/OrderSave_V2");
        String home = ToolFile.getString(mobile + "sguid");
        transfer(pguid, "分店", 2);
        assertEquals(3, stock(mobile, pguid, home));
        // 货品调拨 -> 调出已完成: the row opens the transfer out; 撤销 from its menu
        Activity list = open(main, "货品调拨", AllocationListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(list, "调入：分店"), 5000));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.clickText(decor(list), "调入：分店");
        Activity doc = AppDriver.waitForStarted(InInventoryBuyActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(doc, "调拨调出"), 5000));
        menu(doc, "撤销");
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("order/OrderCancel_V1").size() == 1, 5000));
        assertTrue(AppDriver.waitFor(doc::isFinishing, 8000));
        assertEquals(5, stock(mobile, pguid, home));
        assertEquals(0, stock(mobile, pguid, branch));
        // nothing left in transit for the receiving shop
        click(list, R.id.tv_purchase_in);
        click(list, R.id.tv_purchase_distribution);
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(() -> shows(list, "在途(0)")
                && !shows(list, "调入：分店"), 5000));
    }

    /** Error path: once the receiving shop has taken a transfer in, its sender's 撤销 is refused and the stock stays. */
    @Test
    public void receivedTransferCannotBeCancelled() throws Exception {
        String mobile = "13921400007";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "D400");
        String branch = addShop(mobile, "分店");
        saveOrder(pguid, 1, 5, "order/OrderSave_V2");
        transfer(pguid, "分店", 2);
        // received, as the in-transit screen's 确定 sends it
        String out = null;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray()) {
            if (e.getAsJsonObject().get("ordertype").getAsInt() == 4) {
                out = e.getAsJsonObject().get("orderid").getAsString();
            }
        }
        post(mobile, "OrderAllocate/OnWayConfirm", "{\"fromoguid\":\"" + out + "\",\"tooguid\":\""
                + java.util.UUID.randomUUID() + "\"}");
        Activity list = open(main, "货品调拨", AllocationListActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(list, "调入：分店"), 5000));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.clickText(decor(list), "调入：分店");
        Activity doc = AppDriver.waitForStarted(InInventoryBuyActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> shows(doc, "调拨调出"), 5000));
        menu(doc, "撤销");
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("order/OrderCancel_V1").size() == 1, 5000));
        assertTrue(AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).toString(), AppDriver.dialogShows("已调入", 8000));
        assertEquals(2, stock(mobile, pguid, branch));
        assertEquals(3, stock(mobile, pguid, ToolFile.getString(mobile + "sguid")));
    }

    /** Rule: a purchase adds to stock and a count sets it to the counted figure (the stand-in's stock of the product). */
    @Test
    public void countSetsStockToTheCountedFigure() throws Exception {
        String mobile = "13900140103";
        login(mobile);
        String pguid = addProduct(mobile, "R100");
        saveOrder(pguid, 1, 5, "order/OrderSave_V2");
        assertEquals(5, stock(mobile, pguid));
        saveOrder(pguid, 5, 3, "OrderCheck/Save");
        assertEquals(3, stock(mobile, pguid));
    }

    // ---- helpers ----

    /** The first view of the type below root. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T v = find(g.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * The 日期 pop-up just opened shows today in both fields and has asked nothing; 上一年 and 确定 ask the list (route)
     * again from last year's first day. Returns today.
     */
    private String lastYearReloads(String route, int asked) {
        View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String today = cn.dradafen.www.utils.ToolDateTime.getInstance().getdate();
        assertTrue(AppDriver.texts(pop).toString(), shown(pop, today).size() == 2);
        assertEquals(asked, server.requests(route).size());
        AppDriver.tap(pop.findViewById(R.id.tv_upyear));
        AppDriver.tap(pop.findViewById(R.id.tv_add));
        String year = String.valueOf(Integer.parseInt(today.substring(0, 4)) - 1);
        assertTrue(AppDriver.waitFor(() -> server.requests(route).size() > asked
                && server.requests(route).get(server.requests(route).size() - 1).body.contains(year + "-01-01"), 5000));
        return today;
    }

    /** The shown text views below root whose text is the given one. */
    private static java.util.List<View> shown(View root, String text) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            out.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(shown(g.getChildAt(i), text));
            }
        }
        return out;
    }

    /** Taps an item of a document's menu (its tv_right_btn): the click holder (rl_item) of the item's row. */
    private static void menu(Activity doc, String item) {
        AppDriver.tap(doc.findViewById(R.id.tv_right_btn));
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = AppDriver.findText(pop.getContentView(), item);
        assertNotNull(item + " in " + AppDriver.texts(pop.getContentView()), v);
        while (v.findViewById(R.id.rl_item) == null) {
            v = (View) v.getParent();
        }
        AppDriver.tap(v.findViewById(R.id.rl_item));
        AppDriver.idleFor(300);
    }

    /**
     * A transfer of n of the product from the user's shop to the named one: the order screen for the product (as the
     * goods screen opens it, id 10) with the quantity, its 「选择调入门店」 picker, 确定 and the confirm dialog.
     */
    private void transfer(String pguid, String toShop, int n) {
        int before = server.requests("OrderAllocate/Save").size();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                InInventoryActivity.class).putExtra("id", 10).putExtra("pguid", pguid);
        Activity order = org.robolectric.Robolectric.buildActivity(InInventoryActivity.class, intent).setup().get();
        addQuantity(order, n);
        click(order, R.id.tv_customer_show);
        Activity shops = AppDriver.waitForStarted(ShopActivity.class, 8000);
        assertNotNull("shop picker", shops);
        assertTrue(AppDriver.waitFor(() -> shows(shops, toShop), 5000));
        AppDriver.clickText(decor(shops), toShop);
        ShadowActivity ss = shadowOf(shops);
        shadowOf(order).receiveResult(shops.getIntent(), ss.getResultCode(), ss.getResultIntent());
        AppDriver.idleFor(300);
        click(order, R.id.tv_save_pay);
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderAllocate/Save").size() == before + 1, 5000));
    }

    /** Taps the workbench function as its tile does, and returns the screen it opens. */
    private static <T extends Activity> T open(Activity main, String function, Class<T> screen) {
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, function);
        T a = AppDriver.waitForStarted(screen, 5000);
        assertNotNull(function + " opens " + screen.getSimpleName(), a);
        return a;
    }

    /** The cell showing the value stands below the head, in its column. */
    private static void underHead(View root, String head, String value) {
        int[] h = new int[2], c = new int[2];
        AppDriver.findText(root, head).getLocationInWindow(h);
        AppDriver.findText(root, value).getLocationInWindow(c);
        assertTrue(head + " at " + h[0] + "," + h[1] + ", " + value + " at " + c[0] + "," + c[1], h[1] < c[1] && Math.abs(h[0] - c[0]) < 20);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** A second shop of the account, saved through shop/ShopSave as the shop screen does; its guid. */
    private String addShop(String mobile, String name) throws Exception {
        String shop = post(mobile, "shop/ShopSave", "{\"shop\":{\"name\":\"" + name + "\"}}");
        return com.google.gson.JsonParser.parseString(shop).getAsJsonObject().getAsJsonObject("shop").get("guid").getAsString();
    }

    /** The stand-in's stock of the product in one shop. */
    private long stock(String mobile, String pguid, String sguid) throws Exception {
        return stock(mobile, pguid + "&sguid=" + sguid);
    }

    /** Opens the order screen for the product as the goods screen does (id 1 purchase, 5 count), adds n, saves. */
    private void saveOrder(String pguid, int id, int n, String savePath) {
        int before = server.requests(savePath).size();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                InInventoryActivity.class).putExtra("id", id).putExtra("pguid", pguid);
        Activity order = org.robolectric.Robolectric.buildActivity(InInventoryActivity.class, intent).setup().get();
        addQuantity(order, n);
        click(order, id == 5 ? R.id.tv_save_pay : R.id.tv_save_owing); // a count saves with 盘点, a purchase with 欠款
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests(savePath).size() == before + 1, 5000));
    }

    private long stock(String mobile, String pguid) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "Product/ProStoreInfo_v2?ordertype=1&pguid=" + pguid).openConnection();
        c.setRequestProperty("authorization", ToolFile.getString(mobile + "authorization"));
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        long q = 0;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("stores")) {
            q += e.getAsJsonObject().get("quantity").getAsLong();
        }
        return q;
    }

    /** 59 on the pad (no camera: straight to the import screen): 分色不分码 picked there is the mode its import sends. */
    @Test
    public void job59_padImportColoursNotSizes() throws Exception {
        String mobile = "13921400013";
        Activity main = driver.startAndLogin(mobile, PWD, true);
        assertNotNull("main screen", main);
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "导入中心");
        Activity input = AppDriver.waitForStarted(cn.dradafen.www.pad.view.importorder.InputOrderActivity.class, 8000);
        assertNotNull("import screen", input);
        // the screen's import settings (order/LastImportSet_V2) answered before the mode is picked
        java.lang.reflect.Field set = input.getClass().getDeclaredField("importOrderSet");
        set.setAccessible(true);
        assertTrue("import settings", AppDriver.waitFor(() -> {
            try {
                return set.get(input) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 8000));
        AppDriver.type(input.findViewById(R.id.met_input_order), "https://receipt.example/order?no=XS0002");
        click(input, R.id.tv_modle);
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "分色不分码");
        click(input, R.id.tv_save_ivientoty);
        assertTrue(AppDriver.waitFor(() -> !server.requests("order/ImportCreate_V5").isEmpty(), 5000));
        assertTrue(server.records(mobile, "importtask"), server.records(mobile, "importtask").contains("\"productmode\":2"));
    }

    private Activity login(String mobile) {
        Activity main = driver.startAndLogin(mobile, PWD, false);
        assertNotNull("main screen", main);
        // the main screen's first sync of the local tables ends before an order screen asks for the next one
        assertTrue("first sync", AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000));
        return main;
    }

    /** A product with one colour (红色) and the given sizes (M when none), saved through Product/Save_V2 as the goods screen does. */
    private String addProduct(String mobile, String itemno, String... sizes) throws Exception {
        StringBuilder json = new StringBuilder();
        for (String size : sizes.length == 0 ? new String[]{"M"} : sizes) {
            json.append(json.length() == 0 ? "" : ",").append("{\"guid\":\"").append(java.util.UUID.randomUUID()).append("\",\"name\":\"").append(size).append("\"}");
        }
        return post(mobile, "Product/Save_V2", "{\"itemno\":\"" + itemno + "\",\"name\":\"" + itemno + "款\",\"price\":10000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"红色\"}],\"sizes\":[" + json + "]}");
    }

    /** The add-goods screen the order opened for its product: taps + n times, 选好了, and hands the line back. */
    private static void addQuantity(Activity order, int n) {
        Activity add = AppDriver.waitForStarted(AddGoodsInIventoryActivity.class, 8000);
        assertNotNull("add goods screen", add);
        assertTrue("colours shown", AppDriver.waitFor(() -> shows(add, "红色"), 8000));
        for (int i = 0; i < n; i++) {
            click(add, R.id.tv_add);
        }
        click(add, R.id.ll_requst_blue);
        assertTrue(add.isFinishing());
        ShadowActivity sa = shadowOf(add);
        shadowOf(order).receiveResult(add.getIntent(), sa.getResultCode(), sa.getResultIntent());
        AppDriver.idleFor(500);
    }

    /** Taps the screen's back control; the host's part: the finished screen is destroyed and its window removed. */
    private static void leave(Activity a, int back) {
        click(a, back);
        assertTrue(a.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        a.getWindowManager().removeViewImmediate(decor(a));
    }

    private static void click(Activity a, int id) {
        AppDriver.tap(a.findViewById(id));
        AppDriver.idleFor(100);
    }

    private static void confirm() {
        Dialog d = AppDriver.latestDialog();
        AppDriver.tap(d.findViewById(R.id.btn_dialog_confirm));
        AppDriver.idleFor(100);
    }

    static boolean shows(Activity a, String text) {
        for (String t : AppDriver.texts(a.getWindow().getDecorView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private String post(String mobile, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("authorization", ToolFile.getString(mobile + "authorization"));
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        com.google.gson.JsonObject env = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        assertEquals(body, 0, env.get("code").getAsInt());
        return env.get("data").isJsonPrimitive() ? env.get("data").getAsString() : env.get("data").toString();
    }
}
