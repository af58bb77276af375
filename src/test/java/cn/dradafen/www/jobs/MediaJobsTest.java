package cn.dradafen.www.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.dradafen.www.AppDriver;
import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Media, import/export, second screen and exception-report jobs (118–123), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaJobsTest {
    private StandInServer server;
    private AppDriver driver;
    private String mobile;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start(0);
        driver = new AppDriver(server);
        mobile = String.format("1390018%04d", (int) (System.nanoTime() % 10000));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A crash on any thread goes to the app's handler, which sends it to app/ExceptionLog with the user and version. */
    @Test
    public void job123_crashIsReported() throws Exception {
        Activity main = driver.startAndLogin(mobile, "123456", false);
        assertNotNull("main screen", main);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("w18 test crash");
        }, "w18-worker");
        worker.start();
        worker.join();
        assertTrue("report stored: " + server.records(mobile, "exceptionlog"), AppDriver.waitFor(() -> {
            String logs = server.records(mobile, "exceptionlog");
            return logs.contains("w18 test crash") && logs.contains("\"logflag\":\"androidcrash\"")
                    && logs.contains("\"username\":\"" + mobile + "\"");
        }, 8000));
    }
}
