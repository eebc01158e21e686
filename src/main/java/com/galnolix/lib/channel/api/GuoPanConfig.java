/*
 * A plain holder for the APPID and APPKEY strings, filled by JSON parsing and read back through
 * its getters.
 */
package com.galnolix.lib.channel.api;

public class GuoPanConfig {
    String APPID;
    String APPKEY;

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public void setAPPKEY(String APPKEY) {
        this.APPKEY = APPKEY;
    }

    public String getAPPID() {
        return APPID;
    }

    public String getAPPKEY() {
        return APPKEY;
    }
}
