/* Stand-in for the aggregator's exit callback (com.shjuhe.sdk), which no registry serves. */
package com.shjuhe.sdk.callback;

public interface ExitListener {
    void onConfirm();
}
