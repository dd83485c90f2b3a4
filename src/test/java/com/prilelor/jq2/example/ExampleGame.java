/*
 * Plays a full session from the command line through the plug-ins and prints each stage to
 * standard output: init, login, the three role reports, a pay, lifecycle calls, back and logout.
 * Values come from -D system properties with fixed defaults. The stages run in order because login
 * needs init, and enterAccount needs the login screen that login opened.
 */
package com.prilelor.jq2.example;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.openapi.JyslSDK;
import com.kingcheergame.jqgamesdk.common.JqGame;
import com.prilelor.jq2.plugin.ProxyPayPlugin;
import com.prilelor.jq2.plugin.ProxyUserPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the framework's part and no more. Run with
 * mvn -q test -Dtest=ExampleGame [-Duid=.. -Dtoken=.. -DproductId=.. -DproductName=.. -Dprice=.. -DroleName=..
 * -DroleLevel=.. -DGame_Type=.. -DJYSL_GAME_PKG=.. -DJYSL_GAMEID=.. -DJYSL_PARTNERID=.. -DJYSL_CHANNEL_ID=.. -DpayType=.. -Dnetwork=off]
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    /**
     * The JYSL_* ids are read by PrileLorConfig's static fields when that class loads, so they
     * must be given on the command line and not set later.
     */
    private static String input(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }

    private static void step(String what) {
        System.out.println("== " + what);
    }

    @Test
    public void play() {
        // Echoes every android.util.Log call to standard output, including the "JqGame" channel
        // log, so the printed output shows each channel call between the step banners.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK.getInstance().init(activity, (code, data) -> System.out.println("result " + code + " " + data));
        ProxyUserPlugin user = new ProxyUserPlugin();
        ProxyPayPlugin pay = new ProxyPayPlugin();

        step("init");
        user.initChannelSDK();
        step("login");
        user.login();
        // Answers the login screen opened just above. Called before login(), it would do nothing,
        // because no screen would be open.
        JqGame.enterAccount(input("uid", "player1"), input("token", "token1"));
        System.out.println("login " + PrileLorConfig.getInstance().isLogin() + ", sUid " + PrileLorConfig.sUid);

        step("role reports");
        // A roleLevel that is not a number throws NumberFormatException here and ends the run.
        int level = Integer.parseInt(input("roleLevel", "10"));
        PrileLorConfig.onCreateRoleInfo = role(level);
        PrileLorConfig.onEnterRoleInfo = role(level);
        // The level-up report uses level + 1, for example 10 gives 11, while create and enter both
        // report the base level.
        PrileLorConfig.onLevelUpRoleInfo = role(level + 1);
        user.createRole();
        user.enterGame();
        user.roleUpLevel();

        step("pay");
        DcPayParam param = new DcPayParam();
        param.setProductId(input("productId", "gem60"));
        param.setProductName(input("productName", "60 gems"));
        param.setPrice(Integer.parseInt(input("price", "6")));
        param.setRoleId("r1");
        param.setRoleName(input("roleName", "Hero"));
        param.setRoleLevel(level);
        param.setServerId("s1");
        param.setServerName("Server 1");
        param.setExtension("ext-" + param.getProductId());
        pay.pay(param);

        step("lifecycle");
        user.onPause();
        user.onResume();
        user.onNewIntent(new Intent("com.prilelor.jq2.example.AGAIN"));

        step("back");
        // onBackPressed runs the exit flow, which is expected to finish the activity. The printed
        // flag shows whether that happened, and logout still runs afterwards.
        System.out.println("onBackPressed " + user.onBackPressed() + ", finishing " + activity.isFinishing());
        step("logout");
        user.logout();
        Log.d("ExampleGame", "done");
    }

    private static DcRoleParam role(int level) {
        DcRoleParam role = new DcRoleParam();
        role.setServerId("s1");
        role.setServerName("Server 1");
        role.setRoleId("r1");
        role.setRoleName(input("roleName", "Hero"));
        role.setRoleLevel(level);
        // A fixed create time, so that every run reports the same role.
        role.setRoleCreateTime(1700000000L);
        return role;
    }
}
