/*
 * Abstract entry point for the game: a subclass's init must set platform, after which every other
 * call forwards to it unchanged; calling them before that throws NullPointerException.
 */
package com.galnolix.lib.channel.core;

import android.app.Activity;
import android.content.Context;

import com.galnolix.plugin.bridge.SDKInterface;

import java.util.Map;

/**
 * 游戏调用的渠道入口，交给当前的platform
 */
public abstract class ChannelProxyImpl {
    protected Platform platform;

    public abstract void init(Activity activity, SDKInterface sdkInterface);

    public void login() {
        platform.login();
    }

    public void logout() {
        platform.logout();
    }

    public void pay007(Context ctx, String pdata) {
        platform.pay007(ctx, pdata);
    }

    public void setRoleInfo(Map<String, String> data) {
        platform.setRoleInfo(data);
    }

    public void exit() {
        platform.exit();
    }
}
