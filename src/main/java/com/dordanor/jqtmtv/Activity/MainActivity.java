/*
 * Runs a home screen with four tabs (tv1–tv4), each showing one of four fragments in R.id.content.
 * Clicking or focusing a tab calls FocousGet, which moves the indicator image and calls
 * switchContent; switchContent hides the old fragment, adds or shows the new one, and records it
 * in mContent. Keys other than Back go to the fragment in mContent. Once HttpUtil.isLogIn reports
 * code 200, the header swaps the login button for the user's name, head image and province, feeds
 * that province to HomeFragment and sets the JPush alias, while pushes passed to EventHandle wait
 * on layout_tuisong until opened.
 */
package com.dordanor.jqtmtv.Activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.dordanor.jqtmtv.Fragment.BaseFragment;
import com.dordanor.jqtmtv.Fragment.HomeFragment;
import com.dordanor.jqtmtv.Fragment.MineFragment;
import com.dordanor.jqtmtv.Fragment.QBGFragment;
import com.dordanor.jqtmtv.Fragment.SRMSFragment;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.TuisongBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.HttpUtil;
import com.dordanor.jqtmtv.Util.UrlConfig;

import java.util.Set;

public class MainActivity  extends BaseActvitiy{

    /**
     * Assigned in onCreate only after the first FocousGet call, so it is still null during that
     * call.
     */
    private FragmentManager mFragmentMan;
    public Fragment home,qbg,srms,mine;
    /**
     * The fragment now in R.id.content: switchContent updates it and onKeyDown forwards keys to
     * it.
     */
    private Fragment mContent;
    /**
     * After each FocousGet, only the indicator matching the tab passed in is visible.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    /**
     * 登录模块信息
     * */
    LinearLayout layout_login;
    LinearLayout layout_userinfo;
    ImageView img_headimg;
    TextView tv_username;
    TextView tv_place;
    ImageView img_refresh;
    /**
     * Its tag holds the TuisongBean waiting to be opened: EventHandle sets it and a click clears
     * it. img_hasts is the badge shown while one is waiting.
     */
    RelativeLayout layout_tuisong;
    ImageView img_hasts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // This runs before the fragments and mFragmentMan exist, so it only makes img1 visible.
        // mContent and home are both still null, so switchContent's mContent != to test fails and
        // the null manager is never touched.
        FocousGet(findViewById(R.id.tv1));
        home=new HomeFragment();
        qbg=new QBGFragment();
        srms=new SRMSFragment();
        mine=new MineFragment();

