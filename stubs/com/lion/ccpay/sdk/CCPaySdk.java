/*
 * Stand-in for the CCPay SDK's entry class (com.lion.ccpay), which no registry serves. A plain
 * sign-in and billing stand-in: every member logs its call (tag CCPaySdk); the user chooses on
 * AlertDialogs, users are generated here, every payment is answered unpaid and nothing is sent anywhere.
 */
package com.lion.ccpay.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccpay.config.CCPayCollectionControl;
import com.lion.ccsdk.OnPermissionsListener;
import com.lion.ccsdk.OnPrivacyAgreementListener;
import com.lion.ccsdk.SdkChoiceSubsidiaryListener;
import com.lion.ccsdk.SdkExitAppListener;
import com.lion.ccsdk.SdkLoginListener;
import com.lion.ccsdk.SdkLogoutListener;
import com.lion.ccsdk.SdkPayListener;
import com.lion.ccsdk.SdkUser;

import java.util.UUID;

public class CCPaySdk {
    private static final String FLOATING = "ccpay_floating";
    private static CCPaySdk instance;
    private Activity activity;
    private SdkUser user;
    private SdkLogoutListener logoutListener;
    private SdkChoiceSubsidiaryListener subsidiaryListener;
    private OnPermissionsListener permissionsListener;
    private int permissionRequestCode;
    private boolean paid;

    public static synchronized CCPaySdk getInstance() {
        if (instance == null) {
            instance = new CCPaySdk();
        }
        return instance;
    }

    private static void log(String call) {
        Log.i("CCPaySdk", call);
    }

    private static void ask(Activity activity, String message, String yes, String no,
                            DialogInterface.OnClickListener onYes, DialogInterface.OnClickListener onNo) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(yes, onYes).setNegativeButton(no, onNo).show();
    }

    private static SdkUser newUser() {
        return new SdkUser(UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }

    private static View floating(Activity activity) {
        return activity.getWindow().getDecorView().findViewWithTag(FLOATING);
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
        if (permissionsListener != null && requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                log("onSuccess " + requestCode);
                permissionsListener.onSuccess(requestCode);
            } else {
                log("onFail " + requestCode);
                permissionsListener.onFail(requestCode);
            }
        }
    }

    public void showDlgPrivacyAgreement(Activity activity, OnPrivacyAgreementListener listener) {
        log("showDlgPrivacyAgreement");
        ask(activity, "CCPay privacy agreement", "Agree", "Disagree",
                (dialog, which) -> listener.onAgree(), (dialog, which) -> listener.onDisagree());
    }

    public void init(Activity activity) {
        log("init");
        this.activity = activity;
    }

    public void requestPermission(int requestCode, OnPermissionsListener listener) {
        log("requestPermission " + requestCode);
        if (CCPayCollectionControl.isCollectionImeiAndImsiEnable()) {
            permissionRequestCode = requestCode;
            permissionsListener = listener;
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, requestCode);
        } else {
            log("onSuccess " + requestCode);
            listener.onSuccess(requestCode);
        }
    }

    public void setOnLoginOutListener(SdkLogoutListener listener) {
        log("setOnLoginOutListener");
        logoutListener = listener;
    }

    public void setOnChoiceSubsidiaryListener(SdkChoiceSubsidiaryListener listener) {
        log("setOnChoiceSubsidiaryListener");
        subsidiaryListener = listener;
    }

    public void login(Activity activity, boolean auto, SdkLoginListener listener) {
        log("login auto=" + auto);
        if (this.activity == null) {
            listener.onLoginFail("CCPaySdk is not initialized");
        } else if (auto && user != null) {
            listener.onLoginSuccess(user);
        } else {
            ask(activity, "Sign in to CCPay", "Sign in", "Cancel", (dialog, which) -> {
                user = newUser();
                log("signed in " + user.getUid());
                listener.onLoginSuccess(user);
            }, (dialog, which) -> listener.onLoginCancel());
        }
    }

    public void showFloating(Activity activity) {
        log("showFloating");
        if (floating(activity) == null) {
            Button button = new Button(activity);
            button.setText("CCPay");
            button.setTag(FLOATING);
            button.setOnClickListener(view -> ask(activity, "CCPay account", "Switch sub-account", "Log out",
                    (dialog, which) -> switchSubsidiary(), (dialog, which) -> logout(activity)));
            activity.addContentView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void switchSubsidiary() {
        user = newUser();
        log("switched to " + user.getUid());
        subsidiaryListener.onChoice(user);
    }

    public void dismissFloating(Activity activity) {
        log("dismissFloating");
        View button = floating(activity);
        if (button != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }

    public void logout(Activity activity) {
        log("logout");
        user = null;
        logoutListener.onLoginOut();
    }

    public void exitApp(Activity activity, boolean showDialog, SdkExitAppListener listener) {
        log("exitApp");
        ask(activity, "Exit the game?", "Exit", "Cancel", (dialog, which) -> listener.onExitApp(), null);
    }

    public void killApp(Activity activity) {
        log("killApp");
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    public void pay4OLGame(Activity activity, String orderId, String productId, String productName, String price,
                           String extension, PlayUserInfo playUserInfo, SdkPayListener listener) {
        log("pay4OLGame order=" + orderId + " productId=" + productId + " productName=" + productName + " price="
                + price + " extension=" + extension + " role=" + playUserInfo);
        int resultCode = paid ? 200 : 201;
        log("onPayResult " + resultCode);
        listener.onPayResult(resultCode, paid ? "paid" : "unpaid", extension);
    }

    public void submitExtraData(PlayUserInfo playUserInfo) {
        log("submitExtraData " + playUserInfo);
    }
}
