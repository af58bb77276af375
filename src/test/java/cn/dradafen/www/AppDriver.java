package cn.dradafen.www;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the program as a user does, from LauncherActivity, against the stand-in server: the host's part
 * under Robolectric (starting the activities that the app asks for, idling the main looper while the
 * network answers), finding views by their text, clicking and typing.
 */
public final class AppDriver {
    public final StandInServer server;

    public AppDriver(StandInServer server) {
        this.server = server;
    }

    /** Starts LauncherActivity as the launcher does and lets its consent dialog come up (first run). */
    public static Activity launch() {
        // ButterKnife's click guard is a static flag that a posted runnable sets again; a runnable left queued when
        // the previous program run ended is dropped with its looper, so the flag is set again here.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // A fresh process has none of the previous run's singletons: ToolUpPic keeps the picture host of the login
            // it was made under, ToolPrint the screen and printer of its last print, ToolSql a sync still running,
            // ToolString the settings it read once (print-on-save choice, retail mode...).
            for (Class<?> c : new Class<?>[] {cn.dradafen.www.utils.ToolUpPic.class, cn.dradafen.www.utils.ToolPrint.class,
                    cn.dradafen.www.utils.ToolSql.class, cn.dradafen.www.utils.ToolString.class}) {
                java.lang.reflect.Field instance = c.getDeclaredField("mInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The device's part: a phone has a default keyboard (the goods screen asks which one).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(2100);
        return launcher;
    }

    /** Agrees to the consent dialog; the app then opens its login screen, which is returned. */
    public static Activity agree(Dialog consent) {
        tap(consent.getWindow().getDecorView().findViewById(R.id.tv_agree));
        return nextStarted();
    }

    /** The login screen's hidden menu (long-press the logo), "IP设置", the address typed, OK. */
    public static void setAddress(Activity login, String address) {
        longTap(login.findViewById(R.id.iv_show));
        clickText(latestDialog().getWindow().getDecorView(), "IP设置");
        Dialog dialog = latestDialog();
        type(dialog.findViewById(R.id.et_dialog_remark), address);
        tap(dialog.findViewById(R.id.btn_remark_dialog_sure));
    }

    /** Types the mobile number and password, ticks the pad box when asked, and taps 登录. */
    public static void submitLogin(Activity login, String mobile, String pwd, boolean pad) {
        type(login.findViewById(R.id.et_phone), mobile);
        type(login.findViewById(R.id.et_pwd), pwd);
        android.widget.CheckBox box = login.findViewById(R.id.cb_hd);
        if (pad && !box.isChecked()) tap(box);
        tap(login.findViewById(R.id.tv_login));
    }

    /** Waits for the main screen (phone or pad) that a login opens. */
    public static Activity waitForMain(boolean pad) {
        Class<? extends Activity> main = pad ? cn.dradafen.www.pad.view.main.MainActivity.class
                : cn.dradafen.www.view.main.MainActivity.class;
        return waitForStarted(main, 20000);
    }

    /** The whole start as a user goes through it: consent, server address, login, main screen. */
    public Activity startAndLogin(String mobile, String pwd, boolean pad) {
        if (pad) RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge-land-mdpi");
        launch();
        Activity login = agree(latestDialog());
        setAddress(login, server.baseUrl());
        submitLogin(login, mobile, pwd, pad);
        Activity main = waitForMain(pad);
        if (main != null) settle(server);
        return main;
    }

    /**
     * Waits until the app's requests have had their answers (none new for 300 ms) and the local-database download has
     * ended: after the login (the start-up requests), and at a test's end, so that no late answer reaches the next test.
     */
    public static void settle(StandInServer server) {
        int[] seen = {-1};
        long[] since = {0};
        waitFor(() -> {
            int n = server.requests().size();
            long now = System.currentTimeMillis();
            if (n != seen[0]) {
                seen[0] = n;
                since[0] = now;
            }
            return now - since[0] >= 300 && cn.dradafen.www.utils.ToolSql.getInstance().isComplete();
        }, 8000);
    }

    /** Runs the main looper, its clock going with real time, until the condition holds while answers arrive. */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis, last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            idleFor(Math.max(10, now - last)); // as much app time as went by, however slow the machine
            last = now;
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the app started last, created and resumed as the host would, or null. */
    public static Activity nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app starts an activity of the given class, and starts it. */
    public static <T extends Activity> T waitForStarted(Class<? extends T> cls, long millis) {
        Activity[] found = new Activity[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (intent == null) return false;
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                found[0] = nextStarted();
                return true;
            }
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return false;
        }, millis);
        @SuppressWarnings("unchecked") T activity = (T) found[0];
        return activity;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the latest dialog is showing with the text (an answer's dialog comes a while after its request). */
    public static boolean dialogShows(String text, long millis) {
        return waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && String.join("|", texts(latestDialog().getWindow().getDecorView())).contains(text), millis);
    }

    /** The first visible view below root whose text is the given one. */
    public static View findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable parent of it (a list row). */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        // a row further down a list is reached as a finger does: swiping the list on until it shows
        for (int i = 0; v == null && i < 20 && swipe(root); i++) {
            ShadowLooper.idleMainLooper();
            v = findText(root, text);
        }
        if (v == null) throw new AssertionError("no view shows '" + text + "'; visible: " + texts(root));
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        tap(c != null && c.isClickable() ? c : v);
    }

