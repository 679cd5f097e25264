/*
 * Shows the pending app upgrade from Beta.getUpgradeInfo() and drives its download. onCreate fills
 * the version, the feature text and the close button, then registers one download listener whose
 * callbacks rewrite tv_progress. OnClick swaps the button row for the progress label when the
 * download starts, and the listener brings the row back on failure. Both the close button and the
 * back key depend on upgradeType, and onDestroy unregisters the listener.
 */
package com.dordanor.jqtmtv.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpdateActivity extends BaseActvitiy {
    TextView tv_content;
    TextView tv_progress;
    TextView tv_version;
    TextView tv_close;
    LinearLayout layout_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        tv_version.setText("版本："+Beta.getUpgradeInfo().versionName);
        tv_content.setText(Beta.getUpgradeInfo().newFeature);
        // With upgradeType 2 the close button is gone, and onKeyDown also swallows back, so
        // neither route leaves the screen.
        tv_close.setVisibility(Beta.getUpgradeInfo().upgradeType==2?View.GONE:View.VISIBLE);
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                // Saved bytes over total bytes as a percentage; the 1.0 forces floating-point
                // division. For example, 1234 of 5000 gives 24.68.
                double percent = downloadTask.getSavedLength()*1.0/downloadTask.getTotalLength()*100;
                if(percent<100){
                    // The text is cut to at most four characters, so 24.68 shows as "24.6%" and
                    // 5.5 as "5.5%".
                    String percentText = percent+"";
                    tv_progress.setText(percentText.substring(0,Math.min(4,percentText.length()))+"%");

                }else{
                    tv_progress.setText("100%");
                }

            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Toast.makeText(mContext,"下载完成",Toast.LENGTH_SHORT).show();
                // This label text doubles as state: OnClick reacts to tv_progress only once it
                // holds exactly this string.
                tv_progress.setText("安装");

            }

            @Override
            public void onFailed(DownloadTask downloadTask, int code, String message) {
                Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                // The button row comes back and the progress label is hidden, so tv_update can be
                // pressed again.
                layout_btn.setVisibility(View.VISIBLE);
                tv_progress.setVisibility(View.GONE);
            }
        });
    }

    public void OnClick(View v){
        if(v.getId()==R.id.tv_close){
            finish();
        }else if(v.getId()==R.id.tv_update){
            Beta.startDownload();
            layout_btn.setVisibility(View.GONE);
            tv_progress.setVisibility(View.VISIBLE);
        }else if(v.getId()==R.id.tv_progress&&tv_progress.getText().toString().equals("安装")){
            Beta.startDownload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if(event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            Log.e("****","返回键");
            if(Beta.getUpgradeInfo().upgradeType==2){
                // Returning true consumes back and keeps the activity open.
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            // Keys other than back are reported unhandled and never reach the superclass.
            return false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops its callbacks from touching this activity's views after it
        // is destroyed.
        Beta.unregisterDownloadListener();
    }

    @Override
    public void EventHandle(Object event) {

    }

    @Override
    public void RebackRefresh(EventBusModel eventBusModel) {

    }
}
