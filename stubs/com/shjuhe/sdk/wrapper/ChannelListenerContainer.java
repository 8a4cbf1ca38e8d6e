/*
 * Stand-in for the aggregator's listener container (com.shjuhe.sdk), which no registry serves. It
 * hands each result on to the game as one log line (tag ChannelListenerContainer).
 */
package com.shjuhe.sdk.wrapper;

import android.util.Log;

public class ChannelListenerContainer {
    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String message, Object data) {
        Log.i("ChannelListenerContainer", "onResult " + code + " " + message);
    }
}
