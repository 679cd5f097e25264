/*
 * Tests YZBSearchActivity as opened from Main's header. An on-screen keyboard builds a keyword
 * that reloads the article list, with keys to delete one letter or clear it all. The list pages on
 * when down is pressed on its last row. The article chosen after paging must come from page 2 and
 * open with its aid.
 */
package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Activity.YZBSearchActivity;
import com.dordanor.jqtmtv.Model.AriticleNewBean;

import org.junit.Test;

/** Search from the header. */
public class SearchTest extends AppTest {

    @Test
    public void theKeysBuildTheKeywordAndDownAtTheEndLoadsMore() throws Exception {
        start(MainActivity.class);
        view(R.id.layout_search).performClick();
        host.settle(1000);
        assertTrue(host.top() instanceof YZBSearchActivity);
        VerticalGridView list = view(R.id.list_article);
        assertEquals(10, list.getAdapter().getItemCount()); // no keyword: all articles, page 1
        // The first row's aid, kept to show later that the chosen row is not the first one again.
        String newest = ((AriticleNewBean.DataBean) list.findViewHolderForAdapterPosition(0).itemView.getTag()).getAid();

        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // back, clear, the key "A"
        assertEquals("A", text(R.id.tv_keyword));
        // A keyword that matches nothing shows the empty layout instead of the list.
        assertEquals(View.VISIBLE, view(R.id.layout_list_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("暂无数据", toast());
        keys(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
        assertEquals("AB", text(R.id.tv_keyword));
        view(R.id.layout_del).performClick();
        host.settle(1000);
        assertEquals("A", text(R.id.tv_keyword));
        // Clearing the keyword reloads the unfiltered first page of ten rows.
        view(R.id.layout_clear).performClick();
        host.settle(1000);
        assertEquals("", text(R.id.tv_keyword));
        assertEquals(View.GONE, view(R.id.layout_list_empty).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());

        move(KEYCODE_DPAD_RIGHT, 5); // past the keyboard's last column
        assertTrue(list.hasFocus());
        move(KEYCODE_DPAD_DOWN, 9);
        assertEquals(10, list.getAdapter().getItemCount());
        twiceWhileLoading(KEYCODE_DPAD_DOWN); // on the last row: page 2
        keys(KEYCODE_DPAD_DOWN); // a row further
        assertEquals(20, list.getAdapter().getItemCount());
        // After the extra press the selection is position 10, the first row of page 2.
        assertEquals(10, list.getSelectedPosition());
        AriticleNewBean.DataBean chosen = (AriticleNewBean.DataBean)
                list.findViewHolderForAdapterPosition(10).itemView.getTag();

        keys(KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof ArticleDetailActivity);
        assertEquals(chosen.getAid(), host.top().getIntent().getStringExtra("id"));
        assertNotEquals(newest, chosen.getAid());
        assertEquals("21", chosen.getAid()); // the 11th newest: page 2 was not skipped
    }

    /** Remote keys that only move the focus. */}
