package cn.dradafen.www.jobs;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.order.StayListActivity;
import standin.SalesSeed;
import standin.StandInServer;

import static org.junit.Assert.*;

/** Jobs 43–56: sales orders from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SalesJobsTest {
    static final String MOBILE = "13900130001";
    StandInServer server;
    AppDriver app;
    Activity main;
    @Rule
    public TestName name = new TestName();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        // a pad variant (job56_pad...) starts from the pad's main screen
        main = app.startAndLogin(MOBILE, "123456", name.getMethodName().contains("_pad"));
        assertNotNull(main);
        // a fresh app process: none of the settings an earlier test's screens cached (e.g. the default customer)
        cn.dradafen.www.utils.ToolString.getInstance().init();
        // and no sale draft an earlier test's sale screen wrote to the order directory (it outlives the test: its lines
        // and the earlier server's shop sguid would be loaded into this test's sale)
        cn.dradafen.www.utils.ToolFile.delfile(MOBILE + "XS");
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    /**
     * Job 43: the centre button 开销售单, a customer and goods picked, a piece typed into each colour's size cell of the add-goods
     * screen's two-dimension table (goods of two colours open in it), saved as owing (保存 欠款).
     */
    @Test
    public void job43_createSaleOrderOwing() {
        String blue = "0c0c0c0c-0000-4000-8000-000000000043", pguid = "0a0a0a0a-0000-4000-8000-000000000043";
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + COLOR + "\",\"name\":\"米白\",\"dtype\":1}");
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + blue + "\",\"name\":\"藏青\",\"dtype\":1}");
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + SIZE + "\",\"name\":\"F码\",\"dtype\":2}");
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + pguid + "\",\"itemno\":\"C300\",\"name\":\"外套\","
                + "\"tprice\":50000,\"sprice\":50000,\"cprice\":30000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + COLOR
                + "\",\"name\":\"米白\"},{\"guid\":\"" + blue + "\",\"name\":\"藏青\"}],\"sizes\":[{\"guid\":\"" + SIZE
                + "\",\"name\":\"F码\"}],\"stores\":[{\"colorguid\":\"" + blue + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":10}]}");
        Activity sale = openSale("张三");
        Activity add = pickGoods(sale, "C300");
        // two colours: the screen opens in its two-dimension table, the colours in the left column, F码 heading the cells
        android.widget.ListView grid = add.findViewById(R.id.right_container_listview);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(grid).contains("F码") && grid.getChildCount() > 2, 5000));
        View left = add.findViewById(R.id.left_container_listview);
        assertTrue(AppDriver.texts(left).toString(), AppDriver.texts(left).containsAll(java.util.List.of("米白", "藏青")));
        // the 藏青 row (the table's third, under the sizes and 米白) has its F码 cell beside the colour, within the window
        View row = AppDriver.findText(left, "藏青");
        android.widget.TextView cell = (android.widget.TextView) ((android.view.ViewGroup) grid.getChildAt(2).findViewById(R.id.ll_item))
                .getChildAt(0).findViewById(R.id.tv_table_title_0);
        int[] at = new int[2], cellAt = new int[2];
        row.getLocationInWindow(at);
        AppDriver.reachable(cell).getLocationInWindow(cellAt);
        assertTrue("藏青 at " + at[0] + ", its cell at " + cellAt[0], cellAt[0] >= at[0] + row.getWidth() && Math.abs(cellAt[1] - at[1]) < 5);
        for (int r = 1; r <= 2; r++) { // a piece into the 米白 F码 cell (row 1) and one into the 藏青 F码 cell (row 2)
            int row1 = r;
            java.util.function.Supplier<android.widget.TextView> f = () -> (android.widget.TextView) ((android.view.ViewGroup)
                    grid.getChildAt(row1).findViewById(R.id.ll_item)).getChildAt(0).findViewById(R.id.tv_table_title_0);
            AppDriver.tap(f.get());
            assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                    cn.dradafen.www.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
            android.app.Dialog keys = AppDriver.latestDialog();
            AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "1");
            AppDriver.tap(keys.findViewById(R.id.btn_require));
            assertTrue(AppDriver.waitFor(() -> "1".contentEquals(f.get().getText()), 3000));
        }
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        returnResult(add, sale);
        AppDriver.waitFor(() -> false, 500);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add); // as the host does
        // a finger on the line's subtotal opens its colour/size group; one on its name opens its goods screen, with its count
        View decor = sale.getWindow().getDecorView();
        AppDriver.clickText(decor, "小计：100.00");
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.waitFor(() -> AppDriver.texts(decor).contains("藏青/F码"), 3000));
        // the 米白/F码 row's delete mark asks, then takes that cell out of the line: 藏青/F码 stays, the count is back to 1
        AppDriver.tap(((View) AppDriver.findText(decor, "米白/F码").getParent()).findViewById(R.id.iv_del));
        assertTrue(AppDriver.dialogShows("确定删除[外套/C300/米白/F码]", 3000));
        confirm();
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.waitFor(() -> !AppDriver.texts(decor).contains("米白/F码")
                && AppDriver.texts(decor).containsAll(java.util.List.of("藏青/F码", "数量：1", "小计：50.00")), 3000));
        // a second finger on the line closes its group
        AppDriver.clickText(decor, "小计：50.00");
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.waitFor(() -> !AppDriver.texts(decor).contains("藏青/F码"), 3000));
        AppDriver.clickText(decor, "C300/外套");
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 5000);
        assertNotNull("the line's name opened no goods screen", goods);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(goods.getWindow().getDecorView()).contains("已选1"), 5000));
        AppDriver.tap(goods.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(goods::isFinishing, 5000);
        returnResult(goods, sale);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        AppDriver.waitFor(() -> false, 300);
        confirm();
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 500);
        String orders = server.records(MOBILE, "order");
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(orders).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("张三", o.get("clientname").getAsString());
        assertEquals(1, o.get("totalquantity").getAsLong());
        assertEquals(50000, o.get("actamount").getAsLong());
        assertEquals(o.get("actamount").getAsLong(), o.get("owing").getAsLong());
        assertTrue(o.get("orderno").getAsString().startsWith("XS"));
        // the piece typed into the 藏青 F码 cell is the order's line
        com.google.gson.JsonObject line = o.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(pguid, line.get("pguid").getAsString());
        boolean typed = false;
        for (com.google.gson.JsonElement cs : line.getAsJsonArray("colorsizes")) {
            com.google.gson.JsonObject c = cs.getAsJsonObject();
            if (c.get("quantity").getAsLong() != 0) {
                assertEquals(blue, c.get("colorguid").getAsString());
                assertEquals(1, c.get("quantity").getAsLong());
                typed = true;
            }
        }
        assertTrue(line.toString(), typed);
    }

    /** Job 50: the workbench 销售出库 lists the sales documents with customer, total and payment state. */
    @Test
    public void job50_listSalesDocuments() {
        String c = SalesSeed.call(server, MOBILE, "client/ClientSave", "{\"name\":\"李四\",\"clienttype\":1}");
        String cguid = com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
        seedGoods();
        SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid + "\",\"details\":[{\"pguid\":\""
                + PGUID + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE
                + "\",\"quantity\":3,\"price\":50000}]}],\"payamount\":0}");
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "销售出库");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.order.BuyActivity.class, 5000);
        assertNotNull(list);
        View rv = list.findViewById(R.id.rl_view);
        AppDriver.waitFor(() -> rowTexts(rv).contains("李四"), 5000);
        assertTrue(rowTexts(rv).containsAll(java.util.Arrays.asList("李四", "¥150.00", "合计: 3", "未付款")));
    }

    /**
     * The centre button 开销售单 of the main screen; customer 张三 picked from the customer search, goods A100 from the
     * goods search, the + key pressed until the goods screen shows that many pieces and the goods confirmed (no goods when clicks < 0).
     * Returns the sale screen.
     */
    Activity saleWithGoods(int clicks) {
        Activity sale = openSale("张三");
        if (clicks >= 0) addGoods(sale, clicks);
        return sale;
    }

    /** The sale screen from the centre button, with the customer picked from the customer search (none when null). */
    Activity openSale(String customer) {
        SalesSeed.call(server, MOBILE, "client/ClientSave", "{\"name\":\"张三\",\"clienttype\":1,\"mobile\":\"13900139999\"}");
        seedGoods();
        sync(main);
        AppDriver.tap(main.findViewById(R.id.btn_export)); // the centre button 开单
        Activity sale = AppDriver.waitForStarted(SaleOrderActivity.class, 5000);
        assertNotNull(sale);
        // the sale screen syncs the local data itself and then opens its goods panel afresh (选好了): wait for that
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("选好了"), 5000);
        AppDriver.waitFor(() -> false, 500);
        if (customer == null) return sale;
        AppDriver.tap(sale.findViewById(R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(sale.findViewById(R.id.tv_customer), customer);
        AppDriver.waitFor(() -> false, 500);
        clickRow(sale.findViewById(R.id.lvis_supplier), customer);
        return sale;
    }

    /** The goods searched by their item number in the sale screen and picked: the 添加商品 screen that opens. */
    static Activity pickGoods(Activity sale, String itemno) {
        AppDriver.tap(sale.findViewById(R.id.cet_add_goods));
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), itemno);
        ((android.widget.EditText) sale.findViewById(R.id.cet_add_goods))
                .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        AppDriver.waitFor(() -> rowTexts(sale.findViewById(R.id.lvis_goods)).contains(itemno), 5000);
        clickRow(sale.findViewById(R.id.lvis_goods), itemno);
        return AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 5000);
    }

    /** Goods A100 picked from the goods search; + pressed until the goods screen shows qty pieces. */
    void addGoods(Activity sale, int qty) {
        Activity add = pickGoods(sale, "A100");
        // the goods screen has loaded the colour/size grid (its total row) before the keys act
        AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：0"), 5000);
        AppDriver.waitFor(() -> false, 300);
        AppDriver.barOnTop(add, "添加商品", R.id.scrollView);
        for (int i = 0; i < 8 && !AppDriver.texts(add.getWindow().getDecorView()).contains("总数：" + qty); i++) {
            AppDriver.clickText(add.getWindow().getDecorView(), "加1"); // the size line's add-one key
        }
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        returnResult(add, sale);
        AppDriver.waitFor(() -> false, 500);
    }

    /** Job 44: a sale parked (挂单) from the sale screen shows in the parked-order list. */
    @Test
    public void job44_parkAndListParkedOrder() {
        Activity sale = saleWithGoods(1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_pending));
        AppDriver.waitFor(() -> !server.requests("OrderUp/save_v1").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 500);
        StayListActivity.start(main);
        Activity stay = AppDriver.waitForStarted(StayListActivity.class, 5000);
        View rv = stay.findViewById(R.id.rl_list);
        AppDriver.waitFor(() -> rowTexts(rv).contains("合计: 1"), 5000);
        assertTrue(rowTexts(rv).containsAll(java.util.List.of("合计: 1", "删除"))); // the row's delete reads its word
    }

    /** The no-goods rule: with a customer but no goods the sale is not saved; the screen says to pick goods. */
    @Test
    public void rule_saleWithoutGoodsIsNotSaved() {
        Activity sale = saleWithGoods(-1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        AppDriver.waitFor(() -> false, 300);
        assertTrue(AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).contains("请选择商品"));
        assertTrue(server.requests("order/OrderSave_V2").isEmpty());
    }

    /** Job 45 and the partial-payment rule: 去收款, 40.00 of 50.00 in cash; the order keeps 10.00 owing. */
    @Test
    public void job45_checkOutAndPay() {
        Activity sale = saleWithGoods(1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_pay));
        AppDriver.waitFor(() -> false, 500);
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryPayActivity.class, 8000);
        AppDriver.waitFor(() -> false, 500);
        // 40.00 in cash of the 50.00 due
        View cash = AppDriver.findText(pay.getWindow().getDecorView(), "现金");
        View row = (View) cash.getParent();
        while (row.findViewById(R.id.cet_add_money) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.cet_add_money));
        android.app.Dialog kb = AppDriver.latestDialog();
        AppDriver.type(kb.findViewById(R.id.et_dialog_remark2), "40");
        AppDriver.tap(kb.findViewById(R.id.btn_require));
        AppDriver.waitFor(() -> false, 300);
        // the figures stand beside their words: 10.00 is left 欠款
        assertEquals(java.util.List.of("欠款", "10.00"), AppDriver.texts((View) AppDriver.findText(pay.getWindow().getDecorView(), "欠款").getParent()));
        assertEquals(View.GONE, pay.findViewById(R.id.iv_btn_del).getVisibility()); // no picture, no delete icon
        AppDriver.tap(pay.findViewById(R.id.ll_save));
        AppDriver.waitFor(() -> false, 500);
        confirm(); // 确定收款?
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        String orders = server.records(MOBILE, "order");
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(orders).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(50000, o.get("actamount").getAsLong());
        assertEquals(40000, o.get("payamount").getAsLong());
        assertEquals(10000, o.get("owing").getAsLong());
    }

    /** Job 45: the 打折 key steps 100, 95 … 5 and then wraps to 100, so the sale is saved at the full 50.00. */
    @Test
    public void job45_rebateKeyWrapsToFull() {
        Activity sale = saleWithGoods(1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryPayActivity.class, 8000);
        android.widget.EditText rebate = pay.findViewById(R.id.tv_rabate);
        AppDriver.waitFor(() -> "100".equals(rebate.getText().toString()), 5000);
        for (int i = 0; i < 20; i++) AppDriver.tap(pay.findViewById(R.id.tv_rabate_onclick)); // 95 … 5, then past 5
        assertEquals("100", rebate.getText().toString());
        AppDriver.tap(pay.findViewById(R.id.ll_save));
        AppDriver.dialogShows("收款", 5000); // 确定收款?
        confirm();
        AppDriver.waitFor(() -> server.records(MOBILE, "order").contains("actamount"), 5000);
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(server.records(MOBILE, "order")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(50000, o.get("actamount").getAsLong());
    }

    /**
     * The return rule: on the sale screen the goods screen's 退 key gives -1 piece (the over-return warning confirmed),
     * saved owing: the stand-in keeps an order of -1 / -50.00, the customer is credited 50.00 and the stock is back to 11.
     */
    @Test
    public void rule_returnCreditsCustomerAndRestocks() {
        Activity sale = openSale("张三");
        AppDriver.tap(sale.findViewById(R.id.cet_add_goods));
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "A100");
        ((android.widget.EditText) sale.findViewById(R.id.cet_add_goods))
                .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> rowTexts(sale.findViewById(R.id.lvis_goods)).contains("A100"), 5000);
        clickRow(sale.findViewById(R.id.lvis_goods), "A100");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：0"), 5000);
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(add.findViewById(R.id.tv_recede));
        AppDriver.waitFor(() -> false, 300);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).contains("总数：-1"));
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        if (!add.isFinishing()) confirm(); // 退货数量超过... the over-return warning
        AppDriver.waitFor(add::isFinishing, 8000);
        returnResult(add, sale);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        AppDriver.waitFor(() -> false, 300);
        confirm();
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 500);
        com.google.gson.JsonObject o = first("order");
        assertEquals(-1, o.get("totalquantity").getAsLong());
        assertEquals(-50000, o.get("actamount").getAsLong());
        String cguid = o.get("clientguid").getAsString();
        String info = SalesSeed.call(server, MOBILE, "Client/ClientInfo?guid=" + cguid, null);
        assertEquals(50000, com.google.gson.JsonParser.parseString(info).getAsJsonObject().get("balance").getAsLong());
        String store = SalesSeed.call(server, MOBILE, "Product/ProStoreInfo_v2?pguid=" + PGUID, null);
        assertTrue(store, store.contains("\"quantity\":11"));
    }

    /** Job 51 and the cancel rule: an owing sale opened as a document, 撤销 from its menu; the customer owes nothing and the stock is back. */
    @Test
    public void job51_cancelDocumentRestoresStockAndBalance() {
        String c = SalesSeed.call(server, MOBILE, "client/ClientSave", "{\"name\":\"王五\",\"clienttype\":1}");
        String cguid = com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
        seedGoods();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"details\":[{\"pguid\":\"" + PGUID + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + COLOR
                + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":3,\"price\":50000}]}],\"payamount\":0}");
        com.google.gson.JsonObject back = com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, back.get("orderid").getAsString(),
                back.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("王五"), 5000);
        clickMenu(doc, "撤销");
        AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm) != null, 3000);
        confirm();
        AppDriver.waitFor(() -> !server.requests("order/OrderCancel_V1").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        assertTrue(server.records(MOBILE, "order").contains("\"iscancel\":true"));
        String info = SalesSeed.call(server, MOBILE, "Client/ClientInfo?guid=" + cguid, null);
        assertEquals(0, com.google.gson.JsonParser.parseString(info).getAsJsonObject().get("balance").getAsLong());
        assertTrue(SalesSeed.call(server, MOBILE, "Product/ProStoreInfo_v2?pguid=" + PGUID, null).contains("\"quantity\":10"));
    }

    /**
     * The no-customer rule: with a default walk-in customer set (company setting 4) and no customer picked, a sale
     * cannot be left owing; the screen says so and nothing is posted.
     */
    @Test
    public void rule_owingSaleNeedsRealCustomer() {
        String walkIn = seedCustomer("散客");
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":4,\"name\":\"默认客户\",\"value\":"
                + "\"{\\\"clientguid\\\":\\\"" + walkIn + "\\\",\\\"clientname\\\":\\\"散客\\\"}\"}");
        Activity sale = openSale(null);
        addGoods(sale, 1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        AppDriver.waitFor(() -> false, 300);
        assertTrue(AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).contains("非实名客户不能欠款。"));
        assertTrue(server.requests("order/OrderSave_V2").isEmpty());
    }

    /** Job 48: the workbench 开销售订单, customer and goods picked, one piece, saved: the stand-in keeps an XD order with it to deliver. */
    @Test
    public void job48_createSalesReservationOrder() {
        String cguid = com.google.gson.JsonParser.parseString(SalesSeed.call(server, MOBILE, "client/ClientSave",
                "{\"name\":\"孙八\",\"clienttype\":1,\"mobile\":\"13900138888\"}")).getAsJsonObject().get("guid").getAsString();
        seedGoods();
        sync(main);
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "开销售订单");
        Activity res = AppDriver.waitForStarted(cn.dradafen.www.view.order.ReserveOrderActivity.class, 5000);
        assertNotNull(res);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(res.findViewById(R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(res.findViewById(R.id.tv_customer), "孙八");
        AppDriver.waitFor(() -> false, 500);
        clickRow(res.findViewById(R.id.lvis_supplier), "孙八");
        AppDriver.type(res.findViewById(R.id.cet_add_goods), "A100");
        AppDriver.waitFor(() -> false, 500);
        clickRow(res.findViewById(R.id.lvis_goods), "A100");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsReserveOrderActivity.class, 5000);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(add.findViewById(R.id.tv_add));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        returnResult(add, res);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(res.findViewById(R.id.tv_save_pay));
        AppDriver.waitFor(() -> false, 300);
        confirm(); // 确定开单?
        AppDriver.waitFor(() -> !server.requests("order/ReserveSave_V1").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(server.records(MOBILE, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(cguid, o.get("clientguid").getAsString());
        assertTrue(o.get("orderno").getAsString().startsWith("XD"));
        assertEquals(1, o.get("unfinishquantity").getAsLong());
    }

    /**
     * Job 46: 去收款 then 扫码收款; the scan screen's 二维码收款 shows the pay code with client and amount; nothing is paid
     * (the stand-in has no pay platform): the order stays owing, the pay order waits, and 取消 closes it.
     */
    @Test
    public void job46_collectOnlinePayment() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity sale = saleWithGoods(1);
        AppDriver.tap(sale.findViewById(R.id.tv_save_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryPayActivity.class, 8000);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(pay.findViewById(R.id.ll_payline));
        Activity line = AppDriver.waitForStarted(cn.dradafen.www.view.order.PayLineActivity.class, 5000);
        assertNotNull(line);
        AppDriver.tap(line.findViewById(R.id.tv_ercodepay));
        Activity qr = AppDriver.waitForStarted(cn.dradafen.www.view.order.PayErcodeActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(qr.getWindow().getDecorView()).contains("客户：张三"), 5000);
        AppDriver.barOnTop(qr, "客户扫我", R.id.iv_ercode);
        // the amount beside its word; the pay order made, the screen tells to check it with 查询支付状态
        assertEquals(java.util.List.of("金额", "50.00"), AppDriver.texts((View) AppDriver.findText(qr.getWindow().getDecorView(), "金额").getParent()));
        assertTrue(AppDriver.texts(qr.getWindow().getDecorView()).containsAll(java.util.List.of("客户付款后，点查询支付状态", "查询支付状态")));
        com.google.gson.JsonObject p = first("payorder");
        assertEquals(1, p.get("paystate").getAsInt());
        assertEquals(5000, p.get("amount").getAsLong());
        assertEquals(50000, first("order").get("owing").getAsLong());
        AppDriver.tap(qr.findViewById(R.id.tv_cancle));
        AppDriver.waitFor(() -> !server.requests("Order/PayCancel_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        assertEquals(2, first("payorder").get("paystate").getAsInt());
    }

    /** Job 56: the workbench 支付订单 lists the pay orders with client, amount and state. */
    @Test
    public void job56_payOrderList() {
        String oguid = seedSale(seedCustomer("周九"), 2, 0);
        // a sale paid by scanning (paysource 10) opens a pay order for its 100.00
        SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"orderid\":\"" + oguid + "\",\"version\":2,\"ordertype\":1,"
                + "\"clientguid\":\"" + first("order").get("clientguid").getAsString() + "\",\"paysource\":10,\"details\":"
                + "[{\"pguid\":\"" + PGUID + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\""
                + SIZE + "\",\"quantity\":2,\"price\":50000}]}]}");
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "支付订单");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.paylist.PayListActivity.class, 5000);
        assertNotNull(list);
        View rv = list.findViewById(R.id.rl_list);
        AppDriver.waitFor(() -> rowTexts(rv).contains("客户：周九"), 5000);
        // the date filter: each date right of its word, on its row (three days back to today, what the list asks for)
        cn.dradafen.www.utils.ToolDateTime d = cn.dradafen.www.utils.ToolDateTime.getInstance();
        assertEquals(d.getSpecifiedDayBefore(d.getdate(), -3), ReportJobsTest.besideWord(list, "开始日期  "));
        assertEquals(d.getdate(), ReportJobsTest.besideWord(list, "结束日期  "));
        assertTrue(rowTexts(rv).containsAll(java.util.Arrays.asList("客户：周九", "金额：100.0", "状态：等待支付")));
        // the row's refresh icon asks for the pay order's state, and the list is read again
        int lists = server.requests("Order/PayList").size();
        View row = AppDriver.findText(rv, "客户：周九");
        while (row.getParent() != rv) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.iv_refresh));
        assertTrue(AppDriver.waitFor(() -> server.requests("Order/PayStateUpDate").size() == 1
                && server.requests("Order/PayList").size() > lists, 5000));
        assertTrue(AppDriver.waitFor(() -> rowTexts(rv).contains("状态：等待支付"), 5000));
    }

    /** Job 56 on the pad: the workbench 支付订单 shows its date range (its one picker) right of its word 日期. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job56_padPayOrderListDates() {
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "支付订单");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.PayListActivity.class, 5000);
        assertNotNull(list);
        cn.dradafen.www.utils.ToolDateTime d = cn.dradafen.www.utils.ToolDateTime.getInstance();
        assertEquals(d.getSpecifiedDayBefore(d.getdate(), -3) + " 到 " + d.getdate(), ReportJobsTest.besideWord(list, "日期  "));
    }

    /** The first stored record of the entity. */
    com.google.gson.JsonObject first(String entity) {
        return com.google.gson.JsonParser.parseString(server.records(MOBILE, entity)).getAsJsonArray().get(0).getAsJsonObject();
    }

    /**
     * Job 52: a sale opened as a document, 图片分享 from its menu, the picture drawn on the phone (切换): it shows the
     * order number, customer and quantity (sending it needs WeChat or the album: outside the host).
     */
    @Test
    public void job52_shareOrderAsPicture() {
        Activity doc = openSaleDocument("郑十一", 2);
        clickMenu(doc, "图片分享");
        Activity pic = AppDriver.waitForStarted(cn.dradafen.www.view.order.SharePicActivity.class, 5000);
        assertNotNull(pic);
        AppDriver.barOnTop(pic, "图片分享", R.id.iv_show);
        AppDriver.clickText(pic.getWindow().getDecorView(), "切换"); // the one 切换, ll_qh (the binding puts qh() on it)
        AppDriver.waitFor(() -> AppDriver.texts(pic.getWindow().getDecorView()).contains("客户：郑十一"), 5000);
        // the goods table is drawn once its model is built (off the main thread)
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(pic.findViewById(R.id.ll_right), "数量") != null
                && AppDriver.findText(pic.findViewById(R.id.ll_detail), "2") != null, 5000));
        java.util.List<String> shown = AppDriver.texts(pic.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("客户：郑十一", "数量：2",
                "单据号：" + first("order").get("orderno").getAsString())));
        // the address and shop lines show only as the print settings ask, with the customer's own: no "null" or
        // "false" on the picture, and no empty picture headings
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("null") || t.contains("false"))
                && !shown.contains("图片"));
        // the heads stand over the rows: the line's quantity 2 under 数量, lined up with it
        View head = AppDriver.findText(pic.findViewById(R.id.ll_right), "数量");
        View qty = AppDriver.findText(pic.findViewById(R.id.ll_detail), "2");
        AppDriver.under(head, qty, head.getWidth() / 2);
    }

    /** Job 52, the remarks: a sale with two plain remarks shows both on the picture, one a line, the first not lost. */
    @Test
    public void job52_sharePictureShowsEveryRemark() {
        String oguid = seedSale(seedCustomer("沈十五"), 1, 0);
        SalesSeed.call(server, MOBILE, "order/RemarkSave", "{\"oguid\":\"" + oguid + "\",\"remark\":\"先发一半\",\"remarktype\":1}");
        SalesSeed.call(server, MOBILE, "order/RemarkSave", "{\"oguid\":\"" + oguid + "\",\"remark\":\"余下月底\",\"remarktype\":1}");
        sync(main);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, oguid, first("order").get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("沈十五"), 5000);
        clickMenu(doc, "图片分享");
        Activity pic = AppDriver.waitForStarted(cn.dradafen.www.view.order.SharePicActivity.class, 5000);
        assertNotNull(pic);
        android.widget.TextView remark = pic.findViewById(R.id.tv_remark);
        assertTrue(remark.getText().toString(), AppDriver.waitFor(() -> remark.getText().toString().equals("先发一半\n余下月底"), 5000));
    }

    /**
     * Job 52, the .xls half: on a phone with the chat app installed, a sale of 2 opened as a document, 商超分享 from its
     * menu: the screen lists the line of the workbook the stand-in built from the order (barcode, item, colour, size,
     * quantity), and 分享 hands that .xls file to the system chooser as a content uri.
     */
    @Test
    public void job52_shareOrderAsXls() throws Exception {
        // the host: the package com.tencent.mm installed with the signing certificate it carries on a phone (the SDK's
        // isWXAppInstalled looks the package up and compares its certificate)
        android.content.pm.PackageInfo chat = new android.content.pm.PackageInfo();
        chat.packageName = "com.tencent.mm";
        chat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(CHAT_APP_CERT)};
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chat);
        Activity doc = openSaleDocument("卫十三", 2);
        SalesSeed.call(server, MOBILE, "Product/CodeSave_V2", "{\"guid\":\"" + PGUID + "\",\"codes\":[{\"code\":\"6900000000013\","
                + "\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\"}]}");
        clickMenu(doc, "商超分享");
        Activity xls = AppDriver.waitForStarted(cn.dradafen.www.view.order.ShareOrderXlsActivity.class, 5000);
        assertNotNull(xls);
        View list = xls.findViewById(R.id.right_container_listview);
        AppDriver.waitFor(() -> rowTexts(list).contains("衬衫"), 5000);
        assertTrue(rowTexts(list).toString(), rowTexts(list).containsAll(
                java.util.Arrays.asList("6900000000013", "A100", "衬衫", "米白", "F码", "2")));
        AppDriver.reachable(AppDriver.findText(list, "2")); // the quantity column, right of the five the screen shows
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(xls.findViewById(R.id.tv_share));
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(xls).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("卫十三.xls", uri.getLastPathSegment());
        // the file the uri names, read from the app's directory (ConstantManager keeps the first test's directory, which a
        // later test's host no longer maps to the uri)
        try (java.io.InputStream in = new java.io.FileInputStream(cn.dradafen.www.manager.ConstantManager.path + "/ls/卫十三.xls")) {
            jxl.Sheet sheet = jxl.Workbook.getWorkbook(in).getSheet(0);
            assertEquals("衬衫", sheet.getCell(2, 1).getContents());
            assertEquals("2", sheet.getCell(5, 1).getContents());
        }
    }

    /** The .xls share's rule: on a phone without the chat app, 商超分享 says so and neither opens the screen nor downloads. */
    @Test
    public void rule_xlsShareNeedsChatApp() {
        Activity doc = openSaleDocument("蒋十四", 1);
        clickMenu(doc, "商超分享");
        assertEquals("您还未安装微信客户端。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.waitForStarted(cn.dradafen.www.view.order.ShareOrderXlsActivity.class, 1000));
        assertTrue(server.requests("order/OrderCodeExport").isEmpty());
    }

    /** The signing certificate (hex) of the package com.tencent.mm as a phone has it installed. */
    static final String CHAT_APP_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b30090603550406130238363112301006"
            + "0355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563"
            + "686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e"
            + "677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430"
            + "1e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b3009060355040613023836311230100603550408"
            + "13094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c"
            + "6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f"
            + "7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d"
            + "06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c"
            + "8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7a"
            + "beb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d01"
            + "01050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04"
            + "ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e3"
            + "89a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Job 55: an online-mall order of 2 pieces (placed by the customer in the mall) in the 单据 tab's mall list; opened,
     * 确认 with 10.00 freight: the stand-in makes it a sale of 110.00 to the customer and the stock goes down by 2.
     */
    @Test
    public void job55_confirmMallOrder() {
        String cguid = seedCustomer("冯十二");
        seedGoods();
        String oguid = SalesSeed.mallOrder(server, MOBILE, "{\"clientguid\":\"" + cguid + "\",\"clientname\":\"冯十二\","
                + "\"payamount\":0,\"details\":[{\"pguid\":\"" + PGUID + "\",\"itemno\":\"A100\",\"name\":\"衬衫\",\"picurl\":\"\","
                + "\"colorsizes\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"colorname\":\"米白\","
                + "\"sizename\":\"F码\",\"quantity\":2,\"price\":50000}]}]}");
        // the shop's mall is open: the flag the 云相册 settings screen keeps from the shop's config
        cn.dradafen.www.utils.ToolFile.putBoolean(MOBILE + "openmall", true);
        AppDriver.clickText(main.getWindow().getDecorView(), "单据");
        AppDriver.waitFor(() -> false, 500);
        View tab = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.view.main.fragment.BuyHomeFragment) tab = f.getView();
        }
        assertNotNull(tab);
        AppDriver.tap(tab.findViewById(R.id.tv_card));
        View rv = tab.findViewById(R.id.rl_view);
        AppDriver.waitFor(() -> rowTexts(rv).contains("冯十二"), 5000);
        clickRow(rv, "冯十二");
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.main.CardInfoActivity.class, 5000);
        assertNotNull(info);
        AppDriver.waitFor(() -> AppDriver.texts(info.getWindow().getDecorView()).contains("1 款 2 件 金额 100.00"), 5000);
        assertTrue(AppDriver.texts(info.getWindow().getDecorView()).contains("1 款 2 件 金额 100.00"));
        AppDriver.tap(info.findViewById(R.id.tv_save_ivientoty));
        android.app.Dialog kb = AppDriver.latestDialog();
        AppDriver.type(kb.findViewById(R.id.et_dialog_remark2), "10");
        AppDriver.tap(kb.findViewById(R.id.btn_require));
        AppDriver.waitFor(info::isFinishing, 5000);
        assertTrue(server.records(MOBILE, "cart").contains("\"state\":3"));
        com.google.gson.JsonObject sale = first("order");
        assertEquals(oguid, sale.get("orderid").getAsString());
        assertEquals(2, sale.get("totalquantity").getAsLong());
        assertEquals(110000, sale.get("actamount").getAsLong());
        assertTrue(SalesSeed.call(server, MOBILE, "Product/ProStoreInfo_v2?pguid=" + PGUID, null).contains("\"quantity\":8"));
    }

    /** 55 with a mall order the server no longer has (订单不存在): 确认 confirms nothing and the screen stays. */
    @Test
    public void job55_confirmMallOrderThatDidNotLoad() {
        main.startActivity(new android.content.Intent(main, cn.dradafen.www.view.main.CardInfoActivity.class)
                .putExtra("oguid", java.util.UUID.randomUUID().toString()).putExtra("state", 2).putExtra("name", "冯十四"));
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.main.CardInfoActivity.class, 5000);
        assertNotNull(info);
        assertTrue(AppDriver.dialogShows("订单不存在", 5000));
        AppDriver.tap(info.findViewById(R.id.tv_save_ivientoty));
        assertFalse(info.isFinishing());
        assertTrue(server.requests("Cart/Confirm_v2").isEmpty());
    }

    /**
     * Job 47: the workbench 拍照开单, customer picked, 拍照 (the test plays the camera: it writes the photo where the app
     * asked and returns), the photo uploaded as an order line, 收款: 100.00 of which 80.00 in cash, 保存: the stand-in
     * keeps a sale owing 20.00 whose line is the uploaded photo.
     */
    @Test
    public void job47_orderFromPhoto() throws Exception {
        String cguid = com.google.gson.JsonParser.parseString(SalesSeed.call(server, MOBILE, "client/ClientSave",
                "{\"name\":\"褚十三\",\"clienttype\":1,\"mobile\":\"13900137777\"}")).getAsJsonObject().get("guid").getAsString();
        sync(main);
        // a phone with a camera, allowed to use it
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "拍照开单");
        Activity cam = AppDriver.waitForStarted(cn.dradafen.www.view.order.CameraActivity.class, 5000);
        assertNotNull(cam);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(cam.findViewById(R.id.tv_customer_show));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(cam.findViewById(R.id.tv_customer), "褚十三");
        AppDriver.waitFor(() -> false, 500);
        clickRow(cam.findViewById(R.id.lvis_supplier), "褚十三");
        AppDriver.tap(cam.findViewById(R.id.tv_camera));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_addpic_takepic));
        org.robolectric.shadows.ShadowActivity.IntentForResult shot =
                org.robolectric.Shadows.shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        java.io.File photo = new java.io.File(cn.dradafen.www.manager.ConstantManager.pathAbsolutePath, "filename.jpg");
        photo.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(cam).receiveResult(shot.intent, Activity.RESULT_OK, null);
        AppDriver.waitFor(() -> !server.requests("MediaInfo3/Save").isEmpty(), 5000);
        AppDriver.waitFor(() -> AppDriver.texts(cam.getWindow().getDecorView()).contains("删除"), 5000);
        assertTrue(AppDriver.texts(cam.getWindow().getDecorView()).contains("删除")); // the photo line
        AppDriver.tap(cam.findViewById(R.id.tv_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.view.order.CameraPayActivity.class, 5000);
        assertNotNull(pay);
        AppDriver.waitFor(() -> false, 500);
        // the photographed goods come to 100.00, 80.00 of it taken in cash
        AppDriver.type(pay.findViewById(R.id.cet_actamount), "100");
        View cash = AppDriver.findText(pay.getWindow().getDecorView(), "现金");
        View row = (View) cash.getParent();
        while (row.findViewById(R.id.cet_add_money) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.cet_add_money));
        android.app.Dialog kb = AppDriver.latestDialog();
        AppDriver.type(kb.findViewById(R.id.et_dialog_remark2), "80");
        AppDriver.tap(kb.findViewById(R.id.btn_require));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(pay.findViewById(R.id.tv_save_pay));
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_Pic").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        com.google.gson.JsonObject o = first("order");
        assertEquals(cguid, o.get("clientguid").getAsString());
        assertEquals(100000, o.get("actamount").getAsLong());
        assertEquals(80000, o.get("payamount").getAsLong());
        assertEquals(20000, o.get("owing").getAsLong());
        assertTrue(o.get("orderno").getAsString().startsWith("XS"));
        String picurl = o.getAsJsonArray("details").get(0).getAsJsonObject().get("picurl").getAsString();
        assertTrue(picurl, server.records(MOBILE, "media").contains(picurl));
    }

    /** Rule (job 47): on a phone without a camera, the workbench 拍照开单 opens the manual input screen, not the camera's. */
    @Test
    public void job47_rule_noCameraOpensManualInput() {
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "拍照开单");
        assertNotNull("manual input screen", AppDriver.waitForStarted(cn.dradafen.www.view.importorder.InputOrderActivity.class, 5000));
    }

    /** Brings the seeded records into the app's local data: after any sync still running (from the login), a new one. */
    static void sync(Activity main) {
        AppDriver.waitFor(() -> ToolSql.getInstance().isComplete(), 5000);
        ToolSql.getInstance().sql((BaseActivity) main);
        AppDriver.waitFor(() -> ToolSql.getInstance().isComplete(), 5000);
    }

    /** Opens the document screen's top-right menu and clicks the item of this label. */
    static void clickMenu(Activity doc, String label) {
        AppDriver.tap(doc.findViewById(R.id.tv_right_btn));
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View menu = firstRecycler(pop.getContentView());
        if (AppDriver.findText(menu, label) == null) {
            // a long menu shows its first items and 更多, which shows them all in place
            clickItem(AppDriver.findText(menu, "更多"));
        }
        clickItem(AppDriver.findText(menu, label));
        AppDriver.waitFor(() -> false, 300);
    }

    /** Clicks the menu item's click holder (rl_item) in the row of this label view. */
    static void clickItem(View item) {
        View r = item;
        while (r.findViewById(R.id.rl_item) == null) r = (View) r.getParent();
        AppDriver.tap(r.findViewById(R.id.rl_item));
    }

    /** A sale of qty pieces opened as a document (the storage permission granted as the host would); returns the screen. */
    Activity openSaleDocument(String customer, int qty) {
        String oguid = seedSale(seedCustomer(customer), qty, 0);
        sync(main);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, oguid, first("order").get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains(customer), 5000);
        return doc;
    }

    /**
     * Job 53: with 送货单 on (company setting 47), a sale of 3 opened as a document, 发货 from its menu, 一键全发: the
     * stand-in keeps a 发货单 of 3 and the sale has nothing left to ship.
     */
    @Test
    public void job53_shipAgainstOrder() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        Activity doc = openSaleDocument("吴十", 3);
        assertEquals(3, first("order").get("unfinishquantity").getAsLong());
        clickMenu(doc, "发货");
        Activity ship = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverOrderActivity.class, 5000);
        assertNotNull(ship);
        // the line's 选择发货数量 screen: its F码 row has the 3 still to ship under the head 未完成, lined up with it
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫") != null, 3000));
        AppDriver.clickText(ship.getWindow().getDecorView(), "A100/衬衫");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsDeliverActivity.class, 5000);
        assertNotNull(add);
        View sizes = add.findViewById(R.id.explv_in);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(), AppDriver.waitFor(() -> AppDriver.findText(sizes, "F码") != null, 5000));
        View row = AppDriver.findText(sizes, "F码");
        while (row.findViewById(R.id.tv_price) == null) row = (View) row.getParent();
        stillToShipUnderHead(add, row);
        AppDriver.tap(add.findViewById(R.id.ll_back));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(ship.findViewById(R.id.tv_all));
        AppDriver.waitFor(() -> !server.requests("OrderSR/Save_V1").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        assertTrue(first("deliver").get("orderno").getAsString().startsWith("FH"));
        assertEquals(3, first("deliver").get("totalquantity").getAsLong());
        assertEquals(0, first("order").get("unfinishquantity").getAsLong());
        assertEquals(3, first("order").get("finishquantity").getAsLong());
        assertEquals(4, first("order").get("checktype").getAsLong()); // 全部发货 as the document reads it
        // the 发货单 opened: its foot shows the number beside 单据号 and the date beside 日期
        String fh = first("deliver").get("orderno").getAsString();
        cn.dradafen.www.view.order.DeliverDetailActivity.start(main, 9, first("deliver").get("orderid").getAsString());
        Activity doc2 = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverDetailActivity.class, 5000);
        assertNotNull("delivery screen", doc2);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(doc2.getWindow().getDecorView(), fh) != null, 8000));
        View label = AppDriver.findText(doc2.getWindow().getDecorView(), "单据号");
        assertEquals(fh, ((android.widget.TextView) ((View) label.getParent()).findViewById(R.id.tv_orderno)).getText().toString());
        label = AppDriver.findText(doc2.getWindow().getDecorView(), "日期");
        assertTrue(((android.widget.TextView) ((View) label.getParent()).findViewById(R.id.tv_date)).getText().toString().startsWith("20"));
    }

    /** 53: in the label screen's typed-scan box, a next entry started right after an Enter-ended one keeps its characters. */
    @Test
    public void job53_typedScanKeepsTheNextEntry() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":13,\"name\":\"扫描识别\",\"type\":2,\"value\":\"标签码\"}");
        Activity doc = openSaleDocument("吴十三", 3);
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "scanQ", 1);
        clickMenu(doc, "发货");
        Activity ship = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverOrderActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫") != null, 5000));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(ship.findViewById(R.id.iv_saomiao));
        Activity gun = AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsTempCodeDeliverQtViewActivity.class, 5000);
        AppDriver.tap(gun.findViewById(R.id.tv_inputtext));
        android.widget.EditText box = AppDriver.latestDialog().findViewById(R.id.et_dialog_remark);
        box.requestFocus();
        box.append("6900000000531\n");
        box.append("69");
        AppDriver.idleFor(300);
        assertEquals("69", box.getText().toString());
    }

    /**
     * Job 53 through the scan-gun label screen (个人设置 商米扫码 on, scan mode 标签码): a sale of 3, 发货 from its menu, the
     * label of A100 米白/F码 typed in once: the screen lists the scan, and 确定 then 发送 ship 1 of the 3, not all of them.
     */
    @Test
    public void job53_gunLabelScanShipsOnePiece() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":13,\"name\":\"扫描识别\",\"type\":2,\"value\":\"标签码\"}");
        Activity doc = openSaleDocument("吴十三", 3);
        SalesSeed.call(server, MOBILE, "Product/CodeSave_V2", "{\"guid\":\"" + PGUID + "\",\"codes\":[{\"code\":\"6900000000531\","
                + "\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\"}]}");
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "scanQ", 1); // the 商米扫码 switch, as it stores itself
        clickMenu(doc, "发货");
        Activity ship = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverOrderActivity.class, 5000);
        assertNotNull(ship);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫") != null, 5000));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(ship.findViewById(R.id.iv_saomiao));
        Activity gun = AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsTempCodeDeliverQtViewActivity.class, 5000);
        assertNotNull("label screen", gun);
        AppDriver.tap(gun.findViewById(R.id.tv_inputtext));
        android.app.Dialog key = AppDriver.latestDialog();
        AppDriver.type(key.findViewById(R.id.et_dialog_remark), "6900000000531");
        AppDriver.tap(key.findViewById(R.id.btn_require));
        androidx.recyclerview.widget.RecyclerView scans = gun.findViewById(R.id.rl_show);
        assertTrue(AppDriver.texts(gun.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> scans.getAdapter().getItemCount() == 1, 5000));
        AppDriver.tap(gun.findViewById(R.id.tv_sure));
        returnResult(gun, ship);
        AppDriver.tap(ship.findViewById(R.id.tv_send));
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "deliver").contains("orderno"), 5000));
        assertEquals(1, first("deliver").get("totalquantity").getAsLong());
        assertEquals(2, first("order").get("unfinishquantity").getAsLong());
    }

    /**
     * Job 53: a 发货单 taken up again (修改) whose A100 米白/F码 row holds one package of 6 and 2 pieces (8 in all), its
     * line opened as the 发货单 opens it: the row's + ships one piece more, 9 in all; the package stays in the count.
     */
    @Test
    public void job53_plusKeepsWholePackages() {
        seedGoods();
        cn.dradafen.www.utils.ToolFile.writeFile(MOBILE + "order", "{\"ordertype\":9,\"details\":[{\"pguid\":\"" + PGUID
                + "\",\"itemno\":\"A100\",\"name\":\"衬衫\",\"specialinfo\":\"\",\"packagecount\":6,\"price\":50000,"
                + "\"quantity\":8,\"unfinishquantity\":14,\"colorsizes\":[{\"pguid\":\"" + PGUID + "\",\"colorguid\":\"" + COLOR
                + "\",\"colorname\":\"米白\",\"sizeguid\":\"" + SIZE + "\",\"sizename\":\"F码\",\"packagecount\":6,\"groupcount\":1,"
                + "\"piececount\":2,\"quantity\":8,\"unfinishquantity\":14,\"price\":50000}]}]}");
        cn.dradafen.www.view.order.AddGoodsDeliverActivity.start(main, PGUID);
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsDeliverActivity.class, 5000);
        assertNotNull(add);
        View sizes = add.findViewById(R.id.explv_in);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(sizes).contains("总数：8"), 5000));
        View row = AppDriver.findText(sizes, "F码");
        while (row.findViewById(R.id.tv_add) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.tv_add));
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(sizes).contains("总数：9"), 3000));
    }

    /** Job 53 on the pad: the same 发货单 row of one package of 6 and 2 pieces; its + ships one piece more, 9 in all. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job53_padPlusKeepsWholePackages() {
        seedGoods();
        cn.dradafen.www.utils.ToolFile.writeFile(MOBILE + "order", "{\"ordertype\":9,\"details\":[{\"pguid\":\"" + PGUID
                + "\",\"itemno\":\"A100\",\"name\":\"衬衫\",\"specialinfo\":\"\",\"packagecount\":6,\"price\":50000,"
                + "\"quantity\":8,\"unfinishquantity\":14,\"colorsizes\":[{\"pguid\":\"" + PGUID + "\",\"colorguid\":\"" + COLOR
                + "\",\"colorname\":\"米白\",\"sizeguid\":\"" + SIZE + "\",\"sizename\":\"F码\",\"packagecount\":6,\"groupcount\":1,"
                + "\"piececount\":2,\"quantity\":8,\"unfinishquantity\":14,\"price\":50000}]}]}");
        cn.dradafen.www.pad.view.order.AddGoodsDeliverActivity.start(main, PGUID);
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsDeliverActivity.class, 5000);
        assertNotNull(add);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：8"), 5000));
        View row = AppDriver.findText(add.getWindow().getDecorView(), "F码");
        while (row.findViewById(R.id.tv_add) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.tv_add));
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：9"), 3000));
    }

    static View firstRecycler(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = firstRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Job 49: the workbench 销售订单 lists the sales reservation orders with what is still to deliver. */
    @Test
    public void job49_listReservationOrders() {
        String cguid = seedCustomer("赵六");
        seedGoods();
        SalesSeed.call(server, MOBILE, "order/ReserveSave_V1", "{\"ordertype\":6,\"clientguid\":\"" + cguid
                + "\",\"details\":[{\"pguid\":\"" + PGUID + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + COLOR
                + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":4,\"price\":50000}]}]}");
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((BaseActivity) main, "销售订单");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.order.ReserveActivity.class, 5000);
        assertNotNull(list);
        View rv = list.findViewById(R.id.rl_view);
        AppDriver.waitFor(() -> rowTexts(rv).contains("赵六"), 5000);
        assertTrue(rowTexts(rv).contains("合计: 4 / 4"));
    }

    /** Job 54: an order's express screen, the package count typed and saved; opened again it shows it. */
    @Test
    public void job54_expressNumbers() {
        String oguid = seedSale(seedCustomer("钱七"), 2, 0);
        cn.dradafen.www.view.order.ExpressActivity.start(main, oguid);
        Activity ex = AppDriver.waitForStarted(cn.dradafen.www.view.order.ExpressActivity.class, 5000);
        AppDriver.waitFor(() -> !server.requests("order/expressInfo").isEmpty(), 5000);
        // the express record reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.barOnTop(ex, "物流信息", R.id.ll_express);
        // the count is typed into the field beside its word 包数, above 保存
        View label = AppDriver.findText(ex.getWindow().getDecorView(), "包数");
        AppDriver.type(((View) label.getParent()).findViewById(R.id.met_express_num), "3");
        int[] l = new int[2], save = new int[2];
        label.getLocationInWindow(l);
        ex.findViewById(R.id.ll_save).getLocationInWindow(save);
        assertTrue(l[1] + " " + save[1], l[1] < save[1]);
        AppDriver.tap(ex.findViewById(R.id.ll_save));
        AppDriver.waitFor(ex::isFinishing, 5000);
        assertTrue(ex.isFinishing());
        String stored = server.records(MOBILE, "express");
        assertTrue(stored, stored.contains("\"packagequantity\":3") && stored.contains(oguid));
    }

    /** A sale of qty pieces of A100 at 50.00 to the customer, paid payamount (thousandths); returns its orderid. */
    String seedSale(String cguid, int qty, long payamount) {
        seedGoods();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"details\":[{\"pguid\":\"" + PGUID + "\",\"price\":50000,\"specialinfo\":\"\",\"colorsizes\":[{\"colorguid\":\"" + COLOR
                + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":" + qty + ",\"price\":50000,\"amount\":" + qty * 50000L
                + "}]}],\"payamount\":" + payamount + "}");
        return com.google.gson.JsonParser.parseString(saved).getAsJsonObject().get("orderid").getAsString();
    }

    String seedCustomer(String name) {
        String c = SalesSeed.call(server, MOBILE, "client/ClientSave", "{\"name\":\"" + name + "\",\"clienttype\":1}");
        return com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
    }

    static final String COLOR = "0c0c0c0c-0000-4000-8000-000000000001", SIZE = "05050505-0000-4000-8000-000000000001",
            PGUID = "0a0a0a0a-0000-4000-8000-000000000001";

    /** Goods A100 (one colour, one size, price 50.00, cost 30.00, 10 in stock) through the stand-in's own save endpoints. */
    String seedGoods() {
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + COLOR + "\",\"name\":\"米白\",\"dtype\":1}");
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + SIZE + "\",\"name\":\"F码\",\"dtype\":2}");
        return SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + PGUID + "\",\"itemno\":\"A100\",\"name\":\"衬衫\","
                + "\"tprice\":50000,\"sprice\":50000,\"cprice\":30000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + COLOR + "\",\"name\":\"米白\"}],\"sizes\":[{\"guid\":\"" + SIZE + "\",\"name\":\"F码\"}],"
                + "\"skus\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"tprice\":0,\"cprice\":0}],"
                + "\"stores\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":10}]}");
    }

    /** Hands the result the finished screen set back to the screen that started it, as the host does. */
    static void returnResult(Activity done, Activity caller) {
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(done);
        assertTrue("screen did not finish", done.isFinishing());
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                org.robolectric.Shadows.shadowOf(caller).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(caller).receiveResult(started.intent, sa.getResultCode(), sa.getResultIntent());
    }

    /** Taps the confirm button of the dialog now showing. */
    static void confirm() {
        android.app.Dialog d = AppDriver.latestDialog();
        assertNotNull("no dialog", d);
        AppDriver.tap(d.findViewById(R.id.btn_dialog_confirm));
    }

    /** The size row's 3 still to ship (its tv_price) stands under the head 未完成, lined up with it. */
    static void stillToShipUnderHead(Activity add, View row) {
        android.widget.TextView left = row.findViewById(R.id.tv_price);
        assertEquals("3", left.getText().toString());
        AppDriver.under(AppDriver.findText(add.getWindow().getDecorView(), "未完成"), left, 2);
    }

    /** Taps the text's nearest clickable holder in its row of the list, as the list shows it. */
    static void clickRow(View list, String text) {
        AppDriver.waitFor(() -> AppDriver.findText(list, text) != null, 1000); // the list lays out its new rows
        View v = AppDriver.findText(AppDriver.reachable(list), text);
        if (v == null) throw new AssertionError("no row shows '" + text + "': " + AppDriver.texts(list));
        while (!v.isClickable() && v.getParent() != list) v = (View) v.getParent();
        AppDriver.tap(v);
    }

    /** The texts of the list's rows as it shows them. */
    static java.util.List<String> rowTexts(View list) {
        AppDriver.idleFor(20); // a frame: the list lays out the rows it was given
        return AppDriver.texts(list);
    }

    /** A line of A100 (米白/F码) of qty pieces at 50.00, as the app's order JSON writes it. */
    static String line(int qty) {
        return "[{\"pguid\":\"" + PGUID + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + COLOR
                + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":" + qty + ",\"price\":50000}]}]";
    }

    /** Job 44: a parked sale of 陈一 listed under 挂单 with its customer and quantity; tapped, the sale screen takes it up. */
    @Test
    public void job44_recallParkedOrder() {
        String cguid = seedCustomer("陈一");
        seedGoods();
        SalesSeed.call(server, MOBILE, "OrderUp/save_v1", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"clientname\":\"陈一\",\"details\":" + line(2) + "}");
        sync(main);
        StayListActivity.start(main);
        Activity stay = AppDriver.waitForStarted(StayListActivity.class, 5000);
        View rv = stay.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rv).contains("陈一"), 5000));
        assertTrue(AppDriver.texts(rv).toString(), AppDriver.texts(rv).contains("合计: 2"));
        AppDriver.clickText(rv, "陈一");
        Activity sale = AppDriver.waitForStarted(SaleOrderActivity.class, 5000);
        assertNotNull("sale screen", sale);
        assertTrue(AppDriver.waitFor(() -> String.join("|", AppDriver.texts(sale.getWindow().getDecorView())).contains("陈一"), 5000));
    }

    /** Job 54: a sale saved with its express (4 packages, one tracking number): its express screen shows them. */
    @Test
    public void job54_expressSavedWithSale() {
        String cguid = seedCustomer("钱八");
        seedGoods();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"details\":" + line(2) + ",\"express\":{\"packagequantity\":4,\"codelist\":[{\"code\":"
                + "\"SF1234567\",\"shippercode\":\"SF\",\"shippername\":\"顺丰速运\"}]}}");
        String oguid = com.google.gson.JsonParser.parseString(saved).getAsJsonObject().get("orderid").getAsString();
        cn.dradafen.www.view.order.ExpressActivity.start(main, oguid);
        Activity ex = AppDriver.waitForStarted(cn.dradafen.www.view.order.ExpressActivity.class, 5000);
        assertNotNull("express screen", ex);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(ex.getWindow().getDecorView()).contains("SF1234567"), 5000));
        View word = AppDriver.findText(ex.getWindow().getDecorView(), "包数"); // 4 beside its word
        assertEquals("4", ((android.widget.TextView) ((View) word.getParent()).findViewById(R.id.met_express_num)).getText().toString());
    }

    /**
     * Jobs 51 and 53: with 送货单 on, a sale of 3 of which 1 and 1 shipped in two 发货单: the document's 发货 bar
     * (部分发货) opens the sale's 发货记录, a row per 发货单; 结束发货 then leaves nothing to ship (the shipped pieces
     * stay shipped).
     */
    @Test
    public void job53_deliveryRecordsAndFinish() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        String oguid = seedSale(seedCustomer("吴十一"), 3, 0);
        for (int i = 0; i < 2; i++) {
            SalesSeed.call(server, MOBILE, "OrderSR/Save_V1", "{\"ordertype\":9,\"originguid\":\"" + oguid + "\",\"details\":"
                    + line(1) + "}");
        }
        sync(main);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, oguid, first("order").get("orderno").getAsString(), 1);
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull("sale document", sale);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("部分发货"), 5000));
        AppDriver.clickText(sale.getWindow().getDecorView(), "部分发货 "); // the bar's word as the document writes it
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverListActivity.class, 5000);
        assertNotNull("delivery records", list);
        assertTrue(AppDriver.waitFor(() -> String.join("|", AppDriver.texts(list.getWindow().getDecorView())).contains("共 1 款  1件"), 5000));
        assertEquals(2, java.util.Collections.frequency(AppDriver.texts(list.getWindow().getDecorView()), "发货人: 老板"));
        cn.dradafen.www.view.order.DelieverStopActivity.start(main, 1, oguid, 0);
        Activity stop = AppDriver.waitForStarted(cn.dradafen.www.view.order.DelieverStopActivity.class, 5000);
        assertNotNull("finish screen", stop);
        AppDriver.barOnTop(stop, "发货状态设置", R.id.tv_checktype);
        AppDriver.clickText(stop.getWindow().getDecorView(), "发货终止");
        AppDriver.clickText(stop.getWindow().getDecorView(), "保存");
        assertTrue(AppDriver.waitFor(stop::isFinishing, 5000));
        assertEquals(0, first("order").get("unfinishquantity").getAsLong());
        assertEquals(2, first("order").get("finishquantity").getAsLong());
    }

    /** Job 43, the price rule: the boss may edit prices, so the goods screen's discount opens its keyboard. */
    @Test
    public void job43_rule_bossMayEditDiscount() {
        Activity sale = openSale("张三");
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "A100");
        ((android.widget.EditText) sale.findViewById(R.id.cet_add_goods))
                .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        assertTrue(AppDriver.waitFor(() -> rowTexts(sale.findViewById(R.id.lvis_goods)).contains("A100"), 5000));
        clickRow(sale.findViewById(R.id.lvis_goods), "A100");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：0"), 5000));
        AppDriver.tap(add.findViewById(R.id.tv_amount));
        assertTrue(AppDriver.dialogShows("请输入商品折扣(1-100)", 3000));
    }

    /**
     * Job 51, 修改: a sale of 3 opened as a document, 修改 from its menu, saved again owing: the new sale replaces the
     * original (cancelled), so the stock is down by 3 once and the customer owes 150.00 once.
     */
    @Test
    public void job51_editReplacesOriginalSale() {
        Activity doc = openSaleDocument("王二", 3);
        String original = first("order").get("orderid").getAsString();
        String cguid = first("order").get("clientguid").getAsString();
        PrintJobsTest.tapMenu(doc, "修改");
        Activity sale = AppDriver.waitForStarted(SaleOrderActivity.class, 5000);
        assertNotNull("sale screen", sale);
        assertTrue(AppDriver.waitFor(() -> String.join("|", AppDriver.texts(sale.getWindow().getDecorView())).contains("王二"), 5000));
        AppDriver.idleFor(500);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing(), 3000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "order").contains("\"editlguid\":\"" + original), 8000));
        assertTrue(server.records(MOBILE, "order"), server.records(MOBILE, "order").contains("\"editedby\""));
        String info = SalesSeed.call(server, MOBILE, "Client/ClientInfo?guid=" + cguid, null);
        assertEquals(-150000, com.google.gson.JsonParser.parseString(info).getAsJsonObject().get("balance").getAsLong());
        assertTrue(SalesSeed.call(server, MOBILE, "Product/ProStoreInfo_v2?pguid=" + PGUID, null).contains("\"quantity\":7"));
    }

    /** Job 51, 备注: a remark typed for a sale opened as a document is kept with the order and shown under it. */
    @Test
    public void job51_remarkShowsOnDocument() {
        Activity doc = openSaleDocument("李二", 1);
        PrintJobsTest.tapMenu(doc, "备注");
        Activity remark = AppDriver.waitForStarted(cn.dradafen.www.view.order.RemarkActivity.class, 5000);
        assertNotNull("remark screen", remark);
        // its picture part offers 选择图片 and no delete icon while there is no picture
        assertTrue(AppDriver.texts(remark.getWindow().getDecorView()).contains("选择图片"));
        assertEquals(View.GONE, remark.findViewById(R.id.iv_btn_del).getVisibility());
        AppDriver.type(remark.findViewById(R.id.et_memo), "周五送货");
        AppDriver.clickText(remark.getWindow().getDecorView(), "保存");
        assertTrue(AppDriver.dialogShows("确定保存备注?", 3000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        assertTrue(AppDriver.waitFor(remark::isFinishing, 5000));
        returnResult(remark, doc);
        assertTrue(AppDriver.waitFor(() -> String.join("|", AppDriver.texts(doc.getWindow().getDecorView())).contains("周五送货"), 5000));
        assertTrue(server.records(MOBILE, "order").contains("周五送货"));
    }

    /** Job 51, the written-off state: a sale's document opened shows it as stored (not written off: no 核销 stamp). */
    @Test
    public void job51_rule_openingDocumentChangesNothing() {
        Activity doc = openSaleDocument("赵二", 1);
        assertTrue(AppDriver.waitFor(() -> !server.requests("Order/OrderOverState_v1").isEmpty(), 5000));
        assertTrue(AppDriver.waitFor(() -> doc.findViewById(R.id.tv_over).getVisibility() != View.VISIBLE, 5000));
        assertFalse(first("order").get("isover").getAsBoolean());
        // the foot's figures stand beside their words
        View decor = doc.getWindow().getDecorView();
        for (String[] w : new String[][]{{"应收", "50.00"}, {"欠款", "50.00"}, {"单号", first("order").get("orderno").getAsString()}})
            assertEquals(java.util.List.of(w), AppDriver.texts((View) AppDriver.findText(decor, w[0]).getParent()));
    }

    /** Job 55: a mall order opened from 单据 -> 商城订单 shows each line's quantity and amount (数量 2, 小计 100.00). */
    @Test
    public void job55_mallOrderLineFigures() {
        String cguid = seedCustomer("冯十三");
        seedGoods();
        SalesSeed.mallOrder(server, MOBILE, "{\"clientguid\":\"" + cguid + "\",\"clientname\":\"冯十三\",\"payamount\":0,"
                + "\"details\":[{\"pguid\":\"" + PGUID + "\",\"itemno\":\"A100\",\"name\":\"衬衫\",\"picurl\":\"\","
                + "\"colorsizes\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"colorname\":\"米白\","
                + "\"sizename\":\"F码\",\"quantity\":2,\"price\":50000}]}]}");
        cn.dradafen.www.utils.ToolFile.putBoolean(MOBILE + "openmall", true); // the shop's mall is open
        AppDriver.clickText(main.getWindow().getDecorView(), "单据");
        View tab = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.view.main.fragment.BuyHomeFragment) tab = f.getView();
        }
        assertNotNull(tab);
        AppDriver.tap(tab.findViewById(R.id.tv_card));
        View rv = tab.findViewById(R.id.rl_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rv, "冯十三") != null, 5000));
        AppDriver.clickText(rv, "冯十三");
        Activity info = AppDriver.waitForStarted(cn.dradafen.www.view.main.CardInfoActivity.class, 5000);
        assertNotNull(info);
        assertTrue(AppDriver.texts(info.getWindow().getDecorView()).toString(), AppDriver.waitFor(() -> AppDriver.texts(
                info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("数量 2", "小计 100.00")), 5000));
        // 撤销, confirmed: the mall order is cancelled
        AppDriver.clickText(info.getWindow().getDecorView(), "撤销");
        assertTrue(AppDriver.dialogShows("确定撤销不可恢复?", 3000));
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "cart").contains("\"state\":4"), 5000));
    }

    /**
     * Job 53, 撤销 of a 发货单: with 送货单 on, 1 of a sale's 3 shipped: the sale's document shows its 发货 bar (部分发货);
     * the 发货单 opened and cancelled: 3 are left to ship and the sale is back to nothing shipped.
     */
    @Test
    public void job53_cancelDeliveryPutsQuantityBack() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        String oguid = seedSale(seedCustomer("吴十二"), 3, 0);
        String dguid = SalesSeed.call(server, MOBILE, "OrderSR/Save_V1", "{\"ordertype\":9,\"originguid\":\"" + oguid
                + "\",\"details\":" + line(1) + "}").replace("\"", "");
        assertEquals(2, first("order").get("unfinishquantity").getAsLong());
        sync(main);
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, oguid, first("order").get("orderno").getAsString(), 1);
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull("sale document", sale);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).toString(), AppDriver.waitFor(() -> String.join("|",
                AppDriver.texts(sale.getWindow().getDecorView())).contains("部分发货"), 5000));
        cn.dradafen.www.view.order.DeliverDetailActivity.start(main, 9, dguid);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverDetailActivity.class, 5000);
        assertNotNull("delivery screen", doc);
        String fh = first("deliver").get("orderno").getAsString();
        assertTrue(AppDriver.waitFor(() -> String.join("|", AppDriver.texts(doc.getWindow().getDecorView())).contains(fh), 8000));
        PrintJobsTest.tapMenu(doc, "撤销");
        assertTrue(AppDriver.dialogShows("确定撤销该单据?", 3000));
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_dialog_confirm));
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "deliver").contains("\"iscancel\":true"), 5000));
        assertEquals(3, first("order").get("unfinishquantity").getAsLong());
        assertEquals(0, first("order").get("finishquantity").getAsLong());
        assertEquals(0, first("order").get("checktype").getAsLong());
    }
}
