/*
 * Tests QBG, the second tab of Main, whose three sub-tabs each show one of three lists in the same
 * place. Moving the focus along the sub-tab row swaps the visible list, and each list is fetched
 * only the first time it is shown. Up from the first sub-tab returns the focus to Main's tab bar.
 */
package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.Activity.MainActivity;

import org.junit.Test;

/** The QBG tab's three lists. */
public class QbgTest extends AppTest {

    @Test
    public void eachTabShowsItsListLoadedOnceAndUpOnTheFirstReturnsToTheTabBar() throws Exception {
        MainActivity main = (MainActivity) start(MainActivity.class);
        // Right selects the QBG tab, and down moves the focus onto its first sub-tab.
        keys(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN);
        assertTrue(main.qbg.isVisible());
        assertTrue(view(R.id.tab1).hasFocus());
        assertEquals(5, rows(R.id.list_yeji));
        assertTrue(host.screenText().contains("华夏建设集团有限公司 | 业绩128项"));

        keys(KEYCODE_DPAD_RIGHT);
        // Moving to the second sub-tab hides the first list and loads the company list in its
        // place.
        assertEquals(View.GONE, view(R.id.list_yeji).getVisibility());
        assertEquals(4, rows(R.id.list_company));
        assertTrue(host.screenText().contains("赵建国"));
        keys(KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, view(R.id.list_people).getVisibility());
        assertEquals(5, rows(R.id.list_people));
        assertTrue(host.screenText().contains("陈志刚 | 一级注册建造师"));

        keys(KEYCODE_DPAD_LEFT); // back on tab2, then tab1: shown again, not loaded again
        assertEquals(View.VISIBLE, view(R.id.list_company).getVisibility());
        assertEquals(4, rows(R.id.list_company));
        keys(KEYCODE_DPAD_LEFT);
        assertEquals(View.VISIBLE, view(R.id.list_yeji).getVisibility());
        assertEquals(5, rows(R.id.list_yeji));

        // Up from tab1 lands on tv2, QBG's entry in Main's bar, and the tab stays shown.
        keys(KEYCODE_DPAD_UP);
        assertTrue(view(R.id.tv2).hasFocus());
        assertTrue(main.qbg.isVisible());
    }

    @Test
    public void backWithTheFocusInTheTabClosesTheApp() throws Exception {
        start(MainActivity.class);
        // Back is pressed while the focus is still inside the sub-tab row.
        keys(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN, KEYCODE_BACK);
        assertNull(host.top()); // closed; the focus passing to tv1 as the tab goes must not switch tabs
    }

    private int rows(int list) {
        // Counts adapter items, not the rows laid out on screen.
        return ((RecyclerView) view(list)).getAdapter().getItemCount();
    }
}
