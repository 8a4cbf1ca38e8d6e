/*
 * Forwards the application's lifecycle events to the CCPay SDK singleton, each after the base
 * Application handling, so the SDK sees context attach, create, configuration change and
 * terminate. On create it also turns on the SDK's collection of IMEI/IMSI and MAC data, after the
 * SDK has received its onCreate call.
 */
package com.privevia;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.lion.ccpay.config.CCPayCollectionControl;
import com.lion.ccpay.sdk.CCPaySdk;

public class SHSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CCPaySdk.getInstance().onCreate(this);
        /**
         * 设置是否收集imei和imsi
         */
        CCPayCollectionControl.setCollectionImeiAndImsiEnable(true);
        /**
         * 设置是否收集mac信息
         */
        CCPayCollectionControl.setCollectionMacEnable(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so the SDK receives the base context
        // before its onCreate call above.
        CCPaySdk.getInstance().attachBaseContext(this,base);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CCPaySdk.getInstance().onConfigurationChanged(this,newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        CCPaySdk.getInstance().onTerminate();
    }
}
