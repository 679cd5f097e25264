/*
 * Drives the area choice with remote keys: clicking the header's location opens
 * SelectAreaActivity, a province and then a city are picked, and Main must come back showing that
 * place with an article list filtered to it. The second test checks that Back keeps the place and
 * that picking 全部 resets it to 全国.
 */
package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Activity.SelectAreaActivity;

import org.junit.Test;

/** The area choice from the header's location. */
public class AreaTest extends AppTest {

    @Test
    public void aChosenCityIsShownInTheHeaderAndHomeListsOnlyItsArticles() throws Exception {
        start(MainActivity.class);
        view(R.id.layout_location).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof SelectAreaActivity);
        assertTrue(host.screenText().contains("全部 | 北京市 | 河北省 | 山东省"));

        // Down into the province row at 全部, right twice to 河北省, then center; its cities are then
        // listed after the provinces.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
        assertTrue(host.screenText().endsWith("河北省 | 石家庄市 | 保定市 | 唐山市 | 雄安新区"));
        keys(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);

        assertTrue(host.top() instanceof MainActivity);
        assertEquals("唐山市", text(R.id.tv_place));
        assertEquals(1, articles());
        assertTrue(host.screenText().contains("唐山市曹妃甸区滨海大道维修工程招标公告"));
    }

    @Test
    public void allReturnsTheWholeCountryAndBackKeepsThePlace() throws Exception {
        signIn("1");
        start(MainActivity.class);
        // Signed in as user 1, the header shows 河北省; these keys reach the 招标公告 tab, which lists 5
        // articles.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT); // 招标公告
        assertEquals("河北省", text(R.id.tv_place));
        assertEquals(5, articles());

        view(R.id.layout_location).performClick();
        host.settle(1000);
        view(R.id.layout_back).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("河北省", text(R.id.tv_place));
        assertEquals(5, articles());

        view(R.id.layout_location).performClick();
        host.settle(1000);
        // Down then center picks 全部, the first entry, so Main returns showing 全国.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("全国", text(R.id.tv_place));
        assertEquals(12, articles()); // the tenders of every province
    }

    private int articles() {
        return ((RecyclerView) view(R.id.list_article)).getAdapter().getItemCount();
    }
}
