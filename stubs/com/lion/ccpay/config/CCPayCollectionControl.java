/* Stand-in for the CCPay SDK's data-collection switches (com.lion.ccpay), which no registry serves. */
package com.lion.ccpay.config;

public class CCPayCollectionControl {
    private static boolean imeiAndImsiEnable;
    private static boolean macEnable;

    public static void setCollectionImeiAndImsiEnable(boolean enable) {
        imeiAndImsiEnable = enable;
    }

    public static boolean isCollectionImeiAndImsiEnable() {
        return imeiAndImsiEnable;
    }

    public static void setCollectionMacEnable(boolean enable) {
        macEnable = enable;
    }
}
