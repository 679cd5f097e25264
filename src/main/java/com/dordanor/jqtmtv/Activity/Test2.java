/*
 * Test screen with three RecyclerViews, one horizontal above two vertical, each with its own
 * MyAdapter2 over the same 30 strings and a focus border attached. rv2 blocks focus to its rows
 * until it gains focus itself; its focus listener then opens the rows and focuses the one at
 * mCurrentFocusPosition. onKeyDown moves focus between the lists and keeps down on rv2's last row
 * from leaving the list.
 */
package com.dordanor.jqtmtv.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.Adapter.MyAdapter2;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;

import java.util.ArrayList;
import java.util.List;

public class Test2 extends FragmentActivity {
    RecyclerView rv,rv2,rv3;
    /**
     * Row of rv2 to focus when rv2 gains focus; only values above 0 are applied, and right from
     * rv2 sets it back to 5.
     */
    int mCurrentFocusPosition=5;
    MyAdapter2 adapter,adapter2,adapter3;
    private MetroViewBorderImpl mMetroViewBorderImpl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        mMetroViewBorderImpl=new MetroViewBorderImpl<View>(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);//设置边框颜色

        rv = findViewById(R.id.rv);
        rv2 = findViewById(R.id.rv2);
        // Blocking descendants makes rv2 itself take focus on entry, which fires the listener
        // below instead of letting the framework pick a row.
        rv2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        rv2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    RecyclerView rv= (RecyclerView) v;
                    rv.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    if(mCurrentFocusPosition>0){
                        // findViewByPosition returns null when that row is not laid out, for
                        // example scrolled off screen; then focus stays on rv2 itself.
                        View view = rv2.getLayoutManager().findViewByPosition(mCurrentFocusPosition);
                        if(view!=null){
                            view.requestFocus();
                        }
                    }
                }
            }
        });
        rv3 = findViewById(R.id.rv3);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter=new MyAdapter2(this);
        adapter2=new MyAdapter2(this);
        adapter3=new MyAdapter2(this);
        rv.setAdapter(adapter);
        rv.setFocusable(true);
        rv2.setAdapter(adapter2);
        rv2.setFocusable(true);
        rv3.setAdapter(adapter3);
        rv3.setFocusable(true);
        mMetroViewBorderImpl.attachTo(rv);//绑定边框和view控件
        mMetroViewBorderImpl.attachTo(rv2);//绑定边框和view控件
        mMetroViewBorderImpl.attachTo(rv3);//绑定边框和view控件
        List<String> dataBeans=new ArrayList<>();
        for(int i=0;i<30;i++){
            dataBeans.add("测试"+i);
        }
        adapter.setData(dataBeans);
        adapter2.setData(dataBeans);
        adapter3.setData(dataBeans);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_RIGHT&&rv2.hasFocus()){//向右键
            // Reset to 5, so coming back with left always focuses row 5 of rv2, not the row that
            // was left.
            mCurrentFocusPosition=5;
            rv3.requestFocus();
            // Blocked again, so that coming back focuses rv2 itself and the listener restores
            // the row.
            rv2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            return true;
        }

        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_LEFT&&rv3.hasFocus()){//向左键
            rv2.requestFocus();
            return true;
        }

        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_DOWN){
            if(rv.hasFocus()){
                rv2.requestFocus();
                return true;
            }
            // The focused row's tag is parsed as an int and compared with the last position; with
            // 30 items, down on 29 is consumed so focus cannot leave rv2.
            if(rv2.hasFocus()) {
                String tag=rv2.getFocusedChild().getTag().toString();
                int index = Integer.parseInt(tag);
                int length = rv2.getAdapter().getItemCount() ;
                if(index==length-1) {
                    return true;
                }
            }
        }
        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_UP){
            Log.e("****","点击上");
            if(rv2.hasFocus()){
                // Same tag parse: up on 0 moves to rv and is consumed; any other value shows a
                // toast and falls through to super.
                String tag=rv2.getFocusedChild().getTag().toString();
                int index = Integer.parseInt(tag);
                Log.e("****","有焦点"+index);
                if(index==0){
                    rv.requestFocus();
                    return true;
                }else{
                    Toast.makeText(this, "焦点下标"+index, Toast.LENGTH_SHORT).show();
                }
            }else{
                Log.e("****","无焦点");
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
