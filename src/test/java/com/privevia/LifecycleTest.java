/*
 * Checks that application and activity callbacks reach CCPaySdk, by reading the order of its call
 * log.
 */
package com.privevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;

import com.lion.ccpay.config.CCPayCollectionControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest extends PluginTestBase {
    @Test
    public void appStartReachesSdk() {
        // The application Robolectric created for the test is expected to have logged
        // attachBaseContext and onCreate already; the two remaining callbacks are driven by hand.
        SHSdkApplication app = (SHSdkApplication) RuntimeEnvironment.getApplication();
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        assertEquals("[attachBaseContext, onCreate SHSdkApplication, onConfigurationChanged, onTerminate]",
                sdkCalls().toString());
        // The application start is expected to switch IMEI/IMSI collection on, which makes
        // requestPermission ask the activity instead of reporting success at once.
        assertTrue(CCPayCollectionControl.isCollectionImeiAndImsiEnable());
    }

    @Test
    public void activityCallbacksReachSdk() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().restart().resume().pause().stop().destroy();
        String calls = sdkCalls().toString();
        // Only the tail is pinned, since earlier entries come from start-up. It covers onStart and
        // onResume from setup, the forwarded result with RESULT_OK shown as -1, then one full
        // stop-restart cycle before destroy.
        assertTrue(calls, calls.endsWith("onStart, onResume, onActivityResult 7 -1, onPause, onStop, onRestart, "
                + "onStart, onResume, onPause, onStop, onDestroy]"));
    }
}
