// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class DcPayParam {
    private String productId, productName, roleId, roleName, serverId, serverName, extension, orderID;
    private int price, roleLevel;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }

    public String toJsonString() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("productId", productId);
        json.put("productName", productName);
        json.put("price", price);
        json.put("roleId", roleId);
        json.put("roleName", roleName);
        json.put("roleLevel", roleLevel);
        json.put("serverId", serverId);
        json.put("serverName", serverName);
        json.put("extension", extension);
        json.put("orderID", orderID);
        return new JSONObject(json).toString();
    }
}
