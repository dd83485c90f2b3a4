/*
 * Exposes ProxyPluginSDK as the framework's user plugin: every method forwards its call and
 * arguments unchanged to the shared instance, so all login, role, lifecycle and UI behaviour lives
 * there. Creating several ProxyUserPlugin objects still drives one ProxyPluginSDK, whose stored
 * activity and uid are shared across them and with ProxyPayPlugin.
 */
package com.prilelor.jq2.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dcproxy.framework.plugin.IUserPlugin;
import com.prilelor.jq2.ProxyPluginSDK;

import org.json.JSONObject;

public class ProxyUserPlugin extends IUserPlugin {
    @Override
    public void attachBaseContext(Context paramContext) {
        ProxyPluginSDK.getInstance().attachBaseContext(paramContext);
    }

    @Override
    public void applicationOnCreate(Context paramContext) {
        ProxyPluginSDK.getInstance().applicationOnCreate(paramContext);
    }

    @Override
    public void initPushSDK(Context paramContext) {
        ProxyPluginSDK.getInstance().initPushSDK(paramContext);
    }

    @Override
    public void initChannelSDK() {
        // Routes to the call that captures the activity that every later JqGame call in
        // ProxyPluginSDK reads.
        ProxyPluginSDK.getInstance().initChannelSDK();
    }

    @Override
    public void login() {
        // The login outcome reaches the game through JyslSDK's result callback inside the shared
        // instance, not through a return value here.
        ProxyPluginSDK.getInstance().login();
    }

    @Override
    public void logout() {
        ProxyPluginSDK.getInstance().logout();
    }

    @Override
    public void CheckUpdateStart() {
        ProxyPluginSDK.getInstance().CheckUpdateStart();
    }

    @Override
    public void CheckUpdateFinish() {
        ProxyPluginSDK.getInstance().CheckUpdateFinish();
    }

    @Override
    public void ClickEnterGameButton() {
        ProxyPluginSDK.getInstance().ClickEnterGameButton();
    }

    @Override
    public void arriveRole() {
        ProxyPluginSDK.getInstance().arriveRole();
    }

    @Override
    public void createRole() {
        // Role events read their data from PrileLorConfig inside ProxyPluginSDK, so the matching
        // role info must be stored there before this is called.
        ProxyPluginSDK.getInstance().createRole();
    }

    @Override
    public void enterGame() {
        ProxyPluginSDK.getInstance().enterGame();
    }

    @Override
    public void roleUpLevel() {
        ProxyPluginSDK.getInstance().roleUpLevel();
    }

    @Override
    public void openIdCheck() {
        ProxyPluginSDK.getInstance().openIdCheck();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProxyPluginSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is passed on, but ProxyPluginSDK calls JqGame.onCreate with its own
        // stored activity and does not use the bundle.
        ProxyPluginSDK.getInstance().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        ProxyPluginSDK.getInstance().onStart();
    }

    @Override
    public void onPause() {
        ProxyPluginSDK.getInstance().onPause();
    }

    @Override
    public void onResume() {
        ProxyPluginSDK.getInstance().onResume();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        ProxyPluginSDK.getInstance().onNewIntent(newIntent);
    }

    @Override
    public void onStop() {
        ProxyPluginSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        ProxyPluginSDK.getInstance().onDestroy();
    }

    @Override
    public void onRestart() {
        ProxyPluginSDK.getInstance().onRestart();
    }

    @Override
    public boolean onBackPressed() {
        // Returns the shared instance's answer, which is always true.
        return ProxyPluginSDK.getInstance().onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ProxyPluginSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ProxyPluginSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void showFloat() {
        // The floating window, tips and marquee calls all end in empty methods in ProxyPluginSDK.
        ProxyPluginSDK.getInstance().showFloat();
    }

    @Override
    public void closeFloat() {
        ProxyPluginSDK.getInstance().closeFloat();
    }

    @Override
    public void showTips(boolean isShowTips) {
        ProxyPluginSDK.getInstance().showTips(isShowTips);
    }

    @Override
    public void showMarqueeView(JSONObject data) {
        ProxyPluginSDK.getInstance().showMarqueeView(data);
    }
}
