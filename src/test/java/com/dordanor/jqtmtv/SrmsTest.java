/*
 * Tests the third tab of Main, which shows a user's subscriptions from the test server. Signed
 * out, it shows a login prompt. Signed in, it has up to four subscription tabs with filter labels
 * and an article list, and a fifth tab listing all subscriptions from which OK puts one into tab
 * 1. A P and C side switch (tv_p, tv_c) gives each side its own subscriptions, and the refresh
 * icon reloads the tab for whoever is now stored as signed in.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;

import org.junit.Test;

/** The SRMS tab (tv3) and its subscriptions. */
public class SrmsTest extends AppTest {

    /**
     * Set by openTab; srms, srmsText and count read through its srms fragment, so openTab must run
     * before them.
     */
    MainActivity main;

    /** Starts Main and moves the remote right to the SRMS tab. */
    private void openTab() throws Exception {
        main = (MainActivity) start(MainActivity.class);
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    /** A view of the SRMS tab (Main's header and the other tabs reuse some ids). */
    private View srms(int id) {
        return main.srms.getView().findViewById(id);
    }

    private String srmsText(int id) {
        return ((TextView) srms(id)).getText().toString();
    }

    /**
     * Counts the adapter items of a list inside the tab.
     */
    private int count(int listId) {
        return ((RecyclerView) srms(listId)).getAdapter().getItemCount();
    }

    @Test
    public void loggedOutTheTabOffersTheLoginScreen() throws Exception {
        openTab();
        assertTrue(main.srms.isVisible());
        assertEquals(View.VISIBLE, srms(R.id.layout_logout).getVisibility());
        assertEquals(View.GONE, srms(R.id.layout_login).getVisibility());
        // Signed out, opening the tab also raises this toast besides showing layout_logout.
        assertEquals("请先登录", toast());

        srms(R.id.btn_login).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void signedInTheTabsShowThePSubscriptionsWithTheirFiltersAndArticles() throws Exception {
        signIn("1");
        openTab();
        // Tab labels show a subscription's keyword, or 暂无 where it has none, as tab 1 shows later
        // for a subscription without a keyword.
        assertEquals(View.VISIBLE, srms(R.id.layout_login).getVisibility());
        assertEquals("雄安", srmsText(R.id.tv_tab1));
        assertEquals("暂无", srmsText(R.id.tv_tab2));
        assertEquals("暂无", srmsText(R.id.tv_tab3));
        assertEquals("道路", srmsText(R.id.tv_tab4));
        assertEquals("关键字：雄安", srmsText(R.id.tv_keyword));
        assertEquals("订阅地区：雄安新区", srmsText(R.id.tv_area));
        assertEquals("信息类型：全部", srmsText(R.id.tv_infotype));
        assertEquals("工程种类：全部", srmsText(R.id.tv_project));
        assertEquals("工程造价：全部", srmsText(R.id.tv_price));
        assertEquals(6, count(R.id.list_article));

        twiceWhileLoading(KeyEvent.KEYCODE_DPAD_DOWN); // tab 1's articles still on their way
        // The focus reaches tab 2, and its filters and list replace tab 1's even though tab 1's
        // load was still pending.
        assertTrue(srms(R.id.layout_tab2).hasFocus());
        assertEquals("订阅地区：河北省", srmsText(R.id.tv_area));
        assertEquals("信息类型：招标公告", srmsText(R.id.tv_infotype));
        assertEquals(5, count(R.id.list_article));

        // Back from inside the tab leaves the app
        keys(KeyEvent.KEYCODE_BACK);
        assertNull(host.top());
    }

    @Test
    public void tabFiveListsAllSubscriptionsAndTheChosenOnePagesItsArticles() throws Exception {
        signIn("1");
        openTab();
        // Five downs and a right bring the focus into tab 5's list of all subscriptions.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, srms(R.id.list_tab).getVisibility());
        assertTrue(srms(R.id.list_tab).hasFocus());
        assertEquals(6, count(R.id.list_tab));
        // Down to the sixth and last subscription.
        move(KeyEvent.KEYCODE_DPAD_DOWN, 5);
        // Down on the last one asks for page 2, which is empty
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("没有更多数据了", toast());
        assertEquals(6, count(R.id.list_tab));

        // OK puts the sixth (price 2000万以上, no keyword) into tab 1 and shows it
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
        // The focus returns to tab 1, which now shows the chosen subscription.
        assertTrue(srms(R.id.layout_tab1).hasFocus());
        assertEquals("暂无", srmsText(R.id.tv_tab1));
        assertEquals("工程造价：2000万以上", srmsText(R.id.tv_price));
        assertEquals(10, count(R.id.list_article));

        // Right enters the article list; down past its tenth row loads page 2.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(srms(R.id.list_article).hasFocus());
        String first = focusedTitle();
        move(KeyEvent.KEYCODE_DPAD_DOWN, 9);
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(20, count(R.id.list_article));
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        assertNotEquals(first, focusedTitle());

        // the other side starts at its first page, though this side's list was paged on
        srms(R.id.tv_c).performClick();
        host.settle(1000);
        // The C side's first subscription has the type 采购公告, as in the next test.
        assertEquals("信息类型：采购公告", srmsText(R.id.tv_infotype));
    }

    @Test
    public void theCSideShowsItsOwnSubscriptionsAndHidesTheTabsBeyondThem() throws Exception {
        signIn("1");
        openTab();
        srms(R.id.tv_c).performClick();
        host.settle(1000);
        // The C side has two subscriptions, so tabs 3 and 4 are hidden.
        assertEquals(View.VISIBLE, srms(R.id.tv_bg_c).getVisibility());
        assertEquals(View.VISIBLE, srms(R.id.layout_tab2).getVisibility());
        assertEquals(View.GONE, srms(R.id.layout_tab3).getVisibility());
        assertEquals(View.GONE, srms(R.id.layout_tab4).getVisibility());
        assertEquals("订阅地区：全国", srmsText(R.id.tv_area));
        assertEquals("信息类型：采购公告", srmsText(R.id.tv_infotype));
        assertEquals(4, count(R.id.list_article));

        // Back on P, all four tabs show again with the first subscription in tab 1.
        srms(R.id.tv_p).performClick();
        host.settle(1000);
        assertEquals(View.VISIBLE, srms(R.id.layout_tab4).getVisibility());
        assertEquals("雄安", srmsText(R.id.tv_tab1));
    }

    @Test
    public void theRefreshIconReloadsTheTabForTheSignedInUserEvenWithoutSubscriptions() throws Exception {
        openTab();
        assertEquals(View.VISIBLE, srms(R.id.layout_logout).getVisibility());

        // The user is stored after the tab showed the signed-out state, and nothing reloads until
        // refresh.
        signIn("3");
        // img_refresh is looked up through the activity, not through srms.
        view(R.id.img_refresh).performClick();
        host.settle(1000);
        assertEquals(View.GONE, srms(R.id.layout_logout).getVisibility());
        assertEquals(View.VISIBLE, srms(R.id.layout_login).getVisibility());
        // an empty first page: nothing at all
        assertEquals(View.VISIBLE, srms(R.id.layout_dingyue_empty).getVisibility());
        // With no subscriptions the tabs themselves are hidden.
        assertEquals(View.GONE, srms(R.id.layout_tab1).getVisibility());
        assertEquals("暂无数据", toast());
    }
}
