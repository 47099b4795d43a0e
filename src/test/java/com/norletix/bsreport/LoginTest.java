/*
 * Drives LoginActivity against the test server through field checks, a server error, a refused
 * password and a good login. Each test checks the errors on the input layouts, the paths the
 * server logged, which activity was started and what session id was stored.
 */
package com.norletix.bsreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    /**
     * Returns the layout's error as a String, or null when none is set, so assertNull means the
     * field passed.
     */
    private String errorOf(LoginActivity a, int tilId) {
        CharSequence e = ((TextInputLayout) a.findViewById(tilId)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void fieldRulesShowTheirErrorAndSendNothing() {
        LoginActivity login = start(LoginActivity.class, null);
        // With both fields empty, each layout shows an error.
        click(login, R.id.btn_Login);
        assertNotNull(errorOf(login, R.id.til_emailAddress));
        assertNotNull(errorOf(login, R.id.til_password));

        type(login, R.id.tiet_emailAddress, "not-an-email");
        type(login, R.id.tiet_password, "x");
        click(login, R.id.btn_Login);
        assertNotNull(errorOf(login, R.id.til_emailAddress));
        // A one-character password draws no error, so in this step only the email's form is
        // refused.
        assertNull(errorOf(login, R.id.til_password));

        // A condition that is already true idles the main looper once, letting queued work run
        // before the checks that nothing was sent and nothing was started.
        waitFor("looper", () -> true);
        assertTrue(server.requests.isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anyWellFormedEmailIsSentAndAServerErrorLetsTheUserTryAgain() {
        LoginActivity login = start(LoginActivity.class, null);
        server.failing.put("login", 500);
        // Capitals, a dot, a hyphen and several domain parts still pass the email check.
        type(login, R.id.tiet_emailAddress, "Budi.S@mail-2.example.co.id");
        type(login, R.id.tiet_password, "x");
        click(login, R.id.btn_Login);
        assertNull(errorOf(login, R.id.til_emailAddress));
        // Waiting on both shows that the request went out and that the form came back after the
        // 500.
        waitFor("login button back", () -> server.requests.contains("login") && login.findViewById(R.id.btn_Login).getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.tiet_emailAddress, ADMIN_EMAIL);
        type(login, R.id.tiet_password, "wrong");
        click(login, R.id.btn_Login);
        TextView error = login.findViewById(R.id.tv_error_login);
        waitFor("refusal", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Email or password is wrong", error.getText().toString());
        // An id of 0 means the refused login stored no id.
        assertEquals(0, SharedPreferenceSource.getId(login));
    }

    @Test
    public void loginStoresTheSessionAndReachesMain() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        assertEquals(1, SharedPreferenceSource.getId(main));
        assertEquals("Admin User", ((TextView) ((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_name_header)).getText().toString());
    }
}
