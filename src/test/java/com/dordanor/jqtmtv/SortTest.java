package com.dordanor.jqtmtv;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.SortActivity;
import com.dordanor.jqtmtv.Model.AriticleNewBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The filtered list, started with the extras Home puts in. */
public class SortTest extends AppTest {

    @Test
    public void eachOfTheFiveFiltersReloadsTheArticles() throws Exception {
        start(sort("infotype", "500", "title", "采购公告")); // a title of Home's caigou menu
        assertEquals("采购公告", text(R.id.tv_infotype));
        assertEquals(4, rows());

        choose(R.id.layout_infotype, 3); // 全部 拟建项目 招标公告 [中标公示]: every article of that type
        assertEquals(View.GONE, view(R.id.layout_menu).getVisibility());
        assertEquals("中标公示", text(R.id.tv_infotype));
        assertEquals(8, rows());
        choose(R.id.layout_time, 3); // 全部 近3天 近一周 [近一月]
        assertEquals("近一月", text(R.id.tv_time));
        assertEquals(5, rows());
        choose(R.id.layout_price, 4); // 全部 100万以下 100-500万 500-2000万 [2000万以上]
        assertEquals("2000万以上", text(R.id.tv_price));
        assertEquals(4, rows());
        choose(R.id.layout_project, 2, 1); // 全部 房屋建筑 [市政工程], then 道路桥梁 [给水排水]
        assertEquals("给水排水", text(R.id.tv_project));
        assertEquals(2, rows());
        choose(R.id.layout_area, 2, 1); // 全部 北京市 [河北省], then 河北省 [石家庄市]
        assertEquals("石家庄市", text(R.id.tv_area));
        assertEquals(1, rows());
        assertTrue(host.screenText().contains("石家庄市二环路雨污分流改造工程中标公示 | 给水排水 | 中标公示"));

        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertTrue(host.top() instanceof ArticleDetailActivity);
        assertEquals("7", host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void emptyFirstAndLaterPagesAndAnotherStateShowDifferently() throws Exception {
        start(sort("reid", "16", "tid", "161", "title", "住宅工程")); // a title of Home's first tile
        assertEquals("住宅工程", text(R.id.tv_project));
        assertEquals(3, rows());
        keys(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN); // to the last row
        VerticalGridView list = view(R.id.list_article);
        assertTrue(list.hasFocus());
        assertEquals(2, list.getSelectedPosition());
        keys(KEYCODE_DPAD_DOWN);
        assertEquals("没有更多数据了", toast());
        assertEquals(3, rows());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, view(R.id.layout_list_empty).getVisibility());

        choose(R.id.layout_area, 1, 0); // 北京市, none of them there
        assertEquals("暂无数据", toast());
        assertEquals(View.VISIBLE, view(R.id.layout_list_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        choose(R.id.layout_area, 0); // 全部: the whole country again
        assertEquals("全国", text(R.id.tv_area));
        assertEquals(3, rows());
        assertEquals(View.VISIBLE, list.getVisibility());

        // a price band the server does not know: state 400, its msg shown
        view(R.id.tv_price).setTag("9");
        choose(R.id.layout_time, 1);
        assertEquals("参数错误: function", toast());
    }

    @Test
    public void aSecondDownWhileAPageLoadsSkipsNoPageAndAFilterWaitsForItsChoices() throws Exception {
        start(sort("infotype", "0", "title", "全部"));
        assertEquals(10, rows());
        move(KEYCODE_DPAD_DOWN, 11); // into the list, down to its last row
        twiceWhileLoading(KEYCODE_DPAD_DOWN); // page 2
        keys(KEYCODE_DPAD_DOWN); // a row further
        VerticalGridView list = view(R.id.list_article);
        assertEquals(20, rows());
        assertEquals("21", ((AriticleNewBean.DataBean) list.findViewHolderForAdapterPosition(10).itemView.getTag()).getAid());

        server.stop(); // the area and menu choices never arrive
        start(sort("infotype", "0", "title", "全部"));
        view(R.id.layout_area).performClick();
        host.settle(1000);
        assertEquals(View.GONE, view(R.id.layout_menu).getVisibility());
    }

    private Intent sort(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Opens the filter's pop-up menu and picks, level by level, the entry at each position. */
    private void choose(int filter, int... positions) throws Exception {
        view(filter).performClick();
        host.settle(1000);
        assertEquals(View.VISIBLE, view(R.id.layout_menu).getVisibility());
        for (int position : positions) {
            move(KEYCODE_DPAD_DOWN, position);
            keys(KEYCODE_DPAD_CENTER);
        }
    }

    private int rows() {
        return ((VerticalGridView) view(R.id.list_article)).getAdapter().getItemCount();
    }
}
