/*
 * Adapts the CCPay channel SDK to the host framework's plugin protocol: the game's init, login,
 * pay, role report and exit calls become CCPay calls, and CCPay callbacks become numeric result
 * codes sent to ChannelSdkManager or ChannelListenerContainer. initActivity must run first,
 * because it stores the Activity that later calls use and shows the privacy agreement; only
 * agreement marks the plugin initialized, which login checks. The uid and token from login or a
 * sub-account switch stay in fields for getLoginData. Role data from uploadRole builds up in one
 * PlayUserInfo that pay also hands to the SDK.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccsdk.OnPermissionsListener;
import com.lion.ccsdk.OnPrivacyAgreementListener;
import com.lion.ccsdk.SdkChoiceSubsidiaryListener;
import com.lion.ccsdk.SdkExitAppListener;
import com.lion.ccsdk.SdkLoginListener;
import com.lion.ccsdk.SdkLogoutListener;
import com.lion.ccsdk.SdkPayListener;
import com.lion.ccsdk.SdkUser;
import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.callback.OnSplashFinishListener;
import com.shjuhe.sdk.callback.RealNameCallBack;
import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.plugin.PluginProtocol;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道插件接口类
 */
public class PriveViaPlugin implements PluginProtocol {
    /**
     * Set by a normal login or by a sub-account switch; until then both are null, and
     * getLoginData's JSONObject.put with a null value leaves the key out.
     */
    private String uid, token;
    /**
     * Assigned only in initActivity, then used by login, pay, exit and logout; calling those first
     * passes a null activity to the SDK.
     */
    private Activity activity;
    /**
     * Becomes true only in the privacy-agreement onAgree callback; while false, login answers with
     * code 2 and never reaches the SDK.
     */
    private boolean isInit;//SDK是否初始化成功
    /**
     * One shared instance: each uploadRole overwrites its fields and pay sends whatever was stored
     * last, so a pay before any role report sends it with none of the role fields set here.
     */
    private PlayUserInfo playUserInfo = new PlayUserInfo();//角色信息
    /**
     * Set by the sub-account switch callback and cleared by the next login, which then reports
     * success without calling the SDK login.
     */
    private boolean isSubsidiary;//SDK切换账号标志

    /**
     * 安卓 application 的 oncreate 方法
     */
    @Override
    public void initApplication(final Context context) {
    }


    /**
     * 开屏 activity 的 onCreate 方法
     */
    @Override
    public void splashAction(final Context context) {
    }

    /**
     * 开屏过程的方法
     */
    @Override
    public void splashAction(final Context context, final OnSplashFinishListener listener) {
    }


    /**
     * 1.SDK初始化 游戏主界面 onCreate 时调用
     */
    @Override
    public void initActivity(Context context) {
        // Passes a null bundle; the two-argument form never reads it.
        initActivity(context, null);
    }

