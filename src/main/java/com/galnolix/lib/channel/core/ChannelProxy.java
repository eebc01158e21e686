/*
 * Lazily creates one shared proxy, and on init builds the channel's platform object from the
 * activity and bridge interface and stores it in the inherited platform field.
 */
package com.galnolix.lib.channel.core;

import android.app.Activity;

import com.galnolix.lib.channel.api.SDKGuoPan;
import com.galnolix.plugin.bridge.SDKInterface;

/**
 * 项目实例化类
 */
public class ChannelProxy extends ChannelProxyImpl {
    public static ChannelProxy proxy;

    public static ChannelProxy getInstance() {
        if (proxy == null) {
            proxy = new ChannelProxy();
        }
        return proxy;
    }

    @Override
    public void init(Activity activity, SDKInterface sdkInterface) {
        this.platform = new SDKGuoPan(activity, sdkInterface);
    }
}
