// Stand-in for the channel SDK (com.kingcheergame.jqgamesdk): not the real sign-in, billing or exit dialog.
package com.kingcheergame.jqgamesdk.bean.cp;

public class PaymentInfo {
    private String orderAmount, subject, roleName, cpBillNo, uid, serverId, extraInfo, remark, roleLevel, roleId,
            partyName, serverName, productId;

    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public void setSubject(String subject) { this.subject = subject; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setCpBillNo(String cpBillNo) { this.cpBillNo = cpBillNo; }
    public void setUid(String uid) { this.uid = uid; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setProductId(String productId) { this.productId = productId; }

    @Override
    public String toString() {
        return "PaymentInfo{orderAmount=" + orderAmount + ", subject=" + subject + ", roleName=" + roleName
                + ", cpBillNo=" + cpBillNo + ", uid=" + uid + ", serverId=" + serverId + ", extraInfo=" + extraInfo
                + ", remark=" + remark + ", roleLevel=" + roleLevel + ", roleId=" + roleId + ", partyName=" + partyName
                + ", serverName=" + serverName + ", productId=" + productId + "}";
    }
}
