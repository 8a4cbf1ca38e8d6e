/* Stand-in for the CCPay SDK's logout callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface SdkLogoutListener {
    void onLoginOut();
}
