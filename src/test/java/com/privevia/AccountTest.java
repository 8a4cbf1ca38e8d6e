/*
 * Drives the plug-in's privacy, permission, sign-in, logout, sub-account and exit flows through
 * the CCPaySdk dialogs, then checks what reaches the aggregator and the SDK. Each test starts a
 * fresh GameActivity and answers the newest AlertDialog with click. It then compares the
 * ChannelSdkManager lines from results(), the CCPaySdk call log from sdkCalls() and the floating
 * button found by its tag. Dialogs must be answered in the order the code raises them, because
 * click always presses a button on the latest one.
 */
package com.privevia;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends PluginTestBase {
    /**
     * The one permission CCPaySdk.requestPermission asks the activity for; used to check the
     * request and to feed grant results back.
     */
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Agrees to the privacy dialog, calls login and presses Sign in, so the game ends with a
     * signed-in SDK user and, as loginCancelThenSuccess expects, the floating button on screen.
     */
    private static GameActivity loggedIn() {
        GameActivity game = start();
        click(BUTTON_POSITIVE);
        game.plugin.login(game);
        click(BUTTON_POSITIVE);
        return game;
    }

    @Test
    public void agreeReportsInitAndAsksPermission() {
        GameActivity game = start();
        click(BUTTON_POSITIVE);
        assertEquals("[onChannelInit true]", results());
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // The request reaches the activity only while IMEI/IMSI collection is switched on; 2000 is
        // the code handed to requestPermission, and CCPaySdk routes only results with that same
        // code to its listener.
        assertEquals(2000, request.requestCode);
        assertArrayEquals(PHONE_STATE, request.requestedPermissions);
    }

    @Test
    public void permissionResultReachesSdk() {
        GameActivity game = start();
        click(BUTTON_POSITIVE);
        // A denied result, then a granted one: CCPaySdk looks only at grantResults[0], so the
        // first logs onFail 2000 and the second onSuccess 2000.
        game.onRequestPermissionsResult(2000, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        game.onRequestPermissionsResult(2000, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        // The expected text begins mid-word so it matches the tail of the first
        // onRequestPermissionsResult entry, and the closing bracket pins it to the end of the log.
        String calls = sdkCalls().toString();
        assertTrue(calls, calls.contains("Result 2000, onFail 2000, onRequestPermissionsResult 2000, onSuccess 2000]"));
    }

    @Test
    public void disagreeFailsInitAndLogin() {
        GameActivity game = start();
        click(BUTTON_NEGATIVE);
        game.plugin.login(game);
        // No click follows login: with the agreement declined, the test expects an immediate code
        // 2 "init failed" instead of a sign-in dialog.
        assertEquals("[onChannelInit false, onChannelLogined 2 init failed]", results());
    }

    @Test
    public void loginCancelThenSuccess() throws Exception {
        GameActivity game = start();
        click(BUTTON_POSITIVE);
        game.plugin.login(game);
        click(BUTTON_NEGATIVE);
        // Cancel must leave no floating button; it is expected only after a successful sign-in.
        assertNull(floating(game));
        game.plugin.login(game);
        click(BUTTON_POSITIVE);
        assertEquals("[onChannelInit true, onChannelLogined 3 login cancel, onChannelLogined 1 login success]",
                results());
        JSONObject data = game.plugin.getLoginData();
        // CCPaySdk makes a new random uid on every Sign in and logs it as "signed in <uid>", so
        // this ties the reported login data to this very sign-in.
        assertTrue(sdkCalls().contains("signed in " + data.getString("uid")));
        assertTrue(data.has("token"));
        assertNotNull(floating(game));
    }

    @Test
    public void logoutAndFloatingLogOutReportLogout() {
        GameActivity game = loggedIn();
        game.plugin.logout();
        assertNull(floating(game));
        game.plugin.login(game);
        click(BUTTON_POSITIVE);
        // The floating button opens the account dialog; its negative button, Log out, clears the
        // SDK user and calls the logout listener.
        floating(game).performClick();
        click(BUTTON_NEGATIVE);
        assertNull(floating(game));
        // Both paths, the plug-in's logout and the button's Log out, must each log one "onResult 7
        // logout" under ChannelListenerContainer.
        assertEquals("[onResult 7 logout, onResult 7 logout]", logs("ChannelListenerContainer", "").toString());
    }

    @Test
    public void subAccountSwitchLogsOutThenLogsInAsSubAccount() throws Exception {
        GameActivity game = loggedIn();
        String firstUid = game.plugin.getLoginData().getString("uid");
        // Switch sub-account replaces the SDK user with a new random one and calls the subsidiary
        // listener; the test expects that to report a logout and remove the button.
        floating(game).performClick();
        click(BUTTON_POSITIVE);
        assertEquals("[onResult 7 logout]", logs("ChannelListenerContainer", "").toString());
        assertNull(floating(game));
        String uid = game.plugin.getLoginData().getString("uid");
        assertNotEquals(firstUid, uid);
        assertTrue(sdkCalls().contains("switched to " + uid));
        // No click here: CCPaySdk.login with auto true and a stored user answers success without a
        // dialog, and the test expects a second "login success" carrying the sub-account's uid.
        game.plugin.login(game);
        assertEquals("[onChannelInit true, onChannelLogined 1 login success, onChannelLogined 1 login success]",
                results());
        assertEquals(uid, game.plugin.getLoginData().getString("uid"));
        assertNotNull(floating(game));
    }

    @Test
    public void exitConfirmsOnlyOnExit() {
        GameActivity game = start();
        List<String> confirmed = new ArrayList<>();
        // The exit dialog's Cancel button has no listener, so onConfirm must not run and the
        // activity must keep running.
        game.plugin.onExit(() -> confirmed.add("onConfirm"));
        click(BUTTON_NEGATIVE);
        assertTrue(confirmed.isEmpty());
        assertFalse(game.isFinishing());
        game.plugin.onExit(() -> confirmed.add("onConfirm"));
        // Exit is expected to call onConfirm, then killApp's finish and process kill;
        // ShadowProcess records the kill instead of ending the test run.
        click(BUTTON_POSITIVE);
        assertEquals(List.of("onConfirm"), confirmed);
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
