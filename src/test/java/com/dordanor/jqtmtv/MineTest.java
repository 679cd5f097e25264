/*
 * Tests the fourth tab of Main, reached with three right presses, both signed out and signed in.
 * The first test signs in through the tab's own button and checks the profile fields filled from
 * the server's user 1. The second checks a daily sign-in action that the server accepts once and
 * then refuses with its own message.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;

import org.junit.Test;

/** The Mine tab (tv4): profile, sign-in state, sign in, switch account. */
public class MineTest extends AppTest {

    /**
     * Set by openTab; the helpers below read views through its mine fragment, so openTab must run
     * before them.
     */
    MainActivity main;

    private void openTab() throws Exception {
        main = (MainActivity) start(MainActivity.class);
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    /** A view of the Mine tab (the header and SRMS reuse some ids). */
    private View mine(int id) {
        // Looks only inside the fragment's view, because a lookup on the activity could return the
        // header's or the SRMS tab's view with the same id.
        return main.mine.getView().findViewById(id);
    }

    private String mineText(int id) {
        return ((TextView) mine(id)).getText().toString();
    }

    @Test
    public void loggedOutItOffersLoginAfterWhichItShowsTheProfileAndCanSwitchAccount() throws Exception {
        openTab();
        assertTrue(main.mine.isVisible());
        assertEquals(View.VISIBLE, mine(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, mine(R.id.layout_content).getVisibility());

        mine(R.id.btn_login).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof LoginActivity);
        // Confirming as user 1 and waiting past a poll returns to this same MainActivity instance,
        // which must refresh the tab by itself.
        server.confirm(null, "1");
        host.settle(6000);
        assertEquals(main, host.top());
        assertEquals(View.GONE, mine(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, mine(R.id.layout_content).getVisibility());
        assertEquals("张伟", mineText(R.id.tv_name));
        assertEquals("男", mineText(R.id.tv_sex));
        assertEquals("1985-06-12", mineText(R.id.tv_age));
        assertEquals("冀中建工集团有限公司", mineText(R.id.tv_company));
        assertEquals("建筑施工", mineText(R.id.tv_hangye));
        assertEquals("河北省石家庄市长安区", mineText(R.id.tv_address));
        assertEquals("13800000001", mineText(R.id.tv_phone));
        assertNotNull(((ImageView) mine(R.id.img_headimg)).getDrawable());
        assertEquals("签到", mineText(R.id.tv_qiandao));

        // The account switch opens the login screen again even though a user is signed in.
        mine(R.id.tv_qiehao).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefusedWithTheServersMessage() throws Exception {
        signIn("2");
        openTab();
        assertEquals("签到", mineText(R.id.tv_qiandao));

        // After the first accepted press the label becomes 已签到, and a second press only brings the
        // server's refusal as a toast.
        mine(R.id.tv_qiandao).performClick();
        host.settle(1000);
        assertEquals("已签到", mineText(R.id.tv_qiandao));
        assertEquals("签到成功", toast());

        mine(R.id.tv_qiandao).performClick();
        host.settle(1000);
        assertEquals("今天已经签到过了", toast());
        assertEquals("已签到", mineText(R.id.tv_qiandao));
    }
}
