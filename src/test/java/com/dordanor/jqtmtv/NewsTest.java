/*
 * Covers the leanback news lists and the article screen. NewsActivity pages through the tid 4 news
 * as the remote moves past the last row. XiongAnActivity switches among three tabs, each replacing
 * the list. Both open ArticleDetailActivity with the row's id and isNews set. The article tests
 * find the WebView inside the page, check the URL built for each kind of id, and call its
 * JavaScript bridge to close the page or go back.
 */
package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.leanback.widget.VerticalGridView;

import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.NewsActivity;
import com.dordanor.jqtmtv.Activity.XiongAnActivity;
import com.dordanor.jqtmtv.Model.AriticleNewBean;
import com.dordanor.jqtmtv.Model.NewsSearchBean;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The news list and the XiongAn lists (as Home's banner opens them), the article page. */
public class NewsTest extends AppTest {

    @Test
    public void theNewsListPagesOnAndOpensTheNewsPage() throws Exception {
        start(NewsActivity.class);
        VerticalGridView list = view(R.id.list_article);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(host.screenText().contains("住建部发布工程建设项目招标投标新规 | 浏览 1260"));
        move(KEYCODE_DPAD_DOWN, 9); // into the list, down to row 8
        twiceWhileLoading(KEYCODE_DPAD_DOWN); // page 2, neither cancelled nor skipped by the second press
        assertEquals(11, list.getAdapter().getItemCount()); // the news (tid 4), not XiongAn's (tid 5)
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN); // row 9, then page 3: empty
        assertEquals("没有更多数据了", toast());
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The row's tag holds the bean bound to that row, kept to compare with the id passed on.
        NewsSearchBean.NewBean chosen = (NewsSearchBean.NewBean) selected(list);

        keys(KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof ArticleDetailActivity);
        assertEquals(chosen.getId(), host.top().getIntent().getStringExtra("id"));
        assertTrue(host.top().getIntent().getBooleanExtra("isNews", false));
    }

    @Test
    public void theThreeXiongAnTabsLoadTheirListsAndOpenTheArticle() throws Exception {
        start(XiongAnActivity.class);
        assertTrue(host.screenText().contains("雄安新区容东片区安置住房项目施工招标公告"));
        // Down reaches the tab bar and right moves to the second tab; the focus alone switches the
        // list, with no OK press.
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT);
        assertTrue(view(R.id.b_tv2).hasFocus());
        assertTrue(host.screenText().contains("雄安新区白洋淀综合治理工程中标公示"));
        assertFalse(host.screenText().contains("雄安新区容东片区安置住房项目施工招标公告"));
        keys(KEYCODE_DPAD_RIGHT);
        assertTrue(host.screenText().contains("| 雄安新区重点项目建设全面提速 |"));
        VerticalGridView list = view(R.id.list_article);
        assertEquals(2, list.getAdapter().getItemCount());

        keys(KEYCODE_DPAD_DOWN);
        AriticleNewBean.DataBean chosen = (AriticleNewBean.DataBean) selected(list);
        keys(KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof ArticleDetailActivity);
        assertEquals(chosen.getId(), host.top().getIntent().getStringExtra("id"));
        assertTrue(host.top().getIntent().getBooleanExtra("isNews", false));
    }

    @Test
    public void theArticlePageLoadsItsIdAndThePageOrBackCloseIt() throws Exception {
        // Without isNews the id goes into the aid parameter of the contentss-test page.
        ShadowWebView web = web(start(detail("6")));
        assertEquals(server.baseUrl() + "public/contentss-test.html?aid=6", web.getLastLoadedUrl());
        ((ArticleDetailActivity.JsInteration) web.getJavascriptInterface("control")).mClose();
        host.settle(1000);
        assertNull(host.top());

        // With isNews true the same kind of id builds the newss/content address instead.
        Activity news = start(detail("101").putExtra("isNews", true));
        web = web(news);
        assertEquals(server.baseUrl() + "index.php/index/newss/content?act=app&aid=101", web.getLastLoadedUrl());
        ArticleDetailActivity.JsInteration control = (ArticleDetailActivity.JsInteration) web.getJavascriptInterface("control");
        web.pushEntryToHistory("a");
        web.pushEntryToHistory("b"); // a link followed in the page: mBack goes back in it
        // get() waits for mBack to return on the other thread, so the settle that follows can run
        // whatever it posted.
        Executors.newSingleThreadExecutor().submit(control::mBack).get(); // page script's own thread
        host.settle(1000);
        assertEquals(news, host.top());
        control.mBack(); // no page left: it closes
        host.settle(1000);
        assertNull(host.top());

        // The on-screen back area closes the page as well.
        start(detail("6"));
        view(R.id.layout_back).performClick();
        host.settle(1000);
        assertNull(host.top());
    }

    private static Object selected(VerticalGridView list) {
        // Uses the view holder at the selected position, so that row must be laid out; its tag is
        // the bound bean.
        return list.findViewHolderForAdapterPosition(list.getSelectedPosition()).itemView.getTag();
    }

    private static Intent detail(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id);
    }

    private static ShadowWebView web(Activity detail) {
        // The WebView sits somewhere below layout_content, so find walks the view tree to reach
        // it.
        return shadowOf(find(detail.findViewById(R.id.layout_content)));
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree holds none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The loop condition also checks the type, so a plain View skips the loop and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView web = find(((ViewGroup) v).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }
}
