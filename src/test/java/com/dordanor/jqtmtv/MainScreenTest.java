/*
 * Checks Main's start state, remote navigation from the first tab to the second, and the header
 * shown for a signed-in user.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Fragment.HomeFragment;
import com.dordanor.jqtmtv.Fragment.QBGFragment;

import org.junit.Test;

/** The main screen, its tabs and its header. */
public class MainScreenTest extends AppTest {

    @Test
    public void startsOnHomeAndTheRemoteMovesThroughTheFourTabs() throws Exception {
        MainActivity main = (MainActivity) start(MainActivity.class);
        assertEquals("首页", text(R.id.tv1));
        assertEquals("我的", text(R.id.tv4));
        assertTrue(main.home.isVisible());
        assertEquals(View.VISIBLE, view(R.id.layout_login).getVisibility());

        // One right press from the first tab shows qbg and hides home, so switching tabs replaces
        // the visible fragment.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(main.qbg.isVisible());
        assertTrue(main.home.isHidden());
    }

    @Test
    public void aSignedInUserSeesNameAndProvinceInTheHeader() throws Exception {
        // Signing in before start lets Main read the stored user as it is created, so it shows the
        // user block instead of the login entry.
        signIn("1");
        start(MainActivity.class);
        assertEquals(View.GONE, view(R.id.layout_login).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout_userinfo).getVisibility());
        assertTrue(text(R.id.tv_username).length() > 0);
        assertTrue(text(R.id.tv_place).length() > 0);
    }
}
