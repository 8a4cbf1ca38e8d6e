/*
 * Forwards the game activity's callbacks to the plug-in. onCreate builds a PriveViaPlugin and a
 * PriveViaPluginActivity for this activity. Every lifecycle, activity-result and permission
 * callback is then passed to pluginActivity after the superclass call, except onDestroy, which
 * tells the plug-in first. Both fields are public so tests can drive login, pay and exit on plugin
 * directly.
 */
package com.privevia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privevia.sdk.PriveViaPlugin;
import com.privevia.sdk.PriveViaPluginActivity;
import com.shjuhe.sdk.plugin.IPluginActivity;
import com.shjuhe.sdk.plugin.PluginProtocol;

/**
 * Example only (test sources): stands for the game's main activity and does the aggregator's part,
 * creating the channel plug-in and forwarding this activity's callbacks to it.
 */
public class GameActivity extends Activity {
    public PluginProtocol plugin;
    public IPluginActivity pluginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plugin = new PriveViaPlugin();
        pluginActivity = new PriveViaPluginActivity(this);
        pluginActivity.onCreate();
        plugin.initActivity(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        pluginActivity.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        pluginActivity.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pluginActivity.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pluginActivity.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pluginActivity.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in reverse order: the plug-in objects are told while the activity is still
        // alive, and super.onDestroy comes last.
        pluginActivity.onDestroy();
        plugin.onDestory(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests call this directly with made-up codes; CCPaySdk only sees the result through this
        // forward.
        pluginActivity.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward CCPaySdk never learns the permission answer, so its
        // OnPermissionsListener would never be called.
        pluginActivity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
