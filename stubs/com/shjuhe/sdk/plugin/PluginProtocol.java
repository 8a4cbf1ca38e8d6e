/*
 * Stand-in for the aggregator's plug-in protocol (com.shjuhe.sdk), which no registry serves: the
 * methods that a channel plug-in implements and the aggregator calls.
 */
package com.shjuhe.sdk.plugin;

import android.content.Context;
import android.os.Bundle;

import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.OnSplashFinishListener;
import com.shjuhe.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface PluginProtocol {
    void initApplication(Context context);

    void splashAction(Context context);

    void splashAction(Context context, OnSplashFinishListener listener);

    void initActivity(Context context);

    void initActivity(Context context, Bundle bundle);

    void login(Context context);

    void login(Context context, int code);

    boolean isLogined();

    void accountSwitch(Context context);

    void pay(JSONObject parameters) throws JSONException;

    void uploadRole(Map roleInfo);

    void onExit(ExitListener exitListener);

    HashMap<String, Object> getLoginExt();

    HashMap<String, Object> getPayExt();

    HashMap<String, Object> getLoginResult();

    HashMap<String, Object> geyPayResult();

    void passPayInfo(Map payInfoMap);

    JSONObject getLoginData();

    JSONObject getPayData();

    void logout();

    void ownLogined(JSONObject loginData);

    Map<String, Object> getIdentityInfo();

    boolean isSupportLogout();

    boolean isSupportLogoutCallback();

    void verifyRealName(RealNameCallBack realNameCallBack);

    void loginDataCallback(JSONObject jsonObject);

    void jumpLeisureSubject();

    boolean isNeedJump();

    void onDestory(Context context);

    void startCustomService();
}
