/*
 * Runs the upgrade flow end to end: each test starts MainActivity, passes an upgrade notice
 * pointing at a file on the test server to Beta.receiveUpgrade, and waits for UpdateActivity. It
 * then checks how that screen reacts to the back key and to a download that succeeds or fails.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Activity.UpdateActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.Test;

/** An upgrade reported while Main runs opens UpdateActivity. */
public class UpdateTest extends AppTest {

    /**
     * Type 1 is used for the optional case and 2 for the forced one, and apk is a path appended to
     * server.baseUrl(). The 1000 ms settle gives the activity switch time to finish before the
     * labels are read.
     */
    private void upgrade(int type, String apk) throws Exception {
        start(MainActivity.class);
        Beta.receiveUpgrade(new UpgradeInfo("2.0", "features", type, server.baseUrl() + apk));
        host.settle(1000);
        assertTrue(host.top() instanceof UpdateActivity);
        assertEquals("版本：2.0", text(R.id.tv_version));
        assertEquals("features", text(R.id.tv_content));
    }

    @Test
    public void anOptionalUpgradeDownloadsInstallsAndClosesOnBack() throws Exception {
        // The server answers stub/app.apk with status 200 and the package-archive content type, so
        // this download succeeds.
        upgrade(1, "stub/app.apk");
        assertEquals(View.VISIBLE, view(R.id.tv_close).getVisibility());

        view(R.id.tv_update).performClick();
        assertEquals(View.GONE, view(R.id.layout_btn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_progress).getVisibility());
        host.settle(2000);
        assertEquals("安装", text(R.id.tv_progress));
        assertEquals("下载完成", toast());

        view(R.id.tv_progress).performClick();
        host.settle(500);
        // The install request is expected to be the newest intent recorded in host.outside.
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        keys(KeyEvent.KEYCODE_BACK);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aForcedUpgradeCannotBeLeftAndAFailedDownloadOffersUpdateAgain() throws Exception {
        // No route on the server matches stub/missing.apk, so it answers 404, which the toast
        // below reports.
        upgrade(2, "stub/missing.apk");
        assertEquals(View.GONE, view(R.id.tv_close).getVisibility());
        keys(KeyEvent.KEYCODE_BACK);
        assertTrue(host.top() instanceof UpdateActivity);

        view(R.id.tv_update).performClick();
        host.settle(2000);
        assertEquals("下载失败：HTTP 404", toast());
        assertEquals(View.VISIBLE, view(R.id.layout_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_progress).getVisibility());
    }
}
