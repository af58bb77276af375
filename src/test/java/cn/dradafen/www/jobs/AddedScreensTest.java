/*
 * Checks that several screens open and stay open when started through their own static start
 * methods, with the arguments their callers pass. Each test starts a StandInServer and logs in on
 * the phone main screen, and each screen is then started with the main screen as its parent.
 * assertOpened takes the next started activity, checks its class, idles briefly and fails if the
 * screen has already finished. The sync list is kept, because the download screen must be started
 * from it rather than from the main screen.
 */
package cn.dradafen.www.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dradafen.www.AppDriver;
import cn.dradafen.www.view.modle.OnWayListPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.order.LinePathViewActivity;
import cn.dradafen.www.view.photo.CateSaveActivity;
import cn.dradafen.www.view.search.AllocationStayActivty;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The screens that existing code starts but the first commit lacked open as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class AddedScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
    }

    @After
    public void tearDown() {
        // settle is given the server and runs before stop, so whatever it waits for happens while
        // the server still answers.
        AppDriver.settle(server);
        server.stop();
    }

    @Test
    public void addedScreensOpenFromTheirCallers() {
        Activity main = new AppDriver(server).startAndLogin("13900000601", "123456", false);
        LinePathViewActivity.start(main, 70);                       // signature, as InInventoryBuyActivity opens it
        assertOpened(LinePathViewActivity.class);
        AllocationStayActivty.start(main, new OnWayListPost(), 13); // in-transit search, as AllocationListActivity does
        assertOpened(AllocationStayActivty.class);
        CateSaveActivity.start(main, null, 1);                      // new category, as CateListActivity does
        assertOpened(CateSaveActivity.class);
        cn.dradafen.www.pad.view.customer.ShareWebViewActivity.start(main, new SearchBean()); // pad statement share
        assertOpened(cn.dradafen.www.pad.view.customer.ShareWebViewActivity.class);
        cn.dradafen.www.pad.view.setting.SyncProListActivity.start(main);  // pad catalogue sync list, then one entry
        // The started list is cast and kept, not passed to assertOpened, because
        // SyncProDownActivity.start needs it as the parent activity.
        cn.dradafen.www.pad.view.setting.SyncProListActivity list =
                (cn.dradafen.www.pad.view.setting.SyncProListActivity) AppDriver.nextStarted();
        cn.dradafen.www.pad.view.setting.SyncProDownActivity.start(list, 1);
        assertOpened(cn.dradafen.www.pad.view.setting.SyncProDownActivity.class);
    }

    /**
     * The class check catches a screen that started a different one in its place. waitFor with a
     * condition that never holds is a plain 300 ms pause, so a screen that calls finish on start
     * is caught by the isFinishing check.
     */
    private static void assertOpened(Class<? extends Activity> cls) {
        Activity a = AppDriver.nextStarted();
        assertEquals(cls, a.getClass());
        AppDriver.waitFor(() -> false, 300);
        assertFalse(cls.getSimpleName() + " closed itself", a.isFinishing());
    }
}
