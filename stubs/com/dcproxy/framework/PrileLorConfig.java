// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework;

import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.util.PlatformConfig;

public class PrileLorConfig {
    public static final String JYSL_GAMEID = PlatformConfig.getInstance().getData("JYSL_GAMEID", "");
    public static final String JYSL_PARTNERID = PlatformConfig.getInstance().getData("JYSL_PARTNERID", "");
    public static final String JYSL_CHANNEL_ID = PlatformConfig.getInstance().getData("JYSL_CHANNEL_ID", "");
    public static String sUid, sToken, sAccount;
    public static DcRoleParam onCreateRoleInfo, onEnterRoleInfo, onLevelUpRoleInfo;
    private static final PrileLorConfig INSTANCE = new PrileLorConfig();
    private boolean isInit, isLogin;

    public static PrileLorConfig getInstance() { return INSTANCE; }

    public boolean isInit() { return isInit; }
    public void setIsInit(boolean isInit) { this.isInit = isInit; }
    public boolean isLogin() { return isLogin; }
    public void setIsLogin(boolean isLogin) { this.isLogin = isLogin; }
}
