package cn.dradafen.www;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (README): the host's part of starting the program. It starts the stand-in server,
 * runs LauncherActivity, agrees to the consent dialog, sets the server address through the login screen's
 * hidden "IP设置" item, logs in (a new mobile number creates the shop) and reaches the phone MainActivity, or
 * the pad one with -Dstart.pad=true. It prints each screen's visible texts and saves a PNG of each under
 * target/screens/. Not a test: Surefire runs it only when asked by name (-Dtest=StartRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer().start(Integer.getInteger("start.port", 0));
        boolean pad = Boolean.getBoolean("start.pad");
        try {
            if (pad) RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge-land-mdpi");
            show("launcher", AppDriver.launch().getWindow().getDecorView());
            Dialog consent = AppDriver.latestDialog();
            show("consent", consent.getWindow().getDecorView());
            Activity login = AppDriver.agree(consent);
            show("login", login.getWindow().getDecorView());
            AppDriver.setAddress(login, server.baseUrl());
            AppDriver.submitLogin(login, System.getProperty("start.mobile", "13900000001"),
                    System.getProperty("start.pwd", "123456"), pad);
            Activity main = AppDriver.waitForMain(pad);
            if (main == null) {
                Dialog d = AppDriver.latestDialog();
                throw new AssertionError("main screen not reached; last dialog: "
                        + (d == null ? "none" : AppDriver.texts(d.getWindow().getDecorView())));
            }
            AppDriver.waitFor(() -> false, 3000);
            show(pad ? "main-pad" : "main", main.getWindow().getDecorView());
        } finally {
            server.requests().forEach(r -> System.out.println("[start] request " + r));
            server.stop();
        }
    }

    private static void show(String name, View decor) throws Exception {
        System.out.println("[start] screen " + name + ": " + AppDriver.texts(decor));
        System.out.println("[start] picture " + AppDriver.screenshot(decor, name));
    }
}
