// Stand-in for the game SDK framework that loads the plug-in (com.dcproxy): not the real framework.
package com.dcproxy.framework.util;

/** The platform's settings, read from Java system properties. */
public class PlatformConfig {
    private static final PlatformConfig INSTANCE = new PlatformConfig();

    public static PlatformConfig getInstance() { return INSTANCE; }

    public String getData(String key, String defaultValue) { return System.getProperty(key, defaultValue); }
}
