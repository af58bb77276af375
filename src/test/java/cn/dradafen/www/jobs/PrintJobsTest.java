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

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.print.PrintSetActivity;
import cn.dradafen.www.view.print.PrintSettingActivity;
import cn.dradafen.www.view.setting.SettingActivity;
import standin.PartnerSeed;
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
    public void tearDown() {
        printer.stop();
        server.stop();
    }

    /** Logs in, sets the paid state (printing is gated by it) and the user's grants, opens 打印设置 -> add printer. */
    private PrintSetActivity newPrinter() {
        PrintSettingActivity list = printSettings();
        list.findViewById(R.id.tv_add_print).performClick();
        PrintSetActivity set = AppDriver.waitForStarted(PrintSetActivity.class, 5000);
        assertNotNull("printer screen", set);
        return set;
    }

    /** Logs in (paid state and grants set as in newPrinter) and opens 设置 -> 打印设置. */
    private PrintSettingActivity printSettings() {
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
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity s = AppDriver.waitForStarted(SettingActivity.class, 5000);
        s.findViewById(R.id.ll_printset).performClick();
        PrintSettingActivity list = AppDriver.waitForStarted(PrintSettingActivity.class, 5000);
        assertNotNull("print settings screen", list);
        return list;
    }

    /** 连接方式: network, the address typed, saved. */
    private static void networkAddress(PrintSetActivity set, String ip) {
        set.findViewById(R.id.ll_connettype).performClick();
        Dialog d = AppDriver.latestDialog();
        d.findViewById(R.id.ll_netprint).performClick();
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark), ip);
        d.findViewById(R.id.tv_save).performClick();
        AppDriver.idleFor(100);
    }

    /** 类型: the paper and command picked in the selector come back as its result. */
    private static void paperAndCommand(PrintSetActivity set, int paper, int cmd) {
        set.findViewById(R.id.ll_type).performClick();
        Intent asked = shadowOf(set).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra("printpaper", paper).putExtra("printercmd", cmd);
        shadowOf(set).receiveResult(asked, Activity.RESULT_OK, picked);
        AppDriver.idleFor(100);
    }

    @Test
    public void job110_setUpNetworkPrinterAndTestPrint() {
        PrintSetActivity set = newPrinter();
        networkAddress(set, "127.0.0.1");
        paperAndCommand(set, 2, 2);
        assertTrue(AppDriver.findText(set.getWindow().getDecorView(), "网络-127.0.0.1") != null);
        set.findViewById(R.id.tv_add).performClick();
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
        set.findViewById(R.id.tv_add).performClick();
        assertTrue("failure shown", AppDriver.waitFor(() -> AppDriver.latestDialog() != null && AppDriver.findText(
                AppDriver.latestDialog().getWindow().getDecorView(), "打印机连接失败。") != null, 15000));
        assertEquals(0, printer.jobs().size());
    }

    /** 个人打印配置: the choice for sales orders is saved as the user's config 31 and kept for the print flow. */
    @Test
    public void job112_perUserPrintOptions() {
        PrintSettingActivity list = printSettings();
        list.findViewById(R.id.ll_type).performClick();
        cn.dradafen.www.view.print.PrintUserActivity u =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintUserActivity.class, 5000);
        assertNotNull("per-user print screen", u);
        u.findViewById(R.id.tv_sale2).performClick();
        AppDriver.idleFor(50);
        u.findViewById(R.id.tv_saveend).performClick();
        assertTrue("stored: " + server.records(mobile, "config"), AppDriver.waitFor(() ->
                server.records(mobile, "config").contains("\"configtype\":31")
                        && server.records(mobile, "config").contains("\"saleorder\":2"), 8000));
        assertTrue(AppDriver.waitFor(u::isFinishing, 3000));
        assertTrue(ToolFile.getString(mobile + "immset").contains("\"saleorder\":2"));
    }

    /** 打印设置 -> a shop -> 页脚设置: the footer text is saved with that shop's receipt settings. */
    @Test
    public void job113_shopReceiptFooter() {
        PrintSettingActivity list = printSettings();
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(list.getWindow().getDecorView(), "门店名称") != null, 8000));
        AppDriver.clickText(list.getWindow().getDecorView(), "门店名称");
        cn.dradafen.www.view.print.ShopRemarkActivity shop =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.ShopRemarkActivity.class, 5000);
        assertNotNull("shop receipt screen", shop);
        assertTrue(AppDriver.waitFor(() -> server.requests("shop/ShopPrintConfigInfo").size() == 1, 8000));
        AppDriver.waitFor(() -> false, 300);
        shop.findViewById(R.id.ll_qita).performClick();
        cn.dradafen.www.view.print.PrintOhterActivity footer =
                AppDriver.waitForStarted(cn.dradafen.www.view.print.PrintOhterActivity.class, 5000);
        assertNotNull("footer screen", footer);
        AppDriver.type((EditText) footer.findViewById(R.id.tv_remark), "谢谢惠顾");
        footer.findViewById(R.id.save).performClick();
        assertTrue("stored: " + server.records(mobile, "shopprint"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "shopprint");
            return kept.contains("\"shopremark\":\"谢谢惠顾\"") && kept.contains("\"sguid\":\"");
        }, 8000));
    }

    /** Taps a label field, types the text in its editor and hands the text back as the host delivers a result. */
    private static void editAttr(Activity attr, int field, String text) {
        attr.findViewById(field).performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("field editor started", asked);
        org.robolectric.android.controller.ActivityController<cn.dradafen.www.view.good.RemarkProAttrInfoActivity> c =
                org.robolectric.Robolectric.buildActivity(cn.dradafen.www.view.good.RemarkProAttrInfoActivity.class, asked)
                        .setup();
        cn.dradafen.www.view.good.RemarkProAttrInfoActivity ed = c.get();
        AppDriver.type((EditText) ed.findViewById(R.id.et_memo), text);
        ed.findViewById(R.id.tv_save_ivientoty).performClick();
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
        AppDriver.waitFor(() -> false, 300);
        editAttr(attr, R.id.met_execstandard, "GB/T 14272");
        editAttr(attr, R.id.met_fabric, "面料：100%锦纶");
        attr.findViewById(R.id.ll_save).performClick();
        assertTrue("stored: " + server.records(mobile, "label"), AppDriver.waitFor(() -> {
            String kept = server.records(mobile, "label");
            return kept.contains("\"execstandard\":\"GB/T 14272\"") && kept.contains("\"fabric\":\"面料：100%锦纶\"")
                    && kept.contains("\"guid\":\"p117\"");
        }, 8000));
        assertTrue(AppDriver.waitFor(attr::isFinishing, 3000));
    }
}
