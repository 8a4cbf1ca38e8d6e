/*
 * Relays the host activity's lifecycle callbacks to the CCPay SDK, always passing the activity
 * captured when the object was built. Only start, restart, resume, pause, stop, activity results
 * and permission results are forwarded. The other hooks, including onCreate, onDestroy,
 * configuration changes, new intents and the startActivity wrappers, do nothing here. SDK init and
 * onCreate happen in the plugin's initActivity, and SDK destroy happens in its onDestory.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lion.ccpay.sdk.CCPaySdk;
import com.shjuhe.sdk.plugin.IPluginActivity;

public class PriveViaPluginActivity extends IPluginActivity {
    /**
     * Holds the same activity passed to the superclass, and each forwarded callback hands that
     * activity to the SDK.
     */
    private Activity activity;

    public PriveViaPluginActivity(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * 渠道的onCreate回调
     */
    @Override
    public void onCreate() {
    }

    /**
     * 渠道的onStart回调
     */
    @Override
    public void onStart() {
        // Each lifecycle method forwards only to the SDK, passing the activity stored at
        // construction.
        CCPaySdk.getInstance().onStart(activity);
    }

    /**
     * 渠道的onRestart回调
     */
    @Override
    public void onRestart() {
        CCPaySdk.getInstance().onRestart(activity);
    }

    /**
     * 渠道的onResume回调
     */
    @Override
    public void onResume() {
        CCPaySdk.getInstance().onResume(activity);
    }

    /**
     * 渠道的onPause回调
     */
    @Override
    public void onPause() {
        CCPaySdk.getInstance().onPause(activity);
    }

    /**
     * 渠道的onStop回调
     */
    @Override
    public void onStop() {
        CCPaySdk.getInstance().onStop(activity);
    }

    /**
     * 渠道的onDestroy回调
     */
    @Override
    public void onDestroy() {
    }

    /**
     * 渠道的finish回调
     */
    @Override
    public void finish() {
    }

    /**
     * 渠道的onActivityResult回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // All request codes go to the SDK unfiltered, together with the stored activity.
        CCPaySdk.getInstance().onActivityResult(activity,requestCode,resultCode,intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * 渠道的startActivityForResult封装方法
     *
     * @param intent
     * @param requestCode
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }

    /**
     * 渠道的startActivityForResult封装方法
     *
     * @param intent      启动intent
     * @param requestCode 请求的requestCode
     * @param bundle      包含参数
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
    }

    /**
     * 渠道的startActivity方法封装
     *
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {
    }

    /**
     * 渠道的startActivity方法封装
     *
     * @param intent 启动intent
     * @param bundle 包含参数
     */
    @Override
    public void startActivity(Intent intent, Bundle bundle) {
    }

    /**
     * 渠道的onConfigurationChanged回调
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * 权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 权限通过标记
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Base-class handling runs first, then the SDK receives the same request code and arrays;
        // no activity is passed on this call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CCPaySdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
