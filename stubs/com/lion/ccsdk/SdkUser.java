/* Stand-in for the CCPay SDK's signed-in user (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public class SdkUser {
    private final String uid;
    private final String token;

    public SdkUser(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
