/*
 * Exercises Home inside MainActivity with remote keys against the test backend. A tile fills the
 * title list, and a title opens SortActivity with its ids as extras. A tab lists one info type in
 * the user's province and opens an article by id. The list scrolls itself and reloads at its end,
 * and the banner turns and opens the page it shows.
 */
package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Activity.NewsActivity;
import com.dordanor.jqtmtv.Activity.SortActivity;
import com.dordanor.jqtmtv.Activity.XiongAnActivity;
import com.dordanor.jqtmtv.Fragment.HomeFragment;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.youth.banner.Banner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Home's title tiles, its article list and its banner. */
public class HomeTest extends AppTest {

    @Test
    public void aTileListsItsTitlesAndATitleOpensTheFilteredList() throws Exception {
        start(MainActivity.class);
        // Two downs reach a_img2, whose titles replace those of another tile, so 住宅工程 must not
        // show.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN); // a_img2: 市政工程
        assertTrue(host.screenText().contains("| 道路桥梁 | 给水排水 | 园林绿化 |"));
        assertFalse(host.screenText().contains("住宅工程"));

        // Right, down and left pass through the tabs and articles back to the titles; down then
        // center picks the second title.
        keys(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_LEFT); // tabs, articles, titles
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof SortActivity);
        Intent sort = host.top().getIntent();
        // SortActivity gets the parent id, the title's own id and its text as extras.
        assertEquals("15", sort.getStringExtra("reid"));
        assertEquals("152", sort.getStringExtra("tid"));
        assertEquals("给水排水", sort.getStringExtra("title"));
    }

    @Test
    public void theProcurementTileListsInfoTypesAndTheLastTileClearsTheTitles() throws Exception {
        start(MainActivity.class);
        // Four downs reach a_img4, whose list holds three procurement info types; one more reaches
        // a_img5, which empties it.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN); // a_img4
        RecyclerView titles = view(R.id.list_title);
        assertEquals(3, titles.getAdapter().getItemCount());
        keys(KEYCODE_DPAD_DOWN); // a_img5
        assertEquals(0, titles.getAdapter().getItemCount());

        keys(KEYCODE_DPAD_UP);
        cell(titles, "采购结果").performClick();
        host.settle(1000);
        Intent sort = host.top().getIntent();
        assertEquals("600", sort.getStringExtra("infotype"));
        assertEquals("采购结果", sort.getStringExtra("title"));
        assertNull(sort.getStringExtra("reid"));
    }

    @Test
    public void aTabListsItsInfoTypeInTheUsersProvinceAndAnArticleOpensById() throws Exception {
        // User 1's province is 河北省, so the tab lists only that province's 招标公告 articles.
        signIn("1"); // 河北省
        start(MainActivity.class);
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT); // b_tv2
        RecyclerView list = view(R.id.list_article);
        assertEquals(5, list.getAdapter().getItemCount());
        // Only laid-out cells are checked; each must show the tab's info type.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("招标公告", text(list.getChildAt(i), R.id.tv_infotype));
        }

        keys(KEYCODE_DPAD_DOWN);
        String title = text(host.top().getWindow().getDecorView().findFocus(), R.id.tv_title);
        keys(KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof ArticleDetailActivity);
        String id = host.top().getIntent().getStringExtra("id");
        // The backend's content page for the passed id must hold the focused title, which ties the
        // opened id to that cell.
        URL page = new URL(server.baseUrl() + "index.php/index/newss/content?aid=" + id);
        assertTrue(new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8).contains(title));
    }

    @Test
    public void theListScrollsItselfAndReloadsAtItsEndAgainAfterAFailure() throws Exception {
        signIn("1");
        start(MainActivity.class);
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT); // 5 articles
        RecyclerView list = view(R.id.list_article);
        // With the server gone, the list keeps stepping every 2 s but does not reload before its
        // last row.
        server.stop();
        host.settle(4000); // a step each 2 s, no reload before the end
        assertTrue(((BaseGridView) list).getSelectedPosition() > 0);
        assertEquals(5, list.getAdapter().getItemCount());

        // At the end the reload fails: the toast shows and the list is emptied.
        host.settle(9000); // past the end: the reload fails
        assertEquals("网络飞出地球了", toast());
        assertEquals(0, list.getAdapter().getItemCount());
        // The new server may listen on another port, so the base address is set again; within 3 s
        // the loop reloads the 5 articles.
        server = BackendServer.start(0);
        UrlConfig.YZBUrl = server.baseUrl();
        host.settle(3000);
        assertEquals(5, list.getAdapter().getItemCount());

        // closing Main ends the loop
        Object home = ((MainActivity) host.top()).home;
        keys(KEYCODE_BACK);
        assertNull(host.top());
        // The handler read by reflection must hold no pending scroll message once Main is closed.
        assertFalse(((Handler) ReflectionHelpers.getField(home, "myHandler")).hasMessages(HomeFragment.scrollWhat));
    }

    @Test
    public void theBannerTurnsEveryFiveSecondsAndOpensThePageShown() throws Exception {
        start(MainActivity.class);
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_UP); // layout_news
        assertTrue(view(R.id.layout_news).hasFocus());
        ViewPager pager = ((Banner) view(R.id.binner)).getViewPager();
        assertEquals(2, pager.getAdapter().getCount());

        // With two pages, page is 0 or 1; page 0 opens NewsActivity and page 1 XiongAnActivity.
        int page = pager.getCurrentItem();
        host.key(KEYCODE_DPAD_CENTER);
        host.settle(1000);
        assertEquals(page == 0 ? NewsActivity.class : XiongAnActivity.class, host.top().getClass());
        keys(KEYCODE_BACK);
        // About 5 s after page was read (1 + 1 + 3), the banner has turned once, so 1 - page is
        // the other page.
        host.settle(3000); // 5 s after the first look

        assertEquals(1 - page, pager.getCurrentItem());
        pager.getChildAt(1 - page).performClick(); // the pages were added in order
        host.settle(1000);
        assertEquals(page == 0 ? XiongAnActivity.class : NewsActivity.class, host.top().getClass());
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /** The cell of a list that shows that title */
    private static View cell(RecyclerView list, String title) {
        // Only laid-out children are searched; a missing title fails the test with its name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (title.equals(text(c, R.id.tv_title))) {
                return c;
            }
        }
        throw new AssertionError("no cell " + title);
    }
}
