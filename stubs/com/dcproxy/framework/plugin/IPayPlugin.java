// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework.plugin;

import com.dcproxy.framework.bean.DcPayParam;

public interface IPayPlugin {
    void pay(DcPayParam param);
}
