/*
 * Bridges pay requests to ProxyPluginSDK and fetches a server order id before payment. pay
 * forwards straight to the shared instance, and that instance's pay calls payOrderId. payOrderId
 * builds the order fields and passes the server's reply back through the given callback.
 */
package com.prilelor.jq2.plugin;

import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.plugin.IPayPlugin;
import com.dcproxy.framework.util.DcHttpUtil;
import com.dcproxy.framework.util.StringUtil;
import com.dcproxy.openapi.JyslSDK;
import com.prilelor.jq2.ProxyPluginSDK;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class ProxyPayPlugin implements IPayPlugin {

    @Override
    public void pay(DcPayParam param) {
        ProxyPluginSDK.getInstance().pay(param);
    }

    public static void payOrderId(String uid, final DcPayParam payParam, final DcHttpUtil.SuccessCallback callback) {

        // The price becomes a string by concatenation, and the TreeMap keeps the keys in sorted
        // order.
        SortedMap<String, String> sdkParam = new TreeMap<>();
        sdkParam.put("userID", uid);
        sdkParam.put("productId", payParam.getProductId());
        sdkParam.put("productName", payParam.getProductName());
        sdkParam.put("money", payParam.getPrice() + "");
        sdkParam.put("roleID", payParam.getRoleId());
        sdkParam.put("roleName", payParam.getRoleName());
        sdkParam.put("extension", payParam.getExtension());
        DcHttpUtil.SdkParentOrderId(sdkParam, payParam, new DcHttpUtil.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject jsObj) {
                if (callback != null)
                    callback.onSuccess(jsObj);
            }

            @Override
            public void onFaile(String msg) {
                // On failure, result 11 is reported to the game before the caller's callback runs;
                // a null callback is allowed on both the success and failure paths.
                JyslSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'获取订单号失败'}"));
                if (callback != null)
                    callback.onFaile(msg);
            }
        });
    }

}