    @Override
    public void initActivity(final Context context, Bundle bundle) {
      // The cast requires an Activity context; any other Context throws ClassCastException before
      // the dialog or listeners are set.
      activity = (Activity) context;
        // 显示隐私协议
        CCPaySdk.getInstance().showDlgPrivacyAgreement(activity, new OnPrivacyAgreementListener() {
            @Override
            public void onAgree() {
                // 用户同意隐私协议之后，初始化SDK
                isInit = true;
                // The framework is told init succeeded before the SDK's own init and onCreate run.
                ChannelSdkManager.getInstance().onChannelInit(true);
                CCPaySdk.getInstance().init(activity);
                CCPaySdk.getInstance().onCreate(activity);
                // Runtime permissions exist only from API 23 (M), so older devices skip the
                // request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // 申请权限
                    requestPermission();
                }

            }

            @Override
            public void onDisagree() {
                // Refusal leaves login permanently answering "init failed" until initActivity runs
                // again and the user agrees.
                isInit = false;
                ChannelSdkManager.getInstance().onChannelInit(false);
            }
        });
        // 注销账号回调
        CCPaySdk.getInstance().setOnLoginOutListener(new SdkLogoutListener() {
            @Override
            public void onLoginOut() {
                CCPaySdk.getInstance().dismissFloating(activity);
                //SDK注销账户回调给游戏
                ChannelListenerContainer.getInstance().onResult(7, "logout", null);
            }
        });
        // 子账号切换回调
        CCPaySdk.getInstance().setOnChoiceSubsidiaryListener(new SdkChoiceSubsidiaryListener() {
            @Override
            public void onChoice(SdkUser subsidiary) {
                // The new sub-account's credentials replace the old ones; the login call that
                // follows reports them as the logged-in account.
                uid = subsidiary.getUid();
                token = subsidiary.getToken();
                isSubsidiary = true;
                CCPaySdk.getInstance().dismissFloating(activity);
                //SDK注销账户回调给游戏
                ChannelListenerContainer.getInstance().onResult(7, "logout", null);
            }
        });


    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Every result callback is empty, so granting or refusing permissions has no effect on
        // init or login state here.
        CCPaySdk.getInstance().requestPermission(2000, new OnPermissionsListener() {

            @Override
            public void onSuccess(int from) {
            }

            @Override
            public void onFail(int from) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public boolean onShowTipDialog() {
                return true;
            }

            @Override
            public String getPermissionTip() {
                return null;
            }
        });
    }

    /**
     * 2.SDK登录 调用登录的地方触发登录事件，并接收返回登录数据
     */
    @Override
    public void login(Context context) {
        // Before the user agrees, or after a refusal, the framework gets code 2 "init failed" and
        // the SDK is not asked to log in.
        if (isInit) {
            // The code argument is never read by the two-argument login, so 0 has no effect.
            login(context, 0);
        } else {
            // 初始化异常
            ChannelSdkManager.getInstance().onChannelLogined(2, "init failed", null);
        }

    }

    /**
     * The SDK login uses the stored activity, while the floating window is shown on the context
     * passed in; both must be Activities.
     */
    @Override
    public void login(final Context context, int code) {
        // Success is reported at once from the switched sub-account, without a second SDK login.
        if (isSubsidiary) {
            // 已通过子账号切换拿到登录信息
            ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
            CCPaySdk.getInstance().showFloating((Activity) context);
            // Clearing the flag here makes the next login go through the SDK again.
            isSubsidiary = false;
            return;
        }
        CCPaySdk.getInstance().login(activity, true, new SdkLoginListener() {
            @Override
            public void onLoginSuccess(SdkUser sdkUser) {
                // Credentials are stored before success is reported, so a getLoginData call made
                // while handling the success already sees them.
                uid = sdkUser.getUid();
                token = sdkUser.getToken();
                CCPaySdk.getInstance().showFloating((Activity) context);
                ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
            }

            @Override
            public void onLoginCancel() {
                ChannelSdkManager.getInstance().onChannelLogined(3, "login cancel", null);
            }

            @Override
            public void onLoginFail(String message) {
                // The SDK's failure message is dropped; the framework gets only code 2 with a
                // fixed text.
                ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
            }
        });
    }

    @Override
    public boolean isLogined() {
        return false;
    }

    /**
     * 3.账号切换
     */
    @Override
    public void accountSwitch(Context context) {
    }

    /**
     * 4.SDK支付
     */

    @Override
    public void pay(JSONObject parameters) throws JSONException {
        //产品ID
        String cpProductId = parameters.getString("product_id");
        //价格
        String price = parameters.getString("amount");
        // Each getString throws JSONException if its key is absent, which pay passes on to its
        // caller before anything is sent to the SDK.
        String extension = parameters.getString("extend");
        //游戏订单ID
        String gameOrderId = parameters.getString("order");
        String productName = parameters.getString("product_name");

        //根据结算点类型，清空产品ID或者价格
        String billingPointType = Configurationer.getChannelConf().getValue("billingPointType").toString();

        // billingPointType from the channel config blanks one field: product "p1" at price "6" is
        // sent as ("", "6") under "0" and as ("p1", "") under "1"; any other value sends both.
        if ("0".equals(billingPointType)) {
            cpProductId = "";
        } else if ("1".equals(billingPointType)) {
            price = "";
        }

        // The shared playUserInfo goes out with the order, carrying the role data from the most
        // recent uploadRole.
        CCPaySdk.getInstance().pay4OLGame(activity, gameOrderId, cpProductId, productName, price, extension, playUserInfo, new SdkPayListener() {
            @Override
            public void onPayResult(int resultCode, String resultMsg, String extension) {
                // SDK codes become framework codes 200→1, 201→2, 202→5, 203 and 204→3; any other
                // code sends no pay callback at all.
                switch (resultCode) {
                    case 200:
                        //支付成功
                        ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
                        break;
                    case 201:
                        //支付失败
                        ChannelSdkManager.getInstance().onChannelPay(2, "pay failed", null);
                        break;
                    case 202:
                        //支付结果未知
                        ChannelSdkManager.getInstance().onChannelPay(5, "pay unKnown", null);
                        break;
                    case 203:
                    case 204:
                        //用户取消支付
                        ChannelSdkManager.getInstance().onChannelPay(3, "pay cancel", null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 渠道的角色信息上报
     */
    @Override
    public void uploadRole(Map roleInfo) {
        // A missing, empty or "null" type becomes "unknown", which the switch below rejects.
        String reportType = safelyGet(roleInfo, "type", "unknown");

        // Report types map to SDK data types 2 to 5; any other type returns before a field changes
        // or anything is submitted.
        switch (reportType) {
            case "create":
                playUserInfo.setDataType(2);
                break;
            case "start":
                playUserInfo.setDataType(3);
                break;
            case "upgrade":
                playUserInfo.setDataType(4);
                break;
            case "quit":
                playUserInfo.setDataType(5);
                break;
            default:
                //数据异常
                return;
        }

        //游戏币数量,类型为int
        playUserInfo.setMoneyNum(Integer.parseInt(safelyGet(roleInfo, "balancenum", "0")));
        //角色创建时间,类型为long
        playUserInfo.setRoleCreateTime(Long.parseLong(safelyGet(roleInfo, "create_time", String.valueOf(System.currentTimeMillis()))));
        //角色性别,类型为int
        playUserInfo.setRoleGender(1);
        //角色升级时间,类型为long
        playUserInfo.setRoleLevelUpTime(System.currentTimeMillis());
        //vip等级
        playUserInfo.setVip(safelyGet(roleInfo, "vip", "0"));
        //用户等级,类型为int
        playUserInfo.setRoleLevel(Integer.parseInt(safelyGet(roleInfo, "level", "0")));
        //角色id
        playUserInfo.setRoleID(safelyGet(roleInfo, "role_id", "0"));
        //角色昵称
        playUserInfo.setRoleName(safelyGet(roleInfo, "role_name", "unknown"));
        //区服ID,类型为int
        playUserInfo.setServerID(Integer.parseInt(safelyGet(roleInfo, "server_id", "0")));
        //区服名称
        playUserInfo.setServerName(safelyGet(roleInfo, "server_name", "unknown"));
        // Parse calls above throw NumberFormatException on non-numeric text, which ends the call
        // before this submit; a successful call sends the whole shared object.
        CCPaySdk.getInstance().submitExtraData(playUserInfo);

    }


    /**
     * String.valueOf turns a missing key or a null value into "null", so both fall back like "":
     * with default "0", {"level": 30} gives "30" and {"level": null} gives "0"; an exception, such
     * as from a null map, also returns the default.
     */
    private String safelyGet(Map roleInfo, String key, String defaultValue) {
        try {
            String value = String.valueOf(roleInfo.get(key));
            if (value.equals("") || value.equals("null")) {
                return defaultValue;
            } else {
                return value;
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 10.游戏退出 通过exitListener告诉游戏确认退出
     */
    @Override
    public void onExit(final ExitListener exitListener) {


        // Only the confirmed-exit callback exists here, so the game hears of an exit only on
        // confirm: the listener is told first, then the SDK ends the app.
        CCPaySdk.getInstance().exitApp(activity, true, new SdkExitAppListener() {
            @Override
            public void onExitApp() {
                exitListener.onConfirm();
                CCPaySdk.getInstance().killApp(activity);
            }
        });
    }

    /**
     * 11.登录时传递给游戏的扩展数据
     */
    @Override
    public HashMap<String, Object> getLoginExt() {
        // Holds only the channel SDK version; getPayExt builds the same map.
        HashMap<String, Object> dataMap = new HashMap<>();
        //渠道SDK的版本号
        dataMap.put("channel_sdk_version", getSdkVersion());
        return dataMap;
    }

    /**
     * 12.支付时传递给游戏的扩展数据
     */
    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> dataMap = new HashMap<>();
        //渠道SDK的版本号
        dataMap.put("channel_sdk_version", getSdkVersion());
        return dataMap;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }


    /**
     * 9.支付信息传递
     */
    @Override
    public void passPayInfo(Map payInfoMap) {

    }

    /**
     * 登录信息获取
     */
    @Override
    public JSONObject getLoginData() {
        // Returns whatever credentials the last login or sub-account switch stored; a
        // JSONException is printed and the object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public void logout() {
        // Uses the activity stored by initActivity.
        CCPaySdk.getInstance().logout(activity);
    }

    @Override
    public void ownLogined(JSONObject loginData) {
    }

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public boolean isSupportLogout() {
        return false;
    }

    @Override
    public boolean isSupportLogoutCallback() {
        return false;
    }

    @Override
    public void verifyRealName(RealNameCallBack realNameCallBack) {
    }

    @Override
    public void loginDataCallback(JSONObject jsonObject) {
    }

    @Override
    public void jumpLeisureSubject() {
    }

    @Override
    public boolean isNeedJump() {
        return false;
    }

    @Override
    public void onDestory(Context context) {
        // The context must be an Activity, or the cast throws.
        CCPaySdk.getInstance().onDestroy((Activity) context);
    }

    @Override
    public void startCustomService() {
    }

    private String getSdkVersion() {
        // Used only when the config lookup throws JSONException; other exceptions are not caught.
        String version = "1.0.0";
        try {
            version = Configurationer.getChannelConf().getValue("channel_sdk_version").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }
}
