package cn.dradafen.www.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import java.util.List;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.print.PrintErcodeActivity;
import cn.dradafen.www.view.print.PrintShopShowActivity;
import cn.dradafen.www.view.print.ShopRemarkPicActivity;
import cn.dradafen.www.view.print.PrintSetActivity;
import cn.dradafen.www.view.print.PrintSettingActivity;
import cn.dradafen.www.view.setting.SettingActivity;
import standin.PartnerSeed;
import standin.SalesSeed;
import standin.StandInPrinter;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Printing jobs (110–117) from the settings screen, against the stand-in server and the stand-in network printer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrintJobsTest {
    private StandInServer server;
    private StandInPrinter printer;
    private AppDriver driver;
    private String mobile;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        printer = new StandInPrinter().start(0);
        driver = new AppDriver(server);
        mobile = String.format("139218%05d", 1 + (int) (System.nanoTime() % 99999));
    }

    @After
    public void tearDown() throws Exception {
        printer.stop();
        AppDriver.settle(server);
        server.stop();
    }

    /** Logs in, sets the paid state (printing is gated by it) and the user's grants, opens 打印设置 -> add printer. */
    private PrintSetActivity newPrinter() {
        PrintSettingActivity list = printSettings();
        AppDriver.tap(list.findViewById(R.id.tv_add_print));
        PrintSetActivity set = AppDriver.waitForStarted(PrintSetActivity.class, 5000);
        assertNotNull("printer screen", set);
        return set;
    }

    /** Logs in (paid state and grants set as in newPrinter) and opens 设置 -> 打印设置. */
    private PrintSettingActivity printSettings() {
        return openPrintSettings(loginPaid());
    }

    /** Logs in and sets the paid state, the printer port and the grants as printSettings() does; returns the main screen. */
    private Activity loginPaid() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        // Licence gate: the stand-in is unpaid; this test sets the paid state as ToolLogin writes it.
        ToolFile.putBoolean(mobile + "ispay", true);
        // The printer's port is the app's own setting (default 9100); the stand-in printer listens on a free one.
        ToolFile.putString(mobile + "netport", String.valueOf(printer.port()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        AppDriver.waitFor(() -> false, 500);
        return main;
    }

    /** 设置 -> 打印设置 from the main screen. */
    private static PrintSettingActivity openPrintSettings(Activity main) {
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        SettingActivity s = AppDriver.waitForStarted(SettingActivity.class, 5000);
        AppDriver.tap(s.findViewById(R.id.ll_printset));
        PrintSettingActivity list = AppDriver.waitForStarted(PrintSettingActivity.class, 5000);
        assertNotNull("print settings screen", list);
        return list;
    }

    /** 连接方式: network, the address typed, saved. */
    private static void networkAddress(PrintSetActivity set, String ip) {
        AppDriver.tap(set.findViewById(R.id.ll_connettype));
        Dialog d = AppDriver.latestDialog();
        AppDriver.tap(d.findViewById(R.id.ll_netprint));
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark), ip);
        AppDriver.tap(d.findViewById(R.id.tv_save));
        AppDriver.idleFor(100);
    }

    /** 类型: the paper and command picked in the selector come back as its result. */
    private static void paperAndCommand(PrintSetActivity set, int paper, int cmd) {
        AppDriver.tap(set.findViewById(R.id.ll_type));
        Intent asked = shadowOf(set).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra("printpaper", paper).putExtra("printercmd", cmd);
        shadowOf(set).receiveResult(asked, Activity.RESULT_OK, picked);
        AppDriver.idleFor(100);
    }

    /** 110 on the pad: a new printer's 打印内容 opens the content types under their bar on top; 确定 takes the choice back. */
    @Test
    public void job110_padPrintContentTypes() {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        if (main == null) main = AppDriver.waitForMain(true);
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.setting.SettingActivity.class, 5000);
        AppDriver.tap(s.findViewById(R.id.ll_printset));
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.PrintSettingActivity.class, 5000);
        AppDriver.tap(list.findViewById(R.id.tv_add_print));
        Activity set = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.PrintSetActivity.class, 5000);
        AppDriver.clickText(set.getWindow().getDecorView(), "打印内容");
        Activity types = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.ContentTypeActivity.class, 5000);
        AppDriver.barOnTop(types, "选择打印内容类型", R.id.sw_layout);
        AppDriver.clickText(types.getWindow().getDecorView(), "确定");
        assertTrue(types.isFinishing());
    }

    @Test
    public void job110_setUpNetworkPrinterAndTestPrint() {
        PrintSetActivity set = newPrinter();
        networkAddress(set, "127.0.0.1");
        paperAndCommand(set, 2, 2);
        assertTrue(AppDriver.findText(set.getWindow().getDecorView(), "网络-127.0.0.1") != null);
        AppDriver.tap(set.findViewById(R.id.tv_add));
        assertTrue("printer received a job", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("打印测试") && printed.contains("店铺" + mobile.substring(7)));
        String stored = server.records(mobile, "printer");
        assertTrue(stored, stored.contains("\"ipaddress\":\"127.0.0.1\"") && stored.contains("\"printercmd\":2"));
        assertEquals(1, server.requests("Print_V5/Test").size());
    }

    /** Rule: a printer address that refuses the connection ends in 打印机连接失败, nothing printed. */
    @Test
    public void job110_rule_refusedConnection() {
        PrintSetActivity set = newPrinter();
        printer.stop();
        networkAddress(set, "127.0.0.1");
        paperAndCommand(set, 2, 2);
        AppDriver.tap(set.findViewById(R.id.tv_add));
        assertTrue("failure shown", AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.findText(
                AppDriver.latestDialog().getWindow().getDecorView(), "打印机连接失败。") != null, 15000));
        assertEquals(0, printer.jobs().size());
    }

    /** Rule: a USB printer (the address usb) that is not plugged in ends in 请检查usb设备, nothing printed. */
    @Test
    public void job110_rule_usbPrinterNotFound() {
        PrintSetActivity set = newPrinter();
        networkAddress(set, "usb");
        paperAndCommand(set, 2, 2);
        AppDriver.tap(set.findViewById(R.id.tv_add));
        assertTrue("warning shown", AppDriver.dialogShows("请检查usb设备", 15000));
    }

    /**
     * The phone's Bluetooth is on and a printer is paired with it; 连接方式 -> 蓝牙 -> 搜索 lists it, picked, saved,
     * 测试打印: the stand-in keeps the printer's Bluetooth address and its socket receives the test receipt.
     */
    @Test
    public void job110_bluetoothPrinterSetUpAndPrint() throws Exception {
        // the host's part: Bluetooth is on, the printer is paired, the location service is on (checked before a scan)
        android.bluetooth.BluetoothAdapter bt = RuntimeEnvironment.getApplication()
                .getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        shadowOf(bt).setEnabled(true);
        android.bluetooth.BluetoothDevice paired = bt.getRemoteDevice("66:12:34:AB:CD:EF");
        shadowOf(paired).setName("蓝牙小票机");
        shadowOf(paired).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        shadowOf(bt).setBondedDevices(new java.util.HashSet<>(java.util.Collections.singletonList(paired)));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .setLocationEnabled(true);
        PrintSetActivity set = newPrinter(); // grants BLUETOOTH_SCAN and BLUETOOTH_CONNECT as the user does
        AppDriver.tap(set.findViewById(R.id.ll_connettype));
        Dialog d = AppDriver.latestDialog();
        AppDriver.tap(d.findViewById(R.id.ll_blprint));
        AppDriver.tap(d.findViewById(R.id.tv_search));
        Activity blue = AppDriver.waitForStarted(cn.dradafen.www.view.print.BlueListActivity.class, 5000);
        assertNotNull("Bluetooth list", blue);
        // the host's part: the scan the screen started finds the printer (the system's broadcast)
        blue.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, paired));
        AppDriver.waitFor(() -> false, 300);
        assertTrue(SalesJobsTest.rowTexts(blue.findViewById(R.id.lv_show)).contains("已配对"));
        SalesJobsTest.clickRow(blue.findViewById(R.id.lv_show), "蓝牙小票机");
        SalesJobsTest.returnResult(blue, set);
        AppDriver.tap(d.findViewById(R.id.tv_save));
        AppDriver.idleFor(100);
        paperAndCommand(set, 2, 2);
        // the socket the app opens to the printer (the shadows give one socket per device); its sink holds what is written
        java.io.PipedInputStream sink = shadowOf(paired.createRfcommSocketToServiceRecord(
                java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        java.io.ByteArrayOutputStream got = new java.io.ByteArrayOutputStream();
        AppDriver.tap(set.findViewById(R.id.tv_add));
        assertTrue("printer received the test receipt", AppDriver.waitFor(() -> {
            try {
                while (sink.available() > 0) got.write(sink.read());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return new String(got.toByteArray(), Charset.forName("GBK")).contains("打印测试");
        }, 15000));
        String printed = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("店铺" + mobile.substring(7)));
        String stored = server.records(mobile, "printer");
        assertTrue(stored, stored.contains("\"connecttype\":2") && stored.contains("\"deviceid\":\"66:12:34:AB:CD:EF\"")
                && stored.contains("\"androidprintername\":\"蓝牙小票机\""));
        assertEquals(0, printer.jobs().size());
    }

    /** A cloud box printer kept, 打印设置 -> it -> 去设置: the Wi-Fi typed and saved is kept for the box and shown again. */
    @Test
    public void job111_cloudBoxWifi() {
        Activity main = loginPaid();
        SalesSeed.call(server, mobile, "company/Printconfigsave", "{\"printconfigtype\":2,\"printconnect\":"
                + "{\"connecttype\":5,\"deviceaddress\":\"A0:B1:C2:D3:E4:F5\"},\"printerinfo\":{\"printmode\":1,"
                + "\"printername\":\"云盒子\"},\"printerset\":{\"printpaper\":2,\"printercmd\":2}}");
        // the box reports its printer (kept under its mac, as setwifi keeps it)
        PartnerSeed.put(server, mobile, "box", "{\"guid\":\"A0:B1:C2:D3:E4:F5\",\"mac\":\"A0:B1:C2:D3:E4:F5\",\"wifiname\":\"\",\"printname\":\"XP-58\"}");
        PrintSettingActivity list = openPrintSettings(main);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "云盒子") != null, 8000));
        AppDriver.clickText(list.getWindow().getDecorView(), "云盒子");
        PrintSetActivity set = AppDriver.waitForStarted(PrintSetActivity.class, 5000);
        assertNotNull("printer screen", set);
        assertTrue(AppDriver.waitFor(() -> set.findViewById(R.id.tv_setting).isShown(), 8000));
        cn.dradafen.www.view.print.BoxWifiActivity box = null;
        for (int i = 0; i < 3 && box == null; i++) { // tapped again while the screen has not opened
            AppDriver.waitFor(() -> false, 300);
            AppDriver.tap(set.findViewById(R.id.tv_setting));
            box = AppDriver.waitForStarted(cn.dradafen.www.view.print.BoxWifiActivity.class, 8000);
        }
        assertNotNull("box Wi-Fi screen", box);
        assertTrue(AppDriver.waitFor(() -> server.requests("box/getinfo").size() == 1, 8000));
        // the box's settings reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(FinanceJobsTest.beside(box.getWindow().getDecorView(), "Wi-Fi 名称"), "Shop-5G");
        AppDriver.type(FinanceJobsTest.beside(box.getWindow().getDecorView(), "Wi-Fi 密码"), "pw123456");
        AppDriver.tap(box.findViewById(R.id.ll_setting));
        assertTrue("stored: " + server.records(mobile, "box"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "box");
            return kept.contains("\"mac\":\"A0:B1:C2:D3:E4:F5\"") && kept.contains("\"wifiname\":\"Shop-5G\"")
                    && kept.contains("\"wifipwd\":\"pw123456\"");
        }, 8000));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.findText(
                AppDriver.latestDialog().getWindow().getDecorView(), "设置成功") != null, 5000));
        // opened again, the screen shows what the box keeps, each beside its word
        box.finish();
        // the host's part: the finished screen is destroyed (it leaves the app's stack of screens)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(box);
        cn.dradafen.www.view.print.BoxWifiActivity.start(set, "A0:B1:C2:D3:E4:F5");
        cn.dradafen.www.view.print.BoxWifiActivity again =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.BoxWifiActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> "Shop-5G".equals(shownBeside(again, "Wi-Fi 名称")), 8000));
        assertEquals("pw123456", shownBeside(again, "Wi-Fi 密码"));
        assertEquals("A0:B1:C2:D3:E4:F5", shownBeside(again, "MAC"));
        assertEquals("XP-58", shownBeside(again, "打印机"));
    }

    /** The text shown beside its word on the screen. */
    private static String shownBeside(Activity a, String word) {
        return ((android.widget.TextView) FinanceJobsTest.beside(a.getWindow().getDecorView(), word)).getText().toString();
    }

    /** 个人打印配置: the choice for sales orders is saved as the user's config 31 and kept for the print flow. */
    @Test
    public void job112_perUserPrintOptions() {
        PrintSettingActivity list = printSettings();
        AppDriver.tap(list.findViewById(R.id.ll_type));
        cn.dradafen.www.view.print.PrintUserActivity u =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintUserActivity.class, 5000);
        assertNotNull("per-user print screen", u);
        AppDriver.tap(u.findViewById(R.id.tv_sale2));
        AppDriver.idleFor(50);
        AppDriver.tap(u.findViewById(R.id.tv_saveend));
        assertTrue("stored: " + server.records(mobile, "config"), AppDriver.waitFor(() ->
                server.records(mobile, "config").contains("\"configtype\":31")
                        && server.records(mobile, "config").contains("\"saleorder\":2"), 8000));
        assertTrue(AppDriver.waitFor(u::isFinishing, 8000));
        assertTrue(ToolFile.getString(mobile + "immset").contains("\"saleorder\":2"));
    }

    /** 打印设置 -> a shop -> 页脚设置: the footer text is saved with that shop's receipt settings and shown again beside its word. */
    @Test
    public void job113_shopReceiptFooter() {
        PrintSettingActivity list = printSettings();
        openFooter(list, 1);
        AppDriver.type(FinanceJobsTest.beside(footer.getWindow().getDecorView(), "页脚内容"), "谢谢惠顾");
        AppDriver.tap(footer.findViewById(R.id.save));
        assertTrue("stored: " + server.records(mobile, "shopprint"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "shopprint");
            return kept.contains("\"shopremark\":\"谢谢惠顾\"") && kept.contains("\"sguid\":\"");
        }, 8000));
        close(footer);
        close(shop);
        openFooter(list, 2);
        assertEquals("谢谢惠顾", shownBeside(footer, "页脚内容"));
    }

    /**
     * 打印设置 -> a shop -> 页脚设置 -> 页脚图片 (二维码设置) -> 新增: a QR code scanned, named and sized, then 保存: the stand-in
     * keeps it as the shop's receipt QR code and the LAN printer receives it as a QR symbol (QRCodeWrite, gated by
     * the paid state, which loginPaid sets); opened again from the shop, the list shows it.
     */
    @Test
    public void job113_receiptQrCodes() {
        Activity main = loginPaid();
        SalesSeed.call(server, mobile, "company/Printconfigsave", "{\"printconfigtype\":2,\"printconnect\":"
                + "{\"connecttype\":1,\"ipaddress\":\"127.0.0.1\"},\"printerinfo\":{\"printmode\":1,"
                + "\"printername\":\"前台\"},\"printerset\":{\"printpaper\":2,\"printercmd\":2}}");
        PrintSettingActivity list = openPrintSettings(main);
        assertTrue(AppDriver.waitFor(() -> ToolFile.getString(mobile + "PrintConfigList").contains("127.0.0.1"), 8000));
        // the device's part: the camera permission is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintShopShowActivity show = openQrCodes(list, 1);
        addQrCode(show, newQrCode(show), "WX-0113", "关注有礼", "6");
        // the new row's picture is the QR code the stand-in drew, not the placeholder (asked while the QR screen's own load ran)
        assertTrue(AppDriver.waitFor(() -> "WX-0113".equals(decodeQr(show.<androidx.recyclerview.widget.RecyclerView>findViewById(
                R.id.rl_list).getChildAt(0).findViewById(R.id.iv_ercode))), 8000));
        AppDriver.tap(show.findViewById(R.id.tv_print));
        assertTrue("stored: " + server.records(mobile, "shopqr"), AppDriver.waitFor(() -> server.records(mobile, "shopqr")
                .matches("(?s).*\"imgname\":\"关注有礼\".*\"qrcode\":\"WX-0113\",\"size\":6.*"), 8000));
        assertTrue("printer received the QR code", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("关注有礼\n\u001d(k") && printed.contains("1P0WX-0113"));
        // opened again: the shop's settings carry the QR code
        for (Activity a : new Activity[]{show, footer, shop}) {
            close(a);
        }
        PrintShopShowActivity again = openQrCodes(list, 2);
        List<String> shown = AppDriver.texts(again.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("关注有礼") && shown.contains("放大系数：6"));
        // and the row's picture is the QR code of the content
        android.widget.ImageView qr = again.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rl_list)
                .getChildAt(0).findViewById(R.id.iv_ercode);
        assertTrue(AppDriver.waitFor(() -> "WX-0113".equals(decodeQr(qr)), 8000));
        // the row opens 二维码编辑 with its name and size beside their words
        AppDriver.clickText(again.findViewById(R.id.rl_list), "关注有礼");
        ShopRemarkPicActivity edit = AppDriver.waitForStarted(ShopRemarkPicActivity.class, 5000);
        assertEquals("关注有礼", shownBeside(edit, "名称"));
        assertEquals("6", shownBeside(edit, "放大系数"));
    }

    /** The text of the QR code an image view shows (null when it shows none). */
    private static String decodeQr(android.widget.ImageView v) {
        if (!(v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return null;
        }
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(),
                            b.getHeight(), px)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rules: a QR code without scanned content is refused (请扫码二维码, the screen stays); unpaid, 保存 keeps the shop's
     * QR codes but writes none to the printer (the annual-fee notice, no QRCodeWrite asked).
     */
    @Test
    public void job113_rule_unscannedAndUnpaidQrCodes() {
        Activity main = loginPaid();
        SalesSeed.call(server, mobile, "company/Printconfigsave", "{\"printconfigtype\":2,\"printconnect\":"
                + "{\"connecttype\":1,\"ipaddress\":\"127.0.0.1\"},\"printerinfo\":{\"printmode\":1,"
                + "\"printername\":\"前台\"},\"printerset\":{\"printpaper\":2,\"printercmd\":2}}");
        ToolFile.putBoolean(mobile + "ispay", false); // this case is the unpaid state
        PrintSettingActivity list = openPrintSettings(main);
        assertTrue(AppDriver.waitFor(() -> ToolFile.getString(mobile + "PrintConfigList").contains("127.0.0.1"), 8000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintShopShowActivity show = openQrCodes(list, 1);
        ShopRemarkPicActivity pic = newQrCode(show);
        AppDriver.type(pic.findViewById(R.id.tv_name), "会员码");
        AppDriver.tap(pic.findViewById(R.id.tv_addpic));
        assertTrue(AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).toString().contains("请扫码二维码"));
        assertTrue(!pic.isFinishing());
        AppDriver.latestDialog().dismiss();
        AppDriver.idleFor(50); // the taps are taken again once the main looper has run
        addQrCode(show, pic, "VIP-0113", "会员码", "4");
        AppDriver.tap(show.findViewById(R.id.tv_print));
        assertTrue("stored: " + server.records(mobile, "shopqr"), AppDriver.waitFor(() ->
                server.records(mobile, "shopqr").contains("\"qrcode\":\"VIP-0113\""), 8000));
        assertTrue(AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).toString().contains("您的年费已到期"), 5000));
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(0, server.requests("Print_V5/QRCodeWrite").size());
        assertEquals(0, printer.jobs().size());
    }

    /** Rule: 保存 on the QR codes screen with no printer set up keeps the QR code and leaves no progress dialog over the screen. */
    @Test
    public void job113_rule_qrCodesWithoutPrinter() {
        PrintSettingActivity list = printSettings();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintShopShowActivity show = openQrCodes(list, 1);
        addQrCode(show, newQrCode(show), "WX-0114", "关注有礼", "6");
        AppDriver.tap(show.findViewById(R.id.tv_print));
        assertTrue("stored: " + server.records(mobile, "shopqr"), AppDriver.waitFor(() ->
                server.records(mobile, "shopqr").contains("\"qrcode\":\"WX-0114\""), 8000));
        assertTrue(AppDriver.waitFor(() -> server.requests("Print_V5/QRCodeWrite").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 1000);
        Dialog d = AppDriver.latestDialog();
        assertTrue("dialog still shown: " + d, d == null || !d.isShowing());
        assertEquals(0, printer.jobs().size());
    }

    /** 新增 on the QR codes screen: the QR code screen it opens. */
    private static ShopRemarkPicActivity newQrCode(PrintShopShowActivity show) {
        AppDriver.tap(show.findViewById(R.id.tv_add));
        ShopRemarkPicActivity pic = AppDriver.waitForStarted(ShopRemarkPicActivity.class, 5000);
        assertNotNull("QR code screen", pic);
        return pic;
    }

    /**
     * In the QR code screen the content is scanned (the scanner's own 输入 entry stands for the camera's decoding),
     * the name and size typed, 确定; the result reaches the QR codes screen's list.
     */
    private static void addQrCode(PrintShopShowActivity show, ShopRemarkPicActivity pic, String content, String name,
            String size) {
        AppDriver.tap(pic.findViewById(R.id.rl_nopic));
        GoodsAddSufaceViewActivity scan = AppDriver.waitForStarted(GoodsAddSufaceViewActivity.class, 5000);
        assertNotNull("scanner", scan);
        AppDriver.tap(scan.findViewById(R.id.tv_inputtext));
        Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark2), content);
        AppDriver.tap(d.findViewById(R.id.btn_require));
        finishInto(pic, scan);
        AppDriver.type(FinanceJobsTest.beside(pic.getWindow().getDecorView(), "名称"), name);
        AppDriver.type(FinanceJobsTest.beside(pic.getWindow().getDecorView(), "放大系数"), size);
        AppDriver.tap(pic.findViewById(R.id.tv_addpic));
        finishInto(show, pic);
    }

    /**
     * 打印设置 -> a shop -> 其他设置 -> the logo -> 相册: the picture picked (the host's album answers with a file) is
     * cropped, uploaded and saved with the shop's receipt settings; opened again, the screen shows the uploaded logo.
     */
    @Test
    public void job113_receiptLogo() throws Exception {
        PrintSettingActivity list = printSettings();
        // the device's part: the camera permission is granted (the picture dialog asks for it with storage)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintErcodeActivity other = openOtherSettings(list, 1);
        AppDriver.tap(other.findViewById(R.id.iv_logo));
        Dialog d = AppDriver.latestDialog();
        assertTrue(String.valueOf(d), d instanceof cn.dradafen.www.widget.dialog.DialogAddPic);
        AppDriver.tap(d.findViewById(R.id.btn_dialog_addpic_album));
        Intent asked = shadowOf(other).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(other).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        com.isseiaoki.simplecropview.simple.RxActivity crop =
                AppDriver.waitForStarted(com.isseiaoki.simplecropview.simple.RxActivity.class, 5000);
        assertNotNull("crop screen", crop);
        AppDriver.clickText(crop.getWindow().getDecorView(), "完成");
        android.graphics.BitmapFactory.Options cropped = new android.graphics.BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(((android.net.Uri) shadowOf(crop).getResultIntent()
                .getParcelableExtra("uri")).getPath(), cropped);
        finishInto(other, crop);
        assertTrue(server.requests().toString(), AppDriver.waitFor(() -> server.records(mobile, "titlelogo")
                .contains("\"size\":"), 8000));
        String url = com.google.gson.JsonParser.parseString(server.records(mobile, "titlelogo")).getAsJsonArray().get(0)
                .getAsJsonObject().get("url").getAsString();
        AppDriver.waitFor(() -> false, 600);
        AppDriver.tap(other.findViewById(R.id.save));
        assertTrue("stored: " + server.records(mobile, "shopprint"), AppDriver.waitFor(() ->
                server.records(mobile, "shopprint").contains("\"logo\":\"" + url + "\""), 8000));
        // opened again: the logo is loaded from its address and shown
        close(other);
        close(shop);
        PrintErcodeActivity again = openOtherSettings(list, 2);
        android.widget.ImageView logo = again.findViewById(R.id.iv_logo);
        assertTrue(AppDriver.waitFor(() -> logo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == cropped.outWidth
                && ((android.graphics.drawable.BitmapDrawable) logo.getDrawable()).getBitmap().getHeight() == cropped.outHeight,
                8000));
    }

    /** 113 on the pad: 其他设置's count of copies typed too long for a number is taken as the most it prints, 9. */
    @Test
    public void job113_padCopyCountTooLong() {
        Activity main = driver.startAndLogin(mobile, "123456", true);
        if (main == null) main = AppDriver.waitForMain(true);
        AppDriver.tap(main.findViewById(R.id.tv_setting));
        Activity s = AppDriver.waitForStarted(cn.dradafen.www.pad.view.setting.SettingActivity.class, 5000);
        AppDriver.tap(s.findViewById(R.id.ll_printset));
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.PrintSettingActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "门店名称") != null, 8000));
        AppDriver.clickText(list.getWindow().getDecorView(), "门店名称");
        Activity shopPad = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.ShopRemarkActivity.class, 5000);
        assertTrue(AppDriver.waitFor(() -> server.requests("shop/ShopPrintConfigInfo").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(shopPad.findViewById(R.id.ll_erwei));
        Activity other = AppDriver.waitForStarted(cn.dradafen.www.pad.view.print.PrintErcodeActivity.class, 5000);
        assertNotNull("other settings screen", other);
        AppDriver.tap(other.findViewById(R.id.tv_num));
        Dialog d = AppDriver.latestDialog();
        AppDriver.type(d.findViewById(R.id.et_dialog_remark), "12345678901");
        AppDriver.tap(d.findViewById(R.id.btn_remark_dialog_sure));
        assertEquals("9", ((android.widget.TextView) other.findViewById(R.id.tv_num)).getText().toString());
    }

    /** The shop's row -> 其他设置, once the shop's settings (the n-th answer) have arrived. */
    private PrintErcodeActivity openOtherSettings(PrintSettingActivity list, int n) {
        openShop(list, n);
        AppDriver.tap(shop.findViewById(R.id.ll_erwei));
        PrintErcodeActivity other = AppDriver.waitForStarted(PrintErcodeActivity.class, 5000);
        assertNotNull("other settings screen", other);
        return other;
    }

    private cn.dradafen.www.view.print.ShopRemarkActivity shop;
    private cn.dradafen.www.view.print.PrintOhterActivity footer;

    /** The shop's row -> 页脚设置 -> 页脚图片, once the shop's settings (the n-th answer) have arrived. */
    private PrintShopShowActivity openQrCodes(PrintSettingActivity list, int n) {
        openFooter(list, n);
        AppDriver.tap(footer.findViewById(R.id.ll_pic));
        PrintShopShowActivity show = AppDriver.waitForStarted(PrintShopShowActivity.class, 5000);
        assertNotNull("QR codes screen", show);
        return show;
    }

    /** The shop's 页脚设置, once the shop's settings (the n-th answer) have arrived. */
    private void openFooter(PrintSettingActivity list, int n) {
        openShop(list, n);
        AppDriver.tap(shop.findViewById(R.id.ll_qita));
        footer = AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintOhterActivity.class, 5000);
        assertNotNull("footer screen", footer);
    }

    /** The shop's row in 打印设置, once the shop's settings (the n-th answer) have arrived. */
    private void openShop(PrintSettingActivity list, int n) {
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "门店名称") != null, 8000));
        AppDriver.clickText(list.getWindow().getDecorView(), "门店名称");
        shop = AppDriver.waitForStarted(cn.dradafen.www.view.print.ShopRemarkActivity.class, 5000);
        assertNotNull("shop receipt screen", shop);
        assertTrue(AppDriver.waitFor(() -> server.requests("shop/ShopPrintConfigInfo").size() == n, 8000));
        AppDriver.waitFor(() -> false, 300);
    }

    /** Hands a finished child's result back to the screen that started it, as the host does. */
    private static void finishInto(Activity parent, Activity child) {
        assertTrue(AppDriver.waitFor(child::isFinishing, 5000));
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idleFor(50);
    }

    /** The host's part: a screen left is finished and destroyed (it leaves the app's stack of screens). */
    private static void close(Activity a) {
        a.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    /** Taps a label field, types the text in its editor and hands the text back as the host delivers a result. */
    private static void editAttr(Activity attr, int field, String text) {
        AppDriver.tap(attr.findViewById(field));
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("field editor started", asked);
        org.robolectric.android.controller.ActivityController<cn.dradafen.www.view.good.RemarkProAttrInfoActivity> c =
                org.robolectric.Robolectric.buildActivity(cn.dradafen.www.view.good.RemarkProAttrInfoActivity.class, asked)
                        .setup();
        cn.dradafen.www.view.good.RemarkProAttrInfoActivity ed = c.get();
        AppDriver.type((EditText) ed.findViewById(R.id.et_memo), text);
        AppDriver.tap(ed.findViewById(R.id.tv_save_ivientoty));
        assertTrue(ed.isFinishing());
        // the host's part: the finished editor goes away and its result reaches the label screen
        c.pause().stop().destroy();
        shadowOf(attr).receiveResult(asked, Activity.RESULT_OK, shadowOf(ed).getResultIntent());
        AppDriver.idleFor(50);
    }

    /** 标签打印设置 of a product (goods menu): standard, fabric and sizes typed are kept as its label attributes. */
    @Test
    public void job117_productLabelAttributes() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        String pguid = PartnerSeed.put(server, mobile, "product",
                "{\"guid\":\"p117\",\"itemno\":\"L117\",\"name\":\"羽绒服\"}");
        cn.dradafen.www.view.good.TemplateProAttrInfoActivity.start(main, pguid, 0);
        cn.dradafen.www.view.good.TemplateProAttrInfoActivity attr =
                AppDriver.waitForStarted(cn.dradafen.www.view.good.TemplateProAttrInfoActivity.class, 5000);
        assertNotNull("label attributes screen", attr);
        assertTrue(AppDriver.waitFor(() -> server.requests("Product/SizeGet_V2").size() == 1, 8000));
        // the product's sizes reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.waitFor(() -> false, 300);
        editAttr(attr, R.id.met_execstandard, "GB/T 14272");
        editAttr(attr, R.id.met_fabric, "面料：100%锦纶");
        AppDriver.tap(attr.findViewById(R.id.ll_save));
        assertTrue("stored: " + server.records(mobile, "label"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "label");
            return kept.contains("\"execstandard\":\"GB/T 14272\"") && kept.contains("\"fabric\":\"面料：100%锦纶\"")
                    && kept.contains("\"guid\":\"p117\"");
        }, 8000));
        assertTrue(AppDriver.waitFor(attr::isFinishing, 8000));
    }

    /**
     * Logs in, sets the paid state, the printer port and the grants as printSettings() does, keeps a sale of 2 x A100
     * 衬衫 (and a LAN printer at the stand-in's address when lan) and opens the sale as a document. Returns the screen.
     */
    private Activity saleDocument(boolean lan) {
        Activity main = paidWithGoods(lan);
        String cguid = customer;
        String color = SalesJobsTest.COLOR, size = SalesJobsTest.SIZE, pguid = SalesJobsTest.PGUID;
        String saved = SalesSeed.call(server, mobile, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + cguid
                + "\",\"details\":[{\"pguid\":\"" + pguid + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\""
                + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":2,\"price\":50000}]}],\"payamount\":0}");
        cn.dradafen.www.utils.ToolSql.getInstance().sql((cn.dradafen.www.base.BaseActivity) main);
        AppDriver.waitFor(() -> cn.dradafen.www.utils.ToolSql.getInstance().isComplete(), 5000);
        com.google.gson.JsonObject back = com.google.gson.JsonParser.parseString(saved).getAsJsonObject();
        cn.dradafen.www.view.order.InInventoryBuyActivity.start(main, 1, back.get("orderid").getAsString(),
                back.get("orderno").getAsString(), 1);
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull("document screen", doc);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("周八"), 5000));
        return doc;
    }

    /** The guid of customer 周八 that paidWithGoods keeps. */
    private String customer;

    /**
     * Logs in, sets the paid state, the printer port and the grants as printSettings() does and keeps customer 周八 and
     * goods A100 衬衫 (and a LAN printer at the stand-in's address when lan). Returns the main screen.
     */
    private Activity paidWithGoods(boolean lan) {
        mobile = String.format("1392190%04d", 1 + (int) (System.nanoTime() % 9999)); // this job's own range
        Activity main = loginPaid();
        if (lan) {
            SalesSeed.call(server, mobile, "company/Printconfigsave", "{\"printconfigtype\":2,\"printconnect\":"
                    + "{\"connecttype\":1,\"ipaddress\":\"127.0.0.1\"},\"printerinfo\":{\"printmode\":1,"
                    + "\"printername\":\"前台\"},\"printerset\":{\"printpaper\":2,\"printercmd\":2}}");
            // 打印设置 lists the printers and keeps the list for printing, as after setting a printer up
            PrintSettingActivity list = openPrintSettings(main);
            assertTrue(AppDriver.waitFor(() -> ToolFile.getString(mobile + "PrintConfigList").contains("127.0.0.1"), 8000));
            list.finish();
        }
        String c = SalesSeed.call(server, mobile, "client/ClientSave",
                "{\"name\":\"周八\",\"clienttype\":1,\"mobile\":\"13900137777\"}");
        String cguid = com.google.gson.JsonParser.parseString(c).getAsJsonObject().get("guid").getAsString();
        String color = SalesJobsTest.COLOR, size = SalesJobsTest.SIZE, pguid = SalesJobsTest.PGUID;
        SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + color + "\",\"name\":\"米白\",\"dtype\":1}");
        SalesSeed.call(server, mobile, "Product/ProDictSave", "{\"guid\":\"" + size + "\",\"name\":\"F码\",\"dtype\":2}");
        SalesSeed.call(server, mobile, "Product/Save_V2", "{\"guid\":\"" + pguid + "\",\"itemno\":\"A100\",\"name\":\"衬衫\","
                + "\"tprice\":50000,\"sprice\":50000,\"packagecount\":1,\"colors\":[{\"guid\":\"" + color
                + "\",\"name\":\"米白\"}],\"sizes\":[{\"guid\":\""
                + size + "\",\"name\":\"F码\"}],\"skus\":[{\"colorguid\":\"" + color + "\",\"sizeguid\":\"" + size
                + "\"}],\"stores\":[{\"colorguid\":\"" + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":10}]}");
        customer = cguid;
        return main;
    }

    /** A saved sale opened as a document, 打印 from its menu: the LAN printer receives the sale's number and goods. */
    @Test
    public void job114_printSaleFromDocument() {
        Activity doc = saleDocument(true);
        SalesJobsTest.clickMenu(doc, "打印");
        assertTrue("printer received a job", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        String orderno = com.google.gson.JsonParser.parseString(server.records(mobile, "order")).getAsJsonArray()
                .get(0).getAsJsonObject().get("orderno").getAsString();
        assertTrue(printed, printed.contains("单号：" + orderno) && printed.contains("A100 衬衫")
                && printed.contains("欠款：100.00"));
        assertEquals(1, server.requests("Print_V5/OrderPrint").size());
    }

    /**
     * Rules: unpaid, 打印 shows the annual-fee notice and asks for no print data; paid but with no printer set up, it
     * asks for print data for no printer; no dialog stays, nothing reaches a printer.
     */
    @Test
    public void job114_rule_unpaidAndNoPrinterSetUp() {
        Activity doc = saleDocument(false);
        ToolFile.putBoolean(mobile + "ispay", false); // this case is the unpaid state
        SalesJobsTest.clickMenu(doc, "打印");
        android.app.Dialog fee = AppDriver.latestDialog();
        assertTrue(fee != null && fee.isShowing()
                && AppDriver.texts(fee.getWindow().getDecorView()).toString().contains("您的年费已到期"));
        fee.dismiss();
        assertEquals(0, server.requests("Print_V5/OrderPrint").size());
        ToolFile.putBoolean(mobile + "ispay", true); // licence gate: paid again, as ToolLogin writes it
        SalesJobsTest.clickMenu(doc, "打印");
        assertTrue(AppDriver.waitFor(() -> server.requests("Print_V5/OrderPrint").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 2000);
        assertTrue(server.requests("Print_V5/OrderPrint").get(0).body.contains("\"printers\":[]"));
        android.app.Dialog d = AppDriver.latestDialog();
        assertTrue("no dialog", d == null || !d.isShowing());
        assertEquals(0, printer.jobs().size());
    }

    /**
     * A sales reservation opened from the 销售订单 list and a delivery against it opened from its detail screen, 打印
     * from each one's menu: the LAN printer receives each document's title, number, customer and goods.
     */
    @Test
    public void job114_printReservationAndDelivery() {
        Activity main = paidWithGoods(true);
        String color = SalesJobsTest.COLOR, size = SalesJobsTest.SIZE, pguid = SalesJobsTest.PGUID;
        SalesSeed.call(server, mobile, "order/ReserveSave_V1", "{\"ordertype\":6,\"clientguid\":\"" + customer
                + "\",\"details\":[{\"pguid\":\"" + pguid + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\""
                + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":3,\"price\":50000}]}]}");
        com.google.gson.JsonObject reserve = com.google.gson.JsonParser.parseString(server.records(mobile, "order"))
                .getAsJsonArray().get(0).getAsJsonObject();
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "销售订单");
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.order.ReserveActivity.class, 5000);
        assertNotNull("reservation list", list);
        android.view.View rv = list.findViewById(R.id.rl_view);
        assertTrue(AppDriver.waitFor(() -> SalesJobsTest.rowTexts(rv).contains("周八"), 5000));
        SalesJobsTest.clickRow(rv, "周八");
        Activity doc = AppDriver.waitForStarted(cn.dradafen.www.view.order.InInventoryBuyActivity.class, 5000);
        assertNotNull("reservation detail", doc);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(doc.getWindow().getDecorView()).contains("周八"), 5000));
        AppDriver.waitFor(() -> false, 300);
        SalesJobsTest.clickMenu(doc, "打印");
        assertTrue("printer received the reservation", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("销售订单") && printed.contains("客户：周八")
                && printed.contains("单号：" + reserve.get("orderno").getAsString()) && printed.contains("A100 衬衫"));
        // with 送货单 on, a sale of 3 kept with its goods to ship; 2 of them shipped, as the sale's 发货 screen sends it
        SalesSeed.call(server, mobile, "company/CompanyConfigSave",
                "{\"configid\":47,\"name\":\"送货单\",\"type\":3,\"value\":\"1\"}");
        String sale = com.google.gson.JsonParser.parseString(SalesSeed.call(server, mobile, "order/OrderSave_V2",
                "{\"ordertype\":1,\"clientguid\":\"" + customer + "\",\"details\":[{\"pguid\":\"" + pguid
                + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\"" + color + "\",\"sizeguid\":\"" + size
                + "\",\"quantity\":3,\"price\":50000}]}],\"payamount\":0}"))
                .getAsJsonObject().get("orderid").getAsString();
        com.google.gson.JsonObject ship = null;
        String orders = server.records(mobile, "order");
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(orders).getAsJsonArray()) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(sale)) ship = e.getAsJsonObject().deepCopy();
        }
        com.google.gson.JsonObject line = ship.getAsJsonArray("details").get(0).getAsJsonObject();
        line.getAsJsonArray("colorsizes").get(0).getAsJsonObject().addProperty("quantity", 2);
        line.addProperty("quantity", 2);
        line.addProperty("amount", 100000);
        ship.addProperty("originguid", sale);
        ship.addProperty("orderid", "");
        ship.addProperty("ordertype", 9);
        String fh = SalesSeed.call(server, mobile, "OrderSR/Save_V1", ship.toString()).replace("\"", "");
        cn.dradafen.www.view.order.DeliverDetailActivity.start(doc, 9, fh);
        Activity deliver = AppDriver.waitForStarted(cn.dradafen.www.view.order.DeliverDetailActivity.class, 5000);
        assertNotNull("delivery detail", deliver);
        String fhno = com.google.gson.JsonParser.parseString(server.records(mobile, "deliver")).getAsJsonArray().get(0)
                .getAsJsonObject().get("orderno").getAsString();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(deliver.getWindow().getDecorView()).contains(fhno), 5000));
        AppDriver.waitFor(() -> false, 300);
        SalesJobsTest.clickMenu(deliver, "打印");
        assertTrue("printer received the delivery", AppDriver.waitFor(() -> printer.jobs().size() == 2, 15000));
        String both = new String(printer.received(), Charset.forName("GBK"));
        String delivered = both.substring(printed.length());
        assertTrue(delivered, delivered.contains("发货单") && delivered.contains("单号：" + fhno)
                && delivered.contains("客户：周八") && delivered.contains("2 x 50.00 = 100.00"));
        assertEquals(1, server.requests("Print_V5/ReservePrint").size());
        assertEquals(1, server.requests("Print_V5/DeliverPrint").size());
    }

    /**
     * 个人打印配置 set to print sales orders at once (the user's config 31); then a sale from the centre button 开销售单,
     * customer and goods picked, 保存 欠款: the LAN printer receives the new sale without a print tap.
     */
    @Test
    public void job114_autoPrintAfterSave() {
        Activity main = paidWithGoods(true);
        PrintSettingActivity settings = openPrintSettings(main);
        // the list's own answer first: it rewrites the kept print settings, and applied after the choice it would undo it
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(settings.getWindow().getDecorView(), "前台") != null, 8000));
        AppDriver.tap(settings.findViewById(R.id.ll_type));
        cn.dradafen.www.view.print.PrintUserActivity u =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintUserActivity.class, 5000);
        assertNotNull("per-user print screen", u);
        AppDriver.tap(u.findViewById(R.id.tv_sale1));
        AppDriver.idleFor(50);
        AppDriver.tap(u.findViewById(R.id.tv_saveend));
        assertTrue("choice saved", AppDriver.waitFor(u::isFinishing, 8000));
        settings.finish();
        SalesJobsTest.sync(main);
        AppDriver.clickText(main.getWindow().getDecorView(), "开销售单");
        Activity sale = AppDriver.waitForStarted(cn.dradafen.www.view.order.SaleOrderActivity.class, 5000);
        assertNotNull("sale screen", sale);
        AppDriver.waitFor(() -> AppDriver.texts(sale.getWindow().getDecorView()).contains("选好了"), 5000);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(sale.findViewById(R.id.tv_center));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.type(sale.findViewById(R.id.tv_customer), "周八");
        AppDriver.waitFor(() -> false, 500);
        SalesJobsTest.clickRow(sale.findViewById(R.id.lvis_supplier), "周八");
        Activity add = SalesJobsTest.pickGoods(sale, "A100");
        AppDriver.waitFor(() -> AppDriver.texts(add.getWindow().getDecorView()).contains("总数：0"), 5000);
        AppDriver.waitFor(() -> false, 300);
        for (int i = 0; i < 4 && !AppDriver.texts(add.getWindow().getDecorView()).contains("总数：1"); i++) {
            AppDriver.tap(add.findViewById(R.id.tv_add));
        }
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(add.findViewById(R.id.ll_requst_blue));
        AppDriver.waitFor(() -> false, 300);
        SalesJobsTest.returnResult(add, sale);
        AppDriver.waitFor(() -> false, 500);
        AppDriver.tap(sale.findViewById(R.id.tv_save_owing));
        AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing()
                && AppDriver.texts(AppDriver.latestDialog().getWindow().getDecorView()).toString().contains("欠款"), 5000);
        SalesJobsTest.confirm();
        assertTrue("sale saved", AppDriver.waitFor(() -> !server.requests("order/OrderSave_V2").isEmpty(), 8000));
        assertTrue("printer received the sale", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        String orderno = com.google.gson.JsonParser.parseString(server.records(mobile, "order")).getAsJsonArray()
                .get(0).getAsJsonObject().get("orderno").getAsString();
        assertTrue(printed, printed.contains("销售单") && printed.contains("单号：" + orderno)
                && printed.contains("客户：周八") && printed.contains("欠款：50.00"));
    }

    /**
     * A sale of 2 owing; 客户对账 -> 对账详情 (the ledger's detail), 打印: the LAN printer receives the ledger with the
     * sale's goods under its row (Print_V5/ClientFeeDetail).
     */
    @Test
    public void job114_printLedgerDetail() {
        Activity main = paidWithGoods(true);
        String color = SalesJobsTest.COLOR, size = SalesJobsTest.SIZE, pguid = SalesJobsTest.PGUID;
        SalesSeed.call(server, mobile, "order/OrderSave_V2", "{\"ordertype\":1,\"clientguid\":\"" + customer
                + "\",\"details\":[{\"pguid\":\"" + pguid + "\",\"price\":50000,\"colorsizes\":[{\"colorguid\":\""
                + color + "\",\"sizeguid\":\"" + size + "\",\"quantity\":2,\"price\":50000}]}],\"payamount\":0}");
        String orderno = com.google.gson.JsonParser.parseString(server.records(mobile, "order")).getAsJsonArray()
                .get(0).getAsJsonObject().get("orderno").getAsString();
        cn.dradafen.www.view.main.PhoneWorkbenchNavigator.navigate((cn.dradafen.www.base.BaseActivity) main, "客户对账");
        Activity ledger = AppDriver.waitForStarted(cn.dradafen.www.view.customer.ClientFeeInfoListActivity.class, 5000);
        assertNotNull("ledger", ledger);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(ledger.getWindow().getDecorView(), "周八") != null, 5000));
        AppDriver.tap(ledger.findViewById(R.id.tv_right_btn));
        AppDriver.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "对账详情");
        Activity detail = AppDriver.waitForStarted(cn.dradafen.www.view.customer.ShareWebViewActivity.class, 5000);
        assertNotNull("ledger detail", detail);
        assertTrue(AppDriver.waitFor(() -> server.requests("client/ClientFeeInfoList_detail_V3").size() == 1, 5000));
        // the ledger reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(detail.findViewById(R.id.tv_print));
        assertTrue("printer received the ledger", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("客户对账") && printed.contains("周八 销售出库 " + orderno)
                && printed.contains("A100 衬衫 2 x 50.00") && printed.contains("当前欠款：100.00"));
    }

    /**
     * 类型 of a new printer: the picker lists the papers the stand-in offers; 热敏小票80mm(三寸) picked, the next list
     * has that paper's command sets; 标签票据E picked: the printer screen shows both.
     */
    @Test
    public void job110_printerTypeFromPicker() {
        PrintSetActivity set = newPrinter();
        AppDriver.tap(set.findViewById(R.id.ll_type));
        Activity papers = AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintSelectActivity.class, 5000);
        assertNotNull("paper picker", papers);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(papers.getWindow().getDecorView(), "热敏小票80mm(三寸)") != null, 8000));
        AppDriver.clickText(papers.getWindow().getDecorView(), "热敏小票80mm(三寸)");
        Activity cmds = AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintSelectNextActivity.class, 5000);
        assertNotNull("command picker", cmds);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(cmds.getWindow().getDecorView(), "标签票据E") != null, 8000));
        AppDriver.clickText(cmds.getWindow().getDecorView(), "标签票据E");
        SalesJobsTest.returnResult(cmds, papers);
        SalesJobsTest.returnResult(papers, set);
        List<String> shown = AppDriver.texts(set.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("热敏小票80mm(三寸)") && shown.contains("标签票据E"));
    }

    /**
     * The shop's footer text and receipt QR code kept in 打印设置; a saved sale opened as a document, 打印 from its menu:
     * the LAN printer receives the sale with the footer and the QR code under its name.
     */
    @Test
    public void job113_footerAndQrCodeOnReceipt() {
        Activity doc = saleDocument(true);
        String shop = SalesSeed.shopOf(server, mobile);
        SalesSeed.call(server, mobile, "shop/PrintConfigSave_v3", "{\"sguid\":\"" + shop + "\",\"ordertype\":1,"
                + "\"shopremark\":\"谢谢惠顾\"}");
        SalesSeed.call(server, mobile, "shop/QRCodeConfigSave", "{\"sguid\":\"" + shop + "\",\"images\":[{\"imgname\":"
                + "\"关注有礼\",\"qrcode\":\"WX-0113\",\"size\":6}]}");
        tapMenu(doc, "打印");
        assertTrue("printer received a job", AppDriver.waitFor(() -> printer.jobs().size() == 1, 15000));
        String printed = new String(printer.received(), Charset.forName("GBK"));
        assertTrue(printed, printed.contains("A100 衬衫") && printed.contains("谢谢惠顾\n")
                && printed.contains("关注有礼\n\u001d(k") && printed.contains("1P0WX-0113"));
    }

    /** Taps the document screen's top-right menu and the item of this label in it (更多 first when it is hidden). */
    static void tapMenu(Activity doc, String label) {
        AppDriver.tap(doc.findViewById(R.id.tv_right_btn));
        android.view.View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (AppDriver.findText(menu, label) == null) AppDriver.clickText(menu, "更多");
        AppDriver.clickText(menu, label);
        AppDriver.idleFor(300);
    }

    /** 标签打印设置 of a product, 执行标准's reference list: GB/T 2660-2017 (衬衫) picked fills the field. */
    @Test
    public void job117_standardFromReferenceList() {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        String pguid = PartnerSeed.put(server, mobile, "product", "{\"guid\":\"p117\",\"itemno\":\"L117\",\"name\":\"羽绒服\"}");
        cn.dradafen.www.view.good.TemplateProAttrInfoActivity.start(main, pguid, 0);
        Activity attr = AppDriver.waitForStarted(cn.dradafen.www.view.good.TemplateProAttrInfoActivity.class, 5000);
        assertNotNull("label attributes screen", attr);
        assertTrue(AppDriver.waitFor(() -> server.requests("LBLabel/ProSizeInfo").size() == 1, 8000));
        // the label attributes reached the screen (its progress dialog closes then)
        assertTrue(AppDriver.waitFor(() -> !AppDriver.latestDialog().isShowing(), 8000));
        AppDriver.tap(attr.findViewById(R.id.ll_zxbz));
        Activity list = AppDriver.waitForStarted(cn.dradafen.www.view.good.ProStandardListActivity.class, 5000);
        assertNotNull("standards list", list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "GB/T 2660-2017") != null, 8000));
        AppDriver.clickText(list.getWindow().getDecorView(), "GB/T 2660-2017");
        SalesJobsTest.returnResult(list, attr);
        assertEquals("GB/T 2660-2017", ((android.widget.TextView) attr.findViewById(R.id.met_execstandard)).getText().toString());
    }
}
