/*
 * Runs the whole plug-in flow once with every log line printed, so the order of calls between
 * game, plug-in, CCPaySdk and aggregator can be read off the console; it asserts nothing.
 */
package com.privevia;

import static android.content.DialogInterface.BUTTON_POSITIVE;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -q test -Dtest=ExampleHost): opens the example game activity under Robolectric and
 * goes once through what a game does, printing every log line of the stand-ins and the plug-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost extends PluginTestBase {
    @Test
    public void run() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg); // the app start, logged before this method
        }
        // From here every new log line is also written straight to standard output as it happens.
        ShadowLog.stream = System.out;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        click(BUTTON_POSITIVE); // agree to the privacy dialog
        game.plugin.login(game);
        click(BUTTON_POSITIVE); // sign in
        System.out.println("getLoginData: " + game.plugin.getLoginData());
        Map<String, Object> role = new HashMap<>();
        role.put("type", "create");
        role.put("role_id", "1001");
        role.put("role_name", "Aria");
        role.put("level", "3");
        game.plugin.uploadRole(role);
        // CCPaySdk's paid flag is false on a fresh instance, so this payment shows the unpaid
        // answer path.
        game.plugin.pay(PayTest.order());
        // Request code 1 and RESULT_OK are arbitrary; they only show the result being forwarded
        // down to CCPaySdk, which logs it.
        game.onActivityResult(1, Activity.RESULT_OK, null);
        // One trip to the background and back, so the forwarded lifecycle calls appear in the log.
        controller.pause().stop().restart().resume();
        game.plugin.onExit(() -> System.out.println("game: ExitListener.onConfirm"));
        click(BUTTON_POSITIVE); // exit
        controller.pause().stop().destroy();
    }
}
