package com.dordanor.jqtmtv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.dordanor.jqtmtv.Util.PreferenceUtils;
import com.dordanor.jqtmtv.Util.UrlConfig;

import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test gets its own replacement backend and drives the app through the start command's host:
 * activities start as the app starts them, keys go through the window as the remote's do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public abstract class AppTest {

    protected BackendServer server;
    protected final AppHost host = new AppHost();

    @Before
    public void startBackend() {
        // the app's singleton would keep the previous test's preferences
        ReflectionHelpers.setStaticField(PreferenceUtils.class, "instance", null);
        server = BackendServer.start(0);
        UrlConfig.YZBUrl = server.baseUrl();
    }

    @After
    public void stopApp() {
        host.close();
        server.stop();
    }

    /** What LoginActivity stores for a confirmed user: the requests are then signed as that user. */
    protected void signIn(String mid) {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId(mid);
    }

    /** Starts the activity of the intent and lets it load. */
    protected Activity start(Intent intent) throws Exception {
        host.launch(intent, -1);
        host.settle(1000);
        return host.top();
    }

    protected Activity start(Class<? extends Activity> cls) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Remote keys, each followed by a second of the app running. */
    protected void keys(int... codes) throws Exception {
        for (int code : codes) {
            host.key(code);
            host.settle(1000);
        }
    }

    /** A remote key pressed that many times, quickly (each followed by 200 ms of the app running). */
    protected void move(int code, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            host.key(code);
            host.settle(200);
        }
    }

    /**
     * The key twice while the answer to the first press is still under way (a slow network), then
     * the app runs on.
     */
    protected void twiceWhileLoading(int code) throws Exception {
        server.delay(300);
        host.key(code);
        host.key(code);
        server.delay(0);
        host.settle(1000);
    }

    protected <T extends View> T view(int id) {
        return host.top().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The title of the focused list cell. */
    protected String focusedTitle() {
        View cell = host.top().getWindow().getDecorView().findFocus();
        return ((TextView) cell.findViewById(R.id.tv_title)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
