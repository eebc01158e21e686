/*
 * Callbacks through which the channel layer reports init, login, logout, pay and exit outcomes to
 * the game.
 */
package com.galnolix.plugin.bridge;

import android.os.Bundle;

/**
 * 游戏接收渠道结果的回调
 */
public interface SDKInterface {
    void initSuccess();

    void initFail();

    void loginResult(int code, String msg, Bundle data);

    void logoutResult(int code, String msg);

    void payResult(int code, String msg, Bundle data);

    void exitResult(int code);
}
