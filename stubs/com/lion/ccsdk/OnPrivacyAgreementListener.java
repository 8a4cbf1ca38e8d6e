/* Stand-in for the CCPay SDK's privacy agreement callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface OnPrivacyAgreementListener {
    void onAgree();

    void onDisagree();
}
