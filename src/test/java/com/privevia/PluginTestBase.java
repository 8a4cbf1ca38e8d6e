package com.privevia;

import com.lion.ccpay.sdk.CCPaySdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

/** Starts each test with a fresh CCPaySdk stand-in and reads what the stand-ins logged. */
public abstract class PluginTestBase {
    @Before
    public void resetSdk() throws Exception {
        java.lang.reflect.Field instance = CCPaySdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> sdkCalls() {
        return logs("CCPaySdk");
    }
}
