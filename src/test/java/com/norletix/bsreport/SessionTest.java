/*
 * Follows the session across screens against the test server: a stored session skipping the form,
 * a forgotten password, a stale token, update prompts, role-based drawer entries, back presses,
 * the no-internet overlay, logout, password changes, timer threads, splash failures and the crash
 * handler. Each test gets a fresh server from the base class and steers its answers through
 * server.failing, server.data or server.tokens. Checks then read views, stored preferences,
 * started intents and the paths in server.requests, idling the main looper until the expected
 * state shows.
 */
package com.norletix.bsreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.ForgetPasswordActivity;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.SplashActivity;
import com.norletix.bsreport.ui.setting.ChangePasswordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SessionTest extends AppTestBase {

    /**
     * Works like LoginTest's helper: it returns the layout's error as a String, or null if there
     * is none.
     */
    private static String error(android.app.Activity a, int tilId) {
        CharSequence e = ((TextInputLayout) a.findViewById(tilId)).getError();
        return e == null ? null : e.toString();
    }

    private static List<String> visibleReports(MainActivity main) {
        android.view.Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<String> out = new ArrayList<>();
        // Skips the first and last top-level items and reads the submenus of those in between;
        // each item in that range must have a submenu, or getSubMenu() returns null and the loop
        // throws.
        for (int i = 1; i < menu.size() - 1; i++) {
            for (int j = 0; j < menu.getItem(i).getSubMenu().size(); j++) {
                android.view.MenuItem sub = menu.getItem(i).getSubMenu().getItem(j);
                // The condensed title is what gets compared, for example sales_by_principal in the
                // supervisor check below.
                if (sub.isVisible()) out.add(sub.getTitleCondensed().toString());
            }
        }
        return out;
    }

    @Test
    public void storedSessionSkipsTheForm() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // With a session stored by the login above, a new LoginActivity finishes at once and hands
        // over to SplashActivity without showing the form.
        LoginActivity again = start(LoginActivity.class, null);
        assertTrue(again.isFinishing());
        assertNotNull(follow(again, SplashActivity.class));
        assertTrue(SharedPreferenceSource.getIsLogIn(main));
    }

    @Test
    public void forgotPasswordKnownAndUnknownEmail() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_forgotPassword);
        ForgetPasswordActivity forgot = follow(login, ForgetPasswordActivity.class);

        type(forgot, R.id.tiet_emailAddress, "nobody@bsreport.test");
        click(forgot, R.id.btn_next);
        // An unregistered email comes back as an error on the email field, not as a new screen.
        waitFor("refusal", () -> error(forgot, R.id.til_emailAddress) != null);
        assertEquals("Email is not registered", error(forgot, R.id.til_emailAddress));

        // While forgot-password fails, the known email should only bring the button back and hide
        // the spinner; clearing failing then lets the next click reach SendEmailForgotActivity.
        server.failing.put("forgot-password", 500);
        type(forgot, R.id.tiet_emailAddress, ADMIN_EMAIL);
        click(forgot, R.id.btn_next);
        waitFor("next button back", () -> server.requests.contains("forgot-password") && forgot.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.findViewById(R.id.p_loading_forgotPassword).getVisibility());
        server.failing.clear();
        click(forgot, R.id.btn_next);
        SendEmailForgotActivity sent = follow(forgot, SendEmailForgotActivity.class);
        // The confirmation screen echoes the address that was typed.
        assertEquals(ADMIN_EMAIL, ((TextView) sent.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("We have sent a link to reset your password to your email",
                ((TextView) sent.findViewById(R.id.tv_massage)).getText().toString());
    }

    @Test
    public void badStoredTokenWipesTheSessionAndReturnsToLogin() {
        LoginActivity login = start(LoginActivity.class, null);
        // Writes a session by hand instead of logging in, so its token did not come from a login
        // answer.
        SharedPreferenceSource.setId(login, 1);
        SharedPreferenceSource.setToken(login, "stale");
        SharedPreferenceSource.setIsLogIn(login, true);
        // Starting Splash directly makes it check that session, which sends the user back to
        // LoginActivity.
        SplashActivity splash = start(SplashActivity.class, null);
        follow(splash, LoginActivity.class);
        // Both the login flag and the token are wiped.
        assertFalse(SharedPreferenceSource.getIsLogIn(splash));
        assertEquals("", SharedPreferenceSource.getToken(splash));
    }

    /**
     * Raises the server's app version to code 19, name 3.1.0, with the given urgency, then logs in
     * and waits for the update popup on Splash; the popup shows the name with a leading v.
     */
    private SplashActivity splashWithNewerVersion(boolean urgent) {
        server.data.getAsJsonObject("app_version").addProperty("version_code", 19);
        server.data.getAsJsonObject("app_version").addProperty("version_name", "3.1.0");
        server.data.getAsJsonObject("app_version").addProperty("is_urgent", urgent);
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.tiet_emailAddress, ADMIN_EMAIL);
        type(login, R.id.tiet_password, ADMIN_PASSWORD);
        click(login, R.id.btn_Login);
        SplashActivity splash = follow(login, SplashActivity.class);
        waitFor("update popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("v3.1.0", ((TextView) popup.findViewById(R.id.tv_version_name_after)).getText().toString());
        return splash;
    }

    @Test
    public void urgentUpdateBlocksTheGate() {
        SplashActivity splash = splashWithNewerVersion(true);
        Dialog popup = ShadowDialog.getLatestDialog();
        // An urgent update hides the popup's cancel button and shows tv_update on the splash
        // itself.
        assertEquals(View.GONE, popup.findViewById(R.id.btn_cancel_check_update).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_update).getVisibility());
        // The update button starts an ACTION_VIEW intent, and the branches filter is never
        // requested, so the app does not go on past Splash.
        popup.findViewById(R.id.btn_update_check_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertFalse(server.requests.contains("filter/branches"));
    }

    @Test
    public void nonUrgentUpdateCanBeCancelled() {
        SplashActivity splash = splashWithNewerVersion(false);
        // Cancelling lets Splash go on to MainActivity, which gets Administrator as its
        // KEY_ROLE_NAME extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_check_update).performClick();
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals("Administrator", main.getIntent().getStringExtra("KEY_ROLE_NAME"));
    }

    @Test
    public void drawerShowsOnlyTheRolesPages() {
        MainActivity admin = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // The admin sees eight report entries, the header shows the email and the role on two
        // lines, and the three filter lists were fetched on the way in.
        assertEquals(8, visibleReports(admin).size());
        TextView email = ((NavigationView) admin.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_email_header);
        assertEquals(ADMIN_EMAIL + "\nAdministrator", email.getText().toString());
        assertTrue(server.requests.containsAll(List.of("filter/branches", "filter/principals", "filter/salesmans")));

        // Preferences are wiped first, because a stored session would make the next LoginActivity
        // skip its form.
        SharedPreferenceSource.deleteAllSharedPreferences(admin);
        MainActivity supervisor = loginToMain(SUPERVISOR_EMAIL, SUPERVISOR_PASSWORD);
        // The supervisor sees only these three, in this order.
        assertEquals(List.of("sales_by_principal", "sales_by_salesman", "sales_by_customer"), visibleReports(supervisor));
        android.view.Menu menu = ((NavigationView) supervisor.findViewById(R.id.nav_view)).getMenu();
        // Home, logout and change password stay visible whatever the role.
        assertTrue(menu.findItem(R.id.nav_home).isVisible());
        assertTrue(menu.findItem(R.id.nav_logout).isVisible());
        assertTrue(menu.findItem(R.id.nav_change_password).isVisible());
    }

    @Test
    public void backClosesTheDrawerThenNeedsTwoPressesToLeave() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so the first back press has an open drawer to close.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // Each pass advances the looper 50 ms and steps the drawer's slide by hand until it is
        // shut.
        waitFor("drawer closed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll(); // Robolectric draws no frames, which would drive the slide
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // Closing the drawer used up the first press, so there is no exit toast yet.
        assertNull(ShadowToast.getLatestToast());
        // The second press only warns; the third, straight after it, finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noInternetOverlayShowsAndBlocksLogin() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // With no active network, MainActivity shows its no-internet overlay.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        waitFor("overlay on main", () -> main.findViewById(R.id.fl_no_internet_access).getVisibility() == View.VISIBLE);

        // The preferences are wiped so the new LoginActivity shows its form instead of skipping
        // on.
        SharedPreferenceSource.deleteAllSharedPreferences(main);
        LoginActivity login = start(LoginActivity.class, null);
        waitFor("overlay on login", () -> login.findViewById(R.id.fl_no_internet_access).getVisibility() == View.VISIBLE);
        // Counts the requests so far; a login made under the overlay must add none.
        int sent = server.requests.size();
        type(login, R.id.tiet_emailAddress, ADMIN_EMAIL);
        type(login, R.id.tiet_password, ADMIN_PASSWORD);
        click(login, R.id.btn_Login);
        waitFor("looper", () -> true);
        assertEquals(sent, server.requests.size());
    }

    @Test
    public void logoutDialogCancelKeepsAndLogoutEndsTheSession() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Picking the logout entry opens a dialog; its cancel closes the dialog and the session
        // stays.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_cancel_dialogLogout).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferenceSource.getIsLogIn(main));

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Confirming logout starts LoginActivity, clears the login flag and finishes MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_logout_dialogLogout).performClick();
        follow(main, LoginActivity.class);
        assertFalse(SharedPreferenceSource.getIsLogIn(main));
        assertTrue(main.isFinishing());
    }

    /**
     * Picks the change-password entry, waits until ChangePasswordFragment is the fragment in
     * fLayout_main, and returns its root view for the helpers below.
     */
    private View openChangePassword(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        waitFor("change password", () -> main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main) instanceof ChangePasswordFragment);
        return main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main).getView();
    }

    /**
     * Sets all three fields; the form checks them as the text changes, so errors and the button's
     * visibility can be read straight after, without a click.
     */
    private static void fill(View v, String oldPassword, String newPassword, String confirmation) {
        ((TextView) v.findViewById(R.id.tiet_old_password)).setText(oldPassword);
        ((TextView) v.findViewById(R.id.tiet_new_password)).setText(newPassword);
        ((TextView) v.findViewById(R.id.tiet_confirmation_password)).setText(confirmation);
    }

    private static CharSequence tilError(View v, int id) {
        return ((TextInputLayout) v.findViewById(id)).getError();
    }

    @Test
    public void changePasswordRules() {
        View v = openChangePassword(loginToMain(SUPERVISOR_EMAIL, SUPERVISOR_PASSWORD));
        View button = v.findViewById(R.id.btn_change_password);
        // The old password short draws an error on its own field and keeps the button hidden.
        fill(v, "short", "newpass99", "newpass99");
        assertNotNull(tilError(v, R.id.til_old_password));
        assertEquals(View.GONE, button.getVisibility());
        // A new password equal to the old one is refused on the new field, and a confirmation that
        // differs by one character is refused on the confirmation field.
        fill(v, SUPERVISOR_PASSWORD, SUPERVISOR_PASSWORD, SUPERVISOR_PASSWORD);
        assertEquals("The new password cannot be same as the old password", tilError(v, R.id.til_new_password).toString());
        fill(v, SUPERVISOR_PASSWORD, "newpass99", "newpass98");
        assertEquals("The confirmation password must be same as the new password", tilError(v, R.id.til_confirmation_password).toString());
        assertEquals(View.GONE, button.getVisibility());
        // With all three fields valid, the confirmation error clears and the button shows.
        fill(v, SUPERVISOR_PASSWORD, "newpass99", "newpass99");
        assertNull(tilError(v, R.id.til_confirmation_password));
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void changePasswordServerErrorAndAnAnswerAfterLeaving() {
        MainActivity main = loginToMain(SUPERVISOR_EMAIL, SUPERVISOR_PASSWORD);
        View v = openChangePassword(main);
        View button = v.findViewById(R.id.btn_change_password);
        // A 500 on user/change/password must bring the button back once the request has gone out.
        server.failing.put("user/change/password", 500);
        fill(v, SUPERVISOR_PASSWORD, "newpass99", "newpass99");
        button.performClick();
        waitFor("button back", () -> server.requests.contains("user/change/password") && button.getVisibility() == View.VISIBLE);

        // The answer arrives after the user has gone to another screen: nothing breaks.
        server.failing.clear();
        // The second request is sent, then the user goes home before its answer arrives. The wait
        // counts two logged requests of that path, and one more second of looper time lets the
        // late answer's callback run after the fragment is gone.
        button.performClick();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        waitFor("answer", () -> server.requests.stream().filter("user/change/password"::equals).count() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity is still open: the late answer did not close it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void changePasswordWrongOldThenSuccess() {
        MainActivity main = loginToMain(SUPERVISOR_EMAIL, SUPERVISOR_PASSWORD);
        View v = openChangePassword(main);
        fill(v, "wrongpass1", "newpass99", "newpass99");
        v.findViewById(R.id.btn_change_password).performClick();
        // The server refuses a wrong old password, and the error shows on the old field.
        waitFor("wrong old password", () -> tilError(v, R.id.til_old_password) != null);
        assertEquals("Your old password is wrong", tilError(v, R.id.til_old_password).toString());

        fill(v, SUPERVISOR_PASSWORD, "newpass99", "newpass99");
        v.findViewById(R.id.btn_change_password).performClick();
        // Success shows a dialog and brings the button back.
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, v.findViewById(R.id.btn_change_password).getVisibility());

        // With the session still stored, this first LoginActivity skips its form and serves only
        // to wipe the preferences; the second one shows the form.
        LoginActivity login = start(LoginActivity.class, null);
        SharedPreferenceSource.deleteAllSharedPreferences(login);
        login = start(LoginActivity.class, null);
        // Reaching Splash with the new password shows that the server took the change.
        type(login, R.id.tiet_emailAddress, SUPERVISOR_EMAIL);
        type(login, R.id.tiet_password, "newpass99");
        click(login, R.id.btn_Login);
        follow(login, SplashActivity.class);
    }

    @Test
    public void answerWithIsLogoutEndsTheSession() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        View v = openChangePassword(main);
        // Clearing the server's tokens makes the session's token unknown, so the change-password
        // answer ends the session and returns to LoginActivity.
        server.tokens.clear();
        fill(v, ADMIN_PASSWORD, "newpass99", "newpass99");
        v.findViewById(R.id.btn_change_password).performClick();
        follow(main, LoginActivity.class);
        assertFalse(SharedPreferenceSource.getIsLogIn(main));
    }

    /**
     * Passes wall-clock time through waitFor, so the main looper keeps idling in 20 ms steps while
     * the time goes by, rather than sleeping with the looper still.
     */
    private void waitSeconds(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    /**
     * java.util.Timer names its thread Timer- followed by a number, so this counts the live timer
     * threads.
     */
    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void screensStopTheirTimersWhenTheyClose() {
        // Counted before login, so timer threads already running are not counted; closing the
        // screens must bring the count back to that level.
        long before = timerThreads();
        loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        closeScreens();
        waitFor("timers to stop", () -> timerThreads() <= before);
    }

    /** A splash whose role or version check fails closes with the error and opens nothing. */
    @Test
    public void splashClosesWhenACheckFailsAndOpensMainOnceWhenLeftWhileLoading() {
        loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Each path is made to fail in turn, and the splash must finish with a toast and start
        // nothing.
        for (String path : new String[]{"get/role", "check-update"}) {
            server.failing.put(path, 0);
            // Reset so that the toast checked comes from this splash, not from an earlier pass of
            // the loop or from the login.
            ShadowToast.reset();
            SplashActivity splash = start(SplashActivity.class, null);
            waitFor(path + " failure", () -> splash.isFinishing() && ShadowToast.getLatestToast() != null);
            waitSeconds(2.5); // the filter poll ticks each second on its own thread
            assertNull(shadowOf(splash).getNextStartedActivity());
            server.failing.clear();
        }

        // Left and come back to while it loads: the sequence runs again, MainActivity opens once.
        org.robolectric.android.controller.ActivityController<SplashActivity> c = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        // Built directly rather than with start(), so closeScreens does not track it; it is
        // destroyed by hand at the end.
        c.pause().resume();
        List<Intent> started = new ArrayList<>();
        waitFor("main", () -> {
            // Drains every started intent, since more than one may be queued.
            Intent i;
            while ((i = shadowOf(c.get()).getNextStartedActivity()) != null) started.add(i);
            return !started.isEmpty();
        });
        // Another 2.5 s lets any second start show up before the count is checked.
        waitSeconds(2.5);
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) started.add(i);
        assertEquals(1, started.size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        c.pause().stop().destroy();
    }

    @Test
    public void uncaughtExceptionMessageReachesTheServerAndGoesOnToTheSystemHandler() {
        // On a device the handler in place before the app's ends the process; it must still run.
        List<Throwable> handedOn = new ArrayList<>();
        // Throwables are recorded rather than thrown, so the test sees what reaches the handler
        // that was in place before the app's.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
            IllegalStateException boom = new IllegalStateException("boom");
            // Calls whatever handler is the default after login, which must report the message to
            // the server and pass the same throwable on.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
            waitFor("crash report", () -> server.throwables.contains("boom"));
            assertEquals(List.of(boom), handedOn);
        } finally {
            // Restored to null so that later tests in the same JVM do not keep this recording
            // handler.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
