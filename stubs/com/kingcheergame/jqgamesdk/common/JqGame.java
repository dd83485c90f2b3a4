// Stand-in for the channel SDK (com.kingcheergame.jqgamesdk): not the real sign-in, billing or exit dialog.
// Every call is logged under the tag "JqGame" with what it carried; payment always answers unpaid.
package com.kingcheergame.jqgamesdk.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.kingcheergame.jqgamesdk.bean.cp.LoginInfo;
import com.kingcheergame.jqgamesdk.bean.cp.PaymentInfo;
import com.kingcheergame.jqgamesdk.bean.cp.RoleInfo;
import com.kingcheergame.jqgamesdk.result.IResult;
import com.kingcheergame.jqgamesdk.result.OnExitListener;
import com.kingcheergame.jqgamesdk.result.SwitchAccountListener;

public class JqGame {
    private static final String TAG = "JqGame";
    private static SwitchAccountListener switchAccountListener;
    /** The open login screen's result; null when no screen is open. */
    private static IResult<LoginInfo> loginScreen;

    /** Fails as on a network error while the setting network is "off". */
    public static void init(Activity activity, IResult<String> result) {
        Log.d(TAG, "init " + activity);
        if ("off".equals(System.getProperty("network"))) {
            result.onFail("network error");
        } else {
            result.onSuccess("init");
        }
    }

    public static void setSwitchAccountListener(SwitchAccountListener listener) { switchAccountListener = listener; }

    public static void logout() {
        Log.d(TAG, "logout");
        if (switchAccountListener != null) {
            switchAccountListener.onLogout();
        }
    }

    public static void login(Activity activity, IResult<LoginInfo> result) {
        Log.d(TAG, "login screen open");
        loginScreen = result;
    }

    /** The player's entry on the open login screen: an empty uid closes it. */
    public static void enterAccount(String uid, String token) {
        IResult<LoginInfo> screen = loginScreen;
        if (screen == null) {
            return;
        }
        loginScreen = null;
        Log.d(TAG, "enterAccount uid=" + uid + " token=" + token);
        if (TextUtils.isEmpty(uid)) {
            screen.onFail("login closed");
        } else {
            screen.onSuccess(new LoginInfo(uid, token));
        }
    }

    /** The billing stand-in: it never takes a payment. */
    public static void pay(Activity activity, PaymentInfo info, IResult<String> result) {
        Log.d(TAG, "pay " + info);
        result.onFail("unpaid");
    }

    public static void commitRoleInfo(RoleInfo info) { Log.d(TAG, "commitRoleInfo " + info); }
    public static void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
    public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
    public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
    public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
    public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
    public static void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
    public static void onNewIntent(Activity activity, Intent intent) { Log.d(TAG, "onNewIntent " + intent); }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    /** The exit dialog, confirmed by the player. */
    public static void exit(Activity activity, OnExitListener listener) {
        Log.d(TAG, "exit confirmed");
        listener.onExit();
    }
}
