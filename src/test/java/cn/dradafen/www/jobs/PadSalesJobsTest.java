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
import org.robolectric.annotation.GraphicsMode;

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
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn: a toolbar row wider than the window shows as such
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
     * Job 43 on the pad: the top + of the pad main screen opens the picture sale screen (the default 开单
     * layout); 日期 picked and 业务员 老板 chosen first (the top row at its widest), the customer picked through the
     * customer field, 更多 opens the order menu (临时打印 ...), whose 物流 takes 3 packages; the goods cell's + pressed
     * twice (the line's row fits the window), saved owing: a sale of 2 pieces and 3 packages, 100.00 owing, the stock
     * down to 8.
     */
    @Test
    public void job43_padSaleOrderFromMainScreen() {
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        View decor = sale.getWindow().getDecorView();
        AppDriver.clickText(decor, "日期");
        AppDriver.tap(((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppDriver.clickText(decor, "选择业务员");
        Activity users = AppDriver.waitForStarted(cn.dradafen.www.pad.view.usershop.ShopUserActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(users.getWindow().getDecorView(), "老板/" + MOBILE) != null, 5000));
        AppDriver.clickText(users.getWindow().getDecorView(), "老板/" + MOBILE);
        SalesJobsTest.returnResult(users, sale);
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.texts(decor).contains("业务员：老板"));
        assertTrue(AppDriver.texts(decor).toString().contains("日期：20"));
        pickCustomer(sale);
        assertTrue(AppDriver.texts(decor).contains("「陈一」"));
        AppDriver.clickText(decor, "更多");
        assertTrue(AppDriver.dialogShows("临时打印", 3000)); // the order menu
        // its 物流 choice (shown whole, in the window): the express screen, whose 3 packages the sale takes
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "物流");
        Activity ex = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.ExpressActivity.class, 5000);
        View packages = AppDriver.findText(ex.getWindow().getDecorView(), "包数"); // the field beside its word
        AppDriver.type(((View) packages.getParent()).findViewById(R.id.met_express_num), "3");
        AppDriver.clickText(ex.getWindow().getDecorView(), "保存");
        SalesJobsTest.returnResult(ex, sale);
        // the A100 cell's 减1, 数量 and 加1 each read on one line
        for (int id : new int[] {R.id.tv_recede, R.id.tv_num, R.id.tv_add}) {
            android.widget.TextView t = (android.widget.TextView) goodsCell(sale, "A100", id);
            CharSequence word = t.getText().length() > 0 ? t.getText() : t.getHint();
            float need = t.getPaint().measureText(word.toString()) + t.getTotalPaddingLeft() + t.getTotalPaddingRight();
            assertTrue(word + ": " + t.getWidth() + " px for " + need, t.getWidth() >= need);
        }
        // the + of the A100 cell in the goods grid, twice
        View plus = goodsCell(sale, "A100", R.id.tv_add);
        AppDriver.tap(plus);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(plus);
        AppDriver.waitFor(() -> false, 500);
        assertTrue(AppDriver.texts(decor).contains("1款 2件 金额：100.00"));
        android.widget.TextView count = (android.widget.TextView) goodsCell(sale, "A100", R.id.tv_num);
        assertEquals("数量：2", count.getText().toString());
        assertEquals(1, count.getLineCount());
        // the order line's quantity 2 stands under the head 数量 over the lines, lined up with it
        View lines = sale.findViewById(R.id.rlv_goodsdetail);
        View head = AppDriver.findText((View) lines.getParent(), "数量"), qty = AppDriver.findText(lines, "2");
        int[] h = new int[2], q = new int[2];
        head.getLocationInWindow(h);
        qty.getLocationInWindow(q);
        assertTrue(h[1] + " " + q[1], q[1] > h[1]);
        assertEquals(h[0], q[0]);
        assertEquals(head.getWidth(), qty.getWidth());
        // no stand-by 上一个 above the goods; 关闭属性 closes the goods' property panel, and then offers 显示属性
        assertFalse(AppDriver.texts(decor).contains("上一个"));
        AppDriver.clickText(decor, "关闭属性");
        assertTrue(AppDriver.texts(decor).contains("显示属性"));
        lineFits(sale, "衬衫");
        saveOwingAndCheck(sale, 2);
        assertTrue(server.records(MOBILE, "order").contains("\"packagequantity\":3"));
        // job 44 on the pad: a parked sale of 陈一 (2 pieces) listed under 挂单列表, its count beside its word
        SalesSeed.call(server, MOBILE, "OrderUp/save_v1", "{\"ordertype\":1,\"clientname\":\"陈一\",\"details\":"
                + SalesJobsTest.line(2) + "}");
        AppDriver.clickText(decor, "挂单列表");
        Activity stay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.StayListActivity.class, 5000);
        assertNotNull(stay);
        View rv = stay.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rv).contains("陈一"), 5000));
        assertTrue(AppDriver.texts(rv).toString(), AppDriver.texts(rv).contains("合计: 2"));
    }

    /**
     * Job 43 on the pad: A100 has no picture; its grid cell's picture tapped -> 相册, the picture picked (the host's album
     * answers with a file) is uploaded and kept as A100's picture by the stand-in.
     */
    @Test
    public void job43_padGoodsPictureFromGrid() throws Exception {
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(goodsCell(sale, "A100", R.id.iv_goods_pic));
        View pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.tap(pop.findViewById(R.id.btn_dialog_addpic_album));
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(sale).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "a100.jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(sale).receiveResult(asked, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        assertTrue(server.requests().toString(), AppDriver.waitFor(() -> !server.requests("product/PicUpLoad").isEmpty(), 15000));
        assertTrue(server.records(MOBILE, "product"), AppDriver.waitFor(() -> server.records(MOBILE, "product")
                .contains("\"picurl\":\"" + server.baseUrl() + "oss/file?name="), 5000));
    }

    /**
     * Job 44 on the pad: a parked sale of 陈一 dated a year back, taken up from 挂单列表 on the picture sale screen; 日期's
     * picker opens on that date, so its 确定 keeps the year.
     */
    @Test
    public void job44_padRecalledSaleKeepsItsYear() {
        Activity sale = openPicSale();
        String then = java.time.LocalDate.now().minusYears(1).toString();
        SalesSeed.call(server, MOBILE, "OrderUp/save_v1", "{\"ordertype\":1,\"clientname\":\"陈一\",\"orderdate\":\"" + then
                + "\",\"details\":" + SalesJobsTest.line(2) + "}");
        View decor = sale.getWindow().getDecorView();
        AppDriver.clickText(decor, "挂单列表");
        Activity stay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.StayListActivity.class, 5000);
        View rv = stay.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rv).contains("陈一"), 5000));
        AppDriver.clickText(rv, "陈一");
        assertTrue(AppDriver.waitFor(stay::isFinishing, 8000)); // the parked sale is fetched first
        SalesJobsTest.returnResult(stay, sale);
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.waitFor(() -> AppDriver.texts(decor).contains("日期：" + then), 5000));
        AppDriver.tap(sale.findViewById(R.id.tv_date));
        AppDriver.tap(((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        String year = "日期：" + java.time.LocalDate.now().minusYears(1).getYear() + "-";
        assertTrue(AppDriver.texts(decor).toString(), AppDriver.texts(decor).stream().anyMatch(t -> t.startsWith(year)));
        // a new order (新单) drops the sale's draft
        AppDriver.tap(sale.findViewById(R.id.tv_neworder));
        SalesJobsTest.confirm(); // 确定重新开单?
        AppDriver.waitFor(() -> false, 300);
    }

    /**
     * Job 43 on the pad, with the chat app installed: A100's + pressed once, 更多 -> 临时分享; the share sent carries the
     * company of the logged-in user.
     */
    @Test
    public void job43_padTempShareSendsCompany() {
        installChatApp();
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.tap(goodsCell(sale, "A100", R.id.tv_add));
        AppDriver.waitFor(() -> false, 500);
        AppDriver.clickText(sale.getWindow().getDecorView(), "更多");
        assertTrue(AppDriver.dialogShows("临时分享", 3000));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "临时分享");
        assertTrue(AppDriver.waitFor(() -> !server.requests("LoginService/ShareSave_V1").isEmpty(), 5000));
        String body = server.requests("LoginService/ShareSave_V1").get(0).body;
        String cguid = cn.dradafen.www.utils.ToolFile.getString(MOBILE + "cguid");
        assertFalse(cguid.isEmpty());
        assertTrue(body, body.contains("\"cguid\":\"" + cguid + "\""));
    }

    /**
     * Job 43 on the pad, the list-style 开单 screen with the chat app installed: 陈一 and A100 picked, 分享; the share sent carries
     * the company and the name of the logged-in user.
     */
    @Test
    public void job43_padSaleOrderNewShareSendsCompanyAndName() {
        installChatApp();
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "ordershow", 0);
        seedAndSync();
        AppDriver.tap(main.findViewById(R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderNewActivity.class, 5000);
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.type(sale.findViewById(R.id.tv_customer), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        SalesJobsTest.clickRow(SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_custlayout)), "陈一");
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "A100");
        AppDriver.waitFor(() -> false, 1000);
        SalesJobsTest.clickRow(SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_goodslayout)), "A100");
        AppDriver.waitFor(() -> !server.requests("Product/ProStoreInfo_v2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.tap(sale.findViewById(R.id.tv_share));
        assertTrue(AppDriver.waitFor(() -> !server.requests("LoginService/ShareSave_V1").isEmpty(), 5000));
        String body = server.requests("LoginService/ShareSave_V1").get(0).body;
        assertTrue(body, body.contains("\"cguid\":\"" + cn.dradafen.www.utils.ToolFile.getString(MOBILE + "cguid") + "\""));
        assertTrue(body, body.contains("\"sharename\":\"老板\""));
    }

    /**
     * Job 57 on the pad, with the chat app installed: 开采购单's picture screen, A100's + pressed once, 分享; the share sent
     * carries the company and the name of the logged-in user.
     */
    @Test
    public void job57_padPurchaseShareSendsCompanyAndName() {
        installChatApp();
        seedAndSync();
        cn.dradafen.www.pad.view.main.PadWorkbenchNavigator.navigate((BaseActivity) main, "开采购单");
        Activity order = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InventOrderPicActivity.class, 5000);
        AppDriver.tap(goodsCell(order, "A100", R.id.tv_add));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(order.getWindow().getDecorView()).toString().contains("1款"), 3000));
        AppDriver.tap(order.findViewById(R.id.tv_share));
        assertTrue(AppDriver.waitFor(() -> !server.requests("LoginService/ShareSave_V1").isEmpty(), 5000));
        String body = server.requests("LoginService/ShareSave_V1").get(0).body;
        assertTrue(body, body.contains("\"cguid\":\"" + cn.dradafen.www.utils.ToolFile.getString(MOBILE + "cguid") + "\""));
        assertTrue(body, body.contains("\"sharename\":\"老板\""));
    }

    /** The package com.tencent.mm installed as a phone has it (see SalesJobsTest.job52_shareOrderAsXls). */
    static void installChatApp() {
        android.content.pm.PackageInfo chat = new android.content.pm.PackageInfo();
        chat.packageName = "com.tencent.mm";
        chat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(SalesJobsTest.CHAT_APP_CERT)};
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chat);
    }

    /** The sale's order line of the goods named, laid out with its texts, is no taller than the window. */
    static void lineFits(Activity sale, String name) {
        View row = AppDriver.findText(sale.findViewById(R.id.rlv_goodsdetail), name);
        while (row.getId() != R.id.rl_item) row = (View) row.getParent();
        assertTrue(row.getHeight() + " px", row.getHeight() <= sale.getWindow().getDecorView().getHeight());
    }

    /**
     * Job 43 on the pad, goods of two colours and two sizes: tapped in the picture sale screen's grid, B200 opens the
     * colour/size table (AddGoodNewActivity), its corner head 颜色尺码 shown whole; the 米白 S and M cells take 3 each from
     * its number keys, 保存 (the line's row with its size rows fits the window), and the sale saved owing: the stored order
     * has 3 of S and 3 of M. With the scan mode 标签码, the scan key opens the label scanner, titled 标签码扫描; B200's label
     * read, its line opens 添加商品 in its grid form, each colour word beside its row of cells in the window; 米白 S 2 and
     * 黑色 M 4 typed into the cells, its 拿货记录 opens the customer's 拿货记录; 选好了, 确定, and the sale saved owing holds
     * 2 of 米白 S and 4 of 黑色 M.
     */
    @Test
    public void job43_padSaleSizeTable() {
        String[] sizes = {"05050505-0000-4000-8000-0000000000b1", "05050505-0000-4000-8000-0000000000b2"};
        String[] names = {"S", "M"}, colours = {COLOR, "0c0c0c0c-0000-4000-8000-0000000000c2"}, colourNames = {"米白", "黑色"};
        for (int k = 0; k < 2; k++) { // 米白 first: the grids list colours in their dictionary order
            SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + colours[k] + "\",\"name\":\"" + colourNames[k] + "\",\"dtype\":1}");
        }
        StringBuilder sz = new StringBuilder(), skus = new StringBuilder(), stores = new StringBuilder();
        for (int i = 0; i < sizes.length; i++) {
            SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + sizes[i] + "\",\"name\":\"" + names[i] + "\",\"dtype\":2}");
            sz.append(i == 0 ? "" : ",").append("{\"guid\":\"").append(sizes[i]).append("\",\"name\":\"").append(names[i]).append("\"}");
            for (String colour : colours) {
                String c = skus.length() == 0 ? "" : ",";
                skus.append(c).append("{\"colorguid\":\"").append(colour).append("\",\"sizeguid\":\"").append(sizes[i]).append("\",\"tprice\":0,\"cprice\":0}");
                stores.append(c).append("{\"colorguid\":\"").append(colour).append("\",\"sizeguid\":\"").append(sizes[i]).append("\",\"quantity\":10}");
            }
        }
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":13,\"name\":\"扫描识别\",\"type\":2,\"value\":\"标签码\"}");
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + B200 + "\",\"itemno\":\"B200\",\"name\":\"长裤\","
                + "\"tprice\":80000,\"sprice\":80000,\"cprice\":40000,\"packagecount\":1,"
                + "\"colors\":[{\"guid\":\"" + COLOR + "\",\"name\":\"米白\"},{\"guid\":\"" + colours[1] + "\",\"name\":\"黑色\"}],\"sizes\":[" + sz + "],"
                + "\"skus\":[" + skus + "],\"stores\":[" + stores + "]}");
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        pickCustomer(sale);
        AppDriver.tap(goodsCell(sale, "B200", R.id.ll_item));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodNewActivity.class, 5000);
        assertNotNull(add);
        AppDriver.waitFor(() -> !server.requests("Product/ProStoreInfo_v2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 1000);
        // the table's corner head reads 颜色尺码 whole in its column: all its lines within its height and width, none cut
        android.widget.TextView corner = (android.widget.TextView) AppDriver.findText(add.findViewById(R.id.right_title_container), "颜色尺码");
        android.text.Layout lines = corner.getLayout();
        int last = lines.getLineCount() - 1;
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(last + 1 + " lines in " + corner.getHeight() + " px", lines.getLineBottom(last) + corner.getTotalPaddingTop()
                + corner.getTotalPaddingBottom() <= corner.getHeight() && corner.getGlobalVisibleRect(seen) && seen.height() == corner.getHeight());
        for (int i = 0; i <= last; i++) assertTrue(lines.getLineWidth(i) <= corner.getWidth() - corner.getTotalPaddingLeft() - corner.getTotalPaddingRight());
        // the 米白 row's S and M cells (tagged row&&size&&colour&&size), 3 each from the number keys, then 保存
        View table = add.findViewById(R.id.rl_view);
        for (int i = 0; i < 2; i++) {
            AppDriver.tap(table.findViewWithTag("0&&" + i + "&&" + COLOR + "&&" + sizes[i]));
            AppDriver.tap(add.findViewById(R.id.tv_num3));
            AppDriver.waitFor(() -> false, 300);
        }
        AppDriver.tap(add.findViewById(R.id.tv_addcart));
        AppDriver.waitFor(add::isFinishing, 3000);
        SalesJobsTest.returnResult(add, sale);
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("B200"), 3000);
        lineFits(sale, "长裤"); // the line with its two size rows
        com.google.gson.JsonObject o = saveOwing(sale);
        assertEquals(6, o.get("totalquantity").getAsLong());
        java.util.Map<String, Long> bySize = new java.util.HashMap<>();
        for (com.google.gson.JsonElement cs : o.getAsJsonArray("details").get(0).getAsJsonObject().getAsJsonArray("colorsizes")) {
            com.google.gson.JsonObject c = cs.getAsJsonObject();
            if (c.get("quantity").getAsLong() != 0) bySize.put(c.get("sizeguid").getAsString(), c.get("quantity").getAsLong());
        }
        assertEquals(java.util.Map.of(sizes[0], 3L, sizes[1], 3L), bySize);
        // the scan key, with the scan mode (扫描识别, company setting 13) 标签码: the label scanner, its bar on top naming it
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(sale.findViewById(R.id.iv_saomiao));
        Activity scan = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity.class, 5000);
        AppDriver.barOnTop(scan, "标签码扫描", R.id.qrcodeView);
        // B200's label read: its line opens 添加商品, whose strip under the size table reads 拿货记录 and opens it
        assertTrue(((cn.bingoogolapple.qrcode.core.QRCodeView) scan.findViewById(R.id.qrcodeView)).deliverScanResult("B200"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(scan.getWindow().getDecorView(), "长裤/B200") != null, 5000));
        AppDriver.clickText(scan.getWindow().getDecorView(), "长裤/B200");
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(goods.getWindow().getDecorView(), "M") != null, 5000)); // its size table
        // two colours: the grid, each colour word (rows 1 and 2 under the size heads) beside its own row of cells, whole in the window
        View left = goods.findViewById(R.id.left_container_listview), right = goods.findViewById(R.id.right_container_listview);
        View grid = goods.findViewById(R.id.include_sizemore); // swiped whole into sight, as a finger does
        grid.requestRectangleOnScreen(new android.graphics.Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
        android.graphics.Rect whole = new android.graphics.Rect();
        for (int row = 1; row <= 2; row++) {
            View word = AppDriver.reachable(AppDriver.findText(left, colourNames[row - 1]));
            for (int i = 0; i < 2; i++) {
                View cell = AppDriver.reachable(right.findViewWithTag(row + "%" + i));
                int[] w = new int[2], c = new int[2];
                word.getLocationInWindow(w);
                cell.getLocationInWindow(c);
                assertEquals("row " + row + ": word at y " + w[1] + ", cell at y " + c[1], w[1], c[1], 2);
                assertTrue(c[0] >= w[0] + word.getWidth());
                for (View v : new View[] {word, cell}) assertTrue(whole + " of " + v.getWidth() + "x" + v.getHeight(), v.getGlobalVisibleRect(whole) && whole.height() == v.getHeight() && whole.width() == v.getWidth());
            }
        }
        // 米白 S 2 and 黑色 M 4 typed into their cells through the number keys
        for (int[] t : new int[][] {{1, 0, 2}, {2, 1, 4}}) {
            AppDriver.tap(right.findViewWithTag(t[0] + "%" + t[1]));
            assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                    cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
            AppDriver.type(AppDriver.latestDialog().findViewById(R.id.et_dialog_remark2), "" + t[2]);
            AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_require));
            assertTrue(AppDriver.waitFor(() -> ("" + t[2]).contentEquals(((android.widget.TextView) right.findViewWithTag(t[0] + "%" + t[1])).getText()), 3000));
        }
        AppDriver.clickText(goods.getWindow().getDecorView(), "拿货记录");
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DetailHistoryActivity.class, 5000));
        // 选好了, the scanner's 确定, and the sale saved owing: the stored order holds the typed counts per colour and size
        AppDriver.tap(goods.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(goods::isFinishing, 3000);
        SalesJobsTest.returnResult(goods, scan);
        AppDriver.tap(scan.findViewById(R.id.tv_sure));
        SalesJobsTest.returnResult(scan, sale);
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("B200"), 3000);
        java.util.Map<String, Long> byCell = new java.util.HashMap<>();
        for (com.google.gson.JsonElement cs : saveOwing(sale).getAsJsonArray("details").get(0).getAsJsonObject().getAsJsonArray("colorsizes")) {
            com.google.gson.JsonObject c = cs.getAsJsonObject();
            if (c.get("quantity").getAsLong() != 0) byCell.put(c.get("colorguid").getAsString() + c.get("sizeguid").getAsString(), c.get("quantity").getAsLong());
        }
        assertEquals(java.util.Map.of(colours[0] + sizes[0], 2L, colours[1] + sizes[1], 4L), byCell);
    }

    /**
     * Job 43 on the pad: B200 (米白 and 黑色 in F码 and M, 80.00) scanned into the sale; its grid's 米白 F码 takes 2, then with
     * the grid on prices the cell's keys open on its price and 确定 keeps it: the sale stores the 2 at 80.00.
     */
    @Test
    public void job43_padGridPriceKeptWhenConfirmed() {
        String[] colours = {COLOR, "0c0c0c0c-0000-4000-8000-0000000000c2"}, colourNames = {"米白", "黑色"};
        for (int k = 0; k < 2; k++) {
            SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + colours[k] + "\",\"name\":\"" + colourNames[k] + "\",\"dtype\":1}");
        }
        String m = "05050505-0000-4000-8000-0000000000b2";
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + m + "\",\"name\":\"M\",\"dtype\":2}");
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":13,\"name\":\"扫描识别\",\"type\":2,\"value\":\"标签码\"}");
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + B200 + "\",\"itemno\":\"B200\",\"name\":\"长裤\","
                + "\"tprice\":80000,\"sprice\":80000,\"cprice\":40000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + COLOR
                + "\",\"name\":\"米白\"},{\"guid\":\"" + colours[1] + "\",\"name\":\"黑色\"}],\"sizes\":[{\"guid\":\"" + SIZE
                + "\",\"name\":\"F码\"},{\"guid\":\"" + m + "\",\"name\":\"M\"}]}");
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        pickCustomer(sale);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(sale.findViewById(R.id.iv_saomiao));
        Activity scan = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity.class, 5000);
        assertTrue(((cn.bingoogolapple.qrcode.core.QRCodeView) scan.findViewById(R.id.qrcodeView)).deliverScanResult("B200"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(scan.getWindow().getDecorView(), "长裤/B200") != null, 5000));
        AppDriver.clickText(scan.getWindow().getDecorView(), "长裤/B200");
        Activity goods = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsActivity.class, 5000);
        View right = goods.findViewById(R.id.right_container_listview), grid = goods.findViewById(R.id.include_sizemore);
        assertTrue(AppDriver.waitFor(() -> right.findViewWithTag("1%0") != null, 5000));
        grid.requestRectangleOnScreen(new android.graphics.Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
        java.util.function.Supplier<String> cell = () -> ((android.widget.TextView) right.findViewWithTag("1%0")).getText().toString();
        for (String typed : new String[] {"2", null}) { // 2 pieces; then on prices, the price confirmed as the keys show it
            if (typed == null) {
                AppDriver.tap(goods.findViewById(R.id.iv_pricechange));
                assertTrue(AppDriver.waitFor(() -> !"2".equals(cell.get()), 3000));
            }
            String shown = typed != null ? typed : cell.get();
            AppDriver.tap(right.findViewWithTag("1%0"));
            assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                    cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
            if (typed != null) AppDriver.type(AppDriver.latestDialog().findViewById(R.id.et_dialog_remark2), typed);
            android.app.Dialog keys = AppDriver.latestDialog();
            AppDriver.tap(keys.findViewById(R.id.btn_require));
            AppDriver.waitFor(() -> !keys.isShowing() && shown.equals(cell.get()), 3000);
            assertEquals(shown, cell.get());
        }
        AppDriver.tap(goods.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(goods::isFinishing, 3000);
        SalesJobsTest.returnResult(goods, scan);
        AppDriver.tap(scan.findViewById(R.id.tv_sure));
        SalesJobsTest.returnResult(scan, sale);
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("B200"), 3000);
        java.util.List<String> cells = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement cs : saveOwing(sale).getAsJsonArray("details").get(0).getAsJsonObject().getAsJsonArray("colorsizes")) {
            com.google.gson.JsonObject c = cs.getAsJsonObject();
            if (c.get("quantity").getAsLong() != 0) cells.add(c.get("colorguid").getAsString() + " " + c.get("quantity") + "*" + c.get("price"));
        }
        assertEquals(java.util.List.of(COLOR + " 2*80000"), cells);
    }

    /**
     * Job 43 on the pad: the label scanner with 批码 (pm) and the count lock on; A100 (米白 F码) read twice, then the minus
     * key sets the count to -1 and A100 is read again: that scan takes one piece back, so the sale stores 1.
     */
    @Test
    public void job43_padNegativeBatchScanTakesBack() throws Exception {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":13,\"name\":\"扫描识别\",\"type\":2,\"value\":\"标签码\"}");
        Activity sale = openPicSale();
        SalesSeed.call(server, MOBILE, "Product/CodeSave_V2", "{\"guid\":\"" + PGUID + "\",\"codes\":[{\"code\":\"6900000000431\","
                + "\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\"" + SIZE + "\"}]}");
        pickCustomer(sale);
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "pm", 1); // the 批码 and lock switches, as they store themselves
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "lock", 1);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(sale.findViewById(R.id.iv_saomiao));
        Activity scan = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity.class, 5000);
        cn.bingoogolapple.qrcode.core.QRCodeView qr = scan.findViewById(R.id.qrcodeView);
        androidx.recyclerview.widget.RecyclerView rows = scan.findViewById(R.id.rl_show);
        java.lang.reflect.Field handling = scan.getClass().getDeclaredField("isHandling"); // the screen's one-read-a-second guard
        handling.setAccessible(true);
        String[] codes = {"A100", "6900000000431", "A100"};
        for (int i = 0; i < codes.length; i++) {
            if (i == 2) AppDriver.tap(scan.findViewById(R.id.tv_recede)); // 1 becomes -1
            assertTrue(AppDriver.waitFor(() -> {
                try {
                    return !handling.getBoolean(scan);
                } catch (IllegalAccessException e) {
                    return false;
                }
            }, 5000));
            assertTrue(qr.deliverScanResult(codes[i]));
            int n = i + 1;
            assertTrue(AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == n, 5000));
        }
        AppDriver.tap(scan.findViewById(R.id.tv_sure));
        SalesJobsTest.returnResult(scan, sale);
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("A100"), 3000);
        assertEquals(1, saveOwing(sale).get("totalquantity").getAsLong());
    }

    /**
     * Job 43 on the pad: in the colour/size table (AddGoodNewActivity) of B200 (米白 in S and M), the 价格输入界面 switch
     * turns the number keys to prices; its 米白 S cell typed 1, 2, ".", 5 reads the price 12.5.
     */
    @Test
    public void job43_padPriceWithDecimalPoint() {
        String[] sizes = {"05050505-0000-4000-8000-0000000000b1", "05050505-0000-4000-8000-0000000000b2"};
        SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + COLOR + "\",\"name\":\"米白\",\"dtype\":1}");
        for (int i = 0; i < 2; i++) {
            SalesSeed.call(server, MOBILE, "Product/ProDictSave", "{\"guid\":\"" + sizes[i] + "\",\"name\":\"" + "SM".charAt(i) + "\",\"dtype\":2}");
        }
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"guid\":\"" + B200 + "\",\"itemno\":\"B200\",\"name\":\"长裤\","
                + "\"tprice\":80000,\"sprice\":80000,\"cprice\":40000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + COLOR
                + "\",\"name\":\"米白\"}],\"sizes\":[{\"guid\":\"" + sizes[0] + "\",\"name\":\"S\"},{\"guid\":\"" + sizes[1] + "\",\"name\":\"M\"}]}");
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        pickCustomer(sale);
        AppDriver.tap(goodsCell(sale, "B200", R.id.ll_item));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodNewActivity.class, 5000);
        assertNotNull(add);
        View table = add.findViewById(R.id.rl_view);
        String tag = "0&&0&&" + COLOR + "&&" + sizes[0];
        assertTrue(AppDriver.waitFor(() -> table.findViewWithTag(tag) != null, 5000));
        AppDriver.tap(table.findViewWithTag(tag));
        AppDriver.tap(add.findViewById(R.id.ll_price));
        AppDriver.idleFor(300);
        for (int id : new int[] {R.id.tv_num1, R.id.tv_num2, R.id.tv_num12, R.id.tv_num5}) AppDriver.tap(add.findViewById(id));
        AppDriver.waitFor(() -> "12.5".contentEquals(((android.widget.TextView) table.findViewWithTag(tag)).getText()), 3000);
        assertEquals("12.5", ((android.widget.TextView) table.findViewWithTag(tag)).getText().toString());
    }

    /**
     * Job 43 on the pad: the picture sale screen's 备注 takes the remark 发顺丰; opened again, the remark screen shows it, so
     * its 保存 keeps it.
     */
    @Test
    public void job43_padRemarkShownWhenOpenedAgain() {
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.tap(sale.findViewById(R.id.ll_remark));
        Activity remark = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.RemarkActivity.class, 5000);
        assertNotNull("remark screen", remark);
        AppDriver.type(remark.findViewById(R.id.et_memo), "发顺丰");
        AppDriver.tap(remark.findViewById(R.id.tv_save_ivientoty));
        SalesJobsTest.returnResult(remark, sale);
        // the host's part: the finished screen goes away
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(remark);
        AppDriver.tap(sale.findViewById(R.id.ll_remark));
        Activity again = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.RemarkActivity.class, 5000);
        assertNotNull("remark screen", again);
        assertEquals("发顺丰", ((android.widget.TextView) again.findViewById(R.id.et_memo)).getText().toString());
        AppDriver.tap(again.findViewById(R.id.tv_save_ivientoty));
        SalesJobsTest.returnResult(again, sale);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(again);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).toString(),
                AppDriver.texts(sale.getWindow().getDecorView()).contains("备注：发顺丰"));
        // a new order (新单) drops the sale's draft
        AppDriver.tap(sale.findViewById(R.id.tv_neworder));
        SalesJobsTest.confirm(); // 确定重新开单?
        AppDriver.waitFor(() -> false, 300);
    }

    /**
     * Job 46 on the pad: a sale of one A100 to 陈一 taken to 收款, 在线支付, 客户扫我: the QR screen shows the customer's
     * pay order (waiting, the stand-in has no pay platform), and its 取消 cancels it. Back on the sale screen, 新单.
     */
    @Test
    public void job46_padCancelQrPayment() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity sale = openPicSale();
        AppDriver.waitFor(() -> false, 1000);
        pickCustomer(sale);
        AppDriver.tap(goodsCell(sale, "A100", R.id.tv_add));
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(sale.findViewById(R.id.tv_pay));
        Activity pay = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryPayActivity.class, 8000);
        assertNotNull(pay);
        AppDriver.waitFor(() -> false, 500);
        // the checkout's figures stand beside their words: 应收 50.00 in one row
        assertEquals(java.util.List.of("应收", "50.00"), AppDriver.texts((View) AppDriver.findText(pay.getWindow().getDecorView(), "应收").getParent()));
        assertFalse(AppDriver.texts(pay.getWindow().getDecorView()).contains("清除优惠券")); // no coupon to clear
        AppDriver.tap(pay.findViewById(R.id.ll_payline));
        Activity line = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayLineActivity.class, 5000);
        assertNotNull(line);
        AppDriver.tap(line.findViewById(R.id.tv_ercodepay));
        Activity qr = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.PayErcodeActivity.class, 5000);
        assertNotNull(qr);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(qr.getWindow().getDecorView()).contains("客户：陈一"), 5000));
        android.widget.ImageView code = qr.findViewById(R.id.iv_ercode);
        assertTrue("the pay order's QR code", AppDriver.waitFor(() -> code.getDrawable() != null, 5000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(qr.findViewById(R.id.tv_cancle));
        AppDriver.waitFor(() -> !server.requests("Order/PayCancel_V2").isEmpty(), 5000);
        AppDriver.waitFor(() -> false, 300);
        assertTrue(qr.isFinishing());
        assertEquals(2, com.google.gson.JsonParser.parseString(server.records(MOBILE, "payorder")).getAsJsonArray().get(0)
                .getAsJsonObject().get("paystate").getAsInt());
        // the cashier leaves the pay screen and starts a new order (新单), which drops the sale's draft
        AppDriver.tap(pay.findViewById(R.id.ll_back));
        SalesJobsTest.returnResult(pay, sale);
        AppDriver.tap(sale.findViewById(R.id.tv_neworder));
        SalesJobsTest.confirm(); // 确定重新开单?
        AppDriver.waitFor(() -> false, 300);
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).contains("「选择客户」"));
    }

    /** Job 50 on the pad: the 销售 tab's 销售单 page lists the seeded sale to 孙二; the row opens the document. */
    @Test
    public void job50_padSalesPageRow() {
        openSalesPageRow("销售单", "order/OrderSave_V2", 1);
    }

    /** Job 49 on the pad: the 销售 tab's 销售订单 page lists the seeded reservation of 孙二; the row opens the order. */
    @Test
    public void job49_padReservationPageRow() {
        openSalesPageRow("销售订单", "order/ReserveSave_V1", 6);
    }

    /**
     * An order of 2 A100 to 孙二 seeded through path; the 销售 tab, its page of this title (the tab switch loads no
     * page, the title does); the row of 孙二 tapped: the document screen opens with 孙二, the page's kind and the line.
     */
    void openSalesPageRow(String page, String path, int ordertype) {
        seedAndSync();
        String cguid = com.google.gson.JsonParser.parseString(SalesSeed.call(server, MOBILE, "client/ClientSave",
                "{\"name\":\"孙二\",\"clienttype\":1}")).getAsJsonObject().get("guid").getAsString();
        SalesSeed.call(server, MOBILE, path, "{\"ordertype\":" + ordertype + ",\"clientguid\":\"" + cguid
                + "\",\"details\":" + SalesJobsTest.line(2) + "}");
        AppDriver.tap(main.findViewById(R.id.rb_sale));
        View decor = main.getWindow().getDecorView();
        AppDriver.clickText(decor, page);
        View[] shown = new View[1];
        assertTrue(AppDriver.waitFor(() -> (shown[0] = onScreen(decor, "孙二")) != null, 5000));
        View list = shown[0];
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) list = (View) list.getParent();
        SalesJobsTest.clickRow(list, "孙二");
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull(doc);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("「 孙二 」" + page), 5000));
        assertTrue(AppDriver.texts(doc.getWindow().getDecorView()).contains("A100/衬衫"));
        AppDriver.barOnTop(doc, "「 孙二 」" + page, R.id.lv_show);
        java.util.List<String> no = AppDriver.texts((View) AppDriver.findText(doc.getWindow().getDecorView(), "单号").getParent());
        assertTrue(no.toString(), no.size() == 2 && no.get(1).startsWith(ordertype == 6 ? "XD" : "XS")); // the number beside its word
    }

    /**
     * Job 53 on the pad: with 送货单 on (company setting 47), a sale of 3 A100 opened as a document, 更多, 发货: the ship
     * screen lists the line (未发货：3); the row's ll_return (its name and counts) opens the line's 选择发货数量 screen, where
     * 1 of its size is picked; 确定发货 then stores a 发货单 of 1, which the document's 发货 bar lists.
     */
    @Test
    public void job53_padOpenShipLine() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        seedAndSync();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"details\":" + SalesJobsTest.line(3).replace("\"colorsizes\"", "\"specialinfo\":\"\",\"colorsizes\"") + "}");
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
        cn.dradafen.www.pad.view.order.InInventoryBuyActivity.start(main, 1, o.get("orderid").getAsString(), o.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("A100/衬衫"), 5000));
        // the document's write-off answer (not written off) hides its badge; the menu, built once, then offers 发货
        assertTrue(AppDriver.waitFor(() -> doc.findViewById(R.id.tv_over).getVisibility() == View.GONE, 5000));
        AppDriver.tap(doc.findViewById(R.id.tv_more));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "发货"); // the menu
        Activity ship = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DeliverOrderActivity.class, 5000);
        assertNotNull(ship);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫") != null, 3000));
        assertTrue(AppDriver.texts(ship.getWindow().getDecorView()).contains("未发货：3"));
        View line = AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫");
        while (line.getId() != R.id.ll_return) line = (View) line.getParent();
        AppDriver.tap(line);
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsDeliverActivity.class, 5000);
        assertNotNull(add);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).contains("选择发货数量"));
        // the line's sizes (its stock answer in; the line carries the specialinfo "" every sale screen saves): F码 +1, 加入发货单; back on the 发货单, 确定发货 saves 1 of the 3
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(), AppDriver.waitFor(() -> AppDriver.findText(add.getWindow().getDecorView(), "F码") != null, 5000));
        View size = AppDriver.findText(add.getWindow().getDecorView(), "F码");
        while (size.findViewById(R.id.tv_add) == null) size = (View) size.getParent();
        SalesJobsTest.stillToShipUnderHead(add, size);
        AppDriver.tap(size.findViewById(R.id.tv_add));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：1"), 3000));
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        assertTrue(AppDriver.waitFor(add::isFinishing, 3000));
        // the host hands the finished screen's result (request 70) back to the 发货单
        org.robolectric.Shadows.shadowOf(ship).receiveResult(add.getIntent(), org.robolectric.Shadows.shadowOf(add).getResultCode(),
                AppDriver.delivered(org.robolectric.Shadows.shadowOf(add).getResultIntent()));
        assertTrue(AppDriver.texts(ship.getWindow().getDecorView()).toString(), AppDriver.waitFor(() -> AppDriver.texts(ship.getWindow().getDecorView()).toString().contains("款1件"), 3000));
        AppDriver.tap(ship.findViewById(R.id.tv_send));
        assertTrue(AppDriver.waitFor(() -> server.records(MOBILE, "deliver").contains("\"totalquantity\":1"), 5000));
        assertTrue(AppDriver.waitFor(ship::isFinishing, 5000));
        // the document opened again shows its 发货 bar (部分发货), which opens the sale's 发货记录: the one 发货单
        cn.dradafen.www.pad.view.order.InInventoryBuyActivity.start(main, 1, o.get("orderid").getAsString(), o.get("orderno").getAsString(), 1);
        Activity again = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again.getWindow().getDecorView()).contains("部分发货"), 5000));
        AppDriver.clickText(again.getWindow().getDecorView(), "部分发货 "); // the bar's word as the document writes it
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DeliverListActivity.class, 5000);
        assertNotNull("delivery records", list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list.getWindow().getDecorView()).contains("发货人: 老板"), 5000));
        AppDriver.barOnTop(list, "发货记录", R.id.rl_list);
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(list.getWindow().getDecorView()), "发货人: 老板"));
        // the 发货单 opened from its row: its foot shows the shop beside 门店 and the date beside 日期
        AppDriver.clickText(list.getWindow().getDecorView(), "发货人: 老板");
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DeliverDetailActivity.class, 5000);
        assertNotNull("delivery screen", detail);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(detail.getWindow().getDecorView(), "门店") != null
                && ((android.widget.TextView) detail.findViewById(R.id.tv_date)).getText().length() > 0, 5000));
        View shop = (View) AppDriver.findText(detail.getWindow().getDecorView(), "门店").getParent();
        assertEquals("总店", ((android.widget.TextView) shop.findViewById(R.id.tv_shop)).getText().toString());
        View date = (View) AppDriver.findText(detail.getWindow().getDecorView(), "日期").getParent();
        assertTrue(((android.widget.TextView) date.findViewById(R.id.tv_date)).getText().toString().startsWith("20"));
        // 2 are left: its 发货 opens a new 发货单 for them
        AppDriver.clickText(list.getWindow().getDecorView(), "发货");
        Activity next = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DeliverOrderActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(next.getWindow().getDecorView()).contains("未发货：2"), 5000));
    }

    /**
     * Job 53 on the pad: a sale of 6 A100 packed 3 to a package (手), opened as a document, 更多, 发货, its line: the
     * size table's 输入数量 asks for 手; 1 typed, the line takes one package, 总数：3.
     */
    @Test
    public void job53_padShipPackages() {
        SalesSeed.call(server, MOBILE, "company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        seedAndSync();
        String saved = SalesSeed.call(server, MOBILE, "order/OrderSave_V2", "{\"ordertype\":1,\"details\":" + SalesJobsTest.line(6)
                .replace("\"colorsizes\":[{", "\"specialinfo\":\"\",\"colorsizes\":[{\"packagecount\":3,") + "}");
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
        cn.dradafen.www.pad.view.order.InInventoryBuyActivity.start(main, 1, o.get("orderid").getAsString(), o.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.InInventoryBuyActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> doc.findViewById(R.id.tv_over).getVisibility() == View.GONE, 5000));
        AppDriver.tap(doc.findViewById(R.id.tv_more));
        AppDriver.clickText(AppDriver.latestDialog().getWindow().getDecorView(), "发货");
        Activity ship = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.DeliverOrderActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫") != null, 3000));
        View line = AppDriver.findText(ship.getWindow().getDecorView(), "A100/衬衫");
        while (line.getId() != R.id.ll_return) line = (View) line.getParent();
        AppDriver.tap(line);
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodsDeliverActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(add.getWindow().getDecorView(), "F码") != null, 5000));
        AppDriver.tap(add.findViewById(R.id.tv_add_num));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
        AppDriver.type(AppDriver.latestDialog().findViewById(R.id.et_dialog_remark2), "1");
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_require));
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).toString(),
                AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：3"), 3000));
    }

    /** The first view below root showing the text inside the window (a pager lays its other pages out beside it). */
    static View onScreen(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = onScreen(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static final String B200 = "0a0a0a0a-0000-4000-8000-0000000000b2";

    /**
     * Job 48 on the pad: 开销售订单 with 陈一, goods A100 and B200 picked one piece each through the add-goods screen: the
     * totals line counts 2款 (each size row's cells under their heads); opened again from its draft it still does. There a
     * second finger on an open line closes its colour/size group, its name opens its goods screen, a line's delete mark
     * takes the line off and a colour/size cell's delete mark the cell.
     */
    @Test
    public void job48_padReservationCountsGoods() {
        seedB200();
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
            org.robolectric.android.controller.ActivityController<cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity> screen = startedGoods(goods);
            Activity add = screen.get();
            AppDriver.waitFor(() -> false, 500);
            // the size list's head row: its price column (销售价, which edits all prices) is within reach
            AppDriver.reachable(AppDriver.findText(add.findViewById(R.id.include_size_lever), "销售价"));
            // each switch and figure shown stands beside its word: 历史价格, 二维显示, 折扣; 款数 and 金额 at the foot
            View decor = add.getWindow().getDecorView();
            assertSame(add.findViewById(R.id.iv_er).getParent(), AppDriver.findText(decor, "二维显示").getParent());
            assertSame(add.findViewById(R.id.iv_price).getParent(), AppDriver.findText(decor, "历史价格").getParent());
            assertSame(add.findViewById(R.id.tv_amount).getParent(), AppDriver.findText(decor, "折扣").getParent());
            assertSame(add.findViewById(R.id.tv_pro_num).getParent(), AppDriver.findText(decor, "款数").getParent());
            assertSame(add.findViewById(R.id.tv_amout_all).getParent(), AppDriver.findText(decor, "金额").getParent());
            // one piece typed through the size line's 输入数量
            AppDriver.clickText(add.findViewById(R.id.include_size_lever), "输入数量");
            assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                    cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
            android.app.Dialog keys = AppDriver.latestDialog();
            AppDriver.type(keys.findViewById(R.id.et_dialog_remark2), "1");
            AppDriver.tap(keys.findViewById(R.id.btn_require));
            AppDriver.waitFor(() -> false, 300);
            assertTrue(AppDriver.texts(decor).toString(), AppDriver.texts(decor).contains("已选1"));
            // the size row's cells each under their head: size, 未发, 销售价, the count (数量) and 总数
            View lever = add.findViewById(R.id.include_size_lever), row = ((android.view.ViewGroup) lever.findViewById(R.id.explv_in)).getChildAt(0);
            int[][] cols = {{R.id.tv_sizecolorname, R.id.tv_size}, {R.id.tv_show_stock, R.id.tv_invent}, {R.id.tv_editor, R.id.tv_price}, {R.id.tv_all, R.id.tv_all}};
            for (int[] c : cols) AppDriver.under(lever.findViewById(c[0]), row.findViewById(c[1]), 2);
            AppDriver.under(AppDriver.findText(lever, "数量"), row.findViewById(R.id.ll_size), 2);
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
        // a finger on A100's line (its subtotal) opens its colour/size group, a second one closes it
        View lines = again.findViewById(R.id.lv_show);
        for (boolean open : new boolean[] {true, false}) {
            AppDriver.clickText(lines, "小计：50.00");
            assertTrue(open ? "group not opened" : "group not closed", AppDriver.waitFor(() -> (AppDriver.findText(lines, "米白/F码") != null) == open, 3000));
        }
        // a finger on its name opens its goods screen (started by the host) with its piece, closed again with 选好了
        AppDriver.clickText(lines, "A100/衬衫");
        org.robolectric.android.controller.ActivityController<cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity> screen =
                startedGoods("the line's name opened no goods screen");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(screen.get().getWindow().getDecorView()).contains("已选1"), 5000)); // its piece
        AppDriver.tap(screen.get().findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(screen.get()::isFinishing, 3000);
        SalesJobsTest.returnResult(screen.get(), again);
        screen.pause().stop().destroy();
        // B200's delete mark asks, and confirmed takes the line off
        View row = AppDriver.findText(AppDriver.reachable(lines), "B200/长裤"); // the list lays out its lines again
        while (row.getId() != R.id.rl_item) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.iv_del));
        assertTrue(AppDriver.dialogShows("确定删除[长裤/B200]?", 3000));
        SalesJobsTest.confirm();
        android.widget.TextView left = again.findViewById(R.id.tv_pack);
        assertTrue(left.getText().toString(), AppDriver.waitFor(() -> left.getText().toString().startsWith("1款")
                && AppDriver.findText(lines, "B200/长裤") == null, 3000));
        // A100's colour/size cell: its delete mark asks, and confirmed takes the cell out, and with it the line (its only cell)
        AppDriver.clickText(lines, "小计：50.00");
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(lines, "米白/F码") != null, 3000));
        View cell = AppDriver.findText(lines, "米白/F码");
        while (cell.findViewById(R.id.iv_del) == null) cell = (View) cell.getParent();
        AppDriver.tap(cell.findViewById(R.id.iv_del));
        assertTrue(AppDriver.dialogShows("确定删除[衬衫/A100/米白/F码]?", 3000));
        SalesJobsTest.confirm();
        assertTrue(AppDriver.texts(lines).toString(), AppDriver.waitFor(() -> AppDriver.findText(lines, "A100/衬衫") == null, 3000));
    }

    /** The add-goods screen that the reservation asked the host to start, started as the host does (fails with the message when none). */
    static org.robolectric.android.controller.ActivityController<cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity> startedGoods(String message) {
        android.content.Intent[] asked = new android.content.Intent[1];
        AppDriver.waitFor(() -> (asked[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, 5000);
        assertNotNull(message, asked[0]);
        return org.robolectric.Robolectric.buildActivity(cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity.class, asked[0]).setup();
    }

    /** Goods B200 (长裤, 米白 F码, 30.00). */
    void seedB200() {
        SalesSeed.call(server, MOBILE, "Product/Save_V2", "{\"itemno\":\"B200\",\"name\":\"长裤\",\"tprice\":30000,"
                + "\"sprice\":30000,\"cprice\":20000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + COLOR + "\",\"name\":\"米白\"}],"
                + "\"sizes\":[{\"guid\":\"" + SIZE + "\",\"name\":\"F码\"}],\"skus\":[{\"colorguid\":\"" + COLOR + "\",\"sizeguid\":\""
                + SIZE + "\",\"tprice\":0,\"cprice\":0}]}");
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

    /** The control (id) of the goods grid's cell that shows the item number, once the grid has laid out its cells. */
    static View goodsCell(Activity sale, String itemno, int control) {
        View goods = SalesJobsTest.firstRecycler(sale.findViewById(R.id.rl_goodlist));
        AppDriver.waitFor(() -> AppDriver.findText(goods, itemno) != null, 1000);
        View cell = AppDriver.findText(AppDriver.reachable(goods), itemno);
        assertNotNull(AppDriver.texts(goods).toString(), cell);
        while (cell.findViewById(control) == null) cell = (View) cell.getParent();
        return cell.findViewById(control);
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

    /** Saved owing (确定欠款开单?): the sale as the stand-in stored it (its last stored order). */
    com.google.gson.JsonObject saveOwing(Activity sale) {
        int saved = server.requests("order/OrderSave_V2").size();
        AppDriver.tap(sale.findViewById(R.id.tv_owing));
        AppDriver.waitFor(() -> false, 500);
        SalesJobsTest.confirm(); // 确定欠款开单?
        AppDriver.waitFor(() -> server.requests("order/OrderSave_V2").size() > saved, 5000);
        AppDriver.waitFor(() -> false, 500);
        com.google.gson.JsonArray orders = com.google.gson.JsonParser.parseString(server.records(MOBILE, "order")).getAsJsonArray();
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Saved owing; the stand-in's sale to 陈一 of qty pieces, all owing, and the stock left. */
    void saveOwingAndCheck(Activity sale, int qty) {
        com.google.gson.JsonObject o = saveOwing(sale);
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
     * 1, 0 and 确定 on the new line's quantity; B200 picked next, A100's quantity is drawn dark; saved owing: a sale of 10
     * pieces, 500.00 owing, no stock left.
     */
    @Test
    public void job43_padSaleOrderNewFromMainScreen() {
        cn.dradafen.www.utils.ToolFile.putInt(MOBILE + "ordershow", 0);
        seedB200(); // a second goods, for a second line
        seedAndSync();
        AppDriver.tap(main.findViewById(R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderNewActivity.class, 5000);
        assertNotNull(sale);
        AppDriver.waitFor(() -> false, 1000);
        // its title names the screen (销售开单); no stand-by 标题 or 下一个 shows
        java.util.List<String> words = AppDriver.texts(sale.getWindow().getDecorView());
        assertTrue(words.toString(), words.contains("销售开单") && !words.contains("标题") && !words.contains("下一个"));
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
        // the customer's name on one line of its field; the keys 1, 0 and 确定 (the keypad's foot row, within its column)
        assertEquals(1, ((android.widget.TextView) sale.findViewById(R.id.tv_customer_show)).getLineCount());
        AppDriver.clickText(sale.getWindow().getDecorView(), "字母键盘"); // the letter keys open beside the number keys
        View keys = sale.findViewById(R.id.right_keyboard), zero = AppDriver.findText(keys, "0");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(zero.getGlobalVisibleRect(seen) && seen.height() == zero.getHeight()); // shown whole
        for (String key : new String[]{"1", "0", "确定"}) {
            AppDriver.clickText(keys, key);
            AppDriver.waitFor(() -> false, 300);
        }
        assertTrue(AppDriver.texts(sale.getWindow().getDecorView()).contains("1款 10件 金额：500.00"));
        // the line's 10 stands under the list's head 数量
        View head = AppDriver.findText(sale.getWindow().getDecorView(), "数量"), qty = AppDriver.findText(sale.findViewById(R.id.rlv_goodsdetail), "10");
        AppDriver.under(head, qty, head.getWidth() / 2);
        // B200 picked too: its new line is the chosen one; A100's 10 (not chosen) is drawn opaque and dark on its white
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "B200");
        View[] found = new View[1];
        AppDriver.waitFor(() -> AppDriver.findText(found[0] = SalesJobsTest.firstRecycler(sale.findViewById(R.id.top_goodslayout)), "B200") != null, 5000);
        SalesJobsTest.clickRow(found[0], "B200");
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(sale.findViewById(R.id.rlv_goodsdetail), "B200\n长裤") != null, 3000));
        int ink = ((android.widget.TextView) AppDriver.findText(sale.findViewById(R.id.rlv_goodsdetail), "10")).getCurrentTextColor();
        assertTrue(Integer.toHexString(ink), android.graphics.Color.alpha(ink) == 255 && android.graphics.Color.luminance(ink) < 0.2f);
        saveOwingAndCheck(sale, 10);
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
        AppDriver.barOnTop(pic, "图片分享", R.id.iv_show);
        android.widget.ImageView shown = pic.findViewById(R.id.iv_show);
        assertTrue(AppDriver.waitFor(() -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000));
        assertEquals(384, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertTrue(server.requests("Print_V5/OrderPrint").get(0).body.contains("\"printers\":[]"));
        // the goods-picture switch beside its word: tapped, the picture is drawn again without the goods pictures
        View label = AppDriver.findText(pic.getWindow().getDecorView(), "商品图片");
        AppDriver.tap(((View) label.getParent()).findViewById(R.id.iv_show_goods_pic));
        assertTrue(AppDriver.waitFor(() -> server.requests("Print_V5/OrderPrint").size() == 2, 5000));
        assertTrue(server.requests("Print_V5/OrderPrint").get(1).body.contains("\"showpic\":false"));
    }
}
