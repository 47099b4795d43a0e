package com.norletix.bsreport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import reportserver.ReportServer;

/**
 * Starts the server stand-in, points url.URL at it and drives activities the way a user does,
 * from LoginActivity on. Retrofit posts its answers to the main looper, so waits idle it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    public static final String ADMIN_EMAIL = "admin@bsreport.test", ADMIN_PASSWORD = "admin123";
    public static final String SUPERVISOR_EMAIL = "sari@bsreport.test", SUPERVISOR_PASSWORD = "sari1234";

    static {
        // Retrofit hands its callbacks to the main looper only on Android, which it tells by this
        // property; the app's callbacks touch views, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ReportServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ReportServer.start();
        url.URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        closeScreens();
        server.stop();
    }

    /** Pauses, stops and destroys every activity the test started. */
    protected void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
    }

    /** Idles the main looper until the condition holds, for up to 30 s (CI machines can be slow). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the list shows and is laid out taller than its scroll view, as a user sees it before scrolling. */
    protected void laidOut(NestedScrollView nsv) {
        waitFor("layout", () -> nsv.isShown() && !nsv.isLayoutRequested() && nsv.getChildAt(0).getMeasuredHeight() > nsv.getMeasuredHeight());
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Waits until the activity starts another activity of that class, and starts it. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " from " + from.getClass().getSimpleName(), () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && next[0] == null) {
                shadowOf(from).getNextStartedActivity();
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
                i = shadowOf(from).peekNextStartedActivity();
            }
            return next[0] != null;
        });
        return start(type, next[0]);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
    }

    /** Logs in on the launcher screen and follows Splash to MainActivity. */
    protected MainActivity loginToMain(String email, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.tiet_emailAddress, email);
        type(login, R.id.tiet_password, password);
        click(login, R.id.btn_Login);
        SplashActivity splash = follow(login, SplashActivity.class);
        return follow(splash, MainActivity.class);
    }
}
