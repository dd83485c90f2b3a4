// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
// It also stands for the game server behind the framework's HTTP client, worked in-process.
package com.dcproxy.framework.util;

import android.text.TextUtils;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class DcHttpUtil {
    public interface SuccessCallback {
        void onSuccess(JSONObject data);

        void onFaile(String msg);
    }

    private static final AtomicInteger orderCount = new AtomicInteger();

    /** The server's check of the channel token; on success it keeps the account for pay. */
    public static void authLogin(SortedMap<String, String> params, SuccessCallback callback) {
        String uid = params.get("uid"), token = params.get("token");
        if (TextUtils.isEmpty(token)) {
            callback.onFaile("token refused");
            return;
        }
        PrileLorConfig.sUid = uid;
        PrileLorConfig.sToken = token;
        PrileLorConfig.sAccount = uid;
        Map<String, String> account = new TreeMap<>(params);
        account.put("account", uid);
        callback.onSuccess(new JSONObject(account));
    }

    /** The server's order: a new order id each call, and the payType setting (default 1). */
    public static void SdkParentOrderId(SortedMap<String, String> params, DcPayParam param, SuccessCallback callback) {
        if (TextUtils.isEmpty(params.get("productId"))) {
            callback.onFaile("no productId");
            return;
        }
        Map<String, String> order = new TreeMap<>();
        order.put("orderId", params.get("userID") + "-" + params.get("productId") + "-" + orderCount.incrementAndGet());
        order.put("payType", PlatformConfig.getInstance().getData("payType", "1"));
        callback.onSuccess(new JSONObject(order));
    }
}
