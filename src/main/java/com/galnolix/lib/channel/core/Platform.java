package com.galnolix.lib.channel.core;

import android.content.Context;
import android.os.Bundle;

import com.galnolix.lib.channel.bean.CchOrder;
import com.galnolix.lib.utils.GsonUtil;
import com.galnolix.plugin.bridge.SDKInterface;

import java.util.Map;

/**
 * 渠道平台基类
 */
public abstract class Platform {
    protected Context mContext;
    protected SDKInterface sdkInterface;

    public Platform(Context mContext, SDKInterface sdkInterface) {
        this.mContext = mContext;
        this.sdkInterface = sdkInterface;
    }

    public abstract void init();

    public abstract void login();

    public abstract void logout();

    public abstract void pay(CchOrder data);

    public abstract void setRoleInfo(Map<String, String> data);

    public abstract void exit();

    /**
     * Hands the channel login, {"game_uin":…,"token":…}, to the game under the key pdata, so that
     * the game's server can check the token.
     */
    public void loginTo007(Context ctx, String pdata) {
        Bundle bundle = new Bundle();
        bundle.putString("pdata", pdata);
        sdkInterface.loginResult(1, "登录成功", bundle);
    }

    /**
     * pdata is the game's order as JSON, with the keys of CchOrder.
     */
    public void pay007(Context ctx, String pdata) {
        pay(GsonUtil.parseJsonToBean(pdata, CchOrder.class));
    }
}
