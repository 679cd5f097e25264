package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import com.dordanor.jqtmtv.Activity.Test;
import com.dordanor.jqtmtv.Activity.Test2;

/** The focus test screens Test (leanback grids) and Test2 (RecyclerViews). */
public class FocusTestScreensTest extends AppTest {

    static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN,
            LEFT = KeyEvent.KEYCODE_DPAD_LEFT, RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;

    /** The focused cell as "list:index" (or the list itself when it holds the focus). */
    private String focus() {
        View f = host.top().getWindow().getDecorView().findFocus();
        View list = f.getParent() instanceof View && f.getTag() != null ? (View) f.getParent() : f;
        String name = list.getResources().getResourceEntryName(list.getId());
        return list == f ? name : name + ":" + f.getTag();
    }

    @org.junit.Test
    public void testMovesFocusBetweenItsThreeGridsByItsRules() throws Exception {
        start(Test.class);
        assertEquals("list_yeji:0", focus());
        keys(DOWN, DOWN);
        assertEquals("list2:1", focus());
        keys(RIGHT);
        assertEquals("list3:0", focus());
        keys(LEFT);
        assertEquals("list2:1", focus());

        keys(UP);
        assertEquals("焦点下标1", toast());
        assertEquals("list2:0", focus());
        // the grids keep the focus at their ends: only the rule leaves list2 upwards
        keys(UP);
        assertEquals("list_yeji:0", focus());

        // Down from the top row goes to list2 even where list3 lies below
        keys(RIGHT, RIGHT, RIGHT, DOWN);
        assertEquals("list2:0", focus());
    }

    @org.junit.Test
    public void test2MovesFocusBetweenItsThreeRecyclerViewsByItsRules() throws Exception {
        start(Test2.class);
        assertEquals("rv:0", focus());
        keys(DOWN);
        assertEquals("rv2:5", focus());
        keys(UP, UP, UP, UP, UP);
        assertEquals("焦点下标1", toast());
        assertEquals("rv2:0", focus());
        keys(UP);
        assertEquals("rv:0", focus());

        keys(DOWN, RIGHT);
        assertEquals("rv3:0", focus());
        keys(LEFT); // back on rv2's restored row
        assertEquals("rv2:5", focus());
    }
}
