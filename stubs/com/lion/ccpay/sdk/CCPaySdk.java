/*
 * Stand-in for the CCPay SDK's entry class (com.lion.ccpay), which no registry serves. A plain
 * sign-in and billing stand-in: every member logs its call (tag CCPaySdk); nothing is sent anywhere.
 */
package com.lion.ccpay.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccsdk.OnPermissionsListener;
import com.lion.ccsdk.OnPrivacyAgreementListener;
import com.lion.ccsdk.SdkChoiceSubsidiaryListener;
import com.lion.ccsdk.SdkExitAppListener;
import com.lion.ccsdk.SdkLoginListener;
import com.lion.ccsdk.SdkLogoutListener;
import com.lion.ccsdk.SdkPayListener;

public class CCPaySdk {
    private static CCPaySdk instance;

    public static synchronized CCPaySdk getInstance() {
        if (instance == null) {
            instance = new CCPaySdk();
        }
        return instance;
    }

    private static void log(String call) {
        Log.i("CCPaySdk", call);
    }

    public void attachBaseContext(Application application, Context base) {
        log("attachBaseContext");
    }

    public void onCreate(Context context) {
        log("onCreate " + context.getClass().getSimpleName());
    }

    public void onConfigurationChanged(Application application, Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public void onTerminate() {
        log("onTerminate");
    }

    public void onStart(Activity activity) {
        log("onStart");
    }

    public void onRestart(Activity activity) {
        log("onRestart");
    }

    public void onResume(Activity activity) {
        log("onResume");
    }

    public void onPause(Activity activity) {
        log("onPause");
    }

    public void onStop(Activity activity) {
        log("onStop");
    }

    public void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode);
    }

    public void showDlgPrivacyAgreement(Activity activity, OnPrivacyAgreementListener listener) {
        log("showDlgPrivacyAgreement");
    }

    public void init(Activity activity) {
        log("init");
    }

    public void requestPermission(int requestCode, OnPermissionsListener listener) {
        log("requestPermission " + requestCode);
    }

    public void setOnLoginOutListener(SdkLogoutListener listener) {
        log("setOnLoginOutListener");
    }

    public void setOnChoiceSubsidiaryListener(SdkChoiceSubsidiaryListener listener) {
        log("setOnChoiceSubsidiaryListener");
    }

    public void login(Activity activity, boolean auto, SdkLoginListener listener) {
        log("login");
    }

    public void showFloating(Activity activity) {
        log("showFloating");
    }

    public void dismissFloating(Activity activity) {
        log("dismissFloating");
    }

    public void logout(Activity activity) {
        log("logout");
    }

    public void exitApp(Activity activity, boolean showDialog, SdkExitAppListener listener) {
        log("exitApp");
    }

    public void killApp(Activity activity) {
        log("killApp");
    }

    public void pay4OLGame(Activity activity, String orderId, String productId, String productName, String price,
                           String extension, PlayUserInfo playUserInfo, SdkPayListener listener) {
        log("pay4OLGame " + orderId);
    }

    public void submitExtraData(PlayUserInfo playUserInfo) {
        log("submitExtraData");
    }
}