    /** Swipes the first shown list or scroll view below v that can go further down by most of its height. */
    private static boolean swipe(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v.canScrollVertically(1) && (v instanceof RecyclerView || v instanceof android.widget.AbsListView
                || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView)) {
            if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight() * 2 / 3);
            else v.scrollBy(0, v.getHeight() * 2 / 3);
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (swipe(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** A result intent as the system hands it to the caller: written to a parcel in one process, read in the other. */
    public static Intent delivered(Intent result) {
        if (result == null) return null;
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            result.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** Taps the view as a finger does: it must be shown, enabled and inside the laid-out window; then the app runs on. */
    public static void tap(View v) {
        reachable(v).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Presses and holds the view as a finger does (the same checks as tap). */
    public static void longTap(View v) {
        reachable(v).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the field as a finger and keyboard do: the field must be reachable as for tap. */
    public static void type(View field, String text) {
        EditText e = (EditText) reachable(field);
        e.requestFocus();
        e.setText(text);
    }

    /**
     * Turns the wheel as a finger does: laid on the wheel's middle, it drags the wheel up (the next numbers come in) or
     * down (the ones before, when that way is shorter) by one or two numbers' height, holds and lifts, until the wheel
     * shows the value. It waits between drags, as the screens take a touch that follows the last within 400 ms for a
     * double tap and drop it.
     */
    public static void turn(android.widget.NumberPicker wheel, String value) {
        java.util.List<String> values = java.util.Arrays.asList(wheel.getDisplayedValues());
        int n = values.size(), to = values.indexOf(value);
        for (int i = 0; i < n && wheel.getValue() - wheel.getMinValue() != to; i++) {
            reachable(wheel);
            android.graphics.Rect seen = new android.graphics.Rect();
            if (wheel.getGlobalVisibleRect(seen) && seen.height() < wheel.getHeight()) {
                // partly below the fold: the finger, which drags from the wheel's middle, swipes the whole wheel into sight
                wheel.requestRectangleOnScreen(new android.graphics.Rect(0, 0, wheel.getWidth(), wheel.getHeight()), true);
                ShadowLooper.idleMainLooper();
            }
            int ahead = (to - (wheel.getValue() - wheel.getMinValue()) + n) % n;
            int sign = ahead <= n / 2 ? -1 : 1, steps = Math.min(2, ahead <= n / 2 ? ahead : n - ahead);
            int[] at = new int[2];
            wheel.getLocationInWindow(at);
            float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f + sign * wheel.getHeight() / 6f;
            long t = android.os.SystemClock.uptimeMillis();
            finger(wheel, t, t, android.view.MotionEvent.ACTION_DOWN, x, y - sign * wheel.getHeight() / 6f);
            finger(wheel, t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y);
            for (int k = 1; k <= steps; k++) {
                finger(wheel, t, t + 50 + 200 * k, android.view.MotionEvent.ACTION_MOVE, x, y + k * sign * (wheel.getHeight() / 3));
            }
            float end = y + steps * sign * (wheel.getHeight() / 3);
            finger(wheel, t, t + 1000, android.view.MotionEvent.ACTION_MOVE, x, end);
            finger(wheel, t, t + 1000, android.view.MotionEvent.ACTION_UP, x, end);
            waitFor(() -> false, 450);
        }
        if (wheel.getValue() - wheel.getMinValue() != to) {
            throw new AssertionError(value + " on the wheel, it shows " + values.get(wheel.getValue() - wheel.getMinValue()));
        }
    }

    /** One touch event of the finger, handed to the window the view is in (which passes it to the view under it). */
    private static void finger(android.view.View in, long down, long at, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, at, action, x, y, 0);
        in.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * The view, when a finger can reach it: shown, enabled, and with a visible area inside its window as the window
     * is laid out at the screen's size. Otherwise the test fails with the view's id and the window's layout.
     */
    public static View reachable(View v) {
        if (v == null) throw new AssertionError("no such view to tap");
        ShadowLooper.idleMainLooper(); // the window's pending layout pass runs first, as on a device
        View root = v.getRootView();
        android.graphics.Rect r = new android.graphics.Rect();
        if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(r)) {
            // below the fold of a scroll view or list: the finger swipes it into sight first
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        String why = !v.isShown() ? "is not shown" : !v.isEnabled() ? "is disabled"
                : root.getWidth() == 0 || root.getHeight() == 0 ? "has a window that is not laid out"
                : !v.getGlobalVisibleRect(r) || r.isEmpty() ? "has no visible area in the window"
                : !r.intersect(0, 0, root.getWidth(), root.getHeight()) ? "lies outside the window" : null;
        if (why != null) throw new AssertionError("view " + name(v) + " " + why + " (" + v.getWidth() + "x" + v.getHeight()
                + " px); window " + root.getWidth() + "x" + root.getHeight() + ":\n" + tree(root, ""));
        return v;
    }

    /** The view's id name, or its class's name when it has none. */
    public static String name(View v) {
        try {
            return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName() + "#" + v.getId();
        }
    }

    /** The window's views with their ids, places and sizes on screen, for a failed tap's message. */
    private static String tree(View v, String indent) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        StringBuilder sb = new StringBuilder(indent).append(name(v)).append(" @").append(at[0]).append(',').append(at[1])
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" '").append(((TextView) v).getText()).append('\'');
        sb.append('\n');
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE && indent.length() < 60) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(tree(g.getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }

    public static EditText firstEditText(View root) {
        if (root instanceof EditText && root.getVisibility() == View.VISIBLE) return (EditText) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static void layout(View v) {
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 720, v.getMeasuredHeight());
        }
    }

    /** The texts of the visible text views below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the window's decor view into target/screens/NAME.png. */
    public static File screenshot(View decor, String name) throws Exception {
        layout(decor);
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** The screen's title bar stands on top: its title shows, reachable, above the content. */
    public static void barOnTop(Activity a, String title, int content) {
        int[] t = new int[2], c = new int[2];
        reachable(findText(a.getWindow().getDecorView(), title)).getLocationInWindow(t);
        a.findViewById(content).getLocationInWindow(c);
        org.junit.Assert.assertTrue(title + " at y " + t[1] + ", content at y " + c[1], t[1] < c[1]);
    }

    /** A table's cell stands below its head, in its column: their centres at most slack px apart. */
    public static void under(View head, View cell, int slack) {
        int[] h = new int[2], c = new int[2];
        head.getLocationInWindow(h);
        cell.getLocationInWindow(c);
        org.junit.Assert.assertTrue(h[1] + " " + c[1], c[1] > h[1]);
        org.junit.Assert.assertEquals(h[0] + head.getWidth() / 2, c[0] + cell.getWidth() / 2, slack);
    }
}
