/* Stand-in for the CCPay SDK's login callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface SdkLoginListener {
    void onLoginSuccess(SdkUser sdkUser);

    void onLoginCancel();

    void onLoginFail(String message);
}
