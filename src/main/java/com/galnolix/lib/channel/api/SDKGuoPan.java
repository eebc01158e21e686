/*
 * Connects the Flamingo SDK (IGPApi) to the Platform base class and reports each init, login,
 * logout, pay and exit outcome to the host through SDKInterface. The constructor calls init, which
 * gets the IGPApi asynchronously, reads APPID and APPKEY from the asset 007_guopan_config.json and
 * starts SDK initialization. A successful SDK login flows through loginToServer into the inherited
 * loginTo007 as a JSON string. The isSwitchAccount flag is shared between the SDK's inner logout
 * or switch events and the next login or logout call, which skips its normal work once and clears
 * the flag.
 */
package com.galnolix.lib.channel.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.galnolix.lib.channel.bean.CchOrder;
import com.galnolix.lib.channel.core.Platform;
import com.galnolix.lib.utils.GsonUtil;
import com.galnolix.plugin.bridge.SDKInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SDKGuoPan extends Platform {

    private static final String TAG = "007_guopan";
    /**
     * Assigned only inside the init callback, so it stays null until getGPApiForMarshmellow
     * answers; exit checks for that null case.
     */
    private IGPApi mIGPApi;
    /**
     * Set true by the SDK's inner events and cleared by whichever login or logout runnable reads
     * it first, so one event suppresses exactly one of those calls.
     */
    private boolean isSwitchAccount = false;

    public SDKGuoPan(Context mContext, SDKInterface sdkInterface) {
        super(mContext, sdkInterface);
        // mContext is cast to Activity here and in several other methods, so this class needs an
        // Activity as its context.
        init();
    }

    /**
     * Posts to the UI thread, builds a map with the keys game_uin and token, serializes it, and
     * passes the JSON to the inherited loginTo007; e.g. uid "123" and token "abc" give a two-key
     * JSON object, with key order set by HashMap.
     */
    public void loginToServer(String uid, String token) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("game_uin", uid);
                map.put("token", token);

                String pdataLogin = GsonUtil.mapToJson(map);
                loginTo007(mContext, pdataLogin);
            }
        });
    }
    //初始化
    @Override
    public void init() {
        Log.e(TAG,"guopan-SDK初始化");
        // The IGPApi arrives later in a callback, so the observer setup, config reading and
        // initSdk below all run inside it.
        GPApiFactory.getGPApiForMarshmellow(mContext, new Callback() {
            @Override
            public void onCallBack(IGPApi api) {
                // 得到Flamingo提供的IGPApi接口
                mIGPApi = api;
                // 关闭Flamingo SDK log输出
                mIGPApi.setLogOpen(false);
                mIGPApi.onCreate((Activity) mContext);
                // 监听SDK内部界面触发的注销和切换账号事件
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {

                    @Override
                    public void onSdkLogout() {
                        isSwitchAccount = true;
                        // 已注销当前账号。游戏需要退回到登录界面，
                        Log.e(TAG,"注销成功");
                        sdkInterface.logoutResult(1,"注销成功");
                        // Traced: the flag is already true, so the posted login runnable clears it
                        // and returns without opening the login window.
                        login();
                    }

                    @Override
                    public void onSdkSwitchAccount() {
                        isSwitchAccount = true;
                        // 已切换到另一个账号，
                        Log.e(TAG,"注销成功");
                        sdkInterface.logoutResult(1,"注销成功");
                        login();
                    }
                });
                // Only an IOException is caught here, and it reports initFail once; initSuccess is
                // reported from the initSdk callback instead.
                try {
                    InputStream inputStream = mContext.getAssets().open("007_guopan_config.json");
                    String jsonString = convertStreamToString(inputStream);
                    GuoPanConfig config = GsonUtil.parseJsonToBean(jsonString, GuoPanConfig.class);
                    Log.i(TAG,"mContext:" + mContext);
                    // An mInitErrCode of 0 is treated as success and any other value as failure.
                    mIGPApi.initSdk(mContext, config.getAPPID(), config.getAPPKEY(), new IGPSDKInitObsv() {
                        @Override
                        public void onInitFinish(GPSDKInitResult gpsdkInitResult) {
                            if (gpsdkInitResult.mInitErrCode == 0) {
                                Log.e(TAG,"guopan初始化成功");
                                sdkInterface.initSuccess();
                            } else {
                                Log.e(TAG,"guopan初始化失败");
                                sdkInterface.initFail();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    sdkInterface.initFail();
                }
            }
        });
    }

    /**
     * Sizes the buffer from available(), does a single read, closes the stream and decodes the
     * bytes as UTF-8; on IOException it prints the trace and returns an empty string.
     */
    private String convertStreamToString(InputStream is) {
        try {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void loginTo007(final Context ctx, String pdata) {
        // Passes straight through to Platform with no added behaviour.
        super.loginTo007(ctx, pdata);
    }

    @Override
    public void login() {
        // Goes through the runOnUIThread helper below, so the body always runs later from the main
        // looper, even when login is called on the main thread.
        runOnUIThread(new Runnable() {
            @Override
            public void run() {

                if (isSwitchAccount) {
                    // 切换账号后直接跳过，无需再次弹出登录界面
                    Log.e(TAG,"切换小号无需登录");
                    isSwitchAccount = false;
                    return;
                }
                Log.e(TAG,"---------------->开始登录");
                // 弹出登录窗口
                mIGPApi.login(mContext, new IGPUserObsv() {
                    @Override
                    public void onFinish(GPUserResult gpUserResult) {
                        // An mErrCode of 0 counts as success; the uin and token are then read back
                        // from mIGPApi, while any other code reports loginResult(-1) with an empty
                        // Bundle.
                        if (gpUserResult.mErrCode == 0) {
                            // 登录成功，取得登录后的用户id和token
                            loginToServer(mIGPApi.getLoginUin(), mIGPApi.getLoginToken());
                        } else {
                            // 登录失败，gpUserResult会标志失败原因
                            sdkInterface.loginResult(-1,"登录失败",new Bundle());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void logout() {
        Log.e(TAG,"logout");
        runOnUIThread(new Runnable() {
            @Override
            public void run() {

                // No logoutResult is sent from this method: the inner-event handlers already sent
                // logoutResult(1) before setting the flag.
                if (isSwitchAccount) {
                    // 切换账号时直接跳过，无需退出
                    Log.w(TAG,"切换小号直接回调，无需退出");
                    isSwitchAccount = false;
                } else {
                    mIGPApi.logout();
                }
            }
        });
    }
    @Override
    public void pay007(Context ctx, String pdata) {
		// Passes straight through to Platform unchanged.
		super.pay007(ctx, pdata);
    }
    @Override
    public void pay(CchOrder data) {
        Log.e(TAG,"guopan-支付");
        GPSDKGamePayment payParam = new GPSDKGamePayment();
        payParam.mItemName = data.getProps_name();
        payParam.mPaymentDes = data.getProps_name();
        // 金额单位为分，转换为元
        payParam.mItemPrice = Float.parseFloat(data.getAmount()) / 100;
        payParam.mItemCount = 1;
        payParam.mCurrentActivity = (Activity) mContext;
        // The same cp_order_sn is used as both the serial number and the reserved field.
        payParam.mSerialNumber = data.getCp_order_sn();
        payParam.mItemId = data.getProduct_id();
        payParam.mReserved = data.getCp_order_sn();
        payParam.mPlayerId = data.getRole_id();
        payParam.mPlayerNickName = data.getRole_name();
        payParam.mServerId = data.getServer_id();
        payParam.mServerName = data.getServer_name();
        // 支付汇率
        payParam.mRate = 10;
        mIGPApi.buy(payParam, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult gpPayResult) {
                // Only mErrCode 0 maps to payResult(1); every other code maps to payResult(-1)
                // with an empty Bundle.
                if (gpPayResult.mErrCode == 0) {
                    sdkInterface.payResult(1,"支付成功",new Bundle());
                } else {
                    sdkInterface.payResult(-1,"支付失败",new Bundle());
                }
            }
        });


    }

    @Override
    public void setRoleInfo(Map<String, String> data) {
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        // role_action "1" maps to 102 and "3" maps to 101; any other value, including a missing
        // key, maps to 100, because Objects.equals accepts null.
        playerInfo.mType = Objects.equals(data.get("role_action"), "1") ?102:Objects.equals(data.get("role_action"), "3") ?101:100;
        playerInfo.mGameLevel = data.get("role_level");
        playerInfo.mPlayerId = data.get("role_id");
        playerInfo.mPlayerNickName = data.get("role_name");
        playerInfo.mServerId = data.get("server_id");
        playerInfo.mServerName = data.get("server_name");
        // The balance, VIP level and party name are constants here and are not read from data.
        playerInfo.mBalance = 0;
        playerInfo.mGameVipLevel = "0";
        playerInfo.mPartyName = "无帮派";

        mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                // The upload result is only logged and is never passed back to sdkInterface.
                if (gpUploadPlayerInfoResult.mResultCode == 0) {
                    Log.e(TAG,"上报角色信息成功");
                } else {
                    Log.e(TAG,"上报角色信息失败");
                }
            }
        });
    }

    @Override
    public void exit() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {

                // With no IGPApi, a local confirm dialog is shown instead: confirm finishes the
                // activity, kills the process and calls System.exit, while cancel only dismisses
                // the dialog.
                if (mIGPApi == null) {
                    // 没有获取到SDK的实例
                    new AlertDialog.Builder(mContext).setTitle("退出")
                            .setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener
                                    () {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    Log.d(TAG,"退出游戏");
                                    ((Activity) mContext).finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    mIGPApi.exit(new IGPExitObsv() {
                        @Override
                        public void onExitFinish(GPExitResult gpExitResult) {
                            // Here a result code of 1 leads to termination, unlike the 0 success
                            // codes used elsewhere; any other code reports exitResult(-1) and the
                            // game keeps running.
                            if (gpExitResult.mResultCode == 1) {
                                Log.d(TAG,"退出游戏");
                                ((Activity) mContext).finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            } else {
                                Log.e(TAG,"exit失败");
                                sdkInterface.exitResult(-1);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Builds a new Handler on the main looper for each call and posts to it, so the runnable is
     * queued and never run inline.
     */
    public void runOnUIThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }
}
