/*
 * Drives the scan-to-sign-in flow through the real activities against a local BackendServer,
 * advancing the simulated clock with host.settle so the login screen's polling can be timed. The
 * first test goes from Main's header to the login screen and back once a code is confirmed. The
 * second replaces the server and lets codes expire, so the screen must fetch a fresh code before a
 * confirmation signs user 2 in.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;

import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Model.TokenImgBean;
import com.dordanor.jqtmtv.Util.PreferenceUtils;
import com.dordanor.jqtmtv.Util.UrlConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Login by scanning the code the TV shows. */
public class LoginTest extends AppTest {

    @Test
    public void theHeaderLoginShowsACodeAndAScanSignsTheUserIn() throws Exception {
        // A click on the header's login area must open LoginActivity with its code image already
        // drawn after one second.
        start(MainActivity.class);
        view(R.id.layout_login).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof LoginActivity);
        assertNotNull(((ImageView) view(R.id.img_code)).getDrawable());

        // Confirming the code as user 1 is not seen at once, because the screen only learns of it
        // at its next poll.
        server.confirm(null, "1");
        host.settle(2500); // the first poll is past, the next one comes 5 s after it
        assertTrue(host.top() instanceof LoginActivity);
        // Three more seconds cross the next poll, so the login screen closes back onto Main with
        // the user's name in the header.
        host.settle(3000);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("登录成功", toast());
        assertEquals(View.GONE, view(R.id.layout_login).getVisibility());
        assertEquals("张伟", text(R.id.tv_username));
    }

    @Test
    public void anUnknownOrExpiredCodeIsReplacedByANewOneThatSignsIn() throws Exception {
        // Started alone with nothing beneath it, so the successful sign-in at the end leaves no
        // activity on top.
        LoginActivity login = (LoginActivity) start(LoginActivity.class);
        String first = token(login);

        server.stop(); // a restarted server knows no code: 402
        server = BackendServer.start(0);
        // The app reads its base URL from this static field, so it must name the new server's port
        // before the next poll runs.
        UrlConfig.YZBUrl = server.baseUrl();
        // Six seconds exceed one poll interval, so at least one poll meets the new server and
        // brings a different code.
        host.settle(6000);
        String second = token(login);
        assertNotEquals(first, second);

        server.codeLifetime(0); // every code has expired: 401
        host.settle(6000);
        // The lifetime is restored after six seconds of expired codes, so the replacement code
        // stays valid for the rest of the test.
        server.codeLifetime(120_000);
        host.settle(1000);
        assertNotEquals(second, token(login));

        // With no Main beneath it, signing in closes the screen and leaves only the stored user id
        // to check.
        server.confirm(null, "2");
        host.settle(6000);
        assertNull(host.top());
        assertEquals("2", PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** The code the login screen polls for */
    private static String token(LoginActivity login) {
        // Reads the private field data by reflection, so renaming that field breaks this helper.
        TokenImgBean code = ReflectionHelpers.getField(login, "data");
        return code.getToken();
    }
}
