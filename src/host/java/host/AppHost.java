/*
 * Runs the app as an interactive console session under Robolectric, with a local backend behind
 * it. Input commands come in through run(). Each command becomes a key event, a backend call or an
 * activity launch. settle() then advances the main looper in 50 ms steps. After each step,
 * activities() applies the starts and finishes the app asked for. stack and requestCodes are
 * parallel lists that launch() and activities() push and pop together, so index i of one always
 * belongs to index i of the other. print(), screenText() and describe() only read the top
 * activity, and top() must not be called once stack is empty.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, the Android host here, as Android would: the replacement
 * backend on 127.0.0.1, the launcher activity on a TV-sized landscape screen, then one command a
 * line from standard input (up, down, left, right, ok, back, scan [mid], push JSON, upgrade JSON,
 * open ACTIVITY, quit). After each it runs the main looper and the activities the app starts, prints the screen
 * and writes it to target/screen.png. It is not a test: main() runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * A relative path, so it resolves against the working directory; print() throws
     * FileNotFoundException if the target directory does not exist.
     */
    static final String SCREEN = "target/screen.png";

    public static void main(String[] args) {
        // Set before runClasses, because the Robolectric runner and its sandbox are only created
        // inside that call.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Runs the single @Test method run(), which holds the whole interactive session.
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 when run() returns without throwing, whether it ended by "quit", end
        // of input, or the app closing.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The started activities, the top one last */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Holds one entry per stack entry at the same index; -1 means the activity was not started for
     * a result, so nothing is delivered when it finishes.
     */
    final List<Integer> requestCodes = new ArrayList<>();
    /**
     * The number of shown toasts already reported, so print() announces only toasts that are new
     * since the last screen.
     */
    int toastsSeen;
    /** Intents the app started that no activity of its own answers (the installer) */
    public final List<Intent> outside = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // Port 0 lets the server choose a free port; baseUrl() then carries the chosen one.
        BackendServer server = BackendServer.start(0);
        // Set before the launcher activity is built, so code that reads this property at startup
        // already sees the local server.
        System.setProperty("jqtmtv.server", server.baseUrl());
        System.out.println("backend: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher has no caller waiting for a result, hence -1.
        launch(launcher, -1);
        settle(1000);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // The loop ends at end of input, or once the last activity has finished (for example after
        // "back" on the launcher).
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            // The limit of 2 keeps the argument whole: "push {\"id\": 1, \"type\": 0}" gives
            // cmd[0] "push" and the full JSON, spaces included, as arg.
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                switch (cmd[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "up": key(KeyEvent.KEYCODE_DPAD_UP); break;
                    case "down": key(KeyEvent.KEYCODE_DPAD_DOWN); break;
                    case "left": key(KeyEvent.KEYCODE_DPAD_LEFT); break;
                    case "right": key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
                    case "ok": key(KeyEvent.KEYCODE_DPAD_CENTER); break;
                    case "back": key(KeyEvent.KEYCODE_BACK); break;
                    case "scan":
                        // the phone confirms the newest login code for that user
                        System.out.println("confirmed " + server.confirm(null, arg.isEmpty() ? "1" : arg));
                        // Five seconds of app time rather than the usual one, so the app's own
                        // polling has time to see the confirmation and react.
                        settle(5000);
                        break;
                    case "push":
                        cn.jpush.android.f.c.deliverMessage(app, arg);
                        break;
                    case "upgrade":
                        UpgradeInfo info = new Gson().fromJson(arg, UpgradeInfo.class);
                        // A relative apkUrl such as "/app.apk" becomes baseUrl() + "/app.apk";
                        // absolute http(s) addresses are kept. An empty arg makes fromJson return
                        // null, and the resulting NullPointerException is reported as "not done".
                        if (info.apkUrl != null && !info.apkUrl.startsWith("http")) {
                            info.apkUrl = server.baseUrl() + info.apkUrl;
                        }
                        Beta.receiveUpgrade(info);
                        break;
                    case "open":
                        // as "am start" would: an activity of the app by its class name (Test, Test2)
                        launch(new Intent().setClassName(app, app.getPackageName() + ".Activity." + arg), -1);
                        break;
                    // A blank line only settles and reprints the screen.
                    case "":
                        break;
                    default:
                        System.out.println("commands: up down left right ok back | scan [mid] | push JSON | upgrade JSON | open ACTIVITY | quit");
                }
            } catch (RuntimeException | ClassNotFoundException e) {
                System.out.println("not done: " + e);
            }
            // Every command, including one that failed, is followed by one second of app time and
            // a fresh screen.
            settle(1000);
            print();
        }
        server.stop();
    }

    /** The activity on top, or null once the app has closed */
    public Activity top() {
        // get() is the activity the controller drives.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Ends every activity still started, the top one first. */
    public void close() {
        while (!stack.isEmpty()) {
            // Pause, stop and destroy are chained in the order the lifecycle requires, so no
            // activity is destroyed while resumed.
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    /**
     * Uses the same order as Android: the old top loses focus and pauses, the new activity is
     * created and resumed, and only then is the old one stopped. The class comes from the explicit
     * component; activities() sends intents without a component to outside instead of here.
     */
    public void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            focusWindow(false);
            stack.get(stack.size() - 1).pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        // Pushed together with the controller so the two lists stay the same length.
        requestCodes.add(requestCode);
        focusWindow(true);
        // Runs only after setup() and the new focus, so the activity below is stopped once the new
        // one is showing.
        if (stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
    }

    /** The top window gains or loses the input focus; a remote leaves touch mode. */
    void focusWindow(boolean focused) {
        // Needs a non-null top(); launch() calls this once for the old top before adding and once
        // for the new top after adding, both with a non-empty stack.
        ViewRootImpl root = top().getWindow().getDecorView().getViewRootImpl();
        // Leaving touch mode lets D-pad focus and focus search behave as on a TV, where no touch
        // ever happens.
        root.touchModeChanged(false);
        root.windowFocusChanged(focused);
        // Runs the focus callbacks that were posted before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A remote key, as the window delivers it: to the views, the activity, then focus search. */
    public void key(int code) {
        // The down and up events share one timestamp and have a repeat count of 0, the same as a
        // single short press.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            top().getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, action, code, 0));
            // Idling after each event lets work posted by the down handler run before the up event
            // arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper for that much app time; the clock waits while a request is under way. */
    public void settle(long millis) throws Exception {
        // The dispatcher of OkGo's shared OkHttp client; runningCallsCount() counts the requests
        // in flight on its threads.
        Dispatcher network = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Each pass covers 50 ms of app time, so settle(1000) makes 20 passes, each sleeping at
        // least 20 ms of real time.
        for (long done = 0; done < millis; done += 50) {
            Thread.sleep(20);
            // While calls are running, waits up to 250 × 20 ms = 5 s of real time per pass without
            // moving the looper clock, so the app's timers don't run ahead of real network I/O.
            for (int i = 0; i < 250 && network.runningCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after every 50 ms step, so an activity start or finish is applied within one
            // step.
            activities();
        }
    }

    /** Starts what the app started and ends what it finished, as the system would. */
    void activities() throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        // At most one started intent is taken per call; any further ones wait for the next step.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
            int requestCode = -1;
            // The request code is taken only when the top activity's next for-result intent
            // matches this intent under filterEquals (action, data, type, component and
            // categories; extras are ignored), and that entry is then consumed.
            if (forResult != null && forResult.intent.filterEquals(started)) {
                requestCode = shadowOf(top()).getNextStartedActivityForResult().requestCode;
            }
            // An intent with no component, such as the installer's, is recorded instead of
            // launched.
            if (started.getComponent() == null) {
                outside.add(started);
                System.out.println("started outside the app: " + started);
            } else {
                launch(started, requestCode);
            }
        }
        // This checks whichever activity is on top after the possible launch above, so an activity
        // that finishes straight away is handled in the same step.
        if (top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            done.pause();
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                // The result is delivered before restart().resume(), as on Android, where
                // onActivityResult arrives before the caller resumes.
                if (requestCode >= 0) {
                    ShadowActivity finished = shadowOf(done.get());
                    shadowOf(below.get()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                below.restart().resume();
                focusWindow(true);
            }
            // The finished activity is stopped and destroyed only after the one below has resumed
            // and taken focus.
            done.stop().destroy();
        }
    }

    void print() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        Activity a = top();
        View decor = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getSimpleName() + "   focus: " + describe(decor.findFocus()));
        System.out.println(screenText());
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Compares counts, so when several toasts appeared since the last screen, only the latest
        // text is printed.
        if (toastsSeen < toasts.size()) {
            toastsSeen = toasts.size();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor's laid-out size; a width or height of 0 makes createBitmap
        // throw IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(SCREEN)) {
            // PNG is lossless, so the quality value 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("(screen: " + SCREEN + ")");
    }

    /** The texts shown on the top activity, in layout order */
    public String screenText() {
        StringBuilder texts = new StringBuilder();
        collect(top().getWindow().getDecorView(), texts);
        return texts.toString().trim();
    }

    String describe(View v) {
        if (v == null) {
            return "none";
        }
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // For example, a TextView with id tv showing Home gives: TextView #tv "Home".
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text == null ? "" : " \"" + text + "\"");
    }

    void collect(View v, StringBuilder out) {
        // Skips hidden views and views with no visible area, together with their whole subtree,
        // for example RecyclerView cells that are scrolled out of view.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; each text is prefixed " | ", and screenText() trims the
        // leading space.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order, which gives the layout order that screenText() promises.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
