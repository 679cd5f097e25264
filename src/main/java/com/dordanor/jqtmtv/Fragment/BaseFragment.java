/*
 * Base class for the app's fragments that connects them to EventBus, AutoSize density scaling,
 * preferences and a reusable toast. Subclasses call initData to capture the activity and register
 * for events. An incoming EventBusModel is only stored; RebackRefresh runs later, when the
 * fragment resumes or becomes visible again. onDestroy drops the registration.
 */
package com.dordanor.jqtmtv.Fragment;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Util.PreferenceUtils;

import de.greenrobot.event.EventBus;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseFragment extends Fragment {
    public FragmentActivity mContext;
    public boolean isRefresh = false;
    public EventBusModel ebModel;
    public PreferenceUtils mPreference;
    /**
     * Created on first use in TShow and reused afterwards, so repeated messages replace the text
     * of one toast.
     */
    Toast sToast;

    public void TShow(final String str) {
        // The Handler binds to the calling thread's Looper, so TShow must be called from a thread
        // that has one, and mContext must already be set by initData.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sToast == null) {
                    View v = Toast.makeText(mContext, "", Toast.LENGTH_SHORT).getView();
                    sToast = new Toast(mContext);
                    sToast.setView(v);
                    sToast.setDuration(Toast.LENGTH_SHORT);
                }
                sToast.setText(str);
                sToast.show();
            }
        }, 0);
    }

    public void initData() {
        mPreference = PreferenceUtils.getInstance(getActivity());
        mContext = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoSize.autoConvertDensity(getActivity(), 1280, true);
        // Only the most recent event is kept, so several events before a resume cause a single
        // refresh with the last model. The flag stays set when there is no model, so a later
        // resume or show can try again.
        if (isRefresh) {
            if (ebModel != null) {
                RebackRefresh(ebModel);
                isRefresh = false;
            } else {
                Log.e("******", "ebmodel为null，无法刷新");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isRefresh && !hidden) {
            if (ebModel != null) {
                RebackRefresh(ebModel);
                isRefresh = false;
            } else {
                Log.e("******", "ebmodel为null，无法刷新");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEventMainThread(EventBusModel eventbusmodel) {
        isRefresh = true;
        ebModel = eventbusmodel;
    }
    public abstract void RebackRefresh(EventBusModel ebmodel);

    public abstract boolean onKeyDown(KeyEvent event);

}