        mFragmentMan= getSupportFragmentManager();
        mContent=home;
        // home is added without a tag and becomes mContent, so switchContent later finds it
        // already added and only hides or shows it.
        mFragmentMan.beginTransaction().add(R.id.content,mContent).commit();
        getUserData();
    }

    /**
     * A single click handler for every view wired in the binding; it branches on the view id.
     */
    public void OnClick(View view){
        if(view.getId()==R.id.layout_login){
            startActivity(new Intent(mContext,LoginActivity.class));
        }else if(view.getId()==R.id.layout_search){
            startActivity(new Intent(mContext,YZBSearchActivity.class));
            // Besides opening search, this logs the current volume of the music, notification,
            // ring and system streams.
            AudioManager audioManager1 = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            Log.e("*****","媒体："+audioManager1.getStreamVolume(AudioManager.STREAM_MUSIC)+
                    "    通知："+audioManager1.getStreamVolume(AudioManager.STREAM_NOTIFICATION)+
                    "    铃声："+audioManager1.getStreamVolume(AudioManager.STREAM_RING)+
                    "    系统："+audioManager1.getStreamVolume(AudioManager.STREAM_SYSTEM));
        }else if(view.getId()==R.id.layout_location){
            // Sent with request code 999, but onActivityResult matches on result code 999 and
            // reads placeName and placeCode from the returned Intent.
            startActivityForResult(new Intent(MainActivity.this, SelectAreaActivity.class), 999);

        } else if(view.getId()==R.id.tv1||view.getId()==R.id.tv2||view.getId()==R.id.tv3||view.getId()==R.id.tv4){
            FocousGet(view);

        }else if(view.getId()==R.id.img_refresh){

            startAnim();
        }else if(view.getId()==R.id.layout_tuisong) {
            // Opening the waiting push passes its id, title and type to TuisongActivity, then
            // clears the tag and hides the badge. A second click with no new push shows the "no
            // push message" toast.
            if(layout_tuisong.getTag()!=null){
                TuisongBean model= (TuisongBean) layout_tuisong.getTag();
                Intent intent=new Intent(mContext,TuisongActivity.class);
                intent.putExtra("id",model.getId());
                intent.putExtra("title",model.getTitle());
                intent.putExtra("type",model.getType());
                startActivity(intent);
                layout_tuisong.setTag(null);
                img_hasts.setVisibility(View.INVISIBLE);
            }else {
                TShow("暂无推送消息");
            }
        }else if(view.getId()==R.id.layout_userinfo){

            // Tapping the user info selects the fourth tab, which shows the mine fragment.
            FocousGet(tv4);
        }
    }

    /**
     * Called on clicks and on focus changes of the tabs, whether focus is gained or lost. An id
     * that is none of tv1–tv4 would hide all four indicators and switch nothing.
     */
    public void FocousGet(View view) {
        img1.setVisibility(view.getId()==R.id.tv1?View.VISIBLE:View.INVISIBLE);
        img2.setVisibility(view.getId()==R.id.tv2?View.VISIBLE:View.INVISIBLE);
        img3.setVisibility(view.getId()==R.id.tv3?View.VISIBLE:View.INVISIBLE);
        img4.setVisibility(view.getId()==R.id.tv4?View.VISIBLE:View.INVISIBLE);
        if(view.getId()==R.id.tv1){
            switchContent(mContent,home);
        }else if(view.getId()==R.id.tv2){
            switchContent(mContent,qbg);
        }else if(view.getId()==R.id.tv3){
            switchContent(mContent,srms);
        }else if(view.getId()==R.id.tv4){
            switchContent(mContent,mine);
        }

    }

    /**
     * Maps 0–3 to tv1–tv4; any other id does nothing. A tab that gains focus fires its focus
     * listener, so this also changes the shown fragment.
     */
    public void setFocous(int id){
        if(id==0){
            tv1.requestFocus();
        }else if(id==1){
            tv2.requestFocus();
        }else if(id==2){
            tv3.requestFocus();
        }else if(id==3){
            tv4.requestFocus();
        }

    }
    /** 切换Fragment，在 R.id.content 中显示*/
    public void switchContent(Fragment from, Fragment to) {

        // Switching to the fragment already shown is a no-op, and so is any switch once Main is
        // being destroyed (the focus that its closing views hand on must not add a fragment). The
        // first visit adds the fragment, tagged with its class name; later visits only hide and
        // show, so fragment state is kept.
        if (mContent != to && !mFragmentMan.isDestroyed()) {
            // mContent is updated before the commit, and the from argument (the old mContent) is
            // the one hidden.
            mContent = to;
            FragmentTransaction transaction = mFragmentMan.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from)
                        .add(R.id.content, to, to.getClass().getName()).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                // The show path uses commitAllowingStateLoss, so it does not throw if it runs
                // after state was saved; the add path above uses plain commit.
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back gets the default handling. Any other key goes first to activityParseOnkey, which
        // returns false for every key, and then to the shown fragment, which must be a
        // BaseFragment. Its answer is returned, so a key it declines never reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****", "返回键");
            return super.onKeyDown(keyCode, event);

        } else {
            return activityParseOnkey(keyCode) || ((BaseFragment) mContent).onKeyDown(event);
        }

    }

    private boolean activityParseOnkey(int keyCode) {
        switch (keyCode) {
        }
        return false;

    }

    // 不保存状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Reloads the header when the event's data is the string Login; other events are ignored.
     */
    @Override
    public void RebackRefresh(EventBusModel model) {
        if(model.data.equals("Login")){
            getUserData();
        }
    }

    /**
     * Asks HttpUtil.isLogIn about the login state, then fills the header from the user data held
     * in mPreference.
     */
    public void getUserData(){
        HttpUtil.isLogIn(mContext, false, new HttpUtil.GetDataOverListener() {
            @Override
            public void Over(boolean success, int code) {
                // Only code 200 changes anything, and success is not checked; any other code
                // leaves the header as it was.
                if(code==200){
                    layout_login.setVisibility(View.GONE);
                    layout_userinfo.setVisibility(View.VISIBLE);
                    tv_username.setText(mPreference.getUserData().getMy_data().getUname());
                    // The head image URL is UrlConfig.YZBUrl followed by the stored head image
                    // path.
                    Glide.with(mContext).load(UrlConfig.YZBUrl+mPreference.getHeadImg()).into(img_headimg);
                    tv_place.setText(mPreference.getUserData().getIp_address().getProvince().getName());
                    ((HomeFragment)home).place=mPreference.getUserData().getIp_address().getProvince().getId();
                    ((HomeFragment)home).getArticleData();
                    // Sets the push alias to the stored user id.
                    setTuisong(mPreference.getUserId());

                }
            }
        });
    }

    public void setTuisong(final String id)
    {
        // new Handler() is tied to the Looper of the calling thread, so setAlias runs on that
        // thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAlias(mContext, id, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.e("GGG","极光推送回调内容：\n返回值i:" +i+"\nAlias:"+s);
                        // Result 0 is logged as success with the registration id; every result is
                        // logged above.
                        if(i==0)
                        {
                            Log.e("GGG","极光推送设置Alias和Tags成功~~~~~~~~~~~~~~~~~~"+JPushInterface.getRegistrationID(mContext));
                        }
                    }
                });
            }
        }, 2000);
    }
    /**
     * Spins img_refresh with rotate_anim and asks the SRMS fragment to refresh, whichever tab is
     * showing.
     */
    public void startAnim(){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        if (animation != null){
            img_refresh.startAnimation(animation);
        }else {
            img_refresh.setAnimation(animation);
            img_refresh.startAnimation(animation);
        }
        ((SRMSFragment) srms).Refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a result of 999 must carry an Intent.
        if(resultCode==999){
            tv_place.setText(data.getStringExtra("placeName"));
            ((HomeFragment)home).place=data.getStringExtra("placeCode");
            ((HomeFragment)home).getArticleData();
        }
    }

    @Override
    public void EventHandle(Object data) {
        // Only TuisongBean events are handled. A newer push overwrites the tag, so only the latest
        // unopened message is kept.
        if(data instanceof TuisongBean)
        {
            TuisongBean jPushModel= (TuisongBean) data;
            //收到推送消息
            Log.e("****收到推送消息","id:"+jPushModel.getId()+"      title："+jPushModel.getTitle());
            img_hasts.setVisibility(View.VISIBLE);
            layout_tuisong.setTag(data);
            // The badge is shown and the push button shakes once for each message received.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
            layout_tuisong.startAnimation(animation);
        }
    }

}
