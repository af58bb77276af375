package cn.dradafen.www.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import cn.dradafen.www.view.lblabel.TemplateInfoActivity;
import cn.dradafen.www.view.lblabel.TemplateListActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Label / cutting-ticket templates and label printing (jobs 115, 116), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LabelJobsTest {
    private StandInServer server;
    private AppDriver driver;
    private String mobile;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        mobile = String.format("13921%06d", 950001 + (int) (System.nanoTime() % 49999));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens the workbench tile 标签模版 (the editor needs the storage grant, given as a user would). */
    private TemplateListActivity templates() {
        main = driver.startAndLogin(mobile, "123456", false);
        // The first start in a JVM is slow (class loading): give the main screen more time.
        if (main == null) main = AppDriver.waitForMain(false);
        assertNotNull("main screen", main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PhoneWorkbenchNavigator.navigate((BaseActivity) main, "标签模版");
        TemplateListActivity list = AppDriver.waitForStarted(TemplateListActivity.class, 5000);
        assertNotNull("template list", list);
        return list;
    }

    /** The category list's "+": a new category by name. */
    private void addCategory(TemplateListActivity list, String name) {
        View cates = list.findViewById(R.id.lv_main);
        assertTrue(server.requests() + " " + AppDriver.texts(list.getWindow().getDecorView()),
                AppDriver.waitFor(() -> AppDriver.findText(cates, "+\n添加类别") != null, 5000));
        AppDriver.clickText(cates, "+\n添加类别");
        Dialog d = AppDriver.latestDialog();
        AppDriver.type((EditText) d.findViewById(R.id.et_dialog_remark), name);
        d.findViewById(R.id.btn_remark_dialog_sure).performClick();
        assertTrue("category shown", AppDriver.waitFor(() -> AppDriver.findText(cates, name) != null, 5000));
    }

    /** 标签模版: a category added, 新增模版 opens the editor, the settings (name, size) confirmed and saved; the list shows it. */
    @Test
    public void job115_addAndSaveTemplate() {
        TemplateListActivity list = templates();
        addCategory(list, "吊牌");
        View grid = list.findViewById(R.id.rl_list);
        assertTrue(AppDriver.waitFor(() -> AppDriver.findText(grid, "新增模版") != null, 5000));
        AppDriver.clickText(grid, "新增模版");
        TemplateInfoActivity edit = AppDriver.waitForStarted(TemplateInfoActivity.class, 5000);
        assertNotNull("template editor", edit);
        AppDriver.idleFor(300);
        Dialog set = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof cn.dradafen.www.widget.dialog.SettingDialog) set = d;
        }
        assertNotNull("settings dialog", set);
        AppDriver.type((EditText) set.findViewById(R.id.cet_name), "吊牌40x60");
        AppDriver.type((EditText) set.findViewById(R.id.cet_width), "40");
        AppDriver.type((EditText) set.findViewById(R.id.cet_height), "60");
        set.findViewById(R.id.btn_dialog_confirm).performClick();
        AppDriver.idleFor(100);
        edit.findViewById(R.id.tv_savetemp).performClick();
        assertTrue("stored: " + server.records(mobile, "lbtemplate"), AppDriver.waitFor(() ->
                server.records(mobile, "lbtemplate").contains("\"name\":\"吊牌40x60\""), 8000));
        String stored = server.records(mobile, "lbtemplate");
        assertTrue(stored, stored.contains("\"width\":40") && stored.contains("\"height\":60"));
        assertTrue(AppDriver.waitFor(() -> edit.isFinishing(), 5000));
        // The editor's RESULT_OK goes back to the list (request 1), which reloads the category's templates.
        shadowOf(list).receiveResult(new Intent(list, TemplateInfoActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue("list shows it: " + AppDriver.texts(grid) + server.requests("LBLabel/TemplateListType").size(), AppDriver.waitFor(() -> AppDriver.findText(grid, "吊牌40x60") != null, 5000));
    }
}
