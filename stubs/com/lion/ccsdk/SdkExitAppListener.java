/* Stand-in for the CCPay SDK's exit callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface SdkExitAppListener {
    void onExitApp();
}
