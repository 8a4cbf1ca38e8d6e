/* Stand-in for the aggregator's splash callback (com.shjuhe.sdk); the plug-in calls none of it. */
package com.shjuhe.sdk.callback;

public interface OnSplashFinishListener {
}
