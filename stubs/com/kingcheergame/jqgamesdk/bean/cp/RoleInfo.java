// Stand-in for the channel SDK (com.kingcheergame.jqgamesdk): not the real sign-in, billing or exit dialog.
package com.kingcheergame.jqgamesdk.bean.cp;

public class RoleInfo {
    private String uid, gameServerId, roleLev, roleName, roleId, gameServerName, roleCreateTime;

    public void setUid(String uid) { this.uid = uid; }
    public void setGameServerId(String gameServerId) { this.gameServerId = gameServerId; }
    public void setRoleLev(String roleLev) { this.roleLev = roleLev; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setGameServerName(String gameServerName) { this.gameServerName = gameServerName; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }

    @Override
    public String toString() {
        return "RoleInfo{uid=" + uid + ", gameServerId=" + gameServerId + ", roleLev=" + roleLev + ", roleName="
                + roleName + ", roleId=" + roleId + ", gameServerName=" + gameServerName + ", roleCreateTime="
                + roleCreateTime + "}";
    }
}
