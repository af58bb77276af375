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

import java.util.List;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.R;
import cn.dradafen.www.view.customer.CustomerAddActivity;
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

    private static void waitShows(Activity a, String text) {
        assertTrue("'" + text + "' not shown; visible: " + texts(root(a)), waitFor(() -> shows(a, text), 8000));
    }

    /** Taps a row of the list and then the item of its grid menu. */
    private static void rowMenu(Activity list, String row, String item) {
        clickText(root(list), row);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row menu", pop);
        clickText(pop.getContentView(), item);
        AppDriver.idleFor(100);
    }

    private static void confirm(Dialog d) {
        d.findViewById(R.id.btn_dialog_confirm).performClick();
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
        AppDriver.type(list.findViewById(R.id.et_customer), "乙");
        waitFor(() -> !shows(list, "甲客户"), 5000);
        assertTrue(shows(list, "乙客户"));
        assertFalse(shows(list, "甲客户"));
    }
}
