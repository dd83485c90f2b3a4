// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework.util;

import android.content.Context;

/** The framework's message connection; here it only logs that it connected. */
public class MessageService {
    public static void getConnet(Context context) { DcLogUtil.d("MessageService", "connected: " + context); }
}
