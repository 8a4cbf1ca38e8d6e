/* Stand-in for the CCPay SDK's sub-account switch callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface SdkChoiceSubsidiaryListener {
    void onChoice(SdkUser subsidiary);
}
