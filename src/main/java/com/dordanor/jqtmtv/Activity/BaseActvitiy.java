/*
 * Base for the app's activities. onCreate fixes landscape orientation, prepares the preferences
 * and a focus border, initialises OkGo and registers with EventBus. onDestroy unregisters and
 * cancels the OkGo requests tagged with the activity. Main-thread EventBus events are split: an
 * EventBusModel is stored and flagged so that the next onResume hands it to RebackRefresh, and any
 * other object goes straight to EventHandle. Subclasses implement both hooks.
 */
package com.dordanor.jqtmtv.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.PreferenceUtils;
import com.lzy.okgo.OkGo;

import de.greenrobot.event.EventBus;

import me.jessyan.autosize.AutoSize;

public abstract class BaseActvitiy extends FragmentActivity {

    public Activity mContext;
    public MetroViewBorderImpl mMetroViewBorderImpl;
    public EventBusModel ebModel;
    public boolean isRefresh = false;
    Toast sToast;
    PreferenceUtils mPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mPreference = PreferenceUtils.getInstance(BaseActvitiy.this);
        mMetroViewBorderImpl = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);

        mContext = this;
        // UrlConfig.JM signs every request with the stored user, read through OkGo's context.
        OkGo.getInstance().init(getApplication());
        // Registering a subscriber that is already registered makes EventBus throw, so the check
        // guards against it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Density is scaled as if the screen were 1280 units wide. onResume repeats this when the
        // activity comes back.
        AutoSize.autoConvertDensity(this, 1280, true);


    }

    public void TShow(final String msg) {
        // A zero delay still defers the toast to the next turn of the caller's looper. One Toast
        // is reused, so a new message replaces the text of the shown one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (sToast == null) {
                    View view = Toast.makeText(mContext, "", Toast.LENGTH_SHORT).getView();
                    sToast = new Toast(mContext);
                    sToast.setView(view);
                    sToast.setDuration(Toast.LENGTH_SHORT);
                }
                sToast.setText(msg);
                sToast.show();
            }
        }, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AutoSize.autoConvertDensity(this, 1280, true);
        // The flag is cleared only after a model is delivered. With a null ebModel it stays set
        // and is checked again on the next resume.
        if (isRefresh) {
            if (ebModel != null) {
                RebackRefresh(ebModel);
                isRefresh = false;
            } else {
                Log.e("******", "ebmodel为null，无法刷新");
            }
        }
    }

    public void onEventMainThread(Object ebModel) {
        if (ebModel instanceof EventBusModel) {
            isRefresh = true;
            this.ebModel = (EventBusModel) ebModel;
        } else {
            EventHandle(ebModel);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Requests built with tag(this), as LoginActivity's are, are cancelled so their callbacks
        // stop after the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }


    public abstract void RebackRefresh(EventBusModel ebModel);

    public abstract void EventHandle(Object ebModel);

}
