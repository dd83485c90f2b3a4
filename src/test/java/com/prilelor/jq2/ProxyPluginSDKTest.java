/*
 * Runs the user and pay plug-ins under Robolectric against the stubbed framework and channel SDK,
 * and checks two outputs: the result codes and JSON sent to the framework callback, and the
 * channel calls logged under the tag "JqGame". The tests share static state in PrileLorConfig,
 * JyslSDK, ShadowLog and Java system properties, which the PlatformConfig stub reads as settings,
 * so setUp resets all of it before each test. Most tests first bring the plug-in to the state they
 * need (init, then login, then the call under test), and the login helper clears the records so
 * that only the later calls are asserted.
 */
package com.prilelor.jq2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.openapi.JyslSDK;
import com.kingcheergame.jqgamesdk.common.JqGame;
import com.prilelor.jq2.plugin.ProxyPayPlugin;
import com.prilelor.jq2.plugin.ProxyUserPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Drives the plug-in as the framework does; reads the channel's log and the game's results. */
@RunWith(RobolectricTestRunner.class)
public class ProxyPluginSDKTest {
    /**
     * Filled in step by step by the result callback, so codes.get(i) and results.get(i) come from
     * the same callback.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<JSONObject> results = new ArrayList<>();
    private final ProxyUserPlugin user = new ProxyUserPlugin();
    private final ProxyPayPlugin payPlugin = new ProxyPayPlugin();
    private Activity activity;

    @Before
    public void setUp() {
        // System properties live for the whole JVM, so a setting left by one test, such as
        // Game_Type set late in refusedTokenReopensLoginOnlyForH5, would otherwise change the next
        // test.
        System.clearProperty("Game_Type");
        System.clearProperty("payType");
        System.clearProperty("network");
        // PrileLorConfig holds its flags and account fields in statics, so a login from an earlier
        // test would otherwise make the plug-in skip init or login here.
        PrileLorConfig.getInstance().setIsInit(false);
        PrileLorConfig.getInstance().setIsLogin(false);
        PrileLorConfig.sUid = PrileLorConfig.sToken = PrileLorConfig.sAccount = null;
        // setup() drives the new activity through create, start and resume, so each test gets a
        // live activity that the back test can check for finishing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // JyslSDK is a singleton, so it is initialised again to send results into this test
        // instance's lists and not an earlier one's.
        JyslSDK.getInstance().init(activity, (code, data) -> {
            codes.add(code);
            results.add(data);
        });
    }

    /**
     * Joins the channel log messages in the order they were logged, one per line. With nothing
     * logged the result is "", which payType2AndRefusedOrdersOpenNoChannelPayment relies on.
     */
    private static String channel() {
        return ShadowLog.getLogsForTag("JqGame").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Init must come before login, and login must come before enterAccount, because enterAccount
     * only answers an open login screen. Clearing afterwards drops the init code 1 and the login
     * log, so later asserts count from zero.
     */
    private void login(String uid, String token) {
        user.initChannelSDK();
        user.login();
        JqGame.enterAccount(uid, token);
        ShadowLog.clear();
        codes.clear();
        results.clear();
    }

    /**
     * Server id and name are left unset, which is why the expected PaymentInfo text in
     * payHandsTheServerOrderToTheChannel shows serverId=null and serverName=null.
     */
    private static DcPayParam payParam(String productId) {
        DcPayParam param = new DcPayParam();
        param.setProductId(productId);
        param.setProductName("Gems");
        param.setPrice(6);
        param.setRoleId("r1");
        param.setRoleName("Hero");
        param.setRoleLevel(9);
        param.setExtension("ext1");
        return param;
    }

    private static DcRoleParam role(String name, int level) {
        DcRoleParam role = new DcRoleParam();
        role.setRoleName(name);
        role.setRoleLevel(level);
        return role;
    }

    @Test
    public void initReportsTheGameIds() {
        // The package is set only around init and then cleared, because setUp does not clear this
        // property. The ids below are compared with the PrileLorConfig constants, which read their
        // properties once when the class loads.
        System.setProperty("JYSL_GAME_PKG", "pkg1");
        user.initChannelSDK();
        System.clearProperty("JYSL_GAME_PKG");
        assertTrue(PrileLorConfig.getInstance().isInit());
        assertEquals(List.of(1), codes);
        JSONObject info = results.get(0);
        assertEquals(PrileLorConfig.JYSL_GAMEID, info.optString("game_id", null));
        assertEquals(PrileLorConfig.JYSL_PARTNERID, info.optString("partner_id", null));
        assertEquals(PrileLorConfig.JYSL_CHANNEL_ID, info.optString("channel_id", null));
        assertEquals("pkg1", info.optString("game_pkg"));
    }

    @Test
    public void failedInitIsReportedAsResult2() {
        // With network "off" the JqGame stub fails init, and the plug-in is expected to report
        // code 2 and leave isInit false.
        System.setProperty("network", "off");
        user.initChannelSDK();
        assertFalse(PrileLorConfig.getInstance().isInit());
        assertEquals(List.of(2), codes);
    }

    @Test
    public void loginChecksTheTokenAndOpensTheMessageConnection() {
        user.initChannelSDK();
        user.login();
        // A non-empty token passes the DcHttpUtil.authLogin stub, which stores uid and token in
        // PrileLorConfig. That is where sUid and sToken below come from.
        JqGame.enterAccount("u1", "t1");
        assertTrue(PrileLorConfig.getInstance().isLogin());
        assertEquals("u1", PrileLorConfig.sUid);
        assertEquals("t1", PrileLorConfig.sToken);
        assertFalse(ShadowLog.getLogsForTag("MessageService").isEmpty());
    }

    @Test
    public void logoutReportsTheOldAccountAndReopensLogin() {
        login("u2", "t2");
        user.logout();
        assertFalse(PrileLorConfig.getInstance().isLogin());
        assertEquals(List.of(7), codes);
        // The code 7 data carries the account that was logged in before logout cleared it, and the
        // channel log shows login opened again straight after logout.
        assertEquals("{\"uid\":\"u2\",\"account\":\"u2\"}", results.get(0).toString());
        assertEquals("logout\nlogin screen open", channel());
    }

    @Test
    public void payHandsTheServerOrderToTheChannel() {
        login("u3", "t3");
        DcPayParam param = payParam("gem");
        payPlugin.pay(param);
        // The stub server builds the order id as userID-productId-counter. The counter is static
        // and keeps counting across tests, so only the "u3-gem-" prefix is fixed.
        assertTrue(param.getOrderID().startsWith("u3-gem-"));
        assertEquals("pay PaymentInfo{orderAmount=6, subject=Gems, roleName=Hero, cpBillNo=" + param.getOrderID()
                + ", uid=u3, serverId=null, extraInfo=ext1, remark=, roleLevel=9, roleId=r1, partyName=, serverName=null,"
                + " productId=gem}", channel());
    }

    @Test
    public void roleReportsEachSendTheirOwnRole() {
        login("u4", "t4");
        PrileLorConfig.onCreateRoleInfo = role("A", 1);
        PrileLorConfig.onEnterRoleInfo = role("B", 2);
        PrileLorConfig.onLevelUpRoleInfo = role("C", 3);
        user.createRole();
        user.enterGame();
        user.roleUpLevel();
        // Three calls must give exactly three commitRoleInfo lines, in call order, each carrying
        // the config field of its own step (A/1, B/2, C/3).
        String[] reports = channel().split("\n");
        assertEquals(3, reports.length);
        assertTrue(reports[0].startsWith("commitRoleInfo RoleInfo{uid=u4, gameServerId=null, roleLev=1, roleName=A,"));
        assertTrue(reports[1].contains("roleLev=2, roleName=B,"));
        assertTrue(reports[2].contains("roleLev=3, roleName=C,"));
    }

    @Test
    public void lifecycleReachesTheChannelAfterInit() {
        login("u5", "t5");
        user.onPause();
        assertEquals("onPause", channel());
    }

    @Test
    public void backRunsTheExitFlowAndClosesTheGame() {
        user.initChannelSDK();
        assertTrue(user.onBackPressed());
        assertTrue(channel().endsWith("exit confirmed"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedLoginScreenGivesResult4() {
        user.initChannelSDK();
        user.login();
        // An empty uid makes the stub login screen fail. Init's code 1 is still in the list here
        // because the login helper was not used.
        JqGame.enterAccount("", "t6");
        assertFalse(PrileLorConfig.getInstance().isLogin());
        assertEquals(List.of(1, 4), codes);
    }

    @Test
    public void refusedTokenReopensLoginOnlyForH5() {
        user.initChannelSDK();
        ShadowLog.clear();
        user.login();
        // An empty token is refused by authLogin. With Game_Type unset the plug-in is expected to
        // open the login screen again, while with "native" it must not.
        JqGame.enterAccount("u7", "");
        assertFalse(PrileLorConfig.getInstance().isLogin());
        assertEquals("login screen open\nenterAccount uid=u7 token=\nlogin screen open", channel());

        System.setProperty("Game_Type", "native");
        ShadowLog.clear();
        user.login();
        JqGame.enterAccount("u7", "");
        assertEquals("login screen open\nenterAccount uid=u7 token=", channel());
    }

    @Test
    public void payStartsInitThenLoginBeforeAnyOrder() {
        DcPayParam param = payParam("gem");
        // Before init, pay is expected to run init first (code 1, channel log starting with "init
        // ").
        payPlugin.pay(param);
        assertEquals(List.of(1), codes);
        assertTrue(channel().startsWith("init "));

        ShadowLog.clear();
        // sUid is set while isLogin stays false, to show that pay asks for login and creates no
        // order id without a real login.
        PrileLorConfig.sUid = "u8";
        payPlugin.pay(param);
        assertEquals("login screen open", channel());
        assertNull(param.getOrderID());
    }

    @Test
    public void payType2AndRefusedOrdersOpenNoChannelPayment() {
        login("u9", "t9");
        System.setProperty("payType", "2");
        DcPayParam param = payParam("gem");
        payPlugin.pay(param);
        // With payType 2 an order id is still assigned, but no JqGame.pay call appears in the
        // channel log.
        assertTrue(param.getOrderID().startsWith("u9-gem-"));

        // An empty productId is refused by the stub server. The only code expected from both pays
        // is 11, and the channel log stays empty for both.
        payPlugin.pay(payParam(""));
        assertEquals(List.of(11), codes);
        assertEquals("", channel());
    }
}
