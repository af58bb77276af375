package cn.dradafen.www.jobs;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import standin.SalesSeed;
import standin.StandInServer;

import static cn.dradafen.www.jobs.SalesJobsTest.COLOR;
import static cn.dradafen.www.jobs.SalesJobsTest.PGUID;
import static cn.dradafen.www.jobs.SalesJobsTest.SIZE;
import static org.junit.Assert.*;

/** Job 43 on the pad: the sale order screen that the pad main screen opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PadSalesJobsTest {
    static final String MOBILE = "13921300001";
    StandInServer server;
    AppDriver app;
    Activity main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        app = new AppDriver(server);
        main = app.startAndLogin(MOBILE, "123456", true);
        assertNotNull(main);
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    /**
     * Job 43 on the pad: the top + of the pad main screen opens the picture sale screen (the default 开单 layout); the
     * customer picked from its customer list, the goods cell's + pressed twice, saved owing: a sale of 2 pieces,
     * 100.00 owing, the stock down to 8.
     */
    @Test
    public void job43_padSaleOrderFromMainScreen() {
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        pickCustomer(sale);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).contains("「陈一」"));
        View goods = SalesJobsTest.firstRecycler(sale.findViewById(R.id.rl_goodlist));
        // the + of the A100 cell in the goods grid, twice
        AppDriver.waitFor(() -> AppDriver.findText(goods, "A100") != null, 1000); // the grid lays out its cells
        View cell = AppDriver.findText(AppDriver.reachable(goods), "A100");
        assertNotNull(AppDriver.texts(goods).toString(), cell);
        while (cell.findViewById(R.id.tv_add) == null) cell = (View) cell.getParent();
        AppDriver.tap(cell.findViewById(R.id.tv_add));
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(cell.findViewById(R.id.tv_add));
        AppDriver.waitFor(() -> false, 500);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).contains("1款 2件 金额：100.00"));
        saveOwingAndCheck(sale, 2);
    }

    /**
     * Job 48 on the pad: 开销售订单 with 陈一, goods A100 and B200 picked one piece each through the add-goods screen: the
     * totals line counts 2款; opened again from its draft it still does.
     */
    @Test
    public void job48_padReservationCountsGoods() {
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"itemno\":\"B200\",\"name\":\"长裤\",\"tprice\":30000,"
                + "\"sprice\":30000,\"cprice\":20000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + COLOR + "\",\"name\":\"米白\"}],"
                + "\"sizes\":[{\"guid\":\"" + SIZE + "\",\"name\":\"F码\"}],\"skus\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\""
                + SIZE + "\",\"tprice\":0,\"cprice\":0}]}");
        seedAndSync();
        org.robolectric.android.controller.ActivityController<? extends Activity> first = openReservation();
        Activity res = first.get();
        AppDriver.tap(res.findViewById(R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(res.findViewById(R.id.tv_customer), "陈一");
        AppDriver.waitFor(() -> false, 500);
        SalesJobsTest.clickRow(res.findViewById(R.id.lvis_supplier), "陈一");
        for (String goods : new String[]{"A100", "B200"}) {
            AppDriver.type(res.findViewById(R.id.cet_add_goods), goods);
            AppDriver.waitFor(() -> false, 500);
            SalesJobsTest.clickRow(res.findViewById(R.id.lvis_goods), goods);
            // the host starts the add-goods screen, and destroys it once it has finished
            android.content.Intent[] asked = new android.content.Intent[1];
            AppDriver.waitFor(() -> (asked[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null, 5000);
            assertNotNull(goods, asked[0]);
            org.robolectric.android.controller.ActivityController<cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity> screen =
                    org.robolectric.Robolectric.buildActivity(cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity.class, asked[0]).setup();
            Activity add = screen.get();
            AppDriver.waitFor(() -> false, 500);
            AppDriver.tap(add.findViewById(R.id.tv_add));
            AppDriver.waitFor(() -> false, 300);
            AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
            AppDriver.waitFor(() -> false, 300);
            SalesJobsTest.returnResult(add, res);
            screen.pause().stop().destroy();
            AppDriver.waitFor(() -> false, 500);
        }
        String pack = ((android.widget.TextView) res.findViewById(R.id.tv_pack)).getText().toString();
        assertTrue(pack, pack.startsWith("2款"));
        // the system ends the screen (its draft stays), and 开销售订单 opens it from the draft
        first.pause().stop().destroy();
        Activity again = openReservation().get();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("A100/衬衫"), 5000));
        String drafted = ((android.widget.TextView) again.findViewById(R.id.tv_pack)).getText().toString();
        assertTrue(drafted, drafted.startsWith("2款"));
    }

    /** The workbench 开销售订单: the pad reservation screen, started as the host does. */
    org.robolectric.android.controller.ActivityController<? extends Activity> openReservation() {
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "开销售订单");
        android.content.Intent[] asked = new android.content.Intent[1];
        AppDriver.waitFor(() -> (asked[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, 5000);
        assertNotNull("开销售订单", asked[0]);
        org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                org.robolectric.Robolectric.buildActivity(cn.dradafen.www.pad.view.order.ReserveOrderActivity.class, asked[0]).setup();
        AppDriver.waitFor(() -> false, 500);
        return screen;
    }

    /** 陈一 and goods A100 (10 in stock) seeded, the local data synced; the top + of the pad main screen: the sale screen. */
    Activity openPicSale() {
        seedAndSync();
        AppDriver.tap(main.findViewById(R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderPicActivity.class, 5000);
        assertNotNull(sale);
        return sale;
    }

    /** 陈一 and goods A100 (10 in stock) seeded, the local data synced, the storage permission granted as the host would. */
    void seedAndSync() {
        SalesSeed.call(server, MOBILE, "client/ClientSave", "{\"name\":\"陈一\",\"clienttype\":1,\"mobile\":\"13921309999\"}");
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + COLOR + "\",\"name\":\"米白\",\"dtype\":1}");
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + SIZE + "\",\"name\":\"F码\",\"dtype\":2}");
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + PGUID + "\",\"itemno\":\"A100\",\"name\":\"衬衫\","
                + "\"tprice\":50000,\"sprice\":50000,\"cprice\":30000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + COLOR + "\",\"name\":\"米白\"}],\"sizes\":[{\"guid\":\"" + SIZE + "\",\"name\":\"F码\"}],"
                + "\"skus\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"tprice\":0,\"cprice\":0}],"
                + "\"stores\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\",\"quantity\":10}]}");
        SalesJobsTest.sync(main);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The customer 陈一 picked from the sale screen's customer list (its fragment in top_custlayout). */
    static void pickCustomer(Activity sale) {
        AppDriver.tap(sale.findViewById(R.id.tv_customer_show));
        AppDriver.waitFor(() -> false, 500);
        AppDriver.type(sale.findViewById(R.id.tv_customer), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        SalesJobsTest.clickRow(SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_custlayout)), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).toString(),
                AppDriver.texts(sale.getWindow().getDecorView()).toString().contains("陈一"));
    }

    /** Saved owing (确定欠款开单?); the stand-in's sale to 陈一 of qty pieces, all owing, and the stock left. */
    void saveOwingAndCheck(Activity sale, int qty) {
        AppDriver.tap(sale.findViewById(R.id.tv_owing));
        AppDriver.waitFor(() -> false, 500);
        SalesJobsTest.confirm(); // 确定欠款开单?
        AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 500);
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(server.records(MOBILE, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("陈一", o.get("clientname").getAsString());
        assertEquals(qty, o.get("totalquantity").getAsLong());
        assertEquals(qty * 50000L, o.get("owing").getAsLong());
        assertTrue(o.get("orderno").getAsString().startsWith("XS"));
        assertTrue(SalesSeed.call(server, MOBILE, "Product/ProStoreInfo_v2?pguid=" + PGUID, null)
                .contains("\"quantity\":" + (10 - qty)));
    }

    /**
     * Job 43 on the pad, the list-style 开单 screen (ordershow 0, as the picture screen's 图片 switch stores it): the top +
     * of the pad main screen opens it; 陈一 picked from its customer list, A100 from its goods list, the number keyboard's
     * 2 and 确定 on the new line's quantity, saved owing: a sale of 2 pieces, 100.00 owing, the stock down to 8.
     */
    @Test
    public void job43_padSaleOrderNewFromMainScreen() {
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "ordershow", 0);
        seedAndSync();
        AppDriver.tap(main.findViewById(R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderNewActivity.class, 5000);
        assertNotNull(sale);
        AppDriver.waitFor(() -> false, 1000);
        // the screen opens on its customer list
        AppDriver.type(sale.findViewById(R.id.tv_customer), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        SalesJobsTest.clickRow(SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_custlayout)), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "A100");
        AppDriver.waitFor(() -> false, 1000);
        SalesJobsTest.clickRow(SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_goodslayout)), "A100");
        AppDriver.waitFor(() -> !server.requests("Product/ProStoreInfo_v2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 1000);
        View keys = sale.findViewById(R.id.right_keyboard);
        AppDriver.tap(keys.findViewById(R.id.tv_num2));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(keys.findViewById(R.id.tv_numcom));
        AppDriver.waitFor(() -> false, 500);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).contains("1款 2件 金额：100.00"));
        saveOwingAndCheck(sale, 2);
    }

    /** Job 52 on the pad: a saved sale's picture share shows the receipt picture the stand-in draws (no printer named). */
    @Test
    public void job52_padSharePicture() {
        seedAndSync();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"details\":"
                + SalesJobsTest.line(2) + "}");
        String oguid = com.google.gson.JsonParser.parseString(saved).getAsJsonObject().get("orderid").getAsString();
        cn.dradafen.www.pad.view.order.SharePicActivity.start(main, oguid);
        Activity pic = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SharePicActivity.class, 5000);
        assertNotNull("share picture screen", pic);
        android.widget.ImageView shown = pic.findViewById(R.id.iv_show);
        assertTrue(AppDriver.waitFor(() -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000));
        assertEquals(384, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertTrue(server.requests("Print_V5/OrderPrint").get(0).body.contains("\"printers\":[]"));
    }
}
