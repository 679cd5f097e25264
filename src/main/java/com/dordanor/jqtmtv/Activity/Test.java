/*
 * Test screen with one horizontal grid above two vertical grids, all showing the same 30 MyModel
 * items through one shared bridge adapter, with a focus border attached to each grid. onKeyDown
 * moves D-pad focus between the grids: down from list goes to the first row of list2, right and
 * left switch between list2 and list3, and up from list2's row tagged 0 returns to list. Keys it
 * does not consume go to the default handling.
 */
package com.dordanor.jqtmtv.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.Adapter.MyAdapter;
import com.dordanor.jqtmtv.Model.MyModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;

import java.util.ArrayList;
import java.util.List;

public class Test extends FragmentActivity {
    HorizontalGridView list;
    VerticalGridView list2;
    VerticalGridView list3;
    MyAdapter adapter;
    private MetroViewBorderImpl mMetroViewBorderImpl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mMetroViewBorderImpl=new MetroViewBorderImpl<View>(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);//设置边框颜色

        list = findViewById(R.id.list_yeji);
        list2 = findViewById(R.id.list2);
        list3 = findViewById(R.id.list3);
        list.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {

            }
        });
        adapter=new MyAdapter();


        // One ArrayObjectAdapter behind one ItemBridgeAdapter backs all three grids, so a change
        // to mRowsAdapter shows in each of them.
        ArrayObjectAdapter mRowsAdapter=new ArrayObjectAdapter(new MyAdapter());
        ItemBridgeAdapter itemBridgeAdapter=new ItemBridgeAdapter(mRowsAdapter);
        list. setAdapter(itemBridgeAdapter);
        list2.setAdapter(itemBridgeAdapter);
        list2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        list3.setAdapter(itemBridgeAdapter);
        mMetroViewBorderImpl.attachTo(list);//绑定边框和view控件
        mMetroViewBorderImpl.attachTo(list2);//绑定边框和view控件
        mMetroViewBorderImpl.attachTo(list3);//绑定边框和view控件
        List<MyModel> dataBeans=new ArrayList<>();
        // Items are added after the adapters are set; addAll at 0 fills the empty adapter with
        // models built from 0 to 29.
        for(int i=0;i<30;i++){
            MyModel model=new MyModel(i,"测试"+i);
            dataBeans.add(model);
        }
        mRowsAdapter.addAll(0,dataBeans);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_RIGHT&&list2.hasFocus()){//向右键
            list3.requestFocus();
            return true;
        }
        // Left focuses list2 but does not return, so the key still runs through the later checks
        // to super.onKeyDown.
        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_LEFT&&list3.hasFocus()){//向左键
            list2.requestFocus();
        }

        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_DOWN&&list.hasFocus()){//向下键
            // Selecting position 0 before requesting focus makes list2 take focus on its first
            // row, not its last selected one.
            list2.setSelectedPosition(0);
            list2.requestFocus();

            return true;
        }

        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_UP){

            Log.e("****","点击上");
            if(list2.hasFocus()){
                // The focused row's tag is parsed as an int; at 0, up moves to list and is
                // consumed, otherwise a toast shows the index and the key goes on to super.
                String tag=list2.getFocusedChild().getTag().toString();
                int index = Integer.parseInt(tag);
                Log.e("****","有焦点"+index);
                if(index==0){
                    list.requestFocus();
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
