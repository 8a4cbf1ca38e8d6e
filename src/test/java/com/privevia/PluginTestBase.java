/*
 * Tests read outcomes as text: CCPaySdk logs each call under its tag, ChannelSdkManager logs each
 * result under its own, and the helpers filter ShadowLog by tag and prefix. Before each test,
 * resetSdk clears the static CCPaySdk singleton by reflection. That way a user, listener or paid
 * flag from an earlier test cannot carry over.
 */
package com.privevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.lion.ccpay.sdk.CCPaySdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts each test with a fresh CCPaySdk stand-in; helpers to drive its dialogs and read the logs. */
public abstract class PluginTestBase {
    @Before
    public void resetSdk() throws Exception {
        java.lang.reflect.Field instance = CCPaySdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The next getInstance then builds a new instance with no activity, user, listeners or
        // paid flag.
        instance.set(null, null);
    }

    static GameActivity start() {
        // setup drives create, start and resume, so the plug-in has gone through its whole start
        // before the test body runs.
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /** Clicks a button of the newest dialog and lets its listener run. */
    static void click(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        // Runs tasks posted to the main looper, so work the clicked listener queued is finished
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View floating(GameActivity game) {
        // Null while no floating button is shown; the tag is the one CCPaySdk puts on its button.
        return game.getWindow().getDecorView().findViewWithTag("ccpay_floating");
    }

    /** The messages logged under the tag that start with the prefix, without it. */
    static List<String> logs(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                // An empty prefix keeps every message whole.
                messages.add(item.msg.substring(prefix.length()));
            }
        }
        return messages;
    }

    static String results() {
        return logs("ChannelSdkManager", "").toString();
    }

    static List<String> sdkCalls() {
        return logs("CCPaySdk", "");
    }
}
