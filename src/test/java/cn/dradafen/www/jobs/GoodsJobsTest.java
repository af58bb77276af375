package cn.dradafen.www.jobs;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Goods and stock work from the phone main screen (jobs 28–42), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsJobsTest {
    private static int seq;
    private StandInServer server;
    private AppDriver driver;
    private String mobile;
    private final java.util.Map<String, String> dictGuids = new java.util.LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        mobile = String.format("1390022%04d", (int) (System.nanoTime() % 10000));
    }

    @After
    public void tearDown() {
        AppDriver.settle(server);
        server.stop();
    }

    private Activity login() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        assertNotNull("main screen", main);
        // the main screen settles (its pages are added) before the user taps a tab
        AppDriver.waitFor(() -> false, 1500);
        return main;
    }

    /** Posts to the stand-in as the logged-in user (another device's part: data that exists before the job). */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("authorization", ToolFile.getString(ToolFile.getString("sp_user_name") + "authorization"));
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void addProduct(String itemno, String name, int stock) throws Exception {
        post("Product/Save_V2", "{\"itemno\":\"" + itemno + "\",\"name\":\"" + name + "\",\"tprice\":100,\"cprice\":60"
                + ",\"packagecount\":1,\"sunit\":\"件\""
                + ",\"stores\":[{\"quantity\":" + stock + "}]}");
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void confirm() {
        android.app.Dialog d = AppDriver.latestDialog();
        assertNotNull("confirm dialog", d);
        AppDriver.tap(d.findViewById(R.id.btn_dialog_confirm));
    }

    private static String dialogText() {
        android.app.Dialog d = AppDriver.latestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" ", AppDriver.texts(d.getWindow().getDecorView()));
    }

    /** The goods list of the goods tab (another tab has its own rl_view). */
    private static androidx.recyclerview.widget.RecyclerView goodsList(Activity a) {
        View sticky = a.findViewById(R.id.sticky_layout);
        return sticky == null ? null : sticky.findViewById(R.id.rl_view);
    }

    private static boolean shows(Activity a, String text) {
        View rv = goodsList(a);
        return text.startsWith("商品目录") ? AppDriver.findText(decor(a), text) != null
                : rv != null && AppDriver.findText(rv, text) != null;
    }

    private void waitShows(Activity a, String text) {
        assertTrue("'" + text + "' shown; visible: " + AppDriver.texts(decor(a)) + " " + server.requests(),
                AppDriver.waitFor(() -> shows(a, text), 15000));
    }

    /** A view of the goods tab (other tabs use the same ids): the nearest one around the goods list. */
    private static View goodsView(Activity a, int id) {
        for (View v = a.findViewById(R.id.sticky_layout); v != null; v = (View) v.getParent()) {
            View found = v.findViewById(id);
            if (found != null) return found;
            if (!(v.getParent() instanceof View)) break;
        }
        return null;
    }

    /** Product names of the list rows, top down. */
    private static java.util.List<String> rowNames(Activity a) {
        java.util.List<String> names = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rv = goodsList(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (tv != null) names.add(tv.getText().toString());
        }
        return names;
    }

    /** 新款建档 from the goods tab's "+". */
    private cn.dradafen.www.view.good.GoodsAddActivity openAdd(Activity main) {
        AppDriver.tap(main.findViewById(R.id.rb_file));
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.findText(decor(main), "商品目录 (0)");
        AppDriver.tap(main.findViewById(R.id.iv_add));
        cn.dradafen.www.view.good.GoodsAddActivity add =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsAddActivity.class, 8000);
        assertNotNull("GoodsAddActivity", add);
        AppDriver.waitFor(() -> false, 1500);
        return add;
    }

    private static void fillProduct(Activity add, String itemno, String name, String price) {
        AppDriver.type(add.findViewById(R.id.met_product_no), itemno);
        AppDriver.type(add.findViewById(R.id.met_product_name), name);
        AppDriver.type(add.findViewById(R.id.met_product_retailprice), price);
    }

    /** 30: 新增 stores the product; 30, 38: with 风衣 then on top, 停用 and 编辑商品 of the row below act on its own product. */
    @Test
    public void job30_addProduct() throws Exception {
        Activity main = login();
        addProduct("E501", "夹克", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "E501/夹克");
        Activity add = openAdd(main);
        fillProduct(add, "C300", "风衣", "199");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        AppDriver.waitFor(() -> server.records(mobile, "product").contains("C300"), 8000);
        String stored = server.records(mobile, "product");
        assertTrue(stored, stored.contains("\"name\":\"风衣\"") && stored.contains("19900"));
        finishInto(main, add);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add);
        assertTrue(rowNames(main).toString(), AppDriver.waitFor(
                () -> rowNames(main).equals(java.util.List.of("C300/风衣", "E501/夹克")), 8000));
        rowMenu(goodsRow(main, "E501"), "停用");
        confirm();
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(() -> stopped("E501"), 8000));
        assertFalse(stopped("C300"));
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        openEdit(main, "E501");
    }

    /** Whether the stand-in stores the product of this item number as stopped. */
    private boolean stopped(String itemno) {
        for (com.google.gson.JsonElement p : com.google.gson.JsonParser.parseString(server.records(mobile, "product")).getAsJsonArray()) {
            com.google.gson.JsonObject o = p.getAsJsonObject();
            if (itemno.equals(o.get("itemno").getAsString())) return o.has("isstop") && o.get("isstop").getAsBoolean();
        }
        return false;
    }

    /** 30: 编辑商品 of a product in colours opens with no dialog, shows its colours and sizes; 保存 keeps them. */
    @Test
    public void job30_editProductInColoursAndSizes() throws Exception {
        Activity main = login();
        colourSizeProduct();
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "F602/外套");
        editKeepsColoursAndSizes(openEdit(main, "F602"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job30_padEditProductInColoursAndSizes() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        colourSizeProduct();
        View goods = padGoodsTab(main, "外套"), rows = goods.findViewById(R.id.rl_view);
        // 30, 38: 新增 puts 风衣 on top; 编辑商品 and 停用 of 外套's row below then act on 外套's row
        Activity add = padNewProduct(main, goods, "C300", "风衣");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        finishInto(main, add);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(rows, "风衣") != null, 8000));
        AppDriver.clickText(rows, "外套");
        AppDriver.clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "编辑商品");
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(edit), "F602") != null, 8000));
        editKeepsColoursAndSizes(edit);
        finishInto(main, edit);
        boolean both = AppDriver.waitFor(() -> AppDriver.texts(rows).containsAll(java.util.List.of("风衣", "长外套")), 8000);
        assertTrue(AppDriver.texts(rows).toString(), both);
        AppDriver.clickText(rows, "长外套");
        AppDriver.clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "停用");
        confirm();
        assertTrue(AppDriver.waitFor(() -> stopped("F602") && !AppDriver.latestDialog().isShowing(), 8000));
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).containsAll(java.util.List.of("风衣", "长外套")));
    }

    private void editKeepsColoursAndSizes(Activity edit) {
        View colours = edit.findViewById(R.id.gv_colors), sizes = edit.findViewById(R.id.gv_sizes);
        assertTrue(dialogText() + AppDriver.texts(colours) + AppDriver.texts(sizes), AppDriver.waitFor(() -> AppDriver.texts(colours)
                .containsAll(java.util.List.of("红色", "蓝色")) && AppDriver.texts(sizes).containsAll(java.util.List.of("S", "M")), 8000));
        assertEquals("", dialogText());
        AppDriver.type(edit.findViewById(R.id.met_product_name), "长外套");
        AppDriver.tap(edit.findViewById(R.id.ll_save));
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "product").contains("长外套"), 8000));
        assertTrue(server.records(mobile, "product"), server.records(mobile, "product")
                .matches("(?s).*\"colors\":\\[[^]]*红色[^]]*蓝色.*\"sizes\":\\[[^]]*\"S\"[^]]*\"M\".*"));
    }

    @Test
    public void rules_productNeedsNameAndItemNo() throws Exception {
        Activity main = login();
        Activity add = openAdd(main);
        fillProduct(add, "D400", "", "10");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        assertTrue(dialogText(), dialogText().contains("请输入商品名称"));
        AppDriver.latestDialog().dismiss();
        AppDriver.idleFor(100);
        fillProduct(add, "", "背心", "10");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        AppDriver.waitFor(() -> dialogText().contains("请输入货号"), 8000);
        assertTrue(dialogText() + server.requests(), dialogText().contains("请输入货号"));
        assertEquals("[]", server.records(mobile, "product"));
    }

    @Test
    public void job28_browseSearchAndSortProducts() throws Exception {
        Activity main = login();
        // 送货单 on (company setting 47), which the app reads at its sync, before the goods tab loads
        post("company/CompanyConfigSave", "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        SalesJobsTest.sync(main);
        addProduct("A100", "衬衫", 5);
        addProduct("B200", "长裤", 3);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "商品目录 (2)");
        waitShows(main, "A100/衬衫");
        waitShows(main, "B200/长裤");
        // the goods card shows the product's words only, no stand-by word (卡片, 否) where the code writes nothing
        assertTrue(AppDriver.texts(goodsList(main)).toString(), AppDriver.findText(goodsList(main), "卡片") == null
                && AppDriver.findText(goodsList(main), "否") == null);
        // the row's stock figure (5) stands over 库存, its stock amount over 库存额
        View a100 = goodsRow(main, "A100/衬衫");
        View stockWord = AppDriver.findText(a100, "库存");
        assertTrue(AppDriver.texts(a100).toString(), stockWord != null && AppDriver.findText(a100, "库存额") != null
                && AppDriver.texts((View) stockWord.getParent()).contains("5"));
        // sort by stock (库存): most first, a second tap turns it round
        AppDriver.tap(goodsView(main, R.id.tv_num));
        assertTrue(AppDriver.waitFor(() -> rowNames(main).equals(java.util.Arrays.asList("A100/衬衫", "B200/长裤")), 8000));
        AppDriver.tap(goodsView(main, R.id.tv_num));
        assertTrue(rowNames(main).toString() + server.requests("product/ProductStoreList"),
                AppDriver.waitFor(() -> rowNames(main).equals(java.util.Arrays.asList("B200/长裤", "A100/衬衫")), 8000));
        // the search form's stock filter (有库存 > 4): the goods with more than 4 in stock
        AppDriver.tap(goodsView(main, R.id.iv_search));
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.view.search.GoodSearchActivity.class, 8000);
        // each switch stands beside its word, whose row flips it
        AppDriver.clickText(decor(search), "有库存");
        assertTrue(((android.widget.CompoundButton) search.findViewById(R.id.tgbtn_withquantity)).isChecked());
        // the quantity field stands beside its word
        View quantity = FinanceJobsTest.beside(decor(search), "数量");
        assertSame(search.findViewById(R.id.met_quantity), quantity);
        AppDriver.type(quantity, "4");
        AppDriver.tap(search.findViewById(R.id.tv_search));
        finishInto(main, search);
        assertTrue(rowNames(main).toString(),
                AppDriver.waitFor(() -> rowNames(main).equals(java.util.Arrays.asList("A100/衬衫")), 8000));
        // the host destroys the finished form (the app opens no second search while one stands on top)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
        // opened again, the form shows what was asked, each beside its word: 比较符号 >, 数量 4; the 状态 choices
        // stand under their heading
        AppDriver.tap(goodsView(main, R.id.iv_search));
        Activity again = AppDriver.waitForStarted(cn.dradafen.www.view.search.GoodSearchActivity.class, 8000);
        assertEquals(">", ((android.widget.TextView) FinanceJobsTest.beside(decor(again), "比较符号")).getText().toString());
        assertEquals("4", ((android.widget.TextView) FinanceJobsTest.beside(decor(again), "数量")).getText().toString());
        assertSame(again.findViewById(R.id.tv_state_start).getParent(), AppDriver.findText(decor(again), "状态").getParent());
        AppDriver.tap(again.findViewById(R.id.ll_back));
        finishInto(main, again);
        // search by item number
        AppDriver.type((android.widget.EditText) goodsView(main, R.id.et_goods), "A1");
        assertTrue(rowNames(main).toString(),
                AppDriver.waitFor(() -> rowNames(main).equals(java.util.Arrays.asList("A100/衬衫")), 8000));
        waitShows(main, "商品目录 (1)");
        // a closed row shows no 库存/待发 tabs (no empty boxes beside its card)
        View closed = goodsRow(main, "A100/衬衫");
        assertFalse("tabs shown on the closed row", closed.findViewById(R.id.tv_header_tab_stock).isShown() || closed.findViewById(R.id.tv_header_tab_pending).isShown());
        // 外套 with 4 红色/M on an open sales order, none shipped; 切换至 数量, then ▼ opens it with the tabs 库存 and 待发
        String pguid = colourSizeProduct();
        post("order/ReserveSave_V1", "{\"ordertype\":6,\"details\":[{\"pguid\":\"" + pguid + "\",\"price\":100,\"colorsizes\":["
                + "{\"colorguid\":\"" + dictGuids.get("红色") + "\",\"sizeguid\":\"" + dictGuids.get("M") + "\",\"quantity\":4,\"price\":100}]}]}");
        android.widget.TextView toggle = (android.widget.TextView) goodsView(main, R.id.tv_display_toggle);
        assertEquals("切换至\n数量", toggle.getText().toString());
        AppDriver.tap(toggle);
        AppDriver.type((android.widget.EditText) goodsView(main, R.id.et_goods), "F602");
        waitShows(main, "F602/外套");
        AppDriver.tap(goodsRow(main, "F602/外套").findViewById(R.id.iv_down));
        assertTrue(AppDriver.waitFor(() -> goodsRow(main, "F602/外套").findViewById(R.id.tv_header_tab_pending).isShown(), 8000));
        android.widget.TextView stockTab = (android.widget.TextView) AppDriver.reachable(goodsRow(main, "F602/外套").findViewById(R.id.tv_header_tab_stock));
        assertEquals("库存", stockTab.getText().toString());
        assertEquals("待发", ((android.widget.TextView) goodsRow(main, "F602/外套").findViewById(R.id.tv_header_tab_pending)).getText().toString());
        // 待发: the panel shows the colour/size left to ship (红色, M, 4), not the shop's stock table
        AppDriver.tap(goodsRow(main, "F602/外套").findViewById(R.id.tv_header_tab_pending));
        assertTrue(panelTexts(main, "F602/外套").toString(), AppDriver.waitFor(() -> {
            java.util.List<String> t = panelTexts(main, "F602/外套");
            return t.containsAll(java.util.Arrays.asList("红色", "M", "4")) && !t.contains("总店");
        }, 8000));
        assertFalse(server.requests("OrderSR/ShipperColorSizeByProduct").isEmpty());
        // 库存: the stock table again
        AppDriver.tap(goodsRow(main, "F602/外套").findViewById(R.id.tv_header_tab_stock));
        assertTrue(panelTexts(main, "F602/外套").toString(), AppDriver.waitFor(() -> panelTexts(main, "F602/外套").contains("总店"), 8000));
    }

    /** 28: the search form's 最低价 2.01 is sent as 2010 thousandths, not one less. */
    @Test
    public void job28_priceBoundSentExactly() throws Exception {
        Activity main = login();
        AppDriver.tap(main.findViewById(R.id.rb_file));
        AppDriver.tap(goodsView(main, R.id.iv_search));
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.view.search.GoodSearchActivity.class, 8000);
        AppDriver.clickText(decor(search), "价格");
        AppDriver.tap(search.findViewById(R.id.cet_minprice));
        android.app.Dialog pad = AppDriver.latestDialog();
        AppDriver.type(pad.findViewById(R.id.et_dialog_remark2), "2.01");
        AppDriver.tap(pad.findViewById(R.id.btn_require));
        AppDriver.tap(search.findViewById(R.id.tv_search));
        finishInto(main, search);
        boolean sent = AppDriver.waitFor(() -> server.requests("product/ProductStoreList").stream()
                .anyMatch(l -> l.body.contains("\"minprice\":\"2010\"")), 8000);
        assertTrue(server.requests("product/ProductStoreList").toString(), sent);
    }

    /** 28 on the pad: the goods tab's row shows each value under its title (the name under 名称, the stock under 库存). */
    @Test
    public void job28_padRowValuesUnderTheirTitles() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        addProduct("A100", "衬衫", 5);
        View goods = padGoodsTab(main, "衬衫");
        android.view.ViewGroup rows = goods.findViewById(R.id.rl_view);
        android.view.ViewGroup titles = goods.findViewById(R.id.ll_title);
        View row = childShowing(rows, "衬衫");
        assertEquals("衬衫", cellUnder(childShowing(titles, "名称"), row));
        assertEquals("A100", cellUnder(childShowing(titles, "货号"), row));
        assertEquals("5", cellUnder(childShowing(titles, "库存"), row));
        // 列表模式 switches the rows to their picture cells: the product with each figure beside its word
        AppDriver.clickText(goods, "列表模式");
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.texts(rows).contains("库存数：5")
                && AppDriver.texts(rows).contains("衬衫") && AppDriver.texts(rows).contains("A100"), 5000));
        // 38: a stopped product is listed through the 状态 filter in the row under the bar (在售 at first): 下架
        post("Product/Save_V2", "{\"itemno\":\"A200\",\"name\":\"旧衬衫\",\"packagecount\":1,\"isstop\":true}");
        View state = AppDriver.findText(goods, "状态");
        assertTrue(state.getBottom() <= titles.getTop());
        AppDriver.clickText((View) state.getParent(), "在售");
        AppDriver.clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "下架");
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "旧衬衫") != null
                && AppDriver.findText(rows, "衬衫") == null, 8000));
        // 30: the tab's add opens 新款建档; a new product in 红色 and 蓝色, S and M (picked in the form, not saved yet)
        String colours = dict(1, null, "常用色"), red = dict(1, colours, "红色"), sizes = dict(2, null, "常用码");
        dict(1, colours, "蓝色");
        dict(2, sizes, "S");
        String m = dict(2, sizes, "M");
        Activity add = padNewProduct(main, goods, "C300", "风衣");
        pick(add, R.id.fl_color, "红色", "蓝色");
        pick(add, R.id.fl_size, "S", "M");
        // its 库存调整 shows those colours × sizes; 3 typed in 红色's M cell is stored and handed back to the form
        AppDriver.clickText(decor(add), "库存调整");
        Activity adjust = AppDriver.waitForStarted(cn.dradafen.www.view.order.BuyOrderActivity.class, 8000);
        assertNotNull("库存调整", adjust);
        View table = adjust.findViewById(R.id.ll_root);
        assertTrue(AppDriver.texts(table).toString(), AppDriver.waitFor(() -> AppDriver.findText(table, "M") != null, 8000));
        assertNotNull(AppDriver.texts(table).toString(), AppDriver.findText(table, "蓝色"));
        View redRow = AppDriver.findText(table, "红色"), mHead = AppDriver.findText(table, "M");
        AppDriver.tap(cellsAt(table, redRow, mHead).get(0));
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark2), "3");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        assertEquals("3", cellAt(table, AppDriver.findText(table, "红色"), AppDriver.findText(table, "M")));
        AppDriver.clickText(table, "保存");
        finishInto(add, adjust);
        // saving the product keeps that stock for it at the stand-in
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        String cell = "\"colorguid\":\"" + red + "\",\"sizeguid\":\"" + m + "\",\"quantity\":3";
        assertTrue(server.records(mobile, "stockset"), AppDriver.waitFor(() -> server.records(mobile, "product").contains("C300")
                && server.records(mobile, "stockset").contains(cell), 8000));
        // the form hands the product back to the goods tab with the stock it was handed
        finishInto(main, add);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.texts(rows).contains("库存数：3"), 5000));
    }

    private String dict(int dtype, String pguid, String name) throws Exception {
        String guid = java.util.UUID.randomUUID().toString();
        post("Product/ProDictSave", "{\"guid\":\"" + guid + "\",\"name\":\"" + name + "\",\"dtype\":" + dtype
                + (pguid == null ? "" : ",\"pguid\":\"" + pguid + "\"") + "}");
        return guid;
    }

    /** Picks the chips in the pad colour or size screen that the form's field opens, and confirms. */
    private static void pick(Activity add, int field, String... names) {
        AppDriver.tap(add.findViewById(field));
        Activity types = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsTypeActivity.class, 8000);
        View grid = types.findViewById(R.id.gv_start);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, names[0]) != null, 8000));
        for (String n : names) clickChip(types, n);
        AppDriver.tap(types.findViewById(R.id.ll_saveadd));
        finishInto(add, types);
        // the host's part: the finished screen leaves the app's stack of screens
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(types);
    }

    /** The pad goods tab, once its list shows the product. */
    private static View padGoodsTab(Activity main, String name) {
        AppDriver.tap(main.findViewById(R.id.rb_good));
        View goods = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.pad.view.main.fragment.GoodHomeFragment) goods = f.getView();
        }
        assertNotNull("pad goods tab", goods);
        View tab = goods, rows = goods.findViewById(R.id.rl_view);
        assertTrue(AppDriver.texts(tab).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, name) != null, 10000));
        return tab;
    }

    /** The child of the group that shows the text (a list's row, a title row's column). */
    private static View childShowing(android.view.ViewGroup group, String text) {
        View v = AppDriver.findText(group, text);
        while (v != null && v.getParent() != group) v = (View) v.getParent();
        assertNotNull("no '" + text + "' in " + AppDriver.texts(group), v);
        return v;
    }

    /** The texts of the row's cells whose middle lies under the title on screen. */
    private static String cellUnder(View title, View row) {
        int[] at = new int[2];
        title.getLocationOnScreen(at);
        return cells(row, (x, y) -> x >= at[0] && x < at[0] + title.getWidth());
    }

    /** The texts of the shown text views under root whose middle on screen (x, y) is where wanted. */
    private static String cells(View root, java.util.function.BiPredicate<Integer, Integer> where) {
        return shown(root, where).stream().map(v -> v.getText().toString()).collect(java.util.stream.Collectors.joining());
    }

    private static java.util.List<android.widget.TextView> shown(View root, java.util.function.BiPredicate<Integer, Integer> where) {
        java.util.List<android.widget.TextView> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            } else if (v instanceof android.widget.TextView && v.getWidth() > 0) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                if (where.test(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)) out.add((android.widget.TextView) v);
            }
        }
        return out;
    }

    @Test
    public void job39_stockOfProductByShopColourSize() throws Exception {
        Activity main = login();
        addProduct("F600", "毛衣", 7);
        addProduct("F601", "毛裤", 4);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "F600/毛衣");
        waitShows(main, "F601/毛裤");
        // each row opens a panel with one table per shop: the shop, colour/size corner and the quantity; with the
        // first row's panel open the second row is still in the window and opens its own
        // (job 28) the open row's ▼ shows iconxll2, a closed one iconxll; one panel is open at a time
        java.util.function.ToIntFunction<String> arrow = n -> goodsRow(main, n) == null ? 0 : org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) goodsRow(main, n).findViewById(R.id.iv_down)).getDrawable()).getCreatedFromResId();
        String opened = null;
        for (String name : rowNames(main)) {
            String stock = name.equals("F600/毛衣") ? "7" : "4";
            View row = goodsRow(main, name);
            assertNotNull(name + " row laid out; rows " + rowNames(main), row);
            AppDriver.tap(row.findViewById(R.id.iv_down));
            assertTrue(AppDriver.texts(goodsList(main)).toString(), AppDriver.waitFor(() -> {
                java.util.List<String> t = panelTexts(main, name);
                return t.contains("总店") && t.contains("颜色/尺码") && t.contains(stock);
            }, 8000));
            assertFalse(panelTexts(main, name).toString(), panelTexts(main, name).contains("否"));
            String before = opened;
            assertTrue(name + " ▼ open" + (before == null ? "" : ", " + before + " closed") + ": " + AppDriver.texts(goodsList(main)), AppDriver.waitFor(() ->
                    arrow.applyAsInt(name) == R.drawable.iconxll2 && (before == null || panelTexts(main, before).isEmpty()
                            && arrow.applyAsInt(before) == R.drawable.iconxll
                            && java.util.Collections.frequency(AppDriver.texts(goodsList(main)), "颜色/尺码") == 1), 8000));
            opened = name;
        }
        // a second ▼ closes the open product: its stock leaves the list and its ▼ is iconxll again
        String last = opened;
        AppDriver.tap(goodsRow(main, last).findViewById(R.id.iv_down));
        assertTrue(last + " closed: " + AppDriver.texts(goodsList(main)), AppDriver.waitFor(() -> arrow.applyAsInt(last)
                == R.drawable.iconxll && !AppDriver.texts(goodsList(main)).contains("颜色/尺码"), 8000));
        // 库存详情 (the add-goods screen's menu) reads as a colour x size table per shop
        String pguid = colourSizeProduct();
        // the goods screen's 开采购单 opens the purchase order with this product, which opens its add-goods screen
        assertTrue("first sync", AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000));
        cn.dradafen.www.view.order.InInventoryActivity.start(main, pguid, 1);
        assertNotNull(AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryActivity.class, 8000));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsInIventoryActivity.class, 8000);
        assertNotNull("add goods screen", add);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(add), "红色") != null, 8000));
        AppDriver.tap(add.findViewById(R.id.tv_right_btn));
        AppDriver.clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "库存详情");
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.view.order.StockDetailActivity.class, 8000);
        assertNotNull("库存详情", detail);
        assertTrue(AppDriver.texts(decor(detail)).toString(), AppDriver.waitFor(() -> AppDriver.findText(decor(detail), "总店") != null, 8000));
        stockTable(childShowing(detail.findViewById(R.id.rl_list), "总店"));
        // its bar offers only the switch between shops and all shops (no add or search here)
        assertFalse(detail.findViewById(R.id.tv_right_btn).isShown() || detail.findViewById(R.id.tv_right_search).isShown());
        AppDriver.clickText(decor(detail), "合并门店");
        assertNotNull(AppDriver.findText(decor(detail), "分门店"));
    }

    /** Job 39 on the pad: the colour/size screen's 详情 opens 库存详情, a colour x size table per shop. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job39_padStockDetailTable() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        String pguid = colourSizeProduct();
        SalesJobsTest.sync(main);
        // the top + opens the picture sale screen; its goods cell opens the product's colour/size screen
        AppDriver.tap(main.findViewById(R.id.iv_add));
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.SaleOrderPicActivity.class, 5000);
        assertNotNull("sale screen", sale);
        AppDriver.tap(PadSalesJobsTest.goodsCell(sale, "F602", R.id.ll_item));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.AddGoodNewActivity.class, 5000);
        assertNotNull("colour/size screen", add);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(add), "F602") != null, 8000));
        AppDriver.clickText(decor(add), "详情");
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.StockDetailActivity.class, 8000);
        assertNotNull("库存详情", detail);
        assertTrue(AppDriver.texts(decor(detail)).toString(), AppDriver.waitFor(() -> AppDriver.findText(decor(detail), "总店") != null, 8000));
        stockTable(childShowing(detail.findViewById(R.id.rl_list), "总店"));
    }

    /**
     * F602/外套 in 红色 and 蓝色, sizes S, L, XL, M, opening stock 红色 S 1, XL 1, M 3 and 蓝色 L 2 in the user's shop; its
     * guid. The colours and sizes are saved to the dictionary first, as the goods screen's pickers do; their guids stay
     * in dictGuids.
     */
    private String colourSizeProduct() throws Exception {
        java.util.Map<String, String> g = dictGuids;
        for (String n : new String[]{"红色", "蓝色", "S", "L", "XL", "M"}) {
            String body = post("Product/ProDictSave", "{\"name\":\"" + n + "\",\"dtype\":" + (n.endsWith("色") ? 1 : 2) + "}");
            g.put(n, com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("guid").getAsString());
        }
        String colors = "[{\"guid\":\"" + g.get("红色") + "\",\"name\":\"红色\"},{\"guid\":\"" + g.get("蓝色") + "\",\"name\":\"蓝色\"}]";
        StringBuilder sizes = new StringBuilder();
        for (String n : new String[]{"S", "L", "XL", "M"}) {
            sizes.append(sizes.length() == 0 ? "[" : ",").append("{\"guid\":\"").append(g.get(n)).append("\",\"name\":\"").append(n).append("\"}");
        }
        String stores = "[" + cell(g.get("红色"), g.get("S"), 1) + "," + cell(g.get("蓝色"), g.get("L"), 2) + ","
                + cell(g.get("红色"), g.get("XL"), 1) + "," + cell(g.get("红色"), g.get("M"), 3) + "]";
        String body = post("Product/Save_V2", "{\"itemno\":\"F602\",\"name\":\"外套\",\"tprice\":100,\"cprice\":60,\"packagecount\":1"
                + ",\"sunit\":\"件\",\"colors\":" + colors + ",\"sizes\":" + sizes + "],\"stores\":" + stores + "}");
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
    }

    private static String cell(String color, String size, int quantity) {
        return "{\"colorguid\":\"" + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":" + quantity + "}";
    }

    /**
     * Reads F602's table of one shop in 库存详情 (phone and pad): 颜色/尺码 and the sizes in a row over the colours' rows,
     * each figure in its colour's row and its size's column; M and 合计, past the phone window's edge, are swiped into
     * reach.
     */
    private static void stockTable(View table) {
        assertNotNull(AppDriver.texts(table).toString(), AppDriver.findText(table, "颜色/尺码"));
        View red = AppDriver.findText(table, "红色"), blue = AppDriver.findText(table, "蓝色");
        View m = AppDriver.reachable(AppDriver.findText(table, "M"));
        assertEquals("3", cellAt(table, red, m));
        assertEquals("", cellAt(table, blue, m));
        View total = AppDriver.reachable(AppDriver.findText(table, "合计"));
        assertEquals("5", cellAt(table, red, total));
        assertEquals("2", cellAt(table, blue, total));
        // the heads scroll as far as the cells: one width
        assertEquals(table.findViewById(R.id.right_title_container).getWidth(), table.findViewById(R.id.right_container_listview).getWidth());
        View s = AppDriver.reachable(AppDriver.findText(table, "S"));
        assertEquals("1", cellAt(table, red, s));
    }

    /** The texts of the table's cells whose middle lies on screen in the colour's row and under the size. */
    private static String cellAt(View table, View colour, View size) {
        return cellsAt(table, colour, size).stream().map(v -> v.getText().toString()).collect(java.util.stream.Collectors.joining());
    }

    private static java.util.List<android.widget.TextView> cellsAt(View table, View colour, View size) {
        int[] c = new int[2], sz = new int[2];
        colour.getLocationOnScreen(c);
        size.getLocationOnScreen(sz);
        java.util.List<android.widget.TextView> in = shown(table, (x, y) -> x >= sz[0] && x < sz[0] + size.getWidth()
                && y >= c[1] && y < c[1] + colour.getHeight());
        in.remove(colour); // a colour row as wide as the table
        return in;
    }

    /** The goods row showing the product (item number/name, or its start), or null when it is not laid out. */
    private static View goodsRow(Activity a, String name) {
        androidx.recyclerview.widget.RecyclerView rv = goodsList(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (tv != null && tv.getText().toString().startsWith(name)) return rv.getChildAt(i);
        }
        return null;
    }

    /** The texts of the stock panel open under the product's row (the list's next row), empty when none is. */
    private static java.util.List<String> panelTexts(Activity a, String name) {
        androidx.recyclerview.widget.RecyclerView rv = goodsList(a);
        View row = goodsRow(a, name);
        int next = row == null ? -1 : rv.indexOfChild(row) + 1;
        View host = next > 0 && next < rv.getChildCount() ? rv.getChildAt(next).findViewById(R.id.ll_detail_stores_host) : null;
        return host == null ? java.util.Collections.emptyList() : AppDriver.texts(host);
    }

    /** Picks an item of the row menu that the first goods row's card (ll_return) opens. */
    private static void rowMenu(Activity main, String item) {
        rowMenu(goodsList(main).getChildAt(0), item);
    }

    /** Picks an item of the row menu that the goods row's card (ll_return) opens. */
    private static void rowMenu(View row, String item) {
        AppDriver.tap(row.findViewById(R.id.ll_return));
        AppDriver.idleFor(100);
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu", pop);
        if (AppDriver.findText(pop.getContentView(), item) == null) {
            AppDriver.clickText(pop.getContentView(), "更多");
        }
        AppDriver.clickText(pop.getContentView(), item);
        AppDriver.idleFor(100);
    }

    @Test
    public void job38_stopAndStartProduct() throws Exception {
        mobile = String.format("1390026%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("G700", "马甲", 2);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "G700/马甲");
        rowMenu(main, "停用");
        assertTrue(dialogText(), dialogText().contains("是否停用"));
        confirm();
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").contains("\"isstop\":true"), 8000));
        // the answer reaches the row (its progress dialog closes then): a stopped product's menu offers 启用, which
        // needs no confirmation
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        rowMenu(main, "启用");
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").contains("\"isstop\":false"), 8000));
    }

    /** 38 on the pad: a tap on the edit form's 停用 row stops the product. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job38_padStopRowOfEditForm() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        cn.dradafen.www.pad.view.good.GoodsAddActivity.start(main, colourSizeProduct());
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(edit), "F602") != null, 8000));
        AppDriver.clickText(edit.findViewById(R.id.ll_stop), "停用");
        assertTrue(server.requests("Product/ProductStop").toString(), AppDriver.waitFor(() -> stopped("F602"), 8000));
    }

    @Test
    public void job38_deleteStoppedProduct() throws Exception {
        mobile = String.format("1392120%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("H800", "围巾", 0);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "H800/围巾");
        rowMenu(main, "停用");
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "product").contains("\"isstop\":true"), 8000));
        // the answer reaches the row (its progress dialog closes then): a stopped product's menu offers 删除
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        rowMenu(main, "删除");
        assertTrue(server.records(mobile, "product"),
                AppDriver.waitFor(() -> server.records(mobile, "product").equals("[]"), 8000));
        assertTrue(rowNames(main).toString(), AppDriver.waitFor(() -> rowNames(main).isEmpty(), 8000));
    }

    /** The first goods row's stock figure. */
    private static String rowStock(Activity main) {
        android.widget.TextView tv = goodsList(main).getChildAt(0).findViewById(R.id.tv_qan);
        return tv == null ? "" : tv.getText().toString();
    }

    @Test
    public void job40_quickStockInRaisesStock() throws Exception {
        mobile = String.format("1392121%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        // two colours in two sizes, 2 in stock in 黑色 S码 and 1 in 红色 M码: the grid has a cell per size
        String colour = java.util.UUID.randomUUID().toString(), s = java.util.UUID.randomUUID().toString(),
                m = java.util.UUID.randomUUID().toString(), red = java.util.UUID.randomUUID().toString();
        post("Product/ProDictSave", "{\"guid\":\"" + colour + "\",\"name\":\"黑色\",\"dtype\":1}");
        post("Product/ProDictSave", "{\"guid\":\"" + red + "\",\"name\":\"红色\",\"dtype\":1}");
        post("Product/ProDictSave", "{\"guid\":\"" + s + "\",\"name\":\"S码\",\"dtype\":2}");
        post("Product/ProDictSave", "{\"guid\":\"" + m + "\",\"name\":\"M码\",\"dtype\":2}");
        post("Product/Save_V2", "{\"itemno\":\"J900\",\"name\":\"夹克\",\"tprice\":100,\"cprice\":60,\"packagecount\":1"
                + ",\"sunit\":\"件\",\"colors\":[{\"guid\":\"" + colour + "\",\"name\":\"黑色\"},{\"guid\":\"" + red
                + "\",\"name\":\"红色\"}],\"sizes\":[{\"guid\":\"" + s + "\",\"name\":\"S码\"},{\"guid\":\"" + m
                + "\",\"name\":\"M码\"}],\"stores\":[" + cell(colour, s, 2) + "," + cell(red, m, 1) + "]}");
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "J900/夹克");
        assertEquals("3", rowStock(main));
        rowMenu(main, "添加库存");
        cn.dradafen.www.view.order.BuyOrderActivity in =
                AppDriver.waitForStarted(cn.dradafen.www.view.order.BuyOrderActivity.class, 8000);
        assertNotNull("BuyOrderActivity", in);
        // the size titles head the grid; the quantity is typed into the 黑色 row's S码 cell
        android.widget.ListView grid = in.findViewById(R.id.right_container_listview);
        assertTrue(AppDriver.texts(decor(in)).toString(), AppDriver.waitFor(() -> AppDriver.texts(grid).contains("M码"), 15000));
        // each colour's name stands level with its own cells, with 显示库存 关闭 and 开启 (each cell then shows its stock)
        for (String c : new String[]{"黑色", "红色"}) assertTrue(c, AppDriver.waitFor(() -> levelWithCells(in, c), 5000));
        AppDriver.tap(in.findViewById(R.id.tg_stock));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(grid).contains("1") && AppDriver.texts(grid).contains("2"), 5000));
        for (String c : new String[]{"黑色", "红色"}) assertTrue(c, AppDriver.waitFor(() -> levelWithCells(in, c), 5000));
        AppDriver.tap(gridCell(grid, 1, 0));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 8000));
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark2), "3");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        assertTrue(AppDriver.texts(decor(in)).toString(), AppDriver.texts(decor(in)).contains("共计：3件"));
        assertEquals("3", gridCell(grid, 1, 0).getText().toString());
        AppDriver.tap(in.findViewById(R.id.tv_save_add));
        assertTrue(server.requests("order/OrderSave_V2").toString(),
                AppDriver.waitFor(() -> server.records(mobile, "order").contains("\"ordertype\":2"), 8000));
        finishInto(main, in);
        // the row shows the opening stock plus the stock-in, and so does the list read again from the stand-in
        assertTrue(rowStock(main), AppDriver.waitFor(() -> "6".equals(rowStock(main)), 8000));
        assertEquals("6", stockReadAgain(main, "J9"));
    }

    /** The colour's row in the grid's colour column has the same top and bottom on screen as its row of cells. */
    private static boolean levelWithCells(Activity in, String colour) {
        android.widget.ListView names = in.findViewById(R.id.left_container_listview), grid = in.findViewById(R.id.right_container_listview);
        View row = AppDriver.findText(names, colour);
        while (row.getParent() != names) row = (View) row.getParent();
        View cells = grid.getChildAt(names.indexOfChild(row));
        int[] a = new int[2], b = new int[2];
        row.getLocationOnScreen(a);
        cells.getLocationOnScreen(b);
        return a[1] == b[1] && row.getHeight() == cells.getHeight();
    }

    /** The quantity cell of the stock-in grid's row (0 is the size titles) and size column. */
    private static android.widget.TextView gridCell(android.widget.ListView grid, int row, int column) {
        android.view.ViewGroup cells = grid.getChildAt(row).findViewById(R.id.ll_item);
        return cells.getChildAt(column).findViewById(R.id.tv_table_title_0);
    }

    /** Searches the goods list by item number (a fresh read from the stand-in) and returns the first row's stock. */
    private String stockReadAgain(Activity main, String key) {
        int asked = server.requests("product/ProductStoreList").size();
        AppDriver.type((android.widget.EditText) goodsView(main, R.id.et_goods), key);
        AppDriver.waitFor(() -> server.requests("product/ProductStoreList").size() > asked, 8000);
        AppDriver.waitFor(() -> false, 1000);
        return rowStock(main);
    }

    @Test
    public void rules_countSetsStockToCounted() throws Exception {
        mobile = String.format("1392132%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        // licence gate: the single-product count is a paid function and the stand-in account is unpaid; set
        // the paid state as ToolLogin writes it at login (the tabs read it when they were attached)
        ToolFile.putBoolean(mobile + "ispay", true);
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.dradafen.www.base.BaseFragmentV4) {
                ((cn.dradafen.www.base.BaseFragmentV4) f).ispay = true;
            }
        }
        addProduct("W100", "毛裤", 6);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "W100/毛裤");
        rowMenu(main, "开盘点单");
        cn.dradafen.www.view.order.BuyOrderActivity count =
                AppDriver.waitForStarted(cn.dradafen.www.view.order.BuyOrderActivity.class, 8000);
        assertNotNull("BuyOrderActivity", count);
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 15000));
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark2), "4");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        // 61: the switch says what its 开启 sends: goods left uncounted keep their stock (checkzero false)
        View keep = count.findViewById(R.id.ll_pd);
        assertNotNull(AppDriver.texts(keep).toString(), AppDriver.findText(keep, "未盘不归零"));
        AppDriver.tap(count.findViewById(R.id.tg_pd));
        assertNotNull(AppDriver.findText(keep, "开启"));
        AppDriver.tap(count.findViewById(R.id.tv_save_add));
        assertTrue(dialogText() + server.requests("OrderCheck/Save"),
                AppDriver.waitFor(() -> server.records(mobile, "order").contains("\"ordertype\":3"), 8000));
        assertTrue(server.records(mobile, "order"), server.records(mobile, "order").contains("\"checkzero\":false"));
        finishInto(main, count);
        // the counted quantity replaces the stock of 6
        assertEquals("4", stockReadAgain(main, "W1"));
    }

    /** Hands a finished child's result back to the screen that started it, as the host does. */
    private static void finishInto(Activity parent, Activity child) {
        AppDriver.waitFor(child::isFinishing, 8000);
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(),
                org.robolectric.Shadows.shadowOf(child).getResultCode(), org.robolectric.Shadows.shadowOf(child).getResultIntent());
    }

    @Test
    public void job37_nationalStandardCodePrefixes() throws Exception {
        mobile = String.format("1392122%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("K100", "短袖", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "K100/短袖");
        rowMenu(main, "国标码");
        cn.dradafen.www.view.good.GPCodeActivity list =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GPCodeActivity.class, 8000);
        assertNotNull("GPCodeActivity", list);
        AppDriver.barOnTop(list, "国标码列表", R.id.sw_layout);
        // the add icon the code binds is the bar's own, inside the Toolbar
        AppDriver.tap(list.findViewById(R.id.toolbar).findViewById(R.id.tv_right_btn));
        cn.dradafen.www.view.good.GPCodeAddActivity add =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GPCodeAddActivity.class, 8000);
        AppDriver.type(add.findViewById(R.id.met_precode), "692000");
        AppDriver.type(add.findViewById(R.id.met_currorder), "15");
        AppDriver.tap(add.findViewById(R.id.ll_save));
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "gb").contains("692000"), 8000));
        finishInto(list, add);
        assertTrue(AppDriver.texts(decor(list)).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(decor(list), "692000") != null, 8000));
        // the row's code opens it for editing (the host has destroyed the finished add screen)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add);
        AppDriver.clickText(decor(list), "692000");
        Activity again = AppDriver.waitForStarted(cn.dradafen.www.view.good.GPCodeAddActivity.class, 8000);
        assertEquals("692000", ((android.widget.TextView) again.findViewById(R.id.met_precode)).getText().toString());
        again.finish();
        // the row's delete holder removes it
        AppDriver.tap(list.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.lv_list).getChildAt(0)
                .findViewById(R.id.holder));
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "gb").equals("[]"), 8000));
    }

    @Test
    public void job29_lookUpProductByScanning() throws Exception {
        mobile = String.format("1392123%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("L200", "卫衣", 1);
        post("Product/Save_V2", "{\"itemno\":\"M300\",\"name\":\"棉袄\",\"codes\":[{\"code\":\"6901234500017\"}]}");
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "商品目录 (2)");
        // the device's part: the camera permission is granted
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        AppDriver.tap(goodsView(main, R.id.iv_saomiao));
        cn.dradafen.www.view.good.GoodsAddSufaceViewActivity scan =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsAddSufaceViewActivity.class, 8000);
        assertNotNull("scanner", scan);
        AppDriver.barOnTop(scan, "二维码/条码", R.id.qrcodeView);
        assertEquals(null, AppDriver.findText(decor(scan), "扫描"));
        // the scanner's own 输入条码 entry stands for the camera's decoding
        AppDriver.clickText(decor(scan), "输入条码");
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark2), "6901234500017");
        AppDriver.tap(d.findViewById(R.id.btn_require));
        finishInto(main, scan);
        assertTrue(rowNames(main).toString(),
                AppDriver.waitFor(() -> rowNames(main).equals(java.util.Arrays.asList("M300/棉袄")), 8000));
    }

    @Test
    public void job36_barcodesOfProduct() throws Exception {
        mobile = String.format("1392124%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("N400", "polo衫", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "N400/polo衫");
        rowMenu(main, "设定条码");
        cn.dradafen.www.view.good.CodeInfoListActivtiy codes =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.CodeInfoListActivtiy.class, 8000);
        assertNotNull("CodeInfoListActivtiy", codes);
        android.widget.LinearLayout rows = codes.findViewById(R.id.ll_source);
        // one row per size of the selected colour; a product without colours has the one 均码 row
        assertTrue(AppDriver.waitFor(() -> rows.getChildCount() == 1, 8000));
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).contains("均码"));
        android.widget.EditText code = AppDriver.firstEditText(rows);
        assertEquals("条码", String.valueOf(code.getHint()));
        AppDriver.type(code, "6920001234567");
        AppDriver.tap(codes.findViewById(R.id.tv_requst_blue));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").contains("\"code\":\"6920001234567\""), 8000));
        assertTrue(AppDriver.waitFor(codes::isFinishing, 8000));
    }

    /** 36 on the pad: 设定条码's colour tabs are picked by their names, each size row shows its stock beside 库存. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job36_padBarcodesPerColour() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        String pguid = colourSizeProduct();
        cn.dradafen.www.pad.view.good.GoodsAddActivity.start(main, pguid);
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(edit), "F602") != null, 8000));
        AppDriver.clickText(decor(edit), "条码");
        Activity codes = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.CodeInfoListActivtiy.class, 8000);
        assertNotNull("CodeInfoListActivtiy", codes);
        android.widget.LinearLayout rows = codes.findViewById(R.id.ll_source);
        assertTrue(AppDriver.waitFor(() -> rows.getChildCount() == 4, 8000));
        // no 条码 field or 扫码 above the size rows (no code reads them): the screen's own, first by id, is hidden
        assertFalse(codes.findViewById(R.id.met_product_no).isShown() || codes.findViewById(R.id.tv_no_er).isShown());
        // the second colour's tab: its sizes' stock (蓝色 L 2) beside 库存; a code typed there is 蓝色's
        AppDriver.clickText(codes.findViewById(R.id.gv_pro), "蓝色");
        assertEquals(java.util.Arrays.asList("库存", "2"), AppDriver.texts((View) rows.getChildAt(1).findViewById(R.id.met_stockqutity).getParent()));
        AppDriver.type(AppDriver.firstEditText(rows), "6920009999999");
        AppDriver.tap(codes.findViewById(R.id.tv_requst_blue));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(() -> server.records(mobile, "product")
                .matches("(?s).*\"code\":\"6920009999999\"[^}]*\"colorname\":\"蓝色\".*"), 8000));
    }

    @Test
    public void job33_unitsOfProduct() throws Exception {
        mobile = String.format("1392125%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        Activity add = openAdd(main);
        fillProduct(add, "P500", "西裤", "120");
        AppDriver.tap(add.findViewById(R.id.tv_sunit));
        cn.dradafen.www.view.good.GoodUnitActivity units =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodUnitActivity.class, 8000);
        assertNotNull("GoodUnitActivity", units);
        AppDriver.barOnTop(units, "单位选择", R.id.gv_start);
        AppDriver.clickText(decor(units), "+");
        android.app.Dialog d = AppDriver.latestDialog();
        assertTrue(AppDriver.texts(decor(units)) + " " + d, d instanceof cn.dradafen.www.widget.dialog.InputRemarkDialog);
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), "条");
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        // the new unit comes back through the local dictionary sync
        assertTrue(AppDriver.texts(decor(units)).toString(),
                AppDriver.waitFor(() -> AppDriver.findText(decor(units), "条") != null, 8000));
        // the unit chips read their names alone, no stray 全部 under each
        assertNull(AppDriver.texts(decor(units)).toString(), AppDriver.findText(units.findViewById(R.id.gv_start), "全部"));
        AppDriver.clickText(decor(units), "条");
        finishInto(add, units);
        assertEquals("条", ((android.widget.TextView) add.findViewById(R.id.tv_sunit)).getText().toString());
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").contains("\"sunit\":\"条\""), 8000));
    }

    /** 33: the unit screen opened again on the product's unit 条 shows 条 picked, its chip filled in white text. */
    @Test
    public void job33_productUnitShownPicked() throws Exception {
        mobile = String.format("1392138%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        Activity add = openAdd(main);
        fillProduct(add, "P501", "西裤", "120");
        AppDriver.tap(add.findViewById(R.id.tv_sunit));
        cn.dradafen.www.view.good.GoodUnitActivity units =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodUnitActivity.class, 8000);
        assertNotNull("GoodUnitActivity", units);
        AppDriver.clickText(decor(units), "+");
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), "条");
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(units), "条") != null, 8000));
        AppDriver.clickText(decor(units), "条");
        finishInto(add, units);
        assertEquals("条", ((android.widget.TextView) add.findViewById(R.id.tv_sunit)).getText().toString());
        // the host has destroyed the finished unit screen; the unit row opens it again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(units);
        AppDriver.tap(add.findViewById(R.id.tv_sunit));
        Activity again = AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodUnitActivity.class, 8000);
        assertNotNull("GoodUnitActivity again", again);
        android.widget.TextView chip = (android.widget.TextView) AppDriver.findText(again.findViewById(R.id.gv_start), "条");
        assertNotNull(AppDriver.texts(decor(again)).toString(), chip);
        assertEquals(android.graphics.Color.WHITE, chip.getCurrentTextColor());
    }

    @Test
    public void job41_fullScreenPictures() throws Exception {
        mobile = String.format("1392126%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        String pic = server.baseUrl() + "pic/q1.jpg";
        post("Product/Save_V2", "{\"itemno\":\"Q600\",\"name\":\"风衣\",\"picurl\":\"" + pic + "\""
                + ",\"proimages\":[{\"picurl\":\"" + pic + "\",\"pictype\":\"video/mp4\",\"mediaurl\":\"" + server.baseUrl() + "pic/q.mp4\"}"
                + ",{\"picurl\":\"" + pic + "\"},{\"picurl\":\"" + server.baseUrl() + "pic/q2.jpg\"}]}");
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "Q600/风衣");
        AppDriver.tap(goodsList(main).getChildAt(0).findViewById(R.id.iv_show));
        cn.dradafen.www.view.main.GoodsPicMaxActivity max =
                AppDriver.waitForStarted(cn.dradafen.www.view.main.GoodsPicMaxActivity.class, 8000);
        assertNotNull("GoodsPicMaxActivity", max);
        // one page (and one dot) per picture or video of the product
        androidx.viewpager.widget.ViewPager pager = max.findViewById(R.id.main_viewpager);
        assertTrue(server.requests("Product/ImageListGet_V2").toString(), AppDriver.waitFor(
                () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 8000));
        assertEquals(3, ((android.view.ViewGroup) max.findViewById(R.id.main_linear)).getChildCount());
        assertTrue(AppDriver.texts(decor(max)).toString(), AppDriver.texts(decor(max)).contains("Q600\n风衣"));
        // 分享 goes to WeChat, which this phone does not have: the screen says so and asks the server nothing
        AppDriver.tap(max.findViewById(R.id.tv_shareinfo));
        assertEquals("您还未安装微信客户端。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("LoginService/ShareSave_V1").isEmpty());
        // the video's page plays it in its own screen, named in its bar
        AppDriver.tap(pager.getChildAt(0).findViewById(R.id.iv_photoview));
        Activity video = AppDriver.waitForStarted(cn.dradafen.www.view.main.WebVideoActivity.class, 8000);
        assertNotNull("WebVideoActivity", video);
        assertTrue(AppDriver.texts(decor(video)).toString(), AppDriver.texts(decor(video)).contains("视频"));
    }

    /** The view, its screen scrolled as a finger does until the view is in sight. */
    private static View scrolledTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppDriver.idleFor(50);
        return v;
    }

    /** 编辑商品 from the menu of the product's goods row, once the product has loaded into the form. */
    private cn.dradafen.www.view.good.GoodsAddActivity openEdit(Activity main, String itemno) {
        rowMenu(goodsRow(main, itemno), "编辑商品");
        cn.dradafen.www.view.good.GoodsAddActivity edit =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsAddActivity.class, 8000);
        assertNotNull("GoodsAddActivity", edit);
        android.widget.TextView no = edit.findViewById(R.id.met_product_no);
        assertTrue(AppDriver.waitFor(() -> itemno.equals(no.getText().toString()), 8000));
        return edit;
    }

    @Test
    public void job34_skuPrices() throws Exception {
        mobile = String.format("1392127%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        // licence gate: SKU prices are a paid function and the stand-in account is unpaid; set the paid state
        // as ToolLogin writes it at login
        ToolFile.putBoolean(mobile + "ispay", true);
        addProduct("R700", "T恤", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "R700/T恤");
        Activity edit = openEdit(main, "R700");
        AppDriver.tap(scrolledTo(edit.findViewById(R.id.tv_produce_price)));
        cn.dradafen.www.view.good.GoodsSkuActivity sku =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsSkuActivity.class, 8000);
        assertNotNull("GoodsSkuActivity", sku);
        androidx.recyclerview.widget.RecyclerView grid = sku.findViewById(R.id.lv_show);
        assertTrue(AppDriver.waitFor(() -> grid.getChildCount() > 0, 8000));
        // on the 销售价 tab the colour group's 加 raises the sale price of each of its sizes by 1
        AppDriver.clickText(decor(sku), "销售价");
        assertTrue(((android.widget.TextView) sku.findViewById(R.id.tv_price)).getText().toString().startsWith("销售价"));
        AppDriver.clickText(grid.getChildAt(0), "加");
        AppDriver.clickText(grid.getChildAt(0), "加");
        AppDriver.tap(sku.findViewById(R.id.ll_save));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").matches("(?s).*\"skus\":\\[\\{[^]]*\"tprice\":2000.*"), 8000));
    }

    @Test
    public void job35_customerLevelPrices() throws Exception {
        mobile = String.format("1392128%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        // licence gate: level prices are a paid function; the paid state is set as ToolLogin writes it
        ToolFile.putBoolean(mobile + "ispay", true);
        addProduct("S800", "开衫", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "S800/开衫");
        Activity edit = openEdit(main, "S800");
        // the filled form: each field's word beside its value
        assertEquals(java.util.Arrays.asList("货号", "S800"), AppDriver.texts((View) edit.findViewById(R.id.met_product_no).getParent()));
        assertEquals(java.util.Arrays.asList("装箱数", "1"), AppDriver.texts((View) edit.findViewById(R.id.met_packagecount).getParent()));
        assertEquals(java.util.Arrays.asList("停用", "启用"), AppDriver.texts(edit.findViewById(R.id.ll_stop)));
        AppDriver.tap(scrolledTo(edit.findViewById(R.id.tv_produce_price_set)));
        cn.dradafen.www.view.good.GoodsLeverActivity lever =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsLeverActivity.class, 8000);
        assertNotNull("GoodsLeverActivity", lever);
        androidx.recyclerview.widget.RecyclerView rows = lever.findViewById(R.id.lv_color);
        // one row per customer level of the account
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rows).contains("零售价"), 8000));
        levelRow(rows.getChildAt(0));
        AppDriver.clickText(rows.getChildAt(0), "加");
        assertEquals("1.00", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.cet_price)).getText().toString());
        AppDriver.tap(lever.findViewById(R.id.ll_save));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").contains("\\\"tprice\\\":1000"), 8000));
    }

    /** 35, 34 and 40 on the pad: the product's 客户等级价格 and SKU价格 rows and its count's bar read in one line with their words. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job35_padLevelSkuAndStockInRows() throws Exception {
        mobile = String.format("1392137%04d", (int) (System.nanoTime() % 10000));
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        ToolFile.putBoolean(mobile + "ispay", true); // licence gate, as ToolLogin writes it
        String pguid = dataGuid(post("Product/Save_V2", "{\"itemno\":\"V100\",\"name\":\"风衣\",\"tprice\":100000,\"packagecount\":1,\"sunit\":\"件\"}"));
        cn.dradafen.www.pad.view.good.GoodsAddActivity.start(main, pguid);
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(edit), "V100") != null, 8000));
        assertEquals(java.util.Arrays.asList("名称", "风衣"), AppDriver.texts((View) edit.findViewById(R.id.met_product_name).getParent()));
        AppDriver.clickText(decor(edit), "客户等级价格");
        Activity lever = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsLeverActivity.class, 8000);
        androidx.recyclerview.widget.RecyclerView rows = lever.findViewById(R.id.lv_color);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rows).contains("零售价"), 8000));
        levelRow(rows.getChildAt(0));
        // 现销售价 heads the level rows
        assertTrue(AppDriver.findText(decor(lever), "现销售价").getBottom() <= rows.getTop());
        AppDriver.clickText(rows.getChildAt(0), "加");
        assertEquals("101.00", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_price_show)).getText().toString());
        lever.finish();
        AppDriver.clickText(decor(edit), "SKU价格");
        Activity sku = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsSkuActivity.class, 8000);
        androidx.recyclerview.widget.RecyclerView grid = sku.findViewById(R.id.lv_show);
        assertTrue(AppDriver.waitFor(() -> grid.getChildCount() > 0, 8000));
        // the colour's row in one line: 均色, 减, its figure, 加; 加 raises it by one
        assertEquals(java.util.Arrays.asList("均色", "减", "0.0", "加"), AppDriver.texts(grid.getChildAt(0)));
        // the switch beside 展开全部分组 opens every colour's sizes
        int shut = grid.getChildCount();
        AppDriver.tap(((View) AppDriver.findText(decor(sku), "展开全部分组").getParent()).findViewById(R.id.tgbtn_sku));
        assertTrue(grid.getChildCount() + " rows", AppDriver.waitFor(() -> grid.getChildCount() > shut, 4000));
        AppDriver.clickText(grid.getChildAt(0), "加");
        assertEquals("1.0", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.tv_num_color)).getText().toString());
        sku.finish();
        edit.finish();
        // the goods row's stock opens the product's count (40): 加1 raises each line by one
        View goods = padGoodsTab(main, "风衣");
        AppDriver.tap(childShowing(goods.findViewById(R.id.rl_view), "风衣").findViewById(R.id.tv_storenum));
        Activity in = AppDriver.waitForStarted(cn.dradafen.www.pad.view.order.BuyOrderActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(in), "均色/均码") != null, 8000));
        // the line's stock stands under 库存
        assertEquals("0", cellUnder(AppDriver.findText(decor(in), "库存"), childShowing(in.findViewById(R.id.explv_in), "均色/均码")));
        // the bar under the lines: 加1 adds one to each, 输入数量 takes the count the keys type for each
        View bar = (View) in.findViewById(R.id.tv_add_num).getParent();
        AppDriver.clickText(bar, "加1");
        assertNotNull(AppDriver.texts(decor(in)).toString(), AppDriver.findText(decor(in), "已选1件"));
        AppDriver.clickText(bar, "输入数量");
        AppDriver.clickText(in.findViewById(R.id.ll_keybord), "3");
        assertNotNull(AppDriver.texts(decor(in)).toString(), AppDriver.findText(decor(in), "已选3件"));
    }

    /** 34 on the pad: a colour's price typed as 2.01 is saved as 2.01 (2010 thousandths) for its size. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void job34_padSkuPriceSavedAsTyped() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        ToolFile.putBoolean(mobile + "ispay", true); // licence gate, as ToolLogin writes it
        String pguid = dataGuid(post("Product/Save_V2", "{\"itemno\":\"V200\",\"name\":\"风衣\",\"tprice\":100000,\"packagecount\":1,\"sunit\":\"件\"}"));
        cn.dradafen.www.pad.view.good.GoodsAddActivity.start(main, pguid);
        Activity edit = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(edit), "V200") != null, 8000));
        AppDriver.clickText(decor(edit), "SKU价格");
        Activity sku = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsSkuActivity.class, 8000);
        androidx.recyclerview.widget.RecyclerView grid = sku.findViewById(R.id.lv_show);
        assertTrue(AppDriver.waitFor(() -> grid.getChildCount() > 0, 8000));
        AppDriver.tap(grid.getChildAt(0).findViewById(R.id.tv_num_color));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() instanceof
                cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog && AppDriver.latestDialog().isShowing(), 5000));
        AppDriver.type(AppDriver.latestDialog().findViewById(R.id.et_dialog_remark2), "2.01");
        AppDriver.tap(AppDriver.latestDialog().findViewById(R.id.btn_require));
        AppDriver.tap(sku.findViewById(R.id.ll_save));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").matches("(?s).*\"skus\":\\[\\{[^]]*\"tprice\":2010\\b.*"), 8000));
    }

    /** A level's row reads in one line: its name, 调整 between 减 and 加, 价格, 折扣 and 折后 each beside its figure. */
    private static void levelRow(View row) {
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).containsAll(java.util.Arrays.asList("减", "加", "调整", "价格", "折扣", "折后")));
        assertTrue(row.getHeight() + " px", row.getHeight() < 3 * ((android.widget.TextView) row.findViewById(R.id.tv_name)).getLineHeight());
    }

    @Test
    public void rules_stoppedProductHiddenFromPickers() throws Exception {
        mobile = String.format("1392129%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("T901", "雨衣", 1);
        addProduct("T902", "雨靴", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "T902/雨靴");
        waitShows(main, "T901/雨衣");
        // the first row is stopped, the other stays on sale
        String stopped = rowNames(main).get(0).substring(0, 4);
        String active = stopped.equals("T901") ? "T902" : "T901";
        rowMenu(main, "停用");
        confirm();
        assertTrue(AppDriver.waitFor(() -> server.records(mobile, "product").contains("\"isstop\":true"), 8000));
        // the app's local goods are synced again, then the sale screen's goods search offers only the active one
        cn.dradafen.www.utils.ToolSql.getInstance().sql((cn.dradafen.www.base.BaseActivity) main);
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000);
        AppDriver.tap(main.findViewById(R.id.rb_home));
        AppDriver.clickText(decor(main), "开销售单");
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.SaleOrderActivity.class, 8000);
        assertNotNull("SaleOrderActivity", sale);
        AppDriver.waitFor(() -> false, 500);
        // the local goods are being synced again while the screen opens: the search reads them once done
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000);
        View picker = sale.findViewById(R.id.lvis_goods);
        for (int i = 0; i < 3 && !AppDriver.texts(picker).toString().contains(active); i++) {
            AppDriver.type(sale.findViewById(R.id.cet_add_goods), "");
            AppDriver.type(sale.findViewById(R.id.cet_add_goods), "T90");
            AppDriver.waitFor(() -> AppDriver.texts(picker).toString().contains(active), 8000);
        }
        assertTrue(AppDriver.texts(picker) + " " + server.requests("LSSet/SyncDataSQL").size() + " "
                + cn.dradafen.www.utils.ToolSql.getInstance().isComplete(),
                AppDriver.texts(picker).toString().contains(active));
        assertTrue(AppDriver.texts(picker).toString(), !AppDriver.texts(picker).toString().contains(stopped));
    }

    /** The guid in a stand-in answer's data (a guid string, or an object with guid). */
    private static String dataGuid(String answer) {
        com.google.gson.JsonElement d = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("data");
        return d.isJsonObject() ? d.getAsJsonObject().get("guid").getAsString() : d.getAsString();
    }

    @Test
    public void job42_customerBuyingHistoryOfProduct() throws Exception {
        mobile = String.format("1392130%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        String client = dataGuid(post("client/ClientSave", "{\"name\":\"王五\",\"clienttype\":1,\"mobile\":\"13921309999\"}"));
        String pguid = dataGuid(post("Product/Save_V2", "{\"itemno\":\"U100\",\"name\":\"外套\",\"tprice\":50000,"
                + "\"packagecount\":1,\"sunit\":\"件\"}"));
        // two earlier sales of the product to the customer (another device's part)
        post("order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + client + "\",\"details\":[{\"pguid\":\"" + pguid
                + "\",\"price\":50000,\"colorsizes\":[{\"quantity\":3,\"price\":50000}]}],\"payamount\":0}");
        post("order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + client + "\",\"details\":[{\"pguid\":\"" + pguid
                + "\",\"price\":50000,\"colorsizes\":[{\"quantity\":2,\"price\":50000}]}],\"payamount\":0}");
        com.google.gson.JsonArray orders = com.google.gson.JsonParser.parseString(server.records(mobile, "order")).getAsJsonArray();
        String orderno = orders.get(0).getAsJsonObject().get("orderno").getAsString();
        String second = orders.get(1).getAsJsonObject().get("orderno").getAsString();
        cn.dradafen.www.utils.ToolSql.getInstance().sql((cn.dradafen.www.base.BaseActivity) main);
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000);
        AppDriver.tap(main.findViewById(R.id.rb_home));
        AppDriver.clickText(decor(main), "开销售单");
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.SaleOrderActivity.class, 8000);
        assertNotNull("SaleOrderActivity", sale);
        AppDriver.waitFor(() -> false, 500);
        // the local goods are being synced again while the screen opens: the search reads them once done
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 8000);
        AppDriver.tap(sale.findViewById(R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(sale.findViewById(R.id.tv_customer), "王五");
        AppDriver.waitFor(() -> false, 500);
        AppDriver.clickText(sale.findViewById(R.id.lvis_supplier), "王五");
        AppDriver.type(sale.findViewById(R.id.cet_add_goods), "U100");
        AppDriver.waitFor(() -> false, 500);
        AppDriver.clickText(sale.findViewById(R.id.lvis_goods), "U100");
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.view.order.AddGoodsActivity.class, 8000);
        assertNotNull("AddGoodsActivity", add);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(add.findViewById(R.id.tv_jl));
        Activity history = AppDriver.waitForStarted(cn.dradafen.www.view.order.DetailHistoryActivity.class, 8000);
        assertNotNull("DetailHistoryActivity", history);
        assertTrue(AppDriver.texts(decor(history)).toString(), AppDriver.waitFor(
                () -> AppDriver.texts(decor(history)).toString().contains(orderno), 8000));
        // the second sale is a row of its own in the window: a tap opens its colour/size lines (2 at 50.00)
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.rl_view);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, second) != null, 8000));
        AppDriver.clickText(rows, second);
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.waitFor(() -> AppDriver.findText(rows, "2*50.00") != null, 8000));
        // the add-goods menu's 客户级别价 lists the product's price per customer level, with no 保存, add or search
        history.finish();
        AppDriver.tap(add.findViewById(R.id.tv_right_btn));
        AppDriver.clickText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "客户级别价");
        Activity levels = AppDriver.waitForStarted(cn.dradafen.www.view.order.LevelPriceActivity.class, 8000);
        assertNotNull("客户级别价", levels);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(decor(levels), "零售价") != null, 8000));
        assertFalse(AppDriver.texts(decor(levels)).toString(), AppDriver.texts(decor(levels)).contains("保存")
                || levels.findViewById(R.id.tv_right_btn).isShown() || levels.findViewById(R.id.tv_right_search).isShown());
    }

    /** Clicks the colour chip showing the text in the colour screen's right-hand groups. */
    private static void clickChip(Activity colours, String text) {
        View grid = colours.findViewById(R.id.gv_start);
        AppDriver.clickText(grid, text);
    }

    private static void addColourUnderFirstGroup(Activity colours, String name) {
        clickChip(colours, "+\n添加颜色");
        android.app.Dialog d = AppDriver.latestDialog();
        assertTrue(String.valueOf(d), d instanceof cn.dradafen.www.widget.dialog.InputRemarkDialog);
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), name);
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
    }

    @Test
    public void job32_colourDictionaryNoDuplicate() throws Exception {
        mobile = String.format("1392131%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("V100", "连衣裙", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "V100/连衣裙");
        Activity edit = openEdit(main, "V100");
        AppDriver.tap(edit.findViewById(R.id.fl_color));
        cn.dradafen.www.view.good.GoodsTypeActivity colours =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsTypeActivity.class, 8000);
        assertNotNull("GoodsTypeActivity", colours);
        View grid = colours.findViewById(R.id.gv_start);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "+\n添加颜色") != null, 8000));
        addColourUnderFirstGroup(colours, "红色");
        // the new colour comes back through the local dictionary sync
        assertTrue(AppDriver.texts(grid).toString(), AppDriver.waitFor(
                () -> AppDriver.findText(grid, "红色") != null, 8000));
        // the chips read their names alone, no stray 全部 under each
        assertNull(AppDriver.texts(grid).toString(), AppDriver.findText(grid, "全部"));
        // a colour name that exists already is not added a second time
        addColourUnderFirstGroup(colours, "红色");
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(server.records(mobile, "dict"), 1,
                server.records(mobile, "dict").split("\"name\":\"红色\"", -1).length - 1);
        // picked for the product and confirmed
        clickChip(colours, "红色");
        AppDriver.tap(colours.findViewById(R.id.ll_saveadd));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(
                () -> server.records(mobile, "product").matches("(?s).*\"colors\":\\[[^]]*红色.*"), 8000));
    }

    /** The pad goods tab's add (local data loaded first) opens 新款建档; once its start-up answers are in, item no and name typed. */
    private Activity padNewProduct(Activity main, View goods, String itemno, String name) {
        SalesJobsTest.sync(main);
        AppDriver.tap(goods.findViewById(R.id.ll_add));
        Activity add = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsAddActivity.class, 8000);
        assertNotNull("pad GoodsAddActivity", add);
        AppDriver.settle(server);
        AppDriver.type(add.findViewById(R.id.met_product_no), itemno);
        AppDriver.type(add.findViewById(R.id.met_product_name), name);
        return add;
    }

    /** 32 on the pad: 新款建档's 尺码 page: S picked, then M added with the + chip and picked; 确定 hands on both and the product is stored with both. */
    @Test
    public void job32_padSizePickedKeptWhenAddingOne() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        assertNotNull("pad main screen", main);
        addProduct("A100", "衬衫", 5);
        View goods = padGoodsTab(main, "衬衫");
        dict(2, dict(2, null, "常用码"), "S");
        Activity add = padNewProduct(main, goods, "C400", "长裙");
        AppDriver.tap(add.findViewById(R.id.fl_size));
        Activity sizes = AppDriver.waitForStarted(cn.dradafen.www.pad.view.good.GoodsTypeActivity.class, 8000);
        View grid = sizes.findViewById(R.id.gv_start);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "S") != null, 8000));
        clickChip(sizes, "S");
        clickChip(sizes, "+\n添加尺码");
        android.app.Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), "M");
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        assertTrue(AppDriver.texts(grid).toString(), AppDriver.waitFor(() -> AppDriver.findText(grid, "M") != null, 8000));
        clickChip(sizes, "M");
        AppDriver.tap(sizes.findViewById(R.id.ll_saveadd));
        finishInto(add, sizes);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(sizes);
        AppDriver.tap(add.findViewById(R.id.ll_save));
        confirm();
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(() -> server.records(mobile, "product")
                .matches("(?s).*\"sizes\":\\[[^]]*\"name\":\"S\"[^]]*\"name\":\"M\".*"), 8000));
    }

    /** A small JPEG file such as the phone's album holds. */
    private static java.io.File photo(String name) throws Exception {
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void job31_productPictureAlbum() throws Exception {
        mobile = String.format("1392133%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        String first = server.baseUrl() + "oss/file?name=x1.jpg";
        post("Product/Save_V2", "{\"itemno\":\"X100\",\"name\":\"针织衫\",\"packagecount\":1,\"picurl\":\"" + first
                + "\",\"proimages\":[{\"picurl\":\"" + first + "\"}]}");
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "X100/针织衫");
        Activity edit = openEdit(main, "X100");
        androidx.recyclerview.widget.RecyclerView pics = edit.findViewById(R.id.rl_pic);
        assertTrue(AppDriver.waitFor(() -> pics.getChildCount() == 1, 8000));
        AppDriver.tap(pics.getChildAt(0));
        cn.dradafen.www.view.good.GoodsMorePicActivity album =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.GoodsMorePicActivity.class, 8000);
        assertNotNull("GoodsMorePicActivity", album);
        androidx.recyclerview.widget.RecyclerView shown = album.findViewById(R.id.gv_show);
        assertTrue(AppDriver.waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1, 8000));
        // 添加图片 → 相册: the app's own picker answers with a file of the phone's album
        AppDriver.tap(album.findViewById(R.id.tv_addpic));
        android.app.Dialog d = AppDriver.latestDialog();
        assertTrue(String.valueOf(d), d instanceof cn.dradafen.www.widget.dialog.DialogAddPic);
        AppDriver.tap(d.findViewById(R.id.btn_dialog_addpic_album));
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(album).getNextStartedActivityForResult().intent;
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        uris.add(android.net.Uri.fromFile(photo("album1.jpg")));
        org.robolectric.Shadows.shadowOf(album).receiveResult(asked, Activity.RESULT_OK,
                new android.content.Intent().putParcelableArrayListExtra("media_pick_uris", uris));
        // uploaded to the picture store and saved as the product's second picture
        assertTrue(server.records(mobile, "product") + server.requests(), AppDriver.waitFor(
                () -> server.records(mobile, "product").split("oss/file\\?name=", -1).length - 1 >= 3, 15000));
        assertEquals(2, shown.getAdapter().getItemCount());
        // → then 设为主图, tapped three times while both lists reload their pictures: the album picture leads, 保存 keeps it
        AppDriver.tap(album.findViewById(R.id.iv_right));
        for (int i = 0; i < 3; i++) AppDriver.tap(album.findViewById(R.id.tv_moreset));
        AppDriver.tap(album.findViewById(R.id.tv_save_pic));
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(() -> !com.google.gson.JsonParser.parseString(server.records(mobile,
                "product")).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("proimages").get(0).toString().contains("x1.jpg"), 8000));
    }

    @Test
    public void job38_zeroTheStock() throws Exception {
        mobile = String.format("1392134%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("Y100", "棉服", 5);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "Y100/棉服");
        assertEquals("5", rowStock(main));
        rowMenu(main, "库存清零");
        assertTrue(dialogText(), dialogText().contains("库存清零吗"));
        confirm();
        assertTrue(AppDriver.waitFor(() -> !server.requests("OrderCheck/ProStoreZero").isEmpty(), 8000));
        // the list is read again from the stand-in
        assertTrue(rowStock(main), AppDriver.waitFor(() -> "0".equals(rowStock(main)), 8000));
    }

    @Test
    public void job38_clearHistoryPrice() throws Exception {
        mobile = String.format("1392135%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        String client = dataGuid(post("client/ClientSave", "{\"name\":\"赵六\",\"clienttype\":1,\"mobile\":\"13921359999\"}"));
        String pguid = dataGuid(post("Product/Save_V2", "{\"itemno\":\"Z100\",\"name\":\"短裙\",\"tprice\":50000,"
                + "\"packagecount\":1,\"sunit\":\"件\"}"));
        // an earlier sale at 45 (another device's part): the price the next order of this customer starts from
        post("order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + client + "\",\"details\":[{\"pguid\":\"" + pguid
                + "\",\"price\":45000,\"colorsizes\":[{\"quantity\":1,\"price\":45000}]}],\"payamount\":0}");
        String ask = "Product/ProStoreInfo_v2?pguid=" + pguid + "&clientguid=" + client + "&ordertype=1";
        assertTrue(post(ask, "{}").contains("\"price\":45000"));
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "Z100/短裙");
        rowMenu(main, "清历史价格");
        assertTrue(dialogText(), dialogText().contains("清历史价格吗"));
        confirm();
        assertTrue(AppDriver.waitFor(() -> !server.requests("Product/ClearHistoryPrice").isEmpty(), 8000));
        AppDriver.waitFor(() -> false, 500);
        assertTrue(post(ask, "{}"), post(ask, "{}").contains("\"prices\":[]"));
    }

    @Test
    public void job38_batchStop() throws Exception {
        mobile = String.format("1392136%04d", (int) (System.nanoTime() % 10000));
        Activity main = login();
        addProduct("AA10", "袜子", 1);
        addProduct("AA20", "手套", 1);
        AppDriver.tap(main.findViewById(R.id.rb_file));
        waitShows(main, "商品目录 (2)");
        // the batch actions are offered for a list filtered by filing date (search screen, 日期 on)
        AppDriver.tap(goodsView(main, R.id.iv_search));
        Activity search = AppDriver.waitForStarted(cn.dradafen.www.view.search.GoodSearchActivity.class, 8000);
        assertNotNull("GoodSearchActivity", search);
        AppDriver.clickText(decor(search), "日期");
        AppDriver.tap(search.findViewById(R.id.tv_search));
        finishInto(main, search);
        AppDriver.waitFor(() -> false, 1000);
        AppDriver.tap(goodsView(main, R.id.ll_moreleft));
        AppDriver.idleFor(100);
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("more menu", pop);
        AppDriver.clickText(pop.getContentView(), "批量停用");
        assertTrue(server.records(mobile, "product"), AppDriver.waitFor(() -> server.records(mobile, "product")
                .split("\"isstop\":true", -1).length - 1 == 2, 8000));
        // the list (on sale only) is read again and is empty
        assertTrue(rowNames(main).toString(), AppDriver.waitFor(() -> rowNames(main).isEmpty(), 8000));
    }
}
