/*
 * Feeds JPush custom messages straight into the SDK's delivery path and checks how Main's badge
 * and push entry react. Each message carries a subscription id, a title and a type. Opening the
 * entry starts TuisongActivity with the newest message, and its list pages ten articles at a time
 * from the test server. The last test checks that after sign-in the JPush alias becomes the user
 * id.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import cn.jpush.android.api.JPushInterface;

import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Activity.TuisongActivity;
import com.dordanor.jqtmtv.Util.UrlConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A JPush custom message, the push entry on Main and TuisongActivity. */
public class PushTest extends AppTest {

    /**
     * The application context used for message delivery and alias lookups.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /** What JPush's server sends for a subscription. */
    private void push(int id, String title, int type) throws Exception {
        cn.jpush.android.f.c.deliverMessage(app, "{\"id\":" + id + ",\"title\":\"" + title + "\",\"type\":" + type + "}");
        // The settle gives the app time to handle the message before the caller asserts on it.
        host.settle(1000);
    }

    private Activity openPush() throws Exception {
        view(R.id.layout_tuisong).performClick();
        host.settle(1000);
        // Returns whatever is on top after the click: TuisongActivity, or Main itself when there
        // is nothing to open.
        return host.top();
    }

    private int articles() {
        return ((RecyclerView) view(R.id.list_article)).getAdapter().getItemCount();
    }

    @Test
    public void aPushShowsTheBadgeAndOpensThatSubscriptionsPagedArticles() throws Exception {
        signIn("1");
        start(MainActivity.class);
        // The badge is invisible, not gone, until a message arrives.
        assertEquals(View.INVISIBLE, view(R.id.img_hasts).getVisibility());

        push(16, "大额工程", 0);
        assertEquals(View.VISIBLE, view(R.id.img_hasts).getVisibility());

        Activity shown = openPush();
        assertTrue(shown instanceof TuisongActivity);
        assertEquals(16, shown.getIntent().getIntExtra("id", 0));
        assertEquals("大额工程", shown.getIntent().getStringExtra("title"));
        assertEquals(0, shown.getIntent().getIntExtra("type", -1));
        assertEquals("关键字：大额工程", text(R.id.tv_keyword));
        assertEquals(10, articles());
        // from the back button into the list, down to its last row, then page 2
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        String first = focusedTitle();
        move(KeyEvent.KEYCODE_DPAD_DOWN, 9);
        server.stop(); // page 2 fails: the next press asks for it again
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(UrlConfig.data_error, toast());
        // A new server listens on a new port, so the static base URL must be updated along with
        // it.
        server = BackendServer.start(0);
        UrlConfig.YZBUrl = server.baseUrl();
        twiceWhileLoading(KeyEvent.KEYCODE_DPAD_DOWN); // page 2 and no other
        assertEquals(20, articles());
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        // Focus now sits on a row of page 2, whose title differs from the first row's.
        assertNotEquals(first, focusedTitle());

        keys(KeyEvent.KEYCODE_BACK);
        assertTrue(host.top() instanceof MainActivity);
        // Leaving the push page clears the badge.
        assertEquals(View.INVISIBLE, view(R.id.img_hasts).getVisibility());
    }

    @Test
    public void theNewestPushOpensOnceAndAnotherAccountsSubscriptionIsRefused() throws Exception {
        signIn("1");
        start(MainActivity.class);
        // Two messages arrive before the entry is opened; only the later one, id 17, is opened.
        push(11, "雄安", 0);
        push(17, "采购", 1);
        Activity shown = openPush();
        assertEquals(17, shown.getIntent().getIntExtra("id", 0));
        assertEquals(4, articles());
        keys(KeyEvent.KEYCODE_BACK);

        // A message is used once, so a second open finds none, stays on Main and shows a toast.
        openPush();
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("暂无推送消息", toast());

        // a subscription of user 2 (this TV had another account): the server's message
        push(21, "北京", 0);
        openPush();
        assertEquals("没有这个订阅", toast());
        // The refused subscription leaves the list empty.
        assertEquals(0, articles());
    }

    @Test
    public void afterLoginThePushAliasIsTheUserId() throws Exception {
        start(MainActivity.class);
        // Before any sign-in no alias is set, even after two seconds.
        host.settle(2000);
        assertNull(JPushInterface.getAlias(app));

        view(R.id.layout_login).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof LoginActivity);
        server.confirm(null, "2");
        host.settle(6000);
        assertTrue(host.top() instanceof MainActivity);
        // The alias is set some time after Main returns, hence the extra wait before the check.
        host.settle(2000);
        assertEquals("2", JPushInterface.getAlias(app));
    }
}
