/*
 * Checks how the plug-in turns an order and the last reported role into a CCPaySdk pay4OLGame
 * call, and the SDK's answer into onChannelPay. It also checks how role reports map onto
 * submitExtraData records.
 */
package com.privevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lion.ccpay.sdk.CCPaySdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends PluginTestBase {
    /**
     * An order carrying every key the plug-in reads; without one of them pay is expected to throw
     * JSONException. ExampleHost reuses it.
     */
    static JSONObject order() throws JSONException {
        return new JSONObject().put("product_id", "gems60").put("amount", "6").put("extend", "ext")
                .put("order", "o-1").put("product_name", "Gems");
    }

    @Test
    public void paySendsOrderWithRoleAndReportsAnswer() throws Exception {
        GameActivity game = start();
        Map<String, Object> role = new HashMap<>();
        role.put("type", "start");
        role.put("role_id", "r7");
        game.plugin.uploadRole(role);
        game.plugin.pay(order());
        // CCPaySdk answers 201 "unpaid" while its private paid flag is false; setting it by
        // reflection makes the second call answer 200 "paid", giving one failure, then one
        // success.
        java.lang.reflect.Field paid = CCPaySdk.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.setBoolean(CCPaySdk.getInstance(), true);
        game.plugin.pay(order());
        // The shipped config has billingPointType "0": the product id is cleared.
        String sent = logs("CCPaySdk", "pay4OLGame ").get(0);
        // The role sent with the order comes from the last uploadRole, where type "start" is
        // expected to become dataType 3.
        assertTrue(sent, sent.startsWith("order=o-1 productId= productName=Gems price=6 extension=ext role=dataType=3 "));
        assertTrue(sent, sent.contains(" roleID=r7 "));
        assertEquals("[onChannelPay 2 pay failed, onChannelPay 1 pay success]", results());
        JSONObject incomplete = order();
        incomplete.remove("amount");
        // The order missing "amount" must fail before CCPaySdk is reached, so the count of
        // pay4OLGame lines stays at 2.
        assertThrows(JSONException.class, () -> game.plugin.pay(incomplete));
        assertEquals(2, logs("CCPaySdk", "pay4OLGame ").size());
    }

    @Test
    public void roleReportMapsTypeAndDefaults() {
        GameActivity game = start();
        Map<String, Object> role = new HashMap<>();
        role.put("level", 12);
        role.put("role_name", "");
        // Six reports give four records: the untyped one and "delete" are expected to be dropped,
        // while create, start, upgrade and quit become dataType 2, 3, 4 and 5.
        game.plugin.uploadRole(role);
        for (String type : new String[]{"create", "start", "upgrade", "quit", "delete"}) {
            role.put("type", type);
            game.plugin.uploadRole(role);
        }
        List<String> records = logs("CCPaySdk", "submitExtraData dataType=");
        assertEquals(4, records.size());
        for (int i = 0; i < 4; i++) {
            // The map carries only level 12, as an Integer, and an empty name, so every other
            // field must fall back: money, ids and vip to 0, and names to "unknown".
            assertTrue(records.get(i), records.get(i).startsWith((i + 2) + " moneyNum=0 "));
            assertTrue(records.get(i), records.get(i).endsWith(
                    " vip=0 roleLevel=12 roleID=0 roleName=unknown serverID=0 serverName=unknown"));
        }
    }

    @Test
    public void extMapsCarryConfiguredSdkVersion() {
        GameActivity game = start();
        // Both ext maps must carry the same channel SDK version string.
        assertEquals("2.0.3", game.plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals("2.0.3", game.plugin.getPayExt().get("channel_sdk_version"));
    }
}
