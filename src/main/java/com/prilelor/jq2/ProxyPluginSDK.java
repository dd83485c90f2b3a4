/*
 * Adapts the JqGame channel SDK to the dcproxy plugin interfaces, serving as both the user plugin
 * and the pay plugin through one lazily created instance. initChannelSDK captures the host
 * activity and registers the init and account-switch callbacks. login hands the channel uid and
 * token to the server check in loginVerifyToken. pay asks the server for an order id before
 * startPay calls JqGame.pay, and outcomes reach the game as numbered results on JyslSDK's result
 * callback. The lifecycle hooks from onCreate to onRestart reach JqGame only after initChannelSDK
 * has stored an activity.
 */
package com.prilelor.jq2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.plugin.IPayPlugin;
import com.dcproxy.framework.plugin.IUserPlugin;
import com.dcproxy.framework.util.DcHttpUtil;
import com.dcproxy.framework.util.DcLogUtil;
import com.dcproxy.framework.util.MessageService;
import com.dcproxy.framework.util.PlatformConfig;
import com.dcproxy.framework.util.StringUtil;
import com.dcproxy.openapi.JyslSDK;
import com.prilelor.jq2.plugin.ProxyPayPlugin;
import com.kingcheergame.jqgamesdk.bean.cp.LoginInfo;
import com.kingcheergame.jqgamesdk.bean.cp.PaymentInfo;
import com.kingcheergame.jqgamesdk.bean.cp.RoleInfo;
import com.kingcheergame.jqgamesdk.common.JqGame;
import com.kingcheergame.jqgamesdk.result.IResult;
import com.kingcheergame.jqgamesdk.result.OnExitListener;
import com.kingcheergame.jqgamesdk.result.SwitchAccountListener;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPluginSDK extends IUserPlugin implements IPayPlugin {
    /**
     * Single shared instance, created on the first getInstance call; ProxyUserPlugin and
     * ProxyPayPlugin both delegate to it, so its fields are shared by both.
     */
    private static ProxyPluginSDK INSTANCE;
    /**
     * Guards creation of INSTANCE so that two threads calling getInstance at the same time still
     * receive the same object.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    /**
     * Host activity taken from JyslSDK in initChannelSDK; it stays null until then, which is why
     * the lifecycle hooks check it before calling JqGame.
     */
    private Activity mActivity;
    /**
     * Channel user id from the last successful JqGame login; it is sent with role reports and
     * payments and is null before any login succeeds.
     */
    private String mUid;

    /**
     * Returns the one instance, creating it under the lock on first use.
     */
    public static ProxyPluginSDK getInstance() {
        try {
            lock.lock();
            if (INSTANCE == null) {

                INSTANCE = new ProxyPluginSDK();
            }
            return INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ProxyPluginSDK() {
    }

    /**
     * Does nothing for this channel; ProxyUserPlugin forwards the application-stage calls here.
     */
    @Override
    public void attachBaseContext(Context paramContext) {

    }

    @Override
    public void applicationOnCreate(Context paramContext) {

    }

    @Override
    public void initPushSDK(Context paramContext) {

    }

    /**
     * Must run before login or pay, since it stores the activity every later JqGame call uses. On
     * success the framework is marked initialised and result 1 is sent with the game ids; on
     * failure result 2 is sent.
     */
    @Override
    public void initChannelSDK() {
        // Read once here, so every later JqGame call in this class uses the activity that was
        // current at init time.
        mActivity = JyslSDK.getInstance().getActivity();
        JqGame.init(mActivity, new IResult<String>() {
            @Override
            public void onSuccess(String data) {
                // The flag is set before the payload is built, so pay stops re-running
                // initChannelSDK even if a put throws; in that case the exception is printed and
                // no result is sent.
                PrileLorConfig.getInstance().setIsInit(true);
                JSONObject initInfo = new JSONObject();
                try {
                    initInfo.put("game_id", PrileLorConfig.JYSL_GAMEID);
                    initInfo.put("partner_id", PrileLorConfig.JYSL_PARTNERID);
                    initInfo.put("channel_id", PrileLorConfig.JYSL_CHANNEL_ID);
                    // JYSL_GAME_PKG falls back to an empty string when the platform config lacks
                    // it.
                    initInfo.put("game_pkg", PlatformConfig.getInstance().getData("JYSL_GAME_PKG", ""));
                    JyslSDK.getInstance().getResultCallback().onResult(1, initInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String failMsg) {
                JyslSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("{msg:'初始化失败'}"));
            }
        });
        // Runs when JqGame reports a logout through its switch-account listener.
        JqGame.setSwitchAccountListener(new SwitchAccountListener() {
            @Override
            public void onLogout() {
                JSONObject js = new JSONObject();
                try {
                    // Reports the uid and account held in PrileLorConfig, not mUid, and then
                    // clears the logged-in flag before result 7 is sent.
                    js.put("uid", PrileLorConfig.sUid);
                    js.put("account", PrileLorConfig.sAccount);
                    PrileLorConfig.getInstance().setIsLogin(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JyslSDK.getInstance().getResultCallback().onResult(7, js);
                // Game_Type defaults to h5 when it is unset; only h5 games get the login screen
                // reopened straight away, and for other types no login starts here.
                if (PlatformConfig.getInstance().getData("Game_Type", "h5").equals("h5")) {
                    login();
                }

            }
        });
    }

    @Override
    public void login() {
        JqGame.login(mActivity, new IResult<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                // Stored before the server check, so submitRole and startPay see this uid even
                // while the check is pending or after it fails.
                mUid = data.getUid();
                DcLogUtil.d("登录成功data:" + data);
                // TreeMap orders the keys, so this map iterates as token then uid regardless of
                // insertion order.
                SortedMap<String, String> sortedMap = new TreeMap<>();
                sortedMap.put("uid", mUid);
                sortedMap.put("token", data.getToken());
                loginVerifyToken(sortedMap);
            }

            @Override
            public void onFail(String failMsg) {
                DcLogUtil.d("登录失败msg:" + failMsg);
                // Failure is reported as result 4, and no retry starts here.
                JyslSDK.getInstance().getResultCallback().onResult(4, StringUtil.toJSON("{msg:'登录失败'}"));
            }
        });
    }

    @Override
    public void logout() {
        // Only asks JqGame to log out; no flag or result is changed in this method.
        JqGame.logout();
    }

    @Override
    public void pay(final DcPayParam param) {
        // A missing precondition starts that step instead of paying, and this call does not resume
        // afterwards: with no init it runs initChannelSDK, and with no stored uid or token it runs
        // login.
        if (!PrileLorConfig.getInstance().isInit()) {
            initChannelSDK();
        } else {
            if (PrileLorConfig.sUid == null || TextUtils.isEmpty(PrileLorConfig.sToken)) {
                login();
            } else {
                // startPay sends the order id set from this reply as the bill number, so the order
                // request has to finish before JqGame.pay is called.
                ProxyPayPlugin.payOrderId(PrileLorConfig.sUid, param, new DcHttpUtil.SuccessCallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        param.setOrderID(data.optString("orderId"));
                        // payType defaults to 1 when the reply lacks it; values 2 and 3 stop here
                        // without opening the JqGame payment, while any other value, e.g. 1 or 5,
                        // goes to startPay.
                        final int payType = data.optInt("payType", 1);
                        DcLogUtil.d("payType = " + payType);
                        switch (payType) {
                            case 2:
                            case 3:
                                break;
                            default:
                                Log.e("yangyangyang", "data==>"+data);
                                startPay(param);
                                break;
                        }
                    }

                    @Override
                    public void onFaile(String msg) {

                    }
                });
            }
        }
    }

    /**
     * Copies DcPayParam into a JqGame PaymentInfo and opens the channel payment; price and role
     * level are turned into strings with String.valueOf.
     */
    private void startPay(DcPayParam param) {
        DcLogUtil.d("start pay==>" + param.toJsonString());
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setOrderAmount(String.valueOf(param.getPrice()));
        paymentInfo.setSubject(param.getProductName());  //商品名称设置
        paymentInfo.setRoleName(param.getRoleName());// 设置角色名称
        paymentInfo.setCpBillNo(param.getOrderID());  // SDK接入方支付流水，透传值
        // mUid comes from the last JqGame login in this class, not from the PrileLorConfig.sUid
        // that pay checks.
        paymentInfo.setUid(mUid);  //SDK接入方用户标识，透传值
        paymentInfo.setServerId(param.getServerId());
        paymentInfo.setExtraInfo(param.getExtension());
        paymentInfo.setRemark("");  //备注信息，透传值
        paymentInfo.setRoleLevel(String.valueOf(param.getRoleLevel()));// 设置角色等级
        paymentInfo.setRoleId(param.getRoleId()); //游戏中的角色id
        paymentInfo.setPartyName("");// 帮派名称
        paymentInfo.setServerName(param.getServerName());// 服务器名称
        paymentInfo.setProductId(param.getProductId());// 商品ID
        JqGame.pay(mActivity, paymentInfo, new IResult<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    @Override
    public void CheckUpdateStart() {

    }

    @Override
    public void CheckUpdateFinish() {

    }

    @Override
    public void ClickEnterGameButton() {

    }

    @Override
    public void arriveRole() {

    }

    @Override
    public void createRole() {
        // Each role event reads its own snapshot from PrileLorConfig and sends it through
        // submitRole, so that snapshot has to be set first.
        submitRole(PrileLorConfig.onCreateRoleInfo);
    }

    @Override
    public void enterGame() {
        submitRole(PrileLorConfig.onEnterRoleInfo);
    }

    @Override
    public void roleUpLevel() {
        submitRole(PrileLorConfig.onLevelUpRoleInfo);
    }

    /**
     * Turns a DcRoleParam into a JqGame RoleInfo and commits it; level and creation time become
     * strings, and the uid is mUid, which is null if no login has succeeded.
     */
    private void submitRole(DcRoleParam dcRoleParam) {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setUid(mUid);
        roleInfo.setGameServerId(dcRoleParam.getServerId());
        roleInfo.setRoleLev(String.valueOf(dcRoleParam.getRoleLevel()));// 设置角色等级
        roleInfo.setRoleName(dcRoleParam.getRoleName());// 设置角色名称
        roleInfo.setRoleId(dcRoleParam.getRoleId());
        roleInfo.setGameServerName(dcRoleParam.getServerName());// 服务器名称
        roleInfo.setRoleCreateTime(String.valueOf(dcRoleParam.getRoleCreateTime()));// 设置角色创建时间
        JqGame.commitRoleInfo(roleInfo);
    }

    @Override
    public void openIdCheck() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands activity results to JqGame together with the activity stored at init.
        JqGame.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The null check skips JqGame calls that arrive before initChannelSDK has stored an
        // activity, e.g. an onCreate that comes first.
        if (mActivity != null) {
            JqGame.onCreate(mActivity);
        }
    }

    @Override
    public void onStart() {
        if (mActivity != null) {
            JqGame.onStart(mActivity);
        }
    }

    @Override
    public void onPause() {
        if (mActivity != null) {
            JqGame.onPause(mActivity);
        }
    }

    @Override
    public void onResume() {
        if (mActivity != null) {
            JqGame.onResume(mActivity);
        }
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        if (mActivity != null) {
            JqGame.onNewIntent(mActivity, newIntent);
        }
    }

    @Override
    public void onStop() {
        if (mActivity != null) {
            JqGame.onStop(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        if (mActivity != null) {
            JqGame.onDestroy(mActivity);
        }
    }

    @Override
    public void onRestart() {
        if (mActivity != null) {
            JqGame.onRestart(mActivity);
        }
    }

    @Override
    public boolean onBackPressed() {
        // A back press always starts JqGame's exit flow and this method returns true at once; the
        // activity finishes only if JqGame calls onExit.
        JqGame.exit(mActivity, new OnExitListener() {
            @Override
            public void onExit() {
                mActivity.finish();
            }
        });
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void showFloat() {

    }

    @Override
    public void closeFloat() {

    }

    @Override
    public void showTips(boolean isShowTips) {

    }

    @Override
    public void showMarqueeView(JSONObject data) {

    }

    /**
     * Sends the uid and token to the proxy server through DcHttpUtil.authLogin; on success it sets
     * the logged-in flag and starts MessageService with the current JyslSDK activity.
     */
    private void loginVerifyToken(SortedMap<String, String> params) {

        DcHttpUtil.authLogin(params, new DcHttpUtil.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                DcLogUtil.d("loginVerifyToken", "onSuccess data: " + data);
                PrileLorConfig.getInstance().setIsLogin(true);
                MessageService.getConnet(JyslSDK.getInstance().getActivity());
            }

            @Override
            public void onFaile(String msg) {
                DcLogUtil.e("loginVerifyToken", "onFaile msg: " + msg);
                // Uses the same h5 default as the logout listener, so for h5 games each failed
                // check starts another JqGame login.
                if (PlatformConfig.getInstance().getData("Game_Type", "h5").equals("h5")) {
                    login();
                }
            }
        });
    }

}
