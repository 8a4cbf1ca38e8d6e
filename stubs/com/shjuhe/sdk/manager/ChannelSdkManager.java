/*
 * Stand-in for the aggregator's channel manager (com.shjuhe.sdk), which no registry serves. It hands
 * each result that the plug-in reports on as one log line (tag ChannelSdkManager).
 */
package com.shjuhe.sdk.manager;

import android.util.Log;

public class ChannelSdkManager {
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelInit(boolean success) {
        Log.i("ChannelSdkManager", "onChannelInit " + success);
    }

    public void onChannelLogined(int code, String message, Object data) {
        Log.i("ChannelSdkManager", "onChannelLogined " + code + " " + message);
    }

    public void onChannelPay(int code, String message, Object data) {
        Log.i("ChannelSdkManager", "onChannelPay " + code + " " + message);
    }
}
