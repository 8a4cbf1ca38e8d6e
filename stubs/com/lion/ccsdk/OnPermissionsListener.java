/* Stand-in for the CCPay SDK's permission callback (com.lion.ccsdk), which no registry serves. */
package com.lion.ccsdk;

public interface OnPermissionsListener {
    void onSuccess(int from);

    void onFail(int from);

    void onCancel();

    boolean onShowTipDialog();

    String getPermissionTip();
}
