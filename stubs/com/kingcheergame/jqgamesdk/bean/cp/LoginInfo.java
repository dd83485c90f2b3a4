// Stand-in for the channel SDK (com.kingcheergame.jqgamesdk): not the real sign-in, billing or exit dialog.
package com.kingcheergame.jqgamesdk.bean.cp;

public class LoginInfo {
    private final String uid, token;

    public LoginInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() { return uid; }
    public String getToken() { return token; }

    @Override
    public String toString() { return "LoginInfo{uid=" + uid + ", token=" + token + "}"; }
}
