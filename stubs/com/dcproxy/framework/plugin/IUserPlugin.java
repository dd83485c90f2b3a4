// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class IUserPlugin {
    public abstract void attachBaseContext(Context paramContext);
    public abstract void applicationOnCreate(Context paramContext);
    public abstract void initPushSDK(Context paramContext);
    public abstract void initChannelSDK();
    public abstract void login();
    public abstract void logout();
    public abstract void CheckUpdateStart();
    public abstract void CheckUpdateFinish();
    public abstract void ClickEnterGameButton();
    public abstract void arriveRole();
    public abstract void createRole();
    public abstract void enterGame();
    public abstract void roleUpLevel();
    public abstract void openIdCheck();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onCreate(Bundle savedInstanceState);
    public abstract void onStart();
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onNewIntent(Intent newIntent);
    public abstract void onStop();
    public abstract void onDestroy();
    public abstract void onRestart();
    public abstract boolean onBackPressed();
    public abstract void onSaveInstanceState(Bundle outState);
    public abstract void onConfigurationChanged(Configuration newConfig);
    public abstract void showFloat();
    public abstract void closeFloat();
    public abstract void showTips(boolean isShowTips);
    public abstract void showMarqueeView(JSONObject data);
}
