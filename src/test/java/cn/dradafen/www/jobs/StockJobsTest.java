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
import cn.dradafen.www.view.order.AddGoodsInIventoryActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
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
        server.stop();
    }

    @Test
    public void job57_createPurchaseOrder() throws Exception {
        String mobile = "13900140102";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "P100");
        // the goods screen's 开采购单 opens the purchase order with this product
        InInventoryActivity.start(main, pguid, 1);
        Activity order = AppDriver.waitForStarted(InInventoryActivity.class, 3000);
        addQuantity(order, 5);
        assertTrue(AppDriver.texts(order.getWindow().getDecorView()).toString(), shows(order, "1款 5"));
        click(order, R.id.tv_save_owing);
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("order/OrderSave_V2").size() == 1, 5000));
        String stored = server.records(mobile, "order");
        assertTrue(stored, stored.contains("\"ordertype\":2") && stored.contains("\"totalquantity\":5"));
    }

    @Test
    public void job61_countStock() throws Exception {
        String mobile = "13900140101";
        Activity main = login(mobile);
        String pguid = addProduct(mobile, "K100");
        // the goods screen's 开盘点单 opens the count with this product
        InInventoryActivity.start(main, pguid, 5);
        Activity order = AppDriver.waitForStarted(InInventoryActivity.class, 3000);
        addQuantity(order, 3);
        assertTrue(AppDriver.texts(order.getWindow().getDecorView()).toString(), shows(order, "1款 3"));
        click(order, R.id.tv_save_owing);
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.requests("OrderCheck/Save").size() == 1, 5000));
        String stored = server.records(mobile, "order");
        assertTrue(stored, stored.contains("\"ordertype\":3") && stored.contains("\"totalquantity\":3")
                && stored.contains(pguid));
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

    /** Opens the order screen for the product as the goods screen does (id 1 purchase, 5 count), adds n, saves. */
    private void saveOrder(String pguid, int id, int n, String savePath) {
        int before = server.requests(savePath).size();
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                InInventoryActivity.class).putExtra("id", id).putExtra("pguid", pguid);
        Activity order = org.robolectric.Robolectric.buildActivity(InInventoryActivity.class, intent).setup().get();
        addQuantity(order, n);
        click(order, R.id.tv_save_owing);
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

    private Activity login(String mobile) {
        Activity main = driver.startAndLogin(mobile, PWD, false);
        assertNotNull("main screen", main);
        return main;
    }

    /** A product with one colour and one size, saved through Product/Save_V2 as the goods screen does. */
    private String addProduct(String mobile, String itemno) throws Exception {
        return post(mobile, "Product/Save_V2", "{\"itemno\":\"" + itemno + "\",\"name\":\"" + itemno + "款\",\"price\":10000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"红色\"}],"
                + "\"sizes\":[{\"guid\":\"" + java.util.UUID.randomUUID() + "\",\"name\":\"M\"}]}");
    }

    /** The add-goods screen the order opened for its product: taps + n times, 选好了, and hands the line back. */
    private static void addQuantity(Activity order, int n) {
        Activity add = AppDriver.waitForStarted(AddGoodsInIventoryActivity.class, 3000);
        assertNotNull("add goods screen", add);
        AppDriver.waitFor(() -> shows(add, "红色"), 3000);
        for (int i = 0; i < n; i++) {
            click(add, R.id.tv_add);
        }
        click(add, R.id.ll_requst_blue);
        assertTrue(add.isFinishing());
        ShadowActivity sa = shadowOf(add);
        shadowOf(order).receiveResult(add.getIntent(), sa.getResultCode(), sa.getResultIntent());
        AppDriver.idleFor(500);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idleFor(100);
    }

    private static void confirm() {
        Dialog d = AppDriver.latestDialog();
        d.findViewById(R.id.btn_dialog_confirm).performClick();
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
