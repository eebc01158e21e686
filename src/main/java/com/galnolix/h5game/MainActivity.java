/*
 * Launcher activity that hands itself to ChannelProxy as both the host activity and the result
 * callback; a successful init starts login, the back key asks the channel to exit, and every
 * result is only logged.
 */
package com.galnolix.h5game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.galnolix.lib.channel.core.ChannelProxy;
import com.galnolix.plugin.bridge.SDKInterface;

/**
 * 启动页：初始化渠道，初始化成功后登录，返回键退出
 */
public class MainActivity extends Activity implements SDKInterface {

    /**
     * Tests read results back by this tag, so renaming it breaks them.
     */
    private static final String TAG = "h5game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelProxy.getInstance().init(this, this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key itself never finishes the activity.
        ChannelProxy.getInstance().exit();
    }

    @Override
    public void initSuccess() {
        Log.e(TAG, "初始化成功");
        ChannelProxy.getInstance().login();
    }

    @Override
    public void initFail() {
        Log.e(TAG, "初始化失败");
    }

    @Override
    public void loginResult(int code, String msg, Bundle data) {
        Log.e(TAG, "登录结果:" + code + "," + msg + "," + data.getString("pdata"));
    }

    @Override
    public void logoutResult(int code, String msg) {
        Log.e(TAG, "注销结果:" + code + "," + msg);
    }

    @Override
    public void payResult(int code, String msg, Bundle data) {
        Log.e(TAG, "支付结果:" + code + "," + msg);
    }

    @Override
    public void exitResult(int code) {
        Log.e(TAG, "退出结果:" + code);
    }
}
