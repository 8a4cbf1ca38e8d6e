/* Stand-in for the CCPay SDK's pay callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface SdkPayListener {
    void onPayResult(int resultCode, String resultMsg, String extension);
}
